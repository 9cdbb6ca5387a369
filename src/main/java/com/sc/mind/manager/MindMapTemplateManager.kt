/*
 * Serves a fixed catalog of ten mind map templates and the lookups over it. getAllTemplates builds
 * the list afresh on every call, and each other method starts from that list and narrows it by
 * category, id, text match or position. No state is kept between calls, so the methods can be
 * called in any order, and the order of the literal entries decides both result order and which
 * templates count as popular.
 */
package com.sc.mind.manager

import com.sc.mind.model.LayoutType
import com.sc.mind.model.MindMapTemplate
import com.sc.mind.model.TemplateCategory

/**
 * 思维导图模板管理器
 * 管理所有预定义的思维导图模板
 */
object MindMapTemplateManager {
    
    /**
     * 获取所有模板
     */
    fun getAllTemplates(): List<MindMapTemplate> {
        // Entries are grouped by category in list order: four WORKPLACE, then three STUDY, then
        // three LIFE. Ids are distinct, which is what getTemplateById relies on, and the ordering
        // here feeds directly into getPopularTemplates.
        return listOf(
            // 工作类模板
            MindMapTemplate(
                id = "lesson_plan",
                name = "备课大纲",
                description = "教师备课的完整大纲模板，包含教学目标、教学内容、教学方法和评价方式",
                thumbnailName = "mind_img_template_1_1",
                category = TemplateCategory.WORKPLACE,
                layoutType = LayoutType.HORIZONTAL,
            ),
            
            MindMapTemplate(
                id = "department_okr",
                name = "部门OKR",
                description = "部门目标与关键结果管理模板，适用于团队目标设定和跟踪",
                thumbnailName = "mind_img_template_1_2",
                category = TemplateCategory.WORKPLACE,
                layoutType = LayoutType.VERTICAL,
            ),
            
            MindMapTemplate(
                id = "grai_review",
                name = "GRAI复盘法",
                description = "目标、结果、分析、改进的复盘方法模板",
                thumbnailName = "mind_img_template_1_3",
                category = TemplateCategory.WORKPLACE,
                layoutType = LayoutType.HORIZONTAL,
            ),
            
            MindMapTemplate(
                id = "swot_analysis",
                name = "SWOT分析法",
                description = "优势、劣势、机会、威胁分析模板",
                thumbnailName = "mind_img_template_1_4",
                category = TemplateCategory.WORKPLACE,
                layoutType = LayoutType.HORIZONTAL,
            ),
            
            // 学习类模板
            MindMapTemplate(
                id = "reading_notes",
                name = "读书笔记",
                description = "读书笔记整理模板，包含基础信息、主题、人物和内容分析",
                thumbnailName = "mind_img_template_2_1",
                category = TemplateCategory.STUDY,
                layoutType = LayoutType.HORIZONTAL,
            ),
            
            MindMapTemplate(
                id = "reading_record",
                name = "阅读记录",
                description = "阅读进度记录模板，按章节整理阅读内容和笔记",
                thumbnailName = "mind_img_template_2_2",
                category = TemplateCategory.STUDY,
                layoutType = LayoutType.HORIZONTAL,
            ),
            
            MindMapTemplate(
                id = "knowledge_points",
                name = "知识点记录",
                description = "知识点整理模板，包含核心概念、相关概念、应用和实例",
                thumbnailName = "mind_img_template_2_3",
                category = TemplateCategory.STUDY,
                layoutType = LayoutType.HORIZONTAL,
            ),
            
            // 生活类模板
            MindMapTemplate(
                id = "daily_life_record",
                name = "每日生活记录",
                description = "日常生活记录模板，包含身体、饮食和心情记录",
                thumbnailName = "mind_img_template_3_1",
                category = TemplateCategory.LIFE,
                layoutType = LayoutType.HORIZONTAL,
            ),
            
            MindMapTemplate(
                id = "weight_loss_plan",
                name = "如何减肥",
                description = "减肥计划制定模板，包含饮食、运动和生活习惯管理",
                thumbnailName = "mind_img_template_3_2",
                category = TemplateCategory.LIFE,
                layoutType = LayoutType.HORIZONTAL,
            ),
            
            MindMapTemplate(
                id = "central_theme",
                name = "中心主题",
                description = "以中心主题为核心的思维导图模板",
                thumbnailName = "mind_img_template_3_3",
                category = TemplateCategory.LIFE,
                layoutType = LayoutType.VERTICAL,
            )
        )
    }
    
    /**
     * 按分类获取模板
     */
    fun getTemplatesByCategory(category: TemplateCategory): List<MindMapTemplate> {
        // The filter keeps catalog order, so for STUDY the result is reading_notes,
        // reading_record, knowledge_points; a category with no entries yields an empty list rather
        // than null.
        return getAllTemplates().filter { it.category == category }
    }
    
    /**
     * 根据ID获取模板
     */
    fun getTemplateById(id: String): MindMapTemplate? {
        // find returns the first template whose id equals the argument exactly, or null when none
        // does; matching is case-sensitive, so "SWOT_analysis" finds nothing.
        return getAllTemplates().find { it.id == id }
    }
    
    /**
     * 获取热门模板（前8个）
     */
    fun getPopularTemplates(): List<MindMapTemplate> {
        // Popularity is purely positional: with ten entries, take(8) returns all four workplace,
        // all three study and only daily_life_record from the life group.
        return getAllTemplates().take(8)
    }
    
    /**
     * 搜索模板
     */
    fun searchTemplates(query: String): List<MindMapTemplate> {
        // The query is lowered once so each template only lowers its own fields; Kotlin's
        // lowercase() is locale-independent, and Chinese characters pass through unchanged.
        val lowercaseQuery = query.lowercase()
        // Matches on either name or description as a substring. Example: query "OKR" becomes
        // "okr", and "部门OKR" lowered to "部门okr" contains it, so department_okr is returned. An
        // empty query is contained in every string, so it returns the whole catalog.
        return getAllTemplates().filter { template ->
            template.name.lowercase().contains(lowercaseQuery) ||
            template.description.lowercase().contains(lowercaseQuery)
        }
    }
    
    /**
     * 获取工作类模板
     */
    fun getWorkplaceTemplates(): List<MindMapTemplate> {
        // Shorthand for the WORKPLACE filter; returns the four workplace entries in catalog order.
        return getTemplatesByCategory(TemplateCategory.WORKPLACE)
    }
    
    /**
     * 获取学习类模板
     */
    fun getStudyTemplates(): List<MindMapTemplate> {
        // Shorthand for the STUDY filter, giving the three study entries.
        return getTemplatesByCategory(TemplateCategory.STUDY)
    }
    
    /**
     * 获取生活类模板
     */
    fun getLifeTemplates(): List<MindMapTemplate> {
        // Shorthand for the LIFE filter, giving the three life entries.
        return getTemplatesByCategory(TemplateCategory.LIFE)
    }
    
    /**
     * 获取基础模板
     */
    fun getBasicTemplates(): List<MindMapTemplate> {
        // Uses the same category filter with BASIC, so its result is whatever catalog entries
        // carry that category.
        return getTemplatesByCategory(TemplateCategory.BASIC)
    }
}
