/*
 * Shows a baby's profile header and photo album by chaining two requests through the activity's
 * handler. onStart asks /baobao/getBabyInfo and routes the reply to code 86634. That reply fills
 * name, birthday, gender and age, or the expecting state, and then asks
 * /baobao/getPersonPhotoByUserId with reply code 8866. The photo reply fills the list and header
 * image, or shows the empty hint. The list adapter is handed a code 8867 message for delete
 * results, and a successful delete calls loadBabyInfo.
 */
package com.mivilor.main.app.baby;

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

import com.mivilor.main.app.baby.stat.BabyStatistics;
import com.mivilor.main.app.baby.vo.BabyInfo;
import com.mivilor.main.app.baby.vo.BaoBaoPersonPhotoVO;
import com.mivilor.main.app.baby.vo.PhotoResultVO;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.app.MainActivity;
import com.mivilor.main.core.net.bean.ResultVO;
import com.mivilor.main.core.net.request.RequestBuilder;
import com.mivilor.main.core.util.ImageLoader;
import com.mivilor.main.core.util.UiHelper;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Inherits showUploadDialog, loadBabyInfo, the handler and the progress helpers from
 * BabyUploadPhotoMainActivity.
 */
public class BabyAlbumActivity extends BabyUploadPhotoMainActivity {
	
	private View noBabyInfoContent;
	
	private Button createBabyButton;
	
	private TextView genderText;
	
	private TextView ageText;
	
	private ImageView photoImage;
	
	private TextView nicknameText;
	
	private TextView birthdayText;
	
	private View noBabyPhotoContent;
	
	private Button uploadPhotoButton;
	
	private ListView photoList;
	
	/**
	 * Shared by the info and photo requests; it is cancelled before being replaced so a stale
	 * reply is dropped.
	 */
	private RequestBuilder request;
	
	private RelativeLayout headerLayout;
	
	List<BaoBaoPersonPhotoVO> babyPhotos;
	
	/**
	 * Kept from the info reply so a tap on the age text can pass it to BabyDetailActivity.
	 */
	private BabyInfo babyInfo;
	
	/**
	 * setCompoundDrawables draws with the drawable's own bounds, so they are set to its minimum
	 * size first or the icon would not be sized.
	 */
	private void setTopDrawable(TextView textView, int resId) {
		Drawable d = getResources().getDrawable(resId);
		d.setBounds(0, 0, d.getMinimumWidth(), d.getMinimumHeight());
		textView.setCompoundDrawables(null, d, null, null);
	}
	
	public static void start(MainActivity activity) {
		AppContext.startActivity(activity, new Intent(activity, BabyAlbumActivity.class));
	}
	
