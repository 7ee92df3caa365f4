/*
 * Fills a store card with its name, product count, three rating lines and a strip of up to three
 * promotion texts. Once inflation finishes it looks up its child views and loads placeholder
 * ratings and texts, which the setters then overwrite with server data. The strip is built in code
 * as text, divider, text, divider, text, all starting invisible. The freight and promotion setters
 * reveal slots in that strip: freight goes in slot 0, and promotion messages go in slots 1 and 2
 * along with the divider in front of each.
 */
package com.mivilor.main.mall.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivilor.main.R;
import com.mivilor.util.CommonUtils;
import com.mivilor.main.app.groupon.vo.PromotionLevelMessage;
import com.prinevo.interfaces.dto.WirelessFreightInfoDto;
import com.prinevo.productExperience.model.MerchantRateCommentary;

import java.util.List;

/**
 * 商铺评级
 */
public class StoreDsrView extends LinearLayout {

    private TextView mNameView;
    private TextView mGoodsNumView;
    private LinearLayout mDsrLayout;
    private TextView mDesScribeMatchView;
    private TextView mServerAttitudeView;
    private TextView mDeliverySpeedView;
    private ImageView mDesScribeMatchIcon;
    private ImageView mServerAttitudeIcon;
    private ImageView mDeliverySpeedIcon;
    private View mContainView;
    private ImageView mRightArrow;
    private LinearLayout mPostPromotionLayout;
    /**
     * Promotion text slots and the dividers between them; divider i sits between slot i and slot i
     * + 1 in the strip, and setDefaultData fills both arrays.
     */
    private TextView[] mViews = new TextView[3];
    private View[] mDividers = new View[2];
    private ImageView mGotoStoreArrow;
    private TextView mGotoStoreTv;

    public StoreDsrView(Context context) {
        this(context, null);
    }

    public StoreDsrView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        mContainView = findViewById(R.id.store_dsr_contain);
        mNameView = (TextView) findViewById(R.id.store_name);
        mGoodsNumView = (TextView) findViewById(R.id.store_goods_num);
        mDsrLayout = (LinearLayout) findViewById(R.id.store_dsr_layout);
        mDesScribeMatchView = (TextView) findViewById(R.id.store_describe_match_tv);
        mServerAttitudeView = (TextView) findViewById(R.id.store_server_attitude_tv);
        mDeliverySpeedView = (TextView) findViewById(R.id.store_delivery_speed_tv);

        mDesScribeMatchIcon = (ImageView) findViewById(R.id.store_describe_match_iv);
        mServerAttitudeIcon = (ImageView) findViewById(R.id.store_server_attitude_iv);
        mDeliverySpeedIcon = (ImageView) findViewById(R.id.store_delivery_speed_iv);

        mRightArrow = (ImageView) findViewById(R.id.dsr_arrow_img);
        mGotoStoreTv = (TextView) findViewById(R.id.goto_store_text);
        mGotoStoreArrow = (ImageView) findViewById(R.id.goto_store_arrow);

        mPostPromotionLayout = (LinearLayout) findViewById(R.id.store_post_promotion);

