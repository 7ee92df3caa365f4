package com.qualcomm.vuforia;

/**
 * Stand-in for the Vuforia AR engine's CameraCalibration (the camera's intrinsics): a wrapper of a
 * native pointer, of which there are none here.
 */
public class CameraCalibration {

    private long swigCPtr;

    protected static long getCPtr(CameraCalibration obj) {
        return obj == null ? 0L : obj.swigCPtr;
    }
}
