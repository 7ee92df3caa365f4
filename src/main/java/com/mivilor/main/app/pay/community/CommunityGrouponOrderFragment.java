/*
 * Runs a one-page checkout for a group-buy order, from reading the items in the launch URL to
 * submitting the order. initFromUrl starts a chain of requests whose replies come back through
 * handleMessage by message code: fastBuyBatch (11), then createOrder (50), then showOrder (51),
 * which stores the result in checkoutDTO and draws the address, payment buttons, vouchers, balance
 * deductions, delivery rows, products and total. Placing an order goes through placeOrder; when a
 * balance deduction is in use it first asks for an SMS check (1020) and only then calls
 * submitOrder (7). The submitting flag steers handleAccountCheckResult between submitting the
 * order and saving an account deduction. Child screens return partial checkout data in
 * onActivityResult, which merges it into checkoutDTO and calls the refresh methods again, so
 * checkoutDTO must be loaded before any of them run.
 */
package com.mivilor.main.app.pay.community;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Message;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.mivilor.main.app.pay.PayResourceIds;
import com.mivilor.main.app.pay.api.SessionConfig;
import com.mivilor.main.app.pay.checkout.CheckoutAddressView;
import com.mivilor.main.app.pay.checkout.MobileBindActivity;
import com.mivilor.main.app.pay.checkout.MobileValidateActivity;
import com.mivilor.main.app.pay.raybuy.RaybuyListAdapter;
import com.mivilor.main.app.pay.tracking.PayTracker;
import com.mivilor.main.app.pay.utils.CheckoutResultMessages;
import com.mivilor.main.app.pay.utils.DeliveryGroupConverter;
import com.mivilor.main.app.pay.vo.delivery.DisplayDeliveryPeriod;
import com.mivilor.main.app.pay.vo.delivery.DisplayPackageGroup;
import com.mivilor.main.app.pay.vo.output.checkout.ShoppingCheckoutDTO;
import com.mivilor.main.app.pay.vo.output.checkout.ShoppingCheckoutResult;
import com.mivilor.main.app.pay.vo.output.checkout.ShoppingCouponGroup;
import com.mivilor.main.app.pay.vo.output.checkout.ShoppingCouponVo;
import com.mivilor.main.app.pay.vo.output.checkout.ShoppingDeliveryGroup;
import com.mivilor.main.app.pay.vo.output.checkout.ShoppingMerchant;
import com.mivilor.main.app.pay.vo.output.checkout.ShoppingMerchantList;
import com.mivilor.main.app.pay.vo.output.checkout.ShoppingPackage;
import com.mivilor.main.app.pay.vo.output.checkout.ShoppingPayment;
import com.mivilor.main.app.pay.vo.output.checkout.ShoppingPaymentAccount;
import com.mivilor.main.app.pay.vo.output.checkout.ShoppingPaymentCoupon;
import com.mivilor.main.app.pay.vo.output.checkout.ShoppingPaymentList;
import com.mivilor.main.app.pay.vo.output.checkout.ShoppingProduct;
import com.mivilor.main.app.pay.vo.output.checkout.ShoppingReceiverDTO;
import com.mivilor.main.app.pay.vo.output.checkout.ShoppingReceiverDTOList;
import com.mivilor.main.app.pay.vo.output.checkout.ShoppingSelectedPayment;
import com.mivilor.main.component.dialog.UiUtils;
import com.mivilor.main.component.fragment.AbstractFragment;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.datastorage.AppSettings;
import com.mivilor.main.core.datastorage.DataHelper;
import com.mivilor.main.core.datastorage.DataStorage;
import com.mivilor.main.core.logging.Logger;
import com.mivilor.main.core.net.bean.ResultVO;
import com.mivilor.main.core.net.request.RequestBuilder;
import com.mivilor.main.core.util.AppUtils;
import com.mivilor.main.core.util.DensityUtil;

