/*
 * Receives a vertical scroll delta and a flag; implementations report whether they handled it.
 */
package com.mivilor.main.app.detail.view;

public interface ScrollCallback {

    boolean onScroll(int deltaY, boolean reset);

}
