package com.norsalix.art.tasklist;

import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A category's name in several languages, as the JSON object {"en": "Animals", "de": "Tiere", ...}
 * keyed by language code.
 */
@JsonObject
public final class Name {

    public static final String DEFAULT_LANGUAGE = "en";

    private final Map<String, String> texts = new LinkedHashMap<>();

    public Name() {
    }

    /**
     * The form Java callers use for a name in the default language alone: the mask of the Kotlin
     * default-argument call leaves every other language unset.
     */
    public Name(String defaultText, int mask) {
        put(DEFAULT_LANGUAGE, defaultText);
    }

    public void put(String language, String text) {
        if (language != null && text != null) {
            texts.put(language, text);
        }
    }

    public Map<String, String> getTexts() {
        return Collections.unmodifiableMap(texts);
    }

    /** The text for language, else the default language's, else any, else "". */
    public String forLanguage(String language) {
        String text = texts.get(language);
        if (text == null) {
            text = texts.get(DEFAULT_LANGUAGE);
        }
        if (text == null && !texts.isEmpty()) {
            text = texts.values().iterator().next();
        }
        return text != null ? text : "";
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Name && texts.equals(((Name) other).texts);
    }

    @Override
    public int hashCode() {
        return texts.hashCode();
    }

    @Override
    public String toString() {
        return "Name" + texts;
    }
}
