/*
 * Keeps a SpinnerAdapter and the selected position in step. setAdapter swaps the data observer and
 * resets the selection, and the observer clamps the selection when the data shrinks. The selection
 * is carried across recreation through SavedState. Every change asks for a new layout, which the
 * subclass performs.
 */
package com.mivilor.main.app.mystore.view;

import android.content.Context;
import android.database.DataSetObserver;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.SpinnerAdapter;

/**
 * @title：TosAbsSpinner - 带适配器和选中位置的视图，保存和恢复选中位置
 */
public abstract class TosAbsSpinner extends TosAdapterView<SpinnerAdapter> {

	SpinnerAdapter adapter;

	private final DataSetObserver dataObserver = new DataSetObserver() {
		@Override
		public void onChanged() {
			// The selection is clamped to the last item, e.g. selected 7 and the count falls to 5
			// gives 4. A count of 0 gives -1, the INVALID_POSITION value.
			if (adapter != null && selectedPosition >= adapter.getCount()) {
				selectedPosition = adapter.getCount() - 1;
			}
			requestLayout();
		}

		@Override
		public void onInvalidated() {
			requestLayout();
		}
	};

	public TosAbsSpinner(Context context) {
		super(context);
	}

	public TosAbsSpinner(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public TosAbsSpinner(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	public SpinnerAdapter getAdapter() {
		return adapter;
	}

	@Override
	public void setAdapter(SpinnerAdapter spinnerAdapter) {
		// The old adapter is unregistered first, so its later changes no longer move this view's
		// selection or trigger layouts.
		if (adapter != null) {
			adapter.unregisterDataSetObserver(dataObserver);
		}
		adapter = spinnerAdapter;
		if (adapter != null) {
			adapter.registerDataSetObserver(dataObserver);
			selectedPosition = adapter.getCount() > 0 ? 0 : INVALID_POSITION;
		} else {
			selectedPosition = INVALID_POSITION;
		}
		removeAllViewsInLayout();
		requestLayout();
	}

	@Override
	public void setSelection(int position) {
		// A position outside 0 to count-1, or any position while no adapter is set, is ignored and
		// leaves the selection unchanged.
		if (adapter == null || position < 0 || position >= adapter.getCount()) {
			return;
		}
		selectedPosition = position;
		requestLayout();
		invalidate();
	}

	@Override
	public View getSelectedView() {
		return null;
	}

	@Override
	public Parcelable onSaveInstanceState() {
		SavedState state = new SavedState(super.onSaveInstanceState());
		state.position = selectedPosition;
		return state;
	}

	@Override
	public void onRestoreInstanceState(Parcelable parcelable) {
		SavedState state = (SavedState) parcelable;
		super.onRestoreInstanceState(state.getSuperState());
		// A negative saved position means nothing was selected and is skipped. setSelection also
		// drops a position the current adapter cannot hold, e.g. one restored before an adapter
		// was set.
		if (state.position >= 0) {
			setSelection(state.position);
		}
	}

	/**
	 * 保存的选中位置
	 */
	static class SavedState extends BaseSavedState {
		public static final Parcelable.Creator<SavedState> CREATOR = new SavedStateCreator();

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
			// The order must match the Parcel constructor, which reads the parent's state first
			// and then the position.
			super.writeToParcel(out, flags);
			out.writeInt(position);
		}
	}
}
