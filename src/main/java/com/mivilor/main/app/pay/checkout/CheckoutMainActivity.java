/*
 * Runs the order confirmation screen: it loads a checkout snapshot from the server, renders
 * receiver, products, delivery, coupons, account balances, invoice, payment and totals from it,
 * and drives order submission. Loading starts in onCreate with either a fast-buy cart request or
 * createOrder. Each network reply comes back through handleMessage keyed by a request number, and
 * createOrder's reply triggers showOrder, whose DTO becomes checkoutDTO and is drawn by
 * renderCheckout. Sub-screens for address, coupons, invoice, payment and SMS codes return through
 * onActivityResult, which copies parts of the returned DTO into checkoutDTO and re-renders the
 * affected sections. Submission may chain delivery saving, invoice saving, an optional balance SMS
 * check and submitOrder, and finishWithOrder then routes to online pay, payment choice, transfer
 * information or the success page based on paymentType and selectedOnlineGateway.
 */
package com.mivilor.main.app.pay.checkout;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Message;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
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
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.mivilor.main.app.pay.R;
import com.mivilor.main.app.pay.api.PayApi;
import com.mivilor.main.app.pay.api.SessionConfig;
import com.mivilor.main.app.pay.invoice.MyNewInvoiceActivity;
import com.mivilor.main.app.pay.tracking.PayTracker;
import com.mivilor.main.app.pay.utils.PayUtils;
import com.mivilor.main.app.pay.utils.CheckoutResultMessages;
import com.mivilor.main.app.pay.utils.DeliveryGroupConverter;
import com.mivilor.main.app.pay.vo.delivery.DisplayDeliveryPeriod;
import com.mivilor.main.app.pay.vo.delivery.DisplayPackageGroup;
import com.mivilor.main.app.pay.vo.delivery.ShoppingSelectedDelivery;
import com.mivilor.main.app.pay.vo.output.checkout.CheckoutData;
import com.mivilor.main.app.pay.vo.output.checkout.ShoppingBookedPreSellVo;
import com.mivilor.main.app.pay.vo.output.checkout.ShoppingCartBaseOutput;
import com.mivilor.main.app.pay.vo.output.checkout.ShoppingCheckoutDTO;
import com.mivilor.main.app.pay.vo.output.checkout.ShoppingCheckoutResult;
import com.mivilor.main.app.pay.vo.output.checkout.ShoppingCouponGroup;
import com.mivilor.main.app.pay.vo.output.checkout.ShoppingCouponVo;
import com.mivilor.main.app.pay.vo.output.checkout.ShoppingDeliveryGroup;
import com.mivilor.main.app.pay.vo.output.checkout.ShoppingInvoice;
import com.mivilor.main.app.pay.vo.output.checkout.ShoppingInvoiceDTO;
import com.mivilor.main.app.pay.vo.output.checkout.ShoppingMerchant;
import com.mivilor.main.app.pay.vo.output.checkout.ShoppingPackage;
import com.mivilor.main.app.pay.vo.output.checkout.ShoppingPayment;
import com.mivilor.main.app.pay.vo.output.checkout.ShoppingPaymentAccount;
import com.mivilor.main.app.pay.vo.output.checkout.ShoppingPaymentCoupon;
import com.mivilor.main.app.pay.vo.output.checkout.ShoppingPaymentList;
import com.mivilor.main.app.pay.vo.output.checkout.ShoppingPaymentPrivilege;
import com.mivilor.main.app.pay.vo.output.checkout.ShoppingProduct;
import com.mivilor.main.app.pay.vo.output.checkout.ShoppingReceiverDTO;
import com.mivilor.main.app.pay.vo.output.checkout.ShoppingReceiverDTOList;
import com.mivilor.main.app.pay.vo.output.checkout.ShoppingResult;
import com.mivilor.main.app.pay.vo.output.checkout.ShoppingSelectedPayment;
import com.mivilor.main.app.pay.vo.output.checkout.ShoppingUserAuth;
import com.mivilor.main.app.pay.vo.output.checkout.UserAuthTypeEnum;
import com.mivilor.main.app.pay.vo.output.mystore.MyyhdOnlineBankMethod;
import com.mivilor.main.app.pay.vo.output.mystore.MyyhdOnlinePaymentVo;
import com.mivilor.main.component.dialog.DialogHelper;
import com.mivilor.main.component.dialog.UiUtils;
import com.mivilor.main.component.dialog.custom.CustomDialogBuilder;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.app.MainActivity;
import com.mivilor.main.core.datastorage.DataHelper;
import com.mivilor.main.core.datastorage.location.CoreSettings;
import com.mivilor.main.core.datastorage.location.UserSession;
import com.mivilor.main.core.net.bean.ResultVO;
import com.mivilor.main.core.net.request.RequestBuilder;
import com.mivilor.main.core.tracking.EventReporter;
import com.mivilor.main.core.util.AppUtils;
import com.mivilor.main.core.util.BitmapLoadingListener;
import com.mivilor.main.core.util.BitmapUtil;
import com.mivilor.main.core.util.DensityUtil;
import com.mivilor.main.core.util.PortrayalUploader;
import com.mivilor.main.core.vo.core.MobAd;
import com.mivilor.main.core.vo.core.MobAdResource;

import java.io.Serializable;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Every network request here posts its reply to the inherited handler under a request number, and
 * handleMessage dispatches on that number; sub-screens are started with request codes that
 * onActivityResult dispatches on. The two number spaces are separate even where the values
 * coincide, as with 1001, 1011, 1012 and 1013.
 */
public class CheckoutMainActivity extends MainActivity {

    /**
     * Latest checkout snapshot from the server. It is replaced whole only by the showOrder reply;
     * every other reply and activity result patches single parts (payment list, invoice,
     * receivers, step, extension) into it, so parts not patched keep their older values. Every
     * render method reads it, and it stays null until the first showOrder reply, which
     * onActivityResult checks before doing anything.
     */
    ShoppingCheckoutDTO checkoutDTO;
    /**
     * Taken from the launch URL and sent unchanged with both createOrder and showOrder, so the
     * server sees the same cart selection on each call.
     */
    private String checkboxStr;
    /**
     * Type of the selected payment as set by renderPayment, which resets it to 0 first.
     * finishWithOrder reads it: 1 goes to online pay or payment choice, 4 goes to the transfer
     * information page, anything else to the success page. It also picks the title-bar action
     * label and is sent as payType in the gateway promotion request when above 0.
     */
    private int paymentType = 0;
    // 推荐支付网关
    private boolean refreshRecommendGateways = false, recommendFirstSelected = false;
    /**
     * Online gateway to pay with. renderPayment sets it to the gateway flagged as last used under
     * the selected payment, or null when none is flagged; a tap on a recommended gateway sets it
     * directly. jumpToOnlinePay, goChoosePayment and the promotion request copy its id, code and
     * sign number into their parameters.
     */
    private MyyhdOnlinePaymentVo selectedOnlineGateway;
    private String selectedGatewayName = "";

    /**
     * "1" selects the fast-buy flow: onCreate first calls fastBuyNormal and only creates the order
     * after that reply succeeds, and the receiver list is told it is a fast buy.
     */
    String fastBuyFlag;
    /**
     * pmId, buyNum, showPrice and needTip are read from the launch URL only in the fast-buy flow,
     * and onCreate starts fastBuyNormal only when all four are non-empty; extendedWarrantyPmIds is
     * passed along as given.
     */
    private String pmId;
    private String buyNum;
    private String showPrice;
    private String needTip;
    private String extendedWarrantyPmIds;

    /**
     * Section containers from the main layout, found once in onCreate. Each render method calls
     * removeAllViews on its container before inflating fresh content, so rendering again replaces
     * a section instead of stacking copies of it.
     */
    private LinearLayout depositLayout;
    private LinearLayout addressLayout;
    private LinearLayout presellInfoLayout;
    private LinearLayout productsLayout;
    private LinearLayout deliverLayout;
    private LinearLayout remarkLayout;
    private LinearLayout accountLayout;
    private LinearLayout voucherLayout;
    private LinearLayout samLayout;
    private LinearLayout invoiceContainer;
    private LinearLayout selfPickupLayout;
    private LinearLayout paymentContainer;
    private LinearLayout orderInfoLayout;
    private LinearLayout overseasLayout;
    private LinearLayout privilegeLayout;
    private LinearLayout addressContainer;
    private LinearLayout remarkContainer;
    private LinearLayout prescriptionLayout;
    private TextView descriptionTextView;
    private ImageView descriptionCloseIcon;
    private EditText remarkEdit;

    /**
     * Created in onCreate; every render method inflates through it, so none of them may run before
     * onCreate has finished binding views.
     */
    private LayoutInflater layoutInflater;
    private TextView remarkStatusTextView;
    /**
     * These views belong to the payment section inflated by renderPayment and are re-pointed on
     * every call; setPaymentEnabled, the new-customer reply and the recommended-gateway tap write
     * to whichever instance was inflated last.
     */
    private TextView paymentMethodTextView;
    private TextView recommendPayment1TextView;
    private TextView recommendPayment2TextView;
    /**
     * Set by renderDeliveryInfo. renderSelfPickup, which runs right after it, may overwrite its
     * text with the pickup label, so the two calls have to keep that order.
     */
    private TextView deliveryDescView;

    /**
     * Invoice section views, re-pointed whenever renderCheckout inflates the invoice layout; the
     * invoice result in onActivityResult writes its labels straight into these views without
     * re-rendering the section.
     */
    private LinearLayout invoiceLayout;
    private LinearLayout paymentLayout;
    private TextView invoiceNeedTextView;
    private TextView invoiceTypeTextView;
    private ImageView invoiceArrowImage;
    private TextView invoiceTipsTextView;
    CheckBox selfPickupCheckBox;
    /**
     * Only non-null after a booked pre-sale order has been rendered. Several submit paths copy its
     * text into phoneNumInput when it is not empty, so a number the user typed wins over the
     * receiver's mobile.
     */
    private EditText depositPhoneEdit;
    private ScrollView mainScrollView;
    private Button selectAddressButton;
    private Button createAddressButton;
    // 非自营商家的数量
    private int pendingMerchantCount;
    /**
     * Group of the last merchant not flagged by getIsYhd that renderProducts met; it is
     * overwritten on each render.
     */
    private CheckoutData lastMerchantGroup;
    /**
     * Label built by buildDeliveryLabel, method names joined by '+'; an empty string means no
     * label and hides the delivery description.
     */
    private String deliverySummary;
    /**
     * deliveryMethodId and orderMark are overwritten for each package walked by buildDeliveryLabel
     * and renderDeliveryInfo, so they end up holding the last package's values.
     */
    private Integer deliveryMethodId;
    /**
     * Overwritten for every merchant in buildMerchantGroups, so it holds the id of the last
     * merchant in the list; jumpToOnlinePay and goChoosePayment send it as merchantId.
     */
    private Long merchantId;
    /**
     * False when the selected payment has nothing left to pay, which renderPayment shows as paid
     * in full. finishWithOrder needs it true before taking the online-pay branches, and while it
     * is false the payment row gets no click listener.
     */
    private boolean paymentRequired = true;
    private final int mode = 1;
    private String receiverName;
    /**
     * Mobile from the last balance SMS reply with code 3; a later code 4 reuses it to reopen the
     * validation screen.
     */
    private String mobileNumber;
    /**
     * promotionTips holds the tips text from the gateway promotion reply, and renderPayment shows
     * it above the payment method when it is not empty; promotionTitle and promotionRule are
     * stored from the same reply.
     */
    private String promotionTips;
    private String promotionTitle;
    private String promotionRule;
    /**
     * Receiver that saveReceiver posts; every field is read there, so it has to be set before that
     * call.
     */
    ShoppingReceiverDTO editReceiver;
    /**
     * Index of the last merchant group walked in the multi-product path of renderProducts,
     * whatever its flag.
     */
    private int lastMerchantIndex;
    /**
     * At most two online gateways suggested under the payment method. renderPayment rebuilds it
     * unless a recommended gateway has just been tapped, and the row is shown only while it holds
     * two entries.
     */
    List<MyyhdOnlinePaymentVo> recommendGateways = new ArrayList<MyyhdOnlinePaymentVo>();
    /**
     * Both stay null until an overseas order is rendered; the auth reply checks both before
     * switching them, because the auth query can also start from onResume.
     */
    private LinearLayout overseasWithoutAuthLayout = null;
    private LinearLayout overseasWithAuthLayout = null;
    /**
     * Set when the user taps the payment row and cleared in every onResume. While true,
     * submitCheckout and the delivery reply skip invoice saving and open payment choice even
     * outside the payment step.
     */
    private boolean returningFromPayment = false;
    private ShoppingSelectedDelivery selectedDelivery;

    /**
     * Set by renderCheckout when the auth type is OVERSEASYHD; nothing here sets it back to false,
     * so it stays true for the rest of the activity. It hides the invoice choice and skips the
     * gateway promotion request.
     */
    boolean overseasYhdOrder = false;

    /**
     * Product pmId to quantity, both as strings, collected by renderProducts; it is sent as JSON
     * in the order_submit event after submission.
     */
    private Map<String, String> productQuantities = new HashMap<String, String>();

    /**
     * Copied from the DTO extension by renderOrderInfo and added as businessType to the online-pay
     * and payment-choice parameters when not null.
     */
    private Integer businessType;

    /**
     * Merchant id to remark text, replaced from the remark screen's result.
     */
    Map<Long, String> remarkMap = new HashMap<Long, String>();

    /**
     * Both are recomputed by renderAccount: accountPayAmount is card balance used plus cash
     * balance used, and hasAccountPayment is true when either part is above zero. When true, the
     * invoice reply sends a submit SMS for accountPayAmount before submitOrder can run.
     */
    private boolean hasAccountPayment = false;
    private BigDecimal accountPayAmount = BigDecimal.ZERO;
    /**
     * True from the invoice save that starts submission until the submitOrder reply or the
     * code-entry result arrives. While true, an SMS verdict with code 2 submits the order at once
     * and code-entry screens are opened for order submission instead of for balance use.
     */
    private boolean submittingOrder = false;
    /**
     * Invoice fields sent with saveInvoice and merged into the payment-choice parameters.
     * renderCheckout adds to it without clearing it, and the invoice screen's result clears and
     * rebuilds it when an invoice is wanted.
     */
    private HashMap<String, String> invoiceParams = new HashMap<String, String>();
    /**
     * Whether an invoice is requested; sent with saveInvoice and passed to the invoice and
     * payment-choice screens.
     */
    private boolean needInvoice = false;
    private boolean needGoodsListFlag = false;
    private boolean invoiceChanged = false;
    /**
     * Passed to the invoice screen only when it is not 2, and a value of 1 makes renderCheckout
     * label the invoice row as a goods list.
     */
    private int goodsListStatus = 2; // 0：不需要；1：需要；2：未设置

    /**
     * Amounts and account kind used when a balance needs SMS verification: the send-SMS reply and
     * the phone-binding result compare accountType with "card" and "cash" to pick
     * cardAccountAmount or cashAccountAmount, and any other value sends nothing.
     */
    BigDecimal cardAccountAmount = BigDecimal.ZERO;
    BigDecimal cashAccountAmount = BigDecimal.ZERO;
    String accountType = "";
    /**
     * Set by finishWithOrder to "0" or "1" from the gateway's usable bank methods and sent as
     * bankCardType to online pay when not empty.
     */
    private String bankCardType;

    /**
     * Whether a remark was left; chooses the remark status text on each delivery render and after
     * the remark screen returns.
     */
    private boolean remarkFlag;

    /**
     * overseasOrder is set when the auth type is OVERSEAS or OVERSEASYHD; while realNameAuthed is
     * false it blocks submit with an auth dialog and makes renderCheckout and onResume query the
     * auth status.
     */
    private boolean overseasOrder = false;
    private boolean realNameAuthed = false;

    private Button submitButton = null;

    /**
     * Set once renderCheckout sees a booked pre-sale product and never cleared afterwards; it
     * demands a valid phone before submit and replaces the delivery row content with the expected
     * shipping date.
     */
    private boolean bookedPreSell = false;
    Dialog presellDialog;

    // 预处方
    String rxPhone;

    private String orderMark;
    /**
     * The launch URL's from parameter, passed on to the receiver list.
     */
    String fromSource = "";
    /**
     * Chooses the failure path of the saveReceiver reply: when true a failure toasts and
     * re-renders, otherwise the order is created again.
     */
    boolean closingSelfPickup = false;

    /**
     * phoneNumInput is the number submitted for a pre-sale order and renderCheckout seeds it with
     * the receiver's full mobile, while maskedPhoneNum is the masked form shown as the edit
     * field's hint.
     */
    private String phoneNumInput = "";
    private String maskedPhoneNum = "";
    /**
     * format gives year-month-day for pre-sale dates, format2 a month-day label for the expected
     * shipping date and format3 month/day for on-time delivery dates.
     */
    private SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
    private SimpleDateFormat format2 = new SimpleDateFormat("MM月dd日");
    private SimpleDateFormat format3 = new SimpleDateFormat("MM/dd");

    /**
     * Splits the snapshot into one CheckoutData per merchant, each carrying that merchant's
     * products, quantity, totals and coupon groups. It returns an empty list when the merchant
     * list is missing or the products map is empty. renderProducts, renderSelfPickup and
     * renderVoucher each call it, so every call builds fresh groups and also overwrites
     * merchantId.
     */
    private List<CheckoutData> buildMerchantGroups(ShoppingCheckoutDTO checkoutDTO1) {
        List<CheckoutData> merchantGroups = new ArrayList<CheckoutData>();
        if (checkoutDTO1.getMerchantList() != null) {
            List<ShoppingMerchant> merchantItems = checkoutDTO1.getMerchantList().getMerchants();
            ShoppingPaymentCoupon paymentCoupon = checkoutDTO1.getPaymentList().getPaymentCoupon();
            // True when the extension's auth type is OVERSEASYHD; the same value is copied onto
            // every group.
            boolean overseasYhdAuth = false;
            if (checkoutDTO1.getExt() != null && checkoutDTO1.getExt().getAuthType() != null
                && checkoutDTO1.getExt().getAuthType() == UserAuthTypeEnum.OVERSEASYHD) {
                overseasYhdAuth = true;
            }
            // Stays zero when there is no extension; when there is one, whatever getTotalPostTax
            // returns is stored on each group as is.
            BigDecimal totalPostTax = BigDecimal.ZERO;
            if (checkoutDTO1.getExt() != null) {
                totalPostTax = checkoutDTO1.getExt().getTotalPostTax();
            }
            Map<String, ShoppingProduct> productsMap = checkoutDTO1.getProductsMap();
            if (productsMap != null && productsMap.size() > 0) {
                List<ShoppingProduct> products = new ArrayList<ShoppingProduct>(productsMap.values());
                // Iterates over a copy while appending to products, since adding to the list being
                // walked would throw ConcurrentModificationException. Extended warranty items of
                // each product become products of their own, so they are grouped, counted and
                // priced like the rest.
                List<ShoppingProduct> tmpProducts = new ArrayList<ShoppingProduct>();
                tmpProducts.addAll(products);
                for (ShoppingProduct p : tmpProducts) {
                    if (p.getYanbaoProducts() != null && !p.getYanbaoProducts().isEmpty()) {
                        products.addAll(p.getYanbaoProducts());
                    }
                }

                for (ShoppingMerchant merchant : merchantItems) {
                    List<ShoppingProduct> productItems = new ArrayList<ShoppingProduct>();
                    CheckoutData merchantGroup = new CheckoutData();
                    merchantGroup.setMerchantId(merchant.getMerchanteId());
                    merchantGroup.setMerchantName(merchant.getName());
                    merchantGroup.setMerchant(merchant);
                    merchantId = merchant.getMerchanteId();
                    int quantity = 0;
                    for (ShoppingProduct item : products) {
                        // A merchant flagged by getIsYhd takes every product flagged the same way,
                        // whatever its merchant id; other merchants take products whose merchant
                        // id equals theirs.
                        if (merchant.getIsYhd()) {
                            if (item.getIsYhd()) {
                                productItems.add(item);
                                quantity += item.getQuantity();
                            }
                        } else {
                            // Products reaching this branch must carry a merchant id, because it
                            // is unboxed through longValue.
                            if (item.getMerchantId().longValue() == merchant.getMerchanteId()) {
                                productItems.add(item);
                                quantity += item.getQuantity();
                            }
                        }
                    }
                    merchantGroup.setYhd(merchant.getIsYhd());
                    // The group total includes delivery: a merchant total of 100.00 with a
                    // delivery fee of 6.00 gives 106.00.
                    merchantGroup.setTotalAmount(merchant.getTotalAmount().add(merchant.getTotalDeliveryfee()));
                    merchantGroup.setTotalWeight(merchant.getTotalWeight());
                    merchantGroup.setTotalIntegral(merchant.getTotalIntegral());
                    merchantGroup.setTotalPackages(Integer.valueOf(merchant.getTotalPackages()));
                    merchantGroup.setProducts(productItems);
                    merchantGroup.setProductCount(Integer.valueOf(productItems.size()));
                    merchantGroup.setTotalQuantity(Integer.valueOf(quantity));
                    merchantGroup.setOverseasYhd(overseasYhdAuth);
                    merchantGroup.setTotalPostTax(totalPostTax);
                    // 商家的coupon
                    List<ShoppingCouponGroup> couponGroups = new ArrayList<ShoppingCouponGroup>();
                    // Coupon groups come from the payment-level coupon list and are assigned to
                    // merchants here; groups whose type begins with "21" are left out and counted
                    // by renderVoucher instead.
                    if (paymentCoupon != null && paymentCoupon.getCouponGroups() != null) {
                        for (ShoppingCouponGroup group : paymentCoupon.getCouponGroups()) {
                            if (group.getCouponType().startsWith("21")) {
                                continue;
                            }
                            if (merchant.getIsYhd()) {
                                // Groups for the merchant flagged by getIsYhd carry merchant id
                                // -1, while other groups must carry that merchant's own id; a
                                // group with no merchant id goes to no merchant at all.
                                if (group.getMerchantId() != null && group.getMerchantId().equals(Long.valueOf(-1))) {
                                    couponGroups.add(group);
                                }
                            } else {
                                if (group.getMerchantId() != null && group.getMerchantId().equals(merchant.getMerchanteId())) {
                                    couponGroups.add(group);
                                }
                            }
                        }
                    }
                    merchantGroup.setCouponGroups(couponGroups);

                    merchantGroups.add(merchantGroup);
                }
            }
        }
        return merchantGroups;
    }

    /**
     * True only when the checkout error carries one fixed code; a missing error gives false. The
     * createOrder and showOrder replies use it to open the price conflict dialog instead of the
     * generic error toast.
     */
    private static boolean isPriceConflict(ShoppingCheckoutDTO checkoutDTO2) {
        ShoppingCheckoutResult result = checkoutDTO2.getCheckoutError();
        return result != null && "003004510101".equals(result.getCode());
    }

