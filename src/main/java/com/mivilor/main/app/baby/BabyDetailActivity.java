/*
 * Form that creates or updates a baby profile in one of two modes: born (tabMode 1, birthday plus
 * gender) or expecting (tabMode 0, due date, gender hidden). onCreate binds the views and chooses
 * the mode from a BABY_INFO extra, prefilling the fields, or else from the has_baby flag. Clicks
 * switch tabs, open a date picker whose limit depends on the mode, or validate the form and post
 * it to /baobao/updateBabyInfo. The reply arrives as message 9876, which either finishes or opens
 * the album.
 */
package com.mivilor.main.app.baby;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivilor.main.app.baby.stat.BabyStatistics;
import com.mivilor.main.app.baby.vo.BabyInfo;
import com.mivilor.main.component.dialog.DialogHelper;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.app.MainActivity;
import com.mivilor.main.core.net.bean.ResultVO;
import com.mivilor.main.core.net.request.RequestBuilder;
import com.mivilor.main.core.util.UiHelper;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

@SuppressLint("NewApi")
public class BabyDetailActivity extends MainActivity {
	
	private RelativeLayout birthTab;

	private TextView birthTabText;

	private RelativeLayout edcTab;

	private TextView edcTabText;

	private EditText nicknameInput;

	private TextView nicknameWarning;
	
	private TextView birthdayLabel;

	/**
	 * Holds the chosen date as yyyy-MM-dd text, the same pattern the create step parses and the
	 * prefill writes.
	 */
	EditText birthdayInput;

	private TextView birthdayWarning;
	
	private TextView genderLabel;

	private LinearLayout genderContent;

	CheckBox girlCheckBox;
	
	CheckBox boyCheckBox;

	private TextView genderWarning;
	
	private Button createButton;
	
	/**
	 * 当前宝宝信息模式，1为已出生，0为未出生
	 */
	private	int tabMode = 1;
	
	/**
	 * Set from the should_finish extra; on success the screen just closes instead of opening the
	 * album.
	 */
	private boolean shouldFinish = false;
	
	// ASCII 字符按半个字计算
	private static long getNicknameLength(CharSequence charSequence) {
		// Characters 1 to 126 count as half, everything else as one, and the total is rounded:
		// "宝宝abc" is 1+1+0.5·3 = 3.5, which becomes 4.
		double valueLength = 0.0;
		for (int i = 0; i < charSequence.length(); i++) {
			char temp = charSequence.charAt(i);
			if (temp > 0 && temp < 127) {
				valueLength += 0.5;
			} else {
				valueLength += 1.0;
			}
		}
		// Math.round rounds a .5 total up, so 11 ASCII characters (5.5) count as 6 and pass the
		// limit of 6, while 13 (6.5) count as 7 and fail.
		return Math.round(valueLength);
	}
	
	private void showBirthMode() {
		// tabMode starts at 1, so the first call from onCreate does nothing and the views stay as
		// the layout inflated them.
		if (tabMode == 1) return;
		Drawable leftTabBg = this.getResources().getDrawable(
				DrawableIds.baby_tab_left);
		this.birthTab.setBackgroundDrawable(leftTabBg);
		this.setLeftDrawable(this.birthTabText, DrawableIds.icon_baby_feed);
		Drawable rightTabBg = this.getResources().getDrawable(
				DrawableIds.baby_tab_hover);
		this.edcTab.setBackgroundDrawable(rightTabBg);
		this.setLeftDrawable(this.edcTabText,
				DrawableIds.icon_baby_growing_white);
		
		this.birthdayLabel.setText("宝宝生日");
		this.birthdayInput.setHint("点击选择宝宝生日");
		this.genderLabel.setVisibility(View.VISIBLE);
		this.genderContent.setVisibility(View.VISIBLE);
		
		tabMode = 1;
	}
	
	/**
	 * Without a BABY_INFO extra, onCreate uses has_baby to choose the mode.
	 */
	public static void start(Context context, boolean hasBaby) {
		Intent intent = new Intent(context, BabyDetailActivity.class);
		intent.putExtra("has_baby", hasBaby);
		context.startActivity(intent);
	}
	
	private void setLeftDrawable(TextView textView, int resId) {
		Drawable d = this.getResources().getDrawable(resId);
		// Bounds must be set before setCompoundDrawables or the drawable has no size to draw with.
		d.setBounds(0, 0, d.getMinimumWidth(), d.getMinimumHeight());
		
		textView.setCompoundDrawables(d, null, null, null);
	}
	
