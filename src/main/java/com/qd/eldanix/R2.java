/*
 * Declares only int constants, grouped into twelve public static final nested classes named
 * styleable, style, string, layout, menu, plurals, attr, bool, color, anim, array and id, so
 * callers write a name such as R2.layout.main or R2.id.photo instead of a bare number. There are
 * no methods, arrays or mutable fields. Every field is public static final int with a literal,
 * which makes it a constant variable that javac copies into each class that reads it. The classes
 * hold disjoint value ranges that rise with the class name, from anim at 1 to styleable at 7776,
 * so a value from one class never appears in another.
 */
package com.qd.eldanix;

/**
 * final stops subclassing. No constructor is declared, so Java supplies a public no-argument one,
 * but an instance would hold nothing because every member is a static nested class. Values are
 * inlined at compile time, so a changed number reaches a caller only after that caller is compiled
 * again. The same property lets any of these fields appear as a switch case label or an annotation
 * argument.
 */
public final class R2 {

    /**
     * Holds only scalar ints, no int[] fields. Its blocks chain without a gap from 6303 to 7776,
     * the highest value in the file, one past style's last value 6302. The numbering matches
     * sorting by group name first and attribute second, with a group name that is a prefix of
     * another sorting before it. A few entries are declared away from their value slot, so the
     * last line of a block is not always its largest value.
     */
    public static final class styleable {

