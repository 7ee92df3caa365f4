/*
 * Gives Java access to a native eyewear object, reached only through getInstance, which refuses to
 * run before Vuforia's Java initialization. Each instance method passes swigCPtr to a matching
 * native call. Matrix getters return wrappers that own their native matrices, while the calibrator
 * and profile manager wrappers do not own theirs. delete() and finalize() release the handle, and
 * after that the address is 0.
 */
package com.qualcomm.vuforia;

public class Eyewear
{
  public static final int EYEWEAR_PROFILE_ACTIVE = -1;
  public static final int EYEWEAR_PROFILE_DEFAULT = 0;
  protected boolean swigCMemOwn;
  private long swigCPtr;
  
  protected Eyewear(long cPtr, boolean cMemoryOwn)
  {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  protected static long getCPtr(Eyewear obj)
  {
    long ptr;
    if (obj == null) {
      ptr = 0L;
    } else {
      ptr = obj.swigCPtr;
    }
    return ptr;
  }
  
  /**
   * Throws RuntimeException until Vuforia reports Java initialization, and otherwise wraps the
   * native instance with ownership off.
   */
  public static Eyewear getInstance()
  {
    if (!Vuforia.wasInitializedJava()) {
      throw new RuntimeException("Use of the Java Vuforia APIs requires initalization via the com.qualcomm.vuforia.Vuforia class");
    }
    return new Eyewear(VuforiaJNI.Eyewear_getInstance(), false);
  }
  
  protected synchronized void delete()
  {
    if (swigCPtr != 0L)
    {
      // Wrappers from getInstance have ownership false, so for them only the address is zeroed and
      // nothing is freed.
      if (swigCMemOwn)
      {
        swigCMemOwn = false;
        VuforiaJNI.delete_Eyewear(swigCPtr);
      }
      swigCPtr = 0L;
    }
  }
  
  /**
   * Wrappers are equal when they hold the same native address, even if they are separate Java
   * objects.
   */
  public boolean equals(Object other)
  {
    boolean equal;
    if ((other instanceof Eyewear)) {
      equal = swigCPtr == ((Eyewear)other).swigCPtr;
    } else {
      equal = false;
    }
    return equal;
  }
  
  protected void finalize()
  {
    delete();
  }
  
  public EyewearUserCalibrator getCalibrator()
  {
    // With the ownership flag false, deleting the returned wrapper never frees the native
    // calibrator.
    return new EyewearUserCalibrator(VuforiaJNI.Eyewear_getCalibrator(swigCPtr, this), false);
  }
  
  public Matrix44F getOrthographicProjectionMatrix()
  {
    // With the ownership flag true, the returned wrapper frees its native matrix when deleted.
    return new Matrix44F(VuforiaJNI.Eyewear_getOrthographicProjectionMatrix(swigCPtr, this), true);
  }
  
  public EyewearCalibrationProfileManager getProfileManager()
  {
    // As with the calibrator, the returned wrapper does not own the native manager.
    return new EyewearCalibrationProfileManager(VuforiaJNI.Eyewear_getProfileManager(swigCPtr, this), false);
  }
  
  /**
   * Uses a separate native entry point from the overload that also takes profileId.
   */
  public Matrix44F getProjectionMatrix(int eyeId)
  {
    return new Matrix44F(VuforiaJNI.Eyewear_getProjectionMatrix__SWIG_1(swigCPtr, this, eyeId), true);
  }
  
  public Matrix44F getProjectionMatrix(int eyeId, int profileId)
  {
    return new Matrix44F(VuforiaJNI.Eyewear_getProjectionMatrix__SWIG_0(swigCPtr, this, eyeId, profileId), true);
  }
  
  public int getScreenOrientation()
  {
    return VuforiaJNI.Eyewear_getScreenOrientation(swigCPtr, this);
  }
  
  public boolean isDeviceDetected()
  {
    return VuforiaJNI.Eyewear_isDeviceDetected(swigCPtr, this);
  }
  
  public boolean isPredictiveTrackingEnabled()
  {
    return VuforiaJNI.Eyewear_isPredictiveTrackingEnabled(swigCPtr, this);
  }
  
  public boolean isSeeThru()
  {
    return VuforiaJNI.Eyewear_isSeeThru(swigCPtr, this);
  }
  
  public boolean isStereoCapable()
  {
    return VuforiaJNI.Eyewear_isStereoCapable(swigCPtr, this);
  }
  
  public boolean isStereoEnabled()
  {
    return VuforiaJNI.Eyewear_isStereoEnabled(swigCPtr, this);
  }
  
  public boolean isStereoGLOnly()
  {
    return VuforiaJNI.Eyewear_isStereoGLOnly(swigCPtr, this);
  }
  
  public boolean setHeadsetNotPresent()
  {
    return VuforiaJNI.Eyewear_setHeadsetNotPresent(swigCPtr, this);
  }
  
  public boolean setHeadsetPresent(String headset)
  {
    return VuforiaJNI.Eyewear_setHeadsetPresent(swigCPtr, this, headset);
  }
  
  public boolean setPredictiveTracking(boolean enable)
  {
    return VuforiaJNI.Eyewear_setPredictiveTracking(swigCPtr, this, enable);
  }
  
  public void setProjectionClippingPlanes(CameraCalibration cameraCalibration, float nearPlane, float farPlane)
  {
    // getCPtr turns a null cameraCalibration into address 0 instead of throwing.
    VuforiaJNI.Eyewear_setProjectionClippingPlanes(swigCPtr, this, CameraCalibration.getCPtr(cameraCalibration), cameraCalibration, nearPlane, farPlane);
  }
  
  public boolean setStereo(boolean enable)
  {
    return VuforiaJNI.Eyewear_setStereo(swigCPtr, this, enable);
  }
  
  /**
   * Screen orientation codes 0 to 3 as plain ints, the same type that getScreenOrientation
   * returns.
   */
  public static final class ORIENTATION
  {
    public static final int ORIENTATION_LANDSCAPE_LEFT = 2;
    public static final int ORIENTATION_LANDSCAPE_RIGHT = 3;
    public static final int ORIENTATION_PORTRAIT = 1;
    public static final int ORIENTATION_UNDEFINED = 0;
  }
}
