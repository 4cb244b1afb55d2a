package com.ixvonix.lib;

import androidx.transition.Transition;

/**
 * Runs a transition and then finishes: TransitionEndListener calls finish when transition ends
 * and takes itself off it.
 */
public abstract class TransitionRunner {
    public Transition transition;

    public abstract void finish();
}