    /**
     * Image callback for product thumbnails. fillProductImages tags each ImageView with its URL
     * before loading, and a bitmap is applied only when the view's tag still equals the loaded
     * URL, so a late result for another URL does not overwrite the view.
     */
    private class ImgLoaderListener extends BitmapLoadingListener implements
            Serializable {
        private static final long serialVersionUID = 3843987974166353342L;

        public ImgLoaderListener() {
        }

        @Override
        public void onLoadingCompleteImp(String imageUri, View view,
                                         Bitmap loadedImage) {
            if (imageUri != null && loadedImage != null) {
                if (imageUri.equals(view.getTag())) {
                    ImageView imageView = (ImageView) view;
                    imageView.setImageBitmap(loadedImage);
                }
            }
        }

        @Override
        public void onLoadingFailedImp(String imageUri, View view,
                                       FailReason failReason) {
            // On failure the view gets a default placeholder as its background, and only when
            // view, tag and URL are all present.
            if (view == null || view.getTag() == null || imageUri == null) {
                return;
            }
            view.setBackgroundResource(R.drawable.common_default_90_90);
        }

        @Override
        public void onLoadingCancelledImp(String imageUri, View view) {
        }

        @Override
        public void onLoadingStartedImp(String imageUri, View view) {
        }
    }

    /**
     * 在当前选中的支付方式下，把指定网关标记为最后一次使用的网关
     */
    private static void markLastPaidGateway(ShoppingPaymentList paymentList,
                                            MyyhdOnlinePaymentVo lastPaidGateway) {
        // renderPayment treats the gateway whose last-used flag is set as the selected one, so
        // this is how a chosen gateway survives a re-render. Only payments whose id equals the
        // selected payment's id are changed, and the list must have a selected payment. Gateways
        // are matched by code, so every gateway with that code gets the flag; a null gateway
        // leaves everything untouched.
        if (lastPaidGateway != null) {
            ShoppingPayment selectedPayment = paymentList.getSelectedPayment().getPayment();
            for (ShoppingPayment payment : paymentList.getPayments()) {
                if (payment.getId() == selectedPayment.getId()) {
                    List<MyyhdOnlinePaymentVo> gateways = payment.getPaymentGateWays();
                    if (gateways == null) {
                        continue;
                    }
                    for (MyyhdOnlinePaymentVo gateway : gateways) {
                        // 先把所有的设置为false，再设置选中的网关
                        gateway.setIsUserLastPayByPF(false);
                        if (gateway.getGateWayCode().equals(lastPaidGateway.getGateWayCode())) {
                            gateway.setIsUserLastPayByPF(true);
                        }
                    }
                }
            }
        }
    }

    /**
     * Opens the online payment page for a created order. Gateway fields are added only when
     * present, so with no gateway the request carries only order, mall, merchant and business
     * fields. finishWithOrder calls it and finishes the activity right after.
     */
    private void jumpToOnlinePay(Long orderId, String orderCode) {
        PayTracker.trackOnlinePay();
        HashMap<String, String> map = new HashMap<String, String>();
        if (selectedOnlineGateway != null) {
            if (selectedOnlineGateway.getGateWayId() != null) {
                map.put("bankGatewayId", String.valueOf(selectedOnlineGateway.getGateWayId()));
            }
            if (!TextUtils.isEmpty(selectedOnlineGateway.getGateWayCode())) {
                map.put("mBankCode", selectedOnlineGateway.getGateWayCode());
            }
            if (!TextUtils.isEmpty(selectedOnlineGateway.getSignNo())) {
                map.put("signNo", selectedOnlineGateway.getSignNo());
            }
            if (!TextUtils.isEmpty(bankCardType)) {
                map.put("bankCardType", bankCardType);
            }
            // listType is added whenever a gateway is selected, with no emptiness check, unlike
            // the optional fields around it.
            map.put("listType", String.valueOf(selectedOnlineGateway.getListType()));
            if (selectedOnlineGateway.getBankType() != null) {
                map.put("bankType", String.valueOf(selectedOnlineGateway.getBankType()));
            }
        }
        if (orderId != null) {
            map.put("my_orderId", String.valueOf(orderId));
        }
        // isMall is the inverse of getContainYhdProduct: "false" when the snapshot contains such a
        // product, "true" otherwise. The flag is unboxed here, so it must not be null.
        if (checkoutDTO.getContainYhdProduct()) {
            map.put("isMall", "false");
        } else {
            map.put("isMall", "true");
        }
        if (!TextUtils.isEmpty(orderCode)) {
            map.put("orderCode", orderCode);
        }
        map.put("merchantId", String.valueOf(merchantId));
        if (businessType != null) {
            map.put("businessType", String.valueOf(businessType));
        }
        startActivity(getUrlIntent("yhd://waponlinepay", "checkout", map));
    }

    /**
     * Acts on the server's verdict for a balance SMS request. Code "1" opens phone binding (result
     * 310), "2" means no code is needed, "3" opens code entry for the returned mobile, and "4"
     * reopens code entry with the stored mobile or, with none stored, toasts the message and
     * redraws the account section. submittingOrder decides whether each outcome continues order
     * submission or only saves the balance choice.
     */
    @SuppressWarnings("unchecked")
    private void handleAccountSmsResult(Map<String, Object> result, String mAmount) {
        String code = (String) result.get("code");
        String message = (String) result.get("message");
        if ("1".equals(code)) {
            // 绑定新手机,跳绑定页面
            cancelProgress();
            startActivityForResult(new Intent(this, MobileBindActivity.class), 310);
        } else if ("2".equals(code)) {
            // 不需要验证
            if (submittingOrder) {
                // During submission no code is needed, so the order goes straight to submitOrder
                // with the current phone and no verification code; the reply arrives as 1003.
                if (depositPhoneEdit != null && !TextUtils.isEmpty(depositPhoneEdit.getText())) {
                    phoneNumInput = depositPhoneEdit.getText().toString();
                }
                PayApi.submitOrder(handler, 1003, checkoutDTO.getInvoiceDTO().getOrderRundomString(), phoneNumInput, null);
            } else {
                // Outside submission the balance use is saved with an empty code; the reply
                // arrives as 1005, which merges the new payment figures and redraws.
                RequestBuilder builder = AppContext.newRequest();
                HashMap<String, Object> params = new HashMap<String, Object>();
                params.put("sessionId", SessionConfig.sessionId());
                params.put("amount", mAmount);
                params.put("accountType", accountType);
                params.put("vaildCode", "");
                builder.setRequest("/shoppingmobile/checkout/saveAccount", params,
                        new CheckoutDtoType(this).getType());
                builder.setMethod("post");
                builder.setHandler(handler, 1005);
                builder.execute();
            }
        } else if ("3".equals(code)) {
            // 需要验证码,跳验证码页面
            cancelProgress();
            Intent intent = new Intent(this, MobileValidateActivity.class);
            // Code 3 replies must carry a data map with a mobile entry; it is kept in mobileNumber
            // so a later code 4 can reopen this screen.
            mobileNumber = (String) ((Map<String, Object>) result.get("data")).get("mobile");
            intent.putExtra("mobileNumber", mobileNumber);
            intent.putExtra("amount", mAmount);
            // Request code 1013 returns the submission result from the code screen, while 110
            // returns the updated balance figures.
            if (submittingOrder) {
                intent.putExtra("flag", "sumbitOrder");
                intent.putExtra("orderRundomString", checkoutDTO.getInvoiceDTO().getOrderRundomString());
                startActivityForResult(intent, 1013);
            } else {
                intent.putExtra("accountType", accountType);
                intent.putExtra("flag", "account");
                startActivityForResult(intent, 110);
            }
        }
        // 需要重新发送余额验证码
        else if ("4".equals(code)) {
            cancelProgress();
            // Code 4 relies on mobileNumber kept from an earlier code 3 reply in this activity.
            if (!TextUtils.isEmpty(mobileNumber)) {
                Intent intent = new Intent(this, MobileValidateActivity.class);
                intent.putExtra("mobileNumber", mobileNumber);
                intent.putExtra("amount", mAmount);
                if (submittingOrder) {
                    intent.putExtra("flag", "sumbitOrder");
                    intent.putExtra("orderRundomString", checkoutDTO.getInvoiceDTO().getOrderRundomString());
                    startActivityForResult(intent, 1013);
                } else {
                    intent.putExtra("flag", "account");
                    intent.putExtra("accountType", accountType);
                    startActivityForResult(intent, 110);
                }
            } else {
                UiUtils.showToastMessage(message);
                renderAccount(checkoutDTO);
            }
        }
    }

    /**
     * 判断手机输入
     *
     * @param phone
     * @return
     */
    private static boolean isValidPhone(String phone) {
        // Null or blank input gives false. After trimming, the input must be eleven characters: a
        // 1, one character from the bracket class, then nine digits; for example 13812345678
        // passes, and 12812345678 fails because 2 is not in the class.
        if (phone != null && phone.trim().length() > 0) {
            Pattern pattern = Pattern.compile("(?is)(^1[3|4|5|7|8][0-9]\\d{8}$)");
            Matcher matcher = pattern.matcher(phone.trim());
            return matcher.matches();
        }
        return false;
    }

    /**
     * Asks the server to create the checkout for the current cart and region; the reply arrives as
     * 1000, which on success requests showOrder with the same parameters. Callers show progress
     * first, and it stays up until the showOrder reply.
     */
    void createOrder() {
        RequestBuilder builder = AppContext.newRequest();
        HashMap<String, Object> params1 = new HashMap<String, Object>();
        params1.put("fastBuyFlag", fastBuyFlag);
        params1.put("checkboxStr", checkboxStr);
        params1.put("sessionId", SessionConfig.sessionId());
        // City and county come from the stored region, so the region chosen elsewhere decides
        // which checkout is built.
        params1.put("cityId", CoreSettings.getCityId(this));
        params1.put("countyId", CoreSettings.getCountyId(this));
        builder.setRequest("/shoppingmobile/checkout/createOrder", params1,
                new CheckoutDtoResponseToken(this).getType());
        builder.setMethod("get");
        builder.setHandler(handler, 1000);
        builder.execute();
    }

    /**
     * Routes a created order to its next page and finishes this activity in every branch. Payment
     * type 1 with an amount due goes to online pay when the chosen gateway allows it, otherwise to
     * payment choice; type 4 goes to transfer information; everything else goes to the success
     * page.
     */
    private void finishWithOrder(Long orderId, String orderCode) {
        PayTracker.trackOrderFinish(orderCode);
        // Example: an order fully covered by balance has paymentRequired false and paymentType
        // left at 0 by renderPayment, so it skips both online branches and the transfer branch and
        // lands on the success page.
        if (paymentRequired && paymentType == 1 && selectedOnlineGateway != null) {
            List<MyyhdOnlineBankMethod> methodList = selectedOnlineGateway.getCanUseOnlineBankMethodList();
            // A gateway with no usable bank method list goes straight to online pay without
            // setting bankCardType.
            if (methodList == null || methodList.size() == 0) {
                jumpToOnlinePay(orderId, orderCode);
                finish();
                return;
            }
            boolean useCreditCard = false;
            // The first usable method with id 0 or 1 decides bankCardType ("0" or "1") and sends
            // the order to online pay; if no such method is usable, the user chooses a payment
            // instead.
            for (MyyhdOnlineBankMethod bankMethod : methodList) {
                if (bankMethod.getId().intValue() == 0 && bankMethod.isFlag()) {
                    bankCardType = "0";
                    useCreditCard = true;
                    break;
                } else if (bankMethod.getId().intValue() == 1 && bankMethod.isFlag()) {
                    bankCardType = "1";
                    useCreditCard = true;
                    break;
                }
            }
            if (useCreditCard) {
                jumpToOnlinePay(orderId, orderCode);
                finish();
            } else {
                goChoosePayment();
                finish();
            }
        } else if (paymentRequired && paymentType == 1) {
            // Type 1 with an amount due but no gateway chosen always goes to payment choice.
            goChoosePayment();
            finish();
        } else if (paymentType == 4) {
            // 先款后货支付方式跳转到转账信息页面
            HashMap<String, String> map = new HashMap<String, String>();
            // Uses the order id and code stored in checkoutDTO, which the submit reply fills in
            // before calling this method.
            map.put("orderId", String.valueOf(checkoutDTO.getOrderId()));
            map.put("orderCode", checkoutDTO.getOrderCode());
            startActivity(getUrlIntent("yhd://transferinform", "yhd://pay", map));
            finish();
        } else {
            // 货到付款和其它支付方式跳转支付成功页面
            HashMap<String, String> map = new HashMap<String, String>();
            map.put("orderId", String.valueOf(checkoutDTO.getOrderId()));
            map.put("orderCode", checkoutDTO.getOrderCode());
            // The order id and code travel both as URL parameters and as intent extras.
            Intent intent = getUrlIntent("yhd://orderconfirmorpaysucceed", "pay", map);
            intent.putExtra("orderId", checkoutDTO.getOrderId());
            intent.putExtra("orderCode", checkoutDTO.getOrderCode());
            startActivity(intent);
            finish();
        }
    }

    /**
     * Adds the single product to the cart in fast-buy mode; reply 4 creates the order on success,
     * or toasts the best available message and finishes on failure.
     */
    private void fastBuyNormal(String extendedWarrantyPmIds) {
        HashMap<String, Object> params1 = new HashMap<String, Object>();
        params1.put("pmId", pmId);
        params1.put("num", buyNum);
        params1.put("showPrice", showPrice);
        params1.put("needTip", needTip);
        params1.put("fastBuyFlag", "1");
        params1.put("sessionId", SessionConfig.sessionId());
        // extendedWarrantyPmIds comes from the launch URL and may be null, in which case null is
        // put into the parameters.
        params1.put("extendedWarrantyPmIds", extendedWarrantyPmIds);

        RequestBuilder builder = AppContext.newRequest();
        builder.setRequest("/shoppingmobile/cart/fastBuyNormal", params1,
                new CartBaseOutputToken(this).getType());
        builder.setMethod("post");
        builder.setHandler(handler, 4);
        builder.execute();
    }

    /**
     * Static so listener classes holding the activity can reach its handler. The reply arrives as
     * 1013, which merges the payment figures and re-renders the whole checkout. The coupon numbers
     * are sent as one JSON array string.
     */
    static void operateRedPacket(CheckoutMainActivity activity, int operateType, List couponNumbers) {
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("sessionId", SessionConfig.sessionId());
        params.put("couponType", 1);
        params.put("couponNumbers", DataHelper.gson.toJson(couponNumbers));
        // 1：取消使用红包，其它：使用红包
        String url = operateType == 1 ? "/shoppingmobile/checkout/removeCoupon" : "/shoppingmobile/checkout/addCoupon";
        RequestBuilder builder = AppContext.newRequest();
        builder.setRequest(url, params, new CheckoutResponseTypeToken(activity).getType());
        builder.setMethod("post");
        builder.setHandler(activity.handler, 1013);
        builder.execute();
    }

    /**
     * Example: a receiver count of 20 gives true and 19 gives false; a missing DTO or extension
     * gives false.
     */
    static boolean isReceiverCountOverflow(ShoppingCheckoutDTO dto) {
        return dto != null && dto.getExt() != null && dto.getExt().getReceiverCount() >= 20;
    }

    /**
     * 获取自营认证成功与否
     */
    private void queryUserAuth() {
        // The reply arrives as 1009, which sets realNameAuthed and switches the overseas auth
        // rows; renderCheckout and onResume call this while an overseas order is not yet authed.
        RequestBuilder builder1 = AppContext.newRequest();
        builder1.setRequest("/shoppingmobile/checkout/queryUserAuth", null,
                new UserAuthTypeToken(this).getType());
        builder1.setMethod("get");
        builder1.setHandler(handler, 1009);
        builder1.execute();
    }

    /**
     * Static bridge so listener classes outside this activity can start the private balance SMS
     * request.
     */
    static void requestAccountSms(CheckoutMainActivity activity, String mAmount) {
        activity.sendAccountSms(mAmount);
    }

    /**
     * Either draws the checkout or reacts to its error. With no error it calls renderCheckout. Two
     * codes report products that cannot ship to the address: the error data is read as a list of
     * maps holding productName, and the dialog offers changing the address or going back to the
     * cart. Any other error toasts the mapped message and finishes.
     */
    @SuppressWarnings("unchecked")
    private void handleCheckoutError(ShoppingCheckoutDTO checkoutDTO) {
        ShoppingCheckoutResult result = checkoutDTO.getCheckoutError();
        if (result != null) {
            String code = result.getCode();
            if (!TextUtils.isEmpty(code) && ("003004500007".equals(code) || "003004500016".equals(code))) {
                // Up to three names are appended with no separator; a fourth entry adds "..." and
                // stops, so five products show the first three names followed by the ellipsis.
                List<Map<String, String>> productNames = (List<Map<String, String>>) result.getData();
                String msg = "您购买的以下商品无法配送至您的购买地址\n";
                for (int i = 0; i < productNames.size(); i++) {
                    Map<String, String> product = productNames.get(i);
                    if (i < 3) {
                        msg += product.get("productName");
                    } else {
                        msg += "...";
                        break;
                    }
                }
                DialogHelper.showConfirmDialogWithCancel(this, "提醒", msg,
                        "修改地址", "去购物车", new ReceiverListDialogListener(this),
                        new FinishOnNegativeListener(this), new FinishOnCancelDialogListener(this));
            } else {
                UiUtils.showToastMessage(CheckoutResultMessages.getErrorMessage(result));
                finish();
            }
        } else {
            renderCheckout(checkoutDTO);
        }
    }

    /**
     * 发送验证校验
     *
     * @param mAmount
     */
    private void sendAccountSms(String mAmount) {
        // Shows progress and requests a balance verification SMS; the reply arrives as 1004, which
        // picks the card or cash amount from accountType and hands the verdict to
        // handleAccountSmsResult.
        showProgress();
        RequestBuilder builder = AppContext.newRequest();
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("sessionId", SessionConfig.sessionId());
        params.put("amount", mAmount);
        params.put("mobileSiteType", 1);
        builder.setRequest("/shoppingmobile/checkout/sendAccountSms", params,
                new CheckoutDtoTypeSecond(this).getType());
        builder.setMethod("post");
        builder.setHandler(handler, 1004);
        builder.execute();
    }

    /**
     * Static so listeners can show it; it has one labelled button and an empty negative label,
     * with separate listeners for the button and for cancelling.
     */
    static void showAddressOverflowDialog(CheckoutMainActivity activity) {
        DialogHelper.showConfirmDialogWithCancel(activity,
                activity.getString(R.string.checkout_price_conflict_title),
                activity.getString(R.string.checkout_price_conflict_addr_over_flow),
                activity.getString(R.string.checkout_price_conflict_got_it), "",
                new DismissAndFinishListener(activity), null, new DismissFinishOnCancelListener(activity));
    }

    /**
     * Shows progress and toggles the payment privilege with the given action; the reply arrives as
     * 1010, which merges the returned parts and always redraws the privilege row.
     */
    static void savePaymentPrivilege(CheckoutMainActivity activity, String action) {
        activity.showProgress();
        RequestBuilder builder = AppContext.newRequest();
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("action", action);
        params.put("sessionId", SessionConfig.sessionId());
        builder.setRequest("/shoppingmobile/checkout/savePaymentPrivilege", params,
                new ShoppingCheckoutResponseToken(activity).getType());
        builder.setMethod("get");
        builder.setHandler(activity.handler, 1010);
        builder.execute();
    }

    /**
     * Opens a fixed web page through the app's web route, naming this activity as the source.
     */
    static void openAuthInfo(CheckoutMainActivity activity) {
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("url", "http://buy.shop.example/checkout/authInfo.do");
        activity.startActivity(activity.getUrlIntent("yhd://web", "CheckoutMainActivity", map));
    }

    /**
     * Opens receiver creation (request 103) with a new receiver pre-filled from the stored
     * province, city and county; names are looked up per level, 1 for province, 2 for city and 3
     * for county. A 203 result merges the returned DTO and re-renders.
     */
    static void openCreateReceiver(CheckoutMainActivity activity) {
        Intent intent = new Intent(activity, ReceiverManageActivity.class);
        intent.putExtra("operatorFlag", 3);
        long provinceId = CoreSettings.getProvinceId();
        long cityId = CoreSettings.getCityId(activity);
        long countyId = CoreSettings.getCountyId(activity);
        ShoppingReceiverDTO receiver = new ShoppingReceiverDTO();
        receiver.setProvinceId(provinceId);
        receiver.setProvinceName(PayUtils.queryNameByLevelAndSid(activity, 1, provinceId));
        receiver.setCityId(cityId);
        receiver.setCityName(PayUtils.queryNameByLevelAndSid(activity, 2, cityId));
        receiver.setCountyId(countyId);
        receiver.setCountyName(PayUtils.queryNameByLevelAndSid(activity, 3, countyId));
        intent.putExtra("editReceiver", receiver);
        activity.startActivityForResult(intent, 103);
    }

    /**
     * Stores the region of the DTO's selected receiver, broadcasts the province change and
     * finishes. This activity listens for that same event in onEvent, which would also finish it.
     * If the DTO, receiver list or receiver is missing, nothing happens and the activity stays
     * open.
     */
    final void updateAreaAndFinish(ShoppingCheckoutDTO checkoutDTO) {
        if (checkoutDTO != null) {
            ShoppingReceiverDTOList receiverList = checkoutDTO.getReceiverDTOList();
            if (receiverList != null) {
                ShoppingReceiverDTO receiverInfo = receiverList.getReceiverDTO();
                if (receiverInfo != null) {
                    long sid1 = receiverInfo.getProvinceId();
                    long sid2 = receiverInfo.getCityId();
                    long sid3 = receiverInfo.getCountyId();
                    CoreSettings.saveRegionDetails(this, Long.valueOf(sid1), Long.valueOf(sid2), Long.valueOf(sid3));
                    AppContext.sendEvent("com.mivilor.main.event.EVENT_PROVINCE_CHANGE", null);
                    finish();
                }
            }
        }
    }

