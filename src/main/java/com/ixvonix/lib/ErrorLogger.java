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
     * The exception a subscribe throws when an observer failed: a NullPointerException with the
     * message, caused by the failure (the only unchecked type that callers let through).
     */
    public static NullPointerException wrap(Throwable failure, String message, Throwable cause) {
        NullPointerException npe = new NullPointerException(message);
        npe.initCause(cause != null ? cause : failure);
        return npe;
    }

    /** One step of a data class hash: (hash + value) * multiplier. */
    public static int combineIntHash(int value, int hash, int multiplier) {
        return (hash + value) * multiplier;
    }

    /** The view under root whose resource name is name (of type type, such as "id"), or null. */
    public static android.view.View findViewByName(android.content.Context context, android.content.res.Resources resources,
                                                   String name, String type, android.view.View root) {
        int id = resources.getIdentifier(name, type, context.getPackageName());
        return id == 0 ? null : root.findViewById(id);
    }

    /** prefix + value + suffix; name is the argument's name for the callers' null checks. */
    public static String buildMessage(String prefix, String value, String suffix, String name) {
        return prefix + value + suffix;
    }

    public static String concatMessage(String prefix, String value, String suffix, String name) {
        return buildMessage(prefix, value, suffix, name);
    }

    /**
     * wrap under the name the painting save reads: the NullPointerException that a failed
     * subscribe is rethrown as.
     */
    public static NullPointerException wrapFailure(Throwable error, String msg, Throwable cause) {
        return wrap(error, msg, cause);
    }

    /** Appends one long field of a data class's toString: its prefix, its value, the next prefix. */
    public static void appendField(StringBuilder sb, String prefix, long value, String nextPrefix) {
        sb.append(prefix).append(value).append(nextPrefix);
    }

    /** Fails the sink with the message as its error. */
    public static void emitError(String message, RecommendSink sink) {
        sink.onError(new Throwable(message));
    }

    /** wrap under the name the paged-count subscriptions read. */
    public static NullPointerException wrapError(Throwable error, String msg, Throwable cause) {
        return wrap(error, msg, cause);
    }

    /** Appends first, separator and second to sb and returns the whole text. */
    public static String concat(StringBuilder sb, String first, String separator, String second) {
        sb.append(first).append(separator).append(second);
        return sb.toString();
    }
}
