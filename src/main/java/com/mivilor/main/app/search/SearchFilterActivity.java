/*
 * Shows the list of filter conditions for a product search and records the user's choice for each
 * one. The list always starts with two fixed toggle entries, for points-only and overseas-only
 * products. Fetched brand, price and attribute entries follow them from index 2. When SearchHelper
 * already holds a saved list with more than those two entries, the list is reused and no request
 * is sent. Otherwise a searchAttributesOnly request is sent, and handleMessage fills and saves the
 * list from the response. onActivityResult then writes the value picked on a drill-down screen
 * into the entry at the position given by the result code.
 */
package com.mivilor.main.app.search;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.mivilor.main.R;
import com.mivilor.main.app.search.adapter.SiftAdapter;
import com.mivilor.main.app.search.api.SearchHelper;
import com.prinevo.mobile.vo.bussiness.FacetValue;
import com.prinevo.mobile.vo.bussiness.PriceRange;
import com.mivilor.main.app.search.vo.ProductSift;
import com.mivilor.main.app.search.vo.SearchAttributeVO;
import com.mivilor.main.app.search.vo.SearchResultVO;
import com.mivilor.main.core.app.MainActivity;
import com.mivilor.main.core.log.Logger;
import com.mivilor.main.core.net.bean.ResultVO;
import com.mivilor.main.core.net.request.RequestBuilder;
import com.mivilor.main.core.net.request.RequestParams;
import com.mivilor.main.core.app.AppContext;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 筛选条件界面
 *
 */
public class SearchFilterActivity extends MainActivity {

    private ListView listView;
    private LinearLayout filterDialog;
    private View sureButton;

