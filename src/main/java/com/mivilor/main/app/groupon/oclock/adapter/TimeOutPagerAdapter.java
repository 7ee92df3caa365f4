/*
 * Supplies a view pager with one OClockViewPagerFragment per time slot in timeOuts. Slots can be
 * added at either end, and the slot in the last position is flagged isLast. Because
 * getItemPosition always answers POSITION_NONE, each data change rebuilds every page, and
 * instantiateItem feeds the current slot's values into whatever fragment the base class returns
 * for a position.
 */
package com.mivilor.main.app.groupon.oclock.adapter;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import com.mivilor.main.app.groupon.oclock.OClockViewPagerFragment;
import com.mivilor.main.app.groupon.oclock.vo.GrouponHourbuyTimeOut;
import com.mivilor.main.core.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

public final class TimeOutPagerAdapter extends FragmentPagerAdapter {
    /**
     * Slots in page order. addTimeOuts is the only method here that changes it, and getTimeOuts
     * returns the list itself.
     */
    private List<GrouponHourbuyTimeOut> timeOuts;

    private ViewGroup container;

    public TimeOutPagerAdapter(FragmentManager fm, ViewGroup container) {
        super(fm);
        this.timeOuts = new ArrayList<GrouponHourbuyTimeOut>();
        this.container = container;
    }

    public List<GrouponHourbuyTimeOut> getTimeOuts() {
        return timeOuts;
    }

    /**
     * With appendAfter false the slots go in front; null or empty input is ignored. The pager is
     * not notified here, so the caller has to call notifyDataSetChanged afterwards.
     */
    public synchronized void addTimeOuts(List<GrouponHourbuyTimeOut> timeOuts, boolean appendAfter) {
        if (CollectionUtils.isNotEmpty(timeOuts)) {
            if (appendAfter) {
                this.timeOuts.addAll(timeOuts);
            } else {
                this.timeOuts.addAll(0, timeOuts);
            }
        }
    }

    @Override
    public int getCount() {
        return timeOuts.size();
    }

    @Override
    public Fragment getItem(int position) {
        // Only the slot in the last position gets true as the final argument.
        return position == timeOuts.size() - 1 ? OClockViewPagerFragment.newInstance(timeOuts.get(position).getActivityId(),
                                                                            timeOuts.get(position).getActivityDate(),
                                                                            timeOuts.get(position).getTimePoint(),
                                                                            true) :
                                                OClockViewPagerFragment.newInstance(timeOuts.get(position).getActivityId(),
                                                                            timeOuts.get(position).getActivityDate(),
                                                                            timeOuts.get(position).getTimePoint(),
                                                                            false);
    }

    @Override
    public int getItemPosition(Object object) {
        // Marks every page as changed, so the pager rebuilds them after notifyDataSetChanged even
        // when slots were put in front and positions shifted.
        return POSITION_NONE;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The base class reuses a fragment it already holds for this position and calls getItem
        // only when there is none. The arguments are set again here so that, after a prepend, the
        // reused fragment reflects its new slot.
        OClockViewPagerFragment fragment = (OClockViewPagerFragment) super.instantiateItem(container, position);
        GrouponHourbuyTimeOut data = timeOuts.get(position);
        Bundle bundle = new Bundle();
        if (position == timeOuts.size() - 1) {
            bundle.putBoolean("isLast", true);
        } else {
            bundle.putBoolean("isLast", false);
        }
        bundle.putLong("activityId", data.getActivityId());
        bundle.putLong("activityDate", data.getActivityDate());
        bundle.putString("timePoint", data.getTimePoint());
        fragment.readArguments(bundle);
        return fragment;
    }
}
