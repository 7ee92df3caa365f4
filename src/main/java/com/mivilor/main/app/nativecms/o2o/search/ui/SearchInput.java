/*
 * Wraps the title bar's search EditText and clear button and holds the current keyword. The
 * listener classes in this package reach the keyword, views and activity through package-private
 * fields. The field shows the bare keyword while focused for editing and the keyword with a result
 * count otherwise. Keyboard show and hide go through the InputMethodManager obtained in the
 * constructor.
 */
package com.mivilor.main.app.nativecms.o2o.search.ui;

import android.content.Context;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.mivilor.main.app.nativecms.NativeCmsResources;
import com.mivilor.main.app.nativecms.o2o.O2OSearchActivity;

/**
 * 搜索输入框组件。
 */
public final class SearchInput {

	/**
	 * Package-private so the key and focus listeners can start searches and read the source type
	 * through it.
	 */
	O2OSearchActivity activity;

	/** 标题栏。 **/
	private RelativeLayout container;

	/** 输入框的 keyWord。 **/
	String keyword = "";

	/** 输入框。 **/
	EditText editText;

	/** 清除输入框文字按钮。 **/
	ImageView cleanButton;

	/** 键盘控制类。 **/
	InputMethodManager inputMethod;

	/**
	 * 点击回车键搜索。
	 */
	private View.OnKeyListener keyListener = new InputKeyListener(this);

	/**
	 * 输入框焦点监听事件。
	 */
	private View.OnFocusChangeListener focusListener = new InputFocusListener(this);

	/**
	 * 清除输入框文字按钮监听事件。
	 */
	private View.OnClickListener clearClickListener = new ClearClickListener(this);

	/**
	 * 输入框文字变化监听事件。
	 */
	private TextWatcher textWatcher = new InputTextWatcher(this);

	/**
	 * 构造搜索框组件。
	 * 
	 * @param activity
	 *            Activity
	 * @param container
	 *            标题栏容器布局控件
	 */
	public SearchInput(final O2OSearchActivity activity, final RelativeLayout container) {
		this.activity = activity;
		this.container = container;

		inputMethod = (InputMethodManager) this.activity
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		// Both views are looked up inside the given container, not the whole activity; a missing
		// id yields null and the listener setup below would throw.
		editText = (EditText) this.container.findViewById(NativeCmsResources.ViewIds.search_input);
		// The listener fields were built during field initialization, before this constructor
		// body, so they are ready to attach here.
		editText.setOnKeyListener(keyListener);
		editText.setOnFocusChangeListener(focusListener);
		editText.addTextChangedListener(textWatcher);

		// 清除输入框文字按钮。
		cleanButton = (ImageView) this.container.findViewById(NativeCmsResources.ViewIds.clean_input);
		cleanButton.setOnClickListener(clearClickListener);
	}

	/**
	 * 显示输入框文字 + 结果数目。
	 */
	public void showKeywordWithCount() {
		// Example: keyword "tea" with 12 results shows "tea (12)". The clear button is hidden
		// after setText, which overrides whatever the text watcher set.
		editText.setText(keyword + " (" + activity.getResultCount() + ")");
		cleanButton.setVisibility(View.GONE);
	}

	/**
	 * 设置 keyWord。
	 * 
	 * @param keyword
	 *            关键字
	 */
	public void setKeyword(String keyword) {
		this.keyword = keyword;
		// Setting the text triggers the text watcher, which updates the clear button from the new
		// text and the current focus.
		editText.setText(this.keyword);
	}

	/**
	 * 清除输入框的焦点。
	 */
	public void clearFocus() {
		editText.clearFocus();
	}

	/**
	 * 激活键盘。
	 */
	public void showKeyboard() {
		// Waits 200 ms, then ShowKeyboardTask focuses the field and forces the keyboard up.
		editText.postDelayed(new ShowKeyboardTask(this), 200);
	}

	/**
	 * 隐藏键盘。
	 */
	public void hideKeyboard() {
		inputMethod.hideSoftInputFromWindow(editText.getWindowToken(), 0);
	}

	/**
	 * 还原 input 的 keyword 关键字。
	 */
	public void restoreKeyword() {
		// Removes any count suffix; focus is left unchanged, and only the text watcher may update
		// the clear button.
		editText.setText(keyword);
	}
}
