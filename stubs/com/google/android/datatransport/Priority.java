package com.google.android.datatransport;

/** Stand-in for Firebase datatransport's event priority (the library is not served here). */
public enum Priority {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
