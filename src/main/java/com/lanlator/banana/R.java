package com.lanlator.banana;

public final class R {
    private R() {
    }

    public static final class color {
        private color() {
        }

        public static int transparent = 2131100551;
        
        // ============ Home Screen Colors ============
        public static int home_primary = 2131099845;
        public static int home_primary_dark = 2131099846;
        public static int home_primary_light = 2131099847;
        public static int home_cta_green = 2131099841;
        public static int home_cta_green_pressed = 2131099842;
        public static int home_card_bg = 2131099824;
        public static int home_card_bg_elevated = 2131099825;
        public static int home_card_shadow = 2131099826;
        public static int home_glass_bg = 2131099843;
        public static int home_glass_border = 2131099844;
        public static int home_badge_new = 2131099823;
        public static int home_badge_hot = 2131099822;
        public static int home_badge_editor = 2131099821;
        
        // ============ Home Category Gradients ============
        public static int home_category_trending_start = 2131099838;
        public static int home_category_trending_end = 2131099837;
        public static int home_category_new_start = 2131099834;
        public static int home_category_new_end = 2131099833;
        public static int home_category_top_start = 2131099836;
        public static int home_category_top_end = 2131099835;
        public static int home_category_games_start = 2131099832;
        public static int home_category_games_end = 2131099831;
        public static int home_category_apps_start = 2131099828;
        public static int home_category_apps_end = 2131099827;
        public static int home_category_editor_start = 2131099830;
        public static int home_category_editor_end = 2131099829;
        
        // ============ Home Other Colors ============
        public static int home_chip_bg = 2131099839;
        public static int home_chip_text = 2131099840;

        public static int accent_gradient_end = 2131099673;
        public static int accent_gradient_start = 2131099674;
        public static int accent_primary = 2131099677;
        public static int accent_secondary = 2131099678;
        public static int accent_soft = 2131099679;
        public static int bg_elevated = 2131099716;
        public static int bg_primary = 2131099717;
        public static int bg_secondary = 2131099718;
        public static int bg_tertiary = 2131099719;
        public static int black = 2131099720;
        public static int black_33alpha = 2131099721;
        public static int border_default = 2131099722;
        public static int border_subtle = 2131099723;
        public static int bottom_nav_bg = 2131099725;
        public static int bottom_nav_active = 2131099724;
        public static int bottom_nav_inactive = 2131099726;
        public static int cancel_but = 2131099737;
        public static int color_592C2C = 2131099742;
        public static int danger_red = 2131099759;
        public static int divider_color = 2131099802;
        public static int feature_background = 2131099805;
        public static int gnt_ad_green = 2131099808;
        public static int gnt_black = 2131099809;
        public static int gnt_blue = 2131099810;
        public static int gnt_gray = 2131099811;
        public static int gnt_green = 2131099812;
        public static int gnt_outline = 2131099813;
        public static int gnt_red = 2131099814;
        public static int gnt_test_background_color = 2131099815;
        public static int gnt_test_background_color_2 = 2131099816;
        public static int gnt_white = 2131099817;
        public static int gray = 2131099818;
        public static int main = 2131100283;
        public static int main_light = 2131100284;
        public static int navigation_color = 2131100505;
        public static int navigation_color_light = 2131100506;
        public static int navigation_color_shine = 2131100507;
        public static int purple_200 = 2131100518;
        public static int purple_500 = 2131100519;
        public static int purple_700 = 2131100520;
        public static int rating_star = 2131100521;
        public static int ripple_color = 2131100522;
        public static int success_green = 2131100529;
        public static int tab_off = 2131100536;
        public static int tab_on = 2131100537;
        public static int tab_selector = 2131100538;
        public static int tag_bg = 2131100539;
        public static int tag_text = 2131100540;
        public static int teal_200 = 2131100541;
        public static int teal_700 = 2131100542;
        public static int text_color = 2131100543;
        public static int text_hint_color = 2131100544;
        public static int text_on_accent = 2131100545;
        public static int text_primary = 2131100546;
        public static int text_secondary = 2131100547;
        public static int text_tertiary = 2131100548;
        public static int white = 2131100552;
    }

    public static final class mipmap {
        private mipmap() {
        }

        public static int ic_launcher = 2131755008;
        public static int ic_launcher_foreground = 2131755009;
        public static int ic_launcher_round = 2131755010;
    }

    public static final class id {
        private id() {
        }

