/*
 * Builds a fixed set of mind-map color themes as properties of one singleton object and collects
 * them into one list. Each theme is a MindMapTheme built from an id, a display name, a main color,
 * a six-entry palette and a view background color. Each hex literal is a Long because it is larger
 * than Int.MAX_VALUE, and toInt() keeps the low 32 bits, so the stored Int is negative. Nothing
 * here is changed after the object is first initialized.
 */
package com.sc.mind.view

object MindMapThemes {

    /**
     * The mainColor here is not one of the palette entries, so code that needs the theme's main
     * color must read mainColor rather than take a palette entry.
     */
    val rainbow = MindMapTheme(
        id         = "rainbow",
        name       = "彩虹",
        mainColor  = 0xFF3B82F6.toInt(),
        palette    = listOf(
            0xFFFFB300.toInt(),
            0xFFFF7043.toInt(),
            0xFF43A047.toInt(),
            0xFF29B6F6.toInt(),
            0xFFAB47BC.toInt(),
            0xFFEC407A.toInt(),
        ),
        viewBgColor = 0xFFF7F9FB.toInt(),
    )

    /**
     * Here mainColor is the same value as palette[0]. The dance theme has the same layout.
     */
    val vitality = MindMapTheme(
        id         = "vitality",
        name       = "活力",
        mainColor  = 0xFF8B5CF6.toInt(),
        palette    = listOf(
            0xFF8B5CF6.toInt(),
            0xFF00B8D4.toInt(),
            0xFFFFC400.toInt(),
            0xFFFF5252.toInt(),
            0xFF00C853.toInt(),
            0xFF536DFE.toInt(),
        ),
        viewBgColor = 0xFFF8F8FF.toInt(),
    )

    val dance = MindMapTheme(
        id         = "dance",
        name       = "舞动",
        mainColor  = 0xFF3B82F6.toInt(),
        palette    = listOf(
            0xFF3B82F6.toInt(),
            0xFFFF7043.toInt(),
            0xFFFDE68A.toInt(),
            0xFFB91C1C.toInt(),
            0xFF8B5CF6.toInt(),
            0xFF00B8D4.toInt(),
        ),
        viewBgColor = 0xFFF7F9FB.toInt(),
    )

    val code = MindMapTheme(
        id         = "code",
        name       = "代码",
        mainColor  = 0xFF6366F1.toInt(),
        palette    = listOf(
            0xFFB2F7B2.toInt(),
            0xFFF7F7A2.toInt(),
            0xFFB2B2F7.toInt(),
            0xFFB388FF.toInt(),
            0xFF4FC3F7.toInt(),
            0xFF222222.toInt(),
        ),
        viewBgColor = 0xFFF5F7FA.toInt(),
    )

    val japanese = MindMapTheme(
        id         = "japanese",
        name       = "和风",
        mainColor  = 0xFFFB7185.toInt(),
        palette    = listOf(
            0xFFFFB4A2.toInt(),
            0xFFFFA500.toInt(),
            0xFF3B82F6.toInt(),
            0xFF1E293B.toInt(),
            0xFFB4C6A6.toInt(),
            0xFFF7C59F.toInt(),
        ),
        viewBgColor = 0xFFFFF8F0.toInt(),
    )

    /**
     * Here mainColor equals palette[1]. In rose, mint and exquisite it equals palette[2], so the
     * palette index that matches mainColor differs from theme to theme.
     */
    val island = MindMapTheme(
        id         = "island",
        name       = "岛屿",
        mainColor  = 0xFFD6C3B0.toInt(),
        palette    = listOf(
            0xFFF5E9DA.toInt(),
            0xFFD6C3B0.toInt(),
            0xFFB8A590.toInt(),
            0xFF8B9A8B.toInt(),
            0xFFB5C99A.toInt(),
            0xFF8FCB9B.toInt(),
        ),
        viewBgColor = 0xFFF8F8F8.toInt(),
    )

    val rose = MindMapTheme(
        id         = "rose",
        name       = "玫瑰",
        mainColor  = 0xFFF06292.toInt(),
        palette    = listOf(
            0xFFFFC1E3.toInt(),
            0xFFFFB6B9.toInt(),
            0xFFF06292.toInt(),
            0xFFB71C1C.toInt(),
            0xFF8A0000.toInt(),
            0xFFD500F9.toInt(),
        ),
        viewBgColor = 0xFFFFF0F6.toInt(),
    )

    val mint = MindMapTheme(
        id         = "mint",
        name       = "薄荷",
        mainColor  = 0xFF00BFAE.toInt(),
        palette    = listOf(
            0xFFE0FCFF.toInt(),
            0xFFB2F7EF.toInt(),
            0xFF00BFAE.toInt(),
            0xFF008080.toInt(),
            0xFF00C9A7.toInt(),
            0xFFB2F7B2.toInt(),
        ),
        viewBgColor = 0xFFF0FFFA.toInt(),
    )

    /**
     * The id is "green_tea" with an underscore and does not match the property name, so any lookup
     * by id must use that string. In this palette, entries 4 and 5 repeat entries 1 and 2, so the
     * six slots hold four distinct colors.
     */
    val greenTea = MindMapTheme(
        id         = "green_tea",
        name       = "绿茶",
        mainColor  = 0xFF6B8E23.toInt(),
        palette    = listOf(
            0xFFDDE5B6.toInt(),
            0xFFB5C99A.toInt(),
            0xFF8FCB9B.toInt(),
            0xFF4B6043.toInt(),
            0xFFB5C99A.toInt(),
            0xFF8FCB9B.toInt(),
        ),
        viewBgColor = 0xFFF8FFF0.toInt(),
    )

    /**
     * This palette has the same pattern as greenTea: entries 4 and 5 are copies of entries 1 and
     * 2.
     */
    val universe = MindMapTheme(
        id         = "universe",
        name       = "宇宙",
        mainColor  = 0xFF1E293B.toInt(),
        palette    = listOf(
            0xFFCBD5E1.toInt(),
            0xFF60A5FA.toInt(),
            0xFF2563EB.toInt(),
            0xFF0F172A.toInt(),
            0xFF60A5FA.toInt(),
            0xFF2563EB.toInt(),
        ),
        viewBgColor = 0xFFF0F4FF.toInt(),
    )

    /**
     * Here too, palette entries 4 and 5 repeat entries 1 and 2.
     */
    val exquisite = MindMapTheme(
        id         = "exquisite",
        name       = "精致",
        mainColor  = 0xFFB08968.toInt(),
        palette    = listOf(
            0xFFDDB892.toInt(),
            0xFFE6CCB2.toInt(),
            0xFFB08968.toInt(),
            0xFF7F5539.toInt(),
            0xFFE6CCB2.toInt(),
            0xFFB08968.toInt(),
        ),
        viewBgColor = 0xFFFFF8F0.toInt(),
    )

    /**
     * This property is declared last because object properties are initialized in source order. If
     * it were placed above the themes, the list would capture them before they are set. It holds
     * all eleven themes in declaration order.
     */
    val all: List<MindMapTheme> = listOf(
        rainbow, vitality, dance, code, japanese,
        island, rose, mint, greenTea, universe, exquisite,
    )
}
