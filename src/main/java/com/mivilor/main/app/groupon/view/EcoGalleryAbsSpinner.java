/*
 * Holds the adapter and selected position, which EcoGallery reads and writes directly, and carries
 * the position through saved instance state in a SavedState parcel.
 */
package com.mivilor.main.app.groupon.view;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Adapter;

/**
 * The gallery's spinner base: an adapter and a selected position, which is kept across a saved
 * instance state.
 */
public abstract class EcoGalleryAbsSpinner extends EcoGalleryAdapterView<Adapter> {

    Adapter adapter;
    int selectedPosition;

    public EcoGalleryAbsSpinner(Context context) {
        super(context);
    }

    public EcoGalleryAbsSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public Adapter getAdapter() {
        return adapter;
    }

    @Override
    public Parcelable onSaveInstanceState() {
        SavedState state = new SavedState(super.onSaveInstanceState());
        state.position = selectedPosition;
        return state;
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // The cast expects the state produced by onSaveInstanceState here.
        SavedState saved = (SavedState) state;
        super.onRestoreInstanceState(saved.getSuperState());
        // The restored position takes effect on the next layout.
        selectedPosition = saved.position;
        requestLayout();
    }

    static class SavedState extends View.BaseSavedState {
        /**
         * Android finds this static field by the name CREATOR to rebuild the state from a parcel.
         */
        public static final Parcelable.Creator CREATOR = new SavedStateCreator();

        int position;

        SavedState(Parcelable superState) {
            super(superState);
        }

        SavedState(Parcel in) {
            super(in);
            position = in.readInt();
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            // Written after the superclass's data, in the same order the Parcel constructor reads
            // it back.
            super.writeToParcel(out, flags);
            out.writeInt(position);
        }
    }
}
