/*
 * Lets the user pick a category that narrows a search. onCreate reads pageType and searchType from
 * the intent and seeds the first-level list with an "all categories" entry of id 0. It then
 * requests merchant categories when pageType is 2, or the site's search categories otherwise.
 * handleMessage appends the reply to firstLevelCategories and makes the list layout visible.
 * selectCategory writes the chosen id and name into SearchHelper's shared search parameter and
 * sift item, sends a tracking event for the search type, and finishes with result code 100.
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
import com.mivilor.main.app.search.adapter.CategoryAdapter;
import com.mivilor.main.app.search.api.SearchHelper;
import com.mivilor.main.app.search.tracking.SearchTracker;
import com.mivilor.main.app.search.vo.MerchantCategory;
import com.mivilor.main.app.search.vo.SearchCategoryVO;
import com.mivilor.main.app.search.vo.SearchParameterVO;
import com.mivilor.main.app.search.vo.SearchResultVO;
import com.mivilor.main.app.search.vo.SiftItem;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.app.MainActivity;
import com.mivilor.main.core.net.bean.ResultVO;
import com.mivilor.main.core.net.request.RequestBuilder;
import com.mivilor.main.core.net.request.RequestParams;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SearchCategoryActivity extends MainActivity{
    
    ListView firstLevelList;
    ListView secondLevelList;
    TextView titleView;
    /**
     * Backing list of firstAdapter; it starts with the "all" entry added in onCreate, and replies
     * append after it.
     */
    List<SearchCategoryVO> firstLevelCategories = new ArrayList<SearchCategoryVO>();
    List<SearchCategoryVO> secondLevelCategories = new ArrayList<SearchCategoryVO>();
    /**
     * Sent as strings in the category tracking events.
     */
    int selectedFirst = 0;
    int selectedSecond = 0;
    private CategoryAdapter firstAdapter;
    CategoryAdapter secondAdapter;
    /** 页面类型，2=商家分类 */ 
    int pageType;
    /**
     * -1 when the intent carries no search type.
     */
    int searchType;
    private LinearLayout dialogLayout;
    
    /**
     * 保存选中的分类到搜索条件，并返回上一个页面
     */
    void selectCategory(long categoryId, String categoryName) {
        // pageType 2 stores a merchant category id, any other value a site category id. The "all"
        // entry's id 0 is stored as is.
        SearchParameterVO searchParameter = SearchHelper.getSearchParameter();
        if (pageType == 2) {
            searchParameter.setMerchantcategoryid(categoryId);
        } else {
            searchParameter.setCategoryid(categoryId);
        }
        // A virtual flag of 2 is cleared whenever a category is chosen; other values are kept.
        if (searchParameter.getVirtualflag() != null && searchParameter.getVirtualflag().intValue() == 2) {
            searchParameter.setVirtualflag(null);
            SearchHelper.setSearchParameter(searchParameter);
        }
        SearchHelper.setSearchParameter(searchParameter);
        // The sift item gets the same id plus the display name.
        SiftItem siftItem = SearchHelper.getSiftItem();
        siftItem.setCategoryId(categoryId);
        siftItem.setCategoryName(categoryName);
        SearchHelper.setSiftItem(siftItem);
        // Only one of the three known search types sends a tracking event; any other value sends
        // none.
        if (searchType == SearchResultFragment.SEARCH_TYPE_FIRST) {
            SearchTracker.sendFirstTypeCategoryEvent(String.valueOf(selectedFirst), String.valueOf(selectedSecond));
        } else if (searchType == SearchResultFragment.SEARCH_TYPE_SECOND) {
            SearchTracker.sendSecondTypeCategoryEvent(String.valueOf(selectedFirst), String.valueOf(selectedSecond));
        } else if (searchType == SearchResultFragment.SEARCH_TYPE_THIRD) {
            SearchTracker.sendThirdTypeCategoryEvent(String.valueOf(selectedFirst), String.valueOf(selectedSecond));
        }
        // The result intent carries no extras; the choice is held in SearchHelper's shared state.
        setResult(100, new Intent());
        finish();
    }
    
    private void loadCategories(String interfaceName) {
        // Merchant mode sends only the merchant id and expects a merchant category list. Otherwise
        // the shared search parameters are copied in and page 0 of size 10 is requested on site 1.
        HashMap<String, Object> params = RequestParams.create(interfaceName,null);
        Type resultType = new SearchResultTypeToken2(this).getType();
        if (pageType == 2) {
            resultType = new MerchantCategoryTypeToken(this).getType();
            params.put("merchantid", SearchHelper.getSearchParameter().getMerchantid());
        } else {
            params.put("mcsiteid", 1L);
            SearchHelper.copyToMap(params,SearchHelper.getSearchParameter());
            params.put("currentpage", 0);
            params.put("pagesize", 10);
        }
        RequestBuilder requestHelper = AppContext.getRequestBuilder();
        requestHelper.setRequest(SearchHelper.urls.get(interfaceName), params, resultType);
        requestHelper.setMethod("get");
        // The message has no what code, because handleMessage chooses how to read the reply from
        // pageType alone.
        requestHelper.setMessage(handler.obtainMessage());
        requestHelper.setCacheTime(0);
        requestHelper.send();
    }
    
    /** 
     * 处理UI消息
     */
    @Override
    public void handleMessage(Message msg) {
        // The cast must match the result type chosen in loadCategories, which also depends on
        // pageType.
        if (pageType == 2) {
            ResultVO<List<MerchantCategory>> resultVO =  (ResultVO<List<MerchantCategory>>) msg.obj;;
            if(SearchHelper.isSuccess(resultVO)) {
                List<MerchantCategory> merchantMenuList = resultVO.getData();
                // Null entries are skipped; each of the others is converted to a SearchCategoryVO.
                for (int i=0;i<merchantMenuList.size();i++) {
                    MerchantCategory merchantCategory = merchantMenuList.get(i);
                    if (merchantCategory!=null) {
                        firstLevelCategories.add(merchantCategory.toSearchCategoryVO());
                    }
                }
            }
        } else {
            ResultVO<SearchResultVO> resultVO =  (ResultVO<SearchResultVO>) msg.obj;
            if(SearchHelper.isSuccess(resultVO)) {
                // Only the children of each top-level category are used, flattened into one list.
                // Example: two top categories with 3 and 4 children add 7 rows after "all".
                List<SearchCategoryVO> scs = resultVO.getData().getSearchCategorys();
                if (scs!=null && scs.size()>0) {
                    for (int i=0;i<scs.size();i++) {
                        List<SearchCategoryVO> childs = scs.get(i).getChildCategoryList();
                        if (childs!=null && childs.size()>0) {
                            firstLevelCategories.addAll(childs);
                        }
                    }
                }
            }
        }
        // Runs on failure as well, so the list then appears with just the "all" entry.
        firstAdapter.notifyDataSetChanged();
        SearchHelper.setListViewHeight(firstLevelList);
        dialogLayout.setVisibility(View.VISIBLE);
        cancelProgress();
    }



    
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.search_simple_list);
        
        
        Intent intent = getIntent();
        // 0 when missing, which selects the site category request.
        pageType = intent.getIntExtra("pageType", 0);
        searchType = intent.getIntExtra("searchType",-1);
        
        firstLevelList = (ListView) findViewById(R.id.simple_list);
        dialogLayout = (LinearLayout) findViewById(R.id.search_simple_dialog);
        secondLevelList = (ListView) findViewById(R.id.simple_list_second);
        titleView = (TextView) findViewById(R.id.dialog_select_category);
        
        firstLevelList.setOnItemClickListener(new FirstCategoryClickListener(this));
        secondLevelList.setOnItemClickListener(new SecondCategoryClickListener(this));
        findViewById(R.id.dialog_close).setOnClickListener(new CloseClickListener(this));
        
        // Id 0 stands for no category filter in selectCategory.
        SearchCategoryVO allVO = new SearchCategoryVO();
        allVO.setCategoryId(0L);
        allVO.setCategoryName("全部分类");
        firstLevelCategories.add(allVO );
        
        firstAdapter = new CategoryAdapter(this, firstLevelCategories, R.layout.search_simple_list_item);
        secondAdapter = new CategoryAdapter(this,secondLevelCategories, R.layout.search_simple_list_item);
        firstLevelList.setAdapter(firstAdapter);
        secondLevelList.setAdapter(secondAdapter);
        
        // Dismissed in handleMessage once the category reply arrives.
        showProgress();
        if (pageType == 2) {
            loadCategories("getMerchantCategory");
        } else {
            loadCategories("searchCategorysOnly");
        }
        
    }
}
