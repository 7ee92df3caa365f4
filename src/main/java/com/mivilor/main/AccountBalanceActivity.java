/*
 * Shows how much of an order the user can pay from their account balance and submits that payment.
 * onCreate reads the order amount and pay type from the launching intent, builds the views, then
 * asks the server for the session user. handleResult puts the available, frozen and total balances
 * into fields, which showBalance and onClick read later. Paying first asks the server whether an
 * SMS check is needed. Depending on the answer, it either saves the payment here or hands the
 * amount and pay type to AccountBalanceChecking.
 */
package com.mivilor.main;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivilor.net.ApiRequestTask;
import com.mivilor.type.ResultVO;
import com.mivilor.util.DialogHelper;
import com.mivilor.util.UserPrefs;
import com.prinevo.mobile.vo.order.NeedCheckResult;
import com.prinevo.mobile.vo.order.SavePayByAccountResult;
import com.prinevo.myyhdservice.interfaces.outputvo.myuser.MyyhdSessionUserVo;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.HashMap;
import java.util.Locale;

public class AccountBalanceActivity extends MainActivity {
    /**
     * Treats a missing amount from the server as zero, so the balance fields are never left unset.
     */
    private static double toDouble(BigDecimal bigDecimal){
        return (bigDecimal == null ? BigDecimal.ZERO : bigDecimal).doubleValue();
    }

    /**
     * Pay type from the ORDER_PAY_TYPE extra, 1 by default. It is sent with the payment, and the
     * value 2 makes the result go back to the caller.
     */
    private int payType = 1;
    private EditText amountEdit;
    private Button payButton;
    private TextView balanceText;
    private TextView balanceTotalText;
    private TextView nullBalanceText;
    private LinearLayout balanceLinear;
    private LinearLayout nullBalanceLinear;
    private LinearLayout balanceInfoLinear;
    private TextView[] balanceTags;

    /**
     * Amount the user chose to pay. It is set in onClick before checkNeedSms and reused by the
     * later save and hand-off steps.
     */
    double payAmount;
    /**
     * Order total from the ORDER_AMOUNT extra. initializeView rounds it to two decimals.
     */
    double orderAmount;

    private LinearLayout frozenLayout;
    /**
     * Spendable balance from the session user. onClick caps input against it.
     */
    double availableAmount;
    private double frozenAmount;
    private double accountAmount;

    /**
     * Sends the current payAmount with the login token. The reply comes back to handleResult under
     * order_needsmscheck.
     */
    final void checkNeedSms() {
        showProgress();
        new ApiRequestTask("needSmsCheck", handler,
                R.id.order_needsmscheck,
                new NeedCheckResultType(this)
                .getType()).execute(UserPrefs.getInstance().getLoginToken(),
                payAmount);
    }

    @Override
    public void handleResult(Message msg) {
        // Each request started in this class tags its reply with an id. Any other id goes to the
        // parent handler.
        switch (msg.what) {
            case R.id.user_getmyyihaodiansessionuser:{
                cancelProgress();
                ResultVO ret = (ResultVO) msg.obj;
                // A missing reply or empty data shows the network-error view and leaves the
                // balance fields unchanged.
                if (msg.obj == null || ((ResultVO) msg.obj).getData() == null) {
                    showNetNull();
                    return;
                }
                MyyhdSessionUserVo vo = (MyyhdSessionUserVo) ret.getData();
                availableAmount = toDouble(vo.getAvailableAmount());
                frozenAmount = toDouble(vo.getFrozenAmount());
                accountAmount = toDouble(vo.getAmount());
                // Only a balance that is exactly zero with some frozen money opens the
                // frozen-funds panel, which shows all three amounts. A negative available balance
                // goes to showBalance instead.
                if (!(availableAmount > 0) && frozenAmount > 0 && availableAmount == 0) {
                    frozenLayout.setVisibility(View.VISIBLE);
                    LinearLayout holitline = (LinearLayout) this.findViewById(R.id.frozen_service_linear);
                    TextView accountView = (TextView) this.findViewById(R.id.account_text);
                    TextView availableView = (TextView) this.findViewById(R.id.available_text);
                    TextView frozenView = (TextView) this.findViewById(R.id.frozen_text);
                    accountView.setText("￥" + accountAmount);
                    availableView.setText("￥" + availableAmount);
                    frozenView.setText("￥" + frozenAmount);
                    // Tapping the frozen-service row is handled in onClick, which opens the
                    // hotline dialog.
                    holitline.setOnClickListener(this);
                    this.setTitle("账户余额说明");
                } else {
                    showBalance(availableAmount);
                }
            }break;
            case R.id.order_savepaybyaccount: {
                cancelProgress();
                if (msg.obj == null) {
                    showNetNull();
                } else {
                    SavePayByAccountResult ret = (SavePayByAccountResult) msg.obj;
                    // A result code of 1 means the balance payment was saved.
                    if (ret.getResultCode() == 1) {
                        // For pay type 2, the paid amount is returned to the caller as RESULT_OK
                        // under GROUPON_CHECKORDER_INTENT_ACCOUNTPAY. Other types just close.
                        if (payType == 2) {
                            Intent intent = new Intent();
                            intent.putExtra(
                                    "GROUPON_CHECKORDER_INTENT_ACCOUNTPAY",
                                    payAmount);
                            setResult(RESULT_OK, intent);
                            finish();
                        } else {
                            finish();
                        }
                    } else {
                        showToast("余额支付失败");
                    }

                }
            }
            break;
            case R.id.order_needsmscheck: {
                if (msg.obj != null) {
                    NeedCheckResult ret = (NeedCheckResult) msg.obj;
                    int isBinded = ret.getResultCode();
                    // A code of 0 means no SMS check is needed, so the payment is saved at once
                    // with an empty verification code and a trailing 1. The progress indicator
                    // stays up until the save reply arrives.
                    if (isBinded == 0) {
                        showProgress();
                        new ApiRequestTask("savePayByAccount", handler,
                                R.id.order_savepaybyaccount, new SavePayTypeToken(this).getType()).execute(
                                UserPrefs.getInstance().getLoginToken(), payAmount, "",
                                payType, 1);
                    } else {
                        // Any other code opens the SMS check screen with the server's mobile
                        // number, the code as isBinded, the amount and the pay type. No
                        // ORDER_BALANCE_TYPE is passed, so that screen falls back to its default
                        // of 1.
                        Intent intent = new Intent(_activity, AccountBalanceChecking.class);
                        intent.putExtra("ORDER_PHONE_NUM",
                                ret.getMobile());
                        intent.putExtra("isBinded", isBinded);
                        intent.putExtra("ORDER_PAY_BY_ACCOUNT",
                                payAmount);
                        intent.putExtra("ORDER_PAY_TYPE", payType);
                        startActivity(intent);
                        cancelProgress();
                    }
                } else {
                    cancelProgress();
                    showNetNull();
                }
            }
           break;
            default:
                super.handleResult(msg);
        }
    }

