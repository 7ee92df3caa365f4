/*
 * Form for creating or updating a baby profile, sent to the server as an updateBabyInfo request.
 * The mode field switches the form between a birthday with gender (1) and a due date without
 * gender (0); tab clicks and onCreate's prefilling both set it. Tapping the date field opens a
 * confirm dialog holding a DatePicker, restyled by fixNumberPickerStyle and capped at now or about
 * ten months ahead. The create button validates nickname, date and, in birth mode, gender, then
 * sends the request. handleResult reports the outcome and on success either just finishes or opens
 * BabyAlbumActivity first, depending on should_finish.
 */
package com.mivilor.main.babycenter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.MainActivity;
import com.mivilor.main.R;
import com.mivilor.main.babycenter.vo.BabyInfo;
import com.mivilor.net.ApiRequestTask;
import com.mivilor.net.StatTracker;
import com.mivilor.type.ResultVO;
import com.mivilor.util.DensityUtil;
import com.mivilor.util.DialogHelper;
import com.mivilor.util.ShareHelper;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

@SuppressLint("NewApi")
public class BabyDetailActivity extends MainActivity {
	private RelativeLayout tabLeftLayout;
	private RelativeLayout tabRightLayout;
	private TextView tabLeftText;
	private TextView tabRightText;
	/**
	 * 1 is birth mode and 0 is due-date mode, and the value is sent as haveBaby. Because it starts
	 * at 1, showBirthMode on a fresh screen does nothing and the views keep their inflated state.
	 */
	private int mode = 1;

	private EditText nicknameInput;
	private TextView nicknameWarning;
	private TextView birthdayLabel;
	EditText birthdayInput;
	private TextView birthdayWarning;
	private TextView genderLabel;
	private LinearLayout genderContainer;
	CheckBox girlCheckBox;
	CheckBox boyCheckBox;
	private TextView genderWarning;
	private Button createButton;
	/**
	 * Read from the should_finish extra; true makes a successful save return to the caller instead
	 * of opening the album.
	 */
	private boolean shouldFinish = false;

	/**
	 * The mode check makes a repeated tap on the already selected tab a no-op.
	 */
	private void showBirthMode() {
		if (mode != 1) {
			tabLeftLayout.setBackgroundDrawable(getResources().getDrawable(
					R.drawable.tab_left));
			setLeftIcon(tabLeftText, R.drawable.icon_baby_feed);
			tabRightLayout.setBackgroundDrawable(getResources().getDrawable(
					R.drawable.tab_hover));
			setLeftIcon(tabRightText, R.drawable.icon_growing_white);
			birthdayLabel.setText("宝宝生日");
			birthdayInput.setHint("点击选择宝宝生日");
			genderLabel.setVisibility(View.VISIBLE);
			genderContainer.setVisibility(View.VISIBLE);
			mode = 1;
		}
	}

	/**
	 * The has_baby extra picks the starting tab when no profile is passed: false opens due-date
	 * mode.
	 */
	public static void open(Context context, boolean hasBaby) {
		Intent intent = new Intent(context, BabyDetailActivity.class);
		intent.putExtra("has_baby", hasBaby);
		context.startActivity(intent);
	}

	private void setLeftIcon(TextView tv, int resId) {
		Drawable icon = getResources().getDrawable(resId);
		icon.setBounds(0, 0, icon.getMinimumWidth(),
				icon.getMinimumHeight());
		tv.setCompoundDrawables(icon, null, null, null);

	}

	/**
	 * Walks the picker's view tree recursively, restyling the increment and decrement buttons and
	 * the text field of each NumberPicker, which it recognises by their framework resource names.
	 */
	private void fixNumberPickerStyle(ViewGroup vg){
		for(int i = 0;i < vg.getChildCount();i ++){
			View v = vg.getChildAt(i);
			if(v instanceof ImageButton){
				try {
					// getResourceName throws NotFoundException for an id with no framework name,
					// such as a view without an id; the catch still gives such views the border
					// background.
					String name = Resources.getSystem().getResourceName(v.getId());
					if("android:id/increment".equals(name)){
						((ImageButton)v).setBackgroundResource(R.drawable.common_border_no_corner);
						((ImageButton)v).setImageResource(R.drawable.icon_add);
						// Sizes are given as 80 by 60 dp and converted to pixels for the current
						// screen density.
						LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(DensityUtil.dip2px(this, 80.0F), DensityUtil.dip2px(this, 60.0F));
						((ImageButton)v).setLayoutParams(lp);
					}	
					if("android:id/decrement".equals(name)){
						((ImageButton)v).setBackgroundResource(R.drawable.common_border_no_corner);
						((ImageButton)v).setImageResource(R.drawable.icon_minus);
						LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(DensityUtil.dip2px(this, 80.0F), DensityUtil.dip2px(this, 60.0F));
						((ImageButton)v).setLayoutParams(lp);
					}
				} catch (Resources.NotFoundException e) {
					((ImageButton)v).setBackgroundResource(R.drawable.common_border_no_corner);
				}
			}else if(v instanceof EditText){
				try{
					String name = Resources.getSystem().getResourceName(v.getId());
					if("android:id/numberpicker_input".equals(name)){
						((EditText)v).setBackgroundResource(R.drawable.common_border_no_corner);
					}
				}catch(Resources.NotFoundException e){
					((EditText)v).setBackgroundResource(R.drawable.common_border_no_corner);
				}
			}else if(v instanceof ViewGroup) {
				// Other containers are searched too, since the pickers can sit nested inside
				// intermediate layouts.
				fixNumberPickerStyle((ViewGroup)v);
			}

		}
	}

