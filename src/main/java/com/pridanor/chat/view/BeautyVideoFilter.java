/*
 * Intercepts each video frame of a live pusher, runs face detection and the beauty effect on it,
 * and hands back the processed texture. The constructor checks the effects license and copies the
 * model files, and frame processing starts only when every copy succeeds. On the first frame, the
 * GL framebuffer, pixel buffers and native effect handle are created at that frame's size, and the
 * stored beauty settings are pushed through BeautyManager. onGLContextDestroyed drops the
 * framebuffer and handle and sets needsInit, so the next frame rebuilds everything.
 */
package com.pridanor.chat.view;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.opengl.GLES20;
import android.opengl.Matrix;

import com.YUVTools.YUVTools;
import com.meelive.inke.effects.EffectsNative;
import com.tencent.live2.V2TXLiveDef;
import com.tencent.live2.V2TXLivePusherObserver;

import java.nio.ByteBuffer;

import me.goldze.mvvmhabit.utils.KLog;

import unnamed.ModelFileHelper;

public class BeautyVideoFilter extends V2TXLivePusherObserver {
    static {
        // Loads libyuv once, when the class is first used. A device without it still gets the
        // filter; its frames pass through while resourcesReady is false.
        try { System.loadLibrary("yuv"); } catch (UnsatisfiedLinkError e) { KLog.e("no libyuv: " + e); }
    }

    /**
     * Static and overwritten by each constructor, so all instances use the context of the newest
     * one.
     */
    private static Context appContext;
    /**
     * True only if the license check passed and every ensureResource call succeeded; &= makes a
     * single failure stick.
     */
    private boolean resourcesReady = false;
    private boolean needsInit = true;
    /**
     * -1 means no native effect exists; both applyEffectParam and initEffect key off this value.
     */
    private int effectHandle = -1;
    private int frameWidth = 0;
    private int frameHeight = 0;
    private int framebufferHandle = 0;
    /**
     * Identity matrix passed to EffectsNative.process for every frame.
     */
    private float[] transformMatrix = new float[16];
    private byte[] nv21Buffer = null;
    private byte[] argbBuffer = null;
    private ByteBuffer pixelBuffer = null;

