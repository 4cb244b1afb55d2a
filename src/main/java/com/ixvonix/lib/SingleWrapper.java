package com.ixvonix.lib;

import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The one result of a source, for one observer per subscribe: the source is a ValueBase (it
 * emits its result) or a Callable (its return value is the result; null is an error). With a
 * scheduler, the source runs on that scheduler. Disposing the handle that the observer gets drops
 * a result that comes later.
 */
public final class SingleWrapper implements ObservableSingle {
    public final Object source;
    public final int kind;
    private final Scheduler scheduler;

    public SingleWrapper(Object source, int kind) {
        this(source, kind, null);
    }

    private SingleWrapper(Object source, int kind, Scheduler scheduler) {
        this.source = source;
        this.kind = kind;
        this.scheduler = scheduler;
    }

    @Override
    public ObservableSingle subscribeOn(Scheduler scheduler) {
        return new SingleWrapper(source, kind, scheduler);
    }

    @Override
    public void subscribe(ItemClickListener observer) {
        Emitter emitter = new Emitter(observer);
        observer.onSubscribe(emitter);
        if (scheduler == null) {
            emitter.run(source);
        } else {
            emitter.upstream = scheduler.scheduleDirect(() -> emitter.run(source));
        }
    }

    private static final class Emitter implements ValueEmitter, Cancelable {
        private final ItemClickListener observer;
        private final AtomicBoolean done = new AtomicBoolean();
        volatile Cancelable upstream;

        Emitter(ItemClickListener observer) {
            this.observer = observer;
        }

        void run(Object source) {
            try {
                if (source instanceof ValueBase) {
                    ((ValueBase) source).subscribe(this);
                } else {
                    Object value = ((Callable<?>) source).call();
                    if (value == null) {
                        onError(new NullPointerException("The callable returned a null value"));
                    } else {
                        onSuccess(value);
                    }
                }
            } catch (Throwable t) {
                onError(t);
            }
        }

        @Override
        @SuppressWarnings("unchecked")
        public void onSuccess(Object value) {
            if (done.compareAndSet(false, true)) {
                observer.onSuccess(value);
            }
        }

        @Override
        public void onError(Throwable error) {
            if (done.compareAndSet(false, true)) {
                observer.onError(error);
            }
        }

        @Override
        public void dispose() {
            done.set(true);
            Cancelable up = upstream;
            if (up != null) {
                up.dispose();
            }
        }

        @Override
        public boolean isDisposed() {
            return done.get();
        }
    }
}
