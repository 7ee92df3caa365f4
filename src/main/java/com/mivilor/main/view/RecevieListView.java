/*
 * setData copies the given receivers and turns each one into a single row of text for a platform
 * single-choice adapter, keeping the copy so a checked row position maps back to the receiver at
 * that index. Rows and receivers share one order, which getSelectedItem relies on. The list must
 * not be null, since it is copied with addAll.
 */
package com.mivilor.main.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.prinevo.mobile.vo.address.GoodReceiverVO;

import java.util.ArrayList;
import java.util.List;

/**
 * The list of the user's receivers to pick one from: each row shows the receiver's name, phone
 * and address, and one row at a time can be checked. getSelectedItem gives the checked
 * receiver, or null while none is checked.
 */
public class RecevieListView extends ListView {

    private final List<GoodReceiverVO> receivers = new ArrayList<GoodReceiverVO>();

    public RecevieListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Set before any data so each row shows a radio mark and checking one unchecks the others.
        setChoiceMode(CHOICE_MODE_SINGLE);
    }

    public void setData(List<GoodReceiverVO> list) {
        receivers.clear();
        receivers.addAll(list);
        List<String> rows = new ArrayList<String>();
        for (GoodReceiverVO receiver : receivers) {
            rows.add(describe(receiver));
        }
        setAdapter(new ArrayAdapter<String>(getContext(),
                android.R.layout.simple_list_item_single_choice, rows));
        // Drops the check left from earlier data, so no receiver from the new list starts out
        // picked.
        clearChoices();
    }

    private static String describe(GoodReceiverVO receiver) {
        StringBuilder text = new StringBuilder();
        append(text, receiver.getReceiveName());
        // The mobile number is used when present, otherwise the phone number.
        String phone = receiver.getReceiverMobile() != null ? receiver.getReceiverMobile() : receiver.getReceiverPhone();
        append(text, phone);
        text.append('\n');
        append(text, receiver.getProvinceName());
        append(text, receiver.getCityName());
        append(text, receiver.getCountyName());
        append(text, receiver.getAddress1());
        // With name "N", no mobile, phone "P" and only city "C", this gives "N P\nC"; trim drops
        // the break when every address part is empty.
        return text.toString().trim();
    }

    private static void append(StringBuilder text, String part) {
        if (part != null && part.length() > 0) {
            // No space is put at the start or after the line break, so the address line begins
            // flush.
            if (text.length() > 0 && text.charAt(text.length() - 1) != '\n') {
                text.append(' ');
            }
            text.append(part);
        }
    }

    @Override
    public GoodReceiverVO getSelectedItem() {
        int position = getCheckedItemPosition();
        // Also guards a checked position left past the end of the receivers list.
        if (position == INVALID_POSITION || position >= receivers.size()) {
            return null;
        }
        return receivers.get(position);
    }
}
