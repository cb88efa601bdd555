/*
 * Maps each color resource name to the int ID that the Android resource system uses to look that
 * color up at run time. Callers pass one of these IDs to a lookup such as Resources.getColor,
 * ContextCompat.getColor or getColorStateList, or to a view setter that takes a resource ID. The
 * platform then resolves it against the current configuration to an ARGB value or a color state
 * list. The class holds no state and no behavior. Its fields are compile-time constants that are
 * only read, and they match the resource table packaged with this app.
 */
package com.welsanor.android;

/**
 * Final, and holding only static constant fields, so there is no per-instance state and no
 * subclass can add members under this name.
 */
public final class R$color {
    /**
     * Each value follows the platform's 0xPPTTEEEE layout. The top byte 0x7f marks the app's own
     * package, the next byte 0x0b is the type shared by every field in this class, and the low 16
     * bits are the entry index. So 0x7f0b00dc decodes to entry 0x00dc, which is 220.
     */
    public static final int abc_background_cache_hint_selector_material_dark = 0x7f0b00dc;
    public static final int abc_background_cache_hint_selector_material_light = 0x7f0b00dd;
    public static final int abc_color_highlight_material = 0x7f0b00de;
    /**
     * Fields are listed alphabetically, not by value. This one holds entry 0x0000, the lowest
     * possible, even though the names above it sit near the top of the range at 0x00dc to 0x00e0.
     */
    public static final int abc_input_method_navigation_guard = 0x7f0b0000;
    public static final int abc_primary_text_disable_only_material_dark = 0x7f0b00df;
    public static final int abc_primary_text_disable_only_material_light = 0x7f0b00e0;
    public static final int abc_primary_text_material_dark = 0x7f0b00e1;
    public static final int abc_primary_text_material_light = 0x7f0b00e2;
    /**
     * This name takes 0x00e3 while the three names below it take 0x0001 to 0x0003, so the ID of
     * one related name cannot be derived from another by an offset. Refer to each field by name
     * rather than computing an ID.
     */
    public static final int abc_search_url_text = 0x7f0b00e3;
    public static final int abc_search_url_text_normal = 0x7f0b0001;
    public static final int abc_search_url_text_pressed = 0x7f0b0002;
    public static final int abc_search_url_text_selected = 0x7f0b0003;
    public static final int abc_secondary_text_material_dark = 0x7f0b00e4;
    public static final int abc_secondary_text_material_light = 0x7f0b00e5;
    public static final int accent_material_dark = 0x7f0b0004;
    public static final int accent_material_light = 0x7f0b0005;
    public static final int back_gray = 0x7f0b0006;
    public static final int back_top = 0x7f0b0007;
    public static final int back_top_black = 0x7f0b0008;
    public static final int background_floating_material_dark = 0x7f0b0009;
    public static final int background_floating_material_light = 0x7f0b000a;
    public static final int background_material_dark = 0x7f0b000b;
    public static final int background_material_light = 0x7f0b000c;
    public static final int bg_divider_default = 0x7f0b000d;
    public static final int bg_fragment_default = 0x7f0b000e;
    public static final int bg_share_color = 0x7f0b000f;
    /**
     * The ID is an int just like a resolved ARGB color, so the compiler cannot tell them apart.
     * Passing this constant straight to a method that expects a color value, such as setTextColor,
     * compiles but treats 0x7f0b0010 itself as the color. Resolve it through a lookup first.
     */
    public static final int black = 0x7f0b0010;
    public static final int black_eighty = 0x7f0b0011;
    public static final int blue = 0x7f0b0012;
    public static final int blue_light = 0x7f0b0013;
    public static final int bright_foreground_disabled_material_dark = 0x7f0b0014;
    public static final int bright_foreground_disabled_material_light = 0x7f0b0015;
    public static final int bright_foreground_inverse_material_dark = 0x7f0b0016;
    public static final int bright_foreground_inverse_material_light = 0x7f0b0017;
    public static final int bright_foreground_material_dark = 0x7f0b0018;
    public static final int bright_foreground_material_light = 0x7f0b0019;
    public static final int button_material_dark = 0x7f0b001a;
    public static final int button_material_light = 0x7f0b001b;
    public static final int cardview_dark_background = 0x7f0b001c;
    public static final int cardview_light_background = 0x7f0b001d;
    public static final int cardview_shadow_end_color = 0x7f0b001e;
    public static final int cardview_shadow_start_color = 0x7f0b001f;
    public static final int choose_eara_item_color = 0x7f0b0020;
    public static final int choose_eara_item_press_color = 0x7f0b0021;
    /**
     * Whatever the suffix in these names, the int stored is the resource ID 0x7f0b0022 and not a
     * color. The color it resolves to is defined in the resource files and can change without this
     * field changing.
     */
    public static final int color_00a2d1 = 0x7f0b0022;
    public static final int color_16c2f4 = 0x7f0b0023;
    public static final int color_1f71f1 = 0x7f0b0024;
    public static final int color_23db83 = 0x7f0b0025;
    public static final int color_252525 = 0x7f0b0026;
    public static final int color_2a2a2a = 0x7f0b0027;
    public static final int color_2d2d2d = 0x7f0b0028;
    public static final int color_2e2d2f = 0x7f0b0029;
    public static final int color_333333 = 0x7f0b002a;
    public static final int color_3da165 = 0x7f0b002b;
    public static final int color_585858 = 0x7f0b002c;
    public static final int color_666666 = 0x7f0b002d;
    public static final int color_66b9ef = 0x7f0b002e;
    public static final int color_6b6b6b = 0x7f0b002f;
    public static final int color_6c6c6c = 0x7f0b0030;
    public static final int color_757575 = 0x7f0b0031;
    public static final int color_84cc00 = 0x7f0b0032;
    public static final int color_85ca0f = 0x7f0b0033;
    public static final int color_90ce6d = 0x7f0b0034;
    public static final int color_999999 = 0x7f0b0035;
    public static final int color_9a9a9a = 0x7f0b0036;
    public static final int color_a7a7a7 = 0x7f0b0037;
    public static final int color_aaaaaa = 0x7f0b0038;
    public static final int color_b2b2b2 = 0x7f0b0039;
    public static final int color_bcbcbc = 0x7f0b003a;
    public static final int color_bdbdbd = 0x7f0b003b;
    public static final int color_c188f1 = 0x7f0b003c;
    public static final int color_c91800 = 0x7f0b003d;
    public static final int color_cbcbcb = 0x7f0b003e;
    public static final int color_cccccc = 0x7f0b003f;
    public static final int color_cdcdcd = 0x7f0b0040;
    public static final int color_d8d8d8 = 0x7f0b0041;
    public static final int color_d92f18 = 0x7f0b0042;
    public static final int color_dcdcdc = 0x7f0b0043;
    public static final int color_de3c27 = 0x7f0b0044;
    public static final int color_e0e0e0 = 0x7f0b0045;
    public static final int color_e22618 = 0x7f0b0046;
    public static final int color_e53f2a = 0x7f0b0047;
    public static final int color_e5e5e5 = 0x7f0b0048;
    public static final int color_e7e7e7 = 0x7f0b0049;
    public static final int color_ed4092 = 0x7f0b004a;
    public static final int color_f14496 = 0x7f0b004b;
    public static final int color_f3f3f3 = 0x7f0b004c;
    public static final int color_f4c402 = 0x7f0b004d;
    public static final int color_f5f5f5 = 0x7f0b004e;
    public static final int color_f62c92 = 0x7f0b004f;
    public static final int color_f6f6f6 = 0x7f0b0050;
    public static final int color_f9f9f9 = 0x7f0b0051;
    public static final int color_fc6d68 = 0x7f0b0052;
    public static final int color_fe4a4b = 0x7f0b0053;
    public static final int color_ff4292 = 0x7f0b0054;
    public static final int color_ff4f39 = 0x7f0b0055;
    public static final int color_ff8e01 = 0x7f0b0056;
    public static final int com_sina_weibo_sdk_blue = 0x7f0b0057;
    public static final int com_sina_weibo_sdk_loginview_text_color = 0x7f0b0058;
    /**
     * The double underscore is part of the declared name and must be kept when referencing the
     * field. Its value 0x7f0b0059 is entry 89.
     */
    public static final int crop__button_bar = 0x7f0b0059;
    public static final int crop__button_text = 0x7f0b005a;
    public static final int crop__selector_focused = 0x7f0b005b;
    public static final int crop__selector_pressed = 0x7f0b005c;
    /**
     * This field and the others valued 0x00e6 to 0x00ec are interleaved by name with
     * lower-numbered entries. To find which indexes are taken, read the values, not the positions
     * in the listing.
     */
    public static final int default_text_color = 0x7f0b00e6;
    public static final int design_fab_shadow_end_color = 0x7f0b005d;
    public static final int design_fab_shadow_mid_color = 0x7f0b005e;
    public static final int design_fab_shadow_start_color = 0x7f0b005f;
    public static final int design_fab_stroke_end_inner_color = 0x7f0b0060;
    public static final int design_fab_stroke_end_outer_color = 0x7f0b0061;
    public static final int design_fab_stroke_top_inner_color = 0x7f0b0062;
    public static final int design_fab_stroke_top_outer_color = 0x7f0b0063;
    public static final int design_snackbar_background_color = 0x7f0b0064;
    public static final int design_textinput_error_color = 0x7f0b0065;
    public static final int dim_foreground_disabled_material_dark = 0x7f0b0066;
    public static final int dim_foreground_disabled_material_light = 0x7f0b0067;
    public static final int dim_foreground_material_dark = 0x7f0b0068;
    public static final int dim_foreground_material_light = 0x7f0b0069;
    public static final int filter_color = 0x7f0b00e7;
    public static final int folder_text_color = 0x7f0b00e8;
    public static final int foreground_material_dark = 0x7f0b006a;
    public static final int foreground_material_light = 0x7f0b006b;
    public static final int gray = 0x7f0b006c;
    public static final int gray_160 = 0x7f0b006d;
    public static final int green_light = 0x7f0b006e;
    public static final int grid_pink = 0x7f0b006f;
    public static final int half_white = 0x7f0b0070;
    public static final int highlighted_text_material_dark = 0x7f0b0071;
    public static final int highlighted_text_material_light = 0x7f0b0072;
    public static final int hint_foreground_material_dark = 0x7f0b0073;
    public static final int hint_foreground_material_light = 0x7f0b0074;
    public static final int holo_blue_bright = 0x7f0b0075;
    public static final int holo_blue_dark = 0x7f0b0076;
    public static final int holo_blue_light = 0x7f0b0077;
    public static final int holo_gray_bright = 0x7f0b0078;
    public static final int holo_gray_light = 0x7f0b0079;
    public static final int holo_green_dark = 0x7f0b007a;
    public static final int holo_green_light = 0x7f0b007b;
    public static final int holo_orange_dark = 0x7f0b007c;
    public static final int holo_orange_light = 0x7f0b007d;
    public static final int holo_purple = 0x7f0b007e;
    public static final int holo_red_dark = 0x7f0b007f;
    public static final int holo_red_light = 0x7f0b0080;
    public static final int indicator_color = 0x7f0b0081;
    public static final int line_gray = 0x7f0b0082;
    public static final int line_gray_date = 0x7f0b0083;
    public static final int line_gray_grid = 0x7f0b0084;
    public static final int material_blue_grey_800 = 0x7f0b0085;
    public static final int material_blue_grey_900 = 0x7f0b0086;
    public static final int material_blue_grey_950 = 0x7f0b0087;
    public static final int material_deep_teal_200 = 0x7f0b0088;
    public static final int material_deep_teal_500 = 0x7f0b0089;
    public static final int material_grey_100 = 0x7f0b008a;
    public static final int material_grey_300 = 0x7f0b008b;
    public static final int material_grey_50 = 0x7f0b008c;
    public static final int material_grey_600 = 0x7f0b008d;
    public static final int material_grey_800 = 0x7f0b008e;
    public static final int material_grey_850 = 0x7f0b008f;
    public static final int material_grey_900 = 0x7f0b0090;
    /**
     * A static final int with a constant initializer is a constant variable, and Java copies its
     * value into every class that reads it. If this number changes, callers built against the old
     * value keep using it until they are rebuilt as well.
     */
    public static final int no_color = 0x7f0b0091;
    public static final int page_indicator_default_color = 0x7f0b0092;
    public static final int page_indicator_select_color = 0x7f0b0093;
    public static final int parts_black = 0x7f0b0094;
    public static final int pink = 0x7f0b0095;
    public static final int popup_main_background = 0x7f0b0096;
    public static final int pp_title_text_color = 0x7f0b0097;
    public static final int primary_dark_material_dark = 0x7f0b0098;
    public static final int primary_dark_material_light = 0x7f0b0099;
    public static final int primary_material_dark = 0x7f0b009a;
    public static final int primary_material_light = 0x7f0b009b;
    public static final int primary_text_default_material_dark = 0x7f0b009c;
    public static final int primary_text_default_material_light = 0x7f0b009d;
    public static final int primary_text_disabled_material_dark = 0x7f0b009e;
    public static final int primary_text_disabled_material_light = 0x7f0b009f;
    public static final int rating_blue = 0x7f0b00a0;
    public static final int rating_green = 0x7f0b00a1;
    public static final int rating_red = 0x7f0b00a2;
    public static final int red = 0x7f0b00a3;
    public static final int ripple_material_dark = 0x7f0b00a4;
    public static final int ripple_material_light = 0x7f0b00a5;
    public static final int search_indicator_color = 0x7f0b00a6;
    public static final int search_indicator_default_color = 0x7f0b00a7;
    public static final int search_indicator_select_color = 0x7f0b00a8;
    public static final int secondary_text_default_material_dark = 0x7f0b00a9;
    public static final int secondary_text_default_material_light = 0x7f0b00aa;
    public static final int secondary_text_disabled_material_dark = 0x7f0b00ab;
    public static final int secondary_text_disabled_material_light = 0x7f0b00ac;
    public static final int sh = 0x7f0b00ad;
    public static final int share_cancel_btn_press_color = 0x7f0b00ae;
    public static final int switch_thumb_disabled_material_dark = 0x7f0b00af;
    public static final int switch_thumb_disabled_material_light = 0x7f0b00b0;
    /**
     * Because these IDs are compile-time constants, they can serve as case labels in a switch,
     * where the labels must differ. The dark and light variants here take 0x00e9 and 0x00ea, so
     * both can appear in one switch.
     */
    public static final int switch_thumb_material_dark = 0x7f0b00e9;
    public static final int switch_thumb_material_light = 0x7f0b00ea;
    public static final int switch_thumb_normal_material_dark = 0x7f0b00b1;
    public static final int switch_thumb_normal_material_light = 0x7f0b00b2;
    public static final int tab_main = 0x7f0b00b3;
    public static final int tab_main_select = 0x7f0b00b4;
    public static final int tab_text_color = 0x7f0b00eb;
    public static final int tb_munion_item_force = 0x7f0b00b5;
    public static final int text_black = 0x7f0b00b6;
    public static final int text_black_list = 0x7f0b00b7;
    public static final int text_blue_contact = 0x7f0b00b8;
    public static final int text_blue_gender = 0x7f0b00b9;
    public static final int text_gray = 0x7f0b00ba;
    public static final int text_gray_address = 0x7f0b00bb;
    public static final int text_gray_comment = 0x7f0b00bc;
    public static final int text_gray_contact = 0x7f0b00bd;
    public static final int text_gray_descrp = 0x7f0b00be;
    public static final int text_gray_list = 0x7f0b00bf;
    public static final int text_gray_name = 0x7f0b00c0;
    public static final int text_red = 0x7f0b00c1;
    public static final int text_red_contact = 0x7f0b00c2;
    public static final int text_red_gender = 0x7f0b00c3;
    public static final int text_red_list = 0x7f0b00c4;
    public static final int text_red_price = 0x7f0b00c5;
    public static final int text_white = 0x7f0b00c6;
    public static final int times_color = 0x7f0b00ec;
    public static final int title_pink = 0x7f0b00c7;
    public static final int titlebar_bg = 0x7f0b00c8;
    public static final int titlebar_title_text_color = 0x7f0b00c9;
    /**
     * A lookup resolves this ID against the current configuration, and against a theme where the
     * call accepts one. The same ID can therefore yield different values, for example when a
     * night-mode resource folder defines its own entry.
     */
    public static final int transparent = 0x7f0b00ca;
    public static final int transparent_10 = 0x7f0b00cb;
    public static final int transparent_40 = 0x7f0b00cc;
    public static final int transparent_background = 0x7f0b00cd;
    public static final int transparent_titlebar_default = 0x7f0b00ce;
    public static final int transparent_titlebar_pressed = 0x7f0b00cf;
    public static final int umeng_fb_audo_dialog_bg = 0x7f0b00d0;
    public static final int umeng_fb_background = 0x7f0b00d1;
    public static final int umeng_fb_gray = 0x7f0b00d2;
    public static final int umeng_fb_lightblue = 0x7f0b00d3;
    public static final int umeng_fb_line = 0x7f0b00d4;
    public static final int umeng_fb_secondary_text_light = 0x7f0b00d5;
    public static final int umeng_fb_tab_bg_pressed = 0x7f0b00d6;
    public static final int umeng_fb_white = 0x7f0b00d7;
    public static final int white = 0x7f0b00d8;
    public static final int white_trans_60 = 0x7f0b00d9;
    public static final int window_bg = 0x7f0b00da;
    /**
     * Last by name but not by value: 0x7f0b00db is entry 219, just below the 0x00dc to 0x00ec
     * block that is scattered through the listing. The class has 237 fields, declared from entry
     * 0x0000 up to 0x00ec.
     */
    public static final int yellow = 0x7f0b00db;
}
