package com.ixvonix.lib;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

/** Slots that hold the handle of scheduled work (RxJava's DisposableHelper under the app's name). */
public final class ReleasableSlots {
    private ReleasableSlots() {
    }

    /**
     * Puts handle into slot without disposing what it held before. When the slot was disposed
     * already, handle is disposed at once and false is returned.
     */
    public static boolean replace(AtomicReference<Disposable> slot, Disposable handle) {
        return DisposableHelper.replace(slot, handle);
    }
}
