package com.mivilor.util;

/**
 * A step a screen hands to a helper, run when the helper's work is done.
 */
public interface ActionCallback {

    void execute();
}
