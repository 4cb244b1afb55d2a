/*
 * Set holding exactly one non-null element. Its size is 1, membership and hash defer to that
 * element, and iteration uses a SingletonIterator.
 */
package com.ixvonix.lib;

public final class SingletonImmutableSet extends ImmutableSetBase {
    public final transient Object value;

    public SingletonImmutableSet(Object obj) {
        // getClass throws NullPointerException on null, so a null element is rejected at
        // construction.
        obj.getClass();
        this.value = obj;
    }

    /**
     * Writes the element into slot 0 and returns 1, the count written.
     */
    @Override
    public final int copyIntoArray(Object[] objArr) {
        objArr[0] = this.value;
        return 1;
    }

    @Override
    public final boolean contains(Object obj) {
        return this.value.equals(obj);
    }

    @Override
    public final boolean isPartialView() {
        return false;
    }

    @Override
    public final AbstractIterator newIterator() {
        return new SingletonIterator(this.value);
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final int size() {
        return 1;
    }

    @Override
    public final String toString() {
        String obj = this.value.toString();
        // The capacity is the element text length plus two for the brackets; for example, the
        // value "a" gives "[a]".
        StringBuilder sb = new StringBuilder(String.valueOf(obj).length() + 2);
        sb.append('[');
        sb.append(obj);
        sb.append(']');
        return sb.toString();
    }
}
