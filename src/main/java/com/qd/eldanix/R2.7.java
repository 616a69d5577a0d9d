package com.qd.eldanix;

/**
 * Resource identifier constants.
 */
public final class R2 {

    /**
     * Every field in this file is a static final int set from a literal, so each one is a
     * compile-time constant. The compiler copies the number into every class that reads it instead
     * of loading the field at run time. Changing a value here therefore has no effect on callers
     * that are already compiled until they are rebuilt as well. Being constants, these fields may
     * also appear as annotation arguments and switch case labels, where a non-final field would be
     * rejected.
     */
    public static final class layout {
        /**
         * Layout ids run without gaps from 4010 here to 4401 on the last entry, which is 4401 −
         * 4010 + 1 = 392 values for 392 names. The values rise by one in the same order the names
         * sort. No number is reused in any of the four groups, so any of these ids can share one
         * switch without a duplicate-label compile error. Giving two names the same number would
         * turn such a switch into a compile failure.
         */
        public static final int abc_action_bar_title_item = 4010;
        public static final int abc_action_bar_up_container = 4011;
        public static final int abc_action_bar_view_list_nav_layout = 4012;
        public static final int abc_action_menu_item_layout = 4013;
        public static final int abc_action_menu_layout = 4014;
        public static final int abc_action_mode_bar = 4015;
        public static final int abc_action_mode_close_item_material = 4016;
        public static final int abc_activity_chooser_view = 4017;
        public static final int abc_activity_chooser_view_list_item = 4018;
        public static final int abc_alert_dialog_button_bar_material = 4019;
        public static final int abc_alert_dialog_material = 4020;
        public static final int abc_alert_dialog_title_material = 4021;
        public static final int abc_cascading_menu_item_layout = 4022;
        public static final int abc_dialog_title_material = 4023;
        public static final int abc_expanded_menu_layout = 4024;
        public static final int abc_list_menu_item_checkbox = 4025;
        public static final int abc_list_menu_item_icon = 4026;
        public static final int abc_list_menu_item_layout = 4027;
        public static final int abc_list_menu_item_radio = 4028;
        public static final int abc_popup_menu_header_item_layout = 4029;
        public static final int abc_popup_menu_item_layout = 4030;
        public static final int abc_screen_content_include = 4031;
        public static final int abc_screen_simple = 4032;
        public static final int abc_screen_simple_overlay_action_mode = 4033;
        public static final int abc_screen_toolbar = 4034;
        public static final int abc_search_dropdown_item_icons_2line = 4035;
        public static final int abc_search_view = 4036;
        public static final int abc_select_dialog_material = 4037;
        public static final int abc_tooltip = 4038;
        public static final int action_item_horizontal = 4039;
        public static final int action_item_vertical = 4040;
        public static final int activity_about = 4041;
        public static final int activity_acc_chat = 4042;
        public static final int activity_acc_detail = 4043;
        public static final int activity_acc_history = 4044;
        public static final int activity_acc_self = 4045;
        public static final int activity_add = 4046;
        public static final int activity_add_friend = 4047;
        public static final int activity_audio = 4048;
        public static final int activity_av = 4049;
        public static final int activity_cloud_file = 4050;
        public static final int activity_cloud_main = 4051;
        public static final int activity_cloud_search = 4052;
        public static final int activity_collect = 4053;
        public static final int activity_collect_detail = 4054;
        public static final int activity_contact = 4055;
        public static final int activity_contact_detail = 4056;
        public static final int activity_content_highlight = 4057;
        public static final int activity_crash = 4058;
        public static final int activity_create_group = 4059;
        public static final int activity_file = 4060;
        public static final int activity_file_bottom = 4061;
        public static final int activity_file_display = 4062;
        public static final int activity_filechooser = 4063;
        public static final int activity_friend_invite = 4064;
        public static final int activity_friend_invite_handle = 4065;
        public static final int activity_gaode_location = 4066;
        public static final int activity_gaode_location_info = 4067;
        public static final int activity_graffiti = 4068;
        public static final int activity_group = 4069;
        public static final int activity_group_file = 4070;
        public static final int activity_group_icon = 4071;
        public static final int activity_group_info_qd = 4072;
        public static final int activity_group_member = 4073;
        public static final int activity_group_member_banned = 4074;
        public static final int activity_group_notice = 4075;
        public static final int activity_group_notice_list = 4076;
        public static final int activity_login = 4077;
        public static final int activity_login_setting = 4078;
        public static final int activity_main = 4079;
        public static final int activity_mark = 4080;
        public static final int activity_mass_chat = 4081;
        public static final int activity_member_message = 4082;
        public static final int activity_modify_info = 4083;
        public static final int activity_modify_note = 4084;
        public static final int activity_modify_pwd = 4085;
        public static final int activity_msg_remind = 4086;
        public static final int activity_order = 4087;
        public static final int activity_order_detail = 4088;
        public static final int activity_order_fd_detail = 4089;
        public static final int activity_order_feedback = 4090;
        public static final int activity_order_feedback_list = 4091;
        public static final int activity_order_preview_detail = 4092;
        public static final int activity_order_search = 4093;
        public static final int activity_order_send = 4094;
        public static final int activity_person_info = 4095;
        public static final int activity_photo_select = 4096;
        public static final int activity_play_music = 4097;
        public static final int activity_player_video = 4098;
        public static final int activity_read = 4099;
        public static final int activity_scan_code_login = 4100;
        public static final int activity_search = 4101;
        public static final int activity_search_by_date = 4102;
        public static final int activity_search_group_pic = 4103;
        public static final int activity_secret = 4104;
        public static final int activity_select_contact = 4105;
        public static final int activity_select_linkman = 4106;
        public static final int activity_self_detail = 4107;
        public static final int activity_set_msg_text_size = 4108;
        public static final int activity_setting = 4109;
        public static final int activity_sign = 4110;
        public static final int activity_sign_list = 4111;
        public static final int activity_sign_report = 4112;
        public static final int activity_splash = 4113;
        public static final int activity_test = 4114;
        public static final int activity_top_message_list = 4115;
        public static final int activity_user_detail = 4116;
        public static final int activity_warning = 4117;
        public static final int activity_web = 4118;
        public static final int adapter_file_item = 4119;
        public static final int background_text = 4120;
        public static final int cataloguelistview_item = 4121;
        public static final int chat_card_layout = 4122;
        public static final int chat_evaluate_layout = 4123;
        public static final int chat_file_view = 4124;
        public static final int chat_image_view = 4125;
        public static final int chat_location_layout = 4126;
        public static final int chat_shoot_layout = 4127;
        public static final int chat_voice_left = 4128;
        public static final int chat_voice_right = 4129;
        public static final int custom_date_picker = 4130;
        public static final int custom_dialog = 4131;
        public static final int cv_layout_calendar_view = 4132;
        public static final int cv_week_bar = 4133;
        public static final int design_bottom_navigation_item = 4134;
        public static final int design_bottom_sheet_dialog = 4135;
        public static final int design_layout_snackbar = 4136;
        public static final int design_layout_snackbar_include = 4137;
        public static final int design_layout_tab_icon = 4138;
        public static final int design_layout_tab_text = 4139;
        public static final int design_menu_item_action_area = 4140;
        public static final int design_navigation_item = 4141;
        public static final int design_navigation_item_header = 4142;
        public static final int design_navigation_item_separator = 4143;
        public static final int design_navigation_item_subheader = 4144;
        public static final int design_navigation_menu = 4145;
        public static final int design_navigation_menu_item = 4146;
        public static final int design_text_input_end_icon = 4147;
        public static final int design_text_input_password_icon = 4148;
        public static final int design_text_input_start_icon = 4149;
        public static final int dialog_edit_notes = 4150;
        public static final int dialog_pagemode = 4151;
        public static final int dialog_record = 4152;
        public static final int dialog_request_permission = 4153;
        public static final int dialog_setting = 4154;
        public static final int document_select_layout = 4155;
        public static final int folio_activity = 4156;
        public static final int folio_page_fragment = 4157;
        public static final int fragment_bookmark = 4158;
        public static final int fragment_catalog = 4159;
        public static final int fragment_cloud_detail = 4160;
        public static final int fragment_cloud_home = 4161;
        public static final int fragment_cloud_tran = 4162;
        public static final int fragment_contact = 4163;
        public static final int fragment_contents = 4164;
        public static final int fragment_conversation = 4165;
        public static final int fragment_highlight_list = 4166;
        public static final int fragment_order_select = 4167;
        public static final int fragment_self = 4168;
        public static final int fragment_test = 4169;
        public static final int fragment_work = 4170;
        public static final int horiz_separator = 4171;
        public static final int im_activity_baidu_location = 4172;
        public static final int im_activity_baidu_location_info = 4173;
        public static final int im_activity_chat = 4174;
        public static final int im_activity_location = 4175;
        public static final int im_activity_qrcode = 4176;
        public static final int im_activity_scan_code_zxing = 4177;
        public static final int im_activity_shoot = 4178;
        public static final int im_activity_sign_success = 4179;
        public static final int im_date_time_selector = 4180;
        public static final int im_fragment_work = 4181;
        public static final int im_grid_item = 4182;
        public static final int im_item_record = 4183;
        public static final int im_item_report = 4184;
        public static final int im_item_sign = 4185;
        public static final int im_item_work = 4186;
        public static final int im_item_work_pic = 4187;
        public static final int im_movie_recorder_view = 4188;
        public static final int im_popup_menu_cloud_add = 4189;
        public static final int im_popup_menu_cloud_sort = 4190;
        public static final int im_popup_menu_recent_add = 4191;
        public static final int im_popup_menu_share_select_item = 4192;
        public static final int im_simple_item = 4193;
        public static final int im_smiley_fun_grid = 4194;
        public static final int im_smiley_fun_page = 4195;
        public static final int image_detail_fragment = 4196;
        public static final int image_detail_pager = 4197;
        public static final int item_acc = 4198;
        public static final int item_acc_all_text = 4199;
        public static final int item_acc_chat = 4200;
        public static final int item_acc_history = 4201;
        public static final int item_acc_menu = 4202;
        public static final int item_acc_multi = 4203;
        public static final int item_acc_multi_top = 4204;
        public static final int item_acc_single_teletext = 4205;
        public static final int item_acc_text = 4206;
        public static final int item_alert_bottom = 4207;
        public static final int item_alert_item = 4208;
        public static final int item_alert_middle = 4209;
        public static final int item_alert_send = 4210;
        public static final int item_alert_warn = 4211;
        public static final int item_av_call_layout = 4212;
        public static final int item_av_in_layout = 4213;
        public static final int item_base_info = 4214;
        public static final int item_bookmark = 4215;
        public static final int item_bucket = 4216;
        public static final int item_chat_left = 4217;
        public static final int item_chat_mass = 4218;
        public static final int item_chat_right = 4219;
        public static final int item_cloud = 4220;
        public static final int item_cloud_tran = 4221;
        public static final int item_collect = 4222;
        public static final int item_collect_custom = 4223;
        public static final int item_collect_detail_voice = 4224;
        public static final int item_collect_file = 4225;
        public static final int item_collect_location = 4226;
        public static final int item_collect_video = 4227;
        public static final int item_collect_voice = 4228;
        public static final int item_contact = 4229;
        public static final int item_contact_navigation = 4230;
        public static final int item_conversation = 4231;
        public static final int item_dictionary = 4232;
        public static final int item_file = 4233;
        public static final int item_friend_invite = 4234;
        public static final int item_group_file = 4235;
        public static final int item_group_icon = 4236;
        public static final int item_group_member = 4237;
        public static final int item_group_notice_list = 4238;
        public static final int item_mass_chat = 4239;
        public static final int item_meeting = 4240;
        public static final int item_notice = 4241;
        public static final int item_order = 4242;
        public static final int item_order_feedback = 4243;
        public static final int item_order_file = 4244;
        public static final int item_order_pic = 4245;
        public static final int item_order_preview_detail = 4246;
        public static final int item_order_select = 4247;
        public static final int item_photo_select = 4248;
        public static final int item_pic_show = 4249;
        /**
         * A name that is a prefix of another sorts first, so item_pic_show takes 4249 and
         * item_pic_show_1 takes the next id, 4250.
         */
        public static final int item_pic_show_1 = 4250;
        public static final int item_search = 4251;
        public static final int item_search_empty = 4252;
        public static final int item_search_failure = 4253;
        public static final int item_search_group_file = 4254;
        public static final int item_search_group_file_title = 4255;
        public static final int item_search_group_pic = 4256;
        public static final int item_search_init = 4257;
        public static final int item_search_loading = 4258;
        public static final int item_search_normal = 4259;
        public static final int item_search_pagination_in_progress = 4260;
        public static final int item_selected_member = 4261;
        public static final int item_self_file = 4262;
        public static final int item_text = 4263;
        public static final int item_title = 4264;
        public static final int item_top_message_list = 4265;
        public static final int layout_default_item_skeleton = 4266;
        public static final int layout_dictionary = 4267;
        public static final int layout_empty_group_chat_search = 4268;
        public static final int layout_new_msg_notice = 4269;
        public static final int layout_shimmer = 4270;
        public static final int layout_wikipedia = 4271;
        public static final int main = 4272;
        public static final int mtrl_alert_dialog = 4273;
        public static final int mtrl_alert_dialog_actions = 4274;
        public static final int mtrl_alert_dialog_title = 4275;
        public static final int mtrl_alert_select_dialog_item = 4276;
        public static final int mtrl_alert_select_dialog_multichoice = 4277;
        public static final int mtrl_alert_select_dialog_singlechoice = 4278;
        public static final int mtrl_calendar_day = 4279;
        public static final int mtrl_calendar_day_of_week = 4280;
        public static final int mtrl_calendar_days_of_week = 4281;
        public static final int mtrl_calendar_horizontal = 4282;
        public static final int mtrl_calendar_month = 4283;
        public static final int mtrl_calendar_month_labeled = 4284;
        public static final int mtrl_calendar_month_navigation = 4285;
        public static final int mtrl_calendar_months = 4286;
        public static final int mtrl_calendar_vertical = 4287;
        public static final int mtrl_calendar_year = 4288;
        public static final int mtrl_layout_snackbar = 4289;
        public static final int mtrl_layout_snackbar_include = 4290;
        public static final int mtrl_picker_actions = 4291;
        public static final int mtrl_picker_dialog = 4292;
        public static final int mtrl_picker_fullscreen = 4293;
        public static final int mtrl_picker_header_dialog = 4294;
        public static final int mtrl_picker_header_fullscreen = 4295;
        public static final int mtrl_picker_header_selection_text = 4296;
        public static final int mtrl_picker_header_title_text = 4297;
        public static final int mtrl_picker_header_toggle = 4298;
        public static final int mtrl_picker_text_input_date = 4299;
        public static final int mtrl_picker_text_input_date_range = 4300;
        public static final int notification_action = 4301;
        public static final int notification_action_tombstone = 4302;
        public static final int notification_media_action = 4303;
        public static final int notification_media_cancel_action = 4304;
        public static final int notification_template_big_media = 4305;
        public static final int notification_template_big_media_custom = 4306;
        public static final int notification_template_big_media_narrow = 4307;
        public static final int notification_template_big_media_narrow_custom = 4308;
        public static final int notification_template_custom_big = 4309;
        public static final int notification_template_icon_group = 4310;
        public static final int notification_template_lines = 4311;
        public static final int notification_template_lines_media = 4312;
        public static final int notification_template_media = 4313;
        public static final int notification_template_media_custom = 4314;
        public static final int notification_template_part_chronometer = 4315;
        public static final int notification_template_part_time = 4316;
        public static final int permission_info_item = 4317;
        public static final int picture_activity_external_preview = 4318;
        public static final int picture_activity_video_play = 4319;
        public static final int picture_album_folder_item = 4320;
        public static final int picture_alert_dialog = 4321;
        public static final int picture_audio_dialog = 4322;
        public static final int picture_camera_view = 4323;
        public static final int picture_dialog_camera_selected = 4324;
        public static final int picture_empty = 4325;
        public static final int picture_image_grid_item = 4326;
        public static final int picture_image_preview = 4327;
        public static final int picture_item_camera = 4328;
        public static final int picture_play_audio = 4329;
        public static final int picture_preview = 4330;
        public static final int picture_preview_title_bar = 4331;
        public static final int picture_selector = 4332;
        public static final int picture_title_bar = 4333;
        public static final int picture_wechat_preview_gallery = 4334;
        public static final int picture_wechat_style_preview = 4335;
        public static final int picture_wechat_style_preview_title_bar = 4336;
        public static final int picture_wechat_style_selector = 4337;
        public static final int picture_wechat_style_title_bar = 4338;
        public static final int picture_wind_base_dialog = 4339;
        public static final int picture_window_folder = 4340;
        public static final int popup_base = 4341;
        public static final int popup_bubble = 4342;
        public static final int popup_horizontal = 4343;
        public static final int popup_vertical = 4344;
        public static final int progress_dialog = 4345;
        public static final int pull_to_refresh_header_horizontal = 4346;
        public static final int pull_to_refresh_header_vertical = 4347;
        public static final int row_font = 4348;
        public static final int row_highlight = 4349;
        public static final int row_table_of_contents = 4350;
        public static final int search_bar = 4351;
        public static final int select_dialog_item_material = 4352;
        public static final int select_dialog_multichoice_material = 4353;
        public static final int select_dialog_singlechoice_material = 4354;
        public static final int shelfitem = 4355;
        public static final int skin_alert_dialog = 4356;
        public static final int skin_alert_dialog_button_bar = 4357;
        public static final int skin_alert_dialog_title = 4358;
        public static final int skin_select_dialog = 4359;
        public static final int skin_select_dialog_item = 4360;
        public static final int skin_select_dialog_multichoice = 4361;
        public static final int skin_select_dialog_singlechoice = 4362;
        public static final int srl_classics_footer = 4363;
        public static final int srl_classics_header = 4364;
        public static final int support_simple_spinner_dropdown_item = 4365;
        public static final int test_action_chip = 4366;
        public static final int test_design_checkbox = 4367;
        public static final int test_reflow_chipgroup = 4368;
        public static final int test_toolbar = 4369;
        public static final int test_toolbar_custom_background = 4370;
        public static final int test_toolbar_elevation = 4371;
        public static final int test_toolbar_surface = 4372;
        public static final int text_selection = 4373;
        public static final int text_view_with_line_height_from_appearance = 4374;
        public static final int text_view_with_line_height_from_layout = 4375;
        public static final int text_view_with_line_height_from_style = 4376;
        public static final int text_view_with_theme_line_height = 4377;
        public static final int text_view_without_line_height = 4378;
        public static final int title_bar = 4379;
        public static final int title_bar_mini = 4380;
        public static final int tooltip = 4381;
        public static final int ucrop_activity_photobox = 4382;
        public static final int ucrop_aspect_ratio = 4383;
        public static final int ucrop_controls = 4384;
        public static final int ucrop_layout_rotate_wheel = 4385;
        public static final int ucrop_layout_scale_wheel = 4386;
        public static final int ucrop_picture_gf_adapter_edit_list = 4387;
        public static final int ucrop_view = 4388;
        public static final int user_info_bar = 4389;
        public static final int view_audio_player = 4390;
        public static final int view_config = 4391;
        public static final int view_list_empty = 4392;
        public static final int view_loading = 4393;
        public static final int view_pic = 4394;
        public static final int view_pic_show = 4395;
        public static final int view_progressdialog = 4396;
        public static final int view_underline = 4397;
        public static final int view_watermark = 4398;
        public static final int view_webview_pager = 4399;
        /**
         * The last layout id, 4401, is followed directly by menu_main at 4402. Appending a layout
         * with the next number would therefore collide with the menu group unless the later groups
         * are shifted too.
         */
        public static final int yx_fragment_card_info_pop = 4400;
        public static final int yx_item_location_detail = 4401;
    }

