/*
 * Lays out facet values as rows of three tappable text cells for a filter grid, optionally grouped
 * under lettered section titles. When the sift type is 10, the constructor flattens the facets
 * into one cell list: up to three leading items, then sorted items grouped by index letter, each
 * group padded with empty values to a multiple of three, with parallel lists of section titles and
 * start offsets. getView maps row p to cells 3p to 3p+2 and shows a title when one of those cells
 * starts a section. Clicks toggle selection in the shared FilterDrawer, rebind the grid, then
 * report the facet index to the CeilingFilterController.
 */
package com.mivilor.main.app.search.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mivilor.main.app.search.R;
import com.mivilor.main.app.search.SearchResourceIds;
import com.mivilor.main.app.search.component.CeilingFilterController;
import com.mivilor.main.app.search.component.FilterDrawer;
import com.mivilor.main.app.search.pinyin.FacetValueComparator;
import com.mivilor.main.app.search.pinyin.PinyinUtil;
import com.prinevo.mobile.vo.bussiness.FacetValue;
import com.mivilor.main.app.search.vo.ProductSift;

import java.util.ArrayList;
import java.util.Collections;

/**
 * 三列筛选适配器, 绑定筛选选择改变事件监听器
 * 
 */
public final class FilterGridAdapter extends BaseAdapter {

	private Context context;
	private FilterDrawer selection;
	private CeilingFilterController changeListener;
	private ProductSift sift;
	private LayoutInflater inflater;
	/**
	 * An index of -1 makes the constructor return before sift is set, so getCount then reports
	 * zero rows.
	 */
	private int facetIndex = -1;
	/**
	 * Flattened cells for type 10; sectionStarts at index k holds the offset in items of the first
	 * cell of the section titled sectionTitles at index k.
	 */
	private ArrayList<FacetValue> items = new ArrayList<FacetValue>();
	private ArrayList<String> sectionTitles = new ArrayList<String>();
	private ArrayList<Integer> sectionStarts = new ArrayList<Integer>();

	public FilterGridAdapter(Context context, FilterDrawer drawer,
			CeilingFilterController listener, ProductSift productSift,
			int index) {
		facetIndex = index;
		if (facetIndex == -1)
			return;
		this.context = context;
		selection = drawer;
		changeListener = listener;
		sift = productSift;
		inflater = LayoutInflater.from(context);
		// Other sift types skip this and bind straight from sift.facets by position.
		if (sift.siftType == 10)
			buildSections();
	}

	private void bindItem(final TextView textView, int index) {
		if (sift.siftType == 10) {
			// Cells past the end of the list, or whose value has no id, are made invisible but
			// keep their space in the row.
			if ((index < items.size()) && (items.get(index).getId() != null)) {
				textView.setText(PinyinUtil.truncateByWidth(items.get(index)
						.getName()));
				textView.setVisibility(View.VISIBLE);
				textView
						.setOnClickListener(new IdClickListener(items.get(index)
								.getId()));
				// The return keeps the unchecked styling below from overwriting the checked
				// styling.
				if (selection.isSiftIdSelected(items.get(index).getId())) {
					textView.setBackgroundResource(SearchResourceIds.Drawable2.search_filter_item_check);
					textView.setTextColor(context.getResources()
							.getColor(R.color.red_ff3c25));
					return;
				}
				textView.setBackgroundResource(SearchResourceIds.Drawable2.search_filter_item_uncheck);
				textView.setTextColor(context.getResources().getColor(R.color.gray_7e7e7e));
			} else {
				textView.setVisibility(TextView.INVISIBLE);
				return;
			}
		} else if (index < sift.facets.size()) {
			textView.setText(PinyinUtil.truncateByWidth(sift.facets.get(
					index).getName()));
			textView.setVisibility(TextView.VISIBLE);
			textView.setOnClickListener(new PositionClickListener(index));
			if (selection.isFacetSelected(facetIndex, index)) {
				textView.setBackgroundResource(SearchResourceIds.Drawable2.search_filter_item_check);
				textView.setTextColor(context.getResources().getColor(R.color.red_ff3c25));
				return;
			} else {
				textView.setBackgroundResource(SearchResourceIds.Drawable2.search_filter_item_uncheck);
				textView.setTextColor(context.getResources().getColor(R.color.gray_7e7e7e));
				return;
			}
		} else {
			textView.setVisibility(TextView.INVISIBLE);
		}

	}

