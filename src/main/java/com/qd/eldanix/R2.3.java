package com.qd.eldanix;

/**
 * Every field here is a static final int set from a literal, so it is a compile-time constant. It
 * can be used in annotation arguments and switch labels, and javac copies the value into each
 * class that reads it. If a value changes, every class that uses it must be recompiled, or it
 * keeps the old number.
 */
public final class R2 {

	/**
	 * The 355 constants in this class take the values 0x1b3a through 0x1c9c. The numbers are not
	 * in declaration order everywhere, so check the whole block before adding or renumbering an
	 * entry. A value that is already taken would make two names equal, and a switch using both
	 * would not compile.
	 */
	public static final class styleable {
		/**
		 * Names have the form Group_attribute. Within a group, the numbers rise in alphabetical
		 * order of the attribute part, and the groups follow each other the same way.
		 */
		public static final int DragSortListView_sort_enabled = 0x1b3a;
		public static final int DragSortListView_track_drag_sort = 0x1b3b;
		public static final int DragSortListView_use_default_controller = 0x1b3c;
		public static final int DrawableTextView_drawableHeight = 0x1b3d;
		public static final int DrawableTextView_drawableWidth =0x1b3e;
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
		 * The same attribute name gets a different number in each group.
		 * ExtendedFloatingActionButton_elevation, FloatingActionButton_elevation and
		 * MaterialButton_elevation are 0x1b4a, 0x1b54 and 0x1c0f. Always use the group-qualified
		 * constant; the bare attribute name does not identify a value.
		 */
		public static final int ExtendedFloatingActionButton_elevation = 0x1b4a;
		public static final int ExtendedFloatingActionButton_extendMotionSpec = 0x1b4b;
		public static final int ExtendedFloatingActionButton_hideMotionSpec = 0x1b4c;
		public static final int ExtendedFloatingActionButton_showMotionSpec = 0x1b4d;
		public static final int ExtendedFloatingActionButton_shrinkMotionSpec = 0x1b4e;
		/**
		 * The part before the last underscore is the group, here
		 * ExtendedFloatingActionButton_Behavior_Layout. It is numbered as its own group right
		 * after ExtendedFloatingActionButton, not mixed into its entries.
		 */
		public static final int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoHide = 0x1b4f;
		public static final int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoShrink = 0x1b50;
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
		/**
		 * FloatingActionButton_Behavior_Layout is a separate group from FloatingActionButton. Its
		 * behavior_autoHide is 0x1b61, and
		 * ExtendedFloatingActionButton_Behavior_Layout_behavior_autoHide is 0x1b4f.
		 */
		public static final int FloatingActionButton_Behavior_Layout_behavior_autoHide = 0x1b61;
		public static final int FlowLayout_itemSpacing = 0x1b62;
		public static final int FlowLayout_lineSpacing = 0x1b63;
		public static final int FontFamily_fontProviderAuthority = 0x1b64;
		public static final int FontFamily_fontProviderCerts = 0x1b65;
		public static final int FontFamily_fontProviderFetchStrategy = 0x1b66;
		public static final int FontFamily_fontProviderFetchTimeout = 0x1b67;
		public static final int FontFamily_fontProviderPackage = 0x1b68;
		public static final int FontFamily_fontProviderQuery = 0x1b69;
		/**
		 * android_-prefixed names and plain names are separate constants even when the rest
		 * matches. For example, FontFamilyFont_android_font is 0x1b6a and FontFamilyFont_font is
		 * 0x1b6f.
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
		public static final int ForegroundLinearLayout_android_foreground = 0x1b74;
		public static final int ForegroundLinearLayout_android_foregroundGravity = 0x1b75;
		public static final int ForegroundLinearLayout_foregroundInsidePadding = 0x1b76;
		public static final int FunGameHitBlockHeader_fghBallSpeed = 0x1b77;
		public static final int FunGameHitBlockHeader_fghBlockHorizontalNum = 0x1b78;
		public static final int FunGameView_fghBackColor = 0x1b79;
		public static final int FunGameView_fghLeftColor = 0x1b7a;
		/**
		 * This line and the next break the source order: 0x1b81 and 0x1b82 come before 0x1b7b. By
		 * name, fghMiddleColor and fghRightColor sort after the fghMaskText entries, and the
		 * numbers follow that name order. Moving these lines does not change any value.
		 */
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
		public static final int GIEditText_maxLength = 0x1b87;
		/**
		 * The group order is case-sensitive. GIEditText and GITextView, with an uppercase I, come
		 * before GifTextureView and GifView.
		 */
		public static final int GITextView_myStyle = 0x1b88;
		public static final int GITextView_textSpacing = 0x1b89;
		public static final int GifTextureView_gifSource = 0x1b8a;
		public static final int GifTextureView_isOpaque = 0x1b8b;
		public static final int GifView_freezesAnimation = 0x1b8c;
		public static final int GifView_loopCount = 0x1b8d;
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
		public static final int ImageFilterView_altSrc = 0x1b9c;
		public static final int ImageFilterView_brightness = 0x1b9d;
		public static final int ImageFilterView_contrast = 0x1b9e;
		public static final int ImageFilterView_crossfade = 0x1b9f;
		public static final int ImageFilterView_saturation = 0x1ba0;
		public static final int ImageFilterView_warmth = 0x1ba1;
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
		public static final int KeyPosition_curveFit = 0x1bc7;
		public static final int KeyPosition_drawPath = 0x1bc8;
		public static final int KeyPosition_framePosition = 0x1bc9;
		public static final int KeyPosition_keyPositionType = 0x1bca;
		/**
		 * Same case as the FunGameView block above. target sorts after sizePercent, so it gets
		 * 0x1bcf, although it is written before pathMotionArc.
		 */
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
		 * LinearConstraintLayout_android_orientation (0x1be4) and
		 * LinearLayoutCompat_android_orientation (0x1be8) have the same attribute name in
		 * different groups. Do not use one in place of the other.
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
		public static final int MaterialAlertDialog_backgroundInsetBottom = 0x1bfe;
		public static final int MaterialAlertDialog_backgroundInsetEnd = 0x1bff;
		public static final int MaterialAlertDialog_backgroundInsetStart = 0x1c00;
		public static final int MaterialAlertDialog_backgroundInsetTop = 0x1c01;
		public static final int MaterialAlertDialogTheme_materialAlertDialogBodyTextStyle = 0x1c02;
		public static final int MaterialAlertDialogTheme_materialAlertDialogTheme = 0x1c03;
		public static final int MaterialAlertDialogTheme_materialAlertDialogTitleIconStyle = 0x1c04;
		public static final int MaterialAlertDialogTheme_materialAlertDialogTitlePanelStyle = 0x1c05;
		public static final int MaterialAlertDialogTheme_materialAlertDialogTitleTextStyle = 0x1c06;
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
		public static final int MaterialHeader_mhPrimaryColor = 0x1c5c;
		public static final int MaterialHeader_mhShadowColor = 0x1c5d;
		public static final int MaterialHeader_mhShadowRadius = 0x1c5e;
		public static final int MaterialHeader_mhShowBezierWave = 0x1c5f;
		public static final int MaterialRadioButton_useMaterialThemeColors = 0x1c60;
		public static final int MaterialShape_shapeAppearance = 0x1c61;
		public static final int MaterialShape_shapeAppearanceOverlay = 0x1c62;
		/**
		 * lineHeight appears both plain and with the android_ prefix, in both
		 * MaterialTextAppearance and MaterialTextView. That makes four distinct values, 0x1c63 to
		 * 0x1c67, with 0x1c66 for textAppearance in between.
		 */
		public static final int MaterialTextAppearance_android_lineHeight = 0x1c63;
		public static final int MaterialTextAppearance_lineHeight = 0x1c64;
		public static final int MaterialTextView_android_lineHeight = 0x1c65;
		public static final int MaterialTextView_android_textAppearance = 0x1c66;
		public static final int MaterialTextView_lineHeight = 0x1c67;
		public static final int MenuGroup_android_checkableBehavior = 0x1c68;
		public static final int MenuGroup_android_enabled = 0x1c69;
		public static final int MenuGroup_android_id = 0x1c6a;
		public static final int MenuGroup_android_menuCategory = 0x1c6b;
		public static final int MenuGroup_android_orderInCategory = 0x1c6c;
		public static final int MenuGroup_android_visible = 0x1c6d;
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
		public static final int MotionHelper_onHide = 0x1c94;
		public static final int MotionHelper_onShow = 0x1c95;
		public static final int MotionLayout_applyMotionScene = 0x1c96;
		public static final int MotionLayout_currentState = 0x1c97;
		public static final int MotionLayout_layoutDescription = 0x1c98;
		public static final int MotionLayout_progress = 0x1c99;
		public static final int MotionLayout_showPaths = 0x1c9a;
		public static final int MotionScene_duration = 0x1c9b;
		/**
		 * This is the highest value in the class. An entry whose name sorts into the middle of the
		 * block would shift every number after it; a name sorting last could take 0x1c9d.
		 */
		public static final int MountainSceneView_msvPrimaryColor = 0x1c9c;
	}
}
