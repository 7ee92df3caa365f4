/*
 * On click, stores the current day of month under "cms.newusercloseday" and hides the new-user
 * layout if one was given. Only the day number, 1 to 31, is stored, so the same date in the next
 * month stores an equal value.
 */
package com.mivilor.main.app.home;

import android.view.View;
import android.view.ViewGroup;

import com.mivilor.main.core.datastorage.DataStorage;

import java.util.Calendar;

class NewUserCloseClickListener implements View.OnClickListener {
    final CmsHomeFragment fragment;
    final ViewGroup newUserLayout;

    NewUserCloseClickListener(CmsHomeFragment fragment, ViewGroup newUserLayout) {
        this.fragment = fragment;
        this.newUserLayout = newUserLayout;
    }

    public void onClick(View view) {
        // Remember the day of month on which the new-user banner was closed
        DataStorage.put("cms.newusercloseday", Integer.valueOf(Calendar.getInstance().get(Calendar.DAY_OF_MONTH)));
        if(this.newUserLayout != null) {
            this.newUserLayout.setVisibility(View.GONE);
        }

    }
}
