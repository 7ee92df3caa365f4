/*
 * Adds title-bar helpers to MainActivity. setTabTitles shows a two-tab toggle with the given
 * labels and highlights one side, and setLeftButton shows the left button with the given text.
 * Both look views up by id, so a layout containing those ids must be set first. Both send clicks
 * to this activity as its View.OnClickListener.
 */
package com.mivilor.main.app.ishare;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivilor.main.core.app.MainActivity;

public class TitleActivity extends MainActivity implements View.OnClickListener{
	public final void setTabTitles(boolean isShare, String leftTitle, String rightTitle) {
		LinearLayout toggleLayout = (LinearLayout) findViewById(R.id.common_title_toggle_linear);
		LinearLayout leftLayout = (LinearLayout) findViewById(R.id.common_title_store_linear);
		TextView leftText = (TextView) findViewById(R.id.common_title_store_tv);
		LinearLayout rightLayout = (LinearLayout) findViewById(R.id.common_title_mall_linear);
		TextView rightText = (TextView) findViewById(R.id.common_title_mall_tv);
		
		toggleLayout.setVisibility(View.VISIBLE);
		leftText.setText(leftTitle);
		rightText.setText(rightTitle);
		
		leftLayout.setOnClickListener(this);
		rightLayout.setOnClickListener(this);
		
		// isShare true gives the right tab the chosen background and gray_333333 text, with the
		// left tab grayed; false reverses them.
		if (isShare) {
			leftLayout.setBackgroundResource(R.drawable.ishare_common_title_toggle_btn_unchose_bg);
			rightLayout.setBackgroundResource(R.drawable.ishare_common_title_toggle_btn_chosed_bg);
			
			leftText.setTextColor(getResources().getColor(R.color.gray_999999));
			rightText.setTextColor(getResources().getColor(R.color.gray_333333));
		} else {
			leftLayout.setBackgroundResource(R.drawable.ishare_common_title_toggle_btn_chosed_bg);
			rightLayout.setBackgroundResource(R.drawable.ishare_common_title_toggle_btn_unchose_bg);
			
			leftText.setTextColor(getResources().getColor(R.color.gray_333333));
			rightText.setTextColor(getResources().getColor(R.color.gray_999999));
		}
	}
	
	public final void setLeftButton(String btnText ){
		// Each call sets the text again and makes the button visible; nothing here hides it again.
		Button btnLeft = (Button)this.findViewById(R.id.common_title_left_btn);
		btnLeft.setText(btnText);
		btnLeft.setVisibility(View.VISIBLE);
		btnLeft.setOnClickListener(this);
	}

}
