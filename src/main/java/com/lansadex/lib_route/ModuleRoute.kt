/*
 * Holds the ARouter path strings by which screens and services in other modules are reached, plus
 * two helpers that go through ARouter's singleton. `start` builds a Postcard for one path, copies
 * typed key-value extras into its Bundle and navigates. `hasRoute` builds the same kind of
 * Postcard but only asks LogisticsCenter to resolve it, and turns any exception into false. Both
 * need ARouter to have been initialized before they run, because `getInstance()` throws otherwise;
 * `hasRoute` swallows that failure, while `start` lets it propagate. The first segment of each
 * path is its ARouter group, which decides which generated route table is loaded the first time
 * the path is resolved.
 */
package com.lansadex.lib_route

import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter
import java.io.Serializable

/**
 * A singleton object, so the constants are compile-time strings inlined at each use site and the
 * two functions keep no state of their own; all lookup state lives inside ARouter.
 */
object ModuleRoute {

    // 设置模块
    const val SETTING2 = "/setting/route/setting2"

    /**
     * ARouter takes the group from the first path segment, so this path and the next two all fall
     * in group "zheng_ce" and differ only in the final segment. The first resolution of any one of
     * them loads the route metadata for all three.
     */
    const val ZHENG_CE_1014 = "/zheng_ce/route/1014"

    const val ZHENG_CE_0001 = "/zheng_ce/route/0001"

    const val ZHENG_CE_0000 = "/zheng_ce/route/0000"

    const val WALLPAPER_1022 = "/wallpaper/route/1022"

    const val ZHI_TIAO = "/zhi_tiao/route/0926"

    /**
     * This path shares group "zhi_tiao" with ZHI_TIAO above. Paths are matched as whole strings,
     * so "/zhi_tiao/route/0926" and "/zhi_tiao/route/zhi_yu_tu0926" lead to separately registered
     * targets.
     */
    const val ZHI_TIAO_ZHI_YU_TU = "/zhi_tiao/route/zhi_yu_tu0926"

    const val TIAN_XING_WEN_AN = "/tian_xing_wen_an/route/wenan_0911"

    const val GAME_NAO_JIN_JI_ZHUAN_WAN = "/game_njjzw/route/njjzw"

    const val GAME_NI_BI_WO_CAI = "/game_nbwc/route/nbwc"

    const val CAR_INFO = "/carinfo/route/car_home"

    const val XIANG_CE_0926 = "/xiang_ce/route/0926"

    const val XIANG_CE_DETAIL_0926 = "/xiang_ce/route/detail_0926"

    const val RI_CHENG_1022 = "/ri_cheng/route/1022"

    const val CAR_WALLPAPER = "/car_wallpaper/route/car_wallpaper"

    const val LOVE_JSON_LIST_0926 = "/love_json/route/list_0926"

    const val GAME_CHENG_YU_JIE_LONG_LEVEL = "/game_cyjl/route/cyjl"

    const val LOVE_BILL = "/love_bill/route/info_0926"

    const val CAR_CALCULATOR = "/car_calculator/route/car_calculator"

    const val IMAGE_EDIT_QING_JIAN_EDIT_1222 = "/image_edit_qing_jian/route/edit_1222"

    const val MUSIC_TI_KU = "/music_ti_ku/route/1202"

    const val AVATAR_LIST_0726 = "/avatar/route/list_0726"

    const val MEI_RI_DA_KA = "/mei_ri_da_ka/route/mrdk"

    const val JI_ZHANG_GONG_ZI_LIST = "/ji_zhang_gong_zi/route/list_1023"

    const val IMAGE_EDIT_HONG_BAO_EDIT_1222 = "/image_edit_hong_bao/route/edit_1222"

    const val BAO_AN_ZI_XUN = "/bao_an_zi_xun/route/list_1114"

    const val TIAN_SE_SVG_LIST_260310 = "/tian_se_svg/route/list_260310"

    const val ZI_XUN_HUANG_JIN_GU_SHI_LIST_260309 = "/zi_xun_huang_jin_gu_shi/route/list_260309"

    const val SHI_JIE_MING_HUA_LIST_260310 = "/shi_jie_ming_hua/route/list_260310"

    const val TOOLS_JI_SHI_QI_0121 = "/tools/route/ji_shi_qi_0121"

    const val RI_CHENG_LIST_0121 = "/ri_cheng/route/list_0121"

    const val WEN_ZHEN_LIST_0109 = "/wen_zhen/route/list_0109"

    const val CAR_OIL_USE = "/car_oil_use/route/car_oil_use"

    const val IMAGE_EDIT_TO_GIF_1223 = "/image_edit_to_gif/route/1223"

    const val ZI_XUN_HUANG_JIN_LIST_260309 = "/zi_xun_huang_jin/route/list_260309"

    const val YUAN_WANG_QING_DAN = "/yuan_wang_qing_dan/route/0926"

    const val LOVE_DB_TEST_LIST_0926 = "/love_db/route/test_list_0926"

