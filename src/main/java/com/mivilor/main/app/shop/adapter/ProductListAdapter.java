/*
 * Binds search-result product rows for a paging list. Each getView call inflates or reuses a row
 * and caches its child views in a one-element ViewHolder array stored as the row's tag. It then
 * fills the title, image, prices and add-to-cart state from the product at that position. Title
 * prefixes are built as spans over freshly set text, and prices go through PriceUtils. The
 * add-to-cart button gets an AddToCartListener that starts activities from the adapter's activity.
 * Promotion views, the state view and the cart button are reset on every bind, so recycled rows
 * carry nothing from earlier products.
 */
package com.mivilor.main.app.shop.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivilor.main.app.shop.R;
import com.mivilor.main.app.shop.vo.PriceUtils;
import com.mivilor.main.app.shop.vo.SearchProductVO;
import com.mivilor.main.core.app.MainActivity;
import com.mivilor.main.core.datastorage.location.CoreSettings;
import com.mivilor.main.core.log.Logger;
import com.mivilor.main.core.util.BitmapUtil;

/**
 * Product rows for search results; each row reads its product from a by position.
 */
public final class ProductListAdapter extends com.paging.listview.a_2<SearchProductVO> {

  private int itemLayoutId = 0;

  private LayoutInflater inflater;

  private boolean hideMallShopIcon;

  MainActivity activity;

