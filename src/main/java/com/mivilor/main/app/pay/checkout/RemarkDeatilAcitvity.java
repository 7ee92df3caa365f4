/*
 * Shows one remark editor per merchant of a checkout order and saves the remarks to the server.
 * onCreate reads the checkout DTO and a merchant-id-to-remark map from the launching intent.
 * renderMerchants then groups the DTO's products and coupon groups per merchant, and
 * bindMerchantView fills one DeliveryPackagesView per group with product thumbnails, a remark box
 * and the first selected delivery's method and mark. Tapping confirm makes onClick collect those
 * values from every non-expanded merchant view and post them, and handleMessage takes the reply
 * under message code 1006. On success the activity returns RESULT_OK with the remark map and an
 * isRemark flag, then finishes.
 */
package com.mivilor.main.app.pay.checkout;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.gson.Gson;
import com.mivilor.main.app.pay.R;
import com.mivilor.main.app.pay.api.SessionConfig;
import com.mivilor.main.app.pay.tracking.PayTracker;
import com.mivilor.main.app.pay.vo.output.checkout.CheckoutData;
import com.mivilor.main.app.pay.vo.output.checkout.ShoppingCheckoutDTO;
import com.mivilor.main.app.pay.vo.output.checkout.ShoppingCheckoutResult;
import com.mivilor.main.app.pay.vo.output.checkout.ShoppingCouponGroup;
import com.mivilor.main.app.pay.vo.output.checkout.ShoppingDeliveryGroup;
import com.mivilor.main.app.pay.vo.output.checkout.ShoppingMerchant;
import com.mivilor.main.app.pay.vo.output.checkout.ShoppingPackage;
import com.mivilor.main.app.pay.vo.output.checkout.ShoppingPaymentCoupon;
import com.mivilor.main.app.pay.vo.output.checkout.ShoppingProduct;
import com.mivilor.main.app.pay.vo.output.checkout.ShoppingSelectedDelivery;
import com.mivilor.main.app.pay.vo.output.checkout.UserAuthTypeEnum;
import com.mivilor.main.component.toast.ToastUtil;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.app.MainActivity;
import com.mivilor.main.core.net.bean.ResultVO;
import com.mivilor.main.core.net.request.RequestBuilder;
import com.mivilor.main.core.util.DensityUtil;
import com.mivilor.main.core.util.ImageLoader2;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 订单留言界面
 */
public class RemarkDeatilAcitvity extends MainActivity {

