/*
 * Holds an int id beside a WeakReference, so the referent stays collectable while the id remains.
 */
package com.ixvonix.lib;

import java.lang.ref.WeakReference;

public final class IdWeakRef {
    public final int id;
    public final WeakReference ref;

    public IdWeakRef(int i, WeakReference weakReference) {
        this.id = i;
        this.ref = weakReference;
    }
}
