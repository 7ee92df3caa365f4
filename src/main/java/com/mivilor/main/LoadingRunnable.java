package com.mivilor.main;

final class LoadingRunnable implements Runnable
{

    LoadingRunnable(LoadingActivity loadingactivity)
    {
        activity = loadingactivity;
    }

    public final void run()
    {
    	activity.openHome();
    }

    private final LoadingActivity activity;
}
