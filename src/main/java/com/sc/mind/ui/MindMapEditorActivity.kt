/*
 * Drives the editing screen for one mind map. It loads the map from a template, from a saved file
 * or as a new map, and hands it to MindMapView. Node taps open option dialogs that call
 * MindMapManager, then push the changed map back into the view. Style, theme, layout, undo and
 * redo also change the map in place, and each of these sets hasContentChanged. Saving writes the
 * map and a JPEG thumbnail. Back navigation reads the same flag to decide whether to offer saving
 * first.
 */
package com.sc.mind.ui

import android.app.Dialog
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Build
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lansadex.lib_base.app.BaseActivity
import com.lansadex.lib_base.app.BaseViewModel
import com.kongzue.dialogx.dialogs.InputDialog
import com.kongzue.dialogx.dialogs.MessageDialog
import com.kongzue.dialogx.dialogs.PopTip
import com.sc.mind.R
import com.sc.mind.databinding.MindActivityMindMapEditorBinding
import com.sc.mind.manager.MindMapManager
import com.sc.mind.manager.MindMapTemplateManager
import com.sc.mind.model.LayoutType
import com.sc.mind.model.MindMap
import com.sc.mind.model.MindNode
import com.sc.mind.view.MindMapStyle
import com.sc.mind.view.MindMapStyleAdapter
import com.sc.mind.view.MindMapTheme
import com.sc.mind.view.MindMapThemeAdapter
import com.sc.mind.view.MindMapThemes
import com.sc.mind.view.MindMapView
import java.io.File

/**
 * Holds the open map, the tapped node and the dirty flag as activity state, so every dialog
 * callback works on the same currentMindMap.
 */
