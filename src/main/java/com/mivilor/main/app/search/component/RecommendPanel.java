/*
 * Builds the view shown when a search finds little or nothing. showRecommend decides from the
 * SearchRecommendVO whether to recommend at all, inflates the prompt and list layouts into two
 * frames, then branches on the recommendation type. Type 0 appends a product list as a footer of
 * the results, type 1 shows an apology with keyword chips and a product list, and type 2 reruns
 * the search with the first recommended keyword. bindResult later fills the product rows and an
 * optional ad from a ResultVO in a Message. The keywords list guards against endless type 2
 * redirects; clearFewResult, clearRecommend and clearKeywords reset state before a new keyword.
 */
package com.mivilor.main.app.search.component;

import android.content.Intent;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.mivilor.main.app.search.R;
import com.mivilor.main.app.search.SearchResourceIds;
import com.mivilor.main.app.search.SearchResultFragment;
import com.mivilor.main.app.search.adapter.RecommendAdapter;
import com.mivilor.main.app.search.tracker.SearchTracker;
import com.mivilor.main.app.search.helper.LayoutUtils;
import com.mivilor.main.app.search.helper.PriceTextUtils;
import com.mivilor.main.app.search.helper.SearchActivityBridge;
import com.mivilor.main.app.search.view.AutoLineLayout;
import com.mivilor.main.app.search.view.SearchListView;
import com.mivilor.main.core.vo.core.Page;
import com.mivilor.main.app.search.vo.ProductVO;
import com.mivilor.main.app.search.vo.SearchMobileAdVO;
import com.mivilor.main.app.search.vo.SearchParameterVO;
import com.mivilor.main.app.search.vo.SearchRecommendVO;
import com.mivilor.main.app.search.vo.SearchResultVO;
import com.mivilor.main.component.view.RectImageView;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.datastorage.DataHelper;
import com.mivilor.main.core.datastorage.DataStorage;
import com.mivilor.main.core.net.bean.ResultVO;
import com.mivilor.main.core.util.BitmapUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 搜索结果为空时展示的界面<br />
 * 该界面包括两部分：
 * 其一为上面的文字提示以及关键词列表。当关键词较多时，可自动换行展示；
 * 其二为下面的单行或双行商品列表（同搜索结果列表类似）
 */
public final class RecommendPanel {
	
	// 根布局
	private ViewGroup rootView;
	// XML布局填充器
	private LayoutInflater inflater;
	
	/**
	 * Holds the prompt, keyword chips, ad and product rows; only showRecommend assigns it, so it
	 * is null until then.
	 */
	private FrameLayout fewResultFrame;
	/**
	 * Holds the type 1 product list; when visible, bindResult leaves the product rows empty.
	 */
	private FrameLayout recomListFrame;
	/** 文字提示控件 */
	private TextView fewResultText;
	/** 关键词容器 */
	private AutoLineLayout keywordLayout;
	/** 推荐商品列表 */
	private ListView recomListView;
	/** 推荐商品底部列表项 */
	private View footerView;
	
	private ImageView adImage;
	private TextView titleView;
	private LinearLayout firstRowLayout, secondRowLayout;
	/**
	 * Keywords seen in the current chain of recommendations: each showRecommend call that gets
	 * past its first check appends the searched and the recommended keyword.
	 */
	private List<String> keywords = new ArrayList<String>();
	
	/**
	 * Package-visible so the keyword and ad listeners in this package can reach the fragment and
	 * the result list.
	 */
	SearchResultFragment fragment;
	
	SearchListView resultListView;
	
	/**
	 * Only stores references; views are looked up in showRecommend.
	 */
	public RecommendPanel(ViewGroup rootView, LayoutInflater inflater, SearchResultFragment fragment, SearchListView listView) {
		this.rootView = rootView;
		this.inflater = inflater;
		this.fragment = fragment;
		this.resultListView = listView;
	}
	
