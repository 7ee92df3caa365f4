/*
 * Flattens the shared list of CmsSection objects into adapter positions, one title row per session
 * followed by its item rows, and maps each position back to its session and row by walking the
 * sessions from the first. Nothing is cached, so getCount, the lookups and the view types are
 * recomputed on each call, and a change to the list or to a section's items shows after
 * notifyDataSetChanged. The same title binding serves both the list rows and the pinned header
 * that the list view asks for through PinnedHeaderCallback. onScroll keeps the header offset
 * current, moves the pinned header and asks the activity for more items when the end is reached.
 */
package com.mivilor.main.app.groupon;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.mivilor.main.core.schedule.PlanScheduler;
import com.mivilor.main.groupon.CmsPinnedHeaderListView;
import com.mivilor.main.groupon.PinnedHeaderCallback;

import java.util.ArrayList;

/**
 * The sessions of the current tab: each session is a title row (its time and, before it starts,
 * a subscribe button) followed by its items, two a row. Scrolling to the end fetches the next page
 * of the last session while it has more.
 */
final class CmsSectionAdapter extends BaseAdapter implements PinnedHeaderCallback, AbsListView.OnScrollListener {
    /**
     * View type numbers returned by getItemViewType; they must stay between 0 and
     * getViewTypeCount() - 1, so adding a third kind of row means raising that count too.
     */
    private static final int TYPE_TITLE = 0;
    private static final int TYPE_ITEMS = 1;

    final HeroGrouponActivity activity;
    /**
     * The activity's own list, held by reference rather than copied, so sessions it adds or
     * removes show on the next notifyDataSetChanged.
     */
    final ArrayList<CmsSection> items;
    private final LayoutInflater inflater;
    /**
     * Number of the list's header views above adapter position 0, refreshed in onScroll;
     * pinned-header positions arrive counting those headers and are shifted by it.
     */
    private int headerViewsCount = 0;
    /** The session whose next page is on its way, and the page it held when asked. */
    private CmsSection loadingSection;
    /**
     * -1 until the first request; together with loadingSection it keeps the same page of the same
     * session from being asked for twice.
     */
    private int loadingPage = -1;

    CmsSectionAdapter(HeroGrouponActivity activity, ArrayList<CmsSection> items) {
        this.activity = activity;
        this.items = items;
        this.inflater = LayoutInflater.from(activity);
    }

    /**
     * Each item row holds two cells, so the count rounds up: 5 items give 3 rows, 4 give 2, and 0
     * give none, leaving a session with just its title row.
     */
    private static int rowsOf(CmsSection section) {
        int n = section.getItemCount();
        return n % 2 == 0 ? n / 2 : n / 2 + 1;
    }

    @Override
    public int getCount() {
        // Sessions of 3 and 4 items give (1 + 2) + (1 + 2) = 6 rows.
        int count = 0;
        for (CmsSection section : items) {
            count += 1 + rowsOf(section);
        }
        return count;
    }

    /** The index of the session that holds the adapter position, or -1 past the end. */
    private int sectionIndexOf(int position) {
        int start = 0;
        for (int i = 0; i < items.size(); i++) {
            int end = start + 1 + rowsOf(items.get(i));
            // With sessions of 3 and 4 items, session 0 covers positions 0 to 2 and session 1
            // covers 3 to 5, so position 3 fails 3 < 3 and returns index 1.
            if (position < end) {
                return i;
            }
            start = end;
        }
        return -1;
    }

    /** -1 for the title row, else the row's index within its session. */
    private int rowInSection(int position) {
        int start = 0;
        for (CmsSection section : items) {
            int end = start + 1 + rowsOf(section);
            if (position < end) {
                // In that layout position 3 gives 3 - 3 - 1 = -1, the title, and position 4 gives
                // item row 0.
                return position - start - 1;
            }
            start = end;
        }
        return -1;
    }

