package com.mivilor.main.app.ishare;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * The views of one coupon row, found once in SelectCouponAdapter.getView and kept as the row's tag.
 */
final class CouponViewHolder {
    Button actionButton;
    TextView titleText;
    TextView priceText;
    TextView dateText;
    TextView stockText;
    TextView statusText;
    RelativeLayout contentLayout;
    LinearLayout actionLayout;
    FrameLayout footerLayout;
    LinearLayout bottomLayout;
    LinearLayout expandLayout;
    ImageView thumbImage;
    TextView countText;
    TextView detailText;
    ImageView arrowImage;
    /**
     * The row itself; its width places an opened row's front layer.
     */
    View divider;
}
