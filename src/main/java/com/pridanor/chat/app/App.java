package com.pridanor.chat.app;

import android.app.Application;
import android.content.Context;

import com.danikula.videocache.HttpProxyCacheServer;
import com.facebook.FacebookSdk;
import com.pridanor.chat.R;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.gson.Gson;

import im.zego.zegoexpress.ZegoExpressEngine;
import im.zego.zegoexpress.entity.ZegoEngineProfile;

import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.Utils;

import unnamed.ApiUrl;

/**
 * The application: shared singletons and the start-up that needs no network. Firebase and the IM
 * are started later by IMManager (from MainActivity); the API client is built on first request.
 */
public class App extends Application {
    public static App instance;
    /** The same object as instance (IMManager.init and the login requests use this name). */
    public static App app;
    public static final Gson gson = new Gson();
    /** The ZEGO engine of the 1-to-1 calls and the beauty preview. */
    public static ZegoExpressEngine engine;
    private static HttpProxyCacheServer proxy;
    private volatile String advertisingId = "";

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        app = this;
        Utils.init(this);
        com.pridanor.chat.view.DisplayUtils.INSTANCE.initDisplayMetrics(this);
        KLog.d("App", "start");
        // The ZEGO appID / appSign are not in the code: 0 and "" here.
        ZegoEngineProfile profile = new ZegoEngineProfile();
        profile.appID = 0;
        profile.appSign = "";
        profile.application = this;
        engine = ZegoExpressEngine.createEngine(profile, null);
        getProxy(this);
        // Facebook login: the app id is no part of the code, so a placeholder; sign-in ends at the provider.
        FacebookSdk.setApplicationId(getString(R.string.facebook_app_id));
        FacebookSdk.setClientToken(getString(R.string.facebook_app_id));
        FacebookSdk.setAutoLogAppEventsEnabled(false);
        FacebookSdk.sdkInitialize(this);
        // Play services answers on a binder call that must not run on the main thread.
        new Thread(() -> {
            try {
                String id = AdvertisingIdClient.getAdvertisingIdInfo(this).getId();
                if (id != null) advertisingId = id;
            } catch (Exception e) {
                KLog.e("App", "advertising id unavailable: " + e);
            }
        }, "advertising-id").start();
    }

    /** The video cache of the VIP banner videos. */
    public static synchronized HttpProxyCacheServer getProxy(Context context) {
        if (proxy == null) proxy = new HttpProxyCacheServer.Builder(context.getApplicationContext()).build();
        return proxy;
    }

    /** In spite of its name: the default API base URL (logout points UserPrefs.baseServer back at it). */
    public String getVideoCache() {
        return ApiUrl.INSTANCE.getBaseUrl();
    }

    /** The Google advertising id, "" until play services has answered. */
    public String getAdvertisingId() {
        return advertisingId;
    }
}
