/*
 * Order-list screen for a signed-in user, built on a pager of five pages: positions 0 to 3 come
 * from MyOrderFragment.newInstance and position 4 is an EvaluationCenterFragment. A drop-down
 * popup under the action-bar title selects the page. onCreate sends the user to login when nobody
 * is signed in, then reads orderType from the URL to pick the starting page, the title and the
 * highlighted option. Each popup option click records a statistic, resets every option's style,
 * highlights the chosen one, updates the title and moves the pager; the return option instead
 * opens a web page. onClick, onCreate and tabTitles must keep the same page order.
 */
package com.mivilor.main.app.mystore;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.mivilor.main.app.mystore.statistics.StatsTracker;
import com.mivilor.main.component.view.CustomViewPager;
import com.mivilor.main.core.app.MainActivity;
import com.mivilor.main.core.datastorage.location.UserSession;

import java.util.HashMap;
import java.util.Map;

public class MyOrderListActivity extends MainActivity implements View.OnClickListener {

    /**
     * Returns the userId URL parameter read in onCreate; it stays null when the activity had no
     * URL parameters or was sent to login.
     */
    public final Long getUserIdParam() {
        return userId;
    }

    private CustomViewPager viewPager;
    private Long userId;
    //订单类型，由URL参数orderType传入
    private String orderType;

    @SuppressLint("NewApi")
    @Override
    public void onClick(final View v) {
        // Tapping the title text or its arrow toggles the option popup, and the arrow points up
        // while the popup is open.
        if (v.getId()==R.id.mystore_evaluation_center_iv||v.getId()==R.id.title) {
            // filterPopup is built in onCreate before any click can arrive, so this branch does
            // not null-check it.
            if (!filterPopup.isShowing()) {
                filterPopup.showAsDropDown(titleView, 0, 0);
                arrowImage.setImageResource(R.drawable.mystore_arrow_up);
            } else {
                filterPopup.dismiss();
                arrowImage.setImageResource(R.drawable.mystore_arrow_down);
            }

        }else if(v.getId()==R.id.mystore_pay_order_tv){
            StatsTracker.recordWishlistAction("2");
            resetTabStyles();
            if (filterPopup != null && filterPopup.isShowing()) {
                filterPopup.dismiss();
            }
            payOrderTab.setBackground(getResources().getDrawable(R.drawable.mystore_evaluation_option_selected));
            payOrderTab.setTextColor(getResources().getColor(R.color.mystore_title_ff3c25));
            titleText.setText(getResources().getText(R.string.evaluation_pay_order));
            viewPager.setCurrentItem(1);
        }else if(v.getId()==R.id.mystore_sending_order_tv){
            StatsTracker.recordWishlistAction("3");
            resetTabStyles();
            if (filterPopup != null && filterPopup.isShowing()) {
                filterPopup.dismiss();
            }
            sendingOrderTab.setBackground(getResources().getDrawable(R.drawable.mystore_evaluation_option_selected));
            sendingOrderTab.setTextColor(getResources().getColor(R.color.mystore_title_ff3c25));
            titleText.setText(getResources().getText(R.string.evaluation_sending_order));
            viewPager.setCurrentItem(2);
        }else if(v.getId()==R.id.mystore_all_order_tv){
            StatsTracker.recordWishlistAction("1");
            resetTabStyles();
            if (filterPopup != null && filterPopup.isShowing()) {
                filterPopup.dismiss();
            }
            allOrderTab.setBackground(getResources().getDrawable(R.drawable.mystore_evaluation_option_selected));
            allOrderTab.setTextColor(getResources().getColor(R.color.mystore_title_ff3c25));
            titleText.setText(getResources().getText(R.string.evaluation_all_order));
            viewPager.setCurrentItem(0);
        }else if(v.getId()==R.id.mystore_getgoods_order_tv){
            StatsTracker.recordWishlistAction("4");
            resetTabStyles();
            if (filterPopup != null && filterPopup.isShowing()) {
                filterPopup.dismiss();
            }
            receivedOrderTab.setBackground(getResources().getDrawable(R.drawable.mystore_evaluation_option_selected));
            receivedOrderTab.setTextColor(getResources().getColor(R.color.mystore_title_ff3c25));
            titleText.setText(getResources().getText(R.string.evaluation_get_order));
            viewPager.setCurrentItem(3);
        }else if(v.getId()==R.id.mystore_back_order_tv){
            StatsTracker.recordWishlistAction("6");
            HashMap<String, String> params = new HashMap<String, String>();
            params.put("url", "http://m.mall.example/yas/mobile/return/initPage.do");
            params.put("title","在线退换货");
            startActivity(getUrlIntent("yhd://web", "mystore", params));
        }else if(v.getId()==R.id.mystore_evaluation_center_tv){
            StatsTracker.recordWishlistAction("5");
            resetTabStyles();
            if (filterPopup != null && filterPopup.isShowing()) {
                filterPopup.dismiss();
            }
            evaluationTab.setBackground(getResources().getDrawable(R.drawable.mystore_evaluation_option_selected));
            evaluationTab.setTextColor(getResources().getColor(R.color.mystore_title_ff3c25));
            titleText.setText(getResources().getText(R.string.evaluation_center));
            viewPager.setCurrentItem(4);
        }

    }
    private TextView titleText;

