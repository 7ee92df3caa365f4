/*
 * Applies a promotion progress response to the fragment. It updates the chosen-count label and
 * writes the buy-more, condition and content values into the promotion parameters through
 * SearchActivityBridge. It then reads those parameters back into the fragment and finally calls
 * updateProgress. A contentType of 1 with more than one level also drives the multi-level progress
 * view, which is copied to the mini cart when showProgressView is set. Other responses take a
 * simpler path with the same parameter updates, and a response without data only dismisses the
 * progress indicator.
 */
package com.mivilor.main.app.search;

import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;

import com.mivilor.main.app.search.helper.SearchActivityBridge;
import com.mivilor.main.app.search.view.SearchPromotionProgressView;
import com.mivilor.main.app.search.vo.PromotionParamVO;
import com.mivilor.main.app.search.vo.SearchPromotionProgressVO;
import com.mivilor.main.core.net.bean.ResultVO;

import java.math.BigDecimal;

final class SearchPromotionProgressHandler implements Handler.Callback {

    final SearchPromotionNewFragment fragment;

    SearchPromotionProgressHandler(SearchPromotionNewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean handleMessage(Message msg) {
        ResultVO<SearchPromotionProgressVO> progressResultVO = (ResultVO<SearchPromotionProgressVO>) msg.obj;
        fragment.cancelProgress();
        if (progressResultVO.isOKHasData()) {
            SearchPromotionProgressVO progressVO = progressResultVO.getData();
            // A null or single-entry level list keeps multiLevel false, which sends the response
            // to the simpler branch.
            boolean multiLevel = false;
            if (progressVO.getLevelList() != null) {
                multiLevel = progressVO.getLevelList().size() > 1;
            }
            if (fragment.contentType == 1 && multiLevel) {
                // 阶梯满减多级 进度条文案展示
                SearchPromotionProgressView progressView = fragment.progressView;
                progressView.setPromotionLevels(progressVO.getLevelList());

                // The server level is shifted up by one so that 0 means no level reached; for
                // example, a null level gives 0 and server level 0 gives 1.
                Integer currentLevel = progressVO.getCurrentLevel();
                if (currentLevel == null) {
                    currentLevel = 0;
                } else {
                    currentLevel = currentLevel + 1;
                }
                progressView.setProgress(currentLevel, progressVO.getBuyMore());
                // The label runs only when getTotalAmount is present and shows getTotalNum as a
                // whole number; for example, 3 gives "3件".
                if (progressVO.getTotalAmount() != null) {
                    String sizeStr = progressVO.getTotalNum().intValue() + "";
                    String chosenData = sizeStr + "件";
                    SpannableStringBuilder builder = new SpannableStringBuilder(chosenData);
                    // The span ends at the digit count, so only the number takes the dark colour
                    // and the unit keeps the default colour.
                    builder.setSpan(new ForegroundColorSpan(0xFF212121), 0, sizeStr.length() + 0, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    fragment.chosenTv.setText(builder);
                }

                PromotionParamVO paramVO = SearchActivityBridge.getPromotionParam(fragment);
                // Buy-more falls back to the condition value when the server sends none.
                if (progressVO.getBuyMore() == null) {
                    paramVO.setBuyMore(progressVO.getConditionValue());
                } else {
                    paramVO.setBuyMore(progressVO.getBuyMore());
                }
                // When currentLevel equals the level count, every level has been reached and
                // buy-more becomes zero; for example, 3 levels with server level 2 give
                // currentLevel 3.
                if (currentLevel == progressVO.getLevelList().size()) {
                    paramVO.setBuyMore(new BigDecimal(0));
                }

                paramVO.setConditionvalue(progressVO.getConditionValue());
                paramVO.setContenttype(progressVO.getConditionType());
                // Clamped to the last index so the get below stays in range; for example, 3 levels
                // with currentLevel 3 read index 2.
                if (currentLevel >= progressVO.getLevelList().size()) {
                    currentLevel = progressVO.getLevelList().size() - 1;
                }
                paramVO.setContentValue(progressVO.getLevelList().get(currentLevel).getContentValue());
                // The parameters are written back and then read again before setPromotion, so the
                // fragment receives whatever the bridge stores.
                SearchActivityBridge.setPromotionParam(paramVO, fragment);

                paramVO = SearchActivityBridge.getPromotionParam(fragment);
                fragment.setPromotion(paramVO);

                if (fragment.showProgressView) {
                    fragment.miniCartProgressView.copyUIData(progressView);
                }
            } else {
                // 其他促销规则 进度条文案展示
                if (progressVO.getTotalAmount() != null) {
                    String sizeStr = progressVO.getTotalNum().intValue() + "";
                    String chosenData = sizeStr + "件";
                    SpannableStringBuilder builder = new SpannableStringBuilder(chosenData);
                    builder.setSpan(new ForegroundColorSpan(0xFF212121), 0, sizeStr.length() + 0, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    fragment.chosenTv.setText(builder);
                }

                PromotionParamVO paramVO = SearchActivityBridge.getPromotionParam(fragment);
                if (progressVO.getBuyMore() == null) {
                    paramVO.setBuyMore(progressVO.getConditionValue());
                } else {
                    paramVO.setBuyMore(progressVO.getBuyMore());
                }
                // In this branch any non-null current level sets buy-more to zero and overrides
                // the value chosen just above.
                if (progressVO.getCurrentLevel() != null) {
                    paramVO.setBuyMore(new BigDecimal(0));
                }
                paramVO.setConditionvalue(progressVO.getConditionValue());
                paramVO.setContenttype(progressVO.getConditionType());
                paramVO.setContentValue(progressVO.getContentValue());
                SearchActivityBridge.setPromotionParam(paramVO, fragment);

                paramVO = SearchActivityBridge.getPromotionParam(fragment);
                fragment.setPromotion(paramVO);
            }

            // Runs after the promotion parameters are set, in both branches.
            fragment.updateProgress(progressVO);
        }
        fragment.cancelProgress();
        return false;
    }
}
