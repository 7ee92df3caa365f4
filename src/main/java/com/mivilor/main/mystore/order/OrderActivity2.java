/*
 * Runs the order-confirmation screen: it reads a checkout snapshot passed as JSON in the launching
 * intent and draws the receiver address, the delivery choices per package (with date and period
 * wheels), the payment and account deductions, the invoice switch and the product lists. The
 * `checkoutDTO` field holds the latest snapshot, and each server reply or returned child screen
 * replaces it and redraws only the sections it affects. Submitting takes two requests in a fixed
 * order: `saveInvoiceAndSubmit` sends the invoice, and when that reply moves the checkout to the
 * submit step `handleResult` sends the order. The `submitting` flag blocks a second submit until
 * one of those replies clears it. Most click, wheel and dialog behaviour sits in separate listener
 * classes that are handed this activity.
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

import com.mivilor.main.MainActivity;
import com.mivilor.main.R;
import com.mivilor.main.AppConstants.UserSession;
import com.mivilor.main.view.FloatScrollView;
import com.mivilor.main.view.wheel.WheelView;
import com.mivilor.net.NetRequestTask;
import com.mivilor.net.PageRouter;
import com.mivilor.type.ResultVO;
import com.mivilor.util.CartUtil;
import com.mivilor.util.CheckoutResultMessages;
import com.mivilor.util.CommonUtils;
import com.mivilor.util.DialogUtil;
import com.mivilor.util.CollapseHelper;
import com.wbtech.ums.api.UmsAgent;
import com.prinevo.mobile.vo.order.InvoiceVO;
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

/**
 * `handler`, `gson`, `spManager`, `_activity`, `showToast` and the progress helpers are used here
 * without being declared, so they come from `MainActivity`. Every network reply comes back through
 * `handleResult`, keyed by the code given to `NetRequestTask`.
 */
public class OrderActivity2 extends MainActivity {
    private LinearLayout deliveryContainer;
    private TextView deliveryTagTv;
    private LinearLayout invoiceTypeLayout;
    private LinearLayout invoiceContentLayout;
    private Button invoiceTitleClearBtn;
    private Button submitBtn;
    private LinearLayout productContainer;
    private TextView deliveryFeeHintTv,sendToTv, productCountTv,productWeightTv, productPriceTv,deliveryPriceTv, couponPriceTv,cartPriceTv, accountPriceTv, cashPriceTv, pointPriceTv, needPayTv;
    private TextView couponCountTv, availableCardBalanceTv,availablePayBalanceTv;
    private TextView couponValueTv, cardBalanceValueTv,payBalanceValueTv;
    TextView scaledSendToTv, scaledInvoiceInfoTv, scaledPayInfoTv;
    LinearLayout couponLayout,cardBalanceLayout, payBalanceLayout;
    private LinearLayout payTypeLayout;
    EditText invoiceTitleEdit;
    private String[] invoiceContentArr;
    /**
     * Choices offered by the invoice-title dialog opened from the invoice type row in `onClick`.
     */
    String[] invoiceTitleOptions = {"个人", "单位"};
    /**
     * Choices for the invoice-content dialog. `showInvoice` rebuilds this array, and keeps the
     * previous array when the invoice data is null.
     */
    String[] invoiceContents;
    TextView invoiceTypeTv, invoiceContentTv;
    LayoutInflater layoutInflater;
    CollapseHelper wheelState, wheelStateSecond, wheelStateThird;
    LinearLayout invoiceDetailLayout;
    private MobileInvoice commInvoice;
    /**
     * Whether the user asked for an invoice. `showInvoice` resets it to false on every redraw, and
     * `saveInvoiceAndSubmit` sends it as 1 or 0.
     */
    boolean needInvoice;
    /**
     * Chooses the screen opened after a successful submit. It is true only when a bank gateway is
     * selected and something is still left to pay.
     */
    private boolean isNetPay = false;
    /**
     * Copied from the invoice display data. When true, submit is refused until `needInvoice` is
     * set.
     */
    private boolean containsMustInvoice = false;
    boolean isMall;
    /**
     * True when the amount still to pay is zero or below. The payment row then becomes unclickable
     * and the flag is forwarded to the success screen.
     */
    boolean isFullPayment =false;
    /**
     * Set after the invoice request is sent and cleared by every outcome of the invoice and submit
     * replies. While it is set, `saveInvoiceAndSubmit` returns at once.
     */
    private boolean submitting;
    Button invoiceYesBtn, invoiceNoBtn;
    /**
     * Totals taken from the selected payment. A null value in a later reply leaves the earlier
     * number in place.
     */
    private double productAmount, postage, promotionDiscount, invoiceAmount;
    double amountToPay;
    double paidByCoupon, paidByCard, paidByCash;
    /**
     * How much can still be paid by card and by cash account, as reported by the payment-account
     * block.
     */
    double cardAmountToPay,cashAmountToPay;
    private long integralUsed;
    private String newCheckboxStr;
    FloatScrollView orderScrollView;
    private LinearLayout sendToLayout=null;
    LinearLayout userInvoiceInfoLayout=null;
    MobileCheckoutDTO checkoutDTO;
    MobileReceiverDTO receiverDTO;
    MobilePaymentCoupon paymentCoupon;
    MobilePaymentAccount paymentAccount;
    MobileReceiverDTOList receiverList;
    MobileSelectedPayment selectedPayment;
    /**
     * The net-payment options from the last reply that had a non-empty list. An empty or null list
     * in a later reply does not clear it.
     */
    List<MobilePaymentNetPay> netPayments;
    private InvoiceVO invoice=null;
    TextView payContentTv;
    String sessionId;
    /**
     * Text shown in the payment row: the selected bank's name, or else the payment type's name.
     */
    String selectedGatewayName="";
    /**
     * Overwritten with the id of the last timed method found while building the wheel lists of any
     * package row, so it reflects the most recently drawn row.
     */
    int deliveryId=-1;//用来选时间配送用

    Animation enterAnim=null;
    Animation exitAnim=null;

    View bottomLayoutView;

