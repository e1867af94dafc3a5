package com.mitaria.dict.enru;

public final class R {

    public static final class anim {
        public static final int accelerate_interpolator = 2130771968;
        public static final int decelerate_interpolator = 2130771969;
        public static final int fade_in = 2130771970;
    }

    public static final class array {
        public static final int locale_names = 2130837504;
        public static final int locale_vals = 2130837505;
        public static final int search_types = 2130837506;
        public static final int search_types_vals = 2130837507;
    }

    public static final class color {
        public static final int background_end = 2130903040;
        public static final int background_start = 2130903041;
        public static final int transparent = 2130903042;
    }

    public static final class drawable {
        public static final int background = 2130968576;
        public static final int checkbox_star = 2130968577;
        public static final int checkbox_star_cards = 2130968578;
        public static final int flag1 = 2130968579;
        public static final int flag2 = 2130968580;
        public static final int flags_arrow = 2130968581;
        public static final int ic_action_delete = 2130968582;
        public static final int ic_btn_search = 2130968583;
        public static final int ic_launcher = 2130968584;
        public static final int ic_menu_cyrillic_to_latin = 2130968585;
        public static final int ic_menu_free_apps = 2130968586;
        public static final int ic_menu_google_play = 2130968587;
        public static final int ic_menu_history = 2130968588;
        public static final int ic_menu_info_details = 2130968589;
        public static final int ic_menu_more = 2130968590;
        public static final int ic_menu_preferences = 2130968591;
        public static final int ic_menu_send = 2130968592;
        public static final int ic_menu_share = 2130968593;
        public static final int ic_menu_star = 2130968594;
        public static final int icon = 2130968595;
        public static final int star_off = 2130968596;
        public static final int star_off_card = 2130968597;
        public static final int star_on = 2130968598;
        public static final int star_on_card = 2130968599;
    }

    public static final class id {
        public static final int btn_clear = 2131034112;
        public static final int btn_search = 2131034113;
        public static final int clear_history = 2131034114;
        public static final int edit_text_search = 2131034115;
        public static final int favorites = 2131034116;
        public static final int flag_from = 2131034117;
        public static final int flag_to = 2131034118;
        public static final int flags_arrow = 2131034119;
        public static final int flags_layout = 2131034120;
        public static final int latin_to_greek = 2131034121;
        public static final int more_apps = 2131034122;
        public static final int search_layout = 2131034123;
        public static final int settings = 2131034124;
        public static final int share = 2131034125;
    }

    public static final class layout {
        public static final int list_item = 2131099648;
        public static final int search = 2131099649;
    }

    public static final class menu {
        public static final int menu = 2131165184;
    }

    public static final class string {
        public static final int ad_free_version = 2131230720;
        public static final int android_market_ad_free_link = 2131230721;
        public static final int android_market_link = 2131230722;
        public static final int android_market_share_link = 2131230723;
        public static final int app_name = 2131230724;
        public static final int backup_favorites = 2131230725;
        public static final int backup_favorites_error = 2131230726;
        public static final int backup_favorites_prompt = 2131230727;
        public static final int backup_favorites_success = 2131230728;
        public static final int clear_favorites = 2131230729;
        public static final int clear_favorites_prompt = 2131230730;
        public static final int clear_history = 2131230731;
        public static final int cyrillic_to_latin = 2131230732;
        public static final int cyrillic_to_latin_title = 2131230733;
        public static final int default_locale_val = 2131230734;
        public static final int default_search_type_val = 2131230735;
        public static final int empty = 2131230736;
        public static final int enable_tts = 2131230737;
        public static final int export_favorites = 2131230738;
        public static final int favorites = 2131230739;
        public static final int free_apps = 2131230740;
        public static final int loading_wait = 2131230741;
        public static final int more_apps_menu = 2131230742;
        public static final int no = 2131230743;
        public static final int ok = 2131230744;
        public static final int pref_search_type_summary = 2131230745;
        public static final int pref_search_type_title = 2131230746;
        public static final int pref_tts_summary = 2131230747;
        public static final int pref_tts_title = 2131230748;
        public static final int restore_favorites = 2131230749;
        public static final int restore_favorites_error = 2131230750;
        public static final int restore_favorites_not_found = 2131230751;
        public static final int restore_favorites_prompt = 2131230752;
        public static final int restore_favorites_success = 2131230753;
        public static final int search = 2131230754;
        public static final int searching = 2131230755;
        public static final int settings = 2131230756;
        public static final int share = 2131230757;
        public static final int share_app = 2131230758;
        public static final int tts = 2131230759;
        public static final int tts_prompt = 2131230760;
        public static final int voice_not_available_for_this_language = 2131230761;
        public static final int welcome = 2131230762;
        public static final int yes = 2131230763;
    }

    public static final class style {
        public static final int AppTheme = 2131296256;
        public static final int spinner = 2131296257;
        public static final int text_middle = 2131296258;
        public static final int text_top = 2131296259;
    }

    public static final class xml {
        public static final int searchable = 2131361792;
        public static final int settings = 2131361793;
    }
}
