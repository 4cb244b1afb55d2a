package com.ixvonix.lib;

/**
 * Stand-in for ZXing's internal PDF417 BarcodeMatrix: the rows of a symbol, written one after the
 * other (rowIndex is the row being written).
 */
public final class Pdf417Matrix {
    public Pdf417Row[] rows;
    public int width;
    public int height;
    public int rowIndex;

    public Pdf417Row currentRow() {
        return rows[rowIndex];
    }

    /** The modules scaled by xScale and yScale, the last written row first. */
    public byte[][] scaledMatrix(int xScale, int yScale) {
        int yMax = height * yScale;
        byte[][] out = new byte[yMax][];
        for (int i = 0; i < yMax; i++) {
            out[yMax - i - 1] = rows[i / yScale].getScaledRow(xScale);
        }
        return out;
    }
}
