/*
 * Fetches sharing parameters (titles, image and target URL) for a product or a content page, and
 * returns them to the calling screen as an activity result. onCreate reads URL parameters, shows a
 * progress dialog, and then either sends the request when logged in or starts login and finishes.
 * The response arrives in handleMessage. With fromDetail set, the activity closes at once with
 * result 30 and the share extras, or with 0 if nothing was received. Otherwise the user chooses in
 * onClick, and a later share tap loads the share image, while messages 12 and 14 close with the
 * result.
 */
package com.mivilor.main.app.detail.subpage;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.mivilor.main.app.detail.DetailResourceIds.AnimIds;
import com.mivilor.main.app.detail.DetailResourceIds.ViewIds;
import com.mivilor.main.app.detail.vo.ZyzGetSecretURLVo;
import com.mivilor.main.component.ChatSessionHelper;
import com.mivilor.main.component.dialog.UiUtils;
import com.mivilor.main.component.fragment.dialog.ShareUtil;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.app.MainActivity;
import com.mivilor.main.core.datastorage.location.AppSettings;
import com.mivilor.main.core.net.bean.ResultVO;
import com.mivilor.main.core.net.request.RequestBuilder;

import java.util.HashMap;

public class ProductDetailShareProfit extends MainActivity {

	// 需要从接口获取的分享参数
	private ZyzGetSecretURLVo secretUrlVo;

	// 请求分享参数所需的商品信息
	private String categoryId;
	private String productId;
	private String pminfoId;
	private String productName;
	private String productImgUrl;
	/**
	 * Sent as interface_user; it keeps this value unless the URL supplies one.
	 */
	private String interfaceUser = "item";
	private String startPageUrl; // 要访问的网址
	private String sourceType; // 来源类型

	// 是否是从商品详情页跳转过来的标记，默认为true
	private boolean fromDetail = true;

	// 是否是从资讯广告页跳转过来的标记，默认为false
	private boolean fromCms = false;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		ChatSessionHelper.trackPageView();
		super.onCreate(savedInstanceState);

		HashMap<String, String> params = getUrlParam();

		this.categoryId = params.get("category_id");
		this.productId = params.get("product_id");
		this.pminfoId = params.get("pminfo_id");
		this.productName = params.get("product_name");
		this.productImgUrl = params.get("product_img_url");
		// A missing parameter keeps the "item" default.
		if (params.get("interface_user") != null) {
			this.interfaceUser = params.get("interface_user");
		}
		this.startPageUrl = params.get("start_page_url");
		this.sourceType = params.get("click");

		// Only "false", in any case, clears the flag. Any other value leaves the default.
		String fromDetailStr = params.get("from_detail");
		if (null != fromDetailStr
				&& fromDetailStr.equalsIgnoreCase("false"))
			this.fromDetail = false;

		String fromCmsStr = params.get("from_cms");
		// Only "true", in any case, switches the request to the content-page (CMS) form.
		if (null != fromCmsStr && fromCmsStr.equalsIgnoreCase("true"))
			this.fromCms = true;

		showProgress(true, false);

