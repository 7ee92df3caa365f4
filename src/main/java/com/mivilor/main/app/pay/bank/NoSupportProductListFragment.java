package com.mivilor.main.app.pay.bank;

import com.mivilor.main.component.fragment.AbstractFragment;

/**
 * The page of the products that a payment method does not take; its arguments carry them.
 */
public class NoSupportProductListFragment extends AbstractFragment {
}
