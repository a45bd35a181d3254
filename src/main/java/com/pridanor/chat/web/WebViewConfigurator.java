/*
 * Gives callers one shared object that resets a WebView and then applies a fixed set of
 * WebSettings to it, along with two string keys. Callers get the object from getInstance and then
 * call applySettings, which clears the view before it changes any settings.
 */
package com.pridanor.chat.web;

import android.webkit.WebSettings;
import android.webkit.WebView;

public class WebViewConfigurator {

    public static String WEB_URL_KEY = "myWebUrl";
    public static String WEB_TITLE_KEY = "myWebTitle";

    private static WebViewConfigurator instance;

    private WebViewConfigurator() {
    }

    /**
     * Creates the instance lazily. The second null check inside the lock stops two threads that
     * both saw null from each creating an object.
     */
    public static WebViewConfigurator getInstance() {
        if (instance == null) {
            synchronized (WebViewConfigurator.class) {
                if (instance == null) {
                    instance = new WebViewConfigurator();
                }
            }
        }
        return instance;
    }

    private void clearWebView(WebView view) {
        if (view != null) {
            try {
                // Loading an empty HTML page before clearHistory leaves a blank page as the
                // current entry, and clearCache(true) also removes cached files on disk. Any
                // exception is printed and swallowed.
                view.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
                view.clearHistory();
                view.clearCache(true);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    public void applySettings(WebView mWebView) {
        clearWebView(mWebView);

        // mWebView must be non-null: clearWebView skips a null view, but getSettings here would
        // throw NullPointerException.
        WebSettings mSettings = mWebView.getSettings();
        mSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // 自动加载图片
        mSettings.setLoadsImagesAutomatically(true);
        // 存储
        mSettings.setDomStorageEnabled(true);
        mSettings.setDatabaseEnabled(false);
        mSettings.setAppCacheEnabled(false);
        // 支持JS代码执行
        mSettings.setJavaScriptEnabled(true);
        // 允许JS自动打开新窗口
        mSettings.setJavaScriptCanOpenWindowsAutomatically(true);
    }
}
