package com.ixvonix.lib;

import android.graphics.Bitmap;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Arrays;

/**
 * Writes an animated GIF89a to output, frame by frame. The caller writes the "GIF89a" signature
 * to output and sets started; addFrame then writes each frame (the first also writes the screen
 * descriptor and, with repeat 0 or more, the loop extension), with delay (hundredths of a second)
 * and its own 256-color table (the most used colors of the frame); finish writes the trailer.
 * Nothing is written once started is false.
 */
public final class GifEncoder {
    public OutputStream output;
    public boolean started;
    /** The next frames' delay, in hundredths of a second. */
    public int delay;
    /** Loop count of the Netscape extension: 0 loops forever, -1 writes none. */
    public int repeat = 0;
    private boolean firstFrame = true;
    private int width;
    private int height;

    // LZW state
    private int curAccum;
    private int curBits;
    private final byte[] packet = new byte[255];
    private int packetSize;
    /** The LZW string table: code of (prefix code, next index), 0 when absent. */
    private int[] table;

    /** Adds one frame; false when not started, the frame is null, or writing failed. */
    public boolean addFrame(Bitmap image) {
        if (image == null || !started || output == null) {
            return false;
        }
        try {
            int w = image.getWidth();
            int h = image.getHeight();
            if (firstFrame) {
                width = w;
                height = h;
                writeScreenDescriptor();
                if (repeat >= 0) {
                    writeNetscapeExt();
                }
            }
            int[] argb = new int[w * h];
            image.getPixels(argb, 0, w, 0, 0, w, h);
            int[] palette = new int[256];
            byte[] indexes = quantize(argb, palette);
            writeGraphicControlExt();
            writeImageDescriptor(w, h);
            writePalette(palette);
            writeLzw(indexes);
            firstFrame = false;
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    /** Writes the trailer; false when not started or writing failed. */
    public boolean finish() {
        if (!started || output == null) {
            return false;
        }
        started = false;
        try {
            output.write(0x3B);
            output.flush();
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Picks the 256 most used colors (counted at 5 bits per channel, each the mean of its pixels)
     * and maps every pixel to the nearest of them.
     */
    private static byte[] quantize(int[] argb, int[] palette) {
        int buckets = 1 << 15;
        int[] count = new int[buckets];
        long[] rSum = new long[buckets];
        long[] gSum = new long[buckets];
        long[] bSum = new long[buckets];
        for (int c : argb) {
            int r = (c >> 16) & 0xff;
            int g = (c >> 8) & 0xff;
            int b = c & 0xff;
            int key = ((r >> 3) << 10) | ((g >> 3) << 5) | (b >> 3);
            count[key]++;
            rSum[key] += r;
            gSum[key] += g;
            bSum[key] += b;
        }
        Integer[] order = new Integer[buckets];
        int used = 0;
        for (int k = 0; k < buckets; k++) {
            if (count[k] > 0) {
                order[used++] = k;
            }
        }
        Integer[] keys = Arrays.copyOf(order, used);
        Arrays.sort(keys, (a, b) -> Integer.compare(count[b], count[a]));
        int colors = Math.min(256, used);
        int[] pr = new int[colors];
        int[] pg = new int[colors];
        int[] pb = new int[colors];
        for (int i = 0; i < colors; i++) {
            int k = keys[i];
            pr[i] = (int) (rSum[k] / count[k]);
            pg[i] = (int) (gSum[k] / count[k]);
            pb[i] = (int) (bSum[k] / count[k]);
            palette[i] = (pr[i] << 16) | (pg[i] << 8) | pb[i];
        }
        int[] nearest = new int[buckets];
        Arrays.fill(nearest, -1);
        byte[] out = new byte[argb.length];
        for (int i = 0; i < argb.length; i++) {
            int c = argb[i];
            int r = (c >> 16) & 0xff;
            int g = (c >> 8) & 0xff;
            int b = c & 0xff;
            int key = ((r >> 3) << 10) | ((g >> 3) << 5) | (b >> 3);
            int index = nearest[key];
            if (index < 0) {
                int mr = (int) (rSum[key] / count[key]);
                int mg = (int) (gSum[key] / count[key]);
                int mb = (int) (bSum[key] / count[key]);
                int best = Integer.MAX_VALUE;
                index = 0;
                for (int p = 0; p < colors; p++) {
                    int dr = pr[p] - mr;
                    int dg = pg[p] - mg;
                    int db = pb[p] - mb;
                    int d = dr * dr + dg * dg + db * db;
                    if (d < best) {
                        best = d;
                        index = p;
                    }
                }
                nearest[key] = index;
            }
            out[i] = (byte) index;
        }
        return out;
    }

    private void writeShort(int value) throws IOException {
        output.write(value & 0xff);
        output.write((value >> 8) & 0xff);
    }

    private void writeScreenDescriptor() throws IOException {
        writeShort(width);
        writeShort(height);
        // No global color table, 8 bits of color resolution.
        output.write(0x70);
        output.write(0); // background color index
        output.write(0); // pixel aspect ratio
    }

    private void writeNetscapeExt() throws IOException {
        output.write(0x21);
        output.write(0xFF);
        output.write(11);
        output.write("NETSCAPE2.0".getBytes("US-ASCII"));
        output.write(3);
        output.write(1);
        writeShort(repeat);
        output.write(0);
    }

    private void writeGraphicControlExt() throws IOException {
        output.write(0x21);
        output.write(0xF9);
        output.write(4);
        output.write(1 << 2); // disposal: leave the frame in place; no transparency
        writeShort(Math.max(delay, 0));
        output.write(0); // transparent color index (unused)
        output.write(0);
    }

    private void writeImageDescriptor(int w, int h) throws IOException {
        output.write(0x2C);
        writeShort(0);
        writeShort(0);
        writeShort(w);
        writeShort(h);
        // A local color table of 256 entries, not interlaced.
        output.write(0x80 | 7);
    }

    private void writePalette(int[] palette) throws IOException {
        for (int c : palette) {
            output.write((c >> 16) & 0xff);
            output.write((c >> 8) & 0xff);
            output.write(c & 0xff);
        }
    }

    /** The frame's color indexes as GIF LZW data (8-bit minimum code size) in sub-blocks. */
    private void writeLzw(byte[] indexes) throws IOException {
        int clear = 256;
        int end = 257;
        output.write(8);
        curAccum = 0;
        curBits = 0;
        packetSize = 0;
        if (table == null) {
            table = new int[4096 * 256];
        } else {
            Arrays.fill(table, 0);
        }
        int codeSize = 9;
        int next = 258;
        emit(clear, codeSize);
        if (indexes.length > 0) {
            int prefix = indexes[0] & 0xff;
            for (int i = 1; i < indexes.length; i++) {
                int c = indexes[i] & 0xff;
                int slot = (prefix << 8) | c;
                int code = table[slot];
                if (code != 0) {
                    prefix = code;
                    continue;
                }
                emit(prefix, codeSize);
                if (next < 4096) {
                    table[slot] = next++;
                    if (next > (1 << codeSize) && codeSize < 12) {
                        codeSize++;
                    }
                } else {
                    emit(clear, codeSize);
                    Arrays.fill(table, 0);
                    next = 258;
                    codeSize = 9;
                }
                prefix = c;
            }
            emit(prefix, codeSize);
        }
        emit(end, codeSize);
        if (curBits > 0) {
            addByte(curAccum & 0xff);
        }
        flushPacket();
        output.write(0);
    }

    private void emit(int code, int codeSize) throws IOException {
        curAccum |= code << curBits;
        curBits += codeSize;
        while (curBits >= 8) {
            addByte(curAccum & 0xff);
            curAccum >>>= 8;
            curBits -= 8;
        }
    }

    private void addByte(int b) throws IOException {
        packet[packetSize++] = (byte) b;
        if (packetSize == 255) {
            flushPacket();
        }
    }

    private void flushPacket() throws IOException {
        if (packetSize > 0) {
            output.write(packetSize);
            output.write(packet, 0, packetSize);
            packetSize = 0;
        }
    }
}