    // 日记列表
    const val RI_JI_LIST_260226 = "/ri_ji/route/list_260226"

    /**
     * Same group "xiang_ce" as XIANG_CE_0926 and XIANG_CE_DETAIL_0926; only the last segment tells
     * the three apart.
     */
    const val XIANG_CE_0819 = "/xiang_ce/route/0819"

    const val TIAN_SE_XIANG_SHU_1208 = "/tian_se_xiang_shu/route/1208"

    const val AVATAR_PREVIEW_0723 = "/avatar/route/preview_0723"

    const val JI_NIAN_RI_0928 = "/ji_nian_ri/route/0928"

    /**
     * Inside group "ri_ji" most paths use short final segments such as "edit_1031", but this one
     * repeats the group name as "ri_ji_detail_0715". The string must match the registered path
     * exactly.
     */
    const val RI_JI_DETAIL_0715 = "/ri_ji/route/ri_ji_detail_0715"

    const val AUDIO_EDIT_ZHUAN_YU_YIN = "/audio_edit1/route/wen_zi_zhuan_yu_yin"

    const val RI_CHENG_LIST_1127 = "/ri_cheng/route/list_1127"

    const val FLOATING_CLOCK_ALPHA_260228 = "/floating_clock/route/alpha_260228"

    const val SHE_BAO_JI_SUAN_EDIT_260209 = "/she_bao_ji_suan/route/260209"

    const val PAI_BAN_SHOU_YE = "/pai_ban/route/shou_ye_1114"

    const val ZI_XUN_FU_PIN = "/zi_xun_fu_pin/route/1014"

    const val LOVE_DB_ARTICLE_LIST_0926 = "/love_db/route/article_list_0926"

    const val GAME_SHU_DU_LEVEL = "/game_shu_du/route/level"

    const val JIN_JIA = "/jin_jia/route/1014"

    const val MUSIC_YAN_ZOU_GANG_QIN = "/music_yan_zou/route/gang_qin_1202"

    const val KE_PU_ZHONG_YI_1_0109 = "/ke_pu_zhong_yi/route/1_0109"

    const val TIAN_SE_SVG_EDIT_260310 = "/tian_se_svg_edit/route/260310"

    const val RI_CHENG_LIST_260205 = "/ri_cheng/route/list_260205"

    const val SPJC_MING_CHEN = "/spjc/route/ming_chen_1215"

    const val MO_NI_LAI_DIAN = "/mo_ni_lai_dian/route/1204"

    // 记帐
    const val JI_ZHANG_1029 = "/ji_zhang/route/1029"

    const val XUE_DAN_CI_XUE_XI_260129 = "/xue_dan_ci/route/xue_xi_260129"

    const val RI_CHENG_EDIT_1219 = "/ri_cheng/route/edit_1219"

    const val AVATAR_PREVIEW_0726 = "/avatar/route/preview_0726"

    const val YI_SHU_INFO_0109 = "/yi_shu/route/info_0109"

    const val IMAGE_EDIT_QING_JIAN_LIST_1222 = "/image_edit_qing_jian/route/list_1222"

    const val SHI_GE_FEN_LEI_LIST_260131 = "/shi_ge/route/fen_lei_list_260131"

    const val JI_NIAN_RI_DAO_SHU = "/ji_nian_ri/route/dao_shu_0911"

    const val KE_PU_ZHONG_YI_5_0109 = "/ke_pu_zhong_yi/route/5_0109"

    const val JI_ZHANG_GONG_ZI_EDIT = "/ji_zhang_gong_zi/route/edit_1023"

    const val YU_ER_BU_TIE_1223 = "/yu_er_bu_tie/route/1223"

    const val SHI_TI_1023 = "/shi_ti/route/1023"

    // 计算器
    const val JI_SUAN_QI_1031 = "/ji_suan_qi/route/1031"

    const val MAO_ZHUANG_TAI_LIST = "/mao_zhuang_tai/route/list_1127"

    // 提取
    const val AUDIO_EDIT_TI_QU = "/audio_edit1/route/ti_qu"

    // 首页
    const val HOME_PAGE = "/home/route/HOME_PAGE"

    // WIFI
    const val WIFI_TRANSFER = "/wifi_transfer/route/1030"

    const val TRANSLATE_RECORD0909 = "/translate/route/record0909"

    const val JI_NIAN_RI_0926 = "/ji_nian_ri/route/0926"

    const val BIAO_QING_BAO_LIST = "/biao_qing_bao/route/list_0926"

    const val SPJC_XIANG_JING_XIANG_LIAO = "/spjc/route/xiang_jing_xiang_liao_1215"

    const val CHUAN_DA_SHOU_NA_LIST_260115 = "/chuan_da_shou_na/route/list_260115"

    const val LOVE_JSON_LIST_0928 = "/love_json/route/list_0928"

    const val MUSIC_YAN_ZOU_JI_TA = "/music_yan_zou/route/ji_ta_1202"

    /**
     * Navigation goes by the string value, not the constant name, so this constant reaches
     * whatever target is registered as "/camera_edit/route/260107".
     */
    const val CAMERA_EDIT_1023 = "/camera_edit/route/260107"

