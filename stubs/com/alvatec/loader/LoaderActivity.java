package com.alvatec.loader;

import android.app.Activity;
import android.os.Bundle;

/**
 * Stand-in for the plugin loader framework's LoaderActivity (downloads a plugin, then shows it).
 * No plugin can be had here, so it closes at once.
 */
public class LoaderActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