    /**
     * Restores all six options, the return option included, to the normal background and grey
     * text, so only the option styled afterwards stays highlighted.
     */
    @SuppressLint("NewApi")
    private void resetTabStyles() {
        allOrderTab.setBackground(getResources().getDrawable(R.drawable.mystore_evaluation_option_normal));
        allOrderTab.setTextColor(getResources().getColor(R.color.mystore_evaluation_757575));
        payOrderTab.setBackground(getResources().getDrawable(R.drawable.mystore_evaluation_option_normal));
        payOrderTab.setTextColor(getResources().getColor(R.color.mystore_evaluation_757575));
        sendingOrderTab.setBackground(getResources().getDrawable(R.drawable.mystore_evaluation_option_normal));
        sendingOrderTab.setTextColor(getResources().getColor(R.color.mystore_evaluation_757575));
        receivedOrderTab.setBackground(getResources().getDrawable(R.drawable.mystore_evaluation_option_normal));
        receivedOrderTab.setTextColor(getResources().getColor(R.color.mystore_evaluation_757575));
        backOrderTab.setBackground(getResources().getDrawable(R.drawable.mystore_evaluation_option_normal));
        backOrderTab.setTextColor(getResources().getColor(R.color.mystore_evaluation_757575));
        evaluationTab.setBackground(getResources().getDrawable(R.drawable.mystore_evaluation_option_normal));
        evaluationTab.setTextColor(getResources().getColor(R.color.mystore_evaluation_757575));
    }

    /**
     * Five titles give the pager five pages; their order is the page order that onClick and
     * onCreate use.
     */
    private String[] tabTitles = {"全部", "待付款", "待发货", "待收货", "待评价"};




    /**
     * Creates a fresh fragment for each position it is asked for; the state-saving adapter may
     * destroy and later recreate fragments of pages far from the current one.
     */
    final class OrderPagerAdapter extends FragmentStatePagerAdapter {

        public OrderPagerAdapter(final FragmentManager fm) {
            super(fm);
        }

        @Override
        public final int getCount() {
            return tabTitles.length;
        }

        @Override
        public final Fragment getItem(final int position) {
            // Position 4 is the evaluation page; positions 0 to 3 become order fragments created
            // with the position as their argument.
            if(position==4){
                return new EvaluationCenterFragment();
            }
            return MyOrderFragment.newInstance(position);
        }

        @Override
        public final CharSequence getPageTitle(final int position) {
            // The modulo keeps any position inside the five titles; for example, 7 maps to index
            // 2.
            return tabTitles[position % tabTitles.length];
        }
    }

