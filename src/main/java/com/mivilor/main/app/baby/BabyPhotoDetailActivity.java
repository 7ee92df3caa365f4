/*
 * Shows one baby photo by id and lets the viewer share it, vote for it or, as its owner, delete
 * it. onCreate reads the PHOTO_ID extra and requests the detail. handleMessage fills the views
 * from that reply and later handles the vote and delete replies, which it tells apart by message
 * codes 9877, 9876 and 9878. All three requests go through the one request field, and each sender
 * first cancels whatever request is held there. Vote and delete outcomes are written into one
 * result intent that is handed back to the calling screen through setResult.
 */
package com.mivilor.main.app.baby;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;
import com.mivilor.main.app.baby.stat.BabyStatistics;
import com.mivilor.main.app.baby.vo.BaoBaoPhotoVO;
import com.mivilor.main.app.baby.vo.BaoBaoVoteOutVOJson;
import com.mivilor.main.app.baby.vo.PhotoResultVO;
import com.mivilor.main.component.dialog.DialogHelper;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.app.MainActivity;
import com.mivilor.main.core.net.bean.ResultVO;
import com.mivilor.main.core.net.request.RequestBuilder;
import com.mivilor.main.core.storage.UserSession;
import com.mivilor.main.core.util.ImageLoader;
import com.mivilor.main.core.util.UiHelper;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Locale;

/**
 * 宝宝作品的详情页
 *
 */
public class BabyPhotoDetailActivity extends MainActivity {
	/**
	 * Read from the PHOTO_ID extra with a default of -1, and sent as the photoId parameter of the
	 * detail, vote and delete requests.
	 */
	Long photoId;
	/**
	 * The one request slot shared by the detail, vote and delete calls; each sender cancels what
	 * is held here before replacing it.
	 */
	RequestBuilder request;

	private ImageView photoImage;
	private ImageView checkFailureBg;
	private TextView checkFailureText;
	private ImageView deleteButton;
	private TextView rankText;
	private TextView activityNameText;
	private TextView voteCountText;
	private TextView userNameText;
	private TextView descriptionText;
	private TextView updateTimeText;
	private Button shareButton;
	/**
	 * Created in onCreateOptionsMenu, then shown or hidden by the photo's review status in
	 * handleMessage.
	 */
	private MenuItem shareMenuItem;

	/**
	 * Null until the detail reply arrives; the vote, delete and menu share paths check it before
	 * acting.
	 */
	private BaoBaoPhotoVO photoVO;
	/**
	 * The last vote reply. A status of 1 here blocks a second vote on this screen even though
	 * photoVO.getHasVote() still reads 0.
	 */
	private BaoBaoVoteOutVOJson voteResult;
	/**
	 * Shared by the vote and delete replies, so a vote followed by a delete hands both sets of
	 * extras back in one result.
	 */
	private Intent resultIntent = new Intent();
	private final int requestCode = 0X83;

	/**
	 * 两个分享实际上都是分享一个样式和内容
	 *
	 */
	private void share() {
		// Both the share button and the menu item end here. The message text puts the activity
		// name on its own line above the photo title when a name exists: name "A" and title "B"
		// give "A\nB". Without a name, the text is just the title.
		String h5url = photoVO.getH5url();
		String imgUrl = photoVO.getImgUrl();

		String text = !TextUtils.isEmpty(photoVO.getActivityName()) ? photoVO.getActivityName() + "\n"
				+ photoVO.getPhotoTitle() : photoVO.getPhotoTitle();

		HashMap<String, String> json = new HashMap<String, String>();

		json.put("style", 1 + "");
		json.put("title", "萌宝来袭，快来帮我点赞助威！");
		json.put("text", text);
		json.put("picture", imgUrl);
		json.put("targetUrl", h5url);
		// The fields are passed as a map to an intent built from the share URL; style is sent as
		// the string "1".
		this.startActivity(getUrlIntent("yhd://share", "babyPhotoDetail", json));
	}

