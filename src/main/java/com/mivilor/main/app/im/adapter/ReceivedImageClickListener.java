package com.mivilor.main.app.im.adapter;

import android.content.Intent;
import android.os.Environment;
import android.view.View;

import com.mivilor.main.app.im.ShowImageActivity;

import java.io.File;

/**
 * Tap listener that is attached to a received image only once its load has completed.
 */
class ReceivedImageClickListener
  implements View.OnClickListener
{
  boolean isChecked;
  final ReceivedImageLoadingListener loadingListener;

  ReceivedImageClickListener(ReceivedImageLoadingListener paramLoadingListener)
  {
    this.loadingListener = paramLoadingListener;
  }

  @Override
  public void onClick(View paramView)
  {
    // It reads adapter, chatMsgVO and fileName through the enclosing loading listener, so it uses
    // the values captured when the load was requested.
    if (this.loadingListener.adapter.customerServiceFragment.selectMode)
    {
      if (this.loadingListener.chatMsgVO.isChecked())
        this.isChecked = false;
      else
        this.isChecked = true;
      this.loadingListener.chatMsgVO.setChecked(this.isChecked);
      this.loadingListener.adapter.notifyDataSetChanged();
      this.loadingListener.adapter.onChooseChangeListener.onComplete();
    }
    else
    {
      // Same RealImage layout as the other image taps, for example "IM/12_34/RealImage/a.jpg" for
      // ids 12 and 34.
      String str = Environment.getExternalStorageDirectory() + File.separator + "prinevo" + File.separator + "IM" + File.separator + this.loadingListener.chatMsgVO.getCustomerId() + "_" + this.loadingListener.chatMsgVO.getCsrId() + File.separator + "RealImage" + File.separator + this.loadingListener.fileName;
      Intent localIntent = new Intent(this.loadingListener.adapter.mContext, ShowImageActivity.class);
      localIntent.putExtra("bigPath", str);
      this.loadingListener.adapter.mContext.startActivity(localIntent);
    }
  }
}
