package com.facebook.login;

/**
 * A handler of several kinds under an obfuscated SDK name that the app's code uses: a names the
 * kind, b and c are what it acts on. Kind 17 is the crash list's row click: b is the
 * CrashListAdapter, c the CrashListActivity (CardClickListener opens the crash's text).
 */
public final class n {
    public final int a;
    public final Object b;
    public final Object c;

    public n(int a, Object b, Object c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
