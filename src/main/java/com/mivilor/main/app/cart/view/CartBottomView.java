/*
 * Bottom bar of the cart screen: it inflates its own layout, keeps references to its child views,
 * and shows either an edit-mode bar or a checkout bar. updateSummary fills in the total, tax hint,
 * freight, points and the checkout count from a ShoppingCart summary. showActivityMessage shows or
 * hides an activity banner based on login state and on what the message contains. Clicks on the
 * two check-all boxes and on the banner link go to small listener objects that each receive this
 * view. setListener stores a CartItemListener in a protected field.
 */
package com.mivilor.main.app.cart.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivilor.main.app.cart.CartResources.IdRes;
import com.mivilor.main.app.cart.CartResources.LayoutRes;
import com.mivilor.main.app.cart.CartUtils;
import com.mivilor.main.app.cart.vo.output.AppActivityMessage;
import com.mivilor.main.app.cart.vo.output.ShoppingCart;
import com.mivilor.main.app.cart.vo.output.ShoppingPrice;
import com.mivilor.main.app.cart.vo.output.ShoppingSummary;
import com.mivilor.main.core.datastorage.location.UserSession;
import com.mivilor.main.core.util.AppUtils;

import java.math.BigDecimal;

public class CartBottomView extends LinearLayout {
    // 正常购买状态
    /**
     * 总价
     */
    private TextView totalPriceView;
    /**
     * 是否包含进口税
     */
    private TextView totalPriceTipView;
    /**
     * 返还积分
     */
    private TextView pointCountView;
    /**
     * Label for the points amount; it is shown and hidden together with pointCountView and
     * plus2View in updateSummary.
     */
    private TextView pointView;
    /**
     * +
     */
    private TextView plusView;
    /**
     * + 异形
     */
    private TextView plus2View;
    /**
     * 运费
     */
    private TextView freightView;
    /**
     * 结算按钮
     */
    public Button submitButton;
    /**
     * 暂无可用金额
     */
    private LinearLayout nullActivityLayout;
    /**
     * 赠品促销与总金额提示
     */
    public LinearLayout giftPromotionLayout;
    /**
     * 登陆按钮
     */
    public Button loginButton;
    /**
     * 编辑模式条
     */
    private ViewGroup editModeBar;
    /**
     * 非编辑模式条
     */
    private LinearLayout notEditModeBar;
    /**
     * 删除按钮
     */
    public Button deleteButton;
    /**
     * 移入关注
     */
    public Button addFavoriteButton;

    // 全选框
    public CheckBox allCheckBox;
    // 编辑模式全选框
    public CheckBox allEditCheckBox;

    /**
     * 活动提示条
     */
    private LinearLayout activityLayout;
    /**
     * Holds the banner message text; the sibling view below is the detail link, shown only when
     * the message carries a URL.
     */
    private TextView activityDescView;
    private TextView activityDetailView;

    protected CartItemListener listener;

    public CartBottomView(Context context) {
        this(context, null);
    }

    /**
     * The layout is inflated with attachToRoot true, so its children become children of this
     * LinearLayout. Each cast assumes the view found under that id has the matching type; a
     * different type throws ClassCastException here.
     */
    public CartBottomView(Context context, AttributeSet attrs) {
        super(context, attrs);

        View rootView = LayoutInflater.from(context).inflate(LayoutRes.cart_bottom_view, this, true);
        totalPriceView = (TextView) rootView.findViewById(IdRes.cart_total_price);
        totalPriceTipView = (TextView) rootView.findViewById(IdRes.cart_total_price_tv);
        pointCountView = (TextView) rootView.findViewById(IdRes.cart_point_count);
        pointView = (TextView) rootView.findViewById(IdRes.cart_point);
        plusView = (TextView) rootView.findViewById(IdRes.cart_plus);
        plus2View = (TextView) rootView.findViewById(IdRes.cart_plus2);
        freightView = (TextView) rootView.findViewById(IdRes.cart_total_freight_tv);
        submitButton = (Button) rootView.findViewById(IdRes.cart_submit_btn);
        nullActivityLayout = (LinearLayout) rootView.findViewById(IdRes.activity_null_linear);
        giftPromotionLayout = (LinearLayout) rootView.findViewById(IdRes.layout_price_gift_promotion);
        loginButton = (Button) rootView.findViewById(IdRes.activity_login_button);
        editModeBar = (ViewGroup) rootView.findViewById(IdRes.bottom_edit_mode);
        notEditModeBar = (LinearLayout) rootView.findViewById(IdRes.bottom_not_edit_mode);
        deleteButton = (Button) rootView.findViewById(IdRes.cart_delete_btn);
        addFavoriteButton = (Button) rootView.findViewById(IdRes.cart_add_favorite_btn);
        allCheckBox = (CheckBox) rootView.findViewById(IdRes.all_checkbox);
        allEditCheckBox = (CheckBox) rootView.findViewById(IdRes.all_edit_checkbox);
        activityLayout = (LinearLayout) rootView.findViewById(IdRes.ll_activity);
        activityDescView = (TextView) rootView.findViewById(IdRes.tv_activity_desc);
        activityDetailView = (TextView) rootView.findViewById(IdRes.tv_activity_detail);

        // Only the two check boxes are null-checked, so a layout without them still inflates. The
        // two boxes get different listener classes, so check-all in normal mode and in edit mode
        // are handled separately.
        if (allCheckBox != null) allCheckBox.setOnClickListener(new CartBottomCheckAllClickListener(this));
        if (allEditCheckBox != null) allEditCheckBox.setOnClickListener(new CartBottomCheckClickListener(this));
    }

