/*
 * Base activity that owns one reusable progress dialog and one toast for its subclasses. The
 * showProgress overloads create the dialog with ProgressDialog.show on first use. Later calls
 * dismiss, reconfigure and reshow that same instance, so at most one dialog is open.
 * cancelProgress and onDestroy close it. showToast cancels any earlier toast before showing a new
 * short one, so only the latest message stays on screen; CartInfoActivity, ListPageActivity and
 * TitleActivity extend this class in that order.
 */
package com.mivilor.main.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.widget.Toast;

import com.mivilor.main.R;

public class AlertActivity extends FragmentActivity
{
    /**
     * Created by the first showProgress call and reused afterwards; it stays null until then.
     */
    protected ProgressDialog progressDialog;
    /**
     * The most recent toast, kept so the next showToast or cancelToast can cancel it.
     */
    protected Toast toast;

    public AlertActivity()
    {
    }

    public void cancelProgress()
    {
        // Does nothing if no progress dialog was ever shown.
        if (progressDialog != null)
        {
            progressDialog.dismiss();
            progressDialog.cancel();
        }
    }

    public void cancelToast()
    {
        if (toast != null)
            toast.cancel();
    }

    @Override
    public void finish()
    {
        super.finish();
    }

    public boolean isProgressShowing()
    {
        boolean bool;
        // False both before any dialog exists and after it has been dismissed.
        if ((this.progressDialog != null) && (this.progressDialog.isShowing()))
            bool = true;
        else
            bool = false;
        return bool;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy()
    {
        // A dialog that is still showing is dismissed before the activity is torn down.
        if (isProgressShowing())
            this.progressDialog.dismiss();
        super.onDestroy();
    }

    public void showNetNull()
    {
        // Only hides the progress dialog; no message is shown.
        cancelProgress();
    }

    public void showProgress()
    {
        // Defaults to the loading_net message and a dialog the user can cancel.
        if (!isFinishing())
            showProgress(R.string.loading_net, true);
    }

    public void showProgress(int msgRes, boolean cancelable)
    {
        // Skipped once the activity is finishing, so no dialog is opened for an activity that is
        // closing.
        if (!isFinishing())
            if (this.progressDialog != null)
            {
                // An open dialog is dismissed first, so the new message and cancel setting take
                // effect on a fresh show.
                if (this.progressDialog.isShowing())
                    this.progressDialog.dismiss();
                this.progressDialog.setMessage(getResources().getString(msgRes));
                this.progressDialog.setCancelable(cancelable);
                this.progressDialog.show();
            }
            else
            {
                this.progressDialog = ProgressDialog.show(this, "", getResources().getString(msgRes));
                this.progressDialog.setCancelable(cancelable);
            }
    }

    /**
     * Same reuse logic as the two-argument form, plus whether a touch outside the dialog cancels
     * it; this form runs without an isFinishing check.
     */
    public void showProgress(int msgRes, boolean cancelable, boolean cancelTouchOutside)
    {
        if (this.progressDialog != null)
        {
            if (this.progressDialog.isShowing())
                this.progressDialog.dismiss();
            this.progressDialog.setMessage(getResources().getString(msgRes));
            this.progressDialog.setCanceledOnTouchOutside(cancelTouchOutside);
            this.progressDialog.setCancelable(cancelable);
            this.progressDialog.show();
        }
        else
        {
            this.progressDialog = ProgressDialog.show(this, "", getResources().getString(msgRes));
            this.progressDialog.setCanceledOnTouchOutside(cancelTouchOutside);
            this.progressDialog.setCancelable(cancelable);
        }
    }

    /**
     * Takes the message text directly instead of a string resource; it also runs without an
     * isFinishing check.
     */
    public void showProgress(String msgRes, boolean cancelable)
    {
        if (this.progressDialog != null)
        {
            if (this.progressDialog.isShowing())
                this.progressDialog.dismiss();
            this.progressDialog.setMessage(msgRes);
            this.progressDialog.setCancelable(cancelable);
            this.progressDialog.show();
        }
        else
        {
            this.progressDialog = ProgressDialog.show(this, "", msgRes);
            this.progressDialog.setCancelable(cancelable);
        }
    }

    public void showProgress(boolean cancelable)
    {
        if (!isFinishing())
            showProgress(R.string.loading_net, cancelable);
    }

    public void showProgress(boolean cancelable, boolean cancelTouchOutside)
    {
        showProgress(R.string.loading_net, cancelable, cancelTouchOutside);
    }

    public void showToast(int msg)
    {
        // Cancelling first replaces an earlier toast instead of queueing the new one behind it.
        cancelToast();
        this.toast = Toast.makeText(this, msg, Toast.LENGTH_SHORT);
        this.toast.show();
    }

    public void showToast(String msg)
    {
        cancelToast();
        this.toast = Toast.makeText(this, msg, Toast.LENGTH_SHORT);
        this.toast.show();
    }
}
