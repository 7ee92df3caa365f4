/*
 * Shows a read-only summary of a return or exchange application passed in as a serialized
 * MyyhdReturnHeaderVo under the "headerVo" extra. onCreate fills the product rows through
 * renderProducts, adds one thumbnail per photo URL, describes the send-back or pickup method and
 * sets the order fields. renderProducts shows at most three rows when folded or all rows when
 * unfolded, and updates the "more" row, the count summary and the arrow icons. UnfoldClickListener
 * receives the current fold flag.
 */
package com.mivilor.main.product;

import android.app.Activity;
import android.os.Bundle;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivilor.main.R;
import com.mivilor.util.CommonUtils;
import com.mivilor.util.ImageCache;
import com.prinevo.myyhdservice.interfaces.outputvo.returns.MyyhdReturnDetailVo;
import com.prinevo.myyhdservice.interfaces.outputvo.returns.MyyhdReturnHeaderVo;

import java.math.BigDecimal;
import java.text.MessageFormat;
import java.util.List;

/**
 * 退货清单、退换货清单
 * 
 * 
 */
public class ProductReturnList extends ProductReturnMain
{
    /**
     * Null when the intent carries no "headerVo" extra.
     */
    private MyyhdReturnHeaderVo headerVo;

    private List<MyyhdReturnDetailVo> detailList;

    /**
     * Running sum of unit price times original return count, built in renderProducts.
     */
    private double totalPrice;

    /**
     * Set in onCreate before renderProducts, which inflates each row with it.
     */
    private LayoutInflater inflater;

    private LinearLayout moreLayout;

    private LinearLayout photoScrollLayout;

    private TextView descTextView;

    private TextView reasonTextView;

    private TextView mannerTextView;

    private TextView addressTextView;

    private TextView addressNameTextView;

    private TextView addressPhoneTextView;

    private TextView orderIdTextView;

    private TextView orderAmountTextView;

    private TextView summaryTextView;

    private TextView moreTextView;

    /**
     * Product rows are appended to this container by renderProducts.
     */
    LinearLayout productListLayout;

    @Override
    public void handleResult(Message msg)
    {
        super.handleResult(msg);
        switch (msg.what)
        {
            case R.id.product_getreturninventory:
                Object resultVO = msg.obj;
                // The reply object is not read here; the case only hides the progress indicator.
                cancelProgress();
                break;
        }
    }

    @Override
    public void initializeView(Activity activity)
    {
        super.initializeView(activity);
        productListLayout = (LinearLayout) findViewById(R.id.product_return_product_list_linear);
        moreLayout = (LinearLayout) findViewById(R.id.order_product_more);
        moreTextView = (TextView) findViewById(R.id.product_return_product_more_tv);
        photoScrollLayout = (LinearLayout) findViewById(R.id.product_return_photo_srcoll_linear);
        mannerTextView = (TextView) findViewById(R.id.product_return_manner_tv);
        addressTextView = (TextView) findViewById(R.id.product_return_address_tv);
        addressNameTextView = (TextView) findViewById(R.id.product_return_address_name_tv);
        addressPhoneTextView = (TextView) findViewById(R.id.product_return_address_phone_tv);
        orderIdTextView = (TextView) findViewById(R.id.product_return_list_order_id);
        orderAmountTextView = (TextView) findViewById(R.id.product_return_list_order_amount);
        reasonTextView = (TextView) findViewById(R.id.product_return_reason_textview);
        descTextView = (TextView) findViewById(R.id.product_return_desc_textview);
        summaryTextView = (TextView) findViewById(R.id.product_return_product_list_product_iv);
    }

