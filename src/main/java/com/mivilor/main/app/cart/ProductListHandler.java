/*
 * Shows recommended products in the cart. A reply with a non-empty product list is converted,
 * passed to the recommend view together with the current cart, and made visible. Any other
 * non-null reply hides the view, and a null message object leaves the view unchanged.
 */
package com.mivilor.main.app.cart;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.mivilor.main.app.cart.vo.PromotionProductVO;
import com.mivilor.main.app.cart.vo.WireLessWithPageResult;
import com.mivilor.main.core.net.bean.ResultVO;
import com.mivilor.main.core.track.Tracker;

import java.util.ArrayList;
import java.util.List;

final class ProductListHandler implements Handler.Callback {

	final CartFragment cartFragment;
	
	ProductListHandler(CartFragment cartFragment) {
		this.cartFragment = cartFragment;
	}

	@Override
	public final boolean handleMessage(Message msg) {
		if(msg.obj!=null){
			ResultVO result = (ResultVO)msg.obj;
			if(result.isOKHasData() && ((WireLessWithPageResult)result.getData()).getProductList()!=null 
					&& ((WireLessWithPageResult)result.getData()).getProductList().size()>0){
				List<PromotionProductVO> recommendList = ((WireLessWithPageResult)result.getData()).getProductList();
				// The conversion is a static CartFragment method and does not depend on this
				// fragment's state.
				List items = CartFragment.convertPromotionProducts(recommendList);
				cartFragment.recommendView.setRecommendProducts(items,cartFragment.cart);
				cartFragment.recommendView.setVisibility(View.VISIBLE);
				// Tracking is skipped while the started flag is false, but the view is still
				// filled.
				if (cartFragment.started) {
					int nums = recommendList.size();
					List<String> tcCodes = new ArrayList<String>();
					List<String> tceCodes = new ArrayList<String>();
					// Both lists are built in the same index order, so entry i of each belongs to
					// product i. For example, three products give two lists of three codes each.
					for(int i=0;i<nums;i++) {
						tcCodes.add(recommendList.get(i).getTcCode());
						tceCodes.add(recommendList.get(i).getTceCode());
					}
					Tracker.trackBatch("20000", null, "brain",
							tcCodes, tceCodes);
				}
			}else{
				cartFragment.recommendView.setVisibility(View.GONE);
			}
		}
		return false;
	}
	
}
