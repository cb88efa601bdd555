/*
 * Maps each dimension resource name to the int ID that the Android resource system uses to look up
 * that size at run time. A caller passes one of these IDs to Resources.getDimension,
 * getDimensionPixelSize or getDimensionPixelOffset. The platform converts the stored value to
 * pixels for the device's density and returns the result. The fields are constant ints that are
 * only read, and the sizes themselves live in the packaged resources, not here.
 */
package com.welsanor.android;

/**
 * Final and static-only, so it carries no instance state and serves as a flat table from names to
 * IDs.
 */
public final class R$dimen {
    /**
     * Every value here has the type byte 0x07 under the app package byte 0x7f, while the color IDs
     * use 0x0b. Since both are plain int, passing a color ID to getDimension compiles and only
     * fails at run time with Resources.NotFoundException.
     */
    public static final int abc_action_bar_content_inset_material = 0x7f070010;
    public static final int abc_action_bar_default_height_material = 0x7f070001;
    public static final int abc_action_bar_default_padding_end_material = 0x7f070011;
    public static final int abc_action_bar_default_padding_start_material = 0x7f070012;
    public static final int abc_action_bar_icon_vertical_padding_material = 0x7f07001c;
    public static final int abc_action_bar_overflow_padding_end_material = 0x7f07001d;
    public static final int abc_action_bar_overflow_padding_start_material = 0x7f07001e;
    public static final int abc_action_bar_progress_bar_size = 0x7f070002;
    public static final int abc_action_bar_stacked_max_height = 0x7f07001f;
    public static final int abc_action_bar_stacked_tab_max_width = 0x7f070020;
    public static final int abc_action_bar_subtitle_bottom_margin_material = 0x7f070021;
    public static final int abc_action_bar_subtitle_top_margin_material = 0x7f070022;
    public static final int abc_action_button_min_height_material = 0x7f070023;
    public static final int abc_action_button_min_width_material = 0x7f070024;
    public static final int abc_action_button_min_width_overflow_material = 0x7f070025;
    /**
     * This is the lowest ID in the class, 0x7f070000, which is entry 0. The alphabetical listing
     * hides the numeric order, so infer nothing from a field's position.
     */
    public static final int abc_alert_dialog_button_bar_height = 0x7f070000;
    public static final int abc_button_inset_horizontal_material = 0x7f070026;
    public static final int abc_button_inset_vertical_material = 0x7f070027;
    public static final int abc_button_padding_horizontal_material = 0x7f070028;
    public static final int abc_button_padding_vertical_material = 0x7f070029;
    public static final int abc_config_prefDialogWidth = 0x7f070005;
    public static final int abc_control_corner_material = 0x7f07002a;
    public static final int abc_control_inset_material = 0x7f07002b;
    public static final int abc_control_padding_material = 0x7f07002c;
    public static final int abc_dialog_fixed_height_major = 0x7f070006;
    public static final int abc_dialog_fixed_height_minor = 0x7f070007;
    public static final int abc_dialog_fixed_width_major = 0x7f070008;
    public static final int abc_dialog_fixed_width_minor = 0x7f070009;
    public static final int abc_dialog_list_padding_vertical_material = 0x7f07002d;
    public static final int abc_dialog_min_width_major = 0x7f07000a;
    public static final int abc_dialog_min_width_minor = 0x7f07000b;
    public static final int abc_dialog_padding_material = 0x7f07002e;
    public static final int abc_dialog_padding_top_material = 0x7f07002f;
    public static final int abc_disabled_alpha_material_dark = 0x7f070030;
    public static final int abc_disabled_alpha_material_light = 0x7f070031;
    public static final int abc_dropdownitem_icon_width = 0x7f070032;
    public static final int abc_dropdownitem_text_padding_left = 0x7f070033;
    public static final int abc_dropdownitem_text_padding_right = 0x7f070034;
    public static final int abc_edit_text_inset_bottom_material = 0x7f070035;
    public static final int abc_edit_text_inset_horizontal_material = 0x7f070036;
    public static final int abc_edit_text_inset_top_material = 0x7f070037;
    public static final int abc_floating_window_z = 0x7f070038;
    public static final int abc_list_item_padding_horizontal_material = 0x7f070039;
    public static final int abc_panel_menu_list_width = 0x7f07003a;
    public static final int abc_search_view_preferred_width = 0x7f07003b;
    public static final int abc_search_view_text_min_width = 0x7f07000c;
    public static final int abc_seekbar_track_background_height_material = 0x7f07003c;
    public static final int abc_seekbar_track_progress_height_material = 0x7f07003d;
    public static final int abc_select_dialog_padding_start_material = 0x7f07003e;
    public static final int abc_switch_padding = 0x7f07001a;
    /**
     * A text size read with getDimension is already in pixels, so pass it to
     * setTextSize(TypedValue.COMPLEX_UNIT_PX, size). The one-argument setTextSize treats its
     * argument as sp and would scale the size a second time.
     */
    public static final int abc_text_size_body_1_material = 0x7f07003f;
    public static final int abc_text_size_body_2_material = 0x7f070040;
    public static final int abc_text_size_button_material = 0x7f070041;
    public static final int abc_text_size_caption_material = 0x7f070042;
    public static final int abc_text_size_display_1_material = 0x7f070043;
    public static final int abc_text_size_display_2_material = 0x7f070044;
    public static final int abc_text_size_display_3_material = 0x7f070045;
    public static final int abc_text_size_display_4_material = 0x7f070046;
    public static final int abc_text_size_headline_material = 0x7f070047;
    public static final int abc_text_size_large_material = 0x7f070048;
    public static final int abc_text_size_medium_material = 0x7f070049;
    public static final int abc_text_size_menu_material = 0x7f07004a;
    public static final int abc_text_size_small_material = 0x7f07004b;
    public static final int abc_text_size_subhead_material = 0x7f07004c;
    public static final int abc_text_size_subtitle_material_toolbar = 0x7f070003;
    public static final int abc_text_size_title_material = 0x7f07004d;
    public static final int abc_text_size_title_material_toolbar = 0x7f070004;
    public static final int activity_horizontal_margin = 0x7f07004e;
    public static final int activity_vertical_margin = 0x7f07004f;
    /**
     * Like every field here, this is a constant variable. Classes that read it hold their own copy
     * of 0x7f070050 and keep that copy until they are rebuilt.
     */
    public static final int cardview_compat_inset_shadow = 0x7f070050;
    public static final int cardview_default_elevation = 0x7f070051;
    public static final int cardview_default_radius = 0x7f070052;
    public static final int com_sina_weibo_sdk_loginview_compound_drawable_padding = 0x7f070053;
    public static final int com_sina_weibo_sdk_loginview_padding = 0x7f070054;
    public static final int com_sina_weibo_sdk_loginview_padding_bottom = 0x7f070055;
    public static final int com_sina_weibo_sdk_loginview_padding_left = 0x7f070056;
    public static final int com_sina_weibo_sdk_loginview_padding_right = 0x7f070057;
    public static final int com_sina_weibo_sdk_loginview_padding_top = 0x7f070058;
    public static final int com_sina_weibo_sdk_loginview_text_size = 0x7f070059;
    public static final int crop__bar_height = 0x7f07005a;
    public static final int design_appbar_elevation = 0x7f07005b;
    public static final int design_fab_border_width = 0x7f07005c;
    public static final int design_fab_content_size = 0x7f07005d;
    public static final int design_fab_elevation = 0x7f07005e;
    public static final int design_fab_size_mini = 0x7f07005f;
    public static final int design_fab_size_normal = 0x7f070060;
    public static final int design_fab_translation_z_pressed = 0x7f070061;
    public static final int design_navigation_elevation = 0x7f070062;
    public static final int design_navigation_icon_padding = 0x7f070063;
    public static final int design_navigation_icon_size = 0x7f070064;
    public static final int design_navigation_max_width = 0x7f070065;
    public static final int design_navigation_padding_bottom = 0x7f070066;
    public static final int design_navigation_padding_top_default = 0x7f07001b;
    public static final int design_navigation_separator_vertical_padding = 0x7f070067;
    public static final int design_snackbar_action_inline_max_width = 0x7f070013;
    public static final int design_snackbar_background_corner_radius = 0x7f070014;
    public static final int design_snackbar_elevation = 0x7f070068;
    public static final int design_snackbar_extra_spacing_horizontal = 0x7f070015;
    public static final int design_snackbar_max_width = 0x7f070016;
    public static final int design_snackbar_min_width = 0x7f070017;
    public static final int design_snackbar_padding_horizontal = 0x7f070069;
    public static final int design_snackbar_padding_vertical = 0x7f07006a;
    public static final int design_snackbar_padding_vertical_2lines = 0x7f070018;
    public static final int design_snackbar_text_size = 0x7f07006b;
    public static final int design_tab_max_width = 0x7f07006c;
    public static final int design_tab_scrollable_min_width = 0x7f070019;
    public static final int design_tab_text_size = 0x7f07006d;
    public static final int design_tab_text_size_2line = 0x7f07006e;
    public static final int disabled_alpha_material_dark = 0x7f07006f;
    public static final int disabled_alpha_material_light = 0x7f070070;
    /**
     * Entries 0x000d to 0x000f belong to this field, image_size and space_size, which are listed
     * far apart by name. Use the field itself, never an offset from a neighbouring ID.
     */
    public static final int folder_cover_size = 0x7f07000d;
    /**
     * Whatever these names say, each field stores only an ID, here 0x7f070071. The size it
     * resolves to is set in the resource files, and a lookup scales it by density unless the
     * resource is declared in raw px.
     */
    public static final int fontsize_10px = 0x7f070071;
    public static final int fontsize_11px = 0x7f070072;
    public static final int fontsize_12px = 0x7f070073;
    public static final int fontsize_13px = 0x7f070074;
    public static final int fontsize_14px = 0x7f070075;
    public static final int fontsize_15px = 0x7f070076;
    public static final int fontsize_16px = 0x7f070077;
    public static final int fontsize_17px = 0x7f070078;
    public static final int fontsize_18px = 0x7f070079;
    public static final int fontsize_20px = 0x7f07007a;
    public static final int fontsize_22px = 0x7f07007b;
    public static final int fontsize_24px = 0x7f07007c;
    public static final int highlight_alpha_material_colored = 0x7f07007d;
    public static final int highlight_alpha_material_dark = 0x7f07007e;
    public static final int highlight_alpha_material_light = 0x7f07007f;
    public static final int image_size = 0x7f07000e;
    public static final int item_touch_helper_max_drag_scroll_per_frame = 0x7f070080;
    public static final int level_top = 0x7f070081;
    public static final int match_min_tv = 0x7f070082;
    public static final int match_tv = 0x7f070083;
    public static final int match_width_1 = 0x7f070084;
    public static final int match_width_2 = 0x7f070085;
    /**
     * getDimensionPixelSize rounds to the nearest whole pixel and turns any nonzero result that
     * rounds to 0 into 1 or -1. getDimensionPixelOffset simply truncates. A value of 0.6 pixels
     * therefore becomes 1 with the first and 0 with the second.
     */
    public static final int notification_large_icon_height = 0x7f070086;
    public static final int notification_large_icon_width = 0x7f070087;
    public static final int notification_subtext_size = 0x7f070088;
    public static final int space_size = 0x7f07000f;
    public static final int umeng_fb_item_content_size = 0x7f070089;
    public static final int umeng_fb_item_height = 0x7f07008a;
    public static final int umeng_fb_item_line_height = 0x7f07008b;
    public static final int umeng_fb_item_time_size = 0x7f07008c;
    public static final int umeng_fb_normal_size = 0x7f07008d;
    public static final int umeng_fb_record_btn_text_size = 0x7f07008e;
    /**
     * This is the highest ID in the class, 0x7f07008f or entry 143, and also the last field by
     * name. The 144 fields are declared from entry 0 up to this one.
     */
    public static final int umeng_fb_spinner_padding_left = 0x7f07008f;
}
