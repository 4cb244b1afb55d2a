package com.ixvonix.lib;

/** Builds a log message: the prefix followed by the value (a null value reads "null"). */
public final class MessageBuilder {
    private MessageBuilder() {
    }

    /** prefix + value; paramName names the message for the null check of the result. */
    public static String join(String prefix, Object value, String paramName) {
        String message = prefix + value;
        Checks.checkNotNullParameter(message, paramName);
        return message;
    }
}
