/*
 * An Android screen for a shopping list made of categories, each holding items. onResume loads the
 * categories from preferences as JSON under "splist", adds a default "我的清单" category when nothing
 * is stored, and calls refreshCategoryList. That method writes the list back, rebuilds every
 * category and item view, and starts UpdateService. While the views are built, their checkboxes
 * are recorded in categoryCheckBoxes and itemCheckBoxes in the same order as categories, so
 * select-all, counting and deletion can work on them by index. Items are typed into
 * searchEditText, categories are typed into an action-bar SearchView, and reminders are written to
 * the device calendar through its content provider.
 */
package com.mivilor.main.shoppinglist;

import android.app.AlertDialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.CalendarContract.Reminders;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.format.Time;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.view.ViewGroup.LayoutParams;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.ActionBar.OnNavigationListener;
import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.ActionMode;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;
import com.actionbarsherlock.view.MenuItem.OnActionExpandListener;
import com.actionbarsherlock.widget.SearchView;
import com.actionbarsherlock.widget.SearchView.OnQueryTextListener;
import com.actionbarsherlock.widget.SearchView.OnSuggestionListener;
import com.google.gson.Gson;
import com.mivilor.main.R;
import com.mivilor.main.home.HomeActivity;
import com.mivilor.main.product.SearchResultActivity;
import com.mivilor.main.view.wheel.WheelView;
import com.mivilor.main.widget.UpdateService;
import com.mivilor.util.DebugLog;
import com.mivilor.util.VersionPreferences;
import com.mivilor.util.CommonUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Acts as the click listener for its own header buttons and popup, and as the SearchView and
 * action-expand listener. onTouch, onNavigationItemSelected and the suggestion callbacks have no
 * effect beyond their fixed return values.
 */
public class ShoppingListActivity extends SherlockActivity implements OnClickListener,OnTouchListener, OnNavigationListener ,OnActionExpandListener, OnQueryTextListener, OnSuggestionListener{
	/**
	 * Initial calendar provider URIs. The static block below replaces them according to the
	 * platform level.
	 */
	private static String calendarsUri = "content://com.android.calendar/calendars";
	private static String eventsUri = "content://com.android.calendar/events";
	private static String remindersUri = "content://com.android.calendar/reminders";
	
	static {
		// Build.VERSION.SDK is the API level as a string. From level 8 on, the
		// com.android.calendar authority is used; older levels use the calendar authority.
		if (Integer.parseInt(Build.VERSION.SDK) >= 8) {
			calendarsUri = "content://com.android.calendar/calendars";
			eventsUri = "content://com.android.calendar/events";
			remindersUri = "content://com.android.calendar/reminders";
		} else {
			calendarsUri = "content://calendar/calendars";
			eventsUri = "content://calendar/events";
			remindersUri = "content://calendar/reminders";
		}
	}
	
	/**
	 * True while the add-category SearchView is expanded. In that state the menu_search item and
	 * query submit add a category instead of starting the action mode.
	 */
	boolean searchMode = false;
	private Menu optionsMenu;
	/**
	 * Read by addCategoryView to choose between the square and round checkbox styles, and to
	 * decide whether names can take focus and be edited.
	 */
	boolean editMode = false;
	ActionMode actionMode;
	
	/**
	 * Index 0 holds the default category. New categories are inserted at index 1 so the default
	 * category stays first.
	 */
	List<ShoppingCategory> categories = new ArrayList<ShoppingCategory>();
	
	LayoutInflater layoutInflater;
	ImageView reminderButton;
	TextView reminderText;
	ImageView addItemButton;
	ImageView searchButton;
	EditText searchEditText;
	
	
	/**
	 * Holds one checkbox per category, in the same order as categories. It is cleared and refilled
	 * on every refreshCategoryList.
	 */
	List<CheckBox> categoryCheckBoxes = new ArrayList<CheckBox>();
	/**
	 * Holds one inner list per category, each containing that category's item checkboxes in item
	 * order.
	 */
	List<List<CheckBox>> itemCheckBoxes = new ArrayList<List<CheckBox>>();
	private LinearLayout categoryContainer;
	private LinearLayout emptyListLinear;
	/**
	 * Set to true before a rebuild. addCategoryView sets it to false as soon as any category has
	 * items, and it then decides whether the empty-list view is shown.
	 */
	private boolean listEmpty = false;
	
	LinearLayout popupAnchor;
	private LinearLayout popupSelectLinear;
	TextView popupSelectText;
	TextView popupTitleView;
	/** The edit popup's title, "已选N项". */
	String keyword;
	PopupWindow checkedPopup;
	public InputMethodManager inputMethodManager;
	
	/**
	 * Last result of countCheckedItems: the number of ticked item checkboxes.
	 */
	int checkedCount;
	/**
	 * Gates the reminder, search and add actions on searchEditText content.
	 */
	boolean inputEnabled = false;
	LinearLayout warnLinear;
	View disableView;
	
	/**
	 * Side result of countCheckedItems. It stays true when there are no item checkboxes at all,
	 * and it picks the popup label and the direction of the select-all toggle.
	 */
	boolean allChecked = true;
	private Button popupAddButton;
	
