package com.WA.unseenmessages.whatsdelete.unseen.messanger;

public final class R {

    public static final class anim {
        public static final int fadein = 2130771996;
        public static final int fadeout = 2130771997;

        private anim() {
        }
    }

    public static final class color {
        public static final int activeBlueColor = 2131034139;
        public static final int activeBrownColor = 2131034140;
        public static final int activeColor = 2131034141;
        public static final int activeGreyColor = 2131034142;
        public static final int activeJamunColor = 2131034143;
        public static final int activeOrangeColor = 2131034144;
        public static final int activePinkColor = 2131034145;
        public static final int activeSkyColor = 2131034146;
        public static final int adColor = 2131034147;
        public static final int bg = 2131034154;
        public static final int black = 2131034155;
        public static final int body = 2131034156;
        public static final int colorGray = 2131034173;
        public static final int header = 2131034231;
        public static final int icon_slector = 2131034234;
        public static final int inActiveColor = 2131034235;
        public static final int menuActive = 2131034701;
        public static final int menuInActive = 2131034702;
        public static final int primaryBlueColor = 2131034760;
        public static final int primaryBlueDark = 2131034761;
        public static final int primaryBrownColor = 2131034762;
        public static final int primaryBrownDark = 2131034763;
        public static final int primaryColor = 2131034764;
        public static final int primaryDark = 2131034765;
        public static final int primaryGreyColor = 2131034766;
        public static final int primaryGreyDark = 2131034767;
        public static final int primaryJamunColor = 2131034768;
        public static final int primaryJamunDark = 2131034769;
        public static final int primaryOrangeColor = 2131034770;
        public static final int primaryOrangeDark = 2131034771;
        public static final int primaryPinkColor = 2131034772;
        public static final int primaryPinkDark = 2131034773;
        public static final int primarySkyColor = 2131034774;
        public static final int primarySkyDark = 2131034775;
        public static final int switchGray = 2131034790;
        public static final int tab_selector = 2131034797;
        public static final int transparent = 2131034800;
        public static final int white = 2131034801;

        private color() {
        }
    }

    public static final class dimen {
        public static final int viewpager_current_item_horizontal_margin = 2131101117;
        public static final int viewpager_next_item_visible = 2131101118;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int ad_button_shape = 2131165304;
        public static final int ad_button_shape_placeholder = 2131165305;
        public static final int bg_bs_option = 2131165310;
        public static final int bg_exit_bs = 2131165311;
        public static final int bg_shape = 2131165312;
        public static final int blue_theme = 2131165313;
        public static final int brown_theme = 2131165314;
        public static final int bubble_bg = 2131165323;
        public static final int bwp_selector = 2131165324;
        public static final int default_theme = 2131165344;
        public static final int grey_theme = 2131165352;
        public static final int ic_app = 2131165354;
        public static final int ic_audios = 2131165356;
        public static final int ic_back = 2131165357;
        public static final int ic_bwp_active = 2131165358;
        public static final int ic_bwp_inactive = 2131165359;
        public static final int ic_chat_tab = 2131165360;
        public static final int ic_close = 2131165363;
        public static final int ic_continue = 2131165364;
        public static final int ic_delete = 2131165365;
        public static final int ic_doc_file = 2131165366;
        public static final int ic_docs = 2131165367;
        public static final int ic_dp = 2131165368;
        public static final int ic_export = 2131165369;
        public static final int ic_folder = 2131165370;
        public static final int ic_gif = 2131165371;
        public static final int ic_how_to_use = 2131165372;
        public static final int ic_launcher_background = 2131165374;
        public static final int ic_launcher_foreground = 2131165375;
        public static final int ic_media_tab = 2131165379;
        public static final int ic_nav = 2131165384;
        public static final int ic_navigate = 2131165385;
        public static final int ic_no_data = 2131165386;
        public static final int ic_notification = 2131165387;
        public static final int ic_pause_audio = 2131165388;
        public static final int ic_permision_ils = 2131165389;
        public static final int ic_permission = 2131165390;
        public static final int ic_photos = 2131165391;
        public static final int ic_play = 2131165392;
        public static final int ic_play_audio = 2131165393;
        public static final int ic_pp = 2131165394;
        public static final int ic_rate_us = 2131165395;
        public static final int ic_rate_us_ils = 2131165396;
        public static final int ic_read_files = 2131165397;
        public static final int ic_setting_active = 2131165399;
        public static final int ic_setting_inactive = 2131165400;
        public static final int ic_share = 2131165401;
        public static final int ic_share_app = 2131165402;
        public static final int ic_speaker = 2131165403;
        public static final int ic_sticker = 2131165404;
        public static final int ic_tab_app = 2131165405;
        public static final int ic_vertical_dots = 2131165406;
        public static final int ic_videos = 2131165407;
        public static final int ic_voice = 2131165408;
        public static final int ic_wp_active = 2131165409;
        public static final int ic_wp_inactive = 2131165410;
        public static final int icon_tint_selector = 2131165411;
        public static final int img_checkbox = 2131165412;
        public static final int indicator = 2131165413;
        public static final int jamun_theme = 2131165414;
        public static final int main_screen_shapes = 2131165426;
        public static final int orange_theme = 2131165489;
        public static final int pink_theme = 2131165490;
        public static final int purple_screen = 2131165491;
        public static final int setting_selector = 2131165492;
        public static final int sky_blue_theme = 2131165493;
        public static final int tab_bg = 2131165494;
        public static final int theme_brown_shape = 2131165496;
        public static final int theme_grey_shape = 2131165497;
        public static final int theme_jamun_shape = 2131165498;
        public static final int theme_orange_shape = 2131165499;
        public static final int theme_pink_shape = 2131165500;
        public static final int theme_shape = 2131165501;
        public static final int theme_shape_green = 2131165502;
        public static final int theme_sky_blue_shape = 2131165503;
        public static final int top_round = 2131165506;
        public static final int wp_selector = 2131165507;

