/*
 * Opens a recently browsed item on tap: the record is saved again first, then group-buy entries go
 * to the group-buy summary and other entries to the product summary, which for items whose
 * isPrinevo flag is 1 opens only if they can be bought and otherwise shows a toast.
 */
package com.mivilor.main.foodcabinet;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.mivilor.main.MainActivity;
import com.mivilor.main.groupon.GrouponSummaryActivity;
import com.mivilor.main.model.RecentlyBrowseVO;
import com.mivilor.main.product.ProductSummaryActivity;
import com.mivilor.util.RecentlyBrowseDao;
import com.prinevo.mobile.vo.product.ProductVO;

public final class RecentItemClickListener implements AdapterView.OnItemClickListener {
  private MainActivity activity;
  private RecentlyBrowseDao recentRecorder;

  public RecentItemClickListener(MainActivity activity, RecentlyBrowseDao recentRecorder) {
    this.activity = activity;
    this.recentRecorder = recentRecorder;
  }

    @Override public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    final RecentlyBrowseVO browseVO =
      (RecentlyBrowseVO) parent.getItemAtPosition(position);
    // Saving happens before any navigation, even when the item turns out unsellable and only a
    // toast is shown.
    recentRecorder.save(browseVO);
    ProductVO pvo = browseVO.getProductVO();
    // 普通商品
    if (browseVO.isGroupon() == 0) {
      // A missing isPrinevo flag is treated as 1.
      Integer isPrinevo = pvo.getIsPrinevo();
      if (isPrinevo == null) {
        isPrinevo = 1;
      }
      if (isPrinevo.intValue() == 1) {
        if (pvo.getCanBuy()) {
          Intent intent = new Intent(activity, ProductSummaryActivity.class);
          // The product pm id is passed, as in the other branch.
          intent.putExtra("PRODUCT_PMID",
            (pvo.getPmId()));
          activity.startActivity(intent);
        } else {
          activity.showToast("此商品暂时不可售");
        }
      } else {
        // Items flagged other than 1 skip the can-buy check and always open the summary.
        Intent intent = new Intent(activity, ProductSummaryActivity.class);
        intent.putExtra("PRODUCT_PMID",
          (pvo.getPmId()));
        activity.startActivity(intent);
      }
    } else {
      // Group-buy items open the group-buy summary. The raw isPrinevo value is passed as the
      // site type, so it may be null.
      Intent intent = new Intent(activity, GrouponSummaryActivity.class);
      // Group-buy entries are keyed by their group-buy id rather than the pm id.
      intent.putExtra("GROUPON_DETAIL_INTENT_GROUPONID",
        browseVO.getGrouponId());
      intent.putExtra("Groupon_detail_siteType", pvo.getIsPrinevo());
      activity.startActivity(intent);
    }
  }
}
