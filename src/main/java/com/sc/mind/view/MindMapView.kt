/*
 * Draws a tree of MindNode boxes joined by connector lines on an Android View, and lets the user
 * pan, pinch-zoom and tap nodes. calculateLayout places the root at the middle of the view. It
 * then recursively packs children below it (vertical) or to its right (horizontal), with every
 * size and distance already multiplied by scaleFactor. onDraw therefore only translates the canvas
 * by the map's centerX/centerY before drawing all lines and then all nodes. Zoom and offset are
 * stored in the MindMap itself (zoom mirrors scaleFactor), so the methods that change them re-run
 * calculateLayout and then invalidate. Touch events go to the pinch detector first, then to drag
 * and tap handling, which maps screen points back by subtracting that same offset.
 */
package com.sc.mind.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import com.sc.mind.model.LayoutType
import com.sc.mind.model.MindMap
import com.sc.mind.model.MindNode
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

/**
 * 思维导图视图
 * 支持缩放、平移、节点交互等功能
 */
class MindMapView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    
    /**
     * The map on screen; it owns the node list, the pan offset centerX/centerY and the saved zoom,
     * and this view reads and writes all three in place.
     */
    private var mindMap: MindMap? = null
    /**
     * Shared by every node-drawing method for fills and borders; each call sets color, style and
     * stroke width again before use, so nothing carries over from one node to the next.
     */
    private val paint = Paint()
    /**
     * Used both to measure text in calculateNodeLayout and to draw it, so its textSize is
     * rewritten by whichever runs; the drawing methods set it again right before drawing.
     */
    private val textPaint = Paint()
    /**
     * These values are only a starting point: every connector method sets the stroke width to 2
     * per unit of scale and the branch colour before it draws.
     */
    private val linePaint = Paint()
    
    // 样式和主题
    var style: MindMapStyle = MindMapStyle.CLASSIC_CURVE
        set(value) {
            // Style only changes connector and node shapes, not positions, so a redraw is enough
            // and no relayout is needed.
            field = value
            invalidate()
        }
    var theme: MindMapTheme = MindMapThemes.rainbow
        set(value) {
            // Theme supplies colours only, so a redraw is enough.
            field = value
            invalidate()
        }
    var layoutType: LayoutType = LayoutType.VERTICAL
        set(value) {
            Log.d("MindMapView", "设置布局类型: $value")
            // Positions depend on the direction, so the layout is recomputed before the redraw;
            // setMindMap and setUserLayoutType both assign through this setter.
            field = value
            calculateLayout()
            invalidate()
        }

    // 用户手动设置标记与最近加载的导图 id
    private var hasUserSetLayoutType: Boolean = false
    /**
     * Id of the last map handled; setMindMap copies the map's saved layout type only when the
     * incoming id differs from this value or this value is still null.
     */
    private var lastMindMapId: String? = null
    
    // 缩放和平移相关
    private var scaleFactor = 1.0f
    /**
     * Bounds used by pinch, zoomIn and zoomOut; calculateLayout resets any scale outside them to
     * 1.
     */
    private val minScale = 0.1f
    private val maxScale = 5.0f
    /**
     * Reference point for dragging; it moves only after a pan step, on ACTION_DOWN and when a
     * pinch ends.
     */
    private var lastTouchX = 0f
    private var lastTouchY = 0f
    /**
     * Becomes true once a move passes the 20-pixel threshold and stays true until the next
     * ACTION_DOWN; while it is true, ACTION_UP reports no click.
     */
    private var isDragging = false
    
    // 缩放手势检测器
    private val scaleGestureDetector = ScaleGestureDetector(context, ScaleListener())
    
    // 保存/恢复用的窗口状态
    private var savedWindowState: WindowState? = null
    
    // 回调接口
    private var onNodeClickListener: ((MindNode) -> Unit)? = null
    private var onNodeLongClickListener: ((MindNode) -> Unit)? = null
    
    // 选中状态相关
    private var selectedNode: MindNode? = null
    
    // 基准常量（将随缩放动态应用）
    companion object {
        /**
         * Every constant here is in unscaled units and is multiplied by scaleFactor where it is
         * used; at scale 0.5, for example, the font is 10 and the padding 12 on each side.
         */
        private const val BASE_FONT_SIZE = 20f
        private const val BASE_PADDING = 24f
        /**
         * Vertical layout: distance from the parent's bottom edge to the centre line of its child
         * row, 280 at scale 1.
         */
        private const val BASE_CHILD_Y_OFFSET_VERTICAL = 280f   // 垂直布局初始向下偏移
        /**
         * Horizontal layout: distance from the parent's right edge to the centre line of its child
         * column.
         */
        private const val BASE_CHILD_X_OFFSET_HORIZONTAL = 240f // 水平布局初始向右偏移
        /**
         * Gap between neighbouring sibling subtrees, used by both layouts and by the subtree size
         * sums.
         */
        private const val BASE_CHILD_SPACING = 76.8f            // 子树间距
        private const val BASE_CHILD_X_OFFSET_VERTICAL = 24f
        private const val BASE_CHILD_Y_OFFSET = 80f
        private const val BASE_CORNER_RADIUS = 12f
        private const val BASE_STROKE_WIDTH = 2f
    }
    
    /**
     * Being clickable makes View.onTouchEvent return true for an ACTION_DOWN that misses every
     * node, and that keeps the later MOVE events arriving for panning.
     */
    init {
        // 配置画笔
        linePaint.apply {
            color = Color.GRAY
            strokeWidth = 2f
            style = Paint.Style.STROKE
        }
        
        // Centre alignment lets every drawText call pass the node's horizontal centre as x.
        textPaint.apply {
            color = Color.BLACK
            textSize = 20f
            textAlign = Paint.Align.CENTER
        }
        
        // 启用触摸事件
        isClickable = true
        isFocusable = true
        isFocusableInTouchMode = true
    }
    
    fun setMindMap(mindMap: MindMap) {
        // 先重建内部节点索引
        mindMap.rebuildNodeMap()
        // Stored before layoutType is assigned below, because that setter runs calculateLayout,
        // which reads this field.
        this.mindMap = mindMap

        // 切换到不同思维导图时，恢复为导图保存的布局；同一导图刷新时保留当前界面选择（避免切换样式被强制覆盖）
        val newId = mindMap.id
        // For a first or different map, assigning layoutType goes through the setter and lays the
        // map out again; reloading the same id keeps whatever layout is currently chosen.
        if (lastMindMapId == null || lastMindMapId != newId) {
            // 同步为导图保存的布局类型
            layoutType = mindMap.layoutType
            hasUserSetLayoutType = false
            lastMindMapId = newId
        }
        // 验证并修正异常的缩放值
        if (mindMap.zoom < 0.5f || mindMap.zoom > 2.0f) {
            Log.w("MindMapView", "检测到异常缩放值: ${mindMap.zoom}, 重置为1.0")
            mindMap.zoom = 1.0f
        }
        
        // 验证并修正异常的偏移值
        if (abs(mindMap.centerX) > 1000f || abs(mindMap.centerY) > 1000f) {
            Log.w("MindMapView", "检测到异常偏移值: (${mindMap.centerX}, ${mindMap.centerY}), 重置为0")
            mindMap.centerX = 0f
            mindMap.centerY = 0f
        }
        
        // 从保存的思维导图数据中恢复缩放
        scaleFactor = mindMap.zoom.coerceIn(minScale, maxScale)
        
        // 如果是新建的思维导图，确保使用正确的默认值
        if (mindMap.zoom == 1.0f && mindMap.allNodes.size <= 1) {
            scaleFactor = 1.0f
            mindMap.zoom = 1.0f
            Log.d("MindMapView", "新建思维导图，重置缩放因子为1.0")
        }
        
        Log.d("MindMapView", "设置思维导图: ${mindMap.title}, 缩放因子: $scaleFactor, 节点数: ${mindMap.allNodes.size}")
        
        // 确保视图尺寸已经测量完成
        post {
            // Deferred with post so the view has been measured; before that, width and height are
            // 0 and calculateLayout returns without placing anything.
            Log.d("MindMapView", "开始计算布局")
            calculateLayout()
            invalidate()
            
            // 检查是否是初始状态（偏移值为0），是则执行中心对齐
            if (mindMap.centerX == 0f && mindMap.centerY == 0f) {
                // A zero offset on both axes is read as never panned, so the map is fitted with a
                // freshly computed zoom, which can replace the zoom restored above.
                Log.d("MindMapView", "初始状态，自动居中显示")
                // 使用fitToWindow来自动居中并调整缩放
                fitToWindow(false)
            }
        }
    }
    // 供外部（Activity）主动设置布局，并把布局写回当前 mindMap
    fun setUserLayoutType(layoutType: LayoutType) {
        // The setter lays the map out and redraws. Writing the type into the map and recording its
        // id lets a later setMindMap with the same id keep this choice instead of reverting.
        this.layoutType = layoutType
        hasUserSetLayoutType = true
        mindMap?.layoutType = layoutType
        // 记录已处理的 id，避免后续 setMindMap 被错误覆盖
        lastMindMapId = mindMap?.id
    }
    /**
     * 设置节点点击监听器
     */
    fun setOnNodeClickListener(listener: (MindNode) -> Unit) {
        // Wraps the caller's listener so the tapped node is selected and a redraw requested before
        // the listener runs; onTouchEvent calls this on ACTION_UP and clears selectedNode right
        // afterwards.
        onNodeClickListener = { node ->
            selectedNode = node
            invalidate()
            listener(node)
        }
    }
    
    /**
     * 设置节点长按监听器
     */
    fun setOnNodeLongClickListener(listener: (MindNode) -> Unit) {
        onNodeLongClickListener = listener
    }
    
    /**
     * 跳转到指定位置
     */
    fun jumpToLocation(x: Float, y: Float) {
        // x and y are layout coordinates, which appear on screen at x + centerX. With width 1080,
        // x 700 and centerX -100, the point sits at 600, the offset moves by -60, and 700 - 160 =
        // 540 is the view centre.
        mindMap?.let { map ->
            Log.d("MindMapView", "跳转到位置: ($x, $y)")
            
            // 计算视觉中心点屏幕坐标
            val visualCenterX = width / 2f
            val visualCenterY = height / 2f
            
            // 节点的屏幕坐标
            val nodeScreenX = x + map.centerX
            val nodeScreenY = y + map.centerY
            
            // 计算需要移动的距离
            val offsetX = visualCenterX - nodeScreenX
            val offsetY = visualCenterY - nodeScreenY
            
            Log.d("MindMapView", "当前中心: ($nodeScreenX, $nodeScreenY), 目标中心: ($visualCenterX, $visualCenterY), 偏移: ($offsetX, $offsetY)")
            
            // 移动思维导图
            map.centerX += offsetX
            map.centerY += offsetY
            
            Log.d("MindMapView", "移动后中心: (${(width / 2f + map.centerX)}, ${(height / 2f + map.centerY)})")
            
            calculateLayout()
            invalidate()
        }
    }
    
    /**
     * 将思维导图中心点对齐到视图中心
     * @param mindMapCenterX 思维导图中心点X坐标
     * @param mindMapCenterY 思维导图中心点Y坐标
     */
    fun centerMindMapToScreen(mindMapCenterX: Float, mindMapCenterY: Float) {
        // Same shift as jumpToLocation, except that a move under one pixel on both axes is
        // skipped, and then nothing is laid out or redrawn.
        mindMap?.let { map ->
            Log.d("MindMapView", "将思维导图中心点(${mindMapCenterX}, ${mindMapCenterY})对齐到屏幕中心")
            Log.d("MindMapView", "当前缩放因子: $scaleFactor, 当前偏移: (${map.centerX}, ${map.centerY})")
            Log.d("MindMapView", "屏幕尺寸: ${width}x${height}")
            
            // 计算视觉中心点在屏幕上的位置
            val visualCenterX = width / 2f
            val visualCenterY = height / 2f
            
            // 计算思维导图中心点当前在屏幕上的实际位置
            val mindMapCenterCurrentX = mindMapCenterX + map.centerX
            val mindMapCenterCurrentY = mindMapCenterY + map.centerY
            
            // 计算需要移动的距离
            val offsetX = visualCenterX - mindMapCenterCurrentX
            val offsetY = visualCenterY - mindMapCenterCurrentY
            
            Log.d("MindMapView", "当前屏幕位置: ($mindMapCenterCurrentX, $mindMapCenterCurrentY), 目标屏幕位置: ($visualCenterX, $visualCenterY), 偏移: ($offsetX, $offsetY)")
            
            // 如果偏移量很小，不需要移动
            if (abs(offsetX) < 1f && abs(offsetY) < 1f) {
                Log.d("MindMapView", "偏移量过小，无需移动")
                // return@let leaves only the let block; because that block is the whole body, the
                // method ends here.
                return@let
            }
            
            // 移动思维导图
            map.centerX += offsetX
            map.centerY += offsetY
            
            Log.d("MindMapView", "移动后偏移: (${map.centerX}, ${map.centerY})")
            Log.d("MindMapView", "移动后思维导图中心点屏幕位置: (${mindMapCenterX + map.centerX}, ${mindMapCenterY + map.centerY})")
            
            calculateLayout()
            invalidate()
            
            Log.d("MindMapView", "居中完成")
        }
    }
    
    /**
     * 窗口状态数据类
     */
    data class WindowState(
        val scaleFactor: Float,
        val centerX: Float,
        val centerY: Float
    )
    
    /**
     * 保存窗口状态
     */
    fun saveWindowState() {
        /**
         * Captures zoom and offset only, since node positions are rebuilt from them. fitToWindow
         * calls this first, so restoreWindowState undoes the last fit; with no map the previous
         * snapshot stays.
         */
        mindMap?.let { map ->
            savedWindowState = WindowState(scaleFactor, map.centerX, map.centerY)
            Log.d("MindMapView", "保存窗口状态: 缩放=$scaleFactor, 偏移=(${map.centerX}, ${map.centerY})")
        }
    }
    
    /**
     * 恢复窗口状态
     */
    fun restoreWindowState() {
        // Applies the last snapshot as stored, without clamping and without checking which map it
        // was taken from; it does nothing until saveWindowState has run with a map loaded.
        savedWindowState?.let { state ->
            mindMap?.let { map ->
                // 恢复缩放和偏移
                scaleFactor = state.scaleFactor
                map.zoom = state.scaleFactor
                map.centerX = state.centerX
                map.centerY = state.centerY
                
                Log.d("MindMapView", "恢复窗口状态: 缩放=$scaleFactor, 偏移=(${map.centerX}, ${map.centerY})")
                
                calculateLayout()
                invalidate()
            }
        }
    }
    
    /**
     * 窗口自适应 - 让整个思维导图充满窗口
     */
    fun centerToWindow() {
        // Keeps the current zoom and only moves the offset so that the content's centre sits at
        // the view centre.
        fitToWindow(true)
    }
    
    /**
     * 窗口自适应 - 让整个思维导图充满窗口
     * 逻辑：
     * 1. 如果 preserveZoom 为 true，则保持当前缩放比例不变，仅调整偏移（中心点对齐）。
     * 2. 如果 preserveZoom 为 false：
     *    - 计算内容尺寸与窗口尺寸的比例。
     *    - 仅当内容 > 窗口时才执行缩小（最大缩放限制为 1.0，禁止自动放大）。
     *    - 如果内容 <= 窗口，设为 1.0（100%）并居中。
     */
    fun fitToWindow(preserveZoom: Boolean = false) {
        mindMap?.let { map ->
            Log.d("MindMapView", "开始窗口自适应, preserveZoom=$preserveZoom")
            Log.d("MindMapView", "当前偏移: (${map.centerX}, ${map.centerY})")
            Log.d("MindMapView", "当前缩放: $scaleFactor")
            Log.d("MindMapView", "屏幕尺寸: ${width}x${height}")
            
            // 记录当前窗口状态
            saveWindowState()
            
            val allNodes = map.allNodes
            Log.d("MindMapView", "窗口自适应，节点数: ${allNodes.size}")
            
            // Needs at least one node and a measured view; otherwise zoom 1 and a zero offset are
            // stored instead.
            if (allNodes.isNotEmpty() && width > 0 && height > 0) {
                // 先确保布局已更新 (measured at 100%, so the sizes below are unscaled)
                val zoomBefore = scaleFactor
                scaleFactor = 1f
                calculateLayout()
                
                // 特殊处理单节点情况
                if (allNodes.size == 1) {
                    // After the layout at scale 1 the single root is centred on the view middle,
                    // so the offset comes out near zero. This return leaves fitToWindow itself,
                    // and no further layout is needed because it already ran at scale 1.
                    Log.d("MindMapView", "单节点，使用简单居中逻辑")
                    val node = allNodes[0]
                    val nodeCenterX = node.x + node.width / 2f
                    val nodeCenterY = node.y + node.height / 2f
                    val screenCenterX = width / 2f
                    val screenCenterY = height / 2f
                    
                    // 单节点保持1.0缩放，只需平移
                    scaleFactor = 1f
                    map.zoom = 1f
                    map.centerX = screenCenterX - nodeCenterX * scaleFactor
                    map.centerY = screenCenterY - nodeCenterY * scaleFactor
                    
                    Log.d("MindMapView", "单节点居中: 节点中心=($nodeCenterX, $nodeCenterY), 屏幕中心=($screenCenterX, $screenCenterY), 偏移=(${map.centerX}, ${map.centerY})")
                    invalidate()
                    Log.d("MindMapView", "单节点居中完成")
                    return
                }
                
                // 多节点情况：计算思维导图的实际边界
                val left = allNodes.minOf { it.x }
                val right = allNodes.maxOf { it.x + it.width }
                val top = allNodes.minOf { it.y }
                val bottom = allNodes.maxOf { it.y + it.height }
                
                val contentWidth = right - left
                val contentHeight = bottom - top
                
                Log.d("MindMapView", "思维导图边界: 左=$left, 右=$right, 上=$top, 下=$bottom")
                Log.d("MindMapView", "思维导图内容尺寸: $contentWidth x $contentHeight")
                
                // 计算思维导图中心点
                val mindMapCenterX = (left + right) / 2f
                val mindMapCenterY = (top + bottom) / 2f
                val screenCenterX = width / 2f
                val screenCenterY = height / 2f
                
                if (preserveZoom) {
                    scaleFactor = zoomBefore
                    Log.d("MindMapView", "保持当前缩放比例: $scaleFactor")
                    // 仅调整偏移以实现中心对齐
                } else {
                    // 如果内容比屏幕大，则需要缩小
                    if (contentWidth > width || contentHeight > height) {
                        // 内容大于屏幕，需要缩小以适应
                        val scaleX = width / contentWidth * 0.9f
                        val scaleY = height / contentHeight * 0.9f
                        // The 0.9 leaves a margin. A 1080x1920 view with 2400x1000 content gives
                        // scaleX 0.405 and scaleY 1.728, and the smaller, 0.405, is kept; coerceIn
                        // keeps the result between 0.1 and 1.
                        val newZoom = min(scaleX, scaleY).coerceIn(minScale, 1.0f)
                        scaleFactor = newZoom
                        map.zoom = scaleFactor
                        Log.d("MindMapView", "需要缩放: scaleX=$scaleX, scaleY=$scaleY, 最终缩放=$scaleFactor")
                    } else {
                        // 内容小于等于屏幕，设为 1.0（100%），居中显示
                        scaleFactor = 1.0f
                        map.zoom = 1.0f
                        Log.d("MindMapView", "不需要缩放，保持缩放比例为1.0")
                    }
                }
                
                // 设置偏移量，使思维导图中心点对齐到屏幕中心
                // The root stays at the screen centre and the layout at the new zoom scales every
                // distance from it, so the content centre lands at
                // 屏幕中心 + (思维导图中心点 - 屏幕中心) * 缩放因子 + 偏移 = 屏幕中心
                map.centerX = (screenCenterX - mindMapCenterX) * scaleFactor
                map.centerY = (screenCenterY - mindMapCenterY) * scaleFactor
                
                Log.d("MindMapView", "思维导图中心点: ($mindMapCenterX, $mindMapCenterY)")
                Log.d("MindMapView", "屏幕中心: ($screenCenterX, $screenCenterY)")
                Log.d("MindMapView", "最终偏移: (${map.centerX}, ${map.centerY})")
                
                // The node positions still hold the scale-1 layout, so the map is laid out again
                // at the chosen zoom.
                calculateLayout()
                invalidate()
                Log.d("MindMapView", "窗口自适应完成")
            } else {
                Log.d("MindMapView", "没有节点或视图尺寸无效，重置为默认状态")
                scaleFactor = 1.0f
                map.zoom = 1.0f
                map.centerX = 0f
                map.centerY = 0f
                calculateLayout()
                invalidate()
            }
        }
    }
    
    /**
     * 重置缩放
     * - 若所有节点已完整显示（即 100% 原始尺寸不超出窗口），缩放恢复为 1.0
     * - 否则按适配窗口计算缩放，但不超过 1.0（禁止放大）
     */
    fun resetZoom() {
        mindMap?.let { map ->
            Log.d("MindMapView", "开始重置缩放")
            // Bounds are measured at the current zoom rather than at 1, so fit compares the view
            // with the content as currently scaled.
            if (map.allNodes.isNotEmpty() && width > 0 && height > 0) {
                // 保证最新布局
                calculateLayout()
                
                // 计算边界
                val nodes = map.allNodes
                val left = nodes.minOf { it.x }
                val right = nodes.maxOf { it.x + it.width }
                val top = nodes.minOf { it.y }
                val bottom = nodes.maxOf { it.y + it.height }
                
                val contentW = right - left
                val contentH = bottom - top
                
                if (contentW > 0f && contentH > 0f) {
                    val scaleX = width / contentW
                    val scaleY = height / contentH
                    // A fit of 1 or more means the content already fits, and the zoom becomes 1.
                    // Below that the zoom is fit × 0.9, clamped to 0.1..1; content 2160 wide in a
                    // 1080 view (fit 0.5) gives 0.45.
                    val fit = min(scaleX, scaleY)
                    
                    // 禁止放大：最大缩放仅 1.0
                    val targetZoom = if (fit >= 1f) 1f else (fit * 0.9f).coerceIn(minScale, 1.0f)
                    
                    scaleFactor = targetZoom
                    map.zoom = scaleFactor
                    
                    // 将思维导图内容整体居中到当前视图中心
                    val vw = width.toFloat()
                    val vh = height.toFloat()
                    val contentCenterX = (left + right) / 2f
                    val contentCenterY = (top + bottom) / 2f
                    // The offset is half the view minus the content centre times the new zoom;
                    // view width 1080, content centre 700 and zoom 0.45 give 540 - 315 = 225.
                    map.centerX = vw / 2f - contentCenterX * scaleFactor
                    map.centerY = vh / 2f - contentCenterY * scaleFactor
                    
                    Log.d("MindMapView", "重置缩放: 内容尺寸=${contentW}x${contentH}, 视图尺寸=${width}x${height}, 最小适配缩放=$fit, 最终缩放=$scaleFactor")
                    Log.d("MindMapView", "重置缩放后偏移: (${map.centerX}, ${map.centerY})")
                } else {
                    // 兜底：默认 1.0
                    scaleFactor = 1.0f
                    map.zoom = 1.0f
                    map.centerX = 0f
                    map.centerY = 0f
                    Log.w("MindMapView", "内容尺寸为0，使用默认缩放")
                }
            } else {
                // 无节点或尺寸无效：默认 1.0 并重置偏移
                scaleFactor = 1.0f
                map.zoom = 1.0f
                map.centerX = 0f
                map.centerY = 0f
                Log.w("MindMapView", "节点为空或视图尺寸无效，使用默认缩放")
            }
        }
        
        // Runs even when no map is set, in which case calculateLayout only logs.
        calculateLayout()
        invalidate()
        Log.d("MindMapView", "重置缩放完成")
    }
    
    /**
     * 缩放视图
     */
    fun zoomIn() {
        // Each step multiplies by 1.2 and caps at 5: 1.0 goes to 1.2 and then 1.44, and 4.5 goes
        // to 5.0 instead of 5.4. The offset is kept, so the map grows about the root's screen
        // position.
        scaleFactor = (scaleFactor * 1.2f).coerceAtMost(maxScale)
        mindMap?.zoom = scaleFactor
        calculateLayout()
        invalidate()
    }
    
    fun zoomOut() {
        // Divides by 1.2 with a floor of 0.1, so 0.11 becomes 0.1 rather than about 0.092.
        scaleFactor = (scaleFactor / 1.2f).coerceAtLeast(minScale)
        mindMap?.zoom = scaleFactor
        calculateLayout()
        invalidate()
    }
    
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        
        // Until a map is set nothing is drawn, not even the theme background.
        mindMap?.let { map ->
            // 绘制背景 - 使用原始画布尺寸
            canvas.drawColor(theme.backgroundColor)
            
            // 应用变换
            canvas.save()
            // The layout already scales sizes and distances by scaleFactor, so only the offset is
            // applied: a world point maps to world + centerX on screen. findNodeAt and
            // jumpToLocation rely on this same mapping.
            canvas.translate(map.centerX, map.centerY)
            
            // 绘制连接线
            val allNodes = map.allNodes
            Log.d("MindMapView", "onDraw: 节点数=${allNodes.size}, 偏移=(${map.centerX}, ${map.centerY}), 缩放=$scaleFactor")
            
            // All connectors are drawn in a pass before any node, so every node is painted over
            // every line.
            for (node in allNodes) {
                // The root has no parent and gets no connector.
                if (!node.isRoot) {
                    // Branch colour cycles with depth: with four branch colours a level-5 node
                    // uses index 1.
                    val lineColor = theme.branchColors.getOrNull(node.level % theme.branchColors.size)
                        ?: theme.mainColor
                    
                    linePaint.color = lineColor
                    
                    // CLASSIC_CURVE, ROUNDED_BAR_CURVE and OVAL_CURVE share the curved connector,
                    // and ANGLE and CLASSIC_ANGLE share the elbow one; RIGHT_ANGLE's method builds
                    // the same elbow path.
                    when (style) {
                        MindMapStyle.CLASSIC_CURVE -> {
                            // `?: continue` skips a node whose parentId is null or names no node
                            // in the map, leaving that node without a line.
                            val parent = map.findNodeById(node.parentId ?: continue) ?: continue
                            // 使用曲线连接
                            drawCurveLine(canvas, parent, node, lineColor)
                        }
                        MindMapStyle.CLASSIC_LINE -> {
                            val parent = map.findNodeById(node.parentId ?: continue) ?: continue
                            // 使用直线连接
                            drawStraightLine(canvas, parent, node, lineColor)
                        }
                        MindMapStyle.ROUNDED_BAR_CURVE -> {
                            val parent = map.findNodeById(node.parentId ?: continue) ?: continue
                            // 使用曲线连接（与经典曲线一致）
                            drawCurveLine(canvas, parent, node, lineColor)
                        }
                        MindMapStyle.ANGLE -> {
                            val parent = map.findNodeById(node.parentId ?: continue) ?: continue
                            // 使用折线连接
                            drawAngleLine(canvas, parent, node, lineColor)
                        }
                        MindMapStyle.CLASSIC_ANGLE -> {
                            val parent = map.findNodeById(node.parentId ?: continue) ?: continue
                            // 使用折线连接
                            drawAngleLine(canvas, parent, node, lineColor)
                        }
                        MindMapStyle.RIGHT_ANGLE -> {
                            val parent = map.findNodeById(node.parentId ?: continue) ?: continue
                            drawRightAngleLine(canvas, parent, node, lineColor)
                        }
                        MindMapStyle.OVAL_CURVE -> {
                            val parent = map.findNodeById(node.parentId ?: continue) ?: continue
                            drawCurveLine(canvas, parent, node, lineColor)
                        }
                    }
                }
            }
            
            // 绘制节点
            for (node in allNodes) {
                Log.d("MindMapView", "绘制节点: ${node.text}, 坐标=(${node.x}, ${node.y}), 尺寸=${node.width}x${node.height}")
                
                val nodeColor = (if (!node.isRoot) {
                    theme.branchColors.getOrNull(node.level % theme.branchColors.size)
                } else {
                    null
                }) ?: theme.mainColor
                
                // Only two styles change the node shape; every other style uses the rounded
                // rectangle, which is the only shape that thickens its border for the selected
                // node.
                when (style) {
                    MindMapStyle.ROUNDED_BAR_CURVE -> drawBarNode(canvas, node, nodeColor)
                    MindMapStyle.OVAL_CURVE -> drawOvalNode(canvas, node, nodeColor)
                    else -> drawNode(canvas, node, nodeColor)
                }
            }
            
            canvas.restore()
        }
    }

    // 通用边缘锚点计算（支持椭圆/矩形）
    private fun getNodeEdgePoint(
        node: MindNode,
        targetX: Float,
        targetY: Float,
        shape: String = "rect"
    ): Pair<Float, Float> {
        val cx = node.x + node.width / 2f
        val cy = node.y + node.height / 2f
        val dx = targetX - cx
        val dy = targetY - cy
        // A target exactly at the centre returns the centre, which also avoids a division by zero
        // below.
        if (dx == 0f && dy == 0f) return cx to cy

        return if (shape == "oval") {
            val a = node.width / 2f
            val b = node.height / 2f
            val denom = max(abs(dx) / a, abs(dy) / b)
            val t = 1f / denom
            val px = cx + dx * t
            val py = cy + dy * t
            px to py
        } else {
            // 矩形：射线与AABB交点
            val a = node.width / 2f
            val b = node.height / 2f
            val ax = kotlin.math.abs(dx)
            val ay = kotlin.math.abs(dy)
            // The ray leaves through a vertical side when |dx|/a > |dy|/b, tested by
            // cross-multiplying. For a 200x80 node and a target 300 right and 60 below, 300·40 >
            // 60·100, so scale is 100/300 and the point lies 100 right and 20 below the centre.
            val scale = if (ax * b > ay * a) a / ax else b / ay
            val px = cx + dx * scale
            val py = cy + dy * scale
            px to py
        }
    }

    /**
     * 绘制曲线连接线
     */
    // 曲线控制点偏移至少为 40
    private fun drawCurveLine(canvas: Canvas, parent: MindNode, child: MindNode, lineColor: Int) {
        val path = Path()
        if (layoutType == LayoutType.HORIZONTAL) {
            // 父右 -> 子左
            val startX = parent.x + parent.width
            val startY = parent.y + parent.height / 2f
            val endX = child.x
            val endY = child.y + child.height / 2f
            val halfGap = (endX - startX) / 2f
            // The control points sit horizontally off each end, so the curve leaves the parent and
            // enters the child level. A 240 gap gives offsets of 120; a gap under 80, or a child
            // left of its parent, uses 40, which does not scale with zoom.
            val controlOffset = max(40f, halfGap)
            path.moveTo(startX, startY)
            path.cubicTo(
                startX + controlOffset,
                startY,
                endX - controlOffset,
                endY,
                endX,
                endY
            )
        } else {
            // 垂直：父底中 -> 子顶中
            val startX = parent.x + parent.width / 2f
            val startY = parent.y + parent.height
            val endX = child.x + child.width / 2f
            val endY = child.y
            val halfGap = (endY - startY) / 2f
            // Vertical case: the control points sit straight below the parent's bottom centre and
            // above the child's top centre, with the same 40 minimum.
            val controlOffset = max(40f, halfGap)
            path.moveTo(startX, startY)
            path.cubicTo(
                startX,
                startY + controlOffset,
                endX,
                endY - controlOffset,
                endX,
                endY
            )
        }
        // Stroke follows zoom: 2 pixels at scale 1 and 1 pixel at scale 0.5.
        linePaint.strokeWidth = BASE_STROKE_WIDTH * scaleFactor
        linePaint.color = lineColor
        linePaint.style = Paint.Style.STROKE
        canvas.drawPath(path, linePaint)
    }
    
    /**
     * 绘制直线连接线
     */
    // 直线样式（边界锚点、斜线直达）
    private fun drawStraightLine(canvas: Canvas, parent: MindNode, child: MindNode, lineColor: Int) {
        // 计算从父节点到子节点中心的线段，并在两端取节点边缘锚点
        val pCx = parent.x + parent.width / 2f
        // Each end is clipped to its node's rectangle along the centre-to-centre line, so the
        // segment joins the facing edges in any direction, even when the child lies above or left
        // of its parent.
        val pCy = parent.y + parent.height / 2f
        val cCx = child.x + child.width / 2f
        val cCy = child.y + child.height / 2f

        // 父节点出边（朝向子节点中心）
        val (sx, sy) = getNodeEdgePoint(parent, cCx, cCy, shape = "rect")
        // 子节点入边（朝向父节点中心）
        val (ex, ey) = getNodeEdgePoint(child, pCx, pCy, shape = "rect")

        linePaint.strokeWidth = BASE_STROKE_WIDTH * scaleFactor
        linePaint.color = lineColor
        linePaint.style = Paint.Style.STROKE
        canvas.drawLine(sx, sy, ex, ey, linePaint)
    }
    
    /**
     * 绘制折线/角度 连接线（保持水平/垂直布局能力）
     */
    private fun drawAngleLine(canvas: Canvas, parent: MindNode, child: MindNode, lineColor: Int) {
        if (layoutType == LayoutType.HORIZONTAL) {
            val startX = parent.x + parent.width
            val startY = parent.y + parent.height / 2f
            val endX = child.x
            val endY = child.y + child.height / 2f
            // Three segments with the vertical leg halfway across the gap; a parent right edge at
            // 300 and a child left edge at 540 put the leg at x 420.
            val midX = (startX + endX) / 2f
            
            linePaint.strokeWidth = BASE_STROKE_WIDTH * scaleFactor
            linePaint.color = lineColor
            linePaint.style = Paint.Style.STROKE
            
            val path = Path()
            path.moveTo(startX, startY)
            path.lineTo(midX, startY)
            path.lineTo(midX, endY)
            path.lineTo(endX, endY)
            canvas.drawPath(path, linePaint)
        } else {
            val startX = parent.x + parent.width / 2f
            val startY = parent.y + parent.height
            val endX = child.x + child.width / 2f
            val endY = child.y
            // Vertical layout: the horizontal leg runs halfway between the parent's bottom edge
            // and the child's top edge.
            val midY = (startY + endY) / 2f
            
            linePaint.strokeWidth = BASE_STROKE_WIDTH * scaleFactor
            linePaint.color = lineColor
            linePaint.style = Paint.Style.STROKE
            
            val path = Path()
            path.moveTo(startX, startY)
            path.lineTo(startX, midY)
            path.lineTo(endX, midY)
            path.lineTo(endX, endY)
            canvas.drawPath(path, linePaint)
        }
    }
    
    /**
     * 绘制直角连接线
     */
    private fun drawRightAngleLine(canvas: Canvas, parent: MindNode, child: MindNode, lineColor: Int) {
        // Builds the same three-segment paths as drawAngleLine for both layouts, with the leg at
        // the midpoint.
        if (layoutType == LayoutType.HORIZONTAL) {
            val startX = parent.x + parent.width
            val startY = parent.y + parent.height / 2f
            val endX = child.x
            val endY = child.y + child.height / 2f
            val midX = (startX + endX) / 2f
            linePaint.strokeWidth = BASE_STROKE_WIDTH * scaleFactor
            linePaint.color = lineColor
            linePaint.style = Paint.Style.STROKE
            val path = Path()
            path.moveTo(startX, startY)
            path.lineTo(midX, startY)
            path.lineTo(midX, endY)
            path.lineTo(endX, endY)
            canvas.drawPath(path, linePaint)
        } else {
            val startX = parent.x + parent.width / 2f
            val startY = parent.y + parent.height
            val endX = child.x + child.width / 2f
            val endY = child.y
            val midY = (startY + endY) / 2f
            linePaint.strokeWidth = BASE_STROKE_WIDTH * scaleFactor
            linePaint.color = lineColor
            linePaint.style = Paint.Style.STROKE
            val path = Path()
            path.moveTo(startX, startY)
            path.lineTo(startX, midY)
            path.lineTo(endX, midY)
            path.lineTo(endX, endY)
            canvas.drawPath(path, linePaint)
        }
    }
    
    /**
     * 绘制单个节点（应用动态缩放到绘制尺寸）
     */
    private fun drawNode(
        canvas: Canvas,
        node: MindNode,
        nodeColor: Int
    ) {
        val rect = RectF(
            node.x,
            node.y,
            node.x + node.width,
            node.y + node.height
        )

        // 背景
        paint.color = node.backgroundColor
        paint.style = Paint.Style.FILL
        // Corner radius follows zoom: 12 at scale 1 and 6 at scale 0.5.
        val radius = BASE_CORNER_RADIUS * scaleFactor
        canvas.drawRoundRect(rect, radius, radius, paint)

        // 边框 - 支持选中状态
        paint.color = nodeColor
        paint.style = Paint.Style.STROKE
        // The selected node's border is three times as thick, 6 against 2 at scale 1, and both
        // widths are multiplied by scaleFactor.
        val borderWidth = if (node == selectedNode) (BASE_STROKE_WIDTH * 3f) else BASE_STROKE_WIDTH
        paint.strokeWidth = borderWidth * scaleFactor
        canvas.drawRoundRect(rect, radius, radius, paint)

        // 文字
        textPaint.color = getContrastTextColor(node.backgroundColor)
        // Same font size formula that calculateNodeLayout used to size the box, so the text fits
        // inside the padding measured there.
        textPaint.textSize = BASE_FONT_SIZE * scaleFactor
        textPaint.textAlign = Paint.Align.CENTER

        val textBounds = android.graphics.Rect()
        textPaint.getTextBounds(node.text, 0, node.text.length, textBounds)

        val textX = node.x + node.width / 2f
        // drawText places the baseline at y, so adding half the measured text height lowers the
        // baseline to centre the glyphs; height() is an Int, so / 2 drops the half, and a height
        // of 23 gives 11.
        val textY = node.y + node.height / 2f + textBounds.height() / 2

        canvas.drawText(node.text, textX, textY, textPaint)
    }

    // 绘制条形节点
    private fun drawBarNode(
        canvas: Canvas,
        node: MindNode,
        nodeColor: Int
    ) {
        val bounds = RectF(
            node.x,
            node.y,
            node.x + node.width,
            node.y + node.height
        )
        // 背景
        paint.color = node.backgroundColor
        paint.style = Paint.Style.FILL
        // A radius of half the height turns both short ends into semicircles, a pill shape; this
        // node shape draws no thicker selection border.
        val radius = node.height / 2f
        canvas.drawRoundRect(bounds, radius, radius, paint)
        // 边框
        paint.color = nodeColor
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = BASE_STROKE_WIDTH * scaleFactor
        canvas.drawRoundRect(bounds, radius, radius, paint)
        // 文本
        textPaint.color = getContrastTextColor(node.backgroundColor)
        textPaint.textSize = BASE_FONT_SIZE * scaleFactor
        textPaint.textAlign = Paint.Align.CENTER
        val textBounds = android.graphics.Rect()
        textPaint.getTextBounds(node.text, 0, node.text.length, textBounds)
        val textX = node.x + node.width / 2f
        val textY = node.y + node.height / 2f + textBounds.height() / 2
        canvas.drawText(node.text, textX, textY, textPaint)
    }

    // 绘制椭圆节点
    private fun drawOvalNode(
        canvas: Canvas,
        node: MindNode,
        nodeColor: Int
    ) {
        val cx = node.x + node.width / 2f
        val cy = node.y + node.height / 2f
        val a = node.width / 2f
        val b = node.height / 2f
        // 背景
        paint.color = node.backgroundColor
        paint.style = Paint.Style.FILL
        // The ellipse is inscribed in the node's layout box, and findNodeAt tests that box, so
        // taps in the box corners outside the ellipse still hit the node.
        canvas.drawOval(cx - a, cy - b, cx + a, cy + b, paint)
        // 边框
        paint.color = nodeColor
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = BASE_STROKE_WIDTH * scaleFactor
        canvas.drawOval(cx - a, cy - b, cx + a, cy + b, paint)
        // 文本
        textPaint.color = getContrastTextColor(node.backgroundColor)
        textPaint.textSize = BASE_FONT_SIZE * scaleFactor
        textPaint.textAlign = Paint.Align.CENTER
        val textBounds = android.graphics.Rect()
        textPaint.getTextBounds(node.text, 0, node.text.length, textBounds)
        val textX = cx
        val textY = cy + textBounds.height() / 2
        canvas.drawText(node.text, textX, textY, textPaint)
    }
    
    /**
     * 触摸事件处理
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        Log.d("MindMapView", "触摸事件: action=${event.action}, pointerCount=${event.pointerCount}")
        
        // 缩放手势检测
        val scaleHandled = scaleGestureDetector.onTouchEvent(event)
        // Every event goes to the pinch detector first; while a pinch is running, drag and tap
        // handling are skipped entirely.
        val isScaleInProgress = scaleGestureDetector.isInProgress
        
        // 如果缩放手势正在进行中，不处理其他事件
        if (isScaleInProgress) {
            Log.d("MindMapView", "缩放手势进行中，缩放因子=$scaleFactor")
            return true
        }
        
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                lastTouchX = event.x
                lastTouchY = event.y
                isDragging = false
                
                // 检查是否点击了节点
                val clickedNode = findNodeAt(event.x, event.y)
                // A press on a node highlights it and returns at once, which also skips the
                // deselect check after the when.
                if (clickedNode != null) {
                    // 显示选中状态
                    selectedNode = clickedNode
                    invalidate()
                    // 节点点击回调在 ACTION_UP 时触发
                    return true
                }
            }
            
            MotionEvent.ACTION_MOVE -> {
                // 单指拖动
                if (event.pointerCount == 1) {
                    val deltaX = event.x - lastTouchX
                    val deltaY = event.y - lastTouchY
                    // Until the finger has moved 20 pixels from the reference point nothing pans
                    // and the point stays put; once dragging, every move pans.
                    if (isDragging || abs(deltaX) > 20f || abs(deltaY) > 20f) {
                        isDragging = true
                        Log.d("MindMapView", "开始拖拽: deltaX=$deltaX, deltaY=$deltaY")
                        mindMap?.let { map ->
                            map.centerX += deltaX
                            map.centerY += deltaY
                            Log.d("MindMapView", "拖动中，偏移: (${map.centerX}, ${map.centerY})")
                            calculateLayout()
                            invalidate()
                        }
                        // The reference point moves only after a pan step, so each later delta is
                        // measured from the last applied position, and the first step applies the
                        // whole distance moved so far.
                        lastTouchX = event.x
                        lastTouchY = event.y
                    }
                }
            }
            
            MotionEvent.ACTION_UP -> {
                Log.d("MindMapView", "触摸结束: isDragging=$isDragging, pointerCount=${event.pointerCount}")
                // 处理点击事件：只要没有拖拽且是单指点击，就触发节点点击
                if (!isDragging && event.pointerCount == 1) {
                    val clickedNode = findNodeAt(event.x, event.y)
                    if (clickedNode != null) {
                        Log.d("MindMapView", "触发节点点击: ${clickedNode.text}")
                        onNodeClickListener?.invoke(clickedNode)
                    } else {
                        Log.d("MindMapView", "点击位置没有节点")
                    }
                } else {
                    Log.d("MindMapView", "不处理点击: isDragging=$isDragging, pointerCount=${event.pointerCount}")
                }
                // 触摸结束时清除选中状态
                selectedNode = null
                // The selection lasts only for the press: it is cleared on every ACTION_UP,
                // including right after the click listener has set it.
                invalidate()
            }
        }
        
        // 点击外部区域时取消选中
        if (event.action == MotionEvent.ACTION_DOWN) {
            // Reached on ACTION_DOWN only when the press missed every node, because a hit returned
            // earlier; any earlier selection is cleared then.
            mindMap?.let { map ->
                // 转换到导图坐标
                val transformedX = event.x - map.centerX
                val transformedY = event.y - map.centerY
                val clickedNode = map.allNodes.firstOrNull { node ->
                    transformedX >= node.x && transformedX <= node.x + node.width &&
                    transformedY >= node.y && transformedY <= node.y + node.height
                }
                if (clickedNode == null && selectedNode != null) {
                    selectedNode = null
                    invalidate()
                }
            }
        }
        
        // Without a detector result, the default View handling decides, and for this clickable
        // view that keeps the rest of the gesture coming here.
        return scaleHandled || super.onTouchEvent(event)
    }
    
    /**
     * 查找指定位置的节点
     */
    private fun findNodeAt(x: Float, y: Float): MindNode? {
        // The screen point is mapped back by subtracting only the offset, the inverse of onDraw's
        // translate. Box edges count as hits, and where boxes overlap the first node in allNodes
        // order wins.
        mindMap?.let { map ->
            // 转换坐标（考虑偏移和缩放）
            val transformedX = x - map.centerX
            val transformedY = y - map.centerY
            
            Log.d("MindMapView", "触摸坐标转换: 屏幕坐标=($x, $y), 变换后坐标=($transformedX, $transformedY)")
            
            // 遍历所有节点查找点击位置
            for (node in map.allNodes) {
                if (transformedX >= node.x && transformedX <= node.x + node.width &&
                    transformedY >= node.y && transformedY <= node.y + node.height) {
                    Log.d("MindMapView", "点击节点: ${node.text}, 节点坐标=(${node.x}, ${node.y}), 节点尺寸=${node.width}x${node.height}")
                    return node
                }
            }
        }
        return null
    }
    
    /**
     * 计算布局（应用动态缩放到间距/偏移）
     */
    private fun calculateLayout() {
        // 添加视图尺寸验证
        if (width <= 0 || height <= 0) {
            // 确保缩放因子有效
            if (scaleFactor <= 0 || scaleFactor.isNaN() || scaleFactor.isInfinite()) {
                // Before measurement only a NaN, infinite or non-positive scale is replaced; nodes
                // keep their old positions until onSizeChanged calls this again.
                scaleFactor = 1.0f
                Log.w("MindMapView", "重置无效缩放因子为1.0")
            }
            Log.e("MindMapView", "视图尺寸无效: 宽度=$width, 高度=$height")
            return
        }
        
        mindMap?.let { map ->
            // 确保根节点存在
            val rootNode = map.rootNode
            if (rootNode == null) {
                Log.e("MindMapView", "根节点为空")
                // This return leaves calculateLayout itself, so every node stays where it was.
                return
            }
            
            // 检查缩放因子是否有效
            if (scaleFactor < minScale || scaleFactor > maxScale) {
                // A scale outside 0.1..5 falls back to 1 and is stored in the map as well; a
                // restored snapshot at 7, for example, ends at 1.
                Log.w("MindMapView", "检测到异常缩放因子: $scaleFactor, 重置为1.0")
                scaleFactor = 1.0f
                map.zoom = 1.0f
            }
            
            Log.d("MindMapView", "计算布局: 根节点=${rootNode.text}, 宽度=$width, 高度=$height, 缩放=$scaleFactor, 偏移=(${map.centerX}, ${map.centerY})")
            
            // 使用真实视口尺寸
            val viewportW = width.toFloat()
            val viewportH = height.toFloat()
            // 将可视区域居中作为根节点中心，再通过 centerX/centerY 平移到屏幕
            val viewportCenterInWorldX = viewportW / 2f
            // The root is centred on the middle of the view in layout coordinates; panning never
            // moves it there, only the canvas translate does.
            val viewportCenterInWorldY = viewportH / 2f
            
            Log.d("MindMapView", "计算布局中心点: (${viewportCenterInWorldX}, ${viewportCenterInWorldY})")
            
            // 从根节点开始计算布局. Subtrees are packed with the sizes the nodes already hold, so a
            // first pass sizes every node at the current zoom and the second packs with those sizes.
            calculateNodeLayout(rootNode, viewportCenterInWorldX, viewportCenterInWorldY)
            calculateNodeLayout(rootNode, viewportCenterInWorldX, viewportCenterInWorldY)
            
            // 输出计算后的节点坐标
            val allNodes = map.allNodes
            Log.d("MindMapView", "布局计算完成，节点数: ${allNodes.size}")
            for (node in allNodes) {
                Log.d("MindMapView", "节点: ${node.text}, 最终坐标: (${node.x}, ${node.y}), 尺寸: ${node.width}x${node.height}")
            }
        } ?: run {
            Log.e("MindMapView", "思维导图数据为空")
        }
    }
    
    /**
     * 计算子树宽/高，避免兄弟节点重叠
     */
    private fun getSubtreeWidth(node: MindNode): Float {
        // Reads node.width as the previous layout left it, with a floor of 90 per unit of scale.
        val selfW = max(node.width, 90f * scaleFactor)
        if (node.children.isEmpty() || !node.isExpanded) return selfW
        val spacing = BASE_CHILD_SPACING * scaleFactor
        // Collapsed nodes and leaves count only their own width, which is at least 90 per unit of
        // scale. Example at scale 1: three leaves of 90 with a spacing of 76.8 give 423.6.
        val total = node.children.map { getSubtreeWidth(it) }.sum() +
                spacing * (node.children.size - 1)
        // The larger of the node itself and its children's row, so a wide parent over narrow
        // children reserves its own width.
        return max(selfW, total)
    }

    private fun getSubtreeHeight(node: MindNode): Float {
        // Vertical counterpart with a floor of 55 per unit of scale; two leaf children of 55 at
        // scale 1 give 55 + 55 + 76.8 = 186.8.
        val selfH = max(node.height, 55f * scaleFactor)
        if (node.children.isEmpty() || !node.isExpanded) return selfH
        val spacing = BASE_CHILD_SPACING * scaleFactor
        val total = node.children.map { getSubtreeHeight(it) }.sum() +
                spacing * (node.children.size - 1)
        return max(selfH, total)
    }

    private fun calculateNodeLayout(node: MindNode, centerX: Float, centerY: Float, level: Int = 0) {
        // 计算节点文本宽度（缩放）
        textPaint.textSize = BASE_FONT_SIZE * scaleFactor
        val textBounds = android.graphics.Rect()
        textPaint.getTextBounds(node.text, 0, node.text.length, textBounds)
        
        // The box is the text bounds plus 24 per unit of scale on each side, floored at 90x55
        // scaled. Text 100x20 at scale 1 gives 148x68; text 30 wide gets the 90 minimum.
        node.width = max(textBounds.width().toFloat() + BASE_PADDING * scaleFactor * 2, 90f * scaleFactor)
        node.height = max(textBounds.height().toFloat() + BASE_PADDING * scaleFactor * 2, 55f * scaleFactor)
        
        // 设置节点位置
        node.x = centerX - node.width / 2f
        // The box is centred on the given point; for a child, that point is the centre its
        // parent's row or column layout assigned.
        node.y = centerY - node.height / 2f
        
        // Children of a collapsed node are not repositioned here; only expanded nodes place their
        // children and recurse into them.
        if (node.isExpanded && node.children.isNotEmpty()) {
            if (layoutType == LayoutType.VERTICAL) {
                calculateVerticalLayout(node, centerX, centerY, level)
            } else {
                calculateHorizontalLayout(node, centerX, centerY, level)
            }
            // 递归布局子节点
            for (child in node.children) {
                // Each child's centre is read back from the box just set, so the recursion resizes
                // the child around that centre and then lays out its own children from there.
                calculateNodeLayout(
                    child,
                    child.x + child.width / 2f,
                    child.y + child.height / 2f,
                    level + 1
                )
            }
        }
    }
    
    // 垂直布局：子节点按子树宽度横向排开
    private fun calculateVerticalLayout(
        node: MindNode,
        centerX: Float,
        centerY: Float,
        level: Int = 0
    ) {
        // The gap between sibling subtrees here is 76.8 per unit of scale, the spacing
        // getSubtreeWidth counts between a node's own children.
        val gap = scaleFactor * BASE_CHILD_SPACING
        val children = node.children
        if (children.isEmpty()) return
        val subtreeWidths = children.map { getSubtreeWidth(it) }
        val totalWidth = subtreeWidths.sum() + gap * (children.size - 1)
        // The child row's centre sits 280 per unit of scale below the parent's bottom edge; parent
        // centre 960 and height 68 at scale 1 give 1274.
        val childCenterY = centerY + node.height / 2f + BASE_CHILD_Y_OFFSET_VERTICAL * scaleFactor
        var currentX = centerX - totalWidth / 2f
        // Slots are filled left to right from the left end of the row. Subtrees of 90 and 200 with
        // a gap of 76.8 and centre 540 give a total of 366.8, a start of 356.6 and child centres
        // at 401.6 and 623.4.
        children.forEachIndexed { index, child ->
            val w = subtreeWidths[index]
            child.x = currentX + w / 2f - child.width / 2f
            child.y = childCenterY - child.height / 2f
            currentX += w + gap
        }
    }

    // 水平布局：子节点按子树高度纵向排开
    private fun calculateHorizontalLayout(
        node: MindNode,
        centerX: Float,
        centerY: Float,
        level: Int = 0
    ) {
        val gap = scaleFactor * BASE_CHILD_SPACING
        val children = node.children
        if (children.isEmpty()) return
        val subtreeHeights = children.map { getSubtreeHeight(it) }
        val totalHeight = subtreeHeights.sum() + gap * (children.size - 1)
        // The child column's centre lies 240 per unit of scale past the parent's right edge;
        // parent centre 540 and width 148 at scale 1 give 854.
        val childCenterX = centerX + node.width / 2f + BASE_CHILD_X_OFFSET_HORIZONTAL * scaleFactor
        var currentY = centerY - totalHeight / 2f
        // Subtrees are stacked top to bottom, each child centred vertically in its slot, with the
        // whole stack centred on the parent's y.
        children.forEachIndexed { index, child ->
            val h = subtreeHeights[index]
            child.x = childCenterX - child.width / 2f
            child.y = currentY + h / 2f - child.height / 2f
            currentY += h + gap
        }
    }
    
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        Log.d("MindMapView", "onSizeChanged: 宽度=$w, 高度=$h")
        // The first point where width and height are known, so layout calls that returned early
        // are made up here, and any size change moves the root to the new view centre.
        calculateLayout()
    }

    /**
     * 按给定缩略图尺寸导出 Bitmap，自动根据节点包围盒缩放+平移，等比缩放以适应。
     */
    fun getThumbnailBitmap(thumbWidth: Int = 600, thumbHeight: Int = 400): Bitmap {
        // Bounds in layout coordinates at the current zoom; with no map or no nodes the rect stays
        // empty and the view's own size is used instead.
        val rectSrc = RectF()
        mindMap?.let { map ->
            val nodes = map.allNodes
            if (nodes.isNotEmpty()) {
                rectSrc.left = nodes.minOf { it.x }
                rectSrc.top = nodes.minOf { it.y }
                rectSrc.right = nodes.maxOf { it.x + it.width }
                rectSrc.bottom = nodes.maxOf { it.y + it.height }
            }
        }
        val contentWidth = if (rectSrc.width() > 0f) rectSrc.width() else width.toFloat()
        val contentHeight = if (rectSrc.height() > 0f) rectSrc.height() else height.toFloat()
        // Uniform fit on the tighter axis: 1200x600 content in 600x400 gives min(0.5, 0.667) =
        // 0.5, a 600x300 drawing and a 50-pixel band above and below.
        val fitScale = min(
            thumbWidth.toFloat() / contentWidth,
            thumbHeight.toFloat() / contentHeight
        )
        val bitmap = Bitmap.createBitmap(thumbWidth, thumbHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        // onDraw's drawColor fills the whole bitmap again with the theme background, so this white
        // shows only where that colour is not opaque.
        canvas.drawColor(Color.WHITE)
        // 平移到居中并缩放导出
        val dx = (thumbWidth.toFloat() - contentWidth * fitScale) / 2f - rectSrc.left * fitScale
        val dy = (thumbHeight.toFloat() - contentHeight * fitScale) / 2f - rectSrc.top * fitScale
        canvas.save()
        canvas.translate(dx, dy)
        canvas.scale(fitScale, fitScale)
        // onDraw translates by the pan offset again, which is undone here.
        mindMap?.let { canvas.translate(-it.centerX, -it.centerY) }
        // 通过 draw 调用 onDraw 的绘制逻辑
        draw(canvas)
        canvas.restore()
        // A new bitmap is created on every call and handed to the caller.
        return bitmap
    }
    
    /**
     * 获取对比色文字颜色
     */
    private fun getContrastTextColor(backgroundColor: Int): Int {
        // The masks take the red, green and blue bytes and leave alpha out of the brightness.
        val red = backgroundColor shr 16 and 0xFF
        val green = backgroundColor shr 8 and 0xFF
        val blue = backgroundColor and 0xFF
        // Standard luma weights: yellow (255,255,0) scores 225.9 and gets black text, pure blue
        // (0,0,255) scores about 29.1 and gets white.
        val brightness = red * 0.299 + green * 0.587 + blue * 0.114
        return if (brightness > 128.0) Color.BLACK else Color.WHITE
    }
    
    /**
     * 缩放监听器
     */
    private inner class ScaleListener : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScaleBegin(detector: ScaleGestureDetector): Boolean {
            Log.d("MindMapView", "缩放开始: focusX=${detector.focusX}, focusY=${detector.focusY}")
            // Returning true accepts the gesture, so onScale calls follow.
            return true
        }
        
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            val oldScale = scaleFactor
            // detector.scaleFactor is the change since the previous event, so the steps compound:
            // 1.0 × 1.05 × 1.05 ≈ 1.10. The focus point is not used, so the map scales about the
            // root's screen position, as with zoomIn.
            val newScale = scaleFactor * detector.scaleFactor
            scaleFactor = newScale.coerceIn(minScale, maxScale)
            Log.d("MindMapView", "缩放中: 旧缩放=$oldScale, 新缩放=$scaleFactor, detector.scaleFactor=${detector.scaleFactor}")
            mindMap?.zoom = scaleFactor
            calculateLayout()
            invalidate()
            return true
        }
        
        override fun onScaleEnd(detector: ScaleGestureDetector) {
            Log.d("MindMapView", "缩放结束: 最终缩放=$scaleFactor")
            // A finger left on the screen pans on from where it is now, not from where it went down.
            lastTouchX = detector.focusX
            lastTouchY = detector.focusY
        }
    }
}