        private drawable() {
        }
    }

    public static final class font {
        public static final int poppins_medium = 2131230720;
        public static final int poppins_regular = 2131230721;
        public static final int poppins_semibold = 2131230722;

        private font() {
        }
    }

    public static final class id {
        public static final int adFrame = 2131296326;
        public static final int adLabel = 2131296327;
        public static final int ad_advertiser = 2131296328;
        public static final int ad_app_icon = 2131296329;
        public static final int ad_call_to_action = 2131296330;
        public static final int ad_headline = 2131296331;
        public static final int ad_layout = 2131296332;
        public static final int ad_media = 2131296333;
        public static final int ad_stars = 2131296334;
        public static final int animationView = 2131296346;
        public static final int bottomTabs = 2131296364;
        public static final int btnAccept = 2131296375;
        public static final int btnAllowPerm = 2131296376;
        public static final int btnApply = 2131296377;
        public static final int btnBack = 2131296378;
        public static final int btnCancel = 2131296379;
        public static final int btnDelete = 2131296380;
        public static final int btnExit = 2131296381;
        public static final int btnExport = 2131296382;
        public static final int btnGreen = 2131296383;
        public static final int btnNext = 2131296384;
        public static final int btnNo = 2131296385;
        public static final int btnNot = 2131296386;
        public static final int btnPurple = 2131296387;
        public static final int btnStart = 2131296388;
        public static final int btnYes = 2131296389;
        public static final int bwpFrag = 2131296391;
        public static final int cAb = 2131296392;
        public static final int cRoot = 2131296393;
        public static final int cab = 2131296394;
        public static final int cvDp = 2131296434;
        public static final int cvRoot = 2131296435;
        public static final int dateBlock = 2131296437;
        public static final int dialogTitle = 2131296450;
        public static final int dp = 2131296459;
        public static final int flow = 2131296497;
        public static final int folder = 2131296499;
        public static final int gInner = 2131296504;
        public static final int gMid = 2131296505;
        public static final int head = 2131296520;
        public static final int icon = 2131296527;
        public static final int item = 2131296541;
        public static final int ivClose = 2131296543;
        public static final int ivDelete = 2131296544;
        public static final int ivDp = 2131296545;
        public static final int ivExport = 2131296546;
        public static final int ivGreenBox = 2131296547;
        public static final int ivIcon = 2131296548;
        public static final int ivOption = 2131296549;
        public static final int ivPlay = 2131296550;
        public static final int ivPp = 2131296551;
        public static final int ivPreview = 2131296552;
        public static final int ivRate = 2131296553;
        public static final int ivShare = 2131296554;
        public static final int ivThemes = 2131296555;
        public static final int ivWpFol = 2131296556;
        public static final int iv_slider = 2131296557;
        public static final int layDelete = 2131296561;
        public static final int layExport = 2131296562;
        public static final int mainCustomActionBar = 2131296578;
        public static final int main_nav = 2131296579;
        public static final int msgTime = 2131296615;
        public static final int msgTxt = 2131296616;
        public static final int native_adContainerView = 2131296641;
        public static final int nav = 2131296642;
        public static final int navHome = 2131296643;
        public static final int navMore = 2131296644;
        public static final int noData = 2131296657;
        public static final int noPerm = 2131296658;
        public static final int notification = 2131296664;
        public static final int permLay = 2131296685;
        public static final int privacyPolicy = 2131296690;
        public static final int progress = 2131296691;
        public static final int progressbar = 2131296694;
        public static final int rateApp = 2131296697;
        public static final int ratingBar = 2131296698;
        public static final int relativeLayout = 2131296701;
        public static final int root_layout = 2131296710;
        public static final int rvAudios = 2131296714;
        public static final int rvChats = 2131296715;
        public static final int rvDocs = 2131296716;
        public static final int rvGif = 2131296717;
        public static final int rvMain = 2131296718;
        public static final int rvMenu = 2131296719;
        public static final int rvMessages = 2131296720;
        public static final int rvPhotos = 2131296721;
        public static final int rvSticker = 2131296722;
        public static final int rvThemes = 2131296723;
        public static final int rvVideos = 2131296724;
        public static final int safLay = 2131296725;
        public static final int shareApp = 2131296763;
        public static final int slider = 2131296774;
        public static final int small_ad_layout = 2131296777;
        public static final int splash_shimmer = 2131296786;
        public static final int storage = 2131296804;
        public static final int sw = 2131296809;
        public static final int swBwpSAF = 2131296810;
        public static final int swNotification = 2131296811;
        public static final int swReadPerm = 2131296812;
        public static final int swWpSAF = 2131296813;
        public static final int tabLayout = 2131296814;
        public static final int tabsViewPager = 2131296816;
        public static final int textView = 2131296837;
        public static final int tvDate = 2131296864;
        public static final int tvExt = 2131296865;
        public static final int tvHead = 2131296866;
        public static final int tvLastMsg = 2131296867;
        public static final int tvMenuTitle = 2131296868;
        public static final int tvName = 2131296869;
        public static final int tvTime = 2131296870;
        public static final int tvTitle = 2131296871;
        public static final int tv_progress_dialog_box = 2131296872;
        public static final int vBottom = 2131296878;
        public static final int vGreen = 2131296879;
        public static final int viewpager = 2131296887;
        public static final int vvPlayer = 2131296890;
        public static final int wpFrag = 2131296896;
        public static final int wpSafLay = 2131296897;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_audios = 2131492892;
        public static final int activity_disclaimer = 2131492893;
        public static final int activity_docs = 2131492894;
        public static final int activity_gif = 2131492895;
        public static final int activity_main = 2131492896;
        public static final int activity_messages = 2131492897;
        public static final int activity_permission = 2131492898;
        public static final int activity_photo_view = 2131492899;
        public static final int activity_photos = 2131492900;
        public static final int activity_rate_us = 2131492901;
        public static final int activity_splash = 2131492902;
        public static final int activity_sticker_view = 2131492903;
        public static final int activity_stickers = 2131492904;
        public static final int activity_themes_screen = 2131492905;
        public static final int activity_video_view = 2131492906;
        public static final int activity_videos = 2131492907;
        public static final int ads_item = 2131492908;
        public static final int audio_item = 2131492909;
        public static final int bs_option = 2131492912;
        public static final int bubble_item = 2131492913;
        public static final int cab = 2131492914;
        public static final int chat_item = 2131492915;
        public static final int delete_dialog = 2131492917;
        public static final int doc_item = 2131492933;
        public static final int exit_bs_layout = 2131492935;
        public static final int fragment_bwp = 2131492936;
        public static final int fragment_chats = 2131492937;
        public static final int fragment_media = 2131492938;
        public static final int fragment_more = 2131492939;
        public static final int fragment_wp = 2131492940;
        public static final int gif_item = 2131492941;
        public static final int include_native_ad_layout = 2131492942;
        public static final int include_small_native_ad_layout = 2131492943;
        public static final int item_slider = 2131492944;
        public static final int large_nativead = 2131492945;
        public static final int layout_app_open_loading = 2131492946;
        public static final int loading_dialog = 2131492947;
        public static final int loading_dialog_content = 2131492948;
        public static final int main_action_bar = 2131492954;
        public static final int media_menu_item = 2131492969;
        public static final int native_large_placeholder = 2131493002;
        public static final int photo_item = 2131493009;
        public static final int rename_dialog = 2131493010;
        public static final int small_native_ad = 2131493015;
        public static final int small_native_ad_placeholder = 2131493016;
        public static final int sticker_item = 2131493019;
        public static final int theme_item = 2131493021;
        public static final int themes_toolbar = 2131493022;
        public static final int video_item = 2131493023;