import java.io.Serializable;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CommunityGrouponOrderFragment extends AbstractFragment {
    private LinearLayout accountLayout;
    private LinearLayout cashLayout;
    private TextView cashAmountText;
    private CheckBox cashCheckBox;
    private LinearLayout giftCardLayout;
    private CheckBox giftCardCheckBox;
    private TextView giftCardAmountText;
    private String mobileNumber;
    private Integer deliveryMethodId;
    private LinearLayout deliveryLayout;
    private LinearLayout chooseTimeLayout;
    private TextView chooseTimeText;
    private View onTimeDivider;
    private LinearLayout onTimeFeeLayout;
    private TextView onTimeFeeText;
    private View onTimeFeeDivider;
    private TextView deliveryMethodText;
    private TextView deliveryFeeText;
    private TextView expectReceiveDateText;
    private LinearLayout voucherLayout;
    private ViewGroup rootView;
    private LinearLayout chooseVoucherLayout;
    private TextView usedVoucherText;
    private ImageView voucherArrow;
    private View chosenVoucherDivider;
    private LinearLayout usedVoucherLayout;
    private TextView usedVoucherAmountText;
    private View headerView;
    private View footerView;
    private CheckoutAddressView addressView;
    private LinearLayout paymentsListLayout;
    private ListView productListView;
    private RaybuyListAdapter productAdapter;
    private TextView totalNumText;
    private TextView priceDescriptionText;
    private TextView bottomPriceText;
    private Button placeOrderButton;
    private LinearLayout paymentsLayout;
    /**
     * Comes from the "vProvinceId" URL parameter. initFromUrl closes the screen unless it parses
     * as a long. It is sent with the buy, create, show and submit requests and passed to the
     * address chooser.
     */
    String virtualProvinceId = null;
    /**
     * Each entry holds the keys "pmId" and "num" as Long values. initFromUrl fills it,
     * fastBuyBatch sends it as JSON, and a copy is stored under the pminfo key that
     * finishWithResult reads back.
     */
    private List<HashMap<String, Long>> pmInfoList = new ArrayList<HashMap<String, Long>>();
    /**
     * Backs productAdapter. Each successful showOrder reply clears and refills this same list and
     * then notifies the adapter, so the list reference must never be replaced.
     */
    private final List<ShoppingProduct> products = new ArrayList<ShoppingProduct>();
    /**
     * Null until the first successful showOrder reply (case 51) sets it. Later replies and
     * child-screen results only patch parts of it. Every refresh method and submitOrder
     * dereference it without a null check.
     */
    ShoppingCheckoutDTO checkoutDTO;
    private ShoppingReceiverDTOList receiverDTOList;
    List<ShoppingPayment> payments;
    /**
     * Both fields are overwritten by renderPayments each time it draws a non-null payment list.
     */
    ShoppingSelectedPayment selectedPayment = null;
    /**
     * Request codes 384 and 385 for the address and delivery-time screens; onActivityResult
     * matches them by these values.
     */
    private final int chooseAddressRequestCode = 384;
    private final int chooseTimeRequestCode = 385;
    /**
     * Set only after an order is submitted (reply 7 or result 1013). It makes finishWithResult
     * return and store an empty item list instead of the saved one.
     */
    private boolean orderSubmitted = false;
    /**
     * Taken from the "callId" URL parameter and returned unchanged as "h5_callId" by
     * finishWithResult.
     */
    private String callId;
    private LinearLayout orderInfoLayout;
    private TextView productCountText;
    private TextView productAmountText;
    /**
     * Only the values "card" and "cash" select a branch in the 1004 reply and in the SEND_MESSAGE
     * result. With any other value, including this empty default, both paths do nothing.
     */
    String accountType = "";
    /**
     * The amount sent again with the account SMS once the matching accountType is set: cardAmount
     * for "card" and cashAmount for "cash".
     */
    BigDecimal cardAmount = BigDecimal.ZERO;
    BigDecimal cashAmount = BigDecimal.ZERO;
    /**
     * Copied from the selected payment's amountNeed2Pay. When it is zero, renderPayments shows a
     * paid-in-full label and refreshPriceSection hides the bottom price.
     */
    private BigDecimal amountNeedToPay = BigDecimal.ZERO;
    /**
     * Stays -1 until showOrder finds a selected payment. renderPayments compares it with each
     * payment id to highlight one button, and savePayment sends it as "methodId".
     */
    int payMethodId = -1;
    /**
     * Formats the scheduled delivery date as month, day and weekday name. The weekday comes from
     * the default locale.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("MM月dd日 E");
    /**
     * The sum of the card deduction and the account-plus-rebate deduction, rebuilt by
     * refreshPaymentSection. placeOrder sends it as the SMS amount, and reply 1020 passes it on to
     * handleAccountCheckResult.
     */
    BigDecimal accountPaidTotal = BigDecimal.ZERO;
    /**
     * Set by refreshPaymentSection when either deduction is above zero. placeOrder reads it to
     * decide whether an SMS check must come before submitting.
     */
    boolean hasAccountPayment = false;
    boolean submitting = false;
    /**
     * Request code 110 for the mobile-validate screen when saving a deduction, and 310 for the
     * mobile-bind screen.
     */
    private static final int ACTIVITY_RESULT_ADDRESS_SHIPMENT = 110;
    private static final int ACTIVITY_RESULT_SEND_MESSAGE = 310;
    /**
     * Null until the validate screen returns result 210 on request 110. submitOrder sends whatever
     * value it holds.
     */
    private String validCodeAccount = null;

    // 提交前检查结算步骤；使用账户余额时先发送验证短信
    static void placeOrder(CommunityGrouponOrderFragment fragment) {
        // Null until the showOrder reply arrives, so a tap before the page has loaded only shows a
        // toast.
        if (fragment.checkoutDTO == null) {
            UiUtils.showToastMessage("创建订单失败,请重新下单");
        } else if ("CONFIRMING_RECEIVER".equals(fragment.checkoutDTO.getCurrentStep())) {
            UiUtils.showToastResId(PayResourceIds.StringRes.order_please_choose_address_str);
        } else if ("CONFIRMING_PAYMENT".equals(fragment.checkoutDTO.getCurrentStep())) {
            UiUtils.showToastResId(PayResourceIds.StringRes.order_please_choose_payment_str);
        } else {
            // Set before the SMS request so handleAccountCheckResult takes its submit branches
            // instead of its save-account branches. It is cleared in the reply to submitOrder
            // (message 7), in a failed SMS reply (message 1020) and in the result of request 1013.
            fragment.submitting = true;
            // Reads the flag as refreshPaymentSection last set it, so a deduction must be rendered
            // before a tap here starts the SMS path.
            if (fragment.hasAccountPayment) {
                // BigDecimal.toString keeps the scale, so a total of 12.50 is sent as "12.50".
                String amount = fragment.accountPaidTotal.toString();
                fragment.showProgress();
                RequestBuilder request = AppContext.createRequest();
                HashMap<String, Object> params = new HashMap<String, Object>();
                params.put("sessionId", SessionConfig.sessionId());
                params.put("amount", amount);
                params.put("mobileSiteType", 1);
                params.put("fastBuyFlag", "1");
                params.put("mobileBizType", "5");
                request.request("/shoppingmobile/checkout/sendSubmitAccountSms", params,
                        new CheckoutResponseToken(fragment).getType());
                request.setMethod("post");
                // The reply arrives in handleMessage as message 1020, which hands the SMS result
                // to handleAccountCheckResult while submitting is still true.
                request.setHandler(fragment.handler, 1020);
                request.execute();
            } else {
                // No balance deduction is in use, so the order is submitted right away without an
                // SMS check.
                fragment.submitOrder();
            }
        }
    }

    /**
     * Package-level entry point that lets other code holding the fragment redraw the payment
     * buttons from a given list.
     */
    static void refreshPayments(CommunityGrouponOrderFragment fragment, ShoppingPaymentList paymentList) {
        fragment.renderPayments(paymentList);
    }

    // 渲染支付信息
    private void renderPayments(ShoppingPaymentList paymentList) {
        // A null list hides the whole section and leaves payments and selectedPayment as they
        // were.
        if (paymentList == null) {
            paymentsLayout.setVisibility(View.GONE);
            return;
        } else {
            paymentsLayout.setVisibility(View.VISIBLE);
        }
        payments = paymentList.getPayments();
        selectedPayment = paymentList.getSelectedPayment();
        // 待支付金额
        amountNeedToPay = selectedPayment.getAmountNeed2Pay();
        // Cleared before rebuilding so that repeated calls do not stack up duplicate buttons.
        paymentsListLayout.removeAllViews();
        // compareTo ignores scale, so both 0 and 0.00 count as paid. BigDecimal.equals would treat
        // 0.00 as different from ZERO.
        if (amountNeedToPay.compareTo(BigDecimal.ZERO) == 0) {
            TextView paidText = new TextView(getActivity());
            paidText.setText("已付清");
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(DensityUtil.dip2px(getActivity(), 10.0F), 0, 0, 0);
            paidText.setLayoutParams(layoutParams);
            paidText.setTextColor(getResources().getColor(PayResourceIds.Color.gray_666666));
            paidText.setTextSize(16f);
            paymentsListLayout.addView(paidText);
        } else {
            // One button per payment, in list order. Unsupported payments get the disabled
            // background, yet every button still gets a click listener that receives its payment.
            for (ShoppingPayment payment : payments) {
                Button button = new Button(getActivity());
                if (payment.getIsSupport()) {
                    // Only the payment whose id matches payMethodId gets the checked background
                    // and red text.
                    if (payMethodId == payment.getId()) {
                        button.setBackgroundResource(PayResourceIds.Drawable2.pay_method_checked);
                        button.setTextColor(getResources().getColor(PayResourceIds.Color.red_ff3c25));
                    } else {
                        button.setTextColor(getResources().getColor(PayResourceIds.Color.gray_666666));
                        button.setBackgroundResource(PayResourceIds.Drawable2.pay_method_unchecked);
                    }
                } else {
                    button.setTextColor(getResources().getColor(PayResourceIds.Color.gray_666666));
                    button.setBackgroundResource(PayResourceIds.Drawable2.pay_method_disable);
                }
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
                layoutParams.setMargins(DensityUtil.dip2px(getActivity(), 10.0F), 0, 0, 0);
                button.setLayoutParams(layoutParams);
                button.setText(payment.getName());
                button.setTextSize(16f);
                button.setOnClickListener(new PaymentClickListener(this, payment));
                paymentsListLayout.addView(button);
            }
        }
    }

    /**
     * Asks for an SMS before a card or cash deduction is saved. The reply comes back as message
     * 1004, which passes handleAccountCheckResult cardAmount or cashAmount depending on
     * accountType, not the amount sent here.
     */
    private void sendAccountSms(String amount) {
        showProgress();
        RequestBuilder rb = AppContext.createRequest();
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("sessionId", SessionConfig.sessionId());
        params.put("amount", amount);
        params.put("mobileSiteType", 1);
        params.put("fastBuyFlag", "1");
        params.put("mobileBizType", "5");
        rb.request("/shoppingmobile/checkout/sendAccountSms", params,
                new CheckoutResultTypeToken(this).getType());
        rb.setMethod("post");
        rb.setHandler(handler, 1004);
        rb.execute();
    }

    /**
     * Acts on the SMS result code from the server. "1" opens the mobile-bind screen (request 310).
     * "2" needs no code, so it submits the order or saves the deduction. "3" reads the mobile
     * number from the reply and opens the validate screen. "4" reuses the number saved by an
     * earlier "3". Any other code does nothing. The submitting flag chooses between order
     * submission (request 1013) and saving a deduction (request 110).
     */
    private void handleAccountCheckResult(Map<String, Object> result, String amount) {
        String code = (String) result.get("code");
        String message = (String) result.get("message");
        if ("1".equals(code)) {
            cancelProgress();
            Intent intent = new Intent(getActivity(), MobileBindActivity.class);
            // When the bind screen returns RESULT_OK, onActivityResult sends the account SMS again
            // for the current accountType.
            startActivityForResult(intent, ACTIVITY_RESULT_SEND_MESSAGE);
        } else if ("2".equals(code)) {
            if (submitting) {
                // Called during placeOrder, so no verification is needed and the order goes
                // straight to submitOrder, whose reply clears submitting.
                submitOrder();
            } else {
                RequestBuilder rb = AppContext.createRequest();
                HashMap<String, Object> params = new HashMap<String, Object>();
                params.put("sessionId", SessionConfig.sessionId());
                params.put("amount", amount);
                params.put("accountType", accountType);
                // The key is sent with the spelling shown and an empty code, because this branch
                // needs no verification. The reply arrives as message 1005.
                params.put("vaildCode", "");
                params.put("fastBuyFlag", "1");
                params.put("mobileBizType", "5");
                rb.request("/shoppingmobile/checkout/saveAccount", params,
                        new CheckoutPaymentToken(this).getType());
                rb.setMethod("post");
                rb.setHandler(handler, 1005);
                rb.execute();
            }
        } else if ("3".equals(code)) {
            cancelProgress();
            Intent intent = new Intent(getActivity(), MobileValidateActivity.class);
            // Expects data to be a map holding a "mobile" string. The number is kept in
            // mobileNumber so a later code "4" can reuse it.
            Map<String, Object> data = (Map<String, Object>) result.get("data");
            mobileNumber = (String) data.get("mobile");
            intent.putExtra("mobileNumber", mobileNumber);
            intent.putExtra("amount", amount);
            intent.putExtra("from", "raybuy");
            if (submitting) {
                intent.putExtra("virtualProvinceId", virtualProvinceId);
                // The validate screen gets the order's random string so it can submit the order
                // itself. Its result comes back on request 1013, which finishes the checkout.
                intent.putExtra("orderRundomString", checkoutDTO.getInvoiceDTO()
                        .getOrderRundomString());
                intent.putExtra("flag", "community_sumbitOrder");
                startActivityForResult(intent, 1013);
            } else {
                intent.putExtra("accountType", accountType);
                intent.putExtra("flag", "account");
                startActivityForResult(intent, ACTIVITY_RESULT_ADDRESS_SHIPMENT);
            }
        } else if ("4".equals(code)) {
            cancelProgress();
            // Code "4" works only when an earlier code "3" reply has stored a number. Without one,
            // the server message is shown and the payment section is redrawn to reset the
            // deduction checkboxes.
            if (!TextUtils.isEmpty(mobileNumber)) {
                Intent intent = new Intent(getActivity(), MobileValidateActivity.class);
                intent.putExtra("mobileNumber", mobileNumber);
                intent.putExtra("amount", amount);
                intent.putExtra("from", "raybuy");
                if (submitting) {
                    intent.putExtra("virtualProvinceId", virtualProvinceId);
                    intent.putExtra("flag", "community_sumbitOrder");
                    intent.putExtra("orderRundomString", checkoutDTO.getInvoiceDTO()
                            .getOrderRundomString());
                    startActivityForResult(intent, 1013);
                } else {
                    intent.putExtra("flag", "account");
                    intent.putExtra("accountType", accountType);
                    startActivityForResult(intent, ACTIVITY_RESULT_ADDRESS_SHIPMENT);
                }
            } else {
                UiUtils.showToastMessage(message);
                refreshPaymentSection();
            }
        }
    }

    /**
     * A null result counts as failure. Success means an rtn_code of "0"; the data in the result is
     * not checked here.
     */
    private static boolean isSuccess(ResultVO<?> result) {
        if (result == null) {
            return false;
        }
        return "0".equals(result.getRtn_code());
    }

    /**
     * Sets the activity result for the web caller: the caller id plus the item list as JSON.
     * Before submission it returns the list initFromUrl stored, for example a one-item list with
     * pmId and num. After submission it returns "[]" and also stores that empty list under the
     * same key. It does not close the screen; every caller finishes the activity afterwards.
     */
    private void finishWithResult() {
        Intent intent = new Intent();
        intent.putExtra("h5_callId", callId);
        List<HashMap<String, Long>> list = new ArrayList<HashMap<String, Long>>();
        if (!orderSubmitted) {
            // Falls back to the empty list when nothing is stored under the key.
            Serializable serializable = DataStorage.get("com.mivilor.raybuy.pminfo");
            if (serializable != null) {
                list = (List<HashMap<String, Long>>) serializable;
            }
        } else {
            DataStorage.put("com.mivilor.raybuy.pminfo", list);
        }
        intent.putExtra("result_to_h5", DataHelper.gson.toJson(list));
        getActivity().setResult(Activity.RESULT_OK, intent);
    }

    /**
     * Opens the address chooser through a URL route, passing the province id. Its result arrives
     * on request 384 in onActivityResult, which either closes the checkout or reloads it.
     */
    static void chooseAddress(CommunityGrouponOrderFragment fragment) {
        PayTracker.trackChooseAddress();
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("getAddressFlag", "true");
        params.put("mVirtualProvinceId", fragment.virtualProvinceId);
        fragment.startActivityForResult(fragment.getUrlIntent("yhd://chooseaddress", "communitygroupon", params),
                fragment.chooseAddressRequestCode);
    }

    /**
     * Package-level wrapper that lets other code holding the fragment send the account SMS for a
     * given amount.
     */
    static void requestAccountSms(CommunityGrouponOrderFragment fragment, String amount) {
        fragment.sendAccountSms(amount);
    }

    // 购买
    private void fastBuyBatch() {
        // First step of the load chain. This progress indicator stays up through createOrder and
        // is cancelled in the showOrder reply or on a failure.
        showProgress();
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("virtualProvinceId", virtualProvinceId);
        Gson gson = new Gson();
        // Serialized each time, so a retry from the submit reply sends the same items again.
        params.put("pmInfo", gson.toJson(pmInfoList));
        params.put("fastBuyFlag", "1");
        params.put("mobileBizType", "5");
        params.put("sessionId", SessionConfig.sessionId());
        RequestBuilder request = AppContext.createRequest();
        request.request("/shoppingmobile/cart/fastBuyBatch", params,
                new CheckoutQueryToken(this).getType());
        request.setMethod("post");
        // Reply 11 calls createOrder on success; on failure it shows a message and closes the
        // screen.
        request.setHandler(handler, 11);
        request.execute();
    }

    // 生成订单
    final void createOrder() {
        // Does not show progress itself, because it runs only from reply 11 while fastBuyBatch's
        // indicator is still up. Its reply is message 50.
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("fastBuyFlag", "1");
        params.put("mobileBizType", "5");
        params.put("virtualProvinceId", virtualProvinceId);
        params.put("sessionId", SessionConfig.sessionId());
        RequestBuilder request = AppContext.createRequest();
        request.request("/shoppingmobile/checkout/createOrder", params, new CheckoutRefreshToken(this).getType());
        request.setMethod("post");
        request.setHandler(handler, 50);
        request.execute();
    }

    // 提交订单
    final void submitOrder() {
        // Sent directly from placeOrder, or after an SMS check returns code "2". Its reply is
        // message 7, which always clears submitting.
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("fastBuyFlag", "1");
        params.put("mobileBizType", "5");
        params.put("virtualProvinceId", virtualProvinceId);
        // rdCheck is added only when the checkout carries an invoice object; otherwise the key is
        // left out.
        if (checkoutDTO.getInvoiceDTO() != null) {
            params.put("rdCheck", checkoutDTO.getInvoiceDTO().getOrderRundomString());
        }
        params.put("sessionId", SessionConfig.sessionId());
        params.put("unionkey", AppContext.getClientInfo().getUnionKey());
        params.put("dunionkey", AppSettings.CoreSettings.getH5TrackerU());
        params.put("webSiteId", AppSettings.CoreSettings.getH5WebsiteId());
        params.put("uid", AppSettings.CoreSettings.getH5Uid());
        // May still be null if no validation result ever arrived on request 110.
        params.put("validCodeAccount", validCodeAccount);
        RequestBuilder request = AppContext.createRequest();
        request.request("/shoppingmobile/checkout/submitOrder", params, new CheckoutDeliveryToken(this).getType());
        request.setMethod("post");
        request.setHandler(handler, 7);
        request.execute();
    }

    /**
     * Draws the voucher row and the card and cash deduction rows from checkoutDTO's payment list.
     * It also rebuilds accountPaidTotal and hasAccountPayment for placeOrder. It assumes the
     * payment list, its coupon part, its account part and its selected payment are all present,
     * since each one is dereferenced.
     */
    private void refreshPaymentSection() {
        voucherLayout.setVisibility(View.VISIBLE);
        final ShoppingPaymentList paymentList = checkoutDTO.getPaymentList();
        ShoppingSelectedPayment selectedPayment = paymentList.getSelectedPayment();
        ShoppingPaymentCoupon paymentCoupon = paymentList.getPaymentCoupon();
        int usableCouponCount = paymentCoupon.getUseableCouponNum();
        // The voucher chooser is clickable only when at least one coupon is usable.
        if (usableCouponCount > 0) {
            chooseVoucherLayout.setVisibility(View.VISIBLE);
            BigDecimal zero = BigDecimal.ZERO;
            BigDecimal deliveryCouponAmount;
            if (selectedPayment != null) {
                deliveryCouponAmount = selectedPayment.getPaidByDeliveryFeeCoupon() == null ? zero
                        : selectedPayment.getPaidByDeliveryFeeCoupon();
            } else {
                deliveryCouponAmount = zero;
            }
            int couponUsedCount = 0;
            BigDecimal couponUsedAmount = BigDecimal.ZERO;
            // Counts used coupons across both the multiple and mutex lists of each group that has
            // a merchant id. Groups without a merchant id are skipped. Example: used coupons of
            // 5.00 and 10.00 give a count of 2 and an amount shown as "-￥15.00".
            if (paymentCoupon != null && paymentCoupon.getCouponGroups() != null) {
                for (final ShoppingCouponGroup couponGroup : paymentCoupon.getCouponGroups()) {
                    if (couponGroup.getMerchantId() != null) {
                        for (final ShoppingCouponVo c : couponGroup.getMultipleCouponList()) {
                            if (c.isUsed()) {
                                couponUsedCount++;
                                couponUsedAmount = couponUsedAmount.add(c.getAmount());
                            }
                        }
                        for (final ShoppingCouponVo c : couponGroup.getMutexCouponList()) {
                            if (c.isUsed()) {
                                couponUsedCount++;
                                couponUsedAmount = couponUsedAmount.add(c.getAmount());
                            }
                        }
                    }
                }
            }
            if (couponUsedCount > 0) {
                if (deliveryCouponAmount.compareTo(BigDecimal.ZERO) > 0) {
                    usedVoucherText.setText("已选" + couponUsedCount + "张");
                } else {
                    usedVoucherText.setText("已选" + couponUsedCount + "张");
                }
                usedVoucherLayout.setVisibility(View.VISIBLE);
                chosenVoucherDivider.setVisibility(View.VISIBLE);
                usedVoucherAmountText.setText("-￥" + couponUsedAmount.toString());
                usedVoucherLayout.setVisibility(View.VISIBLE);
            } else {
                // No coupon used yet, so the row shows how many coupons are usable and hides the
                // used-amount row.
                usedVoucherText.setText(usableCouponCount + "张可用");
                chosenVoucherDivider.setVisibility(View.VISIBLE);
                usedVoucherLayout.setVisibility(View.GONE);
            }
            chooseVoucherLayout.setOnClickListener(new CouponClickListener(this));
        } else {
            // INVISIBLE keeps the arrow's space in the layout. Removing the click listener stops
            // the chooser from opening.
            voucherArrow.setVisibility(View.INVISIBLE);
            usedVoucherText.setText("暂无可用");
            chooseVoucherLayout.setOnClickListener(null);
            chosenVoucherDivider.setVisibility(View.GONE);
            usedVoucherLayout.setVisibility(View.GONE);
        }
        // Reset first so that repeated refreshes do not add the same deductions twice.
        accountPaidTotal = BigDecimal.ZERO;
        footerView.findViewById(PayResourceIds.Id2.invoice_desc_layout).setVisibility(View.VISIBLE);
        ShoppingPaymentList paymentListForAccount = checkoutDTO.getPaymentList();
        ShoppingPaymentAccount paymentAccount = paymentListForAccount.getPaymentAccount();
        amountNeedToPay = paymentListForAccount.getSelectedPayment().getAmountNeed2Pay();
        BigDecimal useableCardAmount = paymentAccount.getUseableCardAmount();
        BigDecimal useableCashAmount = paymentAccount.getUseableCashAmount();
        BigDecimal paidByCard = paymentAccount.getPaidByCard();
        BigDecimal paidByAccount = paymentAccount.getPaidByAccount();
        BigDecimal paidByRebate = paymentAccount.getPaidByRebate();
        // The account deduction includes rebate. Example: an account payment of 3.00 and a rebate
        // of 2.00 give 5.00, shown as "已抵扣￥5.00".
        BigDecimal paidByAccountAll = paidByAccount.add(paidByRebate);
        BigDecimal cardAmountNeedToPay = paymentAccount.getCardAmountNeedToPay();
        amountNeedToPay = paymentListForAccount.getSelectedPayment().getAmountNeed2Pay();
        // Hides the whole account block when neither the card nor the cash balance is above zero.
        if (useableCardAmount.doubleValue() <= 0 && useableCashAmount.doubleValue() <= 0) {
            accountLayout.setVisibility(View.GONE);
        } else {
            boolean hasCardOrAccount = false;
            if (useableCardAmount != null && useableCardAmount.compareTo(BigDecimal.ZERO) > 0) {
                hasCardOrAccount = true;
                giftCardLayout.setVisibility(View.VISIBLE);
                if (paidByCard != null && paidByCard.compareTo(BigDecimal.ZERO) > 0) {
                    giftCardCheckBox.setChecked(true);
                    Spannable s = new SpannableString("已抵扣￥" + paidByCard);
                    // The span covers characters 0 to 3, the three-character label, and colors
                    // them gray; the amount after it keeps the default color.
                    s.setSpan(new ForegroundColorSpan(Color.parseColor("#757575")), 0, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    giftCardAmountText.setText(s);
                } else {
                    giftCardCheckBox.setChecked(false);
                    giftCardAmountText.setText("");
                }
                // A new listener is attached on every refresh so that it holds the usable and
                // still-needed card amounts from this refresh.
                giftCardCheckBox.setOnCheckedChangeListener(
                        new CardCheckedListener(this, useableCardAmount, cardAmountNeedToPay));
            } else {
                giftCardLayout.setVisibility(View.GONE);
            }
            BigDecimal accountAmountNeedToPay = paymentAccount.getCashAmountNeedToPay();
            if (useableCashAmount != null && useableCashAmount.compareTo(BigDecimal.ZERO) > 0) {
                // The divider is shown only when the card row is also visible, so it separates two
                // rows.
                if (hasCardOrAccount) {
                    footerView.findViewById(PayResourceIds.Id2.raybuy_order_cash_divider).setVisibility(View.VISIBLE);
                }
                hasCardOrAccount = true;
                cashLayout.setVisibility(View.VISIBLE);
                if (paidByAccountAll != null && paidByAccountAll.compareTo(BigDecimal.ZERO) > 0) {
                    cashCheckBox.setChecked(true);
                    Spannable s = new SpannableString("已抵扣￥" + paidByAccountAll);
                    s.setSpan(new ForegroundColorSpan(Color.parseColor("#757575")), 0, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    cashAmountText.setText(s);
                } else {
                    cashCheckBox.setChecked(false);
                    cashAmountText.setText("");
                }
                cashCheckBox.setOnCheckedChangeListener(
                        new CashCheckedListener(this, useableCashAmount, accountAmountNeedToPay));
            } else {
                cashLayout.setVisibility(View.GONE);
                footerView.findViewById(PayResourceIds.Id2.raybuy_order_cash_divider).setVisibility(View.GONE);
            }
            // Either deduction above zero turns on the SMS path in placeOrder. Example: card 10.00
            // and account 0 give hasAccountPayment true and accountPaidTotal 10.00.
            if (paidByCard.compareTo(BigDecimal.ZERO) > 0 || paidByAccountAll.compareTo(BigDecimal.ZERO) > 0) {
                hasAccountPayment = true;
                accountPaidTotal = accountPaidTotal.add(paidByCard);
                accountPaidTotal = accountPaidTotal.add(paidByAccountAll);
            } else {
                hasAccountPayment = false;
                accountPaidTotal = BigDecimal.ZERO;
            }
            if (hasCardOrAccount) {
                accountLayout.setVisibility(View.VISIBLE);
            } else {
                accountLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Draws the delivery fee, the scheduled-delivery rows and the expected arrival line from the
     * checkout's merchants. Scheduling rows can appear only for exactly one merchant that delivers
     * by itself, with one delivery group and more than one supported delivery option.
     */
    private void refreshDeliverySection() {
        ShoppingMerchantList merchantList = checkoutDTO.getMerchantList();
        BigDecimal deliveryFee = BigDecimal.ZERO;
        BigDecimal onTimeFee = BigDecimal.ZERO;
        if (merchantList != null) {
            deliveryLayout.setVisibility(View.VISIBLE);
            List<ShoppingMerchant> merchants = merchantList.getMerchants();
            // Null or multiple merchants hide all four scheduling views. In that case deliveryFee
            // stays zero below.
            if (merchants == null || merchants.size() != 1) {
                chooseTimeLayout.setVisibility(View.GONE);
                onTimeDivider.setVisibility(View.GONE);
                onTimeFeeLayout.setVisibility(View.GONE);
                onTimeFeeDivider.setVisibility(View.GONE);
            } else {
                ShoppingMerchant merchant = checkoutDTO.getMerchantList().getMerchants().get(0);
                deliveryFee = merchant.getTotalDeliveryfee();
                List<ShoppingDeliveryGroup> deliveryGroups = merchant.getDeliveryGroups();
                // Taken from the first package of the first group. Assumes that merchant has at
                // least one group and one package with a selected delivery.
                deliveryMethodId = deliveryGroups.get(0).getPackages().get(0).getSelectedDelivery().getDeliveryMethodId();
                // 只有一个配送组，支持预约送达时才支持预约送达
                if (merchant.getIsDeliveryByYhd()) {
                    if (deliveryGroups.size() != 1) {
                        chooseTimeLayout.setVisibility(View.GONE);
                        onTimeDivider.setVisibility(View.GONE);
                        onTimeFeeLayout.setVisibility(View.GONE);
                        onTimeFeeDivider.setVisibility(View.GONE);
                    } else {
                        final ShoppingDeliveryGroup deliveryGroup = deliveryGroups.get(0);
                        List<ShoppingPackage> packages = deliveryGroup.getPackages();
                        // With one or no supported delivery option there is nothing to choose, so
                        // the time rows are hidden.
                        if (packages.get(0).getSupportedDeliverys().size() <= 1) {
                            chooseTimeLayout.setVisibility(View.GONE);
                            onTimeDivider.setVisibility(View.GONE);
                            onTimeFeeLayout.setVisibility(View.GONE);
                            onTimeFeeDivider.setVisibility(View.GONE);
                        } else {
                            chooseTimeLayout.setVisibility(View.VISIBLE);
                            onTimeDivider.setVisibility(View.VISIBLE);
                            chooseTimeLayout.setOnClickListener(new DeliveryDateClickListener(this, deliveryGroup));
                            // deliveryMethodId is an Integer, so this comparison unboxes it. Only
                            // the values 10005 and 10001 show time rows; any other value hides
                            // them.
                            if (deliveryMethodId == 10005) {
                                onTimeFeeLayout.setVisibility(View.VISIBLE);
                                onTimeFeeDivider.setVisibility(View.VISIBLE);
                                // The on-time fee is summed over all packages in the group.
                                for (final ShoppingPackage p : deliveryGroup.getPackages()) {
                                    onTimeFee = onTimeFee.add(p.getSelectedDelivery().getOnTimeFee());
                                }
                                // Converted to the display model so the selected date and its
                                // periods can be read.
                                DisplayPackageGroup displayGroup = DeliveryGroupConverter.toDisplayPackageGroup(deliveryGroups.get(0));
                                String selectedDateText = dateFormat.format((displayGroup.getSelectedDeliveryDate().getDeliveryDate()));
                                String selectedDeliveryPeriod = "";
                                for (final DisplayDeliveryPeriod period : displayGroup.getSelectedDeliveryDate().getSupportedDeliveryPeriodList()) {
                                    // Takes the first period flagged 1. A positive id shows its
                                    // start and end times joined by a hyphen; any other id shows
                                    // the fixed text.
                                    if (period.getSelectedFlag() == 1) {
                                        // 普通的显示时间段
                                        selectedDeliveryPeriod = period.getId() > 0 ? (period.getStartTime() + "-"
                                                + period.getEndTime()) : "（3小时送达）";
                                        break;
                                    }
                                }
                                // Date and period are joined by one space. If no period is
                                // flagged, the text ends with that space.
                                String timeString = selectedDateText + " " + selectedDeliveryPeriod;
                                chooseTimeText.setText(timeString);
                                if (onTimeFee.compareTo(BigDecimal.ZERO) == 0) {
                                    onTimeFeeText.setText("免服务费");
                                    onTimeFeeText.setTextColor(getResources().getColor(PayResourceIds.Color.gray_757575));
                                } else {
                                    onTimeFeeText.setText("￥" + onTimeFee);
                                    onTimeFeeText.setTextColor(getResources().getColor(PayResourceIds.Color.red_ff3c25));
                                }
                                ((View) expectReceiveDateText.getParent()).setVisibility(View.GONE);
                            } else if (deliveryMethodId == 10001) {
                                onTimeFeeLayout.setVisibility(View.GONE);
                                onTimeFeeDivider.setVisibility(View.GONE);
                                // Shows the prompt text and keeps the expected-arrival line
                                // visible.
                                chooseTimeText.setText("设置时间");
                                ((View) expectReceiveDateText.getParent()).setVisibility(View.VISIBLE);
                            } else {
                                chooseTimeLayout.setVisibility(View.GONE);
                                onTimeDivider.setVisibility(View.GONE);
                                onTimeFeeLayout.setVisibility(View.GONE);
                                onTimeFeeDivider.setVisibility(View.GONE);
                            }
                        }
                    }
                } else {
                    chooseTimeLayout.setVisibility(View.GONE);
                    onTimeDivider.setVisibility(View.GONE);
                    onTimeFeeLayout.setVisibility(View.GONE);
                    onTimeFeeDivider.setVisibility(View.GONE);
                }
            }
        } else {
            deliveryLayout.setVisibility(View.GONE);
        }
        // The on-time fee is taken off the merchant's total so it is not counted twice. Example: a
        // total of 8.00 with an on-time fee of 5.00 shows "￥3.00"; a zero result shows the
        // free-shipping text.
        BigDecimal actualDeliveryFee = deliveryFee.subtract(onTimeFee);
        ((View) deliveryMethodText.getParent()).setVisibility(View.VISIBLE);
        if (actualDeliveryFee.compareTo(BigDecimal.ZERO) == 0) {
            deliveryFeeText.setText("免运费");
            deliveryFeeText.setTextColor(getResources().getColor(PayResourceIds.Color.gray_757575));
        } else {
            deliveryFeeText.setText("￥" + actualDeliveryFee);
            deliveryFeeText.setTextColor(getResources().getColor(PayResourceIds.Color.red_ff3c25));
        }
        // 预计送达时间
        TextView dateTv = expectReceiveDateText;
        // Walks down to the first package's selected delivery of the first merchant and runs for
        // every method except 10005. A null deliveryMethodId also passes.
        if (checkoutDTO != null && checkoutDTO.getMerchantList() != null && checkoutDTO.getMerchantList().getMerchants() != null
                && checkoutDTO.getMerchantList().getMerchants().size() > 0 &&
                checkoutDTO.getMerchantList().getMerchants().get(0).getDeliveryGroups() != null
                && checkoutDTO.getMerchantList().getMerchants().get(0).getDeliveryGroups().size() > 0 &&
                checkoutDTO.getMerchantList().getMerchants().get(0).getDeliveryGroups().get(0).getPackages() != null
                && checkoutDTO.getMerchantList().getMerchants().get(0).getDeliveryGroups().get(0).getPackages().size() > 0 &&
                checkoutDTO.getMerchantList().getMerchants().get(0).getDeliveryGroups().get(0).getPackages().get(0).getSelectedDelivery() != null &&
                (deliveryMethodId == null || deliveryMethodId != 10005)) {
            String expectReceiveDateTo = checkoutDTO.getMerchantList().getMerchants().get(0).
                    getDeliveryGroups().get(0).getPackages().get(0).getSelectedDelivery().getExpectReceiveDateTo();
            // An empty expected date leaves the line's visibility as it was.
            if (!TextUtils
                    .isEmpty(expectReceiveDateTo)) {
                // Html.fromHtml turns the font tags into colored spans: gray labels around an
                // orange date.
                String str = "<font color='#757575'>" + "预计送达时间" + "</font> <font color='#ff9800'>" + expectReceiveDateTo + "</font> <font color='#757575'>，敬请查收</font>";
                ((View) dateTv.getParent()).setVisibility(View.VISIBLE);
                // 按屏幕宽度缩小字号，使整行能显示下
                int width = (int) (DensityUtil.getScreenWidth() * 1.0 / (expectReceiveDateTo.length() / 2 + "预计送达时间".length() + "，敬请查收".length()) * 0.8);
                // Example: screen width 1080, date length 20. 20/2 is 10, plus 6 and 5 gives 21;
                // 1080/21 ≈ 51.4, times 0.8 ≈ 41. The size is cut to 41 px only if the current
                // size is larger.
                float textSize = dateTv.getTextSize();
                int suitableTextSize = (int) (textSize > width ? width : textSize);
                dateTv.setText(Html.fromHtml(str));
                // getTextSize returns pixels, so the unit must be COMPLEX_UNIT_PX; the default
                // unit, sp, would scale it again.
                dateTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, suitableTextSize);
            }
        } else {
            ((View) dateTv.getParent()).setVisibility(View.GONE);
        }

    }

    private void refreshPriceSection() {
        if (checkoutDTO != null) {
            bottomPriceText.getPaint().setAntiAlias(true);
            String format = getResources().getString(PayResourceIds.StringRes.raybuy_num);
            // The item count is formatted with a string resource pattern, and only once
            // checkoutDTO is loaded.
            totalNumText.setText(String.format(format, checkoutDTO.getTotalNum()));
        }
        // Uses amountNeedToPay as last set by showOrder, renderPayments or refreshPaymentSection.
        // Zero or less hides both the price and its description.
        if (amountNeedToPay.compareTo(BigDecimal.ZERO) > 0) {
            bottomPriceText.setVisibility(View.VISIBLE);
            priceDescriptionText.setVisibility(View.VISIBLE);
            AppUtils.setPriceText(bottomPriceText, amountNeedToPay.doubleValue());
        } else {
            bottomPriceText.setVisibility(View.GONE);
            priceDescriptionText.setVisibility(View.GONE);
        }
    }

    /**
     * Saves the chosen payment method id on the server. Unlike the other requests, its reply goes
     * to a callback object instead of handleMessage.
     */
    static void savePayment(CommunityGrouponOrderFragment fragment) {
        RequestBuilder request = AppContext.createRequest();
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("mobileBizType", "5");
        params.put("fastBuyFlag", "1");
        params.put("methodId", fragment.payMethodId);
        params.put("sessionId", SessionConfig.sessionId());
        request.request("/shoppingmobile/checkout/savePayment", params, new CheckoutCouponToken(fragment).getType());
        request.setMethod("post");
        request.setCallback(new CheckoutResultHandler(fragment));
        request.execute();
    }

    public final void initFromUrl() {
        // Reads the URL parameters callId, vProvinceId, pmInfo, pmId and num.
        final Map<String, String> param = getUrlParam();
        this.callId = param.get("callId");
        virtualProvinceId = param.get("vProvinceId");
        Gson gson = new Gson();
        // Gson returns null when the parameter is missing, which sends the code to the single-item
        // fallback below.
        List<Map<String, String>> sendList = gson.fromJson(param.get("pmInfo"), new StringMapListTypeToken(CommunityGrouponOrderFragment.this).getType());
        List<HashMap<String, Long>> otherList = null;
        if (sendList != null) {
            otherList = new ArrayList<HashMap<String, Long>>();
            try {
                // Keeps only the pmId and num keys, parsed as longs. Example:
                // {"pmId":"123","num":"2","x":"y"} becomes {pmId=123, num=2}. A single non-numeric
                // value drops the whole list.
                for (Map<String, String> map : sendList) {
                    HashMap<String, Long> resList = new HashMap<String, Long>();
                    for (Map.Entry<String, String> entry : map.entrySet()) {
                        if ("pmId".equals(entry.getKey()) || "num".equals(entry.getKey())) {
                            resList.put(entry.getKey(), Long.parseLong(entry.getValue()));
                        }
                    }
                    otherList.add(resList);
                }
            } catch (NumberFormatException e) {
                otherList = null;
            }
        }
        pmInfoList = otherList;
        // Fallback for one item. Long.valueOf on a missing parameter throws NumberFormatException,
        // so missing values leave an empty list.
        if (pmInfoList == null) {
            try {
                pmInfoList = new ArrayList<HashMap<String, Long>>();
                HashMap<String, Long> params = new HashMap<String, Long>();
                params.put("pmId", Long.valueOf(param.get("pmId")));
                params.put("num", Long.valueOf(param.get("num")));
                pmInfoList.add(params);
            } catch (NumberFormatException npe) {
                pmInfoList = new ArrayList<HashMap<String, Long>>();
            }
        }
        // Stored so that finishWithResult can return the items if the user leaves without
        // ordering.
        DataStorage.put("com.mivilor.raybuy.pminfo", pmInfoList);
        // A missing or non-numeric province closes the screen. Only a numeric one starts the
        // request chain.
        if (TextUtils.isEmpty(virtualProvinceId)) {
            UiUtils.showToastMessage("请从手机1号店首页进入“小区雷购”享受全新社区团服务");
            getActivity().finish();
        } else {
            try {
                // Only a check; the parsed value is discarded and the string is kept.
                Long.parseLong(virtualProvinceId);
            } catch (NumberFormatException e) {
                UiUtils.showToastMessage("请从手机1号店首页进入“小区雷购”享受全新社区团服务");
                getActivity().finish();
                return;
            }
            fastBuyBatch();
        }
    }

    @Override
    public void handleMessage(Message msg) {
        // Every reply comes back as a ResultVO, keyed by the message code set on its request.
        ResultVO result = (ResultVO) msg.obj;
        switch (msg.what) {
            case 11: { // fastBuyBatch
                if (isSuccess(result)) {
                    createOrder();
                } else {
                    // The message shown is chosen in this order: rtn_tip, then rtn_msg, then the
                    // checkout error's mapped message, then a default. The screen then closes.
                    String message = null;
                    if (result != null) {
                        if (!TextUtils.isEmpty(result.getRtn_tip())) {
                            message = result.getRtn_tip();
                        } else if (!TextUtils.isEmpty(result.getRtn_msg())) {
                            message = result.getRtn_msg();
                        } else {
                            ShoppingCheckoutDTO data = (ShoppingCheckoutDTO) result.getData();
                            if (result == null || result.getData() == null || data.getCheckoutError() == null) {
                                message = "购买失败";
                            } else {
                                message = CheckoutResultMessages.getErrorMessage(data.getCheckoutError());
                            }
                        }
                    } else {
                        message = "购买失败";
                    }
                    UiUtils.showToastMessage(message);
                    cancelProgress();
                    getActivity().finish();
                }
                break;
            }
            case 50: {// createOrder
                // A successful reply can still carry a checkout error, which closes the screen.
                // Otherwise showOrder is requested with GET and its reply is message 51.
                if (isSuccess(result)) {
                    ShoppingCheckoutDTO data = (ShoppingCheckoutDTO) result.getData();
                    ShoppingCheckoutResult checkoutError = data.getCheckoutError();
                    if (checkoutError != null) {
                        cancelProgress();
                        Logger.error(checkoutError.getMsg());
                        UiUtils.showToastMessage(CheckoutResultMessages
                                .getErrorMessage(checkoutError));
                        getActivity().finish();
                    } else {
                        HashMap<String, Object> showOrderParams = new HashMap<String, Object>();
                        showOrderParams.put("fastBuyFlag", "1");
                        showOrderParams.put("mobileBizType", "5");
                        showOrderParams.put("virtualProvinceId", virtualProvinceId);
                        showOrderParams.put("sessionId", SessionConfig.sessionId());
                        RequestBuilder requestBuilder = AppContext.createRequest();
                        requestBuilder.request("/shoppingmobile/checkout/showOrder", showOrderParams,
                                new CheckoutSubmitToken(this).getType());
                        requestBuilder.setMethod("get");
                        requestBuilder.setHandler(handler, 51);
                        requestBuilder.execute();
                        // The tracking event gets the order code when data is present, and an
                        // empty string otherwise.
                        if (data != null)
                            PayTracker.trackEvent1310000A(data.getOrderCode());
                        else
                            PayTracker.trackEvent1310000A("");
                    }
                } else {
                    cancelProgress();
                    UiUtils.showToastMessage("创建订单失败,请重新下单");
                    getActivity().finish();
                }
                break;
            }
            case 51: {// showOrder
                // Ends the progress indicator that fastBuyBatch started.
                cancelProgress();
                if (result.isOKHasData()) {
                    ShoppingCheckoutDTO data = (ShoppingCheckoutDTO) result.getData();
                    ShoppingCheckoutResult checkoutError = data.getCheckoutError();
                    if (checkoutError != null) {
                        Logger.error(checkoutError.getMsg());
                        // This one error code gets its own message; all others use the shared
                        // mapping. The screen closes in both cases.
                        if ("003004510104".equals(checkoutError.getCode())) {
                            UiUtils.showToastMessage("您的雷购地址与当前定位地址不在同一仓库，请重新下单");
                        } else {
                            UiUtils.showToastMessage(CheckoutResultMessages.getErrorMessage(checkoutError));
                        }
                        getActivity().finish();
                    } else {
                        // Replaces the whole checkout; later replies only patch parts of it.
                        checkoutDTO = data;
                        if (data != null) {
                            if (data.getPaymentList() != null) {
                                if (data.getPaymentList().getSelectedPayment() != null) {
                                    if (data.getPaymentList().getSelectedPayment().getPayment() != null) {
                                        // payMethodId, amountNeedToPay and the order summary are
                                        // set only when the selected payment holds a payment.
                                        payMethodId = data.getPaymentList().getSelectedPayment().getPayment().getId();
                                        amountNeedToPay = data.getPaymentList().getSelectedPayment().getAmountNeed2Pay();
                                        orderInfoLayout.setVisibility(View.VISIBLE);
                                        productCountText.setText("共" + checkoutDTO.getTotalNum() + "件商品");
                                        productAmountText.setText("￥" + data.getPaymentList().getSelectedPayment().getProductAmount());
                                    }
                                }
                            }
                        }


                        receiverDTOList = data.getReceiverDTOList();
                        ShoppingReceiverDTOList receiverList = receiverDTOList;
                        // Any positive self-pickup value is passed to the address view as true.
                        boolean isSelfPickUp = data.getSelfPickUp() > 0;
                        addressView.setVisibility(View.VISIBLE);
                        if (receiverList != null && receiverList.getReceiverDTO() != null) {
                            ShoppingReceiverDTO receiverDTO = receiverList.getReceiverDTO();
                            // Shows the mobile number, or the phone number when there is no
                            // mobile.
                            String mobileOrPhone = receiverDTO.getMobileNum() == null ?
                                    receiverDTO.getPhoneNum() : receiverDTO.getMobileNum();
                            String contactPerson = receiverDTO.getName();
                            // Names longer than 10 characters are cut to 10 plus "..."; addresses
                            // are cut at 18 the same way.
                            if (contactPerson.length() > 10) {
                                contactPerson = contactPerson.substring(0, 10) + "...";
                            }
                            String address = receiverDTO.getAddress();
                            if (address.length() > 18) {
                                address = address.substring(0, 18) + "...";
                            }
                            addressView.setAddress(contactPerson, receiverDTO.getProvinceName() + "  " + receiverDTO.getCityName()
                                    + "  " + receiverDTO.getCountyName(), address, mobileOrPhone, isSelfPickUp);
                            // The click handler differs depending on whether a receiver exists.
                            addressView.setOnClickListener(new RefreshClickListener(this));
                        } else {
                            addressView.setAddress("", "", "", "", false);
                            addressView.setOnClickListener(new ReloadClickListener(this));
                        }

                        // renderPayments runs before refreshPaymentSection, and the price comes
                        // last so it reads the amountNeedToPay those two set.
                        renderPayments(data.getPaymentList());
                        refreshPaymentSection();
                        Map<String, ShoppingProduct> productsMap = data.getProductsMap();
                        refreshDeliverySection();
                        products.clear();
                        // Products appear in the order the map returns its values.
                        products.addAll(productsMap.values());
                        productAdapter.notifyDataSetChanged();
                        refreshPriceSection();
                    }
                } else {
                    cancelProgress();
                    UiUtils.showToastMessage("创建订单失败,请重新下单");
                    getActivity().finish();
                }
                break;
            }
            case 7: {// submitOrder
                if (msg.obj != null) {
                    // An rtn_code other than "0" shows nothing; only a null reply shows the
                    // failure toast.
                    ResultVO<ShoppingCheckoutDTO> resultVO = (ResultVO<ShoppingCheckoutDTO>) msg.obj;
                    if ("0".equals(resultVO.getRtn_code())) {
                        ShoppingCheckoutDTO checkoutDTO = resultVO.getData();
                        final ShoppingCheckoutResult checkoutError = checkoutDTO.getCheckoutError();
                        if (checkoutError != null) {
                            String errorCode = checkoutError.getCode();
                            // For these two error codes the buy chain restarts from fastBuyBatch,
                            // which reloads checkoutDTO with the new price and quantity.
                            if (errorCode.equals("003007800033")
                                    || errorCode.equals("003007800025")) {
                                UiUtils.showToastMessage("特价商品的库存有变化，已为您更新价格与数量，请留意哦");
                                fastBuyBatch();
                            } else if (checkoutError.getMsg() != null) {
                                UiUtils.showToastMessage(checkoutError.getMsg());
                            } else {
                                UiUtils.showToastMessage("操作失败");
                            }
                        } else {
                            // Clears the stored items and marks the order submitted, so
                            // finishWithResult returns an empty list. Then it opens the success
                            // page with the order id, posts the finish event and closes.
                            DataStorage.remove("com.mivilor.raybuy.pminfo");
                            orderSubmitted = true;
                            Long orderId = checkoutDTO.getOrderId();
                            Map<String, String> orderParams = new HashMap<String, String>();
                            orderParams.put("orderId", String.valueOf(orderId));
                            Intent intent = getUrlIntent("yhd://orderconfirmorpaysucceed", "pay", orderParams);
                            intent.putExtra("orderId", orderId);
                            startActivity(intent);
                            finishWithResult();
                            AppContext.postEvent("com.mivilor.main.event.EVENT_FINISH_RAYBUY_CHECK_ORDER", null);
                            getActivity().finish();
                        }
                    }
                } else {
                    UiUtils.showToastMessage("提交订单失败,请稍后再试");
                }
                // Cleared on every outcome so that the next SMS result takes the save-deduction
                // branches again.
                submitting = false;
                cancelProgress();
                break;
            }
            case 1004:// sendAccountSms
                ResultVO<ShoppingCheckoutDTO> resultVO = (ResultVO<ShoppingCheckoutDTO>) msg.obj;
                if (resultVO.isOKHasData()) {
                    ShoppingCheckoutDTO data = (ShoppingCheckoutDTO) resultVO.getData();
                    final ShoppingCheckoutResult checkoutError = data.getCheckoutError();
                    // A server error with a message resets the deduction rows through a redraw.
                    if (checkoutError != null && checkoutError.getMsg() != null) {
                        UiUtils.showToastMessage(checkoutError.getMsg());
                        cancelProgress();
                        refreshPaymentSection();
                    } else {
                        Map<String, Object> payment = data.getAccountSmsSendResult();
                        // The amount for handleAccountCheckResult comes from the field that
                        // matches accountType.
                        if (accountType.equals("card")) {
                            handleAccountCheckResult(payment, cardAmount.toString());
                        } else if (accountType.equals("cash")) {
                            handleAccountCheckResult(payment, cashAmount.toString());
                        }
                    }
                } else {
                    cancelProgress();
                    UiUtils.showToastMessage("发送验证码失败，请再次尝试");
                    refreshPaymentSection();
                }
                break;
            case 1005:// saveAccount
                cancelProgress();
                ResultVO<ShoppingCheckoutDTO> resultSaveAccount = (ResultVO<ShoppingCheckoutDTO>) msg.obj;
                if (resultSaveAccount.isOKHasData()) {
                    ShoppingCheckoutDTO data = (ShoppingCheckoutDTO) resultSaveAccount.getData();
                    final ShoppingCheckoutResult checkoutError = data.getCheckoutError();
                    if (checkoutError != null && checkoutError.getMsg() != null) {
                        UiUtils.showToastMessage(checkoutError.getMsg());
                    } else {
                        // Only the account part, the selected payment and the step are merged,
                        // then the payments, deductions and price are redrawn.
                        checkoutDTO.getPaymentList().setPaymentAccount(data.getPaymentList().getPaymentAccount());
                        checkoutDTO.getPaymentList().setSelectedPayment(data.getPaymentList().getSelectedPayment());
                        checkoutDTO.setCurrentStep(data.getCurrentStep());
                        renderPayments(checkoutDTO.getPaymentList());
                        refreshPaymentSection();
                        refreshPriceSection();
                    }
                } else {
                    UiUtils.showToastMessage("操作失败，请再次尝试");
                }
                // Runs on every outcome, so the checkboxes match the stored deduction even after a
                // failure.
                refreshPaymentSection();
                break;
            case 1020:// sendSubmitAccountSms
                ResultVO<ShoppingCheckoutDTO> result1020 = (ResultVO<ShoppingCheckoutDTO>) msg.obj;
                // On failure submitting is cleared here, because submitOrder will not run to clear
                // it.
                if (result1020.isOKHasData()) {
                    ShoppingCheckoutDTO data = (ShoppingCheckoutDTO) result1020.getData();
                    final ShoppingCheckoutResult checkoutError = data.getCheckoutError();
                    if (checkoutError != null && checkoutError.getMsg() != null) {
                        UiUtils.showToastMessage(checkoutError.getMsg());
                        submitting = false;
                        cancelProgress();
                    } else {
                        Map<String, Object> payment = data.getAccountSmsSendResult();
                        // submitting is still true at this point, so the submit branches are taken
                        // with accountPaidTotal as the amount.
                        handleAccountCheckResult(payment, accountPaidTotal.toString());
                    }
                } else {
                    UiUtils.showToastMessage("发送验证码失败，请再次尝试");
                    submitting = false;
                    cancelProgress();
                }
                break;
            default:
                break;
        }
        // A message whose code equals this resource id redraws the payment sections from
        // checkoutDTO. The check runs after the switch.
        if (msg.what == PayResourceIds.Id2.raybuy_refresh_actionbar) {
            refreshPaymentSection();
            renderPayments(checkoutDTO.getPaymentList());
            refreshPriceSection();
        }
        // The base class still gets every message after this handling.
        super.handleMessage(msg);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Result 210 from the validate screen carries the saved payment and the code it
            // accepted. The code is kept for submitOrder, and the list entry whose id matches the
            // selected payment is marked selected.
            case ACTIVITY_RESULT_ADDRESS_SHIPMENT:
                if (resultCode == 210) {
                    ShoppingCheckoutDTO checkoutDTODTO = (ShoppingCheckoutDTO) data.getSerializableExtra("savePayment");
                    validCodeAccount = data.getStringExtra("validCodeAccount");
                    checkoutDTO.getPaymentList().setPaymentAccount(checkoutDTODTO.getPaymentList().getPaymentAccount());
                    checkoutDTO.getPaymentList().setSelectedPayment(checkoutDTODTO.getPaymentList().getSelectedPayment());
                    // The coupon part is replaced only when the result has one, so existing
                    // coupons are kept otherwise.
                    if (checkoutDTODTO.getPaymentList().getPaymentCoupon() !=
                            null) {
                        checkoutDTO.getPaymentList().setPaymentCoupon(checkoutDTODTO.getPaymentList().getPaymentCoupon());
                    }
                    checkoutDTO.setCurrentStep(checkoutDTODTO.getCurrentStep());
                    ShoppingPayment payment = checkoutDTODTO.getPaymentList().getSelectedPayment().getPayment();

                    List<ShoppingPayment> payments = checkoutDTO.getPaymentList().getPayments();
                    for (final ShoppingPayment payment1 : payments) {
                        if (payment1.getId() == payment.getId()) {
                            payment1.setSelected(true);
                        } else {
                            payment1.setSelected(false);
                        }
                    }
                }
                // The redraw runs even without result 210, so a cancelled validation unticks the
                // deduction rows.
                refreshPaymentSection();
                renderPayments(checkoutDTO.getPaymentList());
                refreshPriceSection();
                break;
            // Request 111 returns coupon changes. A result without a payment list shows a toast
            // but still redraws.
            case 111:
                if (resultCode == Activity.RESULT_OK) {
                    ShoppingCheckoutDTO checkoutDTODTO = (ShoppingCheckoutDTO) data.getSerializableExtra("useCoupon");
                    if (checkoutDTODTO.getPaymentList() != null) {
                        checkoutDTO.getPaymentList().setPaymentAccount(checkoutDTODTO.getPaymentList().getPaymentAccount());
                        checkoutDTO.getPaymentList().setPaymentCoupon(checkoutDTODTO.getPaymentList().getPaymentCoupon());
                        checkoutDTO.getPaymentList().setSelectedPayment(checkoutDTODTO.getPaymentList().getSelectedPayment());
                        checkoutDTO.getPaymentList().setPaymentPrivilege(checkoutDTODTO.getPaymentList().getPaymentPrivilege());
                        checkoutDTO.setCurrentStep(checkoutDTODTO.getCurrentStep());
                    } else {
                        UiUtils.showToastMessage("操作抵用券失败，请重试！");
                    }
                    refreshPaymentSection();
                    renderPayments(checkoutDTO.getPaymentList());
                    refreshPriceSection();
                }
                break;
            case ACTIVITY_RESULT_SEND_MESSAGE:
                // -1 is the value of Activity.RESULT_OK. After the mobile is bound, the SMS is
                // sent again for the current accountType; any other result redraws to reset the
                // checkboxes.
                if (resultCode == -1) {
                    if (accountType.equals("cash")) {
                        sendAccountSms(cashAmount.toString());
                    } else if (accountType.equals("card")) {
                        sendAccountSms(cardAmount.toString());
                    }
                } else {
                    refreshPaymentSection();
                }
                break;
            case chooseAddressRequestCode:
                if (resultCode == Activity.RESULT_OK) {
                    // A missing data intent counts as not going home.
                    boolean goBackHome = data != null ? data.getBooleanExtra("goBackHome", false) : false;
                    if (goBackHome) {
                        finishWithResult();
                        AppContext.postEvent("com.mivilor.main.event.EVENT_FINISH_RAYBUY_CHECK_ORDER", null);
                        finish();
                    } else {
                        // The reload is posted with a 1000 ms delay on the handler while the
                        // progress indicator is shown.
                        showProgress();
                        handler.postDelayed(new RefreshTask(this), 1000);
                    }
                }
                break;
            case chooseTimeRequestCode:
                if (resultCode == Activity.RESULT_OK) {
                    // A null result leaves the checkout unchanged. Otherwise the merchant list,
                    // payment list, step and invoice are replaced and all four sections are
                    // redrawn.
                    ShoppingCheckoutDTO chooseTimeDTO = (ShoppingCheckoutDTO) data.getSerializableExtra("chooseTime");
                    if (chooseTimeDTO != null) {
                        checkoutDTO.setMerchantList(chooseTimeDTO.getMerchantList());
                        checkoutDTO.setPaymentList(chooseTimeDTO.getPaymentList());
                        checkoutDTO.setCurrentStep(chooseTimeDTO.getCurrentStep());
                        checkoutDTO.setInvoiceDTO(chooseTimeDTO.getInvoiceDTO());
                        renderPayments(checkoutDTO.getPaymentList());
                        refreshPaymentSection();
                        refreshDeliverySection();
                        refreshPriceSection();
                    }
                }
                break;
            case 1013:
                // Success on the validate-and-submit path is handled the same way as reply 7.
                // submitting is cleared whether or not the screen returned data.
                if (resultCode == Activity.RESULT_OK) {
                    cancelProgress();
                    ShoppingCheckoutDTO rst = (ShoppingCheckoutDTO) data.getSerializableExtra("returnCheckoutDTO");
                    if (rst != null) {
                        DataStorage.remove("com.mivilor.raybuy.pminfo");
                        orderSubmitted = true;
                        Long orderId = rst.getOrderId();
                        Map<String, String> orderParams = new HashMap<String, String>();
                        orderParams.put("orderId", String.valueOf(orderId));
                        Intent intent = getUrlIntent("yhd://orderconfirmorpaysucceed", "pay", orderParams);
                        intent.putExtra("orderId", orderId);
                        startActivity(intent);
                        finishWithResult();
                        AppContext.postEvent("com.mivilor.main.event.EVENT_FINISH_RAYBUY_CHECK_ORDER", null);
                        getActivity().finish();
                    }
                }
                submitting = false;
                break;
            default:
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Header and footer are inflated without a parent so they can be added to the list.
        rootView = (ViewGroup) inflater.inflate(PayResourceIds.LayoutIds.pay_community_order, container, false);
        headerView = inflater.inflate(PayResourceIds.LayoutIds.pay_raybuy_header, null);
        footerView = inflater.inflate(PayResourceIds.LayoutIds.pay_raybuy_footer, null);
        register("update_raybuy_address");
        setActionBar();
        mTitleName.setText("确认订单");
        mLeftOperationImageView.setBackgroundResource(PayResourceIds.Drawable2.back_normal);
        productListView = (ListView) rootView.findViewById(PayResourceIds.Id2.cms_ray_buy_product_list);
        // The header and footer are added before setAdapter, which older platform versions
        // require.
        productListView.addHeaderView(headerView);
        productListView.setBackgroundColor(getResources().getColor(PayResourceIds.Color.transparent));
        productListView.addFooterView(footerView);

        addressView = (CheckoutAddressView) headerView.findViewById(PayResourceIds.Id2.raybuy_checkout_address);

        orderInfoLayout = (LinearLayout) footerView.findViewById(PayResourceIds.Id2.pay_raybuy_order_info_layout);

        productCountText = (TextView) footerView.findViewById(PayResourceIds.Id2.pay_raybuy_product_total_num);

        productAmountText = (TextView) footerView.findViewById(PayResourceIds.Id2.pay_raybuy_product_total_amount);

        deliveryLayout = (LinearLayout) footerView.findViewById(PayResourceIds.Id2.pay_raybuy_delivery_layout);

        chooseTimeLayout = (LinearLayout) footerView.findViewById(PayResourceIds.Id2.raybuy_pay_choose_time_layout);

        chooseTimeText = (TextView) footerView.findViewById(PayResourceIds.Id2.raybuy_pay_choose_time);

        onTimeDivider = footerView.findViewById(PayResourceIds.Id2.pay_raybuy_choose_ontime_divider);

        onTimeFeeLayout = (LinearLayout) footerView.findViewById(PayResourceIds.Id2.raybuy_pay_ontimefee_layout);

        onTimeFeeText = (TextView) footerView.findViewById(PayResourceIds.Id2.pay_raybuy_ontimefee);

        onTimeFeeDivider = footerView.findViewById(PayResourceIds.Id2.pay_raybuy_ontimefee_divider);

        deliveryMethodText = (TextView) footerView.findViewById(PayResourceIds.Id2.pay_raybuy_delivery_method);

        deliveryFeeText = (TextView) footerView.findViewById(PayResourceIds.Id2.pay_raybuy_delivery_fee);

        expectReceiveDateText = (TextView) footerView.findViewById(PayResourceIds.Id2.raybuy_expect_receiver_date);

        voucherLayout = (LinearLayout) footerView.findViewById(PayResourceIds.Id2.pay_raybuy_voucher_layout);

        chooseVoucherLayout = (LinearLayout) footerView.findViewById(PayResourceIds.Id2.pay_raybuy_choose_voucher_layout);

        usedVoucherText = (TextView) footerView.findViewById(PayResourceIds.Id2.pay_raybuy_used_voucher_text);

        voucherArrow = (ImageView) footerView.findViewById(PayResourceIds.Id2.pay_raybuy_voucher_right_arrow);

        chosenVoucherDivider = footerView.findViewById(PayResourceIds.Id2.pay_raybuy_choosed_voucher_divider);

        usedVoucherLayout = (LinearLayout) footerView.findViewById(PayResourceIds.Id2.pay_raybuy_used_voucher_layout);

        usedVoucherAmountText = (TextView) footerView.findViewById(PayResourceIds.Id2.pay_raybuy_used_voucher_amount_text);

        paymentsLayout = (LinearLayout) footerView.findViewById(PayResourceIds.Id2.raybuy_payments_layout);

        paymentsListLayout = (LinearLayout) footerView.findViewById(PayResourceIds.Id2.raybuy_payments_list);

        accountLayout = (LinearLayout) footerView.findViewById(PayResourceIds.Id2.raybuy_account_layout);
        cashLayout = (LinearLayout) footerView.findViewById(PayResourceIds.Id2.raybuy_order_cash_layout);
        cashAmountText = (TextView) footerView.findViewById(PayResourceIds.Id2.raybuy_order_cash_amount);
        cashCheckBox = (CheckBox) footerView.findViewById(PayResourceIds.Id2.raybuy_order_cash_checkbox);
        giftCardLayout = (LinearLayout) footerView.findViewById(PayResourceIds.Id2.raybuy_order_gift_card_layout);
        giftCardCheckBox = (CheckBox) footerView.findViewById(PayResourceIds.Id2.raybuy_order_gift_card_checkbox);
        giftCardAmountText = (TextView) footerView.findViewById(PayResourceIds.Id2.raybuy_order_gift_card_amount);

        // The adapter shares the final products list that showOrder refills.
        productAdapter = new RaybuyListAdapter(getActivity(), products);

        productListView.setAdapter(productAdapter);

        totalNumText = (TextView) rootView.findViewById(PayResourceIds.Id2.total_num);

        priceDescriptionText = (TextView) rootView.findViewById(PayResourceIds.Id2.raybuy_checkout_price_description);

        bottomPriceText = (TextView) rootView.findViewById(PayResourceIds.Id2.bottom_price);

        placeOrderButton = (Button) rootView.findViewById(PayResourceIds.Id2.place_order);

        placeOrderButton.setOnClickListener(new ConfirmClickListener(this));


        // A logged-out user is sent to login with this activity's intent and the screen closes.
        // Otherwise initFromUrl starts the request chain, after all views are bound because its
        // replies use them.
        if (!AppSettings.UserSession.isLoggedIn()) {
            Intent intent = getActivity().getIntent();
            AppContext.launchLogin(getActivity(), intent);
            getActivity().finish();
        } else {
            initFromUrl();
        }

        return rootView;
    }
}
