package com.qd.eldanix;

// Holds the nested constant groups for attr, array and anim resource identifiers.
public final class R2 {

    /**
     * Every field here is a static final int set from a literal, so it is a compile-time constant.
     * Javac copies the number into each class that reads it, and a class compiled against an older
     * value keeps using that old number until it is recompiled. The same property is what lets
     * these fields appear in annotation arguments and in switch case labels.
     */
    public static final class anim {
        /**
         * Anim values start at 1 and rise by one in name order, so 110 names give 1 to 110.
         * Inserting a name in the middle shifts every later anim value up by one. It would then
         * run into array's first value of 111 unless array moves as well.
         */
        public static final int abc_fade_in=1;
        public static final int abc_fade_out=2;
        public static final int abc_grow_fade_in_from_bottom=3;
        public static final int abc_popup_enter=4;
        public static final int abc_popup_exit=5;
        public static final int abc_shrink_fade_out_from_bottom=6;
        public static final int abc_slide_in_bottom=7;
        public static final int abc_slide_in_top=8;
        public static final int abc_slide_out_bottom=9;
        public static final int abc_slide_out_top=10;
        public static final int abc_tooltip_enter=11;
        public static final int abc_tooltip_exit=12;
        public static final int alpha_in=13;
        public static final int alpha_out=14;
        public static final int anim_bottom_in=15;
        public static final int anim_bottom_out=16;
        public static final int anim_left_in=17;
        public static final int anim_left_out=18;
        public static final int anim_right_in=19;
        public static final int anim_right_out=20;
        public static final int anim_top_in=21;
        public static final int anim_top_out=22;
        public static final int btn_checkbox_to_checked_box_inner_merged_animation=23;
        public static final int btn_checkbox_to_checked_box_outer_merged_animation=24;
        public static final int btn_checkbox_to_checked_icon_null_animation=25;
        public static final int btn_checkbox_to_unchecked_box_inner_merged_animation=26;
        public static final int btn_checkbox_to_unchecked_check_path_merged_animation=27;
        public static final int btn_checkbox_to_unchecked_icon_null_animation=28;
        public static final int btn_radio_to_off_mtrl_dot_group_animation=29;
        public static final int btn_radio_to_off_mtrl_ring_outer_animation=30;
        public static final int btn_radio_to_off_mtrl_ring_outer_path_animation=31;
        public static final int btn_radio_to_on_mtrl_dot_group_animation=32;
        public static final int btn_radio_to_on_mtrl_ring_outer_animation=33;
        public static final int btn_radio_to_on_mtrl_ring_outer_path_animation=34;
        public static final int cycle=35;
        public static final int design_bottom_sheet_slide_in=36;
        public static final int design_bottom_sheet_slide_out=37;
        public static final int design_snackbar_in=38;
        public static final int design_snackbar_out=39;
        public static final int dialog_enter=40;
        public static final int dialog_exit=41;
        public static final int dialog_top_enter=42;
        public static final int dialog_top_exit=43;
        public static final int disappear=44;
        public static final int enter_from_left=45;
        public static final int enter_from_right=46;
        public static final int exit_to_left=47;
        public static final int exit_to_right=48;
        public static final int fade_in=49;
        public static final int fade_out=50;
        public static final int fadein=51;
        public static final int fadeout=52;
        public static final int grow_from_bottom=53;
        public static final int grow_from_bottomleft_to_topright=54;
        public static final int grow_from_bottomright_to_topleft=55;
        public static final int grow_from_top=56;
        public static final int grow_from_topleft_to_bottomright=57;
        public static final int grow_from_topright_to_bottomleft=58;
        public static final int im_pw_push_bottom_in=59;
        public static final int im_pw_push_bottom_out=60;
        public static final int in_from_right=61;
        public static final int modal_in=62;
        public static final int modal_out=63;
        public static final int mtrl_bottom_sheet_slide_in=64;
        public static final int mtrl_bottom_sheet_slide_out=65;
        public static final int mtrl_card_lowers_interpolator=66;
        public static final int my_test=67;
        public static final int out_to_left=68;
        public static final int picture_anim_album_dismiss=69;
        public static final int picture_anim_album_show=70;
        public static final int picture_anim_anticipate_interpolator=71;
        public static final int picture_anim_down_out=72;
        public static final int picture_anim_enter=73;
        public static final int picture_anim_exit=74;
        public static final int picture_anim_fade_in=75;
        public static final int picture_anim_fade_out=76;
        public static final int picture_anim_modal_in=77;
        public static final int picture_anim_modal_out=78;
        public static final int picture_anim_overshoot_interpolator=79;
        public static final int picture_anim_up_in=80;
        public static final int pump_bottom=81;
        public static final int pump_top=82;
        public static final int scale_in=83;
        public static final int scale_out=84;
        public static final int shrink_from_bottom=85;
        public static final int shrink_from_bottomleft_to_topright=86;
        public static final int shrink_from_bottomright_to_topleft=87;
        public static final int shrink_from_top=88;
        public static final int shrink_from_topleft_to_bottomright=89;
        public static final int shrink_from_topright_to_bottomleft=90;
        public static final int slide_down=91;
        public static final int slide_in_from_bottom=92;
        public static final int slide_in_from_top=93;
        public static final int slide_in_up=94;
        public static final int slide_out_to_bottom=95;
        public static final int slide_out_to_top=96;
        public static final int slide_out_up=97;
        public static final int slide_up=98;
        public static final int tooltip_enter=99;
        public static final int tooltip_exit=100;
        public static final int translate_in=101;
        public static final int translate_out=102;
        public static final int ucrop_anim_fade_in=103;
        public static final int ucrop_close=104;
        public static final int ucrop_item_animation_fall_down=105;
        public static final int ucrop_layout_animation_fall_down=106;
        public static final int ucrop_loader_circle_path=107;
        public static final int ucrop_loader_circle_scale=108;
        public static final int zoom_ente=109;
        /**
         * This is the highest anim value, and the first array value must stay above it.
         */
        public static final int zoom_exit=110;
    }

