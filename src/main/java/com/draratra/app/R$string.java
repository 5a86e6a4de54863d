/*
 * Lists the IDs of string resources. Resources.getString or Context.getString turns an ID into the
 * text for the current locale and configuration, so one ID stands for every translation of that
 * string. The ID only locates the text: changing the text in the resources needs no change here,
 * while renaming a string changes which field callers must use. All fields are int constants that
 * javac inlines into their callers.
 */
package com.draratra.app;

public final class R$string {
    public static final int about_jk = 2131886108;
    public static final int about_jk_title = 2131886109;
    public static final int about_update = 2131886111;
    public static final int accelerate = 2131886112;
    public static final int account_delete = 2131886113;
    public static final int announce = 2131886167;
    public static final int app_name = 2131886168;
    public static final int btn_recharge = 2131886186;
    public static final int buy_immediate = 2131886187;
    /**
     * cancel (2131886190) and privacy_cancel (2131886441) are separate strings, so editing one
     * text leaves the other untouched.
     */
    public static final int cancel = 2131886190;
    public static final int choose_area_node = 2131886194;
    public static final int chosen = 2131886195;
    public static final int clean = 2131886196;
    public static final int clean_system_cache = 2131886197;
    public static final int clean_system_cache_desc = 2131886198;
    public static final int clear_cache = 2131886199;
    public static final int colse_connect = 2131886202;
    public static final int com_google_firebase_crashlytics_mapping_file_id = 2131886203;
    public static final int common_dialog_title = 2131886204;
    /**
     * confirm and privacy_sure are separate entries, and a button shows whichever one its code or
     * layout references.
     */
    public static final int confirm = 2131886223;
    public static final int content_tips = 2131886232;
    public static final int country_game = 2131886234;
    public static final int default_web_client_id = 2131886236;
    public static final int delete_account = 2131886238;
    public static final int detail = 2131886240;
    public static final int dont_get_code = 2131886243;
    public static final int double_accelerate = 2131886244;
    public static final int edit_info = 2131886246;
    public static final int firebase_database_url = 2131886260;
    public static final int fps_game = 2131886262;
    public static final int game_center = 2131886263;
    public static final int gcm_defaultSenderId = 2131886264;
    public static final int generate_accelerate_report = 2131886265;
    public static final int go_immediate = 2131886266;
    public static final int go_recharge = 2131886267;
    public static final int google_api_key = 2131886268;
    public static final int google_app_id = 2131886269;
    public static final int google_crash_reporting_api_key = 2131886270;
    public static final int google_storage_bucket = 2131886271;
    public static final int hint_search = 2131886273;
    public static final int hot_game = 2131886274;
    public static final int hot_list = 2131886275;
    public static final int hot_search = 2131886276;
    public static final int id_verify = 2131886278;
    public static final int id_verify_desc = 2131886279;
    public static final int login_by_other = 2131886288;
    public static final int login_by_this = 2131886289;
    public static final int login_code_send = 2131886290;
    public static final int login_get_code = 2131886291;
    public static final int login_immediate = 2131886292;
    public static final int login_input_code = 2131886293;
    public static final int login_new_get_vip = 2131886294;
    public static final int login_out = 2131886295;
    public static final int login_phone_hint = 2131886296;
    public static final int login_privacy_user = 2131886297;
    public static final int login_privacy_yi = 2131886298;
    public static final int login_register = 2131886299;
    public static final int login_register_get_free = 2131886300;
    public static final int login_register_privacy = 2131886301;
    public static final int login_resend = 2131886302;
    public static final int me_edit_info = 2131886336;
    public static final int me_time_manager = 2131886337;
    public static final int me_vip_desc = 2131886338;
    public static final int me_vip_left_time = 2131886339;
    public static final int me_vip_manager = 2131886340;
    public static final int mine = 2131886343;
    public static final int nickname = 2131886406;
    public static final int no_accelerate_game = 2131886413;
    public static final int no_message = 2131886415;
    public static final int notice = 2131886418;
    public static final int open_card_time = 2131886421;
    public static final int open_period = 2131886422;
    public static final int phone_number = 2131886429;
    public static final int privacy_cancel = 2131886441;
    /**
     * privacy_content and privacy_content2 are two separate strings with two IDs, and each is read
     * on its own.
     */
    public static final int privacy_content = 2131886442;
    public static final int privacy_content2 = 2131886443;
    public static final int privacy_sure = 2131886444;
    public static final int privacy_title = 2131886445;
    public static final int project_id = 2131886453;
    public static final int public_notice = 2131886536;
    public static final int recharge = 2131886540;
    public static final int recharge_tips = 2131886541;
    public static final int resumed_speed = 2131886544;
    public static final int service_feedback = 2131886559;
    public static final int setting = 2131886570;
    public static final int setting_push = 2131886571;
    public static final int speed_tips = 2131886580;
    public static final int start_after_accelerate = 2131886598;
    /**
     * stop_speed and colse_connect are independent entries, and a change to the text behind one
     * does not carry over to the other.
     */
    public static final int stop_speed = 2131886605;
    public static final int submit = 2131886607;
    public static final int system_ad = 2131886610;
    public static final int system_congratulations = 2131886611;
    public static final int system_exchange = 2131886612;
    public static final int system_setting = 2131886613;
    public static final int tv_vip_h5 = 2131886668;
    public static final int verified = 2131886687;
    public static final int view_more = 2131886688;
    public static final int vip_discount = 2131886689;

    /**
     * The private constructor prevents instances; the IDs are read only as static fields.
     */
    private R$string() {
    }
}
