package com.qd.eldanix;

/**
 * Every field here is a static final int with a literal initializer, so each is a compile-time
 * constant. The compiler copies the number into every class that reads it. A changed value only
 * reaches callers after they are recompiled, and an old and a new build can disagree. Being
 * constants, these fields can be used as case labels in a switch and as annotation arguments. The
 * class is final, and its only content is the nested holder below.
 */
public final class R2 {
  /**
   * Each name is a group name and an attribute name joined by an underscore. A group name may
   * itself contain an underscore, as in ScrollingViewBehavior_Layout and
   * SmartRefreshLayout_Layout. The 342 values in this holder cover 7325 to 7666 with no gaps and
   * no repeats. Any value two fields share would make them indistinguishable in a switch or a
   * lookup keyed by the number. A field added or removed inside the run breaks the contiguity
   * unless the values after it are shifted.
   */
  public static final class styleable {
    /**
     * The run starts here at 7325. No field in this holder has a lower value.
     */
    public static final int MountainSceneView_msvViewportHeight = 7325;

    public static final int MovieRecorderView_is_open_camera = 7326;

    public static final int MovieRecorderView_record_max_time = 7327;

    public static final int MovieRecorderView_video_height = 7328;

    public static final int MovieRecorderView_video_width = 7329;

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

    public static final int OnClick_mode = 7351;

    public static final int OnClick_target = 7352;

    public static final int OnSwipe_dragDirection = 7353;

    public static final int OnSwipe_dragScale = 7354;

    public static final int OnSwipe_maxAcceleration = 7355;

    public static final int OnSwipe_maxVelocity = 7356;

    public static final int OnSwipe_moveWhenScrollAtTop = 7357;

    public static final int OnSwipe_touchAnchorId = 7358;

    public static final int OnSwipe_touchAnchorSide = 7359;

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

    public static final int PopupWindow_android_popupAnimationStyle = 7373;

    public static final int PopupWindow_android_popupBackground = 7374;

    /**
     * This is numbered out of step with its neighbours: it takes 7376 while the next line takes
     * 7375. Fields are declared in plain character order of the full name, and 'B' (66) sorts
     * before '_' (95), so "PopupWindowBackgroundState_" comes first. Values go group by group
     * instead: the PopupWindow group takes 7373 to 7375, then PopupWindowBackgroundState takes
     * 7376. Don't read a value off the line above or below.
     */
    public static final int PopupWindowBackgroundState_state_above_anchor = 7376;

    public static final int PopupWindow_overlapAnchor = 7375;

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

    public static final int RecycleListView_paddingBottomNoButtons = 7397;

    public static final int RecycleListView_paddingTopNoTitle = 7398;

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

    public static final int ScrimInsetsFrameLayout_insetForeground = 7411;

    public static final int ScrollingViewBehavior_Layout_behavior_overlapTop = 7412;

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

    public static final int ShimmerLayout_shimmer_angle = 7453;

    public static final int ShimmerLayout_shimmer_animation_duration = 7454;

    public static final int ShimmerLayout_shimmer_auto_start = 7455;

    public static final int ShimmerLayout_shimmer_color = 7456;

    public static final int ShimmerLayout_shimmer_gradient_center_color_width = 7457;

    public static final int ShimmerLayout_shimmer_mask_width = 7458;

    public static final int ShimmerLayout_shimmer_reverse_animation = 7459;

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
     * These two take 7517 and 7518, after every SmartRefreshLayout_srl* value (7482 to 7516), even
     * though they are declared first. In character order 'L' (76) sorts before 's' (115). In
     * numbering, the SmartRefreshLayout group is filled before the longer
     * SmartRefreshLayout_Layout group. The Snackbar and StateListDrawable entries below follow the
     * same rule.
     */
    public static final int SmartRefreshLayout_Layout_layout_srlBackgroundColor = 7517;

    public static final int SmartRefreshLayout_Layout_layout_srlSpinnerStyle = 7518;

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
     * The SnackbarLayout group (7521 to 7526) is declared before Snackbar_* (7519 and 7520),
     * because 'L' sorts before '_'. It is numbered after them, because the shorter group name
     * Snackbar gets its block first.
     */
    public static final int SnackbarLayout_actionTextColorAlpha = 7521;

    public static final int SnackbarLayout_android_maxWidth = 7522;

    public static final int SnackbarLayout_animationMode = 7523;

    public static final int SnackbarLayout_backgroundOverlayColorAlpha = 7524;

    public static final int SnackbarLayout_elevation = 7525;

    public static final int SnackbarLayout_maxActionInlineWidth = 7526;

    public static final int Snackbar_snackbarButtonStyle = 7519;

    public static final int Snackbar_snackbarStyle = 7520;

    public static final int SpinKitView_SpinKit_Color = 7527;

    public static final int SpinKitView_SpinKit_Style = 7528;

    public static final int Spinner_android_dropDownWidth = 7529;

    public static final int Spinner_android_entries = 7530;

    public static final int Spinner_android_popupBackground = 7531;

    public static final int Spinner_android_prompt = 7532;

    public static final int Spinner_popupTheme = 7533;

    public static final int State_android_id = 7534;

    public static final int State_constraints = 7535;

    /**
     * This takes 7542, one past the whole StateListDrawable_* block (7536 to 7541) below it. 'I'
     * sorts before '_', so StateListDrawableItem is declared first, but the shorter group name is
     * numbered first.
     */
    public static final int StateListDrawableItem_android_drawable = 7542;

    public static final int StateListDrawable_android_constantSize = 7536;

    public static final int StateListDrawable_android_dither = 7537;

    public static final int StateListDrawable_android_enterFadeDuration = 7538;

    public static final int StateListDrawable_android_exitFadeDuration = 7539;

    public static final int StateListDrawable_android_variablePadding = 7540;

    public static final int StateListDrawable_android_visible = 7541;

    public static final int StateSet_defaultState = 7543;

    public static final int StoreHouseHeader_shhDropHeight = 7544;

    public static final int StoreHouseHeader_shhEnableFadeAnimation = 7545;

    public static final int StoreHouseHeader_shhLineWidth = 7546;

    public static final int StoreHouseHeader_shhText = 7547;

    public static final int StyleableTextView_folio_font = 7548;

    public static final int SubsamplingScaleImageView_assetName = 7549;

    public static final int SubsamplingScaleImageView_panEnabled = 7550;

    public static final int SubsamplingScaleImageView_quickScaleEnabled = 7551;

    public static final int SubsamplingScaleImageView_src = 7552;

    public static final int SubsamplingScaleImageView_tileBackgroundColor = 7553;

    public static final int SubsamplingScaleImageView_zoomEnabled = 7554;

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

    public static final int SwitchMaterial_useMaterialThemeColors = 7579;

    public static final int TabItem_android_icon = 7580;

    public static final int TabItem_android_layout = 7581;

    public static final int TabItem_android_text = 7582;

    public static final int TabLayout_tabBackground = 7583;

    public static final int TabLayout_tabContentStart = 7584;

    public static final int TabLayout_tabGravity = 7585;

    public static final int TabLayout_tabIconTint = 7586;

    public static final int TabLayout_tabIconTintMode = 7587;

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

    public static final int TaurusHeader_thPrimaryColor = 7608;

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

    /**
     * The run ends here at 7666. This is the highest value in the holder, and the field is also
     * last in declaration order.
     */
    public static final int TextInputLayout_passwordToggleTint = 7666;
  }
}
