/*
 * Drives a three-step phone binding flow on one screen: enter a number, confirm an SMS code, then
 * set a password and submit. Clicks go through onClick, which fires network requests with
 * RequestBuilder, each tagged with a message code. Replies come back to handleMessage, which
 * advances the visible step through switchStep. A background CountdownRunnable posts one message
 * per second so the resend button is enabled again after 60 seconds. Later steps use phoneNumber,
 * which is copied from sentPhoneNumber only once the SMS send succeeds. The sck extra from the
 * launching Intent is passed along with the final bind request.
 */
package com.mivilor.main.app.login;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivilor.main.R;
import com.mivilor.main.app.login.vo.BindPhoneResultVO;
import com.mivilor.main.app.login.vo.HciTokenVO;
import com.mivilor.main.component.view.ToastUtil;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.app.MainActivity;
import com.mivilor.main.core.log.Logger;
import com.mivilor.main.core.datastorage.DataHelper;
import com.mivilor.main.core.net.bean.ResultVO;
import com.mivilor.main.core.net.request.RequestBuilder;
import com.mivilor.main.core.net.request.RequestParams;
import com.mivilor.main.core.util.CipherUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 绑定手机号界面
 */
public class PhoneBindActivity extends MainActivity{
	
	private ImageView enterNumImage;
	private ImageView enterCodeImage;
	private ImageView setPasswordImage;
	private TextView enterNumText;
	private TextView enterCodeText;
	private TextView setPasswordText;
	private LinearLayout enterPhoneNumLinear;
	private LinearLayout enterVerCodeLinear;
	private LinearLayout setPasswordLinear;
	private EditText phoneNumEdit;
	EditText verCodeEdit;
	private EditText passwordEdit;
	Button verCodeNextButton;
	Button getVerCodeButton;
	private Button regetButton;
	private Button passwordViewCheck;
	private Button submitButton;
	private CheckBox agreementCheck;
	private TextView agreementText;

	private TextView phoneNumText;

	/**
	 * Number confirmed by a successful SMS send. The captcha check and the bind request use this
	 * value, not the live text in phoneNumEdit, so editing the field after sending does not change
	 * what is bound.
	 */
	private String phoneNumber = "";
	/** The number the latest captcha request was sent to. */
	private String sentPhoneNumber;
	boolean loading = false;
	/**
	 * Also controls the countdown: the runnable loop stops, and handleMessage ignores ticks, while
	 * this is false.
	 */
	private boolean codeSent = false;//已发送验证码
	/**
	 * 页面开始时间
	 */
	private Long startTime;
	
	private Animation rotateAnimation;
	/**
	 * Message code for countdown ticks, kept apart from the request codes 1004–1007 so
	 * handleMessage can tell them apart.
	 */
	private final int countdownWhat = 100000;
	private int countdownSeconds = 0;
	/**
	 * Latest countdown. It is volatile because each worker thread compares itself to it every
	 * second. Starting a new countdown makes older threads exit at their next check.
	 */
	private volatile CountdownRunnable countdownRunnable;

	/**
	 * Read in onCreate; any non-zero value keeps the get-code button disabled at start.
	 */
	private int bindState;
	/**
	 * Taken from the launching Intent's "sck" extra in onCreate and sent unchanged with the bind
	 * request.
	 */
	private String sck;
	private boolean passwordVisible = false;
	/**
	 * Shows the clear button only while the field has text, then installs a ClearButtonWatcher so
	 * visibility follows later edits. The first check covers text that is already present before
	 * the watcher is added.
	 */
	private void bindClearButton(final EditText et, final Button clearButton){
		 
		String value= ToastUtil.getText(et);
		 if (!TextUtils.isEmpty(value)) {
			 clearButton.setVisibility(View.VISIBLE);
			 clearButton.setOnClickListener(new ClearButtonClickListener(et));
		 }else{
			 clearButton.setVisibility(View.GONE);
		 }
		 et.addTextChangedListener(new ClearButtonWatcher(et, clearButton));
	}
	
