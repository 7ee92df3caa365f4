/*
 * The constructor builds one PromotionAdapter per group, in the same order as groups. Section i
 * therefore reads groups.get(i) for its header and rowAdapters.get(i) for its rows. Groups added
 * to the list after construction get no row adapter. Header views are TextViews styled in code.
 */
package com.mivilor.main.cart;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mivilor.main.adapter.BaseListAdapter;
import com.prinevo.shoppingmobileinterface.vo.cart.Promotion;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The promotions grouped by store: each group (a one-entry map of store name to its promotions)
 * is a section whose pinned header names the store; the rows are drawn as PromotionAdapter draws
 * them.
 */
final class PromotionListAdapter extends BaseListAdapter {
	final CartPricePromotionActivity activity;
	private final List<HashMap<String, List<Promotion>>> groups;
	private final Context context;
	private final List<PromotionAdapter> rowAdapters = new ArrayList<PromotionAdapter>();

	PromotionListAdapter(CartPricePromotionActivity activity, List<HashMap<String, List<Promotion>>> groups,
			Context context) {
		this.activity = activity;
		this.groups = groups;
		this.context = context;
		for (HashMap<String, List<Promotion>> group : groups) {
			rowAdapters.add(new PromotionAdapter(activity, context, promotionsOf(group)));
		}
	}

	private static List<Promotion> promotionsOf(Map<String, List<Promotion>> group) {
		// An empty map gives an empty list. With more than one entry, only the first in HashMap
		// iteration order is used, so each group must hold a single store.
		return group.isEmpty() ? new ArrayList<Promotion>() : group.values().iterator().next();
	}

	@Override
	public final int getSectionCount() {
		return groups.size();
	}

	@Override
	public final int getCountForSection(int section) {
		return rowAdapters.get(section).getCount();
	}

	@Override
	public final Object getSectionItem(int section) {
		// Returns the store name key, or null for an empty group, which the header then shows as
		// blank text.
		return groups.get(section).isEmpty() ? null : groups.get(section).keySet().iterator().next();
	}

	@Override
	public final View getSectionHeaderView(int section, View convertView, ViewGroup parent) {
		// A recycled header is reused only if it is a TextView; otherwise a new one is created
		// with the stored context.
		TextView header = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
		header.setPadding(20, 10, 20, 10);
		header.setBackgroundColor(0xfff0f0f0);
		header.setTextColor(0xff333333);
		Object name = getSectionItem(section);
		header.setText(name == null ? "" : name.toString());
		return header;
	}

	@Override
	public final View getItemView(int section, int row, View convertView, ViewGroup parent) {
		// Rows go to the section's PromotionAdapter with the row index counted within that
		// section, for example section 1, row 0 is that adapter's first row.
		return rowAdapters.get(section).getView(row, convertView, parent);
	}
}
