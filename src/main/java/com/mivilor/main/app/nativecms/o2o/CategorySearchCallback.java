/*
 * Receives a category product search result, binds its first three products into one category view
 * and records their ids on the fragment. Each reply counts down fragment.style18Count, and the
 * reply that brings it to zero requests the recommended products.
 */
package com.mivilor.main.app.nativecms.o2o;

import android.os.Handler;
import android.os.Message;

import com.mivilor.main.app.nativecms.o2o.view.O2OHomeCategoryView;
import com.mivilor.main.app.nativecms.o2o.vo.O2OSearchResultVO;
import com.mivilor.main.app.nativecms.vo.RaybuyMobileProductVO;
import com.mivilor.main.core.net.bean.ResultVO;

import java.util.List;

/**
 * 获取类目商品回调
 * 
 */
final class CategorySearchCallback implements Handler.Callback {

	final O2OHomeFragment fragment;
	final O2OHomeCategoryView categoryView;

	CategorySearchCallback(O2OHomeFragment fragment, O2OHomeCategoryView cv) {
		this.fragment = fragment;
		this.categoryView = cv;
	}

	@Override
	public final boolean handleMessage(Message msg) {
		if (fragment.isFinished() || categoryView == null) {
			return false;
		}
		ResultVO<O2OSearchResultVO> result = (ResultVO<O2OSearchResultVO>) msg.obj;
		if (result.isOKHasData()) {
			if (result.getData().getPage() != null) {
				List<RaybuyMobileProductVO> objList = result.getData().getPage().getObjList();
				// With fewer than three products, nothing is bound and no ids are added, but the
				// count below still drops.
				if (objList != null && objList.size() >= 3) {
					categoryView.bindProducts(objList.subList(0, 3));
					fragment.productIds.add("" + objList.get(0).getProductId());
					fragment.productIds.add("" + objList.get(1).getProductId());
					fragment.productIds.add("" + objList.get(2).getProductId());
				}
			}
		}
		synchronized (this) {
			fragment.style18Count--;
		}
		// For example, with a count of 2 the first reply leaves 1, and the second leaves 0 and
		// requests the recommendations.
		if (fragment.style18Count == 0) {
			O2OHomeFragment.requestRecommendProducts(fragment);
		}
		return false;
	}
}
