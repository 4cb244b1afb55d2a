/*
 * Adds to U10 only a fixed serialVersionUID and a toString of the form
 * RunnableDisposable(disposed=c(), get()), with the value passed straight to U10.
 */
package com.ixvonix.lib;

public final class RunnableDisposable extends U10 {
    private static final long serialVersionUID = -8219729196779211169L;

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("RunnableDisposable(disposed=");
        sb.append(c());
        sb.append(", ");
        sb.append(get());
        sb.append(')');
        return sb.toString();
    }

    public RunnableDisposable(Object value) {
        super(value);
    }
}
