/*
 * Holds either a value or an error; each constructor sets one of them and leaves the other null.
 */
package com.ixvonix.lib;

import java.util.Arrays;

public final class Result {

    public final Object value;

    public final Throwable error;

    public Result(Object value) {
       this.value = value;
       this.error = null;
    }

    public Result(Throwable error) {
        this.error = error;
        this.value = null;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Result)) return false;
        Result other = (Result) o;
        // Equal when this value is non-null and equals the other's value, or when both errors are
        // non-null with the same toString. For example, two Results built with a null value are
        // unequal unless they are the same object.
        if (value != null && value.equals(other.value)) return true;
        if (error != null && other.error != null) {
            return error.toString().equals(other.error.toString());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{value, error});
    }

}
