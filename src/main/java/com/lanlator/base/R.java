package com.lanlator.base;

public final class R {

    public final static class styleable {
        public static int CommonChoiceListView_choice_color = 0;
        public static int CommonChoiceListView_choice_type = 1;
        public static int CommonChoiceListView_title_color = 2;
        public static int[] CommonChoiceListView = new int[]{
                attr.choice_color,
                attr.choice_type,
                attr.title_color
        };
        public static int CommonTopBar_back_color = 0;
        public static int CommonTopBar_back_drawable = 1;
        public static int CommonTopBar_bar_background = 2;
        public static int CommonTopBar_right_drawable = 3;
        public static int CommonTopBar_right_drawable_color = 4;
        public static int CommonTopBar_title_color = 5;
        public static int CommonTopBar_top_bar_title = 6;
        public static int[] CommonTopBar = new int[]{
                attr.back_color,
                attr.back_drawable,
                attr.bar_background,
                attr.right_drawable,
                attr.right_drawable_color,
                attr.title_color,
                attr.top_bar_title
        };
        public static int MaskConstraintLayout_corner_radius = 0;
        public static int MaskConstraintLayout_id_scan_area = 1;
        public static int[] MaskConstraintLayout = new int[]{
                attr.corner_radius,
                attr.id_scan_area
        };

        private styleable() {
        }
    }

    public static final class style {
        public static int Theme_Banana = 2132083286;

        private style() {
        }
    }

    public static final class layout {
        public static int item_choice = 2131558479;
        public static int layout_common_choice_list = 2131558489;
        public static int layout_common_row = 2131558491;
        public static int layout_common_top_bar = 2131558492;
        public static int layout_webview = 2131558499;

        private layout() {
        }
    }

    public static final class mipmap {
        public static int ic_launcher = 2131755008;
        public static int ic_launcher_round = 2131755010;

        private mipmap() {
        }
    }

    public static final class dimen {
        public static int common_btn_height = 2131165314;
        public static int common_image_corner = 2131165315;
        public static int common_top_bar_height = 2131165316;

        private dimen() {
        }
    }

    public static final class color {
        public static int black = 2131099720;
        public static int color_592C2C = 2131099742;
        public static int color_666666 = 2131099743;
        public static int color_B4000000 = 2131099744;
        public static int color_FF898E98 = 2131099745;
        public static int color_FFE8E8E8 = 2131099746;
        public static int color_f0f0f0 = 2131099747;
        public static int main = 2131100283;
        public static int main_light = 2131100284;
        public static int mask_color = 2131100285;
        public static int purple_200 = 2131100518;
        public static int purple_500 = 2131100519;
        public static int purple_700 = 2131100520;
        public static int teal_200 = 2131100541;
        public static int teal_700 = 2131100542;
        public static int transparent = 2131100551;
        public static int white = 2131100552;

        private color() {
        }
    }

    public static final class attr {
        public static int back_color = 2130968687;
        public static int back_drawable = 2130968688;
        public static int bar_background = 2130968740;
        public static int choice_color = 2130968839;
        public static int choice_type = 2130968840;
        public static int corner_radius = 2130968969;
        public static int id_scan_area = 2130969193;
        public static int right_drawable = 2130969558;
        public static int right_drawable_color = 2130969559;
        public static int title_color = 2130969861;
        public static int top_bar_title = 2130969872;

        private attr() {
        }

    }

    private R() {
    }

    public static final class anim {
        public static int slide_in_from_bottom = 2130772017;
        public static int slide_out_bottom = 2130772018;

        private anim() {
        }
    }

    public static final class id {
        public static int back = 2131361951;
        public static int frameLayout = 2131362110;
        public static int iv_arrow = 2131362152;
        public static int iv_choice = 2131362158;
        public static int multiple = 2131362266;
        public static int progressBar = 2131362334;
        public static int right = 2131362349;
        public static int rv_choice = 2131362359;
        public static int single = 2131362396;
        public static int title = 2131362472;
        public static int tv_choice = 2131362496;
        public static int tv_content = 2131362498;
        public static int tv_optional = 2131362518;
        public static int tv_right = 2131362522;
        public static int tv_title = 2131362535;
        public static int view_divider = 2131362546;
        public static int webView = 2131362555;

        private id() {
        }
    }

