/*
 * Drives an invoice-choice screen for checkout. onCreate reads a checkout object and a
 * need-invoice flag from the launching intent, copies the saved invoice settings into the boolean
 * and string fields, sorts product image URLs into three lists, binds the views and calls
 * refreshViews to push that state onto the widgets. The four type buttons (none, paper,
 * electronic, VAT) then change the shared flags and layout visibility directly in onClick, while
 * listener objects built with this activity handle radio, spinner, edit-box and dialog events.
 * Submitting validates the form, sends a field map through PayApi.saveInvoice, and handleMessage
 * turns a successful reply into a RESULT_OK intent before finishing.
 */
package com.mivilor.main.app.pay.invoice;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import com.actionbarsherlock.view.MenuItem;
import com.mivilor.main.app.pay.PayResourceIds;
import com.mivilor.main.app.pay.api.PayApi;
import com.mivilor.main.app.pay.tracking.PayTracker;
import com.mivilor.main.app.pay.vo.output.checkout.ShoppingCheckoutDTO;
import com.mivilor.main.app.pay.vo.output.checkout.ShoppingCheckoutResult;
import com.mivilor.main.app.pay.vo.output.checkout.ShoppingInvoice;
import com.mivilor.main.app.pay.vo.output.checkout.ShoppingInvoiceDTO;
import com.mivilor.main.app.pay.vo.output.checkout.ShoppingProduct;
import com.mivilor.main.component.dialog.DialogHelper;
import com.mivilor.main.component.dialog.UiUtils;
import com.mivilor.main.core.app.MainActivity;
import com.mivilor.main.core.net.bean.ResultVO;
import com.mivilor.main.core.util.BitmapUtil;
import com.mivilor.main.core.util.DensityUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class MyNewInvoiceActivity extends MainActivity {
    /**
     * Message code passed to PayApi.saveInvoice and matched on msg.what in handleMessage, so the
     * save reply is recognised when it comes back through the handler.
     */
    private static final int INVOICE = 1002;

    /**
     * False only while the no-invoice choice is active. It decides whether the exit paths offer a
     * save or just return a result, and refreshViews forces it to true when containsMust is set.
     */
    private boolean needInvoice = true;
    /**
     * True for paper, electronic and also the no-invoice state; false only when VAT is chosen. It
     * picks which form layout is shown, which keys are sent and which branch updateWarmPrompt
     * takes.
     */
    private boolean isPlainInvoice = true;
    private boolean isElectronic = true;
    boolean isPersonalTitle = true;
    boolean showInvoiceContent = true;
    private boolean needProductDetail = true;
    /**
     * Read from the invoice show data in onCreate; when true, refreshViews disables the no-invoice
     * button so the user cannot drop the invoice.
     */
    private boolean containsMust = false;
    boolean containsYhdProduct = false;
    boolean contains1mallProduct = false;
    /**
     * When false, refreshViews forces a plain invoice and disables the VAT button, and a VAT tap
     * only toasts.
     */
    private boolean canVat = true;

    private boolean electronicSupported = true;
    /**
     * True when the DTO carries a VAT invoice user; choosing VAT then also shows an information
     * dialog.
     */
    private boolean hasVatUser = false;

    /**
     * Wire values placed in the save request and the result intent. submitInvoice and
     * handleMessage reassign them on every use, e.g. invoiceType becomes "2" for a plain invoice
     * and "3" for VAT.
     */
    private String invoiceCommon = "1";
    private String invoiceType = "2";
    private String electronicFlag = "0";
    private String mobileNumber = "";
    private String titleTypeValue = "0";
    private String titleText = "";
    /**
     * Default invoice content; refreshViews looks it up in contentItems to choose the spinner
     * position.
     */
    String contentText = "日用品";
    private String detailFlag = "1";

    /**
     * Copied from the common-display invoice. A value of 1 selects the detailed-goods radio, locks
     * the goods-list checkbox and hides the goods list and spinner row; it is sent as the string
     * "needDetail" on every save.
     */
    int needDetail = 0;

    private LinearLayout plainInvoiceLayout;// 普通发票
    private LinearLayout vatInvoiceContentLayout; // 增值发票
    private LinearLayout electronicInvoiceLayout; // 电子发票
    LinearLayout goodsListLayout;

    private RadioGroup titleRadioGroup;
    private RadioGroup detailRadioGroup;
    RadioButton personRadio;
    RadioButton companyRadio;
    RadioButton goodsDetailRadio;
    RadioButton goodsTypeRadio;
    CheckBox goodsListCheckBox;
    private LinearLayout invoiceContentLayout;

    EditText companyNameEdit;
    private EditText electronicPhoneEdit;
    Spinner contentSpinner;

    private Button submitButton;

    private TextView warmPromptView;
    private LinearLayout mallNotSupportLayout;
    private LinearLayout vatNotSupportLayout;
    private LinearLayout descriptionLayout;

    private Button noNeedButton;
    private Button paperButton;
    private Button electronicButton;
    private Button vatButton;

    private ShoppingInvoiceDTO invoiceDTO;
    /**
     * Comma-split content choices from the DTO. It backs the spinner adapter, and index 4 is the
     * fallback content when none is saved or matched, so it needs at least five entries in those
     * cases.
     */
    String[] contentItems;

    /**
     * Filled in onCreate and read by updateWarmPrompt: VAT thumbnails for products whose getIsVTA
     * is 0, mall thumbnails for products where getIsYhd is false, required thumbnails for 3C or
     * invoice-required products.
     */
    private ArrayList<String> vatImageUrls;
    private ArrayList<String> mallImageUrls;
    private ArrayList<String> requiredImageUrls;

    private ArrayAdapter<String> contentAdapter;

    private LayoutInflater layoutInflater;
    /**
     * Reset to false before every save or exit path; handleMessage only reports success and
     * returns data while it is still false.
     */
    private boolean stayOnPage = false;
    /**
     * Set by type-button and checkbox clicks and cleared at the end of onCreate. When true while
     * needInvoice is set, every exit path asks to save first instead of closing.
     */
    boolean hasChanges = false;
    boolean isResumed = true;

    /**
     * Button change listener
     */
    private RadioGroup.OnCheckedChangeListener checkedChangeListener = new InvoiceCheckedChangeListener(
            this);

    /**
     * Builds a 90x90 dp thumbnail with 5 dp margins on each side, 2 px padding and a border
     * background, converting dp through DensityUtil and loading the URL through BitmapUtil. Used
     * for the not-supported product strips.
     */
    private ImageView createImageView(String imageUrl) {
        ImageView imageView = new ImageView(this);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                DensityUtil.dipToPx(this, 90.0F),
                DensityUtil.dipToPx(this, 90.0F));
        params.setMargins(DensityUtil.dipToPx(this, 5.0F),
                DensityUtil.dipToPx(this, 5.0F),
                DensityUtil.dipToPx(this, 5.0F),
                DensityUtil.dipToPx(this, 5.0F));
        imageView.setLayoutParams(params);
        BitmapUtil.getInstance().displayImage(imageView, imageUrl);
        imageView.setPadding(2, 2, 2, 2);
        imageView.setBackgroundResource(PayResourceIds.Drawable2.common_border_no_corner);
        return imageView;
    }

    /**
     * Pushes the fields loaded in onCreate onto the widgets and corrects some of them on the way:
     * containsMust forces needInvoice, a false canVat forces a plain invoice, a false
     * electronicSupported clears isElectronic, and no containsYhdProduct clears showInvoiceContent
     * and needProductDetail. It must run after all views are bound and after contentItems and the
     * three URL lists exist.
     */
    @SuppressLint("NewApi")
    private void refreshViews() {
        // 必须开发票时不能选择不开发票
        if (containsMust) {
            // Forcing needInvoice keeps the exit paths in save mode for orders that must carry an
            // invoice.
            needInvoice = true;
            noNeedButton.setEnabled(false);
        }
        if (!canVat) {
            isPlainInvoice = true;
            vatButton.setEnabled(false);
        }
        if (isPlainInvoice) {
            plainInvoiceLayout.setVisibility(View.VISIBLE);
            vatInvoiceContentLayout.setVisibility(View.GONE);
        } else {
            // Reached only when canVat is true, because the check above switches to plain
            // otherwise, so re-enabling VAT here is consistent with the saved VAT choice.
            vatButton.setEnabled(true);
            plainInvoiceLayout.setVisibility(View.GONE);
            vatInvoiceContentLayout.setVisibility(View.VISIBLE);
        }
        // 判断是否支持电子发票
        if (!electronicSupported) {
            isElectronic = false;
        }
        // The title is filled even for a personal title, so a later switch to the company radio
        // shows the saved name.
        companyNameEdit.setText(titleText);
        if (!isPersonalTitle) {
            companyRadio.setChecked(true);
            companyNameEdit.setVisibility(View.VISIBLE);
        } else {
            personRadio.setChecked(true);
            companyNameEdit.setCursorVisible(false);
            companyNameEdit.setVisibility(View.GONE);
        }
        // 有1号店的则显示，否则不显示
        if (!containsYhdProduct) {
            showInvoiceContent = false;
            needProductDetail = false;
            invoiceContentLayout.setVisibility(View.GONE);
            goodsListLayout.setVisibility(View.GONE);
        } else {
            showInvoiceContent = true;
            invoiceContentLayout.setVisibility(View.VISIBLE);
            goodsListLayout.setVisibility(View.VISIBLE);
        }
        // The checkbox reflects needProductDetail after the containsYhdProduct rule above may
        // already have cleared it.
        goodsListCheckBox.setChecked(needProductDetail);
        // A value of 1 locks the checkbox; when an invoice is needed it also hides the goods-list
        // row and the spinner's parent row, overriding the visibility set just above.
        if (needDetail == 1) {
            goodsDetailRadio.setChecked(true);
            goodsTypeRadio.setChecked(false);
            goodsListCheckBox.setEnabled(false);
            if (needInvoice) {
                // 详细商品类型时隐藏商品清单和内容选择
                goodsListLayout.setVisibility(View.GONE);
                ((LinearLayout) (contentSpinner.getParent()))
                        .setVisibility(View.GONE);
            }
        } else {
            goodsDetailRadio.setChecked(false);
            goodsTypeRadio.setChecked(true);
            goodsListCheckBox.setEnabled(true);
        }
        // 只回填11位的手机号码
        if (mobileNumber.length() == 11)
            electronicPhoneEdit.setText(mobileNumber);
        // Linear search for contentText; index ends at contentItems.length when nothing matches.
        // Example: six items and contentText "x" leave index 6, so the fifth item (position 4) is
        // selected.
        int index = 0;
        // 选中的索引
        for (; index < contentItems.length; index++) {
            String temp = contentItems[index];
            if (contentText.equals(temp)) {
                break;
            }
        }

        // 当不存在选中索引时，选择第5项
        if (index < contentItems.length) {
            contentSpinner.setSelection(index, true);
        } else {
            contentSpinner.setSelection(4, true);
        }

        // In the no-invoice state this hides the plain layout that the isPlainInvoice branch above
        // made visible.
        if (!needInvoice) {
            updatePlainVisibility();
        }

        updateWarmPrompt();

    }

    /**
     * 更新文字描述、
     */
    private void updateWarmPrompt() {
        // Starts from the first prompt. The plain branch appends the second prompt on a new line
        // when any product requires an invoice; the VAT branch ends with the first prompt alone.
        String promptString = getResources().getString(
                PayResourceIds.StringRes.order_invoice_warm_prompt1);
        // The strips are toggled two parent levels above their thumbnail layouts. Plain hides the
        // VAT strip and shows one mall thumbnail per mallImageUrls entry; the VAT branch mirrors
        // this with vatImageUrls.
        if (isPlainInvoice) {
            ((View) vatNotSupportLayout.getParent().getParent())
                    .setVisibility(View.GONE);
            if (requiredImageUrls.size() > 0) {
                promptString += "\n"
                        + getResources().getString(
                        PayResourceIds.StringRes.order_invoice_warm_prompt2);
            }
            if (mallImageUrls.size() > 0) {
                ((View) mallNotSupportLayout.getParent().getParent())
                        .setVisibility(View.VISIBLE);
                // Clearing first keeps repeated calls, one per type-button click, from stacking
                // duplicate thumbnails.
                mallNotSupportLayout.removeAllViews();
                for (String url : mallImageUrls) {
                    mallNotSupportLayout.addView(createImageView(url));
                }
            } else {
                // With nothing to show, both the inner layout and its caption text view are
                // hidden.
                mallNotSupportLayout.setVisibility(View.GONE);
                ((TextView) findViewById(PayResourceIds.Id2.mallinvoice_not_support_container_textview))
                        .setVisibility(View.GONE);
            }
        } else {
            ((View) mallNotSupportLayout.getParent().getParent())
                    .setVisibility(View.GONE);
            if (vatImageUrls.size() > 0) {
                ((View) vatNotSupportLayout.getParent().getParent())
                        .setVisibility(View.VISIBLE);
                vatNotSupportLayout.removeAllViews();
                for (String url : vatImageUrls) {
                    vatNotSupportLayout.addView(createImageView(url));
                }
            } else {
                vatNotSupportLayout.setVisibility(View.GONE);
                ((TextView) findViewById(PayResourceIds.Id2.vatinvoice_not_support_container_textview))
                        .setVisibility(View.GONE);
            }
            promptString = getResources().getString(
                    PayResourceIds.StringRes.order_invoice_warm_prompt1);
        }
        warmPromptView.setText(promptString);
    }

    /**
     * Returns null when the form may be saved, else the message to toast. Only plain invoices are
     * checked: a company title must be 1 to 40 characters after trimming, and with the electronic
     * button selected the phone must be exactly 11 characters, e.g. "12345" gives the wrong-number
     * message. Side effect: titleText is refreshed from the edit box, and submitInvoice and
     * handleMessage read it afterwards.
     */
    private String validateInput() {
        String message = null;
        if (isPlainInvoice) {
            titleText = companyNameEdit.getText().toString().trim();
            String m = electronicPhoneEdit.getText().toString();
            if (companyRadio.isChecked()) {
                if (titleText.length() <= 0) {
                    // Title errors return at once, so they take priority over any phone message.
                    return "发票抬头单位名称不能为空！";
                }
                if (titleText.length() > 40) {
                    return "发票抬头单位名称不能超过40个字符！";
                }
            }
            //判断是否选择了电子发票并验证手机号码
            if (electronicButton.isSelected()) {
                if (m.length() <= 0) {
                    message = "电子发票需要您输入手机号码";
                } else if (m.length() != 11) {
                    message = "请输入正确的手机号码";
                }
            }
        }
        return message;
    }

    /**
     * 按是否需要发票显示普通发票区域
     */
    private void updatePlainVisibility() {
        plainInvoiceLayout.setVisibility(needInvoice ? View.VISIBLE : View.GONE);
    }

    /**
     * Asks whether to save, passing this activity to a SaveConfirmListener for the confirm button
     * and an InvoiceExitListener for the cancel button.
     */
    private void showSaveConfirm() {
        DialogHelper.showConfirmDialog(
                MyNewInvoiceActivity.this,
                "提示",
                "确定保存您的发票信息?",
                "确定",
                "取消",
                new SaveConfirmListener(this),
                new InvoiceExitListener(this));
    }

    /**
     * Public, so code outside the class can start a save. Builds the request map from the fields
     * and widgets, shows progress and hands it to PayApi.saveInvoice with the handler and INVOICE;
     * the reply arrives in handleMessage. When validation fails nothing is sent and the message is
     * toasted.
     */
    public final void submitInvoice() {
        if (validateInput() == null) {
            HashMap<String, String> paramMap = new HashMap<>();
            // Example for a company electronic invoice: needCommInvoice "1", invoiceType "2",
            // electronic "1" with electronicInvoiceMobile, invoiceTitleType "1" with invoiceTitle,
            // invoiceContent when content is shown, and needProductDetail from the checkbox.
            if (isPlainInvoice) {
                invoiceCommon = "1";
                invoiceType = "2";
                paramMap.put("needCommInvoice", invoiceCommon);
                paramMap.put("invoiceType", invoiceType);
                electronicFlag = "0";
                // The flag follows isElectronic rather than the button state, and the phone is
                // sent only in that case.
                if (isElectronic) {
                    electronicFlag = "1";
                    paramMap.put("electronicInvoiceMobile", electronicPhoneEdit.getText().toString());
                }
                paramMap.put("electronic", electronicFlag);
                titleTypeValue = "0";
                if (!isPersonalTitle) {
                    titleTypeValue = "1";
                    paramMap.put("invoiceTitle", titleText);
                }
                paramMap.put("invoiceTitleType", titleTypeValue);
                if (showInvoiceContent)
                    paramMap.put("invoiceContent", contentText);
                detailFlag = goodsListCheckBox.isChecked() ? "1" : "0";
                paramMap.put("needProductDetail", detailFlag);
            } else {
                // 增值税发票
                invoiceType = "3";
                paramMap.put("invoiceType", invoiceType);
            }

            // Sent for both types as a string, e.g. "0".
            paramMap.put("needDetail", "" + needDetail);
            showProgress();
            PayApi.saveInvoice(handler, INVOICE, true, paramMap);
        } else {
            UiUtils.showToastMessage(validateInput());
        }
    }

    /**
     * Same exit rule as the left title icon in onClick. Without an invoice the result carries
     * isNeedInvoice false and, only while the goods-list row is visible, the checkbox state as
     * isNeedGoodsList.
     */
    @Override
    public void onBackPressed() {
        stayOnPage = false;
        // 当需要发票时弹出提示保存框
        if (needInvoice) {
            if (hasChanges) {
                showSaveConfirm();
            } else {
                // Closes the soft keyboard, when it is active and a view has focus, before
                // finishing.
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                if (imm.isActive() && getCurrentFocus() != null) {
                    imm.hideSoftInputFromWindow(getCurrentFocus().getApplicationWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }
                finish();
            }
        } else {
            Intent intent = new Intent();
            intent.putExtra("isNeedInvoice", needInvoice);
            if (goodsListLayout.getVisibility() == View.VISIBLE)
                intent.putExtra("isNeedGoodsList", goodsListCheckBox.isChecked());
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    /**
     * Handles the save reply. A reply without OK data only cancels progress; a checkout error
     * toasts its message or a generic failure text; success, while stayOnPage is false, validates
     * again and returns the whole invoice choice plus the checkout object to the caller.
     */
    @Override
    public void handleMessage(Message msg) {
        // Ignores replies that arrive after the activity has finished.
        if (isFinished()) return;
        switch (msg.what) {
            case INVOICE:
                ResultVO result = (ResultVO) msg.obj;
                if (result.isOKHasData()) {
                    ShoppingCheckoutDTO checkoutDTO = (ShoppingCheckoutDTO) result.getData();
                    ShoppingCheckoutResult invoiceResult = checkoutDTO
                            .getCheckoutError();
                    if (invoiceResult != null) {
                        cancelProgress();
                        if (invoiceResult.getMsg() != null) {
                            UiUtils.showToastMessage(invoiceResult.getMsg());
                        } else {
                            UiUtils.showToastMessage("操作失败");
                        }

                    } else {
                        if (!stayOnPage) {
                            UiUtils.showToastMessage("保存成功");
                            if (validateInput() == null) {
                                Intent intent = new Intent();
                                intent.putExtra("isNeedInvoice", needInvoice);
                                // 当需要发票时更新invoice属性
                                if (isPlainInvoice) {
                                    invoiceCommon = "1";
                                    invoiceType = "2";
                                    intent.putExtra("needCommInvoice", invoiceCommon);
                                    intent.putExtra("invoiceType", invoiceType);
                                    electronicFlag = "0";
                                    if (isElectronic) {
                                        electronicFlag = "1";
                                        intent.putExtra("electronicInvoiceMobile", electronicPhoneEdit.getText().toString());
                                    }
                                    // The electronic extra comes from the server's saved invoice
                                    // and replaces the value chosen from isElectronic just above,
                                    // while the phone extra still follows isElectronic.
                                    electronicFlag = "" + checkoutDTO.getInvoiceDTO().getInvoices().getElectronic();
                                    intent.putExtra("electronic", electronicFlag);
                                    titleTypeValue = "0";
                                    if (!isPersonalTitle) {
                                        titleTypeValue = "1";
                                        intent.putExtra("invoiceTitle", titleText);
                                    }
                                    intent.putExtra("invoiceTitleType", titleTypeValue);
                                    if (showInvoiceContent)
                                        intent.putExtra("invoiceContent", contentText);
                                    detailFlag = goodsListCheckBox.isChecked() ? "1" : "0";
                                    intent.putExtra("needProductDetail", detailFlag);
                                } else {
                                    //增值税发票
                                    invoiceType = "3";
                                    intent.putExtra("invoiceType", invoiceType);
                                }

                                // The checkout object returned by the server goes back whole, with
                                // needDetail as a string.
                                intent.putExtra("mobileCheckoutDTO", checkoutDTO);
                                intent.putExtra("needDetail", "" + needDetail);
                                // The goods-list state is returned only while its row is visible,
                                // matching the other exit paths.
                                if (goodsListLayout.getVisibility() == View.VISIBLE)
                                    intent.putExtra("isNeedGoodsList", goodsListCheckBox.isChecked());

                                setResult(RESULT_OK, intent);
                                finish();
                            } else {
                                UiUtils.showToastMessage(validateInput());
                            }
                        }
                    }
                } else {
                    cancelProgress();
                }
                break;
        }
    }

    /**
     * Dispatches on view id; ids not listed fall through to MainActivity.onClick. Each type button
     * acts only when enabled and not yet selected, so a repeat tap does nothing; it selects
     * itself, clears the other buttons and sets needInvoice, isPlainInvoice and layout visibility
     * together.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Left title icon: same exit rule as onBackPressed.
        if (id == PayResourceIds.Id2.left_operation_iv) {
            stayOnPage = false;
            // 当需要发票时弹出提示保存框
            if (needInvoice) {
                if (hasChanges) {
                    showSaveConfirm();
                } else {
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    if (imm.isActive() && getCurrentFocus() != null) {
                        imm.hideSoftInputFromWindow(getCurrentFocus().getApplicationWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    }
                    finish();
                }
            } else {
                Intent intent = new Intent();
                intent.putExtra("isNeedInvoice", needInvoice);
                if (goodsListLayout.getVisibility() == View.VISIBLE)
                    intent.putExtra("isNeedGoodsList", goodsListCheckBox.isChecked());
                setResult(RESULT_OK, intent);
                finish();
            }
        } else if (id == PayResourceIds.Id2.right_operation_rl) {
            // Help tap records a tracker event and opens a help page built by getUrlIntent.
            PayTracker.trackEvent560000B("1", "1");
            startActivity(getUrlIntent("yhd://invoicehelp", "myinvoice", null));
        } else if (id == PayResourceIds.Id2.pay_goods_type_invoice_rb) {
            // 商品类型单选无需处理
        } else if (id == PayResourceIds.Id2.pay_goods_list_invoice_rb) {
            // The checkbox has already toggled when the click arrives, so setChecked reaffirms the
            // new state; the tracker gets "2" for checked and "1" for unchecked.
            if (goodsListCheckBox.isChecked()) {
                goodsListCheckBox.setChecked(true);
                PayTracker.trackEvent560000G("2");
            } else {
                goodsListCheckBox.setChecked(false);
                PayTracker.trackEvent560000G("1");
            }
            hasChanges = true;
        } else if (id == PayResourceIds.Id2.order_invoice_submit_btn) {
            // With an invoice this saves through submitInvoice; without one it returns the
            // no-invoice result at once.
            PayTracker.setValue560000Six("1");
            stayOnPage = false;
            if (needInvoice) {
                submitInvoice();
            } else {
                Intent intent = new Intent();
                intent.putExtra("isNeedInvoice", needInvoice);
                if (goodsListLayout.getVisibility() == View.VISIBLE)
                    intent.putExtra("isNeedGoodsList", goodsListCheckBox.isChecked());
                setResult(RESULT_OK, intent);
                finish();
            }
        } else if (id == PayResourceIds.Id2.invoice_no_need) {//不开发票点击事件
            // isPlainInvoice is set true so updateWarmPrompt takes the plain branch, and
            // updatePlainVisibility then hides the plain form because needInvoice is false.
            // hasChanges is left as it is. The mall strip is hidden again after updateWarmPrompt,
            // which may have shown it.
            if (noNeedButton.isEnabled() && !noNeedButton.isSelected()) {
                PayTracker.trackEvent560000F("1");
                isPlainInvoice = true;
                noNeedButton.setSelected(true);
                paperButton.setSelected(false);
                electronicButton.setSelected(false);
                if (vatButton.isEnabled() && vatButton.isSelected()) {
                    vatButton.setSelected(false);
                }
                needInvoice = false;
                ((View) mallNotSupportLayout.getParent().getParent()).setVisibility(View.GONE);
                ((View) vatNotSupportLayout.getParent().getParent()).setVisibility(View.GONE);
                // Here the goods-list row follows containsYhdProduct alone.
                if (!containsYhdProduct) {
                    goodsListLayout.setVisibility(View.GONE);
                } else {
                    goodsListLayout.setVisibility(View.VISIBLE);
                }
                updatePlainVisibility();
                updateWarmPrompt();
                ((View) mallNotSupportLayout.getParent().getParent()).setVisibility(View.GONE);
            }
        } else if (id == PayResourceIds.Id2.invoice_paper) {//纸质发票点击事件
            if (paperButton.isEnabled() && !paperButton.isSelected()) {
                PayTracker.trackEvent560000F("2");
                noNeedButton.setSelected(false);
                paperButton.setSelected(true);
                electronicButton.setSelected(false);
                if (vatButton.isEnabled() && vatButton.isSelected()) {
                    vatButton.setSelected(false);
                }
                // Paper clears isElectronic and hides the phone area, so submitInvoice sends
                // electronic "0" and no mobile.
                isElectronic = false;
                electronicInvoiceLayout.setVisibility(View.GONE);
                hasChanges = true;
                needInvoice = true;
                isPlainInvoice = true;
                plainInvoiceLayout.setVisibility(View.VISIBLE);
                vatInvoiceContentLayout.setVisibility(View.GONE);
                hasChanges = true;
                // 有一号店的并且不是默认选择‘详细商品类型’时在商品清单显示
                if (!containsYhdProduct
                        || goodsDetailRadio.isChecked()) {
                    // Reached when there is no containsYhdProduct or the detailed radio is
                    // checked; the row is shown only in the opposite case.
                    goodsListLayout.setVisibility(View.GONE);
                } else {
                    goodsListLayout.setVisibility(View.VISIBLE);
                }
                updateWarmPrompt();

            }
        } else if (id == PayResourceIds.Id2.invoice_electronic) {//电子发票点击事件
            // Without electronic support the tap only toasts and changes no state.
            if (!electronicSupported) {
                UiUtils.showToastMessage("不支持电子发票");
            } else if (electronicButton.isEnabled() && !electronicButton.isSelected()) {
                PayTracker.trackEvent560000F("3");
                noNeedButton.setSelected(false);
                paperButton.setSelected(false);
                electronicButton.setSelected(true);
                if (vatButton.isEnabled() && vatButton.isSelected()) {
                    vatButton.setSelected(false);
                }
                isElectronic = true;
                electronicInvoiceLayout.setVisibility(View.VISIBLE);
                // Electronic invoices reset the title to personal and check the person radio.
                isPersonalTitle = true;
                personRadio.setChecked(true);
                hasChanges = true;
                isPlainInvoice = true;
                plainInvoiceLayout.setVisibility(View.VISIBLE);
                vatInvoiceContentLayout.setVisibility(View.GONE);
                updateWarmPrompt();
                hasChanges = true;
                needInvoice = true;
                // Same goods-list rule as the paper button: shown only with containsYhdProduct and
                // the detailed radio unchecked.
                if (!containsYhdProduct) {
                    goodsListLayout.setVisibility(View.GONE);
                } else {
                    if (!goodsDetailRadio.isChecked()) {
                        goodsListLayout.setVisibility(View.VISIBLE);
                    } else {
                        goodsListLayout.setVisibility(View.GONE);
                    }
                }

            }
        } else if (id == PayResourceIds.Id2.invoice_vat) {//增值发票点击事件
            // This tracker event fires on every VAT tap, even when VAT is unavailable or already
            // selected.
            PayTracker.trackEvent560000C("2");
            if (!canVat) {
                UiUtils.showToastMessage("不支持增值税发票");
            } else if (vatButton.isEnabled() && !vatButton.isSelected()) {
                PayTracker.trackEvent560000F("4");
                vatButton.setSelected(true);
                noNeedButton.setSelected(false);
                paperButton.setSelected(false);
                electronicButton.setSelected(false);
                // VAT hides the plain form and goods list; updateWarmPrompt then takes its VAT
                // branch and shows the VAT thumbnails.
                isPlainInvoice = false;
                plainInvoiceLayout.setVisibility(View.GONE);
                vatInvoiceContentLayout.setVisibility(View.VISIBLE);
                goodsListLayout.setVisibility(View.GONE);

                updateWarmPrompt();
                // With a VAT user on file, an information dialog appears whose button goes to an
                // InvoiceDismissListener built with this activity.
                if (hasVatUser) {
                    DialogHelper.showConfirmDialog(
                            MyNewInvoiceActivity.this,
                            "提示",
                            "您的资质信息已提交，本次增值税发票信息已生成，如需修改，请去网站填写！",
                            "确定",
                            null,
                            new InvoiceDismissListener(this), null);

                }
                hasChanges = true;
                needInvoice = true;
            }
        } else {
            super.onClick(view);
        }
    }

    /**
     * The launching intent must carry a "data" checkout object and an "mNeedInvoice" boolean.
     * Order matters: fields are set before views are bound, the three URL lists exist before
     * refreshViews calls updateWarmPrompt, and the button block after refreshViews overrides some
     * of its visibility.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(PayResourceIds.LayoutIds.pay_checkout_new_invoice);
        //标题栏
        setActionBar();
        mTitleName.setText("发票信息");
        mLeftOperationImageView.setBackgroundResource(PayResourceIds.Drawable2.back_normal);
        mRightLayout.setVisibility(View.VISIBLE);
        mRightOperationDes.setText("帮助");
        mRightOperationDes.setTextSize(12.0F);
        setOnclickListener(mRightLayout);
        setOnclickListener(mLeftOperationImageView);

        ShoppingCheckoutDTO checkoutDTO = (ShoppingCheckoutDTO) getIntent()
                .getExtras().get("data");
        needInvoice = getIntent().getExtras().getBoolean("mNeedInvoice");
        invoiceDTO = checkoutDTO.getInvoiceDTO();
        // When invoiceDTO is null the flags keep their declared defaults.
        if (invoiceDTO != null) {
            canVat = invoiceDTO.getInvoiceShowVo().getIsCanVAT();
            containsMust = invoiceDTO.getInvoiceShowVo()
                    .getIsContainMust();
            needDetail = invoiceDTO.getInvoicesCommDisplay().getNeedDetail();
            hasVatUser = invoiceDTO.getVatInvoiceUser() != null;
            electronicSupported = invoiceDTO.isElectronic();
            contains1mallProduct = checkoutDTO.getContain1mallProduct();
            containsYhdProduct = checkoutDTO.getContainYhdCommProduct();
            String dataString = invoiceDTO.getInvoiceContentStr();
            if (dataString != null) {
                // Example: "a,b,c" gives three spinner items.
                contentItems = dataString.split(",");
            }

            ShoppingInvoice invoice = invoiceDTO.getInvoices();
            ShoppingInvoice commInvoice = invoiceDTO
                    .getInvoicesCommDisplay();
            // The saved invoice seeds a plain setup: electronic when getElectronic is nonzero,
            // personal title when getTitleType is 0, and a null mobile becomes an empty string.
            if (invoice != null) {
                isPlainInvoice = true;
                if (invoice.getElectronic() == 0)
                    isElectronic = false;
                else
                    isElectronic = true;

                String num = invoice.getElectronicInvoiceMobile();
                mobileNumber = (num == null) ? "" : num;

                if (invoice.getTitleType() == 0)
                    isPersonalTitle = true;
                else
                    isPersonalTitle = false;
                if (!TextUtils.isEmpty(invoice.getTitle()))
                    titleText = invoice.getTitle();
                // Missing content falls back to contentItems[4], the same fallback refreshViews
                // uses for an unmatched value.
                if (!TextUtils.isEmpty(invoice.getContent()))
                    contentText = invoice.getContent();
                else
                    contentText = contentItems[4];
                if (invoice.getNeedProductDetail() == 1)
                    needProductDetail = true;
                else
                    needProductDetail = false;

                // 不需要发票时按传入的商品清单状态设置
                if (!needInvoice) {
                    // goodsListStatus is read only when no invoice is needed: 1 sets
                    // needProductDetail, 0 clears it, and the default 2 matches neither and leaves
                    // the saved value.
                    if (getIntent().getExtras().getInt("goodsListStatus", 2) == 1) {
                        needProductDetail = true;
                    } else if (getIntent().getExtras().getInt("goodsListStatus", 2) == 0) {
                        needProductDetail = false;
                    }
                }

            }
            // A user-saved invoice that does not need the common type switches the screen to VAT,
            // and the plain form fields are then refilled from the common-display invoice instead.
            if (invoice != null && !(invoice.isNeedCommon()) && invoice.getIsSavedByUser()) {
                isPlainInvoice = false;
                if (commInvoice != null) {
                    if (commInvoice.getElectronic() == 0)
                        isElectronic = false;
                    else
                        isElectronic = true;

                    String numComm = commInvoice.getElectronicInvoiceMobile();
                    mobileNumber = (numComm == null) ? "" : numComm;
                    if (commInvoice.getTitleType() == 0)
                        isPersonalTitle = true;
                    else
                        isPersonalTitle = false;
                    if (!TextUtils.isEmpty(commInvoice.getTitle()))
                        titleText = commInvoice.getTitle();
                    if (!TextUtils.isEmpty(commInvoice.getContent())) {
                        contentText = commInvoice.getContent();
                    } else {
                        contentText = contentItems[4];
                    }
                }
            }
        }
        vatImageUrls = new ArrayList<>();
        mallImageUrls = new ArrayList<>();
        requiredImageUrls = new ArrayList<>();

        //处理不支持增值发票、不支持普通发票和必须提供发票商品的显示问题
        Map<?, ShoppingProduct> productList = checkoutDTO
                .getProductsMap();
        // A product can land in several lists; e.g. a product with getIsVTA 0 that is 3C and not
        // getIsYhd adds its image URL to all three.
        if (productList != null && productList.size() > 0) {
            ArrayList<ShoppingProduct> products = new ArrayList<>(productList.values());
            for (ShoppingProduct p : products) {
                if (p.getIsVTA() == 0) {
                    vatImageUrls.add(p.getImgURL4040());
                }
                if (p.isIs3C() || 1 == p.getInvoiceRequired()) {
                    requiredImageUrls.add(p.getImgURL4040());
                }
                if (!p.getIsYhd()) {
                    mallImageUrls.add(p.getImgURL4040());
                }
            }
        }

        layoutInflater = LayoutInflater.from(this);
        plainInvoiceLayout = (LinearLayout) findViewById(PayResourceIds.Id2.pay_plain_invoice_layout);
        vatInvoiceContentLayout = (LinearLayout) findViewById(PayResourceIds.Id2.vat_invoice_content_layout);
        electronicInvoiceLayout = (LinearLayout) findViewById(PayResourceIds.Id2.pay_electronic_invoice_layout);
        electronicPhoneEdit = (EditText) findViewById(PayResourceIds.Id2.pay_electronic_invoice_phone);

        // Click listeners for the phone and company-name boxes receive this activity.
        electronicPhoneEdit
                .setOnClickListener(new PhoneClickListener(
                        MyNewInvoiceActivity.this)
                );
        goodsListLayout = (LinearLayout) findViewById(PayResourceIds.Id2.pay_goods_list_invoice_layout);

        titleRadioGroup = (RadioGroup) findViewById(PayResourceIds.Id2.pay_invoice_title_rg);
        detailRadioGroup = (RadioGroup) findViewById(PayResourceIds.Id2.pay_invoice_detail_rg);
        personRadio = (RadioButton) findViewById(PayResourceIds.Id2.pay_person_invoice_rb);
        companyRadio = (RadioButton) findViewById(PayResourceIds.Id2.pay_company_invoice_rb);
        goodsDetailRadio = (RadioButton) findViewById(PayResourceIds.Id2.pay_goods_detail_invoice_rb);
        setOnclickListener(goodsDetailRadio);
        // Both radio groups share the one change listener built with this activity.
        detailRadioGroup.setOnCheckedChangeListener(checkedChangeListener);
        titleRadioGroup.setOnCheckedChangeListener(checkedChangeListener);
        goodsTypeRadio = (RadioButton) findViewById(PayResourceIds.Id2.pay_goods_type_invoice_rb);
        goodsListCheckBox = (CheckBox) findViewById(PayResourceIds.Id2.pay_goods_list_invoice_rb);
        invoiceContentLayout = (LinearLayout) findViewById(PayResourceIds.Id2.invoice_content_layout);
        setOnclickListener(goodsListCheckBox);

        companyNameEdit = (EditText) findViewById(PayResourceIds.Id2.pay_company_invoice_name);
        contentSpinner = (Spinner) findViewById(PayResourceIds.Id2.pay_goods_type_invoice_spinner);

        companyNameEdit
                .setOnClickListener(new CompanyNameClickListener(
                        MyNewInvoiceActivity.this)
                );

        submitButton = (Button) findViewById(PayResourceIds.Id2.order_invoice_submit_btn);
        setOnclickListener(submitButton);

        warmPromptView = (TextView) findViewById(PayResourceIds.Id2.order_invoice_warm_prompt);
        mallNotSupportLayout = (LinearLayout) findViewById(PayResourceIds.Id2.mallinvoice_not_support_container_layout);
        vatNotSupportLayout = (LinearLayout) findViewById(PayResourceIds.Id2.vatinvoice_not_support_container_layout);
        descriptionLayout = (LinearLayout) findViewById(PayResourceIds.Id2.pay_invoice_description_layout);

        // The spinner shows contentItems through the item layout and its text view id; selections
        // go to an InvoiceContentSelectedListener built with this activity.
        contentAdapter = new ArrayAdapter<>(
                MyNewInvoiceActivity.this,
                PayResourceIds.LayoutIds.pay_checkout_invoice_content_item,
                PayResourceIds.Id2.invoice_typetext,
                contentItems);
        contentSpinner.setAdapter(contentAdapter);
        contentSpinner
                .setOnItemSelectedListener(new InvoiceContentSelectedListener(
                        MyNewInvoiceActivity.this)
                );

        ((View) vatNotSupportLayout.getParent().getParent())
                .setVisibility(View.GONE);
        ((View) mallNotSupportLayout.getParent().getParent())
                .setVisibility(View.GONE);
        // DSV
        if (needInvoice && invoiceDTO.getInvoiceShowVo().isContainDSV()) {
            // The description row shows only when an invoice is needed and the show data reports
            // DSV.
            descriptionLayout.setVisibility(View.VISIBLE);
        } else {
            descriptionLayout.setVisibility(View.GONE);
        }

        this.noNeedButton = (Button) this.findViewById(PayResourceIds.Id2.invoice_no_need);
        this.paperButton = (Button) this.findViewById(PayResourceIds.Id2.invoice_paper);
        this.electronicButton = (Button) this.findViewById(PayResourceIds.Id2.invoice_electronic);
        this.vatButton = (Button) this.findViewById(PayResourceIds.Id2.invoice_vat);
        setOnclickListener(noNeedButton);
        setOnclickListener(paperButton);
        setOnclickListener(electronicButton);
        setOnclickListener(vatButton);

        //更新页面
        refreshViews();

        // Sets button selection from the loaded state after refreshViews; the electronic phone
        // area is shown only for a plain electronic setup, and VAT mode selects only the VAT
        // button.
        if (needInvoice) {
            noNeedButton.setSelected(false);
            //隐藏电子发票
            electronicInvoiceLayout.setVisibility(View.GONE);
            if (isPlainInvoice) {
                if (isElectronic) {
                    electronicButton.setSelected(true);
                    paperButton.setSelected(false);
                    // 显示电子发票须知
                    electronicInvoiceLayout.setVisibility(View.VISIBLE);
                } else {
                    electronicButton.setSelected(false);
                    paperButton.setSelected(true);
                    electronicInvoiceLayout.setVisibility(View.GONE);
                }
                if (canVat) {
                    vatButton.setEnabled(true);
                } else {
                    vatButton.setEnabled(false);
                }

            } else {
                vatButton.setSelected(true);
                noNeedButton.setSelected(false);
                paperButton.setSelected(false);
                electronicButton.setSelected(false);
            }
        } else {
            // No invoice: only the no-invoice button is selected and both forms and the mall strip
            // are hidden.
            noNeedButton.setSelected(true);
            paperButton.setSelected(false);
            electronicButton.setSelected(false);
            vatButton.setSelected(false);
            plainInvoiceLayout.setVisibility(View.GONE);
            vatInvoiceContentLayout.setVisibility(View.GONE);
            ((View) mallNotSupportLayout.getParent().getParent()).setVisibility(View.GONE);
        }
        //是否支持电子发票
        if (electronicSupported) {
            // Enabling follows electronicSupported, so an unsupported electronic button cannot be
            // tapped.
            electronicButton.setEnabled(true);
        } else {
            electronicButton.setEnabled(false);
        }
        // Cleared last, so setup does not count as an edit and leaving right away needs no save
        // prompt.
        hasChanges = false;
    }

    /**
     * The home item follows the same exit rule as back, without closing the keyboard, and returns
     * false once handled.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            if (needInvoice) {
                if (hasChanges) {
                    showSaveConfirm();
                } else {
                    finish();
                }
            } else {
                Intent intent = new Intent();
                intent.putExtra("isNeedInvoice", needInvoice);
                if (goodsListLayout.getVisibility() == View.VISIBLE)
                    intent.putExtra("isNeedGoodsList", goodsListCheckBox.isChecked());
                setResult(RESULT_OK, intent);
                finish();
            }
            return false;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();
        isResumed = true;
        PayTracker.trackPage560000();
    }
}
