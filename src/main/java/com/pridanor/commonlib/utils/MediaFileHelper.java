package com.pridanor.commonlib.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;

import java.io.File;
import java.io.FileOutputStream;

import me.goldze.mvvmhabit.utils.KLog;

public class MediaFileHelper {

    /**
     * Saves the first frame of the video as a JPEG in the "video" cache folder, named after the
     * video ("clip.mp4" gives "clip.jpg"). Returns the image path, or null when the video can't
     * be read.
     */
    public String saveVideoFrame(String videoPath, Context context) {
        if (videoPath == null || context == null) {
            return null;
        }
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(videoPath);
            Bitmap frame = retriever.getFrameAtTime(0, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
            if (frame == null) {
                return null;
            }
            String name = new File(videoPath).getName();
            int dot = name.lastIndexOf('.');
            if (dot > 0) {
                name = name.substring(0, dot);
            }
            File out = new File(AppUtils.getCacheFolder(context, "video"), name + ".jpg");
            try (FileOutputStream fos = new FileOutputStream(out)) {
                frame.compress(Bitmap.CompressFormat.JPEG, 90, fos);
            }
            return out.getAbsolutePath();
        } catch (Exception e) {
            KLog.e("saveVideoFrame", e.toString());
            return null;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }
}
