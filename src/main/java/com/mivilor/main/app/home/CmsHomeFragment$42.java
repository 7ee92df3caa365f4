/*
 * Opens a promoted topic's detail link when its view is clicked and, if the view is tagged with
 * product data, caches tracking values for it.
 */
package com.mivilor.main.app.home;

import android.view.View;

import com.mivilor.main.app.home.tracker.HomeTracker;
import com.mivilor.main.app.home.vo.PromoteTopicVO;
import com.mivilor.main.core.util.AppLinkHelper;

class CmsHomeFragment$42 implements View.OnClickListener {
    final CmsHomeFragment fragment;
    final PromoteTopicVO val$promTopicVO;

    CmsHomeFragment$42(CmsHomeFragment fragment, PromoteTopicVO promTopicVO) {
        this.fragment = fragment;
        this.val$promTopicVO = promTopicVO;
    }

    public void onClick(View view) {
        AppLinkHelper.openAppLink(this.fragment.getActivity(), this.val$promTopicVO.getDetailUrl(), "home");
        // The link is opened before the tag is checked, so a view with no tag or no product still
        // navigates; only the tracking step is skipped.
        if(view.getTag() != null) {
            CmsHomeFragment.DataHolder holder = (CmsHomeFragment.DataHolder)view.getTag();
            if(holder != null && holder.mobileProductVO != null) {
                HomeTracker.cacheHomeValue21(holder.tpi + "", holder.mobileProductVO.getTc(), holder.mobileProductVO.getTce());
            }
        }

    }
}
