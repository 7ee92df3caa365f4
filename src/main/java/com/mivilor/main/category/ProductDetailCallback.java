/*
 * Receives the getProductDetail reply started by AddCartClickListener, hides the progress shown
 * there and refreshes User.pmId from the detail. A detail with a non-empty series list opens
 * ChooseSerialsActivity with the detail as the PRODUCTDETAILVO extra so items can be chosen. A
 * null or empty series list sends the detail straight to CartHelper instead.
 */
package com.mivilor.main.category;

import android.content.Intent;

import com.mivilor.main.ChooseSerialsActivity;
import com.mivilor.main.R;
import com.mivilor.main.model.User;
import com.mivilor.net.ResponseCallBack;
import com.mivilor.type.ResultVO;
import com.mivilor.util.CartHelper;
import com.prinevo.central.model.ProductDetailVO;

final class ProductDetailCallback extends ResponseCallBack {

	final AddCartClickListener clickListener;

	ProductDetailCallback(AddCartClickListener clickListener) {
		this.clickListener = clickListener;
	}

	@Override
	public final void callBack(Object obj) {
		clickListener.adapter.activity.cancelProgress();
		ProductDetailVO o = (ProductDetailVO) ((ResultVO) obj).getData();
		User.pmId = String.valueOf(o.getPmId());
		if (o.getSeriesProductVOList() != null && !o.getSeriesProductVOList().isEmpty()) { // 选配件
			Intent intent = new Intent(clickListener.adapter.activity, ChooseSerialsActivity.class);
			intent.putExtra("PRODUCTDETAILVO", o);
			clickListener.adapter.activity.startActivity(intent);
			clickListener.adapter.activity.overridePendingTransition(R.anim.menu_enter_up, R.anim.menu_exit_up);
		} else {
			CartHelper.addProductToCart(clickListener.adapter.activity, o);
		}
	}

	@Override
	public final boolean interceptCallBack() {
		// The progress from onClick is hidden on this path too, so it does not stay on screen when
		// the reply is intercepted.
		clickListener.adapter.activity.cancelProgress();
		return false;
	}
}
