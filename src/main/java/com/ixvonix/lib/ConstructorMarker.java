package com.ixvonix.lib;

/**
 * Plays the part of Kotlin's DefaultConstructorMarker: the last parameter of a synthetic
 * default-arguments constructor, only there to tell it apart from the others. Callers always pass
 * null; no instance exists. DefaultArgsMarker and DefaultConstructorMarker are the same under
 * other names.
 */
public class ConstructorMarker {

    ConstructorMarker() {
    }
}
