/*
 * Store header filled with placeholder content once XML inflation finishes. It looks up its
 * children and writes an empty store name and a goods count of 0. Each of the three DSR rows shows
 * 4.8 with one shared drawable and color. It then adds three fixed promotion labels and two
 * dividers to the promotion row. The labels and dividers start INVISIBLE and are kept in
 * promotionTvs and dividers.
 */
package com.mivilor.main.app.groupon.detail.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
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

import com.mivilor.main.app.groupon.GrouponResources;
import com.mivilor.main.app.groupon.api.GrouponNumberFormat;

public class StoreDsrView extends LinearLayout {

    private View containerView;
    /**
     * Merchant name
     */
    private TextView storeNameTv;
    /**
     * goods count
     */
    private TextView goodsNumTv;
    /**
     * layout for dsr score
     */
    private LinearLayout dsrLayout;

    /**
     * describe match score
     */
    private TextView describeMatchTv;

    /**
     * server attitude score
     */
    private TextView serverAttitudeTv;

    /**
     * delivery speed score
     */
    private TextView deliverySpeedTv;

    /**
     * describe match image
     */
    private ImageView describeMatchIv;

    /**
     * server attitude image
     */
    private ImageView serverAttitudeIv;

    /**
     * delivery speed image
     */
    private ImageView deliverySpeedIv;

    private ImageView arrowImg;

    private TextView gotoStoreTv;

    private ImageView gotoStoreArrow;

    private LinearLayout postPromotionLayout;
    /**
     * The sizes fix the row at three labels and two dividers.
     */
    private TextView[] promotionTvs = new TextView[3];
    private View[] dividers = new View[2];

    /**
     * Built in code, this view has no XML children and onFinishInflate does not run, so every
     * child field stays null.
     */
    public StoreDsrView(Context context) {
        this(context, null);
    }

    public StoreDsrView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Returns a weight-1 wrapper that is zero wide and full height, centering a white line whose
     * size comes from dimens. The wrapper is INVISIBLE, so it still takes its share of the row.
     */
    private View createDivider() {
        LinearLayout container = new LinearLayout(getContext());
        LinearLayout.LayoutParams containerParams = new LinearLayout.LayoutParams(
                0,
                LinearLayout.LayoutParams.MATCH_PARENT);
        containerParams.weight = 1;
        container.setLayoutParams(containerParams);
        container.setGravity(Gravity.CENTER);
        View v = new View(getContext());
        int width = getResources().getDimensionPixelSize(GrouponResources.dimen.store_dsr_dsr_divider_width);
        int height = getResources().getDimensionPixelSize(GrouponResources.dimen.store_dsr_dsr_divider_height);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, height);
        v.setBackgroundColor(Color.WHITE);
        v.setLayoutParams(params);
        container.addView(v);
        container.setVisibility(View.INVISIBLE);
        return container;
    }

    /**
     * Builds a single-line, end-ellipsized white label sized in px from normal_text_size. It is
     * INVISIBLE so it keeps its space while hidden.
     */
    private TextView createPromotionTv(String text) {
        TextView promotionTv = new TextView(getContext());
        promotionTv.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
        promotionTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(GrouponResources.dimen.normal_text_size));
        promotionTv.setTextColor(Color.WHITE);
        promotionTv.setText(text);
        promotionTv.setSingleLine();
        promotionTv.setEllipsize(TextUtils.TruncateAt.END);
        promotionTv.setVisibility(View.INVISIBLE);
        return promotionTv;
    }

    /**
     * Every call shows the same result: 4.8 with pattern 0.0, the last four characters colored,
     * and the groupon_mall_shop_equals drawable. The resource text needs at least four characters,
     * or setSpan throws.
     */
    private static void setDsrScore(TextView tv, ImageView iv, Resources r, int stringIdRes) {
        String formatStr = "0.0";
        int imageIDRes = 0;
        int color = 0;
        imageIDRes = GrouponResources.drawable.groupon_mall_shop_equals;
        color = Color.parseColor("#FF7373");
        String text = r.getString(stringIdRes, GrouponNumberFormat.roundWithPattern(4.8, formatStr));
        SpannableString str = new SpannableString(text);
        str.setSpan(new ForegroundColorSpan(color), str.length() - 4, str.length(), 0);
        tv.setText(str);
        iv.setImageResource(imageIDRes);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        containerView = findViewById(GrouponResources.id.store_dsr_contain);
        storeNameTv = (TextView) findViewById(GrouponResources.id.store_name);
        goodsNumTv = (TextView) findViewById(GrouponResources.id.store_goods_num);

        dsrLayout = (LinearLayout) findViewById(GrouponResources.id.store_dsr_layout);
        describeMatchTv = (TextView) findViewById(GrouponResources.id.store_describe_match_tv);
        serverAttitudeTv = (TextView) findViewById(GrouponResources.id.store_server_attitude_tv);
        deliverySpeedTv = (TextView) findViewById(GrouponResources.id.store_delivery_speed_tv);
        describeMatchIv = (ImageView) findViewById(GrouponResources.id.store_describe_match_iv);
        serverAttitudeIv = (ImageView) findViewById(GrouponResources.id.store_server_attitude_iv);
        deliverySpeedIv = (ImageView) findViewById(GrouponResources.id.store_delivery_speed_iv);
        arrowImg = (ImageView) findViewById(GrouponResources.id.dsr_arrow_img);
        gotoStoreTv = (TextView) findViewById(GrouponResources.id.goto_store_text);
        gotoStoreArrow = (ImageView) findViewById(GrouponResources.id.goto_store_arrow);
        postPromotionLayout = (LinearLayout) findViewById(GrouponResources.id.store_post_promotion);

        storeNameTv.setText(getResources().getString(GrouponResources.string.store_name, ""));
        goodsNumTv.setText(getResources().getString(GrouponResources.string.store_goods_num, "0"));

        Resources res = getResources();

        setDsrScore(describeMatchTv, describeMatchIv, res, GrouponResources.string.store_describe_match);
        setDsrScore(serverAttitudeTv, serverAttitudeIv, res, GrouponResources.string.store_server_attitude);
        setDsrScore(deliverySpeedTv, deliverySpeedIv, res, GrouponResources.string.store_delivery_speed);

        // Children go in as label, divider, label, divider, label; the LinearLayout lays them out
        // in that order.
        promotionTvs[0]=createPromotionTv("满100元免运费");
        postPromotionLayout.addView(promotionTvs[0]);
        dividers[0]=createDivider();
        postPromotionLayout.addView(dividers[0]);
        promotionTvs[1]=createPromotionTv("满100元减10元");
        postPromotionLayout.addView(promotionTvs[1]);
        dividers[1]=createDivider();
        postPromotionLayout.addView(dividers[1]);
        promotionTvs[2]=createPromotionTv("满200元减30元");
        postPromotionLayout.addView(promotionTvs[2]);
    }


}
