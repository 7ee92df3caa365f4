/*
 * Binds promotion products to reusable rows and hands each add click back to the screen as a
 * handler message. The adapter keeps no state of its own beyond the list and handler it was given.
 * Turning the message into an action is left to whoever owns the handler.
 */
package com.mivilor.main.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivilor.main.R;
import com.mivilor.util.CommonUtils;
import com.mivilor.util.ImageCache;
import com.prinevo.mobile.vo.product.ProductVO;

import java.util.List;

/**
 * The products of an "N yuan for N items" promotion: each row shows the product's picture, name
 * and price and an add button, which posts R.id.add_promotion_message_id with the product to the
 * screen's handler. The adapter holds the caller's list.
 */
public class ImagePauseHelper extends BaseAdapter {
    private final LayoutInflater inflater;
    /**
     * Read again on every getCount and getView, so changes the caller makes to the list appear
     * once the list view is told to refresh. A null list gives a count of 0.
     */
    private final List<ProductVO> products;
    private final Handler handler;

    public ImagePauseHelper(Context context, List<ProductVO> products, Handler handler) {
        this.inflater = LayoutInflater.from(context);
        this.products = products;
        this.handler = handler;
    }

    @Override
    public int getCount() {
        return products != null ? products.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return products.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused as is; every text, picture and listener is set again below, so
        // nothing stale from another position stays visible.
        View view = convertView;
        if (view == null) {
            view = inflater.inflate(R.layout.promotion_product_item, parent, false);
        }
        // Declared final so the click listener below can capture this row's product.
        final ProductVO product = products.get(position);
        ImageView picView = (ImageView) view.findViewById(R.id.iv_pic);
        TextView nameView = (TextView) view.findViewById(R.id.tv_name);
        TextView priceView = (TextView) view.findViewById(R.id.tv_price);
        View addButton = view.findViewById(R.id.add_product_btn);
        nameView.setText(product.getCnName());
        CommonUtils.setPriceText(priceView, product);
        ImageCache.getInstance().displayImage2(picView, product.getMiniDefaultProductUrl());
        // Each bind replaces the previous listener, so a recycled row's button always posts the
        // product now at this position.
        addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The product travels as the message's obj under the add-promotion what code.
                // sendMessage only queues it; the handler processes it later on its own thread.
                Message msg = handler.obtainMessage(R.id.add_promotion_message_id, product);
                handler.sendMessage(msg);
            }
        });
        return view;
    }
}
