/*
 * Hosts the flash-sale home screen: a tab indicator above a ViewPager with one page per category.
 * On creation and on each new intent it reads an optional categoryId from the URL parameters and
 * binds a pager that starts with only the default title. It then requests the category list for
 * the current province. CategoryCallback later replaces the static titles and the categories list
 * and rebinds the pager. HomePagerAdapter takes its page count and titles from the static titles
 * array and its fragments from categories, so both must change together.
 */
package com.mivilor.main.app.flashbuy;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;

import com.mivilor.main.app.flashbuy.ScrollLoadMoreListener.Drawable2;
import com.mivilor.main.app.flashbuy.ScrollLoadMoreListener.Id;
import com.mivilor.main.app.flashbuy.ScrollLoadMoreListener.Layout2;
import com.mivilor.main.app.flashbuy.fragment.FlashBuyHomeFragment;
import com.mivilor.main.app.flashbuy.fragment.FlashBuyNoticeFragment;
import com.mivilor.main.flashbuy.vo.CategoryVO;
import com.mivilor.main.component.view.TabPageIndicator;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.app.MainActivity;
import com.mivilor.main.core.datastorage.location.CoreSettings;
import com.mivilor.main.core.net.request.RequestBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class FlashBuyHomeActivity extends MainActivity {
    private FlashBuyHomeFragment homeFragment;
    ArrayList<CategoryVO> categories;
    ViewPager viewPager;
    TabPageIndicator tabIndicator;
    /**
     * The raw categoryId from the URL. CategoryCallback compares it as text with each category id
     * to pick the first tab shown.
     */
    String categoryId;
    int selectedIndex = 0;
    /**
     * Static and shared by every instance. It holds a single entry until the category response
     * replaces it.
     */
    public static String[] titles = new String[] { "热卖推荐"};
    FragmentStatePagerAdapter pagerAdapter;
    /**
     * Rebuilt by loadUrlParams. It holds categoryId as a long when one was given.
     */
    Bundle args;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(Layout2.flash_buy_home_tabs);
        setActionBar();
        mTitleName.setText("1号闪购");
        mTitleName.setTextColor(Color.WHITE);
        mLeftOperationImageView.setBackgroundResource(Drawable2.flashbuy_back_normal);
        loadUrlParams();
        initViews();
        if (savedInstanceState == null) {
            loadUrlParams();
        } else {
            homeFragment = (FlashBuyHomeFragment) getSupportFragmentManager().findFragmentById(Id.fragment_container);
        }
        requestCategories();
        register("com.mivilor.main.event.EVENT_PROVINCE_CHANGE");
    }

    /**
     * Long.valueOf throws NumberFormatException when the categoryId parameter is not a decimal
     * number.
     */
    private void loadUrlParams() {
        args = new Bundle();
        Map<String, String> urlParams = getUrlParam();
        if (null != urlParams) {
            categoryId = urlParams.get("categoryId");
            if (null != categoryId) {
                args.putLong("categoryId", Long.valueOf(categoryId));
            }
        }
    }


    private void initViews() {
        viewPager = (ViewPager) findViewById(Id.pager);
        viewPager.setOffscreenPageLimit(1);
        tabIndicator = (TabPageIndicator) findViewById(Id.indicator);
        // A new adapter over the current titles, so only the default page shows while the category
        // request runs.
        pagerAdapter = new HomePagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        tabIndicator.setViewPager(viewPager);
    }

    /**
     * Shows progress before the request. CategoryCallback cancels it when the answer comes.
     * The current province id is sent with the request, so the categories returned depend on the
     * selected province.
     */
    private void requestCategories() {
        showProgress();
        RequestBuilder methodRequest = AppContext.newRequest();
        Map<String, Object> param = new HashMap<String, Object>();
        param.put("provinceId", CoreSettings.getProvinceId());

        param.put("closesignature", "yes");
        RequestBuilder request = AppContext.newRequest();
        request.setHttpMethod("get");
        // The type token makes the request layer parse the body into the type that
        // CategoryCallback casts msg.obj to.
        request.applyParam("/mingpin/getNewFirstCategroyV2", param, new CategoryListTypeToken(this).getType());
        request.setCallBack(new CategoryCallback(this));
        request.execute();
    }



    final class HomePagerAdapter extends FragmentStatePagerAdapter {
        public HomePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public final int getCount() {
            return titles.length;
        }

        @Override
        public final Fragment getItem(int position) {
            // The last page is the notice page unless there is only one title. With five titles,
            // position 4 gives the notice fragment. With the single default title, page 0 is a
            // home fragment.
            if (titles.length - 1 != 0 && position == titles.length - 1) {
                return new FlashBuyNoticeFragment();
            } else if (null != categories) {
                // categories and titles are built from the same list in CategoryCallback, so a
                // position indexes the matching entry in both.
                return FlashBuyHomeFragment.newInstance(position, categories.get(position).getCategoryId(),
                        categories.get(position).getCategoryAdvCode());
            } else {
                // Before any response, categories is null, so the one page is a home fragment
                // built without category arguments.
                return new FlashBuyHomeFragment();
            }
        }

        @Override
        public final CharSequence getPageTitle(int position) {
            // The modulo keeps the index inside titles even if the adapter is asked for a position
            // past its length.
            return titles[position % titles.length];
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        // Reset to the single default so the adapter built in initViews shows one page until the
        // new category response arrives.
        titles =new String[] { "热卖推荐"};
        loadUrlParams();
        initViews();
        requestCategories();
        tabIndicator.setCurrentItem(0);
    }
}
