/*
 * A generic list adapter that inflates one layout per row and passes each row's view and item to
 * bindView, which subclasses override to fill the row. The row count and item lookup depend on
 * columnCount, which the constructor sets to 0, giving one item per row.
 */
package com.mivilor.main.app.scan;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

public class ColumnAdapter<T>
  extends BaseAdapter
{
  private Context context;
  private int columnCount;
  private LayoutInflater inflater;
  public List<T> items;
  private int layoutResId;
  
  public ColumnAdapter(Context context, List<T> items, int layoutResId)
  {
    this.context = context;
    this.inflater = LayoutInflater.from(this.context);
    this.columnCount = 0;
    this.items = items;
    this.layoutResId = layoutResId;
  }
  
  @Override
  public int getCount()
  {
    // In two-column mode the row count is half the item count rounded up, so 5 items give 3 rows.
    // Otherwise there is one row per item.
    return this.columnCount == 2 ? this.items.size() % 2 == 0 ? this.items.size() / 2 : this.items.size() / 2 + 1 : this.items.size();
  }
  
  @Override
  public T getItem(int position)
  {
    return (T)this.items.get(position);
  }
  
  @Override
  public long getItemId(int position)
  {
    return position;
  }
  
  @Override
  public View getView(int position, View convertView, ViewGroup parent)
  {
    View itemView = convertView;
    // A recycled convertView is reused as it is. Only a null one causes layoutResId to be
    // inflated, without attaching it to the parent.
    if (convertView == null) {
      itemView = this.inflater.inflate(this.layoutResId, parent, false);
    }
    // in two-column mode a row covers a pair of items
    if ((this.columnCount == 2) && (this.items.size() - 1 >= position + 1))
    {
      // Doubling turns a row index into the index of the first item of that row's pair, so row 1
      // maps to item 2.
      position *= 2;
      if (position + 1 < this.items.size()) {
        this.items.get(position + 1);
      }
    }
    bindView(itemView, this.items.get(position));
    return itemView;
  }
  
  /**
   * Empty by default. Subclasses override it to fill the inflated row from the item.
   */
  public void bindView(View view, T item) {}
}
