/*
 * Second step of phone binding: it takes the number from the "phoneNumber" intent extra and lets
 * the user type a captcha and submit it. After a 60-second countdown the user may instead ask for
 * a new captcha. Both actions post server requests whose replies come back through handleMessage,
 * as message 2 for a resend and message 3 for a submit. A successful submit sets RESULT_OK for the
 * caller, shows a toast and schedules message 5 to close the screen after a short delay. The
 * countdown timer drives the resend button's label and enabled state and is cancelled in
 * onDestroy.
 */
package com.mivilor.main.app.mystore.config;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.mivilor.main.app.mystore.MyStoreResources;
import com.mivilor.main.app.mystore.statistics.StatsTracker;
import com.mivilor.main.app.mystore.type.MyYHDErrorCode;
import com.mivilor.main.component.dialog.UiUtils;
import com.mivilor.main.core.app.MainActivity;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.net.bean.ResultVO;
import com.mivilor.main.core.net.request.Request;
import com.mivilor.main.core.net.request.RequestParams;

import java.util.HashMap;

/**
 * 验证码输入\重新获取
 */
public class PhoneBindInputCaptchaActivity extends MainActivity {
	
	
	Button commitButton;
	
	
	EditText captchaEditText;
	
	
	private Button captchaClearButton ;
	
	
	private TextView phoneNumberText;
	
	
	/**
	 * Both the resend request and the bind request send this value unchanged.
	 */
	private String phoneNumber ; 
	
	
	private Button resendButton;
	
	
	/**
	 * One timer serves the whole activity, and calling start() again restarts the full 60-second
	 * count.
	 */
	private ResendCountDownTimer resendTimer;
	
	
	private TextView errorText;


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(MyStoreResources.Layout.mystore_phone_bind_input_captcha_activity);
		
		// getStringExtra gives null when the extra is absent, and that null is then shown in the
		// label and sent in both requests.
		phoneNumber = getIntent().getStringExtra("phoneNumber");

		resendTimer = new ResendCountDownTimer();
		// Started before the views are looked up. CountDownTimer delivers its callbacks through
		// the main looper, so the first onTick runs only after onCreate has assigned resendButton.
		resendTimer.start();
		
		initTitle();
		
		resendButton = (Button)findViewById(MyStoreResources.Id.reget_verification);
		// Stays disabled until the countdown's onFinish enables it.
		resendButton.setEnabled(false);
		setOnclickListener(resendButton);
		
		
		commitButton = (Button)findViewById(MyStoreResources.Id.bind_phone_commit_button);
		captchaEditText = (EditText)findViewById(MyStoreResources.Id.bind_phone_input_ver);
		setOnclickListener(commitButton);
		
		phoneNumberText = (TextView)findViewById(MyStoreResources.Id.phone_number);
		phoneNumberText.setText(phoneNumber);
		
		CaptchaTextWatcher watcher = new CaptchaTextWatcher(this);
		captchaClearButton = (Button)findViewById(MyStoreResources.Id.ver_clear);
		UiUtils.bindClearButton(captchaEditText, captchaClearButton);
		captchaEditText.addTextChangedListener(watcher);
		
