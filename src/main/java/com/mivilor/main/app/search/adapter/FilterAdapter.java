/*
 * Feeds an expandable filter list where each group is a ProductSift and each child row shows three
 * filter cells side by side. Groups follow one of three paths chosen by siftType: 10 draws from a
 * flattened brand list that buildSections prepares, 20 draws promotion tags whose selection lives
 * in this adapter as concatenated parameter strings, and every other type draws facets whose
 * selection is held by the FilterDrawer. buildSections must run before type-10 groups render, or
 * flatFacets and the section tables stay empty. Cell click listeners toggle the selection, restyle
 * the tapped cell and then refresh the whole list so group headers recompute their selected-value
 * summaries.
 */
package com.mivilor.main.app.search.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivilor.main.app.search.R;
import com.mivilor.main.app.search.SearchResourceIds.Drawable2;
import com.mivilor.main.app.search.SearchResourceIds.Id;
import com.mivilor.main.app.search.SearchResourceIds.Layout2;
import com.mivilor.main.app.search.component.FilterDrawer;
import com.mivilor.main.app.search.pinyin.FacetValueComparator;
import com.mivilor.main.app.search.pinyin.PinyinUtil;
import com.mivilor.main.app.search.vo.BigPromotionTagInfoVO;
import com.prinevo.mobile.vo.bussiness.FacetValue;
import com.mivilor.main.app.search.vo.ProductSift;
import com.mivilor.main.core.app.MainActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

public final class FilterAdapter extends BaseExpandableListAdapter {

    private MainActivity activity;
    private FilterDrawer fragment;
    /**
     * Indexed directly by groupPosition; getGroupCount tolerates null, but getChildrenCount and
     * the view binders call into it without that check.
     */
    private ArrayList<ProductSift> siftList;

    /**
     * Filter text last copied from the drawer by syncSelection.
     */
    private String checkedIds = "";
    /**
     * Selected promotion parameters joined with no separator, so membership is tested with
     * String.contains rather than by exact element.
     */
    private String checkedParams = "";
    /**
     * Layout resource inflated for each group header row.
     */
    private int groupLayoutId;

    /**
     * Type-10 cells in display order, including padding entries that the cell binder hides because
     * their id is null; empty until buildSections runs.
     */
    private ArrayList<FacetValue> flatFacets = new ArrayList<FacetValue>();

    private ArrayList<BigPromotionTagInfoVO> promotionTags = new ArrayList<BigPromotionTagInfoVO>();

    private LayoutInflater inflater;


    /**
     * Parallel to sectionOffsets: entry k is the title shown above the section that starts at flat
     * index sectionOffsets.get(k).
     */
    private ArrayList<String> sectionTitles = new ArrayList<String>();
    /**
     * Flat indices into flatFacets where each section begins; with two hot brands the hot section
     * is padded to three cells, so the first letter section starts at 3.
     */
    private ArrayList<Integer> sectionOffsets = new ArrayList<Integer>();

    public FilterAdapter(MainActivity activity,
            FilterDrawer fragment, ArrayList<ProductSift> siftList, int groupLayoutId) {
        this.activity = activity;
        this.fragment = fragment;
        this.groupLayoutId = groupLayoutId;
        this.siftList = siftList;
        // Created once here and reused by both view binders.
        this.inflater = LayoutInflater.from(activity);
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // each child row shows three filter cells
        int len = 0, step = 3;
        ProductSift sift = siftList.get(groupPosition);
        if (sift.siftType == 10) {
            len = flatFacets != null ? flatFacets.size() : 0;
        } else if (sift.siftType == 20) {
            len = sift.infos != null ? sift.infos.size() : 0;
        } else {
            len = sift.facets != null ? sift.facets.size() : 0;
        }

        // Ceiling division by three, so 7 items need 7 / 3 + 1 = 3 rows and 6 items need exactly
        // 2.
        return len % step == 0 ? len / step : (len / step + 1);
    }


    // appends empty placeholders so that a section fills whole rows
    private static void padToColumns(ArrayList<FacetValue> values, int extra) {
        for (int i=0; i<extra; i++) {
            values.add(new FacetValue());
        }
    }

