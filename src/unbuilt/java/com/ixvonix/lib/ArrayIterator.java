/*
 * Read-only iterator over one of several sources chosen by kind: 0 a ReadOnlyList, 1 an Object
 * array, 2 an ArrayStack, 3 to 5 byte, int and long arrays, and any other kind a short array. The
 * primitive kinds wrap each element in the matching Unsigned type, while the stack kind counts
 * position down from the stack size. position is the only mutable state, advanced by next, and
 * remove throws for every kind.
 */
package com.ixvonix.lib;

import java.util.Iterator;
import java.util.NoSuchElementException;

public class ArrayIterator implements Iterator, ReadOnlyMarker {
    public final int kind;
    public final Object source;

    public ArrayIterator(Object obj, int i) {
        this.kind = i;
        this.source = obj;
    }

    /**
     * Index of the next element for forward kinds; for kind 2 it starts at the stack size and
     * counts the elements still to return, so hasNext is position > 0.
     */
    public int position;

    @Override
    public final boolean hasNext() {
        switch (this.kind) {
            case 0:
                return this.position < ((ReadOnlyList) this.source).size();
            case 1:
                return this.position < ((Object[]) this.source).length;
            case 2:
                return this.position > 0;
            case 3:
                return this.position < ((byte[]) this.source).length;
            case 4:
                return this.position < ((int[]) this.source).length;
            case 5:
                return this.position < ((long[]) this.source).length;
            default:
                return this.position < ((short[]) this.source).length;
        }
    }

    @Override
    public final Object next() {
        switch (this.kind) {
            case 0:
                if (hasNext()) {
                    ReadOnlyList list = (ReadOnlyList) this.source;
                    int i2 = this.position;
                    this.position = i2 + 1;
                    return list.get(i2);
                }
                throw new NoSuchElementException();
            case 1:
                try {
                    Object[] objArr = (Object[]) this.source;
                    int i3 = this.position;
                    this.position = i3 + 1;
                    return objArr[i3];
                } catch (ArrayIndexOutOfBoundsException e) {
                    // An out-of-range read has already incremented position, so it is stepped back
                    // and the failure rethrown as NoSuchElementException; the iterator stays at
                    // the end and a later call fails the same way.
                    this.position--;
                    throw new NoSuchElementException(e.getMessage());
                }
            case 2:
                ArrayStack stack = (ArrayStack) this.source;
                int i4 = this.position;
                this.position = i4 - 1;
                // Reads from the bottom of the stack upward while counting down: with size 3,
                // position 3 reads elements[0], then 2 reads elements[1], then 1 reads
                // elements[2], after which hasNext is false.
                return stack.elements[stack.size - i4];
            case 3:
                int i5 = this.position;
                byte[] bArr = (byte[]) this.source;
                if (i5 < bArr.length) {
                    this.position = i5 + 1;
                    // The primitive kinds check bounds themselves and report the failing position
                    // as the exception message, e.g. position 4 on a 4-byte array gives the
                    // message 4.
                    return new UnsignedByte(bArr[i5]);
                }
                throw new NoSuchElementException(String.valueOf(this.position));
            case 4:
                int i6 = this.position;
                int[] iArr = (int[]) this.source;
                if (i6 < iArr.length) {
                    this.position = i6 + 1;
                    return new UnsignedInt(iArr[i6]);
                }
                throw new NoSuchElementException(String.valueOf(this.position));
            case 5:
                int i7 = this.position;
                long[] jArr = (long[]) this.source;
                if (i7 < jArr.length) {
                    this.position = i7 + 1;
                    return new UnsignedLong(jArr[i7]);
                }
                throw new NoSuchElementException(String.valueOf(this.position));
            default:
                int i8 = this.position;
                short[] sArr = (short[]) this.source;
                if (i8 < sArr.length) {
                    this.position = i8 + 1;
                    return new UnsignedShort(sArr[i8]);
                }
                throw new NoSuchElementException(String.valueOf(this.position));
        }
    }

    @Override
    public final void remove() {
        switch (this.kind) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            case 1:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            case 2:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            case 3:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            case 4:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            case 5:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }

    /**
     * Creates a kind 1 iterator starting at index 0; the array must be non-null.
     */
    public ArrayIterator(Object[] objArr) {
        this.kind = 1;
        Checks.checkParameterNotNull(objArr, "array");
        this.source = objArr;
    }

    /**
     * Creates a kind 2 iterator whose count starts at the stack's size at construction.
     */
    public ArrayIterator(ArrayStack stack) {
        this.kind = 2;
        this.source = stack;
        this.position = stack.size;
    }
}
