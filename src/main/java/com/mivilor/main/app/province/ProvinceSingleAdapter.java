/*
 * Feeds a flat list with the counties of the first city found in a province, and marks the county
 * saved in AppSettings. refreshData rereads the saved ids and fills cityList from AddressDataUtils
 * or, in SPECIFY mode, from the list given through setAddressList. It attaches counties to every
 * city, even though only the first city is shown. getCount and getView both read cityList's first
 * entry. Each row gets a ProvinceSingleChildClickListener that reads selectedProvinceId and
 * handler from this adapter.
 */
package com.mivilor.main.app.province;

import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mivilor.main.app.home.ResourceIds;
import com.mivilor.main.app.home.vo.AddressVo;
import com.mivilor.main.app.province.ProvinceSwitchFragment.SourceType;
import com.mivilor.main.app.util.AddressDataUtils;
import com.mivilor.main.core.app.MainActivity;
import com.mivilor.main.core.datastorage.location.AppSettings;
import com.mivilor.main.core.vo.address.MyyhdCityVo;
import com.mivilor.main.core.vo.address.MyyhdCountyVo;

import java.util.ArrayList;
import java.util.List;

/**
 * 单级列表的适配器，只展示第一个市下的县
 */
public final class ProvinceSingleAdapter extends BaseAdapter {
    private MainActivity activity;
    private ProvinceSelectorPanel selector;
    private LayoutInflater inflater;
    private int layoutId;

    /**
     * Package-visible for the click listener; it stays 1 until refreshData replaces it.
     */
    Long selectedProvinceId = 1L;
    /**
     * Every city of the province is loaded, but rows come only from index 0.
     */
    private List<MyyhdCityVo> cityList = new ArrayList<>();
    /**
     * Copies of the stored address ids, refreshed by each refreshData; they are 0 before the first
     * refresh.
     */
    private long savedProvinceId = 0;
    private long savedCityId = 0;
    private long savedCountyId = 0;
    /**
     * NORMAL reads from AddressDataUtils, SPECIFY filters addressList.
     */
    private SourceType sourceType = SourceType.NORMAL;
    private List<AddressVo> addressList = new ArrayList<>();
    Handler handler;

    /**单级列表的适配器持有者*/
    private final class SingleChildViewHolder {
        public View selectedIcon; //选中的adapter item中含有的图标
        public TextView countyName; //县名
    }

    public ProvinceSingleAdapter(MainActivity activity, ProvinceSelectorPanel selector, int layoutId, Handler handler) {
        this.activity = activity;
        this.selector = selector;
        this.handler = handler;
        this.layoutId = layoutId;
        inflater = LayoutInflater.from(activity);
        // Loads province 1 with the NORMAL source, so the list has rows before the first show.
        refreshData(1L); //初始化
    }

    //根据当前选中的,设置该省下所有县
    public void refreshData(long selectedProvinceId) {
        // Rereads the saved ids so the check mark follows the latest stored address.
        initSelectedAddress();

        this.selectedProvinceId = selectedProvinceId;
        cityList.clear();

        switch (sourceType) {
            case NORMAL:
                //根据省id获取所有市
                cityList.addAll(AddressDataUtils.getCities(activity, this.selectedProvinceId));
                break;
            case SPECIFY:
                //根据省id获取所有市
                cityList.addAll(getCityByProvinceId(String.valueOf(this.selectedProvinceId)));
                break;
        }

        // Counties are loaded for every city, though only the first city's list becomes rows.
        for (MyyhdCityVo cityVo : cityList) {
            List<MyyhdCountyVo> countyVoList = new ArrayList<>();
            long id = cityVo.getId();
            //根据市获取所有县
            List<MyyhdCountyVo> countyVos = sourceType == SourceType.SPECIFY ?
                        getCountiesByCityId(String.valueOf(id)) :
                        AddressDataUtils.getCounties(activity, id);
            countyVoList.addAll(countyVos);
            cityVo.setCountyVoList(countyVoList);
        }

        // Makes the list call getCount and getView again with the new data.
        notifyDataSetChanged();
    }

    /**
     * 初始化选中地址
     * 本机保存的最新选中地址.保存的三个数据：省，市，区id
     */
    private void initSelectedAddress() {
        // The province getter takes no context, while the city and county getters take the
        // activity.
        long provinceId = AppSettings.getProvinceId();
        long cityId = AppSettings.getCityId(activity);
        long countyId = AppSettings.getCountyId(activity);

        if (provinceId != savedProvinceId) {
            savedProvinceId = provinceId;
        }
        if (cityId != savedCityId) {
            savedCityId = cityId;
        }
        if (countyId != savedCountyId) {
            savedCountyId = countyId;
        }
    }

