/*
 * Lets callers switch scrolling on or off on an implementer.
 */
package com.mivilor.main.view;

public interface ScrollEnabledAccessor {
    void setScrollEnabled(boolean enabled);
}