        public static int appDetailFragment = 2131361921;
        public static int appbar = 2131361924;
        public static int aswiv = 2131361945;
        public static int banner_ad = 2131361952;
        public static int bottom_divider = 2131361965;
        public static int btnRetry = 2131361967;
        public static int btn_cancel = 2131361968;
        public static int btn_confirm = 2131361969;
        public static int btn_download = 2131361970;
        public static int btn_next = 2131361971;
        public static int but_open = 2131361973;
        public static int card_contact = 2131361976;
        public static int card_other = 2131361977;
        public static int categoryDetailFragment = 2131361978;
        public static int categoryFragment = 2131361979;
        public static int cg_type_filter = 2131361985;
        public static int chip_app = 2131361990;
        public static int chip_game = 2131361991;
        public static int cl_app_info = 2131361994;
        public static int cl_bg = 2131361995;
        public static int cl_bottom = 2131361996;
        public static int cl_detail = 2131361997;
        public static int cl_discord = 2131361998;
        public static int cl_discord_msg = 2131361999;
        public static int cl_download = 2131362000;
        public static int cl_editorial = 2131362001;
        public static int cl_info = 2131362002;
        public static int cl_language = 2131362003;
        public static int cl_privacy_policy = 2131362004;
        public static int cl_search = 2131362005;
        public static int cl_stats = 2131362006;
        public static int cl_telegram = 2131362007;
        public static int cl_telegram_msg = 2131362008;
        public static int cl_terms_of_service = 2131362009;
        public static int cl_text = 2131362010;
        public static int cl_top_bar = 2131362011;
        public static int cl_top_pane = 2131362012;
        public static int cl_version = 2131362013;
        public static int content_layout = 2131362025;
        public static int coordinator = 2131362027;
        public static int ctl = 2131362031;
        public static int df_rv = 2131362049;
        public static int divider1 = 2131362057;
        public static int downloadFragment = 2131362058;
        public static int et_search = 2131362080;
        public static int flSubBlock = 2131362105;
        public static int homeFragment = 2131362124;
        public static int home_bottom_nav = 2131362125;
        public static int hrv_screenshot = 2131362128;
        public static int i_search = 2131362129;
        public static int iv_avatar = 2131362153;
        public static int iv_back = 2131362154;
        public static int iv_background = 2131362155;
        public static int iv_chevron = 2131362157;
        public static int iv_close = 2131362159;
        public static int iv_delete = 2131362160;
        public static int iv_delimiter = 2131362161;
        public static int iv_discord = 2131362162;
        public static int iv_discord_more = 2131362163;
        public static int iv_download = 2131362164;
        public static int iv_editorial_icon = 2131362165;
        public static int iv_editorial_toggle = 2131362166;
        public static int iv_error = 2131362167;
        public static int iv_faq_arrow = 2131362168;
        public static int iv_faq_icon = 2131362169;
        public static int iv_feature_icon = 2131362170;
        public static int iv_icon = 2131362171;
        public static int iv_image = 2131362172;
        public static int iv_input_clear = 2131362173;
        public static int iv_language_more = 2131362174;
        public static int iv_name = 2131362175;
        public static int iv_onboarding = 2131362176;
        public static int iv_privacy_policy_more = 2131362177;
        public static int iv_search = 2131362178;
        public static int iv_settings = 2131362179;
        public static int iv_telegram = 2131362180;
        public static int iv_telegram_more = 2131362181;
        public static int iv_terms_of_service_more = 2131362182;
        public static int iv_version_more = 2131362183;
        public static int languageFragment = 2131362187;
        public static int ll_buttons = 2131362200;
        public static int ll_error = 2131362201;
        public static int ll_text = 2131362202;
        public static int nav_divider = 2131362274;
        public static int nav_graph = 2131362275;
        public static int nav_host_fragment = 2131362276;
        public static int nsv_content = 2131362293;
        public static int pager = 2131362316;
        public static int pb_loading = 2131362325;
        public static int progress = 2131362333;
        public static int progress_bar = 2131362335;
        public static int rankFragment = 2131362339;
        public static int root_view = 2131362353;
        public static int rv = 2131362357;
        public static int rv_apps = 2131362358;
        public static int rv_choice = 2131362359;
        public static int rv_dots = 2131362360;
        public static int rv_faq = 2131362361;
        public static int rv_features = 2131362362;
        public static int rv_recommends = 2131362363;
        public static int searchFragment = 2131362374;
        public static int settingsFragment = 2131362388;
        public static int smart_refresh_layout = 2131362401;
        public static int statusBarView = 2131362429;
        public static int tab_layout = 2131362437;
        public static int top = 2131362476;
        public static int top_bar = 2131362478;
        public static int top_toolbar = 2131362479;
        public static int tvCancel = 2131362492;
        public static int tvConfirm = 2131362493;
        public static int tvMessage = 2131362494;
        public static int tvTitle = 2131362495;
        public static int tv_contact_us = 2131362497;
        public static int tv_description = 2131362499;
        public static int tv_developer_name = 2131362500;
        public static int tv_discord_tips = 2131362501;
        public static int tv_discord_title = 2131362502;
        public static int tv_download = 2131362503;
        public static int tv_downloads = 2131362504;
        public static int tv_editorial_review = 2131362505;
        public static int tv_editorial_title = 2131362506;
        public static int tv_faq_answer = 2131362507;
        public static int tv_faq_question = 2131362508;
        public static int tv_faq_title = 2131362509;
        public static int tv_feature = 2131362510;
        public static int tv_feature_tag = 2131362511;
        public static int tv_features_title = 2131362512;
        public static int tv_language = 2131362513;
        public static int tv_latest_version = 2131362514;
        public static int tv_message = 2131362515;
        public static int tv_more = 2131362516;
        public static int tv_name = 2131362517;
        public static int tv_other = 2131362519;
        public static int tv_privacy_policy = 2131362520;
        public static int tv_rating = 2131362521;
        public static int tv_scan = 2131362523;
        public static int tv_screenshots_title = 2131362524;
        public static int tv_section_title = 2131362525;
        public static int tv_short_desc = 2131362526;
        public static int tv_skip = 2131362528;
        public static int tv_speed = 2131362529;
        public static int tv_subtitle = 2131362530;
        public static int tv_telegram_tips = 2131362531;
        public static int tv_telegram_title = 2131362532;
        public static int tv_terms_of_service = 2131362533;
        public static int tv_tips = 2131362534;
        public static int tv_title = 2131362535;
        public static int tv_update_time = 2131362536;
        public static int tv_version = 2131362537;
        public static int tv_version_content = 2131362538;
        public static int vp_onboarding = 2131362554;
        public static int webView = 2131362555;
        public static int webViewFragment = 2131362556;
    }