    private FragmentStatePagerAdapter mAdapter;
    private Animation enterAnimation;
    private Animation exitAnimation;
    private View titleView;
    ImageView arrowImage;
    private LinearLayout optionLayout;
    private  TextView payOrderTab;
    private  TextView sendingOrderTab;
    private  TextView allOrderTab;
    private  TextView receivedOrderTab;
    private  TextView backOrderTab;
    private  TextView evaluationTab;
    private PopupWindow filterPopup;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without a signed-in user the login screen opens and the activity finishes; the early
        // return leaves every view field null, so none of the code below may run.
        if(!UserSession.isLoggedIn()){
            Intent intent;
            intent=getUrlIntent("yhd://login","MyOrderListActivity", null);
            startActivity(intent);
            finish();
            return;
        }
        setContentView(R.layout.mystore_order_main);
        titleView=LayoutInflater.from(this).inflate(R.layout.mystore_action_bar_title, null);
        // The custom title view replaces the default title and the icon is made transparent; with
        // no action bar the title view is still inflated but never shown.
        if (actionBar != null) {
            actionBar.setCustomView(titleView);
            actionBar.setDisplayUseLogoEnabled(false);
            actionBar.setDisplayShowHomeEnabled(true);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setIcon(new ColorDrawable(getResources().getColor(android.R.color.transparent)));
            actionBar.setDisplayShowCustomEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);
        }
        enterAnimation = AnimationUtils.loadAnimation(this,R.anim.mystore_red_envelope_enter_up);
        exitAnimation = AnimationUtils.loadAnimation(this,R.anim.mystore_red_envelope_exit_up);
        Map<String,String> urlParams = getUrlParam();


        // Stays 0 (all orders) when there are no URL parameters or no orderType.
        int defaultTag=0;
        if(urlParams != null){
            orderType=urlParams.get("orderType");
            if (orderType !=null){
                // orderType should be a decimal integer; anything else leaves defaultTag at 0.
                try {
                    // Example: "3" gives 3 and opens awaiting receipt, while "-1" or "9" parse
                    // without error but match no title branch below.
                    defaultTag=Integer.valueOf(orderType);
                } catch (NumberFormatException e) {
                    defaultTag=0;
                }
            }
            // userId is read only when URL parameters exist.
            userId = getLongParam("userId");

        }
        titleText=(TextView)titleView.findViewById(R.id.title);
        titleText.setVisibility(View.VISIBLE);
        arrowImage=(ImageView)titleView.findViewById(R.id.mystore_evaluation_center_iv);
        arrowImage.setOnClickListener(this);
        titleText.setOnClickListener(this);
        arrowImage.setVisibility(View.VISIBLE);
        // Tags 5 and 6 set titles of their own; any other unmatched tag keeps the title from the
        // inflated layout.
        if(defaultTag==0){
            titleText.setText(getResources().getText(R.string.evaluation_all_order));
        }
        else if(defaultTag==1){
            titleText.setText(getResources().getText(R.string.evaluation_pay_order));
        }
        else if(defaultTag==2){
            titleText.setText(getResources().getText(R.string.evaluation_sending_order));
        }
        else if(defaultTag==3){
            titleText.setText(getResources().getText(R.string.evaluation_get_order));
        }
        else if(defaultTag==4){
            titleText.setText(getResources().getText(R.string.evaluation_center));
        }
        else if(defaultTag==5){
            titleText.setText(getResources().getText(R.string.evaluation_back_order));
        }
        else if(defaultTag==6){
            titleText.setText(getResources().getText(R.string.evaluation_my_appointment));
        }
        LayoutInflater layoutInflater = (LayoutInflater) this.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        View popupView = layoutInflater.inflate(R.layout.mystore_order_popup_layout, null);
        optionLayout = (LinearLayout) popupView.findViewById(R.id.mystore_evaluation_option_ll);
        // The popup is focusable, so it takes touches and the back key while open; with a
        // background drawable set, an outside touch also dismisses it on older platform versions.
        filterPopup = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                true);
        filterPopup.setOutsideTouchable(true);
        filterPopup.setBackgroundDrawable(new BitmapDrawable());
        // Every dismissal, whether by outside touch or by dismiss(), goes through this listener,
        // which receives the activity.
        filterPopup.setOnDismissListener(new PopupArrowDismissListener(this));

        payOrderTab = (TextView)optionLayout.findViewById(R.id.mystore_pay_order_tv);
        payOrderTab.setOnClickListener(this);
        sendingOrderTab = (TextView)optionLayout.findViewById(R.id.mystore_sending_order_tv);
        sendingOrderTab.setOnClickListener(this);
        allOrderTab = (TextView)optionLayout.findViewById(R.id.mystore_all_order_tv);
        allOrderTab.setOnClickListener(this);
        receivedOrderTab = (TextView)optionLayout.findViewById(R.id.mystore_getgoods_order_tv);
        receivedOrderTab.setOnClickListener(this);
        backOrderTab = (TextView)optionLayout.findViewById(R.id.mystore_back_order_tv);
        backOrderTab.setOnClickListener(this);
        evaluationTab = (TextView)optionLayout.findViewById(R.id.mystore_evaluation_center_tv);
        evaluationTab.setOnClickListener(this);
        // Highlights the option that matches the starting tag. Tags 2 to 5 set the same title
        // again. Tag 6 highlights nothing, and its title ends as the return-order text, replacing
        // the one set above.
        if(defaultTag==0){
            allOrderTab.setBackground(getResources().getDrawable(R.drawable.mystore_evaluation_option_selected));
            allOrderTab.setTextColor(getResources().getColor(R.color.mystore_title_ff3c25));
        }
        else if(defaultTag==1){
            payOrderTab.setBackground(getResources().getDrawable(R.drawable.mystore_evaluation_option_selected));
            payOrderTab.setTextColor(getResources().getColor(R.color.mystore_title_ff3c25));
        }
        else if(defaultTag==2){
            sendingOrderTab.setBackground(getResources().getDrawable(R.drawable.mystore_evaluation_option_selected));
            sendingOrderTab.setTextColor(getResources().getColor(R.color.mystore_title_ff3c25));
            titleText.setText(getResources().getText(R.string.evaluation_sending_order));
        }
        else if(defaultTag==3){
            receivedOrderTab.setBackground(getResources().getDrawable(R.drawable.mystore_evaluation_option_selected));
            receivedOrderTab.setTextColor(getResources().getColor(R.color.mystore_title_ff3c25));
            titleText.setText(getResources().getText(R.string.evaluation_get_order));
        }
        else if(defaultTag==4){
            evaluationTab.setBackground(getResources().getDrawable(R.drawable.mystore_evaluation_option_selected));
            evaluationTab.setTextColor(getResources().getColor(R.color.mystore_title_ff3c25));
            titleText.setText(getResources().getText(R.string.evaluation_center));
        }
        else if(defaultTag==5){
            backOrderTab.setBackground(getResources().getDrawable(R.drawable.mystore_evaluation_option_selected));
            backOrderTab.setTextColor(getResources().getColor(R.color.mystore_title_ff3c25));
            titleText.setText(getResources().getText(R.string.evaluation_back_order));
        }
        else if(defaultTag==6){
            titleText.setText(getResources().getText(R.string.evaluation_back_order));
        }

        viewPager = (CustomViewPager)findViewById(R.id.order_pager);
        mAdapter = new OrderPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(mAdapter);
        viewPager.setScanScroll(false);
        // ViewPager clamps the index into 0..4, so tag 5 or 6 opens the evaluation page and a
        // negative tag opens page 0.
        viewPager.setCurrentItem(defaultTag);
        StatsTracker.trackMainPage();


    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only replaces the intent that getIntent returns; onCreate does not run again, so the
        // open page and the title stay as they were.
        setIntent(intent);
    }
}
