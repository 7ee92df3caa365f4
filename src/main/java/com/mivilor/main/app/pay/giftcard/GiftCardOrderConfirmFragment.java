/*
 * Runs the gift card checkout screen. On view creation it reads pmId and num from the page URL and
 * sends a GET checkout request; the static helpers then bind the product, payment, invoice and
 * total views from checkoutDTO. The chosen payment type is kept only as text in paymentIdTv, with
 * "0" meaning none, and needInvoice is toggled by InvoiceCheckListener. checkAndSubmitOrder reads
 * both, validates them, may ask for agreement, and then calls submitOrder to POST the order, whose
 * reply goes to OrderSubmitCallback. The static helpers need checkoutDTO and contentView to be set
 * before they run.
 */
package com.mivilor.main.app.pay.giftcard;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.mivilor.main.app.pay.R;
import com.mivilor.main.app.pay.api.SessionConfig;
import com.mivilor.main.app.pay.vo.input.virtualorder.ShoppingVirtualInvoice;
import com.mivilor.main.app.pay.vo.input.virtualorder.ShoppingVirtualProduct;
import com.mivilor.main.app.pay.vo.output.checkout.ShoppingInvoiceReceiver;
import com.mivilor.main.app.pay.vo.output.checkout.ShoppingPaymentMethod;
import com.mivilor.main.app.pay.vo.output.checkout.ShoppingPaymentMethodGroup;
import com.mivilor.main.app.pay.vo.output.checkout.ShoppingSimpleProduct;
import com.prinevo.myyhdservice.interfaces.outputvo.address.MyyhdGoodReceiverVo;
import com.mivilor.main.app.pay.vo.output.virtualorder.ShoppingVirtualCheckoutDTO;
import com.mivilor.main.component.dialog.DialogHelper;
import com.mivilor.main.component.dialog.UiUtils;
import com.mivilor.main.component.fragment.AbstractFragment;
import com.mivilor.main.component.view.RectImageView;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.datastorage.location.UserSession;
import com.mivilor.main.core.net.request.RequestBuilder;
import com.mivilor.main.core.util.ImageLoaderUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 虚拟订单结算
 *
 */
public class GiftCardOrderConfirmFragment extends AbstractFragment implements View.OnClickListener {

    /**
     * Root of the inflated layout. Every static helper looks its views up through it, so
     * onCreateView must set it first.
     */
    ViewGroup contentView;
    TextView productNameTv;
    TextView productCountTv;
    TextView productPriceTv;
    RectImageView productImageView;
    TextView paymentIdTv;
    LinearLayout paymentMethodLinear;
    TextView orderAmountTv;
    Button submitButton;
    /**
     * Set from checkoutDTO in initPaymentMethods. The adapter and PaymentMethodClickListener both
     * index it by list position.
     */
    List<ShoppingPaymentMethodGroup> paymentMethodGroups;
    /**
     * Server checkout data that the helpers read. OrderSubmitCallback replaces it with the submit
     * response.
     */
    ShoppingVirtualCheckoutDTO checkoutDTO;

    /**
     * Request code that links the address picker started in onClick to the matching branch of
     * onActivityResult.
     */
    private static final int EDIT_RECEIVER = 300;
    /** 存放发票内容 */
    String[] invoiceContents;
    /** 是否需要发票，0：不需要，1：需要 */
    int needInvoice = 0;
    /** 发票抬头 */
    EditText invoiceTitleEdt;
    /** 发票抬头编辑按钮 */
    Button invoiceTitleEditBtn;
    /** 发票内容 */
    TextView invoiceContentTv;
    /** 选择的收票地址 */
    TextView invoiceAddressTv;
    /** 地址标题 */
    TextView addrTitleTv;
    /** 收票人姓名 */
    TextView receiverNameTv;
    /** 收票人手机号 */
    TextView receiverMobileTv;
    /** 收票人电话 */
    TextView receiverPhoneTv;
    /** 收票人地址 */
    TextView receiverAddressTv;
    /** 收票人邮编 */
    TextView receiverPostcodeTv;
    /** 发票地址选择布局 */
    LinearLayout invoiceAddressChooseLinear;

