package unnamed;

import android.content.Context;

import com.pridanor.chat.view.BeautyManager;

import im.zego.zegoexpress.callback.IZegoCustomVideoProcessHandler;

/**
 * Which custom video process handler the engine uses and whether processing is on, plus the
 * beauty strengths (0..1) applied to it. The setters follow the UserPrefs slots beauty2..beauty12
 * in the order BeautyManager.applyConfig reads them.
 */
public final class VideoProcessRegistry {
    private static volatile VideoProcessRegistry instance;
    private final Context appContext;
    private IZegoCustomVideoProcessHandler handler;
    private volatile boolean enabled;

    private VideoProcessRegistry(Context context) {
        appContext = context.getApplicationContext();
    }

    public static VideoProcessRegistry getInstance(Context context) {
        if (instance == null) {
            synchronized (VideoProcessRegistry.class) {
                if (instance == null) {
                    instance = new VideoProcessRegistry(context);
                }
            }
        }
        return instance;
    }

    public static VideoProcessRegistry from(Context context) {
        return getInstance(context);
    }

    public synchronized void register(IZegoCustomVideoProcessHandler handler) {
        this.handler = handler;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /** True when processing is on and handler is the registered one. */
    synchronized boolean isActive(IZegoCustomVideoProcessHandler handler) {
        return enabled && handler != null && handler == this.handler;
    }

    private BeautyManager beauty() {
        return BeautyManager.getInstance(appContext);
    }

    public void setSmooth(float value) {
        beauty().setSmooth(value);
    }

    public void setSlim(float value) {
        beauty().setFaceThin(value);
    }

    public void setEye(float value) {
        beauty().setEyeEnlarge(value);
    }

    public void setFace(float value) {
        beauty().setForehead(value);
    }

    public void setFace1(float value) {
        beauty().setNoseThin(value);
    }

    public void setForehead(float value) {
        beauty().setMouth(value);
    }

    public void setWing(float value) {
        beauty().setFaceLittle(value);
    }

    public void setMouth(float value) {
        beauty().setChin(value);
    }

    public void setJaw(float value) {
        beauty().setFaceNarrow(value);
    }

    public void setBasic(float value) {
        beauty().setCheek(value);
    }

    public void setJaw1(float value) {
        beauty().setJaw(value);
    }

    /** Applies the strengths stored in UserPrefs again (after they were reset there). */
    public void reset() {
        beauty().applyConfig();
    }
}
