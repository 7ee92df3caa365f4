/*
 * Debug screen that shows the default display's metrics as text. When it is launched with a
 * nonzero "testlayout" extra, it inflates that layout resource into its root view.
 */
package com.mivilor.feature.screen;

import android.app.Activity;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mivilor.main.R;

public class ScreenActivity extends Activity {

    private TextView infoView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.screen_activity);

        infoView = (TextView) this.findViewById(R.id.screen_info);


        Display display = getWindowManager().
                getDefaultDisplay();
        DisplayMetrics outMetric = new DisplayMetrics();
        display.getMetrics(outMetric);
        infoView.setText(outMetric.toString());

        // The default 0 means no extra was given, since 0 is never a valid resource id. A real id
        // is inflated and attached to the root because attachToRoot is true.
        int layoutId = this.getIntent().getIntExtra("testlayout", 0);
        if(layoutId != 0){
            getLayoutInflater().inflate(layoutId, (ViewGroup) findViewById(R.id.screen_activity_root), true);
        }

    }

}
