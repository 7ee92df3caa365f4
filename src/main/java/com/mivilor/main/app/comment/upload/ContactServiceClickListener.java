/*
 * A tap logs tracker code "5" for the row and packs the product's merchant id and name, plus two
 * fixed routing values, into a parameter map. It then launches the intent AppContext builds for
 * the call-center route.
 */
package com.mivilor.main.app.comment.upload;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.mivilor.main.app.comment.tracker.CommentTracker;
import com.mivilor.main.app.comment.vo.PeProduct;
import com.mivilor.main.core.app.AppContext;

import java.util.HashMap;

final class ContactServiceClickListener implements View.OnClickListener {
    final CommentUploadAdapter page;
    final int index;
    final PeProduct product;

    ContactServiceClickListener(CommentUploadAdapter page, int index, PeProduct product) {
        this.page = page;
        this.index = index;
        this.product = product;
    }

    @Override
    public final void onClick(View v) {
        CommentTracker.trackUploadClick(String.valueOf(index+1), "5");
        HashMap<String, String> paramList = new HashMap<>();
        paramList.put("merchantId", String.valueOf(product.getMerchantId()));
        // TextUtils.isEmpty is true for null as well as "", so a missing company name is sent as
        // an empty merchantName rather than left out.
        if (!TextUtils.isEmpty(product.getMerchantCompanyName())) {

            String string = product.getMerchantCompanyName();
            paramList.put("merchantName",string);
        } else {
            paramList.put("merchantName","");
        }
        paramList.put("positionId","4");
        paramList.put("mcSiteId","3");
        Intent intent = AppContext.getUrlIntent("yhd://callcenter","yhd://detail", paramList);

        // The adapter's context must be an Activity here; any other Context fails the cast with
        // ClassCastException.
        AppContext.startActivity((Activity) page.context, intent);
    }

}
