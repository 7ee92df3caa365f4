package com.mivilor.main.app.pay.bank;

import android.support.v4.app.Fragment;
import android.view.View;

import com.mivilor.main.component.fragment.AbstractFragment;

/**
 * A page of a payment screen that opens further pages over itself, in the same container.
 */
public class PayMainFragment extends AbstractFragment {

    /**
     * Shows the fragment in place of this one; with addToBackStack, Back returns here.
     */
    public void addStackFragment(Fragment fragment, boolean addToBackStack) {
        View view = getView();
        int containerId = view == null || !(view.getParent() instanceof View) ? 0 : ((View) view.getParent()).getId();
        android.support.v4.app.FragmentTransaction transaction = getFragmentManager().beginTransaction()
                .replace(containerId, fragment);
        if (addToBackStack) {
            transaction.addToBackStack(null);
        }
        transaction.commit();
    }
}