    // 视频处理 -> 拼接
    const val VIDEO_EDIT_PIN_JIE = "/video_edit/route/pin_jie"

    const val XUE_DAN_CI_TING_LI_260129 = "/xue_dan_ci/route/ting_li_260129"

    const val LOVE_DB_ARTICLE_INFO_0926 = "/love_db/route/article_info_0926"

    const val PEI_DUI_XING_ZUO = "/pei_dui/route/xing_zuo_0928"

    const val YING_YU_JIAN_YI_DAN_CI_XUE_LIST = "/ying_yu_jian_yi_dan_ci/route/xue_list_260120"

    /**
     * The first segment here is "shi_ge_fen", so this path sits in a different group from
     * SHI_GE_FEN_LEI_LIST_260131 ("/shi_ge/..."), and its final segment is "detail_0131".
     */
    const val SHI_GE_DETAIL_260131 = "/shi_ge_fen/route/detail_0131"

    const val MAO_ZHI_NAN_WEI_SHI = "/mao_zhi_nan/route/wei_shi_1127"

    const val CAI_JIA_LIST = "/cai_jia/route/list_1031"

    const val DIAN_ZI_MU_YU = "/dian_zi_mu_yu/route/1204"

    const val WALLPAPER0909 = "/wallpaper/route/0909"

    const val JING_DIAN_JI_SUAN_EDIT_260226 = "/jing_dian_ji_suan/route/edit_260226"

    const val LOVE_JSON_SEARCH_1011 = "/love_json/route/search_1011"

    /**
     * Group "image_edit_kaman" also holds IMAGE_EDIT_CAI_JIAN, IMAGE_EDIT_PS and
     * IMAGE_EDIT_HAIR_260115, even though the constant names do not contain that word.
     */
    const val IMAGE_EDIT_PIN_TU = "/image_edit_kaman/route/pin_tu"

    const val SPJC_GONG_GAO = "/spjc/route/gong_gao_1215"

    const val CAI_PU_LIST = "/cai_pu/route/list_1031"

    const val PUZZLE_1106 = "/puzzle/route/1106"

    const val QING_YIN_YUE = "/qing_yin_yue/route/1104"

    const val KE_PU_ZHONG_YI_0_0109 = "/ke_pu_zhong_yi/route/0_0109"

    // 剪辑
    const val AUDIO_EDIT_JIAN_JI = "/audio_edit1/route/jian_ji"

    // 加工
    const val SPJC_JIA_GONG_JI = "/spjc/route/jia_gong_ji_1215"

    const val RI_CHENG_EDIT_0121 = "/ri_cheng/route/edit_0121"

    const val SHE_XIANG_LIST_0109 = "/she_xiang/route/list_0109"

    const val KE_PU_ZHONG_YI_6_0109 = "/ke_pu_zhong_yi/route/6_0109"

    const val APP_WIDGET_FISH_EDIT_260228 = "/app_widget_fish/route/edit_260228"

    const val IMAGE_EDIT_XUAN_ZHUAN = "/image_edit_rotating/route/xuan_zhuan"

    const val YING_YU_JIAN_YI_DAN_CI_CAI = "/ying_yu_jian_yi_dan_ci/route/cai_260120"

    const val PAI_BAN_XUN_LUO = "/pai_ban/route/xun_luo_1114"

    const val HAN_YU_TYPE_LIST_0129 = "/han_yu/route/type_list_0129"

    const val YING_YU_DIAN_DU_DETAIL_260129 = "/ying_yu_dian_du/route/detail_260129"

    const val MO_NI_GUAN_JI = "/mo_ni_guan_ji/route/1204"

    /**
     * The string ends in "edit_1031", so that is the path the target must be registered under,
     * whatever suffix the constant name carries.
     */
    const val CAMERA_ZHI_NENG_SHI_BIE_EDIT_1023 = "/camera_zhi_neng_shi_bie/route/edit_1031"

    const val JIAN_KANG_GUAN_LI = "/jian_kang_guan_li/route/1031"

    const val IMAGE_EDIT_CAI_JIAN = "/image_edit_kaman/route/cai_jian"

    const val YASUOJIEYA = "/yasuo/route/yasuojieya"

    // 菜谱
    const val CAI_PU_DETAIL = "/cai_pu/route/detail_1031"

    const val DAI_KUAN = "/dai_kuan/route/1014"

    const val PAI_BAN_PAI_BAN = "/pai_ban/route/pai_ban_1114"

    const val ZI_XUN_GU_SHI = "/zi_xun_gu_shi/route/1014"

    const val QING_YIN_YUE_260106 = "/qing_yin_yue/route/260106"

    const val KE_PU_ZHONG_YI_2_0109 = "/ke_pu_zhong_yi/route/2_0109"

    const val SHU_DONG_1125 = "/shu_dong/route/1125"

    const val YING_YU_ZHAO_ZI_MU = "/ying_yu_zhao_zi_mu/route/260120"

