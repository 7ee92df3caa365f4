package com.mivilor.main.babycenter;

import android.view.View;
import android.widget.Toast;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.MainActivity;
import com.mivilor.main.R;
import com.mivilor.main.app.baby.vo.BaoBaoPhotoVO;
import com.mivilor.main.app.baby.vo.BaoBaoVoteOutVOJson;
import com.mivilor.main.mystore.UserLand;
import com.mivilor.net.ApiRequestTask;
import com.mivilor.type.ResultVO;
import com.mivilor.util.CommonUtils;
import com.mivilor.util.UserPrefs;

import java.util.HashMap;

/**
 * Likes a photo from the grid. An ended activity (status 2) and a photo already voted for
 * (hasVote other than 0) send nothing; a logged-out user is sent to log in first.
 */
final class BabyPhotoVoteClickListener implements View.OnClickListener {
	final BabyItemView itemView;
	final int index;
	final BaoBaoPhotoVO photo;

	BabyPhotoVoteClickListener(BabyItemView itemView, int index, BaoBaoPhotoVO photo) {
		this.itemView = itemView;
		this.index = index;
		this.photo = photo;
	}

	@Override
	public final void onClick(View v) {
		if (Integer.valueOf(2).equals(photo.getActivityStatus())) {
			Toast.makeText(itemView.context, "活动已结束~", Toast.LENGTH_SHORT).show();
			return;
		}
		if (!Integer.valueOf(0).equals(photo.getHasVote())) {
			Toast.makeText(itemView.context, "您已经点过赞了~", Toast.LENGTH_SHORT).show();
			return;
		}
		MainActivity activity = (MainActivity) itemView.context;
		if (!UserPrefs.getInstance().isLoggedIn()) {
			CommonUtils.startActivity2(activity, UserLand.class);
			return;
		}
		activity.showProgress();
		HashMap<String, Object> params = new HashMap<String, Object>();
		params.put("photoId", photo.getPhotoId());
		new ApiRequestTask("voteByPhotoId", new BabyVoteResultHandler(this), R.id.voteByPhotoId,
				new TypeToken<ResultVO<BaoBaoVoteOutVOJson>>() {
				}.getType(), params).execute();
	}

	/**
	 * Applies a vote reply to the cell: status 1 takes the new count and the liked icon; any other
	 * reply shows the server's message.
	 */
	final void onVoteResult(ResultVO<?> resultVO) {
		MainActivity activity = (MainActivity) itemView.context;
		activity.cancelProgress();
		BaoBaoVoteOutVOJson vote = resultVO == null ? null : (BaoBaoVoteOutVOJson) resultVO.getData();
		if (vote != null && Integer.valueOf(1).equals(vote.getStatus())) {
			photo.setVoteNum(vote.getVoteNum());
			photo.setHasVote(1);
			itemView.likeCountTv.setText(vote.getVoteNum() + "");
			itemView.likeCountTv.setTextColor(itemView.getResources().getColor(R.color.light_red));
			itemView.likeImg.setBackgroundResource(R.drawable.baby_liked);
			activity.showToast("点赞成功");
		} else {
			activity.showToast(resultVO != null ? resultVO.getRtn_msg() : "点赞失败");
		}
	}
}
