/*
 * Supplies the drop-down rows of the auto-complete view, where each row is the current user name
 * joined to one entry of mDatas. UserEditText passes typed text through updateName. EmailFilter
 * replaces mDatas with filtered entries, using the mOriginalValues snapshot and mLock kept here.
 */
package com.mivilor.main.component.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import com.mivilor.main.component.LayoutResIds;

import java.util.ArrayList;

/**
 * Email Adapter
 */
class EmailAdapter extends BaseAdapter implements Filterable{

    /*
     保存当前用户名（绑定在 edittext）
     */
    private String mName="";
    final UserEditText userEditText;

    /*
    供 adapter 使用的实际数据
     */
    ArrayList<String> mDatas;

    /**
     * Holds the unfiltered entries. EmailFilter copies them from mDatas on its first run and reads
     * them on every later run, because mDatas gets swapped for filtered lists.
     */
    ArrayList<String> mOriginalValues;
    /**
     * Guards the copies EmailFilter makes of mOriginalValues.
     */
    final Object mLock=new Object();

    private final LayoutInflater mInflater;

    private Filter mFilter;

    public EmailAdapter(UserEditText arg, Context context,ArrayList datas) {
        super();
        userEditText=arg;
        mInflater=LayoutInflater.from(context);
        mDatas=datas;
    }

    @Override
    public int getCount() {
        // mDatas becomes null after a filter run that returns no values, as for text with Chinese
        // characters, so the list then shows no rows.
        return mDatas == null ? 0 : mDatas.size();
    }

    /**
     * 获取过滤器
     * @see EmailFilter
     */
    @Override
    public Filter getFilter() {
        if(mFilter==null){
            mFilter=new EmailFilter(this);
        }
        return mFilter;
    }

    @Override
    public String getItem(int position) {
        // When a row is picked, the auto-complete view inserts this joined string into the field.
        return mName + mDatas.get(position); // 根据 postion 返回绑定了 mName 的 email
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    /**
     * 更新ListView显示
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView view;
        if (convertView == null) {
            // A new row is inflated only when there is no recycled view to reuse.
            view = (TextView) mInflater.inflate(LayoutResIds.user_edit_text_drop_down_item, null);
        } else {
            view = (TextView) convertView;
        }
        view.setText(mName + mDatas.get(position));
        return view;
    }

    /**
     * 更新当前用户名，引起 ListView 的重绘
     */
    public void updateName(CharSequence name){
        // Empty text is ignored, so after the field is cleared the previous name stays in place.
        if( TextUtils.isEmpty(name) ){
            return;
        }
        if( mName.equals(name) ){
            return;
        }

        // Keeps only the part before the first '@', so typing 'bob@gm' stores 'bob'.
        mName = name.toString();
        if( mName.contains("@") ){
            mName = mName.substring(0, mName.indexOf("@")); // 切割字符串
        }
        // Redraws every row so it shows the new name.
        notifyDataSetChanged();
    }
}
