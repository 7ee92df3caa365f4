/*
 * Lays out a product list two per row. getCount halves the list size, rounding up, and getView
 * binds products 2n and 2n+1 into the left and right halves of row n. Each row view caches a pair
 * of view holders in its tag. Binding fills the image, name, prices and a buy-count or
 * sold-percent line, chosen by the column's productBuyInfo. It also attaches a cart listener and a
 * detail listener that report taps with the column code and pageIndex. setColumn and setProducts
 * replace the data that later binds and clicks read.
 */
package com.mivilor.main.app.nativecms.anniversary.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.mivilor.main.app.nativecms.R;
import com.mivilor.main.app.nativecms.anniversary.navigation.ProductJumper;
import com.mivilor.main.app.nativecms.anniversary.tracking.AnniversaryTracker;
import com.mivilor.main.app.nativecms.anniversary.vo.NativeColumnVO;
import com.mivilor.main.app.nativecms.anniversary.vo.NativeProductVO;
import com.mivilor.main.app.nativecms.anniversary.vo.bean.CmsBizProduct;
import com.mivilor.main.app.nativecms.anniversary.vo.bean.MobileProductVO;
import com.mivilor.main.core.util.AppUtils;
import com.mivilor.main.core.util.ImageLoader;

import java.util.List;

/**
 * 产品行适配器，每行展示2个产品：
 *  1. 1行2个的加载逻辑
 *  2. 点击跳转
 *  3. 加入购物车
 *  4. 进度条，字眼设置
 */
public final class ProductRowAdapter extends BaseAdapter {

    /**
     * 用于跳转及加入购物车的Context
     */
    Context context;

    /**
     * 产品列表
     */
    private List<NativeProductVO> products;

    /**
     * 页签数据
     */
    NativeColumnVO column;

    /**
     * 当前页签的索引，用于统计上报
     */
    int pageIndex = 0;

    /**
     * 用于加载行布局
     */
    private LayoutInflater inflater;

    /**
     * 初始化适配器
     */
    public ProductRowAdapter(Context context, List<NativeProductVO> products, NativeColumnVO column) {
        this.context = context;
        this.products = products;
        // The inflater is built once from the constructor's context and reused for every new row.
        inflater = LayoutInflater.from(context);
        this.column = column;
    }

    /**
     * 生成Holder
     */
    private ProductViewHolder createHolder(View view) {
        // Called twice per new row view, once for each half, so each half keeps its own set of
        // view references.
        ProductViewHolder holder = new ProductViewHolder();

        holder.root = view;

        holder.image = (ImageView) view.findViewById(R.id.img);

        holder.name = (TextView) view.findViewById(R.id.name);
        holder.progressBar = (ProgressBar) view.findViewById(R.id.progress);
        holder.progressText = (TextView) view.findViewById(R.id.progress_text);

        holder.price = (TextView) view.findViewById(R.id.price);
        holder.referPrice = (TextView) view.findViewById(R.id.refer_price);

        holder.cartButton = (ImageView) view.findViewById(R.id.add_cart);

        return holder;
    }

    /**
     * 单个产品项的View引用
     */
    private final class ProductViewHolder {
        public View root;
        public ImageView image;

        public TextView name;
        public ProgressBar progressBar;
        public TextView progressText;

        public TextView price;
        public TextView referPrice;

        public ImageView cartButton;
    }

    /**
     * 按索引取单个产品
     *
     * @param position 产品索引
     */
    private NativeProductVO getProduct(int position) {
        return products.get(position);
    }

