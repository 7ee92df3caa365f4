package com.mivilor.main;

/** Told that a step without a result is done. */
public interface VoidCallback {
    void onDone();
}