        private layout() {
        }
    }

    public static final class mipmap {
        public static final int ic_launcher = 2131623936;
        public static final int ic_launcher_round = 2131623937;

        private mipmap() {
        }
    }

    public static final class navigation {
        public static final int main_nav = 2131689472;

        private navigation() {
        }
    }

    public static final class string {
        public static final int ad = 2131886107;
        public static final int admob_app_id = 2131886108;
        public static final int admob_app_open_id = 2131886109;
        public static final int admob_interistitial = 2131886110;
        public static final int admob_interistitial_splash = 2131886111;
        public static final int admob_native_ad_splash = 2131886112;
        public static final int admob_native_business_chat = 2131886113;
        public static final int admob_native_business_media = 2131886114;
        public static final int admob_native_exit = 2131886115;
        public static final int admob_native_setting = 2131886116;
        public static final int admob_native_whats_chat = 2131886117;
        public static final int admob_native_whats_media = 2131886118;
        public static final int app_name = 2131886120;
        public static final int app_theme = 2131886121;
        public static final int apply = 2131886123;
        public static final int blue = 2131886124;
        public static final int brown = 2131886131;
        public static final int cancel = 2131886132;
        public static final int chats = 2131886136;
        public static final int com_crashlytics_android_build_id = 2131886138;
        public static final int default_web_client_id = 2131886157;
        public static final int gcm_defaultSenderId = 2131886164;
        public static final int google_api_key = 2131886165;
        public static final int google_app_id = 2131886166;
        public static final int google_crash_reporting_api_key = 2131886167;
        public static final int google_storage_bucket = 2131886168;
        public static final int green = 2131886169;
        public static final int grey = 2131886170;
        public static final int hello_blank_fragment = 2131886171;
        public static final int jamun = 2131886175;
        public static final int mailaddress = 2131886187;
        public static final int media = 2131886210;
        public static final int orange = 2131886282;
        public static final int pink = 2131886288;
        public static final int placeholder = 2131886289;
        public static final int project_id = 2131886290;
        public static final int purple = 2131886291;
        public static final int remote_topic = 2131886292;
        public static final int select_themes = 2131886304;
        public static final int sky_blue = 2131886307;
        public static final int utility_app = 2131886309;

        private string() {
        }
    }

    public static final class style {
        public static final int AppTheme = 2131951625;
        public static final int BlueTheme = 2131951898;
        public static final int BottomSheetStyle = 2131951899;
        public static final int BottomSheetTheme = 2131951900;
        public static final int BrownTheme = 2131951901;
        public static final int GreyTheme = 2131951906;
        public static final int JamunTheme = 2131951907;
        public static final int NotClick = 2131951928;
        public static final int NotClickFor = 2131951929;
        public static final int OrangeTheme = 2131951930;
        public static final int PinkTheme = 2131951931;
        public static final int SkyBlueTheme = 2131952016;
        public static final int TabProp = 2131952017;
        public static final int clickAble = 2131952729;
        public static final int clickFor = 2131952730;
        public static final int cornerShape = 2131952731;
        public static final int roundClickFor = 2131952732;
        public static final int roundClickable = 2131952733;

        private style() {
        }
    }

    public static final class xml {
        public static final int backup_rules = 2132082688;
        public static final int data_extraction_rules = 2132082689;
        public static final int path = 2132082690;

        private xml() {
        }
    }

    private R() {
    }
}
