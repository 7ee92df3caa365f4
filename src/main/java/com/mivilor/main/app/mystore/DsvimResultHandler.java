/*
 * Reacts to a DSVIMResponseVO reply. Only three conditions together make textView visible: msg.obj
 * is non-null, the ResultVO is OK with data, and the response's isShow is true. In that case it
 * also attaches a DsvimClickListener carrying the supplier id and seller type. In every other case
 * the view's visibility is left as it was.
 */
package com.mivilor.main.app.mystore;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import com.mivilor.main.app.mystore.vo.DSVIMResponseVO;
import com.mivilor.main.core.net.bean.ResultVO;

final class DsvimResultHandler implements Handler.Callback {
    final OrderDetailActivity activity;
    final TextView textView;
    final String merchantName;

    DsvimResultHandler(OrderDetailActivity activity, TextView textView, String merchantName) {
        this.activity = activity;
        this.textView = textView;
        this.merchantName = merchantName;
    }

    @Override
    public boolean handleMessage(Message msg) {
        if (msg.obj != null) {
            ResultVO<DSVIMResponseVO> queueInfo = (ResultVO) msg.obj;
            if (queueInfo.isOKHasData()) {
                DSVIMResponseVO dsvimResponseVO = queueInfo.getData();
                Integer supplierId = dsvimResponseVO.getSupplierId();
                String sellerType = dsvimResponseVO.getSellerType();
                if (dsvimResponseVO.isShow()) {
                    this.textView.setVisibility(View.VISIBLE);
                    this.textView.setOnClickListener(new DsvimClickListener(this, supplierId, sellerType));
                }
            }
        }
        // Returning false lets the Handler's own handleMessage run too.
        return false;
    }
}
