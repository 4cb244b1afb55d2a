/*
 * Decodes a whole GIF from a stream in one pass and keeps every frame as its own full-size bitmap.
 * read calls init, then readHeader for the screen size and global color table, then readContents,
 * which handles the stream block by block. A graphic control extension sets disposal, delay and
 * transparency for the next image. readImage picks a color table, LZW-decodes the indexes
 * (decodeImageData) and draws them onto the shared canvas (composeFrame), and resetFrame then
 * hands that frame's rectangle and disposal to the next one. Every helper reports failure through
 * status, which each loop checks.
 */
package com.ixvonix.lib;

import android.graphics.Bitmap;
import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads every frame of a GIF (87a/89a) into full-size bitmaps, the frames composed as the GIF's
 * disposal methods say. read returns STATUS_OK, or STATUS_FORMAT_ERROR / STATUS_OPEN_ERROR.
 * framePointer starts at -1: move it to a frame (advance) before nextFrame, which returns the
 * frame at framePointer; frames holds each frame with its delay in ms.
 */
public final class GifDecoder {
    public static final int STATUS_OK = 0;
    public static final int STATUS_FORMAT_ERROR = 1;
    public static final int STATUS_OPEN_ERROR = 2;
    /**
     * LZW codes have at most 12 bits, so the code table holds at most 4096 entries;
     * decodeImageData sizes its tables by this and stops once the table is full.
     */
    private static final int MAX_STACK_SIZE = 4096;

    /** One decoded frame: the composed picture and how long it shows, in ms. */
    public static final class GifFrame {
        public final Bitmap image;
        public final int delay;

        GifFrame(Bitmap image, int delay) {
            this.image = image;
            this.delay = delay;
        }
    }

    /** The data sub-block being read, and its size. */
    public byte[] block = new byte[256];
    public int blockSize = 0;
    public int framePointer = -1;
    /**
     * Incremented once per composed frame, right after composeFrame adds it, so it equals
     * frames.size() after read.
     */
    public int frameCount;
    public final List<GifFrame> frames = new ArrayList<>();
    public int width;
    public int height;
    /** The Netscape loop count (0 loops forever), 1 without the extension. */
    public int loopCount = 1;

    private InputStream in;
    /**
     * Shared error flag: read, readBlock and readColorTable set it on a short or failed read, and
     * only init resets it.
     */
    private int status;
    private int[] gct;
    private int[] act;
    private boolean gctFlag;
    private int gctSize;
    private int bgIndex;
    private boolean interlace;
    private int ix, iy, iw, ih;
    private int lastX, lastY, lastW, lastH;
    /**
     * Composed ARGB picture carried from frame to frame, width*height ints; saved is its copy,
     * taken before a frame whose disposal is 3.
     */
    private int[] canvas;
    private int[] saved;
    /**
     * Disposal of the frame being read and of the frame before it; composeFrame applies the
     * earlier one first.
     */
    private int dispose;
    private int lastDispose;
    private boolean transparency;
    private int delay;
    private int transIndex;
    /**
     * LZW code table (prefix code, last byte), the stack that reverses a code's bytes, and the
     * decoded indexes; all are kept across frames and reads and only grown.
     */
    private short[] prefix;
    private byte[] suffix;
    private byte[] pixelStack;
    private byte[] pixels;

    /** Reads the whole GIF of is (contentLength bytes, or less than 1 when unknown). */
    public int read(InputStream is, int contentLength) {
        init();
        if (is == null) {
            status = STATUS_OPEN_ERROR;
            return status;
        }
        in = is instanceof BufferedInputStream ? is : new BufferedInputStream(is, contentLength > 0 ? Math.min(contentLength + 4096, 1 << 20) : 16384);
        readHeader();
        if (!err()) {
            readContents();
            // A GIF with a valid header but no image counts as a format error.
            if (frameCount == 0) {
                status = STATUS_FORMAT_ERROR;
            }
        }
        return status;
    }

    /** Moves to the next frame, back to the first after the last. */
    public void advance() {
        if (frameCount > 0) {
            // With three frames the pointer goes -1, 0, 1, 2, 0, so the first advance lands on
            // frame 0.
            framePointer = (framePointer + 1) % frameCount;
        }
    }

    /** The frame at framePointer, or null when it points at none. */
    public Bitmap nextFrame() {
        if (frameCount <= 0 || framePointer < 0 || framePointer >= frameCount) {
            return null;
        }
        return frames.get(framePointer).image;
    }

