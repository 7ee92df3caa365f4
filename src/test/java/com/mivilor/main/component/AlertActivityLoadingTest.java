/*
 * Builds a bare AlertActivity with Robolectric and reads its loading dialog back through
 * ShadowDialog. It checks the default text 正在加载…, that cancelProgress both hides the dialog and
 * clears isProgressShowing, that a second showProgress reuses the dialog with new text, and that a
 * finishing activity raises none.
 */
package com.mivilor.main.component;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.app.ProgressDialog;

import com.mivilor.main.activity.AlertActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The base screens' loading view: one progress dialog, shown, hidden and reused. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AlertActivityLoadingTest {

    @Test
    public void showProgressShowsTheLoadingTextAndCancelProgressHidesIt() {
        AlertActivity activity = Robolectric.buildActivity(AlertActivity.class).setup().get();

        activity.showProgress();

        // getLatestDialog returns the last dialog shown in this test, and the cast expects
        // showProgress to have built a ProgressDialog, since the message check reads it through
        // the progress dialog's shadow.
        ProgressDialog dialog = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(activity.isProgressShowing());
        assertEquals("正在加载…", shadowOf(dialog).getMessage().toString());

        activity.cancelProgress();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isProgressShowing());
    }

    @Test
    public void aSecondShowReusesTheDialogWithTheNewText() {
        AlertActivity activity = Robolectric.buildActivity(AlertActivity.class).setup().get();
        activity.showProgress();
        Dialog first = ShadowDialog.getLatestDialog();

        // This call carries its own message and a flag. It must update the dialog already open
        // rather than build a second one, which assertSame checks by identity.
        activity.showProgress("正在提交订单", false);

        assertSame(first, ShadowDialog.getLatestDialog());
        assertTrue(first.isShowing());
        assertEquals("正在提交订单", shadowOf((ProgressDialog) first).getMessage().toString());
    }

    @Test
    public void aFinishingScreenShowsNoLoadingView() {
        AlertActivity activity = Robolectric.buildActivity(AlertActivity.class).setup().get();
        // The latest dialog is taken before finish, so the check below holds whether or not setup
        // had shown a dialog: any dialog built by showProgress would replace it.
        Dialog before = ShadowDialog.getLatestDialog();

        // finish() marks the activity as finishing before showProgress runs, which is the state in
        // which no dialog may be shown.
        activity.finish();
        activity.showProgress();

        assertSame(before, ShadowDialog.getLatestDialog());
        assertFalse(activity.isProgressShowing());
    }
}
