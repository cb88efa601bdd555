/*
 * Maps view identifier names to int values, held as static fields of a final class so other code
 * can refer to an id by name. The first block gets its values from literal initializers. Most of
 * the photo and crop groups are blank finals, filled in once by the static block at the end when
 * the class is first initialized. There are no methods and no instance state, so reading a field
 * is the only way the class is used.
 */
package com.obvitia.photo.lib;

/**
 * Declared final with only static members, so nothing can subclass it and every id is read through
 * the class name, as in R$id.title.
 */
public final class R$id {
	/**
	 * A static final field initialized with a literal is a compile-time constant. The compiler
	 * copies its value into every class that reads it, so a changed value here reaches those
	 * readers only after they are recompiled.
	 */
	public static final int action0 = 0x7f0c02c8;
	public static final int action_bar = 0x7f0c0066;
	public static final int action_bar_activity_content = 0x7f0c0000;
	public static final int action_bar_container = 0x7f0c0065;
	public static final int action_bar_root = 0x7f0c0061;
	public static final int action_bar_spinner = 0x7f0c0001;
	public static final int action_bar_subtitle = 0x7f0c0047;
	public static final int action_bar_title = 0x7f0c0046;
	public static final int action_context_bar = 0x7f0c0067;
	public static final int action_divider = 0x7f0c02cc;
	public static final int action_menu_divider = 0x7f0c0002;
	public static final int action_menu_presenter = 0x7f0c0003;
	public static final int action_mode_bar = 0x7f0c0063;
	public static final int action_mode_bar_stub = 0x7f0c0062;
	public static final int action_mode_close_button = 0x7f0c0048;
	public static final int activity_chooser_view_content = 0x7f0c0049;
	public static final int alertTitle = 0x7f0c0055;
	public static final int always = 0x7f0c0033;
	public static final int beginning = 0x7f0c003e;
	public static final int buttonPanel = 0x7f0c0050;
	public static final int cancel_action = 0x7f0c02c9;
	public static final int center = 0x7f0c0021;
	public static final int centerCrop = 0x7f0c0037;
	public static final int centerInside = 0x7f0c0038;
	public static final int changing = 0x7f0c0034;
	public static final int checkbox = 0x7f0c005e;
	public static final int chronometer = 0x7f0c02cf;
	public static final int collapseActionView = 0x7f0c0040;
	public static final int contentPanel = 0x7f0c0056;
	public static final int custom = 0x7f0c005c;
	public static final int customPanel = 0x7f0c005b;
	public static final int decor_content_parent = 0x7f0c0064;
	public static final int default_activity_button = 0x7f0c004c;
	public static final int disableHome = 0x7f0c0012;
	public static final int edit_query = 0x7f0c0068;
	public static final int end = 0x7f0c0024;
	public static final int end_padder = 0x7f0c02d4;
	public static final int expand_activities_button = 0x7f0c004a;
	public static final int expanded_menu = 0x7f0c005d;
	public static final int fitCenter = 0x7f0c0039;
	public static final int fitEnd = 0x7f0c003a;
	public static final int fitStart = 0x7f0c003b;
	public static final int fitXY = 0x7f0c003c;
	public static final int focusCrop = 0x7f0c003d;
	public static final int home = 0x7f0c0006;
	public static final int homeAsUp = 0x7f0c0013;
	public static final int icon = 0x7f0c004e;
	public static final int ifRoom = 0x7f0c0041;
	public static final int image = 0x7f0c004b;
	public static final int info = 0x7f0c02d3;
	public static final int listMode = 0x7f0c000f;
	public static final int list_item = 0x7f0c004d;
	public static final int media_actions = 0x7f0c02cb;
	public static final int middle = 0x7f0c003f;
	public static final int multiply = 0x7f0c002a;
	public static final int never = 0x7f0c0035;
	public static final int none = 0x7f0c0014;
	public static final int normal = 0x7f0c0010;
	public static final int parentPanel = 0x7f0c0052;
	public static final int progress_circular = 0x7f0c0009;
	public static final int progress_horizontal = 0x7f0c000a;
	public static final int radio = 0x7f0c0060;
	public static final int screen = 0x7f0c002b;
	public static final int scrollIndicatorDown = 0x7f0c005a;
	public static final int scrollIndicatorUp = 0x7f0c0057;
	public static final int scrollView = 0x7f0c0058;
	public static final int search_badge = 0x7f0c006a;
	public static final int search_bar = 0x7f0c0069;
	public static final int search_button = 0x7f0c006b;
	public static final int search_close_btn = 0x7f0c0070;
	public static final int search_edit_frame = 0x7f0c006c;
	public static final int search_go_btn = 0x7f0c0072;
	public static final int search_mag_icon = 0x7f0c006d;
	public static final int search_plate = 0x7f0c006e;
	public static final int search_src_text = 0x7f0c006f;
	public static final int search_voice_btn = 0x7f0c0073;
	public static final int select_dialog_listview = 0x7f0c0074;
	public static final int shortcut = 0x7f0c005f;
	public static final int showCustom = 0x7f0c0015;
	public static final int showHome = 0x7f0c0016;
	public static final int showTitle = 0x7f0c0017;
	public static final int spacer = 0x7f0c0051;
	public static final int split_action_bar = 0x7f0c000b;
	public static final int src_atop = 0x7f0c002c;
	public static final int src_in = 0x7f0c002d;
	public static final int src_over = 0x7f0c002e;
	public static final int status_bar_latest_event_content = 0x7f0c02ca;
	public static final int submit_area = 0x7f0c0071;
	public static final int tabMode = 0x7f0c0011;
	public static final int text = 0x7f0c02d2;
	public static final int text2 = 0x7f0c02d0;
	public static final int textSpacerNoButtons = 0x7f0c0059;
	public static final int time = 0x7f0c02ce;
	public static final int title = 0x7f0c004f;
	public static final int title_bar_fl = 0x7f0c0079;
	public static final int title_template = 0x7f0c0054;
	public static final int topPanel = 0x7f0c0053;
	public static final int up = 0x7f0c000d;
	public static final int useLogo = 0x7f0c0018;
	public static final int withText = 0x7f0c0042;
	public static final int wrap_content = 0x7f0c0045;
	/**
	 * line1 and line3 sit after wrap_content rather than in name order; field order has no effect
	 * on any value.
	 */
	public static final int line1 = 0x7f0c02cd;
	public static final int line3 = 0x7f0c02d1;
	
