/*
 * Drives a three-level province, city and county drill-down in a list inside the filter drawer,
 * and keeps two sets of ids. Selected ids track the drill-down in progress, while confirmed ids
 * hold the last completed choice and feed the summary text. show resets the drill-down and lists
 * provinces; each item click loads the next level into the same adapter, and a county click copies
 * the selected ids into the confirmed ones and hides the list. refreshSelectionIds and
 * onBackPressed pull the stored region back from CoreSettings. confirmSelection writes the
 * confirmed ids to CoreSettings, broadcasts a province change and sends a position-based tracking
 * event.
 */
package com.mivilor.main.app.search.component;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.mivilor.main.R;
import com.mivilor.main.app.search.SearchFragment;
import com.mivilor.main.app.search.adapter.RegionAdapter;
import com.mivilor.main.app.search.helper.AddressQuery;
import com.mivilor.main.app.search.helper.SearchActivityBridge;
import com.mivilor.main.app.search.tracker.SearchTrackHelper;
import com.mivilor.main.app.search.tracker.SearchTracker;
import com.mivilor.main.app.search.vo.SearchParameterVO;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.app.MainActivity;
import com.mivilor.main.core.datastorage.DataStorage;
import com.mivilor.main.core.datastorage.location.CoreSettings;
import com.mivilor.main.core.vo.address.MyyhdCityVo;
import com.mivilor.main.core.vo.address.MyyhdCountyVo;
import com.mivilor.main.core.vo.address.MyyhdProvinceVo;

import java.util.ArrayList;
import java.util.List;

/**
 * 地址选择器。
 */
public final class AddressPicker {
    /**
     * The province and city lists are filled by loadProvinces and the item click handler, and
     * confirmSelection later looks up the confirmed ids in them to get one-based positions.
     */
    List<MyyhdProvinceVo> provinces = new ArrayList<MyyhdProvinceVo>();
    List<MyyhdCityVo> cities = new ArrayList<MyyhdCityVo>();
    private List<MyyhdCountyVo> counties = new ArrayList<MyyhdCountyVo>();

    /**
     * Ids picked during the current drill-down; zero means that level has not been chosen yet, and
     * updateTitle skips it.
     */
    long selectedProvinceId = 0;
    long selectedCityId = 0;
    long selectedCountyId = 0;

    // 最后一次确认选择的 provinceId, cityId, countyId，组成要显示的文本
    long confirmedProvinceId = 0;
    long confirmedCityId = 0;
    private long confirmedCountyId = 0;

    private FilterDrawer callback;
    private ViewGroup rootView;
    private TextView titleView;
    ListView listView;
    SearchFragment fragment;
    RegionAdapter addressAdapter;
    private LinearLayout selectorLayout;
    private TextView selectedText;
    private LinearLayout containerLayout;

    /**
     * Wires the back button, the list and the collapsed selector row from the given root, then
     * loads the confirmed ids from stored settings so the summary starts from the saved region.
     */
    public AddressPicker(ViewGroup root, SearchFragment fragment, FilterDrawer callback) {
        this.rootView = root;
        this.fragment = fragment;
        this.callback = callback;

        rootView.findViewById(R.id.addr_back).setOnClickListener(new ModeSwitchClickListener(this));
        titleView = (TextView) rootView.findViewById(R.id.addr_title);
        listView = (ListView) rootView.findViewById(R.id.addr_list);
        listView.setOnItemClickListener(new AddressItemClickListener());
        // The adapter renders whichever level is current; its level field (0 province, 1 city, 2
        // county) decides what an item click does.
        addressAdapter = new RegionAdapter((MainActivity) fragment.getActivity(), R.layout.search_simple_list_item_drawer);
        listView.setAdapter(addressAdapter);

        selectorLayout = (LinearLayout) rootView.findViewById(R.id.address_selector);
        selectorLayout.setOnClickListener(new BlockToggleListener(this));
        // The selector row starts hidden until setSelectorVisible(true) is called.
        selectorLayout.setVisibility(View.GONE);
        selectedText = (TextView) selectorLayout.findViewById(R.id.attr_select);
        containerLayout = (LinearLayout) rootView.findViewById(R.id.search_filter_address);

        refreshSelectionIds();
    }

