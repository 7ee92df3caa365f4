package com.mivilor.main.app.virtualbz.mobilecharge.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.mivilor.main.app.virtualbz.mobilecharge.fragment.ChargeFlowFragment;
import com.mivilor.main.app.virtualbz.mobilecharge.fragment.ChargeMobileFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 充值中心的页面：每个 tab 类型一页（0 话费，1 流量，2 游戏卡，3 游戏）。
 */
public class ChargePagerAdapter extends FragmentPagerAdapter {

    private List<Integer> tabTypes = new ArrayList<Integer>();

    public ChargePagerAdapter(FragmentManager fm) {
        super(fm);
    }

    public void setTabTypes(List<Integer> tabTypes) {
        this.tabTypes = tabTypes;
    }

    @Override
    public Fragment getItem(int position) {
        switch (tabTypes.get(position).intValue()) {
            case 0:
                return new ChargeMobileFragment();
            case 1:
                return new ChargeFlowFragment();
            default:
                // The game-card and game pages have no fragment in this tree; their tabs show
                // only when the launch settings switch them on with a page address.
                return new Fragment();
        }
    }

    @Override
    public int getCount() {
        return tabTypes.size();
    }
}
