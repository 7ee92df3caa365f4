/*
 * Runs the post-your-order screen, which combines a product picker view with an image upload view.
 * Both share buttons stay disabled until products are chosen and images are present. A click shows
 * progress and starts ImageUploadTask on a background thread, and handleResult then reacts to
 * message codes. Code 1000 opens the share menu, a share-channel id sends the "sharetoMyOrder"
 * request, 0 ends with success, 1 offers a retry dialog and -1000 reports a failed upload.
 * onActivityResult takes back the chosen products (request 9), a camera shot (16), an album pick
 * (17) and the edited image lists from the preview screen (18).
 */
package com.mivilor.showprobuct;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.mivilor.main.R;
import com.mivilor.main.model.User;
import com.mivilor.main.product.share.ShareActivity;
import com.mivilor.net.ApiRequestTask;
import com.mivilor.net.ResponseCallBack;
import com.mivilor.util.DialogHelper;
import com.mivilor.util.DebugLog;
import com.mivilor.util.UserPrefs;
import com.prinevo.myyhdservice.interfaces.outputvo.bought.MyyhdBoughtProductVo;

import java.util.ArrayList;
import java.util.List;

/**
 * 我要晒单
 */
public class ShowProductMainActivity extends ShareActivity implements ValidStateListener  {
	/**
	 * 选择的商品
	 */
	private ShowChooseProductView chooseProductView;

	/**
	 * 图片上传的view
	 */
	UploadImageView uploadImageView;

	/**
	 * 分享的备注和按钮
	 */
	EditText shareContentEdit;
	TextView leftTextNumberView;

	private Button rightTitleButton;

	/**
	 * 底部的分享按钮
	 */
	private Button showProductButton;

	/**
	 * 选择的分享渠道
	 */
	int shareChannelId;

	/**
	 * 有商品
	 */
	private boolean hasProducts = false;
	/**
	 * 有上传照片
	 */
	boolean hasImages = false;

	/**
	 * 分享时上传照片的Urls
	 */
	List<String> shareImageUris = new ArrayList<String>();

	/**
	 * 晒单请求的回调
	 */
	private final ResponseCallBack shareOrderCallback = new ShareOrderCallBack(this);

	/**
	 * Left empty, so the share text and image come from the fields that shareToChannel reads.
	 */
	@Override
	public void initShareContent() {
	}

	/**
	 * 晒单规则
	 */
	private TextView shareRuleView;

	/**
	 * hasImages is package-visible and nothing in this class changes it, so the image half of the
	 * condition is set from outside.
	 */
	final void updateShareButtons() {
		//有商品且有上传图片时才能分享
		if (hasProducts && hasImages) {
			showProductButton.setEnabled(true);
			rightTitleButton.setEnabled(true);
		} else {
			showProductButton.setEnabled(false);
			rightTitleButton.setEnabled(false);
		}
	}

	/**
	 * 按选择的渠道分享
	 */
	static void shareToChannel(ShowProductMainActivity activity, int channelId) {
		// Each branch appends its suffix to shareString in place, so the URL stays on the
		// activity's text after the call.
		switch (channelId) {
			case R.id.share_click_wechat_friends_circle:
				activity.shareString = activity.shareString + activity.targetUrl;
				activity.shareUtil.shareToWechatMoments("示例商城晒单", activity.shareString, activity.sharePic,
						activity.targetUrl, activity.sCallBack);
				break;
			case R.id.share_click_sina:
				activity.shareString = activity.shareString + "(来自@示例商城)" + activity.targetUrl;
				activity.jumpToSinaWeibo();
				break;
			case R.id.share_click_tecent_weibo:
				activity.shareString = activity.shareString + "(来自@示例商城) " + activity.targetUrl;
				activity.shareUtil.shareToTencentWeibo(activity, activity.shareString, activity.targetUrl,
						activity.sharePic);
				break;
			case R.id.share_click_more:
				activity.shareString = activity.shareString + activity.targetUrl;
				activity.shareUtil.shareToMore(activity.shareString, activity.sharePic);
				break;
			default:
				break;
		}
	}

	@Override
	public final void onValidChanged(boolean valid) {
		// ShowChooseProductView calls this on every mode change, with true whenever at least one
		// product is shown.
		hasProducts = valid;
		updateShareButtons();
	}

	@Override
	public void initializeView(Activity aty) {
		super.initializeView(aty);

		setTitle("晒单");
		setLeftButton();

		rightTitleButton = (Button) findViewById(R.id.common_title_right_btn);
		rightTitleButton.setText("晒单");
		rightTitleButton.setTextColor(getResources().getColorStateList(R.color.title_view_button_text_color));
		rightTitleButton.setOnClickListener(this);
		// Both buttons start disabled and are enabled only through updateShareButtons.
		rightTitleButton.setEnabled(false);

		showProductButton = (Button) findViewById(R.id.show_product_btn);
		showProductButton.setOnClickListener(this);
		showProductButton.setEnabled(false);

		shareRuleView = (TextView) findViewById(R.id.show_rule);
		String ruleString = getIntent().getStringExtra("share_rule");

		DebugLog.verbose("ShowProductMainActivity", "initializeView---rule = " + ruleString);
		// The rule text is hidden when the "share_rule" extra is missing or empty.
		if (TextUtils.isEmpty(ruleString)) {
			shareRuleView.setVisibility(View.GONE);
		} else {
			shareRuleView.setVisibility(View.VISIBLE);
			shareRuleView.setText(ruleString);
		}

		chooseProductView = (ShowChooseProductView) findViewById(R.id.choose_product_view);
		// The listener is registered before setProductData(null), so the first empty-mode call
		// already reports false through onValidChanged.
		chooseProductView.setChangeButtonStateListener(this);

		//初始为空
		chooseProductView.setProductData(null);

		//商品列表长按菜单的监听
		chooseProductView.setOnCreateContextMenuListener(new ContextMenuCreateListener(this));

		//初始化图片上传
		uploadImageView = (UploadImageView) findViewById(R.id.upload_image_view);
		// Sets the text shown while no photo has been added.
		uploadImageView.setEmptyMessage("上传最多5张商品靓照");

		shareContentEdit = (EditText) findViewById(R.id.share_content);
		shareContentEdit.addTextChangedListener(shareContentWatcher);
		leftTextNumberView = (TextView) findViewById(R.id.left_text_number);
	}

