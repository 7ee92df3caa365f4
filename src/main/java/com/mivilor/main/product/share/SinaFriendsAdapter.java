/*
 * Binds a list of friend records, each a string map read by the keys name, remark, isSelected and
 * headimg, to rows of a ListView. getView reuses recycled rows through a SinaFriendsHolder kept in
 * each row's tag. It loads avatars through the image loader of the owning SinaFriendsAndGroup.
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
import com.mivilor.unionpay.StringUtil;

import java.util.HashMap;
import java.util.List;

final class SinaFriendsAdapter extends BaseAdapter {
    /**
     * Owning screen; only its imageLoaderUtil is used here, to fetch avatars.
     */
    final SinaFriendsAndGroup group;
    
    private LayoutInflater inflater;
    private Context context;
    /**
     * The same list object the caller passed in, not a copy, so getCount and getView always read
     * its current contents.
     */
    private List<HashMap<String, String>> items;
    
    public SinaFriendsAdapter(SinaFriendsAndGroup sinaFriendsAndGroup, Context context1, List list) {
    	super();
    	group = sinaFriendsAndGroup;
        context = context1;
        items = list;
        inflater = LayoutInflater.from(context);
    }

    public final int getCount() {
        return items.size();
    }

    public final Object getItem(int position) {
        return items.get(position);
    }

    public final long getItemId(int position) {
        // Every row reports id 0, so ids cannot tell rows apart.
        return 0L;
    }

    public final View getView(int i, View itemView, ViewGroup viewGroup) {
    	SinaFriendsHolder holder;
        // A fresh row looks up its child views once and caches them in a holder stored as the
        // row's tag; a recycled row gets them back from that tag.
        if (itemView == null) {
        	itemView = inflater.inflate(R.layout.sina_friends_item, viewGroup, false);
        	holder = new SinaFriendsHolder(this);
        	holder.nameView = (TextView)itemView.findViewById(R.id.sina_friends_name_tv);
        	holder.tagView = (ImageView)itemView.findViewById(R.id.sina_friends_tag_img);
        	holder.headView = (ImageView)itemView.findViewById(R.id.sina_friends_head_img);
        	itemView.setTag(holder);
        } else {
        	holder = (SinaFriendsHolder)itemView.getTag();
        }
        if (i >= items.size())
            return null;
        // An empty remark shows the name alone; otherwise name A with remark B shows as A(B).
        if (StringUtil.isEmpty(items.get(i).get("remark"))) {
        	holder.nameView.setText(items.get(i).get("name"));
        } else {
        	holder.nameView.setText(items.get(i).get("name") + "(" + items.get(i).get("remark") + ")");
        }
        // Only the exact string 1 shows the tag; any other value sets it INVISIBLE, so it keeps
        // its space in the row layout.
        if (items.get(i).get("isSelected").equals("1")) {
        	holder.tagView.setVisibility(View.VISIBLE);
        } else {
        	holder.tagView.setVisibility(View.INVISIBLE);
        }
		String head = items.get(i).get("headimg");
		// Both branches set the avatar's visibility, so a recycled row never keeps the previous
		// row's state; a row without a head image uses GONE and takes no space.
		if(!StringUtil.isEmpty(head)){
			holder.headView.setTag(head);
			group.imageLoaderUtil.displayImage(holder.headView, head);
			holder.headView.setVisibility(View.VISIBLE);
		}else{
			holder.headView.setVisibility(View.GONE);
		}
        return itemView;
    }
}
