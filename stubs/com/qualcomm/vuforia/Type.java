package com.qualcomm.vuforia;

/**
 * Stand-in for the Vuforia AR engine's Type (a type id of the engine's classes): a wrapper of a native pointer, of which
 * there are none here.
 */
public class Type {

    protected boolean swigCMemOwn;
    private long swigCPtr;

    protected Type(long cPtr, boolean cMemoryOwn) {
        swigCMemOwn = cMemoryOwn;
        swigCPtr = cPtr;
    }
}
