/*
 * Binds friend row maps to list rows. Each row shows the "name", a tag image for the "isSelected"
 * flag and the "headimg" picture loaded through ImageCache. Rows are recycled through a ViewHolder
 * kept as the view's tag. Every call reads the list passed to the constructor, so rows added to
 * that list appear once notifyDataSetChanged is called.
 */
package com.mivilor.main.product.share;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivilor.main.R;
import com.mivilor.unionpay.UnionPayStringUtil;
import com.mivilor.util.ImageCache;

import java.util.HashMap;
import java.util.List;

final class FriendsAdapter extends BaseAdapter
{
  final SinaFriendsAndGroupActivity activity;
  private Context context;
  private List<HashMap<String, String>> data;
  private LayoutInflater inflater;

  public FriendsAdapter(SinaFriendsAndGroupActivity activity, Context context, List<HashMap<String, String>> data)
  {
    this.activity = activity;
    this.context = context;
    this.data = data;
    this.inflater = LayoutInflater.from(this.context);
  }

  @Override
  public final int getCount()
  {
    return this.data.size();
  }

  @Override
  public final Object getItem(int position)
  {
    return this.data.get(position);
  }

  @Override
  public final long getItemId(int position)
  {
    // Every row reports id 0; the click listeners work from the position instead.
    return 0L;
  }

  @Override
  public final View getView(int position, View view, ViewGroup parent)
  {
    ViewHolder holder;
    // Only new views are inflated and given a holder; a recycled view's tag already holds its
    // ViewHolder, so findViewById runs once per view.
    if (view == null)
    {
      view = this.inflater.inflate(R.layout.sina_friends_item, parent, false);
      holder = new ViewHolder(this);
      holder.nameView = ((TextView)view.findViewById(R.id.sina_friends_name_tv));
      holder.tagView = ((ImageView)view.findViewById(R.id.sina_friends_tag_img));
      holder.headView = ((ImageView)view.findViewById(R.id.sina_friends_head_img));
      view.setTag(holder);
    }
    else
    {
      holder = (ViewHolder)view.getTag();
    }
    if (position >= this.data.size())
    {
      view = null;
    }
    else
    {
      // A non-empty remark is appended in parentheses: name "Ann" with remark "A" shows "Ann(A)",
      // and an empty remark shows just "Ann".
      if (UnionPayStringUtil.isEmpty(this.data.get(position).get("remark")))
        holder.nameView.setText(this.data.get(position).get("name"));
      else
        holder.nameView.setText(this.data.get(position).get("name") + "(" + this.data.get(position).get("remark") + ")");
      // 0 is View.VISIBLE and 4 is View.INVISIBLE, so a hidden tag still keeps its space and the
      // row layout doesn't shift.
      if (this.data.get(position).get("isSelected").equals("1"))
        holder.tagView.setVisibility(0);
      else
        holder.tagView.setVisibility(4);
      String headImage = this.data.get(position).get("headimg");
      // Called on every bind, so a recycled view is handed the current row's URL rather than
      // keeping the previous row's.
      ImageCache.getInstance().displayImage2(holder.headView, headImage);
    }
    return view;
  }
}