    /**
     * Rebuilds checkedParams from scratch, keeping only the type-20 tag parameters that occur
     * inside the drawer's filter text, in siftList and infos order.
     */
    public final void syncSelection() {
        String ids = fragment.getFilterText();
        checkedIds = ids;
        checkedParams = "";
        for (ProductSift sift : siftList) {
            if (sift.siftType != 20) {
                continue;
            }
            if (sift.infos == null) {
                continue;
            }

            for (BigPromotionTagInfoVO info : sift.infos) {
                String param = info.getFilterDetailParam();
                // This is a substring test, so a parameter that is part of a longer one in the
                // text also counts as selected.
                if (ids.contains(param)) {
                    checkedParams += param;
                }
            }
        }
    }

    public void setSelectedParams(String s) {
        this.checkedParams = s;
    }

    public String getSelectedParams() {
        return this.checkedParams;
    }

    // builds the flat brand list: a row of top brands, then one section per index letter
    public final void buildSections() {
        ArrayList<FacetValue> values = new ArrayList<FacetValue>();
        ArrayList<String> symbols = new ArrayList<String>();
        ArrayList<Integer> howmany = new ArrayList<Integer>();

        ArrayList<FacetValue> brands = new ArrayList<FacetValue>();

        // Only the first type-10 group supplies brands; the break stops the scan even when that
        // group has no facets.
        for (ProductSift sift : siftList) {
            if (sift.siftType != 10) {
                continue;
            }
            if (sift.facets != null) {
                brands.addAll(sift.facets);
            }
            break;
        }

        // The first section is the fixed hot-brand label, always registered at offset 0.
        symbols.add("热门品牌");
        howmany.add(values.size());
        // Hot brands are the first three in the incoming order, taken before sorting; with two
        // brands this adds two cells and one padding entry, and with none it adds three padding
        // entries.
        int hotbrand = brands.size() > 3 ? 3 : brands.size();
        values.addAll(new ArrayList<FacetValue>(brands.subList(0, hotbrand)));
        padToColumns(values, 3 - hotbrand);

        // Letters are collected below only where one differs from the previous brand's, so each
        // letter appears once only if this sort keeps same-letter brands adjacent.
        Collections.sort(brands, new FacetValueComparator());

        ArrayList<String> docks = new ArrayList<String>();
        for (int i=0; i<brands.size(); i++) {
            String n1 = PinyinUtil.toPinyin(brands.get(i).getName());
            String s1 = PinyinUtil.toIndexLetter(n1);
            // The first brand has no predecessor, so a two-space string is compared instead of a
            // previous letter.
            String s2 = i>0 ? PinyinUtil.toIndexLetter(PinyinUtil.toPinyin(brands.get(i-1).getName())) : "  ";
            if (!s2.equals(s1)) {
                docks.add(s1);
            }
        }

        // For each letter the whole brand list is scanned again, so the cost grows with letters
        // times brands.
        for (int i=0; i<docks.size(); i++) {
            symbols.add(docks.get(i));
            int j = 0;
            boolean offsetAdded = false;
            for (FacetValue facetValue : brands) {
                String s1 = PinyinUtil.toPinyin(facetValue.getName());
                String s2 = PinyinUtil.toIndexLetter(s1);
                // The match here ignores case, while the letter list above was built with a
                // case-sensitive comparison.
                if (s2.equalsIgnoreCase(docks.get(i))) {
                    values.add(facetValue);
                    ++j;
                    if (!offsetAdded) {
                        // Records where the first brand of this letter landed in the flat list.
                        howmany.add(values.size() - 1);
                        offsetAdded = true;
                    }
                }
            }

            // Pads each section to a multiple of three so the next one begins on a new row; four
            // brands under one letter get two padding entries.
            padToColumns(values, j % 3 == 0 ? 0 : 3 - j % 3);
        }

        // The three fields are replaced together so offsets, titles and cells stay aligned.
        flatFacets = values;
        sectionOffsets = howmany;
        sectionTitles = symbols;
    }

    /**
     * True only when the first type-10 group exists and its facets list is non-null, even if that
     * list is empty; later type-10 groups are never checked.
     */
    public final boolean hasFacets() {
        for (ProductSift sift : siftList) {
            if (sift.siftType != 10) {
                continue;
            }
            return sift.facets != null;
        }
        return false;
    }

