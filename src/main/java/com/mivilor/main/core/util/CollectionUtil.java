package com.mivilor.main.core.util;

/**
 * Collection checks under the name some screens use; the calls are those of
 * {@link CollectionUtils}.
 */
public class CollectionUtil extends CollectionUtils {

    protected CollectionUtil() {
    }
}
