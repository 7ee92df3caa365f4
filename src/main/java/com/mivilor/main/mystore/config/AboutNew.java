/*
 * Shows the about screen with the app version added to the layout's version label, and a
 * customer-service line whose number is drawn in red and opens the hotline dialog when tapped.
 */
package com.mivilor.main.mystore.config;

import android.app.Activity;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.mivilor.main.MainActivity;
import com.mivilor.main.R;
import com.mivilor.main.ServerConfig;
import com.mivilor.util.DialogHelper;

public class AboutNew extends MainActivity
{

	@Override
	public void onClick(View v)
	{
		super.onClick(v);
		switch (v.getId()) {
		case R.id.aboutnew_service_phone:
			DialogHelper.showHotlineDialog((Activity)this);
			break;

		default:
			break;
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.about_new);
		initializeView(this);
		setLeftButton();
		setTitle(R.string.about);
        versionText = (TextView)findViewById(R.id.aboutnew_version);
        // Keeps whatever text the layout gave the label and appends the version name after it.
        versionText.setText(versionText.getText()+ServerConfig.getVersionName());
        servicePhoneText = (TextView)findViewById(R.id.aboutnew_service_phone);
    	SpannableString spanString = new SpannableString("客服电话：" + "400-000-0000");
    	ForegroundColorSpan span = new ForegroundColorSpan(0xffff0000);
    	// The prefix 客服电话： is 5 characters and the number is 12, so the span from 5 to 17 colours
    	// exactly the number; changing either string needs new offsets.
    	spanString.setSpan(span, 5,  17, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    	servicePhoneText.setText(spanString);
    	// Taps reach onClick above, which matches this view's id.
    	servicePhoneText.setOnClickListener(this);
	}

    private TextView versionText;
    private TextView servicePhoneText = null;

    @Override
	protected void onRestart()
	{
		super.onRestart();
	}

}