	/**
	 * Fills one product card: click listeners for the image and cart button, the image only when a
	 * URL exists, and the formatted price when it is zero or more.
	 */
	private void bindProduct(View productView, ProductVO vo){
		productView.setVisibility(View.VISIBLE);
        RectImageView imageAdd = (RectImageView) productView.findViewById(SearchResourceIds.Id.product_img);
        TextView flag = (TextView) productView.findViewById(SearchResourceIds.Id.flag_tv);
        flag.setVisibility(TextView.INVISIBLE);
        TextView price = (TextView) productView.findViewById(SearchResourceIds.Id.product_price);

        ImageView addToCart = (ImageView) productView.findViewById(SearchResourceIds.Id.add_to_cart);
        imageAdd.setOnClickListener(new ProductImageClickListener(vo));
        addToCart.setOnClickListener(new ProductActionClickListener(vo));
        String url = vo.getMiniDefaultProductUrl();
        if (url != null) {
            BitmapUtil.getInstance().displayImage(imageAdd, url);
        }
        double linePrice = vo.getPrice();
        // A negative price prints a single space instead of a number.
        if (linePrice >= 0) {
        	PriceTextUtils.setPriceText(price, String.valueOf(PriceTextUtils.formatPrice(Double.valueOf(linePrice))));
        } else {
            price.setText(" ");
        }
	}
	
	/**
	 * 将列表高度设为所有列表项高度与分隔线高度之和
	 * */
	 private static void fitListHeight(ListView listView) {
	        ListAdapter adapter = listView.getAdapter();
	        int totalHeight = 0;
	        for (int i = 0; i < adapter.getCount(); i++) {
	            View view = adapter.getView(i, null, listView);
	            // measure(0, 0) passes unspecified specs, so each freshly built row reports its
	            // natural size.
	            view.measure(0, 0);
	            totalHeight += view.getMeasuredHeight();
	        }
	        ViewGroup.LayoutParams params = listView.getLayoutParams();
	        // Example: three 100px rows with a 2px divider give 300 + 2 * 2 = 304px.
	        params.height = totalHeight + listView.getDividerHeight() * (adapter.getCount() - 1);
	        listView.setLayoutParams(params);
	    }
	
	/**
	 * 向关键词容器填充关键词
	 * @param al 容器布局
	 * @param keywords 关键词列表
	 */
	private void fillKeywords(AutoLineLayout al, List<String> keywords) {
		al.setVisibility(View.VISIBLE);
		// Earlier chips are removed so a repeat call does not add them twice.
		al.removeAllViews();
		for(int i=0; i<keywords.size(); i++) {
			TextView tv = new TextView(fragment.getActivity());
	    	tv.setText(keywords.get(i));
	    	tv.setGravity(Gravity.CENTER);
	    	tv.setSingleLine();
	    	tv.setMaxEms(8);
	    	// The 8dp padding and 30dp height are converted to pixels for the current screen
	    	// density.
	    	int pd = LayoutUtils.dpToPx(fragment.getActivity(), 8);
	    	tv.setPadding(pd, 0, pd, 0);
	    	tv.setHeight(LayoutUtils.dpToPx(fragment.getActivity(), 30));
	    	tv.setEllipsize(TextUtils.TruncateAt.END);
	    	tv.setTextColor(fragment.getResources().getColor(R.color.gray_666666));
	    	tv.setBackgroundResource(SearchResourceIds.Drawable2.search_keyword_text_selector);
	    	tv.setOnClickListener(new RecommendKeywordClickListener(this, keywords, i));
	    	al.addView(tv);
		}
	}
	
	/**
	 * 清空前一次查询结果
	 */
	public final void clearFewResult() {
		// Null before the first showRecommend call, so the call does nothing then.
		if(fewResultFrame != null) {
			fewResultFrame.removeAllViews();
		}
	}
	
