/* Stand-in for MVVMHabit (not served here): the image binding adapter (loads through Glide). */
package me.goldze.mvvmhabit.binding.viewadapter.image;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

public final class ViewAdapter {
    private ViewAdapter() {
    }

    /** Loads url into the view; placeholderRes (0 = none) shows while loading and for an empty url. */
    public static void setImageUri(ImageView imageView, String url, int placeholderRes) {
        Glide.with(imageView).load(url == null || url.isEmpty() ? null : url)
                .apply(new RequestOptions().placeholder(placeholderRes))
                .into(imageView);
    }
}
