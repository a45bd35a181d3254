/*
 * Abstract base activity that most screens extend: it builds the screen's view model through
 * AppViewModelFactory, then sends every UI-update event and server-response event to the subclass
 * hooks first and to shared handling (toasts, the loading dialog, logout dialogs) only when the
 * hook returns zero or more. It also sets up swipe-back, immersive bars, a fixed font scale and an
 * English locale. While the page is resumed it shows in-app overlays for new chat messages and can
 * show a floating match-call window. initParam assigns activity, which almost every other method
 * reads, so it must have run before them; RxBus subscriptions are registered on resume and all of
 * them are dropped on pause and destroy.
 */
package com.pridanor.chat.base;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pridanor.chat.R;
import com.pridanor.chat.activity.AppLoginActivity;
import com.pridanor.chat.activity.CallVideoActivity;
import com.pridanor.chat.activity.LiveRoomActivity;
import com.pridanor.chat.activity.LoginByPhoneActivity;
import com.pridanor.chat.activity.MyConversationActivity;
import com.pridanor.chat.activity.user.MailLoginActivity;
import com.pridanor.chat.activity.user.MailRegisterActivity;
import com.pridanor.chat.activity.user.UserLoginActivity;
import com.pridanor.chat.app.App;
import com.pridanor.chat.app.AppViewModelFactory;
import com.pridanor.chat.im.CustomMatchMessage;
import com.pridanor.chat.im.OverlayMsgHelper;
import com.pridanor.chat.view.DialogHelper;
import com.pridanor.commonlib.data.http.ApiClient;
import com.pridanor.commonlib.dialog.app.LoadingDialog;
import com.pridanor.commonlib.dialog.app.UserLogoutDialog;
import com.pridanor.commonlib.entity.event.CallRoomWarn;
import com.pridanor.commonlib.entity.req.CommonUI;
import com.pridanor.commonlib.entity.req.NextMatchReq;
import com.pridanor.commonlib.entity.req.UserInfoReq;
import com.pridanor.commonlib.entity.resp.CommonResponse;
import com.pridanor.commonlib.entity.resp.UserInfoResp;
import com.pridanor.commonlib.utils.AppUtils;
import com.pridanor.commonlib.utils.EventTracker;
import com.pridanor.commonlib.utils.KeyboardUtils;
import com.pridanor.commonlib.utils.ScreenUtils;
import com.pridanor.commonlib.utils.SoundPlayer;
import com.gyf.immersionbar.ImmersionBar;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imlib.model.UserInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;
import me.goldze.mvvmhabit.utils.ConvertUtils;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.imid.swipebacklayout.lib.SwipeBackLayout;
import me.imid.swipebacklayout.lib.Utils;
import me.imid.swipebacklayout.lib.app.SwipeBackActivityHelper;

import org.greenrobot.eventbus.EventBus;

import unnamed.UserPrefs;
import unnamed.ItemConverter;

/**
 * 项目BaseActivity
 * 尽可能统一所有Activity的入口
 */
@SuppressWarnings("unchecked")
public abstract class BaseA<V extends ViewDataBinding, VM extends BaseVM> extends BaseActivity<V, VM> implements LifecycleOwner {
    /**
     * Log tag used only by the handler's destroyed-page message.
     */
    private String TAG = "BaseA";
    /**
     * Self reference set in initParam; it is used as the Context for dialogs, toasts, navigation
     * and the overlay views.
     */
    public Activity activity;
    /**
     * Launch intent saved in initParam; initArgument runs only when it is non-null.
     */
    public Intent aIntent;
    /**
     * Created lazily by initHandler and stays null until then; onDestroy clears its queued
     * messages.
     */
    public Handler handler;
    /**
     * Shared by both showLoading overloads and hideLoading; it is set to null only by a forced
     * hide, so the next show creates a new one.
     */
    protected LoadingDialog loadingDialog;
    /**
     * Kept so that otherAccountEx can skip making a second dialog while one is still showing.
     */
    private UserLogoutDialog logoutDialog;
    /**
     * Created in initData; getSwipeBackLayout and scrollToFinishActivity dereference it, so they
     * must not be called earlier.
     */
    private SwipeBackActivityHelper mHelper;
    /**
     * Number of showLoading calls not yet matched by hideLoading; the dialog is dismissed only
     * when this count falls to 0.
     */
    private volatile int loadNum = 0; //共享变量
    /**
     * Holds only subscriptions made through registerBus, so removeRxBus can drop this page's
     * subscriptions from the shared RxSubscriptions registry.
     */
    private List<Disposable> rxBusList = new ArrayList<>(); //当前页面注册的事件总线订阅
    /**
     * Stays null until initOnRefresh runs, and the refresh setters do nothing while it is null.
     */
    public SwipeRefreshLayout refreshLayout; //控制隐藏刷新进度条显示