    /**
     * Adapter drawing siftList; after any change to siftList it needs notifyDataSetChanged and a
     * fresh list height.
     */
    SiftAdapter adapter;
    /**
     * Brand type taken from the last response that carried brand data.
     */
    Integer brandType;
    /**
     * Filter entries in display order: index 0 is the points toggle, index 1 the overseas toggle,
     * then fetched entries; onActivityResult looks entries up by this index.
     */
    ArrayList<ProductSift> siftList = new ArrayList<ProductSift>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.search_filter);

        listView = (ListView) findViewById(R.id.attr_list);
        filterDialog = (LinearLayout) findViewById(R.id.search_filter_dialog);
        sureButton = findViewById(SearchResourceIds.Id.attr_sure_btn);
        sureButton.setOnClickListener(new SearchFilterConfirmListener(this));

        TextView clearSift = (TextView) findViewById(SearchResourceIds.Id.dialog_clear);
        clearSift.setOnClickListener(new FilterClearListener(this));

        adapter = new SiftAdapter(this, siftList, SearchResourceIds.Layout2.search_filter_list_item);
        listView.setAdapter(adapter);

        //保存的数据,如果存在的话，免去查询的步骤
        if (SearchHelper.getAttrs().size() > 2) {
            // A saved list of size 2 holds only the fixed toggles, so it fails this test and
            // triggers a new fetch; a size of 5, for example, is reused as is.
            siftList.addAll(SearchHelper.getAttrs());
            adapter.notifyDataSetChanged();
            filterDialog.setVisibility(View.VISIBLE);
            SearchHelper.setListViewHeight(listView);
        } else {
            //只看积分商品
            ProductSift pointShopSift = new ProductSift();
            // Type 15 marks the points-only toggle; its value starts at 0.
            pointShopSift.siftType = 15;
            pointShopSift.name = "只看积分商品";
            pointShopSift.pointproducts = 0;
            siftList.add(pointShopSift);
            //只看海购商品
            ProductSift overseaSift = new ProductSift();
            // Type 16 marks the overseas-only toggle; its value starts at 0.
            overseaSift.siftType = 16;
            overseaSift.name = "只看海购商品";
            overseaSift.overseaShopping = 0;
            siftList.add(overseaSift);

            // The progress indicator is dismissed in handleMessage, which runs on both success and
            // a null result.
            showProgress();
            //分类，属性筛选条件
            HashMap<String, Object> params = RequestParams.build("searchAttributesOnly", null);
            Type resultType = new SearchFilterResultTypeToken(this).getType();
            params.put("mcsiteid", 1l);
            // The current search parameters are added to the request; the page values put after
            // this call replace any same-named keys copied here.
            SearchHelper.copyToMap(params, SearchHelper.getSearchParameter());
            params.put("currentpage", 0);
            params.put("pagesize", 10);

            RequestBuilder requestBuilder = AppContext.newRequest();
            requestBuilder.setRequest(SearchHelper.urls.get("searchAttributesOnly"), params, resultType);
            requestBuilder.setMethod("get");
            // The response comes back as a handler message and is processed in handleMessage.
            requestBuilder.setResultMessage(handler.obtainMessage());
            requestBuilder.setCacheTime(0l);
            requestBuilder.execute();
        }
    }

    @Override
    public void handleMessage(Message msg) {
        // With a null result or null data, nothing is added, but the progress is still cancelled
        // and the dialog is shown with the two fixed toggles.
        ResultVO value = (ResultVO) msg.obj;
        if (value != null) {
            SearchResultVO result = (SearchResultVO) value.getData();
            if (result != null) {
                ArrayList<ProductSift> param = new ArrayList<ProductSift>();
                //品牌
                if (result.getSearchBrandVO() != null) {
                    // Type 10 is the brand entry; each brand facet is copied into a new FacetValue
                    // with only its id, name and count.
                    ProductSift sift = new ProductSift();
                    sift.siftType = 10;
                    brandType = result.getSearchBrandVO().getBrandtype();
                    sift.name = result.getSearchBrandVO().getBrandName();
                    sift.facets = new ArrayList<FacetValue>();
                    List<FacetValue> facetList = result.getSearchBrandVO().getBrandChilds();
                    for (FacetValue f : facetList) {
                        FacetValue fv = new FacetValue();
                        fv.setId(f.getId());
                        fv.setName(f.getName());
                        fv.setNum(f.getNum());
                        sift.facets.add(fv);
                    }
                    param.add(sift);
                }
                //价格区间
                if (result.getSearchPriceVO() != null) {
                    // Type 12 is the price entry; each range is copied with only its start and
                    // end.
                    ProductSift sift = new ProductSift();
                    sift.siftType = 12;
                    sift.name = result.getSearchPriceVO().getName();
                    sift.prices = new ArrayList<PriceRange>();
                    List<PriceRange> priceList = result.getSearchPriceVO().getChilds();
                    for (PriceRange pr : priceList) {
                        PriceRange priceR = new PriceRange();
                        priceR.setStart(pr.getStart());
                        priceR.setEnd(pr.getEnd());
                        sift.prices.add(priceR);
                    }
                    param.add(sift);
                }
                //属性
                if (result.getSearchAttributes() != null && result.getSearchAttributes().size() > 0) {
                    List<SearchAttributeVO> sal = result.getSearchAttributes();
                    for (SearchAttributeVO sa : sal) {
                        ProductSift sift = new ProductSift();
                        // Type 11 produces one entry per attribute, each with its own copied
                        // facets.
                        sift.siftType = 11;
                        sift.name = sa.getAttrName();
                        sift.facets = new ArrayList<FacetValue>();
                        List<FacetValue> facetList = sa.getAttrChilds();
                        for (FacetValue sft : facetList) {
                            FacetValue fv = new FacetValue();
                            fv.setId(sft.getId());
                            fv.setName(sft.getName());
                            fv.setNum(sft.getNum());
                            sift.facets.add(fv);
                        }
                        param.add(sift);
                    }
                }
                if (param.size() > 0) {
                    // Fetched entries go in after the two toggles. With a brand, a price and three
                    // attributes, the list becomes seven entries: toggles at 0–1, brand 2, price
                    // 3, attributes 4–6.
                    siftList.addAll(2, param);
                }

                // Saved even when nothing was fetched; a list of only two entries fails the size
                // check in onCreate and is fetched again next time.
                SearchHelper.setAttrs(siftList); // 保存数据，减少下次加载的时间
            }
        }
        cancelProgress();

        adapter.notifyDataSetChanged();
        filterDialog.setVisibility(View.VISIBLE);
        SearchHelper.setListViewHeight(listView);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (data != null) {
            //下钻回调
            String result_name = data.getStringExtra("itemName");
            // itemId is read without a null check and trimmed before it is compared with "0" or
            // split.
            String result_siftValue = data.getStringExtra("itemId").trim();
            int result_siftType = data.getExtras().getInt("itemType");
            int result_currPosition = data.getExtras().getInt("itemPosition");

            // The result code is used as the index of the entry that was drilled into, so it must
            // be a valid position in siftList.
            ProductSift sift = siftList.get(resultCode);
            sift.currPosition = result_currPosition;

            Logger.log("属性回调:" + result_name + "-" + result_siftValue + "--" + resultCode + "," + sift.currPosition);

            if (result_siftType == 12) {  //价格区间回调
                // "0" means no choice, and clears both the range and the remembered position.
                if ("0".equals(result_siftValue)) {
                    sift.priceRange = null;
                    sift.currPosition = null;
                } else {
                    sift.priceRange = new PriceRange();
                    // A price value has the form "start,end"; for example, "100,300" gives a range
                    // from 100 to 300.
                    long s = Long.parseLong(result_siftValue.split(",")[0]);
                    long e = Long.parseLong(result_siftValue.split(",")[1]);
                    sift.priceRange.setStart(s);
                    sift.priceRange.setEnd(e);
                }
            } else {   //其余回调
                if ("0".equals(result_siftValue)) {
                    sift.facetValue = null;
                    sift.currPosition = null;
                } else {
                    // Non-price entries keep only the chosen name, not the facet id.
                    sift.facetValue = new FacetValue();
                    sift.facetValue.setName(result_name);
                }
            }
            adapter.notifyDataSetChanged();
            SearchHelper.setListViewHeight(listView);
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

}
