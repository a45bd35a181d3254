/*
 * Holds one candidate encoding state: the current mode, the length of the pending byte run, the
 * accumulated bit cost, and the tail of an EncodedToken chain. Each step returns a new node linked
 * to the old tail, so candidates share prefixes and can be ranked with isCheaperThan. encode
 * closes any pending run against the full input length, walks getPrev back to the root, and writes
 * the tokens in forward order.
 */
package unnamed;

import java.util.Deque;
import java.util.LinkedList;

final class CostNode {
    static final CostNode INITIAL = new CostNode(EncodedToken.ROOT, 0, 0, 0);

    private final EncodedToken node;
    private final int mode;
    private final int bytes;
    private final int bits;

    private CostNode(EncodedToken node, int mode, int bytes, int bits) {
        this.node = node;
        this.mode = mode;
        this.bytes = bytes;
        this.bits = bits;
    }

    int getBytes() {
        return this.bytes;
    }

    int getBits() {
        return this.bits;
    }

    int getMode() {
        return this.mode;
    }

    @Override
    public String toString() {
        return String.format("%s bits=%d bytes=%d", PrefixCodeTables.MODE_NAMES[this.mode], Integer.valueOf(this.bits), Integer.valueOf(this.bytes));
    }

    /**
     * A mode switch is emitted first, taken from COST_TABLE, whose high 16 bits hold the bit cost
     * and low 16 bits the code. The value then costs 4 bits in mode 2 and 5 otherwise, and the
     * pending run is reset to 0.
     */
    CostNode addCommand(int newMode, int value) {
        EncodedToken node = this.node;
        int bits = this.bits;
        int mode = this.mode;
        if (newMode != mode) {
            int packedModeCost = PrefixCodeTables.COST_TABLE[mode][newMode];
            int modeCost = packedModeCost >> 16;
            int modeCode = packedModeCost & 65535;
            bits += modeCost;
            node = node.addCommand(modeCode, modeCost);
        }
        int commandCost = newMode == 2 ? 4 : 5;
        bits += commandCost;
        return new CostNode(node.addCommand(value, commandCost), newMode, 0, bits);
    }

    CostNode addDistance(int selector, int value) {
        EncodedToken node = this.node;
        int commandCost = this.mode == 2 ? 4 : 5;
        EncodedToken next = node.addCommand(PrefixCodeTables.CODE_TABLE[this.mode][selector], commandCost);
        return new CostNode(next.addCommand(value, 5), this.mode, 0, this.bits + commandCost + 5);
    }

    CostNode flushCopy(int length) {
        int copyLength = this.bytes;
        if (copyLength == 0) {
            return this;
        }
        return new CostNode(this.node.addDistance(length - copyLength, copyLength), this.mode, 0, this.bits);
    }

    /**
     * Leaving mode 4 or 2 first switches to mode 0. Extending the run costs 18 bits at run length
     * 0 or 31, 9 at 62, and 8 otherwise; for example, going from 0 to 1 adds 18 and from 1 to 2
     * adds 8. A run that reaches 2078 is flushed at once, ending at length + 1.
     */
    CostNode addLiteral(int length) {
        EncodedToken node = this.node;
        int mode = this.mode;
        int bits = this.bits;
        if (mode == 4 || mode == 2) {
            int modeMetadata = PrefixCodeTables.COST_TABLE[mode][0];
            bits += modeMetadata >> 16;
            node = node.addCommand(modeMetadata & 65535, modeMetadata >> 16);
            mode = 0;
        }
        int bytes = 8;
        if (this.bytes == 0 || this.bytes == 31) {
            bytes = 18;
        } else if (this.bytes == 62) {
            bytes = 9;
        }
        CostNode next = new CostNode(node, mode, this.bytes + 1, bits + bytes);
        if (next.bytes == 2078) {
            next = next.flushCopy(length + 1);
        }
        return next;
    }

    /**
     * Charges this node the cost of switching to other's mode, plus 10 bits when other has a
     * pending run that this one lacks or this run is longer; ties count as cheaper.
     */
    boolean isCheaperThan(CostNode other) {
        int bits = this.bits + (PrefixCodeTables.COST_TABLE[this.mode][other.mode] >> 16);
        if (other.bytes > 0 && (this.bytes == 0 || this.bytes > other.bytes)) {
            bits += 10;
        }
        return bits <= other.bits;
    }

    BitWriter encode(byte[] insert) {
        Deque<EncodedToken> path = new LinkedList<>();
        for (EncodedToken node = flushCopy(insert.length).node; node != null; node = node.getPrev()) {
            path.addFirst(node);
        }
        BitWriter writer = new BitWriter();
        for (EncodedToken token : path) {
            token.isWrite(writer, insert);
        }
        return writer;
    }
}
