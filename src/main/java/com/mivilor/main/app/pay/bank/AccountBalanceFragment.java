/*
 * Supplies the account-balance screen's view by inflating the pay_account_balance layout and
 * keeping its root in rootView. onCreate and onClick do nothing beyond their superclass calls.
 */
package com.mivilor.main.app.pay.bank;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mivilor.main.app.pay.PayResourceIds;
import com.mivilor.main.component.fragment.AbstractFragment;

public class AccountBalanceFragment extends AbstractFragment implements View.OnClickListener {

    private ViewGroup rootView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        rootView = (ViewGroup) inflater.inflate(PayResourceIds.LayoutIds.pay_account_balance,container,false);
        return rootView;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
    }
}
