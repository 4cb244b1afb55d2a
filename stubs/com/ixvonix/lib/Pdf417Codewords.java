package com.ixvonix.lib;

import com.google.zxing.pdf417.PDF417Common;

/**
 * Stand-in for the codeword tables of ZXing's internal PDF417 encoder: codewordTable[cluster][cw]
 * is the 17-module bar pattern of codeword cw in cluster 0, 1 or 2 (clusters 0, 3 and 6 of the
 * spec), rebuilt from zxing's public symbol table.
 */
public final class Pdf417Codewords {
    public static final int[][] codewordTable = new int[3][PDF417Common.NUMBER_OF_CODEWORDS];

    static {
        for (int symbol : PDF417Common.SYMBOL_TABLE) {
            int codeword = PDF417Common.getCodeword(symbol);
            if (codeword >= 0) {
                codewordTable[cluster(symbol) / 3][codeword] = symbol;
            }
        }
    }

    private Pdf417Codewords() {
    }

    /** Writes the len low bits of pattern (highest first) into row as bars and spaces. */
    public static void encodeChar(int pattern, int len, Pdf417Row row) {
        int map = 1 << (len - 1);
        boolean last = (pattern & map) != 0;
        int width = 0;
        for (int i = 0; i < len; i++) {
            boolean black = (pattern & map) != 0;
            if (last == black) {
                width++;
            } else {
                row.addBar(last, width);
                last = black;
                width = 1;
            }
            map >>= 1;
        }
        row.addBar(last, width);
    }

    /** (b1 - b2 + b3 - b4 + 9) mod 9 over the widths of the symbol's four bars. */
    private static int cluster(int symbol) {
        int[] widths = new int[8];
        int element = 0;
        boolean black = true;
        for (int bit = 16; bit >= 0; bit--) {
            boolean isBar = ((symbol >> bit) & 1) != 0;
            if (isBar != black) {
                element++;
                black = isBar;
            }
            widths[element]++;
        }
        return (widths[0] - widths[2] + widths[4] - widths[6] + 9) % 9;
    }
}