		errorText = (TextView)findViewById(MyStoreResources.Id.input_captcha_error_msg);
		
	}
	
	
	private void initTitle() {
		setActionBar();
		mLeftOperationImageView.setBackgroundResource(MyStoreResources.Drawable.back_normal);
		mTitleName.setText("手机号绑定");
		
	}


	@Override
	public void onResume() {
		super.onResume();
		StatsTracker.trackMessagePage();
	}


	@Override
	public void onDestroy() {
		// Cancelling stops later ticks from touching the button once the activity is destroyed.
		if(resendTimer != null){
			resendTimer.cancel();
		}
		super.onDestroy();
	}


	@Override
	public void onClick(View v) {
		int id = v.getId();
		
		if(id == MyStoreResources.Id.reget_verification){
			//重新获取验证码
			showProgress();
			
			HashMap<String, Object> params = new HashMap<>();
			params.put("phone", phoneNumber);
			Request request = AppContext.newRequest();
			request.applyParam("/myyhdmobile/userAccount/sendValidateCodeForBindMobile",
					RequestParams.build("sendValidateCodeForBindMobile", params),
					new PhoneBindResultToken(this).getType());
			// The reply arrives as message 2 and is handled like the first send, except that it
			// does not leave this screen.
			request.setCallBack(handler.obtainMessage(2));
			request.execute();
			
			UiUtils.hideKeyboard(v);
			StatsTracker.recordErrorEvent("1");
		}
		
		if(id == MyStoreResources.Id.bind_phone_commit_button){
			//提交验证码
			showProgress();
			errorText.setVisibility(View.GONE);
			
			HashMap<String, Object> params = new HashMap<>();
			params.put("phone", phoneNumber);
			// The captcha is sent exactly as typed, without trimming.
			params.put("validateCode", captchaEditText.getText().toString());
			Request request = AppContext.newRequest();
			request.applyParam("/myyhdmobile/userAccount/bindMobileValidate",
					RequestParams.build("bindMobileValidate", params),
					new BindMobileCaptchaTypeToken(this).getType());
			// The reply arrives as message 3.
			request.setCallBack(handler.obtainMessage(3));
			request.execute();
			
			UiUtils.hideKeyboard(v);
			StatsTracker.recordErrorEvent("2");
		}
	}
	

	/**
	 * Counts down until the captcha may be requested again.
	 */
	private final class ResendCountDownTimer extends CountDownTimer {
		public ResendCountDownTimer (){
			// A 60-second countdown with a tick every second.
			super(60000L, 1000L);
		}

		@Override
		public final void onFinish() {
			resendButton.setText("重新获取");
			resendButton.setEnabled(true);
		}

		@Override
		public void onTick(long millisUntilFinished) {
			// Integer division floors the remaining time, so 45,800 ms left shows "45S" on the
			// second line of the label.
			resendButton.setText("重新获取\n" + millisUntilFinished / 1000 + "S");
		}
	}
	
	
	
	
	
	/**
	 * Builds a centred short toast from the custom toast layout, using the given image resource
	 * and text.
	 */
	private void showToast(String message,int image){
		View customLink = getLayoutInflater().inflate(MyStoreResources.Layout.mystore_custom_toast, null);
		ImageView imgvlink = (ImageView)customLink.findViewById(MyStoreResources.Id.toast_image_view);
		imgvlink.setImageResource(image);
		TextView tvlink = (TextView)customLink.findViewById(MyStoreResources.Id.toast_textview);
		tvlink.setText(message);
		Toast toast = new Toast(this);
		toast.setGravity(Gravity.CENTER, 0, 0);
		toast.setDuration(Toast.LENGTH_SHORT);
		toast.setView(customLink);
		toast.show();
	}
	
	
	@Override
	public void handleMessage(Message msg) {
		// Runs for every message, including the delayed message 5.
		cancelProgress();
		
		switch (msg.what) {
		
		//重新获取验证码返回消息
		case 2:
			ResultVO<Void> resultVO1 = (ResultVO<Void>)msg.obj;
			if(resultVO1 != null){
				// Success needs both rtn_code "0" and non-null data.
				if("0".equals(resultVO1.getRtn_code()) 
						&& resultVO1.getData() != null){
				    showToast("验证码已发送！", MyStoreResources.Drawable.mystore_send_captcha_success);
				    errorText.setVisibility(View.GONE);
					
					// Restarts the 60-second lockout and disables resend again, as onCreate did
					// for the first send.
					resendTimer.start();
					resendButton.setEnabled(false);
					
				}else{
					// A null rtn_code leaves the error line as it was. A known code shows its own
					// message, and an unknown one shows the generic text.
					if(resultVO1.getRtn_code() != null){
						String errorMsg = MyYHDErrorCode.getMsg(resultVO1.getRtn_code());
						if(errorMsg != null){
							errorText.setText(errorMsg);
						}else{
							errorText.setText("发送验证码失败，请重新获取！");
						}
						errorText.setVisibility(View.VISIBLE);
					}
				}
			}else{
				errorText.setText("发送验证码失败，请重新获取！");
				errorText.setVisibility(View.VISIBLE);
			}
			break;
			
			//提交验证码返回消息
			case 3:
				ResultVO<Void>resultVO2 = (ResultVO<Void>)msg.obj;
				
				if(resultVO2 != null){
					if("0".equals(resultVO2.getRtn_code()) 
							&& resultVO2.getData() != null){
						
						
					    showToast("手机号码绑定成功！",MyStoreResources.Drawable.mystore_setting_bindmobile);
					    
						// RESULT_OK is the result that PhoneBindActivity's onActivityResult waits
						// for before closing itself as well.
						setResult(RESULT_OK);
						//延期关闭页面，让用户先看清楚提示信息
						handler.sendEmptyMessageDelayed(5, 1800L);
						
					}else{
						if(resultVO2.getRtn_code() != null){
							String errorMsg = MyYHDErrorCode.getMsg(resultVO2.getRtn_code());
							if(errorMsg != null){
								errorText.setText(errorMsg);
							}else{
								errorText.setText("绑定失败，请确认验证码正确");
							}
							errorText.setVisibility(View.VISIBLE);
						}
					}
				}else{
					errorText.setText("绑定失败，请确认验证码正确");
					errorText.setVisibility(View.VISIBLE);
				}
				break;
			
			// Reached 1.8 s after a successful bind. It shows a second confirmation and closes the
			// screen, which returns the result set above.
			case 5:
				UiUtils.showToastMessage("手机号码绑定成功！");
				finish();
				break;
				
		default:
			break;

		}
	}

}