    /** The delay (ms) of frame n, -1 when there is no such frame. */
    public int getDelay(int n) {
        return n >= 0 && n < frameCount ? frames.get(n).delay : -1;
    }

    private void init() {
        status = STATUS_OK;
        frameCount = 0;
        framePointer = -1;
        frames.clear();
        gct = null;
        canvas = null;
        saved = null;
        loopCount = 1;
        blockSize = 0;
        dispose = 0;
        // With dispose just set to 0, resetFrame leaves lastDispose 0, so the first frame is drawn
        // on a new all-zero canvas with no disposal.
        resetFrame();
    }

    private boolean err() {
        return status != STATUS_OK;
    }

    /**
     * At end of stream or on an IOException it sets a format error and returns 0, so callers go on
     * with zeros until their loop checks err().
     */
    private int read() {
        try {
            int b = in.read();
            if (b < 0) {
                status = STATUS_FORMAT_ERROR;
                return 0;
            }
            return b;
        } catch (IOException e) {
            status = STATUS_FORMAT_ERROR;
            return 0;
        }
    }

    private int readShort() {
        // GIF numbers are little-endian: bytes 0x2C then 0x01 give 300.
        return read() | (read() << 8);
    }

    /** Reads the next data sub-block into block; returns its size (0 ends the blocks). */
    private int readBlock() {
        // The first byte is the sub-block size, at most 255, so block always fits; the loop
        // refills because one stream read may return fewer bytes.
        blockSize = read();
        int n = 0;
        if (blockSize > 0) {
            try {
                while (n < blockSize) {
                    int count = in.read(block, n, blockSize - n);
                    if (count == -1) {
                        break;
                    }
                    n += count;
                }
            } catch (IOException e) {
                // reported below
            }
            if (n < blockSize) {
                status = STATUS_FORMAT_ERROR;
            }
        }
        return n;
    }

    private int[] readColorTable(int entries) {
        byte[] c = new byte[3 * entries];
        int n = 0;
        try {
            while (n < c.length) {
                int count = in.read(c, n, c.length - n);
                if (count == -1) {
                    break;
                }
                n += count;
            }
        } catch (IOException e) {
            // reported below
        }
        if (n < c.length) {
            status = STATUS_FORMAT_ERROR;
            return null;
        }
        // The table always has 256 slots, so an index past a small table's entries reads 0 instead
        // of failing.
        int[] tab = new int[256];
        for (int i = 0, j = 0; i < entries; i++) {
            int r = c[j++] & 0xff;
            int g = c[j++] & 0xff;
            int b = c[j++] & 0xff;
            // Entries are opaque: red 0x12, green 0x34, blue 0x56 give 0xFF123456.
            tab[i] = 0xff000000 | (r << 16) | (g << 8) | b;
        }
        return tab;
    }

    private void readHeader() {
        StringBuilder id = new StringBuilder();
        for (int i = 0; i < 6; i++) {
            id.append((char) read());
        }
        if (!id.toString().startsWith("GIF")) {
            status = STATUS_FORMAT_ERROR;
            return;
        }
        width = readShort();
        height = readShort();
        int packed = read();
        gctFlag = (packed & 0x80) != 0;
        // The low three bits give the table size: 7 means 2 << 7 = 256 entries, 0 means 2.
        gctSize = 2 << (packed & 7);
        bgIndex = read();
        read(); // pixel aspect ratio
        if (width <= 0 || height <= 0) {
            status = STATUS_FORMAT_ERROR;
            return;
        }
        if (gctFlag && !err()) {
            gct = readColorTable(gctSize);
        }
    }

    private void readContents() {
        boolean done = false;
        // One block per turn until the trailer or an error; frames composed before an error stay
        // in frames.
        while (!(done || err())) {
            int code = read();
            switch (code) {
                case 0x2C: // image separator
                    readImage();
                    break;
                case 0x21: // extension
                    code = read();
                    if (code == 0xF9) {
                        readGraphicControlExt();
                    } else if (code == 0xFF) {
                        readBlock();
                        StringBuilder app = new StringBuilder();
                        for (int i = 0; i < 11 && i < blockSize; i++) {
                            app.append((char) block[i]);
                        }
                        if (app.toString().equals("NETSCAPE2.0")) {
                            readNetscapeExt();
                        } else {
                            skip();
                        }
                    } else {
                        skip();
                    }
                    break;
                case 0x3B: // trailer
                    done = true;
                    break;
                case 0x00: // stray padding
                    break;
                default:
                    status = STATUS_FORMAT_ERROR;
            }
        }
    }

