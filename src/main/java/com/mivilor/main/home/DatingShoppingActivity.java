/*
 * Shows a nine-cell shopping calendar: the seven days of the current week, plus the following
 * Monday and Tuesday. onCreate starts a daily-time request, and its reply reaches handleResult
 * under the today-button id. That reply fixes the selected date and starts a calendar-buy-list
 * request, whose reply arrives under the notice-button id and fills every cell with date text,
 * colours, icon, title and product image. The four int arrays are read in parallel with dayLayouts
 * by cell index, so each must keep nine entries. The bottom login bar and today's tracker icon
 * follow the login state and User.packageTrackNumber.
 */
package com.mivilor.main.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivilor.main.MainActivity;
import com.mivilor.main.R;
import com.mivilor.main.model.User;
import com.mivilor.main.view.VerticalScrollLayout;
import com.mivilor.net.ApiRequestTask;
import com.mivilor.net.NetConfig;
import com.mivilor.util.CommonUtils;
import com.mivilor.util.DebugLog;
import com.mivilor.util.ImageCache;
import com.mivilor.util.UserPrefs;
import com.prinevo.mobile.vo.home.CalendarBuyVO;
import com.prinevo.mobile.vo.home.DailyTimeVO;

import java.util.Calendar;
import java.util.List;

public class DatingShoppingActivity extends MainActivity {
	
	private Button closeButton;
	private Button todayButton;
	private Button loginButton;
	View bottomView;
	
