/*
 * Shows one group-buy deal and lets the user buy it, choose its options, or set an opening
 * reminder. onCreate takes the deal id from the last path segment of a link URI or from an intent
 * extra, then asks for the server time. That reply settles the area id, from a stored preference
 * or by matching the user's province in the area list, and then requests the deal detail. The
 * detail reply fills the views, starts a one-second countdown, and fires the rating request (which
 * chains a store request) and the same-brand list. Every reply comes back through handleResult,
 * keyed by request id. The reminderSet flag decides how a server-time reply is handled.
 */
package com.mivilor.main.groupon;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.baidu.mobstat.StatService;
import com.google.gson.reflect.TypeToken;
import com.mivilor.main.ChooseSerialsActivity;
import com.mivilor.main.R;
import com.mivilor.main.ThestoreService;
import com.mivilor.main.groupon.view.BigImageNameView;
import com.mivilor.main.groupon.view.GrouponBuyView;
import com.mivilor.main.groupon.view.GrouponDetailDialogView;
import com.mivilor.main.groupon.view.SizeColorShowView;
import com.mivilor.main.groupon.view.impl.GetDataFromExpierenceImpl;
import com.mivilor.main.groupon.view.impl.GetDataFromGrouponVoImpl;
import com.mivilor.main.groupon.view.inf.IGetDataFromExperienceRateVo;
import com.mivilor.main.groupon.view.inf.IGetDataFromGrouponVo;
import com.mivilor.main.mall.MallShopH5Activity;
import com.mivilor.main.mall.view.GrouponRecommendView;
import com.mivilor.main.mall.view.StoreDsrView;
import com.mivilor.main.model.User;
import com.mivilor.main.product.share.ShareActivity;
import com.mivilor.main.view.CustomDialog;
import com.mivilor.net.NetConfig;
import com.mivilor.net.ApiRequestTask;
import com.mivilor.net.StatTracker;
import com.mivilor.type.ResultVO;
import com.mivilor.unionpay.UnionPayStringUtil;
import com.mivilor.util.DeviceInfo;
import com.mivilor.util.DialogUtil;
import com.mivilor.util.GrouponCartHelper;
import com.mivilor.util.ImageUtil;
import com.mivilor.util.LogUtil;
import com.mivilor.util.ProductCardHelper;
import com.mivilor.util.ProvinceUtil;
import com.prinevo.interfaces.dto.WirelessStoreDto;
import com.prinevo.mobile.vo.address.ExperienceRateVO;
import com.prinevo.mobile.vo.core.Page;
import com.prinevo.mobile.vo.groupon.GrouponAreaVO;
import com.prinevo.mobile.vo.groupon.GrouponBrandVO;
import com.prinevo.mobile.vo.groupon.GrouponExperienceVO;
import com.prinevo.mobile.vo.groupon.GrouponVO;
import com.prinevo.mobile.vo.home.DailyTimeVO;
import com.prinevo.mobile.vo.product.ProductVO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.regex.Pattern;

/**
 * 商品基本信息
 */
public class GrouponSummaryActivity extends ShareActivity {
	private ScrollView scrollView;
	private BigImageNameView imageNameView;
	private ImageView productImage;
	private GrouponBuyView buyView;
	private LinearLayout addToCartLayout,returnTagLayout;
	private SizeColorShowView serialView;
	private StoreDsrView storeDsrView;
	GrouponRecommendView brandListView;
	/**
	 * Deal id set in onCreate; it is 0 when the intent has no id extra. Used by every detail,
	 * comment and shop request.
	 */
	long grouponId;

	/**
	 * Fires every second while the deal has not ended. It is cancelled in finish and onDestroy,
	 * and replaced on each detail load.
	 */
	private Timer countdownTimer;
	private ProductCardHelper productCardHelper;
	TextView buyNumberText;
	/**
	 * Wrapper over grouponVo, built when the detail reply arrives. It stays null until then, and
	 * the click handlers check it before acting.
	 */
	IGetDataFromGrouponVo grouponData;
	/**
	 * Built from the rating reply and handed to the comment page as an extra.
	 */
	IGetDataFromExperienceRateVo experienceData;
	//server time
	private long serverTime = 0;
	/**
	 * When false, a server-time reply runs the first load (area and detail). When true, it
	 * schedules an opening reminder instead. It is set to true only from the add-to-cart click
	 * before the deal opens.
	 */
	private boolean reminderSet = false;
	GrouponVO grouponVo;

	private TextView reminderText;
	/**
	 * Stays 1 for URI launches. Intent launches overwrite it with the extra, which defaults to 2.
	 */
	int siteType = 1;
	/**
	 * Replaced by the deal's minimum purchase when that is positive. The number typed in
	 * buyNumberText still wins over both.
	 */
	private int buyNum = 1;// 默认购买数量

