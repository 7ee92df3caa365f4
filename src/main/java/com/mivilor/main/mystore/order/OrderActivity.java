/*
 * Drives the checkout confirmation screen. It renders a checkout DTO, received as JSON, into the
 * receiver text, per-package delivery choices, payment and balance totals, invoice options and
 * product cards. User edits go back to the server as save requests whose replies arrive in
 * handleResult. The fill methods write shared fields (amounts, invoice flags, the paired remark
 * and delivery lists) that submission later reads. Submitting is a chain: an optional delivery
 * save for remarks, then saveInvoice, then submitOrder once the server reports the
 * order-submitting step, and finally a hand-off to a payment or result screen.
 */
package com.mivilor.main.mystore.order;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.mobstat.StatService;
import com.mivilor.main.MainActivity;
import com.mivilor.main.R;
import com.mivilor.main.model.User;
import com.mivilor.main.view.FloatScrollView;
import com.mivilor.main.view.wheel.WheelView;
import com.mivilor.net.ApiRequestTask;
import com.mivilor.net.StatTracker;
import com.mivilor.type.ResultVO;
import com.mivilor.util.CartHelper;
import com.mivilor.util.CheckoutResultMessages;
import com.mivilor.util.CollapseHelper;
import com.mivilor.util.CommonUtils;
import com.mivilor.util.DebugLog;
import com.mivilor.util.DialogHelper;
import com.mivilor.util.PaymentGatewayHelper;
import com.prinevo.mobile.vo.order.InvoiceVO;
import com.prinevo.shoppingmobileinterface.input.checkout.MobileDeliverySaveInputVo;
import com.prinevo.shoppingmobileinterface.input.checkout.MobileInvoiceSaveInputVo;
import com.prinevo.shoppingmobileinterface.input.checkout.MobileOrderSubmitInputVo;
import com.prinevo.shoppingmobileinterface.input.checkout.MobilePaymentSaveInputVo;
import com.prinevo.shoppingmobileinterface.output.checkout.MobileCheckoutDTO;
import com.prinevo.shoppingmobileinterface.vo.checkout.MobileBank;
import com.prinevo.shoppingmobileinterface.vo.checkout.MobileCheckoutResult;
import com.prinevo.shoppingmobileinterface.vo.checkout.MobileDeliveryGroup;
import com.prinevo.shoppingmobileinterface.vo.checkout.MobileInvoice;
import com.prinevo.shoppingmobileinterface.vo.checkout.MobileInvoiceDTO;
import com.prinevo.shoppingmobileinterface.vo.checkout.MobileInvoiceShowVo;
import com.prinevo.shoppingmobileinterface.vo.checkout.MobileMerchant;
import com.prinevo.shoppingmobileinterface.vo.checkout.MobileMerchantList;
import com.prinevo.shoppingmobileinterface.vo.checkout.MobilePackage;
import com.prinevo.shoppingmobileinterface.vo.checkout.MobilePayment;
import com.prinevo.shoppingmobileinterface.vo.checkout.MobilePaymentAccount;
import com.prinevo.shoppingmobileinterface.vo.checkout.MobilePaymentCoupon;
import com.prinevo.shoppingmobileinterface.vo.checkout.MobilePaymentList;
import com.prinevo.shoppingmobileinterface.vo.checkout.MobilePaymentNetPay;
import com.prinevo.shoppingmobileinterface.vo.checkout.MobileProduct;
import com.prinevo.shoppingmobileinterface.vo.checkout.MobileReceiverDTO;
import com.prinevo.shoppingmobileinterface.vo.checkout.MobileReceiverDTOList;
import com.prinevo.shoppingmobileinterface.vo.checkout.MobileSelectedDelivery;
import com.prinevo.shoppingmobileinterface.vo.checkout.MobileSelectedPayment;
import com.prinevo.shoppingmobileinterface.vo.checkout.MobileTimedDelivery;
import com.prinevo.shoppingmobileinterface.vo.checkout.MobileTimedDeliveryDate;
import com.prinevo.shoppingmobileinterface.vo.checkout.MobileTimedDeliveryPeriod;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class OrderActivity extends MainActivity {

    /**
     * Message codes given to ApiRequestTask so that handleResult can tell the replies apart; a
     * reply carries the code of the request that produced it.
     */
    private static final int RESP_CHECKOUT_LOAD_INFO = 2;
    private static final int RESP_CHECKOUT_SAVE_DELIVERY = 759;
    private static final int RESP_CHECKOUT_SAVE_DELIVERY_PICKED_UP = 762;
    /**
     * The invoice-save and order-submit codes reuse view resource ids as their values, so
     * handleResult routes them with the same switch as the numeric codes above.
     */
    private static final int SAVE_INVOICE = R.id.order_saveinvoicetosessionorder;
    private static final int SUBMIT_ORDER = R.id.order_submitorderv2;

    private TextView deliveryPriceText2;
    private TextView couponCountText;
    private TextView cardBalanceAvailableText;
    private TextView payBalanceAvailableText;
    Button invoiceYesButton;
    Button invoiceNoButton;
    private double invoiceAmount; // 发票金额
    private double productTotal; // 商品金额减订单优惠
    private double postage; // 邮费
    double cashAccountPaid;
    private double promotionDiscount;
    /**
     * Points used, shown in the summary as a negative count followed by the points unit rather
     * than as money.
     */
    private long integralUsed;
    double cardAccountPaid;
    double couponPaid;
    double amountToPay; // 应付款项
    private ImageView payArrow;
    /**
     * Card and cash amounts still owed, as reported by the payment account; fillPaymentList sets
     * them from the account's need-to-pay values.
     */
    double cardAmountToPay;
    double cashAmountToPay;
    private LinearLayout deliveryLayout;
    LinearLayout invoiceDetailLayout; // 发票信息
    private LinearLayout invoiceTypeLayout, invoiceContentLayout;
    TextView invoiceTypeText;
    EditText invoiceTitleEdit;
    TextView invoiceContentText;
    private TextView invoiceTipText1, invoiceTipText2, invoiceTipText3;
    LayoutInflater inflater;
    MobileReceiverDTO receiverDto;
    MobileCheckoutDTO checkoutDto;
    MobilePaymentAccount paymentAccount;
    MobilePaymentCoupon paymentCoupon;
    /**
     * Choices for the invoice content dialog in onClick; fillInvoice rebuilds them from the
     * server's comma list without its first item, or sets a single merchant-issued entry.
     */
    String[] invoiceContents;
    private MobileInvoice commInvoice;
    /**
     * Read by fillProductTypes when it builds the invoice tips, so onCreate sets both flags before
     * the first fillCheckout.
     */
    private boolean containMallProduct;
    private boolean containYhdProduct;
    /**
     * True when the packages of the current fill contain 3C products of the matching side;
     * fillPackageList resets them and fillProductTypes sets them, and they decide which invoice
     * tips appear.
     */
    private boolean yhdInvoiceAll;
    private boolean merchantInvoiceAll;
    private boolean hasYhd3c;
    private boolean hasMerchant3c;
    private TextView deliveryTagText;
    private Button invoiceTitleClearButton;
    private LinearLayout payTypeLayout;
    TextView payContentText; // 支付方式text
    private Button submitButton;
    /**
     * Whether an invoice is wanted: fillInvoice resets it to false and sets it true when the
     * server marks invoices mandatory, and submitInvoice sends it as 1 or 0 for both invoice
     * flags.
     */
    boolean needInvoice;
    /**
     * Guards submitCheckout against a second run while a save/submit chain is in flight; set once
     * the first request is dispatched and cleared on the failure paths of SAVE_INVOICE and after
     * any SUBMIT_ORDER reply.
     */
    boolean isSubmitting;
    private String[] invoiceContentArray;
    /**
     * Three helpers built with the same argument in initializeView.
     */
    CollapseHelper collapseHelper1, collapseHelper2, collapseHelper3;
    View bottomLayout;
    boolean isMall;
    private String newCheckboxStr;
    String sessionId;
    /**
     * Replaced only when a payment list carries a non-empty list, so an empty or missing list
     * keeps the previous one; the auto-save in fillPaymentList searches it.
     */
    List<MobilePaymentNetPay> netPayments;
    MobileSelectedPayment selectedPayment;
    MobileReceiverDTOList receiverDtoList;
    FloatScrollView scrollView;
    private LinearLayout productLinear;
    private TextView sendToText;// 收货人信息text
    LinearLayout couponLayout;
    private TextView couponText;
    LinearLayout cardBalanceLayout;
    private TextView cardBalanceText;
    LinearLayout payBalanceLayout;
    private TextView payBalanceText;
    TextView scaledSendToText, scaledPayInfoText,
            scaledInvoiceInfoText;
    private TextView productPriceText, deliveryPriceText, couponPriceText,
            cartPriceText, accountPriceText, cashPriceText, pointPriceText, needPayText;
    private TextView productCountText, productWeightText;
    /**
     * True when amountToPay is zero or less; it hides the payment choice and is passed to the
     * result screen after submit.
     */
    boolean isFullPayment = false;
    private LinearLayout sendToLayout = null;
    LinearLayout userInvoiceLayout = null;
    private InvoiceVO invoiceVo = null;
    String paymentName = "";
    /**
     * Options for the invoice title dialog; submitCheckout maps the second entry to invoice type 1
     * and anything else to 0, and requires a title only for the second.
     */
    String[] invoiceTypes = {"个人", "单位"};
    Animation enterAnimation = null;
    Animation exitAnimation = null;
    /**
     * True when the selected payment has type 1; after a successful submit it sends the user to
     * the net-pay confirmation screen instead of the result screen.
     */
    private boolean isNetPay = false;
    /**
     * Set from the invoice DTO in fillInvoice; when a refresh brings no invoice DTO it keeps its
     * previous value.
     */
    boolean invoiceMandatory = false;
    /**
     * Remark inputs and the deliveries they belong to are appended together by
     * addMerchantDeliveries, so index i of one list matches index i of the other; submitCheckout
     * relies on this pairing and fillDeliveryList clears both at once.
     */
    List<EditText> remarkEdits = new ArrayList<EditText>();
    private List<MobileSelectedDelivery> selectedDeliveries = new ArrayList<MobileSelectedDelivery>();
    /**
     * Comma-terminated names of 3C products per side, grown by fillProductTypes over all packages
     * of one fill and reset by fillPackageList.
     */
    private StringBuilder yhdProductNames = new StringBuilder();
    private StringBuilder merchantProductNames = new StringBuilder();
    /**
     * Id of the last dated delivery method met while building delivery rows; each row that has
     * dated methods overwrites it.
     */
    int timedDeliveryId = -1;

    /**
     * Linear search returning the position of the first method whose id equals deliveryMethodId,
     * or -1 when none matches or the list is empty. The position is also the date-wheel row,
     * because plain methods occupy the first rows of that wheel.
     */
    private static int findDeliveryIndexById(int deliveryMethodId, List<MobileTimedDelivery> deliveryType) {
        int index = -1;
        for (int i = 0; i < deliveryType.size(); i++) {
            if (deliveryType.get(i).getId().intValue() == deliveryMethodId) {
                return i;
            }
        }
        return index;
    }

    /**
     * Returns index plus the position of the first date whose description contains
     * receiverDateDesc, because the date wheel lists plain methods first and dates after them.
     * With two plain methods (index 2) and a match at date position 1 the result is wheel row 3;
     * no match gives -1.
     */
    private static int findDateIndex(String receiverDateDesc, int index, List<MobileTimedDeliveryDate> dateList) {
        int startIndex = index;
        for (int i = 0; i < dateList.size(); i++) {
            if (dateList.get(i).getDateDesc().contains(receiverDateDesc)) {
                return startIndex + i;
            }
        }
        return -1;
    }

    /**
     * Copies every shown field including remarks but not the order mark, unlike
     * copyDeliveryForSubmit, which copies the order mark and leaves remarks for its caller to set.
     */
    static MobileSelectedDelivery copyDeliveryWithRemarks(MobileSelectedDelivery delivery) {
        MobileSelectedDelivery copy = new MobileSelectedDelivery();
        copy.setDeliveryMethodId(delivery.getDeliveryMethodId());
        copy.setDescription(delivery.getDescription());
        copy.setFee(delivery.getFee());
        copy.setName(delivery.getName());
        copy.setReceiverDate(delivery.getReceiverDate());
        copy.setReceiverDateDesc(delivery.getReceiverDateDesc());
        copy.setReceiverPeriod(delivery.getReceiverPeriod());
        copy.setRecevierWeekDesc(delivery.getRecevierWeekDesc());
        copy.setRemarks(delivery.getRemarks());
        return copy;
    }

    // 去掉末尾的逗号
    private static String trimTrailingComma(String names) {
        // Cuts at the last comma, dropping it and anything after: "A,B," becomes "A,B". Its
        // callers reach it only after at least one name plus comma was appended.
        return names.substring(0, names.lastIndexOf(","));
    }

    /**
     * Fills the floating bottom bar from amountToPay and postage, so it has to run after
     * fillSelectedPayment set them; both fillSelectedPayment and fillCheckout end by calling it,
     * and each call installs fresh click listeners in place of the previous ones.
     */
    private void setupBottomBar() {
        bottomLayout = findViewById(R.id.order_bottom_layout);
        Button pay_imm_pop_btn = (Button) bottomLayout
                .findViewById(R.id.pay_imm_pop_btn);
        TextView total_price_pop_tv = (TextView) bottomLayout
                .findViewById(R.id.total_price_pop_tv);
        TextView deliver_price_pop_tv = (TextView) bottomLayout
                .findViewById(R.id.deliver_price_pop_tv);
        // Total to pay, with the postage repeated in brackets on the line below as an included
        // part of that total.
        total_price_pop_tv.setText(CommonUtils.formatYuanPrice((Object) Double.valueOf(amountToPay)));
        deliver_price_pop_tv.setText("(含运费 " + CommonUtils.formatYuanPrice((Object) Double.valueOf(postage)) + ")");
        // The floating pay button starts the same submit path as the two title-bar and bottom
        // submit buttons.
        pay_imm_pop_btn.setOnClickListener(new ConfirmSubmitClickListener(this));

        final TextView order_payinfo_tag_tv = (TextView) findViewById(R.id.order_payinfo_tag_tv);
        final TextView order_invoiceinfo_tag_tv = (TextView) findViewById(R.id.order_invoiceinfo_tag_tv);
        final TextView order_delivery_method_tv = (TextView) findViewById(R.id.order_delivery_method_tv);
        final LinearLayout orderScaledSendto = (LinearLayout) findViewById(R.id.order_scaleddown_sendto_layout);
        final LinearLayout orderScaledPayinfo = (LinearLayout) findViewById(R.id.order_scaleddown_payinfo_layout);
        final LinearLayout orderScaledInvoiceinfo = (LinearLayout) findViewById(R.id.order_scaleddown_invoiceinfo_layout);
        // Each collapsed summary bar gets its own tap behaviour: the receiver bar scrolls to the
        // top, the payment bar scrolls to its section, and the invoice bar toggles its section.
        orderScaledSendto.setOnClickListener(new ScrollToTopClickListener(this, orderScaledSendto));
        orderScaledPayinfo.setOnClickListener(new ScrollToViewClickListener(this, orderScaledPayinfo, order_payinfo_tag_tv));
        orderScaledInvoiceinfo.setOnClickListener(new SectionToggleListener(this, orderScaledInvoiceinfo, order_invoiceinfo_tag_tv));

        // The scroll listener receives both the collapsed bars and the section headers they stand
        // for, so it can relate the scroll position to each section.
        scrollView.setOnScrollChangedListener(new OrderScrollListener(this, order_payinfo_tag_tv,
                orderScaledSendto, order_invoiceinfo_tag_tv,
                orderScaledPayinfo, order_delivery_method_tv,
                orderScaledInvoiceinfo));
    }

    /**
     * Static bridge used by the wheel listener classes: it rebuilds the time wheel for the given
     * date-wheel row with isSelectedTime false, so the time wheel returns to its first row.
     */
    static void refreshTimeWheel(OrderActivity activity, WheelView wheel,
                                 List<MobileTimedDelivery> list,
                                 List<MobileTimedDeliveryDate> dateList,
                                 List<MobileTimedDeliveryPeriod> timeList, int index) {
        activity.initDeliveryWheel(wheel, list, dateList, timeList, index, false, 0);
    }

    // 根据选中的配送方式或日期刷新时段滚轮
    final void initDeliveryWheel(WheelView wheel,
                                 List<MobileTimedDelivery> list,
                                 List<MobileTimedDeliveryDate> dateList,
                                 List<MobileTimedDeliveryPeriod> timeList,
                                 int index, boolean isSelectedTime, int receiverPeriod) {
        int selected = 0;
        // Rows below list.size() are plain methods, so the time wheel gets a method adapter;
        // higher rows are dates, and the time wheel shows the periods of date index minus
        // list.size(). With three plain methods, row 4 shows the periods of date 1. A row of -1 is
        // below any list size and takes the first branch.
        wheel.setViewAdapter(index < list.size()
                ? new DeliveryPeriodWheelAdapter(this, list, null, null)
                : new DeliveryPeriodWheelAdapter(this, null, dateList.get(index - list.size()).getDeliveryPeriod(), timeList));
        // When restoring a saved choice, the wheel is placed on the first entry of timeList whose
        // id equals receiverPeriod; with no match, or when not restoring, it stays on row 0.
        if (isSelectedTime) {
            for (int i = 0; i < timeList.size(); i++) {
                MobileTimedDeliveryPeriod timedDelivery = timeList.get(i);
                if (timedDelivery.getId() == (receiverPeriod)) {
                    selected = i;
                    break;
                }
            }
        }
        wheel.setCurrentItem(selected);
    }

    /**
     * Resets the invoice section to the no-invoice state, then reapplies what the server sent.
     * Both buttons first get swapped colours (yes gets invoice_no, no gets invoice_yes), marking
     * No as chosen; a mandatory invoice swaps them back and opens the details.
     */
    private void fillInvoice(MobileInvoiceDTO invoiceDTO) {
        invoiceTypeText.setText("");
        invoiceTitleEdit.setText("");
        invoiceContentText.setText("");
        needInvoice = false;

        invoiceYesButton.setBackgroundColor(getResources().getColor(R.color.invoice_no));
        invoiceNoButton.setBackgroundColor(getResources().getColor(R.color.invoice_yes));

        invoiceDetailLayout.setVisibility(View.GONE);
        // Clearing invoiceVo means a later submitInvoice sends empty title and content unless
        // submitCheckout builds a new one.
        invoiceVo = null;
        if (invoiceDTO != null) {
            String contentStr = invoiceDTO.getInvoiceContentStr();
            if (contentStr != null) {
                // The first comma-separated item is dropped and the rest become the dialog
                // choices: "x,Detail,Office" yields two entries, and a string without a comma
                // yields an empty array.
                String[] invoiceTypeAndContent = contentStr.split(",");
                invoiceContents = new String[invoiceTypeAndContent.length - 1];
                System.arraycopy(invoiceTypeAndContent, 1, invoiceContents, 0, invoiceContents.length);
            } else {
                invoiceContents = new String[]{"由商家直接开具"};
            }
            MobileInvoiceShowVo invoiceShowVo = invoiceDTO.getInvoiceShowVo();
            // A common invoice from the server prefills title and content; the title cursor is
            // moved to its end.
            commInvoice = invoiceDTO.getInvoicesCommDisplay();
            if (commInvoice != null) {
                String title = commInvoice.getTitle();
                String content = commInvoice.getContent();
                if (title != null) {
                    invoiceTitleEdit.setText(title);
                    invoiceTitleEdit.setSelection(title.length());
                }
                if (content != null) {
                    invoiceContentText.setText(content);
                    // Content that names merchant issuing hides the content row, and
                    // submitCheckout checks that row with isShown before requiring content.
                    if (content.contains("商家直接开具")) {
                        invoiceContentLayout.setVisibility(View.GONE);
                    }
                }
            }

            // 强制开具
            invoiceMandatory = invoiceShowVo.getIsContainMust();
            // A mandatory invoice opens the detail section and forces needInvoice on; the yes/no
            // buttons are then left as they were, since this method shows them and binds their
            // listeners only in the branch below.
            if (invoiceMandatory) {
                invoiceDetailLayout.setVisibility(View.VISIBLE);
                needInvoice = true;

                invoiceYesButton.setBackgroundColor(getResources().getColor(R.color.invoice_yes));

                invoiceNoButton.setBackgroundColor(getResources().getColor(R.color.invoice_no));
            }
        }

        // Optional invoices get both toggle buttons and their show/hide listeners; with a null
        // invoiceDTO this follows the invoiceMandatory value kept from the last call.
        if (!invoiceMandatory) {
            invoiceYesButton.setVisibility(View.VISIBLE);
            invoiceNoButton.setVisibility(View.VISIBLE);
            invoiceNoButton.setOnClickListener(new InvoiceHideClickListener(this));
            invoiceYesButton.setOnClickListener(new InvoiceShowClickListener(this));
        }
    }

    /**
     * Adds one delivery row per package of the merchant, across all its delivery groups. A package
     * with one supported method gets a fixed row, plus a remark box for merchants not flagged
     * getIsDeliveryByYhd. Any other package gets date and time wheels that open on tap, preset to
     * the package's saved choice.
     */
    private void addMerchantDeliveries(MobileMerchant merchant) {
        List<MobileDeliveryGroup> groups = merchant.getDeliveryGroups();
        for (int k = 0; k < groups.size(); k++) {
            for (MobilePackage mp : groups.get(k).getPackages()) {
                final LinearLayout item = (LinearLayout) inflater.inflate(R.layout.delivery_item, deliveryLayout,
                        false);

                // Per-package rows use only the first label slot of the package-index layout.
                final LinearLayout flowLayout = (LinearLayout) inflater.inflate(R.layout.delivery_packages_item, null);
                final TextView packageIndexText = (TextView) flowLayout.findViewById(R.id.first_tv);
                final LinearLayout rightLayout = (LinearLayout) item.findViewById(R.id.right_layout);
                final ImageView clickable_icon = (ImageView) item.findViewById(R.id.clickable_icon);
                final LinearLayout delivery_wheel_layout = (LinearLayout) item.findViewById(R.id.delivery_wheel_layout);
                final Button delivery_ok_btn = (Button) item.findViewById(R.id.delivery_ok_btn);
                final Button delivery_cancel_btn = (Button) item.findViewById(R.id.delivery_cancel_btn);
                Button delivery_remark_ok_btn = (Button) item.findViewById(R.id.delivery_remark_ok_btn);
                LinearLayout delivery_remark_layout = (LinearLayout) item.findViewById(R.id.delivery_remark_layout);
                EditText delivery_item_remark_text = (EditText) item.findViewById(R.id.delivery_item_remark_text);
                final WheelView dateWheel = (WheelView) delivery_wheel_layout
                        .findViewById(R.id.date_wheel);
                final WheelView timeWheel = (WheelView) delivery_wheel_layout
                        .findViewById(R.id.time_price_wheel);

                final View devide_line = item.findViewById(R.id.devide_line);
                final TextView method_description = (TextView) item.findViewById(R.id.delivery_method_description);
                final TextView method_price = (TextView) item.findViewById(R.id.delivery_method_price);
                final TextView method_price_free = (TextView) item.findViewById(R.id.delivery_method_price_free);


                final MobileSelectedDelivery deliveryInfo = mp.getSelectedDelivery();
                dateWheel.setVisibleItems(3);
                timeWheel.setVisibleItems(3);
                dateWheel.setCyclic(false);
                timeWheel.setCyclic(false);
                packageIndexText.setText("包裹" + mp.getIndex());
                final LinearLayout indexesLayout = (LinearLayout) item.findViewById(R.id.package_indexes_layout);
                indexesLayout.addView(flowLayout);
                List<MobileTimedDelivery> value = mp.getSupportedDeliverys();

                // One supported method: the row shows its name and the free label unless the
                // selected fee is non-zero, in which case the formatted fee replaces it.
                if (value.size() == 1) {
                    method_description.setText(value.get(0).getName());
                    method_price.setVisibility(View.GONE);
                    method_price_free.setVisibility(View.VISIBLE);
                    if (deliveryInfo.getFee().doubleValue() != 0.0) {
                        method_price.setVisibility(View.VISIBLE);
                        method_price_free.setVisibility(View.GONE);
                        method_price.setText(CommonUtils.formatYuanPrice(deliveryInfo.getFee()));
                    }
                    // The remark box and its delivery are appended to remarkEdits and
                    // selectedDeliveries in the same step, keeping the index pairing that
                    // submitCheckout uses to attach each remark to its delivery.
                    if (!merchant.getIsDeliveryByYhd()) {
                        devide_line.setVisibility(View.VISIBLE);
                        delivery_remark_layout.setVisibility(View.VISIBLE);
                        final String remarks = deliveryInfo.getRemarks();
                        delivery_item_remark_text.addTextChangedListener(new ButtonEnableTextWatcher(this, delivery_remark_ok_btn));
                        if (!TextUtils.isEmpty(remarks)) {
                            delivery_item_remark_text.setText(remarks);
                        }
                        // The save button text is white when a remark already exists and grey
                        // otherwise; the button starts hidden.
                        int color = !TextUtils.isEmpty(remarks) ? getResources().getColor(R.color.white) : getResources().getColor(R.color.groupon_gray_disable_color);
                        delivery_remark_ok_btn.setTextColor(color);
                        delivery_remark_ok_btn.setVisibility(View.GONE);
                        remarkEdits.add(delivery_item_remark_text);
                        selectedDeliveries.add(deliveryInfo);
                        // The focus listener receives the group index k along with the box and its
                        // delivery.
                        delivery_item_remark_text.setOnFocusChangeListener(new RemarkFocusChangeListener(this, k, delivery_item_remark_text, deliveryInfo));
                        delivery_remark_ok_btn
                                .setOnClickListener(new RemarkSaveListener(this, delivery_item_remark_text, deliveryInfo));
                    }
                    clickable_icon.setVisibility(View.GONE);
                    deliveryLayout.addView(item);
                    // Fixed rows skip the wheel setup below.
                    continue;
                }
                // Tapping the row opens the wheel panel and cancel closes it; both listeners share
                // the same views so they can reverse each other.
                rightLayout
                        .setOnClickListener(new ExpressDateExpandListener(this,
                                delivery_wheel_layout, delivery_ok_btn, delivery_cancel_btn, clickable_icon, devide_line));
                delivery_cancel_btn
                        .setOnClickListener(new ExpressDateCollapseListener(this,
                                delivery_wheel_layout, delivery_ok_btn, delivery_cancel_btn, clickable_icon, devide_line));

                // Supported methods are split: those with delivery dates put their dates and
                // periods into dateList and timeList, the rest go to list. The date wheel shows
                // list first, then dateList, which is why wheel rows are offset by list.size().
                final List<MobileTimedDelivery> list = new ArrayList<MobileTimedDelivery>();
                final List<MobileTimedDeliveryDate> dateList = new ArrayList<MobileTimedDeliveryDate>();
                final List<MobileTimedDeliveryPeriod> timeList = new ArrayList<MobileTimedDeliveryPeriod>();
                for (final MobileTimedDelivery timedItem : value) {
                    if (timedItem.getDeliveryDate() != null
                            && !timedItem.getDeliveryDate().isEmpty()) {
                        dateList.addAll(timedItem.getDeliveryDate());
                        timeList.addAll(timedItem.getDeliveryPeriod());
                        timedDeliveryId = timedItem.getId();
                    } else {
                        list.add(timedItem);
                    }
                }

                // Label rules: no receiver date gives "any date" plus the method name; otherwise
                // the date description, followed by the saved period's start-end, or by an "any
                // period" suffix when the period is null, -1, unmatched, or has no start time.
                String receiverDate = deliveryInfo.getReceiverDate();
                Integer receiverPeriod = deliveryInfo.getReceiverPeriod();
                String displayDate = null;
                if (TextUtils.isEmpty(receiverDate)) {
                    displayDate = "任意日期(" + deliveryInfo.getName() + ")";
                } else {
                    displayDate = deliveryInfo.getReceiverDateDesc();
                    String fullPeriod = null;
                    if (receiverPeriod != null && receiverPeriod != -1) {
                        for (MobileTimedDeliveryPeriod period : timeList) {
                            if (period.getId() == receiverPeriod) {
                                if (!TextUtils.isEmpty(period.getStartTime())) {
                                    fullPeriod = period.getStartTime() + "-" + period.getEndTime();
                                }
                                break;
                            }
                        }
                    }
                    if (fullPeriod == null) {
                        displayDate += "(任意时段)";
                    } else {
                        displayDate += " " + fullPeriod;
                    }
                }
                method_description.setText(displayDate);

                double fee = deliveryInfo.getFee().doubleValue();
                // fee is boxed and compared with Double.equals, so the free label appears only for
                // a fee of exactly 0.0; any other value is formatted as a price.
                if (Double.valueOf(0).equals(fee)) {
                    method_price_free.setVisibility(View.VISIBLE);
                    method_price.setVisibility(View.GONE);
                } else {
                    method_price_free.setVisibility(View.GONE);
                    method_price.setVisibility(View.VISIBLE);
                    method_price.setText(CommonUtils.formatYuanPrice((Object) Double.valueOf(fee)));
                }
                // Each row gets its own flag holder, shared by the changing and scrolling
                // listeners of that row's date wheel.
                final OrderFlagHolder orderFlagHolder = new OrderFlagHolder(this, (byte) 0);
                dateWheel.setViewAdapter(new DeliveryMethodWheelAdapter(this, list, dateList));
                dateWheel.addChangingListener(new TimeWheelChangedListener(this, orderFlagHolder, timeWheel, list, dateList, timeList));

                dateWheel.addScrollingListener(new TimeWheelScrollListener(this, orderFlagHolder, timeWheel, list, dateList, timeList, dateWheel));
                // The OK button receives both wheels and all three lists, so it can read the
                // chosen row and period back out of them.
                delivery_ok_btn.setOnClickListener(new DeliverySaveListener(this, dateWheel, list, dateList, timeWheel, timeList));
                int id = deliveryInfo.getDeliveryMethodId();
                String recvterDateDesc = deliveryInfo.getReceiverDateDesc();
                int recvterPeriod = receiverPeriod != null ? receiverPeriod.intValue() : -1;
                // The saved choice is looked up first among plain methods by id, then among dates
                // by description, giving the date-wheel row; the time wheel is then rebuilt for
                // that row with the saved period preselected.
                int priIndex = findDeliveryIndexById(id, list);
                if (priIndex == -1) {
                    priIndex = findDateIndex(recvterDateDesc, list.size(), dateList);
                }
                dateWheel.setCurrentItem(priIndex);
                initDeliveryWheel(timeWheel, list, dateList, timeList, priIndex, true, recvterPeriod);
                deliveryLayout.addView(item);
            }
        }
    }

    /**
     * Rebuilds the delivery section from scratch. Clearing remarkEdits and selectedDeliveries
     * together with the views keeps their pairing intact when a save reply refreshes the list.
     * Merchants flagged getIsDeliveryByYhd whose selection can be combined get one shared row;
     * other merchants go through addMerchantDeliveries.
     */
    private void fillDeliveryList(final MobileMerchantList merchantList) {
        deliveryLayout.removeAllViews();
        remarkEdits.clear();
        selectedDeliveries.clear();
        if (null != merchantList) {
            deliveryTagText.setVisibility(View.VISIBLE);
            List<MobileMerchant> merchants = merchantList.getMerchants();
            for (MobileMerchant merchant : merchants) {
                if (merchant.getIsDeliveryByYhd()) {
                    if (merchant.getIsSelectionCanCombing()) {
                        // 可合并配送的包裹共用一个配送选择
                        List<MobileDeliveryGroup> groups = merchant.getDeliveryGroups();
                        final LinearLayout item = (LinearLayout) inflater.inflate(R.layout.delivery_item, deliveryLayout,
                                false);
                        final LinearLayout packageIndexes = (LinearLayout) item.findViewById(R.id.package_indexes_layout);
                        LinearLayout flowLayout = null;

                        // Collects the packages of every group for the shared save listener, while
                        // labels for all of them go into the row's index area.
                        final List<MobilePackage> totalPackages = new ArrayList<MobilePackage>();
                        for (final MobileDeliveryGroup group : groups) {
                            List<MobilePackage> packages = group.getPackages();
                            // A group without packages ends the loop, so later groups are neither
                            // labelled nor added to totalPackages.
                            if (packages == null) {
                                break;
                            }
                            totalPackages.addAll(packages);
                            for (int i = 0; i < packages.size(); i++) {
                                MobilePackage mp = packages.get(i);
                                // Labels are laid out four per line: a new line is inflated when
                                // (index - 1) % 4 is 0, so packages 1 to 4 share the first line,
                                // package 5 starts the second, and the switch below picks the slot
                                // within the line.
                                if ((mp.getIndex() - 1) % 4 == 0) {
                                    flowLayout = (LinearLayout) inflater.inflate(R.layout.delivery_packages_item, null);
                                    packageIndexes.addView(flowLayout);
                                }
                                TextView first = (TextView) flowLayout.findViewById(R.id.first_tv);
                                TextView secont = (TextView) flowLayout.findViewById(R.id.second_tv);
                                TextView third = (TextView) flowLayout.findViewById(R.id.third_tv);
                                TextView forth = (TextView) flowLayout.findViewById(R.id.forth_tv);
                                switch ((mp.getIndex() - 1) % 4) {
                                    case 0:
                                        first.setText("包裹" + mp.getIndex());
                                        break;
                                    case 1:
                                        secont.setText("包裹" + mp.getIndex());
                                        break;
                                    case 2:
                                        third.setText("包裹" + mp.getIndex());
                                        break;
                                    case 3:
                                        forth.setText("包裹" + mp.getIndex());
                                        break;
                                    default:
                                        break;
                                }
                            }
                        }
                        // The shared row shows, offers and restores the choice of the first
                        // package of the first group.
                        MobilePackage pack = groups.get(0).getPackages().get(0);
                        final ImageView clickable_icon = (ImageView) item.findViewById(R.id.clickable_icon);
                        final LinearLayout delivery_wheel_layout = (LinearLayout) item.findViewById(R.id.delivery_wheel_layout);
                        LinearLayout right_layout = (LinearLayout) item.findViewById(R.id.right_layout);
                        final Button delivery_ok_btn = (Button) item.findViewById(R.id.delivery_ok_btn);
                        final Button delivery_cancel_btn = (Button) item.findViewById(R.id.delivery_cancel_btn);
                        final WheelView dateWheel = (WheelView) delivery_wheel_layout
                                .findViewById(R.id.date_wheel);
                        final WheelView timeWheel = (WheelView) delivery_wheel_layout
                                .findViewById(R.id.time_price_wheel);

                        final View devide_line = item.findViewById(R.id.devide_line);
                        final TextView method_description = (TextView) item.findViewById(R.id.delivery_method_description);
                        final TextView method_price = (TextView) item.findViewById(R.id.delivery_method_price);
                        final TextView method_price_free = (TextView) item.findViewById(R.id.delivery_method_price_free);


                        final MobileSelectedDelivery deliveryInfo = pack.getSelectedDelivery();
                        dateWheel.setVisibleItems(3);
                        timeWheel.setVisibleItems(3);
                        dateWheel.setCyclic(false);
                        timeWheel.setCyclic(false);
                        List<MobileTimedDelivery> value = pack.getSupportedDeliverys();

                        // Same expand and collapse behaviour as per-package rows, through the
                        // analytics variants of the listeners.
                        right_layout.setOnClickListener(new ExpressDateExpandAnalyticsListener(this,
                                delivery_wheel_layout, delivery_ok_btn, delivery_cancel_btn, clickable_icon, devide_line));
                        delivery_cancel_btn.setOnClickListener(new ExpressDateCollapseAnalyticsListener(this,
                                delivery_wheel_layout, delivery_ok_btn, delivery_cancel_btn, clickable_icon, devide_line));

                        // Same split as in addMerchantDeliveries: dated methods feed dateList and
                        // timeList, the rest go to list.
                        final List<MobileTimedDelivery> list = new ArrayList<MobileTimedDelivery>();
                        final List<MobileTimedDeliveryDate> dateList = new ArrayList<MobileTimedDeliveryDate>();
                        final List<MobileTimedDeliveryPeriod> timeList = new ArrayList<MobileTimedDeliveryPeriod>();
                        for (final MobileTimedDelivery timedItem : value) {
                            if (timedItem.getDeliveryDate() != null
                                    && !timedItem.getDeliveryDate().isEmpty()) {
                                dateList.addAll(timedItem.getDeliveryDate());
                                timeList.addAll(timedItem.getDeliveryPeriod());
                                timedDeliveryId = timedItem.getId();
                            } else {
                                list.add(timedItem);
                            }
                        }

                        String receiverDate = deliveryInfo.getReceiverDate();
                        Integer receiverPeriod = deliveryInfo.getReceiverPeriod();
                        String displayDate = null;
                        if (TextUtils.isEmpty(receiverDate)) {
                            displayDate = "任意日期(" + deliveryInfo.getName() + ")";
                        } else {
                            displayDate = deliveryInfo.getReceiverDateDesc();
                            String fullPeriod = null;
                            if (receiverPeriod != null && receiverPeriod != -1) {
                                for (MobileTimedDeliveryPeriod period : timeList) {
                                    if (period.getId() == receiverPeriod) {
                                        if (!TextUtils.isEmpty(period.getStartTime())) {
                                            fullPeriod = period.getStartTime() + "-" + period.getEndTime();
                                        }
                                        break;
                                    }
                                }
                            }
                            if (fullPeriod == null) {
                                displayDate += "(任意时段)";
                            } else {
                                displayDate += " " + fullPeriod;
                            }
                        }
                        method_description.setText(displayDate);
                        // 第一组所有包裹的运费之和
                        double fee = 0.0;
                        for (MobilePackage groupPackage : groups.get(0).getPackages()) {
                            fee += groupPackage.getSelectedDelivery().getFee().doubleValue();
                        }
                        // With first-group fees of 6.0 and 0.0 the sum is 6.0 and shows as a
                        // price; only a sum of exactly 0.0 shows the free label.
                        if (Double.valueOf(0).equals(fee)) {
                            method_price_free.setVisibility(View.VISIBLE);
                            method_price.setVisibility(View.GONE);
                        } else {
                            method_price_free.setVisibility(View.GONE);
                            method_price.setVisibility(View.VISIBLE);
                            method_price.setText(CommonUtils.formatYuanPrice((Object) Double.valueOf(fee)));
                        }

                        final OrderFlagHolder orderFlagHolder = new OrderFlagHolder(this, (byte) 0);
                        dateWheel.setViewAdapter(new DeliveryMethodWheelAdapter(
                                this, list, dateList));
                        dateWheel.addChangingListener(new CombinedTimeWheelChangedListener(this,
                                orderFlagHolder, timeWheel, list, dateList, timeList));

                        dateWheel.addScrollingListener(new CombinedTimeWheelScrollListener(this,
                                orderFlagHolder, timeWheel, list, dateList, timeList, dateWheel));
                        // The save listener gets totalPackages, the packages of every group
                        // gathered above, not only the first package whose choice the row
                        // displays.
                        delivery_ok_btn.setOnClickListener(new CombinedDeliverySaveListener(this, dateWheel,
                                list, dateList, timeWheel, timeList, totalPackages));
                        int id = deliveryInfo.getDeliveryMethodId();
                        String recvterDateDesc = deliveryInfo.getReceiverDateDesc();
                        int recvterPeriod = receiverPeriod != null ? receiverPeriod.intValue() : -1;
                        // Restores the saved choice in the same two steps as the per-package rows:
                        // method id first, then date description.
                        int priIndex = findDeliveryIndexById(id, list);
                        if (priIndex == -1) {
                            priIndex = findDateIndex(recvterDateDesc, list.size(), dateList);
                        }
                        dateWheel.setCurrentItem(priIndex);
                        initDeliveryWheel(timeWheel, list, dateList, timeList, priIndex, true, recvterPeriod);
                        deliveryLayout.addView(item);
                    } else {
                        // Merchants without combinable selection and merchants not flagged
                        // getIsDeliveryByYhd both get per-package rows.
                        addMerchantDeliveries(merchant);
                    }
                } else {
                    addMerchantDeliveries(merchant);
                }
            }
        } else {
            deliveryTagText.setVisibility(View.GONE);
        }
    }

    /**
     * Builds one product card per package. The 3C flags and name builders are reset first because
     * fillProductTypes accumulates them over every package of this fill. Without a merchant list a
     * single card lists products straight from productsMap.
     */
    private void fillPackageList(final MobileMerchantList merchantList, final Map<String, MobileProduct> productsMap) {
        productLinear.removeAllViews();
        yhdProductNames.setLength(0);
        merchantProductNames.setLength(0);
        hasYhd3c = false;
        hasMerchant3c = false;
        yhdInvoiceAll = false;
        merchantInvoiceAll = false;
        if (null != merchantList) {
            List<MobileMerchant> merchants = merchantList.getMerchants();
            if (null != merchants) {
                for (final MobileMerchant merchant : merchants) {
                    for (final MobileDeliveryGroup group : merchant.getDeliveryGroups()) {
                        for (MobilePackage mp : group.getPackages()) {
                            final List<String> productVos = mp.getProducts();
                            final LinearLayout itemView = (LinearLayout) inflater.inflate(R.layout.order_package_item, null);
                            final LinearLayout linearLayout = (LinearLayout) itemView.findViewById(R.id.order_package_item_linear);
                            TextView packageNumTV = (TextView) itemView.findViewById(R.id.package_num);
                            TextView fresh = (TextView) itemView.findViewById(R.id.package_fresh);
                            packageNumTV.setText("包裹" + mp.getIndex());
                            // In mall mode a package from a named merchant shows a "delivered by"
                            // line styled like the package number.
                            if (isMall && null != merchant.getName() && !merchant.getName().equals("")) {
                                fresh.setVisibility(View.VISIBLE);
                                fresh.setTextSize(14.0F);
                                fresh.setTextColor(packageNumTV.getTextColors());
                                fresh.setText("由" + merchant.getName() + "配送");
                            }
                            // The product map has to hold every id of the package, as
                            // fillProductTypes reads each one; rows start collapsed.
                            fillProductTypes(productVos, productsMap);
                            addProductRows(true, linearLayout, productVos, fresh, productsMap);
                            productLinear.addView(itemView);
                        }
                    }
                }
            }
        } else {
            // No merchant list: one card titled as product information, and null pids make
            // addProductRows walk the map itself.
            Log.e("OrderActivity", "no child");
            LinearLayout child = (LinearLayout) inflater.inflate(R.layout.order_package_item, null);
            LinearLayout linearLayout = (LinearLayout) child.findViewById(R.id.order_package_item_linear);
            TextView packageNumTV = (TextView) child.findViewById(R.id.package_num);
            TextView fresh = (TextView) child.findViewById(R.id.package_fresh);
            packageNumTV.setText("商品信息");
            addProductRows(true, linearLayout, null, fresh, productsMap);
            productLinear.addView(child);
        }
    }

    /**
     * Applies a payment list: keeps net payments, coupon and account data, refreshes coupon and
     * balance rows, then the payment summary. When User.aliplayInfo is set or User.isFromAliplay
     * is true and net payments exist, it also sends savePayment for the first net payment of type
     * 1.
     */
    private void fillPaymentList(MobilePaymentList paymentList) {
        if (paymentList.getPayments() != null
                && !paymentList.getPayments().isEmpty()) {
            netPayments = paymentList.getPayments();
        }
        MobileSelectedPayment selectedPayment = paymentList.getSelectedPayment();
        MobilePaymentCoupon coupon = paymentList.getPaymentCoupon();
        MobilePaymentAccount account = paymentList.getPaymentAccount();
        if (coupon != null) {
            paymentCoupon = coupon;
            CartHelper.logLong("Coupon", gson.toJson(paymentCoupon));
            int couponCount = coupon.getUseableCouponNum();
            // The last two children of the coupon row are shown when coupons are usable; otherwise
            // they are hidden and the row gets the plain border.
            if (couponCount > 0) {
                couponCountText.setText(couponCount + "张可用");
                couponLayout.getChildAt(couponLayout.getChildCount() - 1).setVisibility(View.VISIBLE);
                couponLayout.getChildAt(couponLayout.getChildCount() - 2).setVisibility(View.VISIBLE);
            } else {
                couponCountText.setText("无可用");
                couponLayout.getChildAt(couponLayout.getChildCount() - 1).setVisibility(View.GONE);
                couponLayout.getChildAt(couponLayout.getChildCount() - 2).setVisibility(View.GONE);
                couponLayout.setBackgroundDrawable(getResources().getDrawable(R.drawable.common_border_no_corner_normal));
            }
        }

        if (account != null) {
            paymentAccount = account;
            final double cardAmountOnAccount = account.getUseableCardAmountInAccount().doubleValue();
            final double cashAmountOnAccount = account.getUseableCashAmount().doubleValue();
            cardAmountToPay = account.getCardAmountNeedToPay().doubleValue();
            cashAmountToPay = account.getCashAmountNeedToPay().doubleValue();
            // Card and cash balances follow the same pattern on their rows' last two children, and
            // a zero balance also makes the row non-clickable.
            if (cardAmountOnAccount > 0) {
                cardBalanceLayout.getChildAt(cardBalanceLayout.getChildCount() - 1).setVisibility(View.VISIBLE);
                cardBalanceLayout.getChildAt(cardBalanceLayout.getChildCount() - 2).setVisibility(View.VISIBLE);
            } else {
                cardBalanceLayout.getChildAt(cardBalanceLayout.getChildCount() - 1).setVisibility(View.GONE);
                cardBalanceLayout.getChildAt(cardBalanceLayout.getChildCount() - 2).setVisibility(View.GONE);
                cardBalanceLayout.setClickable(false);
            }
            if (cashAmountOnAccount > 0) {
                payBalanceLayout.getChildAt(payBalanceLayout.getChildCount() - 1).setVisibility(View.VISIBLE);
                payBalanceLayout.getChildAt(payBalanceLayout.getChildCount() - 2).setVisibility(View.VISIBLE);
            } else {
                payBalanceLayout.getChildAt(payBalanceLayout.getChildCount() - 1).setVisibility(View.GONE);
                payBalanceLayout.getChildAt(payBalanceLayout.getChildCount() - 2).setVisibility(View.GONE);
                payBalanceLayout.setClickable(false);
            }

            // Both available balances are shown as formatted amounts even when they are zero.
            cardBalanceAvailableText.setText("余额 "
                    + CommonUtils.formatYuanPrice((Object) Double.valueOf(cardAmountOnAccount)));
            payBalanceAvailableText.setText("余额 "
                    + CommonUtils.formatYuanPrice((Object) Double.valueOf(cashAmountOnAccount)));
        }

        // fillSelectedPayment also redraws the bottom bar, so a payment-list refresh keeps the bar
        // current.
        if (selectedPayment != null) {
            fillSelectedPayment(selectedPayment);
        }

        // 来自支付宝时自动保存支付宝客户端支付
        if ((User.aliplayInfo != null || User.isFromAliplay) && netPayments != null && !netPayments.isEmpty()) {
            ArrayList<MobileBank> netBanks = new ArrayList<MobileBank>();
            long paymentId = 0;
            long gateway = 0;
            for (MobilePaymentNetPay payment : netPayments) {
                // Only the first net payment with type 1 is used; its banks and payment platforms
                // are merged for the name search below.
                if (payment.getType() != 1) {
                    continue;
                }
                paymentId = payment.getId();
                if (payment.getNetBanks() != null) {
                    netBanks.addAll(payment.getNetBanks());
                }
                if (payment.getPaymentPlatform() != null) {
                    netBanks.addAll(payment.getPaymentPlatform());
                }
                break;
            }

            // gateway ends as the id of the last bank whose name contains the marker text, or 0
            // when none does; paymentId stays 0 if no type-1 payment exists.
            for (MobileBank bank : netBanks) {
                if (bank.getName().contains("支付宝客户端")) {
                    gateway = bank.getId();
                }
            }

            MobilePaymentSaveInputVo inputVo = new MobilePaymentSaveInputVo();
            CartHelper.fillCommonParams(inputVo);
            inputVo.setMethodId(paymentId);
            inputVo.setGatewayId(gateway);
            // The reply is routed to RESP_CHECKOUT_LOAD_INFO, which refreshes the payment summary
            // and invoice from the returned DTO rather than the whole payment list.
            new ApiRequestTask("savePayment",
                    handler, RESP_CHECKOUT_LOAD_INFO,
                    new CheckoutResultType(this).getType(), gson
                    .toJson(inputVo)).execute();
        }
    }

    /**
     * Copies amounts from the selected payment into fields and the price summary, then sets the
     * payment row and redraws the bottom bar. A null amount leaves its field as the previous call
     * left it, so values carry over between refreshes.
     */
    private void fillSelectedPayment(MobileSelectedPayment selectedPayment) {
        this.selectedPayment = selectedPayment;
        if (selectedPayment.getProductAmount() != null) {
            // Product total is net of the order discount: product amount 100 with discount 10
            // gives productTotal 90.
            productTotal = selectedPayment.getProductAmount().doubleValue();
            if (selectedPayment.getOrderPromotionDiscount() != null) {
                productTotal -= selectedPayment.getOrderPromotionDiscount().doubleValue();
            }
        }
        productPriceText.setText(CommonUtils.formatYuanPrice((Object) Double.valueOf(productTotal)));

        if (selectedPayment.getPostage() != null) {
            postage = selectedPayment.getPostage().doubleValue();
        }
        deliveryPriceText.setText("+" + CommonUtils.formatYuanPrice((Object) Double.valueOf(postage)));

        if (selectedPayment.getPaidByCoupon() != null) {
            // Coupon deduction adds the delivery-fee coupon to the order coupon: 5 and 3 show as
            // -8.
            couponPaid = selectedPayment.getPaidByCoupon().doubleValue();
        }
        if (selectedPayment.getPaidByDeliveryFeeCoupon() != null) {
            couponPaid += selectedPayment.getPaidByDeliveryFeeCoupon().doubleValue();
        }
        couponPriceText.setText("-" + CommonUtils.formatYuanPrice((Object) Double.valueOf(couponPaid)));

        if (selectedPayment.getPaidByCardAccount() != null) {
            cardAccountPaid = selectedPayment.getPaidByCardAccount().doubleValue();
        }
        cartPriceText.setText("-" + CommonUtils.formatYuanPrice((Object) Double.valueOf(cardAccountPaid)));

        if (selectedPayment.getPaidByCashAccount() != null) {
            cashAccountPaid = selectedPayment.getPaidByCashAccount().doubleValue();
        }
        accountPriceText.setText("-" + CommonUtils.formatYuanPrice((Object) Double.valueOf(cashAccountPaid)));

        // A positive deduction shows as an offset amount; zero clears the text so the "unused"
        // hint appears. Card and cash balances below follow the same rule.
        if (couponPaid > 0) {
            couponText.setText("抵用" + CommonUtils.formatYuanPrice((Object) Double.valueOf(couponPaid)));
        } else {
            couponText.setText("");

            couponText.setHint("未使用");
        }

        if (cardAccountPaid > 0) {
            cardBalanceText.setText("抵用"
                    + CommonUtils.formatYuanPrice((Object) Double.valueOf(cardAccountPaid)));
        } else {
            cardBalanceText.setText("");

            cardBalanceText.setHint("未使用");
        }
        if (cashAccountPaid > 0) {
            payBalanceText.setText("抵用"
                    + CommonUtils.formatYuanPrice((Object) Double.valueOf(cashAccountPaid)));
        } else {
            payBalanceText.setText("");

            payBalanceText.setHint("未使用");
        }
        if (selectedPayment.getOrderPromotionDiscount() != null) {

            // The same discount already reduced productTotal above; here it is shown as its own
            // negative line.
            promotionDiscount = selectedPayment.getOrderPromotionDiscount().doubleValue();
        }
        cashPriceText.setText("-" + CommonUtils.formatYuanPrice((Object) Double.valueOf(promotionDiscount)));

        if (selectedPayment.getYhdIntegral() != null) {
            integralUsed = selectedPayment.getYhdIntegral().longValue();
        }
        pointPriceText.setText("-" + integralUsed + "积分");

        // amountToPay comes straight from the server and feeds the summary, the bottom bar and the
        // full-payment decision.
        amountToPay = selectedPayment.getAmountNeed2Pay().doubleValue();
        needPayText.setText(CommonUtils.formatYuanPrice((Object) Double.valueOf(amountToPay)));

        // 运费
        SpannableStringBuilder style = new SpannableStringBuilder("运费 " + CommonUtils.formatYuanPrice((Object) Double.valueOf(postage)));
        // The prefix before the price is three characters (two letters and a space), so the red
        // span from 3 to the end colours only the price.
        style.setSpan(new ForegroundColorSpan(Color.RED), 3, style.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        deliveryPriceText2.setText(style);

        // 支付方式
        MobilePayment payment = selectedPayment.getPayment();
        selectedPayment.getSelectedBank();
        // Zero or a negative amount counts as fully paid.
        if (amountToPay > 0) {// 需要支付
            isFullPayment = false;
        } else {
            isFullPayment = true;
        }

        if (payment != null) {
            paymentName = payment.getName();
            // Type 1 marks net payment; the flag decides which screen follows a successful submit.
            isNetPay = payment.getType() == 1;
        } else {
            paymentName = "";
            isNetPay = false;
        }

        // Fully paid orders show a fixed text, hide the arrow and make the payment row
        // non-clickable; both text and tag get the same string.
        if (isFullPayment) {
            payContentText.setText("已付清无需选择支付方式 ");
            payContentText.setTag("已付清无需选择支付方式 ");
            payArrow.setVisibility(View.GONE);
            ((LinearLayout) payContentText.getParent()).setClickable(false);
        } else {
            // The text shows the normalized title while the tag keeps the raw name, which
            // SUBMIT_ORDER passes on as the gateway string.
            payContentText.setText(PaymentGatewayHelper.normalizePaymentTitle(paymentName));
            payContentText.setTag(paymentName);
            payArrow.setVisibility(View.VISIBLE);
            ((LinearLayout) payContentText.getParent()).setClickable(true);
        }
        setupBottomBar();
    }

    // 统计包裹中的3C商品并显示发票提示
    private void fillProductTypes(List<String> productVos,
                                  Map<String, MobileProduct> map) {
        // Every id must be in the map, since a missing product throws on vo. Once a 3C product of
        // either side is seen, its "InvoiceAll" flag stays true, even across later non-3C products
        // and later packages, because hasYhd3c and hasMerchant3c are not reset here. The name
        // builders also keep growing across packages; fillPackageList resets them on each fill.
        for (int i = 0; i < productVos.size(); i++) {
            MobileProduct vo = map.get(productVos.get(i));
            if (vo.isIs3C()) {
                if (vo.getIsYhd()) {
                    yhdInvoiceAll = true;
                    hasYhd3c = true;
                    yhdProductNames.append(vo.getName() + ",");
                } else {
                    merchantInvoiceAll = true;
                    hasMerchant3c = true;
                    merchantProductNames.append(vo.getName() + ",");
                }
            } else {
                if (!hasYhd3c) {
                    yhdInvoiceAll = false;
                }
                if (!hasMerchant3c) {
                    merchantInvoiceAll = false;
                }
            }
        }
        // Mall products add the merchant-issued tip; when containYhdProduct is false the content
        // row is also hidden, which removes the content requirement in submitCheckout.
        if (containMallProduct) {
            invoiceTipText1.setText("非优品店自营商品的发票内容由商家直接开具");
            ((LinearLayout) invoiceTipText1.getParent()).setVisibility(View.VISIBLE);
            invoiceTipText1.setVisibility(View.VISIBLE);
            if (!containYhdProduct) {
                invoiceContentLayout.setVisibility(View.GONE);
            }
        }
        // The collected names are joined into the tip: builder "A,B," gives "A,B" followed by the
        // tip text.
        if (yhdInvoiceAll) {
            invoiceTipText2.setText(trimTrailingComma(yhdProductNames.toString()) + "商品的发票将默认开具随单发送");
            ((LinearLayout) invoiceTipText2.getParent()).setVisibility(View.VISIBLE);
            invoiceTipText2.setVisibility(View.VISIBLE);
        }
        if (merchantInvoiceAll) {
            invoiceTipText3.setText(trimTrailingComma(merchantProductNames.toString()) + "商品的发票将由商家默认开具");
            ((LinearLayout) invoiceTipText3.getParent()).setVisibility(View.VISIBLE);
            invoiceTipText3.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Decides how many product rows to add: collapsed shows at most one, expanded shows all. With
     * pids, products are read in pid order; without, productsMap is walked in its iteration order.
     * Three pids give one row collapsed and three expanded; an empty list gives none.
     */
    final void addProductRows(boolean isCollapsed, final LinearLayout rowLayout,
                              List<String> pids, TextView merchantShipByText,
                              final Map<String, MobileProduct> vos) {
        int maxProductRowToShow = 0;
        if (pids != null) {
            if (isCollapsed) {
                maxProductRowToShow = pids.size() > 1 ? 1 : pids.size();
            } else {
                maxProductRowToShow = pids.size();
            }
        } else {
            if (isCollapsed) {
                maxProductRowToShow = vos.size() > 1 ? 1 : vos.size();
            } else {
                maxProductRowToShow = vos.size();
            }
        }
        int index = 0;
        // The map walk stops as soon as maxProductRowToShow rows were added, so a collapsed card
        // uses only the first entry.
        if (pids == null) {
            for (Map.Entry<String, MobileProduct> entry : vos.entrySet()) {

                if (index != maxProductRowToShow) {
                    addProductRow(isCollapsed, rowLayout, null, merchantShipByText,
                            vos, maxProductRowToShow, index, entry.getValue());
                    index++;
                } else {
                    break;
                }
            }
        } else {
            // Each row receives the same limit as size, which addProductRow uses to spot the last
            // visible row.
            for (int i = 0; i < maxProductRowToShow; i++) {
                MobileProduct vo = vos.get(pids.get(i));
                addProductRow(isCollapsed, rowLayout, pids, merchantShipByText,
                        vos, maxProductRowToShow, i, vo);
            }
        }
    }

    /**
     * Inflates one product line and, on the last visible line of a list with more than one
     * product, shows the unfold control. Collapsed with three products the control announces two
     * more items and shows the down arrow; expanded it offers to collapse and shows the up arrow.
     */
    private void addProductRow(boolean isCollapsed,
                               final LinearLayout rowLayout, List<String> pids,
                               final TextView merchantShipByText,
                               final Map<String, MobileProduct> vos, int size, int index,
                               MobileProduct vo) {
        LinearLayout child = (LinearLayout) inflater.inflate(R.layout.mall_order_product_item,
                null);
        LinearLayout unfoldLayout = (LinearLayout) child.findViewById(R.id.order_product_item_unfold_linear);
        TextView unfoldText = (TextView) child.findViewById(R.id.order_product_item_unfold_tv);
        ImageView unfoldDownImage = (ImageView) child.findViewById(R.id.order_product_item_unfold_down_iv);
        ImageView unfoldUpImage = (ImageView) child.findViewById(R.id.order_product_item_unfold_up_iv);
        TextView total_price = (TextView) child.findViewById(R.id.order_product_name);
        TextView product_price = (TextView) child.findViewById(R.id.order_product_price);
        TextView product_count = (TextView) child.findViewById(R.id.order_product_count);
        total_price.setText(vo.getName());
        // Price is prefixed with the yuan sign and quantity with an "x".
        product_price.setText("￥" + vo.getPrice());
        product_count.setText("x" + vo.getQuantity());
        // count is the full product total (pids or map size), not the number of rows shown, so the
        // collapsed text counts every hidden product.
        int count = 0;
        if (pids != null) {
            count = pids.size();
        } else {
            count = vos.size();
        }
        if (count > 1 && index == size - 1) {
            unfoldLayout.setVisibility(View.VISIBLE);
            if (isCollapsed) {
                unfoldText.setText("还有更多" + (count - 1) + "件商品");
                unfoldDownImage.setVisibility(View.VISIBLE);
                unfoldUpImage.setVisibility(View.GONE);
            } else {
                unfoldText.setText("收起");
                unfoldDownImage.setVisibility(View.GONE);
                unfoldUpImage.setVisibility(View.VISIBLE);
            }
        } else {
            unfoldLayout.setVisibility(View.GONE);
        }
        final List<String> pidList = pids;
        // The listener is attached on every line, visible or not, and receives rowLayout, the
        // current isCollapsed state, the pids, the ship-by view and the product map.
        unfoldLayout
                .setOnClickListener(new ExpandClickListener(this, rowLayout,
                        isCollapsed, pidList, merchantShipByText, vos));
        rowLayout.addView(child);

    }

    /**
     * True only when the DTO, its receiver list and the receivers inside it are all present and
     * the receivers list is non-empty.
     */
    static boolean hasReceivers(MobileCheckoutDTO checkoutDto) {
        if (checkoutDto != null) {
            MobileReceiverDTOList receiverDtoList = checkoutDto.getReceiverDTOList();
            if (receiverDtoList != null) {
                List<MobileReceiverDTO> receivers = receiverDtoList.getReceiverDTOs();
                if (receivers != null && receivers.size() > 0) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Validates and starts the submit chain. The server's current step must be past receiver and
     * payment confirmation; otherwise a toast names the missing choice. Invoice input is checked
     * next: the organisation type needs a title, and a visible content row needs content.
     * invoiceVo is rebuilt only when both checks pass.
     */
    final void submitCheckout() {
        if (isSubmitting) {
            return;
        }
        if ("CONFIRMING_RECEIVER".equals(checkoutDto.getCurrentStep())) {
            showToast(R.string.order_please_choose_address_str);
        } else if ("CONFIRMING_PAYMENT".equals(checkoutDto.getCurrentStep())) {
            showToast(R.string.order_please_choose_payment_str);
        } else {
            String message = null;
            String title = invoiceTitleEdit.getText().toString().trim();
            String content = invoiceContentText.getText().toString().trim();
            if ("单位".equals(invoiceTypeText.getText().toString()) && title.length() <= 0) {
                message = "发票抬头不能为空！";
            } else {
                if (invoiceContentLayout.isShown() && content.length() <= 0) {
                    message = "发票信息不能为空！";
                } else {
                    invoiceVo = new InvoiceVO();
                    invoiceVo.setTitle(title);
                    invoiceVo.setContent(content);
                    invoiceVo.setAmount(invoiceAmount);
                    // The second title option maps to type 1, anything else to 0.
                    final int invoiceType = "单位".equals(invoiceTypeText.getText().toString()) ? 1 : 0;
                    invoiceVo.setType(invoiceType);
                }
            }
            // Validation errors block submission only when an invoice is wanted; otherwise the
            // chain goes on with whatever invoiceVo holds, which is null after a fillInvoice
            // reset.
            if (!needInvoice || message == null) {
                // With merchant remark boxes, deliveries are saved first with the typed remarks
                // and the reply goes to CheckoutCallback; without them the chain starts directly
                // at saveInvoice.
                if (remarkEdits.size() != 0) {
                    // 有商家备注时先保存配送信息
                    List<MobileSelectedDelivery> deliveries = new ArrayList<MobileSelectedDelivery>();
                    for (int i = 0; i < remarkEdits.size(); i++) {
                        String remark = remarkEdits.get(i).getText().toString();
                        // The i-th remark box belongs to the i-th saved delivery, so the copy gets
                        // that box's text as its remarks.
                        MobileSelectedDelivery delivery = copyDeliveryForSubmit(selectedDeliveries
                                .get(i));
                        delivery.setRemarks(remark);
                        deliveries.add(delivery);
                    }
                    MobileDeliverySaveInputVo inputVo = new MobileDeliverySaveInputVo();
                    CartHelper.fillCommonParams(inputVo);
                    inputVo.setDeliveryList(deliveries);
                    showProgress();
                    new ApiRequestTask("saveDelivery", new CheckoutCallback(this), new CheckoutResultTypeToken(this).getType(), gson.toJson(inputVo)).execute();
                } else {
                    submitInvoice();
                    try {
                        boolean mall = isMall;
                        boolean invoiceNeeded = needInvoice;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // Set once the first request of the chain has been started, on either path.
                isSubmitting = true;
            } else {
                showToast(message);
            }
        }
    }

    /**
     * Renders a full checkout DTO: invoice, receiver, deliveries, payments, counts and weight, row
     * listeners and products, then the bottom bar. The DTO has to carry a receiver list, which is
     * read without a null check for the selected receiver and the empty-list hint.
     */
    private void fillCheckout(MobileCheckoutDTO checkoutDto) {
        this.checkoutDto = checkoutDto;
        fillInvoice(checkoutDto.getInvoiceDTO());
        MobilePaymentList paymentList = checkoutDto.getPaymentList();
        MobileReceiverDTOList receiverDtoList = checkoutDto.getReceiverDTOList();
        MobileMerchantList merchantList = checkoutDto.getMerchantList();
        Map<String, MobileProduct> productsMap = checkoutDto.getProductsMap();

        // 收货人
        this.receiverDtoList = receiverDtoList;
        receiverDto = receiverDtoList.getReceiverDTO();
        if (receiverDto != null) {
            MobileReceiverDTO dto = receiverDto;
            String phoneNumber = "";
            if (dto.getMobileNum() != null) {
                // Mobile and landline numbers each go on their own line below the address, mobile
                // first.
                phoneNumber = "\n" + dto.getMobileNum();
            }
            if (dto.getPhoneNum() != null) {
                phoneNumber += "\n" + dto.getPhoneNum();
            }
            String name = dto.getName();

            // Names longer than 10 characters are cut: a 12-character name shows its first 10
            // followed by an ellipsis; shorter names stay whole. Each ends with a line break.
            if (name.length() > 10) {
                name = name.substring(0, 10) + "...\n";
            } else {
                name = name.substring(0, name.length()) + "\n";
            }
            String chooseName = "";
            chooseName += name + dto.getProvinceName() + "  "
                    + dto.getCityName() + "  " + dto.getCountyName() + "\n";
            String address = dto.getAddress();
            // Addresses longer than 18 characters are cut to 18 plus an ellipsis.
            if (address.length() > 18) {
                address = address.substring(0, 18) + "...";
            } else {
                address = address.substring(0, address.length());
            }
            chooseName += address + phoneNumber;
            sendToText.setText(chooseName);
        } else {
            sendToText.setText("");
        }

        fillDeliveryList(checkoutDto.getMerchantList());
        fillPaymentList(paymentList);
        productCountText.setText(checkoutDto.getTotalNum() + "件商品 ");
        productWeightText.setText("重量总计" + checkoutDto.getTotalWeight() + "kg");
        // With no receivers the hint asks for a new address; otherwise it asks to pick one.
        if (receiverDtoList.getReceiverDTOs().size() <= 0) {
            sendToText.setHint("您当前省份暂无收货地址，请新建");
        } else {
            sendToText.setHint("请选择收货地址");
        }

        // Row listeners are set on every fill; each new listener replaces the previous one.
        sendToLayout.setOnClickListener(new AddressClickListener(this));

        payTypeLayout.setOnClickListener(new PaymentMethodClickListener2(this));
        couponLayout.setOnClickListener(new CouponClickListener(this));

        cardBalanceLayout.setOnClickListener(new GiftCardClickListener(this));
        payBalanceLayout.setOnClickListener(new CashAccountClickListener(this));

        // Products are built after deliveries and payments; fillProductTypes, called from here,
        // adds the invoice tips to the section fillInvoice reset at the start.
        fillPackageList(merchantList, productsMap);

        setupBottomBar();
    }

    /**
     * Copies the fields including the order mark but not the remarks, which submitCheckout sets
     * right after from the matching box.
     */
    static MobileSelectedDelivery copyDeliveryForSubmit(MobileSelectedDelivery delivery) {
        MobileSelectedDelivery copy = new MobileSelectedDelivery();
        copy.setDeliveryMethodId(delivery.getDeliveryMethodId());
        copy.setDescription(delivery.getDescription());
        copy.setFee(delivery.getFee());
        copy.setName(delivery.getName());
        copy.setOrderMark(delivery.getOrderMark());
        copy.setReceiverDate(delivery.getReceiverDate());
        copy.setReceiverDateDesc(delivery.getReceiverDateDesc());
        copy.setReceiverPeriod(delivery.getReceiverPeriod());
        copy.setRecevierWeekDesc(delivery.getRecevierWeekDesc());
        return copy;
    }

    /**
     * Sends the invoice choice. needInvoice drives both invoice flags and the invoice type is
     * fixed at 2; with no invoiceVo, empty title and content are sent with title type 0. The reply
     * arrives as SAVE_INVOICE, which continues the chain, and the progress shown here stays up
     * until that chain ends.
     */
    final void submitInvoice() {
        showProgress();
        MobileInvoiceSaveInputVo inputVo = new MobileInvoiceSaveInputVo();
        CartHelper.fillCommonParams(inputVo);
        inputVo.setNeedInvoice(needInvoice ? 1L : 0L);
        inputVo.setNeedCommInvoice(!needInvoice ? 0L : 1L);
        inputVo.setInvoiceType(2);

        String content;
        String title;
        int type;
        if (invoiceVo != null) {
            content = invoiceVo.getContent();
            title = invoiceVo.getTitle();
            type = invoiceVo.getType();
        } else {
            content = "";
            title = "";
            type = 0;
        }
        inputVo.setInvoiceTitleType(type);
        inputVo.setInvoiceContent(content);
        inputVo.setInvoiceTitle(title);
        new ApiRequestTask("saveInvoice",
                handler, SAVE_INVOICE, new CheckoutDtoTypeToken(this)
                .getType(),
                gson.toJson(inputVo)).execute();
    }

    /**
     * Confirms leaving the order for the cart; only the positive choice has a listener.
     */
    private void showExitConfirm() {
        DialogHelper.showDialogNoCancel(this, "提示", "您确定要取消当前订单返回购物车吗？", "确定", "取消", new ExitPositiveListener(this), null);
    }

    /**
     * Routes API replies by message code. A reply succeeds only when rtn_code is "0", and a null
     * msg.obj means the request failed. Unlisted codes go to the superclass.
     */
    @Override
    public void handleResult(Message msg) {
        switch (msg.what) {
            case RESP_CHECKOUT_LOAD_INFO:
                if (msg.obj != null) {
                    ResultVO resultVO = (ResultVO) msg.obj;
                    // Success without a checkout error refreshes the payment summary and invoice;
                    // an error shows a toast and keeps the old checkoutDto; a non-zero code is
                    // ignored.
                    if ("0".equals(resultVO.getRtn_code())) {
                        MobileCheckoutDTO checkoutDto = (MobileCheckoutDTO) resultVO
                                .getData();
                        MobileCheckoutResult checkoutError = checkoutDto.getCheckoutError();
                        if (checkoutError != null) {
                            Log.d("OrderActivity",
                                    checkoutError.getMsg());
                            showToast(CheckoutResultMessages
                                    .getCheckoutErrorMessage(checkoutError));
                            break;
                        }
                        this.checkoutDto = checkoutDto;
                        fillSelectedPayment(checkoutDto.getPaymentList().getSelectedPayment());
                        fillInvoice(checkoutDto.getInvoiceDTO());
                    }
                } else {
                    showToast("保存支付方式失败");
                }
                break;
            // Stores the new DTO and reports any checkout error, but redraws nothing and leaves
            // the progress as it is.
            case RESP_CHECKOUT_SAVE_DELIVERY:
                if (msg.obj != null) {
                    ResultVO resultVO = (ResultVO) msg.obj;
                    if ("0".equals(resultVO.getRtn_code())) {
                        MobileCheckoutDTO checkoutDto = (MobileCheckoutDTO) resultVO
                                .getData();
                        this.checkoutDto = checkoutDto;
                        MobileCheckoutResult checkoutError = checkoutDto.getCheckoutError();
                        if (checkoutError != null) {
                            Log.d("OrderActivity",
                                    checkoutError.getMsg());
                            showToast(CheckoutResultMessages
                                    .getCheckoutErrorMessage(checkoutError));
                        }
                    } else {
                        Log.d("OrderActivity", resultVO.getRtn_msg());
                    }
                } else {
                    showToast("保存配送方式失败,请稍后再试");
                }
                break;

            // Success without an error scrolls to the top and rebuilds deliveries, payments and
            // invoice from the new DTO; the progress is cancelled on every branch.
            case RESP_CHECKOUT_SAVE_DELIVERY_PICKED_UP:
                if (msg.obj != null) {
                    ResultVO resultVO = (ResultVO) msg.obj;
                    if ("0".equals(resultVO.getRtn_code())) {
                        MobileCheckoutDTO checkoutDto = (MobileCheckoutDTO) resultVO
                                .getData();
                        this.checkoutDto = checkoutDto;
                        MobileCheckoutResult checkoutError = checkoutDto.getCheckoutError();
                        if (checkoutError != null) {
                            Log.d("OrderActivity",
                                    checkoutError.getMsg());
                            showToast(CheckoutResultMessages
                                    .getCheckoutErrorMessage(checkoutError));
                        } else {
                            showToast("您已成功保存配送信息");
                            scrollView.scrollTo(scrollView.getScrollX(), 0);
                            fillDeliveryList(checkoutDto.getMerchantList());
                            fillPaymentList(checkoutDto.getPaymentList());
                            fillInvoice(checkoutDto.getInvoiceDTO());
                        }
                    } else {
                        Log.d("OrderActivity", resultVO.getRtn_msg());
                    }
                } else {
                    showToast("保存配送方式失败,请稍后再试");
                }
                cancelProgress();
                break;

            // Continues the chain only when the server's step reads SUBBMITING_ORDER, sending
            // submitOrder with the check string from the invoice DTO; every other outcome clears
            // isSubmitting and the progress.
            case SAVE_INVOICE:
                if (msg.obj != null) {
                    ResultVO resultVO = (ResultVO) msg.obj;
                    if ("0".equals(resultVO.getRtn_code())) {
                        MobileCheckoutDTO checkoutDto = (MobileCheckoutDTO) resultVO
                                .getData();
                        this.checkoutDto = checkoutDto;
                        final MobileCheckoutResult checkoutError = checkoutDto.getCheckoutError();
                        if (checkoutError != null) {
                            Log.d("OrderActivity",
                                    checkoutError.getMsg());
                            showToast(CheckoutResultMessages
                                    .getCheckoutErrorMessage(checkoutError));
                            isSubmitting = false;
                            cancelProgress();
                            break;
                        }
                        if ("SUBBMITING_ORDER".equals(checkoutDto
                                .getCurrentStep())) {
                            MobileOrderSubmitInputVo inputVo = new MobileOrderSubmitInputVo();
                            CartHelper.fillCommonParams(inputVo);
                            inputVo.setRdCheck(checkoutDto.getInvoiceDTO()
                                    .getOrderRundomString());
                            new ApiRequestTask("submitOrder", handler, SUBMIT_ORDER, new CheckoutResultWrapperType(this).getType(),
                                    gson.toJson(inputVo)).execute();
                        } else {
                            isSubmitting = false;
                            cancelProgress();
                        }
                    } else {
                        Log.d("OrderActivity", resultVO.getRtn_msg());
                        isSubmitting = false;
                        cancelProgress();
                    }
                } else {
                    isSubmitting = false;
                    showToast("保存发票信息失败");
                    cancelProgress();
                }
                break;
            // On success hands off and closes this screen: net-pay orders open the net-pay
            // confirmation with the order id and the raw payment name from payContentText's tag;
            // other orders open the confirm-or-success screen only when an order id exists.
            // Progress and isSubmitting are cleared whatever the outcome.
            case SUBMIT_ORDER:
                if (msg.obj != null) {
                    ResultVO resultVO = (ResultVO) msg.obj;
                    if ("0".equals(resultVO.getRtn_code())) {
                        MobileCheckoutDTO checkoutDto = (MobileCheckoutDTO) resultVO
                                .getData();
                        this.checkoutDto = checkoutDto;
                        MobileCheckoutResult checkoutError = checkoutDto.getCheckoutError();
                        if (checkoutError != null) {
                            Log.d("OrderActivity",
                                    checkoutError.getMsg());
                            showToast(CheckoutResultMessages
                                    .getCheckoutErrorMessage(checkoutError));
                        } else {
                            try {
                                String.valueOf(checkoutDto.getOrderCode());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            Log.d("OrderActivity", String.valueOf(checkoutDto.getOrderCode()));

                            if (isNetPay) {// 网关支付
                                Intent intent = new Intent(this,
                                        OrderConfirmNetPayActivity.class);
                                intent.putExtra("newOrderId",
                                        checkoutDto.getOrderId());
                                intent.putExtra(
                                        "gateWayString",
                                        String.valueOf(payContentText.getTag() == null ? ""
                                                : payContentText.getTag()
                                                .toString()));
                                intent.putExtra("isMall", isMall);
                                startActivity(intent);
                                finish();
                            } else {// 其他支付
                                if (checkoutDto.getOrderId() != null) {
                                    Intent toConfirmOrSuccessIntent = new Intent(
                                            _activity,
                                            OrderConfirmOrPaySucceedActivity.class);
                                    toConfirmOrSuccessIntent
                                            .putExtra(
                                                    "ORDER_ID",
                                                    String.valueOf(checkoutDto
                                                            .getOrderId()));
                                    toConfirmOrSuccessIntent.putExtra(
                                            "paymentType", 0);
                                    toConfirmOrSuccessIntent.putExtra(
                                            "isFullPayment", isFullPayment);
                                    toConfirmOrSuccessIntent.putExtra("isMall", isMall);
                                    startActivity(toConfirmOrSuccessIntent);
                                    this.finish();
                                }
                            }
                        }
                    } else {
                        Log.d("OrderActivity", resultVO.getRtn_msg());
                    }
                } else {
                    showToast("提交订单失败,请稍后再试");
                }
                cancelProgress();
                isSubmitting = false;
                break;
            default:
                super.handleResult(msg);
                break;
        }
    }

    /**
     * Reads launch extras and binds views; it must run after setContentView, as onCreate does,
     * because every lookup uses findViewById.
     */
    @Override
    public void initializeView(Activity activity) {
        super.initializeView(activity);
        Intent intent = getIntent();
        isMall = intent.getBooleanExtra("isMall", false);
        sessionId = intent.getStringExtra("SESSION_ID");
        invoiceContentArray = getResources().getStringArray(
                R.array.invoice_content_arr);
        inflater = LayoutInflater.from(this);
        collapseHelper1 = new CollapseHelper(201);
        collapseHelper2 = new CollapseHelper(201);
        collapseHelper3 = new CollapseHelper(201);

        enterAnimation = AnimationUtils.loadAnimation(this,
                R.anim.menu_enter);
        exitAnimation = AnimationUtils.loadAnimation(this,
                R.anim.menu_exit);
        scrollView = (FloatScrollView) findViewById(R.id.order_detail_scroll);
        deliveryTagText = (TextView) findViewById(R.id.order_delivery_tag_tv);
        scaledSendToText = (TextView) findViewById(R.id.order_scaleddown_sendto_tv);
        scaledPayInfoText = (TextView) findViewById(R.id.order_scaleddown_payinfo_tv);
        scaledInvoiceInfoText = (TextView) findViewById(R.id.order_scaleddown_invoiceinfo_tv);
        sendToLayout = (LinearLayout) findViewById(R.id.order_sendto_layout);
        userInvoiceLayout = (LinearLayout) findViewById(R.id.order_userinvoiceinfo_layout);
        deliveryLayout = (LinearLayout) findViewById(R.id.order_delivery_layout);

        couponLayout = (LinearLayout) findViewById(R.id.order_usecoupon_layout);
        couponText = (TextView) findViewById(R.id.checkorder_coupon);

        cardBalanceLayout = (LinearLayout) findViewById(R.id.order_cardbalance_layout);
        cardBalanceText = (TextView) findViewById(R.id.checkorder_cardbalance);

        payBalanceLayout = (LinearLayout) findViewById(R.id.order_paybalance_layout);
        payBalanceText = (TextView) findViewById(R.id.checkorder_paybalance);
        payArrow = (ImageView) findViewById(R.id.order_paycontent_img);
        productPriceText = (TextView) findViewById(R.id.checkorder_total_productprice);
        deliveryPriceText = (TextView) findViewById(R.id.checkorder_total_deliveryprice);
        couponPriceText = (TextView) findViewById(R.id.checkorder_total_couponprice);
        cartPriceText = (TextView) findViewById(R.id.checkorder_total_cartprice);
        accountPriceText = (TextView) findViewById(R.id.checkorder_total_accountprice);
        cashPriceText = (TextView) findViewById(R.id.checkorder_total_cashprice);
        pointPriceText = (TextView) findViewById(R.id.checkorder_total_pointprice);
        needPayText = (TextView) findViewById(R.id.checkorder_total_needpay);
        // In mall mode three rows of the amount block are hidden, counted from the end of the
        // grandparent of cashPriceText: the last, the third-last and the fourth-last, while the
        // second-last stays.
        if (isMall) {// 隐藏部分金额明细行
            LinearLayout line45 = ((LinearLayout) cashPriceText.getParent()
                    .getParent());
            line45.getChildAt(line45.getChildCount() - 1).setVisibility(
                    View.GONE);
            line45.getChildAt(line45.getChildCount() - 3).setVisibility(
                    View.GONE);
            line45.getChildAt(line45.getChildCount() - 4).setVisibility(
                    View.GONE);
        }
        productCountText = (TextView) findViewById(R.id.checkorder_total_productcount);
        productWeightText = (TextView) findViewById(R.id.checkorder_total_producweight);

        deliveryPriceText2 = (TextView) findViewById(R.id.checkorder_total_deliveryprice2);

        payTypeLayout = (LinearLayout) findViewById(R.id.order_paytype_layout);
        payContentText = (TextView) findViewById(R.id.order_paycontent_text);

        couponCountText = (TextView) findViewById(R.id.checkorder_available_coupon_count);
        cardBalanceAvailableText = (TextView) findViewById(R.id.checkorder_available_cardbalance);
        payBalanceAvailableText = (TextView) findViewById(R.id.checkorder_available_paybalance);
        invoiceDetailLayout = (LinearLayout) findViewById(R.id.invoice_detail_linear);
        invoiceTypeLayout = (LinearLayout) findViewById(R.id.invoice_type_lienar);
        // Both invoice rows and the submit button are routed to this activity's onClick.
        invoiceTypeLayout.setOnClickListener(this);
        invoiceTypeText = (TextView) findViewById(R.id.invoice_type_tv);
        invoiceTitleEdit = (EditText) findViewById(R.id.invoice_title_edit);
        invoiceTitleClearButton = (Button) findViewById(R.id.invoice_title_edit_clear);
        // The clear button is bound to the title box; the box's parent row starts hidden at the
        // end of this method.
        CommonUtils.bindClearButton(invoiceTitleEdit, invoiceTitleClearButton);
        invoiceContentText = (TextView) findViewById(R.id.invoice_content_textview);
        invoiceTipText1 = (TextView) findViewById(R.id.order_invoice_tip_tv1);
        invoiceTipText2 = (TextView) findViewById(R.id.order_invoice_tip_tv2);
        invoiceTipText3 = (TextView) findViewById(R.id.order_invoice_tip_tv3);
        invoiceContentLayout = (LinearLayout) findViewById(R.id.invoice_content_lienar);
        invoiceContentLayout.setOnClickListener(this);
        invoiceYesButton = (Button) findViewById(R.id.invoice_switch_yes);
        invoiceNoButton = (Button) findViewById(R.id.invoice_switch_no);
        sendToText = (TextView) findViewById(R.id.order_sendto);
        submitButton = (Button) findViewById(R.id.checkorder_submit_btn);
        submitButton.setOnClickListener(this);
        productLinear = (LinearLayout) findViewById(R.id.order_product_linear);
        ((LinearLayout) invoiceTitleEdit.getParent()).setVisibility(View.GONE);
    }

    /**
     * Applies results from screens opened here, each request code refreshing only the sections its
     * screen can change; results other than OK are ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Code 1 brings a JSON DTO and redraws the whole checkout.
            case 1:
                if (resultCode == Activity.RESULT_OK) {
                    String result = data.getStringExtra("SESSION_ORDER_VO");
                    checkoutDto = (MobileCheckoutDTO) gson.fromJson(result, new CheckoutDtoType2(this).getType());
                    fillCheckout(checkoutDto);
                }
                break;
            // Code 3 brings a serialized DTO and refreshes the payment summary and invoice.
            case 3:
                if (resultCode == Activity.RESULT_OK) {
                    MobileCheckoutDTO checkoutDTO = (MobileCheckoutDTO) data.getSerializableExtra("SESSION_ORDER_VO");
                    checkoutDto = checkoutDTO;
                    fillSelectedPayment(checkoutDTO.getPaymentList()
                            .getSelectedPayment());
                    fillInvoice(checkoutDTO.getInvoiceDTO());
                }
                break;
            // Code 6 brings a JSON DTO and refreshes the full payment list and invoice.
            case 6:
                if (resultCode == Activity.RESULT_OK) {
                    MobileCheckoutDTO checkoutDTO = (MobileCheckoutDTO) gson.fromJson(data.getStringExtra("SESSION_ORDER_VO"), new OrderCheckoutDtoType(this).getType());
                    checkoutDto = checkoutDTO;
                    fillPaymentList(checkoutDTO.getPaymentList());
                    fillInvoice(checkoutDTO.getInvoiceDTO());
                }
                break;
            // Code 7 uses the "result" extra and, when present, refreshes the payment list only.
            case 7:
                if (resultCode == Activity.RESULT_OK) {
                    MobileCheckoutDTO checkoutDTO = (MobileCheckoutDTO) data.getSerializableExtra("result");
                    if (checkoutDTO != null) {
                        checkoutDto = checkoutDTO;
                        fillPaymentList(checkoutDTO.getPaymentList());
                    }
                }
                break;
            // Code 271 closes this screen when the result code is also 271.
            case 271:
                if (resultCode == 271) {
                    finish();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Dispatches title-bar buttons, the invoice dialogs and the bottom submit button; unknown ids
     * go to the superclass.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.common_title_left_btn:
            case R.id.common_title_left_square_btn:
                showExitConfirm();
                break;
            // The title-bar submit and the bottom submit log different statistics events, then
            // share submitCheckout.
            case R.id.common_title_right_btn:
                StatService.onEvent(this, "orderconfirmsubmitbtn1click", "");
                DebugLog.error("统计：确认订单提交按钮1点击事件点击");
                StatTracker.trackEvent800000_2_1_1();
                submitCheckout();
                break;
            case R.id.invoice_type_lienar:
                StatTracker.trackEvent400000_2_5();
                // Title type choices come from invoiceTypes; the content dialog below uses
                // invoiceContents, as last set by fillInvoice.
                DialogHelper.showSingleChoiceDialog(this, "请选择发票抬头", -1, invoiceTypes,
                        new ToggleOptionDialogListener(this), "", null);
                break;
            case R.id.invoice_content_lienar:
                StatTracker.trackEvent400000_2_5();
                DialogHelper.showSingleChoiceDialog(this, "请选择发票内容", -1, invoiceContents,
                        new ItemSelectDialogListener(this), "", null);
                break;
            case R.id.checkorder_submit_btn:
                StatService.onEvent(this, "orderconfirmsubmitbtn3click", "");
                DebugLog.error("统计：确认订单提交按钮3点击事件点击");
                StatTracker.trackEvent400000_6_1();
                submitCheckout();
                break;
            default:
                super.onClick(v);
                break;
        }
    }

    /**
     * Builds the screen from the checkout DTO passed as JSON; a missing DTO or one carrying a
     * checkout error shows a toast and closes the screen.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set before initializeView, whose view lookups depend on it.
        setContentView(R.layout.order_2);
        initializeView(this);
        setTitle("确认订单");
        setLeftButton("取消");
        setRightButton("提交订单", true);

        newCheckboxStr = getIntent().getStringExtra("NEW_CHECKBOX_STR");

        MobileCheckoutDTO dto = (MobileCheckoutDTO) gson.fromJson(getIntent().getStringExtra("SESSION_ORDER_VO"), new CheckoutDtoType(this).getType());

        if (dto != null) {
            final MobileCheckoutResult checkoutError = dto.getCheckoutError();
            if (checkoutError != null) {
                Log.d("OrderActivity",
                        checkoutError.getMsg());
                showToast(CheckoutResultMessages
                        .getCheckoutErrorMessage(checkoutError));
                finish();
            } else {
                // Both flags are set before fillCheckout, because fillProductTypes reads them
                // while building the invoice tips.
                containMallProduct = dto.getContain1mallProduct();
                containYhdProduct = dto.getContainYhdProduct();
                Log.e("TAG", "mContain1mallProduct: " + containMallProduct + ", mContainYhdProduct: " + containYhdProduct);
                if (containMallProduct && !containYhdProduct) { // 隐藏礼品卡余额
                    cardBalanceLayout.setVisibility(View.GONE);
                }
                fillCheckout(dto);
            }
        } else {
            showToast("创建订单失败,请重新下单");
            finish();
        }
    }

    /**
     * The back key opens the exit confirmation; the method returns false for every key, back
     * included.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            showExitConfirm();
        }
        return false;
    }

    /**
     * Ends statistics page tracking before the superclass pause.
     */
    @Override
    protected void onPause() {
        StatService.onPageEnd(this, "orderconfirm");
        DebugLog.error("统计：确认订单结束");
        super.onPause();
    }

    /**
     * Starts page tracking and stores a session-order address under the "url" key, choosing
     * between two by isMall.
     */
    @Override
    protected void onResume() {
        StatService.onPageStart(this, "orderconfirm");
        DebugLog.error("统计：确认订单启动");
        StatTracker.trackPage400000();
        spManager.putValue("url",
                (Object) (isMall ? "http://m.shop-a.example/createsessionorder"
                        : "http://m.shop-b.example/createsessionorder"));
        super.onResume();
    }

}
