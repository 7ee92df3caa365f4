package com.mivilor.main.component.adapter;

import android.view.View;

import java.util.List;

/**
 * A pager adapter over a list of ready-made views; see BaseViewPagerAdapter.
 */
public class ViewListPagerAdapter extends BaseViewPagerAdapter {

    public ViewListPagerAdapter(List<View> views) {
        super(views);
    }
}
