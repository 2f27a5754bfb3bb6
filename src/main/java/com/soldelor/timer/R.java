package com.soldelor.timer;

public final class R {
    private R() {
    }

    public static final class anim {
        public static int from_left;
        public static int from_right;
        public static int to_left;
        public static int to_right;
        public static int up_down_cont;

        private anim() {
        }

        static {
            from_left = 2130771997;
            from_right = 2130771998;
            to_left = 2130772016;
            to_right = 2130772017;
            up_down_cont = 2130772018;
        }
    }

    public static final class attr {
        public static int appWidgetInnerRadius;
        public static int appWidgetPadding;
        public static int appWidgetRadius;

        private attr() {
        }

        static {
            appWidgetInnerRadius = 2130903105;
            appWidgetPadding = 2130903106;
            appWidgetRadius = 2130903107;
        }
    }

    public static final class color {
        public static int buttonclikeffect;
        public static int contry_item_bg;
        public static int light_blue_200;
        public static int light_blue_50;
        public static int light_blue_600;
        public static int light_blue_900;
        public static int main;
        public static int textShadow;
        public static int text_color;
        public static int white_bg;

        private color() {
        }

        static {
            buttonclikeffect = 2131034157;
            contry_item_bg = 2131034175;
            light_blue_200 = 2131034228;
            light_blue_50 = 2131034229;
            light_blue_600 = 2131034230;
            light_blue_900 = 2131034231;
            main = 2131034667;
            textShadow = 2131034911;
            text_color = 2131034912;
            white_bg = 2131034915;
        }
    }

    public static final class dimen {
        public static int widget_margin;

        private dimen() {
        }

        static {
            widget_margin = 2131100482;
        }
    }

    public static final class drawable {
        public static int app_widget_background;
        public static int app_widget_inner_view_background;
        public static int back;
        public static int baseline_add_24;
        public static int baseline_menu_24;
        public static int baseline_settings_24;
        public static int bg;
        public static int bg_dialog;
        public static int cuntry_time_bg;
        public static int ic_delete;
        public static int ic_launcher_background;
        public static int ic_launcher_foreground;
        public static int logo;
        public static int more;
        public static int person;
        public static int policy;
        public static int setting_bg;
        public static int share;
        public static int star;

        private drawable() {
        }

        static {
            app_widget_background = 2131165307;
            app_widget_inner_view_background = 2131165308;
            back = 2131165311;
            baseline_add_24 = 2131165312;
            baseline_menu_24 = 2131165313;
            baseline_settings_24 = 2131165314;
            bg = 2131165315;
            bg_dialog = 2131165316;
            cuntry_time_bg = 2131165346;
            ic_delete = 2131165365;
            ic_launcher_background = 2131165367;
            ic_launcher_foreground = 2131165368;
            logo = 2131165380;
            more = 2131165402;
            person = 2131165456;
            policy = 2131165457;
            setting_bg = 2131165460;
            share = 2131165461;
            star = 2131165462;
        }
    }

    public static final class font {
        public static int clock;
        public static int noto;
        public static int noto_serif;

        private font() {
        }

        static {
            clock = 2131230720;
            noto = 2131230721;
            noto_serif = 2131230722;
        }
    }

    public static final class id {
        public static int about_logo;
        public static int aboutus;
        public static int countryRecyclerView;
        public static int drawarHeader;
        public static int drawer_layout;
        public static int etSearchCountry;
        public static int fabAddCountry;
        public static int fo;
        public static int group1;
        public static int group2;
        public static int header_img;
        public static int logoimage;
        public static int lvCountries;
        public static int main;
        public static int main_content;
        public static int more;
        public static int navigationView;
        public static int powerdbysofi;
        public static int praibcy;
        public static int row_1;
        public static int row_2;
        public static int setting;
        public static int shareapp;
        public static int splash_top;
        public static int star;
        public static int switch_theme;
        public static int switch_widget;
        public static int textClock;
        public static int textDate;
        public static int text_contact;
        public static int textdeveloper;
        public static int textversion;
        public static int toolbar;
        public static int tvCountry;
        public static int tvCountryDate;
        public static int tvCountryName;
        public static int tvCountryTime;
        public static int tvCurrentDate;
        public static int tvCurrentTime;
        public static int tvNoResults;

        private id() {
        }

