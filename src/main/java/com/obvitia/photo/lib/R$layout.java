/*
 * Maps layout names to int identifiers through static fields of a final class, with no methods or
 * instances. The first block and two photo or crop entries are literal constants. The remaining
 * nine photo and crop fields are blank finals, given their values by the static block when the
 * class is first initialized.
 */
package com.obvitia.photo.lib;

public final class R$layout {
	/**
	 * Fields initialized with literals are constants, which the compiler inlines into any class
	 * that reads them.
	 */
	public static final int abc_action_bar_title_item = 0x7f030000;
	public static final int abc_action_bar_up_container = 0x7f030001;
	public static final int abc_action_bar_view_list_nav_layout = 0x7f030002;
	public static final int abc_action_menu_item_layout = 0x7f030003;
	public static final int abc_action_menu_layout = 0x7f030004;
	public static final int abc_action_mode_bar = 0x7f030005;
	public static final int abc_action_mode_close_item_material = 0x7f030006;
	public static final int abc_activity_chooser_view = 0x7f030007;
	public static final int abc_activity_chooser_view_list_item = 0x7f030008;
	public static final int abc_alert_dialog_button_bar_material = 0x7f030009;
	public static final int abc_alert_dialog_material = 0x7f03000a;
	public static final int abc_dialog_title_material = 0x7f03000b;
	public static final int abc_expanded_menu_layout = 0x7f03000c;
	public static final int abc_list_menu_item_checkbox = 0x7f03000d;
	public static final int abc_list_menu_item_icon = 0x7f03000e;
	public static final int abc_list_menu_item_layout = 0x7f03000f;
	public static final int abc_list_menu_item_radio = 0x7f030010;
	public static final int abc_popup_menu_item_layout = 0x7f030011;
	public static final int abc_screen_content_include = 0x7f030012;
	public static final int abc_screen_simple = 0x7f030013;
	public static final int abc_screen_simple_overlay_action_mode = 0x7f030014;
	public static final int abc_screen_toolbar = 0x7f030015;
	public static final int abc_search_dropdown_item_icons_2line = 0x7f030016;
	public static final int abc_search_view = 0x7f030017;
	public static final int abc_select_dialog_material = 0x7f030018;
	public static final int notification_media_action = 0x7f03009c;
	public static final int notification_media_cancel_action = 0x7f03009d;
	public static final int notification_template_big_media = 0x7f03009e;
	public static final int notification_template_big_media_narrow = 0x7f03009f;
	public static final int notification_template_lines = 0x7f0300a0;
	public static final int notification_template_media = 0x7f0300a1;
	public static final int notification_template_part_chronometer = 0x7f0300a2;
	public static final int notification_template_part_time = 0x7f0300a3;
	public static final int select_dialog_item_material = 0x7f0300a4;
	public static final int select_dialog_multichoice_material = 0x7f0300a5;
	public static final int select_dialog_singlechoice_material = 0x7f0300a6;
	public static final int support_simple_spinner_dropdown_item = 0x7f0300a8;
	
	//photo lib
	public static final int activity_default;
	public static final int activity_multi_photo_viewer;
	public static final int activity_single_photo_viewer;
	
	public static final int fragment_multi_image;
	public static final int item_photodraweeview;
	
	public static final int list_item_image;
	public static final int list_item_folder;
	public static final int list_item_camera;
	
	/**
	 * cmp_customer_actionbar keeps an initializer among blank finals, so it alone in this group
	 * stays a constant usable in a switch case.
	 */
	public static final int cmp_customer_actionbar = 0x7f030021;
	
	//crop lib
	public static final int crop__activity_crop;
    /**
     * crop__layout_done_cancel is a constant, whereas crop__activity_crop above it is a blank
     * final set in the static block.
     */
    public static final int crop__layout_done_cancel = 0x7f030025;

    // assigned here so these ids are not compile-time constants
    static {
        // Runs once during class initialization, before any reader sees these fields. Readers load
        // the values at run time instead of inlining them, so they cannot be switch case labels.
        // The three list_item values are assigned in descending order (0x7f030095, 0x7f030094,
        // 0x7f030093), which has no effect on any value.
        activity_default = 0x7f030019;
        activity_multi_photo_viewer = 0x7f03001b;
        activity_single_photo_viewer = 0x7f03001e;
        fragment_multi_image = 0x7f030049;
        item_photodraweeview = 0x7f030088;
        list_item_image = 0x7f030095;
        list_item_folder = 0x7f030094;
        list_item_camera = 0x7f030093;
        crop__activity_crop = 0x7f030024;
    }

}
