/*
 * Promotion row that inflates its own layout and can expand or collapse a list of gift items
 * beneath it with a height animation. setupChild fills the gift list and makes the drawer
 * clickable. A click tags the drawer so further clicks are ignored, then measures and caches the
 * gift list's total height and posts an ExpandRunnable. That runnable calls scale, which reposts
 * ScaleRunnable every 5 ms to grow or shrink the height from elapsed wall-clock time over 250 ms.
 * Meanwhile, ExpandScaleListener rotates the indicator at the start and clears the drawer tag at
 * the end.
 */
package com.mivilor.main.mall.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivilor.main.R;
import com.mivilor.net.StatTracker;
import com.mivilor.util.DebugLog;
import com.mivilor.util.ImageCache;
import com.prinevo.central.model.DetailPromotionGift;

import java.util.List;

public class PromotionItemView extends LinearLayout implements View.OnClickListener {
    private LayoutInflater mInflater;

    private View mPromotionDivider;
    private LinearLayout mPromotionDrawer;
    private TextView mPromotionFlag;
    private TextView mPromotionTitle;
    private TextView mPromotionHint;
    private ImageView mPromotionArrow;
    /**
     * Package-visible so ExpandScaleListener can rotate it. It is shown only when setupPromotion
     * is called with noMarginRight true.
     */
    ImageView mPromotionExpand;
    private LinearLayout mPromotionProductLayout;
    /**
     * Row position stored by setupChild and sent with every drawer click statistic.
     */
    private int positon=0;

    private static final int START = 0;
    private static final int END = 250;
    private static final int TIME_STEP = 5;

    public interface ScaleLister {
        void onEnd();

        void onStart();
    }

    public PromotionItemView(Context context) {
        this(context, null);
    }

    public PromotionItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        mInflater = LayoutInflater.from(context);
        mInflater.inflate(R.layout.product_promotion_item, this, true);

        mPromotionDivider = findViewById(R.id.promotion_divider);
        mPromotionDrawer = (LinearLayout) findViewById(R.id.promotion_drawer);
        mPromotionFlag = (TextView) findViewById(R.id.promotion_flag);
        mPromotionTitle = (TextView) findViewById(R.id.promotion_title);
        mPromotionHint = (TextView) findViewById(R.id.promotion_hint);
        mPromotionArrow = (ImageView) findViewById(R.id.promotion_right_arrow);
        mPromotionExpand = (ImageView) findViewById(R.id.promotion_expandable);
        mPromotionProductLayout = (LinearLayout) findViewById(R.id.promotion_product_layout);

