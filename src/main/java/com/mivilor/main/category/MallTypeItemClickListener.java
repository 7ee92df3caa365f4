/*
 * Opens the second-level category screen when a mall category row is tapped, using the row's
 * advCode as the category id. A code made only of digits is turned into a Long and sent with the
 * category name and an isMall flag of true. Any other code only writes a debug log line, and no
 * screen opens.
 */
package com.mivilor.main.category;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import com.mivilor.util.LogUtil;
import com.prinevo.mobile.vo.product.CategoryVO;

final class MallTypeItemClickListener implements AdapterView.OnItemClickListener {
    final MallTypeFirstActivity activity;

    MallTypeItemClickListener(MallTypeFirstActivity mallTypeFirstActivity) {
        activity = mallTypeFirstActivity;
    }

    public final void onItemClick(AdapterView parent, View view, int position,
                            long id) {
    	Intent intent=new Intent();
		CategoryVO category=(CategoryVO) parent.getAdapter().getItem(position);
		String advCode=category.getAdvCode();
		// Checking for null or empty first matters: an empty string would pass isDigitsOnly but then make
		// Long.valueOf throw.
		if(!TextUtils.isEmpty(advCode)&&TextUtils.isDigitsOnly(advCode)){
			intent.setClass(activity, TypeSecondActivity.class);
			intent.putExtra("isMall", true);	
			intent.putExtra("TYPES_INTENT_CATEGORYID", Long.valueOf(advCode));
			intent.putExtra("TYPES_INTENT_CATEGORYNAME", category.getCategoryName());
			activity.startActivity(intent);
		}else{
			LogUtil.debug("advCode is correct");
		}
		
    }
}