    public static final class drawable {
        private drawable() {
        }

        public static int bg_button_primary = 2131230983;
        public static int bg_button_secondary = 2131230984;
        public static int bg_card = 2131230985;
        public static int bg_card_elevated = 2131230986;
        public static int bg_category_overlay = 2131230987;
        public static int bg_dialog = 2131230988;
        public static int bg_dialog_button = 2131230989;
        public static int bg_dialog_button_cancel = 2131230990;
        public static int bg_dialog_rounded = 2131230991;
        public static int bg_download_btn_gradient = 2131230992;
        public static int bg_download_button = 2131230993;
        public static int bg_feature_tag = 2131230994;
        public static int bg_glass_card = 2131230995;
        public static int bg_home_badge_editor = 2131230996;
        public static int bg_home_badge_hot = 2131230997;
        public static int bg_home_badge_new = 2131230998;
        public static int bg_home_chip = 2131230999;
        public static int bg_home_glass_card = 2131231000;
        public static int bg_home_gradient_overlay = 2131231001;
        public static int bg_icon_rounded = 2131231002;
        public static int bg_pill_tag = 2131231003;
        public static int bg_search_bar = 2131231004;
        public static int bg_settings_group = 2131231005;
        public static int bg_top_bar_gradient = 2131231006;
        public static int common_progress_bar = 2131231034;
        public static int common_progress_webview = 2131231035;
        public static int common_text_cursor = 2131231037;
        public static int dot_active = 2131231045;
        public static int dot_inactive = 2131231046;
        public static int gnt_outline_shape = 2131231047;
        public static int gnt_rounded_corners_shape = 2131231048;
        public static int gradient_hero_scrim = 2131231051;
        public static int ic_ad_choice = 2131231052;
        public static int ic_card_tag_ad = 2131231060;
        public static int ic_download = 2131231065;
        public static int ic_error = 2131231066;
        public static int ic_launcher_background = 2131231068;
        public static int ic_logo = 2131231070;
        public static int ic_notification = 2131231078;
        public static int ic_onboarding_1 = 2131231079;
        public static int ic_onboarding_2 = 2131231080;
        public static int ic_onboarding_3 = 2131231081;
        public static int ic_share = 2131231083;
        public static int ic_xinstaller_logo = 2131231084;
        public static int progress_download = 2131231161;
        public static int ripple_card = 2131231162;
        public static int splash_screen = 2131231163;
        public static int svg_default = 2131231167;
        public static int svg_delete = 2131231168;
        public static int svg_delimiter = 2131231169;
        public static int svg_discord = 2131231170;
        public static int svg_input_clear = 2131231171;
        public static int svg_more = 2131231172;
        public static int svg_search = 2131231173;
        public static int svg_settings = 2131231174;
        public static int svg_share = 2131231175;
        public static int svg_tab_four = 2131231176;
        public static int svg_tab_one = 2131231177;
        public static int svg_tab_three = 2131231178;
        public static int svg_tab_two = 2131231179;
        public static int svg_telegram = 2131231180;
        public static int svg_upgrade = 2131231181;
        public static int svg_video_play = 2131231182;
    }