	private static void addPlaceholders(ArrayList<FacetValue> list,
			int count) {
		// Adds count new values; zero or a negative count adds nothing.
		for (int i = 0;; i++) {
			if (i >= count)
				return;
			list.add(new FacetValue());
		}
	}

	/**
	 * 先放最多三个热门品牌, 再按首字母分组, 每组不足三个时用空项补齐
	 */
	private void buildSections() {
		// The leading group takes the first min(3, size) facets in their given order, copied
		// before the sort; with two facets, hotCount is 2 and one empty value fills the third
		// cell.
		int hotCount = 3;
		ArrayList<FacetValue> itemList = new ArrayList<FacetValue>();
		ArrayList<String> titleList = new ArrayList<String>();
		ArrayList<Integer> startList = new ArrayList<Integer>();
		ArrayList<FacetValue> pinyinList = new ArrayList<FacetValue>();
		if (sift.facets != null)
			pinyinList.addAll(sift.facets);
		titleList.add("热门品牌");
		// The leading section always starts at offset 0, even when there are no facets.
		startList.add(itemList.size());
		if (pinyinList.size() <= 3)
			hotCount = pinyinList.size();
		itemList.addAll(new ArrayList<FacetValue>(pinyinList
				.subList(0, hotCount)));
		addPlaceholders(itemList, 3 - hotCount);
		Collections.sort(pinyinList, new FacetValueComparator());
		ArrayList<String> sectionTexts = new ArrayList<String>();
		// Walks the sorted list and records a letter only when it differs from the previous
		// item's, so each run of equal letters yields one section title.
		for (int k = 0; k < pinyinList.size(); k++) {
			String pinyin = PinyinUtil.toIndexLetter(PinyinUtil.toPinyin(pinyinList.get(k).getName()));
			String premPinyin = k > 0
					? PinyinUtil.toIndexLetter(PinyinUtil.toPinyin(pinyinList.get(k - 1).getName()))
					: "  ";
			if (!premPinyin.equals(pinyin)) {
				sectionTexts.add(pinyin);
			}
		}
		for (int k = 0; k < sectionTexts.size(); k++) {
			titleList.add(sectionTexts.get(k));
			int sectionCount = 0;
			int labelAdded = 0;
			// Each section rescans the whole sorted list, so cost grows with sections times items;
			// matches are appended in sorted order.
			for (int valueIndex = 0; valueIndex < pinyinList.size(); valueIndex++) {
				FacetValue facetItem = pinyinList.get(valueIndex);
				if (PinyinUtil.toIndexLetter(PinyinUtil.toPinyin(facetItem.getName()))
						.equalsIgnoreCase(sectionTexts.get(k))) {
					itemList.add(facetItem);
					sectionCount++;
					if (labelAdded == 0) {
						// Records the offset of the section's first matching item, which sits on a
						// multiple of three because every earlier group was padded.
						startList.add(itemList.size() - 1);
						labelAdded = 1;
					}
				}
			}
			// Pads the group to a full row; 4 items give 4 % 3 = 1, so 2 empty values, and 3 items
			// give none.
			addPlaceholders(itemList, sectionCount % 3 == 0 ? 0 : 3 - sectionCount % 3);
		}
		items = itemList;
		sectionStarts = startList;
		sectionTitles = titleList;
	}

	public final int getFacetIndex() {
		return facetIndex;
	}

	public final int getCount() {
		int i = 0;
		if (sift != null) {
			if (sift.siftType == 10) {
				if (items != null) {
					i = items.size();
				}
			} else if (sift.facets != null) {
				i = sift.facets.size();
			}
			// Rows are the cell count divided by three, rounded up; 7 cells give 3 rows.
			if (i % 3 != 0)
				return i / 3 + 1;
			return i / 3;
		}
		return i;
	}

	public final Object getItem(int position) {
		return null;
	}

	public final long getItemId(int position) {
		return position;
	}

