/*
 * Drives a shared title bar. The fragment inflates the common_title layout, and its public setters
 * then show, hide, label and wire the bar's buttons, title, toggle pair, search frame and
 * prev/next pair. Every lookup goes through the host activity's findViewById rather than the
 * inflated layout. The setters therefore work only after onAttach has stored the activity and the
 * view is in the activity's hierarchy. Most click listeners are the host activity cast to
 * OnClickListener, so the host must implement that interface or the cast throws. The right square
 * and right long buttons are kept exclusive: showing one clears the other.
 */
package com.mivilor.main.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivilor.main.MainActivity;
import com.mivilor.main.R;

/**
 * 
 * @ClassName: TitleFragment
 * @Description: 标题相关操作接口
 */
public class TitleFragment extends Fragment implements OnClickListener{
	/**
	 * Host activity stored in onAttach. It supplies every view lookup and, cast to
	 * OnClickListener, receives most button clicks.
	 */
	private Activity context;
	/**
	 * Root view inflated in onCreateView and handed back to the framework; none of the setters
	 * search it.
	 */
	private RelativeLayout titleLayout = null;
	
	/**
	 * 
	 * <p>Description: 左边按钮文字</p>
	 */
	public void setLeftButton(String title) {
		Button btn = (Button) context.findViewById(R.id.common_title_left_btn);
		btn.setText(title);
		// Tags the button with this fragment, so a click handler that gets the view can reach the
		// fragment through getTag.
		btn.setTag(this);
		btn.setVisibility(View.VISIBLE);
		btn.setTag(this);
		btn.setOnClickListener((OnClickListener) context);
	}

	public void setLeftButton() {
		setLeftButton("返回");
	}

	/**
	 * Unlike the String overload, this one replaces the background from a drawable resource and
	 * sets no tag.
	 */
	public void setLeftButton(int resId, String title) {
		Button btn = (Button) context.findViewById(R.id.common_title_left_btn);
		btn.setBackgroundDrawable(getResources().getDrawable(resId));
		btn.setText(title);
		btn.setVisibility(View.VISIBLE);
		btn.setOnClickListener((OnClickListener) context);
	}

	public void hideLeftButton() {
		Button btn = (Button) context.findViewById(R.id.common_title_left_btn);
		btn.setVisibility(View.GONE);
	}

	/**
	 * 
	 * <p>Description: 左边方形按钮文字</p>
	 */
	public void setLeftSquareButton(String title) {
		Button btn = (Button) context.findViewById(R.id.common_title_left_square_btn);
		// The lookup is null-checked, so the call does nothing when the current layout lacks the
		// square button.
		if(btn != null){
			btn.setText(title);
			btn.setVisibility(View.VISIBLE);
			btn.setOnClickListener((OnClickListener) context);
		}
	}

	public void setLeftSquareButton(int strId) {
		Button btn = (Button) context.findViewById(R.id.common_title_left_square_btn);
		if(btn != null){
			btn.setText(strId);
			btn.setVisibility(View.VISIBLE);
			btn.setOnClickListener((OnClickListener) context);
		}
	}

	public void clearLeftSquareButton() {
		Button btn = (Button) context.findViewById(R.id.common_title_left_square_btn);
		if (btn != null) {
			// Clears the text as well as hiding the button, so no old label lingers on the view.
			btn.setText("");
			btn.setVisibility(View.GONE);
		}
	}

	/**
	 * 
	 * <p>Description: 右边按钮文字</p>
	 */
	public void setRightButton(String title) {
		// Defaults to the normal, non-big style.
		setRightButton(title, false);
	}

	/**
	 * 
	 * <p>Description: 右边按钮文字</p>
	 * 
	 * @param title
	 * @param bigStyle
	 *            图片特大号
	 */
	public void setRightButton(String title, boolean bigStyle) {
		Button btn = (Button) context.findViewById(R.id.common_title_right_btn);
		// bigStyle picks the large drawable with white text; otherwise the white/gray selector
		// with coffee-colored text is used.
		if (bigStyle) {
			btn.setBackgroundResource(R.drawable.btn_big_default);
			btn.setTextColor(getResources().getColor(R.color.white));
		} else {
			btn.setBackgroundResource(R.drawable.common_btn_white_gray_selector);
			btn.setTextColor(getResources().getColor(R.color.coffee));
		}
		btn.setText(title);
		btn.setVisibility(View.VISIBLE);
		btn.setOnClickListener((OnClickListener) context);
	}

	public void hideRightButton() {
		Button btn = (Button) context.findViewById(R.id.common_title_right_btn);
		btn.setVisibility(View.GONE);
	}

