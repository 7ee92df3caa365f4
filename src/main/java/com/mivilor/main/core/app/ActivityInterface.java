package com.mivilor.main.core.app;

import android.os.Message;
import android.view.View;
import android.widget.CompoundButton;

/**
 * A screen as its {@link FragmentUiHelper} serves it: the messages of its handler, and the clicks
 * and checks of the views bound to it, while it is not finished.
 */
public interface ActivityInterface extends View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    void handleMessage(Message message);

    boolean isFinished();
}
