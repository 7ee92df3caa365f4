/*
 * Auto-complete text field whose three constructors all run one init step that keeps the context
 * and attaches a text-change watcher built around this view.
 */
package com.mivilor.main.app.virtualbz.mobilecharge.view;

import android.content.Context;
import android.util.AttributeSet;

import com.mivilor.main.app.virtualbz.mobilecharge.MyAutoCompleteTextView;

public class PhoneNumberView extends MyAutoCompleteTextView {

    /**
     * Set only in init, so it holds the same context given to whichever constructor ran.
     */
    private Context context;

    public PhoneNumberView(Context context) {
        super(context);
        init(context);
    }

    public PhoneNumberView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public PhoneNumberView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        // Each constructor calls init once, so each view instance gets one watcher.
        addTextChangedListener(new PhoneNumberTextWatcher(this));
    }

}
