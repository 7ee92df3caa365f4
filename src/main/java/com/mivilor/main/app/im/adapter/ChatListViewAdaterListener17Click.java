/*
 * Click handler that ChatListViewAdaterListener17 attaches once a received image has loaded,
 * reusing that listener's adapter, message and file name. In select mode it toggles the message's
 * checked flag and refreshes the list. Otherwise it opens ShowImageActivity on the saved full
 * image.
 */
package com.mivilor.main.app.im.adapter;

import android.content.Intent;
import android.os.Environment;
import android.view.View;

import com.mivilor.main.app.im.ShowImageActivity;

import java.io.File;

class ChatListViewAdaterListener17Click implements View.OnClickListener {
  /**
   * The owning image-loading listener supplies all state this handler reads.
   */
  final ChatListViewAdaterListener17 outer;
  boolean isChecked;
  
  ChatListViewAdaterListener17Click(ChatListViewAdaterListener17 outer){
    this.outer=outer;
  }

  public void onClick(View v) {
			if (outer.adapter.customerServiceFragment.selectMode) {
			      if (outer.chatMsgVO.isChecked()) {
				isChecked = false;
			      } else {
				isChecked = true;
			      }
			      outer.chatMsgVO.setChecked(isChecked);
			      outer.adapter.notifyDataSetChanged();
			      outer.adapter.onChooseChangeListener.onComplete();
			    } else {
			      // The path follows the layout
			      // storage/prinevo/IM/customerId_csrId/RealImage/fileName; it is fixed by the
			      // message ids, not taken from the loader's path.
			      String imagePath = Environment.getExternalStorageDirectory() + File.separator + "prinevo" + File.separator + "IM" + File.separator + outer.chatMsgVO.getCustomerId() + "_" + outer.chatMsgVO.getCsrId()
							+ File.separator + "RealImage" + File.separator + outer.fileName;
					// customerId 3 and csrId 5 give a directory named 3_5 under IM.
					Intent intent = new Intent(outer.adapter.mContext, ShowImageActivity.class);
					intent.putExtra("bigPath", imagePath);
					outer.adapter.mContext.startActivity(intent);
			      }
  }
}
