package com.example.lib_route;

public final class R {
    private R() {}

    public static final class attr {
        public static int alpha = 2130968658;
        public static int coordinatorLayoutStyle = 2130969063;
        public static int font = 2130969280;
        public static int fontProviderAuthority = 2130969282;
        public static int fontProviderCerts = 2130969283;
        public static int fontProviderFetchStrategy = 2130969285;
        public static int fontProviderFetchTimeout = 2130969286;
        public static int fontProviderPackage = 2130969287;
        public static int fontProviderQuery = 2130969288;
        public static int fontStyle = 2130969290;
        public static int fontVariationSettings = 2130969291;
        public static int fontWeight = 2130969292;
        public static int keylines = 2130969416;
        public static int layout_anchor = 2130969533;
        public static int layout_anchorGravity = 2130969534;
        public static int layout_behavior = 2130969535;
        public static int layout_dodgeInsetEdges = 2130969584;
        public static int layout_insetEdge = 2130969594;
        public static int layout_keyline = 2130969595;
        public static int statusBarBackground = 2130970232;
        public static int ttcIndex = 2130970541;

        private attr() {}
    }

    public static final class color {
        public static int notification_action_color_filter = 2131100529;
        public static int notification_icon_bg_color = 2131100530;
        public static int notification_material_background_media_default_color = 2131100531;
        public static int primary_text_default_material_dark = 2131100549;
        public static int ripple_material_light = 2131100601;
        public static int secondary_text_default_material_dark = 2131100603;
        public static int secondary_text_default_material_light = 2131100604;

        private color() {}
    }

    public static final class dimen {
        public static int compat_button_inset_horizontal_material = 2131165294;
        public static int compat_button_inset_vertical_material = 2131165295;
        public static int compat_button_padding_horizontal_material = 2131165296;
        public static int compat_button_padding_vertical_material = 2131165297;
        public static int compat_control_corner_material = 2131165298;
        public static int compat_notification_large_icon_max_height = 2131165299;
        public static int compat_notification_large_icon_max_width = 2131165300;
        public static int notification_action_icon_size = 2131166229;
        public static int notification_action_text_size = 2131166230;
        public static int notification_big_circle_margin = 2131166231;
        public static int notification_content_margin_start = 2131166232;
        public static int notification_large_icon_height = 2131166233;
        public static int notification_large_icon_width = 2131166234;
        public static int notification_main_column_padding_top = 2131166235;
        public static int notification_media_narrow_margin = 2131166236;
        public static int notification_right_icon_size = 2131166237;
        public static int notification_right_side_padding_top = 2131166238;
        public static int notification_small_icon_background_padding = 2131166239;
        public static int notification_small_icon_size_as_large = 2131166240;
        public static int notification_subtext_size = 2131166241;
        public static int notification_top_pad = 2131166242;
        public static int notification_top_pad_large_text = 2131166243;
        public static int subtitle_corner_radius = 2131166250;
        public static int subtitle_outline_width = 2131166251;
        public static int subtitle_shadow_offset = 2131166252;
        public static int subtitle_shadow_radius = 2131166253;

        private dimen() {}
    }

    public static final class drawable {
        public static int notification_action_background = 2131231984;
        public static int notification_bg = 2131231985;
        public static int notification_bg_low = 2131231986;
        public static int notification_bg_low_normal = 2131231987;
        public static int notification_bg_low_pressed = 2131231988;
        public static int notification_bg_normal = 2131231989;
        public static int notification_bg_normal_pressed = 2131231990;
        public static int notification_icon_background = 2131231991;
        public static int notification_template_icon_bg = 2131231993;
        public static int notification_template_icon_low_bg = 2131231994;
        public static int notification_tile_bg = 2131231995;
        public static int notify_panel_notification_icon_bg = 2131231996;

        private drawable() {}
    }

    public static final class id {
        public static int action0 = 2131361863;
        public static int action_container = 2131361874;
        public static int action_divider = 2131361876;
        public static int action_image = 2131361878;
        public static int action_text = 2131361886;
        public static int actions = 2131361887;
        public static int async = 2131361936;
        public static int blocking = 2131361964;
        public static int bottom = 2131361968;
        public static int cancel_action = 2131362049;
        public static int chronometer = 2131362068;
        public static int end = 2131362189;
        public static int end_padder = 2131362191;
        public static int forever = 2131362238;
        public static int icon = 2131362275;
        public static int icon_group = 2131362276;
        public static int info = 2131362303;
        public static int italic = 2131362307;
        public static int left = 2131363111;
        public static int line1 = 2131363120;
        public static int line3 = 2131363121;
        public static int media_actions = 2131363197;
        public static int none = 2131363274;
        public static int normal = 2131363275;
        public static int notification_background = 2131363278;
        public static int notification_main_column = 2131363279;
        public static int notification_main_column_container = 2131363280;
        public static int right = 2131363428;
        public static int right_icon = 2131363432;
        public static int right_side = 2131363436;
        public static int start = 2131363596;
        public static int status_bar_latest_event_content = 2131363603;
        public static int tag_transition_group = 2131363628;
        public static int tag_unhandled_key_event_manager = 2131363629;
        public static int tag_unhandled_key_listeners = 2131363630;
        public static int text = 2131363634;
        public static int text2 = 2131363636;
        public static int time = 2131363670;
        public static int title = 2131363673;
        public static int top = 2131363685;

        private id() {}
    }

    public static final class integer {
        public static int cancel_button_image_alpha = 2131427337;
        public static int status_bar_notification_info_maxnum = 2131427401;