    /**
     * 绑定具体的产品数据
     */
    private void bindItem(ProductViewHolder holder, NativeProductVO product, int index) {
        if (holder != null) {
            if (product == null) {
                // INVISIBLE rather than GONE keeps the empty right half's space, so a lone last
                // product stays at half width.
                holder.root.setVisibility(View.INVISIBLE);
            } else {
                holder.root.setVisibility(View.VISIBLE);

                CmsBizProduct entity = product.getEntity();
                if (entity != null) {
                    ImageLoader.getInstance().displayImage(holder.image, product.getEntity().getProLink(), true, true);
                    holder.name.setText(entity.getName());
                }

                MobileProductVO info = product.getInfo();
                if (info != null) {
                    // 默认隐藏进度组件
                    holder.progressBar.setVisibility(View.INVISIBLE);
                    holder.progressText.setVisibility(View.INVISIBLE);

                    // Only the two exact values BOUGHT_CUSTOMERS and BOUGHT_PROGRESS show
                    // anything. Any other value, or an empty one, leaves both progress views
                    // hidden.
                    if (!TextUtils.isEmpty(column.getProductBuyInfo())) {
                        if (column.getProductBuyInfo().equals("BOUGHT_CUSTOMERS")) {
                            holder.progressText.setVisibility(View.VISIBLE);
                            holder.progressText.setText(info.getBuyCount() + "人已购买");
                        } else if (column.getProductBuyInfo().equals("BOUGHT_PROGRESS")) {
                            holder.progressBar.setVisibility(View.VISIBLE);
                            holder.progressText.setVisibility(View.VISIBLE);
                            // The percent is read as a fraction and truncated by the int cast. For
                            // example, 0.375 gives 37 for the bar and "已售37%" for the text.
                            holder.progressBar.setProgress((int) (info.getPromotionSalePercent() * 100));
                            holder.progressText.setText("已售" + (int) (info.getPromotionSalePercent() * 100) + "%");
                        }
                    }
                    holder.price.setText(AppUtils.formatPriceWithSymbol(info.getPrice()));
                    holder.referPrice.setText("参考价" + AppUtils.formatPriceWithSymbol(info.getMaketPrice()));

                    // 购物车监听器
                    holder.cartButton.setOnClickListener(new CartClickListener(this, product, index, info));
                } else {
                    // Clears the listener a recycled row may carry, so a product without info gets
                    // no cart action from the previous product.
                    holder.cartButton.setOnClickListener(null);
                }
            }
        }

        // Runs for every holder, so a recycled half always gets a listener for its current product
        // and index rather than the old one.
        if (holder != null) {
            // 点击跳转
            holder.root.setOnClickListener(new ProductClickListener(product, context, index));
        }
    }

    /**
     * 更新页签数据
     */
    public final void setColumn(NativeColumnVO column) {
        // Because bind and click code read this field at use time, a new column also changes the
        // code reported by listeners already attached.
        this.column = column;
    }

    /**
     * 更新产品数据及页签索引
     */
    public final void setProducts(List<NativeProductVO> products, int pageIndex) {
        // This only swaps the references. Rows redraw once notifyDataSetChanged is called on the
        // adapter.
        this.products = products;
        this.pageIndex = pageIndex;
    }

    @Override
    public final int getCount() {
        // Rounds up so an odd last product gets its own row. For example, 5 products give 2 + 1 =
        // 3 rows.
        return products.size() % 2 == 0 ? products.size() / 2 : products.size() / 2 + 1;
    }

    @Override
    public final Object getItem(int position) {
        return getProduct(position);
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {

        if (convertView == null) {
            convertView = inflater.inflate(R.layout.anni_bottom_product_row, parent, false);
        }

        /*
         * 绑定数据
         */
        NativeProductVO leftProduct;
        NativeProductVO rightProduct;
        // Row n always has a left product at 2n. getCount's rounding guarantees that index exists
        // for every row.
        leftProduct = getProduct(position * 2);
        // 异常数据检测
        if (products.size() -1 >= position + 1 && position * 2 + 1 < products.size()) {
            rightProduct = products.get(position * 2 + 1);
        } else {
            rightProduct = null;
        }

        /*
         * 复用convertView上缓存的左右两个Holder
         */
        ProductViewHolder[] holders = (ProductViewHolder[]) convertView.getTag();
        if (holders == null) {
            // find doms
            holders = new ProductViewHolder[2];

            View leftItem = convertView.findViewById(R.id.left_item);
            View rightItem = convertView.findViewById(R.id.right_item);

            holders[0] = createHolder(leftItem);
            holders[1] = createHolder(rightItem);

            convertView.setTag(holders);
        }

        // 绑定左右两个产品的数据及点击事件
        bindItem(holders[0], leftProduct, position * 2);
        bindItem(holders[1], rightProduct, position * 2 + 1);

        return convertView;
    }

    /**
     * 点击商品的监听器
     */
    private final class ProductClickListener implements View.OnClickListener {

        // 用于跳转的Context
        private final Context context;

        // 关联的产品
        private final NativeProductVO product;

        // 第几项点击的，动态参数
        private int position;

        public ProductClickListener(NativeProductVO product, Context context, int position) {
            this.product = product;
            this.context = context;
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            // Navigation runs before the info check, so a product without info still opens its
            // detail page but sends no tracking.
            ProductJumper.openPromotionDetail(context, product);
            String code = column.getCode();
            if (product.getInfo() == null) {
                return;
            }
            String tc = product.getInfo().getTc();
            String tce = product.getInfo().getTce();
            // pmId 不参与上报
            product.getInfo().getPmId().longValue();
            // The 1 marks a tap on the product body. pageIndex and column come from the adapter at
            // click time, so they reflect the latest setProducts and setColumn calls.
            AnniversaryTracker.trackSlotBanner(code, pageIndex, 1, position, tc, tce);
        }
    }

}
