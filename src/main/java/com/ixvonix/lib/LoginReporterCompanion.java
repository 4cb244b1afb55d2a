package com.ixvonix.lib;

/** LoginReporter's companion object, as Kotlin-style callers read it. */
public final class LoginReporterCompanion {
}
