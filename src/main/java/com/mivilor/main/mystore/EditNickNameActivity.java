/*
 * Edits the user's nickname: the current name arrives as an intent extra, a clear button empties
 * the field, and the save button checks the name and sends it to the server. The request goes out
 * as JSON together with the login token, and handleResult treats an Integer 0 under
 * user_submitnewnickname as success and closes the screen.
 */
package com.mivilor.main.mystore;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.mivilor.main.MainActivity;
import com.mivilor.main.R;
import com.mivilor.net.ApiRequestTask;
import com.mivilor.util.UserPrefs;

import java.util.HashMap;

/**
 * 编辑昵称
 * 
 * 
 */
public class EditNickNameActivity extends MainActivity {

    EditText nickNameEdit;

    Button clearButton;


    @Override
    public void handleResult(Message msg) {
        switch (msg.what) {
            case R.id.user_submitnewnickname:
                // obj is checked for null before the comparison, so unboxing result cannot fail
                // when no reply object came back; any nonzero code is a failure.
                Integer result = (Integer) msg.obj;
                if (msg.obj != null && result == 0) {
                    showToast("保存昵称成功");
                    finish();
                } else {
                    showToast("保存昵称失败");
                }
                // Progress is dismissed whether or not the save succeeded.
                cancelProgress();
                break;

            default:
                super.handleResult(msg);
                break;
        }
    }

    @Override
    public void initializeView(Activity activity) {
        super.initializeView(activity);
        nickNameEdit = (EditText) findViewById(R.id.edit_nick_name_nick_name_edt);
        clearButton = (Button) findViewById(R.id.edit_nick_name_clear_text_btn);
        clearButton.setOnClickListener(this);
        nickNameEdit.addTextChangedListener(new NickNameTextWatcher(this));
        Intent intent = getIntent();
        // A missing extra leaves the field empty.
        String userName = intent.getStringExtra("USER_NICK_NAME");
        nickNameEdit.setText(userName);
        // 光标位置
        nickNameEdit.requestFocus();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.common_title_right_btn:
                String nickName = nickNameEdit.getText().toString();
                // An empty name is rejected first, then any name over 40 characters. The count is
                // in Java chars, so 41 letters fail and 40 pass.
                if (TextUtils.isEmpty(nickName)) {
                    showToast("请填写昵称");
                } else if (nickName.length() > 40) {
                    showToast("昵称不能超过40字");
                } else {
                    showProgress();

                    SaveNickNameCallback callback = new SaveNickNameCallback(this);
                    HashMap<String, Object> params = new HashMap<String, Object>();
                    params.put("userToken", UserPrefs.getInstance().getLoginToken());
                    params.put("nickName", nickName);
                    // The parameters are serialized with the inherited gson into one JSON string,
                    // and the reply goes to SaveNickNameCallback.
                    ApiRequestTask mAsyncTask =
                                                new ApiRequestTask("updateUserNickName", callback,
                                                        new SaveNickNameTypeToken(this).getType(), gson.toJson(params));
                    mAsyncTask.execute();

                }
                break;

            case R.id.edit_nick_name_clear_text_btn:
                nickNameEdit.setText("");
                break;
            default:
                super.onClick(v);
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.edit_nick_name);
        setTitle("编辑昵称");
        initializeView(this);
        setLeftButton();
        setRightButton("保存", true);

    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
