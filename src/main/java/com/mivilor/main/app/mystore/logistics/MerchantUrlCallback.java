/*
 * Handles the reply to the merchant page URL request started by MerchantUrlClickListener. On
 * success it builds extras for a web page, titled with the merchant name and loading the returned
 * URL, and starts that page through the parent listener's activity, reading the order detail from
 * that same parent.
 */
package com.mivilor.main.app.mystore.logistics;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;

import com.mivilor.main.core.net.bean.ResultVO;

import java.util.HashMap;

/**
 * Handler.Callback for merchant URL response.
 */
final class MerchantUrlCallback implements Handler.Callback {

	final MerchantUrlClickListener parent;

	MerchantUrlCallback(MerchantUrlClickListener pClickListener) {
		parent = pClickListener;
	}

	@SuppressWarnings("unchecked")
	public final boolean handleMessage(Message message) {
		boolean flag = false;
		if (message.obj != null) {
			// The unchecked cast holds because the request is built with MerchantUrlTypeToken,
			// which parses the reply as ResultVO<String>.
			ResultVO<String> resultVO = (ResultVO<String>) message.obj;
			// Only a return code of "0" with data opens the page; a null reply, missing data or
			// any other code does nothing.
			if ("0".equals(resultVO.getRtn_code()) && resultVO.getData() != null) {
				HashMap<String, String> stringStringMap = new HashMap<String, String>();
				stringStringMap.put("title", parent.detailVo.getMerchantName());
				stringStringMap.put("url", resultVO.getData().toString());
				stringStringMap.put("targetUrlIntent",
						"yhd://mallshopsearch?merchantId="
								+ parent.detailVo.getMerchantId()
								+ "&merchantName="
								+ Uri.encode(parent.detailVo.getMerchantName()));
				stringStringMap.put("type", "1");
				Intent intent = parent.activity.getUrlIntent(
						"yhd://web", "yhd://mystore",
						stringStringMap);
				parent.activity.startActivity(intent);
			}
		}
		// Always false, whatever the reply.
		return flag;
	}
}
