/*
 * Holds one mind map document: its node tree under rootNode, document-level style and view
 * settings, and an index from node id to node used for lookups. The index does not follow the tree
 * by itself, so callers that change children directly must call rebuildNodeMap, while
 * setRootNodeInternal, deleteNode and restoreFromHistory update it themselves. Undo and redo keep
 * whole-document snapshots as Gson JSON strings, and pushToUndoStack must be called before an edit
 * so the state before it can be recovered.
 */
package com.sc.mind.model

import android.graphics.Color
import com.google.gson.Gson
import com.sc.mind.view.MindMapStyle
import java.util.Stack
import java.util.UUID

/**
 * 思维导图数据模型
 * 代表整个思维导图文档
 */
data class MindMap(
    var id: String = UUID.randomUUID().toString(),
    var title: String = "",
    var rootNode: MindNode? = null,
    var createdTime: Long = System.currentTimeMillis(),
    var modifiedTime: Long = System.currentTimeMillis(),

    // 文档级别的样式设置
    var theme: String = "default",
    var selectedThemeId: String? = null,
    var selectedStyle: MindMapStyle = MindMapStyle.ROUNDED_BAR_CURVE,
    var backgroundColor: Int = Color.WHITE,

    // 视图状态
    var zoom: Float = 1.0f,
    var centerX: Float = 0f,
    var centerY: Float = 0f,
    var layoutType: LayoutType = LayoutType.VERTICAL, // 布局类型
    var fileName: String? = null, // 文件名

    /**
     * 显示时用的文件名
     */
    @Transient
    var displayFileName: String? = null,
) {
    /**
     * After a rebuild this holds exactly the nodes reachable from rootNode; being transient, Gson
     * leaves it out of snapshots.
     */
    @Transient
    private val nodeMap = mutableMapOf<String, MindNode>()

    /**
     * Each entry is a JSON string made from copyForHistory, with the newest state on top.
     */
    @Transient
    private val undoStack = Stack<String>()

    @Transient
    private val redoStack = Stack<String>()

    @Transient
    private val gson = Gson()

    // 获取所有节点
    val allNodes: List<MindNode> get() = nodeMap.values.toList()

    // 通过ID查找节点
    fun findNodeById(nodeId: String): MindNode? = nodeMap[nodeId]

    // 添加节点到节点映射
    fun addNodeToMap(node: MindNode) {
        nodeMap[node.id] = node
    }

    // 从节点映射中移除节点
    fun removeNodeFromMap(nodeId: String) {
        nodeMap.remove(nodeId)
    }

    // 重建节点映射
    private fun updateNodeMap() {
        nodeMap.clear()
        // Depth-first walk; if two nodes share an id, the one visited last wins.
        fun traverse(node: MindNode?) {
            node ?: return
            nodeMap[node.id] = node
            node.children.forEach { traverse(it) }
        }
        traverse(rootNode)
    }

    // 公开方法，用于在外部修改了树结构后，重建节点映射
    fun rebuildNodeMap() {
        updateNodeMap()
    }

    // 设置根节点
    fun setRootNodeInternal(node: MindNode) {
        rootNode = node
        // 将根节点的层级和父ID设置正确
        node.level = 0
        node.parentId = null
        updateNodeMap()
    }

    // 删除节点
    fun deleteNode(nodeId: String): Boolean {
        val node = findNodeById(nodeId) ?: return false

        // 找到父节点
        val parentId = node.parentId
        if (parentId != null) {
            val parent = findNodeById(parentId)
            // The subtree is unlinked from the tree only when its parent is found in the index.
            parent?.removeChild(nodeId)
        }

        // 递归删除所有子节点
        fun deleteRecursive(n: MindNode) {
            for (child in n.children.toList()) { // Use toList to avoid concurrent modification
                deleteRecursive(child)
            }
            // Children leave the index before their parent, so a node with two leaf children
            // removes three entries.
            removeNodeFromMap(n.id)
        }

        deleteRecursive(node)
        return true
    }

    // 更新最后修改时间
    fun updateModifiedTime() {
        modifiedTime = System.currentTimeMillis()
    }

    // 获取思维导图的统计信息
    val nodeCount: Int get() = rootNode?.getNodeCount() ?: 0
    /**
     * Uses the stored level of each indexed node and gives 0 when the index is empty.
     */
    fun getMaxLevel(): Int = allNodes.maxOfOrNull { it.level } ?: 0

    // Undo/Redo methods
    fun pushToUndoStack() {
        // 创建状态快照
        val jsonState = gson.toJson(this.copyForHistory())
        undoStack.push(jsonState)
        // A new edit starts a new branch of history, so states undone earlier can no longer be
        // redone.
        redoStack.clear()
    }

    fun undo(): Boolean {
        // Returns false and changes nothing when there is no earlier state.
        if (undoStack.isEmpty()) return false

        // 将当前状态推入redo栈
        redoStack.push(gson.toJson(this.copyForHistory()))

        val previousStateJson = undoStack.pop()
        val previousMindMap = gson.fromJson(previousStateJson, MindMap::class.java)

        // 恢复状态
        this.restoreFromHistory(previousMindMap)
        return true
    }

    fun redo(): Boolean {
        if (redoStack.isEmpty()) return false

        // 将当前状态推入undo栈
        undoStack.push(gson.toJson(this.copyForHistory()))

        val nextStateJson = redoStack.pop()
        val nextMindMap = gson.fromJson(nextStateJson, MindMap::class.java)

        // 恢复状态
        this.restoreFromHistory(nextMindMap)
        return true
    }

    // 创建一个用于历史记录的副本
    fun copyForHistory(): MindMap {
        // 复制整个MindMap对象，而不是只复制rootNode
        val json = gson.toJson(this)
        // The JSON round trip deep-copies the tree, so later edits to live nodes leave the
        // snapshot unchanged.
        val copiedMindMap = gson.fromJson(json, MindMap::class.java)
        // 重置视图状态
        copiedMindMap.zoom = 1.0f
        // View fields are reset in the snapshot, and restoreFromHistory never reads them back.
        copiedMindMap.centerX = 0f
        copiedMindMap.centerY = 0f
        // 复制样式属性
        copiedMindMap.theme = this.theme
        copiedMindMap.backgroundColor = this.backgroundColor
        return copiedMindMap
    }

    // 从历史记录中恢复状态
    fun restoreFromHistory(other: MindMap) {
        this.id = other.id
        // The parsed snapshot's tree is used as is, and the index is rebuilt from it next.
        this.rootNode = other.rootNode
        // 关键：恢复后必须重建映射
        rebuildNodeMap()
        // 复制其他属性
        this.title = other.title // restore title from history
        // Theme, style, background, layout, file name and view fields are not restored and keep
        // their current values.
        this.modifiedTime = other.modifiedTime
    }
}
