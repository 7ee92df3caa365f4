/*
 * Handles the hot-words response. When the result has data and child ads, it appends them to the
 * controller's hotWords, collects the non-empty word strings and hands them to the kits layout.
 * With no child ads it hides the title and layout. A result without data leaves the views as they
 * were.
 */
package com.mivilor.main.app.search.component;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import com.mivilor.main.app.search.SearchResourceIds;
import com.mivilor.main.app.search.vo.DataResource;
import com.mivilor.main.app.search.vo.MobAdResource;
import com.mivilor.main.core.net.bean.ResultVO;

import java.util.ArrayList;
import java.util.List;

final class HotKitsResponseCallback implements Handler.Callback {
    final HotKitsController owner;

    HotKitsResponseCallback(HotKitsController owner) {
        this.owner = owner;
    }

    @Override
    public final boolean handleMessage(Message message) {
        ResultVO result = (ResultVO) message.obj;
        if (result.isOKHasData()) {
            MobAdResource resource = (MobAdResource) result.getData();
            int nHotWords;
            int i;
            // Null or empty child ads take the else branch, which hides both views.
            if ((resource.getChildrenAds() != null) && (resource.getChildrenAds().size() > 0)) {
                owner.titleView.setVisibility(View.VISIBLE);
                owner.kitsLayout.setVisibility(View.VISIBLE);
                owner.hotWords.addAll(resource.getChildrenAds());
                List<String> kits = new ArrayList<String>();
                nHotWords = owner.hotWords.size();
                for (i = 0; i < nHotWords; i++) {
                    DataResource dataResource = owner.hotWords.get(i);
                    // Null entries and entries with empty words are skipped, so kits can hold
                    // fewer strings than hotWords.
                    if (dataResource != null && !TextUtils.isEmpty(dataResource.getWords())) {
                        kits.add(owner.hotWords.get(i).getWords());
                    }
                }
                owner.kitsLayout.setKits(4, 2, kits, SearchResourceIds.Drawable2.search_hot_kits_bg);
            } else {
                owner.titleView.setVisibility(View.GONE);
                owner.kitsLayout.setVisibility(View.GONE);
            }
        }

        // Returning false lets the Handler go on to its own handleMessage, as the Handler.Callback
        // contract defines.
        return false;
    }
}