	/**
	 * @param textView
	 *            目标TextView
	 * @param drawableId
	 *            drawable的Id
	 */
	private void setCompoundDrawable(TextView textView, int drawableId) {
		Drawable drawable = this.getResources().getDrawable(drawableId);
		// setCompoundDrawables draws with the drawable's own bounds, so they are set to its
		// minimum size first; with empty bounds nothing would show. The drawable is placed to the
		// left of the text.
		drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
		textView.setCompoundDrawables(drawable, null, null, null);
	}

	// 删除当前照片
	void deletePhoto() {
		// The reply arrives as code 9878 and is parsed with the type from BabyPhotoResultType.
		showProgress();
		if (request != null) {
			request.cancel();
		}
		HashMap<String, Object> params = new HashMap<String, Object>();
		params.put("photoId", photoId);
		request = AppContext.newRequest();
		Type type = new BabyPhotoResultType(this).getType();
		request.setParams("/baobao/deletePhotoByUserId", params, type);
		request.setHandler(handler, 9878);
		request.execute();
	}

	@Override
	public void handleMessage(Message msg) {
		// Each case first dismisses the progress shown by its matching request.
		switch (msg.what) {
			case 9877:
				cancelProgress();
				ResultVO resultVO = (ResultVO) msg.obj;

				// 服务器返回的信息为空
				if (resultVO != null) {
					// Stored in the field so that onClick, share and the vote and delete replies
					// can use the loaded photo.
					photoVO = (BaoBaoPhotoVO) resultVO.getData();
					// 辅助验证数据
					if (photoVO == null) {
						UiHelper.showToast("未找到相关图片");
						finish();
						return;
					}

					ImageLoader.getInstance().displayImage(photoImage, photoVO.getImgUrl(), false);

					// Status 1 and 2 show sharing and the vote count, and status 3 marks a failed
					// review and hides them. Any other value leaves these views as laid out.
					switch (photoVO.getStatus()) {
						case 1:
							checkFailureBg.setVisibility(View.GONE);
							checkFailureText.setVisibility(View.GONE);
							checkFailureText.setText("");
							shareMenuItem.setVisible(true);
							shareButton.setVisibility(View.VISIBLE);
							shareButton.setClickable(true);
							voteCountText.setVisibility(View.VISIBLE);
							break;

						case 2:
							checkFailureBg.setVisibility(View.GONE);
							checkFailureText.setVisibility(View.GONE);
							shareMenuItem.setVisible(true);
							shareButton.setVisibility(View.VISIBLE);
							shareButton.setClickable(true);
							voteCountText.setVisibility(View.VISIBLE);
							break;

						// status为审核未通过
						case 3:
							checkFailureBg.setVisibility(View.VISIBLE);
							checkFailureText.setVisibility(View.VISIBLE);
							checkFailureText.setText("该照片审核未通过");
							shareMenuItem.setVisible(false);
							shareButton.setVisibility(View.GONE);
							shareButton.setClickable(false);
							voteCountText.setVisibility(View.GONE);
							break;

						default:
							break;
					}


					// 排名前三时显示排名
					if (photoVO.getPhotorank() != null && photoVO.getStatus() == 2 && photoVO.getPhotorank() < 4) {
						rankText.setText("" + photoVO.getPhotorank());
					} else {
						rankText.setVisibility(View.GONE);
					}

					// 如果是照片所有者，则可删除
					if (photoVO.getIsOwener() == 1) {
						// 排名在前面的照片删除处理
						if (photoVO.getPhotorank() != null && photoVO.getPhotorank() <= 3
								&& Integer.valueOf(2).equals(photoVO.getActivityStatus())) {
							deleteButton.setVisibility(View.GONE);
						} else {
							deleteButton.setVisibility(View.VISIBLE);
						}
					}

					activityNameText.setText(photoVO.getActivityName());
					if (TextUtils.isEmpty(photoVO.getActivityName())) {
						activityNameText.setVisibility(View.GONE);
					}

					if (TextUtils.isEmpty(photoVO.getUserName())) {
						userNameText.setText("佚名");
					} else {
						userNameText.setText("by " + photoVO.getUserName());
					}


					voteCountText.setText(photoVO.getVoteNum() + "");

					// 活动结束，点赞按钮无效
					if (photoVO.getActivityStatus() != null && photoVO.getActivityStatus() == 2) {
						setCompoundDrawable(voteCountText, DrawableIds.baby_like_disable);
					}
					else if (Integer.valueOf(1).equals(photoVO.getHasVote())) {
						setCompoundDrawable(voteCountText, DrawableIds.baby_liked);
					}

					descriptionText.setText(photoVO.getPhotoTitle());

					// The upload time is shown as year-month-day with hours and minutes in 24-hour
					// time.
					SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
					updateTimeText.setText(df.format(photoVO.getUploadTime()));
				} else {
					UiHelper.showToast("未找到相关图片");
					finish();
				}

				break;
			case 9876:
				cancelProgress();
				ResultVO result = (ResultVO) msg.obj;
				if (result != null) {
					voteResult = (BaoBaoVoteOutVOJson) result.getData();
					// Only status 1 counts as a vote, and the new count comes from the server
					// rather than from adding one locally. On any other status the server's
					// rtn_msg is shown instead.
					if (voteResult != null && voteResult.getStatus() == 1) {
						voteCountText.setText(voteResult.getVoteNum() + "");
						setCompoundDrawable(voteCountText, DrawableIds.baby_liked);
						UiHelper.showToast("点赞成功");
						// The caller reads the new count under modify_mode_vote and the photo id
						// under the delete_photo_id key, which the delete path also uses.
						resultIntent.putExtra("modify_mode_vote", voteResult.getVoteNum());
						resultIntent.putExtra("delete_photo_id", photoVO.getPhotoId());
						setResult(RESULT_OK, resultIntent);
					} else {
						UiHelper.showToast(result.getRtn_msg());
					}
				} else {
					UiHelper.showToast("点赞失败");
				}
				break;
			case 9878:
				cancelProgress();
				ResultVO resultVO1 = (ResultVO) msg.obj;
				// A null reply or null data is treated as a failure, as is any status other than
				// 1.
				PhotoResultVO photoResultVO = resultVO1 != null ? (PhotoResultVO) resultVO1.getData() : null;
				if (photoResultVO != null && photoResultVO.getStatus() == 1) {
					UiHelper.showToast("删除照片成功");
					// The result is set before finish so the caller learns that the photo with
					// this id is gone.
					resultIntent.putExtra("modify_mode_delete", true);
					resultIntent.putExtra("delete_photo_id", photoVO.getPhotoId());
					setResult(RESULT_OK, resultIntent);
					finish();
				} else {
					UiHelper.showToast("删除失败");
				}
				break;
			default:
				break;
		}
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == ViewIds.action_share_or_praise) {
			BabyStatistics.trackDetailShareClick();
			this.share();
		}
		// 点赞按钮
		else if (v.getId() == ViewIds.baby_photo_fav_count) {
			// Taps before the detail reply arrives are tracked but do nothing else. Once the photo
			// has loaded, an ended activity (status 2) blocks voting, then login is required.
			// After that, a vote is sent only when hasVote is exactly 0 and no vote on this screen
			// has succeeded; a null hasVote falls through to the already-voted message.
			BabyStatistics.trackDetailVoteClick();
			// 加载完毕
			if (photoVO != null) {
				// 如果活动已经结束
				if (photoVO.getActivityStatus() != null && photoVO.getActivityStatus() == 2) {
					UiHelper.showToast("活动已结束");
				}
				// 点赞之前需要判断用户是否已经登录
				else if (!UserSession.isLoggedIn()) {
					// The vote is not retried here after login; the user has to tap again.
					AppContext.startLogin(this, null);
					return;
				}
				// 需要判断点赞记录，查看是否点赞过.
				else if (Integer.valueOf(0).equals(photoVO.getHasVote())
						&& (voteResult == null || voteResult.getStatus() != 1)) {
					// Sent through the shared request slot like the other calls; its reply arrives
					// as code 9876.
					showProgress();
					if (request != null) {
						request.cancel();
					}
					// 发送点赞请求
					HashMap<String, Object> params = new HashMap<String, Object>();
					params.put("photoId", photoId);
					request = AppContext.newRequest();
					Type type = new BabyVoteDetailType(this).getType();
					request.setParams("/baobao/voteByPhotoId", params, type);
					request.setHandler(handler, 9876);
					request.execute();
				} else {
					UiHelper.showToast("您已经点过赞了");
				}
			}
		} else if (v.getId() == ViewIds.boby_photo_del) {
			BabyStatistics.trackDetailDeleteClick();
			if (photoVO != null) {
				// Delete is offered only once the photo has loaded; the confirm and cancel
				// listeners each receive this activity.
				DialogHelper.showConfirmDialog(this, "删除图片",
						"确定删除该张照片吗？删除后点赞数量也会被同时删除", "确定", "取消", new BabyPhotoDeleteConfirmListener(this),
						new BabyPhotoDeleteCancelListener(this));
			}
		}

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(LayoutIds.baby_photo_detail);
		this.setTitle("查看照片");

