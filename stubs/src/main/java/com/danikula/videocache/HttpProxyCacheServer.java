/* Stand-in for AndroidVideoCache's HttpProxyCacheServer (not served here). Instead of a local
 * proxy, getProxyUrl hands back the cached file's file:// URL when the video is cached; otherwise
 * it hands back the original URL and downloads the video into the cache in the background, so a
 * later call finds it. The cache keeps under maxCacheSize by dropping the least recently used
 * files. */
package com.danikula.videocache;

import android.content.Context;
import android.net.Uri;

import com.danikula.videocache.file.FileNameGenerator;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class HttpProxyCacheServer {
    private static final String PARTIAL = ".download";
    private final File cacheRoot;
    private final long maxCacheSize;
    private final FileNameGenerator fileNameGenerator;
    private final Set<String> downloading = Collections.synchronizedSet(new HashSet<>());
    private final ExecutorService downloader = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "video-cache");
        t.setDaemon(true);
        return t;
    });

    private HttpProxyCacheServer(Builder builder) {
        cacheRoot = builder.cacheRoot;
        maxCacheSize = builder.maxCacheSize;
        fileNameGenerator = builder.fileNameGenerator;
    }

    public String getProxyUrl(String url) {
        if (url == null) return null;
        File file = cacheFile(url);
        if (file.exists()) {
            file.setLastModified(System.currentTimeMillis());
            return Uri.fromFile(file).toString();
        }
        if ((url.startsWith("http://") || url.startsWith("https://")) && downloading.add(url)) {
            downloader.execute(() -> {
                try {
                    download(url, file);
                    trim();
                } catch (IOException ignored) {
                    // Not cached; the player keeps using the original URL.
                } finally {
                    downloading.remove(url);
                }
            });
        }
        // The library would return its localhost proxy URL here even for an uncached video. This
        // stub returns the unchanged URL until the background download has renamed the finished
        // file into place.
        return url;
    }

    public boolean isCached(String url) {
        return url != null && cacheFile(url).exists();
    }

    private File cacheFile(String url) {
        return new File(cacheRoot, fileNameGenerator.generate(url));
    }

    private void download(String url, File target) throws IOException {
        if (!cacheRoot.isDirectory() && !cacheRoot.mkdirs()) throw new IOException("no cache dir " + cacheRoot);
        File partial = new File(target.getPath() + PARTIAL);
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            if (connection.getResponseCode() / 100 != 2) throw new IOException("HTTP " + connection.getResponseCode());
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(partial)) {
                byte[] buffer = new byte[16384];
                for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
            }
            if (!partial.renameTo(target)) throw new IOException("rename failed " + target);
        } finally {
            connection.disconnect();
            partial.delete();
        }
    }

    private void trim() {
        File[] files = cacheRoot.listFiles(f -> f.isFile() && !f.getName().endsWith(PARTIAL));
        if (files == null) return;
        Arrays.sort(files, (a, b) -> Long.compare(a.lastModified(), b.lastModified()));
        long total = 0;
        for (File f : files) total += f.length();
        for (int i = 0; i < files.length && total > maxCacheSize; i++) {
            long size = files[i].length();
            if (files[i].delete()) total -= size;
        }
    }

    public static final class Builder {
        private final File cacheRoot;
        private long maxCacheSize = 512L * 1024 * 1024;
        private FileNameGenerator fileNameGenerator = Builder::md5Name;

        public Builder(Context context) {
            File base = context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir();
            cacheRoot = new File(base, "video-cache");
        }

        public Builder maxCacheSize(long maxSize) {
            if (maxSize <= 0) throw new IllegalArgumentException("Max size must be positive number!");
            maxCacheSize = maxSize;
            return this;
        }

        public Builder fileNameGenerator(FileNameGenerator fileNameGenerator) {
            this.fileNameGenerator = fileNameGenerator;
            return this;
        }

        public HttpProxyCacheServer build() {
            return new HttpProxyCacheServer(this);
        }

        /** Default name: MD5 of the URL, keeping the path's extension. */
        private static String md5Name(String url) {
            String path = Uri.parse(url).getLastPathSegment();
            int dot = path == null ? -1 : path.lastIndexOf('.');
            String ext = dot >= 0 && path.length() - dot <= 5 ? path.substring(dot) : "";
            try {
                StringBuilder sb = new StringBuilder();
                for (byte b : MessageDigest.getInstance("MD5").digest(url.getBytes("UTF-8"))) {
                    sb.append(String.format("%02x", b));
                }
                return sb + ext;
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
