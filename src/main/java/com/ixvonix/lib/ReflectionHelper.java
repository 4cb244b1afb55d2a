package com.ixvonix.lib;

import java.lang.reflect.Constructor;

/** Gson's reflection helpers under the name the merged constructor code reads. */
public final class ReflectionHelper {
    /** Gson's record helper as the merged code reads it before failing; nothing is kept in it here. */
    public static CalendarUtil recordHelper;

    private ReflectionHelper() {
    }

    /** "Declaring.Class(ParamType, ...)" for error messages (Gson's constructorToString). */
    public static String describe(Constructor<?> constructor) {
        return com.google.gson.internal.reflect.ReflectionHelper.constructorToString(constructor);
    }
}
