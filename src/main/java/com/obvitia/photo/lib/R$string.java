/*
 * Maps string names to int identifiers. Most entries are literal constants, while six crop and
 * photo entries are blank finals assigned once in the static block during class initialization.
 */
package com.obvitia.photo.lib;

public final class R$string {
	/**
	 * Literal-initialized fields are constants that the compiler copies into every class using
	 * them.
	 */
	public static final int abc_action_bar_home_description = 0x7f050000;
	public static final int abc_action_bar_home_description_format = 0x7f050001;
	public static final int abc_action_bar_home_subtitle_description_format = 0x7f050002;
	public static final int abc_action_bar_up_description = 0x7f050003;
	public static final int abc_action_menu_overflow_description = 0x7f050004;
	public static final int abc_action_mode_done = 0x7f050005;
	public static final int abc_activity_chooser_view_see_all = 0x7f050006;
	public static final int abc_activitychooserview_choose_application = 0x7f050007;
	public static final int abc_capital_off = 0x7f050008;
	public static final int abc_capital_on = 0x7f050009;
	public static final int abc_search_hint = 0x7f05000a;
	public static final int abc_searchview_description_clear = 0x7f05000b;
	public static final int abc_searchview_description_query = 0x7f05000c;
	public static final int abc_searchview_description_search = 0x7f05000d;
	public static final int abc_searchview_description_submit = 0x7f05000e;
	public static final int abc_searchview_description_voice = 0x7f05000f;
	public static final int abc_shareactionprovider_share_with = 0x7f050010;
	public static final int abc_shareactionprovider_share_with_application = 0x7f050011;
	public static final int abc_toolbar_collapse_description = 0x7f050012;
	public static final int app_name = 0x7f05005e;
	public static final int status_bar_notification_info_overflow = 0x7f050013;
	
	 //crop strings
    public static final int crop__pick_error = 0x7f05007d;
    public static final int crop__cancel = 0x7f05007b;
    public static final int crop__done = 0x7f05007c;
    /**
     * crop__wait and crop__saving, unlike the three crop constants above, are blank finals. Each
     * must get exactly one assignment in the static block.
     */
    public static final int crop__wait;
    public static final int crop__saving;
    
 // photo lib strings
    public static final int msg_amount_limit;
    public static final int msg_no_camera;
    public static final int folder_all;
    public static final int preview;

    // assigned here so these ids are not compile-time constants
    static {
        // crop__saving is 0x7f05007e, one below crop__wait at 0x7f05007f, although it is assigned
        // second; assignment order does not affect values.
        crop__wait = 0x7f05007f;
        crop__saving = 0x7f05007e;
        msg_amount_limit = 0x7f0500ac;
        msg_no_camera = 0x7f0500ad;
        folder_all = 0x7f050092;
        // This string preview id, 0x7f0500d7, shares its name with R$id.preview, 0x7f0c0108, so
        // the class name decides which one is meant.
        preview = 0x7f0500d7;
    }
}
