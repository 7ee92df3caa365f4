/*
 * Shows the chosen products as thumbnails with delete icons inside the choosed_products_layout
 * container. changeProductData adds or removes a product in mProductList and returns that same
 * list object. setData installs a list and rebuilds every thumbnail. Each delete icon gets a
 * ProductRemoveClickListener holding the product's index in the list, and the owning activity sets
 * mProductChangeListener.
 */
package com.mivilor.showprobuct;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.mivilor.main.R;
import com.mivilor.util.DensityUtil;
import com.mivilor.util.ImageCache;
import com.prinevo.myyhdservice.interfaces.outputvo.bought.MyyhdBoughtProductVo;

import java.util.ArrayList;

public class ChoosedProductListView extends LinearLayout {
    private LinearLayout mProductsContainer;
    ArrayList<MyyhdBoughtProductVo> mProductList = new ArrayList();
    ProductChangeListener mProductChangeListener;

    public ChoosedProductListView(Activity activity) {
        this(activity, null);
    }

    public ChoosedProductListView(Context context,
                                  AttributeSet attrs) {
        super(context, attrs);
    }

    public ArrayList<MyyhdBoughtProductVo> changeProductData(
            MyyhdBoughtProductVo product, boolean add) {
        // Removal matches by id and drops only the first match, leaving the list unchanged if none
        // matches. Adding does not check for duplicates, so adding a product twice stores it
        // twice.
        if (!add)
            for (int i = 0; ; i++) {
                if (i >= this.mProductList.size())
                    return this.mProductList;
                MyyhdBoughtProductVo current = (MyyhdBoughtProductVo) this.mProductList
                        .get(i);
                if (current.getId() != product
                        .getId())
                    continue;
                this.mProductList.remove(current);
                return this.mProductList;
            }
        this.mProductList.add(product);
        return this.mProductList;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // setData uses this container, so it needs the view to come from XML inflation; the
        // Activity constructor alone leaves it null.
        this.mProductsContainer = ((LinearLayout) findViewById(R.id.choosed_products_layout));
    }

    public void setData(ArrayList<MyyhdBoughtProductVo> productList) {
        // The complete button's state comes from the current mProductList before it is replaced.
        // When the argument is the list returned by changeProductData, both are the same object.
        if ((this.mProductList == null)) {
            return;
        }
        if (this.mProductList.size() == 0) {
            ((Button) findViewById(R.id.complete_btn)).setEnabled(false);
        } else {
            ((Button) findViewById(R.id.complete_btn)).setEnabled(true);
        }

        this.mProductList = productList;
        this.mProductsContainer.removeAllViews();
        LayoutInflater extractor = LayoutInflater.from(getContext());
        // Walks from last to first so the newest product is shown first. With 3 items, views are
        // built for indices 2, 1 and 0, and the first view's delete icon carries index 2.
        int i = productList.size() - 1;
        while (i >= 0) {
            MyyhdBoughtProductVo product = (MyyhdBoughtProductVo) productList
                    .get(i);
            View view = extractor.inflate(
                    R.layout.product_choosed_image_item, null);
            view.setPadding(
                    DensityUtil.dipToPx(getContext(), 15.0F), 0, 0, 0);
            ImageView imageView = (ImageView) view
                    .findViewById(R.id.product_image);
            String str = product.getProductPicUrl();
            ImageCache.getInstance().displayImage2(imageView, str);
            ((ImageView) view.findViewById(R.id.delete_icon))
                    .setOnClickListener(new ProductRemoveClickListener(this, i));
            this.mProductsContainer.addView(view);
            i--;
        }
        // Becomes visible once there is a thumbnail, but is never hidden here when the list
        // empties.
        if (this.mProductsContainer.getChildCount() > 0)
            setVisibility(View.VISIBLE);
    }

    public void setProductChangeListener(
            ProductChangeListener productChangeListener) {
        this.mProductChangeListener = productChangeListener;
    }
}
