/*
 * Handler callback holding a BrandShopClickListener. When the message carries a result with code
 * "0" and non-null data, it passes the data's string form and owner.owner to
 * ProductListAdapter2.openBrandShop.
 */
package com.mivilor.main.app.search.adapter;

import android.os.Handler;
import android.os.Message;

import com.mivilor.main.core.net.bean.ResultVO;

final class RecommendResultHandler implements Handler.Callback {

    RecommendResultHandler(BrandShopClickListener tabClickListener) {
		this.owner = tabClickListener;
	}

	final BrandShopClickListener owner;

    @Override
    public final boolean handleMessage(Message msg) {
        if(msg.obj != null){
            ResultVO<?> resultVO = (ResultVO<?>) msg.obj;
            if("0".equals(resultVO.getRtn_code()) && resultVO.getData() != null){
            	ProductListAdapter2.openBrandShop(owner.owner, resultVO.getData().toString());
            }
        }
        // Returning false lets the Handler's own handleMessage run as well.
        return false;
    }
}
