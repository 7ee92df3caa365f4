/*
 * Opens the groupon summary screen for one groupon when a view inside a ProductRecommendView is
 * clicked.
 */
package com.mivilor.main.mall.view;

import android.content.Intent;
import android.view.View;

import com.mivilor.main.groupon.MallGrouponSummaryActivity;
import com.prinevo.mobile.vo.groupon.GrouponVO;

final class GrouponClickListener
    implements View.OnClickListener
{
    final ProductRecommendView recommendView;
    final GrouponVO grouponVo;

    GrouponClickListener(ProductRecommendView productrecommendview, GrouponVO groupon)
    {
        recommendView = productrecommendview;
        grouponVo = groupon;
    }

    @Override
    public final void onClick(View view)
    {
        Intent intent = new Intent(recommendView.getContext(), MallGrouponSummaryActivity.class);
        // The groupon's id is the only data passed, and the screen is started from the recommend
        // view's own context.
        intent.putExtra("GROUPON_DETAIL_INTENT_GROUPONID", grouponVo.getId());
        recommendView.getContext().startActivity(intent);
    }
}
