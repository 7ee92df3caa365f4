/*
 * Collects a complaint type and free text and submits them to the feedback service, or offers a
 * confirm dialog for calling support. onCreate wires the spinner, the text watcher and the click
 * listeners. onClick builds and sends the request with this activity's handler. The response comes
 * back through handleMessage under submitWhat, which reports the outcome and closes the screen on
 * success.
 */
package com.mivilor.main.app.mystore.config;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.InputType;
import android.view.Gravity;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.mivilor.main.app.mystore.LayoutIds;
import com.mivilor.main.app.mystore.MystoreColors;
import com.mivilor.main.app.mystore.MystoreViewIds;
import com.mivilor.main.component.dialog.DialogHelper;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.app.MainActivity;
import com.mivilor.main.core.net.bean.ResultVO;
import com.mivilor.main.core.net.request.RequestBuilder;
import com.mivilor.main.core.storage.UserSession;
import com.mivilor.main.core.util.UiHelper;

import java.util.HashMap;

public class FeekbackActivity extends MainActivity {

	private Spinner typeSpinner;

	private TextView phoneView;

	private ArrayAdapter<String> typeAdapter;

	/**
	 * The spinner shows these in order, so a selected position is an index into this array; index
	 * 0 is a prompt entry rather than a real category.
	 */
	private static final String[] feedbackTypes = { "请选择投诉类型", "产品问题", "促销活动",
			"支付问题", "退款问题", "配送问题", "售后问题", "其他", "发票投诉", "退换货" };

	Button commitButton;

	EditText contentEdit;

	private String content = "";

	/**
	 * Sent as the type field of the request; it starts at 0, the prompt's position, until
	 * something assigns it.
	 */
	int feedbackType = 0;

	/**
	 * Message code that ties the submit request to its branch in handleMessage; being a
	 * compile-time constant lets it serve as a case label.
	 */
	private final int submitWhat = 200;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(LayoutIds.mystore_feekback);
		typeSpinner = (Spinner) findViewById(MystoreViewIds.feekback_type);
		phoneView = (TextView) findViewById(MystoreViewIds.feekback_phone);
		commitButton = (Button) findViewById(MystoreViewIds.feekback_commit);
		contentEdit = (EditText) findViewById(MystoreViewIds.feekback_edit);
		// Together these settings make the box a top-aligned, wrapping multi-line input rather
		// than a one-line field.
		contentEdit.setInputType(InputType.TYPE_TEXT_FLAG_MULTI_LINE);
		contentEdit.setGravity(Gravity.TOP);
		contentEdit.setSingleLine(false);
		contentEdit.setHorizontallyScrolling(false);
		typeAdapter = new ArrayAdapter<String>(this,
				LayoutIds.mystore_feekback_item, MystoreViewIds.typetext,
				feedbackTypes);
		typeSpinner.setAdapter(typeAdapter);
		typeSpinner.setOnItemSelectedListener(new FeedbackSpinnerListener(this));
		contentEdit.addTextChangedListener(new FeedbackTextWatcher(this));
		setOnclickListener(commitButton);
		setOnclickListener(phoneView);
		setTitle("意见反馈");
	}

	/**
	 * 启用提交按钮
	 */
	void enableCommitButton() {
		commitButton.setEnabled(true);
		commitButton.setTextColor(getResources().getColor(MystoreColors.white));
	}

	@Override
	public void handleMessage(Message msg) {
		ResultVO<Object> vo;
		switch (msg.what) {
		case submitWhat:
			if (msg.obj != null) {
				vo = (ResultVO<Object>) msg.obj;
				// Success only when data equals Integer 1; a 1 held as another boxed type, such as
				// Long, compares unequal and is reported as a failure.
				if (vo.getData() != null && vo.getData().equals(1)) {
					UiHelper.showToast("提交成功!");
					this.finish();
				}
				else {
					UiHelper.showToast("提交失败！");
				}
			} else {
				UiHelper.showToast("网络异常！");
			}
			// Runs for every outcome of the submit, so the progress shown in onClick is always
			// dismissed.
			cancelProgress();
			break;
		default:
			super.handleMessage(msg);
		}
	}

	@Override
	public void onClick(final View v) {
		if (v.getId() == MystoreViewIds.feekback_commit) {
			// Trimming means input made only of whitespace is rejected as empty.
			content = contentEdit.getText().toString().trim();
			if (content.length() <= 0) {
				UiHelper.showToast("提交意见内容不能为空！");
			} else {
				// Without a token no request is sent; the login screen opens instead, and the user
				// must tap commit again after signing in.
				if (UserSession.getToken() != null) {
					HashMap<String, Object> map = new HashMap<String, Object>();
					map.put("token", UserSession.getToken());
					map.put("feedbackcontext", content);
					map.put("type", feedbackType);
					RequestBuilder builder = AppContext.newRequest();
					builder.setRequest("/mobileservice/addFeedback", map, new FeedbackIntResultType(this).getType());
					// Routes the response to handleMessage under submitWhat; a null obj there is
					// treated as a network failure.
					builder.setHandler(handler, submitWhat);
					builder.execute();
					showProgress();
				} else {
					AppContext.startLogin(this, new Intent());
				}

			}

		} else if (v.getId() == MystoreViewIds.feekback_phone) {
			DialogHelper.showConfirmDialog(this,
					"拨打客服电话",
					"拨打\"400-555-0123\"联系客服,客服工作时间:每日8:00-22:00", "确定",
					"取消", new FeedbackDialPhoneListener(this), null);

		}
	}

}
