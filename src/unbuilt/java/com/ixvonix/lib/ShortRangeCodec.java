/*
 * Encoding token that writes a run of bytes from a shared array, starting at start, into a bit
 * vector. Each byte becomes 8 bits, and the run carries headers that begin with the 5-bit value
 * 31.
 */
package com.ixvonix.lib;

public final class ShortRangeCodec extends EncodingToken {
    public final short length;
    public final short start;

    public ShortRangeCodec(EncodingToken previous, int i, int i2) {
        super(previous);
        this.start = (short) i;
        this.length = (short) i2;
    }

    @Override // com.ixvonix.lib.EncodingToken
    public final void appendTo(BitVector bitVector, byte[] bArr) {
        for (int i = 0; i < this.length; i++) {
            int i2 = 31;
            // A header goes before byte 0, and again before byte 31 when length is 62 or less. For
            // length 40 this gives 31,31 (5 bits each), 31 bytes, then 31,9 and the last 9 bytes.
            // Length 100 writes 31, then 69 in 16 bits, once.
            if (i == 0 || (i == 31 && this.length <= 62)) {
                bitVector.appendBits(31, 5);
                int i3 = this.length;
                if (i3 > 62) {
                    i2 = i3 - 31;
                    bitVector.appendBits(i2, 16);
                } else if (i == 0) {
                    i2 = Math.min(i3, 31);
                    bitVector.appendBits(i2, 5);
                } else {
                    i2 = i3 - 31;
                    bitVector.appendBits(i2, 5);
                }
            }
            bitVector.appendBits(bArr[this.start + i], 8);
        }
    }

    public final String toString() {
        // Shows the inclusive range, e.g. start 4 and length 3 give <4::6>.
        return "<" + ((int) this.start) + "::" + (((this.start + this.length) + -1) + ">");
    }
}
