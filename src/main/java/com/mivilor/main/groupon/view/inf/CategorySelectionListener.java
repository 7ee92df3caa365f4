/*
 * Marker interface for category selection that declares no methods.
 */
package com.mivilor.main.groupon.view.inf;

public interface CategorySelectionListener {
}
