/*
 * Renders one coupon card. After inflating its layout and caching the child views, bindData copies
 * a CouponViewData into the texts. It then picks visibility, label colors, background drawable and
 * background size from the data's flags and from the status stored earlier. setStatus must run
 * before bindData, because status is only read while binding; with the default -1 the card is
 * drawn as active. The shop row and suitable-goods row get click listeners during binding, and
 * those listeners read back this view's public selected flag and context field.
 */
package com.mivilor.main.app.mystore.coupon.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivilor.main.app.mystore.MyStoreResources;
import com.mivilor.main.app.mystore.coupon.model.CouponViewData;
import com.mivilor.main.core.util.DensityUtil;

public class CouponView extends LinearLayout {

    private TextView denomination;
    private TextView summary;
    private TextView name;
    private LinearLayout shopView;
    private TextView wirelessSymbol;
    private TextView brandRightDescription;
    private View background;
    private TextView couponId;
    private View suitableGoodView;
    private View dashLine;
    private TextView validityPeriod;
    private TextView yhdSymbol;
    private TextView comingSoon;
    private View couponLayout;
    private ImageView statusIcon;
    /**
     * Read by MerchantClickListener on each shop click and passed to the stats tracker; nothing in
     * this class writes it.
     */
    public boolean selected = false;
    /**
     * Stays -1 until setStatus is called. Values at or below 0 pick the active drawables and
     * labels, values above 0 the disabled drawables, and only 1 and 2 show the status icon.
     */
    private int status = -1;
    @SuppressWarnings("unused")
    private int statusExtra = -1;

    public CouponView(Context context) {
        super(context);
        this.context = context;
        // Inflating with this view as root attaches the layout's children, so initViews can find
        // them by id right after.
        LayoutInflater.from(context).inflate(MyStoreResources.Layout2.mystore_coupon_view, this);
        initViews();
    }

    /**
     * Set in both constructors; the click listeners use it to start activities.
     */
    Context context;