    /** 付款方式图标 */
    ImageView paymentChooseImage;
    /**
     * Written by getView for each row it draws, so it holds the last group drawn. The user's
     * choice lives in paymentIdTv's text, not here.
     */
    private ShoppingPaymentMethodGroup selectedPaymentGroup;

    /**
     * Draws one row per payment group and marks as chosen the row whose payment type matches
     * paymentIdTv's text. Its count comes from paymentMethodGroups, which must be set before the
     * list asks for it.
     */
    final class PaymentMethodAdapter extends BaseAdapter {
        private LayoutInflater inflater;

        public PaymentMethodAdapter(Context context) {
            inflater = LayoutInflater.from(context);
        }

        @Override
        public final int getCount() {
            return paymentMethodGroups.size();
        }

        @Override
        public final Object getItem(int position) {
            // Returns the position itself rather than the group; callers index paymentMethodGroups
            // directly.
            return position;
        }

        @Override
        public final long getItemId(int position) {
            return position;
        }

        @Override
        public final View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // A row is inflated once and its child views are cached in a ViewHolder tag, so
            // recycled rows skip the findViewById calls.
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = inflater.inflate(R.layout.pay_checkout_payment_method_adapter, null);
                holder.chooseImage = (ImageView) convertView.findViewById(R.id.pay_checkout_payment_choose_image);
                holder.nameTv = (TextView) convertView.findViewById(R.id.pay_checkout_payment_method_name);
                holder.descTv = (TextView) convertView.findViewById(R.id.pay_checkout_payment_method_desc);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            selectedPaymentGroup = paymentMethodGroups.get(position);
            // The comparison is done on strings. For example, paymentIdTv "3" and a group of type
            // 3 give "3".equals("3"), so that row shows the chosen icon.
            if (UiUtils.getTrimmedText(paymentIdTv).equals("" + selectedPaymentGroup.getPaymentType())) {
                holder.chooseImage.setBackgroundResource(R.drawable.pay_checkout_choosed);
            } else {
                holder.chooseImage.setBackgroundResource(R.drawable.pay_checkout_not_choosed);
            }
            holder.descTv.setText(selectedPaymentGroup.getDescription());
            // The description is set but always hidden, so only the name is visible.
            holder.descTv.setVisibility(View.GONE);
            holder.nameTv.setText(selectedPaymentGroup.getName());
            return convertView;
        }

        final class ViewHolder {
            TextView nameTv;
            TextView descTv;
            ImageView chooseImage;
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView = (ViewGroup) inflater.inflate(R.layout.pay_gift_card_order_confirm, container, false);
        // 绑定ID
        productNameTv = (TextView) contentView.findViewById(R.id.pay_virtual_checkout_product_name_tv);
        productCountTv = (TextView) contentView.findViewById(R.id.pay_virtual_checkout_product_count_tv);
        productPriceTv = (TextView) contentView.findViewById(R.id.pay_virtual_checkout_product_price_tv);
        productImageView = (RectImageView) contentView.findViewById(R.id.pay_virtual_checkout_product_image_iv);
        orderAmountTv = (TextView) contentView.findViewById(R.id.pay_virtual_checkout_order_amount_tv);
        submitButton = (Button) contentView.findViewById(R.id.pay_virtual_checkout_order_submit_btn);

        // Starting login does not return early. The checkout request below is still built and sent
        // with the current session id.
        if (!UserSession.isLoggedIn()) {
            AppContext.startLogin(getActivity(), null);
        }

        // 显示进度条，锁屏
        showProgress();

