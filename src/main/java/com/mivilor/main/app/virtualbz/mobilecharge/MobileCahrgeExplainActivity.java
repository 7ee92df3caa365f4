/*
 * Shows an explanation screen: the title bar shows the "title" extra and the text view renders the
 * "adTip" extra as HTML. RechargeCenterActivity starts it only when both extras are non-empty.
 * Both back paths turn off the exit animation.
 */
package com.mivilor.main.app.virtualbz.mobilecharge;

import android.os.Bundle;
import android.text.Html;
import android.view.KeyEvent;
import android.widget.TextView;

import com.mivilor.main.app.virtualbz.VirtualBzResources;
import com.mivilor.main.core.app.MainActivity;

public class MobileCahrgeExplainActivity extends MainActivity {

	private TextView explainView;

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		overridePendingTransition(0, 0);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(VirtualBzResources.Layout2.activity_mobile_cahrge_explain);

		setActionBar();
		mLeftOperationImageView.setImageResource(VirtualBzResources.Drawable2.back_normal);
		explainView = (TextView) findViewById(VirtualBzResources.Id.explain_tv);
		String adTip = getIntent().getStringExtra("adTip");
		String title = getIntent().getStringExtra("title");

		explainView.setText(Html.fromHtml(adTip));
		mTitleName.setText(title);

	}
	
	@Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first key-down of a held back key finishes here; super.onKeyDown is still
        // called afterwards for every key.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
            finish();
            overridePendingTransition(0, 0);
        }
        return super.onKeyDown(keyCode, event);
    }

}
