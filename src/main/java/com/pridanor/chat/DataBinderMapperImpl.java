/*
 * Maps this module's 71 data-bound layouts from resource ID and root-view tag to their binding
 * classes, and maps binding property IDs to names. A static table turns each R.layout ID into a
 * local constant from 1 to 71. That constant picks a switch case in the single-view getDataBinder,
 * which checks the root view's tag against the layout's expected string before building the
 * binding. getLayoutId goes the other way, from tag string back to resource ID, through a nested
 * map that holds those same strings. convertBrIdToString reads a second nested table, and
 * collectDependencies returns seven further mappers from other packages.
 */
package com.pridanor.chat;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pridanor.chat.databinding.ActivityAboutUsBindingImpl;
import com.pridanor.chat.databinding.ActivityAlbumBindingImpl;
import com.pridanor.chat.databinding.ActivityAutoReplyBindingImpl;
import com.pridanor.chat.databinding.ActivityBeautyBindingImpl;
import com.pridanor.chat.databinding.ActivityCallVideoBindingImpl;
import com.pridanor.chat.databinding.ActivityCerificationResultBindingImpl;
import com.pridanor.chat.databinding.ActivityCommonWebBindingImpl;
import com.pridanor.chat.databinding.ActivityConnectionRateBindingImpl;
import com.pridanor.chat.databinding.ActivityCountrySelectBindingImpl;
import com.pridanor.chat.databinding.ActivityEditNicknameBindingImpl;
import com.pridanor.chat.databinding.ActivityEditSignBindingImpl;
import com.pridanor.chat.databinding.ActivityErrorBindingImpl;
import com.pridanor.chat.databinding.ActivityGooglePayBindingImpl;
import com.pridanor.chat.databinding.ActivityLikeUsGpBindingImpl;
import com.pridanor.chat.databinding.ActivityLiveEndBindingImpl;
import com.pridanor.chat.databinding.ActivityLiveRoomBindingImpl;
import com.pridanor.chat.databinding.ActivityMailLoginBindingImpl;
import com.pridanor.chat.databinding.ActivityMailRegisterBindingImpl;
import com.pridanor.chat.databinding.ActivityMainBindingImpl;
import com.pridanor.chat.databinding.ActivityMatchRecordBindingImpl;
import com.pridanor.chat.databinding.ActivityMessageNotifyBindingImpl;
import com.pridanor.chat.databinding.ActivityMineSettingBindingImpl;
import com.pridanor.chat.databinding.ActivityMyConversationBindingImpl;
import com.pridanor.chat.databinding.ActivityNothingLayoutBindingImpl;
import com.pridanor.chat.databinding.ActivityPersonalHomepageBindingImpl;
import com.pridanor.chat.databinding.ActivityPhoneBindBindingImpl;
import com.pridanor.chat.databinding.ActivityPhoneLoginBindingImpl;
import com.pridanor.chat.databinding.ActivityRealPersonBindingImpl;
import com.pridanor.chat.databinding.ActivityRegister1BindingImpl;
import com.pridanor.chat.databinding.ActivityRegister2BindingImpl;
import com.pridanor.chat.databinding.ActivityRegister3BindingImpl;
import com.pridanor.chat.databinding.ActivityRelationBindingImpl;
import com.pridanor.chat.databinding.ActivitySetLanguageBindingImpl;
import com.pridanor.chat.databinding.ActivitySplashBindingImpl;
import com.pridanor.chat.databinding.ActivityTaskCenterBindingImpl;
import com.pridanor.chat.databinding.ActivityUserCommentBindingImpl;
import com.pridanor.chat.databinding.ActivityUserEditInfoBindingImpl;
import com.pridanor.chat.databinding.ActivityUserLoginBindingImpl;
import com.pridanor.chat.databinding.ActivityUserRankBindingImpl;
import com.pridanor.chat.databinding.ActivityVideoCoverBindingImpl;
import com.pridanor.chat.databinding.ActivityVideoPlay2BindingImpl;
import com.pridanor.chat.databinding.ActivityVideoPlayBindingImpl;
import com.pridanor.chat.databinding.ActivityVipAlbumBindingImpl;
import com.pridanor.chat.databinding.ActivityVisltorBindingImpl;
import com.pridanor.chat.databinding.ActivityVisualSettingBindingImpl;
import com.pridanor.chat.databinding.AutoTextItemBindingImpl;
import com.pridanor.chat.databinding.DialogActivityCallRecBindingImpl;
import com.pridanor.chat.databinding.DialogActivityNoLoginBindingImpl;
import com.pridanor.chat.databinding.DialogCallEndHintBindingImpl;
import com.pridanor.chat.databinding.DialogCallVipObserveBindingImpl;
import com.pridanor.chat.databinding.DialogUserCommentBindingImpl;
import com.pridanor.chat.databinding.FragmentAlbumBindingImpl;
import com.pridanor.chat.databinding.FragmentAutoreplyBindingImpl;
import com.pridanor.chat.databinding.FragmentBasehomeBindingImpl;
import com.pridanor.chat.databinding.FragmentChatBindingImpl;
import com.pridanor.chat.databinding.FragmentChatHistoryBindingImpl;
import com.pridanor.chat.databinding.FragmentFemaleDataBindingImpl;
import com.pridanor.chat.databinding.FragmentFemaleDataChildBindingImpl;
import com.pridanor.chat.databinding.FragmentHomeBindingImpl;
import com.pridanor.chat.databinding.FragmentLikeBindingImpl;
import com.pridanor.chat.databinding.FragmentLivehome2BindingImpl;
import com.pridanor.chat.databinding.FragmentLivehomeBindingImpl;
import com.pridanor.chat.databinding.FragmentMatchBindingImpl;
import com.pridanor.chat.databinding.FragmentMineBindingImpl;
import com.pridanor.chat.databinding.FragmentProfileBindingImpl;
import com.pridanor.chat.databinding.FragmentRankCharmBindingImpl;
import com.pridanor.chat.databinding.FragmentRankGiftBindingImpl;
import com.pridanor.chat.databinding.FragmentRankWealthyBindingImpl;
import com.pridanor.chat.databinding.ViewRankRowOneBindingImpl;
import com.pridanor.chat.databinding.ViewRankRowThirdBindingImpl;
import com.pridanor.chat.databinding.ViewRankRowTwoBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Keeps no instance state: every table is static and filled once during class initialization, so
 * all instances share the same lookups.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout constants run from 1 to 71 with no gaps or repeats. 0 is left unused because
   * SparseIntArray.get returns 0 for a missing key, and getDataBinder reads that 0 as "not a
   * layout of this module". A new layout needs a fresh value above 0, a put in the static block
   * below, a matching switch case and a tag entry in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_ACTIVITYABOUTUS = 1;

  private static final int LAYOUT_ACTIVITYALBUM = 2;

  private static final int LAYOUT_ACTIVITYAUTOREPLY = 3;

  private static final int LAYOUT_ACTIVITYBEAUTY = 4;

  private static final int LAYOUT_ACTIVITYCALLVIDEO = 5;

  private static final int LAYOUT_ACTIVITYCERIFICATIONRESULT = 6;

  private static final int LAYOUT_ACTIVITYCOMMONWEB = 7;

  private static final int LAYOUT_ACTIVITYCONNECTIONRATE = 8;

  private static final int LAYOUT_ACTIVITYCOUNTRYSELECT = 9;

  private static final int LAYOUT_ACTIVITYEDITNICKNAME = 10;

  private static final int LAYOUT_ACTIVITYEDITSIGN = 11;

  private static final int LAYOUT_ACTIVITYERROR = 12;

  private static final int LAYOUT_ACTIVITYGOOGLEPAY = 13;

  private static final int LAYOUT_ACTIVITYLIKEUSGP = 14;

  private static final int LAYOUT_ACTIVITYLIVEEND = 15;

  private static final int LAYOUT_ACTIVITYLIVEROOM = 16;

  private static final int LAYOUT_ACTIVITYMAILLOGIN = 17;

  private static final int LAYOUT_ACTIVITYMAILREGISTER = 18;

  /**
   * Example value used in the traces below: activity_main is local constant 19.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 19;

  private static final int LAYOUT_ACTIVITYMATCHRECORD = 20;

  private static final int LAYOUT_ACTIVITYMESSAGENOTIFY = 21;

  private static final int LAYOUT_ACTIVITYMINESETTING = 22;

  private static final int LAYOUT_ACTIVITYMYCONVERSATION = 23;

  private static final int LAYOUT_ACTIVITYNOTHINGLAYOUT = 24;

  private static final int LAYOUT_ACTIVITYPERSONALHOMEPAGE = 25;

  private static final int LAYOUT_ACTIVITYPHONEBIND = 26;

  private static final int LAYOUT_ACTIVITYPHONELOGIN = 27;

  private static final int LAYOUT_ACTIVITYREALPERSON = 28;

  private static final int LAYOUT_ACTIVITYREGISTER1 = 29;

  private static final int LAYOUT_ACTIVITYREGISTER2 = 30;

  private static final int LAYOUT_ACTIVITYREGISTER3 = 31;

  private static final int LAYOUT_ACTIVITYRELATION = 32;

  private static final int LAYOUT_ACTIVITYSETLANGUAGE = 33;

  private static final int LAYOUT_ACTIVITYSPLASH = 34;

  private static final int LAYOUT_ACTIVITYTASKCENTER = 35;

  private static final int LAYOUT_ACTIVITYUSERCOMMENT = 36;

  private static final int LAYOUT_ACTIVITYUSEREDITINFO = 37;

  private static final int LAYOUT_ACTIVITYUSERLOGIN = 38;

  private static final int LAYOUT_ACTIVITYUSERRANK = 39;

  private static final int LAYOUT_ACTIVITYVIDEOCOVER = 40;

  /**
   * LAYOUT_ACTIVITYVIDEOPLAY (41) and LAYOUT_ACTIVITYVIDEOPLAY2 (42) are separate keys, and each
   * reaches its own switch case with its own exact tag string.
   */
  private static final int LAYOUT_ACTIVITYVIDEOPLAY = 41;

  private static final int LAYOUT_ACTIVITYVIDEOPLAY2 = 42;

  private static final int LAYOUT_ACTIVITYVIPALBUM = 43;

  private static final int LAYOUT_ACTIVITYVISLTOR = 44;

  private static final int LAYOUT_ACTIVITYVISUALSETTING = 45;

  /**
   * Values from 46 onward cover the item, dialog, fragment and rank-row layouts. The number
   * carries no meaning beyond selecting a switch case, so only uniqueness and being above 0
   * matter.
   */
  private static final int LAYOUT_AUTOTEXTITEM = 46;

  private static final int LAYOUT_DIALOGACTIVITYCALLREC = 47;

  private static final int LAYOUT_DIALOGACTIVITYNOLOGIN = 48;

  private static final int LAYOUT_DIALOGCALLENDHINT = 49;

  private static final int LAYOUT_DIALOGCALLVIPOBSERVE = 50;

  private static final int LAYOUT_DIALOGUSERCOMMENT = 51;

  /**
   * Fragment layouts take 52 to 68 and are treated exactly like activity layouts; no code path in
   * this class tells the two kinds apart.
   */
  private static final int LAYOUT_FRAGMENTALBUM = 52;

  private static final int LAYOUT_FRAGMENTAUTOREPLY = 53;

  private static final int LAYOUT_FRAGMENTBASEHOME = 54;

  private static final int LAYOUT_FRAGMENTCHAT = 55;

  private static final int LAYOUT_FRAGMENTCHATHISTORY = 56;

  private static final int LAYOUT_FRAGMENTFEMALEDATA = 57;

  private static final int LAYOUT_FRAGMENTFEMALEDATACHILD = 58;

  private static final int LAYOUT_FRAGMENTHOME = 59;

  private static final int LAYOUT_FRAGMENTLIKE = 60;

  private static final int LAYOUT_FRAGMENTLIVEHOME = 61;

  private static final int LAYOUT_FRAGMENTLIVEHOME2 = 62;

  private static final int LAYOUT_FRAGMENTMATCH = 63;

  private static final int LAYOUT_FRAGMENTMINE = 64;

  private static final int LAYOUT_FRAGMENTPROFILE = 65;

  private static final int LAYOUT_FRAGMENTRANKCHARM = 66;

  private static final int LAYOUT_FRAGMENTRANKGIFT = 67;

  private static final int LAYOUT_FRAGMENTRANKWEALTHY = 68;

  /**
   * The three rank-row layouts get separate constants 69, 70 and 71, so each row layout needs its
   * own resource ID and its own tag to bind.
   */
  private static final int LAYOUT_VIEWRANKROWONE = 69;

  private static final int LAYOUT_VIEWRANKROWTHIRD = 70;

  /**
   * The highest value, 71, equals the number of layouts and the initial capacity given to both
   * layout tables.
   */
  private static final int LAYOUT_VIEWRANKROWTWO = 71;

  /**
   * Keyed by R.layout resource ID and valued by the local constants above. The 71 is only an
   * initial capacity, and the array grows if more entries are put. Because it is static and final,
   * the static block below fills it before any method of the class can run.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(71);

  static {
    // Each put pairs one resource ID with one constant. The resource ID values come from the R
    // class and are not fixed here, so the switch works on the compact local constants instead.
    // Android gives each layout its own R.layout ID, so no put overwrites another.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about_us, LAYOUT_ACTIVITYABOUTUS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_album, LAYOUT_ACTIVITYALBUM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_auto_reply, LAYOUT_ACTIVITYAUTOREPLY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_beauty, LAYOUT_ACTIVITYBEAUTY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_call_video, LAYOUT_ACTIVITYCALLVIDEO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cerification_result, LAYOUT_ACTIVITYCERIFICATIONRESULT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_common_web, LAYOUT_ACTIVITYCOMMONWEB);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_connection_rate, LAYOUT_ACTIVITYCONNECTIONRATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_country_select, LAYOUT_ACTIVITYCOUNTRYSELECT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_nickname, LAYOUT_ACTIVITYEDITNICKNAME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_sign, LAYOUT_ACTIVITYEDITSIGN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_error, LAYOUT_ACTIVITYERROR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_google_pay, LAYOUT_ACTIVITYGOOGLEPAY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_like_us_gp, LAYOUT_ACTIVITYLIKEUSGP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_live_end, LAYOUT_ACTIVITYLIVEEND);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_live_room, LAYOUT_ACTIVITYLIVEROOM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mail_login, LAYOUT_ACTIVITYMAILLOGIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mail_register, LAYOUT_ACTIVITYMAILREGISTER);
        // Example: R.layout.activity_main maps to 19, so getDataBinder called with that resource
        // ID lands in case LAYOUT_ACTIVITYMAIN.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_match_record, LAYOUT_ACTIVITYMATCHRECORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message_notify, LAYOUT_ACTIVITYMESSAGENOTIFY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mine_setting, LAYOUT_ACTIVITYMINESETTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_conversation, LAYOUT_ACTIVITYMYCONVERSATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_nothing_layout, LAYOUT_ACTIVITYNOTHINGLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_personal_homepage, LAYOUT_ACTIVITYPERSONALHOMEPAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_phone_bind, LAYOUT_ACTIVITYPHONEBIND);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_phone_login, LAYOUT_ACTIVITYPHONELOGIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_real_person, LAYOUT_ACTIVITYREALPERSON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register1, LAYOUT_ACTIVITYREGISTER1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register2, LAYOUT_ACTIVITYREGISTER2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register3, LAYOUT_ACTIVITYREGISTER3);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_relation, LAYOUT_ACTIVITYRELATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_set_language, LAYOUT_ACTIVITYSETLANGUAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_task_center, LAYOUT_ACTIVITYTASKCENTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_comment, LAYOUT_ACTIVITYUSERCOMMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_edit_info, LAYOUT_ACTIVITYUSEREDITINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_login, LAYOUT_ACTIVITYUSERLOGIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_rank, LAYOUT_ACTIVITYUSERRANK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_cover, LAYOUT_ACTIVITYVIDEOCOVER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_play, LAYOUT_ACTIVITYVIDEOPLAY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_play2, LAYOUT_ACTIVITYVIDEOPLAY2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vip_album, LAYOUT_ACTIVITYVIPALBUM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_visltor, LAYOUT_ACTIVITYVISLTOR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_visual_setting, LAYOUT_ACTIVITYVISUALSETTING);
        // From here the entries move from activity layouts to an item layout, dialog layouts,
        // fragment layouts and rank-row layouts. All of them go through the same lookup and
        // switch.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.auto_text_item, LAYOUT_AUTOTEXTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_activity_call_rec, LAYOUT_DIALOGACTIVITYCALLREC);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_activity_no_login, LAYOUT_DIALOGACTIVITYNOLOGIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_call_end_hint, LAYOUT_DIALOGCALLENDHINT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_call_vip_observe, LAYOUT_DIALOGCALLVIPOBSERVE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_user_comment, LAYOUT_DIALOGUSERCOMMENT);
        // The fragment layouts start here and map to 52 to 68 in the same order as their
        // constants.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_album, LAYOUT_FRAGMENTALBUM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_autoreply, LAYOUT_FRAGMENTAUTOREPLY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_basehome, LAYOUT_FRAGMENTBASEHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chat, LAYOUT_FRAGMENTCHAT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chat_history, LAYOUT_FRAGMENTCHATHISTORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_female_data, LAYOUT_FRAGMENTFEMALEDATA);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_female_data_child, LAYOUT_FRAGMENTFEMALEDATACHILD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_like, LAYOUT_FRAGMENTLIKE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_livehome, LAYOUT_FRAGMENTLIVEHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_livehome2, LAYOUT_FRAGMENTLIVEHOME2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_match, LAYOUT_FRAGMENTMATCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rank_charm, LAYOUT_FRAGMENTRANKCHARM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rank_gift, LAYOUT_FRAGMENTRANKGIFT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rank_wealthy, LAYOUT_FRAGMENTRANKWEALTHY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_rank_row_one, LAYOUT_VIEWRANKROWONE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_rank_row_third, LAYOUT_VIEWRANKROWTHIRD);
        // Last of the 71 puts. A layout that has a constant and a case but no put here gets 0 from
        // the lookup, so getDataBinder returns null for it and never reaches its case.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_rank_row_two, LAYOUT_VIEWRANKROWTWO);
  }

  /**
   * Builds the binding for one inflated root view in three steps. The resource ID becomes a local
   * constant, the root's tag must be non-null, and the case for that constant returns a new
   * binding only if the tag is that layout's exact expected string. A resource ID not in the table
   * returns null without reading the tag, which tells the caller this mapper does not know the
   * layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 when the key is absent, so a resource ID from another module,
    // or from a layout without data binding, yields 0 here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only values 1 to 71 pass this check, and each of them has a case below that either returns
    // or throws. A known layout therefore never reaches the final null.
    if(localizedLayoutId > 0) {
      // The tag is read once from the root view and reused by whichever case runs. A missing tag
      // on a known layout is an error, not a miss, so the caller gets a RuntimeException instead
      // of null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Example trace: layoutId R.layout.fragment_chat gives 55, and case LAYOUT_FRAGMENTCHAT
      // compares the tag with "layout/fragment_chat_0". A root with that tag yields a new
      // FragmentChatBindingImpl. A root tagged "layout/fragment_home_0" throws an
      // IllegalArgumentException that names fragment_chat and shows the received tag.
      switch(localizedLayoutId) {
        // Each case block is wrapped in braces and ends in either return or throw, so no case can
        // fall through into the next.
        case  LAYOUT_ACTIVITYABOUTUS: {
          // equals is called on the string literal, so a tag that is not a String, such as an
          // Integer, compares false and ends in the exception below rather than a
          // ClassCastException.
          if ("layout/activity_about_us_0".equals(tag)) {
            // Each call constructs a new binding from the component and view. This mapper holds no
            // reference to it, so binding the same view twice gives two separate objects.
            return new ActivityAboutUsBindingImpl(component, view);
          }
          // Reached when the root has a tag but not the expected one, for instance a view inflated
          // from another layout but passed with this layout's resource ID. The received tag is
          // concatenated into the message through its toString.
          throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYALBUM: {
          if ("layout/activity_album_0".equals(tag)) {
            return new ActivityAlbumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_album is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAUTOREPLY: {
          if ("layout/activity_auto_reply_0".equals(tag)) {
            return new ActivityAutoReplyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_auto_reply is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBEAUTY: {
          if ("layout/activity_beauty_0".equals(tag)) {
            return new ActivityBeautyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_beauty is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCALLVIDEO: {
          if ("layout/activity_call_video_0".equals(tag)) {
            return new ActivityCallVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_call_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCERIFICATIONRESULT: {
          if ("layout/activity_cerification_result_0".equals(tag)) {
            return new ActivityCerificationResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cerification_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMMONWEB: {
          if ("layout/activity_common_web_0".equals(tag)) {
            return new ActivityCommonWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_common_web is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONNECTIONRATE: {
          if ("layout/activity_connection_rate_0".equals(tag)) {
            return new ActivityConnectionRateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_connection_rate is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOUNTRYSELECT: {
          if ("layout/activity_country_select_0".equals(tag)) {
            return new ActivityCountrySelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_country_select is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITNICKNAME: {
          if ("layout/activity_edit_nickname_0".equals(tag)) {
            return new ActivityEditNicknameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_nickname is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITSIGN: {
          if ("layout/activity_edit_sign_0".equals(tag)) {
            return new ActivityEditSignBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_sign is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYERROR: {
          if ("layout/activity_error_0".equals(tag)) {
            return new ActivityErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_error is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGOOGLEPAY: {
          if ("layout/activity_google_pay_0".equals(tag)) {
            return new ActivityGooglePayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_google_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLIKEUSGP: {
          if ("layout/activity_like_us_gp_0".equals(tag)) {
            return new ActivityLikeUsGpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_like_us_gp is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLIVEEND: {
          if ("layout/activity_live_end_0".equals(tag)) {
            return new ActivityLiveEndBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_live_end is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLIVEROOM: {
          if ("layout/activity_live_room_0".equals(tag)) {
            return new ActivityLiveRoomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_live_room is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAILLOGIN: {
          if ("layout/activity_mail_login_0".equals(tag)) {
            return new ActivityMailLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mail_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAILREGISTER: {
          if ("layout/activity_mail_register_0".equals(tag)) {
            return new ActivityMailRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mail_register is invalid. Received: " + tag);
        }
        // activity_main follows the same rule: with resource ID R.layout.activity_main, a root
        // tagged "layout/activity_main_0" binds. A root tagged "layout/activity_main_1" throws,
        // because the match is exact, not a prefix match.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMATCHRECORD: {
          if ("layout/activity_match_record_0".equals(tag)) {
            return new ActivityMatchRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_match_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMESSAGENOTIFY: {
          if ("layout/activity_message_notify_0".equals(tag)) {
            return new ActivityMessageNotifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_message_notify is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMINESETTING: {
          if ("layout/activity_mine_setting_0".equals(tag)) {
            return new ActivityMineSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mine_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYCONVERSATION: {
          if ("layout/activity_my_conversation_0".equals(tag)) {
            return new ActivityMyConversationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_conversation is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTHINGLAYOUT: {
          if ("layout/activity_nothing_layout_0".equals(tag)) {
            return new ActivityNothingLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_nothing_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERSONALHOMEPAGE: {
          if ("layout/activity_personal_homepage_0".equals(tag)) {
            return new ActivityPersonalHomepageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_personal_homepage is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPHONEBIND: {
          if ("layout/activity_phone_bind_0".equals(tag)) {
            return new ActivityPhoneBindBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_phone_bind is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPHONELOGIN: {
          if ("layout/activity_phone_login_0".equals(tag)) {
            return new ActivityPhoneLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_phone_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREALPERSON: {
          if ("layout/activity_real_person_0".equals(tag)) {
            return new ActivityRealPersonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_real_person is invalid. Received: " + tag);
        }
        // The three register layouts each have their own constant, case and tag. A root inflated
        // from activity_register1 but passed with R.layout.activity_register2 reaches this block's
        // sibling case for 30 and throws there.
        case  LAYOUT_ACTIVITYREGISTER1: {
          if ("layout/activity_register1_0".equals(tag)) {
            return new ActivityRegister1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register1 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTER2: {
          if ("layout/activity_register2_0".equals(tag)) {
            return new ActivityRegister2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTER3: {
          if ("layout/activity_register3_0".equals(tag)) {
            return new ActivityRegister3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register3 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRELATION: {
          if ("layout/activity_relation_0".equals(tag)) {
            return new ActivityRelationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_relation is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETLANGUAGE: {
          if ("layout/activity_set_language_0".equals(tag)) {
            return new ActivitySetLanguageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_set_language is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTASKCENTER: {
          if ("layout/activity_task_center_0".equals(tag)) {
            return new ActivityTaskCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_task_center is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERCOMMENT: {
          if ("layout/activity_user_comment_0".equals(tag)) {
            return new ActivityUserCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSEREDITINFO: {
          if ("layout/activity_user_edit_info_0".equals(tag)) {
            return new ActivityUserEditInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_edit_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERLOGIN: {
          if ("layout/activity_user_login_0".equals(tag)) {
            return new ActivityUserLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERRANK: {
          if ("layout/activity_user_rank_0".equals(tag)) {
            return new ActivityUserRankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_rank is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOCOVER: {
          if ("layout/activity_video_cover_0".equals(tag)) {
            return new ActivityVideoCoverBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_cover is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOPLAY: {
          if ("layout/activity_video_play_0".equals(tag)) {
            return new ActivityVideoPlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_play is invalid. Received: " + tag);
        }
        // The tag "layout/activity_video_play2_0" differs from the one in case
        // LAYOUT_ACTIVITYVIDEOPLAY only by the 2. Because equals compares whole strings, a play
        // view passed with the play2 resource ID throws instead of binding as play2.
        case  LAYOUT_ACTIVITYVIDEOPLAY2: {
          if ("layout/activity_video_play2_0".equals(tag)) {
            return new ActivityVideoPlay2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_play2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIPALBUM: {
          if ("layout/activity_vip_album_0".equals(tag)) {
            return new ActivityVipAlbumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vip_album is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVISLTOR: {
          if ("layout/activity_visltor_0".equals(tag)) {
            return new ActivityVisltorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_visltor is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVISUALSETTING: {
          if ("layout/activity_visual_setting_0".equals(tag)) {
            return new ActivityVisualSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_visual_setting is invalid. Received: " + tag);
        }
        // The item layout has no special handling: its root must carry "layout/auto_text_item_0"
        // exactly, like every other layout in this switch.
        case  LAYOUT_AUTOTEXTITEM: {
          if ("layout/auto_text_item_0".equals(tag)) {
            return new AutoTextItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for auto_text_item is invalid. Received: " + tag);
        }
        // The dialog layouts, constants 47 to 51, follow the same one-tag check; each dialog root
        // needs its own tag.
        case  LAYOUT_DIALOGACTIVITYCALLREC: {
          if ("layout/dialog_activity_call_rec_0".equals(tag)) {
            return new DialogActivityCallRecBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_activity_call_rec is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGACTIVITYNOLOGIN: {
          if ("layout/dialog_activity_no_login_0".equals(tag)) {
            return new DialogActivityNoLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_activity_no_login is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCALLENDHINT: {
          if ("layout/dialog_call_end_hint_0".equals(tag)) {
            return new DialogCallEndHintBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_call_end_hint is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCALLVIPOBSERVE: {
          if ("layout/dialog_call_vip_observe_0".equals(tag)) {
            return new DialogCallVipObserveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_call_vip_observe is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGUSERCOMMENT: {
          if ("layout/dialog_user_comment_0".equals(tag)) {
            return new DialogUserCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_user_comment is invalid. Received: " + tag);
        }
        // The first fragment case, constant 52. Fragment roots are checked and bound exactly as
        // activity roots are.
        case  LAYOUT_FRAGMENTALBUM: {
          if ("layout/fragment_album_0".equals(tag)) {
            return new FragmentAlbumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_album is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAUTOREPLY: {
          if ("layout/fragment_autoreply_0".equals(tag)) {
            return new FragmentAutoreplyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_autoreply is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBASEHOME: {
          if ("layout/fragment_basehome_0".equals(tag)) {
            return new FragmentBasehomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_basehome is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHAT: {
          if ("layout/fragment_chat_0".equals(tag)) {
            return new FragmentChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHATHISTORY: {
          if ("layout/fragment_chat_history_0".equals(tag)) {
            return new FragmentChatHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_chat_history is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFEMALEDATA: {
          if ("layout/fragment_female_data_0".equals(tag)) {
            return new FragmentFemaleDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_female_data is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFEMALEDATACHILD: {
          if ("layout/fragment_female_data_child_0".equals(tag)) {
            return new FragmentFemaleDataChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_female_data_child is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLIKE: {
          if ("layout/fragment_like_0".equals(tag)) {
            return new FragmentLikeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_like is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLIVEHOME: {
          if ("layout/fragment_livehome_0".equals(tag)) {
            return new FragmentLivehomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_livehome is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLIVEHOME2: {
          if ("layout/fragment_livehome2_0".equals(tag)) {
            return new FragmentLivehome2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_livehome2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMATCH: {
          if ("layout/fragment_match_0".equals(tag)) {
            return new FragmentMatchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_match is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROFILE: {
          if ("layout/fragment_profile_0".equals(tag)) {
            return new FragmentProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRANKCHARM: {
          if ("layout/fragment_rank_charm_0".equals(tag)) {
            return new FragmentRankCharmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rank_charm is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRANKGIFT: {
          if ("layout/fragment_rank_gift_0".equals(tag)) {
            return new FragmentRankGiftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rank_gift is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRANKWEALTHY: {
          if ("layout/fragment_rank_wealthy_0".equals(tag)) {
            return new FragmentRankWealthyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rank_wealthy is invalid. Received: " + tag);
        }
        // Because each rank-row layout has its own case, a row view must be bound with the
        // resource ID it was inflated from. Passing view_rank_row_one's ID with a
        // view_rank_row_two root throws here.
        case  LAYOUT_VIEWRANKROWONE: {
          if ("layout/view_rank_row_one_0".equals(tag)) {
            return new ViewRankRowOneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_rank_row_one is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWRANKROWTHIRD: {
          if ("layout/view_rank_row_third_0".equals(tag)) {
            return new ViewRankRowThirdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_rank_row_third is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWRANKROWTWO: {
          if ("layout/view_rank_row_two_0".equals(tag)) {
            return new ViewRankRowTwoBindingImpl(component, view);
          }
          // Last case, for constant 71. Past this, the switch has no default branch, since the
          // lookup can yield nothing outside 1 to 71 except 0, which never enters the switch.
          throw new IllegalArgumentException("The tag for view_rank_row_two is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the resource ID was not in INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  /**
   * Variant for a layout whose inflated root is several views; it reads only the first view's tag.
   * A null or empty array returns null at once, and a known layout whose first view has no tag
   * throws. Every other path returns null, since no case here builds a binding from several views.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before views[0] is indexed, so neither a null array nor a zero-length one raises an
    // exception.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same resource-ID-to-constant lookup as the single-view method; 0 means the layout is not
    // from this module.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first element is read; the remaining views in the array are not inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Returned both for unknown layouts and for known layouts whose first view has a tag.
    return null;
  }

  /**
   * Reverse of the tag check: turns a root tag string such as "layout/activity_splash_0" back into
   * R.layout.activity_splash. A null tag or any string not in the table, such as
   * "layout/activity_splash_1", returns 0, the same not-found value the SparseIntArray lookup
   * gives.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching the map.
    if (tag == null) {
      return 0;
    }
    // This first access to InnerLayoutIdLookup loads and initializes that nested class. Its 71
    // puts therefore run on the first getLayoutId call, not when this outer class is initialized.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw a NullPointerException, so a missing key is mapped to 0
    // explicitly.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the property name for a binding ID from InnerBrLookup: for example, 10 gives
   * "viewModel" and 0 gives "_all". SparseArray.get returns null for any ID outside 0 to 10, so
   * callers must handle a null name.
   */
  @Override
  public String convertBrIdToString(int id) {
    // The first call here initializes InnerBrLookup, which fills its 11 entries once.
    return InnerBrLookup.sKeys.get(id);
  }

  /**
   * Lists the mappers of the other packages this module's bindings rely on. Every call builds a
   * new list holding new mapper instances, so a caller can modify the returned list without
   * affecting later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 7 matches the seven adds below. More adds would still work, because the list grows
    // as needed.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    // The androidx base adapters mapper is added first. The list keeps insertion order, and what a
    // caller does with that order is decided outside this class.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    // Mapper for the commonlib package under the same base package as this class.
    result.add(new com.pridanor.commonlib.DataBinderMapperImpl());
    result.add(new me.goldze.mvvmhabit.DataBinderMapperImpl());
    // The bindingcollectionadapter2 core, recyclerview and viewpager2 packages are added
    // separately because each has its own mapper class.
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.viewpager2.DataBinderMapperImpl());
    return result;
  }

  /**
   * Maps integer binding property IDs to their names and is read only by convertBrIdToString. As a
   * nested class, it is built only on first use, since Java runs a nested class's static
   * initializer when that class is first accessed.
   */
  private static class InnerBrLookup {
    /**
     * Initial size 11 equals the number of entries. IDs 0 to 10 have no gaps, so a lookup by any
     * of those values finds a name.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(11);

    static {
      // ID 0 is "_all", the data binding name that stands for every property at once. IDs 1 to 10
      // follow the alphabetical order of their names.
      sKeys.put(0, "_all");
      sKeys.put(1, "balance");
      sKeys.put(2, "bindInfo");
      sKeys.put(3, "gender");
      sKeys.put(4, "info");
      sKeys.put(5, "mSex");
      sKeys.put(6, "rank");
      sKeys.put(7, "rankType");
      sKeys.put(8, "user");
      sKeys.put(9, "userId");
      // viewModel at 10 is the highest ID. A property ID added elsewhere needs a put here, or
      // convertBrIdToString returns null for it.
      sKeys.put(10, "viewModel");
    }
  }

  /**
   * Maps root-view tag strings to R.layout resource IDs and is read only by getLayoutId. Each of
   * its 71 keys is the exact string that getDataBinder compares for that layout, so a tag accepted
   * there maps back here to the same resource ID.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Initial capacity 71, the number of entries put below.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(71);

    static {
      // Example: "layout/activity_about_us_0" maps to R.layout.activity_about_us, and getLayoutId
      // with that tag returns that ID. A key differing in any character, such as a different
      // number after the last underscore, is not found.
      sKeys.put("layout/activity_about_us_0", R.layout.activity_about_us);
      sKeys.put("layout/activity_album_0", R.layout.activity_album);
      sKeys.put("layout/activity_auto_reply_0", R.layout.activity_auto_reply);
      sKeys.put("layout/activity_beauty_0", R.layout.activity_beauty);
      sKeys.put("layout/activity_call_video_0", R.layout.activity_call_video);
      sKeys.put("layout/activity_cerification_result_0", R.layout.activity_cerification_result);
      sKeys.put("layout/activity_common_web_0", R.layout.activity_common_web);
      sKeys.put("layout/activity_connection_rate_0", R.layout.activity_connection_rate);
      sKeys.put("layout/activity_country_select_0", R.layout.activity_country_select);
      sKeys.put("layout/activity_edit_nickname_0", R.layout.activity_edit_nickname);
      sKeys.put("layout/activity_edit_sign_0", R.layout.activity_edit_sign);
      sKeys.put("layout/activity_error_0", R.layout.activity_error);
      sKeys.put("layout/activity_google_pay_0", R.layout.activity_google_pay);
      sKeys.put("layout/activity_like_us_gp_0", R.layout.activity_like_us_gp);
      sKeys.put("layout/activity_live_end_0", R.layout.activity_live_end);
      sKeys.put("layout/activity_live_room_0", R.layout.activity_live_room);
      sKeys.put("layout/activity_mail_login_0", R.layout.activity_mail_login);
      sKeys.put("layout/activity_mail_register_0", R.layout.activity_mail_register);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_match_record_0", R.layout.activity_match_record);
      sKeys.put("layout/activity_message_notify_0", R.layout.activity_message_notify);
      sKeys.put("layout/activity_mine_setting_0", R.layout.activity_mine_setting);
      sKeys.put("layout/activity_my_conversation_0", R.layout.activity_my_conversation);
      sKeys.put("layout/activity_nothing_layout_0", R.layout.activity_nothing_layout);
      sKeys.put("layout/activity_personal_homepage_0", R.layout.activity_personal_homepage);
      sKeys.put("layout/activity_phone_bind_0", R.layout.activity_phone_bind);
      sKeys.put("layout/activity_phone_login_0", R.layout.activity_phone_login);
      sKeys.put("layout/activity_real_person_0", R.layout.activity_real_person);
      sKeys.put("layout/activity_register1_0", R.layout.activity_register1);
      sKeys.put("layout/activity_register2_0", R.layout.activity_register2);
      sKeys.put("layout/activity_register3_0", R.layout.activity_register3);
      sKeys.put("layout/activity_relation_0", R.layout.activity_relation);
      sKeys.put("layout/activity_set_language_0", R.layout.activity_set_language);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_task_center_0", R.layout.activity_task_center);
      sKeys.put("layout/activity_user_comment_0", R.layout.activity_user_comment);
      sKeys.put("layout/activity_user_edit_info_0", R.layout.activity_user_edit_info);
      sKeys.put("layout/activity_user_login_0", R.layout.activity_user_login);
      sKeys.put("layout/activity_user_rank_0", R.layout.activity_user_rank);
      sKeys.put("layout/activity_video_cover_0", R.layout.activity_video_cover);
      sKeys.put("layout/activity_video_play_0", R.layout.activity_video_play);
      // "layout/activity_video_play2_0" and "layout/activity_video_play_0" are separate keys,
      // because HashMap matches whole strings, not prefixes.
      sKeys.put("layout/activity_video_play2_0", R.layout.activity_video_play2);
      sKeys.put("layout/activity_vip_album_0", R.layout.activity_vip_album);
      sKeys.put("layout/activity_visltor_0", R.layout.activity_visltor);
      sKeys.put("layout/activity_visual_setting_0", R.layout.activity_visual_setting);
      sKeys.put("layout/auto_text_item_0", R.layout.auto_text_item);
      sKeys.put("layout/dialog_activity_call_rec_0", R.layout.dialog_activity_call_rec);
      sKeys.put("layout/dialog_activity_no_login_0", R.layout.dialog_activity_no_login);
      sKeys.put("layout/dialog_call_end_hint_0", R.layout.dialog_call_end_hint);
      sKeys.put("layout/dialog_call_vip_observe_0", R.layout.dialog_call_vip_observe);
      sKeys.put("layout/dialog_user_comment_0", R.layout.dialog_user_comment);
      sKeys.put("layout/fragment_album_0", R.layout.fragment_album);
      sKeys.put("layout/fragment_autoreply_0", R.layout.fragment_autoreply);
      sKeys.put("layout/fragment_basehome_0", R.layout.fragment_basehome);
      sKeys.put("layout/fragment_chat_0", R.layout.fragment_chat);
      sKeys.put("layout/fragment_chat_history_0", R.layout.fragment_chat_history);
      sKeys.put("layout/fragment_female_data_0", R.layout.fragment_female_data);
      sKeys.put("layout/fragment_female_data_child_0", R.layout.fragment_female_data_child);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_like_0", R.layout.fragment_like);
      sKeys.put("layout/fragment_livehome_0", R.layout.fragment_livehome);
      sKeys.put("layout/fragment_livehome2_0", R.layout.fragment_livehome2);
      sKeys.put("layout/fragment_match_0", R.layout.fragment_match);
      sKeys.put("layout/fragment_mine_0", R.layout.fragment_mine);
      sKeys.put("layout/fragment_profile_0", R.layout.fragment_profile);
      sKeys.put("layout/fragment_rank_charm_0", R.layout.fragment_rank_charm);
      sKeys.put("layout/fragment_rank_gift_0", R.layout.fragment_rank_gift);
      sKeys.put("layout/fragment_rank_wealthy_0", R.layout.fragment_rank_wealthy);
      sKeys.put("layout/view_rank_row_one_0", R.layout.view_rank_row_one);
      sKeys.put("layout/view_rank_row_third_0", R.layout.view_rank_row_third);
      // Last of the 71 entries. A layout that has a switch case but no entry here still binds, but
      // getLayoutId returns 0 for its tag.
      sKeys.put("layout/view_rank_row_two_0", R.layout.view_rank_row_two);
    }
  }
}
