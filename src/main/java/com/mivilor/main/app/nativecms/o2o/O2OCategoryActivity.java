/*
 * Category page. It sets up the title bar and the shared bottom menu, then requests first-level
 * categories for a fixed nav id. Tapping a row requests that category's second-level categories,
 * and callback handler objects deliver each response. Address, coordinates and province id come
 * from the launch URL, falling back to stored preferences, and are forwarded when opening search.
 * An address-change event either updates the address label or, when the new province is not
 * supported, switches to O2OHomeActivity.
 */
package com.mivilor.main.app.nativecms.o2o;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.mivilor.main.app.nativecms.NativeCmsTracker;
import com.mivilor.main.app.nativecms.R;
import com.mivilor.main.app.nativecms.util.StatusBarHelper;
import com.mivilor.main.app.nativecms.o2o.category.CategoryAdapter;
import com.mivilor.main.app.nativecms.o2o.vo.O2OCategoryVO;
import com.mivilor.main.app.nativecms.vo.RaybuyProvinceInfoVO;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.app.MainActivity;
import com.mivilor.main.core.log.Logger;
import com.mivilor.main.core.datastorage.PreferenceStore;
import com.mivilor.main.core.datastorage.location.CoreSettings;
import com.mivilor.main.core.net.request.RequestBuilder;

import java.util.HashMap;
import java.util.List;

public class O2OCategoryActivity extends MainActivity {

    ListView categoryList;
    LinearLayout addressLayout;
    CategoryAdapter categoryAdapter;
    /**
     * This is 1-based (position + 1). The initial 1 matches row 0, so tapping the first row right
     * after launch does not reload it.
     */
    int selectedIndex = 1;	//默认选中第一个
    private ImageView backButton;
    private ImageView searchButton;
    private TextView addressText;
    /**
     * These fields stay empty unless the launch intent carries data. In that case each one falls
     * back to a stored preference.
     */
    private String address = "";
    private String lat = "";
    private  String lng = "";
    private String provinceIdParam = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportActionBar().hide();
        StatusBarHelper.setStatusBarColor(this,Color.parseColor("#fdcf06"));
        setTitleResId(R.layout.o2o_home_title);
        // The fragment derives its selected entry from this activity's launch URI.
        setBottomFragment(new O2OBottomFragment());

        setContentView(R.layout.o2o_home_category);
        // Registration makes onEvent receive address changes.
        register("com.mivilor.main.o2o.EVENT_O2O_ADDRESS_CHANGE");
        categoryList = (ListView) findViewById(R.id.o2o_category);
        categoryAdapter = new CategoryAdapter(this);
        categoryList.setAdapter(categoryAdapter);
        addressLayout = (LinearLayout)findViewById(R.id.raybuy_title_address_layout);
        addressText = (TextView)findViewById(R.id.address_tv);
        searchButton = (ImageView)findViewById(R.id.search_btn);
        searchButton.setVisibility(View.VISIBLE);
        backButton = (ImageView)findViewById(R.id.back_btn);

        setOnclickListener(backButton);
        setOnclickListener(searchButton);
        setOnclickListener(addressLayout);

        //一级目录
        if ( AppContext.isDebug() ) {
            CoreSettings.getHost().equalsIgnoreCase("mapi.yhd.com");
        }
        RequestBuilder requestBuilder = AppContext.newRequest();
        HashMap<String, Object> request1 = new HashMap<String, Object>();
        // Both values are put as Long.
        request1.put("level",1l);
        request1.put("navId",100000033l);
        requestBuilder.setRequest("/mobileservice/getNavigationCategory", request1, new CategoryListTypeToken(this).getType());
        // CategoryListHandler receives the first-level response.
        requestBuilder.setCallback(new CategoryListHandler(this));
        requestBuilder.execute();


