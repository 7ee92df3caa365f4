package com.mivilor.main.app.groupon.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Adapter;

/**
 * The banner gallery's adapter view: the groupon views' copy of the gallery base, with the
 * listeners the group-buy banners give it.
 */
public abstract class EcoGalleryAdapterView<T extends Adapter> extends com.mivilor.groupon.view.EcoGalleryAdapterView<T> {

    /** Told when an item is tapped, with its position in the adapter. */
    public interface c {
        void a(int position);
    }

    /** Told when an item becomes the selected (shown) one, with its position in the adapter. */
    public interface e {
        void a(int position);
    }

    public EcoGalleryAdapterView(Context context) {
        super(context);
    }

    public EcoGalleryAdapterView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
