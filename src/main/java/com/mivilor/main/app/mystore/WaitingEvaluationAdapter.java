/*
 * Binds a list of products waiting for evaluation to list rows. Each row shows the product's
 * image, title, formatted price and quantity, and gets one listener for opening the product and
 * another for its comment button. The adapter keeps the list reference passed to its constructor
 * and changes it in place through clear and addProducts, both of which tell the view to redraw.
 * Rows are recycled, and their child views are cached in a ViewHolder stored in the row's tag.
 */
package com.mivilor.main.app.mystore;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivilor.main.app.mystore.vo.PeProduct;
import com.mivilor.main.core.app.MainActivity;
import com.mivilor.main.core.util.AppUtils;
import com.mivilor.main.core.util.BitmapUtil;

import java.util.List;

public final class WaitingEvaluationAdapter extends BaseAdapter {

    private List<PeProduct> products;
    private LayoutInflater inflater;
    /**
     * The context must be a MainActivity, because getView casts it to read the quantity format
     * string.
     */
    Context context;

    public WaitingEvaluationAdapter(Context context, List<PeProduct> products) {
        this.context = context;
        this.products = products;
        this.inflater = LayoutInflater.from(context);
    }

    private final class ViewHolder {
        public View rootView;
        public ImageView productImage;
        public TextView titleView;
        public TextView priceView;
        public Button commentButton;
        public TextView numView;
    }

    private PeProduct getProduct(int position) {
        return products.get(position);
    }

    /**
     * clear and addProducts need a non-null list, while getCount treats a null list as empty.
     */
    public final void clear() {
        products.clear();
        notifyDataSetChanged();
    }

    public final void addProducts(List<PeProduct> products) {
        this.products.addAll(products);
        notifyDataSetChanged();
    }

    @Override
    public final int getCount() {
        return products != null ? products.size() : 0;
    }

    @Override
    public final Object getItem(int position) {
        return getProduct(position);
    }

    @Override
    public final long getItemId(int position) {
        // The row position serves as the id, so ids do not stay the same across clear or
        // addProducts.
        return position;
    }

    @Override
    public final View getView(final int position, View convertView, ViewGroup parent) {
        final PeProduct product;

        if (convertView == null) {
            convertView = inflater.inflate(R.layout.mystore_waiting_evaluation_product_item,
                            parent, false);
        }

        //初始化ViewHolder
        product = getProduct(position);
        // A recycled row already carries its ViewHolder in its tag, so findViewById runs only once
        // per row view.
        ViewHolder holder = (ViewHolder) convertView.getTag();
        if (holder == null) {
            holder = new ViewHolder();
            holder.rootView = convertView;
            holder.productImage = (ImageView) convertView.findViewById(R.id.mystore_evaluation_product_item_iv);
            holder.priceView = (TextView) convertView.findViewById(R.id.mystore_evaluation_product_item_price_tv);
            holder.titleView = (TextView) convertView.findViewById(R.id.mystore_evaluation_product_item_title);
            holder.commentButton = (Button) convertView.findViewById(R.id.mystore_evaluation_comment);
            holder.numView = (TextView) convertView.findViewById(R.id.mystore_evaluation_product_item_num_tv);
            convertView.setTag(holder);
        }

        //设置数值
        if (holder != null) {
            // A null product keeps the row's space but hides the row, instead of removing it from
            // the list.
            if (product == null) {
                holder.rootView.setVisibility(View.INVISIBLE);
            } else {
                holder.rootView.setVisibility(View.VISIBLE);
                // New listeners are created on each bind, so a recycled row acts on the product
                // now at this position rather than an earlier one.
                holder.rootView.setOnClickListener(new ProductEvaluationClickListener(this,product));
                holder.titleView.setText(product.getProductCname());

                holder.productImage.clearAnimation();
                String url = product.getPicUrl();
                BitmapUtil.getInstance().displayImageWithCacheAndResize(holder.productImage, url, true, true);
                double price = product.getOrderPrice();

                // Negative prices are shown as a single space; zero and above are formatted by
                // AppUtils and styled with price spans.
                if (price >= 0) {
                    AppUtils.setPriceSpans(holder.priceView, String.valueOf(AppUtils.formatPrice(price)));
                } else {
                    holder.priceView.setText(" ");
                }

                //评论
                holder.commentButton.setOnClickListener(new EvaluationClickListener(this,product,position));

                //商品数量
                String numTextString = String.format(((MainActivity) context).getResources().getString(R.string.evaluation_product_num),product.getNum());
                // The quantity string resource is used as a format pattern, with the product's num
                // filled in.
                holder.numView.setText(numTextString);

            }
        }
        return convertView;
    }
}
