/*
 * Click handler for one groupon item in the recommendation strip. It opens the groupon summary
 * screen for that groupon, passing its id as an intent extra and starting the activity from the
 * recommend view's context.
 */
package com.mivilor.main.mall.view;

import android.content.Intent;
import android.view.View;

import com.mivilor.main.groupon.GrouponSummaryActivity;
import com.prinevo.mobile.vo.groupon.GrouponVO;

class GrouponRecommendClickListener implements View.OnClickListener {
	
	final ProductRecommendView recommendView;
	final GrouponVO grouponInterestedVO;

	GrouponRecommendClickListener(ProductRecommendView recommendView, GrouponVO grouponInterestedVO) {
		this.recommendView = recommendView;
		this.grouponInterestedVO = grouponInterestedVO;
	}

	@Override
	public void onClick(View v) {
        Intent intent = new Intent(recommendView.getContext(), GrouponSummaryActivity.class);
        intent.putExtra("GROUPON_DETAIL_INTENT_GROUPONID", grouponInterestedVO.getId());
        recommendView.getContext().startActivity(intent);
    }
}