	/**
	 * Inflates the view for categories[categoryIndex] and one child view per item, wiring each to
	 * a listener that holds this activity and the model object. Precondition: itemCheckBoxes must
	 * already contain an inner list at categoryIndex, because item checkboxes are appended to it.
	 */
	private void addCategoryView(int categoryIndex,int categoryCount){
		final ShoppingCategory category = categories.get(categoryIndex);
		final String categoryName = category.getCategoryName();
		final List<ShoppingListItem> shoppingListItems = category.getShoppingListItems();
		
		final LinearLayout categoryView = (LinearLayout)layoutInflater.inflate(R.layout.shoppinglist_content, null);
		final LinearLayout categoryNameLinear = (LinearLayout)categoryView.findViewById(R.id.sp_list_name_linear);
		final EditText categoryNameText = (EditText)categoryView.findViewById(R.id.sp_list_name_tv);
		final LinearLayout categoryNameRangeWarn = (LinearLayout)categoryView.findViewById(R.id.sp_text_range_warn);
		final View categoryLineView = categoryView.findViewById(R.id.sp_list_line_view);
		final CheckBox categoryCheckBox = (CheckBox)categoryView.findViewById(R.id.sp_list_cb);
		if(editMode){
			categoryCheckBox.setVisibility(View.VISIBLE);
			categoryCheckBox.setBackgroundResource(R.drawable.sp_check_box_selector);
			categoryNameText.setFocusable(true);
		}else{
			categoryCheckBox.setVisibility(View.GONE);
			categoryNameText.setFocusable(false);
		}
		categoryNameText.setOnKeyListener(new  BackspaceKeyListener(this, categoryNameText));
		categoryCheckBox.setChecked(category.isChecked());
		this.categoryCheckBoxes.add(categoryCheckBox);
		
		categoryNameText.setText(categoryName);
		categoryNameText.addTextChangedListener(new CategoryNameTextWatcher(this,categoryNameRangeWarn,category));
		// The default category's name field is disabled so it cannot be renamed.
		if("我的清单".equals(categoryName)){
			categoryNameText.setEnabled(false);
		}
		
		int itemCount = shoppingListItems.size();
		// A single category with items is enough to make the whole list count as non-empty.
		if(itemCount > 0){
			this.listEmpty = false;
		}
		
		for (int i = 0; i < itemCount; i++) {
			final ShoppingListItem item = shoppingListItems.get(i);
		
			final LinearLayout itemView = (LinearLayout)layoutInflater.inflate(R.layout.shoppinglist_child, null);
			final EditText itemNameText = (EditText)itemView.findViewById(R.id.sp_list_child_name_tv);
			final TextView reminderTime = (TextView)itemView.findViewById(R.id.sp_list_child_reminder_tv);
			final CheckBox itemCheckBox = (CheckBox)itemView.findViewById(R.id.sp_list_child_cb);
			final LinearLayout itemRangeWarn = (LinearLayout)itemView.findViewById(R.id.sp_text_range_warn);
			final Button  itemSearchButton = (Button)itemView.findViewById(R.id.sp_list_child_search_btn);
			final ImageView	itemRemindTick= (ImageView) itemView.findViewById(R.id.sp_list_remind_tick);		
			final TextView itemReminder= (TextView) itemView.findViewById(R.id.sp_list_remind_tv);
			
			(itemCheckBoxes.get(categoryIndex)).add(itemCheckBox);
			itemNameText.setOnKeyListener(new EditTextBackspaceKeyListener(this,itemNameText));
			
			if(editMode){
				itemCheckBox.setBackgroundResource(R.drawable.sp_check_box_selector);
				itemNameText.setFocusable(true);
			}else{
				itemCheckBox.setBackgroundResource(R.drawable.sp_check_box_circle_selector);
				itemNameText.setFocusable(false);
			}
			final TextPaint tp = itemNameText.getPaint();
			// Ticked items are drawn struck through and in a lighter gray. Because setFlags
			// replaces all of the paint's flags, the unticked branch sets only anti-aliasing,
			// which removes the strike-through.
			if(item.isChecked()){
				itemCheckBox.setChecked(true);
				tp.setFlags(Paint.STRIKE_THRU_TEXT_FLAG); 
				tp.setAntiAlias(true); 
				itemNameText.setTextColor(getResources().getColor(R.color.gray_999999));
			}else{
				itemCheckBox.setChecked(false);
				tp.setFlags(Paint.ANTI_ALIAS_FLAG);
				itemNameText.setTextColor(getResources().getColor(R.color.gray_666666));
			}
			itemCheckBox.setOnCheckedChangeListener(new ShoppingItemCheckListener(this,item,shoppingListItems,itemNameText,categoryView));
			
			String productName = item.getProductName();
			
			long reminderLong = item.getReminderTime();
			DebugLog.error("reminderTime",reminderLong);
			// A reminder time of 0 means none is set. Past reminders are treated the same as no
			// reminder.
			if(reminderLong != 0L && (reminderLong > System.currentTimeMillis())){
				Time time = new Time();
				time.set(reminderLong);
				int month = time.month;
				int day = time.monthDay;
				int hour = time.hour;
				int minute = time.minute;
				Time nowTime = new Time();
				nowTime.setToNow();
				
				String dayString;
				// Only the day of month is compared with today. Otherwise the date is shown as
				// month-day with month made one-based, e.g. Time.month 2 and day 5 give "3-5".
				if(day==nowTime.monthDay){
					dayString = "今天";
				}else{
					dayString = (month + 1) + "-" + day;
				}
				
				String time2;
				// Hour and minute are padded with a leading zero, e.g. hour 9 and minute 5 give
				// "09:05".
				if(hour < 10){
					time2 = "0"+ hour + ":";
				}else{
					time2 = hour + ":" ;
				}
				String time3;
				if(minute < 10){
					time3 = time2 + "0" + minute ;
				}else{
					time3 = time2 + minute ;
				}
				
				// The normal view shows date and time on one line separated by a full-width space.
				// The edit-mode label stacks them on two lines.
				reminderTime.setText(dayString + "　" + time3);
				itemReminder.setText(dayString + "\n" + time3);
				
				if(editMode){
					itemRemindTick.setVisibility(View.VISIBLE);
					reminderTime.setVisibility(View.GONE);
					itemReminder.setVisibility(View.VISIBLE);
					itemSearchButton.setVisibility(View.GONE);
				}else{
					itemRemindTick.setVisibility(View.GONE);
					reminderTime.setVisibility(View.VISIBLE);
					itemReminder.setVisibility(View.GONE);
					itemSearchButton.setVisibility(View.VISIBLE);
				}
			}else{
				// Placeholder text for items without a reminder. In edit mode the label is
				// INVISIBLE rather than GONE, so it still takes up its space.
				itemReminder.setText("今天\n12:00");
				if(editMode){
					itemRemindTick.setVisibility(View.VISIBLE);
					itemSearchButton.setVisibility(View.GONE);
					itemReminder.setVisibility(View.INVISIBLE);
				}else{
					itemRemindTick.setVisibility(View.GONE);
					itemSearchButton.setVisibility(View.VISIBLE);
					itemReminder.setVisibility(View.GONE);
				}
				reminderTime.setVisibility(View.GONE);
			}
					
			itemNameText.setText(productName);
			itemNameText.addTextChangedListener(new ItemNameTextWatcher(this,itemRangeWarn,item));
			itemSearchButton.setOnClickListener(new CategoryOpenClickListener(this,productName));
			
			itemRemindTick.setOnClickListener(new ItemRemoveClickListener(this,item));
			categoryView.addView(itemView);
		}
		
		// Recomputed after each category, so it counts every item checkbox registered up to this
		// point.
		checkedCount = countCheckedItems();
		categoryCheckBox.setOnCheckedChangeListener(new	CategoryCheckListener(this,category,categoryIndex,categoryView));
		categoryContainer.addView(categoryView);
		// With a single category, its header and divider are hidden and the items appear as one
		// flat list.
		if(categoryCount==1){
			categoryNameLinear.setVisibility(View.GONE);
			categoryLineView.setVisibility(View.GONE);
		}else{
			categoryNameLinear.setVisibility(View.VISIBLE);
			categoryLineView.setVisibility(View.VISIBLE);
		}
	}
	

	
	
