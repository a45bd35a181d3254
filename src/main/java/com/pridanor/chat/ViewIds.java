/*
 * Holds a table of named int constants and nothing else: no method reads, combines or changes
 * them, and the class keeps no mutable state. Each field is a public static final int set from a
 * literal, so it is a compile-time constant that the compiler copies into every class that names
 * it, and changing a value here has no effect on those classes until they are recompiled. The 1969
 * declared fields span 2131296256 to 2131298224, a range of exactly 1969 values. The values climb
 * by one as the names go up in the order String.compareTo gives, which puts uppercase letters
 * before '_' and '_' before lowercase letters. Declarations follow that same order almost
 * everywhere.
 */
package com.pridanor.chat;

/**
 * Being final with only a private constructor, the class cannot be subclassed or instantiated from
 * outside, so callers reach every value as ViewIds.NAME. Reading one of these constant fields from
 * another class does not trigger initialization of this class, because the compiler has already
 * inlined the value at the use site.
 */
public final class ViewIds {
  /**
   * This is the lowest value in the table, and the other fields are most easily read as offsets
   * from it. It equals 32521 × 65536, so its low 16 bits are zero. The largest offset in the table
   * is 1968, which is below 32768, so a (short) or (char) cast of any field here yields just its
   * offset: AFRIKAANS gives 0 and ALT gives 1. Distinct values survive that cast, but the original
   * numbers do not.
   */
  public static final int AFRIKAANS = 2131296256;

  /**
   * Adding two of these values overflows int silently. For example, AFRIKAANS + ALT is 2131296256
   * + 2131296257 = 4262592513 mathematically, which wraps to 4262592513 − 4294967296 = −32374783.
   * Offsets computed by subtraction, such as ALT − AFRIKAANS = 1, stay small and never overflow.
   */
  public static final int ALT = 2131296257;

  public static final int ARABIC = 2131296258;

  /**
   * This name comes after ARABIC and before BASQUE because the comparison is by character code,
   * not alphabetical ignoring case. At the second letter, 'R' (82) in ARABIC is smaller than 'u'
   * (117) in AutoReplyContainer, so ARABIC gets 2131296258 and this field gets 2131296259.
   */
  public static final int AutoReplyContainer = 2131296259;

  public static final int BASQUE = 2131296260;

  public static final int BENGALI = 2131296261;

  public static final int BOTTOM_END = 2131296262;

  public static final int BOTTOM_START = 2131296263;

  public static final int Backward = 2131296264;

  public static final int BaseQuickAdapter_databinding_support = 2131296265;

  public static final int BaseQuickAdapter_dragging_support = 2131296266;

  public static final int BaseQuickAdapter_swiping_support = 2131296267;

  public static final int BaseQuickAdapter_viewholder_support = 2131296268;

  public static final int BirthdayInput = 2131296269;

  public static final int C = 2131296270;

  public static final int CE = 2131296271;

  /**
   * Field names are case-sensitive, so CENTER and center are two separate constants. This one
   * holds 2131296272, while center holds 2131296571, 299 higher. A reflective lookup such as
   * ViewIds.class.getField("CENTER") finds only this field, and passing the wrong case gets either
   * the other constant or a NoSuchFieldException.
   */
  public static final int CENTER = 2131296272;

  public static final int CHINESE_SIMPLIFIED = 2131296273;

  public static final int CHINESE_TRADITIONAL = 2131296274;

  public static final int CTRL = 2131296275;

  public static final int CZECH = 2131296276;

  public static final int ChasingDots = 2131296277;

  /**
   * Circle (2131296278) and circle (2131296610) differ only in their first letter's case and carry
   * different values. Code that switches on one of them will not match the other.
   */
  public static final int Circle = 2131296278;

  public static final int Clear = 2131296279;

  public static final int CubeGrid = 2131296280;

  public static final int DANISH = 2131296281;

  public static final int DUTCH = 2131296282;

  public static final int DoubleBounce = 2131296283;

  /**
   * The offset here is 2131296284 − 2131296256 = 28. A (byte) cast keeps small offsets such as
   * this one intact, but it wraps once an offset passes 127. The accessibility_custom_action
   * entries further down cross that point.
   */
  public static final int ENGLISH = 2131296284;

  public static final int FARSI = 2131296285;

  /**
   * When one name is a prefix of another, the shorter one sorts first and so gets the lower value.
   * Here FIXED_LINE is 2131296286 and FIXED_LINE_OR_MOBILE is 2131296287.
   */
  public static final int FIXED_LINE = 2131296286;

  public static final int FIXED_LINE_OR_MOBILE = 2131296287;

  public static final int FRENCH = 2131296288;

  public static final int FUNCTION = 2131296289;

  public static final int FadingCircle = 2131296290;

  public static final int FixedBehind = 2131296291;

  public static final int FixedFront = 2131296292;

  public static final int FoldingCube = 2131296293;

  public static final int Forward = 2131296294;

  public static final int GERMAN = 2131296295;

  public static final int GREEK = 2131296296;

  public static final int GUJARATI = 2131296297;

  public static final int HEBREW = 2131296298;

  public static final int HINDI = 2131296299;

  public static final int HUNGARIAN = 2131296300;

  public static final int INDONESIA = 2131296301;

  public static final int ITALIAN = 2131296302;

  public static final int JAPANESE = 2131296303;

  public static final int KAZAKH = 2131296304;

  public static final int KOREAN = 2131296305;

  /**
   * LEFT is 2131296306, while the lowercase left further down is 2131297128, a difference of 822.
   * Using the wrong case silently gives a different number rather than a compile error, because
   * both names exist.
   */
  public static final int LEFT = 2131296306;

  /**
   * The five LOCALE_ names occupy 2131296307 through 2131296311 in character order:
   * LOCALE_NETWORK, LOCALE_NETWORK_SIM, LOCALE_ONLY, LOCALE_SIM, LOCALE_SIM_NETWORK. LOCALE_ONLY
   * falls between the NETWORK and SIM forms because 'N' < 'O' < 'S'.
   */
  public static final int LOCALE_NETWORK = 2131296307;

  public static final int LOCALE_NETWORK_SIM = 2131296308;

  public static final int LOCALE_ONLY = 2131296309;

  public static final int LOCALE_SIM = 2131296310;

  public static final int LOCALE_SIM_NETWORK = 2131296311;

  public static final int MARATHI = 2131296312;

  public static final int META = 2131296313;

  public static final int MOBILE = 2131296314;

  public static final int MatchLayout = 2131296315;

  public static final int MultiplePulse = 2131296316;

  public static final int MultiplePulseRing = 2131296317;

  /**
   * The five NETWORK_ names sit together at 2131296318 through 2131296322. They are not adjacent
   * to the LOCALE_ block because other names, from MARATHI to NO_DEBUG's neighbours, sort between
   * the two prefixes. Code that treats a value range as a group would therefore have to check each
   * block separately.
   */
  public static final int NETWORK_LOCALE = 2131296318;

  public static final int NETWORK_LOCALE_SIM = 2131296319;

  public static final int NETWORK_ONLY = 2131296320;

  public static final int NETWORK_SIM = 2131296321;

  public static final int NETWORK_SIM_LOCALE = 2131296322;

  public static final int NO_DEBUG = 2131296323;

  public static final int PAGER = 2131296324;

  public static final int PERSONAL_NUMBER = 2131296325;

  public static final int POLISH = 2131296326;

  public static final int PORTUGUESE = 2131296327;

  public static final int PREMIUM_RATE = 2131296328;

  public static final int PUNJABI = 2131296329;

  public static final int Pulse = 2131296330;

  public static final int PulseRing = 2131296331;

  /**
   * RIGHT holds 2131296332 and the lowercase right holds 2131297736. These are the same pattern of
   * separately valued case variants as LEFT and left.
   */
  public static final int RIGHT = 2131296332;

  public static final int RUSSIAN = 2131296333;

  public static final int RotatingCircle = 2131296334;

  public static final int RotatingPlane = 2131296335;

  public static final int SC = 2131296336;

  public static final int SCE = 2131296337;

  public static final int SERBIAN = 2131296338;

  public static final int SHARED_COST = 2131296339;

  public static final int SHIFT = 2131296340;

  public static final int SHOW_ALL = 2131296341;

  public static final int SHOW_PATH = 2131296342;

  public static final int SHOW_PROGRESS = 2131296343;

  /**
   * The SIM_ forms occupy 2131296344 through 2131296348, with SIM_ONLY last because 'O' sorts
   * after 'L' and 'N'. Together with the LOCALE_ and NETWORK_ runs, this makes three runs of five
   * values each, separated by unrelated names.
   */
  public static final int SIM_LOCALE = 2131296344;

  public static final int SIM_LOCALE_NETWORK = 2131296345;

  public static final int SIM_NETWORK = 2131296346;

  public static final int SIM_NETWORK_LOCALE = 2131296347;

  public static final int SIM_ONLY = 2131296348;

  public static final int SLOVAK = 2131296349;

  public static final int SLOVENIAN = 2131296350;

  public static final int SPANISH = 2131296351;

  public static final int SWEDISH = 2131296352;

  public static final int SYM = 2131296353;

  /**
   * Scale holds 2131296354 and scale holds 2131297768. A lookup of either name must use the exact
   * case to get the intended value.
   */
  public static final int Scale = 2131296354;

  public static final int TAGALOG = 2131296355;

  public static final int THAI = 2131296356;

  public static final int TOLL_FREE = 2131296357;

  public static final int TOP_END = 2131296358;

  public static final int TOP_START = 2131296359;

  public static final int TURKISH = 2131296360;

  public static final int ThreeBounce = 2131296361;

  public static final int Translate = 2131296362;

  public static final int UAN = 2131296363;

  public static final int UKRAINIAN = 2131296364;

  /**
   * UNKNOWN (2131296365) and unknown (2131298111) are distinct constants 1746 apart. Comparing a
   * value against one does not cover the other.
   */
  public static final int UNKNOWN = 2131296365;

  public static final int URDU = 2131296366;

  public static final int UZBEK = 2131296367;

  public static final int VIETNAMESE = 2131296368;

  public static final int VOICEMAIL = 2131296369;

  public static final int VOIP = 2131296370;

  public static final int WanderingCubes = 2131296371;

  /**
   * This is the last uppercase-initial name, at offset 116. Its lowercase twin wave holds
   * 2131298208 near the end of the table.
   */
  public static final int Wave = 2131296372;

  /**
   * Here the lowercase-initial names begin, at offset 2131296373 − 2131296256 = 117. That means
   * exactly the 117 uppercase-initial fields from AFRIKAANS to Wave come before it.
   */
  public static final int aboutIcon = 2131296373;

  public static final int aboutUsIv = 2131296374;

  public static final int aboutUsTv = 2131296375;

  public static final int aboutUsVersion = 2131296376;

  public static final int about_name = 2131296377;

  public static final int ac_iv_search_loading = 2131296378;

  public static final int ac_ll_filter_view = 2131296379;

  public static final int accelerate = 2131296380;

  public static final int accessibility_action_clickable_span = 2131296381;

  /**
   * The 32 accessibility_custom_action_ fields run from 2131296382 to 2131296413. Their suffixes
   * are ordered as text, not as numbers, so the order goes 0, 1, 10 to 19, 2, 20 to 29, 3, 30, 31,
   * 4 and so on to 9. Code that builds a value by adding a number to this field's value would
   * therefore land on the wrong constant for every suffix except 0 and 1.
   */
  public static final int accessibility_custom_action_0 = 2131296382;

  public static final int accessibility_custom_action_1 = 2131296383;

  /**
   * The offset here is 128, one past the byte range, so (byte) accessibility_custom_action_10 is
   * −128. The preceding _1 has offset 127 and still casts to 127.
   */
  public static final int accessibility_custom_action_10 = 2131296384;

  public static final int accessibility_custom_action_11 = 2131296385;

  public static final int accessibility_custom_action_12 = 2131296386;

  public static final int accessibility_custom_action_13 = 2131296387;

  public static final int accessibility_custom_action_14 = 2131296388;

  public static final int accessibility_custom_action_15 = 2131296389;

  public static final int accessibility_custom_action_16 = 2131296390;

  public static final int accessibility_custom_action_17 = 2131296391;

  public static final int accessibility_custom_action_18 = 2131296392;

  public static final int accessibility_custom_action_19 = 2131296393;

  /**
   * Because the ten names _10 through _19 sort between _1 and _2, this value is 2131296383 + 11 =
   * 2131296394, not 2131296384.
   */
  public static final int accessibility_custom_action_2 = 2131296394;

  public static final int accessibility_custom_action_20 = 2131296395;

  public static final int accessibility_custom_action_21 = 2131296396;

  public static final int accessibility_custom_action_22 = 2131296397;

  public static final int accessibility_custom_action_23 = 2131296398;

  public static final int accessibility_custom_action_24 = 2131296399;

  public static final int accessibility_custom_action_25 = 2131296400;

  public static final int accessibility_custom_action_26 = 2131296401;

  public static final int accessibility_custom_action_27 = 2131296402;

  public static final int accessibility_custom_action_28 = 2131296403;

  public static final int accessibility_custom_action_29 = 2131296404;

  public static final int accessibility_custom_action_3 = 2131296405;

