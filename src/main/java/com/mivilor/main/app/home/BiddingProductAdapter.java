/*
 * Binds a list of BiddingProductVO items to rows of a horizontal product list inside a
 * MainActivity. The constructor keeps the list and gets a LayoutInflater from the activity.
 * getView inflates a row only when no recycled view is offered and caches its child views in a
 * ViewHolder stored as the view's tag. On every call it fills in the picture, name and formatted
 * current price, and hides the market price, label and up-arrow views.
 */
package com.mivilor.main.app.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivilor.main.app.home.vo.BiddingProductVO;
import com.mivilor.main.core.app.MainActivity;
import com.mivilor.main.core.util.AppUtils;
import com.mivilor.main.core.util.BitmapUtil;

import java.util.List;

/**
 * 普通商品竞价专区商品列表的adapter
 */
public final class BiddingProductAdapter extends BaseAdapter {

    private MainActivity activity;
    /**
     * The list is held by reference, so its size at each getCount call decides how many rows the
     * list shows.
     */
    private List<BiddingProductVO> products;

    private LayoutInflater inflater;

    public BiddingProductAdapter(MainActivity activity, List<BiddingProductVO> products) {
        this.activity = activity;
        this.products = products;
        inflater = (LayoutInflater) this.activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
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
        // A null convertView means no recycled row is offered, so a new one is inflated with
        // attachToRoot false: the parent only supplies layout parameters, and the list attaches
        // the row itself.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.home_horizontal_bidding_product_item, parent, false);
            holder = new ViewHolder();

            holder.image = (ImageView) convertView.findViewById(R.id.horizontal_product_big_image);
            holder.title = (TextView) convertView.findViewById(R.id.product_title);
            holder.price = (TextView) convertView.findViewById(R.id.product_price);
            holder.marketPrice = (TextView) convertView.findViewById(R.id.product_market_price);
            holder.icon = (TextView) convertView.findViewById(R.id.product_icon);
            holder.cankaojiaUpIcon = (ImageView) convertView.findViewById(R.id.iv_cankaojia_up);

            convertView.setTag(holder);
        } else {
            // A recycled row carries the holder set when it was created, so no findViewById
            // lookups run again.
            holder = (ViewHolder) convertView.getTag();
        }

        // 设置商品内容
        BiddingProductVO product = this.products.get(position);
        BitmapUtil.getInstance().displayImage(holder.image, product.getProductPicUrl());
        holder.title.setText(product.getProductName());

        holder.price.setText(AppUtils.formatPriceWithSymbol(product.getCurrentPrice()));

        // These three views are hidden on every bind, recycled rows included, and GONE also
        // removes their space from the row.
        holder.marketPrice.setVisibility(View.GONE);
        holder.icon.setVisibility(View.GONE);
        holder.cankaojiaUpIcon.setVisibility(View.GONE);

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
