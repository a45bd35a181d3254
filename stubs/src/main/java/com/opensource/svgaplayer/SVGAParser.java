/* Stand-in for SVGAPlayer (not served here): the members the app uses. Nothing is drawn. */
package com.opensource.svgaplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Reads the source on a background thread and answers on the main looper. */
public class SVGAParser {
    private static final SVGAParser SHARED = new SVGAParser();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final ExecutorService IO = Executors.newCachedThreadPool(r -> { Thread t = new Thread(r, "svga-parser"); t.setDaemon(true); return t; });
    private Context context;

    public interface ParseCompletion {
        void onComplete(SVGAVideoEntity videoItem);
        void onError();
    }

    public static SVGAParser shareParser() { return SHARED; }

    public void init(Context context) { this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context; }

    public void decodeFromURL(URL url, ParseCompletion callback) {
        IO.execute(() -> {
            try (InputStream in = url.openStream()) { done(in, callback); }
            catch (Exception e) { MAIN.post(callback::onError); }
        });
    }

    /** onError when init was not called or the asset is missing. */
    public void decodeFromAssets(String name, ParseCompletion callback) {
        Context ctx = context;
        IO.execute(() -> {
            try (InputStream in = ctx.getAssets().open(name)) { done(in, callback); }
            catch (Exception e) { MAIN.post(callback::onError); }
        });
    }

    private static void done(InputStream in, ParseCompletion callback) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        // Only the frame count and frame rate are kept from the bytes; the images, sprites and
        // audio that the library decodes into its video entity are not read here.
        SVGAVideoEntity entity = new SVGAVideoEntity(out.toByteArray());
        MAIN.post(() -> callback.onComplete(entity));
    }
}