    /**
     * Cached cell and divider views, stored as the row view's tag so recycled rows skip
     * findViewById.
     */
    private final class ChildHolder {
        public TextView firstCell;
        public TextView secondCell;
        public TextView thirdCell;

        public TextView sectionTitle;
        public View topLine;

        public View bottomLine;
    }

    /**
     * Row childPosition covers the flat item indices childPosition * 3 through childPosition * 3 +
     * 2 for every group type.
     */
    @Override
    public View getChildView(int groupPosition, int childPosition,
            boolean isLastChild, View convertView, ViewGroup parent) {
        View view = convertView;
        ChildHolder holder;

        LayoutInflater mInflater = inflater;
        if (view == null) {
            view = mInflater.inflate(Layout2.search_filter_adapter_item,
                    parent, false);
        }

        holder = (ChildHolder) view.getTag();
        if (holder == null) {
            holder = new ChildHolder();
            holder.firstCell = (TextView) view.findViewById(Id.filter_1);
            holder.secondCell = (TextView) view.findViewById(Id.filter_2);
            holder.thirdCell = (TextView) view.findViewById(Id.filter_3);

            holder.sectionTitle = (TextView) view.findViewById(Id.section_title);
            holder.topLine = view.findViewById(Id.cutoff_line);

            holder.bottomLine = view.findViewById(Id.cutoff_line_bot);

            view.setTag(holder);
        }

        ProductSift sift = getSift(groupPosition);
        boolean titled = false, ontop = false;

        if (sift.siftType == 10) {
            // show the section title if a section starts in this row
            for (int i=childPosition * 3; i<childPosition * 3 + 3; i++) {
                if (sectionOffsets.contains(new Integer(i))) {
                    // Offset list position 0 is the hot-brand section at the very top, which gets
                    // no divider above its title.
                    ontop = sectionOffsets.indexOf(new Integer(i)) == 0;
                    titled = true;
                    holder.sectionTitle.setText(sectionTitles.get(sectionOffsets.indexOf(new Integer(i))));
                    break;
                }
            }

            // Visibility is set on every bind because a recycled row may still carry a title from
            // an earlier position.
            holder.sectionTitle.setVisibility(titled ? View.VISIBLE : View.GONE);
            holder.topLine.setVisibility(titled && !ontop ? View.VISIBLE : View.GONE);
        } else {
            holder.sectionTitle.setVisibility(View.GONE);
            holder.topLine.setVisibility(View.GONE);
        }

        bindFilterCell(holder.firstCell, sift, groupPosition, childPosition * 3);
        bindFilterCell(holder.secondCell, sift, groupPosition, childPosition * 3 + 1);
        bindFilterCell(holder.thirdCell, sift, groupPosition, childPosition * 3 + 2);

        // Only the group's last row shows the bottom divider.
        int lastIndex = getChildrenCount(groupPosition) - 1;
        if (lastIndex == childPosition) {
            holder.bottomLine.setVisibility(View.VISIBLE);
        } else {
            holder.bottomLine.setVisibility(View.GONE);
        }

        return view;
    }

