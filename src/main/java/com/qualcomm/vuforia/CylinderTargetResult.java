/*
 * Wraps a native cylinder-target result and keeps its native address in swigCPtr, while the
 * superclass is given the upcast address. Teardown goes through delete(), called directly or from
 * finalize(), and frees this level before the superclass level; the other methods wrap further
 * native results.
 */
package com.qualcomm.vuforia;

public class CylinderTargetResult extends ObjectTargetResult
{
  private long swigCPtr;
  
  protected CylinderTargetResult(long cPtr, boolean cMemoryOwn)
  {
    super(VuforiaJNI.CylinderTargetResult_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }
  
  protected static long getCPtr(CylinderTargetResult obj)
  {
    long ptr;
    if (obj == null) {
      ptr = 0L;
    } else {
      ptr = obj.swigCPtr;
    }
    return ptr;
  }
  
  public static Type getClassType()
  {
    return new Type(VuforiaJNI.CylinderTargetResult_getClassType(), true);
  }
  
  protected synchronized void delete()
  {
    if (swigCPtr != 0L)
    {
      if (swigCMemOwn)
      {
        // Ownership is cleared before the native free, so a second delete() call cannot free the
        // same object twice.
        swigCMemOwn = false;
        VuforiaJNI.delete_CylinderTargetResult(swigCPtr);
      }
      swigCPtr = 0L;
    }
    super.delete();
  }
  
  public boolean equals(Object other)
  {
    boolean equal;
    if ((other instanceof CylinderTargetResult)) {
      equal = swigCPtr == ((CylinderTargetResult)other).swigCPtr;
    } else {
      equal = false;
    }
    return equal;
  }
  
  protected void finalize()
  {
    delete();
  }
  
  public Trackable getTrackable()
  {
    return new CylinderTarget(VuforiaJNI.CylinderTargetResult_getTrackable(swigCPtr, this), false);
  }
}
