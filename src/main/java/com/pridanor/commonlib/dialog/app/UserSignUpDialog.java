/*
 * Shows a non-cancelable daily check-in dialog with a grid of sign-in days, built from the
 * SignInfo given to setSignInfo, and a claim button. When a signed-in user claims, the dialog
 * plays a coin animation, swaps the grid for a card showing today's reward and sends the sign-in
 * request. SignClaimSubscriber applies the reply back onto this dialog's binding, adapter and
 * signInfo. Guests are passed to SignActionListener.onClaimRequested instead. onCreateView reads
 * signInfo once to build the grid, so setSignInfo must be called before the view is created for
 * the grid to appear.
 */
package com.pridanor.commonlib.dialog.app;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.pridanor.commonlib.LayoutRes;
import com.pridanor.commonlib.ResStyle;
import com.pridanor.commonlib.StringResourceIds;
import com.pridanor.commonlib.adapter.UserSignAdapter;
import com.pridanor.commonlib.data.http.ApiClient;
import com.pridanor.commonlib.databinding.DialogHomeSignBinding;
import com.pridanor.commonlib.entity.req.UserReq;
import com.pridanor.commonlib.entity.resp.TaskInfoResp;
import com.pridanor.commonlib.utils.AnalyticsTracker;
import com.pridanor.commonlib.utils.AppUtils;
import com.pridanor.commonlib.utils.ViewAnimUtils;
import com.pridanor.commonlib.widget.im.SvgaLoader;

import io.reactivex.Observable;

import unnamed.UserPrefs;

public class UserSignUpDialog extends DialogFragment
{
    /**
     * This field and the ones below are package-private so that SignClaimSubscriber can update
     * them when the sign-in reply arrives.
     */
    DialogHomeSignBinding binding;
    UserSignAdapter signAdapter;

    TaskInfoResp.SignInfo signInfo;

    SignActionListener listener;

    public void setListener(SignActionListener listener)
    {
        this.listener = listener;
    }

    public void setSignInfo(TaskInfoResp.SignInfo signInfo)
    {
        this.signInfo = signInfo;
    }

