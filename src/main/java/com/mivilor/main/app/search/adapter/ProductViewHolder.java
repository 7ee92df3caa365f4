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




}
