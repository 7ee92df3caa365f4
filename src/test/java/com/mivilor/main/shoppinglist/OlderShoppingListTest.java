/*
 * Drives ShoppingListActivity directly under Robolectric by typing item names, pressing its
 * buttons and turning the reminder dialog's day wheel. It then reads the items kept in the
 * activity's categories. typeWithReminder and the edit-mode tick both end in confirmReminder,
 * which drags the wheel by a number of rows and presses the positive button. The assertions
 * compare each stored reminder time with the current time, and 0 stands for no reminder.
 */
package com.mivilor.main.shoppinglist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.EditText;

import com.mivilor.main.R;
import com.mivilor.main.component.view.wheel.WheelView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The older shopping list as the older home opens it (by its class): a reminder picked before an
 * item is added goes with that item only when its time is still to come.
 */
@RunWith(RobolectricTestRunner.class)
public class OlderShoppingListTest {

    @Before
    public void setUpClock() {
        // Sets Robolectric's SystemClock to the wall time that System.currentTimeMillis gives the
        // assertions, so both clocks agree on what has passed.
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
    }

    private static ShoppingListActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShoppingListActivity.class);
        return Robolectric.buildActivity(ShoppingListActivity.class, intent).setup().get();
    }

    private static void idle() {
        // Runs whatever the main looper holds, such as showing a dialog or handling a click.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Types the name and presses the reminder button, then the dialog's 确定 with the day wheel turned by days. */
    private static void typeWithReminder(ShoppingListActivity activity, String name, int days) {
        EditText field = (EditText) activity.findViewById(R.id.sp_search_et);
        // The field is focused before text goes in, as a person typing would do.
        field.requestFocus();
        field.setText(name);
        activity.findViewById(R.id.sp_reminder_btn).performClick();
        // Lets the reminder dialog show, so confirmReminder finds it as the latest dialog.
        idle();
        confirmReminder(days);
    }

    /** Drags the shown dialog's day wheel up by days, slowly (no fling), lets it go and presses 确定. */
    private static void confirmReminder(int days) {
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        WheelView wheel = (WheelView) dialog.findViewById(R.id.day_wheel);
        // One row's height, for example a 300 px wheel with 5 visible rows gives 60 px per step.
        int height = wheel.getHeight() / wheel.getVisibleItems();
        // The drag starts one pixel inside the wheel's bottom edge, so it has room to move up by
        // several rows.
        float y = wheel.getHeight() - 1;
        // Arguments are down time, event time, action, x, y and meta state; every event shares
        // down time 0.
        wheel.dispatchTouchEvent(MotionEvent.obtain(0L, 0L, MotionEvent.ACTION_DOWN, 10f, y, 0));
        for (int i = 1; i <= days; i++) {
            // Each move comes 1000 ms after the last and goes one row up, so the drag is slow
            // enough to end without a fling.
            wheel.dispatchTouchEvent(MotionEvent.obtain(0L, i * 1000L, MotionEvent.ACTION_MOVE, 10f, y - i * height, 0));
        }
        wheel.dispatchTouchEvent(MotionEvent.obtain(0L, (days + 1) * 1000L, MotionEvent.ACTION_UP, 10f, y - days * height, 0));
        idle();
        // Guards the drag itself: with days 1 the wheel must rest on index 1 before the dialog is
        // confirmed.
        assertEquals(days, wheel.getCurrentItem());
        // The positive button is the dialog's 确定.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    private static void add(ShoppingListActivity activity, String name) {
        EditText field = (EditText) activity.findViewById(R.id.sp_search_et);
        field.requestFocus();
        field.setText(name);
        activity.findViewById(R.id.sp_add_btn).performClick();
        idle();
    }

    @Test
    public void aReminderToComeGoesWithTheItem() {
        ShoppingListActivity activity = open();
        typeWithReminder(activity, "面包", 1);
        // The time part stays at 00:00, so with days 1 the reminder falls at midnight tomorrow.
        assertTrue(activity.reminderText.getText().toString().endsWith("\n00:00"));
        activity.findViewById(R.id.sp_add_btn).performClick();
        idle();
        assertEquals("面包", activity.categories.get(0).getShoppingListItems().get(0).getProductName());
        // Midnight tomorrow lies ahead of the current time.
        assertTrue(activity.categories.get(0).getShoppingListItems().get(0).getReminderTime() > System.currentTimeMillis());
    }

    @Test
    public void aReminderInThePastIsRefusedAndTheItemGoesInWithoutOne() {
        ShoppingListActivity activity = open();
        // The wheels start at today 00:00, which has passed.
        typeWithReminder(activity, "牛奶", 0);
        assertEquals("不能设置过去时间提醒", ShadowToast.getTextOfLatestToast());
        activity.findViewById(R.id.sp_add_btn).performClick();
        idle();
        assertEquals("牛奶", activity.categories.get(0).getShoppingListItems().get(0).getProductName());
        // A reminder time of 0 means the item has none.
        assertEquals(0L, activity.categories.get(0).getShoppingListItems().get(0).getReminderTime());
    }

    @Test
    public void anItemsReminderLeavesTheNextItemWithoutOne() {
        ShoppingListActivity activity = open();
        // The first item goes in without a reminder; its reminder is set later from the list.
        add(activity, "牛奶");
        // In the edit mode, the listed item's reminder tick sets its reminder (tomorrow, 00:00).
        shadowOf(activity).clickMenuItem(R.id.menu_search);
        idle();
        // The tick belongs to the listed item, so the dialog it opens sets that item's reminder.
        activity.findViewById(R.id.sp_list_remind_tick).performClick();
        idle();
        confirmReminder(1);
        // Finishing the action mode leaves the edit mode before the next item is added.
        activity.actionMode.finish();
        idle();

        add(activity, "面包");
        // The new item sits at index 0 without a reminder, while the earlier item, now at index 1,
        // keeps the reminder set for tomorrow.
        assertEquals("面包", activity.categories.get(0).getShoppingListItems().get(0).getProductName());
        assertEquals(0L, activity.categories.get(0).getShoppingListItems().get(0).getReminderTime());
        assertTrue(activity.categories.get(0).getShoppingListItems().get(1).getReminderTime() > System.currentTimeMillis());
    }
}
