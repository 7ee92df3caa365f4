/*
 * Spins the checkout page's submit button one full turn about its centre over one second, then
 * turns the button animation setting off through AppSettings.
 */
package com.mivilor.main.app.pay.bank;

import android.widget.Button;

import com.mivilor.main.app.pay.PayResourceIds;
import com.mivilor.main.app.pay.checkout.CheckoutOrderInfoView;
import com.mivilor.main.component.view.Rotate3dAnimation;
import com.mivilor.main.core.datastorage.location.AppSettings;

/**
 * Spins the submit button once.
 */
final class BankSubmitAnimationTask implements Runnable {
    final ChooseBankNewActivity activity;
    final CheckoutOrderInfoView page;

    BankSubmitAnimationTask(ChooseBankNewActivity activity, CheckoutOrderInfoView page) {
        this.activity = activity;
        this.page = page;
    }

    public void run() {
        Button submitButton = (Button) page
                .findViewById(PayResourceIds.Id2.pay_checkout_submit_button);
        // The pivot is half the button's width and height. Both are 0 until the button has been
        // laid out, so the task must run after layout for the spin to be centred.
        Rotate3dAnimation rotation = new Rotate3dAnimation(0, 360, submitButton.getWidth() / 2,
                submitButton.getHeight() / 2, 0, false);
        rotation.setDuration(1000);
        submitButton.startAnimation(rotation);
        // forbid the animation
        AppSettings.disableButtonAnimation();
    }
}
