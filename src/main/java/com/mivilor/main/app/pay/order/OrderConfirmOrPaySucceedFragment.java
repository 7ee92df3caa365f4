/*
 * Fragment shown by OrderConfirmOrPaySucceedActivity. onCreate only defers to AbstractFragment,
 * and onCreateView returns null, so the fragment supplies no view hierarchy of its own.
 */
package com.mivilor.main.app.pay.order;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mivilor.main.component.fragment.AbstractFragment;

public class OrderConfirmOrPaySucceedFragment extends AbstractFragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }
}
