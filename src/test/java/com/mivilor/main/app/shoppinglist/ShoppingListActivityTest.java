package com.mivilor.main.app.shoppinglist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.alvatec.app.MyPlugin;
import com.mivilor.main.R;
import com.mivilor.main.component.view.wheel.WheelView;
import com.mivilor.stubdevice.DeviceCalendar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The shopping list as yhd://shoppinglist opens it: adding, ticking and removing items, which stay
 * in the app's preferences; a reminder that the device's calendar alerts; buying through search.
 */
@RunWith(RobolectricTestRunner.class)
public class ShoppingListActivityTest {

    /**
     * Holds the last screen opened; open() replaces it, so tests call pause, stop and destroy on
     * it before opening again.
     */
    private ActivityController<ShoppingListActivity> controller;

    @Before
    public void setUpDevice() {
        // The device's clock reads the real time, as the app's own reads of it do, and the device
        // has a calendar.
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
        // Registered under DeviceCalendar.AUTHORITY, so content resolver calls to that authority
        // reach it.
        Robolectric.buildContentProvider(DeviceCalendar.class).create(DeviceCalendar.AUTHORITY);
    }

    private ShoppingListActivity open() {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("yhd://shoppinglist"));
        // buildActivity is given the class directly, so the link arrives as the intent's data
        // without manifest resolution; setup runs the lifecycle through resume.
        controller = Robolectric.buildActivity(ShoppingListActivity.class, intent).setup();
        return controller.get();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Types the name into the field and presses the add button, as the person does. */
    private static void add(ShoppingListActivity activity, String name) {
        EditText field = (EditText) activity.findViewById(R.id.sp_search_et);
        // Focus comes first, as a person's tap would give it; typeWithReminder depends on it
        // because the reminder button shows only while the field has focus.
        field.requestFocus();
        field.setText(name);
        activity.findViewById(R.id.sp_add_btn).performClick();
        // Idles so the add's toast and the redrawn rows exist before the caller checks them.
        idle();
    }

    /** The names of the shown rows, top to bottom. */
    private static List<String> rows(ShoppingListActivity activity) {
        List<String> names = new ArrayList<String>();
        // Names come out in child order, depth first, so categories and their rows read top to
        // bottom.
        collect(activity.findViewById(R.id.sp_list_content_linear), R.id.sp_list_child_name_tv, names);
        return names;
    }

