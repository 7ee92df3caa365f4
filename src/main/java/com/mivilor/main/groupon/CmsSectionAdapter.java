/*
 * Flattens the sessions into adapter positions: each session takes one title row plus one row per
 * two items. getCount, getSection and rowInSection all walk the sessions in order with the same
 * arithmetic, so they must stay in step. The list reports scrolls here, and onScroll keeps the
 * list's header count, moves the pinned header and fetches the next page. The pinned-header
 * callbacks take off that header count before mapping. The sessions list is held by reference, so
 * changes made to it elsewhere show after notifyDataSetChanged.
 */
package com.mivilor.main.groupon;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.mivilor.main.R;
import com.mivilor.main.ThestoreService;

import java.util.ArrayList;

/**
 * The sessions of the current tab: each session is a title row (its time and, before it starts, a
 * reminder button) followed by its items, two a row. Scrolling to the end fetches the next page of
 * a session that has more.
 */
final class CmsSectionAdapter extends BaseAdapter implements PinnedHeaderCallback, AbsListView.OnScrollListener {
    /**
     * getViewTypeCount returns 2, so the two view types must be 0 and 1.
     */
    private static final int TYPE_TITLE = 0;
    private static final int TYPE_ITEMS = 1;

    final Context context;
    final CmsNativeActivity activity;
    final ArrayList<CmsSection> sections;
    private final LayoutInflater inflater;
    /**
     * List positions run ahead of adapter positions by the list's header views. This is refreshed
     * in onScroll, so it is 0 until the first scroll.
     */
    private int headerViewsCount = 0;
    /** The session whose next page is on its way, and the page it held when asked. */
    private CmsSection loadingSection;
    /**
     * -1 matches no page, because page indexes start at 0.
     */
    private int loadingPageIndex = -1;