    /**
     * Linear search by method id that returns the first match, or -1 when the id is absent or the
     * list is empty.
     */
    private static int findDeliveryIndex(int deliveryId, List<MobileTimedDelivery> list) {
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getId() == deliveryId) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Finds the first date whose description contains `itemDate` and returns its position shifted
     * by `offset`, because the date wheel lists plain methods before dates. For example, with 2
     * plain methods a match at date 1 gives 3. It returns -1 when nothing matches.
     */
    private static int findDeliveryDateIndex(String itemDate, int offset,
                                             List<MobileTimedDeliveryDate> list) {
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getDateDesc().contains(itemDate)) {
                return offset + i;
            }
        }
        return -1;
    }

    // copies the selected delivery together with its remarks
    static MobileSelectedDelivery copyDeliveryWithRemarks(MobileSelectedDelivery delivery) {
        // The order mark is not copied here; `copyDeliveryWithOrderMark` copies it and leaves out
        // the remarks instead.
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

    /**
     * Fills the floating bottom bar from `amountToPay` and `postage` and wires the collapsed
     * section headers. It runs again from `showCheckoutData` and `showSelectedPayment`, so each
     * run replaces the earlier listeners and the totals follow the latest payment data.
     */
    private void setupBottomBar(){
        bottomLayoutView=findViewById(R.id.order_bottom_layout);
        Button submit=(Button)bottomLayoutView.findViewById(R.id.pay_imm_pop_btn);
        TextView amountOrder=(TextView)bottomLayoutView.findViewById(R.id.total_price_pop_tv);
        TextView postageOrder=(TextView)bottomLayoutView.findViewById(R.id.deliver_price_pop_tv);

        // Doubles are concatenated directly, so 10 is shown as "￥10.0".
        amountOrder.setText("￥" + amountToPay);
        postageOrder.setText("(含运费 ￥" + postage + ")");
        submit.setOnClickListener(new BackClickListener(this));

        final TextView payContent=(TextView)findViewById(R.id.order_payinfo_tag_tv);
        final TextView invoiceContent=(TextView)findViewById(R.id.order_invoiceinfo_tag_tv);
        final TextView delivery=(TextView)findViewById(R.id.order_delivery_method_tv);

        final LinearLayout sendToScaled,payInfoScaled,invoiceInfoScaled;
        sendToScaled=(LinearLayout)findViewById(R.id.order_scaleddown_sendto_layout);
        payInfoScaled=(LinearLayout)findViewById(R.id.order_scaleddown_payinfo_layout);
        invoiceInfoScaled=(LinearLayout)findViewById(R.id.order_scaleddown_invoiceinfo_layout);

        // The address header toggles its layout, while the payment and invoice headers scroll to
        // their sections.
        sendToScaled.setOnClickListener(new ToggleLayoutClickListener(this,sendToScaled));
        payInfoScaled.setOnClickListener(new ScrollToViewClickListener(this,payInfoScaled,payContent));
        invoiceInfoScaled.setOnClickListener(new ScrollToSectionClickListener(this, invoiceInfoScaled, invoiceContent));

        // The scroll listener gets each section's tag view paired with its collapsed header, so it
        // can switch headers as the sections scroll past.
        orderScrollView.setOnScrollChangedListener(new ScrollChangedListener(this,payContent,sendToScaled,invoiceContent,payInfoScaled,delivery,invoiceInfoScaled));

    }

    // sets up the period wheel without preselecting a period
    static void resetPeriodWheel(OrderActivity2 activity, WheelView wheelView, List deliveryList, List deliveryDateList,
                                 List deliveryPeriodList, int itemIndex) {
        // The period id of 0 is ignored because `selectPeriod` is false, so the wheel always lands
        // on its first row.
        activity.setupDeliveryWheel(wheelView, deliveryList, deliveryDateList, deliveryPeriodList, itemIndex, false, 0);
    }

    /**
     * The date wheel lists the plain methods first and the dates of timed methods after them, so
     * `itemIndex` below the plain count means a plain method. Otherwise the date is at `itemIndex`
     * minus that count; for example, 2 plain methods and `itemIndex` 3 give date 1. An `itemIndex`
     * of -1 (nothing matched) also takes the plain branch.
     */
    final void setupDeliveryWheel(final WheelView wheelView, final List<MobileTimedDelivery> deliveryList,
                                  final List<MobileTimedDeliveryDate> deliveryDateList,
                                  final List<MobileTimedDeliveryPeriod> deliveryPeriodList, int itemIndex,
                                  boolean selectPeriod, int periodId) {
        DeliveryPeriodWheelAdapter timeAdapter = null;
        if (itemIndex < deliveryList.size()) {
            // selected a common delivery method
            timeAdapter = new DeliveryPeriodWheelAdapter(this, deliveryList, null, null);
        } else {
            // selected a timed delivery method
            MobileTimedDeliveryDate deliveryDate = deliveryDateList.get(itemIndex - deliveryList.size());
            timeAdapter = new DeliveryPeriodWheelAdapter(this, null, deliveryDate.getDeliveryPeriod(),
                    deliveryPeriodList);
        }
        wheelView.setViewAdapter(timeAdapter);
        // `toSelect` is a position in the full `deliveryPeriodList`, found by period id, and stays
        // 0 when `selectPeriod` is false or no id matches.
        int toSelect = 0;
        if (selectPeriod) {
            for (int p = 0; p < deliveryPeriodList.size(); p++) {
                MobileTimedDeliveryPeriod period = deliveryPeriodList.get(p);
                if (period.getId() == periodId) {
                    toSelect = p;
                    break;
                }
            }
        }
        wheelView.setCurrentItem(toSelect);
    }


    /**
     * Redraws the whole screen from one snapshot. The invoice is reset first, then the address,
     * delivery, payment (which also refreshes the bottom bar), counts, row listeners and products,
     * and the bottom bar is built once more at the end.
     */
    private void showCheckoutData(MobileCheckoutDTO checkoutVO) {
        this.checkoutDTO = checkoutVO;

        showInvoice(checkoutVO.getInvoiceDTO());

         MobilePaymentList paymentList= checkoutVO.getPaymentList();
         MobileReceiverDTOList receiverList=checkoutVO.getReceiverDTOList();
         MobileMerchantList merchantList=checkoutVO.getMerchantList();
         Map<String,MobileProduct> map=checkoutVO.getProductsMap();

        this.receiverList=receiverList;
        receiverDTO=receiverList.getReceiverDTO();
        if (receiverDTO != null) {
            // Each phone number gets its own line by prefixing a newline, so nothing trails when a
            // number is null.
            StringBuilder contact = new StringBuilder();
            if (receiverDTO.getMobileNum() != null) {
                contact.append("\n").append(receiverDTO.getMobileNum());
            }
            if (receiverDTO.getPhoneNum() != null) {
                contact.append("\n").append(receiverDTO.getPhoneNum());
            }

            StringBuilder sb = new StringBuilder();
            String name=receiverDTO.getName();
            // Names over 10 characters are cut to 10 plus "..."; a 12-character name keeps its
            // first 10 characters. The detail address below is cut the same way at 18.
            if(name.length()>10){
                sb.append(name.substring(0, 10) + "...\n");
            }else{
                sb.append(name.substring(0, name.length()) + "\n");
            }

            sb.append(receiverDTO.getProvinceName() + "  " + receiverDTO.getCityName() + "  "
                    + receiverDTO.getCountyName() + "\n");

            String addresssDetail=receiverDTO.getAddress();
            if(addresssDetail.length()>18){
                sb.append(addresssDetail.substring(0, 18) + "...");
            }else{
                sb.append(addresssDetail.substring(0, addresssDetail.length()));
            }
            sb.append(contact);

            sendToTv.setText(sb.toString());
        } else {
            // With no receiver the address text is cleared rather than left from an earlier
            // snapshot.
            sendToTv.setText("");
        }
        //setup delivery
        showDeliveryMethods(checkoutVO.getMerchantList());

        // setup payment
        showPaymentInfo(paymentList);

        productCountTv.setText(checkoutVO.getTotalNum()+"件商品 ");
        productWeightTv.setText("重量总计"+checkoutVO.getTotalWeight()+"kg");
        // The row listeners are set again on every redraw, replacing any set earlier.
        sendToLayout.setOnClickListener(new AddressSelectClickListener(this));
        payTypeLayout.setOnClickListener(new PayMethodClickListener(this));
        couponLayout.setOnClickListener(new CouponClickListener(this));
        cardBalanceLayout.setOnClickListener(new GiftCardClickListener(this));
        payBalanceLayout.setOnClickListener(new CashAccountClickListener(this));

        // products
        showProductPackages(merchantList, map);

        setupBottomBar();
    }

    /**
     * Puts the invoice section back to the not-needed state and discards any built invoice before
     * loading the new options. Because of this, every reply that calls it undoes the user's
     * invoice choice.
     */
    private void showInvoice(MobileInvoiceDTO invoiceDTO) {
        //清空原有数据，包括发票对象
        invoiceTypeTv.setText("");
        invoiceTitleEdit.setText("");
        invoiceContentTv.setText("");
        needInvoice=false;
        invoiceYesBtn.setBackgroundColor(getResources().getColor(R.color.invoice_no));
        invoiceNoBtn.setBackgroundColor(getResources().getColor(R.color.invoice_yes));
        invoiceDetailLayout.setVisibility(View.GONE);
        invoice=null;

        if (invoiceDTO != null) {
            String contentStr = invoiceDTO.getInvoiceContentStr();

            if (contentStr != null) {
                // The comma-separated content string loses its first entry: "A,B,C" becomes
                // ["B","C"], and a string with no comma becomes an empty array.
                invoiceContents = contentStr.split(",");
                String[] tmp = new String[invoiceContents.length - 1];
                System.arraycopy(invoiceContents, 1, tmp, 0, tmp.length);
                invoiceContents = tmp;
            } else {
                invoiceContents = new String[] {"由商家直接开具"};
            }
            MobileInvoiceShowVo showVO= invoiceDTO.getInvoiceShowVo();
            // When `invoiceDTO` is null, `commInvoice`, `containsMustInvoice` and
            // `invoiceContents` keep their previous values.
            this.commInvoice = invoiceDTO.getInvoicesCommDisplay();

            containsMustInvoice = showVO.getIsContainMust();
        }
    }

    /**
     * Adds one delivery row per package across all of the merchant's delivery groups. A package
     * with exactly one supported method gets a fixed label with no expand icon. Any other package
     * gets a collapsible panel whose date wheel and period wheel are preset from the package's
     * current selection.
     */
    private void addMerchantDeliveryItems(MobileMerchant merchant) {
        for (MobileDeliveryGroup deliveryGroup : merchant.getDeliveryGroups()) {
            List<MobilePackage> packageList = deliveryGroup.getPackages();
            for (final MobilePackage pack : packageList) {
                LinearLayout deliveryItem = (LinearLayout) layoutInflater.inflate(R.layout.delivery_item,
                        deliveryContainer, false);
                final LinearLayout packagesLayout = (LinearLayout) layoutInflater.inflate(R.layout.delivery_packages_item,
                        null);
                TextView packagesTv = (TextView) packagesLayout.findViewById(R.id.first_tv);

                LinearLayout panelClick = (LinearLayout) deliveryItem.findViewById(R.id.right_layout);
                ImageView desc = (ImageView) deliveryItem.findViewById(R.id.clickable_icon);
                LinearLayout wheelLayout = (LinearLayout) deliveryItem.findViewById(R.id.delivery_wheel_layout);
                Button okButton = (Button) deliveryItem.findViewById(R.id.delivery_ok_btn);
                Button cancelButton = (Button) deliveryItem.findViewById(R.id.delivery_cancel_btn);
                Button remarkBtn = (Button) deliveryItem.findViewById(R.id.delivery_remark_ok_btn);
                LinearLayout remarkLayout = (LinearLayout) deliveryItem.findViewById(R.id.delivery_remark_layout);
                EditText remarkEditText = (EditText) deliveryItem.findViewById(R.id.delivery_item_remark_text);

                WheelView dateWheel = (WheelView) wheelLayout.findViewById(R.id.date_wheel);
                WheelView timeWheel = (WheelView) wheelLayout.findViewById(R.id.time_price_wheel);
                final View devideLine=deliveryItem.findViewById(R.id.devide_line);
                TextView deliveryMethodTv = (TextView) deliveryItem.findViewById(R.id.delivery_method_description);
                final TextView deliveryFeeTv = (TextView) deliveryItem.findViewById(R.id.delivery_method_price);
                final TextView deliveryFeFreeeTv = (TextView) deliveryItem.findViewById(R.id.delivery_method_price_free);

                MobileSelectedDelivery selectedDelivery = pack.getSelectedDelivery();

                // Both wheels show three rows and stop at their ends instead of wrapping.
                dateWheel.setVisibleItems(3);
                timeWheel.setVisibleItems(3);
                dateWheel.setCyclic(false);
                timeWheel.setCyclic(false);
                packagesTv.setText("包裹" + pack.getIndex());
                LinearLayout packageIndexLayout=(LinearLayout)deliveryItem.findViewById(R.id.package_indexes_layout);
                packageIndexLayout.addView(packagesLayout);
                List<MobileTimedDelivery> supportTypes = pack.getSupportedDeliverys();
                if (supportTypes.size() == 1) { // only one delivery method - no
                    // need to choose
                    deliveryMethodTv.setText(supportTypes.get(0).getName());
                    deliveryFeeTv.setVisibility(View.GONE);
                    deliveryFeFreeeTv.setVisibility(View.VISIBLE);
                    //add remarks

                    if(merchant.getPrinevoType()!=1){
                        devideLine.setVisibility(View.VISIBLE);
                        remarkLayout.setVisibility(View.VISIBLE);

                        String remarkContent=selectedDelivery.getRemarks();

                        // The watcher is attached before the stored remark is written, so a
                        // pre-filled remark also passes through it.
                        remarkEditText.addTextChangedListener(new ButtonEnableWatcher(OrderActivity2.this,remarkBtn));
                        if(!TextUtils.isEmpty(remarkContent)){
                            remarkEditText.setText(remarkContent);
                        }

                        remarkBtn.setOnClickListener(new RemarksSaveListener(OrderActivity2.this,remarkEditText,selectedDelivery));
                    }

                    desc.setVisibility(View.GONE);
                    deliveryContainer.addView(deliveryItem);
                } else {
                    // if can choose, set current selected delivery method
                    panelClick.setOnClickListener(new ExpandPanelListener(this,wheelLayout,okButton,cancelButton,desc,devideLine));
                    cancelButton.setOnClickListener(new CollapsePanelListener(OrderActivity2.this,wheelLayout,okButton,cancelButton,desc,devideLine));
                    // Methods with at least one date go to the timed lists, with all their dates
                    // and periods appended into two flat lists. For example, plain A, timed T1
                    // with 2 dates and timed T2 with 1 date give a date wheel of A, then T1's two
                    // dates, then T2's date.
                    List<MobileTimedDelivery> supportTypeList = new ArrayList<MobileTimedDelivery>();
                    List<MobileTimedDeliveryDate> supportTypeListTime = new ArrayList<MobileTimedDeliveryDate>();
                    List<MobileTimedDeliveryPeriod> periodList = new ArrayList<MobileTimedDeliveryPeriod>();
                    for (MobileTimedDelivery type : supportTypes) {
                        if (type.getDeliveryDate() != null && !type.getDeliveryDate().isEmpty()) {
                            supportTypeListTime.addAll(type.getDeliveryDate());
                            periodList.addAll(type.getDeliveryPeriod());
                            deliveryId=type.getId();
                        } else {
                            supportTypeList.add(type);
                        }
                    }

                    String currentReceipeDate=selectedDelivery.getReceiverDate();
                    Integer currentReceipePeriod=selectedDelivery.getReceiverPeriod();
                    // No receive date means the label shows the "any date" text with the method
                    // name.
                    if(TextUtils.isEmpty(currentReceipeDate)){
                        deliveryMethodTv.setText("任意日期("+selectedDelivery.getName()+")");
                    }else{
                        String deliveryTimeDesc=selectedDelivery.getReceiverDateDesc();
                        String deliveryPeriodDesc=null;

                        // A null or -1 period, or a period with an empty start time, gives the
                        // "any period" suffix instead of a "start-end" range.
                        if(currentReceipePeriod!=null && currentReceipePeriod!=-1){
                            for(MobileTimedDeliveryPeriod period:periodList){
                                if(period.getId()==currentReceipePeriod){
                                    if(!TextUtils.isEmpty(period.getStartTime())){
                                        deliveryPeriodDesc=period.getStartTime()+"-"+period.getEndTime();
                                    }
                                    break;
                                }
                            }
                        }
                        if(deliveryPeriodDesc!=null){
                            deliveryTimeDesc+=" "+deliveryPeriodDesc;
                        }else{
                            deliveryTimeDesc+="(任意时段)";
                        }

                        deliveryMethodTv.setText(deliveryTimeDesc);
                    }

                    // The fee stays "0" unless a period matches the current period id, and the
                    // last match wins. The "free" tag is shown only when the fee string is exactly
                    // "0".
                    String currentFee="0";
                    for(MobileTimedDeliveryPeriod period:periodList){
                        if(currentReceipePeriod!=null && period.getId()==currentReceipePeriod){
                            currentFee=period.getFee();
                        }
                    }
                    if("0".equals(currentFee)){
                        deliveryFeFreeeTv.setVisibility(View.VISIBLE);
                        deliveryFeeTv.setVisibility(View.GONE);
                    }else{
                        deliveryFeFreeeTv.setVisibility(View.GONE);
                        deliveryFeeTv.setVisibility(View.VISIBLE);
                        deliveryFeeTv.setText("￥" + currentFee);
                    }

                    // One holder is shared by this row's changing listener and scrolling listener
                    // only; each row gets its own.
                    final ActivityFlagHolder activityFlag = new ActivityFlagHolder(this, (byte) 0);

                    dateWheel.setViewAdapter(new DeliveryWheelAdapter(OrderActivity2.this, supportTypeList, supportTypeListTime));

                    dateWheel.addChangingListener(new WheelChangedListener(OrderActivity2.this,activityFlag,timeWheel,
                            supportTypeList, supportTypeListTime, periodList));

                    dateWheel.addScrollingListener(new WheelScrollListener2(OrderActivity2.this,activityFlag,timeWheel,supportTypeList,supportTypeListTime,periodList,dateWheel));

                    okButton.setOnClickListener(new DeliverySubmitListener(OrderActivity2.this,dateWheel,supportTypeList,supportTypeListTime,
                            timeWheel, periodList));

                    // set current delivery method into this package here

                    int selectedId = selectedDelivery.getDeliveryMethodId();

                    String selectedReceipeDate=selectedDelivery.getReceiverDateDesc();
                    int selectedReceipePeriodId=currentReceipePeriod==null?-1:currentReceipePeriod;

                    int selectIndex = findDeliveryIndex(selectedId, supportTypeList);
                    if (selectIndex == -1) {
                        selectIndex = findDeliveryDateIndex(selectedReceipeDate, supportTypeList.size(),
                                supportTypeListTime);
                    }
                    dateWheel.setCurrentItem(selectIndex);
                    setupDeliveryWheel(timeWheel, supportTypeList, supportTypeListTime, periodList, selectIndex, true,
                            selectedReceipePeriodId);
                    deliveryContainer.addView(deliveryItem);

                }
            }
        }
    }

    /**
     * Rebuilds every delivery row. A type-1 merchant whose selection can be combined gets one
     * shared row for all its packages. Every other merchant goes through
     * `addMerchantDeliveryItems`. A null merchant list hides the delivery header.
     */
    private void showDeliveryMethods(MobileMerchantList merchantList) {
        deliveryContainer.removeAllViews();
        if (merchantList != null) {


                deliveryTagTv.setVisibility(View.VISIBLE);
                for (MobileMerchant merchant : merchantList.getMerchants()) {
                    if(merchant.getPrinevoType()==1){
                        if (merchant.getIsSelectionCanCombing()) {
                            List<MobileDeliveryGroup> deliveryGroups = merchant.getDeliveryGroups();
                            LinearLayout deliveryItem = (LinearLayout) layoutInflater.inflate(R.layout.delivery_item,
                                    deliveryContainer, false);

                            LinearLayout pacakegeIndexesLayout=(LinearLayout)deliveryItem.findViewById(R.id.package_indexes_layout);

                            LinearLayout packagesLayout=null;
                            List<MobilePackage> packages=new ArrayList<MobilePackage>();

                            // Every package is also gathered into `packages`, which the confirm
                            // listener receives.
                            for (MobileDeliveryGroup dg : deliveryGroups) {
                                List<MobilePackage> packageList = dg.getPackages();
                                packages.addAll(packageList);

                                for(int j=0;j<packageList.size();j++){
                                    MobilePackage pack=packageList.get(j);
                                    int index=pack.getIndex();
                                    // Package labels are laid out four to a strip, and a new strip
                                    // starts at indexes 1, 5, 9 and so on. Index 6 gives slot 1,
                                    // the second text of the strip started by index 5. This needs
                                    // indexes to run 1, 2, 3… in order so that a strip exists
                                    // before it is filled.
                                    if ((index-1) % 4==0){
                                        packagesLayout= (LinearLayout) layoutInflater.inflate(R.layout.delivery_packages_item,
                                                null);
                                        pacakegeIndexesLayout.addView(packagesLayout);
                                    }

                                    TextView firstTv=(TextView)packagesLayout.findViewById(R.id.first_tv);
                                    TextView secondTv=(TextView)packagesLayout.findViewById(R.id.second_tv);
                                    TextView thirdTv=(TextView)packagesLayout.findViewById(R.id.third_tv);
                                    TextView forthTv=(TextView)packagesLayout.findViewById(R.id.forth_tv);

                                    switch ((index-1) % 4) {
                                        case 0:
                                            firstTv.setText("包裹" + index);
                                            break;
                                        case 1:
                                            secondTv.setText("包裹" + index);
                                            break;
                                        case 2:
                                            thirdTv.setText("包裹" + index);
                                            break;
                                        case 3:
                                            forthTv.setText("包裹" + index);
                                            break;
                                        default:
                                            break;
                                    }
                                }
                            }

                            // The first package of the first group supplies the supported methods
                            // and current selection for the shared row.
                            MobilePackage pack=deliveryGroups.get(0).getPackages().get(0);

                            ImageView desc = (ImageView) deliveryItem.findViewById(R.id.clickable_icon);
                            LinearLayout wheelLayout = (LinearLayout) deliveryItem.findViewById(R.id.delivery_wheel_layout);

                            LinearLayout panelClick = (LinearLayout) deliveryItem.findViewById(R.id.right_layout);
                            Button okButton = (Button) deliveryItem.findViewById(R.id.delivery_ok_btn);
                            Button cancelButton = (Button) deliveryItem.findViewById(R.id.delivery_cancel_btn);
                            WheelView dateWheel = (WheelView) wheelLayout.findViewById(R.id.date_wheel);

                            WheelView timeWheel = (WheelView) wheelLayout.findViewById(R.id.time_price_wheel);
                            View devideLine=deliveryItem.findViewById(R.id.devide_line);
                            TextView deliveryMethodTv = (TextView) deliveryItem.findViewById(R.id.delivery_method_description);
                            TextView deliveryFeeTv = (TextView) deliveryItem.findViewById(R.id.delivery_method_price);
                            TextView deliveryFeeFreeTv = (TextView) deliveryItem.findViewById(R.id.delivery_method_price_free);

                            MobileSelectedDelivery selectedDelivery = pack.getSelectedDelivery();

                            dateWheel.setVisibleItems(3);
                            timeWheel.setVisibleItems(3);
                            dateWheel.setCyclic(false);
                            timeWheel.setCyclic(false);

                            List<MobileTimedDelivery> supportTypes = pack.getSupportedDeliverys();

                            panelClick.setOnClickListener(new MerchantExpandPanelListener(this,wheelLayout,okButton,cancelButton,desc,devideLine));
                            cancelButton.setOnClickListener(new MerchantCollapsePanelListener(OrderActivity2.this,wheelLayout,okButton,cancelButton,desc,devideLine));
                            List<MobileTimedDelivery> supportTypeList = new ArrayList<MobileTimedDelivery>();
                            List<MobileTimedDeliveryDate> supportTypeListTime = new ArrayList<MobileTimedDeliveryDate>();
                            List<MobileTimedDeliveryPeriod> periodList = new ArrayList<MobileTimedDeliveryPeriod>();
                            for (MobileTimedDelivery type : supportTypes) {
                                if (type.getDeliveryDate() != null && !type.getDeliveryDate().isEmpty()) {
                                    supportTypeListTime.addAll(type.getDeliveryDate());
                                    periodList.addAll(type.getDeliveryPeriod());
                                    deliveryId=type.getId();
                                } else {
                                    supportTypeList.add(type);
                                }
                            }
                            String currentReceipeDate = selectedDelivery.getReceiverDate();
                            Integer currentReceipePeriod = selectedDelivery.getReceiverPeriod();
                            if (TextUtils.isEmpty(currentReceipeDate)) {
                                deliveryMethodTv.setText("任意日期(" + selectedDelivery.getName() + ")");
                            } else {
                                String deliveryTimeDesc = selectedDelivery.getReceiverDateDesc();
                                String deliveryPeriodDesc = null;

                                if (currentReceipePeriod != null && currentReceipePeriod != -1) {
                                    for (MobileTimedDeliveryPeriod period : periodList) {
                                        if (period.getId() == currentReceipePeriod) {
                                            if (!TextUtils.isEmpty(period.getStartTime())) {
                                                deliveryPeriodDesc = period.getStartTime() + "-" + period.getEndTime();
                                            }
                                            break;
                                        }
                                    }
                                }
                                if (deliveryPeriodDesc != null) {
                                    deliveryTimeDesc += " " + deliveryPeriodDesc;
                                } else {
                                    deliveryTimeDesc += "(任意时段)";
                                }
                                deliveryMethodTv.setText(deliveryTimeDesc);
                            }
                            String currentFee = "0";
                            for (MobileTimedDeliveryPeriod period : periodList) {
                                if (currentReceipePeriod != null && period.getId() == currentReceipePeriod) {
                                    currentFee = period.getFee();
                                }
                            }

                            if ("0".equals(currentFee)) {
                                deliveryFeeFreeTv.setVisibility(View.VISIBLE);
                                deliveryFeeTv.setVisibility(View.GONE);
                            } else {
                                deliveryFeeFreeTv.setVisibility(View.GONE);
                                deliveryFeeTv.setVisibility(View.VISIBLE);
                                deliveryFeeTv.setText("￥" + currentFee);
                            }
                            final ActivityFlagHolder activityFlag = new ActivityFlagHolder(this, (byte) 0);
                            dateWheel.setViewAdapter(new DeliveryWheelAdapter(OrderActivity2.this, supportTypeList, supportTypeListTime));

                            dateWheel.addChangingListener(new WheelChangeListener(OrderActivity2.this, activityFlag, timeWheel,
                                    supportTypeList, supportTypeListTime, periodList));

                            dateWheel.addScrollingListener(new WheelScrollListener(OrderActivity2.this, activityFlag, timeWheel, supportTypeList, supportTypeListTime, periodList, dateWheel));

                            // Unlike the per-package row, this confirm listener gets the full list
                            // of the merchant's packages.
                            okButton.setOnClickListener(new DeliveryConfirmListener(OrderActivity2.this, dateWheel, supportTypeList, supportTypeListTime,
                                    timeWheel, periodList,packages));

                            int selectedId = selectedDelivery.getDeliveryMethodId();

                            String selectedReceipeDate=selectedDelivery.getReceiverDateDesc();
                            int selectedReceipePeriodId=currentReceipePeriod==null?-1:currentReceipePeriod;

                            int selectIndex = findDeliveryIndex(selectedId, supportTypeList);
                            if (selectIndex == -1) {
                                selectIndex = findDeliveryDateIndex(selectedReceipeDate, supportTypeList.size(),
                                        supportTypeListTime);
                            }
                            dateWheel.setCurrentItem(selectIndex);
                            setupDeliveryWheel(timeWheel, supportTypeList, supportTypeListTime, periodList, selectIndex, true,
                                    selectedReceipePeriodId);

                            deliveryContainer.addView(deliveryItem);



                        }else{
                            addMerchantDeliveryItems(merchant);
                        }
                    }else {

                        addMerchantDeliveryItems(merchant);
                    }
                }

        } else {
            deliveryTagTv.setVisibility(View.GONE);
        }
    }

    /**
     * Draws one block per package, each listing its products in collapsed form. When the merchant
     * list is null, one block titled with the product-information label lists the whole product
     * map instead.
     */
    private void showProductPackages(MobileMerchantList merchantList, Map<String, MobileProduct> productDetails) {
        productContainer.removeAllViews();
        if (merchantList != null) {
            List<MobileMerchant> merchantList2=merchantList.getMerchants();
            if(merchantList2!=null){
                LinearLayout packageListLayout = null;
                LinearLayout packageItemLinear = null;
                TextView packageNum = null;
                TextView packageFresh = null;
                for (MobileMerchant merchant : merchantList2) {
                    //  遍历商家
                    for (MobileDeliveryGroup deliveryGroup : merchant.getDeliveryGroups()) {
                        // 遍历包裹
                        List<MobilePackage> packageList = deliveryGroup.getPackages();
                        for (MobilePackage pack : packageList) {
                            // 遍历商品
                            List<String> productList = pack.getProducts();
                            packageListLayout = (LinearLayout) layoutInflater.inflate(R.layout.order_package_item, null);
                            packageItemLinear = (LinearLayout) packageListLayout.findViewById(R.id.order_package_item_linear);
                            packageNum = (TextView) packageListLayout.findViewById(R.id.package_num);
                            packageFresh = (TextView) packageListLayout.findViewById(R.id.package_fresh);
                            packageNum.setText("包裹" + pack.getIndex());
                            // The "delivered by merchant" line shows only in mall mode with a
                            // non-empty merchant name, and it copies the package number's colours.
                            if (isMall&&merchant.getName()!=null && !merchant.getName().equals("")) {
                                packageFresh.setVisibility(View.VISIBLE);
                                packageFresh.setTextSize(14);
                                packageFresh.setTextColor(packageNum.getTextColors());
                                packageFresh.setText("由" + merchant.getName() + "配送");
                            }
                            addProductItems(true, packageItemLinear, productList, packageFresh, productDetails);
                            productContainer.addView(packageListLayout);
                        }
                    }
                }
            }

        } else {
            Log.e("OrderActivity","no child");
            LinearLayout packageListLayout = (LinearLayout) layoutInflater.inflate(R.layout.order_package_item, null);
            LinearLayout packageItemLinear = (LinearLayout) packageListLayout.findViewById(R.id.order_package_item_linear);
            TextView packageNum = (TextView) packageListLayout.findViewById(R.id.package_num);
            TextView packageFresh = (TextView) packageListLayout.findViewById(R.id.package_fresh);
            packageNum.setText("商品信息");
            addProductItems(true, packageItemLinear, null, packageFresh, productDetails);
            productContainer.addView(packageListLayout);
        }
    }
    /**
     * Each of the payments, coupon, account and selected-payment parts is applied only when the
     * reply includes it, so a missing part leaves the earlier display. After that, if a session
     * token exists, it saves the online payment method with a client gateway through a request
     * answered by `handleResult` code 2.
     */
    private void showPaymentInfo(MobilePaymentList paymentList) {
        //get available payments

        MobileSelectedPayment sp=null;
        MobilePaymentCoupon pc=null;
        MobilePaymentAccount pa=null;

        if(paymentList.getPayments()!=null  && !paymentList.getPayments().isEmpty()){
            this.netPayments=paymentList.getPayments();
        }

        if(paymentList.getSelectedPayment()!=null){
            sp=paymentList.getSelectedPayment();
        }
        if(paymentList.getPaymentCoupon()!=null){
            pc=paymentList.getPaymentCoupon();
        }
        if(paymentList.getPaymentAccount()!=null){
            pa=paymentList.getPaymentAccount();
        }

        // set coupon
        if (pc != null) {
            paymentCoupon=pc;
            CartUtil.logLongMessage("Coupon", gson.toJson(paymentCoupon));
            // With coupons available, the last two children of the coupon row are shown. With
            // none, they are hidden and the row gets a plain border.
            int couponCount=pc.getUseableCouponNum();
            if (couponCount> 0) {
                couponCountTv.setText(couponCount + "张可用");
                couponLayout.getChildAt(couponLayout.getChildCount()-1).setVisibility(View.VISIBLE);
                couponLayout.getChildAt(couponLayout.getChildCount()-2).setVisibility(View.VISIBLE);

            } else {
                couponCountTv.setText("无可用");
                couponLayout.getChildAt(couponLayout.getChildCount()-1).setVisibility(View.GONE);
                couponLayout.getChildAt(couponLayout.getChildCount()-2).setVisibility(View.GONE);
                couponLayout.setBackgroundDrawable(getResources().getDrawable(R.drawable.common_border_no_corner_normal));

            }
        }

        // set CashAccount
        if (pa != null) {
            paymentAccount=pa;
            // These `doubleValue` calls are made without null checks, so the account block must
            // carry all four amounts.
            double cardBalance= pa.getUseableCardAmount().doubleValue();
            double payBalance= pa.getUseableCashAmount().doubleValue();
            cardAmountToPay=pa.getCardAmountNeedToPay().doubleValue();
            cashAmountToPay=pa.getCashAmountNeedToPay().doubleValue();
            // A zero or negative balance hides the row's last two children and makes the row
            // unclickable. The card row and the cash row follow the same rule.
            if (cardBalance> 0) { // account has money
                cardBalanceLayout.getChildAt(cardBalanceLayout.getChildCount()-1).setVisibility(View.VISIBLE);
                cardBalanceLayout.getChildAt(cardBalanceLayout.getChildCount()-2).setVisibility(View.VISIBLE);

            } else { // account no money
                cardBalanceLayout.getChildAt(cardBalanceLayout.getChildCount()-1).setVisibility(View.GONE);
                cardBalanceLayout.getChildAt(cardBalanceLayout.getChildCount()-2).setVisibility(View.GONE);
                cardBalanceLayout.setClickable(false);
            }

            if (payBalance> 0) { // account has money
                payBalanceLayout.getChildAt(payBalanceLayout.getChildCount()-1).setVisibility(View.VISIBLE);
                payBalanceLayout.getChildAt(payBalanceLayout.getChildCount()-2).setVisibility(View.VISIBLE);

            } else { // account no money and can`t be edit
                payBalanceLayout.getChildAt(payBalanceLayout.getChildCount()-1).setVisibility(View.GONE);
                payBalanceLayout.getChildAt(payBalanceLayout.getChildCount()-2).setVisibility(View.GONE);
                payBalanceLayout.setClickable(false);
            }
            availableCardBalanceTv.setText("余额 ￥" + cardBalance);
            availablePayBalanceTv.setText("余额 ￥" + payBalance);
        }

        // set payment
        if(sp!=null){
            showSelectedPayment(sp);
        }

        // save the online payment method with the mobile client gateway when a user session exists
        if (UserSession.token != null) {
            if(netPayments!=null && !netPayments.isEmpty()){
                // `methodId` stays 0 if no net payment has type 1, and `gatewayId` stays 0 if no
                // bank name matches. If several banks match, the last one wins.
                long gatewayId = 0;
                long methodId=0;
                ArrayList<MobileBank> allPayments = new ArrayList<MobileBank>();

                    // Only the first net payment of type 1 contributes banks and platforms.
                    for(MobilePaymentNetPay netPayment:this.netPayments){
                        if(netPayment.getType()==1){
                            methodId=netPayment.getId();

                            allPayments.addAll(netPayment.getNetBanks());
                            allPayments.addAll(netPayment.getPaymentPlatform());
                            break;
                        }
                    }

                for (MobileBank bank : allPayments) {
                    String name = bank.getName();
                    if (name.contains("支付宝客户端")) {
                        gatewayId = bank.getId();
                    }
                }
                MobilePaymentSaveInputVo paymentSaveInputVo = new MobilePaymentSaveInputVo();
                // "2" marks mall mode and "1" the normal store; every request in this class passes
                // the same mode value.
                CartUtil.fillCommonParams(paymentSaveInputVo, isMall ? "2" : "1");
                paymentSaveInputVo.setMethodId(methodId);
                paymentSaveInputVo.setGatewayId(gatewayId);
                new NetRequestTask("savePayment", handler, 2,isMall,
                        (new CheckoutTypeToken(this)).getType(),
                        gson.toJson(paymentSaveInputVo)).execute();
            }

        }
    }

    /**
     * Copies the selected payment's amounts into fields and the summary rows, then sets the
     * pay/net-pay flags and the payment row text, and refreshes the bottom bar. Amounts that are
     * null keep their earlier values; `getAmountNeed2Pay` is read without a null check.
     */
    private void showSelectedPayment(MobileSelectedPayment sp){
        selectedPayment = sp;
        // get price amount
        if (sp.getProductAmount() != null) {
            productAmount = sp.getProductAmount().doubleValue();
        }
        productPriceTv.setText("￥" + productAmount);
        if (sp.getPostage() != null) {
            postage = sp.getPostage().doubleValue();
        }
        deliveryPriceTv.setText("+￥" + postage);
        if (sp.getPaidByCoupon() != null) {
            paidByCoupon = sp.getPaidByCoupon().doubleValue();
        }
        couponPriceTv.setText("-￥" + paidByCoupon);
        if (sp.getPaidByCardAccount() != null) {
            paidByCard = sp.getPaidByCardAccount().doubleValue();
        }
        cartPriceTv.setText("-￥" + paidByCard);
        if (sp.getPaidByCashAccount() != null) {
            paidByCash = sp.getPaidByCashAccount().doubleValue();
        }
        accountPriceTv.setText("-￥" + paidByCash);
        // A deduction of zero clears the value and shows the "not used" hint instead.
        if(paidByCoupon>0){
            couponValueTv.setText("抵用￥"+paidByCoupon);
        }else{
            couponValueTv.setText("");
            couponValueTv.setHint("未使用");
        }
        if(paidByCard>0){
            cardBalanceValueTv.setText("抵用￥"+paidByCard);
        }else {
            cardBalanceValueTv.setText("");
            cardBalanceValueTv.setHint("未使用");
        }
        if(paidByCash>0){
            payBalanceValueTv.setText("抵用￥"+paidByCash);
        }else{
            payBalanceValueTv.setText("");
            payBalanceValueTv.setHint("未使用");
        }

        if (sp.getOrderPromotionDiscount() != null) {
            promotionDiscount = sp.getOrderPromotionDiscount().doubleValue();
        }
        cashPriceTv.setText("-￥" + promotionDiscount);
        if (sp.getYhdIntegral() != null) {
            integralUsed = sp.getYhdIntegral().longValue();
        }
        pointPriceTv.setText("-" + integralUsed + "积分");
        amountToPay= sp.getAmountNeed2Pay().doubleValue();
        needPayTv.setText("￥" + amountToPay);
        // add hint for delivery fee
        SpannableStringBuilder hint = new SpannableStringBuilder(
                "运费 ￥" + postage);
        ForegroundColorSpan redSpan = new ForegroundColorSpan(Color.RED);

        // The span starts at index 3, where "￥" sits after the two-character label and a space, so
        // for postage 8.0 the red part is "￥8.0".
        hint.setSpan(redSpan, 3, hint.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        deliveryFeeHintTv.setText(hint);

        // set Payment支付方式
        MobilePayment paymentType= sp.getPayment();
        MobileBank paymentGateWay=sp.getSelectedBank();


        // An amount of 0 or less counts as paid in full.
        if(amountToPay>0){
            isFullPayment =false;
        }else{
            isFullPayment =true;
        }

        if(paymentGateWay!=null){
            selectedGatewayName=paymentGateWay.getName();


            // With a bank gateway, the order counts as net pay only when money is still owed.
            // Without a gateway, the payment type's name (if any) becomes the row text and net pay
            // is off.
            isNetPay=!isFullPayment;
        }else{
            isNetPay=false;

            if(paymentType!=null){
                selectedGatewayName=paymentType.getName();


            }
        }

        // The payment row's parent is assumed to be a `LinearLayout`, and its clickability follows
        // the full-payment state.
        if(isFullPayment){
            payContentTv.setText("已付清无需选择支付方式 ");
            ((LinearLayout)payContentTv.getParent()).setClickable(false);
        }else{
            payContentTv.setText(selectedGatewayName);
            ((LinearLayout)payContentTv.getParent()).setClickable(true);
        }

        setupBottomBar();
    }
    /**
     * Add product items. some products are only shown under certain conditions.
     * @param collapsed
     *            if collapsed mode
     * @param itemLayout
     *            layout the product items are added to
     * @param productList
     *            product name list
     * @param merchantTv
     *            TextView to display the selling merchant
     * @param productDetails
     *            details of each product
     */
    final void addProductItems(boolean collapsed, final LinearLayout itemLayout, final List<String> productList,
                               final TextView merchantTv, final Map<String, MobileProduct> productDetails) {
        int count = 0;
        int index = 0;
        if (productList != null) {
            count = collapsed ? (productList.size() <= 1 ? productList.size() : 1) : productList.size();
        } else {
            count = collapsed ? (productDetails.size() <= 1 ? productDetails.size() : 1) : productDetails.size();
        }

        if (productList == null) {
            for (Map.Entry<String, MobileProduct> entry : productDetails.entrySet()) {
                if (index != count) {
                    MobileProduct product = entry.getValue();
                    addProductItem(collapsed, itemLayout, productList, merchantTv, productDetails, count, index, product);
                    index ++;
                } else {
                    break;
                }
            }
        } else {
            while (index < count) {
                Map<String, MobileProduct> productMap=productDetails;
                // A name missing from the map gives a null product here.
                MobileProduct product=productMap.get(productList.get(index));

                addProductItem(collapsed, itemLayout, productList, merchantTv, productDetails, count, index, product);
                index ++;
            }
        }

    }

    /**
     * Inflates one product row. Only the last shown row gets the expand/collapse link, and only
     * when there is more than one product. That link's listener receives the collapsed flag and
     * the same lists, so it can redraw the block in the other mode.
     */
    private void addProductItem(boolean collapsed, final LinearLayout itemLayout, final List<String> productList,
                                final TextView merchantTv, final Map<String, MobileProduct> productDetails, int count, int index, MobileProduct product) {
        LinearLayout productItemLayout = (LinearLayout) layoutInflater.inflate(R.layout.mall_order_product_item,
                null);
        LinearLayout unfoldItemLayout = (LinearLayout) productItemLayout.findViewById(R.id.order_product_item_unfold_linear);
        TextView unfoldItemTv = (TextView) productItemLayout.findViewById(R.id.order_product_item_unfold_tv);
        ImageView unfoldItemImgUp = (ImageView) productItemLayout.findViewById(R.id.order_product_item_unfold_up_iv);
        ImageView unfoldItemImgDown = (ImageView) productItemLayout.findViewById(R.id.order_product_item_unfold_down_iv);
        TextView productNameTv = (TextView) productItemLayout.findViewById(R.id.order_product_name);
        TextView productPriceTv = (TextView) productItemLayout.findViewById(R.id.order_product_price);
        TextView productCountTv = (TextView) productItemLayout.findViewById(R.id.order_product_count);
        productNameTv.setText(product.getName());
        productPriceTv.setText("￥" + product.getPrice());
        productCountTv.setText("x" + product.getQuantity());
        // The total is counted from the name list when present, and otherwise from the whole map.
        int size = (productList == null ? productDetails.size() : productList.size());
        if (size > 1 && index == count - 1) {
            unfoldItemLayout.setVisibility(View.VISIBLE);
            if (collapsed) {
                // In collapsed mode the link counts the products not shown: size 4 gives
                // "还有更多3件商品".
                unfoldItemTv.setText("还有更多" + (size - 1) + "件商品");
                unfoldItemImgDown.setVisibility(View.VISIBLE);
                unfoldItemImgUp.setVisibility(View.GONE);
            } else {
                unfoldItemTv.setText("收起");
                unfoldItemImgDown.setVisibility(View.GONE);
                unfoldItemImgUp.setVisibility(View.VISIBLE);
            }
        } else {
            unfoldItemLayout.setVisibility(View.GONE);
        }

        unfoldItemLayout.setOnClickListener(new ExpandToggleClickListener(this,itemLayout,collapsed,productList,merchantTv,productDetails));

        itemLayout.addView(productItemLayout);
    }

    // copies the selected delivery together with its order mark
    static MobileSelectedDelivery copyDeliveryWithOrderMark(MobileSelectedDelivery delivery) {
        // Remarks are not copied here; `copyDeliveryWithRemarks` copies those and leaves out the
        // order mark.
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
     * Checks run in this order: a submit already in progress, a checkout step still waiting for
     * the address or payment, and a required invoice that is off. After these it sends the
     * invoice, and the reply continues the submit in `handleResult`.
     */
    final void saveInvoiceAndSubmit() {
        if (submitting) {
            return;
        }
        if ("CONFIRMING_RECEIVER".equals(checkoutDTO.getCurrentStep())) {
            showToast(R.string.order_please_choose_address_str);
            return;
        } else if ("CONFIRMING_PAYMENT".equals(checkoutDTO.getCurrentStep())) {
            showToast(R.string.order_please_choose_payment_str);
            return;
        }

        if (containsMustInvoice && !needInvoice) {
            showToast("请选择发票信息");
            return;
        }

        String error = null;
        String type = invoiceTypeTv.getText().toString().trim();
        String title = invoiceTitleEdit.getText().toString().trim();
        String content = invoiceContentTv.getText().toString().trim();
        // The title is checked before the content, so only the first missing field is reported. An
        // invoice object is built whenever both fields are filled, even with the switch off, and
        // errors are enforced only when `needInvoice` is true.
        if (title.length() <= 0) {
            error = "发票抬头不能为空！";
        } else if (content.length() <= 0) {
            error = "发票信息不能为空！";
        } else {
            invoice =new InvoiceVO();
            invoice.setTitle(type + " " + title);
            invoice.setContent(content);
            invoice.setAmount(invoiceAmount);
        }
        if (needInvoice && error != null) {
            showToast(error);
            return;
        }

        showProgress();

        MobileInvoiceSaveInputVo mobileInvoiceSaveInputVo=new MobileInvoiceSaveInputVo();
        CartUtil.fillCommonParams(mobileInvoiceSaveInputVo, isMall ? "2" : "1");
        // Both invoice flags follow the one switch, and the invoice type sent is always 2.
        mobileInvoiceSaveInputVo.setNeedInvoice(needInvoice?1L:0L);
        mobileInvoiceSaveInputVo.setNeedCommInvoice(needInvoice?1L:0L);

        mobileInvoiceSaveInputVo.setInvoiceType(2);
        mobileInvoiceSaveInputVo.setInvoiceContent(invoice==null?null:invoice.getContent());
        mobileInvoiceSaveInputVo.setInvoiceTitle(invoice==null?null:invoice.getTitle());

        new NetRequestTask("saveInvoice", handler, R.id.order_saveinvoicetosessionorder,isMall,
                (new CheckoutResultTypeToken(this)).getType(),
                gson.toJson(mobileInvoiceSaveInputVo)).execute();

        // A failure in the page-router call is printed and ignored, so it does not stop the
        // submit.
        try {
            PageRouter.saveInvoice(needInvoice);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Set only after the request has been dispatched. Every path of the invoice reply, and of
        // the submit reply that follows, clears it again.
        submitting = true;
    }


    private void confirmCancelOrder() {
        // cancel, return to cart
        DialogUtil.showConfirm(this, "提示", "您确定要取消当前订单返回购物车吗？", "确定", "取消",
                new FinishDialogListener(this), null);
    }

    /**
     * Dispatches replies by the code given to each request. Every reply that carries a snapshot
     * stores it before checking for errors, except code 2, which stores it only when there is no
     * checkout error. Codes not listed here go to the parent class.
     */
    @Override
    public void handleResult(Message msg) {
        switch (msg.what) {
            case R.id.order_submitorderv2: {
                // For the submit reply, the progress and `submitting` are cleared on every path
                // below, whether it succeeds, the server reports an error, or no result arrives.
                if (msg.obj != null) {
                    ResultVO result=(ResultVO)msg.obj;
                    if("0".equals(result.getRtn_code())){
                        MobileCheckoutDTO checkoutDTO =(MobileCheckoutDTO)result.getData();
                        this.checkoutDTO = checkoutDTO;
                        MobileCheckoutResult checkoutError=checkoutDTO.getCheckoutError();
                        if(checkoutError!=null){
                            Log.d("OrderActivity",checkoutError.getMsg());
                            showToast(CheckoutResultMessages.getCheckoutErrorMessage(checkoutError));
                        } else{
                            try {
                                PageRouter.openSubmitOrderSuccess(String.valueOf(checkoutDTO.getOrderCode()),isMall);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            Log.d("OrderActivity",String.valueOf(checkoutDTO.getOrderCode()));
                            // Net pay opens the payment screen with the order id and the payment
                            // row text. Otherwise the success screen gets the id as a string along
                            // with the full-payment flag. Both close this screen.
                            if (isNetPay) {
                                Intent intent = new Intent(OrderActivity2.this, OrderConfirmNetPayActivity.class);
                                intent.putExtra("newOrderId", checkoutDTO.getOrderId());
                                intent.putExtra("gateWayString", String.valueOf(payContentTv.getText()));
                                intent.putExtra("isMall", isMall);
                                startActivity(intent);
                                finish();
                            } else {
                                Intent intent = new Intent(_activity, OrderConfirmOrPaySucceedActivity.class);
                                intent.putExtra("ORDER_ID", String.valueOf(checkoutDTO.getOrderId()));
                                intent.putExtra("paymentType", 0);
                                intent.putExtra("isFullPayment",isFullPayment);
                                intent.putExtra("isMall", isMall);
                                startActivity(intent);
                                finish();
                            }
                        }
                    }else{
                        Log.d("OrderActivity",result.getRtn_msg());
                    }
                } else {
                    showToast("提交订单失败,请稍后再试");
                }
                cancelProgress();
                submitting = false;
                break;
            }
            case R.id.order_saveinvoicetosessionorder: {
                if (msg.obj != null) {
                    ResultVO result=(ResultVO)msg.obj;
                    if("0".equals(result.getRtn_code())){
                        MobileCheckoutDTO checkoutDTO =(MobileCheckoutDTO)result.getData();
                        this.checkoutDTO = checkoutDTO;
                        MobileCheckoutResult checkoutError=checkoutDTO.getCheckoutError();
                        if(checkoutError!=null){
                            Log.d("OrderActivity",checkoutError.getMsg());
                            showToast(CheckoutResultMessages.getCheckoutErrorMessage(checkoutError));
                            submitting = false;
                            cancelProgress();
                        } else{
                            // The order is only submitted when the server has moved the checkout
                            // to this step. On any other step nothing is sent, and submitting
                            // is cleared.
                            if("SUBBMITING_ORDER".equals(checkoutDTO.getCurrentStep())){
                                MobileOrderSubmitInputVo orderSubmitInputVo=new MobileOrderSubmitInputVo();
                                CartUtil.fillCommonParams(orderSubmitInputVo, isMall ? "2" : "1");
                                // The server's random check string, taken from the invoice data,
                                // is echoed back with the order submit.
                                orderSubmitInputVo.setRdCheck(checkoutDTO.getInvoiceDTO().getOrderRundomString());
                                new NetRequestTask("submitOrder", handler, R.id.order_submitorderv2,isMall,
                                        (new CheckoutResultTypeToken2(this)).getType(),
                                        gson.toJson(orderSubmitInputVo)).execute();
                            } else {
                                submitting = false;
                                cancelProgress();
                            }
                        }
                    }else{
                        Log.d("OrderActivity",result.getRtn_msg());
                        submitting = false;
                        cancelProgress();
                    }
                } else {
                    submitting = false;
                    showToast("保存发票信息失败");
                    cancelProgress();
                }
                break;
            }

            // A refreshed snapshot under this code redraws the delivery, payment and invoice
            // sections, which also resets the invoice choice. The progress is cancelled on every
            // path.
            case 762: {
                if (msg.obj != null) {
                    ResultVO result=(ResultVO)msg.obj;
                    if("0".equals(result.getRtn_code())){
                        MobileCheckoutDTO checkoutDTO=(MobileCheckoutDTO)result.getData();
                        this.checkoutDTO = checkoutDTO;
                        MobileCheckoutResult checkoutError=checkoutDTO.getCheckoutError();
                        if(checkoutError!=null){
                            Log.d("OrderActivity",checkoutError.getMsg());
                            showToast(CheckoutResultMessages.getCheckoutErrorMessage(checkoutError));
                        } else{
                            showDeliveryMethods(checkoutDTO.getMerchantList());
                            showPaymentInfo(checkoutDTO.getPaymentList());
                            showInvoice(checkoutDTO.getInvoiceDTO());
                        }
                    }else{
                        Log.d("OrderActivity",result.getRtn_msg());
                    }
                } else {
                    showToast("保存配送方式失败,请稍后再试");
                }
                cancelProgress();
                break;
            }
            // The payment-save reply from `showPaymentInfo`. It redraws only the selected payment
            // and the invoice, and a non-"0" code is dropped without a message.
            case 2: {
                if (msg.obj != null) {
                    ResultVO result=(ResultVO)msg.obj;
                    if("0".equals(result.getRtn_code())){
                        MobileCheckoutDTO checkoutDTO=(MobileCheckoutDTO)result.getData();
                        MobileCheckoutResult checkoutError=checkoutDTO.getCheckoutError();
                        if(checkoutError!=null){
                            Log.d("OrderActivity",checkoutError.getMsg());
                            showToast(CheckoutResultMessages.getCheckoutErrorMessage(checkoutError));
                        } else{
                            this.checkoutDTO = checkoutDTO;
                            showSelectedPayment(checkoutDTO.getPaymentList().getSelectedPayment());
                            showInvoice(checkoutDTO.getInvoiceDTO());

                        }
                    }

                } else {
                    showToast("保存支付方式失败");
                }
                break;
            }
            default: {
                super.handleResult(msg);
            }
        }
    }

    /**
     * Reads the mode and session id from the intent and binds every view used later, so it must
     * run before any `show…` method. In mall mode it hides the gift-card group and three summary
     * rows, chosen by their position from the end of the summary block.
     */
    @Override
    public void initializeView(Activity aty) {
        super.initializeView(aty);
        Intent intent = getIntent();
        isMall = intent.getBooleanExtra("isMall", false);
        sessionId = intent.getStringExtra("SESSION_ID");
        invoiceContentArr = getResources().getStringArray(R.array.invoice_content_arr);
        layoutInflater = LayoutInflater.from(this);
        wheelState = new CollapseHelper((byte) 0);
        wheelStateSecond = new CollapseHelper((byte) 0);
        wheelStateThird = new CollapseHelper((byte) 0);

        enterAnim= AnimationUtils.loadAnimation(this, R.anim.menu_enter);
        exitAnim=AnimationUtils.loadAnimation(this, R.anim.menu_exit);

        orderScrollView=(FloatScrollView)findViewById(R.id.order_detail_scroll);
        deliveryTagTv = (TextView) findViewById(R.id.order_delivery_tag_tv);
        scaledSendToTv=(TextView)findViewById(R.id.order_scaleddown_sendto_tv);
        scaledPayInfoTv=(TextView)findViewById(R.id.order_scaleddown_payinfo_tv);
        scaledInvoiceInfoTv=(TextView)findViewById(R.id.order_scaleddown_invoiceinfo_tv);
        sendToLayout=(LinearLayout)findViewById(R.id.order_sendto_layout);
        userInvoiceInfoLayout=(LinearLayout)findViewById(R.id.order_userinvoiceinfo_layout);
        deliveryContainer = (LinearLayout) findViewById(R.id.order_delivery_layout);
        couponLayout = (LinearLayout) findViewById(R.id.order_usecoupon_layout);
        couponValueTv=(TextView)findViewById(R.id.checkorder_coupon);
        cardBalanceLayout = (LinearLayout) findViewById(R.id.order_cardbalance_layout);
        cardBalanceValueTv=(TextView)findViewById(R.id.checkorder_cardbalance);
        if(isMall){
            ((LinearLayout)cardBalanceLayout.getParent()).setVisibility(View.GONE);
        }
        payBalanceLayout = (LinearLayout) findViewById(R.id.order_paybalance_layout);
        payBalanceValueTv=(TextView)findViewById(R.id.checkorder_paybalance);

        productPriceTv = (TextView) findViewById(R.id.checkorder_total_productprice);
        deliveryPriceTv = (TextView) findViewById(R.id.checkorder_total_deliveryprice);
        couponPriceTv = (TextView) findViewById(R.id.checkorder_total_couponprice);
        cartPriceTv = (TextView) findViewById(R.id.checkorder_total_cartprice);
        accountPriceTv = (TextView) findViewById(R.id.checkorder_total_accountprice);
        cashPriceTv = (TextView) findViewById(R.id.checkorder_total_cashprice);
        pointPriceTv = (TextView) findViewById(R.id.checkorder_total_pointprice);
        needPayTv = (TextView) findViewById(R.id.checkorder_total_needpay);
        if(isMall){
            // The last, third-last and fourth-last children of the cash row's grandparent are
            // hidden, so this depends on that layout's child order.
            LinearLayout secondLayout=(LinearLayout)cashPriceTv.getParent().getParent();
            secondLayout.getChildAt(secondLayout.getChildCount()-1).setVisibility(View.GONE);
            secondLayout.getChildAt(secondLayout.getChildCount()-3).setVisibility(View.GONE);
            secondLayout.getChildAt(secondLayout.getChildCount()-4).setVisibility(View.GONE);
        }
        productCountTv=(TextView)findViewById(R.id.checkorder_total_productcount);
        productWeightTv=(TextView)findViewById(R.id.checkorder_total_producweight);
        deliveryFeeHintTv = (TextView) findViewById(R.id.checkorder_total_deliveryprice2);
        payTypeLayout = (LinearLayout) findViewById(R.id.order_paytype_layout);
        payContentTv=(TextView)findViewById(R.id.order_paycontent_text);
        couponCountTv = (TextView) findViewById(R.id.checkorder_available_coupon_count);
        availableCardBalanceTv = (TextView) findViewById(R.id.checkorder_available_cardbalance);
        availablePayBalanceTv = (TextView) findViewById(R.id.checkorder_available_paybalance);


        invoiceDetailLayout = (LinearLayout) findViewById(R.id.invoice_detail_linear);
        invoiceTypeLayout = (LinearLayout) findViewById(R.id.invoice_type_lienar);
        invoiceTypeLayout.setOnClickListener(this);

        invoiceTypeTv = (TextView) findViewById(R.id.invoice_type_tv);
        invoiceTitleEdit = (EditText) findViewById(R.id.invoice_title_edit);
        invoiceTitleClearBtn = (Button) findViewById(R.id.invoice_title_edit_clear);
        CommonUtils.bindClearButton(invoiceTitleEdit, invoiceTitleClearBtn);
        invoiceContentTv = (TextView) findViewById(R.id.invoice_content_textview);
        invoiceContentLayout = (LinearLayout) findViewById(R.id.invoice_content_lienar);
        invoiceContentLayout.setOnClickListener(this);

        sendToTv = (TextView) findViewById(R.id.order_sendto);
        submitBtn = (Button) findViewById(R.id.checkorder_submit_btn);
        submitBtn.setOnClickListener(this);
        productContainer = (LinearLayout) findViewById(R.id.order_product_linear);

        invoiceYesBtn = (Button) findViewById(R.id.invoice_switch_yes);
        invoiceNoBtn = (Button) findViewById(R.id.invoice_switch_no);
        // setup invoice yes/no listeners
        invoiceNoBtn.setOnClickListener(new InvoiceOffClickListener(this));
        invoiceYesBtn.setOnClickListener(new InvoiceOnClickListener(this));

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1: {
                if (resultCode == RESULT_OK) {
                    checkoutDTO = (MobileCheckoutDTO) gson.fromJson(data.getStringExtra("SESSION_ORDER_VO"),
                            new SessionOrderTypeToken(this).getType());
                    showCheckoutData(checkoutDTO);
                }
                break;
            }
            case 3: { // choose payment method
                if (resultCode == RESULT_OK) {
                    UmsAgent.onEvent(OrderActivity2.this, "createOrderSuccessWhichPaymentSelect", "mBankName",
                            1);

                    MobileCheckoutDTO checkoutDTO=(MobileCheckoutDTO) data
                            .getSerializableExtra("SESSION_ORDER_VO");
                    this.checkoutDTO = checkoutDTO;
                    showSelectedPayment(checkoutDTO.getPaymentList().getSelectedPayment());
                    showInvoice(checkoutDTO.getInvoiceDTO());
                }
                break;
            }
            case 6: {
                if (resultCode ==RESULT_OK) {
                    MobileCheckoutDTO cVo=(MobileCheckoutDTO) gson.fromJson(data.getStringExtra("SESSION_ORDER_VO"),new CheckoutDtoAltTypeToken(this).getType());
                    checkoutDTO = cVo;
                    showPaymentInfo(cVo.getPaymentList());
                    showInvoice(cVo.getInvoiceDTO());
                }
                break;
            }
            case 7: { // gift card
                if (resultCode ==RESULT_OK) {
                    MobileCheckoutDTO cVo=(MobileCheckoutDTO)data.getSerializableExtra("result");
                    if(cVo!=null){
                        checkoutDTO = cVo;
                        showPaymentInfo(cVo.getPaymentList());
                    }
                }
                break;
            }
            case 271: { // go back from Base activity, return to cart activity
                // The screen closes only when the child returns 271 as its result code too.
                if (resultCode == 271) {
                    this.finish();
                }
                break;
            }
            default:
                break;
        }
    }

    /**
     * Both title-left buttons ask before cancelling, and the bottom submit button and the
     * title-right button run the same submit path, told apart only in the analytics event.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.common_title_left_btn:
            case R.id.common_title_left_square_btn:
                confirmCancelOrder();
                break;
            case R.id.invoice_type_lienar:
                DialogUtil.showSingleChoice(this, "请选择发票抬头", 0,
                        invoiceTitleOptions, new PaymentPickerDialogListener(this),
                        "", null);
                break;
            case R.id.invoice_content_lienar:
                DialogUtil.showSingleChoice(this, "请选择发票内容", 0, invoiceContents,
                        new ValuePickerDialogListener(this), "", null);
                break;
            case R.id.checkorder_submit_btn:
                UmsAgent.onEvent(OrderActivity2.this, "sumbitBtnClick", "bottomSumbitBtn", 1);
                saveInvoiceAndSubmit();
                break;
            case R.id.common_title_right_btn:
                UmsAgent.onEvent(OrderActivity2.this, "sumbitBtnClick", "rightTopSumbitBtn", 1);
                saveInvoiceAndSubmit();
                break;
            default:
                super.onClick(v);
                break;
        }
    }

    /**
     * The layout and `initializeView` must come before the snapshot is drawn, because
     * `showCheckoutData` writes into the views bound there. A missing snapshot or one with a
     * checkout error closes the screen after a toast.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.order_2);
        initializeView(this);

        setTitle("确认订单");
        setLeftButton("取消");
        setRightButton("提交订单", true);

        // 获取确认订单的数据
        newCheckboxStr = getIntent().getStringExtra("NEW_CHECKBOX_STR");
        MobileCheckoutDTO checkoutVO=(MobileCheckoutDTO) gson.fromJson(getIntent().getStringExtra("SESSION_ORDER_VO"),new CheckoutDTOTypeToken(this).getType());

        if(checkoutVO!=null)  {
         MobileCheckoutResult checkoutError=checkoutVO.getCheckoutError();
            if(checkoutError!=null){
                Log.d("OrderActivity",checkoutError.getMsg());
                showToast(CheckoutResultMessages.getCheckoutErrorMessage(checkoutError));
                finish();
            }else{
                showCheckoutData(checkoutVO);
            }
        } else {
            showToast("创建订单失败,请重新下单");
            finish();
        }
    }

    /**
     * Back opens the cancel confirmation. The method returns false for every key, including back.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            confirmCancelOrder();
        }
        return false;
    }

    /**
     * Stores the mode-specific session-order address under "url" in the shared preferences before
     * the parent's resume runs.
     */
    @Override
    protected void onResume() {
        spManager.put("url", (Object) (isMall ? "http://m.mall.example/createsessionorder" : "http://m.shop.example/createsessionorder"));
        super.onResume();
    }
}