	/**
	 * Picker state: today's month and day, plus the chosen hour and minute. Kept in fields so the
	 * wheel scroll listeners and the confirm listener can read them.
	 */
	int currentMonth;
	int currentMonthDay;
	int reminderHour;
	int reminderMinute;
	
	/**
	 * Shows a dialog with day, hour and minute wheels. item is null when the dialog is opened from
	 * the header reminder button, and is otherwise the item that ReminderTimeConfirmListener
	 * receives.
	 */
	void showReminderPicker(final ShoppingListItem item){
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
        
        LinearLayout reminderView = (LinearLayout) layoutInflater.inflate(R.layout.sp_choose_time_view, null);
        WheelView day = (WheelView) reminderView.findViewById(R.id.day_wheel);
        WheelView hour = (WheelView) reminderView.findViewById(R.id.hour_wheel);
        WheelView minute = (WheelView) reminderView.findViewById(R.id.minute_wheel);
        day.setVisibleItems(2);
        hour.setVisibleItems(2);
        minute.setVisibleItems(2);
        day.setCyclic(false);
        hour.setCyclic(false);
        minute.setCyclic(false);
        
        final Time time = new Time();
        final List<Integer> dayList = new ArrayList<Integer>();
        final List<Integer> monthList = new ArrayList<Integer>();
       
        time.setToNow();
        // Today's month and day are captured before the loop below, because the loop reuses the
        // same Time object.
        currentMonth = time.month;
        currentMonthDay = time.monthDay;
        // Eight day entries, starting today and stepping 86400000 ms (one day). monthList runs in
        // parallel to dayList so a wheel index can be mapped to its month, e.g. on 30 April, index
        // 1 gives day 1 and month 4 (May, zero-based).
        for (int i = 0; i < 8; i++) {
        	time.set(System.currentTimeMillis()+86400000l*i);
        	dayList.add(time.monthDay);
        	monthList.add(time.month);
		}
        
        ShoppingListWheelAdapter dayAdapter = new ShoppingListWheelAdapter(this,dayList,true);
        day.setViewAdapter(dayAdapter);
        day.addScrollingListener(new DayWheelScrollListener(this,dayList,monthList));
        
        
        final List<Integer> hourList = new ArrayList<Integer>();
        // Hours run 0 to 23 and minutes 0 to 59, so each wheel index equals its value.
        for (int i = 0; i < 24; i++) {
        	hourList.add(i);
        }
        ShoppingListWheelAdapter hourAdapter = new ShoppingListWheelAdapter(this,hourList,false);
        hour.setViewAdapter(hourAdapter);
        hour.addScrollingListener(new HourWheelScrollListener(this,hourList));
        
        final List<Integer> minuteList = new ArrayList<Integer>();
        for (int i = 0; i < 60; i++) {
        	minuteList.add(i);
        }
        ShoppingListWheelAdapter minuteAdapter = new ShoppingListWheelAdapter(this,minuteList,false);
        minute.setViewAdapter(minuteAdapter);
        minute.addScrollingListener(new MinuteWheelScrollListener(this,minuteList));
        
        builder.setTitle("提醒时间设置")
        .setView(reminderView)
        .setPositiveButton("确定", new ReminderTimeConfirmListener(this,item))
        .setNegativeButton("取消", new ReminderClearClickListener(this));
        AlertDialog dialog = builder.create();
        dialog.show();
	}

	
    
