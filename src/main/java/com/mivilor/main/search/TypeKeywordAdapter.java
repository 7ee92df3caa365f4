/*
 * Renders keyword strings as list rows whose look depends on an int mode, which starts at 2 and
 * can be read and changed through the getter and setter. Mode 1 shows the history icon, mode 3
 * shows a rank badge numbered from 1, and any other mode hides both. Rows are recycled through a
 * holder kept in each view's tag, and each call resets both views' visibility.
 */
package com.mivilor.main.search;

import android.content.Context;
import android.text.Spannable;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivilor.main.R;

import java.util.List;

final class TypeKeywordAdapter extends BaseAdapter
{
    
    public TypeKeywordAdapter(final TypeKeywordActivity activity, final Context context, final List keywords)
    {
        super();
        this.mode = 2;
        this.activity = activity;
        this.context = context;
        this.keywords = keywords;
    }
    
    public final int getCount()
    {
        return this.keywords.size();
    }
    
    public final Object getItem(final int position)
    {
        // Unlike the simple text adapter, this returns the keyword string itself.
        return this.keywords.get(position);
    }
    
    public final long getItemId(final int position)
    {
        return position;
    }
    
    public final View getView(final int position, View view, final ViewGroup parent)
    {
        TypeKeywordViewHolder typeKeywordViewHolder;
        if (view == null)
        {
            final View inflate = LayoutInflater.from(this.context).inflate(R.layout.type_keyword_list_item, null);
            view = inflate;
            typeKeywordViewHolder = new TypeKeywordViewHolder(this);
            typeKeywordViewHolder.nameView = (TextView)inflate.findViewById(R.id.type_keyword_name_tv);
            typeKeywordViewHolder.historyIconView = (ImageView)inflate.findViewById(R.id.type_keyword_history_icon);
            typeKeywordViewHolder.orderNumView = (TextView)inflate.findViewById(R.id.type_keyword_ordernum_icon);
            inflate.setTag(typeKeywordViewHolder);
        }
        else
        {
            typeKeywordViewHolder = (TypeKeywordViewHolder)view.getTag();
        }
        // Stays null unless the entry contains the category marker, so entries without it take the
        // plain-text branch below.
        String[] array = null;
        if (this.mode == 1)
        {
            // 0 and 8 are View.VISIBLE and View.GONE; a branch runs on every call because a
            // recycled row keeps the visibility set for its earlier position.
            typeKeywordViewHolder.historyIconView.setVisibility(0);
        }
        else
        {
            typeKeywordViewHolder.historyIconView.setVisibility(8);
        }
        final TextView orderNumView = typeKeywordViewHolder.orderNumView;
        if (this.mode == 3)
        {
            orderNumView.setVisibility(0);
            // The first three positions each get their own color and all later ranks share gray,
            // so position 0 shows 1 on the first color and position 4 shows 5 on gray.
            if (position < 3)
            {
                switch (position)
                {
                    case 0:
                    {
                        orderNumView.setBackgroundResource(R.color.hot_keywords_first_background_color);
                        break;
                    }
                    case 1:
                    {
                        orderNumView.setBackgroundResource(R.color.hot_keywords_second_background_color);
                        break;
                    }
                    case 2:
                    {
                        orderNumView.setBackgroundResource(R.color.hot_keywords_third_background_color);
                        break;
                    }
                    default:
                    {
                        break;
                    }
                }
            }
            else
            {
                orderNumView.setBackgroundResource(R.color.gray);
            }
            orderNumView.setText(String.valueOf(position + 1));
        }
        else
        {
            orderNumView.setVisibility(8);
        }
        final String s = this.keywords.get(position);
        // entries of the form "keyword|$category" are shown with the category part grayed out
        if (s != null && s.indexOf("|$") != -1)
        {
            // split drops trailing empty strings, so "shoes|$" yields only ["shoes"] and is shown
            // raw; "a|$|$b" yields an empty second part and is also shown raw.
            array = s.split("\\|\\$");
        }
        if (array != null && array.length > 1 && array[1].length() > 0)
        {
            // An empty keyword still qualifies: "|$Sports" gives ["", "Sports"], so only the
            // joining text and category appear, and the gray span starts at 0.
            typeKeywordViewHolder.nameView.setText(array[0] + "  \u5728 " + array[1], TextView.BufferType.SPANNABLE);
            // The cast holds because the text was set with BufferType.SPANNABLE just above.
            final Spannable text = (Spannable)typeKeywordViewHolder.nameView.getText();
            // Gray runs from the end of the keyword to the end of the text, covering the joining
            // text and the category. For "shoes|$Sports" it starts at index 5.
            text.setSpan(new ForegroundColorSpan(this.activity.getResources().getColor(R.color.gray)), array[0].length(), text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        else
        {
            typeKeywordViewHolder.nameView.setText(s);
        }
        return view;
    }
    
    public final int getMode()
    {
        return this.mode;
    }
    
    /**
     * Only stores the value; rows already drawn change when getView runs for them again, for
     * example after notifyDataSetChanged.
     */
    public final void setMode(final int mode)
    {
        this.mode = mode;
    }
    
    final TypeKeywordActivity activity;
    private Context context;
    private List<String> keywords;
    private int mode;
}
