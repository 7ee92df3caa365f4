/*
 * Runnable that opens the home screen through the loading activity when it runs.
 */
package com.mivilor.main;

final class LoadingRunnable implements Runnable
{

    LoadingRunnable(LoadingActivity activity)
    {
        this.activity = activity;
    }

    public final void run()
    {
    	activity.openHome();
    }

    private final LoadingActivity activity;
}