    public boolean isTouchCollBd = true;
    //是否启用滑动返回
    public boolean isDialogTran = true;
    // 是否在聊天页面
    public boolean isChatPage = false;

    // 匹配来电悬浮窗
    View mFloatingLayout = null;
    /**
     * Set the first time the match-call window is shown; removeFloatingView does nothing while it
     * is null.
     */
    private WindowManager windowManager = null;
    WindowManager.LayoutParams mParamsbase = null;

    DialogHelper dialogHelper = new DialogHelper();

    //初始化流程，所需数据交给子类初始化
    public abstract void initFlow();

    // 交给子类处理UI更新，返回值小于0时不再走通用处理
    public abstract int initLayoutUpdate(CommonUI commonUI);

    // 交给子类处理接口返回，返回值小于0时不再走通用处理
    public abstract int initServerResponse(CommonResponse response);

    // 交给子类处理，获取外部传参
    public abstract void initArgument();

    /**
     * 子类初始化管理器
     *
     * @return
     */
    public abstract Class<VM> initVM();

    /**
     * 子类获取BaseVM
     */
    public Class<VM> defaultVM() {
        // BaseVM.class is a Class<BaseVM>, so a cast through the raw Class type is needed to
        // return it as Class<VM>.
        return (Class<VM>) (Class) BaseVM.class;
    }

