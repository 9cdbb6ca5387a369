/*
 * Keeps mind maps as Gson JSON files in a "mind_maps" folder under the app's internal files
 * directory, and applies edits to an in-memory MindMap. Files are named either by map id
 * (saveMindMap, loadMindMap, deleteMindMap) or by a caller-supplied name that gets ".json"
 * appended when missing. Every node-editing method pushes an undo snapshot before it looks up its
 * target, so an edit that returns false or null still leaves a snapshot. Edits change memory only,
 * and a save call must follow to persist them.
 */
package com.sc.mind.manager

import android.content.Context
import android.util.Log
import com.google.gson.Gson
import com.sc.mind.model.MindMap
import com.sc.mind.model.MindNode
import java.io.File
import java.io.FileReader
import java.io.FileWriter

/**
 * 思维导图管理器 - 负责文件存储和管理
 */
class MindMapManager(private val context: Context) {
    
    private val gson = Gson()
    private val mindMapsDir: File = File(context.filesDir, "mind_maps")
    
    init {
        // The folder is created once, at construction, so the save methods write into it without
        // checking; the result of mkdirs is not checked.
        if (!mindMapsDir.exists()) {
            mindMapsDir.mkdirs()
        }
    }
    
    /**
     * 创建新的思维导图
     */
    fun createMindMap(title: String): MindMap {
        val mindMap = MindMap(title = title)
        val rootNode = MindNode(
            text = title
        )
        // The root node's text is the map title, so a new map starts with exactly one node.
        mindMap.setRootNodeInternal(rootNode)
        return mindMap
    }
    
