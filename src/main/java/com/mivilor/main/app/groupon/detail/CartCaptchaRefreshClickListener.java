/*
 * Click handler that fetches a new captcha. It clears the shown error and the typed code, then
 * asks GrouponPageLoader to load a captcha, with the reply going to the fragment's handler under
 * find_groupon_verify.
 */
package com.mivilor.main.app.groupon.detail;

import android.view.View;
import android.widget.EditText;

import com.mivilor.main.app.groupon.GrouponResources.GrouponRequestIds;
import com.mivilor.main.app.groupon.api.GrouponPageLoader;

final class CartCaptchaRefreshClickListener implements View.OnClickListener {

    CartCaptchaRefreshClickListener(GrouponDetailCartFragment fragment, EditText editText) {
        this.fragment=fragment;
        this.editText=editText;
    }

    final GrouponDetailCartFragment fragment;
    final EditText editText;

    public void onClick(View view) {
        fragment.hideVerifyError();
        editText.setText("");
        GrouponPageLoader.loadCaptcha(fragment.handler, GrouponRequestIds.find_groupon_verify);
    }
}