    /**
     * childPos here is the flat item index, not the row index; cells past the end are made
     * INVISIBLE rather than GONE so the remaining cells keep their column positions.
     */
    private void bindFilterCell(TextView item, ProductSift sift, int groupPos,
        int childPos) {
        if (sift.siftType == 10) {
            if (childPos >= flatFacets.size() || flatFacets.get(childPos).getId() == null) {
                item.setVisibility(View.INVISIBLE);
                return;
            }

            item.setText(PinyinUtil.truncateByWidth(flatFacets.get(childPos).getName()));
            item.setVisibility(View.VISIBLE);
            // Type-10 selection is keyed by brand id through the drawer, so it follows the brand
            // regardless of where it sits in the flat list.
            item.setOnClickListener(new IdClickListener(
                    flatFacets.get(childPos).getId()));
            if (fragment.isSiftIdSelected(flatFacets.get(childPos).getId())) {
                item.setBackgroundResource(Drawable2.search_filter_item_check);
                item.setTextColor(activity.getResources().getColor(R.color.red_ff3c25));
            } else {
                item.setBackgroundResource(Drawable2.search_filter_item_uncheck);
                item.setTextColor(activity.getResources().getColor(R.color.gray_7e7e7e));
            }
        } else if (sift.siftType == 20) {
            if (childPos >= sift.infos.size()) {
                item.setVisibility(View.INVISIBLE);
                return;
            }

            item.setText(PinyinUtil.truncateByWidth(sift.infos.get(childPos).getTagName()));
            item.setVisibility(View.VISIBLE);
            item.setOnClickListener(new ParamClickListener(
                    sift.infos.get(childPos).getFilterDetailParam()));

            // Type-20 selection is read from this adapter's concatenated parameter string, not
            // from the drawer.
            if (checkedParams.contains(sift.infos.get(childPos).getFilterDetailParam())) {
                item.setBackgroundResource(Drawable2.search_filter_item_check);
                item.setTextColor(activity.getResources().getColor(R.color.red_ff3c25));
            } else {
                item.setBackgroundResource(Drawable2.search_filter_item_uncheck);
                item.setTextColor(activity.getResources().getColor(R.color.gray_7e7e7e));
            }
        } else {
            if (childPos >= sift.facets.size()) {
                item.setVisibility(View.INVISIBLE);
                return;
            }

            item.setText(PinyinUtil.truncateByWidth(sift.facets.get(childPos).getName()));
            item.setVisibility(View.VISIBLE);
            // Other types are keyed by group and item position, so the drawer's selection must
            // follow the same facet order.
            item.setOnClickListener(new IndexClickListener(groupPos, childPos));

            if (fragment.isFacetSelected(groupPos, childPos)) {
                item.setBackgroundResource(Drawable2.search_filter_item_check);
                item.setTextColor(activity.getResources().getColor(R.color.red_ff3c25));
            } else {
                item.setBackgroundResource(Drawable2.search_filter_item_uncheck);
                item.setTextColor(activity.getResources().getColor(R.color.gray_7e7e7e));
            }
        }
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Rows bind straight from the sift data, so no child object is exposed.
        return null;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Taps are handled by the per-cell listeners, not by row selection.
        return false;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    private final class GroupHolder {
        public TextView nameView;
        public TextView selectedView;
        public ImageView arrowView;
        public View cutoffLine;
    }

    /**
     * The header shows the group name, a comma-joined summary of selected values, and colours and
     * arrow that depend on the expanded state.
     */
    @Override
    public View getGroupView(int groupPosition, boolean isExpanded,
            View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(groupLayoutId, parent, false);
        }

        GroupHolder holder;
        holder = (GroupHolder) convertView.getTag();
        if (holder == null) {
            holder = new GroupHolder();
            holder.nameView = (TextView) convertView.findViewById(Id.attr_name);
            holder.selectedView = (TextView) convertView.findViewById(Id.attr_select);
            holder.arrowView = (ImageView) convertView.findViewById(Id.attr_imgbtn);
            holder.cutoffLine = convertView.findViewById(Id.cutoff_line);
            convertView.setTag(holder);
        }

        if (isExpanded) {
            holder.cutoffLine.setBackgroundColor(activity.getResources().getColor(R.color.red_ff3c25));
            holder.arrowView.setImageResource(Drawable2.search_attr_arrow_down);
            holder.nameView.setTextColor(activity.getResources().getColor(R.color.red_ff3c25));
        } else {
            holder.cutoffLine.setBackgroundColor(activity.getResources().getColor(R.color.gray_e0e0e0));
            holder.arrowView.setImageResource(Drawable2.search_attr_arrow);
            holder.nameView.setTextColor(activity.getResources().getColor(R.color.gray_212121));
        }

        ProductSift sift = getSift(groupPosition);
        String filteredName = sift.name;
        StringBuffer selectedVals = new StringBuffer("");
        Iterator<FacetValue> iterator = null;

        // Types 10 and 11 summarize facets whose id is in selectedIds, type 20 summarizes tags
        // found in checkedParams, and any other type leaves the summary empty and the arrow
        // visibility as inflated or previously set.
        switch (sift.siftType) {
        case 10:
        case 11:
            iterator = sift.facets != null ? sift.facets.iterator() : null;
            for (FacetValue value; iterator != null && iterator.hasNext(); ) {
                value = (FacetValue) iterator.next();
                // A null selectedIds means nothing in the group is selected.
                if (sift.selectedIds == null) {
                    continue;
                }
                if (sift.selectedIds.contains(value.getId())) {
                    if (selectedVals.length() > 0) {
                        selectedVals.append(",");
                    }
                    selectedVals.append(value.getName());
                }
            }

            holder.arrowView.setVisibility(View.VISIBLE);
            break;
        case 20:
            if (sift.infos != null) {
                for (BigPromotionTagInfoVO info : sift.infos) {
                    if (checkedParams.contains(info.getFilterDetailParam())) {
                        if (selectedVals.length() > 0) {
                            selectedVals.append(",");
                        }
                        selectedVals.append(info.getTagName());
                    }
                }
            }

            break;
        }

        holder.nameView.setText(filteredName);
        holder.selectedView.setText(selectedVals.toString());

        return convertView;
    }

