package com.ixvonix.lib;

import java.util.Arrays;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

/**
 * The checks that Kotlin-compiled code makes (kotlin.jvm.internal.Intrinsics), under the names the
 * callers use. Several names stand for one check; each group below says which.
 * NullChecks is the same set under a second name.
 */
public class Checks {

    Checks() {
    }

    // Parameter checks: a null parameter throws NullPointerException that names the calling
    // method and the parameter, as Kotlin's checkNotNullParameter does. The message is built here
    // because Intrinsics would name this class as the caller.

    public static void checkNotNullParameter(Object value, String paramName) {
        if (value == null) {
            throw parameterIsNull(paramName);
        }
    }

    public static void checkParameterNotNull(Object value, String paramName) {
        if (value == null) {
            throw parameterIsNull(paramName);
        }
    }

    public static void checkParameter(Object value, String paramName) {
        if (value == null) {
            throw parameterIsNull(paramName);
        }
    }

    public static void requireParam(Object value, String paramName) {
        if (value == null) {
            throw parameterIsNull(paramName);
        }
    }

    public static void requireNotNullParam(Object value, String paramName) {
        if (value == null) {
            throw parameterIsNull(paramName);
        }
    }

    // Expression checks: a platform call that returned null throws NullPointerException
    // "<expression> must not be null".

    public static void checkNotNullExpressionValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkExpressionNotNull(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNullValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkValueNotNull(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkExpression(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkExpressionValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void requireValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void requireNotNullResult(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void requireExpression(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    // lateinit reads: always throw UninitializedPropertyAccessException
    // "lateinit property <name> has not been initialized".

    public static void throwUninitializedPropertyAccessException(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void throwUninitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void throwUninitializedProperty(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void throwUndefinedProperty(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void fail(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    // Plain null checks (the !! operator): NullPointerException, with the message when one is given.

    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkNotNull(Object value, String message) {
        Intrinsics.checkNotNull(value, message);
    }

    public static void requireNotNullValue(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /**
     * Returns value, or throws NullPointerException when it is null.
     */
    public static <T> T requireNonNull(T value) {
        return Objects.requireNonNull(value);
    }

    /**
     * Returns value, or throws NullPointerException with message when it is null.
     */
    public static <T> T requireNonNull(T value, String message) {
        return Objects.requireNonNull(value, message);
    }

    // Kotlin's == on objects: null-safe equals.

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean isEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /**
     * -1, 0 or 1 as a is less than, equal to or greater than b.
     */
    public static int compare(int a, int b) {
        return Intrinsics.compare(a, b);
    }

    /**
     * Kotlin's String? + Any?: a null self is written as "null".
     */
    public static String stringPlus(String self, Object other) {
        return Intrinsics.stringPlus(self, other);
    }

    private static NullPointerException parameterIsNull(String paramName) {
        StackTraceElement[] trace = new Throwable().getStackTrace();
        // Skip this class's frames: the first frame left is the method whose parameter
        // was null, and the trace starts there.
        int first = 0;
        while (first < trace.length && isChecksFrame(trace[first])) {
            first++;
        }
        String method = first < trace.length
                ? trace[first].getClassName() + "." + trace[first].getMethodName() : "<unknown>";
        NullPointerException e = new NullPointerException(
                "Parameter specified as non-null is null: method " + method + ", parameter " + paramName);
        e.setStackTrace(Arrays.copyOfRange(trace, first, trace.length));
        return e;
    }

    private static boolean isChecksFrame(StackTraceElement frame) {
        String name = frame.getClassName();
        return name.equals(Checks.class.getName());
    }

    /** The picture block setup in use: the shared one. */
    public static PictureBlocks pictureBlocks() {
        return PictureBlocks.shared;
    }

    /** Holds the application context for the context lookups (AppContextHolder.register). */
    public static void initialize(android.content.Context context) {
        AppContextHolder.register(context);
    }

    /**
     * Sets the analytics user properties that come from local state: the stored install channel
     * goes to ChannelKey.value. With all false only a channel that is present is sent.
     */
    public static void updateUserProperties(android.content.Context context, boolean all) {
        checkNotNullParameter(context, "context");
        String channel = Prefs.getString(context, "pref_install_channel");
        if (channel != null || all) {
            com.google.firebase.analytics.FirebaseAnalytics.getInstance(context)
                    .setUserProperty(ChannelKey.value, channel);
        }
    }

    /** The library tab's data, as the library list reaches it. */
    public static LibraryRepository getLibraryRepository() {
        return LibraryRepository.INSTANCE;
    }

    /** The library's setup, whose payload is the category list once one has arrived. */
    public static LibraryRepository config() {
        return LibraryRepository.INSTANCE;
    }
}