        /**
         * Declared first, yet 6332 sits right after ActionBar_titleTextStyle (6331): group
         * ActionBar sorts before ActionBarLayout, so all 29 ActionBar_ values come first. Moving
         * these lines changes nothing for callers, because only the numbers are compiled in.
         * Inserting a new value in the middle, however, would shift every later number away from
         * what existing callers already hold.
         */
        public static final int ActionBarLayout_android_layout_gravity = 6332;
        /**
         * The ActionBar_ block has 29 attributes from 6303 to 6331, one apart, in character order
         * of the suffix. A value minus 6303 therefore gives the suffix's zero-based position:
         * ActionBar_elevation is 6315, so elevation is the thirteenth suffix in that order.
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
         * 6333 resumes the count after the 6332 held by ActionBarLayout_android_layout_gravity, so
         * ActionMenuItemView_ follows the whole ActionBar family in value order.
         */
        public static final int ActionMenuItemView_android_minWidth = 6333;
        /**
         * ActionMode_ takes six values, 6334 to 6339. Its background, height and text-style
         * suffixes repeat ActionBar_ names but not their values: ActionMode_height is 6337, while
         * ActionBar_height is 6316.
         */
        public static final int ActionMode_background = 6334;
        public static final int ActionMode_backgroundSplit = 6335;
        public static final int ActionMode_closeItemLayout = 6336;
        public static final int ActionMode_height = 6337;
        public static final int ActionMode_subtitleTextStyle = 6338;
        public static final int ActionMode_titleTextStyle = 6339;
        /**
         * Two values, 6340 and 6341, which leaves 6342 as the first AlertDialog_ value.
         */
        public static final int ActivityChooserView_expandActivityOverflowButtonDrawable = 6340;
        public static final int ActivityChooserView_initialActivityCount = 6341;
        /**
         * AlertDialog_ spans 6342 to 6349, eight attributes. android_layout is numbered first
         * because "an" sorts before "bu". android_-prefixed suffixes therefore take their place by
         * plain character order rather than heading the group.
         */
        public static final int AlertDialog_android_layout = 6342;
        public static final int AlertDialog_buttonIconDimen = 6343;
        public static final int AlertDialog_buttonPanelSideLayout = 6344;
        public static final int AlertDialog_listItemLayout = 6345;
        public static final int AlertDialog_listLayout = 6346;
        public static final int AlertDialog_multiChoiceItemLayout = 6347;
        public static final int AlertDialog_showTitle = 6348;
        public static final int AlertDialog_singleChoiceItemLayout = 6349;
        /**
         * Three AnimatedStateListDrawable groups run back to back: Compat from 6350 to 6355, Item
         * at 6356–6357 and Transition from 6358 to 6361. 'C' sorts before 'I', and 'I' before 'T'.
         * Item and Transition each have their own android_drawable, at 6356 and 6358.
         */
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
        /**
         * The values run AppBarLayout_ from 6362 to 6369, AppBarLayoutStates_ from 6370 to 6373,
         * then AppBarLayout_Layout_ at 6374–6375. This is group-name order: AppBarLayout is a
         * prefix of AppBarLayoutStates, and 'S' sorts before '_'. Here the declarations follow the
         * same order as the values.
         */
        public static final int AppBarLayout_android_background = 6362;
        public static final int AppBarLayout_android_keyboardNavigationCluster = 6363;
        public static final int AppBarLayout_android_touchscreenBlocksFocus = 6364;
        public static final int AppBarLayout_elevation = 6365;
        public static final int AppBarLayout_expanded = 6366;
        public static final int AppBarLayout_liftOnScroll = 6367;
        public static final int AppBarLayout_liftOnScrollTargetViewId = 6368;
        public static final int AppBarLayout_statusBarForeground = 6369;
        public static final int AppBarLayoutStates_state_collapsed = 6370;
        public static final int AppBarLayoutStates_state_collapsible = 6371;
        public static final int AppBarLayoutStates_state_liftable = 6372;
        public static final int AppBarLayoutStates_state_lifted = 6373;
        public static final int AppBarLayout_Layout_layout_scrollFlags = 6374;
        public static final int AppBarLayout_Layout_layout_scrollInterpolator = 6375;
        /**
         * AppCompatImageView_ has four values, 6376 to 6379, and AppCompatSeekBar_ has four, 6380
         * to 6383. ImageView comes first because 'I' precedes 'S'.
         */
        public static final int AppCompatImageView_android_src = 6376;
        public static final int AppCompatImageView_srcCompat = 6377;
        public static final int AppCompatImageView_tint = 6378;
        public static final int AppCompatImageView_tintMode = 6379;
        public static final int AppCompatSeekBar_android_thumb = 6380;
        public static final int AppCompatSeekBar_tickMark = 6381;
        public static final int AppCompatSeekBar_tickMarkTint = 6382;
        public static final int AppCompatSeekBar_tickMarkTintMode = 6383;
        /**
         * AppCompatTextHelper_ holds seven values, 6384 to 6390: six android_drawable sides in
         * suffix order (Bottom, End, Left, Right, Start, Top) plus android_textAppearance.
         * SkinCompatTextHelper_ repeats the same seven suffixes at 7465–7471. The same attribute
         * name therefore has a different int per group, for example android_drawableBottom is 6384
         * here and 7465 there.
         */
        public static final int AppCompatTextHelper_android_drawableBottom = 6384;
        public static final int AppCompatTextHelper_android_drawableEnd = 6385;
        public static final int AppCompatTextHelper_android_drawableLeft = 6386;
        public static final int AppCompatTextHelper_android_drawableRight = 6387;
        public static final int AppCompatTextHelper_android_drawableStart = 6388;
        public static final int AppCompatTextHelper_android_drawableTop = 6389;
        public static final int AppCompatTextHelper_android_textAppearance = 6390;
        /**
         * AppCompatTextView_ runs 21 values, from 6391 to 6411. Its android_textAppearance (6391)
         * directly follows the helper's android_textAppearance (6390). They share a suffix but are
         * separate fields, so code that reads one group's attributes must use that group's
         * constant.
         */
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
         * AppCompatTheme_ is the largest block in the class, with 125 values from 6412 to 6536.
         * Its two android_ entries, android_windowAnimationStyle (6447) and
         * android_windowIsFloating (6448), fall between alertDialogTheme (6446) and
         * autoCompleteTextViewStyle (6449), since "an" sorts after "al" and before "au".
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
        /**
         * colorPrimary appears three times with three ints: AppCompatTheme_colorPrimary is 6467
         * here, MaterialComponentsTheme_colorPrimary is 0x1c43 (7235), and the color class's
         * colorPrimary is 1336. A shared suffix never implies a shared value.
         */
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
        /**
         * The ten window attributes, windowActionBar through windowNoTitle, take 6527 to 6536 and
         * close the block. attr has the same ten names at 1205–1214 in the same order.
         */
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
         * Badge_ has five values, 6537 to 6541. BallPulseFooter_ (6542–6544) and
         * BezierRadarHeader_ (6545–6547) follow. Badge sorts before Ball because 'd' precedes 'l',
         * and Ball before Bezier because 'a' precedes 'e'.
         */
        public static final int Badge_backgroundColor = 6537;
        public static final int Badge_badgeGravity = 6538;
        public static final int Badge_badgeTextColor = 6539;
        public static final int Badge_maxCharacterCount = 6540;
        public static final int Badge_number = 6541;
        public static final int BallPulseFooter_srlAnimatingColor = 6542;
        public static final int BallPulseFooter_srlClassicsSpinnerStyle = 6543;
        public static final int BallPulseFooter_srlNormalColor = 6544;
        public static final int BezierRadarHeader_srlAccentColor = 6545;
        public static final int BezierRadarHeader_srlEnableHorizontalDrag = 6546;
        public static final int BezierRadarHeader_srlPrimaryColor = 6547;
        /**
         * BottomAppBar_ (6548–6555) and BottomNavigationView_ (6556–6567, twelve values) both
         * begin with backgroundTint and elevation, at 6548/6549 and at 6556/6557. The suffixes are
         * the same, but the ints are separate.
         */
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
         * BottomSheetBehavior_Layout_ takes eleven values, 6568 to 6578, ending with the two
         * shapeAppearance entries. ButtonBarLayout_allowStacking below is the single value 6579.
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
         * CalendarLayout_ (6580–6583) comes before CalendarView_ because 'L' sorts before 'V'.
         * Snake_case suffixes follow the same character rule: calendar_content_view_id (6580)
         * precedes calendar_show_mode (6581).
         */
        public static final int CalendarLayout_calendar_content_view_id = 6580;
        public static final int CalendarLayout_calendar_show_mode = 6581;
        public static final int CalendarLayout_default_status = 6582;
        public static final int CalendarLayout_gesture_mode = 6583;
        /**
         * CalendarView_ holds 60 values, 6584 to 6643, and continues past the blank lines below
         * without a break. Its week_ and year_view_ attributes also exist as bare names in attr.
         * week_background is 1195 there and 6617 here, a difference of 5422. year_view is 1230
         * there and 6627 here, a difference of 5397. No fixed offset links attr values to
         * styleable values.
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



          /**
           * 6642 follows the 6641 declared before the blank run. Blank lines and the deeper
           * indentation that starts here have no effect on any value. These two year_view_week
           * entries close CalendarView_ at 6643.
           */
          public static final int CalendarView_year_view_week_text_color = 6642;
          public static final int CalendarView_year_view_week_text_size = 6643;
          /**
           * CameraView_ has five values, 6644 to 6648. CardView_ follows from 6649 because 'm' in
           * Camera precedes 'r' in Card.
           */
          public static final int CameraView_captureMode = 6644;
          public static final int CameraView_flash = 6645;
          public static final int CameraView_lensFacing = 6646;
          public static final int CameraView_pinchToZoomEnabled = 6647;
          public static final int CameraView_scaleType = 6648;
          /**
           * CardView_ has thirteen values. android_minHeight (6649) and android_minWidth (6650)
           * lead, and contentPadding with its four sides closes the group at 6657–6661, with the
           * bare name first.
           */
          public static final int CardView_android_minHeight = 6649;
          public static final int CardView_android_minWidth = 6650;
          public static final int CardView_cardBackgroundColor = 6651;
          public static final int CardView_cardCornerRadius = 6652;
          public static final int CardView_cardElevation = 6653;
          public static final int CardView_cardMaxElevation = 6654;
          public static final int CardView_cardPreventCornerOverlap = 6655;
          public static final int CardView_cardUseCompatPadding = 6656;
          public static final int CardView_contentPadding = 6657;
          public static final int CardView_contentPaddingBottom = 6658;
          public static final int CardView_contentPaddingLeft = 6659;
          public static final int CardView_contentPaddingRight = 6660;
          public static final int CardView_contentPaddingTop = 6661;
          /**
           * Chip_ has 40 values, 6662 to 6701. ChipGroup_ comes after it at 6702–6707 because the
           * group name Chip is a prefix of ChipGroup. Both blocks are declared in value order.
           */
          public static final int Chip_android_checkable = 6662;
          public static final int Chip_android_ellipsize = 6663;
          public static final int Chip_android_maxWidth = 6664;
          public static final int Chip_android_text = 6665;
          public static final int Chip_android_textAppearance = 6666;
          public static final int Chip_android_textColor = 6667;
          public static final int Chip_checkedIcon = 6668;
          public static final int Chip_checkedIconEnabled = 6669;
          public static final int Chip_checkedIconVisible = 6670;
          public static final int Chip_chipBackgroundColor = 6671;
          public static final int Chip_chipCornerRadius = 6672;
          public static final int Chip_chipEndPadding = 6673;
          public static final int Chip_chipIcon = 6674;
          public static final int Chip_chipIconEnabled = 6675;
          public static final int Chip_chipIconSize = 6676;
          public static final int Chip_chipIconTint = 6677;
          public static final int Chip_chipIconVisible = 6678;
          public static final int Chip_chipMinHeight = 6679;
          public static final int Chip_chipMinTouchTargetSize = 6680;
          public static final int Chip_chipStartPadding = 6681;
          public static final int Chip_chipStrokeColor = 6682;
          public static final int Chip_chipStrokeWidth = 6683;
          public static final int Chip_chipSurfaceColor = 6684;
          public static final int Chip_closeIcon = 6685;
          public static final int Chip_closeIconEnabled = 6686;
          public static final int Chip_closeIconEndPadding = 6687;
          public static final int Chip_closeIconSize = 6688;
          public static final int Chip_closeIconStartPadding = 6689;
          public static final int Chip_closeIconTint = 6690;
          public static final int Chip_closeIconVisible = 6691;
          public static final int Chip_ensureMinTouchTargetSize = 6692;
          public static final int Chip_hideMotionSpec = 6693;
          public static final int Chip_iconEndPadding = 6694;
          public static final int Chip_iconStartPadding = 6695;
          public static final int Chip_rippleColor = 6696;
          public static final int Chip_shapeAppearance = 6697;
          public static final int Chip_shapeAppearanceOverlay = 6698;
          public static final int Chip_showMotionSpec = 6699;
          public static final int Chip_textEndPadding = 6700;
          public static final int Chip_textStartPadding = 6701;
          public static final int ChipGroup_checkedChip = 6702;
          public static final int ChipGroup_chipSpacing = 6703;
          public static final int ChipGroup_chipSpacingHorizontal = 6704;
          public static final int ChipGroup_chipSpacingVertical = 6705;
          public static final int ChipGroup_singleLine = 6706;
          public static final int ChipGroup_singleSelection = 6707;
          /**
           * CircleImageView_ (6708–6714) holds border_color (6708) and civ_border_color (6710),
           * and also border_width (6709) and civ_border_width (6712). These are four distinct
           * fields with distinct values, so neither name in a pair stands in for the other.
           */
          public static final int CircleImageView_border_color = 6708;
          public static final int CircleImageView_border_width = 6709;
          public static final int CircleImageView_civ_border_color = 6710;
          public static final int CircleImageView_civ_border_overlay = 6711;
          public static final int CircleImageView_civ_border_width = 6712;
          public static final int CircleImageView_civ_circle_background_color = 6713;
          public static final int CircleImageView_civ_fill_color = 6714;
          /**
           * ClassicsFooter_ (18 values, 6715–6732) and ClassicsHeader_ (22 values, 6733–6754)
           * share seventeen suffixes. Only the footer has srlTextNothing (6728). Only the header
           * has srlEnableLastTime, srlTextSecondary, srlTextSizeTime, srlTextTimeMarginTop and
           * srlTextUpdate. srlAccentColor alone has four values in this class: 6545, 6715, 6733
           * and 7482.
           */
          public static final int ClassicsFooter_srlAccentColor = 6715;
          public static final int ClassicsFooter_srlClassicsSpinnerStyle = 6716;
          public static final int ClassicsFooter_srlDrawableArrow = 6717;
          public static final int ClassicsFooter_srlDrawableArrowSize = 6718;
          public static final int ClassicsFooter_srlDrawableMarginRight = 6719;
          public static final int ClassicsFooter_srlDrawableProgress = 6720;
          public static final int ClassicsFooter_srlDrawableProgressSize = 6721;
          public static final int ClassicsFooter_srlDrawableSize = 6722;
          public static final int ClassicsFooter_srlFinishDuration = 6723;
          public static final int ClassicsFooter_srlPrimaryColor = 6724;
          public static final int ClassicsFooter_srlTextFailed = 6725;
          public static final int ClassicsFooter_srlTextFinish = 6726;
          public static final int ClassicsFooter_srlTextLoading = 6727;
          public static final int ClassicsFooter_srlTextNothing = 6728;
          public static final int ClassicsFooter_srlTextPulling = 6729;
          public static final int ClassicsFooter_srlTextRefreshing = 6730;
          public static final int ClassicsFooter_srlTextRelease = 6731;
          public static final int ClassicsFooter_srlTextSizeTitle = 6732;
          public static final int ClassicsHeader_srlAccentColor = 6733;
          public static final int ClassicsHeader_srlClassicsSpinnerStyle = 6734;
          public static final int ClassicsHeader_srlDrawableArrow = 6735;
          public static final int ClassicsHeader_srlDrawableArrowSize = 6736;
          public static final int ClassicsHeader_srlDrawableMarginRight = 6737;
          public static final int ClassicsHeader_srlDrawableProgress = 6738;
          public static final int ClassicsHeader_srlDrawableProgressSize = 6739;
          public static final int ClassicsHeader_srlDrawableSize = 6740;
          public static final int ClassicsHeader_srlEnableLastTime = 6741;
          public static final int ClassicsHeader_srlFinishDuration = 6742;
          public static final int ClassicsHeader_srlPrimaryColor = 6743;
          public static final int ClassicsHeader_srlTextFailed = 6744;
          public static final int ClassicsHeader_srlTextFinish = 6745;
          public static final int ClassicsHeader_srlTextLoading = 6746;
          public static final int ClassicsHeader_srlTextPulling = 6747;
          public static final int ClassicsHeader_srlTextRefreshing = 6748;
          public static final int ClassicsHeader_srlTextRelease = 6749;
          public static final int ClassicsHeader_srlTextSecondary = 6750;
          public static final int ClassicsHeader_srlTextSizeTime = 6751;
          public static final int ClassicsHeader_srlTextSizeTitle = 6752;
          public static final int ClassicsHeader_srlTextTimeMarginTop = 6753;
          public static final int ClassicsHeader_srlTextUpdate = 6754;
          /**
           * CollapsingToolbarLayout_ has sixteen values, 6755 to 6770, and its _Layout_ group
           * follows at 6771–6772. expandedTitleMargin (6759) precedes its Bottom, End, Start and
           * Top variants (6760–6763) because a name that is a prefix of another sorts first.
           */
          public static final int CollapsingToolbarLayout_collapsedTitleGravity = 6755;
          public static final int CollapsingToolbarLayout_collapsedTitleTextAppearance = 6756;
          public static final int CollapsingToolbarLayout_contentScrim = 6757;
          public static final int CollapsingToolbarLayout_expandedTitleGravity = 6758;
          public static final int CollapsingToolbarLayout_expandedTitleMargin = 6759;
          public static final int CollapsingToolbarLayout_expandedTitleMarginBottom = 6760;
          public static final int CollapsingToolbarLayout_expandedTitleMarginEnd = 6761;
          public static final int CollapsingToolbarLayout_expandedTitleMarginStart = 6762;
          public static final int CollapsingToolbarLayout_expandedTitleMarginTop = 6763;
          public static final int CollapsingToolbarLayout_expandedTitleTextAppearance = 6764;
          public static final int CollapsingToolbarLayout_scrimAnimationDuration = 6765;
          public static final int CollapsingToolbarLayout_scrimVisibleHeightTrigger = 6766;
          public static final int CollapsingToolbarLayout_statusBarScrim = 6767;
          public static final int CollapsingToolbarLayout_title = 6768;
          public static final int CollapsingToolbarLayout_titleEnabled = 6769;
          public static final int CollapsingToolbarLayout_toolbarId = 6770;
          public static final int CollapsingToolbarLayout_Layout_layout_collapseMode = 6771;
          public static final int CollapsingToolbarLayout_Layout_layout_collapseParallaxMultiplier = 6772;
          /**
           * ColorStateListItem_ (6773–6775) has both alpha (6773) and android_alpha (6774), since
           * 'l' sorts before 'n'. CompoundButton_ follows at 6776–6779.
           */
          public static final int ColorStateListItem_alpha = 6773;
          public static final int ColorStateListItem_android_alpha = 6774;
          public static final int ColorStateListItem_android_color = 6775;
          public static final int CompoundButton_android_button = 6776;
          public static final int CompoundButton_buttonCompat = 6777;
          public static final int CompoundButton_buttonTint = 6778;
          public static final int CompoundButton_buttonTintMode = 6779;
          /**
           * ConstraintLayout_Layout_ runs 61 values, 6780 to 6840. The _creator and _to…Of entries
           * interleave by character order, for example layout_constraintBottom_creator is 6795,
           * _toBottomOf is 6796 and _toTopOf is 6797. ConstraintLayout_placeholder_ (6841–6842)
           * comes after because 'L' sorts before 'p'.
           */
          public static final int ConstraintLayout_Layout_android_maxHeight = 6780;
          public static final int ConstraintLayout_Layout_android_maxWidth = 6781;
          public static final int ConstraintLayout_Layout_android_minHeight = 6782;
          public static final int ConstraintLayout_Layout_android_minWidth = 6783;
          public static final int ConstraintLayout_Layout_android_orientation = 6784;
          public static final int ConstraintLayout_Layout_barrierAllowsGoneWidgets = 6785;
          public static final int ConstraintLayout_Layout_barrierDirection = 6786;
          public static final int ConstraintLayout_Layout_chainUseRtl = 6787;
          public static final int ConstraintLayout_Layout_constraintSet = 6788;
          public static final int ConstraintLayout_Layout_constraint_referenced_ids = 6789;
          public static final int ConstraintLayout_Layout_layoutDescription = 6790;
          public static final int ConstraintLayout_Layout_layout_constrainedHeight = 6791;
          public static final int ConstraintLayout_Layout_layout_constrainedWidth = 6792;
          public static final int ConstraintLayout_Layout_layout_constraintBaseline_creator = 6793;
          public static final int ConstraintLayout_Layout_layout_constraintBaseline_toBaselineOf = 6794;
          public static final int ConstraintLayout_Layout_layout_constraintBottom_creator = 6795;
          public static final int ConstraintLayout_Layout_layout_constraintBottom_toBottomOf = 6796;
          public static final int ConstraintLayout_Layout_layout_constraintBottom_toTopOf = 6797;
          public static final int ConstraintLayout_Layout_layout_constraintCircle = 6798;
          public static final int ConstraintLayout_Layout_layout_constraintCircleAngle = 6799;
          public static final int ConstraintLayout_Layout_layout_constraintCircleRadius = 6800;
          public static final int ConstraintLayout_Layout_layout_constraintDimensionRatio = 6801;
          public static final int ConstraintLayout_Layout_layout_constraintEnd_toEndOf = 6802;
          public static final int ConstraintLayout_Layout_layout_constraintEnd_toStartOf = 6803;
          public static final int ConstraintLayout_Layout_layout_constraintGuide_begin = 6804;
          public static final int ConstraintLayout_Layout_layout_constraintGuide_end = 6805;
          public static final int ConstraintLayout_Layout_layout_constraintGuide_percent = 6806;
          public static final int ConstraintLayout_Layout_layout_constraintHeight_default = 6807;
          public static final int ConstraintLayout_Layout_layout_constraintHeight_max = 6808;
          public static final int ConstraintLayout_Layout_layout_constraintHeight_min = 6809;
          public static final int ConstraintLayout_Layout_layout_constraintHeight_percent = 6810;
          public static final int ConstraintLayout_Layout_layout_constraintHorizontal_bias = 6811;
          public static final int ConstraintLayout_Layout_layout_constraintHorizontal_chainStyle = 6812;
          public static final int ConstraintLayout_Layout_layout_constraintHorizontal_weight = 6813;
          public static final int ConstraintLayout_Layout_layout_constraintLeft_creator = 6814;
          public static final int ConstraintLayout_Layout_layout_constraintLeft_toLeftOf = 6815;
          public static final int ConstraintLayout_Layout_layout_constraintLeft_toRightOf = 6816;
          public static final int ConstraintLayout_Layout_layout_constraintRight_creator = 6817;
          public static final int ConstraintLayout_Layout_layout_constraintRight_toLeftOf = 6818;
          public static final int ConstraintLayout_Layout_layout_constraintRight_toRightOf = 6819;
          public static final int ConstraintLayout_Layout_layout_constraintStart_toEndOf = 6820;
          public static final int ConstraintLayout_Layout_layout_constraintStart_toStartOf = 6821;
          public static final int ConstraintLayout_Layout_layout_constraintTop_creator = 6822;
          public static final int ConstraintLayout_Layout_layout_constraintTop_toBottomOf = 6823;
          public static final int ConstraintLayout_Layout_layout_constraintTop_toTopOf = 6824;
          public static final int ConstraintLayout_Layout_layout_constraintVertical_bias = 6825;
          public static final int ConstraintLayout_Layout_layout_constraintVertical_chainStyle = 6826;
          public static final int ConstraintLayout_Layout_layout_constraintVertical_weight = 6827;
          public static final int ConstraintLayout_Layout_layout_constraintWidth_default = 6828;
          public static final int ConstraintLayout_Layout_layout_constraintWidth_max = 6829;
          public static final int ConstraintLayout_Layout_layout_constraintWidth_min = 6830;
          public static final int ConstraintLayout_Layout_layout_constraintWidth_percent = 6831;
          public static final int ConstraintLayout_Layout_layout_editor_absoluteX = 6832;
          public static final int ConstraintLayout_Layout_layout_editor_absoluteY = 6833;
          public static final int ConstraintLayout_Layout_layout_goneMarginBottom = 6834;
          public static final int ConstraintLayout_Layout_layout_goneMarginEnd = 6835;
          public static final int ConstraintLayout_Layout_layout_goneMarginLeft = 6836;
          public static final int ConstraintLayout_Layout_layout_goneMarginRight = 6837;
          public static final int ConstraintLayout_Layout_layout_goneMarginStart = 6838;
          public static final int ConstraintLayout_Layout_layout_goneMarginTop = 6839;
          public static final int ConstraintLayout_Layout_layout_optimizationLevel = 6840;
          public static final int ConstraintLayout_placeholder_content = 6841;
          public static final int ConstraintLayout_placeholder_emptyVisibility = 6842;
          /**
           * ConstraintSet_ holds 89 values, 6843 to 6931, the second largest block here. Its
           * layout_ attributes repeat ConstraintLayout_Layout_ names at other values:
           * layout_constraintBottom_toBottomOf is 6796 there and 6883 here. Its android_ run
           * (6843–6871) includes entries the layout group lacks, such as android_rotation (6861)
           * and android_translationZ (6870).
           */
          public static final int ConstraintSet_android_alpha = 6843;
          public static final int ConstraintSet_android_elevation = 6844;
          public static final int ConstraintSet_android_id = 6845;
          public static final int ConstraintSet_android_layout_height = 6846;
          public static final int ConstraintSet_android_layout_marginBottom = 6847;
          public static final int ConstraintSet_android_layout_marginEnd = 6848;
          public static final int ConstraintSet_android_layout_marginLeft = 6849;
          public static final int ConstraintSet_android_layout_marginRight = 6850;
          public static final int ConstraintSet_android_layout_marginStart = 6851;
          public static final int ConstraintSet_android_layout_marginTop = 6852;
          public static final int ConstraintSet_android_layout_width = 6853;
          public static final int ConstraintSet_android_maxHeight = 6854;
          public static final int ConstraintSet_android_maxWidth = 6855;
          public static final int ConstraintSet_android_minHeight = 6856;
          public static final int ConstraintSet_android_minWidth = 6857;
          public static final int ConstraintSet_android_orientation = 6858;
          public static final int ConstraintSet_android_pivotX = 6859;
          public static final int ConstraintSet_android_pivotY = 6860;
          public static final int ConstraintSet_android_rotation = 6861;
          public static final int ConstraintSet_android_rotationX = 6862;
          public static final int ConstraintSet_android_rotationY = 6863;
          public static final int ConstraintSet_android_scaleX = 6864;
          public static final int ConstraintSet_android_scaleY = 6865;
          public static final int ConstraintSet_android_transformPivotX = 6866;
          public static final int ConstraintSet_android_transformPivotY = 6867;
          public static final int ConstraintSet_android_translationX = 6868;
          public static final int ConstraintSet_android_translationY = 6869;
          public static final int ConstraintSet_android_translationZ = 6870;
          public static final int ConstraintSet_android_visibility = 6871;
          public static final int ConstraintSet_animate_relativeTo = 6872;
          public static final int ConstraintSet_barrierAllowsGoneWidgets = 6873;
          public static final int ConstraintSet_barrierDirection = 6874;
          public static final int ConstraintSet_chainUseRtl = 6875;
          public static final int ConstraintSet_constraint_referenced_ids = 6876;
          public static final int ConstraintSet_drawPath = 6877;
          public static final int ConstraintSet_layout_constrainedHeight = 6878;
          public static final int ConstraintSet_layout_constrainedWidth = 6879;
          public static final int ConstraintSet_layout_constraintBaseline_creator = 6880;
          public static final int ConstraintSet_layout_constraintBaseline_toBaselineOf = 6881;
          public static final int ConstraintSet_layout_constraintBottom_creator = 6882;
          public static final int ConstraintSet_layout_constraintBottom_toBottomOf = 6883;
          public static final int ConstraintSet_layout_constraintBottom_toTopOf = 6884;
          public static final int ConstraintSet_layout_constraintCircle = 6885;
          public static final int ConstraintSet_layout_constraintCircleAngle = 6886;
          public static final int ConstraintSet_layout_constraintCircleRadius = 6887;
          public static final int ConstraintSet_layout_constraintDimensionRatio = 6888;
          public static final int ConstraintSet_layout_constraintEnd_toEndOf = 6889;
          public static final int ConstraintSet_layout_constraintEnd_toStartOf = 6890;
          public static final int ConstraintSet_layout_constraintGuide_begin = 6891;
          public static final int ConstraintSet_layout_constraintGuide_end = 6892;
          public static final int ConstraintSet_layout_constraintGuide_percent = 6893;
          public static final int ConstraintSet_layout_constraintHeight_default = 6894;
          public static final int ConstraintSet_layout_constraintHeight_max = 6895;
          public static final int ConstraintSet_layout_constraintHeight_min = 6896;
          public static final int ConstraintSet_layout_constraintHeight_percent = 6897;
          public static final int ConstraintSet_layout_constraintHorizontal_bias = 6898;
          public static final int ConstraintSet_layout_constraintHorizontal_chainStyle = 6899;
          public static final int ConstraintSet_layout_constraintHorizontal_weight = 6900;
          public static final int ConstraintSet_layout_constraintLeft_creator = 6901;
          public static final int ConstraintSet_layout_constraintLeft_toLeftOf = 6902;
          public static final int ConstraintSet_layout_constraintLeft_toRightOf = 6903;
          public static final int ConstraintSet_layout_constraintRight_creator = 6904;
          public static final int ConstraintSet_layout_constraintRight_toLeftOf = 6905;
          public static final int ConstraintSet_layout_constraintRight_toRightOf = 6906;
          public static final int ConstraintSet_layout_constraintStart_toEndOf = 6907;
          public static final int ConstraintSet_layout_constraintStart_toStartOf = 6908;
          public static final int ConstraintSet_layout_constraintTop_creator = 6909;
          public static final int ConstraintSet_layout_constraintTop_toBottomOf = 6910;
          public static final int ConstraintSet_layout_constraintTop_toTopOf = 6911;
          public static final int ConstraintSet_layout_constraintVertical_bias = 6912;
          public static final int ConstraintSet_layout_constraintVertical_chainStyle = 6913;
          public static final int ConstraintSet_layout_constraintVertical_weight = 6914;
          public static final int ConstraintSet_layout_constraintWidth_default = 6915;
          public static final int ConstraintSet_layout_constraintWidth_max = 6916;
          public static final int ConstraintSet_layout_constraintWidth_min = 6917;
          public static final int ConstraintSet_layout_constraintWidth_percent = 6918;
          public static final int ConstraintSet_layout_editor_absoluteX = 6919;
          public static final int ConstraintSet_layout_editor_absoluteY = 6920;
          public static final int ConstraintSet_layout_goneMarginBottom = 6921;
          public static final int ConstraintSet_layout_goneMarginEnd = 6922;
          public static final int ConstraintSet_layout_goneMarginLeft = 6923;
          public static final int ConstraintSet_layout_goneMarginRight = 6924;
          public static final int ConstraintSet_layout_goneMarginStart = 6925;
          public static final int ConstraintSet_layout_goneMarginTop = 6926;
          public static final int ConstraintSet_pathMotionArc = 6927;
          public static final int ConstraintSet_pivotAnchor = 6928;
          public static final int ConstraintSet_progress = 6929;
          public static final int ConstraintSet_transitionEasing = 6930;
          public static final int ConstraintSet_transitionPathRotate = 6931;
          /**
           * CoordinatorLayout_ has two values (6932–6933), and CoordinatorLayout_Layout_ has seven
           * (6934–6940). Its android_layout_gravity (6934) is a different int from
           * ActionBarLayout's 6332 and from LinearLayoutCompat_Layout's 0x1bee (7150).
           */
          public static final int CoordinatorLayout_keylines = 6932;
          public static final int CoordinatorLayout_statusBarBackground = 6933;
          public static final int CoordinatorLayout_Layout_android_layout_gravity = 6934;
          public static final int CoordinatorLayout_Layout_layout_anchor = 6935;
          public static final int CoordinatorLayout_Layout_layout_anchorGravity = 6936;
          public static final int CoordinatorLayout_Layout_layout_behavior = 6937;
          public static final int CoordinatorLayout_Layout_layout_dodgeInsetEdges = 6938;
          public static final int CoordinatorLayout_Layout_layout_insetEdge = 6939;
          public static final int CoordinatorLayout_Layout_layout_keyline = 6940;
          /**
           * CustomAttribute_ has eight values, 6941 to 6948. attributeName comes first, then the
           * custom… entries in character order, from customBoolean (6942) to customStringValue
           * (6948).
           */
          public static final int CustomAttribute_attributeName = 6941;
          public static final int CustomAttribute_customBoolean = 6942;
          public static final int CustomAttribute_customColorDrawableValue = 6943;
          public static final int CustomAttribute_customColorValue = 6944;
          public static final int CustomAttribute_customDimension = 6945;
          public static final int CustomAttribute_customFloatValue = 6946;
          public static final int CustomAttribute_customIntegerValue = 6947;
          public static final int CustomAttribute_customStringValue = 6948;
          /**
           * DesignTheme_ has two values, 6949 and 6950. The same two suffixes,
           * bottomSheetDialogTheme and bottomSheetStyle, recur in MaterialComponentsTheme_ as
           * 0x1c3c (7228) and 0x1c3d (7229).
           */
          public static final int DesignTheme_bottomSheetDialogTheme = 6949;
          public static final int DesignTheme_bottomSheetStyle = 6950;
          /**
           * DirectLabel_ (6951–6953) precedes DirectionalViewpager_ (6954) because upper-case 'L'
           * sorts before 'i'. The order is case-sensitive character order, not dictionary order.
           */
          public static final int DirectLabel_text = 6951;
          public static final int DirectLabel_textColor = 6952;
          public static final int DirectLabel_textSize = 6953;
          public static final int DirectionalViewpager_direction = 6954;
          /**
           * DragSortListView_ has eighteen attributes, 6955 to 6972. The first fifteen are written
           * in decimal and the last three in hexadecimal below, and the count runs straight across
           * the change of base.
           */
          public static final int DragSortListView_click_remove_id = 6955;
          public static final int DragSortListView_collapsed_height = 6956;
          public static final int DragSortListView_drag_enabled = 6957;
          public static final int DragSortListView_drag_handle_id = 6958;
          public static final int DragSortListView_drag_scroll_start = 6959;
          public static final int DragSortListView_drag_start_mode = 6960;
          public static final int DragSortListView_drop_animation_duration = 6961;
          public static final int DragSortListView_fling_handle_id = 6962;
          public static final int DragSortListView_float_alpha = 6963;
          public static final int DragSortListView_float_background_color = 6964;
          public static final int DragSortListView_max_drag_scroll_speed = 6965;
          public static final int DragSortListView_remove_animation_duration = 6966;
          public static final int DragSortListView_remove_enabled = 6967;
          public static final int DragSortListView_remove_mode = 6968;
          public static final int DragSortListView_slide_shuffle_speed = 6969;

