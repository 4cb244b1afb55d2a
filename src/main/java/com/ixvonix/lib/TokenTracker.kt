package com.ixvonix.lib

/** Reports a milestone token (TokenReporter). */
object TokenTracker {
    @JvmStatic
    fun track(type: TokenType) {
        TokenReporter.report(type)
    }
}
