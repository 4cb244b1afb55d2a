/*
 * Runs one of three static operations on a fixed target, chosen by kind. Kinds 0 and 1 each pick
 * their own helper, and any other kind runs the third.
 */
package com.ixvonix.lib;

public final class ActionRunnable implements Runnable {
    public final int kind;
    public final com.ironsource.od target;

    public ActionRunnable(com.ironsource.od target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:

                com.ironsource.od.e(this.target);
                break;
            case 1:

                com.ironsource.od.d(this.target);
                break;
            default:
                com.ironsource.od.f(this.target);
                break;
        }
    }
}