	/**
	 * 检测手机号码+发送验证码
	 */
	private final int checkAccountWhat = 1004;
	/**
	 * 绑定手机号
	 */
	private final int bindWhat = 1005;
	/**
	 * 发送验证码
	 */
	private final int sendCodeWhat = 1006;
	/**
	 * 检测验证码
	 */
	private final int checkCodeWhat = 1007;
	/**
	 * Set true when a send succeeds and cleared when switchStep returns to step 1.
	 */
	boolean	hasSentCode = false;  
	/**
	 * Records the target number in sentPhoneNumber before sending, so the reply handler adopts
	 * exactly that number even if the field changes while waiting. The hciToken is the JSON from
	 * buildHciToken, encrypted by CipherUtil. The reply arrives as sendCodeWhat.
	 */
	private void sendSmsCaptcha(){
		RequestBuilder sendRequestBuilder =AppContext.newRequestBuilder();
		HashMap<String,Object> sendParams =  new HashMap<String,Object>();
		sendParams.put("smsBusinessType", "register");
		sentPhoneNumber = phoneNumEdit.getText().toString();
		sendParams.put("cellPhone", sentPhoneNumber);
		sendParams.put("hciToken", CipherUtil.encrypt(buildHciToken()));
		sendRequestBuilder.setRequest("/passport/sendSmsCaptcha", sendParams, new SendSmsCaptchaTypeToken(this).getType());
		sendRequestBuilder.setMethod("post");
		sendRequestBuilder.setHandler(handler, sendCodeWhat);
		sendRequestBuilder.execute();
	}
	
	/**
	 * Dispatches on msg.what; each request code matches one builder in onClick or sendSmsCaptcha.
	 * Return code "0" (or isOK for the account check) means success. Other codes are shown as the
	 * server message or mapped to a fixed toast.
	 */
	@Override
	public void handleMessage(Message msg){
		//发送验证码
		if(msg.what==sendCodeWhat){
			if(msg.obj!=null ){
				ResultVO<Map<String,Object>> rcb = (ResultVO<Map<String,Object>>) msg.obj; 
				if(rcb!=null && "0".equals(rcb.getRtn_code())){
						//发送成功
						switchStep(2);
						// Adopt the number the code was actually sent to; later steps use
						// phoneNumber.
						phoneNumber = sentPhoneNumber;
						codeSent = true;
						hasSentCode = true;
						phoneNumText.setText(phoneNumber);
						ToastUtil.show("发送验证码成功");
						regetButton.setClickable(false);
						regetButton.setEnabled(false);
						// Replacing the field makes any countdown thread still running stop at its
						// next tick, so a resend restarts from 60 instead of running two timers.
						countdownRunnable = new CountdownRunnable();
						new Thread(countdownRunnable).start();
				}else if(rcb!=null && "000000000006".equals(rcb.getRtn_code())){
					ToastUtil.show("网络异常，请稍后再试");
				}else if("011004000002".equals(rcb.getRtn_code())){
					ToastUtil.show("手机号码已被绑定");
				}else if("011004000003".equals(rcb.getRtn_code())){
					ToastUtil.show("手机号码格式不正确");
				}else if("011004000010".equals(rcb.getRtn_code())||"011004000011".equals(rcb.getRtn_code())
						||"011004000012".equals(rcb.getRtn_code())||"011004000013".equals(rcb.getRtn_code())){
					
					// These return codes send the user back to the number entry step.
					switchStep(1);
				}else{
					// Clearing codeSent ends a running countdown loop and makes later ticks
					// ignored.
					codeSent = false;
					ToastUtil.show(rcb.getRtn_msg());
				}
			}else{
				ToastUtil.show("获取验证码接口异常");
			}
			// Runs for every send outcome, so the progress shown before the send is always taken
			// down.
			cancelProgress();
		}
		//倒计时
		else if(msg.what==countdownWhat){
			// Seconds left, boxed as an Integer by CountdownRunnable.
			int seconds = (Integer)msg.obj;
			
			// Ticks that arrive after codeSent was cleared are dropped, and the button text stays
			// as it was.
			if(codeSent){
				if(seconds>0){
					countdownSeconds = seconds;
					regetButton.setText("重新获取\n("+seconds+"s)");
				}
				else{
					countdownSeconds = 0;
					regetButton.setText("重新获取");
					regetButton.setEnabled(true);
					regetButton.setClickable(true);
				}
			}
		}
		//验证验证码
		else if(msg.what==checkCodeWhat){
			ResultVO<Void> rcb = (ResultVO<Void>) msg.obj;
			if(rcb!=null && "0".equals(rcb.getRtn_code())){
				//验证码正确
				switchStep(3);
			}else if(rcb!=null){
				ToastUtil.show(rcb.getRtn_msg());
			}
			cancelProgress();
		}
		//手机绑定接口
		else if(msg.what==bindWhat){
			// Cancelled before any outcome is checked, including a null reply.
			cancelProgress();
			Logger.debug("手机绑定接口调用完成");
			ResultVO<BindPhoneResultVO> RescRVO = (ResultVO<BindPhoneResultVO>) msg.obj;
			if(RescRVO!= null && RescRVO.getData()!=null && "0".equals(RescRVO.getRtn_code())){
				ToastUtil.show("手机绑定成功");
				Intent mIntent=new Intent();
				// The user name comes from the Bundle attached to the request Message in onClick,
				// not from the reply.
				mIntent.putExtra("userName", msg.getData().getString("USERNAME"));
				mIntent.putExtra("loginType", "yhd");
				mIntent.putExtra("userToken", RescRVO.getData().getUt());
				mIntent.putExtra("autoToken", RescRVO.getData().getAut());
				// Returns the new tokens to the caller as RESULT_OK and closes the screen.
				setResult(RESULT_OK, mIntent);
                finish();
			}else if(RescRVO!=null){
				ToastUtil.show(RescRVO.getRtn_msg());
			}
		}
		//检测用户名接口返回
		else if(msg.what ==  checkAccountWhat){
			if(msg.obj!=null ){
				ResultVO<String> rcb = (ResultVO<String>) msg.obj; 
				// The account check passed. The number is read from the field again and must be
				// exactly 11 characters before the SMS is sent.
				if(rcb.isOK()){
					String phonenumber = phoneNumEdit.getText().toString();
					if(!TextUtils.isEmpty(phonenumber)){
						if(phonenumber.length()!=11){
							ToastUtil.show("手机号码格式不对，请检查");
						}else{
							showProgress();
							ToastUtil.hideSoftInput(getCommonBody());
							sendSmsCaptcha();
						}
					}else{
						ToastUtil.show("手机号码不能为空，请输入");
					}
				}else if("011012000008".equals(rcb.getRtn_code())){
					ToastUtil.show("当前手机号已绑定过账户，可使用手机号登录");
				}else{
					ToastUtil.show(rcb.getRtn_msg());
				}
			}
		}
	}
	
