package com.pridanor.commonlib.widget.web;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.pridanor.commonlib.widget.imgview.ImageEngine;

/**
 * The app's web page view: JavaScript and DOM storage on, links open inside the view, the page
 * title is passed to the TitleCallback, and a page's file input opens the image picker on the
 * activity given by setmContext (its onActivityResult answers {@link #filePathCallback}).
 */
public class ComWebView extends WebView {
    /** Intent extra key of a web screen's title. */
    public static final String WEB_TITLE = "WebTitle";
    public static final String WEBTITLE = WEB_TITLE;

    /** The pending answer of a page's file chooser; the activity answers it and clears it. */
    public static ValueCallback<Uri[]> filePathCallback;

    public interface TitleCallback {
        void onTitleChanged(String title);
    }

    private TitleCallback titleCallback;
    private Activity mContext;

    public ComWebView(Context context) {
        this(context, null);
    }

    public ComWebView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.webViewStyle);
    }

    @SuppressLint("SetJavaScriptEnabled")
    public ComWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        setWebViewClient(new WebViewClient());
        setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                if (titleCallback != null && title != null) titleCallback.onTitleChanged(title);
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> callback,
                                             FileChooserParams params) {
                if (mContext == null) return false;
                if (filePathCallback != null) filePathCallback.onReceiveValue(null);
                filePathCallback = callback;
                PictureSelector.create(mContext)
                        .openGallery(PictureMimeType.ofImage())
                        .selectionMode(PictureConfig.SINGLE)
                        .imageEngine(ImageEngine.getInstance())
                        .forResult(PictureConfig.CHOOSE_REQUEST);
                return true;
            }
        });
    }

    public void setCallBack(TitleCallback callback) {
        this.titleCallback = callback;
    }

    public void setmContext(Activity activity) {
        this.mContext = activity;
    }
}
