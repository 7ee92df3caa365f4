/*
 * Shows the confirmation details of a game card top-up order as a LinearLayout filled from an
 * inflated layout. Each constructor passes its context to initView, which inflates the layout into
 * this view and caches the child views. setData must come after construction; it copies strings
 * from a GameCardChargeQstParam into those views. It hides the whole view when given null, and
 * hides each optional row (game account, charge account, game server) when the string that decides
 * it is empty.
 */
package com.mivilor.main.app.mystore.scrape.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivilor.main.app.mystore.AppResources;
import com.mivilor.main.app.mystore.scrape.vo.GameCardChargeQstParam;

/**
 * 游戏点卡充值订单确认信息
 */
public class MobileChargeOrderConfirmGameCardView extends LinearLayout {
    /**
     * Set in initView and used there only to get the LayoutInflater.
     */
    private Context context;

    private TextView orderCodeView;//订单编号
    private TextView productView;//商品
    private TextView productLabelView;
    private TextView chargeTypeView;//充值模式
    private TextView gameAccountView;//游戏账号
    private TextView gameAccountLabelView;
    private ViewGroup gameAccountLayout;
    private TextView accountView;//充值账户
    private TextView accountLabelView;
    private ViewGroup accountLayout;
    private TextView gameServerView;//游戏服务器
    private ViewGroup gameServerLayout;
    private TextView facePriceView;//面值
    private TextView priceView;//价格

    /**
     * Holds the last value passed to setData, which may be null.
     */
    private GameCardChargeQstParam qstParam;

    public MobileChargeOrderConfirmGameCardView(Context context) {
        super(context);
        initView(context);
    }

    public MobileChargeOrderConfirmGameCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    /**
     * TargetApi only tells lint that this constructor relies on the API level named; the body
     * matches the other constructors.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public MobileChargeOrderConfirmGameCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public MobileChargeOrderConfirmGameCardView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }

    private void initView(Context context) {
        this.context = context;
        // The two-argument inflate with a non-null root attaches the inflated layout under this
        // view. Every id looked up below must exist in that layout, or the field stays null and
        // setData fails when it writes to it.
        LayoutInflater.from(this.context).inflate(AppResources.LayoutRes.mystore_virtralbz_game_card_confirm_view, this);
        orderCodeView = (TextView) findViewById(AppResources.IdRes.game_card_order_code);
        productView = (TextView) findViewById(AppResources.IdRes.game_card_charge_product);
        productLabelView = (TextView) findViewById(AppResources.IdRes.game_card_charge_product_label);
        chargeTypeView = (TextView) findViewById(AppResources.IdRes.game_card_charge_type);
        gameAccountView = (TextView) findViewById(AppResources.IdRes.game_card_game_account);
        gameAccountLabelView = (TextView) findViewById(AppResources.IdRes.game_card_game_account_label);
        gameAccountLayout = (ViewGroup) findViewById(AppResources.IdRes.game_card_game_account_layout);
        accountView = (TextView) findViewById(AppResources.IdRes.game_card_account);
        accountLabelView = (TextView) findViewById(AppResources.IdRes.game_card_account_label);
        accountLayout = (ViewGroup) findViewById(AppResources.IdRes.game_card_account_layout);
        gameServerView = (TextView) findViewById(AppResources.IdRes.game_card_game_server);
        gameServerLayout = (ViewGroup) findViewById(AppResources.IdRes.game_card_game_server_layout);
        facePriceView = (TextView) findViewById(AppResources.IdRes.game_card_face_price);
        priceView = (TextView) findViewById(AppResources.IdRes.game_card_price);

    }

    /**
     * 填充界面数据
     */
    public final void setData(GameCardChargeQstParam qstParam) {
        this.qstParam = qstParam;
        // A null param hides the whole view, and a later non-null param makes it visible again, so
        // one instance can be refilled many times.
        if (null != qstParam) {
            setVisibility(View.VISIBLE);
            orderCodeView.setText(qstParam.getOrderCode());
            productLabelView.setText(this.qstParam.getProductTypeLabelStr());
            productView.setText(this.qstParam.getGameName());
            chargeTypeView.setText(this.qstParam.getChargeTypeValueStr());
            // This row is decided by its label text. The game user name is not checked, so a
            // non-empty label with an empty name still shows the row with a blank value.
            if (!TextUtils.isEmpty(this.qstParam.getGameAccountLabelStr())) {
                gameAccountLabelView.setText(this.qstParam.getGameAccountLabelStr());
                gameAccountView.setText(this.qstParam.getGameUserName());
                gameAccountLayout.setVisibility(View.VISIBLE);
            } else {
                gameAccountLayout.setVisibility(View.GONE);
            }
            // Unlike the game account row, this row is decided by the account value. It shows even
            // if the account label string is empty.
            if (!TextUtils.isEmpty(this.qstParam.getPlayerUserName())) {
                accountLabelView.setText(this.qstParam.getAccountLabelStr());
                accountView.setText(this.qstParam.getPlayerUserName());
                accountLayout.setVisibility(View.VISIBLE);
            } else {
                accountLayout.setVisibility(View.GONE);
            }
            // The same string both decides whether the row shows and fills it.
            if (!TextUtils.isEmpty(this.qstParam.getGameServerValueStr())) {
                gameServerView.setText(this.qstParam.getGameServerValueStr());
                gameServerLayout.setVisibility(View.VISIBLE);
            } else {
                gameServerLayout.setVisibility(View.GONE);
            }
            // Face price and price are set on every call with no emptiness check. Text from an
            // earlier call stays only in rows that this call hides.
            facePriceView.setText(this.qstParam.getFacePriceValueStr());
            priceView.setText(this.qstParam.getPriceValueStr());
        } else {
            setVisibility(View.GONE);
        }
    }
}
