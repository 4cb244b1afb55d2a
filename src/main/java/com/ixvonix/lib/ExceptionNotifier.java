/*
 * Runnable that carries a Consumer and an Exception and, when run, passes both to a static
 * SmaatoSdkRepository method chosen by classId: 0 calls d and every other value calls o.
 */
package com.ixvonix.lib;

import com.smaato.sdk.core.mvvm.repository.SmaatoSdkRepository;
import com.smaato.sdk.core.util.fi.Consumer;

public final class ExceptionNotifier implements Runnable {
    /**
     * Only 0 is singled out; any other id, negative ones included, takes the default branch.
     */
    public final int classId;
    public final Consumer consumer;
    public final Exception error;

    public ExceptionNotifier(Consumer consumer, Exception exc, int i) {
        this.classId = i;
        this.consumer = consumer;
        this.error = exc;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int caseId = this.classId;
        Exception exc = this.error;
        Consumer consumer = this.consumer;
        switch (caseId) {
            case 0:
                SmaatoSdkRepository.d(consumer, exc);
                return;
            default:
                SmaatoSdkRepository.o(consumer, exc);
                return;
        }
    }
}
