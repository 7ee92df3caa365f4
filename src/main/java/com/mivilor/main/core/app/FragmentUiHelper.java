package com.mivilor.main.core.app;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.CheckBox;

/**
 * The handler of a screen or fragment, which hands each message to it on the main thread unless
 * it has finished, and the binding of its views' clicks and checks to it.
 */
public class FragmentUiHelper {

    private final ActivityInterface owner;
    private Handler handler;

    public FragmentUiHelper(ActivityInterface owner) {
        this.owner = owner;
    }

    public Handler createHandler() {
        return new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                if (!owner.isFinished()) {
                    owner.handleMessage(msg);
                }
            }
        };
    }

    public synchronized Handler getHandler() {
        if (handler == null) {
            handler = createHandler();
        }
        return handler;
    }

    public void setOnClickListener(View view) {
        view.setOnClickListener(owner);
    }

    public void bindClickListener(View view) {
        setOnClickListener(view);
    }

    public void setOnCheckListener(CheckBox checkBox) {
        checkBox.setOnCheckedChangeListener(owner);
    }

    public void bindCheckListener(CheckBox checkBox) {
        setOnCheckListener(checkBox);
    }
}
