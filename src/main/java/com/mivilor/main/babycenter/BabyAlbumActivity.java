/*
 * Shows a baby's profile header and photo list, driven by two chained server requests. onStart
 * sends getBabyInfo. Its result in handleResult either shows the create-profile prompt, or fills
 * nickname, birthday, gender and age and then sends getPersonPhotoByUserId. That second result
 * fills the list and the header image, or shows the no-photo view. The photoRequest field holds
 * whichever of the two requests was sent last, and each new one cancels it first. Clicks open
 * BabyDetailActivity to create or edit the profile, or open the inherited upload dialog; a
 * deletion result reloads the profile through the inherited loadBabyInfo.
 */
package com.mivilor.main.babycenter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.MainActivity;
import com.mivilor.main.R;
import com.mivilor.main.babycenter.vo.BabyInfo;
import com.mivilor.main.app.baby.vo.BaoBaoPersonPhotoVO;
import com.mivilor.main.babycenter.vo.PhotoResultVO;
import com.mivilor.net.ApiRequestTask;
import com.mivilor.net.StatTracker;
import com.mivilor.type.ResultVO;
import com.mivilor.util.ImageCache;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class BabyAlbumActivity extends BabyUploadPhotoMainActivity {
	private View noBabyInfoView;
	private Button createBabyInfoButton;

	private TextView genderText;
	private TextView ageText;
	private ImageView photoImage;
	private TextView nicknameText;
	private TextView birthdayText;

	private View noBabyPhotoView;
	private Button uploadPhotoButton;

	private ListView photoListView;

	private ApiRequestTask photoRequest;

	private BabyInfo babyInfo;

	List<BaoBaoPersonPhotoVO> photos;

	private RelativeLayout headerLayout;

	/**
	 * Puts the drawable above the text; the bounds must be set to its minimum size, because
	 * setCompoundDrawables draws nothing for a drawable without bounds.
	 */
	private void setTopIcon(TextView tv, int resId) {
		Drawable icon = getResources().getDrawable(resId);
		icon.setBounds(0, 0, icon.getMinimumWidth(),
				icon.getMinimumHeight());
		tv.setCompoundDrawables(null, icon, null, null);
	}

	/**
	 * Goes through the main activity's login manager instead of startActivity, so the album opens
	 * only under a login check.
	 */
	public static void open(MainActivity mainActivity) {
		Class<?> _class = BabyAlbumActivity.class;
		Intent intent = new Intent(mainActivity, _class);
		mainActivity.mLoginOrOutManager.startWithLoginCheck(intent);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void handleResult(Message msg) {
		// Each case matches the id given to the ApiRequestTask that sent the request; other
		// messages go to the parent class.
		switch (msg.what) {
		case R.id.deletePhotoByUserId:
			cancelProgress();
			ResultVO resultVO = (ResultVO) msg.obj;
			// Stays false unless the server reports status 1, so a null result, null data or any
			// other status ends in the failure toast.
			boolean showToast = false;
			if (resultVO != null) {
				PhotoResultVO photoResultVO = (PhotoResultVO) resultVO
						.getData();
				if (photoResultVO != null) {
					if (photoResultVO.getStatus() == 1) {
						showToast("删除照片成功");
						loadBabyInfo();
						showToast = true;
					}
				}
			}
			if (showToast != true) {
				showToast("删除失败");
			}
			break;
		case R.id.getBabyInfo:
			cancelProgress();
			resultVO = (ResultVO) msg.obj;
			if (resultVO != null) {
				babyInfo = (BabyInfo) resultVO.getData();
				// No data, or hasCreateBabyInfo equal to 1, shows the create prompt and sends no
				// photo request.
				if (babyInfo == null || babyInfo.getHasCreateBabyInfo() == 1) {
					noBabyInfoView.setVisibility(View.VISIBLE);
				} else {
					noBabyInfoView.setVisibility(View.GONE);
					headerLayout.setVisibility(View.VISIBLE);
					String nickname = babyInfo.getBabyName();
					nicknameText.setText(nickname);
					SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd",
							Locale.CHINA);
					Date date = babyInfo.getBirthday();
					if (date != null) {
						birthdayText.setText("生日 " + sdf.format(date));
					}
					// haveBaby 1 shows gender and age; any other value shows the pregnancy state
					// with a tappable prompt to update the profile. Gender 0 is a girl, and
					// anything else, null included, is a boy.
					if (Integer.valueOf(1).equals(babyInfo.getHaveBaby())) {
						if (Integer.valueOf(0).equals(babyInfo.getGender())) {
							genderText.setText("女宝宝");
							setTopIcon(genderText, R.drawable.icon_girl_white);
						} else {
							genderText.setText("男宝宝");
							setTopIcon(genderText, R.drawable.icon_boy_white);
						}
						if (date != null) {
						Date today = Calendar.getInstance().getTime();
						// Date.getYear and getMonth count from 1900 and from zero, offsets that
						// cancel in these differences; the day of the month is ignored, so only
						// calendar months count.
						int year = today.getYear() - date.getYear();
						int month = today.getMonth() - date.getMonth();
						// Whole days elapsed, by integer division of milliseconds by 86,400,000.
						long day = (today.getTime() - date.getTime()) / (1000 * 60 * 60 * 24);
						// Borrows a year when the month difference is negative: a year difference
						// of 2 and a month difference of -3 become 1 year and 9 months.
						if (month < 0) {
							month += 12;
							year -= 1;
						}
						String ageString = "";
						// Worked output: 1 year 9 months gives 1岁9个月, and 3 years 0 months gives
						// 3岁了; under a year, 0 months falls back to the day count and 4 months
						// gives 4月.
						if (year > 0) {
							if (month == 0) {
								ageString += year + "岁了";
							} else {
								ageString += year + "岁";
								ageString += month + "个月";
							}
						} else {
							if (month == 0) {
								ageString += day + "天";
							} else {
								ageString += month + "月";
							}
						}
						ageText.setText(ageString);
						setTopIcon(ageText, R.drawable.icon_baby_growing);
						}
					} else {
						genderText.setText("正在孕育");
						setTopIcon(genderText, R.drawable.icon_growing_white);
						ageText.setText("出生了？\n更新宝宝信息");
						setTopIcon(ageText, R.drawable.icon_baby_unbirth);
						// Only in this branch does the age text react to clicks; onClick then
						// opens the detail screen with the current babyInfo.
						ageText.setOnClickListener(this);
					}
					// The photo request is chained here, so photos load only once a profile has
					// been received.
					showProgress();
					if (photoRequest != null && !photoRequest.isCancelled()) {
						photoRequest.cancel(true);
					}
					HashMap<String, Object> params = new HashMap<String, Object>();
					photoRequest = new ApiRequestTask("getPersonPhotoByUserId",
							handler, R.id.getPersonPhotoByUserId,
							new TypeToken<ResultVO<List<BaoBaoPersonPhotoVO>>>() {
							}.getType(), params);
					photoRequest.execute();
				}
			}
			break;

		case R.id.getPersonPhotoByUserId:
			cancelProgress();
			resultVO = (ResultVO) msg.obj;
			if (resultVO != null) {
				photos = (List<BaoBaoPersonPhotoVO>) resultVO.getData();
				// A non-empty list fills the header image with the first photo and fills the list;
				// the break skips the placeholder code below.
				if (photos != null && photos.size() > 0) {
					noBabyPhotoView.setVisibility(View.GONE);
					noBabyPhotoView.setVisibility(View.GONE);
					ImageCache.getInstance().displayImageOrResize(photoImage,
							photos.get(0).getImgUrl(), false, 0);
					photoListView.setAdapter(new PersonPhotoAdapter(
							BabyAlbumActivity.this, handler, photos));
					photoListView
							.setOnItemClickListener(new PhotoItemClickListener(
									this));
					break;
				}
			}
			// Reached on a null result, a null list or an empty list; shows the no-photo view and
			// a bundled drawable in the header.
			noBabyPhotoView.setVisibility(View.VISIBLE);
			ImageCache.getInstance().displayImageOrResize(photoImage,
					"drawable://2130838070", false, 0);
			break;
		default:
			super.handleResult(msg);
		}
	}

	@Override
	public void initializeView(Activity activity) {
		super.initializeView(activity);
		noBabyInfoView = findViewById(R.id.no_baby_info_content);
		createBabyInfoButton = (Button) findViewById(R.id.create_baby_info);
		createBabyInfoButton.setOnClickListener(this);

		genderText = (TextView) findViewById(R.id.baby_gender);
		ageText = (TextView) findViewById(R.id.baby_age);
		photoImage = (ImageView) findViewById(R.id.baby_photo);
		nicknameText = (TextView) findViewById(R.id.baby_nickname);
		birthdayText = (TextView) findViewById(R.id.baby_birthday);

		noBabyPhotoView = findViewById(R.id.no_baby_photo_content);
		uploadPhotoButton = (Button) findViewById(R.id.upload_baby_photo);
		uploadPhotoButton.setOnClickListener(this);

		photoListView = (ListView) findViewById(R.id.baby_photo_list);

		headerLayout = (RelativeLayout) findViewById(R.id.baby_header_layout);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.create_baby_info:
			StatTracker.trackEvent750000_1_1();
			Intent intent = new Intent(this, BabyDetailActivity.class);
			startActivity(intent);
			break;
		case R.id.upload_baby_photo:
			StatTracker.trackEvent750000_3_1();
			showUploadDialog();
			break;
		case R.id.baby_age:
			StatTracker.trackEvent750000_2_1();
			intent = new Intent(this, BabyDetailActivity.class);
			// Passes the loaded profile so the detail screen opens prefilled for editing.
			intent.putExtra("BABY_INFO", babyInfo);
			startActivity(intent);
		}
		super.onClick(v);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.baby_album);
		setTitle("宝宝相册");
		setLeftButton("返回");
		initializeView(this);
	}

	@Override
	protected void onResume() {
		StatTracker.trackPage750000();
		super.onResume();
	}

	@Override
	protected void onStart() {
		super.onStart();
		// Runs on every start, so returning from the detail screen reloads the profile and, after
		// it, the photos.
		showProgress();
		if (photoRequest != null && !photoRequest.isCancelled()) {
			photoRequest.cancel(true);
		}
		HashMap<String, Object> params = new HashMap<String, Object>();
		photoRequest = new ApiRequestTask("getBabyInfo", handler,
				R.id.getBabyInfo,
				new TypeToken<ResultVO<BabyInfo>>() {
				}.getType(), params);
		photoRequest.execute();
	}
}
