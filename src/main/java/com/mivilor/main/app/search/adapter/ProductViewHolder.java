/*
 * Holds the child views of a product list row: several product slots with picture, price and
 * struck-through price, plus a recommended-keyword row with a keyword, three product cells and a
 * "more" view. It has no behavior; its package-private fields are filled and read by the adapter
 * that inflates the row.
 */
package com.mivilor.main.app.search.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

final class ProductViewHolder {

    // 商品1
    TextView titleView;

    View rootView;

    ImageView pictureView;

    // 价格1
    TextView priceView;

    // 划线价格1
    TextView deletePriceView;

    View rootView2;

    ImageView pictureView2;

    TextView priceView2;

    TextView deletePriceView2;

    // 商品3
    View rootView3;

    ImageView pictureView3;

    TextView priceView3;

    TextView deletePriceView3;


    // 商品4
    View rootView4;

    // 推荐词一行：关键词、三个商品和更多
    TextView keywordText;
    View productView1;
    ImageView productImage1;
    TextView productPrice1;
    TextView productTitle1;
    View productView2;
    ImageView productImage2;
    TextView productPrice2;
    TextView productTitle2;
    View productView3;
    ImageView productImage3;
    TextView productPrice3;
    TextView productTitle3;
    View moreView;




}
