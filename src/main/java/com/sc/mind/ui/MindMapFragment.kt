/*
 * Lists the saved mind maps from MindMapManager and leads the user into creating, editing or
 * deleting them through DialogX dialogs. Each load replaces all adapter data and switches between
 * the empty view and the list; onStart, onResume and a successful delete all trigger a load. A
 * blank map goes through a title prompt. A template goes through a full-screen picker and
 * TemplatePreviewActivity, then comes back through onActivityResult. The create, edit and template
 * paths all end in openMindMapEditor, which sends one kind of extra to MindMapEditorActivity.
 */
package com.sc.mind.ui

import android.app.Dialog
import android.content.Intent
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lansadex.lib_base.app.BaseFragment
import com.lansadex.lib_base.app.BaseViewModel
import com.kongzue.dialogx.dialogs.InputDialog
import com.kongzue.dialogx.dialogs.MessageDialog
import com.kongzue.dialogx.dialogs.PopTip
import com.sc.mind.R
import com.sc.mind.adapter.MindMapAdapter
import com.sc.mind.adapter.TemplateAdapter
import com.sc.mind.databinding.MindFragmentMindMapBinding
import com.sc.mind.manager.MindMapManager
import com.sc.mind.manager.MindMapTemplateManager
import com.sc.mind.model.MindMap
import com.sc.mind.model.MindMapTemplate

/**
 * 思维导图Fragment
 */
