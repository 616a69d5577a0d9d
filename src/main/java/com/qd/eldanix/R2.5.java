package com.qd.eldanix;

/**
 * Every field below is a public static final int with a literal initializer, so each is a
 * compile-time constant. Code that reads one gets the number copied into its own class file, so
 * changing a value here has no effect there until that code is recompiled too. Being constants,
 * these fields can also be used as annotation values and as switch case labels.
 */
public final class R2 {

    /**
     * Values in this class run from 7667 to 7776, one per field, which is 110 distinct numbers.
     * They do not overlap the 5468 to 5669 range used by the style class below. So a styleable
     * constant and a style constant can share a switch without a duplicate case label.
     */
    public static final class styleable {
        /**
         * Each value is exactly one more than the field on the line before it. A field inserted
         * between two existing ones only keeps that run if every later value also moves up by one.
         * Two fields with the same number would fail to compile as case labels in the same switch.
         */
        public static final int TextInputLayout_passwordToggleTintMode=7667;
        public static final int TextInputLayout_shapeAppearance=7668;
        public static final int TextInputLayout_shapeAppearanceOverlay=7669;
        public static final int TextInputLayout_startIconCheckable=7670;
        public static final int TextInputLayout_startIconContentDescription=7671;
        public static final int TextInputLayout_startIconDrawable=7672;
        public static final int TextInputLayout_startIconTint=7673;
        public static final int TextInputLayout_startIconTintMode=7674;

