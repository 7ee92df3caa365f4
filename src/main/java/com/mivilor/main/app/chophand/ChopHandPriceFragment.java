/*
 * Shows a two-tab price list (today, code 1, or tomorrow, code 3) with an optional pinned product
 * header, rows grouped by column, and footer ads. onCreate builds the custom action bar view,
 * which onCreateView then uses; onCreateView reads URL parameters and calls reload. reload clears
 * all list state and fires network requests whose replies come back through handleMessage under
 * numeric message codes. The product reply (2015021) groups products by activity into column,
 * brand and header entries. Ads (201607) may arrive before or after it, so both handlers attach
 * column ads.
 */
package com.mivilor.main.app.chophand;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.actionbarsherlock.app.ActionBar;
import com.meetme.android.horizontallistview.HorizontalListView;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.paging.listview.PagingListView;
import com.mivilor.main.app.home.ResourceIds;
import com.mivilor.main.app.home.tracker.HomeTracker;
import com.mivilor.main.app.home.vo.ChopHandItemVO;
import com.mivilor.main.app.home.vo.ChopHandTitleVO;
import com.mivilor.main.app.home.vo.CutPriceTabListVO;
import com.mivilor.main.app.home.vo.CutPriceTabVO;
import com.mivilor.main.app.home.vo.MobileProductVO;
import com.mivilor.main.app.home.vo.TodayAdVO;
import com.mivilor.main.component.CountCartVO;
import com.mivilor.main.component.dialog.CustomDialog;
import com.mivilor.main.component.dialog.UiUtils;
import com.mivilor.main.component.fragment.AbstractFragment;
import com.mivilor.main.component.view.RectImageView;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.datastorage.DataHelper;
import com.mivilor.main.core.datastorage.DataStorage;
import com.mivilor.main.core.datastorage.location.CoreSettings;
import com.mivilor.main.core.log.Logger;
import com.mivilor.main.core.net.bean.ResultVO;
import com.mivilor.main.core.net.request.Request;
import com.mivilor.main.core.track.Tracker;
import com.mivilor.main.core.util.BitmapLoadingListener;
import com.mivilor.main.core.util.BitmapUtil;
import com.mivilor.main.core.util.DensityUtil;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class ChopHandPriceFragment extends AbstractFragment {
	/**
	 * Column-type codes matched against CutPriceTabVO.getColumnType() in the 201506 handler; 1
	 * drives the pph tab and 2 drives the zxj tab.
	 */
	public static int columnTypeBrand  = 1;
	public static int columnTypePrice  = 2;
	
	private LinearLayout dsjLayout;
	private ImageView dsjIcon;
	private TextView dsjText;
	private LinearLayout pphLayout;
	private ImageView pphIcon;
	private TextView pphText;
	private LinearLayout zxjLayout;
	private ImageView zxjIcon;
	private TextView zxjText;
	
	private RelativeLayout priceRelativeLayout;
	
	/**
	 * Instruction text from the tab reply; the instruction icon is hidden when it is empty and
	 * onClick passes it to the instruction screen.
	 */
	String specification;

	private View actionBarView;
	private TextView actionBarTitleText;
	private ImageView instructionIcon;
	private ImageView shareIcon;
	private ImageView backIcon;
	
	
	/**
	 * Share text from the URL parameter chopHandSubTitleStr; when empty, onClick shares the first
	 * column's name instead.
	 */
	private String subTitle;
	
	/**
	 * Only read in onResume, which dismisses it when a stored flag allows.
	 */
	private CustomDialog limitDialog;
	LinearLayout todayAdLayout;
    LayoutInflater layoutInflater;
    private ImageView todayAdImage1;
    private ImageView todayAdImage2;
    private ImageView todayAdImage3;
    
  	public ListView listView;
	public GestureDetector gestureDetector;
	public ImageButton cartButton;
	public TextView cartCountText;
	public RectImageView rectImage;
	public ViewGroup overlayLayout;
	ChopHandAdapter adapter;
    private View headerView;
	private View footerView;
	
	private ViewGroup rootView;
	private LinearLayout emptyLayout;
	private TextView buyTodayText;
	private TextView tomorrowNoticeText;
	private ImageView listUpIcon;

	/**
	 * Mode codes stored in dataType; reload treats any value other than typeTomorrow as typeToday.
	 */
	private final int typeToday = 1;
	private final int typeTomorrow = 3;
    
	/**
	 * 底部刷选tab
	 */
	private LinearLayout buyTabBottomLayout;
	/**
	 * Hidden by an upward fling and shown again by a downward fling in FlingGestureListener.
	 */
	private LinearLayout buyTopLayout;
	
	/**
	 * 活动专列数据
	 */
	private List<ChopHandTitleVO> titleVOs = new ArrayList<ChopHandTitleVO>();
	/**
	 * 活动对应坐标
	 */
	private HashMap<Long,Integer> activityIndexMap = new LinkedHashMap<Long, Integer>();
	/**
	 * 在title基础上加上具体商品后的集合
	 */
	private List<ChopHandItemVO> items = new ArrayList<ChopHandItemVO>();
	/**
	 * 品牌名称对应降价金额
	 */
	private Map<String, Double> brandPriceMap = new HashMap<String, Double>();
	/**
	 * 专列对应的Ad
	 */    
	private Map<Integer,TodayAdVO> adMap = new HashMap<Integer, TodayAdVO>();
	/**
	 * Footer ads of type "dbggw"; refreshTodayAds binds at most the first three to the three
	 * footer image views.
	 */
	private List<TodayAdVO> todayAds = new ArrayList<TodayAdVO>();
	/**
	 * Maps a column index to the column-title row built for it, so ads that arrive after the
	 * products can still be attached to that row.
	 */
	private Map<Integer,ChopHandItemVO> columnItemMap = new HashMap<Integer, ChopHandItemVO>();
	/**
	 * 1-今日抢购, 3-明日预告
	 */
	private int dataType = typeToday;
	/**
	 * Incremented once for each brand activity laid out and written to its title; reload never
	 * resets it, so the count carries across reloads.
	 */
	private int brandPosition = 0;
	/**
	 * 从跳转URL传入的参数
	 */
	private Long activityId = null;
	/**
	 * With activityId, picks the one product that the 2015021 handler moves into the list header
	 * instead of the rows.
	 */
	private Long productId = null;
	/**
	 * Non-empty values overwrite the header product's tc/tce, which are its tracking values,
	 * before it is bound.
	 */
	private String productTc = "";
	private String productTce = "";

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		
		rootView = (ViewGroup) inflater.inflate(ResourceIds.LayoutRes.home_chophand_price_fragment, null, false);
		
		// actionBarView must already exist here; onCreate inflates it and runs before
		// onCreateView.
		actionBarTitleText = (TextView) actionBarView.findViewById(ResourceIds.IdRes.home_chop_hands_title_tv);
		instructionIcon = (ImageView) actionBarView.findViewById(ResourceIds.IdRes.home_chop_hands_instrucation_iv);
		shareIcon = (ImageView) actionBarView.findViewById(ResourceIds.IdRes.home_chop_hands_share_iv);
		backIcon = (ImageView) actionBarView.findViewById(ResourceIds.IdRes.home_chop_hands_back_iv);
		
		actionBarTitleText.setText("今日剁手价");

		if (CoreSettings.isShowCutListShare()) {
			shareIcon.setVisibility(View.VISIBLE);
		} else {
			shareIcon.setVisibility(View.GONE);
		}

		setOnclickListener(instructionIcon);
		setOnclickListener(shareIcon);
		setOnclickListener(backIcon);

		headerView = LayoutInflater.from(getActivity()).inflate(ResourceIds.LayoutRes.home_chophand_today_head_item, null);
		footerView = LayoutInflater.from(getActivity()).inflate(ResourceIds.LayoutRes.home_chophand_foot_notice_item, null);
		
		listView = (PagingListView) rootView.findViewById(ResourceIds.IdRes.crophand_list_view);
		emptyLayout = (LinearLayout) rootView.findViewById(ResourceIds.IdRes.crophand_empty_linear);
        todayAdLayout = (LinearLayout) footerView.findViewById(ResourceIds.IdRes.crophand_today_ad_view);
		buyTodayText = (TextView) rootView.findViewById(ResourceIds.IdRes.crophand_today_buy);
		tomorrowNoticeText = (TextView) rootView.findViewById(ResourceIds.IdRes.crophand_tomorrow_notice);
		setOnclickListener(buyTodayText);
		setOnclickListener(tomorrowNoticeText);
		
		listUpIcon = (ImageView) rootView.findViewById(ResourceIds.IdRes.cart_similar_list_up);
		setOnclickListener(listUpIcon);

		adapter = new ChopHandAdapter(this,getActivity(),handler);
		// A header and footer are added before setAdapter so the list wraps the adapter with
		// header/footer support. Older platform versions reject addHeaderView after setAdapter
		// otherwise, and addProduct and refreshTodayAds re-add these views later.
		listView.addHeaderView(headerView);
		listView.addFooterView(footerView);
		listView.setAdapter(adapter);
		// Removed right away so an empty or loading list shows neither view until data arrives.
		listView.removeHeaderView(headerView);
		listView.removeFooterView(footerView);
		listView.setOnScrollListener(new ScrollListener());
		
		buyTabBottomLayout = (LinearLayout) rootView.findViewById(ResourceIds.IdRes.crophand_buy_tab_bottom);
		dsjLayout = (LinearLayout) rootView.findViewById(ResourceIds.IdRes.crophand_dsj_ll);
		dsjIcon = (ImageView) rootView.findViewById(ResourceIds.IdRes.crophand_dsj_iv);
		dsjText = (TextView) rootView.findViewById(ResourceIds.IdRes.crophand_dsj_tv);
		pphLayout = (LinearLayout) rootView.findViewById(ResourceIds.IdRes.crophand_pph_ll);
		pphIcon = (ImageView) rootView.findViewById(ResourceIds.IdRes.crophand_pph_iv);
		pphText = (TextView) rootView.findViewById(ResourceIds.IdRes.crophand_pph_tv);
        zxjLayout = (LinearLayout) rootView.findViewById(ResourceIds.IdRes.crophand_zxj_ll);
        zxjIcon = (ImageView) rootView.findViewById(ResourceIds.IdRes.crophand_zxj_iv);
        zxjText = (TextView) rootView.findViewById(ResourceIds.IdRes.crophand_zxj_tv);
        
        buyTopLayout = (LinearLayout) rootView.findViewById(ResourceIds.IdRes.crophand_buy_top);
		gestureDetector = new GestureDetector(getActivity(), new FlingGestureListener());
		priceRelativeLayout = (RelativeLayout) rootView.findViewById(ResourceIds.IdRes.chap_hand_price_rl);
		
		// The touch listener takes the fragment itself and can reach the public gestureDetector,
		// cartButton and overlay fields.
		listView.setOnTouchListener(new FragmentGridTouchListener(this));

		todayAdImage1 = (ImageView) footerView.findViewById(ResourceIds.IdRes.today_ad_img_iv1);
		todayAdImage2 = (ImageView) footerView.findViewById(ResourceIds.IdRes.today_ad_img_iv2);
		todayAdImage3 = (ImageView) footerView.findViewById(ResourceIds.IdRes.today_ad_img_iv3);
		
	    cartButton = (ImageButton) rootView.findViewById(ResourceIds.IdRes.home_chophand_price_cart_ib);
	    cartCountText = (TextView) rootView.findViewById(ResourceIds.IdRes.home_chophand_price_cart_num_tv);
		setOnclickListener(cartButton);
		setOnclickListener(cartCountText);
		// The cart badge is refreshed here and again on every onResume; the reply arrives as
		// message 201605.
		ChopHandRequests.requestCartCount(handler);
	    
	    // Every field set from URL parameters must be in place before reload below, because reload
	    // picks the request set from dataType.
	    HashMap<String, String> paramMap = getUrlParam();
		if (paramMap != null && !paramMap.isEmpty()) {
			String dataType = paramMap.get("type");
			String title = paramMap.get("title");
			activityId = getLongParam("activityId");
			productId = getLongParam("productId");
			productTc = getStringParam("productTc");
			productTce = getStringParam("productTce");
			subTitle = getStringParam("chopHandSubTitleStr");
			Logger.e("ChopHandPriceFragment",activityId);
			Logger.e("ChopHandPriceFragment",productId);
			Logger.e("ChopHandPriceFragment",subTitle);
			// Only an all-digit type overrides the default; for example "3" selects tomorrow. A
			// digit value other than 3 is coerced back to today by reload.
			if (dataType != null && TextUtils.isDigitsOnly(dataType)) {
				this.dataType = Integer.valueOf(dataType);
			}
			if (title != null && title.length() > 0) {
				this.mTitleName.setText(title);
			}
		}
		// Starts every request. The list stays under a progress indicator until the product reply,
		// or an empty column reply, cancels it.
		reload();

		return rootView;
	}
	
	/**
	 * Overrides the three bottom-tab captions from a JSON list of maps with "order" and "name"
	 * keys. Order "1" sets dsj, "2" sets pph and "3" sets zxj. Entries missing either key or with
	 * another order are skipped, and captions keep their layout text when the feature flag is off
	 * or the string is empty.
	 */
	private void fillTabLabels(TextView dsjText,TextView pphText,TextView zxjText){
		String cutBottomTabNamesStr = CoreSettings.getCutBottomTabNamesStr();
		if(CoreSettings.isShowCutBottomTabNames()==true && !TextUtils.isEmpty(cutBottomTabNamesStr)){
			List<HashMap<String, String>> jsonBeans= DataHelper.gson.fromJson(cutBottomTabNamesStr,new ChopHandUrlMapTypeToken(this).getType());
			for(int i=0;i<jsonBeans.size();i++){
				String order = (String)jsonBeans.get(i).get("order");
				String name = (String)jsonBeans.get(i).get("name");
				if(TextUtils.isEmpty(order)||TextUtils.isEmpty(name)){
					continue;
				} 
				if("1".equals(order)){
					dsjText.setText(name);
				}else if("2".equals(order)){
					pphText.setText(name);
				}else if("3".equals(order)){
					zxjText.setText(name);
				}
			}
		}
	}
	
	/**
	 * Uses a fixed 20-pixel threshold for both vertical distance and vertical velocity. For
	 * example, a drag from y=300 to y=250 at velocity 800 hides the top bar. Both callbacks return
	 * false, so the events are not consumed.
	 */
	private final class FlingGestureListener extends GestureDetector.SimpleOnGestureListener {
		@Override
		public final boolean onDown(MotionEvent e) {
			return false;
		}

		@Override
		public final boolean onFling(MotionEvent e1,
				MotionEvent e2, float velocityX, float velocityY) {
			// e1 is checked because the platform can deliver a fling without its start event.
			if(e1 != null){
				int threshold = 20;
				if((e1.getY()- e2.getY())> threshold
						&& Math.abs(velocityY) > threshold) {
					// 线性布局向上滑动
					buyTopLayout.setVisibility(View.GONE);
				} else if((e2.getY()-e1.getY()) > threshold
						&& Math.abs(velocityY) > threshold) {
					// 线性布局向下滑动
					buyTopLayout.setVisibility(View.VISIBLE);
				}
			}

			return false;
		}
	}
	
	/**
	 * A negative activityIndex binds the product into the reused list header, which happens only
	 * for the URL-selected product. Any other index wraps the product in a row item tagged with
	 * that column index and appends it to items. The header's views are reset on every call
	 * because the same header view is reused across reloads.
	 */
	private void addProduct(MobileProductVO productVO, int activityIndex){
		
		if(activityIndex<0){//专题商品
			// After reload removes the header, the first header product puts it back. The count
			// check keeps it from being added twice.
			if(listView.getHeaderViewsCount()==0){
				listView.addHeaderView(headerView);
			}
			View hView=headerView;
			
			if(!TextUtils.isEmpty(productTc)){
				productVO.setTc(productTc);
			}
			if(!TextUtils.isEmpty(productTce)){
				productVO.setTce(productTce);
			}

			ImageView iv = (ImageView) hView.findViewById(ResourceIds.IdRes.home_chop_hands_price_IV);
			ImageView alphView = (ImageView) hView.findViewById(ResourceIds.IdRes.product_alph_view);
			ImageView ivsale = (ImageView) hView.findViewById(ResourceIds.IdRes.home_chop_hands_sale_out);
			TextView proTitle = (TextView) hView.findViewById(ResourceIds.IdRes.home_chop_hands_pro_title);
			TextView price = (TextView) hView.findViewById(ResourceIds.IdRes.home_chop_hands_price_tv);
			TextView yhdPrice = (TextView) hView.findViewById(ResourceIds.IdRes.home_chop_hands_yhdprice_tv);
			ProgressBar progress = (ProgressBar) hView.findViewById(ResourceIds.IdRes.home_chop_hands_today_progress);
			TextView progressText = (TextView) hView.findViewById(ResourceIds.IdRes.home_chop_hands_progress_text);
			ImageView shoppingIv = (ImageView) hView.findViewById(ResourceIds.IdRes.home_chop_hands_cart);
			TextView similarTv = (TextView) hView.findViewById(ResourceIds.IdRes.home_chop_hands_similar);
			TextView tag = (TextView) hView.findViewById(ResourceIds.IdRes.home_chop_hands_tag_tv);
			
			HorizontalListView similarLV = (HorizontalListView)hView.findViewById(ResourceIds.IdRes.home_chop_hands_similar_product_lv);
			LinearLayout similarLL = (LinearLayout)hView.findViewById(ResourceIds.IdRes.home_chop_hands_similar_product_ll);
			ImageView similarIV = (ImageView)hView.findViewById(ResourceIds.IdRes.home_chop_hands_similar_product_iv);
			LinearLayout similarItemLL = (LinearLayout)hView.findViewById(ResourceIds.IdRes.home_chop_hands_similar_product_item_ll);
			
			BitmapUtil.getInstance().displayImage(iv, productVO.getHotProductUrl());
			proTitle.setText(productVO.getCnName());
			String priceStr = "";
			// The "#" pattern drops decimals for large prices. For example, 1234.56 becomes
			// "1235", while 59.9 stays "59.9" through String.valueOf.
			DecimalFormat fivedf = new DecimalFormat("#");
			if(productVO.getPrice()!=null&&productVO.getPromotionPrice()==null){
				// The promotion price wins whenever it is present; the plain price is used only
				// when no promotion price exists.
				priceStr = "\uFFE5"+(productVO.getPrice().doubleValue() > 1000 ? fivedf.format(productVO.getPrice()) : String.valueOf(productVO.getPrice()));
			}else if(productVO.getPromotionPrice()!=null){
				priceStr = "\uFFE5"+(productVO.getPromotionPrice().doubleValue() > 1000 ? fivedf.format(productVO.getPromotionPrice()) : String.valueOf(productVO.getPromotionPrice()));
			}
			// The integer part, from after the currency sign up to the dot or the end, is enlarged
			// to 18dp. For "¥59.9" the span covers "59"; for "¥1235" it covers "1235".
			int index = priceStr.indexOf('.')==-1?priceStr.length():priceStr.indexOf('.');
			SpannableString sp = new SpannableString(priceStr);
			sp.setSpan(new AbsoluteSizeSpan(DensityUtil.dip2px(getActivity(), 18.0F)), 1, index, 
					Spannable.SPAN_INCLUSIVE_INCLUSIVE);
			price.setText(sp);
			// The market price is shown as a comparison only when a promotion price is also
			// present.
			if(productVO.getMaketPrice()!=null&&productVO.getPromotionPrice()!=null){
				yhdPrice.setText("\uFFE5"+(productVO.getMaketPrice().doubleValue() > 1000 ? fivedf.format(productVO.getMaketPrice()) : String.valueOf(productVO.getMaketPrice())));
				yhdPrice.setVisibility(View.VISIBLE);
			}else{
				yhdPrice.setVisibility(View.GONE);
			}
			// The similar-product section and the progress row are reset to their default state
			// before the lpType and canBuy checks below adjust them.
			similarLV.setVisibility(View.GONE);
			similarLL.setVisibility(View.GONE);
			similarItemLL.setVisibility(View.GONE);
			((View) progress.getParent()).setVisibility(View.VISIBLE);
			progress.setMax(100);
			// The fraction is truncated to a whole percent. The bump below fires only when the raw
			// fraction is above 0 and below 0.01: for example, 0.004 truncates to 0 and shows 1%,
			// while 0.456 gives 45 and stays 45.
			int percent = productVO.getPromotionSalePercent()==null?0:(int) (productVO.getPromotionSalePercent()* 100);
			if(productVO.getPromotionSalePercent()!=null && productVO.getPromotionSalePercent()>percent && percent < 99 ){
				percent=percent+1;
			}
			progress.setProgress(percent);
			progressText.setText("已售" + percent + "%");
			progress.setProgressDrawable(getActivity().getResources().getDrawable(ResourceIds.DrawableRes.home_crop_hand_progress_bg));
			progressText.setTextColor(getActivity().getResources().getColor(ResourceIds.ColorRes.color_crophand_progress_pinktext));
			ivsale.setVisibility(View.GONE);
			alphView.setVisibility(View.GONE);
			similarTv.setVisibility(View.GONE);
			shoppingIv.setVisibility(View.VISIBLE);
			shoppingIv.setEnabled(true);
			// lpType 7-展示同款信息
			if(productVO.getLpType()!=null&&7==productVO.getLpType()){
				// A tag on the horizontal list makes the section open expanded with the up arrow.
				// Otherwise, a non-empty same-product list wires the toggle and the adapter, and
				// an empty one leaves the section hidden.
				if(similarLV.getTag()!=null){
					similarLV.setVisibility(View.VISIBLE);
					similarLL.setVisibility(View.VISIBLE);
					similarItemLL.setVisibility(View.VISIBLE);
					similarIV.setImageResource(ResourceIds.DrawableRes.home_chophand_arrow_up);
				}else if(productVO.getSameProductList()==null||productVO.getSameProductList().size()==0){
					
				}else{
					similarLL.setVisibility(View.VISIBLE);
					similarItemLL.setVisibility(View.VISIBLE);
					similarItemLL.setOnClickListener(new ChopHandToggleListener(ChopHandPriceFragment.this,similarLV,similarIV));
					similarLV.setAdapter(new HorizontalProductAdapter(getActivity(), productVO.getSameProductList()));
					similarLV.setOnItemClickListener(new ChopHandItemClickListener(ChopHandPriceFragment.this));
				}
			}
			// An item that cannot be bought overrides the progress to a full grey bar with the
			// sold-out overlay, and disables the cart icon.
			if(!productVO.getCanBuy()) {
				ivsale.setVisibility(View.VISIBLE);
				progress.setProgress(100);
				progressText.setText("已售100%");
				progress.setProgressDrawable(getActivity().getResources().getDrawable(ResourceIds.DrawableRes.home_crop_hand_progress_fullbg));
				progressText.setTextColor(getActivity().getResources().getColor(ResourceIds.ColorRes.color_crophand_progress_greytext));
				alphView.setVisibility(View.VISIBLE);

				// For lpType 7 the disabled cart icon stays visible in place of the
				// similar-products text.
				if(productVO.getLpType()!=null&&7==productVO.getLpType()){
					similarTv.setVisibility(View.GONE);
					shoppingIv.setVisibility(View.VISIBLE);
				}else{
					similarTv.setVisibility(View.VISIBLE);
					shoppingIv.setVisibility(View.GONE);
				}
				shoppingIv.setEnabled(false);
			}
            if (!TextUtils.isEmpty(productVO.getTag())){
                tag.setVisibility(View.VISIBLE);
                tag.setText(productVO.getTag());
            }else {
                tag.setVisibility(View.GONE);
            }
			// Both listeners are replaced on every bind, so they always refer to the current
			// product.
			shoppingIv.setOnClickListener(new ChopHandProductClickListener(this,productVO));
			hView.setOnClickListener(new PriceDetailClickListener(this,productVO));
			
		}else{//其他列表商品
			ChopHandItemVO chopHandItemVO = new ChopHandItemVO();
			chopHandItemVO.setProductVO(productVO);
			chopHandItemVO.setDataType(dataType);
			// The column index is stored in the module-activity slot so the adapter can tell which
			// column a row belongs to.
			chopHandItemVO.setModuleActivityId(activityIndex);//标示所属栏目的序号
			items.add(chopHandItemVO);
		}
	}
	
	/**
	 * Builds one brand row from up to three products; slots 2 and 3 stay unset when null. The
	 * shared brand title supplies the row's heading and ad.
	 */
	private void addBrandItem(MobileProductVO productVO1,MobileProductVO productVO2,MobileProductVO productVO3,ChopHandTitleVO chopHandTitleVO){
		ChopHandItemVO chopHandItemVO = new ChopHandItemVO();
		chopHandItemVO.setBrandProductVO1(productVO1);
		if(productVO2!=null)
			chopHandItemVO.setBrandProductVO2(productVO2);
		if(productVO3!=null)
			chopHandItemVO.setBrandProductVO3(productVO3);
		chopHandItemVO.setBrand(true);
		chopHandItemVO.setExtraChopHandTitleVO(chopHandTitleVO);
		chopHandItemVO.setDataType(dataType);
		items.add(chopHandItemVO);
	}
	
	private void bindTodayAd(TodayAdVO adVO, final ImageView imgIv, final int adId){
		// The URL is stored as the view's tag. The completion callback applies the bitmap only if
		// the tag still matches, so a late load for an older URL is dropped.
		imgIv.setTag(adVO.getImageUrl());
		BitmapUtil.getInstance().displayImageWithListener(imgIv, adVO.getImageUrl(),new BitmapLoadingListener(){
			@Override
			public void onLoadingCancelledImp(String imageUri, View view) {
				
			}

			@Override
			public void onLoadingCompleteImp(String imageUri, View view, Bitmap loadedImage) {
				 if (view != null && imageUri != null
						 	&& loadedImage != null 
					        && imageUri.equals(view.getTag())) {
					((ImageView) view).setImageBitmap(loadedImage);
			        imgIv.setVisibility(View.VISIBLE);
                    adapter.notifyDataSetChanged();
				 }
				
			}

			@Override
			public void onLoadingFailedImp(String imageUri, View view,
					FailReason failReason) {
				 // 加载图片失败
				todayAdLayout.setVisibility(View.GONE);
                // Any failed ad image hides the whole footer ad strip, not just that one image.
                adapter.notifyDataSetChanged();
			}

			@Override
			public void onLoadingStartedImp(String imageUri, View view) {
				
			}
			 
		 });
		// adId is the ad's index in todayAds, from 0 to 2.
		imgIv.setOnClickListener(new ChopHandAdClickListener(this, adId, adVO));
	}
	
	/**
	 * Swaps between the list and the empty layout.
	 */
	private void showEmpty(boolean bEmpty) {
		if (bEmpty) {
			listView.setVisibility(View.GONE);
			emptyLayout.setVisibility(View.VISIBLE);
		} else {
			listView.setVisibility(View.VISIBLE);
			emptyLayout.setVisibility(View.GONE);
		}
	}
	
	/**
	 * 刷新页尾广告 
	 */
	private void refreshTodayAds() {
		//添加页尾
		if(listView.getFooterViewsCount()==0){
			// The footer is added here even when the ads are hidden, because it is also the footer
			// notice view.
			listView.addFooterView(footerView);
		}
		// The footer ads show only in today mode, and only when at least one "dbggw" ad was
		// received.
		if(todayAds == null || todayAds.size() == 0 || dataType != typeToday) {
			todayAdLayout.setVisibility(View.GONE);
		} else {
			todayAdLayout.setVisibility(View.VISIBLE);
			// Entries past the third have no image view and are skipped.
			for(int i = 0; i < todayAds.size(); ++i) {
				if(i == 0) {
					bindTodayAd(todayAds.get(i), todayAdImage1, i);
				} else if(i == 1) {
					bindTodayAd(todayAds.get(i), todayAdImage2, i);
				} else if(i == 2) {
					bindTodayAd(todayAds.get(i), todayAdImage3, i);
				}
			}
		}
	}
	
	/**
	 * Joins every column's activity ids into one comma-separated request and records each id's
	 * column. For example, columns [[11,12],[13]] give "11,12,13" and {11→0, 12→0, 13→1}. The
	 * insertion order of the LinkedHashMap later fixes the row order. An id listed in two columns
	 * keeps its first position but maps to the later column.
	 */
	private void requestProductsByActivity(){
		activityIndexMap.clear();
		StringBuffer activityIds = new StringBuffer();//用","拼接
		Long activityId;
		for(int i=0;i<titleVOs.size();i++){
			List<Long> activitys = titleVOs.get(i).getActtivityId();//取出当前栏目的所有活动
			for(int j=0;j<activitys.size();j++){//循环取出活动号
				activityId = activitys.get(j);
				if(activityIds.toString().length()==0){
					activityIds.append(""+activityId);
				}else{
					activityIds.append(","+activityId);
				}
				activityIndexMap.put(activityId, i);
			}
		}
		Request request = AppContext.newRequest();
		HashMap<String, Object> params = new HashMap<String, Object>();
		params.put("ids", activityIds.toString());
		// The reply, a list of MobileProductVO, comes back as message 2015021.
		request.applyParam("/mobileservice/getProductByActivityId", params, new ProductListType().getType());
		request.setCallBack(handler, 2015021);
		request.execute();
	}
	
	/**
	 * Runs on creation and on each tab switch. The same items list is handed to the adapter, so
	 * clearing it also empties the visible list at once. brandPriceMap is not cleared here.
	 */
	public final synchronized void reload() {
		titleVOs.clear();
		items.clear();
		adMap.clear();
		todayAds.clear();
		columnItemMap.clear();
		if(adapter!=null)
			adapter.setItems(items);
		// The header and footer are removed so a new load does not show stale views. The 201607
		// handler also relies on the missing footer to know that products are not shown yet.
		if(listView.getHeaderViewsCount()>0){
			listView.removeHeaderView(headerView);
		}

		if(listView.getFooterViewsCount()>0){
			listView.removeFooterView(footerView);
		}
		showEmpty(false);

		if(!isFinished()){
			showProgress();
		}
		// Tomorrow mode skips the ad request, so adMap and todayAds stay empty and no ads are
		// attached.
		if(dataType == typeTomorrow) {
			rootView.findViewById(ResourceIds.IdRes.crophand_today_buy_line).setBackgroundResource(ResourceIds.ColorRes.pink_fd686c);
			rootView.findViewById(ResourceIds.IdRes.crophand_tomorrow_notice_line).setBackgroundResource(ResourceIds.ColorRes.white);
			// 请求 明日预告
			ChopHandRequests.requestColumnsAndActivities(handler,typeTomorrow);
		} else {
			// 默认
			dataType = typeToday;
			rootView.findViewById(ResourceIds.IdRes.crophand_today_buy_line).setBackgroundResource(ResourceIds.ColorRes.white);
			rootView.findViewById(ResourceIds.IdRes.crophand_tomorrow_notice_line).setBackgroundResource(ResourceIds.ColorRes.pink_fd686c);
			//获取今日倒数广告
			Request adRequest = AppContext.newRequest();
			// The reply, a list of TodayAdVO, comes back as message 201607.
			adRequest.applyParam("/mobileservice/getTodayDuoshouPic", null, new TodayAdListType().getType());
			adRequest.setCallBack(handler, 201607);
			adRequest.execute();
			ChopHandRequests.requestColumnsAndActivities(handler,typeToday);
		}
		//获取底部tab标签栏数据
		Request tabRequest = AppContext.newRequest();
		// The bottom-tab request is sent in both modes; its reply comes back as message 201506.
		tabRequest.applyParam("/mobileservice/getCutPriceTab", new HashMap<String, Object>(), new CutPriceTabListType().getType());
		tabRequest.setCallBack(handler, 201506);
		tabRequest.execute();
	}
	
	private class ScrollListener implements AbsListView.OnScrollListener{
		@Override
    	public void onScroll(AbsListView view, int firstVisibleItem,int visibleItemCount, int totalItemCount) {
			// The back-to-top icon appears once the first visible position, counting the header,
			// passes 10.
			if(firstVisibleItem>10){//前10个不显示
				listUpIcon.setVisibility(View.VISIBLE);
			}else{
				listUpIcon.setVisibility(View.GONE);
			}
		}

		@Override
		public void onScrollStateChanged(AbsListView view, int scrollState) {
		}
    	
	}

	
	@Override
	public void handleMessage(Message msg) {
		// Dispatches the request replies by message code. The casts assume each code always
		// carries the result type its request was made with.
		switch (msg.what) {
			case 201501:{
				ResultVO<List<ChopHandTitleVO>> resultVO = (ResultVO<List<ChopHandTitleVO>>)msg.obj;
				// An OK reply with columns replaces titleVOs and chains the product request. Any
				// other reply stops the progress indicator, and titleVOs is still the list that
				// reload emptied.
				if(resultVO.isOKHasData()&&resultVO.getData().size()>0){
					List<ChopHandTitleVO> datas = resultVO.getData();
					List<ChopHandTitleVO> vos = new ArrayList<ChopHandTitleVO>();
					for(int i=0;i<datas.size();i++){
						ChopHandTitleVO vo = datas.get(i);
						// Null entries and entries without a type are kept. Brand columns
						// (activity type 2) are dropped only in tomorrow mode.
						if(vo == null || vo.getActivityType() == null || vo.getActivityType() != 2 || dataType != typeTomorrow)
							vos.add(datas.get(i));
					}
					titleVOs = vos;
					requestProductsByActivity();
				} else {
					cancelProgress();
				}
				// An empty column list after filtering ends the load with the empty layout and no
				// product request.
				if(titleVOs == null || titleVOs.size() == 0) {
					showEmpty(true);
					cancelProgress();
				}
				break;
			}case 2015021:{
				// Handles the product reply: the header product, then per-activity grouping, then
				// column and brand rows, then tracking, footer and adapter refresh.
				ResultVO<List<MobileProductVO>> resultVO = (ResultVO<List<MobileProductVO>>) msg.obj;
				if(resultVO.isOKHasData()&&resultVO.getData().size()>0){
					List<MobileProductVO> datas = resultVO.getData();
					// In tomorrow mode a request for the remind numbers is also sent. Its reply,
					// handled under codes 201503/201504, merges into brandPriceMap.
					if(dataType == typeTomorrow) {
						ChopHandRequests.requestRemindNums(handler, datas);
					}
					// Groups the products by activity id. The header product, matched on both URL
					// ids, is taken out first and never lands in a group.
					TreeMap<Long,ArrayList<MobileProductVO>> treeMap = new TreeMap<Long, ArrayList<MobileProductVO>>();
					ArrayList<MobileProductVO> productVOList;
					for(int i=0;i<datas.size();i++){
						MobileProductVO productVO = datas.get(i);
						if(productVO.getActivityId().equals(activityId) && productVO.getProductId().equals(productId)) {
							addProduct(productVO, -1);
						} else if(treeMap.containsKey(productVO.getActivityId())){
							productVOList = treeMap.get(productVO.getActivityId());
							productVOList.add(productVO);
						}else{
							productVOList = new ArrayList<MobileProductVO>();
							productVOList.add(productVO);
							treeMap.put(productVO.getActivityId(), productVOList);
						}
					}
					ChopHandItemVO chopHandItemVO;
					List<MobileProductVO> mVOs;
					ChopHandTitleVO chopHandTitleVO;
					int index;
					boolean bBrand;
					
					List<String> tc = new ArrayList<String>();
					List<String> tce = new ArrayList<String>();
					// The loop follows activityIndexMap in insertion order, so rows follow column
					// order rather than reply order. Activities with no products are skipped.
					for(Long activityId : activityIndexMap.keySet()){
						mVOs = treeMap.get(activityId);
						if(mVOs==null||mVOs.size()<=0){
							continue;
						}
						bBrand = false;
						chopHandTitleVO = null;
						if(activityIndexMap.get(activityId)!=null){
							index = activityIndexMap.get(activityId);
							chopHandTitleVO = titleVOs.get(index);
							// A brand column gives each of its activities its own brand row. That
							// row shares the column's title, which gets the brand position and, in
							// today mode, the column's ad.
							if(chopHandTitleVO!=null&&chopHandTitleVO.getActivityType()!=null&&chopHandTitleVO.getActivityType()==2){
								bBrand = true;
								chopHandTitleVO.setBrandPosition(brandPosition);
								brandPosition++;
								if(adMap!=null&&adMap.get(index)!=null && dataType == typeToday){//赋值广告位
									chopHandTitleVO.setBrandAdVo(adMap.get(index));
								}
							} else if (!titleVOs.isEmpty() && titleVOs.get(index)!=null && !titleVOs.get(index).isAdd()){
								titleVOs.get(index).setIsAdd(true);
								chopHandItemVO = new ChopHandItemVO();
								chopHandItemVO.setChopHandTitleVO(titleVOs.get(index));
								chopHandItemVO.setDataType(dataType);
								chopHandItemVO.setColumnId(index);
								if(titleVOs.get(index).getActivityType()!=null&&titleVOs.get(index).getActivityType()==2){
									chopHandItemVO.setBrand(true);
								}
								if(adMap!=null&&adMap.get(index)!=null && dataType == typeToday){//赋值广告位
									chopHandItemVO.setColumnAdVo(adMap.get(index));
								}
								// Recorded so a late ad reply can still set this row's column ad.
								columnItemMap.put(index, chopHandItemVO);
								items.add(chopHandItemVO);
							}
						}
						
						// Brand rows show at most the first three products of the activity; the
						// rest are neither shown nor tracked.
						if(bBrand){
							if(mVOs.size()>=3){
								addBrandItem(mVOs.get(0),mVOs.get(1),mVOs.get(2),chopHandTitleVO);
								tc.add(mVOs.get(0).getTc());
								tce.add(mVOs.get(0).getTce());
								tc.add(mVOs.get(1).getTc());
								tce.add(mVOs.get(1).getTce());
								tc.add(mVOs.get(2).getTc());
								tce.add(mVOs.get(2).getTce());
							} else if(2==mVOs.size()){
								addBrandItem(mVOs.get(0),mVOs.get(1),null,chopHandTitleVO);
								tc.add(mVOs.get(0).getTc());
								tce.add(mVOs.get(0).getTce());
								tc.add(mVOs.get(1).getTc());
								tce.add(mVOs.get(1).getTce());
							} else if(1==mVOs.size()){
								addBrandItem(mVOs.get(0),null,null,chopHandTitleVO);
								tc.add(mVOs.get(0).getTc());
								tce.add(mVOs.get(0).getTce());
							}
						}else{
							// Non-brand products follow their column title as individual rows.
							for(int i = 0; i < mVOs.size(); ++i) {
								addProduct(mVOs.get(i),activityIndexMap.get(activityId));
								tc.add(mVOs.get(i).getTc());
								tce.add(mVOs.get(i).getTce());
							}
						}
					}
					// 商品列表埋点
					Logger.d("chopHandsData---tce");
					// tc and tce are filled in the same order, so each index pairs one product's
					// two tracking values.
					Tracker.trackBatch("12000", null, "37" , tc, tce);
					
					// Adding the footer here marks the list as loaded for the ad handler.
					refreshTodayAds();
					adapter.setItems(items);
				}else{
					showEmpty(true);
				}
				cancelProgress();
				break;
			}
			case 201503:
			case 201504:{
				// Merges brand-name to value pairs into brandPriceMap and gives it to the adapter
				// as remindNums. An empty or failed reply leaves the current values in place.
				ResultVO<Map<String,Double>> resultVO = (ResultVO<Map<String,Double>>)msg.obj;
				Map<String,Double> priceMap;
				if(resultVO.isOKHasData()){
					priceMap = resultVO.getData();
					if(!priceMap.isEmpty()){
						brandPriceMap.putAll(priceMap);
						adapter.remindNums = brandPriceMap;
						adapter.notifyDataSetChanged();
					}
				}
				break;
			}
			// Configures the instruction icon and bottom tabs from the tab reply. An empty tab
			// list hides the bottom bar; a null tab list leaves it as it was.
			case 201506: {
				ResultVO<CutPriceTabListVO> cutPriceTabListVOResult = (ResultVO<CutPriceTabListVO>)msg.obj;
				CutPriceTabListVO cutPriceTabListVO;
				List<CutPriceTabVO> tabs ;
				if(cutPriceTabListVOResult.isOK()){
					cutPriceTabListVO = cutPriceTabListVOResult.getData();
					if(cutPriceTabListVO != null){
						tabs = cutPriceTabListVO.getTabs();
						specification = cutPriceTabListVO.getSpecification();
						if(TextUtils.isEmpty(specification)){
							instructionIcon.setVisibility(View.INVISIBLE);
						}else{
							instructionIcon.setVisibility(View.VISIBLE);
							instructionIcon.setOnClickListener(new InstructionClickListener(this));
						}
						if(tabs != null){
							if(tabs.isEmpty()){
								buyTabBottomLayout.setVisibility(View.GONE);
							}else{
								buyTabBottomLayout.setVisibility(View.VISIBLE);
								fillTabLabels(dsjText,pphText,zxjText);
								// One map is shared by both tab listeners and filled as the loop
								// runs. Each listener sees the final "pph" and "zxj" URLs, and a
								// later tab of the same type overwrites an earlier one.
								HashMap<String,String> map = new HashMap<String,String>();
								for(CutPriceTabVO c:tabs){
									if(!TextUtils.isEmpty(c.getDetailUrl())){
										if(c.getColumnType()==columnTypeBrand){
											map.put("pph", c.getDetailUrl());
										} 
										if(c.getColumnType()==columnTypePrice){
											map.put("zxj", c.getDetailUrl());
										}
									}
									// The tab is shown for its column type even without a URL; it
									// only gets a click listener when a URL is present.
									if(c.getColumnType()==columnTypeBrand){//品牌馆列
										pphLayout.setVisibility(View.VISIBLE);
										if(!TextUtils.isEmpty(c.getDetailUrl()))
											pphLayout.setOnClickListener(new PphClickListener(this,map,c));
									}
									if(c.getColumnType()==columnTypePrice){//价格馆列
										zxjLayout.setVisibility(View.VISIBLE);
										if(!TextUtils.isEmpty(c.getDetailUrl()))
											zxjLayout.setOnClickListener(new ChopHandVipClickListener(this,map,c));
									}
								}
							}
						}
					}
				}
				break;
			}
			case 201605:
				// Handles the cart count. It is accepted only when rtn_code is "0"; the badge is
				// hidden for 0 but its text is still updated.
				ResultVO<CountCartVO> resultVO = (ResultVO<CountCartVO>) msg.obj;
				if(resultVO!=null&&"0".equals(resultVO.getRtn_code())) {
					if(resultVO.getData()!=null) {
						Map<String, Integer> map = resultVO.getData().getResultData();
						if(map !=null) {
							Integer num = map.get("num");
							if(num!=null) {
								if(num.equals(0)) {
									cartCountText.setVisibility(View.GONE);
								} else {
									cartCountText.setVisibility(View.VISIBLE);
								}
								cartCountText.setText(String.valueOf(num));
							}
						}
					}
				}
				break;
			case 201607: {
				// Sorts the ads by type: "dbggw" goes to the footer list, and "lwjggw" goes to
				// adMap keyed by its place, which is compared with column indexes.
				ResultVO<List<TodayAdVO>> result = (ResultVO<List<TodayAdVO>>) msg.obj;
				if(result.isOKHasData()) {
					List<TodayAdVO> adList = (List<TodayAdVO>)result.getData();
					if(adList != null && adList.size() != 0) {
						TodayAdVO adVO;
						for(int i = 0; i < adList.size(); ++i) {
							adVO = adList.get(i);
							if("dbggw".equals(adVO.getType())) {
								// 今日倒数
								todayAds.add(adVO);
							} else if("lwjggw".equals(adVO.getType())) {
								// 每个专列的广告位
								adMap.put(adVO.getPlace(), adVO);
							}
						}
						// When the products are already shown, bind the ads to them now.
						if(listView.getFooterViewsCount() > 0 && dataType == typeToday) {
							// The footer count is the marker here, because reload removes the
							// footer and only refreshTodayAds, run after the products, puts it
							// back. If ads arrive first, the product handler reads adMap itself.
							for(int i = 0; i < titleVOs.size(); i++) {
								TodayAdVO columnAd = adMap.get(i);
								ChopHandTitleVO titleVO = titleVOs.get(i);
								if(columnAd == null) {
									continue;
								}
								if(titleVO != null && titleVO.getActivityType() != null && titleVO.getActivityType() == 2) {
									titleVO.setBrandAdVo(columnAd);
								} else if(columnItemMap.get(i) != null) {
									columnItemMap.get(i).setColumnAdVo(columnAd);
								}
							}
							// This also runs the footer binding for the newly arrived footer ads.
							refreshTodayAds();
							adapter.notifyDataSetChanged();
						}
					} else {
						todayAdLayout.setVisibility(View.GONE);
					}
				} else {
					todayAdLayout.setVisibility(View.GONE);
				}
				break;
			}
		}
	}
	
	@Override
	public void onClick(View v) {
		// Switching tabs just sets dataType and reloads; reload picks the underline colours and
		// requests from it.
		if(v.getId()==ResourceIds.IdRes.crophand_today_buy) {
			this.dataType = typeToday;
			reload();
			HomeTracker.trackTodayBuyClick();
		} else if(v.getId()==ResourceIds.IdRes.crophand_tomorrow_notice){
			this.dataType = typeTomorrow;
			reload();
			HomeTracker.trackTomorrowNoticeClick();
		} else if(v.getId() == ResourceIds.IdRes.cart_similar_list_up){
			// Position 0 is the header when present, so this scrolls to the very top.
			listView.setSelection(0);
		} else if(v.getId()==ResourceIds.IdRes.chophand_insturction) {
			HomeTracker.trackInstructionClick();
			Intent intent = new Intent(getActivity(), ChapHandInstructionActivity.class);
			intent.putExtra("instruction", specification);
			startActivity(intent);
		} else if(v.getId() == ResourceIds.IdRes.home_chophand_price_cart_ib || v.getId() == ResourceIds.IdRes.home_chophand_price_cart_num_tv){//购物车
			HomeTracker.trackCartClick();
			startActivity(AppContext.getUrlIntent("yhd://cart", "chophandprice", null));
		} else if(v.getId()==ResourceIds.IdRes.home_chop_hands_share_iv){//分享
			HomeTracker.trackShareClick();
			// The share text comes from subTitle, or else the first column's name, or else is left
			// out when there are no columns.
			HashMap<String,String> param = new HashMap<>();
			param.put("style", "2");
			param.put("title", "今日剁手价");
			if(TextUtils.isEmpty(subTitle)){
				if(!titleVOs.isEmpty()){
					param.put("text", titleVOs.get(0).getName());
				}
			}else{
				param.put("text", subTitle);
			}
			param.put("targetUrl", CoreSettings.getCutListShareUrl());
			param.put("picture", "drawable://"+ResourceIds.DrawableRes.share);
			Intent intent = getUrlIntent("yhd://share","chophandprice",param);
			// Starts the share screen with request code 12.
			startActivityForResult(intent, 12);
		} else if(v.getId() == ResourceIds.IdRes.home_chop_hands_back_iv) {//返回
			 finish();
		}
	}
	
	
	@Override
	public void onEvent(String event, Bundle bundle) {
		// After a cart add returns "0", the badge count is requested again and the adapter view
		// refreshed. The codes 210061 and 210049 are matched but do nothing.
		if("com.mivilor.main.event.EVENT_CARTADD".equals(event)){
			String result = bundle.getString( event );
			if( "0".equalsIgnoreCase( result ) ){
				ChopHandRequests.requestCartCount(handler);
				if ((adapter!= null)&&(adapter.gestureDetector!=null)){
					adapter.updateView(adapter.dataType, adapter.gestureDetector); 
				}
			} else if( "210061".equalsIgnoreCase( result ) 
					|| "210049".equalsIgnoreCase( result ) ){
				
			}
		} else if("com.mivilor.main.event.SHARE_WX".equals(event)){
			UiUtils.showToastMessage("微信分享成功");
		}
	}
	
	/**
	 * 界面初始化
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The action bar is set up here because onCreateView reads views out of actionBarView.
		super.onCreate(savedInstanceState);
		
		// The fragment is not retained, so a configuration change recreates it with its activity.
		setRetainInstance(false);
		setActionBar();

		actionBarView = LayoutInflater.from(getActivity()).inflate(ResourceIds.LayoutRes.home_chophand_actionbar_title_layout, null);
		ActionBar.LayoutParams p1 = new ActionBar.LayoutParams(
				LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT);
		actionBar.setCustomView(actionBarView, p1);
		actionBar.setDisplayUseLogoEnabled(false);
		actionBar.setDisplayShowHomeEnabled(false);
		actionBar.setDisplayHomeAsUpEnabled(false);
		actionBar.setIcon(new ColorDrawable(getResources().getColor(android.R.color.transparent)));
		actionBar.setDisplayShowTitleEnabled(false);
		actionBar.setDisplayShowCustomEnabled(true);
		
		// A transparent, invisible full-size layout is added to the window's decor view and
		// published as overlayLayout.
		ViewGroup viewgroup = (ViewGroup) getActivity().getWindow()
				.getDecorView();
		LinearLayout linearlayout = new LinearLayout(getActivity());
		linearlayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT,
				LinearLayout.LayoutParams.FILL_PARENT));
		linearlayout.setBackgroundResource(android.R.color.transparent);
		viewgroup.addView(linearlayout);
		overlayLayout = linearlayout;
		overlayLayout.setVisibility(View.INVISIBLE);
		
		layoutInflater = getActivity().getLayoutInflater();
		// Subscribes to the schedule, cart-add and share events delivered to onEvent.
		register("com.mivilor.main.event.SCHEDULE", "com.mivilor.main.event.EVENT_CARTADD", "com.mivilor.main.event.SHARE_WX");
		HomeTracker.trackPageOpen();
	}

	@Override
	public void onResume() {
		// The cart count is refreshed on every return to the screen.
		ChopHandRequests.requestCartCount(handler);
		// A showing limit dialog is dismissed when the stored flag is false, and the flag is then
		// set back to true so later resumes keep it.
		if(limitDialog != null && limitDialog.isShowing()){
			boolean canShowLimitDialog = DataStorage.getBoolean("home.can_show_limit_dialog", true);
			if(!canShowLimitDialog){
				limitDialog.dismiss();
				DataStorage.put("home.can_show_limit_dialog", Boolean.valueOf(true));
			}
		}
		
		// Each resume marks the dsj tab selected, with the pink icon and text, and marks pph and
		// zxj unselected.
		dsjIcon.setBackgroundResource(ResourceIds.DrawableRes.home_dsj_pressed);
		dsjText.setTextColor(getResources().getColor(ResourceIds.ColorRes.pink_fd686c));
		
		pphIcon.setBackgroundResource(ResourceIds.DrawableRes.home_pph_normal);
		pphText.setTextColor(getResources().getColor(ResourceIds.ColorRes.white));
		
		zxjIcon.setBackgroundResource(ResourceIds.DrawableRes.home_zxj_normal);
		zxjText.setTextColor(getResources().getColor(ResourceIds.ColorRes.white));
		super.onResume();
	}
}
