/*
 * Closes the category popup and sends the currently selected category ids to the page's JavaScript
 * through AppNativeApi with code "9".
 */
package com.mivilor.main.app.web;

import android.view.View;

import com.mivilor.main.app.web.javascript.AppNativeApi;

final class CategorySelectClickListener implements View.OnClickListener {

    private final WebContainerFragment fragment;
    
    CategorySelectClickListener(final WebContainerFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public final void onClick(final View v) {
        fragment.popupWindow.dismiss();
        // Builds {"categoryIds":"<ids>"} with the ids comma-joined in selection order. For
        // example, [3, 7] gives {"categoryIds":"3,7"}, and an empty selection gives an empty
        // string value.
        StringBuffer json = new StringBuffer();
        json.append("{\"categoryIds\":\"");
        for (int i = 0; i < fragment.selectedList.size(); i++) {
            if (i != 0)
                json.append(",");
            json.append(fragment.selectedList.get(i));
        }
        json.append("\"}");
        String jsCode = AppNativeApi.buildJsCode("9",json.toString());
        AppNativeApi.callJs(fragment.webView, jsCode);
    }

}
