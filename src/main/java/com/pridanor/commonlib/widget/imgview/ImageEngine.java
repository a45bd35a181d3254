/*
 * Serves PictureSelector's image loading through Glide from one shared instance. Every method
 * builds a Glide request on the given context. Only the preview overload uses its own target,
 * which reports loading to the callback and, once the bitmap is in, picks between the ordinary
 * view and the long-image view.
 */
package com.pridanor.commonlib.widget.imgview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.widget.longimage.ImageSource;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

/**
 * PictureSelector's image loading done with Glide: previews, album covers and grid thumbnails.
 */
public class ImageEngine implements com.luck.picture.lib.engine.ImageEngine {
    /**
     * Created lazily under the class lock in getInstance; create and createEngine return the same
     * object.
     */
    private static ImageEngine instance;

    private ImageEngine() {
    }

    public static synchronized ImageEngine getInstance() {
        if (instance == null) {
            instance = new ImageEngine();
        }
        return instance;
    }

    public static ImageEngine create() {
        return getInstance();
    }

    public static ImageEngine createEngine() {
        return getInstance();
    }

    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        // Glide.with(context) ties the request to that context's lifecycle.
        Glide.with(context).load(url).into(imageView);
    }

    /**
     * The preview: very tall images go to the long-image view (shown at full width, zoomable),
     * others to the normal image view.
     */
    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView,
                          final SubsamplingScaleImageView longImageView, final OnImageCompleteCallback callback) {
        // Loaded as a Bitmap so its size can be checked before choosing a view; getView() returns
        // the ordinary image view wrapped here.
        Glide.with(context).asBitmap().load(url).into(new CustomViewTarget<ImageView, Bitmap>(imageView) {
            @Override
            protected void onResourceLoading(@Nullable Drawable placeholder) {
                if (callback != null) callback.onShowLoading();
            }

            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                if (callback != null) callback.onHideLoading();
                // Long means taller than three widths: 1080 × 4000 is long (4000 > 3240), 1080 ×
                // 3000 is not. A zero width or a missing long view keeps the ordinary path.
                boolean longImage = longImageView != null && resource.getWidth() > 0
                        && resource.getHeight() > resource.getWidth() * 3;
                if (longImage) {
                    // Each branch shows one view and hides the other, whatever the previous load
                    // left visible.
                    longImageView.setVisibility(android.view.View.VISIBLE);
                    getView().setVisibility(android.view.View.GONE);
                    longImageView.setQuickScaleEnabled(true);
                    longImageView.setZoomEnabled(true);
                    longImageView.setImage(ImageSource.cachedBitmap(resource));
                } else {
                    if (longImageView != null) longImageView.setVisibility(android.view.View.GONE);
                    getView().setVisibility(android.view.View.VISIBLE);
                    getView().setImageBitmap(resource);
                }
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                // A failed load only hides the loading indicator; both views keep their content.
                if (callback != null) callback.onHideLoading();
            }

            @Override
            protected void onResourceCleared(@Nullable Drawable placeholder) {
            }
        });
    }

    @Override
    public void loadFolderImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        // Covers are centre-cropped to 180 × 180 px and then scaled by 0.5, giving 90 × 90 px
        // regardless of the view.
        Glide.with(context).asBitmap().load(url).override(180, 180).centerCrop().sizeMultiplier(0.5f)
                .into(imageView);
    }

    @Override
    public void loadGridImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        // Thumbnails use a fixed 200 × 200 px centre crop, not the view's size.
        Glide.with(context).load(url).override(200, 200).centerCrop().into(imageView);
    }
}
