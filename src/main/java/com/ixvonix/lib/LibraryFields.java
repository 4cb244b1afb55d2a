package com.ixvonix.lib;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Reads, writes and calls non-public members of a served library's class by their real names, for
 * the library code that the first commit's merged dispatchers carry (e.g. an AppBarLayout's
 * lastInsets). A member that is not there throws IllegalStateException.
 */
public final class LibraryFields {
    private LibraryFields() {
    }

    public static Object get(Object target, String name) {
        try {
            return field(target.getClass(), name).get(target);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void set(Object target, String name, Object value) {
        try {
            field(target.getClass(), name).set(target, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Calls the no-argument method name on target. */
    public static Object call(Object target, String name) {
        for (Class<?> type = target.getClass(); type != null; type = type.getSuperclass()) {
            try {
                Method method = type.getDeclaredMethod(name);
                method.setAccessible(true);
                return method.invoke(target);
            } catch (NoSuchMethodException e) {
                // Looked for in the superclass next.
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        throw new IllegalStateException("no method " + name + " in " + target.getClass());
    }

    private static Field field(Class<?> start, String name) {
        for (Class<?> type = start; type != null; type = type.getSuperclass()) {
            try {
                Field field = type.getDeclaredField(name);
                field.setAccessible(true);
                return field;
            } catch (NoSuchFieldException e) {
                // Looked for in the superclass next.
            }
        }
        throw new IllegalStateException("no field " + name + " in " + start);
    }
}
