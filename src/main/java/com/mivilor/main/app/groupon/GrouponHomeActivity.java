/*
 * Hosts this module's fragments in one container. showFragment replaces the container's content
 * and records a type code: 0 for home, 2 for brand, and 11 or 12 for the two product variants. A
 * deep-link host from the launching or a later intent picks which fragment to show. The action bar
 * holds a custom title view that toggles a popup menu, and a cart item whose badge shows a count
 * requested on every onStart. Back from type 12 returns to the home fragment once home has been
 * shown. Menu invalidation on the home page is routed through the home fragment's pager.
 */
package com.mivilor.main.app.groupon;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;
import com.mivilor.main.app.groupon.brandgroupon.BrandGrouponFragment;
import com.mivilor.main.component.fragment.AbstractFragment;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.app.MainActivity;
import com.mivilor.main.core.datastore.PreferenceStore;
import com.mivilor.main.core.log.Logger;
import com.mivilor.main.core.net.request.RequestBuilder;

import java.util.HashMap;
import java.util.Map;

public class GrouponHomeActivity extends MainActivity {

    /**
     * Set in onCreate; showFragment needs it, so no fragment can be shown earlier.
     */
    private FragmentManager fragmentManager;

    /**
     * 团购首页
     */
    GrouponFragment homeFragment = null;

    /**
     * 普通商品详细页
     */
    private GrouponProductFragment productFragment = null;

    /**
     * 团购商品详细页
     */
    GrouponProductFragment newProductFragment = null;

    /**
     * 品牌团购
     */
    BrandGrouponFragment brandFragment = null;

    private TextView cartBadge;
    /**
     * Set when home is shown by deep link or by markHomeShown; read by onBackPressed.
     */
    boolean homeShown = false;
    /**
     * Read by updateCartBadge.
     */
    int cartCount = 0;
    /**
     * The last shown type; GrouponFragment also sets it to 0 from onCreateView.
     */
    int fragmentType;

