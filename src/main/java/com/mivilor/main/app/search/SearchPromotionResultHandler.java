/*
 * Starts the promotion page search and builds the promotion tips text from the response. The
 * search request is issued first, whatever the response. The tips list the full-reduction level
 * rules, a user restriction, a repeat rule and a per-account limit, in that order. They are
 * comma-separated with the trailing comma trimmed. showProgressView is set when there are several
 * levels and the first one has content type 1.
 */
package com.mivilor.main.app.search;

import android.os.Handler;
import android.os.Message;

import com.mivilor.main.R;
import com.mivilor.main.app.search.helper.SearchActivityBridge;
import com.mivilor.main.app.search.vo.SearchPromotionProgressVO;
import com.mivilor.main.core.net.bean.ResultVO;

import java.util.List;

final class SearchPromotionResultHandler implements Handler.Callback {

    final SearchPromotionNewFragment fragment;

    SearchPromotionResultHandler(SearchPromotionNewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean handleMessage(Message msg) {
        ResultVO<SearchPromotionProgressVO> resultVO = (ResultVO<SearchPromotionProgressVO>) msg.obj;
        // Requested before the result is checked, so the page search runs even when the promotion
        // response fails.
        fragment.requestSearch("getSearchPromotionPage", R.id.search_promotion_frame,
                SearchActivityBridge.getSearchParameter(fragment));
        if (resultVO.isOKHasData()) {
            SearchPromotionProgressVO promotionVO = resultVO.getData();
            Boolean isRepeat = promotionVO.getRepeat();
            Integer limitNumPerUser = promotionVO.getLimitNumPerUser();
            Integer userType = promotionVO.getUserType();
            // 促销规则
            String levelTips = "";
            List<SearchPromotionProgressVO.PromotionLevelVO> list = promotionVO.getLevelList();
            if (list != null && list.size() > 0) {
                int size = list.size();
                // Only the first level's content type decides whether the multi-level progress
                // view is shown.
                if (size > 1 && list.get(0).getContentType() == 1) {
                    fragment.showProgressView = true;
                }
                for (SearchPromotionProgressVO.PromotionLevelVO levelVO : list) {
                    // Only type 1 levels add text, each giving its condition and content as whole
                    // numbers; for example, 100 and 20 give "满100减20,".
                    if (levelVO.getContentType() == 1) {
                        levelTips += "满" + levelVO.getConditionValue().intValue() + "减" + levelVO.getContentValue().intValue()
                                + ",";
                    }
                }
            }

            // Calling equals on the boxed constant avoids unboxing, so a null userType falls
            // through to empty tips.
            if (Integer.valueOf(1).equals(userType)) {
                fragment.promotionTips = "仅限新用户,";
            } else if (Integer.valueOf(2).equals(userType)) {
                fragment.promotionTips = "仅限老用户,";
            } else {
                fragment.promotionTips = "";
            }

            // A null isRepeat adds no repeat text.
            if (Boolean.valueOf(true).equals(isRepeat)) {
                fragment.promotionTips += "每单可多次参加活动,";
            } else if (Boolean.valueOf(false).equals(isRepeat)) {
                fragment.promotionTips += "每单仅可参加1次,";
            }

            if (limitNumPerUser != null && limitNumPerUser > 0) {
                fragment.promotionTips += "每个账号仅能参加" + limitNumPerUser + "次";
            }

            // The level rules are put first; for example, one level plus userType 2 gives
            // "满100减20,仅限老用户" after the last comma is trimmed.
            fragment.promotionTips = levelTips + fragment.promotionTips;
            if (fragment.promotionTips.endsWith(",")) {
                fragment.promotionTips = fragment.promotionTips.substring(0, fragment.promotionTips.length() - 1);
            }
        }

        return false;
    }
}