    public final void hideActivity() {
        activityLayout.setVisibility(View.GONE);
    }

    public final void setListener(CartItemListener listener) {
        this.listener = listener;
    }

    /**
     * Hides the banner when the user is logged out or no message is given. Otherwise the banner is
     * shown if either the message or the URL is non-empty. For example, an empty message with a
     * URL shows the banner with blank text and a visible detail link.
     */
    public final void showActivityMessage(AppActivityMessage appActivityMessage) {
        if (!UserSession.isLoggedIn() || appActivityMessage == null) {
            activityLayout.setVisibility(View.GONE);
            return;
        }

        String message = appActivityMessage.getMessage();
        final String url = appActivityMessage.getUrl();
        if (TextUtils.isEmpty(message) && TextUtils.isEmpty(url)) {
            activityLayout.setVisibility(View.GONE);
        } else {
            activityDescView.setText(message);
            activityLayout.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(url)) {
                activityDetailView.setVisibility(View.VISIBLE);
                // A new listener is attached on each call and captures the current URL, so a
                // rebind replaces the previous link target.
                activityDetailView.setOnClickListener(new CartBottomUrlClickListener(this, url));
            } else {
                activityDetailView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Logged-out users see the gift-promotion and no-activity layouts, and logged-in users do not.
     * When the summary is null, only these two visibilities change and the earlier price texts
     * stay. A non-null summary must also return a non-null amount, because getMoney and getPoints
     * are called on it.
     */
    public final void updateSummary(ShoppingCart shoppingCart, int checkNumber) {
        if(!UserSession.isLoggedIn()){
            giftPromotionLayout.setVisibility(View.VISIBLE);
            nullActivityLayout.setVisibility(View.VISIBLE);
        }else{
            giftPromotionLayout.setVisibility(View.GONE);
            nullActivityLayout.setVisibility(View.GONE);
        }

        ShoppingSummary summary = shoppingCart.getSummary();
        if (summary != null) {

            ShoppingPrice price = summary.getAmount();
            // Defaults to zero, so a summary without a delivery fee shows a zero freight amount
            // next to the plus sign.
            BigDecimal freightPrice = BigDecimal.ZERO;
            if (summary.getDeliveryFee() != null) {
                freightPrice = summary.getDeliveryFee();
            }

            totalPriceView.setText(AppUtils.formatPriceWithSymbol(CartUtils.toDoubleValue(price.getMoney())));
            // compareTo is used rather than equals, so 0 and 0.00 both count as no tax and show
            // the plain "商品" label.
            if (summary.getTotalPostTax() != null && BigDecimal.ZERO.compareTo(summary.getTotalPostTax()) != 0) {
                totalPriceTipView.setText("(含进口税)");
            } else {
                totalPriceTipView.setText("商品");
            }

            if (freightPrice != null) {
                freightView.setText(AppUtils.formatPriceWithSymbol(CartUtils.toDoubleValue(freightPrice)));
                freightView.setVisibility(View.VISIBLE);
                plusView.setVisibility(View.VISIBLE);
            } else {
                freightView.setText("");
                freightView.setVisibility(View.GONE);
                plusView.setVisibility(View.GONE);
            }

            // checkNumber is shown as given; for example, 3 produces "去结算(3)".
            submitButton.setText("去结算(" + checkNumber + ")");

            if (price.getPoints() != null && price.getPoints().doubleValue() > 0.0) {
                pointCountView.setVisibility(View.VISIBLE);
                // The points text is the Java string form of a double, so 12 points displays as
                // "12.0".
                pointCountView.setText(String.valueOf(price.getPoints().doubleValue()));
                pointView.setVisibility(View.VISIBLE);
                plus2View.setVisibility(View.VISIBLE);
            } else {
                pointCountView.setVisibility(View.GONE);
                pointView.setVisibility(View.GONE);
                plus2View.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Exactly one of the two bars is visible after each call.
     */
    public final void setEditMode(boolean isEditMode) {
        if (isEditMode) {
            editModeBar.setVisibility(View.VISIBLE);
            notEditModeBar.setVisibility(View.GONE);
        } else {
            editModeBar.setVisibility(View.GONE);
            notEditModeBar.setVisibility(View.VISIBLE);
        }
    }
}
