/*
 * Feedback form that first loads the list of feedback types, then lets the user submit text under
 * a chosen type. onCreate sends getFeedBackTypeInfoList, and handleResult fills typeInfoList and
 * typeNames from the reply. The type row and the text box have their own listener classes.
 * Submitting checks for a chosen type, non-empty text and a login before it sends addFeedbackV2.
 * Both requests post their replies to handler under their request ids, and handleResult hides the
 * progress that was shown when each request was sent.
 */
package com.mivilor.main.mystore.config;

import android.app.Activity;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivilor.main.MainActivity;
import com.mivilor.main.R;
import com.mivilor.main.mystore.UserLand;
import com.mivilor.net.ApiRequestTask;
import com.mivilor.net.NetConfig;
import com.mivilor.util.CommonUtils;
import com.mivilor.util.DialogHelper;
import com.mivilor.util.UserPrefs;
import com.prinevo.mobile.vo.feedback.FeedBackTypeInfoVO;
import com.prinevo.mobile.vo.result.ContentResult;

import java.util.ArrayList;
import java.util.List;

public class Feekback extends MainActivity
{
	/**
	 * Zero means no type is chosen; both the submit check and updateCommitButton treat it that
	 * way.
	 */
	int selectedType;
	List<FeedBackTypeInfoVO> typeInfoList;
	List<String> typeNames = new ArrayList();
	private String content = "";
	EditText contentEdit;
	TextView typeText;
	Button commitButton;
	private TextView phoneText;

	// Submit is enabled only when a type is chosen and some text is entered
	void updateCommitButton() {
		// Whitespace-only text counts as empty, so a box holding only spaces keeps the button
		// disabled and grey.
		if (selectedType != 0 && contentEdit.getText().toString().trim().length() > 0) {
			commitButton.setEnabled(true);
			commitButton.setTextColor(getResources().getColor(R.color.white));
		} else {
			commitButton.setEnabled(false);
			commitButton.setTextColor(getResources().getColor(R.color.gray_cccccc));
		}
	}

	@Override
	public void handleResult(Message msg) {
		switch (msg.what) {
			case R.id.feedback_getinfolist:
				if (msg.obj != null) {
					// The reply is cast without checks to the list type given to the request's
					// type token.
					typeInfoList = (List<FeedBackTypeInfoVO>) msg.obj;
					// Labels are appended in reply order, so typeNames index i matches
					// typeInfoList index i.
					for (FeedBackTypeInfoVO info: typeInfoList) {
						typeNames.add(info.getTypeInfo());
					}
				}
				// Runs whether or not a list arrived, so the progress shown in onCreate always
				// closes.
				cancelProgress();
				break;
			case R.id.feedback_addfeedback:
				if (msg.obj != null) {
					ContentResult result = (ContentResult) msg.obj;
					// A result code of 1 counts as success and closes the form; any other code
					// shows the server's result text.
					if (result.getResultCode() == 1) {
						showToast("提交成功!");
                        finish();
                    } else {
						showToast(result.getResultInfo());
					}
				} else {
					// A null reply means the request returned nothing and is reported as no
					// network.
					showNetNull();
				}
				cancelProgress();
				break;
			default:
				// Message ids not handled here go to MainActivity.
				super.handleResult(msg);
		}
	}

	@Override
	public void initializeView(Activity activity) {
		super.initializeView(activity);
		phoneText = (TextView)findViewById(R.id.feekback_phone);
		commitButton = (Button)findViewById(R.id.feekback_commit);
		contentEdit = (EditText)findViewById(R.id.feekback_edit);
		contentEdit.setHint("感谢您对示例商城的支持，留下您宝贵的意见");
		contentEdit.addTextChangedListener(new FeedbackTextWatcher(this));
    	commitButton.setOnClickListener(this);
    	phoneText.setOnClickListener(this);
        typeText = (TextView)findViewById(R.id.feekback_type);
        // The listener goes on the label's parent layout, so a tap anywhere on the type row opens
        // the choice.
        LinearLayout typeLayout = (LinearLayout)typeText.getParent();
        typeLayout.setOnClickListener(new FeedbackTypeClickListener(this));
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		switch (v.getId()) {
		case R.id.feekback_phone:
			DialogHelper.showHotlineDialog((Activity)this);
			break;
		case R.id.feekback_commit:
			// The trimmed text is kept in content only for the emptiness check below.
			content = contentEdit.getText().toString().trim();
			// Both the label leaving its placeholder text and a non-zero selectedType are required
			// before the text is checked.
			if ((!"请选择投诉类型".equals(typeText.getText().toString()))
					&& (selectedType != 0)) {
				if (content.length() > 0) {
					// A user who is not logged in goes to the UserLand login screen instead, and
					// nothing is sent.
					if (UserPrefs.getInstance().isLoggedIn()) {
						showProgress();
						// Sends the login token, the text box contents and the type id; the reply
						// comes back to handleResult as feedback_addfeedback.
						new ApiRequestTask("addFeedbackV2", handler, R.id.feedback_addfeedback, (new FeekbackTypeToken(this)).getType()).execute(new Object[]{UserPrefs.getInstance().getLoginToken(), contentEdit.getText().toString(), Integer.valueOf(selectedType)});
					} else {
						CommonUtils.startActivity2(_activity, UserLand.class);
					}
				} else {
					showToast("提交意见内容不能为空！");
				}
			} else {
				showToast("请选择投诉类型");
			}
			break;
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.feekback);
		initializeView(this);
		setTitle(R.string.feekback);
		setLeftButton();
		// Progress stays up until handleResult receives feedback_getinfolist.
		showProgress();
		new ApiRequestTask("getFeedBackTypeInfoList", handler, R.id.feedback_getinfolist, (new FeedbackTypeListToken(this)).getType()).execute(new Object[]{NetConfig.getClientInfo()});
	}

	@Override
	protected void onRestart() {
		super.onRestart();
	}
}