    /**
     * flag true means folded; with five items, folded shows 3 rows and unfolded shows all 5.
     */
    final void renderProducts(final boolean flag)
    {
        int temCount = 1;
        if (flag)
        {
            temCount = detailList.size() > 3 ? 3 : detailList.size();
        }
        else
        {
            temCount = detailList.size();
        }
        // Each row is inflated and appended with addView; existing rows are not removed here.
        for (int i = 0; i < temCount; i++)
        {
            final MyyhdReturnDetailVo vo = detailList.get(i);

            final LinearLayout itemLayout = (LinearLayout) inflater.inflate(
                    R.layout.product_return_product_info_item, null);
            ImageView imageView = (ImageView) itemLayout.findViewById(R.id.product_imageView);
            TextView nameTextView = (TextView) itemLayout.findViewById(R.id.product_name);
            TextView countTextView = (TextView) itemLayout.findViewById(R.id.product_num);
            TextView priceTextView = (TextView) itemLayout.findViewById(R.id.product_price);
            // Prints the price value after the currency sign.
            priceTextView.setText("￥" + vo.getOrderItemPrice());

            countTextView.setText(" x" + vo.getOriginalReturnNum());

            nameTextView.setText(vo.getProductCname());

            ImageCache.getInstance().displayImage2(
                    imageView, vo.getProductPicUrl());
            productListLayout.addView(itemLayout);

        }
        // The more row appears only with more than three items, since three or fewer always fit.
        if (detailList.size() > 3)
        {
            moreLayout.setVisibility(View.VISIBLE);
            // The listener gets the current flag so it can switch to the opposite state.
            moreLayout.setOnClickListener(new UnfoldClickListener(this, flag));

        }
        else
        {
            moreLayout.setVisibility(View.GONE);
        }
        int productTotalCount = 0;
        for (int i = 0; i < detailList.size(); i++)
        {
            MyyhdReturnDetailVo vo = detailList.get(i);
            // The unit price goes through doubleValue and then BigDecimal; for example 9.9 times 2
            // adds about 19.8 before formatPrice rounds it.
            BigDecimal tempPrice = new BigDecimal(vo.getOrderItemPrice().doubleValue())
                    .multiply(new BigDecimal(vo.getOriginalReturnNum().longValue()));
            double tempPriceValue = tempPrice.doubleValue();
            totalPrice = new BigDecimal(totalPrice).add(new BigDecimal(tempPriceValue)).doubleValue();
            totalPrice = CommonUtils.formatPrice(totalPrice);
            // Sums the returned counts over every item, not only the rows shown.
            productTotalCount += vo.getOriginalReturnNum();
        }

        SpannableStringBuilder stylePrice = new SpannableStringBuilder("共"
                + productTotalCount + "件商品");

        // Colors only the digits red: for "共12件商品" the span runs from index 1 to 3, covering "12".
        stylePrice.setSpan(new ForegroundColorSpan(getResources().getColor(
                R.color.red)), 1, 1 + ("" + productTotalCount).length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        summaryTextView.setText(stylePrice);

        String moreText = "";
        // Folded uses the order_product_more text with the down arrow; unfolded uses
        // order_product_more_sub with the up arrow, each given the total count as the first
        // argument.
        if (flag)
        {
            moreText = MessageFormat.format(
                    getString(R.string.order_product_more), productTotalCount);
            findViewById(R.id.order_product_item_unfold_down_iv).setVisibility(
                    View.VISIBLE);
            findViewById(R.id.order_product_item_unfold_up_iv).setVisibility(
                    View.GONE);
        }
        else
        {
            moreText = MessageFormat.format(
                    getString(R.string.order_product_more_sub),
                    productTotalCount);

            findViewById(R.id.order_product_item_unfold_down_iv).setVisibility(
                    View.GONE);
            findViewById(R.id.order_product_item_unfold_up_iv).setVisibility(
                    View.VISIBLE);
        }
        moreTextView.setText(moreText);
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.product_return_list);
        initializeView(this);
        setTitle("退换货清单");
        setLeftButton();
        // The header arrives as a Serializable extra; the later fields are read from it.
        headerVo = (MyyhdReturnHeaderVo) getIntent().getSerializableExtra("headerVo");
        // The inflater must be set before renderProducts, which uses it for every row.
        inflater = LayoutInflater.from(this);
        if (headerVo != null)
        {
            detailList = headerVo.getReturnProductDetailList();
            // The screen opens folded, showing at most three products.
            renderProducts(true);
            List<String> picUrlList = headerVo.getPicUrlList();
            // Each photo becomes a square ImageView of picDimen with a right margin of rightDimen;
            // with no photos, the scroll layout's parent is hidden.
            if (picUrlList.size() > 0)
            {
                int picDimen = getResources().getDimensionPixelSize(
                        R.dimen.product_return_list_img_layout_wh);
                int rightDimen = getResources().getDimensionPixelSize(
                        R.dimen.product_return_list_img_layout_mr);

                for (int i = 0; i < picUrlList.size(); i++)
                {
                    ImageView imageView = new ImageView(this);
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                            picDimen, picDimen);
                    layoutParams.setMargins(0, 0, rightDimen, 0);
                    imageView.setLayoutParams(layoutParams);
                    ImageCache.getInstance().displayImage2(
                            imageView, picUrlList.get(i));
                    photoScrollLayout.addView(imageView);
                }
            }
            else
            {
                ((LinearLayout) photoScrollLayout.getParent()).setVisibility(View.GONE);
            }
        }

        // 自行寄回
        if (headerVo != null
                && Integer.valueOf(0).equals(headerVo.getReturnMethodType()))
        {
            mannerTextView.setText("自行寄回");
            // The send-back address rows are shown only when a send-back record exists; each row
            // is the grandparent layout of its text view.
            if (headerVo.getMyyhdSendBackVo() != null)
            {
                //寄回地址
                ((LinearLayout) addressTextView.getParent().getParent()).setVisibility(View.VISIBLE);
                ((LinearLayout) addressNameTextView.getParent().getParent()).setVisibility(View.VISIBLE);
                ((LinearLayout) addressPhoneTextView.getParent().getParent()).setVisibility(View.VISIBLE);

                addressTextView.setText(headerVo.getMyyhdSendBackVo().getSendBackAddress());
                addressNameTextView.setText(headerVo.getMyyhdSendBackVo().getContactName());
                addressPhoneTextView.setText(headerVo.getMyyhdSendBackVo().getContactPhone());

            }

        }
        else
        {
            // 上门取货，拼接预约取货时间
            if (headerVo.getApplyFetchDate() != null)
            {

                // The pickup label is followed by two spaces and the requested fetch date when one
                // is set.
                mannerTextView.setText("上门取货" + "  "
                        + headerVo.getApplyFetchDate());
            }
            else
            {
                mannerTextView.setText("上门取货");
            }

            //寄回地址
            ((LinearLayout) addressTextView.getParent().getParent()).setVisibility(View.GONE);
            ((LinearLayout) addressNameTextView.getParent().getParent()).setVisibility(View.GONE);
            ((LinearLayout) addressPhoneTextView.getParent().getParent()).setVisibility(View.GONE);
        }
        // Appending "" converts picTag to text for setText.
        orderIdTextView.setText(picTag + "");
        orderAmountTextView.setText("￥" + headerVo.getOrderAmount());
        reasonTextView.setText(headerVo.getReasonMsg());
        descTextView.setText(headerVo.getApplyRemark());

    }
}