	/**
	 * 
	 * <p>Description: 右边长按钮</p>
	 */
	public void setRightLongButton(int strId) {
		Button btn = (Button) context.findViewById(R.id.common_title_right_long_btn);
		if(btn != null){
			btn.setText(strId);
			btn.setVisibility(View.VISIBLE);
			btn.setOnClickListener((OnClickListener) context);
		}
		// The long and square right buttons share the slot, so the square one is cleared whenever
		// the long one is shown, even if the long button itself was not found.
		clearRightSquareButton();
	}

	public void setRightLongButton(String title) {
		Button btn = (Button) context.findViewById(R.id.common_title_right_long_btn);
		if(btn != null){
			btn.setText(title);
			btn.setVisibility(View.VISIBLE);
			btn.setOnClickListener((OnClickListener) context);
		}
		clearRightSquareButton();
	}

	public void clearRightLongButton() {
		Button btn = (Button) context.findViewById(R.id.common_title_right_long_btn);
		if (btn != null) {
			btn.setText("");
			btn.setVisibility(View.GONE);
		}
	}

	/**
	 * 
	 * <p>Description: 右边方形按钮</p>
	 */
	public void setRightSquareButton(String title) {
		Button btn = (Button) context.findViewById(R.id.common_title_right_square_btn);
		if(btn != null){
			btn.setText(title);
			btn.setVisibility(View.VISIBLE);
			btn.setOnClickListener((OnClickListener) context);
		}
		// Mirror of setRightLongButton: showing the square button clears the long one.
		clearRightLongButton();
	}

	public void setRightSquareButton(int strId) {
		Button btn = (Button) context.findViewById(R.id.common_title_right_square_btn);
		if(btn != null){
			btn.setText(strId);
			btn.setVisibility(View.VISIBLE);
			btn.setOnClickListener((OnClickListener) context);
		}
		clearRightLongButton();
	}

	public void clearRightSquareButton() {
		Button btn = (Button) context.findViewById(R.id.common_title_right_square_btn);
		if (btn != null) {
			btn.setText("");
			btn.setVisibility(View.GONE);
		}
	}

	public void setToggleButton(boolean store_chosed,
			String storeBtnTitle, String mallBtnTitle) {
		// Passing counts of 0 hides both badges.
		setToggleButton(store_chosed, storeBtnTitle, mallBtnTitle, 0, 0);
	}

	public void setToggleButton(boolean store_chosed, int storeSum,
			int mallSum) {
		// Uses fixed default labels for the two halves and passes only the counts.
		setToggleButton(store_chosed, "星河超市", "星河购物", storeSum, mallSum);
	}

	public void setToggleButton(boolean store_chosed,
			String storeBtnTitle, String mallBtnTitle, int storeSum,
			int mallSum) {

		LinearLayout toggleLinear = (LinearLayout) context.findViewById(R.id.common_title_toggle_linear);
		LinearLayout store_btn = (LinearLayout) context.findViewById(R.id.common_title_store_linear);
		TextView store_btn_tv = (TextView) context.findViewById(R.id.common_title_store_tv);
		TextView storeSum_tv = (TextView) context.findViewById(R.id.common_title_store_count_tv);
		LinearLayout mall_btn = (LinearLayout) context.findViewById(R.id.common_title_mall_linear);
		TextView mall_btn_tv = (TextView) context.findViewById(R.id.common_title_mall_tv);
		TextView mallSum_tv = (TextView) context.findViewById(R.id.common_title_mall_count_tv);

		toggleLinear.setVisibility(View.VISIBLE);
		store_btn_tv.setText(storeBtnTitle);
		mall_btn_tv.setText(mallBtnTitle);
		store_btn.setOnClickListener((OnClickListener) context);
		mall_btn.setOnClickListener((OnClickListener) context);
		// The true and false branches swap the two backgrounds and the gray/dark-gray text colors
		// between the halves.
		if (store_chosed) {
			store_btn.setBackgroundResource(R.drawable.common_title_toggle_btn_unchose_bg);
			mall_btn.setBackgroundResource(R.drawable.common_title_toggle_btn_chosed_bg);

			store_btn_tv.setTextColor(getResources().getColor(R.color.gray));
			mall_btn_tv.setTextColor(getResources().getColor(R.color.dark_gray));
		} else {
			store_btn.setBackgroundResource(R.drawable.common_title_toggle_btn_chosed_bg);
			mall_btn.setBackgroundResource(R.drawable.common_title_toggle_btn_unchose_bg);

			store_btn_tv.setTextColor(getResources().getColor(R.color.dark_gray));
			mall_btn_tv.setTextColor(getResources().getColor(R.color.gray));
		}
		// Badge rule shared by both counts: zero or negative hides the badge, 1 to 99 shows the
		// number, and 100 or more shows "99+". For example, 7 shows "7" and 150 shows "99+".
		if (storeSum <= 0) {
			storeSum_tv.setVisibility(View.GONE);
		} else {
			storeSum_tv.setVisibility(View.VISIBLE);
			if(storeSum < 100){
				storeSum_tv.setText(String.valueOf(storeSum));
			}else{
				storeSum_tv.setText("99+");
			}
			
		}
		// Same badge rule as the store count.
		if (mallSum <= 0) {
			mallSum_tv.setVisibility(View.GONE);
		} else {
			mallSum_tv.setVisibility(View.VISIBLE);
			if (mallSum < 100) {
				mallSum_tv.setText(String.valueOf(mallSum));
			} else {
				mallSum_tv.setText("99+");
			}
		}

	}
	
