package com.facebook.login;

/**
 * A handler of several kinds under an obfuscated SDK name that the app's code uses: a names the
 * kind, b and c are what it acts on. Kind 17 is the crash list's row click: b is the
 * CrashListAdapter, c the CrashListActivity (CardClickListener opens the crash's text). Kind 7 is
 * the work that a badge loaded from the server (MultiModeHandler mode 10) runs off the main
 * thread: b, the Badge, gets its progress in badge_info (DataAction kind 12 over that badge) and is
 * handed on.
 */
public final class n implements java.util.concurrent.Callable<Object> {
    public final int a;
    public final Object b;
    public final Object c;

    public n(int a, Object b, Object c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    @Override
    public Object call() {
        new com.ixvonix.lib.DataAction(new com.norsalix.art.model.BadgeList(
                java.util.Collections.singletonList((com.norsalix.art.model.Badge) b)), 12).call();
        return b;
    }
}