  public static final int accessibility_custom_action_30 = 2131296406;

  public static final int accessibility_custom_action_31 = 2131296407;

  public static final int accessibility_custom_action_4 = 2131296408;

  public static final int accessibility_custom_action_5 = 2131296409;

  public static final int accessibility_custom_action_6 = 2131296410;

  public static final int accessibility_custom_action_7 = 2131296411;

  public static final int accessibility_custom_action_8 = 2131296412;

  /**
   * This field closes the accessibility_custom_action_ run at 2131296413, even though 9 is not the
   * largest suffix. Suffix 31 sorts before 4 and so has a lower value.
   */
  public static final int accessibility_custom_action_9 = 2131296413;

  public static final int account = 2131296414;

  public static final int action0 = 2131296415;

  public static final int action_bar = 2131296416;

  public static final int action_bar_activity_content = 2131296417;

  public static final int action_bar_container = 2131296418;

  public static final int action_bar_root = 2131296419;

  public static final int action_bar_spinner = 2131296420;

  public static final int action_bar_subtitle = 2131296421;

  public static final int action_bar_title = 2131296422;

  public static final int action_container = 2131296423;

  public static final int action_context_bar = 2131296424;

  public static final int action_divider = 2131296425;

  public static final int action_image = 2131296426;

  public static final int action_menu_divider = 2131296427;

  public static final int action_menu_presenter = 2131296428;

  public static final int action_mode_bar = 2131296429;

  public static final int action_mode_bar_stub = 2131296430;

  public static final int action_mode_close_button = 2131296431;

  public static final int action_text = 2131296432;

  public static final int actions = 2131296433;

  public static final int activity_chooser_view_content = 2131296434;

  public static final int add = 2131296435;

  public static final int adjust_height = 2131296436;

  public static final int adjust_width = 2131296437;

  public static final int albumContainer = 2131296438;

  public static final int albumOne = 2131296439;

  public static final int albumOne_lock = 2131296440;

  public static final int albumTwo = 2131296441;

  public static final int albumTwo_lock = 2131296442;

  public static final int album_img = 2131296443;

  public static final int album_recycler = 2131296444;

  public static final int album_viewpager = 2131296445;

  public static final int album_vip_btn = 2131296446;

  public static final int album_vip_lin = 2131296447;

  public static final int alertTitle = 2131296448;

  public static final int aligned = 2131296449;

  public static final int all = 2131296450;

  public static final int always = 2131296451;

  public static final int animateToEnd = 2131296452;

  public static final int animateToStart = 2131296453;

  public static final int animationView1 = 2131296454;

  /**
   * app_bar (2131296455) and appbar (2131296456) are different fields. The underscore, code 95,
   * sorts before 'b', code 98, which puts the underscored name first.
   */
  public static final int app_bar = 2131296455;

  public static final int appbar = 2131296456;

  public static final int arc = 2131296457;

  public static final int asConfigured = 2131296458;

  public static final int async = 2131296459;

  public static final int auto = 2131296460;

  public static final int autoComplete = 2131296461;

  public static final int autoCompleteToEnd = 2131296462;

  public static final int autoCompleteToStart = 2131296463;

  public static final int auto_edit1 = 2131296464;

  public static final int auto_edit2 = 2131296465;

  public static final int auto_edit3 = 2131296466;

  public static final int auto_edit4 = 2131296467;

  public static final int auto_photo_close = 2131296468;

  public static final int auto_photo_lin = 2131296469;

  public static final int auto_text1 = 2131296470;

  public static final int auto_text2 = 2131296471;

  public static final int auto_text3 = 2131296472;

  public static final int auto_text_lin = 2131296473;

  public static final int auto_time = 2131296474;

  public static final int auto_updata_cancel = 2131296475;

  public static final int auto_updata_edtext = 2131296476;

  public static final int auto_updata_sure = 2131296477;

  public static final int auto_viewpager = 2131296478;

  public static final int auto_voice = 2131296479;

  public static final int auto_voice_bg = 2131296480;

  public static final int auto_voice_img = 2131296481;

  public static final int auto_voice_lin = 2131296482;

  public static final int auto_voice_svga = 2131296483;

  public static final int auto_voice_text = 2131296484;

  public static final int auto_voice_time = 2131296485;

  public static final int automatic = 2131296486;

  public static final int back = 2131296487;

  public static final int banner_data_key = 2131296488;

  public static final int banner_pos_key = 2131296489;

  public static final int banner_vip_text = 2131296490;

  public static final int barrier = 2131296491;

  public static final int baseline = 2131296492;

  public static final int beauty_recycler = 2131296493;

  public static final int beauty_tip1 = 2131296494;

  public static final int beauty_tip2 = 2131296495;

  public static final int beginOnFirstDraw = 2131296496;

  public static final int beginning = 2131296497;

  public static final int bevel = 2131296498;

  public static final int bezierBannerView = 2131296499;

  public static final int bg_item = 2131296500;

  public static final int bg_rank = 2131296501;

  public static final int bind_fb = 2131296502;

  public static final int bind_gp = 2131296503;

  public static final int bind_im = 2131296504;

  public static final int bind_ll = 2131296505;

  public static final int bind_mail = 2131296506;

  public static final int bind_phone = 2131296507;

  public static final int bindingcollectiondapter_list_id = 2131296508;

  public static final int birthday = 2131296509;

  public static final int blocking = 2131296510;

  public static final int bottom = 2131296511;

  /**
   * bottomLine (2131296512) sorts before bottom_line (2131296513) because 'L' (76) is less than
   * '_' (95). The two names are not interchangeable.
   */
  public static final int bottomLine = 2131296512;

  public static final int bottom_line = 2131296513;

  public static final int bounce = 2131296514;

  public static final int box_count = 2131296515;

  public static final int browser_actions_header_text = 2131296516;

  public static final int browser_actions_menu_item_icon = 2131296517;

  public static final int browser_actions_menu_item_text = 2131296518;

  public static final int browser_actions_menu_items = 2131296519;

  public static final int browser_actions_menu_view = 2131296520;

  public static final int bt_by_step = 2131296521;

  public static final int bt_cancel = 2131296522;

  public static final int bt_combine = 2131296523;

  public static final int btnCancel = 2131296524;

  public static final int btnCheck = 2131296525;

  public static final int btnOk = 2131296526;

  public static final int btnSubmit = 2131296527;

  public static final int btnVideo = 2131296528;

  public static final int btn_blacklist = 2131296529;

  public static final int btn_cancel = 2131296530;

  public static final int btn_close_dialog = 2131296531;

  public static final int btn_commit = 2131296532;

  public static final int btn_login_out = 2131296533;

  public static final int btn_remark = 2131296534;

  public static final int btn_report = 2131296535;

  public static final int btn_send_gift = 2131296536;

  public static final int btn_sure = 2131296537;

  public static final int btn_want_gift = 2131296538;

  public static final int butt = 2131296539;

  public static final int button = 2131296540;

  public static final int buttonPanel = 2131296541;

  public static final int cache_measures = 2131296542;

  public static final int call = 2131296543;

  public static final int call_accept_re = 2131296544;

  public static final int call_avatar_bg = 2131296545;

  public static final int call_btn_lin = 2131296546;

  public static final int call_btn_lin2 = 2131296547;

  public static final int call_cancel_text = 2131296548;

  public static final int call_match_accept = 2131296549;

  public static final int call_match_reject = 2131296550;

  public static final int call_msg_giftbg = 2131296551;

  public static final int call_msg_username = 2131296552;

  public static final int call_send_gift = 2131296553;

  public static final int call_switch_video = 2131296554;

  public static final int call_turnon_bg = 2131296555;

  public static final int call_turnon_text = 2131296556;

  public static final int call_turnon_video = 2131296557;

  public static final int call_tv_gold = 2131296558;

  public static final int call_tv_name = 2131296559;

  public static final int call_tv_name2 = 2131296560;

  public static final int call_tv_time = 2131296561;

  public static final int call_tv_tip = 2131296562;

  public static final int call_user_avatar = 2131296563;

  public static final int call_video_bg = 2131296564;

  public static final int cameraView = 2131296565;

  public static final int cancel_action = 2131296566;

  public static final int cancel_button = 2131296567;

  public static final int capture_layout = 2131296568;

  public static final int cardViewRoot = 2131296569;

  public static final int cb_original = 2131296570;

  public static final int center = 2131296571;

  public static final int center_horizontal = 2131296572;

  public static final int center_vertical = 2131296573;

  public static final int ch_box = 2131296574;

  public static final int chain = 2131296575;

  public static final int chains = 2131296576;

  public static final int chargeInfo = 2131296577;

  public static final int charm_recycler = 2131296578;

  public static final int chat_album = 2131296579;

  public static final int chat_back = 2131296580;

  public static final int chat_bottom_re = 2131296581;

  public static final int chat_btn = 2131296582;

  public static final int chat_card_img = 2131296583;

  public static final int chat_card_lin = 2131296584;

  public static final int chat_card_live_state = 2131296585;

  public static final int chat_card_name = 2131296586;

  public static final int chat_card_re = 2131296587;

  public static final int chat_card_sex = 2131296588;

  public static final int chat_card_sign = 2131296589;

  public static final int chat_gift = 2131296590;

  public static final int chat_ic = 2131296591;

  public static final int chat_more = 2131296592;

  public static final int chat_text = 2131296593;

  public static final int chat_text_videoic1 = 2131296594;

  public static final int chat_text_videoic2 = 2131296595;

  public static final int chat_top_tip = 2131296596;

  public static final int chat_username = 2131296597;

  public static final int chat_video = 2131296598;

  public static final int check = 2131296599;

  /**
   * check_video is declared before checkUpdate, yet it holds the larger value, 2131296601 against
   * 2131296600. The values follow character order, where 'U' (85) is less than '_' (95).
   * Declaration position is therefore not a safe guide to value order, so read the literal itself.
   */
  public static final int check_video = 2131296601;

  /**
   * checkUpdate holds 2131296600, exactly one below check_video even though it is declared after
   * it. check (2131296599) and checkbox (2131296602) bracket the pair.
   */
  public static final int checkUpdate = 2131296600;

  public static final int checkbox = 2131296602;

  public static final int checked = 2131296603;

  public static final int chip = 2131296604;

  /**
   * The digit suffixes place chip1 to chip3 (2131296605 to 2131296607) right after chip
   * (2131296604) and before chip_group (2131296608), because '1' (49) sorts below '_' (95).
   */
  public static final int chip1 = 2131296605;

  public static final int chip2 = 2131296606;

  public static final int chip3 = 2131296607;

  public static final int chip_group = 2131296608;

  public static final int chronometer = 2131296609;

  public static final int circle = 2131296610;

  public static final int circle_center = 2131296611;

  public static final int circular = 2131296612;

  public static final int clear_text = 2131296613;

  public static final int clip_horizontal = 2131296614;

  public static final int clip_vertical = 2131296615;

  public static final int clockwise = 2131296616;

  public static final int coins = 2131296617;

  public static final int collapseActionView = 2131296618;

  public static final int collapse_toolbar = 2131296619;

  public static final int column = 2131296620;

  public static final int column_reverse = 2131296621;

  public static final int com_facebook_body_frame = 2131296622;

  public static final int com_facebook_button_xout = 2131296623;

  public static final int com_facebook_device_auth_instructions = 2131296624;

  public static final int com_facebook_fragment_container = 2131296625;

  public static final int com_facebook_login_fragment_progress_bar = 2131296626;

  public static final int com_facebook_smart_instructions_0 = 2131296627;

  public static final int com_facebook_smart_instructions_or = 2131296628;

  public static final int com_facebook_tooltip_bubble_view_bottom_pointer = 2131296629;

  public static final int com_facebook_tooltip_bubble_view_text_body = 2131296630;

  public static final int com_facebook_tooltip_bubble_view_top_pointer = 2131296631;

  public static final int comet = 2131296632;

  public static final int comment = 2131296633;

  public static final int comment_recycler = 2131296634;

  public static final int common_web_view = 2131296635;

  public static final int compatible = 2131296636;

  public static final int compressVideoBar = 2131296637;

  public static final int confirm_button = 2131296638;

  public static final int confirm_pwd = 2131296639;

  public static final int confirmation_code = 2131296640;

  public static final int container = 2131296641;

  public static final int content = 2131296642;

  public static final int contentPanel = 2131296643;

  public static final int content_container = 2131296644;

  public static final int content_item = 2131296645;

  public static final int contiguous = 2131296646;

  public static final int controls_shadow = 2131296647;

  public static final int controls_wrapper = 2131296648;

  public static final int conversation = 2131296649;

  public static final int conversation_state = 2131296650;

  public static final int conversation_state_svg = 2131296651;

  public static final int conversationlist = 2131296652;

  public static final int coordinator = 2131296653;

  public static final int cos = 2131296654;

  public static final int counterclockwise = 2131296655;

  public static final int countryCodeHolder = 2131296656;

  public static final int country_text = 2131296657;

  public static final int country_tip = 2131296658;

  public static final int country_view = 2131296659;

  public static final int cover_add = 2131296660;

  public static final int cover_list = 2131296661;

  public static final int cover_play = 2131296662;

  public static final int cover_re = 2131296663;