    /**
     * 刷新地区的ID
     *
     * @return 是否变更
     */
    public final boolean refreshSelectionIds() {
        // Compares each stored id with its confirmed counterpart, copies across any that differ,
        // and reports whether at least one changed; for example, stored ids 1,2,3 against
        // confirmed 1,2,4 update the county and return true.
        boolean dirty = false;
        long newProvinceId = CoreSettings.getProvinceId();
        long newCityId = CoreSettings.getCityId(fragment.getActivity());
        long newCountyId = CoreSettings.getCountyId(fragment.getActivity());

        if (newProvinceId != confirmedProvinceId) {
            confirmedProvinceId = newProvinceId;
            dirty = true;
        }
        if (newCityId != confirmedCityId) {
            confirmedCityId = newCityId;
            dirty = true;
        }
        if (newCountyId != confirmedCountyId) {
            confirmedCountyId = newCountyId;
            dirty = true;
        }

        return dirty;
    }

    /**
     * Clears every selected id first so the title shows only the base prefix, then reloads
     * provinces; the adapter is not touched here, because show hands it this list afterwards.
     */
    final void loadProvinces() {
        selectedProvinceId = 0;
        selectedCityId = 0;
        selectedCountyId = 0;
        updateTitle();
        provinces.clear();
        provinces.addAll(AddressQuery.getProvinces(fragment.getActivity()));
    }

    /**
     * 列出所选省份的城市
     */
    final void loadCities() {
        cities.clear();
        cities.addAll(AddressQuery.getCities(fragment.getActivity(), selectedProvinceId));
        addressAdapter.loadCities(cities, confirmedCityId);
    }

    final void updateTitle() {
        // The title is the fixed prefix followed by whichever selected names exist, in province,
        // city, county order; a lookup returning null is skipped, so a missing city name yields
        // prefix, province, county.
        StringBuffer sb = new StringBuffer("配送至");
        if (selectedProvinceId != 0) {
            // The second argument of getAddressName selects the level: 1 for province, 2 for city,
            // 3 for county.
            String province = AddressQuery.getAddressName(fragment.getActivity(), 1, selectedProvinceId);
            if (province != null) {
                sb.append(province);
            }
        }
        if (selectedCityId != 0) {
            String city = AddressQuery.getAddressName(fragment.getActivity(), 2, selectedCityId);
            if (city != null) {
                sb.append(city);
            }
        }
        if (selectedCountyId != 0) {
            String county = AddressQuery.getAddressName(fragment.getActivity(), 3, selectedCountyId);
            if (county != null) {
                sb.append(county);
            }
        }
        titleView.setText(sb.toString());
    }

    private void updateSelectedText() {
        // The summary text is rewritten only when all three confirmed ids are positive; otherwise
        // the previous text stays.
        if (confirmedProvinceId > 0 && confirmedCityId > 0 && confirmedCountyId > 0) {
            StringBuffer address = new StringBuffer("");
            String provinceName = AddressQuery.getAddressName(fragment.getActivity(), 1, confirmedProvinceId);
            if (provinceName != null) {
                address.append(provinceName);
            }
            String cityName = AddressQuery.getAddressName(fragment.getActivity(), 2, confirmedCityId);
            if (cityName != null) {
                address.append(cityName);
            }
            String countyName = AddressQuery.getAddressName(fragment.getActivity(), 3, confirmedCountyId);
            if (countyName != null) {
                address.append(countyName);
            }
            selectedText.setText(address.toString());
        }
    }

    /**
     * Resets the drill-down to the province level, shows the list, and scrolls to the index the
     * adapter returns for the confirmed province.
     */
    public final void show() {
        loadProvinces();
        containerLayout.setVisibility(View.VISIBLE);
        int index = addressAdapter.loadProvinces(provinces, confirmedProvinceId);
        listView.setSelection(index);
    }

    /**
     * Showing the row also refreshes its text from the confirmed ids; hiding it leaves the text
     * unchanged.
     */
    public final void setSelectorVisible(boolean visible) {
        selectorLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
        if (visible) {
            updateSelectedText();
        }
    }

    public final void hide() {
        containerLayout.setVisibility(View.GONE);
    }

    /**
     * @return 是否需要刷新发查询的状态
     */
    public final boolean onBackPressed() {
        // With the selector row visible, back discards the drill-down in progress, restores the
        // confirmed ids from stored settings, and returns whether any of them differed.
        if (selectorLayout.getVisibility() == View.VISIBLE) {
            selectedProvinceId = 0;
            selectedCityId = 0;
            selectedCountyId = 0;
            final boolean dirty = refreshSelectionIds();
            updateSelectedText();
            return dirty;
        } else {
            // Otherwise only a province mismatch counts as a change; when it differs all three
            // confirmed ids are reloaded, while a city or county difference alone returns false
            // and leaves them as they are.
            final boolean dirty = CoreSettings.getProvinceId() != confirmedProvinceId;
            if (dirty) {
                long newProvinceId = CoreSettings.getProvinceId();
                long newCityId = CoreSettings.getCityId(fragment.getActivity());
                long newCountyId = CoreSettings.getCountyId(fragment.getActivity());

                if (newProvinceId != confirmedProvinceId) {
                    confirmedProvinceId = newProvinceId;
                }
                if (newCityId != confirmedCityId) {
                    confirmedCityId = newCityId;
                }
                if (newCountyId != confirmedCountyId) {
                    confirmedCountyId = newCountyId;
                }
            }
            return dirty;
        }
    }