	private void showDueDateMode() {
		if (mode != 0) {
			tabLeftLayout.setBackgroundDrawable(getResources().getDrawable(
					R.drawable.tab_hover));
			setLeftIcon(tabLeftText, R.drawable.icon_baby_feed_white);
			tabRightLayout.setBackgroundDrawable(getResources().getDrawable(
					R.drawable.tab_left));
			setLeftIcon(tabRightText, R.drawable.icon_growing_grey);
			birthdayLabel.setText("预产期");
			birthdayInput.setHint("点击选择宝宝预产期");
			genderLabel.setVisibility(View.GONE);
			genderContainer.setVisibility(View.GONE);
			// The gender warning is hidden too, because gender is not validated in this mode.
			genderWarning.setVisibility(View.GONE);
			mode = 0;
		}
	}

	@Override
	public void handleResult(Message msg) {
		switch (msg.what) {
		case R.id.updateBabyInfo:
			// Success needs a non-null result with rtn_code "0" and rtn_msg "success"; anything
			// else, including a null message object, shows the failure toast.
			if (msg.obj != null) {
				ResultVO resultVO = (ResultVO) msg.obj;
				if (resultVO != null && "0".equals(resultVO.getRtn_code())
						&& "success".equals(resultVO.getRtn_msg())) {
					cancelProgress();
					showToast("创建宝宝档案成功");
					if(shouldFinish){
						finish();
					} else {
						Intent intent = new Intent();
						intent.setClass(this, BabyAlbumActivity.class);
						startActivity(intent);
						finish();
					}
				} else {
					cancelProgress();
					showToast("创建宝宝档案失败");
				}
			} else {
				cancelProgress();
				showToast("创建宝宝档案失败");
			}
			break;
		}
		// Runs after the switch for every message, the update result included.
		super.handleResult(msg);
	}

