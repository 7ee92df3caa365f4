/*
 * Drives the cart's bottom bar: the total price, the points total, the freight text and the
 * entries into price-promotion and gift pages. setData stores the MobileCart, sets the visibility
 * of the promotion blocks from the cart's counts and the login state, then fills in the totals.
 * Both promotion entries open their pages with the cart stored by the last setData or
 * setTotalPriceAndWeight2 call. Submit, login and promotion layouts are public fields so the host
 * screen can wire them.
 */
package com.mivilor.main.view.cart;

import android.content.Context;
import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.mobstat.StatService;
import com.mivilor.main.R;
import com.mivilor.main.cart.CartPricePromotionActivity;
import com.mivilor.main.cart.CartRedemptionActivity;
import com.mivilor.net.StatTracker;
import com.mivilor.util.CartHelper;
import com.mivilor.util.CommonUtils;
import com.mivilor.util.DebugLog;
import com.mivilor.util.UserPrefs;
import com.prinevo.shoppingmobileinterface.vo.cart.MobileCart;
import com.prinevo.shoppingmobileinterface.vo.cart.Price;
import com.prinevo.shoppingmobileinterface.vo.cart.Summary;

import java.math.BigDecimal;

/**
 * 购物车底部的价格显示View
 */
public class CartBottomView extends LinearLayout implements View.OnClickListener {
    private TextView totalPriceTV;
    private TextView totalPointTv;
    private TextView cartPointTextView;
    private TextView cartPlusTextView;
    private TextView totalFreightTextView;//运费
    public Button submitBtn;
    private Context mContext;
    public LinearLayout mReadyPricePromotionLayout;
    public LinearLayout mGiftPromotionLayout;
    private MobileCart mMobileCart;
    private TextView mReadyPricePromotionTV;
    private TextView mGiftPromotionTV;

    private LinearLayout activityNullLinear;
    public LinearLayout mPriceAndGiftPromotionLayout;
    public Button activityLoginButton;

    /****** 可领取赠品 **********/
    public  static final String SELECT_ALL_GIFTS = "selectAllGifts";
    public  static final String SELECT_ONE_GIFTS = "selectOneGifts";

    public CartBottomView(Context context) {
        this(context, null);
    }

    public CartBottomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        LayoutInflater.from(context).inflate(R.layout.view_cart_bottom, this, true);

        totalPriceTV = (TextView) findViewById(R.id.cart_total_price);
        totalPointTv = (TextView) findViewById(R.id.cart_point_count);
        cartPointTextView = (TextView) findViewById(R.id.cart_point);
        cartPlusTextView = (TextView) findViewById(R.id.cart_plus);
        totalFreightTextView = (TextView) findViewById(R.id.cart_total_freight_tv);
        submitBtn = (Button) findViewById(R.id.cart_submit_btn);
        mReadyPricePromotionLayout = (LinearLayout) findViewById(R.id.layout_price_promotion);
        mGiftPromotionLayout = (LinearLayout) findViewById(R.id.layout_gift_promotion);
        mReadyPricePromotionTV = (TextView) findViewById(R.id.tv_price_promotion);
        mGiftPromotionTV = (TextView) findViewById(R.id.tv_gift_promotion);
        activityNullLinear = (LinearLayout) findViewById(R.id.activity_null_linear);  //购物车推荐商品布局
        mPriceAndGiftPromotionLayout = (LinearLayout) findViewById(R.id.layout_price_gift_promotion);  //价格购物车和赠品推荐布局layout
        activityLoginButton = (Button) findViewById(R.id.activity_login_button);  //登录按钮


        // In the layout editor the views are still looked up, but no click listeners are attached.
        if (isInEditMode()) {
            return;
        }