    public void setSourceType(SourceType sourceType) {
        this.sourceType = sourceType;
    }

    public void setAddressList(List<AddressVo> addressList) {
        // Copies the entries; changes the caller makes later are not seen until this is called
        // again.
        this.addressList.clear();
        this.addressList.addAll(addressList);
    }

    /**
     * Keeps city-level entries whose pid equals the province id text, ignoring case. For example,
     * province 5 with an entry whose pid is "5" and sid is "51" gives city 51. A non-numeric sid
     * throws NumberFormatException.
     */
    private List<MyyhdCityVo> getCityByProvinceId(String provinceId) {
        List<MyyhdCityVo> cityVos = new ArrayList<>();

        for (AddressVo vo : addressList) {
            if (AddressVo.ADDRESS_LEVEL.LEVEL_CITY.getLevel().equalsIgnoreCase(vo.getLevel())
                    && provinceId.equalsIgnoreCase(vo.getPid())) {
                MyyhdCityVo cityVo = new MyyhdCityVo();
                cityVo.setCityName(vo.getName());
                cityVo.setId(Long.valueOf(vo.getSid()));
                cityVos.add(cityVo);
            }
        }

        return cityVos;
    }

    /**
     * Keeps county-level entries whose pid equals the city id text, and each sid becomes the
     * county id.
     */
    private List<MyyhdCountyVo> getCountiesByCityId(String cityId) {
        List<MyyhdCountyVo> countyVos = new ArrayList<>();

        for (AddressVo vo : addressList) {
            if (AddressVo.ADDRESS_LEVEL.LEVEL_COUNTY.getLevel().equalsIgnoreCase(vo.getLevel())
                    && cityId.equalsIgnoreCase(vo.getPid())) {
                MyyhdCountyVo countyVo = new MyyhdCountyVo();
                countyVo.setCountyName(vo.getName());
                countyVo.setId(Long.valueOf(vo.getSid()));
                countyVos.add(countyVo);
            }
        }

        return countyVos;
    }

    /**
     * 第一个市下的县数量
     */
    @Override
    public int getCount() {
        // Zero when the province has no cities. If the first city has 8 counties, the list shows 8
        // rows no matter what the other cities hold.
        return cityList.size() > 0 ? cityList.get(0).getCountyVoList().size() : 0;
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    /**
     * 每一项显示第一个市下的一个县，可点击选择
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SingleChildViewHolder childHolder;
        // A row is inflated only when none is recycled, and the holder is kept in the row's tag.
        if (convertView == null) {
            convertView = inflater.inflate(
                    ResourceIds.LayoutRes.home_province_seletor_item_child_single, parent, false);
        }
        childHolder = (SingleChildViewHolder) convertView.getTag();
        if (childHolder == null) {
            childHolder = new SingleChildViewHolder();
            childHolder.countyName = (TextView) convertView.findViewById(ResourceIds.IdRes.county_name);
            childHolder.selectedIcon = convertView.findViewById(ResourceIds.IdRes.selected_icon);
            convertView.setTag(childHolder);
        }
        long cityId;
        long countyId;
        // getView is only reached when getCount is above zero, which needs at least one city, so
        // index 0 exists.
        List<MyyhdCountyVo> countyVoList = cityList.get(0).getCountyVoList();
        cityId = cityList.get(0).getId();
        // Rows past the county count are returned without being rebound.
        if (countyVoList.size() > position) { //如果取有值
            countyId = countyVoList.get(position).getId();
            //取市名
            String cityName = cityList.get(0).getCityName();
            // The click listener goes on the row's parent layout and is replaced on every bind.
            childHolder.countyName.setText(countyVoList.get(position).getCountyName());
            ((ViewGroup) childHolder.countyName.getParent()).setOnClickListener(new ProvinceSingleChildClickListener(this, cityId, countyId, cityName));
            //判断是不是选中的省份/市区 ，如果是则给单独处理图标
            if (selectedProvinceId.longValue() == savedProvinceId && cityId == savedCityId
                    && countyId == savedCountyId) {
                // Visible only when the loaded province and this row's city and county all equal
                // the saved ids; otherwise the icon is set INVISIBLE.
                childHolder.selectedIcon.setVisibility(View.VISIBLE);
            } else {
                childHolder.selectedIcon.setVisibility(View.INVISIBLE);
            }
        }

        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

}
