/*
 * Hosts the O2O cart screen in the shared fragment container, with a custom title whose back
 * button finishes the activity. onCreate hides the action bar, colours the status bar and adds an
 * O2OCartFragment, or finds the one restored after recreation. It adds an O2OBottomFragment only
 * when the intent's from extra is oneLevel. The exitOnBack flag decides whether the first back
 * press finishes with no transition; onCreate and onResume clear it unless the intent came from
 * oneLevel, and onStop sets it again. onDestroy empties the static listener lists that the
 * checkbox and slide views share.
 */
package com.mivilor.main.app.nativecms.o2o.cart;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;
import android.widget.EditText;

import com.mivilor.main.app.nativecms.NativeCmsTracker;
import com.mivilor.main.app.nativecms.R;
import com.mivilor.main.app.nativecms.o2o.O2OBottomFragment;
import com.mivilor.main.app.nativecms.util.StatusBarHelper;
import com.mivilor.main.component.util.ToastUtil;
import com.mivilor.main.core.app.MainActivity;

public class O2OCartActivity extends MainActivity {
    private O2OCartFragment cartFragment;
    /**
     * Starts true; only stays true while the current intent's from extra is oneLevel.
     */
    public boolean exitOnBack = true;
    private O2OBottomFragment bottomFragment;
    private Intent intent;

    public final O2OCartFragment getCartFragment() {
        return this.cartFragment;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        View focused;
        // Any touch while an EditText has focus hides the keyboard and hands focus to its parent,
        // which is first made focusable so requestFocus can take it; the event is then dispatched
        // as usual.
        if((focused = this.getCurrentFocus()) != null && focused instanceof EditText) {
            ToastUtil.hideSoftInput(focused);
            ViewParent parent;
            if((parent = focused.getParent()) != null) {
                ((View)parent).setFocusable(true);
                ((View)parent).setFocusableInTouchMode(true);
                ((View)parent).requestFocus();
            }
        }

        return super.dispatchTouchEvent(event);
    }

    @Override
    public void onClick(View view) {
        if(R.id.back_btn == view.getId()) {
            NativeCmsTracker.trackBack(3);
            this.finish();
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.getSupportActionBar().hide();
        StatusBarHelper.setStatusBarColor(this, Color.parseColor("#fdcf06"));
        this.setTitleResId(R.layout.o2o_cart_title);

        if ("oneLevel".equals(getIntent().getStringExtra("from"))) {
            bottomFragment = new O2OBottomFragment();
            setBottomFragment(bottomFragment);
        } else {
            // Opened from elsewhere, so a back press falls through to the default handling.
            exitOnBack = false;
        }
        // Kept in a field so onNewIntent can replace it and onResume reads the newest from extra.
        this.intent = this.getIntent();
        this.setContentView(R.layout.res_main_fragment_container);
        // On recreation the fragment manager has already restored the fragment, so it is looked up
        // rather than added again; the title is new either way, so its back button always gets the listener.
        if(savedInstanceState == null) {
            this.cartFragment = new O2OCartFragment();
            this.getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, this.cartFragment).commit();
        } else {
            this.cartFragment = (O2OCartFragment)this.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        }
        this.setOnclickListener(this.getCommonTitle().findViewById(R.id.o2o_cart_title).findViewById(R.id.back_btn));

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // These lists and the current slide view are static, so they would otherwise still hold
        // this screen's listeners after it is gone.
        O2OCartCheckBox.clearListeners();
        O2OCartSlideView.clearListeners();
        O2OCartSlideView.clearCurrent();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back press (repeat count 0) finishes, and only while exitOnBack is set;
        // the exit animation is skipped and the event still goes to super.onKeyDown.
        if(keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0 && exitOnBack) {
            this.finish();
            overridePendingTransition(0,0);
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onNewIntent(Intent newIntent) {
        super.onNewIntent(newIntent);
        this.intent = newIntent;
        // Updating both the field and the activity's intent keeps later getIntent calls consistent
        // with onResume.
        this.setIntent(newIntent);
    }

    @Override
    public void onResume() {
        NativeCmsTracker.trackCartPage();
        // A null intent or any from value other than oneLevel turns off exit-on-back and hides the
        // bottom stub.
        if (intent == null || !"oneLevel".equals(intent.getStringExtra("from"))) {
            exitOnBack = false;
            findViewById(R.id.bottom_stub).setVisibility(View.GONE);
        }
        super.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Re-armed on every stop; the next onResume clears it again unless the intent came from
        // oneLevel.
        exitOnBack = true;
    }
}