    public static final class string {
        public static int ads_reward_download_btn = 2132017179;
        public static int ads_reward_download_content = 2132017180;
        public static int ads_reward_install_btn = 2132017181;
        public static int ads_reward_install_content = 2132017182;
        public static int app_cover = 2132017238;
        public static int app_icon = 2132017239;
        public static int app_name = 2132017241;
        public static int app_update_background_downloading = 2132017242;
        public static int app_update_click_hint = 2132017243;
        public static int app_update_close = 2132017244;
        public static int app_update_continue_downloading = 2132017245;
        public static int app_update_dialog_new = 2132017246;
        public static int app_update_dialog_new_size = 2132017247;
        public static int app_update_download_completed = 2132017248;
        public static int app_update_download_error = 2132017249;
        public static int app_update_latest_version = 2132017250;
        public static int app_update_start_download = 2132017251;
        public static int app_update_start_download_hint = 2132017252;
        public static int app_update_start_downloading = 2132017253;
        public static int app_update_update = 2132017254;
        public static int apps = 2132017267;
        public static int category_icon = 2132017282;
        public static int choice_browser = 2132017287;
        public static int common_cancel = 2132017290;
        public static int common_category = 2132017291;
        public static int common_confirm = 2132017292;
        public static int common_contact_us = 2132017293;
        public static int common_describe = 2132017294;
        public static int common_download_by_size = 2132017295;
        public static int common_download_url_error = 2132017296;
        public static int common_downloading = 2132017297;
        public static int common_downloads = 2132017298;
        public static int common_features = 2132017299;
        public static int common_hot = 2132017315;
        public static int common_install = 2132017316;
        public static int common_introduce = 2132017317;
        public static int common_language = 2132017318;
        public static int common_latest = 2132017319;
        public static int common_latest_version = 2132017320;
        public static int common_loading = 2132017321;
        public static int common_network_error = 2132017322;
        public static int common_new_release = 2132017323;
        public static int common_open = 2132017324;
        public static int common_other = 2132017326;
        public static int common_popular = 2132017327;
        public static int common_privacy_policy = 2132017328;
        public static int common_rank = 2132017329;
        public static int common_recent_updates = 2132017330;
        public static int common_resume = 2132017331;
        public static int common_retry = 2132017332;
        public static int common_save = 2132017333;
        public static int common_screenshots = 2132017334;
        public static int common_search = 2132017335;
        public static int common_search_hint = 2132017336;
        public static int common_settings = 2132017337;
        public static int common_share_to = 2132017338;
        public static int common_terms_of_service = 2132017341;
        public static int common_update_time = 2132017343;
        public static int common_updates = 2132017344;
        public static int common_verifying = 2132017345;
        public static int common_version = 2132017346;
        public static int common_webview_title = 2132017347;
        public static int contact_by_discord = 2132017348;
        public static int contact_by_discord_tips = 2132017349;
        public static int contact_by_telegram = 2132017350;
        public static int contact_by_telegram_tips = 2132017351;
        public static int download_manage_empty_tips = 2132017354;
        public static int editor_choice = 2132017355;
        public static int editor_picks = 2132017356;
        public static int file_integrity_error_message = 2132017363;
        public static int file_integrity_error_title = 2132017364;
        public static int footer_failed = 2132017365;
        public static int footer_finish = 2132017366;
        public static int footer_loading = 2132017367;
        public static int footer_nothing = 2132017368;
        public static int footer_pulling = 2132017369;
        public static int footer_refreshing = 2132017370;
        public static int footer_release = 2132017371;
        public static int games = 2132017372;
        public static int head_meta_description = 2132017378;
        public static int head_meta_keywords = 2132017379;
        public static int head_title = 2132017380;
        public static int hot_badge = 2132017382;
        public static int navi_apps = 2132017497;
        public static int navi_games = 2132017498;
        public static int navi_home = 2132017499;
        public static int new_badge = 2132017500;
        public static int new_releases = 2132017501;
        public static int onboarding_get_started = 2132017503;
        public static int onboarding_next = 2132017504;
        public static int see_all = 2132017516;
        public static int separator = 2132017517;
        public static int settings = 2132017518;
        public static int tab_manage = 2132017531;
        public static int top_rated = 2132017533;
        public static int trending = 2132017534;
        public static int xinstaller_download = 2132017535;
        public static int xinstaller_required_message = 2132017536;
        public static int xinstaller_required_title = 2132017537;

        private string() {
        }
    }

    public static final class drawable {
        public static int common_progress_webview = 2131231035;
        public static int common_selector_common_row = 2131231036;
        public static int ic_close = 2131231063;
        public static int ic_common_arrow_right_grey = 2131231064;
        public static int ic_launcher_background = 2131231068;
        public static int ic_launcher_foreground = 2131231069;
        public static int icon_ic_back = 2131231086;
        public static int icon_more = 2131231087;
        public static int svg_back = 2131231164;
        public static int svg_common_checked = 2131231165;
        public static int svg_common_unchecked = 2131231166;

        private drawable() {
        }
    }
}