  public static final int crop = 2131296664;

  public static final int custom = 2131296665;

  public static final int customPanel = 2131296666;

  public static final int customactivityoncrash_error_activity_image = 2131296667;

  public static final int customactivityoncrash_error_activity_more_info_button = 2131296668;

  public static final int customactivityoncrash_error_activity_restart_button = 2131296669;

  public static final int cut = 2131296670;

  public static final int dark = 2131296671;

  public static final int dataBinding = 2131296672;

  public static final int data_ic = 2131296673;

  public static final int data_recycler = 2131296674;

  public static final int data_view_pager = 2131296675;

  public static final int date_picker_actions = 2131296676;

  public static final int day = 2131296677;

  public static final int decelerate = 2131296678;

  public static final int decelerateAndComplete = 2131296679;

  public static final int decor_content_parent = 2131296680;

  public static final int default_activity_button = 2131296681;

  public static final int deltaRelative = 2131296682;

  public static final int dependency_ordering = 2131296683;

  public static final int description = 2131296684;

  public static final int design_bottom_sheet = 2131296685;

  public static final int design_menu_item_action_area = 2131296686;

  public static final int design_menu_item_action_area_stub = 2131296687;

  public static final int design_menu_item_text = 2131296688;

  public static final int design_navigation_view = 2131296689;

  public static final int dialog_auto_close = 2131296690;

  public static final int dialog_button = 2131296691;

  /**
   * The six dialog_gift_tagbg fields hold the consecutive values 2131296692 to 2131296697, so
   * their suffixes 1 to 6 match offsets 0 to 5 from this field. That correspondence holds only
   * because the suffixes are single digits; a suffix of 10 would sort between 1 and 2.
   */
  public static final int dialog_gift_tagbg1 = 2131296692;

  public static final int dialog_gift_tagbg2 = 2131296693;

  public static final int dialog_gift_tagbg3 = 2131296694;

  public static final int dialog_gift_tagbg4 = 2131296695;

  public static final int dialog_gift_tagbg5 = 2131296696;

  public static final int dialog_gift_tagbg6 = 2131296697;

  public static final int dialog_go_live = 2131296698;

  public static final int dialog_hi_text = 2131296699;

  public static final int dialog_live_list = 2131296700;

  public static final int dialog_live_no_user = 2131296701;

  public static final int dialog_smart_refresh = 2131296702;

  public static final int diamond = 2131296703;

  public static final int dimensions = 2131296704;

  public static final int direct = 2131296705;

  public static final int disableHome = 2131296706;

  public static final int disablePostScroll = 2131296707;

  public static final int disableScroll = 2131296708;

  public static final int disjoint = 2131296709;

  public static final int display_always = 2131296710;

  public static final int dragDown = 2131296711;

  public static final int dragEnd = 2131296712;

  public static final int dragLeft = 2131296713;

  public static final int dragRight = 2131296714;

  public static final int dragStart = 2131296715;

  public static final int dragUp = 2131296716;

  public static final int dropdown_menu = 2131296717;

  public static final int dynamic = 2131296718;

  public static final int dynamicAlbumAdd = 2131296719;

  public static final int dynamicAlbumContainer = 2131296720;

  public static final int easeIn = 2131296721;

  public static final int easeInOut = 2131296722;

  public static final int easeOut = 2131296723;

  public static final int editIcon = 2131296724;

  public static final int editIcon_review = 2131296725;

  public static final int editItemCharacterValue = 2131296726;

  public static final int editItemCharacterback = 2131296727;

  public static final int editNickClear = 2131296728;

  public static final int editNickCount = 2131296729;

  public static final int editNickEdit = 2131296730;

  public static final int editSignClear = 2131296731;

  public static final int editSignCount = 2131296732;

  public static final int editSignEdit = 2131296733;

  public static final int editText_search = 2131296734;

  public static final int editTrueLove = 2131296735;

  public static final int editTrueLoveBg = 2131296736;

  public static final int editTrueLoveTitle = 2131296737;

  public static final int edit_btn = 2131296738;

  public static final int edit_character_click = 2131296739;

  public static final int edit_hobby_click = 2131296740;

  public static final int edit_language = 2131296741;

  public static final int edit_layout_birthday = 2131296742;

  public static final int edit_layout_nick = 2131296743;

  public static final int edit_lin = 2131296744;

  public static final int edit_query = 2131296745;

  public static final int edit_search = 2131296746;

  public static final int edit_topic_click = 2131296747;

  public static final int elastic = 2131296748;

  public static final int end = 2131296749;

  public static final int endToStart = 2131296750;

  public static final int end_padder = 2131296751;

  public static final int enter = 2131296752;

  public static final int enterAlways = 2131296753;

  public static final int enterAlwaysCollapsed = 2131296754;

  public static final int error_activity_image = 2131296755;

  public static final int error_activity_more_info_button = 2131296756;

  public static final int error_activity_restart_button = 2131296757;

  public static final int et_search = 2131296758;

  public static final int exitUntilCollapsed = 2131296759;

  public static final int expand_activities_button = 2131296760;

  public static final int expanded_menu = 2131296761;

  public static final int ext_common_phrases = 2131296762;

  public static final int facebook_login = 2131296763;

  public static final int fade = 2131296764;

  public static final int fanyi = 2131296765;

  public static final int fastscroll = 2131296766;

  public static final int fill = 2131296767;

  public static final int fillCenter = 2131296768;

  public static final int fillEnd = 2131296769;

  public static final int fillStart = 2131296770;

  public static final int fill_horizontal = 2131296771;

  public static final int fill_vertical = 2131296772;

  public static final int filled = 2131296773;

  public static final int find_banner = 2131296774;

  public static final int first_image = 2131296775;

  public static final int fit = 2131296776;

  public static final int fitCenter = 2131296777;

  public static final int fitEnd = 2131296778;

  public static final int fitStart = 2131296779;

  public static final int fitToContents = 2131296780;

  public static final int fixed = 2131296781;

  public static final int fl_bottom = 2131296782;

  public static final int fl_bubble = 2131296783;

  public static final int fl_content = 2131296784;

  public static final int fl_receiver_fire = 2131296785;

  public static final int fl_send_fire = 2131296786;

  public static final int fl_top = 2131296787;

  public static final int flex_end = 2131296788;

  public static final int flex_layout = 2131296789;

  public static final int flex_start = 2131296790;

  public static final int flip = 2131296791;

  public static final int floating = 2131296792;

  public static final int floating_img = 2131296793;

  public static final int floating_text = 2131296794;

  public static final int floating_video = 2131296795;

  public static final int floating_view = 2131296796;

  public static final int folder_list = 2131296797;

  public static final int follow = 2131296798;

  public static final int follow_chat_username1 = 2131296799;

  public static final int follow_chat_username2 = 2131296800;

  public static final int follow_level_img = 2131296801;

  public static final int follow_level_re = 2131296802;

  public static final int follow_level_text = 2131296803;

  public static final int forbidBg = 2131296804;

  public static final int forbidBt = 2131296805;

  public static final int forbidBtTwo = 2131296806;

  public static final int forbidMsgTv = 2131296807;

  public static final int forbidMsgTvTwo = 2131296808;

  public static final int forever = 2131296809;

  public static final int fragment_container_view_tag = 2131296810;

  public static final int front = 2131296811;

  public static final int func = 2131296812;

  public static final int gender_text1 = 2131296813;

  public static final int gender_text2 = 2131296814;

  public static final int get = 2131296815;

  public static final int ghost_view = 2131296816;

  public static final int ghost_view_holder = 2131296817;

  public static final int gif_new = 2131296818;

  public static final int gift_ietm_bg = 2131296819;

  public static final int gift_img = 2131296820;

  public static final int gift_item = 2131296821;

  public static final int gift_level_img = 2131296822;

  public static final int gift_level_re = 2131296823;

  public static final int gift_level_text = 2131296824;

  public static final int gift_lin = 2131296825;

  public static final int gift_msg_gold = 2131296826;

  public static final int gift_msg_img = 2131296827;

  public static final int gift_msg_name = 2131296828;

  public static final int gift_name = 2131296829;

  public static final int gift_num_item = 2131296830;

  public static final int gift_price = 2131296831;

  public static final int gift_recycler = 2131296832;

  public static final int glide_custom_view_target_tag = 2131296833;

  /**
   * As constant expressions, these fields can serve as case labels in a switch on an int. A switch
   * that lists two fields holding the same number fails to compile, and a duplicate value in this
   * table would surface that way.
   */
  public static final int gone = 2131296834;

  public static final int gp = 2131296835;

  public static final int gpVideo = 2131296836;

  public static final int gp_gift = 2131296837;

  public static final int graph = 2131296838;

  public static final int graph_wrap = 2131296839;

  public static final int group_divider = 2131296840;

  public static final int grouping = 2131296841;

  public static final int groups = 2131296842;

  public static final int guideline = 2131296843;

  public static final int head_view = 2131296844;

  public static final int header_title = 2131296845;

  public static final int helpCentreContainer = 2131296846;

  public static final int hideable = 2131296847;

  public static final int hobby = 2131296848;

  public static final int hobby_back = 2131296849;

  public static final int hobby_text = 2131296850;

  /**
   * In the home run, names continuing with an uppercase letter come before home_. homeAsUp
   * (2131296852), homeFragmentRecycler (2131296853) and homeFragmentRefresh (2131296854) precede
   * home_VideoConver (2131296855). That one in turn precedes home_age (2131296856), because 'V'
   * sorts below 'a'.
   */
  public static final int home = 2131296851;

  public static final int homeAsUp = 2131296852;

  public static final int homeFragmentRecycler = 2131296853;

  public static final int homeFragmentRefresh = 2131296854;

  public static final int home_VideoConver = 2131296855;

  public static final int home_age = 2131296856;

  public static final int home_age_male = 2131296857;

  public static final int home_banner = 2131296858;

  public static final int home_btn = 2131296859;

  public static final int home_content = 2131296860;

  public static final int home_data = 2131296861;

  public static final int home_go_live = 2131296862;

  public static final int home_ic = 2131296863;

  public static final int home_item_hi = 2131296864;

  public static final int home_item_hq = 2131296865;

  public static final int home_item_map = 2131296866;

  public static final int home_item_maptext = 2131296867;

  public static final int home_item_state = 2131296868;

  public static final int home_item_state_svg = 2131296869;

  public static final int home_item_video = 2131296870;

  public static final int home_live_call = 2131296871;

  public static final int home_live_country = 2131296872;

  public static final int home_live_country_img = 2131296873;

  public static final int home_live_downsvg = 2131296874;

  public static final int home_live_icon = 2131296875;

  public static final int home_live_img = 2131296876;

  public static final int home_live_like = 2131296877;

  public static final int home_live_name_sex = 2131296878;

  public static final int home_live_rate = 2131296879;

  public static final int home_live_tag1 = 2131296880;

  public static final int home_live_tag2 = 2131296881;

  public static final int home_live_tag3 = 2131296882;

  public static final int home_live_tag4 = 2131296883;

  public static final int home_live_text = 2131296884;

  public static final int home_live_video = 2131296885;

  public static final int home_live_video_re = 2131296886;

  public static final int home_live_video_re2 = 2131296887;

  public static final int home_startlive = 2131296888;

  public static final int home_title1 = 2131296889;

  public static final int home_title2 = 2131296890;

  public static final int home_top = 2131296891;

  public static final int home_tv_rule = 2131296892;

  public static final int home_username = 2131296893;

  public static final int home_username2 = 2131296894;

  public static final int home_view_pager = 2131296895;

  public static final int honorRequest = 2131296896;

  public static final int horizontal = 2131296897;

  public static final int hour = 2131296898;

  public static final int ib_delete = 2131296899;

  /**
   * Every value here is far above 127, so boxing one with Integer.valueOf falls outside the
   * default Integer cache of −128 to 127. Two boxed copies of the same constant can then be
   * different objects, and == between them can be false. Compare boxed values with equals, or
   * unbox them first.
   */
  public static final int icon = 2131296900;

  public static final int iconContainer = 2131296901;

  public static final int icon_country = 2131296902;

  public static final int icon_group = 2131296903;

  public static final int icon_only = 2131296904;

  public static final int id_recycler = 2131296905;

  public static final int ifRoom = 2131296906;

  public static final int ignore = 2131296907;

  public static final int ignoreRequest = 2131296908;

  public static final int image = 2131296909;

  public static final int imageView_arrow = 2131296910;

  public static final int image_flag = 2131296911;

  public static final int image_flash = 2131296912;

  public static final int image_preview = 2131296913;

  public static final int image_switch = 2131296914;

  public static final int image_view_crop = 2131296915;

  public static final int image_view_logo = 2131296916;

  public static final int image_view_state_aspect_ratio = 2131296917;

  public static final int image_view_state_rotate = 2131296918;

  public static final int image_view_state_scale = 2131296919;

  public static final int img_clear_query = 2131296920;

  public static final int img_dismiss = 2131296921;

  public static final int immersion_fits_layout_overlap = 2131296922;

  public static final int immersion_navigation_bar_view = 2131296923;

  public static final int immersion_status_bar_view = 2131296924;

  public static final int indexBar = 2131296925;

  public static final int indicator = 2131296926;

  public static final int indicator_container = 2131296927;

