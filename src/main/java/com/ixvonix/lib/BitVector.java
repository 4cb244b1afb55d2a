/*
 * Keeps a growable sequence of bits packed into an int array, where bit i lives in word i/32 at
 * position i&31, counted from the least significant bit. appendBit and appendBits grow the array
 * through ensureCapacity and advance size. getBit, equals, hashCode and toString read the packed
 * words, and clone copies them into a new instance built with the one-argument constructor.
 */
package com.ixvonix.lib;

import java.util.Arrays;

public final class BitVector implements Cloneable {

    public BitVector() {
        this.size = 0;
        this.bits = new int[1];
    }


    /**
     * Only a true bit writes to the array; a false bit relies on the word already being zero at
     * that position. Example: with size 33, a true bit sets bit 1 of word 1.
     */
    public final void appendBit(boolean value) {
        this.ensureCapacity(this.size + 1);
        if (value) {
            int index = this.size / 32;
            int word = this.bits[index];
            int mask = 1 << (this.size & 31);
            this.bits[index] = mask | word;
        }

        ++this.size;
    }
    /**
     * Appends the low numBits bits of value, most significant first: value 0b101 with numBits 3
     * appends true, false, true. numBits 0 appends nothing, and a count outside 0..32 throws
     * before anything changes.
     */
    public final void appendBits(int value, int numBits) {
        if (numBits >= 0 && numBits <= 32) {
            this.ensureCapacity(this.size + numBits);

            for(int numBitsLeft = numBits; numBitsLeft > 0; --numBitsLeft) {
                boolean bit = true;
                if ((value >> numBitsLeft - 1 & 1) != 1) {
                    bit = false;
                }

                this.appendBit(bit);
            }

        } else {
            throw new IllegalArgumentException("Num bits must be between 0 and 32");
        }
    }

    /**
     * Capacity is bits.length*32, and growth allocates exactly the words needed. With one word (32
     * bits), a request for 33 grows the array to (33+31)/32 = 2 words; old words are copied and
     * new ones start at zero.
     */
    public final void ensureCapacity(int numBits) {
        if (numBits > this.bits.length << 5) {
            int newBitsLength = (numBits + 31) / 32;
            int[] newBits = new int[newBitsLength];
            int length = this.bits.length;
            System.arraycopy(this.bits, 0, newBits, 0, length);
            this.bits = newBits;
        }

    }

    @Override
    public final Object clone() {
        // The array is cloned, so the copy and the original never share words.
        int[] bits = this.bits.clone();
        BitVector bitVector = new BitVector(0);
        bitVector.bits = bits;
        bitVector.size = this.size;
        return bitVector;
    }
    public int size;
    public int[] bits;

    /**
     * Precondition: i must fall inside the array; a position at or above size but still inside the
     * array reads as false.
     */
    public final boolean getBit(int i) {
        boolean result = false;
        int masked;
        if ((masked = this.bits[i / 32] & 1 << (i & 31)) != 0) {
            result = true;
        }
        return result;
    }


    public final int getSizeInBytes() {
        // Rounds up to whole bytes: 9 bits need 2 bytes.
        return (this.size + 7) / 8;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof BitVector)) return false;
        BitVector that = (BitVector) other;
        int size = this.size;
        return size == ((BitVector) other).size && Arrays.equals(this.bits, that.bits);
    }


    @Override
    public final int hashCode() {
        int hash = this.size * 31;
        return hash + Arrays.hashCode(this.bits);
    }


    @Override
    public final String toString() {
        // Sized for one char per bit, plus one space per group of 8, plus one.
        StringBuilder result = new StringBuilder(this.size / 8 + this.size + 1);
        int i = 0;

        for(int count = this.size; i < count; ++i) {
            // A space opens every group of 8, so the text starts with a space: ten bits with only
            // the first set print " X....... ..".
            if ((i & 7) == 0) {
                result.append(' ');
            }
            result.append(this.getBit(i) ? 'X' : '.');
        }

        return result.toString();
    }

    // Leaves the fields unset; clone() fills them in.
    public BitVector(int unused) {
    }

}
