/*
 * Calls DialogHelper.showConfirmDialog on a bare Robolectric activity and finds the shown dialog
 * through ShadowDialog. It checks that the texts go into the title and message views and that an
 * empty title and a null negative text hide their views and the middle_line divider. It also
 * checks that the positive button calls the PositiveCallback with BUTTON_POSITIVE and then
 * dismisses the dialog.
 */
package com.mivilor.main.component;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import com.mivilor.main.component.dialog.DialogHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** The shared confirm dialog: what it shows, and what its buttons do. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DialogHelperTest {

    @Test
    public void confirmDialogShowsItsTextsAndThePositiveButtonCallsBackThenCloses() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Records the which argument of each callback call, so a single entry proves one call and
        // its value names the button.
        final List<Integer> clicks = new ArrayList<Integer>();
        // Arguments in order are title, message, positive text, negative text and the positive
        // callback; the last argument is left null.
        DialogHelper.showConfirmDialog(activity, "提示", "确定要删除这件商品吗？", "确定", "取消",
                new DialogHelper.PositiveCallback() {
                    @Override
                    public void setPositiveButton(DialogInterface dialog, int which) {
                        clicks.add(which);
                    }
                }, null);

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("提示", ((TextView) dialog.findViewById(R.id.title)).getText().toString());
        assertEquals("确定要删除这件商品吗？", ((TextView) dialog.findViewById(R.id.message)).getText().toString());
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.negativeButton).getVisibility());

        // The callback and the dismissal are both expected to have happened by the time
        // performClick returns, without idling the looper.
        dialog.findViewById(R.id.positiveButton).performClick();

        assertEquals(1, clicks.size());
        assertEquals(DialogInterface.BUTTON_POSITIVE, (int) clicks.get(0));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void withoutTitleOrNegativeTextThoseViewsAndTheDividerAreHidden() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Passes an empty title and a null negative text, with neither callback given.
        DialogHelper.showConfirmDialog(activity, "", "已提交", "知道了", null, null, null);

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(View.GONE, dialog.findViewById(R.id.title).getVisibility());
        assertEquals(View.GONE, dialog.findViewById(R.id.negativeButton).getVisibility());
        // The divider is expected to be gone whenever the negative button is.
        assertEquals(View.GONE, dialog.findViewById(R.id.middle_line).getVisibility());

        // No callback given: the button only closes the dialog.
        dialog.findViewById(R.id.positiveButton).performClick();
        assertFalse(dialog.isShowing());
    }
}
