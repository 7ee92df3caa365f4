/*
 * Custom LinearLayout that shows a cart summary with item count, weight and saved amount. The
 * one-argument constructor chains to the two-argument one, which inflates the layout and caches
 * the text views. setMobileCart then fills those views from the cart's Summary and can be called
 * again to refresh them.
 */
package com.mivilor.main.view.cart;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivilor.main.R;
import com.prinevo.shoppingmobileinterface.vo.cart.MobileCart;
import com.prinevo.shoppingmobileinterface.vo.cart.Summary;

public class CartBottomSummaryView extends LinearLayout {

    private LinearLayout countWeightLinearLayout;
    private TextView totalCountTextView;
    private TextView totalWeightTextView;
    private TextView totalsavedMoneyTextView;

    public CartBottomSummaryView(Context context) {
        this(context, null);
    }

    public CartBottomSummaryView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // With attachToRoot true, the layout's views become children of this view, so the lookups
        // below search this view's own tree.
        View view = LayoutInflater.from(context).inflate(R.layout.view_cart_summary, this,
                true);
        countWeightLinearLayout = (LinearLayout) view.findViewById(R.id.count_weight_linear);
        // The count/weight row is hidden here at construction, so setMobileCart still sets count
        // and weight text, but that text is not visible unless something makes the row visible
        // again.
        countWeightLinearLayout.setVisibility(View.GONE);
        totalCountTextView = (TextView) view.findViewById(R.id.count_tv);
        totalWeightTextView = (TextView) view.findViewById(R.id.weight_tv);
        totalsavedMoneyTextView = (TextView) view.findViewById(R.id.saved_tv);
    }

    public void setMobileCart(MobileCart mobileCart) {
        Summary summary = mobileCart.getSummary();
        totalCountTextView.setText(String.valueOf(summary.getCount()));
        totalWeightTextView.setText(String.valueOf(summary.getWeight().doubleValue()));
        // Math.abs shows the deduction as a positive saving, so a deduction of -12.5 is displayed
        // as "￥12.5".
        totalsavedMoneyTextView.setText("￥" + Math.abs(summary.getDeduction().doubleValue()));

    }

}
