/*
 * Shows a list of strings as one text row per entry, reusing recycled rows through a holder kept
 * in each row's tag; the activity passed in is stored on a field.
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

final class SimpleTextAdapter extends BaseAdapter
{

    public SimpleTextAdapter(final TypeKeywordActivity activity, final Context context, final List items)
    {
        super();
        this.activity = activity;
        this.inflater = LayoutInflater.from(context);
        this.items = items;
    }
    
    public final int getCount()
    {
        return this.items.size();
    }
    
    public final Object getItem(final int position)
    {
        // Returns the position itself, not the string at it, so callers that want the text must
        // read the list they supplied.
        return position;
    }
    
    public final long getItemId(final int position)
    {
        return position;
    }
    
    public final View getView(final int position, View view, final ViewGroup parent)
    {
        SimpleTextViewHolder viewHolder;
        // A null view means no recycled row exists, so a row is inflated and its holder stored as
        // the tag; otherwise that stored holder is reused.
        if (view == null)
        {
            final View inflate = this.inflater.inflate(R.layout.simple_text_item, null);
            view = inflate;
            viewHolder = new SimpleTextViewHolder(this);
            viewHolder.textView = (TextView)inflate.findViewById(R.id.textView1);
            inflate.setTag(viewHolder);
        }
        else
        {
            viewHolder = (SimpleTextViewHolder)view.getTag();
        }
        // Set on every call because a recycled row still shows the text of the position it held
        // before.
        viewHolder.textView.setText(this.items.get(position));
        return view;
    }
    
    final TypeKeywordActivity activity;
    private LayoutInflater inflater;
    private List<String> items;
}