    /**
     * Group "aliyun_tu_xiang_sheng_chan" holds this path and ALIYUN_TU_PIAN_SHANG_SE_260115. The
     * other ALIYUN_ constants fall in groups "aliyun_wen_zi_shi_bie" and "aliyun_ren_lian_ren_ti".
     */
    const val ALIYUN_TU_XIANG_CHAO_FEN_260115 = "/aliyun_tu_xiang_sheng_chan/route/tu_xiang_chao_fen_260115"

    /**
     * The group is the upper-case string "XIN_XI_WU_PIN". Group and path comparisons are plain
     * string matches, so this does not share routes with any lower-case group.
     */
    const val XIN_XI_WU_PIN = "/XIN_XI_WU_PIN/route/1215"

    const val YIN_PIN_JIAN_JI_1215 = "/yin_pin_jian_ji/route/1215"

    const val LOVE_DB_ARTICLE_LIST_0928 = "/love_db/route/article_list_0928"
    const val CAMERA_DA_KA_EDIT_1023 = "/camera_da_ka/route/edit_1023"

    const val ALIYUN_TU_PIAN_SHANG_SE_260115 = "/aliyun_tu_xiang_sheng_chan/route/tu_pian_shang_se_260115"

    const val PEI_SE_BAN_1208 = "/pei_se_ban/route/1208"

    const val YING_YU_TING_LI_LIST_260129 = "/ying_yu_ting_li/route/list_260129"

    const val CHILD_STUDY_HANZI = "/child_study_hanzi/route/child_study_hanzi"

    const val MUSIC_JIE_PAI_QI = "/music_jie_pai_qi/route/1202"

    const val ZHUAN_PAN_CHI_SHEN_ME = "/zhuan_pan/route/chi_shen_me_1101"

    const val JI_ZHANG_LIST_260226 = "/ji_zhang/route/list_260226"

    const val MAO_XIN_XI_WU_PIN_LIST = "/mao_xin_xi_wu_pin/route/list_1127"

    const val ALIYUN_FA_PIAO_SHI_BIE_260115 = "/aliyun_wen_zi_shi_bie/route/fa_piao_shi_bie_260115"

    const val AUDIO_EDIT_ZHUAN_HUAN = "/audio_edit1/route/zhuan_huan"

    const val JI_ZHANG_CUN_QIAN_1112 = "/ji_zhang_cun_qian/route/1112"

    const val MAO_XIN_XI_EDIT = "/mao_xin_xi/route/edit_1127"

    const val ALIYUN_MEI_FU_260115 = "/aliyun_ren_lian_ren_ti/route/mei_fu_260115"

    const val JI_ZHANG_YANG_WA_1223 = "/ji_zhang_yang_wa/route/1223"

    /**
     * The group comes from the path, not the name, so this path and DA_KA_YUN_DONG_JIAN_SHEN both
     * belong to group "xi_feng_yin_lu".
     */
    const val DA_KA_KE_XUE_YIN_SHI = "/xi_feng_yin_lu/route/ke_xue_yin_shi"

    const val RI_JI_DETAIL1_1210 = "/ri_ji/route/detail1_1210"

    const val GAME_NI_HUA_WO_CAI = "/game_ni_hua_wo_cai/route/1208"

    const val BIAO_QING_BAO_INFO = "/biao_qing_bao/route/info_0926"

    // 世界名画
    const val SHI_JIE_MING_HUA_DETAIL_260310 = "/shi_jie_ming_hua/route/detail_260310"

    const val GOU_WU_FEN_LEI_1215 = "/gou_wu/route/fen_lei_1215"

    const val PAI_TONG_KUAN = "/pai_tong_kuan/route/0104"

    const val DAI_KUAN_TAB_260226 = "/dai_kuan/route/tab_260226"

    const val XING_SHI_QI_YUAN_SEARCH_260131 = "/xing_shi_qi_yuan/route/search_260131"

    const val HONG_BAO_LIST_1219 = "/hong_bao/route/list_1219"

    const val CAI_PU_LIST_1110 = "/cai_pu/route/list_1110"

    const val YIN_PIN_JIAN_JI_1216 = "/yin_pin_jian_ji/route/1216"

    const val PENG_YOU_QUAN_1125 = "/mo_ni_peng_you_quan/route/1125"

    // 滤镜
    const val CAMERA_FILTER = "/camera_filter/route/1011"

    const val RI_CHENG_EDIT_1127 = "/ri_cheng/route/edit_1127"

    const val KE_PU_ZHONG_YI_3_0109 = "/ke_pu_zhong_yi/route/3_0109"

    const val CHANG_YONG_GONG_JU_1216 = "/chang_yong_gong_ju/route/1216"

    const val DA_AN_ZHI_SHU = "/da_an_zhi_shu/route/1011"

    const val IMAGE_EDIT_HUA_HUA = "/image_edit_draw/route/hua_hua"

    const val DEMO_PPT = "/demo_ppt/route/1210"

    const val WALLPAPER_DIY = "/wallpaper_diy/route/1204"

