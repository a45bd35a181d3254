/*
 * Maps names to fixed int identifiers through public static final int fields, all of them set from
 * integer literals. The class holds no mutable state and has no methods; callers only read the
 * fields. Because each field is a static final primitive set from a constant expression, it is a
 * compile-time constant. Java copies its value into every class that reads it, and the value can
 * serve as a case label in a switch. The fields are laid out so that values rise with each
 * declaration, with gaps between some neighbours.
 */
package com.pridanor.commonlib;

/**
 * Being final, the class cannot be subclassed. Together with the private constructor, this means
 * the fields can only be reached statically, for example ResourceIds.title, and never through an
 * instance.
 */
public final class ResourceIds {
    /**
     * Outside code cannot call new ResourceIds(). No field depends on an instance, so an instance
     * would serve no purpose.
     */
    private ResourceIds() {}

    /**
     * Every constant here is inlined into the code that reads it. If a value in this file changes,
     * any class compiled against the old value keeps using the old number until it is recompiled
     * too. Here ALT is 2131296257 and the next field, BOTTOM_END, is 2131296262, a gap of 5. The
     * ids are not a dense range, so code must not step from one id to the next by adding 1.
     */
    public static final int ALT = 2131296257;
    public static final int BOTTOM_END = 2131296262;
    public static final int BOTTOM_START = 2131296263;
    /**
     * The order of the fields follows character codes, so capitals sort before lower case. That is
     * why BOTTOM_START (2131296263) comes just before Backward (2131296264): 'O' sorts before 'a'.
     * The rising values keep the same order.
     */
    public static final int Backward = 2131296264;
    /**
     * The four names starting with BaseQuickAdapter_ hold the consecutive values 2131296265 to
     * 2131296268. That run is a fact of these literals; nothing in the class guarantees it.
     */
    public static final int BaseQuickAdapter_databinding_support = 2131296265;
    public static final int BaseQuickAdapter_dragging_support = 2131296266;
    public static final int BaseQuickAdapter_swiping_support = 2131296267;
    public static final int BaseQuickAdapter_viewholder_support = 2131296268;
    public static final int CTRL = 2131296275;
    public static final int ChasingDots = 2131296277;
    /**
     * Java names are case-sensitive, so Circle and circle are separate fields with different
     * values: 2131296278 here and 2131296610 further down. Writing the wrong case still compiles
     * and quietly gives a different id.
     */
    public static final int Circle = 2131296278;
    public static final int Clear = 2131296279;
    public static final int CubeGrid = 2131296280;
    public static final int DoubleBounce = 2131296283;
    public static final int FUNCTION = 2131296289;
    public static final int FadingCircle = 2131296290;
    public static final int FixedBehind = 2131296291;
    public static final int FixedFront = 2131296292;
    public static final int FoldingCube = 2131296293;
    public static final int Forward = 2131296294;
    public static final int META = 2131296313;
    public static final int MatchLayout = 2131296315;
    public static final int MultiplePulse = 2131296316;
    public static final int MultiplePulseRing = 2131296317;
    /**
     * An upper-case name like this one is an ordinary int constant like every other field. The
     * casing does not change how it is declared or read.
     */
    public static final int NO_DEBUG = 2131296323;
    public static final int Pulse = 2131296330;
    public static final int PulseRing = 2131296331;
    public static final int RotatingCircle = 2131296334;
    public static final int RotatingPlane = 2131296335;
    public static final int SHIFT = 2131296340;
    public static final int SHOW_ALL = 2131296341;
    public static final int SHOW_PATH = 2131296342;
    public static final int SHOW_PROGRESS = 2131296343;
    public static final int SYM = 2131296353;
    /**
     * Scale (2131296354) and scale (2131297768) are two distinct ids that differ only in the case
     * of their first letter. A lookup must use the exact spelling.
     */
    public static final int Scale = 2131296354;
    public static final int TOP_END = 2131296358;
    public static final int TOP_START = 2131296359;
    public static final int ThreeBounce = 2131296361;
    public static final int Translate = 2131296362;
    public static final int WanderingCubes = 2131296371;
    public static final int Wave = 2131296372;
    /**
     * From this field on, names begin with a lower-case letter. Their values keep rising from the
     * last capitalised field, Wave, which is 2131296372.
     */
    public static final int accelerate = 2131296380;
    /**
     * The numbered fields below are ordered by text, not by number. For example,
     * accessibility_custom_action_1 is 2131296383, _10 is 2131296384 and _2 is 2131296394. The
     * suffix cannot be turned into an id by adding it to _0 (2131296382). Code that picks one of
     * these by index needs its own table of the fields.
     */
    public static final int accessibility_action_clickable_span = 2131296381;
    public static final int accessibility_custom_action_0 = 2131296382;
    public static final int accessibility_custom_action_1 = 2131296383;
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
    public static final int accessibility_custom_action_9 = 2131296413;
    /**
     * The action_ fields run from 2131296416 to 2131296432 with no gaps. Code should still read
     * each id through its own field rather than by offset.
     */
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
    /**
     * Each _lock field sits one above its base name: albumOne is 2131296439 and albumOne_lock is
     * 2131296440. This comes only from the literals, so a change to either value breaks any code
     * that relies on the pairing.
     */
    public static final int albumOne = 2131296439;
    public static final int albumOne_lock = 2131296440;
    public static final int albumTwo = 2131296441;
    public static final int albumTwo_lock = 2131296442;
    public static final int alertTitle = 2131296448;
    public static final int aligned = 2131296449;
    public static final int all = 2131296450;
    public static final int always = 2131296451;
    public static final int animateToEnd = 2131296452;
    public static final int animateToStart = 2131296453;
    public static final int arc = 2131296457;
    public static final int asConfigured = 2131296458;
    public static final int async = 2131296459;
    public static final int auto = 2131296460;
    public static final int autoComplete = 2131296461;
    public static final int autoCompleteToEnd = 2131296462;
    public static final int autoCompleteToStart = 2131296463;
    public static final int automatic = 2131296486;
    public static final int back = 2131296487;
    /**
     * banner_data_key and banner_pos_key are plain ints like the rest. Nothing in this class ties
     * them to any particular use.
     */
    public static final int banner_data_key = 2131296488;
    public static final int banner_pos_key = 2131296489;
    public static final int barrier = 2131296491;
    public static final int baseline = 2131296492;
    public static final int beginning = 2131296497;
    public static final int bevel = 2131296498;
    public static final int bezierBannerView = 2131296499;
    public static final int bg_item = 2131296500;
    public static final int bindingcollectiondapter_list_id = 2131296508;
    public static final int blocking = 2131296510;
    public static final int bottom = 2131296511;
    /**
     * bottomLine (2131296512) and bottom_line (2131296513) are different fields that differ only
     * by an underscore and case. Mixing them up compiles fine and gives the neighbouring id.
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
    /**
     * The btnX fields (2131296524 to 2131296528) come before the btn_x fields (2131296530 onward)
     * because 'S', 'C' and 'V' sort below '_'. The two naming styles give separate ids even when
     * the words match, as with btnCancel and btn_cancel.
     */
    public static final int btnCancel = 2131296524;
    public static final int btnCheck = 2131296525;
    public static final int btnOk = 2131296526;
    public static final int btnSubmit = 2131296527;
    public static final int btnVideo = 2131296528;
    public static final int btn_cancel = 2131296530;
    public static final int btn_close_dialog = 2131296531;
    public static final int btn_commit = 2131296532;
    public static final int btn_send_gift = 2131296536;
    public static final int btn_sure = 2131296537;
    public static final int btn_want_gift = 2131296538;
    public static final int butt = 2131296539;
    public static final int button = 2131296540;
    public static final int buttonPanel = 2131296541;
    public static final int cameraView = 2131296565;
    public static final int cancel_action = 2131296566;
    public static final int cancel_button = 2131296567;
    public static final int capture_layout = 2131296568;
    public static final int cb_original = 2131296570;
    public static final int center = 2131296571;
    public static final int center_horizontal = 2131296572;
    public static final int center_vertical = 2131296573;
    public static final int chain = 2131296575;
    public static final int check = 2131296599;
    public static final int checkbox = 2131296602;
    public static final int checked = 2131296603;
    /**
     * chip is 2131296604, and chip1 to chip3 follow at 2131296605 to 2131296607. So chip + n
     * equals chipn for n from 1 to 3 in these values, but only because the literals happen to line
     * up.
     */
    public static final int chip = 2131296604;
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
    public static final int collapseActionView = 2131296618;
    public static final int column = 2131296620;
    public static final int column_reverse = 2131296621;
    /**
     * The com_facebook_ fields form one run of ten consecutive values, from 2131296622 to
     * 2131296631. Like every field here, they can be read from any package because they are
     * public.
     */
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
    public static final int compatible = 2131296636;
    public static final int confirm_button = 2131296638;
    public static final int confirmation_code = 2131296640;
    public static final int container = 2131296641;
    public static final int content = 2131296642;
    public static final int contentPanel = 2131296643;
    public static final int content_container = 2131296644;
    public static final int contiguous = 2131296646;
    public static final int controls_shadow = 2131296647;
    public static final int controls_wrapper = 2131296648;
    public static final int coordinator = 2131296653;
    public static final int cos = 2131296654;
    public static final int counterclockwise = 2131296655;
    public static final int crop = 2131296664;
    public static final int custom = 2131296665;
    public static final int customPanel = 2131296666;
    /**
     * These three fields share a prefix and rise from 2131296667 to 2131296669. Their names are
     * used exactly as declared.
     */
    public static final int customactivityoncrash_error_activity_image = 2131296667;
    public static final int customactivityoncrash_error_activity_more_info_button = 2131296668;
    public static final int customactivityoncrash_error_activity_restart_button = 2131296669;
    public static final int cut = 2131296670;
    public static final int dark = 2131296671;
    public static final int dataBinding = 2131296672;
    public static final int data_recycler = 2131296674;
    public static final int date_picker_actions = 2131296676;
    public static final int day = 2131296677;
    public static final int decelerate = 2131296678;
    public static final int decelerateAndComplete = 2131296679;
    public static final int decor_content_parent = 2131296680;
    public static final int default_activity_button = 2131296681;
    public static final int deltaRelative = 2131296682;
    public static final int design_bottom_sheet = 2131296685;
    public static final int design_menu_item_action_area = 2131296686;
    public static final int design_menu_item_action_area_stub = 2131296687;
    public static final int design_menu_item_text = 2131296688;
    public static final int design_navigation_view = 2131296689;
    public static final int dialog_button = 2131296691;
    public static final int disableHome = 2131296706;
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
    public static final int easeIn = 2131296721;
    public static final int easeInOut = 2131296722;
    public static final int easeOut = 2131296723;
    public static final int edit_query = 2131296745;
    public static final int edit_search = 2131296746;
    public static final int elastic = 2131296748;
    public static final int end = 2131296749;
    public static final int endToStart = 2131296750;
    public static final int end_padder = 2131296751;
    public static final int expand_activities_button = 2131296760;
    public static final int expanded_menu = 2131296761;
    public static final int fade = 2131296764;
    public static final int fill = 2131296767;
    public static final int fillCenter = 2131296768;
    public static final int fillEnd = 2131296769;
    public static final int fillStart = 2131296770;
    public static final int fill_horizontal = 2131296771;
    public static final int fill_vertical = 2131296772;
    public static final int filled = 2131296773;
    public static final int first_image = 2131296775;
    public static final int fit = 2131296776;
    public static final int fitCenter = 2131296777;
    public static final int fitEnd = 2131296778;
    public static final int fitStart = 2131296779;
    public static final int fixed = 2131296781;
    public static final int flex_end = 2131296788;
    public static final int flex_layout = 2131296789;
    public static final int flex_start = 2131296790;
    public static final int flip = 2131296791;
    public static final int floating = 2131296792;
    public static final int folder_list = 2131296797;
    public static final int forbidBtTwo = 2131296806;
    public static final int forbidMsgTvTwo = 2131296808;
    public static final int forever = 2131296809;
    public static final int fragment_container_view_tag = 2131296810;
    public static final int front = 2131296811;
    public static final int ghost_view = 2131296816;
    public static final int ghost_view_holder = 2131296817;
    /**
     * Each field here is a distinct int. Nothing in this class stops two fields from being given
     * the same literal, so keeping values unique when editing is up to the editor.
     */
    public static final int glide_custom_view_target_tag = 2131296833;
    public static final int gone = 2131296834;
    public static final int gpVideo = 2131296836;
    public static final int gp_gift = 2131296837;
    public static final int group_divider = 2131296840;
    public static final int guideline = 2131296843;
    public static final int header_title = 2131296845;
    public static final int home = 2131296851;
    public static final int homeAsUp = 2131296852;
    public static final int home_title1 = 2131296889;
    public static final int home_title2 = 2131296890;
    public static final int home_top = 2131296891;
    public static final int home_tv_rule = 2131296892;
    public static final int honorRequest = 2131296896;
    public static final int horizontal = 2131296897;
    public static final int hour = 2131296898;
    public static final int ib_delete = 2131296899;
    public static final int icon = 2131296900;
    /**
     * icon_group (2131296903) and icon_only (2131296904) are neighbours, as in most prefix groups.
     * icon itself is 2131296900, so there is a gap of 3 before the group.
     */
    public static final int icon_group = 2131296903;
    public static final int icon_only = 2131296904;
    public static final int id_recycler = 2131296905;
    public static final int ifRoom = 2131296906;
    public static final int ignore = 2131296907;
    public static final int ignoreRequest = 2131296908;
    public static final int image = 2131296909;
    public static final int image_flash = 2131296912;
    public static final int image_preview = 2131296913;
    public static final int image_switch = 2131296914;
    public static final int image_view_crop = 2131296915;
    public static final int image_view_logo = 2131296916;
    public static final int image_view_state_aspect_ratio = 2131296917;
    public static final int image_view_state_rotate = 2131296918;
    public static final int image_view_state_scale = 2131296919;
    /**
     * The three immersion_ fields hold consecutive values from 2131296922 to 2131296924.
     */
    public static final int immersion_fits_layout_overlap = 2131296922;
    public static final int immersion_navigation_bar_view = 2131296923;
    public static final int immersion_status_bar_view = 2131296924;
    public static final int indicator_container = 2131296927;
    public static final int info = 2131296929;
    public static final int info_title = 2131296930;
    public static final int inline = 2131296931;
    public static final int invisible = 2131296941;
    public static final int inward = 2131296942;
    public static final int italic = 2131296944;
    public static final int item_image = 2131296946;
    public static final int item_image_key = 2131296947;
    public static final int item_touch_helper_previous_elevation = 2131296948;
    /**
     * The ivX fields (2131296949 to 2131296952) come before the iv_x fields (2131296954 onward),
     * following the capital-before-underscore order. ivPlay and iv_play are therefore separate
     * ids: 2131296952 and 2131297001.
     */
    public static final int ivArrow = 2131296949;
    public static final int ivImage = 2131296950;
    public static final int ivPicture = 2131296951;
    public static final int ivPlay = 2131296952;
    public static final int iv_announce = 2131296954;
    public static final int iv_announce_arrow = 2131296955;
    public static final int iv_avatar = 2131296956;
    public static final int iv_back = 2131296958;
    public static final int iv_bg = 2131296961;
    public static final int iv_check_icon = 2131296966;
    public static final int iv_close = 2131296968;
    public static final int iv_coins_anim = 2131296969;
    public static final int iv_condition = 2131296971;
    public static final int iv_dot = 2131296974;
    public static final int iv_empty = 2131296977;
    public static final int iv_gift_dynamic = 2131296981;
    public static final int iv_match_icon = 2131296990;
    public static final int iv_photo = 2131296998;
    public static final int iv_play = 2131297001;
    public static final int iv_sign_coins = 2131297015;
    public static final int iv_tag_icon = 2131297018;
    public static final int iv_user_icon = 2131297021;
    public static final int iv_user_rank = 2131297022;
    public static final int iv_video = 2131297024;
    public static final int jumpToEnd = 2131297027;
    public static final int jumpToStart = 2131297028;
    public static final int labeled = 2131297029;
    public static final int large = 2131297035;
    public static final int layout = 2131297036;
    public static final int layout_anim = 2131297040;
    public static final int layout_aspect_ratio = 2131297043;
    public static final int layout_back = 2131297045;
    public static final int layout_bottom = 2131297053;
    public static final int layout_dialog = 2131297066;
    public static final int layout_item = 2131297080;
    public static final int layout_no = 2131297091;
    public static final int layout_no_data = 2131297092;
    public static final int layout_notify = 2131297093;
    public static final int layout_rotate_wheel = 2131297104;
    public static final int layout_scale_wheel = 2131297105;
    public static final int layout_sign_top = 2131297110;
    public static final int layout_tag = 2131297111;
    public static final int layout_user = 2131297120;
    public static final int layout_view = 2131297122;
    public static final int left = 2131297128;
    public static final int leftToRight = 2131297129;
    public static final int left_back = 2131297130;
    public static final int light = 2131297132;
    /**
     * line1 is 2131297134 and line3 is 2131297135, so adding 1 to line1 gives the line3 id.
     * Deriving an id from its numeric suffix gives the wrong field here.
     */
    public static final int line1 = 2131297134;
    public static final int line3 = 2131297135;
    public static final int linear = 2131297136;
    public static final int listMode = 2131297139;
    public static final int list_item = 2131297140;
    public static final int llEvent = 2131297195;
    public static final int ll_annouce = 2131297197;
    public static final int ll_layout = 2131297199;
    /**
     * The four load_more_ fields run from 2131297201 to 2131297204 with no gaps. The order comes
     * from their names: complete, end, fail, loading.
     */
    public static final int load_more_load_complete_view = 2131297201;
    public static final int load_more_load_end_view = 2131297202;
    public static final int load_more_load_fail_view = 2131297203;
    public static final int load_more_loading_view = 2131297204;
    public static final int loading = 2131297205;
    public static final int loading_progress = 2131297206;
    public static final int loading_text = 2131297207;
    public static final int longImg = 2131297222;
    public static final int ltAddDot = 2131297223;
    public static final int magic_view = 2131297226;
    public static final int masked = 2131297230;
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
     * The md_ fields run without gaps from 2131297255 (md_buttonDefaultNegative) to 2131297286
     * (md_titleFrame), 32 values in all. Within the run, fields with a capital after the prefix
     * sort by character code as elsewhere, for example md_colorA, md_colorALabel, md_colorAValue,
     * then md_colorB.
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
    public static final int media_actions = 2131297290;
    public static final int menu_crop = 2131297292;
    public static final int menu_loader = 2131297293;
    public static final int message = 2131297294;
    public static final int middle = 2131297295;
    public static final int min = 2131297296;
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
    /**
     * The mtrl_ fields sort after motion_base because 't' follows 'o'. Their values continue the
     * climb from 2131297321 to 2131297343.
     */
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
    public static final int navigation_bar_item_icon_view = 2131297352;
    public static final int navigation_bar_item_labels_group = 2131297353;
    public static final int navigation_bar_item_large_label_view = 2131297354;
    public static final int navigation_bar_item_small_label_view = 2131297355;
    public static final int navigation_header_container = 2131297356;
    public static final int never = 2131297357;
    public static final int never_display = 2131297358;
    public static final int none = 2131297361;
    public static final int normal = 2131297362;
    public static final int notification_background = 2131297364;
    public static final int notification_main_column = 2131297365;
    public static final int notification_main_column_container = 2131297366;
    public static final int nowrap = 2131297367;
    public static final int off = 2131297368;
    public static final int on = 2131297370;
    public static final int onAttachStateChangeListener = 2131297371;
    public static final int onDateChanged = 2131297372;
    public static final int open_graph = 2131297373;
    /**
     * options1 to options3 hold 2131297375 to 2131297377, and optionspicker comes right after at
     * 2131297378 because a digit sorts before a letter.
     */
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
    public static final int percent = 2131297394;
    public static final int performance = 2131297395;
    /**
     * The values jump from percent's neighbour performance (2131297395) to photoView (2131297435).
     * Gaps like this one are common and carry no meaning in this class.
     */
    public static final int photoView = 2131297435;
    public static final int pictureLeftBack = 2131297436;
    public static final int picture_id_preview = 2131297438;
    public static final int picture_recycler = 2131297440;
    public static final int picture_right = 2131297441;
    public static final int picture_title = 2131297442;
    public static final int picture_tv_cancel = 2131297443;
    public static final int picture_tv_ok = 2131297444;
    public static final int picture_tv_photo = 2131297445;
    public static final int picture_tv_video = 2131297446;
    public static final int pin = 2131297447;
    public static final int position = 2131297456;
    public static final int postLayout = 2131297457;
    public static final int preview_image = 2131297461;
    public static final int preview_pager = 2131297462;
    public static final int progress_bar = 2131297465;
    public static final int progress_circular = 2131297466;
    public static final int progress_horizontal = 2131297467;
    public static final int radio = 2131297469;
    /**
     * receive_title (2131297709) follows radio (2131297469), a gap of 240, the widest step in this
     * part of the list. The only rule the values keep is that they rise in declaration order.
     */
    public static final int receive_title = 2131297709;
    public static final int rectangles = 2131297711;
    public static final int reverseSawtooth = 2131297735;
    public static final int right = 2131297736;
    public static final int rightToLeft = 2131297737;
    public static final int right_icon = 2131297738;
    public static final int right_side = 2131297739;
    public static final int rlAlbum = 2131297741;
    public static final int rlSeekBar = 2131297743;

