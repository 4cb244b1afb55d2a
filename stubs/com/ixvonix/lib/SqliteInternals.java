package com.ixvonix.lib;

import android.database.sqlite.SQLiteDatabase;

import java.lang.reflect.Method;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Stand-in for androidx.sqlite's internal lazy lookup of SQLiteDatabase's hidden getThreadSession
 * method (not reachable in the served sqlite-framework): the Method, or null when the platform
 * does not have it.
 */
public final class SqliteInternals {
    public static final Lazy<Method> threadSessionMethod = LazyKt.lazy(() -> {
        try {
            Method method = SQLiteDatabase.class.getDeclaredMethod("getThreadSession");
            method.setAccessible(true);
            return method;
        } catch (Throwable t) {
            return null;
        }
    });

    private SqliteInternals() {
    }
}
