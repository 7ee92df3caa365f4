/*
 * Renders the bottom navigation bar shared by several activities. It highlights the tab that
 * matches the host activity and sends tab clicks to other screens. onAttach keeps the host
 * activity. onCreateView inflates the bar, wires touch and click listeners, marks the current tab
 * by comparing the host's exact class name, and then refreshes the cart badge. The touch listener
 * only mirrors pressed state onto a tab's first two children. The click handler logs a StatService
 * event and starts the target activity, clearing pending AsyncTaskQueue tasks first on most tabs.
 */
package com.mivilor.main.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.mobstat.StatService;
import com.mivilor.main.MainActivity;
import com.mivilor.main.R;
import com.mivilor.main.cart.CartActivity;
import com.mivilor.main.category.TypeFirstActivity;
import com.mivilor.main.category.TypeSecondActivity;
import com.mivilor.main.home.ApolloHomeActivity;
import com.mivilor.main.home.DatingDetailActivity;
import com.mivilor.main.home.HomeActivity;
import com.mivilor.main.model.Cart;
import com.mivilor.main.mystore.MyStore;
import com.mivilor.main.mystore.config.SettingActivity;
import com.mivilor.main.search.SearchHistoryActivity;
import com.mivilor.util.AsyncTaskQueue;
import com.mivilor.util.CartHelper;
import com.mivilor.util.DebugLog;

/**
 * Serves as the click listener for all five tabs, and onClick tells them apart by view id.
 */
