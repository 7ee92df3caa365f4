/*
 * Callback that receives one flag each time a validity state changes.
 */
package com.mivilor.showprobuct;

public interface ValidStateListener
{
    void onValidChanged(boolean valid);
}
