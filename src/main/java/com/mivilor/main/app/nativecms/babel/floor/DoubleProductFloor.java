/*
 * Lays out two products side by side in one inflated row. initLayout inflates the row, adds it to
 * the parent and finds the left and right cells. bindProducts then binds the column's tab bar and
 * fills the cells from the first two products. bindData does nothing, so content comes only
 * through bindProducts.
 */
package com.mivilor.main.app.nativecms.babel.floor;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivilor.main.app.nativecms.NativeCmsResources;
import com.mivilor.main.app.nativecms.babel.floor.util.BabelUtils;
import com.mivilor.main.app.nativecms.babel.page.FloorManager;
import com.mivilor.main.app.nativecms.babel.page.ProductTabBar;
import com.mivilor.main.app.nativecms.babel.vo.AbsColumnVO;
import com.mivilor.main.app.nativecms.babel.vo.floor.CmsNativeProduct;
import com.mivilor.main.app.nativecms.babel.vo.floor.CmsNativeProductVO;
import com.mivilor.main.app.nativecms.babel.vo.floor.MobileProductVO;
import com.mivilor.main.core.util.AppUtils;

import java.util.List;

public final class DoubleProductFloor extends ProductFloor  {
  private RelativeLayout parent;
  private LinearLayout itemView;
  private LinearLayout leftItem;
  private LinearLayout rightItem;
  private ProductTabBar adapter;

  public DoubleProductFloor(RelativeLayout parent, Context context, int itemType, FloorManager productItemAdapter) {
    super(parent, context, itemType, productItemAdapter);
  }

  @Override public void initLayout(RelativeLayout parent, int itemType) {
    this.parent = parent;
    itemView =
      (LinearLayout) inflater.inflate(NativeCmsResources.Layout.babel_general_item_double, null, false);
    this.parent.addView(itemView);
    itemView.getLayoutParams().width = LinearLayout.LayoutParams.MATCH_PARENT;
    leftItem = (LinearLayout) itemView.findViewById(NativeCmsResources.ViewIds.product_grid_item_left);
    rightItem = (LinearLayout) itemView.findViewById(NativeCmsResources.ViewIds.product_grid_item_right);
  }

  @Override public void bindData(AbsColumnVO floorData) {

  }

  @Override public void bindProducts(AbsColumnVO parentVO,List<CmsNativeProductVO> products,boolean clickRefresh) {
    // The ProductTabBar is made on the first bind and reused after that, sharing the parent and
    // the FloorManager given at construction.
    if(adapter==null){
      adapter=new ProductTabBar(context,inflater,parent,adapterConfig);
    }
    // Tabs are bound again on every call, before the products, with this holder's adapter
    // position.
    adapter.bindTabs(clickRefresh,parentVO,getAdapterPosition());
    // Null or empty products leave both cells showing whatever was bound before.
    if(products !=null && products.size()>0){
      bindProduct(leftItem,products.get(0));
      if(products.size()>1){
        bindProduct(rightItem,products.get(1));
        rightItem.setVisibility(View.VISIBLE);
      }else{
        // INVISIBLE keeps the right cell's space in the row while hiding its old content.
        rightItem.setVisibility(View.INVISIBLE);
      }
    }

  }
  /**
   * Finds the image, title and price views inside the given cell and fills them. A null productVO
   * throws, and a missing entity or info leaves the cell unchanged.
   */
  private static void bindProduct(LinearLayout items,CmsNativeProductVO productVO){
    ImageView img=(ImageView) items.findViewById(NativeCmsResources.ViewIds.product_img);
    TextView title=(TextView) items.findViewById(NativeCmsResources.ViewIds.product_title);
    TextView price=(TextView) items.findViewById(NativeCmsResources.ViewIds.product_price);
    CmsNativeProduct cmsNativeProduct = productVO.getEntity();
    MobileProductVO mobileProductVO = productVO.getInfo();
    if (cmsNativeProduct != null && mobileProductVO != null) {
      BabelUtils.loadImage(img,productVO.getEntity().getPicUrl());
      title.setText(cmsNativeProduct.getTitle());
      // Uses getYhdPrice when it is non-null, otherwise getPrice.
      double priceDouble =
        AppUtils.formatPrice(mobileProductVO.getYhdPrice() == null ? mobileProductVO.getPrice() : mobileProductVO.getYhdPrice());
      // Puts the fullwidth currency sign U+FFE5 before the double as Java prints it, so 10.0 shows
      // as the sign followed by 10.0.
      price.setText("\uffe5" + priceDouble);
    }

  }

}
