/*
 * Handles the top-level category response: on rtn_code "0" with a non-empty list it fills the
 * adapter, binds a click listener over that same list, and requests the first category's
 * sub-categories.
 */
package com.mivilor.main.app.nativecms.o2o;

import android.os.Handler;
import android.os.Message;

import com.mivilor.main.app.nativecms.o2o.vo.O2OCategoryVO;
import com.mivilor.main.core.net.bean.ResultVO;

import java.util.List;

final class CategoryListHandler implements Handler.Callback {
    final O2OCategoryActivity activity;

    CategoryListHandler(O2OCategoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean handleMessage(Message message) {
        ResultVO result = (ResultVO) message.obj;
        // A null result or any other code leaves the screen unchanged.
        if (result != null && "0".equals(result.getRtn_code())) {
            List<O2OCategoryVO> categories = (List) result.getData();
            if (categories != null && categories.size() > 0) {
                activity.categoryAdapter.setCategories(categories);
                activity.categoryAdapter.notifyDataSetChanged();
                activity.categoryList.setOnItemClickListener(activity.new CategoryItemClickListener(categories));
                // Sub-categories are thus requested only after top categories arrive, starting
                // with index 0.
                O2OCategoryActivity.requestSubCategories(activity, ((O2OCategoryVO) categories.get(0)).getId());
            }
        }
        return false;
    }
}