        RequestBuilder requestBuilder = AppContext.newRequest();
        HashMap<String, Object> hparams = new HashMap<String, Object>();
        List<ShoppingVirtualProduct> shoppingVirtualProducts = new ArrayList<ShoppingVirtualProduct>();
        // Integer.parseInt and Long.parseLong throw NumberFormatException if num or pmId is absent
        // or not numeric, which fails view creation.
        HashMap<String, String> paramMap = getUrlParam();
        String pmId = paramMap.get("pmId");
        String num = paramMap.get("num");
        // 虚拟商品
        ShoppingVirtualProduct product = new ShoppingVirtualProduct();
        product.setBuyNum(Integer.parseInt(num));
        product.setPmInfoId(Long.parseLong(pmId));
        // The request carries a single product built from the URL values, sent as a JSON array
        // under products.
        shoppingVirtualProducts.add(product);

        String productsJson = new Gson().toJson(shoppingVirtualProducts);
        hparams.put("products", productsJson);
        hparams.put("sessionId", SessionConfig.sessionId());

        // Sends a GET to the virtual checkout endpoint. CheckoutResultType supplies the type the
        // response is parsed into, and CheckoutResultHandler receives the result.
        requestBuilder.applyParam("/shoppingmobile/checkout/virtual/checkoutVirtualOrder", hparams, new CheckoutResultType(this).getType());
        requestBuilder.setHttpMethod("get");
        requestBuilder.setCallBack(new CheckoutResultHandler(this));
        requestBuilder.execute();

        // Sets up the action bar with a back icon on the left and a right area labelled to submit
        // the order, registered through setOnclickListener.
        setActionBar();
        mTitleName.setText("礼品卡结算");
        mLeftOperationImageView.setBackgroundResource(R.drawable.back_normal);
        mRightLayout.setVisibility(View.VISIBLE);
        mRightOperationDes.setText("提交订单");
        setOnclickListener(mRightLayout);
        return contentView;
    }

    /**
     * 结果回调
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Runs only for the address picker launched from onClick; other request codes are
            // ignored.
            case EDIT_RECEIVER:
                // 对收票人信息进行设置
                if (resultCode == Activity.RESULT_OK) {
                    // 用户选择的收票人信息
                    String updatedAddress = data.getStringExtra("selectedAddress");
                    // The picker returns the receiver as a JSON string in the selectedAddress
                    // extra, which is parsed here with Gson.
                    MyyhdGoodReceiverVo myyhdGoodReceiverVo = new GsonBuilder().create().fromJson(updatedAddress, MyyhdGoodReceiverVo.class);
                    // 设置收票人姓名、联系电话、收票地址、邮编
                    receiverNameTv.setText(myyhdGoodReceiverVo.getReceiveName());
                    receiverMobileTv.setText(myyhdGoodReceiverVo.getReceiverMobile());
                    receiverPhoneTv.setText(myyhdGoodReceiverVo.getReceiverPhone());
                    // City, county and street are joined with no separator. For example, "CityA" +
                    // "CountyB" + "No. 5" gives "CityACountyBNo. 5", and this text is what
                    // submitOrder later sends as the receiver address.
                    String address = myyhdGoodReceiverVo.getCityName() + myyhdGoodReceiverVo.getCountyName() + myyhdGoodReceiverVo.getAddress1();
                    receiverAddressTv.setText(address);
                    receiverPostcodeTv.setText(myyhdGoodReceiverVo.getPostCode());

                    String revieverMobile = myyhdGoodReceiverVo.getReceiverMobile();
                    // Falls back to the fixed phone when the mobile is null or blank, so the
                    // summary line still shows a contact number.
                    if (null == revieverMobile || revieverMobile.trim().length() <= 0) {
                        revieverMobile = myyhdGoodReceiverVo.getReceiverPhone();
                    }
                    // Filling invoiceAddressTv is what satisfies the address check in
                    // checkAndSubmitOrder.
                    invoiceAddressTv.setText(myyhdGoodReceiverVo.getReceiveName() + "    " + address + "    " + revieverMobile);

                }
                break;
            default:
                break;
        }
    }

    /**
     * 显示商品信息
     */
    static void showProductInfo(GiftCardOrderConfirmFragment fragment) {
        // Shows only the first product of checkoutDTO; an empty product list throws
        // IndexOutOfBoundsException here.
        fragment.productNameTv.setText(fragment.checkoutDTO.getProducts().get(0).getProductName());
        fragment.productCountTv.setText("" + fragment.checkoutDTO.getProducts().get(0).getNum());
        fragment.productPriceTv.setText("" + fragment.checkoutDTO.getProducts().get(0).getCurrentPrice());
        ImageLoaderUtil.getInstance().displayImage(fragment.productImageView, fragment.checkoutDTO.getProducts().get(0).getImages());
    }

