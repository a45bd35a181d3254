/*
 * Wraps a MediaPlayer whose output goes to a Surface made from this view's SurfaceTexture. A
 * player exists only while both a URI and a surface are present: openVideo, called from
 * setVideoURI, start and onSurfaceTextureAvailable, does nothing until both are set. Requests made
 * before preparation are held in playWhenReady and seekWhenPrepared and applied in the prepared
 * callback; releasePlayer saves the position, so a destroyed and recreated surface resumes where
 * playback stopped.
 */
package com.pridanor.commonlib.widget.view;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.TextureView;

import me.goldze.mvvmhabit.utils.KLog;

/**
 * A video player drawn on a TextureView (so it can sit in lists, be clipped and animated like
 * any view). Like VideoView: set a path or URI, start/pause/seek; the player is opened once the
 * surface exists, and start() before that plays as soon as it is prepared. setFixedSize fixes
 * the view's size in pixels.
 */
public class FixedTextureVideoView extends TextureView implements TextureView.SurfaceTextureListener {
    private MediaPlayer player;
    private Surface surface;
    private Uri uri;
    /**
     * Set only by the prepared callback and cleared on release or error; the public playback
     * methods touch player only while it is true.
     */
    private boolean prepared;
    private boolean playWhenReady;
    private int seekWhenPrepared;
    private int fixedWidth, fixedHeight;
    private MediaPlayer.OnPreparedListener onPreparedListener;
    private MediaPlayer.OnCompletionListener onCompletionListener;
    private MediaPlayer.OnErrorListener onErrorListener;

    public FixedTextureVideoView(Context context) {
        this(context, null);
    }

    public FixedTextureVideoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FixedTextureVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setSurfaceTextureListener(this);
    }

    public void setFixedSize(int width, int height) {
        fixedWidth = width;
        fixedHeight = height;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Applies only when both sizes are positive; setFixedSize(0, 0) returns to normal
        // measuring.
        if (fixedWidth > 0 && fixedHeight > 0) {
            setMeasuredDimension(fixedWidth, fixedHeight);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    public void setVideoPath(String path) {
        setVideoURI(path == null ? null : Uri.parse(path));
    }

    public void setVideoURI(Uri uri) {
        releasePlayer();
        this.uri = uri;
        // Reset after releasePlayer, which would otherwise carry the old video's position into the
        // new one.
        seekWhenPrepared = 0;
        openVideo();
    }

    public void setOnPreparedListener(MediaPlayer.OnPreparedListener listener) {
        onPreparedListener = listener;
    }

    public void setOnCompletionListener(MediaPlayer.OnCompletionListener listener) {
        onCompletionListener = listener;
    }

    public void setOnErrorListener(MediaPlayer.OnErrorListener listener) {
        onErrorListener = listener;
    }

    public void start() {
        playWhenReady = true;
        // While a player is still preparing neither branch runs; playWhenReady makes the prepared
        // callback start it.
        if (prepared) player.start();
        else if (player == null) openVideo();
    }

    public void pause() {
        playWhenReady = false;
        if (prepared && player.isPlaying()) player.pause();
    }

    public boolean isPlaying() {
        return prepared && player.isPlaying();
    }

    public int getCurrentPosition() {
        // Before preparation this reports the position that will be sought to, for example 0 for a
        // newly set URI.
        return prepared ? player.getCurrentPosition() : seekWhenPrepared;
    }

    public void seekTo(int msec) {
        if (prepared) player.seekTo(msec);
        else seekWhenPrepared = msec;
    }

    /** Drops a player that failed; nothing plays until a new path or URI is set. */
    public void handleError() {
        KLog.e("FixedTextureVideoView", "playback error: " + uri);
        playWhenReady = false;
        releasePlayer();
    }

    /** Stops and frees the player; the path is kept, so a later start() opens it again. */
    public void release() {
        playWhenReady = false;
        releasePlayer();
    }

    private void openVideo() {
        releasePlayer();
        if (uri == null || surface == null) return;
        final MediaPlayer mp = new MediaPlayer();
        player = mp;
        try {
            mp.setDataSource(getContext(), uri);
            mp.setSurface(surface);
            mp.setOnPreparedListener(p -> {
                // A callback from a player that was replaced in the meantime is ignored.
                if (p != player) return;
                prepared = true;
                // The seek runs before the listener and the start, so playback begins at the saved
                // position; 0 means no seek.
                if (seekWhenPrepared > 0) p.seekTo(seekWhenPrepared);
                if (onPreparedListener != null) onPreparedListener.onPrepared(p);
                if (playWhenReady && !p.isPlaying()) p.start();
            });
            mp.setOnCompletionListener(p -> {
                playWhenReady = false;
                if (onCompletionListener != null) onCompletionListener.onCompletion(p);
            });
            mp.setOnErrorListener((p, what, extra) -> {
                // Clearing prepared first keeps the public methods off the failed player; a
                // listener returning true keeps the player, otherwise it is released.
                prepared = false;
                if (onErrorListener != null && onErrorListener.onError(p, what, extra)) return true;
                handleError();
                return true;
            });
            mp.prepareAsync();
        } catch (Exception e) {
            KLog.e("FixedTextureVideoView", e.toString());
            // A failure during setup is handled like a playback error, freeing the half-built
            // player.
            handleError();
        }
    }

    private void releasePlayer() {
        if (player != null) {
            // The position is saved only from a prepared player; one that never prepared leaves
            // seekWhenPrepared unchanged.
            if (prepared) seekWhenPrepared = player.getCurrentPosition();
            player.release();
            player = null;
        }
        prepared = false;
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
        surface = new Surface(texture);
        openVideo();
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
        // The player is freed before the surface it draws into; returning true lets the
        // TextureView release the SurfaceTexture itself.
        releasePlayer();
        if (surface != null) {
            surface.release();
            surface = null;
        }
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture texture) {
    }
}
