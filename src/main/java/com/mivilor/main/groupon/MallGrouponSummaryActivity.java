/*
 * Shows one groupon's detail screen and drives its buying actions. The groupon id comes either
 * from a deep-link URI or from intent extras. onCreate sends the detail request, and handleResult
 * takes each reply by message id and fills the image, buy, serial, experience, store and
 * brand-list views. The detail reply starts the experience-rate and brand-list requests and a
 * one-second countdown timer, and the experience-rate reply then starts the store-info request.
 * Several click actions check grouponData and do nothing until the detail has loaded.
 */
package com.mivilor.main.groupon;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.mivilor.main.ChooseSerialsActivity;
import com.mivilor.main.R;
import com.mivilor.main.model.User;
import com.mivilor.main.groupon.view.BigImageNameView;
import com.mivilor.main.groupon.view.GrouponBuyView;
import com.mivilor.main.groupon.view.GrouponDetailDialogView;
import com.mivilor.main.groupon.view.GrouponExpierenceView;
import com.mivilor.main.groupon.view.SizeColorShowView;
import com.mivilor.main.groupon.view.impl.GetDataFromExpierenceImpl;
import com.mivilor.main.groupon.view.impl.GetDataFromGrouponVoImpl;
import com.mivilor.main.groupon.view.inf.IGetDataFromExperienceRateVo;
import com.mivilor.main.groupon.view.inf.IGetDataFromGrouponVo;
import com.mivilor.main.mall.MallGrouponOrderActivity;
import com.mivilor.main.mall.MallShopH5Activity;
import com.mivilor.main.mall.view.GrouponRecommendView;
import com.mivilor.main.mall.view.StoreDsrView;
import com.mivilor.main.product.share.ShareActivity;
import com.mivilor.net.ApiClient;
import com.mivilor.net.NetRequestTask;
import com.mivilor.net.PageRouter;
import com.mivilor.type.ResultVO;
import com.mivilor.util.CartUtil;
import com.mivilor.util.DensityUtil;
import com.mivilor.util.LogUtil;
import com.mivilor.util.MerchantRequestUtil;
import com.mivilor.util.ProductDbHelper;
import com.mivilor.util.ProvinceUtil;
import com.wbtech.ums.api.UmsAgent;
import com.prinevo.interfaces.dto.WirelessStoreDto;
import com.prinevo.mobile.vo.address.ExperienceRateVO;
import com.prinevo.mobile.vo.core.Page;
import com.prinevo.mobile.vo.groupon.GrouponVO;
import com.prinevo.mobile.vo.product.ProductVO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;

public class MallGrouponSummaryActivity extends ShareActivity {

	private LinearLayout addToCartLayout;

	private ScrollView scrollView;

	/**
	 * Taken from the deep link's last path segment, or from the GROUPON_DETAIL_INTENT_GROUPONID
	 * extra, which defaults to 0 when absent.
	 */
	private long grouponId;

	private long categoryId;

	private String grouponName;

	private BigImageNameView bigImageView;

	private ImageView productImage;

	private GrouponBuyView buyView;

	private StoreDsrView storeDsrView;

	private GrouponExpierenceView experienceView;

	private SizeColorShowView serialView;

	private GrouponRecommendView brandListView;

	private GrouponVO grouponVo;

	private IGetDataFromGrouponVo grouponData;

	private IGetDataFromExperienceRateVo experienceData;

	/**
	 * Ticks once per second. It is replaced on each detail reply and cancelled in finish and
	 * onDestroy.
	 */
	private Timer countdownTimer;

	/**
	 * Read from the Groupon_detail_siteType extra with a default of 2. Only the value 1 makes the
	 * screen non-mall.
	 */
	private int siteType;

	/**
	 * Fallback buy quantity. Add-to-cart replaces it with the groupon's minimum when that minimum
	 * is positive.
	 */
	private int buyCount = 1;

	/**
	 * Chooses mall or non-mall for requests, the floating cart, share links and routing. It stays
	 * false on the deep-link path.
	 */
	private boolean isMall = false;

	private int type = -1;

	/**
	 * Its text seeds the quantity dialog, gives the order or cart count and is passed to the
	 * serial chooser.
	 */
	TextView buyNumberText;

	private ProductDbHelper cartAddHelper;

