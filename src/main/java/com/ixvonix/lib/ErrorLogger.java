package com.ixvonix.lib;

import android.os.Bundle;

/** Analytics events with one string parameter (see Analytics). */
public final class ErrorLogger {
    private ErrorLogger() {
    }

    /** Logs the event name with the one parameter key=value. */
    public static void logEvent(String key, String value, String name) {
        Bundle params = new Bundle();
        params.putString(key, value);
        Analytics.logEvent(params, name);
    }

    public static void logParamEvent(String key, String value, String name) {
        logEvent(key, value, name);
    }

    public static void logClickEvent(String key, String value, String name) {
        logEvent(key, value, name);
    }

    public static void log(String key, String value, String name) {
        logEvent(key, value, name);
    }

    /** One step of a data class's hashCode: (result + value) * multiplier. */
    public static int hashStep(int value, int result, int multiplier) {
        return (result + value) * multiplier;
    }

    /** Appends value and then closing to sb, and gives the text (the end of a data class's toString). */
    public static String appendClosing(StringBuilder sb, boolean value, char closing) {
        return sb.append(value).append(closing).toString();
    }

    /**
     * The NullPointerException that a failed subscribe is rethrown as: message msg, cause the
     * failure (error is the failure itself, kept for the callers' signature).
     */
    public static NullPointerException wrapFailure(Throwable error, String msg, Throwable cause) {
        NullPointerException wrapped = new NullPointerException(msg);
        wrapped.initCause(cause);
        return wrapped;
    }
}
