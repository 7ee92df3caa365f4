/*
 * Inflates the checkout shop layout, finds the title, count, container and tuiyunxian views, and
 * stores the constructor arguments. It then fills the container from the group's products as its
 * last step. Each product becomes a ProductView, followed by a ProductAttachView when it has child
 * products.
 */
package com.mivilor.main.app.nativecms.o2o.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivilor.main.app.nativecms.NativeCmsResources;
import com.mivilor.main.app.nativecms.o2o.vo.ShoppingGroupInfo;
import com.mivilor.main.app.nativecms.o2o.vo.ShoppingProduct;
import com.mivilor.main.core.util.DensityUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Lists the products of one shop group at checkout, separated by divider lines.
 */
public final class ShopProductsView extends LinearLayout {

    private Context context;

    private LinearLayout titleLayout;

    private TextView titleText;

    private TextView productNumText;

    private LinearLayout productContainer;

    private ShoppingGroupInfo shopGroup;

    private TextView tuiyunxianText;

    private String provinceId;

    /**
     * The constructor replaces this empty map with the caller's map reference.
     */
    private Map<String, ShoppingProduct> productMap = new HashMap<String, ShoppingProduct>();

    private boolean supportTuiyunxian = false;

    public ShopProductsView(Context context, ShoppingGroupInfo shopGroup, String provinceId,
            boolean supportTuiyunxian, Map<String, ShoppingProduct> productMap) {
        super(context);
        this.context = context;
        this.shopGroup = shopGroup;
        this.provinceId = provinceId;
        this.supportTuiyunxian = supportTuiyunxian;
        this.productMap = productMap;

        LayoutInflater mInflater = LayoutInflater.from(context);
        mInflater.inflate(NativeCmsResources.Layout.o2o_checkout_shop_products, this, true);
        titleLayout = (LinearLayout) findViewById(NativeCmsResources.ViewIds.o2o_checkout_shop_title_layout);
        titleText = (TextView) findViewById(NativeCmsResources.ViewIds.o2o_checkout_shop_title_tv);
        productNumText = (TextView) findViewById(NativeCmsResources.ViewIds.o2o_checkout_shop_product_num_tv);
        productContainer = (LinearLayout) findViewById(NativeCmsResources.ViewIds.o2o_checkout_product_info_view);
        tuiyunxianText = (TextView) findViewById(NativeCmsResources.ViewIds.o2o_checkout_issupport_tuiyunxian_tv);

        // Binding must come after the view lookups, because bindProducts adds rows to
        // productContainer; shopGroup and its product list must be non-null.
        this.bindProducts(this.shopGroup.getProducts());
    }

    private void bindProducts(List<ShoppingProduct> products) {
        // Clearing first means a repeated call rebuilds the rows instead of appending duplicates.
        productContainer.removeAllViews();
        View splitView;
        int size = products.size();
        for (int i = 0; i < size; i++) {
            String.valueOf(products.get(i).getPmId());
            ProductView pview = new ProductView(context, products.get(i));
            productContainer.addView(pview);
            //解析附加品
            if (null != products.get(i).getChildProducts() && products.get(i).getChildProducts().size() > 0) {
                ProductAttachView pattachview = new ProductAttachView(context, products.get(i)
                        .getChildProducts().get(0));
                productContainer.addView(pattachview);
            }
            //添加分割线
            if (i != size - 1) {
                splitView = new View(context);
                splitView.setBackgroundColor(getResources().getColor(NativeCmsResources.Colors.gray_666666));
                //设置位置以及大小
                LayoutParams mParams = new LayoutParams(LayoutParams.MATCH_PARENT, 1);
                mParams.setMargins(DensityUtil.dipToPx(context, 15.0F), 0, 0, 0);
                splitView.setLayoutParams(mParams);
                productContainer.addView(splitView);
            }
        }
    }

}
