/*
 * Handles the sub-category response for the category screen: when the result is OK with data and
 * the list is non-empty, the adapter receives the sub-categories and redraws.
 */
package com.mivilor.main.app.nativecms.o2o;

import android.os.Handler;
import android.os.Message;

import com.mivilor.main.app.nativecms.o2o.vo.O2OCategoryVO;
import com.mivilor.main.core.net.bean.ResultVO;

import java.util.List;

final class CategoryListAppendHandler implements Handler.Callback {
    final O2OCategoryActivity activity;

    CategoryListAppendHandler(O2OCategoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean handleMessage(Message message) {
        ResultVO topResultVO = (ResultVO) message.obj;
        if (topResultVO.isOKHasData()) {
            List<O2OCategoryVO> categories = (List) topResultVO.getData();
            if (categories != null && categories.size() > 0) {
                activity.categoryAdapter.setSubCategories(categories);
                activity.categoryAdapter.notifyDataSetChanged();
                // Past index 6 the list is scrolled through post, after the redraw is queued,
                // selecting row selectedIndex - 1; for example index 9 selects row 8.
                if (activity.selectedIndex > 6) {
                    activity.categoryList.post(new CategoryScrollRunnable(this));
                }
            }
        }
        return false;
    }
}
