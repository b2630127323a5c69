package com.minolia.parental_control_manager;

public final class R {
    private R() {
    }

    public static final class color {
        public static int background = 2131099683;
        public static int category_indeterminate = 2131099718;
        public static int category_selected = 2131099719;
        public static int error = 2131099819;
        public static int error_container = 2131099822;
        public static int on_background = 2131100725;
        public static int on_error = 2131100726;
        public static int on_error_container = 2131100727;
        public static int on_primary = 2131100728;
        public static int on_primary_container = 2131100729;
        public static int on_secondary = 2131100730;
        public static int on_secondary_container = 2131100731;
        public static int on_surface = 2131100732;
        public static int on_surface_variant = 2131100733;
        public static int on_tertiary = 2131100734;
        public static int on_tertiary_container = 2131100735;
        public static int outline = 2131100739;
        public static int outline_variant = 2131100740;
        public static int primary = 2131100751;
        public static int primary_container = 2131100752;
        public static int secondary = 2131100772;
        public static int secondary_container = 2131100773;
        public static int surface = 2131100787;
        public static int surface_variant = 2131100788;
        public static int tertiary = 2131100797;
        public static int tertiary_container = 2131100798;

        private color() {
        }
    }

    public static final class dimen {
        public static int app_category_size = 2131165265;
        public static int app_checkbox_size = 2131165266;
        public static int app_icon_size = 2131165267;
        public static int app_item_corner_radius = 2131165268;
        public static int app_item_elevation = 2131165269;
        public static int app_item_height = 2131165270;
        public static int app_item_padding = 2131165271;
        public static int app_name_size = 2131165272;
        public static int app_package_size = 2131165273;
        public static int bottom_sheet_corner_radius = 2131165276;
        public static int card_corner_radius = 2131165279;
        public static int card_elevation = 2131165280;
        public static int category_header_height = 2131165284;
        public static int category_icon_size = 2131165285;
        public static int category_padding = 2131165286;
        public static int elevation_large = 2131165364;
        public static int elevation_medium = 2131165365;
        public static int elevation_small = 2131165366;
        public static int elevation_xlarge = 2131165367;
        public static int header_height = 2131165407;
        public static int header_icon_size = 2131165408;
        public static int header_padding = 2131165409;
        public static int header_title_size = 2131165410;
        public static int icon_size_large = 2131165418;
        public static int icon_size_medium = 2131165419;
        public static int icon_size_small = 2131165420;
        public static int margin_large = 2131166038;
        public static int margin_medium = 2131166039;
        public static int margin_small = 2131166040;
        public static int margin_xlarge = 2131166041;
        public static int margin_xxlarge = 2131166042;
        public static int padding_large = 2131166293;
        public static int padding_medium = 2131166294;
        public static int padding_small = 2131166295;
        public static int padding_xlarge = 2131166296;
        public static int padding_xxlarge = 2131166297;
        public static int text_large = 2131166305;
        public static int text_medium = 2131166306;
        public static int text_small = 2131166307;
        public static int text_xlarge = 2131166308;
        public static int text_xxlarge = 2131166309;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int checkbox_checked = 2131230941;
        public static int checkbox_selector = 2131230942;
        public static int checkbox_unchecked = 2131230943;
        public static int ic_category_accessibility = 2131231101;
        public static int ic_category_audio = 2131231102;
        public static int ic_category_games = 2131231103;
        public static int ic_category_images = 2131231104;
        public static int ic_category_maps = 2131231105;
        public static int ic_category_news = 2131231106;
        public static int ic_category_other = 2131231107;
        public static int ic_category_productivity = 2131231108;
        public static int ic_category_social = 2131231109;
        public static int ic_category_system = 2131231110;
        public static int ic_category_video = 2131231111;
        public static int ic_chevron_down = 2131231112;
        public static int ic_chevron_right = 2131231113;
        public static int ic_close = 2131231116;
        public static int orange_pill_button_background = 2131231309;
        public static int orange_pill_button_ripple = 2131231310;
        public static int search_bar_background = 2131231317;

        private drawable() {
        }
    }

    public static final class id {
        public static int app_checkbox = 2131361898;
        public static int app_icon_image_view = 2131361899;
        public static int app_name_text_view = 2131361900;
        public static int apps_recycler_view = 2131361901;
        public static int category_checkbox = 2131361944;
        public static int category_icon = 2131361945;
        public static int category_name_text = 2131361946;
        public static int close_button = 2131361962;
        public static int expand_icon = 2131362107;
        public static int save_button = 2131362372;
        public static int search_view = 2131362392;
        public static int title_text = 2131362480;

        private id() {
        }
    }

    public static final class layout {
        public static int app_item_layout = 2131558430;
        public static int category_header_layout = 2131558434;
        public static int custom_list_item_layout = 2131558444;
        public static int modern_bottom_sheet_dialog = 2131558510;

        private layout() {
        }
    }

    public static final class string {
        public static int accessibility_service_description = 2131951645;
        public static int device_admin_description = 2131951765;

        private string() {
        }
    }

    public static final class style {
        public static int AppBottomSheetTheme = 2132017165;
        public static int AppMaterial3Theme = 2132017166;

        private style() {
        }
    }

    public static final class xml {
        public static int accessibility_service_config = 2132148224;
        public static int device_admin_receiver = 2132148230;

        private xml() {
        }
    }
}
