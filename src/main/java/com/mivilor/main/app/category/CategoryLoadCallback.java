/*
 * Handles the network result for one category's page layout, received through a Handler message.
 * Auto-scrolling is stopped first. Then each container of a successful result is dispatched by its
 * type: type 45 with a nonempty cds list replaces the activity's cds, and types 24, 51 and 52 with
 * nonempty ads go to applyPromotions, showBanners and showAds. onCategoriesLoaded runs whether or
 * not the result was OK.
 */
package com.mivilor.main.app.category;

import android.os.Message;

import com.mivilor.main.core.net.bean.ResultVO;
import com.mivilor.main.core.vo.home.ContainerVO;
import com.mivilor.main.core.vo.home.HomePromotionDetailVO;
import com.mivilor.main.core.vo.home.ViewVO;

import java.util.List;

final class CategoryLoadCallback implements android.os.Handler.Callback {

    final CategoryActivity activity;
    final long categoryId;

    CategoryLoadCallback(CategoryActivity activity, long categoryId) {
        this.activity = activity;
        this.categoryId = categoryId;
    }

    @Override
    public final boolean handleMessage(Message msg) {
        activity.stopAutoScroll();
        ResultVO<ViewVO> result = (ResultVO<ViewVO>) msg.obj;
        if (result.isOKHasData()) {
            List<ContainerVO> containerList = result.getData().getContainers();
            for (ContainerVO containerVO : containerList) {
                if (containerVO.getType() == 45 && containerVO.getCds() != null && !containerVO.getCds().isEmpty()) {
                    // Clearing empties the old list object itself, so any other reference to that
                    // same list also sees it empty.
                    activity.cds.clear();
                    activity.cds = null;
                    activity.cds = containerVO.getCds();
                }
                if (containerVO.getAds() != null && !containerVO.getAds().isEmpty()) {
                    if (containerVO.getType() == 24) {
                        List<HomePromotionDetailVO> promotions = containerVO.getAds();
                        activity.applyPromotions(promotions);
                    } else if (containerVO.getType() == 51) {
                        activity.showBanners(containerVO.getAds());
                    } else if (containerVO.getType() == 52) {
                        activity.showAds(containerVO.getAds());
                    }
                }
            }
        }
        activity.onCategoriesLoaded(categoryId);
        // Returning false lets the Handler go on to run its own handleMessage as well.
        return false;
    }
}
