/*
 * Holds the selected position and one selection listener for TosAbsSpinner and TosGallery.
 * Subclasses write selectedPosition directly and call fireItemSelected with the selected child
 * view.
 */
package com.mivilor.main.app.mystore.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Adapter;
import android.widget.AdapterView;

/**
 * @title：TosAdapterView - 轮子和画廊的适配器视图：选中的位置及其选中回调
 */
public abstract class TosAdapterView<T extends Adapter> extends AdapterView<T> {

	/**
	 * 选中项改变时的回调
	 */
	public interface OnItemSelectedListener {
		void onItemSelected(TosAdapterView<?> parent, View view);
	}

	/** 当前选中的位置 */
	int selectedPosition = INVALID_POSITION;

	private OnItemSelectedListener itemSelectedListener;

	public TosAdapterView(Context context) {
		super(context);
	}

	public TosAdapterView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public TosAdapterView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public void setOnItemSelectedListener(OnItemSelectedListener listener) {
		itemSelectedListener = listener;
	}

	@Override
	public int getSelectedItemPosition() {
		return selectedPosition;
	}

	/**
	 * 通知选中回调，参数为选中项的视图
	 */
	void fireItemSelected(View selectedView) {
		// Nothing is sent without a listener or without a view, e.g. when the gallery has not laid
		// out a selected child yet.
		if (itemSelectedListener != null && selectedView != null) {
			itemSelectedListener.onItemSelected(this, selectedView);
		}
	}
}
