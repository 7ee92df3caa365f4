/*
 * Backs a ListView in which each row is one recommended keyword followed by up to three of that
 * keyword's products. The keywords list fixes row order and count, and getView looks up each row's
 * keyword in groupedProducts to decide how many product slots to show and whether the "more" link
 * appears. Rows are not selectable as list items. Instead, each visible slot gets its own click
 * listener built with this adapter, a row number and a product. RecommendClickListener, used for
 * single-product rows, records a tracking event and then calls openProductDetail, which launches
 * the detail screen from the stored context.
 */
package com.mivilor.main.app.search.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivilor.main.app.search.SearchResourceIds;
import com.mivilor.main.app.search.SearchResultFragment;
import com.mivilor.main.app.search.vo.ProductVO;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.util.BitmapUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class RecommendAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    /**
     * 在构造函数中传入的上下文。
     */
    Context context;
    /**
     * 在构造函数中传入的Resources
     */
    private Resources resources;
    /**
     * Products per keyword; getView reads this map only with keys taken from keywords, so any
     * other keys are never shown.
     */
    private final Map<String, List<ProductVO>> groupedProducts;
    /**
     * Defines the rows: row i shows keywords.get(i), and getCount is this list's size.
     */
    final List<String> keywords;
    SearchResultFragment fragment;

    /**
     * Both collections are kept by reference, not copied, so changes to them show on the next
     * getView; notifyDataSetChanged is what makes the list redraw.
     */
    public RecommendAdapter(Context context,
                            Resources resources,
                            Map<String, List<ProductVO>> groupedProducts,
                            List<String> recommendWords,
                            SearchResultFragment fragment) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.resources = resources;
        this.groupedProducts = groupedProducts;
        this.keywords = recommendWords;
        this.fragment = fragment;
    }

    /**
     * 打开商品详情页。
     */
    static void openProductDetail(RecommendAdapter adapter, ProductVO product) {
        if(product != null) {
            HashMap<String, String> params = new HashMap<String, String>();
            params.put("pmId", String.valueOf(product.getPmId()));
            params.put("promotionId", product.getPromotionId());
            Intent intent = AppContext.buildIntent("yhd://productdetail", "Recommend", params);
            adapter.context.startActivity(intent);
        }
    }

    @Override
    public final int getCount() {
        // Every keyword gets a row, including one whose product list is empty, which then shows
        // only its header.
        return this.keywords.size();
    }

    @Override
    public final boolean isEnabled(int position) {
        // With every row disabled, the ListView does not select rows or deliver item clicks for
        // them; taps reach the per-slot listeners set in getView.
        return false;
    }

    @Override
    public final boolean areAllItemsEnabled() {
        return false;
    }

    @Override
    public final Object getItem(int position) {
        // Rows have no backing item or stable id; getView reads keywords and groupedProducts
        // directly.
        return null;
    }

    @Override
    public final long getItemId(int position) {
        return 0;
    }

    @Override
    public final View getView(final int position, View convertView, ViewGroup parent) {
        ProductViewHolder holder = null;
        // A new row is inflated without a parent, so the layout's root layout parameters are
        // ignored; its child views are found once and cached as the view's tag.
        if (convertView == null) {
            convertView = inflater.inflate(SearchResourceIds.Layout2.search_recom_list_item, null);
            holder = new ProductViewHolder();
            holder.keywordText = (TextView) convertView.findViewById(SearchResourceIds.Id.recommend_item_text);
            holder.productView1 = convertView.findViewById(SearchResourceIds.Id.recom_prod_1);
            holder.productImage1 = (ImageView) convertView.findViewById(SearchResourceIds.Id.recom_product_img_1);
            holder.productPrice1 = (TextView) convertView.findViewById(SearchResourceIds.Id.recom_product_price_1);
            holder.productTitle1 = (TextView) convertView.findViewById(SearchResourceIds.Id.recom_product_title_1);
            holder.productView2 = convertView.findViewById(SearchResourceIds.Id.recom_prod_2);
            holder.productImage2 = (ImageView) convertView.findViewById(SearchResourceIds.Id.recom_product_img_2);
            holder.productPrice2 = (TextView) convertView.findViewById(SearchResourceIds.Id.recom_product_price_2);
            holder.productTitle2 = (TextView) convertView.findViewById(SearchResourceIds.Id.recom_product_title_2);
            holder.productView3 = convertView.findViewById(SearchResourceIds.Id.recom_prod_3);
            holder.productImage3 = (ImageView) convertView.findViewById(SearchResourceIds.Id.recom_product_img_3);
            holder.productPrice3 = (TextView) convertView.findViewById(SearchResourceIds.Id.recom_product_price_3);
            holder.productTitle3 = (TextView) convertView.findViewById(SearchResourceIds.Id.recom_product_title_3);
            holder.moreView = convertView.findViewById(SearchResourceIds.Id.recommend_item_more);

            convertView.setTag(holder);
        } else {
            // A recycled row reuses the holder cached when it was first inflated.
            holder = (ProductViewHolder) convertView.getTag();
        }

        final String keyword = keywords.get(position);
        final List<ProductVO> products = groupedProducts.get(keyword);
        // Html.fromHtml shows the keyword in bold between quote marks.
        holder.keywordText.setText(Html.fromHtml("您可能需要  “<strong>" + keyword + "”</strong>"));

        // 图片和标题都是直接取自产品的
        if(products.size() == 1){
            // Each branch sets all four visibilities because a recycled row may still show another
            // row's layout. For example, a row reused after showing three products must hide slot
            // 2, slot 3 and the more link when its new keyword has one product.
            holder.productView1.setVisibility(View.VISIBLE);
            holder.productView2.setVisibility(View.GONE);
            holder.productView3.setVisibility(View.GONE);
            holder.moreView.setVisibility(View.GONE);

            final ProductVO product = products.get(0);
            BitmapUtil.getInstance().displayImage(holder.productImage1, product.getMidleDefaultProductUrl());
            // The price text is the group_good_price resource formatted with the product's price.
            holder.productPrice1.setText(resources.getString(SearchResourceIds.ResString.group_good_price, product.getPrice()));
            holder.productTitle1.setText(product.getCnName());

            // Listeners get position+1, so slot clicks report a one-based row number: the first
            // row reports 1.
            holder.productView1.setOnClickListener(new RecommendClickListener(this, position+1, product));
        } else if(products.size() == 2){
            holder.productView1.setVisibility(View.VISIBLE);
            holder.productView2.setVisibility(View.VISIBLE);
            holder.productView3.setVisibility(View.GONE);
            holder.moreView.setVisibility(View.GONE);

            final ProductVO product = products.get(0);
            BitmapUtil.getInstance().displayImage(holder.productImage1, product.getMidleDefaultProductUrl());
            holder.productPrice1.setText(resources.getString(SearchResourceIds.ResString.group_good_price, product.getPrice()));
            holder.productTitle1.setText(product.getCnName());

            final ProductVO product2 = products.get(1);
            BitmapUtil.getInstance().displayImage(holder.productImage2, product2.getMidleDefaultProductUrl());
            holder.productPrice2.setText(resources.getString(SearchResourceIds.ResString.group_good_price, product2.getPrice()));
            holder.productTitle2.setText(product2.getCnName());

            // Two-product rows use the ProductClickStat1 and ProductClickStat2 listeners; they
            // receive the same adapter, row number and product arguments as the single-slot
            // listener.
            holder.productView1.setOnClickListener(new ProductClickStat1(this, position+1, product));
            holder.productView2.setOnClickListener(new ProductClickStat2(this, position+1, product2));
        } else if(products.size() >= 3){
            // With three or more products, only the first three are filled in and the more link
            // becomes visible; products past the third are not displayed in the row.
            holder.productView1.setVisibility(View.VISIBLE);
            holder.productView2.setVisibility(View.VISIBLE);
            holder.productView3.setVisibility(View.VISIBLE);
            holder.moreView.setVisibility(View.VISIBLE);

            final ProductVO product = products.get(0);
            BitmapUtil.getInstance().displayImage(holder.productImage1, product.getMidleDefaultProductUrl());
            holder.productPrice1.setText(resources.getString(SearchResourceIds.ResString.group_good_price, product.getPrice()));
            holder.productTitle1.setText(product.getCnName());

            final ProductVO product2 = products.get(1);
            BitmapUtil.getInstance().displayImage(holder.productImage2, product2.getMidleDefaultProductUrl());
            holder.productPrice2.setText(resources.getString(SearchResourceIds.ResString.group_good_price, product2.getPrice()));
            holder.productTitle2.setText(product2.getCnName());

            final ProductVO product3 = products.get(2);
            BitmapUtil.getInstance().displayImage(holder.productImage3, product3.getMidleDefaultProductUrl());
            holder.productPrice3.setText(resources.getString(SearchResourceIds.ResString.group_good_price, product3.getPrice()));
            holder.productTitle3.setText(product3.getCnName());

            holder.productView1.setOnClickListener(new ProductClickStat1B(this, position+1, product));
            holder.productView2.setOnClickListener(new ProductClickStat2B(this, position+1, product2));
            holder.productView3.setOnClickListener(new ProductClickStat3(this, position+1, product3));
            // Unlike the product slots, the more link's listener gets the zero-based position.
            holder.moreView.setOnClickListener(new HistoryKeywordClickListener(this, position));
        } else {
            // An empty product list leaves only the keyword header visible.
            holder.productView1.setVisibility(View.GONE);
            holder.productView2.setVisibility(View.GONE);
            holder.productView3.setVisibility(View.GONE);
            holder.moreView.setVisibility(View.GONE);
        }
        return convertView;
    }
}