	/**
	 * Shows one of the three input panels and updates the step header. The current step is
	 * highlighted and not clickable, earlier steps become clickable to go back, and later steps
	 * are greyed out. Values other than 1–3 change nothing.
	 */
	private void switchStep(int step)
	{
		switch (step) {
		case 1:
			// Returning to step 1 clears only hasSentCode; codeSent and any running countdown are
			// left as they are.
			hasSentCode = false;
			enterPhoneNumLinear.setVisibility(View.VISIBLE);
			enterVerCodeLinear.setVisibility(View.GONE);
			setPasswordLinear.setVisibility(View.GONE);
			enterNumImage.setImageResource(R.drawable.login_regist_phone_num_enable);
			enterNumImage.setClickable(false);
			enterNumText.setTextColor(getResources().getColor(R.color.main_text_color));
			
			enterCodeImage.setImageResource(R.drawable.login_regist_sure_code_disable);
			enterCodeImage.setClickable(false);
			enterCodeText.setTextColor(getResources().getColor(R.color.input_text_color));
			
			setPasswordImage.setImageResource(R.drawable.login_regist_enter_password_disable);
			setPasswordImage.setClickable(false);
			setPasswordText.setTextColor(getResources().getColor(R.color.input_text_color));
			
			break;
		case 2:
			enterPhoneNumLinear.setVisibility(View.GONE);
			enterVerCodeLinear.setVisibility(View.VISIBLE);
			setPasswordLinear.setVisibility(View.GONE);
			enterNumImage.setImageResource(R.drawable.login_regist_phone_num_selector);
			// Registers the click listener, so tapping the step-1 icon returns to number entry
			// through onClick.
			setOnclickListener(enterNumImage);
			enterNumImage.setClickable(true);
			enterNumText.setTextColor(getResources().getColor(R.color.input_text_color));
			
			enterCodeImage.setImageResource(R.drawable.login_regist_sure_code_enable);
			enterCodeImage.setClickable(false);
			enterCodeText.setTextColor(getResources().getColor(R.color.main_text_color));
			
			setPasswordImage.setImageResource(R.drawable.login_regist_enter_password_disable);
			setPasswordImage.setClickable(false);
			setPasswordText.setTextColor(getResources().getColor(R.color.input_text_color));
			
			break;
		case 3:
			enterPhoneNumLinear.setVisibility(View.GONE);
			enterVerCodeLinear.setVisibility(View.GONE);
			setPasswordLinear.setVisibility(View.VISIBLE);
			enterNumImage.setImageResource(R.drawable.login_regist_phone_num_selector);
			enterNumImage.setClickable(true);
			setOnclickListener(enterNumImage);
			enterNumText.setTextColor(getResources().getColor(R.color.input_text_color));

			enterCodeImage.setImageResource(R.drawable.login_regist_sure_code_selector);
			enterCodeImage.setClickable(true);
			// On step 3 both earlier icons become tappable, letting the user go back to the number
			// panel or the code panel.
			setOnclickListener(enterCodeImage);
			enterCodeText.setTextColor(getResources().getColor(R.color.input_text_color));

			setPasswordImage.setImageResource(R.drawable.login_regist_enter_password_enable);
			setPasswordImage.setClickable(false);
			setPasswordText.setTextColor(getResources().getColor(R.color.main_text_color));
			
			break;
		default:
			break;
		}
	}
	
