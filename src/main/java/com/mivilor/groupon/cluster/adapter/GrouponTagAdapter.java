/*
 * Lists the group-buy category tags, one text row per tag. The list comes from setTags, which must
 * be called before the list view asks for a count.
 */
package com.mivilor.groupon.cluster.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mivilor.main.R;
import com.prinevo.mobile.vo.groupon.GrouponTagVO;

import java.util.List;

/**
 * 团购分类Adapter
 *
 */
public final class GrouponTagAdapter extends BaseAdapter {
    /**
     * 上下文
     */
    private Context context;
    /**
     * 布局管理
     */
    private LayoutInflater inflater;
    private List<GrouponTagVO> tags;

    public GrouponTagAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    public final void setTags(List<GrouponTagVO> pTags) {
        this.tags = pTags;
    }

    public final int getCount() {
        return tags.size();
    }

    public final Object getItem(final int pPosition) {
        return tags.get(pPosition);
    }

    /**
     * Returns the tag's own id, not the row position. The category click handler compares this id
     * with the current tag filter.
     */
    public final long getItemId(final int pPosition) {
        return tags.get(pPosition).getId();
    }

    /**
     * There is only one row layout, so any non-null recycled view is reused and its cached holder
     * is read from the tag.
     */
    public final View getView(final int pPosition, final View pConvertView, final ViewGroup pParent) {
        View convertView = pConvertView;
        TagViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.groupon_cluster_category_item, null);
            holder = new TagViewHolder();
            holder.categoryView = (TextView) convertView.findViewById(R.id.groupon_cluster_category_item_category_tv);
            convertView.setTag(holder);
        } else {
            holder = (TagViewHolder) convertView.getTag();
        }
        holder.categoryView.setText(tags.get(pPosition).getTagName().toString());
        return convertView;
    }
}
