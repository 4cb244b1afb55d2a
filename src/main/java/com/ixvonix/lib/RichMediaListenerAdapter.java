/*
 * Change-notifier listener that passes each new value to a static method on its target object. The
 * kind code set at construction picks the target's type and the value's type.
 */
package com.ixvonix.lib;

import com.smaato.sdk.core.network.NetworkStateMonitor;
import com.smaato.sdk.core.util.Whatever;
import com.smaato.sdk.core.util.notifier.ChangeNotifier;
import com.smaato.sdk.richmedia.mraid.dataprovider.AudioVolumeObserver;
import com.smaato.sdk.richmedia.widget.OrientationChangeWatcher;

public final class RichMediaListenerAdapter implements ChangeNotifier.Listener {
    /**
     * 0 sends an int to an audio volume observer, 1 sends a Boolean to a network state monitor,
     * and any other value sends a Whatever to an orientation watcher.
     */
    public final int kind;
    public final Object target;
    public RichMediaListenerAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onNextValue(Object object) {
        // Target and value are cast per branch, so a kind that does not match the target's real
        // type throws ClassCastException, and a null value in branch 0 or 1 fails on unboxing.
        switch (kind) {
            case 0:
                AudioVolumeObserver.a((AudioVolumeObserver) target, (int) object);
                break;
            case 1:
                NetworkStateMonitor.c((NetworkStateMonitor) target, (boolean) (Boolean) object);
                break;
            default:
                OrientationChangeWatcher.a((OrientationChangeWatcher) target, (Whatever) object);
                break;
        }
    }
}
