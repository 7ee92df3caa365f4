/*
 * Opens a promoted topic's detail URL on tap. When the view's tag holds a DataHolder with product
 * data, it also logs a product click whose position is the holder's tpi followed by "_0".
 */
package com.mivilor.main.app.home;

import android.view.View;

import com.mivilor.main.app.home.tracker.HomeTracker;
import com.mivilor.main.app.home.vo.PromoteTopicVO;
import com.mivilor.main.core.util.UrlRouter;

class PromoteTopicClickListener implements View.OnClickListener {
    final CmsHomeFragment fragment;
    final PromoteTopicVO promTopicVO;

    PromoteTopicClickListener(CmsHomeFragment fragment, PromoteTopicVO obj) {
        this.fragment = fragment;
        promTopicVO = obj;
    }

    @Override
    public void onClick(View view) {
        UrlRouter.openUrl(fragment.getActivity(), promTopicVO.getDetailUrl(), "home");
        // Navigation runs before tracking, so a missing tag or product only skips the log. A tag
        // that is not a DataHolder fails the cast.
        if (view.getTag() != null) {
            CmsHomeFragment.DataHolder dataHolder = (CmsHomeFragment.DataHolder) view.getTag();
            if (dataHolder != null && dataHolder.mobileProductVO != null)
                HomeTracker.trackProductClick("4",
                        dataHolder.tpi + "_0",
                        dataHolder.mobileProductVO.getTc(),
                        dataHolder.mobileProductVO.getTce());
        }
    }
}