        /**
         * Fields are grouped by the part of the name before the first underscore, and groups run
         * in name order. Inside a group, attribute names are in character order, so
         * "android_textAppearance" comes before "enforceMaterialTheme".
         */
        public static final int ThemeEnforcement_android_textAppearance=7675;
        public static final int ThemeEnforcement_enforceMaterialTheme=7676;
        public static final int ThemeEnforcement_enforceTextAppearance=7677;
        /**
         * The Toolbar group covers 7678 to 7707, which is 30 consecutive values. For example,
         * Toolbar_title is 7699 and Toolbar_titleTextColor, eight fields later, is 7707.
         */
        public static final int Toolbar_android_gravity=7678;
        public static final int Toolbar_android_minHeight=7679;
        public static final int Toolbar_buttonGravity=7680;
        public static final int Toolbar_collapseContentDescription=7681;
        public static final int Toolbar_collapseIcon=7682;
        public static final int Toolbar_contentInsetEnd=7683;
        public static final int Toolbar_contentInsetEndWithActions=7684;
        public static final int Toolbar_contentInsetLeft=7685;
        public static final int Toolbar_contentInsetRight=7686;
        public static final int Toolbar_contentInsetStart=7687;
        public static final int Toolbar_contentInsetStartWithNavigation=7688;
        public static final int Toolbar_logo=7689;
        public static final int Toolbar_logoDescription=7690;
        public static final int Toolbar_maxButtonHeight=7691;
        public static final int Toolbar_menu=7692;
        public static final int Toolbar_navigationContentDescription=7693;
        public static final int Toolbar_navigationIcon=7694;
        public static final int Toolbar_popupTheme=7695;
        public static final int Toolbar_subtitle=7696;
        public static final int Toolbar_subtitleTextAppearance=7697;
        public static final int Toolbar_subtitleTextColor=7698;
        public static final int Toolbar_title=7699;
        public static final int Toolbar_titleMargin=7700;
        public static final int Toolbar_titleMarginBottom=7701;
        public static final int Toolbar_titleMarginEnd=7702;
        public static final int Toolbar_titleMarginStart=7703;
        public static final int Toolbar_titleMarginTop=7704;
        /**
         * Uppercase letters order before lowercase ones, so titleMarginTop (7704) precedes
         * titleMargins (7705) even though the latter is the shorter name.
         */
        public static final int Toolbar_titleMargins=7705;
        public static final int Toolbar_titleTextAppearance=7706;
        public static final int Toolbar_titleTextColor=7707;
        /**
         * Transition_android_id (7708) directly follows the last Toolbar value (7707). Group
         * boundaries leave no gaps in the numbering.
         */
        public static final int Transition_android_id=7708;
        public static final int Transition_constraintSetEnd=7709;
        public static final int Transition_constraintSetStart=7710;
        public static final int Transition_duration=7711;
        public static final int Transition_interpolator=7712;
        public static final int Transition_staggered=7713;
        /**
         * These names are used exactly as spelled, including "Rage". A renamed field breaks every
         * reference to it, even though the numbers of its neighbours stay the same.
         */
        public static final int TwoLevelHeader_srlEnablePullToCloseTwoLevel=7714;
        public static final int TwoLevelHeader_srlEnableTwoLevel=7715;
        public static final int TwoLevelHeader_srlFloorDuration=7716;
        public static final int TwoLevelHeader_srlFloorRage=7717;
        public static final int TwoLevelHeader_srlMaxRage=7718;
        public static final int TwoLevelHeader_srlRefreshRage=7719;
        public static final int UnderlinedTextView_underlineColor=7720;
        public static final int UnderlinedTextView_underlineWidth=7721;
        public static final int Variant_constraints=7722;
        public static final int Variant_region_heightLessThan=7723;
        public static final int Variant_region_heightMoreThan=7724;
        public static final int Variant_region_widthLessThan=7725;
        public static final int Variant_region_widthMoreThan=7726;
        /**
         * The View group (7727 to 7731) comes before ViewBackgroundHelper (7732) because ordering
         * is by group name first. Sorting the full field names by character would put "ViewB..."
         * ahead of "View_...".
         */
        public static final int View_android_focusable=7727;
        public static final int View_android_theme=7728;
        public static final int View_paddingEnd=7729;
        public static final int View_paddingStart=7730;
        public static final int View_theme=7731;
        public static final int ViewBackgroundHelper_android_background=7732;
        public static final int ViewBackgroundHelper_backgroundTint=7733;
        public static final int ViewBackgroundHelper_backgroundTintMode=7734;
        public static final int ViewPager2_android_orientation=7735;
        public static final int ViewStubCompat_android_id=7736;
        public static final int ViewStubCompat_android_inflatedId=7737;
        public static final int ViewStubCompat_android_layout=7738;
        public static final int WaterMarkText_degree=7739;
        public static final int WaveSideBar_sidebar_lazy_respond=7740;
        public static final int WaveSideBar_sidebar_max_offset=7741;
        public static final int WaveSideBar_sidebar_position=7742;
        public static final int WaveSideBar_sidebar_text_alignment=7743;
        public static final int WaveSideBar_sidebar_text_color=7744;
        public static final int WaveSideBar_sidebar_text_size=7745;
        public static final int WaveSwipeHeader_wshAccentColor=7746;
        public static final int WaveSwipeHeader_wshPrimaryColor=7747;
        public static final int WaveSwipeHeader_wshShadowColor=7748;
        public static final int WaveSwipeHeader_wshShadowRadius=7749;
        /**
         * All XEditText attribute names share the "x_" prefix, so their order inside the group is
         * set by the text after it, from clearDrawable (7750) to togglePwdDrawableEnable (7757).
         */
        public static final int XEditText_x_clearDrawable=7750;
        public static final int XEditText_x_disableClear=7751;
        public static final int XEditText_x_disableEmoji=7752;
        public static final int XEditText_x_hidePwdDrawable=7753;
        public static final int XEditText_x_pattern=7754;
        public static final int XEditText_x_separator=7755;
        public static final int XEditText_x_showPwdDrawable=7756;
        public static final int XEditText_x_togglePwdDrawableEnable=7757;
        /**
         * Lowercase group names order after every uppercase one. That is why these entries follow
         * XEditText and continue the count at 7758 rather than starting a new range.
         */
        public static final int roundedimageview_border_inside_color=7758;
        public static final int roundedimageview_border_outside_color=7759;
        public static final int roundedimageview_border_thickness=7760;
        /**
         * Here the group name itself contains underscores ("ucrop_AspectRatioTextView"). A field's
         * group therefore cannot be recovered by splitting at the first underscore; only the full
         * name identifies it.
         */
        public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_title=7761;
        public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_x=7762;
        public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_y=7763;
        /**
         * The ucrop_UCropView group spans 7764 to 7776, which is 13 values. 7776 is the highest
         * number in this class, so any value appended after it would be 7777.
         */
        public static final int ucrop_UCropView_ucrop_aspect_ratio_x=7764;
        public static final int ucrop_UCropView_ucrop_aspect_ratio_y=7765;
        public static final int ucrop_UCropView_ucrop_circle_dimmed_layer=7766;
        public static final int ucrop_UCropView_ucrop_dimmed_color=7767;
        public static final int ucrop_UCropView_ucrop_frame_color=7768;
        public static final int ucrop_UCropView_ucrop_frame_stroke_size=7769;
        public static final int ucrop_UCropView_ucrop_grid_color=7770;
        public static final int ucrop_UCropView_ucrop_grid_column_count=7771;
        public static final int ucrop_UCropView_ucrop_grid_row_count=7772;
        public static final int ucrop_UCropView_ucrop_grid_stroke_size=7773;
        public static final int ucrop_UCropView_ucrop_show_frame=7774;
        public static final int ucrop_UCropView_ucrop_show_grid=7775;
        public static final int ucrop_UCropView_ucrop_show_oval_crop_frame=7776;

    }