    const val SPJC_MEI_ZHI_JI = "/spjc/route/mei_zhi_ji_1215"

    const val DA_KA_YUN_DONG_JIAN_SHEN = "/xi_feng_yin_lu/route/yun_dong_jian_shen"

    /**
     * These paths sit in group "audio_edit", which is separate from the "audio_edit1" group of
     * AUDIO_EDIT_ZHUAN_YU_YIN, _TI_QU, _JIAN_JI and _ZHUAN_HUAN. Each group is loaded and registered on its own.
     */
    const val AUDIO_EDIT_ZHUAN_YU_YIN2 = "/audio_edit/route/20250918_text_to_voice"

    /**
     * Shares group "audio_edit" with AUDIO_EDIT_ZHUAN_YU_YIN2, AUDIO_EDIT, AUDIO_EDIT_260105 and
     * AUDIO_EDIT_EMPTY_260105, so resolving any one of them loads the same group table.
     */
    const val AUDIO_EDIT_HISTORY = "/audio_edit/route/20250918_history"

    const val GOU_WU_SOU_SUO_1215 = "/gou_wu/route/sou_suo_1215"

    const val CAMERA_FILTER_1227 = "/camera_filter/route/1227"

    const val ZI_BO_GONG_LUE_WEN_ZHANG_LIST_260206 = "/zi_bo_gong_lue_wen_zhang/route/list_260206"

    const val IMAGE_EDIT_HAIR_260115 = "/image_edit_kaman/route/hair_260115"

    const val ALIYUN_DONG_MAN_HUA_260115 = "/aliyun_ren_lian_ren_ti/route/dong_man_hua_260115"

    const val IMAGE_EDIT_PS = "/image_edit_kaman/route/ps"

    const val HUI_LV_1029 = "/hui_lv/route/1029"

    /**
     * The final segment is "level_060203"; the same suffix style appears in SHU_ZI_XUN_LIAN_LEVEL
     * and ZHONG_WEN_CHA_ZI_DIAN_DETAIL.
     */
    const val CHENG_YU_XIAO_XIAO_LEVEL = "/cheng_yu_xiao_xiao/route/level_060203"

    const val VIDEO_PLAYER = "/video_player/route/player"

    const val MIND = "/mind/route/mind"

    const val XUE_DAN_CI_DAN_CI_BEN_260129 = "/xue_dan_ci/route/dan_ci_ben_260129"

    const val DEMO_WORD_JIAN_LI = "/demo_word_jian_li/route/1210"

    const val DEMO_WORD = "/demo_word/route/1210"

    const val GU_JI_COLLECTED_0131 = "/gu_ji/route/collected_0131"

    const val JING_QU_1022 = "/jing_qu/route/1022"

    const val VIDEO_PLAYER_LIST_1023 = "/video_player/route/list_1023"

    const val CHANG_YONG_GONG_JU_1215 = "/chang_yong_gong_ju/route/1215"

    const val RI_JI_CALENDAR_1020 = "/ri_ji/route/calendar_1020"

    const val SHI_CI_CHUANG_GUAN_LIST_260131 = "/shi_ci_chuang_guan/route/list_260131"

    const val ZHUAN_ZHU_SHI_KE_260113 = "/zhuan_zhu_shi_ke/route/260113"

    const val VIDEO_EDIT_BIAN_SHU = "/video_edit/route/bian_shu"

    const val SPJC_TIAN_JIA_JI = "/spjc/route/tian_jia_ji_1215"

    const val YING_YU_CHA_DAN_CI_LIST_260129 = "/ying_yu_cha_dan_ci/route/list_260129"

    const val XUE_DAN_CI_XUE_XI_JI_HUA_260129 = "/xue_dan_ci/route/xue_xi_ji_hua_260129"

    const val RI_JI = "/ri_ji/route/ri_ji"

    const val CHUAN_DA_LING_GAN_LIST_260115 = "/chuan_da_ling_gan/route/list_260115"

    const val LU_BO_260206 = "/lu_bo/route/260206"

    const val HUI_LV_260209 = "/hui_lv/route/260209"

    const val LU_YIN_LIST_260105 = "/lu_yin/route/list_260105"

    const val MUSIC_GEN_TAN = "/music_gen_tan/route/1202"

    const val CHUAN_DA_SHOU_NA_EDIT_260115 = "/chuan_da_shou_na/route/edit_260115"

    const val GU_JI_SEARCH_0131 = "/gu_ji/route/search_0131"

    const val PDF_WEB_CONVERSION_260107 = "/pdf/route/web_conversion_260107"

    const val FILE_SCAN_FILES_DIR = "/file_scan/route/files_dir_1210"

    const val FILE_SCAN_EXTERNAL_STORAGE = "/file_scan/route/external_storage_1210"

    const val HAN_YU_YIN_0131 = "/han_yu/route/yin_0131"

    const val CHUAN_DA_LING_GAN_EDIT_260115 = "/chuan_da_ling_gan/route/edit_260115"

