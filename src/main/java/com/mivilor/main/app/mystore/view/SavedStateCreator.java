/*
 * Parcelable creator that rebuilds TosAbsSpinner.SavedState objects from a Parcel through its
 * Parcel constructor and allocates typed arrays of them for unparcelling.
 */
package com.mivilor.main.app.mystore.view;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * @title：SavedStateCreator - 内部使用
 */
final class SavedStateCreator implements Parcelable.Creator<TosAbsSpinner.SavedState> {
	
	@Override
	public TosAbsSpinner.SavedState createFromParcel(Parcel in) {
		return new TosAbsSpinner.SavedState(in);
	}
	
	@Override
	public TosAbsSpinner.SavedState[] newArray(int size) {
		return new TosAbsSpinner.SavedState[size];
	}
}