    private void readGraphicControlExt() {
        read(); // block size
        int packed = read();
        // Disposal is bits 2 to 4: packed 0x09 gives dispose 2 with transparency on; 0 is treated
        // as 1, leaving the frame in place.
        dispose = (packed & 0x1c) >> 2;
        if (dispose == 0) {
            dispose = 1;
        }
        transparency = (packed & 1) != 0;
        // The delay is stored in hundredths of a second: 5 becomes 50 ms.
        delay = readShort() * 10;
        transIndex = read();
        read(); // block terminator
    }

    private void readNetscapeExt() {
        do {
            readBlock();
            // Sub-block id 1 carries the loop count as a little-endian 16-bit number: bytes 3 then
            // 0 give 3.
            if (blockSize >= 3 && block[0] == 1) {
                loopCount = (block[1] & 0xff) | ((block[2] & 0xff) << 8);
            }
        } while (blockSize > 0 && !err());
    }

    private void readImage() {
        ix = readShort();
        iy = readShort();
        iw = readShort();
        ih = readShort();
        int packed = read();
        boolean lctFlag = (packed & 0x80) != 0;
        int lctSize = 2 << (packed & 7);
        interlace = (packed & 0x40) != 0;
        // Local table first, else global; with neither, act is null and the image is a format
        // error.
        act = lctFlag ? readColorTable(lctSize) : gct;
        if (act == null) {
            status = STATUS_FORMAT_ERROR;
        }
        if (err()) {
            return;
        }
        decodeImageData();
        // Drops sub-blocks left after the LZW data, so the next read starts at a block introducer
        // even when decoding stopped early.
        skip();
        if (err()) {
            return;
        }
        composeFrame();
        frameCount++;
        // Moves this frame's rectangle and disposal into the last fields for the next
        // composeFrame.
        resetFrame();
    }

    /** Applies the previous frame's disposal, draws this frame's pixels and keeps the picture. */
    private void composeFrame() {
        int size = width * height;
        if (canvas == null) {
            canvas = new int[size];
        }
        // The loops clip the previous rectangle to the screen, so an image reaching past the edge
        // clears only its visible part.
        if (lastDispose == 2) {
            // Restore to background: the previous frame's area becomes transparent.
            for (int y = lastY; y < Math.min(lastY + lastH, height); y++) {
                int start = y * width;
                for (int x = lastX; x < Math.min(lastX + lastW, width); x++) {
                    canvas[start + x] = 0;
                }
            }
        } else if (lastDispose == 3 && saved != null) {
            System.arraycopy(saved, 0, canvas, 0, size);
        }
        // The copy is taken after the previous frame's disposal and before this frame draws, the
        // state disposal 3 later restores.
        if (dispose == 3) {
            if (saved == null) {
                saved = new int[size];
            }
            System.arraycopy(canvas, 0, saved, 0, size);
        }
        // Interlaced rows come in four passes: for ih 10 the rows are 0, 8, then 4, then 2, 6,
        // then 1, 3, 5, 7, 9.
        int pass = 1;
        int inc = 8;
        int iline = 0;
        for (int i = 0; i < ih; i++) {
            int line = i;
            if (interlace) {
                if (iline >= ih) {
                    pass++;
                    switch (pass) {
                        case 2:
                            iline = 4;
                            break;
                        case 3:
                            iline = 2;
                            inc = 4;
                            break;
                        case 4:
                            iline = 1;
                            inc = 2;
                            break;
                        default:
                            break;
                    }
                }
                line = iline;
                iline += inc;
            }
            line += iy;
            if (line >= height) {
                continue;
            }
            int k = line * width;
            int dx = k + ix;
            int dlim = Math.min(dx + iw, k + width);
            // Source row i is the i-th row in stream order, which differs from line when
            // interlaced.
            int sx = i * iw;
            while (dx < dlim) {
                int index = pixels[sx++] & 0xff;
                // A transparent index leaves the canvas pixel from earlier frames showing.
                if (!(transparency && index == transIndex)) {
                    canvas[dx] = act[index];
                }
                dx++;
            }
        }
        // createBitmap copies canvas, so the next frame can draw over canvas without changing this
        // bitmap.
        frames.add(new GifFrame(Bitmap.createBitmap(canvas, width, height, Bitmap.Config.ARGB_8888), delay));
    }

