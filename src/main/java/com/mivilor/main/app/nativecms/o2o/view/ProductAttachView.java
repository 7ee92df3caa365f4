/*
 * Renders the attached child product that ShopProductsView adds after its parent row. The
 * constructor inflates the attach-info layout into this LinearLayout, finds the image and three
 * text views, and fills them once from the given ShoppingProduct.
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

public final class ProductAttachView extends LinearLayout {

    private ShoppingProduct product;

    private Context context;

    private LinearLayout root;
    
    private RectImageView productImage;
    
    private TextView productName;

    private TextView productPrice;

    private TextView productNum;

    public ProductAttachView(Context context, ShoppingProduct product) {
        super(context);
        this.context = context;
        this.product = product;

        LayoutInflater mInflater = LayoutInflater.from(context);
        root = (LinearLayout) mInflater.inflate(
                NativeCmsResources.Layout.o2o_checkout_product_attach_info, this, true);
        productImage = (RectImageView) findViewById(NativeCmsResources.ViewIds.o2o_checkout_product_attch_img);
        productName = (TextView) findViewById(NativeCmsResources.ViewIds.o2o_checkout_attach_product_name);
        productPrice = (TextView) findViewById(NativeCmsResources.ViewIds.o2o_checkout_attach_product_price);
        productNum = (TextView) findViewById(NativeCmsResources.ViewIds.o2o_checkout_attach_product_num);

        // BitmapUtil loads the image from getImgURL4040. No method refreshes the views later, so a
        // changed product needs a new view.
        BitmapUtil.getInstance().displayImage(
                productImage,
                this.product.getImgURL4040());
        productName.setText(this.product.getName());
        // Values are joined by string concatenation: price 5 and quantity 1 read ￥5 and x1, and a
        // null value reads as null.
        productPrice.setText("￥" + this.product.getPrice());
        productNum.setText("x" + this.product.getQuantity());
    }
}
