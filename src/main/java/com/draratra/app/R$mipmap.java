/*
 * Lists the IDs of mipmap resources, which are loaded like drawables through setImageResource or
 * ContextCompat.getDrawable, with the platform choosing the density variant at load time. All
 * values are plain int constants that javac inlines into callers, so the compiler cannot tell a
 * mipmap ID from another resource type's ID.
 */
package com.draratra.app;

public final class R$mipmap {
    public static final int ad_ruler_bg = 2131689473;
    /**
     * R$mipmap.bg (2131689475) and R$id.bg (2131296394) share a name. Passing the view ID where an
     * image is expected compiles, but it does not load this image.
     */
    public static final int bg = 2131689475;
    public static final int bg_app_update = 2131689476;
    public static final int bg_card_delay = 2131689477;
    public static final int bg_card_diu = 2131689478;
    public static final int bg_exchange = 2131689479;
    public static final int bg_main_btn = 2131689480;
    public static final int bg_recharge_card = 2131689481;
    public static final int bg_search_hot = 2131689482;
    public static final int bg_search_new = 2131689483;
    public static final int bg_speed_start = 2131689484;
    public static final int bg_tab_bg = 2131689485;
    public static final int bg_verify = 2131689486;
    public static final int bg_vip_buy = 2131689487;
    public static final int bg_vip_n = 2131689488;
    public static final int bg_vip_s = 2131689489;
    public static final int btn_edit = 2131689490;
    /**
     * btn_switch_n and btn_switch_s are separate resources, and code that flips between them names
     * each one.
     */
    public static final int btn_switch_n = 2131689491;
    public static final int btn_switch_s = 2131689492;
    public static final int btn_view = 2131689493;
    public static final int common_close = 2131689494;
    public static final int common_et_close = 2131689495;
    public static final int empty_announcement = 2131689496;
    public static final int ic_accelerate_icon = 2131689499;
    public static final int ic_addgame = 2131689500;
    public static final int ic_all_icon = 2131689501;
    public static final int ic_btn_speed = 2131689502;
    public static final int ic_btn_speeding = 2131689503;
    public static final int ic_card_delay = 2131689504;
    public static final int ic_card_diu = 2131689505;
    public static final int ic_common_icon = 2131689506;
    public static final int ic_feek_select = 2131689507;
    public static final int ic_guan = 2131689508;
    public static final int ic_hot_icon = 2131689509;
    public static final int ic_ji = 2131689510;
    /**
     * ic_launcher and ic_launcher_round have separate IDs, so each must be referenced on its own.
     */
    public static final int ic_launcher = 2131689511;
    public static final int ic_launcher_round = 2131689512;
    public static final int ic_line_speed_bg = 2131689513;
    public static final int ic_main_bg = 2131689514;
    public static final int ic_main_bottom_tab_bg = 2131689515;
    public static final int ic_more = 2131689516;
    public static final int ic_network_state = 2131689517;
    public static final int ic_newgame = 2131689518;
    public static final int ic_photo_edit = 2131689519;
    public static final int ic_recharge_line = 2131689520;
    public static final int ic_reward_bg = 2131689521;
    public static final int ic_reward_btn = 2131689522;
    public static final int ic_reward_content = 2131689523;
    public static final int ic_reward_title = 2131689524;
    public static final int ic_sao = 2131689525;
    public static final int ic_search_guan = 2131689526;
    public static final int ic_search_icon = 2131689527;
    public static final int ic_search_ji = 2131689528;
    public static final int ic_search_title = 2131689529;
    public static final int ic_search_ya = 2131689530;
    public static final int ic_speed_icon = 2131689531;
    public static final int ic_speed_num_bg = 2131689532;
    public static final int ic_suyou_icon = 2131689533;
    public static final int ic_tab_inditer = 2131689534;
    public static final int ic_tab_recharge = 2131689535;
    public static final int ic_vip_dian = 2131689536;
    public static final int ic_vip_icon_n = 2131689537;
    public static final int ic_vip_icon_s = 2131689538;
    public static final int ic_vip_time_bg = 2131689539;
    public static final int ic_ya = 2131689540;
    public static final int icon_alipay = 2131689541;
    /**
     * icon_base (2131689542) and new_icon_base (2131689564) are separate resources with separate
     * IDs, and the same holds for the other icon_ and new_icon_ pairs, so changing which set a
     * screen uses means changing each reference.
     */
    public static final int icon_base = 2131689542;
    public static final int icon_code = 2131689543;
    public static final int icon_delay = 2131689544;
    public static final int icon_main = 2131689545;
    public static final int icon_main_true = 2131689546;
    public static final int icon_me = 2131689547;
    public static final int icon_me_true = 2131689548;
    /**
     * icon_member_0 through icon_member_4 hold the consecutive values 2131689549 to 2131689553,
     * but that ordering comes from the build. Picking one by adding an index to icon_member_0
     * would land on a different resource if an entry were added or renamed, so selecting by name
     * keeps the choice correct.
     */
    public static final int icon_member_0 = 2131689549;
    public static final int icon_member_1 = 2131689550;
    public static final int icon_member_2 = 2131689551;
    public static final int icon_member_3 = 2131689552;
    public static final int icon_member_4 = 2131689553;
    public static final int icon_notice = 2131689554;
    public static final int icon_passage = 2131689555;
    public static final int icon_repeat = 2131689556;
    public static final int icon_service = 2131689557;
    public static final int icon_set = 2131689558;
    public static final int icon_speed = 2131689559;
    public static final int icon_speed_true = 2131689560;
    public static final int icon_wechat = 2131689561;
    public static final int main_bottom_tab_icon = 2131689562;
    public static final int me_icon_time = 2131689563;
    public static final int new_icon_base = 2131689564;
    public static final int new_icon_delay = 2131689565;
    public static final int new_icon_passage = 2131689566;
    public static final int new_icon_repeat = 2131689567;
    public static final int new_icon_speed = 2131689568;
    public static final int select_n = 2131689569;
    public static final int select_s = 2131689570;
    public static final int tv_vip_n = 2131689571;
    public static final int tv_vip_s = 2131689572;
    public static final int wx_code = 2131689573;

    /**
     * The constructor is private, so the class only serves as a static namespace.
     */
    private R$mipmap() {
    }
}
