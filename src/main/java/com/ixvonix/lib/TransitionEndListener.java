/*
 * Transition listener that, when the host's transition ends, calls the host's finish and then
 * removes itself from that transition, so it fires only once.
 */
package com.ixvonix.lib;

import androidx.transition.Transition;
import androidx.transition.TransitionListenerAdapter;

public final class TransitionEndListener extends TransitionListenerAdapter {
    public final TransitionRunner host;

    public TransitionEndListener(TransitionRunner host) {
        this.host = host;
    }

    @Override
    public final void onTransitionEnd(Transition transition) {
        this.host.finish();
        this.host.transition.removeListener(this);
    }
}
