/*
 * Backs a list of product thumbnails. Each row shows only the picture URL taken from the product's
 * PmsHedwigProduct. Rows are built from the home_chophands_horizontal_product_item layout.
 * Inflated rows are reused through a view holder kept in the row's tag, so each inflate and
 * findViewById happens once per row view rather than once per bind.
 */
package com.mivilor.main.app.chophand;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.mivilor.main.app.home.ResourceIds;
import com.mivilor.main.app.detail.vo.PmsFieldProduct;
import com.mivilor.main.core.util.BitmapUtil;

import java.util.List;

public final class HorizontalProductAdapter extends BaseAdapter {
    private Context context;
    private List<PmsFieldProduct> products;
    private LayoutInflater inflater;

    public HorizontalProductAdapter(Context context, List<PmsFieldProduct> products) {
        this.context = context;
        this.products = products;
        // The string "layout_inflater" is the value of Context.LAYOUT_INFLATER_SERVICE, so this
        // fetches the standard inflater once for every later getView call.
        this.inflater = ((LayoutInflater)this.context.getSystemService("layout_inflater"));
    }

    @Override
    public final int getCount() {
        return this.products.size();
    }

    @Override
    public final Object getItem(int position) {
        return this.products.get(position);
    }

    @Override
    public final long getItemId(int position) {
        // Every row reports id 0, so the ids cannot tell rows apart.
        return 0L;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        HorizontalProductViewHolder holder;
        // A null convertView means there is no recycled row, so a new one is inflated and its
        // ImageView is cached in a holder stored as the view's tag. A recycled row already carries
        // that holder.
        if (convertView == null) {
            convertView = this.inflater.inflate(ResourceIds.LayoutRes.home_chophands_horizontal_product_item, parent, false);
            holder = new HorizontalProductViewHolder();
            holder.imageView = ((ImageView)convertView.findViewById(ResourceIds.IdRes.home_chop_hand_simliar_product_item_iv));
            convertView.setTag(holder);
        } else {
            holder = (HorizontalProductViewHolder) convertView.getTag();
        }

        PmsFieldProduct product = this.products.get(position);
        // Each product must carry a PmsHedwigProduct, because its pic_url is read without a null
        // check.
        BitmapUtil.getInstance().displayImage(holder.imageView, product.getPmsHedwigProduct().getPic_url());
        return convertView;
    }

    private final class HorizontalProductViewHolder {
        public ImageView imageView;

        private HorizontalProductViewHolder() {
        }
    }
}
