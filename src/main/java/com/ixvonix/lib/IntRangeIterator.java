/*
 * Iterates ints from first toward last by a signed step, returning last as the final value.
 */
package com.ixvonix.lib;

import java.util.NoSuchElementException;

public final class IntRangeIterator extends IntIteratorBase {
    public boolean hasNext;
    public final int last;
    public int next;
    public final int step;

    public IntRangeIterator(int first, int last, int step) {
        this.step = step;
        this.last = last;
        boolean z = true;
        // An empty range, such as first 5 and last 3 with step 1, starts with hasNext false and
        // next set to last.
        if (step > 0 ? first > last : first < last) {
            z = false;
        }
        this.hasNext = z;
        this.next = !z ? last : first;
    }

    @Override
    public final boolean hasNext() {
        return this.hasNext;
    }

    @Override
    public final int nextInt() {
        int i = this.next;
        // Reaching last clears hasNext instead of stepping, so last is returned once. For example,
        // 1..3 with step 1 yields 1, 2 and 3, and a fourth call throws.
        if (i == this.last) {
            if (this.hasNext) {
                this.hasNext = false;
            } else {
                throw new NoSuchElementException();
            }
        } else {
            this.next += this.step;
        }
        return i;
    }
}