	@Override
	public void initializeView(Activity activity) {
		super.initializeView(activity);
		tabLeftLayout = (RelativeLayout) findViewById(R.id.baby_info_tab_left);
		tabLeftText = (TextView) findViewById(R.id.baby_info_tab_left_tv);
		tabLeftLayout.setOnClickListener(this);
		tabRightLayout = (RelativeLayout) findViewById(R.id.baby_info_tab_right);
		tabRightText = (TextView) findViewById(R.id.baby_info_tab_right_tv);
		tabRightLayout.setOnClickListener(this);

		nicknameInput = (EditText) findViewById(R.id.baby_nickname);
		nicknameWarning = (TextView) findViewById(R.id.baby_nickname_warning);

		birthdayLabel = (TextView) findViewById(R.id.birthday_or_edc_text);
		birthdayInput = (EditText) findViewById(R.id.birthday_or_edc);
		birthdayInput.setOnClickListener(this);
		birthdayWarning = (TextView) findViewById(R.id.birthday_or_edc_warning);

		genderLabel = (TextView) findViewById(R.id.baby_gender_text);
		genderContainer = (LinearLayout) findViewById(R.id.baby_gender_content);
		girlCheckBox = (CheckBox) findViewById(R.id.mark_as_girl);
		girlCheckBox.setOnCheckedChangeListener(new GirlCheckListener(this));
		boyCheckBox = (CheckBox) findViewById(R.id.mark_as_boy);
		boyCheckBox.setOnCheckedChangeListener(new BoyCheckListener(this));
		genderWarning = (TextView) findViewById(R.id.baby_gender_warning);

		createButton = (Button) findViewById(R.id.create_baby_info);
		createButton.setOnClickListener(this);

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {

		case R.id.baby_info_tab_left:
			showBirthMode();
			break;
		case R.id.baby_info_tab_right:
			showDueDateMode();
			break;
		case R.id.birthday_or_edc:
			LayoutInflater inflater = LayoutInflater.from(this);
			View v1 = inflater.inflate(R.layout.baby_choose_date, null);
			DatePicker picker = (DatePicker) v1
					.findViewById(R.id.baby_birthday);
			fixNumberPickerStyle(picker);
			String title = null;
			Calendar cal = Calendar.getInstance();
			// Birthdays can't be later than now.
			if (mode == 1) {
				title = "宝宝生日";
				picker.setMaxDate(cal.getTimeInMillis());
			} else {
				title = "宝宝预产期";
				Date date = new Date();
				// Date rolls a month past December into the next year: a current month index of 5
				// plus 10 becomes 15, stored as month 3 of the following year.
				date.setMonth(date.getMonth() + 10);
				picker.setMaxDate(date.getTime());
			}
			DialogHelper.showConfirmDialog(BabyDetailActivity.this, title, v1,
					new DatePickCallback(this, picker));
			break;
		case R.id.create_baby_info:
			StatTracker.trackEvent760000_1_1();
			boolean hasError = false;
			String babyName = nicknameInput.getText().toString().trim();
			// The nickname must be non-blank after trimming and no longer than 6 by
			// ShareHelper.getTextLength's count.
			if (TextUtils.isEmpty(babyName)
					|| ShareHelper.getTextLength(babyName) > 6L) {
				hasError = true;
				nicknameWarning.setVisibility(View.VISIBLE);
			} else {
				nicknameWarning.setVisibility(View.GONE);
			}
			String birthday = birthdayInput.getText().toString().trim();
			if (TextUtils.isEmpty(birthday)) {
				birthdayWarning.setVisibility(View.VISIBLE);
				hasError = true;
			} else {
				birthdayWarning.setVisibility(View.GONE);
			}
			Integer gender = 0;
			// In due-date mode the gender check is skipped, and gender is then 0 if the girl box
			// is checked and 1 otherwise, even with neither box checked; in birth mode a checked
			// girl box likewise gives 0.
			if (mode == 1 && (!girlCheckBox.isChecked())
					&& (!boyCheckBox.isChecked())) {
				genderWarning.setVisibility(View.VISIBLE);
				hasError = true;
			} else {
				genderWarning.setVisibility(View.GONE);
				gender = girlCheckBox.isChecked() ? 0 : 1;
			}
			// All three checks run before this test, so every failing field shows its warning at
			// once.
			if (!hasError) {
				HashMap<String, Object> params = new HashMap<String, Object>();
				params.put("babyName", babyName);
				// mode doubles as haveBaby, and the date goes under birthday or babyDueday to
				// match, in epoch milliseconds.
				params.put("haveBaby", mode);
				params.put("gender", gender);
				try {
					// Parses the same yyyy-MM-dd pattern that onCreate uses to prefill the field;
					// if parsing fails, the request is still sent with no date entry.
					SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd",
							Locale.CHINA);
					Date date = sdf.parse(birthday);
					if (mode == 1) {
						params.put("birthday", date.getTime());
					} else {
						params.put("babyDueday", date.getTime());
					}
				} catch (ParseException e) {
					// ignore
				}
				showProgress();
				new ApiRequestTask("updateBabyInfo", handler,
						R.id.updateBabyInfo,
						new TypeToken<ResultVO<String>>() {
						}.getType(), params).execute();
			}
			break;
		}
		// Every click also reaches the parent's handler after the cases above.
		super.onClick(v);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.baby_detail);
		setLeftButton("返回");
		setTitle("宝宝中心");
		initializeView(this);
		Intent intent = getIntent();
		if (intent != null) {
			// Defaults to false, so without the extra a successful save opens the album.
			shouldFinish = intent.getBooleanExtra("should_finish", false);
			Serializable babyInfoObj = intent
					.getSerializableExtra("BABY_INFO");
			// A passed profile prefills the form, as when BabyAlbumActivity's age text is tapped.
			if (babyInfoObj != null && babyInfoObj instanceof BabyInfo) {
				BabyInfo babyInfo = (BabyInfo) babyInfoObj;
				nicknameInput.setText(babyInfo.getBabyName());
				SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd",
						Locale.CHINA);
				// haveBaby 0 loads the due date and due-date mode; any other value loads the
				// birthday and birth mode.
				if (babyInfo.getHaveBaby() == 0) {
					Date date = babyInfo.getBabyDueday();
					if (date != null) {
						birthdayInput.setText(sdf.format(date));
					}
					showDueDateMode();
				} else {
					Date date = babyInfo.getBirthday();
					if (date != null) {
						birthdayInput.setText(sdf.format(date));
					}
					showBirthMode();
				}
				// Gender 0 checks the girl box; any other value, null included, checks the boy
				// box.
				if (Integer.valueOf(0).equals(babyInfo.getGender())) {
					girlCheckBox.setChecked(true);
					boyCheckBox.setChecked(false);
				} else {
					girlCheckBox.setChecked(false);
					boyCheckBox.setChecked(true);
				}
			} else {
				// Without a profile, has_baby defaults to true, so birth mode is the fallback.
				if (!intent.getBooleanExtra("has_baby", true)) {
					showDueDateMode();
				} else {
					showBirthMode();
				}
			}
		}
	}

	@Override
	protected void onResume() {
		StatTracker.trackPage760000();
		super.onResume();
	}

}
