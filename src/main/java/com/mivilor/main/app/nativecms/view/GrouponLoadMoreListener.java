/*
 * Handles a tap on the load-more footer under groupons: it shows the loading text, disables the
 * footer, marks the column as loading and asks CMSActivity for the next page.
 */
package com.mivilor.main.app.nativecms.view;

import android.view.View;

import com.mivilor.main.app.nativecms.CMSActivity;
import com.mivilor.main.app.nativecms.vo.CmsVO;

final class GrouponLoadMoreListener implements View.OnClickListener {
    final GrouponPairView pairView;
    final CmsVO cmsVO;

    GrouponLoadMoreListener(GrouponPairView pairView, CmsVO cmsVO) {
        this.pairView = pairView;
        this.cmsVO = cmsVO;
    }

    @Override
    public final void onClick(View view) {
        pairView.showMoreView.setText("正在加载");
        pairView.showMoreView.setClickable(false);
        cmsVO.setLoading(true);
        // The requested page is the current page plus one; with any other context no request is
        // made and the footer stays disabled.
        if (pairView.context instanceof CMSActivity) {
            ((CMSActivity) pairView.context).loadColumnDetail(cmsVO.getId(), 1, cmsVO.getCurrentPage() + 1, cmsVO);
        }
    }
}
