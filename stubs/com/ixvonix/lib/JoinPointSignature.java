package com.ixvonix.lib;

/** Stand-in for the AspectJ runtime's method signature: describe gives its text. */
public class JoinPointSignature {
    private final String text;

    public JoinPointSignature(String text) {
        this.text = text;
    }

    public String describe() {
        return text;
    }
}