	public final View getView(int position, View convertView,
			ViewGroup parent) {
		// Stays 1 unless none of the row's three cells starts a section.
		int hasTitle = 1;
		if (convertView == null) {
			convertView = inflater.inflate(SearchResourceIds.Layout2.search_filter_adapter_item,
					parent, false);
		}
		// A recycled row keeps its holder in its tag, so the lookups below run once per inflated
		// view.
		ViewHolder holder = (ViewHolder) convertView.getTag();
		// 初始化holder
		if (holder == null) {
			holder = new ViewHolder();
			holder.item1 = ((TextView) convertView.findViewById(SearchResourceIds.Id.filter_1));
			holder.item2 = ((TextView) convertView.findViewById(SearchResourceIds.Id.filter_2));
			holder.item3 = ((TextView) convertView.findViewById(SearchResourceIds.Id.filter_3));
			holder.sectionTitle = ((TextView) convertView.findViewById(SearchResourceIds.Id.section_title));
			holder.cutoffLine = convertView.findViewById(SearchResourceIds.Id.cutoff_line);
			holder.cutoffLineBottom = convertView.findViewById(SearchResourceIds.Id.cutoff_line_bot);
			convertView.setTag(holder);
		}

		if (sift.siftType == 10) {
			int itemIndex = position * 3;
			int firstSection;
			// Checks cells 3p, 3p+1 and 3p+2 for a section start; for row 2 with a start at offset
			// 6, the title comes from the matching index in sectionTitles.
			while (true) {
				if (itemIndex >= position * 3 + 3) {
					firstSection = 0;
					hasTitle = 0;
					break;
				}
				if (sectionStarts.contains(new Integer(itemIndex))) {
					// Only the leading section, at index 0 in sectionStarts, sets firstSection to
					// 1, which hides the divider above it.
					firstSection = sectionStarts.indexOf(new Integer(itemIndex)) == 0 ? 1 : 0;
					holder.sectionTitle.setText(sectionTitles.get(sectionStarts.indexOf(new Integer(itemIndex))));
					break;
				}
				itemIndex++;
			}
			// 0 and 8 are the values of View.VISIBLE and View.GONE.
			holder.sectionTitle.setVisibility(hasTitle != 0 ? 0 : 8);
			holder.cutoffLine.setVisibility(hasTitle != 0 && firstSection == 0 ? 0 : 8);
		} else {
			holder.sectionTitle.setVisibility(8);
			holder.cutoffLine.setVisibility(8);
		}
		bindItem(holder.item1, position * 3);
		bindItem(holder.item2, position * 3 + 1);
		bindItem(holder.item3, position * 3 + 2);
		// The bottom divider shows only on the last row.
		if (getCount() - 1 == position) {
			holder.cutoffLineBottom.setVisibility(0);
		} else {
			holder.cutoffLineBottom.setVisibility(8);
		}
		return convertView;
	}

	/**
	 * Handles cells in the sectioned layout, toggling selection by facet id.
	 */
	private final class IdClickListener implements View.OnClickListener {
		private Long facetId;

		public IdClickListener(Long id) {
			this.facetId = id;
		}

		public final void onClick(View view) {
			// Restyles the tapped cell from the toggle result at once; notifyDataSetChanged then
			// rebinds every row before the controller is told which facet changed.
			if (selection.toggleSiftId(facetId)) {
				view.setBackgroundResource(SearchResourceIds.Drawable2.search_filter_item_check);
				((TextView) view).setTextColor(context.getResources().getColor(R.color.red_ff3c25));
			} else {
				view.setBackgroundResource(SearchResourceIds.Drawable2.search_filter_item_uncheck);
				((TextView) view).setTextColor(context.getResources().getColor(R.color.gray_7e7e7e));
			}
			notifyDataSetChanged();
			changeListener.updateCeilingItems(facetIndex);
		}
	}

	/**
	 * Handles cells in the plain layout, toggling selection by position in sift.facets under this
	 * adapter's facet index.
	 */
	private final class PositionClickListener implements View.OnClickListener {
		private int position;

		public PositionClickListener(int position) {
			this.position = position;
		}

		public final void onClick(View view) {
			if (selection.toggleFacet(facetIndex, position)) {
				view.setBackgroundResource(SearchResourceIds.Drawable2.search_filter_item_check);
				((TextView) view).setTextColor(context.getResources().getColor(R.color.red_ff3c25));
			} else {

				view.setBackgroundResource(SearchResourceIds.Drawable2.search_filter_item_uncheck);
				((TextView) view).setTextColor(
					context.getResources().getColor(R.color.gray_7e7e7e));
			}
			notifyDataSetChanged();
			changeListener.updateCeilingItems(facetIndex);
		}
	}

	/**
	 * Holds a row's three cells, its section title and both dividers, stored in the row's tag.
	 */
	private final class ViewHolder {
		public TextView item1;
		public TextView item2;
		public TextView item3;
		public TextView sectionTitle;
		public View cutoffLine;
		public View cutoffLineBottom;
	}
}
