/*
 * Binds FriendsListActivity's list of friend JSON objects to a ListView, one row per object with
 * nick, avatar and checkbox. Selection lives in a map keyed by row position as a string. The
 * activity's click listener fills it through setChecked, and the confirm button reads it back
 * through getCheckedFriends. getView reuses rows through FriendViewHolder and loads avatars with
 * the activity's image loader.
 */
package com.mivilor.share;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivilor.main.R;
import com.mivilor.util.LogUtil;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 微博好友列表适配器
 */
public final class FriendsAdapter extends BaseAdapter {

    final FriendsListActivity activity;

    private Context context;

    /**
     * Holds the same list object the activity fills page by page, so appended rows show after
     * notifyDataSetChanged without passing a new list.
     */
    private ArrayList<JSONObject> data;

    /**
     * 用于存储已经被check了的item
     */
    private HashMap<String, Boolean> mCheckedMap;

    public FriendsAdapter(FriendsListActivity activity, Context context, ArrayList<JSONObject> data) {
        super();
        this.activity = activity;
        this.context = context;
        this.data = data;
        this.mCheckedMap = new HashMap<String, Boolean>();
    }


    /**
     * 得到已选择的朋友列表
     *
     * @return 已选择的朋友列表
     */
    public final ArrayList<String> getCheckedFriends() {
        // Only checked positions are stored, so the keys alone are the selection. They come out in
        // HashMap order, which is not necessarily row order.
        ArrayList<String> list = new ArrayList<String>();
        for (String s : mCheckedMap.keySet()) {
            list.add(s);
        }
        LogUtil.verbose("ProductsAdapter", "getCheckHaskMap---list = " + list);
        return list;
    }

    /**
     * 设置选中状态
     *
     * @param position 位置
     * @param isCheck  是否选中
     */
    public final void setChecked(int position, boolean isCheck) {
        LogUtil.verbose("FriendsAdapter", "setCheckedMap---position = " + position + ", isCheck = " + isCheck);
        // Re-checking a stored position changes nothing, and unchecking removes the key. The map
        // therefore holds only true values, and its size equals the number of ticked rows.
        if (isCheck && !mCheckedMap.containsKey(String.valueOf(position))) {
            mCheckedMap.put(String.valueOf(position), isCheck);
        } else if (!isCheck) {
            mCheckedMap.remove(String.valueOf(position));
        }
    }

    @Override
    public final int getCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public final Object getItem(int position) {
        return data == null ? null : data.get(position);
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        JSONObject productJSON = (JSONObject) data.get(position);
        LogUtil.verbose("FriendsListActivity", "getView(" + position + ")---data = " + productJSON);
        FriendViewHolder holder = null;
        // A new row is inflated only when no recycled view is offered. Otherwise the holder kept
        // in the view tag supplies the child views.
        if (convertView == null) {
            convertView = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.friend_list_item_layout, null);
            holder = new FriendViewHolder(this);
            holder.nameView = (TextView) convertView.findViewById(R.id.friend_name);
            holder.iconView = (ImageView) convertView.findViewById(R.id.friend_icon);
            holder.checkBox = (CheckBox) convertView.findViewById(R.id.check_box);
            convertView.setTag(holder);
        } else {
            holder = (FriendViewHolder) convertView.getTag();
        }
        try {
            holder.nameView.setText(productJSON.getString("nick"));
            // The head value gets "/180" appended before loading, e.g. a head of h is requested as
            // h/180.
            String url = productJSON.getString("head").replaceAll("\\/", "/") + "/180";
            activity.imageLoaderUtil.displayImage(holder.iconView, url);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Positions missing from the map count as unchecked. The state must be set on every bind
        // because a recycled row still carries the previous row's checkbox state.
        Boolean temp = mCheckedMap.get(String.valueOf(position));
        if (temp == null) {
            temp = false;
        }
        holder.checkBox.setChecked(temp);
        
        // The checkbox is visible only on ticked rows, so an unticked row shows no box.
        if (temp) {
        	holder.checkBox.setVisibility(View.VISIBLE);
        } else {
        	holder.checkBox.setVisibility(View.GONE);
        }
        return convertView;
    }
}