    /**
	 * 设置分类的选中状态
	 * @param checked
	 */
	private void setCategoryChecks(boolean checked){
		// Calling setChecked fires each box's CategoryCheckListener whenever the state actually
		// changes.
		if(categoryCheckBoxes != null && categoryCheckBoxes.size() >0 ){
			int length = categoryCheckBoxes.size();
			for (int i = 0; i < length; i++) {
				categoryCheckBoxes.get(i).setChecked(checked);
			}
		}
	}

    /**
     * 为清单项目设置提醒
     * @param time
     * @return
     */
	boolean addCalendarReminder(Long time){
		// Adds an event to the last calendar returned by the provider, or calendar id "0" when
		// there is none. time is an offset in milliseconds added to the current time. The event
		// lasts 10 minutes and carries an alert 10 minutes before its start. Returns true only
		// when the reminder row is inserted; any exception is printed and gives false.
		String calId = "";
		String eventId = "";
		
		try {
			DebugLog.debug("remainTime",time,calendarsUri, eventsUri, remindersUri);
			ContentResolver resCalender = getContentResolver();
			Cursor cursorCal = resCalender.query(Uri
					.parse(calendarsUri), new String[] { "_id" }, null,
					null, null);
			// moveToLast picks the last calendar row the query returns.
			if (cursorCal != null&& cursorCal.moveToLast()) {
				calId = cursorCal.getString(cursorCal
						.getColumnIndex("_id"));
			} else {
				DebugLog.debug("暂无日历帐户");
				calId="0";
			}
			if(cursorCal != null){
				cursorCal.close();
			}
			DebugLog.debug("calendar_id", calId);
			// 在上面获得了可用日历的id
			// --------------准备好插入日历事件需要的数据-----
			long start = 0;
			long end = 0;

			// If this block throws, start and end stay 0.
			try {
				Calendar cal = Calendar.getInstance();
				Date now = new Date();
				cal.setTime(now);
				// 开始时间
				start = cal.getTime().getTime() + time;
				// 结束时间
				end = start + 10*60*1000;

			} catch (Exception e) {

			}
			// --------------插入日历事件开始
			ContentValues eventValues = new ContentValues();
			eventValues.put("calendar_id", calId);
			String title = "示例商城购物清单购买提醒";
			eventValues.put("title", title);
			eventValues.put("description", "示例商城购物清单购买提醒");
			eventValues.put("dtstart", start);
			eventValues.put("dtend", end);
			eventValues.put("hasAlarm", 1);// 这个是设置有提醒
			eventValues.put("eventTimezone", "Asia/Shanghai");
			ContentResolver insertCope = getContentResolver();
			// 添加日历事件，注意这里需要android.permission.WRITE_CALENDAR权限
			Uri uriEvent = insertCope.insert(Uri.parse(eventsUri),
					eventValues);
			DebugLog.debug("event_uri", uriEvent);

			// 事件提醒的设定
			eventId = uriEvent.getLastPathSegment();
			// The provider returns the new event's URI, and its last path segment is the row id
			// that the reminder row must reference.
			Long evid = Long.parseLong(eventId);
			DebugLog.debug("event_id", evid);
			ContentValues reminders = new ContentValues();
			reminders.put("event_id", evid);
			// 提前10分钟有提醒
			reminders.put("minutes", 10);
			reminders.put("method", Reminders.METHOD_ALERT);
			Uri reminderUri = insertCope.insert(Uri
					.parse(remindersUri), reminders);
			// --------------插入日历事件结束
			DebugLog.debug("ret Uri", reminderUri);
			if(reminderUri != null){
				return true;
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
		return false;
	}
	
	
	/**
	 * Measures text in units where each character outside 0x00 to 0xff counts as 1 and the
	 * remaining characters count as half each, rounded up. For example, "ab中" gives 1 + 2/2 = 2,
	 * and "abc" gives (3+1)/2 = 2. onQueryTextSubmit uses this to cap category names at 20.
	 */
	public static int getTextWidth(String text){
        Matcher matcher = Pattern.compile("[^\\x00-\\xff]").matcher(text);
        int count = 0;
        while (matcher.find()) {
         count++;
        }
        int length = text.length()-count;
        if(length%2 !=0){
        	length = length+1;
        	count = count + length/2;
        }else{
        	count = count + length/2;
        }
		return count;
	}
	
	/**
	 * Persists the categories first and then rebuilds all views from them. Both checkbox lists are
	 * cleared so that their indexes match the categories again. Any checked state that exists only
	 * in the views is lost unless the model objects were already updated.
	 */
	final void refreshCategoryList() {
		//store it to the preference;
		String spListJson = new Gson().toJson(this.categories);
		VersionPreferences.getInstance().putValue("splist",spListJson);
		
		categoryContainer.removeAllViews();
		itemCheckBoxes.clear();
		categoryCheckBoxes.clear();
		this.listEmpty = true;
		if(categories != null && categories.size()!=0){
			int categoryLength = categories.size();
			for (int i = 0; i < categoryLength; i++) {
				// The inner list has to be added before addCategoryView runs, because that method
				// appends to itemCheckBoxes.get(i).
				itemCheckBoxes.add(new ArrayList<CheckBox>());
				this.addCategoryView(i,categoryLength);
			}
		}
		// listEmpty is still true here only when no category has any items.
		if(listEmpty ){
			emptyListLinear.setVisibility(View.VISIBLE);
		}else{
			emptyListLinear.setVisibility(View.GONE);
		}
		// Started on every refresh, as well as in onPause.
		startService(new Intent(this,UpdateService.class));
	}

	
	
	/***
	 * 设置下面的清单项选中状态
	 * @param checked
	 */
	private void setItemChecks(boolean checked){
		// Ticks or unticks every item checkbox, which fires each ShoppingItemCheckListener whose
		// state changes.
		if(itemCheckBoxes != null && itemCheckBoxes.size()!=0 ){
			 int categoryCount = itemCheckBoxes.size();
			 for (int i = 0; i < categoryCount; i++) {
				 List<CheckBox> itemOfCheckBoxes = itemCheckBoxes.get(i);
				 if (itemOfCheckBoxes != null && itemOfCheckBoxes.size()!=0 ){
					 int itemCount = itemOfCheckBoxes.size();
					for (int j = 0; j < itemCount; j++) {
						itemOfCheckBoxes.get(j).setChecked(checked);
					}
				 }
			}
		}
	}
	
	/**
	 * 计算购物清单中项目选中的数量
	 */
	final int countCheckedItems(){
		// Walks every item checkbox. For example, with three boxes of which two are ticked, it
		// returns 2 and leaves allChecked false.
		int checkedCount =0;
		allChecked = true;
		if(itemCheckBoxes != null && itemCheckBoxes.size()!=0 ){
			 int categoryCount = itemCheckBoxes.size();
			 for (int i = 0; i < categoryCount; i++) {
				 List<CheckBox> itemOfCheckBoxes = itemCheckBoxes.get(i);
				 if (itemOfCheckBoxes != null && itemOfCheckBoxes.size()!=0 ){
					 int itemCount = itemOfCheckBoxes.size();
					for (int j = 0; j < itemCount; j++) {
						 boolean check = itemOfCheckBoxes.get(j).isChecked();
						 if(check){
							 checkedCount++;
						 }else{
							 allChecked = false;
						 }
					}
				 }
			}
		}
		return checkedCount;
	}
	
	/**
	 * Exact, case-sensitive comparison with each category name. Returns false for a null or empty
	 * name.
	 */
	final boolean hasCategoryNamed(String name){
		if(categories != null && !TextUtils.isEmpty(name)){
			int length = categories.size();
			for (int i = 0; i < length; i++) {
				String name2 = categories.get(i).getCategoryName();
				if(name.equals(name2)){
					return true;
				}
			}
		}
		return false;
	}
	
	/**
	 * Reminder chosen before the item exists. It is attached to the next item added directly to
	 * the single category and then reset to 0.
	 */
	long pendingReminderTime;
	
	/**
	 * 添加商品事件
	 */
	private boolean addItem(){
		// With blank input, shows a toast and still returns true. False is returned only when
		// input is disabled or the name matches the newest item.
		if(!CommonUtils.isBlank(searchEditText)){
			if(!inputEnabled){
				return false;
			}
			
			final String searchText = searchEditText.getText().toString();
			
			// With more than one category, a chooser dialog opens and AddItemConfirmListener adds
			// the item to the chosen category. Otherwise the item goes into category 0.
			if(categories != null && categories.size()!=1){
				//Select category
				HashMap<Integer, String> categoryNameMap = new HashMap<Integer, String>();
				int size = categories.size();
				for (int i = 0; i < size; i++) {
					categoryNameMap.put(i, categories.get(i).getCategoryName());
				}
				
				// The names are offered as a single-choice list with nothing preselected (-1).
				final CharSequence[] names = categoryNameMap.values().toArray(new CharSequence[categoryNameMap.values().size()]);
				AlertDialog.Builder builder = new AlertDialog.Builder(this);
			    builder.setTitle("选择分类")
			           .setSingleChoiceItems(names, -1 , new AddItemConfirmListener(this,searchText));
			    AlertDialog dialog = builder.create();
			    dialog.show();
			}else{
				final ShoppingListItem newItem = new ShoppingListItem();
				newItem.setProductName(searchText);
				newItem.setChecked(false);
				newItem.setCreateTime(System.currentTimeMillis());
				
				if(this.pendingReminderTime != 0 ){
					newItem.setReminderTime(this.pendingReminderTime);
					this.pendingReminderTime = 0;
				}
				
				// New items are inserted at index 0, so the item compared here is the most
				// recently added one.
				List<ShoppingListItem> myItems = categories.get(0).getShoppingListItems();
				if(myItems != null && myItems.size()!=0){
					String productName = myItems.get(0).getProductName();
					if(searchText.equals(productName)){
						Toast.makeText(this,"商品已存在",Toast.LENGTH_SHORT).show();
						return false;
					}
				}
				
				myItems.add(0, newItem);
				reminderText.setText("");
				searchEditText.setText("");
				refreshCategoryList();
			}
		}else{
			Toast.makeText(this,"请输入商品名称",Toast.LENGTH_SHORT).show();
		}
		return true;
	}
	

	/***
	 * 删除选中的项目的动作
	 */
	public final void deleteCheckedItems() {
		// Category checkboxes are inspected only when there is more than one category. Index 0 is
		// the default category, which is never counted for deletion. If nothing but the default
		// category is ticked, only a toast appears. Otherwise a confirmation dialog names the item
		// count and DeleteConfirmClickListener performs the deletion.
		int checkedItemCount = countCheckedItems();
		int toBeDeletedCategoryCountExcludingMine =0;
		boolean toBeDeletedMyCategoryChecked = false;
		if(categoryCheckBoxes != null && categoryCheckBoxes.size()!=1){
			int size = categoryCheckBoxes.size();
			toBeDeletedMyCategoryChecked = categoryCheckBoxes.get(0).isChecked();
			for (int i = 1; i < size; i++) {
				if(categoryCheckBoxes.get(i).isChecked()){
					toBeDeletedCategoryCountExcludingMine++;
				}
			}
		}
		if(checkedItemCount == 0 && toBeDeletedCategoryCountExcludingMine ==0){
			if(toBeDeletedMyCategoryChecked){
				Toast.makeText(this, "我的清单无法删除", Toast.LENGTH_SHORT).show();
			}
		}else{
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setTitle("删除清单")
			.setMessage("删除已选择的"+ checkedItemCount +"项任务？" )
	           .setPositiveButton("确定", new DeleteConfirmClickListener(this))
	           .setNegativeButton("取消", null);
	    	AlertDialog dialog = builder.create();
	    	dialog.show();
		}
	}
	
	/**
	 * Passes the name to the search results screen under the TYPES_INTENT_KEYWORD extra.
	 */
	protected final void openSearchResults(String name) {
		Intent intent = new Intent(this, SearchResultActivity.class);
		intent.putExtra("TYPES_INTENT_KEYWORD", name);
		startActivity(intent);
	}
	    
	@Override
	public void onClick(View button) {
		// Each action first hides the soft keyboard for searchEditText where needed.
		switch (button.getId()) {
		case R.id.sp_reminder_btn:
			if(inputEnabled){
				inputMethodManager.hideSoftInputFromWindow(searchEditText.getWindowToken(), 0);
				// A null item tells the picker the reminder is for the item not yet added.
				showReminderPicker(null);
			}
			break;
		case R.id.sp_add_btn:
			inputMethodManager.hideSoftInputFromWindow(searchEditText.getWindowToken(), 0);
			addItem();
			break;
		case R.id.sp_search_btn:
			if(inputEnabled && !CommonUtils.isBlank(searchEditText)){
				inputMethodManager.hideSoftInputFromWindow(searchEditText.getWindowToken(), 0);
				openSearchResults(searchEditText.getText().toString());
			}
			break;
		// Recounts first so allChecked is current before the popup label is chosen.
		case R.id.sp_checked_linear:			
			checkedCount = countCheckedItems();
			if(allChecked){
				popupSelectText.setText("取消全选");
			}else{
				popupSelectText.setText("　全选　");
			}
			checkedPopup.setAnimationStyle(R.style.mypopwindow_anim_style);
			checkedPopup.showAsDropDown(popupAnchor);
			break;
		// Toggles between selecting and clearing everything. The dismissal is posted to the
		// handler so it runs after the checkbox listeners triggered by this click.
		case R.id.sp_pop_linear:
			if(allChecked){
				setCategoryChecks(false);
				setItemChecks(false);
			}else{
				setCategoryChecks(true);
				setItemChecks(true);
			}
			new Handler().post(new DismissDialogRunnable(this));
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The theme must be set before super.onCreate so it applies to the inflated layout.
		setTheme(R.style.Theme_TheStore);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_shoppinglist);
		ActionBar actionBar = getSupportActionBar();
		actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.thestore__ab_solid_light_holo));
		actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_STANDARD);
		actionBar.setDisplayHomeAsUpEnabled(true);
		actionBar.setTitle("");
		actionBar.setIcon(getResources().getDrawable(R.drawable.sp_logo));
		
