package unnamed;

import com.danikula.videocache.file.FileNameGenerator;

import java.security.MessageDigest;

/** Names a cached video file after the MD5 of its URL without the query, keeping the extension. */
public class VideoCacheOption implements FileNameGenerator {
    @Override
    public String generate(String url) {
        String path = url.split("\\?")[0];
        int dot = path.lastIndexOf('.');
        String ext = dot > path.lastIndexOf('/') && path.length() - dot <= 5 ? path.substring(dot) : "";
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(path.getBytes("UTF-8"))) sb.append(String.format("%02x", b));
            return sb + ext;
        } catch (Exception e) {
            return Integer.toHexString(path.hashCode()) + ext;
        }
    }
}