	/**
	 * 倒计时线程
	 */
	class CountdownRunnable implements Runnable
	{
		/**
		 * Counts from 60 down to 0, sleeping one second per tick and posting the remaining seconds
		 * to handler. For example, the first message carries 59 and the last carries 0. The loop
		 * ends early once codeSent is false.
		 */
		@Override
		public void run(){
			int beginSeconds = 60;
			int endSeconds = 0;
			int seconds = 0;
			
			seconds = beginSeconds;
			while (codeSent && seconds > endSeconds){
				try
				{
					Thread.sleep(1000);
				} catch (InterruptedException e)
				{
					// An interrupt only cuts the current wait short; the tick is still counted.
					e.printStackTrace();
				}
				// Exits if a newer countdown has replaced this one, so only the latest thread
				// posts ticks.
				if(this!=countdownRunnable){
					return;
				}
				--seconds;
				Message msg = new Message();
				msg.what = countdownWhat;
				msg.obj = seconds;
				// Stops the countdown when there is no handler to post to.
				if(handler!=null){
					handler.sendMessage(msg);
				}else{
					return;
				}
			}
		}
	}
	
	/**
	 * Routes clicks by view id. The get-code button starts an account check rather than sending
	 * the SMS directly; handleMessage sends it once the check passes. Resend skips the account
	 * check.
	 */
	@Override
	public void onClick(View v){
		int viewId = v.getId();
		
		//发送请求 检测用户名 
		if(viewId==R.id.phone_bind_get_ver_code_btn){
			String account = phoneNumEdit.getText().toString();
			// encryptAccount returns the encrypted account at index 0; the password argument is
			// empty here.
			String[] accountAndPass = RequestParams.encryptAccount(account, "");		
	        RequestBuilder checkAccountReqBuilder = AppContext.newRequestBuilder();
	        HashMap<String, Object> params = new HashMap<String, Object>();
	        params.put("account", accountAndPass[0]);
	        params.put("accountCheckType", "3");
	        checkAccountReqBuilder.setRequest("/passport/checkAccountAdapter",params,  new CheckAccountTypeToken(this).getType());//检测用户名接口（resource,callback接口）
			checkAccountReqBuilder.setMethod("get");//设置请求方式
			checkAccountReqBuilder.setHandler(handler, checkAccountWhat);
			checkAccountReqBuilder.execute();
		}
		
		//重新获取验证码
		else if(viewId==R.id.phone_bind_reget_btn){
			showProgress();
			sendSmsCaptcha();
		}
		//确认验证码
		else if(viewId==R.id.phone_bind_ver_code_next_btn){
			// An empty code is refused without a request. The check uses phoneNumber, the number
			// the code went to.
			if(!TextUtils.isEmpty(verCodeEdit.getText().toString())){
				ToastUtil.hideSoftInput(getCommonBody());
				showProgress();
				        
			RequestBuilder checkAccountReqBuilder = AppContext.newRequestBuilder();
	        HashMap<String, Object> params = new HashMap<String, Object>();
	        params.put("smsBusinessType", "register");
	        params.put("cellPhone", phoneNumber);
	        params.put("smsCaptcha", verCodeEdit.getText().toString());
	        checkAccountReqBuilder.setRequest("/passport/checkSmsCaptcha",params,  new CheckSmsCaptchaTypeToken(this).getType());//检测验证码接口（resource,callback接口）
	        checkAccountReqBuilder.setHandler(handler, checkCodeWhat);
			checkAccountReqBuilder.setMethod("post");//设置请求方式	
			checkAccountReqBuilder.execute();
			
			}else{
				ToastUtil.show("验证码为空，请重新输入");
			}
		}
		//用户协议
		else if(viewId==R.id.phone_bind_agreement){
			Intent intent = new Intent(this,ContractActivity.class);
			startActivity(intent);
		}
		//密码显示
		else if(viewId== R.id.phone_bind_password_view_check){
			if (passwordVisible){
				passwordViewCheck.setBackgroundResource(R.drawable.login_show_btn_off);
				passwordVisible = false;
				
				passwordEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
				Editable etable = passwordEdit.getText();
				// Puts the cursor back at the end of the text after the display mode changes.
				Selection.setSelection(etable, etable.length());
			}
			else{
				passwordViewCheck.setBackgroundResource(R.drawable.login_show_btn_on);
				passwordVisible = true;
				
				passwordEdit.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
				Editable etable = passwordEdit.getText();
				Selection.setSelection(etable, etable.length());
			}
		}
		//绑定手机响应
		else if(viewId==R.id.phone_bind_submit_btn){
           // Empty passwords and passwords shorter than 6 characters get the same toast; only the
           // minimum length is checked here.
           if(!TextUtils.isEmpty(passwordEdit.getText().toString())){
        	   if(passwordEdit.getText().toString().length()<6){
        		   ToastUtil.show("请输入6-20位字母、数字或符号");
        	   }else{
        		   Logger.debug("绑定手机");
        		   ToastUtil.hideSoftInput(getCommonBody());
        		   showProgress();
        		   // Index 0 is the encrypted number and index 1 is the encrypted password.
        		   String[] accountAndPass = RequestParams.encryptAccount(phoneNumber, passwordEdit.getText().toString());
        		   RequestBuilder sendRequestBuilder = AppContext.newRequestBuilder();
        		   HashMap<String,Object> sendParams =  new HashMap<String,Object>();
        		   sendParams.put("sck", sck);
        		   sendParams.put("cellPhone", accountAndPass[0]);
        		   sendParams.put("pwd", accountAndPass[1]);
        	       sendRequestBuilder.setRequest("/passport/bindMobileAndAgreeContractAdapter", sendParams, new BindPhoneResultTypeToken(this).getType());
        		   sendRequestBuilder.setMethod("get");
        		   // The Bundle travels on the Message that RequestBuilder delivers for bindWhat,
        		   // so handleMessage can read the user name back from msg.getData().
        		   Bundle bu = new Bundle();
        		   bu.putString("USERNAME", phoneNumber);
        		   bu.putString("PASSWORD", passwordEdit.getText().toString());
        		   Message msg1 = handler.obtainMessage(bindWhat);
        		   msg1.setData(bu);
        		   sendRequestBuilder.setMessage(msg1);
        		   sendRequestBuilder.execute();
    		   }
           }else{
        		   ToastUtil.show("请输入6-20位字母、数字或符号");
           }
		}
		//跳转到输入手机
		else if(viewId==R.id.phone_bind_enter_num_iv){
			// Tapping the step-1 icon is possible only on steps 2 and 3, where switchStep made it
			// clickable.
			switchStep(1);
		}
		//跳转到验证码
		else if(viewId==R.id.phone_bind_enter_code_iv){
			switchStep(2);
		}
		
	}
	