  public static final int indicator_rcl = 2131296928;

  public static final int info = 2131296929;

  public static final int info_title = 2131296930;

  public static final int inline = 2131296931;

  public static final int input_panel_add_btn = 2131296932;

  public static final int input_panel_add_or_send = 2131296933;

  public static final int input_panel_cancel_btn = 2131296934;

  public static final int input_panel_emoji_btn = 2131296935;

  public static final int input_panel_img_btn = 2131296936;

  public static final int input_panel_send_btn = 2131296937;

  public static final int input_panel_translate = 2131296938;

  public static final int input_panel_voice_toggle = 2131296939;

  public static final int introduction = 2131296940;

  public static final int invisible = 2131296941;

  public static final int inward = 2131296942;

  public static final int issayhello = 2131296943;

  public static final int italic = 2131296944;

  public static final int item_coverimg = 2131296945;

  public static final int item_image = 2131296946;

  public static final int item_image_key = 2131296947;

  public static final int item_touch_helper_previous_elevation = 2131296948;

  /**
   * The camelCase ivArrow, ivImage, ivPicture and ivPlay (2131296949 to 2131296952) come before
   * the iv_ names because uppercase letters sort below the underscore.
   */
  public static final int ivArrow = 2131296949;

  public static final int ivImage = 2131296950;

  public static final int ivPicture = 2131296951;

  public static final int ivPlay = 2131296952;

  /**
   * The iv_ run covers 74 consecutive values, from this field at 2131296953 to iv_vip_one at
   * 2131297026.
   */
  public static final int iv_anchor_avatar = 2131296953;

  public static final int iv_announce = 2131296954;

  public static final int iv_announce_arrow = 2131296955;

  public static final int iv_avatar = 2131296956;

  public static final int iv_avatar_lin = 2131296957;

  public static final int iv_back = 2131296958;

  public static final int iv_bag_lucky = 2131296959;

  public static final int iv_banner_open = 2131296960;

  public static final int iv_bg = 2131296961;

  public static final int iv_bg_anim = 2131296962;

  public static final int iv_call = 2131296963;

  public static final int iv_cancel = 2131296964;

  public static final int iv_center = 2131296965;

  public static final int iv_check_icon = 2131296966;

  public static final int iv_claim = 2131296967;

  public static final int iv_close = 2131296968;

  public static final int iv_coins_anim = 2131296969;

  public static final int iv_comment = 2131296970;

  public static final int iv_condition = 2131296971;

  public static final int iv_country = 2131296972;

  public static final int iv_diamonds = 2131296973;

  public static final int iv_dot = 2131296974;

  public static final int iv_down_gold = 2131296975;

  public static final int iv_email_type = 2131296976;

  public static final int iv_empty = 2131296977;

  public static final int iv_face = 2131296978;

  public static final int iv_female = 2131296979;

  public static final int iv_gift = 2131296980;

  public static final int iv_gift_dynamic = 2131296981;

  public static final int iv_gift_one = 2131296982;

  public static final int iv_home_report = 2131296983;

  public static final int iv_icon = 2131296984;

  public static final int iv_image = 2131296985;

  public static final int iv_level = 2131296986;

  public static final int iv_lucky_bag = 2131296987;

  public static final int iv_main_update = 2131296988;

  public static final int iv_male = 2131296989;

  public static final int iv_match_icon = 2131296990;

  public static final int iv_new = 2131296991;

  public static final int iv_notify_open = 2131296992;

  public static final int iv_one_avatar = 2131296993;

  public static final int iv_one_border = 2131296994;

  public static final int iv_one_country = 2131296995;

  public static final int iv_online = 2131296996;

  public static final int iv_online_state = 2131296997;

  public static final int iv_photo = 2131296998;

  public static final int iv_photo_item = 2131296999;

  public static final int iv_photo_state = 2131297000;

  public static final int iv_play = 2131297001;

  public static final int iv_pwd_clear = 2131297002;

  public static final int iv_rank_avatar = 2131297003;

  public static final int iv_recall = 2131297004;

  public static final int iv_receiver_fire = 2131297005;

  public static final int iv_red_envelope = 2131297006;

  public static final int iv_remove_blacklist = 2131297007;

  public static final int iv_report = 2131297008;

  public static final int iv_reward_close = 2131297009;

  public static final int iv_right_image = 2131297010;

  public static final int iv_select = 2131297011;

  public static final int iv_select_image = 2131297012;

  public static final int iv_send_fire = 2131297013;

  public static final int iv_send_icon = 2131297014;

  public static final int iv_sign_coins = 2131297015;

  public static final int iv_splash = 2131297016;

  public static final int iv_state = 2131297017;

  public static final int iv_tag_icon = 2131297018;

  public static final int iv_tag_image = 2131297019;

  public static final int iv_update_hint = 2131297020;

  public static final int iv_user_icon = 2131297021;

  public static final int iv_user_rank = 2131297022;

  public static final int iv_user_state = 2131297023;

  public static final int iv_video = 2131297024;

  public static final int iv_vip_logo = 2131297025;

  public static final int iv_vip_one = 2131297026;

  public static final int jumpToEnd = 2131297027;

  public static final int jumpToStart = 2131297028;

  public static final int labeled = 2131297029;

  public static final int language = 2131297030;

  public static final int language_img = 2131297031;

  public static final int language_list = 2131297032;

  public static final int language_text = 2131297033;

  public static final int language_text2 = 2131297034;

  public static final int large = 2131297035;

  /**
   * layout itself is 2131297036. The layout_ names follow it, starting with layout_Certification
   * at 2131297037, whose uppercase 'C' sorts before any lowercase letter. They end with
   * layout_wish at 2131297127: 91 consecutive values.
   */
  public static final int layout = 2131297036;

  public static final int layout_Certification = 2131297037;

  public static final int layout_about_app = 2131297038;

  public static final int layout_all = 2131297039;

  public static final int layout_anim = 2131297040;

  public static final int layout_app_update = 2131297041;

  public static final int layout_app_user_manager = 2131297042;

  public static final int layout_aspect_ratio = 2131297043;

  public static final int layout_avatar = 2131297044;

  public static final int layout_back = 2131297045;

  public static final int layout_beauty_setting = 2131297046;

  public static final int layout_bind_fb = 2131297047;

  public static final int layout_bind_gp = 2131297048;

  public static final int layout_bind_mail = 2131297049;

  public static final int layout_bind_phone = 2131297050;

  public static final int layout_birthday = 2131297051;

  public static final int layout_black = 2131297052;

  public static final int layout_bottom = 2131297053;

  public static final int layout_bottom_all = 2131297054;

  public static final int layout_bottom_page = 2131297055;

  public static final int layout_call = 2131297056;

  public static final int layout_call_rate = 2131297057;

  public static final int layout_canvas = 2131297058;

  public static final int layout_change = 2131297059;

  public static final int layout_character = 2131297060;

  public static final int layout_charm = 2131297061;

  public static final int layout_claim = 2131297062;

  public static final int layout_code = 2131297063;

  public static final int layout_comment = 2131297064;

  public static final int layout_country = 2131297065;

  public static final int layout_dialog = 2131297066;

  public static final int layout_edit = 2131297067;

  public static final int layout_fans = 2131297068;

  public static final int layout_female_notify = 2131297069;

  public static final int layout_follow = 2131297070;

  public static final int layout_get = 2131297071;

  public static final int layout_gift = 2131297072;

  public static final int layout_gold = 2131297073;

  public static final int layout_gp_like = 2131297074;

  public static final int layout_head = 2131297075;

  public static final int layout_hobby = 2131297076;

  public static final int layout_home_rec = 2131297077;

  public static final int layout_interest = 2131297078;

  public static final int layout_invitation = 2131297079;

  public static final int layout_item = 2131297080;

  public static final int layout_language = 2131297081;

  public static final int layout_language_ll = 2131297082;

  public static final int layout_language_rate = 2131297083;

  public static final int layout_level = 2131297084;

  public static final int layout_level_all = 2131297085;

  public static final int layout_like = 2131297086;

  public static final int layout_mag = 2131297087;

  public static final int layout_min = 2131297088;

  public static final int layout_mul = 2131297089;

  public static final int layout_name = 2131297090;

  public static final int layout_no = 2131297091;

  public static final int layout_no_data = 2131297092;

  public static final int layout_notify = 2131297093;

  public static final int layout_num = 2131297094;

  public static final int layout_one_row = 2131297095;

  public static final int layout_online = 2131297096;

  public static final int layout_operation = 2131297097;

  public static final int layout_phone_hint = 2131297098;

  public static final int layout_privacy_policy = 2131297099;

  public static final int layout_radar = 2131297100;

  public static final int layout_rcl_num = 2131297101;

  public static final int layout_red_envelope = 2131297102;

  public static final int layout_reward = 2131297103;

  public static final int layout_rotate_wheel = 2131297104;

  public static final int layout_scale_wheel = 2131297105;

  public static final int layout_score = 2131297106;

  public static final int layout_send = 2131297107;

  public static final int layout_setting = 2131297108;

  public static final int layout_setting_langugae = 2131297109;

  public static final int layout_sign_top = 2131297110;

  public static final int layout_tag = 2131297111;

  public static final int layout_task = 2131297112;

  public static final int layout_three_row = 2131297113;

  public static final int layout_top = 2131297114;

  public static final int layout_topic = 2131297115;

  public static final int layout_tv = 2131297116;

  public static final int layout_two_row = 2131297117;

  public static final int layout_upload_photos = 2131297118;

  public static final int layout_upload_video = 2131297119;

  public static final int layout_user = 2131297120;

  public static final int layout_user_service = 2131297121;

  public static final int layout_view = 2131297122;

  public static final int layout_vip = 2131297123;

  public static final int layout_visual_setting = 2131297124;

  public static final int layout_want = 2131297125;

  public static final int layout_want_gift = 2131297126;

  public static final int layout_wish = 2131297127;

  public static final int left = 2131297128;

  public static final int leftToRight = 2131297129;

  public static final int left_back = 2131297130;

  public static final int letter = 2131297131;

  public static final int light = 2131297132;

  public static final int like_chat_lin = 2131297133;

  public static final int line1 = 2131297134;

  public static final int line3 = 2131297135;

  public static final int linear = 2131297136;

  public static final int linear_flag_border = 2131297137;

  public static final int linear_flag_holder = 2131297138;

  public static final int listMode = 2131297139;

  public static final int list_item = 2131297140;

  public static final int liveFragmentRefresh = 2131297141;

  public static final int live_anchor_view = 2131297142;

  public static final int live_beauty = 2131297143;

  public static final int live_beauty_lin = 2131297144;

  public static final int live_call_answer = 2131297145;

  public static final int live_call_img = 2131297146;

  public static final int live_call_level = 2131297147;

  public static final int live_call_name = 2131297148;

  public static final int live_call_num = 2131297149;

  public static final int live_call_re = 2131297150;

  public static final int live_call_refuse = 2131297151;

  public static final int live_call_time = 2131297152;

  public static final int live_call_time_re = 2131297153;

  public static final int live_call_video = 2131297154;

  public static final int live_call_vip = 2131297155;

  public static final int live_chat_lin = 2131297156;

  public static final int live_countdown = 2131297157;

  public static final int live_countdown_close = 2131297158;

  public static final int live_countdown_re = 2131297159;

  public static final int live_end_anchor_re = 2131297160;

  public static final int live_end_back = 2131297161;

  public static final int live_end_bg = 2131297162;

  public static final int live_end_close = 2131297163;

  public static final int live_end_img = 2131297164;

  public static final int live_end_like = 2131297165;

  public static final int live_end_text = 2131297166;

  public static final int live_end_time1 = 2131297167;

  public static final int live_end_time2 = 2131297168;

  public static final int live_end_time3 = 2131297169;

  public static final int live_glft_num = 2131297170;

  public static final int live_income = 2131297171;

  public static final int live_item_state_svg = 2131297172;

  public static final int live_level = 2131297173;

  public static final int live_like = 2131297174;

  public static final int live_loading = 2131297175;

  public static final int live_loading_text = 2131297176;

  public static final int live_onlineuser_img = 2131297177;

  public static final int live_onlineuser_level = 2131297178;

  public static final int live_onlineuser_name = 2131297179;

  public static final int live_refuse = 2131297180;

  public static final int live_send_gift = 2131297181;

  public static final int live_start = 2131297182;

  public static final int live_startlin = 2131297183;

  public static final int live_stop_stream_re = 2131297184;

  public static final int live_userimg = 2131297185;

  public static final int live_userinfo_lin = 2131297186;

  public static final int live_userinfo_re = 2131297187;

  public static final int live_username = 2131297188;

  public static final int live_video_img = 2131297189;

  public static final int live_video_re = 2131297190;

  public static final int live_view_home_nobg = 2131297191;

  public static final int live_visitor = 2131297192;

  public static final int liveroom_close = 2131297193;

  public static final int liveroom_preview = 2131297194;

  public static final int llEvent = 2131297195;

  public static final int ll_Album = 2131297196;

  public static final int ll_annouce = 2131297197;

  public static final int ll_content = 2131297198;

  public static final int ll_layout = 2131297199;

  public static final int ll_root = 2131297200;

