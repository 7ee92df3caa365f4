/*
 * Shows community products under a banner pager, with a bottom bar of selected count and price,
 * driven by asynchronous requests whose answers all return through handleMessage. On resume, a
 * logged-in user's receiver addresses are fetched; otherwise the device location is requested. The
 * chosen address or location goes to getCommunityView, whose answer sets provinceId, the banners,
 * purchase support and the CMS column, whose products are then paged in ten at a time. Order
 * submission passes through updateReceiverAddress, which submits at once or first updates the
 * receiver and waits for that answer, both gated by initReady.
 */
package com.mivilor.main.app.nativecms;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;
import com.google.gson.Gson;
import com.paging.listview.LoadingView;
import com.mivilor.main.app.nativecms.o2o.vo.MyyhdRayBuyReceiverInputVo;
import com.mivilor.main.app.nativecms.o2o.vo.MyyhdServiceListResult;
import com.mivilor.main.app.nativecms.vo.CmsColumnVO;
import com.mivilor.main.app.nativecms.vo.MyyhdMobileInputVo;
import com.mivilor.main.component.dialog.UiUtils;
import com.mivilor.main.component.pager.CycleAdapter;
import com.mivilor.main.component.view.LinePageIndicator;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.app.MainActivity;
import com.mivilor.main.core.datastorage.DataStorage;
import com.mivilor.main.core.datastorage.location.UserSession;
import com.mivilor.main.core.logging.Logger;
import com.mivilor.main.core.net.bean.LocationVO;
import com.mivilor.main.core.net.bean.ResultVO;
import com.mivilor.main.core.net.request.RequestBuilder;
import com.mivilor.main.core.net.request.RequestParams;
import com.mivilor.main.core.util.AppUtils;
import com.mivilor.main.core.util.LocationUtil;
import com.mivilor.main.core.vo.core.Page;
import com.mivilor.main.core.vo.home.ContainerVO;
import com.mivilor.main.core.vo.home.HomePromotionDetailVO;
import com.mivilor.main.core.vo.home.ViewVO;
import com.mivilor.main.core.vo.product.ProductVO;
import com.prinevo.myyhdservice.interfaces.outputvo.address.MyyhdGoodReceiverVo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class RayBuyActivity extends MainActivity {

	ViewPager bannerPager;
	private LinePageIndicator bannerIndicator;
	List<HomePromotionDetailVO> banners = new ArrayList<HomePromotionDetailVO>();
	private View headerView;
	private LoadingView loadingView;
	private ListView productListView;
	RaybuyAdapter productAdapter;
	/**
	 * Page number of the last product page received; handleCommunityView resets it to 1 for a
	 * fresh list.
	 */
	int currentPage = 1;
	/**
	 * Total item count reported by the last product page.
	 */
	int totalSize;
	/**
	 * Backing list shared with productAdapter: pages are appended to it, and it is cleared only
	 * when handleCommunityView loads a column.
	 */
	final List<ProductVO> products = new ArrayList<ProductVO>();
	private Long cmsColumnId;
	/**
	 * True from the moment loadProducts sends a page request until handleMessage receives its
	 * answer.
	 */
	boolean loadingMore = false;
	/**
	 * The what code under which LocationUtil.requestLocation results reach handleMessage.
	 */
	private int locationMessageWhat = 0x2fc;
	private RequestBuilder request;
	private TextView addressView;
	private RelativeLayout bottomActionBar;
	private TextView totalNumView;
	private TextView priceView;
	private Button placeOrderButton;
	/**
	 * Request code that onActivityResult matches to accept the address chooser's result.
	 */
	private final int addressRequestCode = 0x180;
	private boolean addressLoading = false;
	/**
	 * Address picked in the chooser or passed to onNewIntent; handleReceiverList prefers it over
	 * the server's default receiver.
	 */
	private MyyhdGoodReceiverVo selectedReceiver;
	/**
	 * Receiver currently applied; updateReceiverAddress may switch its addressType from 0 to 1 on
	 * the server.
	 */
	private MyyhdGoodReceiverVo defaultReceiver;
	ProductVO selectedProduct;
	private boolean supported = false;
	/**
	 * The what code for the receiver-update answer handled in handleMessage.
	 */
	private final int orderCheckWhat = 22;
	/**
	 * Limits the guide to one launch per activity instance, on top of the stored limit of three.
	 */
	private boolean guideShown = false;
	private Long provinceId;
	/**
	 * Gates order submission: onResume clears it, and only while it is true does
	 * updateReceiverAddress submit or the receiver-update answer act.
	 */
	boolean initReady = false;

	@Override
	public void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// setIntent makes getIntent return the new intent, whose URL parameters are read next.
		setIntent(intent);
		String rayBuyChooseAddress = getUrlParam().get("rayBuyChooseAddress");
		// A JSON receiver in rayBuyChooseAddress becomes selectedReceiver, which the receiver-list
		// answer after the following onResume prefers.
		if (!TextUtils.isEmpty(rayBuyChooseAddress)) {
			Gson gson = new Gson();
			selectedReceiver = gson.fromJson(rayBuyChooseAddress,
					new GoodReceiverType(this).getType());
		}
	}

	Runnable bannerScrollTask= new AutoScrollTask(this);

	final void scheduleBannerScroll() {
		// Queues bannerScrollTask once after 4 seconds; handleCommunityView removes any pending
		// run first, so it never queues a second one.
		handler.postDelayed(bannerScrollTask, 4000);
	}

	/**
	 * The place-order button's start: from here the order check's answer may submit the order.
	 */
	static void resetSelection(RayBuyActivity activity) {
		activity.initReady = true;
	}

	/**
	 * Lets other classes in this package request a page, as loadProducts is private.
	 */
	static void loadProductsPage(RayBuyActivity activity, int pageNo) {
		activity.loadProducts(pageNo);
	}

	private MyyhdGoodReceiverVo getDefaultReceiver(
			List<MyyhdGoodReceiverVo> receiverVos) {// 优先选择 addressType 为 1 的地址，其次默认地址
		// Keeps the last receiver with isDefault 1, but the first receiver with addressType 1 wins
		// outright. For example, [A default, B addressType 1] returns B, [A default, C default]
		// returns C, and with neither it returns null.
		MyyhdGoodReceiverVo result = null;
		for (MyyhdGoodReceiverVo r : receiverVos) {
			// Calling equals on Integer.valueOf(1) keeps a null isDefault from failing.
			if (Integer.valueOf(1).equals(r.getIsDefault())) {
				result = r;
			}
			if (r.getAddressType().equals(1)) {
				return r;
			}
		}
		return result;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_ray_buy);
		setTitle("");
		productListView = (ListView) findViewById(R.id.cms_ray_buy_product_list);
		headerView = LayoutInflater.from(this).inflate(
				R.layout.cms_raybuy_list_header_layout, null);
		bannerIndicator = (LinePageIndicator) headerView
				.findViewById(R.id.raybuy_banner_indicator);

		bannerPager = (ViewPager) headerView
				.findViewById(R.id.raybuy_banner_view_pager);
		loadingView = new LoadingView(this);
		// Header and footer are added before setAdapter, as older ListView versions require. The
		// footer is removed right after and is re-added only when a column starts loading.
		productListView.addHeaderView(headerView);
		productListView.addFooterView(loadingView);
		productAdapter = new RaybuyAdapter(this, products,
				handler);
		productListView.setAdapter(productAdapter);
		productListView.removeFooterView(loadingView);
		bottomActionBar = (RelativeLayout) findViewById(R.id.raybuy_bottom_action_bar);
		totalNumView = (TextView) findViewById(R.id.total_num);
		priceView = (TextView) findViewById(R.id.bottom_price);
		placeOrderButton = (Button) findViewById(R.id.place_order);

		// The starting banner height is a third of the screen width until a banner's own size is
		// known; for example, 1080 px wide gives 359 px.
		bannerPager.getLayoutParams().height = (int) (AppContext
				.getClientInfo().screenWidth * 0.333);
		CycleAdapter adapter = new BannerPagerAdapter(
				this, banners);
		adapter.isCycleFlow(true);
		bannerPager.setAdapter(adapter);
		bannerPager.setOnTouchListener(new BannerTouchListener(this));
		bannerIndicator.setViewPager(bannerPager);
		productListView.setOnScrollListener(new ListScrollListener(this));
		// Called here so the bar starts hidden while productAdapter's total count is 0.
		refreshBottomBar();
		placeOrderButton.setOnClickListener(new RayBuyClickListener(this));
	}

	/**
	 * 刷新底部操作栏
	 */
	private void refreshBottomBar() {
		// The bar is visible only for a non-zero total count, but the count and price texts are
		// updated either way.
		if (productAdapter.getTotalCount() == 0) {
			bottomActionBar.setVisibility(View.GONE);
		} else {
			bottomActionBar.setVisibility(View.VISIBLE);
		}
		totalNumView.setText(
				String.format(getResources().
						getString(R.string.raybuy_num),
						productAdapter.getTotalCount()));
		priceView.getPaint().setAntiAlias(true);
		AppUtils.setPriceText(priceView, productAdapter.getTotalPrice());
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		MenuItem item = menu.add(0, R.id.menu_address, 0, "地址");
		View v = LayoutInflater.from(this).inflate(
				R.layout.action_bar_address_view, null);
		addressView = (TextView) v
				.findViewById(R.id.address_tv);
		item.setActionView(v).setShowAsAction(
				MenuItem.SHOW_AS_ACTION_ALWAYS);
		setAddressText("");
		setOnclickListener(v);
		return super.onCreateOptionsMenu(menu);
	}

	private void setAddressText(final String addressText) {
		addressView.setText(addressText);
	}

	@Override
	public void onDestroy() {
		// Removes the pending banner scroll so the task does not run after the activity is
		// destroyed.
		handler.removeCallbacks(bannerScrollTask);
		super.onDestroy();
	}

	@Override
	public void onResume() {
		// Cleared on every resume so a receiver load or late update answer cannot submit an order
		// until resetSelection sets it again.
		initReady = false;
		if (UserSession.isLoggedIn()) {
			addressLoading = true;
			// 查询默认或最新地址进行展示
			showProgress();
			MyyhdMobileInputVo mobileInputVo = new MyyhdMobileInputVo();
			RequestBuilder request = AppContext.newRequest();
			request.setRequest("/myyhdmobile/address/getGoodReceiverList",
					RequestParams.build("getGoodReceiverList", mobileInputVo),
					new GoodReceiverListResultType(this).getType());
			request.setMethod("post");
			request.setHandler(handler, R.id.getGoodReceiverList);
			request.execute();
		} else {
			// Without a login, the device location drives the community query instead of a saved
			// address.
			LocationUtil.requestLocation(handler, locationMessageWhat);
		}

		// The guide count persists in DataStorage: a stored 2 shows the guide and stores 3, and no
		// later launch shows it again.
		int showCount = DataStorage.getInt("cms.raybuy.is_first_guide", 0);
		if (showCount < 3 && !guideShown) {
			Intent intent = new Intent(this, RaybuyGuideActivity.class);
			startActivity(intent);
			showCount += 1;
			guideShown = true;
			DataStorage.put("cms.raybuy.is_first_guide", Integer.valueOf(showCount));
		}

		CmsStatistics.onRayBuyResume();
		super.onResume();
	}

	private void loadProducts(int pageNo) {
		loadingMore = true;
		HashMap<String, Object> params = new HashMap<String, Object>();
		// cmsColumnId and provinceId come from the last getCommunityView answer.
		params.put("cmsColumnId", cmsColumnId);
		params.put("sortType", 1);
		params.put("communityProvinceId",provinceId);
		params.put("currentPage", pageNo);
		params.put("pageSize", 10);
		// Any previous page request is cancelled before a new one replaces it in request; the
		// answer arrives in handleMessage as R.id.getCommunityProductList.
		if (request != null) {
			request.cancel();
		}
		request = AppContext.newRequest();
		request.setRequest("/mobileservice/getCommunityProductList", params,
				new CmsColumnResultType(this).getType());
		request.setHandler(handler,
				R.id.getCommunityProductList);
		request.execute();
	}

	private void applyReceiver(MyyhdGoodReceiverVo recvVo) {
		addressLoading = true;
		// Queries the community for this receiver's address, and shows the same four parts joined
		// without separators as the address text.
		queryCommunityView(recvVo.getProvinceName(), recvVo.getCityName(),
				recvVo.getCountyName(), recvVo.getAddress1());
		setAddressText(recvVo.getProvinceName() + recvVo.getCityName()
				+ recvVo.getCountyName() + recvVo.getAddress1());
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// A chosen address arrives as JSON under selectedAddress and is only stored here; the
		// receiver list fetched by the following onResume applies it.
		if (requestCode == addressRequestCode && resultCode == RESULT_OK
				&& data != null) {
			String selectedAddr = data.getStringExtra("selectedAddress");
			Gson gson = new Gson();
			selectedReceiver = gson.fromJson(selectedAddr,
					new GoodReceiverVoType(this).getType());
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onClick(View v) {
		// Only the address action view is handled here; every other click goes to MainActivity.
		if (v.getId() == R.id.address_layout) {
			CmsStatistics.onAddressLayoutClick();
			if (UserSession.isLoggedIn()) {
				HashMap<String, String> p = new HashMap<String, String>();
				p.put("getAddressFlag", "true");
				p.put("vProvinceId", String.valueOf(provinceId));
				startActivityForResult(
						getUrlIntent("yhd://chooseaddress", "RayBuyActivity",
								p), addressRequestCode);
			} else {
				AppContext.startActivity(this, null);
			}
		} else {
			super.onClick(v);
		}
	}

	@Override
	public void handleMessage(final Message message) {
		// All asynchronous answers arrive here, split by message.what, and every branch ends in
		// super.handleMessage.
		if (message.what == locationMessageWhat) {
			LocationVO locationVO = (LocationVO) message.obj;
			if (locationVO != null) {
				String provinceName = locationVO.getOriginProvinceName();
				String cityName = locationVO.getCity();
				String areaName = locationVO.getDistrict();
				String streetName = locationVO.getStreet();
				String streetNumber = locationVO.getStreetNumber();
				// A missing street number becomes empty text, so string concatenation does not
				// insert the word null.
				if (streetNumber == null) {
					streetNumber = "";
				}
				setAddressText(locationVO.getOriginProvinceName()
						+ locationVO.getCity() + locationVO.getDistrict()
						+ locationVO.getStreet() + streetNumber);
				queryCommunityView(provinceName, cityName, areaName,
						streetName + streetNumber);
			} else if (UserSession.isLoggedIn()) {
				HashMap<String, String> params = new HashMap<String, String>();
				params.put("getAddressFlag", "true");
				startActivityForResult(
						getUrlIntent("yhd://chooseaddress",
								"RayBuyActivity", params),
						addressRequestCode);
			} else {
				AppContext.startActivity(this, null);
			}
		} else if (message.what == R.id.getCommunityProductList) {
			ResultVO<CmsColumnVO> resultVO = (ResultVO<CmsColumnVO>) message.obj;
			loadingMore = false;
			// rtn_code 0 marks success; any other answer just removes the loading footer.
			if (resultVO != null && "0".equals(resultVO.getRtn_code())) {
				Page<ProductVO> productPage = resultVO.getData()
						.getProductPage();
				currentPage = productPage.getCurrentPage();
				// Page 1 starts a fresh selection: the adapter is reset and the bottom bar stays
				// hidden until a refresh message shows it again.
				if (currentPage < 2) {
					productAdapter.reset();
					bottomActionBar.setVisibility(View.GONE);
				}
				totalSize = productPage.getTotalSize();
				products.addAll(productPage.getObjList());
				productAdapter.notifyDataSetChanged();
				// All pages are in once the list reaches totalSize. For example, totalSize 23 with
				// pages of 10 ends after page 3 with 23 items, so the footer goes and a toast says
				// so.
				if (products.size() >= productPage.getTotalSize().intValue()) {
					productListView.removeFooterView(loadingView);
					UiUtils.showToastMessage("所有商品已加载~");
				}
			} else {
				productListView.removeFooterView(loadingView);
			}
		} else if (message.what == R.id.getCommunityView) {
			handleCommunityView((ResultVO<ViewVO>) message.obj);
		} else if (message.what == R.id.getGoodReceiverList) {
			handleReceiverList((ResultVO<MyyhdServiceListResult<MyyhdGoodReceiverVo>>) message.obj);
		} else if (message.what == R.id.raybuy_refresh_actionbar) {
			refreshBottomBar();
		} else if (message.what == orderCheckWhat) {
			ResultVO<?> obj = (ResultVO<?>) message.obj;
			// The update answer acts only while initReady holds. With OK data, ActivityRefreshTask
			// runs after one second; otherwise a toast asks the user to order again. Before
			// initReady, the answer is ignored.
			if (obj != null && obj.isOKHasData() && initReady) {
				handler.postDelayed(new ActivityRefreshTask(this), 1000);
			} else if (initReady) {
				UiUtils.showToastMessage("初始化订单失败，请重新下单");
			}
		}
		super.handleMessage(message);
	}

	final void updateReceiverAddress() {
		// A receiver whose addressType is 0 is marked 1 both locally and on the server, and the
		// answer comes back as orderCheckWhat. Because the local object then has type 1, a later
		// call for it goes straight to submitOrder when initReady is true.
		if (defaultReceiver != null
				&& defaultReceiver.getAddressType().equals(0)) {
			RequestBuilder request = AppContext.newRequest();
			// Set before the fields are copied, so the request carries addressType 1.
			defaultReceiver.setAddressType(1);
			MyyhdRayBuyReceiverInputVo receiverInputVo = new MyyhdRayBuyReceiverInputVo();
			receiverInputVo.setCountryId(defaultReceiver.getCountryId());
			receiverInputVo.setCountryName(defaultReceiver.getCountryName());
			receiverInputVo.setAddress1(defaultReceiver.getAddress1());
			receiverInputVo.setIsDefault(defaultReceiver.getIsDefault());
			receiverInputVo.setCountyId(defaultReceiver.getCountyId());
			receiverInputVo.setCountyName(defaultReceiver.getCountyName());
			receiverInputVo.setId(defaultReceiver.getId());
			receiverInputVo.setProvinceName(defaultReceiver.getProvinceName());
			receiverInputVo.setProvinceId(defaultReceiver.getProvinceId());
			receiverInputVo.setCityId(defaultReceiver.getCityId());
			receiverInputVo.setCityName(defaultReceiver.getCityName());
			receiverInputVo.setPostCode(defaultReceiver.getPostCode());
			receiverInputVo.setRecodeName(defaultReceiver.getRecodeName());
			receiverInputVo.setAddressType(defaultReceiver.getAddressType());
			receiverInputVo.setMobile(defaultReceiver.getReceiverMobile());
			receiverInputVo.setPhone(defaultReceiver.getReceiverPhone());
			receiverInputVo.setGoodReceiverName(defaultReceiver.getReceiveName());
			receiverInputVo.setInvokerSource(1);
			request.setRequest("/myyhdmobile/address/updateGoodReceiverAndExt",
					RequestParams.build("updateGoodReceiverAndExt", receiverInputVo),
					new ServiceResultType(this).getType());
			request.setMethod("post");
			request.setHandler(handler, orderCheckWhat);
			request.execute();
		} else if (initReady) {
			submitOrder();
		}
	}

	private void handleReceiverList(
			final ResultVO<MyyhdServiceListResult<MyyhdGoodReceiverVo>> serviceResultVO) {
		// Ends the progress shown by onResume before the answer is inspected.
		cancelProgress();
		boolean handled = false;
		if (serviceResultVO != null && "0".equals(serviceResultVO.getRtn_code())
				&& serviceResultVO.getData() != null) {
			Logger.debug("查询地址的结果：" + serviceResultVO.getData().getResultList()
					+ " 个数：" + serviceResultVO.getData().getTotalNum());
			if (serviceResultVO.getData().getResultList() != null) {
				List<MyyhdGoodReceiverVo> temp = serviceResultVO.getData()
						.getResultList();
				// An empty list clears both receivers, so the fallback below requests the
				// location, since selectedReceiver is now null.
				if (temp.size() == 0) {
					defaultReceiver = null;
					selectedReceiver = null;
				} else {
					MyyhdGoodReceiverVo receiver = getDefaultReceiver(temp);
					// A non-empty list with neither a default nor an addressType 1 receiver yields
					// null and also falls to the fallback below.
					if (receiver != null) {
						if (selectedReceiver != null) {// 优先新选择的地址
							defaultReceiver = selectedReceiver;
						} else {// 否则优先默认地址
							defaultReceiver = receiver;
						}
						applyReceiver(defaultReceiver);// 首次进来查询社区
						updateReceiverAddress();
						handled = true;
					}
				}
			}
		}
		// Reached on a failed answer or an empty or unusable list: a selected address is still
		// applied; otherwise the location is requested.
		if (!handled) {
			if (selectedReceiver != null) {// 优先新选择的地址
				defaultReceiver = selectedReceiver;
				applyReceiver(selectedReceiver);// 首次进来查询社区
			} else {// 没有可用地址时按定位查询
				LocationUtil.requestLocation(handler, locationMessageWhat);
			}
		}
	}

	/**
	 * 处理社区视图：是否支持当前区域、轮播图和商品栏目
	 */
	private void handleCommunityView(final ResultVO<ViewVO> vo) {
		if (vo != null && "0".equals(vo.getRtn_code())) {
			ViewVO viewVO = vo.getData();
			if (viewVO == null) {
				return;
			}
			// style is split on underscores: the first part is the province id, and an optional
			// second part of 0 marks the area unsupported. For example, 2_0 sets provinceId 2 and
			// disables purchase, 2_1 enables purchase and runs updateReceiverAddress, and 2 alone
			// changes neither.
			String[] styles = viewVO.getStyle().split("_");
			provinceId = Long.valueOf(styles[0]);
			if (styles.length > 1) {
				if ("0".equals(styles[1])) {
					headerView.findViewById(
							R.id.not_support_tips_tv).setVisibility(View.VISIBLE);
					productAdapter.setPurchaseEnabled(false);
					productAdapter.notifyDataSetChanged();
					productListView.setOnItemClickListener(null);
					supported = false;
				} else {
					updateReceiverAddress();
					headerView.findViewById(
							R.id.not_support_tips_tv).setVisibility(View.GONE);
					productAdapter.setPurchaseEnabled(true);
					supported = true;
					productAdapter.notifyDataSetChanged();
				}
			}
			boolean handleProduct = false;
			boolean handleBanner = false;
			List<ContainerVO> ccList = viewVO.getContainers();
			// Containers are scanned in order: type 100 feeds the banners and type 114 the product
			// column. A repeated banner container, or a product container after one was loaded,
			// ends the whole method.
			for (ContainerVO cc : ccList) {

				if (cc.getType() == 100) {// banner
					if (handleBanner) {
						return;
					}
					handleBanner = true;
					if (cc != null && cc.getAds() != null) {
						if (cc.getAds().size() > 0) {
							float height = cc.getAds().get(0).getBannerPictureHeight();
							float width = cc.getAds().get(0).getBannerPictureWidth();
							// A zero width skips this container, so the banners stay as they were
							// and no auto-scroll is queued.
							if (width == 0) {
								continue;
							}
							// 自适应原生尺寸
							int computeHeight = (int) (height / width * AppContext
									.getClientInfo().screenWidth);
							// The height keeps the first ad's aspect ratio at full screen width;
							// for example, 300 high by 900 wide on a 1080 px screen gives 360.
							bannerPager.getLayoutParams().height = computeHeight;
						}
						banners.clear();
						banners.addAll(cc.getAds());
						bannerPager.getAdapter().notifyDataSetChanged();
					}
					// Any pending scroll is removed before a new one is queued, so repeated view
					// answers do not stack scroll tasks.
					handler.removeCallbacks(bannerScrollTask);
					scheduleBannerScroll();
					continue;
				}
				if (cc.getType() == 114) {

					if (handleProduct) {
						return;
					}
					// Only a container with activityStatus 1 loads products, and its first ad's
					// promotionId becomes the CMS column.
					if (cc.getActivityStatus() == 1) {
						List<HomePromotionDetailVO> promotions = cc.getAds();
						if (promotions == null || promotions.size() == 0) {
							return;
						} else {
							currentPage = 1;// 首次加载
							products.clear();
							// The footer is removed before it is added, so it appears once while
							// page 1 loads.
							productListView.removeFooterView(loadingView);
							productListView.addFooterView(loadingView);
							productAdapter.notifyDataSetChanged();
							cmsColumnId = promotions.get(0).getPromotionId();
							loadProducts(currentPage);
							handleProduct = true;
						}
					}
				}
			}
		}
	}

	/**
	 * 查询社区支持的信息
	 */
	private void queryCommunityView(final String provinceName,
			final String cityName, final String areaName,
			final String streetName) {
		HashMap<String, Object> params = new HashMap<String, Object>();
		params.put("provinceName", provinceName);
		params.put("cityName", cityName);
		params.put("areaName", areaName);
		params.put("streetName", streetName);
		// The answer arrives in handleMessage as R.id.getCommunityView and is passed to
		// handleCommunityView.
		RequestBuilder request = AppContext.newRequest();
		request.setRequest("/mobileservice/getCommunityView", params,
				new ViewResultType(this).getType());
		request.setHandler(handler, R.id.getCommunityView);
		request.execute();
	}

	final void submitOrder() {
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("cmsId", String.valueOf(cmsColumnId));
		params.put("vProvinceId", String.valueOf(provinceId));
		List<Map<String, Object>> pmInfos = new ArrayList<Map<String, Object>>();
		// Each selected pmId becomes one entry with its count and stock, sent as JSON in pmInfo.
		// For example, selects {101=2} and stocks {101=5} give [{pmId:101,num:2,stockNum:5}], with
		// entries in HashMap iteration order.
		HashMap<Long, Long> selects = productAdapter.getSelectedCounts();
		HashMap<Long, Long> stocks = productAdapter.getStockNumbers();
		Set<Long> keys = selects.keySet();
		for (Long pmId : keys) {
			Map<String, Object> item = new HashMap<String, Object>();
			item.put("pmId", pmId);
			item.put("num", selects.get(pmId));
			item.put("stockNum", stocks.get(pmId));
			pmInfos.add(item);
		}
		params.put("pmInfo", new Gson().toJson(pmInfos));
		AppContext.startActivity(this, getUrlIntent("yhd://raybuycheckorder", "raybuy",
				params));
	}

}
