/*
 * Shows a paged list of flash-sale items below a header that holds a rotating banner, a row of two
 * entry images and, on the home page only, a horizontal product strip. onCreateView builds the
 * header and starts several asynchronous requests. Each request returns to handleMessage under its
 * own what code: 1007 for the banner, 1013 for the entry row, 1008 for the strip, and 1001 or 1014
 * for list pages. pageId picks the endpoints: 0 adds the strip and maps the page-ad query to page
 * "1", type "1", while -2 switches the list to today's endpoint. The list is paged through
 * currentPage, and a refresh is posted for 10:00 if that time is still ahead today.
 */
package com.mivilor.main.app.flashbuy.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.mivilor.main.app.flashbuy.R;
import com.mivilor.main.app.flashbuy.adapter.FlashBuyAdapter;
import com.mivilor.main.app.flashbuy.tracking.FlashBuyTracker;
import com.mivilor.main.app.flashbuy.vo.FlashBuyAdvTwoVO;
import com.mivilor.main.app.flashbuy.vo.FlashBuyAdvVO;
import com.mivilor.main.app.flashbuy.vo.FlashBuyVO;
import com.mivilor.main.app.flashbuy.vo.MingpinProductActivitySeckill;
import com.mivilor.main.core.vo.core.Page;
import com.mivilor.main.component.dialog.UiUtils;
import com.mivilor.main.component.fragment.AbstractFragment;
import com.mivilor.main.component.pager.CycleAdapter;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.datastorage.location.CoreSettings;
import com.mivilor.main.core.logging.Logger;
import com.mivilor.main.core.net.bean.ResultVO;
import com.mivilor.main.core.net.request.RequestBuilder;
import com.mivilor.main.core.util.BitmapUtil;
import com.mivilor.main.core.util.DensityUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;

