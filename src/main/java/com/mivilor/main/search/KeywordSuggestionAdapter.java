/*
 * Adapter for the suggestion list. It shows each keyword string in one row of simple_text_item.
 * getItem returns the raw string, including any "|$" parts, for the click handler.
 */
package com.mivilor.main.search;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mivilor.main.R;

import java.util.List;

/**
 * The keyword suggestions under the search box. A "keyword|$name|$id" entry reads
 * "keyword 在name分类中搜索".
 */
final class KeywordSuggestionAdapter extends BaseAdapter {

	final SearchHistoryActivity activity;
	private final LayoutInflater inflater;
	private final List<String> keywords;

	KeywordSuggestionAdapter(SearchHistoryActivity activity, Context context, List<String> keywords) {
		this.activity = activity;
		this.inflater = LayoutInflater.from(context);
		this.keywords = keywords;
	}

	@Override
	public int getCount() {
		return keywords.size();
	}

	@Override
	public Object getItem(int position) {
		return keywords.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Recycled rows are reused; only the text is set again below.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.simple_text_item, parent, false);
		}
		String keyword = keywords.get(position);
		String text = keyword;
		// Splits on the literal "|$". For example, "手机|$数码|$12" gives ["手机", "数码", "12"] and shows
		// "手机 在数码分类中搜索". Only the first two parts are used.
		if (keyword != null && keyword.indexOf("|$") != -1) {
			String[] parts = keyword.split("\\|\\$");
			// With "keyword|$" and nothing after it, split drops the trailing empty part, so only
			// the keyword is shown.
			text = parts[0] + (parts.length > 1 ? " 在" + parts[1] + "分类中搜索" : "");
		}
		((TextView) convertView.findViewById(R.id.textView1)).setText(text);
		return convertView;
	}
}