    const val HAN_YU_YIN_0129 = "/han_yu/route/yin_0129"

    const val MUSIC_GU_ZHENG = "/music_gu_zheng/route/gu_zheng"

    const val JI_ZHANG_JIE_YU_LIST_260226 = "/ji_zhang/route/jie_yu_list_260226"

    const val LU_YIN_EDIT_260105 = "/lu_yin/route/edit_260105"

    const val RI_JI_0928 = "/ri_ji/route/0928"

    const val AUDIO_EDIT = "/audio_edit/route/20250918_edit"

    const val AUDIO_EXTRACTION = "/audio_extraction/route/20250918"

    /**
     * The two AUDIO_EXTRACTION paths share group "audio_extraction" and differ only in their final
     * segment.
     */
    const val AUDIO_EXTRACTION_260105 = "/audio_extraction/route/260105"

    const val VIDEO_EDIT_GIF = "/video_edit/route/gif"

    const val RI_JI_EDIT_1031 = "/ri_ji/route/edit_1031"

    const val MUSIC_QU_PU = "/music_qu_pu/route/qu_pu"

    const val RI_JI_EDIT_1014 = "/ri_ji/route/edit_1014"

    const val RI_JI_EDIT_1112 = "/ri_ji/route/edit_1112"

    const val JI_ZHANG_PAI_HANG_BANG_LIST_260226 = "/ji_zhang/route/pai_hang_bang_list_260226"

    const val JI_ZHANG_MING_XI_LIST_260226 = "/ji_zhang/route/ming_xi_list_260226"

    const val MUSIC_TIAO_YIN = "/music_tiao_yin/route/1202"

    const val JI_ZHANG_TONG_JI_1029 = "/ji_zhang/route/tong_ji_1029"

    const val JI_ZHANG_1112 = "/ji_zhang/route/1112"

    const val JI_ZHANG_1031 = "/ji_zhang/route/1031"

    const val IMAGE_DIY = "/image_diy/route/1204"

    const val RI_JI_EDIT_1110 = "/ri_ji/route/edit_1110"

    const val TRANSLATE_TEXT0909 = "/translate/route/text0909"

    const val TRANSLATE_IMAGE_1210 = "/translate_image/route/1210"

    const val VIDEO_EDIT_WEN_ZI_TIE_ZHI = "/video_edit/route/wen_zi_tie_zhi"

    const val VIDEO_EDIT_TU_PIAN_TIE_ZHI = "/video_edit/route/tu_pian_tie_zhi"

    const val VIDEO_EDIT_SHI_KUANG_DONG_TU = "/video_edit_shi_kuang_dong_tu/route/0104"

    const val QU_SE_YAN_SE_TI_HUAN = "/qu_se/route/yan_se_ti_huan"

    const val QU_SE_WO_DE_SE_CAI = "/qu_se/route/wo_de_se_cai"

    const val QU_SE_TU_PIAN_QU_SE = "/qu_se/route/tu_pian_qu_se"

    const val QU_SE_XIANG_JI_QU_SE = "/qu_se/route/xiang_ji_qu_se"

    const val QU_SE_SE_CAI_YAN_JIU = "/qu_se/route/se_cai_yan_jiu"

    const val QU_SE_YAN_LIAO_TIAO_SE = "/qu_se/route/yan_liao_tiao_se"

    // 滤镜
    const val VIDEO_EDIT_LV_JING = "/video_edit/route/lv_jing"

    const val VIDEO_PLAYER_PID_LIST_1210 = "/video_player/route/pid_list_1210"

    const val VIDEO_PLAYER_LIST = "/video_player/route/list"

    const val VIDEO_PLAYER_FULL_SCREEN_260206 = "/video_player/route/full_screen_player_260206"

    const val QING_YIN_YUE_1215 = "/qing_yin_yue/route/1215"

    const val QING_YIN_YUE_1216 = "/qing_yin_yue/route/1216"

    const val RI_JI_EDIT_0121 = "/ri_ji/route/edit_0121"

    const val MAO_JI_SHI = "/mao_ji_shi/route/1127"

    const val BU_GUANG_260206 = "/bu_guang/route/260206"

    const val MAO_JI_LU_LIST = "/mao_ji_lu/route/list_1127"

    const val MAO_XIN_XI_LIST = "/mao_xin_xi/route/list_1127"

    const val MAO_XIN_XI_WU_PIN_EDIT = "/mao_xin_xi_wu_pin/route/edit_1127"

    const val MAI_CAI_JI_QIAO_LIST = "/mai_cai_ji_qiao/route/1031"

    /**
     * Group "sw4_ly" holds this path and SW4_LY_RECORD, while SW4_JI_QIAO sits in its own group
     * "sw4_jq".
     */
    const val SW4_LY_LIST = "/sw4_ly/route/list"

    /**
     * The group is "common1". The final segment is only a path string, and the target it reaches
     * is whatever is registered under it.
     */
    const val MY_AUDIO = "/common1/route/MyAudioActivity"

    const val SW4_JI_QIAO = "/sw4_jq/route/jq"

