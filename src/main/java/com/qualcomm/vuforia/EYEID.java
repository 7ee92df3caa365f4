/*
 * Int constants for the monocular, left and right eye: 0, 1 and 2.
 */
package com.qualcomm.vuforia;

public final class EYEID
{
  public static final int EYEID_LEFT = 1;
  public static final int EYEID_MONOCULAR = 0;
  public static final int EYEID_RIGHT = 2;
}
