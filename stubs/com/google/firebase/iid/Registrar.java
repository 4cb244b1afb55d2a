package com.google.firebase.iid;

import com.google.firebase.components.ComponentContainer;

/**
 * Stand-in for Firebase Instance ID's component registrar (the SDK is not served here). Its
 * factory gives no instance.
 */
public final class Registrar {
    private Registrar() {
    }

    public static Object _lambda$getComponents$1$Registrar(ComponentContainer container) {
        return null;
    }
}
