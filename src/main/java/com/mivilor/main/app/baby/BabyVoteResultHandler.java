/*
 * Handles the vote reply. It always hides the progress shown before the request and treats a null
 * message object as a connection failure. On return code "0", it marks the photo as voted, copies
 * the server's vote count into it and restyles the row as liked. Any other code shows the server's
 * message.
 */
package com.mivilor.main.app.baby;

import android.os.Handler;
import android.os.Message;

import com.mivilor.main.app.baby.vo.BaoBaoVoteOutVOJson;
import com.mivilor.main.core.app.MainActivity;
import com.mivilor.main.core.net.bean.ResultVO;
import com.mivilor.main.component.dialog.UiUtils;

final class BabyVoteResultHandler implements Handler.Callback {

  final BabyVoteClickListener owner;

  BabyVoteResultHandler(BabyVoteClickListener owner) {
    this.owner = owner;
  }

  public final boolean handleMessage(Message msg) {
    ((MainActivity) owner.itemView.context).cancelProgress();
    if (msg.obj == null) {
      UiUtils.showToastMessage("连接服务器失败，请稍后再试...");
    } else {
      final ResultVO<BaoBaoVoteOutVOJson> resultVO = (ResultVO<BaoBaoVoteOutVOJson>) msg.obj;
      final BaoBaoVoteOutVOJson dataJson = resultVO.getData();
      if ("0".equals(resultVO.getRtn_code())) {
        UiUtils.showToastMessage("点赞成功");
        // The photo object is the one the adapter reads, so updating it keeps the liked look and
        // new count when the row is rebound later.
        owner.photo.setHasVote(1);
        owner.photo.setVoteNum(dataJson.getVoteNum());
        owner.itemView.likeCountTv.setText(owner.photo.getVoteNum() + "");
        owner.itemView.likeCountTv.setTextColor(owner.itemView.getResources().getColor(AppResources.ResColor.main_btn_normal_color));
        owner.itemView.likeImg.setBackgroundResource(AppResources.ResDrawable.baby_liked);
      } else {
        UiUtils.showToastMessage(resultVO.getRtn_msg());
      }
    }
    // Returning false lets the Handler's own handleMessage run afterwards, as Handler.Callback
    // defines.
    return false;
  }
}