    public static final class anim {
        private anim() {
        }

        public static int dialog_progress_anim = 2130771996;
    }

    public static final class bool {
        private bool() {
        }

        public static int status_bar_dark_font = 2131034115;
    }

    public static final class attr {
        private attr() {
        }

        public static int gnt_template_type = 2130969159;
    }

    public static final class dimen {
        private dimen() {
        }

        public static int banner_height = 2131165309;
        public static int gnt_ad_indicator_bar_height = 2131165379;
        public static int gnt_ad_indicator_bottom_margin = 2131165380;
        public static int gnt_ad_indicator_height = 2131165381;
        public static int gnt_ad_indicator_text_size = 2131165382;
        public static int gnt_ad_indicator_top_margin = 2131165383;
        public static int gnt_ad_indicator_width = 2131165384;
        public static int gnt_default_margin = 2131165385;
        public static int gnt_media_view_weight = 2131165386;
        public static int gnt_medium_cta_button_height = 2131165387;
        public static int gnt_medium_template_bottom_weight = 2131165388;
        public static int gnt_medium_template_top_weight = 2131165389;
        public static int gnt_no_margin = 2131165390;
        public static int gnt_no_size = 2131165391;
        public static int gnt_small_cta_button_height = 2131165392;
        public static int gnt_text_row_weight = 2131165393;
        public static int gnt_text_size_large = 2131165394;
        public static int gnt_text_size_small = 2131165395;
        
        // ============ Home Screen Dimensions ============
        public static int home_app_card_height = 2131165403;
        public static int home_app_card_icon_radius = 2131165404;
        public static int home_app_card_icon_size = 2131165405;
        public static int home_app_card_width = 2131165406;
        public static int home_badge_corner_radius = 2131165407;
        public static int home_badge_padding_horizontal = 2131165408;
        public static int home_badge_padding_vertical = 2131165409;
        public static int home_badge_text_size = 2131165410;
        public static int home_card_corner_radius = 2131165411;
        public static int home_card_elevation = 2131165412;
        public static int home_chip_corner_radius = 2131165413;
        public static int home_chip_padding_horizontal = 2131165414;
        public static int home_chip_padding_vertical = 2131165415;
        public static int home_chip_text_size = 2131165416;
        public static int home_hero_banner_height = 2131165417;
        public static int home_hero_banner_margin = 2131165418;
        public static int home_hero_card_corner_radius = 2131165419;
        public static int home_hero_card_elevation = 2131165420;
        public static int home_icon_size_lg = 2131165421;
        public static int home_icon_size_md = 2131165422;
        public static int home_icon_size_sm = 2131165423;
        public static int home_icon_size_xl = 2131165424;
        public static int home_quick_category_height = 2131165425;
        public static int home_quick_category_icon_size = 2131165426;
        public static int home_quick_category_width = 2131165427;
        public static int home_search_height = 2131165428;
        public static int home_settings_icon_size = 2131165429;
        public static int home_top_bar_height = 2131165443;
        public static int home_top_bar_margin = 2131165444;
        public static int home_spacing_lg = 2131165431;
        public static int home_spacing_md = 2131165432;
        public static int home_spacing_sm = 2131165433;
        public static int home_spacing_xl = 2131165434;
        public static int home_spacing_xs = 2131165435;
        public static int home_spacing_xxl = 2131165436;
        public static int home_spacing_huge = 2131165430;
        public static int home_text_card_title = 2131165439;
        public static int home_text_body = 2131165437;
        public static int home_text_caption = 2131165438;
        public static int home_text_hero_title = 2131165440;
        public static int home_text_section_title = 2131165441;
        public static int home_text_small = 2131165442;
        public static int splash_screen_icon_size = 2131166087;
    }

