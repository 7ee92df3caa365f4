/*
 * Shows a scratch-card reward, either as a cash voucher or as a free-order prize. The data comes
 * from intent extras, or, when an order id is given, from a server request made only for logged-in
 * users. applyDetail, reached from handleResult, copies the reply into the fields and calls
 * refreshView, which picks the panel and title. Tapping the cash panel shows or hides the
 * description.
 */
package com.mivilor.main.mystore.order;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivilor.main.MainActivity;
import com.mivilor.main.R;
import com.mivilor.main.mystore.UserLand;
import com.mivilor.net.ApiRequestTask;
import com.mivilor.util.CommonUtils;
import com.mivilor.util.UserPrefs;
import com.prinevo.mobile.vo.scratch.ScratchResultDetail;

import java.text.DecimalFormat;

public class RebateDetailActivity extends MainActivity implements View.OnClickListener {
    private LinearLayout cashContent; // 显示现金券信息的布局
    private LinearLayout freeContent; // 显示免单券信息的布局

    private double rebateAccount; // 返利账户
    private String rebateDesc; // 返利描述
    private TextView accountText;
    private TextView nameText;
    private TextView priceText;
    private TextView descText;
    private ImageView indicatorImage;

    private int scratchType = 2; // 刮刮卡类型, 3为免单券, 其他为现金券, 默认为2
    /**
     * Stays 0 unless the ORDER_ID extra holds a non-zero value; only then is the detail fetched.
     */
    private long orderId;
    private boolean isMall;

    /**
     * Picks the panel by scratchType: 3 selects the free-order panel and description, and any
     * other value the cash panel. For example, rebateAccount 12.5 shows "￥12" in the account text,
     * because the pattern "0" rounds half-even, and "￥12.5" in the price text.
     */
    private void refreshView() {
        int rebateDescResId = R.string.order_rebate_descrption;

        if (scratchType == 3) {
            // 设置免单大奖标题
            setTitle("免单大奖");
            freeContent.setVisibility(View.VISIBLE);
            cashContent.setVisibility(View.GONE);
            rebateDescResId = R.string.order_free_descrption;
        } else {
            // 设置现金券标题
            setTitle("现金券详情");
            cashContent.setVisibility(View.VISIBLE);
            freeContent.setVisibility(View.GONE);
            // Renders the description as HTML, using an empty string when it is null.
            nameText.setText(Html.fromHtml(rebateDesc != null ? rebateDesc : ""));
            DecimalFormat myformat = new DecimalFormat("0");
            String s = myformat.format(rebateAccount);
            accountText.setText("￥" + s);
            priceText.setText("￥" + rebateAccount);
        }
        // The description resource is set for both panels; only its visibility is toggled on
        // click.
        descText.setText(rebateDescResId);
    }

    /**
     * Cancels progress first, so a null detail still dismisses the spinner but leaves the view as
     * it was. Missing fields fall back to 0.0, type 2 and an empty description.
     */
    final void applyDetail(ScratchResultDetail detail) {
        cancelProgress();
        if (null != detail) {
            rebateAccount = detail.getRebatesAccount() != null ? detail.getRebatesAccount().doubleValue() : 0.0;
            scratchType = detail.getResultType() != null ? detail.getResultType().intValue() : 2;
            rebateDesc = detail.getScratchResultDesc() != null ? detail.getScratchResultDesc() : "";
            refreshView();
        }
    }

    @Override
    public void handleResult(Message msg) {
        switch (msg.what) {
            case R.id.order_scratch_getscratchdetailbyorderid:
                // The cast relies on the ScratchDetailTypeToken used when the request was made.
                applyDetail((ScratchResultDetail) msg.obj);
                break;
            default:
                break;
        }
        super.handleResult(msg);
    }

    @Override
    public void initializeView(Activity activity) {
        super.initializeView(activity);
        this.cashContent = (LinearLayout) findViewById(R.id.rebate_content);
        this.accountText = (TextView) findViewById(R.id.rebate_account_icon_tv);
        this.nameText = (TextView) findViewById(R.id.rebate_name_tv);
        this.priceText = (TextView) findViewById(R.id.rebate_price_tv);
        this.indicatorImage = (ImageView) findViewById(R.id.rebate_open_close_iv);
        // Only the cash panel gets the listener, so the description toggle does not apply to the
        // free panel.
        this.cashContent.setOnClickListener(this);
        this.freeContent = (LinearLayout) findViewById(R.id.rebate_free_content);
        this.descText = (TextView) findViewById(R.id.rebate_des_tv);

    }

    @Override
    public void onClick(View v) {
        // The base handler runs first, and then the cash-panel toggle below.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.rebate_content:
                // Toggles the description and switches the indicator between its closed and opened
                // drawables.
                if (this.descText.getVisibility() == View.VISIBLE) {
                    this.descText.setVisibility(View.GONE);
                    this.indicatorImage.setBackgroundResource(R.drawable.expandable_indicator_closed);
                } else {
                    this.descText.setVisibility(View.VISIBLE);
                    this.indicatorImage.setBackgroundResource(R.drawable.expandable_indicator_opened);
                }
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.order_scratch_rebate_layout);
        initializeView(this);
        Intent intent = getIntent();
        if (intent != null) {
            Bundle mBundle = intent.getExtras();
            if (mBundle != null) {
                // Each key is checked first, so absent extras keep the field defaults, such as
                // type 2.
                if (mBundle.containsKey("scratchType")) {
                    scratchType = mBundle.getInt("scratchType", 2);
                }
                if (mBundle.containsKey("isMall")) {
                    isMall = mBundle.getBoolean("isMall");
                }

                // With ORDER_ID present, the view is drawn only when the reply arrives. An id of 0
                // leaves the screen unfilled.
                if (mBundle.containsKey("ORDER_ID")) {
                    orderId = mBundle.getLong("ORDER_ID", 0);
                    if (orderId != 0) {
                        showProgress();
                        // A logged-out user is sent to the login screen and this screen closes.
                        if (UserPrefs.getInstance().isLoggedIn()) {
                            // Sends the login token, the order id and the constant 1; the reply is
                            // delivered through ScratchDetailCallback.
                            new ApiRequestTask("getScratchDetailByOrderId",
                                    new ScratchDetailCallback(this), new ScratchDetailTypeToken(this)
                                    .getType()).execute(UserPrefs.getInstance().getLoginToken(), orderId, 1);
                        } else {
                            CommonUtils.startActivity2(_activity, UserLand.class);
                            cancelProgress();
                            finish();
                        }
                    }
                } else {
                    // The extras path draws at once from the given amount and description.
                    if (mBundle.containsKey("rebateAccount")) {
                        rebateAccount = intent.getDoubleExtra("rebateAccount", 0);
                    }
                    if (mBundle.containsKey("rebateDesc")) {
                        rebateDesc = intent.getStringExtra("rebateDesc");
                    }
                    refreshView();
                }
            }
        }
        setLeftButton();
    }

}
