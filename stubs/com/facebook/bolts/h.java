// Stand-in for an obfuscated Facebook SDK (bolts) exception that the app throws when a `when` over
// an enum meets a value it has no branch for (Kotlin's NoWhenBranchMatchedException); the SDK
// cannot be had here.
package com.facebook.bolts;

public class h extends RuntimeException {
    public h() {
        super();
    }
}
