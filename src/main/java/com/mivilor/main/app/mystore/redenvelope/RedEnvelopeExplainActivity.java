/*
 * Shows the explanation text of one promotion. onCreate reads promotionId and, when it is present,
 * shows progress and calls loadDescription. The reply arrives as message 1000, and handleMessage
 * then shows the text, the server's message on failure, or a tap-to-retry prompt on timeout.
 */
package com.mivilor.main.app.mystore.redenvelope;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.widget.TextView;

import com.mivilor.main.app.mystore.MyStoreResources;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.app.MainActivity;
import com.mivilor.main.core.net.bean.ResultVO;
import com.mivilor.main.core.net.request.RequestBuilder;

import java.lang.reflect.Type;
import java.util.HashMap;

public class RedEnvelopeExplainActivity extends MainActivity {

	/**
	 * Used both as the request's callback what and as the case label, so the two stay equal.
	 */
	private final int loadMessageWhat = 1000;

	private TextView explainText;
	long promotionId;

	@Override
	public void handleMessage(Message msg) {
		// Progress is cancelled for every message, before what is checked.
		cancelProgress();
		switch (msg.what) {
		case loadMessageWhat:
			if (msg.obj != null) {
				@SuppressWarnings("unchecked")
				ResultVO<String> resultVO = (ResultVO<String>) msg.obj;
				// Clears any retry listener left from an earlier timeout, so a shown result does
				// not start another load.
				explainText.setOnClickListener(null);
				if (resultVO.isOKHasData()) {
					explainText.setText(resultVO.getData());
					break;
				} else {
					explainText.setText(resultVO.getRtn_msg() + " 对不起，查不到此红包说明信息！！");
					break;

				}
			} else {
				// A null object is treated as a timeout. Tapping the text reruns loadDescription
				// with the stored promotionId.
				explainText.setText("网络超时，点击重试~");
				explainText.setOnClickListener(new RetryExplainListener(this));
				break;
			}
		}

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(MyStoreResources.Layout2.mystore_redenvelope_explain_activity);
		explainText = (TextView) findViewById(MyStoreResources.Id.redenvelope_explain_txt);

		setActionBar();
		this.mLeftOperationImageView.setBackgroundResource(MyStoreResources.Drawable2.back_normal);
		mTitleName.setText("活动说明");

		Intent activityIntent = this.getIntent();

		promotionId = activityIntent.getLongExtra("promotionId", -1);
		// Without a promotionId nothing is loaded, and the text keeps its layout content.
		if (-1 != promotionId) {
			showProgress();
			loadDescription(promotionId);
		}
	}

	@Override
	public void onResume() {
		super.onResume();

	}

	final void loadDescription(Long promotionId2) {
		RequestBuilder requestBuilder = AppContext.newRequest();
		HashMap<String, Object> requestParams = new HashMap<String, Object>();
		requestParams.put("promotionId", promotionId2);
		Type type = new PromotionDescTypeToken(this).getType();
		requestBuilder.applyParam("/mobileservice/getPromotionDescription", requestParams,
				type);
		requestBuilder.setCallbackMessage(handler.obtainMessage(loadMessageWhat));
		requestBuilder.execute();
	}

}
