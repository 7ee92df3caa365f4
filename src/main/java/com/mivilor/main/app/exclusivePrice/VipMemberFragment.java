/*
 * Lists the products handed in through updateProducts. products is only ever cleared and refilled,
 * and the inner ProductAdapter reads it on every call, so an update only has to notify the
 * adapter. If updateProducts runs before onCreateView, the list is still filled and the adapter
 * created later shows it. Each row binds name, price, image and one of two buttons, and gets new
 * listeners that carry the adapter, position and product.
 */
package com.mivilor.main.app.exclusivePrice;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.mivilor.main.app.home.ResourceIds;
import com.mivilor.main.app.home.vo.MobileProductVO;
import com.mivilor.main.component.fragment.AbstractFragment;
import com.mivilor.main.core.util.BitmapUtil;
import com.mivilor.main.core.util.CoreUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 会员专享商品: the products of the special (type 2) price column, handed over when the columns
 * load. A tap opens the product, the cart button adds it, a sold-out one says so.
 */
public class VipMemberFragment extends AbstractFragment {

    /**
     * The only data the adapter reads. It is final and never reassigned.
     */
    private final List<MobileProductVO> products = new ArrayList<MobileProductVO>();
    private ProductAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(ResourceIds.LayoutRes.fragment_vip_member, container, false);
        ListView listView = (ListView) rootView.findViewById(ResourceIds.IdRes.vip_member_list);
        adapter = new ProductAdapter();
        listView.setAdapter(adapter);
        return rootView;
    }

    /** Shows the special column's products in place of the earlier ones. */
    public final void updateProducts(List<MobileProductVO> productList) {
        products.clear();
        if (productList != null) {
            products.addAll(productList);
        }
        // The adapter is null until onCreateView runs; the data kept above is shown once it
        // exists.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    final class ProductAdapter extends BaseAdapter {
        /**
         * Gives the row listeners, which receive this adapter, a way back to the fragment.
         */
        final VipMemberFragment fragment = VipMemberFragment.this;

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
            // The id is just the position, so it changes when the list is refilled.
            return position;
        }

        @Override
        public final View getView(int position, View convertView, ViewGroup parent) {
            // Rows are reused, and every view below is set on each bind, so a reused row keeps
            // nothing from its earlier product.
            if (convertView == null) {
                convertView = LayoutInflater.from(getActivity()).inflate(ResourceIds.LayoutRes.home_premium_price_product_listitem, parent, false);
            }
            MobileProductVO product = products.get(position);
            ((TextView) convertView.findViewById(ResourceIds.IdRes.type_product_list_name_textview)).setText(product.getCnName());
            // A promotion price wins when present: price 99.0 with promotion price 79.0 shows 79
            // after roundPrice.
            Double price = product.getPromotionPrice() != null ? product.getPromotionPrice() : product.getPrice();
            ((TextView) convertView.findViewById(ResourceIds.IdRes.price_1)).setText(price != null && price > 0 ? "￥" + CoreUtils.roundPrice(price) : "");
            BitmapUtil.getInstance().displayImage((ImageView) convertView.findViewById(ResourceIds.IdRes.type_product_list_imageview), product.getHotProductUrl());
            Button addCartButton = (Button) convertView.findViewById(ResourceIds.IdRes.addcart_imageview_1);
            Button soldOutButton = (Button) convertView.findViewById(ResourceIds.IdRes.product_state_1);
            // A null canBuy counts as not buyable, so such a row shows the sold-out button.
            boolean canBuy = product.getCanBuy() != null && product.getCanBuy();
            addCartButton.setVisibility(canBuy ? View.VISIBLE : View.GONE);
            soldOutButton.setVisibility(canBuy ? View.GONE : View.VISIBLE);
            // Listeners are made anew on each bind, so a reused row acts on its current position
            // and product.
            addCartButton.setOnClickListener(new AddToCartClickListener(this, position, product));
            soldOutButton.setOnClickListener(new SoldOutClickListener(this));
            convertView.setOnClickListener(new ProductDetailClickListener(this, position, product));
            return convertView;
        }
    }
}
