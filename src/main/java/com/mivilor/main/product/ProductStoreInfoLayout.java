/*
 * Shows a product's merchant card: the store name, three rating rows, a shortened freight note,
 * and click handlers that lead to the shop page. Both constructors inflate the layout and cache
 * the child views. After that, bindStoreInfo fills the card from a ProductDetailVO, or hides it
 * when told not to show. Each rating row goes through bindRateScore, which picks an arrow icon and
 * a highlight colour from a status tag. The freight text goes through truncateAtSeparator. The
 * merchantName field is shared between binding and openShop, which starts the shop activity.
 */
package com.mivilor.main.product;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivilor.main.R;
import com.mivilor.main.mall.MallShopH5Activity;
import com.mivilor.util.CommonUtils;
import com.prinevo.central.model.MerchantInfoVO;
import com.prinevo.central.model.MerchantRateCommentaryV2;
import com.prinevo.central.model.ProductDetailVO;

public class ProductStoreInfoLayout extends LinearLayout {

    private Long merchantId = null;
    /**
     * Starts empty and keeps its last non-null value, because bindStoreInfo overwrites it only
     * when the product carries a name. A later bind with a null name therefore still shows the
     * earlier name, and openShop falls back to the product's own name only while this field is
     * null.
     */
    String merchantName = "";
    private TextView describeMatchText;
    private TextView serverAttitudeText;
    private TextView deliverySpeedText;
    private ImageView describeMatchIcon;
    private ImageView serverAttitudeIcon;
    private ImageView deliverySpeedIcon;
    private TextView deliveryText;
    private TextView couponText;

    public ProductStoreInfoLayout(Context context) {
        super(context);
        initViews(context);
    }

    public ProductStoreInfoLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    /**
     * The layout is inflated with attachToRoot true, so the lookups that follow resolve among this
     * view's own children; both constructors run this before any bind can touch the cached views.
     */
    private void initViews(Context context) {
        LayoutInflater.from(context).inflate(R.layout.product_detail_store_info, this, true);
        describeMatchText = (TextView) findViewById(R.id.store_describe_match_tv);
        serverAttitudeText = (TextView) findViewById(R.id.store_server_attitude_tv);
        deliverySpeedText = (TextView) findViewById(R.id.store_delivery_speed_tv);
        describeMatchIcon = (ImageView) findViewById(R.id.store_describe_match_iv);
        serverAttitudeIcon = (ImageView) findViewById(R.id.store_server_attitude_iv);
        deliverySpeedIcon = (ImageView) findViewById(R.id.store_delivery_speed_iv);
        deliveryText = (TextView) findViewById(R.id.store_delivery_tv);
        couponText = (TextView) findViewById(R.id.store_coupon_tv);
    }

    /**
     * Fills one rating row: the text comes from a format string resource with the score as its
     * argument, and the icon and colour depend on tag.
     */
    private static void bindRateScore(TextView view, ImageView icon, Resources resources, int textResId, double score,
                               int tag) {
        int iconRes;
        int color;
        // Tag 2 selects the down arrow, tag 1 the up arrow, and any other value (including 0 or
        // negatives) the equals arrow, each with its own highlight colour.
        if (tag == 2) {
            iconRes = R.drawable.product_detail_down_arrow;
            color = Color.parseColor("#32b16c");
        } else if (tag == 1) {
            iconRes = R.drawable.product_detail_up_arrow;
            color = Color.parseColor("#ff3c3c");
        } else {
            iconRes = R.drawable.product_detail_equals_arrow;
            color = Color.parseColor("#f39800");
        }

        // The score is formatted with the pattern "0.0" and only the last four characters of the
        // resulting string are coloured. The resource text must therefore be at least four
        // characters long, or setSpan receives a negative start. For example, tag 1 with score 4.8
        // shows the up arrow and colours the string's last four characters.
        String text = resources.getString(textResId, CommonUtils.formatNumber(Double.valueOf(score), "0.0"));
        SpannableString ss = new SpannableString(text);
        ss.setSpan(new ForegroundColorSpan(color), ss.length() - 4, ss.length(), 0);
        view.setText(ss);
        icon.setImageResource(iconRes);
    }

