/*
 * A tap logs tracker code "5" with the row number plus one, then opens a web page through
 * AppContext's URL intent, with the product's so id as the orderCode query parameter and the same
 * title text given in the URL and as the page title.
 */
package com.mivilor.main.app.comment.upload;

import android.content.Intent;
import android.view.View;

import com.mivilor.main.app.comment.tracker.CommentTracker;
import com.mivilor.main.app.comment.vo.PeProduct;
import com.mivilor.main.core.app.AppContext;

import java.util.HashMap;

final class ComplaintClickListener2 implements View.OnClickListener {
    final CommentUploadAdapter page;
    final int index;
    final PeProduct product;

    ComplaintClickListener2(CommentUploadAdapter page, int index, PeProduct product) {
        this.page = page;
        this.index = index;
        this.product = product;
    }

    @Override
    public final void onClick(View v) {
        CommentTracker.trackUploadClick(String.valueOf(index+1), "5");
        HashMap<String, String> paramList = new HashMap<>();

        paramList.put("url", "http://m.shop.example/help/mOpinion/showApplyOpinion.do?orderCode=" + product.getSoId()+"&appTitle=发起投诉");
        paramList.put("title","发起投诉");
        Intent intent = AppContext.getUrlIntent("yhd://web", "mystore", paramList);
        // Started straight from the adapter's context, with no Activity cast, unlike the contact
        // listener.
        page.context.startActivity(intent);
    }

}