	//photo lib
	public static final int category_btn;
	public static final int folder_name_tv;
	public static final int folder_contain_image_num_tv;
    public static final int folder_select_iv;
    public static final int cover_sdv;
    public static final int thumb_image_sdv;
    public static final int shadow_v;
    public static final int check_iv;
    public static final int multi_photo_mpvp;
    public static final int back_iv;
    public static final int single_photo_pdv;
    /**
     * done_cancel_bar keeps an initializer, so unlike its neighbours it remains a constant that
     * can be used as a switch case label.
     */
    public static final int done_cancel_bar = 0x7f0c008e;
    public static final int timeline_area;
    
 // crop lib
    public static final int btn_back;
    public static final int crop_image;
    public static final int btn_cancel;
    public static final int btn_done;
    public static final int commit;
    public static final int footer;
    public static final int grid;
    public static final int image_grid;
    public static final int preview;
    
    /**
     * middle_tv is a separate field from middle; the static block gives it 0x7f0c007b, while
     * middle is 0x7f0c003f.
     */
    public static final int middle_tv;

    // assigned here so these ids are not compile-time constants
    static {
        // These assignments run during class initialization, before any other class can read the
        // fields. A reader of category_btn therefore loads the value at run time and sees a
        // changed value without being recompiled. Because they are not constants, these ids cannot
        // be switch case labels, so callers must compare them with if statements instead.
        category_btn = 0x7f0c0107;
        folder_name_tv = 0x7f0c02ba;
        folder_contain_image_num_tv = 0x7f0c02bb;
        folder_select_iv = 0x7f0c02b9;
        cover_sdv = 0x7f0c02b8;
        thumb_image_sdv = 0x7f0c02bc;
        shadow_v = 0x7f0c02bd;
        check_iv = 0x7f0c02be;
        multi_photo_mpvp = 0x7f0c0078;
        back_iv = 0x7f0c007a;
        single_photo_pdv = 0x7f0c0086;
        // timeline_area is declared with the photo group but is assigned here among the values
        // near 0x7f0c0104 to 0x7f0c0108, which the crop fields below also use; the order of
        // assignments does not matter.
        timeline_area = 0x7f0c0105;
        btn_back = 0x7f0c0088;
        crop_image = 0x7f0c008f;
        btn_cancel = 0x7f0c0090;
        btn_done = 0x7f0c0091;
        commit = 0x7f0c0089;
        footer = 0x7f0c0106;
        grid = 0x7f0c0104;
        image_grid = 0x7f0c0075;
        // This preview id, 0x7f0c0108, is unrelated to R$string.preview, 0x7f0500d7: the two share
        // a name but live in different classes, so callers must qualify which one they mean.
        preview = 0x7f0c0108;
        middle_tv = 0x7f0c007b;
    }

}
