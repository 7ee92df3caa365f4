/*
 * Builds a VIP-price home screen from two inputs: a list of product sections handed in through
 * setSections, and a list of ad groups that arrives as a handler message after onActivityCreated
 * fires the ad request. handleMessage matches each ad group by its code string and fills the
 * banner, entrance, topic, image and promotion containers found in onCreateView. It then calls
 * renderSections, which fills the choice, today, product and seckill containers according to each
 * section's column type. Product clicks and add-to-cart taps come back through onClick, carried by
 * a ProductTag. Gallery auto-scroll runs as delayed runnables on the shared handler and is stopped
 * in onPause.
 */
package com.mivilor.main.app.exclusivePrice;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meetme.android.horizontallistview.HorizontalListView;
import com.sina.weibo.sdk.utils.UIUtils;
import com.mivilor.main.VipPriceProductSeckillRemainTimeView;
import com.mivilor.main.app.chophand.ChopHandRequests;
import com.mivilor.main.app.exclusivePrice.vo.CutPriceAdDetailVO;
import com.mivilor.main.app.exclusivePrice.vo.CutPriceAdVO;
import com.mivilor.main.app.exclusivePrice.vo.ExclusivePriceSection;
import com.mivilor.main.app.home.R;
import com.mivilor.main.app.home.tracker.HomeTracker;
import com.mivilor.main.app.home.vo.MobileProductVO;
import com.mivilor.main.app.util.PriceUtil;
import com.mivilor.main.component.fragment.AbstractFragment;
import com.mivilor.main.component.pager.CycleAdapter;
import com.mivilor.main.component.view.LinePageIndicator;
import com.mivilor.main.component.view.PageIndicator;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.app.MainActivity;
import com.mivilor.main.core.datastorage.DataHelper;
import com.mivilor.main.core.net.bean.ResultVO;
import com.mivilor.main.core.util.AppLinkHelper;
import com.mivilor.main.core.util.BitmapUtil;
import com.mivilor.main.core.util.DensityUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class VipPriceHomeFragment extends AbstractFragment {
	/**
	 * Message code that handleMessage renders on; a message with any other what value is ignored.
	 */
	private static final int todayPrice = 201609;

	private ViewGroup rootView;
	private PageIndicator pageIndicator;
	private LinePageIndicator linePageIndicator;
	/**
	 * Absolute end time for the seckill countdown, set through setSeckillRemainTime. It stays null
	 * until then, and a null value hides the countdown views.
	 */
	private Long seckillRemainTime;
	/**
	 * Inflater captured in onCreate. All dynamically built rows and pagers are inflated from it,
	 * not from the onCreateView parameter of the same name.
	 */
	LayoutInflater inflater;
	ViewPager bannerPager,promotionPager;//首张广告ViewPager
	private LinearLayout adGalleryLayout,todayRecommendLayout,entranceLayout,specialRecommendLayout,productLayout,
			choiceLayout,adLayout,seckillLayout,promotionLayout;
	/**
	 * These three lists are cleared and refilled in place on every ad message, so each adapter
	 * built in handleMessage reads the list it was given.
	 */
	final ArrayList<CutPriceAdDetailVO> bannerDetails = new ArrayList<CutPriceAdDetailVO>();
	final ArrayList<CutPriceAdDetailVO> choiceDetails = new ArrayList<CutPriceAdDetailVO>();
	final ArrayList<CutPriceAdDetailVO> promotionDetails = new ArrayList<CutPriceAdDetailVO>();
	/**
	 * Sections supplied by setSections. Both renderSections and the topic-ad branch iterate this
	 * list, so it must be set before the ad message arrives.
	 */
	private ArrayList<ExclusivePriceSection> sections;
	/**
	 * Posted on the handler by startAutoScroll; promotionCycleTask below is posted by
	 * startPromotionCycle.
	 */
	private Runnable bannerCycleTask = new AutoScrollRunnable(this);
	Runnable promotionCycleTask = new BannerAutoScrollTask(this);

	// 高亮商品Top处标题
	// Separates Chinese characters and letter runs with '/', drops digits and other characters
	private SpannableStringBuilder buildHighlightedTitle(String title, int color) {
		// Example "好9价": '好' gets a '/' after it, the digit is deleted and '价' gets a '/' after
		// it. That gives "好/价/", and the trailing slash is removed to leave "好/价". For "Ab中c", the
		// letter run before the Chinese character adds a slash in front, giving "Ab/中/c".
		int i = 0;
		StringBuffer buf = new StringBuffer(title);
		Boolean previous = false;
		while (i < buf.length()) {
			String singleChar = String.valueOf(buf.charAt(i));
			if (singleChar.matches("[\u4e00-\u9fa5]"))// 汉字
			{
				// previous is true only when a letter came just before. Inserting at i shifts the
				// Chinese character right, and i++ moves back onto it.
				if (previous) {
					buf.insert(i, '/');
					i++;
				}
				// The slash goes after the character, and i++ lands on it, so the loop's own i++
				// skips it. Without that skip, the inserted slash would be seen as an "other"
				// character and deleted.
				buf.insert(i + 1, '/');
				i++;
				previous = false;
			} else if (singleChar.matches("[a-zA-Z]")) {
				previous = true;
			} else {
				if (singleChar.matches("[0-9]")) {
					// Deleting shifts the next character into position i. The decrement cancels
					// the loop's increment so that character is still examined.
					buf.deleteCharAt(i);
					i--;
				} else {
					buf.deleteCharAt(i);
					i--;
				}
			}
			i++;

		}
		// A title ending in a Chinese character leaves a dangling slash. Only that one last
		// character is removed.
		if (buf.length() > 0 && buf.charAt(buf.length() - 1) == '/') {
			buf.deleteCharAt((buf.length() - 1));
		}
		title = buf.toString();
		SpannableStringBuilder builder = new SpannableStringBuilder(title);
		// color is a resource id resolved through getResources(), so the fragment must be
		// attached. Content characters take that color, and each slash is drawn gray at 80% size.
		for (i = 0; i < buf.length(); i++) {
			if (buf.charAt(i) != '/') {
				builder.setSpan(new ForegroundColorSpan(getResources().getColor(color)), i,
						i + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			} else {
				builder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.gray_757575)), i,
						i + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
				builder.setSpan(new RelativeSizeSpan(0.8f), i, i + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			}
		}
		return builder;
	}

	/**
	 * 自动滚动
	 */
	final void startAutoScroll() {
		// Removing first keeps at most one pending banner task, so repeated calls reset the
		// 5-second delay instead of stacking posts.
		stopAutoScroll();
		handler.postDelayed(bannerCycleTask, 5000);
	}

	/**
	 * 停止自动滚动
	 */
	final void stopAutoScroll() {
		handler.removeCallbacks(bannerCycleTask);
	}
	//渲染数据
	private void renderSections(ArrayList<ExclusivePriceSection> data) {
		// Only column types 3, 4, 5 and 10 are drawn; other types are skipped. A null list here
		// throws, so sections must have been set.
		for (final ExclusivePriceSection section : data) {
			switch (section.getColumnType()) {
				case 3:
					final String choiceTitle=section.getColumnName();
					List<MobileProductVO> choiceProducts=section.getProducts();
					// The choice container is cleared only when the section has products. An empty
					// choice section leaves whatever was drawn before, while the other types
					// always clear their container.
					if (choiceProducts != null && choiceProducts.size() > 0) {
						choiceLayout.removeAllViews();
						LinearLayout layout = (LinearLayout) inflater.inflate(R.layout.home_vip_choice_product, null);
						final LinearLayout linearLayout = (LinearLayout) layout.findViewById(R.id.home_vip_choice_product_list);
						((TextView) layout.findViewById(R.id.home_vip_choice_title)).setText(buildHighlightedTitle(choiceTitle, R.color.green_fd686c));

						// Positions are 1-based and follow list order. They travel in ProductTag
						// to the tracking calls in onClick.
						int position=1;
						for (MobileProductVO vo : choiceProducts) {
							LinearLayout choiceItem = (LinearLayout) inflater.inflate(R.layout.home_vip_choice_item, null);
							LinearLayout leftLayout = (LinearLayout) choiceItem.findViewById(R.id.vip_price_choice_layout);
							ImageView iconImg = (ImageView) choiceItem.findViewById(R.id.choice_recommend_iv);
							TextView nameTxt = (TextView) choiceItem.findViewById(R.id.choice_recommend_name);
							TextView priceTxt = (TextView) choiceItem.findViewById(R.id.choice_recommend_price);
							TextView contentTxt = (TextView) choiceItem.findViewById(R.id.choice_recommend_desc);
							TextView iconTxt = (TextView) choiceItem.findViewById(R.id.choice_recommend_tag);
							ImageView addCartImg = (ImageView) choiceItem.findViewById(R.id.vip_price_add_cart);

							BitmapUtil.getInstance().displayImage(iconImg,vo.getHotProductUrl());
							nameTxt.setText(vo.getCnName());
							priceTxt.setText("￥" + PriceUtil.roundPrice(vo.getPromotionPrice()));
							// Shows a saving only when positive. Example: member price 30.0 and
							// promotion price 25.0 give 5.0, passed through roundPrice into the
							// text; equal prices hide the line.
							Double saving=vo.getSamMemberPrice()-vo.getPromotionPrice();
							if(saving>0) {
								contentTxt.setText("比PC省" + PriceUtil.roundPrice(saving) + "元");
								contentTxt.setVisibility(View.VISIBLE);
							}else {
								contentTxt.setVisibility(View.GONE);
							}
							if(!TextUtils.isEmpty(vo.getTag())){
								iconTxt.setVisibility(View.VISIBLE);
								iconTxt.setText(vo.getTag());
							}else{
								iconTxt.setVisibility(View.GONE);
							}
							// The same tag object goes on both the row and the cart button, so
							// either click in onClick sees the same product and position.
							ProductTag productTag = new ProductTag();
							productTag.product=vo;
							productTag.position=position;
							leftLayout.setTag(productTag);
							setOnclickListener(leftLayout);
							// A product that cannot be bought gets the disabled cart image and no
							// tag or listener, so tapping its cart button never reaches onClick.
							if (vo.getCanBuy()) {
								addCartImg.setTag(productTag);
								addCartImg.setBackgroundResource(R.drawable.home_vip_add_cart);
								setOnclickListener(addCartImg);
							}else {
								addCartImg.setBackgroundResource(R.drawable.home_chophand_cart_disable);
							}
							linearLayout.addView(choiceItem);
							position++;
						}
						choiceLayout.addView(layout);
					}
					break;
				case 4:
					String todayTitle=section.getColumnName();
					List<MobileProductVO> todayProducts=section.getProducts();
					todayRecommendLayout.removeAllViews();
					if(todayProducts!=null && todayProducts.size()>0) {
						LinearLayout layout = (LinearLayout) inflater.inflate(R.layout.home_vip_price_today_recommend, null);
						((TextView)layout.findViewById(R.id.vip_price_subject)).setText(buildHighlightedTitle(todayTitle, R.color.red_fd686c));
						HorizontalListView todayProductHs = (HorizontalListView) layout.findViewById(R.id.vip_price_today_recommend_hs);
						RecommendProductAdapter todayProductAdapter = new RecommendProductAdapter((MainActivity) getActivity(), todayProducts,1);
						todayProductHs.a(todayProductAdapter);
						todayProductHs.setOnItemClickListener(new VipProductClickListenerA(this));
						SwipeTracker tracker = new SwipeTracker("3", todayProductHs);
						GestureDetector detector = new GestureDetector(getActivity(), tracker);
						todayProductHs.setOnTouchListener(new VipGestureTouchListener(this,detector));
						// The 20dp top margin is added only when the banner gallery already has
						// content. This depends on the banner branch of handleMessage running
						// before renderSections.
						if (adGalleryLayout.getChildCount() > 0) {
							LinearLayout.LayoutParams paramsLinear = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
							paramsLinear.setMargins(0, DensityUtil.dip2px(getActivity(), 20), 0, 0);
							layout.setLayoutParams(paramsLinear);
						}
						todayRecommendLayout.addView(layout);
					}
					break;
				case 5:
					String productTitle=section.getColumnName();
					List<MobileProductVO> productProducts=section.getProducts();
					productLayout.removeAllViews();
					if(productProducts!=null && productProducts.size()>0) {
						LinearLayout layout = (LinearLayout) inflater.inflate(R.layout.home_vip_product_recommend, null);
						((TextView)layout.findViewById(R.id.vip_price_product_name)).setText(buildHighlightedTitle(productTitle, R.color.color_fd686c));
						HorizontalListView productProductHs = (HorizontalListView) layout.findViewById(R.id.vip_price_product_hs);
						RecommendProductAdapter productProductAdapter = new RecommendProductAdapter((MainActivity) getActivity(), productProducts,2);
						productProductHs.a(productProductAdapter);
						productProductHs.setOnItemClickListener(new VipProductClickListenerB(this));
						// Each horizontal list gets its own SwipeTracker. The tracking id passed
						// in is what appears in the swipe reports.
						SwipeTracker tracker = new SwipeTracker("6", productProductHs);
						GestureDetector detector = new GestureDetector(getActivity(), tracker);
						productProductHs.setOnTouchListener(new VipGestureTouchListener2(this,detector));
						productLayout.addView(layout);
					}
					break;
				case 10:
					final String seckillTitle=section.getColumnName();
					List<MobileProductVO> seckillProducts=section.getProducts();
					seckillLayout.removeAllViews();
					if(seckillProducts!=null && seckillProducts.size()>0) {
						LinearLayout layout = (LinearLayout) inflater.inflate(R.layout.home_vip_product_seckill, null);
						((TextView)layout.findViewById(R.id.vip_price_seckill_product_name)).setText(buildHighlightedTitle(seckillTitle, R.color.color_fd686c));
						HorizontalListView seckillProductHs = (HorizontalListView) layout.findViewById(R.id.vip_price_seckill_product_hs);
						SeckillProductAdapter seckillProductAdapter = new SeckillProductAdapter((MainActivity) getActivity(), seckillProducts);
						seckillProductHs.a(seckillProductAdapter);
						seckillProductHs.setOnItemClickListener(new VipProductClickListenerE(this));
						SwipeTracker tracker = new SwipeTracker("6", seckillProductHs);
						GestureDetector detector = new GestureDetector(getActivity(), tracker);
						seckillProductHs.setOnTouchListener(new VipGestureTouchListener3(this,detector));
						final TextView seckillRemainTitle=(TextView)layout.findViewById(R.id.vip_price_seckill_count_down);
						final VipPriceProductSeckillRemainTimeView seckillFRemainTime = (VipPriceProductSeckillRemainTimeView) layout.findViewById(R.id.vip_price_seckill_to_remain_pay);
						// The stored value is an absolute time, so the view receives the remaining
						// span. Example: an end time 60000 ms after AppContext.getCurrentTime()
						// gives 60000.
						if(seckillRemainTime!=null){
							seckillFRemainTime.setRemainTime(seckillRemainTime - AppContext.getCurrentTime());
							seckillFRemainTime.setVisibility(View.VISIBLE);
							seckillRemainTitle.setVisibility(View.VISIBLE);
						}else {
							seckillFRemainTime.setVisibility(View.GONE);
							seckillRemainTitle.setVisibility(View.GONE);
						}
						seckillLayout.addView(layout);
					}
					break;
			}
		}
	}

	/**
	 * 停止自动滚动
	 */
	final void stopPromotionCycle() {
		handler.removeCallbacks(promotionCycleTask);
	}

	// Restarts the auto scroll of the special recommend pager
	final void startPromotionCycle() {
		stopPromotionCycle();
		handler.postDelayed(promotionCycleTask, 5000);
	}

	/**
	 * Reports horizontal drags on a product list at most once per direction per gesture. Gesture
	 * callbacks still pass through to the superclass.
	 */
	public static final class SwipeTracker extends HorizontalListView.a {
		public SwipeTracker(String tracking, HorizontalListView listView) {
			super(listView);
			this.trackingId = tracking;
		}

		boolean rightSwiped = false;
		boolean leftSwiped = false;
		String trackingId;

		@Override
		public final boolean onDown(MotionEvent e) {
			// A new touch starts a new gesture, so both flags reset and the next drag can report
			// again.
			rightSwiped = false;
			leftSwiped = false;
			return super.onDown(e);
		}

		@Override
		public final boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
			// Threshold is one seventh of the screen width; on a 1080-pixel-wide screen the drag
			// must exceed about 154 pixels. A leftward drag reports "999" and a rightward one
			// "998".
			if (e1.getX() - e2.getX() > (AppContext.getClientInfo().screenWidth) / 7) {
			       /*左滑*/
				if (!leftSwiped) {
					HomeTracker.reportProductPage(trackingId, "999");
					leftSwiped = true;
				}
			} else if (e2.getX() - e1.getX() > (AppContext.getClientInfo().screenWidth) / 7) {
				/*右滑*/
				if (!rightSwiped) {
					HomeTracker.reportProductPage(trackingId, "998");
					rightSwiped = true;
				}
			}
			return super.onScroll(e1, e2, distanceX, distanceY);
		}
	}

	/**
	 * Must be called before the ad message is handled, because renderSections reads the value only
	 * while building the seckill section.
	 */
	public final void setSeckillRemainTime(long time) {
		this.seckillRemainTime = time;
	}
	public final void openLink(String link){
		// Any link containing the in-app scheme marker, anywhere in the string, opens as an app
		// link. Anything else is wrapped as the url parameter of the in-app web page.
		if(link.contains("yhd://")){
			AppLinkHelper.openAppLink((MainActivity) getActivity(), link,"vip");
		}else{
			HashMap<String, String> mapData = new HashMap<String, String>();
			mapData.put("url",link);
			startActivity(getUrlIntent("yhd://web", "vip", mapData));
		}

	}


	/**
	 * Stores the list by reference; nothing is drawn until handleMessage runs.
	 */
	public final void setSections(ArrayList<ExclusivePriceSection> data) {
		this.sections = data;
	}
	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
			case todayPrice:
				((MainActivity) getActivity()).cancelProgress();
				// The payload is cast without a check, so the ad request must deliver a ResultVO
				// holding a list of CutPriceAdVO under this code.
				ResultVO<List<CutPriceAdVO>> vo=(ResultVO<List<CutPriceAdVO>>)msg.obj;
				if(vo.isOKHasData() && vo.getData().size()>0){
					List<CutPriceAdVO> dataList=vo.getData();
					if (dataList != null && dataList.size() > 0) {
						for (CutPriceAdVO v : dataList) {
							// Each ad group is tested against every code independently. Each
							// matching branch clears its own container before redrawing, so a
							// repeated message replaces earlier content.
							if ("ZXJNATIVEYM_BANNERLB".equals(v.getCode())) {
								adGalleryLayout.removeAllViews();
								bannerDetails.clear();
								bannerDetails.addAll(v.getCutPriceAdDetailVOs());
								RelativeLayout homeViewPagerLayout = (RelativeLayout) inflater.inflate(R.layout.home_vip_viewpager_item, null);
								bannerPager = (ViewPager) homeViewPagerLayout.findViewById(R.id.view_pager_gallery);
								// Banner height is 40% of the screen width, for example 432 px on
								// a 1080-pixel-wide screen.
								bannerPager.getLayoutParams().height=(int)(AppContext.getClientInfo().screenWidth * 0.4);

								CycleAdapter adapter = new VipGalleryAdapter(this, bannerDetails);
								adapter.isCycleFlow(true);
								bannerPager.setAdapter(adapter);
								bannerPager.setOnTouchListener(new BannerTouchListener(this));
								pageIndicator = (PageIndicator) homeViewPagerLayout.findViewById(R.id.indicator);
								pageIndicator.setViewPager(bannerPager);
								// Starts near the middle of the cyclic adapter, on a page that
								// maps to the first detail. Example: 1000 pages with 3 details
								// gives 500 - 500 % 3 = 498, a multiple of 3, with room to swipe
								// both ways.
								int size = bannerPager.getAdapter().getCount();
								if (size > 1) {
									int item = size / 2 - size / 2 % bannerDetails.size();
									bannerPager.setCurrentItem(item, true);
								}
								adGalleryLayout.addView(homeViewPagerLayout);
								if (bannerPager != null && bannerPager.getAdapter() != null) {
									startAutoScroll();
								}
							}
							// With one entry, only the single-image layout shows. With two or
							// more, the double layout shows the first two entries, and later
							// entries are not shown. With none, the container is only cleared.
							if ("ZXJNATIVEYM_GNRKT".equals(v.getCode())) {
								entranceLayout.removeAllViews();
								if (v.getCutPriceAdDetailVOs().size() > 0) {
									LinearLayout layout = (LinearLayout) inflater.inflate(R.layout.home_vip_ad_entrance_item, null);
									SimpleDraweeView topImg=(SimpleDraweeView)layout.findViewById(R.id.vip_ad_tab_left_iv);
									SimpleDraweeView bottomImg=(SimpleDraweeView)layout.findViewById(R.id.vip_ad_tab_right_iv);
									TextView topTxt=(TextView)layout.findViewById(R.id.vip_ad_tab_left_desc);
									TextView bottomTxt=(TextView)layout.findViewById(R.id.vip_ad_tab_right_desc);
									LinearLayout doubleLayout=(LinearLayout)layout.findViewById(R.id.vip_ad_tab_double_layout);
									SimpleDraweeView singleImg=(SimpleDraweeView)layout.findViewById(R.id.vip_ad_tab_single_iv);
									TextView singleTxt=(TextView)layout.findViewById(R.id.vip_ad_tab_single_desc);
									if(v.getCutPriceAdDetailVOs().size()==1) {
										doubleLayout.setVisibility(View.GONE);
										((LinearLayout)singleImg.getParent()).setVisibility(View.VISIBLE);
										singleTxt.setVisibility(View.GONE);
										singleImg.setImageURI(Uri.parse(v.getCutPriceAdDetailVOs().get(0).getImageUrl()));
										final String openUrl=v.getCutPriceAdDetailVOs().get(0).getLinkUrl();
										singleImg.setOnClickListener(new AdClickListener2(this,openUrl));
									}else{
										doubleLayout.setVisibility(View.VISIBLE);
										((LinearLayout)singleImg.getParent()).setVisibility(View.GONE);
										topImg.setImageURI(Uri.parse(v.getCutPriceAdDetailVOs().get(0).getImageUrl()));
										final String openUrl=v.getCutPriceAdDetailVOs().get(0).getLinkUrl();
										topImg.setOnClickListener(new HomeFirstTabClickListener(this,openUrl));
										topTxt.setVisibility(View.GONE);
										bottomImg.setImageURI(Uri.parse(v.getCutPriceAdDetailVOs().get(1).getImageUrl()));
										bottomTxt.setVisibility(View.GONE);
										final String openUrl2=v.getCutPriceAdDetailVOs().get(1).getLinkUrl();
										bottomImg.setOnClickListener(new HomeSecondTabClickListener(this,openUrl2));
									}
									entranceLayout.addView(layout);
								}
							}
							if ("ZXJNATIVEYM_ZTHDT".equals(v.getCode())) {
								specialRecommendLayout.removeAllViews();
								choiceDetails.clear();
								choiceDetails.addAll(v.getCutPriceAdDetailVOs());
								LinearLayout layout = (LinearLayout) inflater.inflate(R.layout.home_vip_choice_product, null);
								layout.setBackgroundResource(R.color.white);
								final LinearLayout linearLayout = (LinearLayout) layout.findViewById(R.id.home_vip_choice_product_list);
								String title="";
								// If several sections have column type 8, the last one's name is
								// used. With none, the fixed fallback title below is shown.
								for(ExclusivePriceSection section:sections){
									if(section.getColumnType()==8){
										title=section.getColumnName();
									}
								}
								if(!"".equals(title)) {
									((TextView) layout.findViewById(R.id.home_vip_choice_title)).setText(buildHighlightedTitle(title, R.color.blue_00b8ec));
									// Titles longer than four characters push the side views
									// inward by 45dp each, leaving more room for the centered
									// title.
									if(title.length()>4){
										LinearLayout.LayoutParams paramsLeft=(LinearLayout.LayoutParams)layout.findViewById(R.id.mLeftView).getLayoutParams();
										paramsLeft.leftMargin= DensityUtil.dip2px(getActivity(), 45);
										layout.findViewById(R.id.mLeftView).setLayoutParams(paramsLeft);
										LinearLayout.LayoutParams paramsRight=(LinearLayout.LayoutParams)layout.findViewById(R.id.mRightView).getLayoutParams();
										paramsRight.rightMargin= DensityUtil.dip2px(getActivity(), 45);
										layout.findViewById(R.id.mRightView).setLayoutParams(paramsRight);
									}
								}else{
									((TextView) layout.findViewById(R.id.home_vip_choice_title)).setText(buildHighlightedTitle("专题推荐", R.color.blue_00b8ec));
								}
								RelativeLayout homeViewPagerLayout = (RelativeLayout) inflater.inflate(R.layout.home_vip_viewpager_item, null);
								linearLayout.addView(homeViewPagerLayout);
								promotionPager = (ViewPager) homeViewPagerLayout.findViewById(R.id.view_pager_gallery);
								// Height is 31.9% of the screen width (344 px on a 1080-pixel-wide
								// screen). Width is the screen minus 70dp, and the 10dp page
								// margin separates neighboring pages.
								promotionPager.getLayoutParams().height=(int)(AppContext.getClientInfo().screenWidth * 0.319);
								promotionPager.getLayoutParams().width=AppContext.getClientInfo().screenWidth- DensityUtil.dip2px(getActivity(), 70);
								promotionPager.setPageMargin(DensityUtil.dip2px(getActivity(), 10));

								CycleAdapter adapter = new CutPriceAdPagerAdapter(this, choiceDetails);
								adapter.isCycleFlow(true);
								promotionPager.setAdapter(adapter);
								promotionPager.setOnTouchListener(new VipPriceTouchListener(this));
								linePageIndicator =  (LinePageIndicator) homeViewPagerLayout.findViewById(R.id.indicator);
								linePageIndicator.setViewPager(promotionPager);
								linePageIndicator.setVisibility(View.VISIBLE);
								LinearLayout.LayoutParams paramsLinear = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
								paramsLinear.setMargins(0, 0, 0,DensityUtil.dip2px(getActivity(), 20));
								layout.setLayoutParams(paramsLinear);
								specialRecommendLayout.addView(layout);
							}
							// One image row per entry. The first row gets a 20dp top margin above
							// the group, and every row gets 5dp below it.
							if ("ZXJNATIVEYM_DBGGW".equals(v.getCode())) {
								adLayout.removeAllViews();
								int index=0;
								for (CutPriceAdDetailVO data : v.getCutPriceAdDetailVOs()) {
									LinearLayout layout = (LinearLayout) inflater.inflate(R.layout.home_vip_ad_image_item, null);
									((SimpleDraweeView) layout.findViewById(R.id.home_vip_ad_iv)).setImageURI(Uri.parse(data.getImageUrl()));
									if(index==0) {
										LinearLayout.LayoutParams paramsLinear = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
										paramsLinear.setMargins(0, DensityUtil.dip2px(getActivity(), 20), 0, DensityUtil.dip2px(getActivity(), 5));
										layout.setLayoutParams(paramsLinear);
									}else{
										LinearLayout.LayoutParams paramsLinear = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
										paramsLinear.setMargins(0, 0, 0, DensityUtil.dip2px(getActivity(), 5));
										layout.setLayoutParams(paramsLinear);
									}
									final String openUrl=data.getLinkUrl();
									// The listener receives a 1-based index, so the first image
									// reports 1.
									layout.setOnClickListener(new KeywordClickListener(this,index+1,openUrl));
									adLayout.addView(layout);
									index++;
								}
							}
							// This branch reassigns bannerPager and pageIndicator to the promotion
							// gallery. After it runs, onPause and later callers see this pager
							// through those fields.
							if ("ZXJNATIVEYM_DCLC".equals(v.getCode())) {
								promotionLayout.removeAllViews();
								promotionDetails.clear();
								promotionDetails.addAll(v.getCutPriceAdDetailVOs());
								RelativeLayout homeViewPagerLayout = (RelativeLayout) inflater.inflate(R.layout.home_vip_promotion_item, null);
								bannerPager = (ViewPager) homeViewPagerLayout.findViewById(R.id.view_pager_promotion_gallery);
								bannerPager.getLayoutParams().height=(int)(AppContext.getClientInfo().screenWidth * 0.32);

								CycleAdapter adapter = new AdPagerAdapter(this, promotionDetails);
								adapter.isCycleFlow(true);
								bannerPager.setAdapter(adapter);
								bannerPager.setOnTouchListener(new PagerTouchListener(this));
								pageIndicator = (PageIndicator) homeViewPagerLayout.findViewById(R.id.promotion_indicator);
								pageIndicator.setViewPager(bannerPager);
								// Same centering as the banner. Example: 1000 pages with 4 details
								// gives 500 - 500 % 4 = 500.
								int size = bannerPager.getAdapter().getCount();
								if (size > 1) {
									int item = size / 2 - size / 2 % promotionDetails.size();
									bannerPager.setCurrentItem(item, true);
								}
								promotionLayout.addView(homeViewPagerLayout);
								if(bannerPager!=null&&bannerPager.getAdapter()!=null) {
									startAutoScroll();
								}
							}
						}
					}
				}
				// Sections are rendered for every message with this code, even when the ad result
				// was not OK or empty.
				renderSections(sections);
				break;
		}
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// Fires the ad request with this fragment's handler; the result comes back through
		// handleMessage.
		ChopHandRequests.requestExclusiveAd(handler);
	}

	@Override
	public void onClick(View v) {
		// Only rows tagged in renderSections are registered with this id, so the tag cast assumes
		// a ProductTag was set.
		if (v.getId() == R.id.vip_price_choice_layout) {
			ProductTag tag=(ProductTag)v.getTag();
			MobileProductVO vo=tag.product;
			int position=tag.position;
			HomeTracker.cacheProductValue7(position, vo.getTc(), vo.getTce());
			// A detail URL takes priority. Without one, the product page opens by pmId, and a null
			// pmId makes the click do nothing.
			if(!TextUtils.isEmpty(vo.getProductDetailUrl())) {
				AppLinkHelper.openAppLink(getActivity(), vo.getProductDetailUrl(),"vipprice");
			}else{
				final Long pmId=vo.getPmId();
				if (pmId != null) {
					HashMap<String, String> mapData = new HashMap<String, String>();
					mapData.put("pmId", String.valueOf(pmId));
					startActivity(getUrlIntent("yhd://productdetail", "vipprice", mapData));
				}
			}
		}
		// The shared map collects parameters for the add-to-cart link built below. A missing pmId
		// shows a toast instead.
		if (v.getId() == R.id.vip_price_add_cart) {
			ProductTag tag=(ProductTag)v.getTag();
			MobileProductVO vo=tag.product;
			HashMap<String, String> mapData = new HashMap<String, String>();
			if (vo.getPmId() == null) {
				UIUtils.showToast(getActivity(), "该商品不存在", Toast.LENGTH_SHORT);
			} else {

				Intent intent = null;
				// Add type 3 sends the product as a JSON map of pmId to quantity, along with
				// promotion fields and a merchant id that defaults to "0". Other types send pmId
				// and quantity directly.
				if (vo.getAddType().intValue() == 3) {
					HashMap<Long, Integer> skuTempMap = new HashMap<Long, Integer>();
					// A null or zero shopping count falls back to a quantity of 1. For example, a
					// count of 0 still adds one item.
					if (vo.getShoppingCount() != null && vo.getShoppingCount().intValue() != 0) {
						skuTempMap.put(vo.getPmId(), vo.getShoppingCount());
					} else {
						skuTempMap.put(vo.getPmId(), 1);
					}
					mapData.put("pmIdStr", DataHelper.gson.toJson(skuTempMap));
					mapData.put("opType", vo.getOpType() + "");
					if (vo.getShoppingCount() != null && vo.getShoppingCount().intValue() != 0) {
						mapData.put("num", vo.getShoppingCount() + "");
					} else {
						mapData.put("num", "1");
					}
					mapData.put("promotionId", vo.getPromotionId());
					mapData.put("promotionLevelId","0");
					mapData.put("merchantId", vo.getMerchantId()!=null?vo.getMerchantId().toString():"0");
					mapData.put("addType", "3");
					intent = getUrlIntent("yhd://addcart", "vipprice", mapData);
				} else {
					mapData.put("pmId", vo.getPmId()+ "");
					if (vo.getShoppingCount() != null && vo.getShoppingCount().intValue() != 0) {
						mapData.put("num", vo.getShoppingCount() + "");
					} else {
						mapData.put("num", "1");
					}
					mapData.put("addType", vo.getAddType()+ "");
					intent = getUrlIntent("yhd://addcart", "vipprice", mapData);
				}
				// Tracking is cached with the row's 1-based position just before the activity
				// starts.
				HomeTracker.cacheProductAlt(tag.position, vo.getTc(), vo.getTce());
				startActivity(intent);
			}
		}
	}
	/**
	 * Carries a product and its 1-based row position from renderSections to onClick.
	 */
	public static final class ProductTag{
		public MobileProductVO product;
		public int position;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Stored for later use, since handleMessage and renderSections inflate views long after
		// onCreateView returns.
		inflater=getLayoutInflater(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater,ViewGroup container, Bundle savedInstanceState) {
		// Inflated without a parent. The container lookups below must run before any message is
		// handled, since every render branch writes into them.
		rootView = (ViewGroup)inflater.inflate(R.layout.fragment_vip_price_home, null, false);
		adGalleryLayout=(LinearLayout)rootView.findViewById(R.id.vip_price_ad_gallery);
		todayRecommendLayout=(LinearLayout)rootView.findViewById(R.id.vip_price_today_recommend);
		entranceLayout=(LinearLayout)rootView.findViewById(R.id.vip_price_entrance);
		specialRecommendLayout=(LinearLayout)rootView.findViewById(R.id.vip_price_special_recommend);
		productLayout=(LinearLayout)rootView.findViewById(R.id.vip_price_product_layout);
		choiceLayout=(LinearLayout)rootView.findViewById(R.id.vip_price_choice);
		adLayout=(LinearLayout)rootView.findViewById(R.id.vip_price_ad_layout);
		seckillLayout=(LinearLayout)rootView.findViewById(R.id.vip_price_seckill);
		promotionLayout=(LinearLayout)rootView.findViewById(R.id.vip_price_promotion);
		return rootView;
	}

	@Override
	public void onPause() {
		super.onPause();
		// Each cycle is stopped only when its pager exists and has an adapter, so pausing before
		// any ad data arrives does nothing.
		if (bannerPager!=null&&bannerPager.getAdapter() != null) {
			stopAutoScroll();
		}
		if(promotionPager!=null&&promotionPager.getAdapter()!=null) {
			stopPromotionCycle();
		}
	}

	@Override
	public void onResume() {
		super.onResume();
	}
}