    /**
     * rootView and rootViewBg are consecutive (2131297751, 2131297752). The shorter name sorts
     * first because it is a prefix of the longer one.
     */
    public static final int rootView = 2131297751;
    public static final int rootViewBg = 2131297752;
    public static final int rotate_scroll_wheel = 2131297753;
    public static final int round = 2131297754;
    public static final int rounded = 2131297756;

    public static final int row = 2131297758;
    public static final int row_index_key = 2131297759;
    public static final int row_reverse = 2131297760;
    public static final int rules_title = 2131297761;
    public static final int rv_gallery = 2131297762;
    public static final int rv_topbar = 2131297763;
    public static final int save_non_transition_alpha = 2131297764;
    public static final int save_overlay_view = 2131297765;

    public static final int sawtooth = 2131297766;
    public static final int scale = 2131297768;
    public static final int scale_scroll_wheel = 2131297769;
    public static final int screen = 2131297771;

    public static final int scrollIndicatorDown = 2131297773;
    public static final int scrollIndicatorUp = 2131297774;
    /**
     * scrollView (2131297775) and scroll_view (2131297776) are two ids for two spellings. The
     * exact name decides which number a caller gets.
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
    public static final int shortcut = 2131297796;
    public static final int showCustom = 2131297797;
    public static final int showHome = 2131297798;
    public static final int showTitle = 2131297799;
    public static final int sign_recycler = 2131297800;
    public static final int sin = 2131297801;
    public static final int slide = 2131297803;
    public static final int small = 2131297804;
    public static final int snackbar_action = 2131297806;
    public static final int snackbar_text = 2131297807;
    public static final int space_around = 2131297810;
    public static final int space_between = 2131297811;
    public static final int space_evenly = 2131297812;
    public static final int spacer = 2131297813;
    public static final int special_effects_controller_view_tag = 2131297814;
    /**
     * spin_kit is an ordinary int field. It has no link to the capitalised fields such as
     * ChasingDots or Wave, whose values lie far lower.
     */
    public static final int spin_kit = 2131297815;
    public static final int spline = 2131297816;
    public static final int split_action_bar = 2131297817;
    public static final int spread = 2131297818;
    public static final int spread_inside = 2131297819;
    public static final int square = 2131297820;
    public static final int src_atop = 2131297821;
    public static final int src_in = 2131297822;
    public static final int src_over = 2131297823;
    /**
     * The srl_classics_ fields run from 2131297824 to 2131297828, and srl_tag follows at
     * 2131297829.
     */
    public static final int srl_classics_arrow = 2131297824;
    public static final int srl_classics_center = 2131297825;
    public static final int srl_classics_progress = 2131297826;
    public static final int srl_classics_title = 2131297827;
    public static final int srl_classics_update = 2131297828;
    public static final int srl_tag = 2131297829;
    public static final int standard = 2131297830;
    public static final int start = 2131297831;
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
    public static final int stretch = 2131297845;
    public static final int submenuarrow = 2131297846;
    public static final int submit_area = 2131297847;
    public static final int swipe = 2131297850;
    public static final int tabMode = 2131297856;
    public static final int tagOne = 2131297857;
    public static final int tagThree = 2131297858;
    public static final int tagTwo = 2131297859;
    /**
     * The tag_ fields form a gap-free run from 2131297860 to 2131297872. Code that needs one of
     * them should name it directly, because the run holds only by chance of the literals.
     */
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
    /**
     * The four test_ fields are consecutive (2131297874 to 2131297877) and public like the rest.
     * Any caller can read them.
     */
    public static final int test_checkbox_android_button_tint = 2131297874;
    public static final int test_checkbox_app_button_tint = 2131297875;
    public static final int test_radiobutton_android_button_tint = 2131297876;
    public static final int test_radiobutton_app_button_tint = 2131297877;
    public static final int text = 2131297878;
    public static final int text2 = 2131297879;
    public static final int textSpacerNoButtons = 2131297881;
    public static final int textSpacerNoTitle = 2131297882;
    public static final int textWatcher = 2131297890;
    public static final int text_input_end_icon = 2131297891;
    public static final int text_input_error_icon = 2131297892;
    public static final int text_input_start_icon = 2131297893;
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
    public static final int title = 2131297917;
    public static final int titleBar = 2131297918;
    public static final int titleDividerNoCustom = 2131297919;
    public static final int title_container = 2131297920;
    public static final int title_template = 2131297921;
    public static final int toolbar = 2131297927;
    public static final int toolbar_title = 2131297928;
    public static final int top = 2131297929;
    public static final int topPanel = 2131297930;
    public static final int top_line = 2131297931;
    public static final int touch_outside = 2131297935;
    public static final int transition_current_scene = 2131297938;
    public static final int transition_layout_save = 2131297939;
    public static final int transition_position = 2131297940;
    public static final int transition_scene_layoutid_cache = 2131297941;
    public static final int transition_transform = 2131297942;
    public static final int triangle = 2131297943;
    /**
     * The tvX fields (2131297944 to 2131297949) come before the tv_ fields. Among the tv_ fields,
     * names with a capital after the underscore, like tv_PlayPause, sort before lower-case ones
     * like tv_announce_msg.
     */
    public static final int tvCamera = 2131297944;
    public static final int tvCheck = 2131297945;

