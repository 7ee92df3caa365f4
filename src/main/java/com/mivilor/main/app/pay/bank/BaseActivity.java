package com.mivilor.main.app.pay.bank;

import android.support.v4.app.Fragment;

import com.mivilor.main.core.app.MainActivity;

import java.util.List;

/**
 * A payment screen made of stacked fragments: the one on top is the one the user sees.
 */
public class BaseActivity extends MainActivity {

    public Fragment getVisiableFragment() {
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            Fragment fragment = fragments.get(i);
            if (fragment != null && fragment.isVisible()) {
                return fragment;
            }
        }
        return null;
    }
}
