package com.alvatec.loader;

import android.app.Activity;
import android.os.Bundle;

/**
 * Stand-in for the plugin loader framework's ModuleActivity (shows a fragment registered for a host).
 * No plugin can be had here, so it closes at once.
 */
public class ModuleActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
