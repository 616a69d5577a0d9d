package com.qd.eldanix;

/**
 * R2 holds only int constants, grouped by kind in nested classes. Each field is static final and
 * set from a literal, so javac copies its value into every class that reads it. Changing a number
 * here has no effect on callers that are already compiled until they are rebuilt as well. The same
 * rule makes these fields usable where Java demands a constant expression, such as annotation
 * arguments and switch case labels.
 */
public final class R2 {

  /**
   * attr runs from 128 to 151, one value per field: 151 - 128 + 1 = 24 entries. Fields are ordered
   * by comparing names character by character in code-point order, so uppercase names such as
   * PermissionBackround come before lowercase ones such as actionBarDivider. To keep the values
   * consecutive, a field inserted into the list shifts every value after it. Any class compiled
   * against the old numbers then needs a rebuild.
   */
  public static final class attr {
    /**
     * The spelling PermissionBackround is part of the field name, so every reference to it must
     * use this exact spelling. Correcting it here alone stops those references from compiling.
     */
    public static final int PermissionBackround = 128;

    public static final int PermissionBgFilterColor = 129;

    public static final int PermissionButtonBackground = 130;

    public static final int PermissionButtonTextColor = 131;

    public static final int PermissionIconFilterColor = 132;

    public static final int PermissionItemTextColor = 133;

    public static final int PermissionMsgColor = 134;

    public static final int PermissionTitleColor = 135;

    /**
     * SpinKitViewStyle sorts before SpinKit_Color because 'V' (86) is below '_' (95). By the same
     * comparison, SpinKit_Color comes before SpinKit_Style ('C' < 'S').
     */
    public static final int SpinKitViewStyle = 136;

    public static final int SpinKit_Color = 137;

    public static final int SpinKit_Style = 138;

    /**
     * The lowercase names start here, after every name beginning with an uppercase letter, because
     * 'a' (97) is above 'S' (83).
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
  }

  /**
   * bool covers 1248 to 1256, nine entries. The next value, 1257, already belongs to the first
   * color field. A bool added at the end without shifting color would therefore reuse a number.
   * Two equal constants compile fine in separate classes, but a switch that lists both as case
   * labels is rejected as a duplicate label.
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
   * color covers 1257 to 1677, which is 1677 - 1257 + 1 = 421 entries. It follows the same
   * code-point order as attr: digits (48-57), then uppercase (65-90), then '_' (95), then
   * lowercase (97-122). Keeping the ranges of all three nested classes apart is what lets one
   * switch mix ids from different kinds.
   */
  public static final class color {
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

    public static final int accent_material_dark = 1282;

    public static final int accent_material_light = 1283;

    /**
     * app_gray comes after accent_material_light because the second characters compare 'p' > 'c'.
     * The words in a name do not affect its place.
     */
    public static final int app_gray = 1284;

    public static final int background_floating_material_dark = 1285;

    public static final int background_floating_material_light = 1286;

    public static final int background_material_dark = 1287;

    public static final int background_material_light = 1288;

    public static final int background_tab_pressed = 1289;

    public static final int bg_activity = 1290;

    public static final int bg_content = 1291;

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
     * color1 to color5 come before colorAccent because a digit sorts below any uppercase letter.
     */
    public static final int color1 = 1310;

    public static final int color2 = 1311;

    public static final int color3 = 1312;

    public static final int color4 = 1313;

    public static final int color5 = 1314;

    /**
     * The camel-case names from colorAccent to colorWhite form one block. They are sorted by the
     * letter after "color", so colorActivityBackground comes before colorAlertBg ('c' < 'l').
     */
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
     * color_45 comes after colorWhite because '_' (95) is above 'W' (87). It comes before
     * color_bottom_text_normal because '4' is below 'b'.
     */
    public static final int color_45 = 1350;

    public static final int color_bottom_text_normal = 1351;

    public static final int color_text_white = 1352;

    public static final int color_white_hover = 1353;

    public static final int dark_gray = 1354;

    public static final int dark_night = 1355;

    public static final int dark_transparent = 1356;

    public static final int day_background_color = 1357;

    public static final int day_default_font_color = 1358;

    public static final int day_highlight_delete_fill_color = 1359;

    public static final int day_popup_window_background = 1360;

    public static final int day_scroll_bar_color = 1361;

    public static final int day_underline_icon_fill_color_top = 1362;

    public static final int default_theme_accent_color = 1363;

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

    /**
     * main_bg comes before material_blue_grey_800 because 'i' (105) is below 't' (116) at the
     * fourth character.
     */
    public static final int main_bg = 1446;

    public static final int material_blue_grey_800 = 1447;

    public static final int material_blue_grey_900 = 1448;

    public static final int material_blue_grey_950 = 1449;

    public static final int material_deep_teal_200 = 1450;

    public static final int material_deep_teal_500 = 1451;

    public static final int material_grey_100 = 1452;

    public static final int material_grey_300 = 1453;

    /**
     * material_grey_50 sits between material_grey_300 and material_grey_600 because names are
     * compared as text, not as numbers. '5' falls between '3' and '6', so 50 lands after 300.
     */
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

    /**
     * more sorts between the material_ names and the mtrl_ names because 'o' is below 't' at the
     * second character.
     */
    public static final int more = 1468;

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

    /**
     * night comes before night_background_color because a name that is a prefix of a longer one
     * always sorts first.
     */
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
     * The picture_color_ suffixes are compared character by character, like every other name. For
     * example, picture_color_20 comes before picture_color_20c064 as its prefix, and
     * picture_color_4d comes before picture_color_4e4d4e because 'd' < 'e'.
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

    /**
     * picture_color_e comes before picture_color_e0ff6100 and picture_color_eb for the same prefix
     * reason. Among the longer names, '0' sorts below 'b', which is below 'c'.
     */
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

    /**
     * The four picture_color_grey names keep prefix order: picture_color_grey comes before
     * picture_color_grey_3e. The half_grey and light_grey names follow because 'h' and 'l' sort
     * after 'g'.
     */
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

    /**
     * radiobutton_selector comes between qj_color and read_bg_1 because 'q' < 'r' and, at the
     * second character, 'a' < 'e'.
     */
    public static final int radiobutton_selector = 1592;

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

    /**
     * text1 and text2 come before text_title because the digits '1' and '2' sort below '_'.
     */
    public static final int text1 = 1625;

    public static final int text2 = 1626;

    public static final int text_title = 1627;

    public static final int tooltip_background_dark = 1628;

    public static final int tooltip_background_light = 1629;

    public static final int top_unselect = 1630;

    /**
     * transparent comes first as the shared prefix. After it come transparent1 and transparent2,
     * whose digits sort below '_', and then transparent_black.
     */
    public static final int transparent = 1631;

    public static final int transparent1 = 1632;

    public static final int transparent2 = 1633;

    public static final int transparent_black = 1634;

    /**
     * All ucrop_color_ names are consecutive from 1635 to 1660, ordered by the text after the
     * shared prefix. ucrop_scale_text_view_selector follows at 1661 because 's' > 'c' at the
     * seventh character.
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

    /**
     * underline sorts after every ucrop_ name because 'n' (110) is above 'c' (99) at the second
     * character.
     */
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

    /**
     * The four zxta_state_ entries end the list at 1677. Their order green, grey, orange, red
     * follows the letters after "zxta_state_". At "gre" the two green/grey names tie, and 'e' <
     * 'y' decides.
     */
    public static final int zxta_state_green = 1674;

    public static final int zxta_state_grey = 1675;

    public static final int zxta_state_orange = 1676;

    public static final int zxta_state_red = 1677;
  }
}
