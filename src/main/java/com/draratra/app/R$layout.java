/*
 * Lists the IDs of layout resources, which are passed to setContentView or LayoutInflater.inflate
 * to build a view hierarchy. The views inside that hierarchy are then found with the IDs in R$id.
 * Every inflate call creates new view objects, so references taken from one inflation do not point
 * into another.
 */
package com.draratra.app;

public final class R$layout {
    public static final int activity_about = 2131492909;
    public static final int activity_accelerate_detail = 2131492910;
    public static final int activity_accelerate_start = 2131492911;
    public static final int activity_account_delete = 2131492912;
    public static final int activity_all_tab_layout = 2131492913;
    public static final int activity_contact_us_layout = 2131492914;
    public static final int activity_edit_info = 2131492915;
    public static final int activity_feedback = 2131492916;
    public static final int activity_game_list = 2131492917;
    public static final int activity_game_search = 2131492918;
    public static final int activity_login_code = 2131492919;
    public static final int activity_login_register = 2131492920;
    public static final int activity_main = 2131492921;
    public static final int activity_notice = 2131492922;
    public static final int activity_notice_detail = 2131492923;
    public static final int activity_recharge = 2131492924;
    public static final int activity_setting = 2131492925;
    public static final int activity_splash = 2131492926;
    public static final int common_top_bar = 2131492929;
    /**
     * The dialog_ layouts are inflated like the others, and the views inside each one are found
     * only within the hierarchy that inflated it.
     */
    public static final int dialog_accelerate_stop = 2131492946;
    public static final int dialog_ad_layout = 2131492947;
    public static final int dialog_ad_ruler_layout = 2131492948;
    public static final int dialog_app_update = 2131492949;
    public static final int dialog_area_node = 2131492950;
    /**
     * dialog_cache_clear and dialog_cache_clear2 are separate layouts with separate IDs, so a view
     * ID found in one need not exist in the other, and switching which one is inflated means
     * checking every findViewById that follows.
     */
    public static final int dialog_cache_clear = 2131492951;
    public static final int dialog_cache_clear2 = 2131492952;
    public static final int dialog_edit_username = 2131492953;
    public static final int dialog_exchange = 2131492954;
    public static final int dialog_exchange_show = 2131492955;
    public static final int dialog_layout_pay = 2131492956;
    public static final int dialog_logout = 2131492958;
    public static final int dialog_verify_id = 2131492960;
    public static final int fragment_accelerate = 2131492962;
    public static final int fragment_game_tab_layout = 2131492963;
    public static final int fragment_me = 2131492964;
    public static final int fragment_new_main_layout = 2131492965;
    public static final int fragment_notice = 2131492966;
    public static final int fragment_recharge = 2131492967;
    public static final int fragment_search_game_layout = 2131492968;
    public static final int item_announce = 2131492970;
    public static final int item_area_node = 2131492971;
    public static final int item_banner = 2131492972;
    public static final int item_game_list = 2131492973;
    public static final int item_recharge = 2131492974;
    public static final int item_search_hot = 2131492975;
    public static final int item_search_hot_list = 2131492976;
    public static final int item_search_result = 2131492977;
    public static final int layout_activity_fast_login = 2131492978;
    public static final int layout_activity_webview = 2131492979;
    public static final int layout_dialog_privacy = 2131492980;
    public static final int layout_main_tab = 2131492981;
    public static final int layout_rv_item_pic = 2131492982;
    public static final int layout_tab_announce = 2131492988;
    public static final int layout_view_header_banner = 2131492990;
    public static final int layout_view_speed_card = 2131492991;
    /**
     * main_empty_view_layout and main_view_layout are distinct IDs, and choosing between them
     * changes which R$id lookups succeed.
     */
    public static final int main_empty_view_layout = 2131493003;
    public static final int main_view_layout = 2131493004;
    public static final int pay_result = 2131493059;
    public static final int rv_item_ad_num_layout = 2131493098;
    public static final int rv_item_ad_time_layout = 2131493099;
    public static final int rv_item_game_card_1 = 2131493100;
    public static final int rv_item_game_card_2 = 2131493101;
    public static final int rv_item_game_tab = 2131493102;
    public static final int rv_item_search_game = 2131493103;
    public static final int rv_item_tab = 2131493104;
    public static final int rv_item_tab_game = 2131493105;
    public static final int view_game_tab_layout = 2131493130;

    /**
     * The private constructor leaves only static access to the IDs.
     */
    private R$layout() {
    }
}
