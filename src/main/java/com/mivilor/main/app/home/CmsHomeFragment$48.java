package com.mivilor.main.app.home;

import android.view.View;
import android.view.ViewGroup;

import com.mivilor.main.core.datastorage.DataStorage;

import java.util.Calendar;

class CmsHomeFragment$48 implements View.OnClickListener {
    final CmsHomeFragment fragment;
    final ViewGroup val$newUserLayout;

    CmsHomeFragment$48(CmsHomeFragment fragment, ViewGroup newUserLayout) {
        this.fragment = fragment;
        this.val$newUserLayout = newUserLayout;
    }

    public void onClick(View view) {
        // Remember the day of month on which the new-user banner was closed
        DataStorage.put("cms.newusercloseday", Integer.valueOf(Calendar.getInstance().get(5)));
        if(this.val$newUserLayout != null) {
            this.val$newUserLayout.setVisibility(View.GONE);
        }

    }
}