	/**
	 * As a field initializer, this runs at construction, so the watcher already exists when
	 * initializeView adds it.
	 */
	private final TextWatcher shareContentWatcher = new WordCountWatcher(this);

	@Override
	public void onClick(View v) {
		// The superclass handles the click first, and this switch only adds the post action.
		super.onClick(v);
		switch (v.getId()) {
			case R.id.show_product_btn:
			case R.id.common_title_right_btn:
				// 上传图片，然后分享
				showProgress();

				// 上传图片，在子线程处理晒单分享功能
				Thread uploadImgThread = new Thread(new ImageUploadTask(ShowProductMainActivity.this));
				uploadImgThread.start();

				break;
		}
	}

	@Override
	public boolean onContextItemSelected(MenuItem item) {
		switch (item.getItemId()) {
			case 0:
				//删除
				AdapterView.AdapterContextMenuInfo menuInfo = (AdapterView.AdapterContextMenuInfo) item.getMenuInfo();
				// Context-menu positions count the header as 0, so the product index is size minus
				// position. With 3 products, position 1 maps to index 2 and position 3 maps to
				// index 0.
				chooseProductView.removeProductData(chooseProductView.getProductData().get(chooseProductView.getProductData().size() - menuInfo.position));
				break;
		}
		// The superclass still runs after the delete, and its result is what gets returned.
		return super.onContextItemSelected(item);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.show_product_main_activity);

		// The views are set up before loadData runs, because later callbacks use these fields.
		initializeView(this);
		loadData();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();

		// Clears the static photoListServer along with this view's own lists, so the next screen
		// starts with no images.
		uploadImageView.deleteFileDir();
		UploadImageView.photoListServer.clear();
		uploadImageView.listImagePath.clear();
		uploadImageView.listImageUri.clear();
	}

	@SuppressWarnings("unchecked")
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// Request code 9 comes from ShowChooseProductView's add button, and "choose_product" holds
		// the full new selection, which replaces the old one.
		if (requestCode == 9 && resultCode == RESULT_OK) {
			// 选择商品回来
			ArrayList<MyyhdBoughtProductVo> selectData = (ArrayList<MyyhdBoughtProductVo>) data.getSerializableExtra("choose_product");
			chooseProductView.addProductData(selectData);
		} else if (RESULT_OK == resultCode) {
			if (requestCode == 16) {// 拍照回来
				// The camera result is rotated, then compressed, then added as a thumbnail, in
				// that order.
				uploadImageView.rotateImage();
				// 压缩图片
				uploadImageView.compressImage();
				// 添加缩略图
				uploadImageView.addImages();
			}

			if (requestCode == 17) {
				// Reads the album result's Uri without a null check on data, unlike the request 18
				// branch.
				Uri imageUri = data.getData();
				uploadImageView.saveAlbumImage(imageUri);
			}

			if (requestCode == 18 && data != null) {
				Bundle bb = data.getExtras();
				// Keys ending in "1" match what UploadImageLargerImageActivity returns, and the
				// preview's lists replace the view's own lists before redrawing.
				uploadImageView.listImageUri = bb.getStringArrayList("listImageUri1");
				uploadImageView.listImagePath = bb.getStringArrayList("listImagePath1");
				uploadImageView.updateImages();
			}
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	public void handleResult(Message msg) {

		switch (msg.what) {

			//提交晒单
			case R.id.share_click_wechat_friends_circle:
			case R.id.share_click_sina:
			case R.id.share_click_tecent_weibo:
			case R.id.share_click_more:
				// Every share-channel id sends the same request, and only the stored channel id
				// differs.
				showProgress();
				new ApiRequestTask("sharetoMyOrder", shareOrderCallback, new ShareOrderTypeToken(this).getType())
						.execute(UserPrefs.getInstance().getToken(), chooseProductView.getProductIds(), shareImageUris,
								User.userIcon, shareContentEdit.getText().toString());
				// The chosen channel is kept in shareChannelId for the code that later calls
				// shareToChannel.
				shareChannelId = msg.what;
				break;


			case 1000:
				// Code 1000 (the pictures are uploaded) opens the share menu.
				shareUtil.showShareMenu(1);
				break;


			// 分享成功
			case 0:
				Toast.makeText(this, "分享成功", Toast.LENGTH_SHORT).show();
				finish();
				break;

			//请求发生错误
			case 1:
				// The retry dialog's confirm action goes to ShareDialogListener, and the dialog
				// offers no cancel-by-back.
				DialogHelper.showDialogNoCancel(this, "提醒", "系统繁忙，请重新发送",
						"重新发送", "取消",
						new ShareDialogListener(this), null);
				break;

			case -1000:
				Toast.makeText(getApplicationContext(), "图片上传服务器失败", Toast.LENGTH_SHORT).show();
				break;

			default:
				break;
		}
	}
}