    /**
     * tvContent (2131297946) and tv_content (2131297982) are different ids. Choosing the
     * camel-case or the underscore spelling decides which number is used.
     */
    public static final int tvContent = 2131297946;

    /**
     * tvTitle is 2131297949 while tv_title is 2131298092. The gap between these look-alike names
     * is 143.
     */
    public static final int tvTitle = 2131297949;
    public static final int tv_PlayPause = 2131297951;
    public static final int tv_Quit = 2131297952;
    public static final int tv_Stop = 2131297953;
    public static final int tv_announce_msg = 2131297956;
    public static final int tv_cancel = 2131297967;
    public static final int tv_claim = 2131297970;
    public static final int tv_condition = 2131297977;
    public static final int tv_confirm = 2131297978;
    public static final int tv_content = 2131297982;
    public static final int tv_current_gold = 2131297987;
    public static final int tv_date = 2131297988;
    public static final int tv_delete = 2131297989;
    public static final int tv_done = 2131297991;
    public static final int tv_duration = 2131297994;
    public static final int tv_empty = 2131297996;
    public static final int tv_folder_name = 2131298004;
    public static final int tv_gif = 2131298006;
    public static final int tv_gift_coins = 2131298007;
    public static final int tv_gift_name = 2131298009;

    /**
     * The blank lines around some fields do not affect their values or the rising order.
     */
    public static final int tv_go_etc = 2131298012;

