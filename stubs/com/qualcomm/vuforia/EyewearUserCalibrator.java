package com.qualcomm.vuforia;

/**
 * Stand-in for the Vuforia AR engine's EyewearUserCalibrator (the calibrator of a see-through headset): a wrapper of a native pointer, of which
 * there are none here.
 */
public class EyewearUserCalibrator {

    protected boolean swigCMemOwn;
    private long swigCPtr;

    protected EyewearUserCalibrator(long cPtr, boolean cMemoryOwn) {
        swigCMemOwn = cMemoryOwn;
        swigCPtr = cPtr;
    }
}
