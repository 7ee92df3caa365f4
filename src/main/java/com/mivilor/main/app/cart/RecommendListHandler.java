/*
 * Fills the cart's redemption view from a reply holding a list of PmsRedemptionVo. A non-empty
 * list is converted to products, rendered with the current cart and shown. If the fragment is
 * started, one batch tracking call also sends each product's tc and tce codes. Empty or failed
 * replies hide the view.
 */
package com.mivilor.main.app.cart;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.mivilor.main.app.cart.vo.output.PmsRedemptionVo;
import com.mivilor.main.core.vo.product.ProductVO;
import com.mivilor.main.core.net.bean.ResultVO;
import com.mivilor.main.core.track.Tracker;

import java.util.ArrayList;
import java.util.List;

final class RecommendListHandler implements Handler.Callback {

	final CartFragment cartFragment;
	
	RecommendListHandler(CartFragment cartFragment) {
		this.cartFragment = cartFragment;
	}

	@SuppressWarnings("unchecked")
	@Override
	public final boolean handleMessage(Message msg) {
		if(msg.obj!=null){
			ResultVO result = (ResultVO)msg.obj;
			if(result.isOKHasData() && result.getData()!=null){
				// The size check runs on the raw data list, and the variable is then replaced by
				// the converted product list.
				List<ProductVO> gifts = (List<ProductVO>)result.getData();
				if(gifts!=null && gifts.size()>0){
					gifts = CartFragment.convertRedemptionProducts((List<PmsRedemptionVo>) result.getData());
					cartFragment.redemptionView.renderProducts(gifts, cartFragment.cart, true);
					cartFragment.redemptionView.setVisibility(View.VISIBLE);
					if (cartFragment.started) {
						int count = gifts.size();
						List<String> tcCodes = new ArrayList<String>();
						List<String> tceCodes = new ArrayList<String>();
						// The codes are added in product order, so entry i of both lists refers to
						// gifts[i].
						for(int i=0;i<count;i++) {
							tcCodes.add(gifts.get(i).getTcCode());
							tceCodes.add(gifts.get(i).getTceCode());
						}
						Tracker.trackBatch("20000", null, "brain",
								tcCodes, tceCodes);
					}
				}else{
					cartFragment.redemptionView.setVisibility(View.GONE);
				}
			}else{
				cartFragment.redemptionView.setVisibility(View.GONE);
			}
		}
		// This check runs after every message, even a null one, so a view that reports itself
		// empty is always hidden.
		if(cartFragment.redemptionView.isEmpty()){
			cartFragment.redemptionView.setVisibility(View.GONE);
		}
		return false;
	}
	
}
