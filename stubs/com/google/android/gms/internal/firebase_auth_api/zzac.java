package com.google.android.gms.internal.firebase_auth_api;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Firebase Auth's internal string splitter (obfuscated name kept, since the app's
 * merged MultiTaskCallback calls it). Sign-in is not rebuilt; the splitter itself works.
 */
public final class zzac {
    private final char separator;

    private zzac(char separator) {
        this.separator = separator;
    }

    /** A splitter on the given character. */
    public static zzac zza(char separator) {
        return new zzac(separator);
    }

    /** The parts between separators, empty ones included ("a//b" gives "a", "", "b"). */
    public List<String> zza(CharSequence text) {
        List<String> parts = new ArrayList<>();
        String s = text.toString();
        int start = 0;
        int index;
        while ((index = s.indexOf(separator, start)) >= 0) {
            parts.add(s.substring(start, index));
            start = index + 1;
        }
        parts.add(s.substring(start));
        return parts;
    }
}
