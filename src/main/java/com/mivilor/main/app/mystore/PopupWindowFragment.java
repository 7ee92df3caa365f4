/*
 * Base fragment whose action-bar right button, first labelled 全部, toggles a PopupWindow that lists
 * string items. togglePopup dismisses an existing popup; otherwise it inflates the list, builds
 * the window and attaches an adapter when items are present. setItems swaps the list and rebinds
 * it if the list view already exists. Choosing a row copies its text onto the right button and
 * toggles again.
 */
package com.mivilor.main.app.mystore;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.mivilor.main.component.fragment.AbstractFragment;

import java.util.ArrayList;
import java.util.List;

public class PopupWindowFragment extends AbstractFragment implements AdapterView.OnItemClickListener {

	private List<String> items;
	private TextView titleTextView;
	private ListView listView;
	private PopupItemAdapter popupAdapter;
	PopupWindow popupWindow;

	/**
	 * Starts with an empty list, so the size check and onItemClick never see null before setItems
	 * runs.
	 */
	public PopupWindowFragment(){
		items = new ArrayList<String>();
	}

	private void togglePopup() {
		if(popupWindow!=null){
			popupWindow.dismiss();
		}else{
			LayoutInflater inflater = (LayoutInflater) getActivity()
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			final LinearLayout layout = (LinearLayout)inflater.inflate(R.layout.mystore_popupwindow_item_list, null);
			listView = (ListView)layout.findViewById(R.id.popUpWindowItem_listview);
			listView.setOnItemClickListener(this);

			popupWindow = new PopupWindow(
					layout ,
					LinearLayout.LayoutParams.WRAP_CONTENT,
					LinearLayout.LayoutParams.WRAP_CONTENT);

			// A background drawable together with setFocusable(true) lets the popup take focus and
			// be dismissed with the back key.
			popupWindow.setBackgroundDrawable(new BitmapDrawable());
			popupWindow.setFocusable(true);
			popupWindow.setOutsideTouchable(false);
			// With no items yet, the list stays without an adapter until setItems binds one.
			if(items.size()>0){
				popupAdapter = new PopupItemAdapter(getSherlockActivity(),items);
				listView.setAdapter(popupAdapter);
			}
		}
	}

	/** The popup's titles. */
	public void setItems(List<String> items) {
		this.items = items;
		// Before the popup is first built, listView is null, and the new items are only bound when
		// togglePopup builds it.
		if(listView!=null){
			popupAdapter = new PopupItemAdapter(getSherlockActivity(),items);
			listView.setAdapter(popupAdapter);
		}
	}

	/** Where a subclass fills the popup's titles. */
	public void onPopupShow() {
	}

	/** Where a subclass binds its page under the popup. */
	public void onPopupHide() {
	}

	/** The title button's listener (PopupWindowShowListener) builds or dismisses the popup. */
	static void togglePopup(PopupWindowFragment fragment) {
		fragment.togglePopup();
	}

	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setActionBar();
		mLeftOperationImageView.setBackgroundResource(R.drawable.back_normal);
		mRightLayout.setVisibility(View.VISIBLE);
		mRightOperationDes.setText("全部");
		mRightOperationDes.setBackgroundResource(R.drawable.mystore_popupwindow_img);
		mRightLayout.setOnClickListener(new PopupWindowShowListener(this));
		titleTextView = mTitleName;
	}

	@Override public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// The position indexes the same items list the adapter was built from, so the chosen text
		// matches the tapped row.
		String title = items.get(position);
		mRightOperationDes.setText(title);
		togglePopup();
	}
}
