/*
 * Adds one full-width, centred TextView to the parent in initLayout. In bindData it fills that
 * view with the column type joined by a dash to a name that StyleEnum looks up.
 */
package com.mivilor.main.app.nativecms.babel.floor;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivilor.main.app.nativecms.babel.style.StyleEnum;
import com.mivilor.main.app.nativecms.babel.vo.AbsColumnVO;

public final class ColumnTypeFloor extends BaseFloorHolder {
  private RelativeLayout parent;
  private TextView titleView;

  @Override public void initLayout(RelativeLayout parent, int itemType) {
    this.parent = parent;
    titleView = new TextView(context);
    // The height is 300 raw pixels, not dp, so its size on screen changes with density.
    titleView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,300));
    titleView.setGravity(Gravity.CENTER);
    this.parent.addView(titleView);
  }

  @Override public void bindData(AbsColumnVO floorData) {
      // Null data leaves the previous text in place.
      if(floorData!=null){
        titleView.setText(floorData.getColumnType()+" - "+StyleEnum.getNameByItemType(height));
      }
  }


  public ColumnTypeFloor(RelativeLayout parent, Context context, int itemType) {
    super(parent, context, itemType);
  }
}
