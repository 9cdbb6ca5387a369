/*
 * A mind-map node that owns its subtree through the mutable children list. addChild stamps
 * parentId and level on whatever it attaches, and the tree queries recurse through children from
 * there.
 */
package com.sc.mind.model

import java.util.UUID

// 思维导图节点数据模型
data class MindNode(
    var id: String = UUID.randomUUID().toString(),
    var text: String = "",
    var x: Float = 0f,
    var y: Float = 0f,
    var width: Float = 0f,
    var height: Float = 0f,
    var level: Int = 0,
    var parentId: String? = null,
    var children: MutableList<MindNode> = mutableListOf(),
    var color: Int = 0xFF2196F3.toInt(),
    var backgroundColor: Int = 0xFFFFFFFF.toInt(),
    var fontSize: Float = 16f,
    var isExpanded: Boolean = true,
    var isSelected: Boolean = false
) {
    // 添加子节点
    fun addChild(childNode: MindNode) {
        // 检查是否已经存在相同ID的子节点，避免重复添加
        if (children.any { it.id == childNode.id }) {
            // A duplicate id is ignored silently, so the existing child and its subtree stay as
            // they are.
            return
        }
        childNode.parentId = this.id
        // The child's level is set, and its own descendants follow it down the tree.
        childNode.level = this.level + 1
        // Example: a parent at level 1 adopts a child whose own child is at level 0, which makes
        // the child level 2 and the grandchild level 3.
        fun relevel(node: MindNode): Unit = node.children.forEach { it.level = node.level + 1; relevel(it) }
        relevel(childNode)
        children.add(childNode)
    }
    
    // 添加子节点（通过ID）
    fun addChild(childId: String) {
        // 检查是否已经存在相同ID的子节点，避免重复添加
        if (children.any { it.id == childId }) {
            return
        }
        
        // 用该ID创建新的子节点并添加
        val childNode = MindNode(id = childId)
        // The new node has default text and no children, so no releveling is needed.
        childNode.parentId = this.id
        childNode.level = this.level + 1
        children.add(childNode)
    }
    
    // 移除子节点
    fun removeChild(childId: String) {
        // Every child with this id is dropped along with its subtree, and an unknown id changes
        // nothing.
        children.removeAll { it.id == childId }
    }
    
    // 获取所有直接子节点的ID
    fun getAllChildren(): List<String> {
        return children.map { it.id }
    }
    
    // 查找子节点
    fun findChildById(childId: String): MindNode? {
        return children.find { it.id == childId }
    }
    
    // 判断是否为根节点
    val isRoot: Boolean
        get() = parentId == null
    
    // 判断是否为叶子节点
    fun isLeaf(): Boolean {
        return children.isEmpty()
    }
    
    // 获取节点深度
    fun getDepth(): Int {
        // Returns the stored level without recomputing it, so it is only as accurate as addChild
        // left it.
        return level
    }
    
    // 获取节点所有后代
    fun getAllDescendants(): List<MindNode> {
        val descendants = mutableListOf<MindNode>()
        
        fun traverse(node: MindNode) {
            // A node's whole children list is added before the recursion, so the order is the
            // root's children, then the first child's subtree, and so on.
            descendants.addAll(node.children)
            node.children.forEach { traverse(it) }
        }
        
        traverse(this)
        return descendants
    }
    
    // 获取节点数量（包括自身）
    fun getNodeCount(): Int {
        // A leaf yields 1, and each node adds its children's subtree totals.
        return 1 + children.sumOf { it.getNodeCount() }
    }
}
