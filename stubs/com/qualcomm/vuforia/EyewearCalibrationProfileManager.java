package com.qualcomm.vuforia;

/**
 * Stand-in for the Vuforia AR engine's EyewearCalibrationProfileManager (the calibration profiles of a headset): a wrapper of a native pointer, of which
 * there are none here.
 */
public class EyewearCalibrationProfileManager {

    protected boolean swigCMemOwn;
    private long swigCPtr;

    protected EyewearCalibrationProfileManager(long cPtr, boolean cMemoryOwn) {
        swigCMemOwn = cMemoryOwn;
        swigCPtr = cPtr;
    }
}
