package com.mivilor.main.component.adapter;

import android.view.View;

import java.util.List;

/**
 * A pager adapter over a list of ready-made views; see BaseViewPagerAdapter.
 */
public class PagerViewAdapter extends BaseViewPagerAdapter {

    public PagerViewAdapter(List<View> views) {
        super(views);
    }
}
