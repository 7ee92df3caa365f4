/*
 * Shows a bottom-sheet style picker where the user chooses a size/colour variant or a combination
 * product, sets a quantity and then adds the item to the cart, buys it with points, or starts a
 * fast purchase. onCreate decides the data source from the launching intent, checking in order a
 * groupon, a product, a ready product detail, then a bare pmId, and finishes if none is present.
 * Product and pmId sources fetch the detail asynchronously, and handleResult chains the detail
 * reply into a promotion-info request before calling showSummaryInfo. The quantity lives in the
 * text of buyNumberEditor, which every buy path, the plus/minus buttons and the quantity dialog
 * read. Whichever of grouponData, productData or productDetailData is non-null, checked in that
 * order, selects the branch in onClick and onCreateDialog.
 */
package com.mivilor.main;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.mobstat.StatService;
import com.mivilor.net.ApiRequestTask;
import com.mivilor.net.StatTracker;
import com.mivilor.main.flashbuy.FlashBuyProductDetailMain;
import com.mivilor.main.groupon.FastBuyHelper;
import com.mivilor.main.groupon.GrouponFastOrderActivity;
import com.mivilor.main.groupon.view.ChooseColorSizeView;
import com.mivilor.main.groupon.view.ChooseCombineView;
import com.mivilor.main.groupon.view.SerialDialogView;
import com.mivilor.main.groupon.view.impl.GetDataFromGrouponSerialVoImpl;
import com.mivilor.main.groupon.view.impl.GetDataFromGrouponVoImpl;
import com.mivilor.main.groupon.view.impl.GetDataFromProductDetailVoImpl;
import com.mivilor.main.groupon.view.impl.GetDataFromSerialVOImpl;
import com.mivilor.main.groupon.view.inf.IGetDataFromGrouponVo;
import com.mivilor.main.groupon.view.inf.IGetDataFromProductDetailVo;
import com.mivilor.main.groupon.view.inf.IGetDataFromProductVo;
import com.mivilor.main.model.User;
import com.mivilor.main.mystore.UserLand;
import com.mivilor.main.view.CustomDialog;
import com.mivilor.type.ResultVO;
import com.mivilor.util.CartHelper;
import com.mivilor.util.CommonUtils;
import com.mivilor.util.DebugLog;
import com.mivilor.util.GrouponCartHelper;
import com.mivilor.util.ImageCache;
import com.mivilor.util.PromotionParams;
import com.mivilor.util.UserPrefs;
import com.prinevo.central.model.DetailDisIdcVo;
import com.prinevo.central.model.DetailPointVo;
import com.prinevo.central.model.ProductDetailVO;
import com.prinevo.central.model.SuitProductVO;
import com.prinevo.mobile.vo.groupon.GrouponSerialVO;
import com.prinevo.mobile.vo.groupon.GrouponVO;
import com.prinevo.mobile.vo.product.ProductVO;
import com.prinevo.mobile.vo.product.SeriesProductVO;
import com.prinevo.shoppingmobileinterface.input.AddNormalInput;

import java.util.HashMap;
import java.util.List;

/**
 * Receives its own clicks: every button registered in initializeView and showSummaryInfo passes
 * this as the listener, and onClick forwards to the base class first.
 */
public class ChooseSerialsActivity extends FlashBuyProductDetailMain {

    private ImageView productImage;
    private TextView productNameText;
    private ChooseColorSizeView sizeColorView;
    /**
     * Shared with both selection views through setPriceTextView, so a variant or combination
     * choice can rewrite the displayed price.
     */
    TextView priceText;
    /** 加入购物车*/
    private LinearLayout addToCartLayout;
    private RelativeLayout blankLayout;
    /** 关闭按钮*/
    private Button closeButton;
    /**
     * Label that mirrors the quantity as "数量：N"; each place that changes buyNumberEditor also
     * updates this label.
     */
    TextView buyNumText;
    /**
     * Its text is the only store of the purchase quantity; getBuyNumber, createSerialDialog and
     * the add_to_cart branch all parse it independently.
     */
    TextView buyNumberEditor;
    private Button minusButton;
    private Button plusButton;
    private TextView buyText;


    /** 团购所需的私有变量*/
    private GrouponVO grouponVo;
    /**
     * Set only when the intent carries a GrouponVO; being checked first, it makes the groupon path
     * win over every other source.
     */
    private IGetDataFromGrouponVo grouponData;
    private ProductVO productVo;

    /** 普通商品所需私有变量*/

    private IGetDataFromProductVo productData;

    /** 商品详情页所需的私有变量*/
    private ProductDetailVO productDetail;
    /**
     * Built either directly from an intent ProductDetailVO or, after both network replies arrive,
     * in handleResult; showSummaryInfo does nothing while it is null.
     */
    private IGetDataFromProductDetailVo productDetailData;
    /**
     * Stays null unless a numeric promotion or landing id is found; showSummaryInfo then only
     * enables buying when pmId matches the loaded detail's pmId.
     */
    private Long landingPageId = null;
    private Long pmId = null;
    private boolean isFlashBuy = false;
    /**
     * Kept so a detail request still running can be cancelled before a newer one is started by
     * queryProductDetail or loadProductDetail.
     */
    private ApiRequestTask detailTask;
    /**
     * true shows the size/colour view; false shows the combination view, triggers
     * loadCombineProducts and makes add_to_cart buy the selected suit product.
     */
    private boolean isChooseSerials = true; //是重选系列商品/重选组合商品