  public ProductListAdapter(Context context, int itemLayoutId) {
    // The context must be a MainActivity; any other context makes this cast throw
    // ClassCastException. The same activity later starts the add-to-cart intents.
    activity = (MainActivity) context;
    inflater = LayoutInflater.from(activity);
    this.itemLayoutId = itemLayoutId;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    Logger.e("getView--------------------------", position);
    if (convertView == null) {
      convertView = inflater.inflate(itemLayoutId, parent, false);
    }

    // The product may be null, in which case the row is made invisible below instead of bound.
    SearchProductVO product = a.get(position);
    // Holders are built only for a row without a tag. A recycled row reuses the array stored by
    // setTag, so the findViewById lookups run once per row view.
    ViewHolder[] holders = (ViewHolder[])convertView.getTag();
    if (holders == null) {
      holders = new ViewHolder[1];
      ViewHolder holder = new ViewHolder();
      holder.itemView = (View) convertView;
      holder.pictureView = (ImageView) convertView.findViewById(R.id.product_picture_1);
      holder.priceView = (TextView)convertView.findViewById(R.id.price_1);
      holder.deletePriceView = (TextView)convertView.findViewById(R.id.price_delete_1);
      holder.mallFlagView = (ImageView)convertView.findViewById(R.id.mall_prod_flag);
      holder.addCartButton = (Button)convertView.findViewById(R.id.addcart_imageview_1);
      holder.cashView = (TextView)convertView.findViewById(R.id.cash_1);
      holder.giftView = (TextView)convertView.findViewById(R.id.gift_1);
      holder.discountView = (TextView)convertView.findViewById(R.id.discount_1);
      holder.offerNameView = (TextView)convertView.findViewById(R.id.offer_name_1);
      holder.pointNameView = (TextView)convertView.findViewById(R.id.point_name_1);
      holder.bigPromotionView = (TextView)convertView.findViewById(R.id.big_promotion_1);
      holder.productStateView = (TextView)convertView.findViewById(R.id.product_state_1);
      holder.productNameView = (TextView)convertView.findViewById(R.id.product_name_1);
      holder.titleView = (TextView) convertView.findViewById(R.id.product_title);
      holders[0] = holder;
      convertView.setTag(holders);
    }

    ViewHolder singleHolder = holders[0];

    if (singleHolder != null) {
      if (product == null) {
        singleHolder.itemView.setVisibility(View.INVISIBLE);
      } else {
        singleHolder.itemView.setVisibility(View.VISIBLE);
        // Setting the plain name first replaces any spans left on a recycled row, so the icon and
        // label prefixes below never pile up.
        singleHolder.titleView.setText(product.getCnName());
        singleHolder.titleView.setVisibility(View.VISIBLE);

        // A non-null isPrinevo other than 1 gets the mall icon prefixed; the leading space is
        // the character the image span replaces.
        if (!hideMallShopIcon && product.getIsPrinevo() != null && product.getIsPrinevo() != 1) {
          TextView textView  = singleHolder.titleView;
          Context context = activity;
          String text = textView.getText().toString();
          SpannableStringBuilder builder = new SpannableStringBuilder(" " + text);
          Drawable drawable = context.getResources().getDrawable(R.drawable.mall_shop_icon);
          // icon sized to 80% of the text line height
          float textSize = textView.getTextSize();
          Paint paint = new Paint();
          paint.setTextSize(textSize);
          Paint.FontMetrics fontMetrics = paint.getFontMetrics();
          // The cast applies to the ceiling before the integer math: a line height of 37.3 px
          // gives ceil 38, then 38 * 8 / 10 = 30 px square.
          int iconSize = (int) Math.ceil(fontMetrics.descent - fontMetrics.ascent) * 8 / 10;
          drawable.setBounds(0, 0, iconSize, iconSize);
          // The span covers only index 0, the added space, so the name text itself stays plain.
          builder.setSpan(new ImageSpan(drawable), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
          textView.setText(builder);
        }

        singleHolder.pointNameView.setText("积分");

        // Channel 102 gets the wireless_exclusive string as a prefix. The builder starts from the
        // title's current text, so this label lands before any icon span added above.
        if (product.getChannelId() != null && product.getChannelId() == 102) {
          TextView textView  = singleHolder.titleView;

          Context context = activity;
          int resId = R.string.wireless_exclusive;
          SpannableStringBuilder builder = new SpannableStringBuilder(textView.getText());
          String redFlag = context.getResources().getString(resId);
          builder.insert(0, redFlag);
          // A space follows the label to separate it from the title. The three spans cover only
          // the label, drawing white text on an orange background at 90% size.
          builder.insert(redFlag.length(), " ");
          builder.setSpan(new ForegroundColorSpan(0xffffffff), 0, redFlag.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
          builder.setSpan(new BackgroundColorSpan(Color.rgb(243, 152, 0)), 0, redFlag.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
          builder.setSpan(new RelativeSizeSpan(0.9f), 0, redFlag.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
          textView.setText(builder);

        }

        singleHolder.pictureView.clearAnimation();

        String url = product.getMidleDefaultProductUrl();
        BitmapUtil.getInstance().displayImage(singleHolder.pictureView, url);

        double price = product.getPrice();
        // Zero or negative prices show a single space rather than a currency amount.
        if (price > 0) {
          singleHolder.priceView.setText("￥" + PriceUtils.toPriceValue(price));
        } else {
          singleHolder.priceView.setText(" ");
        }

        double marketPrice = PriceUtils.toPriceValue(product.getMaketPrice());
        // When the market-price setting equals 1 and the market price is non-zero, that price is
        // shown struck through. setFlags replaces all the paint's flags, so anti-aliasing is
        // turned back on right after.
        if(CoreSettings.getMarketPrice() == 1L && marketPrice != 0.00) {
          singleHolder.deletePriceView.setVisibility(View.VISIBLE);
          TextPaint tPaint = singleHolder.deletePriceView.getPaint();
          tPaint.setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
          tPaint.setAntiAlias(true);
          singleHolder.deletePriceView.setText("￥" + marketPrice);
        } else {
          // Otherwise a positive store price is struck through only when it differs from the
          // selling price; for example, price 59 with store price 79 shows the 79 value. Equal,
          // zero or missing values make the view invisible but still laid out.
          double storePrice = product.getYhdPrice() != null && product.getYhdPrice() > 0
              ? PriceUtils.toPriceValue(product.getYhdPrice()) : 0.00;
          if (storePrice != 0.00 && storePrice != price) {
            singleHolder.deletePriceView.setVisibility(View.VISIBLE);
            TextView textView = singleHolder.deletePriceView;
            Double storePriceValue = storePrice;
            if (storePriceValue != null && storePriceValue > 0) {
              TextPaint tPaint = textView.getPaint();
              tPaint.setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
              tPaint.setAntiAlias(true);
              textView.setText("￥" + storePriceValue);
            } else {
              textView.setText("");
            }
          } else {
            singleHolder.deletePriceView.setVisibility(View.INVISIBLE);
          }
        }

        // These resets run on every bind so a recycled row shows no promotion views or leftover
        // name, and the cart button starts visible before the buy check.
        singleHolder.addCartButton.setVisibility(View.VISIBLE);
        singleHolder.cashView.setVisibility(View.GONE);
        singleHolder.giftView.setVisibility(View.GONE);
        singleHolder.discountView.setVisibility(View.GONE);
        singleHolder.offerNameView.setVisibility(View.GONE);
        singleHolder.pointNameView.setVisibility(View.GONE);
        singleHolder.bigPromotionView.setVisibility(View.GONE);
        singleHolder.productNameView.setText("");

        // A new listener per bind ties the button to this row's current product, not the one the
        // recycled view showed before.
        singleHolder.addCartButton.setOnClickListener(new AddToCartListener(this, product));

        // Products that cannot be bought show the state view and drop the cart button from layout.
        // Buyable ones keep the state view's space by making it invisible.
        if (product.getCanBuy()) {
          singleHolder.productStateView.setVisibility(View.INVISIBLE);
          singleHolder.addCartButton.setEnabled(true);
        } else {
          singleHolder.productStateView.setVisibility(View.VISIBLE);
          singleHolder.addCartButton.setEnabled(false);
          singleHolder.addCartButton.setVisibility(View.GONE);
        }
      }
    }

    return convertView;
  }

  private final class ViewHolder {

    public View itemView;

    public TextView titleView;

    public ImageView pictureView;

    public TextView priceView;
    /**
     * 市场价
     */
    public TextView deletePriceView;
    /**
     * 添加购物车按钮
     */
    public Button addCartButton;
    /**
     * 现金券
     */
    public TextView cashView;
    /**
     * 礼品券
     */
    public TextView giftView;
    /**
     * 抵价券
     */
    public TextView discountView;
    /**
     * 优惠名称
     */
    public TextView offerNameView;
    /**
     * 积分
     */
    public TextView pointNameView;
    /**
     * 大促标志
     */
    public TextView bigPromotionView;
    /**
     * 商品状态
     */
    public TextView productStateView;
    /**
     * 商品名称
     */
    public TextView productNameView;
    /**
     * 商品标记
     */
    public ImageView mallFlagView;

  }

}
