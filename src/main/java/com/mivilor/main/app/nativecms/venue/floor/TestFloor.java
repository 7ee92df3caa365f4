/*
 * Minimal floor that shows a plain label. initView adds a TextView reading TestFloor to the
 * parent, bindData ignores its column, and appendText adds words to the label after a space.
 */
package com.mivilor.main.app.nativecms.venue.floor;

import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivilor.main.app.nativecms.venue.VenueActivity;
import com.mivilor.main.app.nativecms.venue.vo.AbsColumnVO;

public final class TestFloor extends VenueFloorHolder {

    TextView label;

    public TestFloor(RelativeLayout parent, VenueActivity activity) {
        super(parent, activity);
    }

    @Override
    public final void initView(RelativeLayout parent) {
        label = new TextView(activity);
        label.setText("TestFloor");
        parent.addView(label);
    }

    @Override
    public final void bindData(AbsColumnVO columnVO) {

    }

    public final void appendText(String text){
        // initView must have run first, since label is only created there.
        label.setText(label.getText() + " " + text);
    }
}
