package com.ixvonix.lib;

/** Kind 0: closes the badge dialog once the screen it opened is on its way. */
public final class BadgeFragmentTask implements Runnable {
    public final BadgeFragment fragment;
    public final int kind;

    public BadgeFragmentTask(BadgeFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (fragment.isAdded()) {
            fragment.dismissAllowingStateLoss();
        }
    }
}