    const val SW4_LY_RECORD = "/sw4_ly/route/record"

    const val QIN_QI_CHEN_HU = "/qin_qi_chen_hu/route/1204"

    const val CAI_PU_LIST_1111 = "/cai_pu/route/list_1111"

    const val LOVE_JSON_SEARCH_0928 = "/love_json/route/search_0928"

    const val ZHU_LIST_1120 = "/zhu/route/list_1120"

    /**
     * Of the four GWLXX paths, only MAILBOX and LETTER share group "gwlxx"; this one uses
     * "gwlxx_rsyxy", BaiZaoYin uses "gwlxx_bzy" and DISCOVER uses "gwlxx_discover".
     */
    const val GWLXX_RenShengYuXinYuan = "/gwlxx_rsyxy/route/rsyxy"

    const val GWLXX_BaiZaoYin = "/gwlxx_bzy/route/bzy"

    const val GWLXX_MAILBOX = "/gwlxx/route/mailbox"

    const val GWLXX_DISCOVER = "/gwlxx_discover/route/discover"

    const val GWLXX_LETTER = "/gwlxx/route/letter"

    const val MI_YU_JIE_YOU = "/miyujieyou/route/0926"

    const val DOC_VIEWER = "/doc_viewer/route/1210"

    const val ART_CREATION_CANVAS_1124 = "/art_creation/route/canvas_1124"

    const val ART_CREATION_CANVAS_1208 = "/art_creation/route/canvas_1208"

    const val ART_CREATION_DA_KA_1208 = "/art_creation_da_ka/route/1208"

    const val ART_CREATION_HUI_HUA_1208 = "/art_creation_hui_hua/route/1208"

    const val ART_CREATION_LIST_1124 = "/art_creation/route/list_1124"

    const val AUDIO_EDIT_260105 = "/audio_edit/route/edit_260105"

    const val AUDIO_EDIT_EMPTY_260105 = "/audio_edit/route/empty_260105"

    const val CAMERA_DA_KA_LIST_1023 = "/camera_da_ka/route/list_1023"

    const val CAMERA_MIRROR = "/camera_mirror/route/1215"

    const val DIY_EXPRESSION_EDIT_260226 = "/diy_expression/route/edit_260226"

    const val DIY_EXPRESSION_RECORD_260226 = "/diy_expression/route/record_260226"

    const val FLOATING_CLOCK_SKIN_260228 = "/floating_clock/route/skin_260228"

    const val GU_JI_DETAIL_0131 = "/gu_ji/route/detail_0131"

    const val HONG_BAO_DETAIL_1219 = "/hong_bao/route/detail_1219"

    const val JIE_QI_LIST_260122 = "/jie_qi/route/list_260122"

    const val JIN_JIA_260309 = "/jin_jia/route/260309"

    const val JI_ZHANG_GOU_WU_1215 = "/ji_zhang_gou_wu/route/1215"

    /**
     * The first segment is "ke_pu_zhong_yi2", a separate group from the "ke_pu_zhong_yi" group
     * that holds the numbered KE_PU_ZHONG_YI_n_0109 paths.
     */
    const val KE_PU_ZHONG_YI2_0109 = "/ke_pu_zhong_yi2/route/0109"

    const val KE_PU_ZHONG_YI_4_0109 = "/ke_pu_zhong_yi/route/4_0109"

    const val LOVE_JSON_INFO_0926 = "/love_json/route/info_0926"

    const val LU_BO_BEI_JING_260206 = "/lu_bo/route/bei_jing_260206"

    const val LU_BO_JI_LU_260206 = "/lu_bo/route/ji_lu_260206"

    const val LU_YIN_EDIT_260107 = "/lu_yin/route/edit_260107"

    const val MAO_ZHI_NAN_YING_JI = "/mao_zhi_nan/route/ying_ji_1127"

    const val RI_JI_DIARY_1020 = "/ri_ji/route/diary_1020"

    const val RI_JI_EDIT0_1210 = "/ri_ji/route/edit0_1210"

    const val RI_JI_EDIT1_1210 = "/ri_ji/route/edit1_1210"

    /**
     * Like RI_JI_DETAIL_0715, this path spells out "ri_ji_edit_0715" in full inside group "ri_ji",
     * so it does not follow the shorter "edit_XXXX" pattern of its neighbours.
     */
    const val RI_JI_EDIT_0715 = "/ri_ji/route/ri_ji_edit_0715"

    const val RI_JI_EDIT_0909 = "/ri_ji/route/edit_0909"

    const val RI_JI_EDIT_1111 = "/ri_ji/route/edit_1111"

    const val RI_JI_EDIT_1120 = "/ri_ji/route/edit_1120"

    const val RI_JI_EDIT_1127 = "/ri_ji/route/edit_1127"

    const val RI_JI_LIST_0121 = "/ri_ji/route/list_0121"

    const val RI_JI_LIST_0909 = "/ri_ji/route/list_0909"

    const val RI_JI_LIST_1031 = "/ri_ji/route/list_1031"

