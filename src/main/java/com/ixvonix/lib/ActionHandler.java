package com.ixvonix.lib;

/** Kind 22: a My Works page was scrolled, so the scroll-to-top button is shown or hidden. */
public final class ActionHandler implements Runnable {
    public final LocalTaskListContainerFragment fragment;
    public final int kind;

    public ActionHandler(LocalTaskListContainerFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 22 && fragment.ivScrollToTop != null) {
            fragment.updateScrollToTopButton(false);
        }
    }
}
