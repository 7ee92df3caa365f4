/*
 * Shows a horizontally paged seckill tab: a tab indicator over a ViewPager whose rounds come from
 * TimeOutPagerAdapter. On view creation it sends one or two time-list requests and, when index is
 * 1, an advertisement request, all answered through handleMessage on the fragment's handler.
 * Time-list replies fill the adapter and switch between the pager and an empty-state layout. Once
 * both the time list and the advertisements count as loaded, the adapter and indicator are
 * refreshed and the indicator moves to currentIndex. The advertisement list is held here and read
 * by the round pages through getAdvertisements.
 */
package com.mivilor.main.app.groupon.oclock;

import android.app.Activity;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivilor.main.app.groupon.GrouponResIds.IdRes;
import com.mivilor.main.app.groupon.GrouponResIds.LayoutRes;
import com.mivilor.main.app.groupon.oclock.adapter.TimeOutPagerAdapter;
import com.mivilor.main.app.groupon.oclock.request.GrouponApi;
import com.mivilor.main.app.groupon.oclock.vo.GrouponAdvertisementOut;
import com.mivilor.main.app.groupon.view.GrouponTabPageIndicator;
import com.mivilor.main.component.fragment.AbstractFragment;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.datastorage.location.CoreSettings;
import com.mivilor.main.core.net.bean.ResultVO;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 水平滑动，秒杀Tab，使用GrouponOClockIndicator实现
 *
 */
public class OClockBuyFragmentHorizontal extends AbstractFragment{

    private RelativeLayout rootView;
    /**
     * Mode taken from the arguments: 3 loads only the next day's rounds and adds a head view, 1
     * adds a tail view, and other values add neither view.
     */
    int type;
    /**
     * Only the value 1 sends the advertisement request; any other value marks the advertisements
     * as loaded at once.
     */
    private int index = 0;
    boolean defaultWhichDay = true;
    GrouponTabPageIndicator indicator;
    ViewPager viewPager;
    TimeOutPagerAdapter adapter;
    /**
     * Tab the indicator selects after the combined refresh in handleMessage.
     */
    int currentIndex = 0;
    /**
     * Together with advertisementLoaded, this gates the combined refresh in handleMessage;
     * onCreateView resets both flags.
     */
    private boolean timeListLoaded = false;
    private boolean advertisementLoaded = false;
    private LayoutInflater inflater;
    Activity activity;
    private LinearLayout emptyLayout;
    private TextView emptyText1,emptyText2;
    /**
     * An advertisement reply replaces this reference rather than filling the list, so a round page
     * that read it earlier keeps the old list.
     */
    private List<GrouponAdvertisementOut> advertisements=new ArrayList<GrouponAdvertisementOut>();

    /**
     * 将"HH:mm"格式的时间点转换为毫秒数
     */
    static long parseTimePoint(String timePoint) {
        // Result is minutes since midnight times 60,000: "10:30" gives (30 + 600) × 60 × 1000 =
        // 37,800,000. Null or empty gives 0, while text without a colon or with non-numeric parts
        // throws.
        long millis;
        if (!TextUtils.isEmpty(timePoint)) {
            String[] parts = timePoint.split(":");
            long hourMinutes = Long.parseLong(parts[0]) * 60L;
            millis = (Long.parseLong(parts[1]) + hourMinutes) * 60L * 1000L;
        } else {
            millis = 0L;
        }
        return millis;
    }

    public static OClockBuyFragmentHorizontal newInstance(int type, int index,boolean defaultWhichDay){
        // Values travel in the arguments bundle so that onCreate can read them back when the
        // system recreates the fragment.
        Bundle bundle=new Bundle();
        bundle.putInt("type",type);
        bundle.putInt("index",index);
        bundle.putBoolean("defaultWhichDay", defaultWhichDay);
        OClockBuyFragmentHorizontal fragment=new OClockBuyFragmentHorizontal();
        fragment.setArguments(bundle);
        return fragment;
    }

    private void refreshPage(int position) {
        // The cast requires every page the adapter returns to be an OClockViewPagerFragment.
        OClockViewPagerFragment fragment = (OClockViewPagerFragment) adapter.instantiateItem(viewPager, position);
        if (fragment != null) {
            fragment.refresh();
        }
    }

    private void loadTimeList(Date theDay, boolean isToday){
        // The day is formatted in the device's default time zone, and isToday is passed through to
        // the request unchanged.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        GrouponApi.queryTimeList(CoreSettings.getProvinceId(),format.format(theDay), handler,isToday,true);
    }

    public final void showNextItem() {
        // Moves forward one tab only when a next tab exists; on the last tab or with an empty
        // adapter nothing happens.
        if (adapter != null && adapter.getCount() > 0 && indicator.getCurrentItem() + 1 < adapter.getCount()) {
            viewPager.setCurrentItem(indicator.getCurrentItem() + 1);
        }
    }

    public final List<GrouponAdvertisementOut> getAdvertisements() {
        return advertisements;
    }

