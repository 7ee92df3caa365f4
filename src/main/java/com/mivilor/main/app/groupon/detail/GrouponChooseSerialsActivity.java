/*
 * Shows a purchase sheet where the user picks a product variant and a quantity for a group-buy
 * deal, then adds it to the cart, buys it, or submits a flash-sale (seckill) order. onCreate reads
 * the deal, quantity and id from intent extras or URL parameters, and bindProduct fills the views;
 * when only an id is known, requestDetail fetches the deal and handleMessage calls bindProduct
 * again. For isIntoCart mode 3 a saved receiver address gates the order; the address comes back
 * through onActivityResult, and a region change triggers an area lookup and a fresh fetch. A
 * seckill reply can open a captcha dialog whose listener objects call the static helpers at the
 * end.
 */
package com.mivilor.main.app.groupon.detail;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.mivilor.main.app.groupon.GrouponResources;
import com.mivilor.main.app.groupon.api.GrouponPageLoader;
import com.mivilor.main.app.groupon.detail.util.GrouponCartUtil;
import com.mivilor.main.app.groupon.detail.view.ChooseColorSizeView;
import com.mivilor.main.app.groupon.tracking.GrouponTracker;
import com.mivilor.main.app.groupon.vo.GrouponMobileOut;
import com.mivilor.main.app.groupon.vo.GrouponSeckillVO;
import com.mivilor.main.app.groupon.vo.GrouponSerialOut;
import com.mivilor.main.app.groupon.vo.GrouponVerifyCodeVO;
import com.prinevo.myyhdservice.interfaces.outputvo.address.MyyhdGoodReceiverVo;
import com.mivilor.main.app.groupon.vo.SeriesProductOut;
import com.mivilor.main.component.dialog.UiUtils;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.app.MainActivity;
import com.mivilor.main.core.datastorage.DataHelper;
import com.mivilor.main.core.datastorage.DataStorage;
import com.mivilor.main.core.datastorage.location.CoreSettings;
import com.mivilor.main.core.datastorage.location.UserSession;
import com.mivilor.main.core.logging.Logger;
import com.mivilor.main.core.net.bean.ResultVO;
import com.mivilor.main.core.net.request.RequestBuilder;
import com.mivilor.main.core.net.request.RequestType;
import com.mivilor.main.core.util.BitmapUtil;
import com.mivilor.main.core.util.CipherUtil;
import com.mivilor.main.core.vo.HciTokenVO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class GrouponChooseSerialsActivity extends MainActivity{
	private ImageView productImage;
	private TextView productName;
	ChooseColorSizeView colorSizeView;
	private RelativeLayout blankLayout;
	private TextView priceText ,pointPriceText;
	private LinearLayout addToCartLayout;
	private TextView buyNumberEditor;
	private Button plusButton;
	private Button minusButton;
	private TextView buyText;
	// 限购起始最大数(包括)
	private int limitLower = 1;//默认为1
	/**
	 * Both bounds are inclusive and checked by the minus and plus buttons; bindProduct replaces
	 * each one only with a positive value from the deal, and setLimitUpper can overwrite the upper
	 * one later.
	 */
	private int limitUpper = 99;//默认为99
	private Button closeButton;
	private TextView buyNumText;
	GrouponMobileOut grouponDetail;
	/**
	 * Quantity that the plus and minus buttons step and that orders send; every change is written
	 * to both buyNumberEditor and buyNumText so the two stay equal.
	 */
	int buyNum;
    /**
     * Zero means no id was given, and bindProduct then makes no request when no deal object was
     * passed either.
     */
    private long grouponId;
	/**
	 * Reported as the tcc field of the token; resetTccCount sets it back to 0.
	 */
	int tccCount;
	AlertDialog verifyCodeDialog;
	ImageView verifyCodeImage;
	TextView verifyCodeError;
	/**
	 * tdpKeys and tdpValues are parallel lists: index i of one pairs with index i of the other,
	 * and buildHciToken walks them by the size of tdpKeys.
	 */
	List<String> tdpKeys = new ArrayList<String>();
	List<String> tdpValues = new ArrayList<String>();
	String captchaClientKey = "";
	GrouponVerifyCodeVO verifyCodeVo;
	/**
	 * True only after a captcha reply with rtn_code "0" and data; it is reset to false at the
	 * start of each such reply.
	 */
	private boolean verifyCodeReady;
	/**
	 * These three are filled in bindProduct from the deal's abroad-buy data; the defaults stay
	 * when that data or its tax values are null.
	 */
	private boolean abroadBuy=false;
	private double abroadTax=0.00;
	private double abroadTaxFree=0.00;
	/**
	 * Set in onStart; buildHciToken subtracts it from the current time to report how long the
	 * sheet has been open.
	 */
	Long startTime;

	// 防秒杀
	private RelativeLayout seckillLayout;
	public LinearLayout addressLayout;
	public TextView noAddressInfo;
	private TextView addressName;
	private TextView addressDetail;
	private Long selectedId = null;
	/**
	 * Id of the receiver currently shown, sent with the seckill order and passed to the address
	 * chooser so it can preselect it.
	 */
	Long addressId;
	/**
	 * Set when a chosen address lies in another region than the stored settings; finishWithSummary
	 * reads it.
	 */
	private  boolean addressChanged=false;

	/**
	 * Passed to GrouponCartUtil.addToCart when the deal goes straight into the cart.
	 */
	private boolean animate = false;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		View view = LayoutInflater.from(this).inflate(GrouponResources.LayoutResources.groupon_choose_serial_view, null);
		setContentView(view);

		productImage = (ImageView) findViewById(GrouponResources.GrouponRequestIds.groupon_serial_product_img);
		productName = (TextView) findViewById(GrouponResources.GrouponRequestIds.groupon_serial_product_name_tv);
		colorSizeView = (ChooseColorSizeView) findViewById(GrouponResources.GrouponRequestIds.groupon_size_choose_view);
		priceText = (TextView) findViewById(GrouponResources.GrouponRequestIds.groupon_serial_product_price_tv);
		pointPriceText = (TextView) findViewById(GrouponResources.GrouponRequestIds.groupon_serial_product_point_price_tv);
		addToCartLayout = (LinearLayout) findViewById(GrouponResources.GrouponRequestIds.add_to_cart);
		setOnclickListener(addToCartLayout);
		buyNumberEditor = (TextView) findViewById(GrouponResources.GrouponRequestIds.buy_number_editor);

		minusButton = (Button) findViewById(GrouponResources.GrouponRequestIds.cart_num_minus_btn);
		plusButton = (Button) findViewById(GrouponResources.GrouponRequestIds.cart_num_plus_btn);
		setOnclickListener(minusButton);
		setOnclickListener(plusButton);
		buyText = (TextView) findViewById(GrouponResources.GrouponRequestIds.buy_text);
		blankLayout = (RelativeLayout) findViewById(GrouponResources.GrouponRequestIds.choose_serial_blank_layout);
		closeButton = (Button) findViewById(GrouponResources.GrouponRequestIds.choose_serial_close_btn);
		setOnclickListener(closeButton);
		setOnclickListener(blankLayout);
		colorSizeView.setPriceView(priceText);
		buyNumText = (TextView) findViewById(GrouponResources.GrouponRequestIds.buy_num_tv);

		seckillLayout = (RelativeLayout) findViewById(GrouponResources.GrouponRequestIds.groupon_detail_seckill_layout);
		addressLayout = (LinearLayout) findViewById(GrouponResources.GrouponRequestIds.groupon_detail_address);
		addressName = (TextView)findViewById(GrouponResources.GrouponRequestIds.graoupon_detail_address_name);
		addressDetail = (TextView)findViewById(GrouponResources.GrouponRequestIds.groupon_detail_address_address);
		noAddressInfo = (TextView) findViewById(GrouponResources.GrouponRequestIds.groupon_detail_no_address_info);
		setOnclickListener(seckillLayout);
		
		Intent intent = getIntent();
		// A plain launch carries extras; a URL launch carries the same keys as query parameters
		// read by getUrlParam.
		if (intent.getData() == null){
			grouponDetail = (GrouponMobileOut) intent.getSerializableExtra("GROUPON_DETAIL_INTENT");
			// Without the extra the quantity defaults to 1; without a deal object bindProduct
			// needs grouponid to fetch one.
			buyNum = intent.getIntExtra("buy_num_text", 1);
			grouponId = intent.getLongExtra("grouponid", 0);
			animate = intent.getBooleanExtra("isAnim",false);
		}else{
			String buyNumParam;
			String grouponIdParam;
			HashMap<String, String> map = getUrlParam();
			if (map!=null && !map.isEmpty()){
				buyNumParam = map.get("buy_num_text");
				// isDigitsOnly keeps parsing from failing on text such as "2a" or "-1"; in that
				// case, or with no parameter, buyNum keeps its field default of 0.
				if(buyNumParam != null && TextUtils.isDigitsOnly(buyNumParam)){
				    buyNum = Integer.valueOf(buyNumParam);
				}
				grouponIdParam = map.get("grouponid");
				if(grouponIdParam != null && grouponIdParam.length() > 0 ){
				   grouponId = Integer.valueOf(grouponIdParam);
				}
				String params = map.get("isAnim");

				// A missing or empty isAnim means no animation; Boolean.valueOf is true only for
				// "true" in any letter case, so "1" gives false.
				if (TextUtils.isEmpty(params)){
					animate=false;
				}else {
					animate=Boolean.valueOf(params);
				}
			}
		}
		// Shown before bindProduct so its empty-editor check sees the passed quantity and only
		// falls back to limitLower when the text is empty.
		buyNumberEditor.setText(String.valueOf(buyNum));
		buyNumText.setText(""+buyNum);
		bindProduct();
	}

    /**
     * Writes the receiver's name line and address line and records its id, so the order and the
     * chooser use the same receiver the user sees.
     */
    private void showReceiver(MyyhdGoodReceiverVo myyhdGoodReceiverVo) {
        addressId=myyhdGoodReceiverVo.getId();
        if (myyhdGoodReceiverVo.getReceiveName() != null) {
            if (myyhdGoodReceiverVo.getReceiverMobile() != null) {
                String s1 = myyhdGoodReceiverVo.getReceiverMobile();
                // A number of at least 9 characters keeps its first 3 and everything from index 9
                // on, with six stars between: "12345678901" shows as "123******01", a 9-character
                // number shows as its first 3 plus the stars, and shorter numbers are shown whole.
                s1 = s1.length() >= 9 ? s1.substring(0, 3) + "******" + s1.substring(9, s1.length()) : s1;
                addressName.setText(myyhdGoodReceiverVo.getReceiveName() + "(" + s1 + ")");
            } else if (myyhdGoodReceiverVo.getReceiverPhone() != null) {
                addressName.setText(
                        myyhdGoodReceiverVo.getReceiveName() + "(" + myyhdGoodReceiverVo.getReceiverPhone() + ")");
            } else {
                addressName.setText(myyhdGoodReceiverVo.getReceiveName());
            }
        }
        // Province, city, county and street are joined with no separator, and null parts are
        // skipped.
        StringBuffer address = new StringBuffer();
        if (myyhdGoodReceiverVo.getProvinceName() != null) {
            address.append(myyhdGoodReceiverVo.getProvinceName());
        }
        if (myyhdGoodReceiverVo.getCityName() != null) {
            address.append(myyhdGoodReceiverVo.getCityName());
        }
        if (myyhdGoodReceiverVo.getCountyName() != null) {
            address.append(myyhdGoodReceiverVo.getCountyName());
        }
        if (myyhdGoodReceiverVo.getAddress1() != null) {
            address.append(myyhdGoodReceiverVo.getAddress1());
        }

        addressDetail.setText(address);
    }

    /**
     * With no deal object it only starts a fetch when grouponId is non-zero; the reply calls this
     * method again with the deal set.
     */
    private void bindProduct() {
		if (grouponDetail==null){
            if (grouponId!=0){
                requestDetail();
            }
		}else {
			// Only a deal flagged as abroad-buy switches abroadBuy on; each tax value is copied
			// only when non-null.
			if (grouponDetail.getAbroadBuyOut()!=null&&grouponDetail.getAbroadBuyOut().isAbroadBuy()){
				this.abroadBuy=true;
				if (grouponDetail.getAbroadBuyOut().getAbroadBuyTax()!=null) {
					this.abroadTax=grouponDetail.getAbroadBuyOut().getAbroadBuyTax();
				}
				if (grouponDetail.getAbroadBuyOut().getAbroadBuyFreeTax()!=null) {
					this.abroadTaxFree=grouponDetail.getAbroadBuyOut().getAbroadBuyFreeTax();
				}
			}
			// A tracking failure is printed and swallowed so that binding the views still
			// continues.
			try {
				GrouponTracker.trackSerialsPage(grouponDetail.getId() + "",
						grouponDetail.getPmInfoId() + "",
						grouponDetail.getMerchantId() + "");
            }catch (Exception e){
                e.printStackTrace();
            }
			//初始化
            productImage.setTag(null);
			// Checked in order: no stock, not started yet, already ended, then the status code;
			// the first match disables the action button, and the later checks are skipped.
			if (grouponDetail.getStockAvailable() == 0){
				Logger.debug("");
				buyText.setText(GrouponResources.GrouponStringIds.group_good_can_not_buy);
				addToCartLayout.setOnClickListener(null);
				addToCartLayout.setEnabled(false);
			}else if (grouponDetail.getStartTime() != null && grouponDetail.getStartTime() > AppContext.currentTime()){
				Logger.debug(" 不能购买 - 未开团");
				buyText.setText("");
				addToCartLayout.setBackgroundColor(getResources().getColor(GrouponResources.ColorResources.cart_disable));
				addToCartLayout.setOnClickListener(null);
				addToCartLayout.setEnabled(false);
			}else if (grouponDetail.getEndTime() != null && grouponDetail.getEndTime() < AppContext.currentTime()){
				Logger.debug(" 不能购买 - 团购过期");
				buyText.setText("");
				addToCartLayout.setBackgroundColor(getResources().getColor(GrouponResources.ColorResources.cart_disable));
				addToCartLayout.setOnClickListener(null);
				addToCartLayout.setEnabled(false);
			}else{
				Logger.debug("");
				Integer status = grouponDetail.getStatus();
				if (status != null) {
				// Statuses 100 and 101 enable the button, -1 and 102 disable it with the grey
				// colour, and any other value leaves the listener that onCreate attached.
				switch (status){
				case -1://不能购买 - 无库存
					Logger.debug(" 不能购买 - 无库存");
					buyText.setText(GrouponResources.GrouponStringIds.group_good_can_not_buy);
					addToCartLayout.setBackgroundColor(getResources().getColor(GrouponResources.ColorResources.cart_disable));
					addToCartLayout.setOnClickListener(null);
					addToCartLayout.setEnabled(false);
					break;
				case 100:
				case 101:
					Logger.debug("");
					setOnclickListener(addToCartLayout);
					addToCartLayout.setEnabled(true);
					break;
				case 102://不能购买 - 已售完
					Logger.debug(" 不能购买 - 已售完");
					buyText.setText(GrouponResources.GrouponStringIds.group_good_can_not_buy);
					addToCartLayout.setBackgroundColor(getResources().getColor(GrouponResources.ColorResources.cart_disable));
					addToCartLayout.setOnClickListener(null);
					addToCartLayout.setEnabled(false);
					break;
				}
				}
			}
			// The label is then chosen from isIntoCart on every path, so mode 1 reads as
			// add-to-cart and all other modes as buy-now; the enabled state and colour set above
			// stay as they are.
			if (grouponDetail.getIsIntoCart() != null && grouponDetail.getIsIntoCart().intValue() == 1){
				buyText.setText(GrouponResources.GrouponStringIds.good_add_to_cart_default);
			}else{
				buyText.setText(GrouponResources.GrouponStringIds.groupon_detail_buy_now);
			}
			addToCartLayout.setVisibility(View.VISIBLE);
			// The variant view gets the image view so it can show a variant image; the deal's
			// middle image is loaded only when no variant image exists.
			colorSizeView.bindData(grouponDetail, productImage, this);
			if(!colorSizeView.hasSerialImage()){
                String imgUrl = grouponDetail.getMiddleImageUrl();
				BitmapUtil.getInstance().displayImage(productImage, imgUrl);
			}
			productName.setText(grouponDetail.getName());

		refreshSizeView();

		if (grouponDetail.getLimitLower() != null && grouponDetail.getLimitLower() > 0) {
			limitLower = grouponDetail.getLimitLower();
		}
		if (grouponDetail.getLimitUpper() != null && grouponDetail.getLimitUpper() > 0) {
			limitUpper = grouponDetail.getLimitUpper();
		}
		// Falls back to the lower limit only when the editor holds no text, so a quantity passed
		// at launch is kept.
		if (buyNumberEditor.getText() ==null || buyNumberEditor.getText().toString().equals("")){
			buyNumberEditor.setText(String.valueOf(limitLower));
			buyNumText.setText(""+String.valueOf(limitLower));
		}
		GrouponMobileOut mobileOut = grouponDetail;
		// Mode 3 is the seckill flow, which needs a receiver address before the order can be sent;
		// other modes hide the address section.
		if(mobileOut != null && mobileOut.getIsIntoCart() != null && mobileOut.getIsIntoCart() == 3){
			seckillLayout.setVisibility(View.VISIBLE);
			if(! UserSession.isLoggedIn()){//未登录
				addressLayout.setVisibility(View.GONE);
				noAddressInfo.setVisibility(View.VISIBLE);
			}else{
				long saveAddressTime = DataStorage.getLong("groupoon.seckill.save.address.time",0l);
				// 30*60*1000 is 1,800,000 ms, so an address saved 10 minutes ago still counts
				// while one saved 31 minutes ago does not; a missing save time reads as 0 and is
				// always too old.
				boolean isWithinTheAllowedTime = AppContext.currentTime() - saveAddressTime < 30*60*1000;//在允许时间内
				String jasonStr = DataStorage.getString("groupoon.seckill.address","");
				MyyhdGoodReceiverVo myyhdGoodReceiverVo=DataHelper.gson.fromJson(jasonStr, MyyhdGoodReceiverVo.class);
				// The saved address is shown only if it is recent and its province, city and
				// county all equal the current region settings; otherwise the prompt to choose an
				// address appears.
				if(isWithinTheAllowedTime && myyhdGoodReceiverVo.getProvinceId() != null
                        && CoreSettings.getProvinceId().equals(myyhdGoodReceiverVo.getProvinceId()) && myyhdGoodReceiverVo.getCityId() != null
                        && CoreSettings.getCityId(this).equals(myyhdGoodReceiverVo.getCityId()) && myyhdGoodReceiverVo.getCountyId().equals(CoreSettings.getCountyId(this))) {//同城购买
					addressLayout.setVisibility(View.VISIBLE);
					noAddressInfo.setVisibility(View.GONE);
                    showReceiver(myyhdGoodReceiverVo);
				}else {
					addressLayout.setVisibility(View.GONE);
					noAddressInfo.setVisibility(View.VISIBLE);
				}
			}
		}else {
			seckillLayout.setVisibility(View.GONE);
		}
		}
    }

    /**
     * Sends a GET for the deal by grouponid; handleMessage receives the reply under
     * find_groupon_mobile_detail, cancels the progress shown here and binds or closes.
     */
    private void requestDetail() {
        showProgress();
        RequestBuilder requestBuilder = AppContext.newRequest();
        HashMap<String, Object> m = new HashMap<String, Object>();
        m.put("grouponid", grouponId);
        String urlPath = "/groupon/findGrouponMobileDetail";
        requestBuilder.setUrl(urlPath, m, new ChooseSerialsMobileOutTypeToken(this).getType());
        requestBuilder.setHttpMethod("get");
        requestBuilder.setHandler(handler, GrouponResources.GrouponRequestIds.find_groupon_mobile_detail);
        requestBuilder.execute();
    }

	private void refreshSizeView(){
		if (colorSizeView!=null) {
			colorSizeView.refresh();
		}
	}
	
	/**
	 * Reads the editor text rather than the buyNum field; empty text gives 0, and other text is
	 * parsed with Integer.valueOf.
	 */
	public final int getBuyNum(){
		String buyNumStr = buyNumberEditor.getText().toString();
		if(! TextUtils.isEmpty(buyNumStr)){
			return Integer.valueOf(buyNumStr);
		}else{
			return 0;
		}
	}
	
	/**
	 * Changes only the bound used by later plus presses; the current quantity is left as it is,
	 * even when it is now above the new bound.
	 */
	public final void setLimitUpper(int newLimiyUpper){
		limitUpper = newLimiyUpper;
	}
	
	/**
	 * Toggles the action button from outside this class; unlike the disabled states in bindProduct
	 * it also sets clickability and leaves the background colour unchanged.
	 */
	public final void updateBuyState(boolean canBuy){
		if(!canBuy){
			Logger.debug( " 不能购买 - 无库存");
			buyText.setText(GrouponResources.GrouponStringIds.group_good_can_not_buy);
			addToCartLayout.setClickable(false);
			addToCartLayout.setEnabled(false);
		}else{
			Logger.debug(" 可以购买 - 加入购物车");
			if(grouponDetail != null && grouponDetail.getIsIntoCart().intValue() == 1){
				buyText.setText(GrouponResources.GrouponStringIds.good_add_to_cart_default);
			}else{
				buyText.setText(GrouponResources.GrouponStringIds.groupon_detail_buy_now);
			}
			addToCartLayout.setClickable(true);
			setOnclickListener(addToCartLayout);
			addToCartLayout.setEnabled(true);
		}
	}
	
	@Override
	public void finish() {
		Intent data= new Intent();
		if(colorSizeView!=null&&colorSizeView.getSelectedProduct()!=null){
			data.putExtra("pmid", colorSizeView.getSelectedProduct().getPmId());
			if(grouponDetail.getIsIntoCart() == 3){
				data.putExtra("isSeckillGroupon", true);
			}
		}
		setResult(RESULT_OK, data);
		super.finish();
		// The transition is set right after super.finish so the sheet leaves with its own slide
		// animation.
		overridePendingTransition(GrouponResources.AnimationResources.groupon_menu_enter_up, GrouponResources.AnimationResources.groupon_menu_exit_up);
	}

	@Override
	public void handleMessage(Message msg) {
		if (!this.isFinished()) {
			if (GrouponResources.GrouponRequestIds.find_groupon_mobile_detail == msg.what) {
				cancelProgress();
				if (msg.obj != null) {
					// A null obj cancels the progress and does nothing else; a reply without data
					// or without a deal id shows an error and closes through finishWithSummary.
					ResultVO<GrouponMobileOut> grouponDetail = (ResultVO<GrouponMobileOut>) msg.obj;
					if (grouponDetail.isOKHasData()){
						this.grouponDetail = grouponDetail.getData();
						if(this.grouponDetail.getId()!=null){
							bindProduct();
						}else  {
							UiUtils.showToastResId(GrouponResources.GrouponStringIds.groupon_detail_interface_error);
							finishWithSummary();
						}
					}else {
						UiUtils.showToastResId(GrouponResources.GrouponStringIds.groupon_detail_interface_error);
						finishWithSummary();
					}
				}
			}else if(GrouponResources.GrouponRequestIds.find_groupon_serial_seclkill == msg.what){
				cancelProgress();
				ResultVO resultVO = (ResultVO) msg.obj;
				if(resultVO.isOKHasData() && resultVO.getData() != null){
					GrouponSeckillVO grouponSeckillVO = (GrouponSeckillVO)(resultVO.getData());
					// Seckill reply codes: 5 asks for a captcha, 6 marks the captcha as wrong, 50
					// carries a token for the seckill page, 1 carries an order id for the summary
					// page, and any other code shows the server message.
					int i = grouponSeckillVO.getCode();
					if(i == 5){//唤出验证码
						// The captcha request starts before the dialog views are looked up; its
						// reply is handled in a later message, by which time verifyCodeImage is
						// assigned.
						GrouponPageLoader.loadCaptcha(handler, GrouponResources.GrouponRequestIds.find_groupon_serial_verify);
						View verifyCodeView = LayoutInflater.from(this).inflate(GrouponResources.LayoutResources.groupon_detail_verify_code_dialog, null);
						verifyCodeDialog = new AlertDialog.Builder(this).setView(verifyCodeView).show();
						verifyCodeImage = (ImageView) verifyCodeView.findViewById(GrouponResources.GrouponRequestIds.vercode_img);
						EditText editText = (EditText) verifyCodeView.findViewById(GrouponResources.GrouponRequestIds.editText);
						ImageView clearVertifyBth = (ImageView) verifyCodeView.findViewById(GrouponResources.GrouponRequestIds.clear_vertify);
						verifyCodeError = (TextView) verifyCodeView.findViewById(GrouponResources.GrouponRequestIds.vercode_error);
						TextView enterButton = (TextView) verifyCodeView.findViewById(GrouponResources.GrouponRequestIds.enter_button);
						TextView cancelButton = (TextView) verifyCodeView.findViewById(GrouponResources.GrouponRequestIds.cancel_button);
						// Tapping the image reloads the captcha, the clear button empties the
						// input, the enter button submits it, and text changes go to a watcher;
						// each listener holds this activity.
						verifyCodeImage.setOnClickListener(new SerialVerifyClickListener(this,editText));
						clearVertifyBth.setOnClickListener(new ChooseSerialsClickListener(this,editText));
						enterButton.setOnClickListener(new ChooseSerialsVerifyClickListener(this,editText));
						enterButton.setOnTouchListener(new ChooseSerialsTouchListener(this));
						cancelButton.setOnClickListener(new ChooseSerialsDismissClickListener(this));
						editText.addTextChangedListener(new ChooseSerialsTextWatcher(this));
					}else if(i == 6){//验证码错误
						verifyCodeError.setVisibility(View.VISIBLE);
					}else if(i == 50){
						if(verifyCodeDialog != null && verifyCodeDialog.isShowing()){
							verifyCodeDialog.dismiss();
						}
						// On success the dialog is closed first, then the token is passed as a
						// query parameter to the seckill page.
						HashMap<String, String> queryStringMap = new HashMap<String, String>();
						String token = grouponSeckillVO.getData();
						queryStringMap.put("token", token);
						AppContext.openIntent(AppContext.buildUrlIntent("yhd://seckill", "grouponserials",queryStringMap));
					}else if(i == 1){//跳转到团购摘要页面
						HashMap<String, String> queryStringMap = new HashMap<String, String>();
						queryStringMap.put("orderId", grouponSeckillVO.getData());
						AppContext.openIntent(AppContext.buildUrlIntent("yhd://seckill", "grouponsummary",queryStringMap));
					}else{
						if(verifyCodeError != null && verifyCodeError.getVisibility() == View.VISIBLE){
							verifyCodeError.setVisibility(View.GONE);
						}
						if(grouponSeckillVO.getMessage() != null){
							UiUtils.showToastMessage(grouponSeckillVO.getMessage());
						}
					}
				}else {
					UiUtils.showToastResId(GrouponResources.GrouponStringIds.groupon_detail_interface_error);
				}
			}else if(GrouponResources.GrouponRequestIds.find_groupon_serial_verify == msg.what){
				// Reset first so that any reply without rtn_code "0" and data ends in the toast
				// below.
				verifyCodeReady = false;
				ResultVO resultVO = (ResultVO) msg.obj;
				if(resultVO != null){
					verifyCodeVo = (GrouponVerifyCodeVO) resultVO.getData();
					if("0".equals(resultVO.getRtn_code()) && resultVO.getData() != null){
						verifyCodeReady = true;
						captchaClientKey = ((GrouponVerifyCodeVO)resultVO.getData()).getCaptchaClientKey();
						String clientKey = verifyCodeVo.getCaptchaClientKey();
						String captchaUrl = verifyCodeVo.getCaptchaUrl();
						// A captcha URL ending in "?clientCode=" is completed with the client key,
						// giving ".../captcha?clientCode=" plus that key.
						if(captchaUrl != null && captchaUrl.endsWith("?clientCode=")){
							captchaUrl += verifyCodeVo.getCaptchaClientKey();
						}
						// With the request loader the image is fetched as an IMAGE request and
						// handed to a callback that keeps the client key; otherwise the image is
						// displayed straight into the dialog's image view.
						if (AppContext.useRequestLoader()) {
							RequestBuilder requestBuilder = AppContext.newRequestOfType(RequestType.IMAGE);
							requestBuilder.setUrl(captchaUrl, null, null);
							requestBuilder.setCallback(new ChooseSerialsCaptchaHandler(this,clientKey));
							requestBuilder.execute();
						}else {
							BitmapUtil.getInstance().displayImageWithCacheAndResize(verifyCodeImage, captchaUrl,false,false);
							captchaClientKey = ((GrouponVerifyCodeVO)resultVO.getData()).getCaptchaClientKey();
						}
					}else{
						UiUtils.showToastMessage(resultVO.getRtn_msg());
					}
					if(!verifyCodeReady){
						UiUtils.showToastMessage("");
					}
				}
			}else if(msg.what == 8943){
                cancelProgress();
                ResultVO resultVO = (ResultVO) msg.obj;
				if(resultVO != null && "0".equals(resultVO.getRtn_code())){

					Long provideId = (Long) msg.getData().get("provinceId");
					Long cityId = msg.getData().getLong("cityId", 1L);
					Long countyId = msg.getData().getLong("countyId", 1L);
					Long areaId = (Long)resultVO.getData();
					Logger.debug(provideId, areaId);
					// The new region and area are saved and announced before requestDetail, so the
					// deal is fetched again for the new area.
					CoreSettings.saveRegionDetails(this, provideId, cityId, countyId);
					CoreSettings.setAreaId(areaId);
					AppContext.sendEvent("com.mivilor.main.event.EVENT_PROVINCE_CHANGE", null);
					requestDetail();
				}
            }
		}
	}

	@Override
	public void onStart() {
		startTime = AppContext.currentTime();
		super.onStart();
	}
	
	@Override
	public void onClick(View v) {
        int id = v.getId();
        if (id==GrouponResources.GrouponRequestIds.cart_num_minus_btn) {
			GrouponTracker.trackQuantityButton("1");
            // With limitLower 1, a quantity of 2 drops to 1, but at 1 the next value 0 is below
            // the bound, so only a toast appears and nothing changes.
            int i = buyNum;
            i--;
            if (limitLower <= i) {
                buyNumberEditor.setText(String.valueOf(i));
                buyNumText.setText(""+String.valueOf(i));
                refreshSizeView();
                buyNum = i;
            } else {
                UiUtils.showToastMessage("" + limitLower + "");
            }
        } else if (id==GrouponResources.GrouponRequestIds.cart_num_plus_btn) {
			GrouponTracker.trackQuantityButton("3");
            // With limitUpper 99, a quantity of 98 rises to 99, but at 99 the next value 100 is
            // refused with a toast.
            int i = buyNum;
            i++;
            if (i <= limitUpper) {
                buyNumberEditor.setText(String.valueOf(i));
                buyNumText.setText(""+ String.valueOf(i));
                buyNum = i;
                refreshSizeView();
            } else {
                UiUtils.showToastMessage("" + limitUpper + "");
            }
        } else if (id==GrouponResources.GrouponRequestIds.choose_serial_close_btn
                || id==GrouponResources.GrouponRequestIds.choose_serial_blank_layout) {
            finish();
        } else if (id==GrouponResources.GrouponRequestIds.add_to_cart) {
			GrouponTracker.trackAddToCart(String.valueOf(grouponDetail.getPmInfoId()),String.valueOf(grouponDetail.getId()));
			Logger.debug(""); // 加入到购物车
			if (grouponDetail != null) {
				SeriesProductOut seriesProductOut = colorSizeView.getSelectedProduct();
				if (seriesProductOut == null) {
					UiUtils.showToastResId(GrouponResources.GrouponStringIds.choose_size_or_color); // 请选择一个商品
				} else {
					// Uses the buyNum field, which the buttons keep in step with the editor text.
					long quantity = buyNum; // 购买数量
					GrouponSerialOut grouponSerialOut = seriesProductOut.getGrouponSerialOut();
					// isIntoCart picks the flow: 1 adds to the cart, 2 is a time-limited buy, 0 is
					// buy-now, 3 is seckill; for 0 and 2 the deal object is changed to the
					// selected variant before being handed on.
					if (grouponDetail.getIsIntoCart().intValue() == 1) {
                        GrouponCartUtil.addToCart(this, grouponSerialOut.getPmId(), quantity,
                                "", animate);
						finish();
					} else if (grouponDetail.getIsIntoCart().intValue() == 2) {
						grouponDetail.setPmInfoId(grouponSerialOut.getPmId());
						// Channel 102 takes the variant's mobile price, any other channel its
						// regular price.
						if(grouponSerialOut.getChannelId() == 102l){//App端限时购价格
							grouponDetail.setPrice(grouponSerialOut.getMobilePrice());
						}else{
							grouponDetail.setPrice(grouponSerialOut.getPrice());
						}
						GrouponCartUtil.buyTimeLimited(this,grouponDetail,quantity);
						finish();
					} else if (grouponDetail.getIsIntoCart().intValue() == 0) {
						grouponDetail.setPmInfoId(grouponSerialOut.getPmId());
						GrouponCartUtil.buyNow(this,grouponDetail,quantity);
						finish();
					}else if(grouponDetail.getIsIntoCart() == 3){
						// A user who is not logged in is sent to login, and the order is not sent.
						if(! UserSession.isLoggedIn()){//未登录
						    AppContext.startLogin(this, null);
						    
						    return;
						}
						// The visible address section is the only check that a receiver exists;
						// the reply returns under find_groupon_serial_seclkill.
						boolean hasAddressFlag = addressLayout.getVisibility() == View.VISIBLE ? true : false;
						if(hasAddressFlag){
							GrouponPageLoader.submitSeckillOrder(handler, GrouponResources.GrouponRequestIds.find_groupon_serial_seclkill, addressId, buyNum, grouponDetail.getId(), grouponDetail.getIsGrouponSerial(), grouponSerialOut.getId(), null, null,null);
						}else{
							Toast.makeText(GrouponChooseSerialsActivity.this, "请选择收货地址", Toast.LENGTH_LONG).show();//再次检查，点击抢时没有地址信息
						}
					}
                }
            }
		} else if (id==GrouponResources.GrouponRequestIds.groupon_detail_seckill_layout) { // 选择防秒杀地址
	        if(UserSession.isLoggedIn()){
	            HashMap<String, String> map = new HashMap<String, String>();
	        	map.put("getAddressFlag", "true");
	        	if(addressId != null){
	        		map.put("addressId", addressId.toString());
	        	}
	        	Intent addressIntent = getUrlIntent("yhd://chooseaddress", "grouponserials", map);
	        	// Request code 13 is the one onActivityResult matches; the current addressId lets
	        	// the chooser preselect it.
	        	startActivityForResult(addressIntent, 13);
	        }else{
	            AppContext.startLogin(this, null);
	        }
		}
	}
	
    @Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
	    if(resultCode == RESULT_OK && requestCode == 13){
	        String jasonStr = data.getStringExtra("selectedAddress");
	        if(jasonStr != null){
                MyyhdGoodReceiverVo myyhdGoodReceiverVo=DataHelper.gson.fromJson(jasonStr, MyyhdGoodReceiverVo.class);

				// A receiver in another province, city or county than the stored settings triggers
				// an area lookup for its province and marks addressChanged.
				if(!myyhdGoodReceiverVo.getProvinceId().equals(CoreSettings.getProvinceId())
						|| !myyhdGoodReceiverVo.getCityId().equals(CoreSettings.getCityId(this))
						|| !myyhdGoodReceiverVo.getCountyId().equals(CoreSettings.getCountyId(this))){
					addressChanged=true;
					Long provideId = myyhdGoodReceiverVo.getProvinceId();
					Long cityId = myyhdGoodReceiverVo.getCityId();
					Long countyId = myyhdGoodReceiverVo.getCountyId();

					RequestBuilder builder = AppContext.newRequest();
					HashMap<String, Object> map = new HashMap<String, Object>();
					map.put("provinceid", provideId);
					String service = "/groupon/getGrouponAreaIdByProvinceId";
					builder.setUrl(service, map, new ChooseSerialsLongTypeToken(this).getType());
					// The prepared message with id 8943 carries the region ids in its bundle, and
					// the builder delivers it as the result so handleMessage gets the ids back
					// with the area id.
					Message message = handler.obtainMessage(8943);
					Bundle bundle = new Bundle();
					bundle.putLong("provinceId", provideId);
					bundle.putLong("cityId", cityId);
					bundle.putLong("countyId", countyId);
					bundle.putSerializable("apollo",null);
					message.setData(bundle);
					builder.setResultMessage(message);
					builder.execute();
				}

                // The save time, address JSON and user token are stored so bindProduct can reuse
                // this address for 30 minutes.
                DataStorage.save("groupoon.seckill.save.address.time",AppContext.currentTime());
                DataStorage.save("groupoon.seckill.address",jasonStr);
                DataStorage.save("groupoon.seckill.token",UserSession.getUserToken());

                addressLayout.setVisibility(View.VISIBLE);
                noAddressInfo.setVisibility(View.GONE);
                showReceiver(myyhdGoodReceiverVo);
            }else{
                addressLayout.setVisibility(View.GONE);
                noAddressInfo.setVisibility(View.VISIBLE);
            }
        }
    }

	/**
	 * Used after a failed detail fetch; when the region was changed in this sheet, the summary
	 * page opens before the sheet closes.
	 */
	private void finishWithSummary() {
		if(addressChanged){
			Intent intent;
			intent = getUrlIntent("", "grouponsummary", null);
			startActivity(intent);
		}
		finish();
	}

	/**
	 * Called by the captcha listener objects; it hides the error only when it exists and is
	 * visible.
	 */
	static void hideVerifyCodeError(GrouponChooseSerialsActivity activity) {
		if (activity.verifyCodeError != null && activity.verifyCodeError.getVisibility() == View.VISIBLE) {
			activity.verifyCodeError.setVisibility(View.GONE);
		}
	}

	/**
	 * Always returns 0, so callers can reset and use the count in one expression.
	 */
	static int resetTccCount(GrouponChooseSerialsActivity activity) {
		activity.tccCount = 0;
		return 0;
	}

	// Collects device and input data into the token JSON sent with the seckill request
	static String buildHciToken(GrouponChooseSerialsActivity activity) {
		HciTokenVO tokenVo = new HciTokenVO();
		// e is "1" on an emulator and "0" otherwise, as judged by CipherUtil.isEmulator.
		if (CipherUtil.isEmulator(activity.getApplicationContext())) {
			tokenVo.setE("1");
		} else {
			tokenVo.setE("0");
		}
		tokenVo.setDc(AppContext.getClientInfo().getDeviceCode());
		tokenVo.setAv(AppContext.getClientInfo().getClientAppVersion());
		tokenVo.setNt(AppContext.getClientInfo().getNettype());
		// g is latitude and longitude joined by a comma.
		tokenVo.setG(AppContext.getClientInfo().getLatitude() + "," + AppContext.getClientInfo().getLongitude());
		AppContext.getClientInfo();
		tokenVo.setAon("androidSystem");
		tokenVo.setAov(AppContext.getClientInfo().getClientVersion());
		// sd is milliseconds since onStart, so onStart must have run before this is called.
		tokenVo.setSd("" + (AppContext.currentTime() - activity.startTime));
		tokenVo.setTcc("" + activity.tccCount);
		StringBuffer tdp = new StringBuffer();
		// Each pair is written as key then value with an empty string between and a comma after
		// all but the last: keys [a, b] with values [x, y] give "ax,by", and empty lists give "".
		for (int i = 0; i < activity.tdpKeys.size(); i++) {
			if (i == activity.tdpKeys.size() - 1) {
				tdp.append(activity.tdpKeys.get(i));
				tdp.append("");
				tdp.append(activity.tdpValues.get(i));
			} else {
				tdp.append(activity.tdpKeys.get(i));
				tdp.append("");
				tdp.append(activity.tdpValues.get(i));
				tdp.append(",");
			}
		}
		tokenVo.setTdp(tdp.toString());
		Logger.error(DataHelper.gson.toJson(tokenVo));
		return DataHelper.gson.toJson(tokenVo);
	}
}