		/**
		 * 0x1b3a is 6970, one past slide_shuffle_speed's 6969. Literals stay hexadecimal up to
		 * MountainSceneView_msvPrimaryColor (0x1c9c, 7324), and the int is the same whichever base
		 * is written. To convert, add the last two hex digits to 0x1b00 (6912) or 0x1c00 (7168).
		 * For 0x1b3a that is 6912 + 58.
		 */
		public static final int DragSortListView_sort_enabled = 0x1b3a;
		public static final int DragSortListView_track_drag_sort = 0x1b3b;
		public static final int DragSortListView_use_default_controller = 0x1b3c;
		/**
		 * DrawableTextView_ is 0x1b3d–0x1b3e, that is 6973 and 6974. The missing space before
		 * 0x1b3e has no effect.
		 */
		public static final int DrawableTextView_drawableHeight = 0x1b3d;
		public static final int DrawableTextView_drawableWidth =0x1b3e;
		/**
		 * DrawerArrowToggle_ runs 0x1b3f to 0x1b46 (6975–6982), eight values. DropBoxHeader_
		 * continues at 0x1b47–0x1b49 (6983–6985). Drawer sorts before Drop because 'a' precedes
		 * 'o'.
		 */
		public static final int DrawerArrowToggle_arrowHeadLength = 0x1b3f;
		public static final int DrawerArrowToggle_arrowShaftLength = 0x1b40;
		public static final int DrawerArrowToggle_barLength = 0x1b41;
		public static final int DrawerArrowToggle_color = 0x1b42;
		public static final int DrawerArrowToggle_drawableSize = 0x1b43;
		public static final int DrawerArrowToggle_gapBetweenBars = 0x1b44;
		public static final int DrawerArrowToggle_spinBars = 0x1b45;
		public static final int DrawerArrowToggle_thickness = 0x1b46;
		public static final int DropBoxHeader_dhDrawable1 = 0x1b47;
		public static final int DropBoxHeader_dhDrawable2 = 0x1b48;
		public static final int DropBoxHeader_dhDrawable3 = 0x1b49;
		/**
		 * ExtendedFloatingActionButton_ takes 0x1b4a to 0x1b4e (6986–6990), and its
		 * Behavior_Layout_ group takes 0x1b4f–0x1b50 (6991–6992). Both come before
		 * FloatingActionButton_ because 'E' precedes 'F'.
		 */
		public static final int ExtendedFloatingActionButton_elevation = 0x1b4a;
		public static final int ExtendedFloatingActionButton_extendMotionSpec = 0x1b4b;
		public static final int ExtendedFloatingActionButton_hideMotionSpec = 0x1b4c;
		public static final int ExtendedFloatingActionButton_showMotionSpec = 0x1b4d;
		public static final int ExtendedFloatingActionButton_shrinkMotionSpec = 0x1b4e;
		public static final int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoHide = 0x1b4f;
		public static final int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoShrink = 0x1b50;
		/**
		 * FloatingActionButton_ spans sixteen values, 0x1b51 to 0x1b60 (6993–7008). Its
		 * Behavior_Layout_behavior_autoHide is 0x1b61 (7009), while the extended button's autoHide
		 * is 0x1b4f (6991), so each button group has its own int for the same suffix.
		 */
		public static final int FloatingActionButton_backgroundTint = 0x1b51;
		public static final int FloatingActionButton_backgroundTintMode = 0x1b52;
		public static final int FloatingActionButton_borderWidth = 0x1b53;
		public static final int FloatingActionButton_elevation = 0x1b54;
		public static final int FloatingActionButton_ensureMinTouchTargetSize = 0x1b55;
		public static final int FloatingActionButton_fabCustomSize = 0x1b56;
		public static final int FloatingActionButton_fabSize = 0x1b57;
		public static final int FloatingActionButton_hideMotionSpec = 0x1b58;
		public static final int FloatingActionButton_hoveredFocusedTranslationZ = 0x1b59;
		public static final int FloatingActionButton_maxImageSize = 0x1b5a;
		public static final int FloatingActionButton_pressedTranslationZ = 0x1b5b;
		public static final int FloatingActionButton_rippleColor = 0x1b5c;
		public static final int FloatingActionButton_shapeAppearance = 0x1b5d;
		public static final int FloatingActionButton_shapeAppearanceOverlay = 0x1b5e;
		public static final int FloatingActionButton_showMotionSpec = 0x1b5f;
		public static final int FloatingActionButton_useCompatPadding = 0x1b60;
		public static final int FloatingActionButton_Behavior_Layout_behavior_autoHide = 0x1b61;
		/**
		 * FlowLayout_ is 0x1b62–0x1b63 (7010–7011). FontFamily_ follows at 0x1b64–0x1b69
		 * (7012–7017), because 'l' in Flow precedes 'n' in Font.
		 */
		public static final int FlowLayout_itemSpacing = 0x1b62;
		public static final int FlowLayout_lineSpacing = 0x1b63;
		public static final int FontFamily_fontProviderAuthority = 0x1b64;
		public static final int FontFamily_fontProviderCerts = 0x1b65;
		public static final int FontFamily_fontProviderFetchStrategy = 0x1b66;
		public static final int FontFamily_fontProviderFetchTimeout = 0x1b67;
		public static final int FontFamily_fontProviderPackage = 0x1b68;
		public static final int FontFamily_fontProviderQuery = 0x1b69;
		/**
		 * FontFamilyFont_ has ten values, 0x1b6a to 0x1b73 (7018–7027). Each android_ attribute
		 * has a bare twin exactly five higher: android_font is 0x1b6a and font is 0x1b6f. The same
		 * holds for fontStyle, fontVariationSettings, fontWeight and ttcIndex.
		 */
		public static final int FontFamilyFont_android_font = 0x1b6a;
		public static final int FontFamilyFont_android_fontStyle = 0x1b6b;
		public static final int FontFamilyFont_android_fontVariationSettings = 0x1b6c;
		public static final int FontFamilyFont_android_fontWeight = 0x1b6d;
		public static final int FontFamilyFont_android_ttcIndex = 0x1b6e;
		public static final int FontFamilyFont_font = 0x1b6f;
		public static final int FontFamilyFont_fontStyle = 0x1b70;
		public static final int FontFamilyFont_fontVariationSettings = 0x1b71;
		public static final int FontFamilyFont_fontWeight = 0x1b72;
		public static final int FontFamilyFont_ttcIndex = 0x1b73;
		/**
		 * ForegroundLinearLayout_ is 0x1b74–0x1b76 (7028–7030). FunGameHitBlockHeader_ follows at
		 * 0x1b77–0x1b78 (7031–7032).
		 */
		public static final int ForegroundLinearLayout_android_foreground = 0x1b74;
		public static final int ForegroundLinearLayout_android_foregroundGravity = 0x1b75;
		public static final int ForegroundLinearLayout_foregroundInsidePadding = 0x1b76;
		public static final int FunGameHitBlockHeader_fghBallSpeed = 0x1b77;
		public static final int FunGameHitBlockHeader_fghBlockHorizontalNum = 0x1b78;
		/**
		 * FunGameView_ has fourteen values, 0x1b79 to 0x1b86 (7033–7046), numbered in suffix
		 * order, but the declarations are not. fghMiddleColor (0x1b81) and fghRightColor (0x1b82)
		 * are declared right after fghLeftColor. The six fghMaskText entries (0x1b7b–0x1b80) sort
		 * between them, since "Mas" precedes "Mid".
		 */
		public static final int FunGameView_fghBackColor = 0x1b79;
		public static final int FunGameView_fghLeftColor = 0x1b7a;
		public static final int FunGameView_fghMiddleColor = 0x1b81;
		public static final int FunGameView_fghRightColor = 0x1b82;
		public static final int FunGameView_fghMaskTextBottom = 0x1b7b;
		public static final int FunGameView_fghMaskTextSizeBottom = 0x1b7c;
		public static final int FunGameView_fghMaskTextSizeTop = 0x1b7d;
		public static final int FunGameView_fghMaskTextTop = 0x1b7e;
		public static final int FunGameView_fghMaskTextTopPull = 0x1b7f;
		public static final int FunGameView_fghMaskTextTopRelease = 0x1b80;
		public static final int FunGameView_fghTextGameOver = 0x1b83;
		public static final int FunGameView_fghTextLoading = 0x1b84;
		public static final int FunGameView_fghTextLoadingFailed = 0x1b85;
		public static final int FunGameView_fghTextLoadingFinished = 0x1b86;
		/**
		 * GIEditText_ (0x1b87) and GITextView_ (0x1b88–0x1b89) come before GifTextureView_
		 * (0x1b8a–0x1b8b) and GifView_ (0x1b8c–0x1b8d), because upper-case 'I' sorts before
		 * lower-case 'i'.
		 */
		public static final int GIEditText_maxLength = 0x1b87;
		public static final int GITextView_myStyle = 0x1b88;
		public static final int GITextView_textSpacing = 0x1b89;
		public static final int GifTextureView_gifSource = 0x1b8a;
		public static final int GifTextureView_isOpaque = 0x1b8b;
		public static final int GifView_freezesAnimation = 0x1b8c;
		public static final int GifView_loopCount = 0x1b8d;
		/**
		 * GradientColor_ has twelve android_ attributes at 0x1b8e–0x1b99 (7054–7065).
		 * GradientColorItem_ continues at 0x1b9a–0x1b9b, and its android_color (7066) is distinct
		 * from ColorStateListItem_android_color (6775).
		 */
		public static final int GradientColor_android_centerColor = 0x1b8e;
		public static final int GradientColor_android_centerX = 0x1b8f;
		public static final int GradientColor_android_centerY = 0x1b90;
		public static final int GradientColor_android_endColor = 0x1b91;
		public static final int GradientColor_android_endX = 0x1b92;
		public static final int GradientColor_android_endY = 0x1b93;
		public static final int GradientColor_android_gradientRadius = 0x1b94;
		public static final int GradientColor_android_startColor = 0x1b95;
		public static final int GradientColor_android_startX = 0x1b96;
		public static final int GradientColor_android_startY = 0x1b97;
		public static final int GradientColor_android_tileMode = 0x1b98;
		public static final int GradientColor_android_type = 0x1b99;
		public static final int GradientColorItem_android_color = 0x1b9a;
		public static final int GradientColorItem_android_offset = 0x1b9b;
		/**
		 * ImageFilterView_ is 0x1b9c to 0x1ba1 (7068–7073), from altSrc to warmth. attr also holds
		 * a bare warmth at 1190.
		 */
		public static final int ImageFilterView_altSrc = 0x1b9c;
		public static final int ImageFilterView_brightness = 0x1b9d;
		public static final int ImageFilterView_contrast = 0x1b9e;
		public static final int ImageFilterView_crossfade = 0x1b9f;
		public static final int ImageFilterView_saturation = 0x1ba0;
		public static final int ImageFilterView_warmth = 0x1ba1;
		/**
		 * KeyAttribute_ (17 values, 7074–7090), KeyCycle_ (20, 7091–7110), KeyPosition_ (10,
		 * 7111–7120) and KeyTimeCycle_ (19, 7121–7139) repeat many suffixes under separate ints.
		 * For example, android_alpha is 0x1ba2 here, 0x1bb3 in KeyCycle_ and 0x1bd1 in
		 * KeyTimeCycle_, and ConstraintSet_android_alpha is 6843.
		 */
		public static final int KeyAttribute_android_alpha = 0x1ba2;
		public static final int KeyAttribute_android_elevation = 0x1ba3;
		public static final int KeyAttribute_android_rotation = 0x1ba4;
		public static final int KeyAttribute_android_rotationX = 0x1ba5;
		public static final int KeyAttribute_android_rotationY = 0x1ba6;
		public static final int KeyAttribute_android_scaleX = 0x1ba7;
		public static final int KeyAttribute_android_scaleY = 0x1ba8;
		public static final int KeyAttribute_android_translationX = 0x1ba9;
		public static final int KeyAttribute_android_translationY = 0x1baa;
		public static final int KeyAttribute_android_translationZ = 0x1bab;
		public static final int KeyAttribute_android_visibility = 0x1bac;
		public static final int KeyAttribute_curveFit = 0x1bad;
		public static final int KeyAttribute_framePosition = 0x1bae;
		public static final int KeyAttribute_progress = 0x1baf;
		public static final int KeyAttribute_target = 0x1bb0;
		public static final int KeyAttribute_transitionEasing = 0x1bb1;
		public static final int KeyAttribute_transitionPathRotate = 0x1bb2;
		/**
		 * KeyCycle_ ends with four wave entries, waveOffset 0x1bc3 through waveVariesBy 0x1bc6
		 * (7107–7110). KeyTimeCycle_ below has waveOffset, wavePeriod and waveShape
		 * (0x1be1–0x1be3), but no waveVariesBy.
		 */
		public static final int KeyCycle_android_alpha = 0x1bb3;
		public static final int KeyCycle_android_elevation = 0x1bb4;
		public static final int KeyCycle_android_rotation = 0x1bb5;
		public static final int KeyCycle_android_rotationX = 0x1bb6;
		public static final int KeyCycle_android_rotationY = 0x1bb7;
		public static final int KeyCycle_android_scaleX = 0x1bb8;
		public static final int KeyCycle_android_scaleY = 0x1bb9;
		public static final int KeyCycle_android_translationX = 0x1bba;
		public static final int KeyCycle_android_translationY = 0x1bbb;
		public static final int KeyCycle_android_translationZ = 0x1bbc;
		public static final int KeyCycle_curveFit = 0x1bbd;
		public static final int KeyCycle_framePosition = 0x1bbe;
		public static final int KeyCycle_progress = 0x1bbf;
		public static final int KeyCycle_target = 0x1bc0;
		public static final int KeyCycle_transitionEasing = 0x1bc1;
		public static final int KeyCycle_transitionPathRotate = 0x1bc2;
		public static final int KeyCycle_waveOffset = 0x1bc3;
		public static final int KeyCycle_wavePeriod = 0x1bc4;
		public static final int KeyCycle_waveShape = 0x1bc5;
		public static final int KeyCycle_waveVariesBy = 0x1bc6;
		/**
		 * KeyPosition_ numbers its ten suffixes in character order, from 0x1bc7 to 0x1bd0. target
		 * (0x1bcf, 7119) is declared fifth, yet by value it falls after sizePercent (0x1bce). Read
		 * in declaration order, the values go 0x1bc7–0x1bca, 0x1bcf, 0x1bcb–0x1bce, 0x1bd0.
		 */
		public static final int KeyPosition_curveFit = 0x1bc7;
		public static final int KeyPosition_drawPath = 0x1bc8;
		public static final int KeyPosition_framePosition = 0x1bc9;
		public static final int KeyPosition_keyPositionType = 0x1bca;
		public static final int KeyPosition_target = 0x1bcf;
		public static final int KeyPosition_pathMotionArc = 0x1bcb;
		public static final int KeyPosition_percentX = 0x1bcc;
		public static final int KeyPosition_percentY = 0x1bcd;
		public static final int KeyPosition_sizePercent = 0x1bce;
		public static final int KeyPosition_transitionEasing = 0x1bd0;
		public static final int KeyTimeCycle_android_alpha = 0x1bd1;
		public static final int KeyTimeCycle_android_elevation = 0x1bd2;
		public static final int KeyTimeCycle_android_rotation = 0x1bd3;
		public static final int KeyTimeCycle_android_rotationX = 0x1bd4;
		public static final int KeyTimeCycle_android_rotationY = 0x1bd5;
		public static final int KeyTimeCycle_android_scaleX = 0x1bd6;
		public static final int KeyTimeCycle_android_scaleY = 0x1bd7;
		public static final int KeyTimeCycle_android_translationX = 0x1bd8;
		public static final int KeyTimeCycle_android_translationY = 0x1bd9;
		public static final int KeyTimeCycle_android_translationZ = 0x1bda;
		public static final int KeyTimeCycle_curveFit = 0x1bdb;
		public static final int KeyTimeCycle_framePosition = 0x1bdc;
		public static final int KeyTimeCycle_progress = 0x1bdd;
		public static final int KeyTimeCycle_target = 0x1bde;
		public static final int KeyTimeCycle_transitionEasing = 0x1bdf;
		public static final int KeyTimeCycle_transitionPathRotate = 0x1be0;
		public static final int KeyTimeCycle_waveOffset = 0x1be1;
		public static final int KeyTimeCycle_wavePeriod = 0x1be2;
		public static final int KeyTimeCycle_waveShape = 0x1be3;
		/**
		 * LinearConstraintLayout_android_orientation is 0x1be4 (7140) and precedes
		 * LinearLayoutCompat_, because 'C' sorts before 'L'. LinearLayoutCompat_ then takes nine
		 * values, 0x1be5 to 0x1bed, and its _Layout_ group takes four, 0x1bee to 0x1bf1
		 * (7150–7153).
		 */
		public static final int LinearConstraintLayout_android_orientation = 0x1be4;
		public static final int LinearLayoutCompat_android_baselineAligned = 0x1be5;
		public static final int LinearLayoutCompat_android_baselineAlignedChildIndex = 0x1be6;
		public static final int LinearLayoutCompat_android_gravity = 0x1be7;
		public static final int LinearLayoutCompat_android_orientation = 0x1be8;
		public static final int LinearLayoutCompat_android_weightSum = 0x1be9;
		public static final int LinearLayoutCompat_divider = 0x1bea;
		public static final int LinearLayoutCompat_dividerPadding = 0x1beb;
		public static final int LinearLayoutCompat_measureWithLargestChild = 0x1bec;
		public static final int LinearLayoutCompat_showDividers = 0x1bed;
		public static final int LinearLayoutCompat_Layout_android_layout_gravity = 0x1bee;
		public static final int LinearLayoutCompat_Layout_android_layout_height = 0x1bef;
		public static final int LinearLayoutCompat_Layout_android_layout_weight = 0x1bf0;
		public static final int LinearLayoutCompat_Layout_android_layout_width = 0x1bf1;
		/**
		 * ListPopupWindow_ is 0x1bf2–0x1bf3 and LoadingView_maxVisibleDuration is 0x1bf4 (7156).
		 * MarqueeViewStyle_ follows with nine values, 0x1bf5 to 0x1bfd (7157–7165).
		 */
		public static final int ListPopupWindow_android_dropDownHorizontalOffset = 0x1bf2;
		public static final int ListPopupWindow_android_dropDownVerticalOffset = 0x1bf3;
		public static final int LoadingView_maxVisibleDuration = 0x1bf4;
		public static final int MarqueeViewStyle_mvAnimDuration = 0x1bf5;
		public static final int MarqueeViewStyle_mvDirection = 0x1bf6;
		public static final int MarqueeViewStyle_mvFont = 0x1bf7;
		public static final int MarqueeViewStyle_mvGravity = 0x1bf8;
		public static final int MarqueeViewStyle_mvInterval = 0x1bf9;
		public static final int MarqueeViewStyle_mvSingleLine = 0x1bfa;
		public static final int MarqueeViewStyle_mvTextColor = 0x1bfb;
		public static final int MarqueeViewStyle_mvTextSize = 0x1bfc;
		public static final int MarqueeViewStyle_mvTextStyle = 0x1bfd;
		/**
		 * MaterialAlertDialog_ is 0x1bfe to 0x1c01 (7166–7169). The hex step from 0x1bff to 0x1c00
		 * is just 7167 to 7168 in decimal. MaterialAlertDialogTheme_ follows at 0x1c02–0x1c06
		 * (7170–7174).
		 */
		public static final int MaterialAlertDialog_backgroundInsetBottom = 0x1bfe;
		public static final int MaterialAlertDialog_backgroundInsetEnd = 0x1bff;
		public static final int MaterialAlertDialog_backgroundInsetStart = 0x1c00;
		public static final int MaterialAlertDialog_backgroundInsetTop = 0x1c01;
		public static final int MaterialAlertDialogTheme_materialAlertDialogBodyTextStyle = 0x1c02;
		public static final int MaterialAlertDialogTheme_materialAlertDialogTheme = 0x1c03;
		public static final int MaterialAlertDialogTheme_materialAlertDialogTitleIconStyle = 0x1c04;
		public static final int MaterialAlertDialogTheme_materialAlertDialogTitlePanelStyle = 0x1c05;
		public static final int MaterialAlertDialogTheme_materialAlertDialogTitleTextStyle = 0x1c06;
		/**
		 * MaterialButton_ has twenty values, 0x1c07 to 0x1c1a (7175–7194), followed by
		 * MaterialButtonToggleGroup_ at 0x1c1b–0x1c1c. rippleColor recurs with its own int per
		 * group, such as Chip_ at 6696, FloatingActionButton_ at 0x1b5c, MaterialButton_ at 0x1c16
		 * and MaterialCardView_ at 0x1c34.
		 */
		public static final int MaterialButton_android_checkable = 0x1c07;
		public static final int MaterialButton_android_insetBottom = 0x1c08;
		public static final int MaterialButton_android_insetLeft = 0x1c09;
		public static final int MaterialButton_android_insetRight = 0x1c0a;
		public static final int MaterialButton_android_insetTop = 0x1c0b;
		public static final int MaterialButton_backgroundTint = 0x1c0c;
		public static final int MaterialButton_backgroundTintMode = 0x1c0d;
		public static final int MaterialButton_cornerRadius = 0x1c0e;
		public static final int MaterialButton_elevation = 0x1c0f;
		public static final int MaterialButton_icon = 0x1c10;
		public static final int MaterialButton_iconGravity = 0x1c11;
		public static final int MaterialButton_iconPadding = 0x1c12;
		public static final int MaterialButton_iconSize = 0x1c13;
		public static final int MaterialButton_iconTint = 0x1c14;
		public static final int MaterialButton_iconTintMode = 0x1c15;
		public static final int MaterialButton_rippleColor = 0x1c16;
		public static final int MaterialButton_shapeAppearance = 0x1c17;
		public static final int MaterialButton_shapeAppearanceOverlay = 0x1c18;
		public static final int MaterialButton_strokeColor = 0x1c19;
		public static final int MaterialButton_strokeWidth = 0x1c1a;
		public static final int MaterialButtonToggleGroup_checkedButton = 0x1c1b;
		public static final int MaterialButtonToggleGroup_singleSelection = 0x1c1c;
		/**
		 * MaterialCalendar_ has nine values, 0x1c1d to 0x1c25 (7197–7205), and
		 * MaterialCalendarItem_ has ten, 0x1c26 to 0x1c2f (7206–7215). The item group's four
		 * android_inset sides match MaterialButton_'s by name but not by value:
		 * android_insetBottom is 0x1c26 here and 0x1c08 there.
		 */
		public static final int MaterialCalendar_android_windowFullscreen = 0x1c1d;
		public static final int MaterialCalendar_dayInvalidStyle = 0x1c1e;
		public static final int MaterialCalendar_daySelectedStyle = 0x1c1f;
		public static final int MaterialCalendar_dayStyle = 0x1c20;
		public static final int MaterialCalendar_dayTodayStyle = 0x1c21;
		public static final int MaterialCalendar_rangeFillColor = 0x1c22;
		public static final int MaterialCalendar_yearSelectedStyle = 0x1c23;
		public static final int MaterialCalendar_yearStyle = 0x1c24;
		public static final int MaterialCalendar_yearTodayStyle = 0x1c25;
		public static final int MaterialCalendarItem_android_insetBottom = 0x1c26;
		public static final int MaterialCalendarItem_android_insetLeft = 0x1c27;
		public static final int MaterialCalendarItem_android_insetRight = 0x1c28;
		public static final int MaterialCalendarItem_android_insetTop = 0x1c29;
		public static final int MaterialCalendarItem_itemFillColor = 0x1c2a;
		public static final int MaterialCalendarItem_itemShapeAppearance = 0x1c2b;
		public static final int MaterialCalendarItem_itemShapeAppearanceOverlay = 0x1c2c;
		public static final int MaterialCalendarItem_itemStrokeColor = 0x1c2d;
		public static final int MaterialCalendarItem_itemStrokeWidth = 0x1c2e;
		public static final int MaterialCalendarItem_itemTextColor = 0x1c2f;
		/**
		 * MaterialCardView_ is 0x1c30 to 0x1c39 (7216–7225). state_dragged (0x1c37) is numbered
		 * between shapeAppearanceOverlay and strokeColor, as its suffix sorts. MaterialCheckBox_
		 * follows at 0x1c3a–0x1c3b.
		 */
		public static final int MaterialCardView_android_checkable = 0x1c30;
		public static final int MaterialCardView_cardForegroundColor = 0x1c31;
		public static final int MaterialCardView_checkedIcon = 0x1c32;
		public static final int MaterialCardView_checkedIconTint = 0x1c33;
		public static final int MaterialCardView_rippleColor = 0x1c34;
		public static final int MaterialCardView_shapeAppearance = 0x1c35;
		public static final int MaterialCardView_shapeAppearanceOverlay = 0x1c36;
		public static final int MaterialCardView_state_dragged = 0x1c37;
		public static final int MaterialCardView_strokeColor = 0x1c38;
		public static final int MaterialCardView_strokeWidth = 0x1c39;
		public static final int MaterialCheckBox_buttonTint = 0x1c3a;
		public static final int MaterialCheckBox_useMaterialThemeColors = 0x1c3b;
		/**
		 * MaterialComponentsTheme_ has 32 values, 0x1c3c to 0x1c5b (7228–7259), the largest block
		 * written in hexadecimal. Its textAppearance entries run Body1, Body2, Button, Caption and
		 * then Headline1 to Headline6 (0x1c52–0x1c57), with digits ordering the numbered names.
		 */
		public static final int MaterialComponentsTheme_bottomSheetDialogTheme = 0x1c3c;
		public static final int MaterialComponentsTheme_bottomSheetStyle = 0x1c3d;
		public static final int MaterialComponentsTheme_chipGroupStyle = 0x1c3e;
		public static final int MaterialComponentsTheme_chipStandaloneStyle = 0x1c3f;
		public static final int MaterialComponentsTheme_chipStyle = 0x1c40;
		public static final int MaterialComponentsTheme_colorAccent = 0x1c41;
		public static final int MaterialComponentsTheme_colorBackgroundFloating = 0x1c42;
		public static final int MaterialComponentsTheme_colorPrimary = 0x1c43;
		public static final int MaterialComponentsTheme_colorPrimaryDark = 0x1c44;
		public static final int MaterialComponentsTheme_colorSecondary = 0x1c45;
		public static final int MaterialComponentsTheme_editTextStyle = 0x1c46;
		public static final int MaterialComponentsTheme_floatingActionButtonStyle = 0x1c47;
		public static final int MaterialComponentsTheme_materialButtonStyle = 0x1c48;
		public static final int MaterialComponentsTheme_materialCardViewStyle = 0x1c49;
		public static final int MaterialComponentsTheme_navigationViewStyle = 0x1c4a;
		public static final int MaterialComponentsTheme_scrimBackground = 0x1c4b;
		public static final int MaterialComponentsTheme_snackbarButtonStyle = 0x1c4c;
		public static final int MaterialComponentsTheme_tabStyle = 0x1c4d;
		public static final int MaterialComponentsTheme_textAppearanceBody1 = 0x1c4e;
		public static final int MaterialComponentsTheme_textAppearanceBody2 = 0x1c4f;
		public static final int MaterialComponentsTheme_textAppearanceButton = 0x1c50;
		public static final int MaterialComponentsTheme_textAppearanceCaption = 0x1c51;
		public static final int MaterialComponentsTheme_textAppearanceHeadline1 = 0x1c52;
		public static final int MaterialComponentsTheme_textAppearanceHeadline2 = 0x1c53;
		public static final int MaterialComponentsTheme_textAppearanceHeadline3 = 0x1c54;
		public static final int MaterialComponentsTheme_textAppearanceHeadline4 = 0x1c55;
		public static final int MaterialComponentsTheme_textAppearanceHeadline5 = 0x1c56;
		public static final int MaterialComponentsTheme_textAppearanceHeadline6 = 0x1c57;
		public static final int MaterialComponentsTheme_textAppearanceOverline = 0x1c58;
		public static final int MaterialComponentsTheme_textAppearanceSubtitle1 = 0x1c59;
		public static final int MaterialComponentsTheme_textAppearanceSubtitle2 = 0x1c5a;
		public static final int MaterialComponentsTheme_textInputStyle = 0x1c5b;
		/**
		 * MaterialHeader_ is 0x1c5c to 0x1c5f (7260–7263), four mh-prefixed attributes.
		 * MaterialRadioButton_ at 0x1c60 and MaterialShape_ at 0x1c61–0x1c62 come next.
		 */
		public static final int MaterialHeader_mhPrimaryColor = 0x1c5c;
		public static final int MaterialHeader_mhShadowColor = 0x1c5d;
		public static final int MaterialHeader_mhShadowRadius = 0x1c5e;
		public static final int MaterialHeader_mhShowBezierWave = 0x1c5f;
		public static final int MaterialRadioButton_useMaterialThemeColors = 0x1c60;
		public static final int MaterialShape_shapeAppearance = 0x1c61;
		public static final int MaterialShape_shapeAppearanceOverlay = 0x1c62;
		/**
		 * MaterialTextAppearance_ and MaterialTextView_ both hold android_lineHeight and
		 * lineHeight, at 0x1c63/0x1c64 and 0x1c65/0x1c67. MaterialTextView_android_textAppearance
		 * (0x1c66) sits between that second pair, because it sorts after android_lineHeight and
		 * before lineHeight.
		 */
		public static final int MaterialTextAppearance_android_lineHeight = 0x1c63;
		public static final int MaterialTextAppearance_lineHeight = 0x1c64;
		public static final int MaterialTextView_android_lineHeight = 0x1c65;
		public static final int MaterialTextView_android_textAppearance = 0x1c66;
		public static final int MaterialTextView_lineHeight = 0x1c67;
		/**
		 * MenuGroup_ has six android_ values, 0x1c68 to 0x1c6d (7272–7277), directly before
		 * MenuItem_.
		 */
		public static final int MenuGroup_android_checkableBehavior = 0x1c68;
		public static final int MenuGroup_android_enabled = 0x1c69;
		public static final int MenuGroup_android_id = 0x1c6a;
		public static final int MenuGroup_android_menuCategory = 0x1c6b;
		public static final int MenuGroup_android_orderInCategory = 0x1c6c;
		public static final int MenuGroup_android_visible = 0x1c6d;
		/**
		 * MenuItem_ has 23 values, 0x1c6e to 0x1c84 (7278–7300). Bare names such as actionLayout
		 * (0x1c6e) come ahead of the android_ ones because 'c' precedes 'n'. alphabeticModifiers
		 * (0x1c71) sits just before android_alphabeticShortcut (0x1c72) because 'l' precedes 'n'.
		 */
		public static final int MenuItem_actionLayout = 0x1c6e;
		public static final int MenuItem_actionProviderClass = 0x1c6f;
		public static final int MenuItem_actionViewClass = 0x1c70;
		public static final int MenuItem_alphabeticModifiers = 0x1c71;
		public static final int MenuItem_android_alphabeticShortcut = 0x1c72;
		public static final int MenuItem_android_checkable = 0x1c73;
		public static final int MenuItem_android_checked = 0x1c74;
		public static final int MenuItem_android_enabled = 0x1c75;
		public static final int MenuItem_android_icon = 0x1c76;
		public static final int MenuItem_android_id = 0x1c77;
		public static final int MenuItem_android_menuCategory = 0x1c78;
		public static final int MenuItem_android_numericShortcut = 0x1c79;
		public static final int MenuItem_android_onClick = 0x1c7a;
		public static final int MenuItem_android_orderInCategory = 0x1c7b;
		public static final int MenuItem_android_title = 0x1c7c;
		public static final int MenuItem_android_titleCondensed = 0x1c7d;
		public static final int MenuItem_android_visible = 0x1c7e;
		public static final int MenuItem_contentDescription = 0x1c7f;
		public static final int MenuItem_iconTint = 0x1c80;
		public static final int MenuItem_iconTintMode = 0x1c81;
		public static final int MenuItem_numericModifiers = 0x1c82;
		public static final int MenuItem_showAsAction = 0x1c83;
		public static final int MenuItem_tooltipText = 0x1c84;
		/**
		 * MenuView_ has nine values, 0x1c85 to 0x1c8d, and MockView_ has six, 0x1c8e to 0x1c93
		 * (7310–7315).
		 */
		public static final int MenuView_android_headerBackground = 0x1c85;
		public static final int MenuView_android_horizontalDivider = 0x1c86;
		public static final int MenuView_android_itemBackground = 0x1c87;
		public static final int MenuView_android_itemIconDisabledAlpha = 0x1c88;
		public static final int MenuView_android_itemTextAppearance = 0x1c89;
		public static final int MenuView_android_verticalDivider = 0x1c8a;
		public static final int MenuView_android_windowAnimationStyle = 0x1c8b;
		public static final int MenuView_preserveIconSpacing = 0x1c8c;
		public static final int MenuView_subMenuArrow = 0x1c8d;
		public static final int MockView_mock_diagonalsColor = 0x1c8e;
		public static final int MockView_mock_label = 0x1c8f;
		public static final int MockView_mock_labelBackgroundColor = 0x1c90;
		public static final int MockView_mock_labelColor = 0x1c91;
		public static final int MockView_mock_showDiagonals = 0x1c92;
		public static final int MockView_mock_showLabel = 0x1c93;
		/**
		 * MotionHelper_ is 0x1c94–0x1c95, MotionLayout_ is 0x1c96–0x1c9a, and MotionScene_duration
		 * is 0x1c9b. MotionLayout_progress (0x1c99), ConstraintSet_progress (6929) and
		 * KeyAttribute_progress (0x1baf) are three different ints.
		 */
		public static final int MotionHelper_onHide = 0x1c94;
		public static final int MotionHelper_onShow = 0x1c95;
		public static final int MotionLayout_applyMotionScene = 0x1c96;
		public static final int MotionLayout_currentState = 0x1c97;
		public static final int MotionLayout_layoutDescription = 0x1c98;
		public static final int MotionLayout_progress = 0x1c99;
		public static final int MotionLayout_showPaths = 0x1c9a;
		public static final int MotionScene_duration = 0x1c9b;
		/**
		 * 0x1c9c is 7324, the last hexadecimal literal. The next value, 7325, is written in
		 * decimal, and every later declaration in the class is decimal too.
		 */
		public static final int MountainSceneView_msvPrimaryColor = 0x1c9c;
    /**
     * From here to TextInputLayout_passwordToggleTint the fields are outdented and separated by
     * blank lines, yet they remain inside styleable, because Java ignores layout.
     * MountainSceneView_ spans 7324–7325 across the change of base.
     */
    public static final int MountainSceneView_msvViewportHeight = 7325;

