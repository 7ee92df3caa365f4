/*
 * Focus listener on the quantity field. Gaining focus clears the detail view's focus request and
 * records a tracking event. Losing focus clamps the text into minNum..maxNum and shows the
 * exceeded bound in a toast. It then hides the keyboard and stores the final value in the
 * fragment's buyNum, which the buy handler reads.
 */
package com.mivilor.main.app.groupon.detail;

import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.view.View;

import com.mivilor.main.app.groupon.tracking.GrouponTracker;
import com.mivilor.main.component.dialog.UiUtils;

final class CartQuantityFocusListener implements View.OnFocusChangeListener {

    CartQuantityFocusListener(GrouponDetailCartFragment fragment) {
        this.fragment=fragment;
    }

    final GrouponDetailCartFragment fragment;

    public void onFocusChange(View view, boolean hasFocus) {
        if(hasFocus)
        {
            fragment.viewProvider.getDetailView().clearNeedsFocus();
            GrouponTracker.trackQuantityInputFocus();
        } else
        {
            // Clamp the entered quantity to [minNum, maxNum]
            String text = "";
            // The text is read with a null check, so a missing value is handled like an empty one
            // and falls to the reset branch.
            if(fragment.numEditText.getText() != null)
            {
                text = fragment.numEditText.getText().toString();
            }
            if(!TextUtils.isEmpty(text))
            {
                // e.g. with maxNum 10, a typed 12 becomes 10, and the cursor is moved to the end
                // of the new text.
                if(Integer.parseInt(text) > fragment.maxNum)
                {
                    UiUtils.showToastMessage((new StringBuilder()).append(fragment.maxNum).append("").toString());
                    fragment.numEditText.setText(String.valueOf(fragment.maxNum));
                    Editable editable = fragment.numEditText.getText();
                    Selection.setSelection(editable, editable.length());
                } else
                if(Integer.parseInt(text) < fragment.minNum)
                {
                    UiUtils.showToastMessage((new StringBuilder()).append(fragment.minNum).append("").toString());
                    fragment.numEditText.setText(String.valueOf(fragment.minNum));
                    Editable editable = fragment.numEditText.getText();
                    Selection.setSelection(editable, editable.length());
                }
            } else
            {
                // An empty field is reset to minNum without a toast.
                fragment.numEditText.setText(String.valueOf(fragment.minNum));
            }
            UiUtils.hideKeyboard(fragment.numEditText);
            // buyNum takes the text after any clamping, so a typed quantity only reaches buyNum
            // once focus leaves the field.
            fragment.buyNum = Integer.parseInt(fragment.numEditText.getText().toString());
        }
    }
}
