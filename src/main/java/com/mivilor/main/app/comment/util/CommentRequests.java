/*
 * Static helpers for the comment screens. Most of them create a RequestBuilder from AppContext,
 * fill a parameter map and pick a Gson TypeToken for the reply. They then execute it, so the
 * parsed result reaches the caller's Handler under a fixed message code (101, 103, 104, 105 or
 * 106). The other two act on the UI directly, showing a reminder dialog that closes itself or
 * launching a share screen. No state is kept between calls; each request method builds its own
 * request and map.
 */
package com.mivilor.main.app.comment.util;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;

import com.mivilor.main.app.comment.CommentResourceIds;
import com.mivilor.main.app.comment.vo.ZyzGetSecretURLVo;
import com.mivilor.main.component.dialog.UiUtils;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.net.request.RequestBuilder;
import com.mivilor.main.core.net.request.RequestParams;

import java.lang.reflect.Type;
import java.util.HashMap;

public final class CommentRequests {
    
	
	
	/**
	 * Must run on a thread with a Looper, since new Handler() binds to the calling thread's
	 * looper; the posted DismissDialogTask closes the dialog 3000 ms after it is shown.
	 */
	public static void showRemindDialog(Context context)
    {       
    	    View view = LayoutInflater.from(context).inflate(CommentResourceIds.LayoutIds.res_main_detail_remind_dialog, null);
    	    
    	    final Dialog dialog = new Dialog(context, CommentResourceIds.StyleIds.Dialog);
    		dialog.requestWindowFeature(1);
            dialog.setContentView(view);
            dialog.show();
            new Handler().postDelayed(new DismissDialogTask(dialog), 3000L);
    }
	
	
	
	public static void shareSecretUrl(final Context context, final ZyzGetSecretURLVo zyzGetSecretURLVo) {

		// Sharing needs the object and both titles; if any is null a toast is shown instead. The
		// image is optional and left out when null, while targetUrl is put even when null.
		if (zyzGetSecretURLVo != null &&
				zyzGetSecretURLVo.getMainTitle() != null &&
				zyzGetSecretURLVo.getSubTitle() != null) {
			HashMap<String, String> params = new HashMap<>();
			params.put("style", "3");
			params.put("title",zyzGetSecretURLVo.getMainTitle());
			params.put("text",zyzGetSecretURLVo.getSubTitle());
			if (zyzGetSecretURLVo.getShareImgUrl() != null) {
				params.put("picture",zyzGetSecretURLVo.getShareImgUrl());
			}
			params.put("targetUrl",zyzGetSecretURLVo.getShareTargetURL());

			Intent intent = AppContext.getUrlIntent("yhd://share", "yhd://commentlist",params);
			context.startActivity(intent);
		}
		else {
			UiUtils.showToastMessage("分享数据获取失败！");
			return;
		}
	}

	public static void loadCommentLabels(Handler handler, long mainProdId) {
        RequestBuilder request = AppContext.newRequest();
        HashMap<String, Object> commentLabelRequestMap = new HashMap<>();
        commentLabelRequestMap.put("productId", mainProdId);
        Type commentLabelType = new CommentLabelOutTypeToken().getType();
        request.applyParam(ApiPaths.basePath + ApiPaths.classifyLabelPath, commentLabelRequestMap, commentLabelType);
        request.setHttpMethod("post");
        request.setCallBack(handler, 105);
        request.execute();
    }
	
   
    /**
     * The first page goes to the detail-by-user endpoint and is parsed as CommentPageParrent;
     * later pages go to the exps endpoint and are parsed as CommentPage.
     */
    public static void loadCommentPage(Handler handler, long id, long merchantId, int pageNum, int pageSize, String flag, boolean first) {
        RequestBuilder request = AppContext.newRequest();
        HashMap<String, Object> requestMap = new HashMap<>();
        requestMap.put("productId", id);
        requestMap.put("merchantId", merchantId);
        requestMap.put("pageNo", pageNum);
        requestMap.put("pageSize", pageSize);
        requestMap.put("commentFlag", flag);
        Type ListReplyType;
        if (first) {
            ListReplyType = new CommentPageParentTypeToken().getType();
            request.applyParam(ApiPaths.basePath + ApiPaths.detailByUserIdPath, requestMap, ListReplyType);
        } else {
            ListReplyType = new CommentPageTypeToken().getType();
            request.applyParam(ApiPaths.basePath + ApiPaths.expsPath, requestMap, ListReplyType);
        }
        request.setHttpMethod("post");
        // The reply arrives as message 101 with the commentFlag in its data Bundle, so the handler
        // can tell which flag's list a reply belongs to when several are loading.
        Message msg = handler.obtainMessage(101);
        Bundle bundle = new Bundle();
        bundle.putString("commentFlag", flag);
        msg.setData(bundle);
        request.setCallBackMessage(msg);
        request.execute();
    }

    /**
     * Same endpoint as a first page, but always with commentFlag "total" plus the mainprodid and
     * labelId filters; the reply arrives as message 106.
     */
    public static void loadTotalComments(Handler handler, long productId, long merchantId, long mainProdId, long labelId, int pageNum, int pageSize) {
        RequestBuilder request = AppContext.newRequest();
        HashMap<String, Object> requestMap = new HashMap<>();
        requestMap.put("productId", productId);
        requestMap.put("merchantId", merchantId);
        requestMap.put("pageNo", pageNum);
        requestMap.put("pageSize", pageSize);
        requestMap.put("mainprodid", mainProdId);
        requestMap.put("labelId", labelId);
        requestMap.put("commentFlag", "total");
        Type listRelyTotalType = new CommentPageParentTotalTypeToken().getType();
        request.applyParam(ApiPaths.basePath + ApiPaths.detailByUserIdPath, requestMap, listRelyTotalType);
        request.setHttpMethod("post");
        request.setCallBack(handler, 106);
        request.execute();
    }
    
    public static void loadZyzShareUrl(Handler handler, Long orderId, String productIdStr) {
    	RequestBuilder request = AppContext.newRequest();
        HashMap<String, Object> requestMap = new HashMap<>();
        requestMap.put("order_id",orderId);
        requestMap.put("product_id_str",productIdStr);
        Type zyzShareType = new ZyzSecretUrlTypeToken().getType();
        request.applyParam("/front/union/zyz/getZyzCommentShare", requestMap, zyzShareType);
        // No HTTP method is set here, so the RequestBuilder's default applies.
        request.setCallBack(handler, 103);
        request.execute();
    }
    
    public static void loadOrderDetail(Handler handler, long orderId) {
    	RequestBuilder request = AppContext.newRequest();
        HashMap<String, Object> requestMap = new HashMap<>();
        requestMap.put("orderId", orderId);
        requestMap.put("siteType", 0);
        String path = "/myyhdmobile/order/getOrderDetailByOrderId?";
        Type myMobileOrderType = new MyMobileOrderTypeToken().getType();
        // Unlike the other requests, the map is passed through RequestParams.buildParams with the
        // name getOrderDetailByOrderId before being applied.
        request.applyParam(path, RequestParams.buildParams("getOrderDetailByOrderId", (Object) requestMap), myMobileOrderType);
        request.setCallBack(handler, 104);
        request.setHttpMethod("post");
        request.execute();
    }
}