    public CouponView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        LayoutInflater.from(context).inflate(MyStoreResources.Layout2.mystore_coupon_view, this);
        initViews();
    }

    /**
     * Each lookup needs its id in the inflated layout; findViewById gives null for a missing id,
     * and bindData would then fail on that view.
     */
    private void initViews() {
        couponLayout = findViewById(MyStoreResources.Id.mystore_coupon_layout);
        denomination = (TextView) findViewById(MyStoreResources.Id.coupon_denomination);
        summary = (TextView) findViewById(MyStoreResources.Id.coupon_summary);
        name = (TextView) findViewById(MyStoreResources.Id.coupon_name);
        shopView = (LinearLayout) findViewById(MyStoreResources.Id.coupon_shop);
        wirelessSymbol = (TextView) findViewById(MyStoreResources.Id.coupon_wireless_exclusive_symbol);
        brandRightDescription = (TextView) findViewById(MyStoreResources.Id.coupon_description_of_brandright);
        validityPeriod = (TextView) findViewById(MyStoreResources.Id.coupon_period_of_validity);
        dashLine = findViewById(MyStoreResources.Id.coupon_dash_line_above_suitable_good);
        suitableGoodView = findViewById(MyStoreResources.Id.coupon_view_suitable_good);
        comingSoon = (TextView) findViewById(MyStoreResources.Id.coupon_coming_soon);
        yhdSymbol = (TextView) findViewById(MyStoreResources.Id.coupon_yhd_symbol);
        background = (ImageView) findViewById(MyStoreResources.Id.coupon_bg);
        couponId = (TextView) findViewById(MyStoreResources.Id.coupon_id);
        statusIcon = (ImageView) findViewById(MyStoreResources.Id.mystore_coupon_status_icon);
    }

    public final TextView getNameView() {
        return name;
    }

    // status 1: overdue, 2: used; anything above 0 shows the disabled backgrounds
    public final void setStatus(int status, int statusExtra) {
        // Only stored; nothing is redrawn until the next bindData call.
        this.status = status;
        this.statusExtra = statusExtra;
    }

    /**
     * A null argument leaves the card unchanged. The blocks run in order and later ones override
     * earlier ones: the brand-right branch hides the shop-limit label set just before it, and
     * status 1 or 2 hides the shop and suitable-goods rows that earlier blocks may have shown.
     */
    public final void bindData(CouponViewData couponViewData) {
        if (couponViewData != null) {
            denomination.setText(couponViewData.getDenomination());
            summary.setText(couponViewData.getSummary());
            name.setText(couponViewData.getName());
            validityPeriod.setText(couponViewData.getPeriodOfValidity());
            if (couponViewData.isShowWirelessSymbol()) {
                wirelessSymbol.setVisibility(VISIBLE);
            } else {
                wirelessSymbol.setVisibility(GONE);
            }
            if (couponViewData.isShowSuitbleGoodView()) {
                suitableGoodView.setVisibility(VISIBLE);
                dashLine.setVisibility(VISIBLE);
                String voucherId = couponViewData.getVoucherId();
                int mallType = couponViewData.getMallType();
                // The listener keeps the mall type and voucher id captured now, so each bind
                // installs a fresh listener instead of changing the old one.
                suitableGoodView.setOnClickListener(new SuitableGoodClickListener(this, mallType, voucherId));
            } else {
                suitableGoodView.setVisibility(GONE);
                dashLine.setVisibility(GONE);
            }
            // The availability label is only touched for status at or below 0; above 0 it keeps
            // whatever text it already had. A not-yet-valid coupon gets the same card background
            // as status 1 and 2 only when status is exactly 0; with -1 the card background is left
            // as it was.
            if (status <= 0) {
                if (couponViewData.isShowComingSoon()) {
                    comingSoon.setText("暂未生效");
                    comingSoon.setTextColor(Color.parseColor("#ff3c25"));
                    if (status == 0) {
                        couponLayout.setBackgroundColor(Color.parseColor("#F8F8F8"));
                    }
                } else {
                    comingSoon.setText("可用");
                    comingSoon.setTextColor(Color.parseColor("#B4DC8B"));
                    couponLayout.setBackgroundColor(Color.parseColor("#ffffff"));
                }
            }
            // A merchant id of "-1" marks a coupon with no merchant. The shop row only appears for
            // a real merchant id on a non-brand-right coupon; for example merchantId "1024" with
            // brand-right false shows the row and wires it to merchant 1024.
            if ((!"-1".equals(couponViewData.getMerchantId())) && !couponViewData.isBrandRightCoupon()) {
                shopView.setVisibility(VISIBLE);
                String merchantId = couponViewData.getMerchantId();
                String couponName = couponViewData.getName();
                shopView.setOnClickListener(new MerchantClickListener(this, merchantId, couponName));
            } else {
                shopView.setVisibility(GONE);
            }
            // One of three label texts is chosen: a merchant id first, then the isYHD flag, else
            // the remaining text. The label is left visible in every case here.
            yhdSymbol.setVisibility(View.INVISIBLE);
            if (!"-1".equals(couponViewData.getMerchantId())) {
                yhdSymbol.setVisibility(VISIBLE);
                yhdSymbol.setText("限店铺商品");
            } else {
                if (couponViewData.isYHD()) {
                    yhdSymbol.setVisibility(VISIBLE);
                    yhdSymbol.setText("限自营商品");
                } else {
                    yhdSymbol.setVisibility(VISIBLE);
                    yhdSymbol.setText("限商城商品");
                }
            }
            // There are three layouts. On-time and plain coupons use a 66x80 dp background;
            // brand-right coupons use 66x98 dp plus 18 dp of bottom padding on the info area. In
            // each branch, status above 0 selects the _noable drawable.
            if (couponViewData.isOnTimeCoupon()) {
                couponId.setVisibility(GONE);
                brandRightDescription.setVisibility(GONE);
                // Padding goes back to zero so that an earlier brand-right bind on the same view
                // does not leave its 18 dp behind.
                findViewById(MyStoreResources.Id.coupon_onbg_info).setPadding(0, 0, 0, 0);
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(DensityUtil.dip2px(getContext(), 66f), DensityUtil.dip2px(getContext(), 80f));
                background.setLayoutParams(layoutParams);
                if (status <= 0) {
                    background.setBackgroundResource(MyStoreResources.Drawable2.pay_checkout_payment_coupon_ontime_bg);
                } else {
                    background.setBackgroundResource(MyStoreResources.Drawable2.pay_checkout_payment_coupon_ontime_bg_noable);
                }
                // Denomination and summary are hidden only here; the plain branch shows them
                // again.
                denomination.setVisibility(GONE);
                summary.setVisibility(GONE);
            } else if (couponViewData.isBrandRightCoupon()) {
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(DensityUtil.dip2px(getContext(), 66f), DensityUtil.dip2px(getContext(), 98f));
                background.setLayoutParams(layoutParams);
                if (status <= 0) {
                    background.setBackgroundResource(MyStoreResources.Drawable2.mystore_blue_bg_coupon);
                } else {
                    background.setBackgroundResource(MyStoreResources.Drawable2.mystore_blue_bg_coupon_noable);
                }
                findViewById(MyStoreResources.Id.coupon_onbg_info).setPadding(0, 0, 0, DensityUtil.dip2px(getContext(), 18f));
                // Hides the shop-limit label that the block above made visible.
                yhdSymbol.setVisibility(GONE);
                couponId.setVisibility(VISIBLE);
                couponId.setText("券号：" + couponViewData.getCouponCode());
                brandRightDescription.setVisibility(VISIBLE);
                brandRightDescription.setText("限" + couponViewData.getBrandName() + "店内使用，使用时请出示此券");
            } else {
                couponId.setVisibility(GONE);
                brandRightDescription.setVisibility(GONE);
                findViewById(MyStoreResources.Id.coupon_onbg_info).setPadding(0, 0, 0, 0);
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(DensityUtil.dip2px(getContext(), 66f), DensityUtil.dip2px(getContext(), 80f));
                background.setLayoutParams(layoutParams);
                if (status <= 0) {
                    background.setBackgroundResource(MyStoreResources.Drawable2.mystore_bg_coupon);
                } else {
                    background.setBackgroundResource(MyStoreResources.Drawable2.mystore_bg_coupon_noable);
                }
                denomination.setVisibility(VISIBLE);
                summary.setVisibility(VISIBLE);
            }
            // Only 1 and 2 enter this branch. Example: status 3 gets the disabled background
            // drawable from the block above, yet no icon and an enabled layout.
            if (status == 1 || status == 2) {
                statusIcon.setVisibility(VISIBLE);
                yhdSymbol.setBackgroundColor(Color.parseColor("#bdbdbd"));
                wirelessSymbol.setBackgroundColor(Color.parseColor("#bdbdbd"));
                shopView.setVisibility(GONE);
                statusIcon.setBackgroundResource(status == 1 ? MyStoreResources.Drawable2.mystore_coupon_overdue_icon : MyStoreResources.Drawable2.mystore_coupon_used_icon);
                // getBackground returns the drawable just set, so the alpha of 125 out of 255,
                // about half opacity, applies to the icon.
                statusIcon.getBackground().setAlpha(125);
                suitableGoodView.setVisibility(GONE);
                dashLine.setVisibility(GONE);
                couponLayout.setBackgroundColor(Color.parseColor("#F8F8F8"));
                couponLayout.setEnabled(false);
            } else {
                statusIcon.setVisibility(GONE);
                yhdSymbol.setBackgroundColor(Color.parseColor("#FF9B7C"));
                wirelessSymbol.setBackgroundColor(Color.parseColor("#F39800"));
                couponLayout.setEnabled(true);
            }
        }
    }

    public final View getSuitableGoodView() {
        return suitableGoodView;
    }

}
