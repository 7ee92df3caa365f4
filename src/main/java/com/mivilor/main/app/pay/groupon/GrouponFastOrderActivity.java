/*
 * Hosts GrouponFastOrderFragment in a single container and guards leaving the page. Both the back
 * key and the action-bar home button rebuild and show a cancel-order confirmation dialog. That
 * dialog's positive button finishes the activity, and its negative button does nothing.
 */
package com.mivilor.main.app.pay.groupon;

import com.mivilor.main.app.pay.PayResourceIds;
import android.app.Dialog;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import com.actionbarsherlock.view.MenuItem;
import com.mivilor.main.component.dialog.DialogBuilder;
import com.mivilor.main.core.app.MainActivity;

public class GrouponFastOrderActivity extends MainActivity {

	private GrouponFastOrderFragment grouponFastOrderFragment;
	
	/**
	 * Being final and initialised with a constant lets this field serve as a switch case label in
	 * onCreateDialog.
	 */
	private final int cancelDialogId = 1;

	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(PayResourceIds.LayoutIds.res_main_fragment_container);
		// The fragment is added only on first creation. After recreation the FragmentManager
		// restores it, and this field stays null.
		if(savedInstanceState == null) {
			grouponFastOrderFragment = new GrouponFastOrderFragment();
			getSupportFragmentManager().beginTransaction().replace(PayResourceIds.Id2.fragment_container, grouponFastOrderFragment).commit();
		}
		setTitle("");
    }
    
    @Override
	public Dialog onCreateDialog(int id) {
    	Dialog dialog = null;
		switch (id) {
		// The positive button finishes the activity through FastOrderFinishListener; the negative
		// one is a no-op.
		case cancelDialogId:
			DialogBuilder builder = new DialogBuilder(GrouponFastOrderActivity.this);
			builder.setTitle("");
			builder.setContentView((View) null);
			builder.setMessage("您确定要取消当前订单吗？");
			builder.setPositiveButton("", new FastOrderFinishListener(this));
			builder.setNegativeButton("", new FastOrderNoopListener(this));
			dialog = builder.create();
			break;
		default:
			dialog = super.onCreateDialog(id);
			break;
		}
		return dialog;
	}

	@Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
		if(keyCode == KeyEvent.KEYCODE_BACK) {
			// Removing first makes onCreateDialog build a fresh dialog instead of reusing the
			// cached one.
			removeDialog(cancelDialogId);
			showDialog(cancelDialogId);			
		}
    	// Returns false for every key, back included, without calling super.onKeyDown.
    	return false;
    }
    
    @Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case android.R.id.home:
			removeDialog(cancelDialogId);
			showDialog(cancelDialogId);
			// The home item returns here after showing the dialog, so super.onOptionsItemSelected
			// is not reached for it.
			return false;
		default:
			break;
		}
		return super.onOptionsItemSelected(item);
	}
    
    @Override
	public void onResume() {
		super.onResume();
	}
}