    /**
     * MovieRecorderView_ is 7326 to 7329. attr holds bare video_height and video_width at 1186 and
     * 1187.
     */
    public static final int MovieRecorderView_is_open_camera = 7326;

    public static final int MovieRecorderView_record_max_time = 7327;

    public static final int MovieRecorderView_video_height = 7328;

    public static final int MovieRecorderView_video_width = 7329;

    /**
     * NavigationView_ has 21 values, 7330 to 7350. The itemShapeInset sides run Bottom, End,
     * Start, Top at 7344–7347. Its itemIconTint (7339) is not BottomNavigationView_itemIconTint
     * (6561).
     */
    public static final int NavigationView_android_background = 7330;

    public static final int NavigationView_android_fitsSystemWindows = 7331;

    public static final int NavigationView_android_maxWidth = 7332;

    public static final int NavigationView_elevation = 7333;

    public static final int NavigationView_headerLayout = 7334;

    public static final int NavigationView_itemBackground = 7335;

    public static final int NavigationView_itemHorizontalPadding = 7336;

    public static final int NavigationView_itemIconPadding = 7337;

    public static final int NavigationView_itemIconSize = 7338;

    public static final int NavigationView_itemIconTint = 7339;

    public static final int NavigationView_itemMaxLines = 7340;

