/*
 * compress runs the work on a new thread: it tries remux first and uses copy only when remux
 * returns false. If both fail, it deletes the destination. Progress is measured from sample
 * timestamps against the longest declared track duration. Progress and the final result both go
 * through the same main-thread Handler.
 */
package com.pridanor.commonlib.videocompressor;

import android.annotation.SuppressLint;
import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMuxer;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.ByteBuffer;

import me.goldze.mvvmhabit.utils.KLog;

/**
 * Writes a video to an MP4 at the destination path. Without a codec library no re-encoding is
 * done: the video and audio tracks are remuxed sample by sample (MediaExtractor into
 * MediaMuxer), which drops every other track and the source's container overhead. When no sample
 * can be copied (an unreadable source, no video or audio track), the source is handed on unchanged
 * as the destination file. onStart is called at once on the caller's thread; progress, success and
 * failure arrive on the main thread.
 */
public class VideoCompressor {

    public interface CompressListener {
        void onStart();

        void onSuccess();

        void onFail();

        void onProgress(float percent);
    }

    /**
     * A Handler on the main looper; post sends every listener call except onStart through it.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void compressVideo(String srcPath, String destPath, CompressListener listener) {
        compress(srcPath, destPath, listener);
    }

    public static void compress(final String srcPath, final String destPath, final CompressListener listener) {
        if (listener != null) listener.onStart();
        new Thread(() -> {
            // copy runs after an exception or when no sample was written; it truncates any partial
            // file that remux left.
            boolean ok = remux(srcPath, destPath, listener) || copy(srcPath, destPath);
            // A failed call leaves no destination file behind, whatever partial output remux or
            // copy wrote.
            if (!ok) new File(destPath).delete();
            // This is posted after every progress post on the same Handler, so onSuccess or onFail
            // arrives after the last onProgress.
            post(() -> {
                if (listener == null) return;
                if (ok) listener.onSuccess();
                else listener.onFail();
            });
        }, "VideoCompressor").start();
    }

    @SuppressLint("WrongConstant")
    private static boolean remux(String srcPath, String destPath, CompressListener listener) {
        MediaExtractor extractor = new MediaExtractor();
        MediaMuxer muxer = null;
        // Set only while the muxer runs, so finally stops it only after a failure mid-copy.
        boolean started = false;
        long written = 0;
        try {
            File parent = new File(destPath).getParentFile();
            if (parent != null) parent.mkdirs();
            extractor.setDataSource(srcPath);
            muxer = new MediaMuxer(destPath, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
            int trackCount = extractor.getTrackCount();
            // Maps each source track to its muxer track; -1 marks a skipped track whose samples
            // are not written.
            int[] outTrack = new int[trackCount];
            long durationUs = 0;
            // Starts at 1 MiB and grows to the largest declared sample size, so readSampleData has
            // room for every sample.
            int bufferSize = 1 << 20;
            for (int i = 0; i < trackCount; i++) {
                outTrack[i] = -1;
                MediaFormat format = extractor.getTrackFormat(i);
                String mime = format.getString(MediaFormat.KEY_MIME);
                if (mime == null || !(mime.startsWith("video/") || mime.startsWith("audio/"))) {
                    continue;
                }
                extractor.selectTrack(i);
                outTrack[i] = muxer.addTrack(format);
                if (format.containsKey(MediaFormat.KEY_DURATION)) {
                    durationUs = Math.max(durationUs, format.getLong(MediaFormat.KEY_DURATION));
                }
                if (format.containsKey(MediaFormat.KEY_MAX_INPUT_SIZE)) {
                    bufferSize = Math.max(bufferSize, format.getInteger(MediaFormat.KEY_MAX_INPUT_SIZE));
                }
                if (mime.startsWith("video/") && format.containsKey(MediaFormat.KEY_ROTATION)) {
                    // The orientation comes only from video tracks and must be set before
                    // muxer.start.
                    muxer.setOrientationHint(format.getInteger(MediaFormat.KEY_ROTATION));
                }
            }
            // Starts the muxer only after every addTrack, since tracks cannot be added once it has
            // started.
            muxer.start();
            started = true;
            ByteBuffer buffer = ByteBuffer.allocate(bufferSize);
            MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
            int lastPercent = -1;
            while (true) {
                int track = extractor.getSampleTrackIndex();
                // A negative index means the extractor has no samples left.
                if (track < 0) break;
                info.offset = 0;
                info.size = extractor.readSampleData(buffer, 0);
                if (info.size < 0) break;
                info.presentationTimeUs = extractor.getSampleTime();
                info.flags = extractor.getSampleFlags();
                if (outTrack[track] >= 0) {
                    muxer.writeSampleData(outTrack[track], buffer, info);
                    written++;
                }
                if (durationUs > 0 && listener != null) {
                    // For example, durationUs 10,000,000 and a sample at 2,500,000 give 25. The
                    // math is done in long to avoid overflow, and min caps the result at 100 when
                    // timestamps pass the declared duration.
                    int percent = (int) Math.min(100, info.presentationTimeUs * 100 / durationUs);
                    // Posting only when the whole-number percent changes limits progress to about
                    // 101 posts.
                    if (percent != lastPercent) {
                        lastPercent = percent;
                        final float p = percent;
                        post(() -> listener.onProgress(p));
                    }
                }
                extractor.advance();
            }
            // Cleared before stop, so a stop that throws is not retried in finally.
            started = false;
            muxer.stop();
            // A finished remux with no samples written, for example with no audio or video track,
            // counts as a failure.
            return written > 0;
        } catch (Exception e) {
            KLog.e("VideoCompressor", e.toString());
            return false;
        } finally {
            extractor.release();
            if (muxer != null) {
                try {
                    if (started) muxer.stop();
                    muxer.release();
                } catch (Exception e) {
                    KLog.e("VideoCompressor", e.toString());
                }
            }
        }
    }

    private static boolean copy(String srcPath, String destPath) {
        // Copies the source byte for byte in 64 KiB chunks, creating or truncating the
        // destination; any IOException returns false.
        try (InputStream in = new FileInputStream(srcPath); OutputStream out = new FileOutputStream(destPath)) {
            byte[] bytes = new byte[1 << 16];
            for (int n; (n = in.read(bytes)) > 0; ) out.write(bytes, 0, n);
            return true;
        } catch (IOException e) {
            KLog.e("VideoCompressor", e.toString());
            return false;
        }
    }

    private static void post(Runnable r) {
        MAIN.post(r);
    }
}
