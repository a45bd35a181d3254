/* Stand-in for the app's server, which can't be had here: the transport framing of its API
 * (what RequestEncryptInterceptor sends and ResponseDecryptInterceptor reads), plus the tiny
 * generated pictures the stand-in serves for avatars, photos, flags and gifts. */
package backend;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

final class Wire {
    static final String KEY = "YOUR_ENCRYPTION_KEY";

    private Wire() {
    }

    /** XOR with the key, keeping the original byte where the result would be 0 (both ways alike). */
    private static byte[] xor(byte[] in, int from, int len) {
        byte[] out = new byte[len];
        for (int i = 0; i < len; i++) {
            byte b = in[from + i];
            byte x = (byte) (KEY.charAt(i % KEY.length()) ^ b);
            out[i] = x != 0 ? x : b;
        }
        return out;
    }

    /** Base64 (line breaks allowed) of 's' + XOR(json) + 'e' → the JSON text; null when not so framed. */
    static String decode(String base64) {
        byte[] raw = Base64.getMimeDecoder().decode(base64);
        if (raw.length < 2 || raw[0] != 's' || raw[raw.length - 1] != 'e') return null;
        return new String(xor(raw, 1, raw.length - 2), StandardCharsets.UTF_8);
    }

    /** JSON text → Base64 with line breaks (Android DEFAULT) of 's' + XOR(json) + 'e'. */
    static String encode(String json) {
        byte[] body = json.getBytes(StandardCharsets.UTF_8);
        byte[] framed = new byte[body.length + 2];
        framed[0] = 's';
        System.arraycopy(xor(body, 0, body.length), 0, framed, 1, body.length);
        framed[framed.length - 1] = 'e';
        return Base64.getMimeEncoder(76, new byte[]{'\n'}).encodeToString(framed) + "\n";
    }

    /** A 32x32 single-colour PNG whose colour follows the name. */
    static byte[] png(String name) {
        int h = name.hashCode();
        int r = 96 + (h & 0x7f), g = 96 + ((h >> 8) & 0x7f), b = 96 + ((h >> 16) & 0x7f);
        int n = 32;
        byte[] rows = new byte[n * (1 + 3 * n)];
        for (int y = 0, p = 0; y < n; y++) {
            rows[p++] = 0;
            for (int x = 0; x < n; x++) { rows[p++] = (byte) r; rows[p++] = (byte) g; rows[p++] = (byte) b; }
        }
        Deflater d = new Deflater();
        d.setInput(rows);
        d.finish();
        ByteArrayOutputStream z = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        while (!d.finished()) z.write(buf, 0, d.deflate(buf));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'}, 0, 8);
        chunk(out, "IHDR", new byte[]{0, 0, 0, (byte) n, 0, 0, 0, (byte) n, 8, 2, 0, 0, 0});
        chunk(out, "IDAT", z.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        int len = data.length;
        out.write(new byte[]{(byte) (len >>> 24), (byte) (len >>> 16), (byte) (len >>> 8), (byte) len}, 0, 4);
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        out.write(t, 0, 4);
        out.write(data, 0, len);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        long c = crc.getValue();
        out.write(new byte[]{(byte) (c >>> 24), (byte) (c >>> 16), (byte) (c >>> 8), (byte) c}, 0, 4);
    }
}
