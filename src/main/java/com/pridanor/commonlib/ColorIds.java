/*
 * Holds a flat table of named int constants that other code reads statically as identifiers, with
 * no behavior, shared state or required call order. Every value shares the upper half 0x7f06, and
 * the values rise strictly in declaration order, so no two fields are equal. The fields are
 * declared in name order by character code, so numbered names sort as text: gray1, gray10, gray17,
 * gray2. Each field is a static final int set from a literal, so Java treats it as a constant
 * variable and copies the value into every class compiled against it. Editing a value here
 * therefore reaches a caller only after that caller is recompiled.
 */
package com.pridanor.commonlib;

/**
 * Being final, together with the private constructor at the bottom, means the class can be neither
 * subclassed nor instantiated from outside, so every field is reached through the class name, as
 * in ColorIds.white.
 */
public final class ColorIds {
    /**
     * The lowest value in the table is 0x7f060001, and no field holds 0x7f060000. From here the
     * abc_ names take thirty consecutive values, 0x0001 through 0x001e, ending at anim_bg. Because
     * all values are distinct compile-time constants, any of them can serve together as case
     * labels in one switch. Two fields given the same value would make such a switch fail to
     * compile with a duplicate label.
     */
    public static final int abc_background_cache_hint_selector_material_dark = 0x7f060001;
    public static final int abc_background_cache_hint_selector_material_light = 0x7f060002;
    public static final int abc_btn_colored_borderless_text_material = 0x7f060003;
    public static final int abc_btn_colored_text_material = 0x7f060004;
    public static final int abc_color_highlight_material = 0x7f060005;
    public static final int abc_decor_view_status_guard = 0x7f060006;
    public static final int abc_decor_view_status_guard_light = 0x7f060007;
    public static final int abc_hint_foreground_material_dark = 0x7f060008;
    public static final int abc_hint_foreground_material_light = 0x7f060009;
    public static final int abc_primary_text_disable_only_material_dark = 0x7f06000a;
    public static final int abc_primary_text_disable_only_material_light = 0x7f06000b;
    public static final int abc_primary_text_material_dark = 0x7f06000c;
    public static final int abc_primary_text_material_light = 0x7f06000d;
    public static final int abc_search_url_text = 0x7f06000e;
    public static final int abc_search_url_text_normal = 0x7f06000f;
    public static final int abc_search_url_text_pressed = 0x7f060010;
    public static final int abc_search_url_text_selected = 0x7f060011;
    public static final int abc_secondary_text_material_dark = 0x7f060012;
    public static final int abc_secondary_text_material_light = 0x7f060013;
    public static final int abc_tint_btn_checkable = 0x7f060014;
    public static final int abc_tint_default = 0x7f060015;
    public static final int abc_tint_edittext = 0x7f060016;
    public static final int abc_tint_seek_thumb = 0x7f060017;
    public static final int abc_tint_spinner = 0x7f060018;
    public static final int abc_tint_switch_track = 0x7f060019;
    public static final int accent_material_dark = 0x7f06001a;
    public static final int accent_material_light = 0x7f06001b;
    /**
     * The androidx_core_ names sort after accent_ because "and" follows "acc" by character, and
     * they keep the strictly rising values at 0x001c and 0x001d.
     */
    public static final int androidx_core_ripple_material_light = 0x7f06001c;
    public static final int androidx_core_secondary_text_default_material_light = 0x7f06001d;
    public static final int anim_bg = 0x7f06001e;
    /**
     * The value jumps from 0x7f06001e at anim_bg to 0x7f060024, so no field here holds the five
     * values 0x001f through 0x0023.
     */
    public static final int background_floating_material_dark = 0x7f060024;
    public static final int background_floating_material_light = 0x7f060025;
    public static final int background_material_dark = 0x7f060026;
    public static final int background_material_light = 0x7f060027;
    /**
     * black through black7 take eight consecutive values, 0x0028 to 0x002f. black_nine comes next
     * at 0x0030 because the underscore code (95) is higher than any digit code, so it sorts after
     * black7 rather than between black and black1.
     */
    public static final int black = 0x7f060028;
    public static final int black1 = 0x7f060029;
    public static final int black2 = 0x7f06002a;
    public static final int black3 = 0x7f06002b;
    public static final int black4 = 0x7f06002c;
    public static final int black5 = 0x7f06002d;
    public static final int black6 = 0x7f06002e;
    public static final int black7 = 0x7f06002f;
    public static final int black_nine = 0x7f060030;
    /**
     * After black_nine at 0x0030, blue resumes at 0x0034, so no field holds 0x0031 through 0x0033.
     */
    public static final int blue = 0x7f060034;
    public static final int blue1 = 0x7f060035;
    public static final int blue2 = 0x7f060036;
    public static final int blue3 = 0x7f060037;
    public static final int blue4 = 0x7f060038;
    public static final int bright_foreground_disabled_material_dark = 0x7f060039;
    public static final int bright_foreground_disabled_material_light = 0x7f06003a;
    public static final int bright_foreground_inverse_material_dark = 0x7f06003b;
    public static final int bright_foreground_inverse_material_light = 0x7f06003c;
    public static final int bright_foreground_material_dark = 0x7f06003d;
    public static final int bright_foreground_material_light = 0x7f06003e;
    public static final int brown = 0x7f06003f;
    public static final int brown1 = 0x7f060040;
    public static final int brown2 = 0x7f060041;
    public static final int brown3 = 0x7f060042;
    public static final int brown4 = 0x7f060043;
    public static final int brown5 = 0x7f060044;
    public static final int brown6 = 0x7f060045;
    public static final int brown7 = 0x7f060046;
    public static final int brown8 = 0x7f060047;
    public static final int brown9 = 0x7f060048;
    public static final int browser_actions_bg_grey = 0x7f060049;
    public static final int browser_actions_divider_color = 0x7f06004a;
    public static final int browser_actions_text_color = 0x7f06004b;
    public static final int browser_actions_title_color = 0x7f06004c;
    public static final int button_material_dark = 0x7f06004d;
    public static final int button_material_light = 0x7f06004e;
    public static final int cardview_dark_background = 0x7f06004f;
    public static final int cardview_light_background = 0x7f060050;
    public static final int cardview_shadow_end_color = 0x7f060051;
    public static final int cardview_shadow_start_color = 0x7f060052;
    public static final int checkbox_themeable_attribute_color = 0x7f060053;
    /**
     * colorAccent, colorPrimary and colorPrimaryDark come before every color_ name because
     * uppercase letters (65 to 90) have lower codes than the underscore (95). So colorPrimaryDark
     * at 0x0056 directly precedes color_0CDD7C at 0x0057.
     */
    public static final int colorAccent = 0x7f060054;
    public static final int colorPrimary = 0x7f060055;
    public static final int colorPrimaryDark = 0x7f060056;
    /**
     * In the color_ names, suffixes beginning with an uppercase letter sort before those beginning
     * with a lowercase letter. So color_FABA5B at 0x006a precedes color_a6ffffff at 0x006b. These
     * suffixes are names only, and no field derives its int from them.
     */
    public static final int color_0CDD7C = 0x7f060057;
    public static final int color_0ffffff = 0x7f060058;
    public static final int color_21ED94 = 0x7f060059;
    public static final int color_2602081A = 0x7f06005a;
    public static final int color_267459ff = 0x7f06005b;
    public static final int color_3302081a = 0x7f06005c;
    public static final int color_33ffffff = 0x7f06005d;
    public static final int color_443C31 = 0x7f06005e;
    public static final int color_4cffffff = 0x7f06005f;
    public static final int color_4d02081a = 0x7f060060;
    public static final int color_4dffffff = 0x7f060061;
    public static final int color_633b0d = 0x7f060062;
    public static final int color_66ffffff = 0x7f060063;
    public static final int color_80b0b3bf = 0x7f060064;
    public static final int color_99ffffff = 0x7f060065;
    public static final int color_EEEDF2 = 0x7f060066;
    /**
     * color_EEEDF2 holds 0x0066 and color_FA5B9D holds 0x0068, so no field holds 0x0067.
     */
    public static final int color_FA5B9D = 0x7f060068;
    public static final int color_FA775B = 0x7f060069;
    public static final int color_FABA5B = 0x7f06006a;
    public static final int color_a6ffffff = 0x7f06006b;
    public static final int color_aa6311 = 0x7f06006c;
    /**
     * color_aa6311 holds 0x006c and color_cba273 holds 0x006e, leaving 0x006d unheld by any field
     * here.
     */
    public static final int color_cba273 = 0x7f06006e;
    public static final int color_ccfad03d = 0x7f06006f;
    public static final int color_d3ac22 = 0x7f060070;
    public static final int color_d8af81 = 0x7f060071;
    /**
     * color_d8af81 at 0x0071 is followed by color_f4d690 at 0x0073, so 0x0072 is unheld here.
     */
    public static final int color_f4d690 = 0x7f060073;
    public static final int color_f8f8f8 = 0x7f060074;
    public static final int color_fad03d = 0x7f060075;
    public static final int color_fce9cc = 0x7f060076;
    public static final int color_fef8ea = 0x7f060077;
    public static final int color_fffbfa = 0x7f060078;
    public static final int color_fffdc9 = 0x7f060079;
    /**
     * color_fffdc9 ends at 0x0079, and com_facebook_blue starts at 0x007b, so 0x007a is unheld.
     * com_facebook_ sorts after color_ because 'm' follows 'l'.
     */
    public static final int com_facebook_blue = 0x7f06007b;
    public static final int com_facebook_button_background_color = 0x7f06007c;
    public static final int com_facebook_button_background_color_disabled = 0x7f06007d;
    public static final int com_facebook_button_background_color_pressed = 0x7f06007e;
    public static final int com_facebook_button_text_color = 0x7f06007f;
    public static final int com_facebook_device_auth_text = 0x7f060080;
    public static final int com_facebook_likeboxcountview_border_color = 0x7f060081;
    public static final int com_facebook_likeboxcountview_text_color = 0x7f060082;
    public static final int com_facebook_likeview_text_color = 0x7f060083;
    public static final int com_facebook_primary_button_disabled_text_color = 0x7f060084;
    public static final int com_facebook_primary_button_pressed_text_color = 0x7f060085;
    public static final int com_facebook_primary_button_text_color = 0x7f060086;
    public static final int com_smart_login_code = 0x7f060087;
    /**
     * common_ sorts after com_smart_login_code because the underscore (95) precedes 'm' (109).
     * Within the block, common_333 precedes common_3333 because a name that is a prefix of another
     * sorts first, giving them 0x0088 and 0x0089.
     */
    public static final int common_333 = 0x7f060088;
    public static final int common_3333 = 0x7f060089;
    public static final int common_666 = 0x7f06008a;
    public static final int common_999 = 0x7f06008b;
    public static final int common_color = 0x7f06008c;
    public static final int common_color1 = 0x7f06008d;
    /**
     * The common_google_signin_btn_ names form eleven consecutive values, 0x008e through 0x0098:
     * five dark variants, five light variants, then tint.
     */
    public static final int common_google_signin_btn_text_dark = 0x7f06008e;
    public static final int common_google_signin_btn_text_dark_default = 0x7f06008f;
    public static final int common_google_signin_btn_text_dark_disabled = 0x7f060090;
    public static final int common_google_signin_btn_text_dark_focused = 0x7f060091;
    public static final int common_google_signin_btn_text_dark_pressed = 0x7f060092;
    public static final int common_google_signin_btn_text_light = 0x7f060093;
    public static final int common_google_signin_btn_text_light_default = 0x7f060094;
    public static final int common_google_signin_btn_text_light_disabled = 0x7f060095;
    public static final int common_google_signin_btn_text_light_focused = 0x7f060096;
    public static final int common_google_signin_btn_text_light_pressed = 0x7f060097;
    public static final int common_google_signin_btn_tint = 0x7f060098;
    public static final int common_gray_tran = 0x7f060099;
    public static final int common_gray_tran1 = 0x7f06009a;
    public static final int common_gray_tran2 = 0x7f06009b;
    public static final int common_gray_tran3 = 0x7f06009c;
    public static final int common_line = 0x7f06009d;
    public static final int common_line1 = 0x7f06009e;
    public static final int common_line2 = 0x7f06009f;
    public static final int common_line3 = 0x7f0600a0;
    public static final int common_line4 = 0x7f0600a1;
    public static final int common_trans = 0x7f0600a2;
    public static final int country_line_bg = 0x7f0600a3;
    public static final int dark_green = 0x7f0600a4;
    public static final int dark_green1 = 0x7f0600a5;
    public static final int dark_red = 0x7f0600a6;
    /**
     * dark_red holds 0x00a6 and design_bottom_navigation_shadow_color holds 0x00a9, so 0x00a7 and
     * 0x00a8 are unheld here.
     */
    public static final int design_bottom_navigation_shadow_color = 0x7f0600a9;
    public static final int design_box_stroke_color = 0x7f0600aa;
    /**
     * The thirteen design_dark_default_color_ fields (0x00ab to 0x00b7) and the thirteen
     * design_default_color_ fields (0x00b8 to 0x00c4) share the same suffixes in the same order.
     * Each dark field therefore sits exactly 13 below its partner; for example, primary is 0x00bf,
     * and 0x00bf minus 0x0d gives 0x00b2, the dark primary. Nothing in the class enforces this
     * pairing, and it holds only while both blocks keep the same suffixes.
     */
    public static final int design_dark_default_color_background = 0x7f0600ab;
    public static final int design_dark_default_color_error = 0x7f0600ac;
    public static final int design_dark_default_color_on_background = 0x7f0600ad;
    public static final int design_dark_default_color_on_error = 0x7f0600ae;
    public static final int design_dark_default_color_on_primary = 0x7f0600af;
    public static final int design_dark_default_color_on_secondary = 0x7f0600b0;
    public static final int design_dark_default_color_on_surface = 0x7f0600b1;
    public static final int design_dark_default_color_primary = 0x7f0600b2;
    public static final int design_dark_default_color_primary_dark = 0x7f0600b3;
    public static final int design_dark_default_color_primary_variant = 0x7f0600b4;
    public static final int design_dark_default_color_secondary = 0x7f0600b5;
    public static final int design_dark_default_color_secondary_variant = 0x7f0600b6;
    public static final int design_dark_default_color_surface = 0x7f0600b7;
    /**
     * design_default_ sorts after design_dark_ because "def" follows "dar" by character, which is
     * why the non-dark block has the higher values.
     */
    public static final int design_default_color_background = 0x7f0600b8;
    public static final int design_default_color_error = 0x7f0600b9;
    public static final int design_default_color_on_background = 0x7f0600ba;
    public static final int design_default_color_on_error = 0x7f0600bb;
    public static final int design_default_color_on_primary = 0x7f0600bc;
    public static final int design_default_color_on_secondary = 0x7f0600bd;
    public static final int design_default_color_on_surface = 0x7f0600be;
    public static final int design_default_color_primary = 0x7f0600bf;
    public static final int design_default_color_primary_dark = 0x7f0600c0;
    public static final int design_default_color_primary_variant = 0x7f0600c1;
    public static final int design_default_color_secondary = 0x7f0600c2;
    public static final int design_default_color_secondary_variant = 0x7f0600c3;
    public static final int design_default_color_surface = 0x7f0600c4;
    /**
     * design_error at 0x00c5 follows the default block because "e" follows "d". The design_fab_
     * names then run consecutively to 0x00cc, ordered end, mid, start for shadows and end before
     * top for strokes.
     */
    public static final int design_error = 0x7f0600c5;
    public static final int design_fab_shadow_end_color = 0x7f0600c6;
    public static final int design_fab_shadow_mid_color = 0x7f0600c7;
    public static final int design_fab_shadow_start_color = 0x7f0600c8;
    public static final int design_fab_stroke_end_inner_color = 0x7f0600c9;
    public static final int design_fab_stroke_end_outer_color = 0x7f0600ca;
    public static final int design_fab_stroke_top_inner_color = 0x7f0600cb;
    public static final int design_fab_stroke_top_outer_color = 0x7f0600cc;
    public static final int design_icon_tint = 0x7f0600cd;
    public static final int design_snackbar_background_color = 0x7f0600ce;
    /**
     * design_snackbar_background_color holds 0x00ce and dim_foreground_disabled_material_dark
     * holds 0x00d0, so 0x00cf is unheld here.
     */
    public static final int dim_foreground_disabled_material_dark = 0x7f0600d0;
    public static final int dim_foreground_disabled_material_light = 0x7f0600d1;
    public static final int dim_foreground_material_dark = 0x7f0600d2;
    public static final int dim_foreground_material_light = 0x7f0600d3;
    public static final int error_color_material_dark = 0x7f0600d4;
    public static final int error_color_material_light = 0x7f0600d5;
    public static final int foreground_material_dark = 0x7f0600d6;
    public static final int foreground_material_light = 0x7f0600d7;
    /**
     * The gray names show the text ordering: gray is 0x00d8 and gray1 is 0x00d9, then gray10
     * through gray17 take 0x00da to 0x00e1. Only after those do gray2 through gray9 follow, at
     * 0x00e2 to 0x00e9. So gray2 is nine above gray1, not one.
     */
    public static final int gray = 0x7f0600d8;
    public static final int gray1 = 0x7f0600d9;
    public static final int gray10 = 0x7f0600da;
    public static final int gray11 = 0x7f0600db;
    public static final int gray12 = 0x7f0600dc;
    public static final int gray13 = 0x7f0600dd;
    public static final int gray14 = 0x7f0600de;
    public static final int gray15 = 0x7f0600df;
    public static final int gray16 = 0x7f0600e0;
    public static final int gray17 = 0x7f0600e1;
    public static final int gray2 = 0x7f0600e2;
    public static final int gray3 = 0x7f0600e3;
    public static final int gray4 = 0x7f0600e4;
    public static final int gray5 = 0x7f0600e5;
    public static final int gray6 = 0x7f0600e6;
    public static final int gray7 = 0x7f0600e7;
    public static final int gray8 = 0x7f0600e8;
    public static final int gray9 = 0x7f0600e9;
    /**
     * green and green1 take 0x00ea and 0x00eb; "gre" follows "gra", so the whole gray block comes
     * first.
     */
    public static final int green = 0x7f0600ea;
    public static final int green1 = 0x7f0600eb;
    public static final int highlighted_text_material_dark = 0x7f0600ec;
    public static final int highlighted_text_material_light = 0x7f0600ed;
    public static final int light_blue = 0x7f0600ee;
    public static final int light_green1 = 0x7f0600ef;
    public static final int light_green2 = 0x7f0600f0;
    public static final int light_purple = 0x7f0600f1;
    public static final int light_purple1 = 0x7f0600f2;
    public static final int light_red = 0x7f0600f3;
    public static final int light_red1 = 0x7f0600f4;
    public static final int light_red2 = 0x7f0600f5;
    public static final int light_red3 = 0x7f0600f6;
    public static final int light_red4 = 0x7f0600f7;
    /**
     * light_red4 ends at 0x00f7 and loading_bg starts at 0x00fa, so 0x00f8 and 0x00f9 are unheld
     * here.
     */
    public static final int loading_bg = 0x7f0600fa;
    public static final int loading_bg1 = 0x7f0600fb;
    /**
     * The twenty-one main_color names run gap-free from 0x00fc to 0x0110 in text order. So
     * main_color10 is 0x00fe, main_color20 is 0x0109, and main_color9 is last at 0x0110. The run
     * crosses from 0x00ff (main_color11) to 0x0100 (main_color12) with no skipped value.
     */
    public static final int main_color = 0x7f0600fc;
    public static final int main_color1 = 0x7f0600fd;
    public static final int main_color10 = 0x7f0600fe;
    public static final int main_color11 = 0x7f0600ff;
    public static final int main_color12 = 0x7f060100;
    public static final int main_color13 = 0x7f060101;
    public static final int main_color14 = 0x7f060102;
    public static final int main_color15 = 0x7f060103;
    public static final int main_color16 = 0x7f060104;
    public static final int main_color17 = 0x7f060105;
    public static final int main_color18 = 0x7f060106;
    public static final int main_color19 = 0x7f060107;
    public static final int main_color2 = 0x7f060108;
    public static final int main_color20 = 0x7f060109;
    public static final int main_color3 = 0x7f06010a;
    public static final int main_color4 = 0x7f06010b;
    public static final int main_color5 = 0x7f06010c;
    public static final int main_color6 = 0x7f06010d;
    public static final int main_color7 = 0x7f06010e;
    public static final int main_color8 = 0x7f06010f;
    public static final int main_color9 = 0x7f060110;
    /**
     * material_ sorts after main_color because "mat" follows "mai". The block continues the
     * unbroken run from 0x0111.
     */
    public static final int material_blue_grey_800 = 0x7f060111;
    public static final int material_blue_grey_900 = 0x7f060112;
    public static final int material_blue_grey_950 = 0x7f060113;
    public static final int material_cursor_color = 0x7f060114;
    public static final int material_deep_teal_200 = 0x7f060115;
    public static final int material_deep_teal_500 = 0x7f060116;
    public static final int material_grey_100 = 0x7f060117;
    public static final int material_grey_300 = 0x7f060118;
    /**
     * material_grey_50 sorts between material_grey_300 and material_grey_600 because '5' falls
     * between '3' and '6'. It holds 0x0119, one above grey_300 at 0x0118.
     */
    public static final int material_grey_50 = 0x7f060119;
    public static final int material_grey_600 = 0x7f06011a;
    public static final int material_grey_800 = 0x7f06011b;
    public static final int material_grey_850 = 0x7f06011c;
    public static final int material_grey_900 = 0x7f06011d;
    public static final int material_on_background_disabled = 0x7f06011e;
    public static final int material_on_background_emphasis_high_type = 0x7f06011f;
    public static final int material_on_background_emphasis_medium = 0x7f060120;
    public static final int material_on_primary_disabled = 0x7f060121;
    public static final int material_on_primary_emphasis_high_type = 0x7f060122;
    public static final int material_on_primary_emphasis_medium = 0x7f060123;
    public static final int material_on_surface_disabled = 0x7f060124;
    public static final int material_on_surface_emphasis_high_type = 0x7f060125;
    public static final int material_on_surface_emphasis_medium = 0x7f060126;
    public static final int material_on_surface_stroke = 0x7f060127;
    public static final int material_slider_active_tick_marks_color = 0x7f060128;
    public static final int material_slider_active_track_color = 0x7f060129;
    public static final int material_slider_halo_color = 0x7f06012a;
    public static final int material_slider_inactive_tick_marks_color = 0x7f06012b;
    public static final int material_slider_inactive_track_color = 0x7f06012c;
    public static final int material_slider_thumb_color = 0x7f06012d;
    public static final int material_timepicker_button_background = 0x7f06012e;
    public static final int material_timepicker_button_stroke = 0x7f06012f;
    public static final int material_timepicker_clock_text_color = 0x7f060130;
    public static final int material_timepicker_clockface = 0x7f060131;
    public static final int material_timepicker_modebutton_tint = 0x7f060132;
    /**
     * md_ follows material_ because 'd' follows 'a' in the second position, and mtrl_ then follows
     * md_. The values stay consecutive across both boundaries.
     */
    public static final int md_btn_selected = 0x7f060133;
    public static final int md_btn_selected_dark = 0x7f060134;
    public static final int md_divider_black = 0x7f060135;
    public static final int md_divider_white = 0x7f060136;
    public static final int md_edittext_error = 0x7f060137;
    public static final int md_material_blue_600 = 0x7f060138;
    public static final int md_material_blue_800 = 0x7f060139;
    public static final int mtrl_btn_bg_color_selector = 0x7f06013a;
    public static final int mtrl_btn_ripple_color = 0x7f06013b;
    public static final int mtrl_btn_stroke_color_selector = 0x7f06013c;
    public static final int mtrl_btn_text_btn_bg_color_selector = 0x7f06013d;
    public static final int mtrl_btn_text_btn_ripple_color = 0x7f06013e;
    public static final int mtrl_btn_text_color_disabled = 0x7f06013f;
    public static final int mtrl_btn_text_color_selector = 0x7f060140;
    public static final int mtrl_btn_transparent_bg_color = 0x7f060141;
    public static final int mtrl_calendar_item_stroke_color = 0x7f060142;
    public static final int mtrl_calendar_selected_range = 0x7f060143;
    public static final int mtrl_card_view_foreground = 0x7f060144;
    public static final int mtrl_card_view_ripple = 0x7f060145;
    public static final int mtrl_chip_background_color = 0x7f060146;
    public static final int mtrl_chip_close_icon_tint = 0x7f060147;
    public static final int mtrl_chip_surface_color = 0x7f060148;
    public static final int mtrl_chip_text_color = 0x7f060149;
    public static final int mtrl_choice_chip_background_color = 0x7f06014a;
    public static final int mtrl_choice_chip_ripple_color = 0x7f06014b;
    public static final int mtrl_choice_chip_text_color = 0x7f06014c;
    public static final int mtrl_error = 0x7f06014d;
    public static final int mtrl_fab_bg_color_selector = 0x7f06014e;
    public static final int mtrl_fab_icon_text_color_selector = 0x7f06014f;
    public static final int mtrl_fab_ripple_color = 0x7f060150;
    public static final int mtrl_filled_background_color = 0x7f060151;
    public static final int mtrl_filled_icon_tint = 0x7f060152;
    public static final int mtrl_filled_stroke_color = 0x7f060153;
    public static final int mtrl_indicator_text_color = 0x7f060154;
    public static final int mtrl_navigation_bar_colored_item_tint = 0x7f060155;
    public static final int mtrl_navigation_bar_colored_ripple_color = 0x7f060156;
    public static final int mtrl_navigation_bar_item_tint = 0x7f060157;
    public static final int mtrl_navigation_bar_ripple_color = 0x7f060158;
    public static final int mtrl_navigation_item_background_color = 0x7f060159;
    public static final int mtrl_navigation_item_icon_tint = 0x7f06015a;
    public static final int mtrl_navigation_item_text_color = 0x7f06015b;
    public static final int mtrl_on_primary_text_btn_text_color_selector = 0x7f06015c;
    public static final int mtrl_on_surface_ripple_color = 0x7f06015d;
    public static final int mtrl_outlined_icon_tint = 0x7f06015e;
    public static final int mtrl_outlined_stroke_color = 0x7f06015f;
    public static final int mtrl_popupmenu_overlay_color = 0x7f060160;
    public static final int mtrl_scrim_color = 0x7f060161;
    public static final int mtrl_tabs_colored_ripple_color = 0x7f060162;
    public static final int mtrl_tabs_icon_color_selector = 0x7f060163;
    public static final int mtrl_tabs_icon_color_selector_colored = 0x7f060164;
    public static final int mtrl_tabs_legacy_text_color_selector = 0x7f060165;
    public static final int mtrl_tabs_ripple_color = 0x7f060166;
    /**
     * mtrl_text_btn_text_color_selector precedes the mtrl_textinput_ names because the underscore
     * (95) sorts before 'i' (105).
     */
    public static final int mtrl_text_btn_text_color_selector = 0x7f060167;
    public static final int mtrl_textinput_default_box_stroke_color = 0x7f060168;
    public static final int mtrl_textinput_disabled_color = 0x7f060169;
    public static final int mtrl_textinput_filled_box_default_background_color = 0x7f06016a;
    public static final int mtrl_textinput_focused_box_stroke_color = 0x7f06016b;
    public static final int mtrl_textinput_hovered_box_stroke_color = 0x7f06016c;
    public static final int notification_action_color_filter = 0x7f06016d;
    public static final int notification_icon_bg_color = 0x7f06016e;
    public static final int notification_material_background_media_default_color = 0x7f06016f;
    /**
     * The twenty orange names run from 0x0170 to 0x0183 in text order. So orange1 is 0x0171,
     * orange10 through orange19 are 0x0172 to 0x017b, and orange2 is 0x017c.
     */
    public static final int orange = 0x7f060170;
    public static final int orange1 = 0x7f060171;
    public static final int orange10 = 0x7f060172;
    public static final int orange11 = 0x7f060173;
    public static final int orange12 = 0x7f060174;
    public static final int orange13 = 0x7f060175;
    public static final int orange14 = 0x7f060176;
    public static final int orange15 = 0x7f060177;
    public static final int orange16 = 0x7f060178;
    public static final int orange17 = 0x7f060179;
    public static final int orange18 = 0x7f06017a;
    public static final int orange19 = 0x7f06017b;
    public static final int orange2 = 0x7f06017c;
    public static final int orange3 = 0x7f06017d;
    public static final int orange4 = 0x7f06017e;
    public static final int orange5 = 0x7f06017f;
    public static final int orange6 = 0x7f060180;
    public static final int orange7 = 0x7f060181;
    public static final int orange8 = 0x7f060182;
    public static final int orange9 = 0x7f060183;
    /**
     * pickerview_bgColor_default and pickerview_bgColor_overlay precede pickerview_bg_topbar
     * because uppercase 'C' (67) sorts before the underscore (95).
     */
    public static final int pickerview_bgColor_default = 0x7f060184;
    public static final int pickerview_bgColor_overlay = 0x7f060185;
    public static final int pickerview_bg_topbar = 0x7f060186;
    public static final int pickerview_timebtn_nor = 0x7f060187;
    public static final int pickerview_timebtn_pre = 0x7f060188;
    public static final int pickerview_topbar_title = 0x7f060189;
    public static final int pickerview_wheelview_textcolor_center = 0x7f06018a;
    public static final int pickerview_wheelview_textcolor_divider = 0x7f06018b;
    public static final int pickerview_wheelview_textcolor_out = 0x7f06018c;
    /**
     * The picture_color_ suffixes are sorted as text, so a short suffix such as 20 precedes
     * 20c064, and a83 precedes aab2bd because '8' sorts before 'a'.
     */
    public static final int picture_color_20 = 0x7f06018d;
    public static final int picture_color_20c064 = 0x7f06018e;
    public static final int picture_color_394a3e = 0x7f06018f;
    public static final int picture_color_4d = 0x7f060190;
    public static final int picture_color_4e4d4e = 0x7f060191;
    public static final int picture_color_529BeA = 0x7f060192;
    public static final int picture_color_53575e = 0x7f060193;
    public static final int picture_color_70 = 0x7f060194;
    public static final int picture_color_80 = 0x7f060195;
    public static final int picture_color_9b = 0x7f060196;
    public static final int picture_color_a83 = 0x7f060197;
    public static final int picture_color_aab2bd = 0x7f060198;
    public static final int picture_color_ba3 = 0x7f060199;
    public static final int picture_color_bfe85d = 0x7f06019a;
    public static final int picture_color_black = 0x7f06019b;
    public static final int picture_color_blue = 0x7f06019c;
    /**
     * picture_color_blue holds 0x019c and picture_color_e holds 0x019e, so 0x019d is unheld here.
     */
    public static final int picture_color_e = 0x7f06019e;
    public static final int picture_color_e0ff6100 = 0x7f06019f;
    public static final int picture_color_eb = 0x7f0601a0;
    public static final int picture_color_ec = 0x7f0601a1;
    public static final int picture_color_f0 = 0x7f0601a2;
    public static final int picture_color_f2 = 0x7f0601a3;
    public static final int picture_color_fa = 0x7f0601a4;
    public static final int picture_color_fa632d = 0x7f0601a5;
    public static final int picture_color_ff572e = 0x7f0601a6;
    public static final int picture_color_ffd042 = 0x7f0601a7;
    public static final int picture_color_ffe85d = 0x7f0601a8;
    public static final int picture_color_grey = 0x7f0601a9;
    public static final int picture_color_grey_3e = 0x7f0601aa;
    public static final int picture_color_half_grey = 0x7f0601ab;
    public static final int picture_color_half_white = 0x7f0601ac;
    public static final int picture_color_light_grey = 0x7f0601ad;
    public static final int picture_color_transparent = 0x7f0601ae;
    public static final int picture_color_transparent_e0db = 0x7f0601af;
    public static final int picture_color_transparent_white = 0x7f0601b0;
    public static final int picture_color_white = 0x7f0601b1;
    public static final int picture_list_text_color = 0x7f0601b2;
    public static final int picture_preview_text_color = 0x7f0601b3;
    public static final int pink = 0x7f0601b4;
    /**
     * pink holds 0x01b4 and primary_dark_material_dark holds 0x01b6, leaving 0x01b5 unheld.
     */
    public static final int primary_dark_material_dark = 0x7f0601b6;
    public static final int primary_dark_material_light = 0x7f0601b7;
    public static final int primary_material_dark = 0x7f0601b8;
    public static final int primary_material_light = 0x7f0601b9;
    public static final int primary_text_default_material_dark = 0x7f0601ba;
    public static final int primary_text_default_material_light = 0x7f0601bb;
    public static final int primary_text_disabled_material_dark = 0x7f0601bc;
    public static final int primary_text_disabled_material_light = 0x7f0601bd;
    /**
     * purple, purple1 and purple10 come before purple2 as text, giving 0x01be, 0x01bf and 0x01c0,
     * with purple9 last at 0x01c8.
     */
    public static final int purple = 0x7f0601be;
    public static final int purple1 = 0x7f0601bf;
    public static final int purple10 = 0x7f0601c0;
    public static final int purple2 = 0x7f0601c1;
    public static final int purple3 = 0x7f0601c2;
    public static final int purple4 = 0x7f0601c3;
    public static final int purple5 = 0x7f0601c4;
    public static final int purple6 = 0x7f0601c5;
    public static final int purple7 = 0x7f0601c6;
    public static final int purple8 = 0x7f0601c7;
    public static final int purple9 = 0x7f0601c8;
    public static final int radiobutton_themeable_attribute_color = 0x7f0601c9;
    /**
     * This is the largest jump in the table. radiobutton_themeable_attribute_color holds 0x01c9
     * and red holds 0x01fd, so no field here holds the 51 values 0x01ca through 0x01fc. The
     * fourteen red names then run without gaps from 0x01fd to 0x020a, in text order with red10
     * through red13 before red2.
     */
    public static final int red = 0x7f0601fd;
    public static final int red1 = 0x7f0601fe;
    public static final int red10 = 0x7f0601ff;
    public static final int red11 = 0x7f060200;
    public static final int red12 = 0x7f060201;
    public static final int red13 = 0x7f060202;
    public static final int red2 = 0x7f060203;
    public static final int red3 = 0x7f060204;
    public static final int red4 = 0x7f060205;
    public static final int red5 = 0x7f060206;
    public static final int red6 = 0x7f060207;
    public static final int red7 = 0x7f060208;
    public static final int red8 = 0x7f060209;
    public static final int red9 = 0x7f06020a;
    public static final int ripple_material_dark = 0x7f06020b;
    public static final int ripple_material_light = 0x7f06020c;
    public static final int secondary_text_default_material_dark = 0x7f06020d;
    public static final int secondary_text_default_material_light = 0x7f06020e;
    public static final int secondary_text_disabled_material_dark = 0x7f06020f;
    public static final int secondary_text_disabled_material_light = 0x7f060210;
    public static final int switch_thumb_disabled_material_dark = 0x7f060211;
    public static final int switch_thumb_disabled_material_light = 0x7f060212;
    public static final int switch_thumb_material_dark = 0x7f060213;
    public static final int switch_thumb_material_light = 0x7f060214;
    public static final int switch_thumb_normal_material_dark = 0x7f060215;
    public static final int switch_thumb_normal_material_light = 0x7f060216;
    /**
     * switch_thumb_normal_material_light ends at 0x0216 and test_mtrl_calendar_day starts at
     * 0x0218, so 0x0217 is unheld here.
     */
    public static final int test_mtrl_calendar_day = 0x7f060218;
    public static final int test_mtrl_calendar_day_selected = 0x7f060219;
    public static final int tooltip_background_dark = 0x7f06021a;
    public static final int tooltip_background_light = 0x7f06021b;
    public static final int tran_white = 0x7f06021c;
    public static final int tran_white1 = 0x7f06021d;
    public static final int tran_white2 = 0x7f06021e;
    /**
     * tran_white2 holds 0x021e and ucrop_color_active_aspect_ratio holds 0x0220, so 0x021f is
     * unheld. The ucrop_ names then run gap-free to 0x023a.
     */
    public static final int ucrop_color_active_aspect_ratio = 0x7f060220;
    public static final int ucrop_color_active_controls_color = 0x7f060221;
    public static final int ucrop_color_ba3 = 0x7f060222;
    public static final int ucrop_color_black = 0x7f060223;
    public static final int ucrop_color_blaze_orange = 0x7f060224;
    public static final int ucrop_color_crop_background = 0x7f060225;
    public static final int ucrop_color_default_crop_frame = 0x7f060226;
    public static final int ucrop_color_default_crop_grid = 0x7f060227;
    public static final int ucrop_color_default_dimmed = 0x7f060228;
    public static final int ucrop_color_default_logo = 0x7f060229;
    public static final int ucrop_color_ebony_clay = 0x7f06022a;
    public static final int ucrop_color_ec = 0x7f06022b;
    public static final int ucrop_color_heather = 0x7f06022c;
    public static final int ucrop_color_inactive_aspect_ratio = 0x7f06022d;
    public static final int ucrop_color_inactive_controls_color = 0x7f06022e;
    public static final int ucrop_color_progress_wheel_line = 0x7f06022f;
    public static final int ucrop_color_statusbar = 0x7f060230;
    public static final int ucrop_color_toolbar = 0x7f060231;
    public static final int ucrop_color_toolbar_widget = 0x7f060232;
    /**
     * ucrop_color_white precedes the ucrop_color_widget names because "wh" sorts before "wi".
     */
    public static final int ucrop_color_white = 0x7f060233;
    public static final int ucrop_color_widget = 0x7f060234;
    public static final int ucrop_color_widget_active = 0x7f060235;
    public static final int ucrop_color_widget_background = 0x7f060236;
    public static final int ucrop_color_widget_rotate_angle = 0x7f060237;
    public static final int ucrop_color_widget_rotate_mid_line = 0x7f060238;
    public static final int ucrop_color_widget_text = 0x7f060239;
    /**
     * ucrop_scale_text_view_selector follows every ucrop_color_ name because "s" follows "c". At
     * 0x023a it is the last value before the white block.
     */
    public static final int ucrop_scale_text_view_selector = 0x7f06023a;
    /**
     * white through white7 take eight consecutive values, 0x023b to 0x0242, and yellow at 0x0243
     * is the highest value in the table.
     */
    public static final int white = 0x7f06023b;
    public static final int white1 = 0x7f06023c;
    public static final int white2 = 0x7f06023d;
    public static final int white3 = 0x7f06023e;
    public static final int white4 = 0x7f06023f;
    public static final int white5 = 0x7f060240;
    public static final int white6 = 0x7f060241;
    public static final int white7 = 0x7f060242;
    public static final int yellow = 0x7f060243;

    /**
     * Private and empty, so no instance can be created from outside the class.
     */
    private ColorIds() {}
}
