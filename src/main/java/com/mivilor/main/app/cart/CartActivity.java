/*
 * Hosts the cart screen by putting a CartFragment into the shared fragment container. The "from"
 * extra picks the mode: with "oneLevel" a bottom navigation fragment is attached and Back finishes
 * with no transition. Otherwise finishOnBack is cleared and onResume hides the bottom stub. onStop
 * resets the flag, and onResume re-reads the intent stored by onNewIntent.
 */
package com.mivilor.main.app.cart;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.mivilor.main.app.cart.stats.CartTracker;
import com.mivilor.main.component.BottomNavigateFragment;
import com.mivilor.main.component.dialog.UiUtils;
import com.mivilor.main.core.app.MainActivity;

/**
 * Activity容器
 * 
 */
public class CartActivity extends MainActivity {
	/**
	 * Read by onKeyDown; cleared for non-"oneLevel" intents, set again in onStop.
	 */
	public boolean finishOnBack = true;
	private Intent intent;
	/**
	 * Only created for "oneLevel"; otherwise null, which setBottomIndex checks.
	 */
	private BottomNavigateFragment bottomFragment;
	private CartFragment cartFragment;

	public final void setBottomIndex(Integer position) {
		if (bottomFragment != null) {
			bottomFragment.setBottomIndex(position);
		}
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
		// On any touch while an EditText has focus, the keyboard is hidden and focus moves to the
		// parent, which must be made focusable first or requestFocus has no effect.
		View view = this.getCurrentFocus();
		if (view != null && view instanceof EditText) {
			UiUtils.hideKeyboard(view);
			View parent = (View) view.getParent();
			if (parent != null) {
				parent.setFocusable(true);
				parent.setFocusableInTouchMode(true);
				parent.requestFocus();
			}
		}
		return super.dispatchTouchEvent(event);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		if ("oneLevel".equals(this.getIntent().getStringExtra("from"))) {
			bottomFragment = new com.mivilor.main.component.BottomNavigateFragment();
			this.setBottomFragment(bottomFragment);
		} else {
			finishOnBack = false;
		}
		intent = getIntent();
		setContentView(CartResources.LayoutRes.res_main_fragment_container);
		// After recreation the fragment manager has restored the fragment, so it is looked up
		// rather than added twice.
		if (savedInstanceState == null) {
			cartFragment = new CartFragment();
			getSupportFragmentManager().beginTransaction().replace(CartResources.IdRes.fragment_container, cartFragment).commit();
		} else {
			cartFragment = (CartFragment) getSupportFragmentManager().findFragmentById(CartResources.IdRes.fragment_container);
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
			if (finishOnBack) {
				finish();
				overridePendingTransition(0, 0);
			}
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		this.intent = intent;
		setIntent(intent);
	}

	@Override
	public void onResume() {
		CartTracker.trackCartPage();
		// Empty branch: for "oneLevel" the flag keeps its value and the stub stays visible.
		if (intent != null && "oneLevel".equals(intent.getStringExtra("from"))) {

		} else {
			finishOnBack = false;
			findViewById(CartResources.IdRes.bottom_stub).setVisibility(View.GONE);
		}
		super.onResume();
	}

	@Override
	public void onStop() {
		super.onStop();
		finishOnBack = true;
	}
}
