/*
 * Compose screen for posting to Sina Weibo. It takes picture and text extras from ShareActivity or
 * ShareAuthListener, fills the editor, and starts an SSO login when no valid stored token exists.
 * The text watcher guards the length. The send button posts through ShareHelper and may also
 * follow the official account; results of both come back as handler messages to handleResult. A
 * friend picker started for result returns @mentions that are appended to the editor.
 */
package com.mivilor.main.product.share;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.sina.weibo.sdk.auth.Oauth2AccessToken;
import com.sina.weibo.sdk.auth.WeiboAuth;
import com.sina.weibo.sdk.auth.sso.SsoHandler;
import com.sina.weibo.sdk.exception.WeiboException;
import com.sina.weibo.sdk.openapi.legacy.AccountAPI;
import com.sina.weibo.sdk.openapi.legacy.FriendshipsAPI;
import com.mivilor.main.MainActivity;
import com.mivilor.main.R;
import com.mivilor.util.DebugLog;
import com.mivilor.util.DialogHelper;
import com.mivilor.util.ImageCache;
import com.mivilor.util.ShareHelper;
import com.mivilor.util.SinaTokenStore;

import org.json.JSONException;
import org.json.JSONObject;

public class ShareToSinaActivity extends MainActivity {

    private String shareString;

    String sharePic;

    /**
     * Loaded in loadData; the follow and uid requests use it, so it is null before then.
     */
    Oauth2AccessToken accessToken;

    private ImageView thumbImage;

    TextView leftCharCount;

    EditText contentEdit;

    Button rightButton;

    private CheckBox followCheckBox;

    private WeiboAuth weiboAuth;// 授权更新

    SsoHandler ssoHandler;

    /**
     * Set by UidRequestListener; stays null until a uid response is parsed.
     */
    Long uid;

    /**
     * Request code that onActivityResult matches to the friend picker's result.
     */
    private final int requestCodeSelectFriends = 90;

    private TextView qzoneStatusText;

    private TextView selectFriendText;

    private View divider;