	/**
	 * Two replies come in sequence: the daily-time reply sets selectedTime, weekDay, dayOfMonth
	 * and month, then starts the buy-list request. The buy-list reply relies on those fields to
	 * place each cell's date. Any other message id goes to the superclass.
	 */
	@Override
	public void handleResult(Message message) {
		switch (message.what) {
		case R.id.dating_today_btn:
			if (message.obj != null) {
				// Progress is shown only when a time arrives, and it is closed after the buy-list
				// reply is handled.
				showProgress();
				DailyTimeVO data = (DailyTimeVO) message.obj;
				selectedTime = data.getAndroidTime();
				Calendar calendar = Calendar.getInstance();
				calendar.setTimeInMillis(selectedTime);
				// DAY_OF_WEEK counts Sunday as 1 through Saturday as 7, so subtracting one gives
				// Monday 1 and Sunday 0. Sunday is then moved to 7, so weekDay matches the 1-based
				// cell index of the same weekday.
				weekDay = calendar.get(Calendar.DAY_OF_WEEK) - 1;
				if(weekDay==0) {
					weekDay = 7;
				}
				dayOfMonth = calendar.get(Calendar.DATE);
				month = calendar.get(Calendar.MONTH)+1;
				// A buy-list request still running from an earlier time reply is cancelled, so
				// only one reply fills the cells.
				if(calendarBuyTask!=null)
					calendarBuyTask.cancel(true);
				calendarBuyTask = new ApiRequestTask("getCalendarBuyList",
						handler, R.id.dating_notice_btn, new CalendarBuyListTypeToken(this).getType());
				calendarBuyTask.execute(NetConfig.getClientParams(),Long.valueOf(User.provinceId));
			}			
			break;
		case R.id.dating_notice_btn:
			if (message.obj != null) {
				List<CalendarBuyVO> data = (List<CalendarBuyVO>) message.obj;
				int day = 0;
				// Cell i runs from 1 to 9. day = i%7 gives 1..6, then 0 for the seventh cell
				// (Sunday), then 1 and 2 again for cells 8 and 9.
				for (int i = 1; i < dayLayouts.length+1; i++) {
					day = i%7;
					RelativeLayout layout = dayLayouts[i-1];
					View highlightBg = layout.findViewById(R.id.highlight_day_bg);
					TextView highlightDay = (TextView) layout.findViewById(R.id.highlight_day);
					TextView dayWeek = (TextView) layout.findViewById(R.id.day_week);
					ImageView tracker_image = (ImageView) layout.findViewById(R.id.tracker_image);
					ImageView dayProductImage = (ImageView) layout
							.findViewById(R.id.day_product_image);
					ImageView soldoutImage = (ImageView) layout
							.findViewById(R.id.soldout_image);
					// Only cells with a matching list entry, by position, get a tag and later an
					// image and title. A list shorter than nine leaves the remaining cells without
					// them.
					if (data.size() >= i) {
						layout.setTag(data.get(i - 1));
					}
					soldoutImage.setVisibility(View.GONE);
					TextView noticeView = (TextView) layout.findViewById(R.id.notice);
					ImageView promotionIcon = (ImageView) layout.findViewById(R.id.promotion_icon);
					TextView promotionTitle = (TextView) layout.findViewById(R.id.promotion_title);
					
					Calendar calendar = Calendar.getInstance();
					calendar.setTimeInMillis(selectedTime);
					// Shifts the selected date by i - weekDay days. For example, on a Wednesday
					// (weekDay 3), cell 1 moves back 2 days to Monday, and cell 9 moves forward 6
					// days to the next Tuesday.
					calendar.add(Calendar.DATE, -(weekDay-i));
					int dayValue = calendar.get(Calendar.DATE);
					String dayText = String.valueOf(dayValue);
					String daysText = "";
					// The cell for the selected day shows its date in the large highlight view and
					// takes the tracker icon reference used later by onResume and
					// setDatingBuyTrackNumber.
					if (weekDay == i) {
						highlightBg.setVisibility(View.VISIBLE);
						highlightBg.setBackgroundColor(getResources().getColor(bgColors[i-1]));
						layout.findViewById(R.id.alp_view).setVisibility(View.GONE);
						trackerImage = tracker_image;
						DebugLog.debug("User.packageTrackNumber", User.packageTrackNumber);
						if(User.packageTrackNumber!=null && User.packageTrackNumber.size()>0) {
							tracker_image.setVisibility(View.VISIBLE);
						}else {
							tracker_image.setVisibility(View.GONE);
						}
						highlightDay.setVisibility(View.VISIBLE);
						highlightDay.setText(dayText);
					}else {
						highlightDay.setVisibility(View.GONE);
						highlightBg.setVisibility(View.GONE);
						tracker_image.setVisibility(View.GONE);
						
						// A month prefix is added only when the date is the 1st. For example, June
						// 1 reads "6/1·" before the weekday, while other days read just the day
						// number and "·".
						if (dayValue == 1) {
							daysText += (calendar.get(Calendar.MONTH)+1)+"/";
						}
						daysText += dayText;
						daysText+="·";
					}
					if (day != 0) {
						// Cells with day 1..6 get a weekday label from
						// CommonUtils.toChineseNumber, and the Sunday cell (day 0) gets "日".
						dayWeek.setText(daysText+CommonUtils.toChineseNumber(day));
					} else {
						dayWeek.setText(daysText+"日");
					}
					dayWeek.setTextColor(getResources().getColor(bgColors[i-1]));
					promotionTitle.setTextColor(getResources().getColor(bgColors[i-1]));
					promotionTitle.setBackgroundColor(getResources().getColor(tagColors[i-1]));
					promotionIcon.setBackgroundResource(bgColors[i-1]);
					promotionIcon.setImageResource(dayIcons[i-1]);
					// Every cell after the selected day gets the "yuGao" tag, which
					// dayClickListener checks before opening its dialog.
					if((i-weekDay)>0) {
						highlightDay.setTag("yuGao");
					}
					// The two extra cells of the following week show the notice text instead of a
					// product image.
					if (i == 8 || i == 9) {
						noticeView.setVisibility(View.VISIBLE);
						dayProductImage.setVisibility(View.GONE);
					}else {
						noticeView.setVisibility(View.GONE);
						dayProductImage.setVisibility(View.VISIBLE);
					}
					if(data.size()>=i) {
						String imageUrl = data.get(i - 1).getDailyProductUrl();
						ImageCache.getInstance().displayImage2(dayProductImage, imageUrl);
						promotionTitle.setText(dayTitles[i-1]);
					}
				}
				
				// The grid stays invisible from initializeView until this point, so partially
				// filled cells are never shown.
				weekLayout.setVisibility(View.VISIBLE);
			}
			// Runs even when the list is null, so the progress started by the time reply is always
			// closed.
			cancelProgress();
			break;
		default:
			super.handleResult(message);
			break;
		}
	}

	VerticalScrollLayout scrollLayout;
	ApiRequestTask dailyTimeTask;
	ApiRequestTask calendarBuyTask;
	
	private RelativeLayout[] dayLayouts;
	private LinearLayout weekLayout;
	boolean pendingLogin = false;
	/**
	 * Checked by onResume, which then snaps the scroll layout to the same screen the today button
	 * selects.
	 */
	boolean needsScrollToToday = true;
	long selectedTime = 0l;
	int weekDay = 1;
	int dayOfMonth = 1;
	int month = 1;
	
