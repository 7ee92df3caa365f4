/*
 * Shows an image captcha on its own screen and lets the user refresh or submit it. onCreate
 * records in PreferenceStore that a captcha was shown, then parses the captchaData URL parameter
 * as JSON into verifyCode. It closes at once when there is no captcha URL; otherwise it loads the
 * image. Refresh and submit both send the captcha client key to the server, and separate callback
 * classes handle the replies.
 */
package com.mivilor.main.app.login;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivilor.main.R;
import com.mivilor.main.app.login.vo.VerifyCodeVO;
import com.mivilor.main.component.view.ToastUtil;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.datastorage.DataHelper;
import com.mivilor.main.core.datastorage.PreferenceStore;
import com.mivilor.main.core.net.request.RequestBuilder;
import com.mivilor.main.core.util.ImageLoader2;

import java.util.HashMap;

public class RequiredCaptchaActivity extends Activity {

	private ImageView captchaImage;
	
	private TextView cancelButton;
	private TextView ensureButton;
	TextView errorMsgText;

    EditText captchaEdit;
    
	VerifyCodeVO verifyCode;
	
	ToastUtil toaster;
	
	String yzmCodeOne = "yzm805002102";
    private String yzmCodeTwo = "yzm805002103";
    String yzmCodeThree = "yzm805002100";
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.required_captcha);
		
		//将登录验证码 的flag 置为 true
		PreferenceStore.put("isShownCaptcha", true);
		
		toaster = new ToastUtil(this);
		
		captchaEdit = (EditText) findViewById(R.id.required_captcha_edittext);
		captchaImage = (ImageView) findViewById(R.id.required_captcha_imageview);
		captchaImage.setOnClickListener(new CaptchaImageClickListener(this));
		cancelButton = (TextView) findViewById(R.id.required_captcha_cancel);
		cancelButton.setOnClickListener(new CaptchaCancelClickListener(this));
		ensureButton = (TextView) findViewById(R.id.required_captcha_ensure);
		ensureButton.setOnClickListener(new CaptchaEnsureClickListener(this));
		
		errorMsgText = (TextView) findViewById(R.id.required_captcha_error_msg);
		
		//读取验证码数据
		String codeString = AppContext.getUrlParams(this).get("captchaData");
		verifyCode = DataHelper.gson.fromJson(codeString, new CaptchaDataTypeToken(this).getType());
		// finish only schedules closing, so the else branch keeps loadCaptchaImage from running
		// without a URL.
		if(verifyCode==null || TextUtils.isEmpty(verifyCode.getCaptchaUrl())){
			finish();
		}else
			loadCaptchaImage();
	}

	final void loadCaptchaImage(){
		// Appends the client key as the captchaClientKey query parameter of the image address.
		String imageUrl = verifyCode.getCaptchaUrl()+"?captchaClientKey="+verifyCode.getCaptchaClientKey();
		if(verifyCode!=null && !TextUtils.isEmpty(verifyCode.getCaptchaUrl())){
			ImageLoader2.getInstance().displayImage(captchaImage, imageUrl, false, false);
		}
	}

	/**
	 * 重新获取验证码
	 */
	void requestNewCaptcha(){
		// Sends the existing client key; GetValidCodeCallback handles the reply.
		String captchaClientKey = verifyCode.getCaptchaClientKey();
		HashMap<String, Object> params = new HashMap<String, Object>();
		params.put("captchaClientKey", captchaClientKey);
		RequestBuilder requestBuilder = AppContext.newRequestBuilder();
		requestBuilder.setRequest("http://fort.store.example/validate/getValidCode.do", params, new GetValidCodeType(this).getType());
		requestBuilder.setCallback(new GetValidCodeCallback(this));
		requestBuilder.execute();
	}

	/**
	 * 校验输入的验证码
	 */
	void submitCaptcha(){
		// An empty entry shows an error and sends nothing. Otherwise the error line is hidden
		// (INVISIBLE keeps its space), and the check goes out with the key and the typed text to
		// CheckValidCodeCallback.
		if(TextUtils.isEmpty(captchaEdit.getText())){
			errorMsgText.setText("请输入验证码!");
			errorMsgText.setVisibility(View.VISIBLE);
		}else{
			errorMsgText.setVisibility(View.INVISIBLE);
			String captchaText = captchaEdit.getText().toString();
			HashMap<String, Object> params = new HashMap<String, Object>();
			params.put("captchaClientKey", verifyCode.getCaptchaClientKey());
			params.put("validateCon", captchaText);
			RequestBuilder requestBuilder = AppContext.newRequestBuilder();
			requestBuilder.setRequest("http://fort.store.example/validate/checkValidCode.do", params, new CheckValidCodeType(this).getType());
			requestBuilder.setCallback(new CheckValidCodeCallback(this));
			requestBuilder.execute();
		}
	}
	
	@Override
	protected void onPause() {
		super.onPause();
	}
	
	@Override
	protected void onResume() {
		super.onResume();
	}
	

}