    /**
     * Opens the payment choice screen (request 112) with gateway, invoice, amount, account and
     * order details. When a pre-sale phone field exists the phone has to validate first, or the
     * method toasts and returns without opening anything. The whole snapshot is sent as JSON until
     * an order exists; afterwards only its id and code are sent.
     */
    private void goChoosePayment() {

        HashMap<String, String> params = new HashMap<String, String>();
        if (selectedOnlineGateway != null) {
            if (selectedOnlineGateway.getGateWayId() != null) {
                params.put("bankGatewayId", String.valueOf(selectedOnlineGateway.getGateWayId()));
            }
            if (!TextUtils.isEmpty(selectedOnlineGateway.getGateWayCode())) {
                params.put("mBankCode", selectedOnlineGateway.getGateWayCode());
            }
            if (!TextUtils.isEmpty(selectedOnlineGateway.getSignNo())) {
                params.put("signNo", selectedOnlineGateway.getSignNo());
            }
        }
        params.put("needInvoice", String.valueOf(needInvoice));

        // Phone order: typed text wins; with nothing typed and no masked hint the number is
        // cleared and then fails validation; with a hint present the receiver's full mobile seeded
        // by renderCheckout is kept.
        if (depositPhoneEdit != null) {
            if (!TextUtils.isEmpty(depositPhoneEdit.getText())) {
                phoneNumInput = depositPhoneEdit.getText().toString();
            } else if (TextUtils.isEmpty(maskedPhoneNum)) {
                phoneNumInput = "";
            }

            if (TextUtils.isEmpty(phoneNumInput) || !isValidPhone(phoneNumInput)) {
                UiUtils.showToastMessage("手机号码格式错误请重新输入");
                return;
            }
            params.put("phoneNum", phoneNumInput);
        }
        // invoiceParams is merged after needInvoice, and invoiceContent from the snapshot is put
        // afterwards, so when present it overrides any content from invoiceParams.
        params.putAll(invoiceParams);
        if (checkoutDTO.getInvoiceDTO().getInvoices().getContent() != null) {
            params.put("invoiceContent", checkoutDTO.getInvoiceDTO().getInvoices().getContent());
        }
        // The amount due is sent as its string form, so the selected payment and its amount must
        // be present.
        params.put("payAmount", checkoutDTO.getPaymentList().getSelectedPayment().getAmountNeed2Pay()
            .toString());
        params.put("needDetail", String.valueOf(checkoutDTO.getInvoiceDTO().getInvoices().getNeedDetail()));
        params.put("merchantId", String.valueOf(merchantId));
        // accountAmount is sent only when some balance is applied.
        if (accountPayAmount.compareTo(BigDecimal.ZERO) > 0) {
            params.put("accountAmount", accountPayAmount.toString());
        }
        if (businessType != null) {
            params.put("businessType", String.valueOf(businessType));
        }

        Intent intent = getUrlIntent("yhd://choosepaymenttype", "checkout", params);
        // The snapshot goes as JSON when it contains a card product or when the order id or code
        // is still missing.
        if ((checkoutDTO.getIsContainCard() != null && checkoutDTO.getIsContainCard()) || checkoutDTO.getOrderId() == null
                || TextUtils.isEmpty(checkoutDTO.getOrderCode())) {
            intent.putExtra("checkoutDTO", DataHelper.gson.toJson(checkoutDTO));
        } else {
            String orderId = String.valueOf(checkoutDTO.getOrderId());
            String orderCode = checkoutDTO.getOrderCode();
            if (!TextUtils.isEmpty(orderId)) {
                intent.putExtra("my_orderId", String.valueOf(orderId));
            }
            if (!TextUtils.isEmpty(orderCode)) {
                intent.putExtra("orderCode", orderCode);
            }
        }
        startActivityForResult(intent, 112);
        // Marks the payment as chosen, so a new customer's payment row stops showing the prompt
        // text.
        paymentChosen = true;
    }