	/**
	 * Gathers device and session info into an HciTokenVO and returns it as JSON. The E flag is "1"
	 * on an emulator and "0" otherwise. The sd field is the time since onStart set startTime, so
	 * onStart must have run before a send.
	 */
	private String buildHciToken(){
        HciTokenVO hciVo = new HciTokenVO();
        
        if(CipherUtil.isEmulator(getApplicationContext())){
            hciVo.setE("1");
        }
        else{
            hciVo.setE("0");
        }
        hciVo.setDc(AppContext.getClientInfo().getDeviceCode());
        hciVo.setAv(AppContext.getClientInfo().getClientAppVersion());
        hciVo.setNt(AppContext.getClientInfo().getNettype());
        hciVo.setG(AppContext.getClientInfo().getLatitude()+","+AppContext.getClientInfo().getLongitude());
        hciVo.setAon("androidSystem");
        hciVo.setAov(AppContext.getClientInfo().getClientVersion());
        hciVo.setSd(""+(AppContext.getCurrentTime()-startTime));
        hciVo.setTcc(""+tccValue);
        
        // Joins the parallel lists into key-X-value pairs separated by commas. For example, keys
        // [a,b] with values [1,2] give "aX1,bX2", and empty lists give "". Both lists must be the
        // same length.
        StringBuffer tdp=new StringBuffer();
        for(int i=0,len=tdpKeys.size();i<len;i++){
            if(i==len-1){
                tdp.append(tdpKeys.get(i));
                tdp.append("X");
                tdp.append(tdpValues.get(i));
            }
            else{
                tdp.append(tdpKeys.get(i));
                tdp.append("X");
                tdp.append(tdpValues.get(i));
                tdp.append(",");
            }
        }
        hciVo.setTdp(tdp.toString());
        
        Logger.e(DataHelper.gson.toJson(hciVo));
        return DataHelper.gson.toJson(hciVo);
    }
	
