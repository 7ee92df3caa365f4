/*
 * Shows and edits a shopping list that is grouped into named categories. The list is stored as
 * JSON under the preference key "shoppinglist.list". onResume loads that data, and refreshList
 * saves it and rebuilds one view per category from the in-memory categories list. refreshList also
 * rebuilds the parallel categoryChecks and itemChecks checkbox lists, which later select-all,
 * count and delete steps walk by index. Items can carry a reminder time, which is also written as
 * an event with an alarm to the device calendar provider. New categories come from an action-bar
 * SearchView. An ActionBarSherlock action mode handles bulk editing.
 */
package com.mivilor.main.app.shoppinglist;

import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.format.Time;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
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
import com.actionbarsherlock.view.ActionMode;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;
import com.actionbarsherlock.widget.SearchView;
import com.mivilor.main.app.shoppinglist.widget.UpdateService;
import com.mivilor.main.app.shoppinglist.widget.track.ShoppingListTracker;
import com.mivilor.main.component.view.wheel.WheelView;
import com.mivilor.main.core.app.MainActivity;
import com.mivilor.main.core.log.Logger;
import com.mivilor.main.core.storage.GsonHolder;
import com.mivilor.main.core.storage.PreferenceStore;
import com.mivilor.main.core.util.UiHelper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ShoppingListActivity extends MainActivity implements
    View.OnClickListener, View.OnTouchListener,
    ActionBar.OnNavigationListener, MenuItem.OnActionExpandListener,
    SearchView.OnQueryTextListener, SearchView.OnSuggestionListener {
  /**
   * Calendar provider URIs used by addCalendarReminder; the static block below sets the final
   * values by platform level.
   */
  private static String calendarsUri = "content://com.android.calendar/calendars";
  private static String eventsUri = "content://com.android.calendar/events";
  private static String remindersUri = "content://com.android.calendar/reminders";
  static {
    // API level 8 and above use the com.android.calendar authority, and older releases use the
    // bare calendar authority, so both branches must be kept together.
    if (Build.VERSION.SDK_INT >= 8) {
      calendarsUri = "content://com.android.calendar/calendars";
      eventsUri = "content://com.android.calendar/events";
      remindersUri = "content://com.android.calendar/reminders";
    } else {
      calendarsUri = "content://calendar/calendars";
      eventsUri = "content://calendar/events";
      remindersUri = "content://calendar/reminders";
    }
  }

  // 中文字按一个计，其余两个字符按一个计（奇数向上取整）
  public static int textLength(String string) {
    int count = 0;
    // Any character outside the range 0x00 to 0xFF counts as one wide unit, so the check is not
    // limited to Chinese characters.
    Pattern p = Pattern.compile("[^\\x00-\\xff]");
    Matcher m = p.matcher(string);
    while (m.find()) {
      count++;
    }
    int len = string.length() - count;
    // Narrow characters are paired, and a leftover single one still costs a full unit.
    if (len % 2 != 0) {
      len = (len + 1) / 2 + count;
    } else {
      len = len / 2 + count;
    }
    return len;
  }

  /**
   * The menu kept from onCreateOptionsMenu; the expand and collapse handlers look up the edit item
   * through it, so they must not run before the menu exists.
   */
  private Menu menu;

  ImageView reminderButton;
  TextView reminderText;
  View disableView;
  ImageView addIcon;

  ImageView searchIcon;
  EditText searchEdit;

  SearchView searchView;
  /**
   * True while the add-category SearchView is expanded; it decides whether the edit menu item and
   * query submit create a category or start the action mode.
   */
  boolean searchExpanded = false;
  /**
   * When set, addCategory renders checkboxes and focusable name fields for bulk editing; otherwise
   * rows show circular check marks and a search button.
   */
  boolean editMode = false;

  // 后台保存的数据
  List<ShoppingCategory> categories = new ArrayList<ShoppingCategory>();
  /**
   * Created in onCreate and used by every row inflation, so addCategory and showReminderDialog
   * need onCreate to have run first.
   */
  LayoutInflater inflater;

  private LinearLayout listContainer;
  private LinearLayout emptyLinear;

  /**
   * Index i holds the header checkbox of categories.get(i); deleteChecked treats index 0 as the
   * default category.
   */
  List<CheckBox> categoryChecks = new ArrayList<CheckBox>();
  // 第一个循环分类，第二个list是分类内商品
  List<List<CheckBox>> itemChecks = new ArrayList<List<CheckBox>>();
  /**
   * refreshList resets this to true, and addCategory clears it when any category has at least one
   * item, which controls the empty-state view.
   */
  private boolean listEmpty = false;

  /**
   * Builds one category block: a header with a name field and checkbox, then one child row per
   * item, in list order. The caller must already have added itemChecks entry number position,
   * because child checkboxes are appended to it here. Listeners receive the model objects
   * directly, so edits in the views change categories in place, and refreshList later persists
   * them.
   */
  private void addCategory(int position, int total) {
    ShoppingCategory category = categories.get(position);
    String categoryName = category.getCategoryName();
    List<ShoppingListItem> items = category.getShoppingListItems();
    // 添加列表母项
    LinearLayout categoryView = (LinearLayout) inflater.inflate(R.layout.shoppinglist_content, null);
    LinearLayout toHideLayout = (LinearLayout) categoryView.findViewById(R.id.sp_list_name_linear);
    EditText listNameText = (EditText) categoryView.findViewById(R.id.sp_list_name_tv);
    LinearLayout warnLayout = (LinearLayout) categoryView.findViewById(R.id.sp_text_range_warn);
    View lineView = categoryView.findViewById(R.id.sp_list_line_view);
    CheckBox listCb = (CheckBox) categoryView.findViewById(R.id.sp_list_cb);
    // The header checkbox is shown only in edit mode; it stays registered in categoryChecks in
    // both modes, so the index alignment holds.
    if (editMode) {
      listCb.setVisibility(View.VISIBLE);
      listCb.setBackgroundResource(R.drawable.sp_check_box_selector);
      listNameText.setFocusable(true);
    } else {
      listCb.setVisibility(View.GONE);
      listNameText.setFocusable(false);
    }
    listNameText.setOnKeyListener(new CategoryBackspaceKeyListener(this, listNameText));
    // The checkbox state comes from the model before the listener is attached, so this initial
    // setChecked does not fire CategoryCheckListener.
    listCb.setChecked(category.isChecked());
    categoryChecks.add(listCb);

    listNameText.setText(categoryName);
    listNameText.addTextChangedListener(new CategoryNameWatcher(this, warnLayout, category));
    // The default category's name field is disabled so it cannot be renamed; onResume and
    // deleteChecked depend on that name and position.
    if ("我的清单".equals(categoryName)) {
      listNameText.setEnabled(false);
    }
    // 添加母项中的子项
    int len = items.size();
    // A single non-empty category is enough to hide the empty-state view for the whole list.
    if (len > 0) {
      listEmpty = false;
    }
    for (int j = 0; j < len; j++) {
      ShoppingListItem item = items.get(j);
      // 将childView往每添加一次listView时创建一次
      LinearLayout childView = (LinearLayout) inflater.inflate(R.layout.shoppinglist_child, null);
      EditText listTv = (EditText) childView.findViewById(R.id.sp_list_child_name_tv);
      TextView remindTag = (TextView) childView.findViewById(R.id.sp_list_child_reminder_tv);
      CheckBox itemCb = (CheckBox) childView.findViewById(R.id.sp_list_child_cb);
      LinearLayout childWarn = (LinearLayout) childView.findViewById(R.id.sp_text_range_warn);
      Button searchBtn = (Button) childView.findViewById(R.id.sp_list_child_search_btn);
      ImageView remindTick = (ImageView) childView.findViewById(R.id.sp_list_remind_tick);
      TextView remindTv = (TextView) childView.findViewById(R.id.sp_list_remind_tv);

      // Appended in the same order as items, so itemChecks.get(position).get(j) matches
      // items.get(j).
      itemChecks.get(position).add(itemCb);

      listTv.setOnKeyListener(new EditTextBackspaceListener(this, listTv));
      if (editMode) {
        itemCb.setBackgroundResource(R.drawable.sp_check_box_selector);
        listTv.setFocusable(true);
      } else {
        itemCb.setBackgroundResource(R.drawable.sp_check_box_circle_selector);
        listTv.setFocusable(false);
      }
      // Checked items get strike-through text in the lighter grey, and unchecked ones get plain
      // anti-aliased text in the darker grey; setFlags replaces all paint flags, so each branch
      // sets its full set.
      TextPaint listTp = listTv.getPaint();
      if (item.isChecked()) {
        itemCb.setChecked(true);
        listTp.setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        listTp.setAntiAlias(true);
        listTv.setTextColor(getResources().getColor(R.color.gray_999999));
      } else {
        itemCb.setChecked(false);
        listTp.setFlags(Paint.ANTI_ALIAS_FLAG);
        listTv.setTextColor(getResources().getColor(R.color.gray_666666));
      }
      // Attached after setChecked so the initial state does not trigger the listener.
      itemCb.setOnCheckedChangeListener(new ItemCheckedListener(this, item, items, listTv,
          categoryView));
      String productName = item.getProductName();
      long reminderTime = item.getReminderTime();
      Logger.logDebug("reminderTime", reminderTime);
      // Only future reminders are shown; a zero value or a time already past falls to the else
      // branch, which hides the tag.
      if (reminderTime != 0 && reminderTime > System.currentTimeMillis()) {
        Time time = new Time();
        time.set(reminderTime);
        int month = time.month;
        int monthDay = time.monthDay;
        int hour = time.hour;
        int minute = time.minute;
        Time nowTime = new Time();
        nowTime.setToNow();

        // Time.month is zero-based, so a reminder on March 7 in another day of the month shows
        // "3-7"; only the day of the month is compared with today when choosing the "today" label.
        String date = "今天";
        if (monthDay == nowTime.monthDay) {
          date = "今天";
        } else {
          date = (month + 1) + "-" + monthDay;
        }
        // Hour and minute are zero-padded to two digits, so 9:05 becomes "09:05".
        String tempTime;
        if (hour < 10) {
          tempTime = "0" + hour + ":";
        } else {
          tempTime = hour + ":";
        }
        if (minute < 10) {
          tempTime += "0" + minute;
        } else {
          tempTime += minute;
        }
        // The same date and time appear in two layouts: the tag joins them with an ideographic
        // space, and remindTv puts them on two lines.
        remindTag.setText(date + "\u3000" + tempTime);
        remindTv.setText(date + "\n" + tempTime);
        // In edit mode the reminder tick and the two-line time replace the search button; in view
        // mode the single-line tag and the search button are shown.
        if (editMode) {
          remindTick.setVisibility(View.VISIBLE);
          remindTag.setVisibility(View.GONE);
          remindTv.setVisibility(View.VISIBLE);
          searchBtn.setVisibility(View.GONE);
        } else {
          remindTick.setVisibility(View.GONE);
          remindTag.setVisibility(View.VISIBLE);
          remindTv.setVisibility(View.GONE);
          searchBtn.setVisibility(View.VISIBLE);
        }

      } else {
        // Placeholder text for items without a pending reminder; in edit mode it is INVISIBLE
        // rather than GONE, so the row keeps its layout width.
        remindTv.setText("今天\n12:00");
        if (editMode) {
          remindTick.setVisibility(View.VISIBLE);
          searchBtn.setVisibility(View.GONE);
          remindTv.setVisibility(View.INVISIBLE);
        } else {
          remindTick.setVisibility(View.GONE);
          searchBtn.setVisibility(View.VISIBLE);
          remindTv.setVisibility(View.GONE);
        }
        remindTag.setVisibility(View.GONE);
      }
      listTv.setText(productName);
      // The watcher is added after setText, so loading the stored name does not fire it.
      listTv.addTextChangedListener(new ProductNameWatcher(this, childWarn, item));
      searchBtn.setOnClickListener(new NameClickListener(this, productName));
      remindTick.setOnClickListener(new ItemClickListener(this, item));
      // 将子项添加到列表中
      categoryView.addView(childView);
    }

    // This is recomputed after each category is added, so once the last category is built it holds
    // the total checked count over all categories.
    checkedCount = countCheckedItems();
    // 母项checkbox的选中事件
    listCb.setOnCheckedChangeListener(new CategoryCheckListener(this, category, position,
        categoryView));
    // 将母项添加到一级列表中
    listContainer.addView(categoryView);
    // With only one category, its header and divider are hidden, so the default list shows just
    // its items.
    if (total == 1) {
      toHideLayout.setVisibility(View.GONE);
      lineView.setVisibility(View.GONE);
    } else {
      toHideLayout.setVisibility(View.VISIBLE);
      lineView.setVisibility(View.VISIBLE);
    }
  }

  private Button addButton;
  private LinearLayout popupLinear;
  TextView popupText;
  TextView checkedCountText;
  PopupWindow checkedPopup;
  LinearLayout popupAnchor;
  /**
   * Number of checked item checkboxes, taken from countCheckedItems.
   */
  int checkedCount;

  // 选择提醒时间
  int currentMonth;
  /**
   * Set to today's month (zero-based) and day when the reminder dialog opens, before the wheel
   * listeners can change them.
   */
  int currentMonthDay;
  /**
   * Pending reminder time in milliseconds for the next item added; zero means none. addItem resets
   * it to 0 after trying to create the calendar event.
   */
  long reminderTime;
  int spareHour;
  int spareMinute;

  /**
   * Builds a three-wheel picker (day, hour, minute) in a dialog; the values picked are handled by
   * the wheel listeners and by ReminderConfirmListener, which receives item. onClick passes null
   * here.
   */
  void showReminderDialog(final ShoppingListItem item) {
    AlertDialog.Builder dialog = new AlertDialog.Builder(this);

    LinearLayout timeView = (LinearLayout) inflater.inflate(R.layout.sp_choose_time_view, null);
    WheelView dayView = (WheelView) timeView.findViewById(R.id.day_wheel);
    WheelView hourView = (WheelView) timeView.findViewById(R.id.hour_wheel);
    WheelView minuteView = (WheelView) timeView.findViewById(R.id.minute_wheel);
    // Each wheel shows two visible items and does not wrap, so scrolling stops at the first and
    // last entries.
    dayView.setVisibleItems(2);
    hourView.setVisibleItems(2);
    minuteView.setVisibleItems(2);
    dayView.setCyclic(false);
    hourView.setCyclic(false);
    minuteView.setCyclic(false);

    Time time = new Time();
    // 日
    List<Integer> days = new ArrayList<Integer>();
    List<Integer> months = new ArrayList<Integer>();
    time.setToNow();
    currentMonth = time.month;
    currentMonthDay = time.monthDay;

    for (int i = 0; i < 8; i++) {
      // The offset is computed in int before being added to a long. For i up to 7 it peaks at
      // 604,800,000 ms, which stays below the int limit.
      long theDay = System.currentTimeMillis() + i * 24 * 3600 * 1000;
      time.set(theDay);
      days.add(time.monthDay);
      months.add(time.month);
    }
    // The day wheel lists eight consecutive days starting today, with their month numbers kept in
    // a parallel list, so a chosen day index maps to both month and day.
    dayView.setViewAdapter(new DayWheelAdapter(this, days, true));
    dayView.addScrollingListener(new DateWheelListener(this, days, months));

    // 小时
    List<Integer> hours = new ArrayList<Integer>();
    for (int i = 0; i < 24; i++) {
      hours.add(i);
    }
    hourView.setViewAdapter(new DayWheelAdapter(this, hours, false));
    hourView.addScrollingListener(new HourWheelListener(this, hours));

    // 分钟
    List<Integer> minutes = new ArrayList<Integer>();
    for (int i = 0; i < 60; i++) {
      minutes.add(i);
    }
    minuteView.setViewAdapter(new DayWheelAdapter(this, minutes, false));
    minuteView.addScrollingListener(new MinuteWheelListener(this, minutes));
    // Confirm goes to ReminderConfirmListener with the item, and cancel goes to
    // ClearReminderDialogListener.
    dialog.setTitle("提醒时间设置").setView(timeView)
        .setPositiveButton("确定", new ReminderConfirmListener(this, item))
        .setNegativeButton("取消", new ClearReminderDialogListener(this));

    dialog.create();
    dialog.show();
  }

  /**
   * Sets every category header checkbox. setChecked fires each CategoryCheckListener whenever the
   * state actually changes.
   */
  private void setCategoryChecks(boolean check) {
    if (categoryChecks == null || categoryChecks.size() <= 0) {
      return;
    }
    int len = categoryChecks.size();
    for (int i = 0; i < len; i++) {
      CheckBox cb = categoryChecks.get(i);
      // Boxes already in the target state fire no change event.
      cb.setChecked(check);
    }
  }

  /**
   * Inserts a calendar event from remindTime to ten minutes later, then inserts a
   * ten-minute-before reminder for it. Returns true only when the reminder insert gives back a
   * URI; any exception along the way, such as a null event URI, is caught and returns false.
   */
  boolean addCalendarReminder(long remindTime) {
    try {
      Logger.logInfo("remainTime", remindTime, calendarsUri, eventsUri, remindersUri);
      Cursor userCursor = getContentResolver().query(Uri.parse(calendarsUri), new String[] {
        "_id"
      },
          null, null, null);
      // The last row of the calendars query supplies the calendar id; with no rows or a null
      // cursor, the string "0" is used.
      String calendarString = "0";
      if (userCursor != null && userCursor.moveToLast()) {
        calendarString = userCursor.getString(userCursor.getColumnIndex("_id"));
      } else {
        Logger.logInfo("暂无日历帐户");
      }
      if (userCursor != null) {
        userCursor.close();
      }
      Logger.logInfo("calendar_id", calendarString);
      // Example: a remindTime of 1,000,000 ms gives an event end of 1,600,000 ms.
      long sendTime = 0;
      try {
        Calendar calDate = Calendar.getInstance();
        calDate.setTime(new Date());
        sendTime = remindTime + 10 * 60 * 1000;// 10分钟
      } catch (Exception e) {
      }
      ContentValues event = new ContentValues();
      event.put("calendar_id", calendarString);
      event.put("title", "示例店购物清单购买提醒");
      event.put("description", "示例店购物清单购买提醒");
      // The event time zone is fixed at Asia/Shanghai, whatever the device's zone.
      event.put("dtstart", Long.valueOf(remindTime));
      event.put("dtend", sendTime);
      event.put("hasAlarm", 1);
      event.put("eventTimezone", "Asia/Shanghai");

      Uri newEvent = getContentResolver().insert(Uri.parse(eventsUri),
          event);// 添加事件

      Logger.logInfo("event_uri", newEvent);
      // get the event ID that is the last element in the Uri
      long eventID = Long.parseLong(newEvent.getLastPathSegment());
      Logger.logInfo("event_id", eventID);
      ContentValues values = new ContentValues();
      // The numeric event id comes from the last path segment of the inserted event URI, which
      // links the reminder to it.
      values.put("event_id", eventID);
      values.put("minutes", 10);// 提前10分钟有提醒
      values.put("method", 1);
      Uri uri = getContentResolver().insert(Uri.parse(remindersUri), values);// 添加闹钟提醒
      Logger.logInfo("ret Uri", uri);
      // A null URI from the reminder insert means the provider refused it, and the method returns
      // false even though the event row may already exist.
      if (uri != null) {
        return true;
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
    return false;
  }

  /**
   * Persists categories first, then rebuilds every view and the checkbox index lists from scratch,
   * then starts UpdateService. Saving first means every rebuild also stores the current model.
   */
  final void refreshList() {
    // 写入Preference
    PreferenceStore.put(
        "shoppinglist.list",
        GsonHolder.gson.toJson(categories));
    // 先移除，再重加
    listContainer.removeAllViews();
    // 清空itemChecks和categoryChecks
    itemChecks.clear();
    // Both checkbox lists are cleared with the views, so no stale checkbox stays indexed.
    categoryChecks.clear();
    // Assumed empty until addCategory finds a category with items.
    listEmpty = true;
    if (categories != null && categories.size() != 0) {
      int len = categories.size();
      for (int i = 0; i < len; i++) {
        // The inner list must exist before addCategory(i, …), which appends to itemChecks.get(i).
        itemChecks.add(new ArrayList<CheckBox>());
        addCategory(i, len);
      }
    }
    if (listEmpty) {
      emptyLinear.setVisibility(View.VISIBLE);
    } else {
      emptyLinear.setVisibility(View.GONE);
    }
    // UpdateService is started after each rebuild, and again in onPause.
    Intent intent = new Intent(ShoppingListActivity.this, UpdateService.class);
    startService(intent);
  }

  /**
   * Sets every item checkbox in every category, skipping null or empty inner lists; each state
   * change fires that item's ItemCheckedListener.
   */
  private void setItemChecks(boolean check) {
    if (itemChecks == null || itemChecks.size() == 0) {
      return;
    }
    // itemChecks的长度
    int len1 = itemChecks.size();
    for (int i = 0; i < len1; i++) {
      List<CheckBox> checks = itemChecks.get(i);
      if (checks == null || checks.size() == 0) {
        continue;
      }
      int len2 = checks.size();
      for (int j = 0; j < len2; j++) {
        CheckBox cb = checks.get(j);
        cb.setChecked(check);
      }
    }
  }

  /**
   * Written as a side effect of countCheckedItems; onClick reads it to label and act on the
   * select-all popup.
   */
  boolean allItemsChecked = true;

  // 遍历itemChecks，计算被选中的子项的个数
  final int countCheckedItems() {
    // The local count shadows the field of the same name; callers store the return value
    // themselves. allItemsChecked starts true and turns false at the first unchecked box. With no
    // boxes at all it stays true and 0 is returned. Example: checks [[on, off], [on]] returns 2
    // and sets allItemsChecked to false.
    int checkedCount = 0;
    allItemsChecked = true;
    if (itemChecks == null || itemChecks.size() == 0) {
      return 0;
    }
    // itemChecks的长度
    int len1 = itemChecks.size();
    for (int i = 0; i < len1; i++) {
      List<CheckBox> checks = itemChecks.get(i);
      if (checks == null || checks.size() == 0) {
        continue;
      }
      int len2 = checks.size();
      for (int j = 0; j < len2; j++) {
        CheckBox cb = checks.get(j);
        if (cb.isChecked()) {
          checkedCount++;
        } else {
          allItemsChecked = false;
        }
      }
    }
    return checkedCount;
  }

  // 判断是否存在指定的分类
  final boolean categoryExists(String category) {
    // A null list or an empty name returns false; otherwise names are compared by exact,
    // case-sensitive equality.
    if (categories == null || TextUtils.isEmpty(category)) {
      return false;
    }
    int len = categories.size();
    for (int i = 0; i < len; i++) {
      if (category.equals(categories.get(i).getCategoryName())) {
        return true;
      }
    }
    return false;
  }

  /**
   * Range-warning layout found in onCreate.
   */
  LinearLayout warnLayout;
  /**
   * Gate set outside this class; while false, adding an item, opening the reminder picker and
   * searching all do nothing.
   */
  boolean inputReady = false;
  String pendingText;

  /**
   * Returns true when the input is empty (after a toast) or when the add went ahead or the
   * category chooser opened. Returns false when input is not ready or the product duplicates the
   * newest item.
   */
  private boolean addItem() {
    if (UiHelper.isTextEmpty(searchEdit)) {
      Toast.makeText(this, "请输入商品名称", Toast.LENGTH_SHORT).show();
      return true;
    }
    // Checked after the empty-text check, so empty input always gets the toast even while input is
    // not ready.
    if (!inputReady) {
      return false;
    }
    final String productName = searchEdit.getText().toString();
    // With only the default category, the item goes straight into it; with more, a single-choice
    // dialog lets the user pick a category and AddItemDialogListener finishes the add.
    if (categories == null || categories.size() == 1) {
      ShoppingListItem item = new ShoppingListItem();
      item.setProductName(productName);
      item.setChecked(false);
      item.setCreateTime(System.currentTimeMillis());
      boolean needReminder = false;
      // Only a non-zero pending reminderTime creates a calendar reminder for this item.
      if (reminderTime != 0) {
        item.setReminderTime(reminderTime);
        needReminder = true;
      }
      // 最后添加的商品名称和productName相同时不允许添加
      List<ShoppingListItem> itemList = categories.get(0).getShoppingListItems();
      // New items go in at index 0, so only the most recent item is compared. With [milk, eggs],
      // adding "milk" is refused but "eggs" is allowed.
      if (itemList != null && itemList.size() != 0) {
        ShoppingListItem lastItem = itemList.get(0);
        String lastItemName = lastItem.getProductName();
        if (productName.equals(lastItemName)) {
          Toast.makeText(this, "商品已存在", Toast.LENGTH_SHORT).show();
          return false;
        }
      }
      // 需要创建提醒
      if (needReminder) {
        // The calendar event is created before the item is inserted, and reminderTime is cleared
        // whether or not it succeeds, so one pending reminder is used at most once.
        boolean result = addCalendarReminder(item.getReminderTime());
        reminderTime = 0;
        if (result) {
          Toast.makeText(this, "添加提醒成功", Toast.LENGTH_SHORT).show();
        } else {
          Toast.makeText(this, "添加提醒失败", Toast.LENGTH_SHORT).show();
        }
      }
      // Inserting at the front puts the newest item first in the list, which the duplicate check
      // above relies on.
      itemList.add(0, item);
      // 刷新页面
      reminderText.setText("");
      searchEdit.setText("");
      refreshList();
    } else {
      // Category names are keyed by their index in categories, and the chooser lists the map's
      // values.
      final HashMap<Integer, String> treeMap = new HashMap<Integer, String>();

      int listSize = categories.size();
      for (int index = 0; index < listSize; index++) {
        treeMap.put(index, categories.get(index).getCategoryName());
      }
      CharSequence[] cs = treeMap.values().toArray(new CharSequence[treeMap.values().size()]);
      AlertDialog.Builder dialog = new AlertDialog.Builder(this);
      dialog.setTitle("选择分类").setSingleChoiceItems(cs, -1, new AddItemDialogListener(this,
          productName));
      dialog.create();
      dialog.show();
    }
    return true;
  }

  // 删除选中的商品，即子项
  public final void deleteChecked() {
    // The confirmation count covers items only; checked categories affect only whether the dialog
    // appears.
    int checkedItems = countCheckedItems();
    int checkedCategories = 0;
    boolean myListDeleted = false;

    // With one header checkbox there is only the default category, so no category can be deleted.
    if (categoryChecks == null || categoryChecks.size() == 1) {
      // 只有"我的清单"，没有添加分类
    } else {
      int len = categoryChecks.size();
      // Index 0 is the default category; its checkbox is read only to show the cannot-delete toast
      // and is never counted.
      myListDeleted = categoryChecks.get(0).isChecked();
      // 从1开始遍历，因为0为“我的清单”
      for (int i = 1; i < len; i++) {
        CheckBox cb = categoryChecks.get(i);
        if (cb.isChecked()) {
          checkedCategories++;
        }
      }
    }
    // When nothing deletable is checked, there is no dialog; a toast appears only if just the
    // default category was checked.
    if ((checkedItems == 0) && (checkedCategories == 0)) {
      if (myListDeleted) {
        Toast.makeText(this, "我的清单无法删除", Toast.LENGTH_SHORT).show();
      }
    } else {
      AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
      // The deletion itself happens in DeleteCheckedDialogListener after confirmation.
      alertDialog.setTitle("删除清单").setMessage("删除已选择的" + checkedItems + "项任务？")
          .setPositiveButton("确定", new DeleteCheckedDialogListener(this))
          .setNegativeButton("取消", null);
      alertDialog.create();
      alertDialog.show();
    }
  }

  /**
   * Action mode started from the edit menu item or from submitting while the SearchView is
   * collapsed.
   */
  ActionMode mActionMode;

  /**
   * Opens a search screen with the keyword passed as a parameter of a URL-style intent built by
   * the inherited getUrlIntent.
   */
  protected final void startSearch(String keyword) {
    HashMap<String, String> params = new HashMap<String, String>();
    params.put("keyword", keyword);
    Intent intent = getUrlIntent("yhd://search", "shoppinglist", params);
    startActivity(intent);
  }

  /**
   * The checks are separate ifs rather than else-ifs, but the ids are distinct, so each click runs
   * one branch.
   */
  @Override
  public void onClick(View v) {
    final int id = v.getId();
    if (id == R.id.sp_checked_linear) {
      checkedCount = countCheckedItems();
      // The count refreshes allItemsChecked, so the popup offers "deselect all" only when every
      // item box is already checked.
      if (allItemsChecked) {
        popupText.setText("取消全选");
      } else {
        popupText.setText("　全选　");
      }
      checkedPopup.setAnimationStyle(R.style.mypopwindow_anim_style);
      checkedPopup.showAsDropDown(popupAnchor);
    }
    // Toggles every category and item checkbox based on the last computed allItemsChecked, then
    // posts a runnable so the popup is handled after this click finishes.
    if (id == R.id.sp_pop_linear) {
      if (allItemsChecked) {
        setCategoryChecks(false);
        setItemChecks(false);
      } else {
        setCategoryChecks(true);
        setItemChecks(true);
      }
      // 刷新popupWindow
      new Handler().post(new DismissDialogRunnable(this));
    }
    // The reminder picker opens only when input is ready, and the keyboard is hidden first so the
    // dialog is not covered.
    if (id == R.id.sp_reminder_btn) {
      if (!inputReady) {
        return;
      }
      inputMethodManager.hideSoftInputFromWindow(searchEdit.getWindowToken(), 0);
      // 显示时间选择对话框
      ShoppingListItem item = null;
      // Opened for the pending new item rather than an existing one, so null is passed.
      showReminderDialog(item);
    }
    // The keyboard is hidden before addItem, whose result is ignored here.
    if (id == R.id.sp_add_btn) {
      inputMethodManager.hideSoftInputFromWindow(searchEdit.getWindowToken(), 0);
      addItem();
    }
    // Searching needs ready, non-empty input; the typed text is passed unchanged to startSearch.
    if (id == R.id.sp_search_btn) {
      if (!inputReady || UiHelper.isTextEmpty(searchEdit)) {
        return;
      }
      inputMethodManager.hideSoftInputFromWindow(searchEdit.getWindowToken(), 0);
      startSearch(searchEdit.getText().toString());
    }
  }

  /**
   * Read from the launching intent; when true, onResume reports each resume to
   * ShoppingListTracker.
   */
  boolean comeFromWidget = false;

  /**
   * Binds views and listeners only; the list itself is built in onResume, which runs after this
   * and on every return to the screen.
   */
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    this.setContentView(R.layout.activity_shoppinglist);
    // Missing extras default to false.
    comeFromWidget = this.getIntent().getBooleanExtra("comeFromWidget", false);
    setActionBarTitle("购物清单");

    ActionBar actionBar = this.getSupportActionBar();
    actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_STANDARD);
    actionBar.setDisplayHomeAsUpEnabled(true);
    actionBar.setIcon(getResources().getDrawable(R.drawable.actionbar_logo));

    inflater = LayoutInflater.from(this);
    listContainer = (LinearLayout) findViewById(R.id.sp_list_content_linear);
    // Touches on the list container and on the empty-state view go to listeners that hide the
    // keyboard.
    listContainer.setOnTouchListener(new KeyboardHideOnTouchListener(this));
    reminderButton = (ImageView) findViewById(R.id.sp_reminder_btn);
    reminderText = (TextView) findViewById(R.id.sp_reminder_tv);
    addIcon = (ImageView) findViewById(R.id.sp_add_btn);
    searchIcon = (ImageView) findViewById(R.id.sp_search_btn);
    searchEdit = (EditText) findViewById(R.id.sp_search_et);
    emptyLinear = (LinearLayout) findViewById(R.id.sp_list_empty_linear);
    emptyLinear.setOnTouchListener(new KeyboardHideTouchListener(this));
    warnLayout = (LinearLayout) findViewById(R.id.sp_text_range_warn);
    disableView = findViewById(R.id.sp_disable_view);
    inputMethodManager =
        (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

    // The select-all popup is inflated once and reused; onClick updates its label before each
    // display.
    View checkedPopView = getLayoutInflater().inflate(R.layout.sp_checked_pop, null);
    // 创建PopupWindow对象，指定宽度和高度
    checkedPopup =
        new PopupWindow(checkedPopView, ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT, true);
    // A focusable popup that ignores outside touches; it is dismissed through its own click
    // handling.
    checkedPopup.setFocusable(true);
    checkedPopup.setOutsideTouchable(false);
    checkedPopup.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
    checkedPopup.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    checkedPopView.setFocusable(true);
    popupLinear = (LinearLayout) checkedPopView.findViewById(R.id.sp_pop_linear);
    popupLinear.setOnClickListener(this);
    popupText = (TextView) checkedPopView.findViewById(R.id.sp_pop_tv);

    // Focus and text changes on the input field are handled by separate listener classes.
    searchEdit.setOnFocusChangeListener(new FocusVisibilityListener(this));
    searchEdit.addTextChangedListener(new SearchTextWatcher(this));

    reminderButton.setOnClickListener(this);
    addIcon.setOnClickListener(this);
    searchIcon.setOnClickListener(this);
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    // The SearchView is used as a text entry for new category names, not for searching.
    searchView = new SearchView(getSupportActionBar().getThemedContext());
    searchView.setQueryHint("请输入分类名称");
    searchView.setOnQueryTextListener(this);
    searchView.setOnSuggestionListener(this);
    searchView.setImeOptions(EditorInfo.IME_ACTION_DONE);
    searchView.setBackgroundDrawable(getResources().getDrawable(R.drawable.actionbar_bg));
    // The add-category item expands the SearchView in place and can collapse back; its expand and
    // collapse callbacks swap the edit item's content.
    menu.add(Menu.NONE, R.id.menu_shoppinglist_add, Menu.NONE, "")
        .setIcon(R.drawable.sp_icon_list_selector).setActionView(searchView)
        .setOnActionExpandListener(this)
        .setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM
            | MenuItem.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW);

    // This item starts the edit action mode, or, while the SearchView is expanded, becomes the add
    // button that creates a category.
    menu.add(Menu.NONE, R.id.menu_shoppinglist_search, Menu.NONE, "")
        .setIcon(R.drawable.sp_icon_edit_selector)
        .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS | MenuItem.SHOW_AS_ACTION_WITH_TEXT);
    // Stored for the expand and collapse handlers, which look up the edit item through it.
    this.menu = menu;
    return true;
  }

  /**
   * Restores the edit item's icon and removes the add button, so later taps on it start the action
   * mode again.
   */
  @Override
  public boolean onMenuItemActionCollapse(MenuItem item) {
    searchExpanded = false;
    MenuItem actionSearch = menu.findItem(R.id.menu_shoppinglist_search);
    actionSearch.setIcon(R.drawable.sp_icon_edit_selector);
    actionSearch.setCheckable(true);
    actionSearch.setTitle("");
    actionSearch.setActionView(null);
    return true;
  }

  /**
   * Replaces the edit item with an add button that starts disabled; onQueryTextChange enables it
   * once the query has non-blank text.
   */
  @Override
  public boolean onMenuItemActionExpand(MenuItem item) {
    searchExpanded = true;
    MenuItem actionSearch = menu.findItem(R.id.menu_shoppinglist_search);
    LinearLayout addButtonLayout =
        (LinearLayout) inflater.inflate(R.layout.sp_add_button_layout, null);
    addButton = (Button) addButtonLayout.findViewById(R.id.sp_add_button);
    addButton.setBackgroundResource(R.drawable.sp_add_btn_red_press);
    addButton.setTextColor(getResources().getColor(R.color.widget_red));
    addButton.setText("添加");
    addButton.setEnabled(false);
    actionSearch.setActionView(addButtonLayout);
    // addButton is created only here, so onQueryTextChange would have no button to update if it
    // ran before the first expand.
    addButton.setOnClickListener(new AddCategoryClickListener(this));
    return true;
  }

  @Override
  public boolean onNavigationItemSelected(int itemPosition, long itemId) {
    return false;
  }

  /**
   * Always falls through to the superclass so inherited handling still runs.
   */
  @Override
  public boolean onOptionsItemSelected(final MenuItem item) {
    int id = item.getItemId();
    // Up navigation opens the home screen through a URL intent rather than finishing this
    // activity.
    if (id == android.R.id.home) {
      // 回到主界面
      inputMethodManager.hideSoftInputFromWindow(searchEdit.getWindowToken(), 0);
      Intent intent = getUrlIntent("yhd://home", "shoppinglist", null);
      startActivity(intent);
    }
    if (id == R.id.menu_shoppinglist_search) {
      // Unlike onQueryTextSubmit, this path does not apply the 20-unit length limit.
      if (searchExpanded) {
        // 创建新的分类
        final String categoryName = searchView.getQuery().toString();
        if (!TextUtils.isEmpty(categoryName)) {
          if (categoryExists(categoryName)) {
            Toast.makeText(this, "已经有该分类", Toast.LENGTH_SHORT).show();
          } else {
            // A null list is replaced before the insert, so the new category lands at index 0.
            if (categories == null) {
              categories = new ArrayList<ShoppingCategory>();
            }
            ShoppingCategory category = new ShoppingCategory();
            category.setCategoryName(categoryName);
            // Inserted at index 1 so the default category stays at 0; an empty list takes it at 0.
            categories.add(Math.min(1, categories.size()), category);
            refreshList();
          }
        }
      } else {
        // When the SearchView is collapsed, the edit item starts bulk-edit mode with its own
        // callback object.
        mActionMode = startActionMode(new ShoppingActionModeCallback(this));
      }
    }
    return super.onOptionsItemSelected(item);
  }

  /**
   * UpdateService is started before the superclass pause so it sees the last saved list.
   */
  @Override
  public void onPause() {
    Intent intent = new Intent(ShoppingListActivity.this, UpdateService.class);
    startService(intent);
    super.onPause();
  }

  /**
   * Toggles the add button's enabled state and styling as the query changes; whitespace-only text
   * counts as empty. Returning false leaves default SearchView handling in place.
   */
  @Override
  public boolean onQueryTextChange(final String query) {

    // query.trim() assumes a non-null query, and addButton must already exist from the expand
    // callback.
    if (TextUtils.isEmpty(query.trim())) {
      addButton.setEnabled(false);
      addButton.setBackgroundResource(R.drawable.sp_add_btn_red_press);
      addButton.setTextColor(getResources().getColor(R.color.widget_red));
    } else {
      addButton.setEnabled(true);
      addButton.setBackgroundResource(R.drawable.sp_add_btn_red_selector);
      addButton.setTextColor(getResources()
          .getColorStateList(R.drawable.sp_add_btn_text_selector));
    }
    return false;
  }

  @Override
  public boolean onQueryTextSubmit(final String query) {
    // Names are limited to 20 units by textLength: 20 Chinese characters or 40 ASCII characters
    // pass, while 21 Chinese or 41 ASCII are rejected.
    if (searchExpanded) {
      // 按中文字计算长度，最多20个中文字
      if (ShoppingListActivity.textLength(query) > 20) {
        Toast.makeText(this, "至多输入20个中文字，请去掉多出的文字",
            Toast.LENGTH_SHORT).show();
        return true;
      }
      Logger.logDebug(query);
      if (!TextUtils.isEmpty(query)) {
        // Duplicates are refused by exact name match; a new category goes in at index 1, behind
        // the default one, or at 0 if the list is empty.
        if (categoryExists(query)) {
          Toast.makeText(this, "已经有该分类", Toast.LENGTH_SHORT).show();
        } else {
          if (categories == null) {
            categories = new ArrayList<ShoppingCategory>();
          }
          ShoppingCategory category = new ShoppingCategory();
          category.setCategoryName(query);
          categories.add(Math.min(1, categories.size()), category);
          refreshList();
          // 去掉软键盘
          inputMethodManager.hideSoftInputFromWindow(searchEdit.getWindowToken(), 0);
        }
      }
    } else {
      // Submitting while collapsed starts the same bulk-edit action mode as the edit menu item.
      ShoppingActionModeCallback amc = new ShoppingActionModeCallback(this);
      mActionMode = startActionMode(amc);
    }
    return true;
  }

  /**
   * Fetched in onCreate and used throughout to hide the soft keyboard.
   */
  public InputMethodManager inputMethodManager;

  /**
   * Suggestions are not used; returning false leaves the default behaviour.
   */
  @Override
  public boolean onSuggestionClick(int position) {
    return false;
  }

  @Override
  public boolean onSuggestionSelect(int position) {
    return false;
  }

  /**
   * Returns false so touch events are never consumed here.
   */
  @Override
  public boolean onTouch(View v, MotionEvent event) {
    return false;
  }

  /**
   * Touches that reach the activity, meaning no child view consumed them, hide the keyboard for
   * whichever view has focus.
   */
  @Override
  public boolean onTouchEvent(MotionEvent event) {
    View childView = getCurrentFocus();
    if (childView != null) {
      inputMethodManager.hideSoftInputFromWindow(childView.getWindowToken(), 0);
    }
    return super.onTouchEvent(event);
  }

  /**
   * Reloads the list from preferences on every resume, so changes saved elsewhere, such as by the
   * widget service, show up here.
   */
  @Override
  public void onResume() {
    super.onResume();
    // Reported on every resume, not only the first, whenever the activity was launched from the
    // widget.
    if (comeFromWidget) {
      ShoppingListTracker.trackShoppingList();
    }
    // 从本地保存取分类信息
    String dataList =
        PreferenceStore.get("shoppinglist.list", "");
    // With no stored data the default is an empty string, which Gson parses to null; the check
    // below then supplies the default list.
    categories =
        GsonHolder.gson.fromJson(dataList,
            new ShoppingCategoryListToken(this).getType());

    // A missing or empty list is replaced by the single default category, which deleteChecked and
    // the name-field lock treat as undeletable.
    if (categories == null || categories.size() == 0) {
      categories = new ArrayList<ShoppingCategory>();
      ShoppingCategory category = new ShoppingCategory();
      category.setCategoryName("我的清单");
      categories.add(0, category);
    }
    // Rebuilding here also writes the default list back to preferences.
    refreshList();
  }
}