    private static void collect(View view, int id, List<String> found) {
        // A matching view is recorded, and its children are still searched below.
        if (view.getId() == id) {
            found.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), id, found);
            }
        }
    }

    private static View rowOf(ShoppingListActivity activity, String name) {
        List<View> rows = new ArrayList<View>();
        // Expects two levels: each child of the list container is a category group, and each child
        // of a group is a row.
        ViewGroup list = (ViewGroup) activity.findViewById(R.id.sp_list_content_linear);
        for (int c = 0; c < list.getChildCount(); c++) {
            ViewGroup category = (ViewGroup) list.getChildAt(c);
            for (int i = 0; i < category.getChildCount(); i++) {
                TextView label = (TextView) category.getChildAt(i).findViewById(R.id.sp_list_child_name_tv);
                // label is null for children without a name view; contentEquals compares the
                // String with the label's CharSequence directly.
                if (label != null && name.contentEquals(label.getText())) {
                    return category.getChildAt(i);
                }
            }
        }
        // The error lists the names that do show.
        throw new AssertionError("no row " + name + " in " + rows(activity));
    }

    @Test
    public void anAddedItemShowsAndStaysWhenTheListIsOpenedAgain() {
        ShoppingListActivity activity = open();
        assertEquals("我的清单", ((TextView) activity.findViewById(R.id.sp_list_name_tv)).getText().toString());

        add(activity, "牛奶");
        add(activity, "面包");
        // The newer item is on top: the one added second shows first.
        assertEquals("[面包, 牛奶]", rows(activity).toString());
        // A successful add clears the field.
        assertEquals("", ((EditText) activity.findViewById(R.id.sp_search_et)).getText().toString());

        // Full teardown before a second open shows the list is read back rather than held by the
        // old screen.
        controller.pause().stop().destroy();
        assertEquals("[面包, 牛奶]", rows(open()).toString());
    }

    @Test
    public void anEmptyNameIsNotAdded() {
        ShoppingListActivity activity = open();
        add(activity, "");
        assertEquals("请输入商品名称", ShadowToast.getTextOfLatestToast());
        assertTrue(rows(activity).isEmpty());
        // With no items the empty view is shown.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.sp_list_empty_linear).getVisibility());
    }

    @Test
    public void theSameNameTwiceInARowIsNotAdded() {
        ShoppingListActivity activity = open();
        add(activity, "牛奶");
        add(activity, "牛奶");
        // The repeated name is refused with a toast, and only one row stays.
        assertEquals("商品已存在", ShadowToast.getTextOfLatestToast());
        assertEquals("[牛奶]", rows(activity).toString());
    }

    @Test
    public void aTickedItemIsStruckThroughAndMovesToTheEnd() {
        ShoppingListActivity activity = open();
        add(activity, "牛奶");
        add(activity, "面包");

        rowOf(activity, "面包").findViewById(R.id.sp_list_child_cb).performClick();
        idle();

        // The ticked item moves below the unticked one, reversing the order seen after adding.
        assertEquals("[牛奶, 面包]", rows(activity).toString());
        View ticked = rowOf(activity, "面包");
        assertTrue(((CheckBox) ticked.findViewById(R.id.sp_list_child_cb)).isChecked());
        TextView name = (TextView) ticked.findViewById(R.id.sp_list_child_name_tv);
        // Strike-through is a paint flag on the name view.
        assertTrue((name.getPaintFlags() & android.graphics.Paint.STRIKE_THRU_TEXT_FLAG) != 0);
        controller.pause().stop().destroy();
        // The tick also survives reopening.
        assertTrue(((CheckBox) rowOf(open(), "面包").findViewById(R.id.sp_list_child_cb)).isChecked());
    }

    @Test
    public void theEditModeRemovesTheTickedItems() {
        ShoppingListActivity activity = open();
        add(activity, "牛奶");
        add(activity, "面包");

        // The edit icon starts the edit mode; its delete action asks first.
        shadowOf(activity).clickMenuItem(R.id.menu_shoppinglist_search);
        idle();
        rowOf(activity, "牛奶").findViewById(R.id.sp_list_child_cb).performClick();
        idle();
        // checkedCountText is read straight from the activity and reports one ticked item.
        assertEquals("已选1项", ((TextView) activity.checkedCountText).getText().toString());
        // The delete action is found by its content description among views that are shown.
        findByDescription(activity.getWindow().getDecorView(), "删除").performClick();
        idle();
        AlertDialog confirm = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertTrue(shadowOf(confirm).getMessage().toString().contains("删除已选择的1项任务"));
        // Confirming removes the ticked item; the reopened list below shows the removal was saved.
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();

        assertEquals("[面包]", rows(activity).toString());
        controller.pause().stop().destroy();
        assertEquals("[面包]", rows(open()).toString());
    }

    private static View findByDescription(View view, String description) {
        // Only shown views match, so a hidden view with the same description is passed over;
        // String.valueOf keeps a view with no description from throwing.
        if (view.isShown() && description.contentEquals(String.valueOf(view.getContentDescription()))) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findByDescription(((ViewGroup) view).getChildAt(i), description);
                if (found != null) {
                    return found;
                }
            }
        }
        // Null when no shown view under this one matches.
        return null;
    }

    /**
     * Types the name, presses the reminder button (it shows while the field has focus) and its
     * dialog's 确定 with the day wheel turned by days.
     */
    private static void typeWithReminder(ShoppingListActivity activity, String name, int days) {
        EditText field = (EditText) activity.findViewById(R.id.sp_search_et);
        field.requestFocus();
        field.setText(name);
        // Checked before clicking, so the test fails if the focused field does not bring the
        // button up.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.sp_reminder_btn).getVisibility());
        activity.findViewById(R.id.sp_reminder_btn).performClick();
        idle();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        // With days 0 the wheel is left where it starts.
        if (days > 0) {
            turn((WheelView) dialog.findViewById(R.id.day_wheel), days);
        }
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    /** Drags the wheel up by items, slowly (no fling), and lets it go. */
    private static void turn(WheelView wheel, int items) {
        // One item's height: the wheel's height split by its visible items. For example, 300 px
        // over 5 visible items gives 60 px per item.
        int height = wheel.getHeight() / wheel.getVisibleItems();
        // Starts one pixel above the bottom edge, so the whole upward drag stays inside the wheel.
        float y = wheel.getHeight() - 1;
        wheel.dispatchTouchEvent(MotionEvent.obtain(0L, 0L, MotionEvent.ACTION_DOWN, 10f, y, 0));
        for (int i = 1; i <= items; i++) {
            // Each move comes 1000 ms after the last and one item higher, too slow to fling, so
            // the wheel stops where it is released.
            wheel.dispatchTouchEvent(MotionEvent.obtain(0L, i * 1000L, MotionEvent.ACTION_MOVE, 10f, y - i * height, 0));
        }
        wheel.dispatchTouchEvent(MotionEvent.obtain(0L, (items + 1) * 1000L, MotionEvent.ACTION_UP, 10f, y - items * height, 0));
        idle();
        // The wheel is expected to start at item 0, so dragging up by items lands on that index;
        // turning by 1 gives item 1.
        assertEquals(items, wheel.getCurrentItem());
    }

    @Test
    public void aReminderPostsTheCalendarsNotificationTenMinutesBeforeItsTime() {
        ShoppingListActivity activity = open();
        typeWithReminder(activity, "牛奶", 1);
        // The chosen time text ends in a newline and 00:00, one day ahead at midnight.
        assertTrue(activity.reminderText.getText().toString().endsWith("\n00:00"));
        activity.findViewById(R.id.sp_add_btn).performClick();
        idle();
        assertEquals("添加提醒成功", ShadowToast.getTextOfLatestToast());
        // Adding uses up the pending reminder, so its text is cleared.
        assertEquals("", activity.reminderText.getText().toString());
        // The first item of the first category is the one just added.
        long remindAt = activity.categories.get(0).getShoppingListItems().get(0).getReminderTime();
        assertTrue(remindAt > System.currentTimeMillis());
        // The row shows the reminder's day and time (tomorrow, 00:00).
        TextView tag = (TextView) rowOf(activity, "牛奶").findViewById(R.id.sp_list_child_reminder_tv);
        assertEquals(View.VISIBLE, tag.getVisibility());
        assertTrue(tag.getText().toString(), tag.getText().toString().endsWith("\u300000:00"));

        NotificationManager notifications = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        // Time until the alert is the reminder time less 10 minutes, less now; a reminder due in
        // 15 h gives an alert in 14 h 50 min.
        long alertIn = remindAt - 10 * 60000L - System.currentTimeMillis();
        // Runs the looper to one minute short of the alert, when nothing may be posted yet.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(alertIn - 60000L));
        assertTrue(shadowOf(notifications).getAllNotifications().isEmpty());
        // Two more minutes reach one minute past the alert time, and exactly one notification must
        // have been posted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(2));
        List<Notification> posted = shadowOf(notifications).getAllNotifications();
        assertEquals(1, posted.size());
        assertEquals("示例店购物清单购买提醒", posted.get(0).extras.getCharSequence(Notification.EXTRA_TITLE).toString());
    }

    @Test
    public void anItemsReminderLeavesTheNextItemWithoutOne() {
        ShoppingListActivity activity = open();
        add(activity, "牛奶");
        // In the edit mode, the listed item's reminder tick sets its reminder (tomorrow, 00:00).
        shadowOf(activity).clickMenuItem(R.id.menu_shoppinglist_search);
        idle();
        // In edit mode, the row's remind tick opens the same day-wheel dialog.
        rowOf(activity, "牛奶").findViewById(R.id.sp_list_remind_tick).performClick();
        idle();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        turn((WheelView) dialog.findViewById(R.id.day_wheel), 1);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // Finishing mActionMode leaves edit mode before the next add.
        activity.mActionMode.finish();
        idle();

        add(activity, "面包");
        assertEquals("[面包, 牛奶]", rows(activity).toString());
        // The new item at index 0 has no reminder (0L), while the earlier one at index 1 keeps its
        // own.
        assertEquals(0L, activity.categories.get(0).getShoppingListItems().get(0).getReminderTime());
        assertTrue(activity.categories.get(0).getShoppingListItems().get(1).getReminderTime() > System.currentTimeMillis());
    }

    @Test
    public void aRefusedDuplicateKeepsTheReminderForTheNextItem() {
        ShoppingListActivity activity = open();
        add(activity, "牛奶");
        typeWithReminder(activity, "牛奶", 1);
        activity.findViewById(R.id.sp_add_btn).performClick();
        idle();
        // The add with a repeated name is refused.
        assertEquals("商品已存在", ShadowToast.getTextOfLatestToast());
        // The refused add keeps the pending reminder text.
        assertTrue(activity.reminderText.getText().toString().endsWith("\n00:00"));

        add(activity, "面包");
        // The next add takes the kept reminder.
        assertEquals("添加提醒成功", ShadowToast.getTextOfLatestToast());
        assertEquals("[面包, 牛奶]", rows(activity).toString());
        assertTrue(activity.categories.get(0).getShoppingListItems().get(0).getReminderTime() > System.currentTimeMillis());
    }

    @Test
    public void aReminderInThePastIsRefused() {
        ShoppingListActivity activity = open();
        // The wheels start at today 00:00, which has passed.
        typeWithReminder(activity, "牛奶", 0);
        assertEquals("不能设置过去时间提醒", ShadowToast.getTextOfLatestToast());
        // The refused reminder is not kept as pending.
        assertEquals("", activity.reminderText.getText().toString());
        // The item then goes in without a reminder.
        activity.findViewById(R.id.sp_add_btn).performClick();
        idle();
        assertEquals(0L, activity.categories.get(0).getShoppingListItems().get(0).getReminderTime());
        assertEquals("[牛奶]", rows(activity).toString());
        // The latest toast is still the refusal: adding the item raised no later toast with other
        // text.
        assertEquals("不能设置过去时间提醒", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anItemsSearchButtonOpensTheSearchForIt() {
        ShoppingListActivity activity = open();
        add(activity, "牛奶");
        // The search screen comes with its own part; its route, as its manifest entry gives it.
        MyPlugin.instance().setModualActivity("search", "com.mivilor.main.app.search.SearchResultActivity");
        rowOf(activity, "牛奶").findViewById(R.id.sp_list_child_search_btn).performClick();

        // The started intent has host search, and the keyword and origin travel as extras.
        Intent search = shadowOf(activity).getNextStartedActivity();
        assertEquals("search", search.getData().getHost());
        assertEquals("牛奶", search.getStringExtra("keyword"));
        assertEquals("shoppinglist", search.getStringExtra("from"));
    }

    @Test
    public void aNameOverTenCharactersShowsTheWarningAndIsNotAdded() {
        ShoppingListActivity activity = open();
        // A Chinese character counts one, two other characters count one.
        assertEquals(3, ShoppingListActivity.textLength("牛奶a"));
        assertEquals(11, ShoppingListActivity.textLength("一二三四五六七八九十ab"));
        add(activity, "一二三四五六七八九十ab");
        // A length over ten shows the range warning.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.sp_text_range_warn).getVisibility());
        assertTrue(rows(activity).isEmpty());
        // inputReady stays false, and no row was added.
        assertFalse(activity.inputReady);
    }
}