    /**
     * Draws the whole screen from a snapshot and starts its follow-up requests. With a selected
     * receiver it fills the sections in order: address, pre-sale deposit, products with delivery
     * (which also sets pendingMerchantCount), then either the prescription block or voucher,
     * account, privilege, invoice, payment, order info and overseas block, and finally the
     * announcement request. With receivers but none selected it shows the address picker; with no
     * receivers it asks to create one. The new-customer check runs in every case.
     */
    private void renderCheckout(final ShoppingCheckoutDTO checkoutDTO) {
        // Reset here because renderProducts counts merchants afresh on every render.
        pendingMerchantCount = 0;

        // step1: receiver information
        addressLayout.removeAllViews();
        // The receiver list must be present; only its selected receiver and its list contents are
        // checked.
        ShoppingReceiverDTOList receiverList = checkoutDTO.getReceiverDTOList();

        if (receiverList.getReceiverDTO() != null) {
            // 预处方
            if (checkoutDTO.getRxFlag() != null && checkoutDTO.getRxFlag()) {
                mTitleName.setText("确认预订");
            }
            // The address picker is hidden and the title-bar action is enabled; the picker branch
            // below does the reverse.
            addressContainer.setVisibility(View.GONE);
            mainScrollView.setVisibility(View.VISIBLE);
            mRightOperationDes.setVisibility(View.VISIBLE);
            mRightLayout.setClickable(true);
            if (checkoutDTO.getExt() != null && checkoutDTO.getExt().getAuthType() != null
                    && checkoutDTO.getExt().getAuthType() == UserAuthTypeEnum.OVERSEASYHD) {
                overseasYhdOrder = true;
            }
            if (checkoutDTO.getExt() != null && checkoutDTO.getExt().getAuthType() != null
                    && checkoutDTO.getExt().getAuthType() == UserAuthTypeEnum.SAMCARD) {
                // SAM卡认证
                samLayout.removeAllViews();
                // Inflated only for the SAMCARD auth type, given a 15 dp top margin and a click
                // listener.
                LinearLayout samView = (LinearLayout) layoutInflater.inflate(R.layout.pay_checkout_main_sam, null);
                samView.setOnClickListener(new MemberCardClickListener(this));
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                layoutParams.setMargins(0, DensityUtil.dip2px(this, 15f), 0, 0);
                samLayout.setLayoutParams(layoutParams);
                samLayout.addView(samView);
            }
            // 自提地址不加入地址列表
            for (Iterator<ShoppingReceiverDTO> it = receiverList.getReceiverDTOs().iterator(); it.hasNext(); ) {
                ShoppingReceiverDTO addr = it.next();
                if (addr.getSelfPickUp() > 0) {
                    // Removal goes through the iterator, which lets the list change while it is
                    // being walked.
                    it.remove();
                }
            }
            ShoppingReceiverDTO receiverInfo = receiverList.getReceiverDTO();
            receiverName = receiverInfo.getName();
            // The landline number stands in when no mobile is set.
            String mobile = receiverInfo.getMobileNum() == null ? receiverInfo.getPhoneNum() : receiverInfo
                    .getMobileNum();

            StringBuilder sb = new StringBuilder();
            // The short address is province, city and county joined by single spaces; the street
            // address is passed separately.
            sb.append(receiverInfo.getProvinceName()).append(" ").append(receiverInfo.getCityName()).append(" ").append(
                    receiverInfo.getCountyName());
            String addrShort = sb.toString();
            CheckoutAddressView addressView = new CheckoutAddressView(this);
            addressView.setAddress(receiverName, addrShort, receiverInfo.getAddress(), mobile, receiverInfo.getSelfPickUp() > 0);
            RelativeLayout addressLinearLayout = (RelativeLayout) addressView
                    .findViewById(R.id.pay_checkout_address_choosed_linear);
            // The address row is routed to onClick, which opens the receiver list with request
            // 100.
            setOnclickListener(addressLinearLayout);
            addressLayout.addView(addressView);

            // 定金分为两部分的显示布局
            depositLayout.removeAllViews();
            ShoppingBookedPreSellVo boookedPreSellVo = checkoutDTO.getBookedPreSellVo();
            if (checkoutDTO.isContainBookedPreSellProduct() != null && checkoutDTO.isContainBookedPreSellProduct()) {
                // bookedPreSell is set here and never cleared, so later renders keep the pre-sale
                // behaviour.
                bookedPreSell = true;
                LinearLayout depositView = (LinearLayout) layoutInflater.inflate(R.layout.pay_checkout_deposit, null);
                TextView depositTV = (TextView) depositView.findViewById(R.id.pay_checkout_deposit_tv);
                TextView restPaymentTV = (TextView) depositView.findViewById(R.id.pay_checkout_rest_payment_tv);
                TextView paymentTimeTV = (TextView) depositView.findViewById(R.id.pay_checkout_payment_time_tv);
                TextView deliveryTimeTV = (TextView) depositView.findViewById(R.id.pay_checkout_delivery_time_tv);
                // depositPhoneEdit is re-pointed to the newly inflated view on each render.
                depositPhoneEdit = (EditText) depositView.findViewById(R.id.pay_checkout_deposit_phone);
                depositPhoneEdit.setOnTouchListener(new TouchTrackingListener(this));

                depositTV.setText("￥" + AppUtils.formatTwoDecimals(boookedPreSellVo.getOrderBookedAmount()));
                // A missing or zero final payment leaves the amount empty and highlights the field
                // instead.
                if (boookedPreSellVo.getFinalPaymentAmount() != null && boookedPreSellVo.getFinalPaymentAmount().compareTo(BigDecimal.ZERO) != 0) {
                    restPaymentTV.setText("￥" + AppUtils.formatTwoDecimals(boookedPreSellVo.getFinalPaymentAmount()));
                } else {
                    restPaymentTV.setBackgroundResource(R.drawable.pay_checkout_rest_payment_highlight);
                }
                Date payTime = boookedPreSellVo.getNeedPayTime();
                if (payTime != null) {
                    paymentTimeTV.setText(format.format(payTime));
                }
                Date deliverTime = boookedPreSellVo.getDeliverTime();
                if (deliverTime != null) {
                    deliveryTimeTV.setText(format.format(deliverTime) + "前");
                }
                // The receiver's full mobile seeds phoneNumInput, so submission validates it even
                // when nothing is typed; only the hint is masked. Masking keeps the first three
                // characters and everything from index 9, so 13812345678 becomes 138******78.
                maskedPhoneNum = checkoutDTO.getReceiverDTOList().getReceiverDTO().getMobileNum();
                phoneNumInput = maskedPhoneNum;
                if (!TextUtils.isEmpty(maskedPhoneNum)) {
                    maskedPhoneNum = maskedPhoneNum.substring(0, 3) + "******" + maskedPhoneNum.substring(9, maskedPhoneNum.length());
                }
                depositPhoneEdit.setHint(maskedPhoneNum);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
                // 15 dp margins above and below the deposit block.
                params.setMargins(0, DensityUtil.dip2px(this, 15.0f), 0, DensityUtil.dip2px(this, 15.0f));
                depositView.setLayoutParams(params);
                depositLayout.addView(depositView);
            }

            // step2: productslist of the package
            renderProducts(checkoutDTO);

            // 只有预处方显示预处方信息
            if (checkoutDTO.getRxFlag() != null && checkoutDTO.getRxFlag()) {
                // Prescription orders show only the contact phone, totals, account and order info;
                // voucher, privilege, invoice, payment and overseas sections are skipped.
                prescriptionLayout.removeAllViews();
                LinearLayout prescription = (LinearLayout) layoutInflater.inflate(R.layout.pay_checkout_prescription, null);
                EditText prescriptionPhoneTV = (EditText) prescription.findViewById(R.id.pay_checkout_prescription_phone_tv);
                TextView prescriptionTotalTV = (TextView) prescription.findViewById(R.id.pay_checkout_prescription_total_tv);
                ImageView prescriptionCloseIcon = (ImageView) prescription.findViewById(R.id.pay_checkout_phone_close);
                TextView expressFreeTV = (TextView) prescription.findViewById(R.id.pay_checkout_prescription_fee_tv);

                LinearLayout errorLayout = (LinearLayout) prescription.findViewById(R.id.pay_checkout_prescription_error_layout);
                TextView errorTv = (TextView) prescription.findViewById(R.id.pay_checkout_prescription_error_tip);

                // Amounts are shown through doubleValue, so 59.90 appears as 59.9.
                prescriptionTotalTV.setText("￥" + checkoutDTO.getPaymentList().getSelectedPayment().getProductAmount().doubleValue());
                expressFreeTV.setText("￥" + checkoutDTO.getPaymentList().getSelectedPayment().getPostage().doubleValue());

                prescriptionPhoneTV.addTextChangedListener(new PhoneTextWatcher(this, prescriptionCloseIcon,
                        errorLayout, errorTv));

                prescriptionCloseIcon.setOnClickListener(new PhoneClearClickListener(this, prescriptionPhoneTV,
                        errorLayout, errorTv, prescriptionCloseIcon));

                prescriptionLayout.addView(prescription);
                // account
                renderAccount(checkoutDTO);
                // order information
                renderOrderInfo(checkoutDTO);
            } else {
                // step3: voucher
                renderVoucher(checkoutDTO);
                // step4: account (红包、礼品卡、余额)
                renderAccount(checkoutDTO);
                renderPaymentPrivilege(checkoutDTO);
                // step5: invoice
                invoiceContainer.removeAllViews();
                // The invoice layout is inflated anew each time, and the invoice fields are
                // re-pointed to it.
                invoiceLayout = (LinearLayout) layoutInflater.inflate(R.layout.pay_checkout_invoice,
                        null);
                invoiceNeedTextView = (TextView) invoiceLayout.findViewById(
                        R.id.pay_checkout_order_invoice_need_tv);
                invoiceNeedTextView.setVisibility(View.VISIBLE);
                invoiceTypeTextView = (TextView) invoiceLayout.findViewById(R.id.pay_checkout_invoice_type);
                invoiceArrowImage = (ImageView) invoiceLayout.findViewById(
                        R.id.pay_checkout_order_invoice_right_arrow);
                invoiceTipsTextView = (TextView) invoiceLayout
                        .findViewById(R.id.pay_checkout_order_invoice_tips);
                ShoppingInvoiceDTO invoiceDTO = checkoutDTO.getInvoiceDTO();

                checkoutDTO.getContainYhdProduct().booleanValue();

                // invoiceDTO and its show object must be present here, since both flags are read
                // from them.
                boolean isContainMust = invoiceDTO.getInvoiceShowVo().getIsContainMust();
                boolean isCanVAT = invoiceDTO.getInvoiceShowVo().getIsCanVAT();
                ShoppingInvoice invoices = invoiceDTO.getInvoices();
                if (invoiceDTO != null) {
                    // Default label: a goods list when goodsListStatus is 1, or when the server
                    // asks for product detail and the snapshot contains such products; otherwise
                    // not needed. needInvoice starts false and is raised below only when an
                    // invoice is required or already wanted.
                    if (goodsListStatus == 1
                            || (invoiceDTO.getInvoices().getNeedProductDetail() == 1 && this.checkoutDTO.getContainYhdCommProduct())) {
                        invoiceNeedTextView.setText("商品清单");
                    } else {
                        invoiceNeedTextView.setText("不需要");
                    }
                    invoiceTypeTextView.setVisibility(View.GONE);
                    needInvoice = false;

                    // Overseas own orders offer no invoice choice: the label and arrow are hidden
                    // and a tips line is shown.
                    if (overseasYhdOrder) {
                        invoiceNeedTextView.setVisibility(View.GONE);
                        invoiceArrowImage.setVisibility(View.GONE);
                        invoiceTipsTextView.setVisibility(View.VISIBLE);
                    } else {
                        invoiceNeedTextView.setVisibility(View.VISIBLE);
                        invoiceArrowImage.setVisibility(View.VISIBLE);
                        invoiceTipsTextView.setVisibility(View.GONE);
                        // A required invoice forces needInvoice; the label reads electronic only
                        // when the DTO allows electronic invoices and the saved invoice is marked
                        // electronic (1), otherwise paper.
                        if (isContainMust) {
                            needInvoice = true;
                            if (invoiceDTO.isElectronic()) {
                                if (invoices != null
                                        && invoices.getElectronic() == 1) {
                                    invoiceNeedTextView.setText("电子发票");
                                } else {
                                    invoiceNeedTextView.setText("纸质发票");
                                }
                            } else {
                                invoiceNeedTextView.setText("纸质发票");
                            }
                        } else if (invoices.isNeed()) {
                            if (invoiceDTO.isElectronic()) {
                                if (invoices != null
                                        && invoices.getElectronic() == 1) {
                                    invoiceNeedTextView.setText("电子发票");
                                } else {
                                    invoiceNeedTextView.setText("纸质发票");
                                }
                            } else {
                                invoiceNeedTextView.setText("纸质发票");
                            }
                            needInvoice = true;
                        }
                        StringBuffer buffer = new StringBuffer();
                        // A saved VAT choice is kept only when no common invoice was needed, the
                        // user saved the choice and VAT is allowed; in every other case the
                        // invoice is forced back to common.
                        if (!invoices.isNeedCommon() && invoices.getIsSavedByUser() && isCanVAT) {
                            invoices.setInvoiceType(3);
                        } else {
                            invoices.setNeedCommon(true);
                        }
                        // Type 2 is the ordinary invoice, and its fields go into invoiceParams for
                        // saveInvoice and payment choice. Example: a paper invoice with title T,
                        // content C and product detail 1 gives the label ordinary paper invoice,
                        // title T, content C and the list marker, with electronic "0" and
                        // needProductDetail "1" in the parameters. getInvoiceType must be non-null
                        // for this comparison.
                        if (invoices.getInvoiceType().equals(2)) {
                            // 普通发票。
                            buffer.append("普通");
                            invoiceParams.put("invoiceType", "2");
                            invoiceParams.put("needCommInvoice",
                                    invoices.isNeedCommon() ? "1" : "0");

                            if (invoices.getElectronic() == 0) {
                                // 纸质
                                buffer.append("纸质发票");
                                invoiceParams.put("electronic", "0");
                            } else {
                                // 电子发票。
                                invoiceParams.put("electronic", "1");
                                buffer.append("电子发票");
                                // The electronic invoice mobile is added only when present.
                                if (invoices.getElectronicInvoiceMobile() != null) {
                                    invoiceParams.put(
                                            "electronicInvoiceMobile",
                                            invoices.getElectronicInvoiceMobile());
                                }
                            }

                            if (!TextUtils.isEmpty(invoices.getTitle())) {
                                buffer.append(" 抬头：" + invoices.getTitle());
                                // Title type 0 is sent as "0"; any other value is sent as "1".
                                if (invoices.getTitleType() == 0) {
                                    invoiceParams.put("invoiceTitleType", "0");
                                } else {
                                    invoiceParams.put("invoiceTitleType", "1");
                                }
                                invoiceParams.put("invoiceTitle",
                                        invoices.getTitle());
                            }
                            if (!TextUtils.isEmpty(invoices.getContent())) {
                                buffer.append(" 内容：" + invoices.getContent());
                                invoiceParams.put("invoiceContent",
                                        invoices.getContent());
                            }
                            if (invoices.getNeedProductDetail() == 1) {
                                invoiceParams.put("needProductDetail", "1");
                                buffer.append("+清单");
                            } else {
                                invoiceParams.put("needProductDetail", "0");
                            }
                        } else {
                            // 增值税专用发票信息。
                            invoiceParams.put("invoiceType", "3");
                            // Any type other than 2 is sent as 3, the VAT invoice, labelled with
                            // the VAT user's company name or with a placeholder when no VAT
                            // details exist.
                            if (invoiceDTO.getVatInvoiceUser() != null) {
                                buffer.append("增值税专用发票 公司："
                                        + invoiceDTO.getVatInvoiceUser()
                                        .getCompanyName());
                            } else {
                                buffer.append("增值税专用发票  暂无增票信息");
                            }
                        }
                        invoiceTypeTextView.setText(buffer.toString());
                    }
                } else {
                    checkoutDTO.getCurrentStep();
                }
                invoiceLayout.setOnClickListener(new ActionClickListener(this));
                invoiceContainer.addView(invoiceLayout);
                // step6: payment method
                renderPayment(checkoutDTO);

                // Gateway promotion tips are requested after renderPayment so paymentType and
                // selectedOnlineGateway are current, and renderOrderInfo runs after it too because
                // its button label depends on paymentType. The reply arrives as 1008 and draws the
                // payment section again with the tips.
                if (!overseasYhdOrder) {
                    // 获取支付网关优惠提示
                    HashMap<String, Object> listParams = new HashMap<String, Object>();
                    if (paymentType > 0) {
                        listParams.put("payType", paymentType);
                        if (selectedOnlineGateway != null) {
                            listParams.put("payGateWay",
                                    selectedOnlineGateway.getGateWayCode());
                        }
                    }
                    RequestBuilder builder = AppContext.newRequest();
                    builder.setRequest("/mobileservice/getPayGatePromotionTip/v3",
                            listParams, new StringMapTypeToken(this).getType());
                    builder.setMethod("get");
                    builder.setHandler(handler, 1008);
                    builder.execute();
                }

                // step7: order information
                renderOrderInfo(checkoutDTO);

                overseasLayout.removeAllViews();
                // Either overseas auth type adds the overseas block and shows the overseas tip
                // view; the auth rows reflect realNameAuthed as known now and are corrected by the
                // auth reply.
                if (checkoutDTO.getExt() != null
                        && (checkoutDTO.getExt().getAuthType() == UserAuthTypeEnum.OVERSEAS || checkoutDTO
                        .getExt().getAuthType() == UserAuthTypeEnum.OVERSEASYHD)) {
                    overseasOrder = true;
                    LinearLayout overseasView = (LinearLayout) layoutInflater
                            .inflate(R.layout.pay_checkout_overseas, null);
                    overseasWithoutAuthLayout = (LinearLayout) overseasView
                            .findViewById(R.id.pay_checkout_oversea_without_auth);
                    overseasWithAuthLayout = (LinearLayout) overseasView
                            .findViewById(R.id.pay_checkout_oversea_with_auth);
                    CheckBox tipCheckBox = (CheckBox) overseasView
                            .findViewById(R.id.pay_checkout_oversea_check_box);
                    overseasWithAuthLayout.setOnClickListener(new OverseasAuthedClickListener(this));
                    overseasWithoutAuthLayout.setOnClickListener(new OverseasAuthClickListener(this));
                    tipCheckBox
                            .setOnClickListener(new OverseasTipClickListener(this, tipCheckBox));
                    if (realNameAuthed) {
                        overseasWithAuthLayout.setVisibility(View.VISIBLE);
                        overseasWithoutAuthLayout.setVisibility(View.GONE);
                    } else {
                        overseasWithAuthLayout.setVisibility(View.GONE);
                        overseasWithoutAuthLayout.setVisibility(View.VISIBLE);
                    }

                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT);
                    layoutParams.setMargins(0, DensityUtil.dip2px(this, 15f), 0, 0);
                    overseasLayout.setLayoutParams(layoutParams);
                    overseasLayout.addView(overseasView);
                    findViewById(R.id.pay_checkout_layout_overseas_tip).setVisibility(View.VISIBLE);
                } else {
                    findViewById(R.id.pay_checkout_layout_overseas_tip).setVisibility(View.GONE);
                }

                // 保税区订单，查看认证信息
                if (overseasOrder && !realNameAuthed) {
                    // Until the user is known to be authed, the auth status is queried on every
                    // render.
                    queryUserAuth();
                }

            }

            // 加载广告信息
            RequestBuilder builder = AppContext.newRequest();
            // Announcements for the stored region; the reply arrives as 1016 and may be served
            // from a 300000 ms cache, five minutes. pageId is a fixed value sent as is.
            HashMap<String, Object> params = new HashMap<String, Object>();
            params.put("provinceId", CoreSettings.getProvinceId());
            params.put("cityId", CoreSettings.getCityId(this));
            params.put("pageId", 28);
            builder.setRequest("/mobileservice/getAnnouncements", params, new MobAdTypeToken(this).getType());
            builder.setHandler(handler, 1016);
            builder.setCacheTime(300000L);
            builder.execute();

        } else if (receiverList.getReceiverDTOs() != null && receiverList.getReceiverDTOs().size() != 0) {
            // 有多个地址但没有选中的地址
            if (receiverList.getReceiverDTOs().size() > 0 && receiverList.getReceiverDTO() == null) {
                // Receivers exist but none is selected: the scroll view and title-bar action are
                // hidden and the picker's two buttons are wired.
                PayTracker.trackSelectAddress();
                addressContainer.setVisibility(View.VISIBLE);
                mainScrollView.setVisibility(View.GONE);
                mRightOperationDes.setVisibility(View.INVISIBLE);
                mRightLayout.setClickable(false);
                selectAddressButton.setOnClickListener(new OpenReceiverListListener(this));
                createAddressButton.setOnClickListener(new ReceiverOrVipClickListener(this, checkoutDTO));
            }
        } else {
            // 没有地址，弹框提示新建地址
            DialogHelper
                    .showConfirmDialogWithCancel(this, "提示", "暂无地址，请新建!", "立即新建地址", "", new NewAddressDialogListener(
                            this), null, new FinishOnCancelListener(this));
        }
        // Runs for all three branches, including the empty-address dialog.
        PayApi.checkNewCustomer(handler);
    }

    /**
     * Posts editReceiver and shows progress; the default flag is "1" for any non-empty default
     * marker and "0" otherwise. The reply arrives as 1011: on success the returned receivers,
     * merchants, payments, invoice, step and extension replace those in checkoutDTO and the screen
     * is redrawn; on failure closingSelfPickup chooses between a toast with redraw and creating
     * the order again.
     */
    final void saveReceiver() {
        RequestBuilder builder = AppContext.newRequest();
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("receiverName", editReceiver.getName());
        params.put("address1", editReceiver.getAddress());
        params.put("provinceID", editReceiver.getProvinceId());
        params.put("cityID", editReceiver.getCityId());
        params.put("countyID", editReceiver.getCountyId());
        // 是否是默认地址：1 表示是默认地址，0 表示不是默认地址
        params.put("defaultReceiver", (editReceiver.getDefaultAddr() == null || editReceiver.getDefaultAddr().equals(""))
                ? "0" : "1");
        params.put("phone", editReceiver.getPhoneNum());
        params.put("mobile", editReceiver.getMobileNum());
        params.put("id", editReceiver.getId());
        params.put("buildingID", editReceiver.getBuildingID());
        params.put("buildingName", editReceiver.getBuildingName());
        params.put("sessionId", SessionConfig.sessionId());
        params.put("selfpickup", editReceiver.getSelfPickUp());
        builder.setRequest("/shoppingmobile/checkout/saveReceiver", params,
                new CheckoutDtoTypeToken(this).getType());
        builder.setHandler(handler, 1011);
        builder.execute();
        showProgress();
    }

    /**
     * Draws the product section from freshly built merchant groups, plus delivery and self-pickup
     * for non-prescription orders. One product entry in a single-item group gets a full product
     * view; anything else gets a preview of up to three thumbnails with totals. Both paths record
     * quantities by pmId and count merchants not flagged by getIsYhd into pendingMerchantCount,
     * which renderDeliveryInfo reads right after.
     */
    private void renderProducts(final ShoppingCheckoutDTO checkoutDTO) {
        final List<CheckoutData> merchantGroups = buildMerchantGroups(checkoutDTO);
        productsLayout.removeAllViews();
        // Example: one map entry with one extended warranty item that lands in the same group
        // gives the first group two products, so the preview path is taken. When the map has
        // exactly one entry, a first group must exist.
        if (checkoutDTO.getProductsMap().size() == 1
                && merchantGroups.get(0).getProducts().size() == 1) {
            ProductInfoView productInfoView = new ProductInfoView(
                    this, (ShoppingProduct) merchantGroups.get(0).getProducts().get(0));
            productQuantities.put(
                    ((ShoppingProduct) merchantGroups.get(0).getProducts().get(0)).getPmId() + "",
                    ((ShoppingProduct) merchantGroups.get(0).getProducts().get(0)).getQuantity()
                            + "");
            productsLayout.addView(productInfoView);
            if (!merchantGroups.get(0).isYhd()) {
                lastMerchantGroup = merchantGroups.get(0);
                pendingMerchantCount++;
            }

            // 预处方不显示配送方式
            if (checkoutDTO.getRxFlag() == null || !checkoutDTO.getRxFlag()) {
                // The single merchant's own delivery fee is passed as the fee to display.
                renderDeliveryInfo(checkoutDTO, merchantGroups.get(0).getMerchant()
                        .getTotalDeliveryfee().doubleValue(), merchantGroups);
                renderSelfPickup(checkoutDTO);
            }
        } else {
            LinearLayout productsPreview = (LinearLayout) LayoutInflater
                    .from(this).inflate(R.layout.pay_checkout_product_preview_info,
                            null, false);
            LinearLayout productView = (LinearLayout) productsPreview
                    .findViewById(R.id.pay_product_previews);
            ArrayList<String> imgUrls = new ArrayList<String>();
            BigDecimal totalWeight = new BigDecimal(0.0);
            BigDecimal totalPrice = new BigDecimal(0.0);
            int quantityTotal = 0;
            int productTotal = 0;
            // Only non-zero fees are added: fees of 6.00, 0 and 10.00 give 16.0.
            double totalDeliveryFee = 0;
            for (int i = 0; i < merchantGroups.size(); i++) {
                if (!merchantGroups.get(i).isYhd()) {
                    lastMerchantGroup = merchantGroups.get(i);
                    pendingMerchantCount++;
                }
                lastMerchantIndex = i;

                if (merchantGroups.get(i).getMerchant().getTotalDeliveryfee()
                        .compareTo(BigDecimal.ZERO) != 0) {
                    totalDeliveryFee += merchantGroups.get(i).getMerchant()
                            .getTotalDeliveryfee().doubleValue();
                }

                List<ShoppingProduct> products = merchantGroups.get(i).getProducts();
                // productTotal counts product entries while quantityTotal sums quantities: two
                // entries with quantities 3 and 1 give productTotal 2 and a displayed count of 4.
                for (int j = 0, size = products.size(); j < size; j++) {
                    productQuantities
                            .put(products.get(j).getPmId() + "", products
                                    .get(j).getQuantity()
                                    + "");
                    ++productTotal;
                    // Only the first three image URLs are kept, with a missing URL replaced by an
                    // empty string.
                    if (imgUrls.size() < 3) {
                        imgUrls.add(products.get(j).getImgURL4040() == null ? ""
                                : products.get(j).getImgURL4040());
                    }
                    totalPrice = totalPrice.add(products.get(j)
                            .getTotalAmount());
                }
                quantityTotal += merchantGroups.get(i).getTotalQuantity().intValue();
                totalWeight = totalWeight.add(merchantGroups.get(i).getTotalWeight());
            }
            fillProductImages(productView, imgUrls);
            // The more-marker appears only with more than three entries, matching the three
            // thumbnails.
            if (productTotal > 3) {
                ((TextView) productsPreview.findViewById(R.id.pay_product_more_flag))
                        .setVisibility(View.VISIBLE);
            } else {
                ((TextView) productsPreview.findViewById(R.id.pay_product_more_flag))
                        .setVisibility(View.GONE);
            }
            // 显示商品件数合计
            ((TextView) productsPreview.findViewById(R.id.pay_products))
                    .setText("共" + quantityTotal + "件");
            ((TextView) productsPreview
                    .findViewById(R.id.pay_product_price_textview))
                    .setText("￥"
                            + totalPrice.setScale(2,
                            BigDecimal.ROUND_HALF_UP).doubleValue());
            ((TextView) productsPreview.findViewById(R.id.pay_products_weight))
                    .setText(totalWeight.setScale(2, BigDecimal.ROUND_HALF_UP)
                            .doubleValue()
                            + "kg");
            // Price and weight are rounded half-up to two places and then shown through
            // doubleValue, so a total of 12.50 appears as 12.5 and a weight of 2.345 as 2.35kg.
            productsLayout.addView(productsPreview);
            // The section's tap is handed to OpenProductInventoryListener with the snapshot and
            // the total quantity.
            productsLayout
                    .setOnClickListener(new OpenProductInventoryListener(this, checkoutDTO, quantityTotal));
            // 只有一件商品时不可点击，隐藏箭头
            if (productTotal == 1) {
                ((ImageView) productsPreview
                        .findViewById(R.id.pay_product_arrow_right))
                        .setVisibility(View.GONE);
                // With a single entry the row is disabled and its arrow hidden.
                productsLayout.setEnabled(false);
            } else {
                ((ImageView) productsPreview
                        .findViewById(R.id.pay_product_arrow_right))
                        .setVisibility(View.VISIBLE);
                productsLayout.setEnabled(true);
            }
            // 预处方不显示配送方式
            if (checkoutDTO.getRxFlag() == null || !checkoutDTO.getRxFlag()) {
                renderDeliveryInfo(checkoutDTO, totalDeliveryFee,
                        merchantGroups);
                renderSelfPickup(checkoutDTO);
            }
        }
    }

    /**
     * Adds one thumbnail per URL. Each URL is resized to 90 and set as the view's tag before
     * loading, which ImgLoaderListener needs in order to accept the bitmap.
     */
    private void fillProductImages(LinearLayout productView,
                                   ArrayList<String> imgUrls) {
        for (String imgUrl : imgUrls) {
            LinearLayout imgView = (LinearLayout) LayoutInflater.from(this)
                    .inflate(R.layout.pay_checkout_goods_img, productView, false);
            productView.addView(imgView);
            ImageView image = (ImageView) imgView.findViewById(R.id.productdetail_interested_image);
            String url = BitmapUtil.getResizedUrl(imgUrl, 90);
            image.setTag(url);
            BitmapUtil.getInstance().displayImageWithListener(image, url,
                    new ImgLoaderListener());
            imgView.setPadding(0, DensityUtil.dip2px(this, 10.0f), DensityUtil.dip2px(this, 10.0f), DensityUtil.dip2px(this, 10.0f));
        }
    }

    /**
     * Builds the delivery summary by naming each package's selected delivery method and joining
     * the distinct names with '+'. Keys are method ids in a LinkedHashMap, so each method appears
     * once, in first-seen order, and all pre-sale packages share key 1. It also leaves orderMark
     * and deliveryMethodId set from the last package.
     */
    private String buildDeliveryLabel(List<CheckoutData> merchantGroups, int mark) {
        Map<Integer, String> method2name = new LinkedHashMap<Integer, String>();
        for (CheckoutData groupTemp : merchantGroups) {
            List<ShoppingDeliveryGroup> deliveryGroups = groupTemp.getMerchant().getDeliveryGroups();
            for (ShoppingDeliveryGroup group : deliveryGroups) {
                List<ShoppingPackage> packages = group.getPackages();
                for (ShoppingPackage item : packages) {
                    // Pre-sale packages are labelled as pre-sale whatever their method and skip
                    // the switch.
                    if (item.getPresellDeliveryDate() != null) {
                        method2name.put(1, "预售商品");
                        com.mivilor.main.app.pay.vo.output.checkout.ShoppingSelectedDelivery delivery = item.getSelectedDelivery();
                        orderMark = delivery.getOrderMark();
                        deliveryMethodId = delivery.getDeliveryMethodId();
                        continue;
                    }
                    com.mivilor.main.app.pay.vo.output.checkout.ShoppingSelectedDelivery delivery = item.getSelectedDelivery();
                    orderMark = delivery.getOrderMark();
                    deliveryMethodId = delivery.getDeliveryMethodId();
                    // deliveryMethodId is unboxed for the switch, so every selected delivery must
                    // carry a method id.
                    switch (deliveryMethodId) {
                        case 10001:
                            method2name.put(deliveryMethodId, "自营配送");
                            break;
                        case 10005:
                            // mark is the deliveryFlag from renderDeliveryInfo: method 10005 takes
                            // the first label only when mark is negative, and the own-delivery
                            // label otherwise.
                            if (mark < 0) {
                                method2name.put(deliveryMethodId, "准时达");
                            } else {
                                method2name.put(deliveryMethodId, "自营配送");
                            }
                            break;
                        case 20001:
                            method2name.put(deliveryMethodId, "EMS");
                            break;
                        case 30002:
                            method2name.put(deliveryMethodId, "商家直送");
                            break;
                        default:
                            // Other methods use the delivery's own name, or a generic express
                            // label when it has none.
                            if (TextUtils.isEmpty(delivery.getName())) {
                                method2name.put(deliveryMethodId, "普通快递");
                            } else {
                                method2name.put(deliveryMethodId, delivery.getName());
                            }
                            break;
                    }
                }
            }
        }
        Iterator<String> it = method2name.values().iterator();
        String deliveryInfo = "";
        while (it.hasNext()) {
            String tmp = it.next();
            deliveryInfo += "+" + tmp;
        }
        // Example: names A and B give "+A+B", and dropping the leading '+' leaves "A+B"; no
        // packages give an empty string.
        deliveryInfo = "".equals(deliveryInfo) ? "" : deliveryInfo.substring(1);
        return deliveryInfo;
    }

    /**
     * Draws the delivery row: the fee, the chosen time or description, the method summary and the
     * on-time marker, then the remark row. deliveryFlag stays -1 unless a method-10005 package
     * sets it: 0 after a selected period is found, 1 when a package in such a group has an on-time
     * fee above zero, with later packages overwriting earlier values. Booked pre-sale orders show
     * the expected shipping date and a disabled row instead.
     */
    private void renderDeliveryInfo(final ShoppingCheckoutDTO checkoutDTO,
                                    double deliveryFee, final List<CheckoutData> merchantGroups) {
        deliverLayout.removeAllViews();
        LinearLayout deliveryInfo = (LinearLayout) layoutInflater
                .inflate(R.layout.pay_checkout_deliver_info, null);
        TextView deliveryFeeTextView = (TextView) deliveryInfo
                .findViewById(R.id.pay_checkout_deliver_fee);
        deliveryDescView = (TextView) deliveryInfo
                .findViewById(R.id.pay_checkout_deliver_desc);
        TextView deliveryTimeTextView = (TextView) deliveryInfo
                .findViewById(R.id.pay_checkout_deliver_time);
        TextView deliveryOntimeTextView = (TextView) deliveryInfo
                .findViewById(R.id.ontime_flag);

        List<String> method2name = new ArrayList<String>();
        List<String> timeList = new ArrayList<String>();
        // -1：无准时达；0：准时达免服务费；1：准时达含服务费
        int deliveryFlag = -1;
        int count = 0;
        for (CheckoutData groupTemp : merchantGroups) {
            List<ShoppingDeliveryGroup> deliveryGroups = groupTemp.getMerchant()
                    .getDeliveryGroups();
            for (ShoppingDeliveryGroup group : deliveryGroups) {
                List<ShoppingPackage> packages = group.getPackages();
                for (ShoppingPackage item : packages) {
                    com.mivilor.main.app.pay.vo.output.checkout.ShoppingSelectedDelivery delivery = item.getSelectedDelivery();
                    orderMark = delivery.getOrderMark();
                    deliveryMethodId = delivery.getDeliveryMethodId();
                    switch (deliveryMethodId) {
                        case 10005:
                            // Method 10005 reads its group's selected date, shown as month/day,
                            // and the first period flagged selected: a period id above 0 gives
                            // start-end, otherwise the any-time text.
                            DisplayPackageGroup group1 = DeliveryGroupConverter
                                    .toDisplayPackageGroup(group);
                            String deliveryDateStr = format3.format(group1
                                    .getSelectedDeliveryDate()
                                    .getDeliveryDate());
                            // 循环遍历 获取 默认选择的 deliveryPeriod
                            String deliveryTimeStr = "";
                            for (DisplayDeliveryPeriod displayDeliveryPeriod : group1
                                    .getSelectedDeliveryDate()
                                    .getSupportedDeliveryPeriodList()) {
                                if (displayDeliveryPeriod.getSelectedFlag() == 1) {
                                    if (displayDeliveryPeriod.getId() > 0L) {
                                        deliveryTimeStr = displayDeliveryPeriod
                                                .getStartTime()
                                                + "-"
                                                + displayDeliveryPeriod
                                                .getEndTime();
                                    } else {
                                        deliveryTimeStr = "（任意时段）";
                                    }
                                    count++;
                                    timeList.add(deliveryDateStr
                                            + " "
                                            + deliveryTimeStr);
                                    deliveryFlag = 0;
                                    break;
                                }
                            }

                            // The date and time are added to the list even when no period is
                            // selected, in which case the time part is empty.
                            method2name.add(deliveryDateStr + " " + deliveryTimeStr);
                            // Any package of this group with an on-time fee above zero raises the
                            // flag to 1.
                            for (ShoppingPackage packageTemp : group
                                    .getPackages()) {
                                if (packageTemp.getSelectedDelivery()
                                        .getOnTimeFee().compareTo(BigDecimal.ZERO) > 0) {
                                    deliveryFlag = 1;
                                    break;
                                }
                            }
                            break;
                        default:
                            // Other methods contribute their description when present.
                            if (delivery.getDescription() != null) {
                                method2name.add(delivery.getDescription());
                            }
                            break;
                    }
                }
            }
        }

        // With at least one selected period the first time is shown, followed by "+..." when the
        // list has more entries.
        if (count > 0) {
            if (method2name.size() > 1) {
                deliveryTimeTextView.setText(timeList.get(0) + "+...");
            } else {
                deliveryTimeTextView.setText(timeList.get(0));
            }
        } else {
            if (method2name.size() > 1) {
                Spannable spanText = new SpannableString(method2name.get(0)
                        + "+...");

                // The text up to and including the first '后' is greyed: with '后' at index 2,
                // characters 0 to 2 are grey. With no such character indexOf gives -1, so the span
                // here covers nothing, and the single-entry branch below skips the span.
                int loc = method2name.get(0).indexOf("后");
                spanText.setSpan(new ForegroundColorSpan(getResources()
                        .getColor(R.color.gray_7e7e7e)), 0, loc + 1,
                        Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                deliveryTimeTextView.setText(spanText);
            } else if (method2name.size() > 0) {
                int loc = method2name.get(0).indexOf("后");
                if (loc > 0) {
                    Spannable spanText = new SpannableString(
                            method2name.get(0));

                    spanText.setSpan(new ForegroundColorSpan(getResources()
                                    .getColor(R.color.gray_7e7e7e)), 0, loc + 1,
                            Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                    deliveryTimeTextView.setText(spanText);
                } else {
                    deliveryTimeTextView.setText(method2name.get(0));
                }
            } else {
                deliveryTimeTextView.setVisibility(View.GONE);
            }
        }
        // Built only after deliveryFlag is final, because the label for method 10005 depends on
        // it.
        deliverySummary = buildDeliveryLabel(merchantGroups, deliveryFlag);
        // Zero fee shows free shipping and shows the on-time marker only when an on-time package
        // set the flag.
        if (deliveryFee == 0) {
            deliveryFeeTextView.setText("免邮");
            if (deliveryFlag >= 0) {
                deliveryOntimeTextView.setVisibility(View.VISIBLE);
            } else {
                deliveryOntimeTextView.setVisibility(View.GONE);
            }
        } else {
            if (deliveryFlag >= 0) {
                Spannable spanText = null;
                if (deliveryFlag == 0) {
                    // Both prefixes are six characters, exactly the grey span 0 to 6; flag 1 with
                    // a fee of 6.0 shows the service-fee-included prefix in grey, then ￥6.0.
                    spanText = new SpannableString("(免服务费)" + "￥"
                            + deliveryFee);
                } else {
                    spanText = new SpannableString("(含服务费)" + "￥"
                            + deliveryFee);
                }
                spanText.setSpan(new ForegroundColorSpan(getResources()
                                .getColor(R.color.gray_7e7e7e)), 0, 6,
                        Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                deliveryFeeTextView.setText(spanText);
                deliveryOntimeTextView.setVisibility(View.VISIBLE);
            } else {
                // Plain fee as a double, so 6 shows as ￥6.0.
                deliveryFeeTextView.setText("￥" + deliveryFee);
                deliveryOntimeTextView.setVisibility(View.GONE);
            }
        }
        deliverLayout.addView(deliveryInfo);
        deliverLayout
                .setOnClickListener(new DeliveryDetailClickListener(this));
        // Booked pre-sale: the expected shipping date replaces the summary, the row is disabled,
        // the arrow and time are hidden and the description's parent gets a 15 dp right margin.
        if (bookedPreSell) {
            Date presellDate = checkoutDTO.getBookedPreSellVo().getDeliverTime();
            if (presellDate != null) {
                String deliverTime = format2.format(presellDate);
                deliveryDescView.setText("预计" + deliverTime + "前发货");
                deliveryDescView.setVisibility(View.VISIBLE);
            }
            deliverLayout.setEnabled(false);
            LinearLayout.LayoutParams descLayoutParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            descLayoutParams.setMargins(0, 0, DensityUtil.dip2px(this, 15.0f), 0);
            ((ViewGroup) deliveryDescView.getParent())
                    .setLayoutParams(descLayoutParams);
            ((ImageView) deliveryInfo
                    .findViewById(R.id.pay_checkout_deliver_down_arrow))
                    .setVisibility(View.GONE);
            deliveryTimeTextView.setVisibility(View.GONE);
        } else {
            if (!"".equals(deliverySummary)) {
                deliveryDescView.setText(deliverySummary);
            } else {
                deliveryDescView.setVisibility(View.GONE);
            }
            deliverLayout.setEnabled(true);
            ((ImageView) deliveryInfo
                    .findViewById(R.id.pay_checkout_deliver_down_arrow))
                    .setVisibility(View.VISIBLE);
        }

        // The remark row appears only when at least one merchant not flagged by getIsYhd is
        // present; remarkContainer is hidden either way.
        if (pendingMerchantCount == 0) {
            remarkContainer.setVisibility(View.GONE);
            remarkLayout.setVisibility(View.GONE);
        } else {
            remarkContainer.setVisibility(View.GONE);
            remarkLayout.setVisibility(View.VISIBLE);
            if (remarkFlag) {
                remarkStatusTextView.setText("已留言");
            } else {
                remarkStatusTextView.setText("未留言");
            }
            remarkLayout.setOnClickListener(new RemarkClickListener(this));
        }
    }

    /**
     * Adds the self-pickup toggle when the snapshot allows pickup and at least one merchant group
     * is flagged by getIsYhd, rebuilding the merchant groups itself. The checkbox reflects whether
     * the selected receiver is a pickup address. It must run after renderDeliveryInfo because it
     * overwrites the delivery description.
     */
    private void renderSelfPickup(ShoppingCheckoutDTO checkoutDTO) {
        selfPickupLayout.removeAllViews();
        List<CheckoutData> merchantGroups1 = buildMerchantGroups(checkoutDTO);

        if (checkoutDTO.getSelfPickUp() > 0) {
            // 有自营商家时才显示自提
            boolean canPickupFlag = false;
            for (int i = 0; i < merchantGroups1.size(); i++) {
                if (merchantGroups1.get(i).isYhd()) {
                    canPickupFlag = true;
                    break;
                }
            }
            if (canPickupFlag) {
                LinearLayout pickupView = (LinearLayout) layoutInflater
                        .inflate(R.layout.pay_checkout_self_pickup, null);
                LinearLayout editLayout = (LinearLayout) pickupView
                        .findViewById(R.id.pay_checkout_order_edit_pickup_layout);
                selfPickupCheckBox = (CheckBox) pickupView
                        .findViewById(R.id.pay_checkout_order_self_pickup_checkbox);
                selfPickupLayout.addView(pickupView);

                final ShoppingReceiverDTO receiverInfo1 = checkoutDTO
                        .getReceiverDTOList().getReceiverDTO();

                // Pickup selected: the edit row gets its listener and the description reads as
                // pickup, except for booked pre-sale orders.
                if (receiverInfo1.getSelfPickUp() > 0) {
                    // 自提
                    selfPickupCheckBox.setChecked(true);
                    editLayout.setVisibility(View.VISIBLE);
                    editLayout
                            .setOnClickListener(new SelfPickupClickListener(this, receiverInfo1));
                    if (deliveryDescView != null && !bookedPreSell) {
                        deliveryDescView.setText("自提");
                        deliveryDescView.setVisibility(View.VISIBLE);
                    }
                } else {
                    // 快递配送
                    selfPickupCheckBox.setChecked(false);
                    editLayout.setVisibility(View.GONE);
                    // Express: the description goes back to the delivery summary when one exists.
                    if (deliveryDescView != null && !bookedPreSell && !"".equals(deliverySummary)) {
                        deliveryDescView.setText(deliverySummary);
                    }
                }
                // The listener is attached after setChecked, so setting the initial state does not
                // fire it.
                selfPickupCheckBox
                        .setOnCheckedChangeListener(new SelfPickupCheckListener(this, receiverInfo1));
            }
        }
    }

    /**
     * Adds the voucher row showing either the amount already deducted or how many coupons are
     * listed, and adds nothing when both are zero. The count covers every coupon in the multiple
     * and mutex lists of each merchant's coupon groups, plus those of the groups whose type begins
     * "21_" and that carry a merchant id, whether used or not. The deducted amount comes from the
     * selected payment.
     */
    @SuppressWarnings("deprecation")
    private void renderVoucher(final ShoppingCheckoutDTO checkoutDTO) {
        voucherLayout.removeAllViews();

        BigDecimal couponCanUse = BigDecimal.ZERO;
        LinearLayout shopVoucherView = (LinearLayout) layoutInflater
                .inflate(R.layout.pay_checkout_voucher, null);
        TextView shopTotalVoucherTV = (TextView) shopVoucherView
                .findViewById(R.id.pay_checkout_shop_voucher_tv);
        // 可用代金券张数
        int mutexVocherCount = 0;
        List<CheckoutData> merchantGroups = buildMerchantGroups(checkoutDTO);
        for (CheckoutData tmp : merchantGroups) {
            // Each merchant must have at least one delivery group, since the first one is read
            // here.
            List<ShoppingPackage> packages = ((ShoppingDeliveryGroup) tmp.getMerchant()
                    .getDeliveryGroups().get(0)).getPackages();
            BigDecimal totalDelverFee = BigDecimal.ZERO;
            for (ShoppingPackage item : packages) {
                totalDelverFee = totalDelverFee.add(item
                        .getSelectedDelivery().getOnTimeFee());
            }
            List<ShoppingCouponGroup> couponGroups = tmp.getCouponGroups();
            if (couponGroups.size() > 0) {
                for (ShoppingCouponGroup group : couponGroups) {
                    List<ShoppingCouponVo> couponVos = group
                            .getMultipleCouponList();
                    for (ShoppingCouponVo couponVo : couponVos) {
                        ++mutexVocherCount;
                        couponVo.isUsed();
                    }
                    couponVos = group.getMutexCouponList();
                    for (ShoppingCouponVo couponVo : couponVos) {
                        ++mutexVocherCount;
                        // The count is raised before this check, so skipped on-time-fee coupons
                        // are still counted.
                        if (group.getCouponType().equals("15_deliveryOnTimeFee") && couponVo.isUsed()) {
                            continue;
                        }
                        couponVo.isUsed();
                    }
                }
            }
        }

        ShoppingPaymentList paymentList = checkoutDTO.getPaymentList();
        paymentList.getSelectedPayment();
        ShoppingPaymentCoupon paymentCoupon = paymentList.getPaymentCoupon();
        BigDecimal couponTotal = BigDecimal.ZERO;
        if (paymentCoupon != null) {
            if (paymentCoupon.getCouponGroups() != null) {
                for (ShoppingCouponGroup group : paymentCoupon
                        .getCouponGroups()) {
                    // These "21_" groups are the ones buildMerchantGroups leaves out; the amounts
                    // of their used coupons are added to couponTotal.
                    if (group.getMerchantId() != null
                            && group.getCouponType().startsWith("21_")) {
                        List<ShoppingCouponVo> couponVos = group
                                .getMultipleCouponList();
                        for (ShoppingCouponVo couponVo : couponVos) {
                            ++mutexVocherCount;
                            if (couponVo.isUsed()) {
                                couponTotal = couponTotal.add(couponVo.getAmount());
                            }
                        }
                        couponVos = group.getMutexCouponList();
                        for (ShoppingCouponVo couponVo : couponVos) {
                            ++mutexVocherCount;
                            if (couponVo.isUsed()) {
                                couponTotal = couponTotal.add(couponVo.getAmount());
                            }
                        }
                    }
                }
            }
        }
        // 显示优惠券抵扣金额
        BigDecimal deductTotal = couponCanUse.add(checkoutDTO.getPaymentList()
                .getSelectedPayment().getPaidByDeliveryFeeCoupon()).add(checkoutDTO.getPaymentList().getSelectedPayment().getPaidByCoupon());
        // The deducted total is the delivery-fee coupon amount plus the coupon amount of the
        // selected payment, so 5.00 and 10.00 show as deducted ￥15.00. When it is zero the row
        // shows the coupon count instead, for example 3 available.
        if (deductTotal.compareTo(BigDecimal.ZERO) > 0) {
            shopTotalVoucherTV.setText("已抵扣￥" + deductTotal);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(0, DensityUtil.dip2px(this, 15f), 0, 0);
            voucherLayout.setLayoutParams(layoutParams);
            voucherLayout.addView(shopVoucherView);
            // The row routes taps to onClick, which opens the coupon screen with request 111.
            setOnclickListener(voucherLayout);
        } else if (mutexVocherCount > 0) {
            shopTotalVoucherTV.setText(mutexVocherCount + "张可用");
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(0, DensityUtil.dip2px(this, 15f), 0, 0);
            voucherLayout.setLayoutParams(layoutParams);
            voucherLayout.addView(shopVoucherView);
            setOnclickListener(voucherLayout);
        }
    }

    /**
     * Draws the promotion discount, red packet, gift card and cash balance rows from the payment
     * list, and recomputes hasAccountPayment and accountPayAmount from the balances already
     * applied. Each checkbox gets its listener only after its initial state is set, so drawing
     * never triggers a balance change. Prescription orders keep the rows but hide the use-account
     * block.
     */
    private void renderAccount(ShoppingCheckoutDTO checkoutDTO) {
        accountLayout.removeAllViews();
        // Reset first and rebuilt at the end from the amounts found below.
        accountPayAmount = BigDecimal.ZERO;
        LinearLayout accountView = (LinearLayout) layoutInflater.inflate(R.layout.pay_checkout_balance,
                null);
        LinearLayout redPacketCouponLayout = (LinearLayout) accountView
                .findViewById(R.id.pay_checkout_order_red_packet_layout);
        TextView redPacketCouponAmountTV = (TextView) accountView
                .findViewById(R.id.pay_checkout_order_red_packet_amount);
        CheckBox redPacketCouponCB = (CheckBox) accountView
                .findViewById(R.id.pay_checkout_order_red_packet_checkbox);
        ImageView redPacketCouponDivider = (ImageView) accountView
                .findViewById(R.id.pay_checkout_order_red_packet_divider);
        LinearLayout promotionLayout = (LinearLayout) accountView
                .findViewById(R.id.pay_checkout_order_promotion_layout);
        TextView promotionAmountTV = (TextView) accountView
                .findViewById(R.id.pay_checkout_order_promotion_amount);
        ImageView promotionDivider = (ImageView) accountView
                .findViewById(R.id.pay_checkout_promotion_divider);
        LinearLayout cardAccountLayout = (LinearLayout) accountView
                .findViewById(R.id.pay_checkout_order_gift_card_layout);
        TextView cardAccountAmountTV = (TextView) accountView
                .findViewById(R.id.pay_checkout_order_gift_card_amount);
        CheckBox cardAccountCB = (CheckBox) accountView
                .findViewById(R.id.pay_checkout_order_gift_card_checkbox);
        ImageView cardDivider = (ImageView) accountView
                .findViewById(R.id.pay_checkout_order_gift_card_divider);
        accountView.findViewById(R.id.pay_checkout_order_gift_tip);
        LinearLayout cashAccountLayout = (LinearLayout) accountView
                .findViewById(R.id.pay_checkout_order_balance_layout);
        TextView cashAccountAmountTV = (TextView) accountView
                .findViewById(R.id.pay_checkout_order_balance_amount);
        CheckBox cashAccountCB = (CheckBox) accountView
                .findViewById(R.id.pay_checkout_order_balance_checkbox);
        accountView.findViewById(R.id.pay_checkout_order_balance_tip);
        LinearLayout allLayout = (LinearLayout) accountView
                .findViewById(R.id.pay_checkout_order_use_account_layout);
        ImageView orderDivider = (ImageView) accountView
                .findViewById(R.id.pay_checkout_order_use_account_divider);
        LinearLayout cbLayout = (LinearLayout) accountView
                .findViewById(R.id.pay_checkout_order_use_all_account_layout);

        // 活动折扣
        ShoppingPaymentList paymentList = checkoutDTO.getPaymentList();
        ShoppingSelectedPayment selectedPayment = paymentList.getSelectedPayment();
        // The promotion row shows only for a discount above zero, and the discount must be
        // non-null.
        if (selectedPayment != null && selectedPayment.getOrderPromotionDiscount().compareTo(BigDecimal.ZERO) > 0) {
            promotionLayout.setVisibility(View.VISIBLE);
            promotionDivider.setVisibility(View.VISIBLE);
            promotionAmountTV.setText("￥" + selectedPayment.getOrderPromotionDiscount());
        } else {
            promotionLayout.setVisibility(View.GONE);
            promotionDivider.setVisibility(View.GONE);
        }

        // 卡片余额
        BigDecimal cardAmountUsed = BigDecimal.ZERO;
        ShoppingPaymentAccount paymentAccount = paymentList
                .getPaymentAccount();
        ShoppingPaymentCoupon paymentCoupon = paymentList.getPaymentCoupon();

        // 判断是否显示代金券和余额。
        List<String> redPacketCouponNumbers = paymentCoupon == null ? null : paymentCoupon.getRedPacketCouponNumbers();
        if (paymentAccount != null) {
            BigDecimal cardAmount = paymentAccount.getUseableCardAmount();
            BigDecimal cashAmount = paymentAccount.getUseableCashAmount();
            // The use-account block shows when card or cash balance is above zero or usable red
            // packets exist; otherwise it and its divider are hidden.
            if ((cardAmount != null && cardAmount.compareTo(BigDecimal.ZERO) > 0)
                    || (cashAmount != null && cashAmount.compareTo(BigDecimal.ZERO) > 0)
                    || (redPacketCouponNumbers != null && !redPacketCouponNumbers.isEmpty() && paymentCoupon
                    .isRedPacketCanUse())) {
                orderDivider.setVisibility(View.VISIBLE);
                cbLayout.setVisibility(View.VISIBLE);
            } else {
                allLayout.setVisibility(View.GONE);
                orderDivider.setVisibility(View.GONE);
                cbLayout.setVisibility(View.GONE);
            }
        } else {
            allLayout.setVisibility(View.GONE);
            orderDivider.setVisibility(View.GONE);
            cbLayout.setVisibility(View.GONE);

        }
        // 红包优惠券
        if (redPacketCouponNumbers != null && !redPacketCouponNumbers.isEmpty()) {
            redPacketCouponLayout.setVisibility(View.VISIBLE);
            redPacketCouponDivider.setVisibility(View.VISIBLE);
            // Red packets that cannot be used show the threshold text with no checkbox; usable
            // ones show either the amount deducted or the amount available, with the checkbox set
            // to match.
            if (!paymentCoupon.isRedPacketCanUse()) {
                redPacketCouponCB.setVisibility(View.GONE);
                redPacketCouponAmountTV.setText("订单金额需大于红包总额" + paymentCoupon.getRedPacketAmount() + "才能使用");
            } else {
                redPacketCouponCB.setVisibility(View.VISIBLE);
                if (paymentCoupon.isRedPacketUsed()) {
                    redPacketCouponAmountTV.setText("已抵扣￥" + selectedPayment.getPaidByRedPacket());
                    redPacketCouponCB.setChecked(true);
                } else {
                    redPacketCouponAmountTV.setText("可用红包￥" + paymentCoupon.getRedPacketAmount());
                    redPacketCouponCB.setChecked(false);
                }
                redPacketCouponCB.setOnCheckedChangeListener(new RedPacketCouponCheckListener(this, paymentCoupon));
            }
        } else {
            redPacketCouponLayout.setVisibility(View.GONE);
            redPacketCouponDivider.setVisibility(View.GONE);
        }

        // The gift card row is hidden when the order contains a card product, there is no account
        // or no usable card balance.
        if ((checkoutDTO.getIsContainCard() != null && checkoutDTO.getIsContainCard())
                || paymentAccount == null
                || paymentAccount.getUseableCardAmount().compareTo(BigDecimal.ZERO) <= 0) {
            cardAccountLayout.setVisibility(View.GONE);
            cardDivider.setVisibility(View.GONE);
        } else {
            cardAccountLayout.setVisibility(View.VISIBLE);
            cardDivider.setVisibility(View.VISIBLE);
            // Checked only when some card balance is already applied, and cardAmountUsed then
            // takes the amount paid by card.
            if (selectedPayment != null && selectedPayment.getPaidByCardAccount().compareTo(BigDecimal.ZERO) > 0) {
                cardAccountCB.setChecked(true);
                cardAmountUsed = paymentAccount.getPaidByCard();
                cardAccountAmountTV.setText("已使用 ￥" + cardAmountUsed);
            } else {
                cardAccountCB.setChecked(false);
            }
            BigDecimal amountUsable = paymentAccount.getUseableCardAmount();
            BigDecimal amountNeedPay = paymentAccount.getCardAmountNeedToPay();
            cardAccountCB.setOnCheckedChangeListener(new CardPaymentCheckListener(this, amountUsable, amountNeedPay));
        }

        // 现金余额
        BigDecimal cashAmountUsed = BigDecimal.ZERO;
        if (paymentAccount != null
                && paymentAccount.getUseableCashAmount().compareTo(BigDecimal.ZERO) > 0) {
            cashAccountLayout.setVisibility(View.VISIBLE);
            if (selectedPayment != null && selectedPayment.getPaidByCashAccount().compareTo(BigDecimal.ZERO) > 0) {
                cashAccountCB.setChecked(true);
                // Cash used is account plus rebate: 20.00 and 5.00 show as used ￥25.00.
                cashAmountUsed = paymentAccount.getPaidByAccount().add(paymentAccount.getPaidByRebate());
                cashAccountAmountTV.setText("已使用 ￥" + cashAmountUsed);
            } else {
                cashAccountCB.setChecked(false);
            }
            BigDecimal amountUsable = paymentAccount.getUseableCashAmount();
            BigDecimal amountNeedPay = paymentAccount.getCashAmountNeedToPay();
            cashAccountCB.setOnCheckedChangeListener(new CashSwitchListener(this, amountUsable, amountNeedPay));
        } else {
            cashAccountLayout.setVisibility(View.GONE);
        }

        // 已付清时隐藏未使用的余额项
        if (paymentList.getSelectedPayment() != null
                && BigDecimal.ZERO
                .compareTo(paymentList.getSelectedPayment().getAmountNeed2Pay()) == 0) {
            // When nothing is left to pay, the card and cash rows with nothing applied are hidden,
            // while rows with an applied amount stay.
            if (cardAmountUsed.compareTo(BigDecimal.ZERO) == 0) {
                cardAccountLayout.setVisibility(View.GONE);
                cardDivider.setVisibility(View.GONE);
            }
            if (cashAmountUsed.compareTo(BigDecimal.ZERO) == 0) {
                cashAccountLayout.setVisibility(View.GONE);
            }
        }

        // Example: card 30.00 and cash 25.00 used give accountPayAmount 55.00 and
        // hasAccountPayment true, which makes the invoice reply send a submit SMS for 55.00 before
        // submitOrder.
        if (cardAmountUsed.compareTo(BigDecimal.ZERO) <= 0
                && cashAmountUsed.compareTo(BigDecimal.ZERO) <= 0) {
            hasAccountPayment = false;
            accountPayAmount = BigDecimal.ZERO;
        } else {
            hasAccountPayment = true;
            accountPayAmount = accountPayAmount.add(cardAmountUsed);
            accountPayAmount = accountPayAmount.add(cashAmountUsed);
        }

        // The top margin is applied only when voucherLayout holds more than one child and one of
        // the promotion, card or cash rows is visible.
        if (voucherLayout.getChildCount() > 1
                && (promotionLayout.getVisibility() == View.VISIBLE
                || cardAccountLayout.getVisibility() == View.VISIBLE
                || cashAccountLayout.getVisibility() == View.VISIBLE)) {
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(0, DensityUtil.dip2px(this, 15f), 0, 0);
            accountView.setLayoutParams(layoutParams);
        }

        accountLayout.addView(accountView);

        // 预处方不支持任何优惠使用
        if (checkoutDTO.getRxFlag() != null && checkoutDTO.getRxFlag()) {
            cbLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Draws the payment privilege row: visible with its rebate text and checkbox when the payment
     * list has a privilege, hidden otherwise, though the view and checkbox listener are added in
     * both cases. The 1010 reply calls this again after every toggle, so the checkbox returns to
     * the server's state.
     */
    private void renderPaymentPrivilege(final ShoppingCheckoutDTO checkoutDTO) {
        privilegeLayout.removeAllViews();
        LinearLayout paymentPrivilegeView = (LinearLayout) layoutInflater
                .inflate(R.layout.pay_checkout_payment_privilege, null);
        LinearLayout privilegeOfferLayout = (LinearLayout) paymentPrivilegeView
                .findViewById(R.id.pay_checkout_payment_privilege_layout);
        TextView privilegeOfferDes = (TextView) paymentPrivilegeView
                .findViewById(R.id.pay_checkout_payment_privilege_des);
        CheckBox useOfferCB = (CheckBox) paymentPrivilegeView
                .findViewById(R.id.pay_checkout_payment_privilege_checkbox);
        ShoppingPaymentPrivilege paymentPrivilege = checkoutDTO.getPaymentList().getPaymentPrivilege();
        if (paymentPrivilege != null) {
            privilegeLayout.setVisibility(View.VISIBLE);
            privilegeOfferLayout.setVisibility(View.VISIBLE);
            if (paymentPrivilege.getMaxRebateAmount() != null) {
                // The rebate cap is shown through longValue, so 12.80 appears as 12.
                privilegeOfferDes.setText(String.format(getString(R.string.checkout_payment_privilege_des),
                        Long.valueOf(paymentPrivilege.getMaxRebateAmount().longValue())));
                // The checkbox state is set only when a rebate cap exists; otherwise it keeps its
                // inflated default.
                if (paymentPrivilege.isUsed()) {
                    useOfferCB.setChecked(true);
                } else {
                    useOfferCB.setChecked(false);
                }
            }
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(0, DensityUtil.dip2px(this, 15f), 0, 0);
            privilegeLayout.setLayoutParams(layoutParams);
        } else {
            privilegeLayout.setVisibility(View.GONE);
        }
        useOfferCB.setOnCheckedChangeListener(new UseCouponSwitchListener(this));
        privilegeLayout.addView(paymentPrivilegeView);
    }

    /**
     * paymentChosen turns true once the user opens payment choice or taps a recommended gateway;
     * newCustomer comes from the new-customer reply. Together they make renderPayment show the
     * choose-payment prompt to a new customer until a choice is made, as long as payment is
     * required.
     */
    private boolean paymentChosen = false;
    private boolean newCustomer = false;

    /**
     * Draws the payment row and the recommended gateways, and sets paymentType, paymentRequired
     * and selectedOnlineGateway, which renderOrderInfo, the promotion request and finishWithOrder
     * read afterwards. A zero amount due shows paid in full; a selected payment shows its name or,
     * for online payment, the gateway last used; with no selection the row shows a red prompt.
     */
    private void renderPayment(final ShoppingCheckoutDTO checkoutDTO) {
        paymentContainer.removeAllViews();
        // Reset so a payment list with no selected payment leaves type 0.
        paymentType = 0;
        LinearLayout paymentView = (LinearLayout) layoutInflater
                .inflate(R.layout.pay_checkout_payment, null);
        paymentLayout = (LinearLayout) paymentView
                .findViewById(R.id.pay_checkout_payment_layout);
        TextView paymentDesTextView = (TextView) paymentView
                .findViewById(R.id.pay_checkout_payment_method_info);
        paymentMethodTextView = (TextView) paymentView
                .findViewById(R.id.pay_checkout_payment_method);
        ImageView paymentArrow = (ImageView) paymentView
                .findViewById(R.id.pay_checkout_payment_method_right_arrow);
        LinearLayout recommendPaymentLayout = (LinearLayout) paymentView
                .findViewById(R.id.pay_checkout_recommend_payment_layout);
        recommendPayment1TextView = (TextView) paymentView
                .findViewById(R.id.pay_checkout_recommend_payment1);
        recommendPayment2TextView = (TextView) paymentView
                .findViewById(R.id.pay_checkout_recommend_payment2);
        // Tips come from the gateway promotion reply, so the first render shows none and the
        // reply's re-render adds them.
        if (!TextUtils.isEmpty(promotionTips)) {
            paymentDesTextView.setText(promotionTips);
            paymentDesTextView.setVisibility(View.VISIBLE);
        }
        String paymentName = "";
        ShoppingPaymentList paymentList = checkoutDTO.getPaymentList();
        // 设定支付方式
        if (paymentList.getSelectedPayment() != null
                && BigDecimal.ZERO.compareTo(paymentList.getSelectedPayment().getAmountNeed2Pay()) == 0) {
            // Nothing left to pay: no arrow, no recommendations and, below, no click listener.
            paymentArrow.setVisibility(View.GONE);
            paymentRequired = false;
            recommendPaymentLayout.setVisibility(View.GONE);
            paymentName = "已付清";
        } else if (paymentList.getSelectedPayment() != null && paymentList.getSelectedPayment().getPayment() != null) {
            paymentRequired = true;
            recommendPaymentLayout.setVisibility(View.VISIBLE);
            // Assignment inside the condition: paymentType takes the selected payment's type, and
            // type 1 goes on to search for a gateway.
            if ((paymentType = paymentList.getSelectedPayment().getPayment().getType()) == 1) {
                ShoppingPayment defaultPayment = paymentList.getSelectedPayment().getPayment();
                MyyhdOnlinePaymentVo lastPaidGateway = null;
                // Finds, in the payment whose id equals the selected one, the first gateway
                // flagged as last used; the labelled break leaves both loops at the first hit.
                // With none flagged the gateway becomes null and the payment's own name is shown.
                searchGateway:
                for (ShoppingPayment payment : paymentList.getPayments()) {
                    if (payment.getId() != defaultPayment.getId()) {
                        continue;
                    }
                    List<MyyhdOnlinePaymentVo> gateways = payment.getPaymentGateWays();
                    if (gateways == null) {
                        continue;
                    }
                    for (MyyhdOnlinePaymentVo gateway : gateways) {
                        if (gateway.getIsUserLastPayByPF()) {
                            lastPaidGateway = gateway;
                            break searchGateway;
                        }
                    }
                }
                selectedOnlineGateway = lastPaidGateway;
                if (selectedOnlineGateway != null) {
                    paymentName = selectedOnlineGateway.getGateWayName();
                    // A gateway with a sign number gets the quick-pay suffix, so name X shows as
                    // X(快捷).
                    if (!TextUtils.isEmpty(selectedOnlineGateway.getSignNo())) {
                        paymentName += "(快捷)";
                    }
                } else {
                    paymentName = paymentList.getSelectedPayment().getPayment().getName();
                }
            } else {
                paymentName = paymentList.getSelectedPayment().getPayment().getName();
            }
            paymentMethodTextView.setTextColor(getResources().getColor(R.color.pay_checkout_blue_07a5ff));
        } else {
            paymentMethodTextView.setTextColor(Color.RED);
            paymentName = "请选择支付方式";
        }

        // A new customer sees the prompt instead of a preselected method until paymentChosen is
        // set, while a paid-in-full order still shows paid in full.
        if (newCustomer && !paymentChosen) {
            if (paymentRequired) {
                paymentMethodTextView.setText("请选择支付方式");
            } else {
                paymentMethodTextView.setText(paymentName);
            }
        } else {
            paymentMethodTextView.setText(paymentName);
        }

        // Only a payable order makes the row clickable; onClick then sets returningFromPayment and
        // runs submitCheckout.
        if (paymentRequired) {
            setOnclickListener(paymentLayout);
            PayTracker.trackPaymentShown();
        }
        // Overseas orders show no recommendations.
        if (checkoutDTO.getExt() != null
                && (checkoutDTO.getExt().getAuthType() == UserAuthTypeEnum.OVERSEAS || checkoutDTO
                .getExt().getAuthType() == UserAuthTypeEnum.OVERSEASYHD)) {
            recommendPaymentLayout.setVisibility(View.GONE);
        } else {
            // Candidates come only from the payment with id 1: gateways with a bank type, list
            // type 2 and a name different from the current label, at most two. After a tap the
            // list is kept instead, since rebuilding would drop the tapped gateway, whose name now
            // equals the label.
            if (!refreshRecommendGateways) {
                recommendGateways.clear();
                for (ShoppingPayment payment : paymentList.getPayments()) {
                    if (payment.getId() != 1) {
                        continue;
                    }
                    for (MyyhdOnlinePaymentVo gateway : payment.getPaymentGateWays()) {
                        if (gateway.getBankType() != null
                                && gateway.getListType() == 2
                                && recommendGateways.size() < 2
                                && !gateway.getGateWayName().equals(paymentName)) {
                            recommendGateways.add(gateway);
                        }
                    }
                }
            } else {
                recommendPayment1TextView.setSelected(recommendFirstSelected);
                recommendPayment2TextView.setSelected(!recommendFirstSelected);
            }
            // Two candidates are needed, or the row is hidden. Each view carries its gateway as
            // tag for onClick.
            if (recommendGateways != null && recommendGateways.size() > 1) {
                recommendPayment1TextView.setText(recommendGateways.get(0).getGateWayName());
                recommendPayment2TextView.setText(recommendGateways.get(1).getGateWayName());
                setOnclickListener(recommendPayment1TextView);
                recommendPayment1TextView.setTag(recommendGateways.get(0));
                setOnclickListener(recommendPayment2TextView);
                recommendPayment2TextView.setTag(recommendGateways.get(1));
            } else {
                recommendPaymentLayout.setVisibility(View.GONE);
            }
        }

        // Prescription orders build the view but never add it.
        if (checkoutDTO.getRxFlag() == null || !checkoutDTO.getRxFlag()) {
            paymentContainer.addView(paymentView);
        }
        // Cleared so only the render right after a tap keeps the old list.
        refreshRecommendGateways = false;

    }

    /**
     * Draws the totals block with the submit button and sets the title-bar action label; nothing
     * is drawn without a selected payment. It also refreshes businessType from the extension in
     * every case.
     */
    private void renderOrderInfo(final ShoppingCheckoutDTO checkoutDTO) {
        orderInfoLayout.removeAllViews();
        if (checkoutDTO.getPaymentList().getSelectedPayment() != null) {
            CheckoutOrderInfoView checkoutOrderInfoView = null;
            // OVERSEASYHD orders use the short constructor without pre-sale details.
            if (checkoutDTO.getExt() != null
                    && checkoutDTO.getExt().getAuthType() == UserAuthTypeEnum.OVERSEASYHD) {
                checkoutOrderInfoView = new CheckoutOrderInfoView(
                        this, checkoutDTO.getPaymentList().getSelectedPayment());
            } else {
                checkoutOrderInfoView = new CheckoutOrderInfoView(
                        this, checkoutDTO.getPaymentList().getSelectedPayment(),
                        checkoutDTO.isContainBookedPreSellProduct() == null ? false : checkoutDTO.isContainBookedPreSellProduct().booleanValue(),
                        checkoutDTO.getBookedPreSellVo());
            }
            TextView totalTax = (TextView) checkoutOrderInfoView
                    .findViewById(R.id.pay_checkout_order_tax);
            totalTax.setVisibility(View.VISIBLE);
            // 保税区订单且有税费的，显示税费
            if (checkoutDTO != null
                    && checkoutDTO.getExt() != null
                    && checkoutDTO.getExt().getTotalPostTax() != null
                    && checkoutDTO.getExt().getAuthType() != null) {
                // Only the overseas auth types label the tax: a tax of 0 shows the duty-free text,
                // and a tax of 12.50 shows it with two decimals.
                switch (checkoutDTO.getExt().getAuthType()) {
                    case OVERSEAS:
                    case OVERSEASYHD:
                        if (checkoutDTO.getExt().getTotalPostTax().intValue() == 0) {
                            totalTax.setText("(免进口税)");
                        } else {
                            totalTax.setText("(含进口税"
                                    + AppUtils.formatTwoDecimals(checkoutDTO.getExt().getTotalPostTax()) + "元)");
                        }
                        break;
                    default:
                        break;
                }
            }
            submitButton = (Button) checkoutOrderInfoView
                    .findViewById(R.id.pay_checkout_submit_button);
            // The submit button is routed to onClick.
            setOnclickListener(submitButton);
            // Label: a payable online order reads pay now, or pay deposit when it contains a
            // booked pre-sale product; other payable orders and zero-due orders read submit order.
            if (checkoutDTO.getPaymentList().getSelectedPayment().getAmountNeed2Pay().compareTo(BigDecimal.ZERO) > 0) {
                if (paymentType == 1) {
                    if (checkoutDTO.isContainBookedPreSellProduct() != null && checkoutDTO.isContainBookedPreSellProduct()) {
                        mRightOperationDes.setText("立即付定金");
                    } else {
                        mRightOperationDes.setText("立即支付");
                    }
                } else {
                    mRightOperationDes.setText("提交订单");
                }
            } else {
                mRightOperationDes.setText("提交订单");
            }
            // Prescription orders relabel the button and disable the title-bar action.
            if (checkoutDTO.getRxFlag() != null && checkoutDTO.getRxFlag()) {
                ((Button) checkoutOrderInfoView.findViewById(R.id.pay_checkout_submit_button)).setText("提交需求");
                mRightOperationDes.setVisibility(View.INVISIBLE);
                mRightLayout.setClickable(false);
            }
            orderInfoLayout.addView(checkoutOrderInfoView);
        }

        if (checkoutDTO.getExt() != null) {
            businessType = checkoutDTO.getExt().getBusinessType();
        }

    }

    /**
     * Moves submission on by the server's current step. With a selected delivery it first posts
     * saveDelivery, and the 1006 reply repeats the step checks. Without one, the receiver step
     * only toasts; outside the payment step and when not returning from the payment row, the
     * SUBBMITING_ORDER step saves the invoice (reply 1002) and other steps do nothing; the payment
     * step, or a tap on the payment row, opens payment choice.
     */
    final void submitCheckout() {
        List<ShoppingSelectedDelivery> deliverylist = new ArrayList<ShoppingSelectedDelivery>();
        if (selectedDelivery != null) {
            deliverylist.add(selectedDelivery);
        }
        if (deliverylist.size() > 0) {
            showProgress();
            RequestBuilder builder = AppContext.newRequest();
            HashMap<String, Object> deliveryStr = new HashMap<String, Object>();
            // The selection list is serialized with Gson and sent as one string.
            deliveryStr.put("deliverylist", new Gson().toJson(deliverylist));
            deliveryStr.put("sessionId", SessionConfig.sessionId());
            builder.setRequest("/shoppingmobile/checkout/saveDelivery", deliveryStr,
                    new ShoppingCheckoutResultToken(this).getType());
            builder.setMethod("post");
            builder.setHandler(handler, 1006);
            builder.execute();
        } else if ("CONFIRMING_RECEIVER".equals(checkoutDTO.getCurrentStep())) {
            UiUtils.showToastMessage("请先确认收货地址");
        } else if (!"CONFIRMING_PAYMENT".equals(checkoutDTO.getCurrentStep()) && !returningFromPayment) {
            if ("SUBBMITING_ORDER".equals(checkoutDTO.getCurrentStep())) {
                showProgress();
                // submittingOrder makes the later SMS and code-entry results continue to
                // submitOrder.
                submittingOrder = true;
                PayApi.saveInvoice(handler, 1002, needInvoice, invoiceParams);
            }
        } else {
            goChoosePayment();
        }
    }

    /**
     * Shown when createOrder or showOrder reports the price conflict code; the positive listener
     * is handed the conflicting snapshot, and the negative and cancel listeners get the activity.
     */
    private void showPriceConflictDialog(final ShoppingCheckoutDTO result) {
        DialogHelper.showConfirmDialogWithCancel(
                this,
                getString(R.string.checkout_price_conflict_title),
                getString(R.string.checkout_price_conflict_msg),
                getString(R.string.checkout_price_conflict_no),
                getString(R.string.checkout_price_conflict_yes),
                new ShowCheckoutDtoListener(this, result), new RefreshCancelListener(this), new FinishOnCancelListener2(this));
    }

    /**
     * Opens the invoice screen with request 500; goodsListStatus is passed only once set (not 2)
     * and the snapshot goes as a Serializable. The result rebuilds invoiceParams and the invoice
     * labels.
     */
    public final void openInvoice(ShoppingCheckoutDTO checkoutDTO) {
        PayTracker.trackInvoiceClick();
        Intent intent = new Intent(this, MyNewInvoiceActivity.class);
        Bundle bundle = new Bundle();
        bundle.putBoolean("mNeedInvoice", needInvoice);
        if (goodsListStatus != 2) {
            bundle.putInt("goodsListStatus", goodsListStatus);
        }
        bundle.putSerializable("data", checkoutDTO);
        intent.putExtras(bundle);
        startActivityForResult(intent, 500);
    }

    /**
     * Greys or restores the payment row; it writes to the views from the latest renderPayment, so
     * that must have run first.
     */
    public final void setPaymentEnabled(boolean clickable) {
        if (clickable) {
            paymentMethodTextView.setTextColor(getResources().getColor(R.color.pay_checkout_blue_07a5ff));
            paymentLayout.setEnabled(true);
        } else {
            paymentMethodTextView.setTextColor(getResources().getColor(R.color.pay_checkout_payment_method_not_suppor_text_color));
            paymentLayout.setEnabled(false);
        }
    }

    /**
     * 数据处理
     */
    @SuppressWarnings("unchecked")
    @Override
    public void handleMessage(Message msg) {
        // Carries the announcement remark from case 1016 to the display check that follows it.
        String notes = null;
        // Replies for a finished activity are dropped. Most cases return on their own; a break
        // falls through to cancelProgress at the end, as does the finished case.
        if (!isFinished()) {
            switch (msg.what) {
                // Fast-buy reply: success continues to createOrder with progress still showing;
                // failure toasts the first non-empty of the cart message, tip or return message,
                // else a generic text, and finishes.
                case 4: {
                    ResultVO fastBuyResult = (ResultVO) msg.obj;
                    if (fastBuyResult.isOKHasData()) {
                        createOrder();
                        return;
                    }
                    cancelProgress();
                    ShoppingCartBaseOutput data1 = (ShoppingCartBaseOutput) fastBuyResult.getData();
                    if (data1 != null && !TextUtils.isEmpty(data1.getRtnMsg())) {
                        UiUtils.showToastMessage(data1.getRtnMsg());
                    } else if (!TextUtils.isEmpty(fastBuyResult.getRtn_tip())) {
                        UiUtils.showToastMessage(fastBuyResult.getRtn_tip());
                    } else if (!TextUtils.isEmpty(fastBuyResult.getRtn_msg())) {
                        UiUtils.showToastMessage(fastBuyResult.getRtn_msg());
                    } else {
                        UiUtils.showToastMessage("发生异常，请尝试重新购买！");
                    }
                    finish();
                    return;
                }
                // createOrder reply: with no checkout error it requests showOrder with the same
                // parameters (reply 1001) and tracks the order code, keeping progress up. A
                // checkout error opens the price conflict dialog for its code, or toasts and
                // finishes; any other reply finishes.
                case 1000: {
                    ResultVO result = (ResultVO) msg.obj;
                    if (result.isOKHasData() && ((ShoppingCheckoutDTO) result.getData()).getCheckoutError() == null) {
                        RequestBuilder builder = AppContext.newRequest();
                        HashMap<String, Object> params1 = new HashMap<String, Object>();
                        params1.put("fastBuyFlag", fastBuyFlag);
                        params1.put("checkboxStr", checkboxStr);
                        params1.put("sessionId", SessionConfig.sessionId());
                        params1.put("cityId", CoreSettings.getCityId(this));
                        params1.put("countyId", CoreSettings.getCountyId(this));
                        builder.setRequest("/shoppingmobile/checkout/showOrder", params1,
                                new CheckoutDtoResultToken(this).getType());
                        builder.setMethod("get");
                        builder.setHandler(handler, 1001);
                        builder.execute();
                        PayTracker.trackOrderCreated(((ShoppingCheckoutDTO) result.getData()).getOrderCode());
                        return;
                    }
                    if (result.isOKHasData() && ((ShoppingCheckoutDTO) result.getData()).getCheckoutError() != null) {
                        cancelProgress();
                        if (isPriceConflict((ShoppingCheckoutDTO) result.getData())) {
                            showPriceConflictDialog((ShoppingCheckoutDTO) result.getData());
                            return;
                        }
                        UiUtils.showToastMessage(CheckoutResultMessages.getErrorMessage(
                                ((ShoppingCheckoutDTO) result.getData()).getCheckoutError()));
                        finish();
                        return;
                    }
                    UiUtils.showToastMessage("创建订单失败,请重新下单");
                    finish();
                    return;
                }
                // showOrder reply: the only place checkoutDTO is replaced whole.
                // handleCheckoutError then renders or reports; a failed reply finishes.
                case 1001: {
                    cancelProgress();
                    ResultVO result = (ResultVO) msg.obj;
                    if (result.isOKHasData()) {
                        checkoutDTO = (ShoppingCheckoutDTO) result.getData();
                        if (isPriceConflict(checkoutDTO)) {
                            showPriceConflictDialog(checkoutDTO);
                            return;
                        }
                        handleCheckoutError(checkoutDTO);
                        return;
                    }
                    finish();
                    return;
                }
                // saveInvoice reply in the submit chain: errors toast and stop. On success the
                // returned invoice part, which carries the order random string submitOrder needs,
                // and the step are merged. A balance in use needs the submit SMS first (reply
                // 1015); otherwise submitOrder runs with the current phone and no code (reply
                // 1003).
                case 1002: {
                    ResultVO result = (ResultVO) msg.obj;
                    if (result.isOKHasData()) {
                        ShoppingCheckoutResult error = ((ShoppingCheckoutDTO) result.getData())
                                .getCheckoutError();
                        if (error != null) {
                            cancelProgress();
                            if (error.getMsg() != null) {
                                UiUtils.showToastMessage(error.getMsg());
                                return;
                            }
                            UiUtils.showToastMessage("操作失败");
                            return;
                        }
                        checkoutDTO.setInvoiceDTO(((ShoppingCheckoutDTO) result.getData())
                                .getInvoiceDTO());
                        checkoutDTO
                                .setCurrentStep(((ShoppingCheckoutDTO) result.getData()).getCurrentStep());
                        // A typed deposit phone replaces the seeded one right before submission.
                        if (depositPhoneEdit != null && !TextUtils.isEmpty(depositPhoneEdit.getText())) {
                            phoneNumInput = depositPhoneEdit.getText().toString();
                        }
                        if (hasAccountPayment) {
                            String mAmount = accountPayAmount.toString();
                            showProgress();
                            RequestBuilder builder = AppContext.newRequest();
                            HashMap<String, Object> params = new HashMap<String, Object>();
                            params.put("sessionId", SessionConfig.sessionId());
                            params.put("amount", mAmount);
                            params.put("mobileSiteType", 1);
                            builder.setRequest("/shoppingmobile/checkout/sendSubmitAccountSms", params,
                                    new CheckoutResultTypeToken(this).getType());
                            builder.setMethod("post");
                            builder.setHandler(handler, 1015);
                            builder.execute();
                            return;
                        }
                        PayApi.submitOrder(handler, 1003, checkoutDTO.getInvoiceDTO().getOrderRundomString(), phoneNumInput, null);
                        return;
                    }
                    cancelProgress();
                    return;
                }
                // submitOrder reply: two codes mean the order information expired and lead to a
                // dialog and finish; other errors toast. Success stores the order id and code and
                // routes through finishWithOrder. Any reply with data reports order_submit with
                // items, amount due, return code and message, order id and code, and
                // submittingOrder is cleared in every outcome.
                case 1003: {
                    cancelProgress();
                    ResultVO result = (ResultVO) msg.obj;
                    if (result.isOKHasData()) {
                        ShoppingCheckoutDTO data = (ShoppingCheckoutDTO) result.getData();
                        ShoppingCheckoutResult data1 = data.getCheckoutError();
                        if (data1 != null) {
                            String code = data1.getCode();
                            if (code.equals("003007800033") || code.equals("003001002")) {
                                DialogHelper.showConfirmDialog(this, null, "抱歉，订单信息已过期，试试重新下单？", "知道了", null,
                                        new ExitOnPositiveListener(this), null);
                                finish();
                            } else {
                                if (data1.getMsg() != null) {
                                    UiUtils.showToastMessage(data1.getMsg());
                                } else {
                                    UiUtils.showToastMessage("提交订单失败，请再次尝试");
                                }
                            }
                        } else {
                            checkoutDTO.setOrderId(data.getOrderId());
                            checkoutDTO.setOrderCode(data.getOrderCode());
                            finishWithOrder(data.getOrderId(), data.getOrderCode());
                        }
                        HashMap<String, Object> eventParams = new HashMap<String, Object>();
                        eventParams.put("items", new Gson().toJson(
                                productQuantities));
                        eventParams.put("total_amount", checkoutDTO
                                .getPaymentList().getSelectedPayment()
                                .getAmountNeed2Pay());
                        eventParams.put("rtn_code", result.getRtn_code());
                        eventParams.put("rtn_msg", result.getRtn_msg());
                        eventParams.put("order_id", checkoutDTO.getOrderId());
                        eventParams
                                .put("order_code", checkoutDTO.getOrderCode());
                        EventReporter.reportEventWithParams("order_submit",
                                eventParams);
                        // Also schedules the portrayal report for the submit path with the order
                        // id.
                        PortrayalUploader
                                .scheduleReport("/shoppingmobile/checkout/submitOrder",
                                        String.valueOf(checkoutDTO.getOrderId()));
                    } else {
                        UiUtils.showToastMessage("提交订单失败，请再次尝试");
                    }
                    submittingOrder = false;
                    return;
                }
                // Balance SMS reply: an error message toasts and redraws the account section;
                // otherwise the verdict goes to handleAccountSmsResult with the card or cash
                // amount chosen by accountType. A failed request toasts, redraws and breaks to
                // cancelProgress.
                case 1004: {
                    ResultVO result = (ResultVO) msg.obj;
                    if (result.isOKHasData()) {
                        ShoppingCheckoutDTO dto = (ShoppingCheckoutDTO) result.getData();
                        ShoppingCheckoutResult error = dto.getCheckoutError();
                        if (error != null && error.getMsg() != null) {
                            UiUtils.showToastMessage(error.getMsg());
                            cancelProgress();
                            renderAccount(checkoutDTO);
                            return;
                        }
                        Map<String, Object> resultMap = dto.getAccountSmsSendResult();
                        if (accountType.equals("card")) {
                            handleAccountSmsResult(resultMap, cardAccountAmount.toString());
                            return;
                        }
                        if (accountType.equals("cash")) {
                            handleAccountSmsResult(resultMap, cashAccountAmount.toString());
                        }
                        return;
                    }
                    UiUtils.showToastMessage("发送验证码失败，请再次尝试");
                    renderAccount(checkoutDTO);
                    break;
                }
                // saveAccount reply: merges extension and coupons when present, and always the
                // account, selected payment and step, then redraws payment and order info. The
                // account section is redrawn in every outcome so its checkboxes match the server.
                case 1005: {
                    cancelProgress();
                    ResultVO result = (ResultVO) msg.obj;
                    if (result.isOKHasData()) {
                        ShoppingCheckoutDTO dto = (ShoppingCheckoutDTO) result.getData();
                        ShoppingCheckoutResult error = dto.getCheckoutError();
                        if (error != null && error.getMsg() != null) {
                            UiUtils.showToastMessage(error.getMsg());
                        } else {
                            // 有返回优惠数据时同步更新优惠券信息
                            if (dto.getExt() != null) {
                                checkoutDTO.setExt(dto.getExt());
                            }
                            if (dto.getPaymentList().getPaymentCoupon() != null) {
                                checkoutDTO.getPaymentList().setPaymentCoupon(dto.getPaymentList().getPaymentCoupon());
                            }
                            checkoutDTO.getPaymentList().setPaymentAccount(dto.getPaymentList().getPaymentAccount());
                            checkoutDTO.getPaymentList().setSelectedPayment(dto.getPaymentList().getSelectedPayment());
                            checkoutDTO.setCurrentStep(dto.getCurrentStep());
                            renderPayment(checkoutDTO);
                            renderOrderInfo(checkoutDTO);
                        }
                    } else {
                        UiUtils.showToastMessage("操作失败，请再次尝试");
                    }
                    renderAccount(checkoutDTO);
                    return;
                }
                // saveDelivery reply: merges merchants and step, then applies step rules: the
                // receiver step toasts, other non-payment steps save the invoice (reply 1002)
                // unless returning from the payment row, and otherwise payment choice opens.
                case 1006: {
                    ResultVO result = (ResultVO) msg.obj;
                    if (result.isOKHasData()) {
                        ShoppingCheckoutResult error = ((ShoppingCheckoutDTO) result.getData())
                                .getCheckoutError();
                        if (error != null) {
                            cancelProgress();
                            if (error.getMsg() != null) {
                                UiUtils.showToastMessage(error.getMsg());
                                return;
                            }
                            UiUtils.showToastMessage("保存留言失败，请再次尝试");
                            return;
                        }
                        checkoutDTO
                                .setMerchantList(((ShoppingCheckoutDTO) result.getData()).getMerchantList());
                        checkoutDTO
                                .setCurrentStep(((ShoppingCheckoutDTO) result.getData()).getCurrentStep());
                        if ("CONFIRMING_RECEIVER".equals(checkoutDTO.getCurrentStep())) {
                            cancelProgress();
                            UiUtils.showToastMessage("请先确认收货地址");
                            return;
                        }
                        if (!"CONFIRMING_PAYMENT".equals(checkoutDTO.getCurrentStep()) && !returningFromPayment) {
                            submittingOrder = true;
                            PayApi.saveInvoice(handler, 1002, needInvoice, invoiceParams);
                            return;
                        }
                        goChoosePayment();
                        return;
                    }
                    cancelProgress();
                    UiUtils.showToastMessage("保存留言失败，请再次尝试");
                    return;
                }
                // savePayment reply: merges the selected payment and step. After a recommended
                // gateway tap the gateway is flagged again in the payment list, so renderPayment
                // picks it as selected; then payment and order info are redrawn.
                case 1007: {
                    cancelProgress();
                    ResultVO result = (ResultVO) msg.obj;
                    if (result.isOKHasData()) {
                        ShoppingCheckoutDTO dto = (ShoppingCheckoutDTO) result.getData();
                        ShoppingCheckoutResult error = dto.getCheckoutError();
                        if (error != null) {
                            if (error.getMsg() != null) {
                                UiUtils.showToastMessage(error.getMsg());
                                return;
                            }
                            UiUtils.showToastMessage("保存支付方式失败，请再次尝试");
                            return;
                        }
                        checkoutDTO.getPaymentList().setSelectedPayment(
                                dto.getPaymentList().getSelectedPayment());
                        checkoutDTO.setCurrentStep(dto.getCurrentStep());
                        if (refreshRecommendGateways && checkoutDTO.getPaymentList().getSelectedPayment() != null
                                && checkoutDTO.getPaymentList().getSelectedPayment().getPayment() != null) {
                            markLastPaidGateway(checkoutDTO.getPaymentList(), selectedOnlineGateway);
                        }
                        renderPayment(checkoutDTO);
                        renderOrderInfo(checkoutDTO);
                        return;
                    }
                    UiUtils.showToastMessage("保存支付方式失败，请再次尝试");
                    return;
                }
                // Gateway promotion reply: stores tips, title and rule, and redraws payment only
                // when a receiver is selected and the order is not a prescription, which is when
                // renderCheckout has drawn a payment section.
                case 1008: {
                    ResultVO result = (ResultVO) msg.obj;
                    if (result.isOKHasData()) {
                        Map tipsMap = (Map) result.getData();
                        if (tipsMap != null) {
                            promotionTips = (String) tipsMap.get("tips");
                            promotionTitle = (String) tipsMap.get("title");
                            promotionRule = (String) tipsMap.get("rule");
                        }
                        if (checkoutDTO != null && checkoutDTO.getReceiverDTOList() != null
                                && checkoutDTO.getReceiverDTOList().getReceiverDTO() != null
                                && (checkoutDTO.getRxFlag() == null || !checkoutDTO.getRxFlag())) {
                            renderPayment(checkoutDTO);
                            return;
                        }
                    }
                    return;
                }
                // Auth reply: both real name and ID card must be non-empty for realNameAuthed; the
                // overseas rows are switched only when they exist.
                case 1009: {
                    ResultVO result2 = (ResultVO) msg.obj;
                    if (result2.isOKHasData()
                            && ((ShoppingResult) result2.getData()).getData() != null
                            && !TextUtils.isEmpty(((ShoppingUserAuth) ((ShoppingResult) result2.getData()).getData())
                            .getRealName())
                            && !TextUtils.isEmpty(((ShoppingUserAuth) ((ShoppingResult) result2.getData()).getData())
                            .getIdCard())) {
                        realNameAuthed = true;
                        if (overseasWithAuthLayout != null && overseasWithoutAuthLayout != null) {
                            overseasWithAuthLayout.setVisibility(View.VISIBLE);
                            overseasWithoutAuthLayout.setVisibility(View.GONE);
                        }
                        return;
                    }
                    if (overseasWithAuthLayout != null && overseasWithoutAuthLayout != null) {
                        overseasWithAuthLayout.setVisibility(View.GONE);
                        overseasWithoutAuthLayout.setVisibility(View.VISIBLE);
                    }
                    realNameAuthed = false;
                    return;
                }
                // Privilege reply: merges step, privilege and selected payment, and when coupons
                // come back also the extension, then redraws products, account and order info. The
                // privilege row is redrawn in every outcome.
                case 1010: {
                    cancelProgress();
                    ResultVO result1 = (ResultVO) msg.obj;
                    if (result1.isOKHasData()) {
                        ShoppingCheckoutDTO dto = (ShoppingCheckoutDTO) result1.getData();
                        ShoppingCheckoutResult error = dto.getCheckoutError();
                        if (error != null) {
                            if (error.getMsg() != null) {
                                UiUtils.showToastMessage(error.getMsg());
                            } else {
                                UiUtils.showToastMessage("使用免邮权益失败，请再次尝试");
                            }
                        } else {
                            checkoutDTO.setCurrentStep(dto.getCurrentStep());
                            if (dto.getPaymentList() != null) {
                                if (dto.getPaymentList().getPaymentPrivilege() != null) {
                                    checkoutDTO.getPaymentList()
                                            .setPaymentPrivilege(dto.getPaymentList().getPaymentPrivilege());
                                }
                                if (dto.getPaymentList().getSelectedPayment() != null) {
                                    checkoutDTO.getPaymentList()
                                            .setSelectedPayment(dto.getPaymentList().getSelectedPayment());
                                }
                                if (dto.getPaymentList().getPaymentCoupon() != null) {
                                    checkoutDTO.getPaymentList()
                                            .setPaymentCoupon(dto.getPaymentList().getPaymentCoupon());
                                    if (dto.getExt() != null) {
                                        checkoutDTO.setExt(dto.getExt());
                                    }
                                    renderProducts(checkoutDTO);
                                    renderAccount(checkoutDTO);
                                    renderOrderInfo(checkoutDTO);
                                }
                            }
                        }
                    } else {
                        UiUtils.showToastMessage("使用免邮权益失败，请再次尝试");
                    }
                    renderPaymentPrivilege(checkoutDTO);
                    return;
                }
                // saveReceiver reply: success merges receivers, merchants, payments, invoice, step
                // and extension and redraws everything. Failure either toasts and redraws when
                // pickup was being closed, or creates the order again with progress.
                case 1011: {
                    cancelProgress();
                    ResultVO result = (ResultVO) msg.obj;
                    if (result.isOKHasData()) {
                        ShoppingCheckoutDTO data = (ShoppingCheckoutDTO) result.getData();
                        checkoutDTO.setReceiverDTOList(data.getReceiverDTOList());
                        checkoutDTO.setMerchantList(data.getMerchantList());
                        checkoutDTO.setPaymentList(data.getPaymentList());
                        checkoutDTO.setInvoiceDTO(data.getInvoiceDTO());
                        checkoutDTO.setCurrentStep(data.getCurrentStep());
                        checkoutDTO.setExt(data.getExt());
                        renderCheckout(checkoutDTO);
                        return;
                    }
                    if (closingSelfPickup) {
                        UiUtils.showToastMessage("关闭自提失败，请再次尝试");
                        renderCheckout(checkoutDTO);
                        return;
                    }
                    showProgress();
                    createOrder();
                    return;
                }
                // Reply that leads to the success page flagged isPrescription: expired order codes
                // show the dialog and finish, other errors toast, and success stores the order id
                // and code before opening the page.
                case 1012: {
                    cancelProgress();
                    ResultVO result = (ResultVO) msg.obj;
                    if (result.isOKHasData()) {
                        ShoppingCheckoutDTO data = (ShoppingCheckoutDTO) result.getData();
                        ShoppingCheckoutResult data1 = data.getCheckoutError();
                        if (data1 != null) {
                            String code = data1.getCode();
                            if (!code.equals("003007800033") && !code.equals("003001002")) {
                                if (data1.getMsg() != null) {
                                    UiUtils.showToastMessage(data1.getMsg());
                                    return;
                                }
                                UiUtils.showToastMessage("提交需求失败，请再次尝试");
                                return;
                            }
                            DialogHelper.showConfirmDialog(this, null, "抱歉，订单信息已过期，试试重新下单？", "知道了", null,
                                    new DismissFinishListener(this), null);
                            finish();
                            return;
                        }
                        checkoutDTO.setOrderId(data.getOrderId());
                        checkoutDTO.setOrderCode(data.getOrderCode());
                        HashMap<String, String> map = new HashMap<String, String>();
                        map.put("orderId", String.valueOf(checkoutDTO.getOrderId()));
                        map.put("orderCode", checkoutDTO.getOrderCode());
                        Intent intent = getUrlIntent("yhd://orderconfirmorpaysucceed", "pay", map);
                        intent.putExtra("orderId", checkoutDTO.getOrderId());
                        intent.putExtra("orderCode", checkoutDTO.getOrderCode());
                        intent.putExtra("isPrescription", true);
                        startActivity(intent);
                        finish();
                        return;
                    }
                    UiUtils.showToastMessage("提交需求失败，请再次尝试");
                    return;
                }
                // Red packet reply: merges account, coupons, selected payment, privilege and step,
                // and updates the tax when the reply carries one; the whole checkout is redrawn in
                // every outcome.
                case 1013: {
                    cancelProgress();
                    ResultVO result = (ResultVO) msg.obj;
                    if (result.isOKHasData()) {
                        ShoppingCheckoutDTO data = (ShoppingCheckoutDTO) result.getData();
                        ShoppingCheckoutResult error = data.getCheckoutError();
                        if (error != null) {
                            if (error.getMsg() != null) {
                                UiUtils.showToastMessage(error.getMsg());
                            } else {
                                UiUtils.showToastMessage("操作红包失败，请重试！");
                            }
                        } else if (data.getPaymentList() != null) {
                            checkoutDTO.getPaymentList().setPaymentAccount(data.getPaymentList().getPaymentAccount());
                            checkoutDTO.getPaymentList().setPaymentCoupon(data.getPaymentList().getPaymentCoupon());
                            checkoutDTO.getPaymentList().setSelectedPayment(data.getPaymentList().getSelectedPayment());
                            checkoutDTO.getPaymentList().setPaymentPrivilege(data.getPaymentList().getPaymentPrivilege());
                            checkoutDTO.getPaymentList().getSelectedPayment()
                                    .setPaidByDeliveryFeeCoupon(data.getPaymentList().getSelectedPayment().getPaidByDeliveryFeeCoupon());
                            checkoutDTO.getPaymentList().getSelectedPayment()
                                    .setPaidByCoupon(data.getPaymentList().getSelectedPayment().getPaidByCoupon());
                            checkoutDTO.setCurrentStep(data.getCurrentStep());
                            // 混合订单时后台会返回计算后的税金
                            if (checkoutDTO.getExt() != null && data.getExt() != null
                                    && data.getExt().getTotalPostTax() != null) {
                                checkoutDTO.getExt().setTotalPostTax(data.getExt().getTotalPostTax());
                            }
                        }
                    } else {
                        UiUtils.showToastMessage("操作红包失败，请重试！");
                    }
                    renderCheckout(checkoutDTO);
                    return;
                }
                // New-customer reply: isNewCustomer 1, read as an Integer, sets newCustomer and,
                // while payment is due and not chosen, replaces the payment label with the prompt.
                case 1014: {
                    ResultVO newCustomerResult = (ResultVO) msg.obj;
                    if (newCustomerResult.isOKHasData()
                            && ((Integer) ((HashMap) newCustomerResult.getData()).get("isNewCustomer")).intValue() == 1) {
                        newCustomer = true;
                        if (paymentMethodTextView != null && !paymentChosen && paymentRequired) {
                            paymentMethodTextView.setText("请选择支付方式");
                            return;
                        }
                    }
                    return;
                }
                // Submit SMS reply: an error message toasts and breaks to cancelProgress;
                // otherwise the verdict goes to handleAccountSmsResult with accountPayAmount, and
                // because submittingOrder is set, code 2 submits at once.
                case 1015: {
                    ResultVO result1 = (ResultVO) msg.obj;
                    if (result1.isOKHasData()) {
                        ShoppingCheckoutDTO dto = (ShoppingCheckoutDTO) result1.getData();
                        ShoppingCheckoutResult error = dto.getCheckoutError();
                        if (error != null && error.getMsg() != null) {
                            UiUtils.showToastMessage(error.getMsg());
                            break;
                        }
                        handleAccountSmsResult(dto.getAccountSmsSendResult(), accountPayAmount.toString());
                        return;
                    }
                    UiUtils.showToastMessage("发送验证码失败，请再次尝试");
                    break;
                }
                // Announcement reply: the first ad's remark becomes the notice. A remark different
                // from the stored one resets the closed flag and is stored, so a notice the user
                // closed reappears only when its text changes.
                case 1016: {
                    ResultVO mobAdResult = (ResultVO) msg.obj;
                    if (mobAdResult != null && mobAdResult.isOKHasData()) {
                        List<MobAdResource> mobAdResources = ((MobAd) mobAdResult.getData()).getAds();
                        if (mobAdResources != null && !mobAdResources.isEmpty()) {
                            notes = mobAdResources.get(0).getRemark();
                            // 判断是否是新纪录
                            if (notes != null && !notes.equals(CoreSettings.getAppPayDescription())) {
                                CoreSettings.setClick(false);
                                CoreSettings.setAppPayDescription(notes);
                            }
                        }
                    }
                    // Shown unless the user closed it; the close tap in onClick sets that flag.
                    if (notes != null && !"".equals(notes)) {
                        if (!CoreSettings.isClick()) {
                            descriptionTextView.setText(notes);
                            ((LinearLayout) descriptionTextView.getParent()).setVisibility(View.VISIBLE);
                            return;
                        }
                        ((LinearLayout) descriptionTextView.getParent()).setVisibility(View.GONE);
                    }
                    return;
                }
                default:
                    return;
            }
        }
        cancelProgress();
    }

    /**
     * Merges results of the sub-screens into checkoutDTO and redraws. Nothing happens once
     * finished or before the first snapshot has arrived. Several screens return a whole DTO, of
     * which only the parts named in each case are copied.
     */
    @SuppressWarnings("unchecked")
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (!isFinished() && checkoutDTO != null) {
            switch (requestCode) {
                // Receiver list: 200 or 205 merges the returned snapshot, and the current gateway
                // is flagged in the new payment list before redrawing so the online gateway choice
                // survives the address change. 701 stores the new region and finishes; 101 and 201
                // finish.
                case 100:
                    if (resultCode == 200 || resultCode == 205) {
                        ShoppingCheckoutDTO saveReceiver =
                                (ShoppingCheckoutDTO) data.getSerializableExtra("saveReceiver");
                        checkoutDTO.setReceiverDTOList(saveReceiver.getReceiverDTOList());
                        checkoutDTO.setMerchantList(saveReceiver.getMerchantList());
                        checkoutDTO.setPaymentList(saveReceiver.getPaymentList());
                        markLastPaidGateway(checkoutDTO.getPaymentList(), selectedOnlineGateway);
                        checkoutDTO.setInvoiceDTO(saveReceiver.getInvoiceDTO());
                        checkoutDTO.setCurrentStep(saveReceiver.getCurrentStep());
                        checkoutDTO.setExt(saveReceiver.getExt());
                        renderCheckout(checkoutDTO);
                    } else if (resultCode == 701) {
                        // 区域变更，返回购物车
                        if (data != null && data.getSerializableExtra("back_to_cart_with_addr_info") != null) {
                            updateAreaAndFinish((ShoppingCheckoutDTO) data.getSerializableExtra("back_to_cart_with_addr_info"));
                        }
                    } else if (resultCode == 101) {
                        finish();
                    } else if (resultCode == 201) {
                        finish();
                    }
                    break;
                // New receiver: 203 merges and redraws, 701 stores the region and finishes, 702
                // shows a price change dialog with the returned snapshot, and any other result
                // except 206, a plain cancel included, finishes the checkout.
                case 103:
                    if (resultCode == 203) {
                        ShoppingCheckoutDTO newReceiver =
                                (ShoppingCheckoutDTO) data.getSerializableExtra("newReceiver");
                        checkoutDTO.setReceiverDTOList(newReceiver.getReceiverDTOList());
                        checkoutDTO.setMerchantList(newReceiver.getMerchantList());
                        checkoutDTO.setPaymentList(newReceiver.getPaymentList());
                        checkoutDTO.setInvoiceDTO(newReceiver.getInvoiceDTO());
                        checkoutDTO.setCurrentStep(newReceiver.getCurrentStep());
                        checkoutDTO.setExt(newReceiver.getExt());
                        renderCheckout(checkoutDTO);
                    } else if (resultCode == 701) {
                        updateAreaAndFinish((ShoppingCheckoutDTO) data.getSerializableExtra("newReceiver"));
                    } else if (resultCode == 702) {
                        ShoppingCheckoutDTO dto = (ShoppingCheckoutDTO) data.getSerializableExtra("newReceiver");

                        DialogHelper.showConfirmDialogWithCancel(this,
                                getString(R.string.checkout_price_conflict_title),
                                getString(R.string.checkout_price_conflict_price_change),
                                getString(R.string.checkout_price_conflict_got_it),
                                "",
                                new ReloadCheckoutDtoListener(this, dto),
                                null,
                                new ReloadCheckoutDtoOnCancelListener(this, dto));

                    } else if (resultCode != 206) {
                        finish();
                    }
                    break;
                // Pickup screen: RESULT_OK replaces only the selected receiver, keeping the list,
                // and merges the rest; 107 either saves the earlier receiver or redraws products;
                // anything else redraws products so the checkbox returns to the receiver's state.
                case 106:
                    if (resultCode == -1) {
                        ShoppingCheckoutDTO pickupReceiver =
                                (ShoppingCheckoutDTO) data.getSerializableExtra("choosePickupReceiver");
                        checkoutDTO.getReceiverDTOList().setReceiverDTO(pickupReceiver.getReceiverDTOList().getReceiverDTO());
                        checkoutDTO.setMerchantList(pickupReceiver.getMerchantList());
                        checkoutDTO.setPaymentList(pickupReceiver.getPaymentList());
                        checkoutDTO.setInvoiceDTO(pickupReceiver.getInvoiceDTO());
                        checkoutDTO.setCurrentStep(pickupReceiver.getCurrentStep());
                        checkoutDTO.setExt(pickupReceiver.getExt());
                        renderCheckout(checkoutDTO);
                    } else if (resultCode == 107) {
                        boolean saveReceiver = data
                                .getBooleanExtra("needUpdateAddressToBefore",
                                        false);
                        if (saveReceiver) {
                            saveReceiver();
                        } else {
                            renderProducts(checkoutDTO);
                        }
                    } else {
                        renderProducts(checkoutDTO);
                    }
                    break;
                // Balance code entry: 210 merges account, selected payment and step and keeps the
                // entered code. While submitting, the order is submitted with that code, which is
                // null for any other result; otherwise the checkout is redrawn.
                case 110: {
                    String validaCodeAccount = null;
                    if (resultCode == 210) {
                        ShoppingCheckoutDTO savePayment = (ShoppingCheckoutDTO) data.getSerializableExtra("savePayment");
                        validaCodeAccount = data.getStringExtra("validCodeAccount");
                        checkoutDTO.getPaymentList().setPaymentAccount(savePayment.getPaymentList().getPaymentAccount());
                        checkoutDTO.getPaymentList().setSelectedPayment(savePayment.getPaymentList().getSelectedPayment());
                        checkoutDTO.setCurrentStep(savePayment.getCurrentStep());
                    }
                    if (submittingOrder) {
                        if (depositPhoneEdit != null && !TextUtils.isEmpty(depositPhoneEdit.getText())) {
                            phoneNumInput = depositPhoneEdit.getText().toString();
                        }
                        PayApi.submitOrder(handler, 1003,
                                checkoutDTO.getInvoiceDTO().getOrderRundomString(), phoneNumInput, validaCodeAccount);
                    } else {
                        renderCheckout(checkoutDTO);
                    }
                    break;
                }
                // Coupon screen: RESULT_OK merges account, coupons, selected payment, privilege
                // and step, and the tax when given; a missing payment list toasts. Either way the
                // checkout is redrawn.
                case 111:
                    if (resultCode == -1) {
                        ShoppingCheckoutDTO savePayment =
                                (ShoppingCheckoutDTO) data.getSerializableExtra("useCoupon");
                        if (savePayment.getPaymentList() != null) {
                            checkoutDTO.getPaymentList().setPaymentAccount(savePayment.getPaymentList().getPaymentAccount());
                            checkoutDTO.getPaymentList().setPaymentCoupon(savePayment.getPaymentList().getPaymentCoupon());
                            checkoutDTO.getPaymentList().setSelectedPayment(savePayment.getPaymentList().getSelectedPayment());
                            checkoutDTO.getPaymentList().setPaymentPrivilege(savePayment.getPaymentList().getPaymentPrivilege());
                            checkoutDTO.getPaymentList().getSelectedPayment()
                                    .setPaidByDeliveryFeeCoupon(savePayment.getPaymentList().getSelectedPayment().getPaidByDeliveryFeeCoupon());
                            checkoutDTO.getPaymentList().getSelectedPayment()
                                    .setPaidByCoupon(savePayment.getPaymentList().getSelectedPayment().getPaidByCoupon());
                            checkoutDTO.setCurrentStep(savePayment.getCurrentStep());

                            // 混合订单时后台会返回计算后的税金
                            if (checkoutDTO.getExt() != null && savePayment.getExt() != null
                                    && savePayment.getExt().getTotalPostTax() != null) {
                                checkoutDTO.getExt().setTotalPostTax(savePayment.getExt().getTotalPostTax());
                            }

                        } else {
                            UiUtils.showToastMessage("操作抵用券失败，请重试！");
                        }
                        renderCheckout(checkoutDTO);
                    }
                    break;
                // Payment choice: RESULT_OK merges the payment list and selected payment, then
                // saves the selected payment's id with the gateway id from new_gateWayId, 0 when
                // absent (reply 1007). A selected payment with id 0 or no payment is not saved.
                case 112:
                    if (resultCode == -1) {
                        ShoppingCheckoutDTO savePayment =
                                (ShoppingCheckoutDTO) data.getSerializableExtra("checkoutDTO");
                        Long gateWayId = data.getLongExtra("new_gateWayId", 0L);
                        if (checkoutDTO.getPaymentList() != null) {
                            checkoutDTO.getPaymentList().setPayments(savePayment.getPaymentList().getPayments());
                            checkoutDTO.getPaymentList().setSelectedPayment(
                                    savePayment.getPaymentList().getSelectedPayment());
                            int paymentTypeNew = 0;
                            if (checkoutDTO.getPaymentList().getSelectedPayment().getPayment() != null) {
                                paymentTypeNew = checkoutDTO.getPaymentList().getSelectedPayment().getPayment().getId();
                            }
                            if (paymentTypeNew != 0) {
                                showProgress();
                                PayApi.savePayment(handler, 1007, paymentTypeNew, gateWayId);
                            }
                        }
                    }
                    break;
                // Phone binding: success resends the balance SMS for the amount matching
                // accountType; any other result redraws the account section so the checkbox
                // resets.
                case 310:
                    if (resultCode == -1) {
                        if (accountType.equals("cash")) {
                            sendAccountSms(cashAccountAmount.toString());
                        } else if (accountType.equals("card")) {
                            sendAccountSms(cardAccountAmount.toString());
                        }
                    } else {
                        renderAccount(checkoutDTO);
                    }
                    break;
                // Invoice screen: with isNeedInvoice, which defaults to true, invoiceParams is
                // cleared and rebuilt and the labels are set directly without redrawing; otherwise
                // only the goods list choice is applied.
                case 500:
                    if (resultCode == -1) {
                        if (data.getBooleanExtra("isNeedInvoice", true)) {
                            String needCommInvoice = data.getStringExtra("needCommInvoice");
                            String invoiceType = data.getStringExtra("invoiceType");
                            String electronic = data.getStringExtra("electronic");
                            String electronicInvoiceMobile = data
                                    .getStringExtra("electronicInvoiceMobile");
                            String invoiceTitleType = data.getStringExtra("invoiceTitleType");
                            String invoiceTitle = data.getStringExtra("invoiceTitle");
                            String invoiceContent = data.getStringExtra("invoiceContent");
                            String needProductDetail = data.getStringExtra("needProductDetail");
                            String needDetail = data.getStringExtra("needDetail");
                            ShoppingCheckoutDTO responseDTO = (ShoppingCheckoutDTO) data.getSerializableExtra("mobileCheckoutDTO");
                            invoiceParams.clear();

                            invoiceParams.put("invoiceType", invoiceType);
                            invoiceParams.put("needDetail", needDetail);

                            // Ordinary invoices (type 2) send all common fields; the title is sent
                            // only for title type "1", the content only when present.
                            if ("2".equals(invoiceType)) {
                                invoiceParams.put("needCommInvoice", needCommInvoice);
                                invoiceParams.put("electronic", electronic);

                                if ("1".equals(electronic)) {
                                    invoiceParams.put("electronicInvoiceMobile", electronicInvoiceMobile);
                                }
                                invoiceParams.put("invoiceTitleType", invoiceTitleType);

                                if ("1".equals(invoiceTitleType)) {
                                    invoiceParams.put("invoiceTitle", invoiceTitle);
                                }
                                if (invoiceContent != null) {
                                    invoiceParams.put("invoiceContent", invoiceContent);
                                }
                                invoiceParams.put("needProductDetail", needProductDetail);
                            }
                            // Label example: type 2, electronic "1", mobile M, title T, content C
                            // and detail "1" read as ordinary electronic invoice M, title T,
                            // content C and the list marker. Any other type reads as a VAT
                            // invoice.
                            StringBuffer buffer = new StringBuffer("");
                            if (invoiceType.equals("2")) {
                                buffer.append("普通");
                                if (electronic.equals("0")) {
                                    buffer.append("纸质发票");
                                } else {
                                    buffer.append("电子发票" + electronicInvoiceMobile);
                                }
                                if (!TextUtils.isEmpty(invoiceTitle)) {
                                    buffer.append(" 抬头：" + invoiceTitle);
                                }
                                if (!TextUtils.isEmpty(invoiceContent)) {
                                    buffer.append("  内容：" + invoiceContent);
                                }
                                if (needProductDetail.endsWith("1")) {
                                    buffer.append("+清单");
                                }

                            } else {
                                buffer.append("增值税专用发票");
                            }

                            checkoutDTO.setInvoiceDTO(responseDTO.getInvoiceDTO());
                            checkoutDTO.setCurrentStep(responseDTO.getCurrentStep());
                            invoiceChanged = true;
                            needInvoice = true;
                            // The need label follows electronic, and type "3" then overrides it
                            // with the VAT label.
                            if ("0".equals(electronic)) {
                                invoiceNeedTextView.setText("纸质发票");
                            } else {
                                invoiceNeedTextView.setText("电子发票");
                            }
                            invoiceTypeTextView.setText(buffer.toString());

                            if ("3".equals(invoiceType)) {
                                invoiceNeedTextView.setText("增值税专用发票");
                            }
                        } else {
                            // No invoice: a goods list is kept only when wanted and the snapshot
                            // contains such products, giving goodsListStatus 1 and
                            // needProductDetail "1"; otherwise 0 and "0". Other keys already in
                            // invoiceParams keep their values.
                            needInvoice = false;
                            needGoodsListFlag = data.getBooleanExtra("isNeedGoodsList", false);
                            if (needGoodsListFlag && checkoutDTO.getContainYhdCommProduct()) {
                                invoiceNeedTextView.setText("商品清单");
                                invoiceParams.put("needProductDetail", "1");
                                goodsListStatus = 1;
                            } else {
                                invoiceNeedTextView.setText("不需要");
                                invoiceParams.put("needProductDetail", "0");
                                goodsListStatus = 0;
                            }
                            invoiceTypeTextView.setVisibility(View.GONE);
                        }
                    }
                    break;
                // Reruns the initial load: fast buy again when fastBuyFlag is "1", otherwise
                // createOrder, with progress.
                case 1001:
                    if ("1".equals(fastBuyFlag)) {
                        fastBuyNormal(extendedWarrantyPmIds);
                    } else {
                        createOrder();
                    }
                    showProgress();
                    break;
                // Delivery time: RESULT_OK merges merchants, payments and step and redraws. Other
                // results fall through to the remark case and then to the submission case, whose
                // RESULT_OK checks fail as well, so they end by clearing submittingOrder.
                case 1011:
                    if (resultCode == -1) {
                        ShoppingCheckoutDTO chooseTime =
                                (ShoppingCheckoutDTO) data.getSerializableExtra("chooseTime");
                        checkoutDTO.setMerchantList(chooseTime.getMerchantList());
                        checkoutDTO.setPaymentList(chooseTime.getPaymentList());
                        checkoutDTO.setCurrentStep(chooseTime.getCurrentStep());
                        renderCheckout(checkoutDTO);
                        break;
                    }
                    // fall through
                case 1012:
                    // Remark screen: RESULT_OK stores the flag and the merchant-to-remark map and
                    // updates the status text; other results fall through as described above.
                    if (resultCode == -1) {
                        remarkFlag = data.getBooleanExtra("isRemark", false);
                        remarkMap = (Map<Long, String>) data.getSerializableExtra("remarkMap");
                        if (remarkFlag) {
                            remarkStatusTextView.setText("已留言");
                        } else {
                            remarkStatusTextView.setText("未留言");
                        }
                        break;
                    }
                    // fall through
                case 1013:
                    // Submission code entry: the returned snapshot is handled like the submitOrder
                    // reply, expired codes finishing and success going through finishWithOrder,
                    // and order_submit is reported with the return code and message from the
                    // extras. submittingOrder is cleared for every result that reaches here.
                    if (resultCode == -1) {
                        cancelProgress();
                        ShoppingCheckoutDTO dto = (ShoppingCheckoutDTO) data.getSerializableExtra("returnCheckoutDTO");
                        if (dto != null) {
                            ShoppingCheckoutResult result = dto.getCheckoutError();
                            if (result != null) {
                                String code = result.getCode();
                                if (code.equals("003007800033") || code.equals("003001002")) {
                                    DialogHelper.showConfirmDialog(this, null, "抱歉，订单信息已过期，试试重新下单？", "知道了", null,
                                            new FinishOnPositiveListener(this), null);
                                    finish();
                                } else {
                                    if (result.getMsg() != null) {
                                        UiUtils.showToastMessage(result.getMsg());
                                    } else {
                                        UiUtils.showToastMessage("提交订单失败，请再次尝试");
                                    }
                                }
                            } else {
                                checkoutDTO.setOrderId(dto.getOrderId());
                                checkoutDTO.setOrderCode(dto.getOrderCode());
                                finishWithOrder(dto.getOrderId(), dto.getOrderCode());
                            }
                            HashMap<String, Object> eventParams = new HashMap<String, Object>();
                            eventParams.put("items", new Gson().toJson(
                                    productQuantities));
                            eventParams.put("total_amount", checkoutDTO
                                    .getPaymentList().getSelectedPayment()
                                    .getAmountNeed2Pay());
                            eventParams.put("rtn_code", data.getStringExtra("rtn_code"));
                            eventParams.put("rtn_msg", data.getStringExtra("rtn_msg"));
                            eventParams.put("order_id", checkoutDTO.getOrderId());
                            eventParams.put("order_code", checkoutDTO.getOrderCode());
                            EventReporter.reportEventWithParams("order_submit", eventParams);
                        }
                    }
                    submittingOrder = false;
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Dispatches taps by view id through independent checks, covering address, submit, voucher,
     * payment row, title-bar submit and back, notice close and recommended gateways.
     */
    @Override
    public void onClick(View view) {
        if (R.id.pay_checkout_address_choosed_linear == view.getId()) {
            PayTracker.trackAddressClick();
            // Receiver list with request 100; the current receiver list goes as an extra.
            Intent intent = new Intent(this, ReceiverListActivity.class);
            if ("1".equals(fastBuyFlag)) {
                intent.putExtra("isFastBuy", true);
            }
            intent.putExtra("from", fromSource);
            intent.putExtra("receiverInfo", checkoutDTO.getReceiverDTOList());
            startActivityForResult(intent, 100);
        }
        if (R.id.pay_checkout_submit_button == view.getId()) {
            // Prescription submit: an empty phone field shows the inline error; otherwise the
            // order is sent with the rxPhone field under progress.
            if (checkoutDTO.getRxFlag() != null && checkoutDTO.getRxFlag()) {
                String phone = ((EditText) prescriptionLayout.findViewById(R.id.pay_checkout_prescription_phone_tv)).getText().toString();
                // 检查手机号码
                if ("".equals(phone)) {
                    prescriptionLayout.findViewById(R.id.pay_checkout_prescription_error_layout).setVisibility(View.VISIBLE);
                    ((TextView) prescriptionLayout.findViewById(R.id.pay_checkout_prescription_error_tip))
                            .setText("请输入手机号码");
                } else {
                    showProgress();
                    PayApi.submitRxOrder(handler, checkoutDTO.getInvoiceDTO().getOrderRundomString(), rxPhone);
                }

            } else {

                // Non-prescription submit checks in order: receiver step, missing real-name auth
                // on overseas orders, invalid pre-sale phone, then the booked pre-sale rules
                // dialog. Only when all pass does submission start, through submitCheckout for
                // exactly one merchant not flagged by getIsYhd, or through the inline step rules
                // otherwise.
                if (depositPhoneEdit != null && !TextUtils.isEmpty(depositPhoneEdit.getText())) {
                    phoneNumInput = depositPhoneEdit.getText().toString();
                }
                PayTracker.trackSubmitClick();
                if ("CONFIRMING_RECEIVER".equals(checkoutDTO.getCurrentStep())) {
                    UiUtils.showToastMessage("请先确认收货地址");
                } else if (overseasOrder && !realNameAuthed) {
                    DialogHelper.showConfirmDialog(this, "提示",
                            getResources().getString(R.string.pay_checkout_overseas),
                            "去认证", "取消", new OverseasAuthDialogListener(this), null);
                } else if (bookedPreSell && !isValidPhone(phoneNumInput)) {
                    UiUtils.showToastMessage("手机号码格式错误请重新输入");
                } else if (checkoutDTO.isContainBookedPreSellProduct() != null && checkoutDTO.isContainBookedPreSellProduct()) {
                    // Booked pre-sale orders always see the rules dialog, which back and outside
                    // taps cannot cancel; its confirm button has ConfirmDismissListener.
                    presellDialog = new Dialog(this, R.style.Dialog);
                    presellDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    View confirmPresell = LayoutInflater.from(this).inflate(R.layout.pay_checkout_bookedpresell_info_dialog, null);
                    TextView bookedPresellInfo = (TextView) confirmPresell.findViewById(R.id.pay_checkout_booked_presell_info);

                    // The text is HTML carrying a link to the pre-sale rules.
                    bookedPresellInfo.setText(Html.fromHtml("确认接受<a href='http://cms.shop.example/sale/bEJPKGAUvJm'>定金预售规则</a>？"));
                    bookedPresellInfo.setOnClickListener(new PresellRuleClickListener(this));

                    TextView remindBtn = (TextView) confirmPresell.findViewById(R.id.remind_btn_tv);
                    TextView cancelBtn = (TextView) confirmPresell.findViewById(R.id.cancel_btn_tv);
                    remindBtn.setOnClickListener(new ConfirmDismissListener(this));
                    cancelBtn.setOnClickListener(new DismissDialogListener(this));
                    presellDialog.setContentView(confirmPresell);
                    presellDialog.setCancelable(false);
                    presellDialog.show();
                } else {
                    if (pendingMerchantCount == 1) {
                        submitCheckout();
                    } else {
                        if ("CONFIRMING_RECEIVER".equals(checkoutDTO.getCurrentStep())) {
                            UiUtils.showToastMessage("请先确认收货地址");
                        } else if (!"CONFIRMING_PAYMENT".equals(checkoutDTO.getCurrentStep())
                                && !returningFromPayment) {
                            if ("SUBBMITING_ORDER".equals(checkoutDTO.getCurrentStep())) {
                                showProgress();
                                submittingOrder = true;
                                PayApi.saveInvoice(handler, 1002, needInvoice, invoiceParams);
                            }
                        } else {
                            goChoosePayment();
                        }
                    }
                }

            }

        }
        if (R.id.pay_checkout_voucher_ll == view.getId()) {
            // Coupon screen with request 111; the whole snapshot goes as paymentList and
            // couponType is "3".
            PayTracker.trackVoucherClick();
            Intent usedCoupon = new Intent(this,
                    PaymentCouponActivity.class);
            usedCoupon.putExtra("from", "checkoutMainActivity");
            usedCoupon.putExtra("paymentList", checkoutDTO);
            usedCoupon.putExtra("sessionId", SessionConfig.sessionId());
            usedCoupon.putExtra("couponType", "3");
            startActivityForResult(usedCoupon, 111);
        }
        if (R.id.pay_checkout_payment_layout == view.getId()) {
            // Marks a return from the payment row, so submitCheckout opens payment choice instead
            // of saving the invoice; onResume clears it.
            returningFromPayment = true;
            if ("CONFIRMING_RECEIVER".equals(checkoutDTO.getCurrentStep())) {
                UiUtils.showToastMessage("请先确认收货地址");
            } else {
                submitCheckout();
            }
        }
        if (R.id.right_operation_rl == view.getId()) {
            // Title-bar submit follows the same step rules as the submit button but without the
            // overseas, pre-sale and prescription checks; with no snapshot it toasts and finishes.
            PayTracker.trackRightSubmitClick();
            if (checkoutDTO != null) {
                if ("CONFIRMING_RECEIVER".equals(checkoutDTO.getCurrentStep())) {
                    UiUtils.showToastMessage("请先确认收货地址");
                } else {
                    if (pendingMerchantCount == 1) {
                        submitCheckout();
                    } else {
                        if ("CONFIRMING_RECEIVER".equals(checkoutDTO.getCurrentStep())) {
                            UiUtils.showToastMessage("请先确认收货地址");
                        } else if (!"CONFIRMING_PAYMENT".equals(checkoutDTO.getCurrentStep())
                                && !returningFromPayment) {
                            if ("SUBBMITING_ORDER".equals(checkoutDTO.getCurrentStep())) {
                                showProgress();
                                submittingOrder = true;
                                PayApi.saveInvoice(handler, 1002, needInvoice, invoiceParams);
                            }
                        } else {
                            goChoosePayment();
                        }
                    }
                }
            } else {
                UiUtils.showToastMessage("系统异常，请重新下单");
                finish();
            }
        }
        if (R.id.left_operation_iv == view.getId()) {
            // removeDialog first, so onCreateDialog builds the exit dialog anew each time.
            removeDialog(1);
            showDialog(1);
        }
        if (R.id.pay_checkout_description_close == view.getId()) {
            // Remembers the closed state, so the announcement reply keeps the notice hidden until
            // its text changes.
            CoreSettings.setClick(true);
            PayTracker.trackNoticeClose();
            ((LinearLayout) descriptionTextView.getParent()).setVisibility(View.GONE);

        }
        // 点击了推荐支付网关中的某一个
        if (R.id.pay_checkout_recommend_payment1 == view.getId() || R.id.pay_checkout_recommend_payment2 == view.getId()) {
            // The tapped view's tag holds its gateway, set by renderPayment. It becomes the
            // selected gateway, is flagged as last used and is saved as payment type 1 (reply
            // 1007); refreshRecommendGateways keeps the two suggestions in place across that
            // redraw.
            MyyhdOnlinePaymentVo gateGway = (MyyhdOnlinePaymentVo) view.getTag();
            selectedOnlineGateway = gateGway;
            selectedGatewayName = gateGway.getGateWayName();
            recommendFirstSelected = R.id.pay_checkout_recommend_payment1 == view.getId();
            recommendPayment1TextView.setSelected(recommendFirstSelected);
            recommendPayment2TextView.setSelected(!recommendFirstSelected);
            Long gateWayId = gateGway.getGateWayId();
            markLastPaidGateway(checkoutDTO.getPaymentList(), gateGway);
            if (checkoutDTO.getPaymentList() != null) {
                showProgress();
                refreshRecommendGateways = true;
                PayApi.savePayment(handler, 1007, 1, gateWayId);
                paymentChosen = true;
            }
        }
    }

    /**
     * Binds views, reads launch parameters and starts loading. Fast buy begins with fastBuyNormal
     * only when its four product parameters are present, otherwise no request starts; the normal
     * flow calls createOrder. Login is started when no user is logged in, and loading begins
     * anyway.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pay_checkout_main);

        // Either event finishes the screen through onEvent.
        register("com.mivilor.main.event.ORDER_SUBMIT", "com.mivilor.main.event.EVENT_PROVINCE_CHANGE");

        setActionBar();
        mTitleName.setText("确认订单");
        mLeftOperationImageView.setBackgroundResource(R.drawable.back_normal);
        mRightLayout.setVisibility(View.VISIBLE);
        // Default action label until renderOrderInfo sets it from the payment.
        mRightOperationDes.setText("立即支付");
        mRightOperationDes.setTextSize(12.0f);
        setOnclickListener(mRightLayout);
        setOnclickListener(mLeftOperationImageView);

        layoutInflater = LayoutInflater.from(this);
        depositLayout = (LinearLayout) findViewById(R.id.pay_checkout_layout_deposit);
        addressLayout = (LinearLayout) findViewById(R.id.pay_checkout_layout_address);
        presellInfoLayout = (LinearLayout) findViewById(R.id.pay_checkout_layout_presell_info);
        productsLayout = (LinearLayout) findViewById(R.id.pay_checkout_layout_products);
        deliverLayout = (LinearLayout) findViewById(R.id.pay_checkout_deliver_layout);
        remarkLayout = (LinearLayout) findViewById(R.id.pay_checkout_remark_layout);
        remarkStatusTextView = (TextView) findViewById(R.id.pay_checkout_remark_status);
        remarkContainer = (LinearLayout) findViewById(R.id.pay_checkout_remark_ll);
        remarkEdit = (EditText) findViewById(R.id.pay_checkout_one_remark);
        accountLayout = (LinearLayout) findViewById(R.id.pay_checkout_layout_account);
        voucherLayout = (LinearLayout) findViewById(R.id.pay_checkout_voucher_ll);

        prescriptionLayout = (LinearLayout) findViewById(R.id.pay_checkout_prescription_ll);

        samLayout = (LinearLayout) findViewById(R.id.pay_checkout_layout_sam);
        invoiceContainer = (LinearLayout) findViewById(R.id.pay_checkout_layout_invoice);
        selfPickupLayout = (LinearLayout) findViewById(R.id.pay_checkout_layout_self_pickup);
        paymentContainer = (LinearLayout) findViewById(R.id.pay_checkout_layout_payment);
        orderInfoLayout = (LinearLayout) findViewById(R.id.pay_checkout_layout_order_info);
        overseasLayout = (LinearLayout) findViewById(R.id.pay_checkout_layout_overseas);
        privilegeLayout = (LinearLayout) findViewById(R.id.pay_checkout_layout_privilege);
        descriptionTextView = (TextView) findViewById(R.id.pay_checkout_description_tv);
        descriptionCloseIcon = (ImageView) findViewById(R.id.pay_checkout_description_close);
        setOnclickListener(descriptionCloseIcon);
        addressContainer = (LinearLayout) findViewById(R.id.pay_checkout_address_layout);
        mainScrollView = (ScrollView) findViewById(R.id.pay_checkout_main_view);
        selectAddressButton = (Button) findViewById(R.id.pay_checkout_select_address);
        createAddressButton = (Button) findViewById(R.id.pay_checkout_create_address);

        if (!UserSession.isLoggedIn()) {
            AppContext.startLogin(this, null);
        }

        // init params
        HashMap<String, String> params = getUrlParam();
        // Launch URL parameters; from is passed on to the receiver list.
        fastBuyFlag = params.get("fastBuyFlag");
        checkboxStr = params.get("checkboxStr");
        fromSource = params.get("from");
        if ("1".equals(fastBuyFlag)) {
            pmId = params.get("pmId");
            buyNum = params.get("num");
            showPrice = params.get("showPrice");
            needTip = params.get("needTip");
            extendedWarrantyPmIds = params.get("extendedWarrantyPmIds");
            if (!TextUtils.isEmpty(pmId) && !TextUtils.isEmpty(buyNum) && !TextUtils.isEmpty(showPrice)
                    && !TextUtils.isEmpty(needTip)) {
                showProgress();
                fastBuyNormal(extendedWarrantyPmIds);
            }
        } else {
            showProgress();
            createOrder();
        }
    }

    /**
     * Builds the exit confirmation for id 1, its two buttons labelled to continue checkout and to
     * browse more, each with its own tracking listener. Width is 70% of the display width, e.g.
     * 756 px on a 1080 px display; other ids go to the default.
     */
    @Override
    public Dialog onCreateDialog(int id, Bundle args) {
        CustomDialogBuilder builder = new CustomDialogBuilder(this);
        Dialog myDialog = null;
        switch (id) {
            case 1:
                builder.setTitle("提醒");
                builder.setView((View) null);
                builder.setMessage("确定退出结算？");
                builder.setPositiveButton("继续结算", new TrackCancelClickListener(this));
                builder.setNegativeButton("再逛逛", new TrackExitClickListener(this));
                myDialog = builder.create();
                Window window = myDialog.getWindow();
                WindowManager.LayoutParams layoutParams = window.getAttributes();
                layoutParams.width = (int) (getWindowManager().getDefaultDisplay().getWidth() * 0.7);
                window.setAttributes(layoutParams);
                break;
            default:
                myDialog = super.onCreateDialog(id);
                break;
        }
        return myDialog;
    }

    /**
     * Finishes on order submission or a province change, the two events registered in onCreate;
     * updateAreaAndFinish broadcasts the latter itself.
     */
    @Override
    public void onEvent(String action, Bundle data) {
        if (action.equals("com.mivilor.main.event.ORDER_SUBMIT")
                || action.equals("com.mivilor.main.event.EVENT_PROVINCE_CHANGE")) {
            finish();
        }
    }

    /**
     * The back key opens the same exit confirmation as the title-bar back icon; every key returns
     * false and super.onKeyDown is not called.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            removeDialog(1);
            showDialog(1);
        }
        return false;
    }

    /**
     * Re-queries auth for an overseas order not yet authed, which picks up an auth completed on
     * another screen, and clears returningFromPayment so it lasts only until the screen resumes.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (overseasOrder && !realNameAuthed) {
            queryUserAuth();
        }
        this.returningFromPayment = false;
    }
}