		if (AppSettings.isLoggedIn()) {
			fetchSecretUrl();
		} else {
			AppContext.startLogin(this, null);
			finish();
		}

	}

	private void fetchSecretUrl() {
		// When parameters are already held and the source is not the detail page, only the share
		// image is loaded. Otherwise a request is sent only if the user is logged in, nothing is
		// held yet, and both productId and pminfoId are present. If parameters are held and
		// fromDetail is true, nothing happens.
		if (null != secretUrlVo && !fromDetail) {
			// 已经请求到了并且不是从详情页跳过来的
			// 下载图片
			showProgress();
			ShareUtil.loadShareBitmap(handler, secretUrlVo.getShare_img_url());
		} else {
			// 第处理一次请求的情况以及参数必需不为空的情况
			if (AppSettings.isLoggedIn()
					&& null == secretUrlVo && null != productId
					&& null != pminfoId) {
				sendSecretUrlRequest(handler, ViewIds.getSecretUrl);
			}
		}
	}

	/**
	 * The CMS form sends cms_url with scene_type "2". The product form sends all product fields,
	 * including null ones, with scene_type "1". source_type is added only when present. The
	 * response comes back to the given handler under msgCode.
	 */
	private void sendSecretUrlRequest(Handler handler, int msgCode) {
		RequestBuilder builder = AppContext.newRequest();
		HashMap<String, Object> params = new HashMap<String, Object>();

		if (null != sourceType) {
			params.put("source_type", sourceType);
		}

		if (fromCms) {
			params.put("cms_url", startPageUrl);
			params.put("scene_type", "2");
		} else {
			if (null != categoryId) {
				params.put("category_id", categoryId);
			}
			params.put("product_id", productId);
			params.put("pminfo_id", pminfoId);
			params.put("product_name", productName);
			params.put("product_img_url", productImgUrl);
			params.put("interface_user", interfaceUser);
			params.put("start_page_url", startPageUrl);
			params.put("scene_type", "1");
		}

		builder.setRequest("/front/union/zyz/getSecretUrl", params,
				new SecretUrlResultToken(this).getType());
		builder.setHandler(handler, msgCode);
		builder.execute();
	}

	/**
	 * Result code 30 carries the four share extras; 0 means no parameters were fetched. onClick
	 * uses 31 for its own choice.
	 */
	private void finishWithResult() {
		Intent intent = new Intent();
		if (null != secretUrlVo) {
			intent.putExtra("title", secretUrlVo.getMain_title());
			intent.putExtra("text", secretUrlVo.getSub_title());
			intent.putExtra("picture", secretUrlVo.getShare_img_url());
			intent.putExtra("targetUrl", secretUrlVo.getShare_target_url());
			setResult(30, intent);// 参数：状态码和Intent对象
			finish();
		} else {
			setResult(0);
			finish();
		}
	}

	/**
	 * 点击非dialog按钮区域返回时动画转换
	 */
	@Override
	public void finish() {
		overridePendingTransition(AnimIds.product_detail_menu_enter_up,
				AnimIds.product_detail_menu_exit_up);
		super.finish();
	}

	@Override
	public void handleMessage(Message message) {
		// 获取分享链接的回调
		if (message.what == ViewIds.getSecretUrl) {
			@SuppressWarnings("unchecked")
			ResultVO<ZyzGetSecretURLVo> resultVO = (ResultVO<ZyzGetSecretURLVo>) message.obj;
			if (resultVO.isOK()) {
				this.secretUrlVo = resultVO.getData();
			} else {
				UiUtils.showToastMessage("获取转1赚数据失败。");
			}
			// On the detail-page flow the activity closes right after the response. Otherwise the
			// message goes on to the switch below.
			if (fromDetail) {
				cancelProgress();
				finishWithResult();
				return;
			}
		}

		switch (message.what) {
		// Both 12 and 14 dismiss the progress dialog and close with the current result; 14 first
		// shows an image-failure toast.
		case 12:
			cancelProgress();
			finishWithResult();
			break;
		case 14:
			UiUtils.showToastMessage("加载图片失败！");
			cancelProgress();
			finishWithResult();
			break;
		default:
			super.handleMessage(message);
			break;
		}
	}

	@Override
	public void onClick(View view) {
		int viewId = view.getId();
		if (viewId == ViewIds.product_shareprofit_no) {
			// 我要返利
			ChatSessionHelper.trackClick(1);
			// Result 31 tells the caller the user chose the rebate option instead of sharing.
			setResult(31);
			finish();

		} else if (viewId == ViewIds.product_shareprofit_yes) {
			// 我要分享
			ChatSessionHelper.trackClick(2);
			if (AppSettings.isLoggedIn()) {
				fetchSecretUrl();
			} else {
				AppContext.startLogin(this, null);
			}
		} else if (viewId != ViewIds.product_shareprofit_del && viewId == ViewIds.product_shareprofit_what) {
			// 什么是转1赚
			ChatSessionHelper.trackClick(3);
			HashMap<String, String> paramMap = new HashMap<String, String>();
			paramMap.put("url", "http://affiliate.shop.example/wireless/zyz/about.do");
			paramMap.put("title", "什么是转一赚");
			startActivity(getUrlIntent("yhd://web", "mystore", paramMap));
		} else {
			// 关闭
			setResult(0);
			finish();
		}
	}

	@Override
	public void onBackPressed() {
		// Back always closes with result 0, even if share parameters were fetched.
		setResult(0);
		finish();
	}

	@Override
	public void onResume() {
		super.onResume();
		// 从登录页返回且已登录时再请求分享参数
		if (!fromDetail && AppSettings.isLoggedIn()
				&& null == secretUrlVo && null != productId
				&& null != pminfoId) {
			sendSecretUrlRequest(handler, ViewIds.getSecretUrl);
		}

	}

}
