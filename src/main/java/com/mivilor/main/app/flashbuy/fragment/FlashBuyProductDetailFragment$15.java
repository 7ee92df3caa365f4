/*
 * Opens the regular product detail for the product's linked pmId, or shows a toast saying the item
 * is unavailable when there is none.
 */
package com.mivilor.main.app.flashbuy.fragment;

import android.text.TextUtils;
import android.view.View;

import com.mivilor.main.component.toast.ToastUtil;

import java.util.HashMap;

class FlashBuyProductDetailFragment$15 implements View.OnClickListener {
    final FlashBuyProductDetailFragment this$0;

    FlashBuyProductDetailFragment$15(final FlashBuyProductDetailFragment fragment) {
        this.this$0 = fragment;
    }

    @Override
    public void onClick(final View view) {
        // An id that is null, or whose text is empty, falls through to the toast.
        if (this.this$0.productVO.getSamCardPmId() != null && !TextUtils.isEmpty((CharSequence)this.this$0.productVO.getSamCardPmId().toString())) {
            final HashMap<String, String> hmap = new HashMap<String, String>();
            hmap.put("pmId", this.this$0.productVO.getSamCardPmId().toString());
            this.this$0.startActivity(this.this$0.getUrlIntent("yhd://productdetail", "yhd://flashbuyproductdetail", hmap));
            // This return keeps the toast from also showing after navigation has started.
            return;
        }
        ToastUtil.show("暂无此商品");
    }
}
