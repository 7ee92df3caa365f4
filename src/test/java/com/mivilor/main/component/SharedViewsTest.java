/*
 * Tests four shared widgets in isolation, each on its own bare Robolectric activity or with no
 * activity. They are TabPageIndicator tied to a ViewPager fed by TitledPages, MyButton built from
 * an attribute set, a BaseListAdapter subclass with sections of 2, 0 and 1 rows, and
 * UserEditText's mail-domain drop-down. Each check reads state right after the call, except in the
 * account box test. There filterUntil waits for the filter, which publishes its results from
 * another thread.
 */
package com.mivilor.main.component;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.mivilor.main.R;
import com.mivilor.main.adapter.BaseListAdapter;
import com.mivilor.main.component.view.TabPageIndicator;
import com.mivilor.main.view.MyButton;
import com.mivilor.main.view.UserEditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Shared views and adapters: the tab row of a pager, attribute-driven buttons, sectioned lists,
 * the account box's mail domains.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SharedViewsTest {

    /**
     * Gives each page as a TextView showing its title. getPageTitle supplies the tab texts the
     * indicator reads, and isViewFromObject compares identity because instantiateItem returns the
     * page view itself as its key.
     */
    private static final class TitledPages extends PagerAdapter {
        private final String[] titles;

        TitledPages(String... titles) {
            this.titles = titles;
        }

        @Override
        public int getCount() {
            return titles.length;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            TextView page = new TextView(container.getContext());
            page.setText(titles[position]);
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }
    }

    @Test
    public void tappingATabShowsItsPageAndPagingSelectsItsTab() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        TabPageIndicator indicator = new TabPageIndicator(activity);
        ViewPager pager = new ViewPager(activity);
        pager.setId(View.generateViewId());
        root.addView(indicator);
        root.addView(pager, new LinearLayout.LayoutParams(400, 400));
        activity.setContentView(root);
        pager.setAdapter(new TitledPages("热卖推荐", "今日新品", "即将开抢"));
        final List<Integer> selected = new ArrayList<Integer>();
        // The listener goes on the indicator after setViewPager, not on the pager, and the last
        // assertion expects the indicator to pass the pager's selection on to it.
        indicator.setViewPager(pager);
        indicator.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selected.add(position);
            }
        });

        // The indicator's first child holds one tab view per page, in page order.
        ViewGroup tabs = (ViewGroup) indicator.getChildAt(0);
        assertEquals(3, tabs.getChildCount());
        assertEquals("今日新品", ((TextView) tabs.getChildAt(1)).getText().toString());
        // With no page chosen yet, the first tab starts selected.
        assertTrue(tabs.getChildAt(0).isSelected());

        tabs.getChildAt(2).performClick();
        assertEquals(2, pager.getCurrentItem());
        assertTrue(tabs.getChildAt(2).isSelected());
        assertFalse(tabs.getChildAt(0).isSelected());

        // Changing the page on the pager itself, not through a tab, must move the tab selection
        // and reach the listener with position 1.
        pager.setCurrentItem(1);
        assertTrue(tabs.getChildAt(1).isSelected());
        assertFalse(tabs.getChildAt(2).isSelected());
        assertEquals(Integer.valueOf(1), selected.get(selected.size() - 1));
    }

    @Test
    public void myButtonShowsItsNormalDrawableAndThePressedOneWhileTouched() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Gives MyButton its normal and pressed drawables the way a layout's attributes would.
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.normalDrawable, "@drawable/share_qq_icon")
                .addAttribute(R.attr.pressDrawable, "@drawable/share_sina_icon")
                .build();
        MyButton button = new MyButton(activity, attrs);
        // The background is compared as a GradientDrawable's colour; the first value is the one
        // the normal drawable yields, the second the pressed one.
        assertEquals(0xff3aa0e8, colorOf(button));

        long now = SystemClock.uptimeMillis();
        // The events go straight to onTouchEvent, without dispatch. ACTION_DOWN must switch to the
        // pressed drawable and ACTION_UP must restore the normal one.
        button.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
        assertEquals(0xffe6162d, colorOf(button));
        button.onTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_UP, 5, 5, 0));
        assertEquals(0xff3aa0e8, colorOf(button));
    }

    private static int colorOf(View view) {
        // Expects the background to be a GradientDrawable with a solid colour and reads the
        // default of its ColorStateList.
        return ((GradientDrawable) view.getBackground()).getColor().getDefaultColor();
    }

    /** Sections of 2, 0 and 1 rows: each section is its header row followed by its rows. */
    private static final class Sections extends BaseListAdapter {
        /**
         * Rows per section, indexed by section. made records each header and row call in the order
         * the adapter makes them.
         */
        final int[] rows = {2, 0, 1};
        final List<String> made = new ArrayList<String>();

        @Override
        public int getSectionCount() {
            return rows.length;
        }

        @Override
        public int getCountForSection(int section) {
            return rows[section];
        }

        @Override
        public Object getSectionItem(int section) {
            return "section" + section;
        }

        @Override
        public View getSectionHeaderView(int section, View convertView, ViewGroup parent) {
            made.add("H" + section);
            // Returns convertView unchanged, null in this test, since only the order of the calls
            // is checked.
            return convertView;
        }

        @Override
        public View getItemView(int section, int row, View convertView, ViewGroup parent) {
            made.add("S" + section + "R" + row);
            return convertView;
        }
    }

    @Test
    public void aSectionedListPutsEachHeaderBeforeItsRowsAndSkipsNoEmptySection() {
        Sections adapter = new Sections();

        // The count is each section's header plus its rows: (1+2)+(1+0)+(1+1) = 6.
        assertEquals(6, adapter.getCount());
        for (int position = 0; position < adapter.getCount(); position++) {
            // Positions map to 0 H0, 1 S0R0, 2 S0R1, 3 H1, 4 H2 and 5 S2R0. The null convertView
            // and parent are passed through to the overrides.
            adapter.getView(position, null, null);
        }
        assertEquals(java.util.Arrays.asList("H0", "S0R0", "S0R1", "H1", "H2", "S2R0"), adapter.made);

        assertTrue(adapter.isSectionHeader(3));
        // Section 1 has no rows, so its header at 3 is followed straight by section 2's header at
        // 4.
        assertTrue(adapter.isSectionHeader(4));
        assertFalse(adapter.isSectionHeader(5));
        assertEquals(2, adapter.getSectionForPosition(5));
        assertEquals(0, adapter.getPositionInSection(5));
        // A header has no row in its section and reports -1; position 5 is row 0 of section 2.
        assertEquals(-1, adapter.getPositionInSection(4));
        // Position 2 is row 1 of section 0, yet getItem gives the section's item.
        assertEquals("section0", adapter.getItem(2));
        assertEquals(adapter.getItemViewType(0), adapter.getSectionHeaderViewType(0));
        // Headers and rows must have different view types, so a recycled header view is never
        // handed to a row.
        assertFalse(adapter.getItemViewType(0) == adapter.getItemViewType(1));
    }

    @Test
    public void theAccountBoxOffersTheMailDomainsAgainAfterChineseWasTypedFirst() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        UserEditText account = new UserEditText(activity);
        activity.setContentView(account);
        ListAdapter domains = account.getAdapter();
        // Before anything is typed, the drop-down holds five domains.
        assertEquals(5, domains.getCount());

        account.setText("张三");
        filterUntil(domains, 0);
        account.setText("alice@q");
        filterUntil(domains, 1);
        assertEquals("alice@qq.com", domains.getItem(0));
    }

    /** Lets the box's filter thread publish until the drop-down holds that many entries. */
    private static void filterUntil(ListAdapter adapter, int count) throws InterruptedException {
        // Gives up after 10 seconds, leaving the assertion to report the last count.
        long end = System.currentTimeMillis() + 10000L;
        while (adapter.getCount() != count && System.currentTimeMillis() < end) {
            // The sleep gives the filter's worker thread time. idleFor then runs the results it
            // posted to the main looper and advances that looper's clock by 20 ms.
            Thread.sleep(20L);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20L));
        }
        assertEquals(count, adapter.getCount());
    }
}
