package com.qd.eldanix;

/**
 * This class holds int constants only. Each field is a static final int set from a literal, so it
 * is a compile-time constant that javac copies into every class that reads it. A changed value
 * reaches a reader only after that reader is recompiled.
 */
public final class R2 {


    /**
     * Each name is a group prefix (a view or layout name, sometimes followed by a Layout or
     * placeholder subgroup) joined by an underscore to an attribute name. In this block the values
     * run from 6642 to 6969 in the order shown, one per field, with no gaps and no repeats: 328
     * fields in all. As compile-time constants they are legal as switch case labels and annotation
     * arguments. Two equal values used as labels in one switch do not compile, so every value must
     * stay unique.
     */
    static public final class styleable {

          /**
           * The first value in this class is 6642. Any added field needs a number not already used
           * by another field here.
           */
          public static final int CalendarView_year_view_week_text_color = 6642;
          public static final int CalendarView_year_view_week_text_size = 6643;
          public static final int CameraView_captureMode = 6644;
          public static final int CameraView_flash = 6645;
          public static final int CameraView_lensFacing = 6646;
          public static final int CameraView_pinchToZoomEnabled = 6647;
          public static final int CameraView_scaleType = 6648;
          /**
           * The same attribute name under different groups gets its own value. For example,
           * CardView_android_minHeight is 6649, ConstraintLayout_Layout_android_minHeight is 6782
           * and ConstraintSet_android_minHeight is 6856. A value identifies the group and the
           * attribute together, never the attribute alone.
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
          /**
           * ChipGroup starts right after the last Chip field, so Chip_textStartPadding (6701) is
           * followed by ChipGroup_checkedChip (6702). The Chip group itself holds 40 fields, 6662
           * to 6701.
           */
          public static final int ChipGroup_checkedChip = 6702;
          public static final int ChipGroup_chipSpacing = 6703;
          public static final int ChipGroup_chipSpacingHorizontal = 6704;
          public static final int ChipGroup_chipSpacingVertical = 6705;
          public static final int ChipGroup_singleLine = 6706;
          public static final int ChipGroup_singleSelection = 6707;
          /**
           * border_color (6708) and civ_border_color (6710) are separate fields with separate
           * values, as are border_width (6709) and civ_border_width (6712). Neither is an alias of
           * the other.
           */
          public static final int CircleImageView_border_color = 6708;
          public static final int CircleImageView_border_width = 6709;
          public static final int CircleImageView_civ_border_color = 6710;
          public static final int CircleImageView_civ_border_overlay = 6711;
          public static final int CircleImageView_civ_border_width = 6712;
          public static final int CircleImageView_civ_circle_background_color = 6713;
          public static final int CircleImageView_civ_fill_color = 6714;
          /**
           * ClassicsFooter and ClassicsHeader share most attribute names but never a value. For
           * example, srlAccentColor is 6715 for the footer and 6733 for the header. Their sets
           * also differ: only the footer has srlTextNothing, and only the header has
           * srlEnableLastTime, srlTextSecondary, srlTextSizeTime, srlTextTimeMarginTop and
           * srlTextUpdate. That gives 18 footer fields (6715 to 6732) and 22 header fields (6733
           * to 6754).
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
          /**
           * This Layout subgroup follows the parent group's last field, toolbarId at 6770, so its
           * two fields take 6771 and 6772.
           */
          public static final int CollapsingToolbarLayout_Layout_layout_collapseMode = 6771;
          public static final int CollapsingToolbarLayout_Layout_layout_collapseParallaxMultiplier = 6772;
          /**
           * ColorStateListItem has both alpha (6773) and android_alpha (6774) as distinct fields
           * with adjacent values.
           */
          public static final int ColorStateListItem_alpha = 6773;
          public static final int ColorStateListItem_android_alpha = 6774;
          public static final int ColorStateListItem_android_color = 6775;
          public static final int CompoundButton_android_button = 6776;
          public static final int CompoundButton_buttonCompat = 6777;
          public static final int CompoundButton_buttonTint = 6778;
          public static final int CompoundButton_buttonTintMode = 6779;
          /**
           * ConstraintLayout_Layout and ConstraintSet carry many attributes with the same name.
           * For example, layout_constraintTop_toTopOf is 6824 here and 6911 under ConstraintSet.
           * The two ranges do not overlap: this group ends at 6840 and ConstraintSet starts at
           * 6843.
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
          /**
           * The placeholder fields sit between the ConstraintLayout_Layout run, which ends at
           * 6840, and ConstraintSet, which starts at 6843. They take 6841 and 6842.
           */
          public static final int ConstraintLayout_placeholder_content = 6841;
          public static final int ConstraintLayout_placeholder_emptyVisibility = 6842;
          /**
           * ConstraintSet spans 6843 to 6931, 89 fields. Its android_ entries come first and its
           * own attributes follow, so android_visibility (6871) is directly followed by
           * animate_relativeTo (6872).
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
           * CoordinatorLayout holds two fields (6932, 6933). Its Layout subgroup follows with
           * seven fields, 6934 to 6940.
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
           * These eight CustomAttribute fields take 6941 to 6948 in the order shown.
           */
          public static final int CustomAttribute_attributeName = 6941;
          public static final int CustomAttribute_customBoolean = 6942;
          public static final int CustomAttribute_customColorDrawableValue = 6943;
          public static final int CustomAttribute_customColorValue = 6944;
          public static final int CustomAttribute_customDimension = 6945;
          public static final int CustomAttribute_customFloatValue = 6946;
          public static final int CustomAttribute_customIntegerValue = 6947;
          public static final int CustomAttribute_customStringValue = 6948;
          public static final int DesignTheme_bottomSheetDialogTheme = 6949;
          public static final int DesignTheme_bottomSheetStyle = 6950;
          public static final int DirectLabel_text = 6951;
          public static final int DirectLabel_textColor = 6952;
          public static final int DirectLabel_textSize = 6953;
          public static final int DirectionalViewpager_direction = 6954;
          /**
           * DragSortListView runs from 6955 to 6969, the last value in this class. The first
           * number past the run is 6970.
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
    }
}
