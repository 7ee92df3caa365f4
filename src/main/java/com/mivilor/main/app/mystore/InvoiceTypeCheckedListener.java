/*
 * Reacts to the invoice form's radio buttons by comparing the checked id against six radios: plain
 * or VAT kind, paper or electronic medium, and person or company title. Each choice shows or hides
 * the matching layouts and records a stats action code. A choice the order cannot use is rolled
 * back by checking the allowed radio and showing a toast. VAT needs canIssueVat, electronic needs
 * canIssueElectric, and an electronic invoice may only be titled to a person.
 */
package com.mivilor.main.app.mystore;

import android.view.View;
import android.widget.RadioGroup;

import com.mivilor.main.app.mystore.statistics.StatsTracker;
import com.mivilor.main.component.dialog.DialogHelper;
import com.mivilor.main.component.dialog.UiUtils;

final class InvoiceTypeCheckedListener implements RadioGroup.OnCheckedChangeListener {
	
	final InvoiceActivity activity;
	
	InvoiceTypeCheckedListener(InvoiceActivity activity) {
		this.activity = activity;
	}

	public void onCheckedChanged(RadioGroup group, int checkedId) {
		if (checkedId == activity.plainInvoiceRadio.getId()) {
			activity.plainInvoiceLayout.setVisibility(View.VISIBLE);
			activity.taxInvoiceLayout.setVisibility(View.GONE);
			activity.refreshInvoiceViews();
			// 普通发票
			StatsTracker.recordLoginAction("1");
		} else if (checkedId == activity.taxInvoiceRadio.getId()) {
			// 增值税发票
			StatsTracker.recordLoginAction("2");
			// Action code 2 is already recorded before this check, so a rejected VAT attempt is
			// still counted. If this listener is on that radio's group, the setChecked rollback
			// raises the plain branch in turn.
			if (!activity.canIssueVat) {
				activity.plainInvoiceRadio.setChecked(true);
				activity.taxInvoiceRadio.setChecked(false);
				UiUtils.showToastMessage("不支持增值税发票");
			} else {
				activity.plainInvoiceLayout.setVisibility(View.GONE);
				activity.taxInvoiceLayout.setVisibility(View.VISIBLE);
				activity.refreshInvoiceViews();
				// A non-zero vatQualityStatus shows a notice whose button only dismisses it.
				if (activity.vatQualityStatus != 0) {
					DialogHelper.showConfirmDialog(activity, "提示", "您的资质信息已提交，本次增值税发票信息已生成，如需修改，请去网站填写！", "确定", null, new InvoiceDismissPositiveListener(activity), null);
				}
			}
		} else if (checkedId == activity.paperInvoiceRadio.getId()) {
			activity.electronicInvoiceLayout.setVisibility(View.GONE);
			StatsTracker.recordLoginAction("3");
		} else if (checkedId == activity.electronicInvoiceRadio.getId()) {
			// 电子发票
			if (!activity.canIssueElectric) {
				activity.electronicInvoiceRadio.setChecked(false);
				activity.paperInvoiceRadio.setChecked(true);
				UiUtils.showToastMessage("不支持电子发票");
			} else {
				activity.electronicInvoiceLayout.setVisibility(View.VISIBLE);
				// An electronic invoice defaults the title to person; that change in turn can
				// disable the company name field through the person branch.
				activity.personInvoiceRadio.setChecked(true);
			}
			StatsTracker.recordLoginAction("4");
		} else if (checkedId == activity.personInvoiceRadio.getId()) {
			activity.companyNameText.setEnabled(false);
			activity.companyNameText.setCursorVisible(false);
			StatsTracker.recordLoginAction("6");
		} else if (checkedId == activity.companyInvoiceRadio.getId()) {
			// 电子发票只能开给个人
			if (activity.electronicInvoiceRadio.isChecked()) {
				activity.personInvoiceRadio.setChecked(true);
				UiUtils.showToastMessage("电子发票只支持个人");
			} else {
				activity.companyInvoiceRadio.setChecked(true);
				activity.companyNameText.setEnabled(true);
				activity.companyNameText.setCursorVisible(true);
			}
			StatsTracker.recordLoginAction("7");
		}
	}
	
}