    const val RI_JI_LIST_1111 = "/ri_ji/route/list_1111"

    const val RI_JI_LIST_1120 = "/ri_ji/route/list_1120"

    const val RI_JI_READ_1031 = "/ri_ji/route/read_1031"

    const val RI_JI_READ_1110 = "/ri_ji/route/read_1110"

    const val SHI_TI_HU_LI_LIST_260122 = "/shi_ti_hu_li/route/list_260122"

    const val SHI_TI_HU_LI_LIST_260205 = "/shi_ti_hu_li/route/list_260205"

    const val SHU_ZI_XUN_LIAN_LEVEL = "/shu_zi_xun_lian/route/level_060203"

    const val VIDEO_EDIT_1223 = "/video_edit/route/1223"

    const val VIDEO_EDIT_CAI_JIAN = "/video_edit/route/cai_jian"

    const val VIDEO_EDIT_DAO_FANG = "/video_edit/route/dao_fang"

    const val VIDEO_EDIT_FEN_GE = "/video_edit/route/fen_ge"

    const val XUE_DAN_CI_ZHI_DING_JI_HUA_260129 = "/xue_dan_ci/route/zhi_ding_ji_hua_260129"

    const val YUE_LI_SHI_XIANG = "/yue_li_shi_xiang/route/yue_li_shi_xiang"

    const val ZHONG_WEN_CHA_ZI_DIAN_DETAIL = "/zhong_wen_cha_zi_dian/route/detail_060203"

    const val ZI_TIE_1025 = "/zi_tie/route/1025"

    /**
     * Group "zi_xun_an_quan_sheng_chan" has only this path among the constants here, so resolving
     * it loads that group's table on its own.
     */
    const val ZI_XUN_AN_QUAN_SHENG_CHAN = "/zi_xun_an_quan_sheng_chan/route/1014"

    //================================================================================

    fun start(
        route: String,
        booleans: List<Pair<String, Boolean>>? = null,
        ints: List<Pair<String, Int>>? = null,
        longs: List<Pair<String, Long>>? = null,
        strings: List<Pair<String, String>>? = null,
        stringLists: List<Pair<String, List<String>>>? = null,
        serializables: List<Pair<String, Serializable>>? = null
    ) {
        // `build()` takes the group from the first segment; for example, "/jin_jia/route/1014"
        // gives group "jin_jia". A path without a leading slash or a further segment throws from
        // here, before any extras are added, and the exception is not caught in this function.
        val postcard: Postcard = ARouter.getInstance().build(route)

        // Extras are applied in a fixed order: booleans, ints, longs, strings, string lists, then
        // serializables. Each with* call puts into the same Bundle, so a repeated key keeps its
        // last value. For example, ints [("n",1),("n",2)] leaves n = 2, and a key given in both
        // booleans and strings ends up a String because strings are applied later. A null list is
        // skipped and an empty one adds nothing.
        booleans?.forEach { postcard.withBoolean(it.first, it.second) }
        ints?.forEach { postcard.withInt(it.first, it.second) }
        // Ints and longs are stored as different Bundle types. A value sent through `longs` and
        // read on the receiving side with `getInt` comes back as the default value, not as the
        // number, so the sender must pick the list that matches the reader's getter.
        longs?.forEach { postcard.withLong(it.first, it.second) }
        strings?.forEach { postcard.withString(it.first, it.second) }

        stringLists?.forEach {
            // `withStringArrayList` takes an ArrayList, so the given List is copied into a new
            // ArrayList. Because of the copy, later changes to the caller's list are not seen by
            // the Postcard.
            postcard.withStringArrayList(
                it.first,
                ArrayList(it.second)
            )
        }

        // Stored with `putSerializable`, so the object is serialized when the Bundle is written
        // for the target. Any non-serializable field inside it fails at that point, not here.
        serializables?.forEach {
            postcard.withSerializable(it.first, it.second)
        }

        // Called with no Context and no callback, so ARouter falls back to the context it was
        // initialized with. The Object that `navigation()` returns, such as a fragment instance
        // for a fragment route, is discarded. An unknown path is handled inside ARouter's
        // navigation rather than thrown from this call.
        postcard.navigation()
    }

    /**
     * Reports whether ARouter can resolve `path` to registered route metadata, without navigating.
     * A side effect is that the path's group table is loaded into ARouter's warehouse if it was
     * not loaded before.
     */
    fun hasRoute(path: String): Boolean {

        return try {
            // Uses the same `build()` as `start`, so an empty or malformed path throws here and
            // ends up as false.
            val postcard = ARouter.getInstance().build(path)
            // `completion()` looks the path up in its group, loading the group on first use, and
            // fills in the Postcard's destination. It throws when no route is registered for the
            // path, and that exception is what makes the result false.
            LogisticsCenter.completion(postcard)
            true
        } catch (e: Exception) {
            // Every Exception maps to false, including ARouter not yet being initialized and a
            // malformed path, so false does not distinguish those cases from a path that is simply
            // unregistered.
            false
        }
    }

}