    /**
     * Menu ids continue straight on from the layout group: 4401 + 1 = 4402, through 4405 for its
     * four entries.
     */
    public static final class menu {
        public static final int menu_main = 4402;
        public static final int menu_search = 4403;
        public static final int read = 4404;
        public static final int ucrop_menu_activity = 4405;
    }

    /**
     * Plurals take the next two numbers after the last menu id, 4405, giving 4406 and 4407. Names
     * are compared by code point, so numberOfSearchResults sorts after the mtrl_ entry regardless
     * of its capital letters.
     */
    public static final class plurals {
        public static final int mtrl_badge_content_description = 4406;
        public static final int numberOfSearchResults = 4407;
    }

    /**
     * String ids start at 5377 and run without gaps to 5467, which is 5467 − 5377 + 1 = 91
     * entries. As in the other groups, each value is one more than the previous name's, in name
     * order. Inserting a name partway down while keeping that order means renumbering every later
     * string. It also means recompiling every class that inlined one of the old numbers.
     */
    public static final class string {
        public static final int subscribe_topic_fail = 5377;
        public static final int subscribe_topic_success = 5378;
        /**
         * The weekday names take their ids from their alphabetical position, not from weekday
         * order: sun is 5379, thu 5395, tue 5406 and wed 5458. A day's id therefore cannot be
         * found by adding a day index to a base id.
         */
        public static final int sun = 5379;
        public static final int sure_loginout = 5380;
        public static final int sweep_error = 5381;
        public static final int sweep_login_error = 5382;
        public static final int sweep_qr_code = 5383;
        /**
         * Ordering is by code point, so the capital C in tablebodyhtmlClose has no effect here.
         * The entry sorts after sweep_qr_code and before td_tag because "ta" is less than "td".
         */
        public static final int tablebodyhtmlClose = 5384;
        public static final int td_tag = 5385;
        public static final int text_album = 5386;
        public static final int text_camera = 5387;
        public static final int text_draft = 5388;
        public static final int text_remove = 5389;
        public static final int text_scan = 5390;
        /**
         * The four text_size ids are consecutive, 5391 to 5393 plus 5394 for title, but they
         * follow name order. A larger id does not mean a larger size: large (5391) sits below
         * normal (5392) and small (5393).
         */
        public static final int text_size_large = 5391;
        public static final int text_size_normal = 5392;
        public static final int text_size_small = 5393;
        public static final int text_size_title = 5394;
        public static final int thu = 5395;
        public static final int time_less_than_1s = 5396;
        public static final int title = 5397;
        public static final int title_back = 5398;
        public static final int title_close = 5399;
        public static final int title_save = 5400;
        public static final int title_sure = 5401;
        /**
         * titlesMeta comes after title_sure because '_' (0x5F) sorts before any lowercase letter
         * in code-point order. Any other ordering would move it and shift the numbers of the
         * entries around it.
         */
        public static final int titlesMeta = 5402;
        public static final int tocReference = 5403;
        public static final int top_or_untop = 5404;
        public static final int tr_tag = 5405;
        public static final int tue = 5406;
        /**
         * two_x precedes typesMeta because 'w' sorts before 'y'. That is why typesMeta sits at
         * 5408, directly before the ucrop_ entries.
         */
        public static final int two_x = 5407;
        public static final int typesMeta = 5408;
        public static final int ucrop_crop = 5409;
        public static final int ucrop_error_input_data_is_absent = 5410;
        public static final int ucrop_gif_tag = 5411;
        public static final int ucrop_label_edit_photo = 5412;
        public static final int ucrop_label_original = 5413;
        public static final int ucrop_menu_crop = 5414;
        public static final int ucrop_mutate_exception_hint = 5415;
        public static final int ucrop_rotate = 5416;
        public static final int ucrop_scale = 5417;
        public static final int underline_highlights = 5418;
        public static final int unset_account_fail = 5419;
        public static final int unset_account_success = 5420;
        public static final int unset_alias_fail = 5421;
        public static final int unset_alias_success = 5422;
        public static final int unsubscribe_topic_fail = 5423;
        public static final int unsubscribe_topic_success = 5424;
        public static final int upload_pic_error = 5425;
        public static final int user_detail_add_contact = 5426;
        public static final int user_detail_add_friend = 5427;
        public static final int user_detail_add_linkman_error = 5428;
        public static final int user_detail_birthday = 5429;
        public static final int user_detail_del_friend = 5430;
        public static final int user_detail_del_friend_error = 5431;
        public static final int user_detail_del_linkman_error = 5432;
        public static final int user_detail_dept = 5433;
        public static final int user_detail_email = 5434;
        public static final int user_detail_job = 5435;
        public static final int user_detail_mobile = 5436;
        public static final int user_detail_no_permission_chat = 5437;
        public static final int user_detail_not_allow_chat_self = 5438;
        public static final int user_detail_not_empty = 5439;
        public static final int user_detail_ophone = 5440;
        public static final int user_detail_remove_contact = 5441;
        public static final int user_detail_send_msg = 5442;
        public static final int user_detail_sex = 5443;
        public static final int user_detail_title = 5444;
        /**
         * The six user_status ids are adjacent, so user_status_n equals 5445 + n; for example, n =
         * 3 gives 5448. That sum holds only for n from 0 to 5 and only while no other name sorts
         * between these entries. Going one step below lands on user_detail_title (5444), and one
         * step above lands on viewpager_indicator (5451).
         */
        public static final int user_status_0 = 5445;
        public static final int user_status_1 = 5446;
        public static final int user_status_2 = 5447;
        public static final int user_status_3 = 5448;
        public static final int user_status_4 = 5449;
        public static final int user_status_5 = 5450;
        public static final int viewpager_indicator = 5451;
        public static final int voice = 5452;
        /**
         * The five volley_ ids are consecutive, 5453 to 5457, ordered by name rather than by any
         * error severity.
         */
        public static final int volley_error = 5453;
        public static final int volley_host_error = 5454;
        public static final int volley_no_internet = 5455;
        public static final int volley_server_down = 5456;
        public static final int volley_server_error = 5457;
        public static final int wed = 5458;
        public static final int white_rgb = 5459;
        public static final int wikipedia = 5460;
        public static final int xhtml_mime_type = 5461;
        public static final int year = 5462;
        public static final int you_recommend = 5463;
        public static final int your_account = 5464;
        /**
         * The two kicked-offline strings differ only in their last word. "admin" sorts before
         * "reload", so the admin variant takes 5465 and the reload variant 5466.
         */
        public static final int your_account_was_kicked_offline_by_admin = 5465;
        public static final int your_account_was_kicked_offline_reload = 5466;
        /**
         * zip is the highest string id shown, 5467. It is the last entry because 'z' sorts after
         * every other leading letter used here.
         */
        public static final int zip = 5467;
    }
}
