/*
 * Handles the add-favorite reply for MallProductSummaryActivity. The Integer result picks the
 * outcome: -1 and 1 show a toast, disable the favorite button and switch it to the favorited
 * background; 0 shows a toast and re-enables the button; any other value or a missing result
 * re-enables it without a toast. The progress dialog is closed after every reply, and messages
 * with any other what value are ignored.
 */
package com.mivilor.main.invalid;

import android.os.Handler;
import android.os.Message;

import com.mivilor.main.R;
import com.mivilor.util.CommonUtils;

final class MallSummaryHandler extends Handler {
    final MallProductSummaryActivity activity;

    MallSummaryHandler(final MallProductSummaryActivity activity) {
        this.activity = activity;
    }

    public final void handleMessage(Message message) {
        switch (message.what) {
            case R.id.favorite_addfavorite:
                Integer isSuccess = null;
                // A null obj leaves isSuccess null, which takes the else branch below.
                if (message.obj != null) {
                    isSuccess = (Integer) message.obj;
                }

                if (isSuccess != null) {
                    switch (isSuccess) {
                        case -1:
                            /*
                             * 已收藏
                             */
                            CommonUtils.showToast(activity, activity.toast, R.string.favorite_exist);
                            // A disabled button takes no more clicks, so no second request is sent
                            // for a product that is already saved.
                            activity.favoriteButton.setEnabled(false);
                            activity.favoriteButton
                                    .setBackgroundResource(R.drawable.common_title_favorited_btn_bg);
                            break;
                        case 0:
                            /*
                             * 收藏失败
                             */
                            CommonUtils.showToast(activity, activity.toast, R.string.favorite_fail);
                            // Re-enabled so the user can try again.
                            activity.favoriteButton.setEnabled(true);
                            break;
                        case 1:
                            /*
                             * 收藏成功
                             */
                            CommonUtils.showToast(activity, activity.toast, R.string.favorite_sucess);
                            activity.favoriteButton.setEnabled(false);
                            activity.favoriteButton
                                    .setBackgroundResource(R.drawable.common_title_favorited_btn_bg);
                            break;
                        default:
                            activity.favoriteButton.setEnabled(true);
                            CommonUtils.dismissDialog(activity.progressDialog);
                    }
                } else {
                    activity.favoriteButton.setEnabled(true);
                    CommonUtils.dismissDialog(activity.progressDialog);
                }
                // Runs after every favorite reply, so the loading dialog shown on click does not
                // stay open.
                CommonUtils.dismissSafely(activity.progressDialog);
                break;
            default:

        }
    }
}
