/*
 * Lazy iterator over two collections that yields each element of the first, then each element of
 * the second that the first does not contain. hasNext does the lookahead and caches the element it
 * finds, and next hands that element over and resets the state so the next check searches again.
 */
package com.ixvonix.lib;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class ExcludingIterator extends AbstractIterator {
    public Object nextElement;
    public final SetDifference sources;
    /**
     * Starts at 2, is set to 4 while a search runs, 1 after an element is found, 3 at the end, and
     * 2 again once next consumes an element.
     */
    public int state;
    public final Iterator firstIterator;
    public final Iterator secondIterator;

    public ExcludingIterator(SetDifference sourceSet) {
        this.sources = sourceSet;
        state = 2;
        this.firstIterator = sources.first.iterator();
        this.secondIterator = sources.second.iterator();
    }

    @Override
    public final boolean hasNext() {
        // State 4 is seen here only if a search was re-entered or threw part way, for example when
        // an inner iterator's next failed. After that, every call throws.
        if (state == 4) {
            throw new IllegalStateException();
        }
        switch (DescriptorBuilder.ordinal(state)) {
            case 0:
                return true;
            case 2:
                return false;
            default:
                state = 4;
                Object candidate = null;
                // Elements of the first source, then those of the second not already in the first
                while (true) {
                    if (firstIterator.hasNext()) {
                        candidate = firstIterator.next();
                        break;
                    } else if (secondIterator.hasNext()) {
                        candidate = secondIterator.next();
                        // Only the first collection is checked, so first [a, b] and second [b, c]
                        // yield a, b, c.
                        if (!sources.first.contains(candidate)) {
                            break;
                        }
                    } else {
                        state = 3;
                        candidate = null;
                        break;
                    }
                }

                nextElement = candidate;
                if (state != 3) {
                    // Caching the element lets repeated hasNext calls return true without moving
                    // either iterator.
                    state = 1;
                    return true;
                }
                return false;
        }
    }

    @Override
    public final Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        // Resetting the state makes the following hasNext search again.
        state = 2;
        Object result = nextElement;
        // Cleared so the iterator keeps no reference to an element it has returned.
        nextElement = null;
        return result;
    }
}
