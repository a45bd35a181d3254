/* Stand-in for the Inke effects native library (not served here): the members the app uses.
 * No effect engine is present: the licence check always refuses and every call fails or does
 * nothing, so the caller passes frames through unprocessed. */
package com.meelive.inke.effects;

import android.content.res.AssetManager;

public class EffectsNative {
    /** Returned by every call that cannot be served. */
    public static final int ERROR_UNAVAILABLE = -1;
    /** Detector mode passed to initDetector (video stream). */
    public static final int DETECT_MODE_VIDEO = 0;

    /** Always refuses: returns a non-zero failure code. */
    public static int checkLicense(String license) { return ERROR_UNAVAILABLE; }

    /** Returns -1: no effect handle is created. */
    public static int init(Object owner, String loadImageMethod, int width, int height, AssetManager assets) { return ERROR_UNAVAILABLE; }

    public static int resize(int handle, int width, int height, int rotation) { return ERROR_UNAVAILABLE; }

    public static int initDetector(int handle, String modelPath, int mode, Object listener) { return ERROR_UNAVAILABLE; }

    public static int detect(int handle, byte[] nv21, int width, int height, int rotation, int cameraFacing, int orientation, boolean mirror, long timestampMs) { return ERROR_UNAVAILABLE; }

    /** Returns the input texture unchanged. */
    public static int process(int handle, int textureId, float[] transformMatrix, long timestampMs) { return textureId; }

    public static int applyEffectParam(int handle, int key, boolean apply, String paramJson, int flags) { return ERROR_UNAVAILABLE; }
}
