/*
 * One coupon row inflated from cms_coupon_layout. bind fills the rule text and amount and wires
 * the get button to a CouponClickListener for this coupon. showLoadMore turns a tappable footer on
 * or off, and when shown the footer hands the section to CouponMoreClickListener. Both methods set
 * their listeners on every call, so a recycled row takes on the current coupon and section.
 */
package com.mivilor.main.cms;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivilor.main.R;
import com.prinevo.mobile.vo.coupon.CouponActivityVO;

/**
 * 红包展示 容器布局
 */
public class CouponView extends LinearLayout {

    /**
     * CouponClickListener and ReceiveCouponCallback use this context to start activities, show
     * progress and show toasts; they cast it to MainActivity for the last two.
     */
    Context context;
    private TextView amountView;
    private TextView typeView;
    private TextView ruleView;
    private Button getButton;
    TextView showMoreView;

    public CouponView(Context context) {
        super(context);
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.cms_coupon_layout, this, true);
        amountView = (TextView) findViewById(R.id.coupon_amount_tv);
        typeView = (TextView) findViewById(R.id.coupon_type_tv);
        ruleView = (TextView) findViewById(R.id.coupon_rule_tv);
        getButton = (Button) findViewById(R.id.coupon_get_btn);
        showMoreView = (TextView) findViewById(R.id.show_more_tv);
    }

    public CouponView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final void bind(final CouponActivityVO vo) {
        ruleView.setText(vo.getDescription());
        // The amount follows a yuan sign. For example, an amount of 5 shows as ￥5.
        amountView.setText("￥" + vo.getAmount());
        getButton.setOnClickListener(new CouponClickListener(this, vo));
    }

    public final void showLoadMore(boolean isLoadMore, CmsSection section) {
        if (isLoadMore) {
            showMoreView.setVisibility(VISIBLE);
            showMoreView.setText("点击加载更多...");
            showMoreView.setClickable(true);
            // Showing the footer resets the section's loadingMore flag to false.
            section.setLoadingMore(false);
            showMoreView.setOnClickListener(new CouponMoreClickListener(this, section));
        } else {
            showMoreView.setVisibility(GONE);
            // The hidden footer loses its listener, so a recycled row keeps no link to an earlier
            // section.
            showMoreView.setOnClickListener(null);
        }
    }
}
