package com.mivilor.main.adapters;

import android.content.Context;

import com.mivilor.main.core.util.ImageLoader;
import com.mivilor.main.product.adapter.ProductGridAdapter;
import com.prinevo.mobile.vo.product.ProductVO;

import java.util.List;

/**
 * The products of a mall shop's list, as a list (view mode 0) or a grid (2): the rows of
 * {@link ProductGridAdapter}, whose pictures come through the app's picture loader.
 */
public class ProductListAdapter extends ProductGridAdapter {

    private final int viewMode;

    public ProductListAdapter(Context context, List<ProductVO> products, int itemLayout, int viewMode,
            ImageLoader imageLoader, boolean isMall) {
        super(context, products, itemLayout, viewMode, isMall);
        this.viewMode = viewMode;
    }

    public ProductListAdapter(Context context, List<ProductVO> products, int itemLayout, int viewMode,
            ImageLoader imageLoader, boolean isMall, byte type) {
        super(context, products, itemLayout, viewMode, isMall, type);
        this.viewMode = viewMode;
    }

    public int getViewMode() {
        return viewMode;
    }
}