    @Override
    public int getGroupCount() {
        // Zero groups when no list was supplied.
        return siftList != null ? siftList.size() : 0;
    }

    /**
     * Returns null for positions past the end instead of throwing.
     */
    private ProductSift getSift(int groupPosition) {
        return siftList != null && siftList.size() > groupPosition ? siftList
                .get(groupPosition) : null;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return getSift(groupPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    /**
     * Toggles a brand through the drawer; the returned boolean picks the checked or unchecked
     * style, true giving the checked one.
     */
    private final class IdClickListener implements View.OnClickListener {
        private Long filterId;

        public IdClickListener(Long id) {
            filterId = id;
        }

        @Override
        public final void onClick(View view) {
            if (fragment.toggleSiftId(filterId)) {
                view.setBackgroundResource(Drawable2.search_filter_item_check);
                ((TextView) view).setTextColor(activity.getResources()
                        .getColor(R.color.red_ff3c25));
            } else {
                view.setBackgroundResource(Drawable2.search_filter_item_uncheck);
                ((TextView) view).setTextColor(activity.getResources()
                        .getColor(R.color.gray_7e7e7e));
            }
            // Redrawing the list lets the group header summary and any other copy of this cell
            // reflect the change.
            notifyDataSetChanged();
        }
    }


    /**
     * Toggles a promotion parameter by appending it to checkedParams or removing it again.
     */
    private final class ParamClickListener implements View.OnClickListener {
        private String filterParam;

        public ParamClickListener(String param) {
            filterParam = param;
        }

        @Override
        public final void onClick(View view) {
            if (!checkedParams.contains(filterParam)) {
                checkedParams += filterParam;
                view.setBackgroundResource(Drawable2.search_filter_item_check);
                ((TextView) view).setTextColor(activity.getResources()
                        .getColor(R.color.red_ff3c25));
            } else {
                // replace removes every occurrence of the parameter, including one embedded inside
                // a longer parameter.
                checkedParams = checkedParams.replace(filterParam, "");
                view.setBackgroundResource(Drawable2.search_filter_item_uncheck);
                ((TextView) view).setTextColor(activity.getResources()
                        .getColor(R.color.gray_7e7e7e));
            }
            notifyDataSetChanged();
        }
    }

    /**
     * Toggles a facet by its group and item position through the drawer, styling the cell from the
     * returned state.
     */
    private final class IndexClickListener implements View.OnClickListener {
        private int groupIndex, childIndex;

        public IndexClickListener(int groupIndex, int childIndex) {
            this.groupIndex = groupIndex;
            this.childIndex = childIndex;
        }

        @Override
        public final void onClick(View view) {
            if (fragment.toggleFacet(groupIndex, childIndex)) {
                view.setBackgroundResource(Drawable2.search_filter_item_check);
                ((TextView) view).setTextColor(activity.getResources().getColor(
                        R.color.red_ff3c25));
            } else {
                view.setBackgroundResource(Drawable2.search_filter_item_uncheck);
                ((TextView) view).setTextColor(activity.getResources().getColor(
                        R.color.gray_7e7e7e));
            }
            notifyDataSetChanged();
        }
    }
}