public class FlashBuyHomeFragment extends AbstractFragment implements
		ViewPager.OnPageChangeListener {
	private LinearLayout rootLayout;
	ListView flashListView;
	private Animation scaleAnimation;
	LinearLayout footLoadingView;
	private FlashBuyAdapter listAdapter;
	public int pageSize = 10;
	public int totalSize = 0;
	public int currentPage = 0;
	boolean loading = false;
	Long pageId = 0L;
	/**
	 * Default banner code sent by requestAdvertisements; newInstance keeps it only when no code is
	 * given and pageId is 0.
	 */
	private String advCode = "WIHOMEPAGE_LUNBO_DEFAULT_CENTRALBANNER";
	ImageView scrollUpButton;

	private ArrayList<FlashBuyVO> flashBuyList;
	// 广告轮播
	private View headerView;
	private FrameLayout advGalleryLayout;
	private LinearLayout advTwoLayout;
	ViewPager galleryPager;
	private LinearLayout galleryIndicatorGroup;
	/**
	 * Created only when the banner has more than one ad and stays null otherwise; onPageSelected
	 * returns early on null.
	 */
	private ImageView[] indicatorDots;
	String advTwoUrl;
	String advOneUrl;

	/**
	 * Chooses the banner code. A non-null advCode always wins. With null advCode, pageId 0 keeps
	 * the default, and any other pageId (for example 35) sets it to null, so requestAdvertisements
	 * then sends a null "code". A null pageId also takes the second branch.
	 */
	public static FlashBuyHomeFragment newInstance(int adapterMode,
			Long pageId, String advCode) {
		FlashBuyHomeFragment fragment = new FlashBuyHomeFragment();
		fragment.adapterMode = adapterMode;
		fragment.pageId = pageId;

		if (null != advCode) {
			fragment.advCode = advCode;
		} else if (!Long.valueOf(0).equals(pageId)) {
			fragment.advCode = null;
		}

		return fragment;
	}

	int tabIndex;
	int firstVisibleItem;
	int visibleItemCount;
	int totalItemCount;
	int adapterMode = 0;

	List<FlashBuyAdvVO> advList = new ArrayList<FlashBuyAdvVO>();
	private List<FlashBuyAdvTwoVO> advTwoList = new ArrayList<FlashBuyAdvTwoVO>();
	private List<MingpinProductActivitySeckill> jianhuoProducts = new ArrayList<MingpinProductActivitySeckill>();

	LayoutInflater inflater;
	private View animatedView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The inflater is kept in a field because bindJianhuoProducts and the header setup use it
		// outside onCreateView.
		this.inflater = getLayoutInflater(savedInstanceState);

		Logger.e(pageId, "onCreate");

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		rootLayout = (LinearLayout) inflater.inflate(
				R.layout.flash_buy_home_list, null, false);
		
		// A single footer view is inflated here and reused. handleMessage adds it to the list and
		// removes it again as pages arrive.
		footLoadingView = (LinearLayout) LinearLayout.inflate(getActivity(),
				R.layout.flash_buy_foot_loading_view, null);
		TextView footLoadingTVew = (TextView) footLoadingView
				.findViewById(R.id.flash_footview_tv);
		footLoadingTVew.setTextColor(getResources().getColor(
				R.color.main_text_color));
		flashListView = (ListView) rootLayout.findViewById(R.id.flash_listview);
		scrollUpButton = (ImageView) rootLayout.findViewById(R.id.flash_list_up);
		scrollUpButton.setOnClickListener(new ScrollToTopClickListener(this));

		headerView = this.inflater
				.inflate(R.layout.flash_buy_home_list_head, null);
		advGalleryLayout = (FrameLayout) headerView
				.findViewById(R.id.flashbuy_adv_gallery_layout);
		// The banner, entry row and strip all start hidden, and each is shown only once its
		// response binds data. An empty or failed response therefore leaves that part of the
		// header hidden.
		advGalleryLayout.setVisibility(View.GONE);
		advTwoLayout = (LinearLayout) headerView
				.findViewById(R.id.flashbuy_adv_two_layout);
		advTwoLayout.setVisibility(View.GONE);

		jianhuoLayout = (LinearLayout) headerView
				.findViewById(R.id.flashbuy_jianhuo_product_layout);
		jianhuoLayout.setVisibility(View.GONE);

		// The header is added before any adapter is set, because older Android versions only
		// accept header views before setAdapter.
		flashListView.addHeaderView(headerView);
		flashBuyList = new ArrayList<FlashBuyVO>();
		requestAdvertisements();
		requestPageAdvertisements();


		// Only the home page (pageId 0) asks for the product strip, and the answer arrives as what
		// 1008.
		if ((long) 0==(pageId)) {
			HashMap<String, Object> criteria = new HashMap<String, Object>();
			criteria.put("provinceId", CoreSettings.getProvinceId());
			RequestBuilder rb = AppContext.newRequest();
			rb.setHttpMethod("get");
			rb.applyParam("/mingpin/getNewJianhuoProductList", criteria,
					new SeckillActivityTypeToken(this).getType());
			rb.setCallBack(handler, 1008);
			rb.execute();
		}

		// pageId is passed as the categoryId of the list request.
		requestFlashBuyList(pageId);

		// Schedule a refresh for 10:00 today if that time is still ahead
		Calendar cale = new GregorianCalendar();
		cale.set(Calendar.HOUR_OF_DAY, 10);
		cale.set(Calendar.MINUTE, 0);
		cale.set(Calendar.SECOND, 0);
		// This is the delay until 10:00:00 today. At 09:30 it is 1,800,000 ms; at or after 10:00
		// it is zero or negative, and nothing is posted.
		long time = cale.getTimeInMillis() - AppContext.getCurrentTime();
		if (time > 0) {
			this.handler.postDelayed(this.timedRefreshThread, time);
		}

		Logger.e(pageId, "onCreateView");
		return rootLayout;
	}

	private final int visibleState = 1, hiddenState = 0;

	/**
	 * The banner advances only through autoScrollTask, which this posts 4000 ms from now.
	 */
	final void startAutoScroll() {
		this.handler.postDelayed(this.autoScrollTask, 4000);
	}

	final private Runnable autoScrollTask = new AdvAutoScrollTask(this);

	/**
	 * Runs only when exactly two entries arrived. An entry with position 1 fills the first image
	 * and URL, and any other position fills the second. If both entries have the same kind of
	 * position, the later one overwrites the earlier one.
	 */
	private void bindAdvertisements() {
		final ImageView advOnePic = (ImageView) headerView
				.findViewById(R.id.adv_pic_one);
		ImageView advTwoPic = (ImageView) headerView
				.findViewById(R.id.adv_pic_two);
		for (FlashBuyAdvTwoVO obj : advTwoList) {
			if (obj.getPosition() == 1) {
				this.advOneUrl = obj.getNativeUrl();
				BitmapUtil.getInstance().displayImage(advOnePic,
						obj.getPicUrl());
			} else {
				this.advTwoUrl = obj.getNativeUrl();
				BitmapUtil.getInstance()
						.displayImage(advTwoPic, obj.getPicUrl());
			}
		}
		advTwoLayout.setVisibility(View.VISIBLE);
		advOnePic
				.setOnClickListener(new HomeFirstEntryClickListener(this));
		advTwoPic.setOnClickListener(new HomeSecondEntryClickListener(this));
	}

	private LinearLayout jianhuoLayout;
	
	/**
	 * The gallery is emptied and scrolled back to the start, so a second bind replaces the items
	 * instead of adding to them.
	 */
	private void bindJianhuoProducts() {
		final HorizontalScrollView scrollView = (HorizontalScrollView) headerView
				.findViewById(R.id.flashbuy_jianhuo_product_scroll_view);
		LinearLayout jianhuoGallery = (LinearLayout) headerView
				.findViewById(R.id.flashbuy_jianhuo_product_gallery);
		jianhuoGallery.removeAllViews();
		scrollView.scrollTo(0, 0);

		for (int i = 0; i < jianhuoProducts.size(); i++) {
			LinearLayout jianhuoView = (LinearLayout) inflater.inflate(
					R.layout.flash_buy_home_jianhuo_item, jianhuoGallery, false);
			MingpinProductActivitySeckill product = jianhuoProducts.get(i);
			ImageView productImage = (ImageView) jianhuoView
					.findViewById(R.id.product_image);
			TextView productTitle = (TextView) jianhuoView
					.findViewById(R.id.product_title);
			TextView productPrice = (TextView) jianhuoView
					.findViewById(R.id.product_price);
			TextView productDiscount = (TextView) jianhuoView
					.findViewById(R.id.product_discount);

			// A null field leaves that view's layout default in place.
			if (null != product.getPicUrl()) {
				BitmapUtil.getInstance().displayImageWithCacheAndResize(
						productImage, product.getPicUrl(), true, false);
			}
			if (null != product.getProductName()) {
				productTitle.setText(product.getProductName());
			}
			if (null != product.getPrice()) {
				productPrice.setText("￥" + product.getPrice());
			}
			if (null != product.getProductDiscount()) {
				// The discount gets the "折" suffix, and the span colours only that last character.
				// For "8.5" the text is "8.5折" and the span covers index 3 to 4.
				SpannableStringBuilder style = new SpannableStringBuilder(
						product.getProductDiscount() + "折");
				ForegroundColorSpan span = new ForegroundColorSpan(
						Color.parseColor("#757575"));
				style.setSpan(span, style.length() - 1, style.length(),
						Spanned.SPAN_INCLUSIVE_INCLUSIVE);
				productDiscount.setText(style);
			}

			jianhuoGallery.addView(jianhuoView);
			// Each item carries its product as a tag, and its listener gets index i into
			// jianhuoProducts.
			jianhuoView.setTag(jianhuoProducts.get(i));
			jianhuoView.setOnClickListener(new FlashBuyItemClickListener(this,
					adapterMode, i));
		}
		jianhuoLayout.setVisibility(View.VISIBLE);
	}

	protected final void requestAdvertisements() {
		HashMap<String, Object> criteria = new HashMap<String, Object>();
		criteria.put("provinceId", CoreSettings.getProvinceId());
		criteria.put("code", advCode);
		RequestBuilder rb = AppContext.newRequest();
		rb.setHttpMethod("get");
		rb.applyParam("/mingpin/getMobileAdvertisementList", criteria,
				new AdvTypeToken(this).getType());
		rb.setCallBack(handler, 1007);
		rb.execute();
	}

	/**
	 * currentPage goes up before the request is sent, so the first call sends page 1. The server's
	 * reply then overwrites it in handleMessage. pageId -2 ignores categoryId and answers with
	 * what 1014; every other pageId uses flashType 2 and answers with what 1001.
	 */
	protected final void requestFlashBuyList(long categoryId) {
		this.currentPage++;

		if (Long.valueOf(-2).equals(pageId)) {
			HashMap<String, Object> criteria = new HashMap<String, Object>();
			criteria.put("currentPage", this.currentPage);
			criteria.put("pageSize", this.pageSize);
			RequestBuilder rb = AppContext.newRequest();
			rb.setHttpMethod("get");
			rb.applyParam("/mingpin/getNewTodayFlashBuyList", criteria,
					new HomeFlashBuyPageListTypeToken(this).getType());
			rb.setCallBack(handler, 1014);
			rb.execute();
		} else {
			HashMap<String, Object> criteria = new HashMap<String, Object>();
			criteria.put("flashType", 2);
			criteria.put("categoryId", categoryId);
			criteria.put("currentPage", this.currentPage);
			criteria.put("pageSize", pageSize);
			criteria.put("closesignature", "yes");
			RequestBuilder rb = AppContext.newRequest();
			rb.setHttpMethod("get");
			rb.applyParam("/mingpin/getNewFlashBuyList", criteria,
					new HomeFlashBuyPageTypeToken(this).getType());
			rb.setCallBack(handler, 1001);
			rb.execute();
		}
	}

	public final void openAdvUrl(String advUrl, String title) {
		if (advUrl.startsWith("yhd:")) {
			Intent i = getUrlIntent(advUrl, "", null);
			startActivity(i);
		} else {
			HashMap<String, String> params = new HashMap<String, String>();
			params.put("title", title);
			params.put("url", advUrl);
			Intent i = getUrlIntent("yhd://web", "yhd://flashbuyhome", params);
			startActivity(i);
		}
	}

	protected final void requestPageAdvertisements() {
		HashMap<String, Object> criteria = new HashMap<String, Object>();

		// The local pageId hides the field. For example, pageId 35 sends pageId "35" and pageType
		// "2", while pageId 0 sends "1" and "1".
		String pageId = this.pageId + "";
		String pageType = "2";
		if (Long.valueOf(0).equals(this.pageId)) {
			pageId = "1";
			pageType = "1";
		}
		criteria.put("pageType", pageType);
		criteria.put("pageId", pageId);
		RequestBuilder rb = AppContext.newRequest();
		rb.setHttpMethod("get");
		rb.applyParam("/mingpin/getMingpinWirelessAdvertBypageIdAndType", criteria,
				new AdvTwoTypeToken(this).getType());
		rb.setCallBack(handler, 1013);
		rb.execute();
	}

	@Override
	public void handleMessage(Message msg) {
		// Responses that arrive after the fragment has finished are dropped before they can touch
		// its views.
		if (isFinished()) {
			return;
		}

		switch (msg.what) {
		// Codes 0 and 1 pick the first or last visible row to animate. animatedView is never
		// cleared, so later messages of any code replay the animation on that row.
		case 0:
			animatedView = this.flashListView.getChildAt(0);
			break;
		case 1:
			animatedView = this.flashListView.getChildAt(this.flashListView.getChildCount() - 1);

			break;
		case 1007:// 广告
			ResultVO result = (ResultVO) msg.obj;
			if (result != null && result.isOKHasData()) {
				advList = (List<FlashBuyAdvVO>) result.getData();

				if (advList != null && advList.size() > 0) {
					this.galleryPager = (ViewPager) this.headerView
							.findViewById(R.id.view_pager_gallery);
					// The pager height is fixed at 113 dp, converted to pixels for the current
					// screen density.
					this.galleryPager.getLayoutParams().height = DensityUtil
							.dip2px(getActivity(), 113.0f);
					galleryIndicatorGroup = (LinearLayout) this.headerView
							.findViewById(R.id.gallery_viewGroup);
					// Indicator dots are built only for two or more ads, and dot 0 starts
					// selected.
					if (advList.size() > 1) {
						indicatorDots = new ImageView[advList.size()];
						for (int ij = 0; ij < indicatorDots.length; ij++) {
							ImageView iv = new ImageView(getActivity());
							iv.setLayoutParams((new ViewGroup.LayoutParams(10, 10)));
							indicatorDots[ij] = iv;
							// 选中的状态
							if (ij == 0) {
								indicatorDots[ij]
										.setBackgroundResource(R.drawable.flashbuy_select_idot);
							} else {
								indicatorDots[ij]
										.setBackgroundResource(R.drawable.flashbuy_unselect_idot);
							}
							LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
									new ViewGroup.LayoutParams(
											ViewGroup.LayoutParams.WRAP_CONTENT,
											ViewGroup.LayoutParams.WRAP_CONTENT));
							params.leftMargin = 5;
							params.rightMargin = 5;
							galleryIndicatorGroup.addView(iv, params);
						}
					}
					advGalleryLayout.setVisibility(View.VISIBLE);
					CycleAdapter pagerAdapter = new AdvPagerAdapter(this,
							this.advList);
					advGalleryLayout.setVisibility(View.VISIBLE);
					// The cycling adapter can report page positions beyond the ad count, which is
					// why onPageSelected takes a modulo.
					pagerAdapter.isCycleFlow(true);
					galleryPager.setAdapter(pagerAdapter);
					startAutoScroll();
					galleryPager
							.setOnPageChangeListener(this);
				}
			}
			break;
		case 1008:
			ResultVO jianhuoResult = (ResultVO) msg.obj;
			if (jianhuoResult.isOKHasData()) {
				jianhuoProducts = (List<MingpinProductActivitySeckill>) jianhuoResult
						.getData();
				if (jianhuoProducts != null && jianhuoProducts.size() > 0) {
					bindJianhuoProducts();
				}
			}
			break;
		case 1013:// 广告
			ResultVO resultTwo = (ResultVO) msg.obj;
			if (resultTwo != null && resultTwo.isOKHasData()) {
				advTwoList = (List<FlashBuyAdvTwoVO>) resultTwo.getData();
				// The entry row is bound only when exactly two entries come back. Any other count
				// leaves it hidden.
				if (advTwoList.size() > 0 && advTwoList.size() == 2) {
					bindAdvertisements();
				}
			}
			break;
		case 1001:
		case 1014:
			ResultVO rs = (ResultVO) msg.obj;
			if (rs != null) {
				if ((Page<FlashBuyVO>) rs.getData() != null) {

					// The server's page number replaces the local counter. Page 1 clears the list,
					// so a refresh does not duplicate items.
					currentPage = ((Page<FlashBuyVO>) rs.getData()).getCurrentPage();
					if (((Page<FlashBuyVO>) rs.getData()).getCurrentPage() == 1) {
						flashBuyList.clear();
					}
					if (((Page<FlashBuyVO>) rs.getData()).getObjList() != null) {
						flashBuyList.addAll((ArrayList<FlashBuyVO>) ((Page<FlashBuyVO>) rs
								.getData()).getObjList());
					}
					// A new adapter is created on page 1 or when none exists. Later pages reuse
					// the existing adapter through updateItems.
					if (listAdapter != null && this.currentPage != 1) {
						listAdapter.updateItems(this.flashBuyList);
					} else {
						listAdapter = new FlashBuyAdapter(getActivity(),
								this.flashBuyList, adapterMode);
						// The footer is added before setAdapter and removed right after. This
						// makes older ListViews wrap the adapter so that footers can be added
						// later, as happens below.
						flashListView.addFooterView(footLoadingView, null, false);
						flashListView.setAdapter(listAdapter);
						flashListView.removeFooterView(footLoadingView);
						flashListView.setOnScrollListener(new HomeListScrollListener(this, listAdapter, flashListView));
					}
					ListView l = this.flashListView;
					BaseAdapter adapter = listAdapter;
					
					
					@SuppressWarnings("rawtypes")
					Page data = (Page) rs.getData();
					
					loading = false;
					cancelProgress();

					if (data != null) {
						totalSize = data.getTotalSize();
						currentPage = data.getCurrentPage();
						if (totalSize == 0) {
							rootLayout.findViewById(R.id.flash_list_empty_view)
									.setVisibility(View.VISIBLE);
						} else {
							rootLayout.findViewById(R.id.flash_list_empty_view)
									.setVisibility(View.GONE);
						}
						// This reattaches the loading footer on page 1 if an earlier response
						// removed it.
						if (currentPage == 1 && l.getFooterViewsCount() == 0) {
							l.addFooterView(footLoadingView, null, false);
						}

						// The footer goes once the adapter reports at least totalSize rows. For
						// example, with totalSize 25 and pageSize 10, it stays after pages 1 and 2
						// and is removed after page 3, if the adapter shows one row per item.
						if (adapter.getCount() >= totalSize || totalSize == 0) {
							l.removeFooterView(footLoadingView);
						}
						adapter.notifyDataSetChanged();
					}

					if (totalSize > 0 && this.flashBuyList.size() == totalSize) {
					}
				} else {
					// A response with no page data on page 1 resets to an empty adapter. In every
					// case it shows the empty view and a "no sale found" toast.
					if (currentPage == 1) {
						flashBuyList.clear();
						listAdapter = new FlashBuyAdapter(getActivity(),
								this.flashBuyList, adapterMode);
						if (flashListView.getFooterViewsCount() > 0) {
							flashListView.removeFooterView(footLoadingView);
						}
						flashListView.setAdapter(listAdapter);
					}
					rootLayout.findViewById(R.id.flash_list_empty_view).setVisibility(
							View.VISIBLE);
					UiUtils.showToastMessage("对不起，没有找到相应卖场");
				}
			} else {
				// A null result is reported with a network-error toast.
				UiUtils.showToastMessage("网络异常,请检查网络");
			}
			break;
		}
		if (null != animatedView) {
			scaleAnimation = AnimationUtils.loadAnimation(getActivity(),
					R.anim.flash_buy_home_fragment_scale);
			animatedView.startAnimation(scaleAnimation);
		}
	}

	/**
	 * This is only posted to the handler as a Runnable, so HomeRefreshTask runs on the handler's
	 * thread rather than in a thread of its own.
	 */
	final Thread timedRefreshThread = new Thread(new HomeRefreshTask(this));

	@Override
	public void onPageScrollStateChanged(int page) {
		
	}

	@Override
	public void onPageScrolled(int page, float positionOffset, int pixel) {
		
	}

	@Override
	public void onPageSelected(int page) {
		if (indicatorDots == null) {
			return;
		}
		// The pager position is folded onto the dot count. With 3 dots, page 7 selects dot 1.
		int index = page % indicatorDots.length;
		for (int ij = 0; ij < indicatorDots.length; ij++) {
			// 选中的状态
			if (ij == index) {
				indicatorDots[ij]
						.setBackgroundResource(R.drawable.flashbuy_select_idot);
			} else {
				indicatorDots[ij]
						.setBackgroundResource(R.drawable.flashbuy_unselect_idot);
			}
		}
		
		
	}

	@Override
	public void onResume() {
		super.onResume();
		Logger.e(pageId, "onResume");
		// Each resume is tracked under pageId in text form.
		FlashBuyTracker.trackDisplay(String.valueOf(pageId));
	}
}
