/*
 * Drives an Android checkout screen for a single order: it asks the server to create the order,
 * loads the display data into the shared checkout object, and draws the page from it. Network
 * replies arrive in handleMessage keyed by message codes, and results from child screens arrive in
 * onActivityResult; both patch parts of checkout and then call one or more bind methods.
 * bindCheckout rebuilds every section in an order that matters, because bindFee reads productSum
 * from bindProducts and cashPaid and cardPaid from bindBalance. Submitting first saves any pending
 * delivery choice, then sends the order with the invoice's random string.
 */
package com.mivilor.main.app.nativecms.o2o;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.mivilor.main.app.nativecms.NativeCmsTracker;
import com.mivilor.main.app.nativecms.R;
import com.mivilor.main.app.pay.api.SessionConfig;
import com.mivilor.main.app.nativecms.util.StatusBarHelper;
import com.mivilor.main.app.nativecms.o2o.api.CheckoutResultMessages;
import com.mivilor.main.app.nativecms.o2o.api.DeliveryDisplayMapper;
import com.mivilor.main.app.nativecms.o2o.view.PaymentInfoView;
import com.mivilor.main.app.nativecms.o2o.view.O2OCheckoutAddressView;
import com.mivilor.main.app.nativecms.o2o.view.ProductView;
import com.mivilor.main.app.nativecms.o2o.vo.DisplayDeliveryPeriod;
import com.mivilor.main.app.nativecms.o2o.vo.MerchantInventory;
import com.prinevo.myyhdservice.interfaces.outputvo.address.MyyhdGoodReceiverVo;
import com.mivilor.main.app.nativecms.o2o.vo.MyyhdOnlinePaymentVo;
import com.mivilor.main.app.nativecms.o2o.vo.ShoppingCheckoutDTO;
import com.mivilor.main.app.pay.vo.output.checkout.ShoppingCheckoutResult;
import com.mivilor.main.app.pay.vo.output.checkout.ShoppingCouponGroup;
import com.mivilor.main.app.pay.vo.output.checkout.ShoppingCouponVo;
import com.mivilor.main.app.nativecms.o2o.vo.ShoppingDeliveryGroup;
import com.mivilor.main.app.nativecms.o2o.vo.ShoppingMerchant;
import com.mivilor.main.app.nativecms.o2o.vo.ShoppingPackage;
import com.mivilor.main.app.nativecms.o2o.vo.ShoppingPayment;
import com.mivilor.main.app.nativecms.o2o.vo.ShoppingPaymentAccount;
import com.mivilor.main.app.nativecms.o2o.vo.ShoppingPaymentCoupon;
import com.mivilor.main.app.nativecms.o2o.vo.ShoppingPaymentList;
import com.mivilor.main.app.nativecms.o2o.vo.ShoppingProduct;
import com.mivilor.main.app.nativecms.o2o.vo.ShoppingReceiverDTO;
import com.mivilor.main.app.nativecms.o2o.vo.ShoppingSelectedDelivery;
import com.mivilor.main.app.nativecms.o2o.vo.ShoppingSelectedPayment;
import com.mivilor.main.component.widget.DialogUtil;
import com.mivilor.main.component.widget.ToastUtil;
import com.mivilor.main.component.dialog.custom.CustomDialogBuilder;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.app.MainActivity;
import com.mivilor.main.core.log.Logger;
import com.mivilor.main.core.datastorage.DataHelper;
import com.mivilor.main.core.datastorage.location.CoreSettings;
import com.mivilor.main.core.datastorage.location.UserSession;
import com.mivilor.main.core.net.bean.ResultVO;
import com.mivilor.main.core.net.request.RequestBuilder;
import com.mivilor.main.core.util.ImageLoader2;
import com.mivilor.main.core.util.DensityUtil;
import com.mivilor.main.core.util.PriceFormatter;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import com.mivilor.main.app.nativecms.o2o.api.O2OApi;

/**
 * O2O结算页
 */
public class O2OCheckoutActivity extends MainActivity {

    /**
     * Every bind method starts by emptying its container, so a redraw replaces the section's views
     * rather than appending to them.
     */
    private LinearLayout productsContainer;//商品列表
    private LinearLayout addressContainer;//收货人地址
    private LinearLayout deliverContainer;//配送方式
    private LinearLayout paymentContainer;//支付方式
    private LinearLayout invoiceContainer;//发票
    private LinearLayout accountContainer;//余额
    private LinearLayout orderInfoContainer;//底部
    private LinearLayout onTimeContainer;//准时达
    private LinearLayout expenseContainer;//费用

    /**
     * Found inside the custom title in onCreate; taps reach onClick, which shows the cancel-order
     * dialog.
     */
    private View backView;//返回
    /**
     * Reassigned to the button of each new footer by bindSubmit; it keeps the previous footer's
     * button when the payment list is null and no footer is built.
     */
    private Button submitButton = null;

    EditText remarkEdit;//订单备注
    /**
     * Guards against sending the order twice: onClick sets it just before submitting, and it is
     * cleared in case 1003 and in onResume.
     */
    private boolean submitting = false;
    private LayoutInflater inflater;

    /**
     * Compared against "card" and "cash" in case 1004 to pick which amount goes on to
     * handleAccountCode, and forwarded to the save and SMS-validation requests.
     */
    String accountType = "";
    /**
     * Amounts requested from the card and cash accounts; case 1004 passes the one matching
     * accountType to handleAccountCode as a string via toString.
     */
    BigDecimal cardAmountInput = BigDecimal.ZERO;
    BigDecimal cashAmountInput = BigDecimal.ZERO;

    /**
     * Sum of product line totals, reset and recomputed by bindProducts and printed by bindFee, so
     * bindProducts has to run before bindFee.
     */
    private BigDecimal productSum = new BigDecimal(0.0);//商品总额
    /**
     * Both are reset to zero and refilled by bindBalance from the payment account, then read by
     * bindFee for the card and cash rows.
     */
    private BigDecimal cardPaid = BigDecimal.ZERO;//用快递卡支付的金额
    private BigDecimal cashPaid = BigDecimal.ZERO;//用现金支付的金额

    /**
     * Type of the selected payment, set by bindPayment and 0 when no payment is selected; onClick
     * skips the gateway check when it equals 4.
     */
    private int paymentType = 0;//支付类型

    /**
     * 从url中取得的参数
     */
    private String fastBuyFlag;// 是否快速下单 true,false
    /**
     * Read from the URL parameters in onCreate and echoed in most requests to scope them to the
     * merchant, business type and province.
     */
    String o2oMerchantId;// o2o 商家 id
    String mobileBizType;// o2o 业务类型
    /**
     * Replaced by "-1" in onCreate when absent or "0".
     */
    private String o2oReceiverId;// o2o 地址id
    String virtualProvinceId;//当前省份id
    private String checkboxStr;// 购买商品id集标志
    private String fromFlag = "";

    /**
     * The single checkout model the page draws from; case 1001 sets it, and later replies and
     * child-screen results patch it in place. onActivityResult ignores every result while it is
     * still null.
     */
    ShoppingCheckoutDTO checkout;// 订单实体(数据落地，贯穿始终)
    /**
     * A delivery choice not yet saved; when non-null the submit tap saves it first, and case 1007
     * submits the order once that save succeeds.
     */
    ShoppingSelectedDelivery pendingDelivery;
    /**
     * Set by bindProducts to the first merchant inventory it builds, and only while still null, so
     * it keeps that first inventory across later rebinds.
     */
    MerchantInventory merchantInventory;

    /**
     * 选择收货人返回的收货人
     */
    MyyhdGoodReceiverVo receiverVo;
    /**
     * Taken from the selected receiver each time bindCheckout runs with one.
     */
    private String receiverName;//收货人姓名
    /**
     * Stored from the SMS-send data on code "3" in handleAccountCode and reused on code "4", where
     * it decides whether validation can reopen.
     */
    private String mobileNumber;//手机号
    /**
     * Put back into the freshly inflated remark field by bindPayment when non-empty, so a rebuilt
     * payment section keeps the note.
     */
    String remarkText="";//备注
    private final int defaultMethodId = 1;

    /**
     * Finds the selected payment among all payments by id and returns the first of its gateways
     * whose getIsUserLastPayByPF is true; it returns null when the selected payment has no
     * gateways or none is flagged. The selected payment must be non-null. onClick blocks
     * submission when this returns null for orders that contain a card, unless paymentType is 4.
     */
    private static MyyhdOnlinePaymentVo findPfPayment(ShoppingPaymentList paymentList) {
        ShoppingPayment selectedPayment = paymentList.getSelectedPayment().getPayment();
        for (ShoppingPayment payment : paymentList.getPayments()) {
            if (payment.getId() == selectedPayment.getId()) {
                List<MyyhdOnlinePaymentVo> paymentGateWays = payment.getPaymentGateWays();
                if (paymentGateWays != null) {
                    for (MyyhdOnlinePaymentVo paymentVo : paymentGateWays) {
                        if (paymentVo.getIsUserLastPayByPF()) {
                            return paymentVo;
                        }
                    }
                }
            }
        }
        return null;
    }
    
    /**
     * Replaces the invoice section with a fresh static layout; no checkout data is bound into it.
     */
    private void showInvoice() {
        invoiceContainer.removeAllViews();
        LinearLayout invoiceView = (LinearLayout) inflater.inflate(R.layout.o2o_checkout_invoice, null);
        invoiceContainer.addView(invoiceView);
    }

