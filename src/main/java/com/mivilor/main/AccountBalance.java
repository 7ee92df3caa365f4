/*
 * Lets the user pay part or all of an order from the account balance. onCreate reads the order
 * amount and pay type from the launching Intent, binds the views and requests the session user.
 * handleResult then shows either the payable balance with quick-pick amount tags or a summary of
 * frozen funds. A pay tap checks the typed amount, stores it in payAmount and asks the server
 * whether an SMS check is needed. If no check is needed the payment is saved directly; otherwise
 * AccountBalanceChecking is started with the amount and pay type. Every network reply comes back
 * through handleResult, keyed by its request id.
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

import com.mivilor.net.NetRequestTask;
import com.mivilor.util.DialogUtil;
import com.prinevo.mobile.vo.order.NeedCheckResult;
import com.prinevo.mobile.vo.order.SavePayByAccountResult;
import com.prinevo.mobile.vo.user.UserVO;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class AccountBalance extends MainActivity {
    private LinearLayout nullBalanceLayout;
    private TextView nullBalanceText;
    private LinearLayout accountLayout;
    private LinearLayout balanceInfoLayout;
    private TextView balanceText;
    private TextView balanceAmountText;
    private EditText amountEdit;
    private Button payButton;
    /**
     * Holds the quick-pick tags in reverse of their ids: index 0 is tag4, which gets the smallest
     * trailing part of the order amount, and index 3 is tag1, which gets the largest.
     */
    private TextView[] tagViews;
    private TextView accountTagView1;
    private TextView accountTagView2;
    private TextView accountTagView3;
    private TextView accountTagView4;
    private LinearLayout frozenLayout;

    /**
     * Order total from the Intent, rounded to two decimals in initializeView; it caps the
     * prefilled amount and drives the tag values.
     */
    double orderAmount;
    /**
     * Spendable balance from the session user; onClick compares typed amounts against it.
     */
    double availableAmount;
    private double totalAmount;
    private double frozenAmount;
    /**
     * Amount sent to needSmsCheck and savePayByAccount and passed to AccountBalanceChecking; it is
     * 0 when the field is left empty.
     */
    double payAmount;
    /**
     * Defaults to 1 and is replaced by ORDER_PAY_TYPE; only the value 2 makes a successful payment
     * return the amount through setResult.
     */
    private int payType = 1;

    /**
     * Dispatches network replies by request id; a null obj means the request produced no result
     * and shows the network-error view, and unknown ids go to the superclass.
     */
    @Override
    public void handleResult(Message msg) {
        switch (msg.what) {
            case R.id.order_needsmscheck:
                if (msg.obj != null) {
                    NeedCheckResult r = (NeedCheckResult) msg.obj;
                    int bindedType = r.getResultCode();
                    // Code 0 means no SMS check is needed, so the payment is saved at once and the
                    // progress indicator stays up until that reply arrives; any other code is
                    // forwarded as isBinded to the checking screen.
                    if (bindedType == 0) {
                        showProgress();
                        new NetRequestTask("savePayByAccount", handler,
                                R.id.order_savepaybyaccount, false, new AccountBalancePayTypeToken(this).getType())
                                .execute(AppConstants.UserSession.token,
                                        payAmount, "", payType, 1);
                    } else {
                        Intent it = new Intent(_activity, AccountBalanceChecking.class);
                        it.putExtra("ORDER_PHONE_NUM", r.getMobile());
                        it.putExtra("isBinded", bindedType);
                        it.putExtra("ORDER_PAY_BY_ACCOUNT", payAmount);
                        it.putExtra("ORDER_PAY_TYPE", payType);
                        startActivity(it);
                        cancelProgress();
                    }
                } else {
                    cancelProgress();
                    showNetNull();
                }
                break;
            case R.id.order_savepaybyaccount:
                cancelProgress();
                if (msg.obj != null) {
                    SavePayByAccountResult result = (SavePayByAccountResult) msg.obj;
                    // Code 1 is success; pay type 2 hands the paid amount back to the caller
                    // before closing, and any other type just closes.
                    if (result.getResultCode() == 1) {
                        if (payType == 2) {
                            Intent it = new Intent();
                            it.putExtra("GROUPON_CHECKORDER_INTENT_ACCOUNTPAY", payAmount);
                            setResult(RESULT_OK, it);
                            finish();
                        } else {
                            finish();
                        }
                    } else {
                        showToast("余额支付失败");
                    }
                } else {
                    showNetNull();
                }
                break;
            case R.id.user_getmyyihaodiansessionuser:
                cancelProgress();
                if (null != msg.obj) {
                    UserVO userVO = (UserVO) msg.obj;
                    availableAmount = userVO.getAvailableAmount();
                    frozenAmount = userVO.getFrozenAmount();
                    totalAmount = userVO.getAmount();
                    // The frozen summary replaces the normal view only when frozen funds exist and
                    // nothing is available: available 0 with frozen 50 shows it, while available 0
                    // with frozen 0 goes to updateBalanceDisplay's empty-balance message.
                    if(!(frozenAmount > 0 && availableAmount == 0)){
                        updateBalanceDisplay(availableAmount);
                    } else {
                        frozenLayout.setVisibility(View.VISIBLE);
                        LinearLayout frozenServiceLayout = (LinearLayout)findViewById(R.id.frozen_service_linear);
                        TextView account = (TextView)findViewById(R.id.account_text);
                        TextView availableText = (TextView)findViewById(R.id.available_text);
                        TextView frozenText = (TextView)findViewById(R.id.frozen_text);
                        account.setText("￥"+totalAmount);
                        availableText.setText("￥"+availableAmount);
                        frozenText.setText("￥"+frozenAmount);
                        // The service row is made clickable only here, so onClick's
                        // frozen_service_linear case is reached only from this summary.
                        frozenServiceLayout.setOnClickListener(this);
                        setTitle("账户余额说明");
                    }
                } else {
                    showNetNull();
                }
                break;
            default:
                super.handleResult(msg);
        }
    }

    /**
     * Starts the first payment step with the current payAmount; the reply is handled under
     * order_needsmscheck.
     */
    final void requestSmsCheck() {
        showProgress();
        new NetRequestTask("needSmsCheck", handler,
                R.id.order_needsmscheck, false, new NeedCheckTypeToken(this).getType())
                .execute(AppConstants.UserSession.token, payAmount);
    }

    /**
     * Binds views and listeners, and must run after onCreate has read orderAmount, since it rounds
     * that value in place.
     */
    @Override
    public void initializeView(Activity activity) {
        super.initializeView(activity);
        accountTagView1 = (TextView) findViewById(R.id.account_tv_tag1);
        accountTagView2 = (TextView) findViewById(R.id.account_tv_tag2);
        accountTagView3 = (TextView) findViewById(R.id.account_tv_tag3);
        accountTagView4 = (TextView) findViewById(R.id.account_tv_tag4);
        tagViews = new TextView[4];
        tagViews[0] = accountTagView4;
        tagViews[1] = accountTagView3;
        tagViews[2] = accountTagView2;
        tagViews[3] = accountTagView1;
        accountTagView1.setOnClickListener(this);
        accountTagView2.setOnClickListener(this);
        accountTagView3.setOnClickListener(this);
        accountTagView4.setOnClickListener(this);
        amountEdit = (EditText) findViewById(R.id.account_edittext);
        payButton = (Button) findViewById(R.id.account_btn);
        Button clearButton = (Button) findViewById(R.id.del_btn);
        amountEdit.addTextChangedListener(new AmountTextWatcher(this, amountEdit, clearButton));
        payButton.setOnClickListener(this);
        balanceText = (TextView) findViewById(R.id.account_balance_tv1);
        balanceAmountText = (TextView) findViewById(R.id.account_balance_tv2);
        nullBalanceLayout = (LinearLayout) findViewById(R.id.null_balance_linear);
        nullBalanceText = (TextView) findViewById(R.id.text_null_balance);
        accountLayout = (LinearLayout) findViewById(R.id.account_linear);
        // Locale.US keeps '.' as the decimal separator so parseDouble can read the text back; for
        // example 19.999 becomes "20.00" and then 20.0.
        DecimalFormat decimalFormat = new DecimalFormat("0.00", new DecimalFormatSymbols(Locale.US));
        orderAmount = Double.parseDouble(decimalFormat.format(orderAmount));
        balanceAmountText.setText("￥" + orderAmount);
        balanceInfoLayout = (LinearLayout) findViewById(R.id.account_balance_info_linear);
        frozenLayout = (LinearLayout) findViewById(R.id.frozen_layout);
    }

    /**
     * Shows either the no-balance message or the payable form, prefilling the lesser of balance
     * and order amount, then fills the quick-pick tags.
     */
    private void updateBalanceDisplay(double availableAmount2) {
        if (availableAmount2 <= 0.0D) {
            accountLayout.setVisibility(View.GONE);
            payButton.setVisibility(View.GONE);
            nullBalanceLayout.setVisibility(View.VISIBLE);
            balanceInfoLayout.setVisibility(View.GONE);
            if(frozenAmount>0){
                nullBalanceText.setText("现金账户余额为￥0\n被冻结部分为￥"+frozenAmount+",请选择其他支付方式支付");
            } else {
                nullBalanceText.setText("现金账户余额为￥0,请选择其他的支付方式");
            }
        } else {
            accountLayout.setVisibility(View.VISIBLE);
            payButton.setVisibility(View.VISIBLE);
            DecimalFormat decimalFormat = new DecimalFormat("0.00");


            balanceText.setText("余额 ￥" + decimalFormat.format(availableAmount2));
            // Balance 30 with order 12.5 prefills 12.5 and hides the info row; balance 8 with
            // order 12.5 prefills 8 and shows the row.
            double amount = availableAmount2 > orderAmount ? orderAmount : availableAmount2;
            if (availableAmount2 > orderAmount) {
                balanceInfoLayout.setVisibility(View.GONE);
            } else {
                balanceInfoLayout.setVisibility(View.VISIBLE);
            }
            amountEdit.setText("" + amount);
            BigDecimal bg1 = new BigDecimal(amount);
            // A BigDecimal built from a double gives back the same double, so the cursor lands at
            // the end of the text just set.
            amountEdit.setSelection(("" + bg1.doubleValue()).length());
            String amountStr = "" + orderAmount;
            // index starts at the decimal point and moves left by one each pass, so each later
            // tag's substring gains one more leading digit.
            int index = amountStr.lastIndexOf(".");
            boolean fullPay = true;
            // Quick-pick tags show growing trailing parts of the order amount, capped at the balance
            for (int i = 0; i < tagViews.length; i++) {

                if (index != -1) {
                    if (i == 0) {
                        // A fraction of ".0" gets no cents tag; any other fraction is shown with a
                        // leading zero, so order 1234.5 gives 0.5.
                        if (!amountStr.substring(index).equals(".0")) {
                            String max25 = "0" + amountStr.substring(index);
                            tagViews[i].setVisibility(View.VISIBLE);
                            // Once the balance is at or below a tag's value, that tag shows the
                            // balance itself and the method returns, leaving the larger tags
                            // unset.
                            if (availableAmount2 <= Double.parseDouble(max25)) {
                                tagViews[i].setText("￥" + availableAmount2);
                                return;
                            }
                            tagViews[i].setText("￥" + max25);
                        }
                    } else if (!amountStr.substring(index).startsWith("0")) {
                        tagViews[i].setVisibility(View.VISIBLE);
                        if (availableAmount2 <= Double.parseDouble(amountStr.substring(index))) {
                            tagViews[i].setText("￥" + availableAmount2);
                            return;
                        }
                        tagViews[i].setText("￥" + amountStr.substring(index));
                        // Marks that this tag already shows the whole order amount, so the jump at
                        // i == 2 is not taken.
                        if (amountStr.substring(index).equals("" + orderAmount)) {
                            fullPay = false;
                        }
                    }

                    // The last tag jumps straight to the whole amount: for 1234.5 the tags read
                    // 0.5, 4.5, 34.5 and then 1234.5 rather than 234.5.
                    if (i == 2 && fullPay) {
                        index = 0;
                    } else {
                        index--;
                    }
                }
            }
        }
    }

    /**
     * The pay button and the title image button share one path that validates the typed amount
     * before paying.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.account_btn:
            case R.id.common_title_image_btn:
                // An empty field still goes to the SMS check, with payAmount set to 0.
                if (!amountEdit.getText().toString().equals("")) {
                    double inputAmount;
                    try {
                        inputAmount = Double.parseDouble(amountEdit.getText().toString());
                    } catch (NumberFormatException e) {
                        showToast("请输入正确的金额");
                        return;
                    }
                    // Input above the balance opens a confirm dialog instead of paying; the
                    // positive button only dismisses it, and the negative one hands off to
                    // BalanceConfirmListener.
                    if(availableAmount < inputAmount){
                        AlertDialog.Builder builder = new AlertDialog.Builder(this);
                        builder.setMessage("账户可用余额不足，至多只能抵扣￥"+availableAmount+"，是否现在抵扣");
                        builder.setPositiveButton("暂时不要", null);
                        builder.setNegativeButton("好", new BalanceConfirmListener(AccountBalance.this));
                        builder.create().show();
                        return;
                    }
                    payAmount = inputAmount;
                    requestSmsCheck();
                } else {
                    payAmount = 0.0D;
                    requestSmsCheck();
                }
                break;
            case R.id.common_title_left_btn:
                finish();
                break;
            case R.id.frozen_service_linear:
                DialogUtil.showServiceCallDialog(this);
                break;
            default:
                // Any other clicked view is taken to be a quick-pick tag; dropping the first
                // character strips the ￥ sign so only the number goes into the field.
                String amount = ((TextView) view).getText().toString().substring(1);
                amountEdit.setText("" + amount);
                amountEdit.setSelection(("" + amount).length());
                super.onClick(view);
                break;
        }

    }

    /**
     * Reads ORDER_AMOUNT (default 0) and ORDER_PAY_TYPE (default 1) before initializeView, which
     * needs orderAmount, then requests the session user, whose reply fills the balance views.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.account_balance);
        orderAmount = getIntent().getDoubleExtra("ORDER_AMOUNT", 0);
        payType = getIntent().getIntExtra("ORDER_PAY_TYPE", 1);
        initializeView(this);
        setTitle("使用账户余额");
        setLeftButton();
        showProgress();
        new NetRequestTask("getMyPrinevoSessionUser", handler, R.id.user_getmyyihaodiansessionuser, false, new AccountBalanceUserTypeToken(this).getType()).execute(AppConstants.UserSession.token);
    }
}
