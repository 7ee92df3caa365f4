package com.mivilor.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivilor.main.R;
import com.mivilor.main.model.RecentlyBrowseVO;
import com.mivilor.util.CommonUtils;
import com.mivilor.util.ImageCache;
import com.prinevo.mobile.vo.product.ProductVO;

import java.util.List;

/**
 * The browse history rows: each shows the product's picture, name and price. The adapter holds
 * the caller's list, so callers change that list and call notifyDataSetChanged. The row id is
 * the product's pm id, which the click listeners pass on to the product screen.
 */
public class BrowseHistoryAdapter extends BaseAdapter {
    private final LayoutInflater inflater;
    private final List<RecentlyBrowseVO> browseList;

    public BrowseHistoryAdapter(Context context, List<RecentlyBrowseVO> browseList) {
        this.inflater = LayoutInflater.from(context);
        this.browseList = browseList;
    }

    @Override
    public int getCount() {
        return browseList != null ? browseList.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return browseList.get(position);
    }

    /**
     * 0 when the row has no product or the product no pm id.
     */
    @Override
    public long getItemId(int position) {
        ProductVO product = browseList.get(position).getProductVO();
        return (product != null && product.getPmId() != null) ? product.getPmId() : 0L;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        if (view == null) {
            view = inflater.inflate(R.layout.browse_history_item, parent, false);
        }
        ImageView picView = (ImageView) view.findViewById(R.id.iv_pic);
        TextView nameView = (TextView) view.findViewById(R.id.tv_name);
        TextView priceView = (TextView) view.findViewById(R.id.tv_price);
        ProductVO product = browseList.get(position).getProductVO();
        if (product != null) {
            nameView.setText(product.getCnName());
            CommonUtils.setPriceText(priceView, product);
            ImageCache.getInstance().displayImage2(picView, product.getMiniDefaultProductUrl());
        } else {
            nameView.setText("");
            priceView.setText("");
            picView.setImageDrawable(null);
        }
        return view;
    }
}
