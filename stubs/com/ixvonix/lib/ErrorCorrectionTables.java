package com.ixvonix.lib;

/**
 * Stand-in for the tables of ZXing's internal PDF417 error correction: coefficients[level] holds
 * the 2^(level+1) low coefficients, lowest first, of the generator polynomial
 * (x - 3)(x - 3^2)...(x - 3^k) over GF(929). Level 0 is {27, 917}.
 */
public final class ErrorCorrectionTables {
    public static final int[][] coefficients = new int[9][];

    static {
        for (int level = 0; level < 9; level++) {
            int k = 1 << (level + 1);
            // poly[i] is the coefficient of x^i; start with 1.
            long[] poly = new long[k + 1];
            poly[0] = 1;
            long root = 1;
            for (int j = 1; j <= k; j++) {
                root = root * 3 % 929;
                for (int i = j; i >= 0; i--) {
                    long shifted = i > 0 ? poly[i - 1] : 0;
                    poly[i] = ((shifted - root * poly[i] % 929) % 929 + 929) % 929;
                }
            }
            int[] row = new int[k];
            for (int i = 0; i < k; i++) {
                row[i] = (int) poly[i];
            }
            coefficients[level] = row;
        }
    }

    private ErrorCorrectionTables() {
    }
}