	/**
	 * Must run after showRecommend has returned true, since it uses the views that method looks
	 * up; msg.obj must be a ResultVO of SearchResultVO.
	 */
	public final void bindResult(Message msg) {
		@SuppressWarnings("unchecked")
		ResultVO<SearchResultVO> resultVo = (ResultVO<SearchResultVO>) msg.obj;
        if (resultVo.isOKHasData()) {
            SearchResultVO vo = resultVo.getData();
            SearchMobileAdVO mobileAdVO = vo.getSearchMobileAdVO();
            // Product rows are filled only when the type 1 list frame is not visible; otherwise
            // the page is treated as absent.
            Page<ProductVO> page = recomListFrame.getVisibility() == View.VISIBLE ? null : vo.getPage();
            if(page != null){
            	List<ProductVO> prodList = page.getObjList();
            	if(prodList.size() > 0){
            		// Title and first row appear once there is at least one product; the second
            		// row only with more than three.
            		titleView.setVisibility(View.VISIBLE);firstRowLayout.setVisibility(View.VISIBLE);
            	}
            	if(prodList.size() > 3)
            		secondRowLayout.setVisibility(View.VISIBLE);
            	for(int i=0; i<prodList.size(); i++){
            		if(i < 3){
            			// Products sit at even child indexes, so product 2 uses first-row child 4
            			// and product 4 uses second-row child 2.
            			View productView = firstRowLayout.getChildAt(i * 2);
            			bindProduct(productView, prodList.get(i));
            		}else{
            			View productView = secondRowLayout.getChildAt((i - 3) * 2);
            			bindProduct(productView, prodList.get(i));
            		}
            	}
            }
            // The ad is shown only with both an image URL and a link, and its click listener opens
            // that link.
            if(mobileAdVO != null && !TextUtils.isEmpty(mobileAdVO.getAdImgUrl()) && !TextUtils.isEmpty(mobileAdVO.getLinkUrl())){
            	adImage.setVisibility(View.VISIBLE);
            	BitmapUtil.getInstance().displayImageWithCacheAndResize(adImage,
            			mobileAdVO.getAdImgUrl(), true, true);
            	adImage.setOnClickListener(new RecommendAdClickListener(this, mobileAdVO));
            }
        }
	}
	
	/**
	 * 展示推荐
	 * @return 是否展示了推荐
	 */
	public final boolean showRecommend(SearchResultVO srVo) {
		
		SearchRecommendVO recomVo = srVo.getSearchRecommendVO();
		
		// 决定什么时候展示
		if(recomVo == null 
				|| recomVo.getRecomMap() == null 
				|| recomVo.getRecomMap().size() <= 0
				|| recomVo.getRecomType() == null) {
			return false;
		}
		
		// 为了防止陷入无穷循环，这里需要做一下检测
		keywords.add(SearchActivityBridge.getSearchParameter(fragment).getKeyword());
		// Example: searching "a" returns type 2 with "b", so keywords holds a and b and the search
		// reruns with b; if that returns type 2 with "a" or "b" again, the list already holds it,
		// so it is cleared and false is returned instead of another rerun.
		if(recomVo.getRecomType() == 2
				&& keywords.contains(new ArrayList<String>(recomVo.getRecomMap().keySet()).get(0))) {
			clearKeywords();
			return false;
		}
		keywords.add(new ArrayList<String>(recomVo.getRecomMap().keySet()).get(0));
		
		String keyword = SearchActivityBridge.getSearchParameter(fragment).getKeyword();
		StringBuilder keywordSb = new StringBuilder();
		keywordSb.append(DataStorage.getLong("com.mivilor.main.search.tracker.RESULTNUM", 0L));
		// Reports a search submit for the keyword that led to this recommendation.
		SearchTracker.trackSearchSubmit(keyword);

		fewResultFrame = (FrameLayout) rootView.findViewById(SearchResourceIds.Id.search_few_result_frame);
		recomListFrame = (FrameLayout) rootView.findViewById(SearchResourceIds.Id.search_recom_list_frame);
		// Each call inflates and attaches another copy into both frames, so clearFewResult and
		// clearRecommend must empty them before a repeat call.
		inflater.inflate(SearchResourceIds.Layout2.search_few_result, fewResultFrame, true);
		inflater.inflate(SearchResourceIds.Layout2.search_recom_list, recomListFrame, true);
		fewResultFrame.setVisibility(View.VISIBLE);
		fewResultText = (TextView) fewResultFrame.findViewById(SearchResourceIds.Id.few_result_tv);
		keywordLayout = (AutoLineLayout) fewResultFrame.findViewById(SearchResourceIds.Id.recommend_keyword_parent);
		keywordLayout.setHorizontalSpacing(LayoutUtils.dpToPx(fragment.getActivity(), 8));
		keywordLayout.setVerticalSpacing(LayoutUtils.dpToPx(fragment.getActivity(), 8));
		recomListView = (ListView) recomListFrame.findViewById(SearchResourceIds.Id.recom_list_view);
		adImage = (ImageView) fewResultFrame.findViewById(SearchResourceIds.Id.recommend_ad);
		titleView = (TextView) fewResultFrame.findViewById(SearchResourceIds.Id.recommend_title);
		firstRowLayout = (LinearLayout) fewResultFrame.findViewById(SearchResourceIds.Id.recommend_list_first);
		secondRowLayout = (LinearLayout) fewResultFrame.findViewById(SearchResourceIds.Id.recommend_list_second);
		
		// Unboxing is covered by the null check on the type above.
		int type = recomVo.getRecomType();
		Map<String, List<ProductVO>> recomMap = recomVo.getRecomMap();
		List<String> recomSetList = new ArrayList<String>(recomMap.keySet());
		
		switch(type) {
		// Type 0 keeps the result list, widens it to full width and hangs the recommendations
		// under it as a footer; recomListView is repointed to the footer's own list, which
		// receives the adapter.
		case 0:
			fewResultText.setVisibility(View.GONE);
			LinearLayout.LayoutParams params=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			resultListView.setLayoutParams(params);
			resultListView.removeFooterView();
			footerView = inflater.inflate(SearchResourceIds.Layout2.search_recom_list, null);
			recomListView = (ListView) footerView.findViewById(SearchResourceIds.Id.recom_list_view);			
			resultListView.addFooterView(footerView);

			recomListView.setAdapter(new RecommendAdapter(fragment.getActivity(), this.fragment.getResources(), recomMap, recomSetList, this.fragment));
			// Sized to the sum of its rows, since it sits inside another scrolling list as a
			// footer.
			fitListHeight(recomListView);
			break;
		case 1:
			// Type 1 hides the result list and shows the apology, one chip per recommended keyword
			// and the product list in recomListFrame.
			fewResultText.setVisibility(View.VISIBLE);
			fewResultText.setText("很抱歉！没有找到相关商品，换个关键词看看？");
			
			if(recomSetList.size() == 0){
				SearchParameterVO spVo = SearchActivityBridge.getSearchParameter(fragment);
				String srcKeyword = spVo.getKeyword();
				String extraKeywords = "";
				if(!TextUtils.isEmpty(srcKeyword))
					extraKeywords = "与" + srcKeyword;
				fewResultText.setText("很抱歉！没有找到" + extraKeywords +"相关商品，换个关键词看看？");
			}else{
				fillKeywords(keywordLayout, recomSetList);
				resultListView.setVisibility(View.GONE);
				recomListFrame.setVisibility(View.VISIBLE);
				recomListView.setAdapter(new RecommendAdapter(fragment.getActivity(), this.fragment.getResources(), recomMap, recomSetList, this.fragment));
			}
			break;
		case 2:
			// Type 2 stores the original and replacement keywords on the results adapter, switches
			// to the first recommendation and starts a fresh request; a later showRecommend for
			// those results is checked against keywords.
			SearchParameterVO spVo = SearchActivityBridge.getSearchParameter(fragment);
			fragment.adapter.setRecommendKeywords(spVo.getKeyword(), recomSetList.get(0), false);
			spVo.setKeyword(recomSetList.get(0));
			recomListFrame.setVisibility(View.GONE);
			SearchActivityBridge.setSearchParameter(spVo, fragment);
			resultListView.clear();
			fragment.resetForNewKeyword();
			fragment.requestAllData();
			break;
		default:
			break;
		}
		// Types 1 and 2 and unknown types also call requestZeroComment; type 0 does not.
		if(recomVo.getRecomType() != 0){
			fragment.requestZeroComment();
		}
		return true;
	}
	
