/*
 * Shows a pick list for one filter attribute of the current search. onCreate reads the attribute
 * index from the intent extra "attrPosition", looks up that ProductSift in SearchHelper's
 * attribute list and builds rows. Each row is a map of "itemId" and "itemName"; the first row is
 * always the "全部" (all) choice with id "0". The list is then bound and the dialog shown, with item
 * taps going to SimpleSearchItemClickListener.
 */
package com.mivilor.main.app.search;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import com.mivilor.main.app.search.api.SearchHelper;
import com.prinevo.mobile.vo.bussiness.FacetValue;
import com.prinevo.mobile.vo.bussiness.PriceRange;
import com.mivilor.main.app.search.vo.ProductSift;
import com.mivilor.main.core.app.MainActivity;

import java.util.ArrayList;
import java.util.HashMap;

public class SearchSimpleActivity extends MainActivity {

	private ListView listView;
	private LinearLayout dialogLayout;
	/**
	 * The selected attribute, its index and the rows shown are package-visible.
	 */
	ProductSift data;
	int position;
	ArrayList<HashMap<String, String>> list;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(SearchResourceIds.Layout2.search_simple_list);
		listView = (ListView) findViewById(SearchResourceIds.Id.simple_list);
		dialogLayout = (LinearLayout) findViewById(SearchResourceIds.Id.search_simple_dialog);
		findViewById(SearchResourceIds.Id.dialog_close).setOnClickListener(
				new SimpleSearchBackListener(this));
		// The extra must be present and an Integer, or the cast and unboxing fail.
		position = (Integer) getIntent().getExtras().get("attrPosition");
		data = (ProductSift) SearchHelper.getAttrs().get(position);
		list = new ArrayList<HashMap<String, String>>();
		populateList();
	}

	private void populateList() {
		HashMap<String, String> mapQuanBu = new HashMap<String, String>();
		mapQuanBu.put("itemName", "全部");
		mapQuanBu.put("itemId", "0");
		list.add(mapQuanBu);

		// siftType 12 uses price ranges, 11 uses facet values; any other type shows only the "全部"
		// row.
		if (data.siftType == 12) {
			// 属性为价格
			for (PriceRange range : data.prices) {
				HashMap<String, String> map = new HashMap<String, String>();
				// An end above 99999 is treated as open-ended: start 500, end 100000 shows
				// "500元以上"; start 100, end 200 shows "100 - 200元".
				if (range.getEnd() > 99999)
					map.put("itemName", range.getStart() + "元以上");
				else
					map.put("itemName",
							range.getStart() + " - " + range.getEnd() + "元");
				// The id keeps both bounds as "start-end", such as "100-200", even when the label
				// shows only the start.
				map.put("itemId", range.getStart() + "-" + range.getEnd());
				list.add(map);
			}
		} else if (data.siftType == 11) {
			for (FacetValue facet : data.facets) {
				HashMap<String, String> map = new HashMap<String, String>();
				map.put("itemName", facet.getName());
				map.put("itemId", facet.getId().toString());
				list.add(map);
			}
		}

		// Each row's "itemId" and "itemName" fill the listItemId and listItemName views of the
		// item layout.
		SimpleAdapter adapter = new SimpleAdapter(this, list,
				SearchResourceIds.Layout2.search_simple_list_item, new String[] {
						"itemId", "itemName" }, new int[] {
						SearchResourceIds.Id.listItemId, SearchResourceIds.Id.listItemName });
		listView.setAdapter(adapter);
		SearchHelper.setListViewHeight(listView);
		// The dialog is shown only after the adapter is set and the list is sized, so it never
		// appears empty.
		dialogLayout.setVisibility(View.VISIBLE);
		listView.setOnItemClickListener(new SimpleSearchItemClickListener(this));
	}
}
