/*
 * Draws a three-tab bottom bar and switches which tab looks active. Each tab is a container, an
 * icon and a label. setAllNormal paints all three with the normal background, normal icon and gray
 * text. setYIHAOTAUNBackground first calls setAllNormal, then paints one tab with the selected
 * background, pressed icon and red text. The view keeps no selection state, so the caller must
 * call setYIHAOTAUNBackground again whenever the active tab changes.
 */
package com.mivilor.main.groupon.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivilor.main.R;

public class GrouponBottomView extends RelativeLayout {

    private RelativeLayout mYiHaoTuanRelay;
    private RelativeLayout mTodayNewRelay;
    private RelativeLayout mBrandRelay;
    private ImageView mYiHaoTuanImg;
    private ImageView mTodayNewImg;
    private ImageView mBrandImg;
    private TextView mYiHaoTuanTv;
    private TextView mTodayNewTv;
    private TextView mBrandRelayTv;

    public GrouponBottomView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.groupon_bottom_view, this);
        initView(context);
    }

    public GrouponBottomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater mLayoutInflater = LayoutInflater.from(context);
        mLayoutInflater.inflate(R.layout.groupon_bottom_view, this);
        initView(context);
    }

    /**
     * Looks up the container, icon and label of each of the three tabs. Both constructors inflate
     * the same layout first, so these ids resolve inside this view.
     */
    private void initView(Context context) {
        mYiHaoTuanRelay = (RelativeLayout) findViewById(R.id.groupon_bottom_yihaotuan_relay);
        mTodayNewRelay = (RelativeLayout) findViewById(R.id.groupon_bottom_newday_relay);
        mBrandRelay = (RelativeLayout) findViewById(R.id.groupon_bottom_brand_relay);
        mYiHaoTuanImg = (ImageView) findViewById(R.id.groupon_bottom_yihaotuan_img);
        mTodayNewImg = (ImageView) findViewById(R.id.groupon_bottom_newday_img);
        mBrandImg = (ImageView) findViewById(R.id.groupon_bottom_brand_img);
        mYiHaoTuanTv = (TextView) findViewById(R.id.groupon_bottom_yihaotuan_tv);
        mTodayNewTv = (TextView) findViewById(R.id.groupon_bottom_newday_tv);
        mBrandRelayTv = (TextView) findViewById(R.id.groupon_bottom_brand_tv);
    }

    /**
     * Resets every tab to the unselected look. Calling it alone leaves no tab shown as active.
     */
    public void setAllNormal() {
        mYiHaoTuanRelay.setBackgroundColor(getResources().getColor(R.color.groupon_bottom_background_normal));
        mYiHaoTuanImg.setImageResource(R.drawable.groupon_tab1_normal);
        mYiHaoTuanTv.setTextColor(Color.GRAY);

        mTodayNewRelay.setBackgroundColor(getResources().getColor(R.color.groupon_bottom_background_normal));
        mTodayNewImg.setImageResource(R.drawable.groupon_tab2_normal);
        mTodayNewTv.setTextColor(Color.GRAY);

        mBrandRelay.setBackgroundColor(getResources().getColor(R.color.groupon_bottom_background_normal));
        mBrandImg.setImageResource(R.drawable.groupon_tab3_normal);
        mBrandRelayTv.setTextColor(Color.GRAY);
    }

    /**
     * Flags 0, 1 and 2 select the first, second and third tab. Any other value changes nothing,
     * and the previous highlight stays.
     */
    public void setYIHAOTAUNBackground(int flag) {
        switch (flag) {
            // The reset sits inside each case rather than before the switch, which is why an
            // unknown flag does not clear the current tab.
            case 0:
                setAllNormal();
                mYiHaoTuanRelay.setBackgroundColor(getResources().getColor(R.color.groupon_bottom_background_selector));
                mYiHaoTuanImg.setImageResource(R.drawable.groupon_tab1_press);
                mYiHaoTuanTv.setTextColor(Color.RED);
                break;
            case 1:
                setAllNormal();
                mTodayNewRelay.setBackgroundColor(getResources().getColor(R.color.groupon_bottom_background_selector));
                mTodayNewImg.setImageResource(R.drawable.groupon_tab2_press);
                mTodayNewTv.setTextColor(Color.RED);
                break;
            case 2:
                setAllNormal();
                mBrandRelay.setBackgroundColor(getResources().getColor(R.color.groupon_bottom_background_selector));
                mBrandImg.setImageResource(R.drawable.groupon_tab3_press);
                mBrandRelayTv.setTextColor(Color.RED);
                break;
        }
    }
}