    public static final class layout {
        private layout() {
        }

        public static int activity_main = 2131558428;
        public static int activity_onboarding = 2131558429;
        public static int dialog_file_integrity_error = 2131558461;
        public static int dialog_xinstaller_required = 2131558462;
        public static int fragment_app_detail = 2131558463;
        public static int fragment_category = 2131558464;
        public static int fragment_category_detail = 2131558465;
        public static int fragment_category_detail_list = 2131558466;
        public static int fragment_download = 2131558467;
        public static int fragment_home = 2131558468;
        public static int fragment_language = 2131558469;
        public static int fragment_rank = 2131558470;
        public static int fragment_rank_list = 2131558471;
        public static int fragment_search = 2131558472;
        public static int fragment_settings = 2131558473;
        public static int fragment_webview = 2131558474;
        public static int item_app = 2131558477;
        public static int item_category = 2131558478;
        public static int item_download = 2131558480;
        public static int item_faq = 2131558481;
        public static int item_feature = 2131558482;
        public static int item_feature_tag = 2131558483;
        public static int item_home_grid_app = 2131558484;
        public static int item_home_section_grid = 2131558485;
        public static int item_memes = 2131558486;
        public static int item_onboarding_page = 2131558487;
        public static int item_screenshot = 2131558488;
        public static int layout_common_dialog = 2131558490;
        public static int layout_in_broadcast_notification = 2131558493;
        public static int layout_in_broadcast_notification_default_big = 2131558494;
        public static int layout_in_broadcast_notification_type_2_big = 2131558495;
        public static int layout_in_broadcast_notification_type_3_big = 2131558496;
        public static int layout_loading_dialog = 2131558497;
        public static int layout_search = 2131558498;
        public static int statusview = 2131558581;
    }

    public static final class navigation {
        private navigation() {
        }

        public static int nav_graph = 2131820544;
    }

    public static final class menu {
        private menu() {
        }

        public static int bottom_navigation_view = 2131689472;
    }

    public static final class string {
        private string() {
        }

        public static int app_id = 2132017240;
        public static int app_name = 2132017241;
        public static int channel_event = 2132017283;
        public static int com_google_firebase_crashlytics_mapping_file_id = 2132017289;
        public static int common_uid = 2132017342;
        public static int default_web_client_id = 2132017352;
        public static int gcm_defaultSenderId = 2132017373;
        public static int google_api_key = 2132017374;
        public static int google_app_id = 2132017375;
        public static int google_crash_reporting_api_key = 2132017376;
        public static int google_storage_bucket = 2132017377;
        public static int language_english = 2132017386;
        public static int language_japanese = 2132017387;
        public static int language_korean = 2132017388;
        public static int language_portuguese = 2132017389;
        public static int language_spanish = 2132017390;
        public static int max_banner = 2132017429;
        public static int max_interstitial = 2132017430;
        public static int max_open = 2132017431;
        public static int max_reward = 2132017432;
        public static int official_website = 2132017502;
        public static int privacy_policy = 2132017510;
        public static int privacy_policy_link = 2132017600;
        public static int project_id = 2132017511;
        public static int terms_of_service = 2132017532;
        public static int terms_of_service_link = 2132017601;
    }

    public static final class xml {
        private xml() {
        }

        public static int backup_rules = 2132213761;
        public static int data_extraction_rules = 2132213762;
        public static int file_paths = 2132213763;
        public static int locales_config = 2132213765;
        public static int network_security_config = 2132213766;
        public static int remote_config_defaults = 2132213767;
    }

    public static final class styleable {
        private styleable() {
        }

        public static int[] TemplateView = new int[]{2130969159};
        public static int TemplateView_gnt_template_type = 0;
    }

    public static final class style {
        private style() {
        }

        public static int AppCompatLightDialog = 2132082699;
        public static int BottomDialog = 2132083018;
        public static int BottomDialog_Window = 2132083019;
        public static int CardViewBorder = 2132083023;
        public static int EditTextStyle_Rtl = 2132083024;
        public static int TabLayoutTextStyle = 2132083141;
        public static int TextViewStyle_Rtl = 2132083262;
        public static int Theme_App_Splash = 2132083263;
        public static int Theme_Banana = 2132083286;
    }
}