	/**
	 * Store name from the store-info reply, passed to the shop page; it is empty until that reply
	 * arrives.
	 */
	private String storeName = "";

	/**
	 * Builds the intent the opening-reminder notification carries. NEW_TASK lets it start outside
	 * an activity, and CLEAR_TOP brings back an existing instance instead of stacking one.
	 * siteType is fixed at 2.
	 */
	public static Intent createIntent(Context context,GrouponVO grouponVo){
		Intent intent = new Intent(context, GrouponSummaryActivity.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TOP);
		intent.putExtra("NOTIFICATION_TITLE", "开团提醒");
		intent.putExtra("NOTIFICATION_TEXT", grouponVo.getName());
		intent.putExtra("GROUPON_DETAIL_INTENT_GROUPONID", grouponVo.getId());
		intent.putExtra("Groupon_detail_siteType", 2); //开团提醒，通知，点击直接进入
		return intent;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.groupon_product_summary2);
		setLeftButton();
		setTitle(getString(R.string.group_good_detail_title));
		setImageButton(R.drawable.share_icon);
		// initializeView runs before the intent is read, so every view exists by the time any
		// reply can reach handleResult.
		initializeView(this);

		Intent intent = getIntent();
		if (intent != null) {
			Uri uri = intent.getData();
			if (uri != null) {
				mIsFromUrl = true;
				String uriStr = uri.toString();

				// The id is the text after the last slash, up to the first underscore; for example
				// ".../12345_2" gives 12345. If that part is not a number the screen closes at
				// once.
				String params = uriStr.substring(uriStr.lastIndexOf("/") + 1);
				String[] p = params.split("_");
				if (p != null && p.length > 0) {
					LogUtil.debug("mGrouponId------" + p[0]);
					try {
						this.grouponId = Long.valueOf(p[0]);
					} catch (NumberFormatException e) {
						finish();
						return;
					}

					// Clears the flag so the coming server-time reply starts the normal load path.
					reminderSet = false;
					loadServerTime();		
				} else {
					finish();
				}
			} else {
				this.grouponId = intent.getLongExtra("GROUPON_DETAIL_INTENT_GROUPONID", 0);

				siteType = intent.getIntExtra("Groupon_detail_siteType", 2);
				reminderSet = false;
				loadServerTime();
			}
		} else {
			finish();
			showToast(R.string.unkonw_erro);
		}

