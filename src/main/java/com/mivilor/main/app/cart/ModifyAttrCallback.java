/*
 * Handles the reply to an attribute change. A failure stops the progress indicator and shows a
 * failure toast. A success shows a success toast, prefetches common data and finishes the owner's
 * activity.
 */
package com.mivilor.main.app.cart;

import android.os.Handler;
import android.os.Message;

import com.mivilor.main.component.dialog.UiUtils;
import com.mivilor.main.core.net.bean.ResultVO;
import com.mivilor.main.core.util.AppUtils;

final class ModifyAttrCallback implements Handler.Callback {
  final CartAddResultHandler owner;

  ModifyAttrCallback(final CartAddResultHandler owner) {
    this.owner = owner;
  }

  @Override
  public final boolean handleMessage(final Message msg) {
    final ResultVO result = (ResultVO) msg.obj;
    if (!CartUtils.isSuccess(result)) {
      this.owner.activity.cancelProgress();
      UiUtils.showToastMessage("修改属性失败");
    } else {
      UiUtils.showToastMessage("修改属性成功");
      AppUtils.prefetchCommonData();
      this.owner.activity.finish();
    }
    return false;
  }
}
