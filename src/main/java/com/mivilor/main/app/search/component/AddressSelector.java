/*
 * Drives a three-level region picker (province, city, county) in the search screen and keeps its
 * choice in step with the region stored in LocalState. Each list click goes one level deeper and
 * loads that level's entries into a cached list. A county click commits the browsed ids and closes
 * the picker. Two id sets are shared: the browsing ids drive the header title, and the selected
 * ids hold the committed choice shown in the summary panel. submitRegion writes that choice back
 * to storage, and hasRegionChanged reads storage back in.
 */
package com.mivilor.main.app.search.component;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.mivilor.main.app.search.SearchResourceIds;
import com.mivilor.main.app.search.SearchFragment;
import com.mivilor.main.app.search.tracker.SearchTrackDispatcher;
import com.mivilor.main.app.search.tracker.SearchTracker;
import com.mivilor.main.app.search.util.SearchHelper;
import com.mivilor.main.app.search.vo.SearchParameterVO;
import com.mivilor.main.core.app.MainActivity;
import com.mivilor.main.core.app.ActivityRouter;
import com.mivilor.main.core.datastorage.PreferenceStore;
import com.mivilor.main.core.datastorage.local.LocalState;
import com.mivilor.main.core.vo.address.MyyhdCityVo;
import com.mivilor.main.core.vo.address.MyyhdCountyVo;
import com.mivilor.main.core.vo.address.MyyhdProvinceVo;

import java.util.ArrayList;
import java.util.List;

public final class AddressSelector {
	/**
	 * Cached region lists filled by resetAndLoadProvinces and item clicks. submitRegion searches
	 * them, so they hold whichever levels were last browsed.
	 */
	List<MyyhdProvinceVo> provinces = new ArrayList<MyyhdProvinceVo>();
	List<MyyhdCityVo> cities = new ArrayList<MyyhdCityVo>();
	private List<MyyhdCountyVo> counties = new ArrayList<MyyhdCountyVo>();

	SearchFragment fragment;
	/**
	 * Ids being browsed; zero means that level is not picked yet, and updateTitle skips it.
	 */
	long provinceId = 0;
	long cityId = 0;
	long countyId = 0;

	/**
	 * Committed region ids, seeded from LocalState and replaced only by a county click or a reload
	 * from storage.
	 */
	long selectedProvinceId = 0;
	long selectedCityId = 0;
	private long selectedCountyId = 0;

	ListView addressListView;
	com.mivilor.main.app.search.adapter.AddressAdapter addressAdapter;
	private ViewGroup rootView;
	private TextView addressTitleTextView;
	private LinearLayout filterAddressLayout;
	private LinearLayout addressSelectorLayout;
	private TextView attrSelectTextView;
	private AddressCallback callback;

	/**
	 * Wires the back button, list and summary panel, hides the panel, and seeds the selected ids
	 * from the stored region; the fragment's activity is cast to MainActivity for the adapter.
	 */
	public AddressSelector(ViewGroup root, SearchFragment fragment, AddressCallback callback) {
		this.rootView = root;
		this.fragment = fragment;
		this.callback = callback;

		rootView.findViewById(SearchResourceIds.Id.addr_back).setOnClickListener(new AddressBackClickListener(this));

		addressTitleTextView = (TextView) rootView.findViewById(SearchResourceIds.Id.addr_title);
		addressListView = (ListView) rootView.findViewById(SearchResourceIds.Id.addr_list);
		addressListView.setOnItemClickListener(new AddressItemClickListener());
		addressAdapter = new com.mivilor.main.app.search.adapter.AddressAdapter((MainActivity) this.fragment.getActivity(),
				SearchResourceIds.Layout2.search_simple_list_item_drawer);
		addressListView.setAdapter(addressAdapter);

		addressSelectorLayout = (LinearLayout) rootView.findViewById(SearchResourceIds.Id.address_selector);
		addressSelectorLayout.setOnClickListener(new AddressSelectorClickListener(this));
		addressSelectorLayout.setVisibility(View.GONE);
		attrSelectTextView = (TextView) addressSelectorLayout.findViewById(SearchResourceIds.Id.attr_select);
		filterAddressLayout = (LinearLayout) rootView.findViewById(SearchResourceIds.Id.search_filter_address);
		refreshRegionIds();
	}

