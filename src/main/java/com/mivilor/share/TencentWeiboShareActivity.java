/*
 * Compose screen opened by TencentShareHelper for either a Tencent Weibo post or a QQ Zone share.
 * The Weibo post has a bitmap preview, a friend picker and a QQ Zone sync box; the QQ Zone share
 * has only an image URL preview. The text starts from the helper's stored share text, and the
 * title button sends it through addWeiboPic or publishShare. handleResult reacts to message codes
 * 0 and 1. A Weibo post with the sync box ticked publishes to QQ Zone after its first success, and
 * syncChecked tracks that step.
 */
package com.mivilor.share;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.mivilor.main.MainActivity;
import com.mivilor.main.R;
import com.mivilor.net.PageRouter;
import com.mivilor.util.DialogUtil;
import com.mivilor.util.LogUtil;

public class TencentWeiboShareActivity extends MainActivity {

    private static final String TAG = TencentWeiboShareActivity.class.getSimpleName();

    private ImageView thumbImage;

    EditText contentEdit;

    Button rightButton;

    TextView leftNumberText;

    CheckBox checkBox;

    private TextView selectFriendText;

    private TextView qzoneShareText;

    private View driver;

    /**
     * 是否同时分享到Qzone
     */
    boolean syncChecked;

    /**
     * Read from the is_weibo extra in onCreate. A missing extra means Weibo.
     */
    private boolean isWeibo;

    private TextWatcher wordCountWatcher = new WordCountWatcher(this);

    private void showRetryDialog() {
        // Only the resend button has a listener, a ShareDialogListener bound to this activity.
        // Cancel just closes the dialog.
        DialogUtil.showConfirm(this, "提醒", "系统繁忙，请重新发送", "重新发送", "取消", new ShareDialogListener(this), null);
    }

    @Override
    public void handleResult(Message msg) {
        LogUtil.verbose(TAG, "handleResult---msg.what = " + msg.what);
        switch (msg.what) {
            // When sync was requested, the same text is published to QQ Zone and syncChecked is
            // cleared, so that publish's own success finishes the screen. Example: a Weibo post
            // with the box ticked publishes on the first 0 and finishes on the second.
            case 0:
                Toast.makeText(this, "分享成功", Toast.LENGTH_SHORT).show();
                if (checkBox.isChecked() && syncChecked) {
                    TencentShareHelper.getInstance(this, handler).publishShare(contentEdit.getText().toString());
                    syncChecked = false;
                } else {
                    finish();
                }
                break;
            case 1:
                // Shows the retry dialog unless the box is ticked and syncChecked has already been
                // cleared, so a failure of the follow-up QQ Zone publish shows nothing.
                if (!checkBox.isChecked()) {
                    showRetryDialog();
                } else if (checkBox.isChecked() && syncChecked) {
                    showRetryDialog();
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtil.verbose(TAG, "onActivityResult:" + requestCode + ", resultCode:" + resultCode);
        switch (requestCode) {
            case 1:
                // Request code 1 is the friend picker. Its mention string is appended to the
                // current text and the cursor moved to the end.
                if (resultCode == Activity.RESULT_OK && data != null) {
                    String name = data.getStringExtra("friend_name");
                    LogUtil.verbose(TAG, "onActivityResult---name = " + name);
                    String tempContent = contentEdit.getText().toString();
                    StringBuffer sb = new StringBuffer();
                    sb.append(tempContent).append(name);
                    contentEdit.setText(sb.toString());
                    contentEdit.setSelection(sb.toString().length());
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.common_title_left_btn:
                finish();
                break;
            case R.id.common_title_right_btn:
                PageRouter.openSnsConfirm();
                if (isWeibo) {
                    // syncChecked records the box at send time. handleResult needs both it and the
                    // current box state to run the QQ Zone step.
                    syncChecked = checkBox.isChecked();
                    TencentShareHelper.getInstance(this, handler).addWeiboPic(contentEdit.getText().toString(), syncChecked ? "0" : "1");
                } else {
                    // QQ Zone mode publishes directly, with no sync step.
                    TencentShareHelper.getInstance(this, handler).publishShare(contentEdit.getText().toString());
                }
                break;
            case R.id.select_friend_tv:
                PageRouter.openSnsSelectFriendsButton();
                Intent intent = new Intent(this, FriendsListActivity.class);
                startActivityForResult(intent, 1);
                break;
            default:
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.weibo_share_layout);
        initializeView(this);
        setLeftButton();
        contentEdit = (EditText) findViewById(R.id.share_content_edit_text);
        thumbImage = (ImageView) findViewById(R.id.product_thumb_image);
        checkBox = (CheckBox) findViewById(R.id.check_box);
        qzoneShareText = (TextView) findViewById(R.id.whether_share_qzone_tv);
        selectFriendText = (TextView) findViewById(R.id.select_friend_tv);
        driver = findViewById(R.id.driver);
        leftNumberText = (TextView) findViewById(R.id.left_text_number);
        rightButton = (Button) findViewById(R.id.common_title_right_btn);
        rightButton.setVisibility(View.VISIBLE);
        rightButton.setText("发表");
        rightButton.setOnClickListener(this);
        String content = TencentShareHelper.getInstance(this, handler).getShareText();
        // Added before setText so the watcher also sees the prefilled text.
        contentEdit.addTextChangedListener(wordCountWatcher);
        contentEdit.setText(content);
        contentEdit.setSelection(content.length());
        isWeibo = getIntent().getBooleanExtra("is_weibo", true);
        if (isWeibo) {
            setTitle("分享到腾讯微博");
            // A bitmap stored by shareWeiboWithImage is previewed. Without one, the thumbnail is
            // hidden.
            Bitmap bm = TencentShareHelper.getInstance(this, handler).getBitmap();
            if (bm == null) {
                thumbImage.setVisibility(View.GONE);
            } else {
                thumbImage.setImageBitmap(bm);
            }
            checkBox.setVisibility(View.VISIBLE);
            qzoneShareText.setVisibility(View.VISIBLE);
            selectFriendText.setVisibility(View.VISIBLE);
            selectFriendText.setOnClickListener(this);
            driver.setVisibility(View.VISIBLE);
        } else {
            setTitle("分享到QQ空间");
            // Previews the stored image URL through the image loader, and hides the thumbnail when
            // the URL is empty.
            String url = TencentShareHelper.getInstance(this, handler).getImageUrl();
            if (TextUtils.isEmpty(url)) {
                thumbImage.setVisibility(View.GONE);
            } else {
                imageLoaderUtil.displayImage(thumbImage, url);
            }
            // The sync box, its label, the friend picker and the divider apply only to Weibo, so
            // they are hidden here.
            checkBox.setVisibility(View.GONE);
            qzoneShareText.setVisibility(View.GONE);
            selectFriendText.setVisibility(View.GONE);
            driver.setVisibility(View.GONE);
        }
    }
}