    public static final int NavigationView_itemShapeAppearance = 7341;

    public static final int NavigationView_itemShapeAppearanceOverlay = 7342;

    public static final int NavigationView_itemShapeFillColor = 7343;

    public static final int NavigationView_itemShapeInsetBottom = 7344;

    public static final int NavigationView_itemShapeInsetEnd = 7345;

    public static final int NavigationView_itemShapeInsetStart = 7346;

    public static final int NavigationView_itemShapeInsetTop = 7347;

    public static final int NavigationView_itemTextAppearance = 7348;

    public static final int NavigationView_itemTextColor = 7349;

    public static final int NavigationView_menu = 7350;

    /**
     * OnClick_ is 7351–7352 and OnSwipe_ is 7353 to 7359. OnSwipe_touchAnchorId (7358) and
     * touchAnchorSide (7359) also exist in attr, as 1155 and 1156.
     */
    public static final int OnClick_mode = 7351;

    public static final int OnClick_target = 7352;

    public static final int OnSwipe_dragDirection = 7353;

    public static final int OnSwipe_dragScale = 7354;

    public static final int OnSwipe_maxAcceleration = 7355;

    public static final int OnSwipe_maxVelocity = 7356;

    public static final int OnSwipe_moveWhenScrollAtTop = 7357;

    public static final int OnSwipe_touchAnchorId = 7358;

    public static final int OnSwipe_touchAnchorSide = 7359;

    /**
     * PagerSlidingTabStrip_ has eleven psts-prefixed values, 7360 to 7370. PhoenixHeader_ follows
     * at 7371–7372.
     */
    public static final int PagerSlidingTabStrip_pstsDividerColor = 7360;

    public static final int PagerSlidingTabStrip_pstsDividerPadding = 7361;

    public static final int PagerSlidingTabStrip_pstsIndicatorColor = 7362;

    public static final int PagerSlidingTabStrip_pstsIndicatorHeight = 7363;

    public static final int PagerSlidingTabStrip_pstsScrollOffset = 7364;

    public static final int PagerSlidingTabStrip_pstsShouldExpand = 7365;

    public static final int PagerSlidingTabStrip_pstsTabBackground = 7366;

    public static final int PagerSlidingTabStrip_pstsTabPaddingLeftRight = 7367;

    public static final int PagerSlidingTabStrip_pstsTextAllCaps = 7368;

    public static final int PagerSlidingTabStrip_pstsUnderlineColor = 7369;

    public static final int PagerSlidingTabStrip_pstsUnderlineHeight = 7370;

    public static final int PhoenixHeader_phAccentColor = 7371;

    public static final int PhoenixHeader_phPrimaryColor = 7372;

    /**
     * PopupWindow_ holds 7373, 7374 and 7375, but overlapAnchor (7375) is declared after
     * PopupWindowBackgroundState_state_above_anchor (7376). By value, group PopupWindow finishes
     * first, because it is a prefix of PopupWindowBackgroundState.
     */
    public static final int PopupWindow_android_popupAnimationStyle = 7373;

    public static final int PopupWindow_android_popupBackground = 7374;

    public static final int PopupWindowBackgroundState_state_above_anchor = 7376;

    public static final int PopupWindow_overlapAnchor = 7375;

    /**
     * PreviewView_implementationMode is 7377. PullToRefresh_ then takes nineteen values, 7378 to
     * 7396, because 'e' in Preview sorts before 'u' in Pull.
     */
    public static final int PreviewView_implementationMode = 7377;

    public static final int PullToRefresh_ptrAdapterViewBackground = 7378;

    public static final int PullToRefresh_ptrAnimationStyle = 7379;

    public static final int PullToRefresh_ptrDrawable = 7380;

    public static final int PullToRefresh_ptrDrawableBottom = 7381;

    public static final int PullToRefresh_ptrDrawableEnd = 7382;

    public static final int PullToRefresh_ptrDrawableStart = 7383;

    public static final int PullToRefresh_ptrDrawableTop = 7384;

    public static final int PullToRefresh_ptrHeaderBackground = 7385;

    public static final int PullToRefresh_ptrHeaderSubTextColor = 7386;

    public static final int PullToRefresh_ptrHeaderTextAppearance = 7387;

    public static final int PullToRefresh_ptrHeaderTextColor = 7388;

    public static final int PullToRefresh_ptrListViewExtrasEnabled = 7389;

    public static final int PullToRefresh_ptrMode = 7390;

    public static final int PullToRefresh_ptrOverScroll = 7391;

    public static final int PullToRefresh_ptrRefreshableViewBackground = 7392;

    public static final int PullToRefresh_ptrRotateDrawableWhilePulling = 7393;

    public static final int PullToRefresh_ptrScrollingWhileRefreshingEnabled = 7394;

    public static final int PullToRefresh_ptrShowIndicator = 7395;

    public static final int PullToRefresh_ptrSubHeaderTextAppearance = 7396;

    /**
     * RecycleListView_ (7397–7398) precedes RecyclerView_ because upper-case 'L' sorts before 'r'.
     */
    public static final int RecycleListView_paddingBottomNoButtons = 7397;

    public static final int RecycleListView_paddingTopNoTitle = 7398;

    /**
     * RecyclerView_ has twelve values. The three android_ attributes lead (7399–7401), then
     * fastScrollEnabled (7402) precedes its four drawable variants (7403–7406).
     */
    public static final int RecyclerView_android_clipToPadding = 7399;

    public static final int RecyclerView_android_descendantFocusability = 7400;

    public static final int RecyclerView_android_orientation = 7401;

    public static final int RecyclerView_fastScrollEnabled = 7402;

    public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 7403;

    public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 7404;

    public static final int RecyclerView_fastScrollVerticalThumbDrawable = 7405;

    public static final int RecyclerView_fastScrollVerticalTrackDrawable = 7406;

    public static final int RecyclerView_layoutManager = 7407;

    public static final int RecyclerView_reverseLayout = 7408;

    public static final int RecyclerView_spanCount = 7409;

    public static final int RecyclerView_stackFromEnd = 7410;

    /**
     * ScrimInsetsFrameLayout_ (7411) and ScrollingViewBehavior_Layout_ (7412) each hold a single
     * attribute. 'i' in Scrim precedes 'o' in Scroll.
     */
    public static final int ScrimInsetsFrameLayout_insetForeground = 7411;

    public static final int ScrollingViewBehavior_Layout_behavior_overlapTop = 7412;

    /**
     * SearchView_ has seventeen values, 7413 to 7429. Its closeIcon (7417) is a different int from
     * Chip_closeIcon (6685).
     */
    public static final int SearchView_android_focusable = 7413;

    public static final int SearchView_android_imeOptions = 7414;

    public static final int SearchView_android_inputType = 7415;

    public static final int SearchView_android_maxWidth = 7416;

    public static final int SearchView_closeIcon = 7417;

    public static final int SearchView_commitIcon = 7418;

    public static final int SearchView_defaultQueryHint = 7419;

    public static final int SearchView_goIcon = 7420;

    public static final int SearchView_iconifiedByDefault = 7421;

    public static final int SearchView_layout = 7422;

    public static final int SearchView_queryBackground = 7423;

    public static final int SearchView_queryHint = 7424;

    public static final int SearchView_searchHintIcon = 7425;

    public static final int SearchView_searchIcon = 7426;

    public static final int SearchView_submitBackground = 7427;

    public static final int SearchView_suggestionRowLayout = 7428;

    public static final int SearchView_voiceIcon = 7429;

    /**
     * ShaderImageView_ has thirteen si-prefixed values, 7430 to 7442. ShapeAppearance_ then takes
     * ten, 7443 to 7452. Both cornerFamily and cornerSize come before their four corner variants,
     * so cornerFamily is 7443 and cornerFamilyBottomLeft is 7444.
     */
    public static final int ShaderImageView_siArrowPosition = 7430;

    public static final int ShaderImageView_siBorderAlpha = 7431;

    public static final int ShaderImageView_siBorderColor = 7432;

    public static final int ShaderImageView_siBorderType = 7433;

    public static final int ShaderImageView_siBorderWidth = 7434;

    public static final int ShaderImageView_siForeground = 7435;

    public static final int ShaderImageView_siRadius = 7436;

    public static final int ShaderImageView_siShape = 7437;

    public static final int ShaderImageView_siSquare = 7438;

    public static final int ShaderImageView_siStrokeCap = 7439;

    public static final int ShaderImageView_siStrokeJoin = 7440;

    public static final int ShaderImageView_siStrokeMiter = 7441;

    public static final int ShaderImageView_siTriangleHeight = 7442;

    public static final int ShapeAppearance_cornerFamily = 7443;

    public static final int ShapeAppearance_cornerFamilyBottomLeft = 7444;

    public static final int ShapeAppearance_cornerFamilyBottomRight = 7445;

    public static final int ShapeAppearance_cornerFamilyTopLeft = 7446;

    public static final int ShapeAppearance_cornerFamilyTopRight = 7447;

    public static final int ShapeAppearance_cornerSize = 7448;

    public static final int ShapeAppearance_cornerSizeBottomLeft = 7449;

    public static final int ShapeAppearance_cornerSizeBottomRight = 7450;

    public static final int ShapeAppearance_cornerSizeTopLeft = 7451;

    public static final int ShapeAppearance_cornerSizeTopRight = 7452;

    /**
     * ShimmerLayout_ has seven values, 7453 to 7459, ahead of the Skin groups because 'h' precedes
     * 'k'.
     */
    public static final int ShimmerLayout_shimmer_angle = 7453;

    public static final int ShimmerLayout_shimmer_animation_duration = 7454;

    public static final int ShimmerLayout_shimmer_auto_start = 7455;

    public static final int ShimmerLayout_shimmer_color = 7456;

    public static final int ShimmerLayout_shimmer_gradient_center_color_width = 7457;

    public static final int ShimmerLayout_shimmer_mask_width = 7458;

    public static final int ShimmerLayout_shimmer_reverse_animation = 7459;

    /**
     * The Skin-prefixed groups run from 7460 to 7481: SkinBackgroundHelper_, SkinCompatImageView_,
     * SkinCompatProgressBar_, SkinCompatTextHelper_ and SkinTextAppearance_. SkinCompatImageView_
     * repeats AppCompatImageView_'s android_src and srcCompat (6376, 6377) at 7461 and 7462.
     */
    public static final int SkinBackgroundHelper_android_background = 7460;

    public static final int SkinCompatImageView_android_src = 7461;

    public static final int SkinCompatImageView_srcCompat = 7462;

    public static final int SkinCompatProgressBar_android_indeterminateDrawable = 7463;

    public static final int SkinCompatProgressBar_android_progressDrawable = 7464;

    public static final int SkinCompatTextHelper_android_drawableBottom = 7465;

    public static final int SkinCompatTextHelper_android_drawableEnd = 7466;

    public static final int SkinCompatTextHelper_android_drawableLeft = 7467;

    public static final int SkinCompatTextHelper_android_drawableRight = 7468;

    public static final int SkinCompatTextHelper_android_drawableStart = 7469;

    public static final int SkinCompatTextHelper_android_drawableTop = 7470;

    public static final int SkinCompatTextHelper_android_textAppearance = 7471;

    /**
     * SkinTextAppearance_ has ten values, 7472 to 7481. All ten suffixes recur in TextAppearance_
     * under other ints; for example, android_textSize is 7478 here and 7618 there.
     */
    public static final int SkinTextAppearance_android_shadowColor = 7472;

    public static final int SkinTextAppearance_android_shadowDx = 7473;

    public static final int SkinTextAppearance_android_shadowDy = 7474;

    public static final int SkinTextAppearance_android_shadowRadius = 7475;

    public static final int SkinTextAppearance_android_textColor = 7476;

    public static final int SkinTextAppearance_android_textColorHint = 7477;

    public static final int SkinTextAppearance_android_textSize = 7478;

    public static final int SkinTextAppearance_android_textStyle = 7479;

    public static final int SkinTextAppearance_android_typeface = 7480;

    public static final int SkinTextAppearance_textAllCaps = 7481;

    /**
     * Declared first but numbered last: 7517 and 7518 come after the 35 SmartRefreshLayout_ values
     * (7482–7516) below. The shorter group name SmartRefreshLayout sorts before
     * SmartRefreshLayout_Layout.
     */
    public static final int SmartRefreshLayout_Layout_layout_srlBackgroundColor = 7517;

    public static final int SmartRefreshLayout_Layout_layout_srlSpinnerStyle = 7518;

    /**
     * This entry starts the 35 srl-prefixed values, which run to srlReboundDuration at 7516. The
     * srlEnable flags fill 7486 to 7502, seventeen in a row.
     */
    public static final int SmartRefreshLayout_srlAccentColor = 7482;

    public static final int SmartRefreshLayout_srlDisableContentWhenLoading = 7483;

    public static final int SmartRefreshLayout_srlDisableContentWhenRefresh = 7484;

    public static final int SmartRefreshLayout_srlDragRate = 7485;

    public static final int SmartRefreshLayout_srlEnableAutoLoadMore = 7486;

    public static final int SmartRefreshLayout_srlEnableClipFooterWhenFixedBehind = 7487;

    public static final int SmartRefreshLayout_srlEnableClipHeaderWhenFixedBehind = 7488;

    public static final int SmartRefreshLayout_srlEnableFooterFollowWhenLoadFinished = 7489;

    public static final int SmartRefreshLayout_srlEnableFooterFollowWhenNoMoreData = 7490;

    public static final int SmartRefreshLayout_srlEnableFooterTranslationContent = 7491;

    public static final int SmartRefreshLayout_srlEnableHeaderTranslationContent = 7492;

    public static final int SmartRefreshLayout_srlEnableLoadMore = 7493;

    public static final int SmartRefreshLayout_srlEnableLoadMoreWhenContentNotFull = 7494;

    public static final int SmartRefreshLayout_srlEnableNestedScrolling = 7495;

    public static final int SmartRefreshLayout_srlEnableOverScrollBounce = 7496;

    public static final int SmartRefreshLayout_srlEnableOverScrollDrag = 7497;

    public static final int SmartRefreshLayout_srlEnablePreviewInEditMode = 7498;

    public static final int SmartRefreshLayout_srlEnablePureScrollMode = 7499;

    public static final int SmartRefreshLayout_srlEnableRefresh = 7500;

    public static final int SmartRefreshLayout_srlEnableScrollContentWhenLoaded = 7501;

    public static final int SmartRefreshLayout_srlEnableScrollContentWhenRefreshed = 7502;

    public static final int SmartRefreshLayout_srlFixedFooterViewId = 7503;

    public static final int SmartRefreshLayout_srlFixedHeaderViewId = 7504;

    /**
     * srlFooter entries (7505–7509) and srlHeader entries (7510–7514) pair by suffix and are
     * exactly five apart. srlFooterHeight is 7505 and srlHeaderHeight is 7510.
     */
    public static final int SmartRefreshLayout_srlFooterHeight = 7505;

    public static final int SmartRefreshLayout_srlFooterInsetStart = 7506;

    public static final int SmartRefreshLayout_srlFooterMaxDragRate = 7507;

    public static final int SmartRefreshLayout_srlFooterTranslationViewId = 7508;

    public static final int SmartRefreshLayout_srlFooterTriggerRate = 7509;

    public static final int SmartRefreshLayout_srlHeaderHeight = 7510;

    public static final int SmartRefreshLayout_srlHeaderInsetStart = 7511;

    public static final int SmartRefreshLayout_srlHeaderMaxDragRate = 7512;

    public static final int SmartRefreshLayout_srlHeaderTranslationViewId = 7513;

    public static final int SmartRefreshLayout_srlHeaderTriggerRate = 7514;

    public static final int SmartRefreshLayout_srlPrimaryColor = 7515;

    public static final int SmartRefreshLayout_srlReboundDuration = 7516;

    /**
     * SnackbarLayout_ (7521–7526) is declared before Snackbar_ (7519–7520), the reverse of value
     * order. Group Snackbar is a prefix of SnackbarLayout, so its two values come first.
     */
    public static final int SnackbarLayout_actionTextColorAlpha = 7521;

    public static final int SnackbarLayout_android_maxWidth = 7522;

    public static final int SnackbarLayout_animationMode = 7523;

    public static final int SnackbarLayout_backgroundOverlayColorAlpha = 7524;

    public static final int SnackbarLayout_elevation = 7525;

    public static final int SnackbarLayout_maxActionInlineWidth = 7526;

    public static final int Snackbar_snackbarButtonStyle = 7519;

    public static final int Snackbar_snackbarStyle = 7520;

    /**
     * SpinKitView_ is 7527–7528. attr holds SpinKit_Color and SpinKit_Style at 137 and 138.
     */
    public static final int SpinKitView_SpinKit_Color = 7527;

    public static final int SpinKitView_SpinKit_Style = 7528;

    /**
     * Spinner_ has five values, 7529 to 7533. Its popupTheme (7533) differs from
     * ActionBar_popupTheme (6325) and Toolbar_popupTheme (7695).
     */
    public static final int Spinner_android_dropDownWidth = 7529;

    public static final int Spinner_android_entries = 7530;

    public static final int Spinner_android_popupBackground = 7531;

    public static final int Spinner_android_prompt = 7532;

    public static final int Spinner_popupTheme = 7533;

    /**
     * State_ is 7534–7535. By value, StateListDrawable_ (7536–7541), StateListDrawableItem_ (7542)
     * and StateSet_ (7543) follow in that order.
     */
    public static final int State_android_id = 7534;

    public static final int State_constraints = 7535;

    /**
     * Declared ahead of StateListDrawable_ but numbered 7542, after that group's six values. The
     * same prefix rule applies as for SmartRefreshLayout_Layout_.
     */
    public static final int StateListDrawableItem_android_drawable = 7542;