        static {
            about_logo = 2131296270;
            aboutus = 2131296271;
            countryRecyclerView = 2131296414;
            drawarHeader = 2131296449;
            drawer_layout = 2131296450;
            etSearchCountry = 2131296467;
            fabAddCountry = 2131296471;
            fo = 2131296486;
            group1 = 2131296497;
            group2 = 2131296498;
            header_img = 2131296502;
            logoimage = 2131296547;
            lvCountries = 2131296549;
            main = 2131296551;
            main_content = 2131296552;
            more = 2131296592;
            navigationView = 2131296618;
            powerdbysofi = 2131296681;
            praibcy = 2131296682;
            row_1 = 2131296703;
            row_2 = 2131296704;
            setting = 2131296733;
            shareapp = 2131296734;
            splash_top = 2131296753;
            star = 2131296764;
            switch_theme = 2131296778;
            switch_widget = 2131296779;
            textClock = 2131296796;
            textDate = 2131296797;
            text_contact = 2131296803;
            textdeveloper = 2131296807;
            textversion = 2131296814;
            toolbar = 2131296820;
            tvCountry = 2131296835;
            tvCountryDate = 2131296836;
            tvCountryName = 2131296837;
            tvCountryTime = 2131296838;
            tvCurrentDate = 2131296839;
            tvCurrentTime = 2131296840;
            tvNoResults = 2131296841;
        }
    }

    public static final class layout {
        public static int activity_about;
        public static int activity_main;
        public static int activity_settings;
        public static int activity_splash_screen;
        public static int clock__widget;
        public static int country_item;
        public static int country_list_item;
        public static int dialog_country_selection;
        public static int drawar_head_layout;

        private layout() {
        }

        static {
            activity_about = 2131492892;
            activity_main = 2131492893;
            activity_settings = 2131492894;
            activity_splash_screen = 2131492895;
            clock__widget = 2131492903;
            country_item = 2131492904;
            country_list_item = 2131492905;
            dialog_country_selection = 2131492922;
            drawar_head_layout = 2131492923;
        }
    }

    public static final class menu {
        public static int menu;

        private menu() {
        }

        static {
            menu = 2131623936;
        }
    }

    public static final class mipmap {
        public static int ic_launcher;
        public static int ic_launcher_foreground;
        public static int ic_launcher_round;

        private mipmap() {
        }

        static {
            ic_launcher = 2131689472;
            ic_launcher_foreground = 2131689473;
            ic_launcher_round = 2131689474;
        }
    }

    public static final class string {
        public static int admob_APP_ID;
        public static int admob_INTERSTITIAL_UNIT_ID;
        public static int admob_open_ad;
        public static int app_name;
        public static int contact_developer;
        public static int gcm_defaultSenderId;
        public static int google_api_key;
        public static int google_app_id;
        public static int google_crash_reporting_api_key;
        public static int google_storage_bucket;
        public static int navigation_drawer_close;
        public static int navigation_drawer_open;
        public static int new_update;
        public static int new_update_text;
        public static int playStoreLink;
        public static int project_id;
        public static int textview;

        private string() {
        }

        static {
            admob_APP_ID = 2131886107;
            admob_INTERSTITIAL_UNIT_ID = 2131886108;
            admob_open_ad = 2131886109;
            app_name = 2131886111;
            contact_developer = 2131886149;
            gcm_defaultSenderId = 2131886162;
            google_api_key = 2131886163;
            google_app_id = 2131886164;
            google_crash_reporting_api_key = 2131886165;
            google_storage_bucket = 2131886166;
            navigation_drawer_close = 2131886279;
            navigation_drawer_open = 2131886280;
            new_update = 2131886281;
            new_update_text = 2131886282;
            playStoreLink = 2131886305;
            project_id = 2131886307;
            textview = 2131886323;
        }
    }

    public static final class style {
        public static int Base_Theme_Timer;
        public static int MyDialogTheme;
        public static int SCBSwitch;
        public static int Theme_Timer;
        public static int Theme_Timer_AppWidgetContainer;
        public static int Theme_Timer_AppWidgetContainerParent;
        public static int Widget_Timer_AppWidget_Container;
        public static int Widget_Timer_AppWidget_InnerView;
        public static int customfonthome;

        private style() {
        }

        static {
            Base_Theme_Timer = 2131951745;
            MyDialogTheme = 2131951957;
            SCBSwitch = 2131952022;
            Theme_Timer = 2131952343;
            Theme_Timer_AppWidgetContainer = 2131952344;
            Theme_Timer_AppWidgetContainerParent = 2131952345;
            Widget_Timer_AppWidget_Container = 2131952857;
            Widget_Timer_AppWidget_InnerView = 2131952858;
            customfonthome = 2131952859;
        }
    }

    public static final class styleable {
        public static int AppWidgetAttrs_appWidgetInnerRadius = 0;
        public static int AppWidgetAttrs_appWidgetPadding = 1;
        public static int AppWidgetAttrs_appWidgetRadius = 2;
        public static int[] AppWidgetAttrs;

        private styleable() {
        }

        static {
            AppWidgetAttrs = new int[]{2130903105, 2130903106, 2130903107};
        }
    }

    public static final class xml {
        public static int backup_rules;
        public static int clock__widget_info;
        public static int data_extraction_rules;

        private xml() {
        }

        static {
            backup_rules = 2132082688;
            clock__widget_info = 2132082689;
            data_extraction_rules = 2132082690;
        }
    }
}
