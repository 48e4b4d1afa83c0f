package mozilla.components.support.ktx;

public final class R {
    private R(){}

    public static final class styleable {

        public static final int FontFamilyFont_android_font = 0;
        public static final int FontFamilyFont_android_fontStyle = 2;
        public static final int FontFamilyFont_android_fontWeight = 1;
        public static final int FontFamilyFont_font = 3;
        public static final int FontFamilyFont_fontStyle = 4;
        public static final int FontFamilyFont_fontWeight = 5;
        public static final int FontFamily_fontProviderAuthority = 0;
        public static final int FontFamily_fontProviderCerts = 1;
        public static final int FontFamily_fontProviderFetchStrategy = 2;
        public static final int FontFamily_fontProviderFetchTimeout = 3;
        public static final int FontFamily_fontProviderPackage = 4;
        public static final int FontFamily_fontProviderQuery = 5;
        public static final int[] FontFamily = {2130903223, 2130903224, 2130903225, 2130903226, 2130903227, 2130903228};
        public static final int[] FontFamilyFont = {16844082, 16844083, 16844095, 2130903221, 2130903229, 2130903230};
        private styleable(){}
    }

    public static final class style {

        public static final int TextAppearance_Compat_Notification = 2131755268;
        public static final int TextAppearance_Compat_Notification_Info = 2131755269;
        public static final int TextAppearance_Compat_Notification_Line2 = 2131755271;
        public static final int TextAppearance_Compat_Notification_Time = 2131755274;
        public static final int TextAppearance_Compat_Notification_Title = 2131755276;
        public static final int Widget_Compat_NotificationActionContainer = 2131755397;
        public static final int Widget_Compat_NotificationActionText = 2131755398;
        private style(){}
    }

    public static final class string {

        public static final int status_bar_notification_info_overflow = 2131689727;
        private string(){}
    }

    public static final class layout {

        public static final int notification_action = 2131361892;
        public static final int notification_action_tombstone = 2131361893;
        public static final int notification_template_custom_big = 2131361900;
        public static final int notification_template_icon_group = 2131361901;
        public static final int notification_template_part_chronometer = 2131361905;
        public static final int notification_template_part_time = 2131361906;
        private layout(){}
    }

    public static final class integer {

        public static final int status_bar_notification_info_maxnum = 2131296279;
        private integer(){}
    }

    public static final class id {

        public static final int action_container = 2131230735;
        public static final int action_divider = 2131230737;
        public static final int action_image = 2131230739;
        public static final int action_text = 2131230748;
        public static final int actions = 2131230758;
        public static final int async = 2131230781;
        public static final int blocking = 2131230795;
        public static final int chronometer = 2131230817;
        public static final int forever = 2131230875;
        public static final int icon = 2131230891;
        public static final int icon_group = 2131230892;
        public static final int info = 2131230900;
        public static final int italic = 2131230902;
        public static final int line1 = 2131230913;
        public static final int line3 = 2131230914;
        public static final int normal = 2131230948;
        public static final int notification_background = 2131230949;
        public static final int notification_main_column = 2131230950;
        public static final int notification_main_column_container = 2131230951;
        public static final int right_icon = 2131230992;
        public static final int right_side = 2131230993;
        public static final int tag_transition_group = 2131231058;
        public static final int text = 2131231060;
        public static final int text2 = 2131231061;
        public static final int time = 2131231069;
        public static final int title = 2131231070;
        private id(){}
    }

    public static final class drawable {

        public static final int notification_action_background = 2131165336;
        public static final int notification_bg = 2131165337;
        public static final int notification_bg_low = 2131165338;
        public static final int notification_bg_low_normal = 2131165339;
        public static final int notification_bg_low_pressed = 2131165340;
        public static final int notification_bg_normal = 2131165341;
        public static final int notification_bg_normal_pressed = 2131165342;
        public static final int notification_icon_background = 2131165343;
        public static final int notification_template_icon_bg = 2131165344;
        public static final int notification_template_icon_low_bg = 2131165345;
        public static final int notification_tile_bg = 2131165346;
        public static final int notify_panel_notification_icon_bg = 2131165347;
        private drawable(){}
    }

    public static final class dimen {

        public static final int compat_button_inset_horizontal_material = 2131099737;
        public static final int compat_button_inset_vertical_material = 2131099738;
        public static final int compat_button_padding_horizontal_material = 2131099739;
        public static final int compat_button_padding_vertical_material = 2131099740;
        public static final int compat_control_corner_material = 2131099741;
        public static final int notification_action_icon_size = 2131099814;
        public static final int notification_action_text_size = 2131099815;
        public static final int notification_big_circle_margin = 2131099816;
        public static final int notification_content_margin_start = 2131099817;
        public static final int notification_large_icon_height = 2131099818;
        public static final int notification_large_icon_width = 2131099819;
        public static final int notification_main_column_padding_top = 2131099820;
        public static final int notification_media_narrow_margin = 2131099821;
        public static final int notification_right_icon_size = 2131099822;
        public static final int notification_right_side_padding_top = 2131099823;
        public static final int notification_small_icon_background_padding = 2131099824;
        public static final int notification_small_icon_size_as_large = 2131099825;
        public static final int notification_subtext_size = 2131099826;
        public static final int notification_top_pad = 2131099827;
        public static final int notification_top_pad_large_text = 2131099828;
        private dimen(){}
    }

    public static final class color {

        public static final int notification_action_color_filter = 2131034247;
        public static final int notification_icon_bg_color = 2131034248;
        public static final int ripple_material_light = 2131034314;
        public static final int secondary_text_default_material_light = 2131034318;
        private color(){}
    }

    public static final class bool {

        public static final int abc_action_bar_embed_tabs = 2130968576;
        private bool(){}
    }

    public static final class attr {

        public static final int font = 2130903221;
        public static final int fontProviderAuthority = 2130903223;
        public static final int fontProviderCerts = 2130903224;
        public static final int fontProviderFetchStrategy = 2130903225;
        public static final int fontProviderFetchTimeout = 2130903226;
        public static final int fontProviderPackage = 2130903227;
        public static final int fontProviderQuery = 2130903228;
        public static final int fontStyle = 2130903229;
        public static final int fontWeight = 2130903230;
        private attr(){}
    }
}