    /**
     * These six android_ suffixes repeat AnimatedStateListDrawableCompat_ (6350–6355) in the same
     * order, each 1186 higher: constantSize is 6350 there and 7536 here.
     */
    public static final int StateListDrawable_android_constantSize = 7536;

    public static final int StateListDrawable_android_dither = 7537;

    public static final int StateListDrawable_android_enterFadeDuration = 7538;

    public static final int StateListDrawable_android_exitFadeDuration = 7539;

    public static final int StateListDrawable_android_variablePadding = 7540;

    public static final int StateListDrawable_android_visible = 7541;

    public static final int StateSet_defaultState = 7543;

    /**
     * StoreHouseHeader_ has four shh-prefixed values, 7544 to 7547. StyleableTextView_folio_font
     * follows at 7548.
     */
    public static final int StoreHouseHeader_shhDropHeight = 7544;

    public static final int StoreHouseHeader_shhEnableFadeAnimation = 7545;

    public static final int StoreHouseHeader_shhLineWidth = 7546;

    public static final int StoreHouseHeader_shhText = 7547;

    public static final int StyleableTextView_folio_font = 7548;

    /**
     * SubsamplingScaleImageView_ has six values, 7549 to 7554. Its src (7552) is a bare name with
     * its own int, apart from AppCompatImageView_android_src (6376).
     */
    public static final int SubsamplingScaleImageView_assetName = 7549;

    public static final int SubsamplingScaleImageView_panEnabled = 7550;

    public static final int SubsamplingScaleImageView_quickScaleEnabled = 7551;

    public static final int SubsamplingScaleImageView_src = 7552;

    public static final int SubsamplingScaleImageView_tileBackgroundColor = 7553;

    public static final int SubsamplingScaleImageView_zoomEnabled = 7554;

    /**
     * SwipeLayout_ has seven values, 7555 to 7561: four EdgeSwipeOffset sides plus clickToClose,
     * drag_edge and show_mode. SwipeMenuLayout_ holds three, 7562 to 7564.
     */
    public static final int SwipeLayout_bottomEdgeSwipeOffset = 7555;

    public static final int SwipeLayout_clickToClose = 7556;

    public static final int SwipeLayout_drag_edge = 7557;

    public static final int SwipeLayout_leftEdgeSwipeOffset = 7558;

    public static final int SwipeLayout_rightEdgeSwipeOffset = 7559;

    public static final int SwipeLayout_show_mode = 7560;

    public static final int SwipeLayout_topEdgeSwipeOffset = 7561;

    public static final int SwipeMenuLayout_ios = 7562;

    public static final int SwipeMenuLayout_leftSwipe = 7563;

    public static final int SwipeMenuLayout_swipeEnable = 7564;

    /**
     * SwitchCompat_ has fourteen values, 7565 to 7578. thumb and track are each followed by their
     * Tint and TintMode entries. attr has bare track, trackTint and trackTintMode at 1157–1159.
     */
    public static final int SwitchCompat_android_textOff = 7565;

    public static final int SwitchCompat_android_textOn = 7566;

    public static final int SwitchCompat_android_thumb = 7567;

    public static final int SwitchCompat_showText = 7568;

    public static final int SwitchCompat_splitTrack = 7569;

    public static final int SwitchCompat_switchMinWidth = 7570;

    public static final int SwitchCompat_switchPadding = 7571;

    public static final int SwitchCompat_switchTextAppearance = 7572;

    public static final int SwitchCompat_thumbTextPadding = 7573;

    public static final int SwitchCompat_thumbTint = 7574;

    public static final int SwitchCompat_thumbTintMode = 7575;

    public static final int SwitchCompat_track = 7576;

    public static final int SwitchCompat_trackTint = 7577;

    public static final int SwitchCompat_trackTintMode = 7578;

    /**
     * useMaterialThemeColors appears here for the third time, at 7579, after MaterialCheckBox_
     * (0x1c3b) and MaterialRadioButton_ (0x1c60).
     */
    public static final int SwitchMaterial_useMaterialThemeColors = 7579;

    /**
     * TabItem_ is 7580 to 7582. TabLayout_ follows with 25 values, 7583 to 7607, because Item
     * sorts before Layout.
     */
    public static final int TabItem_android_icon = 7580;

    public static final int TabItem_android_layout = 7581;

    public static final int TabItem_android_text = 7582;

    public static final int TabLayout_tabBackground = 7583;

    public static final int TabLayout_tabContentStart = 7584;

    public static final int TabLayout_tabGravity = 7585;

    public static final int TabLayout_tabIconTint = 7586;

    public static final int TabLayout_tabIconTintMode = 7587;

    /**
     * tabIndicator (7588) precedes its AnimationDuration, Color, FullWidth, Gravity and Height
     * variants (7589–7593). Likewise the bare tabPadding (7598) leads its four sides.
     */
    public static final int TabLayout_tabIndicator = 7588;

    public static final int TabLayout_tabIndicatorAnimationDuration = 7589;

    public static final int TabLayout_tabIndicatorColor = 7590;

    public static final int TabLayout_tabIndicatorFullWidth = 7591;

    public static final int TabLayout_tabIndicatorGravity = 7592;

    public static final int TabLayout_tabIndicatorHeight = 7593;

    public static final int TabLayout_tabInlineLabel = 7594;

    public static final int TabLayout_tabMaxWidth = 7595;

    public static final int TabLayout_tabMinWidth = 7596;

    public static final int TabLayout_tabMode = 7597;

    public static final int TabLayout_tabPadding = 7598;

    public static final int TabLayout_tabPaddingBottom = 7599;

    public static final int TabLayout_tabPaddingEnd = 7600;

    public static final int TabLayout_tabPaddingStart = 7601;

    public static final int TabLayout_tabPaddingTop = 7602;

    public static final int TabLayout_tabRippleColor = 7603;

    public static final int TabLayout_tabSelectedTextColor = 7604;

    public static final int TabLayout_tabTextAppearance = 7605;

    public static final int TabLayout_tabTextColor = 7606;

    public static final int TabLayout_tabUnboundedRipple = 7607;

    /**
     * TaurusHeader_thPrimaryColor is 7608 and sits before TextAppearance_ because 'a' precedes
     * 'e'.
     */
    public static final int TaurusHeader_thPrimaryColor = 7608;

    /**
     * TextAppearance_ has sixteen values, 7609 to 7624: twelve android_ ones, then fontFamily,
     * fontVariationSettings, textAllCaps and textLocale. android_fontFamily (7609) and fontFamily
     * (7621) are separate fields.
     */
    public static final int TextAppearance_android_fontFamily = 7609;

    public static final int TextAppearance_android_shadowColor = 7610;

    public static final int TextAppearance_android_shadowDx = 7611;

    public static final int TextAppearance_android_shadowDy = 7612;

    public static final int TextAppearance_android_shadowRadius = 7613;

    public static final int TextAppearance_android_textColor = 7614;

    public static final int TextAppearance_android_textColorHint = 7615;

    public static final int TextAppearance_android_textColorLink = 7616;

    public static final int TextAppearance_android_textFontWeight = 7617;

    public static final int TextAppearance_android_textSize = 7618;

    public static final int TextAppearance_android_textStyle = 7619;

    public static final int TextAppearance_android_typeface = 7620;

    public static final int TextAppearance_fontFamily = 7621;

    public static final int TextAppearance_fontVariationSettings = 7622;

    public static final int TextAppearance_textAllCaps = 7623;

    public static final int TextAppearance_textLocale = 7624;

    /**
     * TextInputLayout_ spans fifty values, 7625 to 7674. There are 42 up to passwordToggleTint,
     * and eight more after the change of layout below.
     */
    public static final int TextInputLayout_android_hint = 7625;

    public static final int TextInputLayout_android_textColorHint = 7626;

    public static final int TextInputLayout_boxBackgroundColor = 7627;

    public static final int TextInputLayout_boxBackgroundMode = 7628;

    public static final int TextInputLayout_boxCollapsedPaddingTop = 7629;

    public static final int TextInputLayout_boxCornerRadiusBottomEnd = 7630;

    public static final int TextInputLayout_boxCornerRadiusBottomStart = 7631;

    public static final int TextInputLayout_boxCornerRadiusTopEnd = 7632;

    public static final int TextInputLayout_boxCornerRadiusTopStart = 7633;

    public static final int TextInputLayout_boxStrokeColor = 7634;

    public static final int TextInputLayout_boxStrokeWidth = 7635;

    public static final int TextInputLayout_boxStrokeWidthFocused = 7636;

    public static final int TextInputLayout_counterEnabled = 7637;

    public static final int TextInputLayout_counterMaxLength = 7638;

    public static final int TextInputLayout_counterOverflowTextAppearance = 7639;

    public static final int TextInputLayout_counterOverflowTextColor = 7640;

    public static final int TextInputLayout_counterTextAppearance = 7641;

    public static final int TextInputLayout_counterTextColor = 7642;

    public static final int TextInputLayout_endIconCheckable = 7643;

    public static final int TextInputLayout_endIconContentDescription = 7644;

    public static final int TextInputLayout_endIconDrawable = 7645;

    public static final int TextInputLayout_endIconMode = 7646;

    public static final int TextInputLayout_endIconTint = 7647;

    public static final int TextInputLayout_endIconTintMode = 7648;

    public static final int TextInputLayout_errorEnabled = 7649;

    public static final int TextInputLayout_errorIconDrawable = 7650;

    public static final int TextInputLayout_errorIconTint = 7651;

    public static final int TextInputLayout_errorIconTintMode = 7652;

    public static final int TextInputLayout_errorTextAppearance = 7653;

    public static final int TextInputLayout_errorTextColor = 7654;

    public static final int TextInputLayout_helperText = 7655;

    public static final int TextInputLayout_helperTextEnabled = 7656;

    public static final int TextInputLayout_helperTextTextAppearance = 7657;

    public static final int TextInputLayout_helperTextTextColor = 7658;

    public static final int TextInputLayout_hintAnimationEnabled = 7659;

    public static final int TextInputLayout_hintEnabled = 7660;

    public static final int TextInputLayout_hintTextAppearance = 7661;

    public static final int TextInputLayout_hintTextColor = 7662;

    public static final int TextInputLayout_passwordToggleContentDescription = 7663;

    public static final int TextInputLayout_passwordToggleDrawable = 7664;

    public static final int TextInputLayout_passwordToggleEnabled = 7665;

    public static final int TextInputLayout_passwordToggleTint = 7666;

        /**
         * 7667 follows the 7666 above. From here on, blank lines between fields are gone and '='
         * has no spaces, and neither change affects any value.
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
         * ThemeEnforcement_ is 7675 to 7677, just ahead of Toolbar_, because 'h' precedes 'o'.
         */
        public static final int ThemeEnforcement_android_textAppearance=7675;
        public static final int ThemeEnforcement_enforceMaterialTheme=7676;
        public static final int ThemeEnforcement_enforceTextAppearance=7677;
        /**
         * Toolbar_ has thirty values, 7678 to 7707. Its six contentInset entries (7683–7688)
         * repeat ActionBar_'s six names at 6306–6311.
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
        /**
         * titleMargin is 7700, its Bottom, End, Start and Top sides take 7701 to 7704, and
         * titleMargins comes last at 7705. Lower-case 's' sorts after every upper-case letter.
         */
        public static final int Toolbar_titleMargin=7700;
        public static final int Toolbar_titleMarginBottom=7701;
        public static final int Toolbar_titleMarginEnd=7702;
        public static final int Toolbar_titleMarginStart=7703;
        public static final int Toolbar_titleMarginTop=7704;
        public static final int Toolbar_titleMargins=7705;
        public static final int Toolbar_titleTextAppearance=7706;
        public static final int Toolbar_titleTextColor=7707;
        /**
         * Transition_ is 7708 to 7713. Its duration (7711) is a different int from
         * MotionScene_duration (0x1c9b, 7323).
         */
        public static final int Transition_android_id=7708;
        public static final int Transition_constraintSetEnd=7709;
        public static final int Transition_constraintSetStart=7710;
        public static final int Transition_duration=7711;
        public static final int Transition_interpolator=7712;
        public static final int Transition_staggered=7713;
        /**
         * TwoLevelHeader_ has six values, 7714 to 7719.
         */
        public static final int TwoLevelHeader_srlEnablePullToCloseTwoLevel=7714;
        public static final int TwoLevelHeader_srlEnableTwoLevel=7715;
        public static final int TwoLevelHeader_srlFloorDuration=7716;
        public static final int TwoLevelHeader_srlFloorRage=7717;
        public static final int TwoLevelHeader_srlMaxRage=7718;
        public static final int TwoLevelHeader_srlRefreshRage=7719;
        /**
         * UnderlinedTextView_ is 7720–7721. Variant_ follows at 7722 to 7726, with constraints
         * first and four region_ bounds after it.
         */
        public static final int UnderlinedTextView_underlineColor=7720;
        public static final int UnderlinedTextView_underlineWidth=7721;
        public static final int Variant_constraints=7722;
        public static final int Variant_region_heightLessThan=7723;
        public static final int Variant_region_heightMoreThan=7724;
        public static final int Variant_region_widthLessThan=7725;
        public static final int Variant_region_widthMoreThan=7726;
        /**
         * View_ is 7727 to 7731. It holds android_theme (7728) and a bare theme (7731), with
         * paddingEnd and paddingStart between them. ViewBackgroundHelper_ follows because View is
         * a prefix of it.
         */
        public static final int View_android_focusable=7727;
        public static final int View_android_theme=7728;
        public static final int View_paddingEnd=7729;
        public static final int View_paddingStart=7730;
        public static final int View_theme=7731;
        public static final int ViewBackgroundHelper_android_background=7732;
        public static final int ViewBackgroundHelper_backgroundTint=7733;
        public static final int ViewBackgroundHelper_backgroundTintMode=7734;
        /**
         * ViewPager2_ (7735) comes before ViewStubCompat_ (7736–7738) because 'P' precedes 'S'.
         */
        public static final int ViewPager2_android_orientation=7735;
        public static final int ViewStubCompat_android_id=7736;
        public static final int ViewStubCompat_android_inflatedId=7737;
        public static final int ViewStubCompat_android_layout=7738;
        /**
         * WaterMarkText_ is 7739, WaveSideBar_ has six values (7740–7745) and WaveSwipeHeader_ has
         * four (7746–7749). 't' in Water precedes 'v' in Wave.
         */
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
         * XEditText_ has eight values, 7750 to 7757. They match attr's x_ names at 1219–1226 one
         * to one and in the same order.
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
         * Lower-case group names sort after every upper-case one, so roundedimageview_ (7758–7760)
         * and the ucrop_ groups (7761–7776) close the class.
         */
        public static final int roundedimageview_border_inside_color=7758;
        public static final int roundedimageview_border_outside_color=7759;
        public static final int roundedimageview_border_thickness=7760;
        /**
         * ucrop_AspectRatioTextView_ is 7761 to 7763, and ucrop_UCropView_ has thirteen values
         * ending at 7776. Their sixteen suffixes match attr's ucrop_ entries 1164–1179 in order,
         * 6597 apart. The CalendarView_ figures show that no such difference holds across the
         * class.
         */
        public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_title=7761;
        public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_x=7762;
        public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_y=7763;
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
     * Holds 241 values: 5468 to 5669, then 6264 to 6302. It starts one above string's last value,
     * 5467, and ends one below styleable's first, 6303.
     */
    public static final class style {
        /**
         * ActionBarDayStyle, ActionBarDayTitleTextStyle and ActionBarNightStyle take 5468 to 5470.
         * The Day names come first because 'D' precedes 'N'.
         */
        public static final int ActionBarDayStyle=5468;
        public static final int ActionBarDayTitleTextStyle=5469;
        public static final int ActionBarNightStyle=5470;
        /**
         * AlertDialog_AppCompat (5471) precedes its _Light (5472) and _SkinCompat (5473)
         * extensions, because a name sorts right before names that extend it.
         */
        public static final int AlertDialog_AppCompat=5471;
        public static final int AlertDialog_AppCompat_Light=5472;
        public static final int AlertDialog_SkinCompat=5473;
        /**
         * AnimationActivity (5474) precedes Animation_AppCompat_Dialog (5475) because 'A' sorts
         * before '_'. Animation_ entries (5475–5479) precede Animations (5480) because '_' sorts
         * before 's'. Animations and its children then run to 5491, with PopDownMenu before
         * PopUpMenu.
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
        /**
         * AppTheme is 5492 and AppTheme_NoActionBar is 5493. The Base_ names begin at 5494.
         */
        public static final int AppTheme=5492;
        public static final int AppTheme_NoActionBar=5493;
        /**
         * The Base_ names run 176 values, 5494 to 5669, in declaration order.
         */
        public static final int Base_AlertDialog_AppCompat=5494;
        public static final int Base_AlertDialog_AppCompat_Light=5495;
        public static final int Base_Animation_AppCompat_Dialog=5496;
        public static final int Base_Animation_AppCompat_DropDownUp=5497;
        public static final int Base_Animation_AppCompat_Tooltip=5498;
        public static final int Base_CardView=5499;
        /**
         * Base_DialogWindowTitleBackground_AppCompat (5500) precedes
         * Base_DialogWindowTitle_AppCompat (5501) because 'B' sorts before '_'.
         */
        public static final int Base_DialogWindowTitleBackground_AppCompat=5500;
        public static final int Base_DialogWindowTitle_AppCompat=5501;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Icon=5502;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Panel=5503;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Text=5504;
        /**
         * Base_TextAppearance_ runs 52 values, 5505 to 5556. Display1 to Display4 take 5510 to
         * 5513 in digit order.
         */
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
         * Base_ThemeOverlay_ names (5557–5566) precede Base_Theme_ names (from 5567) because 'O'
         * sorts before '_'.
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
         * Versioned Base_V names sort by character, not by number: V11, V12, V14, V21, V22, V23,
         * V26, V28 and then V7. So Base_V7_ThemeOverlay_AppCompat_Dialog (5632) follows
         * Base_V28_Theme_AppCompat_Light (5631).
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
        /**
         * Base_Widget_AppCompat_ names begin at 5640. The last value before the jump is
         * Base_Widget_AppCompat_Light_ActionBar_TabBar, at 5669.
         */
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
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabBar=5669;