        Intent intent = getIntent();
        // Without launch data the location fields stay empty. Search is then opened with empty
        // parameters, and the address label keeps its layout text.
        if(null ==intent ||null ==intent.getData()){
        }else{
            try {
                HashMap<String,String> paramMap = getUrlParam();
                address = paramMap.get("address");
                if(TextUtils.isEmpty(address)){
                    address=  PreferenceStore.getString("cms.raybuyAddress","设置地址");
                }
                lat =paramMap.get("lat");
                if(TextUtils.isEmpty(lat)){
                    lat = PreferenceStore.getString("cms.lat","0");
                }
                lng =paramMap.get("lng");
                if(TextUtils.isEmpty(lng)){
                    lng = PreferenceStore.getString("cms.lng","0");
                }
                provinceIdParam =paramMap.get("vProvinceId");
                if(TextUtils.isEmpty(provinceIdParam)){
                    provinceIdParam= PreferenceStore.getString("cms.vProvinceId","0"); //默认
                }
            }catch (Exception e) {
                // An error while reading parameters is only logged, so fields read before the
                // failure keep their values.
                Logger.e("o2oCategory get params error: "+e.getStackTrace());
            }
        }
        if(!TextUtils.isEmpty(address)){
            addressText.setText(address);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The page view is tracked on every resume, including when returning from search or
        // address selection.
        NativeCmsTracker.trackCategoryPageView();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.back_btn) {
            // The tracker receives 3 for back, 2 for search and 1 for the address.
            NativeCmsTracker.trackTitleClick(3);
            finish();
        } else if (view.getId() == R.id.search_btn) {
            NativeCmsTracker.trackTitleClick(2);
            HashMap<String, String> paramMap = new HashMap<String, String>();
            paramMap.put("vProvinceId", provinceIdParam);
            paramMap.put("lng", lng);
            paramMap.put("lat", lat);
            // The current location parameters are forwarded to search.
            Intent intent = getUrlIntent("yhd://o2oraysearch", "o2ocategory", paramMap);
            startActivity(intent);
        } else if (view.getId() == R.id.raybuy_title_address_layout) {
            //点击地址，展示界面跳转到地址选择界面
            NativeCmsTracker.trackTitleClick(1);
            Intent intent = new Intent(this, O2OAddressActivity.class);
            startActivity(intent);
        }
    }

    @Override
    public void onEvent(String name, Bundle bundle) {
        if (name.equals("com.mivilor.main.o2o.EVENT_O2O_ADDRESS_CHANGE")) {
            RaybuyProvinceInfoVO raybuyProvinceInfoVO = (RaybuyProvinceInfoVO)bundle.getSerializable("provinceInfo");
            // The address is applied only when province info is present and its supportMerchant
            // equals 1. An empty address resets the label to the set-address prompt.
            if(raybuyProvinceInfoVO != null && raybuyProvinceInfoVO.getSupportMerchant()!=null && raybuyProvinceInfoVO.getSupportMerchant().equals(1)){
                address = bundle.getString("address");
                if(addressText != null){
                    if(! TextUtils.isEmpty(address)){
                        addressText.setText(address);
                    }else{
                        addressText.setText("设置地址");
                    }
                }

                // The stored flag defaults to true and is set to false before posting, so
                // CategoryLoadRunnable runs at most once while the flag stays false. Posting
                // defers it until the view's queued work runs.
                if(PreferenceStore.getBoolean("mystore.SHOWO2OGUIDE",true)){
                    PreferenceStore.put("mystore.SHOWO2OGUIDE",Boolean.valueOf(false));
                    addressLayout.post(new CategoryLoadRunnable(this));
                }
            }else{
                // For an unsupported or missing province, this screen is replaced by
                // O2OHomeActivity.
                Intent intent = new Intent(this,O2OHomeActivity.class);
                startActivity(intent);
                finish();
            }

        }

    }

    /**
     * 请求指定一级分类下的二级分类
     */
    static void requestSubCategories(O2OCategoryActivity activity, long rootCateId) {
        // This uses the same endpoint as the first-level request but with level 2 and the chosen
        // rootCateId. A different type token is used, and CategoryListAppendHandler handles the
        // response.
        RequestBuilder requestBuilder = AppContext.newRequest();
        HashMap<String, Object> request2 = new HashMap<String, Object>();
        request2.put("level",2L);
        request2.put("rootCateId",rootCateId);
        requestBuilder.setRequest("/mobileservice/getNavigationCategory", request2, new CategoryListResultTypeToken(activity).getType());
        requestBuilder.setCallback(new CategoryListAppendHandler(activity));
        requestBuilder.execute();
    }

    /**
     * Rows are looked up by position, so this list must be in the same order as the adapter's
     * rows.
     */
    final class CategoryItemClickListener implements AdapterView.OnItemClickListener {

        private List<O2OCategoryVO> categories;

        public CategoryItemClickListener(List<O2OCategoryVO> categories) {
            this.categories = categories;
        }

        @Override
        public final void onItemClick(AdapterView<?> parent, final View view, int position, long id) {
            // Taps on the already selected row are ignored. For example, tapping position 2 while
            // selectedIndex is 1 sets selectedIndex to 3, tracks 3 and marks adapter row 2.
            if(selectedIndex != (position+1) ){
                selectedIndex = position+1;
                showProgress();
                final O2OCategoryVO category = categories.get(position);
                categoryAdapter.setSelectedIndex(position);
                NativeCmsTracker.trackCategoryClick(selectedIndex);
                // Old subcategories are cleared and the list is redrawn before the request, so the
                // previous children are not shown under the new row while loading.
                categoryAdapter.clearSubCategories();
                categoryAdapter.notifyDataSetChanged();
                // Scrolls the list to the tapped row.
                categoryList.setSelection(position);
                requestSubCategories(O2OCategoryActivity.this, category.getId());
            }
        }


    }



}