    /**
     * Adds one preview cell per URL, in list order, to the given container.
     */
    private void addProductImages(LinearLayout container, ArrayList<String> arrayList) {
        for (String imgUrl : arrayList) {
            LinearLayout productPreviewLayout = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.o2o_checkout_goods_img, container, false);
            container.addView(productPreviewLayout);
            ImageView productPreviewImage = (ImageView) productPreviewLayout.findViewById(R.id.productdetail_interested_image);
            // Each URL is first rewritten to its size-90 form, and that rewritten URL becomes the
            // view's tag so ImgLoaderListener can match a finished load to the view that asked for
            // it.
            imgUrl = ImageLoader2.getUrl(imgUrl, 90);
            productPreviewImage.setTag(imgUrl);
            ImageLoader2.getInstance().display(productPreviewImage, imgUrl, new ImgLoaderListener());
            // Padding is 0 on the left and 10dp on top, right and bottom, spacing the cells apart
            // horizontally.
            productPreviewLayout.setPadding(0, DensityUtil.dp2px(this, 10), DensityUtil.dp2px(this, 10), DensityUtil.dp2px(this, 10));
        }
    }

    /**
     * Image-loading callbacks for product previews; only failure and completion change the view,
     * start and cancel do nothing.
     */
    private class ImgLoaderListener implements ImageLoadingListener, Serializable {

        private static final long serialVersionUID = 3843987974166353342L;

        @Override
        public void onLoadingStarted(String imageUri, View view) {

        }

        /**
         * Falls back to the default 90x90 drawable as background, but only for a view carrying a
         * tag, which addProductImages sets before loading.
         */
        @Override
        public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
            if (null != view && null != view.getTag() && null != imageUri) {
                view.setBackgroundResource(R.drawable.o2o_default_90_90);
            }

        }

        /**
         * Sets the bitmap only when the finished URI equals the view's tag, so a load that
         * finishes after the view was tagged with a different URL is dropped.
         */
        @Override
        public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
            if (null != imageUri && null != loadedImage && imageUri.equals(view.getTag())) {
                ImageView img = (ImageView) view;
                img.setImageBitmap(loadedImage);
            }

        }

        @Override
        public void onLoadingCancelled(String s, View view) {
        }
    }

    /**
     * 保存选择的收货人
     */
    static void saveReceiver(O2OCheckoutActivity activity, MyyhdGoodReceiverVo receiver) {
        // Posts the chosen receiver's name, address parts, phone numbers, default flag and id
        // together with business type, province and session. The reply reaches handleMessage as
        // code 1011, which either rebinds the page or offers another store; the progress shown
        // after execute is cancelled there.
        RequestBuilder saveReceiverRequestBuilder = AppContext.requestBuilder();
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("mobilebiztype", activity.mobileBizType);
        params.put("virtualprovinceid", activity.virtualProvinceId);
        params.put("receiverName", receiver.getReceiveName());
        params.put("address1", receiver.getAddress1());
        params.put("provinceID", receiver.getProvinceId());
        params.put("cityID", receiver.getCityId());
        params.put("countyID", receiver.getCountyId());
        params.put("defaultReceiver", receiver.getIsDefault());
        params.put("phone", receiver.getReceiverPhone());
        params.put("mobile", receiver.getReceiverMobile());
        params.put("id", receiver.getId());
        params.put("sessionId", SessionConfig.sessionId());
        saveReceiverRequestBuilder.request("/shoppingmobile/checkout/saveReceiver", params, new CheckoutResultTypeToken2(activity).getType());
        saveReceiverRequestBuilder.setHandler(activity.handler, 1011);
        saveReceiverRequestBuilder.execute();
        activity.showProgress();
    }

    /**
     * Rebuilds the whole page from the given checkout. Without a receiver only the address prompt,
     * products, invoice and footer are drawn; delivery, on-time, balance, payment and fee are
     * skipped. With a receiver the sections follow a fixed order: products before fee for
     * productSum, balance before fee for cashPaid and cardPaid. Each path ends with bindSubmit,
     * which disables the button when no receiver exists.
     */
    private void bindCheckout(final ShoppingCheckoutDTO checkout) {
        addressContainer.removeAllViews();
        // 地址
        O2OCheckoutAddressView addressView = new O2OCheckoutAddressView(this);
        RelativeLayout addressInfoView = (RelativeLayout) addressView.findViewById(R.id.o2o_checkout_address_choosed_linear);
        // Taps on the address row go to onClick, which opens the address chooser for a logged-in
        // user.
        setOnclickListener(addressInfoView);
        addressContainer.addView(addressView);
        // Either a null receiver list or a null selected receiver counts as no address.
        if (null == checkout.getReceiverDTOList() || null == checkout.getReceiverDTOList().getReceiverDTO()) {
            addressView.showNoAddress();
            bindProducts(checkout);
            showInvoice();
        } else {
            // 自提的过滤掉
            List<ShoppingReceiverDTO> receiverDTOs = checkout.getReceiverDTOList().getReceiverDTOs();
            Iterator iterator = receiverDTOs.iterator();
            while (iterator.hasNext()) {
                ShoppingReceiverDTO next = (ShoppingReceiverDTO) iterator.next();
                if(next.getSelfPickUp()>0){
                    iterator.remove();
                }
            }

            ShoppingReceiverDTO receiverDTO = checkout.getReceiverDTOList().getReceiverDTO();
            receiverName = receiverDTO.getName();
            // Prefers the mobile number and falls back to the phone number only when mobile is
            // null.
            String contact = receiverDTO.getMobileNum() == null ? receiverDTO.getPhoneNum() : receiverDTO.getMobileNum();
            StringBuilder sb = new StringBuilder();
            // Joins province, city and county with single spaces; the street address goes to
            // bindAddress as a separate argument.
            sb.append(receiverDTO.getProvinceName()).append(" ").append(receiverDTO.getCityName()).append(" ").append(receiverDTO.getCountyName());
            String address = sb.toString();
            addressView.bindAddress(receiverName, address, receiverDTO.getAddress(), contact, receiverDTO.getSelfPickUp() > 0);

            bindProducts(checkout);
            // 配送方式
            bindDelivery(checkout);
            // 准时达
            onTimeContainer.removeAllViews();
            // Only the first package of the first delivery group of the first merchant drives the
            // on-time row, which appears when that merchant is flagged by getIsYhd and the package
            // offers more than one delivery.
            ShoppingPackage shoppingPackage = checkout.getMerchantList().getMerchants().get(0).getDeliveryGroups().get(0).getPackages().get(0);
            if (checkout.getMerchantList().getMerchants().get(0).getIsYhd() && shoppingPackage.getSupportedDeliverys().size() > 1) {
                BigDecimal onTimeFee = shoppingPackage.getSelectedDelivery().getOnTimeFee();
                LinearLayout onTimeView = (LinearLayout) inflater.inflate(R.layout.o2o_checkout_ontime, null);
                TextView onTimeFeeView = (TextView) onTimeView.findViewById(R.id.o2o_checkout_ontime_fee);
                // Selected method id 10005 shows the fee in red; doubleValue drops trailing zeros,
                // so an on-time fee of 5.00 reads "服务费￥5.0". Any other method shows a grey prompt
                // to choose.
                if (shoppingPackage.getSelectedDelivery().getDeliveryMethodId()==10005) {
                    onTimeFeeView.setText("服务费￥" + onTimeFee.doubleValue());
                    onTimeFeeView.setTextColor(Color.parseColor("#ff3c25"));
                } else {
                    onTimeFeeView.setText("请选择");
                    onTimeFeeView.setTextColor(Color.parseColor("#757575"));
                }

                ShoppingDeliveryGroup deliveryGroup = checkout.getMerchantList().getMerchants().get(0).getDeliveryGroups().get(0);
                // Tapping the row hands that first delivery group to
                // CheckoutDeliveryClickListener.
                onTimeView.setOnClickListener(new CheckoutDeliveryClickListener(this, deliveryGroup));
                onTimeContainer.addView(onTimeView);
            }
            // 余额
            bindBalance(checkout);
            //发票
            showInvoice();
            // 支付方式
            bindPayment(checkout);
            // 费用
            bindFee(checkout);
        }
        // 底部
        bindSubmit(checkout);
    }

    /**
     * Groups the checkout's products by merchant into MerchantInventory objects, then draws either
     * a single product view or a preview strip, recomputing productSum on the way. With a merchant
     * list each merchant gets its own inventory and coupon groups; without one all products go
     * into a single inventory.
     */
    private void bindProducts(ShoppingCheckoutDTO checkout) {
        // 商品
        productsContainer.removeAllViews();
        // Reset so repeated binds do not add onto the previous total.
        productSum = BigDecimal.ZERO;
        List<MerchantInventory> merchantInventoryList = new ArrayList<MerchantInventory>();
        BigDecimal totalDiscount = BigDecimal.ZERO;
        Map<String, ShoppingProduct> productsMap = checkout.getProductsMap();
        // With an empty or null products map no inventory is built, yet the display code below
        // reads the first inventory.
        if (productsMap != null && productsMap.size() > 0) {
            // 所有商品
            ArrayList<ShoppingProduct> productList = new ArrayList<ShoppingProduct>(productsMap.values());
            // 延保
            List<ShoppingProduct> tempArray = new ArrayList<ShoppingProduct>();
            tempArray.addAll(productList);
            for (ShoppingProduct product : tempArray) {
                List<ShoppingProduct> yanbaoProducts = product.getYanbaoProducts();
                if (yanbaoProducts != null && !yanbaoProducts.isEmpty()) {
                    productList.addAll(yanbaoProducts);
                }
            }
            // 按照商家分组
            if (checkout.getMerchantList() != null) {
                for (ShoppingMerchant merchant : checkout.getMerchantList().getMerchants()) {
                    List<ShoppingProduct> products = new ArrayList<ShoppingProduct>();
                    MerchantInventory merchantInventory = new MerchantInventory();
                    merchantInventory.setMerchantId(merchant.getMerchanteId());
                    merchantInventory.setMerchantName(merchant.getName());
                    merchantInventory.setMerchant(merchant);
                    int totalProductQuantity = 0;
                    for (ShoppingProduct tempProduct : productList) {
                        // A merchant flagged by getIsYhd collects every product flagged the same
                        // way, whatever its merchant id; other merchants collect products whose
                        // merchant id equals theirs. Example: product A flagged and product B with
                        // merchant 7, against merchants [flagged, 7], give inventories {A} and
                        // {B}.
                        if (merchant.getIsYhd()) {// 1号店
                            if (tempProduct.getIsYhd()) {
                                products.add(tempProduct);
                                totalProductQuantity += tempProduct.getQuantity();// 累加商品的数量
                            }
                        } else {// 商户
                            if (tempProduct.getMerchantId().longValue() == merchant.getMerchanteId()) {
                                products.add(tempProduct);
                                totalProductQuantity += tempProduct.getQuantity();// 累加商品的数量
                            }
                        }
                    }
                    merchantInventory.setYhd(merchant.getIsYhd());
                    // The inventory total includes the merchant's delivery fee: 50.00 of goods
                    // plus 6.00 delivery gives 56.00.
                    merchantInventory.setTotalAmount(merchant.getTotalAmount().add(merchant.getTotalDeliveryfee()));
                    merchantInventory.setTotalWeight(merchant.getTotalWeight());
                    merchantInventory.setTotalIntegral(merchant.getTotalIntegral());
                    merchantInventory.setTotalPackages(merchant.getTotalPackages());
                    merchantInventory.setProducts(products);
                    merchantInventory.setProductCount(products.size());
                    merchantInventory.setQuantity(totalProductQuantity);
                    // calculate runs after products, counts and totals are set, so it sees the
                    // complete inventory.
                    merchantInventory.calculate();

                    // 优惠金额
                    merchantInventory.setDiscount(totalDiscount);

                    // 优惠券(去掉类型以21开头的)
                    List<ShoppingCouponGroup> couponGroups = new ArrayList<ShoppingCouponGroup>();
                    if (checkout.getPaymentList() != null && checkout.getPaymentList().getPaymentCoupon() != null) {
                        ShoppingPaymentCoupon paymentCoupon = checkout.getPaymentList().getPaymentCoupon();
                        if (paymentCoupon != null && paymentCoupon.getCouponGroups() != null) {
                            for (ShoppingCouponGroup couponGroup : paymentCoupon.getCouponGroups()) {
                                if (couponGroup.getCouponType().startsWith("21")) {
                                    continue;
                                }

                                if (merchant.getIsYhd()) {// 是1号店时
                                    if (couponGroup.getMerchantId() != null && couponGroup.getMerchantId().equals(-1L)) {
                                        couponGroups.add(couponGroup);
                                    }
                                } else {// 不是一号店时
                                    if (couponGroup.getMerchantId() != null && couponGroup.getMerchantId().equals(merchant.getMerchanteId())) {
                                        couponGroups.add(couponGroup);
                                    }
                                }
                            }
                        }
                        // Only reached when the checkout has a payment coupon; otherwise the
                        // inventory's coupons are left unset rather than empty.
                        merchantInventory.setCoupons(couponGroups);
                    }
                    merchantInventoryList.add(merchantInventory);
                }
            } else {
                MerchantInventory merchantInventory = new MerchantInventory();
                int totalProductQuantity = 0;
                for (ShoppingProduct tempProduct : productList) {
                    totalProductQuantity += tempProduct.getQuantity();// 累加商品的数量
                }
                merchantInventory.setProducts(productList);
                merchantInventory.setProductCount(productList.size());
                merchantInventory.setQuantity(totalProductQuantity);
                merchantInventoryList.add(merchantInventory);
            }
        }

        // The single-product view is used only when the map has exactly one entry and the first
        // inventory holds exactly one product; one product plus one item from getYanbaoProducts
        // gives two products and falls to the preview strip.
        if (checkout.getProductsMap().size() == 1 && merchantInventoryList.get(0).getProducts().size() == 1) {
            ProductView productView = new ProductView(this, merchantInventoryList.get(0).getProducts().get(0));
            // Refers to the field, not a local, and assigns it only while still null.
            if (merchantInventory == null) {
                merchantInventory = merchantInventoryList.get(0);
            }
            productsContainer.addView(productView);
            // In the single-product case productSum is just that product's total amount.
            productSum = merchantInventoryList.get(0).getProducts().get(0).getTotalAmount();
        } else {
            LinearLayout shopProductsView = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.o2o_checkout_product_preview_info, null, false);
            LinearLayout productPreviewerLayout = (LinearLayout) shopProductsView.findViewById(R.id.o2o_product_previews);
            ArrayList<String> arrayList = new ArrayList<String>();
            int sum = 0;
            BigDecimal totalAmount = new BigDecimal(0.0);
            int merchantProductCount = 0;
            // Walks every inventory: the first three image URLs (null becoming an empty string)
            // feed the previews, every product's total adds to productSum, and each inventory's
            // quantity adds to the "共N件" count. Example: inventories of 2 and 3 products with
            // quantities 4 and 3 show three images, the more marker, and "共7件".
            for (MerchantInventory merchantInventory : merchantInventoryList) {
                List<ShoppingProduct> merchantProducts = merchantInventory.getProducts();
                // Keeps the first inventory in the field when it is still null, as in the
                // single-product branch.
                if (this.merchantInventory == null) {
                    this.merchantInventory = merchantInventory;
                }
                int productCount = merchantProducts.size();
                for (int i = 0; i < productCount; ++i) {
                    merchantProductCount++;
                    if (arrayList.size() < 3) {
                        arrayList.add(merchantProducts.get(i).getImgURL4040() == null ? "":merchantProducts.get(i).getImgURL4040());
                    }

                    productSum = productSum.add(merchantProducts.get(i).getTotalAmount());
                }
                sum += merchantInventory.getQuantity();
                totalAmount = totalAmount.add(merchantInventory.getTotalAmount());
            }
            addProductImages(productPreviewerLayout, arrayList);

            // The more marker counts products, not quantities, across all merchants, so it shows
            // from the fourth product on.
            if (merchantProductCount > 3) {
                TextView moreFlagText = (TextView) shopProductsView.findViewById(R.id.o2o_product_more_flag);
                moreFlagText.setVisibility(View.VISIBLE);
            } else {
                TextView moreFlagText = (TextView) shopProductsView.findViewById(R.id.o2o_product_more_flag);
                moreFlagText.setVisibility(View.GONE);
            }

            TextView productProductInfo = (TextView) shopProductsView.findViewById(R.id.o2o_products);
            productProductInfo.setText("共"+sum+"件");
            productsContainer.addView(shopProductsView);
        }

        // Taps anywhere on the products section go to CheckoutInventoryClickListener with this
        // checkout.
        productsContainer.setOnClickListener(new CheckoutInventoryClickListener(this, checkout));
    }

    /**
     * Fills the fee summary. The product sum is the productSum field, so bindProducts must have
     * run; postage is always shown with a plus sign. Coupon and promotion rows appear only for
     * amounts above zero and are shown or hidden through their parent row layout.
     */
    private void bindFee(ShoppingCheckoutDTO checkout) {
        expenseContainer.removeAllViews();
        LinearLayout feeView = (LinearLayout) inflater.inflate(R.layout.o2o_checkout_fee, null);
        TextView productSum=(TextView)feeView.findViewById(R.id.o2o_checkout_order_product_sum);
        TextView postage=(TextView)feeView.findViewById(R.id.o2o_checkout_order_deliver_fee);
        TextView orderPromotion=(TextView)feeView.findViewById(R.id.o2o_checkout_order_promotion_discount);
        TextView couponDiscount=(TextView)feeView.findViewById(R.id.o2o_checkout_order_coupon_discount);
        TextView balanceDiscount=(TextView)feeView.findViewById(R.id.o2o_checkout_order_balance_discount);
        TextView cardDiscount=(TextView)feeView.findViewById(R.id.o2o_checkout_order_card_discount);
        productSum.setText("￥"+PriceFormatter.format(this.productSum));
        // Needs a non-null payment list and selected payment, as does each line reading the
        // selected payment below.
        postage.setText("+￥"+PriceFormatter.format(checkout.getPaymentList().getSelectedPayment().getPostage()));
        if(checkout.getPaymentList().getSelectedPayment().getPaidByCoupon()!=null&&checkout.getPaymentList().getSelectedPayment().getPaidByCoupon().compareTo(BigDecimal.ZERO)>0){
            couponDiscount.setText("-￥"
                    + PriceFormatter.format(checkout.getPaymentList().getSelectedPayment().getPaidByCoupon()));
            ((LinearLayout) couponDiscount.getParent()).setVisibility(View.VISIBLE);
        }else{
            ((LinearLayout) couponDiscount.getParent()).setVisibility(View.GONE);
        }
        if(checkout.getPaymentList().getSelectedPayment().getOrderPromotionDiscount()!=null && checkout.getPaymentList().getSelectedPayment().getOrderPromotionDiscount().compareTo(BigDecimal.ZERO)>0){
            orderPromotion.setText("-￥"
                    + PriceFormatter.format(checkout.getPaymentList().getSelectedPayment().getOrderPromotionDiscount()));
            ((LinearLayout) orderPromotion.getParent()).setVisibility(View.VISIBLE);
        }else{
            ((LinearLayout) orderPromotion.getParent()).setVisibility(View.GONE);
        }
        // Cash and card rows use what bindBalance left in cashPaid and cardPaid and print them
        // with doubleValue rather than PriceFormatter, so 12.50 reads "-￥12.5".
        if(cashPaid!=BigDecimal.ZERO){
            balanceDiscount.setText("-￥"+cashPaid.doubleValue());
            ((LinearLayout)balanceDiscount.getParent()).setVisibility(View.VISIBLE);
        }else{
            ((LinearLayout) balanceDiscount.getParent()).setVisibility(View.GONE);
        }
        if(cardPaid!=BigDecimal.ZERO){
            cardDiscount.setText("-￥"+cardPaid.doubleValue());
            ((LinearLayout)cardDiscount.getParent()).setVisibility(View.VISIBLE);
        }else{
            ((LinearLayout) cardDiscount.getParent()).setVisibility(View.GONE);
        }
        expenseContainer.addView(feeView);
    }


    /**
     * Builds the footer around the selected payment. Nothing is added when the payment list is
     * null, leaving the order-info area empty.
     */
    private void bindSubmit(ShoppingCheckoutDTO checkout) {
        orderInfoContainer.removeAllViews();
        if (null != checkout.getPaymentList()) {
            PaymentInfoView footerView = new PaymentInfoView(this, checkout.getPaymentList().getSelectedPayment());
            // The footer is new on each call, so the button reference and its click routing are
            // set up again every time.
            submitButton = (Button) footerView.findViewById(R.id.o2o_checkout_submit_button);
            setOnclickListener(submitButton);

            // Without a receiver the button is grey and disabled and the order info hidden; with
            // one it is yellow and enabled, matching the no-address branch of bindCheckout.
            if (null == checkout.getReceiverDTOList() || null == checkout.getReceiverDTOList().getReceiverDTO()) {
                submitButton.setBackgroundColor(Color.parseColor("#b8b8b8"));
                submitButton.setEnabled(false);
                footerView.findViewById(R.id.o2o_checkout_order_info).setVisibility(View.GONE);
            } else {
                submitButton.setBackgroundColor(Color.parseColor("#fdcf06"));
                submitButton.setEnabled(true);
                footerView.findViewById(R.id.o2o_checkout_order_info).setVisibility(View.VISIBLE);
            }
            orderInfoContainer.addView(footerView);
        }
    }

    /**
     * 获取账户中可以用的余额
     */
    private void bindBalance(ShoppingCheckoutDTO checkout) {
        // Builds the coupon, gift card and cash rows. cashPaid and cardPaid are reset first and
        // set only for accounts the selected payment already draws on, so after each call they
        // reflect the checkout's state. Checkbox listeners are attached after setChecked on a
        // freshly inflated view, so drawing the saved state does not fire a change.
        accountContainer.removeAllViews();
        cashPaid = BigDecimal.ZERO;
        cardPaid = BigDecimal.ZERO;
        LinearLayout balanceView = (LinearLayout)inflater.inflate(R.layout.o2o_checkout_balance, null);
        // 抵用券
        LinearLayout rebateCouponLaout=(LinearLayout)balanceView.findViewById(R.id.o2o_checkout_order_voucher_layout);
        TextView rebateCouponTxt=(TextView)balanceView.findViewById(R.id.o2o_checkout_order_voucher_amount);
        ImageView rebateCouponArrow=(ImageView)balanceView.findViewById(R.id.o2o_checkout_order_voucher_arrow);
        // 礼品卡
        LinearLayout cardLayout =  (LinearLayout) balanceView.findViewById(R.id.o2o_checkout_order_gift_layout);
        TextView cardAvailable = (TextView) balanceView.findViewById(R.id.o2o_checkout_order_gift_amount);
        CheckBox cardCheckBox = (CheckBox) balanceView.findViewById(R.id.o2o_checkout_order_gift_checkbox);
        // 现金
        LinearLayout cashLayout = (LinearLayout) balanceView.findViewById(R.id.o2o_checkout_order_cash_card_layout);
        CheckBox cashCheckBox = (CheckBox) balanceView.findViewById(R.id.o2o_checkout_order_cash_card_checkbox);
        TextView cashAvailable = (TextView) balanceView.findViewById(R.id.o2o_checkout_order_cash_card_amount);

        ShoppingPaymentList temPaymentList = checkout.getPaymentList();
        ShoppingSelectedPayment selectedPayment = temPaymentList.getSelectedPayment();
        // paymentCoupon and selectedPayment are dereferenced before any null check, so both must
        // be non-null here.
        ShoppingPaymentCoupon paymentCoupon=temPaymentList.getPaymentCoupon();
        // 可用抵用券数量及已抵用金额
        int couponCount=paymentCoupon.getUseableCouponNum();
        // The coupon amount must be non-null at this point. A missing delivery-fee coupon amount
        // counts as zero.
        BigDecimal couponUsedAmount=selectedPayment.getPaidByCoupon().add(selectedPayment.getPaidByDeliveryFeeCoupon()==null?BigDecimal.ZERO:selectedPayment.getPaidByDeliveryFeeCoupon());
        // With usable coupons, a used amount above zero shows in green as "-￥X" (10.00 from
        // coupons plus 3.00 from a delivery coupon reads "-￥13.0"); otherwise "N张可用" with an
        // arrow. The row opens coupon selection through CheckoutCouponClickListener. Without
        // usable coupons the row, divider, arrow and listener are removed.
        if(couponCount>0){
            rebateCouponLaout.setVisibility(View.VISIBLE);
            balanceView.findViewById(R.id.o2o_checkout_order_voucher_line).setVisibility(View.VISIBLE);
            BigDecimal feeCouponAmount= BigDecimal.ZERO;
            if(selectedPayment!=null){
                if(selectedPayment.getPaidByDeliveryFeeCoupon()==null){
                    feeCouponAmount= BigDecimal.ZERO;
                }else{
                    feeCouponAmount=selectedPayment.getPaidByDeliveryFeeCoupon();
                }
            }
            BigDecimal totalCouponAmount =BigDecimal.ZERO;
            if (paymentCoupon != null && paymentCoupon.getCouponGroups() != null) {
                for (ShoppingCouponGroup couponGroup : paymentCoupon.getCouponGroups()) {
                    if (couponGroup.getMerchantId() != null) {
                        for (ShoppingCouponVo couponVo : couponGroup.getMultipleCouponList()) {
                            // 是否被使用
                            totalCouponAmount = (couponVo.isUsed() ? totalCouponAmount.add(couponVo.getAmount()) : totalCouponAmount);
                        }
                        for (ShoppingCouponVo couponVo : couponGroup.getMutexCouponList()) {
                            // 是否被使用
                            if (couponVo.isUsed()) {
                                totalCouponAmount = totalCouponAmount.add(couponVo.getAmount());
                            }
                        }
                    }
                }
            }
            if(couponUsedAmount.compareTo(BigDecimal.ZERO)>0){
                rebateCouponTxt.setText("-￥"+couponUsedAmount.doubleValue());
                rebateCouponTxt.setTextColor(Color.parseColor("#48C16A"));
            }else{
                rebateCouponTxt.setText(couponCount+"张可用");
                rebateCouponArrow.setVisibility(View.VISIBLE);
                rebateCouponTxt.setTextColor(Color.parseColor("#212121"));
            }
            rebateCouponLaout.setOnClickListener(new CheckoutCouponClickListener(this));
        }else{
            rebateCouponLaout.setOnClickListener(null);
            balanceView.findViewById(R.id.o2o_checkout_order_voucher_line).setVisibility(View.GONE);
            rebateCouponArrow.setVisibility(View.GONE);
            rebateCouponLaout.setVisibility(View.GONE);
        }

//      现金账户
        ShoppingPaymentAccount paymentAccount = temPaymentList.getPaymentAccount();
        // The cash row is hidden without an account or when usable cash is zero or less.
        if (paymentAccount == null || paymentAccount.getUseableCashAmount().compareTo(BigDecimal.ZERO) <= 0) {
            cashLayout.setVisibility(View.GONE);
            balanceView.findViewById(R.id.o2o_checkout_order_cash_card_line).setVisibility(View.GONE);
        } else {
            cashLayout.setVisibility(View.VISIBLE);
            balanceView.findViewById(R.id.o2o_checkout_order_cash_card_line).setVisibility(View.VISIBLE);
            // When the selected payment already draws on cash, the box starts checked and cashPaid
            // is the account part plus the rebate part: 8.00 and 2.00 give "已使用 ￥10.00".
            if (selectedPayment != null && selectedPayment.getPaidByCashAccount().compareTo(BigDecimal.ZERO) > 0) {
                cashCheckBox.setChecked(true);
                cashPaid =paymentAccount.getPaidByAccount().add(paymentAccount.getPaidByRebate());
                cashAvailable.setText("已使用 ￥" + cashPaid);
            } else {
                cashCheckBox.setChecked(false);
            }
            BigDecimal useableCashAmount = paymentAccount.getUseableCashAmount();//有多少现金账户可用的现金
            BigDecimal cashAmountNeedToPay = paymentAccount.getCashAmountNeedToPay();
            // The listener receives the usable cash and the amount still payable by cash to work
            // with when the box is toggled.
            cashCheckBox.setOnCheckedChangeListener(new CashPaymentCheckedListener(this, useableCashAmount, cashAmountNeedToPay));
        }

        // 快递卡账户
        if ((checkout.getIsContainCard() != null && checkout.getIsContainCard()) || paymentAccount == null//货中是否包含快递卡
                || paymentAccount.getUseableCardAmount().compareTo(BigDecimal.ZERO) <= 0) {
            cardLayout.setVisibility(View.GONE);

        } else {
            cardLayout.setVisibility(View.VISIBLE);
            // As with cash, a card already in use starts checked and cardPaid shows the amount
            // paid by card.
            if (selectedPayment != null && selectedPayment.getPaidByCardAccount().compareTo(BigDecimal.ZERO) > 0) {
                cardCheckBox.setChecked(true);
                cardPaid = paymentAccount.getPaidByCard();
                cardAvailable.setText("已使用 ￥" + cardPaid);
            } else {
                cardCheckBox.setChecked(false);

            }
            // The listener receives the usable card balance and the amount still payable by card.
            BigDecimal cardAmountCanPay = paymentAccount.getUseableCardAmount();//有多的快递卡的余额
            BigDecimal cardAmountNeedToPay = paymentAccount.getCardAmountNeedToPay();
            cardCheckBox.setOnCheckedChangeListener(new CardPaymentCheckedListener(this, cardAmountCanPay, cardAmountNeedToPay));
        }
        // 已付清时隐藏未使用的账户
        if (temPaymentList.getSelectedPayment() != null && BigDecimal.ZERO.compareTo(temPaymentList.getSelectedPayment().getAmountNeed2Pay()) == 0) {
            if(cardPaid.compareTo(BigDecimal.ZERO)==0){
                cardLayout.setVisibility(View.GONE);
                balanceView.findViewById(R.id.o2o_checkout_order_cash_card_line).setVisibility(View.GONE);
            }
            if(cashPaid.compareTo(BigDecimal.ZERO)==0){
                cashLayout.setVisibility(View.GONE);
                balanceView.findViewById(R.id.o2o_checkout_order_cash_card_line).setVisibility(View.GONE);
            }
            int couponUseFlag=0;
            if(BigDecimal.ZERO.compareTo(temPaymentList.getSelectedPayment().getAmountNeed2Pay())==0&&(cardPaid.compareTo(BigDecimal.ZERO)>0||cashPaid.compareTo(BigDecimal.ZERO)>0)){
                couponUseFlag=1;
            }
            if(couponCount<=0||(couponUseFlag!=0&&couponUsedAmount.compareTo(BigDecimal.ZERO)==0)){
                rebateCouponLaout.setOnClickListener(null);
                balanceView.findViewById(R.id.o2o_checkout_order_voucher_line).setVisibility(View.GONE);
                rebateCouponArrow.setVisibility(View.GONE);
                rebateCouponLaout.setVisibility(View.GONE);
            }
        }
        // 有可见项时加上边距
        if(rebateCouponLaout.getChildCount()>1&&(rebateCouponLaout.getVisibility()==View.VISIBLE||cashLayout.getVisibility()==View.VISIBLE||cardLayout.getVisibility()==View.VISIBLE)){
            ViewGroup.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            ((LinearLayout.LayoutParams) layoutParams).setMargins(0,DensityUtil.dp2px(this, 10),0,0);
            balanceView.setLayoutParams(layoutParams);
        }
        accountContainer.addView(balanceView);
    }


    /**
     * Draws payment methods and the remark field. paymentType is reset and then taken from the
     * selected payment so onClick sees the current type. When nothing is left to pay a single
     * "已付清" label replaces the choices; otherwise the selected method comes first in a yellow
     * frame and every other supported method follows in a grey frame with 2dp side margins.
     */
    private void bindPayment(ShoppingCheckoutDTO checkout) {
        paymentContainer.removeAllViews();
        paymentType=0;
        LinearLayout paymentView = (LinearLayout) inflater.inflate(R.layout.o2o_checkout_payment, null);
        LinearLayout paymentLayout = (LinearLayout) paymentView.findViewById(R.id.o2o_checkout_payment_layout);
        LinearLayout remarkLayout = (LinearLayout) paymentView.findViewById(R.id.o2o_checkout_remark_layout);
        remarkEdit = (EditText) paymentView.findViewById(R.id.o2o_checkout_payment_remark);
        List<ShoppingPayment> payments = checkout.getPaymentList().getPayments();
        List<TextView> paymentTypes = new ArrayList<TextView>();
        ShoppingPaymentList paymentList = checkout.getPaymentList();
        ShoppingSelectedPayment selectedPayment = paymentList.getSelectedPayment();
        if(selectedPayment!=null&&selectedPayment.getPayment()!=null){
            paymentType=paymentList.getSelectedPayment().getPayment().getType();
        }

        //一号店配送的时候备注不显示
        if(checkout.getMerchantList().getMerchants().get(0).getIsYhd()){
             paymentView.findViewById(R.id.o2o_checkout_remark_line).setVisibility(View.GONE);
             remarkLayout.setVisibility(View.GONE);
        }else{
            remarkLayout.setVisibility(View.VISIBLE);
            paymentView.findViewById(R.id.o2o_checkout_remark_line).setVisibility(View.VISIBLE);
            if(!"".equals(remarkText)){
                remarkEdit.setText(remarkText);
            }
        }

        // Reads the selected payment without a null check, so it must exist whenever payment is
        // bound.
        if (checkout.getPaymentList().getSelectedPayment().getAmountNeed2Pay().compareTo(BigDecimal.ZERO) == 0) {
            TextView view = new TextView(this);
            view.setText("已付清");
            view.setTextColor(Color.parseColor("#212121"));
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins(DensityUtil.dp2px(this, 2), 0, DensityUtil.dp2px(this, 2), 0);
            paymentLayout.addView(view, params);
        } else {
            TextView view = new TextView(this);
            // Also dereferences selectedPayment.getPayment() directly, so a selected payment with
            // a payment object is required when something is still payable.
            int paymentMethodId = selectedPayment.getPayment().getId();
            view.setText(selectedPayment.getPayment().getName());
            view.setTextColor(Color.parseColor("#212121"));
            view.setBackgroundResource(R.drawable.o2o_wireframe_right_yellow);
            view.setPadding(DensityUtil.dp2px(this, 5), DensityUtil.dp2px(this, 5), DensityUtil.dp2px(this, 5),
                    DensityUtil.dp2px(this, 5));
            view.setGravity(Gravity.CENTER);
            LinearLayout.LayoutParams currentpaymentLayout = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            // The selected method gets PaymentMethodClickListener and the others
            // PaymentTypeClickListener; all share the paymentTypes list, which fills as views are
            // added, so each listener can reach its sibling views.
            view.setOnClickListener(new PaymentMethodClickListener(this, view, paymentTypes, paymentMethodId));
            paymentTypes.add(view);
            paymentLayout.addView(view, currentpaymentLayout);

            for (ShoppingPayment payment : payments) {
                // Methods with the selected id or with getIsSupport false are left out.
                if (selectedPayment.getPayment().getId() != payment.getId() && payment.getIsSupport()) {
                    TextView paymentView1 = new TextView(this);
                    paymentView1.setText(payment.getName());
                    paymentView1.setTextColor(Color.parseColor("#212121"));
                    paymentView1.setBackgroundResource(R.drawable.o2o_wireframe_grey);
                    paymentView1.setGravity(Gravity.CENTER);
                    paymentView1.setPadding(DensityUtil.dp2px(this, 5), DensityUtil.dp2px(this, 5),
                            DensityUtil.dp2px(this, 5), DensityUtil.dp2px(this, 5));
                    LinearLayout.LayoutParams paymentLayout1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT);
                    paymentLayout1.setMargins(DensityUtil.dp2px(this, 2), 0, DensityUtil.dp2px(this, 2), 0);
                    int paymentMethodId1 = payment.getId();// 支付方式id
                    paymentView1.setOnClickListener(new PaymentTypeClickListener(this, paymentView1, paymentTypes,
                            paymentMethodId1));
                    paymentTypes.add(paymentView1);
                    paymentLayout.addView(paymentView1, paymentLayout1);
                }
            }

        }
        // A new watcher goes on each freshly inflated remark field.
        remarkEdit.addTextChangedListener(new RemarksTextWatcher(this));
        paymentContainer.addView(paymentView);
    }

    /**
     * 支付方式
     *
     * @param handler
     * @param paymentId
     */
    public final void savePayment(Handler handler, int paymentId) {
        // Saves the chosen payment method id with the merchant, business type, province and
        // session by POST; the reply goes to the given handler as code 1006, which updates the
        // payment list and redraws the footer.
        RequestBuilder orderSubmitRequestBuilder = AppContext.requestBuilder();
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("mobilebiztype", mobileBizType);
        params.put("o2omerchantid", o2oMerchantId);
        params.put("virtualprovinceid", virtualProvinceId);
        params.put("methodId", paymentId);
        params.put("sessionId", SessionConfig.sessionId());
        orderSubmitRequestBuilder.request("/shoppingmobile/checkout/savePayment", params,
                new CheckoutResultTypeToken3(this).getType());
        orderSubmitRequestBuilder.setMethod("post");
        orderSubmitRequestBuilder.setHandler(handler, 1006);
        orderSubmitRequestBuilder.execute();
    }

    /**
     * Fills the delivery section from the selected delivery of the first package of the first
     * merchant. Merchants not flagged by getIsYhd get a "商家配送" badge in white text.
     */
    private void bindDelivery(ShoppingCheckoutDTO checkout) {
        deliverContainer.removeAllViews();
        RelativeLayout deliverLayout = (RelativeLayout) inflater.inflate(R.layout.o2o_checkout_deliver_info, null);
        // 送达方式
        TextView deliverTimeText = (TextView) deliverLayout.findViewById(R.id.o2o_checkout_deliver_time);
        TextView deliverTypeText =(TextView)deliverLayout.findViewById(R.id.o2o_checkout_deliver_type);
        // 物流信息
        TextView deliveryInfoText = (TextView) deliverLayout.findViewById(R.id.o2o_checkout_deliver_address);
        ShoppingSelectedDelivery selectedDelivery = checkout.getMerchantList().getMerchants().get(0).getDeliveryGroups()
                .get(0).getPackages().get(0).getSelectedDelivery();
        // 非一号店
        if (!checkout.getMerchantList().getMerchants().get(0).getIsYhd()) {
            deliverTypeText.setBackgroundResource(R.drawable.o2o_non_yhd_shop_icon_bg);
            deliverTypeText.setTextColor(getResources().getColor(R.color.white));
            deliverTypeText.setText("商家配送");
        }
        // Grey marks fixed wording and dark marks the variable part in the spans below.
        ForegroundColorSpan downgrade = new ForegroundColorSpan(Color.parseColor("#757575"));
        ForegroundColorSpan upgrade = new ForegroundColorSpan(Color.parseColor("#212121"));


        ShoppingPackage shoppingPackage = checkout.getMerchantList().getMerchants().get(0).getDeliveryGroups().get(0).getPackages().get(0);
        //什么时候送达
        if (checkout.getMerchantList().getMerchants().get(0).getIsYhd() && shoppingPackage.getSupportedDeliverys().size() > 1) {
            if (selectedDelivery.getReceiverDate() != null && selectedDelivery.getDeliveryMethodId()==10005) {
                String date = selectedDelivery.getReceiverDate();
                String timeRange="";
                ShoppingDeliveryGroup deliveryGroup = checkout.getMerchantList().getMerchants().get(0).getDeliveryGroups().get(0);
                // The period with selected flag 1 gives "start-end", and an id of 0 or less gives
                // the any-time label. If no period is flagged timeRange stays empty.
                List<DisplayDeliveryPeriod> periodList = DeliveryDisplayMapper.buildDeliveryGroup(deliveryGroup).getSelectedDeliveryDate().getSupportedDeliveryPeriodList();
                for (DisplayDeliveryPeriod deliveryPeriod:periodList){
                    if(deliveryPeriod.getSelectedFlag()==1){
                        if(deliveryPeriod.getId()>0){
                            timeRange=deliveryPeriod.getStartTime()+"-"+deliveryPeriod.getEndTime();
                        }else{
                            timeRange="（任意时段）";
                        }
                        break;
                    }
                }
                // substring(8, 10) takes the ninth and tenth characters of the receiver date as
                // the day shown, so the date string needs at least 10 characters. With day 20 and
                // a 09:00 to 11:00 period the line reads "预计 20日09:00-11:00 送达": the first three
                // characters and the last three are grey, the middle dark.
                String reach = "预计 " + date.substring(8, 10) + "日"+timeRange+" 送达";
                SpannableStringBuilder reachText = new SpannableStringBuilder(reach);
                reachText.setSpan(downgrade, 0, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                reachText.setSpan(upgrade, 3, reach.length() - 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                reachText.setSpan(downgrade, reach.length() - 3, reach.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                deliverTimeText.setText(reachText);
            }else{
                deliverTimeText.setText(selectedDelivery.getDescription());
            }
        } else {
            deliverTimeText.setText(selectedDelivery.getDescription());

        }
        //配送商家信息
        String address = "本订单由 "+checkout.getMerchantList().getMerchants().get(0).getName() + " 提供";
        SpannableStringBuilder addressText = new SpannableStringBuilder(address);
        addressText.setSpan(downgrade, 0, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        addressText.setSpan(upgrade, 5, address.length()-3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        addressText.setSpan(downgrade, address.length() - 3, address.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        deliveryInfoText.setText(addressText);
        deliverContainer.addView(deliverLayout);

    }

    /**
     * Dispatches network replies by message code and ignores any that arrive after the activity
     * finished. 1000 and 1001 load the page, 1011 saves an address, 1006 a payment, 1007 a
     * delivery before submitting, 1003 submits the order, 1004 sends the SMS and 1005 saves an
     * account amount. Each obj is cast to a ResultVO of ShoppingCheckoutDTO.
     */
    @Override
    public void handleMessage(Message msg) {
        if (isFinished()) {
            return;
        }
        switch (msg.what) {
            // Order creation result: a failure or checkout error finishes the page with a message;
            // otherwise the display data is requested with the same parameters and arrives as
            // 1001, with progress kept shown until then.
            case 1000: {//创建订单返回
                ResultVO<ShoppingCheckoutDTO> checkoutResultVO = (ResultVO<ShoppingCheckoutDTO>) msg.obj;
                if (!checkoutResultVO.isOKHasData()) {
                    cancelProgress();
                    ToastUtil.show("创建订单失败,请重新下单");
                    finish();
                } else {
                    ShoppingCheckoutDTO shoppingCheckoutDTO = checkoutResultVO.getData();
                    ShoppingCheckoutResult checkoutError = shoppingCheckoutDTO.getCheckoutError();
                    if (null != checkoutError) {
                        cancelProgress();
                        Logger.log(checkoutError.getMsg());
                        String msg2 = CheckoutResultMessages.getCheckoutErrorMessage(checkoutError);
                        ToastUtil.show(msg2);
                        finish();
                    } else {
                        //发起获取显示信息请求
                        RequestBuilder createOrderRequestBuilder = AppContext.requestBuilder();
                        Map<String, Object> params = new HashMap<String, Object>();
                        params.put("checkboxStr", checkboxStr);
                        params.put("mobilebiztype", mobileBizType);
                        params.put("virtualprovinceid", virtualProvinceId);
                        params.put("o2omerchantid", o2oMerchantId);
                        params.put("o2oReceiverId", o2oReceiverId);
                        params.put("sessionId", CoreSettings.getSessionId());
                        createOrderRequestBuilder.request("/shoppingmobile/checkout/showOrder", params, new CheckoutResultTypeToken(this).getType());
                        createOrderRequestBuilder.setMethod("get");
                        createOrderRequestBuilder.setHandler(handler, 1001);
                        createOrderRequestBuilder.execute();
                    }
                }
            }
            break;
            // Stores the display data as the page's checkout and draws it, or finishes with a
            // message. One error code gets a dedicated warehouse-mismatch text; other errors are
            // mapped through CheckoutResultMessages.
            case 1001:// 订单显示
                cancelProgress();
                ResultVO<ShoppingCheckoutDTO> checkoutResultVO = (ResultVO<ShoppingCheckoutDTO>) msg.obj;
                cancelProgress();
                if (!checkoutResultVO.isOKHasData()) {
                    cancelProgress();
                    ToastUtil.show("创建订单失败,请重新下单");
                    finish();
                } else {
                    checkout = checkoutResultVO.getData();
                    ShoppingCheckoutResult checkoutError = checkout.getCheckoutError();
                    if (null != checkoutError) {
                        Logger.log(checkoutError.getMsg());
                        if ("003004510104".equals(checkoutError.getCode())) {
                            ToastUtil.show("您的地址与当前定位地址不在同一仓库，请重新下单");
                        } else {
                            ToastUtil.show(CheckoutResultMessages.getCheckoutErrorMessage(checkoutError));
                        }
                        finish();
                    } else {
                        bindCheckout(checkout);
                    }

                }
                break;
            // Address save result. An error means the address is outside this store's delivery
            // area, and a dialog offers another store through AddressSaveDialogListener.
            case 1011: {// 地址更新
                cancelProgress();
                ResultVO<ShoppingCheckoutDTO> updateAddressResultVO = (ResultVO<ShoppingCheckoutDTO>) msg.obj;
                if (updateAddressResultVO.isOKHasData()) {
                    ShoppingCheckoutDTO checkoutData = updateAddressResultVO.getData();
                    if (null != checkoutData.getCheckoutError()) {// 切换地址失败
                        DialogUtil.show(O2OCheckoutActivity.this, "", "您地址不在这家店的配送范围内，去另外一家店看看？", "去看看", "取消", new AddressSaveDialogListener(O2OCheckoutActivity.this), new DialogDismissNegativeListener(O2OCheckoutActivity.this));
                    } else {// 切换地址成功
                        // On success receivers, merchants, payments, invoice and step are copied
                        // into the existing checkout, which keeps its products map, and the whole
                        // page is rebound.
                        checkout.setReceiverDTOList(checkoutData.getReceiverDTOList());
                        checkout.setMerchantList(checkoutData.getMerchantList());
                        checkout.setPaymentList(checkoutData.getPaymentList());
                        checkout.setInvoiceDTO(checkoutData.getInvoiceDTO());
                        checkout.setCurrentStep(checkoutData.getCurrentStep());
                        bindCheckout(checkout);
                    }
                } else {
                    ToastUtil.show("更换地址失败，请再次尝试");
                }
            }
            break;
            // Payment save result, judged by rtn_code "0" rather than isOKHasData. Payments,
            // selected payment, step and a non-null invoice are copied, and only the footer is
            // redrawn.
            case 1006: {
                ResultVO<ShoppingCheckoutDTO> paymentResultVO = (ResultVO<ShoppingCheckoutDTO>) msg.obj;
                if ("0".equals(paymentResultVO.getRtn_code())) {
                    ShoppingCheckoutDTO paymentCheckoutDTO = paymentResultVO.getData();
                    ShoppingCheckoutResult checkoutError = paymentCheckoutDTO.getCheckoutError();
                    if (checkoutError == null) {
                        if (null != paymentCheckoutDTO.getPaymentList()) {
                            if (paymentCheckoutDTO.getInvoiceDTO() != null) {
                                checkout.setInvoiceDTO(paymentCheckoutDTO.getInvoiceDTO());
                            }
                            checkout.getPaymentList().setPayments(paymentCheckoutDTO.getPaymentList().getPayments());
                            checkout.getPaymentList().setSelectedPayment(paymentCheckoutDTO.getPaymentList().getSelectedPayment());
                            checkout.setCurrentStep(paymentCheckoutDTO.getCurrentStep());
                            bindSubmit(checkout);
                        }
                    } else {
                        if (checkoutError.getMsg() != null) {
                            ToastUtil.show(checkoutError.getMsg());
                        } else {
                            ToastUtil.show("操作失败");
                        }
                        cancelProgress();
                    }
                } else {
                    cancelProgress();
                }
            }
            break;
            // Delivery save result reached from the submit tap. On success merchants, invoice and
            // step are updated; if the step is still CONFIRMING_RECEIVER the user is asked to
            // confirm the address, otherwise the order is submitted with the invoice's random
            // string while progress stays shown.
            case 1007:// 送货时间（保存留言）
                ResultVO<ShoppingCheckoutDTO> deliveryResultVO = (ResultVO<ShoppingCheckoutDTO>) msg.obj;
                if (deliveryResultVO.isOKHasData()) {
                    ShoppingCheckoutResult checkoutError = deliveryResultVO.getData().getCheckoutError();
                    if (null == checkoutError) {
                        checkout.setInvoiceDTO(deliveryResultVO.getData().getInvoiceDTO());
                        checkout.setMerchantList(deliveryResultVO.getData().getMerchantList());
                        checkout.setCurrentStep(deliveryResultVO.getData().getCurrentStep());

                        if ("CONFIRMING_RECEIVER".equals(checkout.getCurrentStep())) {
                            cancelProgress();
                            ToastUtil.show("请先确认收货地址");
                        } else {
                            O2OApi.submitOrder(handler, checkout.getInvoiceDTO().getOrderRundomString(), o2oMerchantId,
                                    mobileBizType, virtualProvinceId);
                        }

                    } else {
                        // 订单提交错误
                        cancelProgress();
                        if (checkoutError.getMsg() != null) {
                            ToastUtil.show(checkoutError.getMsg());
                        } else {
                            ToastUtil.show("保存留言失败，请再次尝试");
                        }
                    }
                } else {
                    cancelProgress();
                    ToastUtil.show("保存留言失败，请再次尝试");
                }
                break;
            // Order submit result. Progress and the submitting flag are cleared first so the
            // button works again after any failure. Code "003007800033" shows an expired-order
            // dialog whose button goes to ConfirmFinishDialogListener; other errors show their
            // message. On success the order id and code go into checkout, the URL parameters and
            // the extras of the next screen, and this page finishes.
            case 1003://订单提交
                 cancelProgress();
                 submitting = false;
                 ResultVO<ShoppingCheckoutDTO> orderSubmitResultVO = (ResultVO<ShoppingCheckoutDTO>) msg.obj;
                 if (orderSubmitResultVO.isOKHasData()) {
                     ShoppingCheckoutDTO commitOrderDTO = orderSubmitResultVO.getData();
                     ShoppingCheckoutResult checkoutError = commitOrderDTO.getCheckoutError();
                     if (checkoutError != null) {
                         // 订单提交错误
                         if (checkoutError.getCode().equals("003007800033")) {
                             DialogUtil.show(O2OCheckoutActivity.this, null, "抱歉，订单信息已过期，试试重新下单？",
                                     "知道了", null, new ConfirmFinishDialogListener(O2OCheckoutActivity.this), null);
                         } else {
                             if (checkoutError.getMsg() != null) {
                                 ToastUtil.show(checkoutError.getMsg());
                             } else {
                                 ToastUtil.show("提交订单失败，请再次尝试");
                             }
                         }
                     } else {
                         checkout.setOrderId(commitOrderDTO.getOrderId());
                         checkout.setOrderCode(commitOrderDTO.getOrderCode());
                         Long orderId = commitOrderDTO.getOrderId();
                         String orderCode = commitOrderDTO.getOrderCode();
                         HashMap<String, String> params = new HashMap<String, String>();
                         params.put("orderId", String.valueOf(checkout.getOrderId()));
                         params.put("orderCode", checkout.getOrderCode());
                         Intent orderSubmitedIntent = O2OCheckoutActivity.this.getUrlIntent("yhd://orderconfirmorpaysucceed", "o2o", params);
                         orderSubmitedIntent.putExtra("orderId", checkout.getOrderId());
                         orderSubmitedIntent.putExtra("orderCode", checkout.getOrderCode());
                         startActivity(orderSubmitedIntent);
                         finish();
                     }
                 } else {
                     ToastUtil.show("提交订单失败，请再次尝试");
                 }
                 break;
            // SMS-send result for applying a balance. An error redraws the balance rows from the
            // unchanged checkout, returning the toggled box to its saved state. Otherwise the
            // result map goes to handleAccountCode with the amount matching accountType; any other
            // accountType does nothing here.
            case 1004://发送验证码
                ResultVO<ShoppingCheckoutDTO> sendVerificationResultVO = (ResultVO<ShoppingCheckoutDTO>) msg.obj;
                if (sendVerificationResultVO.isOKHasData()) {
                    ShoppingCheckoutDTO shoppingCheckoutDTO = sendVerificationResultVO.getData();
                    ShoppingCheckoutResult checkoutError = shoppingCheckoutDTO.getCheckoutError();
                    if (checkoutError != null && checkoutError.getMsg() != null) {
                        ToastUtil.show(checkoutError.getMsg());
                        cancelProgress();
                        bindBalance(checkout);
                    } else {
                        Map<String, Object> access = shoppingCheckoutDTO.getAccountSmsSendResult();
                        if (accountType.equals("card")) {
                            handleAccountCode(access, cardAmountInput.toString());
                        } else if (accountType.equals("cash")) {
                            handleAccountCode(access, cashAmountInput.toString());
                        }
                    }
                } else {
                    ToastUtil.show("发送验证码失败，请再次尝试");
                    bindBalance(checkout);
                    cancelProgress();
                }
                break;
            // Account save result. On success account, selected payment, step and a non-null
            // invoice are updated, then balance, payment, fee and footer are rebound in that
            // order, fee after balance because it reads cashPaid and cardPaid. The bindBalance
            // after the branch runs on every outcome, so a failed save redraws the checkboxes from
            // the unchanged checkout.
            case 1005:
                cancelProgress();
                ResultVO<ShoppingCheckoutDTO> adjustAccountResultVO = (ResultVO<ShoppingCheckoutDTO>) msg.obj;
                if (adjustAccountResultVO.isOKHasData()) {
                    ShoppingCheckoutDTO adjustAccountDTO = adjustAccountResultVO.getData();
                    ShoppingCheckoutResult checkoutError = adjustAccountDTO.getCheckoutError();
                    if (checkoutError != null && checkoutError.getMsg() != null) {
                        ToastUtil.show(checkoutError.getMsg());

                    } else {
                        if (null != adjustAccountDTO.getInvoiceDTO()) {
                            checkout.setInvoiceDTO(adjustAccountDTO.getInvoiceDTO());
                        }
                        checkout.getPaymentList().setPaymentAccount(adjustAccountDTO.getPaymentList().getPaymentAccount());

                        checkout.getPaymentList().setSelectedPayment(adjustAccountDTO.getPaymentList().getSelectedPayment());

                        checkout.setCurrentStep(adjustAccountDTO.getCurrentStep());
                        bindBalance(checkout);
                        bindPayment(checkout);
                        bindFee(checkout);
                        bindSubmit(checkout);
                    }
                } else {
                    ToastUtil.show("操作失败，请再次尝试");
                }
                bindBalance(checkout);
                break;
            default:
                break;
        }
    }

    /**
     * Acts on the SMS-send result code: "1" opens mobile binding with request 310, "2" saves the
     * amount at once with an empty code and a 1005 reply, "3" stores the returned mobile and opens
     * SMS validation with request 110, and "4" reopens validation with the mobile stored earlier
     * or, with none, shows the message and redraws the balance. Progress is cancelled on each of
     * these paths except "2", where case 1005 cancels it.
     */
    private void handleAccountCode(Map<String, Object> access, String amount) {
        String code = (String) access.get("code");
        String message = (String) access.get("message");
        if ("1".equals(code)) {// 未绑定手机号
            cancelProgress();
            Intent intent = getUrlIntent("yhd://mobilebind", "cms", null);
            startActivityForResult(intent, 310);
        } else if ("2".equals(code)) {// 不需验证直接保存
            RequestBuilder saveAccountRequestBuilder = AppContext.requestBuilder();
            Map<String, Object> params = new HashMap<String, Object>();
            params.put("sessionId", SessionConfig.sessionId());
            params.put("amount", amount);
            params.put("accountType", accountType);
            params.put("vaildCode", "");
            params.put("virtualprovinceid", virtualProvinceId);
            params.put("o2omerchantid", o2oMerchantId);
            params.put("mobilebiztype", mobileBizType);
            saveAccountRequestBuilder.request("/shoppingmobile/checkout/saveAccount", params, new CheckoutResultTypeToken4(this)
                    .getType());
            saveAccountRequestBuilder.setMethod("post");
            saveAccountRequestBuilder.setHandler(handler, 1005);
            saveAccountRequestBuilder.execute();
        } else if ("3".equals(code)) {
            cancelProgress();
            Intent intent = getUrlIntent("yhd://mobilevalidate", "o2o", null);// 跳到短信验证页面
            // On code "3" access must hold a "data" map with a "mobile" entry.
            mobileNumber = (String) ((Map<String, Object>) access.get("data")).get("mobile");
            intent.putExtra("mobileNumber", mobileNumber);
            intent.putExtra("amount", amount);
            intent.putExtra("accountType", accountType);
            intent.putExtra("mobilebiztype", mobileBizType);
            intent.putExtra("o2omerchantid", o2oMerchantId);
            intent.putExtra("returnFlag", "o2oCheckout");
            intent.putExtra("flag", "account");
            startActivityForResult(intent, 110);
        } else if ("4".equals(code)) {
            cancelProgress();
            if (!TextUtils.isEmpty(mobileNumber)) {
                Intent intent = getUrlIntent("yhd://mobilevalidate", "o2o", null);
                intent.putExtra("mobileNumber", mobileNumber);
                intent.putExtra("amount", amount);
                intent.putExtra("accountType", accountType);
                intent.putExtra("flag", "account");
                intent.putExtra("mobilebiztype", mobileBizType);
                intent.putExtra("o2omerchantid", o2oMerchantId);
                intent.putExtra("returnFlag", "o2oCheckout");
                startActivityForResult(intent, 110);
            } else {
                ToastUtil.show(message);
                bindBalance(checkout);
            }
        }
    }

    /**
     * 发送账户余额使用的短信验证码
     */
    static void sendAccountSms(O2OCheckoutActivity activity, String amount) {
        // Shows progress and posts the amount with session, business type and merchant; the reply
        // arrives as 1004 and is routed through handleAccountCode.
        activity.showProgress();
        RequestBuilder sendSmsRequestBuilder = AppContext.requestBuilder();
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("sessionId", SessionConfig.sessionId());
        params.put("amount", amount);
        params.put("mobilebiztype", activity.mobileBizType);
        params.put("o2omerchantid", activity.o2oMerchantId);
        sendSmsRequestBuilder.request("/shoppingmobile/checkout/sendAccountSms", params, new CheckoutResultTypeToken5(activity)
                .getType());
        sendSmsRequestBuilder.setMethod("post");
        sendSmsRequestBuilder.setHandler(activity.handler, 1004);
        sendSmsRequestBuilder.execute();
    }

    /**
     * Handles taps on the address row, the submit button and the back button; each branch compares
     * the tapped view's id.
     */
    @Override
    public void onClick(View v) {
        if (R.id.o2o_checkout_address_choosed_linear == v.getId()) {
            // A logged-in user goes to the address chooser, with the current receiver id passed
            // when one exists; the choice comes back as request 384. Others are sent to login.
            if (UserSession.isLogin()) {
                NativeCmsTracker.trackAddressClick();
                HashMap<String, String> params = new HashMap<String, String>();
                params.put("getAddressFlag", "true");
                params.put("mVirtualProvinceId", virtualProvinceId);
                if(checkout.getReceiverDTOList()!=null&&checkout.getReceiverDTOList().getReceiverDTO()!=null){
                    params.put("addressId",""+checkout.getReceiverDTOList().getReceiverDTO().getId());
                }
                Intent intent = getUrlIntent("yhd://chooseaddress", "o2o", params);
                startActivityForResult(intent, 384);
            } else {
                AppContext.login(this, null);
            }
        }
        if (R.id.o2o_checkout_submit_button == v.getId()) {// 结算
            if ("CONFIRMING_RECEIVER".equals(checkout.getCurrentStep())) {
                ToastUtil.show("请先确认收货地址");
            } else {
                // With the address step done, orders containing a card need a gateway found by
                // findPfPayment unless paymentType is 4.
                if(paymentType!=4&&checkout.getIsContainCard() != null && checkout.getIsContainCard() && findPfPayment(checkout.getPaymentList())==null){
                    ToastUtil.show("请先确认支付方式");
                }else{
                    NativeCmsTracker.trackSubmit();

                    //如果在页面上修改了配送时间,那么请先保存
                    List<ShoppingSelectedDelivery> deliveryList = new ArrayList<ShoppingSelectedDelivery>();
                    if(pendingDelivery != null) {
                        deliveryList.add(pendingDelivery);
                    }

                    if (deliveryList.size() > 0) {
                        showProgress();
                        RequestBuilder deliveryRequestBuilder = AppContext.requestBuilder();
                        Map<String, Object> params = new HashMap<String, Object>();
                        params.put("mobilebiztype", mobileBizType);
                        params.put("o2omerchantid", o2oMerchantId);
                        params.put("virtualprovinceid", virtualProvinceId);
                        params.put("deliverylist", new Gson().toJson(deliveryList));
                        params.put("sessionId", SessionConfig.sessionId());
                        deliveryRequestBuilder.request("/shoppingmobile/checkout/saveDelivery", params, new CheckoutResultTypeToken6(this)
                                .getType());
                        deliveryRequestBuilder.setMethod("post");
                        deliveryRequestBuilder.setHandler(handler, 1007);
                        deliveryRequestBuilder.execute();
                    } else {
                        // Without a pending delivery the step decides: CONFIRMING_PAYMENT does
                        // nothing, and submission happens only in step "SUBBMITING_ORDER" while no
                        // submit is already running; any other step does nothing.
                        if ("CONFIRMING_RECEIVER".equals(checkout.getCurrentStep())) {
                            ToastUtil.show("请先确认收货地址");
                        } else if ("CONFIRMING_PAYMENT".equals(checkout.getCurrentStep())) {
                            // 待确认支付方式时不提交
                        } else if (!submitting && "SUBBMITING_ORDER".equals(checkout.getCurrentStep())) {
                            submitting = true;
                            showProgress();
                            O2OApi.submitOrder(handler, checkout.getInvoiceDTO().getOrderRundomString(), o2oMerchantId,
                                    mobileBizType, virtualProvinceId);
                        }
                    }
                }
            }
        }
        // removeDialog makes onCreateDialog build the confirm dialog again instead of reusing a
        // cached one.
        if (R.id.back_btn == v.getId()) {
            removeDialog(1);
            showDialog(1);
        }
    }

    /**
     * Sets up the screen, reads the URL parameters and starts the load chain with a createOrder
     * GET whose reply arrives as code 1000. It also registers for order-submit and province-change
     * events, both of which close the page in onEvent.
     */
    @Override
    public void onCreate(Bundle inst) {
        super.onCreate(inst);
        getSupportActionBar().hide();
        StatusBarHelper.setStatusBarColor(this, Color.parseColor("#fdcf06"));
        setTitleResId(R.layout.o2o_checkout_title);
        setContentView(R.layout.o2o_checkout_main);
        register("com.mivilor.main.event.ORDER_SUBMIT", "com.mivilor.main.event.EVENT_PROVINCE_CHANGE");
        inflater = LayoutInflater.from(this);
        addressContainer = (LinearLayout) this.findViewById(R.id.o2o_checkout_layout_address);
        productsContainer = (LinearLayout) this.findViewById(R.id.o2o_checkout_layout_products);
        deliverContainer = (LinearLayout) this.findViewById(R.id.o2o_checkout_deliver_layout);
        onTimeContainer = (LinearLayout) this.findViewById(R.id.o2o_checkout_layout_onTime);
        accountContainer = (LinearLayout) this.findViewById(R.id.o2o_checkout_layout_account);
        expenseContainer = (LinearLayout) this.findViewById(R.id.o2o_checkout_expense_ll);
        invoiceContainer = (LinearLayout) this.findViewById(R.id.o2o_checkout_layout_invoice);
        paymentContainer = (LinearLayout) this.findViewById(R.id.o2o_checkout_layout_payment);
        orderInfoContainer = (LinearLayout) this.findViewById(R.id.o2o_checkout_layout_order_info);
        HashMap<String, String> urlParams = this.getUrlParam();
        this.fastBuyFlag = urlParams.get("fastBuyFlag");
        this.checkboxStr = urlParams.get("checkboxstr");
        this.mobileBizType = urlParams.get("mobilebiztype");
        this.o2oMerchantId = urlParams.get("o2omerchantid");
        this.o2oReceiverId = urlParams.get("o2oReceiverId");
        this.virtualProvinceId = urlParams.get("virtualprovinceid");
        this.fromFlag = urlParams.get("from");
        View titleView = this.getCommonTitle().findViewById(R.id.o2o_checkout_title);
        this.backView = titleView.findViewById(R.id.back_btn);

        // A missing or "0" receiver id is sent as "-1".
        if (null == this.o2oReceiverId || "0".equals(this.o2oReceiverId)) {
            o2oReceiverId = "-1";
        }
        setOnclickListener(backView);
        showProgress();
        RequestBuilder createOrderRequestBuilder = AppContext.requestBuilder();
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("checkboxStr", checkboxStr);
        params.put("mobilebiztype", mobileBizType);
        params.put("virtualprovinceid", virtualProvinceId);
        params.put("o2omerchantid", o2oMerchantId);
        params.put("o2oReceiverId", o2oReceiverId);
        params.put("sessionId", CoreSettings.getSessionId());
        createOrderRequestBuilder.request("/shoppingmobile/checkout/createOrder", params, new CheckoutLoadResultTypeToken(this).getType());
        createOrderRequestBuilder.setMethod("get");
        createOrderRequestBuilder.setHandler(handler, 1000);
        createOrderRequestBuilder.execute();
    }

    /**
     * The back key shows the cancel-order confirmation instead of leaving directly; removeDialog
     * again forces a fresh build.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            removeDialog(1);
            showDialog(1);
            return true;
        }
        // The back key is consumed once the cancel dialog has been shown. Other keys return
        // false.
        return false;
    }

    /**
     * Dialog 1 asks whether to cancel the order, with FinishOnClickListener on the positive button
     * and NoOpDialogClickListener on the negative one. Its width is 70% of the display width, e.g.
     * 756 px on a 1080 px display. Other ids go to the superclass.
     */
    @Override
    public Dialog onCreateDialog(int id, Bundle args) {
        Dialog dialog = null;
        CustomDialogBuilder builder = new CustomDialogBuilder(this);
        switch (id) {
            case 1:
                builder.setTitle("提醒");
                builder.setView((View) null);// 设置自定义view
                builder.setMessage("您确定要取消当前订单吗？");
                builder.setPositiveButton("取消订单", new FinishOnClickListener(this));
                builder.setNegativeButton("再看看", new NoOpDialogClickListener(this));
                dialog = builder.create();
                Window dialogWindow = dialog.getWindow();
                WindowManager.LayoutParams lp = dialogWindow.getAttributes();
                WindowManager wm = this.getWindowManager();
                lp.width = (int) (wm.getDefaultDisplay().getWidth() * 0.7);// 设置宽度
                dialogWindow.setAttributes(lp);
                break;
            default:
                return super.onCreateDialog(id);
        }
        return dialog;
    }

    /**
     * Either registered event closes the page.
     */
    @Override
    public void onEvent(String type, Bundle data) {
        if (type.equals("com.mivilor.main.event.ORDER_SUBMIT") || type.equals("com.mivilor.main.event.EVENT_PROVINCE_CHANGE")) {
            this.finish();
        }
    }

    /**
     * Clears submitting so the button can submit again after returning from another screen.
     */
    @Override
    public void onResume() {
        super.onResume();
        NativeCmsTracker.trackResume();
        this.submitting = false;
    }

    /**
     * Applies results from child screens to checkout; results are ignored once the page finished
     * or while checkout is not yet loaded. Request 111 is coupons, 384 the address chooser, 110
     * SMS validation and 105 the delivery time.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (isFinished()) {
            return;
        }

        if (checkout != null) {
            switch (requestCode) {

                // Copies account, coupons and selected payment from the coupon screen's DTO, then
                // sets both coupon amounts on the selected payment. The page is rebound even when
                // the payment list was missing and only a toast was shown.
                case 111:// 使用优惠券
                    if (resultCode == RESULT_OK) {
                        ShoppingCheckoutDTO useCouponCheckoutDTO = (ShoppingCheckoutDTO) data.getSerializableExtra("useCoupon");
                        if (null != useCouponCheckoutDTO.getPaymentList()) {

                            if (useCouponCheckoutDTO.getInvoiceDTO() != null) {
                                checkout.setInvoiceDTO(useCouponCheckoutDTO.getInvoiceDTO());
                            }
                            checkout.getPaymentList().setPaymentAccount(useCouponCheckoutDTO.getPaymentList().getPaymentAccount());
                            checkout.getPaymentList().setPaymentCoupon(useCouponCheckoutDTO.getPaymentList().getPaymentCoupon());
                            checkout.getPaymentList().setSelectedPayment(useCouponCheckoutDTO.getPaymentList().getSelectedPayment());
                            checkout.getPaymentList().getSelectedPayment().setPaidByDeliveryFeeCoupon(useCouponCheckoutDTO.getPaymentList().getSelectedPayment().getPaidByDeliveryFeeCoupon());
                            checkout.getPaymentList().getSelectedPayment().setPaidByCoupon(useCouponCheckoutDTO.getPaymentList().getSelectedPayment().getPaidByCoupon());
                            checkout.setCurrentStep(useCouponCheckoutDTO.getCurrentStep());
                        } else {
                            ToastUtil.show("操作抵用券失败，请重试！");
                        }

                        bindCheckout(checkout);
                    }
                    break;
                // The chosen receiver arrives as JSON and is kept in receiverVo; progress is shown
                // and AddressRefreshRunnable runs on the handler after 1000 ms.
                case 384:
                    if (resultCode == RESULT_OK) {
                        String receiverStr = data.getStringExtra("receiverStr");
                        if (receiverStr != null) {
                            receiverVo = DataHelper.gson.fromJson(receiverStr, new GoodReceiverTypeToken(this).getType());
                            showProgress();
                            handler.postDelayed(new AddressRefreshRunnable(this), 1000);
                        }
                    }
                    break;
                // Result code 210 carries the saved payment as JSON. bindCheckout runs for any
                // result code, so a cancelled validation redraws the balance rows from unchanged
                // data and the box returns to its saved state.
                case 110:
                    if (resultCode == 210) {
                        String paymentStr = data.getStringExtra("savePayment");
                        ShoppingCheckoutDTO paymentCheckoutDTO = DataHelper.gson.fromJson(paymentStr, new CheckoutDtoTypeToken(this).getType());
                        if (null != paymentCheckoutDTO) {
                            if (null != paymentCheckoutDTO.getInvoiceDTO()) {
                                checkout.setInvoiceDTO(paymentCheckoutDTO.getInvoiceDTO());
                            }
                            checkout.getPaymentList().setPaymentAccount(paymentCheckoutDTO.getPaymentList().getPaymentAccount());
                            checkout.getPaymentList().setSelectedPayment(paymentCheckoutDTO.getPaymentList().getSelectedPayment());
                            checkout.setCurrentStep(paymentCheckoutDTO.getCurrentStep());
                        }
                    }
                    bindCheckout(checkout);
                    break;
                // The delivery-time screen returns a full DTO; merchants, payments and step
                // replace the current ones, a non-null invoice is copied, and the page is rebound.
                case 105:
                    if (resultCode == RESULT_OK) {
                        ShoppingCheckoutDTO defaultInvoiceDTO = (ShoppingCheckoutDTO) data.getSerializableExtra("chooseTime");
                        if (null != defaultInvoiceDTO.getInvoiceDTO()) {
                            checkout.setInvoiceDTO(defaultInvoiceDTO.getInvoiceDTO());
                        }
                        checkout.setMerchantList(defaultInvoiceDTO.getMerchantList());
                        checkout.setPaymentList(defaultInvoiceDTO.getPaymentList());
                        checkout.setCurrentStep(defaultInvoiceDTO.getCurrentStep());
                        bindCheckout(checkout);
                    }
                default:
                     break;
            }
        }
    }
}
