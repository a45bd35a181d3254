package com.pridanor.commonlib.utils;

import android.view.View;

/**
 * Short alpha animations for showing and hiding views.
 */
public class ViewAnimUtils {
    private static final long DEFAULT_DURATION = 300;
    /** How long the first view of animateSwap stays on screen before the swap. */
    private static final long SWAP_DELAY = 1500;

    public static void fadeIn(View view) {
        fadeIn(view, DEFAULT_DURATION);
    }

    public static void fadeIn(View view, long duration) {
        if (view == null) return;
        view.animate().cancel();
        view.setAlpha(0f);
        view.setVisibility(View.VISIBLE);
        view.animate().alpha(1f).setDuration(duration).setStartDelay(0).setListener(null).start();
    }

    /** Fades the view out and leaves it GONE. */
    public static void fadeOut(final View view, long duration) {
        if (view == null) return;
        view.animate().cancel();
        view.animate().alpha(0f).setDuration(duration).setStartDelay(0).withEndAction(() -> {
            view.setVisibility(View.GONE);
            view.setAlpha(1f);
        }).start();
    }

    public static void showView(View view) {
        fadeIn(view, DEFAULT_DURATION);
    }

    public static void hideView(View view) {
        fadeOut(view, DEFAULT_DURATION);
    }

    /**
     * Keeps {@code shown} on screen for a moment, then fades it out while {@code hidden} fades in.
     */
    public static void animateSwap(final View shown, final View hidden) {
        if (shown == null || hidden == null) return;
        shown.animate().alpha(0f).setStartDelay(SWAP_DELAY).setDuration(DEFAULT_DURATION)
                .withEndAction(() -> {
                    shown.setVisibility(View.GONE);
                    shown.setAlpha(1f);
                }).start();
        hidden.setAlpha(0f);
        hidden.setVisibility(View.VISIBLE);
        hidden.animate().alpha(1f).setStartDelay(SWAP_DELAY).setDuration(DEFAULT_DURATION).start();
    }
}
