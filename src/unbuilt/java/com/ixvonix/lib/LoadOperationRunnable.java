/*
 * Runnable that applies one of two static helpers to the stored LoadOperationState:
 * LoadModuleDecoratorTimeout.a when kind is 0, and LoadOperationState.a for any other kind.
 */
package com.ixvonix.lib;

import com.unity3d.services.ads.operation.load.LoadModuleDecoratorTimeout;
import com.unity3d.services.ads.operation.load.LoadOperationState;

public final class LoadOperationRunnable implements Runnable {
    public final int kind;
    public final LoadOperationState state;

    public LoadOperationRunnable(LoadOperationState loadOperationState, int i) {
        this.kind = i;
        this.state = loadOperationState;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                LoadModuleDecoratorTimeout.a(this.state);
                return;
            default:
                LoadOperationState.a(this.state);
                return;
        }
    }
}