    ShareHelper shareUtil;

    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.weibo_share_layout);
        // The views must exist before loadData, which writes to thumbImage and contentEdit. They
        // must also exist before the first setText, whose watcher updates leftCharCount and
        // rightButton.
        initializeView(this);
        setTitle("分享到新浪微博");
        setLeftButton("返回");
        setRightButton("发送");
        loadData();
    }

    @Override
    public void loadData() {
        super.loadData();
        Intent intent = getIntent();
        sharePic = intent.getStringExtra("sharePic");
        shareString = intent.getStringExtra("shareString");
         
        // Without a picture the thumbnail is hidden rather than left blank.
        if (TextUtils.isEmpty(sharePic)){
            thumbImage.setVisibility(View.GONE);
        }else {
            ImageCache.getInstance().displayImage2(thumbImage, sharePic);
        }
        
        // Setting the text fires ShareTextWatcher, so the counter and the send button match the
        // incoming text from the start.
        contentEdit.setText(shareString);
        
        getIntent();
        shareUtil = new ShareHelper(this, handler);
        
        accessToken = SinaTokenStore.loadToken(getApplicationContext());
        // A missing or expired token starts SSO login. ssoHandler is kept so that onActivityResult
        // can hand it the login result.
        if (accessToken == null || !accessToken.isSessionValid()) {
            weiboAuth = new WeiboAuth(this, "YOUR_WEIBO_APP_KEY",
                    "http://weibo.shop.example/weibo/unionLoginAction.action",
                    "email,friendships_groups_read,friendships_groups_write,statuses_to_me_read,follow_app_official_microblog,invitation_write");
            ssoHandler = new SsoHandler(this, weiboAuth);
            ssoHandler.authorize(new ShareAuthListener2(this));
        }
    }

    @Override
    public void initializeView(Activity activity) {
        super.initializeView(activity);
        contentEdit = (EditText) findViewById(R.id.share_content_edit_text);
        thumbImage = (ImageView) findViewById(R.id.product_thumb_image);
        followCheckBox = (CheckBox) findViewById(R.id.check_box);
        qzoneStatusText = (TextView) findViewById(R.id.whether_share_qzone_tv);
        selectFriendText = (TextView) findViewById(R.id.select_friend_tv);
        divider = findViewById(R.id.driver);
        leftCharCount = (TextView) findViewById(R.id.left_text_number);
        selectFriendText.setVisibility(View.VISIBLE);
        selectFriendText.setOnClickListener(this);
        divider.setVisibility(View.VISIBLE);
        rightButton = (Button) findViewById(R.id.common_title_right_btn);
        ShareTextWatcher shareTextWatcher = new ShareTextWatcher(this);
        contentEdit.addTextChangedListener(shareTextWatcher);
        
        qzoneStatusText.setText("关注优品商城");
        qzoneStatusText.setVisibility(View.VISIBLE);
        followCheckBox.setVisibility(View.VISIBLE);
        // Ticking the box follows at once, and onClick follows again if the box is still ticked at
        // send time.
        followCheckBox.setOnCheckedChangeListener(new FollowCheckListener(
                this));
    }
 
    /**
     * 关注官方微博账号
     */
    final void followOfficialAccount() {
        // Success and failure both come back through FollowRequestListener as an R.id.check_box
        // message.
        FriendshipsAPI mFriendshipsAPI = new FriendshipsAPI(accessToken);
        mFriendshipsAPI.create(1725229222L, "优品商城",
                new FollowRequestListener(this));
    }

    /** The send button's look: as ShareTextWatcher sets it, for ShareToSinaTextWatcher. */
    final void updateConfirmButton(boolean enabled) {
        if (enabled) {
            rightButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.common_btn_white_gray_selector));
            rightButton.setTextColor(getResources().getColor(R.color.coffee));
        } else {
            rightButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.border_gray));
            rightButton.setTextColor(getResources().getColor(R.color.gray_dedede));
        }
    }

    final void requestUid() {
        // UidRequestListener writes the parsed uid into the uid field.
        AccountAPI accountAPI = new AccountAPI(accessToken);
        accountAPI.getUid(new UidRequestListener(this));
    }

    @Override
    public void handleResult(Message msg) {
        switch (msg.what) {
            case R.id.check_box:// 注意，当微博API调用失败时也是走这里
                // A WeiboException's message is parsed as JSON too. An error_code other than the
                // one handled below shows nothing, and text that isn't JSON only prints a stack
                // trace.
                String jsonResult = msg.obj instanceof WeiboException ? ((WeiboException) msg.obj)
                        .getMessage() : msg.obj.toString();
                try {
                    JSONObject temp = new JSONObject(jsonResult);
                    if (temp.has("error_code")) {
                        if (temp.getInt("error_code") == 20506) {
                            // 已经关注过的情况
                            showToast("感谢关注优品商城~");
                        }
                    } else {
                        showToast("感谢关注优品商城~");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                DebugLog.info(msg.obj.toString());
                break;
            // Each of 55, 56 and 57 closes the progress that onClick opened before posting. Only
            // 55 also clears the editor and closes the screen, and 57 offers a resend through
            // RetrySendListener.
            case 55:

                showToast("分享成功");
                contentEdit.setText("");
                cancelProgress();
                this.finish();
                break;
            case 56:
                cancelProgress();
                showToast("已经分享过该内容，不能重复分享");
                break;
            case 57:
                cancelProgress();
                DebugLog.info("分享失败");
                DialogHelper.showDialogNoCancel(ShareToSinaActivity.this,
                        "提醒", "系统繁忙，请重新发送", "重新发送", "取消",
                        new RetrySendListener(this), null);
                break;
        }
        // The superclass sees every message after the local handling.
        super.handleResult(msg);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode,
            Intent data) {
        switch (requestCode) {
            case requestCodeSelectFriends:
                // -1 is Activity.RESULT_OK, which the picker sets along with the "String" extra of
                // @mentions. Appending keeps what was already typed.
                if (resultCode == -1) {
                    String str = data.getStringExtra("String");
                    contentEdit.append(str);
                }
                break;
            default:
                break;
        }
        // Every result, not only the picker's, is also offered to the SSO handler once a login was
        // started.
        if(ssoHandler != null){
            ssoHandler.authorizeCallBack(requestCode, resultCode, data);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.common_title_left_btn:
                finish();
                break;
            case R.id.common_title_right_btn:
                // Progress stays up until handleResult gets one of the posting codes.
                showProgress();
                if (followCheckBox.isChecked()) {
                    followOfficialAccount();
                }
                shareUtil.postWeibo(contentEdit.getText().toString(), sharePic);//分享到新浪
                break;
            case R.id.select_friend_tv:
                Intent intent = new Intent(this, SinaFriendsAndGroupActivity.class);
                startActivityForResult(intent, requestCodeSelectFriends);
                break;

        }
        super.onClick(v);
    }
}