	@Override
	public final void onReady() {
		// Only looks up views and wires clicks, so it must run after setContentView, as onCreate
		// does.
		this.noBabyInfoContent = findViewById(ViewIds.no_baby_info_content);
		this.createBabyButton = (Button) this.findViewById(ViewIds.create_baby_info);
		this.setOnclickListener(this.createBabyButton);
		
		this.genderText = (TextView) this.findViewById(ViewIds.baby_gender);
		this.ageText = (TextView) this.findViewById(ViewIds.baby_age);
		this.photoImage = (ImageView) this.findViewById(ViewIds.baby_photo);
		this.nicknameText = (TextView) this.findViewById(ViewIds.baby_nickname);
		this.birthdayText = (TextView) this.findViewById(ViewIds.baby_birthday);
		
		this.noBabyPhotoContent = this.findViewById(ViewIds.no_baby_photo_content);
		this.uploadPhotoButton = (Button) this.findViewById(ViewIds.upload_baby_photo);
		this.setOnclickListener(this.uploadPhotoButton);
		
		this.photoList = (ListView) this.findViewById(ViewIds.baby_photo_list);
		
		this.headerLayout = (RelativeLayout) this.findViewById(ViewIds.baby_header_layout);
	}
	
	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
			case 8866:
			{
				// Progress was shown by the info reply before this request and is closed here
				// whether or not photos came back.
				this.cancelProgress();
				ResultVO result = (ResultVO) msg.obj;
				if (result != null) {
					this.babyPhotos = (List<BaoBaoPersonPhotoVO>) result.getData();
					if (this.babyPhotos != null && this.babyPhotos.size() > 0) {
						this.noBabyPhotoContent.setVisibility(View.GONE);
						this.noBabyPhotoContent.setVisibility(View.GONE);
						// The first photo doubles as the header picture.
						ImageLoader.getInstance().displayImage(this.photoImage,
								babyPhotos.get(0).getImgUrl(), false, false);
						// The adapter gets a prebuilt 8867 message, so delete results come back to
						// the 8867 case below.
						this.photoList.setAdapter(new BabyAlbumAdapter(this,
								this.handler.obtainMessage(8867),
								this.babyPhotos));
						this.photoList
								.setOnItemClickListener(new BabyAlbumItemClickListener(this));
						return;
					}
				}
				// no photos: show the empty hint and the default picture
				this.noBabyPhotoContent.setVisibility(View.VISIBLE);
				// Clearing the adapter keeps a previous list from staying on screen after its last
				// photo is deleted.
				this.photoList.setAdapter(null);
				String s = "drawable://" + DrawableIds.icon_baby_default;
				ImageLoader.getInstance().displayImage(this.photoImage, s, false, false);
			}
				break;
			case 86634:
			{
				ResultVO result = (ResultVO) msg.obj;
				if (result != null) {
					this.babyInfo = (BabyInfo) result.getData();
					// Stops here with the no-info hint and never requests photos.
					if (babyInfo == null || babyInfo.getHasCreateBabyInfo() == 1) {
						this.noBabyInfoContent.setVisibility(View.VISIBLE);
						this.cancelProgress();
						return;
					}
					
					this.noBabyInfoContent.setVisibility(View.GONE);
					this.headerLayout.setVisibility(View.VISIBLE);
					
					String nickname = this.babyInfo.getBabyName();
					this.nicknameText.setText(nickname);
					SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd", Locale.CHINA);
					Date birthday = babyInfo.getBirthday();
					if (birthday != null) {
						this.birthdayText.setText("生日 " + sdf.format(birthday));
					}
					
					// haveBaby 1 means born; any other value, null included, takes the expecting
					// branch.
					if (Integer.valueOf(1).equals(babyInfo.getHaveBaby())) {
						// Gender 0 is a girl; any other value, null included, is shown as a boy.
						if (Integer.valueOf(0).equals(babyInfo.getGender())) {
							this.genderText.setText("女宝宝");
							this.setTopDrawable(this.genderText,
									DrawableIds.icon_baby_girl_white);
						} else {
							this.genderText.setText("男宝宝");
							this.setTopDrawable(this.genderText,
									DrawableIds.icon_baby_boy_white);
						}
						
						if (birthday != null) {
						Date now = Calendar.getInstance().getTime();
						// Age uses only year and month fields and ignores the day: born in month
						// index 10, now month index 2 of the next year gives year 1, month -8,
						// which becomes year 0, month 4 and shows "4月".
						int year = now.getYear() - birthday.getYear();
						int month = now.getMonth() - birthday.getMonth();
						// Whole elapsed days, shown only when year is 0 and the month indexes
						// match.
						long spanDays = (now.getTime() - birthday.getTime()) / (24 * 60 * 60 * 1000);
						if (month < 0) {
							year = year - 1;
	            month = 12 + month;
						}
						String ageText = "";
						if (year > 0) {
							if (month == 0) {
								ageText = year + "岁了";
							} else {
								ageText = year + "岁" + month + "个月";
							}
						} else {
							if (month == 0) {
								ageText = spanDays + "天";
							} else {
								ageText = month + "月";
							}
						}
						
						this.ageText.setText(ageText);
						
	          this.setTopDrawable(this.ageText, DrawableIds.icon_baby_growing);
						}
					} else {
						this.genderText.setText("正在孕育");
						this.setTopDrawable(this.genderText,
								DrawableIds.icon_baby_growing_white);
						
						this.ageText.setText("出生了？\n更新宝宝信息");
						this.setTopDrawable(this.ageText, DrawableIds.icon_baby_unbirth);
						// The age text is clickable only in the expecting state, where it invites
						// updating the profile.
						this.setOnclickListener(this.ageText);
					}
					
					// Shown again for the photo request and closed by the 8866 case.
					this.showProgress();
					
					if (this.request != null) this.request.cancel();
					this.request = AppContext.newRequest();
					Type type = new BabyAlbumPhotoListType(this).getType();
					this.request.prepare("/baobao/getPersonPhotoByUserId", null, type);
					this.request.setHandler(this.handler, 8866);
					this.request.execute();
				} else {
					this.cancelProgress();
				}
			}
				break;
			case 8867:
			{
				this.cancelProgress();
				ResultVO result = (ResultVO) msg.obj;
				if (result != null) {
					PhotoResultVO vo = (PhotoResultVO) result.getData();
					// Status 1 counts as deleted; anything else, or a null result, shows the
					// failure toast.
					if (vo != null && vo.getStatus() == 1) {
						UiHelper.showToast("删除照片成功");
						this.loadBabyInfo();
						return;
					}
				}
				UiHelper.showToast("删除失败");
			}
				break;
			default:
				break;
		}
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == ViewIds.create_baby_info) {
			BabyStatistics.trackAlbumCreateBabyClick();
			Intent intent = new Intent(this, BabyDetailActivity.class);
			this.startActivity(intent);
			return;
		} else if (id == ViewIds.upload_baby_photo) {
			BabyStatistics.trackUploadPhotoClick();
			this.showUploadDialog();
			return;
		} else if (id == ViewIds.baby_age) {
			BabyStatistics.trackUpdateBabyInfoClick();
			Intent intent = new Intent(this, BabyDetailActivity.class);
			// Passes the loaded info so the detail screen opens prefilled; it is null if no info
			// reply arrived.
			intent.putExtra("BABY_INFO", this.babyInfo);
			this.startActivity(intent);
			return;
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(LayoutIds.baby_album);
		this.setTitle("宝宝相册");
		
		this.onReady();
	}

	@Override
	public void onResume() {
		BabyStatistics.trackAlbumPageView();
		super.onResume();
	}

	@Override
	protected void onStart() {
		super.onStart();
		// Runs on every start, so coming back from the detail screen reloads the info and photos.
		this.showProgress();
		if (this.request != null) this.request.cancel();
		this.request = AppContext.newRequest();
		Type type = new BabyAlbumInfoType(this).getType();
		this.request.prepare("/baobao/getBabyInfo", null, type);
		this.request.setHandler(this.handler, 86634);
		this.request.execute();
	}

}