	private void showEdcMode() {
		// Same guard as showBirthMode: a repeated tap on the active tab does nothing.
		if (tabMode == 0) return;
		Drawable leftTabBg = this.getResources().getDrawable(
				DrawableIds.baby_tab_hover);
		this.birthTab.setBackgroundDrawable(leftTabBg);
		this.setLeftDrawable(this.birthTabText, DrawableIds.icon_baby_feed_white);
		Drawable rightTabBg = this.getResources().getDrawable(
				DrawableIds.baby_tab_left);
		this.edcTab.setBackgroundDrawable(rightTabBg);
		this.setLeftDrawable(this.edcTabText,
				DrawableIds.icon_baby_growing_grey);
		
		this.birthdayLabel.setText("预产期");
		this.birthdayInput.setHint("点击选择宝宝预产期");
		this.genderLabel.setVisibility(View.GONE);
		this.genderContent.setVisibility(View.GONE);
		// The gender warning is hidden too, because the create step skips gender checks in this
		// mode.
		this.genderWarning.setVisibility(View.GONE);
		
		tabMode = 0;
	}
	
	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
			case 9876:
			{
				if (msg.obj != null) {
					ResultVO result = (ResultVO) msg.obj;
					// Only rtn_code "0" counts as success; a null object or any other code shows
					// the failure toast.
					if (result != null && "0".equals(result.getRtn_code())) {
						this.cancelProgress();
						UiHelper.showToast("创建宝宝档案成功");
						if (this.shouldFinish) {
							this.finish();
							return;
						}
						// On success the album is opened and this screen closes, so Back does not
						// return to the form.
						Intent intent = new Intent();
						intent.setClass(this, BabyAlbumActivity.class);
						this.startActivity(intent);
						this.finish();
						return;
					}
				}
				this.cancelProgress();
				UiHelper.showToast("创建宝宝档案失败");
			}
				return;
			default:
				return;
		}
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == ViewIds.baby_info_tab_left) {
			this.showBirthMode();
			return;
		} else if (id == ViewIds.baby_info_tab_right) {
			this.showEdcMode();
			return;
		} else if(v.getId()==ViewIds.birthday_or_edc){
			View view = LayoutInflater.from(this).inflate(LayoutIds.baby_choose_date, null);
			DatePicker picker = (DatePicker) view.findViewById(ViewIds.baby_birthday);
			Calendar c = Calendar.getInstance();
			
			String title = null;
			
			if (this.tabMode == 1) {
				title = "宝宝生日";
				// A birthday can be no later than today.
				picker.setMaxDate(c.getTimeInMillis());
			} else {
				title = "宝宝预产期";
				//最大日期为10个月后
				Date maxDate = new Date();
				// Date.setMonth rolls past December into the next year: month index 5 plus 10
				// becomes month index 3 of the following year.
				maxDate.setMonth(maxDate.getMonth() + 10);
				picker.setMaxDate(maxDate.getTime());
			}
			DialogHelper.showContentDialog(this, title, view, new BabyBirthdayPickerListener(this, picker));
			return;
		} else if (id == ViewIds.create_baby_info) {
			BabyStatistics.trackDetailCreateBabyClick();
			String nickname = this.nicknameInput.getText().toString().trim();
			boolean errorFlag = false;
			// Each check runs and updates its own warning before the single errorFlag test, so all
			// problems show at once.
			if (TextUtils.isEmpty(nickname) || getNicknameLength(nickname) > 6) {
				errorFlag = true;
				this.nicknameWarning.setVisibility(View.VISIBLE);
			} else {
				this.nicknameWarning.setVisibility(View.GONE);
			}
			String birthday = this.birthdayInput.getText().toString().trim();
			if (TextUtils.isEmpty(birthday)) {
				errorFlag = true;
				this.birthdayWarning.setVisibility(View.VISIBLE);
			} else {
				this.birthdayWarning.setVisibility(View.GONE);
			}
			// Sent as gender: 0 for girl, 1 otherwise; in expecting mode it still follows the
			// hidden check boxes.
			Integer isgirl = 0;
			
			if (this.tabMode == 1 && !this.girlCheckBox.isChecked()
					&& !this.boyCheckBox.isChecked()) {
				errorFlag = true;
				this.genderWarning.setVisibility(View.VISIBLE);
			} else {
				this.genderWarning.setVisibility(View.GONE);
				isgirl = this.girlCheckBox.isChecked() ? 0 : 1;
			}
			
			if (!errorFlag) {
				Map<String,Object> params = new HashMap<String, Object>();
				params.put("babyName", nickname);
				// haveBaby carries tabMode directly, so 1 means born and 0 expecting, matching how
				// the album reads it.
				params.put("haveBaby", this.tabMode);
				params.put("gender", isgirl);
				try {
					SimpleDateFormat sdf = new SimpleDateFormat(
							"yyyy-MM-dd", Locale.CHINA);
					// The date goes under birthday or babyDueday depending on the mode, as epoch
					// millis at local midnight from the device's default time zone.
					if (this.tabMode == 1) {
						long birthdayLong = sdf.parse(birthday).getTime();
						params.put("birthday", birthdayLong);
					} else {
						long edcLong = sdf.parse(birthday).getTime();
						params.put("babyDueday", edcLong);
					}
				} catch (ParseException e) {
				}
				
				this.showProgress();
				RequestBuilder request = AppContext.newRequest();
				request.prepare("/baobao/updateBabyInfo", params, new BabyInfoResultType2(this).getType());
				request.setHandler(this.handler, 9876);
				request.execute();
			}
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(LayoutIds.baby_detail);
		this.setTitle("宝宝中心");
		
		this.birthTab = (RelativeLayout) this
				.findViewById(ViewIds.baby_info_tab_left);
		this.birthTabText = (TextView) this
				.findViewById(ViewIds.baby_info_tab_left_tv);
		// Taps on either tab arrive in onClick with the tab's view id.
		this.setOnclickListener(this.birthTab);
		
		this.edcTab = (RelativeLayout) this
				.findViewById(ViewIds.baby_info_tab_right);
		this.edcTabText = (TextView) this
				.findViewById(ViewIds.baby_info_tab_right_tv);
		this.setOnclickListener(this.edcTab);
		
		this.nicknameInput = (EditText) this
				.findViewById(ViewIds.baby_nickname);
		this.nicknameWarning = (TextView) this
				.findViewById(ViewIds.baby_nickname_warning);
		
		this.birthdayLabel = (TextView) this.findViewById(ViewIds.birthday_or_edc_text);
		
		this.birthdayInput = (EditText) this
				.findViewById(ViewIds.birthday_or_edc);
		// The date field is tapped to open the picker in onClick rather than typed into.
		this.setOnclickListener(this.birthdayInput);
		
		this.birthdayWarning = (TextView) this
				.findViewById(ViewIds.birthday_or_edc_warning);
		
		this.genderLabel = (TextView) this
				.findViewById(ViewIds.baby_gender_text);
		this.genderContent = (LinearLayout) this
				.findViewById(ViewIds.baby_gender_content);
		
		this.girlCheckBox = (CheckBox) this.findViewById(ViewIds.mark_as_girl);
		this.girlCheckBox.setOnCheckedChangeListener(new ClearSecondCheckListener(this));
		this.boyCheckBox = (CheckBox) this.findViewById(ViewIds.mark_as_boy);
		this.boyCheckBox.setOnCheckedChangeListener(new ClearFirstCheckListener(this));
		
		this.genderWarning = (TextView) this.findViewById(ViewIds.baby_gender_warning);
		
		this.createButton = (Button) this
				.findViewById(ViewIds.create_baby_info);
		this.setOnclickListener(this.createButton);
		
		Intent intent = this.getIntent();
		if (intent != null) {
			this.shouldFinish = intent.getBooleanExtra("should_finish", false);
			// An instanceof check guards the cast, since any Serializable could be under this key.
			Serializable serializable = intent.getSerializableExtra("BABY_INFO");
			if (serializable != null && serializable instanceof BabyInfo) {
				BabyInfo tempBabyInfo = (BabyInfo) serializable;
				this.nicknameInput.setText(tempBabyInfo.getBabyName());
				SimpleDateFormat ds = new SimpleDateFormat(
						"yyyy-MM-dd", Locale.CHINA);
				// haveBaby 0 fills the due date and switches to expecting mode; any other value
				// fills the birthday in birth mode.
				if (tempBabyInfo.getHaveBaby() == 0) {
					Date edcDate = tempBabyInfo.getBabyDueday();
					if (edcDate != null) {
						String edcT = ds.format(edcDate);
						this.birthdayInput.setText(edcT);
					}
					this.showEdcMode();
				} else {
					Date birthday = tempBabyInfo.getBirthday();
					if (birthday != null) {
						String birthdayT = ds.format(birthday);
						this.birthdayInput.setText(birthdayT);
					}
					this.showBirthMode();
				}
				
				// Gender 0 checks girl; any other value, null included, checks boy.
				if (Integer.valueOf(0).equals(tempBabyInfo.getGender())) {
					girlCheckBox.setChecked(true);
					boyCheckBox.setChecked(false);
				} else {
					girlCheckBox.setChecked(false);
					boyCheckBox.setChecked(true);
				}
			} else {
				// has_baby defaults to true, so a plain launch opens in birth mode.
				boolean hasBaby = intent.getBooleanExtra("has_baby", true);
				if (!hasBaby) {
					this.showEdcMode();
				} else {
					this.showBirthMode();
				}
			}
		}
	}

	@Override
	public void onResume() {
		BabyStatistics.trackDetailPageView();
		super.onResume();
	}

}
