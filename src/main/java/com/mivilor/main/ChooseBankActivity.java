/*
 * Lets the user pick an online payment gateway for an order and reports the choice back to the
 * caller. Setup reads the order details from the Intent. When both an order id and a non-zero
 * gateway id are given, it first asks autoSwitchGateWay for a replacement gateway and then loads
 * the bank list. requestBankList picks the gateway list type by case; with no order it fetches the
 * session order's payment methods first and loads gateways once they arrive. handleResult
 * assembles banks and paymentMethods, calls loadData to bind the lists, and on a successful save
 * reply returns the new gateway id and name with RESULT_OK.
 */
package com.mivilor.main;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.baidu.mobstat.StatService;
import com.mivilor.main.model.User;
import com.mivilor.net.ApiRequestTask;
import com.mivilor.net.StatTracker;
import com.mivilor.type.ResultVO;
import com.mivilor.util.DebugLog;
import com.mivilor.util.PaymentGatewayHelper;
import com.mivilor.util.UserPrefs;
import com.prinevo.mobile.service.domain.vo.business.pay.AutoSwitchGateWayVO;
import com.prinevo.mobile.vo.pay.PaymentMethodVO;
import com.prinevo.myyhdservice.interfaces.outputvo.order.mobile.MyMobilePaymentBank;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class ChooseBankActivity extends MainActivity {

    List<MyMobilePaymentBank> banks;
    List<PaymentMethodVO> paymentMethods;
    private ListView bankListView;
    private ListView paymentMethodListView;
    /**
     * -1 when the caller passed none. It may be replaced by the auto-switch reply before the list
     * is built, and it is handed to the bank adapter.
     */
    private Long gatewayId;
    /**
     * -1 means no existing order, which drives both the request choice and the cash-on-delivery
     * section.
     */
    long orderId;
    int orderType;
    /** True when a mall order calls (the save calls then go to the mall side). */
    boolean isMall;
    private LinearLayout codLayout;
    private boolean mobileCharge = false;
    private boolean isCardOrder = false;
    private Long paymentMethodId;

    /**
     * 0 when absent; onResume then sends the statistics event with empty ids.
     */
    private Long pmId;             //支付方式类型id
    private Long merchantId;        //商家 用于统计
    /**
     * Read by both save replies for the id and name returned to the caller.
     */
    MyMobilePaymentBank selectedBank;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.groupon_bank);
        initializeView(this);
        setTitle("选择网上支付方式");
        setLeftButton();

    }

    @Override
    public void initializeView(Activity activity) {
        super.initializeView(activity);

        Intent intent = getIntent();
        gatewayId = intent.getLongExtra("bankGatewayId", -1);
        orderType = intent.getIntExtra("my_order_type", -1);
        isMall = intent.getBooleanExtra("isMall", false);
        orderId = intent.getLongExtra("my_orderId", -1);
        mobileCharge = intent.getBooleanExtra("mobileCharge", false);
        isCardOrder = intent.getBooleanExtra("isCardOrder", false);
        paymentMethodId = intent.getLongExtra("paymentMethodId", -1);

        pmId = intent.getLongExtra("pmId", 0);
        merchantId = intent.getLongExtra("merchantId", 0);

        DebugLog.info("ChooseBank", "bankGatewayId ==", gatewayId);
        DebugLog.info("ChooseBank", "orderType ==", orderType);
        DebugLog.info("ChooseBank", "orderId ==", orderId);
        DebugLog.info("ChooseBank", "paymentMethodId ==", paymentMethodId);
        DebugLog.info("ChooseBank", "mobileCharge ==", mobileCharge);
        DebugLog.info("ChooseBank", "isCardOrder ==", isCardOrder);
        bankListView = (ListView) findViewById(R.id.groupon_bank_listview);
        paymentMethodListView = (ListView) findViewById(R.id.payment_method_listview);
        codLayout = (LinearLayout) findViewById(R.id.cash_on_delivery_layout);
        findViewById(R.id.net_pay_tv).setVisibility(View.GONE);
        // Auto-switch runs only for an existing order with a real gateway. -1 means none was
        // passed, and 0 is treated as none too.
        if (orderId != -1 && gatewayId != -1 && gatewayId != 0) {
            showProgress();
            HashMap<String, Object> params = new HashMap<String, Object>();
            params.put("userToken", UserPrefs.getInstance().getLoginToken());
            // The province id is converted to an int through Long before it is sent.
            params.put("provinceId", Long.valueOf(User.provinceId).intValue());
            params.put("orderId", orderId);
            // 771: 自动切换网关的请求
            new ApiRequestTask("autoSwitchGateWay", params, handler, 771,
                    new AutoSwitchGateWayResultType(this).getType()).execute();
        } else {
            showProgress();
            requestBankList();
        }
    }

    @Override
    public void loadData() {
        // The cash-on-delivery list appears only when there is no order id and orderType is not 2,
        // and its methods are filtered first.
        if (orderId == -1 && orderType != 2) {
            codLayout.setVisibility(View.VISIBLE);
            // 移除 paymentType 为 1 或带有网关的支付方式
            for (Iterator<PaymentMethodVO> iterator = paymentMethods.iterator(); iterator.hasNext(); ) {
                PaymentMethodVO paymentMethod = iterator.next();
                // && binds tighter than ||, so this reads as (type is 1) or (gateway is non-zero).
                // Type 2 with gateway 5 is removed; type 2 with a null gateway is kept.
                if (paymentMethod.getPaymentType() != null && paymentMethod.getPaymentType() == 1 || paymentMethod.getGatewayId() != null && paymentMethod.getGatewayId() != 0) {
                    iterator.remove();
                }
            }
            BankListAdapter adapter = new BankListAdapter(this, this, banks, paymentMethods, null, false);
            paymentMethodListView.setAdapter(adapter);
        }
        // A mobile charge hides the cash-on-delivery section even if the branch above showed it.
        if (mobileCharge) {
            codLayout.setVisibility(View.GONE);

        }
        // The bank list always gets a fresh adapter built with gatewayId and true, so each run of
        // loadData rebuilds it.
        BankListAdapter adapter = new BankListAdapter(this, this, banks, paymentMethods, gatewayId, true);
        bankListView.setAdapter(adapter);
        bankListView.setOnItemClickListener(new BankItemClickListener(this));
    }

    @Override
    public void handleResult(Message msg) {
        switch (msg.what) {
            case R.id.pay_getbankvolist:
                if (msg.obj != null) {
                    // In the aliplay flows, only gateways whose name contains the 支付宝客户端 text are
                    // kept. Null entries and banks without a name are skipped.
                    if (User.aliplayInfo != null || User.isFromAliplay) {
                        List<MyMobilePaymentBank> tmpBanks = ((ResultVO<List<MyMobilePaymentBank>>) msg.obj).getData();
                        banks = new ArrayList<MyMobilePaymentBank>();
                        for (MyMobilePaymentBank bank : tmpBanks) {
                            if (bank != null && bank.getName() != null) {
                                if (bank.getName().contains("支付宝客户端")) {
                                    banks.add(bank);
                                }
                            }
                        }
                    } else {
                        banks = ((ResultVO<List<MyMobilePaymentBank>>) msg.obj).getData();
                    }
                    // The lists are bound before the progress spinner is dismissed.
                    loadData();
                    cancelProgress();
                } else {
                    showNetNull();
                }
                break;
            case R.id.pay_getpaymentmethodsforsessionorderv2:
                // A null reply becomes an empty list, so a failed method fetch still goes on to
                // load gateways of type 1.
                paymentMethods = (List<PaymentMethodVO>) msg.obj;
                if (paymentMethods == null) {
                    paymentMethods = new ArrayList<PaymentMethodVO>();
                }
                PaymentGatewayHelper.loadGatewayList(handler, R.id.pay_getbankvolist, 1);
                break;
            case R.id.order_savegatewaytoorder:
                if (msg.obj != null) {
                    @SuppressWarnings("unchecked")
                    ResultVO<Integer> saveResult = (ResultVO<Integer>) msg.obj;
                    // Integer.valueOf(1).equals treats null data as failure instead of unboxing
                    // it.
                    if (Integer.valueOf(1).equals(saveResult.getData())) {
                        if (selectedBank != null) {
                            Intent bankChanged = new Intent();
                            bankChanged.putExtra("new_gateWayId", Long.valueOf(selectedBank.getId()));
                            bankChanged.putExtra("new_bankName", selectedBank.getName());
                            setResult(Activity.RESULT_OK, bankChanged);
                            finish();
                        }
                    } else {
                        showToast(saveResult.getRtn_msg());
                    }
                } else {
                    showNetNull();
                }
                break;
            case R.id.groupon_savegatewaytogrouponorder:
                if (msg.obj != null) {
                    // The reply is cast to Long and unboxed. Any value other than 1 shows the save
                    // failure toast.
                    long result = (Long) msg.obj;
                    if (result == 1) {
                        Intent bankChanged = new Intent();
                        bankChanged.putExtra("new_gateWayId", Long.valueOf(selectedBank.getId()));
                        bankChanged.putExtra("new_bankName", selectedBank.getName());
                        setResult(Activity.RESULT_OK, bankChanged);
                        finish();
                    } else {
                        showToast("保存支付方式失败");
                    }
                }
                break;
            // Whatever the auto-switch reply holds, the bank list is requested next. gatewayId
            // changes only when hasCorrespond is 1.
            case 771:
                if (msg.obj != null) {
                    @SuppressWarnings("unchecked")
                    ResultVO<AutoSwitchGateWayVO> result = (ResultVO<AutoSwitchGateWayVO>) msg.obj;
                    if (result.getData() != null && result.getData().getHasCorrespond() != null && result.getData().getHasCorrespond() == 1) {
                        gatewayId = result.getData().getCorrespondGateWayId().longValue();
                    }
                }
                requestBankList();
                break;
            default:
                super.handleResult(msg);
                break;

        }
    }

    /**
     * The gateway list type is 3 for a mobile charge, 2 for a card order and 1 for an existing
     * order. paymentMethods is made non-null first because loadData and the adapters use it.
     */
    private void requestBankList() {
        if (mobileCharge) {
            if (paymentMethods == null) {
                paymentMethods = new ArrayList<PaymentMethodVO>();
            }
            PaymentGatewayHelper.loadGatewayList(handler, R.id.pay_getbankvolist, 3);
        } else if (isCardOrder) {
            if (paymentMethods == null) {
                paymentMethods = new ArrayList<PaymentMethodVO>();
            }
            PaymentGatewayHelper.loadGatewayList(handler, R.id.pay_getbankvolist, 2);
        } else if (orderId != -1) {
            if (paymentMethods == null) {
                paymentMethods = new ArrayList<PaymentMethodVO>();
            }
            PaymentGatewayHelper.loadGatewayList(handler, R.id.pay_getbankvolist, 1);
        } else {
            // Runs only when there is no order id. The session order's payment methods come first,
            // and their reply then triggers the type-1 gateway load.
            new ApiRequestTask("getPaymentMethodsForSessionOrderV2", handler, R.id.pay_getpaymentmethodsforsessionorderv2, new com.mivilor.main.PaymentMethodListType(this).getType()).execute(UserPrefs.getInstance()
                    .getLoginToken());
        }
    }

    @Override
    protected void onPause() {
        StatService.onPageEnd(this, "paymentselect");
        DebugLog.error("统计：支付方式选择结束");
        super.onPause();
    }

    @Override
    protected void onResume() {
        StatService.onPageStart(this, "paymentselect");
        DebugLog.error("统计：支付方式选择启动");

        try {
            // Long.valueOf(0).equals avoids unboxing. With the default 0, the event is sent with
            // empty ids.
            if (!Long.valueOf(0).equals(pmId)) {
                StatTracker.trackEvent550000("" + pmId, "" + merchantId);
            } else {
                StatTracker.trackEvent550000("", "");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onResume();
    }
}
