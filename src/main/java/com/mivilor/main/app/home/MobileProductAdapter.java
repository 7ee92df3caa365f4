/*
 * Binds MobileProductVO items to horizontal product rows and decorates each row with a label
 * chosen by iconType, a drawable id given at construction. Rows are inflated once and their views
 * are kept in a ViewHolder tag. Each getView call sets the picture, the name and a price from
 * PriceUtil, and lets AppUtils fill the market-price view. It then branches on iconType. The label
 * comes from a tag configured in TagDao, from the product's own tag or from a price-difference
 * text, or else it is hidden.
 */
package com.mivilor.main.app.home;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivilor.main.app.home.vo.MobileProductVO;
import com.mivilor.main.app.util.PriceUtil;
import com.mivilor.main.core.app.MainActivity;
import com.mivilor.main.core.datastorage.location.CoreSettings;
import com.mivilor.main.core.tagdb.TagDao;
import com.mivilor.main.core.tagdb.TagElementVo;
import com.mivilor.main.core.util.AppUtils;
import com.mivilor.main.core.util.BitmapUtil;
import com.mivilor.main.core.util.DensityUtil;

import java.util.List;

/**
 * 普通商品产品队列的adapter
 */
public final class MobileProductAdapter extends BaseAdapter {

    private MainActivity activity;
    private List<MobileProductVO> products;

    private LayoutInflater inflater;
    /**
     * Only the three drawable ids compared in getView select a label branch. Any other value
     * leaves the label and arrow views as inflated, or as a recycled row left them.
     */
    private int iconType = 0;// 图标资源id，决定商品标签的显示方式

    public MobileProductAdapter(MainActivity activity, List<MobileProductVO> products, int iconType) {
        this.activity = activity;
        this.products = products;
        inflater = (LayoutInflater) this.activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.iconType = iconType;
    }

    @Override
    public final int getCount() {
        return products.size();
    }

    @Override
    public final Object getItem(int position) {
        return products.get(position);
    }

    @Override
    public final long getItemId(int position) {
        return 0;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.home_horizontal_product_item, parent, false);
            holder = new ViewHolder();

            holder.image = (ImageView) convertView.findViewById(R.id.horizontal_product_big_image);
            holder.title = (TextView) convertView.findViewById(R.id.product_title);
            holder.price = (TextView) convertView.findViewById(R.id.product_price);
            holder.marketPrice = (TextView) convertView.findViewById(R.id.product_market_price);
            holder.icon = (TextView) convertView.findViewById(R.id.product_icon);
            holder.cankaojiaUpIcon = (ImageView) convertView.findViewById(R.id.iv_cankaojia_up);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // 设置商品内容
        MobileProductVO product = this.products.get(position);
        BitmapUtil.getInstance().displayImage(holder.image, product.getHotProductUrl());
        holder.title.setText(product.getCnName());

        holder.price.setText(AppUtils.formatPriceWithSymbol(PriceUtil.getProductPrice(product)));