    @Override
    public Object getItem(int position) {
        int index = sectionIndexOf(position);
        // The item for any row is the whole session, not a single product or groupon.
        return index < 0 ? null : items.get(index);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        // A separate type per kind makes ListView hand back a recycled title view only for title
        // rows and an item view only for item rows, which getView relies on when it reuses
        // convertView without checking its layout.
        return rowInSection(position) < 0 ? TYPE_TITLE : TYPE_ITEMS;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        int index = sectionIndexOf(position);
        // Expects a position below getCount(); past the end the index is -1 and items.get throws.
        CmsSection section = items.get(index);
        int row = rowInSection(position);
        if (row < 0) {
            if (convertView == null) {
                convertView = inflater.inflate(GrouponLayouts.groupon_cms_native_title, parent, false);
                // The listener is set only when the view is first inflated and stays with it
                // through recycling.
                convertView.setOnClickListener(new HeaderClickListener2(this));
            }
            // Bound on every call, because a recycled title view may have shown another session.
            bindTitle(convertView, index);
            return convertView;
        }
        if (convertView == null) {
            convertView = inflater.inflate(GrouponLayouts.cms_native_item, parent, false);
        }
        View left = convertView.findViewById(GrouponViewIds.product_left);
        View right = convertView.findViewById(GrouponViewIds.product_right);
        // Row r shows items 2r and 2r + 1; with 5 items, row 2 starts at 4 and the right cell gets
        // null because 5 is not below the size.
        int first = row * 2;
        // A null columnType fails this check and uses the product list, the same choice
        // getItemCount makes.
        if (Integer.valueOf(2).equals(section.getColumnType())) {
            activity.bindGrouponView(left, section.getGrouponList().get(first), section.getStartTime());
            activity.bindGrouponView(right, first + 1 < section.getGrouponList().size()
                    ? section.getGrouponList().get(first + 1) : null, section.getStartTime());
        } else {
            activity.bindProductView(left, section.getProductList().get(first), section.getStartTime());
            activity.bindProductView(right, first + 1 < section.getProductList().size()
                    ? section.getProductList().get(first + 1) : null, section.getStartTime());
        }
        return convertView;
    }

    /**
     * The title shows the session's label. Before the session starts its button subscribes to the
     * page's start reminder, or cancels it.
     */
    void bindTitle(View view, int index) {
        CmsSection section = items.get(index);
        ((TextView) view.findViewById(GrouponViewIds.section_title)).setText(section.getLabel());
        Button button = (Button) view.findViewById(GrouponViewIds.order_notice);
        // The button shows only while the start is strictly after the activity's server time; at
        // or past the start it is hidden.
        if (section.getStartTime() - activity.serverTime > 0) {
            button.setVisibility(View.VISIBLE);
            // The subscribed state comes from the plan built with 0L, the same plan for every
            // session, so all title buttons show the same text.
            button.setText(PlanScheduler.hasRecord(activity.buildPromotionPlan(0L)) ? "取消订阅" : "订阅提醒");
            // A new listener carries this title's index, so a recycled or pinned title acts on the
            // session it now shows.
            button.setOnClickListener(new SubscribeClickListener(this, button, index));
        } else {
            button.setVisibility(View.GONE);
            // Cleared so a hidden button keeps no listener from an earlier binding.
            button.setOnClickListener(null);
        }
    }

    @Override
    public int getPinnedHeaderState(int position) {
        // Shifted from list positions, which count the header views, into adapter positions.
        int pos = position - headerViewsCount;
        if (pos < 0 || sectionIndexOf(pos) < 0) {
            // 0 while a list header is at the top or the position lies past the last row.
            return 0;
        }
        if (pos + 1 < getCount() && rowInSection(pos + 1) < 0) {
            // 2 when the next row is another session's title; with sessions of 3 and 4 items, top
            // position 2 gives 2 because position 3 is a title.
            return 2;
        }
        // 1 for every other row inside a session.
        return 1;
    }

    @Override
    public void configurePinnedHeader(View header, int position) {
        int index = sectionIndexOf(position - headerViewsCount);
        if (index >= 0) {
            // Reuses the row binding, so the pinned header's label and button follow the session
            // at the top.
            bindTitle(header, index);
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (view instanceof ListView) {
            // Pinned-header states use the count from the last scroll; before any scroll it is 0.
            headerViewsCount = ((ListView) view).getHeaderViewsCount();
        }
        if (view instanceof CmsPinnedHeaderListView) {
            ((CmsPinnedHeaderListView) view).configureHeaderView(firstVisibleItem);
        }
        // At the end of the list, the last session that has more items than it holds fetches its
        // next page, once per page.
        if (totalItemCount > 0 && firstVisibleItem + visibleItemCount >= totalItemCount && items.size() > 0) {
            // Only the last session is checked; the sessions before it never get another page from
            // here.
            CmsSection last = items.get(items.size() - 1);
            // currentPage 0 means the first page has not arrived, so nothing is asked for yet.
            // With totalSize 30, 20 items and page 2, the call goes out and loadingPage becomes 2;
            // later scroll events at the end are skipped until that session's currentPage changes.
            if (last.getCurrentPage() > 0 && last.getItemCount() < last.getTotalSize()
                    && !(last == loadingSection && last.getCurrentPage() == loadingPage)) {
                loadingSection = last;
                loadingPage = last.getCurrentPage();
                // Raised before loadSection is called.
                activity.loadingSectionCount++;
                activity.loadSection(last);
            }
        }
    }
}