    private void initSignAdapter()
    {
        // Without SignInfo no adapter is created; the claim handler also returns early in that
        // case, so signAdapter is never reached.
        if (signInfo != null) {
            binding.signRecycler.setVisibility(View.VISIBLE);
            binding.layoutAnim.layoutItem.setVisibility(View.GONE);
            signAdapter = new UserSignAdapter();
            signAdapter.setCurrentDay(signInfo.getCurrentDay());
            signAdapter.setTodaySigned(signInfo.isTodaySigned());

            GridLayoutManager signLayoutManager = new GridLayoutManager(getContext(), 4);
            signLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // The last day takes two of the four columns. With seven days, positions 0 to
                    // 3 fill the first row, and 4, 5 and the two-column 6 fill the second.
                    if (position == signInfo.getSignList().size() - 1) {
                        return 2;
                    } else {
                        return 1;
                    }
                }
            });
            binding.signRecycler.setLayoutManager(signLayoutManager);
            binding.signRecycler.setAdapter(signAdapter);
            signAdapter.setNewInstance(signInfo.getSignList());
        }
    }

    @Override
    public @Nullable View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        //隐藏dialog fragment 的title
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        //设置对话框进入退出的动画
        getDialog().getWindow().setWindowAnimations(ResStyle.pop_anim_style);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), LayoutRes.dialog_home_sign, null, false);
        // Back and outside taps do nothing, so only ivClose and the claim button's dismiss branch
        // close the dialog.
        setCancelable(false);
        initSignAdapter();
        binding.ivClose.setOnClickListener(v -> {
            dismiss();
        });
        if (signInfo != null && signInfo.isTodaySigned()) {
            binding.tvClaim.setAlpha(0.4f);
        }
        binding.tvClaim.setOnClickListener(v -> {
            // Guests skip every check and the request; the listener decides what happens next, and
            // the dialog stays open.
            if (UserPrefs.INSTANCE.isGuest()){
                if (listener != null){
                    listener.onClaimRequested();
                }
                return;
            }

            // Taps are dropped when there is no SignInfo or when AppUtils.checkClickInterval(2000)
            // returns false.
            if (signInfo == null || !AppUtils.checkClickInterval(2000)) {
                return;
            }
            // Once today is signed, whether from the start or after a successful reply, the button
            // acts as an okay button and only closes the dialog.
            if (signInfo.isTodaySigned()) {
                dismiss();
                AnalyticsTracker.INSTANCE.logEvent("click_OkayBT_inCheckInPopup");
                return;
            }

            AnalyticsTracker.INSTANCE.logEvent("click_ClaimBT_inCheckInPopup");
            // getCurrentDay serves as a zero-based index into the list and is shown plus one: day
            // index 2 reads item 2 and shows 3DAYS. An index past the end of the list leaves the
            // reward card unchanged.
            if (signInfo != null && signInfo.getSignList().size() > signInfo.getCurrentDay()) {
                String signItem = signInfo.getSignList().get(signInfo.getCurrentDay());
                if (!TextUtils.isEmpty(signItem)) {
                    //每一项格式为 "类型:数量"
                    String[] item = signItem.split(":");
                    if (item.length > 1) {
                        binding.layoutAnim.tvDate.setText((signInfo.getCurrentDay() + 1) + "DAYS");
                        // Type 1 shows the coin icon with the bare amount. Type 10000 shows the
                        // other icon with the amount formatted into the match_card_num string. Any
                        // other type leaves the card's icons and text as they were.
                        if (item[0].equals("1")) {
                            binding.layoutAnim.ivSignCoins.setVisibility(View.VISIBLE);
                            binding.layoutAnim.ivMatchIcon.setVisibility(View.INVISIBLE);
                            binding.layoutAnim.tvSignCoins.setText(item[1]);
                            binding.layoutAnim.tvSignCoins.setTextColor(Color.parseColor("#FAD03D"));
                        } else if (item[0].equals("10000")) {
                            binding.layoutAnim.ivSignCoins.setVisibility(View.INVISIBLE);
                            binding.layoutAnim.ivMatchIcon.setVisibility(View.VISIBLE);
                            binding.layoutAnim.tvSignCoins.setText(String.format(getContext().getResources().getString(StringResourceIds.match_card_num), item[1]));
                            binding.layoutAnim.tvSignCoins.setTextColor(Color.parseColor("#7459FF"));
                        }
                    }
                }
            }

            // The animation, the view swap and the request run even when the reward item was
            // missing or had no colon.
            SvgaLoader loader = new SvgaLoader(binding.ivCoinsAnim, getActivity());
            loader.loadAsset("sign_coins.svga", false);

            binding.signRecycler.setVisibility(View.INVISIBLE);
            binding.layoutAnim.layoutItem.setVisibility(View.VISIBLE);
            ViewAnimUtils.animateSwap(binding.layoutAnim.layoutItem, binding.signRecycler);

            Observable observable = ApiClient.INSTANCE.getService().doDaySign(new UserReq(UserPrefs.INSTANCE.getMUserId2()));
            ApiClient.INSTANCE.subscribe(observable, new SignClaimSubscriber(this));
        });
        return binding.getRoot();
    }

    @Override
    public void onStart()
    {
        //设置对话框高度宽度
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        // The window is first stretched to the full screen width, so the width read below is the
        // screen width.
        getDialog().getWindow().setLayout(dm.widthPixels, getDialog().getWindow().getAttributes().height);

        //设置背景色
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // This is 92 percent of the screen width; on a screen 1080 pixels wide it comes to 993
        // pixels after truncation.
        int width = (int) (getDialog().getWindow().getAttributes().width * 0.92);

        //设置dialog的位置
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        params.gravity = Gravity.CENTER;
        params.width = width;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getDialog().getWindow().setAttributes(params);
        super.onStart();
    }

    public interface SignActionListener
    {
        void onClaimRequested();

        void onSignSuccess();
    }
}
