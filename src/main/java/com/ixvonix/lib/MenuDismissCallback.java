package com.ixvonix.lib;

/** Run when a painting's long-click menu closes: the list's highlight is cleared. */
public final class MenuDismissCallback implements Runnable {
    public final TaskListListener listener;

    public MenuDismissCallback(TaskListListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.updateHighlight(false, null, null);
    }
}
