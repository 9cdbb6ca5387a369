package com.sc.mind.model

/**
 * 布局类型枚举
 */
enum class LayoutType {
    /**
     * Declaration order sets ordinals: VERTICAL is 0, HORIZONTAL is 1.
     */
    VERTICAL,       // 垂直布局
    HORIZONTAL  // 水平布局
}