        // Defaults are applied only after every view reference is set, since setDefaultData writes
        // into those views and builds the strip.
        setDefaultData();
    }

    /**
     * Builds a weight-1 wrapper that centres a small white bar sized from dimension resources. It
     * starts INVISIBLE, which keeps its share of the width, so revealing a divider later does not
     * shift the strip.
     */
    private View getDividerView() {
        LinearLayout providerLayout = new LinearLayout(getContext());
        LayoutParams providerParams = new LayoutParams(0, LayoutParams.MATCH_PARENT);
        providerParams.weight = 1.0F;
        providerLayout.setLayoutParams(providerParams);
        providerLayout.setGravity(Gravity.CENTER);
        View providerView = new View(getContext());
        int providerWidth = getResources().getDimensionPixelSize(R.dimen.store_dsr_dsr_divider_width);
        int providerHeight = getResources().getDimensionPixelSize(R.dimen.store_dsr_dsr_divider_height);
        LayoutParams pLayoutParams = new LayoutParams(providerWidth, providerHeight);
        providerView.setBackgroundColor(Color.WHITE);
        providerView.setLayoutParams(pLayoutParams);

        providerLayout.addView(providerView);
        providerLayout.setVisibility(INVISIBLE);
        return providerLayout;
    }

    /**
     * Single-line white text that ends in an ellipsis when too long; the size is read in pixels
     * from a dimension resource, so setTextSize uses COMPLEX_UNIT_PX to keep it from being scaled
     * a second time.
     */
    private TextView getStoreTextView(String text) {
        TextView textView = new TextView(getContext());
        textView.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.normal_text_size));
        textView.setTextColor(Color.WHITE);
        textView.setText(text);
        textView.setSingleLine();
        textView.setEllipsize(TextUtils.TruncateAt.END);
        // Starts INVISIBLE like the dividers; a setter makes it visible once real text has been
        // placed in it.
        textView.setVisibility(INVISIBLE);
        return textView;
    }

    private void setDefaultData() {
        setStoreName("");
        setGoodsNum(0);

        Resources resources = getResources();
        // Placeholder rating of 4.8 with type 3, which falls through to the neutral icon and
        // colour in setDsr.
        setDsr(mDesScribeMatchView, mDesScribeMatchIcon, resources, R.string.store_describe_match, 4.8, 3);
        setDsr(mServerAttitudeView, mServerAttitudeIcon, resources, R.string.store_server_attitude, 4.8, 3);
        setDsr(mDeliverySpeedView, mDeliverySpeedIcon, resources, R.string.store_delivery_speed, 4.8, 3);

        // Children are added in strip order: slot 0, divider 0, slot 1, divider 1, slot 2. The
        // literal texts are placeholders that stay hidden until a setter replaces and reveals
        // them.
        mViews[0] = getStoreTextView("满100元免运费");
        mPostPromotionLayout.addView(mViews[0]);
        mDividers[0] = getDividerView();
        mPostPromotionLayout.addView(mDividers[0]);
        mViews[1] = getStoreTextView("满100元减10元");

        mPostPromotionLayout.addView(mViews[1]);
        mDividers[1] = getDividerView();
        mPostPromotionLayout.addView(mDividers[1]);
        mViews[2] = getStoreTextView("满200元减30元");

        mPostPromotionLayout.addView(mViews[2]);
    }

    public void setContainEnable() {
        Resources resources = getResources();
        // Swaps the container's background for the normal border drawable.
        Drawable drawable = resources.getDrawable(R.drawable.common_border_no_corner_normal);
        mContainView.setBackgroundDrawable(drawable);
    }

    public void setStoreName(String storeName) {
        String name = getResources().getString(R.string.store_name, storeName);
        mNameView.setText(name);
    }

    public void setProductNumVisible(boolean visible) {
        int visibility = visible ? View.VISIBLE : View.GONE;
        mGoodsNumView.setVisibility(visibility);
    }

    public void setGoodsNum(long num) {
        String numStr = getResources().getString(R.string.store_goods_num, String.valueOf(num));
        mGoodsNumView.setText(numStr);
    }

    public void setOnStoreClickListener(OnClickListener l) {
        mContainView.setOnClickListener(l);
    }

    /**
     * Besides showing or hiding the rating row and its arrow, this always hides the go-to-store
     * text and arrow, whatever visible is.
     */
    public void setDsrVisible(boolean visible) {
        int visibility = visible ? View.VISIBLE : View.GONE;
        mDsrLayout.setVisibility(visibility);
        mRightArrow.setVisibility(visible ? View.VISIBLE : View.GONE);
        mGotoStoreTv.setVisibility(View.GONE);
        mGotoStoreArrow.setVisibility(View.GONE);
    }

    /**
     * type picks the icon and text colour: 1 gives the up icon, 2 the down icon, and anything else
     * the equals icon with the default colour. num is formatted with the pattern 0.0, so 4.8 gives
     * "4.8", and is placed into string resource id before the tail is coloured.
     */
    private void setDsr(TextView tv, ImageView ivProvider, Resources resources, int id, double num, int type) {
        int resIconId = R.drawable.mall_shop_equals;
        int color = Color.parseColor("#FF7373");
        if (type == 2) {
            resIconId = R.drawable.mall_shop_down;
            color = Color.parseColor("#FF9352");
        } else if (type == 1) {
            resIconId = R.drawable.mall_shop_up;
            color = Color.parseColor("#FF2323");
        }

        String textNum = CommonUtils.formatNumber(num, "0.0");
        String textValue = resources.getString(id, textNum);
        // The resource text must be at least four characters long, or the span start goes negative
        // and setSpan throws.
        SpannableString sb = new SpannableString(textValue);
        // Colour the trailing four characters of the rating text
        sb.setSpan(new ForegroundColorSpan(color), sb.length() - 4, sb.length(), 0);
        tv.setText(sb);
        ivProvider.setImageResource(resIconId);
    }

    public void setData(MerchantRateCommentary merchantRateCommentary, String serviceName, long num) {
        setStoreName(serviceName);
        setGoodsNum(num);
        // Name and count are set before the null check, so they update even when no ratings
        // arrive.
        if (merchantRateCommentary == null) {
            return;
        }

        Resources resources = getResources();
        // Each rating is replaced only when both its score and its status are present; otherwise
        // the line keeps its earlier value, which is the 4.8 placeholder on first use. The score
        // goes through floatValue, so it is shown at float precision.
        if (merchantRateCommentary.getDescriptExactExpPoint() != null && merchantRateCommentary.getDescriptStatus() != null) {
            setDsr(mDesScribeMatchView, mDesScribeMatchIcon, resources, R.string.store_describe_match,
                    merchantRateCommentary.getDescriptExactExpPoint().floatValue(), merchantRateCommentary.getDescriptStatus());
        }
        if (merchantRateCommentary.getAttitudeExactExpPoint() != null && merchantRateCommentary.getAttitudeStatus() != null) {
            setDsr(mServerAttitudeView, mServerAttitudeIcon, resources, R.string.store_server_attitude,
                    merchantRateCommentary.getAttitudeExactExpPoint().floatValue(), merchantRateCommentary.getAttitudeStatus());
        }
        if (merchantRateCommentary.getLogisticsExactExpPoint() != null && merchantRateCommentary.getLogisticsStatus() != null) {
            setDsr(mDeliverySpeedView, mDeliverySpeedIcon, resources, R.string.store_delivery_speed,
                    merchantRateCommentary.getLogisticsExactExpPoint().floatValue(), merchantRateCommentary.getLogisticsStatus());
        }

    }

    /**
     * Freight text goes into slot 0, which has no divider in front of it; the argument must be
     * non-null because its fee is read without a check. mViews[0] is non-null once inflation has
     * run setDefaultData.
     */
    public void setFreightInfo(WirelessFreightInfoDto wirelessFreightInfoDto) {
        if (mViews[0] != null) {
            mPostPromotionLayout.setVisibility(VISIBLE);
            mViews[0].setText(wirelessFreightInfoDto.getInshopDeliveryFee());
            mViews[0].setVisibility(VISIBLE);
        }

    }

    /**
     * Shows the first message in slot 1 and the second in slot 2, each with the divider in front
     * of it; any further messages are ignored, and a null or empty list changes nothing.
     */
    public void setCrashInfo(List<PromotionLevelMessage> messages) {
        if (messages == null || messages.size() == 0) {
            return;
        }

        mPostPromotionLayout.setVisibility(VISIBLE);
        if (messages.size() > 0 && mViews[1] != null && mDividers[0] != null) {
            mDividers[0].setVisibility(VISIBLE);
            mViews[1].setText(messages.get(0).getPromotionMessage());
            mViews[1].setVisibility(VISIBLE);
        }

        if (messages.size() >= 2 && mViews[2] != null && mDividers[1] != null) {
            mDividers[1].setVisibility(VISIBLE);
            mViews[2].setText(messages.get(1).getPromotionMessage());
            mViews[2].setVisibility(VISIBLE);
        }
    }

    /**
     * The store's promotion lines, placed as setCrashInfo places its messages: the first in slot 1,
     * the second in slot 2, any more ignored; a null or empty list leaves the strip as it is.
     */
    public void setPromotionMessages(List<String> messages) {
        if (messages == null || messages.size() == 0) {
            return;
        }
        mPostPromotionLayout.setVisibility(VISIBLE);
        // i stops at 1, so slot i + 1 and divider i stay within the three-slot and two-divider
        // arrays.
        for (int i = 0; i < messages.size() && i < 2; i++) {
            if (mViews[i + 1] != null && mDividers[i] != null) {
                mDividers[i].setVisibility(VISIBLE);
                mViews[i + 1].setText(messages.get(i));
                mViews[i + 1].setVisibility(VISIBLE);
            }
        }
    }
}
