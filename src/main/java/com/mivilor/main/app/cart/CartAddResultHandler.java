/*
 * Handles an add reply: it hides progress and stores any session id the reply carries. On success
 * it sends a request deleting activity.oldItemId, with ModifyAttrCallback taking that reply. On
 * failure it toasts the error text or a fallback, or opens login when the text asks for it, then
 * finishes. Except after login, the outcome is broadcast as a cart-add event.
 */
package com.mivilor.main.app.cart;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.mivilor.main.app.cart.vo.output.ShoppingCartBaseOutput;
import com.mivilor.main.component.dialog.UiUtils;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.datastorage.DataStorage;
import com.mivilor.main.core.datastorage.location.UserSession;
import com.mivilor.main.core.net.bean.ResultVO;
import com.mivilor.main.core.net.request.RequestBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

final class CartAddResultHandler implements Handler.Callback {
	CartAddResultHandler(final CartAddActivity activity) {
		this.activity = activity;
	}

	@Override
	public final boolean handleMessage(final Message message) {
		activity.cancelProgress();
        if (message.obj != null) {
            final ResultVO output = (ResultVO)message.obj;
            if (output != null && output.getData() != null
            		&& ((ShoppingCartBaseOutput)output.getData()).getSessionId() != null) {
                CartUtils.saveSessionId(((ShoppingCartBaseOutput)output.getData()).getSessionId());
            }
            // Sent with the event: it stays "0" on success and becomes the server's rtn_code on
            // failure.
            String res = "0";

            if (CartUtils.isSuccess(output)) {
                CartUtils.saveSessionFromResult(output);
                final List<String> deleteIds = new ArrayList<String>();
                deleteIds.add(activity.oldItemId);
                final RequestBuilder builder = AppContext.newRequest();
                final HashMap<String, Object> dParams = new HashMap<String, Object>();
                // deleteIds goes out as a JSON array string, e.g. ["123"], not as a list.
                dParams.put("deleteIds", new Gson().toJson(deleteIds));
                dParams.put("sessionId", DataStorage.get("cart.session_id", ""));
                activity.showProgress();
                builder.setRequest("/shoppingmobile/cart/deleteItem", dParams, new MapResultToken(this).getType());
                builder.setCallBack(new ModifyAttrCallback(this));
                builder.execute();
            }
            else {
            	final String msg = CartUtils.getErrorMessage(output);
                res = output.getRtn_code();
				// && binds tighter than ||, so the toast branch is taken when the text is empty,
				// has no login word, or the user is logged in and it lacks 重新登录; a logged-in user
				// seeing 重新登录 goes to login.
				if (TextUtils.isEmpty(msg) || (!msg.contains("登录") && !msg.contains("登陆")) || UserSession.isLoggedIn() && !msg.contains("重新登录")) {
					if (!TextUtils.isEmpty(msg)) {
						UiUtils.showToastMessage(msg);
					}
					else {
						UiUtils.showToastMessage("修改属性失败");
					}
					activity.finish();
				}
				else {
					AppContext.startLogin(activity, null);
					activity.finish();
					// Returning true skips the cart-add event and the needDialog check below.
					return true;
				}
            }
            AppContext.sendEvent("com.mivilor.main.event.EVENT_CARTADD", res);
        }
        if (!activity.needDialog) {
            activity.finish();
        }
        return false;
	}

	final CartAddActivity activity;
}
