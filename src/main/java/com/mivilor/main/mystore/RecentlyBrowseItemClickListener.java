/*
 * Handles a tap on a recently browsed row: it records the item in browseHistory, then opens a
 * detail screen. The item's flags pick a regular product summary, a mall product summary or a
 * groupon summary.
 */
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
    RecentlyBrowseItemClickListener(RecentlyBrowseActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id)
    {
        RecentlyBrowseVO browseVO = this.activity.browseList.get(position);
        this.activity.browseHistory.add(browseVO);
        ProductVO product = browseVO.getProductVO();
        // A groupon flag of 0 means an ordinary product; any other value falls through to the
        // groupon screen below.
        if (browseVO.isGroupon() == 0)
        {
            Integer isPrinevo = product.getIsPrinevo();
            // A null isPrinevo counts as 1, so items without the flag take the regular product
            // path, which also requires getCanBuy() to be true.
            if ((isPrinevo == null ? Integer.valueOf(1) : isPrinevo).intValue() == 1)
            {
                if (product.getCanBuy())
                {
                    Intent intent = new Intent(this.activity._activity, ProductSummaryActivity.class);
                    // The adapter's row id is passed as the product key here, while the mall
                    // branch below passes product.getPmId().
                    intent.putExtra("PRODUCT_PMID", id);
                    this.activity.startActivity(intent);
                }
                else
                {
                    this.activity.showToast("此商品暂时不可售");
                }
            }
            else
            {
                Intent intent = new Intent(this.activity, ProductSummaryActivity.class);
                intent.putExtra("is_mall", true);
                intent.putExtra("PRODUCT_PMID", product.getPmId());
                this.activity.startActivity(intent);
            }
            // Returning here keeps a product tap from also launching the groupon screen.
            return;
        }
        Intent intent = new Intent(this.activity, GrouponSummaryActivity.class);
        intent.putExtra("GROUPON_DETAIL_INTENT_GROUPONID", browseVO.getGrouponId());
        intent.putExtra("Groupon_detail_siteType", product.getIsPrinevo());
        this.activity.startActivity(intent);
    }

    final RecentlyBrowseActivity activity;
}