    public BeautyVideoFilter(Context context) {
        BeautyVideoFilter.appContext = context;
        try {
            int ret = EffectsNative.checkLicense("hKp8/FVi0ayD06hgRCvOBbQ6EqGMeWL0eT2/EBU5PWJlcaoLMzRAhuYxwCBuy7lYTIBhCnjLSX5unVnadY3F+mV7hiR0gL+W7Ez+Q7JEbRe2bmY9MXujTV9NpRnNd+U41kKf5w004dbXavkAJjKnV6ijHwbu/FfarZgLwhbqod3jVXlYdMSp1Zn8Gq1f8ybd0Avz2/zd6Bt1q1MpGqQoGp==");
            // A non-zero license code skips the resource copy, which leaves resourcesReady false.
            if (ret != 0) {
                String errorMsg = "Error: Check Effects License, code is " + ret + "-----package--->" + getPackageName(context);
            } else {
                resourcesReady = ModelFileHelper.ensureResource(appContext, "face_reshape_eagle.model");
                resourcesReady &= ModelFileHelper.ensureResource(appContext, "face_white.png");
                resourcesReady &= ModelFileHelper.ensureResource(appContext, "face_white_new.png");
                resourcesReady &= ModelFileHelper.ensureResource(appContext, "face_reshape_zip.zip");
                resourcesReady &= ModelFileHelper.ensureResource(appContext, "FaceAlimentV21.zip");
                resourcesReady &= ModelFileHelper.ensureResource(appContext, "FaceExpression.zip");
                resourcesReady &= ModelFileHelper.ensureResource(appContext, "LipSegment.zip");
                resourcesReady &= ModelFileHelper.ensureResource(appContext, "HandDetect1.zip");
                resourcesReady &= ModelFileHelper.ensureResource(appContext, "HandDetect2.zip");
            }
            Matrix.setIdentityM(transformMatrix, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the installed package name, or null if the lookup throws.
     */
    public static synchronized String getPackageName(Context mContext) {
        try {
            PackageInfo info = mContext.getPackageManager().getPackageInfo(
                    mContext.getPackageName(), 0);
            return info.packageName;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

    }

    @Override
    public void onGLContextDestroyed() {
        super.onGLContextDestroyed();

        try {
            // Only forgets the handle; because the value is back to -1, initEffect creates a new
            // one on the next frame.
            if (-1 != effectHandle) {
                effectHandle = -1;
            }
            if (framebufferHandle != 0) {
                KLog.d("----->_detectFrameBufferHandle");
                int[] temp = new int[]{framebufferHandle};
                // The framebuffer is deleted and its handle zeroed so that initBuffers generates a
                // fresh one.
                GLES20.glDeleteFramebuffers(temp.length, temp, 0);
                framebufferHandle = 0;
            }
            ModelFileHelper.logEvent("stopAndDeAllocate");
            needsInit = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int onProcessVideoFrame(V2TXLiveDef.V2TXLiveVideoFrame srcFrame, V2TXLiveDef.V2TXLiveVideoFrame dstFrame) {
        // Setup, pixel read-back, detection and processing for a frame all run inside one lock on
        // this filter.
        synchronized (this) {
            try {
                String initMsg = resourcesReady + "  " + effectHandle;
                // Without a context or resources, the frame skips all processing and only super is
                // called.
                if (appContext == null || !resourcesReady) {
                } else {
                    // Init happens lazily on the first frame, sizing all buffers from that frame's
                    // width and height; a frame of another size resizes them and the effect.
                    if (needsInit) {
                        initBuffers(srcFrame.width, srcFrame.height);
                        needsInit = false;
                        // Parameters are pushed only now because applyEffectParam discards them
                        // while effectHandle is -1.
                        BeautyManager.getInstance(appContext).setReshapeEnabled(true);
                        BeautyManager.getInstance(appContext).applyConfig();
                    } else if (srcFrame.width != frameWidth || srcFrame.height != frameHeight) {
                        initBuffers(srcFrame.width, srcFrame.height);
                        // initBuffers does not recreate an existing effect, so the native effect
                        // is resized here explicitly.
                        EffectsNative.resize(effectHandle, srcFrame.width, srcFrame.height, -1);
                    }
                    // 读出纹理像素并转为 NV21 供人脸检测使用
                    readPixels(srcFrame.texture.textureId, pixelBuffer, srcFrame.width, srcFrame.height);
                    // Copies the RGBA pixels into argbBuffer. readPixels cleared the buffer, so
                    // reading starts at position 0.
                    pixelBuffer.get(argbBuffer, 0, argbBuffer.length);
                    YUVTools.ARGBToNV21(argbBuffer, nv21Buffer, srcFrame.width, srcFrame.height);
                    EffectsNative.detect(effectHandle, nv21Buffer, srcFrame.width, srcFrame.height, 0, 0, 0, false, System.currentTimeMillis());
                    // The processed texture id replaces the output frame's texture. If an earlier
                    // step threw, dstFrame keeps whatever it had.
                    dstFrame.texture.textureId = EffectsNative.process(effectHandle, srcFrame.texture.textureId, transformMatrix, System.currentTimeMillis());
                    ModelFileHelper.logEvent("VideoFilterGLTex2D::onProcessCallback");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return super.onProcessVideoFrame(srcFrame, dstFrame);
    }


    /**
     * Attaches the texture to the filter's framebuffer and reads width×height RGBA pixels into
     * dst. It then detaches the texture and rebinds the default framebuffer, so later GL work is
     * unaffected. dst must hold at least width×height×4 bytes.
     */
    private void readPixels(int textureId, ByteBuffer dst, int width, int height) {
        try {
            dst.clear();
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, framebufferHandle);
            GLES20.glFramebufferTexture2D(GLES20.GL_FRAMEBUFFER, GLES20.GL_COLOR_ATTACHMENT0, GLES20.GL_TEXTURE_2D, textureId, 0);
            GLES20.glReadPixels(0, 0, width, height, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, dst);
            GLES20.glFramebufferTexture2D(GLES20.GL_FRAMEBUFFER, GLES20.GL_COLOR_ATTACHMENT0, GLES20.GL_TEXTURE_2D, 0, 0);
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
            dst.clear();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initBuffers(int width, int height) {
        try {
            frameWidth = width;
            frameHeight = height;
            // The framebuffer is generated once and reused across size changes.
            if (framebufferHandle == 0) {
                int[] tmp = new int[1];
                GLES20.glGenFramebuffers(1, tmp, 0);
                framebufferHandle = tmp[0];
            }
            // RGBA takes 4 bytes per pixel and NV21 takes 1.5, so 720×1280 gives 3,686,400 and
            // 1,382,400 bytes.
            pixelBuffer = ByteBuffer.allocate(width * 4 * height);
            argbBuffer = new byte[pixelBuffer.capacity()];
            nv21Buffer = new byte[width * height * 3 / 2];
            initEffect(width, height, appContext);
            ModelFileHelper.logEvent("VideoFilterGLTex2D::onFirstRender");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initEffect(int width, int height, Context mContext) {
        // Creates the native effect only when none exists, sets its size, and loads the detector
        // models from the resource directory.
        if (-1 == effectHandle) {
            try {
                String sdCardPath = ModelFileHelper.getResourcePath(mContext);

                effectHandle = EffectsNative.init(this, "loadImage", width, height, mContext.getAssets());
                String initEffectHandleMsg = "initEffect=" + effectHandle;
                EffectsNative.resize(effectHandle, width, height, -1);
                EffectsNative.initDetector(effectHandle, sdCardPath, EffectsNative.DETECT_MODE_VIDEO, null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Forwards a JSON parameter to the native effect. Calls made before the first frame has
     * created the handle are dropped without retry.
     */
    public void applyEffectParam(int key, boolean apply, String paramJson) {
        try {
            if (-1 != effectHandle) {
                EffectsNative.applyEffectParam(effectHandle, key, apply, paramJson, 0);
            } else {
                String errorMsg = "Error: Effect handle is not created! Passed value: " + paramJson;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
