/*
 * Shows a preview of one mind map template, looked up by the "template_id" intent extra, both as a
 * drawable image and as a sample map built from the template and drawn in MindMapView. initView
 * finds the template, sets up the buttons and then fills both previews. Confirming returns the
 * template's id and name to the caller as an OK result, while the back button only finishes.
 */
package com.sc.mind.ui

import android.app.Activity
import android.content.Intent
import android.util.Log
import com.lansadex.lib_base.app.BaseActivity
import com.lansadex.lib_base.app.BaseViewModel
import com.sc.mind.databinding.MindActivityTemplatePreviewBinding
import com.sc.mind.manager.MindMapTemplateManager
import com.sc.mind.model.MindMapTemplate
import com.sc.mind.view.MindMapView

class TemplatePreviewActivity: BaseActivity<BaseViewModel, MindActivityTemplatePreviewBinding>(
    MindActivityTemplatePreviewBinding::inflate
) {
    /**
     * Null when the lookup finds nothing; every use goes through let, so a missing template leaves
     * the preview empty and the use button inert.
     */
    private var template: MindMapTemplate? = null
    private lateinit var mindMapView: MindMapView
    override fun initView() {
        initBannerAd(binding.adBanner)
        setTopView(binding.llTitleBar)
        // A missing extra is replaced by an empty id, so the lookup always receives a non-null
        // string.
        val templateId = this.intent.getStringExtra("template_id")
        template = MindMapTemplateManager.getTemplateById(templateId?: "")
        // Must be assigned before loadTemplatePreview, which reads this lateinit field and would
        // otherwise throw.
        mindMapView = binding.mindMapView
        setupListeners()
        loadTemplatePreview()
    }

    private fun setupListeners() {
        binding.ivBack.setOnClickListener {
            finish()
        }

        binding.btnUseTemplate.setOnClickListener {
            template?.let { template ->
                val resultIntent = Intent()
                resultIntent.putExtra("template_id", template.id)
                resultIntent.putExtra("template_name", template.name)
                // The caller reads these two extras from the OK result; leaving through the back
                // button sets no result.
                setResult(Activity.RESULT_OK, resultIntent)
                finish()
            }
        }
    }

    private fun loadTemplatePreview() {
        template?.let { template ->
            Log.d("TemplatePreviewActivity", "开始加载模板预览: ${template.name}")
            
            // 加载模板图片
            loadTemplateImage(template.previewImage?:"")
            Log.d("TemplatePreviewActivity", "加载模板图片: ${template.previewImage}")
            
            // 创建示例思维导图
            val sampleMindMap = template.createMindMap(template.name)
            Log.d("TemplatePreviewActivity", "创建思维导图成功: ${sampleMindMap.title}, 节点数: ${sampleMindMap.allNodes.size}")
            
            // 设置到MindMapView
            mindMapView.setMindMap(sampleMindMap)
            
            // 设置布局类型
            mindMapView.layoutType = template.layout
            
            Log.d("TemplatePreviewActivity", "设置思维导图到View成功")
        } ?: run {
            Log.e("TemplatePreviewActivity", "模板为空")
        }
    }

    /**
     * Resolves the drawable by name at runtime; an unknown name (id 0) or any exception shows the
     * platform gallery icon instead.
     */
    private fun loadTemplateImage(imageName: String) {
        try {
            val drawableId = resources.getIdentifier(
                imageName,
                "drawable",
                packageName
            )
            
            if (drawableId != 0) {
                binding.ivTemplatePreview.setImageResource(drawableId)
                Log.d("TemplatePreviewActivity", "成功加载图片资源: $imageName")
            } else {
                Log.e("TemplatePreviewActivity", "未找到图片资源: $imageName")
                // 使用默认图片
                binding.ivTemplatePreview.setImageResource(android.R.drawable.ic_menu_gallery)
            }
        } catch (e: Exception) {
            Log.e("TemplatePreviewActivity", "加载图片失败: ${e.message}")
            // 使用默认图片
            binding.ivTemplatePreview.setImageResource(android.R.drawable.ic_menu_gallery)
        }
    }
}
