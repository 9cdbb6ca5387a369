/*
 * Four fixed template groups, with ordinals following the declaration order.
 */
package com.sc.mind.model

// 模板分类
enum class TemplateCategory {
    WORKPLACE,
    STUDY,
    LIFE,
    BASIC
}