    @Override
    public VM initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        AppViewModelFactory factory = AppViewModelFactory.getInstance(this.getApplication());
        Class<VM> clazz = initVM();
        // If initVM returns null, the plain BaseVM is used; ViewModelProvider returns the same
        // instance for the same class while this activity's store is alive.
        return new ViewModelProvider(this, factory).get(clazz == null ? defaultVM() : clazz);
    }

    @Override
    public int initVariableId() {
        return 10;
    }

    /**
     * 类BaseActivity init流程
     */

    @Override
    public int initContentView(Bundle savedInstanceState) {
        // Layout selection is left entirely to the subclass's initLayout.
        return initLayout(savedInstanceState);
    }

    @Override
    public void initData() {
        super.initData();

        // The helper is always created, but gesture setup happens only when isDialogTran is true,
        // so the subclass must set that flag before initData runs.
        mHelper = new SwipeBackActivityHelper(this);

        if (isDialogTran) {
            mHelper.onActivityCreate();
        }

        initImmersionBar();

        // The subclass flow runs after the immersive bar setup, so a subclass can override the bar
        // styling inside initFlow.
        initFlow(); //初始化流程，具体是什么交给子类处理

        // This changes the process-wide default locale and the application resources, so
        // String.format calls and resource lookups made afterwards use English.
        setLocale(new Locale("en"));
    }

    @Override
    public void initParam() {
        super.initParam();
        activity = this;
        // BaseVM receives this activity's context before any subclass argument parsing.
        BaseVM.initContext(activity); //前期公用变量及初始化处理
        aIntent = getIntent();
        if (aIntent != null) {
            // initArgument is skipped entirely when there is no launch intent.
            initArgument(); //子类处理，获取外部传参使用
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        //更新流程，调用的都是BaseVM的对应方法
        viewModel.updateEvent.observe(this, updateUI -> {
            try {
                // If the subclass returns a negative value, the event stops here; zero or more
                // lets the shared handling below run.
                int rs = initLayoutUpdate(updateUI); //子类处理
                if (rs >= 0) {
                    // Only events tagged server_response_tag get shared handling; all other tags
                    // are left to the subclass.
                    if ("server_response_tag".equals(updateUI._tag)) {
                        switch (updateUI._code) {
                            case 1:
                                // Code 1 with errorCode 12 opens the logout dialog, which finishes
                                // only this activity when confirmed; any other code-1 event shows
                                // _obj as a toast if that text is non-empty.
                                if (updateUI.errorCode == 12) {
                                    otherAccountEx((String) updateUI._obj, 12);
                                } else if (!TextUtils.isEmpty((String) updateUI._obj)) {
                                    showMsg((String) updateUI._obj);
                                }
                                break;
                            case 2:
                                // Code 2 with errorCode 41 leads to a full logout through
                                // otherAccountEx; every other code-2 event goes to taskUserLogin,
                                // which is throttled.
                                if (updateUI.errorCode == 41) {
                                    otherAccountEx((String) updateUI._obj, 41);
                                } else {
                                    taskUserLogin((String) updateUI._obj);
                                }
                                break;
                            case 104://通知加载框
                                // Codes 104 and 105 go through the counted show and hide, so
                                // nested requests keep the dialog open until the last one
                                // finishes.
                                showLoading("");
                                break;
                            case 105://隐藏加载框
                                hideLoading(false);
                                break;
                            case 101:
                                showMsg(R.string.app_error_101);
                                break;
                            case 102:
                                showMsg(R.string.app_error_102);
                                break;
                            default:
                                KLog.d("====>" + activity.getLocalClassName());
                                if (activity instanceof MyConversationActivity) {
                                    if (updateUI._code != 1 && !TextUtils.isEmpty((String) updateUI._obj))
                                        showMsg((String) updateUI._obj);
                                } else {
                                    // Any code not handled above shows _obj as a toast when it is
                                    // non-empty.
                                    if (!TextUtils.isEmpty((String) updateUI._obj))
                                        showMsg((String) updateUI._obj);
                                }
                        }

                    }
                }
            } catch (Exception ex) {
                // Every exception is printed and swallowed, including a ClassCastException when
                // _obj is not a String, so one bad event does not crash the observer.
                ex.printStackTrace();
            }
        });
        viewModel.responseEvent.observe(this, uiCommonResponse -> {
            try {
                // The same negative-return rule as for update events applies to server responses.
                int rs = initServerResponse(uiCommonResponse);
                if (rs >= 0) {
                    if (uiCommonResponse.isOk()) {
                        int type = uiCommonResponse._type;
                    } else {
                        uiCommonResponse.getCode();
                    }
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        });
    }

    /**
     * 类BaseActivity 方法
     */

    // 子类用来初始化view和data的
    public abstract int initLayout(Bundle savedInstanceState);

    protected void initImmersionBar() {
        //设置共同沉浸式样式
        ImmersionBar.with(this).transparentBar()
                .statusBarDarkFont(true).init();
        // The navigation bar is painted black only on devices that have one; otherwise only the
        // transparent-bar setup above applies.
        if (ImmersionBar.hasNavigationBar(this)) {
            ImmersionBar.with(this).fullScreen(false).navigationBarColor(R.color.black).init();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The message-overlay subscription is registered on each resume; onPause removes every
        // subscription, so they do not pile up across resumes.
        showNotifyDialog();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // This ends every registerBus subscription, including ones a subclass made, so a subclass
        // that needs one after the page comes back must register it again in onResume.
        removeRxBus();
        // 离开页面时收起软键盘
        View currentFocus = getCurrentFocus();
        // If no view has focus, there is no window token and the keyboard is left alone.
        if (currentFocus != null) {
            KeyboardUtils.hideKeyboardByToken(currentFocus.getWindowToken(), activity);
        }
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        if (isDialogTran) {
            // This checks the same flag as initData, so the helper is finished only when its
            // create step ran.
            mHelper.onPostCreate();
        }
    }

    @Override
    protected void onDestroy() {
        // Observers and queued handler messages are removed first, so no callback touches the
        // activity while it is being torn down.
        viewModel.updateEvent.removeObservers(this);
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        // The dialog is forced closed no matter how many shows are still pending.
        closeLoading();
        removeRxBus();
        removeFloatingView();
        super.onDestroy();
    }

    // 统一弹窗以及关闭本地
    public void showLoading() {
        // Example: two calls while the dialog is showing raise loadNum to 2; the first
        // hideLoading(false) leaves it at 1 and the dialog stays up, and the second brings it to 0
        // and dismisses it.
        if (loadingDialog != null) {
            if (!loadingDialog.isShowing()) {
                // A dialog that exists but is hidden resets the count to 1, so leftover counts
                // from earlier shows are dropped.
                loadNum = 1;
                if (!isDestroyed()) {
                    loadingDialog.show();
                }
            } else {
                loadNum += 1;
            }
        } else {
            // With no dialog yet, one is created with an empty message; the count is set to 1 even
            // if the activity is already destroyed and nothing is shown.
            loadNum = 1;
            if (!this.isDestroyed()) {
                loadingDialog = LoadingDialog.getOrCreate(activity, "");
                loadingDialog.show();
            }
        }
    }

    // 统一弹窗以及关闭本地
    public void showLoading(String mag) {
        // mag is used only when a new dialog is created; an existing dialog is shown again with
        // whatever text it already has.
        if (loadingDialog != null) {
            if (!loadingDialog.isShowing()) {
                loadNum = 1;
                if (!isDestroyed()) {
                    loadingDialog.show();
                }
            } else {
                loadNum += 1;
            }
        } else {
            loadNum = 1;
            if (!this.isDestroyed()) {
                loadingDialog = LoadingDialog.getOrCreate(activity, mag);
                loadingDialog.show();
            }
        }
    }

    public void hideLoading(boolean b) { //b表示强力关闭，不管当前是几个弹窗叠加
        // The count is decremented on every call, and the dialog is dismissed only when it lands
        // exactly on 0.
        if (--loadNum == 0) {
            if (loadingDialog != null && loadingDialog.isShowing()) loadingDialog.dismiss();
        }
        // A forced hide dismisses the dialog and drops the reference no matter what the count is,
        // so the next showLoading builds a new dialog.
        if (b) {
            if (loadingDialog != null) {
                loadingDialog.dismiss();
                loadingDialog = null;
            }
        }
    }

    public void closeLoading() {
        // Setting the count to 1 makes the decrement inside hideLoading reach 0 before the forced
        // dismiss.
        loadNum = 1; //置1使hideLoading减到0并关闭弹窗
        hideLoading(true);
    }

    //处理所有Message的分发处理，子类按需重写
    public void handleMsg(Message msg) {
    }

    /**
     * 使用BaseActivity的handler
     */
    @SuppressLint("HandlerLeak")
    public void initHandler() {
        // Calling this more than once keeps the first handler.
        if (handler != null) return;

        // The handler is bound to the main looper, so handleMsg always runs on the UI thread.
        handler = new Handler(getMainLooper()) {
            @Override
            public void handleMessage(@NonNull Message msg) {
                super.handleMessage(msg);
                //子activity已销毁，不再处理handle消息
                if (isDestroyed() && isFinishing()) {
                    KLog.d(TAG, "页面已销毁，不再处理handler消息");
                } else {
                    handleMsg(msg);
                }
            }
        };
    }

    //临时封装下
    public int getResColor(int resCorlor) {
        return ContextCompat.getColor(this, resCorlor);
    }

    public String getResToStr(int str) {
        return getResources().getString(str);
    }

    public String getResToStr(int str, String p1) {
        // String.format here uses the default locale, which setLocale sets to English.
        return String.format(getResources().getString(str), p1);
    }

    public String getResToStr(String format, String p1) {
        return String.format(format, p1);
    }

    public String getResToStr(int str, int p1) {
        return String.format(getResources().getString(str), p1);
    }

    public String getResToStr(int str, int p1, int p2) {
        return String.format(getResources().getString(str), p1, p2);
    }

    public int getResColor(String mColor) {
        // Color.parseColor accepts forms such as #RRGGBB or #AARRGGBB and throws
        // IllegalArgumentException for text it cannot parse.
        return Color.parseColor(mColor);
    }

    public void showMsg(int resMsg) {
        ToastUtils.showShort(getResToStr(resMsg));
    }

    public void showMsg(int resMsg, String p1) {
        ToastUtils.showShort(String.format(getResToStr(resMsg), p1));
    }

    public void showMsg(int resMsg, int p1) {
        ToastUtils.showShort(String.format(getResToStr(resMsg), p1));
    }

    public void showMsg(String msg) {
        ToastUtils.showShort(msg);
    }

    //不管系统字体是大是小，都固定 APP 字体大小
    @Override
    public Resources getResources() {//禁止app字体大小跟随系统字体大小调节
        // Every resources lookup passes through here, so the font-scale check runs each time.
        Resources resources = super.getResources();
        // Example: with a system font scale of 1.3, the configuration is updated to 1, so sp text
        // sizes are drawn the same as dp.
        if (resources.getConfiguration().fontScale != 1) {
            Configuration configuration = new Configuration();
            configuration.fontScale = 1;//设置默认
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        }
        return resources;
    }

    public <T> BaseQuickAdapter initQkAdapter(int layoutRes, List<T> arr, ItemConverter<T> converter) {
        return new BaseQuickAdapter<T, BaseViewHolder>(layoutRes, arr) {
            @Override
            protected void convert(BaseViewHolder helper, T item) {
                // With a null converter, rows stay exactly as inflated from layoutRes.
                if (converter != null) converter.convert(helper, item);
            }
        };
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        //禁止app字体大小跟随系统字体大小调节
        if (newConfig.fontScale != 1) {//非默认值
            // This calls the override above to put the font scale back to 1 before the rest of the
            // configuration change is handled.
            getResources();
        }
        super.onConfigurationChanged(newConfig);
    }

    public static void setLocale(Locale locale) {
        // The locale is applied through the application instance, so this static method changes
        // settings for the whole app and not only this activity.
        Context appContext = App.instance;

        Resources appResources = appContext.getResources();
        Configuration appConfiguration = appResources.getConfiguration();

        // Locale.setDefault(Locale) sets every locale category, which also affects number and date
        // formatting in String.format.
        Locale.setDefault(locale);
        appConfiguration.setLocale(locale);

        if (Build.VERSION.SDK_INT >= 25) {
            // On API 25 and above, the resources of a new configuration context are updated; on
            // older versions the application context's own resources are updated.
            appContext = appContext.getApplicationContext().createConfigurationContext(appConfiguration).createConfigurationContext(appConfiguration);
        }

        appContext.getResources().updateConfiguration(appConfiguration,
                appResources.getDisplayMetrics());
    }

    @Override
    public <T extends View> T findViewById(int id) {
        T v = super.findViewById(id);
        if (v == null && mHelper != null) {
            return super.findViewById(id);
        }
        return v;
    }

    //获取SwipeBackLayout
    public SwipeBackLayout getSwipeBackLayout() {
        // mHelper is created in initData, so calling this before initData throws a
        // NullPointerException.
        return mHelper.getSwipeBackLayout();
    }

    //设置是否可以在Activity可以滑动返回
    public void setSwipeBackEnable(boolean enable) {
        // When isDialogTran is false the gesture setup never ran, so this call is ignored.
        if (isDialogTran)
            getSwipeBackLayout().setEnableGesture(enable);
    }

    //滑动关闭当前Activity
    public void scrollToFinishActivity() {
        // The activity is made translucent first so the screen underneath shows while the page
        // slides away.
        Utils.convertActivityToTranslucent(this);
        SwipeBackLayout mSwipeBackLayout = getSwipeBackLayout();
        mSwipeBackLayout.scrollToFinishActivity();
    }

    /**
     * BaseFragment中逻辑
     */

    //处理fragment中view的click事件
    public void onFragmentClickView(View view) {
    }


    /**
     * RefreshLayout控制层
     **/

    //初始化refreshLayout->子类不实现就默认无刷新事件
    public void initOnRefresh(SwipeRefreshLayout refreshLayout) {
        // The layout is stored so that setRefreshEnabled and setRefreshStatus can control it; a
        // pull gesture calls onRefreshData, which subclasses override.
        this.refreshLayout = refreshLayout;
        //设置颜色
        this.refreshLayout.setColorSchemeResources(R.color.red, R.color.green, R.color.blue);
        this.refreshLayout.setOnRefreshListener(this::onRefreshData);
    }

    // 实现refresh的具体事件
    public void onRefreshData() {
    }

    //设置是否可刷新
    public void setRefreshEnabled(boolean enabled) {
        if (refreshLayout == null) return;
        refreshLayout.setEnabled(enabled);
    }

    //设置刷新是否进行中
    public void setRefreshStatus(boolean b) {
        // setRefreshing is called only when the requested state differs from the current one.
        if (refreshLayout != null && b != refreshLayout.isRefreshing())
            refreshLayout.setRefreshing(b);
    }

    /**
     * 基类处理clickEvent流程
     */

    public void onClickView(View v){}

    // 判定是否为访客
    public boolean isGuest() {
        return UserPrefs.INSTANCE.isGuest();
    }

    // 前往登陆页面
    public void guestToUserLogin() {
        // Only guests are sent to login, and only when AppUtils.checkClickInterval(1000) allows
        // it; the new screen slides in from the bottom.
        if (isGuest() && AppUtils.checkClickInterval(1000)) {
            startActivity(new Intent(activity, AppLoginActivity.class));
            activity.overridePendingTransition(R.anim.bottom_in, R.anim.anim_out);
        }
    }

    /***
     * @param message 内容透传
     * @param code 错误码，41时先通知通话页面
     */
    public void otherAccountEx(String message, int code) {
        // If a logout dialog from an earlier call is still showing, this call does nothing.
        if (logoutDialog != null && logoutDialog.isShowing())
            return;

        if (code == 41) {
            // For code 41 in the video-call or live-room page, those pages are notified through
            // EventBus before the dialog appears.
            if (activity instanceof CallVideoActivity || activity instanceof LiveRoomActivity) {
                // 通知通话页面
                EventBus.getDefault().post(new CallRoomWarn());
            }


        }

        logoutDialog = new UserLogoutDialog(activity, message);
        logoutDialog.setListener(() -> {
            AppUtils.lastActionTime = 0;

            // On confirm, code 41 performs a full logout to the login screen; any other code only
            // finishes this activity.
            if (code == 41) {
                com.pridanor.chat.view.AppUtils.logoutToLogin(activity);
            } else {
                activity.finish();
            }
        });
        logoutDialog.show();

    }

    public void taskUserLogin(String message) {
        // Calls within the checkClickInterval(5000) window are ignored; the dialog here is a local
        // variable, so otherAccountEx's duplicate check does not see it.
        if (!AppUtils.checkClickInterval(5000)) return;

        UserLogoutDialog logoutDialog = new UserLogoutDialog(activity, message);
        logoutDialog.setListener(() -> {
            AppUtils.lastActionTime = 0;
            com.pridanor.chat.view.AppUtils.logoutWithThrottle(activity, false);
        });
        logoutDialog.show();
    }

    /***
     * 事件总线方式
     * @param eventType
     * @param next
     */

    @SuppressLint("CheckResult")
    public void registerBus(Class eventType, Consumer next) {
        // Events are delivered on the main thread; each subscription goes into both the global
        // registry and this page's list.
        Disposable disposable = RxBus.getDefault()
                .toObservable(eventType)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(next);
        RxSubscriptions.add(disposable);
        rxBusList.add(disposable);
    }

    public void removeRxBus() {
        // 关闭当前活动的订阅
        for (Disposable item : rxBusList) {
            // Only this page's subscriptions are removed from the shared registry, and the list is
            // then cleared so the next resume starts empty.
            RxSubscriptions.remove(item);
        }
        rxBusList.clear();
    }

    // 注册 新消息悬浮通知
    public void showNotifyDialog() {
        registerBus(io.rong.imlib.model.Message.class, (Consumer<io.rong.imlib.model.Message>) message -> {
            if (message == null) return;
            // No overlay appears while the page is marked as a chat page, or on the conversation,
            // call, login, registration or live-room screens.
            if (!isChatPage && !(activity instanceof MyConversationActivity) &&
                    !(activity instanceof CallVideoActivity) &&
                    !(activity instanceof UserLoginActivity) &&
                    !(activity instanceof MailLoginActivity) &&
                    !(activity instanceof MailRegisterActivity) &&
                    !(activity instanceof LoginByPhoneActivity) &&
                    !(activity instanceof LiveRoomActivity)) {
                KLog.d("------receive msg start---");
                // 系统通知或targetId非数字时不查询用户信息
                if (message.getObjectName().equals("spark:systemCustomNotify")
                        || !AppUtils.isNumeric(message.getTargetId())) {

                    UserInfoResp userInfoResp = new UserInfoResp();
                    OverlayMsgHelper.showReplaceMsg(message, activity, userInfoResp);
                } else {
                    UserInfo userInfo = RongUserInfoManager.getInstance().getUserInfo(message.getTargetId());
                    // A missing cached user, or one without a portrait, triggers a request to the
                    // server; UserInfoSubscriber then receives the result along with the message.
                    if (userInfo == null || userInfo.getPortraitUri() == null) {
                        // 本地无用户信息，从接口获取
                        UserInfoReq userInfoReq = new UserInfoReq(UserPrefs.INSTANCE.getMUserId2(), Long.valueOf(message.getTargetId()));
                        Observable userInfo2 = ApiClient.instance.getApi().getUserData(userInfoReq);
                        ApiClient.instance.execute(userInfo2, new UserInfoSubscriber(this, message));
                    } else {
                        // 使用本地缓存的用户信息
                        UserInfoResp userInfoResp = new UserInfoResp();
                        userInfoResp.setName(userInfo.getName());
                        userInfoResp.setAvatar(userInfo.getPortraitUri().toString());
                        userInfoResp.setTagUserId(Long.parseLong(message.getTargetId()));

                        OverlayMsgHelper.showReplaceMsg(message, activity, userInfoResp);
                    }
                }
            } else {
                KLog.d("------return msg---" + App.gson.toJson(message));
            }
        });
    }

    // 显示匹配来电悬浮窗
    @SuppressLint("CheckResult")
    public void showFloatingWindowView2(CustomMatchMessage data, String targetId) {
        // While a match window is visible, any further match calls are ignored.
        if (mFloatingLayout != null && mFloatingLayout.getVisibility() == View.VISIBLE) {
            return;
        }

        // On Android 6.0 and above, the ring sound plays only when overlay permission is granted;
        // the window itself is still added either way.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //>=6.0
            if (Settings.canDrawOverlays(activity)) {
                SoundPlayer.getInstance(activity).playCallSound();
            }
        } else {
            //<6.0
            SoundPlayer.getInstance(activity).playCallSound();
        }
        // A window that was hidden earlier but is still attached is removed before a new one is
        // inflated.
        removeFloatingView();
        LayoutInflater inflater = LayoutInflater.from(activity);
        mFloatingLayout = inflater.inflate(R.layout.call_mach, null);

        TextView bind = mFloatingLayout.findViewById(R.id.match_base_text2);
        // The price is shown followed by the text /min.
        bind.setText(data.getCustomObj().getPrice() + "/min");
        ImageView accept2 = mFloatingLayout.findViewById(R.id.call_match_accept);

        accept2.setOnClickListener(view2 -> {
            try {
                KLog.e("---float click before---");
                // Accepting sends a nextMatch request for the target id with the value 3; a
                // non-numeric targetId throws inside the try and is only logged.
                Observable nextMatch = ApiClient.instance.getApi().nextMatch(new NextMatchReq(UserPrefs.INSTANCE.getMUserId2(),
                        Long.parseLong(targetId), 3));
                ApiClient.instance.execute(nextMatch, new FloatAnswerSubscriber(this, targetId, data));
                KLog.e("---float click after---");
            } catch (Exception e) {
                KLog.e("---float---" + e);
            }
        });

        ImageView reject2 = mFloatingLayout.findViewById(R.id.call_match_reject);
        reject2.setOnClickListener(view2 -> {
            // Rejecting only hides the view; it stays attached until the next show or onDestroy
            // removes it.
            mFloatingLayout.setVisibility(View.GONE);
            showMsg("Rejected");
            EventTracker.trackEvent(activity, "click_Refuse_BeforeVideoOn_Match_Female");
            SoundPlayer.getInstance(activity).release();
        });

        // The window is added with the parameters built by getParams2, which depend on the overlay
        // permission.
        windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        mParamsbase = getParams2();
        windowManager.addView(mFloatingLayout, mParamsbase);

        // 5秒后悬浮窗消失
        new CountDownTimer(5 * 1000, 1000) {
            @Override
            public void onTick(long l) {
            }

            @Override
            public void onFinish() {
                // After 5 seconds the window is hidden and the sound released whether or not it
                // was answered; the view is not removed from the window manager here.
                mFloatingLayout.setVisibility(View.GONE);
                SoundPlayer.getInstance(activity).release();
            }
        }.start();
    }

    // 移除已添加的匹配来电悬浮窗
    private void removeFloatingView() {
        // The parent check makes sure removeView is called only on a view that is still attached.
        if (mFloatingLayout != null && windowManager != null && mFloatingLayout.getParent() != null) {
            windowManager.removeView(mFloatingLayout);
        }
    }

    // 悬浮窗布局参数
    private WindowManager.LayoutParams getParams2() {
        WindowManager.LayoutParams mParams = new WindowManager.LayoutParams();

        // From Android 8.0 only TYPE_APPLICATION_OVERLAY is allowed for overlay windows; older
        // versions use TYPE_SYSTEM_ALERT. Without overlay permission it is an application window
        // of this activity, which needs none.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(this)) {
            mParams.type = WindowManager.LayoutParams.TYPE_APPLICATION;
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            mParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
        }

        // The window does not take focus, so keys and the keyboard stay with the activity, and
        // touches outside it pass through to what lies beneath.
        mParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        mParams.flags |= WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        mParams.format = PixelFormat.TRANSLUCENT;
        // Width is the screen width minus 92dp and height is 70dp; with only LEFT gravity, the y
        // of -200 px moves the window 200 px up from where it would sit.
        mParams.width = ScreenUtils.getScreenWidth(this) - ConvertUtils.dp2px(92);
        mParams.height = ConvertUtils.dp2px(70);
        mParams.gravity = Gravity.LEFT;
        mParams.y = -200;

        return mParams;
    }

    public void updateIsAtChatPage(boolean isChatPage) {
        // A page sets this to true to stop message overlays while it shows a chat, since the
        // overlay subscriber checks it first.
        this.isChatPage = isChatPage;
    }
}