	/**
	 * Copies each stored level into the selected ids and returns true if any of the three
	 * differed; a changed county alone is enough.
	 */
	private boolean refreshRegionIds() {
		boolean changed = false;
		Long proIdL = LocalState.getProvinceId();
		Long city = LocalState.getCityId(fragment.getActivity());
		Long county = LocalState.getCountyId(fragment.getActivity());
		// The Long is unboxed here, so ids are compared by value, not by reference.
		if (proIdL != selectedProvinceId) {
			selectedProvinceId = proIdL;
			changed = true;
		}
		if (city != selectedCityId) {
			selectedCityId = city;
			changed = true;
		}
		if (county != selectedCountyId) {
			selectedCountyId = county;
			changed = true;
		}

		return changed;
	}

	/**
	 * Clears the browsing ids first so the title falls back to the bare prefix, then reloads the
	 * full province list.
	 */
	final void resetAndLoadProvinces() {
		provinceId = 0;
		cityId = 0;
		countyId = 0;
		updateTitle();
		provinces.clear();
		provinces.addAll(com.mivilor.main.app.search.util.AddressHelper.getProvinces(fragment.getActivity()));
	}

	/**
	 * Level codes 1, 2 and 3 ask AddressHelper for province, city and county names. A level with a
	 * zero id or a null name is left out, so a partial path such as province plus city still
	 * renders.
	 */
	final void updateTitle() {
		StringBuffer sb = new StringBuffer("配送至");
		String name = null;
		if (provinceId != 0) {
			name = com.mivilor.main.app.search.util.AddressHelper.getRegionName(fragment.getActivity(), 1, provinceId);
			if (name != null) {
				sb.append(name);
			}
		}

		if (cityId != 0) {
			name = com.mivilor.main.app.search.util.AddressHelper.getRegionName(fragment.getActivity(), 2, cityId);
			if (name != null) {
				sb.append(name);
			}
		}
		if (countyId != 0) {
			name = com.mivilor.main.app.search.util.AddressHelper.getRegionName(fragment.getActivity(), 3, countyId);
			if (name != null) {
				sb.append(name);
			}
		}

		addressTitleTextView.setText(sb.toString());
	}

	private void updateSelectedText() {
		// The summary is only rewritten once all three levels are set; otherwise the previous text
		// stays.
		if (selectedProvinceId > 0 && selectedCityId > 0 && selectedCountyId > 0) {
			String name = null;
			StringBuffer sb = new StringBuffer("");
			name = com.mivilor.main.app.search.util.AddressHelper.getRegionName(fragment.getActivity(), 1, selectedProvinceId);
			if (name != null) {
				sb.append(name);
			}

			name = com.mivilor.main.app.search.util.AddressHelper.getRegionName(fragment.getActivity(), 2, selectedCityId);
			if (name != null) {
				sb.append(name);
			}

			name = com.mivilor.main.app.search.util.AddressHelper.getRegionName(fragment.getActivity(), 3, selectedCountyId);
			if (name != null) {
				sb.append(name);
			}

			attrSelectTextView.setText(sb.toString());
		}
	}

	/**
	 * Restarts browsing at the province level and scrolls to the adapter's index for the committed
	 * province.
	 */
	public final void show() {
		resetAndLoadProvinces();
		filterAddressLayout.setVisibility(View.VISIBLE);
		int selectedPosition = addressAdapter.findProvinceIndex(provinces, selectedProvinceId);
		addressListView.setSelection(selectedPosition);
	}

	/**
	 * Showing the panel refreshes its text from the selected ids; hiding it leaves the text
	 * unchanged.
	 */
	public final void setPanelVisible(boolean visible) {
		int v = visible ? View.VISIBLE : View.GONE;
		addressSelectorLayout.setVisibility(v);
		if (visible) {
			updateSelectedText();
		}
	}

	public final void hide() {
		filterAddressLayout.setVisibility(View.GONE);
	}

	/**
	 * With the panel shown, a difference in any of the three stored levels counts and browsing is
	 * reset. With the panel hidden, only a province difference counts, though that also copies the
	 * stored city and county.
	 */
	public final boolean hasRegionChanged() {
		boolean changed = false;
		if (addressSelectorLayout.getVisibility() == View.VISIBLE) {
			changed = false;
			provinceId = 0;
			cityId = 0;
			countyId = 0;

			changed = refreshRegionIds();
			updateSelectedText();
		} else {
			changed = com.mivilor.main.core.datastorage.local.LocalState.getProvinceId().longValue() != selectedProvinceId;
			if (changed) {
				Long proIdL = LocalState.getProvinceId();
				Long city = LocalState.getCityId(fragment.getActivity());
				Long county = LocalState.getCountyId(fragment.getActivity());
				if (proIdL != selectedProvinceId) {
					selectedProvinceId = proIdL;
				}
				if (city != selectedCityId) {
					selectedCityId = city;
				}
				if (county != selectedCountyId) {
					selectedCountyId = county;
				}

			}
		}

		return changed;
	}