	@SuppressWarnings("deprecation")
	@Override
	public void initializeView(Activity activity) {
		super.initializeView(activity);
		scrollLayout = (VerticalScrollLayout) findViewById(R.id.vertical_scroll);
		weekLayout = (LinearLayout) scrollLayout.findViewById(R.id.week_current);
		weekLayout.setVisibility(View.INVISIBLE);
		// Cells are stored in row-major order of a 3x3 grid, so index i-1 corresponds to calendar
		// cell i in handleResult.
		dayLayouts = new RelativeLayout[9];
		dayLayouts[0] = (RelativeLayout)weekLayout.findViewById(R.id.row1_col1);
		dayLayouts[0].setOnClickListener(dayClickListener);
		dayLayouts[1] = (RelativeLayout)weekLayout.findViewById(R.id.row1_col2);
		dayLayouts[1].setOnClickListener(dayClickListener);
		dayLayouts[2] = (RelativeLayout)weekLayout.findViewById(R.id.row1_col3);
		dayLayouts[2].setOnClickListener(dayClickListener);
		dayLayouts[3] = (RelativeLayout)weekLayout.findViewById(R.id.row2_col1);
		dayLayouts[3].setOnClickListener(dayClickListener);
		dayLayouts[4] = (RelativeLayout)weekLayout.findViewById(R.id.row2_col2);
		dayLayouts[4].setOnClickListener(dayClickListener);
		dayLayouts[5] = (RelativeLayout)weekLayout.findViewById(R.id.row2_col3);
		dayLayouts[5].setOnClickListener(dayClickListener);
		dayLayouts[6] = (RelativeLayout)weekLayout.findViewById(R.id.row3_col1);
		dayLayouts[6].setOnClickListener(dayClickListener);
		dayLayouts[7] = (RelativeLayout)weekLayout.findViewById(R.id.row3_col2);
		dayLayouts[7].setOnClickListener(dayClickListener);
		dayLayouts[8] = (RelativeLayout)weekLayout.findViewById(R.id.row3_col3);
		dayLayouts[8].setOnClickListener(dayClickListener);
		
		closeButton = (Button) findViewById(R.id.dating_close_btn);
		bottomView = findViewById(R.id.dating_bottom);
		todayButton = (Button) findViewById(R.id.dating_today_btn);
		loginButton = (Button) findViewById(R.id.login_button);
		todayButton.setOnClickListener(this);
		closeButton.setOnClickListener(this);
		loginButton.setOnClickListener(this);
		
		// Each array below has nine entries, one per cell. The last two entries reuse earlier
		// colours, icons and titles for the extra Monday and Tuesday.
		bgColors = new int[] {
        		R.color.pink_yellow,
        		R.color.pink_red,
        		R.color.pink_blue,
        		R.color.pink_green,
        		R.color.pink_dark_red,
        		R.color.pink_dark_blue,
        		R.color.pink_dark_yellow,
        		R.color.pink_light_coffee,
        		R.color.pink_light_coffee
        };
		
		tagColors = new int[] {
				R.color.color_fff8e8,
				R.color.color_fef1f7,
				R.color.color_f1f1fe,
				R.color.color_eaf8f0,
				R.color.color_feeded,
				R.color.color_eaf4fb,
                R.color.color_fff4ed,
				R.color.color_f8f7f7,
				R.color.color_f8f7f7,
        };
		
		dayIcons = new int[] {
				R.drawable.monday,
				R.drawable.tuesday,
				R.drawable.wedsday,
				R.drawable.thursday,
				R.drawable.friday,
				R.drawable.friday,
				R.drawable.friday,
				R.drawable.monday,
				R.drawable.tuesday,
		};
		
		dayTitles = new int[] {
				R.string.sui_xin_xuan,
				R.string.pin_pai_dian_pu,
				R.string.hui_yuan_te_hui,
				R.string.zhuan_xiang_tuan,
				R.string.zou_mo_gou,
				R.string.zou_mo_gou,
				R.string.zou_mo_gou,
				R.string.sui_xin_xuan,
				R.string.pin_pai_dian_pu,
		};
	}
	
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		// 判断如果是AppWidget点击请求，指定动画效果
		String fromHomeDatingWidget = getIntent().getStringExtra("fromHomeDatingWidget");
		if (null != fromHomeDatingWidget) { // 表示是从AppWidget请求
			this.overridePendingTransition(R.anim.stay_still, R.anim.slide_up_out);
		}		
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.dating_close_btn:
			// overridePendingTransition is called right after finish, so the slide-up exit
			// replaces the default animation only for launches marked by the widget extra.
			finish();
			String fromHomeDatingWidget = getIntent().getStringExtra("fromHomeDatingWidget");
			if (null != fromHomeDatingWidget) { // 表示是从AppWidget请求
				this.overridePendingTransition(R.anim.stay_still, R.anim.slide_up_out);
			}
			break;
		case R.id.dating_today_btn:
			// Uses the same screen index that onResume snaps to.
			scrollLayout.snapToScreen(1);
			break;
		case R.id.login_button:
			// The flag is set even when already logged in, and onResume clears it once it sees a
			// logged-in user.
			pendingLogin = true;
			if(!UserPrefs.getInstance().isLoggedIn())
				mLoginOrOutManager.startLogin(new Intent());
			break;
		default:
			super.onClick(view);
			break;
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dating_shopping);
		initializeView(this);
		// dailyTimeTask is always null at this point in onCreate, so this cancel only matters if
		// the method runs again on the same instance.
		if(dailyTimeTask!=null)
			dailyTimeTask.cancel(true);
		// The reply is routed through handler with the today-button id, which selects the first
		// case in handleResult.
		dailyTimeTask = new ApiRequestTask("getDailyTimeVO", handler,
				R.id.dating_today_btn, new DailyTimeTypeToken3(this).getType());
		dailyTimeTask.execute(NetConfig.getClientParams());
	}

	@Override
	protected void onResume() {
		super.onResume();
		// The login bar slides in only when it is not already on screen, so each resume does not
		// replay the animation. Once logged in, the bar is hidden without animation.
		if(!UserPrefs.getInstance().isLoggedIn() && !bottomView.isShown()) { 
			bottomView.setVisibility(View.VISIBLE);
			bottomView.startAnimation(AnimationUtils.loadAnimation(this, R.anim.slide_up_in));
		}else if(UserPrefs.getInstance().isLoggedIn()){
			bottomView.setVisibility(View.GONE);
		}
		// After returning from a login started by the login button, the tracker icon is revealed
		// if track numbers exist. The icon stays null until the buy-list reply has filled today's
		// cell.
		if(pendingLogin && UserPrefs.getInstance().isLoggedIn()) {
			pendingLogin = false;
			if(User.packageTrackNumber!=null && User.packageTrackNumber.size()>0 && trackerImage!=null) {
				trackerImage.setVisibility(View.VISIBLE);
			}
		}
		if(needsScrollToToday)
			scrollLayout.post(new Runnable() {

				@Override
				public void run() {
					scrollLayout.snapToScreen(1);
				}

			});
	}

	@Override
	public void setDatingBuyTrackNumber(List<Long> packageTrackNumbers) {
		super.setDatingBuyTrackNumber(packageTrackNumbers);
		// trackerImage is only set once today's cell has been filled, so track numbers that arrive
		// before the buy list change no icon.
		if(User.packageTrackNumber!=null && User.packageTrackNumber.size()>0 && trackerImage!=null) {
			trackerImage.setVisibility(View.VISIBLE);
		}
		DebugLog.debug("User.packageTrackNumber", User.packageTrackNumber);
	}

	int[] bgColors;
	int[] tagColors;
	int[] dayIcons;
	int[] dayTitles;
	private ImageView trackerImage;
	View.OnClickListener dayClickListener = new View.OnClickListener() {
		
		@Override
		public void onClick(View view) {
			// Cells after the selected day carry this tag. The dialog text shows the month and
			// dayOfMonth from the daily-time reply, not the date of the clicked cell.
			String yuGao = "yuGao";
			TextView highlight_day = (TextView) view.findViewById(R.id.highlight_day);
			// The dialog opens only for a cell whose highlighted day carries the "yuGao" tag.
			if(highlight_day != null && highlight_day.getTag()!=null && yuGao.equals(highlight_day.getTag())) {
				showSpecialDialog("尽情期待吧，更多惊喜友友们！", "期待与你相聚在"+month+"月"+dayOfMonth+"日", "确定", "取消", new SpecialDialogClickListener() {
					
					@Override
					public void onButtonClick(View view) {
						// Both buttons share one listener, and neither case runs any code here.
						switch(view.getId()) {
						case R.id.btn_true:
							
							break;
						case R.id.btn_false:
							break;
						default:
							break;
						}
					}
				});
			}
		}
	};
}
