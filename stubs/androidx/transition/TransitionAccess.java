package androidx.transition;

/**
 * Reaches Transition.cancel (protected, so callable only from this package) for the app's merged
 * cancel listener, which cancels a running transition when its signal is cancelled.
 */
public final class TransitionAccess {
    private TransitionAccess() {
    }

    public static void cancel(Transition transition) {
        transition.cancel();
    }
}