    /**
     * 确认位置选择
     */
    public final void confirmSelection() {
        // Nothing is saved unless the selector row is visible.
        if (selectorLayout.getVisibility() == View.VISIBLE) {
            // This comparison must run before saving, because after saveRegionDetails the stored
            // province equals the confirmed one.
            boolean provinceChanged = (confirmedProvinceId != CoreSettings.getProvinceId());

            CoreSettings.saveRegionDetails(fragment.getActivity(), confirmedProvinceId,
                    confirmedCityId, confirmedCountyId);
            if (provinceChanged) {
                // The broadcast fires only when the province actually changed, not on every
                // confirmation.
                AppContext.sendBroadcast("com.mivilor.main.event.EVENT_PROVINCE_CHANGE", null);
            }
            // Builds a one-based position path such as "3_5_2" for province 3, city 5 and county 2
            // in the loaded lists; each level is searched only if the previous level was found,
            // and tracking is sent only when all three are found.
            StringBuffer areaId = new StringBuffer("");
            boolean found = false;

            for (int i = 0; i < provinces.size(); i++) {
                if (provinces.get(i).getId() == confirmedProvinceId) {
                    found = true;
                    areaId.append(i + 1);
                    break;
                }
            }

            if (found) {
                found = false;
                for (int i = 0; i < cities.size(); i++) {
                    if (cities.get(i).getId() == confirmedCityId) {
                        found = true;
                        areaId.append("_").append(i + 1);
                        break;
                    }
                }
                if (found) {
                    found = false;
                    // counties holds entries only after a city click, so confirming without a
                    // drill-down finds nothing here and no tracking is sent.
                    for (int i = 0; i < counties.size(); i++) {
                        if (counties.get(i).getId() == confirmedCountyId) {
                            found = true;
                            areaId.append("_").append(i + 1);
                            break;
                        }
                    }
                    if (found) {
                        SearchParameterVO vo = SearchActivityBridge.getSearchParameter(fragment);
                        // The stored tracker type picks the event: 0 sends the keyword with the
                        // stored result count, 2 sends the category id, and any other value sends
                        // nothing.
                        switch (DataStorage.getInt("com.mivilor.main.search.tracker.TYPE", 0)) {
                            case 0:
                                SearchTracker.trackFiveCount(areaId.toString(), SearchTrackHelper.keywordOf(vo), DataStorage.getLong("com.mivilor.main.search.tracker.RESULTNUM", 0L));
                                break;
                            case 2:
                                SearchTracker.trackFiveCount232(areaId.toString(), "" + SearchTrackHelper.categoryIdOf(vo), DataStorage.getLong("com.mivilor.main.search.tracker.RESULTNUM", 0L));
                                break;
                        }
                    }
                }
            }
        }
    }

    /**
     * 选择地址条目的事件
     */
    private final class AddressItemClickListener implements AdapterView.OnItemClickListener {

        @Override
        public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // Level 0 picks a province and loads its cities, and level 1 picks a city and loads
            // its counties; the confirmed id of the next level is passed so the adapter returns a
            // position to scroll to.
            if (addressAdapter.level == 0) {
                selectedProvinceId = id;
                cities.clear();
                cities.addAll(AddressQuery.getCities(fragment.getActivity(), selectedProvinceId));
                int index = addressAdapter.loadCities(cities, confirmedCityId);
                listView.setSelection(index);
            } else if (addressAdapter.level == 1) {
                selectedCityId = id;
                counties.clear();
                counties.addAll(AddressQuery.getCounties(fragment.getActivity(), selectedCityId));
                int index = addressAdapter.loadCounties(counties, confirmedCountyId);
                listView.setSelection(index);
            } else if (addressAdapter.level == 2) {
                // A county completes the choice: all three selected ids become confirmed, the
                // summary updates and the list closes, but nothing is stored until
                // confirmSelection.
                selectedCountyId = id;
                confirmedProvinceId = selectedProvinceId;
                confirmedCityId = selectedCityId;
                confirmedCountyId = selectedCountyId;
                updateSelectedText();
                hide();
            }
            // Runs after every click so the title reflects the newly selected level.
            updateTitle();
        }
    }
}
