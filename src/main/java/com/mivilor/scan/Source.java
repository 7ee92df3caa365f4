/*
 * A package-private enum of four constants, with no fields or methods of its own.
 */
package com.mivilor.scan;

enum Source {
    NATIVE_APP_INTENT,
    PRODUCT_SEARCH_LINK,
    ZXING_LINK,
    NONE
}