    CmsSectionAdapter(Context context, CmsNativeActivity activity, ArrayList<CmsSection> sections) {
        this.context = context;
        this.activity = activity;
        this.sections = sections;
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * Rounds up: 5 items give 3 rows, the last with one cell, and 0 items give 0 rows, so the
     * session shows only its title.
     */
    private static int rowsOf(CmsSection section) {
        int n = section.getItemCount();
        return n % 2 == 0 ? n / 2 : n / 2 + 1;
    }

    @Override
    public int getCount() {
        // Sessions of 5 and 2 items give (1 + 3) + (1 + 1) = 6 positions.
        int count = 0;
        for (CmsSection section : sections) {
            count += 1 + rowsOf(section);
        }
        return count;
    }

    /** The session that holds the given adapter position, or null past the end. */
    CmsSection getSection(int position) {
        // With sessions of 5 and 2 items, positions 0–3 belong to the first session and 4–5 to the
        // second. Each call scans from the first session.
        int start = 0;
        for (CmsSection section : sections) {
            int end = start + 1 + rowsOf(section);
            if (position < end) {
                return section;
            }
            start = end;
        }
        return null;
    }

    /** -1 for the title row, else the row's index within its session. */
    private int rowInSection(int position) {
        int start = 0;
        for (CmsSection section : sections) {
            int end = start + 1 + rowsOf(section);
            if (position < end) {
                // Position 4 in the example above gives 4 - 4 - 1 = -1, the title row, and
                // position 5 gives row 0.
                return position - start - 1;
            }
            start = end;
        }
        return -1;
    }

    @Override
    public Object getItem(int position) {
        return getSection(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they shift whenever an earlier session gains rows.
        return position;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        return rowInSection(position) < 0 ? TYPE_TITLE : TYPE_ITEMS;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Rows are recycled by view type, so a convertView passed here already has the layout of
        // the same kind.
        CmsSection section = getSection(position);
        int row = rowInSection(position);
        if (row < 0) {
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.cms_native_title, parent, false);
            }
            bindTitle(convertView, section);
            return convertView;
        }
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.cms_native_item, parent, false);
        }
        View left = convertView.findViewById(R.id.product_left);
        View right = convertView.findViewById(R.id.product_right);
        // Row 2 holds items 4 and 5.
        int index = row * 2;
        if (section.getItemType() == 2) {
            CmsNativeActivity.bindGrouponView(activity, left, section.getGrouponItems().get(index), section.getStartTime());
            // On the last row of an odd count, the right cell is bound with null.
            CmsNativeActivity.bindGrouponView(activity, right,
                    index + 1 < section.getGrouponItems().size() ? section.getGrouponItems().get(index + 1) : null, section.getStartTime());
        } else {
            CmsNativeActivity.bindProductView(activity, left, section.getProductItems().get(index), section.getStartTime());
            CmsNativeActivity.bindProductView(activity, right,
                    index + 1 < section.getProductItems().size() ? section.getProductItems().get(index + 1) : null, section.getStartTime());
        }
        return convertView;
    }

    /**
     * The title shows the session's time text. Before the session starts its reminder button
     * sets or cancels the reminder for the whole session.
     */
    void bindTitle(View view, final CmsSection section) {
        ((TextView) view.findViewById(R.id.section_title)).setText(section.getTimeText());
        final Button remind = (Button) view.findViewById(R.id.remind_btn_tv);
        // Milliseconds until the session starts, measured on the activity's server clock.
        final long delay = section.getStartTime() - activity.serverTime;
        // Started sessions and sessions without an activity id get no button. The listener is
        // cleared as well, because a recycled title view may carry another session's listener.
        if (delay > 0 && section.getActivityId() != null) {
            remind.setVisibility(View.VISIBLE);
            // The state is read at bind time and captured for the click. notifyDataSetChanged
            // after the click rebinds, so the label and the captured state follow the new
            // schedule.
            final boolean isSet = ThestoreService.isScheduled(CmsNativeActivity.reminderIntent(activity, section.getActivityId().longValue()));
            remind.setText(isSet ? "取消开卖提醒" : "开卖提醒我");
            remind.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CmsNativeActivity.toggleSectionReminder(activity,
                            isSet ? ThestoreService.CANCEL_GROUPON_NOTIFY_MODE : ThestoreService.GROUPON_NOTIFY_MODE,
                            section.getStartTime() - activity.serverTime, section.getActivityId());
                    notifyDataSetChanged();
                }
            });
        } else {
            remind.setVisibility(View.GONE);
            remind.setOnClickListener(null);
        }
    }

    @Override
    public int getPinnedHeaderState(int position) {
        // The position given here is a list position, so it includes the header views.
        int pos = position - headerViewsCount;
        if (pos < 0 || getSection(pos) == null) {
            return 0;
        }
        // Returns 2 when the next row starts another session, 1 inside a session, and 0 before the
        // sessions or past the end.
        if (pos + 1 < getCount() && rowInSection(pos + 1) < 0) {
            return 2;
        }
        return 1;
    }

    @Override
    public void configurePinnedHeader(View header, int position) {
        // This position is also a list position, so the header count is taken off before mapping.
        CmsSection section = getSection(position - headerViewsCount);
        if (section != null) {
            bindTitle(header, section);
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Header views can be added after the adapter is set, so the count is read again on every
        // scroll.
        if (view instanceof ListView) {
            headerViewsCount = ((ListView) view).getHeaderViewsCount();
        }
        if (view instanceof CmsPinnedHeaderListView) {
            ((CmsPinnedHeaderListView) view).configureHeaderView(firstVisibleItem);
        }
        // At the end of the list, the last session that has more items than it holds fetches its
        // next page, once per page.
        if (totalItemCount > 0 && firstVisibleItem + visibleItemCount >= totalItemCount && sections.size() > 0) {
            // Only the last session is paged from here. Earlier sessions keep whatever they
            // loaded.
            CmsSection last = sections.get(sections.size() - 1);
            // pageIndex > 0 means the first page is in. The loading check stops repeated scroll
            // events from requesting the same page again before it arrives. For example, a last
            // session on page 2 holding 20 of 35 items requests once, and is skipped until its
            // pageIndex moves to 3.
            if (last.getPageIndex() > 0 && last.getItemCount() < last.getTotalCount()
                    && !(last == loadingSection && last.getPageIndex() == loadingPageIndex)) {
                loadingSection = last;
                loadingPageIndex = last.getPageIndex();
                // Counts the request as outstanding on the activity before sending it.
                activity.pendingCount++;
                CmsNativeActivity.requestSectionData(activity, last);
            }
        }
    }
}
