/*
 * Shows the share dialog fragment inside a title-less activity and passes it the launch URL's
 * parameters as a serializable map under the key "data".
 */
package com.mivilor.main.app.share;

import android.os.Bundle;
import android.view.Window;

import com.mivilor.main.app.home.HomeViewIds;
import com.mivilor.main.app.home.LayoutIds;
import com.mivilor.main.component.fragment.dialog.ShareDialogFragment;
import com.mivilor.main.core.app.MainActivity;
import com.mivilor.main.core.log.Logger;

import java.util.HashMap;

public class ShareDialogActivity extends MainActivity {

    private ShareDialogFragment dialogFragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setFeatureDrawableAlpha(Window.FEATURE_OPTIONS_PANEL, 0);
        setContentView(LayoutIds.res_main_fragment_container);

        // The fragment manager restores the fragment on recreation, so the fragment is only
        // created and added on a fresh start.
        if (savedInstanceState == null) {
            dialogFragment = ShareDialogFragment.newInstance();
            getSupportFragmentManager().beginTransaction().replace(HomeViewIds.fragment_container, dialogFragment).commitAllowingStateLoss();
            HashMap<String, String> param = getUrlParam();
            Logger.e("--------" + param.toString());
            Bundle bundle = new Bundle();
            bundle.putSerializable("data", param);
            // The commit is only scheduled, so the fragment is not yet attached when these
            // arguments are set on it.
            dialogFragment.setArguments(bundle);
        }
    }
}
