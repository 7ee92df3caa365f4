/*
 * Lets Vuforia's Java wrappers for eyewear and cylinder results run with no native engine, where
 * Vuforia's own bridge hands each of these calls to its native library.
 */
package com.qualcomm.vuforia;

/**
 * Stand-in for the Vuforia AR engine's native bridge (VuforiaJNI). There is no native engine: each
 * call answers as for an absent object (null pointer 0, false, orientation undefined) and does
 * nothing.
 */
public class VuforiaJNI {

    /**
     * The pointer comes back unchanged, so an upcast of 0 stays 0.
     */
    public static long CylinderTargetResult_SWIGUpcast(long cPtr) {
        return cPtr;
    }

    public static long CylinderTargetResult_getClassType() {
        return 0L;
    }

    public static void delete_CylinderTargetResult(long cPtr) {
    }

    public static long CylinderTargetResult_getTrackable(long cPtr, CylinderTargetResult self) {
        return 0L;
    }

    public static long Eyewear_getInstance() {
        return 0L;
    }

    public static void delete_Eyewear(long cPtr) {
    }

    public static long Eyewear_getCalibrator(long cPtr, Eyewear self) {
        return 0L;
    }

    public static long Eyewear_getOrthographicProjectionMatrix(long cPtr, Eyewear self) {
        return 0L;
    }

    public static long Eyewear_getProfileManager(long cPtr, Eyewear self) {
        return 0L;
    }

    public static long Eyewear_getProjectionMatrix__SWIG_0(long cPtr, Eyewear self, int eyeId,
            int profileId) {
        return 0L;
    }

    public static long Eyewear_getProjectionMatrix__SWIG_1(long cPtr, Eyewear self, int eyeId) {
        return 0L;
    }

    public static int Eyewear_getScreenOrientation(long cPtr, Eyewear self) {
        return Eyewear.ORIENTATION.ORIENTATION_UNDEFINED;
    }

    public static boolean Eyewear_isDeviceDetected(long cPtr, Eyewear self) {
        return false;
    }

    public static boolean Eyewear_isPredictiveTrackingEnabled(long cPtr, Eyewear self) {
        return false;
    }

    public static boolean Eyewear_isSeeThru(long cPtr, Eyewear self) {
        return false;
    }

    public static boolean Eyewear_isStereoCapable(long cPtr, Eyewear self) {
        return false;
    }

    public static boolean Eyewear_isStereoEnabled(long cPtr, Eyewear self) {
        return false;
    }

    public static boolean Eyewear_isStereoGLOnly(long cPtr, Eyewear self) {
        return false;
    }

    public static boolean Eyewear_setHeadsetNotPresent(long cPtr, Eyewear self) {
        return false;
    }

    public static boolean Eyewear_setHeadsetPresent(long cPtr, Eyewear self, String headset) {
        return false;
    }

    public static boolean Eyewear_setPredictiveTracking(long cPtr, Eyewear self, boolean enable) {
        return false;
    }

    public static void Eyewear_setProjectionClippingPlanes(long cPtr, Eyewear self,
            long calibrationPtr, CameraCalibration calibration, float nearPlane, float farPlane) {
    }

    public static boolean Eyewear_setStereo(long cPtr, Eyewear self, boolean enable) {
        return false;
    }
}