		layoutInflater = LayoutInflater.from(this);

		this.categoryContainer = (LinearLayout)findViewById(R.id.sp_list_content_linear);
		// Touching the list area or the empty-list view goes through listeners built with this
		// activity, which handle keyboard dismissal.
		this.categoryContainer.setOnTouchListener(new KeyboardHideTouchListener(this));
		
		this.reminderButton = (ImageView)findViewById(R.id.sp_reminder_btn);
		this.reminderText = (TextView)findViewById(R.id.sp_reminder_tv);
		this.addItemButton = (ImageView)findViewById(R.id.sp_add_btn);
		this.searchButton = (ImageView)findViewById(R.id.sp_search_btn);
		this.searchEditText = (EditText)findViewById(R.id.sp_search_et); 
		this.emptyListLinear = (LinearLayout)findViewById(R.id.sp_list_empty_linear); 
		this.emptyListLinear.setOnTouchListener(new KeyboardDismissTouchListener(this));
		this.warnLinear = (LinearLayout)findViewById(R.id.sp_text_range_warn); 
		this.disableView = findViewById(R.id.sp_disable_view); 
		
		this.inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		
        View popView = getLayoutInflater().inflate(R.layout.sp_checked_pop, null);
        // The popup is focusable so it receives the select-all click. Its background drawable is
        // set explicitly.
        this.checkedPopup = new PopupWindow(popView,LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT, true);
        checkedPopup.setBackgroundDrawable(new BitmapDrawable());
        checkedPopup.setFocusable(true);
        checkedPopup.setOutsideTouchable(false);
        checkedPopup.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        checkedPopup.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popView.setFocusable(true);
        this.popupSelectLinear = (LinearLayout)popView.findViewById(R.id.sp_pop_linear);
        this.popupSelectLinear.setOnClickListener(this);
        this.popupSelectText = (TextView)popView.findViewById(R.id.sp_pop_tv);
        
