package com.qualcomm.vuforia;

/**
 * Stand-in for the Vuforia AR engine's Matrix44F (a 4x4 matrix): a wrapper of a native pointer, of which
 * there are none here.
 */
public class Matrix44F {

    protected boolean swigCMemOwn;
    private long swigCPtr;

    protected Matrix44F(long cPtr, boolean cMemoryOwn) {
        swigCMemOwn = cMemoryOwn;
        swigCPtr = cPtr;
    }
}