	/**
	 * Parallel lists read by buildHciToken; entry i of each forms one pair.
	 */
	List<String> tdpKeys=new ArrayList<String>();
    List<String> tdpValues=new ArrayList<String>();
    int tccValue;
	  

    /**
     * Binds all views and wires the clear buttons and the click, check, text and touch listeners.
     * Then it sets the initial state of the get-code button, builds the rotation animation, shows
     * step 1 and reads sck from the Intent.
     */
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setTitleResId(-1);
        setContentView(R.layout.login_phone_bind_layout);
        setActionBar();
        mTitleName.setText("手机绑定");
        mLeftOperationImageView.setBackgroundResource(R.drawable.back_normal);
        enterNumImage = (ImageView)findViewById(R.id.phone_bind_enter_num_iv);
        enterCodeImage = (ImageView)findViewById(R.id.phone_bind_enter_code_iv);
        setPasswordImage = (ImageView)findViewById(R.id.phone_bind_set_password_iv);
        enterNumText = (TextView)findViewById(R.id.phone_bind_enter_num_tv);
        enterCodeText = (TextView)findViewById(R.id.phone_bind_enter_code_tv);
        setPasswordText = (TextView)findViewById(R.id.phone_bind_set_password_tv);
        enterPhoneNumLinear = (LinearLayout)findViewById(R.id.phone_bind_enter_phone_num_linear);
        enterVerCodeLinear = (LinearLayout)findViewById(R.id.phone_bind_enter_ver_code_linear);
        setPasswordLinear = (LinearLayout)findViewById(R.id.phone_bind_set_password_linear);
        phoneNumEdit = (EditText)findViewById(R.id.phone_bind_enter_phone_num_et);
        getVerCodeButton = (Button)findViewById(R.id.phone_bind_get_ver_code_btn);
        phoneNumText = (TextView)findViewById(R.id.phone_bind_phone_num_tv);
        verCodeEdit = (EditText)findViewById(R.id.phone_bind_enter_ver_code_et);
        regetButton =(Button) findViewById(R.id.phone_bind_reget_btn);
        verCodeNextButton = (Button)findViewById(R.id.phone_bind_ver_code_next_btn);
        passwordEdit = (EditText)findViewById(R.id.phone_bind_set_password_et);
        passwordViewCheck = (Button)findViewById(R.id.phone_bind_password_view_check);
        agreementCheck = (CheckBox)findViewById(R.id.phone_bind_agreement_check);
        agreementText = (TextView)findViewById(R.id.phone_bind_agreement);
        submitButton = (Button)findViewById(R.id.phone_bind_submit_btn);
        //绑上小 出现清除键
        Button clearinput1 = (Button)findViewById(R.id.phone_bind_enter_phone_num_clear);
		bindClearButton(phoneNumEdit,clearinput1);
		 //绑上小 出现清除键
        Button clearinput2 = (Button)findViewById(R.id.phone_bind_enter_ver_code_clear);
		bindClearButton(verCodeEdit,clearinput2);
		 //绑上小 出现清除键
        Button clearinput3 = (Button)findViewById(R.id.phone_bind_set_password_clear);
		bindClearButton(passwordEdit,clearinput3);
        //设置监听
		setOnclickListener(getVerCodeButton);
		setOnclickListener(regetButton);
		setOnclickListener(verCodeNextButton);
		setOnclickListener(submitButton);
		setOnclickListener(passwordViewCheck);
		setOnCheckListener(agreementCheck);
		setOnclickListener(agreementText);
		//	设置状态
		if (TextUtils.isEmpty(phoneNumEdit.getText()
				.toString())
				|| phoneNumEdit.getText()
						.toString()
						.length() != 11
				|| bindState != 0) {
			// Get-code starts enabled only for an 11-character number while bindState is 0; after
			// that, PhoneNumWatcher controls it.
			getVerCodeButton
					.setEnabled(false);
			getVerCodeButton
					.setClickable(false);
		}else{
			getVerCodeButton
					.setClickable(true);
			getVerCodeButton
					.setEnabled(true);
		}