	public void hiddenToggleButton() {
		LinearLayout toggleLinear = (LinearLayout) context.findViewById(R.id.common_title_toggle_linear);
		toggleLinear.setVisibility(View.GONE);
	}

	/**
	 * 
	 * <p>Description: 隐藏图片按钮</p>
	 */
	public void hideImageButton() {
		// Hides all three image buttons at once. Each lookup is unchecked, so the layout must
		// contain all three.
		Button btn = (Button) context.findViewById(R.id.common_title_image_btn);
		btn.setVisibility(View.GONE);
		Button bigBtn = (Button) context.findViewById(R.id.common_title_big_image_btn);
		bigBtn.setVisibility(View.GONE);
		Button image2Btn = (Button) context.findViewById(R.id.common_title_image2_btn);
		image2Btn.setVisibility(View.GONE);
	}

	public void setImageButton(int resId) {
		Button btn = (Button) context.findViewById(R.id.common_title_image_btn);
		if(btn != null){
			// A resId of -1 is taken as a request to hide the button, not as a resource id.
			if(resId == -1){
				btn.setVisibility(View.GONE);
			}else{
				btn.setBackgroundResource(resId);
				btn.setVisibility(View.VISIBLE);
				btn.setOnClickListener((OnClickListener) context);
			}
		}
	}
	
	public void setImageButton(int backgroundId, int textId) {
		// Targets the big image button, not the one used by setImageButton(int).
		Button btn = (Button) context
				.findViewById(R.id.common_title_big_image_btn);
		btn.setBackgroundResource(backgroundId);
		btn.setText(textId);
		btn.setVisibility(View.VISIBLE);
		btn.setOnClickListener((OnClickListener) context);
	}
	
	public void setImageButton(int resId, String txt) {
		Button btn = (Button) context
				.findViewById(R.id.common_title_big_image_btn);
		// A resId of 0 keeps the current background and changes only the text.
		if (resId != 0) {
			btn.setBackgroundResource(resId);
		}
		btn.setText(txt);
		btn.setVisibility(View.VISIBLE);
		btn.setOnClickListener((OnClickListener) context);
	}

	public void setImage2Button(int resId) {
		Button btn = (Button) context.findViewById(R.id.common_title_image2_btn);
		btn.setBackgroundResource(resId);
		btn.setVisibility(View.VISIBLE);
		btn.setOnClickListener((OnClickListener) context);
	}

	public void setTitleSearchFrame(String txt) {
		LinearLayout search = (LinearLayout) context.findViewById(R.id.common_title_search_linear);
		search.setVisibility(View.VISIBLE);
		TextView tv = (TextView) context.findViewById(R.id.common_title_search_tv);
		tv.setText(txt);
		// Unlike the other controls, the search frame reports clicks to this fragment, whose
		// onClick acts only on the left button's id.
		search.setOnClickListener(this);
	}

	/**
	 * 
	 * <p>Description:设置标题</p>
	 * 
	 * @param str
	 *            标题文字
	 */
	public void setTitle(String str) {
		TextView tv = (TextView) context.findViewById(R.id.common_title_tv);
		tv.setText(str);
		tv.setVisibility(View.VISIBLE);
	}

	public void setTitle(int strId) {
		TextView tv = (TextView) context.findViewById(R.id.common_title_tv);
		// Unlike setTitle(String), this overload leaves visibility unchanged, so a title hidden by
		// hideTitle stays hidden.
		tv.setText(strId);
	}

	public void hideTitle() {
		TextView tv = (TextView) context.findViewById(R.id.common_title_tv);
		tv.setVisibility(View.GONE);
	}

