package com.mivilor.util;

/**
 * Stands for "no screen" where a screen's class is asked for: a login started with it opens no
 * screen afterwards.
 */
public final class Placeholder {

    private Placeholder() {
    }
}
