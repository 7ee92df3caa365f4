/*
 * Reacts to checks in the invoice screen's radio groups by comparing the checked id with each
 * radio button the activity exposes, logging a tracking event, and writing the choice into the
 * activity's shared flags, layouts and widgets. Invoice type, paper or electronic form, title kind
 * and content mode are all handled in one chain of id checks. Choices the activity marks as
 * unsupported are undone by checking the other radio and showing a toast. Every branch except the
 * two content-mode ones ends by calling onInvoiceOptionChanged.
 */
package com.mivilor.main.app.pay.invoice;

import android.widget.RadioGroup;

import com.mivilor.main.app.pay.tracking.StatTracker;
import com.mivilor.main.component.ui.AlertDialogs;
import com.mivilor.main.component.ui.ToastUtil;

final class InvoiceTypeChangeListener implements android.widget.RadioGroup.OnCheckedChangeListener
{

    InvoiceTypeChangeListener(MyNewInvoiceActivity mynewinvoiceactivity)
    {
        activity = mynewinvoiceactivity;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radiogroup, int i)
    {
        // The ids are tested in a fixed order and the first match wins; an id that matches none of
        // the radios listed here changes nothing.
        if(i == activity.normalInvoiceRadio.getId())
        {
            StatTracker.trackEvent560000_2("1");
            activity.isNormalInvoice = true;
            // 0 is View.VISIBLE and 8 is View.GONE, so the normal-invoice form is shown and the
            // VAT form is hidden.
            activity.normalInvoiceLayout.setVisibility(0);
            activity.vatInvoiceLayout.setVisibility(8);
            activity.updateInvoiceViews();
            activity.onInvoiceOptionChanged();
        } else
        if(i == activity.vatInvoiceRadio.getId())
        {
            StatTracker.trackEvent560000_2("2");
            // When VAT is unsupported the radios are reverted, and the method returns before any
            // flag or layout changes and before onInvoiceOptionChanged runs.
            if(!activity.supportVatInvoice)
            {
                activity.normalInvoiceRadio.setChecked(true);
                activity.vatInvoiceRadio.setChecked(false);
                ToastUtil.show("\u4e0d\u652f\u6301\u589e\u503c\u7a0e\u53d1\u7968");
                return;
            }
            activity.isNormalInvoice = false;
            activity.normalInvoiceLayout.setVisibility(8);
            activity.vatInvoiceLayout.setVisibility(0);
            activity.updateInvoiceViews();
            // The notice dialog does not block: onInvoiceOptionChanged below runs at once, and the
            // dialog's only button just dismisses it.
            if(activity.vatInfoSubmitted)
            {
                AlertDialogs.showDialog(activity, "\u63d0\u793a", "\u60a8\u7684\u8d44\u8d28\u4fe1\u606f\u5df2\u63d0\u4ea4\uFF0C\u672c\u6b21\u589e\u503c\u7a0e\u53d1\u7968\u4fe1\u606f\u5df2\u751F\u6210\uFF0C\u5982\u9700\u4FEE\u6539\uFF0C\u8BF7\u53BB\u7F51\u7AD9\u586B\u5199\uFF01", "\u786E\u5B9A", null, new InvoiceDismissListener(activity), null);
            }
            activity.onInvoiceOptionChanged();
        } else
        if(i == activity.paperInvoiceRadio.getId())
        {
            StatTracker.trackEvent560000_3("2", "1");
            activity.isElectronicInvoice = false;
            activity.electronicInvoiceLayout.setVisibility(8);
            activity.onInvoiceOptionChanged();
        } else
        if(i == activity.electronicInvoiceRadio.getId())
        {
            StatTracker.trackEvent560000_3("2", "2");
            // An unsupported electronic invoice is reverted to paper in the same way, and
            // isElectronicInvoice and its layout stay unchanged.
            if(!activity.supportElectronicInvoice)
            {
                activity.electronicInvoiceRadio.setChecked(false);
                activity.paperInvoiceRadio.setChecked(true);
                ToastUtil.show("\u4e0d\u652f\u6301\u7535\u5b50\u53d1\u7968");
                return;
            }
            activity.isElectronicInvoice = true;
            activity.electronicInvoiceLayout.setVisibility(0);
            // An electronic invoice forces a personal title, which is set both in the flag and by
            // checking the personal radio.
            activity.isPersonalTitle = true;
            activity.personalTitleRadio.setChecked(true);
            activity.onInvoiceOptionChanged();
        } else
        if(i == activity.personalTitleRadio.getId())
        {
            StatTracker.trackEvent560000_4("1");
            activity.isPersonalTitle = true;
            // A personal title locks the title field; choosing a company title below unlocks it
            // again.
            activity.titleEditText.setEnabled(false);
            activity.titleEditText.setCursorVisible(false);
            activity.onInvoiceOptionChanged();
        } else
        if(i == activity.companyTitleRadio.getId())
        {
            StatTracker.trackEvent560000_4("2");
            activity.isPersonalTitle = false;
            activity.titleEditText.setEnabled(true);
            activity.titleEditText.setCursorVisible(true);
            activity.onInvoiceOptionChanged();
        } else
        if(i == activity.detailContentRadio.getId())
        {
            StatTracker.trackEvent560000_5("1");
            // Detail mode is contentMode 1, and it leaves the content option button unchecked and
            // disabled.
            activity.contentMode = 1;
            activity.contentOptionButton.setChecked(false);
            activity.contentOptionButton.setEnabled(false);
        } else
        if(i == activity.categoryContentRadio.getId())
        {
            StatTracker.trackEvent560000_5("2");
            // contentMode 0 and the enabled button are set before the support check, so both stay
            // set even when the check below reverts the radios.
            activity.contentMode = 0;
            activity.contentOptionButton.setEnabled(true);
            // On this early return, checking the detail radio again restores detail mode.
            if(!activity.supportCategoryContent)
            {
                activity.isCategoryContent = false;
                // The toast appears only when merchantIssuesInvoice is set; otherwise the radios
                // are reverted without a message.
                if(activity.merchantIssuesInvoice)
                    ToastUtil.show("\u53D1\u7968\u5185\u5BB9\u7531\u5546\u5BB6\u76F4\u63A5\u5F00\u5177");
                activity.detailContentRadio.setChecked(true);
                activity.categoryContentRadio.setChecked(false);
                return;
            }
            activity.isCategoryContent = true;
            activity.categoryContentRadio.setChecked(true);
        }
    }

    final MyNewInvoiceActivity activity;
}