    public static final int tv_got_it = 2131298014;
    public static final int tv_hint = 2131298018;
    public static final int tv_hint_content = 2131298019;
    public static final int tv_isGif = 2131298024;
    public static final int tv_latter = 2131298027;
    public static final int tv_long_chart = 2131298035;
    public static final int tv_media_num = 2131298045;
    public static final int tv_musicStatus = 2131298047;
    public static final int tv_musicTime = 2131298048;
    public static final int tv_musicTotal = 2131298049;
    public static final int tv_nick = 2131298052;
    public static final int tv_nickName = 2131298055;
    public static final int tv_no_data = 2131298056;
    public static final int tv_okay = 2131298058;
    public static final int tv_prompt = 2131298065;
    public static final int tv_receive_hint = 2131298070;
    public static final int tv_reply = 2131298074;
    public static final int tv_search = 2131298078;
    public static final int tv_selected = 2131298079;
    public static final int tv_sign = 2131298084;
    public static final int tv_sign_coins = 2131298085;
    public static final int tv_status_text = 2131298086;
    public static final int tv_tag_name = 2131298088;
    public static final int tv_title = 2131298092;

    public static final int tv_want_times = 2131298104;
    /**
     * The ucrop fields hold 2131298105 to 2131298107. ucrop itself sorts first because it is a
     * prefix of the other two names.
     */
    public static final int ucrop = 2131298105;
    public static final int ucrop_frame = 2131298106;
    public static final int ucrop_photobox = 2131298107;
    public static final int unchecked = 2131298108;
    public static final int uniform = 2131298110;
    public static final int unknown = 2131298111;
    public static final int unlabeled = 2131298112;
    public static final int up = 2131298113;
    public static final int useLogo = 2131298114;
    public static final int vertical = 2131298126;
    public static final int video = 2131298127;
    public static final int video_line = 2131298135;
    public static final int video_play_preview = 2131298142;
    public static final int video_view = 2131298149;
    public static final int viewBorder = 2131298151;
    public static final int viewClickMask = 2131298152;
    /**
     * viewPager (2131298153) and viewPager2 (2131298154) differ only by the trailing digit. Each
     * is its own constant.
     */
    public static final int viewPager = 2131298153;
    public static final int viewPager2 = 2131298154;
    public static final int view_count_tag = 2131298155;
    public static final int view_index_tag = 2131298160;
    public static final int view_offset_helper = 2131298162;
    public static final int view_overlay = 2131298163;
    public static final int view_tag = 2131298165;
    /**
     * The view_tree_ fields hold 2131298166 to 2131298168, right after view_tag (2131298165).
     */
    public static final int view_tree_lifecycle_owner = 2131298166;
    public static final int view_tree_saved_state_registry_owner = 2131298167;
    public static final int view_tree_view_model_store_owner = 2131298168;
    public static final int visible = 2131298188;
    public static final int visible_removing_fragment_view_tag = 2131298189;
    public static final int wide = 2131298213;
    public static final int withText = 2131298214;
    public static final int withinBounds = 2131298215;
    public static final int wrap = 2131298216;
    public static final int wrap_content = 2131298217;
    public static final int wrap_reverse = 2131298218;
    /**
     * The wrapper_ fields hold 2131298219 to 2131298222.
     */
    public static final int wrapper_controls = 2131298219;
    public static final int wrapper_reset_rotate = 2131298220;
    public static final int wrapper_rotate_by_angle = 2131298221;
    public static final int wrapper_states = 2131298222;
    public static final int year = 2131298223;
    /**
     * zero_corner_chip has the highest value in the class, 2131298224. It is also the last name in
     * character order, so a new field that keeps the rising layout belongs either here or in a
     * matching gap above.
     */
    public static final int zero_corner_chip = 2131298224;
}
