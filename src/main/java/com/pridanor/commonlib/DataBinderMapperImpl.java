/*
 * Turns the root view of an inflated layout into its generated binding object, for the 28 layouts
 * listed here. getDataBinder translates a layout resource id into a small internal number through
 * INTERNAL_LAYOUT_ID_LOOKUP, checks that the view's tag equals the string expected for that
 * layout, and constructs the matching binding class; an unknown layout yields null. getLayoutId
 * works the other way, from a tag string to a layout id, using InnerLayoutIdLookup.
 * convertBrIdToString reads InnerBrLookup, and collectDependencies returns mappers from six
 * libraries. All three tables are filled in static initializers and only read afterwards.
 */
package com.pridanor.commonlib;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pridanor.commonlib.databinding.DialogAppLogoutBindingImpl;
import com.pridanor.commonlib.databinding.DialogChatDownTimeBindingImpl;
import com.pridanor.commonlib.databinding.DialogChatRewardDiamondsBindingImpl;
import com.pridanor.commonlib.databinding.DialogCommonNoGoldBindingImpl;
import com.pridanor.commonlib.databinding.DialogDeletePhotoBindingImpl;
import com.pridanor.commonlib.databinding.DialogFemaleNoTimeBindingImpl;
import com.pridanor.commonlib.databinding.DialogHomeSignBindingImpl;
import com.pridanor.commonlib.databinding.DialogHowtvRuleBindingImpl;
import com.pridanor.commonlib.databinding.DialogImGiftViewBindingImpl;
import com.pridanor.commonlib.databinding.DialogInfoSelectedBindingImpl;
import com.pridanor.commonlib.databinding.DialogLoadingBindingImpl;
import com.pridanor.commonlib.databinding.DialogMatchReceiveBindingImpl;
import com.pridanor.commonlib.databinding.DialogMatchRuleBindingImpl;
import com.pridanor.commonlib.databinding.DialogMessageNotifyBindingImpl;
import com.pridanor.commonlib.databinding.DialogNoCertificationBindingImpl;
import com.pridanor.commonlib.databinding.DialogNoGoldBindingImpl;
import com.pridanor.commonlib.databinding.DialogNoLoginBindingImpl;
import com.pridanor.commonlib.databinding.DialogPermissionMatchBindingImpl;
import com.pridanor.commonlib.databinding.DialogUserItemBindingImpl;
import com.pridanor.commonlib.databinding.DialogUserLogoutBindingImpl;
import com.pridanor.commonlib.databinding.PickerviewCustomDateBindingImpl;
import com.pridanor.commonlib.databinding.PickerviewCustomOptionsBindingImpl;
import com.pridanor.commonlib.databinding.RecyclerAnimSignInItemBindingImpl;
import com.pridanor.commonlib.databinding.RecyclerSearchItemBindingImpl;
import com.pridanor.commonlib.databinding.ViewMainHeadBindingImpl;
import com.pridanor.commonlib.databinding.ViewMatchHeadBindingImpl;
import com.pridanor.commonlib.databinding.ViewNoDataBindingImpl;
import com.pridanor.commonlib.databinding.ViewRankHeadBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The internal numbers start at 1 and run to 28 with no gaps. 0 is kept free because
   * SparseIntArray.get returns 0 for a key it does not hold, and getDataBinder reads that as "not
   * one of these layouts".
   */
  private static final int LAYOUT_DIALOGAPPLOGOUT = 1;

  private static final int LAYOUT_DIALOGCHATDOWNTIME = 2;

  private static final int LAYOUT_DIALOGCHATREWARDDIAMONDS = 3;

  private static final int LAYOUT_DIALOGCOMMONNOGOLD = 4;

  private static final int LAYOUT_DIALOGDELETEPHOTO = 5;

  private static final int LAYOUT_DIALOGFEMALENOTIME = 6;

  private static final int LAYOUT_DIALOGHOMESIGN = 7;

  private static final int LAYOUT_DIALOGHOWTVRULE = 8;

  private static final int LAYOUT_DIALOGIMGIFTVIEW = 9;

  private static final int LAYOUT_DIALOGINFOSELECTED = 10;

  private static final int LAYOUT_DIALOGLOADING = 11;

  private static final int LAYOUT_DIALOGMATCHRECEIVE = 12;

  private static final int LAYOUT_DIALOGMATCHRULE = 13;

  private static final int LAYOUT_DIALOGMESSAGENOTIFY = 14;

  private static final int LAYOUT_DIALOGNOCERTIFICATION = 15;

  private static final int LAYOUT_DIALOGNOGOLD = 16;

  private static final int LAYOUT_DIALOGNOLOGIN = 17;

  private static final int LAYOUT_DIALOGPERMISSIONMATCH = 18;

  private static final int LAYOUT_DIALOGUSERITEM = 19;

  private static final int LAYOUT_DIALOGUSERLOGOUT = 20;

  private static final int LAYOUT_PICKERVIEWCUSTOMDATE = 21;

  private static final int LAYOUT_PICKERVIEWCUSTOMOPTIONS = 22;

  private static final int LAYOUT_RECYCLERANIMSIGNINITEM = 23;

  private static final int LAYOUT_RECYCLERSEARCHITEM = 24;

  private static final int LAYOUT_VIEWMAINHEAD = 25;

  private static final int LAYOUT_VIEWMATCHHEAD = 26;

  private static final int LAYOUT_VIEWNODATA = 27;

  /**
   * This is the last internal number, and it matches the 28 given as the initial size of both
   * lookup tables.
   */
  private static final int LAYOUT_VIEWRANKHEAD = 28;

  /**
   * Keyed by layout resource id, with the internal numbers above as values; sized for the 28
   * entries put into it.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(28);

  static {
    // Each put pairs one layout with its internal number. A layout added here also needs a
    // matching case in getDataBinder, or it falls out of the switch and returns null. It also
    // needs an entry in InnerLayoutIdLookup, or getLayoutId returns 0 for its tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pridanor.commonlib.R.layout.dialog_app_logout, LAYOUT_DIALOGAPPLOGOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pridanor.commonlib.R.layout.dialog_chat_down_time, LAYOUT_DIALOGCHATDOWNTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pridanor.commonlib.R.layout.dialog_chat_reward_diamonds, LAYOUT_DIALOGCHATREWARDDIAMONDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pridanor.commonlib.R.layout.dialog_common_no_gold, LAYOUT_DIALOGCOMMONNOGOLD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pridanor.commonlib.R.layout.dialog_delete_photo, LAYOUT_DIALOGDELETEPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pridanor.commonlib.R.layout.dialog_female_no_time, LAYOUT_DIALOGFEMALENOTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pridanor.commonlib.R.layout.dialog_home_sign, LAYOUT_DIALOGHOMESIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pridanor.commonlib.R.layout.dialog_howtv_rule, LAYOUT_DIALOGHOWTVRULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pridanor.commonlib.R.layout.dialog_im_gift_view, LAYOUT_DIALOGIMGIFTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pridanor.commonlib.R.layout.dialog_info_selected, LAYOUT_DIALOGINFOSELECTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pridanor.commonlib.R.layout.dialog_loading, LAYOUT_DIALOGLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pridanor.commonlib.R.layout.dialog_match_receive, LAYOUT_DIALOGMATCHRECEIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pridanor.commonlib.R.layout.dialog_match_rule, LAYOUT_DIALOGMATCHRULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pridanor.commonlib.R.layout.dialog_message_notify, LAYOUT_DIALOGMESSAGENOTIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pridanor.commonlib.R.layout.dialog_no_certification, LAYOUT_DIALOGNOCERTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pridanor.commonlib.R.layout.dialog_no_gold, LAYOUT_DIALOGNOGOLD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pridanor.commonlib.R.layout.dialog_no_login, LAYOUT_DIALOGNOLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pridanor.commonlib.R.layout.dialog_permission_match, LAYOUT_DIALOGPERMISSIONMATCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pridanor.commonlib.R.layout.dialog_user_item, LAYOUT_DIALOGUSERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pridanor.commonlib.R.layout.dialog_user_logout, LAYOUT_DIALOGUSERLOGOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pridanor.commonlib.R.layout.pickerview_custom_date, LAYOUT_PICKERVIEWCUSTOMDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pridanor.commonlib.R.layout.pickerview_custom_options, LAYOUT_PICKERVIEWCUSTOMOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pridanor.commonlib.R.layout.recycler_anim_sign_in_item, LAYOUT_RECYCLERANIMSIGNINITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pridanor.commonlib.R.layout.recycler_search_item, LAYOUT_RECYCLERSEARCHITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pridanor.commonlib.R.layout.view_main_head, LAYOUT_VIEWMAINHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pridanor.commonlib.R.layout.view_match_head, LAYOUT_VIEWMATCHHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pridanor.commonlib.R.layout.view_no_data, LAYOUT_VIEWNODATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pridanor.commonlib.R.layout.view_rank_head, LAYOUT_VIEWRANKHEAD);
  }

  /**
   * Builds the binding for a single root view. For a registered layout the view must be non-null,
   * because its tag is read. For a layout id that is not in the table, the view is never touched
   * and the result is null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A missing key comes back as 0, so any layout id outside the 28 registered ones ends at the
    // null return below.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is compared with the layout's expected string below, so a null tag is rejected
      // with RuntimeException instead of producing a null result.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case has the same shape. It compares the tag to that layout's literal string and
      // builds the binding on an exact match; otherwise it throws IllegalArgumentException, naming
      // the layout and echoing the tag it received.
      switch(localizedLayoutId) {
        case  LAYOUT_DIALOGAPPLOGOUT: {
          // Calling equals on the literal makes the check false, not an exception, for a tag that
          // is not a String, and the match is exact and case-sensitive. Example:
          // R.layout.dialog_app_logout maps to 1, and a view tagged "layout/dialog_app_logout_0"
          // yields a DialogAppLogoutBindingImpl, while "layout/dialog_app_logout_1" throws.
          if ("layout/dialog_app_logout_0".equals(tag)) {
            return new DialogAppLogoutBindingImpl(component, view);
          }
          // Reached for any tag that is not exactly the expected string, including a non-String
          // tag object, whose toString then appears in the message.
          throw new IllegalArgumentException("The tag for dialog_app_logout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCHATDOWNTIME: {
          if ("layout/dialog_chat_down_time_0".equals(tag)) {
            return new DialogChatDownTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_chat_down_time is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCHATREWARDDIAMONDS: {
          if ("layout/dialog_chat_reward_diamonds_0".equals(tag)) {
            return new DialogChatRewardDiamondsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_chat_reward_diamonds is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCOMMONNOGOLD: {
          if ("layout/dialog_common_no_gold_0".equals(tag)) {
            return new DialogCommonNoGoldBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_common_no_gold is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDELETEPHOTO: {
          if ("layout/dialog_delete_photo_0".equals(tag)) {
            return new DialogDeletePhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_delete_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFEMALENOTIME: {
          if ("layout/dialog_female_no_time_0".equals(tag)) {
            return new DialogFemaleNoTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_female_no_time is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGHOMESIGN: {
          if ("layout/dialog_home_sign_0".equals(tag)) {
            return new DialogHomeSignBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_home_sign is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGHOWTVRULE: {
          if ("layout/dialog_howtv_rule_0".equals(tag)) {
            return new DialogHowtvRuleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_howtv_rule is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGIMGIFTVIEW: {
          if ("layout/dialog_im_gift_view_0".equals(tag)) {
            return new DialogImGiftViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_im_gift_view is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGINFOSELECTED: {
          if ("layout/dialog_info_selected_0".equals(tag)) {
            return new DialogInfoSelectedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_info_selected is invalid. Received: " + tag);
        }
        // Internal number 11: a view passed with R.layout.dialog_loading must carry the tag
        // "layout/dialog_loading_0", or this case throws rather than trying another layout.
        case  LAYOUT_DIALOGLOADING: {
          if ("layout/dialog_loading_0".equals(tag)) {
            return new DialogLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGMATCHRECEIVE: {
          if ("layout/dialog_match_receive_0".equals(tag)) {
            return new DialogMatchReceiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_match_receive is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGMATCHRULE: {
          if ("layout/dialog_match_rule_0".equals(tag)) {
            return new DialogMatchRuleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_match_rule is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGMESSAGENOTIFY: {
          if ("layout/dialog_message_notify_0".equals(tag)) {
            return new DialogMessageNotifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_message_notify is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGNOCERTIFICATION: {
          if ("layout/dialog_no_certification_0".equals(tag)) {
            return new DialogNoCertificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_no_certification is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGNOGOLD: {
          if ("layout/dialog_no_gold_0".equals(tag)) {
            return new DialogNoGoldBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_no_gold is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGNOLOGIN: {
          if ("layout/dialog_no_login_0".equals(tag)) {
            return new DialogNoLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_no_login is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPERMISSIONMATCH: {
          if ("layout/dialog_permission_match_0".equals(tag)) {
            return new DialogPermissionMatchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_permission_match is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGUSERITEM: {
          if ("layout/dialog_user_item_0".equals(tag)) {
            return new DialogUserItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_user_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGUSERLOGOUT: {
          if ("layout/dialog_user_logout_0".equals(tag)) {
            return new DialogUserLogoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_user_logout is invalid. Received: " + tag);
        }
        // The two pickerview cases work the same way as the dialog cases; the switch has one case
        // for each of the 28 internal numbers.
        case  LAYOUT_PICKERVIEWCUSTOMDATE: {
          if ("layout/pickerview_custom_date_0".equals(tag)) {
            return new PickerviewCustomDateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pickerview_custom_date is invalid. Received: " + tag);
        }
        case  LAYOUT_PICKERVIEWCUSTOMOPTIONS: {
          if ("layout/pickerview_custom_options_0".equals(tag)) {
            return new PickerviewCustomOptionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pickerview_custom_options is invalid. Received: " + tag);
        }
        case  LAYOUT_RECYCLERANIMSIGNINITEM: {
          if ("layout/recycler_anim_sign_in_item_0".equals(tag)) {
            return new RecyclerAnimSignInItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recycler_anim_sign_in_item is invalid. Received: " + tag);
        }
        case  LAYOUT_RECYCLERSEARCHITEM: {
          if ("layout/recycler_search_item_0".equals(tag)) {
            return new RecyclerSearchItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recycler_search_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWMAINHEAD: {
          if ("layout/view_main_head_0".equals(tag)) {
            return new ViewMainHeadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_main_head is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWMATCHHEAD: {
          if ("layout/view_match_head_0".equals(tag)) {
            return new ViewMatchHeadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_match_head is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWNODATA: {
          if ("layout/view_no_data_0".equals(tag)) {
            return new ViewNoDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_no_data is invalid. Received: " + tag);
        }
        // This is the last case, internal number 28. Every registered number has a case that
        // either returns or throws, so the switch is only left without a result when a number is
        // added to the table without a case.
        case  LAYOUT_VIEWRANKHEAD: {
          if ("layout/view_rank_head_0".equals(tag)) {
            return new ViewRankHeadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_rank_head is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP; the view and its tag
    // are not examined in that case.
    return null;
  }

  /**
   * Handles a layout whose binding spans several root views. It validates only the first view's
   * tag and builds nothing, so it returns null for every input that does not throw.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so indexing views[0] below cannot go
    // out of bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view method, so an unregistered layout skips the tag check
    // entirely.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is checked: a null tag there on a registered layout throws RuntimeException,
      // and the remaining views are not inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Looks up the layout resource id for a tag string; 0 means "not found" and is also the answer
   * for a null tag.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returns early for null. HashMap would accept a null key, but none is stored, so the early 0
    // gives the same answer without a lookup.
    if (tag == null) {
      return 0;
    }
    // This first access to InnerLayoutIdLookup is what initializes that nested class and fills its
    // map. For example, "layout/view_no_data_0" returns R.layout.view_no_data, while
    // "layout/view_no_data_1" is absent and returns 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The ternary avoids unboxing a null Integer, which would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding-variable id to its name. Only id 0 is known, giving "_all"; SparseArray.get
   * returns null for any other id, and that null is passed straight back to the caller.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list and six new mapper instances on every call, in the order they are added
   * below.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A capacity of 6 matches the six adds below, so the backing array does not need to grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new me.goldze.mvvmhabit.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.viewpager2.DataBinderMapperImpl());
    return result;
  }

  /**
   * Kept in a nested class so that, under Java's class initialization rules, the table is built on
   * the first call to convertBrIdToString rather than when the outer class loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // The single entry, matching the initial capacity of 1.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Uses the same lazy holder pattern and is read only by getLayoutId. It inverts the tag checks
   * in getDataBinder, so each string here must equal the literal compared in the corresponding
   * case.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(28);

    static {
      // Keys are the exact tag strings the switch expects. If a key differed from its case
      // literal, getLayoutId would resolve a tag that getDataBinder then rejects.
      sKeys.put("layout/dialog_app_logout_0", com.pridanor.commonlib.R.layout.dialog_app_logout);
      sKeys.put("layout/dialog_chat_down_time_0", com.pridanor.commonlib.R.layout.dialog_chat_down_time);
      sKeys.put("layout/dialog_chat_reward_diamonds_0", com.pridanor.commonlib.R.layout.dialog_chat_reward_diamonds);
      sKeys.put("layout/dialog_common_no_gold_0", com.pridanor.commonlib.R.layout.dialog_common_no_gold);
      sKeys.put("layout/dialog_delete_photo_0", com.pridanor.commonlib.R.layout.dialog_delete_photo);
      sKeys.put("layout/dialog_female_no_time_0", com.pridanor.commonlib.R.layout.dialog_female_no_time);
      sKeys.put("layout/dialog_home_sign_0", com.pridanor.commonlib.R.layout.dialog_home_sign);
      sKeys.put("layout/dialog_howtv_rule_0", com.pridanor.commonlib.R.layout.dialog_howtv_rule);
      sKeys.put("layout/dialog_im_gift_view_0", com.pridanor.commonlib.R.layout.dialog_im_gift_view);
      sKeys.put("layout/dialog_info_selected_0", com.pridanor.commonlib.R.layout.dialog_info_selected);
      sKeys.put("layout/dialog_loading_0", com.pridanor.commonlib.R.layout.dialog_loading);
      sKeys.put("layout/dialog_match_receive_0", com.pridanor.commonlib.R.layout.dialog_match_receive);
      sKeys.put("layout/dialog_match_rule_0", com.pridanor.commonlib.R.layout.dialog_match_rule);
      sKeys.put("layout/dialog_message_notify_0", com.pridanor.commonlib.R.layout.dialog_message_notify);
      sKeys.put("layout/dialog_no_certification_0", com.pridanor.commonlib.R.layout.dialog_no_certification);
      sKeys.put("layout/dialog_no_gold_0", com.pridanor.commonlib.R.layout.dialog_no_gold);
      sKeys.put("layout/dialog_no_login_0", com.pridanor.commonlib.R.layout.dialog_no_login);
      sKeys.put("layout/dialog_permission_match_0", com.pridanor.commonlib.R.layout.dialog_permission_match);
      sKeys.put("layout/dialog_user_item_0", com.pridanor.commonlib.R.layout.dialog_user_item);
      sKeys.put("layout/dialog_user_logout_0", com.pridanor.commonlib.R.layout.dialog_user_logout);
      sKeys.put("layout/pickerview_custom_date_0", com.pridanor.commonlib.R.layout.pickerview_custom_date);
      sKeys.put("layout/pickerview_custom_options_0", com.pridanor.commonlib.R.layout.pickerview_custom_options);
      sKeys.put("layout/recycler_anim_sign_in_item_0", com.pridanor.commonlib.R.layout.recycler_anim_sign_in_item);
      sKeys.put("layout/recycler_search_item_0", com.pridanor.commonlib.R.layout.recycler_search_item);
      sKeys.put("layout/view_main_head_0", com.pridanor.commonlib.R.layout.view_main_head);
      sKeys.put("layout/view_match_head_0", com.pridanor.commonlib.R.layout.view_match_head);
      sKeys.put("layout/view_no_data_0", com.pridanor.commonlib.R.layout.view_no_data);
      // Last of the 28 entries, one per internal number in the outer class.
      sKeys.put("layout/view_rank_head_0", com.pridanor.commonlib.R.layout.view_rank_head);
    }
  }
}
