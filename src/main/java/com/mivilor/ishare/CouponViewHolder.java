/*
 * Caches the views of one coupon row so listeners and slide animations can reach them without new
 * lookups.
 */
package com.mivilor.ishare;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

final class CouponViewHolder
{

    CouponViewHolder()
    {
        super();
    }

    TextView detailText;
    TextView detailTitleText;
    LinearLayout detailLayout;
    ImageView arrowImage;
    TextView startDateText;
    TextView endDateText;
    TextView limitText;
    TextView priceText;
    TextView titleText;
    Button useButton;
    /**
     * The back and front layers are what SlideInRunnable and SlideOutRunnable animate.
     */
    LinearLayout backLayout;
    RelativeLayout backContentLayout;
    ImageView statusIcon;
    FrameLayout frontLayout;
    /**
     * Shown by CouponItemClickListener while a send request is pending.
     */
    LinearLayout loadingLayout;
    /**
     * Its width becomes the adapter's swipeDistance.
     */
    View contentView;
}
