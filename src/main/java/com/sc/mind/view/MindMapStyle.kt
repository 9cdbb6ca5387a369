package com.sc.mind.view

/**
 * Every value needs a label and an icon branch in MindMapStyleAdapter, whose whens are exhaustive.
 */
enum class MindMapStyle {
    CLASSIC_CURVE,    // 经典曲线
    CLASSIC_LINE,     // 经典直线
    ROUNDED_BAR_CURVE, // 圆角条曲线
    ANGLE,            // 折线
    CLASSIC_ANGLE,    // 经典折线
    RIGHT_ANGLE,      // 直角折线
    OVAL_CURVE        // 椭圆
}
