/*
 * Coroutine body that stores the request's key and value in ImageCache through precache. create
 * binds the same request to a new continuation. invoke builds that copy and runs invokeSuspend
 * directly, which completes in one step because it never suspends. Before caching, the incoming
 * result goes through DebugFlags.checkResult.
 */
package com.ixvonix.lib;

import android.util.LruCache;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

public final class PrecacheCoroutine extends SuspendBlock implements Callback2 {
    public final PrecacheRequest request;

    public PrecacheCoroutine(PrecacheRequest precacheRequest, Continuation continuation) {
        super(2, continuation);
        this.request = precacheRequest;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PrecacheCoroutine(this.request, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // A fresh instance per call keeps each coroutine's continuation separate, while the
        // request is shared.
        PrecacheCoroutine coroutine = (PrecacheCoroutine) create((CoroutineScope) obj, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        DebugFlags.checkResult(obj);
        LruCache lruCache = ImageCache.cache;
        PrecacheRequest precacheRequest = this.request;
        ImageCache.precache(precacheRequest.key, precacheRequest.value);
        return Unit.INSTANCE;
    }

}