	public final void submitRegion() {
		if (addressSelectorLayout.getVisibility() == View.VISIBLE) {
			// Read before saveRegion is called, so it is compared against the province stored
			// before this submit; nothing happens while the panel is hidden.
			boolean changed = selectedProvinceId != LocalState.getProvinceId();
			com.mivilor.main.core.datastorage.local.LocalState.saveRegion(fragment.getActivity(), selectedProvinceId, selectedCityId, selectedCountyId);
			if (changed) {
				ActivityRouter.sendEvent("com.mivilor.main.event.EVENT_PROVINCE_CHANGE", null);
			}
			// 地区确定统计
			StringBuffer sb = new StringBuffer("");
			boolean pFound = false;
			boolean cFound = false;
			boolean rFound = false;
			//1_1_1 其中第一位代表省份，第二位代表城市，第三位代表区域
			for (int i = 0; i < provinces.size(); i++) {
				if (provinces.get(i).getId() == selectedProvinceId) {
					pFound = true;
					sb.append(i + 1);
					break;
				}
			}
			// Tracking fires only when the province, city and county are each found in the cached
			// lists, checked in that order.
			if(pFound){
				for (int i = 0; i < cities.size(); i++) {
					if (cities.get(i).getId() == selectedCityId) {
						cFound = true;
						sb.append("_").append(i + 1);
						break;
					}
				}
				
				if(cFound){
					for (int i = 0; i < counties.size(); i++) {
						if (counties.get(i).getId() == selectedCountyId) {
							rFound = true;
							sb.append("_").append(i + 1);
							break;
						}
					}
					
					if(rFound){
						SearchParameterVO vo=SearchHelper.getSearchParameter(fragment);
						// Tracker type 0 logs a keyword-search confirm and type 2 a category
						// confirm; any other type logs nothing. The result count defaults to 0.
						switch(PreferenceStore.getInt("com.mivilor.main.search.tracker.TYPE",0)){
						case 0:
							SearchTracker.trackKeywordRegionConfirm("", SearchTrackDispatcher.buildSearchTrackValue(vo), PreferenceStore.getLong("com.mivilor.main.search.tracker.RESULTNUM", 0L));
							break;
						case 2:
							SearchTracker.trackCategoryRegionConfirm("", ""+SearchTrackDispatcher.getSearchTrackCode(vo), PreferenceStore.getLong("com.mivilor.main.search.tracker.RESULTNUM", 0L));
							break;
						}
						
					}
					
				}
			} 
		}

	}

	/**
	 * The adapter's row id is used as the region id, and the adapter's mode picks the level: 0
	 * province, 1 city, 2 county.
	 */
	private final class AddressItemClickListener implements AdapterView.OnItemClickListener {
		@Override
		public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
			if (addressAdapter.mode == 0) {
				provinceId = id;

				cities.clear();
				cities.addAll(com.mivilor.main.app.search.util.AddressHelper.getCities(fragment.getActivity(), provinceId));
				// Scrolls to the adapter's index for the committed city within the newly loaded
				// cities.
				int selected = addressAdapter.findCityIndex(cities, selectedCityId);
				addressListView.setSelection(selected);
			} else if (addressAdapter.mode == 1) {
				cityId = id;

				counties.clear();
				counties.addAll(com.mivilor.main.app.search.util.AddressHelper.getCounties(fragment.getActivity(), cityId));
				int selected = addressAdapter.findCountyIndex(counties, selectedCountyId);
				addressListView.setSelection(selected);
			} else if (addressAdapter.mode == 2) {
				countyId = id;
				// Only a county click commits; the province and city browsed on the way are copied
				// along with it.
				selectedProvinceId = provinceId;
				selectedCityId = cityId;
				selectedCountyId = countyId;
				updateSelectedText();

				hide();

			}

			// Runs after every click so the header shows the path browsed so far.
			updateTitle();

		}
	}
}
