/*
 * Lists the shops for a brand keyword taken from the intent. onCreate shows the keyword as the
 * title, sets an empty adapter, shows progress and requests the shops, using the brand-shop
 * interface id as the message code. handleMessage takes that answer on the activity's handler,
 * fills the adapter and shows either the list or the empty view. Each row shows a shop's name,
 * description and logo, and gets a click listener for that shop.
 */
package com.mivilor.main.app.search;

import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.mivilor.main.app.search.helper.SearchRequests;
import com.mivilor.main.app.search.vo.SearchShopStoreVO;
import com.mivilor.main.core.app.MainActivity;
import com.mivilor.main.core.net.bean.ResultVO;
import com.mivilor.main.core.util.BitmapUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 品牌馆：联想搜索里点中的品牌，按品牌词列出店铺，点击店铺打开店铺页
 */
public class SearchBrandShopActivity extends MainActivity {
    private ListView storeListView;
    private View emptyView;
    /**
     * Used both as the list's adapter and as the holder of the shop list.
     */
    private BrandShopClickHandler storeAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(SearchResourceIds.Layout2.search_search_brandshop);

        // A null or empty keyword keeps the default title, but it is still sent with the request.
        String keyword = getIntent().getStringExtra("keyword");
        if (!TextUtils.isEmpty(keyword)) {
            setTitle(keyword);
        }
        storeListView = (ListView) findViewById(SearchResourceIds.Id.search_brandshop_list);
        emptyView = findViewById(SearchResourceIds.Id.search_empty_store);
        storeAdapter = new BrandShopClickHandler(this);
        storeListView.setAdapter(storeAdapter);

        // The progress is cancelled in handleMessage when the answer with this same id arrives.
        showProgress();
        SearchRequests.searchShopStores(handler, SearchResourceIds.Id.interface_type_brand_shop, keyword);
    }

    @Override
    public void handleMessage(Message message) {
        if (message.what == SearchResourceIds.Id.interface_type_brand_shop) {
            cancelProgress();
            ResultVO result = (ResultVO) message.obj;
            List<SearchShopStoreVO> stores = null;
            // A failed or empty answer leaves stores null, which empties the adapter so the empty
            // view shows.
            if (result != null && result.isOKHasData()) {
                // This unchecked cast relies on the answer's data being a list of shops.
                stores = (List<SearchShopStoreVO>) result.getData();
            }
            storeAdapter.setStores(stores);
            // Both views are set from the count on every answer, so a later answer can switch
            // between them.
            emptyView.setVisibility(storeAdapter.getCount() == 0 ? View.VISIBLE : View.GONE);
            storeListView.setVisibility(storeAdapter.getCount() == 0 ? View.GONE : View.VISIBLE);
        } else {
            // Every other message goes to the base activity.
            super.handleMessage(message);
        }
    }

    /**
     * 店铺列表，每行的点击打开该店铺
     */
    final class BrandShopClickHandler extends BaseAdapter {
        final SearchBrandShopActivity activity;
        private final LayoutInflater inflater;
        /**
         * Owned by the adapter and changed only through setStores.
         */
        private final List<SearchShopStoreVO> stores = new ArrayList<SearchShopStoreVO>();

        BrandShopClickHandler(SearchBrandShopActivity activity) {
            this.activity = activity;
            inflater = LayoutInflater.from(activity);
        }

        /**
         * Copies the entries into the adapter's own list, so later changes to the passed list
         * don't reach it; a null list leaves it empty.
         */
        void setStores(List<SearchShopStoreVO> list) {
            stores.clear();
            if (list != null) {
                stores.addAll(list);
            }
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return stores.size();
        }

        @Override
        public Object getItem(int position) {
            return stores.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Rows are recycled, so every field below is set on each call. This includes clearing
            // the logo, so a reused row never shows another shop's image.
            if (convertView == null) {
                convertView = inflater.inflate(SearchResourceIds.Layout2.search_brand_shop, parent, false);
            }
            SearchShopStoreVO store = stores.get(position);
            ((TextView) convertView.findViewById(SearchResourceIds.Id.product_shop_name)).setText(store.getStoreName());
            ((TextView) convertView.findViewById(SearchResourceIds.Id.product_shop_desc)).setText(store.getStoreDesc());
            if (!TextUtils.isEmpty(store.getStoreLgogUrl())) {
                BitmapUtil.getInstance().displayImage(
                        (ImageView) convertView.findViewById(SearchResourceIds.Id.product_shop_logo), store.getStoreLgogUrl());
            } else {
                ((ImageView) convertView.findViewById(SearchResourceIds.Id.product_shop_logo)).setImageDrawable(null);
            }
            // A new listener is set on each bind, so a recycled row opens the shop it now shows.
            convertView.setOnClickListener(new BrandShopStoreClickListener(this, store));
            return convertView;
        }
    }
}
