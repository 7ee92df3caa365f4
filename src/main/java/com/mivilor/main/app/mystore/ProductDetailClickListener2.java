/*
 * Opens the product detail screen when a reviewed product row is tapped, using the hosting
 * MainActivity's URL intent with the optional pmId. One fixed product id gets a toast instead.
 */
package com.mivilor.main.app.mystore;

import android.content.Intent;
import android.view.View;

import com.mivilor.main.app.mystore.vo.ProductExperience;
import com.mivilor.main.component.dialog.UiUtils;
import com.mivilor.main.core.app.MainActivity;

import java.util.HashMap;

final class ProductDetailClickListener2 implements View.OnClickListener {

	final ProductExperienceAdapter adapter;
	final ProductExperience experience;
	
	ProductDetailClickListener2(ProductExperienceAdapter adapter, ProductExperience experience ) {
		this.adapter = adapter;
		this.experience = experience;
	}

	@Override
	public void onClick(View view) {
		// 商品ID为53244804的商品不能进入商品详情页
		if (Long.valueOf(53244804L).equals(experience.getProductID())) {
			UiUtils.showToastMessage("山姆续费商品无法进入商品详情页");
		} else {
			HashMap<String, String> params = new HashMap<String, String>();
			if (experience.getPmId() != null) {
				params.put("pmId", experience.getPmId().toString());
			}
			MainActivity mainActivity = (MainActivity) adapter.context;
			Intent intent = mainActivity.getUrlIntent("yhd://productdetail", "EvaluationCenter", params);
			mainActivity.startActivity(intent);
		}
	}

}
