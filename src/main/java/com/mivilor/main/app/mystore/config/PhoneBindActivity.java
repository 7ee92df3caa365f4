/*
 * Starts phone binding for the signed-in user. On each resume it asks whether a number is already
 * bound, and the reply in handleMessage shows either the masked bound number or the input form.
 * Submitting the form sends a captcha request for the trimmed input, and its reply comes back as
 * message 2. On success the screen opens PhoneBindInputCaptchaActivity with request code 100 and
 * the number. That screen returns RESULT_OK after a successful bind, and onActivityResult then
 * closes this one too. Both replies write phoneNumber, so the value actually sent is kept apart in
 * sentPhoneNumber.
 */
package com.mivilor.main.app.mystore.config;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.mivilor.main.app.mystore.MyStoreResources;
import com.mivilor.main.app.mystore.statistics.StatsTracker;
import com.mivilor.main.app.mystore.type.MyYHDErrorCode;
import com.mivilor.main.app.mystore.util.MyAccountRequests;
import com.mivilor.main.app.mystore.vo.HasBindPhoneResultVO;
import com.mivilor.main.component.dialog.UiUtils;
import com.mivilor.main.core.app.MainActivity;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.net.bean.ResultVO;
import com.mivilor.main.core.net.request.Request;
import com.mivilor.main.core.net.request.RequestParams;

import java.util.HashMap;

public class PhoneBindActivity extends MainActivity{
	

	
	/**
	 * Set only by the bound-status reply (message 100). True selects the masked-number layout over
	 * the input form.
	 */
	private boolean hasBoundPhone = false;
	
	
	private LinearLayout hasBindLayout ;
	
	
	private RelativeLayout inputPhoneLayout ;
	
	
	private TextView hasBindNumberText ;
	
	
	private View rootLayout ;
	
	
	Button submitButton ;
	
	
	EditText phoneEditText ;
	
	
	private Button clearButton ;
	
	
	private TextView errorText ;
	
	
	/**
	 * Holds either the bound number from the status reply or the last submitted input, since both
	 * message cases write it.
	 */
	private String phoneNumber ;
	
	
	/**
	 * The trimmed input the latest captcha request was sent for.
	 */
	private String sentPhoneNumber ;


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(MyStoreResources.Layout.mystore_phone_bind_send_captcha_activity);
		setActionBar();
		
		mTitleName.setText("手机号码绑定");
		mLeftOperationImageView.setBackgroundResource(MyStoreResources.Drawable.back_normal);
		setOnclickListener(mLeftOperationImageView);
		
		hasBindLayout = (LinearLayout)findViewById(MyStoreResources.Id.phone_bind_has_bind_ly);
		hasBindNumberText = (TextView)findViewById(MyStoreResources.Id.phone_bind_has_bind_number);
		
		rootLayout = findViewById(MyStoreResources.Id.phone_bind_root_layout);
		setOnclickListener(rootLayout);
		
		inputPhoneLayout = (RelativeLayout)findViewById(MyStoreResources.Id.phone_bind_input_phone_ly);
		
		submitButton = (Button)findViewById(MyStoreResources.Id.phone_button_submit);
		setOnclickListener(submitButton);
		
		phoneEditText = (EditText)findViewById(MyStoreResources.Id.bind_phone_number_et);
		PhoneBindTextWatcher watcher = new PhoneBindTextWatcher(this);
		phoneEditText.addTextChangedListener(watcher);
		
		clearButton = (Button)findViewById(MyStoreResources.Id.phone_clear);
		UiUtils.bindClearButton(phoneEditText, clearButton);
		