	/**
	 * Empties the product frame and detaches the type 0 footer; footerView is nulled so a second
	 * call does not remove it again.
	 */
	public final void clearRecommend() {
		if(recomListFrame != null) {
			recomListFrame.removeAllViews();
		}
		if(footerView != null){
			resultListView.removeFooterView(footerView);
			footerView = null;
		}
	}
	
	/**
	 * Resets the loop guard so the next showRecommend starts a new chain.
	 */
	public final void clearKeywords() {
		keywords.clear();
	}
	
	/**
	 * Opens the product detail page with the pmId, a landing-page promotion id when there is one,
	 * and the normative product id and merchant count when more than one merchant sells it.
	 */
	private final class ProductImageClickListener implements View.OnClickListener{
		private final ProductVO product;
		
		public ProductImageClickListener(ProductVO vo){
			product = vo;
		}
		
		@Override
		public void onClick(View v) {
			if (product != null) {
                Intent i;
                HashMap<String, String> params = new HashMap<String, String>();
                params.put("pmId", product.getPmId().toString());
                if(product.getLpPromotionId() != null && !TextUtils.isEmpty(product.getLpPromotionId().toString()))
                    params.put("promotionId", product.getLpPromotionId().toString() + "_" + "0" + "_" + "landingpage");
                if (null != product.getMoreMerchantsNum() && null != product.getNormativeProductId() && product.getMoreMerchantsNum() > 1) {
                	params.put("normativeProductId", product.getNormativeProductId().toString());
                	params.put("moreMerchantsNum", product.getMoreMerchantsNum().toString());
                }
                i = AppContext.buildIntent("yhd://productdetail", "yhd://search", params);
                fragment.startActivity(i);
			}
		}
	}
	
