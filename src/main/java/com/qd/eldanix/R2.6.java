package com.qd.eldanix;

/**
 * Every field here is a static final int set from a literal, so it is a compile-time constant.
 * Java copies the number into each class that reads it, and it can serve as an annotation value or
 * a switch case label. If a value changes, every class that reads it must be recompiled, or it
 * keeps the old number.
 */
public final class R2 {
    /**
     * Ids run without gaps from 4408 (Cancel) to 4863 (group_info_history), which makes 456
     * entries. No value repeats, and this range never meets the one in style.
     */
    public static final class string {

        /**
         * Names are ordered by character code, not alphabetically. Uppercase letters sort before
         * lowercase, so Cancel, LanguageChooserTitle, OK and SetSizeTitle take the first four ids,
         * ahead of every abc_ entry.
         */
        public static final int Cancel = 4408;
        public static final int LanguageChooserTitle = 4409;
        public static final int OK = 4410;
        /**
         * Each id is the one before it plus one, in name order. Inserting a name shifts every
         * later value up by one, from here to the end of the class.
         */
        public static final int SetSizeTitle = 4411;
        /**
         * The abc_ group stays together because its entries share a prefix. They hold 4412 through
         * 4452, so 41 entries.
         */
        public static final int abc_action_bar_home_description = 4412;
        public static final int abc_action_bar_home_description_format = 4413;
        public static final int abc_action_bar_home_subtitle_description_format = 4414;
        public static final int abc_action_bar_up_description = 4415;
        public static final int abc_action_menu_overflow_description = 4416;
        public static final int abc_action_mode_done = 4417;
        public static final int abc_activity_chooser_view_see_all = 4418;
        public static final int abc_activitychooserview_choose_application = 4419;
        public static final int abc_capital_off = 4420;
        public static final int abc_capital_on = 4421;
        public static final int abc_font_family_body_1_material = 4422;
        public static final int abc_font_family_body_2_material = 4423;
        public static final int abc_font_family_button_material = 4424;
        public static final int abc_font_family_caption_material = 4425;
        public static final int abc_font_family_display_1_material = 4426;
        public static final int abc_font_family_display_2_material = 4427;
        public static final int abc_font_family_display_3_material = 4428;
        public static final int abc_font_family_display_4_material = 4429;
        public static final int abc_font_family_headline_material = 4430;
        public static final int abc_font_family_menu_material = 4431;
        public static final int abc_font_family_subhead_material = 4432;
        public static final int abc_font_family_title_material = 4433;
        public static final int abc_menu_alt_shortcut_label = 4434;
        public static final int abc_menu_ctrl_shortcut_label = 4435;
        public static final int abc_menu_delete_shortcut_label = 4436;
        public static final int abc_menu_enter_shortcut_label = 4437;
        public static final int abc_menu_function_shortcut_label = 4438;
        public static final int abc_menu_meta_shortcut_label = 4439;
        public static final int abc_menu_shift_shortcut_label = 4440;
        public static final int abc_menu_space_shortcut_label = 4441;
        public static final int abc_menu_sym_shortcut_label = 4442;
        public static final int abc_prepend_shortcut_label = 4443;
        public static final int abc_search_hint = 4444;
        public static final int abc_searchview_description_clear = 4445;
        public static final int abc_searchview_description_query = 4446;
        public static final int abc_searchview_description_search = 4447;
        public static final int abc_searchview_description_submit = 4448;
        public static final int abc_searchview_description_voice = 4449;
        public static final int abc_shareactionprovider_share_with = 4450;
        public static final int abc_shareactionprovider_share_with_application = 4451;
        public static final int abc_toolbar_collapse_description = 4452;
        /**
         * about_version comes after all abc_ names because 'o' sorts after 'b' in the second
         * character.
         */
        public static final int about_version = 4453;
        public static final int acc_cancel_follow = 4454;
        public static final int acc_cancel_follow_error = 4455;
        public static final int acc_clear_msg = 4456;
        public static final int acc_dept = 4457;
        public static final int acc_desc = 4458;
        public static final int acc_detail = 4459;
        public static final int acc_fetch_history = 4460;
        public static final int acc_follow = 4461;
        public static final int acc_follow_error = 4462;
        public static final int acc_followed = 4463;
        public static final int acc_get_detail_error = 4464;
        public static final int acc_get_list_error = 4465;
        public static final int acc_into_acc = 4466;
        public static final int acc_not_follow = 4467;
        public static final int acc_read_article = 4468;
        public static final int acc_self = 4469;
        public static final int acc_title = 4470;
        public static final int ace_client_bad_word = 4471;
        public static final int ace_client_ban_group_file = 4472;
        public static final int ace_client_ban_modify_password = 4473;
        public static final int ace_client_forbidden = 4474;
        public static final int ace_self_ban_customer = 4475;
        public static final int ace_self_ban_download_file = 4476;
        public static final int ace_self_ban_email = 4477;
        public static final int ace_self_ban_icon = 4478;
        public static final int ace_self_ban_job = 4479;
        public static final int ace_self_ban_mobile = 4480;
        public static final int ace_self_ban_note = 4481;
        public static final int ace_self_ban_ophone = 4482;
        public static final int ace_self_ban_property = 4483;
        public static final int ace_self_ban_room_no = 4484;
        public static final int ace_self_ban_send_file = 4485;
        public static final int ace_self_ban_video = 4486;
        public static final int action_add_bookmark = 4487;
        public static final int add_banned_member = 4488;
        public static final int add_customers = 4489;
        public static final int add_failed = 4490;
        public static final int add_linkmen = 4491;
        public static final int add_success = 4492;
        public static final int all_app = 4493;
        public static final int all_banned_warn = 4494;
        public static final int already_signed = 4495;
        public static final int andada = 4496;
        public static final int andada_font = 4497;
        public static final int androidx_camera_default_config_provider = 4498;
        public static final int app_name = 4499;
        public static final int appbar_scrolling_view_behavior = 4500;
        public static final int arrive_notification_message = 4501;
        public static final int audio_mark_id = 4502;
        public static final int authorsMeta = 4503;
        public static final int av_cancel_video_request = 4504;
        public static final int av_cancel_voice_request = 4505;
        public static final int av_had_busy = 4506;
        public static final int av_had_cancel = 4507;
        public static final int av_had_refuse = 4508;
        public static final int av_hang_up = 4509;
        public static final int av_initiate_video_request = 4510;
        public static final int av_initiate_voice_request = 4511;
        public static final int av_self_cancel = 4512;
        public static final int baidu_map = 4513;
        public static final int banned_member = 4514;
        public static final int black_rgb = 4515;
        public static final int blue_rgb = 4516;
        public static final int bottom_sheet_behavior = 4517;
        public static final int burn_after_read = 4518;
        public static final int callClearSelection = 4519;
        public static final int callComputeLastReadCfi = 4520;
        public static final int callHighlightSearchLocator = 4521;
        public static final int callScrollToCfi = 4522;
        /**
         * cancel (4523) and Cancel (4408) are separate fields with different ids, because Java
         * names are case-sensitive. Mixing them up still compiles but points at the other entry.
         */
        public static final int cancel = 4523;
        public static final int cancel_login = 4524;
        public static final int cannot_access_epub_message = 4525;
        public static final int cannot_request_call_chat_offline = 4526;
        public static final int cannot_request_call_network_bad = 4527;
        public static final int changeStyle = 4528;
        public static final int change_Font = 4529;
        public static final int change_Font_Color = 4530;
        public static final int character_counter_content_description = 4531;
        public static final int character_counter_overflowed_content_description = 4532;
        public static final int character_counter_pattern = 4533;
        public static final int chat_file_size_beyond = 4534;
        public static final int chat_had_not_selected_delete_item = 4535;
        public static final int chat_my_pc = 4536;
        public static final int chat_record = 4537;
        public static final int chat_send = 4538;
        public static final int chip_text = 4539;
        public static final int choose_all = 4540;
        public static final int clear_text_end_icon_content_description = 4541;
        public static final int click_notification_message = 4542;
        public static final int close_secret = 4543;
        public static final int cloud_add_download_list = 4544;
        public static final int cloud_all_pause = 4545;
        public static final int cloud_all_start = 4546;
        public static final int cloud_clear_history = 4547;
        public static final int cloud_company = 4548;
        public static final int cloud_complete = 4549;
        public static final int cloud_create_folder = 4550;
        public static final int cloud_create_folder_error = 4551;
        public static final int cloud_doc = 4552;
        public static final int cloud_download = 4553;
        public static final int cloud_download_list = 4554;
        public static final int cloud_downloaded = 4555;
        public static final int cloud_downloaded_open = 4556;
        public static final int cloud_fetch_company_error = 4557;
        public static final int cloud_fetch_person_error = 4558;
        public static final int cloud_file_download = 4559;
        public static final int cloud_file_exist = 4560;
        public static final int cloud_file_open = 4561;
        public static final int cloud_file_title = 4562;
        public static final int cloud_forward = 4563;
        public static final int cloud_have_upload_task = 4564;
        public static final int cloud_no_permission_create = 4565;
        public static final int cloud_no_permission_del = 4566;
        public static final int cloud_no_permission_download = 4567;
        public static final int cloud_no_permission_modify = 4568;
        public static final int cloud_no_permission_upload = 4569;
        public static final int cloud_pause = 4570;
        public static final int cloud_pause_download = 4571;
        public static final int cloud_pause_upload = 4572;
        public static final int cloud_pc_upload = 4573;
        public static final int cloud_person = 4574;
        public static final int cloud_rename = 4575;
        public static final int cloud_rename_error = 4576;
        public static final int cloud_search_file_error = 4577;
        public static final int cloud_search_hint = 4578;
        public static final int cloud_search_warn = 4579;
        public static final int cloud_sort_size_asc = 4580;
        public static final int cloud_sort_size_desc = 4581;
        public static final int cloud_sort_time_asc = 4582;
        public static final int cloud_sort_time_desc = 4583;
        public static final int cloud_sure_clear_history = 4584;
        public static final int cloud_title = 4585;
        public static final int cloud_tran = 4586;
        public static final int cloud_upload_file = 4587;
        public static final int cloud_upload_list = 4588;
        public static final int cloud_uploaded = 4589;
        public static final int collect_at = 4590;
        public static final int collect_failed = 4591;
        public static final int collect_get_error = 4592;
        public static final int collect_success = 4593;
        public static final int commit = 4594;
        public static final int confirm_receipt = 4595;
        public static final int contact_artwork = 4596;
        public static final int contact_edit = 4597;
        public static final int contact_forward_failed = 4598;
        public static final int contact_forward_success = 4599;
        public static final int contact_had_count = 4600;
        public static final int contact_is_forward = 4601;
        public static final int contact_people = 4602;
        public static final int contact_sure = 4603;
        public static final int contact_title = 4604;
        public static final int contents = 4605;
        public static final int contributorsMeta = 4606;
        public static final int conversation_del = 4607;
        public static final int conversation_search_hint = 4608;
        public static final int conversation_top = 4609;
        public static final int conversation_untop = 4610;
        public static final int copied = 4611;
        public static final int copy = 4612;
        public static final int create_group_empty_member = 4613;
        public static final int create_group_error = 4614;
        public static final int create_group_hint = 4615;
        public static final int create_group_loading = 4616;
        public static final int create_group_next = 4617;
        public static final int create_group_title = 4618;
        public static final int create_group_upload_icon_error = 4619;
        public static final int create_group_warning = 4620;
        public static final int create_group_warning1 = 4621;
        public static final int css_tag = 4622;
        public static final int current_date = 4623;
        public static final int current_time = 4624;
        public static final int customactivityoncrash_error_activity_close_app = 4625;
        public static final int customactivityoncrash_error_activity_error_details = 4626;
        public static final int customactivityoncrash_error_activity_error_details_clipboard_label = 4627;
        public static final int customactivityoncrash_error_activity_error_details_close = 4628;
        public static final int customactivityoncrash_error_activity_error_details_copied = 4629;
        public static final int customactivityoncrash_error_activity_error_details_copy = 4630;
        public static final int customactivityoncrash_error_activity_error_details_title = 4631;
        public static final int customactivityoncrash_error_activity_error_occurred_explanation = 4632;
        public static final int customactivityoncrash_error_activity_restart_app = 4633;
        public static final int cv_app_name = 4634;
        public static final int data_error = 4635;
        public static final int day = 4636;
        public static final int debug_start_drag = 4637;
        public static final int debug_start_unable_drag = 4638;
        public static final int define = 4639;
        public static final int delete = 4640;
        public static final int delete_selected_messages = 4641;
        public static final int descriptionsMeta = 4642;
        public static final int dictionary = 4643;
        public static final int direction_horizontal = 4644;
        public static final int direction_vertical = 4645;
        public static final int drop_message_error = 4646;
        public static final int edit_notes = 4647;
        public static final int error_CannotChangeStyle = 4648;
        /**
         * The number after error_code_ is sorted as text, not by value. For example,
         * error_code_10086 (4651) comes right after error_code_10 (4650) and before error_code_11
         * (4652).
         */
        public static final int error_code_0 = 4649;
        public static final int error_code_10 = 4650;
        public static final int error_code_10086 = 4651;
        public static final int error_code_11 = 4652;
        public static final int error_code_12 = 4653;
        public static final int error_code_13 = 4654;
        public static final int error_code_14 = 4655;
        public static final int error_code_15 = 4656;
        public static final int error_code_16 = 4657;
        public static final int error_code_17 = 4658;
        /**
         * error_code_2 is 4659, one above error_code_17 (4658). A name only ever looks up its own
         * field, so it never maps to the number 2 itself.
         */
        public static final int error_code_2 = 4659;
        public static final int error_code_20 = 4660;
        public static final int error_code_200 = 4661;
        public static final int error_code_201 = 4662;
        public static final int error_code_203 = 4663;
        public static final int error_code_204 = 4664;
        public static final int error_code_205 = 4665;
        public static final int error_code_206 = 4666;
        public static final int error_code_207 = 4667;
        public static final int error_code_208 = 4668;
        public static final int error_code_209 = 4669;
        public static final int error_code_21 = 4670;
        public static final int error_code_211 = 4671;
        public static final int error_code_212 = 4672;
        public static final int error_code_213 = 4673;
        public static final int error_code_215 = 4674;
        public static final int error_code_216 = 4675;
        public static final int error_code_217 = 4676;
        public static final int error_code_22 = 4677;
        public static final int error_code_220 = 4678;
        public static final int error_code_221 = 4679;
        public static final int error_code_222 = 4680;
        public static final int error_code_223 = 4681;
        public static final int error_code_224 = 4682;
        public static final int error_code_225 = 4683;
        public static final int error_code_226 = 4684;
        public static final int error_code_23 = 4685;
        public static final int error_code_24 = 4686;
        public static final int error_code_25 = 4687;
        public static final int error_code_26 = 4688;
        public static final int error_code_260 = 4689;
        public static final int error_code_261 = 4690;
        public static final int error_code_262 = 4691;
        public static final int error_code_263 = 4692;
        public static final int error_code_264 = 4693;
        public static final int error_code_265 = 4694;
        public static final int error_code_266 = 4695;
        public static final int error_code_27 = 4696;
        public static final int error_code_28 = 4697;
        /**
         * error_code_3 (4698) follows error_code_28 (4697), and error_code_302 follows it. Text
         * order puts the 3-prefixed codes together whatever their length.
         */
        public static final int error_code_3 = 4698;
        public static final int error_code_302 = 4699;
        public static final int error_code_303 = 4700;
        public static final int error_code_304 = 4701;
        public static final int error_code_305 = 4702;
        public static final int error_code_36 = 4703;
        /**
         * error_code_4 (4704) comes before error_code_400 (4705). A shorter name that is a prefix
         * of a longer one always sorts first.
         */
        public static final int error_code_4 = 4704;
        public static final int error_code_400 = 4705;
        public static final int error_code_401 = 4706;
        public static final int error_code_402 = 4707;
        public static final int error_code_403 = 4708;
        public static final int error_code_404 = 4709;
        public static final int error_code_405 = 4710;
        public static final int error_code_407 = 4711;
        public static final int error_code_5 = 4712;
        public static final int error_code_500 = 4713;
        public static final int error_code_501 = 4714;
        public static final int error_code_502 = 4715;
        public static final int error_code_510 = 4716;
        public static final int error_code_520 = 4717;
        public static final int error_code_521 = 4718;
        public static final int error_code_6 = 4719;
        public static final int error_code_600 = 4720;
        public static final int error_code_601 = 4721;
        public static final int error_code_7 = 4722;
        public static final int error_code_711 = 4723;
        public static final int error_code_720 = 4724;
        public static final int error_code_721 = 4725;
        public static final int error_code_8 = 4726;
        public static final int error_code_9 = 4727;
        public static final int error_code_912 = 4728;
        public static final int error_code_925 = 4729;
        public static final int error_code_926 = 4730;
        public static final int error_code_927 = 4731;
        public static final int error_code_928 = 4732;
        public static final int error_code_929 = 4733;
        public static final int error_code_931 = 4734;
        /**
         * error_goToPage (4735) comes after all error_code_ names because 'g' sorts after 'c'. The
         * error_code_ group therefore ends at error_code_931 with 4734.
         */
        public static final int error_goToPage = 4735;
        public static final int error_icon_content_description = 4736;
        public static final int exposed_dropdown_menu_content_description = 4737;
        public static final int fab_transformation_scrim_behavior = 4738;
        public static final int fab_transformation_sheet_behavior = 4739;
        public static final int fgh_mask_bottom = 4740;
        public static final int fgh_mask_top_pull = 4741;
        public static final int fgh_mask_top_release = 4742;
        public static final int fgh_text_game_over = 4743;
        public static final int fgh_text_loading = 4744;
        public static final int fgh_text_loading_failed = 4745;
        public static final int fgh_text_loading_finish = 4746;
        public static final int file = 4747;
        public static final int file_all = 4748;
        public static final int file_document = 4749;
        public static final int file_download_failed = 4750;
        public static final int file_downloaded = 4751;
        public static final int file_length_is_zero = 4752;
        public static final int file_load_failed = 4753;
        public static final int file_load_success = 4754;
        public static final int file_loading = 4755;
        public static final int file_management_application_not_found = 4756;
        public static final int file_must_contain_suffixes = 4757;
        public static final int file_not_support = 4758;
        public static final int file_other = 4759;
        public static final int file_pic = 4760;
        public static final int file_undownload = 4761;
        public static final int file_video = 4762;
        public static final int font_add = 4763;
        public static final int font_add_circle = 4764;
        public static final int font_arrow = 4765;
        public static final int font_back = 4766;
        public static final int font_c_check = 4767;
        public static final int font_c_uncheck = 4768;
        public static final int font_call = 4769;
        public static final int font_camera = 4770;
        public static final int font_car = 4771;
        public static final int font_check = 4772;
        public static final int font_checkbox_check = 4773;
        public static final int font_checkbox_normal = 4774;
        public static final int font_clear_search = 4775;
        public static final int font_close = 4776;
        public static final int font_code = 4777;
        public static final int font_comment = 4778;
        public static final int font_date = 4779;
        public static final int font_delete = 4780;
        public static final int font_dot = 4781;
        public static final int font_down = 4782;
        public static final int font_edit = 4783;
        /**
         * The pairs font_exlv_cos / font_exlv_cos1 and font_exlv_expan / font_exlv_expan1 each
         * take two separate ids. A name with a trailing 1 sorts right after its bare form.
         */
        public static final int font_exlv_cos = 4784;
        public static final int font_exlv_cos1 = 4785;
        public static final int font_exlv_expan = 4786;
        public static final int font_exlv_expan1 = 4787;
        public static final int font_feedback = 4788;
        public static final int font_fingerprint = 4789;
        public static final int font_font_chat = 4790;
        public static final int font_group = 4791;
        public static final int font_keyboard = 4792;
        public static final int font_meet_activity = 4793;
        public static final int font_message = 4794;
        public static final int font_mike = 4795;
        public static final int font_new = 4796;
        public static final int font_notice = 4797;
        public static final int font_place = 4798;
        public static final int font_pwd = 4799;
        public static final int font_readCount = 4800;
        public static final int font_right = 4801;
        public static final int font_robot = 4802;
        public static final int font_robot_close = 4803;
        public static final int font_robot_pause = 4804;
        public static final int font_robot_play = 4805;
        public static final int font_search = 4806;
        public static final int font_send = 4807;
        public static final int font_setting = 4808;
        public static final int font_share = 4809;
        public static final int font_shou = 4810;
        public static final int font_sms = 4811;
        public static final int font_sort_down = 4812;
        public static final int font_sort_up = 4813;
        public static final int font_top = 4814;
        public static final int font_type = 4815;
        public static final int font_uncheck = 4816;
        public static final int font_up = 4817;
        public static final int font_user = 4818;
        public static final int font_wenhao = 4819;
        public static final int font_zan = 4820;
        public static final int font_zaned = 4821;
        public static final int font_zhuan = 4822;
        /**
         * fontion_ names sort after every font_ name because 'i' is greater than '_'. That is why
         * they take 4823 and 4824, past font_zhuan.
         */
        public static final int fontion_pwd_gone = 4823;
        public static final int fontion_pwd_visible = 4824;
        public static final int fri = 4825;
        public static final int friend_i_am = 4826;
        public static final int friend_invite_agree = 4827;
        public static final int friend_invite_error = 4828;
        public static final int friend_invite_had_allow = 4829;
        /**
         * friend_invite_had_allow_1 (4830) is a separate entry from friend_invite_had_allow
         * (4829). The same holds for the two refuse entries.
         */
        public static final int friend_invite_had_allow_1 = 4830;
        public static final int friend_invite_had_refuse = 4831;
        public static final int friend_invite_had_refuse_1 = 4832;
        public static final int friend_invite_refuse = 4833;
        public static final int friend_invite_success = 4834;
        public static final int friend_invite_tag = 4835;
        public static final int friend_invite_title = 4836;
        public static final int from_app = 4837;
        public static final int full_path = 4838;
        public static final int gaode_map = 4839;
        public static final int generate_qr_code_failed = 4840;
        public static final int get_group_file_error = 4841;
        public static final int go_to_anchor = 4842;
        public static final int go_to_highlight = 4843;
        public static final int green_rgb = 4844;
        public static final int group_create = 4845;
        public static final int group_forbidden_words = 4846;
        public static final int group_get_error = 4847;
        public static final int group_icon_title = 4848;
        public static final int group_inf_banned = 4849;
        public static final int group_info_all_members = 4850;
        public static final int group_info_banned_hint = 4851;
        public static final int group_info_change_owner = 4852;
        public static final int group_info_clear = 4853;
        public static final int group_info_clear_sure = 4854;
        public static final int group_info_clear_title = 4855;
        public static final int group_info_del_group = 4856;
        public static final int group_info_del_group_title = 4857;
        public static final int group_info_desc = 4858;
        public static final int group_info_desc_empty = 4859;
        public static final int group_info_exit_group = 4860;
        public static final int group_info_exit_group_title = 4861;
        public static final int group_info_file = 4862;
        /**
         * Last entry of this class, at 4863. A name that sorts after it takes 4864 and leaves the
         * gap below style's 6264 smaller.
         */
        public static final int group_info_history = 4863;
    }