    public final void setFragmentType(int type) {
        fragmentType = type;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fragmentManager = super.getSupportFragmentManager();
        setContentView(GrouponLayouts.res_main_fragment_container);
        actionBar.setDisplayShowCustomEnabled(false);
        actionBar.setDisplayShowTitleEnabled(true);
        Intent intent = getIntent();
        // Fragment commits run later, so the fragment views that use titleText are created after
        // the popup views below exist.
        if(intent.getData() != null) {
            handleDeepLink(intent.getData().getHost());
        }
        Logger.debug(intent.getDataString());

        actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setHomeButtonEnabled(true);
        actionBar.setDisplayShowCustomEnabled(true);

        // Custom action bar view; titleText is public so fragments can set the title.
        popupView = (LinearLayout) LayoutInflater.from(this).inflate(GrouponLayouts.groupon_popupwindow, null);
        titleText = (TextView) popupView.findViewById(GrouponViewIds.group_PopUpWindow_title);
        popupRoot = (LinearLayout) popupView.findViewById(GrouponViewIds.popUpWindow);
        popupRoot.setOnClickListener(new PopupShowClickListener(this));

        actionBar.setCustomView(popupView);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Opens the cart from the cart button; super.onClick still runs for every click.
            case GrouponViewIds.home_menu_cart:
                startActivity(getUrlIntent("yhd://cart", "home", null));
                break;
        }
        super.onClick(v);
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        final com.actionbarsherlock.view.MenuItem cart_menu = menu.add(0, GrouponViewIds.menu_cart, 0, "购物车");
        final View cartMenuItem = LayoutInflater.from(this).inflate(GrouponLayouts.action_bar_cart_view, null);
        // Shown at all times as an action view; the badge lives inside it.
        cart_menu.setActionView(cartMenuItem).setShowAsAction(com.actionbarsherlock.view.MenuItem.SHOW_AS_ACTION_ALWAYS);
        cartBadge = (TextView) cartMenuItem.findViewById(GrouponViewIds.module_tips);
        //还原角标
        updateCartBadge();
        setOnclickListener(cartMenuItem.findViewById(GrouponViewIds.home_menu_cart));
        return super.onCreateOptionsMenu(menu);
    }

    private LinearLayout popupView;
    LinearLayout popupRoot;
    PopupWindow popupWindow;
    public TextView titleText;

    @Override
    public boolean onOptionsItemSelected(com.actionbarsherlock.view.MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;
        }
        // Returns false even after handling home.
        return false;
    }

    @Override
    public void onNewIntent(Intent intent) {
        // Stored so that later getIntent calls see the new link.
        setIntent(intent);
        if (intent.getData() != null) {
            handleDeepLink(intent.getData().getHost());
        }
        super.onNewIntent(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void handleDeepLink(String link) {
        // The host is tested as a substring of each constant, not for equality, in this order; a
        // null host throws.
        if("yhd://grouponhome".contains(link)) {
            homeFragment = new GrouponFragment();
            showFragment(homeFragment, "grouponFragment", 0);
            homeShown = true;
        } else if("yhd://brandgroupon".contains(link)) {
            brandFragment = new BrandGrouponFragment();
            showFragment(brandFragment, "brandGrouponFragment", 2);
        } else if("yhd://productgroupon".contains(link)) {
            // The grouponType parameter "0" selects type 12; any other value, or none, selects 11.
            if("0".equals(getUrlParam().get("grouponType"))) {
                productFragment = new GrouponProductFragment();
                showFragment(productFragment, "grouponProductFragment", 12);
            } else {
                newProductFragment = new GrouponProductFragment();
                showFragment(newProductFragment,"grouponProductNewFragment", 11);
            }

        }
    }

    /**
     * Always returns true.
     */
    static boolean markHomeShown(GrouponHomeActivity activity) {
        activity.homeShown = true;
        return true;
    }

    /**
     * 已有弹窗时关闭它，否则创建弹窗并绑定菜单按钮
     */
    static void togglePopupWindow(GrouponHomeActivity activity) {
        if (activity.popupWindow != null) {
            activity.popupWindow.dismiss();
        } else {
            // "layout_inflater" is the standard LayoutInflater system service name.
            LinearLayout layout = (LinearLayout) ((LayoutInflater) activity.getSystemService("layout_inflater"))
                    .inflate(GrouponLayouts.groupon_poupwindow_item, null);
            activity.popupWindow = new PopupWindow(layout, LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            activity.popupWindow.setBackgroundDrawable(new BitmapDrawable());
            activity.popupWindow.setFocusable(true);
            activity.popupWindow.setOutsideTouchable(false);
            Button grouponButton = (Button) layout.findViewById(GrouponViewIds.popup_menu_groupon);
            Button todayNewButton = (Button) layout.findViewById(GrouponViewIds.popup_menu_todaynew);
            Button brandButton = (Button) layout.findViewById(GrouponViewIds.popup_menu_brand);
            // Each button's listener receives the activity.
            grouponButton.setOnClickListener(new PopupGrouponClickListener(activity));
            todayNewButton.setOnClickListener(new PopupTodayNewClickListener(activity));
            brandButton.setOnClickListener(new PopupBrandClickListener(activity));
        }
    }

    static void refreshOptionsMenu(GrouponHomeActivity activity) {
        activity.invokeSuperInvalidateOptionsMenu();
    }

    public final void showFragment(AbstractFragment fragment, String tag, int type) {
        // Replaces the single container. commitAllowingStateLoss avoids the exception after state
        // is saved, but that transaction can be lost on restore.
        fragmentManager.beginTransaction().replace(GrouponViewIds.fragment_container, fragment, tag).commitAllowingStateLoss();
        fragmentType = type;
    }

    @Override
    public void onBackPressed() {
        // Non-short-circuit & gives the same result as && here. Every other type, or type 12
        // before home was shown, uses default back handling.
        if(fragmentType == 12 & homeShown) {
            showFragment(homeFragment, "grouponFragment", 0);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * 显示团购首页时，经由首页的ViewPager投递菜单刷新
     */
    @Override
    public void supportInvalidateOptionsMenu() {
        // Outside the home page, or with no home fragment, the invalidation is dropped.
        if(fragmentType == 0 && homeFragment != null) {
            homeFragment.postToViewPager(new HomeInitRunnable(this));
        }
    }

    /**
     * Gives static helpers a way to reach the base implementation past the override.
     */
    private void invokeSuperInvalidateOptionsMenu() {
        super.supportInvalidateOptionsMenu();
    }

    @Override
    protected void onStart() {
        RequestBuilder builder = AppContext.newRequest();
        Map<String, Object> params = new HashMap<String, Object>();
        // Runs on every start; an unset session id is sent as "", and the reply goes to
        // CartCountHandler.
        params.put("sessionId", PreferenceStore.getString("cart.session_id", ""));
        builder.setRequest("/shoppingmobile/cart/countCart", params, new CartCountType(this).getType());
        builder.setCallback(new CartCountHandler(this));
        builder.execute();
        super.onStart();
    }


    final void updateCartBadge() {
        // cartBadge is null until the options menu is created; a count of zero or less hides it.
        if (cartBadge != null) {
            if (cartCount > 0) {
                cartBadge.setText(String.valueOf(cartCount));
                cartBadge.setVisibility(View.VISIBLE);
            } else {
                cartBadge.setText("0");
                cartBadge.setVisibility(View.GONE);
            }
        }
    }
}
