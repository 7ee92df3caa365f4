/*
 * Null-safe checks in which null counts as empty; each isNotEmpty is the exact negation of the
 * matching isEmpty.
 */
package com.mivilor.main.core.util;

import java.util.Collection;
import java.util.Map;

/**
 * Null-safe emptiness checks of collections and maps.
 */
public class CollectionUtils {

    /**
     * Protected rather than private so that alias classes such as CollectionUtil can subclass it.
     */
    protected CollectionUtils() {
    }

    public static boolean isEmpty(Collection<?> c) {
        return c == null || c.isEmpty();
    }

    public static boolean isEmpty(Map<?, ?> m) {
        return m == null || m.isEmpty();
    }

    public static boolean isNotEmpty(Collection<?> c) {
        return !isEmpty(c);
    }

    public static boolean isNotEmpty(Map<?, ?> m) {
        return !isEmpty(m);
    }

    public static boolean isNotNull(Object o) {
        return o != null;
    }
}