		errorText = (TextView)findViewById(MyStoreResources.Id.bind_phone_error_msg);
		
	}


	@Override
	public void onResume() {
		super.onResume();
		StatsTracker.trackPushPage();
		// Asked on every resume, not only once in onCreate, so the layout is checked again after
		// returning from the captcha screen.
		MyAccountRequests.isBindMobile(handler);
	}
	
	
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (!isFinished()) {
			switch (requestCode) {
			// Request code 100 is the one used to start PhoneBindInputCaptchaActivity, which sets
			// RESULT_OK after a successful bind, so this screen closes along with it. Any other
			// result, such as backing out, leaves this screen open to try again.
			case 100:// finish this activity.
				if(resultCode == RESULT_OK){
					finish();
				}
				break;

			default:
				break;
			}

		}
	}



	@Override
	public void onClick(View v) {
		int id = v.getId();
		
		if(id == MyStoreResources.Id.phone_button_submit){
			phoneNumber = UiUtils.getTrimmedText(phoneEditText);
			// The trimmed input is also copied to sentPhoneNumber, because a bound-status reply
			// that arrives before the captcha reply can overwrite phoneNumber.
			sentPhoneNumber = phoneNumber;
			showProgress();
			HashMap<String, Object> params = new HashMap<>();
			params.put("phone", phoneNumber);
			Request request = AppContext.newRequest();
			request.applyParam("/myyhdmobile/userAccount/sendValidateCodeForBindMobile",
					RequestParams.build("sendValidateCodeForBindMobile", params),
					new PhoneBindResultTypeToken(this).getType());
			// The result comes back through the shared handler as message 2, and handleMessage
			// then ends the progress shown above.
			request.setCallBack(handler.obtainMessage(2));
			request.execute();
			UiUtils.hideKeyboard(v);
			StatsTracker.recordPushClick();
		}
		
		// hide qwerty when click 
		if(id == MyStoreResources.Id.phone_bind_root_layout){
			UiUtils.hideKeyboard(v);
		}
		
		if (id == MyStoreResources.Id.left_operation_iv) {
			StatsTracker.recordPushAck();
			finish();
		}
	}



	@Override
	public void handleMessage(Message msg) {
		// Every reply, whatever its code, dismisses the progress indicator first.
		cancelProgress();
		
		switch (msg.what) {
		
		/*
		 * 发送验证码请求返回消息
		 */
		case 2:
			ResultVO<Void> resultVO1 = (ResultVO<Void>)msg.obj;
			if(resultVO1 != null){
				// Success needs both rtn_code "0" and a non-null data object. A "0" with null data
				// falls to the error branch.
				if("0".equals(resultVO1.getRtn_code()) 
						&& resultVO1.getData() != null){
					// Restores the number that was actually sent, in case a status reply changed
					// phoneNumber while the captcha request was pending.
					phoneNumber = sentPhoneNumber;

					int drawableId = MyStoreResources.Drawable.mystore_send_captcha_success;
					View customLink = getLayoutInflater().inflate(
							MyStoreResources.Layout.mystore_custom_toast, null);
					ImageView imgvlink = (ImageView)customLink.findViewById(MyStoreResources.Id.toast_image_view);
					imgvlink.setImageResource(drawableId);
					TextView tvlink = (TextView)customLink.findViewById(MyStoreResources.Id.toast_textview);
					tvlink.setText("验证码已发送！");
					Toast toast = new Toast(this);
					toast.setGravity(Gravity.CENTER, 0, 0);
					toast.setDuration(Toast.LENGTH_LONG);
					toast.setView(customLink);
					toast.show();
					
					errorText.setVisibility(View.GONE);
					
					Intent intent = new Intent(this,PhoneBindInputCaptchaActivity.class);
					intent.putExtra("phoneNumber", phoneNumber);
					// Request code 100 links the captcha screen's RESULT_OK to the
					// onActivityResult case above.
					startActivityForResult(intent, 100);
					
				}else{
					// With a null rtn_code the error line is left as it was. Otherwise a code
					// known to MyYHDErrorCode shows its own message, and unknown codes show the
					// generic resend prompt.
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
				// No result object at all is treated as a failed send.
				errorText.setText("发送验证码失败，请重新获取！");
				errorText.setVisibility(View.VISIBLE);
			}
			break;
		
		/*
		 * 验证当前用户是否绑定请求返回
		 */
		case 100:
			ResultVO<HasBindPhoneResultVO> resultVO = (ResultVO<HasBindPhoneResultVO>)msg.obj;
			
			if( resultVO != null
					&& "0".equals(resultVO.getRtn_code())
					&& resultVO.getData() != null){
				phoneNumber = resultVO.getData().getCellPhone();
				hasBoundPhone = true;
			}else{
				// Any failure, non-"0" code or missing data counts as not bound, so the input form
				// is shown.
				hasBoundPhone = false;
			}
			if(hasBoundPhone){
				
				hasBindLayout.setVisibility(View.VISIBLE);
				// Keeps characters 0–2 and everything from index 9 on. An 11-character number
				// becomes its first 3 digits, six asterisks and its last 2 digits, 11 characters
				// in all.
				String hasBindNumber = phoneNumber.substring(0,3) + "******" + phoneNumber.substring(9, phoneNumber.length());
				hasBindNumberText.setText(hasBindNumber);
				inputPhoneLayout.setVisibility(View.GONE);
				
			}else{
				
				hasBindLayout.setVisibility(View.GONE);
				inputPhoneLayout.setVisibility(View.VISIBLE);
			}
			break;
		
		default:
			break;
		}
		
		
	}
	
	

}
