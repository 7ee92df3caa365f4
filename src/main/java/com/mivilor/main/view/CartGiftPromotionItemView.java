/*
 * Renders one redemption gift with its image, name, prices, selection box and a disabled/sold-out
 * overlay. setPromotionGift works in two modes. Gift-list mode shows the market price and disables
 * sold-out items. The other mode shows the promotion price in the tag and the normal price struck
 * through, and disables items whose can-buy flag is off. Clicks on the checkbox and on the root
 * layout are routed to this view's onClick.
 */
package com.mivilor.main.view;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivilor.main.R;
import com.mivilor.util.CommonUtils;
import com.mivilor.util.ImageCache;
import com.prinevo.shoppingmobileinterface.vo.cart.PromotionRedemption;

public class CartGiftPromotionItemView extends RelativeLayout implements View.OnClickListener {
    
    /**
     * Because inflate attaches the layout to this view, this field refers to this view itself.
     */
    public RelativeLayout relativeLayout;
    private ImageView productImageView;
    private TextView nameTextView;
    private TextView priceTextView;
    private TextView limitTextView;
    private ImageView selloutImageView;
    private View disableView;
    private View lineView;
    /**
     * The selection state is shown through this box's background drawable, which is set from
     * isChecked; it is not set with setChecked.
     */
    public CheckBox mCheckBox;
    private TextView mPriceTag;


    public CartGiftPromotionItemView(Context context) {
        this(context, null);
    }

    public CartGiftPromotionItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CartGiftPromotionItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        LayoutInflater inflater = LayoutInflater.from(context);
        relativeLayout = (RelativeLayout) inflater.inflate(R.layout.product_gift_list_item, this, true);
        productImageView = (ImageView) relativeLayout.findViewById(R.id.product_gift_list_imageview);
        nameTextView = (TextView) relativeLayout.findViewById(R.id.product_gift_list_name_textview);
        priceTextView = (TextView) relativeLayout.findViewById(R.id.product_gift_list_price_textview);
        limitTextView = (TextView) relativeLayout.findViewById(R.id.product_gift_list_limit_textview);
        selloutImageView = (ImageView) relativeLayout.findViewById(R.id.product_gift_sell_out_imageview);
        disableView = (View) relativeLayout.findViewById(R.id.product_gift_disable_view);
        lineView = (View) relativeLayout.findViewById(R.id.product_gift_promotion_line_view);
        mCheckBox = (CheckBox) findViewById(R.id.product_gift_cb);
        mPriceTag = (TextView) findViewById(R.id.product_gift_list_pricetag_textview);
    }
    
    public void setPromotionGift(PromotionRedemption pr, boolean isProductGiftList, boolean isChecked) {
        // A null redemption leaves every child view exactly as it was.
        if (pr == null) return;
        
        ImageCache.getInstance().displayImage2(productImageView, pr.getPictureURL());
        nameTextView.setText(pr.getProductName());
        if (isProductGiftList) {
          // Gift-list mode uses only the market price. A missing, zero or negative value hides the
          // tag and the price as INVISIBLE, so their space is kept.
          if(pr.getMarketPrice()!=null && pr.getMarketPrice().doubleValue()>0){
              double marketPrice = CommonUtils.formatPrice(Double.valueOf(pr.getMarketPrice().doubleValue()));
              mPriceTag.setVisibility(View.VISIBLE);
              priceTextView.setVisibility(View.VISIBLE);
              priceTextView.setText("￥" + marketPrice);
          }else{
              mPriceTag.setVisibility(View.INVISIBLE);
              priceTextView.setVisibility(View.INVISIBLE);
          }
    } else {
        if(isChecked){
            // The round radio background marks the selected state and the plain radio background
            // marks the unselected state.
            mCheckBox.setBackgroundResource(R.drawable.common_radio_round);
        }else{
            mCheckBox.setBackgroundResource(R.drawable.common_radio);
        }
          //优惠价
          if(pr.getPromotionPrice()!=null && pr.getPromotionPrice().doubleValue()>0){
                // The promotion price replaces the tag's text. When it is missing or not positive,
                // the tag becomes GONE and its space collapses, unlike in gift-list mode.
                double promotionPrice = CommonUtils.formatPrice(Double.valueOf(pr.getPromotionPrice().doubleValue()));
                mPriceTag.setVisibility(View.VISIBLE);
                mPriceTag.setText("￥" + promotionPrice);
            }else{
                mPriceTag.setVisibility(View.GONE);
            }
          //原价
          if(pr.getNormalPrice()!=null && pr.getNormalPrice().doubleValue()>0){
              double price = CommonUtils.formatPrice(Double.valueOf(pr.getNormalPrice().doubleValue()));
              priceTextView.setVisibility(View.VISIBLE);
              TextPaint tp =priceTextView.getPaint(); 
              // setFlags replaces every paint flag with strike-through only, which is why
              // anti-aliasing has to be turned back on right after.
              tp.setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
              //去锯齿 
              tp.setAntiAlias(true);
              priceTextView.setText("￥" + price);
          }else{
              priceTextView.setVisibility(View.GONE);
          }
      }
        // The overlay depends on the sold-out flag in gift-list mode and on the can-buy flag
        // otherwise; a disabled item shows both the dim layer and the sold-out image.
        if (isProductGiftList) {
            if (!pr.isSoldOut()) {
                disableView.setVisibility(View.GONE);
                selloutImageView.setVisibility(View.GONE);
            } else {
            	mCheckBox.setClickable(false);
                disableView.setVisibility(View.VISIBLE);
                selloutImageView.setVisibility(View.VISIBLE);
            }
        } else {
            if (pr.isCanBuyFlag()) {
                disableView.setVisibility(View.GONE);
                selloutImageView.setVisibility(View.GONE);
            } else {
            	mCheckBox.setClickable(false);
                disableView.setVisibility(View.VISIBLE);
                selloutImageView.setVisibility(View.VISIBLE);
            }
        }
        
        mCheckBox.setOnClickListener(this);
        mCheckBox.setClickable(isProductGiftList ? !pr.isSoldOut() : pr.isCanBuyFlag());
        relativeLayout.setOnClickListener(this);
    }

	@Override
	public void onClick(View v) {
	}
}
