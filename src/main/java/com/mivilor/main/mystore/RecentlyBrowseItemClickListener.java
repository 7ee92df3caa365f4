package com.mivilor.main.mystore;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.mivilor.main.groupon.GrouponSummaryActivity;
import com.mivilor.main.model.RecentlyBrowseVO;
import com.mivilor.main.product.ProductSummaryActivity;
import com.prinevo.mobile.vo.product.ProductVO;

final class RecentlyBrowseItemClickListener implements AdapterView.OnItemClickListener
{
    RecentlyBrowseItemClickListener(RecentlyBrowseActivity param)
    {
        this.activity = param;
    }

    @Override
    public final void onItemClick(AdapterView<?> paramAdapterView, View paramView, int paramInt, long paramLong)
    {
        RecentlyBrowseVO localRecentlyBrowseVO = (RecentlyBrowseVO)this.activity.browseList.get(paramInt);
        this.activity.browseHistory.add(localRecentlyBrowseVO);
        ProductVO localProductVO = localRecentlyBrowseVO.getProductVO();
        if (localRecentlyBrowseVO.isGroupon() == 0)
        {
            Integer localInteger = localProductVO.getIsPrinevo();
            if ((localInteger == null ? Integer.valueOf(1) : localInteger).intValue() == 1)
            {
                if (localProductVO.getCanBuy())
                {
                    Intent localIntent3 = new Intent(this.activity._activity, ProductSummaryActivity.class);
                    localIntent3.putExtra("PRODUCT_PMID", paramLong);
                    this.activity.startActivity(localIntent3);
                }
                else
                {
                    this.activity.showToast("此商品暂时不可售");
                }
            }
            else
            {
                Intent localIntent2 = new Intent(this.activity, ProductSummaryActivity.class);
                localIntent2.putExtra("is_mall", true);
                localIntent2.putExtra("PRODUCT_PMID", localProductVO.getPmId());
                this.activity.startActivity(localIntent2);
            }
            return;
        }
        Intent localIntent1 = new Intent(this.activity, GrouponSummaryActivity.class);
        localIntent1.putExtra("GROUPON_DETAIL_INTENT_GROUPONID", localRecentlyBrowseVO.getGrouponId());
        localIntent1.putExtra("Groupon_detail_siteType", localProductVO.getIsPrinevo());
        this.activity.startActivity(localIntent1);
    }

    final RecentlyBrowseActivity activity;
}
