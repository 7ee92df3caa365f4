/*
 * Click handler on the captcha dialog that submits a seckill order once a code has been typed. It
 * passes the fragment's receiver, quantity, groupon id and serial flag, together with the
 * encrypted token from buildHciToken, the typed code and captchaKey. An empty code only shows a
 * short toast.
 */
package com.mivilor.main.app.groupon.detail;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.mivilor.main.app.groupon.GrouponResources.GrouponRequestIds;
import com.mivilor.main.app.groupon.api.GrouponPageLoader;
import com.mivilor.main.core.util.CipherUtil;

final class CartVerifySeckillClickListener implements View.OnClickListener {

    CartVerifySeckillClickListener(GrouponDetailCartFragment fragment, EditText editText) {
        this.fragment=fragment;
        this.editText=editText;
    }

    final GrouponDetailCartFragment fragment;
    final EditText editText;

    public void onClick(View view) {
        if(!TextUtils.isEmpty(editText.getText())) {
            // A null serial flag is sent as 0, and the serial product id is 0, matching the
            // seckill path in CartBuyClickListener but with the token, code and key filled in.
            GrouponPageLoader.submitSeckillOrder(fragment.handler, GrouponRequestIds.find_groupon_seclkill, fragment.receiverId.longValue(), fragment.buyNum, fragment.grouponInfo.getId().longValue(), fragment.grouponInfo.getIsGrouponSerial() == null ? 0 : fragment.grouponInfo.getIsGrouponSerial().intValue(), 0L, CipherUtil.encrypt(fragment.buildHciToken()), editText.getText().toString(), fragment.captchaKey);
        } else
        {
            Toast.makeText(fragment.getActivity(), "\u9A8C\u8BC1\u7801\u4E0D\u80FD\u4E3A\u7A7A", Toast.LENGTH_SHORT).show();
        }
    }
}
