package unnamed;

import android.content.Context;

import com.pridanor.chat.view.BeautyManager;
import com.pridanor.chat.view.BeautyVideoFilter;
import com.tencent.live2.V2TXLiveDef;

import im.zego.zegoexpress.ZegoExpressEngine;
import im.zego.zegoexpress.callback.IZegoCustomVideoProcessHandler;
import im.zego.zegoexpress.constants.ZegoPublishChannel;

/**
 * The engine's custom video process handler: each captured camera texture goes through the beauty
 * filter (when VideoProcessRegistry has this handler registered and enabled) and is handed back
 * to the engine.
 */
public final class CacheHelper extends IZegoCustomVideoProcessHandler {
    private static volatile CacheHelper instance;
    private final Context appContext;
    private volatile ZegoExpressEngine engine;
    private BeautyVideoFilter filter;

    private CacheHelper(Context context) {
        appContext = context.getApplicationContext();
    }

    public static CacheHelper getInstance(Context context) {
        if (instance == null) {
            synchronized (CacheHelper.class) {
                if (instance == null) {
                    instance = new CacheHelper(context);
                }
            }
        }
        return instance;
    }

    /** Prepares the beauty filter (and with it the model files) in the background. */
    public static void init(Context context) {
        CacheHelper helper = getInstance(context);
        new Thread(helper::filter, "beauty-init").start();
    }

    public void setEngine(ZegoExpressEngine engine) {
        this.engine = engine;
    }

    private synchronized BeautyVideoFilter filter() {
        if (filter == null) {
            filter = new BeautyVideoFilter(appContext);
            BeautyManager.getInstance(appContext).setEffectListener(filter);
        }
        return filter;
    }

    @Override
    public void onCapturedUnprocessedTextureData(int textureID, int width, int height, long referenceTimeMillisecond, ZegoPublishChannel channel) {
        ZegoExpressEngine engine = this.engine;
        if (engine == null) {
            return;
        }
        int out = textureID;
        if (VideoProcessRegistry.getInstance(appContext).isActive(this)) {
            V2TXLiveDef.V2TXLiveVideoFrame src = frame(textureID, width, height);
            // The filter leaves dst's texture as it is until its resources are ready.
            V2TXLiveDef.V2TXLiveVideoFrame dst = frame(textureID, width, height);
            filter().onProcessVideoFrame(src, dst);
            out = dst.texture.textureId;
        }
        engine.sendCustomVideoProcessedTextureData(out, width, height, referenceTimeMillisecond, channel);
    }

    private static V2TXLiveDef.V2TXLiveVideoFrame frame(int textureID, int width, int height) {
        V2TXLiveDef.V2TXLiveVideoFrame frame = new V2TXLiveDef.V2TXLiveVideoFrame();
        frame.texture = new V2TXLiveDef.V2TXLiveTexture();
        frame.texture.textureId = textureID;
        frame.width = width;
        frame.height = height;
        return frame;
    }

    /** Capture stopped: the GL context goes, so the filter's GL objects are released. */
    @Override
    public void onStop(ZegoPublishChannel channel) {
        BeautyVideoFilter f;
        synchronized (this) {
            f = filter;
        }
        if (f != null) {
            f.onGLContextDestroyed();
        }
    }
}
