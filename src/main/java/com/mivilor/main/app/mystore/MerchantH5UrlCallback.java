package com.mivilor.main.app.mystore;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;

import com.mivilor.main.core.net.bean.ResultVO;

import java.util.HashMap;

final class MerchantH5UrlCallback implements Handler.Callback {
    final MerchantShopClickListener parent;

    MerchantH5UrlCallback(MerchantShopClickListener parent) {
        this.parent = parent;
    }

    @Override
    public boolean handleMessage(Message msg) {
        if (msg.obj != null) {
            ResultVO<String> resultVO = (ResultVO) msg.obj;
            // Only rtn_code "0" opens the page. A null obj, null code or any other code does
            // nothing. getData() must be non-null here.
            if ("0".equals(resultVO.getRtn_code())) {
                HashMap<String, String> map = new HashMap<>();
                map.put("title", this.parent.vo.getMerchantName());
                map.put("url", resultVO.getData().toString());
                // The merchant name goes into the query URL-encoded.
                map.put("targetUrlIntent", "yhd://mallshopsearch?merchantId=" +
                        this.parent.vo.getMerchantId() + "&merchantName=" + Uri.encode(this.parent.vo.getMerchantName()));
                map.put("type", "1");
                Intent intent = this.parent.activity.getUrlIntent("yhd://web", "yhd://mystore", map);
                this.parent.activity.startActivity(intent);
            }
        }
        // Returning false lets the Handler's own handleMessage run too.
        return false;
    }
}