    /**
     * 初始化支付方式
     */
    static void initPaymentMethods(GiftCardOrderConfirmFragment fragment) {
        // The adapter's count reads paymentMethodGroups, so this assignment must come before
        // setAdapter.
        fragment.paymentMethodGroups = fragment.checkoutDTO.getPaymentMethods();
        TextView paymentNameTv = (TextView) fragment.contentView.findViewById(R.id.pay_virtual_checkout_payment_name);
        fragment.paymentChooseImage = (ImageView) fragment.contentView.findViewById(R.id.pay_virtual_checkout_payment_choose_pay);
        fragment.setOnclickListener(fragment.paymentChooseImage);
        // The payment label starts as a red prompt with nothing chosen; PaymentMethodClickListener
        // changes it when a method is selected.
        paymentNameTv.setTextColor(Color.RED);
        paymentNameTv.setText("请选择");
        LinearLayout paymentLinear = (LinearLayout) fragment.contentView.findViewById(R.id.pay_virtual_checkout_payment_linear);
        fragment.paymentMethodLinear = (LinearLayout) fragment.contentView.findViewById(R.id.pay_virtual_checkout_payment_method_linear);
        ListView listView = (ListView) fragment.contentView.findViewById(R.id.pay_virtual_checkout_payment_method_list);
        fragment.paymentIdTv = (TextView) fragment.contentView.findViewById(R.id.pay_virtual_checkout_payment_id);
        PaymentMethodAdapter adapter = fragment.new PaymentMethodAdapter(fragment.getActivity());
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new PaymentMethodClickListener(fragment, paymentNameTv, adapter));
        fragment.setOnclickListener(paymentLinear);
        // 按所有子项的高度设置列表高度
        ListAdapter listAdapter = listView.getAdapter();
        if (listAdapter != null) {
            // Each row is measured with unspecified specs (0, 0) and the heights are summed, plus
            // one divider between each pair. For example, 3 rows of 48px with a 2px divider give
            // 144 + 2 × 2 = 148px, so the list is sized to fit every row.
            int count = listAdapter.getCount();
            int totalHeight = 0;
            for (int i = 0; i < count; i++) {
                View itemView = listAdapter.getView(i, null, listView);
                itemView.measure(0, 0);
                totalHeight += itemView.getMeasuredHeight();
            }
            ViewGroup.LayoutParams layoutParams = listView.getLayoutParams();
            // Math.max keeps the divider term at 0 when the list is empty.
            layoutParams.height = totalHeight + listView.getDividerHeight() * Math.max(0, listAdapter.getCount() - 1);
            listView.setLayoutParams(layoutParams);
        }
        fragment.setOnclickListener(paymentLinear);
    }

    /**
     * 初始化发票信息
     */
    static void initInvoice(GiftCardOrderConfirmFragment fragment) {
        // Copies the server's invoice content list into an array, which
        // InvoiceContentDialogListener indexes by the position chosen in the dialog.
        fragment.invoiceContents = new String[fragment.checkoutDTO.getInvoiceContents().size()];
        fragment.checkoutDTO.getInvoiceContents().toArray(fragment.invoiceContents);
        CheckBox needInvoiceBox = (CheckBox) fragment.contentView.findViewById(R.id.pay_virtual_checkout_invoice_need);
        LinearLayout invoiceOperatorLinear = (LinearLayout) fragment.contentView.findViewById(R.id.pay_virtual_checkout_invoice_operator_linear);
        fragment.invoiceTitleEdt = (EditText) fragment.contentView.findViewById(R.id.pay_virtual_checkout_invoice_title_edt);
        fragment.invoiceTitleEditBtn = (Button) fragment.contentView.findViewById(R.id.pay_virtual_checkout_invoice_title_edit_btn);
        LinearLayout invoiceContentLinear = (LinearLayout) fragment.contentView.findViewById(R.id.pay_virtual_checkout_invoice_content_linear);
        fragment.invoiceContentTv = (TextView) fragment.contentView.findViewById(R.id.pay_virtual_checkout_invoice_content_tv);
        fragment.addrTitleTv = (TextView) fragment.contentView.findViewById(R.id.pay_virtual_checkout_addr_title_tv);
        fragment.receiverNameTv = (TextView) fragment.contentView.findViewById(R.id.pay_virtual_checkout_receiver_name_tv);
        fragment.receiverMobileTv = (TextView) fragment.contentView.findViewById(R.id.pay_virtual_checkout_receiver_mobile_tv);
        fragment.receiverPhoneTv = (TextView) fragment.contentView.findViewById(R.id.pay_virtual_checkout_receiver_phone_tv);
        fragment.receiverAddressTv = (TextView) fragment.contentView.findViewById(R.id.pay_virtual_checkout_receiver_address_tv);
        fragment.receiverPostcodeTv = (TextView) fragment.contentView.findViewById(R.id.pay_virtual_checkout_receiver_postcode_tv);
        fragment.invoiceAddressTv = (TextView) fragment.contentView.findViewById(R.id.pay_virtual_checkout_invoice_choosed_address_tv);
        fragment.invoiceAddressChooseLinear = (LinearLayout) fragment.contentView.findViewById(R.id.pay_virtual_checkout_invoice_address_choose_linear);
        // Checking the box toggles the invoice fields and needInvoice, and tapping the content row
        // opens the choice dialog.
        needInvoiceBox.setOnCheckedChangeListener(new InvoiceCheckListener(fragment, invoiceOperatorLinear));
        invoiceContentLinear.setOnClickListener(new InvoiceContentClickListener(fragment));
        fragment.invoiceTitleEditBtn.setOnClickListener(new ClearInputListener(fragment));
        // Sets the clear button's starting visibility from whether the title already has text;
        // later edits go to ClearButtonWatcher.
        if (TextUtils.isEmpty(fragment.invoiceTitleEdt.getText())) {
            fragment.invoiceTitleEditBtn.setVisibility(View.GONE);
        } else {
            fragment.invoiceTitleEditBtn.setVisibility(View.VISIBLE);
        }
        fragment.invoiceTitleEdt.addTextChangedListener(new ClearButtonWatcher(fragment));
        // A tap on the address row reaches onClick, which opens the address picker.
        fragment.setOnclickListener(fragment.invoiceAddressChooseLinear);
    }

    /**
     * 订单总金额
     */
    static void showOrderAmount(GiftCardOrderConfirmFragment fragment) {
        // Each line is price × quantity rounded half-up to 2 decimals before it is summed. For
        // example, 33.335 × 3 = 100.005 rounds to 100.01 and shows as ¥100.01. An empty product
        // list shows ¥0.
        BigDecimal totalAmount = BigDecimal.ZERO;
        for (ShoppingSimpleProduct product : fragment.checkoutDTO.getProducts()) {
            totalAmount = totalAmount.add(product.getCurrentPrice().multiply(new BigDecimal(product.getNum())).setScale(2, BigDecimal.ROUND_HALF_UP));
        }
        fragment.orderAmountTv.setText("¥" + totalAmount);
        // The submit button gets its click handler here, after the amount is shown.
        fragment.setOnclickListener(fragment.submitButton);
    }

    @Override
    public void onClick(View v) {
        // The branches are separate ifs matched on view id. The submit button and the right
        // action-bar area both lead to checkAndSubmitOrder.
        int id = v.getId();
        // A tap on the payment row or its arrow toggles the method list, with the arrow pointing
        // up when open and down when closed.
        if (R.id.pay_virtual_checkout_payment_linear == id || R.id.pay_virtual_checkout_payment_choose_pay == id) {
            // 支付方式的展开和关闭
            if(paymentMethodLinear.getVisibility() == View.VISIBLE) {
                paymentMethodLinear.setVisibility(View.GONE);
                paymentChooseImage.setImageDrawable(getResources().getDrawable(R.drawable.pay_checkout_arrow_down));
            } else {
                paymentMethodLinear.setVisibility(View.VISIBLE);
                paymentChooseImage.setImageDrawable(getResources().getDrawable(R.drawable.pay_checkout_arrow_up));
            }
        }

        if (R.id.pay_virtual_checkout_invoice_address_choose_linear == id) {
            // 跳转到选择收票地址界面
            HashMap<String, String> mapParam = new HashMap<String, String>();
            // getAddressFlag is passed as a URL parameter to the address page, whose answer comes
            // back through onActivityResult under EDIT_RECEIVER.
            mapParam.put("getAddressFlag", "true");
            startActivityForResult(getUrlIntent("yhd://chooseaddress", "pay", mapParam), EDIT_RECEIVER);
        }

        // 虚拟订单提交（下单）
        if (R.id.pay_virtual_checkout_order_submit_btn == id) {
            checkAndSubmitOrder();
        }

        if (R.id.right_operation_rl == id) {
            // 虚拟订单提交（下单）
            checkAndSubmitOrder();
        }
    }

    /**
     * 校验支付方式与发票信息后提交订单
     */
    private void checkAndSubmitOrder() {
        // Checks run in order and only the first failure shows a toast. A payment must be chosen
        // (paymentIdTv not "0"); then, only when needInvoice is 1, the title, the content and the
        // address are checked in turn.
        boolean valid = false;
        if (UiUtils.getTrimmedText(paymentIdTv).equals("0")) {
            UiUtils.showToastMessage("请选择支付方式");
        } else if (needInvoice == 1) {
            // 是否需要发票的校验
            if (TextUtils.isEmpty(UiUtils.getTrimmedText(invoiceTitleEdt))) {
                UiUtils.showToastMessage("请输入发票抬头");
            } else if (TextUtils.isEmpty(UiUtils.getTrimmedText(invoiceContentTv))) {
                UiUtils.showToastMessage("请选择发票内容");
            } else if (TextUtils.isEmpty(UiUtils.getTrimmedText(invoiceAddressTv))) {
                UiUtils.showToastMessage("请选择发票收票地址");
            } else {
                valid = true;
            }
        } else {
            valid = true;
        }
        if (valid) {
            // When the server asks for agreement (flag 1), submission is left to
            // SaveAgreementDialogListener; otherwise the order is sent at once.
            if (checkoutDTO.getShowAgreementFlag() == 1) {
                DialogHelper.showConfirmDialog(getActivity(), "温馨提示",
                        "是否同意示例商城章程、示例商城礼品卡购卡协议？", "同意", "取消", new SaveAgreementDialogListener(this), null);
            } else {
                submitOrder();
            }
        }
    }

    /**
     * 虚拟订单提交
     */
    final void submitOrder() {
        // Builds the POST parameters from checkoutDTO and the current view state: the selected
        // payment, the products, needinvoice and, when needed, the invoice.
        RequestBuilder requestBuilder = AppContext.newRequest();
        HashMap<String, Object> hparams = new HashMap<String, Object>(); // POST方式的参数

        ShoppingPaymentMethod shoppingPaymentMethod = null;
        for (ShoppingPaymentMethodGroup group : checkoutDTO.getPaymentMethods()) {
            // Takes the first method of a group whose payment type equals the selected id. A later
            // matching group overrides an earlier one, and with no match the value stays null.
            if (UiUtils.getTrimmedText(paymentIdTv).equals("" + group.getPaymentType())) {
                // A matching group with an empty method list throws IndexOutOfBoundsException
                // here.
                shoppingPaymentMethod = group.getPaymentMethods().get(0);
            }
        }

        // 选定的支付方式
        String paymentJson = new Gson().toJson(shoppingPaymentMethod);
        // With no match, paymentJson is the text null, because Gson serialises a null object that
        // way.
        hparams.put("selectedpayment", paymentJson);

        List<ShoppingSimpleProduct> products = checkoutDTO.getProducts();
        // 用户选择商品实例
        List<ShoppingVirtualProduct> shoppingVirtualProducts = new ArrayList<ShoppingVirtualProduct>();
        // Products are rebuilt from the server's checkoutDTO, not from the URL values used at
        // checkout, keeping each item's quantity and pmInfoId.
        for (ShoppingSimpleProduct simpleProduct : products) {
            ShoppingVirtualProduct product = new ShoppingVirtualProduct();
            product.setBuyNum(simpleProduct.getNum());
            product.setPmInfoId(simpleProduct.getPmInfoId());
            shoppingVirtualProducts.add(product);
        }

        String productsJson = new Gson().toJson(shoppingVirtualProducts);
        hparams.put("products", productsJson);

        // 是否需要发票
        hparams.put("needinvoice", needInvoice);

        // 需要发票的信息
        if (needInvoice == 1) {
                // Every invoice field is read back from the on-screen text, so what the user sees
                // is what is sent. Invoice type and title type are always 0.
                ShoppingVirtualInvoice shoppingVirtualInvoice = new ShoppingVirtualInvoice();

                ShoppingInvoiceReceiver shoppingInvoiceReceiver = new ShoppingInvoiceReceiver();
                // 发票地址
                shoppingInvoiceReceiver.setReceiverAddress(UiUtils.getTrimmedText(receiverAddressTv));
                // 用户手机
                shoppingInvoiceReceiver.setReceiverMobile(UiUtils.getTrimmedText(receiverMobileTv));
                // 收票人姓名
                shoppingInvoiceReceiver.setReceiverName(UiUtils.getTrimmedText(receiverNameTv));
                // 用户电话
                shoppingInvoiceReceiver.setReceiverPhone(UiUtils.getTrimmedText(receiverPhoneTv));
                // 用户邮编
                shoppingInvoiceReceiver.setReceiverPostCode(UiUtils.getTrimmedText(receiverPostcodeTv));

                // 发票信息
                shoppingVirtualInvoice.setInvoiceContent(UiUtils.getTrimmedText(invoiceContentTv));
                // 发票对象
                shoppingVirtualInvoice.setInvoiceReceiver(shoppingInvoiceReceiver);
                // 发票抬头
                shoppingVirtualInvoice.setInvoiceTitle(UiUtils.getTrimmedText(invoiceTitleEdt));
                shoppingVirtualInvoice.setInvoiceType(0);
                // 需要发票
                shoppingVirtualInvoice.setNeedInvoice(needInvoice);
                shoppingVirtualInvoice.setTitleType(0);

            String invoiceJson = new Gson().toJson(shoppingVirtualInvoice);
            hparams.put("virtualInvoice", invoiceJson);
        }


        hparams.put("sessionId", SessionConfig.sessionId());

        // 异步请求提交订单
        requestBuilder.applyParam("/shoppingmobile/checkout/virtual/submitVirtualOrder", hparams, new VirtualCheckoutResultType(this).getType());
        // Progress is shown after the request is set up and before it runs; OrderSubmitCallback
        // cancels it when the reply arrives.
        requestBuilder.setHttpMethod("post");

        // 显示进度条，锁屏
        showProgress();

        requestBuilder.setCallBack(new OrderSubmitCallback(this));
        requestBuilder.execute();
    }

}
