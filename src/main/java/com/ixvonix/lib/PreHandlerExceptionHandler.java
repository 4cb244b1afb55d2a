/*
 * Coroutine exception handler that, on Android API 26 and 27, hands an uncaught coroutine
 * exception to the thread's uncaught-exception pre-handler when reflection can find one. The
 * reflective lookup runs once, and its outcome, a Method or null, is cached in _preHandler. On
 * other API levels the handler does nothing.
 */
package com.ixvonix.lib;

import android.os.Build;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import kotlin.coroutines.CoroutineContext;

public final class PreHandlerExceptionHandler extends AbstractContextElement implements kotlinx.coroutines.CoroutineExceptionHandler {
    private volatile Object _preHandler;

    public PreHandlerExceptionHandler() {
        super(kotlinx.coroutines.CoroutineExceptionHandler.Key);
        // The handler itself marks the not-yet-looked-up state, since it can never be a Method or
        // null.
        this._preHandler = this;
    }

    @Override
    public void handleException(CoroutineContext context, Throwable e) {
        int i = Build.VERSION.SDK_INT;
        // The uncaught exception pre-handler is only looked up on API 26 and 27.
        if (26 <= i && i < 28) {
            Method method;
            Object obj = this._preHandler;
            if (obj != this) {
                method = (Method) obj;
            } else {
                try {
                    method = Thread.class.getDeclaredMethod("getUncaughtExceptionPreHandler", null);
                    // Only a public static method is kept, because it is invoked with a null
                    // receiver. Anything else, or any lookup error, caches null so the lookup is
                    // not tried again.
                    if (!Modifier.isPublic(method.getModifiers())) {
                        method = null;
                    } else if (!Modifier.isStatic(method.getModifiers())) {
                        method = null;
                    }
                } catch (Throwable lookupError) {
                    method = null;
                }
                this._preHandler = method;
            }
            Object obj2 = null;
            if (method != null) {
                // Reflection failures from the call itself are rethrown wrapped in
                // RuntimeException.
                try { obj2 = method.invoke(null, null); } catch (IllegalAccessException | InvocationTargetException ex) { throw new RuntimeException(ex); }
            }
            Thread.UncaughtExceptionHandler handler = null;
            // A null or non-handler result means there is nothing to forward to, so the exception
            // goes no further here.
            if (obj2 instanceof Thread.UncaughtExceptionHandler) {
                handler = (Thread.UncaughtExceptionHandler) obj2;
            }
            if (handler != null) {
                handler.uncaughtException(Thread.currentThread(), e);
            }
        }
    }
}
