/*
 * County-only picker: one wheel lists the counties of the city id given in the intent and selects
 * the county id given with it. onResume reads both ids (each defaulting to 1) and loads the
 * counties from the local address provider; when the provider has none, it sends a network request
 * handled by CountyOnlyListResultHandler, clears the static initialLoad flag and leaves the wheel
 * unfilled here. fillCountyWheel builds the name array, selects the matching county and turns on
 * wrap-around at three or more entries.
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
import com.mivilor.main.core.vo.address.MyyhdCountyVo;
import com.prinevo.myyhdservice.interfaces.inputvo.address.MyyhdGetAllCountyInputVo;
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

public class WheelViewCountyOnlyActivity extends MainActivity {

    WheelView countyWheel = null;
    /**
     * Runs parallel to countyNames, so wheel position i maps to counties.get(i).
     */
    List<MyyhdCountyVo> counties = new ArrayList<MyyhdCountyVo>();

    // 区县
    private String[] countyNames = null;
    private int countyIndex = 0;

    private Button negativeButton, positiveButton;

    /*
     * 所在的市和选中的县区
     */
    private Long cityId = null;
    Long countyId = null;

    /**
     * Static, so it is shared by every instance in the process; this class only sets it to false,
     * when a network request is sent.
     */
    static boolean initialLoad = true;


    /**
     * countyId must be non-null. For example, with county ids 5, 6, 7 and countyId 6, the wheel
     * selects position 1, then countyIndex goes back to 0 so a later fill with no match starts at
     * the top.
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
        countyWheel.setViewAdapter(new CountyWheelAdapter(this, countyNames));
        countyWheel.setCurrentItem(countyIndex);
        countyIndex = 0;
    }

    /**
     * Returns true when provider rows were read into counties, each with its postcode, and false
     * after sending the network request; an exception swallowed in the try also ends in true.
     */
    private boolean loadCountiesFromDb() {
        Cursor cursor = null;
        try {
            // Level 3 rows whose pid is cityId, ordered by _id descending so the backward walk
            // below reads them in ascending _id order.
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
                Long cid = cityId;
                // Cleared before sending; the reply is parsed with CountyOnlyListTypeToken's type.
                initialLoad = false;
                MyyhdGetAllCountyInputVo vo = new MyyhdGetAllCountyInputVo();
                vo.setCityId(cid);
                RequestBuilder requestBuilder = AppContext.newRequest();
                requestBuilder.setRequest("/myyhdmobile/address/getCountyByCityId", RequestParams.build("getCountyByCityId", vo), new CountyOnlyListTypeToken(this).getType());
                requestBuilder.setHttpMethod("post");
                requestBuilder.setCallback(new CountyOnlyListResultHandler(this));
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
     * The wheel wraps around only with three or more counties.
     */
    public final void updateCyclic() {
        if (counties.size() >= 3) {
            countyWheel.setCyclic(true);
        } else {
            countyWheel.setCyclic(false);
        }
    }

    /**
     * Adapter for county names
     */
    public final class CountyWheelAdapter extends AbstractWheelTextAdapter {

        // County names
        private String names[];

        /**
         * Each item is shown at text size 20 in gray.
         */
        protected CountyWheelAdapter(Context context, String names[]) {
            super(context);

            this.names = names;

            setTextSize(20);
            setTextColor(Color.parseColor("#999999"));
        }

        @Override
        protected final CharSequence getItemText(int index) {
            // Positions outside the array give null, and names over four characters are cut to
            // their first four.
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
            // A null names array counts as zero items.
            return names == null ? 0 : names.length;
        }
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        // A window feature has to be requested before content is set, so this comes first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(MyStoreResources.Layout2.mystore_wheel_county_only);
    }

    /**
     * Built when the activity is constructed and attached to the county wheel in onResume.
     */
    private OnWheelScrollListener scrollListener = new CountyWheelScrollListener(this);

    @Override
    public void onResume() {
        super.onResume();
        // 区级联动
        countyWheel = (WheelView) findViewById(MyStoreResources.Id.wheel2);

        negativeButton = (Button) findViewById(MyStoreResources.Id.nagetive_bt);
        positiveButton = (Button) findViewById(MyStoreResources.Id.positive_bt);

        // Each id defaults to 1 when the caller did not pass it.
        cityId = getIntent().getLongExtra("city_id", 1L);
        countyId = getIntent().getLongExtra("county_id", 1L);
        // The wheel is filled here only from provider rows; after a network request it is not
        // filled in this method.
        boolean hasCache = loadCountiesFromDb();
        if (hasCache) {
            fillCountyWheel();
        }
        countyWheel.addScrollingListener(scrollListener);

        negativeButton.setOnClickListener(new CountyCloseClickListener(this));
        positiveButton.setOnClickListener(new CountyConfirmClickListener(this));

        ((ImageView) findViewById(MyStoreResources.Id.city_wheel_up_arrow)).setOnClickListener(new CountyArrowListener(countyWheel, -1));
        ((ImageView) findViewById(MyStoreResources.Id.city_wheel_down_arrow)).setOnClickListener(new CountyArrowListener(countyWheel, 1));
    }

    /**
     * Up is built with delta -1 and down with +1; each click passes delta and a duration of 500 to
     * the wheel's scroll.
     */
    private final class CountyArrowListener implements View.OnClickListener {
        private WheelView wheel;
        private int delta;

        /**
         * Arrow listener constructor
         *
         * @param wheel the wheel
         * @param delta the list delta
         */
        public CountyArrowListener(final WheelView wheel, final int delta) {
            this.wheel = wheel;
            this.delta = delta;
        }

        @Override
        public final void onClick(final View view) {
            wheel.scroll(delta, 500);
        }
    }
}