		// 图片
		photoImage = (ImageView) findViewById(ViewIds.baby_photo);
		// 失败背景
		checkFailureBg = (ImageView) findViewById(ViewIds.baby_photo_check_failure_bg);
		// 失败文本
		checkFailureText = (TextView) findViewById(ViewIds.baby_photo_check_failure_tv);
		// 删除按钮
		deleteButton = (ImageView) findViewById(ViewIds.boby_photo_del);
		// The delete, vote count and share views are registered with setOnclickListener, and
		// onClick tells them apart by view id.
		this.setOnclickListener(deleteButton);
		// 排名
		rankText = (TextView) findViewById(ViewIds.baby_photo_rank);
		// 活动名称
		activityNameText = (TextView) findViewById(ViewIds.baby_show_activity_name);
		// 点赞按钮
		voteCountText = (TextView) findViewById(ViewIds.baby_photo_fav_count);
		this.setOnclickListener(voteCountText);
		// 用户名称
		userNameText = (TextView) findViewById(ViewIds.baby_center_user_name);
		// 照片描述
		descriptionText = (TextView) findViewById(ViewIds.baby_photo_description);
		// 更新时间
		updateTimeText = (TextView) findViewById(ViewIds.baby_photo_update_time);

		// buttom按钮
		shareButton = (Button) findViewById(ViewIds.action_share_or_praise);
		this.setOnclickListener(shareButton);