    /**
     * With no positive balance, the pay controls are hidden and a message names any frozen part.
     * Otherwise the amount field is prefilled with the smaller of balance and order amount. The
     * info row is shown only when the balance does not exceed the order.
     */
    private void showBalance(double balancePrice) {
        if (balancePrice <= 0) {
            balanceLinear.setVisibility(View.GONE);
            payButton.setVisibility(View.GONE);
            nullBalanceLinear.setVisibility(View.VISIBLE);
            balanceInfoLinear.setVisibility(View.GONE);
            if (frozenAmount > 0) {
                nullBalanceText.setText("现金账户余额为￥0\n被冻结部分为￥" + frozenAmount + ",请选择其他支付方式支付");
            } else {
                nullBalanceText.setText("现金账户余额为￥0,请选择其他的支付方式");
            }
        } else {
            balanceLinear.setVisibility(View.VISIBLE);
            payButton.setVisibility(View.VISIBLE);
            balanceText.setText("余额 ￥" + new DecimalFormat("0.00").format(balancePrice));
            double payPrice;
            if (balancePrice > orderAmount) {
                payPrice = orderAmount;
            } else {
                payPrice = balancePrice;
            }
            if (balancePrice > orderAmount) {
                balanceInfoLinear.setVisibility(View.GONE);
            } else {
                balanceInfoLinear.setVisibility(View.VISIBLE);
            }
            // The cursor goes to the end of the prefilled text. Both strings come from the same
            // double, so their lengths match.
            amountEdit.setText("" + payPrice);
            amountEdit.setSelection(("" + new BigDecimal(payPrice).doubleValue()).length());
            // When set, the fourth tag starts from the whole amount string, not one more digit
            // left.
            boolean resetIndex = true;
            // fill the quick-pick tags from the decimal digits of the order amount
            String orderPriceStr = "" + orderAmount;
            // x is where each tag's suffix of the amount string starts. It moves one character
            // left per tag, so every tag shows a longer tail of the order amount. If the amount
            // string has no decimal point, no tag is filled.
            int x = orderPriceStr.lastIndexOf(".");
            // Example: order 12345.67 with a large balance gives tags 0.67, 5.67 and 45.67, then
            // 12345.67 because x jumps to 0 at i == 2. At the first tag not smaller than the
            // balance, the balance is shown instead and the loop stops.
            for (int i = 0; i < balanceTags.length; i++) {
                if (x != -1) {
                    if (i == 0) {
                        // Whole amounts such as 5.0 get no fraction-only tag.
                        if (!orderPriceStr.substring(x).equals(".0")) {
                            String str0 = "0" + orderPriceStr.substring(x);
                            balanceTags[i].setVisibility(View.VISIBLE);
                            if (balancePrice <= Double.parseDouble(str0)) {
                                balanceTags[i].setText("￥" + balancePrice);
                                break;
                            } else {
                                balanceTags[i].setText("￥" + str0);
                            }
                        }
                    } else {
                        // A suffix with a leading zero, as in "03.45" from 103.45, is left hidden.
                        // x still moves on.
                        if (!orderPriceStr.substring(x).startsWith("0")) {
                            balanceTags[i].setVisibility(View.VISIBLE);
                            if (balancePrice <= Double.parseDouble(orderPriceStr
                                    .substring(x))) {
                                balanceTags[i].setText("￥" + balancePrice);
                                break;
                            } else {
                                balanceTags[i].setText("￥"
                                        + orderPriceStr.substring(x));
                                // The suffix equals the whole amount, so the next step goes past
                                // the start of the string and leaves x at -1. Later tags are then
                                // skipped.
                                if (orderPriceStr.substring(x).equals(orderAmount + "")){
                                    resetIndex = false;
                                }
                            }
                        }
                    }
                    if (i == 2 && resetIndex) {
                        x = 0;
                    } else {
                        x--;
                    }
                }
            }
        }
    }