        // The focus and text listeners on searchEditText receive this activity.
        searchEditText.setOnFocusChangeListener(new SearchFocusChangeListener(this));
        searchEditText.addTextChangedListener(new SearchTextWatcher(this));
        reminderButton.setOnClickListener(this);
        addItemButton.setOnClickListener(this);
        searchButton.setOnClickListener(this);
	}

	
	
	

	
	
	   /**
	    * searchView is created in onCreateOptionsMenu and read in onOptionsItemSelected.
	    */
	   SearchView searchView;
	   String currentText;


	   @Override
	   public boolean onCreateOptionsMenu(Menu menu) {
		   this.searchView = new SearchView(getSupportActionBar()
				   .getThemedContext());
		   searchView.setQueryHint("请输入分类名称");
		   searchView.setOnQueryTextListener(this);
		   searchView.setOnSuggestionListener(this);
		   searchView.setImeOptions(EditorInfo.IME_ACTION_DONE);
		   
	       MenuItem addItem = menu.add(Menu.NONE, R.id.menu_add,Menu.NONE, "");
	       addItem.setIcon(R.drawable.sp_icon_list_selector)
			.setActionView(searchView)
			.setOnActionExpandListener(this)
            .setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM|MenuItem.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW);
	        
	        MenuItem editItem = menu.add(Menu.NONE, R.id.menu_search,Menu.NONE, "");
	        editItem.setIcon(R.drawable.sp_icon_edit_selector)
            .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS|MenuItem.SHOW_AS_ACTION_WITH_TEXT);

	        this.optionsMenu = menu;
	        return true;
	    }

	    /**
	     * Starts UpdateService whenever the screen leaves the foreground.
	     */
	    protected void onPause() {
	        startService(new Intent(this, UpdateService.class));
	        super.onPause();
	     }
	    
	    @Override
		public boolean onSuggestionSelect(int position) {
			return false;
		}

		@Override
		public boolean onSuggestionClick(int position) {
			return false;
		}


		@Override
	    public boolean onMenuItemActionExpand(MenuItem item) {
	    	searchMode = true;
	    	MenuItem menuItem = optionsMenu.findItem(R.id.menu_search);
			LinearLayout addButtonLinear = (LinearLayout)layoutInflater.inflate(R.layout.sp_add_button_layout, null);
			popupAddButton = ((Button)addButtonLinear.findViewById(R.id.sp_add_button));
			popupAddButton.setBackgroundResource(R.drawable.sp_add_btn_red_press);
			popupAddButton.setTextColor(getResources().getColor(R.color.widget_red));
			popupAddButton.setText("添加");
			popupAddButton.setEnabled(false);
			menuItem.setActionView(addButtonLinear);
			popupAddButton.setOnClickListener(new AddButtonClickListener(this));
			
			return true;
		}
		
	    /**
	     * Restores the edit icon by removing the add button's action view.
	     */
	    public boolean onMenuItemActionCollapse(MenuItem item) {
	    	searchMode = false;
	    	MenuItem menuItem = optionsMenu.findItem(R.id.menu_search);
			menuItem.setIcon(R.drawable.sp_icon_edit_selector);
			menuItem.setCheckable(true);
			menuItem.setTitle("");
			menuItem.setActionView(null);
			return true;
		}
		
		public boolean onNavigationItemSelected(int itemPosition, long itemId) {
			return true;
		}
		
		public boolean onOptionsItemSelected(MenuItem item) {
			// The home button hides the keyboard and navigates home. menu_search either adds the
			// typed category or, outside searchMode, starts the edit action mode.
			switch (item.getItemId()) {
			case android.R.id.home:
				inputMethodManager.hideSoftInputFromWindow(this.searchEditText.getWindowToken(), 0);
				HomeActivity.jumpToHomeOrApollo(this);
				break;
			case R.id.menu_search:
				if(searchMode){
					String query = searchView.getQuery().toString();
					DebugLog.error(query);
					if(!TextUtils.isEmpty(query)){
						if(this.hasCategoryNamed(query)){
							Toast.makeText(this,"已经有该分类",Toast.LENGTH_SHORT).show();
							break;
						}
						if(categories == null){
							categories = new ArrayList<ShoppingCategory>();
						}
						ShoppingCategory category = new ShoppingCategory();
						category.setCategoryName(query);
						// Math.min(1, size) puts the new category at index 0 when the list is
						// empty and at index 1 otherwise, e.g. size 3 gives index 1, so the
						// default category stays first.
						categories.add(Math.min(1, categories.size()), category);
						refreshCategoryList();
					}
				}else{
					actionMode = startActionMode(new ShoppingActionModeCallback(this));
				}
				break;
			}
			return super.onOptionsItemSelected(item);
		}

		// OnQueryTextListener
		public boolean onQueryTextChange(String newText) {
			// Input that is empty or only whitespace leaves the add button disabled and styled as
			// pressed. Returning false lets the SearchView handle the change as well.
			if (TextUtils.isEmpty(newText.trim())) {
				((Button)popupAddButton).setEnabled(false);
				((Button)popupAddButton).setBackgroundResource(R.drawable.sp_add_btn_red_press);
				((Button)popupAddButton).setTextColor(getResources().getColor(R.color.widget_red));
			} else {
				((Button)popupAddButton).setEnabled(true);
				((Button)popupAddButton).setBackgroundResource(R.drawable.sp_add_btn_red_selector);
				((Button)popupAddButton).setTextColor(getResources().getColorStateList(R.drawable.sp_add_btn_text_selector));
			}
			return false;
		}
		
		public boolean onQueryTextSubmit(String query) {
			// Category names wider than 20 units by getTextWidth are rejected, e.g. 21 CJK
			// characters measure 21. Valid new names are inserted at index 1 and the keyboard is
			// hidden.
			if(searchMode){
				int wordCount = getTextWidth(query);
				if(wordCount > 20){
					Toast.makeText(this,"至多输入20个中文字，请去掉多出的文字",Toast.LENGTH_SHORT).show();;
				}else{
					DebugLog.error(query);
					if (!TextUtils.isEmpty(query)) {
						if (hasCategoryNamed(query)) {
							Toast.makeText(this, "已经有该分类", Toast.LENGTH_SHORT).show();
						} else {
							if(categories == null){
								categories = new ArrayList<ShoppingCategory>();
							}
							ShoppingCategory category = new ShoppingCategory();
							category.setCategoryName(query);
							categories.add(Math.min(1, categories.size()), category);
							refreshCategoryList();
							inputMethodManager.hideSoftInputFromWindow(searchEditText.getWindowToken(), 0);
						}
					}
				}
			}else{
				actionMode = startActionMode(new ShoppingActionModeCallback(this));
			}
			return true;
		}

		

		@Override
		protected void onResume() {
			// Reloads the list on every resume, so the stored JSON is the source of truth. Gson
			// yields null for an empty string, and in that case or for an empty list a default
			// "我的清单" category is created. refreshCategoryList then writes that default back to
			// preferences.
			String spJson = VersionPreferences.getInstance().getString("splist", "");
			categories = new Gson().fromJson(spJson,new CategoryListTypeToken(this).getType());
			if(categories == null || (categories!=null && categories.size() == 0)){
				categories = new ArrayList<ShoppingCategory>();
				ShoppingCategory category = new ShoppingCategory();
				category.setCategoryName("我的清单");
				categories.add(0, category);
			}
			refreshCategoryList();
			super.onResume();
		}
		
		
		@Override
		public boolean onTouchEvent(MotionEvent event) {
			View v = getCurrentFocus();
			if (v != null) {
				inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(),0);
			}
			return super.onTouchEvent(event);
		}

		@Override
		public boolean onTouch(View v, MotionEvent event) {
			return false;
		}

	
}
