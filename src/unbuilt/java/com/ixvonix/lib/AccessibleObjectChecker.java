/*
 * Chooses one shared checker at class load. On Java 9 or later, and when
 * AccessibleObject.canAccess is found, it wraps that method in a reflective checker; in every
 * other case it uses the fallback implementation.
 */
package com.ixvonix.lib;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Method;

public abstract class AccessibleObjectChecker {
    public static final AccessibleObjectChecker checker;

    public abstract boolean canAccess(Object obj, AccessibleObject accessibleObject);

    static {
        AccessibleObjectChecker reflectiveAccessChecker;
        if (JavaVersionInfo.majorVersion >= 9) {
            try {
                // NoSuchMethodException leaves the local null, so the fallback is chosen below.
                Method declaredMethod = AccessibleObject.class.getDeclaredMethod("canAccess", Object.class);
                reflectiveAccessChecker = new ReflectiveAccessChecker(declaredMethod);
            } catch (NoSuchMethodException unused) {
                reflectiveAccessChecker = null;
            }
        } else {
            reflectiveAccessChecker = null;
        }
        checker = reflectiveAccessChecker == null ? new FallbackAccessChecker() : reflectiveAccessChecker;
    }
}
