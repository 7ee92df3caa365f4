/*
 * Shows one level of a province, city and county picker, reloading its single item list whenever
 * the level changes. Each load method replaces the items with name and id strings, records the
 * selected id and the level (0, 1 or 2), and refreshes the widget. It then returns the index of
 * the selected entry. getView marks the row whose id equals the selected id with a check icon and
 * the gray_212121 text color.
 */
package com.mivilor.main.app.search.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivilor.main.app.search.R;
import com.mivilor.main.app.search.SearchResourceIds;
import com.mivilor.main.core.app.MainActivity;
import com.mivilor.main.core.vo.address.MyyhdCityVo;
import com.mivilor.main.core.vo.address.MyyhdCountyVo;
import com.mivilor.main.core.vo.address.MyyhdProvinceVo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class RegionAdapter extends BaseAdapter {

	private MainActivity activity;

	private LayoutInflater inflater;

	private ArrayList<HashMap<String, String>> items = new ArrayList<HashMap<String, String>>();

	private long selectedId;

	private int layoutId;

	/**
	 * Public so callers can tell which level is showing: 0 for provinces, 1 for cities and 2 for
	 * counties, as set by the load methods.
	 */
	public int level = 0;

	public RegionAdapter(MainActivity activity,int layoutId) {
		this.activity = activity;
		this.layoutId=layoutId;
		inflater = LayoutInflater.from(activity);
	}

	/**
	 * Returns 0 both when the first entry matches and when none does; if several entries match,
	 * the last one wins.
	 */
	public final int loadProvinces(List<MyyhdProvinceVo> provinces, long selectedId) {
		this.selectedId = selectedId;
		level = 0;
		items.clear();
		int index = 0;
		for (int i = 0; i < provinces.size(); i++) {
			HashMap<String, String> item = new HashMap<String, String>();
			item.put("itemName", provinces.get(i).getProvinceName());
			item.put("itemId", provinces.get(i).getId().toString());
			items.add(item);
			if (provinces.get(i).getId()== selectedId) {
				index = i;
			}
		}
		// Notifying the attached widget makes the visible rows rebind against the new items and
		// selection.
		super.notifyDataSetChanged();
		return index;
	}

	/**
	 * Same steps as loadProvinces, for cities at level 1.
	 */
	public final int loadCities(List<MyyhdCityVo> cities, long selectedId) {
		this.selectedId = selectedId;
		level = 1;
		items.clear();
		int index = 0;
		for (int i = 0; i < cities.size(); i++) {
			HashMap<String, String> item = new HashMap<String, String>();
			item.put("itemName", cities.get(i).getCityName());
			item.put("itemId", cities.get(i).getId().toString());
			items.add(item);
			if (cities.get(i).getId()== selectedId) {
				index = i;
			}
		}
		super.notifyDataSetChanged();
		return index;
	}
	
	/**
	 * Same steps as loadProvinces, for counties at level 2.
	 */
	public final int loadCounties(List<MyyhdCountyVo> counties, long selectedId) {
		this.selectedId = selectedId;
		level = 2;
		items.clear();
		int index = 0;
		for (int i = 0; i < counties.size(); i++) {
			HashMap<String, String> item = new HashMap<String, String>();
			item.put("itemName", counties.get(i).getCountyName());
			item.put("itemId", counties.get(i).getId().toString());
			items.add(item);
			if (counties.get(i).getId()== selectedId) {
				index = i;
			}
		}
		super.notifyDataSetChanged();
		return index;
	}

	public final int getCount() {
		return items != null ? items.size() : 0;
	}

	public final Object getItem(int position) {
		return items != null && items.size() > position ? items.get(position) : null;
	}

	/**
	 * The row id is the region id parsed back from its string, so it follows the region rather
	 * than its position.
	 */
	public final long getItemId(int position) {
		return Long.valueOf(items.get(position).get("itemId"));
	}

	public final View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = inflater.inflate(layoutId, parent, false);
		}

		// The holder is created once per inflated row and reused when the widget hands the row
		// back as convertView.
		RegionViewHolder holder = (RegionViewHolder) convertView.getTag();
		if (holder == null) {
			holder = new RegionViewHolder();
			holder.nameView = (TextView) convertView.findViewById(SearchResourceIds.Id.list_name);
			holder.checkView = (ImageView) convertView.findViewById(SearchResourceIds.Id.list_v);
			convertView.setTag(holder);
		}

		holder.nameView.setText(items.get(position).get("itemName"));
		// Long.valueOf gives a Long that is unboxed against the long selectedId, so this compares
		// values, not references.
		if (Long.valueOf(items.get(position).get("itemId")) == selectedId) {
			holder.checkView.setVisibility(View.VISIBLE);
			holder.nameView.setTextColor(activity.getResources().getColor(R.color.gray_212121));
		} else {
			holder.checkView.setVisibility(View.GONE);
			holder.nameView.setTextColor(activity.getResources().getColor(R.color.gray_7e7e7e));
		}
		return convertView;
	}

	private final class RegionViewHolder {

		public TextView nameView;

		public ImageView checkView;

	}

}
