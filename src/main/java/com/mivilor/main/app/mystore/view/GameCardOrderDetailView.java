/*
 * Shows a game-card order's details: it inflates its layout into itself, caches each field view
 * once, and starts hidden. bind either keeps the view hidden when the order or its game info is
 * missing, or makes it visible and fills the fields from the game info, the first item of the
 * first order detail, and the order itself. bind never touches the total price; callers set it
 * through setTotalPrice, before or after bind.
 */
package com.mivilor.main.app.mystore.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivilor.main.app.mystore.AppResources;
import com.mivilor.main.app.mystore.model.order.MyMobileOrderGameInfoVo;
import com.mivilor.main.app.mystore.model.order.MyMobileOrderItemVo;
import com.mivilor.main.app.mystore.model.order.MyMobileOrderVo;
import com.mivilor.main.core.util.CollectionUtil;
import com.mivilor.main.core.util.ImageLoader2;

import java.text.SimpleDateFormat;

public class GameCardOrderDetailView extends LinearLayout {
    /**
     * Kept for the inflater in initView.
     */
    private Context context;

    public GameCardOrderDetailView(Context context) {
        super(context);
        initView(context);
    }

    public GameCardOrderDetailView(Context context, AttributeSet as) {
        super(context, as);
        initView(context);
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public GameCardOrderDetailView(Context context, AttributeSet as, int theme) {
        super(context, as, theme);
        initView(context);
    }

    /**
     * The four-argument LinearLayout constructor exists only from API 21, which the annotation
     * reflects.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public GameCardOrderDetailView(Context context,AttributeSet as,int theme,int delete){
		super(context,as,theme,delete);
		initView(context);
	}

    private ImageView productImage;
    private TextView productName;
    private TextView headPrice;
    private TextView orderStatus;
    private TextView orderCode;
    private TextView chargeType;
    private TextView gameAccount;
    private ViewGroup gameAccountPanel;
    private TextView playerAccount;
    private TextView playerAccountLabel;
    private TextView singlePrice;
    private TextView buyNum;
    private TextView gameServer;
    private ViewGroup gameServerPanel;
    private ViewGroup supplierDiscountPanel;
    private View supplierDiscountDivider;
    private TextView supplier;
    private ViewGroup supplierPanel;
    private TextView discount;
    private ViewGroup discountPanel;
    private TextView payment;
    private TextView totalPrice;
    private TextView orderTime;

    /**
     * The order last passed to bind, null included.
     */
    private MyMobileOrderVo order;

    /**
     * Every constructor calls this, so each instance holds its own inflated children; findViewById
     * returns null for an id not in that layout.
     */
    private void initView(Context context) {
        this.context = context;
        LayoutInflater.from(this.context).inflate(AppResources.LayoutRes.mystore_order_detail_game_card, this);
        productImage = (ImageView) findViewById(AppResources.IdRes.game_card_img);
        productName = (TextView) findViewById(AppResources.IdRes.game_card_name);
        headPrice = (TextView) findViewById(AppResources.IdRes.game_card_head_price);
        orderStatus = (TextView) findViewById(AppResources.IdRes.game_card_order_status);
        orderCode = (TextView) findViewById(AppResources.IdRes.game_card_order_code);
        chargeType = (TextView) findViewById(AppResources.IdRes.game_card_order_charge_type);
        gameAccount = (TextView) findViewById(AppResources.IdRes.game_card_order_game_account);
        gameAccountPanel = (ViewGroup) findViewById(AppResources.IdRes.game_card_order_game_account_panel);
        playerAccount = (TextView) findViewById(AppResources.IdRes.game_card_order_account);
        playerAccountLabel = (TextView) findViewById(AppResources.IdRes.game_card_order_account_label);
        singlePrice = (TextView) findViewById(AppResources.IdRes.game_card_order_single_price);
        buyNum = (TextView) findViewById(AppResources.IdRes.game_card_order_num);
        gameServer = (TextView) findViewById(AppResources.IdRes.game_card_order_game_server);
        gameServerPanel = (ViewGroup) findViewById(AppResources.IdRes.game_card_order_game_server_panel);
        supplier = (TextView) findViewById(AppResources.IdRes.game_card_order_supplier);
        supplierPanel = (ViewGroup) findViewById(AppResources.IdRes.game_card_order_supplier_panel);
        supplierDiscountPanel = (ViewGroup) findViewById(AppResources.IdRes.game_card_supplier_and_discount_panel);
        supplierDiscountDivider = findViewById(AppResources.IdRes.game_card_supplier_and_discount_divider);
        discount = (TextView) findViewById(AppResources.IdRes.game_card_order_discount);
        discountPanel = (ViewGroup) findViewById(AppResources.IdRes.game_card_order_discount_panel);
        payment = (TextView) findViewById(AppResources.IdRes.game_card_order_payment);
        totalPrice = (TextView) findViewById(AppResources.IdRes.game_card_order_total_price);
        orderTime = (TextView) findViewById(AppResources.IdRes.game_card_order_time);
        // Hidden until bind receives an order with game info.
        setVisibility(GONE);
    }

    /**
     * 绑定数据
     *
     * @param order
     */
    public final void bind(MyMobileOrderVo order) {
        this.order = order;
        // A null order or one without game info hides the whole view and leaves every field
        // showing what it had before.
        if (this.order == null || this.order.getOrderGameInfoVo() == null) {
            setVisibility(GONE);
            return;
        } else {
            setVisibility(VISIBLE);
        }
        MyMobileOrderGameInfoVo gameInfo = this.order.getOrderGameInfoVo();
        String productImageUrl = null;
        String statusString = "";
        MyMobileOrderItemVo product = null;
        // Each level is checked for emptiness and null before indexing, so an order with no
        // details, or a first detail with no items, leaves product and status unset instead of
        // throwing.
        if (!CollectionUtil.isEmpty(this.order.getOrderdetailList()) && this.order.getOrderdetailList().get(0) != null
                && !CollectionUtil.isEmpty(this.order.getOrderdetailList().get(0).getMyOrderItemVoList())
                && this.order.getOrderdetailList().get(0).getMyOrderItemVoList().get(0) != null) {
            statusString = this.order.getOrderdetailList().get(0).getOrderStatusForString();
            product = this.order.getOrderdetailList().get(0).getMyOrderItemVoList().get(0);
            productImageUrl = product.getProductPicUrl();
        }
        // Without a product the image and name keep what they last showed; the image is requested
        // only for a non-empty URL.
        if (product != null) {
            if (!TextUtils.isEmpty(productImageUrl)) {
                ImageLoader2.getInstance().display(productImage, productImageUrl);
            }
            productName.setText(product.getProductName());
        }
        // Prefers the first detail's status text and falls back to the order-level status when
        // that text is empty or was never found.
        if (TextUtils.isEmpty(statusString)) {
            orderStatus.setText(this.order.getOrderStatusForString());
        } else {
            orderStatus.setText(statusString);
        }
        orderCode.setText(this.order.getOrderCode());
        chargeType.setText(gameInfo.getPayTypeString());
        // The game account row shows only when the game user name is non-empty.
        if (!TextUtils.isEmpty(gameInfo.getGameUserName())) {
            gameAccountPanel.setVisibility(VISIBLE);
            gameAccount.setText(gameInfo.getGameUserName());
        } else {
            gameAccountPanel.setVisibility(GONE);
        }
        playerAccount.setText(gameInfo.getPlayerUserName());
        // The head price and the unit price show the same value from getAllFacePrice.
        headPrice.setText(String.valueOf(gameInfo.getAllFacePrice()));
        singlePrice.setText(String.valueOf(gameInfo.getAllFacePrice()));
        buyNum.setText(String.valueOf(gameInfo.getBuyNum()));
        // The server row shows only when the server text is non-empty.
        if (!TextUtils.isEmpty(gameInfo.getGameServerValueStr())) {
            gameServer.setText(gameInfo.getGameServerValueStr());
            gameServerPanel.setVisibility(VISIBLE);
        } else {
            gameServerPanel.setVisibility(GONE);
        }
        // Every bind hides the combined supplier and discount block and its divider.
        supplierDiscountPanel.setVisibility(GONE);
        supplierDiscountDivider.setVisibility(GONE);
        payment.setText(order.getPaymentMethodForString());
        // Without a create time the time view is hidden, and only a later bind with a dated order
        // shows it again.
        if (this.order.getOrderCreateTime() != null) {
            orderTime.setVisibility(VISIBLE);
            // The pattern gives year-month-day, then hours on a 24-hour clock, minutes and
            // seconds, in the default locale and time zone; a new formatter is made on each call.
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            String paymentTimeValue = format.format(this.order.getOrderCreateTime());
            orderTime.setText(paymentTimeValue);
        } else {
            orderTime.setVisibility(GONE);
        }
    }

    /**
     * Independent of bind, so it may be called before or after it.
     */
    public final void setTotalPrice(String totalPrice){
        this.totalPrice.setText(totalPrice);
    }

}
