package com.pridanor.chat.base;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.pridanor.commonlib.data.http.HttpDataModel;
import com.pridanor.commonlib.entity.req.CommonUI;
import com.pridanor.commonlib.entity.resp.CommonResponse;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.utils.ToastUtils;
import retrofit2.HttpException;

/**
 * The app's view model: runs requests on the model and hands the pages (BaseA / BaseLF) each
 * response on responseEvent (tagged with its request type in _type) and the UI states on
 * updateEvent: 104/105 show/hide loading, 1 server error (errorCode = server code, _obj = message),
 * 2 login no longer valid (server code 41: logged in elsewhere), 101 no connection, 102 other
 * failure, or the HTTP status of a failed call.
 */
public class BaseVM extends BaseViewModel<HttpDataModel> {
    public static final String TAG = "server_response_tag";
    private static final int LOGGED_IN_ELSEWHERE = 41;
    /** The page that opened last (BaseA.initParam). */
    public static Context mContext;

    public final MutableLiveData<CommonUI> updateEvent = new MutableLiveData<>();
    public final MutableLiveData<CommonResponse> responseEvent = new MutableLiveData<>();
    public int actType;
    public Handler handler;
    private final CompositeDisposable requests = new CompositeDisposable();

    public BaseVM(@NonNull Application application, HttpDataModel model) {
        super(application, model);
    }

    public static void initContext(Context context) {
        mContext = context;
    }

    /** Which screen this model serves; subclasses prepare their state for it. */
    public void initActType(int actType) {
        this.actType = actType;
    }

    /**
     * Sends a request. needLoading shows the loading dialog while it runs; showError reports a
     * failure on updateEvent (a response with a server error still reaches responseEvent).
     */
    public void addRequest(int requestType, boolean needLoading, boolean showError,
                           Observable<? extends CommonResponse> observable) {
        if (needLoading) {
            CommonUI loading = new CommonUI(104, requestType, TAG);
            if (Looper.myLooper() == Looper.getMainLooper()) updateEvent.setValue(loading);
            else updateEvent.postValue(loading);
        }
        requests.add(observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (needLoading) updateEvent.setValue(new CommonUI(105, requestType, TAG));
                    response._type = requestType;
                    if (!response.isOk() && showError) {
                        int code = response.getCode() == LOGGED_IN_ELSEWHERE ? 2 : 1;
                        updateEvent.setValue(new CommonUI(code, response.getCode(), requestType, TAG, response.getMsg()));
                    }
                    responseEvent.setValue(response);
                }, e -> {
                    if (needLoading) updateEvent.setValue(new CommonUI(105, requestType, TAG));
                    if (!showError) return;
                    int code = e instanceof HttpException ? ((HttpException) e).code() : e instanceof IOException ? 101 : 102;
                    updateEvent.setValue(new CommonUI(code, requestType, TAG, code > 102 ? e.getMessage() : null));
                }));
    }

    /** The request map of alternating keys and values: setParams("a", id, "b", page). */
    public Map<String, Object> setParams(Object... keysAndValues) {
        Map<String, Object> params = new HashMap<>();
        for (int i = 0; i + 1 < keysAndValues.length; i += 2) {
            params.put(String.valueOf(keysAndValues[i]), keysAndValues[i + 1]);
        }
        return params;
    }

    public void initHandler() {
        if (handler != null) return;
        handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(@NonNull Message msg) {
                handleMsg(msg);
            }
        };
    }

    public void handleMsg(Message msg) {
    }

    public String getResToStr(int id) {
        return getApplication().getString(id);
    }

    public String getResToStr(int id, Object... args) {
        return getApplication().getString(id, args);
    }

    public void showMsg(int id) {
        ToastUtils.showShort(getResToStr(id));
    }

    public void showMsg(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        requests.dispose();
        if (handler != null) handler.removeCallbacksAndMessages(null);
    }
}
