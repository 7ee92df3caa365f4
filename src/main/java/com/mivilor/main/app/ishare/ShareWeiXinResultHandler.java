/*
 * Turns the reply to a share-link request into a share intent. It reads the URL from the
 * ShareWeiXinVO data and swaps the path segment /detail/ for /requireCoupon/. It then starts the
 * share activity with style 2, a fixed title and the rewritten link as targetUrl.
 */
package com.mivilor.main.app.ishare;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.mivilor.main.app.ishare.vo.ShareWeiXinVO;
import com.mivilor.main.core.app.MainActivity;
import com.mivilor.main.core.logging.Logger;
import com.mivilor.main.core.net.bean.ResultVO;

import java.util.HashMap;

final class ShareWeiXinResultHandler implements Handler.Callback {
    final CouponItemClickListener clickListener;

    ShareWeiXinResultHandler(CouponItemClickListener itemClickListener) {
        clickListener = itemClickListener;
    }

    @Override
    public boolean handleMessage(Message msg) {
        // A null message does nothing.
        if (msg != null) {
            ShareWeiXinVO shareWeiXinVO = (ShareWeiXinVO) ((ResultVO) msg.obj)
                    .getData();
            String url;
            if (shareWeiXinVO != null) {
                url = shareWeiXinVO.getUrl();
                Logger.log(
                        "微信增券的H5链接为", url);
            } else {
                // With no data the URL is empty, which skips the rewrite and is passed on as is.
                url = "";
            }
            String shareUrl = null;
            if (url != null && !url.equals("")) {
                // String.replace rewrites every match, so ".../detail/42" becomes
                // ".../requireCoupon/42".
                shareUrl = url.replace("/detail/", "/requireCoupon/");
            } else {
                shareUrl = url;
            }
            Intent intent;
            HashMap<String, String> paramsMap = new HashMap<>();
            paramsMap.put("style", "2");
            paramsMap.put("title", "吼吼：送示例商城抵用券咯");
            paramsMap.put("targetUrl", shareUrl);
            // The adapter's context must be a MainActivity, which builds the intent from the share
            // scheme, the mystore key and the parameter map.
            intent = ((MainActivity) clickListener.adapter.context).getUrlIntent(
                    "yhd://share", "mystore", paramsMap);
            clickListener.adapter.context.startActivity(intent);
        }
        return false;
    }
}
