/*
 * Handler callback for an activation-data message that only logs that it arrived and returns
 * false, so the Handler still runs its own handleMessage.
 */
package com.mivilor.main;

import android.os.Message;

import com.mivilor.main.core.logging.Logger;

final class ActivationCallback 
    implements android.os.Handler.Callback
{

    ActivationCallback(LoadingActivity activity)
    {
        this.activity = activity;
    }

    public final boolean handleMessage(Message message)
    {
    	Logger.e("", "requestJDActivitionDataReceive Callback");
    	return false;
    }

    private final LoadingActivity activity;
}
