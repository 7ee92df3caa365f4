/*
 * Hosts the group-buy order confirmation fragment and guards leaving it. Both the back key and the
 * action-bar home item open a confirmation dialog, whose buttons use CheckOrderFinishClickListener
 * and CheckOrderDismissClickListener. Each resume sends a logged-out user to login.
 */
package com.mivilor.main.app.pay.groupon;

import android.app.Dialog;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import com.actionbarsherlock.view.MenuItem;
import com.mivilor.main.app.pay.PayResourceIds;
import com.mivilor.main.component.dialog.custom.CustomDialogBuilder;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.app.MainActivity;
import com.mivilor.main.core.datastorage.location.CoreSettings;
import com.mivilor.main.core.datastorage.location.UserSession;

public class GrouponCheckOrderActivity extends MainActivity
{
  private GrouponCheckOrderFragment checkOrderFragment;
  private final int orderType = 1;

  @Override
  public Dialog onCreateDialog(int id)
  {
    // Only id 1 breaks out of the switch to build the cancel-order dialog; any other id goes to
    // the superclass.
    switch (id)
    {
    default:
      return super.onCreateDialog(id);
    case 1:
    }
    CustomDialogBuilder builder = new CustomDialogBuilder(this);
    builder.setTitle("提醒");
    builder.setContentView((View) null);
    builder.setMessage("您确定要取消当前订单吗？");
    builder.setPositiveButton("确定", new CheckOrderFinishClickListener(this));
    builder.setNegativeButton("取消", new CheckOrderDismissClickListener(this));
    return builder.create();
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event)
  {
    if (keyCode == KeyEvent.KEYCODE_BACK)
    {
      // removeDialog drops the cached instance, so showDialog calls onCreateDialog again and
      // builds a fresh dialog each time.
      removeDialog(1);
      showDialog(1);
    }
    // Returns false for every key without calling super, so no key, back included, reaches the
    // default handling here.
    return false;
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item)
  {
    if (item.getItemId() == android.R.id.home)
    {
      removeDialog(1);
      showDialog(1);
      return false;
    }
    return super.onOptionsItemSelected(item);
  }

  @Override
  public void onResume()
  {
    super.onResume();
    if (!UserSession.isLoggedIn())
      AppContext.startLogin(this, null);
  }

  @Override
  public void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    setContentView(PayResourceIds.LayoutIds.res_main_fragment_container);
    CoreSettings.setAutoLogin(true);
    // After recreation, the fragment manager has already restored the fragment, so it is looked up
    // by container id instead of a second copy being added.
    if (savedInstanceState != null)
    {
      this.checkOrderFragment = ((GrouponCheckOrderFragment)getSupportFragmentManager().findFragmentById(PayResourceIds.Id2.fragment_container));
    }
    else
    {
      this.checkOrderFragment = new GrouponCheckOrderFragment();
      getSupportFragmentManager().beginTransaction().replace(PayResourceIds.Id2.fragment_container, this.checkOrderFragment).commit();
    }
    setActionBar();
    this.mLeftOperationImageView.setBackgroundResource(PayResourceIds.Drawable2.back_normal);
    this.mTitleName.setText("确认订单");
  }
}