    @Override
    public void handleMessage(Message msg) {

        // Every time-list reply lands here, and the today id sets the flag passed to addTimeOuts.
        if (IdRes.find_hourbuy_time_list == msg.what ||
                IdRes.find_hourbuy_today_time_list == msg.what) {
            ResultVO resVO = (ResultVO) msg.obj;
            if (resVO.isOKHasData()) {
                if (IdRes.find_hourbuy_today_time_list == msg.what) {
                    adapter.addTimeOuts((List)resVO.getData(), true);
                    adapter.notifyDataSetChanged();
                } else {
                    adapter.addTimeOuts((List)resVO.getData(), false);
                    adapter.notifyDataSetChanged();
                }
            }
            // The empty check runs after every time-list reply, failed ones included, and the
            // empty text depends on whether type is 3.
            if (adapter.getCount() <= 0) {
                viewPager.setVisibility(View.GONE);
                indicator.setVisibility(View.GONE);
                emptyLayout.setVisibility(View.VISIBLE);
                if(type == 3){
                    emptyText1.setText("尚未开场，请耐心等待~");
                    emptyText2.setVisibility(View.GONE);
                }else{
                    emptyText1.setText("暂无进行中的活动");
                    emptyText2.setText("敬请期待~");
                    emptyText2.setVisibility(View.VISIBLE);
                }
            } else {
                viewPager.setVisibility(View.VISIBLE);
                indicator.setVisibility(View.VISIBLE);
                emptyLayout.setVisibility(View.GONE);
            }
            // This is set on the first reply, so when two time lists are requested the combined
            // refresh can run once for each reply.
            timeListLoaded = true;
        }
        if (IdRes.find_groupon_advertisement == msg.what) {
            ResultVO resVO = (ResultVO) msg.obj;
            // A failed advertisement reply keeps the list as it was but still counts as loaded, so
            // the combined refresh below runs for this view.
            if (resVO.isOKHasData()) {
                advertisements= (List<GrouponAdvertisementOut>) resVO.getData();
            }
            advertisementLoaded = true;
        }
        // Once both flags are true, this refresh also runs after every later message.
        if (timeListLoaded && advertisementLoaded) {
            adapter.notifyDataSetChanged();
            indicator.notifyDataSetChanged();
            indicator.setCurrentItem(currentIndex);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        // Kept for inflating the indicator's head and tail views in onCreateView.
        this.activity=activity;
        super.onAttach(activity);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            Bundle bundle = getArguments();
            // Missing keys fall back to type 1, index 0 and true.
            this.type = bundle.getInt("type", 1);
            this.index = bundle.getInt("index", 0);
            defaultWhichDay=bundle.getBoolean("defaultWhichDay",true);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.inflater = inflater;
        rootView = (RelativeLayout) this.inflater.inflate(LayoutRes.groupon_oclock_horizontal_root, null, false);
        indicator = (GrouponTabPageIndicator) rootView.findViewById(IdRes.groupon_oclock_indicator);
        viewPager = (ViewPager) rootView.findViewById(IdRes.groupon_oclock_viewpager);
        // A child fragment manager makes the round pages children of this fragment, which is how
        // they reach getAdvertisements through getParentFragment.
        adapter = new TimeOutPagerAdapter(getChildFragmentManager(), rootView);
        viewPager.setAdapter(adapter);
        indicator.setViewPager(viewPager);
        indicator.setTabCreateListener(new TimePointTabListener(this));
        indicator.setOnClickListener(new TabClickListener(this));
        if (type ==3) {
            LinearLayout linearLayout2 = (LinearLayout) LayoutInflater.from(activity).inflate(LayoutRes.groupon_oclock_horizontal_indicator_head, null);
            linearLayout2.setOnClickListener(new OClockHeadClickListener(this));
            indicator.setLeftView(linearLayout2);
        }
        if (type == 1) {
            LinearLayout linearLayout1 = (LinearLayout) LayoutInflater.from(activity).inflate(LayoutRes.groupon_oclock_horizontal_indicator_tail, null);
            linearLayout1.setOnClickListener(new OClockTailClickListener(this));
            indicator.setRightView(linearLayout1);
        }
        emptyLayout= (LinearLayout) rootView.findViewById(IdRes.groupon_oclock_empty);
        emptyText1= (TextView) emptyLayout.findViewById(IdRes.groupon_oclock_empty_tv1);
        emptyText2= (TextView) emptyLayout.findViewById(IdRes.groupon_oclock_empty_tv2);
        // Reset on each view creation so that a recreated view waits for fresh replies.
        timeListLoaded = false;
        advertisementLoaded = false;
        if(index == 1)
            GrouponApi.fetchAdvertisement(handler);
        else
            advertisementLoaded=true;
        if(type == 3){
            // 24*60*60*1000 is 86,400,000 ms, or one day: type 3 asks for the day after server
            // time, and other types ask for the day before and for today.
            loadTimeList(new Date(AppContext.getServerTime()+24*60*60*1000),false);
        }else{
            loadTimeList(new Date(AppContext.getServerTime()-24*60*60*1000),false);
            loadTimeList(new Date(AppContext.getServerTime()),true);
        }
        return rootView;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        try {
            // Clears Fragment's private child-manager field after detach, so the next
            // getChildFragmentManager call builds a new one. If the field is absent, detach throws
            // a RuntimeException.
            Field childFragmentManager = Fragment.class.getDeclaredField("mChildFragmentManager");
            childFragmentManager.setAccessible(true);
            childFragmentManager.set(this, null);
        } catch (NoSuchFieldException e) {
            throw new RuntimeException(e);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

}
