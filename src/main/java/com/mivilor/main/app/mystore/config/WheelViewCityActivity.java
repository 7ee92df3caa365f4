/*
 * Province, city and county picker built from three linked wheels. onResume reads the preselected
 * ids from the intent (each defaulting to 1), fills the province wheel from the local address
 * provider or a bundled string array, then fills the city and county wheels from the provider.
 * When the provider has no rows for the city or county level, a network request is sent instead,
 * that wheel is left unfilled here, and the static initialLoad flag is cleared. Each fill method
 * selects the wheel position whose id matches the stored selection and turns on wrap-around when a
 * list has at least three entries.
 */
package com.mivilor.main.app.mystore.config;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;

import com.mivilor.main.app.mystore.MyStoreResources;
import com.mivilor.main.core.vo.address.MyyhdCityVo;
import com.mivilor.main.core.vo.address.MyyhdCountyVo;
import com.prinevo.myyhdservice.interfaces.inputvo.address.MyyhdGetAllCountyInputVo;
import com.mivilor.main.core.vo.address.MyyhdProvinceVo;
import com.mivilor.main.app.mystore.model.order.MyyhdMobileInputVo;
import com.mivilor.main.component.view.wheel.OnWheelScrollListener;
import com.mivilor.main.component.view.wheel.WheelView;
import com.mivilor.main.component.view.wheel.adapter.AbstractWheelTextAdapter;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.app.MainActivity;
import com.mivilor.main.core.db.ProviderUris;
import com.mivilor.main.core.logging.Logger;
import com.mivilor.main.core.net.request.RequestBuilder;
import com.mivilor.main.core.net.request.RequestParams;

import java.util.ArrayList;
import java.util.List;

public class WheelViewCityActivity extends MainActivity {

    WheelView provinceWheel = null;
    WheelView cityWheel = null;
    WheelView countyWheel = null;
    /**
     * Each list runs parallel to its names array, so wheel position i maps to element i of the
     * matching list.
     */
    List<MyyhdProvinceVo> provinces = new ArrayList<MyyhdProvinceVo>();
    List<MyyhdCityVo> cities = new ArrayList<MyyhdCityVo>();
    List<MyyhdCountyVo> counties = new ArrayList<MyyhdCountyVo>();
    // 省
    private String[] provinceNames = null;
    // 市
    private String[] cityNames = null;
    // 区县
    private String[] countyNames = null;
    /**
     * Unlike cityIndex and countyIndex, this is not reset after use, so a later load that finds no
     * match keeps the old position.
     */
    private int provinceIndex = 0;
    private int cityIndex = 0;
    private int countyIndex = 0;

    private Button negativeButton, positiveButton;

    /*
     * 选中的省份,市,区县
     */
    Long provinceId = null;
    Long cityId = null;
    Long countyId = null;

    /**
     * Static, so it is shared by every instance in the process; this class only ever sets it to
     * false, whenever a city or county network request goes out.
     */
    static boolean initialLoad = true;

