/*
 * Applies a cart count reply, delivered as a Handler message, to the count label of the product
 * detail cart fragment.
 */
package com.mivilor.main.app.nativecms.o2o.view;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.mivilor.main.component.CountCartVO;
import com.mivilor.main.core.net.bean.ResultVO;

import java.util.Map;

final class CartCountCallback implements Handler.Callback {
    final O2OProductDetailCartFragment fragment;

    CartCountCallback(O2OProductDetailCartFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean handleMessage(Message msg) {
        // Nothing is touched once the fragment reports it is finished, so a late reply leaves its
        // views alone.
        if (!fragment.isFinished()) {
            ResultVO<CountCartVO> vo = (ResultVO<CountCartVO>) msg.obj;
            // Only a reply with code 0, data and a result map changes the label. A num of 3 shows
            // 3, while 0 or a missing num hides the label with INVISIBLE, which keeps its layout
            // space.
            if (vo != null && "0".equals(vo.getRtn_code()) && vo.getData() != null) {
                Map<String, Integer> res = vo.getData().getResultData();
                if (res != null) {
                    Integer num = res.get("num");
                    if (num != null && num > 0) {
                        fragment.countLabel.setText(String.valueOf(num));
                        fragment.countLabel.setVisibility(View.VISIBLE);
                    } else {
                        fragment.countLabel.setVisibility(View.INVISIBLE);
                    }
                }
            }
        }
        return false;
    }
}
