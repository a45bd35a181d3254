/*
 * Shows a bottom popup where the user types a numeric user id, looks that user up on the server
 * and picks the result. The search button checks the text and calls searchUser. The reply either
 * fills the result row and stores userInfo, or shows the no-result layout instead. Tapping the
 * result row passes the stored user's id to the UserSelectListener and closes the popup. While the
 * popup is open the activity window is dimmed, and the dismiss listener removes the dimming.
 */
package com.pridanor.commonlib.dialog.app;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;

import com.pridanor.commonlib.LayoutRes;
import com.pridanor.commonlib.ResStyle;
import com.pridanor.commonlib.data.http.ApiClient;
import com.pridanor.commonlib.databinding.DialogUserItemBinding;
import com.pridanor.commonlib.entity.req.UserInfoReq;
import com.pridanor.commonlib.entity.resp.CommonResponse;
import com.pridanor.commonlib.entity.resp.UserInfoResp;
import com.pridanor.commonlib.utils.ImageLoader;

import io.reactivex.Observable;

import me.goldze.mvvmhabit.bus.RxBusSubscriber;
import me.goldze.mvvmhabit.utils.ToastUtils;

import unnamed.UserPrefs;

public class UserOptionsDialog extends PopupWindow {

  private Activity activity;
  private DialogUserItemBinding binding;
  private UserSelectListener listener;
  private UserInfoResp userInfo;

  public UserOptionsDialog(Activity activity) {
    this.activity = activity;
    init();
  }

  public interface UserSelectListener{
    void onUserSelected(Long userId);
  }

  private void init() {
    initView();
  }

  @SuppressLint("InlinedApi")
  private void initView() {
    binding = DataBindingUtil.inflate(LayoutInflater.from(activity),LayoutRes.dialog_user_item,null,false);
    setContentView(binding.getRoot());
    setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
    setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
    setFocusable(true);
    setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
    setAnimationStyle(ResStyle.pop_anim_style);
    // Together with setFocusable(true), this background lets the back key and outside touches
    // dismiss the popup.
    setBackgroundDrawable(new BitmapDrawable());

    setOnDismissListener(() -> {
      // Runs on every dismiss, including the one after a selection, so the dimming set in show
      // ends with the popup.
      WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
      lp.alpha = 1f;
      activity.getWindow().setAttributes(lp);
    });

    binding.tvSearch.setOnClickListener(v -> {
      String userId = binding.editSearch.getText().toString();
      // Empty input is rejected here, and so is non-numeric or out-of-range text, which
      // Long.parseLong in searchUser cannot parse.
      if (TextUtils.isEmpty(userId)) {
        ToastUtils.showShort("Please enter user id");
        return;
      }
      try {
        Long.parseLong(userId);
      } catch (NumberFormatException e) {
        ToastUtils.showShort("Please enter a valid user id");
        return;
      }
      searchUser(userId);
    });

    binding.layoutItem.layoutUser.setOnClickListener(v -> {
      // No result has been loaded, so a tap on the row does nothing and the popup stays open.
      if (userInfo == null) {
        return;
      }
      if (listener != null){
        // The listener receives getTagUserId from the stored response, not the text in the search
        // box.
        listener.onUserSelected(userInfo.getTagUserId());
      }
      dismiss();
    });
  }

  private void searchUser(String userId){
    // The request carries the current user's id from UserPrefs and the searched id; this parse
    // cannot fail because the click handler has already checked the text.
    Observable observable = ApiClient.INSTANCE.getService()
        .getUserData(new UserInfoReq(UserPrefs.INSTANCE.getMUserId2(), Long.parseLong(userId)));
    ApiClient.INSTANCE.subscribe(observable, new RxBusSubscriber<CommonResponse<UserInfoResp>>() {
      @Override
      protected void onEvent(CommonResponse<UserInfoResp> response) {
        if (response.isOk()){
          binding.layoutNo.setVisibility(View.GONE);
          binding.layoutItem.layoutUser.setVisibility(View.VISIBLE);
          userInfo = response.getData();
          // A successful reply with null data still shows the result row, but leaves its avatar
          // and texts as they were, and row taps stay ignored.
          if (userInfo != null){
            ImageLoader.loadCroppedImage(activity, binding.layoutItem.ivAvatar, userInfo.getAvatar());
            binding.layoutItem.tvNick.setText(userInfo.getNickname());
            binding.layoutItem.tvSign.setText(userInfo.getSignature());
          }
        } else {
          // On failure the result row is hidden; userInfo keeps any earlier result, but the hidden
          // row cannot be tapped.
          binding.layoutNo.setVisibility(View.VISIBLE);
          binding.layoutItem.layoutUser.setVisibility(View.GONE);
        }
      }
    });
  }

  public void setListener(UserSelectListener listener) {
    this.listener = listener;
  }

  public void show(View view){
    WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
    lp.alpha = 0.7f;
    activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    activity.getWindow().setAttributes(lp);
    showAtLocation(view, Gravity.BOTTOM,0,0);
  }
}
