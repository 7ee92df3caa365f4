/*
 * Tap handler for a received image, installed once its bitmap has loaded. It reads the adapter,
 * message and file name through the loading listener that created it. In select mode it toggles
 * the message's checked state; otherwise it opens ShowImageActivity with the full-size image path.
 */
package com.mivilor.main.app.im.adapter;

import android.content.Intent;
import android.os.Environment;
import android.view.View;

import com.mivilor.main.app.im.ShowImageActivity;

import java.io.File;

class ReceivedImageClickListener
  implements View.OnClickListener
{
  boolean isChecked;
  final ReceivedImageLoadingListener loadingListener;

  ReceivedImageClickListener(ReceivedImageLoadingListener loadingListener)
  {
    this.loadingListener = loadingListener;
  }

  @Override
  public void onClick(View v)
  {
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
      // Uses the same layout as the other image listeners,
      // .../prinevo/IM/customerId_csrId/RealImage/fileName. For example, ids 12 and 7 with a.jpg
      // give .../IM/12_7/RealImage/a.jpg.
      String bigPath = Environment.getExternalStorageDirectory() + File.separator + "prinevo" + File.separator + "IM" + File.separator + this.loadingListener.chatMsgVO.getCustomerId() + "_" + this.loadingListener.chatMsgVO.getCsrId() + File.separator + "RealImage" + File.separator + this.loadingListener.fileName;
      Intent intent = new Intent(this.loadingListener.adapter.mContext, ShowImageActivity.class);
      intent.putExtra("bigPath", bigPath);
      this.loadingListener.adapter.mContext.startActivity(intent);
    }
  }
}
