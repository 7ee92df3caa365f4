package com.qualcomm.vuforia;

/**
 * Stand-in for the Vuforia AR engine's Vuforia class. The native engine can't be had here, so it is
 * never initialised.
 */
public class Vuforia {

    public static boolean wasInitializedJava() {
        return false;
    }
}