	@Override
	public void initializeView(Activity activity) {

		super.initializeView(activity);
		scrollView = (ScrollView) findViewById(R.id.scrollview);

		bigImageView = (BigImageNameView) findViewById(R.id.big_image_view);

		productImage = (ImageView) bigImageView.findViewById(R.id.product_img);
		bigImageView.setOnClickListener(this);
		// 大图按 540:360 的宽高比铺满屏幕宽度
		Display dm = getWindowManager().getDefaultDisplay();
		int imageWidth = dm.getWidth() - (productImage.getPaddingLeft() + productImage.getPaddingRight());
		// Example: a display 1080 pixels wide with no image padding gives a 1080×720 image. The
		// wrapper spans the full display width and adds the summary text height on top.
		int imageHeight = (int) (imageWidth * 360 / 540f);
		ViewGroup.LayoutParams lp = productImage.getLayoutParams();
		lp.width = imageWidth;
		lp.height = imageHeight;
		productImage.setLayoutParams(lp);
		ViewGroup.LayoutParams vf = bigImageView.getLayoutParams();
		vf.width = dm.getWidth();
		vf.height = imageHeight + DensityUtil.toPixels(this, this.getResources().getDimension(R.dimen.groupon_product_summary_tv_height));
		bigImageView.setLayoutParams(vf);			
		buyView = (GrouponBuyView) findViewById(R.id.groupon_good_buy_view);
		buyNumberText = (TextView) findViewById(R.id.buy_number_tv);
		buyNumberText.setOnClickListener(this);
		storeDsrView = (StoreDsrView) findViewById(R.id.groupon_dsr_view);
		storeDsrView.setOnClickListener(this);
		experienceView = (GrouponExpierenceView) findViewById(R.id.groupon_expierence_view);

		serialView = (SizeColorShowView) findViewById(R.id.groupon_serial_view);
		serialView.setOnClickListener(this);
		brandListView = (GrouponRecommendView) findViewById(R.id.groupon_brand_list_view);
		brandListView.setTitle("店铺其他团购商品");
		addToCartLayout = (LinearLayout) buyView.findViewById(R.id.add_to_cart);
		// Clickable from the start. handleResult removes this listener when the groupon cannot be
		// bought.
		addToCartLayout.setOnClickListener(this);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.groupon_product_summary2);
		setLeftButton();
		setTitle(getString(R.string.group_good_detail_title));
		setImageButton(R.drawable.share_icon);
		// Must run after setContentView, because every lookup in initializeView needs the inflated
		// layout.
		initializeView(this);

