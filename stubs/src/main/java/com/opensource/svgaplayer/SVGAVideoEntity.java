/* Stand-in for SVGAPlayer (not served here): the members the app uses. Nothing is drawn. */
package com.opensource.svgaplayer;

import java.io.ByteArrayOutputStream;
import java.util.zip.Inflater;

/** An animation read from its source. The frame rate and frame count come from the movie
 *  parameters of a zlib-packed protobuf file (format 2.x); otherwise 20 frames at 20 fps. */
public class SVGAVideoEntity {
    private int fps = 20;
    private int frames = 20;

    SVGAVideoEntity(byte[] data) {
        // Input that cannot be read, including the zip-packed 1.x format that the library also
        // accepts, keeps the defaults and still reaches onComplete, whereas the library reports a
        // parse failure through onError.
        try { readParams(inflate(data)); } catch (Exception ignored) { }
        if (fps <= 0) fps = 20;
        if (frames <= 0) frames = 20;
    }

    public int getFPS() { return fps; }
    public int getFrames() { return frames; }

    private static byte[] inflate(byte[] data) throws Exception {
        Inflater inf = new Inflater();
        inf.setInput(data);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        while (!inf.finished()) {
            int n = inf.inflate(buf);
            if (n == 0 && (inf.needsInput() || inf.needsDictionary())) throw new IllegalArgumentException("not zlib");
            out.write(buf, 0, n);
        }
        inf.end();
        return out.toByteArray();
    }

    /** MovieEntity field 2 = params: 3 = fps, 4 = frames (varints). */
    private void readParams(byte[] b) {
        int[] pos = {0};
        while (pos[0] < b.length) {
            long key = varint(b, pos);
            int field = (int) (key >>> 3), type = (int) (key & 7);
            if (type == 2) {
                int len = (int) varint(b, pos), end = pos[0] + len;
                if (field == 2) {
                    while (pos[0] < end) {
                        long k = varint(b, pos);
                        int f = (int) (k >>> 3), t = (int) (k & 7);
                        if (t == 0) { long v = varint(b, pos); if (f == 3) fps = (int) v; else if (f == 4) frames = (int) v; }
                        else if (t == 5) pos[0] += 4;
                        else if (t == 1) pos[0] += 8;
                        else if (t == 2) pos[0] += (int) varint(b, pos);
                        else return;
                    }
                    return;
                }
                pos[0] = end;
            } else if (type == 0) varint(b, pos);
            else if (type == 5) pos[0] += 4;
            else if (type == 1) pos[0] += 8;
            else return;
        }
    }

    private static long varint(byte[] b, int[] pos) {
        long v = 0;
        for (int shift = 0; shift < 64; shift += 7) {
            byte x = b[pos[0]++];
            v |= (long) (x & 0x7f) << shift;
            if ((x & 0x80) == 0) break;
        }
        return v;
    }
}
