/*
 * Stands in for the platform's hidden com.android.internal.util.Predicate, which newer Android
 * versions (API 35 among them) no longer ship: Fresco 0.9.0 (image pipeline and memory caches)
 * takes and returns it, so without it Fresco can't start. Same shape as the platform's interface.
 */
package com.android.internal.util;

public interface Predicate<T> {

    boolean apply(T t);
}
