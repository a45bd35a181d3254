/*
 * Plays a video in a dialog through a caching HTTP proxy, starting at a given position and looping
 * at half volume. Construction first gives the current activity's window a black status bar, then
 * builds the VideoView. Tapping the video or cancelling the dialog pauses playback, records the
 * position for getPlaybackPosition, stops playback and switches the activity back to a layout
 * drawn behind the status bar. The activity is fetched from ActivityHolder at each call, so these
 * window changes apply to whichever activity is current at that moment.
 */
package com.pridanor.chat.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;

import com.danikula.videocache.HttpProxyCacheServer;
import com.pridanor.chat.R;
import com.pridanor.commonlib.utils.ActivityHolder;
import com.pridanor.commonlib.utils.VideoCacheManager;

public class MyVideoDialog extends Dialog {
    private int currentPosition;

    /**
     * Milliseconds; 0 until the dialog is tapped or cancelled.
     */
    public int getPlaybackPosition() {
        return currentPosition;
    }

    @Override
    public void cancel() {
        // findViewById searches the dialog's content, so this is null when initVideo returned
        // early without a proxy and never added its view.
        VideoView videoView = findViewById(R.id.videoDialog);
        if (videoView != null) {
            videoView.pause();
            currentPosition = videoView.getCurrentPosition();
            videoView.stopPlayback();
        }
        // Restores the activity's window before the dialog closes, the same step the tap handler
        // in initVideo takes.
        enterFullscreen();
        super.cancel();
    }

    public MyVideoDialog(@NonNull Context context,  String url, int position) {
        super(context, R.style.myVideoDialogThem);

        setupWindow();
        // The window changes are applied here in the constructor, before any show call.
        setCancelable(true);
        initVideo(context,  url, position);
    }

    private void enterFullscreen() {
        Activity activity = ActivityHolder.getCurrentActivity();
        if (activity == null) {
            return;
        }

        try {
            // The status-bar colour call exists only from LOLLIPOP on. Below that level only the
            // flags from setSystemUiFlags are applied.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                Window window = activity.getWindow();
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                window.setStatusBarColor(0x00000000);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // setSystemUiVisibility replaces the flags rather than adding to them. The value that
        // stays is therefore LIGHT_STATUS_BAR | LAYOUT_FULLSCREEN from this call, not the pair set
        // above.
        setSystemUiFlags(activity, true);
    }

    public void setupWindow() {

        Activity activity = ActivityHolder.getCurrentActivity();
        if (activity == null) {
            return;
        }
        try {

            Window window = activity.getWindow();
            // setStatusBarColor takes effect only after translucent status is cleared and the
            // window is asked to draw system bar backgrounds.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                window.setStatusBarColor(Color.BLACK);
            }
            ViewGroup parent = ((ViewGroup) activity.findViewById(android.R.id.content));

            View child = parent.getChildAt(0);
            // Letting the first content child fit system windows keeps it below the status bar. A
            // missing child is skipped, and any exception thrown here is only logged.
            if (child != null) ViewCompat.setFitsSystemWindows(child, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initVideo(Context context,  String url, int position) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.my_dialog_video_layout, null);
        VideoView videoView = view.findViewById(R.id.videoDialog);
        videoView.setVisibility(View.VISIBLE);
        HttpProxyCacheServer proxy = VideoCacheManager.getInstance().getProxyCache(context);
        // Without a proxy the method returns before the view is added, leaving the dialog empty
        // and without the tap handler. Back or outside cancel still works because the dialog is
        // cancelable.
        if(proxy == null)
            return;
        String localUrl = proxy.getProxyUrl(url);

        videoView.setVideoPath(localUrl);
        // Playback starts only after the seek to position completes; looping, focus, start and
        // volume are all set in that callback. For example, position 12000 seeks to 12 s and loops
        // from there.
        videoView.setOnPreparedListener(mp -> {
            mp.seekTo(position);
            mp.setVideoScalingMode(MediaPlayer.VIDEO_SCALING_MODE_SCALE_TO_FIT);
            mp.setOnSeekCompleteListener(mediaPlayer -> {
                mediaPlayer.setLooping(true);
                videoView.setFocusable(true);
                videoView.start();
                mediaPlayer.setVolume(0.5f, 0.5f);
                // The info listener is attached as playback starts, so it still sees the first
                // rendered frame. Returning true marks every info event as handled.
                videoView.setOnInfoListener((mp1, what, e) -> {
                    if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                        // 首帧渲染后把背景设为透明
                        videoView.setBackgroundColor(Color.TRANSPARENT);
                    }
                    return true;
                });
            });
        });
        // Follows the same steps as cancel but ends with dismiss, which does not go through
        // cancel, so the position has to be captured here.
        view.setOnClickListener(v -> {
            videoView.pause();
            currentPosition = videoView.getCurrentPosition();
            videoView.stopPlayback();
            enterFullscreen();
            dismiss();

        });

        FrameLayout.LayoutParams flp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        flp.gravity = Gravity.CENTER;
        videoView.setLayoutParams(flp);
        addContentView(view, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

    }

    private void setSystemUiFlags(Activity activity, boolean isFullscreen) {
        try {
            View decorView = activity.getWindow().getDecorView();
            // enterFullscreen passes true, so the light-status-bar variant is the one it applies.
            if (isFullscreen) {
                decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            } else {
                decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            }
        } catch (Exception e) {

            e.printStackTrace();
        }
    }
}