        /**
         * 6264 is the next style value after 5669, so no constant in this class takes 5670 to
         * 6263. The Widget_MaterialComponents_ names continue to 6275.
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
        /**
         * Lower-case names start at dialog_animation (6276) and run to view_AlwaysMarqueeTextView
         * (6302), after every upper-case name.
         */
        public static final int dialog_animation = 6276;
        public static final int full_screen_dialog = 6277;
        public static final int gi_style_layout_item_normal = 6278;
        public static final int notAnimation = 6279;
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
         * The ucrop_ styles take 6296 to 6301, leaving view_AlwaysMarqueeTextView as the top
         * value, 6302.
         */
        public static final int ucrop_ImageViewWidgetIcon = 6296;
        public static final int ucrop_TextViewCropAspectRatio = 6297;
        public static final int ucrop_TextViewWidget = 6298;
        public static final int ucrop_TextViewWidgetText = 6299;
        public static final int ucrop_WrapperIconState = 6300;
        public static final int ucrop_WrapperRotateButton = 6301;
        public static final int view_AlwaysMarqueeTextView = 6302;
    }

    /**
     * Holds 547 values: 4408 to 4863 (456), then 5377 to 5467 (91). It starts one past plurals'
     * last value, 4407, and ends one below style's first, 5468.
     */
    public static final class string {

        /**
         * Cancel, LanguageChooserTitle, OK and SetSizeTitle take 4408 to 4411, ahead of every
         * lower-case name. Cancel here and cancel (4523) are two constants with different values,
         * because Java names are case-sensitive.
         */
        public static final int Cancel = 4408;
        public static final int LanguageChooserTitle = 4409;
        public static final int OK = 4410;
        public static final int SetSizeTitle = 4411;
        /**
         * The abc_ strings take 41 values, 4412 to 4452.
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
         * about_version is 4453. The acc_ group follows with seventeen values (4454–4470), then
         * ace_ with sixteen (4471–4486), since 'c' precedes 'e'.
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
        /**
         * The av_ strings take nine values, 4504 to 4512.
         */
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
        /**
         * The call-prefixed names (4519–4522) precede cancel (4523) because 'l' sorts before 'n'.
         */
        public static final int callClearSelection = 4519;
        public static final int callComputeLastReadCfi = 4520;
        public static final int callHighlightSearchLocator = 4521;
        public static final int callScrollToCfi = 4522;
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
        /**
         * The cloud_ strings take 46 values, 4544 to 4589. The four cloud_sort_ entries run
         * size_asc, size_desc, time_asc, time_desc at 4580 to 4583.
         */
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
        /**
         * create_group_ has nine values, 4613 to 4621, with warning and warning1 last.
         */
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
        /**
         * customactivityoncrash_ has nine values, 4625 to 4633.
         */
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
         * error_code_ names sort by character, not by number. error_code_0 is 4649, _10 is 4650,
         * _10086 is 4651, _11 is 4652 and so on to _17 at 4658, then _2 is 4659 and _20 is 4660.
         * The suffix does not give the position, so look a value up by its name. The block holds
         * 86 values, 4649 to 4734.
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
        public static final int error_code_3 = 4698;
        public static final int error_code_302 = 4699;
        public static final int error_code_303 = 4700;
        public static final int error_code_304 = 4701;
        public static final int error_code_305 = 4702;
        public static final int error_code_36 = 4703;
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
         * error_goToPage (4735) follows the codes because 'g' sorts after 'c'.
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
        /**
         * font_ holds sixty values, 4763 to 4822. fontion_pwd_gone and fontion_pwd_visible follow
         * at 4823–4824, because '_' sorts before 'i'.
         */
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
        public static final int fontion_pwd_gone = 4823;
        public static final int fontion_pwd_visible = 4824;
        /**
         * Day names are not adjacent: fri is 4825, sun 5379, thu 5395, tue 5406 and wed 5458, each
         * placed by its own spelling.
         */
        public static final int fri = 4825;
        /**
         * The friend_ strings take 4826 to 4836, with friend_invite_ entries from 4827.
         */
        public static final int friend_i_am = 4826;
        public static final int friend_invite_agree = 4827;
        public static final int friend_invite_error = 4828;
        public static final int friend_invite_had_allow = 4829;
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
        /**
         * The group_ strings start at 4845. The run ends at group_info_history, 4863.
         */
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
        public static final int group_info_history = 4863;

        /**
         * 5377 is the next string value after 4863.
         */
        public static final int subscribe_topic_fail = 5377;
        public static final int subscribe_topic_success = 5378;
        public static final int sun = 5379;
        public static final int sure_loginout = 5380;
        public static final int sweep_error = 5381;
        public static final int sweep_login_error = 5382;
        public static final int sweep_qr_code = 5383;
        public static final int tablebodyhtmlClose = 5384;
        public static final int td_tag = 5385;
        public static final int text_album = 5386;
        public static final int text_camera = 5387;
        public static final int text_draft = 5388;
        public static final int text_remove = 5389;
        public static final int text_scan = 5390;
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
        public static final int titlesMeta = 5402;
        public static final int tocReference = 5403;
        public static final int top_or_untop = 5404;
        public static final int tr_tag = 5405;
        public static final int tue = 5406;
        public static final int two_x = 5407;
        public static final int typesMeta = 5408;
        /**
         * The ucrop_ strings take nine values, 5409 to 5417.
         */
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
        /**
         * user_detail_ holds nineteen values, 5426 to 5444.
         */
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
         * For these six, user_status_N equals 5445 + N, so user_status_3 is 5448. The relation
         * comes only from their names sorting one after another.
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
         * The volley_ strings take five values, 5453 to 5457.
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
        public static final int your_account_was_kicked_offline_by_admin = 5465;
        public static final int your_account_was_kicked_offline_reload = 5466;
        /**
         * zip (5467) is the last string value, and style begins at 5468.
         */
        public static final int zip = 5467;
    }

    /**
     * Holds 392 values, 4010 to 4401, one apart in declaration order. menu continues at 4402.
     */
    public static final class layout {
        /**
         * The abc_ layouts take 29 values, 4010 to 4038.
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
        /**
         * The activity_ layouts take 78 values, 4041 to 4118.
         */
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
        /**
         * The design_ layouts take sixteen values, 4134 to 4149.
         */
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
        /**
         * The im_ layouts take 24 values, 4172 to 4195. im_activity_ covers 4172 to 4179 and
         * im_item_ covers 4183 to 4187.
         */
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
        /**
         * The item_ layouts take 68 values, 4198 to 4265.
         */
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
        /**
         * The mtrl_ layouts take 28 values, 4273 to 4300. notification_ follows with sixteen, 4301
         * to 4316.
         */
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
        /**
         * The picture_ layouts take 23 values, 4318 to 4340.
         */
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
        /**
         * test_ holds seven values, 4366 to 4372. The text_view_with… names take 4374 to 4378.
         */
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
        /**
         * The ucrop_ layouts take 4382 to 4388. view_ follows with ten, 4390 to 4399, and the two
         * yx_ entries close the class at 4401.
         */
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
        public static final int yx_fragment_card_info_pop = 4400;
        public static final int yx_item_location_detail = 4401;
    }

    /**
     * Four values, 4402 to 4405. read (4404) sits between menu_search and ucrop_menu_activity in
     * name order.
     */
    public static final class menu {
        public static final int menu_main = 4402;
        public static final int menu_search = 4403;
        public static final int read = 4404;
        public static final int ucrop_menu_activity = 4405;
    }

    /**
     * Two values, 4406 and 4407. string starts at 4408.
     */
    public static final class plurals {
        public static final int mtrl_badge_content_description = 4406;
        public static final int numberOfSearchResults = 4407;
    }

    /**
     * Holds 117 values: 128 to 151, then 1155 to 1247. It starts one past array's last value, 127,
     * and ends one below bool's first, 1248.
     */
    public static final class attr {
    /**
     * The Permission names (128–135) and SpinKit names (136–138) take the lowest attr values
     * because upper-case names sort first. SpinKitViewStyle (136) precedes SpinKit_Color (137)
     * because 'V' sorts before '_'.
     */
    public static final int PermissionBackround = 128;

    public static final int PermissionBgFilterColor = 129;

    public static final int PermissionButtonBackground = 130;

    public static final int PermissionButtonTextColor = 131;

    public static final int PermissionIconFilterColor = 132;

    public static final int PermissionItemTextColor = 133;

    public static final int PermissionMsgColor = 134;

    public static final int PermissionTitleColor = 135;

    public static final int SpinKitViewStyle = 136;

    public static final int SpinKit_Color = 137;

    public static final int SpinKit_Style = 138;

    /**
     * The action names fill 139 to 151, from actionBarDivider to actionDropDownStyle.
     */
    public static final int actionBarDivider = 139;

    public static final int actionBarItemBackground = 140;

    public static final int actionBarPopupTheme = 141;

    public static final int actionBarSize = 142;

    public static final int actionBarSplitStyle = 143;

    public static final int actionBarStyle = 144;

    public static final int actionBarTabBarStyle = 145;

    public static final int actionBarTabStyle = 146;

    public static final int actionBarTabTextStyle = 147;

    public static final int actionBarTheme = 148;

    public static final int actionBarWidgetTheme = 149;

    public static final int actionButtonStyle = 150;

    public static final int actionDropDownStyle = 151;

        /**
         * 1155 is the next attr value after 151.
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
        /**
         * The ucrop_ attrs take sixteen values, 1164 to 1179.
         */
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
        /**
         * The week_ attrs take ten values, 1195 to 1204.
         */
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
        /**
         * The ten window attrs, 1205 to 1214, sit 5322 below AppCompatTheme_'s window entries
         * (6527–6536).
         */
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
        /**
         * The x_ attrs take eight values, 1219 to 1226.
         */
        public static final int x_clearDrawable=1219;
        public static final int x_disableClear=1220;
        public static final int x_disableEmoji=1221;
        public static final int x_hidePwdDrawable=1222;
        public static final int x_pattern=1223;
        public static final int x_separator=1224;
        public static final int x_showPwdDrawable=1225;
        public static final int x_togglePwdDrawableEnable=1226;
        /**
         * yearSelectedStyle, yearStyle and yearTodayStyle (1227–1229) precede year_view because
         * upper-case letters sort before '_'. year_view_ then runs seventeen values, 1230 to 1246.
         */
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
         * zoomEnabled (1247) is the top attr value, while SubsamplingScaleImageView_zoomEnabled is
         * 7554. bool begins at 1248.
         */
        public static final int zoomEnabled=1247;
    }

    /**
     * Nine values, 1248 to 1256: eight abc_ entries, then mtrl_btn_textappearance_all_caps.
     */
    public static final class bool {
    public static final int abc_action_bar_embed_tabs = 1248;

    public static final int abc_action_bar_embed_tabs_pre_jb = 1249;

    public static final int abc_action_bar_expanded_action_views_exclusive = 1250;

    public static final int abc_allow_stacked_button_bar = 1251;

    public static final int abc_config_actionMenuItemAllCaps = 1252;

    public static final int abc_config_allowActionMenuItemTextWithIcon = 1253;

    public static final int abc_config_closeDialogWhenTouchOutside = 1254;

    public static final int abc_config_showMenuShortcutsWhenKeyboardPresent = 1255;

    public static final int mtrl_btn_textappearance_all_caps = 1256;
    }

    /**
     * Holds 421 values, 1257 to 1677, one apart in declaration order.
     */
    public static final class color {
    /**
     * The abc_ colors take 25 values, 1257 to 1281.
     */
    public static final int abc_background_cache_hint_selector_material_dark = 1257;

    public static final int abc_background_cache_hint_selector_material_light = 1258;

    public static final int abc_btn_colored_borderless_text_material = 1259;

    public static final int abc_btn_colored_text_material = 1260;

    public static final int abc_color_highlight_material = 1261;

    public static final int abc_hint_foreground_material_dark = 1262;

    public static final int abc_hint_foreground_material_light = 1263;

    public static final int abc_input_method_navigation_guard = 1264;

    public static final int abc_primary_text_disable_only_material_dark = 1265;

    public static final int abc_primary_text_disable_only_material_light = 1266;

    public static final int abc_primary_text_material_dark = 1267;

    public static final int abc_primary_text_material_light = 1268;

    public static final int abc_search_url_text = 1269;

    public static final int abc_search_url_text_normal = 1270;

    public static final int abc_search_url_text_pressed = 1271;

    public static final int abc_search_url_text_selected = 1272;

    public static final int abc_secondary_text_material_dark = 1273;

    public static final int abc_secondary_text_material_light = 1274;

    public static final int abc_tint_btn_checkable = 1275;

    public static final int abc_tint_default = 1276;

    public static final int abc_tint_edittext = 1277;

    public static final int abc_tint_seek_thumb = 1278;

    public static final int abc_tint_spinner = 1279;

    public static final int abc_tint_switch_thumb = 1280;

    public static final int abc_tint_switch_track = 1281;

    /**
     * accent_material_dark (1282) and accent_material_light (1283) show the dark/light pairing
     * used throughout: dark sorts first, one below light.
     */
    public static final int accent_material_dark = 1282;

    public static final int accent_material_light = 1283;

    public static final int app_gray = 1284;

    public static final int background_floating_material_dark = 1285;

    public static final int background_floating_material_light = 1286;

    public static final int background_material_dark = 1287;

    public static final int background_material_light = 1288;

    public static final int background_tab_pressed = 1289;

    public static final int bg_activity = 1290;

    public static final int bg_content = 1291;

    /**
     * black (1292), colorBlack (1318), picture_color_black (1559) and ucrop_color_black (1638) are
     * four separate ints.
     */
    public static final int black = 1292;

    public static final int border_img_inside = 1293;

    public static final int border_img_outside = 1294;

    public static final int borders = 1295;

    public static final int bright_foreground_disabled_material_dark = 1296;

    public static final int bright_foreground_disabled_material_light = 1297;

    public static final int bright_foreground_inverse_material_dark = 1298;

    public static final int bright_foreground_inverse_material_light = 1299;

    public static final int bright_foreground_material_dark = 1300;

    public static final int bright_foreground_material_light = 1301;

    public static final int button_material_dark = 1302;

    public static final int button_material_light = 1303;

    public static final int cardview_dark_background = 1304;

    public static final int cardview_light_background = 1305;

    public static final int cardview_shadow_end_color = 1306;

    public static final int cardview_shadow_start_color = 1307;

    public static final int checkbox_themeable_attribute_color = 1308;

    public static final int chuxi = 1309;

    /**
     * color1 to color5 take 1310 to 1314, and colorAccent follows at 1315, because digits sort
     * before letters. colorDefaultUserPhoto1 to 5 take 1324 to 1328.
     */
    public static final int color1 = 1310;

    public static final int color2 = 1311;

    public static final int color3 = 1312;

    public static final int color4 = 1313;

    public static final int color5 = 1314;

    public static final int colorAccent = 1315;

    public static final int colorActivityBackground = 1316;

    public static final int colorAlertBg = 1317;

    public static final int colorBlack = 1318;

    public static final int colorBtnBlue = 1319;

    public static final int colorBtnCancel = 1320;

    public static final int colorBtnNormal = 1321;

    public static final int colorBtnPressed = 1322;

    public static final int colorClick = 1323;

    public static final int colorDefaultUserPhoto1 = 1324;

    public static final int colorDefaultUserPhoto2 = 1325;

    public static final int colorDefaultUserPhoto3 = 1326;

    public static final int colorDefaultUserPhoto4 = 1327;

    public static final int colorDefaultUserPhoto5 = 1328;

    public static final int colorGray = 1329;

    public static final int colorHeaderText = 1330;

    public static final int colorLine = 1331;

    public static final int colorMsgTimeBg = 1332;

    public static final int colorNavigationText = 1333;

    public static final int colorNavigationTextGray = 1334;

    public static final int colorPopupItemEnable = 1335;

    public static final int colorPrimary = 1336;

    public static final int colorPrimaryDark = 1337;

    public static final int colorRed = 1338;

    public static final int colorSelectedBound = 1339;

    public static final int colorSwipeMenuDelete = 1340;

    public static final int colorSwipeMenuTop = 1341;

    public static final int colorTabSelected = 1342;

    public static final int colorTabUnselected = 1343;

    public static final int colorTextDialogbg = 1344;

    public static final int colorTextHint = 1345;

    public static final int colorTextUnFocused = 1346;

    public static final int colorUnSelectedBound = 1347;

    public static final int colorWaterMark = 1348;

    public static final int colorWhite = 1349;

    /**
     * color_45 (1350) comes after colorWhite (1349) because '_' sorts after upper-case letters.
     */
    public static final int color_45 = 1350;

    public static final int color_bottom_text_normal = 1351;

    public static final int color_text_white = 1352;

    public static final int color_white_hover = 1353;

    public static final int dark_gray = 1354;

    public static final int dark_night = 1355;

    public static final int dark_transparent = 1356;

    /**
     * The day_ colors (1357–1362) and night_ colors (1529–1536) are far apart.
     * day_background_color is 1357, while night_background_color is 1529.
     */
    public static final int day_background_color = 1357;

    public static final int day_default_font_color = 1358;

    public static final int day_highlight_delete_fill_color = 1359;

    public static final int day_popup_window_background = 1360;

    public static final int day_scroll_bar_color = 1361;

    public static final int day_underline_icon_fill_color_top = 1362;

    public static final int default_theme_accent_color = 1363;

    /**
     * The design_ colors take 39 values, 1364 to 1402.
     */
    public static final int design_bottom_navigation_shadow_color = 1364;

    public static final int design_box_stroke_color = 1365;

    public static final int design_dark_default_color_background = 1366;

    public static final int design_dark_default_color_error = 1367;

    public static final int design_dark_default_color_on_background = 1368;

    public static final int design_dark_default_color_on_error = 1369;

    public static final int design_dark_default_color_on_primary = 1370;

    public static final int design_dark_default_color_on_secondary = 1371;

    public static final int design_dark_default_color_on_surface = 1372;

    public static final int design_dark_default_color_primary = 1373;

    public static final int design_dark_default_color_primary_dark = 1374;

    public static final int design_dark_default_color_primary_variant = 1375;