public class BottomFragment extends Fragment
        implements android.view.View.OnClickListener {

    private LinearLayout bottomLayout;
    /**
     * Set in onAttach before onCreateView runs; every handler below uses it as the Context and for
     * the class-name checks.
     */
    private Activity context;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The cast throws ClassCastException unless the host is a MainActivity or a subclass, and
        // onCreateView casts it the same way again for CartHelper.
        context = (MainActivity) activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        bottomLayout = (LinearLayout) inflater.inflate(R.layout.bottom,
                container, false);
        LinearLayout navigationHome = (LinearLayout) bottomLayout
                .findViewById(R.id.navigation_home_btn);
        LinearLayout navigationType = (LinearLayout) bottomLayout
                .findViewById(R.id.navigation_type_btn);
        LinearLayout navigationMystore = (LinearLayout) bottomLayout
                .findViewById(R.id.navigation_mystore_btn);
        ImageButton navigationCart = (ImageButton) bottomLayout
                .findViewById(R.id.navigation_cart_btn);
        LinearLayout navigationDate = (LinearLayout) bottomLayout
                .findViewById(R.id.navigation_date_btn);
        TextView tvHome = (TextView) bottomLayout.findViewById(R.id.navigation_home_tv);
        TextView tvType = (TextView) bottomLayout.findViewById(R.id.navigation_type_tv);
        TextView tvMyStore = (TextView) bottomLayout.findViewById(R.id.navigation_mystore_tv);
        // The cart tab is an ImageButton and gets no touch listener, because naviOnTouchlistener
        // casts every view it receives to LinearLayout.
        navigationHome
                .setOnTouchListener(naviOnTouchlistener);
        navigationType
                .setOnTouchListener(naviOnTouchlistener);
        navigationMystore
                .setOnTouchListener(naviOnTouchlistener);
        navigationDate
                .setOnTouchListener(naviOnTouchlistener);
        navigationHome.setOnClickListener(this);
        navigationType.setOnClickListener(this);
        navigationMystore.setOnClickListener(this);
        navigationCart.setOnClickListener(this);
        navigationDate.setOnClickListener(this);
        // Names are compared exactly, so a subclass of a listed activity highlights no tab; for
        // example, a HomeActivity, SearchHistoryActivity or ApolloHomeActivity host lights the
        // home icon and turns its label light red.
        if (context.getClass().getName().equals(HomeActivity.class.getName())
                || context.getClass().getName()
                .equals(SearchHistoryActivity.class.getName())
                || context.getClass().getName().equals(ApolloHomeActivity.class.getName())) {
            ((ImageView) navigationHome.getChildAt(0)).setImageResource(R.drawable.navigation_homebutton_press);
            tvHome.setTextColor(getResources().getColor(R.color.light_red));
        }
        if (context.getClass().getName()
                .equals(TypeFirstActivity.class.getName())
                || context.getClass().getName()
                .equals(TypeSecondActivity.class.getName())) {
            ((ImageView) navigationType.getChildAt(0)).setImageResource(R.drawable.navigation_typebutton_press);
            tvType.setTextColor(getResources().getColor(R.color.light_red));
        }
        if (context.getClass().getName().equals(CartActivity.class.getName())) {
            // The cart tab has no label, so only its image changes.
            navigationCart.setImageResource(R.drawable.navigation_cartbutton_press);
        }
        if (context.getClass().getName().equals(MyStore.class.getName())) {
            ((ImageView) navigationMystore.getChildAt(0)).setImageResource(R.drawable.navigation_mystorebutton_press);
            tvMyStore.setTextColor(getResources().getColor(R.color.light_red));
        }
        // The settings screen marks the same my-store tab as MyStore does.
        if (context.getClass().getName().equals(SettingActivity.class.getName())) {
            ((ImageView) navigationMystore.getChildAt(0)).setImageResource(R.drawable.navigation_mystorebutton_press);
            tvMyStore.setTextColor(getResources().getColor(R.color.light_red));
        }
        // Cart.cartTotal is read when the view is built, so the badge shows the total at inflation
        // time.
        CartHelper.refreshCartBadge((MainActivity) context, Cart.cartTotal);
        return bottomLayout;
    }

    // bottombar点击效果
    private View.OnTouchListener naviOnTouchlistener = new View.OnTouchListener() {

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // Each tab layout needs at least two children; the first two are set pressed together
            // on down and released together on up or cancel.
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN: {
                    ((LinearLayout) v).getChildAt(0).setPressed(true);
                    ((LinearLayout) v).getChildAt(1).setPressed(true);
                    break;
                }
                // Cancel is handled like up so that a gesture leaving the tab does not leave it
                // drawn as pressed.
                case MotionEvent.ACTION_CANCEL:
                case MotionEvent.ACTION_UP: {
                    ((LinearLayout) v).getChildAt(0).setPressed(false);
                    ((LinearLayout) v).getChildAt(1).setPressed(false);
                    break;
                }
                default:
                    break;
            }
            // Returning false leaves the event unconsumed, so the view's own handling continues
            // and onClick still fires on release.
            return false;
        }

    };

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // 首页
            case R.id.navigation_home_btn: {
                // Home navigates even when the host is already a home screen, and
                // HomeActivity.goHome does the routing.
                AsyncTaskQueue.trimTasks();
                StatService.onEvent(context, "menubartabclick", "首页");
                DebugLog.error("统计：APP菜单bar点击事件点击：首页");
                HomeActivity.goHome(context);
                break;
            }
            // 分类
            case R.id.navigation_type_btn:
                // Only a TypeFirstActivity host is skipped; from TypeSecondActivity the click
                // reopens TypeFirstActivity, and FLAG_ACTIVITY_CLEAR_TOP finishes the activities
                // above an existing instance in the task.
                if (!context.getClass().getName().equals(TypeFirstActivity.class.getName())) {
                    AsyncTaskQueue.trimTasks();
                    StatService.onEvent(context, "menubartabclick", "分类");
                    DebugLog.error("统计：APP菜单bar点击事件点击：分类");
                    Intent intent = new Intent(context, TypeFirstActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                }
                break;
            // 每日惠
            case R.id.navigation_date_btn: {
                // Unlike the other tabs, this one skips AsyncTaskQueue.trimTasks, and it runs on
                // every click, even from DatingDetailActivity, always passing isToday as true.
                StatService.onEvent(context, "menubartabclick", "每日惠");
                DebugLog.error("统计：APP菜单bar点击事件点击：每日惠");
                Intent intent = new Intent(context, DatingDetailActivity.class);
                intent.putExtra("isToday", true);
                startActivity(intent);
                break;
            }
            // 我的
            case R.id.navigation_mystore_btn:
                // No CLEAR_TOP flag is added here, so each click from a host that is not MyStore
                // starts another MyStore instance, even from SettingActivity, which already
                // highlights this tab.
                if (!context.getClass().getName().equals(MyStore.class.getName())) {
                    AsyncTaskQueue.trimTasks();
                    StatService.onEvent(context, "menubartabclick", "我的商城");
                    DebugLog.error("统计：APP菜单bar点击事件点击：我的商城");
                    startActivity(new Intent(context, MyStore.class));
                }
                break;
            // 购物车
            case R.id.navigation_cart_btn: {
                AsyncTaskQueue.trimTasks();
                StatService.onEvent(context, "menubartabclick", "购物车");
                DebugLog.error("统计：APP菜单bar点击事件点击：购物车");
                // Cart opens on every click, even from CartActivity; CLEAR_TOP then finishes
                // whatever sits above an existing CartActivity in the task.
                Intent intent = new Intent(context, CartActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                break;
            }
            default:
                break;
        }
    }

}
