/*
 * Completion callback for one subcategory's ad request. A successful result stores the ad list
 * under the subcategory id as a decimal string key, and every call then decrements the loader's
 * pending count.
 */
package com.mivilor.main.app.category.ad;

import android.os.Handler;
import android.os.Message;

import com.mivilor.main.core.net.bean.ResultVO;

import java.util.List;

final class CategoryAdCallback implements Handler.Callback{

    final CategoryAdLoader owner;
    final long categoryId;

    CategoryAdCallback(CategoryAdLoader owner,long categoryId) {
        this.owner = owner;
        this.categoryId = categoryId;
    }

    @Override
    public final boolean handleMessage(Message msg) {
        ResultVO<List<ADCateVO>> resultVO = (ResultVO<List<ADCateVO>>)msg.obj;
        if(resultVO.isOKHasData()) {
            List<ADCateVO> ads = resultVO.getData();
            owner.adsByCategory.put(Long.toString(categoryId),ads);
        }
        // The count drops even on failure, so the all-loaded message is sent when the last request
        // returns, whatever its outcome.
        owner.pendingRequests -= 1;
        if (owner.pendingRequests == 0) {
            owner.handler.sendEmptyMessage(CategoryAdUtil.CATEGORY_AD_ALL_LOADED);
        }
        return false;
    }
}