		Intent intent = getIntent();
		if (intent != null) {
			Uri uri = intent.getData();
			if (uri != null) {
				String value = uri.toString();
				// A deep link carries the id as the last path segment, optionally followed by
				// "_"-separated parts, so only the first part is parsed. A non-numeric segment
				// closes the screen.
				value = value.substring(value.lastIndexOf("/") + 1);
				// Example: a URI ending in "/123_4" leaves "123_4", and then "123" is parsed as
				// the id.
				String[] split = value.split("_");
				if (split != null && split.length > 0) {
					LogUtil.debug("mGrouponId------" + split[0]);
					try {
						grouponId = Long.valueOf(split[0]);
					} catch (NumberFormatException e) {
						finish();
						showToast(R.string.unkonw_erro);
						return;
					}
				}
				showProgress();
				// Deep links decode the reply with GrouponSummaryVOType and the extras path with
				// GrouponSummaryItemType. Both replies arrive under groupon_getgroupondetail.
				new NetRequestTask("getGrouponDetail", handler,
						R.id.groupon_getgroupondetail, isMall,
						new GrouponSummaryVOType().getType()).execute(
						ApiClient.getTrader(), Long.valueOf(grouponId),
						Long.valueOf(User.areaId));
			} else {
				grouponId = intent.getLongExtra(
						"GROUPON_DETAIL_INTENT_GROUPONID", 0L);
				grouponName = intent
						.getStringExtra("GROUPON_DETAIL_INTENT_GROUPONNAME");
				categoryId = intent.getLongExtra(
						"GROUPON_DETAIL_INTENT_CATAGORYID", 0L);

				type = intent.getIntExtra("type", -1);
				siteType = getIntent().getIntExtra(
						"Groupon_detail_siteType",
						2);
				// A missing extra gives the default 2, so the screen is mall unless the extra is
				// exactly 1.
				isMall = siteType != 1;
				showProgress();
				new NetRequestTask("getGrouponDetail", handler,
						R.id.groupon_getgroupondetail, isMall,
						new GrouponSummaryItemType().getType()).execute(
						ApiClient.getTrader(), Long.valueOf(grouponId),
						Long.valueOf(User.areaId));

			}
		} else {
			finish();
			showToast(R.string.unkonw_erro);
		}
		// These run on every path, including after a missing intent has already called finish.
		showFloatCartBtn(isMall);
		loadData();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Reloads the cart count each time the screen comes to the front, so additions made on
		// other screens show up.
		getCartCount(isMall);
	}

	/**
	 * The share text, picture and link are built when the title's share button is tapped (see
	 * onClick), from the groupon loaded by then.
	 */
	@Override
	public void initShareContent() {
	}

	@Override
	public Dialog onCreateDialog(int id) {
		Dialog result = null;
		switch (id) {
		case R.id.cart_num_dialog:
			// The dialog starts from the number shown in buyNumberText, which must parse as an
			// integer, along with the groupon data. The confirm and cancel listeners share the
			// same EditText.
			GrouponDetailDialogView grouponDetailDialogView = new GrouponDetailDialogView(this, null);
			final EditText etNum = (EditText) grouponDetailDialogView
					.findViewById(R.id.cart_num_buynum_edittext);
			grouponDetailDialogView.setData(
					Integer.valueOf(buyNumberText.getText().toString().trim()),
					grouponData);
			AlertDialog.Builder adb = new AlertDialog.Builder(
					this);
			adb.setTitle(getString(R.string.num_choose_dialog_title));
			adb.setView(grouponDetailDialogView);
			adb.setPositiveButton(R.string.common_ok,
					new GrouponDetailNumChooseConfirmListener(this, etNum,
							grouponDetailDialogView));
			adb.setNegativeButton(R.string.common_cancel,
					new GrouponDetailNumChooseCancelListener(this, etNum));
			result = adb.create();
			break;
		default:
			result = super.onCreateDialog(id);
			break;
		}
		return result;

	}

	@Override
	public void handleResult(Message msg) {
		switch (msg.what) {
		case R.id.groupon_getgroupondetail:

			if (msg.obj != null) {
				grouponVo = (GrouponVO) msg.obj;
				grouponData = new GetDataFromGrouponVoImpl(grouponVo);
				// A negative groupon id in the reply marks an expired groupon. The screen shows a
				// toast and closes before filling any view.
				if (grouponData.getGrouponId() < 0) {
					showToast(getString(R.string.group_good_overdue));
					finish();
					return;
				}
				if (grouponData != null) {
					// The store info request is only issued after this experience-rate response
					// arrives. The progress spinner is cancelled when the store info is handled,
					// or when a response carries no data.
					new NetRequestTask("getExperienceRateByPIdMId", handler,
							R.id.product_getexperienceratebypidmid, false,
							new ExperienceRateType().getType()).execute(
							ApiClient.getTrader(),
							Long.valueOf(grouponData.getProductId()),
							Long.valueOf(grouponData
									.getGrouponProductMerchantId()));
				}

				// Other groupons of the same brand are requested only for a non-zero brand id.
				// That reply is handled under getGrouponListByBrandId.
				if (grouponVo != null && grouponVo.getgrouponBrandId() != null
						&& grouponVo.getgrouponBrandId() != 0) {
					new NetRequestTask("getGrouponListByBrandId", handler,
							R.id.getGrouponListByBrandId, false,
							new GrouponSummaryBrandType().getType()).execute(
							ApiClient.getTrader(),
							grouponVo.getgrouponBrandId(),
							Long.valueOf(User.areaId), 1, 1, pageSize);
				}
				scrollView.setVisibility(View.VISIBLE);
				IGetDataFromGrouponVo data = grouponData;
				// Drops the add-to-cart listener for groupons that cannot be bought. onClick
				// checks isCanBuy again as well.
				if (grouponData.isCanBuy()) {
					addToCartLayout.setOnClickListener(this);
				} else {
					addToCartLayout.setOnClickListener(null);
				}
				buyView.setData(data);
				buyView.setVisibility(View.VISIBLE);

				IGetDataFromGrouponVo data2 = grouponData;

				bigImageView.setData(data2);
				bigImageView.setVisibility(View.VISIBLE);
				data2 = grouponData;
				if (data2.isSerialGood()) {
					serialView.setVisibility(View.VISIBLE);
					serialView.setData(data2);
				} else {
					serialView.setVisibility(View.GONE);
				}
				// Cancelling first keeps only one timer running if the detail reply arrives again.
				// The groupon_detail_countdown case refreshes the image view's time reminder.
				if (countdownTimer != null) {
					countdownTimer.cancel();
				}
				countdownTimer = new Timer();
				countdownTimer.schedule(new SummaryCountdownTask(this), 1000,
						1000);

				if (grouponData != null) {
					cartAddHelper = new ProductDbHelper(this);
					ProductVO vo = new ProductVO();
					vo.setProductId(grouponData.getGrouponProductId());
					vo.setCnName(grouponData.getProductName());
					vo.setPrice(grouponData.getCurrentPrice());
					vo.setMiniDefaultProductUrl(grouponData.getMiddleImageUrl());
					cartAddHelper.upsertProduct(vo, true, true, false,
							grouponData.getGrouponPepleNum(),
							grouponData.getGrouponId(),
							grouponData.getGrouponCategoryId(),
							User.areaId);
				}
				// Routing calls here and elsewhere are best-effort: any exception is printed and
				// handling continues.
				try{
					PageRouter.openGrouponBriefPair(isMall,User.areaId+"", grouponId+"");
				}catch(Exception e){
					e.printStackTrace();
				}
			} else {
				cancelProgress();
			}
			break;
		case R.id.groupon_detail_countdown:
			bigImageView.setTimeReminder();
			break;
		case R.id.product_getexperienceratebypidmid:
			if (msg.obj != null) {
				ExperienceRateVO expVo = (ExperienceRateVO) msg.obj;
				experienceData = new GetDataFromExpierenceImpl(expVo);
				experienceView.setVisibility(View.VISIBLE);
				experienceView.setData(experienceData);
				// With no experiences there is nothing to open, so the view gets no click
				// listener.
				if (Integer.valueOf(experienceData.getTotalExpierenceCount()) == 0) {
					experienceView.setOnClickListener(null);
				} else {
					experienceView.setOnClickListener(this);
				}
				// The store request is keyed by the groupon product's merchant and the user's
				// province.
				HashMap<String, Object> params = MerchantRequestUtil
						.buildMerchantProvinceParams(
								grouponData.getGrouponProductMerchantId(),
								User.provinceId);
				new NetRequestTask("getStoreInfo", handler,
						R.id.store_getStoreInfo, true,
						new WirelessStoreType().getType(), params).execute();
				break;
			}
			cancelProgress();
			break;
		case R.id.getGrouponListByBrandId:
			if (msg.obj != null) {
				// Drops the current groupon from its brand's list by comparing ids as ints, so the
				// section shows only other groupons. Example: ids 5, 7 and 9 with current id 7
				// leave 5 and 9 and make the view visible. list.remove drops a single entry, the
				// last match found.
				Page page = (Page) msg.obj;
				List<GrouponVO> list = page.getObjList();
				List<GrouponVO> currentProduct = new ArrayList<GrouponVO>();
				GrouponVO remove = null;
				if (list != null) {
					for (GrouponVO vo : list) {
						if (vo.getId().intValue() == grouponVo.getId()
								.intValue()) {
							currentProduct.add(vo);
							remove = vo;
						}
					}
					list.remove(remove);
					if (list.size() > 0) {
						PageRouter.openGrouponOtherList();
						brandListView.setVisibility(View.VISIBLE);
					}
				}
				// Called even when the list is null or empty. The view is made visible only above,
				// when entries remain.
				brandListView.setGrouponData(list);
			}
			break;
		case R.id.store_getStoreInfo:
			// A reply with no data, or with no store name, falls back to a label made of the
			// province name and a fixed mall name. It hides the DSR and product count and drops
			// the click, and storeName stays empty.
			WirelessStoreDto wireless = null;
			if (msg.obj != null) {
				ResultVO vo = (ResultVO) msg.obj;
				wireless = (WirelessStoreDto) vo.getData();
			}
			storeDsrView.setVisibility(View.VISIBLE);
			if (wireless != null && !TextUtils.isEmpty(wireless.getStoreName())) {
				storeDsrView
						.setData(wireless.getNewMerchantRateCommentary(),
								wireless.getStoreName(),
								wireless.getSkuCount());
				storeName = wireless.getStoreName();
			} else {
				storeDsrView.setOnClickListener(null);
				String p = ProvinceUtil.getProvinceName(User.provinceId);
				storeDsrView.setStoreName(p+"乐享商城");
				storeDsrView.setDsrVisible(false);
				storeDsrView.setProductNumVisible(false);
				storeDsrView.setContainEnable();
			}
			// Cancels the spinner in both branches, which ends the chain started by the detail
			// reply.
			cancelProgress();
			break;
		default:
			super.handleResult(msg);
			break;
		}
	}

	@Override
	public void finish() {
		super.finish();
		// Also cancelled in onDestroy. Setting it to null makes the second cancel a no-op.
		if (countdownTimer != null) {
			countdownTimer.cancel();
			countdownTimer = null;
		}
	}

	@Override
	protected void onDestroy() {
		if (countdownTimer != null) {
			countdownTimer.cancel();
			countdownTimer = null;
		}
		super.onDestroy();
	}

	@Override
	public void onClick(View v) {
		// The base class sees every click before the cases below.
		super.onClick(v);
		switch (v.getId()) {
		case R.id.common_title_left_btn:
			finish();
			break;
		case R.id.add_to_cart:
			UmsAgent.onEvent(v.getContext(), "addCartBtnClick", "detailAddCart", 1);
			// Hides the soft keyboard when the base class provides an input manager.
			if(imm != null){
				imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
			}
			if (grouponData != null) {
				// Serial goods need a size or colour choice first, so the chooser opens instead of
				// buying.
				if (grouponData.isSerialGood()) {
					openSerialChooser();
					showToast(R.string.select_color_size);
					return;
				}
				if (!grouponData.isCanBuy()) {
					showToast(R.string.no_more_group_good);
					break;
				}

				// Example: a minimum of 3 with empty quantity text gives numb 3. Quantity text of
				// "2" gives 2, because non-empty text, which must be numeric, overrides the count.
				if (grouponData.getBuyMinNum() > 0) {
					buyCount = grouponData.getBuyMinNum();
				}
				
				int numb = buyCount;
				String numText = buyNumberText.getText().toString();
				if(!TextUtils.isEmpty(numText) && Integer.valueOf(numText) != null){
					numb = Integer.valueOf(buyNumberText.getText().toString());
					
				}
				// Cart-able groupons go to the cart. Others go straight to an order screen, chosen
				// by isPrineVo. Only the mall order screen receives the count.
				if (grouponData.isIntoCart()) {
					ProductVO productVo = grouponData.getProductVo();
					productVo.setRuleType(2);
					try {
						String productId = String.valueOf(productVo
								.getProductId());
						String merchantId = String.valueOf(productVo
								.getMerchantId());
						// Best-effort routing. A failure here does not stop the cart add below.
						PageRouter.addToCart(productId, merchantId);
					} catch (Exception e) {
						e.printStackTrace();
					}
					UmsAgent.onEvent(this, "grouponProductBriefAddCartBtnClick");
					CartUtil.addProductToCartWithCount(this, productVo,
							numb);
				} else {
					if (!grouponData.isPrineVo()) {
						Intent intentGrouponOrder = new Intent(this,
								MallGrouponOrderActivity.class);
						intentGrouponOrder
								.putExtra(
										"GROUPON_DETAIL_INTENT_GROUPONID",
										grouponId);
						intentGrouponOrder.putExtra(
								"GROUPON_DETAIL_INTENT_SERIALID", 0L);
						intentGrouponOrder.putExtra("PRODUCTCOUNT", numb);
						startActivity(intentGrouponOrder);
					} else {
						Intent intentGrouponOrder = new Intent(this,
								GrouponCheckOrderActivity.class);
						intentGrouponOrder
								.putExtra(
										"GROUPON_DETAIL_INTENT_GROUPONID",
										grouponId);
						intentGrouponOrder.putExtra(
								"GROUPON_DETAIL_INTENT_SERIALID", 0L);
						startActivity(intentGrouponOrder);
					}
				}

			}
			break;
		case R.id.common_title_image_btn:
			// Sharing needs the loaded groupon. Before it loads, a network-problem toast is shown
			// instead.
			if (grouponVo == null) {
				showToast("网络似乎有点问题，请稍后再试~");
				break;
			}
			StringBuilder b = new StringBuilder();
			StringBuilder tempUrl = new StringBuilder();
			// The share link uses the mall or shop base chosen by isMall, then the groupon id, the
			// area id and a fixed last segment. targetUrl is a separate open-app link built from
			// the groupon and area ids.
			tempUrl.append(isMall ? "http://m.bazaar.example/mw/groupdetailsquid/"
					: "http://m.shop.example/mw/groupdetailsquid/").append(
					grouponVo.getId()).append("/").append(User.areaId).append("/20");
			b.append("#团购就去乐享团#我在乐享团买了很不错的东西哟！【")
					.append(grouponVo.getName()).append("】--")
					.append(tempUrl.toString()).append(" ,乐享商城让您享受无忧的网上购物");
			// These inherited share fields are set just before showShareMenu. sharePic keeps its
			// earlier value when the groupon has no middle image.
			shareString = b.toString();
			if (grouponVo.getMiddleImageUrl() != null) {
				sharePic = grouponVo.getMiddleImageUrl();
			}
			targetUrl = "http://m.shop.example/mw/openapp/3/" + grouponVo.getId()
					+ "/" + User.areaId;
			shareUtil.showShareMenu(0);
			PageRouter.openShareToSns(isMall);
			break;
		case R.id.buy_number_tv:
			if (grouponData != null) {
				PageRouter.openGrouponBrief(isMall,
						grouponData.getGrouponId() + "");
				// removeDialog drops Android's cached dialog so onCreateDialog rebuilds it from
				// the current quantity.
				removeDialog(R.id.cart_num_dialog);
				showDialog(R.id.cart_num_dialog);
			}
			break;
		case R.id.big_image_view:
			if (grouponData != null) {
				PageRouter.openGrouponProductDetail();
				UmsAgent.onEvent(this, "enterProductDetailPath", "cell", 1);
				UmsAgent.onEvent(this, "enterGrouponProductDetailClick");
				// Opens the picture-and-text detail page, passing the groupon's promt HTML and the
				// groupon id.
				Intent intent = new Intent(_activity,
						GrouponDetailWebActivity.class);
				intent.putExtra(
						"GROUPON_WEBVIEW_INTENT_TITLE",
						"商品图文详情");
				intent.putExtra(
						"GROUPON_WEBVIEW_INTENT_HTML",
						grouponData.getPromt());
				intent.putExtra(
						"grouponId",
						grouponId);
				startActivity(intent);

			}
			break;
		case R.id.groupon_expierence_view:
			// Reachable only after an experience-rate reply with a non-zero count attaches the
			// listener, so experienceData and grouponData are already set.
			PageRouter.openGrouponComment();
			Intent intent = new Intent(_activity, GrouponCommentActivity.class);
			intent.putExtra("ExperienceRateVO", experienceData);
			intent.putExtra("product_id", grouponData.getProductId());
			intent.putExtra("isMall", isMall);
			intent.putExtra("grouponId", grouponId);
			startActivity(intent);
			break;
		case R.id.groupon_serial_view:
			openSerialChooser();
			break;
		// storeName stays empty until the store-info reply names the store.
		case R.id.groupon_dsr_view:
			// 进入店铺介绍页
			try {
				PageRouter.openGrouponStoreDsr();
				PageRouter.openGrouponStoreDetail(grouponId+"",isMall);
			} catch (Exception e) {
				e.printStackTrace();
			}
			intent = new Intent();
			intent.setClass(_activity, MallShopH5Activity.class);
			intent.putExtra("Merchant_Id",
					grouponData.getGrouponProductMerchantId());
			intent.putExtra("mall_merchant_name", storeName);
			startActivity(intent);
			break;
		default:
			break;
		}
	}

	/**
	 * Set by the store-info reply and passed to the shop page when the DSR view is clicked.
	 */
	private String storeName = "";

	/**
	 * Gives the chooser the full groupon and the quantity text as shown. Called from both the
	 * serial view and add-to-cart for serial goods.
	 */
	private void openSerialChooser() {
		Intent intent = new Intent(this,
				ChooseSerialsActivity.class);
		intent.putExtra("GROUPON_DETAIL_INTENT_GROUPONVO", grouponVo);
		intent.putExtra("buy_num_text", buyNumberText.getText());
		startActivity(intent);
	}
}
