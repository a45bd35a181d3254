/*
 * Loads images from URLs into ImageViews with Glide and picks the request options from the
 * arguments given. The public entry points feed two workers: loadImageSized for plain and
 * center-cropped loads, and loadTransitionImageSized for circle-cropped loads with a cross-fade.
 * Both workers share options cached in static fields that are built lazily on first use. Both
 * return early when the context, view or URL is missing. Cache clearing and the rounded-corner
 * load stand apart from these two paths.
 */
package com.pridanor.commonlib.utils;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.pridanor.commonlib.AppResources;
import com.pridanor.commonlib.widget.imgview.RoundCornerTransform;

import me.goldze.mvvmhabit.utils.KLog;

public class ImageLoader {
    /**
     * Shared by every loadImageSized call; it holds only the ALL disk cache strategy and is built
     * on the first such call.
     */
    private static RequestOptions requestOptions;
    /**
     * Circle-crop options used by every loadTransitionImageSized call; initOptions builds them
     * from circleCrop.
     */
    private static RequestOptions circleOptions;
    private static DrawableTransitionOptions crossFadeOptions;
    private static CircleCrop circleCrop;

    /**
     * 普通加载图片（带默认占位图）
     */
    public static void loadImage(Context context, ImageView view, String imgUrl, int placeholderRes) {
        // With width and height 0 the override branch is skipped, so placeholderRes serves as both
        // the placeholder and the error image.
        loadImageSized(context, view, imgUrl, 0, 0, placeholderRes);
    }

    /**
     * 裁剪图片
     */
    public static void loadCroppedImage(Context context, ImageView view, String imgUrl) {
        // -1 selects the center-crop branch of loadImageSized, which sets no placeholder.
        loadImageSized(context, view, imgUrl, 0, 0, -1);
    }

    /**
     * 普通加载图片
     */
    public static void loadImageAuto(Context context, ImageView view, String imgUrl) {
        // Passes 0 by 0 and -1, so the image goes through the circle-crop, cross-fade path of
        // loadTransitionImageSized.
        loadImageOverride(context, view, imgUrl, 0, 0);
    }

    public static void loadImageSized(Context context, ImageView view, String imgUrl,
                                      int newWidth, int newHeight, int defaultHeaderImg) {
        if (isInvalidRequest(context, view, imgUrl)) return;

        // 延迟初始化 requestOptions
        if (requestOptions == null) {
            requestOptions = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        }

        try {
            // Branches are tried in order. -1 means center crop and ignores the size. A positive
            // width and height means a resized load, and defaultHeaderImg is not shown. Otherwise
            // defaultHeaderImg is used as both placeholder and error image; for example, loadImage
            // with a drawable id reaches this third branch.
            if (defaultHeaderImg == -1) {
                Glide.with(context)
                    .load(imgUrl)
                    .apply(requestOptions)
                    .centerCrop()
                    .into(view);
                return;
            }

            if (newWidth > 0 && newHeight > 0) {
                Glide.with(context)
                    .load(imgUrl)
                    .apply(requestOptions)
                    .override(newWidth, newHeight)
                    .into(view);
                return;
            }

            // dontAnimate keeps the placeholder from fading into the loaded image.
            Glide.with(context)
                .load(imgUrl)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .skipMemoryCache(false)
                .placeholder(defaultHeaderImg)
                .dontAnimate()
                .error(defaultHeaderImg)
                .apply(requestOptions)
                .into(view);

        } catch (Exception e) {
            // A failure while building or starting the request is only printed.
            e.printStackTrace();
        }
    }

    /**
     * 渐变加载图片（带占位图）
     */
    public static void loadTransitionImage(Context context, ImageView view, String imgUrl, int defaultHeaderImg) {
        loadTransitionImageSized(context, view, imgUrl, 0, 0, defaultHeaderImg);
    }