    /**
     * Values in this class run from 5468 to 5669, which is 202 consecutive numbers. Unlike the
     * styleable class, fields are ordered by the whole name in character order rather than by
     * group first.
     */
    public static final class style {
        public static final int ActionBarDayStyle=5468;
        public static final int ActionBarDayTitleTextStyle=5469;
        public static final int ActionBarNightStyle=5470;
        public static final int AlertDialog_AppCompat=5471;
        public static final int AlertDialog_AppCompat_Light=5472;
        public static final int AlertDialog_SkinCompat=5473;
        /**
         * In character order "A" sorts before "_", so AnimationActivity (5474) precedes
         * Animation_AppCompat_Dialog (5475). Animations (5480) comes after both, because "s" sorts
         * after "_".
         */
        public static final int AnimationActivity=5474;
        public static final int Animation_AppCompat_Dialog=5475;
        public static final int Animation_AppCompat_DropDownUp=5476;
        public static final int Animation_AppCompat_Tooltip=5477;
        public static final int Animation_Design_BottomSheetDialog=5478;
        public static final int Animation_MaterialComponents_BottomSheetDialog=5479;
        public static final int Animations=5480;
        public static final int Animations_BottomPush=5481;
        public static final int Animations_PopDownMenu=5482;
        public static final int Animations_PopDownMenu_Center=5483;
        public static final int Animations_PopDownMenu_Left=5484;
        public static final int Animations_PopDownMenu_Reflect=5485;
        public static final int Animations_PopDownMenu_Right=5486;
        public static final int Animations_PopUpMenu=5487;
        public static final int Animations_PopUpMenu_Center=5488;
        public static final int Animations_PopUpMenu_Left=5489;
        public static final int Animations_PopUpMenu_Reflect=5490;
        public static final int Animations_PopUpMenu_Right=5491;
        public static final int AppTheme=5492;
        public static final int AppTheme_NoActionBar=5493;
        public static final int Base_AlertDialog_AppCompat=5494;
        public static final int Base_AlertDialog_AppCompat_Light=5495;
        public static final int Base_Animation_AppCompat_Dialog=5496;
        public static final int Base_Animation_AppCompat_DropDownUp=5497;
        public static final int Base_Animation_AppCompat_Tooltip=5498;
        public static final int Base_CardView=5499;
        public static final int Base_DialogWindowTitleBackground_AppCompat=5500;
        public static final int Base_DialogWindowTitle_AppCompat=5501;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Icon=5502;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Panel=5503;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Text=5504;
        public static final int Base_TextAppearance_AppCompat=5505;
        public static final int Base_TextAppearance_AppCompat_Body1=5506;
        public static final int Base_TextAppearance_AppCompat_Body2=5507;
        public static final int Base_TextAppearance_AppCompat_Button=5508;
        public static final int Base_TextAppearance_AppCompat_Caption=5509;
        public static final int Base_TextAppearance_AppCompat_Display1=5510;
        public static final int Base_TextAppearance_AppCompat_Display2=5511;
        public static final int Base_TextAppearance_AppCompat_Display3=5512;
        public static final int Base_TextAppearance_AppCompat_Display4=5513;
        public static final int Base_TextAppearance_AppCompat_Headline=5514;
        public static final int Base_TextAppearance_AppCompat_Inverse=5515;
        public static final int Base_TextAppearance_AppCompat_Large=5516;
        public static final int Base_TextAppearance_AppCompat_Large_Inverse=5517;
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large=5518;
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small=5519;
        public static final int Base_TextAppearance_AppCompat_Medium=5520;
        public static final int Base_TextAppearance_AppCompat_Medium_Inverse=5521;
        public static final int Base_TextAppearance_AppCompat_Menu=5522;
        public static final int Base_TextAppearance_AppCompat_SearchResult=5523;
        public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle=5524;
        public static final int Base_TextAppearance_AppCompat_SearchResult_Title=5525;
        public static final int Base_TextAppearance_AppCompat_Small=5526;
        public static final int Base_TextAppearance_AppCompat_Small_Inverse=5527;
        public static final int Base_TextAppearance_AppCompat_Subhead=5528;
        public static final int Base_TextAppearance_AppCompat_Subhead_Inverse=5529;
        public static final int Base_TextAppearance_AppCompat_Title=5530;
        public static final int Base_TextAppearance_AppCompat_Title_Inverse=5531;
        public static final int Base_TextAppearance_AppCompat_Tooltip=5532;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu=5533;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle=5534;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse=5535;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title=5536;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse=5537;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle=5538;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title=5539;
        public static final int Base_TextAppearance_AppCompat_Widget_Button=5540;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored=5541;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Colored=5542;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse=5543;
        public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem=5544;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header=5545;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large=5546;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small=5547;
        public static final int Base_TextAppearance_AppCompat_Widget_Switch=5548;
        public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem=5549;
        public static final int Base_TextAppearance_MaterialComponents_Badge=5550;
        public static final int Base_TextAppearance_MaterialComponents_Button=5551;
        public static final int Base_TextAppearance_MaterialComponents_Headline6=5552;
        public static final int Base_TextAppearance_MaterialComponents_Subtitle2=5553;
        public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item=5554;
        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle=5555;
        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title=5556;
        /**
         * Base_ThemeOverlay_* entries (5557 to 5566) come before Base_Theme_* entries (from 5567)
         * because "O" sorts before "_". The shared "Base_Theme" prefix does not keep them
         * together.
         */
        public static final int Base_ThemeOverlay_AppCompat=5557;
        public static final int Base_ThemeOverlay_AppCompat_ActionBar=5558;
        public static final int Base_ThemeOverlay_AppCompat_Dark=5559;
        public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar=5560;
        public static final int Base_ThemeOverlay_AppCompat_Dialog=5561;
        public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert=5562;
        public static final int Base_ThemeOverlay_AppCompat_Light=5563;
        public static final int Base_ThemeOverlay_MaterialComponents_Dialog=5564;
        public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert=5565;
        public static final int Base_ThemeOverlay_MaterialComponents_MaterialAlertDialog=5566;
        public static final int Base_Theme_AppCompat=5567;
        public static final int Base_Theme_AppCompat_CompactMenu=5568;
        public static final int Base_Theme_AppCompat_Dialog=5569;
        public static final int Base_Theme_AppCompat_DialogWhenLarge=5570;
        public static final int Base_Theme_AppCompat_Dialog_Alert=5571;
        public static final int Base_Theme_AppCompat_Dialog_FixedSize=5572;
        public static final int Base_Theme_AppCompat_Dialog_MinWidth=5573;
        public static final int Base_Theme_AppCompat_Light=5574;
        public static final int Base_Theme_AppCompat_Light_DarkActionBar=5575;
        public static final int Base_Theme_AppCompat_Light_Dialog=5576;
        public static final int Base_Theme_AppCompat_Light_DialogWhenLarge=5577;
        public static final int Base_Theme_AppCompat_Light_Dialog_Alert=5578;
        public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize=5579;
        public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth=5580;
        public static final int Base_Theme_MaterialComponents=5581;
        public static final int Base_Theme_MaterialComponents_Bridge=5582;
        public static final int Base_Theme_MaterialComponents_CompactMenu=5583;
        public static final int Base_Theme_MaterialComponents_Dialog=5584;
        public static final int Base_Theme_MaterialComponents_DialogWhenLarge=5585;
        public static final int Base_Theme_MaterialComponents_Dialog_Alert=5586;
        public static final int Base_Theme_MaterialComponents_Dialog_Bridge=5587;
        public static final int Base_Theme_MaterialComponents_Dialog_FixedSize=5588;
        public static final int Base_Theme_MaterialComponents_Dialog_MinWidth=5589;
        public static final int Base_Theme_MaterialComponents_Light=5590;
        public static final int Base_Theme_MaterialComponents_Light_Bridge=5591;
        public static final int Base_Theme_MaterialComponents_Light_DarkActionBar=5592;
        public static final int Base_Theme_MaterialComponents_Light_DarkActionBar_Bridge=5593;
        public static final int Base_Theme_MaterialComponents_Light_Dialog=5594;
        public static final int Base_Theme_MaterialComponents_Light_DialogWhenLarge=5595;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_Alert=5596;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_Bridge=5597;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_FixedSize=5598;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_MinWidth=5599;
        public static final int Base_Theme_NoActionBar=5600;
        /**
         * Version-numbered names are compared as text, not as numbers. So Base_V28_* (5630, 5631)
         * comes before Base_V7_* (from 5632), and Base_V11_* comes before Base_V12_*.
         */
        public static final int Base_V11_ThemeOverlay_AppCompat_Dialog=5601;
        public static final int Base_V11_Theme_AppCompat_Dialog=5602;
        public static final int Base_V11_Theme_AppCompat_Light_Dialog=5603;
        public static final int Base_V12_Widget_AppCompat_AutoCompleteTextView=5604;
        public static final int Base_V12_Widget_AppCompat_EditText=5605;
        public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog=5606;
        public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog_Alert=5607;
        public static final int Base_V14_ThemeOverlay_MaterialComponents_MaterialAlertDialog=5608;
        public static final int Base_V14_Theme_MaterialComponents=5609;
        public static final int Base_V14_Theme_MaterialComponents_Bridge=5610;
        public static final int Base_V14_Theme_MaterialComponents_Dialog=5611;
        public static final int Base_V14_Theme_MaterialComponents_Dialog_Bridge=5612;
        public static final int Base_V14_Theme_MaterialComponents_Light=5613;
        public static final int Base_V14_Theme_MaterialComponents_Light_Bridge=5614;
        public static final int Base_V14_Theme_MaterialComponents_Light_DarkActionBar_Bridge=5615;
        public static final int Base_V14_Theme_MaterialComponents_Light_Dialog=5616;
        public static final int Base_V14_Theme_MaterialComponents_Light_Dialog_Bridge=5617;
        public static final int Base_V21_ThemeOverlay_AppCompat_Dialog=5618;
        public static final int Base_V21_Theme_AppCompat=5619;
        public static final int Base_V21_Theme_AppCompat_Dialog=5620;
        public static final int Base_V21_Theme_AppCompat_Light=5621;
        public static final int Base_V21_Theme_AppCompat_Light_Dialog=5622;
        public static final int Base_V22_Theme_AppCompat=5623;
        public static final int Base_V22_Theme_AppCompat_Light=5624;
        public static final int Base_V23_Theme_AppCompat=5625;
        public static final int Base_V23_Theme_AppCompat_Light=5626;
        public static final int Base_V26_Theme_AppCompat=5627;
        public static final int Base_V26_Theme_AppCompat_Light=5628;
        public static final int Base_V26_Widget_AppCompat_Toolbar=5629;
        public static final int Base_V28_Theme_AppCompat=5630;
        public static final int Base_V28_Theme_AppCompat_Light=5631;
        public static final int Base_V7_ThemeOverlay_AppCompat_Dialog=5632;
        public static final int Base_V7_Theme_AppCompat=5633;
        public static final int Base_V7_Theme_AppCompat_Dialog=5634;
        public static final int Base_V7_Theme_AppCompat_Light=5635;
        public static final int Base_V7_Theme_AppCompat_Light_Dialog=5636;
        public static final int Base_V7_Widget_AppCompat_AutoCompleteTextView=5637;
        public static final int Base_V7_Widget_AppCompat_EditText=5638;
        public static final int Base_V7_Widget_AppCompat_Toolbar=5639;
        public static final int Base_Widget_AppCompat_ActionBar=5640;
        public static final int Base_Widget_AppCompat_ActionBar_Solid=5641;
        public static final int Base_Widget_AppCompat_ActionBar_TabBar=5642;
        public static final int Base_Widget_AppCompat_ActionBar_TabText=5643;
        public static final int Base_Widget_AppCompat_ActionBar_TabView=5644;
        public static final int Base_Widget_AppCompat_ActionButton=5645;
        public static final int Base_Widget_AppCompat_ActionButton_CloseMode=5646;
        public static final int Base_Widget_AppCompat_ActionButton_Overflow=5647;
        public static final int Base_Widget_AppCompat_ActionMode=5648;
        public static final int Base_Widget_AppCompat_ActivityChooserView=5649;
        public static final int Base_Widget_AppCompat_AutoCompleteTextView=5650;
        public static final int Base_Widget_AppCompat_Button=5651;
        /**
         * Base_Widget_AppCompat_ButtonBar (5652) sits between Button (5651) and Button_Borderless
         * (5654) because "B" sorts before "_". A new Button_* entry therefore lands after
         * ButtonBar_AlertDialog, not directly after Button.
         */
        public static final int Base_Widget_AppCompat_ButtonBar=5652;
        public static final int Base_Widget_AppCompat_ButtonBar_AlertDialog=5653;
        public static final int Base_Widget_AppCompat_Button_Borderless=5654;
        public static final int Base_Widget_AppCompat_Button_Borderless_Colored=5655;
        public static final int Base_Widget_AppCompat_Button_ButtonBar_AlertDialog=5656;
        public static final int Base_Widget_AppCompat_Button_Colored=5657;
        public static final int Base_Widget_AppCompat_Button_Small=5658;
        public static final int Base_Widget_AppCompat_CompoundButton_CheckBox=5659;
        public static final int Base_Widget_AppCompat_CompoundButton_RadioButton=5660;
        public static final int Base_Widget_AppCompat_CompoundButton_Switch=5661;
        public static final int Base_Widget_AppCompat_DrawerArrowToggle=5662;
        public static final int Base_Widget_AppCompat_DrawerArrowToggle_Common=5663;
        public static final int Base_Widget_AppCompat_DropDownItem_Spinner=5664;
        public static final int Base_Widget_AppCompat_EditText=5665;
        public static final int Base_Widget_AppCompat_ImageButton=5666;
        public static final int Base_Widget_AppCompat_Light_ActionBar=5667;
        public static final int Base_Widget_AppCompat_Light_ActionBar_Solid=5668;
        /**
         * This is the highest value in the class (5669). A field appended after it that keeps the
         * run would take 5670, still well below the 7667 where the styleable range starts.
         */
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabBar=5669;
    }
    
}
