package com.mivilor.main.component.view.photoview;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The zoomable picture of the chat's photo pager: PhotoView of the photoview library
 * (com.github.chrisbanes.photoview:library), under the name the pager uses.
 */
public class PhotoView extends uk.co.senab.photoview.PhotoView {

    public PhotoView(Context context) {
        super(context);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
