/*
 * Supplies an expandable list with one group per city of a chosen province and one child row per
 * county of that city, and marks the row that matches the address saved in AppSettings.
 * refreshData rereads the saved ids. It then fills cityList from AddressDataUtils, or in SPECIFY
 * mode by filtering the list handed in through setAddressList, attaches each city's counties and
 * redraws the list. setSourceType and setAddressList must be called before refreshData for them to
 * take effect. Each county row gets a ProvinceExpandableChildClickListener that reads
 * selectedProvinceId and handler from this adapter when it is tapped.
 */
package com.mivilor.main.app.province;

import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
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
 * 本类作为省/市/县选择的扩展列表的适配器
 */
public final class ProvinceExpandableAdapter extends BaseExpandableListAdapter {
    private MainActivity activity;
    private ProvinceSelectorPanel selector;
    private LayoutInflater inflater;
    private int groupLayoutId;

    /**
     * Package-visible so the child click listener can put it in its message; it starts at 1 and
     * each refreshData call replaces it.
     */
    Long selectedProvinceId = 1L;
    /**
     * Holds one entry per group, and every group and child lookup indexes into it; after
     * refreshData each city also carries its own county list.
     */
    private List<MyyhdCityVo> cityList = new ArrayList<>();
    /**
     * Ids of the stored address, copied from AppSettings at the start of each refreshData; they
     * stay 0 until the first copy.
     */
    private long savedProvinceId = 0;
    private long savedCityId = 0;
    private long savedCountyId = 0;
    /**
     * Chooses where refreshData gets cities and counties: NORMAL asks AddressDataUtils, SPECIFY
     * filters addressList.
     */
    private SourceType sourceType = SourceType.NORMAL;
    /**
     * Package-visible because the child click listener sends its messages here.
     */
    Handler handler;
    /**
     * The adapter's own copy of the address entries; it is read only when the source type is
     * SPECIFY.
     */
    private List<AddressVo> addressList = new ArrayList<>();

    /**
     * 扩展的组视图的holder
     */
    private final class ExpandableGroupViewHolder {
        /**
         * Caches the group row's views, so findViewById runs once per inflated row and not on
         * every bind.
         */
        public TextView nameText;
        public TextView selectText;
        public ImageView arrowImage;
        public View cutoffLine;
    }

    /**
     * 扩展的子视图的holder
     */
    private final class ExpandableChildViewHolder {
        /**
         * Same caching for a county row: its name text and its check icon.
         */
        public View selectedIcon;
        public TextView countyName;
    }

    /**
     * @param handler 供ProvinceExpandableChildClickListener发送消息使用
     */
    public ProvinceExpandableAdapter(MainActivity activity, ProvinceSelectorPanel selector, int groupLayoutId, Handler handler) {
        this.activity = activity;
        this.selector = selector;
        this.handler = handler;
        this.groupLayoutId = groupLayoutId;
        inflater = LayoutInflater.from(activity);
        // Runs with the default NORMAL source, so the list already has province 1 loaded before
        // the panel first calls show.
        refreshData(1L); //初始化默认
    }

    public Object getChild(int groupPosition, int childPosition) {
        return null;
    }

    public long getChildId(int groupPosition, int childPosition) {
        return 0;
    }

    public View getChildView(int groupPosition, int childPosition,
                             boolean isLastChild, View convertView, ViewGroup parent) {
        ExpandableChildViewHolder childHolder;
        // A row is inflated only when the list offers none to recycle; a recycled row brings its
        // holder along in the tag.
        if (convertView == null) {
            convertView = inflater.inflate(
                    ResourceIds.LayoutRes.home_province_seletor_item_child, parent, false);
        }
        childHolder = (ExpandableChildViewHolder) convertView.getTag();
        if (childHolder == null) {
            childHolder = new ExpandableChildViewHolder();
            childHolder.countyName = (TextView) convertView.findViewById(ResourceIds.IdRes.county_name);
            childHolder.selectedIcon = convertView.findViewById(ResourceIds.IdRes.selected_icon);
            convertView.setTag(childHolder);
        }

        long cityId;
        long countyId;
        // The group index maps straight into cityList; refreshData gave every city a county list,
        // so it is never null here.
        List<MyyhdCountyVo> countyVoList = cityList.get(groupPosition).getCountyVoList();
        cityId = cityList.get(groupPosition).getId();
        // If the child index is past the county count, the row is returned without being rebound.
        if (countyVoList.size() > childPosition) {
            countyId = countyVoList.get(childPosition).getId();
            childHolder.countyName.setText(countyVoList.get(childPosition).getCountyName());
            // A new listener is attached on every bind, to the row's parent layout rather than to
            // the text, and it carries this row's city id, county id and city name.
            String cityName = cityList.get(groupPosition).getCityName();
            ((ViewGroup) childHolder.countyName.getParent()).setOnClickListener(new ProvinceExpandableChildClickListener(
                   this,cityId,countyId ,cityName));
            //判断是不是选中的省份 选中的县
            if (selectedProvinceId.longValue() == savedProvinceId && cityId == savedCityId
                    && countyId == savedCountyId) {
                // The icon is visible only when all three ids match the saved address. For
                // example, with saved ids 2, 30 and 400 it appears on county 400 of city 30 only
                // while province 2 is loaded. Any mismatch sets it INVISIBLE, so it still keeps
                // its space in the layout.
                childHolder.selectedIcon.setVisibility(View.VISIBLE);
            } else {
                childHolder.selectedIcon.setVisibility(View.INVISIBLE);
            }
        }
        return convertView;
    }