  public static final int load_more_load_complete_view = 2131297201;

  public static final int load_more_load_end_view = 2131297202;

  public static final int load_more_load_fail_view = 2131297203;

  public static final int load_more_loading_view = 2131297204;

  public static final int loading = 2131297205;

  public static final int loading_progress = 2131297206;

  public static final int loading_text = 2131297207;

  public static final int location = 2131297208;

  public static final int logView = 2131297209;

  public static final int loginPhoneClear = 2131297210;

  public static final int login_banner = 2131297211;

  public static final int login_code_input = 2131297212;

  public static final int login_email = 2131297213;

  public static final int login_facebook = 2131297214;

  public static final int login_google = 2131297215;

  public static final int login_mail = 2131297216;

  public static final int login_mail_input = 2131297217;

  public static final int login_mail_pwd = 2131297218;

  public static final int login_mobile = 2131297219;

  public static final int login_phone_input = 2131297220;

  public static final int login_select = 2131297221;

  public static final int longImg = 2131297222;

  public static final int ltAddDot = 2131297223;

  public static final int lv_message = 2131297224;

  public static final int mVideoView = 2131297225;

  public static final int magic_view = 2131297226;

  public static final int mail_code_input = 2131297227;

  public static final int main_bg = 2131297228;

  public static final int male_age = 2131297229;

  public static final int masked = 2131297230;

  public static final int match_base_text = 2131297231;

  public static final int match_base_text2 = 2131297232;

  public static final int match_btn = 2131297233;

  public static final int match_ic = 2131297234;

  public static final int match_text = 2131297235;

  public static final int material_clock_display = 2131297236;

  public static final int material_clock_face = 2131297237;

  public static final int material_clock_hand = 2131297238;

  public static final int material_clock_period_am_button = 2131297239;

  public static final int material_clock_period_pm_button = 2131297240;

  public static final int material_clock_period_toggle = 2131297241;

  public static final int material_hour_text_input = 2131297242;

  public static final int material_hour_tv = 2131297243;

  public static final int material_label = 2131297244;

  public static final int material_minute_text_input = 2131297245;

  public static final int material_minute_tv = 2131297246;

  public static final int material_textinput_timepicker = 2131297247;

  public static final int material_timepicker_cancel_button = 2131297248;

  public static final int material_timepicker_container = 2131297249;

  public static final int material_timepicker_edit_text = 2131297250;

  public static final int material_timepicker_mode_button = 2131297251;

  public static final int material_timepicker_ok_button = 2131297252;

  public static final int material_timepicker_view = 2131297253;

  public static final int material_value_index = 2131297254;

  /**
   * The md_ run spans 32 values, from 2131297255 here to md_titleFrame at 2131297286. Within it,
   * names such as md_colorA, md_colorALabel and md_colorAValue sort by their full text, with a
   * shorter prefix first.
   */
  public static final int md_buttonDefaultNegative = 2131297255;

  public static final int md_buttonDefaultNeutral = 2131297256;

  public static final int md_buttonDefaultPositive = 2131297257;

  public static final int md_colorA = 2131297258;

  public static final int md_colorALabel = 2131297259;

  public static final int md_colorAValue = 2131297260;

  public static final int md_colorB = 2131297261;

  public static final int md_colorBLabel = 2131297262;

  public static final int md_colorBValue = 2131297263;

  public static final int md_colorChooserCustomFrame = 2131297264;

  public static final int md_colorG = 2131297265;

  public static final int md_colorGLabel = 2131297266;

  public static final int md_colorGValue = 2131297267;

  public static final int md_colorIndicator = 2131297268;

  public static final int md_colorR = 2131297269;

  public static final int md_colorRLabel = 2131297270;

  public static final int md_colorRValue = 2131297271;

  public static final int md_content = 2131297272;

  public static final int md_contentListViewFrame = 2131297273;

  public static final int md_contentRecyclerView = 2131297274;

  public static final int md_contentScrollView = 2131297275;

  public static final int md_control = 2131297276;

  public static final int md_customViewFrame = 2131297277;

  public static final int md_grid = 2131297278;

  public static final int md_hexInput = 2131297279;

  public static final int md_icon = 2131297280;

  public static final int md_label = 2131297281;

  public static final int md_minMax = 2131297282;

  public static final int md_promptCheckbox = 2131297283;

  public static final int md_root = 2131297284;

  public static final int md_title = 2131297285;

  public static final int md_titleFrame = 2131297286;

  public static final int me_avatar_review = 2131297287;

  public static final int me_btn = 2131297288;

  public static final int me_ic = 2131297289;

  public static final int media_actions = 2131297290;

  public static final int memberItem = 2131297291;

  public static final int menu_crop = 2131297292;

  public static final int menu_loader = 2131297293;

  public static final int message = 2131297294;

  public static final int middle = 2131297295;

  public static final int min = 2131297296;

  public static final int mineIncomeClick = 2131297297;

  public static final int mineIncomeTv = 2131297298;

  public static final int mineUserVipIcon = 2131297299;

  public static final int mine_female_level_num = 2131297300;

  public static final int mine_female_level_re = 2131297301;

  public static final int mine_male_level_num = 2131297302;

  public static final int mine_male_level_re = 2131297303;

  public static final int mine_recharge = 2131297304;

  public static final int mine_recharge_text = 2131297305;

  public static final int mine_recharge_tv = 2131297306;

  public static final int mine_vip = 2131297307;

  public static final int mine_vip_ic = 2131297308;

  public static final int mine_vip_time = 2131297309;

  public static final int mini = 2131297310;

  public static final int miter = 2131297311;

  public static final int mixed = 2131297312;

  public static final int month = 2131297313;

  public static final int month_grid = 2131297314;

  public static final int month_navigation_bar = 2131297315;

  public static final int month_navigation_fragment_toggle = 2131297316;

  public static final int month_navigation_next = 2131297317;

  public static final int month_navigation_previous = 2131297318;

  public static final int month_title = 2131297319;

  public static final int motion_base = 2131297320;

  public static final int mtrl_anchor_parent = 2131297321;

  public static final int mtrl_calendar_day_selector_frame = 2131297322;

  public static final int mtrl_calendar_days_of_week = 2131297323;

  public static final int mtrl_calendar_frame = 2131297324;

  public static final int mtrl_calendar_main_pane = 2131297325;

  public static final int mtrl_calendar_months = 2131297326;

  public static final int mtrl_calendar_selection_frame = 2131297327;

  public static final int mtrl_calendar_text_input_frame = 2131297328;

  public static final int mtrl_calendar_year_selector_frame = 2131297329;

  public static final int mtrl_card_checked_layer_id = 2131297330;

  public static final int mtrl_child_content_container = 2131297331;

  public static final int mtrl_internal_children_alpha_tag = 2131297332;

  public static final int mtrl_motion_snapshot_view = 2131297333;

  public static final int mtrl_picker_fullscreen = 2131297334;

  public static final int mtrl_picker_header = 2131297335;

  public static final int mtrl_picker_header_selection_text = 2131297336;

  public static final int mtrl_picker_header_title_and_selection = 2131297337;

  public static final int mtrl_picker_header_toggle = 2131297338;

  public static final int mtrl_picker_text_input_date = 2131297339;

  public static final int mtrl_picker_text_input_range_end = 2131297340;

  public static final int mtrl_picker_text_input_range_start = 2131297341;

  public static final int mtrl_picker_title_text = 2131297342;

  public static final int mtrl_view_tag_bottom_padding = 2131297343;

  public static final int multiply = 2131297344;

  public static final int musicSeekBar = 2131297345;

  public static final int my_cope = 2131297346;

  public static final int my_language_text = 2131297347;

  public static final int my_text = 2131297348;

  public static final int my_text2 = 2131297349;

  public static final int my_text_xian = 2131297350;

  public static final int name = 2131297351;

  public static final int navigation_bar_item_icon_view = 2131297352;

  public static final int navigation_bar_item_labels_group = 2131297353;

  public static final int navigation_bar_item_large_label_view = 2131297354;

  public static final int navigation_bar_item_small_label_view = 2131297355;

  public static final int navigation_header_container = 2131297356;

  public static final int never = 2131297357;

  public static final int never_display = 2131297358;

  public static final int nickname = 2131297359;

  public static final int noScroll = 2131297360;

  public static final int none = 2131297361;

  public static final int normal = 2131297362;

  public static final int notification = 2131297363;

  public static final int notification_background = 2131297364;

  public static final int notification_main_column = 2131297365;

  public static final int notification_main_column_container = 2131297366;

  public static final int nowrap = 2131297367;

  public static final int off = 2131297368;

  public static final int offvideo_text = 2131297369;

  public static final int on = 2131297370;

  public static final int onAttachStateChangeListener = 2131297371;

  public static final int onDateChanged = 2131297372;

  public static final int open_graph = 2131297373;

  public static final int operation_banner = 2131297374;

  public static final int options1 = 2131297375;

  public static final int options2 = 2131297376;

  public static final int options3 = 2131297377;

  public static final int optionspicker = 2131297378;

  public static final int outline = 2131297379;

  public static final int outmost_container = 2131297380;

  public static final int outward = 2131297381;

  public static final int overlay_rl_layout = 2131297382;

  public static final int packed = 2131297383;

  public static final int page = 2131297384;

  public static final int parallax = 2131297385;

  public static final int parent = 2131297386;

  public static final int parentPanel = 2131297387;

  public static final int parentRelative = 2131297388;

  public static final int parent_matrix = 2131297389;

  public static final int password_toggle = 2131297390;

  public static final int path = 2131297391;

  public static final int pathRelative = 2131297392;

  public static final int peekHeight = 2131297393;

  public static final int percent = 2131297394;

  public static final int performance = 2131297395;

  /**
   * personRecordVoiceView (2131297396) and the other person-prefixed names sort before every
   * persona name. 'R' and 'V' are uppercase, and uppercase sorts below 'a', so personaAge only
   * starts at 2131297399.
   */
  public static final int personRecordVoiceView = 2131297396;

  public static final int personVideoPhotoView = 2131297397;

  public static final int personVoceBg = 2131297398;

  public static final int personaAge = 2131297399;

  public static final int personaAlbumContainer = 2131297400;

  public static final int personaAlbumTitle = 2131297401;

  public static final int personaBack = 2131297402;

  public static final int personaBanner = 2131297403;

  public static final int personaBannerBoyPic = 2131297404;

  public static final int personaBannerCount = 2131297405;

  public static final int personaBannerGirlPic = 2131297406;

  public static final int personaBannerPosition = 2131297407;

  public static final int personaBannerVideo = 2131297408;

  public static final int personaBannerVideoPause = 2131297409;

  public static final int personaChatButton = 2131297410;

  public static final int personaDynamicParent = 2131297411;

  public static final int personaEdit = 2131297412;

  public static final int personaGender = 2131297413;

  public static final int personaId = 2131297414;

  public static final int personaLike = 2131297415;

  public static final int personaMore = 2131297416;

  public static final int personaNickName = 2131297417;

  public static final int personaOnlineBg = 2131297418;

  public static final int personaSign = 2131297419;

  public static final int personaTopView = 2131297420;

  public static final int personaUserid = 2131297421;

  public static final int personaVerifyIcon = 2131297422;

  public static final int personaVideoButton = 2131297423;

  public static final int personaVipIcon = 2131297424;

  public static final int personaVoiceLength = 2131297425;

  public static final int personaVoicePause = 2131297426;

  public static final int personaVoicePlay = 2131297427;

  /**
   * The persona names that continue with '_' begin here at 2131297428, right after the last
   * camelCase one, personaVoicePlay at 2131297427. The underscore sorts after uppercase letters
   * but before lowercase ones.
   */
  public static final int persona_female_level_num = 2131297428;

  public static final int persona_female_level_re = 2131297429;

  public static final int persona_hi_num = 2131297430;

  public static final int persona_item_state_svg = 2131297431;

  public static final int persona_lock = 2131297432;

  public static final int persona_male_level_num = 2131297433;

  public static final int persona_male_level_re = 2131297434;

  public static final int photoView = 2131297435;

  /**
   * pictureLeftBack (2131297436) and picture_left_back (2131297439) are separate fields three
   * apart. picture_cancel and picture_id_preview fall between them.
   */
  public static final int pictureLeftBack = 2131297436;

  public static final int picture_cancel = 2131297437;

  public static final int picture_id_preview = 2131297438;

  public static final int picture_left_back = 2131297439;

  public static final int picture_recycler = 2131297440;

  public static final int picture_right = 2131297441;

  public static final int picture_title = 2131297442;

  public static final int picture_tv_cancel = 2131297443;

  public static final int picture_tv_ok = 2131297444;

  public static final int picture_tv_photo = 2131297445;

  public static final int picture_tv_video = 2131297446;

  public static final int pin = 2131297447;

  public static final int playView = 2131297448;

  public static final int popup_dialog_button_cancel = 2131297449;

  public static final int popup_dialog_button_ok = 2131297450;

  public static final int popup_dialog_message = 2131297451;

  public static final int popup_dialog_prompt_button = 2131297452;

  public static final int popup_dialog_title = 2131297453;

  public static final int popuplayout = 2131297454;

  public static final int portrait = 2131297455;

  public static final int position = 2131297456;

  public static final int postLayout = 2131297457;