class MindMapFragment : BaseFragment<BaseViewModel, MindFragmentMindMapBinding>(
    MindFragmentMindMapBinding::inflate,
    BaseViewModel::class.java
) {
    
    /**
     * Created in initData from the fragment context; loadMindMaps and deleteMindMap read it
     * without a check, so it must be set before the first load.
     */
    private lateinit var mindMapManager: MindMapManager
    /**
     * Built in setupRecyclerView and filled by loadMindMaps, so setupRecyclerView has to run
     * before any load.
     */
    private lateinit var adapter: MindMapAdapter
    
    companion object {
        /**
         * Marks the TemplatePreviewActivity launch so onActivityResult can pick out that result
         * among others.
         */
        private const val TEMPLATE_PREVIEW_REQUEST_CODE = 1001
    }
    
    /**
     * Order matters here: initData and setupRecyclerView create the lateinit fields that
     * loadMindMaps uses, and the back icon stays hidden until a host such as MindMapActivity calls
     * showBackButton.
     */
    override fun initView() {
        // 默认隐藏返回按钮
        hideBackButton()
        setTopView(binding.titleBar)
        initInformationFlowAd(binding.adFlow)
        initData()
        setupRecyclerView()
        setupListeners()
        loadMindMaps()
    }
    
    /**
     * 显示返回按钮
     */
    fun showBackButton() {
        binding.titleBar.showBackIcon()
    }
    
    /**
     * 隐藏返回按钮
     */
    fun hideBackButton() {
        binding.titleBar.hideBackIcon()
    }
    
    private fun initData() {
        mindMapManager = MindMapManager(requireContext())
    }
    
    private fun setupRecyclerView() {
        adapter = MindMapAdapter()
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            this.adapter = this@MindMapFragment.adapter
        }
        
        // 设置点击事件
        adapter.setOnItemClickListener { mindMap ->
            openMindMapEditor(mindMap)
        }
        
        // A short tap goes straight to the editor, while a long press on the same item opens the
        // edit/delete menu.
        adapter.setOnItemLongClickListener { mindMap ->
            showMindMapOptions(mindMap)
        }
    }
    
    private fun setupListeners() {
        binding.fabAdd.setOnClickListener {
            showCreateMindMapDialog()
        }
    }
    
    private fun loadMindMaps() {
        Log.d("MindMapFragment", "开始加载思维导图列表")
        // The whole list is fetched on the calling thread and replaced on every call, not diffed,
        // which is why notifyDataSetChanged follows.
        val mindMaps = mindMapManager.getAllMindMaps()
        Log.d("MindMapFragment", "获取到 ${mindMaps.size} 个思维导图")
        
        // 更新适配器数据
        adapter.setData(mindMaps)
        adapter.notifyDataSetChanged()
        
        // 显示空状态或列表
        if (mindMaps.isEmpty()) {
            // With zero maps the empty view takes the list's place; any count above zero shows the
            // list and hides the empty view.
            binding.mindEmptyView.visibility = View.VISIBLE
            binding.recyclerView.visibility = View.GONE
            Log.d("MindMapFragment", "显示空状态")
        } else {
            binding.mindEmptyView.visibility = View.GONE
            binding.recyclerView.visibility = View.VISIBLE
            Log.d("MindMapFragment", "显示思维导图列表")
        }
    }
    
    /**
     * Gives a three-way choice: the OK button leads to the template picker, the cancel button to a
     * blank map with a title prompt, and the other button only closes the dialog.
     */
    private fun showCreateMindMapDialog() {
        // 使用 DialogX 显示创建方式选择对话框
        MessageDialog.show("创建思维导图", "请选择创建方式")
            .setOkButton("使用模板") { dialog, _ ->
                // 用户选择使用模板
                dialog.dismiss()
                showTemplateSelectionDialog()
                true
            }
            .setCancelButton("空白文档") { dialog, _ ->
                // 用户选择空白文档
                dialog.dismiss()
                showTitleInputDialog(null) // 空白文档，不传模板
                true
            }
            .setOtherButton("取消") { dialog, _ ->
                dialog.dismiss()
                true
            }
    }
    
    private fun showTemplateSelectionDialog() {
        // 创建全屏模板选择框
        val dialog = Dialog(requireContext(), android.R.style.Theme_Black_NoTitleBar_Fullscreen)
        // Inflated with a null parent because the Dialog becomes its container through
        // setContentView below.
        val view = LayoutInflater.from(requireContext()).inflate(R.layout.mind_dialog_template_select, null)
        
        // 获取模板数据
        val workplaceTemplates = MindMapTemplateManager.getWorkplaceTemplates()
        val studyTemplates = MindMapTemplateManager.getStudyTemplates()
        val lifeTemplates = MindMapTemplateManager.getLifeTemplates()
        
        // 设置职场模板RecyclerView
        val recyclerViewWorkplace = view.findViewById<RecyclerView>(R.id.recyclerViewWorkplace)
        // All three template rows scroll horizontally and follow one pattern: picking a card
        // dismisses this dialog first and then starts the preview, so the picker is gone when the
        // user returns.
        recyclerViewWorkplace.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        val workplaceAdapter = TemplateAdapter(workplaceTemplates) { template ->
            // 用户选择了职场模板
            Log.d("MindMapFragment", "职场模板被选中: ${template.name}")
            dialog.dismiss()
            openTemplatePreview(template)
        }
        recyclerViewWorkplace.adapter = workplaceAdapter
        
        // 设置学习模板RecyclerView
        val recyclerViewStudy = view.findViewById<RecyclerView>(R.id.recyclerViewStudy)
        recyclerViewStudy.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        val studyAdapter = TemplateAdapter(studyTemplates) { template ->
            // 用户选择了学习模板
            Log.d("MindMapFragment", "学习模板被选中: ${template.name}")
            dialog.dismiss()
            openTemplatePreview(template)
        }
        recyclerViewStudy.adapter = studyAdapter
        
        // 设置生活模板RecyclerView
        val recyclerViewLife = view.findViewById<RecyclerView>(R.id.recyclerViewLife)
        recyclerViewLife.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        val lifeAdapter = TemplateAdapter(lifeTemplates) { template ->
            // 用户选择了生活模板
            Log.d("MindMapFragment", "生活模板被选中: ${template.name}")
            dialog.dismiss()
            openTemplatePreview(template)
        }
        recyclerViewLife.adapter = lifeAdapter
        
        // 设置关闭按钮
        val ivClose = view.findViewById<ImageView>(R.id.ivClose)
        // The close icon only dismisses the dialog, so no map is created.
        ivClose.setOnClickListener {
            dialog.dismiss()
        }
        
        dialog.setContentView(view)
        dialog.show()
    }
    
    /**
     * 打开模板预览页面
     */
    private fun openTemplatePreview(template: MindMapTemplate) {
        Log.d("MindMapFragment", "准备打开模板预览: ${template.name}")
        val intent = Intent(requireContext(), TemplatePreviewActivity::class.java).apply {
            putExtra("template_id", template.id)
        }
        // The result comes back to onActivityResult under request code 1001, and the map is built
        // from the template there, not here.
        startActivityForResult(intent, TEMPLATE_PREVIEW_REQUEST_CODE)
    }
    
    private fun showTitleInputDialog(template: MindMapTemplate?) {
        // For example, a template named "Plan" gives the title "创建Plan", and a null template gives
        // "新建"; the only call in this file passes null.
        val title = if (template != null) "创建${template.name}" else "新建"
        InputDialog.show(title, "请输入中心主题", "确定", "取消")
            .setOkButtonClickListener { dialog, _ ->
                val input = dialog.inputText
                // Blank or whitespace-only input shows a tip and skips both createMindMap and
                // dismiss, so the user can type again in the same dialog.
                if (input.isNotBlank()) {
                    createMindMap(input, template)
                    dialog.dismiss()
                } else {
                    PopTip.show("请输入中心主题")
                }
                true
            }
            .setCancelButtonClickListener { dialog, _ ->
                dialog.dismiss()
                true
            }
    }
    
    /**
     * The template path builds the map through the template itself and the blank path through the
     * manager; in both cases the map goes straight on to the editor.
     */
    private fun createMindMap(title: String, template: MindMapTemplate? = null) {
        val mindMap = if (template != null) {
            // 使用模板创建
            template.createMindMap(title)
        } else {
            // 空白文档
            mindMapManager.createMindMap(title)
        }
        openMindMapEditor(mindMap, template)
    }
    
    private fun openMindMapEditor(mindMap: MindMap, template: MindMapTemplate? = null) {
        // Exactly one kind of extra is sent, by precedence: with a template, only the flag and the
        // template id go; otherwise a map with a fileName is opened by that name; otherwise only
        // its title goes as center_theme.
        val intent = Intent(requireContext(), MindMapEditorActivity::class.java).apply {
            // 优先传递模板，其次 fileName，都没有则传递中心主题
            if (template != null) {
                // 从模板创建，传递模板数据
                putExtra("is_from_template", true)
                putExtra("template_id", template.id)
            } else if (mindMap.fileName != null) {
                // 从文件打开，传递文件名
                putExtra("mind_map_file_name", mindMap.fileName)
            } else {
                // 新建文档，传递中心主题
                putExtra("center_theme", mindMap.title)
            }
        }
        startActivity(intent)
    }
    
    private fun showMindMapOptions(mindMap: MindMap) {
        // 使用 DialogX 显示操作选项
        MessageDialog.show("操作", "请选择操作")
            .setOkButton("编辑") { dialog, _ ->
                // 编辑思维导图
                dialog.dismiss()
                // No template is passed here, so an existing map is opened by fileName when it has
                // one, or else by its title.
                openMindMapEditor(mindMap)
                true
            }
            .setCancelButton("删除") { dialog, _ ->
                dialog.dismiss()
                // 显示删除确认对话框
                showDeleteConfirmDialog(mindMap)
                true
            }
            .setOtherButton("取消") { dialog, _ ->
                dialog.dismiss()
                true
            }
    }
    
    private fun showDeleteConfirmDialog(mindMap: MindMap) {
        // 显示删除确认对话框
        MessageDialog.show("确认删除", "确定要删除这个思维导图吗？")
            .setOkButton("确定") { dialog, _ ->
                dialog.dismiss()
                // The delete runs only after this second confirmation; the first menu's delete
                // button just opens this dialog.
                deleteMindMap(mindMap)
                true
            }
            .setCancelButton("取消") { dialog, _ ->
                dialog.dismiss()
                true
            }
    }
    
    private fun deleteMindMap(mindMap: MindMap) {
        // For example, a map with fileName "abc" is tried by name first; if that returns false, or
        // the name is null or blank, deletion falls back to mindMap.id. The !! is covered by the
        // isNullOrBlank check.
        var deleted = if (!mindMap.fileName.isNullOrBlank()) {
            // 使用 fileName 删除
            mindMapManager.deleteMindMapByFileName(mindMap.fileName!!)
        } else {
            false
        }
        if (!deleted) {
            // 按 fileName 删除失败时使用 id 删除
            deleted = mindMapManager.deleteMindMap(mindMap.id)
        }
        // Only a successful delete reloads the list, so after a failure the item stays visible
        // next to the tip.
        if (deleted) {
            PopTip.show("删除成功")
            loadMindMaps()
        } else {
            PopTip.show("删除失败")
        }
    }
    
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        
        // All three conditions must hold, so a cancelled preview or a result with no intent
        // creates nothing.
        if (requestCode == TEMPLATE_PREVIEW_REQUEST_CODE && resultCode == android.app.Activity.RESULT_OK && data != null) {
            val templateId = data.getStringExtra("template_id")
            data.getStringExtra("template_name")
            
            if (templateId != null) {
                // An id that no longer matches a template is dropped without a message; otherwise
                // the template's own name becomes the center theme, and the title prompt is
                // skipped.
                val template = MindMapTemplateManager.getTemplateById(templateId)
                if (template != null) {
                    val title = template.name
                    Log.d("MindMapFragment", "从模板创建思维导图: $title, 模板ID: $templateId")
                    createMindMap(title, template)
                }
            }
        }
    }
    
    /**
     * Reloads when the fragment comes back to the front, for example after the editor or preview
     * closes, so the list matches the manager's current data.
     */
    override fun onResume() {
        super.onResume()
        // 每次界面可见时刷新列表
        refreshMindMapList()
    }
    
    override fun onStart() {
        // Runs before onResume, so a fresh start loads the list in both callbacks.
        super.onStart()
        // 确保列表是最新的
        refreshMindMapList()
    }
    
    /**
     * 刷新思维导图列表
     */
    private fun refreshMindMapList() {
        // A named entry point that only logs and then delegates to loadMindMaps.
        Log.d("MindMapFragment", "刷新思维导图列表")
        loadMindMaps()
    }
}
