/*
 * Shows every product of a column as a card in a gallery that scrolls sideways. initLayout
 * inflates the swipe container, adds it to the parent and finds the scroll view and its inner
 * gallery. bindProducts binds the column's tab bar again, clears the gallery and inflates one card
 * per product. bindData does nothing.
 */
package com.mivilor.main.app.nativecms.babel.floor;

import android.content.Context;
import android.widget.HorizontalScrollView;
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

public final class ProductSwipeFloor extends ProductFloor {
  private RelativeLayout parent;
  private LinearLayout container;
  private HorizontalScrollView scrollView;
  private LinearLayout gallery;
  private ProductTabBar adapter;

  public ProductSwipeFloor(RelativeLayout parent, Context context, int itemType, FloorManager productItemAdapter) {
    super(parent, context, itemType,productItemAdapter);
  }

  @Override public void initLayout(RelativeLayout parent, int itemType) {
    this.parent = parent;
    container =(LinearLayout) inflater.inflate(NativeCmsResources.Layout.babel_swipe_floor, null, false);
    scrollView = (HorizontalScrollView) container.findViewById(NativeCmsResources.ViewIds.scroll_view);
    this.parent.addView(container);
    // Makes the scroll view fill the container's width, whatever the layout file sets.
    scrollView.getLayoutParams().width = HorizontalScrollView.LayoutParams.MATCH_PARENT;
    gallery = (LinearLayout)scrollView.findViewById(NativeCmsResources.ViewIds.p_gallery);
  }

  @Override public void bindData(AbsColumnVO floorData) {
  }
  private boolean pending=false;
  @Override public void bindProducts(AbsColumnVO parentVO,List<CmsNativeProductVO> products,boolean clickRefresh) {
    // The tab bar is made on the first bind and reused, sharing the parent and adapterConfig.
    if(adapter==null){
      adapter=new ProductTabBar(context,inflater,parent,adapterConfig);
    }
    adapter.bindTabs(clickRefresh,parentVO,getAdapterPosition());
    // The gallery is emptied on every call, so null or empty products leave it blank, while the
    // single and double floors keep their old content.
    gallery.removeAllViews();
    if(products!=null && products.size()>0){
      for(int i=0;i<products.size();i++){
        // Each card takes its layout params from the gallery but is not attached to it here; it is
        // added at the end of the loop.
        LinearLayout item=(LinearLayout) inflater.inflate(NativeCmsResources.Layout.babel_swipe_item,gallery, false);
        CmsNativeProductVO productVO=products.get(i);
        ImageView img=(ImageView) item.findViewById(NativeCmsResources.ViewIds.product_img);
        TextView title=(TextView) item.findViewById(NativeCmsResources.ViewIds.product_title);
        TextView price=(TextView) item.findViewById(NativeCmsResources.ViewIds.product_price);
        // A null entry in the list throws here.
        CmsNativeProduct cmsNativeProduct = productVO.getEntity();
        MobileProductVO mobileProductVO = productVO.getInfo();
        // When entity or info is missing, the card is still added, showing the layout's default
        // image and text.
        if (cmsNativeProduct != null && mobileProductVO != null) {
          BabelUtils.loadImage(img,productVO.getEntity().getPicUrl());
          title.setText(cmsNativeProduct.getTitle());
          // Uses getYhdPrice when it is non-null, otherwise getPrice.
          double priceDouble =
              AppUtils.formatPrice(mobileProductVO.getYhdPrice() == null ? mobileProductVO.getPrice() : mobileProductVO.getYhdPrice());
          // Puts the fullwidth currency sign U+FFE5 before the double as Java prints it, for
          // example 10.0.
          price.setText("\uffe5" + priceDouble);
        }
        gallery.addView(item);
      }

    }
  }

}