    /**
     * 保存思维导图到文件
     */
    fun saveMindMap(mindMap: MindMap): Boolean {
        return try {
            // The modified time is bumped before serializing, so the stored JSON carries the new
            // time that getAllMindMaps later sorts on.
            mindMap.updateModifiedTime()
            // Saving under the same id overwrites the earlier file, because FileWriter truncates;
            // any write error is caught and reported as false.
            val file = File(mindMapsDir, "${mindMap.id}.json")
            val json = gson.toJson(mindMap)
            FileWriter(file).use { writer ->
                writer.write(json)
            }
            true
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }
    
    /**
     * 保存思维导图为独立文件
     * @param mindMap 思维导图数据
     * @param fileName 文件名，没有.json后缀时自动补上
     * @return 是否保存成功
     */
    fun saveMindMapAsFile(mindMap: MindMap, fileName: String): Boolean {
        // For example, "plan" becomes "plan.json" and "plan.json" stays as is; the name is stored
        // in mindMap.fileName before serializing, so the JSON records its own file name.
        val realFileName = if (fileName.endsWith(".json")) fileName else "$fileName.json"
        Log.d("MindMapManager", "[saveMindMapAsFile] 赋值 fileName: $realFileName，原fileName=${mindMap.fileName}")
        mindMap.fileName = realFileName
        mindMap.updateModifiedTime()
        val file = File(mindMapsDir, realFileName)
        val json = gson.toJson(mindMap)
        // There is no try here, so write errors reach the caller as exceptions, and true is
        // returned only after a completed write.
        FileWriter(file).use { writer ->
            writer.write(json)
        }
        return true
    }
    
    /**
     * 从文件加载思维导图
     */
    fun loadMindMap(mindMapId: String): MindMap? {
        return try {
            val file = File(mindMapsDir, "$mindMapId.json")
            // A missing file yields null, and a parse error also yields null through the catch
            // below.
            if (!file.exists()) return null
            
            FileReader(file).use { reader ->
                val mindMap = gson.fromJson(reader, MindMap::class.java)
                // The node lookup table is rebuilt from the parsed tree so that findNodeById and
                // the edit methods work on the loaded map.
                mindMap.rebuildNodeMap()
                mindMap
            }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
    
    /**
     * 从文件名加载思维导图
     * @param fileName 文件名
     * @return MindMap对象
     */
    fun loadMindMapByFileName(fileName: String): MindMap? {
        val realFileName = if (fileName.endsWith(".json")) fileName else "$fileName.json"
        val file = File(mindMapsDir, realFileName)
        if (!file.exists()) return null
        // Unlike loadMindMap, read and parse errors are not caught here and propagate to the
        // caller.
        FileReader(file).use { reader ->
            val mindMap = gson.fromJson(reader, MindMap::class.java)
            mindMap.rebuildNodeMap()
            return mindMap
        }
    }
    
    /**
     * 获取所有思维导图列表
     */
    fun getAllMindMaps(): List<MindMap> {
        val mindMaps = mutableListOf<MindMap>()
        // listFiles returns null when the folder cannot be listed, and the result is then an empty
        // list.
        mindMapsDir.listFiles()?.forEach { file ->
            if (file.extension == "json") {
                try {
                    // Each file is parsed inside its own try, so one unreadable file is skipped
                    // without stopping the listing; rebuildNodeMap is not called on these maps.
                    FileReader(file).use { reader ->
                        val mindMap = gson.fromJson(reader, MindMap::class.java)
                        // 设置displayFileName为.mind后缀
                        mindMap.displayFileName = file.name.replace(".json", ".mind")
                        // The display name comes from the actual file name, for example "a.json"
                        // becomes "a.mind", and it is independent of the fileName stored inside
                        // the JSON.
                        Log.d("MindMapManager", "[getAllMindMaps] displayFileName: ${mindMap.displayFileName}, fileName: ${mindMap.fileName}")
                        mindMaps.add(mindMap)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        // Newest first, by the modifiedTime written at save.
        return mindMaps.sortedByDescending { it.modifiedTime }
    }
    
    /**
     * 删除思维导图
     */
    fun deleteMindMap(mindMapId: String): Boolean {
        return try {
            // 先按id对应的文件名查找
            val file = File(mindMapsDir, "$mindMapId.json")
            // Fast path for files saved by id; the result of delete is ignored, so true is
            // returned once the file exists.
            if (file.exists()) {
                file.delete()
                return true
            }
            // 遍历所有文件，按id查找
            mindMapsDir.listFiles()?.forEach { f ->
                try {
                    // Slow path for files saved under custom names, where each JSON file is parsed
                    // until its id matches; the return inside the inline forEach and use exits the
                    // whole method.
                    if (f.extension == "json") {
                        FileReader(f).use { reader ->
                            val mindMap = gson.fromJson(reader, MindMap::class.java)
                            if (mindMap.id == mindMapId) {
                                f.delete()
                                return true
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            false
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }
    
    /**
     * 按文件名删除思维导图
     */
    fun deleteMindMapByFileName(fileName: String): Boolean {
        return try {
            // The name is normalized the same way as in saveMindMapAsFile, so "plan" and
            // "plan.json" delete the same file.
            val realFileName = if (fileName.endsWith(".json")) fileName else "$fileName.json"
            val file = File(mindMapsDir, realFileName)
            if (file.exists()) {
                file.delete()
                true
            } else {
                false
            }
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }
    
    /**
     * 添加子节点
     */
    fun addChildNode(mindMap: MindMap, parentNodeId: String, childText: String): MindNode? {
        mindMap.pushToUndoStack()
        // A missing parent returns null, but only after the undo snapshot was pushed.
        val parentNode = mindMap.findNodeById(parentNodeId) ?: return null
        val newNode = MindNode(
            text = childText,
            level = parentNode.level + 1,
            parentId = parentNodeId
        )
        parentNode.addChild(newNode)
        // The new node is registered in the map's lookup table as well as under its parent, so
        // later findNodeById calls can reach it.
        mindMap.addNodeToMap(newNode)
        return newNode
    }
    
    /**
     * 删除节点
     */
    fun deleteNode(mindMap: MindMap, nodeId: String): Boolean {
        mindMap.pushToUndoStack()
        // Any tree and lookup bookkeeping for the removal is left to MindMap.deleteNode.
        return mindMap.deleteNode(nodeId)
    }
    
    /**
     * 更新节点文本
     */
    fun updateNodeText(mindMap: MindMap, nodeId: String, newText: String): Boolean {
        mindMap.pushToUndoStack()
        val node = mindMap.findNodeById(nodeId) ?: return false
        node.text = newText
        return true
    }
    
    /**
     * 更新节点颜色
     */
    fun updateNodeColor(mindMap: MindMap, nodeId: String, color: Int): Boolean {
        mindMap.pushToUndoStack()
        val node = mindMap.findNodeById(nodeId) ?: return false
        node.color = color
        return true
    }
    
    /**
     * 更新节点背景颜色
     */
    fun updateNodeBackgroundColor(mindMap: MindMap, nodeId: String, backgroundColor: Int): Boolean {
        mindMap.pushToUndoStack()
        val node = mindMap.findNodeById(nodeId) ?: return false
        node.backgroundColor = backgroundColor
        return true
    }
    
    /**
     * 更新节点字体大小
     */
    fun updateNodeFontSize(mindMap: MindMap, nodeId: String, fontSize: Float): Boolean {
        mindMap.pushToUndoStack()
        val node = mindMap.findNodeById(nodeId) ?: return false
        node.fontSize = fontSize
        return true
    }
    
    /**
     * 切换节点扩张状态
     */
    fun toggleNodeExpanded(mindMap: MindMap, nodeId: String): Boolean {
        mindMap.pushToUndoStack()
        val node = mindMap.findNodeById(nodeId) ?: return false
        // The toggle needs no new value from the caller; calling it twice restores the original
        // state but pushes two snapshots.
        node.isExpanded = !node.isExpanded
        return true
    }
    
    /**
     * 获取下一个颜色（按索引循环）
     */
    fun getNextColor(currentIndex: Int): Int {
        val colors = listOf(
            0xFF2196F3.toInt(), // 蓝色
            0xFF4CAF50.toInt(), // 绿色
            0xFFFF9800.toInt(), // 橙色
            0xFFE91E63.toInt(), // 粉色
            0xFF9C27B0.toInt(), // 紫色
            0xFF607D8B.toInt(), // 蓝灰色
            0xFFFF5722.toInt(), // 深橙色
            0xFF795548.toInt()  // 棕色
        )
        // The index wraps modulo the 8 entries, so index 9 gives 9 % 8 = 1, the green entry.
        return colors[currentIndex % colors.size]
    }
    
    /**
     * 导出思维导图为 JSON
     */
    fun exportToJson(mindMap: MindMap): String {
        // This only serializes and neither writes a file nor touches modifiedTime.
        return gson.toJson(mindMap)
    }
    
    /**
     * 从 JSON 导入思维导图
     */
    fun importFromJson(json: String): MindMap? {
        return try {
            // The map is returned as parsed, without the rebuildNodeMap call that loadMindMap
            // makes.
            gson.fromJson(json, MindMap::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
    
    /**
     * 复制节点（只复制文本和样式，不含子节点）
     */
    fun copyNode(mindMap: MindMap, nodeId: String): MindNode? {
        val originalNode = mindMap.findNodeById(nodeId) ?: return null
        
        // The copy is a fresh MindNode with its own defaults for id, level and parent, and it is
        // not added to any map.
        return MindNode(
            text = originalNode.text,
            color = originalNode.color,
            backgroundColor = originalNode.backgroundColor,
            fontSize = originalNode.fontSize
        )
    }
    
    /**
     * 移动节点到新的父节点下
     */
    fun moveNode(mindMap: MindMap, nodeId: String, newParentId: String): Boolean {
        mindMap.pushToUndoStack()
        
        val node = mindMap.findNodeById(nodeId) ?: return false
        // Both ids must resolve, and the check below also rejects a target that is the node itself
        // or one of its descendants.
        val newParent = mindMap.findNodeById(newParentId) ?: return false
        // 不能移到自身或其后代之下，否则整棵子树脱离导图
        if (newParentId == nodeId || node.getAllDescendants().any { it.id == newParentId }) return false
        
        // 从原父节点移除
        node.parentId?.let { oldParentId ->
            mindMap.findNodeById(oldParentId)?.removeChild(nodeId)
        }
        
        // 添加到新父节点下
        newParent.addChild(node)
        // Only the moved node's parentId and level are reassigned after it is attached, so a
        // parent at level 2 makes the node level 3.
        node.parentId = newParentId
        node.level = newParent.level + 1
        
        return true
    }
}
