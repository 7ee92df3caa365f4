/*
 * Opens the big-image viewer for a promotion product, passing the full image list as JSON and the
 * index of the tapped picture.
 */
package com.mivilor.main.app.search;

import android.content.Intent;
import android.view.View;

import com.mivilor.main.core.datastorage.DataHelper;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 查看大图。
 */
final class PromotionPictureClickListener implements android.view.View.OnClickListener {
    final SearchPromotionNewFragment fragment;
    final ArrayList images;
    final int index;

    PromotionPictureClickListener(SearchPromotionNewFragment searchPromotionNewFragment, ArrayList imageList, int position) {
        fragment = searchPromotionNewFragment;
        images = imageList;
        index = position;
    }

    public void onClick(View view) {
        HashMap params = new HashMap();
        // The image list is turned into a JSON string so it can travel as a URL parameter.
        params.put("productImgs", DataHelper.gson.toJson(images));
        // An index of 0 is sent as "0", so the viewer starts at the first picture.
        params.put("picIndex", String.valueOf(index));
        Intent intent = fragment.getUrlIntent("yhd://bigimage", "", params);
        fragment.getActivity().startActivity(intent);
    }
}