        setOrientation(VERTICAL);
        setBackgroundColor(getResources().getColor(R.color.white));
    }

    public void hideDivider() {
        mPromotionDivider.setVisibility(GONE);
    }
    /**
     * The total height is the sum of each child's measured height, with both measure specs 0
     * (unspecified). It is cached as an Integer in the layout's tag, and later calls return the
     * cached sum even if the children changed.
     */
    private int computeHeight(LinearLayout layout) {
        Integer height = (Integer) layout.getTag();
        if (height == null) {
            height = 0;
            for (int i = 0; i < layout.getChildCount(); i++) {
                final View v = layout.getChildAt(i);
                v.measure(0, 0);
                height += v.getMeasuredHeight();
            }
            layout.setTag(height);
        }

        return height;
    }

    private RelativeLayout createGiftProductView(DetailPromotionGift giftProduct) {
        RelativeLayout giftView = (RelativeLayout) mInflater.inflate(R.layout.product_gift_item_content, null);

        ImageView imageThumbnail = (ImageView) giftView.findViewById(R.id.product_gift_list_imageview);
        TextView productName = (TextView) giftView.findViewById(R.id.product_gift_list_name_textview);
        TextView pricetag = (TextView) giftView.findViewById(R.id.product_gift_list_pricetag_textview);
        TextView productPrice = (TextView) giftView.findViewById(R.id.product_gift_list_price_textview);
        TextView giftCount = (TextView) giftView.findViewById(R.id.product_gift_list_limit_textview);
        ImageView soldOutImg = (ImageView) giftView.findViewById(R.id.product_gift_sell_out_imageview);

        String miniPicUrl =  giftProduct.getMiniPicUrl();
        ImageCache imgCache = ImageCache.getInstance();
        // The thumbnail URL is rewritten for size 90 before loading, then shown through the
        // no-resize display call.
        miniPicUrl = imgCache.getResizedUrl(miniPicUrl, 90);
        imgCache.displayImageWithoutResize(imageThumbnail,miniPicUrl);

        productName.setText(giftProduct.getProductName());
        productPrice.setVisibility(View.INVISIBLE);
        productPrice.setText("￥" + giftProduct.getNormalPrice());

        if(giftProduct.getQuantity() != null){
            giftCount.setText(giftProduct.getQuantity().toString());
        } else {
            giftCount.setText("");
        }
        // Comparing from Integer.valueOf(1) keeps a null sold-out flag from throwing. Null or any
        // other value counts as not sold out.
        if(Integer.valueOf(1).equals(giftProduct.getIsSoldOut())){
            soldOutImg.setVisibility(View.VISIBLE);
            productName.setTextColor(getResources().getColor(R.color.gray_999999));
            pricetag.setTextColor(getResources().getColor(R.color.gray_999999));
        }else {
            soldOutImg.setVisibility(View.GONE);
            productName.setTextColor(getResources().getColor(R.color.gray_666666));
            pricetag.setTextColor(getResources().getColor(R.color.gray_666666));
        }
        return giftView;
    }

    /**
     * noMarginRight swaps the right arrow for the expand indicator, so exactly one of the two is
     * visible after this call.
     */
    public void setupPromotion(String flag, String title, boolean noMarginRight) {
        mPromotionFlag.setText(flag);
        mPromotionTitle.setText(title);
        mPromotionArrow.setVisibility(noMarginRight ? GONE : VISIBLE);
        mPromotionExpand.setVisibility(noMarginRight ?  VISIBLE : GONE);
    }

    /**
     * Gift views are appended after any existing ones. The drawer accepts clicks only once this
     * has run.
     */
    public void setupChild(List<DetailPromotionGift> giftList,int position) {
        this.positon=position;
        for (int i = 0, count = giftList.size(); i < count; i++) {
            DetailPromotionGift giftProduct = giftList.get(i);
            RelativeLayout childView = createGiftProductView(giftProduct);
            mPromotionProductLayout.addView(childView);
        }
        mPromotionDrawer.setOnClickListener(this);
    }

    /**
     * Maps elapsed milliseconds to a height clamped to 0..originalHeight. Expanding a 200 px list
     * at 125 ms gives 125/250*200 = 100 px; collapsing at 200 ms gives (250-200)/250*200 = 40 px.
     */
    private float getInterpolation(float input, int originalHeight, boolean isExpand) {
        float height = 0;
        if (isExpand) {
            height = (input / END) * originalHeight;
        } else {
            height = ((END - input) / END) * originalHeight;
        }
        if (height < 0) {
            height = 0;
        }

        if (height > originalHeight) {
            height = originalHeight;
        }

        return height;
    }

    /**
     * Grows or shrinks the view's height step by step; every TIME_STEP ms the height is
     * recomputed from the elapsed time until END ms have passed.
     */
    final void scale(final View body, final int originalHeight,final long startTime,
                     final long expected, final boolean isExpand, final ScaleLister listener) {
        final ViewGroup.LayoutParams lp = body.getLayoutParams();
        // Only the first call, with 0 elapsed, shows the body before it grows and fires onStart.
        // Later steps pass at least 5 ms.
        if (startTime <= START) {
            if (isExpand) {
                body.setVisibility(VISIBLE);
            }

            if (listener != null) {
                listener.onStart();
            }
        }

        // At 250 ms or more the final state is set. Expanding returns to wrap-content so the list
        // can size itself, while collapsing leaves height 1 and hides the body. onEnd then fires
        // once.
        if (startTime >= END) {
            if (isExpand) {
                lp.height = LayoutParams.WRAP_CONTENT;
                body.setLayoutParams(lp);
            } else {
                lp.height = 1;
                body.setLayoutParams(lp);
                body.setVisibility(GONE);
            }

            if (listener != null) {
                listener.onEnd();
            }
        } else {
            lp.height = (int) getInterpolation(startTime, originalHeight, isExpand);
            body.setLayoutParams(lp);

            // This is wall-clock time since expected, so a late callback skips ahead instead of
            // slowing the animation. For example, if 40 ms really passed, the next step runs with
            // 45.
            long interval = (System.currentTimeMillis() - expected);
            body.postDelayed(new ScaleRunnable(this, body, originalHeight, interval, expected, isExpand, listener), TIME_STEP);
        }
    }

    /**
     * The rotation runs 250 ms, matching END, about the icon's centre: -180 to -360 degrees when
     * clockwise, 180 to 360 otherwise. The new image is set first, and the animation starts only
     * if part of the icon is visible on screen.
     */
    final void startRotatingIcon(ImageView icon, boolean isClockwise, int resId) {
        RotateAnimation animation;
        if (isClockwise) {
            animation = new RotateAnimation(-180f, -360f,
                    Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        } else {
            animation = new RotateAnimation(180f, 360f,
                    Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        }
        animation.setInterpolator(new LinearInterpolator());
        animation.setDuration(250);

        icon.setImageResource(resId);

        final Rect r = new Rect();
        if (icon.getLocalVisibleRect(r)) {
            icon.startAnimation(animation);
        }
    }

    private void toggleGift(View v, LinearLayout giftLayout) {

        int height = computeHeight(giftLayout);
        // A GONE list expands and any other visibility collapses, so a list that starts visible
        // collapses on the first click.
        boolean isExpand = giftLayout.getVisibility() == View.GONE;

        giftLayout.postDelayed(new ExpandRunnable(this, giftLayout, height, isExpand, v), TIME_STEP);

    }

    @Override
    public void onClick(View v) {
        StatTracker.trackEvent300000_6(positon);
        // The tag doubles as a busy flag. It is set before the animation starts and cleared by
        // ExpandScaleListener.onEnd, so a click during an animation only sends the statistic
        // above.
        if (v.getTag() == null) {
            v.setTag(mPromotionProductLayout);
            toggleGift(v, mPromotionProductLayout);
            DebugLog.error("xxx", "满赠");
            StatTracker.trackEvent350000("1", "", "");
        }
    }

    public void setFlagColor(int flagColor) {
        mPromotionFlag.setBackgroundColor(flagColor);
    }
}
