/*
 * Shows one product in a single horizontal item. initLayout inflates the item, adds it to the
 * parent and keeps its image, title and price views. bindProducts binds the column's tab bar again
 * and fills those views from the first product only. bindData does nothing.
 */
package com.mivilor.main.app.nativecms.babel.floor;

import android.content.Context;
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
import com.mivilor.main.core.logging.Logger;
import com.mivilor.main.core.util.AppUtils;

import java.util.List;

public final class SingleProductFloor extends ProductFloor {
  private RelativeLayout parent;
  private LinearLayout itemView;
  private ImageView productImage;
  private TextView titleView;
  private TextView priceView;
  private ProductTabBar adapter;

  public SingleProductFloor(RelativeLayout parent, Context context, int itemType, FloorManager adapterConfig) {
    super(parent, context, itemType,adapterConfig);
  }

  @Override public void initLayout(RelativeLayout parent, int itemType) {
    this.parent = parent;
    itemView =
      (LinearLayout) inflater.inflate(NativeCmsResources.Layout.babel_general_item_h, null, false);
    this.parent.addView(itemView);
    productImage = (ImageView) itemView.findViewById(NativeCmsResources.ViewIds.product_img);
    titleView = (TextView) itemView.findViewById(NativeCmsResources.ViewIds.product_title);
    priceView = (TextView) itemView.findViewById(NativeCmsResources.ViewIds.product_price);
    Logger.e("Jane Roe","ProductItem initView",adapterConfig);
  }

  @Override public void bindData(AbsColumnVO floorData) {

  }

  @Override public void bindProducts(AbsColumnVO parentVO,List<CmsNativeProductVO> products,boolean clickRefresh) {
    // The tab bar is made once, on the first bind, and reused after that.
    if(adapter==null){
      adapter=new ProductTabBar(context,inflater,parent,adapterConfig);
    }
    // Tabs are bound on every call, even when there are no products.
    adapter.bindTabs(clickRefresh,parentVO,getAdapterPosition());
    // Only index 0 is shown, and further products are ignored. A null or empty list, or a null
    // first entry, keeps the last bound content.
    if(products !=null && products.size()>0){
      CmsNativeProductVO productVO=products.get(0);
      if (productVO != null) {
        CmsNativeProduct cmsNativeProduct = productVO.getEntity();
        MobileProductVO mobileProductVO = productVO.getInfo();
        // Needs both the entity, for image and title, and the info, for price. If either is null,
        // nothing changes.
        if (cmsNativeProduct != null && mobileProductVO != null) {
          BabelUtils.loadImage(productImage, productVO.getEntity().getPicUrl());
          titleView.setText(cmsNativeProduct.getTitle());
          // Uses getYhdPrice when it is non-null, otherwise getPrice.
          double priceDouble = AppUtils.formatPrice(
              mobileProductVO.getYhdPrice() == null ? mobileProductVO.getPrice() : mobileProductVO.getYhdPrice());
          // Puts the fullwidth currency sign U+FFE5 before the double as Java prints it.
          priceView.setText("\uffe5" + priceDouble);
        }

      }
    }

  }

}
