/*
 * Lists the IDs that layouts give to views. Code passes them to findViewById to fetch a view from
 * an inflated hierarchy, and the lookup returns null when that hierarchy holds no view with the
 * ID, for example when the ID is declared in a different layout from the one inflated. Several
 * names differ only in spelling style, such as etName and et_name, and each of these is a separate
 * ID, so a lookup must use the exact one the inflated layout declares.
 */
package com.draratra.app;

public final class R$id {
    public static final int ali_check = 2131296366;
    public static final int app_bar = 2131296376;
    public static final int app_bar_layout = 2131296377;
    public static final int banner = 2131296386;
    /**
     * R$id.bg (2131296394) and R$mipmap.bg (2131689475) share a name but not a value. Both are
     * ints, so using one in place of the other compiles and only misbehaves at run time.
     */
    public static final int bg = 2131296394;
    public static final int blur_view = 2131296396;
    public static final int btnAccelerate = 2131296405;
    public static final int btnGame = 2131296407;
    public static final int btnMine = 2131296408;
    public static final int btn_add_game = 2131296410;
    public static final int btn_all_tab = 2131296411;
    public static final int btn_auto = 2131296412;
    public static final int btn_cancel = 2131296413;
    public static final int btn_clear = 2131296414;
    public static final int btn_clear_card = 2131296415;
    public static final int btn_clear_name = 2131296416;
    public static final int btn_close = 2131296417;
    public static final int btn_download = 2131296419;
    public static final int btn_go_ad = 2131296420;
    public static final int btn_more_hot = 2131296421;
    public static final int btn_more_new = 2131296422;
    public static final int btn_pay = 2131296423;
    public static final int btn_remove = 2131296424;
    public static final int btn_ruler = 2131296425;
    public static final int btn_sao = 2131296426;
    public static final int btn_save = 2131296427;
    public static final int btn_search = 2131296428;
    public static final int btn_speed = 2131296429;
    public static final int btn_time_state = 2131296430;
    public static final int cb = 2131296438;
    public static final int clVIP = 2131296454;
    public static final int click = 2131296457;
    public static final int dynamic_chart1 = 2131296520;
    public static final int etDesc = 2131296532;
    public static final int etGameName = 2131296533;
    public static final int etId = 2131296534;
    /**
     * etName (2131296535) and et_name (2131296541) are different IDs, so findViewById with the one
     * the layout does not declare returns null.
     */
    public static final int etName = 2131296535;
    public static final int etPhone = 2131296536;
    public static final int etQQ = 2131296537;
    /**
     * etSearch (2131296538) and et_search (2131296542) are distinct, and each matches only the
     * layout that declares it.
     */
    public static final int etSearch = 2131296538;
    public static final int etVerify = 2131296539;
    public static final int et_name = 2131296541;
    public static final int et_search = 2131296542;
    public static final int flow = 2131296562;
    public static final int group = 2131296576;
    public static final int group_vip = 2131296578;
    public static final int imageView = 2131296596;
    public static final int imageView2 = 2131296597;
    public static final int imageView3 = 2131296598;
    public static final int imageView4 = 2131296599;
    public static final int imageView5 = 2131296600;
    public static final int iv = 2131296615;
    public static final int ivAvatar = 2131296616;
    /**
     * ivBack (2131296617) and iv_back (2131296629) are separate IDs, so renaming a view in a
     * layout from one spelling to the other breaks every lookup that still uses the old constant.
     */
    public static final int ivBack = 2131296617;
    public static final int ivBanner = 2131296618;
    public static final int ivClose = 2131296619;
    public static final int ivGame = 2131296621;
    public static final int ivIcon = 2131296622;
    public static final int ivVip = 2131296626;
    public static final int ivVip2 = 2131296627;
    public static final int iv_back = 2131296629;
    public static final int iv_card1 = 2131296630;
    public static final int iv_card2 = 2131296631;
    public static final int iv_card3 = 2131296632;
    public static final int iv_card4 = 2131296633;
    public static final int iv_card5 = 2131296634;
    public static final int iv_dian = 2131296636;
    public static final int iv_dian2 = 2131296637;
    public static final int iv_feed = 2131296639;
    public static final int iv_game = 2131296640;
    public static final int iv_game_2 = 2131296641;
    public static final int iv_game_icon = 2131296642;
    public static final int iv_rank = 2131296649;
    public static final int iv_speed = 2131296650;
    public static final int iv_user_head = 2131296651;
    public static final int iv_vip_icon = 2131296652;
    public static final int layout = 2131296656;
    public static final int layout_btn = 2131296658;
    public static final int layout_info = 2131296659;
    public static final int layout_pay = 2131296660;
    public static final int linearLayout = 2131296676;
    public static final int linearLayoutCompat = 2131296677;
    public static final int linear_layout = 2131296678;
    public static final int llAccelerate = 2131296681;
    public static final int llContent = 2131296682;
    public static final int llResult = 2131296683;
    public static final int ll_bottom = 2131296684;
    public static final int ll_game_info = 2131296686;
    public static final int ll_id = 2131296687;
    public static final int ll_layout = 2131296688;
    public static final int ll_name = 2131296689;
    public static final int ll_search = 2131296691;
    public static final int ll_speeding = 2131296692;
    public static final int ll_time = 2131296693;
    public static final int ll_vip = 2131296694;
    public static final int ll_vip_time = 2131296695;
    public static final int main_view = 2131296708;
    public static final int progress = 2131296831;
    public static final int progress_bar = 2131296832;
    public static final int rbAndroid = 2131296853;
    public static final int rbIos = 2131296854;
    /**
     * recycler and rv are separate IDs, and a list view is found only through the one its layout
     * assigns.
     */
    public static final int recycler = 2131296856;
    public static final int relativeLayout = 2131296860;
    public static final int relativeLayout3 = 2131296861;
    public static final int rgSystem = 2131296864;
    public static final int rlAbout = 2131296869;
    public static final int rlCleanCache = 2131296870;
    public static final int rlDeleteAccount = 2131296871;
    public static final int rlDoubleAccelerate = 2131296872;
    public static final int rlNickname = 2131296873;
    public static final int rlNotice = 2131296874;
    public static final int rlPush = 2131296875;
    public static final int rlReport = 2131296876;
    public static final int rlRoot = 2131296877;
    public static final int rlService = 2131296878;
    public static final int rlSetting = 2131296879;
    public static final int rlTitle = 2131296880;
    public static final int rlUpdate = 2131296881;
    public static final int rlVerify = 2131296882;
    public static final int rl_ad = 2131296883;
    public static final int rl_exchange = 2131296884;
    public static final int rl_guanwang = 2131296885;
    public static final int rl_lianxi = 2131296886;
    public static final int rl_tianmao = 2131296887;
    public static final int rl_yhxy = 2131296889;
    public static final int rl_yszc = 2131296890;
    public static final int root_view = 2131296893;
    public static final int root_view2 = 2131296894;
    public static final int rv = 2131296902;
    public static final int rvAreaNode = 2131296903;
    public static final int rvHotSearch = 2131296904;
    public static final int rvRecharge = 2131296905;
    public static final int rvSearchResult = 2131296906;
    public static final int rv_ad_num = 2131296907;
    public static final int rv_common = 2131296908;
    public static final int rv_game = 2131296909;
    public static final int rv_hot_game = 2131296910;
    public static final int rv_new_game = 2131296911;
    public static final int rv_photo = 2131296912;
    public static final int rv_tab = 2131296913;
    public static final int rv_time = 2131296914;
    public static final int sliding_tab_layout = 2131296990;
    public static final int smartRefreshLayout = 2131296991;
    public static final int statusBarFit = 2131297029;
    public static final int svga_card_1 = 2131297036;
    public static final int svga_card_2 = 2131297037;
    public static final int svga_card_3 = 2131297038;
    public static final int svga_card_4 = 2131297039;
    public static final int svga_card_5 = 2131297040;
    public static final int svga_view = 2131297042;
    public static final int tabLayout = 2131297044;
    public static final int textView = 2131297084;
    public static final int textView2 = 2131297085;
    public static final int textView3 = 2131297086;
    public static final int textView4 = 2131297087;
    public static final int textView5 = 2131297088;
    /**
     * title (2131297106), tvTitle (2131297183) and tv_title (2131297246) are three distinct IDs,
     * and they can coexist in a single hierarchy without clashing.
     */
    public static final int title = 2131297106;
    public static final int top_bar = 2131297117;
    public static final int top_bar_bg = 2131297118;
    public static final int tv = 2131297143;
    public static final int tv86 = 2131297144;
    public static final int tvAccelerate = 2131297145;
    public static final int tvAccelerating = 2131297146;
    public static final int tvAreaNode = 2131297147;
    public static final int tvBuy = 2131297148;
    public static final int tvCancel = 2131297150;
    public static final int tvClose = 2131297152;
    public static final int tvConfirm = 2131297153;
    public static final int tvContent = 2131297154;
    public static final int tvDelay = 2131297155;
    public static final int tvEdit = 2131297156;
    public static final int tvEmpty = 2131297157;
    public static final int tvEqual = 2131297158;
    public static final int tvGame = 2131297159;
    public static final int tvGameName = 2131297160;
    public static final int tvGamePlay = 2131297161;
    public static final int tvGameTitle = 2131297162;
    public static final int tvGetCode = 2131297163;
    public static final int tvLogin = 2131297165;
    public static final int tvLoginImmediate = 2131297166;
    public static final int tvLoginThis = 2131297167;
    public static final int tvLogout = 2131297168;
    public static final int tvMine = 2131297169;
    public static final int tvName = 2131297170;
    public static final int tvNum = 2131297171;
    public static final int tvPacketLoss = 2131297172;
    public static final int tvPrivacy = 2131297173;
    /**
     * tvProgress, tv_progress and tv_progresss are three separate IDs (2131297174, 2131297230,
     * 2131297231), and a one-letter difference selects a different view or none.
     */
    public static final int tvProgress = 2131297174;
    public static final int tvQuestionDesc = 2131297175;
    public static final int tvRecharge = 2131297176;
    public static final int tvSearchTag = 2131297177;
    public static final int tvSvipDesc = 2131297178;
    public static final int tvSystemType = 2131297179;
    /**
     * tvTime (2131297180) and tv_time (2131297244) are separate IDs, so a lookup with the wrong
     * spelling returns null and a call on that result throws NullPointerException.
     */
    public static final int tvTime = 2131297180;
    public static final int tvTimeCount = 2131297181;
    public static final int tvTimeTitle = 2131297182;
    public static final int tvTitle = 2131297183;
    public static final int tvTotal = 2131297184;
    public static final int tvUnit = 2131297185;
    public static final int tvUnitPrice = 2131297186;
    public static final int tvUsername = 2131297187;
    /**
     * tvVersion and tv_version are separate IDs, and the constant used must match the inflated
     * layout.
     */
    public static final int tvVersion = 2131297188;
    public static final int tvVipDesc = 2131297189;
    public static final int tvVipManager = 2131297190;
    public static final int tv_cache = 2131297197;
    public static final int tv_card_1 = 2131297199;
    public static final int tv_card_2 = 2131297200;
    public static final int tv_card_3 = 2131297201;
    public static final int tv_card_4 = 2131297202;
    public static final int tv_card_5 = 2131297203;
    public static final int tv_content = 2131297205;
    public static final int tv_down_time = 2131297209;
    public static final int tv_game_name = 2131297214;
    public static final int tv_game_name2 = 2131297215;
    public static final int tv_game_num = 2131297216;
    public static final int tv_label = 2131297218;
    public static final int tv_label2 = 2131297219;
    public static final int tv_label3 = 2131297220;
    public static final int tv_label4 = 2131297221;
    public static final int tv_net_state = 2131297223;
    public static final int tv_num = 2131297224;
    public static final int tv_number = 2131297225;
    public static final int tv_price = 2131297229;
    public static final int tv_progress = 2131297230;
    public static final int tv_progresss = 2131297231;
    public static final int tv_rank = 2131297233;
    public static final int tv_recharge = 2131297234;
    public static final int tv_server_region = 2131297237;
    public static final int tv_server_region2 = 2131297238;
    public static final int tv_speed = 2131297239;
    public static final int tv_speed_time = 2131297240;
    public static final int tv_svip_time = 2131297241;
    public static final int tv_tab = 2131297242;
    public static final int tv_time = 2131297244;
    public static final int tv_time_title = 2131297245;
    public static final int tv_title = 2131297246;
    public static final int tv_version = 2131297248;
    public static final int tv_vip = 2131297249;
    public static final int tv_vip_content = 2131297250;
    public static final int tv_vip_privacy = 2131297251;
    public static final int tv_vip_time = 2131297252;
    public static final int tv_vip_tips = 2131297253;
    public static final int tv_yhxy_privacy = 2131297254;
    public static final int tv_yszc_privacy = 2131297255;
    public static final int vDivider = 2131297269;
    public static final int view = 2131297273;
    public static final int view1 = 2131297274;
    public static final int view_2 = 2131297276;
    public static final int view_circle = 2131297277;
    public static final int view_finish = 2131297279;
    public static final int view_foot = 2131297280;
    public static final int view_next_finish = 2131297281;
    public static final int view_pager = 2131297284;
    public static final int view_speed_card = 2131297285;
    public static final int vp2 = 2131297293;
    public static final int web_view = 2131297296;
    public static final int wx_check = 2131297310;

    /**
     * The constructor is private, so this holder is never instantiated.
     */
    private R$id() {
    }
}