  public static final int preferenceDivider = 2131297458;

  public static final int press_to_speech_btn = 2131297459;

  public static final int previewView = 2131297460;

  public static final int preview_image = 2131297461;

  public static final int preview_pager = 2131297462;

  public static final int profile = 2131297463;

  public static final int profile1 = 2131297464;

  public static final int progress_bar = 2131297465;

  public static final int progress_circular = 2131297466;

  public static final int progress_horizontal = 2131297467;

  public static final int pusher_tx_cloud_view = 2131297468;

  public static final int radio = 2131297469;

  /**
   * The six random_ fields are in text order, not in the order their words count: five, four, one,
   * six, third, two, holding 2131297470 to 2131297475. Mapping a position to one of them needs an
   * explicit lookup, not an offset from random_one.
   */
  public static final int random_five = 2131297470;

  public static final int random_four = 2131297471;

  public static final int random_one = 2131297472;

  public static final int random_six = 2131297473;

  public static final int random_third = 2131297474;

  public static final int random_two = 2131297475;

  public static final int rank_head_view = 2131297476;

  public static final int ratingBar = 2131297477;

  public static final int ratio = 2131297478;

  public static final int rb_hot = 2131297479;

  public static final int rb_vip = 2131297480;

  /**
   * The rc_ run is the largest single block in the table, with 207 consecutive values from
   * 2131297481 here to rc_webview at 2131297687. Adding or removing a name inside it would change
   * the numbers that sort after it, and those numbers are inlined into callers.
   */
  public static final int rc_ac_btn_download_button = 2131297481;

  public static final int rc_ac_iv_file_type_image = 2131297482;

  public static final int rc_ac_layout_preview_container = 2131297483;

  public static final int rc_ac_ll_base_title = 2131297484;

  public static final int rc_ac_ll_content_container = 2131297485;

  public static final int rc_ac_ll_download_file_detail_info = 2131297486;

  public static final int rc_ac_tv_file_name = 2131297487;

  public static final int rc_ac_tv_file_size = 2131297488;

  public static final int rc_action_bar_back = 2131297489;

  public static final int rc_action_bar_ok = 2131297490;

  public static final int rc_action_bar_title = 2131297491;

  public static final int rc_audio_state_image = 2131297492;

  public static final int rc_audio_state_text = 2131297493;

  public static final int rc_audio_timer = 2131297494;

  public static final int rc_base_container = 2131297495;

  public static final int rc_btn_cancel = 2131297496;

  public static final int rc_btn_ok = 2131297497;

  public static final int rc_checkbox = 2131297498;

  public static final int rc_cl_content = 2131297499;

  public static final int rc_close_button = 2131297500;

  public static final int rc_content = 2131297501;

  public static final int rc_conversation_content = 2131297502;

  public static final int rc_conversation_content2 = 2131297503;

  public static final int rc_conversation_date = 2131297504;

  public static final int rc_conversation_item = 2131297505;

  public static final int rc_conversation_list = 2131297506;

  public static final int rc_conversation_no_disturb = 2131297507;

  public static final int rc_conversation_portrait = 2131297508;

  public static final int rc_conversation_portrait2 = 2131297509;

  public static final int rc_conversation_portrait_rl = 2131297510;

  public static final int rc_conversation_portrait_rl2 = 2131297511;

  public static final int rc_conversation_read_receipt = 2131297512;

  public static final int rc_conversation_title = 2131297513;

  public static final int rc_conversation_title2 = 2131297514;

  public static final int rc_conversation_title3 = 2131297515;

  public static final int rc_conversation_unread = 2131297516;

  public static final int rc_conversation_unread2 = 2131297517;

  public static final int rc_conversation_unread_bg = 2131297518;

  public static final int rc_conversation_unread_bg2 = 2131297519;

  public static final int rc_conversation_unread_count = 2131297520;

  public static final int rc_conversation_unread_count2 = 2131297521;

  public static final int rc_conversationlist_notice_container = 2131297522;

  public static final int rc_conversationlist_notice_icon_iv = 2131297523;

  public static final int rc_conversationlist_notice_tv = 2131297524;

  public static final int rc_count_down = 2131297525;

  public static final int rc_cs_btn_cancel = 2131297526;

  public static final int rc_cs_btn_ok = 2131297527;

  public static final int rc_cs_btn_select = 2131297528;

  public static final int rc_cs_evaluate_content = 2131297529;

  public static final int rc_cs_group_checkBox = 2131297530;

  public static final int rc_cs_group_dialog_listView = 2131297531;

  public static final int rc_cs_msg = 2131297532;

  public static final int rc_cs_resolved = 2131297533;

  public static final int rc_cs_resolved_or_not = 2131297534;

  public static final int rc_cs_resolving = 2131297535;

  public static final int rc_cs_rootView = 2131297536;

  public static final int rc_cs_stars = 2131297537;

  public static final int rc_cs_tv_divide = 2131297538;

  public static final int rc_cs_tv_group_name = 2131297539;

  public static final int rc_cs_tv_title = 2131297540;

  public static final int rc_cs_unresolved = 2131297541;

  public static final int rc_cs_yes_no = 2131297542;

  public static final int rc_destruct_click = 2131297543;

  public static final int rc_destruct_click_hint = 2131297544;

  public static final int rc_dialog_bottom_container = 2131297545;

  public static final int rc_dialog_bottom_item_cancel = 2131297546;

  public static final int rc_dialog_popup_item_name = 2131297547;

  public static final int rc_divider = 2131297548;

  public static final int rc_download_failed = 2131297549;

  public static final int rc_download_progress = 2131297550;

  public static final int rc_duration = 2131297551;

  public static final int rc_edit = 2131297552;

  public static final int rc_edit_text = 2131297553;

  public static final int rc_emoticon_pager_container = 2131297554;

  public static final int rc_emoticon_tab_add = 2131297555;

  public static final int rc_emoticon_tab_iv = 2131297556;

  public static final int rc_emoticon_tab_setting = 2131297557;

  public static final int rc_emotion_scroll_tab = 2131297558;

  public static final int rc_emotion_tab_bar = 2131297559;

  public static final int rc_empty_tv = 2131297560;

  public static final int rc_et_search = 2131297561;

  public static final int rc_evaluate_level = 2131297562;

  public static final int rc_ext_amap = 2131297563;

  public static final int rc_ext_attached_info_container = 2131297564;

  public static final int rc_ext_board_container = 2131297565;

  public static final int rc_ext_emoji_item = 2131297566;

  public static final int rc_ext_input_container = 2131297567;

  public static final int rc_ext_loading = 2131297568;

  public static final int rc_ext_location_marker = 2131297569;

  public static final int rc_ext_my_location = 2131297570;

  public static final int rc_ext_plugin_icon = 2131297571;

  public static final int rc_ext_plugin_title = 2131297572;

  public static final int rc_extension = 2131297573;

  public static final int rc_fail_image = 2131297574;

  public static final int rc_female_red = 2131297575;

  public static final int rc_filtered_location_list = 2131297576;

  public static final int rc_gif_preview = 2131297577;

  public static final int rc_gif_progress = 2131297578;

  public static final int rc_gif_txt = 2131297579;

  public static final int rc_image = 2131297580;

  public static final int rc_img = 2131297581;

  public static final int rc_indicator = 2131297582;

  public static final int rc_iv_press_back = 2131297583;

  public static final int rc_layout = 2131297584;

  public static final int rc_left_portrait = 2131297585;

  public static final int rc_left_portrait2 = 2131297586;

  public static final int rc_length = 2131297587;

  public static final int rc_list = 2131297588;

  public static final int rc_list_dialog_popup_options = 2131297589;

  public static final int rc_list_nearby = 2131297590;

  public static final int rc_location = 2131297591;

  public static final int rc_location_content = 2131297592;

  public static final int rc_location_marker_title = 2131297593;

  public static final int rc_main = 2131297594;

  public static final int rc_mention_message_count = 2131297595;

  public static final int rc_menu_bar = 2131297596;

  public static final int rc_menu_container = 2131297597;

  public static final int rc_menu_icon = 2131297598;

  public static final int rc_menu_title = 2131297599;

  public static final int rc_message = 2131297600;

  public static final int rc_message_list = 2131297601;

  public static final int rc_msg = 2131297602;

  public static final int rc_msg_canceled = 2131297603;

  public static final int rc_msg_iv_file_type_image = 2131297604;

  public static final int rc_msg_iv_reference = 2131297605;

  public static final int rc_msg_pb_file_upload_progress = 2131297606;

  public static final int rc_msg_tv_file_name = 2131297607;

  public static final int rc_msg_tv_file_size = 2131297608;

  public static final int rc_msg_tv_reference_content = 2131297609;

  public static final int rc_msg_tv_reference_file_name = 2131297610;

  public static final int rc_msg_tv_reference_name = 2131297611;

  public static final int rc_msg_tv_reference_send_content = 2131297612;

  public static final int rc_nearby_address = 2131297613;

  public static final int rc_nearby_checked = 2131297614;

  public static final int rc_nearby_name = 2131297615;

  public static final int rc_new_message_number = 2131297616;

  public static final int rc_notification_container = 2131297617;

  public static final int rc_official = 2131297618;

  public static final int rc_photoView = 2131297619;

  public static final int rc_phrases_tv = 2131297620;

  public static final int rc_popup_bg = 2131297621;

  public static final int rc_pre_progress = 2131297622;

  public static final int rc_progress = 2131297623;

  public static final int rc_rating_bar = 2131297624;

  public static final int rc_read_receipt = 2131297625;

  public static final int rc_read_receipt_request = 2131297626;

  public static final int rc_read_receipt_status = 2131297627;

  public static final int rc_reference_cancel = 2131297628;

  public static final int rc_reference_content = 2131297629;

  public static final int rc_reference_root_view = 2131297630;

  public static final int rc_reference_sender_name = 2131297631;

  public static final int rc_reference_vertical_mark = 2131297632;

  public static final int rc_reference_window_text = 2131297633;

  public static final int rc_refresh = 2131297634;

  public static final int rc_refresh_progress = 2131297635;

  public static final int rc_resolve_progress = 2131297636;

  public static final int rc_right_portrait = 2131297637;

  public static final int rc_right_portrait2 = 2131297638;

  public static final int rc_scroll = 2131297639;

  public static final int rc_scroll_item = 2131297640;

  public static final int rc_search = 2131297641;

  public static final int rc_search_address = 2131297642;

  public static final int rc_search_name = 2131297643;

  public static final int rc_selected = 2131297644;

  public static final int rc_sidebar = 2131297645;

  public static final int rc_sight_duration = 2131297646;

  public static final int rc_sight_operation = 2131297647;

  public static final int rc_sight_operation_icon = 2131297648;

  public static final int rc_sight_progress = 2131297649;

  public static final int rc_sight_tag = 2131297650;

  public static final int rc_sight_thumb = 2131297651;

  public static final int rc_start_download = 2131297652;

  public static final int rc_sub_menu_divider_line = 2131297653;

  public static final int rc_sub_menu_title = 2131297654;

  public static final int rc_submit_button = 2131297655;

  public static final int rc_submit_message = 2131297656;

  public static final int rc_switch_button = 2131297657;

  public static final int rc_switch_divider = 2131297658;

  public static final int rc_text = 2131297659;

  public static final int rc_time = 2131297660;

  public static final int rc_title = 2131297661;

  public static final int rc_title_bar = 2131297662;

  public static final int rc_title_layout = 2131297663;

  public static final int rc_toolbar = 2131297664;

  public static final int rc_toolbar_close = 2131297665;

  public static final int rc_toolbar_hide = 2131297666;

  public static final int rc_tv_search_no_results = 2131297667;

  public static final int rc_txt = 2131297668;

  public static final int rc_unread_message_count = 2131297669;

  public static final int rc_user_icons = 2131297670;

  public static final int rc_user_name = 2131297671;

  public static final int rc_user_portrait = 2131297672;

  public static final int rc_user_text = 2131297673;

  public static final int rc_v_edit = 2131297674;

  public static final int rc_view_pager = 2131297675;

  public static final int rc_visitor = 2131297676;

  public static final int rc_voice = 2131297677;

  public static final int rc_voice_bg = 2131297678;

  public static final int rc_voice_download_error = 2131297679;

  public static final int rc_voice_send = 2131297680;

  public static final int rc_voice_unread = 2131297681;

  public static final int rc_warning = 2131297682;

  public static final int rc_web_download_failed = 2131297683;

  public static final int rc_web_download_text = 2131297684;

  public static final int rc_web_progress = 2131297685;

  public static final int rc_web_progressbar = 2131297686;

  public static final int rc_webview = 2131297687;

  /**
   * The rcl_ names (2131297688 to 2131297692) come after the whole rc_ block, because '_' (95)
   * sorts below 'l' (108).
   */
  public static final int rcl_anchor = 2131297688;

  public static final int rcl_count = 2131297689;

  public static final int rcl_country = 2131297690;

  public static final int rcl_gift = 2131297691;

  public static final int rcl_user = 2131297692;

  public static final int read_img = 2131297693;

  public static final int read_img_close = 2131297694;

  public static final int read_img_lin = 2131297695;

  public static final int read_next = 2131297696;

