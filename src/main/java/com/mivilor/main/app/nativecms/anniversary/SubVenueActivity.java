/*
 * Shows one CMS column on its own screen. The column code and an optional origin come from the
 * launching intent, and CmsService loads the column. ColumnLoadCallback turns the column's detail
 * into either products or time slots. showColumnContent then picks an adapter by column type and
 * origin. A missing code, a failed load or an unsupported column type closes the activity.
 */
package com.mivilor.main.app.nativecms.anniversary;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.mivilor.main.app.nativecms.NativeCmsResources;
import com.mivilor.main.app.nativecms.anniversary.data.CmsService;
import com.mivilor.main.app.nativecms.anniversary.view.GeneralProductAdapter;
import com.mivilor.main.app.nativecms.anniversary.view.ProductListAdapter;
import com.mivilor.main.app.nativecms.anniversary.view.SeckillTimeAdapter;
import com.mivilor.main.app.nativecms.anniversary.vo.NativeColumnVO;
import com.mivilor.main.app.nativecms.anniversary.vo.NativeProductVO;
import com.mivilor.main.app.nativecms.anniversary.vo.NativeTimeVO;
import com.mivilor.main.core.net.bean.ResultVO;

import java.util.ArrayList;
import java.util.List;

public class SubVenueActivity extends FragmentActivity {
    /**
     * Set by the callback before showColumnContent runs, which reads it without a null check.
     */
    private String columnType;
    private NativeColumnVO column;
    /**
     * Filled on a successful load; cashback and general columns use products, and seckill columns
     * use timeSlots.
     */
    private List<NativeProductVO> products = new ArrayList<NativeProductVO>();
    private List<NativeTimeVO> timeSlots = new ArrayList<NativeTimeVO>();
    /**
     * Only the value FROM_FLOOR changes which adapter is used; null or any other value takes the
     * default branch.
     */
    private String from;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(NativeCmsResources.Layout.anni_sub_container);
        String code = getIntent().getStringExtra("code");
        from = getIntent().getStringExtra("from");
        if (TextUtils.isEmpty(code)) {
            finish();
        } else {
            CmsService.loadColumn(code, new ColumnLoadCallback());
        }
    }

    private final class ColumnLoadCallback implements Handler.Callback {
        @Override
        public final boolean handleMessage(Message msg) {
            ResultVO resultVO = (ResultVO) msg.obj;
            if (resultVO.isOKHasData()) {
                NativeColumnVO data = (NativeColumnVO) resultVO.getData();
                // Cashback and general columns both carry a product list in their detail, while
                // seckill carries a list of time slots.
                if (data.getColumnType().equals("PRODUCT_CASHBACK")
                        || data.getColumnType().equals("PRODUCT_GENERAL")) {
                    columnType = data.getColumnType();
                    if (data.getDetail() != null) {
                        Gson gson = new Gson();
                        List<NativeProductVO> list = new ArrayList<NativeProductVO>();
                        JsonParser jsonParser = new JsonParser();
                        // The detail object is serialized back to JSON and re-read as an array, so
                        // each element can be rebuilt as a typed NativeProductVO; getAsJsonArray
                        // throws if the detail is not a JSON array.
                        JsonArray jsonArray = jsonParser.parse(gson.toJson(data.getDetail())).getAsJsonArray();
                        for (JsonElement jsonElement : jsonArray) {
                            list.add(gson.fromJson(jsonElement, NativeProductVO.class));
                        }
                        // An empty list leaves column unset and the activity open with no content,
                        // rather than closing it.
                        if (list.size() > 0) {
                            column = data;
                            products.addAll(list);
                            showColumnContent();
                        }
                    }
                } else if (data.getColumnType().equals("PRODUCT_SECKILL")) {
                    columnType = data.getColumnType();
                    if (data.getDetail() != null) {
                        Gson gson = new Gson();
                        List<NativeTimeVO> list = new ArrayList<NativeTimeVO>();
                        JsonParser jsonParser = new JsonParser();
                        // Same JSON round-trip as above, read into NativeTimeVO entries.
                        JsonArray jsonArray = jsonParser.parse(gson.toJson(data.getDetail())).getAsJsonArray();
                        for (JsonElement jsonElement : jsonArray) {
                            list.add(gson.fromJson(jsonElement, NativeTimeVO.class));
                        }
                        if (list.size() > 0) {
                            column = data;
                            timeSlots.addAll(list);
                            showColumnContent();
                        }
                    }
                } else {
                    finish();
                }
            } else {
                finish();
            }
            // Returning false lets the Handler's own handleMessage run too.
            return false;
        }
    }

    /**
     * Creates the adapter for the loaded column, passing this activity and the column, and the
     * adapter instance is not kept. With FROM_FLOOR a seckill column gets no adapter. The number
     * passed to ProductListAdapter depends on column type and origin: a cashback column gets 2
     * from a floor and 1 otherwise.
     */
    public final void showColumnContent() {
        // Opened from a floor of the home page: only product lists are shown
        if (!TextUtils.isEmpty(from) && from.equals("FROM_FLOOR") ) {
            if (columnType.equals("PRODUCT_CASHBACK")) {
                new ProductListAdapter(this, products, 2, column);
            } else if (columnType.equals("PRODUCT_GENERAL")) {
                new ProductListAdapter(this, products, 3, column);
            }
        } else {
            if (columnType.equals("PRODUCT_SECKILL")) {
                new SeckillTimeAdapter(this, timeSlots, column);
            } else if (columnType.equals("PRODUCT_CASHBACK")) {
                new ProductListAdapter(this, products, 1, column);
            } else if (columnType.equals("PRODUCT_GENERAL")) {
                new GeneralProductAdapter(this, products, column);
            }
        }
    }
}
