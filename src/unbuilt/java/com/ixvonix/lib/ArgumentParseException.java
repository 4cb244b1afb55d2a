package com.ixvonix.lib;

/**
 * Parse error with a source location; the second constructor also takes the number format
 * exception.
 */
public class ArgumentParseException extends StreamReadError {
    private static final long serialVersionUID = 2L;

    public ArgumentParseException(TokenParser loc, String msg) {
        super(loc, msg);
    }

    public ArgumentParseException(String message, SourceLocation loc, NumberFormatException nfe) {
        super(message, loc, nfe);
    }

}
