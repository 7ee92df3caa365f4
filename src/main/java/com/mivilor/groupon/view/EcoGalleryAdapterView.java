package com.mivilor.groupon.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.Adapter;

/**
 * A view group whose children come from an Adapter, as the banner gallery of the groupon home.
 */
public abstract class EcoGalleryAdapterView<T extends Adapter> extends ViewGroup {

    public EcoGalleryAdapterView(Context context) {
        super(context);
    }

    public EcoGalleryAdapterView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The adapter that supplies the items. */
    public abstract T getAdapter();
}