    /**
     * Attr values run from 1155 to 1247 with no gaps, which is 93 entries. They never collide with
     * anim (1 to 110) or array (111 to 127). A lookup keyed only by the int cannot tell which
     * group a value came from, so any new value must stay clear of every range in this class.
     */
    public static final class attr {
        /**
         * Names are numbered in ASCII order, where uppercase sorts before underscore and
         * underscore before lowercase. That is why trackTint (1158) comes before track_drag_sort
         * (1160), and why useMaterialThemeColors (1184) comes before use_default_controller
         * (1185).
         */
        public static final int touchAnchorId=1155;
        public static final int touchAnchorSide=1156;
        public static final int track=1157;
        public static final int trackTint=1158;
        public static final int trackTintMode=1159;
        public static final int track_drag_sort=1160;
        public static final int transitionEasing=1161;
        public static final int transitionPathRotate=1162;
        public static final int ttcIndex=1163;
        public static final int ucrop_artv_ratio_title=1164;
        public static final int ucrop_artv_ratio_x=1165;
        public static final int ucrop_artv_ratio_y=1166;
        public static final int ucrop_aspect_ratio_x=1167;
        public static final int ucrop_aspect_ratio_y=1168;
        public static final int ucrop_circle_dimmed_layer=1169;
        public static final int ucrop_dimmed_color=1170;
        public static final int ucrop_frame_color=1171;
        public static final int ucrop_frame_stroke_size=1172;
        public static final int ucrop_grid_color=1173;
        public static final int ucrop_grid_column_count=1174;
        public static final int ucrop_grid_row_count=1175;
        public static final int ucrop_grid_stroke_size=1176;
        public static final int ucrop_show_frame=1177;
        public static final int ucrop_show_grid=1178;
        public static final int ucrop_show_oval_crop_frame=1179;
        public static final int underlineColor=1180;
        public static final int underlineIconFillColorTop=1181;
        public static final int underlineWidth=1182;
        public static final int useCompatPadding=1183;
        public static final int useMaterialThemeColors=1184;
        public static final int use_default_controller=1185;
        public static final int video_height=1186;
        public static final int video_width=1187;
        public static final int viewInflaterClass=1188;
        public static final int voiceIcon=1189;
        public static final int warmth=1190;
        public static final int waveOffset=1191;
        public static final int wavePeriod=1192;
        public static final int waveShape=1193;
        public static final int waveVariesBy=1194;
        public static final int week_background=1195;
        public static final int week_bar_height=1196;
        public static final int week_bar_view=1197;
        public static final int week_line_background=1198;
        public static final int week_line_margin=1199;
        public static final int week_start_with=1200;
        public static final int week_text_color=1201;
        public static final int week_text_size=1202;
        public static final int week_view=1203;
        public static final int week_view_scrollable=1204;
        public static final int windowActionBar=1205;
        public static final int windowActionBarOverlay=1206;
        public static final int windowActionModeOverlay=1207;
        public static final int windowFixedHeightMajor=1208;
        public static final int windowFixedHeightMinor=1209;
        public static final int windowFixedWidthMajor=1210;
        public static final int windowFixedWidthMinor=1211;
        public static final int windowMinWidthMajor=1212;
        public static final int windowMinWidthMinor=1213;
        public static final int windowNoTitle=1214;
        public static final int wshAccentColor=1215;
        public static final int wshPrimaryColor=1216;
        public static final int wshShadowColor=1217;
        public static final int wshShadowRadius=1218;
        public static final int x_clearDrawable=1219;
        public static final int x_disableClear=1220;
        public static final int x_disableEmoji=1221;
        public static final int x_hidePwdDrawable=1222;
        public static final int x_pattern=1223;
        public static final int x_separator=1224;
        public static final int x_showPwdDrawable=1225;
        public static final int x_togglePwdDrawableEnable=1226;
        public static final int yearSelectedStyle=1227;
        public static final int yearStyle=1228;
        public static final int yearTodayStyle=1229;
        public static final int year_view=1230;
        public static final int year_view_background=1231;
        public static final int year_view_current_day_text_color=1232;
        public static final int year_view_day_text_color=1233;
        public static final int year_view_day_text_size=1234;
        public static final int year_view_month_height=1235;
        public static final int year_view_month_margin_bottom=1236;
        public static final int year_view_month_margin_top=1237;
        public static final int year_view_month_text_color=1238;
        public static final int year_view_month_text_size=1239;
        public static final int year_view_padding=1240;
        public static final int year_view_scheme_color=1241;
        public static final int year_view_scrollable=1242;
        public static final int year_view_select_text_color=1243;
        public static final int year_view_week_height=1244;
        public static final int year_view_week_text_color=1245;
        public static final int year_view_week_text_size=1246;
        /**
         * This is the highest value in the class. A new attr name sorting after it would take
         * 1248.
         */
        public static final int zoomEnabled=1247;
    }

    /**
     * Array values pick up directly after the last anim value. Anim ends at 110 and
     * branch_integer_array takes 111, so the 17 names here fill 111 to 127. Keeping the groups
     * contiguous and disjoint means that adding an anim entry renumbers this whole group by one.
     */
    public static final class array {
        public static final int branch_integer_array=111;
        public static final int branch_string_array=112;
        public static final int folder_name=113;
        public static final int im_chat_function_item_info=114;
        public static final int lunar_first_of_month=115;
        public static final int lunar_str=116;
        public static final int month_string_array=117;
        public static final int permissionNames=118;
        public static final int smiley_array=119;
        public static final int solar_festival=120;
        public static final int solar_term=121;
        public static final int special_festivals=122;
        public static final int tradition_festival=123;
        public static final int trunk_integer_array=124;
        public static final int trunk_string_array=125;
        public static final int week_string_array=126;
        public static final int year_view_week_string_array=127;
    }
}
