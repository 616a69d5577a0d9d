package com.qd.eldanix;

/**
 * Holds nothing but int constants. Each is a static final primitive set from a literal, so it is a
 * compile-time constant and javac copies the number into every class that reads it. After changing
 * a value, recompile every user, or it keeps the old number. Being constant expressions, these
 * names may also appear in annotation arguments and switch case labels.
 */
public final class R2 {

    /**
     * The values run from 6303 to 6641 with no gaps and no repeats, giving 339 names for 339
     * numbers (6641 − 6303 + 1 = 339). A repeated value would make two names equal, and two equal
     * names used as case labels in one switch would not compile.
     */
    public static final class styleable {

        /**
         * This name is listed before the ActionBar_ group, but its value, 6332, comes after
         * ActionBar_titleTextStyle at 6331. Do not infer a constant's value from where it sits in
         * the list. Check the neighbours by number.
         */
        public static final int ActionBarLayout_android_layout_gravity = 6332;
        /**
         * The ActionBar_ group spans 6303 to 6331, which is 6331 − 6303 + 1 = 29 consecutive
         * values.
         */
        public static final int ActionBar_background = 6303;
        public static final int ActionBar_backgroundSplit = 6304;
        public static final int ActionBar_backgroundStacked = 6305;
        public static final int ActionBar_contentInsetEnd = 6306;
        public static final int ActionBar_contentInsetEndWithActions = 6307;
        public static final int ActionBar_contentInsetLeft = 6308;
        public static final int ActionBar_contentInsetRight = 6309;
        public static final int ActionBar_contentInsetStart = 6310;
        public static final int ActionBar_contentInsetStartWithNavigation = 6311;
        public static final int ActionBar_customNavigationLayout = 6312;
        public static final int ActionBar_displayOptions = 6313;
        public static final int ActionBar_divider = 6314;
        public static final int ActionBar_elevation = 6315;
        public static final int ActionBar_height = 6316;
        public static final int ActionBar_hideOnContentScroll = 6317;
        public static final int ActionBar_homeAsUpIndicator = 6318;
        public static final int ActionBar_homeLayout = 6319;
        public static final int ActionBar_icon = 6320;
        public static final int ActionBar_indeterminateProgressStyle = 6321;
        public static final int ActionBar_itemPadding = 6322;
        public static final int ActionBar_logo = 6323;
        public static final int ActionBar_navigationMode = 6324;
        public static final int ActionBar_popupTheme = 6325;
        public static final int ActionBar_progressBarPadding = 6326;
        public static final int ActionBar_progressBarStyle = 6327;
        public static final int ActionBar_subtitle = 6328;
        public static final int ActionBar_subtitleTextStyle = 6329;
        public static final int ActionBar_title = 6330;
        public static final int ActionBar_titleTextStyle = 6331;
        /**
         * The count resumes at 6333, one past ActionBarLayout_android_layout_gravity (6332), not
         * one past the line just above.
         */
        public static final int ActionMenuItemView_android_minWidth = 6333;
        public static final int ActionMode_background = 6334;
        public static final int ActionMode_backgroundSplit = 6335;
        public static final int ActionMode_closeItemLayout = 6336;
        public static final int ActionMode_height = 6337;
        public static final int ActionMode_subtitleTextStyle = 6338;
        public static final int ActionMode_titleTextStyle = 6339;
        public static final int ActivityChooserView_expandActivityOverflowButtonDrawable = 6340;
        public static final int ActivityChooserView_initialActivityCount = 6341;
        public static final int AlertDialog_android_layout = 6342;
        public static final int AlertDialog_buttonIconDimen = 6343;
        public static final int AlertDialog_buttonPanelSideLayout = 6344;
        public static final int AlertDialog_listItemLayout = 6345;
        public static final int AlertDialog_listLayout = 6346;
        public static final int AlertDialog_multiChoiceItemLayout = 6347;
        public static final int AlertDialog_showTitle = 6348;
        public static final int AlertDialog_singleChoiceItemLayout = 6349;
        public static final int AnimatedStateListDrawableCompat_android_constantSize = 6350;
        public static final int AnimatedStateListDrawableCompat_android_dither = 6351;
        public static final int AnimatedStateListDrawableCompat_android_enterFadeDuration = 6352;
        public static final int AnimatedStateListDrawableCompat_android_exitFadeDuration = 6353;
        public static final int AnimatedStateListDrawableCompat_android_variablePadding = 6354;
        public static final int AnimatedStateListDrawableCompat_android_visible = 6355;
        public static final int AnimatedStateListDrawableItem_android_drawable = 6356;
        public static final int AnimatedStateListDrawableItem_android_id = 6357;
        public static final int AnimatedStateListDrawableTransition_android_drawable = 6358;
        public static final int AnimatedStateListDrawableTransition_android_fromId = 6359;
        public static final int AnimatedStateListDrawableTransition_android_reversible = 6360;
        public static final int AnimatedStateListDrawableTransition_android_toId = 6361;
        public static final int AppBarLayout_android_background = 6362;
        public static final int AppBarLayout_android_keyboardNavigationCluster = 6363;
        public static final int AppBarLayout_android_touchscreenBlocksFocus = 6364;
        /**
         * AppBarLayout_elevation (6365), BottomAppBar_elevation (6549) and
         * BottomNavigationView_elevation (6557) share a suffix but not a value. The prefix is part
         * of each name's identity, so a lookup must use the full name.
         */
        public static final int AppBarLayout_elevation = 6365;
        public static final int AppBarLayout_expanded = 6366;
        public static final int AppBarLayout_liftOnScroll = 6367;
        public static final int AppBarLayout_liftOnScrollTargetViewId = 6368;
        public static final int AppBarLayout_statusBarForeground = 6369;
        /**
         * The AppBarLayoutStates_ entries take 6370 to 6373, between
         * AppBarLayout_statusBarForeground (6369) and the AppBarLayout_Layout_ pair. Their names
         * sort among the AppBarLayout_ constants, yet they form a separate prefix.
         */
        public static final int AppBarLayoutStates_state_collapsed = 6370;
        public static final int AppBarLayoutStates_state_collapsible = 6371;
        public static final int AppBarLayoutStates_state_liftable = 6372;
        public static final int AppBarLayoutStates_state_lifted = 6373;
        /**
         * The AppBarLayout_Layout_ pair continues at 6374 and 6375, right after the four
         * AppBarLayoutStates_ values.
         */
        public static final int AppBarLayout_Layout_layout_scrollFlags = 6374;
        public static final int AppBarLayout_Layout_layout_scrollInterpolator = 6375;
        public static final int AppCompatImageView_android_src = 6376;
        public static final int AppCompatImageView_srcCompat = 6377;
        public static final int AppCompatImageView_tint = 6378;
        public static final int AppCompatImageView_tintMode = 6379;
        public static final int AppCompatSeekBar_android_thumb = 6380;
        public static final int AppCompatSeekBar_tickMark = 6381;
        public static final int AppCompatSeekBar_tickMarkTint = 6382;
        public static final int AppCompatSeekBar_tickMarkTintMode = 6383;
        public static final int AppCompatTextHelper_android_drawableBottom = 6384;
        public static final int AppCompatTextHelper_android_drawableEnd = 6385;
        public static final int AppCompatTextHelper_android_drawableLeft = 6386;
        public static final int AppCompatTextHelper_android_drawableRight = 6387;
        public static final int AppCompatTextHelper_android_drawableStart = 6388;
        public static final int AppCompatTextHelper_android_drawableTop = 6389;
        public static final int AppCompatTextHelper_android_textAppearance = 6390;
        public static final int AppCompatTextView_android_textAppearance = 6391;
        public static final int AppCompatTextView_autoSizeMaxTextSize = 6392;
        public static final int AppCompatTextView_autoSizeMinTextSize = 6393;
        public static final int AppCompatTextView_autoSizePresetSizes = 6394;
        public static final int AppCompatTextView_autoSizeStepGranularity = 6395;
        public static final int AppCompatTextView_autoSizeTextType = 6396;
        public static final int AppCompatTextView_drawableBottomCompat = 6397;
        public static final int AppCompatTextView_drawableEndCompat = 6398;
        public static final int AppCompatTextView_drawableLeftCompat = 6399;
        public static final int AppCompatTextView_drawableRightCompat = 6400;
        public static final int AppCompatTextView_drawableStartCompat = 6401;
        public static final int AppCompatTextView_drawableTint = 6402;
        public static final int AppCompatTextView_drawableTintMode = 6403;
        public static final int AppCompatTextView_drawableTopCompat = 6404;
        public static final int AppCompatTextView_firstBaselineToTopHeight = 6405;
        public static final int AppCompatTextView_fontFamily = 6406;
        public static final int AppCompatTextView_fontVariationSettings = 6407;
        public static final int AppCompatTextView_lastBaselineToBottomHeight = 6408;
        public static final int AppCompatTextView_lineHeight = 6409;
        public static final int AppCompatTextView_textAllCaps = 6410;
        public static final int AppCompatTextView_textLocale = 6411;
        /**
         * AppCompatTheme_ is the largest group, running from 6412 through 6536, which is 125
         * values. AppCompatTheme_homeAsUpIndicator here (6481) and ActionBar_homeAsUpIndicator
         * (6318) are distinct constants despite the matching suffix.
         */
        public static final int AppCompatTheme_actionBarDivider = 6412;
        public static final int AppCompatTheme_actionBarItemBackground = 6413;
        public static final int AppCompatTheme_actionBarPopupTheme = 6414;
        public static final int AppCompatTheme_actionBarSize = 6415;
        public static final int AppCompatTheme_actionBarSplitStyle = 6416;
        public static final int AppCompatTheme_actionBarStyle = 6417;
        public static final int AppCompatTheme_actionBarTabBarStyle = 6418;
        public static final int AppCompatTheme_actionBarTabStyle = 6419;
        public static final int AppCompatTheme_actionBarTabTextStyle = 6420;
        public static final int AppCompatTheme_actionBarTheme = 6421;
        public static final int AppCompatTheme_actionBarWidgetTheme = 6422;
        public static final int AppCompatTheme_actionButtonStyle = 6423;
        public static final int AppCompatTheme_actionDropDownStyle = 6424;
        public static final int AppCompatTheme_actionMenuTextAppearance = 6425;
        public static final int AppCompatTheme_actionMenuTextColor = 6426;
        public static final int AppCompatTheme_actionModeBackground = 6427;
        public static final int AppCompatTheme_actionModeCloseButtonStyle = 6428;
        public static final int AppCompatTheme_actionModeCloseDrawable = 6429;
        public static final int AppCompatTheme_actionModeCopyDrawable = 6430;
        public static final int AppCompatTheme_actionModeCutDrawable = 6431;
        public static final int AppCompatTheme_actionModeFindDrawable = 6432;
        public static final int AppCompatTheme_actionModePasteDrawable = 6433;
        public static final int AppCompatTheme_actionModePopupWindowStyle = 6434;
        public static final int AppCompatTheme_actionModeSelectAllDrawable = 6435;
        public static final int AppCompatTheme_actionModeShareDrawable = 6436;
        public static final int AppCompatTheme_actionModeSplitBackground = 6437;
        public static final int AppCompatTheme_actionModeStyle = 6438;
        public static final int AppCompatTheme_actionModeWebSearchDrawable = 6439;
        public static final int AppCompatTheme_actionOverflowButtonStyle = 6440;
        public static final int AppCompatTheme_actionOverflowMenuStyle = 6441;
        public static final int AppCompatTheme_activityChooserViewStyle = 6442;
        public static final int AppCompatTheme_alertDialogButtonGroupStyle = 6443;
        public static final int AppCompatTheme_alertDialogCenterButtons = 6444;
        public static final int AppCompatTheme_alertDialogStyle = 6445;
        public static final int AppCompatTheme_alertDialogTheme = 6446;
        public static final int AppCompatTheme_android_windowAnimationStyle = 6447;
        public static final int AppCompatTheme_android_windowIsFloating = 6448;
        public static final int AppCompatTheme_autoCompleteTextViewStyle = 6449;
        public static final int AppCompatTheme_borderlessButtonStyle = 6450;
        public static final int AppCompatTheme_buttonBarButtonStyle = 6451;
        public static final int AppCompatTheme_buttonBarNegativeButtonStyle = 6452;
        public static final int AppCompatTheme_buttonBarNeutralButtonStyle = 6453;
        public static final int AppCompatTheme_buttonBarPositiveButtonStyle = 6454;
        public static final int AppCompatTheme_buttonBarStyle = 6455;
        public static final int AppCompatTheme_buttonStyle = 6456;
        public static final int AppCompatTheme_buttonStyleSmall = 6457;
        public static final int AppCompatTheme_checkboxStyle = 6458;
        public static final int AppCompatTheme_checkedTextViewStyle = 6459;
        public static final int AppCompatTheme_colorAccent = 6460;
        public static final int AppCompatTheme_colorBackgroundFloating = 6461;
        public static final int AppCompatTheme_colorButtonNormal = 6462;
        public static final int AppCompatTheme_colorControlActivated = 6463;
        public static final int AppCompatTheme_colorControlHighlight = 6464;
        public static final int AppCompatTheme_colorControlNormal = 6465;
        public static final int AppCompatTheme_colorError = 6466;
        public static final int AppCompatTheme_colorPrimary = 6467;
        public static final int AppCompatTheme_colorPrimaryDark = 6468;
        public static final int AppCompatTheme_colorSwitchThumbNormal = 6469;
        public static final int AppCompatTheme_controlBackground = 6470;
        public static final int AppCompatTheme_dialogCornerRadius = 6471;
        public static final int AppCompatTheme_dialogPreferredPadding = 6472;
        public static final int AppCompatTheme_dialogTheme = 6473;
        public static final int AppCompatTheme_dividerHorizontal = 6474;
        public static final int AppCompatTheme_dividerVertical = 6475;
        public static final int AppCompatTheme_dropDownListViewStyle = 6476;
        public static final int AppCompatTheme_dropdownListPreferredItemHeight = 6477;
        public static final int AppCompatTheme_editTextBackground = 6478;
        public static final int AppCompatTheme_editTextColor = 6479;
        public static final int AppCompatTheme_editTextStyle = 6480;
        public static final int AppCompatTheme_homeAsUpIndicator = 6481;
        public static final int AppCompatTheme_imageButtonStyle = 6482;
        public static final int AppCompatTheme_listChoiceBackgroundIndicator = 6483;
        public static final int AppCompatTheme_listChoiceIndicatorMultipleAnimated = 6484;
        public static final int AppCompatTheme_listChoiceIndicatorSingleAnimated = 6485;
        public static final int AppCompatTheme_listDividerAlertDialog = 6486;
        public static final int AppCompatTheme_listMenuViewStyle = 6487;
        public static final int AppCompatTheme_listPopupWindowStyle = 6488;
        public static final int AppCompatTheme_listPreferredItemHeight = 6489;
        public static final int AppCompatTheme_listPreferredItemHeightLarge = 6490;
        public static final int AppCompatTheme_listPreferredItemHeightSmall = 6491;
        public static final int AppCompatTheme_listPreferredItemPaddingEnd = 6492;
        public static final int AppCompatTheme_listPreferredItemPaddingLeft = 6493;
        public static final int AppCompatTheme_listPreferredItemPaddingRight = 6494;
        public static final int AppCompatTheme_listPreferredItemPaddingStart = 6495;
        public static final int AppCompatTheme_panelBackground = 6496;
        public static final int AppCompatTheme_panelMenuListTheme = 6497;
        public static final int AppCompatTheme_panelMenuListWidth = 6498;
        public static final int AppCompatTheme_popupMenuStyle = 6499;
        public static final int AppCompatTheme_popupWindowStyle = 6500;
        public static final int AppCompatTheme_radioButtonStyle = 6501;
        public static final int AppCompatTheme_ratingBarStyle = 6502;
        public static final int AppCompatTheme_ratingBarStyleIndicator = 6503;
        public static final int AppCompatTheme_ratingBarStyleSmall = 6504;
        public static final int AppCompatTheme_searchViewStyle = 6505;
        public static final int AppCompatTheme_seekBarStyle = 6506;
        public static final int AppCompatTheme_selectableItemBackground = 6507;
        public static final int AppCompatTheme_selectableItemBackgroundBorderless = 6508;
        public static final int AppCompatTheme_spinnerDropDownItemStyle = 6509;
        public static final int AppCompatTheme_spinnerStyle = 6510;
        public static final int AppCompatTheme_switchStyle = 6511;
        public static final int AppCompatTheme_textAppearanceLargePopupMenu = 6512;
        public static final int AppCompatTheme_textAppearanceListItem = 6513;
        public static final int AppCompatTheme_textAppearanceListItemSecondary = 6514;
        public static final int AppCompatTheme_textAppearanceListItemSmall = 6515;
        public static final int AppCompatTheme_textAppearancePopupMenuHeader = 6516;
        public static final int AppCompatTheme_textAppearanceSearchResultSubtitle = 6517;
        public static final int AppCompatTheme_textAppearanceSearchResultTitle = 6518;
        public static final int AppCompatTheme_textAppearanceSmallPopupMenu = 6519;
        public static final int AppCompatTheme_textColorAlertDialogListItem = 6520;
        public static final int AppCompatTheme_textColorSearchUrl = 6521;
        public static final int AppCompatTheme_toolbarNavigationButtonStyle = 6522;
        public static final int AppCompatTheme_toolbarStyle = 6523;
        public static final int AppCompatTheme_tooltipForegroundColor = 6524;
        public static final int AppCompatTheme_tooltipFrameBackground = 6525;
        public static final int AppCompatTheme_viewInflaterClass = 6526;
        public static final int AppCompatTheme_windowActionBar = 6527;
        public static final int AppCompatTheme_windowActionBarOverlay = 6528;
        public static final int AppCompatTheme_windowActionModeOverlay = 6529;
        public static final int AppCompatTheme_windowFixedHeightMajor = 6530;
        public static final int AppCompatTheme_windowFixedHeightMinor = 6531;
        public static final int AppCompatTheme_windowFixedWidthMajor = 6532;
        public static final int AppCompatTheme_windowFixedWidthMinor = 6533;
        public static final int AppCompatTheme_windowMinWidthMajor = 6534;
        public static final int AppCompatTheme_windowMinWidthMinor = 6535;
        public static final int AppCompatTheme_windowNoTitle = 6536;
        /**
         * The Badge_ group holds five values, 6537 to 6541, directly after the last
         * AppCompatTheme_ entry at 6536.
         */
        public static final int Badge_backgroundColor = 6537;
        public static final int Badge_badgeGravity = 6538;
        public static final int Badge_badgeTextColor = 6539;
        public static final int Badge_maxCharacterCount = 6540;
        public static final int Badge_number = 6541;
        /**
         * BallPulseFooter_ (6542 to 6544) and BezierRadarHeader_ (6545 to 6547) each hold three
         * values. Their names share srl-prefixed suffixes, but the numbers differ.
         */
        public static final int BallPulseFooter_srlAnimatingColor = 6542;
        public static final int BallPulseFooter_srlClassicsSpinnerStyle = 6543;
        public static final int BallPulseFooter_srlNormalColor = 6544;
        public static final int BezierRadarHeader_srlAccentColor = 6545;
        public static final int BezierRadarHeader_srlEnableHorizontalDrag = 6546;
        public static final int BezierRadarHeader_srlPrimaryColor = 6547;
        public static final int BottomAppBar_backgroundTint = 6548;
        public static final int BottomAppBar_elevation = 6549;
        public static final int BottomAppBar_fabAlignmentMode = 6550;
        public static final int BottomAppBar_fabAnimationMode = 6551;
        public static final int BottomAppBar_fabCradleMargin = 6552;
        public static final int BottomAppBar_fabCradleRoundedCornerRadius = 6553;
        public static final int BottomAppBar_fabCradleVerticalOffset = 6554;
        public static final int BottomAppBar_hideOnScroll = 6555;
        public static final int BottomNavigationView_backgroundTint = 6556;
        public static final int BottomNavigationView_elevation = 6557;
        public static final int BottomNavigationView_itemBackground = 6558;
        public static final int BottomNavigationView_itemHorizontalTranslationEnabled = 6559;
        public static final int BottomNavigationView_itemIconSize = 6560;
        public static final int BottomNavigationView_itemIconTint = 6561;
        public static final int BottomNavigationView_itemRippleColor = 6562;
        public static final int BottomNavigationView_itemTextAppearanceActive = 6563;
        public static final int BottomNavigationView_itemTextAppearanceInactive = 6564;
        public static final int BottomNavigationView_itemTextColor = 6565;
        public static final int BottomNavigationView_labelVisibilityMode = 6566;
        public static final int BottomNavigationView_menu = 6567;
        /**
         * BottomSheetBehavior_Layout_ runs from 6568 to 6578, eleven values, with one name mixing
         * an android_ suffix in among the rest.
         */
        public static final int BottomSheetBehavior_Layout_android_elevation = 6568;
        public static final int BottomSheetBehavior_Layout_backgroundTint = 6569;
        public static final int BottomSheetBehavior_Layout_behavior_expandedOffset = 6570;
        public static final int BottomSheetBehavior_Layout_behavior_fitToContents = 6571;
        public static final int BottomSheetBehavior_Layout_behavior_halfExpandedRatio = 6572;
        public static final int BottomSheetBehavior_Layout_behavior_hideable = 6573;
        public static final int BottomSheetBehavior_Layout_behavior_peekHeight = 6574;
        public static final int BottomSheetBehavior_Layout_behavior_saveFlags = 6575;
        public static final int BottomSheetBehavior_Layout_behavior_skipCollapsed = 6576;
        public static final int BottomSheetBehavior_Layout_shapeAppearance = 6577;
        public static final int BottomSheetBehavior_Layout_shapeAppearanceOverlay = 6578;
        public static final int ButtonBarLayout_allowStacking = 6579;
        /**
         * CalendarLayout_ holds four values, 6580 to 6583, just before the CalendarView_ group.
         */
        public static final int CalendarLayout_calendar_content_view_id = 6580;
        public static final int CalendarLayout_calendar_show_mode = 6581;
        public static final int CalendarLayout_default_status = 6582;
        public static final int CalendarLayout_gesture_mode = 6583;
        /**
         * CalendarView_ spans 6584 to 6641, which is 58 values. It ends on the highest value in
         * the class.
         */
        public static final int CalendarView_calendar_height = 6584;
        public static final int CalendarView_calendar_match_parent = 6585;
        public static final int CalendarView_calendar_padding = 6586;
        public static final int CalendarView_current_day_lunar_text_color = 6587;
        public static final int CalendarView_current_day_text_color = 6588;
        public static final int CalendarView_current_month_lunar_text_color = 6589;
        public static final int CalendarView_current_month_text_color = 6590;
        public static final int CalendarView_day_text_size = 6591;
        public static final int CalendarView_lunar_text_size = 6592;
        public static final int CalendarView_max_multi_select_size = 6593;
        public static final int CalendarView_max_select_range = 6594;
        public static final int CalendarView_max_year = 6595;
        public static final int CalendarView_max_year_day = 6596;
        public static final int CalendarView_max_year_month = 6597;
        public static final int CalendarView_min_select_range = 6598;
        public static final int CalendarView_min_year = 6599;
        public static final int CalendarView_min_year_day = 6600;
        public static final int CalendarView_min_year_month = 6601;
        public static final int CalendarView_month_view = 6602;
        public static final int CalendarView_month_view_auto_select_day = 6603;
        public static final int CalendarView_month_view_scrollable = 6604;
        public static final int CalendarView_month_view_show_mode = 6605;
        public static final int CalendarView_other_month_lunar_text_color = 6606;
        public static final int CalendarView_other_month_text_color = 6607;
        public static final int CalendarView_scheme_lunar_text_color = 6608;
        public static final int CalendarView_scheme_month_text_color = 6609;
        public static final int CalendarView_scheme_text = 6610;
        public static final int CalendarView_scheme_text_color = 6611;
        public static final int CalendarView_scheme_theme_color = 6612;
        public static final int CalendarView_select_mode = 6613;
        public static final int CalendarView_selected_lunar_text_color = 6614;
        public static final int CalendarView_selected_text_color = 6615;
        public static final int CalendarView_selected_theme_color = 6616;
        public static final int CalendarView_week_background = 6617;
        public static final int CalendarView_week_bar_height = 6618;
        public static final int CalendarView_week_bar_view = 6619;
        public static final int CalendarView_week_line_background = 6620;
        public static final int CalendarView_week_line_margin = 6621;
        public static final int CalendarView_week_start_with = 6622;
        public static final int CalendarView_week_text_color = 6623;
        public static final int CalendarView_week_text_size = 6624;
        public static final int CalendarView_week_view = 6625;
        public static final int CalendarView_week_view_scrollable = 6626;
        public static final int CalendarView_year_view = 6627;
        public static final int CalendarView_year_view_background = 6628;
        public static final int CalendarView_year_view_current_day_text_color = 6629;
        public static final int CalendarView_year_view_day_text_color = 6630;
        public static final int CalendarView_year_view_day_text_size = 6631;
        public static final int CalendarView_year_view_month_height = 6632;
        public static final int CalendarView_year_view_month_margin_bottom = 6633;
        public static final int CalendarView_year_view_month_margin_top = 6634;
        public static final int CalendarView_year_view_month_text_color = 6635;
        public static final int CalendarView_year_view_month_text_size = 6636;
        public static final int CalendarView_year_view_padding = 6637;
        public static final int CalendarView_year_view_scheme_color = 6638;
        public static final int CalendarView_year_view_scrollable = 6639;
        public static final int CalendarView_year_view_select_text_color = 6640;
        public static final int CalendarView_year_view_week_height = 6641;
    }
}
