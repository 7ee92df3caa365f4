/*
 * Builds the search title bar from the activity's layout. It finds the title container and back
 * button, creates the SearchInput inside that container and finds the switch-type text. Clicks on
 * the back and switch views are handled by the activity through setOnclickListener. Most methods
 * pass straight through to SearchInput. The title's DragItem is created on first request and
 * reused after that.
 */
package com.mivilor.main.app.nativecms.o2o.search.ui;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivilor.main.app.nativecms.NativeCmsResources;
import com.mivilor.main.app.nativecms.o2o.O2OSearchActivity;
import com.mivilor.main.app.nativecms.o2o.search.view.DragItem;

/**
 * 搜索标题栏，包含 input、返回按钮、切换搜索类型按钮。
 */
public final class SearchTitleBar {

	private O2OSearchActivity activity;

	/** 标题栏。 **/
	private RelativeLayout titleBar;

	/** 返回按钮。 **/
	private ImageView backButton;

	/** 搜索输入框组件。 **/
	private SearchInput searchInput;

	/** 切换搜索类型按钮。 **/
	private TextView switchTypeText;

	/**
	 * 标题栏的拖动项。
	 */
	private DragItem titlePopup;

	/**
	 * 构造标题栏组件。
	 * 
	 * @param activity
	 *            Activity
	 */
	public SearchTitleBar(final O2OSearchActivity activity) {
		this.activity = activity;
		titleBar = (RelativeLayout) this.activity.findViewById(NativeCmsResources.ViewIds.title);
		backButton = (ImageView) titleBar.findViewById(NativeCmsResources.ViewIds.back_btn);

		// SearchInput finds its EditText and clear button inside titleBar, so the title must be
		// looked up first.
		searchInput = new SearchInput(this.activity, titleBar);
		// Looked up in the whole activity rather than inside the title bar.
		switchTypeText = (TextView) this.activity.findViewById(NativeCmsResources.ViewIds.switch_type);

		this.activity.setOnclickListener(backButton);
		this.activity.setOnclickListener(switchTypeText);
	}

	/**
	 * 还原 input 的 keyword 关键字。
	 */
	public void restoreKeyword() {
		searchInput.restoreKeyword();
	}

	/**
	 * 设置 switch 按钮的文字。
	 * 
	 * @param text
	 *            按钮文字
	 */
	public void setSwitchText(String text) {
		switchTypeText.setText(text);
	}

	/**
	 * 显示输入框文字 + 结果数目。
	 */
	public void showKeywordWithCount() {
		searchInput.showKeywordWithCount();
	}

	/**
	 * 设置 keyWord。
	 * 
	 * @param keyword
	 *            关键字
	 */
	public void setKeyword(String keyword) {
		searchInput.setKeyword(keyword);
	}
	
	/**
	 * 清除输入框的焦点。
	 */
	public void clearInputFocus() {
		searchInput.clearFocus();
	}

	/**
	 * 激活键盘。
	 */
	public void showKeyboard() {
		searchInput.showKeyboard();
	}

	/**
	 * 隐藏键盘。
	 */
	public void hideKeyboard() {
		searchInput.hideKeyboard();
	}
	
	/**
	 * 获取标题栏的 DragItem，首次调用时创建。
	 * 
	 * @return SearchTitle
	 */
	public DragItem getTitlePopup() {
		if (titlePopup == null) {
			// The title-height dimension is converted to whole pixels by getDimensionPixelSize.
			final int height = activity.getResources().getDimensionPixelSize(NativeCmsResources.Dimens.o2o_search_title_height);
			// Created once and cached, so every later call returns the same DragItem; the last
			// argument is 1 here and 2 for the sort bar's item.
			titlePopup = new DragItem(titleBar, height, 1);
		}
		return titlePopup;
	}
}
