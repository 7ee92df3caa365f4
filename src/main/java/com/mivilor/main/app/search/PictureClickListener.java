/*
 * Opens the big-image viewer at a chosen picture, passing the whole image list as JSON and the
 * starting index.
 */
package com.mivilor.main.app.search;

import android.content.Intent;
import android.view.View;

import com.mivilor.main.core.datastorage.DataHelper;

import java.util.ArrayList;
import java.util.HashMap;

final class PictureClickListener implements android.view.View.OnClickListener {
    final SearchPromotionFragment fragment;
    final ArrayList images;
    final int index;

    PictureClickListener(SearchPromotionFragment searchPromotionFragment, ArrayList imageList, int position) {
        fragment = searchPromotionFragment;
        images = imageList;
        index = position;
    }

    public void onClick(View view) {
        HashMap params = new HashMap();
        // The list is serialized with the shared Gson instance so the image URL can carry it as a
        // string parameter.
        params.put("productImgs", DataHelper.gson.toJson(images));
        // The index goes as a string, so the third picture (position 2) is sent as "2".
        params.put("picIndex", String.valueOf(index));
        Intent intent = fragment.getUrlIntent("yhd://bigimage", "", params);
        fragment.getActivity().startActivity(intent);
    }
}