	/**
	 * 仅仅显示省份按钮
	 * 
	 * @param name
	 */
	public void setProvinceButton(String name) {
		// Defaults to aligning the button to the parent's right edge.
		setProvinceButton(name, true);
	}

	// 是否对齐到右边
	public void setProvinceButton(String name, boolean alignRight) {
		Button btn = (Button) context.findViewById(R.id.common_title_province_btn);
		btn.setText(name);
		if (alignRight) {
			// The cast requires the button to sit directly in a RelativeLayout. A false alignRight
			// adds no rule, but it also removes none that an earlier call added.
			RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) btn
					.getLayoutParams();
			params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
			btn.setLayoutParams(params);
		}
		btn.setVisibility(View.VISIBLE);
		btn.setOnClickListener((OnClickListener) context);
	}

	public void setProvinceButton(int resId) {
		Button btn = (Button) context.findViewById(R.id.common_title_province_btn);
		btn.setText(resId);
		btn.setVisibility(View.VISIBLE);
		btn.setOnClickListener((OnClickListener) context);
	}

	/**
	 * 
	 * <p>Description: 设置上一条，下一条按钮</p>
	 * 
	 * @param listener
	 */
	public void showPrevNextButton(OnClickListener listener) {
		// Both buttons share the caller's listener, which must tell them apart by view id.
		Button btn = (Button) context.findViewById(R.id.common_title_prev_button);
		btn.setVisibility(View.VISIBLE);
		btn.setOnClickListener(listener);
		btn = (Button) context.findViewById(R.id.common_title_next_button);
		btn.setVisibility(View.VISIBLE);
		btn.setOnClickListener(listener);
	}

	/**
	 * 
	 * <p>Description: 隐藏上一条，下一条</p>
	 */
	public void hideNextPreButton() {
		Button btn = (Button) context.findViewById(R.id.common_title_prev_button);
		btn.setVisibility(View.GONE);
		// Listeners are dropped along with the visibility, so the hidden buttons keep no reference
		// to the caller's listener.
		btn.setOnClickListener(null);
		btn = (Button) context.findViewById(R.id.common_title_next_button);
		btn.setVisibility(View.GONE);
		btn.setOnClickListener(null);

	}

	/**
	 * 
	 * <p>Description: 刷新上一页/下一页按钮</p>
	 * 
	 * @param cur
	 * @param sum
	 */
	public void refreshPrevNextButton(int cur, int sum) {
		// cur is treated as 1-based: prev needs cur > 1, next needs cur < sum, and both need more
		// than one page. For example, cur 1 of 3 enables only next, cur 3 of 3 enables only prev,
		// and sum 1 disables both.
		refreshPrevNextButton(sum > 1 && cur > 1, sum > 1 && cur < sum);
	}

	public void refreshPrevNextButton(boolean prev, boolean next) {
		Button btn = (Button) context.findViewById(R.id.common_title_prev_button);
		// Each side switches both its drawable and its enabled state, so a disabled button looks
		// disabled and ignores clicks.
		if (prev) {
			btn.setBackgroundResource(R.drawable.common_title_sub_left_selector);
			btn.setEnabled(true);
		} else {
			btn.setBackgroundResource(R.drawable.common_title_sub_left_disable);
			btn.setEnabled(false);
		}
		btn = (Button) context.findViewById(R.id.common_title_next_button);
		if (next) {
			btn.setBackgroundResource(R.drawable.common_title_sub_right_selector);
			btn.setEnabled(true);
		} else {
			btn.setBackgroundResource(R.drawable.common_title_sub_right_disable);
			btn.setEnabled(false);
		}
	}
	
	public void addTitleView(View v){
		// Each call appends v, and nothing here removes earlier views, so two calls show two
		// views. Passing a view that already has a parent makes addView throw.
		LinearLayout addLay = (LinearLayout) context.findViewById(R.id.common_title_add_linear);
		addLay.setVisibility(View.VISIBLE);
		addLay.addView(v);
	}

	public void onClick(View v) {
		// Only the left button's id finishes the host activity; every other id is ignored.
		switch (v.getId()) {
		case R.id.common_title_left_btn:
			context.finish();
			break;
		default:
			break;
		}
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// Casting to MainActivity makes attaching this fragment to any other activity throw
		// ClassCastException.
		context = (MainActivity)activity;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// attachToRoot is false because the framework adds the returned view to the container
		// itself.
		titleLayout = (RelativeLayout) inflater.inflate(R.layout.common_title, container, false);
		return titleLayout;
	}
	
	
}
