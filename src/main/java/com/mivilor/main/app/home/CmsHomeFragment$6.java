package com.mivilor.main.app.home;

import android.view.View;

import com.mivilor.main.component.view.FloatScrollView;

class CmsHomeFragment$6 implements View.OnClickListener {
    final CmsHomeFragment fragment;

    CmsHomeFragment$6(CmsHomeFragment fragment) {
        this.fragment = fragment;
    }

    public void onClick(View view) {
        ((FloatScrollView)this.fragment.pullRefreshScrollView.j()).smoothScrollTo(0, 0);
    }
}
