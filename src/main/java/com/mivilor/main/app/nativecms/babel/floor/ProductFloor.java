/*
 * Base for product floors. It keeps the FloorManager given at construction in adapterConfig for
 * subclasses, and requires each subclass to accept a column and its product list through
 * bindProducts, along with a clickRefresh flag.
 */
package com.mivilor.main.app.nativecms.babel.floor;

import android.content.Context;
import android.widget.RelativeLayout;

import com.mivilor.main.app.nativecms.babel.page.FloorManager;
import com.mivilor.main.app.nativecms.babel.vo.AbsColumnVO;
import com.mivilor.main.app.nativecms.babel.vo.floor.CmsNativeProductVO;
import com.mivilor.main.core.logging.Logger;

import java.util.List;

public abstract class ProductFloor extends BaseFloorHolder {
  protected FloorManager adapterConfig;

  public ProductFloor(RelativeLayout parent, Context context, int itemType,FloorManager productItemAdapter) {
    super(parent, context, itemType);
    adapterConfig=productItemAdapter;
    Logger.e("Jane Roe","ProductItem create",adapterConfig);
  }
  public abstract void  bindProducts(AbsColumnVO floorData,List<CmsNativeProductVO> products,boolean clickRefresh);
}