		//添加监听
		verCodeEdit
				.addTextChangedListener(new VerCodeWatcher());
		phoneNumEdit
				.addTextChangedListener(new PhoneNumWatcher());
		phoneNumEdit
				.setOnTouchListener(new PhoneNumTouchListener());
		// 设置动画
        rotateAnimation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        // The animation is a linear, endlessly repeating one-second full turn around the view's
        // centre.
        rotateAnimation.setInterpolator(new LinearInterpolator());
        rotateAnimation.setDuration(1000);
        rotateAnimation.setRepeatMode(Animation.RESTART);
        rotateAnimation.setRepeatCount(Animation.INFINITE);
        switchStep(1);
        sck = getIntent().getStringExtra("sck");
	 }
	 @Override
	 public void onResume(){
	        super.onResume();

	    }
	 @Override
	 protected void onStart(){
	        // Set on every start, so buildHciToken measures time from the latest time the screen
	        // was started.
	        startTime = AppContext.getCurrentTime();
	        super.onStart();
	    }
    /**
     * Keeps a clear button in step with its field on every change. A new click listener is set
     * each time the text is non-empty.
     */
    class ClearButtonWatcher implements TextWatcher{

        EditText et;
        Button buttonclear;
        public ClearButtonWatcher(EditText et,Button buttonclear){
        	this.et = et;
        	this.buttonclear = buttonclear;
        }
    	@Override
    	public void afterTextChanged(Editable s){

    	}
    	
    	@Override
    	public void beforeTextChanged(CharSequence s, int start, int count, int after){

    	
    	}
    	
    	@Override
    	public void onTextChanged(CharSequence s, int start, int before, int count){

    		String value= ToastUtil.getText(et);
   		 if (!TextUtils.isEmpty(value)) {
   			buttonclear.setVisibility(View.VISIBLE);
   			buttonclear.setOnClickListener(new ClearButtonClickListener(et));
   		}else{
   			buttonclear.setVisibility(View.GONE);
   		}
   		
    	}
    	
    }
    /**
     * Empties its field; the ClearButtonWatcher then hides the button.
     */
    class ClearButtonClickListener implements OnClickListener{

    	EditText et;	
    	public ClearButtonClickListener(EditText et){
    		this.et = et;
    	}
    	@Override
    	public void onClick(View v){

    		et.setText("");
    	}
    	
    }
    
    /**
     * Enables the next button only while the code field has text.
     */
    class VerCodeWatcher implements TextWatcher{

		@Override
		public void afterTextChanged(Editable s) {
			
		}

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count,
				int after) {
			
		}

		@Override
		public void onTextChanged(final CharSequence str, int start, int before,
				int count) {
			if (TextUtils.isEmpty(str)) {
				verCodeNextButton.setEnabled(false);
				verCodeNextButton.setClickable(false);
			} else {
				verCodeNextButton.setEnabled(true);
				verCodeNextButton.setClickable(true);
			}	

			}
			
		}

    /**
     * Disables get-code first, then enables it again only at exactly 11 characters; 10 or 12
     * characters leave it off.
     */
    class PhoneNumWatcher implements TextWatcher{

		@Override
		public void afterTextChanged(Editable s) {
			
		}

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count,
				int after) {
			
		}

		@Override
		public void onTextChanged(final CharSequence str, int start, int before,
				int count) {
			getVerCodeButton.setEnabled(false);
			getVerCodeButton.setClickable(false);
			if (!TextUtils.isEmpty(str) && str.length() == 11) {
				getVerCodeButton.setEnabled(true);
				getVerCodeButton.setClickable(true);
			}
		}
    	
    }
    
    /**
     * On finger-up, a touch inside the right padding of the number field clears the field,
     * disables get-code and consumes the event. Other touches show the cursor and fall through to
     * normal handling.
     */
    class PhoneNumTouchListener implements OnTouchListener{
		@Override
		public boolean onTouch(View v, MotionEvent event) {
			if (MotionEvent.ACTION_UP == event.getAction())
			{
				mLastTouchX = event.getX();
				mLastTouchY = event.getY();
				int cancelableStatus = getRealEnabled(phoneNumEdit,
						IS_CLEAR_PASSWORD);
				if (cancelableStatus == IS_CLEAR_PASSWORD)
				{
					phoneNumEdit.setText("");
					getVerCodeButton.setEnabled(false);
					getVerCodeButton.setClickable(false);
				}
				else
				{
					phoneNumEdit.setCursorVisible(true);
					return false;
				}
				return true;
			}
			return false;
		}
		
		private int IS_CLEAR_PASSWORD = -1;

		/**
		 * Returns IS_CLEAR_PASSWORD (-1) when the last touch lies in the strip from width minus
		 * right padding to the full width, over the full height. Otherwise it returns 0, or the
		 * passed value if the field is disabled. For example, width 300 and right padding 40 make
		 * x from 260 to 300 count.
		 */
		private int getRealEnabled(EditText editText, int isClearPassword)
		{
			int minx = editText.getWidth() - editText.getPaddingRight();
			int maxx = editText.getWidth();
			int miny = 0;
			int maxy = editText.getHeight();
			if (editText != null && editText.isEnabled() == true
					&& editText.getText().toString().length() >= 0)
			{
				if (isClearPassword == IS_CLEAR_PASSWORD)
				{
					minx = editText.getWidth() - editText.getPaddingRight();
					maxx = editText.getWidth();
					miny = 0;
					maxy = editText.getHeight();
				}
				if (minx <= mLastTouchX && mLastTouchX <= maxx
						&& miny <= mLastTouchY && mLastTouchY <= maxy)
				{
					// 触摸点落在清除区域内
					isClearPassword = IS_CLEAR_PASSWORD;
				}
				else
				{
					return 0;
				}
			}
			return isClearPassword;
		}
		
		/**
		 * Set by onTouch just before getRealEnabled reads them.
		 */
		private float mLastTouchX = 0;

		private float mLastTouchY = 0;
		
	}

}
