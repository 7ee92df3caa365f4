package com.qualcomm.vuforia;

/**
 * Stand-in for the Vuforia AR engine's ObjectTargetResult (the pose of a tracked object): a wrapper
 * of a native pointer, of which there are none here.
 */
public class ObjectTargetResult {

    protected boolean swigCMemOwn;
    private long swigCPtr;

    protected ObjectTargetResult(long cPtr, boolean cMemoryOwn) {
        swigCMemOwn = cMemoryOwn;
        swigCPtr = cPtr;
    }

    protected synchronized void delete() {
        swigCPtr = 0L;
    }
}
