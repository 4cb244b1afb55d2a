// Stand-in for an obfuscated Facebook SDK (bolts) exception that the app throws when a `when` over
// an enum meets a value it has no branch for (Kotlin's NoWhenBranchMatchedException); the SDK
// cannot be had here.
package com.facebook.bolts;

public class h extends RuntimeException {
    public h() {
        super();
    }

    /**
     * The form the merged download code throws with a message (its second argument, always 0 at
     * the call sites, is ignored).
     */
    public h(String message, int code) {
        super(message);
    }
}
