package com.ixvonix.lib;

/**
 * Stand-in for ZXing's internal PDF417 BarcodeRow (not public in the served zxing core): one row
 * of modules, filled bar by bar from the left.
 */
public final class Pdf417Row {
    private final byte[] row;
    private int currentLocation;

    public Pdf417Row(int width) {
        this.row = new byte[width];
    }

    /** Appends width modules, black (1) for a bar and white (0) for a space. */
    public void addBar(boolean black, int width) {
        for (int i = 0; i < width; i++) {
            row[currentLocation++] = (byte) (black ? 1 : 0);
        }
    }

    /** The row with every module repeated scale times. */
    public byte[] getScaledRow(int scale) {
        byte[] output = new byte[row.length * scale];
        for (int i = 0; i < output.length; i++) {
            output[i] = row[i / scale];
        }
        return output;
    }
}
