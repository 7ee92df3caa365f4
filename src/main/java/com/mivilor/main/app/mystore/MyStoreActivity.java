/*
 * Hosts the my-store home: a MyStoreFragment in its container, with a bottom navigation fragment.
 * The fragment is created on a fresh start and found again by container id after recreation.
 */
package com.mivilor.main.app.mystore;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.KeyEvent;

import com.mivilor.main.component.BottomNavigateFragment;
import com.mivilor.main.core.app.MainActivity;

/**
 * 我的主页
 */
public class MyStoreActivity extends MainActivity {
    private Fragment currentFragment;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Activity results are passed on to the hosted fragment as well, so it sees every result
        // this activity gets.
        if (currentFragment != null) {
            currentFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Events sent to this activity are ignored.
     */
    @Override
    public void onEvent(String eventId, Bundle bundle) {
    }

    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        setBottomFragment(new BottomNavigateFragment());
        setContentView(R.layout.mystore_main);
        if (state == null) {
        	Log.i("mystore", "");
            currentFragment = new MyStoreFragment();
            getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container_mystore, currentFragment).commit();
        } else {
            currentFragment = getSupportFragmentManager().findFragmentById(R.id.fragment_container_mystore);
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A first back press finishes with no exit animation; the key still goes to the superclass
        // afterward.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            finish();
            overridePendingTransition(0, 0);
        }
        return super.onKeyDown(keyCode, event);
    }
}