        private integer() {}
    }

    public static final class layout {
        public static int notification_action = 2131559048;
        public static int notification_action_tombstone = 2131559049;
        public static int notification_media_action = 2131559050;
        public static int notification_media_cancel_action = 2131559051;
        public static int notification_template_big_media = 2131559052;
        public static int notification_template_big_media_custom = 2131559053;
        public static int notification_template_big_media_narrow = 2131559054;
        public static int notification_template_big_media_narrow_custom = 2131559055;
        public static int notification_template_custom_big = 2131559056;
        public static int notification_template_icon_group = 2131559057;
        public static int notification_template_lines_media = 2131559058;
        public static int notification_template_media = 2131559059;
        public static int notification_template_media_custom = 2131559060;
        public static int notification_template_part_chronometer = 2131559061;
        public static int notification_template_part_time = 2131559062;

        private layout() {}
    }

    public static final class string {
        public static int status_bar_notification_info_overflow = 2131952384;

        private string() {}
    }

    public static final class style {
        public static int TextAppearance_Compat_Notification = 2132017721;
        public static int TextAppearance_Compat_Notification_Info = 2132017722;
        public static int TextAppearance_Compat_Notification_Info_Media = 2132017723;
        public static int TextAppearance_Compat_Notification_Line2 = 2132017724;
        public static int TextAppearance_Compat_Notification_Line2_Media = 2132017725;
        public static int TextAppearance_Compat_Notification_Media = 2132017726;
        public static int TextAppearance_Compat_Notification_Time = 2132017727;
        public static int TextAppearance_Compat_Notification_Time_Media = 2132017728;
        public static int TextAppearance_Compat_Notification_Title = 2132017729;
        public static int TextAppearance_Compat_Notification_Title_Media = 2132017730;
        public static int Widget_Compat_NotificationActionContainer = 2132018099;
        public static int Widget_Compat_NotificationActionText = 2132018100;
        public static int Widget_Support_CoordinatorLayout = 2132018409;

        private style() {}
    }

    public static final class styleable {
        public static int ColorStateListItem_alpha = 3;
        public static int ColorStateListItem_android_alpha = 1;
        public static int ColorStateListItem_android_color = 0;
        public static int ColorStateListItem_android_lStar = 2;
        public static int ColorStateListItem_lStar = 4;
        public static int CoordinatorLayout_Layout_android_layout_gravity = 0;
        public static int CoordinatorLayout_Layout_layout_anchor = 1;
        public static int CoordinatorLayout_Layout_layout_anchorGravity = 2;
        public static int CoordinatorLayout_Layout_layout_behavior = 3;
        public static int CoordinatorLayout_Layout_layout_dodgeInsetEdges = 4;
        public static int CoordinatorLayout_Layout_layout_insetEdge = 5;
        public static int CoordinatorLayout_Layout_layout_keyline = 6;
        public static int CoordinatorLayout_keylines = 0;
        public static int CoordinatorLayout_statusBarBackground = 1;
        public static int FontFamilyFont_android_font = 0;
        public static int FontFamilyFont_android_fontStyle = 2;
        public static int FontFamilyFont_android_fontVariationSettings = 4;
        public static int FontFamilyFont_android_fontWeight = 1;
        public static int FontFamilyFont_android_ttcIndex = 3;
        public static int FontFamilyFont_font = 5;
        public static int FontFamilyFont_fontStyle = 6;
        public static int FontFamilyFont_fontVariationSettings = 7;
        public static int FontFamilyFont_fontWeight = 8;
        public static int FontFamilyFont_ttcIndex = 9;
        public static int FontFamily_fontProviderAuthority = 0;
        public static int FontFamily_fontProviderCerts = 1;
        public static int FontFamily_fontProviderFallbackQuery = 2;
        public static int FontFamily_fontProviderFetchStrategy = 3;
        public static int FontFamily_fontProviderFetchTimeout = 4;
        public static int FontFamily_fontProviderPackage = 5;
        public static int FontFamily_fontProviderQuery = 6;
        public static int FontFamily_fontProviderSystemFontFamily = 7;
        public static int GradientColorItem_android_color = 0;
        public static int GradientColorItem_android_offset = 1;
        public static int GradientColor_android_centerColor = 7;
        public static int GradientColor_android_centerX = 3;
        public static int GradientColor_android_centerY = 4;
        public static int GradientColor_android_endColor = 1;
        public static int GradientColor_android_endX = 10;
        public static int GradientColor_android_endY = 11;
        public static int GradientColor_android_gradientRadius = 5;
        public static int GradientColor_android_startColor = 0;
        public static int GradientColor_android_startX = 8;
        public static int GradientColor_android_startY = 9;
        public static int GradientColor_android_tileMode = 6;
        public static int GradientColor_android_type = 2;
        public static int[] ColorStateListItem = {16843173, 16843551, 16844359, 2130968658, 2130969520};
        public static int[] CoordinatorLayout = {2130969416, 2130970232};
        public static int[] CoordinatorLayout_Layout = {16842931, 2130969533, 2130969534, 2130969535, 2130969584, 2130969594, 2130969595};
        public static int[] FontFamily = {2130969282, 2130969283, 2130969284, 2130969285, 2130969286, 2130969287, 2130969288, 2130969289};
        public static int[] FontFamilyFont = {16844082, 16844083, 16844095, 16844143, 16844144, 2130969280, 2130969290, 2130969291, 2130969292, 2130970541};
        public static int[] GradientColor = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
        public static int[] GradientColorItem = {16843173, 16844052};

        private styleable() {}
    }
}
