/*
 * Lists the IDs of drawable resources, which views load through setImageResource,
 * setBackgroundResource or ContextCompat.getDrawable. The values are plain ints, so the compiler
 * accepts an ID from another class, such as a layout or string ID, where a drawable is expected,
 * and the mistake only shows up at run time. Every field is a constant variable that javac inlines
 * into its callers, so a caller keeps the old number until that caller is recompiled.
 */
package com.draratra.app;

public final class R$drawable {
    /**
     * ad_clock_n and ad_clock_s are separate resources with separate IDs, and code that switches
     * between them must name each one explicitly, because nothing ties the two values together.
     */
    public static final int ad_clock_n = 2131230841;
    public static final int ad_clock_s = 2131230842;
    public static final int banner_bg = 2131230846;
    public static final int bg_041a33_stoke = 2131230847;
    public static final int bg_ad_clock = 2131230848;
    public static final int bg_ad_progress = 2131230849;
    public static final int bg_btn_buy = 2131230850;
    public static final int bg_btn_login = 2131230851;
    public static final int bg_btn_login_2 = 2131230852;
    public static final int bg_btn_speed = 2131230853;
    public static final int bg_btn_vip_recharge = 2131230854;
    public static final int bg_game_card_1 = 2131230855;
    public static final int bg_game_card_2 = 2131230856;
    public static final int bg_jue_progress = 2131230857;
    public static final int bg_jue_progress_center = 2131230858;
    public static final int bg_login_btn = 2131230860;
    public static final int bg_main_bottom = 2131230861;
    public static final int bg_main_tab = 2131230862;
    public static final int bg_main_title_top = 2131230863;
    public static final int bg_r10_0c2957_bottom = 2131230864;
    public static final int bg_r99_fafafa = 2131230866;
    public static final int bg_recharge = 2131230867;
    public static final int bg_recharge_bottom = 2131230868;
    public static final int bg_tab = 2131230869;
    public static final int bg_verify_et = 2131230870;
    public static final int btn_ad_close = 2131230873;
    public static final int btn_add = 2131230874;
    /**
     * btn_check_n (2131230875) and btn_check_s (2131230876) are adjacent only because of how the
     * build numbered them, so code should pick each by name and not by adding an offset to the
     * other.
     */
    public static final int btn_check_n = 2131230875;
    public static final int btn_check_s = 2131230876;
    public static final int btn_esc = 2131230881;
    public static final int btn_input = 2131230882;
    public static final int btn_my_n = 2131230883;
    public static final int btn_return = 2131230888;
    public static final int btn_share = 2131230889;
    public static final int game_shadow = 2131230916;
    public static final int ic_btn_switch = 2131230946;
    public static final int ic_launcher_background = 2131230951;
    public static final int ic_launcher_foreground = 2131230952;
    public static final int ic_tv_vip = 2131230965;
    public static final int ic_vip_icon = 2131230966;
    public static final int icon_search = 2131230968;
    public static final int icon_stop = 2131230969;
    public static final int icon_tip = 2131230970;
    public static final int know_view = 2131230971;
    public static final int login_bg = 2131230972;
    public static final int login_bg2 = 2131230973;
    public static final int login_tip = 2131230974;
    public static final int login_welcome = 2131230975;
    public static final int pay_check = 2131231047;
    public static final int pay_check_s = 2131231048;
    public static final int photo_n = 2131231049;
    public static final int photo_s = 2131231050;
    public static final int progress_center = 2131231052;
    public static final int selector_feedback_rg = 2131231115;
    public static final int selector_line_indicator = 2131231116;
    public static final int selector_login_code_bg = 2131231117;
    public static final int selector_login_reg_cb = 2131231118;
    public static final int selector_recharge_item = 2131231119;
    /**
     * The suffixes in these names are only part of the identifier. The int carries none of the
     * drawable's properties, which come from the resource itself when it is loaded.
     */
    public static final int shape_01ffd1_r12_s1 = 2131231120;
    public static final int shape_061223_r8 = 2131231121;
    public static final int shape_06d7b1_r20 = 2131231122;
    public static final int shape_06d7b1_r25 = 2131231123;
    public static final int shape_0a1f40_r10 = 2131231124;
    public static final int shape_0a1f40_r15 = 2131231125;
    public static final int shape_0a1f40_t15 = 2131231126;
    public static final int shape_0c2957_r10 = 2131231127;
    public static final int shape_0c2a5b_rt_15 = 2131231128;
    public static final int shape_10284f_r10 = 2131231129;
    public static final int shape_10284f_r14 = 2131231130;
    public static final int shape_122b50_r10 = 2131231131;
    public static final int shape_122b50_r15 = 2131231132;
    public static final int shape_132448_r10 = 2131231133;
    public static final int shape_133264_rt10 = 2131231134;
    public static final int shape_163669_r25 = 2131231135;
    public static final int shape_19335d_r5 = 2131231136;
    public static final int shape_1f3682_r10 = 2131231137;
    public static final int shape_2c456c_r14 = 2131231138;
    public static final int shape_2c456c_r20 = 2131231139;
    public static final int shape_black_rt15 = 2131231140;
    public static final int shape_bottom_line_normal = 2131231141;
    public static final int shape_bottom_line_normal2 = 2131231142;
    public static final int shape_divider = 2131231143;
    public static final int shape_indicator_tab = 2131231144;
    public static final int shape_r10_1a1b21 = 2131231146;
    public static final int shape_r12_313238 = 2131231147;
    public static final int shape_r12_8a8a8a_a20 = 2131231148;
    public static final int shape_r12_bottom_0f284e = 2131231149;
    public static final int shape_r12_f2f2f2 = 2131231150;
    public static final int shape_r12_ffffff = 2131231151;
    public static final int shape_r12_ffffff_top = 2131231152;
    public static final int shape_r12_top_0f284e = 2131231153;
    public static final int shape_r19_0c0c0c_a40 = 2131231154;
    public static final int shape_r20_ffffff = 2131231155;
    public static final int shape_r8_8a8a8a_a30 = 2131231156;
    public static final int shape_r99_454545 = 2131231157;
    public static final int shape_r99_478ce0_0641a1 = 2131231158;
    public static final int shape_r99_4795fd = 2131231159;
    public static final int shape_r99_4795fd_15 = 2131231160;
    public static final int shape_r99_80eaef = 2131231161;
    public static final int shape_r99_8a8a8a_a30 = 2131231162;
    public static final int shape_r99_8cbdfe = 2131231163;
    public static final int shape_r99_91bffe_25 = 2131231164;
    public static final int shape_r99_ededed = 2131231165;
    public static final int shape_search_bg = 2131231166;
    public static final int shape_white_r10 = 2131231167;
    public static final int shape_white_r15 = 2131231168;
    public static final int speed_bg = 2131231169;
    public static final int splash_background = 2131231170;
    public static final int stoke_r4_4b4b4b_w1 = 2131231171;
    public static final int title_bg = 2131231173;
    public static final int vip_bg = 2131231228;
    public static final int window_bg = 2131231229;
    public static final int window_btn_esc = 2131231230;
    public static final int window_clock = 2131231231;

    /**
     * The constructor is private, so the IDs are reached only as static fields.
     */
    private R$drawable() {
    }
}
