/*
 * Lists view ids as compile-time int constants in one numeric range, 2131165186 to 2131165440.
 * That range lies wholly apart from the string ids in StringIds, so a view id never equals a
 * string id. From action_bar to wrap_content the values ascend in character-code order of the
 * names, with skipped numbers between many neighbours. Three capitalised names are appended at the
 * end with values below the first entry. Being constant expressions, the values are inlined into
 * readers at compile time, so changing one here needs every user to be recompiled.
 */
package app.res;

/**
 * View resource ids.
 */
public final class ViewIds {

	/**
	 * From action_bar to activity_chooser_view_content the values run one apart, 2131165229 to
	 * 2131165247. The first gap follows, since add is 2131165249.
	 */
	public static final int action_bar = 2131165229;
	public static final int action_bar_activity_content = 2131165230;
	public static final int action_bar_container = 2131165231;
	public static final int action_bar_root = 2131165232;
	public static final int action_bar_spinner = 2131165233;
	public static final int action_bar_subtitle = 2131165234;
	public static final int action_bar_title = 2131165235;
	public static final int action_container = 2131165236;
	public static final int action_context_bar = 2131165237;
	public static final int action_divider = 2131165238;
	public static final int action_image = 2131165239;
	public static final int action_menu_divider = 2131165240;
	public static final int action_menu_presenter = 2131165241;
	public static final int action_mode_bar = 2131165242;
	public static final int action_mode_bar_stub = 2131165243;
	public static final int action_mode_close_button = 2131165244;
	public static final int action_text = 2131165245;
	public static final int actions = 2131165246;
	public static final int activity_chooser_view_content = 2131165247;
	public static final int add = 2131165249;
	public static final int alertTitle = 2131165250;
	public static final int async = 2131165253;
	public static final int blocking = 2131165256;
	public static final int bottom = 2131165257;
	public static final int buttonPanel = 2131165265;
	public static final int center = 2131165268;
	public static final int centerCrop = 2131165269;
	public static final int centerInside = 2131165270;
	public static final int checkbox = 2131165274;
	public static final int chronometer = 2131165276;
	public static final int content = 2131165280;
	public static final int contentPanel = 2131165281;
	public static final int cropImageView = 2131165282;
	/**
	 * These six crop_image_menu_ names also exist in StringIds with values near 2131558432, so a
	 * lookup of a view by one of these names must take the value from this class, not from
	 * StringIds.
	 */
	public static final int crop_image_menu_crop = 2131165283;
	public static final int crop_image_menu_flip = 2131165284;
	public static final int crop_image_menu_flip_horizontally = 2131165285;
	public static final int crop_image_menu_flip_vertically = 2131165286;
	public static final int crop_image_menu_rotate_left = 2131165287;
	public static final int crop_image_menu_rotate_right = 2131165288;
	public static final int custom = 2131165289;
	public static final int customPanel = 2131165290;
	public static final int decor_content_parent = 2131165292;
	public static final int default_activity_button = 2131165293;
	public static final int edit_query = 2131165298;
	public static final int end = 2131165301;
	public static final int expand_activities_button = 2131165303;
	public static final int expanded_menu = 2131165304;
	public static final int fitCenter = 2131165308;
	public static final int forever = 2131165309;
	public static final int group_divider = 2131165314;
	public static final int home = 2131165318;
	public static final int icon = 2131165321;
	public static final int icon_group = 2131165322;
	public static final int image = 2131165324;
	public static final int info = 2131165326;
	public static final int italic = 2131165328;
	public static final int left = 2131165329;
	/**
	 * line1 and line3 are consecutive (2131165330, 2131165331) with no line2 entry between them,
	 * so the suffix in a name does not track its value.
	 */
	public static final int line1 = 2131165330;
	public static final int line3 = 2131165331;
	public static final int listMode = 2131165332;
	public static final int list_item = 2131165333;
	public static final int message = 2131165336;
	public static final int multiply = 2131165339;
	public static final int none = 2131165343;
	public static final int normal = 2131165344;
	/**
	 * The three notification_ entries are consecutive, 2131165345 to 2131165347.
	 */
	public static final int notification_background = 2131165345;
	public static final int notification_main_column = 2131165346;
	public static final int notification_main_column_container = 2131165347;
	public static final int off = 2131165348;
	public static final int on = 2131165349;
	public static final int onTouch = 2131165352;
	public static final int oval = 2131165353;
	public static final int parentPanel = 2131165356;
	public static final int progress_circular = 2131165358;
	public static final int progress_horizontal = 2131165359;
	public static final int radio = 2131165360;
	public static final int rectangle = 2131165362;
	public static final int right = 2131165363;
	public static final int right_icon = 2131165364;
	public static final int right_side = 2131165365;
	public static final int screen = 2131165367;
	public static final int scrollIndicatorDown = 2131165368;
	public static final int scrollIndicatorUp = 2131165369;
	public static final int scrollView = 2131165370;
	/**
	 * The search_ entries from search_badge to search_voice_btn run one apart, 2131165371 to
	 * 2131165380, before select_dialog_listview jumps to 2131165383.
	 */
	public static final int search_badge = 2131165371;
	public static final int search_bar = 2131165372;
	public static final int search_button = 2131165373;
	public static final int search_close_btn = 2131165374;
	public static final int search_edit_frame = 2131165375;
	public static final int search_go_btn = 2131165376;
	public static final int search_mag_icon = 2131165377;
	public static final int search_plate = 2131165378;
	public static final int search_src_text = 2131165379;
	public static final int search_voice_btn = 2131165380;
	public static final int select_dialog_listview = 2131165383;
	public static final int shortcut = 2131165388;
	public static final int spacer = 2131165392;
	public static final int split_action_bar = 2131165393;
	/**
	 * src_atop, src_in and src_over are consecutive, 2131165396 to 2131165398, with start two
	 * further on.
	 */
	public static final int src_atop = 2131165396;
	public static final int src_in = 2131165397;
	public static final int src_over = 2131165398;
	public static final int start = 2131165400;
	public static final int submenuarrow = 2131165402;
	public static final int submit_area = 2131165403;
	public static final int tabMode = 2131165404;
	/**
	 * The three tag_ entries are consecutive, 2131165410 to 2131165412, and text then jumps to
	 * 2131165421.
	 */
	public static final int tag_transition_group = 2131165410;
	public static final int tag_unhandled_key_event_manager = 2131165411;
	public static final int tag_unhandled_key_listeners = 2131165412;
	/**
	 * text is 2131165421 and text2 is 2131165423, two apart, while the two textSpacer entries
	 * follow text2 one apart.
	 */
	public static final int text = 2131165421;
	public static final int text2 = 2131165423;
	public static final int textSpacerNoButtons = 2131165424;
	public static final int textSpacerNoTitle = 2131165425;
	public static final int time = 2131165427;
	public static final int title = 2131165428;
	public static final int titleDividerNoCustom = 2131165429;
	public static final int title_template = 2131165430;
	public static final int top = 2131165431;
	public static final int topPanel = 2131165432;
	public static final int uniform = 2131165434;
	public static final int up = 2131165435;
	public static final int wrap_content = 2131165440;
	/**
	 * These three break the ascending order: their values, 2131165186 to 2131165191, are below
	 * action_bar's 2131165229, so sorting the list by value moves them to the front.
	 */
	public static final int CropOverlayView = 2131165186;
	public static final int CropProgressBar = 2131165187;
	public static final int ImageView_image = 2131165191;
}
