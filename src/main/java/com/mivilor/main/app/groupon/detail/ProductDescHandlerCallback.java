/*
 * Handler callback that fills the description web view from a product-description response. Each
 * entry with tab type 1 and non-empty detail HTML is loaded into descWebView.
 */
package com.mivilor.main.app.groupon.detail;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.mivilor.main.app.groupon.vo.ProductDescVO;
import com.mivilor.main.core.net.bean.ResultVO;

import java.util.List;

final class ProductDescHandlerCallback implements Handler.Callback {

    final GrouponSummaryActivity activity;
    ProductDescHandlerCallback(GrouponSummaryActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean handleMessage(Message msg) {
        // A null message object is ignored, and isOKHasData gates the loop, so failed or empty
        // responses leave the view unchanged.
        if(msg.obj != null) {
            @SuppressWarnings("unchecked")
            ResultVO<List<ProductDescVO>> result = (ResultVO<List<ProductDescVO>>) msg.obj;
            if(result.isOKHasData()) {
                // Matching entries load in turn, so when several match, the last one loaded stays
                // shown.
                for (ProductDescVO productDesc : result.getData()) {
                    if (productDesc != null && productDesc.getTabType() == 1 && !TextUtils.isEmpty(productDesc.getTabDetail())) {
                        activity.descWebView.loadDataWithBaseURL(null, productDesc.getTabDetail(), "text/html", "utf-8", "");
                        activity.descWebView.loadDataWithBaseURL("", productDesc.getTabDetail(), "text/html", "utf-8", "");
                    }
                }
            }
        }
        // Returning false lets the Handler process the message as well.
        return false;
    }
}
