package com.ixvonix.lib;

import android.content.Context;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

/**
 * Holds the application context that PaintingApplication registers in onCreate. Callers read it
 * under several names (here and through ContextProvider, ContextHolder, AppContext and
 * AppContextProvider, which add nothing).
 */
public class AppContextHolder {
    /** The application context, or null before PaintingApplication.onCreate. */
    public static volatile Context context;
    /** The same context behind a reference. */
    public static volatile Reference<Context> contextRef;
    /** The same reference, under the name some callers read. */
    public static volatile Reference<Context> reference;

    protected AppContextHolder() {
    }

    /** Registers the application context of the given context. */
    public static void register(Context anyContext) {
        Context appContext = anyContext.getApplicationContext();
        context = appContext != null ? appContext : anyContext;
        contextRef = new WeakReference<>(context);
        reference = contextRef;
    }

    /** The application context, or null before registration. */
    public static Context get() {
        return context;
    }

    public static Context getContext() {
        return context;
    }

    public static Context current() {
        return context;
    }

    public static Context currentContext() {
        return context;
    }

    /** The application context; throws IllegalStateException before registration. */
    public static Context requireContext() {
        Context c = context;
        if (c == null) {
            throw new IllegalStateException("The application context is not registered yet");
        }
        return c;
    }

    public static Context appContext() {
        return requireContext();
    }
}