		Intent intent = getIntent();
		// 照片id
		if (intent != null) {
			// Without the extra, photoId becomes -1, which the next check turns into an error
			// message and finish.
			photoId = intent.getLongExtra("PHOTO_ID", -1);
		}

		// 如果获取到了photoId
		if (photoId != -1) {
			// The reply comes back as code 9877 and is parsed with BabyPhotoDetailType.
			showProgress();
			if (request != null) {
				request.cancel();
			}
			// 根据ID请求该照片的详情信息
			HashMap<String, Object> params = new HashMap<String, Object>();
			params.put("photoId", photoId);
			request = AppContext.newRequest();
			Type type = new BabyPhotoDetailType(this).getType();
			request.setParams("/baobao/getPhotoDetailByPhotoId", params, type);
			request.setHandler(handler, 9877);
			request.execute();
		} else {
			UiHelper.showToast("出错啦, 未找到图片ID");
			finish();
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Item id 9089 is the id that onOptionsItemSelected checks.
		shareMenuItem = menu.add(Menu.NONE, 9089, 0, "分享").setIcon(DrawableIds.menu_share_icon);
		shareMenuItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM | MenuItem.SHOW_AS_ACTION_WITH_TEXT);
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// 分享
		if (item.getItemId() == 9089 && photoVO != null) {
			// Sharing from the menu needs the loaded photo; before that, the tap is only passed on
			// to the superclass.
			BabyStatistics.trackDetailMenuShareClick();
			this.share();
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	public void onResume() {
		BabyStatistics.trackDetailPageShow();
		super.onResume();
	}
}
