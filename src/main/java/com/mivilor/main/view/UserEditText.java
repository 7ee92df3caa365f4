/*
 * An email field that suggests full addresses by joining the typed account name with each entry of
 * the user_emails string array. On each text change the adapter keeps the text before the first
 * '@' in mName, and every suggestion row and item is mName followed by one entry. Filtering uses
 * only the part from '@' onward: an entry is kept if it, or any space-separated word in it, starts
 * with that part. Without an '@', every entry is offered. Text that contains CJK ideographs leaves
 * the list empty.
 */
package com.mivilor.main.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import com.mivilor.main.R;

import java.util.ArrayList;
import java.util.regex.Pattern;

public class UserEditText extends AutoCompleteTextView implements TextWatcher
{

	private EmailAdapter mEmailAdapter;

	public UserEditText(Context context)
	{
		this(context, null);
	}

	public UserEditText(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		init(context);
	}

	public UserEditText(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);
		init(context);
	}

	private void init(Context context)
	{
		setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
		setDropDownBackgroundResource(R.drawable.common_border_no_corner_normal);
		// Copied into an ArrayList, the type that EmailAdapter keeps and that the filter copies
		// from.
		String authors[] = getResources().getStringArray(R.array.user_emails);
		ArrayList<String> dataList = new ArrayList<String>();
		for (int i = 0; i < authors.length; i++)
		{
			dataList.add(authors[i]);
		}
		mEmailAdapter = new EmailAdapter(this, context, dataList);
		setAdapter(mEmailAdapter);
		addTextChangedListener(this);
	}

	@Override
	public void afterTextChanged(Editable s)
	{

	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after)
	{

	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count)
	{
		if (mEmailAdapter != null)
		{
			// The adapter only stores the typed name here; the list itself is filtered by
			// AutoCompleteTextView through getFilter.
			mEmailAdapter.updateName(s);
		}
	}

	static class EmailAdapter extends BaseAdapter implements Filterable
	{

		final UserEditText userEditText;

		/**
		 * Account part of the typed text, put in front of every entry; it stays empty until text
		 * is typed.
		 */
		private String mName = "";
		ArrayList<String> mDatas = null;
		/**
		 * Full unfiltered list, copied from mDatas on the first filtering pass; later passes
		 * filter from this copy while mDatas is replaced by each result.
		 */
		ArrayList<String> mOriginalValues = null;
		private LayoutInflater mInflater;
		private Filter mFilter;
		/**
		 * Guards copies of mOriginalValues, because performFiltering runs on the Filter's worker
		 * thread.
		 */
		final Object mLock = new Object();

		public EmailAdapter(UserEditText userEditText, Context context, ArrayList mDatas)
		{
			super();
			this.userEditText = userEditText;
			mInflater = LayoutInflater.from(context);
			this.mDatas = mDatas;
		}

		@Override
		public int getCount()
		{
			return mDatas == null ? 0 : mDatas.size();
		}

		@Override
		public Filter getFilter()
		{
			if (mFilter == null)
			{
				mFilter = new EmailFilter(this);
			}
			return mFilter;
		}

		@Override
		public String getItem(int position)
		{
			return mName + mDatas.get(position);
		}

		@Override
		public long getItemId(int position)
		{
			return 0;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent)
		{
			TextView tv;
			if (convertView == null)
			{
				tv = (TextView) mInflater.inflate(R.layout.user_edit_text_item, null);
			}
			else
			{
				tv = (TextView) convertView;
			}
			tv.setText(mName + mDatas.get(position));
			return tv;
		}

		public void updateName(CharSequence s)
		{
			// Empty text is ignored, so clearing the field leaves the last name in mName; text
			// such as "tom@ex" stores "tom".
			if (!TextUtils.isEmpty(s) && !mName.equals(s))
			{
				mName = s.toString();
				if (mName.contains("@"))
				{
					mName = mName.substring(0, mName.indexOf("@"));
				}
				notifyDataSetChanged();
			}
		}

		static class EmailFilter extends Filter
		{
			final EmailAdapter emailAdapter;

			public EmailFilter(EmailAdapter emailAdapter)
			{
				super();
				this.emailAdapter = emailAdapter;
			}

			private boolean hasChinese(CharSequence str)
			{
				boolean flag = false;

				if ( (str == null) || (str.equals("")))
				{
					return flag;
				}
				else
				{
					int count = str.length();
					for (int i = 0; i < count; i++)
					{
						CharSequence temp = str.subSequence(i, i + 1);

						// Each character is tested on its own against the range U+4E00 to U+9FA5,
						// and the first match returns true.
						if (Pattern.matches("[\u4E00-\u9FA5]", temp))
						{
							flag = true;
							return flag;
						}
					}
					return flag;
				}
			}

			@Override
			protected FilterResults performFiltering(CharSequence prefix)
			{
				// Initiate our results object
				FilterResults results = new FilterResults();

				// The snapshot is taken once, before mDatas is ever replaced by filter results, so
				// it holds the full list.
				if (emailAdapter.mOriginalValues == null)
				{
					synchronized (emailAdapter.mLock)
					{
						emailAdapter.mOriginalValues = new ArrayList<String>(emailAdapter.mDatas);
					}
				}

				if (hasChinese(prefix))
				{
					// The results carry no values and a count of 0, so publishResults sets mDatas
					// to null and getCount reports 0.
					return results;
				}

				if (prefix == null || prefix.length() <= 0) {
					prefix = null;
				}
				// 剔除@前的账户，如xxx@，仅取@及其后的内容过滤
				else if (prefix.toString().contains("@")) {
					// Example: "tom@ex" becomes "@ex", which is then matched against the start of
					// each entry.
					prefix = prefix.subSequence(prefix.toString().indexOf("@"), prefix.length());
				}
				// without an "@" every domain is offered
				else {
					prefix = null;
				}

				// No prefix is sent to filter by so we're going to send back
				// the
				// original array
				if (prefix == null || prefix.length() == 0)
				{
					ArrayList<String> list;
					synchronized (emailAdapter.mLock)
					{
						list = new ArrayList<String>(emailAdapter.mOriginalValues);
					}
					results.values = list;
					results.count = list.size();
				}
				else
				{
					String prefixString = prefix.toString().toLowerCase();
					ArrayList<String> values;
					synchronized (emailAdapter.mLock)
					{
						values = new ArrayList<String>(emailAdapter.mOriginalValues);
					}
					int count = values.size();
					ArrayList<String> newValues = new ArrayList<String>();

					for (int i = 0; i < count; i++)
					{
						String value = values.get(i);
						String valueText = value.toString().toLowerCase();

						// First match against the whole, non-splitted value
						if (valueText.startsWith(prefixString))
						{
							newValues.add(value);
						}
						else
						{
							// Fallback match on each space-separated word; break keeps an entry
							// from being added twice.
							final String[] words = valueText.split(" ");
							final int wordCount = words.length;

							// Start at index 0, in case valueText starts with
							// space(s)
							for (int k = 0; k < wordCount; k++)
							{
								if (words[k].startsWith(prefixString))
								{
									newValues.add(value);
									break;
								}
							}
						}
					}

					results.values = newValues;
					results.count = newValues.size();

				}

				return results;
			}

			@Override
			protected void publishResults(CharSequence prefix, FilterResults results)
			{
				emailAdapter.mDatas = (ArrayList<String>) results.values;
				if (results.count > 0)
				{
					emailAdapter.notifyDataSetChanged();
				}
				else
				{
					emailAdapter.notifyDataSetInvalidated();
				}
			}

		}

	}

}
