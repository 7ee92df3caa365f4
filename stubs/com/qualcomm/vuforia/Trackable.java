package com.qualcomm.vuforia;

/**
 * Stand-in for the Vuforia AR engine's Trackable (the base of the things the engine tracks): a wrapper of a native pointer, of which
 * there are none here.
 */
public class Trackable {

    protected boolean swigCMemOwn;
    private long swigCPtr;

    protected Trackable(long cPtr, boolean cMemoryOwn) {
        swigCMemOwn = cMemoryOwn;
        swigCPtr = cPtr;
    }
}