    // Opens the merchant's shop page.
    static void openShop(ProductStoreInfoLayout layout, ProductDetailVO product) {
        // Builds an explicit intent for MallShopH5Activity from the layout's context, passing the
        // merchant id under "Merchant_Id" and the name under "mall_merchant_name".
        Intent intent = new Intent();
        intent.setClass(layout.getContext(), MallShopH5Activity.class);
        intent.putExtra("Merchant_Id", product.getMerchantId());
        if (layout.merchantName == null) {
            intent.putExtra("mall_merchant_name", product.getMerchantInfoVO().getMerchantName());
        } else {
            intent.putExtra("mall_merchant_name", layout.merchantName);
        }
        layout.getContext().startActivity(intent);
    }

    /**
     * With show false the card is only hidden and no field is touched. With show true it fills the
     * name, ratings, click listeners and freight text, then makes the card visible.
     */
    public final void bindStoreInfo(boolean show, ProductDetailVO product) {
        if (show) {

            merchantId = product.getMerchantId();

            MerchantInfoVO merchantInfoVO = product.getMerchantInfoVO();
            if (merchantInfoVO.getMerchantName() != null) {
                merchantName = merchantInfoVO.getMerchantName();
            }
            TextView name = (TextView) findViewById(R.id.product_store_name_tv);
            name.setText(merchantName);

            MerchantRateCommentaryV2 commentary = merchantInfoVO.getRateCommentarVO();
            // A rating row is updated only when both its point and its status are non-null;
            // otherwise it keeps whatever text and icon it already had. Points are narrowed to
            // float before bindRateScore widens them to double.
            if (commentary != null) {
                Resources resources = getResources();
                if (commentary.getDescriptExpPoint() != null && commentary.getDescriptStatus() != null) {
                    bindRateScore(describeMatchText, describeMatchIcon, resources, R.string.store_describe_match,
                            commentary.getDescriptExpPoint().floatValue(), commentary.getDescriptStatus().intValue());
                }

                if (commentary.getAttitudeExpPoint() != null && commentary.getAttitudeStatus() != null) {
                    bindRateScore(serverAttitudeText, serverAttitudeIcon, resources, R.string.store_server_attitude,
                            commentary.getAttitudeExpPoint().floatValue(), commentary.getAttitudeStatus().intValue());
                }

                if (commentary.getLogisticsExpPoint() != null && commentary.getLogisticsStatus() != null) {
                    bindRateScore(deliverySpeedText, deliverySpeedIcon, resources, R.string.store_delivery_speed,
                            commentary.getLogisticsExpPoint().floatValue(), commentary.getLogisticsStatus().intValue());
                }
            }

            setVisibility(View.VISIBLE);

            // The whole card and the enter label get separate listeners, each built with this
            // layout and the product being bound.
            setOnClickListener(new StoreInfoOpenListener(this, product));

            findViewById(R.id.product_store_enter_tv).setOnClickListener(new StoreInfoTipListener(this, product));

            // When no freight information is present, deliveryText keeps its previous text rather
            // than being cleared.
            if (product.getMerchantInfoVO() != null && product.getMerchantInfoVO().getFreightInformation() != null) {
                deliveryText.setText(truncateAtSeparator(product.getMerchantInfoVO().getFreightInformation()));
            }

        } else {
            setVisibility(View.GONE);
        }
    }

    /**
     * Cuts the text at the first space, then at the first ASCII comma, then at the first
     * full-width comma, in that order. For example, "A,B C" becomes "A,B" after the space cut and
     * "A" after the comma cut. Text with none of these separators comes back unchanged. The
     * argument must be non-null.
     */
    public static String truncateAtSeparator(String freightInformation) {
        if (freightInformation.contains(" ")) {
            freightInformation = freightInformation.substring(0, freightInformation.indexOf(" "));
        }
        if(freightInformation.contains(",")){
            freightInformation = freightInformation.substring(0, freightInformation.indexOf(","));
        }
        if(freightInformation.contains("，")){
            freightInformation = freightInformation.substring(0, freightInformation.indexOf("，"));
        }
        return freightInformation;
    }


}