    public static final int design_dark_default_color_secondary = 1376;

    public static final int design_dark_default_color_secondary_variant = 1377;

    public static final int design_dark_default_color_surface = 1378;

    public static final int design_default_color_background = 1379;

    public static final int design_default_color_error = 1380;

    public static final int design_default_color_on_background = 1381;

    public static final int design_default_color_on_error = 1382;

    public static final int design_default_color_on_primary = 1383;

    public static final int design_default_color_on_secondary = 1384;

    public static final int design_default_color_on_surface = 1385;

    public static final int design_default_color_primary = 1386;

    public static final int design_default_color_primary_dark = 1387;

    public static final int design_default_color_primary_variant = 1388;

    public static final int design_default_color_secondary = 1389;

    public static final int design_default_color_secondary_variant = 1390;

    public static final int design_default_color_surface = 1391;

    public static final int design_error = 1392;

    public static final int design_fab_shadow_end_color = 1393;

    public static final int design_fab_shadow_mid_color = 1394;

    public static final int design_fab_shadow_start_color = 1395;

    public static final int design_fab_stroke_end_inner_color = 1396;

    public static final int design_fab_stroke_end_outer_color = 1397;

    public static final int design_fab_stroke_top_inner_color = 1398;

    public static final int design_fab_stroke_top_outer_color = 1399;

    public static final int design_icon_tint = 1400;

    public static final int design_snackbar_background_color = 1401;

    public static final int design_tint_password_toggle = 1402;

    public static final int dim_foreground_disabled_material_dark = 1403;

    public static final int dim_foreground_disabled_material_light = 1404;

    public static final int dim_foreground_material_dark = 1405;

    public static final int dim_foreground_material_light = 1406;

    public static final int divider_line = 1407;

    public static final int edit_text_hint_color = 1408;

    public static final int error_color_material = 1409;

    public static final int error_color_material_dark = 1410;

    public static final int error_color_material_light = 1411;

    public static final int finger_userlogin = 1412;

    public static final int font_comment_username = 1413;

    public static final int font_content = 1414;

    public static final int font_duty = 1415;

    public static final int font_expend = 1416;

    public static final int font_hint = 1417;

    public static final int font_msg = 1418;

    public static final int font_role = 1419;

    public static final int font_source = 1420;

    public static final int font_time = 1421;

    public static final int font_title = 1422;

    public static final int foreground_material_dark = 1423;

    public static final int foreground_material_light = 1424;

    public static final int gray = 1425;

    public static final int gray_bg = 1426;

    public static final int gray_text = 1427;

    public static final int grey_color = 1428;

    public static final int highlight_blue = 1429;

    public static final int highlight_green = 1430;

    public static final int highlight_pink = 1431;

    public static final int highlight_yellow = 1432;

    public static final int highlighted_text_material_dark = 1433;

    public static final int highlighted_text_material_light = 1434;

    public static final int hint_foreground_material_dark = 1435;

    public static final int hint_foreground_material_light = 1436;

    public static final int image_color = 1437;

    public static final int light_transparent = 1438;

    public static final int line_bg_grey = 1439;

    public static final int line_bg_white = 1440;

    public static final int line_bg_whitegrey = 1441;

    public static final int line_color = 1442;

    public static final int line_has_zan = 1443;

    public static final int list_item_divider = 1444;

    public static final int login_line = 1445;

    public static final int main_bg = 1446;

    /**
     * The material_ colors take 21 values, 1447 to 1467.
     */
    public static final int material_blue_grey_800 = 1447;

    public static final int material_blue_grey_900 = 1448;

    public static final int material_blue_grey_950 = 1449;

    public static final int material_deep_teal_200 = 1450;

    public static final int material_deep_teal_500 = 1451;

    public static final int material_grey_100 = 1452;

    public static final int material_grey_300 = 1453;

    public static final int material_grey_50 = 1454;

    public static final int material_grey_600 = 1455;

    public static final int material_grey_800 = 1456;

    public static final int material_grey_850 = 1457;

    public static final int material_grey_900 = 1458;

    public static final int material_on_background_disabled = 1459;

    public static final int material_on_background_emphasis_high_type = 1460;

    public static final int material_on_background_emphasis_medium = 1461;

    public static final int material_on_primary_disabled = 1462;

    public static final int material_on_primary_emphasis_high_type = 1463;

    public static final int material_on_primary_emphasis_medium = 1464;

    public static final int material_on_surface_disabled = 1465;

    public static final int material_on_surface_emphasis_high_type = 1466;

    public static final int material_on_surface_emphasis_medium = 1467;

    public static final int more = 1468;

    /**
     * The mtrl_ colors take 53 values, 1469 to 1521.
     */
    public static final int mtrl_bottom_nav_colored_item_tint = 1469;

    public static final int mtrl_bottom_nav_colored_ripple_color = 1470;

    public static final int mtrl_bottom_nav_item_tint = 1471;

    public static final int mtrl_bottom_nav_ripple_color = 1472;

    public static final int mtrl_btn_bg_color_disabled = 1473;

    public static final int mtrl_btn_bg_color_selector = 1474;

    public static final int mtrl_btn_ripple_color = 1475;

    public static final int mtrl_btn_stroke_color_selector = 1476;

    public static final int mtrl_btn_text_btn_bg_color_selector = 1477;

    public static final int mtrl_btn_text_btn_ripple_color = 1478;

    public static final int mtrl_btn_text_color_disabled = 1479;

    public static final int mtrl_btn_text_color_selector = 1480;

    public static final int mtrl_btn_transparent_bg_color = 1481;

    public static final int mtrl_calendar_item_stroke_color = 1482;

    public static final int mtrl_calendar_selected_range = 1483;

    public static final int mtrl_card_view_foreground = 1484;

    public static final int mtrl_card_view_ripple = 1485;

    public static final int mtrl_chip_background_color = 1486;

    public static final int mtrl_chip_close_icon_tint = 1487;

    public static final int mtrl_chip_ripple_color = 1488;

    public static final int mtrl_chip_surface_color = 1489;

    public static final int mtrl_chip_text_color = 1490;

    public static final int mtrl_choice_chip_background_color = 1491;

    public static final int mtrl_choice_chip_ripple_color = 1492;

    public static final int mtrl_choice_chip_text_color = 1493;

    public static final int mtrl_error = 1494;

    public static final int mtrl_extended_fab_bg_color_selector = 1495;

    public static final int mtrl_extended_fab_ripple_color = 1496;

    public static final int mtrl_extended_fab_text_color_selector = 1497;

    public static final int mtrl_fab_ripple_color = 1498;

    public static final int mtrl_filled_background_color = 1499;

    public static final int mtrl_filled_icon_tint = 1500;

    public static final int mtrl_filled_stroke_color = 1501;

    public static final int mtrl_indicator_text_color = 1502;

    public static final int mtrl_navigation_item_background_color = 1503;

    public static final int mtrl_navigation_item_icon_tint = 1504;

    public static final int mtrl_navigation_item_text_color = 1505;

    public static final int mtrl_on_primary_text_btn_text_color_selector = 1506;

    public static final int mtrl_outlined_icon_tint = 1507;

    public static final int mtrl_outlined_stroke_color = 1508;

    public static final int mtrl_popupmenu_overlay_color = 1509;

    public static final int mtrl_scrim_color = 1510;

    public static final int mtrl_tabs_colored_ripple_color = 1511;

    public static final int mtrl_tabs_icon_color_selector = 1512;

    public static final int mtrl_tabs_icon_color_selector_colored = 1513;

    public static final int mtrl_tabs_legacy_text_color_selector = 1514;

    public static final int mtrl_tabs_ripple_color = 1515;

    public static final int mtrl_text_btn_text_color_selector = 1516;

    public static final int mtrl_textinput_default_box_stroke_color = 1517;

    public static final int mtrl_textinput_disabled_color = 1518;

    public static final int mtrl_textinput_filled_box_default_background_color = 1519;

    public static final int mtrl_textinput_focused_box_stroke_color = 1520;

    public static final int mtrl_textinput_hovered_box_stroke_color = 1521;

    public static final int multiple_image_select_accent = 1522;

    public static final int multiple_image_select_primary = 1523;

    public static final int multiple_image_select_primaryDark = 1524;

    public static final int my_name = 1525;

    public static final int my_shou = 1526;

    public static final int my_zan = 1527;

    public static final int night = 1528;

    public static final int night_background_color = 1529;

    public static final int night_default_font_color = 1530;

    public static final int night_highlight_delete_fill_color = 1531;

    public static final int night_popup_window_background = 1532;

    public static final int night_scroll_bar_color = 1533;

    public static final int night_text_color = 1534;

    public static final int night_title_text_color = 1535;

    public static final int night_underline_icon_fill_color_top = 1536;

    public static final int notification_action_color_filter = 1537;

    public static final int notification_icon_bg_color = 1538;

    public static final int notification_material_background_media_default_color = 1539;

    public static final int office_detail_menu = 1540;

    public static final int orange = 1541;

    public static final int permissionBgColorBlue = 1542;

    public static final int permissionBgColorGreenLight = 1543;

    public static final int permissionColorGreen = 1544;

    public static final int permissionColorWhite = 1545;

    /**
     * The picture_ colors take 37 values, 1546 to 1582. Each picture_color_ entry takes the next
     * number in name order, whatever characters end its name.
     */
    public static final int picture_color_20 = 1546;

    public static final int picture_color_20c064 = 1547;

    public static final int picture_color_394a3e = 1548;

    public static final int picture_color_4d = 1549;

    public static final int picture_color_4e4d4e = 1550;

    public static final int picture_color_53575e = 1551;

    public static final int picture_color_70 = 1552;

    public static final int picture_color_80 = 1553;

    public static final int picture_color_9b = 1554;

    public static final int picture_color_a83 = 1555;

    public static final int picture_color_aab2bd = 1556;

    public static final int picture_color_ba3 = 1557;

    public static final int picture_color_bfe85d = 1558;

    public static final int picture_color_black = 1559;

    public static final int picture_color_blue = 1560;

    public static final int picture_color_e = 1561;

    public static final int picture_color_e0ff6100 = 1562;

    public static final int picture_color_eb = 1563;

    public static final int picture_color_ec = 1564;

    public static final int picture_color_f0 = 1565;

    public static final int picture_color_f2 = 1566;

    public static final int picture_color_fa = 1567;

    public static final int picture_color_fa632d = 1568;

    public static final int picture_color_ffd042 = 1569;

    public static final int picture_color_ffe85d = 1570;

    public static final int picture_color_grey = 1571;

    public static final int picture_color_grey_3e = 1572;

    public static final int picture_color_half_grey = 1573;

    public static final int picture_color_light_grey = 1574;

    public static final int picture_color_transparent = 1575;

    public static final int picture_color_transparent_e0db = 1576;

    public static final int picture_color_transparent_white = 1577;

    public static final int picture_color_white = 1578;

    public static final int picture_list_sina_text_color = 1579;

    public static final int picture_list_sina_text_color_blue = 1580;

    public static final int picture_list_text_color = 1581;

    public static final int picture_preview_text_color = 1582;

    public static final int primary_dark_material_dark = 1583;

    public static final int primary_dark_material_light = 1584;

    public static final int primary_material_dark = 1585;

    public static final int primary_material_light = 1586;

    public static final int primary_text_default_material_dark = 1587;

    public static final int primary_text_default_material_light = 1588;

    public static final int primary_text_disabled_material_dark = 1589;

    public static final int primary_text_disabled_material_light = 1590;

    public static final int qj_color = 1591;

    public static final int radiobutton_selector = 1592;

    /**
     * The read_ colors take fourteen values, 1593 to 1606.
     */
    public static final int read_bg_1 = 1593;

    public static final int read_bg_2 = 1594;

    public static final int read_bg_3 = 1595;

    public static final int read_bg_4 = 1596;

    public static final int read_bg_default = 1597;

    public static final int read_dialog_bg = 1598;

    public static final int read_dialog_bg2 = 1599;

    public static final int read_dialog_button_select = 1600;

    public static final int read_font_1 = 1601;

    public static final int read_font_2 = 1602;

    public static final int read_font_3 = 1603;

    public static final int read_font_4 = 1604;

    public static final int read_font_default = 1605;

    public static final int read_textColor = 1606;

    public static final int red = 1607;

    public static final int rippelColor = 1608;

    public static final int ripple_material_dark = 1609;

    public static final int ripple_material_light = 1610;

    public static final int secondary_text_default_material_dark = 1611;

    public static final int secondary_text_default_material_light = 1612;

    public static final int secondary_text_disabled_material_dark = 1613;

    public static final int secondary_text_disabled_material_light = 1614;

    public static final int shimmer_color = 1615;

    public static final int split_line = 1616;

    public static final int switch_thumb_disabled_material_dark = 1617;

    public static final int switch_thumb_disabled_material_light = 1618;

    public static final int switch_thumb_material_dark = 1619;

    public static final int switch_thumb_material_light = 1620;

    public static final int switch_thumb_normal_material_dark = 1621;

    public static final int switch_thumb_normal_material_light = 1622;

    public static final int test_mtrl_calendar_day = 1623;

    public static final int test_mtrl_calendar_day_selected = 1624;

    public static final int text1 = 1625;

    public static final int text2 = 1626;

    public static final int text_title = 1627;

    public static final int tooltip_background_dark = 1628;

    public static final int tooltip_background_light = 1629;

    public static final int top_unselect = 1630;

    public static final int transparent = 1631;

    public static final int transparent1 = 1632;

    public static final int transparent2 = 1633;

    public static final int transparent_black = 1634;

    /**
     * The ucrop_ colors take 27 values, 1635 to 1661.
     */
    public static final int ucrop_color_active_aspect_ratio = 1635;

    public static final int ucrop_color_active_controls_color = 1636;

    public static final int ucrop_color_ba3 = 1637;

    public static final int ucrop_color_black = 1638;

    public static final int ucrop_color_blaze_orange = 1639;

    public static final int ucrop_color_crop_background = 1640;

    public static final int ucrop_color_default_crop_frame = 1641;

    public static final int ucrop_color_default_crop_grid = 1642;

    public static final int ucrop_color_default_dimmed = 1643;

    public static final int ucrop_color_default_logo = 1644;

    public static final int ucrop_color_ebony_clay = 1645;

    public static final int ucrop_color_ec = 1646;

    public static final int ucrop_color_heather = 1647;

    public static final int ucrop_color_inactive_aspect_ratio = 1648;

    public static final int ucrop_color_inactive_controls_color = 1649;

    public static final int ucrop_color_progress_wheel_line = 1650;

    public static final int ucrop_color_statusbar = 1651;

    public static final int ucrop_color_toolbar = 1652;

    public static final int ucrop_color_toolbar_widget = 1653;

    public static final int ucrop_color_white = 1654;

    public static final int ucrop_color_widget = 1655;

    public static final int ucrop_color_widget_active = 1656;

    public static final int ucrop_color_widget_background = 1657;

    public static final int ucrop_color_widget_rotate_angle = 1658;

    public static final int ucrop_color_widget_rotate_mid_line = 1659;

    public static final int ucrop_color_widget_text = 1660;

    public static final int ucrop_scale_text_view_selector = 1661;

    public static final int underline = 1662;

    public static final int view_goto = 1663;

    public static final int view_head_bg = 1664;

    public static final int view_head_bg_hover = 1665;

    public static final int view_leave = 1666;

    public static final int view_line_bg = 1667;

    public static final int view_more = 1668;

    public static final int view_reply = 1669;

    public static final int view_zan = 1670;

    public static final int webview_night = 1671;

    public static final int white = 1672;

    public static final int white_trans = 1673;

    public static final int zxta_state_green = 1674;

    public static final int zxta_state_grey = 1675;

    public static final int zxta_state_orange = 1676;

    /**
     * zxta_state_red (1677) is the last color value. The next value used anywhere in the file is
     * 2600, in id.
     */
    public static final int zxta_state_red = 1677;
    }

    /**
     * Holds 110 values, 1 to 110, the lowest in the file. No constant anywhere here equals 0.
     */
    public static final class anim {
        /**
         * The abc_ anims take 1 to 12.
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
        /**
         * The btn_ anims take twelve values, 23 to 34.
         */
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
        /**
         * The picture_anim_ entries take twelve values, 69 to 80.
         */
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
        /**
         * The ucrop_ anims take 103 to 108, and the two zoom_ entries close the class at 110.
         */
        public static final int ucrop_anim_fade_in=103;
        public static final int ucrop_close=104;
        public static final int ucrop_item_animation_fall_down=105;
        public static final int ucrop_layout_animation_fall_down=106;
        public static final int ucrop_loader_circle_path=107;
        public static final int ucrop_loader_circle_scale=108;
        public static final int zoom_ente=109;
        public static final int zoom_exit=110;
    }

    /**
     * Seventeen values, 111 to 127, continuing directly from anim's 110.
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

    /**
     * View ids of the holders; QDSignReportHolder binds the tv_report_ ones by their numbers.
     */
    public static final class id {
        /**
         * The eighteen ids are not one apart: 2600–2603, 2900, 3200–3201, 3600, 3640–3643, 3668,
         * 3670, 3671, 3673, 3700 and 3720. They lie between color's top value, 1677, and layout's
         * bottom value, 4010.
         */
        public static final int iv_chat_check = 2600;
        public static final int iv_chat_icon = 2601;
        public static final int iv_item_icon = 2602;
        public static final int iv_work_icon = 2603;
        public static final int ll_chat_container = 2900;
        public static final int photo = 3200;
        public static final int photo_select = 3201;
        public static final int tv_chat_msg_time = 3600;
        public static final int tv_item_desc = 3640;
        public static final int tv_item_name = 3641;
        public static final int tv_item_remove = 3642;
        public static final int tv_item_sender = 3643;
        /**
         * The four tv_report_ values are 3668, 3670, 3671 and 3673. No id here takes 3669 or 3672.
         * A number written in place of these names must be one of these four exactly, and it will
         * not follow if a value here changes.
         */
        public static final int tv_report_address = 3668;
        public static final int tv_report_msg_time = 3670;
        public static final int tv_report_name = 3671;
        public static final int tv_report_time = 3673;
        public static final int tv_time = 3700;
        public static final int tv_work_name = 3720;
    }
}
