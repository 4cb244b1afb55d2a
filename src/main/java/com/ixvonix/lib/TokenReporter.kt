package com.ixvonix.lib

/** Reports a milestone token as an analytics event named after it. */
object TokenReporter {
    @JvmStatic
    fun report(type: TokenType) {
        Analytics.logEvent(type.name)
    }
}

/** The token report under the name other callers use. */
object TaskTokenTracker {
    @JvmStatic
    fun track(type: TokenType) = TokenReporter.report(type)
}
