package com.mivilor.main.app.shop;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.mivilor.main.core.app.MainActivity;

import java.util.HashMap;

public class MallShopProductsActivity extends MainActivity implements
		View.OnClickListener {
	private Boolean hasPromotion = null;
	private boolean fromUrl;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		Intent callerintent = getIntent();

		HashMap<String, String> param = null;

		if (callerintent.getData() != null) {
			fromUrl = true;
			// 从url的hashmap中取出参数然后构建intent。
			param = getUrlParam();
			// A URL launch needs merchantid; a missing category id becomes "0" and a missing
			// category name becomes the all-products label.
			boolean hasMerchantId = (param.get("merchantid") != null);
			if (hasMerchantId) {
				if (param.get("promotionid") == null) {
					hasPromotion = false;
				} else {
					hasPromotion = true;
				}
				if (param.get("categoryid") == null) {
					param.put("categoryid", "0");
				}
				if (param.get("categoryname") == null) {
					param.put("categoryname", "所有产品");
				}
			} else {
				param = null;
			}
		} else {
			fromUrl = false;
			// 直接构建hashmap
			param = new HashMap<String, String>();
			// The extras path always yields a merchantid, and an absent id extra becomes "0";
			// keyword and categoryname may be null, and the copy below then drops them.
			param.put("merchantid", Long.toString(callerintent.getLongExtra(
					"merchantid", 0)));
			param.put("categoryid", Long.toString(callerintent.getLongExtra(
					"categoryid", 0)));
			param.put("keyword", callerintent.getStringExtra("keyword"));
			param.put("categoryname",
					callerintent.getStringExtra("categoryname"));
		}
		// 没有店铺id时无法跳转
		if (param == null) {
			finish();
			return;
		}
		// Copies the lowercase keys to camel-case keys and skips null values; for example
		// merchantid=12 becomes merchantId=12 and promotionlevelid becomes promotionLevel.
		HashMap<String, String> param2 = new HashMap<String, String>();
		if (param.get("merchantid") != null) {
			param2.put("merchantId", param.get("merchantid"));
		}
		if (param.get("merchantname") != null) {
			param2.put("merchantName", param.get("merchantname"));
		}
		if (param.get("categoryid") != null) {
			param2.put("merchantCategoryId", param.get("categoryid"));

		}
		if (param.get("keyword") != null) {
			param2.put("keyword", param.get("keyword"));
		}
		if (param.get("categoryname") != null) {
			param2.put("categoryName", param.get("categoryname"));
		}
		if (param.get("promotionid") != null) {
			param2.put("promotionId", param.get("promotionid"));
		}
		if (param.get("promotionlevelid") != null) {
			param2.put("promotionLevel", param.get("promotionlevelid"));
		}
		if (param.get("promotiontitle") != null) {
			param2.put("promotionTitle", param.get("promotiontitle"));
		}
		Intent intent = getUrlIntent(
				"yhd://search", "mallshop",
				param2);
		// Finishing before starting the target keeps this redirect off the back stack.
		finish();
		startActivity(intent);
	}

}
