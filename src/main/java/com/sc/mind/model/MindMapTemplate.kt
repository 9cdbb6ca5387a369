/*
 * Builds new mind maps from predefined templates, where the template id picks both a default
 * layout direction and a fixed tree of placeholder nodes under a root that carries the caller's
 * title. createMindMap creates the root and wraps it in a MindMap. It then uses the id to pick one
 * private structure builder, and finally asks the map to rebuild its node map once the tree is
 * complete. Each builder reads the root back from the map, creates nodes through createNode with
 * hand-written ids, levels and parent ids, and appends them to the parent's children list. An id
 * that matches no builder gets a vertical layout and a map holding only the root.
 */
package com.sc.mind.model

import android.util.Log

/**
 * Predefined mind map template
 */
data class MindMapTemplate(
    val id: String,
    val name: String,
    val description: String,
    val thumbnailName: String? = null,
    val category: TemplateCategory = TemplateCategory.BASIC,
    /**
     * Preset layout style for the template, chosen from the template id.
     * Unknown ids fall back to vertical.
     */
    val layoutType: LayoutType = when (id) {
        // Vertical
        "reading_record" -> LayoutType.VERTICAL    // 读书记录
        "department_okr" -> LayoutType.VERTICAL    // 部门协作关系
        "central_theme" -> LayoutType.VERTICAL     // 围绕一个核心主题展开

        // Horizontal
        "swot_analysis" -> LayoutType.HORIZONTAL   // SWOT分析
        "grai_review" -> LayoutType.HORIZONTAL     // GRAI 项目复盘
        "knowledge_points" -> LayoutType.HORIZONTAL // 知识点回顾
        "lesson_plan" -> LayoutType.HORIZONTAL     // 教案
        "daily_life_record" -> LayoutType.HORIZONTAL // 每日生活记录
        "weight_loss_plan" -> LayoutType.HORIZONTAL // 减脂计划
        "reading_notes" -> LayoutType.HORIZONTAL   // 读书笔记

        else -> LayoutType.VERTICAL
    },
) {
    // Passes thumbnailName through unchanged, so it is null whenever the template was built
    // without a thumbnail name.
    val previewImage: String? get() = thumbnailName
    // Returns layoutType, which is either the value given to the constructor or the default picked
    // from id. For example, id "swot_analysis" with no explicit layout gives HORIZONTAL, while an
    // id such as "custom" falls to the else branch and gives VERTICAL.
    val layout: LayoutType get() = layoutType

    // Each call builds new node objects, so two maps from one template share no nodes but carry
    // identical node ids; the title becomes both the map title and the root text. The order
    // matters: the root must exist inside the map before a builder runs, because every builder
    // reads it back through mindMap.rootNode. rebuildNodeMap is called only after the builder, so
    // it sees the finished tree rather than a root-only one. The when has no else branch, so
    // unknown ids skip straight to the rebuild.
    fun createMindMap(title: String): MindMap {
        val rootNode = createRootNode(title)
        // The map id is System.currentTimeMillis() written as decimal digits, and layoutType
        // copies the template's layout, so the new map starts in the template's direction.
        val mindMap = MindMap(
            id = System.currentTimeMillis().toString(),
            title = title,
            rootNode = rootNode,
            layoutType = layout,  // ⭐ 应用模板自带的布局方向
        )
        Log.d("MindMapTemplate", "模板新建MindMap，fileName=${mindMap.fileName}")

        // Add template-specific child nodes
        when (id) {
            "swot_analysis" -> createSwotAnalysisStructure(mindMap)
            "reading_record" -> createReadingRecordStructure(mindMap)
            "grai_review" -> createGraiReviewStructure(mindMap)
            "department_okr" -> createDepartmentOkrStructure(mindMap)
            "knowledge_points" -> createKnowledgePointsStructure(mindMap)
            "lesson_plan" -> createLessonPlanStructure(mindMap)
            "daily_life_record" -> createDailyLifeRecordStructure(mindMap)
            "weight_loss_plan" -> createWeightLossPlanStructure(mindMap)
            "central_theme" -> createCentralThemeStructure(mindMap)
            "reading_notes" -> createReadingNotesStructure(mindMap)
        }

        // 重建缓存的 nodeMap
        mindMap.rebuildNodeMap()

        return mindMap
    }
    
    // The root always has id "root" and level 0, and it gets no parentId. Every builder parents
    // its level-1 nodes with rootNode.id, so those nodes carry parentId "root".
    private fun createRootNode(title: String): MindNode {
        return MindNode(
            id = "root",
            text = title,
            level = 0
        )
    }

    // Helper function to create a node with common properties
    private fun createNode(id: String, text: String, level: Int, parentId: String? = null): MindNode {
        // Nothing here is derived from the tree: the caller supplies level and parentId, and the
        // returned node is not attached anywhere. Each caller must add the node to the children of
        // the node whose id it passed as parentId, and must give it a level one more than that
        // parent's, or the stored values will disagree with the node's real place.
        return MindNode(
            id = id,
            text = text,
            level = level,
            parentId = parentId
        )
    }

    // Adds four level-1 sections in the order review, organize, teaching, summary, then gives them
    // 3, 6, 3 and 1 level-2 children. That comes to 17 nodes below the root.
    private fun createLessonPlanStructure(mindMap: MindMap) {
        // The non-null assertion relies on createMindMap having just set the root; running a
        // builder on a map whose rootNode is null would throw a NullPointerException.
        val rootNode = mindMap.rootNode!!
        // also attaches the node to the root and still returns it, so the local keeps a reference
        // for hanging the sub-points on it further down.
        val reviewNode = createNode("knowledge_review", "知识点复习", 1, rootNode.id).also {
            rootNode.children.add(it)
        }
        val organizeNode = createNode("knowledge_org", "知识点梳理", 1, rootNode.id).also {
            rootNode.children.add(it)
        }
        val teachingNode = createNode("teaching_content", "教学内容", 1, rootNode.id).also {
            rootNode.children.add(it)
        }
        val summaryNode = createNode("class_summary", "课堂总结与回顾", 1, rootNode.id).also {
            rootNode.children.add(it)
        }

        // Sub-points
        reviewNode.children.add(createNode("kp1", "知识点1", 2, reviewNode.id))
        reviewNode.children.add(createNode("kp2", "知识点2", 2, reviewNode.id))
        reviewNode.children.add(createNode("kp3", "知识点3", 2, reviewNode.id))

        // These six children keep the insertion order shown here, because each add appends to the
        // end of organizeNode's children.
        organizeNode.children.add(createNode("preview", "预习内容: ...", 2, organizeNode.id))
        organizeNode.children.add(createNode("key_points", "考点梳理: ...", 2, organizeNode.id))
        organizeNode.children.add(createNode("content_intro", "内容简介", 2, organizeNode.id))
        organizeNode.children.add(createNode("core_knowledge", "核心知识", 2, organizeNode.id))
        organizeNode.children.add(createNode("difficulties", "难点与重点", 2, organizeNode.id))
        organizeNode.children.add(createNode("teaching_obj", "教学目标", 2, organizeNode.id))

        teachingNode.children.add(createNode("chapter1", "第一章 内容提要", 2, teachingNode.id))
        teachingNode.children.add(createNode("chapter2", "第二章 内容提要", 2, teachingNode.id))
        teachingNode.children.add(createNode("chapter3", "第三章 内容提要", 2, teachingNode.id))

        // This section gets a single placeholder child with text "...".
        summaryNode.children.add(createNode("summary_placeholder", "...", 2, summaryNode.id))
    }

    // Builds a five-level chain: root, ceo at level 1, four departments at level 2, then one
    // director at level 3, one manager at level 4 and two staff at level 5 in each department.
    // That makes 1 + 4 + 4 + 4 + 8 = 21 nodes below the root. The four directors share the same
    // text, and only their ids tell them apart.
    private fun createDepartmentOkrStructure(mindMap: MindMap) {
        val rootNode = mindMap.rootNode!!
        val ceoNode = createNode("ceo", "总经理", 1, rootNode.id).also {
            rootNode.children.add(it)
        }

        // The departments are parented by the ceo node, not the root, so they are level 2 even
        // though they are the first named groups.
        val marketDeptNode = createNode("dept_market", "市场部", 2, ceoNode.id).also {
            ceoNode.children.add(it)
        }
        val salesDeptNode = createNode("dept_sales", "销售部", 2, ceoNode.id).also {
            ceoNode.children.add(it)
        }
        val financeDeptNode = createNode("dept_finance", "财务部", 2, ceoNode.id).also {
            ceoNode.children.add(it)
        }
        val hrDeptNode = createNode("dept_hr", "人力资源部", 2, ceoNode.id).also {
            ceoNode.children.add(it)
        }

        // Market Dept
        val marketDirectorNode = createNode("market_director", "总监", 3, marketDeptNode.id).also{marketDeptNode.children.add(it)}
        // The manager hangs under the director rather than under the department, which adds one
        // level to each department's branch.
        val marketManagerNode = createNode("market_manager", "策划经理", 4, marketDirectorNode.id).also {marketDirectorNode.children.add(it)}
        // listOf builds both staff nodes first, and addAll then appends them in list order, so
        // staff1 comes before staff2.
        listOf(
             createNode("market_staff1", "市场专员", 5, marketManagerNode.id),
             createNode("market_staff2", "市场专员", 5, marketManagerNode.id)
        ).also { marketManagerNode.children.addAll(it) }

        // Sales Dept
        val salesDirectorNode = createNode("sales_director", "总监", 3, salesDeptNode.id).also{salesDeptNode.children.add(it)}
        val salesManagerNode = createNode("sales_manager", "销售经理", 4, salesDirectorNode.id).also {salesDirectorNode.children.add(it)}
         listOf(
             createNode("sales_staff1", "销售专员", 5, salesManagerNode.id),
             createNode("sales_staff2", "销售专员", 5, salesManagerNode.id)
        ).also { salesManagerNode.children.addAll(it) }

        // Finance Dept
        val financeDirectorNode = createNode("finance_director", "总监", 3, financeDeptNode.id).also{financeDeptNode.children.add(it)}
        val financeManagerNode = createNode("finance_manager", "财务经理", 4, financeDirectorNode.id).also {financeDirectorNode.children.add(it)}
        listOf(
             createNode("accountant", "会计师", 5, financeManagerNode.id),
             createNode("cashier", "出纳员", 5, financeManagerNode.id)
        ).also { financeManagerNode.children.addAll(it) }

        // HR Dept
        val hrDirectorNode = createNode("hr_director", "总监", 3, hrDeptNode.id).also{hrDeptNode.children.add(it)}
        val hrManagerNode = createNode("hr_manager", "人力经理", 4, hrDirectorNode.id).also {hrDirectorNode.children.add(it)}
         listOf(
             createNode("hr_staff1", "人力专员", 5, hrManagerNode.id),
             createNode("hr_staff2", "人力专员", 5, hrManagerNode.id)
        ).also { hrManagerNode.children.addAll(it) }
    }

    // Adds five level-1 sections in the order goal, result, gap, analysis, insight, with 3, 2, 3,
    // 3 and 2 children, giving 18 nodes below the root.
    private fun createGraiReviewStructure(mindMap: MindMap) {
        val rootNode = mindMap.rootNode!!
        val goalNode = createNode("goal", "G (Goal) 目标回放", 1, rootNode.id).also {
            rootNode.children.add(it)
        }
        val resultNode = createNode("result", "R (Result) 结果评估", 1, rootNode.id).also {
            rootNode.children.add(it)
        }
        // The gap section's node id is "compare" rather than matching its local name, and its
        // children continue that prefix as compare1 to compare3.
        val gapNode = createNode("compare", "目标结果差距对比", 1, rootNode.id).also {
            rootNode.children.add(it)
        }
        val analysisNode = createNode("analysis", "A (Analysis) 过程分析", 1, rootNode.id).also {
            rootNode.children.add(it)
        }
        val insightNode = createNode("insight", "I (Insight) 规律总结", 1, rootNode.id).also {
            rootNode.children.add(it)
        }

        // Sub-points
        goalNode.children.add(createNode("goal1", "项目目标是什么", 2, goalNode.id))
        goalNode.children.add(createNode("goal2", "核心阶段目标是什么", 2, goalNode.id))
        goalNode.children.add(createNode("goal3", "投入预算有多少", 2, goalNode.id))

        resultNode.children.add(createNode("result1", "目标是否完成", 2, resultNode.id))
        resultNode.children.add(createNode("result2", "目标完成情况", 2, resultNode.id))

        gapNode.children.add(createNode("compare1", "完成结果和原定目标的差距", 2, gapNode.id))
        gapNode.children.add(createNode("compare2", "和原定目标相比有哪些亮点和不足", 2, gapNode.id))
        gapNode.children.add(createNode("compare3", "是否新增了原定没有的项目目标", 2, gapNode.id))

        analysisNode.children.add(createNode("analysis1", "关键事件/动作回顾", 2, analysisNode.id))
        analysisNode.children.add(createNode("analysis2", "形成差距的主观原因", 2, analysisNode.id))
        analysisNode.children.add(createNode("analysis3", "形成差距的客观原因", 2, analysisNode.id))

        insightNode.children.add(createNode("insight1", "通过原因分析出的对应措施是什么", 2, insightNode.id))
        insightNode.children.add(createNode("insight2", "通过本次项目的经验总结", 2, insightNode.id))
    }

    // Adds four level-1 nodes in the insertion order weakness, threats, strengths, opportunities,
    // and gives them no children. Nothing is later added under them, so the returned nodes are not
    // kept in locals.
    private fun createSwotAnalysisStructure(mindMap: MindMap) {
        val rootNode = mindMap.rootNode!!
        createNode("weakness", "Weakness 缺陷", 1, rootNode.id).also { rootNode.children.add(it) }
        createNode("threats", "Threats 挑战", 1, rootNode.id).also { rootNode.children.add(it) }
        createNode("strengths", "Strengths 优势", 1, rootNode.id).also { rootNode.children.add(it) }
        createNode("opportunities", "Opportunities 机会", 1, rootNode.id).also { rootNode.children.add(it) }
    }

    // Adds four sections with 2, 1, 3 and 3 level-2 children, giving 13 nodes below the root.
    private fun createReadingNotesStructure(mindMap: MindMap) {
        val rootNode = mindMap.rootNode!!
        val basicInfoNode = createNode("basic_info", "基础信息", 1, rootNode.id).also { rootNode.children.add(it) }
        val topicNode = createNode("article_topic", "文章主题", 1, rootNode.id).also { rootNode.children.add(it) }
        val charactersNode = createNode("main_characters", "主要人物", 1, rootNode.id).also { rootNode.children.add(it) }
        val plotNode = createNode("main_content", "主要内容", 1, rootNode.id).also { rootNode.children.add(it) }

        // Sub-points
        basicInfoNode.children.add(createNode("author", "作者：", 2, basicInfoNode.id))
        basicInfoNode.children.add(createNode("source", "出处：", 2, basicInfoNode.id))
        topicNode.children.add(createNode("summary", "整篇文章的总结", 2, topicNode.id))
        charactersNode.children.add(createNode("char1", "人物1：", 2, charactersNode.id))
        charactersNode.children.add(createNode("char2", "人物2：", 2, charactersNode.id))
        charactersNode.children.add(createNode("char3", "人物3：", 2, charactersNode.id))
        plotNode.children.add(createNode("plot1", "情节1：", 2, plotNode.id))
        plotNode.children.add(createNode("plot2", "情节2：", 2, plotNode.id))
        plotNode.children.add(createNode("plot3", "情节3：", 2, plotNode.id))
    }

     // Each of the three book nodes gets the same three child texts. The child ids carry the book
     // id as a prefix, so book2's children are book2_info, book2_excerpt and book2_feeling.
     private fun createReadingRecordStructure(mindMap: MindMap) {
         val rootNode = mindMap.rootNode!!
         val book1Node = createNode("book1", "书名1:", 1, rootNode.id).also { rootNode.children.add(it) }
         val book2Node = createNode("book2", "书名2:", 1, rootNode.id).also { rootNode.children.add(it) }
         val book3Node = createNode("book3", "书名3:", 1, rootNode.id).also { rootNode.children.add(it) }

         // Sub-points
         book1Node.children.add(createNode("book1_info", "基本信息", 2, book1Node.id))
         book1Node.children.add(createNode("book1_excerpt", "书摘", 2, book1Node.id))
         book1Node.children.add(createNode("book1_feeling", "读书感悟", 2, book1Node.id))

         book2Node.children.add(createNode("book2_info", "基本信息", 2, book2Node.id))
         book2Node.children.add(createNode("book2_excerpt", "书摘", 2, book2Node.id))
         book2Node.children.add(createNode("book2_feeling", "读书感悟", 2, book2Node.id))

         book3Node.children.add(createNode("book3_info", "基本信息", 2, book3Node.id))
         book3Node.children.add(createNode("book3_excerpt", "书摘", 2, book3Node.id))
         book3Node.children.add(createNode("book3_feeling", "读书感悟", 2, book3Node.id))
    }

    // The three subject sections each get chapter texts that repeat across subjects. Their ids use
    // the prefixes ch, ma and en to stay distinct, for example math's second chapter is ma2.
    private fun createKnowledgePointsStructure(mindMap: MindMap) {
        val rootNode = mindMap.rootNode!!
        val chineseNode = createNode("chinese", "语文篇", 1, rootNode.id).also { rootNode.children.add(it) }
        val mathNode = createNode("math", "数学篇", 1, rootNode.id).also { rootNode.children.add(it) }
        val englishNode = createNode("english", "英语篇", 1, rootNode.id).also { rootNode.children.add(it) }

        // Sub-points
        chineseNode.children.add(createNode("ch1", "第一章", 2, chineseNode.id))
        chineseNode.children.add(createNode("ch2", "第二章", 2, chineseNode.id))
        chineseNode.children.add(createNode("ch3", "第三章", 2, chineseNode.id))

        mathNode.children.add(createNode("ma1", "第一章", 2, mathNode.id))
        mathNode.children.add(createNode("ma2", "第二章", 2, mathNode.id))
        mathNode.children.add(createNode("ma3", "第三章", 2, mathNode.id))

        englishNode.children.add(createNode("en1", "第一章", 2, englishNode.id))
        englishNode.children.add(createNode("en2", "第二章", 2, englishNode.id))
        englishNode.children.add(createNode("en3", "第三章", 2, englishNode.id))
    }

    // Adds three sections with three level-2 children each, giving 12 nodes below the root. The
    // child ids are prefixed body_, diet_ and mood_ after their section.
    private fun createDailyLifeRecordStructure(mindMap: MindMap) {
        val rootNode = mindMap.rootNode!!
        val bodyNode = createNode("my_body", "我的身体", 1, rootNode.id).also { rootNode.children.add(it) }
        val dietNode = createNode("daily_diet", "每日饮食", 1, rootNode.id).also { rootNode.children.add(it) }
        val moodNode = createNode("daily_mood", "每日心情", 1, rootNode.id).also { rootNode.children.add(it) }

        // Sub-points
        bodyNode.children.add(createNode("body_height", "身高：", 2, bodyNode.id))
        bodyNode.children.add(createNode("body_weight", "体重：", 2, bodyNode.id))
        bodyNode.children.add(createNode("body_heart_rate", "平均心率：", 2, bodyNode.id))

        dietNode.children.add(createNode("diet_breakfast", "早餐", 2, dietNode.id))
        dietNode.children.add(createNode("diet_lunch", "中餐", 2, dietNode.id))
        dietNode.children.add(createNode("diet_dinner", "晚餐", 2, dietNode.id))

        moodNode.children.add(createNode("mood_work", "工作", 2, moodNode.id))
        moodNode.children.add(createNode("mood_study", "学习", 2, moodNode.id))
        moodNode.children.add(createNode("mood_sleep", "睡眠状态", 2, moodNode.id))
    }

     // Adds three sections with three children each, numbered diet1 to diet3, exe1 to exe3 and
     // hab1 to hab3.
     private fun createWeightLossPlanStructure(mindMap: MindMap) {
        val rootNode = mindMap.rootNode!!
        val dietNode = createNode("diet_aspect", "饮食方面", 1, rootNode.id).also { rootNode.children.add(it) }
        val exerciseNode = createNode("physical_exercise", "体育锻炼", 1, rootNode.id).also { rootNode.children.add(it) }
        val habitsNode = createNode("lifestyle_habits", "生活习惯", 1, rootNode.id).also { rootNode.children.add(it) }

        // Sub-points
        dietNode.children.add(createNode("diet1", "勿暴饮暴食", 2, dietNode.id))
        dietNode.children.add(createNode("diet2", "关注食物的营养成分表", 2, dietNode.id))
        dietNode.children.add(createNode("diet3", "多吃蔬菜水果", 2, dietNode.id))

        exerciseNode.children.add(createNode("exe1", "多做户外运动", 2, exerciseNode.id))
        exerciseNode.children.add(createNode("exe2", "慢跑", 2, exerciseNode.id))
        exerciseNode.children.add(createNode("exe3", "跳绳", 2, exerciseNode.id))

        habitsNode.children.add(createNode("hab1", "不要熬夜", 2, habitsNode.id))
        habitsNode.children.add(createNode("hab2", "制定作息时间表", 2, habitsNode.id))
        habitsNode.children.add(createNode("hab3", "培养多种兴趣爱好", 2, habitsNode.id))
    }

     // Adds four aspects with three sub-themes each, giving 16 nodes below the root. The child ids
     // follow the pattern a<aspect>_<n>, so aspect3's second child is a3_2, while the texts repeat
     // across aspects.
     private fun createCentralThemeStructure(mindMap: MindMap) {
         val rootNode = mindMap.rootNode!!
         val aspect1Node = createNode("aspect1", "方面1", 1, rootNode.id).also { rootNode.children.add(it) }
         val aspect2Node = createNode("aspect2", "方面2", 1, rootNode.id).also { rootNode.children.add(it) }
         val aspect3Node = createNode("aspect3", "方面3", 1, rootNode.id).also { rootNode.children.add(it) }
         val aspect4Node = createNode("aspect4", "方面4", 1, rootNode.id).also { rootNode.children.add(it) }

         // Sub-points
         aspect1Node.children.add(createNode("a1_1", "子主题1", 2, aspect1Node.id))
         aspect1Node.children.add(createNode("a1_2", "子主题2", 2, aspect1Node.id))
         aspect1Node.children.add(createNode("a1_3", "子主题3", 2, aspect1Node.id))

         aspect2Node.children.add(createNode("a2_1", "子主题1", 2, aspect2Node.id))
         aspect2Node.children.add(createNode("a2_2", "子主题2", 2, aspect2Node.id))
         aspect2Node.children.add(createNode("a2_3", "子主题3", 2, aspect2Node.id))

         aspect3Node.children.add(createNode("a3_1", "子主题1", 2, aspect3Node.id))
         aspect3Node.children.add(createNode("a3_2", "子主题2", 2, aspect3Node.id))
         aspect3Node.children.add(createNode("a3_3", "子主题3", 2, aspect3Node.id))

         aspect4Node.children.add(createNode("a4_1", "子主题1", 2, aspect4Node.id))
         aspect4Node.children.add(createNode("a4_2", "子主题2", 2, aspect4Node.id))
         aspect4Node.children.add(createNode("a4_3", "子主题3", 2, aspect4Node.id))
    }

    // --- End of Template Structure Functions ---
}