    // 设置省份数据, pid 为默认选中的省份
    private void loadProvinces(Long pid) {

        Cursor cursor = null;
        // Any exception in the try is swallowed; the cursor is still closed in finally.
        try {
            // Rows come back by _id descending, and the loop below starts at the last row and
            // moves back, so provinces are read in ascending _id order.
            cursor = getContentResolver().query(ProviderUris.AddressData.CONTENT_URI, null, "level = ?", new String[]{String.valueOf(1)}, "_id DESC");
            // cursor非空,且可移动,总省份数不少于31
            if (cursor != null && cursor.moveToLast() && cursor.getCount() >= 31) {
                Logger.e("数据库getAllProvince", cursor.getCount());
                provinces.clear();
                // Sized from the row count and filled in the same order as provinces, keeping the
                // two aligned by index.
                provinceNames = new String[cursor.getCount()];
                int i = 0;
                do {
                    MyyhdProvinceVo province = new MyyhdProvinceVo();
                    String provinceId = cursor.getString(cursor.getColumnIndex("sid"));
                    String provinceName = cursor.getString(cursor.getColumnIndex("name"));
                    province.setId(Long.valueOf(provinceId));
                    province.setProvinceName(provinceName);
                    provinces.add(province);
                    provinceNames[i++] = provinceName;
                } while (cursor.moveToPrevious());
            } else {
                Logger.e("本地getAllProvince");
                provinces.clear();
                // Fallback ids are position + 1; with 32 names, positions 0 to 30 get ids 1 to 31
                // and position 31 gets 33.
                provinceNames = getResources().getStringArray(MyStoreResources.array.mystore_address_province);
                for (int i = 0; i < provinceNames.length; i++) {
                    MyyhdProvinceVo province = new MyyhdProvinceVo();
                    // 最后一个省份的ID跳过一位
                    if (i == (provinceNames.length - 1)) {
                        province.setId((long) i + 2);
                    } else {
                        province.setId((long) i + 1);
                    }
                    province.setProvinceName(provinceNames[i]);
                    provinces.add(province);
                }
            }

        } catch (Exception e) {

        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        // Takes the last province whose id equals pid; with no match provinceIndex keeps its
        // previous value, initially 0.
        int index = 0;
        for (MyyhdProvinceVo province : provinces) {
            if (pid.equals(province.getId())) {
                provinceIndex = index;
            }
            index++;
        }
        // Runs before the adapter is set, so wrap-around follows the current sizes of all three
        // lists.
        updateCyclic();
        provinceWheel.setViewAdapter(new CityWheelAdapter(this, provinceNames));
        provinceWheel.setCurrentItem(provinceIndex);
    }

    /**
     * 请求县区信息
     *
     * @param cityId
     */
    final void requestCounties(Long cityId) {
        // Clears the shared flag before sending; the reply goes to CountyListResultHandler, parsed
        // with CountyListTypeToken's type.
        initialLoad = false;
        MyyhdGetAllCountyInputVo vo = new MyyhdGetAllCountyInputVo();
        vo.setCityId(cityId);
        RequestBuilder requestBuilder = AppContext.newRequest();
        requestBuilder.setRequest("/myyhdmobile/address/getCountyByCityId", RequestParams.build("getCountyByCityId", vo), new CountyListTypeToken(this).getType());
        requestBuilder.setHttpMethod("post");
        requestBuilder.setCallback(new CountyListResultHandler(this));
        requestBuilder.execute();
    }

    /**
     * Fills the city wheel only when the provider had rows; otherwise loadCitiesFromDb has already
     * sent a network request and nothing is filled here.
     */
    final void initCityWheel() {
        boolean hasCache = loadCitiesFromDb();
        if (hasCache) {
            fillCityWheel();
        }
    }

    /**
     * cityId must be non-null. For example, with city ids 10, 11, 12 and cityId 12, cityIndex
     * becomes 2 and the wheel shows the third city, then cityIndex goes back to 0 for the next
     * fill.
     */
    final void fillCityWheel() {
        cityNames = new String[cities.size()];
        int index = 0;
        for (MyyhdCityVo city : cities) {
            cityNames[index] = cities.get(index).getCityName();
            if (cityId.equals(city.getId())) {
                cityIndex = index;
            }
            index++;
        }
        updateCyclic();
        cityWheel.setViewAdapter(new CityWheelAdapter(this, cityNames));
        cityWheel.setCurrentItem(cityIndex);
        cityIndex = 0;
    }

    /**
     * Same pattern as initCityWheel: fills the county wheel only when the provider had rows for
     * cityId.
     */
    final void initCountyWheel() {
        boolean hasCache = loadCountiesFromDb();
        if (hasCache) {
            fillCountyWheel();
        }
    }

    /**
     * Same matching as fillCityWheel, using countyId, which must be non-null, and resetting
     * countyIndex to 0 afterwards.
     */
    final void fillCountyWheel() {
        countyNames = new String[counties.size()];
        int index = 0;
        for (MyyhdCountyVo county : counties) {
            countyNames[index] = counties.get(index).getCountyName();
            if (countyId.equals(county.getId())) {
                countyIndex = index;
            }
            index++;
        }
        updateCyclic();
        countyWheel.setViewAdapter(new CityWheelAdapter(this, countyNames));
        countyWheel.setCurrentItem(countyIndex);
        countyIndex = 0;
    }

    /**
     * Returns true when provider rows were read into cities, and false after sending a network
     * request for them; an exception swallowed in the try also ends in true.
     */
    private boolean loadCitiesFromDb() {
        Cursor cursor = null;
        try {
            // Level 2 rows whose pid is the selected province, ordered so the backward walk below
            // reads them in ascending _id order.
            cursor = getContentResolver().query(ProviderUris.AddressData.CONTENT_URI, null, "level = ? and pid = ?", new String[]{String.valueOf(2), String.valueOf(provinceId)}, "_id DESC");
            if (cursor != null && cursor.moveToLast()) {
                Logger.e("数据库getCityByProvinceId", cursor.getCount());
                cities.clear();
                do {
                    MyyhdCityVo city = new MyyhdCityVo();
                    String cityId = cursor.getString(cursor.getColumnIndex("sid"));
                    String cityName = cursor.getString(cursor.getColumnIndex("name"));
                    city.setId(Long.valueOf(cityId));
                    city.setCityName(cityName);
                    cities.add(city);
                } while (cursor.moveToPrevious());
            } else {
                Logger.e("接口getCityByProvinceId");
                Long pid = provinceId;
                initialLoad = false;
                MyyhdMobileInputVo vo = new MyyhdMobileInputVo();
                vo.setProvinceId(pid);
                RequestBuilder requestBuilder = AppContext.newRequest();
                requestBuilder.setRequest("/myyhdmobile/address/getCityByProvinceId", RequestParams.build("getCityByProvinceId", vo), new CityListTypeToken(this).getType());
                requestBuilder.setHttpMethod("post");
                requestBuilder.setCallback(new CityListResultHandler(this));
                requestBuilder.execute();
                if (cursor != null) {
                    cursor.close();
                }
                return false;
            }
        } catch (Exception e) {

        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return true;
    }

    /**
     * Returns true when provider rows were read into counties, each with its postcode, and false
     * after requesting them through requestCounties.
     */
    private boolean loadCountiesFromDb() {
        Cursor cursor = null;
        try {
            cursor = getContentResolver().query(ProviderUris.AddressData.CONTENT_URI, null, "level = ? and pid = ?", new String[]{String.valueOf(3), String.valueOf(cityId)}, "_id DESC");
            if (cursor != null && cursor.moveToLast()) {
                Logger.e("数据库getCountyByCityId", cursor.getCount());
                counties.clear();
                do {
                    MyyhdCountyVo county = new MyyhdCountyVo();
                    String countyId = cursor.getString(cursor.getColumnIndex("sid"));
                    String countyName = cursor.getString(cursor.getColumnIndex("name"));
                    String postCode = cursor.getString(cursor.getColumnIndex("postcode"));
                    county.setId(Long.valueOf(countyId));
                    county.setCountyName(countyName);
                    county.setPostCode(postCode);
                    counties.add(county);
                } while (cursor.moveToPrevious());
            } else {
                Logger.e("接口getCountyByCityId");
                requestCounties(cityId);
                if (cursor != null) {
                    cursor.close();
                }
                return false;
            }
        } catch (Exception e) {

        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return true;
    }

    /**
     * A wheel wraps around only with three or more entries; for example, two counties leave the
     * county wheel non-cyclic.
     */
    public final void updateCyclic() {
        if (provinces.size() >= 3) {
            provinceWheel.setCyclic(true);
        } else {
            provinceWheel.setCyclic(false);
        }
        if (cities.size() >= 3) {
            cityWheel.setCyclic(true);
        } else {
            cityWheel.setCyclic(false);
        }
        if (counties.size() >= 3) {
            countyWheel.setCyclic(true);
        } else {
            countyWheel.setCyclic(false);
        }
    }

    /**
     * Adapter for region names
     */
    public final class CityWheelAdapter extends AbstractWheelTextAdapter {

        // Region names
        private String names[];

        /**
         * Each item is shown at text size 20 in gray.
         */
        protected CityWheelAdapter(Context context, String names[]) {
            super(context);

            this.names = names;

            setTextSize(20);
            setTextColor(Color.parseColor("#999999"));
        }

        @Override
        protected final CharSequence getItemText(int index) {
            // Positions outside the array give null, and names over four characters are cut to
            // their first four, so a six-character name shows only its first four.
            if (index >= 0 && index < names.length) {
                if (names[index].length() > 4) {
                    return names[index].substring(0, 4);
                }
                return names[index];
            }
            return null;
        }

        @Override
        public final int getItemsCount() {
            return names == null ? 0 : names.length;
        }
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        // A window feature has to be requested before content is set, so this comes first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(MyStoreResources.Layout2.mystore_wheel_city);
    }

    /**
     * One listener instance, built with this activity, is shared by all three wheels.
     */
    private OnWheelScrollListener scrollListener = new CityWheelScrollListener(this);

    /**
     * All wheel setup is in onResume, so it reruns on each resume, reading the intent again and
     * reloading every wheel.
     */
    @Override
    public void onResume() {
        super.onResume();
        // 省级联动
        provinceWheel = (WheelView) findViewById(MyStoreResources.Id.wheel1);
        // 市级联动
        cityWheel = (WheelView) findViewById(MyStoreResources.Id.wheel2);
        // 区级联动
        countyWheel = (WheelView) findViewById(MyStoreResources.Id.wheel3);

        negativeButton = (Button) findViewById(MyStoreResources.Id.nagetive_bt);
        positiveButton = (Button) findViewById(MyStoreResources.Id.positive_bt);

        // Each id defaults to 1 when the caller did not pass it.
        provinceId = getIntent().getLongExtra("province_id", 1L);
        cityId = getIntent().getLongExtra("city_id", 1L);
        countyId = getIntent().getLongExtra("county_id", 1L);
        Logger.e(provinceId + " " + cityId + " " + countyId);

        // The order matters: provinces first, then cities looked up by provinceId, then counties
        // looked up by cityId.
        loadProvinces(provinceId);

        initCityWheel();
        initCountyWheel();

        provinceWheel.addScrollingListener(scrollListener);
        cityWheel.addScrollingListener(scrollListener);
        countyWheel.addScrollingListener(scrollListener);

        negativeButton.setOnClickListener(new CityCloseClickListener(this));
        positiveButton.setOnClickListener(new CityConfirmClickListener(this));

        ((ImageView) findViewById(MyStoreResources.Id.province_wheel_up_arrow)).setOnClickListener(new CityArrowListener(provinceWheel, -1));
        ((ImageView) findViewById(MyStoreResources.Id.province_wheel_down_arrow)).setOnClickListener(new CityArrowListener(provinceWheel, 1));

        ((ImageView) findViewById(MyStoreResources.Id.city_wheel_up_arrow)).setOnClickListener(new CityArrowListener(cityWheel, -1));
        ((ImageView) findViewById(MyStoreResources.Id.city_wheel_down_arrow)).setOnClickListener(new CityArrowListener(cityWheel, 1));

        ((ImageView) findViewById(MyStoreResources.Id.county_wheel_up_arrow)).setOnClickListener(new CityArrowListener(countyWheel, -1));
        ((ImageView) findViewById(MyStoreResources.Id.county_wheel_down_arrow)).setOnClickListener(new CityArrowListener(countyWheel, 1));
    }

    /**
     * Up arrows are built with delta -1 and down arrows with +1; each click passes delta and a
     * duration of 500 to the wheel's scroll.
     */
    private final class CityArrowListener implements View.OnClickListener {
        private WheelView wheel;
        private int delta;

        /**
         * Arrow listener constructor
         *
         * @param wheel the wheel
         * @param delta the list delta
         */
        public CityArrowListener(final WheelView wheel, final int delta) {
            this.wheel = wheel;
            this.delta = delta;
        }

        @Override
        public final void onClick(final View view) {
            wheel.scroll(delta, 500);
        }
    }
}
