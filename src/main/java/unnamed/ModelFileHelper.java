package unnamed;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import me.goldze.mvvmhabit.utils.KLog;

/** The beauty effect's model files: copied once from the app's assets into the files dir. */
public final class ModelFileHelper {
    private ModelFileHelper() {
    }

    /** The folder holding the model files (created if missing). */
    public static String getResourcePath(Context context) {
        File dir = new File(context.getFilesDir(), "beauty_models");
        dir.mkdirs();
        return dir.getAbsolutePath();
    }

    /**
     * Makes sure the asset name is present in getResourcePath, copying it from the assets when it
     * is not there yet. Returns false when the asset cannot be read or copied.
     */
    public static synchronized boolean ensureResource(Context context, String name) {
        File target = new File(getResourcePath(context), name);
        if (target.isFile() && target.length() > 0) {
            return true;
        }
        // Copy to a temporary file first, so a copy cut short never looks complete.
        File tmp = new File(target.getPath() + ".tmp");
        try (InputStream in = context.getAssets().open(name); OutputStream out = new FileOutputStream(tmp)) {
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
            }
        } catch (IOException e) {
            tmp.delete();
            logEvent("ensureResource " + name + " failed: " + e.getMessage());
            return false;
        }
        return tmp.renameTo(target);
    }

    public static void logEvent(String event) {
        KLog.d("beauty: " + event);
    }
}
