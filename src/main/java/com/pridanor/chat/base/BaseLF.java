/*
 * Base fragment that connects a page to its view model and to the BaseA hosting it. The view model
 * comes from AppViewModelFactory. initViewObservable turns BaseVM.TAG events on updateEvent into
 * toasts, loading changes or login hand-offs, after the subclass has seen them in
 * initLayoutUpdate, and it passes responses to initServerResponse. initLazyFlow is tied to the
 * first onResume of each view. Most helpers go through host(), so the fragment must be attached to
 * a BaseA.
 */
package com.pridanor.chat.base;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pridanor.chat.R;
import com.pridanor.chat.app.AppViewModelFactory;
import com.pridanor.commonlib.entity.req.CommonUI;
import com.pridanor.commonlib.entity.resp.CommonResponse;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * The app's fragment, the counterpart of BaseA: initArgument runs in onCreate, initLazyFlow the
 * first time the page is resumed (shown) with its view. Loading, login and guest handling go to
 * the hosting BaseA.
 */
@SuppressWarnings("unchecked")
public abstract class BaseLF<V extends ViewDataBinding, VM extends BaseVM> extends BaseFragment<V, VM> {
    public Context mContext;
    public Handler handler;
    public SwipeRefreshLayout refreshLayout;
    private boolean lazyLoaded;

    public abstract int initLayout(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    // Return < 0 to skip the shared handling.
    public abstract int initLayoutUpdate(CommonUI commonUI);

    public abstract int initServerResponse(CommonResponse<?> response);

    public abstract Class<VM> initVM();

    public abstract void initArgument();

    public abstract void initLazyFlow();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return initLayout(inflater, container, savedInstanceState);
    }

    @Override
    public int initVariableId() {
        // This is a literal, so it has to equal the generated BR.viewModel. The bindings'
        // setVariable accepts only that id and returns false for any other.
        return 10; // BR.viewModel
    }

    @Override
    public VM initViewModel() {
        // A null class falls back to plain BaseVM. Any class given needs the public (Application,
        // HttpDataModel) constructor that AppViewModelFactory calls by reflection.
        Class<VM> clazz = initVM();
        return new ViewModelProvider(this, AppViewModelFactory.getInstance(requireActivity().getApplication()))
                .get(clazz == null ? (Class<VM>) (Class) BaseVM.class : clazz);
    }

    @Override
    public void initParam() {
        initArgument();
    }

    @Override
    public void initViewObservable() {
        viewModel.updateEvent.observe(getViewLifecycleOwner(), ui -> {
            // The page sees every event first, and a negative return stops the shared handling
            // here. Events carrying another tag are left to the page alone.
            if (initLayoutUpdate(ui) < 0 || !BaseVM.TAG.equals(ui._tag)) return;
            // Expects _obj to be a String or null. addRequest sends null for 101 and 102, and the
            // exception message for an HTTP failure.
            String msg = (String) ui._obj;
            switch (ui._code) {
                case 1:
                    // addRequest posts code 1 with the server code as errorCode. Code 12 goes to
                    // the activity's otherAccountEx; any other non-empty message is toasted.
                    if (ui.errorCode == 12) host().otherAccountEx(msg, 12);
                    else if (!TextUtils.isEmpty(msg)) showMsg(msg);
                    break;
                case 2:
                    // addRequest maps server code 41 to code 2, so that case reaches
                    // otherAccountEx. A code 2 with any other errorCode goes to taskUserLogin.
                    if (ui.errorCode == 41) host().otherAccountEx(msg, 41);
                    else host().taskUserLogin(msg);
                    break;
                case 104:
                    showLoading("");
                    break;
                case 105:
                    host().hideLoading(false);
                    break;
                case 101:
                    showMsg(R.string.app_error_101);
                    break;
                case 102:
                    showMsg(R.string.app_error_102);
                    break;
                // HTTP statuses land here. For example, a failed call with status 500 arrives as
                // code 500 with the exception message, which is toasted.
                default:
                    if (!TextUtils.isEmpty(msg)) showMsg(msg);
            }
        });
        viewModel.responseEvent.observe(getViewLifecycleOwner(), this::initServerResponse);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs initLazyFlow once per view. Later resumes skip it, but after onDestroyView a
        // recreated view runs it again on its next resume.
        if (!lazyLoaded) {
            lazyLoaded = true;
            initLazyFlow();
        }
    }

    @Override
    public void onDestroyView() {
        lazyLoaded = false;
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // Drops runnables still queued on the main looper, so that none of them runs after the
        // fragment is destroyed.
        if (handler != null) handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    private BaseA<?, ?> host() {
        // Throws if the fragment is detached or if its activity is not a BaseA.
        return (BaseA<?, ?>) requireActivity();
    }

    public void initHandler() {
        if (handler == null) handler = new Handler(Looper.getMainLooper());
    }

    public void onClickView(View view) {
    }

    public boolean isGuest() {
        return host().isGuest();
    }

    public void guestToUserLogin() {
        host().guestToUserLogin();
    }

    public void showLoading(String msg) {
        host().showLoading(msg);
    }

    public void closeLoading() {
        // Does nothing when the fragment is detached or hosted by another activity, instead of
        // throwing through host().
        if (getActivity() instanceof BaseA) host().closeLoading();
    }

    public void showMsg(int resMsg) {
        ToastUtils.showShort(getResToStr(resMsg));
    }

    public void showMsg(String msg) {
        ToastUtils.showShort(msg);
    }

    public String getResToStr(int id) {
        return requireContext().getString(id);
    }

    public String getResToStr(int id, Object... args) {
        return requireContext().getString(id, args);
    }

    public int getResColor(int id) {
        return ContextCompat.getColor(requireContext(), id);
    }

    public void initOnRefresh(SwipeRefreshLayout refreshLayout) {
        this.refreshLayout = refreshLayout;
        refreshLayout.setColorSchemeResources(R.color.red, R.color.green, R.color.blue);
        refreshLayout.setOnRefreshListener(this::onRefreshData);
    }

    public void onRefreshData() {
    }

    public void setRefreshStatus(boolean refreshing) {
        // Does nothing before initOnRefresh has run, and skips calls that would not change the
        // spinner.
        if (refreshLayout != null && refreshing != refreshLayout.isRefreshing()) refreshLayout.setRefreshing(refreshing);
    }
}