	/**
	 * Chooses a cart action by product kind, checked in this order: overseas items open the detail
	 * page, series products open the series chooser, type 7 goes straight to gift card checkout,
	 * landing-page promotions priced below the regular price are added with the promotion, and
	 * everything else is added directly.
	 */
	private final class ProductActionClickListener implements View.OnClickListener {
		private final ProductVO product;

		public ProductActionClickListener(ProductVO p){
			product = p;
		}
		
		@Override
		public void onClick(View cartImage) {
			if (product != null) {
				if (product.getIsPrinevo() == 1 && product.getIsOverseaShopping() == 1) { // 海外购
                    Intent i;
                    HashMap<String, String> params = new HashMap<String, String>();
                    params.put("pmId", product.getPmId().toString());
                    if (null != product.getMoreMerchantsNum() && null != product.getNormativeProductId() && product.getMoreMerchantsNum() > 1) {
                    	params.put("normativeProductId", product.getNormativeProductId().toString());
                    	params.put("moreMerchantsNum", product.getMoreMerchantsNum().toString());
                    }
                    i = AppContext.buildIntent("yhd://productdetail", "yhd://search", params);
                    fragment.startActivity(i);
				} else if (Integer.valueOf(1).equals(product.getSeriseProduct())) {
                    Intent i;
                    HashMap<String, String> params = new HashMap<String, String>();
                    params.put("PRODUCT_PMID", product.getPmId().toString());
                    params.put("isChooseSerials", "true");
                    // The buy count is passed only when it is above one.
                    if (product.getShoppingCount() > 1) {
                        params.put("buy_num_text", product.getShoppingCount().toString());
                    }
                    i = AppContext.buildIntent("yhd://productserials", "yhd://search", params);
                    fragment.startActivity(i);
				} else if (Integer.valueOf(7).equals(product.getProductType())) {
                    HashMap<String, String> giftCardParams = new HashMap<String, String>();
                    giftCardParams.put("pmId", product.getPmId().toString());
                    giftCardParams.put("num", "1");
                    Intent i = AppContext.buildIntent("yhd://giftcard_checkout", "yhd://search", giftCardParams);
                    AppContext.openIntent(fragment.getActivity(), i);
				} else if (product.getLpPromotionId() != null &&
                        product.getLpPromNonMemberPrice() < product.getPrice()) {
                    HashMap<String, String> params = new HashMap<String, String>();
                    HashMap<Object, Integer> pmIdMap = new HashMap<Object, Integer>();
                    pmIdMap.put(product.getPmId(), 1);
                    // pmIdStr is a JSON object mapping the pmId to quantity 1; for example pmId
                    // 123 gives {"123":1}, as Gson writes map keys as strings.
                    params.put("pmIdStr", DataHelper.gson.toJson(pmIdMap));
                    params.put("opType", "3");	
                    params.put("num", "1");
                    params.put("promotionId", product.getLpPromotionId().toString());
                    params.put("promotionLevelId", "0");
                    params.put("merchantId", product.getMerchantId() != null ? product.getMerchantId().toString() : "0");
                    
                    params.put("addType", "3");
                    Intent i = AppContext.buildIntent("yhd://addcart", "yhd://search", params);
                    if(params.get("addType").equals("2"))
                    	AppContext.openIntent(fragment.getActivity(), i);
                    else
                    	fragment.startActivity(i);
                } else {
                    HashMap<String, String> params = new HashMap<String, String>();
    				params.put("pmId", product.getPmId().toString());
    				// The quantity falls back to 1 when the shopping count is one or less.
    				if (product.getShoppingCount() > 1)
    					params.put("num", product.getShoppingCount().toString());
    				else
    					params.put("num", "1");
    				params.put("addType", "1");
    					
    				Intent i = AppContext.buildIntent("yhd://addcart", "yhd://search", params);
    				fragment.startActivity(i);
				}
                
			}
		}
	}
}
