/* Stand-in for YUVTools (native libyuv wrapper, not served here): the member the app uses, in Java. */
package com.YUVTools;

public class YUVTools {
    /**
     * Converts 32-bit pixels to NV21 (BT.601 video range): the Y plane, then interleaved V,U
     * for each 2x2 block (averaged). Pixels are 4 bytes in libyuv "ARGB" memory order: B, G, R, A.
     * dst needs width*height + 2*((width+1)/2)*((height+1)/2) bytes.
     */
    public static void ARGBToNV21(byte[] src, byte[] dst, int width, int height) {
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int i = (y * width + x) * 4;
                int b = src[i] & 0xff, g = src[i + 1] & 0xff, r = src[i + 2] & 0xff;
                dst[y * width + x] = (byte) (((66 * r + 129 * g + 25 * b + 128) >> 8) + 16);
            }
        }
        int cw = (width + 1) / 2, uv = width * height;
        for (int cy = 0; cy < (height + 1) / 2; cy++) {
            for (int cx = 0; cx < cw; cx++) {
                int r = 0, g = 0, b = 0, n = 0;
                for (int dy = 0; dy < 2; dy++) {
                    for (int dx = 0; dx < 2; dx++) {
                        int x = cx * 2 + dx, y = cy * 2 + dy;
                        if (x >= width || y >= height) continue;
                        int i = (y * width + x) * 4;
                        b += src[i] & 0xff; g += src[i + 1] & 0xff; r += src[i + 2] & 0xff; n++;
                    }
                }
                r /= n; g /= n; b /= n;
                int o = uv + (cy * cw + cx) * 2;
                dst[o] = (byte) (((112 * r - 94 * g - 18 * b + 128) >> 8) + 128);
                dst[o + 1] = (byte) (((-38 * r - 74 * g + 112 * b + 128) >> 8) + 128);
            }
        }
    }
}