    public int getChildrenCount(int groupPosition) {
        // Counts the counties of the group's city, which works because refreshData set a county
        // list on every city.
        return cityList.get(groupPosition).getCountyVoList().size();
    }

    public Object getGroup(int groupPosition) {
        return null;
    }

    public int getGroupCount() {
        // One group per city, so the list is empty when the province has no cities.
        return cityList.size();
    }

    public long getGroupId(int groupPosition) {
        return 0;
    }

    public View getGroupView(int groupPosition, boolean isExpanded,
                             View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(
                    groupLayoutId, parent, false);
        }
        ExpandableGroupViewHolder groupHolder = (ExpandableGroupViewHolder) convertView
                .getTag();
        if (groupHolder == null) {
            groupHolder = new ExpandableGroupViewHolder();
            groupHolder.nameText = (TextView) convertView.findViewById(ResourceIds.IdRes.attr_name);
            groupHolder.selectText = (TextView) convertView.findViewById(ResourceIds.IdRes.attr_select);
            groupHolder.arrowImage = (ImageView) convertView.findViewById(ResourceIds.IdRes.attr_imgbtn);
            groupHolder.cutoffLine = convertView.findViewById(ResourceIds.IdRes.cutoff_line);

            convertView.setTag(groupHolder);
        }

        // Both branches set the divider color, the arrow and the name color. This way a recycled
        // row never keeps the look of its previous expanded or collapsed state.
        if (isExpanded) {
            groupHolder.cutoffLine.setBackgroundColor(activity.getResources()
                    .getColor(ResourceIds.ColorRes.red_ff3c25));
            groupHolder.arrowImage.setImageResource(ResourceIds.DrawableRes.home_attr_arrow_down);
            groupHolder.nameText.setTextColor(activity.getResources().getColor(
                    ResourceIds.ColorRes.red_ff3c25));
        } else {
            groupHolder.cutoffLine.setBackgroundColor(activity.getResources()
                    .getColor(ResourceIds.ColorRes.gray_e0e0e0));
            groupHolder.arrowImage.setImageResource(ResourceIds.DrawableRes.home_attr_arrow);
            groupHolder.nameText.setTextColor(activity.getResources().getColor(
                    ResourceIds.ColorRes.gray_212121));
        }

        MyyhdCityVo city = cityList.get(groupPosition);
        groupHolder.nameText.setText(city.getCityName());
        groupHolder.arrowImage.setVisibility(View.VISIBLE);
        return convertView;
    }

    //根据当前选中的provinceId获取该省下所有市并分别设置市下的县
    public void refreshData(long selectedProvinceId) {
        // The saved ids are reread on every refresh so the check mark follows the latest stored
        // address.
        initSelectedAddress();

        this.selectedProvinceId = selectedProvinceId;
        // The previous province's cities are dropped first, so the groups never mix two provinces.
        cityList.clear();

        // In SPECIFY mode the province id is turned into text and compared with each entry's pid.
        switch (sourceType) {
            case NORMAL:
                cityList.addAll(AddressDataUtils.getCities(activity, this.selectedProvinceId));
                break;
            case SPECIFY:
                cityList.addAll(getCityByProvinceId(String.valueOf(this.selectedProvinceId)));
                break;
        }

        // In SPECIFY mode each city's lookup scans the whole address list again; in NORMAL mode
        // each city is one AddressDataUtils call.
        for (MyyhdCityVo cityVo : cityList) {
            List<MyyhdCountyVo> countyVoList = new ArrayList<>();
            long id = cityVo.getId();
            List<MyyhdCountyVo> countyVos = sourceType == SourceType.SPECIFY ?
                        getCountiesByCityId(String.valueOf(id)) :
                        AddressDataUtils.getCounties(activity, id);
            countyVoList.addAll(countyVos);
            cityVo.setCountyVoList(countyVoList);
        }

        // Tells the list to rebuild its groups and check marks from the new data.
        notifyDataSetChanged();
    }

    private void initSelectedAddress() {
        // Copies the three stored ids into the saved fields. The province getter takes no context,
        // while the city and county getters take the activity.
        long provinceId = AppSettings.getProvinceId();
        long cityId = AppSettings.getCityId(activity);
        long countyId = AppSettings.getCountyId(activity);
        //贴上选中的省市
        if (provinceId != savedProvinceId) {
            savedProvinceId = provinceId;//选中的省id
        }
        if (cityId != savedCityId) {
            savedCityId = cityId;//选中的市id
        }
        if (countyId != savedCountyId) {
            savedCountyId = countyId;//选中的县id
        }
    }

    public void setSourceType(SourceType sourceType) {
        // Takes effect only on the next refreshData call.
        this.sourceType = sourceType;
    }

    public void setAddressList(List<AddressVo> addressList) {
        // Copies the entries, so later changes to the caller's list are not seen until this is
        // called again; a null argument makes addAll throw.
        this.addressList.clear();
        this.addressList.addAll(addressList);
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Returns false for every child; taps are handled by the listener set on each row's parent
        // layout.
        return false;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    /**
     * Keeps the entries whose level matches the city level and whose pid equals the province id,
     * both compared ignoring case. For example, province 5 with an entry whose pid is "5" and sid
     * is "51" gives city 51. A non-numeric sid makes Long.valueOf throw NumberFormatException.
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
     * Same filter one level down: it keeps county-level entries whose pid equals the city id text,
     * and each sid becomes the county id.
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
}
