package unnamed;

import java.util.Arrays;

/** A growing string of bits, written most significant bit first. */
final class BitWriter {
    private byte[] bytes = new byte[32];
    private int size;

    /** Appends the low numBits bits of value, highest first. */
    void appendBits(int value, int numBits) {
        for (int i = numBits - 1; i >= 0; i--) {
            if (size == bytes.length * 8) {
                bytes = Arrays.copyOf(bytes, bytes.length * 2);
            }
            if (((value >> i) & 1) != 0) {
                bytes[size >> 3] |= (byte) (0x80 >> (size & 7));
            }
            size++;
        }
    }

    int getSize() {
        return size;
    }

    boolean get(int i) {
        return (bytes[i >> 3] & (0x80 >> (i & 7))) != 0;
    }
}