        mReadyPricePromotionLayout.setOnClickListener(this);
        mGiftPromotionLayout.setOnClickListener(this);
    }

    /**
     * 有数据时显示价格购物车和赠品选择layout，无数据时隐藏；未登录时显示活动layout
     */
    private void showOrRemoveCashAndGifts(MobileCart mobileCart) {
        if (mobileCart.getPricePromotionCount() == 0) {
            mReadyPricePromotionLayout.setVisibility(GONE);
        } else {
            // The price-promotion entry shows the promotion count, for example "3".
            mReadyPricePromotionTV.setText(String.valueOf(mobileCart.getPricePromotionCount()));
            mReadyPricePromotionLayout.setVisibility(VISIBLE);
        }
        // The gift entry is shown whatever the gift count is.
        mGiftPromotionLayout.setVisibility(VISIBLE);
        /** 隐藏或显示推荐布局layout 和 活动块layout **/
        if (mobileCart.getPricePromotionCount() == 0 && mobileCart.getGiftPromotionCount() == 0) {
            mPriceAndGiftPromotionLayout.setVisibility(GONE);
        } else {
            mPriceAndGiftPromotionLayout.setVisibility(View.VISIBLE);
        }
        // When logged out, the outer block and the activity block are forced visible even with
        // zero promotions.
        if (!UserPrefs.getInstance().isLoggedIn()) { //未登陆时
            mPriceAndGiftPromotionLayout.setVisibility(View.VISIBLE);
            activityNullLinear.setVisibility(View.VISIBLE);
        } else {
            activityNullLinear.setVisibility(GONE);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layout_price_promotion:  //满减商品
                StatService.onEvent(mContext, "cartpromotionclick", "");
                DebugLog.error("统计：购物车促销推荐入口点击事件点击");
                StatTracker.trackEvent20000_400("1");
                // Opens the price-promotion page with the stored cart, which is null until setData
                // has run.
                CartPricePromotionActivity.start(getContext(), mMobileCart);
                break;
            case R.id.layout_gift_promotion:  //赠品商品

                StatService.onEvent(mContext, "cartrecommendedgiftclick", "");
                StatTracker.trackEvent20000_400("2");
                DebugLog.error("统计：购物车赠品可领入口点击事件点击");
                Intent intent = new Intent(getContext(), CartRedemptionActivity.class);
                // The cart travels under the "mobileCart" key, and the receiving page reads it
                // from that key.
                intent.putExtra("mobileCart", mMobileCart);
                getContext().startActivity(intent);
                break;
        }
    }

    public void setData(MobileCart mobileCart) {
        mMobileCart = mobileCart;
        // Visibility is settled first, then the prices, and both work from the same cart.
        showOrRemoveCashAndGifts(mobileCart);
        setTotalPriceAndWeight2(mobileCart);
    }

    public void setTotalPriceAndWeight2(MobileCart mobileCart) {
        // Also stores the cart, so calling this alone keeps the click entries current. The summary
        // and its amount must be non-null.
        mMobileCart = mobileCart;
        Summary summary = mobileCart.getSummary();
        Price price = summary.getAmount();

        if (UserPrefs.getInstance().isLoggedIn() && summary.getDeliveryFee() != null) {
            // compareTo ignores scale, so a fee of 0.00 still counts as free.
            if(BigDecimal.ZERO.compareTo(summary.getDeliveryFee()) == 0) {
                totalFreightTextView.setText("免运费");
            } else {
                // A fee of 12.00 gives "运费￥12.0", and the span colours everything from index 2
                // onwards.
                String str = "运费" + "￥" + summary.getDeliveryFee().doubleValue();
                SpannableString sp = new SpannableString(str);
                sp.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.cart_price_2)), 2, str.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                totalFreightTextView.setText(sp);
            }
        } else {
            totalFreightTextView.setText("未含运费");
        }

        totalPriceTV.setText(CommonUtils.formatYuan(CartHelper.toDoubleOrZero(price.getMoney())));

        // Points show only when they are present and greater than zero. For example, 120 shows as
        // "120.0" together with the points label and the plus sign, and otherwise all three are
        // hidden.
        if (price.getPoints() != null && price.getPoints().doubleValue() > 0.0) {
            totalPointTv.setVisibility(View.VISIBLE);
            totalPointTv.setText(String.valueOf(price.getPoints().doubleValue()));
            cartPointTextView.setVisibility(View.VISIBLE);
            cartPlusTextView.setVisibility(View.VISIBLE);
        } else {
            totalPointTv.setVisibility(View.GONE);
            cartPointTextView.setVisibility(View.GONE);
            cartPlusTextView.setVisibility(View.GONE);
        }
    }

}