  public static final int read_videoimg = 2131297697;

  public static final int read_videoimg_close = 2131297698;

  public static final int read_videoimg_lin = 2131297699;

  public static final int read_videoimg_play = 2131297700;

  public static final int real_addimg = 2131297701;

  public static final int real_addvideo = 2131297702;

  public static final int real_restart = 2131297703;

  public static final int real_text1 = 2131297704;

  public static final int real_text3 = 2131297705;

  public static final int real_time_location_bar = 2131297706;

  public static final int real_time_location_text = 2131297707;

  public static final int rec_view = 2131297708;

  public static final int receive_title = 2131297709;

  public static final int record_recycler = 2131297710;

  public static final int rectangles = 2131297711;

  public static final int recycler_countryDialog = 2131297712;

  public static final int recycler_data = 2131297713;

  public static final int recycler_rate = 2131297714;

  public static final int refreshFooter = 2131297715;

  public static final int refreshLayoutView = 2131297716;

  public static final int refresh_layout = 2131297717;

  public static final int register_avatar_img = 2131297718;

  public static final int register_avatar_next = 2131297719;

  public static final int register_avatar_text1 = 2131297720;

  public static final int register_avatar_text2 = 2131297721;

  public static final int register_gender_next = 2131297722;

  public static final int register_gender_re1 = 2131297723;

  public static final int register_gender_re2 = 2131297724;

  public static final int register_language = 2131297725;

  public static final int register_user_age = 2131297726;

  public static final int register_user_age_tag = 2131297727;

  public static final int register_user_id = 2131297728;

  public static final int register_user_language = 2131297729;

  public static final int register_user_name = 2131297730;

  public static final int register_user_next = 2131297731;

  public static final int register_user_text1 = 2131297732;

  public static final int register_user_text2 = 2131297733;

  public static final int rel_group_intro = 2131297734;

  public static final int reverseSawtooth = 2131297735;

  public static final int right = 2131297736;

  public static final int rightToLeft = 2131297737;

  public static final int right_icon = 2131297738;

  public static final int right_side = 2131297739;

  public static final int ring_view = 2131297740;

  public static final int rlAlbum = 2131297741;

  public static final int rlClickConsumer = 2131297742;

  public static final int rlSeekBar = 2131297743;

  public static final int rl_content = 2131297744;

  public static final int rl_popup_dialog_prompt_message = 2131297745;

  public static final int rl_popup_dialog_title = 2131297746;

  public static final int rl_progress = 2131297747;

  public static final int rl_query_holder = 2131297748;

  public static final int rl_title = 2131297749;

  public static final int roomIDTextView = 2131297750;

  public static final int rootView = 2131297751;

  public static final int rootViewBg = 2131297752;

  public static final int rotate_scroll_wheel = 2131297753;

  public static final int round = 2131297754;

  public static final int roundImageView = 2131297755;

  public static final int rounded = 2131297756;

  public static final int roundlock = 2131297757;

  public static final int row = 2131297758;

  public static final int row_index_key = 2131297759;

  public static final int row_reverse = 2131297760;

  public static final int rules_title = 2131297761;

  public static final int rv_gallery = 2131297762;

  public static final int rv_topbar = 2131297763;

  public static final int save_non_transition_alpha = 2131297764;

  public static final int save_overlay_view = 2131297765;

  public static final int sawtooth = 2131297766;

  public static final int sb_switch = 2131297767;

  public static final int scale = 2131297768;

  public static final int scale_scroll_wheel = 2131297769;

  public static final int scanning_container = 2131297770;

  public static final int screen = 2131297771;

  public static final int scroll = 2131297772;

  public static final int scrollIndicatorDown = 2131297773;

  public static final int scrollIndicatorUp = 2131297774;

  /**
   * scrollView (2131297775) and scroll_view (2131297776) are adjacent but distinct.
   * scrollIndicatorDown and scrollIndicatorUp precede them, and scrollable follows.
   */
  public static final int scrollView = 2131297775;

  public static final int scroll_view = 2131297776;

  public static final int scrollable = 2131297777;

  public static final int scv = 2131297778;

  public static final int search_badge = 2131297779;

  public static final int search_bar = 2131297780;

  public static final int search_button = 2131297781;

  public static final int search_close_btn = 2131297782;

  public static final int search_edit_frame = 2131297783;

  public static final int search_go_btn = 2131297784;

  public static final int search_mag_icon = 2131297785;

  public static final int search_plate = 2131297786;

  public static final int search_src_text = 2131297787;

  public static final int search_voice_btn = 2131297788;

  public static final int second = 2131297789;

  public static final int select_bar_layout = 2131297790;

  public static final int select_dialog_listview = 2131297791;

  public static final int selected = 2131297792;

  public static final int selection_type = 2131297793;

  public static final int setting = 2131297794;

  public static final int settingVideoParent = 2131297795;

  public static final int shortcut = 2131297796;

  public static final int showCustom = 2131297797;

  public static final int showHome = 2131297798;

  public static final int showTitle = 2131297799;

  public static final int sign_recycler = 2131297800;

  public static final int sin = 2131297801;

  public static final int skipCollapsed = 2131297802;

  public static final int slide = 2131297803;

  public static final int small = 2131297804;

  public static final int smart_refresh = 2131297805;

  public static final int snackbar_action = 2131297806;

  public static final int snackbar_text = 2131297807;

  public static final int snap = 2131297808;

  public static final int snapMargins = 2131297809;

  public static final int space_around = 2131297810;

  public static final int space_between = 2131297811;

  public static final int space_evenly = 2131297812;

  public static final int spacer = 2131297813;

  public static final int special_effects_controller_view_tag = 2131297814;

  public static final int spin_kit = 2131297815;

  public static final int spline = 2131297816;

  public static final int split_action_bar = 2131297817;

  public static final int spread = 2131297818;

  public static final int spread_inside = 2131297819;

  public static final int square = 2131297820;

  public static final int src_atop = 2131297821;

  public static final int src_in = 2131297822;

  public static final int src_over = 2131297823;

  public static final int srl_classics_arrow = 2131297824;

  public static final int srl_classics_center = 2131297825;

  public static final int srl_classics_progress = 2131297826;

  public static final int srl_classics_title = 2131297827;

  public static final int srl_classics_update = 2131297828;

  public static final int srl_tag = 2131297829;

  public static final int standard = 2131297830;

  public static final int start = 2131297831;

  public static final int startButton = 2131297832;

  public static final int startHorizontal = 2131297833;

  public static final int startToEnd = 2131297834;

  public static final int startVertical = 2131297835;

  public static final int state_aspect_ratio = 2131297836;

  public static final int state_rotate = 2131297837;

  public static final int state_scale = 2131297838;

  public static final int staticLayout = 2131297839;

  public static final int staticPostLayout = 2131297840;

  public static final int status_bar_latest_event_content = 2131297841;

  public static final int stop = 2131297842;

  public static final int stopButton = 2131297843;

  public static final int stopButton2 = 2131297844;

  public static final int stretch = 2131297845;

  public static final int submenuarrow = 2131297846;

  public static final int submit_area = 2131297847;

  public static final int summary = 2131297848;

  public static final int svga_view = 2131297849;

  public static final int swipe = 2131297850;

  public static final int system = 2131297851;

  public static final int system_item = 2131297852;

  public static final int system_msg_content = 2131297853;

  public static final int system_msg_img = 2131297854;

  public static final int system_msg_title = 2131297855;

  public static final int tabMode = 2131297856;

  /**
   * tagOne, tagThree and tagTwo (2131297857 to 2131297859) sort before the 13 tag_ names that run
   * from 2131297860 to 2131297872.
   */
  public static final int tagOne = 2131297857;

  public static final int tagThree = 2131297858;

  public static final int tagTwo = 2131297859;

  public static final int tag_accessibility_actions = 2131297860;

  public static final int tag_accessibility_clickable_spans = 2131297861;

  public static final int tag_accessibility_heading = 2131297862;

  public static final int tag_accessibility_pane_title = 2131297863;

  public static final int tag_on_apply_window_listener = 2131297864;

  public static final int tag_on_receive_content_listener = 2131297865;

  public static final int tag_on_receive_content_mime_types = 2131297866;

  public static final int tag_screen_reader_focusable = 2131297867;

  public static final int tag_state_description = 2131297868;

  public static final int tag_transition_group = 2131297869;

  public static final int tag_unhandled_key_event_manager = 2131297870;

  public static final int tag_unhandled_key_listeners = 2131297871;

  public static final int tag_window_insets_animation_callback = 2131297872;

  public static final int task_more = 2131297873;

  public static final int test_checkbox_android_button_tint = 2131297874;

  public static final int test_checkbox_app_button_tint = 2131297875;

  public static final int test_radiobutton_android_button_tint = 2131297876;

  public static final int test_radiobutton_app_button_tint = 2131297877;

  public static final int text = 2131297878;

  public static final int text2 = 2131297879;

  public static final int textEnd = 2131297880;

  public static final int textSpacerNoButtons = 2131297881;

  public static final int textSpacerNoTitle = 2131297882;

  public static final int textStart = 2131297883;

  public static final int textTop = 2131297884;

  public static final int textView_code = 2131297885;

  public static final int textView_countryName = 2131297886;

  public static final int textView_noresult = 2131297887;

  public static final int textView_selectedCountry = 2131297888;

  public static final int textView_title = 2131297889;

  public static final int textWatcher = 2131297890;

  public static final int text_input_end_icon = 2131297891;

  public static final int text_input_error_icon = 2131297892;

  public static final int text_input_start_icon = 2131297893;

  public static final int text_level_img = 2131297894;

  public static final int text_level_re = 2131297895;

  public static final int text_level_text = 2131297896;

  public static final int text_lin = 2131297897;

  public static final int text_msg_content = 2131297898;

  public static final int text_msg_content2 = 2131297899;

  public static final int text_msg_username = 2131297900;

  public static final int text_review_bg1 = 2131297901;

  public static final int text_review_bg2 = 2131297902;

  public static final int text_review_bg3 = 2131297903;

  public static final int text_review_bg4 = 2131297904;

  public static final int text_view_crop = 2131297905;

  public static final int text_view_rotate = 2131297906;

  public static final int text_view_scale = 2131297907;

  public static final int textinput_counter = 2131297908;

  public static final int textinput_error = 2131297909;

  public static final int textinput_helper_text = 2131297910;

  public static final int textinput_placeholder = 2131297911;

  public static final int textinput_prefix_text = 2131297912;

  public static final int textinput_suffix_text = 2131297913;

  public static final int time = 2131297914;

  public static final int timepicker = 2131297915;

  public static final int tip_text = 2131297916;

  /**
   * Being public and static, this field can be read reflectively with
   * ViewIds.class.getField("title").getInt(null), which returns 2131297917. Because the class has
   * no instance, there is no object to pass.
   */
  public static final int title = 2131297917;

  public static final int titleBar = 2131297918;

  public static final int titleDividerNoCustom = 2131297919;

  public static final int title_container = 2131297920;

  public static final int title_template = 2131297921;

  public static final int toggle = 2131297922;

  public static final int tool_bar_left = 2131297923;

  public static final int tool_bar_middle = 2131297924;

  public static final int tool_bar_middle_typing = 2131297925;

  public static final int tool_bar_right = 2131297926;

  public static final int toolbar = 2131297927;

  public static final int toolbar_title = 2131297928;

  public static final int top = 2131297929;

  public static final int topPanel = 2131297930;

  public static final int top_line = 2131297931;

  public static final int topic = 2131297932;

  public static final int topic_back = 2131297933;

  public static final int topic_text = 2131297934;

  public static final int touch_outside = 2131297935;

  public static final int transitionToEnd = 2131297936;

  public static final int transitionToStart = 2131297937;

  public static final int transition_current_scene = 2131297938;

  public static final int transition_layout_save = 2131297939;

  public static final int transition_position = 2131297940;

  public static final int transition_scene_layoutid_cache = 2131297941;

  public static final int transition_transform = 2131297942;

  public static final int triangle = 2131297943;

  /**
   * tvCamera through tvVisualSetting fill 2131297944 to 2131297950, seven values, all before any
   * tv_ name.
   */
  public static final int tvCamera = 2131297944;

  public static final int tvCheck = 2131297945;

  public static final int tvContent = 2131297946;

  public static final int tvSendCode = 2131297947;

  public static final int tvSideBarHint = 2131297948;

  public static final int tvTitle = 2131297949;

  public static final int tvVisualSetting = 2131297950;

  /**
   * The tv_ run begins here. Its first three names, tv_PlayPause, tv_Quit and tv_Stop, have
   * uppercase letters after the underscore and so precede tv_age. The run covers 154 values, up to
   * tv_want_times at 2131298104.
   */
  public static final int tv_PlayPause = 2131297951;

  public static final int tv_Quit = 2131297952;

  public static final int tv_Stop = 2131297953;

  public static final int tv_age = 2131297954;

  public static final int tv_album = 2131297955;

  public static final int tv_announce_msg = 2131297956;

  public static final int tv_avatar = 2131297957;

  public static final int tv_balance = 2131297958;

  public static final int tv_black_status = 2131297959;

  public static final int tv_bonus_coins = 2131297960;

  public static final int tv_buy = 2131297961;

