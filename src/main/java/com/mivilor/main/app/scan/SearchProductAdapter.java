/*
 * Fills each product row of the scan search results. bindView caches the row's child views in a
 * ViewHolder stored as the row's tag. It then sets the title (optionally prefixed by a mall icon),
 * the price with a separately sized integer part, a struck-through reference price, and a set of
 * badges whose visibility follows the product's flags. Each bind attaches an
 * AddToCartClickListener to the row's button, which reads this adapter's products and context back
 * to find the position and start the intent. The list passed to the constructor is shared by the
 * base adapter, this class and that listener.
 */
package com.mivilor.main.app.scan;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivilor.main.app.scan.vo.SearchProductVO;
import com.mivilor.main.core.util.BitmapUtil;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.StringTokenizer;

public final class SearchProductAdapter
  extends ColumnAdapter
{
  /**
   * The pixel size of the common default padding, resolved once in the constructor.
   */
  private int defaultPadding = 0;
  /**
   * After construction this is the same list instance the base adapter reads rows from.
   * AddToCartClickListener reads it to find a product's position.
   */
  List<SearchProductVO> products = new ArrayList();
  
  /**
   * Used for resources and string formatting here, and by AddToCartClickListener to start the
   * add-cart activity.
   */
  Context context;
  
  /**
   * While false, any product whose isPrinevo is non-null and not 1 gets a mall icon before its
   * title. The constructor sets it to false.
   */
  private boolean mallIconHidden;
  
  /**
   * A millisecond timestamp taken at construction. The big-promotion badge appears only if it lies
   * before a fixed cutoff.
   */
  private long createdTime;
  
  /**
   * The raw List must hold SearchProductVO elements, because bindView casts each item to that
   * type.
   */
  public SearchProductAdapter(Context context, List products, int layoutResId)
  {
    super(context, products, layoutResId);
    this.products = products;
    this.context = context;
    this.defaultPadding = this.context.getResources().getDimensionPixelSize(ResourceIds.DimenRes.common_default_padding);
    this.mallIconHidden = false;
    this.createdTime = new Date().getTime();
  }
  
  @Override
  public final void bindView(View convertView, Object item)
  {
    SearchProductVO product = (SearchProductVO)item;
    // The tag holds a one-element ViewHolder array. A null tag means the view was freshly
    // inflated, so its children are looked up once here and cached for when the view is recycled.
    ViewHolder[] holders = (ViewHolder[])convertView.getTag();
    if (holders == null)
    {
      holders = new ViewHolder[1];
      ViewHolder holder = new ViewHolder();
      holder.rootView = convertView;
      holder.pictureView = ((ImageView)convertView.findViewById(ResourceIds.IdRes.product_picture_1));
      holder.priceView = ((TextView)convertView.findViewById(ResourceIds.IdRes.price_1));
      holder.deletePriceView = ((TextView)convertView.findViewById(ResourceIds.IdRes.price_delete_1));
      holder.mallFlagView = ((ImageView)convertView.findViewById(ResourceIds.IdRes.mall_prod_flag));
      holder.addCartButton = ((Button)convertView.findViewById(ResourceIds.IdRes.addcart_imageview_1));
      holder.lowPriceView = ((TextView)convertView.findViewById(ResourceIds.IdRes.low_price));
      holder.wirelessPriceView = ((TextView)convertView.findViewById(ResourceIds.IdRes.wireless_price));
      holder.wirelessTagView = ((TextView)convertView.findViewById(ResourceIds.IdRes.wirless_1));
      holder.cashView = ((TextView)convertView.findViewById(ResourceIds.IdRes.cash_1));
      holder.giftView = ((TextView)convertView.findViewById(ResourceIds.IdRes.gift_1));
      holder.discountView = ((TextView)convertView.findViewById(ResourceIds.IdRes.discount_1));
      holder.offerView = ((TextView)convertView.findViewById(ResourceIds.IdRes.offer_name_1));
      holder.pointView = ((TextView)convertView.findViewById(ResourceIds.IdRes.point_name_1));
      holder.bigPromotionView = ((TextView)convertView.findViewById(ResourceIds.IdRes.big_promotion_1));
      holder.stateView = ((TextView)convertView.findViewById(ResourceIds.IdRes.product_state_1));
      holder.nameView = ((TextView)convertView.findViewById(ResourceIds.IdRes.product_name_1));
      holder.titleView = ((TextView)convertView.findViewById(ResourceIds.IdRes.product_title));
      holders[0] = holder;
      
      convertView.setTag(holders);
    }
    ViewHolder holder = holders[0];
    if (holder != null)
    {
      if (product == null)
      {
        // A null item hides the row with INVISIBLE, so it still takes up its space in the layout.
        holder.rootView.setVisibility(View.INVISIBLE);
      }
      else
      {
        holder.rootView.setVisibility(View.VISIBLE);
        holder.titleView.setText(product.getCnName());
        holder.titleView.setVisibility(View.VISIBLE);
        if ((!this.mallIconHidden) && (product.getIsPrinevo() != null) && (!product.getIsPrinevo().equals(Integer.valueOf(1))))
        {
          TextView productTitle = holder.titleView;
          Context context = this.context;
          
          // prefix the title with the mall icon, scaled to the text height
          String str = productTitle.getText().toString();
          // The leading space is a placeholder that the ImageSpan over [0,1) replaces with the
          // drawable.
          SpannableStringBuilder sb = new SpannableStringBuilder(" " + str);
          Drawable drawable = context.getResources().getDrawable(ResourceIds.DrawableRes.mall_icon);
          float fontSize = productTitle.getTextSize();
          Paint pp = new Paint();
          pp.setTextSize(fontSize);
          Paint.FontMetrics fm = pp.getFontMetrics();
          // The icon side is 80% of the font's line height, with integer division. For an ascent
          // of -30 and descent of 8: ceil(38) = 38, and 38 * 8 / 10 = 30 pixels square.
          int fontHeight = (int)Math.ceil(fm.descent - fm.ascent);
          fontHeight = fontHeight * 8 / 10;
          drawable.setBounds(0, 0, fontHeight, fontHeight);
          sb.setSpan(new ImageSpan(drawable), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
          productTitle.setText(sb);
        }
        // The text is fixed here; whether the view shows is decided further down by
        // isPointProduct.
        holder.pointView.setText("积分");
        
        holder.pictureView.clearAnimation();
        String imgUrl = product.getMiniDefaultProductUrl();
        BitmapUtil.getInstance().displayImage(holder.pictureView, imgUrl);
        Double show_price;
        if (product == null) {
          show_price = Double.valueOf(0.0D);
        } else if (product.getIsBigPromotion() == null) {
          show_price = Double.valueOf(product.getPrice() != null ? product.getPrice().doubleValue() == 0.0D ? 0.0D : product.getPrice().doubleValue() : 0.0D);
        } else if (product.getIsBigPromotion() != null) {
          show_price = Double.valueOf(product.getPrice() != null ? product.getPrice().doubleValue() : 0.0D);
        } else {
          show_price = Double.valueOf(0.0D);
        }
        // A price of 0 or less shows a single space instead of a price.
        if (show_price.doubleValue() > 0.0D) {
          // currency sign and decimals in the base size, the integer part enlarged
          TextView priceText = holder.priceView;
          // Example: a show_price of 12.5 gives priceString "12.5", radix "12" and fullStr
          // "￥12.5". The ￥ over [0,1) keeps the view's text size, and "12" over [1,3) is drawn 20
          // pixels larger.
          String priceString = String.valueOf(ScanUtils.roundPrice(show_price));
          StringTokenizer tokenPrice = new StringTokenizer(priceString, ".");
          String radix = tokenPrice.nextToken();
          String fullStr = "￥" + priceString;
          int _default_front_fontsize = (int)priceText.getTextSize();
          int _default_selected_fontsize = _default_front_fontsize + 20;
          SpannableString spannableStr = new SpannableString(fullStr);
          spannableStr.setSpan(new AbsoluteSizeSpan(_default_front_fontsize), 0, 1, 18);
          spannableStr.setSpan(new AbsoluteSizeSpan(_default_selected_fontsize), 1, radix.length() + 1, 18);
          spannableStr.setSpan(new AbsoluteSizeSpan(_default_front_fontsize), radix.length() + 1, priceString.length(), 18);
          priceText.setText(spannableStr);
        } else {
          holder.priceView.setText(" ");
        }
        Double yhdPrice;
        // A reference price is considered only when the rounded market price is 0, which includes
        // null. It then shows the rounded yhdPrice when that is positive and differs from
        // show_price. For example, a yhdPrice of 15.0 against a price of 12.5 shows "￥15.0" struck
        // through.
        if (ScanUtils.roundPrice(product.getMaketPrice()).doubleValue() == 0.0D) {
          if ((product.getYhdPrice() != null) && (product.getYhdPrice().doubleValue() > 0.0D)) {
            yhdPrice = ScanUtils.roundPrice(product.getYhdPrice());
          } else {
            yhdPrice = Double.valueOf(0.0D);
          }
          if ((yhdPrice.doubleValue() != 0.0D) && (yhdPrice.doubleValue() != show_price.doubleValue())) {
            holder.deletePriceView.setVisibility(View.VISIBLE);
            TextView priceDeltext = holder.deletePriceView;
            if ((yhdPrice != null) && (yhdPrice.doubleValue() > 0.0D))
            {
              TextPaint tp = priceDeltext.getPaint();
              // Flag 16 is Paint.STRIKE_THRU_TEXT_FLAG. setFlags replaces all the paint's flags,
              // which is why anti-aliasing is turned back on right after.
              tp.setFlags(16);
              tp.setAntiAlias(true);
              priceDeltext.setText("￥" + yhdPrice);
            }
            else
            {
              priceDeltext.setText("");
            }
          }
          else
          {
            holder.deletePriceView.setVisibility(View.INVISIBLE);
          }
        }
        else
        {
          holder.deletePriceView.setVisibility(View.INVISIBLE);
        }
        holder.addCartButton.setVisibility(View.VISIBLE);
        
        Long channel_id = product.getChannelId();
        // Only a channel id of 102 shows the wireless tag; a null or any other id hides it.
        if ((channel_id != null) && (channel_id.longValue() == 102L)) {
          holder.wirelessTagView.setVisibility(View.VISIBLE);
        } else {
          holder.wirelessTagView.setVisibility(View.GONE);
        }
        if ((product.getPriceDiff() != null) && (product.getPriceDiff().doubleValue() > 0.0D))
        {
          holder.wirelessPriceView.setVisibility(View.VISIBLE);
          holder.wirelessPriceView.setBackgroundResource(ResourceIds.DrawableRes.scan_is_wireless_price);
          // The pattern keeps at most one decimal and no trailing zero, so a difference of 2.0
          // shows as "2" and 1.57 as "1.6". The result fills the wireless_price format string.
          DecimalFormat df = new DecimalFormat("#######.#");
          holder.wirelessPriceView.setText(String.format(this.context.getString(ResourceIds.StringRes.wireless_price), new Object[] { df.format(product.getPriceDiff()) }));
        }
        else
        {
          holder.wirelessPriceView.setVisibility(View.GONE);
        }
        // Each badge from here on is VISIBLE when its flag is set and GONE otherwise, so hidden
        // badges take no space. A numeric flag counts only when it is exactly 1, and a text flag
        // only when it is non-empty.
        Integer is_lowest_price = product.getIsLowestPrice();
        if ((is_lowest_price != null) && (is_lowest_price.intValue() == 1)) {
          holder.lowPriceView.setVisibility(View.VISIBLE);
        } else {
          holder.lowPriceView.setVisibility(View.GONE);
        }
        String hasCash = product.getHasCash();
        if (!TextUtils.isEmpty(hasCash)) {
          holder.cashView.setVisibility(View.VISIBLE);
        } else {
          holder.cashView.setVisibility(View.GONE);
        }
        Integer is_gift = product.getHasGift();
        if ((is_gift != null) && (1 == is_gift.intValue())) {
          holder.giftView.setVisibility(View.VISIBLE);
        } else {
          holder.giftView.setVisibility(View.GONE);
        }
        Integer is_discount = product.getIsDiscount();
        if ((is_discount != null) && (1 == is_discount.intValue())) {
          holder.discountView.setVisibility(View.VISIBLE);
        } else {
          holder.discountView.setVisibility(View.GONE);
        }
        String offerName = product.getOfferName();
        if (!TextUtils.isEmpty(offerName)) {
          holder.offerView.setVisibility(View.VISIBLE);
        } else {
          holder.offerView.setVisibility(View.GONE);
        }
        if (product.isPointProduct()) {
          holder.pointView.setVisibility(View.VISIBLE);
        } else {
          holder.pointView.setVisibility(View.GONE);
        }
        Integer is_big_promotion = product.getIsBigPromotion();
        // Besides the flag, the adapter must have been created before the fixed timestamp, so the
        // same product data shows or hides this badge depending on when the adapter was built.
        if ((is_big_promotion != null) && (is_big_promotion.intValue() == 1) && (this.createdTime < 1391097600000L)) {
          holder.bigPromotionView.setVisibility(View.VISIBLE);
        } else {
          holder.bigPromotionView.setVisibility(View.GONE);
        }
        holder.nameView.setText("");
        
        // A new listener is set on every bind, so a recycled row's button always acts on the
        // product it is currently showing.
        holder.addCartButton.setOnClickListener(new AddToCartClickListener(this, product));
      }
    }
  }
  
  /**
   * Caches a row's child views, found once by id when the row is first bound, and is stored in a
   * one-element array as the row's tag.
   */
  private final class ViewHolder
  {
    public View rootView;
    
    public TextView titleView;
    public TextView stateView;
    public ImageView pictureView;
    public TextView priceView;
    public TextView deletePriceView;
    public ImageView mallFlagView;
    public Button addCartButton;
    public TextView lowPriceView;
    public TextView wirelessPriceView;
    public TextView wirelessTagView;
    public TextView cashView;
    public TextView giftView;
    public TextView discountView;
    public TextView offerView;
    public TextView pointView;
    public TextView bigPromotionView;
    public TextView nameView;
    
    private ViewHolder() {}
  }
}
