package com.ixvonix.lib;

/** Hands out the components registered under a qualified type. */
public interface DependencyContainer {
    Object get(QualifiedKey key);

    /** The unqualified instance of type, as QualifiedKey names it with no qualifier: Unqualified. */
    default Object get(Class<?> type) {
        return get(new QualifiedKey(Unqualified.class, type));
    }

    /** The qualifier of a type registered without one. */
    @interface Unqualified {
    }
}
