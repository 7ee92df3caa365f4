/*
 * Shows an N-items promotion: a paged list of eligible products, plus a row of slots that the user
 * fills until requiredCount products are picked. The picks are then sent to the add-cart screen
 * together with the promotion ids. clearResults reads the promotion ids, title and required count
 * from SearchHelper's shared promotion parameter. onCreateView then calls resetState to bind the
 * views and requests page 1 through requestData. The reply comes back as a handler message that
 * pages the list, and add messages fill slots. refreshSelectedViews and updateButtons rebuild the
 * slot row and action buttons from selectedProducts, requiredCount and addedToCart.
 */
package com.mivilor.main.app.search;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;
import com.paging.listview.LoadingView;
import com.mivilor.main.R;
import com.mivilor.main.app.search.adapter.ProductListAdapter;
import com.mivilor.main.app.search.api.SearchHelper;
import com.mivilor.main.app.search.vo.ProductVO;
import com.mivilor.main.app.search.vo.PromotionInfoVO;
import com.mivilor.main.app.search.vo.SearchResultVO;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.log.Logger;
import com.mivilor.main.core.net.bean.ResultVO;
import com.mivilor.main.core.net.request.RequestBuilder;
import com.mivilor.main.core.net.request.RequestParams;
import com.mivilor.main.core.storage.GsonHolder;
import com.mivilor.main.core.util.ImageLoader;
import com.mivilor.main.core.util.UiHelper;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NYuanNJianFragment  extends SearchFragment implements View.OnClickListener {

    private View contentView;
    ListView listView2;
    /**
     * Backing list of adapter2; page 1 replaces its contents and later pages append.
     */
    final List<ProductVO> products = new ArrayList<ProductVO>();
    /**
     * Picked products, newest first. Duplicates are allowed and counted per pmId in addToCart; the
     * add path refuses new picks once the size equals requiredCount.
     */
    final List<ProductVO> selectedProducts = new ArrayList<ProductVO>();
    
    private LinearLayout selectedContainer;
    /**
     * Slot count for the promotion. Taken first from the promotion parameter, then overwritten by
     * conditionValue in each successful page reply that carries promotion info.
     */
    private long requiredCount;
    
    private Button addCartButton;
    private Button goToCartButton;
    private Button replaceButton;
    private LinearLayout notExistLayout;
    private LayoutInflater inflater;
    
    ProductListAdapter adapter2;
    private View loadingView;
    /**
     * Set before a page request and cleared after a successful page is applied.
     */
    boolean loading;
    /**
     * Server total used to decide whether the loading footer is shown again.
     */
    int totalSize;
    
    /**
     * A value of -1 here or in promotionLevelId makes onCreateView show the empty view without
     * requesting anything.
     */
    private long promotionId;
    private long promotionLevelId;
    private String promotionTitle;
    private long merchantId;
    
    private View emptyView;
    
    @Override
    public final void clearResults() {
        promotionId = SearchHelper.getPromotionParam().getPromotionid();
        promotionLevelId = SearchHelper.getPromotionParam().getPromotionlevelid();
        promotionTitle = SearchHelper.getPromotionParam().getPromotiontitle();
        merchantId = SearchHelper.getPromotionParam().getMerchantid();
        requiredCount = SearchHelper.getPromotionParam().getConditionvalue().intValue();
    }
    
    /**
     * Always requests page 1, with the reply tagged so handleMessage takes the result branch.
     */
    final void loadPromotionPage() {
        loading = true;
        requestData("getSearchPromotionPage",1,
                R.id.interface_type_result);
    }
    
    @Override
    public final void requestData(String methodKey, int webPageNum, int MessageId) {
        // Starts from the method key's params, copies the shared search parameters, then fixes
        // site 1, the requested page and a page size of 10. A later put for an existing key
        // replaces the copied value.
        HashMap<String, Object> params = RequestParams.create(methodKey, null);
        
        Type resultType = new SearchResultTypeToken(this).getType();
        
        SearchHelper.copyToMap(params, SearchHelper.getSearchParameter());
        params.put("mcsiteid", 1L);
        params.put("currentpage", webPageNum);
        params.put("pagesize", 10);
        
        RequestBuilder requestHelper = AppContext.getRequestBuilder();
        requestHelper.setRequest(SearchHelper.urls.get(methodKey), params, resultType);
        requestHelper.setMethod("get");
        final Message msg = handler.obtainMessage();
        // The page number rides in arg1 and the message id in what, so handleMessage can route the
        // reply.
        msg.arg1 = webPageNum;
        msg.what = MessageId;
        requestHelper.setMessage(msg);
        requestHelper.setCacheTime(0);
        requestHelper.send();
    }
    
    /** 
     * 处理UI消息
     */
    @Override
    public void handleMessage(Message msg) {
        // Page replies cancel the progress overlay first, whether or not they succeeded.
        if (msg.what == R.id.interface_type_result) {
            cancelProgress();
            
            ResultVO<SearchResultVO> resultVO =  (ResultVO<SearchResultVO>) msg.obj;
            if(SearchHelper.isSuccess(resultVO)) {
                PromotionInfoVO promotionInfo = resultVO.getData().getPromotionInfo();
                if (promotionInfo!=null) {
                    requiredCount = promotionInfo.getConditionValue();
                    promotionTitle = promotionInfo.getPromotionMessage();
                }
                // The slot row is rebuilt here because requiredCount may have just changed, which
                // changes the number of empty slots.
                refreshSelectedViews();
                if (this.currentPage <= 1)
                    products.clear();
                // The footer is removed before appending and re-added below only while rows
                // remain, so it is never attached twice.
                if(listView2.getFooterViewsCount() > 0)
                    listView2.removeFooterView(loadingView);
                totalSize = resultVO.getData().getPage().getTotalSize();
                products.addAll(resultVO.getData().getPage().getObjList());
                // Example: with totalSize 25 and 10 per page, pages 1 and 2 leave 20 < 25 and keep
                // the footer. Page 3 reaches 25 and shows the "no more goods" toast instead.
                if(products.size() < totalSize) {
                    listView2.addFooterView(loadingView, null, false);                    
                } else if(products.size() >0){
                    UiHelper.showToastResource(R.string.no_goods_can_load);
                }
                // Page 1 builds a fresh adapter over the same products list; later pages only
                // notify it.
                if (this.currentPage > 1) {
                    adapter2.notifyDataSetChanged();
                } else {
                    adapter2 = new ProductListAdapter(getActivity(), products,handler);
                    listView2.setAdapter(adapter2);
                }
                loading = false;
                // currentPage advances only on success, so a failed page is requested again with
                // the same number.
                this.currentPage ++;
            } else {
                emptyView.setVisibility(View.VISIBLE);
                UiHelper.showToast("对不起,没有找到相关的促销活动!");
            }
        } else if (msg.what == R.id.add_promotion_message_id) {
            final ProductVO product = (ProductVO) msg.obj;
            // Full slots block the add. With requiredCount 0 and nothing selected the sizes are
            // also equal, so no product can be added.
            if (selectedProducts.size() == requiredCount) {
                UiHelper.showToast("商品数量已满足活动,无法再添加");
            } else {
                // Inserted at index 0 so the newest pick takes the first slot.
                selectedProducts.add(0,product);
                UiHelper.showToast("添加成功");
                refreshSelectedViews();
            }
        } else if (msg.what == R.id.cart_addoptionalproduct) {
            cancelProgress();
        } else if (msg.what == R.id.promotion_updateoptional) {
            cancelProgress();
        } else if (msg.what == R.id.promotion_isexistoptionalincart) {
        }
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps this instance, including both product lists, across configuration changes.
        setRetainInstance(true);
        if (getArguments()!=null) {
            Logger.debug("有参数");
        }
    }
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView = (ViewGroup) inflater.inflate(R.layout.search_n_yuan_n_jian, null, false);
        // Must run before resetState, which sets the title text from promotionTitle.
        clearResults();
        getSherlockActivity().getSupportActionBar().setTitle("活动详情");
        resetState();
        // Cart-add broadcasts arrive in onEvent, which refreshes the cart count.
        register("com.mivilor.main.event.EVENT_CARTADD");
        if (promotionId == -1 || promotionLevelId == -1) {
            Logger.debug("NYuanNJian", "error");
            emptyView.setVisibility(View.VISIBLE);
        } else {
            currentPage = 1;
            showProgress();
            loadPromotionPage();
        }
        return contentView;
    }

    /**
     * Rebuilds the row from scratch. Each selected product gets a filled view with a remove
     * button, then numbered empty slots follow up to requiredCount. Example: requiredCount 3 with
     * one pick gives one filled slot, then slots labelled 2 and 3.
     */
    final void refreshSelectedViews() {
        selectedContainer.removeAllViews();
        int size = selectedProducts.size();
        for (int i=0;i<size;i++) {
            final LinearLayout view = (LinearLayout) inflater.inflate(R.layout.search_product_item_top, null);
            view.findViewById(R.id.un_selected_layout).setVisibility(View.GONE);
            ImageView borderImage = (ImageView) view.findViewById(R.id.img_border) ;
            ProductVO product = selectedProducts.get(i);
            String imageUrl = product.getMiniDefaultProductUrl();            
        	ImageLoader.getInstance().display(borderImage, imageUrl);            
            ImageView removeBorder = (ImageView) view.findViewById(R.id.del_btn);            
            // The listener captures position i at build time, which matches selectedProducts only
            // while the row is rebuilt after each change to the list.
            removeBorder.setOnClickListener(new RemoveItemClickListener(this, i));
            selectedContainer.addView(view);
        }
        for (int i=size;i<requiredCount;i++) {
            final LinearLayout view = (LinearLayout) inflater.inflate(R.layout.search_product_item_top, null);
            view.findViewById(R.id.selected_layout).setVisibility(View.GONE);
            ((TextView) view.findViewById(R.id.index_tv)).setText("" + (i+1));
            selectedContainer.addView(view);
        }
        updateButtons();
    }

    final void updateButtons() {
        // The add area shows only when the slot count is positive and exactly filled. After an add
        // it offers replace instead of add; otherwise the area is hidden and the button states are
        // left as they were.
        if (requiredCount!=0 && selectedProducts.size()==requiredCount) {
            if (addedToCart) {
                notExistLayout.setVisibility(View.VISIBLE);
                replaceButton.setVisibility(View.VISIBLE);
                addCartButton.setVisibility(View.GONE);
            } else {
                notExistLayout.setVisibility(View.VISIBLE);
                addCartButton.setVisibility(View.VISIBLE);
                replaceButton.setVisibility(View.GONE);
            }
        } else {
            notExistLayout.setVisibility(View.GONE);
        }
    }
    
    private void addToCart() {
        
        // Collapses the picks into a pmId-to-count map. Example: picks A, B, A give {A:2, B:1},
        // which is serialised to JSON for the pmIdStr parameter.
        Map<Long, Integer> pmIdMap = new HashMap<Long, Integer>();
        for (ProductVO product : selectedProducts) {
            Integer count = pmIdMap.get(product.getPmId());
            if (count==null) {
                count = Integer.valueOf(1);
            } else {
                count = Integer.valueOf(count.intValue()+1);
            }
            pmIdMap.put(product.getPmId(), count);
        }
        
        HashMap<String, String> params = new HashMap<String, String>();
        String pmIdStr = GsonHolder.JsonUtil.toJson(pmIdMap);
        params.put("pmIdStr", pmIdStr);
        params.put("addType", "3");
        params.put("opType", String.valueOf(2));
        params.put("promotionId", String.valueOf(promotionId));
        params.put("promotionLevelId", String.valueOf(promotionLevelId));
        params.put("merchantId", String.valueOf(merchantId));
        
        // Opens the add-cart URL with the promotion ids, addType 3 and opType 2.
        Intent intent = getUrlIntent("yhd://addcart", "yhd://search", params);
        startActivity(intent);
        // Flipped after launching, so updateButtons switches the add button for the replace
        // button.
        addedToCart = true;
        updateButtons();
    }
    
    @Override
    public void onClick(View v) {
        // Add and replace both send the whole current selection again.
        if (v.getId()==R.id.btn_addcart) {
            addToCart();
        } else if (v.getId()==R.id.btn_gotocart) {
            Intent intent = getUrlIntent("yhd://cart","yhd://search", null);
            startActivity(intent);
        } else if (v.getId()==R.id.btn_replace_products) {
            addToCart();
        }
    }
    
    private boolean cartInitialized = false;
    
    /**
     * Becomes true after the first add-cart launch and decides which button updateButtons shows.
     */
    boolean addedToCart = false;
    @Override
    public void onEvent(String event, Bundle data) {
        if ("com.mivilor.main.event.EVENT_CARTADD".equals(event)) {
            requestCartCount();
        } 
    }
    
    @Override
    public final void resetState() {
        inflater = LayoutInflater.from(getActivity());
        
        TextView titleText = (TextView) contentView.findViewById(R.id.common_title_tv);
        titleText.setText(promotionTitle);
        titleText.setVisibility(View.VISIBLE);
        
        loadingView = new LoadingView(getActivity());
        
        listView2 = (ListView) contentView.findViewById(R.id.product_listview);
        adapter2 = new ProductListAdapter(getActivity(),products,handler);
        // Adding a footer before setAdapter and removing it afterwards lets the ListView accept
        // footers later, which handleMessage relies on.
        listView2.addFooterView(loadingView);
        listView2.setAdapter(adapter2);
        listView2.removeFooterView(loadingView);
        
        listView2.setOnItemClickListener(new ProductItemClickListener(this));
        
        listView2.setOnScrollListener(new LoadMoreScrollListener(this));

        selectedContainer = (LinearLayout) contentView.findViewById(R.id.products_layout);
        
        addCartButton =  (Button) contentView.findViewById(R.id.btn_addcart);
        goToCartButton = (Button) contentView.findViewById(R.id.btn_gotocart);
        replaceButton =  (Button) contentView.findViewById(R.id.btn_replace_products);
        notExistLayout = (LinearLayout) contentView.findViewById(R.id.not_exist_layout);
        addCartButton.setOnClickListener(this);
        goToCartButton.setOnClickListener(this);
        replaceButton.setOnClickListener(this);
        emptyView = contentView.findViewById(R.id.search_empty_vs);
    }    
    
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The cart menu item opens the cart URL; the event is still passed to the superclass.
        if (item.getItemId() == R.id.menu_search_result_cart) {
            Intent intent = getUrlIntent("yhd://cart","yhd://search", null);
            startActivity(intent);
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onCreateOptionsMenu(Menu optionMenu, MenuInflater menuInflater) {
        // Adds the cart menu entry before the superclass builds the rest of the menu.
        addCartMenu(optionMenu);
        super.onCreateOptionsMenu(optionMenu, menuInflater);
    }
    
    
    @Override
    public void onStart() {
        super.onStart();
        // Refreshes the cart count each time the fragment becomes visible.
        requestCartCount();
    }

}
