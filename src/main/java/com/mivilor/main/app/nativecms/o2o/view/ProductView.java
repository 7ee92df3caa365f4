/*
 * Renders one product row at checkout. The constructor inflates the product-info layout into this
 * LinearLayout, finds the image and three text views, and fills them once from the given
 * ShoppingProduct.
 */
package com.mivilor.main.app.nativecms.o2o.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivilor.main.app.nativecms.NativeCmsResources;
import com.mivilor.main.app.nativecms.o2o.vo.ShoppingProduct;
import com.mivilor.main.component.view.RectImageView;
import com.mivilor.main.core.util.BitmapUtil;

public final class ProductView extends LinearLayout {

    private ShoppingProduct product;

    private Context context;

    private LinearLayout root;
    
    private RectImageView productImage;
    
    private TextView productName;

    private TextView productPrice;

    private TextView productNum;

    public ProductView(Context context, ShoppingProduct product) {
        super(context);
        this.context = context;
        this.product = product;

        LayoutInflater mInflater = LayoutInflater.from(context);
        root = (LinearLayout) mInflater.inflate(
                NativeCmsResources.Layout.o2o_checkout_product_info, this, true);
        productImage = (RectImageView) findViewById(NativeCmsResources.ViewIds.o2o_checkout_product_image_view);
        productName = (TextView) findViewById(NativeCmsResources.ViewIds.o2o_checkout_product_name);
        productPrice = (TextView) findViewById(NativeCmsResources.ViewIds.o2o_checkout_product_price);
        productNum = (TextView) findViewById(NativeCmsResources.ViewIds.o2o_checkout_product_num);

        // BitmapUtil loads the image from getImgURL4040. The class has no setters, so showing a
        // different product means building a new view.
        BitmapUtil.getInstance().displayImage(
                productImage,
                this.product.getImgURL4040());
        productName.setText(this.product.getName());
        // Price and quantity are joined by string concatenation, so price 9.9 and quantity 2 read
        // ￥9.9 and x2, and a null value reads as null.
        productPrice.setText("￥" + this.product.getPrice());
        productNum.setText("x" + this.product.getQuantity());
    }
}
