/*
 * Downloads a URL to a local file through Glide's download-only pipeline and blocks until the file
 * is ready.
 */
package com.pridanor.commonlib.utils;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.FutureTarget;

import java.io.File;

public class FileDownloadUtils {

    public static File downloadFile(Context context, String imageUrl) {
        FutureTarget<File> futureTarget = null;
        try {
            // 获取文件句柄，确保文件保存在本地缓存中
            futureTarget = Glide.with(context)
                    .downloadOnly()
                    .load(imageUrl)
                    .submit();

            // get() blocks the calling thread, so call this off the main thread; any failure is
            // printed and null is returned.
            File imageFile = futureTarget.get();
            return imageFile;
        } catch (Exception e){
            e.printStackTrace();
            return null;
        } finally {
            if (futureTarget != null) {
                Glide.with(context).clear(futureTarget);
            }
        }
    }
}
