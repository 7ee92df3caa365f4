package com.qualcomm.vuforia;

/**
 * Stand-in for the Vuforia AR engine's CylinderTarget (a tracked cylinder): a wrapper of a native
 * pointer, of which there are none here.
 */
public class CylinderTarget extends Trackable {

    protected CylinderTarget(long cPtr, boolean cMemoryOwn) {
        super(cPtr, cMemoryOwn);
    }
}
