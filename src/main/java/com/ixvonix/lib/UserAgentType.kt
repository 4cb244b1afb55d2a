package com.ixvonix.lib

/** The kinds of User-Agent header UserAgent.build writes; value is the kind passed to build. */
enum class UserAgentType(@JvmField val value: Int) {
    /** The platform's HTTP agent, prefixed with the app's package name and version. */
    DEFAULT(0),
}
