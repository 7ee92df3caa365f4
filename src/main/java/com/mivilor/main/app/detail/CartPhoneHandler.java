/*
 * Handles the reply to a cell-phone lookup for the cart fragment: it takes the number from a
 * successful result, stops the progress spinner and opens the phone-verification dialog, storing
 * the returned request on the fragment.
 */
package com.mivilor.main.app.detail;

import android.os.Handler;
import android.os.Message;

import com.mivilor.main.app.detail.api.ProductApi;
import com.mivilor.main.core.app.MainActivity;
import com.mivilor.main.core.net.bean.ResultVO;

import java.util.HashMap;

final class CartPhoneHandler implements Handler.Callback {
    final ProductDetailCartFragment fragment;

    CartPhoneHandler(ProductDetailCartFragment productDetailCartFragment) {
        this.fragment = productDetailCartFragment;
    }

    @Override
    public final boolean handleMessage(Message message) {
        // Does nothing once the fragment is detached, when getActivity() returns null.
        if (this.fragment.getActivity() != null) {
            ResultVO resultVO = (ResultVO) message.obj;
            // Uses an empty number unless rtn_code is "0" and data is present.
            String cellPhone = (resultVO == null || !"0".equals(resultVO.getRtn_code()) || resultVO.getData() == null) ? "" : (String) ((HashMap) resultVO.getData()).get("cellPhone");
            ((MainActivity) this.fragment.getActivity()).cancelProgress();
            this.fragment.cellPhoneRequest = ProductApi.showCellPhoneDialog(this.fragment.getActivity(), cellPhone, (Double) null, new CartVerifiedCallback(this));
        }
        return false;
    }
}
