/*
 * View that inflates its own loading layout and exposes a time TextView. setTimeText shows the
 * given text followed by a fixed suffix and colors only the caller's part.
 */
package com.mivilor.main.app.groupon.detail.view;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivilor.main.app.groupon.GrouponResources;

/**
 * define round progress loading view
 */
public class RoundLoadingView extends LinearLayout {

	public TextView timeView;

	public RoundLoadingView(Context context) {
		super(context);
		initView();
	}

	public RoundLoadingView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView();
	}

	public RoundLoadingView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initView();
	}

	/**
	 * All three constructors end here; inflate attaches the layout to this view, so timeView is
	 * set right after construction.
	 */
	private void initView() {
		inflate(getContext(), GrouponResources.layout.groupon_round_loading_view, this);
		timeView = (TextView) findViewById(GrouponResources.id.time);
	}

	/**
	 * set time
	 */
	public final void setTimeText(String text) {
		StringBuilder builder = new StringBuilder();
		builder.append(text);
		builder.append(" 秒");
		SpannableStringBuilder ssb = new SpannableStringBuilder(builder.toString());
		ForegroundColorSpan fcs = new ForegroundColorSpan(getResources()
				.getColor(GrouponResources.color.red_ff3c25));
		// The span covers 0 to text.length(), so the suffix keeps its default color; for text 12,
		// characters 0 to 2 are colored. A null text becomes "null" in the builder and then throws
		// at text.length().
		ssb.setSpan(fcs, 0, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		timeView.setText(ssb);
	}

}
