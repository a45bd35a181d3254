package unnamed;

/**
 * Code tables of the five character modes. UPPER, LOWER, MIXED and PUNCT codes are 5 bits wide,
 * DIGIT codes 4 bits. Latch codes per mode: UPPER L/L 28, M/L 29, D/L 30; LOWER M/L 29, D/L 30;
 * MIXED L/L 28, U/L 29, P/L 30; PUNCT U/L 31; DIGIT U/L 14. Shift codes: P/S 0 in every mode but
 * PUNCT, U/S 28 in LOWER and 15 in DIGIT.
 */
final class PrefixCodeTables {
    static final String[] MODE_NAMES = {"UPPER", "LOWER", "DIGIT", "MIXED", "PUNCT"};

    /**
     * COST_TABLE[from][to]: the cheapest latch sequence from one mode to another, as its length in
     * bits (high 16 bits) and its codes concatenated (low 16 bits). Modes without a direct latch
     * go through UPPER, DIGIT or MIXED, e.g. LOWER to UPPER is D/L then U/L: (30 << 4 | 14) in 9
     * bits.
     */
    static final int[][] COST_TABLE = {
            {0, 0x5001C, 0x5001E, 0x5001D, 0xA03BE},
            {0x901EE, 0, 0x5001E, 0x5001D, 0xA03BE},
            {0x4000E, 0x901DC, 0, 0x901DD, 0xE3BBE},
            {0x5001D, 0x5001C, 0xA03BE, 0, 0x5001E},
            {0x5001F, 0xA03FC, 0xA03FE, 0xA03FD, 0},
    };

    /** CODE_TABLE[mode][target]: the code that shifts one character into target, or -1 if none. */
    static final int[][] CODE_TABLE = {
            {-1, -1, -1, -1, 0},
            {28, -1, -1, -1, 0},
            {15, -1, -1, -1, 0},
            {-1, -1, -1, -1, 0},
            {-1, -1, -1, -1, -1},
    };

    private PrefixCodeTables() {
    }
}