    public static void loadTransitionImageSized(Context context, ImageView view, String imgUrl,
                                                int newWidth, int newHeight, int defaultHeaderImg) {
        if (isInvalidRequest(context, view, imgUrl)) return;

        // Must run before the chains below, because they apply circleOptions and crossFadeOptions.
        initOptions();

        try {
            KLog.d("加载图片：" + imgUrl);
            // With -1 no placeholder is set, and the size is passed to override as given,
            // including 0 by 0 from loadImageAuto.
            if (defaultHeaderImg == -1) {
                Glide.with(context)
                    .load(imgUrl)
                    .priority(Priority.NORMAL)
                    .transition(crossFadeOptions)
                    .apply(circleOptions)
                        .override(newWidth, newHeight)
                    .into(view);
                return;
            }

            if (newWidth > 0 && newHeight > 0) {
                Glide.with(context)
                        .load(imgUrl)
                        .priority(Priority.NORMAL)
                        .transition(crossFadeOptions)
                        .apply(circleOptions)
                        .placeholder(defaultHeaderImg)
                        .override(newWidth, newHeight)
                        .into(view);
            }else {
                Glide.with(context)
                        .load(imgUrl)
                        .priority(Priority.NORMAL)
                        .transition(crossFadeOptions)
                        .apply(circleOptions)
                        .placeholder(defaultHeaderImg)
                        .into(view);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 重写宽高
     */
    public static void loadImageOverride(Context context, ImageView view, String img, int width, int height) {
        loadTransitionImageSized(context, view, img, width, height, -1);
    }

    /**
     * 加载圆角图片，失败时显示默认错误图
     */
    public static void loadRoundedImage(Context context, String img, int radios, ImageView imageView) {
        // Only an empty URL is rejected here. Spaces inside the URL are removed before loading,
        // and a failed load shows AppResources.default_error.
        if (!TextUtils.isEmpty(img)) {
            // A new options object is built on each call because the radios value can differ from
            // call to call.
            RequestOptions mRequestOptions = new RequestOptions()
                    .transform(new RoundCornerTransform(context, radios));
            Glide.with(context)
                    .load(img.replaceAll(" ", ""))
                    .centerCrop()
                    .error(AppResources.default_error)
                    .apply(mRequestOptions)
                    .into(imageView);
        }
    }

    /**
     * 初始化通用配置
     */
    private static void initOptions() {
        // circleCrop must exist before createCircleOptions runs, because the circle options use it
        // as their transform.
        if (circleCrop == null) {
            circleCrop = new CircleCrop();
        }

        if (circleOptions == null) {
            circleOptions = createCircleOptions();
        }

        if (crossFadeOptions == null) {
            // 初始化转换选项
            crossFadeOptions = new DrawableTransitionOptions().crossFade();
        }
    }

    /**
     * 加载图片
     */
    public static void loadImageWithOptions(Context context, ImageView view, String imgUrl, RequestOptions options) {
        if (isInvalidRequest(context, view, imgUrl)) return;

        try {
            KLog.d("加载图片：" + imgUrl);
            Glide.with(context)
                .load(imgUrl)
                .apply(options)
                .into(view);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 检查请求是否无效
     */
    private static boolean isInvalidRequest(Context context, ImageView view, String imgUrl) {
        // True for a null context or view, or for a null or empty URL.
        return context == null || view == null || TextUtils.isEmpty(imgUrl);
    }


    private static RequestOptions createCircleOptions() {
        return new RequestOptions()
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .transform(circleCrop);
    }


    /**
     * 清除磁盘缓存和内存缓存
     */
    public static void clearImageCache(Context context) {
        // Glide requires disk clearing off the main thread and memory clearing on it: call this on
        // the main thread, and the disk is cleared on a thread of its own. An exception from either
        // call here is only printed.
        if (context == null) {
            return;
        }
        try {
            KLog.d("清理图片缓存1");
            new Thread(() -> Glide.get(context).clearDiskCache()).start();
            KLog.d("清理图片缓存2");
            Glide.get(context).clearMemory();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
