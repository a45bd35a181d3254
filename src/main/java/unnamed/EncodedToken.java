package unnamed;

/**
 * One step of an encoding, linked to the step before it. A command token writes a code of a given
 * bit width; a byte-run token writes raw bytes of the input behind binary-shift headers.
 */
final class EncodedToken {
    static final EncodedToken ROOT = new EncodedToken(null, 0, 0, false);

    private final EncodedToken prev;
    /** The code for a command, the start offset in the input for a byte run. */
    private final int value;
    /** The bit width for a command, the number of bytes for a byte run. */
    private final int count;
    private final boolean byteRun;

    private EncodedToken(EncodedToken prev, int value, int count, boolean byteRun) {
        this.prev = prev;
        this.value = value;
        this.count = count;
        this.byteRun = byteRun;
    }

    EncodedToken getPrev() {
        return prev;
    }

    EncodedToken addCommand(int value, int bitCount) {
        return new EncodedToken(this, value, bitCount, false);
    }

    EncodedToken addDistance(int start, int byteCount) {
        return new EncodedToken(this, start, byteCount, true);
    }

    /** Writes this token to writer; a byte run reads its bytes from insert. */
    void isWrite(BitWriter writer, byte[] insert) {
        if (!byteRun) {
            writer.appendBits(value, count);
            return;
        }
        // A header is the shift code 31 and a length. Up to 31 bytes take one 5-bit length; 32 to
        // 62 bytes are two runs (31, then the rest) with a header each; longer runs take one
        // header whose 5-bit length is 0 followed by an 11-bit length less 31. These are the 10,
        // 10 + 10 and 21 header bits that CostNode charges on the 1st, 32nd and 63rd byte.
        for (int i = 0; i < count; i++) {
            if (i == 0 || (i == 31 && count <= 62)) {
                writer.appendBits(31, 5);
                if (count > 62) {
                    writer.appendBits(count - 31, 16);
                } else if (i == 0) {
                    writer.appendBits(Math.min(count, 31), 5);
                } else {
                    writer.appendBits(count - 31, 5);
                }
            }
            writer.appendBits(insert[value + i] & 0xFF, 8);
        }
    }
}
