/*
 * Shows a fixed attachment screen for order bonuses: onCreate loads the layout, sets up the action
 * bar with a back icon and title, then sizes the top and bottom images through
 * MyStoreUtils.setViewSize.
 */
package com.mivilor.main.app.mystore.attachment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.mivilor.main.app.mystore.MyStoreResources;
import com.mivilor.main.app.mystore.util.MyStoreUtils;
import com.mivilor.main.core.app.MainActivity;

public class OrderBonusDetailActivity extends MainActivity
{
  private View topImage;
  private View bottomImage;
  private Context context;

  public void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    setContentView(MyStoreResources.Layout2.mystore_attachment);
    setActionBar();
    this.mLeftOperationImageView.setBackgroundResource(MyStoreResources.Drawable2.back_normal);
    this.mTitleName.setText(getString(MyStoreResources.StringRes.mystore_order_bonus_title));
    this.context = this;
    // These lookups work only after setContentView, which puts top_img and bottom_img into the
    // view tree; called earlier they would return null.
    this.topImage = findViewById(MyStoreResources.Id.top_img);
    this.bottomImage = findViewById(MyStoreResources.Id.bottom_img);
    MyStoreUtils.setViewSize(this.context, this.topImage, 602, 690);
    MyStoreUtils.setViewSize(this.context, this.bottomImage, 720, 90);
  }
}