    private ChooseCombineView combineView;

    /**
     * When this and isFromDaily are both true, showSummaryInfo disables the add-to-cart area as
     * its last step, overriding any earlier enable.
     */
    private boolean isNotice = false;
    private boolean isFromDaily = false;

    /**活动补贴*/
    LinearLayout pointLayout;
    private CheckBox pointCheckBox;
    private TextView pointText;//补贴金额+积分

    private TextView pointPriceText;// + 10积分
    /**
     * Filled from intent extras, defaulting to 0.00, only when point_buy is true; otherwise it
     * stays null.
     */
    private  Double singleProductPoint;//积分
    private  Double singlePointBuyPrice;//积分购买的金额
    /**
     * Starts from the point_buy extra, but showSummaryInfo sets it to true when the detail has
     * point-exchange info and false when it has neither that nor a landing page.
     */
    boolean pointBuy = false;//是否是积分购买

    /**
     * Returns 0 for any unparsable input, since Long.parseLong throws NumberFormatException for
     * null, empty, signless garbage or out-of-range text; e.g. "12" gives 12, "abc" gives 0.
     */
    private static long safeParse(String text) {
        long res = 0;
        try {
            res = Long.parseLong(text);
        } catch (Exception ignore) {
        }
        return res;

    }

    /**
     * Same contract as safeParse but for int, so a value beyond the int range such as "3000000000"
     * also yields 0.
     */
    private static int safeParseInt(String text) {
        int res = 0;
        try {
            res = Integer.parseInt(text);
        } catch (Exception ignore) {
        }
        return res;
    }

    /**
     * gsVo takes precedence over pVo; when both are null the view is filled from productDetailData
     * instead, and with no source at all it is shown without data.
     */
    private Dialog createSerialDialog(GrouponSerialVO gsVo, SeriesProductVO pVo) {
        GetDataFromGrouponSerialVoImpl gsData = null;
        GetDataFromSerialVOImpl sData = null;
        if(gsVo != null ){
            gsData = new GetDataFromGrouponSerialVoImpl(gsVo);

        }else if(pVo != null){
            sData = new GetDataFromSerialVOImpl(pVo);
        }

        SerialDialogView grouponOrderItemSerialView = new SerialDialogView(this,null);

        // The dialog's own quantity field is handed to both button listeners so confirm and cancel
        // can act on the value typed there.
        EditText buyNumInput = (EditText) grouponOrderItemSerialView.findViewById(R.id.cart_num_buynum_edittext);
        //这里设置dialog面板弹出时显示的购买数量的逻辑
        int buynum  =1;
        try {
            buynum = Integer.valueOf(buyNumberEditor.getText().toString().trim());
        } catch (NumberFormatException e) { }

        if(gsData!=null){
            grouponOrderItemSerialView.setData(buynum, grouponData,gsData);
        }else if(sData!=null){
            grouponOrderItemSerialView.setData(buynum, productData,sData);
        }else if(productDetailData!=null){
            grouponOrderItemSerialView.setData(buynum, productDetailData);
        }

        CustomDialog.Builder builder = new CustomDialog.Builder(this);
        builder.setTitle(getString(R.string.num_choose_dialog_title));
        builder.setContentView(grouponOrderItemSerialView);
        builder.setPositiveButton(R.string.common_ok, new SerialInputConfirmListener(this, buyNumInput, grouponOrderItemSerialView));
        builder.setNegativeButton(R.string.common_cancel, new SerialInputCancelListener(this, buyNumInput));
        final CustomDialog dialog = builder.create();
        // Width is applied after create() so it acts on the built dialog.
        CommonUtils.setDialogWidth(dialog, this);

        return dialog;
    }

    /**
     * Binds the sheet's views and click targets; it must run after setContentView, because
     * findViewById would return null earlier and the setOnClickListener calls would throw.
     */
    @Override
    public void initializeView(Activity ctx) {
        super.initializeView(ctx);
        /** 系列商品*/
        productImage = (ImageView) findViewById(R.id.groupon_serial_product_img);
        productNameText = (TextView) findViewById(R.id.groupon_serial_product_name_tv);
        sizeColorView = (ChooseColorSizeView) findViewById(R.id.groupon_size_choose_view);
        combineView = (ChooseCombineView)findViewById(R.id.groupon_combine_choose_view);
        pointLayout = (LinearLayout) findViewById(R.id.point_linear);
        pointCheckBox= (CheckBox) findViewById(R.id.point_check);
        pointText= (TextView) findViewById(R.id.point_tv);
        priceText = (TextView) findViewById(R.id.groupon_serial_product_price_tv);
        pointPriceText = (TextView)findViewById(R.id.groupon_serial_product_point_price_tv);
        addToCartLayout = (LinearLayout) findViewById(R.id.add_to_cart);
        addToCartLayout.setOnClickListener(this);
        buyNumberEditor = (TextView) findViewById(R.id.buy_number_editor);
        minusButton = (Button) findViewById(R.id.cart_num_minus_btn);
        plusButton = (Button) findViewById(R.id.cart_num_plus_btn);
        minusButton.setOnClickListener(this);
        plusButton.setOnClickListener(this);
        buyText = (TextView) findViewById(R.id.buy_text);
        closeButton = (Button) findViewById(R.id.choose_serial_close_btn);
        closeButton.setOnClickListener(this);
        // Both selection views write to the same price text, and only the visible one is driven by
        // user choices.
        sizeColorView.setPriceTextView(priceText);
        combineView.setPriceTextView(priceText); 
        buyNumText=(TextView) findViewById(R.id.buy_num_tv);
        blankLayout = (RelativeLayout) findViewById(R.id.choose_serial_blank_layout);
        blankLayout.setOnClickListener(this);
    }