    @Override
    public void initializeView(Activity activity) {
        super.initializeView(activity);
        // The tags are stored in reverse order of their layout ids, so index 0, the smallest
        // amount, is tag4.
        balanceTags = new TextView[4];
        balanceTags[0] = (TextView) findViewById(R.id.account_tv_tag4);
        balanceTags[1] = (TextView) findViewById(R.id.account_tv_tag3);
        balanceTags[2] = (TextView) findViewById(R.id.account_tv_tag2);
        balanceTags[3] = (TextView) findViewById(R.id.account_tv_tag1);
        balanceTags[3].setOnClickListener(this);
        balanceTags[2].setOnClickListener(this);
        balanceTags[1].setOnClickListener(this);
        balanceTags[0].setOnClickListener(this);
        amountEdit = (EditText) findViewById(R.id.account_edittext);
        payButton = (Button) findViewById(R.id.account_btn);
        Button del_btn = (Button) findViewById(R.id.del_btn);
        amountEdit.addTextChangedListener(new AmountTextWatcher(this,amountEdit, del_btn));
        payButton.setOnClickListener(this);

        balanceText = (TextView) findViewById(R.id.account_balance_tv1);
        balanceTotalText = (TextView) findViewById(R.id.account_balance_tv2);
        nullBalanceLinear = (LinearLayout) findViewById(R.id.null_balance_linear);
        nullBalanceText = (TextView) findViewById(R.id.text_null_balance);
        balanceLinear = (LinearLayout) findViewById(R.id.account_linear);
        // Rounds to two decimals with US symbols so the formatted text always uses a '.' that
        // parseDouble accepts. onCreate must set orderAmount before this runs.
        orderAmount = Double.parseDouble(new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US))
                .format(orderAmount));
        balanceTotalText.setText("￥" + orderAmount);
        balanceInfoLinear = (LinearLayout) findViewById(R.id.account_balance_info_linear);

        frozenLayout = (LinearLayout) findViewById(R.id.frozen_layout);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.frozen_service_linear:
                DialogHelper.showHotlineDialog(this);
                return;
            case R.id.account_btn:
            case R.id.common_title_image_btn:
                // An empty field sends a payment of 0. Text that does not parse shows a toast and
                // sends nothing.
                if (!amountEdit.getText().toString().equals("")) {
                    double inputAmount;
                    try {
                        inputAmount = Double.parseDouble(amountEdit.getText().toString());
                    } catch (NumberFormatException e) {
                        showToast("请输入正确的金额");
                        return;
                    }
                    // An amount above the available balance opens a confirm dialog instead of
                    // paying. Its listener decides what happens next.
                    if (availableAmount< inputAmount) {
                        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
                        dialog.setMessage("账户可用余额不足，至多只能抵扣￥"+availableAmount+"，是否现在抵扣");
                        dialog.setPositiveButton("暂时不要", null);
                        dialog.setNegativeButton("好",
                                new AccountBalanceDialogListener(this));
                        dialog.create().show();
                    } else {
                        payAmount = inputAmount;
                        checkNeedSms();
                    }
                } else {
                    payAmount = 0;
                    checkNeedSms();
                }
                return;
            case R.id.common_title_left_btn:
                finish();
                return;
            default:
                // Any other click comes from a quick-pick tag. Its text minus the one-character
                // currency prefix goes into the amount field.
                String moneyStr = ((TextView) v).getText().toString().substring(1);
                amountEdit.setText(moneyStr);
                amountEdit.setSelection(moneyStr.length());
                super.onClick(v);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.account_balance);
        orderAmount = getIntent().getDoubleExtra("ORDER_AMOUNT", 0);
        payType = getIntent().getIntExtra("ORDER_PAY_TYPE",
                1);
        initializeView(this);
        setTitle("使用账户余额");
        setLeftButton();
        showProgress();
        // Asks the server for the session user with the login token. The reply, under
        // user_getmyyihaodiansessionuser, fills in the balance fields.
        HashMap<String, Object> paramMap = new HashMap<String, Object>();
        paramMap.put("userToken", UserPrefs.getInstance().getLoginToken());
        new ApiRequestTask("getMyPrinevoSessionUser", handler,
                R.id.user_getmyyihaodiansessionuser,
                new SessionUserTypeToken(this).getType(), paramMap).execute();

    }
}
