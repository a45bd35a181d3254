/*
 * Shows a profile banner list in which each string is a media address. When hasVideoHeader is set,
 * the first data entry plays as a cached video over a cover image, and every other entry is an
 * image that opens VipAlbumActivity when clicked. The gender field picks which of two image views
 * in the row is used, and the locked flag blurs images and shows a lock icon past a position
 * threshold. convert sends each row to bindVideoBanner or bindPicture. bindVideoBanner hands off
 * to playVideo, which streams through the proxy cache and opens a full-screen dialog on tap,
 * resuming at the dialog's last position.
 */
package com.pridanor.chat.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.danikula.videocache.HttpProxyCacheServer;
import com.pridanor.chat.R;
import com.pridanor.chat.activity.VipAlbumActivity;
import com.pridanor.chat.app.App;
import com.pridanor.chat.view.MyImageView;
import com.pridanor.chat.view.MyVideoDialog;
import com.pridanor.commonlib.entity.resp.VipAlbumResp;
import com.pridanor.commonlib.utils.ActivityHolder;
import com.pridanor.commonlib.utils.AppUtils;
import com.pridanor.commonlib.utils.CardUtils;
import com.pridanor.commonlib.utils.ImageLoader;
import com.pridanor.commonlib.utils.VideoCacheManager;
import com.pridanor.commonlib.utils.ScreenUtils;
import com.pridanor.commonlib.widget.view.FixedTextureVideoView;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.BlurTransformation;

import unnamed.UserPrefs;