    /** Decodes the LZW data of one image into pixels (color indexes, iw x ih). */
    private void decodeImageData() {
        int nullCode = -1;
        int npix = iw * ih;
        if (pixels == null || pixels.length < npix) {
            pixels = new byte[npix];
        }
        if (prefix == null) {
            prefix = new short[MAX_STACK_SIZE];
            suffix = new byte[MAX_STACK_SIZE];
            pixelStack = new byte[MAX_STACK_SIZE + 1];
        }
        int dataSize = read();
        // A minimum code size over 11 would give codes longer than 12 bits, past the 4096-entry
        // tables.
        if (dataSize > 11) {
            status = STATUS_FORMAT_ERROR;
            return;
        }
        // For dataSize 8: clear is 256, end is 257, the first free code is 258, and codes start at
        // 9 bits with mask 511.
        int clear = 1 << dataSize;
        int endOfInformation = clear + 1;
        int available = clear + 2;
        int oldCode = nullCode;
        int codeSize = dataSize + 1;
        int codeMask = (1 << codeSize) - 1;
        for (int code = 0; code < clear; code++) {
            prefix[code] = 0;
            suffix[code] = (byte) code;
        }
        int datum = 0, bits = 0, count = 0, first = 0, top = 0, pi = 0, bi = 0;
        int i = 0;
        while (i < npix) {
            if (top == 0) {
                // Bytes join datum above the bits still unused, so codes are read least
                // significant bit first across byte borders.
                if (bits < codeSize) {
                    if (count == 0) {
                        count = readBlock();
                        if (count <= 0) {
                            break;
                        }
                        bi = 0;
                    }
                    datum += (block[bi] & 0xff) << bits;
                    bits += 8;
                    bi++;
                    count--;
                    continue;
                }
                int code = datum & codeMask;
                datum >>= codeSize;
                bits -= codeSize;
                // A code past the next free one cannot be decoded; it and the end code stop the
                // image, and the rest is zeroed below.
                if (code > available || code == endOfInformation) {
                    break;
                }
                if (code == clear) {
                    codeSize = dataSize + 1;
                    codeMask = (1 << codeSize) - 1;
                    available = clear + 2;
                    oldCode = nullCode;
                    continue;
                }
                if (oldCode == nullCode) {
                    pixelStack[top++] = suffix[code];
                    oldCode = code;
                    first = code;
                    continue;
                }
                int inCode = code;
                // A code equal to the next free one is not yet in the table: its bytes are the
                // previous code's bytes plus their own first byte.
                if (code == available) {
                    pixelStack[top++] = (byte) first;
                    code = oldCode;
                }
                // Walks the prefix chain pushing bytes from last to first, so popping gives them
                // in order.
                while (code > clear) {
                    pixelStack[top++] = suffix[code];
                    code = prefix[code];
                }
                first = suffix[code] & 0xff;
                if (available >= MAX_STACK_SIZE) {
                    break;
                }
                pixelStack[top++] = (byte) first;
                prefix[available] = (short) oldCode;
                suffix[available] = (byte) first;
                available++;
                // When available reaches a power of two the code size grows: at 512 with mask 511,
                // codeSize becomes 10 and mask 1023.
                if ((available & codeMask) == 0 && available < MAX_STACK_SIZE) {
                    codeSize++;
                    codeMask += available;
                }
                oldCode = inCode;
            }
            top--;
            pixels[pi++] = pixelStack[top];
            i++;
        }
        for (i = pi; i < npix; i++) {
            pixels[i] = 0;
        }
    }

    /** Skips data sub-blocks up to the block terminator. */
    private void skip() {
        do {
            readBlock();
        } while (blockSize > 0 && !err());
    }

    /**
     * Also clears dispose, transparency and delay, so a frame without a graphic control extension
     * gets disposal 0, no transparency and no delay.
     */
    private void resetFrame() {
        lastDispose = dispose;
        lastX = ix;
        lastY = iy;
        lastW = iw;
        lastH = ih;
        dispose = 0;
        transparency = false;
        delay = 0;
    }
}
