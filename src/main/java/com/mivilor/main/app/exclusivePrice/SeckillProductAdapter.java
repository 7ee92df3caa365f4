/*
 * List adapter for flash-sale products. The constructor reorders the incoming list so buyable
 * items come first. getView binds each row's image, name, prices and tags, then shows either an
 * add-to-cart or a sold-out button. A product counts as buyable when its status is 0 or 4, and
 * that same test drives both the ordering and the button choice. Each bind attaches fresh click
 * listeners that hold that row's position and product.
 */
package com.mivilor.main.app.exclusivePrice;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivilor.main.app.home.ResourceIds;
import com.mivilor.main.app.home.vo.MobileProductVO;
import com.mivilor.main.app.util.PriceUtil;
import com.mivilor.main.core.app.MainActivity;
import com.mivilor.main.core.util.BitmapUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 秒杀商品列表适配器
 */
public final class SeckillProductAdapter extends BaseAdapter {

    /**
     * SeckillAddCartClickListener reads this activity to show toasts and to start the add-cart
     * intent.
     */
    MainActivity activity;

    /**
     * Holds the reordered list from filterProducts. It is null when the constructor got a null or
     * empty list, in which case getCount reports 0.
     */
    private List<MobileProductVO> products;
    private LayoutInflater inflater;

    public SeckillProductAdapter(MainActivity activity, List<MobileProductVO> products) {
        this.activity = activity;
        this.products = filterProducts(products);
        inflater = (LayoutInflater) this.activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    // Available products (status 0 or 4) first, the rest after them
    private static List<MobileProductVO> filterProducts(List<MobileProductVO> products) {
        List<MobileProductVO> filterProducts = null;
        // Null or empty input returns null rather than an empty list.
        if (products != null && products.size() != 0) {
            filterProducts = new ArrayList<MobileProductVO>();
            List<MobileProductVO> temps = new ArrayList<MobileProductVO>();
            filterProducts.clear();
            temps.clear();
            // The partition keeps the original order inside each group: statuses [2, 0, 1, 4] come
            // out as [0, 4, 2, 1].
            for (MobileProductVO m : products) {
                if (m.getProductStatus() != 0 && m.getProductStatus() != 4)
                    temps.add(m);
                else
                    filterProducts.add(m);
            }
            filterProducts.addAll(temps);
        }
        return filterProducts;
    }

    @Override
    public final int getCount() {
        return products != null ? products.size() : 0;
    }

    @Override
    public final Object getItem(int position) {
        return products.get(position);
    }

    @Override
    public final long getItemId(int position) {
        // Every row reports the same id, 0.
        return 0;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        SeckillViewHolder holder;
        // A recycled row reuses the holder stored in its tag, so the findViewById lookups run only
        // once per inflated row.
        if (convertView == null) {
            convertView = inflater.inflate(ResourceIds.LayoutRes.home_vip_product_seckill_item, parent, false);
            holder = new SeckillViewHolder();
            holder.layout = (LinearLayout) convertView.findViewById(ResourceIds.IdRes.seckill_product_layout);
            holder.image = (ImageView) convertView.findViewById(ResourceIds.IdRes.seckill_product_iv);
            holder.name = (TextView) convertView.findViewById(ResourceIds.IdRes.seckill_product_name);
            holder.price = (TextView) convertView.findViewById(ResourceIds.IdRes.seckill_product_price);
            holder.referencePrice = (TextView) convertView.findViewById(ResourceIds.IdRes.seckill_product_reference_price);
            holder.addCartButton = (Button) convertView.findViewById(ResourceIds.IdRes.addcart_show);
            holder.soldOutButton = (Button) convertView.findViewById(ResourceIds.IdRes.addcart_hide);
            holder.tag = (TextView) convertView.findViewById(ResourceIds.IdRes.seckill_product_tag);
            holder.otherTag = (TextView) convertView.findViewById(ResourceIds.IdRes.seckill_product_other_tag);
            convertView.setTag(holder);
        } else {
            holder = (SeckillViewHolder) convertView.getTag();
        }
        MobileProductVO product = products.get(position);
        BitmapUtil.getInstance().displayImage(holder.image, product.getHotProductUrl());
        holder.name.setText(product.getCnName());
        // Both prices go through PriceUtil.roundPrice and get a yuan sign. The reference price
        // sits on a second line under its label.
        holder.price.setText("￥" + PriceUtil.roundPrice(product.getPromotionPrice()));
        holder.referencePrice.setText("参考价\n￥" + PriceUtil.roundPrice(product.getMaketPrice()));
        // TextUtils.isEmpty also treats null as empty. Hiding otherTag in that case keeps a
        // recycled row from showing the previous product's tag.
        if (!TextUtils.isEmpty(product.getTag())) {
            holder.otherTag.setVisibility(View.VISIBLE);
            holder.otherTag.setText(product.getTag());
        } else {
            holder.otherTag.setVisibility(View.GONE);
        }
        // Status 0 or 4 shows only the add-cart button. Any other status shows the sold-out button
        // together with the tag view.
        if ((product.getProductStatus()) == 0 || (product.getProductStatus()) == 4) {
            holder.addCartButton.setVisibility(View.VISIBLE);
            holder.soldOutButton.setVisibility(View.GONE);
            holder.tag.setVisibility(View.GONE);
        } else {
            holder.addCartButton.setVisibility(View.GONE);
            holder.soldOutButton.setVisibility(View.VISIBLE);
            holder.tag.setVisibility(View.VISIBLE);
        }

        // Listeners are replaced on every bind because a recycled row may now show a different
        // product and position.
        holder.addCartButton.setOnClickListener(new SeckillAddCartClickListener(this, position, product));
        holder.soldOutButton.setOnClickListener(new SeckillSoldOutClickListener(this));

        return convertView;
    }

    /**
     * Caches one row's child views; an instance is kept in the row's tag.
     */
    private static final class SeckillViewHolder {
        private LinearLayout layout;
        private ImageView image;
        private TextView name;
        private TextView price;
        private TextView referencePrice;
        private Button addCartButton;
        private Button soldOutButton;
        private TextView tag;
        private TextView otherTag;
    }
}
