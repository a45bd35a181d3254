/*
 * Holds one lazily built HttpProxyCacheServer for video caching behind a double-checked singleton.
 */
package com.pridanor.commonlib.utils;

import android.app.Application;
import android.content.Context;

import com.danikula.videocache.HttpProxyCacheServer;

import unnamed.VideoCacheOption;

public class VideoCacheManager {

    /**
     * volatile lets the double-checked getInstance see a fully built instance without locking on
     * every call.
     */
    private static volatile VideoCacheManager instance;
    private HttpProxyCacheServer proxyCache;

    private VideoCacheManager() {
    }

    public static VideoCacheManager getInstance() {
        if (instance == null) {
            synchronized (VideoCacheManager.class) {
                if (instance == null) {
                    instance = new VideoCacheManager();
                }
            }
        }
        return instance;
    }

    public synchronized HttpProxyCacheServer getProxyCache(Context context) {
        synchronized (VideoCacheManager.class) {
            // Returns null for a null context. Otherwise it uses the application context, so the
            // server never holds an Activity, and the server is built only on the first call.
            return context != null ? buildProxyCache((Application) context.getApplicationContext()) : null;
        }
    }

    private HttpProxyCacheServer buildProxyCache(Application application) {
        if (proxyCache == null) {
            HttpProxyCacheServer.Builder builder = new HttpProxyCacheServer.Builder(application);
            // 最大缓存 1024 * 1024 * 1024L = 1G
            builder.maxCacheSize(1024 * 1024 * 1024L);
            builder.fileNameGenerator(new VideoCacheOption());
            proxyCache = builder.build();
        }
        return proxyCache;
    }
}