    /**
     * Style ids run without gaps from 6264 to 6302, which makes 39 entries. They use the same
     * character-code order as string, so the uppercase Widget_ names come before the lowercase
     * ones.
     */
    public static final class style {
        /**
         * Blank lines between entries do not affect numbering. The ids follow the names only, so
         * this one is 6264 and the next is 6265.
         */
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense_ExposedDropdownMenu = 6264;

        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_ExposedDropdownMenu = 6265;

        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox = 6266;
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense = 6267;
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense_ExposedDropdownMenu = 6268;
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_ExposedDropdownMenu = 6269;
        public static final int Widget_MaterialComponents_TextView = 6270;
        public static final int Widget_MaterialComponents_Toolbar = 6271;
        public static final int Widget_MaterialComponents_Toolbar_Primary = 6272;
        public static final int Widget_MaterialComponents_Toolbar_PrimarySurface = 6273;
        public static final int Widget_MaterialComponents_Toolbar_Surface = 6274;
        public static final int Widget_Support_CoordinatorLayout = 6275;
        public static final int dialog_animation = 6276;
        public static final int full_screen_dialog = 6277;
        public static final int gi_style_layout_item_normal = 6278;
        public static final int notAnimation = 6279;
        /**
         * picture_Sina_style (6280) and picture_Sina_styleBlue (6281) come before
         * picture_default_style (6282) because 'S' sorts before 'd'.
         */
        public static final int picture_Sina_style = 6280;
        public static final int picture_Sina_styleBlue = 6281;
        public static final int picture_default_style = 6282;
        public static final int popup_menu_item_text_style = 6283;
        public static final int setting_dialog = 6284;
        public static final int setting_dialog_button = 6285;
        public static final int setting_dialog_iv = 6286;
        public static final int style_btn_submit = 6287;
        public static final int style_iv_headPhoto = 6288;
        public static final int style_layout_item = 6289;
        public static final int style_tabLayoutText = 6290;
        public static final int style_tv_item_left = 6291;
        public static final int style_tv_item_right = 6292;
        public static final int tabTextStyle = 6293;
        public static final int text_style = 6294;
        public static final int time_dialog = 6295;
        /**
         * The ucrop_ entries hold 6296 through 6301 in text order. ImageViewWidgetIcon comes first
         * because 'I' sorts before 'T' and 'W'.
         */
        public static final int ucrop_ImageViewWidgetIcon = 6296;
        public static final int ucrop_TextViewCropAspectRatio = 6297;
        public static final int ucrop_TextViewWidget = 6298;
        public static final int ucrop_TextViewWidgetText = 6299;
        public static final int ucrop_WrapperIconState = 6300;
        public static final int ucrop_WrapperRotateButton = 6301;
        /**
         * Last style entry, at 6302. Any name added after it takes 6303, and the values already in
         * use stay as they are.
         */
        public static final int view_AlwaysMarqueeTextView = 6302;
    }
}