public class PersonaBannerAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * When true, the first data entry is a video, and the blur and lock thresholds move one
     * position later.
     */
    private boolean hasVideoHeader;
    /**
     * 0 selects the boy image view; any other value, including the default -1, selects the girl
     * image view.
     */
    private int gender = -1;
    /**
     * When true, rows past the threshold position get a blurred image and a visible lock icon.
     */
    private boolean locked;

    /**
     * ifVip becomes locked; the other arguments are stored as given, apart from isGold.
     */
    public PersonaBannerAdapter(int layoutResId, List<String> data, boolean hasVideoHeader, int gender, String isGold, Boolean ifVip) {
        super(layoutResId, data);
        this.gender = gender;
        this.hasVideoHeader = hasVideoHeader;
        this.locked = ifVip;

    }

    /**
     * 绑定视频
     */
    private void bindVideoBanner(BaseViewHolder holder, String item) {
        // The cover image is loaded from the raw item with -1 as the last argument. It stays
        // visible until playVideo sees the first rendered frame and hides it.
        MyImageView decorationImageView = gender == 0 ? (MyImageView) holder.getView(R.id.personaBannerBoyPic) :
                (MyImageView) holder.getView(R.id.personaBannerGirlPic);
        ImageLoader.loadImage(App.instance, decorationImageView, item, -1);
        ImageView personaBannerVideoPauseIV = holder.getView(R.id.personaBannerVideoPause);
        FixedTextureVideoView personaBannerVideo = holder.getView(R.id.personaBannerVideo);
        personaBannerVideo.setVisibility(View.VISIBLE);
        playVideo(App.instance, personaBannerVideo, item, personaBannerVideoPauseIV, decorationImageView);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView personLockView = helper.getView(R.id.persona_lock);
        if (hasVideoHeader) {
            // 如果有头部视频, item为0的位置绑定视频
            if (getItemPosition(item) == 0) {
                bindVideoBanner(helper, item);
            } else {
                bindPicture(helper, item, true);
            }
        } else {
            bindPicture(helper, item, false);
        }
        // Example: with a video header, holder positions 0 to 5 hide the lock and 6 onward show
        // it; without a header the cut-off is 4, so 5 onward show it. The same thresholds decide
        // blurring in bindPicture. When locked is false, this method leaves the lock view's
        // visibility as it is.
        if (locked) {
            if (hasVideoHeader) {
                if (helper.getPosition() > 5) {
                    personLockView.setVisibility(View.VISIBLE);
                } else {
                    personLockView.setVisibility(View.GONE);
                }
            } else {
                if (helper.getPosition() > 4) {
                    personLockView.setVisibility(View.VISIBLE);
                } else {
                    personLockView.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * 加载普通图片
     */
    private void bindPicture(BaseViewHolder helper, String item, boolean isHaveVideo) {
        // Turns the stored item into a full URL before any load, unlike the video path, which uses
        // the raw item for its cover.
        String realUrl = AppUtils.toFullUrl(App.instance, item);
        MyImageView decorationImageView;
        if (gender == 0) {
            decorationImageView = helper.getView(R.id.personaBannerBoyPic);
            decorationImageView.setVisibility(View.VISIBLE);
            // This crop load always runs first; when locked applies, the branches below start a
            // second load into the same view, blurred or cropped.
            ImageLoader.loadCroppedImage(App.instance, decorationImageView, realUrl);
            if (locked) {
                if (isHaveVideo) {
                    if (helper.getPosition() > 5) {
                        // Blur with radius 15 and sampling 8, so locked images stay unreadable;
                        // the same options are repeated in every locked branch.
                        Glide.with(App.instance)
                                .load(realUrl)
                                .apply(RequestOptions.bitmapTransform(new BlurTransformation(15, 8)))
                                .into(decorationImageView);
                    } else {
                        ImageLoader.loadCroppedImage(App.instance, decorationImageView, realUrl);
                    }
                } else {
                    if (helper.getPosition() > 4) {
                        Glide.with(App.instance)
                                .load(realUrl)
                                .apply(RequestOptions.bitmapTransform(new BlurTransformation(15, 8)))
                                .into(decorationImageView);
                    } else {
                        ImageLoader.loadCroppedImage(App.instance, decorationImageView, realUrl);
                    }
                }
            } else {
                ImageLoader.loadCroppedImage(App.instance, decorationImageView, realUrl);
            }
        } else {
            decorationImageView = helper.getView(R.id.personaBannerGirlPic);
            decorationImageView.setVisibility(View.VISIBLE);
            if (locked) {
                if (isHaveVideo) {
                    if (helper.getPosition() > 5) {
                        Glide.with(App.instance)
                                .load(realUrl)
                                .apply(RequestOptions.bitmapTransform(new BlurTransformation(15, 8)))
                                .into(decorationImageView);
                    } else {
                        // The girl view gets default_girl_icon as its placeholder, whereas the boy
                        // view gets a cropped load with no placeholder argument.
                        ImageLoader.loadImage(App.instance, decorationImageView, realUrl, R.drawable.default_girl_icon);
                    }
                } else {
                    if (helper.getPosition() > 4) {
                        Glide.with(App.instance)
                                .load(realUrl)
                                .apply(RequestOptions.bitmapTransform(new BlurTransformation(15, 8)))
                                .into(decorationImageView);
                    } else {
                        ImageLoader.loadImage(App.instance, decorationImageView, realUrl, R.drawable.default_girl_icon);
                    }
                }
            } else {
                ImageLoader.loadImage(App.instance, decorationImageView, realUrl, R.drawable.default_girl_icon);
            }
        }
        // Image rows reuse the same layout as the video row, so the pause icon and video view are
        // hidden here in case a recycled holder showed them.
        ImageView personaBannerVideoPauseIV = helper.getView(R.id.personaBannerVideoPause);
        personaBannerVideoPauseIV.setVisibility(View.GONE);
        FixedTextureVideoView personaBannerVideo = helper.getView(R.id.personaBannerVideo);
        personaBannerVideo.setVisibility(View.GONE);
        decorationImageView.setOnClickListener(view -> {

            // Copies the data so that removing the video entry below does not change the adapter's
            // own list.
            List<String> album = new ArrayList<>(getData());
            if (isHaveVideo) {
                // Drops the video entry so the album holds only images. Example: holder position 3
                // opens at index 1 of the shortened list, because the code passes position minus
                // 2.
                album.remove(0);
                Intent intent = new Intent(ActivityHolder.getCurrentActivity(), VipAlbumActivity.class);
                intent.putExtra("type", "1");
                intent.putExtra("vip_album", new VipAlbumResp(album, locked, helper.getPosition() - 2, 1));
                ActivityHolder.getCurrentActivity().startActivity(intent);

            } else {
                Intent intent = new Intent(ActivityHolder.getCurrentActivity(), VipAlbumActivity.class);
                intent.putExtra("type", "1");
                // Without a video the full list is passed and the start index is position minus 1;
                // for example, holder position 2 starts at index 1.
                intent.putExtra("vip_album", new VipAlbumResp(album, locked, helper.getPosition() - 1, 1));
                ActivityHolder.getCurrentActivity().startActivity(intent);

            }
            // The same stat event is logged on every image click, whichever gender view was
            // clicked.
            AppUtils.logStat(ActivityHolder.getCurrentActivity(), "click_CarouselImageBT_InHP_Male");
        });
    }


    @SuppressLint("ClickableViewAccessibility")
    public void playVideo(Context context, FixedTextureVideoView videoView, String source, ImageView pauseIV, MyImageView
            decorationImageView) {
        // A null view or an empty source leaves the row untouched, so the cover image stays on
        // screen.
        if (videoView == null || TextUtils.isEmpty(source))
            return;
        // A source containing "url" is used as given; any other source is built into an address by
        // CardUtils.
        String realUrl = !source.contains("url") ? CardUtils.buildImageUrl(context, source) : source;
        HttpProxyCacheServer proxy = VideoCacheManager.getInstance().getProxyCache(context);
        // Without a cache proxy nothing plays and the cover image remains.
        if (proxy == null)
            return;
        // Playback goes through the local proxy URL, so the video is cached while it streams.
        String proxyUrl = proxy.getProxyUrl(realUrl);
        videoView.setVideoPath(proxyUrl);
        videoView.requestFocus();
        videoView.setVisibility(View.VISIBLE);
        videoView.start();
        // Returning true marks the error as handled, so MediaPlayer does not also report
        // completion.
        videoView.setOnErrorListener((MediaPlayer mp, int what, int extra) -> {
            videoView.handleError();

            return true;
        });
        videoView.setOnPreparedListener(mp -> {
            mp.setOnInfoListener((player, type, extra) -> {
                // The pause icon and cover image are hidden only once the first video frame is
                // drawn, which avoids showing a blank view while the video loads.
                if (type == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                    pauseIV.setVisibility(View.GONE);
                    decorationImageView.setVisibility(View.GONE);
                }
                return true;
            });
            // Every touch is consumed; only ACTION_UP acts, either with a toast when the window
            // flag in UserPrefs is set, or by opening the dialog.
            videoView.setOnTouchListener((v, e) -> {
                if (e.getAction() == MotionEvent.ACTION_UP) {
                    if (UserPrefs.instance.isIswindow()) {
                        Toast.makeText(context, "You are on a call, please try again later", Toast.LENGTH_SHORT).show();
                        return true;
                    }
                    FragmentActivity activity = ActivityHolder.getCurrentActivity();
                    if (activity != null) {
                        videoView.pause();
                        // The dialog starts at the inline player's current position, and on
                        // dismiss the inline player seeks to the dialog's last playback position
                        // and resumes, so playback carries on across both views.
                        int position = videoView.getCurrentPosition();
                        MyVideoDialog videoDialog = new MyVideoDialog(activity, realUrl, position);
                        videoDialog.show();
                        videoDialog.setOnDismissListener(dialog -> {
                            videoView.seekTo(videoDialog.getPlaybackPosition());
                            videoView.start();
                        });
                        AppUtils.logStat(context, "click_VideoCover_InHP");
                    }

                }
                return true;
            });
            mp.setOnVideoSizeChangedListener((mediaPlayer, width, height) -> {
                // Pauses while the view is resized to full screen width by 375 dp, then restarts,
                // each time the video size changes.
                mediaPlayer.pause();
                videoView.setFixedSize(ScreenUtils.getScreenWidth(App.instance), com.pridanor.chat.view.AppUtils.dpToPx(375.0F));
                videoView.invalidate();

                mediaPlayer.start();
            });
        });
    }
}