    /**
     * Order matters: layout, view binding, intent flags, then the data source, because each source
     * branch writes into the views bound by initializeView.
     */
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.groupon_choose_serial_view);
        initializeView(this);

        Intent i = getIntent();
        // Missing extra defaults to true, giving the size/colour picker.
        isChooseSerials = i.getBooleanExtra("isChooseSerials", true);

        if(isChooseSerials){
            sizeColorView.setVisibility(View.VISIBLE);
            combineView.setVisibility(View.GONE);
        }else{
            sizeColorView.setVisibility(View.GONE);
            combineView.setVisibility(View.VISIBLE);
        }
         
        isNotice = i.getBooleanExtra("mIsNotice", false);
        isFromDaily = i.getBooleanExtra("mIsFromDaily", false);
        isFlashBuy = i.getBooleanExtra("is_flash_buy", false);
        pointBuy = i.getBooleanExtra("point_buy", false);
        // This local shadows the buyNumText field, so the label is reached through this.buyNumText
        // in the lines that follow.
        String buyNumText = i.getStringExtra("buy_num_text");
        buyNumberEditor.setText(buyNumText);
        this.buyNumText.setText("数量："+buyNumText);
        if(pointBuy){
            singleProductPoint = i.getDoubleExtra("single_product_point", 0.00);
            singlePointBuyPrice = i.getDoubleExtra("single_point_buy_price", 0.00);
        }
            
        // The four sources below are mutually exclusive in handling: only the first non-null one,
        // in the order groupon, product, detail, pmId greater than 0, is used.
        grouponVo = (GrouponVO) i.getSerializableExtra("GROUPON_DETAIL_INTENT_GROUPONVO");

        /** 普通商品 */
        productVo = (ProductVO) i.getSerializableExtra("PRODUCT_ID");

        productDetail = (ProductDetailVO)i.getSerializableExtra("PRODUCTDETAILVO");
        long pmIdExtra = i.getLongExtra("PRODUCT_PMID", 0L);
        String promotionId = i.getStringExtra("PROMOTION_ID");

        if(grouponVo != null){
            grouponData = new GetDataFromGrouponVoImpl(grouponVo);
            // Tracking failures are caught and printed so they cannot stop the screen from being
            // set up.
            try {
                StatTracker.trackGrouponSerial("" + grouponVo.getId(), "" + pmId, "" + grouponVo.getMerchantId());
            } catch (Exception e) {
                e.printStackTrace();
            }

            productImage.setTag(null);
            sizeColorView.setGrouponData(grouponVo, productImage, this);
            if(grouponData != null){
                // A groupon that does not go through the cart uses the good_add_to_cart label
                // text.
                if(!grouponData.isIntoCart()){
                    buyText.setText(R.string.good_add_to_cart);
                }
            }

            // isCanBuy false disables buying outright; otherwise the groupon status decides, with
            // the existing comments naming what each code means.
            if(grouponData != null && !grouponData.isCanBuy()){
                DebugLog.debug(" 不能购买");
                buyText.setText(R.string.group_good_can_not_buy);
                addToCartLayout.setOnClickListener(null);
                addToCartLayout.setEnabled(false);
            }else{
                DebugLog.debug(" 可以购买");
                GrouponVO vo = grouponData.getGrouponVo();
                if(vo != null){
                    // Codes 100 and 101 re-enable the area; the blocked codes grey it with
                    // cart_disable, and an unknown code leaves the area as initializeView set it.
                    switch(vo.getStatus()){
                    case -1: //无库存
                        DebugLog.debug(" 不能购买 - 无库存");
                        buyText.setText("无库存");
                        addToCartLayout.setBackgroundColor(getResources().getColor(R.color.cart_disable));
                        addToCartLayout.setOnClickListener(null);
                        addToCartLayout.setEnabled(false);
                        break;
                    case 50: //未开团
                        DebugLog.debug(" 不能购买 - 未开团");
                        buyText.setText("即将开团");
                        addToCartLayout.setBackgroundColor(getResources().getColor(R.color.cart_disable));
                        addToCartLayout.setOnClickListener(null);
                        addToCartLayout.setEnabled(false);
                        break;
                    case 100:
                    case 101:
                        DebugLog.debug(" 可以购买 ");
                        addToCartLayout.setOnClickListener(this);
                        addToCartLayout.setEnabled(true);
                        break;
                    case 102: //已售完
                        DebugLog.debug(" 不能购买 - 已售完");
                        buyText.setText("已售完");
                        addToCartLayout.setBackgroundColor(getResources().getColor(R.color.cart_disable));
                        addToCartLayout.setOnClickListener(null);
                        addToCartLayout.setEnabled(false);
                        break;
                    case 200:
                    case 201:
                    case 202:
                        DebugLog.debug(" 不能购买 - 团购过期");
                        buyText.setText("团购已结束");
                        addToCartLayout.setBackgroundColor(getResources().getColor(R.color.cart_disable));
                        addToCartLayout.setOnClickListener(null);
                        addToCartLayout.setEnabled(false);
                        break;
                    default:
                        break;
                    }
                }
            }

            // The middle image is only loaded when the size view did not already show a groupon
            // picture.
            if(!sizeColorView.hasGrouponPic()){
                String url = grouponData.getMiddleImageUrl();//middle image
                ImageCache.getInstance().displayImage2(productImage, url);
            }

            productNameText.setText(grouponData.getProductName());

            String priceStr = CommonUtils.formatYuan(grouponData.getCurrentPrice());
            priceText.setText(priceStr);

            // Only positive values replace the defaults, so buyCount2 stays 1 and maxBuyNum stays
            // 999 when the groupon reports 0.
            if (grouponData.getBuyCount()>0) {
                buyCount2 = grouponData.getBuyCount();
            }
            if (grouponData.getBuyMaxNum()>0) {
                maxBuyNum = grouponData.getBuyMaxNum();
            }
            //如果没有传入购买数量，则显示默认购买数量
            if (buyNumberEditor.getText() == null || buyNumberEditor.getText().toString().equals("")) {
                buyNumberEditor.setText(String.valueOf(buyCount2));
                // Reassigns the local string so the label shows the same default, e.g. "数量：1".
                buyNumText = String.valueOf(buyCount2);
                this.buyNumText.setText("数量："+buyNumText);
            }
        }else if(productVo !=null){
            String landingId = productVo.getPromotionId();
            this.pmId = productVo.getPmId();
            // A purely numeric promotion id becomes the landing page id, e.g. "123" gives 123L,
            // while "" or "12a" gives null.
            this.landingPageId = !TextUtils.isEmpty(landingId) && TextUtils.isDigitsOnly(landingId) ? Long.valueOf(landingId) : null;
            // Asynchronous; the result arrives in handleResult under product_getproductdetail,
            // after which showSummaryInfo runs.
            queryProductDetail(productVo.getPmId(), this.landingPageId);
            if(!isChooseSerials){
                // Combination products are requested in parallel with the detail; handleResult
                // applies them only once productDetail is set.
                loadCombineProducts();
            }
        }else if(productDetail != null){
            DebugLog.debug("productDetailVO 不为空");
            // A detail handed in by the caller needs no network round trip, so the summary is
            // shown immediately.
            productDetailData = new GetDataFromProductDetailVoImpl(productDetail);

            this.landingPageId= productDetailData.getLandpageId();
            this.pmId=productDetail.getPmId();
            if(!isChooseSerials){
                loadCombineProducts();
            }
            showSummaryInfo();
        }else if(pmIdExtra> 0){
            DebugLog.debug("查询详情");
            // The landing page id here comes from PromotionParams inside loadProductDetail rather
            // than from the raw promotion string.
            loadProductDetail(pmIdExtra, promotionId);
            if(!isChooseSerials){
                loadCombineProducts();
            }
        }else{
            // With no usable source there is nothing to display, so the sheet closes.
            finish();
        }

        try {
            StatTracker.trackEvent310000("" + pmId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Default quantity, replaced by the groupon's buy count when that is positive.
     */
    private int buyCount2 = 1;
    /**
     * Upper quantity limit checked only in the flash-buy branch of add_to_cart; plus and minus do
     * not enforce it.
     */
    private int maxBuyNum = 999;

    /**
     * Returns 0 unless the text is all digits, e.g. "5" gives 5, while "" or "-1" gives 0 because
     * '-' is not a digit.
     */
    private int getBuyNumber() {
        String buyCount = buyNumberEditor.getText().toString();
        return !TextUtils.isEmpty(buyCount) && TextUtils.isDigitsOnly(buyCount) ? Integer.valueOf(buyCount) : 0;
    }

    /**
     * The Integer is unboxed on assignment, so callers must pass a non-null value.
     */
    public final void setMaxBuyNum(Integer maxBuyNum) {
        this.maxBuyNum = maxBuyNum;
    }

    @Override
    public void onClick(View v) {
        // The base class handles its own ids first; the switch below only covers this sheet's
        // controls.
        super.onClick(v);
        
        switch (v.getId()) {
        case R.id.cart_num_minus_btn: {
            int buyValue = getBuyNumber();
            // Keeps the quantity at least 1; from 1, or from an unparsable 0, the text is left
            // unchanged.
            if (buyValue > 1) {
                buyNumberEditor.setText(String.valueOf(buyValue - 1));
                buyNumText.setText("数量："+String.valueOf(buyValue - 1));
            }
            break;
        }
        case R.id.buy_number_editor:{
            if(grouponData!=null){
                GrouponSerialVO gsVo = sizeColorView.getCurrentGroupon();
                // For groupon and series products a variant must be chosen before the quantity
                // dialog opens, because the dialog is built from that variant.
                if(gsVo==null){
                    this.showToast(R.string.choose_size_or_color);
                    return ;
                }
                StatTracker.trackEvent47000_0("1");
                // Managed dialogs are cached by the Activity, so removing first forces
                // onCreateDialog to rebuild with the current variant and quantity.
                removeDialog(R.id.cart_num_dialog);
                this.showDialog(R.id.cart_num_dialog);
            }else if(productData!=null){
                SeriesProductVO sData = sizeColorView.getCurrentSeriesProductVO();
                if(sData==null){
                    this.showToast(R.string.choose_size_or_color);
                    return ;
                }
                StatTracker.trackEvent310000_0(1);
                removeDialog(R.id.cart_num_dialog);
                this.showDialog(R.id.cart_num_dialog);
            }else if(productDetailData!=null){
                StatTracker.trackEvent310000_0(1);
                removeDialog(R.id.cart_num_dialog);
                this.showDialog(R.id.cart_num_dialog);
            }
            break;
        }

        case R.id.cart_num_plus_btn: {
            int buyValue = getBuyNumber();
            // No cap here; unparsable text counts as 0, so one tap sets the quantity to 1.
            buyNumberEditor.setText(String.valueOf(buyValue + 1));
            buyNumText.setText("数量："+String.valueOf(buyValue + 1));
            break;
        }

        case R.id.point_linear:
            // Toggling fires pointCheckListener, which showSummaryInfo registers on the checkbox.
            pointCheckBox.toggle();
            
            
            break;
        case R.id.add_to_cart:{
            // Non-flash purchases go to the cart or point purchase; flash purchases go to
            // FastBuyHelper with a max-quantity check.
            if(!isFlashBuy){
                StatTracker.trackEvent310000_0(2);
                DebugLog.debug("添加系列商品到购物车");
                String numStr = buyNumberEditor.getText().toString();
                // Unparsable text yields 0, and the long is narrowed to int for the non-groupon
                // cart calls.
                long nums = safeParse(numStr);
                if(grouponData!=null){
                    GrouponSerialVO gsVo = sizeColorView.getCurrentGroupon();
                    if(gsVo==null){
                        this.showToast(R.string.choose_size_or_color);
                        return ;
                    }
                    GrouponCartHelper.addSerialToCart(this, grouponVo, nums, gsVo);
                }else if(productData!=null){
                    SeriesProductVO sData = sizeColorView.getCurrentSeriesProductVO();
                    if(sData==null){
                        this.showToast(R.string.choose_size_or_color);
                        return ;
                    }
                    StatService.onEvent(ChooseSerialsActivity.this, "attributescartaddclick", "");
                    DebugLog.error("统计：普通商品属性选择页加入购物车按钮点击事件点击");
                    if(pointBuy){
                        //积分购买
                        if(!UserPrefs.getInstance().isLoggedIn()) {//如果没有登录就要跳转到登录页面
                            Intent intent = new Intent(this, UserLand.class);
                            this.startActivity(intent);
                            return;
                        }
                        // User.pmId is static state shared with the rest of the app, set before
                        // each cart call.
                        User.pmId = String.valueOf(productVo.getPmId());
                        this.addNormalToCart(productVo.getPmId(), (int)nums);
                    }else{
                        
                        ProductVO productVO = sData.getProductVO();
                        if (productVO != null) {
                            // The chosen variant's ProductVO inherits the outer product's
                            // promotion and merchant ids before it is added; a variant without a
                            // ProductVO adds nothing.
                            productVO.setPromotionId(productVo.getPromotionId());
                            productVO.setMerchantId(productVo.getMerchantId());
                            User.pmId = String.valueOf(productVo.getPmId());
                            CartHelper.addProductToCart(this,productVO,
                                    (int)nums, new ChooseSerialsFinishCallback(this));
                        }
                    }
                }else if (productDetailData != null) {
                    if(pointBuy){
                        //积分购买
                        if(!UserPrefs.getInstance().isLoggedIn()) {//如果没有登录就要跳转到登录页面
                            Intent intent = new Intent(this, UserLand.class);
                            this.startActivity(intent);
                            return;
                        }
                        User.pmId = String.valueOf(productDetail.getPmId());
                        this.addNormalToCart(productDetail.getPmId(), (int)nums);
                    }
                    else if(this.isChooseSerials){
                        CartHelper.addDetailToCart(this, productDetail,(int)nums, new ChooseSerialsDetailFinishCallback(this),null);
                    }else {
                        SuitProductVO vo = combineView.getSelectedProduct();
                        // The shared productDetail gets the suit product's pmId, so later adds and
                        // showSummaryInfo's pmId comparison see that id.
                        productDetail.setPmId(vo.getPmId());
                        CartHelper.addDetailToCart(this, productDetail, (int) nums, new ChooseSerialsSuitFinishCallback(this), null);
                    }
                }
            }else{
                // Flash buys cap the quantity; e.g. with maxBuyNum 5, a quantity of 6 shows the
                // max_buy_num toast and stops, while 0 passes the check.
                int nums = safeParseInt(buyNumberEditor.getText().toString());
                if (maxBuyNum < nums) {
                    showToast(getString(R.string.max_buy_num, maxBuyNum));
                    return;
                }
                // Only groupon and product sources can fast-buy; a detail-only source reaches
                // neither branch.
                if(grouponVo!=null){
                    GrouponSerialVO gsVo = sizeColorView.getCurrentGroupon();
                    if(gsVo==null){
                        this.showToast(R.string.choose_size_or_color);
                        return ;
                    }

                    FastBuyHelper fastBuyHelper= new FastBuyHelper(this,GrouponFastOrderActivity.class);
                    // The spec text joins colour and size with a space, and the market price and
                    // effective price both come from the groupon's ProductVO.
                    fastBuyHelper.fastBuy(gsVo.getPmId(), nums,gsVo.getProductColor()+" "+gsVo.getProductSize()+"", Double.valueOf(grouponVo.getProductVO().getMaketPrice().doubleValue()), CommonUtils.getEffectivePrice( grouponVo.getProductVO()), grouponVo.getProductVO().getMerchantId());

                }else if(productVo!=null){
                    SeriesProductVO sData = sizeColorView.getCurrentSeriesProductVO();
                    if(sData==null){
                        this.showToast(R.string.choose_size_or_color);
                        return ;
                    }
                    FastBuyHelper fastBuyHelper= new FastBuyHelper(this,GrouponFastOrderActivity.class);
                    fastBuyHelper.fastBuy(sData.getProductVO().getPmId(), nums,sData.getProductColor()+" "+sData.getProductSize()+"", sData.getProductVO().getMaketPrice(), CommonUtils.getEffectivePrice(sData.getProductVO()), sData.getProductVO().getMerchantId());
                
                }
            }
        }break;
        case R.id.choose_serial_blank_layout:
        // Tapping outside the panel or on the close button closes the sheet through the overridden
        // finish, which plays the exit animation.
        case R.id.choose_serial_close_btn:{
            finish();
        }break;
        default:
            break;
        }
    }

    @Override
    protected void onResume()
    {
        // Page start and end are paired across onResume and onPause under the same page name so
        // Baidu statistics can time the visit.
        StatService.onPageStart(ChooseSerialsActivity.this, "attributesselect");
        DebugLog.error("统计：属性选择页启动");
        super.onResume();
    }

    @Override
    protected void onPause()
    {
        StatService.onPageEnd(ChooseSerialsActivity.this, "attributesselect");
        DebugLog.error("统计：属性选择页结束");
        super.onPause();
    }

    @Override
    public Dialog onCreateDialog(int id)
    {
        Dialog dialog = null;
        switch (id) {
        // Same source precedence as onClick, so the dialog matches the branch that requested it.
        case R.id.cart_num_dialog:
            if(grouponData!=null){
                dialog = createSerialDialog(sizeColorView.getCurrentGroupon(), null);
            }else if(productData!=null){
                dialog = createSerialDialog(null, sizeColorView.getCurrentSeriesProductVO());
            }else if(productDetailData!=null){
                dialog = createSerialDialog((GrouponSerialVO) null, (SeriesProductVO) null);
            }else{
                // No data source means this sheet has no quantity dialog to offer, so the base
                // class decides.
                dialog = super.onCreateDialog(id);
            }
            break;
        default:
            dialog = super.onCreateDialog(id);
            break;
        }
        return dialog;

    }

    @Override
    protected Dialog onCreateDialog(int id, Bundle args)
    {

        Dialog result = null;
        switch (id) {


            // Shows the point balance from args, so whoever shows dialog 3 must supply a Bundle
            // containing user_all_point.
            case 3:// 检查积分
                CustomDialog.Builder cartBuilder = new CustomDialog.Builder(this);
                cartBuilder.setTitle("提示");
                View myView = LayoutInflater.from(this).inflate(R.layout.point_not_enough_dialog, null);
                TextView all_point = (TextView) myView.findViewById(R.id.all_point); // 总积分
                TextView used_ponit = (TextView) myView.findViewById(R.id.used_ponit); // 已用积分
                TextView surplus_ponit = (TextView) myView.findViewById(R.id.surplus_ponit); // 剩余可用积分
                all_point.setText("当前可用积分:"  + Double.valueOf(args.getDouble("user_all_point")));
                used_ponit.setText("购物已用积分:");
                surplus_ponit.setText("剩余可用积分:");
                cartBuilder.setContentView(myView);
                cartBuilder.setPositiveButton("确定", new DismissDialogListener(this));
                result = cartBuilder.create();
                // Sizing is applied after create(), as with the quantity dialog.
                setCustomDialogSize(result);
                break;

            default:{
                result = super.onCreateDialog(id, args);
            }
        }
        return result;
    }

    /**
     * 根据pmId查询商品详情
     * 
     * @param pmId
     */
    public final void queryProductDetail(Long pmId, Long promotionId) {
        DebugLog.debug("查询详情");
        showProgress();// 弹出提示
        Long provinceId = User.provinceId;
        HashMap<String, Object> args = new HashMap<String, Object>();
        args.put("pmId", pmId);
        args.put("provinceId", provinceId);
        if (promotionId != null && promotionId > 0) {
            args.put("landingPageId", promotionId);
        }

        // A request still RUNNING is cancelled so an older reply cannot overwrite a newer one.
        if (detailTask != null && detailTask.getStatus() == AsyncTask.Status.RUNNING) {
            detailTask.cancel(true);
        }
        detailTask = new ApiRequestTask("getProductDetail", this.handler, R.id.product_getproductdetail,
                new ProductDetailTypeTokenB(this).getType(), args);
        detailTask.execute();

    }

    /**
     * false shows the sold-out text and disables the area; true restores the click listener,
     * choosing the label by whether the groupon goes through the cart.
     */
    public final void updateBuyButton(boolean canBuy){
        if (!canBuy) {
            DebugLog.debug(" 不能购买 - 无库存");
            buyText.setText("已售完");
            addToCartLayout.setOnClickListener(null);
            addToCartLayout.setEnabled(false);
        } else { // 可以购买
            DebugLog.debug(" 可以购买 - 加入购物车");
            if (grouponData != null && !grouponData.isIntoCart()) {
                buyText.setText("立即抢购");
            } else {
                buyText.setText("加入购物车");
            }
            addToCartLayout.setOnClickListener(this);
            addToCartLayout.setEnabled(true);
        }
    }

    @Override
    public void handleResult(Message msg)
    {
        ResultVO resultVO = null;

        // Detail loading is two-step: the detail reply triggers getPMDisIdcInfo, and only that
        // second reply cancels the progress and shows the summary.
        switch (msg.what) {
            case R.id.product_getproductdetail:
                // 商品详情
                if (msg.obj == null || ((ResultVO) msg.obj).getData() == null) {
                    cancelProgress();
                    break;
                }
                DebugLog.debug("查询系列商品子品信息");
                resultVO = (ResultVO) msg.obj;
                productDetail = (ProductDetailVO) resultVO.getData();
                // Promotion params for the second request are built from the just-received
                // detail's pmId and the current province.
                HashMap<String, Object> args = PromotionParams.buildPromotionParams(this.productDetail.getPmId(), User.provinceId);
                new ApiRequestTask("getPMDisIdcInfo", this.handler, R.id.product_getpmdisidcinfo,
                        new DisIdcVoTypeToken(this).getType(), args).execute();
                break;
            case R.id.product_getpmdisidcinfo:
                cancelProgress();
                resultVO = (ResultVO) msg.obj;
                if(resultVO != null){
                    DetailDisIdcVo disIdc = (DetailDisIdcVo) resultVO.getData();
                    if(disIdc != null){
                        productDetail.setDetailPointVo(disIdc.getDetailPointVo());
                        // Badge info is merged only when the reply reports a logged-in user
                        // (isLogin 1); point info is merged either way.
                        if(disIdc.getIsLogin().intValue() == 1){
                            productDetail.setDetailBadgeVo(disIdc.getDetailBadgeVo());
                        }
                    }
                }
                // Built even when the second reply is null or empty, so the summary still shows
                // with the plain detail.
                productDetailData = new GetDataFromProductDetailVoImpl(productDetail);
                DebugLog.debug("刷新UI");
                showSummaryInfo();
                break;
            case R.id.product_getcombineproduct:
                // A combination reply is used only when productDetail already exists; one that
                // arrives before the detail is ignored.
                if (msg.obj != null && productDetail != null) {
                    resultVO = (ResultVO) msg.obj;
                    List<SuitProductVO> data = (List<SuitProductVO>) resultVO.getData();
                    combineView.setProductData(productDetail, productImage, this,data);
                    if (productDetail.getLandingPageVo() != null) {
                        combineView.setLandingPageId(productDetail.getLandingPageVo().getLandpageId());
                    }
                }
                break;
            default:
                super.handleResult(msg);
                break;
        }
    }

    /**
     * 显示商品概略信息
     */
    private void showSummaryInfo() {
        DebugLog.debug(new Object[]{"showSummaryInfoV2"});

        if (productDetailData != null) {
            sizeColorView.setLandingPageId(landingPageId);
            sizeColorView.setProductDetailData(productDetail, productImage, this);
            String url = productDetailData.getMiddleDefault();// middle
            // image
            ImageCache.getInstance().displayImage2(productImage,url);
            productNameText.setText(productDetailData.getProductName());
            // A badge price, when present, replaces the real price.
            if(productDetailData.getHasBadgePrice())//判断是否有角标
                priceText.setText(productDetailData.getBadgePrice());
            else
                priceText.setText(productDetailData.getRealPrice());
            

            // The detail's buy count becomes the default only when the caller passed no quantity.
            if (buyNumberEditor.getText() == null || buyNumberEditor.getText().toString().equals("")) {
                buyNumberEditor.setText(String.valueOf(productDetailData.getBuyCount()));
                buyNumText.setText("数量："+String.valueOf(productDetailData.getBuyCount()));
            }
            // Three cases: a landing page with a positive activity point shows "+N积分",
            // point-exchange info enables point buying, and otherwise point buying is off and the
            // price turns red.
            if(productDetail != null && productDetail.getLandingPageVo() != null){
                Integer point = productDetail.getLandingPageVo().getActivityPoint();
                if(point != null && point.intValue() > 0){
                    pointPriceText.setText("+" + point + "积分");
                    pointPriceText.setVisibility(View.VISIBLE);
                }
            }else if(productDetailData.getDetailPointVo() != null){
                // Set true just before the check below, so with point-exchange info the checkbox
                // always starts checked.
                pointBuy = true;
                pointLayout.setVisibility(View.VISIBLE);
                DetailPointVo detailPointVo = productDetailData.getDetailPointVo();
                // Shows the exchange price, formatted by CommonUtils.formatPrice and prefixed with
                // ￥, followed by + and the exchange point count.
                String text = "￥"+CommonUtils.formatPrice(Double.valueOf(detailPointVo.getExchangePrice().doubleValue()))+"+"+detailPointVo.getExchangePoint().toString();
                pointLayout.setOnClickListener(this);
                pointText.setText(text);
                // The listener is registered before setChecked, so the initial check also runs it.
                pointCheckBox.setOnCheckedChangeListener(pointCheckListener);
                priceText.setTextColor(getResources().getColor(R.color.gray_999999));//设置商品金额颜色为灰色
                pointLayout.setBackgroundResource(R.drawable.common_border_pink_with_no_corner);//设置选中框的颜色
                if(pointBuy){
                    pointCheckBox.setChecked(true);
                }
                pointPriceText.setVisibility(View.GONE);

            }else{
                pointBuy = false;
                pointLayout.setVisibility(View.GONE);
                priceText.setTextColor(getResources().getColor(R.color.red));
                pointLayout.setBackgroundResource(R.drawable.common_border_with_no_corner);//设置选中框的颜色
                pointPriceText.setVisibility(View.GONE);
            }
            DebugLog.debug(landingPageId, pmId);
            if (productDetailData.getCanBuy()) { // 可以购买
                // e.g. landingPageId 7 with pmId 100 and a detail pmId of 101 leaves buying
                // disabled; with no landing page, canBuy alone decides.
                if (landingPageId == null || (landingPageId != null && pmId.equals(this.productDetail.getPmId()))) {
                    DebugLog.debug(" 可以购买");
                    addToCartLayout.setEnabled(true);
                } else {
                    DebugLog.debug(" 不可以购买");
                    addToCartLayout.setEnabled(false);
                }

            } else {
                DebugLog.debug(" 不可以购买");
                addToCartLayout.setEnabled(false);
            }
            // Flash buys keep the good_add_to_cart label regardless of the point setup above.
            if (isFlashBuy) {
                buyText.setText(R.string.good_add_to_cart);
            }

            if (isFromDaily && isNotice) {
               
                // Runs last so it overrides the enable decision above.
                addToCartLayout.setEnabled(false);
            }
        }
    }

    @Override
    public void finish() {
        // The pending transition is set right after super.finish so every close path plays the
        // same slide animation.
        super.finish();
        this.overridePendingTransition(R.anim.menu_enter_up, R.anim.menu_exit_up);
    }

    /**
     * Point-purchase path: the input is prepared by CartHelper and sent through addPoint, with the
     * quantity passed to BuySerialCallback.
     */
    private void addNormalToCart(long pmId, int num){
        this.showProgress();
        AddNormalInput addNormalInput = new AddNormalInput();
        addNormalInput.setPmId(pmId);
        addNormalInput.setNum(num);
        CartHelper.prepareNormalInput(addNormalInput);
        CartHelper.addPoint(addNormalInput, new BuySerialCallback(this, num));


    }
    /**
     * Created at construction time, so it already exists when showSummaryInfo attaches it to the
     * checkbox.
     */
    CompoundButton.OnCheckedChangeListener pointCheckListener=new CheckedChangeStyleListener(this);

    /**
     * Sends this.pmId, so it must run after pmId is assigned; each onCreate branch that calls it
     * assigns pmId first.
     */
    private void loadCombineProducts(){
        HashMap<String, Object> args = new HashMap<String, Object>();
        args.put("pmId", pmId);
        new ApiRequestTask("getCombineProduct", this.handler, R.id.product_getcombineproduct,
                new SuitProductTypeToken(this).getType(), args).execute();

    }
    /**
     * Sets landingPageId and pmId before the request so showSummaryInfo can compare them once the
     * reply arrives.
     */
    private void loadProductDetail(Long pmId, String promotionId){
        this.showProgress();
        HashMap<String, Object> arg = PromotionParams.buildLandingPageParams(pmId, User.provinceId, promotionId);
        // Null when PromotionParams put no landing page id in the map.
        landingPageId = (Long) arg.get("landingPageId");
        this.pmId=pmId;
        if (this.detailTask != null && this.detailTask.getStatus() == AsyncTask.Status.RUNNING) {
            this.detailTask.cancel(true);
        }
        this.detailTask = new ApiRequestTask("getProductDetail", this.handler,
                R.id.product_getproductdetail, new ProductDetailTypeToken(this).getType(), arg);
        this.detailTask.execute();

    }
}
