/*
 * Text field that suggests e-mail addresses by putting what the user typed in front of each entry
 * from a string-array resource. It loads those entries into an EmailAdapter, sets it as the
 * auto-complete source and watches its own text. Each edit then refreshes the name shown in the
 * rows, while the base view's filtering picks which entries appear.
 */
package com.mivilor.main.component.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.AutoCompleteTextView;

import com.mivilor.main.component.MiscRes;

import java.util.ArrayList;

/**
 * 可自动提示邮箱后缀的用户 edittext
 */
public class UserEditText extends AutoCompleteTextView implements TextWatcher{

    private EmailAdapter mEmailAdapter;

    public UserEditText(Context context) {
        this(context, null);
    }

    public UserEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public UserEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);

        // The array is copied into an ArrayList because the adapter and filter work on lists.
        String[] userEmails = getResources().getStringArray(MiscRes.user_edit_text_drop_down_user_emails);
        ArrayList<String> arrayList = new ArrayList<String>();
        for (int i=0; i<userEmails.length; i++){
            arrayList.add(userEmails[i]);
        }
        mEmailAdapter = new EmailAdapter(UserEditText.this, context, arrayList);
        setAdapter(mEmailAdapter);
        addTextChangedListener(UserEditText.this);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // This also overrides TextView's own onTextChanged, which the base constructor can call
        // before init has created the adapter.
        if( null == mEmailAdapter )
            return;
        // Passes the full current text; the adapter keeps only the part before '@'.
        mEmailAdapter.updateName(s);
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