class MindMapEditorActivity : BaseActivity<BaseViewModel, MindActivityMindMapEditorBinding>(
    MindActivityMindMapEditorBinding::inflate, BaseViewModel::class.java
) {

    /**
     * Created in initData, so it must not be touched before initView reaches that call.
     */
    private lateinit var mindMapManager: MindMapManager
    /**
     * Stays null when the file in the intent cannot be loaded; every editing action checks this
     * and does nothing when it is null.
     */
    private var currentMindMap: MindMap? = null
    /**
     * Set on each node tap; the option dialogs receive the node as a parameter instead of reading
     * this field.
     */
    private var selectedNode: MindNode? = null
    /**
     * JSON export of the map taken right after loading or creating it, and again after each
     * successful save.
     */
    private var lastSavedJson: String? = null
    /**
     * Set by node edits, undo, redo, style, theme and layout changes. Cleared only by a successful
     * save. Back navigation checks it to decide whether to ask before leaving.
     */
    private var hasContentChanged = false

    /**
     * Order matters here: initData must create mindMapManager before loadMindMap, which calls it
     * in every branch, or the lateinit field would throw.
     */
    override fun initView() {
        setTopView(binding.topToolbar)
        
        // 禁用返回手势识别
        disableBackGesture()

        // 设置顶部栏按钮
        binding.ivBack.setOnClickListener { onBackPressed() }
        // Both saving from this button and saving from the back prompt go through saveMindMap, so
        // they follow the same file-name rules.
        binding.btnSave.setOnClickListener { saveMindMap() }
        binding.btnExport.setOnClickListener { exportMindMap() }
        binding.btnImport.setOnClickListener { importMindMap() }

        // 初始化视图
        initViews()

        // 初始化数据
        initData()

        // 加载思维导图
        loadMindMap()
    }

    /**
     * Wires view and toolbar listeners only; no map is loaded yet, so each handler reads
     * currentMindMap when it fires.
     */
    private fun initViews() {
        val mindMapView = findViewById<MindMapView>(R.id.mindMapView)

        // 设置节点点击监听器
        mindMapView.setOnNodeClickListener { node ->
            selectedNode = node
            showNodeOptions(node)
        }

        // 设置工具栏按钮点击事件
        binding.btnZoomIn.setOnClickListener { zoomIn() }
        binding.btnZoomOut.setOnClickListener { zoomOut() }
        binding.btnCenter.setOnClickListener { centerMindMap() }

        // Undo returns false when there is nothing to undo. In that case only a tip is shown and
        // the dirty flag is left as it was. On success the whole map is handed to the view again
        // so it redraws.
        binding.btnUndo.setOnClickListener {
            val mindMap = currentMindMap
            if (mindMap != null) {
                if (mindMap.undo()) {
                    mindMapView.setMindMap(mindMap)
                    hasContentChanged = true
                    PopTip.show("已撤销")
                } else {
                    PopTip.show("无法撤销")
                }
            }
        }

        // Mirrors undo: a successful redo redraws the view and marks the content changed.
        binding.btnRedo.setOnClickListener {
            val mindMap = currentMindMap
            if (mindMap != null) {
                if (mindMap.redo()) {
                    mindMapView.setMindMap(mindMap)
                    hasContentChanged = true
                    PopTip.show("已重做")
                } else {
                    PopTip.show("无法重做")
                }
            }
        }

        // 设置样式选择按钮点击事件
        binding.btnStyleSelect.setOnClickListener {
            showStyleSelectDialog()
        }

        // 设置主题选择按钮点击事件
        binding.btnThemeSelect.setOnClickListener {
            showThemeSelectDialog()
        }

        // 设置布局选择按钮点击事件
        binding.btnLayoutSelect.setOnClickListener {
            showLayoutSelectionDialog()
        }
    }

    /**
     * Must run before loadMindMap.
     */
    private fun initData() {
        mindMapManager = MindMapManager(this)
    }

    /**
     * Picks the source by priority. Template first, only when is_from_template is true and
     * template_id is present, then mind_map_file_name, otherwise a new map titled by center_theme
     * or the default text.
     */
    private fun loadMindMap() {
        // 获取传入的数据
        val fileName = intent.getStringExtra("mind_map_file_name")
        val templateId = intent.getStringExtra("template_id")
        val isFromTemplate = intent.getBooleanExtra("is_from_template", false)

        // A template id without the flag, or the flag without an id, falls through to the file or
        // new-map branches.
        if (isFromTemplate && templateId != null) {
            // 从模板创建思维导图
            val template = MindMapTemplateManager.getTemplateById(templateId)
            if (template != null) {
                val mindMap = template.createMindMap(template.name)
                mindMap.layoutType = template.layout
                currentMindMap = mindMap
                // The template map is never written here, so a later save starts from the
                // file-name prompt if the created map has no file name.
                lastSavedJson = mindMapManager.exportToJson(mindMap)

                // 更新UI
                val tvTitle = findViewById<TextView>(R.id.tvTitle)
                tvTitle.text = mindMap.title

                // 设置到视图中
                val mindMapView = findViewById<MindMapView>(R.id.mindMapView)
                // Layout and style are set before setMindMap in this branch, so the first draw
                // already uses the template layout.
                mindMapView.layoutType = template.layout
                mindMapView.style = mindMap.selectedStyle
                mindMapView.setMindMap(mindMap)

                Log.d("MyMindMapEditor", "从模板创建思维导图: ${mindMap.title}, 节点数: ${mindMap.nodeCount}, 布局类型: ${template.layout}")
            } else {
                PopTip.show("模板不存在")
                Log.e("MyMindMapEditor", "模板不存在: $templateId")
                // A missing template closes the screen, unlike a failed file load, which keeps the
                // screen open with currentMindMap null.
                finish()
            }
        } else if (fileName != null) {
            // 从文件加载
            val mindMap = mindMapManager.loadMindMapByFileName(fileName)
            currentMindMap = mindMap

            if (mindMap != null) {
                lastSavedJson = mindMapManager.exportToJson(mindMap)

                // 更新UI
                val tvTitle = findViewById<TextView>(R.id.tvTitle)
                tvTitle.text = mindMap.title

                // 设置到视图中
                val mindMapView = findViewById<MindMapView>(R.id.mindMapView)
                mindMapView.setMindMap(mindMap)
                // Here style and layout are assigned after setMindMap, so the map is first drawn
                // with whatever layout the view already held.
                mindMapView.style = mindMap.selectedStyle
                // 使用 MindMap 中保存的布局
                mindMapView.layoutType = mindMap.layoutType

                // 恢复主题选择
                val themeId = mindMap.selectedThemeId
                // A stored theme id that matches no entry in MindMapThemes.all is ignored, and the
                // node colors from the file are kept.
                if (themeId != null) {
                    // Applying the theme rewrites every node's background and text color,
                    // replacing the colors read from the file, and the second setMindMap makes the
                    // view show them.
                    val theme = MindMapThemes.all.find { it.id == themeId }
                    if (theme != null) {
                        // 设置主题到View
                        binding.mindMapView.theme = theme
                        // 将主题颜色应用到mindMap的节点
                        applyThemeBackgroundColorsToNodes(mindMap, theme)
                        // 刷新MindMapView，确保更新后的节点颜色被显示
                        mindMapView.setMindMap(mindMap)
                    }
                }

                Log.d("MyMindMapEditor", "加载思维导图: ${mindMap.title}, 节点数: ${mindMap.nodeCount}")
            } else {
                PopTip.show("加载思维导图失败")
                Log.e("MyMindMapEditor", "无法加载思维导图: $fileName")
            }
        } else {
            // 创建新的思维导图
            val centerTheme = intent.getStringExtra("center_theme") ?: "中心主题"
            // The result is checked for null because createMindMap may return null; if it does,
            // the screen stays empty and editing actions do nothing.
            val mindMap = mindMapManager.createMindMap(centerTheme)
            currentMindMap = mindMap

            if (mindMap != null) {
                lastSavedJson = mindMapManager.exportToJson(mindMap)
                val mindMapView = findViewById<MindMapView>(R.id.mindMapView)
                mindMapView.style = mindMap.selectedStyle
                mindMapView.setMindMap(mindMap)

                // 更新UI
                val tvTitle = findViewById<TextView>(R.id.tvTitle)
                tvTitle.text = mindMap.title
            }
        }
    }

    /**
     * The three DialogX buttons act as edit, add child and delete. The options dialog is passed
     * on, so it stays open until the follow-up dialog finishes.
     */
    private fun showNodeOptions(node: MindNode) {
        MessageDialog.show("节点操作", "请选择操作")
            .setOkButton("编辑") { dialog, _ ->
                editNode(node, dialog) // 传递dialog
                true
            }
            .setCancelButton("添加子节点") { dialog, _ ->
                addChildNode(node, dialog) // 传递dialog
                true
            }
            .setOtherButton("删除") { dialog, _ ->
                deleteNode(node, dialog) // 传递dialog
                true
            }
    }

    /**
     * The options dialog is closed only after a non-blank text is applied or the edit is
     * cancelled; blank input keeps both dialogs open with a tip.
     */
    private fun editNode(node: MindNode, nodeOptionsDialog: MessageDialog? = null) {
        InputDialog.show("编辑节点", "请输入新的文本", "确定", "取消")
            .setInputText(node.text)
            .setOkButtonClickListener { dialog, _ ->
                val newText = dialog.inputText
                // Whitespace-only text counts as blank, so "  " is rejected the same as an empty
                // field.
                if (newText!!.isNotBlank()) {
                    updateNodeText(node, newText)
                    dialog.dismiss()
                    nodeOptionsDialog?.dismiss()
                } else {
                    PopTip.show("请输入文本")
                }
                true
            }
            .setCancelButtonClickListener { dialog, _ ->
                dialog.dismiss()
                nodeOptionsDialog?.dismiss()
                true
            }
    }

    /**
     * Same dialog flow as editNode, but the add call is wrapped so an exception shows its message
     * in a tip and leaves both dialogs open for another try.
     */
    private fun addChildNode(parentNode: MindNode, nodeOptionsDialog: MessageDialog? = null) {
        InputDialog.show("添加子节点", "请输入子节点文本", "添加", "取消")
            .setInputText("")
            .setOkButtonClickListener { dialog, _ ->
                val childText = dialog.inputText
                if (childText!!.isNotBlank()) {
                    try {
                        addChildNodeToParent(parentNode, childText)
                        dialog.dismiss()
                        nodeOptionsDialog?.dismiss()
                    } catch (e: Exception) {
                        e.printStackTrace()
                        PopTip.show("添加失败: ${e.message}")
                    }
                } else {
                    PopTip.show("请输入文本")
                }
                true
            }
            .setCancelButtonClickListener { dialog, _ ->
                dialog.dismiss()
                nodeOptionsDialog?.dismiss()
                true
            }
    }

    /**
     * MindMapManager finds the node by id in the current map. The view is refreshed and the flag
     * is set only when it reports success.
     */
    private fun updateNodeText(node: MindNode, newText: String) {
        currentMindMap?.let { mindMap ->
            if (mindMapManager.updateNodeText(mindMap, node.id, newText)) {
                val mindMapView = findViewById<MindMapView>(R.id.mindMapView)
                mindMapView.setMindMap(mindMap)
                hasContentChanged = true
                PopTip.show("更新成功")
            } else {
                PopTip.show("更新失败")
            }
        }
    }

    /**
     * A non-null return from addChildNode counts as success; null shows the failure tip and leaves
     * the flag unchanged.
     */
    private fun addChildNodeToParent(parentNode: MindNode, childText: String) {
        currentMindMap?.let { mindMap ->
            if (mindMapManager.addChildNode(mindMap, parentNode.id, childText) != null) {
                // 更新视图
                val mindMapView = findViewById<MindMapView>(R.id.mindMapView)
                mindMapView.setMindMap(mindMap)
                hasContentChanged = true
                PopTip.show("添加成功")
            } else {
                PopTip.show("添加失败")
            }
        }
    }

    /**
     * The root check runs before any confirmation dialog, so the root can never reach
     * mindMapManager.deleteNode from here.
     */
    private fun deleteNode(node: MindNode, nodeOptionsDialog: MessageDialog? = null) {
        if (node.isRoot) {
            PopTip.show("不能删除根节点")
            return
        }

        // Confirming closes both dialogs whatever the delete result. Cancelling closes only the
        // confirmation and leaves the node options dialog open.
        MessageDialog.show("确认删除", "确定要删除这个节点吗？")
            .setOkButton("删除") { dialog, _ ->
                currentMindMap?.let { mindMap ->
                    if (mindMapManager.deleteNode(mindMap, node.id)) {
                        val mindMapView = findViewById<MindMapView>(R.id.mindMapView)
                        mindMapView.setMindMap(mindMap)
                        hasContentChanged = true
                        PopTip.show("删除成功")
                    } else {
                        PopTip.show("删除失败")
                    }
                }
                dialog.dismiss()
                nodeOptionsDialog?.dismiss()
                true
            }
            .setCancelButton("取消") { dialog, _ ->
                dialog.dismiss()
                true
            }
    }

    /**
     * Zoom helpers look the view up each time and leave all scale handling to MindMapView.
     */
    private fun zoomIn() {
        val mindMapView = findViewById<MindMapView>(R.id.mindMapView)
        mindMapView.zoomIn()
    }

    private fun zoomOut() {
        val mindMapView = findViewById<MindMapView>(R.id.mindMapView)
        mindMapView.zoomOut()
    }

    /**
     * Resets the view's zoom by calling MindMapView directly, with no map state involved.
     */
    private fun resetZoom() {
        val mindMapView = findViewById<MindMapView>(R.id.mindMapView)
        mindMapView.resetZoom()
    }

    /**
     * Bound to the center button, this fits the whole map to the window. The logged size shows
     * whether the view has been measured yet.
     */
    private fun centerMindMap() {
        val mindMapView = findViewById<MindMapView>(R.id.mindMapView)
        Log.d("MyMindMapEditor", "开始窗口自适应")
        Log.d("MyMindMapEditor", "视图尺寸: ${mindMapView.width}x${mindMapView.height}")
        mindMapView.fitToWindow()
    }

    /**
     * Recenters by calling centerToWindow, which is separate from the fitToWindow call used by the
     * center button.
     */
    private fun centerMindMapPreserveZoom() {
        val mindMapView = findViewById<MindMapView>(R.id.mindMapView)
        Log.d("MyMindMapEditor", "开始重新居中（保持缩放）")
        Log.d("MyMindMapEditor", "视图尺寸: ${mindMapView.width}x${mindMapView.height}")
        mindMapView.centerToWindow()
    }

    /**
     * Builds a plain Dialog around a horizontal RecyclerView of every MindMapStyle entry, with the
     * current view style marked as selected.
     */
    private fun showStyleSelectDialog() {
        val dialog = Dialog(this)
        val dialogView = layoutInflater.inflate(R.layout.mind_dialog_style_select, null)

        val recyclerView = dialogView.findViewById<RecyclerView>(R.id.recyclerViewStyle)
        recyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)

        val styles = MindMapStyle.entries.toList()
        // Picking a style changes the view and the stored selectedStyle but does not call
        // setMindMap. Node colors are left as they are.
        val adapter = MindMapStyleAdapter(styles, binding.mindMapView.style) { selectedStyle ->
            binding.mindMapView.style = selectedStyle
            // 保存样式到MindMap
            currentMindMap?.let { mindMap ->
                mindMap.selectedStyle = selectedStyle
                hasContentChanged = true
            }
            dialog.dismiss()
        }

        recyclerView.adapter = adapter

        val btnCancel = dialogView.findViewById<android.widget.Button>(R.id.btnCancel)
        btnCancel.setOnClickListener {
            dialog.dismiss()
        }

        dialog.setContentView(dialogView)
        dialog.show()
    }

    /**
     * 应用样式颜色到所有节点
     */
    private fun applyBackgroundColorsToNodes(mindMap: MindMap, style: MindMapStyle) {
        // 为每个节点根据样式设置不同的背景颜色
        val colors = when (style) {
            // Each style maps to its own five-entry ARGB list; applyBackgroundColorRecursively
            // cycles through it by index.
            MindMapStyle.CLASSIC_CURVE -> listOf(
                0xFFE3F2FD.toInt(),
                0xFFF3E5F5.toInt(),
                0xFFE8F5E8.toInt(),
                0xFFFFF3E0.toInt(),
                0xFFFCE4EC.toInt()
            )
            MindMapStyle.CLASSIC_LINE -> listOf(
                0xFFF1F8E9.toInt(),
                0xFFE0F2F1.toInt(),
                0xFFF9FBE7.toInt(),
                0xFFF3E5F5.toInt(),
                0xFFFFEBEE.toInt()
            )
            MindMapStyle.ROUNDED_BAR_CURVE -> listOf(
                0xFFE8EAF6.toInt(),
                0xFFF1F8E9.toInt(),
                0xFFFFF8E1.toInt(),
                0xFFFCE4EC.toInt(),
                0xFFE0F7FA.toInt()
            )
            MindMapStyle.ANGLE -> listOf(
                0xFFF3E5F5.toInt(),
                0xFFE8F5E8.toInt(),
                0xFFFFF3E0.toInt(),
                0xFFE3F2FD.toInt(),
                0xFFFFEBEE.toInt()
            )
            MindMapStyle.CLASSIC_ANGLE -> listOf(
                0xFFE0F2F1.toInt(),
                0xFFF1F8E9.toInt(),
                0xFFFCE4EC.toInt(),
                0xFFFFF8E1.toInt(),
                0xFFE8EAF6.toInt()
            )
            MindMapStyle.RIGHT_ANGLE -> listOf(
                0xFFF9FBE7.toInt(),
                0xFFE3F2FD.toInt(),
                0xFFF3E5F5.toInt(),
                0xFFE8F5E8.toInt(),
                0xFFFFF3E0.toInt()
            )
            MindMapStyle.OVAL_CURVE -> listOf(
                0xFFFCE4EC.toInt(),
                0xFFE0F7FA.toInt(),
                0xFFF1F8E9.toInt(),
                0xFFE8EAF6.toInt(),
                0xFFFFF8E1.toInt()
            )
        }

        // 递归应用颜色到所有节点
        val rootNode = mindMap.rootNode
        // A null root leaves the map untouched. Otherwise the root takes colors[0] and the
        // recursion colors every descendant as in applyThemeBackgroundColorRecursively.
        rootNode?.let { 
            applyBackgroundColorRecursively(it, colors, 0)
        }
    }

    /**
     * 递归应用背景颜色到节点及其子节点
     */
    private fun applyBackgroundColorRecursively(node: MindNode, colors: List<Int>, colorIndex: Int) {
        // 设置当前节点背景颜色
        node.backgroundColor = colors[colorIndex % colors.size]

        // 递归应用到子节点
        node.children.forEachIndexed { index, child ->
            applyBackgroundColorRecursively(child, colors, colorIndex + index + 1)
        }
    }

    /**
     * Same dialog pattern as the style picker, but with a vertical list of MindMapThemes.all.
     */
    private fun showThemeSelectDialog() {
        val dialog = Dialog(this)
        val dialogView = layoutInflater.inflate(R.layout.mind_dialog_theme_select, null)

        val recyclerView = dialogView.findViewById<RecyclerView>(R.id.recyclerViewTheme)
        recyclerView.layoutManager = LinearLayoutManager(this)

        val themes = MindMapThemes.all
        // Choosing a theme stores its id on the map, so loadMindMap can restore it. It recolors
        // every node and resets the view before marking the content changed.
        val adapter = MindMapThemeAdapter(themes, binding.mindMapView.theme) { selectedTheme ->
            binding.mindMapView.theme = selectedTheme
            // 应用主题颜色到所有节点
            currentMindMap?.let { mindMap ->
                // 更新主题ID
                mindMap.selectedThemeId = selectedTheme.id
                // 应用主题背景颜色到所有节点
                applyThemeBackgroundColorsToNodes(mindMap, selectedTheme)
                // 刷新视图
                binding.mindMapView.setMindMap(mindMap)
                hasContentChanged = true
            }
            dialog.dismiss()
        }

        recyclerView.adapter = adapter

        val btnCancel = dialogView.findViewById<android.widget.Button>(R.id.btnCancel)
        btnCancel.setOnClickListener {
            dialog.dismiss()
        }

        dialog.setContentView(dialogView)
        dialog.show()
    }

    /**
     * 应用主题背景颜色到所有节点
     */
    private fun applyThemeBackgroundColorsToNodes(mindMap: MindMap, theme: MindMapTheme) {
        // 获取主题的分支颜色列表
        val colors = theme.branchColors

        // 递归应用颜色到所有节点
        val rootNode = mindMap.rootNode
        // Starts the recursion at index 0 for the root; a map without a root is left unchanged.
        rootNode?.let { 
            applyThemeBackgroundColorRecursively(it, colors, 0)
        }
    }

    /**
     * 递归应用主题背景颜色到节点及其子节点
     */
    private fun applyThemeBackgroundColorRecursively(node: MindNode, colors: List<Int>, colorIndex: Int) {
        // 为每个节点设置颜色，使用浅色背景作为节点背景色
        val backgroundColor = createLightBackgroundColor(colors[colorIndex % colors.size])
        // Index rule: a child's index is the parent's index plus its position plus one. For
        // example, root 0 has children 1, 2 and 3, and the child at 2 has first child 3. With five
        // colors, index 7 wraps to 7 % 5 = 2. The colors list must be non-empty, because the index
        // is taken modulo its size.
        node.backgroundColor = backgroundColor
        // The text color is forced to white on every node, whatever the theme.
        node.color = Color.WHITE

        // 递归应用到子节点
        node.children.forEachIndexed { index, child ->
            applyThemeBackgroundColorRecursively(child, colors, colorIndex + index + 1)
        }
    }

    /**
     * 创建浅色背景颜色
     */
    private fun createLightBackgroundColor(baseColor: Int): Int {
        // 将基础颜色转换为浅色版本
        val r = (baseColor shr 16) and 0xFF
        // The alpha byte of the base color is ignored; only red, green and blue are blended.
        val g = (baseColor shr 8) and 0xFF
        val b = baseColor and 0xFF
        
        // 向白色混合以提高亮度
        val factor = 0.7
        // Moves each channel 70% of the way toward 255. For r = 100, that is 100 + 155 × 0.7 =
        // 208.5, truncated to 208. For 0 it gives 178 and 255 stays 255. With inputs in 0..255 the
        // result already lies in range, so coerceIn never changes it.
        val newR = (r + (255 - r) * factor).toInt().coerceIn(0, 255)
        val newG = (g + (255 - g) * factor).toInt().coerceIn(0, 255)
        val newB = (b + (255 - b) * factor).toInt().coerceIn(0, 255)
        
        // The result is rebuilt with alpha 0xFF, so the background is always fully opaque.
        return (0xFF shl 24) or (newR shl 16) or (newG shl 8) or newB
    }

    /**
     * The OK button means vertical and the cancel button means horizontal. The view and the stored
     * map are both updated, so a later save and reload keep the choice.
     */
    private fun showLayoutSelectionDialog() {
        val mindMapView = findViewById<MindMapView>(R.id.mindMapView)
        MessageDialog.show("选择布局", "请选择思维导图布局方式")
            .setOkButton("上下布局") { dialog, _ ->
                mindMapView.layoutType = LayoutType.VERTICAL
                // 保存布局到MindMap
                currentMindMap?.let { mindMap ->
                    mindMap.layoutType = LayoutType.VERTICAL
                    hasContentChanged = true
                }
                dialog.dismiss()
                true
            }
            .setCancelButton("左右布局") { dialog, _ ->
                mindMapView.layoutType = LayoutType.HORIZONTAL
                // 保存布局到MindMap
                currentMindMap?.let { mindMap ->
                    mindMap.layoutType = LayoutType.HORIZONTAL
                    hasContentChanged = true
                }
                dialog.dismiss()
                true
            }
    }

    override fun onBackPressed() {
        // 检查是否有未保存的更改
        if (currentMindMap != null && hasContentChanged) {
            // Saving here passes finish as the onSaved callback, so the screen closes only after a
            // successful write. For a first save, this prompt closes at once and the file-name
            // dialog takes over; a failed or cancelled save leaves the editor open.
            MessageDialog.show("提示", "当前内容尚未保存，是否保存？")
                .setOkButton("保存并退出") { dialog, _ ->
                    saveMindMap { finish() }
                    dialog.dismiss()
                    true
                }
                .setCancelButton("直接退出") { dialog, _ ->
                    dialog.dismiss()
                    finish()
                    true
                }
                .setOtherButton("取消") { dialog, _ ->
                    dialog.dismiss()
                    true
                }
        } else {
            // With no changes, or with no map loaded, back behaves normally and no prompt is
            // shown.
            super.onBackPressed()
        }
    }

    /**
     * Returning false means the options menu is not shown.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // 不创建菜单
        return false
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // Routes the toolbar home button through onBackPressed, so it gets the same
            // unsaved-changes prompt.
            android.R.id.home -> {
                onBackPressed()
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * onSaved runs only after a write that succeeded, never on failure or cancel.
     */
    private fun saveMindMap(onSaved: (() -> Unit)? = null) {
        val mindMap = currentMindMap ?: return
        Log.d("MyMindMapEditor", "点击保存，fileName=${mindMap.fileName}, id=${mindMap.id}, title=${mindMap.title}")
        // A non-blank existing file name means the map was saved or loaded before, so it is
        // overwritten without asking.
        val oldFileName = mindMap.fileName
        if (!oldFileName.isNullOrBlank()) {
            Log.d("MyMindMapEditor", "直接保存，无需弹窗，fileName=${mindMap.fileName}")
            // 已有文件名，直接保存
            val result = mindMapManager.saveMindMapAsFile(mindMap, mindMap.fileName!!)
            if (result) {
                // The thumbnail is written only after the map file itself was saved.
                updateThumbnail(mindMap.fileName!!)
                lastSavedJson = mindMapManager.exportToJson(mindMap)
                // Clearing the flag here is what lets the next back press leave without a prompt.
                hasContentChanged = false
                PopTip.show("保存成功")
                onSaved?.invoke()
            } else {
                PopTip.show("保存失败")
            }
        } else {
            // A first save asks for a name. Input that is blank after trimming keeps the dialog
            // open with a tip.
            Log.d("MyMindMapEditor", "弹出输入文件名对话框，fileName为空")
            // 第一次保存，弹出输入文件名对话框
            InputDialog.show("保存思维导图", "请输入文件名", "保存", "取消")
                .setOkButtonClickListener { dialog, _ ->
                    val fileName = dialog.inputText.trim()
                    Log.d("MyMindMapEditor", "用户输入文件名: $fileName")
                    if (fileName.isNotEmpty()) {
                        // 获取时间戳以确保唯一性
                        val timestamp = System.currentTimeMillis()
                        // Appends the current time in milliseconds, so "plan" becomes "plan_"
                        // followed by that number. Two saves with the same typed name therefore
                        // get different files.
                        val uniqueFileName = "${fileName}_${timestamp}"
                        Log.d("MyMindMapEditor", "第一次保存，实际保存文件名: $uniqueFileName")
                        val result = mindMapManager.saveMindMapAsFile(mindMap, uniqueFileName)
                        if (result) {
                            updateThumbnail(uniqueFileName)
                            lastSavedJson = mindMapManager.exportToJson(mindMap)
                            hasContentChanged = false
                            PopTip.show("保存成功")
                            onSaved?.invoke()
                        } else {
                            PopTip.show("保存失败")
                        }
                        // The name dialog closes after any write attempt, successful or not; only
                        // empty input keeps it open.
                        dialog.dismiss()
                    } else {
                        PopTip.show("请输入文件名")
                    }
                    true
                }
                .setCancelButtonClickListener { dialog, _ ->
                    dialog.dismiss()
                    true
                }
        }
    }

    /**
     * Exports a rendered 800 by 600 image of the view, not the map data.
     */
    private fun exportMindMap() {
        val mindMapView = findViewById<MindMapView>(R.id.mindMapView)
        val mindMap = currentMindMap

        // A null map or one with zero nodes stops here, so no empty image is written.
        if (mindMap == null || mindMap.nodeCount == 0) {
            PopTip.show("当前无可导出的内容")
            return
        }

        // 尝试将导出的内容保存到相册
        val fileName = "mindmap_${System.currentTimeMillis()}.jpg"
        val bitmap = mindMapView.getThumbnailBitmap(800, 600)
        val result = saveBitmapToGallery(bitmap, fileName)

        if (result) {
            PopTip.show("导出成功，已保存到相册")
        } else {
            PopTip.show("导出失败")
        }
    }

    /**
     * Shows only a tip and changes no state.
     */
    private fun importMindMap() {
        PopTip.show("导入功能开发中")
    }

    /**
     * 保存图片到系统相册
     */
    private fun saveBitmapToGallery(bitmap: Bitmap, filename: String): Boolean {
        // Any exception during insert, write or update is caught and reported as false.
        return try {
            val contentValues = android.content.ContentValues().apply {
                put(android.provider.MediaStore.Images.Media.DISPLAY_NAME, filename)
                put(android.provider.MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
                put(android.provider.MediaStore.Images.Media.WIDTH, bitmap.width)
                put(android.provider.MediaStore.Images.Media.HEIGHT, bitmap.height)
                // On Android 10 and later, the file goes under Pictures/MindMap and is marked
                // pending. Other apps do not see it until the pending flag is cleared after
                // writing.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
                    put(android.provider.MediaStore.Images.Media.RELATIVE_PATH, "Pictures/MindMap")
                    put(android.provider.MediaStore.Images.Media.IS_PENDING, 1)
                }
            }
            
            // A null URI from the insert gives false without writing anything.
            val uri = contentResolver.insert(android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
            uri?.let {
                contentResolver.openOutputStream(it)?.use { outputStream ->
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 95, outputStream)
                }
                
                // Clears IS_PENDING so the finished image becomes visible in the gallery.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
                    contentValues.clear()
                    contentValues.put(android.provider.MediaStore.Images.Media.IS_PENDING, 0)
                    contentResolver.update(it, contentValues, null, null)
                }
                true
            } ?: false
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    /**
     * 保存图片到应用目录（不需要权限）
     */
    private fun saveBitmapToAppDir(bitmap: Bitmap, filename: String): Boolean {
        // Writes into the app's private files directory, so no storage permission is involved. Any
        // exception gives false.
        return try {
            Log.d("MindMapEditor", "开始保存缩略图: $filename, bitmap=${bitmap != null}")
            // Thumbnails sit in filesDir/mind_maps, next to the names used by saveMindMap.
            val mindMapsDir = File(filesDir, "mind_maps")
            Log.d("MindMapEditor", "目录: ${mindMapsDir.absolutePath}, 存在: ${mindMapsDir.exists()}")
            if (!mindMapsDir.exists()) {
                val created = mindMapsDir.mkdirs()
                Log.d("MindMapEditor", "创建目录: $created")
            }
            
            val file = File(mindMapsDir, filename)
            Log.d("MindMapEditor", "文件路径: ${file.absolutePath}")
            
            // The use block closes the stream even if compress throws.
            java.io.FileOutputStream(file).use { outputStream ->
                val result = bitmap.compress(Bitmap.CompressFormat.JPEG, 90, outputStream)
                Log.d("MindMapEditor", "压缩结果: $result")
            }
            Log.d("MindMapEditor", "缩略图保存成功: ${file.exists()}, 大小: ${file.length()}")
            true
        } catch (e: Exception) {
            Log.e("MindMapEditor", "保存缩略图失败", e)
            false
        }
    }

    /**
     * Failures here are logged and swallowed, so a thumbnail problem never changes the save result
     * or the dirty flag.
     */
    private fun updateThumbnail(fileName: String) {
        // 在主线程生成缩略图
        try {
            // Renders the current view at 400 by 300, so the thumbnail shows what is on screen at
            // save time.
            val bitmap = findViewById<MindMapView>(R.id.mindMapView).getThumbnailBitmap(400, 300)
            Log.d("MindMapEditor", "生成缩略图: bitmap=${bitmap != null}")
            if (bitmap != null) {
                // Example: "map.json" becomes "map.jpg", and "plan_<millis>" becomes
                // "plan_<millis>.jpg".
                val thumbnailFileName = if (fileName.endsWith(".json")) {
                    fileName.replace(".json", ".jpg")
                } else {
                    "${fileName}.jpg"
                }
                Log.d("MindMapEditor", "缩略图文件名: $thumbnailFileName")
                val result = saveBitmapToAppDir(bitmap, thumbnailFileName)
                Log.d("MindMapEditor", "缩略图保存结果: $result")
                if (result) {
                    Log.d("MindMapEditor", "缩略图更新成功: $thumbnailFileName")
                } else {
                    Log.e("MindMapEditor", "缩略图更新失败: $thumbnailFileName")
                }
            } else {
                Log.e("MindMapEditor", "缩略图生成失败")
            }
        } catch (e: Exception) {
            Log.e("MindMapEditor", "更新缩略图异常", e)
        }
    }

    /**
     * Makes the window draw past screen limits, then hides the system bars in a way that depends
     * on the API level. Before Android 10, only the window flag is applied.
     */
    private fun disableBackGesture() {
        try {
            // 设置窗口标志，允许布局延伸到屏幕边界之外
            window.addFlags(android.view.WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)

            // 对于Android 11+，使用WindowInsetsController
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                // 尝试使用WindowInsetsController设置沉浸式模式
                try {
                    // On Android 11 and later, the bars come back briefly after a swipe from the
                    // edge, then hide again.
                    val controller = window.decorView.windowInsetsController
                    if (controller != null) {
                        // 设置系统栏行为为滑动时临时显示
                        controller.systemBarsBehavior = android.view.WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
                        // 隐藏系统栏
                        controller.hide(android.view.WindowInsets.Type.systemBars())
                    }
                } catch (e: Exception) {
                    Log.d("MindMapEditor", "无法设置窗口插入控制器: ${e.message}")
                }
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // Android 10的沉浸式模式
                try {
                    // On Android 10, the sticky immersive flags hide the navigation bar while the
                    // layout stays stable when it reappears.
                    window.decorView.systemUiVisibility = (
                            android.view.View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or
                                    android.view.View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                                    android.view.View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                                    android.view.View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            )
                } catch (e: Exception) {
                    Log.d("MindMapEditor", "无法设置系统UI可见性: ${e.message}")
                }
            }

            // This is logged whenever no exception escaped, even if the controller was null and
            // nothing was hidden.
            Log.d("MindMapEditor", "已禁用返回手势")
        } catch (e: Exception) {
            Log.e("MindMapEditor", "禁用返回手势失败", e)
        }
    }
}
