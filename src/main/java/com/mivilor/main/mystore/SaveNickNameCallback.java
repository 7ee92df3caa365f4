/*
 * Handles the reply to a nickname save on EditNickNameActivity: the progress indicator is
 * dismissed first, then a null reply, a success code or any other code each leads to its own
 * outcome.
 */
package com.mivilor.main.mystore;

import android.app.Activity;
import android.content.Intent;

import com.mivilor.net.ResponseCallBack;
import com.mivilor.type.ResultVO;

/** The answer of updateUserNickName: on success the new name goes back to the caller and the screen closes. */
final class SaveNickNameCallback extends ResponseCallBack {
    final EditNickNameActivity activity;

    SaveNickNameCallback(EditNickNameActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void callBack(Object object) {
        activity.cancelProgress();
        ResultVO<?> result = (ResultVO<?>) object;
        if (result == null) {
            activity.showNetNull();
        } else if ("0".equals(result.getRtn_code())) {
            activity.showToast("昵称修改成功");
            Intent data = new Intent();
            // The name sent back is read from the edit field at reply time, not taken from the
            // server reply.
            data.putExtra("USER_NICK_NAME", activity.nickNameEdit.getText().toString());
            activity.setResult(Activity.RESULT_OK, data);
            activity.finish();
        } else {
            // A null server message falls back to the fixed failure text.
            activity.showToast(result.getRtn_msg() != null ? result.getRtn_msg() : "昵称修改失败");
        }
    }
}