  public static final int tv_buy_vip = 2131297962;

  public static final int tv_call_diamonds = 2131297963;

  public static final int tv_call_len = 2131297964;

  public static final int tv_call_miss = 2131297965;

  public static final int tv_call_rate = 2131297966;

  public static final int tv_cancel = 2131297967;

  public static final int tv_card_num = 2131297968;

  public static final int tv_character = 2131297969;

  public static final int tv_claim = 2131297970;

  public static final int tv_coins = 2131297971;

  public static final int tv_coins_balance = 2131297972;

  public static final int tv_coins_num = 2131297973;

  public static final int tv_comment = 2131297974;

  public static final int tv_comment_desc = 2131297975;

  public static final int tv_comment_hint = 2131297976;

  public static final int tv_condition = 2131297977;

  public static final int tv_confirm = 2131297978;

  public static final int tv_confirm_error = 2131297979;

  public static final int tv_connection = 2131297980;

  public static final int tv_consuming = 2131297981;

  public static final int tv_content = 2131297982;

  public static final int tv_count = 2131297983;

  public static final int tv_country = 2131297984;

  public static final int tv_country_area_phone = 2131297985;

  public static final int tv_country_name = 2131297986;

  public static final int tv_current_gold = 2131297987;

  public static final int tv_date = 2131297988;

  public static final int tv_delete = 2131297989;

  public static final int tv_divider_message = 2131297990;

  public static final int tv_done = 2131297991;

  public static final int tv_down_second = 2131297992;

  public static final int tv_downtime = 2131297993;

  public static final int tv_duration = 2131297994;

  public static final int tv_email_register = 2131297995;

  public static final int tv_empty = 2131297996;

  public static final int tv_error_name = 2131297997;

  public static final int tv_face_name = 2131297998;

  public static final int tv_facebook = 2131297999;

  public static final int tv_failed = 2131298000;

  public static final int tv_fans_num = 2131298001;

  public static final int tv_female = 2131298002;

  public static final int tv_female_off_text = 2131298003;

  public static final int tv_folder_name = 2131298004;

  public static final int tv_follow_num = 2131298005;

  public static final int tv_gif = 2131298006;

  public static final int tv_gift_coins = 2131298007;

  public static final int tv_gift_msg_name = 2131298008;

  public static final int tv_gift_name = 2131298009;

  public static final int tv_gift_one = 2131298010;

  public static final int tv_go = 2131298011;

  public static final int tv_go_etc = 2131298012;

  public static final int tv_google = 2131298013;

  public static final int tv_got_it = 2131298014;

  public static final int tv_gsmh = 2131298015;

  public static final int tv_guest = 2131298016;

  public static final int tv_help = 2131298017;

  public static final int tv_hint = 2131298018;

  public static final int tv_hint_content = 2131298019;

  public static final int tv_home_refresh = 2131298020;

  public static final int tv_how_tv = 2131298021;

  public static final int tv_id = 2131298022;

  public static final int tv_id_name = 2131298023;

  public static final int tv_isGif = 2131298024;

  public static final int tv_isHi = 2131298025;

  public static final int tv_language = 2131298026;

  public static final int tv_latter = 2131298027;

  public static final int tv_lets = 2131298028;

  public static final int tv_level_one = 2131298029;

  public static final int tv_like_num = 2131298030;

  public static final int tv_line = 2131298031;

  public static final int tv_live_time = 2131298032;

  public static final int tv_login_mail = 2131298033;

  public static final int tv_login_phone = 2131298034;

  public static final int tv_long_chart = 2131298035;

  public static final int tv_mail = 2131298036;

  public static final int tv_mail_error = 2131298037;

  public static final int tv_mail_reward = 2131298038;

  public static final int tv_male = 2131298039;

  public static final int tv_match = 2131298040;

  public static final int tv_match_balance = 2131298041;

  public static final int tv_match_date = 2131298042;

  public static final int tv_match_hint = 2131298043;

  public static final int tv_match_price = 2131298044;

  public static final int tv_media_num = 2131298045;

  public static final int tv_msg = 2131298046;

  public static final int tv_musicStatus = 2131298047;

  public static final int tv_musicTime = 2131298048;

  public static final int tv_musicTotal = 2131298049;

  public static final int tv_mymoney = 2131298050;

  public static final int tv_name = 2131298051;

  public static final int tv_nick = 2131298052;

  public static final int tv_nick2 = 2131298053;

  public static final int tv_nick3 = 2131298054;

  public static final int tv_nickName = 2131298055;

  public static final int tv_no_data = 2131298056;

  public static final int tv_ok = 2131298057;

  public static final int tv_okay = 2131298058;

  public static final int tv_one_name = 2131298059;

  public static final int tv_online = 2131298060;

  public static final int tv_page_skip = 2131298061;

  public static final int tv_phone = 2131298062;

  public static final int tv_phone_reward = 2131298063;

  public static final int tv_progress = 2131298064;

  public static final int tv_prompt = 2131298065;

  public static final int tv_pwd_error = 2131298066;

  public static final int tv_rank_hint = 2131298067;

  public static final int tv_rank_name = 2131298068;

  public static final int tv_rank_row = 2131298069;

  public static final int tv_receive_hint = 2131298070;

  public static final int tv_receiver_fire = 2131298071;

  public static final int tv_recharge = 2131298072;

  public static final int tv_register_mail = 2131298073;

  public static final int tv_reply = 2131298074;

  public static final int tv_reset = 2131298075;

  public static final int tv_retrieve_pwd = 2131298076;

  public static final int tv_score = 2131298077;

  public static final int tv_search = 2131298078;

  public static final int tv_selected = 2131298079;

  public static final int tv_send_coins = 2131298080;

  public static final int tv_send_num = 2131298081;

  public static final int tv_set = 2131298082;

  public static final int tv_sight = 2131298083;

  public static final int tv_sign = 2131298084;

  public static final int tv_sign_coins = 2131298085;

  public static final int tv_status_text = 2131298086;

  public static final int tv_submit = 2131298087;

  public static final int tv_tag_name = 2131298088;

  public static final int tv_text = 2131298089;

  public static final int tv_text2 = 2131298090;

  public static final int tv_time = 2131298091;

  public static final int tv_title = 2131298092;

  public static final int tv_tv_gift = 2131298093;

  public static final int tv_unread = 2131298094;

  public static final int tv_userName = 2131298095;

  public static final int tv_user_agreement = 2131298096;

  public static final int tv_user_gold_num = 2131298097;

  public static final int tv_userinfo = 2131298098;

  public static final int tv_value = 2131298099;

  public static final int tv_video = 2131298100;

  public static final int tv_video_price = 2131298101;

  public static final int tv_vip = 2131298102;

  public static final int tv_wait = 2131298103;

  public static final int tv_want_times = 2131298104;

  public static final int ucrop = 2131298105;

  public static final int ucrop_frame = 2131298106;

  public static final int ucrop_photobox = 2131298107;

  public static final int unchecked = 2131298108;

  public static final int unfollow = 2131298109;

  public static final int uniform = 2131298110;

  public static final int unknown = 2131298111;

  public static final int unlabeled = 2131298112;

  public static final int up = 2131298113;

  public static final int useLogo = 2131298114;

  public static final int userIDTextView = 2131298115;

  public static final int usercard_id = 2131298116;

  public static final int usercard_img = 2131298117;

  public static final int usercard_level = 2131298118;

  public static final int usercard_lin = 2131298119;

  public static final int usercard_name = 2131298120;

  public static final int usercard_report = 2131298121;

  public static final int usercard_sign = 2131298122;

  public static final int usercard_vip = 2131298123;

  public static final int v_divider = 2131298124;

  public static final int version_code = 2131298125;

  public static final int vertical = 2131298126;

  public static final int video = 2131298127;

  public static final int videoDialog = 2131298128;

  public static final int video_edittext = 2131298129;

  public static final int video_edittext_view = 2131298130;

  public static final int video_float_re = 2131298131;

  public static final int video_floating = 2131298132;

  public static final int video_giflist = 2131298133;

  public static final int video_like = 2131298134;

  public static final int video_line = 2131298135;

  public static final int video_match_next = 2131298136;

  public static final int video_match_next_re = 2131298137;

  public static final int video_match_num = 2131298138;

  public static final int video_msg_send = 2131298139;

  public static final int video_play_back = 2131298140;

  public static final int video_play_delete = 2131298141;

  public static final int video_play_preview = 2131298142;

  public static final int video_play_set = 2131298143;

  public static final int video_price_set = 2131298144;

  public static final int video_title = 2131298145;

  public static final int video_translate = 2131298146;

  public static final int video_translate2 = 2131298147;

  public static final int video_userimg = 2131298148;

  public static final int video_view = 2131298149;

  public static final int video_xfc = 2131298150;

  public static final int viewBorder = 2131298151;

  public static final int viewClickMask = 2131298152;

  /**
   * Three separate fields spell this word differently: viewPager (2131298153), view_pager
   * (2131298164) and viewpager (2131298169). They sort in that order because 'P' < '_' < 'p', and
   * each carries its own value.
   */
  public static final int viewPager = 2131298153;

  public static final int viewPager2 = 2131298154;

  public static final int view_count_tag = 2131298155;

  public static final int view_horizontal = 2131298156;

  public static final int view_include_one = 2131298157;

  public static final int view_include_third = 2131298158;

  public static final int view_include_two = 2131298159;

  public static final int view_index_tag = 2131298160;

  public static final int view_line = 2131298161;

  public static final int view_offset_helper = 2131298162;

  public static final int view_overlay = 2131298163;

  public static final int view_pager = 2131298164;

  public static final int view_tag = 2131298165;

  public static final int view_tree_lifecycle_owner = 2131298166;

  public static final int view_tree_saved_state_registry_owner = 2131298167;

  public static final int view_tree_view_model_store_owner = 2131298168;

  public static final int viewpager = 2131298169;

  public static final int vip_banner = 2131298170;

  public static final int vip_banner_head_img = 2131298171;

  public static final int vip_banner_head_img2 = 2131298172;

  public static final int vip_banner_img = 2131298173;

  public static final int vip_banner_name = 2131298174;

  public static final int vip_banner_name2 = 2131298175;

  public static final int vip_banner_re1 = 2131298176;

  public static final int vip_banner_re2 = 2131298177;

  public static final int vip_banner_text1 = 2131298178;

  public static final int vip_banner_text2 = 2131298179;

  public static final int vip_banner_video = 2131298180;

  public static final int vip_dialog2_back = 2131298181;

  public static final int vip_dialog2_next = 2131298182;

  public static final int vip_dialog2_num = 2131298183;

  public static final int vip_dialog_back = 2131298184;

  public static final int vip_dialog_next = 2131298185;

  public static final int vip_dialog_text1 = 2131298186;

  public static final int vip_dialog_text2 = 2131298187;

  public static final int visible = 2131298188;

  public static final int visible_removing_fragment_view_tag = 2131298189;

  public static final int visitor_bg = 2131298190;

  public static final int visitor_pay = 2131298191;

  public static final int visitor_pay2 = 2131298192;

  public static final int visitor_pay_txt = 2131298193;

  public static final int visitor_paylin = 2131298194;

  public static final int visitor_sex = 2131298195;

  public static final int volume_animation = 2131298196;

  public static final int wantgift_head = 2131298197;

  public static final int wantgift_head2 = 2131298198;

  public static final int wantgift_img = 2131298199;

  public static final int wantgift_img2 = 2131298200;

  public static final int wantgift_item_gold2 = 2131298201;

  public static final int wantgift_lin_1 = 2131298202;

  public static final int wantgift_lin_2 = 2131298203;

  public static final int wantgift_msg_gold = 2131298204;

  public static final int wantgift_msg_name = 2131298205;

  public static final int wantgift_send = 2131298206;

  public static final int wantgift_text2 = 2131298207;

  public static final int wave = 2131298208;

  public static final int wave_view = 2131298209;

  /**
   * webView (2131298210) and web_view (2131298211) differ by one and are not aliases. Code must
   * name the one whose number it expects.
   */
  public static final int webView = 2131298210;

  public static final int web_view = 2131298211;

  public static final int white_rosy_process = 2131298212;

  public static final int wide = 2131298213;

  public static final int withText = 2131298214;

  public static final int withinBounds = 2131298215;

  public static final int wrap = 2131298216;

  public static final int wrap_content = 2131298217;

  public static final int wrap_reverse = 2131298218;

  public static final int wrapper_controls = 2131298219;

  public static final int wrapper_reset_rotate = 2131298220;

  public static final int wrapper_rotate_by_angle = 2131298221;

  public static final int wrapper_states = 2131298222;

  /**
   * year is the second-to-last name in character order, at 2131298223, just below
   * zero_corner_chip.
   */
  public static final int year = 2131298223;

  /**
   * This is the highest value, at offset 2131298224 − 2131296256 = 1968. It leaves 2147483647 −
   * 2131298224 = 16185423 before Integer.MAX_VALUE, so adding more than that to any field here
   * wraps to a negative int.
   */
  public static final int zero_corner_chip = 2131298224;

  /**
   * The empty private constructor is the class's only constructor. It keeps other code from
   * creating instances, because all members are static and instances would serve no purpose.
   */
  private ViewIds() {
  }
}