        AppUtils.setPriceOrOriginal(holder.marketPrice, product.getMaketPrice(), product.getYhdPrice());
        if (iconType == R.drawable.home_icon_gui) {
            // Tag code #20010 is looked up on every bind. The configured tag is used only when the
            // app tag rule is on and the lookup found a tag.
            TagElementVo tag = TagDao.getInstance().getTagByCode("#20010");
            if (CoreSettings.isAppTagConfigRule() && tag != null) {
                String tagName = tag.getContent();
                String tagBgColor = tag.getBgColor();

                int iconStyle = tag.getType();
                // Types 1 and 2 with both a background colour and text draw a text label.
                // tagBgColor must be a string that Color.parseColor accepts, such as a #RRGGBB
                // value, or parsing throws.
                if ((iconStyle == 1 || iconStyle == 2) && !TextUtils.isEmpty(tagBgColor) && !TextUtils.isEmpty(tagName)) {
                    holder.icon.setText(tagName);
                    holder.icon.setGravity(Gravity.CENTER);
                    holder.icon.setPadding(DensityUtil.dip2px(activity, 2.0F), 0, DensityUtil.dip2px(activity, 2.0F), 0);

                    holder.icon.setBackgroundColor(Color.parseColor(tagBgColor));
                } else {
                    // Any other type, or a missing colour or text, treats the tag content as an
                    // image address. The loaded bitmap becomes the label background once it is
                    // ready, and the final local lets the callback reach the label view.
                    final TextView icon = holder.icon;
                    BitmapUtil.getInstance().loadImage(tagName, new BitmapUtil.LoadImageReadyListener() {
                        @Override
                        public void onImageReady(Bitmap bitmap) {
                            BitmapDrawable drawable = new BitmapDrawable(bitmap);
                            icon.setBackgroundDrawable(drawable);
                        }
                    });
                }

                // Both configured styles make the label and the up arrow visible.
                holder.icon.setVisibility(View.VISIBLE);
                holder.cankaojiaUpIcon.setVisibility(View.VISIBLE);
            } else {
                // Without a usable configured tag, the product's own tag text is shown on the
                // home_label_gui background. An empty tag hides the label with INVISIBLE, which
                // keeps its space, while the arrow still shows.
                if (!TextUtils.isEmpty(product.getProductTag())) {
                    holder.icon.setText(product.getProductTag());
                    holder.icon.setBackgroundResource(R.drawable.home_label_gui);
                    holder.icon.setVisibility(View.VISIBLE);
                    holder.cankaojiaUpIcon.setVisibility(View.VISIBLE);
                } else {
                    holder.icon.setVisibility(View.INVISIBLE);
                    holder.cankaojiaUpIcon.setVisibility(View.VISIBLE);
                }
            }

        } else if (iconType == R.drawable.home_icon_d50) {
            // A null difference hides the label. Otherwise the label reads the saving prefix
            // followed by the difference formatted to one decimal, with 3dp side padding, and the
            // market-price view is removed from the row.
            if (product.getDxxPriceDifference() != null) {
                holder.icon.setText("最多省￥" + AppUtils.formatOneDecimal(product.getDxxPriceDifference()));
                holder.icon.setPadding(DensityUtil.dip2px(activity, 3.0F), 0, DensityUtil.dip2px(activity, 3.0F), 0);

                holder.icon.setBackgroundResource(R.drawable.home_d50_bg);
                holder.icon.setVisibility(View.VISIBLE);
                holder.marketPrice.setVisibility(View.GONE);
            } else {
                holder.icon.setVisibility(View.INVISIBLE);
            }
        } else if (iconType == R.drawable.home_icon_tuan) {
            Double price = product.getPrice();
            Double marketPrice = product.getMaketPrice();
            // A missing price or market price, or a market price of 0, hides the label. Every path
            // in this branch leaves the label invisible and the arrow visible.
            if (price == null || marketPrice == null || marketPrice == 0.0) {
                holder.icon.setVisibility(View.INVISIBLE);
                holder.cankaojiaUpIcon.setVisibility(View.VISIBLE);
            } else {
                holder.icon.setVisibility(View.INVISIBLE);
                // When both prices are present, the label's margins are set to zero if its layout
                // params support margins, so the invisible label reserves only its own size.
                ViewGroup.LayoutParams layoutParams = holder.icon.getLayoutParams();
                if (layoutParams != null && layoutParams instanceof ViewGroup.MarginLayoutParams) {
                    ViewGroup.MarginLayoutParams margin = (ViewGroup.MarginLayoutParams) layoutParams;
                    margin.setMargins(0, 0, 0, 0);
                }
                holder.cankaojiaUpIcon.setVisibility(View.VISIBLE);
            }

        }

        return convertView;
    }

    private final static class ViewHolder {
        public ImageView image;
        public TextView title;
        public TextView price;
        public TextView marketPrice;
        public TextView icon;
        public ImageView cankaojiaUpIcon;
    }
}
