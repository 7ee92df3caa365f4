/*
 * Opens a product detail page for the tapped item through the fragment's getUrlIntent, passing the
 * item's pmId as the only parameter. Null items and items without a pmId are ignored.
 */
package com.mivilor.main.app.search;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.mivilor.main.app.search.vo.ProductVO;

import java.util.HashMap;

final class NYuanNJianItemClickListener implements AdapterView.OnItemClickListener {

    final NYuanNJianFragment fragment;

    NYuanNJianItemClickListener(NYuanNJianFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position is used as is to index itemList, and each item there is cast to ProductVO.
        if (fragment.itemList.get(position) != null && ((ProductVO) fragment.itemList.get(position)).getPmId() != null) {
            HashMap<String, String> params = new HashMap<String, String>();
            params.put("pmId", ((ProductVO) fragment.itemList.get(position)).getPmId().toString());
            Intent intent = fragment.getUrlIntent("yhd://productdetail", "yhd://search", params);
            fragment.startActivity(intent);
        }
    }
}
