/*
 * Hosts a single CaptureResultFragment in the fragment container and sends cart-button clicks to
 * the cart address. On a fresh start it logs the launching intent's data string. After recreation
 * it looks up the fragment that the fragment manager restored. It also registers for the cart-add
 * event on every creation, and its options handler reports every item as unhandled.
 */
package com.mivilor.main.app.scan;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;
import com.mivilor.main.core.app.MainActivity;
import com.mivilor.main.core.logging.Logger;

public class CaptureResultActivity extends MainActivity {


    boolean handled = false;

    private int retryCount = 0;

    public CaptureResultFragment resultFragment;

    @Override
    public void onClick(View v) {
        // Cart clicks open the cart address with "scan" as the second argument; any other view id
        // goes to the base class.
        if (R.IdRes.home_menu_cart == v.getId()) {
            startActivity(getUrlIntent("yhd://cart", "scan", null));
        } else{
            super.onClick(v);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.LayoutRes.res_main_fragment_container);
        if (savedInstanceState == null) {
            Logger.log(getIntent().getDataString());
        }else{
            resultFragment = (CaptureResultFragment) getSupportFragmentManager().findFragmentById(R.IdRes.fragment_container);
        }
        // Registered on every creation, restored or not; this is the same event name that
        // CaptureResultFragment.onEvent reacts to.
        register("com.mivilor.main.event.EVENT_CARTADD");
        // A new fragment fills the container only when no restored fragment was found above;
        // otherwise the restored one is kept.
        if (resultFragment == null) {
            resultFragment = new CaptureResultFragment();
            FragmentTransaction ft = this.getSupportFragmentManager().beginTransaction();
            ft.replace(R.IdRes.fragment_container, resultFragment).commit();
        }

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            default:
        }
        // Returning false for every item leaves the event unconsumed here, so other handlers such
        // as the fragment's onOptionsItemSelected can still act on it.
        return false;
    }
}