		showFloatCartBtn();
	}

	/**
	 * Shows progress and requests the daily time. The reply comes back to handleResult under
	 * dating_today_btn.
	 */
	private void loadServerTime() {
		showProgress();
		new ApiRequestTask("getDailyTimeVO", handler,  R.id.dating_today_btn, new TypeToken<DailyTimeVO>() {
		}.getType()).execute(NetConfig.getTrader());
	}	
	@Override
	public void initializeView(Activity context) {
		super.initializeView(context);
		scrollView = (ScrollView) findViewById(R.id.scrollview);
		imageNameView = (BigImageNameView) findViewById(R.id.big_image_view);
		productImage = (ImageView) imageNameView.findViewById(R.id.groupon_product_img);
		imageNameView.setOnClickListener(this);
		// The image is as wide as the display minus its own left and right padding, at a 360:540
		// ratio. For example, a 720 px display with 20 px padding each side gives 680 x 453.
		int screenW = getWindowManager().getDefaultDisplay().getWidth() - productImage.getPaddingLeft() - productImage.getPaddingRight();
		ViewGroup.LayoutParams lp = productImage.getLayoutParams();
		lp.width = screenW;
		lp.height = (int) (screenW * 360f / 540f);
		productImage.setLayoutParams(lp);
		buyView = (GrouponBuyView) findViewById(R.id.groupon_good_buy_view);
		buyNumberText = (TextView) findViewById(R.id.buy_number_tv);
		buyNumberText.setOnClickListener(this);
		returnTagLayout = (LinearLayout) findViewById(R.id.return_tag);
		serialView = (SizeColorShowView) findViewById(R.id.groupon_serial_view);
		serialView.setOnClickListener(this);
		storeDsrView = (StoreDsrView) findViewById(R.id.groupon_dsr_view);
		storeDsrView.setOnClickListener(this);
		//品牌列表
		brandListView = (GrouponRecommendView) findViewById(R.id.groupon_brand_list_view);
		brandListView.setTitle("该品牌团购热销TOP10");
		addToCartLayout = (LinearLayout) buyView.findViewById(R.id.add_to_cart);
		addToCartLayout.setOnClickListener(this);
		reminderText = (TextView) buyView.findViewById(R.id.buy_view_text);
		loadData();
	}
	
	/**
	 * Does nothing until the detail reply has set grouponData; grouponVo is assigned in the same
	 * step, so its product and merchant ids can be read here.
	 */
	final void openDetailWebPage() {
		if (grouponData != null) {
			Intent intent = new Intent(_activity, GrouponDetailWebActivity.class);
			intent.putExtra("GROUPON_WEBVIEW_INTENT_TITLE", "团购商品详情");
			intent.putExtra("GROUPON_WEBVIEW_INTENT_HTML", grouponData.getPromt());
			intent.putExtra("grouponId", grouponId);
			
			intent.putExtra("pmId", grouponVo.getProductVO().getPmId());
			intent.putExtra("merchantId", grouponVo.getMerchantId());
			startActivity(intent);
		}		
	}	

	/**
	 * Needs the detail to be loaded. experienceData may still be null if the rating reply has not
	 * arrived.
	 */
	final void openCommentPage() {
		if (grouponData != null) {
			StatService.onEvent(_activity, "commentproductcellclick", "");
			LogUtil.info("统计：团购评论入口点击事件点击");
			Intent intent = new Intent(_activity, GrouponCommentActivity.class);
			intent.putExtra("ExperienceRateVO", experienceData);
			intent.putExtra("product_id", grouponData.getProductId());
			intent.putExtra("Groupon_detail_siteType", siteType);
			intent.putExtra("grouponId", grouponId);
			startActivity(intent);
		}
	}

	@Override
	public void setLeftButton() {
		Button btn = (Button) findViewById(R.id.common_title_left_btn);
		btn.setText("返回");
		btn.setVisibility(View.VISIBLE);
		btn.setOnClickListener(new GrouponSummaryBackClickListener(this));
	}

	/**
	 * When this screen is the root of its task, as when opened from a notification, closing it
	 * would leave nothing behind, so util.handleTaskRootBack is called before finish.
	 */
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		LogUtil.log("onBackPressed", "isTaskRoot", isTaskRoot(), getTaskId());
		if (isTaskRoot()) {
			util.handleTaskRootBack();
			finish();
		}
	}	

	@Override
	protected void onPause() {
		StatService.onPageEnd(this, "grouponproductbrief");
		LogUtil.info("统计：团购商品简介结束");
		super.onPause();
	}

	/**
	 * Refreshes the cart count each time the screen comes back, since a purchase may have happened
	 * elsewhere.
	 */
	@Override
	protected void onResume() {
		StatService.onPageStart(this, "grouponproductbrief");
		LogUtil.info("统计：团购商品简介启动");
		super.onResume();
		getCartCount();
	}

	/**
	 * Does nothing when grouponVo is null. The type and siteType extras are added only when
	 * present; without siteType the receiving onCreate falls back to 2.
	 */
	public static void launch(Activity activity, GrouponVO grouponVo, Integer type) {
		if (grouponVo != null) {
			Intent intent = new Intent(activity, GrouponSummaryActivity.class);
			intent.putExtra("GROUPON_DETAIL_INTENT_GROUPONID", grouponVo.getId());
			intent.putExtra("GROUPON_DETAIL_INTENT_GROUPONNAME", grouponVo.getName());
			if (type != null)				intent.putExtra("type", type);
			if (grouponVo.getSiteType() != null) {
				intent.putExtra("Groupon_detail_siteType", grouponVo.getSiteType());
			}
			activity.startActivity(intent);
		}
	}

	public static void startById(Context context, Long grouponId, Integer siteType) {
		Intent intent = new Intent(context, GrouponSummaryActivity.class);
		intent.putExtra("GROUPON_DETAIL_INTENT_GROUPONID", grouponId);
		intent.putExtra("Groupon_detail_siteType", siteType);
		context.startActivity(intent);
	}

	/**
	 * Stops the countdown as soon as the screen is closing, so its task no longer posts ticks.
	 * onDestroy repeats this for the case where the activity is destroyed without finish.
	 */
	@Override
	public void finish() {
		super.finish();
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

	/**
	 * Needs grouponVo, so it only works after the detail has loaded. The brand image is preferred
	 * over the middle image when present.
	 */
	@Override
	public void initShareContent() {
		targetUrl = grouponVo.getH5DetailUrl();
		title = "【示例团】" + grouponVo.getName();
		shareString = grouponVo.getSubName();
		String imageUrl = grouponVo.getMiddleImageUrl();
		if (grouponVo.getBrandGrouponUrl() != null && grouponVo.getBrandGrouponUrl().getUrl() != null) {
			imageUrl = grouponVo.getBrandGrouponUrl().getUrl();
		}
		DeviceInfo.init();
		float scale = (float) Math.sqrt(DeviceInfo.getScreenScale());
		// 图片服务器地址时请求缩放后的图片
		sharePic = Pattern.compile("http://d([0-1]*[0-9]|20).shopimg.example/").matcher(imageUrl).find()
				? ImageUtil.getResizedUrl(imageUrl, (int) (300f / scale), (int) (300f / scale)) : imageUrl;
		ImageUtil.getInstance().loadImage(new ImageView(this), sharePic);
	}

	/**
	 * Dispatches each reply by request id. Unknown ids go to the parent class.
	 */
	@Override
	public void handleResult(Message msg) {
		switch (msg.what) {
		// A null rating reply only cancels progress, so the store request is never sent and the
		// store view stays in its initial state.
		case R.id.product_getexperienceratebypidmid:
			if (msg.obj == null) {
				cancelProgress();
			} else {
				if (msg.obj != null) {

					ExperienceRateVO vo = (ExperienceRateVO) msg.obj;
					experienceData = new GetDataFromExpierenceImpl(vo);
					RelativeLayout comment_rl = (RelativeLayout) findViewById(R.id.rating_linear);
					// The summary shown comes from the deal's own GrouponExperienceVO, not from
					// the rating reply; the reply only feeds experienceData.
					GrouponExperienceVO g = grouponData.getGrouponVo().getGrouponExperienceVO();
					TextView tv_comment_content = (TextView) findViewById(R.id.comment_content_tv);
					// A missing summary or a zero rate shows the no-comment text and hides the
					// rating row and the sample comment.
					if (g == null || g.getProductRate() == 0) {
						TextView good_comments_percentage = (TextView) findViewById(R.id.good_comments_percentage);
						good_comments_percentage.setText("暂无评论");
						comment_rl.setVisibility(View.GONE);
						tv_comment_content.setVisibility(View.GONE);
					} else {
						int productRate = g.getProductRate();
						TextView good_comments_percentage = (TextView) findViewById(R.id.good_comments_percentage);
						good_comments_percentage.setText("好评率" + productRate + "%");
						TextView comment_count = (TextView) findViewById(R.id.groupon_rate_count_tv);
						comment_count.setText("商品评价("+ g.getExperienceCount() +")");
						// With a rate but no comment text, the percentage and count stay visible
						// and only the sample comment row is hidden.
						if (UnionPayStringUtil.isEmpty(g.getContent()))	{
							comment_rl.setVisibility(View.GONE);
							tv_comment_content.setVisibility(View.GONE);
							
						} else {
							RatingBar rb = (RatingBar) findViewById(R.id.comment_rating);
							rb.setRating(g.getScore());
							ImageView comment_pic_tag_img = (ImageView) findViewById(R.id.comment_pic_tag_img);
							if (g.getHasPic() == 1) {
								comment_pic_tag_img.setVisibility(View.VISIBLE);
							} else {
								comment_pic_tag_img.setVisibility(View.GONE);
							}
							tv_comment_content.setText(g.getContent());
						}
					}	
					// The store-info request is chained here, so it always follows the rating
					// reply. It uses the deal's merchant and the user's province.
					final Long merchantId = grouponData.getGrouponProductMerchantId();
					final Long provinceId = User.provinceId;
					HashMap<String, Object> parms = new HashMap<String, Object>();
					parms.put("merchantId", merchantId);
					parms.put("provinceId",provinceId);

					new ApiRequestTask("getStoreInfo", handler, R.id.store_getStoreInfo,
							new TypeToken<ResultVO<WirelessStoreDto>>(){}.getType(), parms).execute();				
				}
			}
			break;
		case R.id.dating_today_btn:
			if (msg.obj != null) {
				if (!reminderSet) {
					// Starts from the device clock and switches to the server's Android time only
					// when the reply carries it.
					serverTime = System.currentTimeMillis();
					DailyTimeVO dailyTimeVO = (DailyTimeVO) msg.obj;
					if (dailyTimeVO != null) {
						Long d = dailyTimeVO.getAndroidTime();
						if (d != null)serverTime = d;
					}
					// -1 means no area was stored. The default area 1 is saved first; for a
					// province other than 1, the area list is fetched to find the matching area.
					// Otherwise the detail is loaded directly.
					long areaId = spManager.getLong("GROUPON_SHAREDPREFERENCES_AREAID", -1);
					if (areaId == -1) {
						 User.areaId = 1;
						 spManager.put("GROUPON_SHAREDPREFERENCES_AREAID", 1L);
						 spManager.put("GROUPON_SHAREDPREFERENCES_AREANAME", "上海");
						 if(User.provinceId != 1) {
							 new ApiRequestTask("getGrouponAreaList", handler,  R.id.groupon_getgrouponarealist, 
									 new TypeToken<List<GrouponAreaVO>>() {}.getType())
										.execute(NetConfig.getTrader());
						 } else {
							 loadGrouponDetail();
						 }
					} else {
						 User.areaId = areaId;
						 loadGrouponDetail();
					}	
				} else {
					serverTime = System.currentTimeMillis();
					Long d = ((DailyTimeVO) msg.obj).getAndroidTime();
					if (d != null) serverTime = d;
					// A reminder is scheduled only when opening is more than 300000 ms (five
					// minutes) away, and it fires five minutes early. For example, a start
					// 1,000,000 ms after server time gives a delay of 700,000 ms. Nearer starts
					// only get a toast.
					if (grouponVo.getStartTime().getTime() - serverTime > 300000L){
						long delay = grouponVo.getStartTime().getTime() - serverTime - 300000L;
						startReminderService(ThestoreService.GROUPON_NOTIFY_MODE, delay);
						showToast("您已成功设置开卖提醒");
						reminderText.setText(Html.fromHtml("<center>已订阅提醒<br><small >点击取消提醒<small><center>"));
						reminderText.setTextSize(16);							
						try {
							StatTracker.trackEvent46000("" + grouponVo.getId(), "" + grouponVo.getProductVO().getPmId(), "" + grouponVo.getMerchantId(), "");
						} catch (Exception e) {
							e.printStackTrace();
						}
					} else {
						showToast("马上就要开团啦~");
						try {
							StatTracker.trackEvent46000("" + grouponVo.getId(), "" + grouponVo.getProductVO().getPmId(), "" + grouponVo.getMerchantId(), "");
						} catch (Exception e) {
							e.printStackTrace();
						}						
					}
					// Only the reminder branch ends progress here. On the first-load path,
					// progress stays up until a later reply cancels it.
					cancelProgress();
				}
			}
			break;
		// The first area whose province id equals User.provinceId is saved and becomes
		// User.areaId. With no match or no reply, the preference falls back to area 1, and
		// User.areaId keeps the 1 set before this request was sent.
		case R.id.groupon_getgrouponarealist:
			long areaId = -1;
			if (msg.obj != null) {
				List<GrouponAreaVO> allAreaList = (List<GrouponAreaVO>) msg.obj;
				for (int i=0;i<allAreaList.size();i++) {
					GrouponAreaVO vo = allAreaList.get(i);
					if(User.provinceId == vo.getProvinceId().longValue()){
						areaId = vo.getId();
						spManager.put("GROUPON_SHAREDPREFERENCES_AREAID", areaId);
						spManager.put("GROUPON_SHAREDPREFERENCES_AREANAME", vo.getName());
						break;
					}
				}
			}
			if (areaId ==-1) {
				spManager.put("GROUPON_SHAREDPREFERENCES_AREAID", 1L);
				spManager.put("GROUPON_SHAREDPREFERENCES_AREANAME", "上海");
			} else {
				User.areaId = areaId;	
			}
			loadGrouponDetail();
			break;
		// The current deal is found by comparing ids as int values and then removed. The brand
		// list is shown only if other deals remain. A brand-title request with a one-element id
		// list follows either way.
		case R.id.getGrouponListByBrandId:
			if (msg.obj != null) 
			{
				Page<GrouponVO> page = (Page<GrouponVO>) msg.obj;
				if (page != null) 
				{
					List<GrouponVO> list = page.getObjList();
					List<GrouponVO> itemList = new ArrayList<GrouponVO>();
					GrouponVO grouponRemove = null;
					if (list != null) 
					{
						for (GrouponVO vo : list) 
						{
							if (vo.getId().intValue() == grouponVo.getId().intValue()) 
							{
								itemList.add(vo);
								grouponRemove = vo;
								continue;
							}
						}
						list.remove(grouponRemove);
						if (list.size() > 0) {
							brandListView.setVisibility(View.VISIBLE);
						}
					} else {
						list = new ArrayList<GrouponVO>();
					}
					brandListView.setGrouponData(list);
					List<Object> brandId = new ArrayList<Object>();
					brandId.add(grouponVo.getgrouponBrandId());
					new ApiRequestTask("getBrandGrouponListByIds",  new GrouponSummaryTitleCallback(this),
							new TypeToken<HashMap<Long, GrouponBrandVO>>(){}.getType()).execute(NetConfig.getTrader(), brandId);	
				}
			}
			break;
		// When imageNameView.setTimeReminder returns true, the screen relaunches itself for this
		// deal with type 2 and closes the current copy.
		case R.id.groupon_detail_countdown:
			if (imageNameView.setTimeReminder()){
				launch(GrouponSummaryActivity.this, grouponVo, 2);
				finish();
			}
			break;
		// Without a store name the view shows the province name plus a fixed suffix. Its click is
		// removed, and the rating and product-count parts are hidden.
		case R.id.store_getStoreInfo:
			if (msg.obj != null) {
				WirelessStoreDto data = null;
				if (msg.obj != null) {
					ResultVO<WirelessStoreDto> resultVO = (ResultVO<WirelessStoreDto>) msg.obj;
					data = resultVO.getData();
				}
				storeDsrView.setVisibility(View.VISIBLE);
				if (data == null || TextUtils.isEmpty(data.getStoreName())) {
					storeDsrView.setOnClickListener(null);
					String provinceName = ProvinceUtil.getProvinceName(User.provinceId);
					storeDsrView.setStoreName(provinceName + "示例店");
					storeDsrView.setDsrVisible(false);
					storeDsrView.setProductNumVisible(false);
					storeDsrView.setContainEnable();
				} else {
					storeDsrView.setData(data.getNewMerchantRateCommentary(), data.getStoreName(), data.getSkuCount());
					storeName = data.getStoreName();
				}
				cancelProgress();
			} else {
				cancelProgress();
			}
			break;
		// A negative deal id in the reply means the deal is over: a toast is shown and the screen
		// closes before any view is filled.
		case R.id.groupon_getgroupondetail:
			if (msg.obj != null) {
				if (msg.obj != null) {
					grouponVo = (GrouponVO) msg.obj;
					IGetDataFromGrouponVo data = new GetDataFromGrouponVoImpl(grouponVo);
					grouponData = data;
					if (data.getGrouponId() < 0 ) {
						showToast(getString(R.string.group_good_overdue));
						finish();
					} else {
						//获取体验评价
						if (grouponData != null) {
							new ApiRequestTask(
									"getExperienceRateByPIdMId", handler,
									R.id.product_getexperienceratebypidmid,
									new TypeToken<ExperienceRateVO>() {
									}.getType()).execute(NetConfig.getTrader(), 
					    					grouponData.getProductId(), grouponData.getGrouponProductMerchantId());
						}	
						//加载分类团购商品，除去当前团购商品
						if (grouponVo != null) {
							// Same-brand deals are requested only for a non-null, non-zero brand
							// id. The request asks for page 1 of pageSize items in the current
							// area.
							if (grouponVo.getgrouponBrandId() != null && grouponVo.getgrouponBrandId() != 0) {							
								new ApiRequestTask("getGrouponListByBrandId", handler,  R.id.getGrouponListByBrandId,
										new TypeToken<Page<GrouponVO>>(){}.getType()).execute(NetConfig.getTrader(), grouponVo.getgrouponBrandId(), User.areaId, 1, 1, pageSize);
							}
						}
						scrollView.setVisibility(View.VISIBLE);
						IGetDataFromGrouponVo goodData = grouponData;
						//设置按钮
						if (!grouponData.isCanBuy() || grouponVo.getStatus() != null && grouponVo.getStatus() == -1) {
							LogUtil.log(new Object[]{"库存不足"});
							long startTime = grouponVo.getStartTime().getTime();
							if (serverTime > startTime) {
								addToCartLayout.setOnClickListener(null);
								addToCartLayout.setEnabled(false);
							}
						} else {
							addToCartLayout.setOnClickListener(this);
							addToCartLayout.setEnabled(true);

						}
						buyView.setServerTime(serverTime);
						buyView.setData(goodData);
						buyView.setVisibility(View.VISIBLE);
						IGetDataFromGrouponVo imageData = grouponData;
						imageNameView.setServerTime(serverTime);
						imageNameView.setData(imageData);
						imageNameView.setVisibility(View.VISIBLE);

						IGetDataFromGrouponVo serialData = grouponData;
						if (serialData.isSerialGood()) {
							serialView.setVisibility(View.VISIBLE);
							serialView.setData(serialData);
						} else {
							serialView.setVisibility(View.GONE);
						}

						GrouponVO grouponVO = grouponData.getGrouponVo();
						String name = grouponVO.getName();
						String subname = grouponVO.getSubName(); 
						TextView tvProductName = (TextView) findViewById(R.id.product_summary_head);
						// Name and sub-name are trimmed before display; both are read without a
						// null check.
						tvProductName.setText(name.trim());
						tvProductName = (TextView) findViewById(R.id.product_summary_body);
						tvProductName.setText(subname.trim());

						//团购详情导航
						View v = findViewById(R.id.groupon_detail_nav);
						v.setOnClickListener(new GrouponDetailNavClickListener(this));
						//体验评价导航
						v = findViewById(R.id.groupon_rate_nav);
						v.setOnClickListener(new GrouponSummaryBigImageClickListener(this));

						// Any earlier timer is cancelled so repeated detail loads do not stack
						// tickers. A new one starts only if the deal has not ended, first ticking
						// after one second and then every second.
						if (this.countdownTimer != null) {
							this.countdownTimer.cancel();
						}
						if (grouponVo != null){
							long closeTime = grouponVo.getEndTime().getTime();
							if (serverTime <= closeTime){
								this.countdownTimer = new Timer();
								this.countdownTimer.schedule(new GrouponSummaryCountdownTask(this), 1000L, 1000L);							
							}
						}

						if (grouponVo != null){
							// The deal's ProductVO gets the deal's product id, name, price and
							// image set before the helper receives it with the people count, deal
							// id, category and area.
							productCardHelper = new ProductCardHelper(this);
							ProductVO productVo = grouponVo.getProductVO();
							productVo.setProductId(grouponVo.getProductId());
							productVo.setCnName(grouponVo.getName());
							productVo.setPrice(grouponVo.getPrice());
							productVo.setMiniDefaultProductUrl(grouponData.getMiddleImageUrl());

							productCardHelper.setProductInfo(productVo, true, true, false, grouponVo.getPeopleNumber(), grouponVo.getId(), grouponVo.getCategoryId(), User.areaId);						
							// The no-reason-return tag is shown only for a positive day count. For
							// example, 7 gives "支持7天无理由退货" with 7 in the badge.
							if (productVo.getReturnDaysReasonless() != null && productVo.getReturnDaysReasonless() > 0) {

								//设置无忧退货标签显示
								TextView returnTag = (TextView) returnTagLayout.findViewById(R.id.return_tag_tv);
								TextView returnTagImg = (TextView) returnTagLayout.findViewById(R.id.return_tag_img);
								int returnDays = productVo.getReturnDaysReasonless();
								returnTag.setText("支持" + returnDays + "天无理由退货");
								returnTagImg.setText(returnDays+"");
								returnTagLayout.setVisibility(View.VISIBLE);
							} else {
								returnTagLayout.setVisibility(View.GONE);
							}
						}
						
						//统计
						try {
							// URL launches use the page-style event; others use the per-deal
							// event. Tracking failures are printed and ignored, so they cannot
							// stop the screen from showing.
							if(mIsFromUrl){
								StatTracker.trackEventWithPage("46000","","","","" + grouponVo.getProductVO().getPmId(),"" + grouponVo.getMerchantId(),"","","","","1");
							}else{
								StatTracker.trackEvent46000("" + grouponVo.getId(), "" + grouponVo.getProductVO().getPmId(), "" + grouponVo.getMerchantId(), "");
							}
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
				}
			}
			break;

		default:
			super.handleResult(msg);
			break;
		}
	}

	/**
	 * The delay is attached only in notify mode. Both modes carry the same notification intent
	 * from createIntent.
	 */
	private void startReminderService(String mode, long delayTime) {
		Intent intent = new Intent(GrouponSummaryActivity.this, ThestoreService.class);
		intent.putExtra("mode", mode);
		if (ThestoreService.GROUPON_NOTIFY_MODE.equals(mode)) {
			intent.putExtra("NOTIFICATION_DELAYTIME", delayTime);
		}
		intent.putExtra("NOTIFICATION_INTENT", createIntent(GrouponSummaryActivity.this, grouponVo));
		startService(intent);
	}	
	/**
	 * Uses grouponId and User.areaId, so it must run only after the area has been settled.
	 */
	private void loadGrouponDetail(){
		new ApiRequestTask("getGrouponDetail", handler, R.id.groupon_getgroupondetail, 
				new TypeToken<GrouponVO>(){}.getType()).execute(NetConfig.getTrader(), grouponId, User.areaId);	
	}
	@Override
	public void onClick(View v) {
		super.onClick(v);
		switch (v.getId()) {
		case R.id.common_title_left_btn: 
			finish();
			break;


		// removeDialog drops any cached copy, so onCreateDialog builds the number dialog again
		// with the current count.
		case R.id.buy_number_tv:
			if (grouponData != null) {
				StatTracker.trackEvent46000_2_1();
			   	removeDialog(R.id.cart_num_dialog);
		    	showDialog(R.id.cart_num_dialog);
			}
			break;

		// Before the start time the button toggles the reminder. After it, a deal with options
		// opens the option chooser, a deal that cannot be bought shows a toast, and any other deal
		// goes straight into the cart.
		case R.id.add_to_cart:
			if(imm != null) imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
			LogUtil.log(new Object[]{"添加购物车"});
			if (grouponData != null && grouponVo != null) {
				//判断是否开团状态
				long startTime = grouponVo.getStartTime().getTime();
				if (serverTime < startTime) {
					// An already scheduled reminder is cancelled. Otherwise reminderSet is raised
					// and the server time fetched again, so the delay uses fresh time.
					if(ThestoreService.isScheduled(createIntent(GrouponSummaryActivity.this, grouponVo))){
						long delay = grouponVo.getStartTime().getTime() - serverTime - 300000L;
						startReminderService(ThestoreService.CANCEL_GROUPON_NOTIFY_MODE, delay);
						showToast("提醒已经取消");
						reminderText.setText("开卖提醒我");
						reminderText.setTextSize(18);	
					}else {
						reminderSet = true;
						loadServerTime();
					}					
				} else if (grouponData.isSerialGood()) {
					if (addToCartLayout.isEnabled()) {
						StatService.onEvent(GrouponSummaryActivity.this, "attributesselectcellclick", "");
						LogUtil.info("统计：团购属性选择入口点击事件点击");
						//加载颜色尺寸库存
						Intent intent = new Intent(this, ChooseSerialsActivity.class);
						intent.putExtra("GROUPON_DETAIL_INTENT_GROUPONVO", grouponVo);
						intent.putExtra("buy_num_text", buyNumberText.getText());
						startActivity(intent);
						overridePendingTransition(R.anim.menu_enter_up, R.anim.menu_exit_up);			
					}
					StatTracker.trackEvent46000_4_1();
					showToast(R.string.select_color_size);
				} else if (!grouponData.isCanBuy()) {
					showToast(R.string.no_more_group_good);
				} else {
					// The quantity starts from 1, or from the deal minimum when positive, and the
					// number typed in the text wins. For example, minimum 2 with text "3" gives 3,
					// and minimum 2 with empty text gives 2.
					if (grouponData.getBuyMinNum() > 0) {
						this.buyNum = grouponData.getBuyMinNum();
					}
					int buyNum = this.buyNum;
					String buyNumStr = buyNumberText.getText().toString();
					if (!TextUtils.isEmpty(buyNumStr) && Integer.valueOf(buyNumStr) != null) {
						buyNum = Integer.valueOf(buyNumberText.getText().toString());
					}
					GrouponCartHelper.addToCart(GrouponSummaryActivity.this, grouponVo, buyNum);
				}
			}
			break;
		case R.id.big_image_view:
			openDetailWebPage();
			break;
		case R.id.groupon_serial_view:
			// Expands the option text only when the view reports it can expand.
			if (serialView.isExpendable()){
				serialView.expendText();
			}
			break;
		// Opens the store's shop page for the deal's merchant, passing the store name loaded so
		// far.
		case R.id.groupon_dsr_view: {
			try {
				String grouponIdStr = "" + grouponId;
				String storeUrl = "http://m.shop.example/getgroupondetail_" + User.areaId + "_" + grouponIdStr + "_storedsr";
			} catch (Exception e) {
				e.printStackTrace();
			}
			StatService.onEvent(GrouponSummaryActivity.this, "thirdstorehomecellclick", "");
			LogUtil.info("统计：团购店铺入口点击事件点击");
			StatTracker.trackEvent46000_6_1();
			Intent intent = new Intent();
			intent.setClass(_activity, MallShopH5Activity.class);
			intent.putExtra("Merchant_Id", grouponData.getGrouponProductMerchantId());
			intent.putExtra("mall_merchant_name", storeName);
			startActivity(intent);
			break;
		}
		default:
			break;
		}
	}

	@Override
	public void setImageButton(int drawable) {
		Button m_home = (Button) findViewById(R.id.common_title_image_btn);
		m_home.setBackgroundResource(drawable);
		m_home.setVisibility(View.VISIBLE);
		// The share button gets its own listener class rather than the activity's onClick.
		m_home.setOnClickListener(new GrouponSummaryShareClickListener(this));		
	}

	@Override
	public Dialog onCreateDialog(int id) {
		Dialog dialog = null;
		final EditText numEdit;
    	final GrouponDetailDialogView inputView;
		CustomDialog.Builder builder = null;
		switch (id) {
		case R.id.cart_num_dialog:
			inputView = new GrouponDetailDialogView(this, null);
			numEdit = (EditText) inputView.findViewById(R.id.cart_num_buynum_edittext);
			//如果上次输入不为空
			if (!buyNumberText.getText().toString().equals("")) {
				inputView.setData(Integer.valueOf(buyNumberText.getText()
						.toString().trim()), grouponData);
			}
	    	builder = new 
				CustomDialog.Builder(this);
	    	builder.setTitle(getString(R.string.num_choose_dialog_title));
	    	builder.setContentView(inputView);
	    	builder.setPositiveButton(
	    			R.string.common_ok, new GrouponSummaryNumInputDialogListener(this, numEdit, inputView));
	    	builder.setNegativeButton(
					R.string.common_cancel, new GrouponSummaryInputCancelListener(this, numEdit));
	    	dialog=builder.create();
	    	DialogUtil.configure(dialog, this);
	    	break;
		default:
			dialog = super.onCreateDialog(id);
			break;
		}
		return dialog;
	}
	
}
