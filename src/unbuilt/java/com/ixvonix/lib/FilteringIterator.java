/*
 * Iterates lazily over a FilteredSequence's source. It yields only the elements whose predicate
 * result equals the sequence's sendWhen flag, so a false flag keeps the non-matching elements. A
 * three-value state decides when the source is read. hasNext() and next() pull from the source
 * only when no lookahead result is cached.
 */
package com.ixvonix.lib;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class FilteringIterator implements Iterator, ReadOnlyMarker {
    public final Iterator iterator;
    /**
     * The value -1 means not yet checked, 0 means the source is exhausted and 1 means nextItem
     * holds a match.
     */
    public int state;
    public Object nextItem;
    public final FilteredSequence filter;

    public FilteringIterator(FilteredSequence filter) {
        this.filter = filter;
        this.iterator = filter.source.iterator();
        this.state = -1;
    }

    /**
     * Consumes source elements until one passes. For example, a source of 1, 2, 3, 4 with an "is
     * even" predicate and sendWhen true stops at 2, then at 4, then sets state 0. The predicate
     * must return a non-null Boolean because of the cast.
     */
    public final void advance() {
        Iterator iterator = this.iterator;
        while (iterator.hasNext()) {
            Object element = iterator.next();
            FilteredSequence filter = this.filter;
            if (((Boolean) filter.predicate.invoke(element)).booleanValue() == filter.sendWhen) {
                this.nextItem = element;
                this.state = 1;
                return;
            }
        }
        this.state = 0;
    }

    @Override
    public final boolean hasNext() {
        if (this.state == -1) {
            advance();
        }
        // Repeated hasNext() calls do not advance again once the state is known.
        return (this.state == 1);
    }

    @Override
    public final Object next() {
        if (this.state == -1) {
            advance();
        }
        if (this.state == 0) {
            throw new NoSuchElementException();
        }
        Object result = this.nextItem;
        // Clearing the item and resetting to -1 makes the next call scan onward from the source's
        // current position.
        this.nextItem = null;
        this.state = -1;
        return result;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