    /**
     * Checkout order from the "checkoutDTO" extra; the whole merchant list on screen is built from
     * it.
     */
    private ShoppingCheckoutDTO checkoutDto; // 订单模型
    private Button ensureButton;
    /**
     * Holds one DeliveryPackagesView per merchant group, in merchantGroups order; onClick walks
     * its children to collect what to save.
     */
    private LinearLayout remarkContainer;
    /**
     * Remarks keyed by merchant id, taken from the "remarkMap" extra or empty; used to prefill
     * each remark box and put into the result intent on a successful save.
     */
    Map<Long, String> remarkMap;
    /**
     * Set to true at the start of each confirm tap in onClick and cleared there when a non-empty
     * remark is seen.
     */
    private boolean allRemarksEmpty = true; // 所有留言是否为空
    /**
     * Sent as the "isRemark" extra; set only in handleMessage after a save with no checkout error.
     */
    private boolean hasRemark;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_remark_deatil_acitvity);
        setActionBar();

        // 1.绑定控件
        //页头部分
        mTitleName.setText("留言");
        mLeftOperationImageView.setBackgroundResource(R.drawable.back_normal);
        mLeftOperationImageView.setOnClickListener(new RemarkCloseClickListener(this));

        // 2.数据
        checkoutDto = (ShoppingCheckoutDTO) getIntent().getSerializableExtra("checkoutDTO");
        // Unchecked cast: the extra must be a Map with Long keys and String values, because
        // lookups use a merchant's long id.
        remarkMap = (Map<Long, String>) getIntent().getSerializableExtra("remarkMap");
        // A missing extra becomes an empty map, so later get and size calls need no null check.
        if (remarkMap == null) {
            remarkMap = new HashMap<Long, String>();
        }
        
        // 3.数据回显
        // 3.1 绑定控件
        remarkContainer = (LinearLayout) findViewById(R.id.pay_checkout_remark_detail_layout);
        ensureButton = (Button) findViewById(R.id.pay_checkout_remark_detail_ensure_button);
        // Routes confirm taps to onClick, which starts the save.
        setOnclickListener(ensureButton);

        // Must run after remarkContainer is bound, since rendering clears and fills it.
        renderMerchants(checkoutDto);
        PayTracker.trackRemarkPageView();
    }

    /**
     * 渲染商家信息。
     */
    @SuppressWarnings("unchecked")
    private void renderMerchants(final ShoppingCheckoutDTO checkoutDTO) {
        // 移除容器的子元素。
        remarkContainer.removeAllViews();

        // 遍历商家信息，加入容器。
        List<CheckoutData> merchantGroups = new ArrayList<CheckoutData>();

        // Without a merchant list no groups are built and the container stays empty.
        if (checkoutDTO.getMerchantList() != null) {
            List<ShoppingMerchant> shoppingMerchants = checkoutDTO.getMerchantList().getMerchants();

            // The payment coupon's groups are shared by all merchants and filtered per merchant
            // below.
            ShoppingPaymentCoupon shoppingPaymentCoupon = checkoutDTO.getPaymentList().getPaymentCoupon();

            // 是否海外购认证用户。
            boolean checkbox = checkoutDTO.getExt() != null && checkoutDTO.getExt().getAuthType() != null
                    && checkoutDTO.getExt().getAuthType() == UserAuthTypeEnum.OVERSEASYHD;
            // Without ext the post tax is zero; like the overseas flag, the same value is copied
            // into every merchant group.
            BigDecimal overseasPostTax =
                    checkoutDTO.getExt() != null ? checkoutDTO.getExt().getTotalPostTax() : BigDecimal.ZERO;

            Map<String, ShoppingProduct> shoppingProducts = checkoutDTO.getProductsMap();

            // An empty or missing products map leaves merchantGroups empty even when merchants
            // exist.
            if (shoppingProducts != null && shoppingProducts.size() > 0) {
                List<ShoppingProduct> products =
                        new ArrayList<ShoppingProduct>(shoppingProducts.values());

                // The loop iterates this copy because products grows inside it; adding to the list
                // being iterated would throw ConcurrentModificationException. Only one level of
                // getYanbaoProducts items is added; their own nested items are not scanned.
                List<ShoppingProduct> currentProducts = new ArrayList<ShoppingProduct>();
                currentProducts.addAll(products);

                // 把延保产品也加入进来。
                for (ShoppingProduct product : currentProducts) {
                    if (product.getYanbaoProducts() != null && !product.getYanbaoProducts().isEmpty()) {
                        products.addAll(product.getYanbaoProducts());
                    }
                }

                // 加载产品
                for (ShoppingMerchant shoppingMerchant : shoppingMerchants) {

                    // 产品列表。
                    List<ShoppingProduct> childProducts = new ArrayList<ShoppingProduct>();

                    // 商家包。
                    CheckoutData merchantGroup = new CheckoutData();
                    merchantGroup.setMerchantId(shoppingMerchant.getMerchanteId());
                    merchantGroup.setMerchantName(shoppingMerchant.getName());
                    merchantGroup.setMerchant(shoppingMerchant);

                    // 产品总件数。
                    int productQuantity = 0;
                    // A product can land in several groups: the Yhd merchant takes every product
                    // flagged isYhd, other merchants take products whose merchantId equals their
                    // id. For example products of quantity 2 and 3 for merchant 100 give that
                    // group productCount 2 and totalQuantity 5.
                    for (ShoppingProduct shoppingProduct : products) {
                        if (shoppingMerchant.getIsYhd()) {
                            if (shoppingProduct.getIsYhd()) {
                                childProducts.add(shoppingProduct);
                                productQuantity += shoppingProduct.getQuantity();
                            }
                        } else {
                            // longValue() makes this a numeric comparison rather than a comparison
                            // of boxed references.
                            if (shoppingProduct.getMerchantId().longValue()
                                    == shoppingMerchant.getMerchanteId()) {
                                childProducts.add(shoppingProduct);
                                productQuantity += shoppingProduct.getQuantity();
                            }
                        }
                    }
                    merchantGroup.setYhd(shoppingMerchant.getIsYhd());
                    // Group total is goods amount plus delivery fee, e.g. 100.00 and 8.00 give
                    // 108.00.
                    merchantGroup.setTotalAmount(
                            shoppingMerchant.getTotalAmount().add(shoppingMerchant.getTotalDeliveryfee()));
                    merchantGroup.setTotalWeight(shoppingMerchant.getTotalWeight());
                    merchantGroup.setTotalIntegral(shoppingMerchant.getTotalIntegral());
                    merchantGroup.setTotalPackages(Integer.valueOf(shoppingMerchant.getTotalPackages()));
                    merchantGroup.setProducts(childProducts);
                    merchantGroup.setProductCount(Integer.valueOf(childProducts.size()));
                    merchantGroup.setTotalQuantity(Integer.valueOf(productQuantity));
                    merchantGroup.setOverseas(checkbox);
                    merchantGroup.setTotalPostTax(overseasPostTax);

                    List<ShoppingCouponGroup> couponGroups = new ArrayList<ShoppingCouponGroup>();
                    if (shoppingPaymentCoupon != null && shoppingPaymentCoupon.getCouponGroups() != null) {
                        for (ShoppingCouponGroup shoppingCouponGroup : shoppingPaymentCoupon
                                .getCouponGroups()) {

                            // Coupon groups whose type starts with "21" are left out for every
                            // merchant.
                            if (shoppingCouponGroup.getCouponType().startsWith("21")) {
                                continue;
                            }

                            // The Yhd merchant takes groups with merchant id -1; other merchants
                            // take groups carrying their own id, so groups with a null merchant id
                            // go to no merchant.
                            if (shoppingMerchant.getIsYhd()) {
                                if (shoppingCouponGroup.getMerchantId() != null
                                        && shoppingCouponGroup.getMerchantId().equals(-1L)) {
                                    couponGroups.add(shoppingCouponGroup);
                                }
                            } else {
                                if (shoppingCouponGroup.getMerchantId() != null && shoppingCouponGroup
                                        .getMerchantId()
                                        .equals(shoppingMerchant.getMerchanteId())) {
                                    couponGroups.add(shoppingCouponGroup);
                                }
                            }
                        }
                    }
                    merchantGroup.setCouponGroups(couponGroups);
                    merchantGroups.add(merchantGroup);
                }
            }
        }

        // Index i goes to both the view and bindMerchantView, tying each view to its position in
        // merchantGroups.
        for (int i = 0; i < merchantGroups.size(); i++) {
            CheckoutData merchantGroup = merchantGroups.get(i);

            // 每个商家的布局
            DeliveryPackagesView shopView =
                    new DeliveryPackagesView(RemarkDeatilAcitvity.this, merchantGroup, checkoutDTO.getSelfPickUp() > 0,
                            checkoutDTO.getProductsMap(), false, i);

            // Thumbnails, remark box and delivery values are set before the view joins the
            // container that onClick scans.
            bindMerchantView(merchantGroup, shopView, i);

            remarkContainer.addView(shopView);
        }
    }

    /**
     * Replaces the view's product area with a remark item holding one thumbnail per product,
     * copies the first package's selected delivery method and mark onto the view, and for non-Yhd
     * merchants prefills the remark box from remarkMap and attaches a text watcher.
     */
    private void bindMerchantView(final CheckoutData merchantGroup,
            final DeliveryPackagesView shopView, final int index) {
        List<ShoppingProduct> shoppingProducts = null;
        shoppingProducts = merchantGroup.getProducts();

        // Emptied so the inflated remark item is its only child.
        LinearLayout deliveryLayout = shopView.productInfoView;
        deliveryLayout.removeAllViews();

        // 添加留言布局
        LinearLayout deliveryLayoutView =
                (LinearLayout) LayoutInflater.from(RemarkDeatilAcitvity.this)
                        .inflate(R.layout.pay_checkout_shop_remark_item, null, false);
        final EditText editText =
                (EditText) deliveryLayoutView.findViewById(R.id.pay_checkout_remark);

        // 商家子项目
        LinearLayout deliveryDateDetailGoodsView =
                (LinearLayout) deliveryLayoutView
                        .findViewById(R.id.pay_checkout_remark_detail_package_product);

        // 包含商品
        for (ShoppingProduct childProduct : shoppingProducts) {
            // Inflating with the thumbnail row as root, without attaching, gives the view
            // LinearLayout.LayoutParams, which the cast below relies on.
            LinearLayout prodcutView = (LinearLayout) LayoutInflater.from(RemarkDeatilAcitvity.this)
                            .inflate(R.layout.pay_checkout_delivery_detail_prodcut_item,
                                    deliveryDateDetailGoodsView, false);

            // 布局参数
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) prodcutView.getLayoutParams();
            // 10dp right margin between thumbnails, converted to pixels for the screen density.
            lp.setMargins(0, 0, DensityUtil.dip2px(RemarkDeatilAcitvity.this, 10.0F), 0);
            lp.gravity = Gravity.CENTER;
            prodcutView.setLayoutParams(lp);

            deliveryDateDetailGoodsView.addView(prodcutView);

            ImageView productImageView = (ImageView)
                    prodcutView.findViewById(R.id.pay_checkout_product_image_view);
            ImageLoader2.getInstance().displayImage(productImageView, childProduct.getImgURL4040());
        }

        // Empties the group's product list once thumbnails exist; productCount and totalQuantity
        // were stored as numbers in renderMerchants and keep their values.
        shoppingProducts.clear();
        deliveryLayout.addView(deliveryLayoutView);

        ShoppingMerchant shoppingMerchant = merchantGroup.getMerchant();

        // Only the first delivery group's first package is read; its method id and order mark are
        // what onClick later sends. With no delivery groups the view keeps its own values.
        if (shoppingMerchant.getDeliveryGroups().size() > 0) {
            ShoppingSelectedDelivery shoppingSelectedDelivery =
                    ((ShoppingPackage) ((ShoppingDeliveryGroup) shoppingMerchant.getDeliveryGroups().get(0))
                            .getPackages().get(0)).getSelectedDelivery();
            shopView.setOrderMark(shoppingSelectedDelivery.getOrderMark());
            shopView.setDeliveryMethodId(shoppingSelectedDelivery.getDeliveryMethodId());
        }

        // The Yhd group gets no visible remark box and is marked expanded, which makes onClick
        // skip it, so no delivery entry is sent for it.
        if (merchantGroup.isYhd()) {
            ((LinearLayout) editText.getParent()).setVisibility(View.GONE);
            shopView.setExpanded(true);
        } else {
            ((LinearLayout) editText.getParent()).setVisibility(View.VISIBLE);
            shopView.setExpanded(false);

            // A non-empty stored remark fills both the box and the view's delivery tip, since
            // onClick reads the tip, not the box.
            final long merchantId = merchantGroup.getMerchantId();
            if (!TextUtils.isEmpty(remarkMap.get(merchantId))) {
                editText.setText(remarkMap.get(merchantId));
                shopView.setDeliveryTip(remarkMap.get(merchantId));
            }

            // Added after the prefill, so setting the stored text does not fire the watcher.
            editText.addTextChangedListener(
                    new RemarkTextWatcher(this, index, editText, merchantId, shopView));
        }
    }

    @Override
    public void onClick(final View v) {
        if (v.getId() == R.id.pay_checkout_remark_detail_ensure_button) { // 确定
            PayTracker.trackRemarkConfirm();
            // Reset on each tap so an earlier tap's result does not carry into this one.
            allRemarksEmpty = true;
            int count = remarkContainer.getChildCount();

            //总的数据
            final List<com.mivilor.main.app.pay.vo.delivery.ShoppingSelectedDelivery> selectedDeliveries =
                    new ArrayList<com.mivilor.main.app.pay.vo.delivery.ShoppingSelectedDelivery>();

            //挨个取值
            for (int i = 0; i < count; i++) {
                View view = remarkContainer.getChildAt(i);
                // Only non-expanded DeliveryPackagesView children are sent, which leaves out the
                // Yhd group.
                if (view instanceof DeliveryPackagesView) {
                    DeliveryPackagesView shopView = (DeliveryPackagesView) view;
                    if (!shopView.isExpanded()) {
                        String remarkS = shopView.getDeliveryTip();
                        Integer methodId = shopView.getDeliveryMethodId();
                        String orderMark = shopView.getOrderMark();

                        com.mivilor.main.app.pay.vo.delivery.ShoppingSelectedDelivery selectedDelivery =
                                new com.mivilor.main.app.pay.vo.delivery.ShoppingSelectedDelivery();

                        // A null tip counts as non-empty here because "".equals(null) is false.
                        if (!"".equals(remarkS)) {
                            allRemarksEmpty = false;
                        }

                        selectedDelivery.setDeliveryMethodId(methodId);
                        selectedDelivery.setOrderMark(orderMark);
                        selectedDelivery.setRemarks(remarkS);
                        selectedDeliveries.add(selectedDelivery);
                    }
                }
            }
            // Failure paths in handleMessage dismiss this indicator.
            showProgress();

            RequestBuilder requestBuilder = AppContext.createRequest();
            HashMap<String, Object> body = new HashMap<String, Object>();
            // The list travels as one JSON string field; with no collected views it is "[]".
            body.put("deliverylist", new Gson().toJson(selectedDeliveries));
            body.put("sessionId", SessionConfig.sessionId());
            requestBuilder.setParams("/shoppingmobile/checkout/saveDelivery", body,
                    new RemarkCheckoutTypeToken(RemarkDeatilAcitvity.this).getType());
            requestBuilder.setHttpMethod("post");
            // The reply reaches handleMessage with what set to 1006.
            requestBuilder.setHandler(handler, 1006);
            requestBuilder.execute();
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public void handleMessage(final Message msg) {
        // Replies arriving after the activity has finished are dropped.
        if (isFinished()) {
            return;
        }

        switch (msg.what) {
            case 1006:
                ResultVO<ShoppingCheckoutDTO> resultVO = (ResultVO<ShoppingCheckoutDTO>) msg.obj;
                // A reply without OK status or data takes the generic failure toast in the else
                // branch.
                if (resultVO.isOKHasData()) {
                    ShoppingCheckoutResult checkoutError =
                            resultVO.getData().getCheckoutError();
                    // A checkout error inside an OK reply also counts as failure; the server
                    // message is shown when present.
                    if (checkoutError != null) {
                        cancelProgress();
                        if (checkoutError.getMsg() != null) {
                            ToastUtil.show(checkoutError.getMsg());
                        } else {
                            ToastUtil.show("保存留言失败，请再次尝试");
                        }
                    } else {
                        // isRemark is true only when the map has entries and a non-expanded view
                        // had a non-empty tip at the last tap. E.g. map {100="hi"} with tip "hi"
                        // gives true; an empty map gives false even if a tip was non-empty.
                        if (remarkMap != null && remarkMap.size() > 0 && !allRemarksEmpty) {
                            hasRemark = true;
                        } else {
                            hasRemark = false;
                        }
                        //保存成功时，把数据和标识位，传回结算界面
                        Intent intent = new Intent();
                        intent.putExtra("isRemark", hasRemark);
                        // The cast selects the Serializable overload of putExtra; the map must
                        // stay serializable for the caller to read it.
                        intent.putExtra("remarkMap", (Serializable) remarkMap);
                        setResult(Activity.RESULT_OK, intent);

                        //隐藏软键盘
                        InputMethodManager imm =
                                (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                        View focusView = RemarkDeatilAcitvity.this.getCurrentFocus();
                        // hideSoftInputFromWindow needs a window token, so it is skipped when no
                        // view has focus.
                        if (imm.isActive() && focusView != null) {
                            imm.hideSoftInputFromWindow(
                                    focusView.getApplicationWindowToken(),
                                    InputMethodManager.HIDE_NOT_ALWAYS);
                        }

                        finish();
                        ToastUtil.show("保存留言成功");
                    }
                } else {
                    cancelProgress();
                    ToastUtil.show("保存留言失败，请再次尝试");
                }
                break;

            default:
                break;
        }
    }
}
