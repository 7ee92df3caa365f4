/*
 * Shows one clickable picture as a pager page. newInstance packs the image url, pmId, position,
 * tc, tce and code into the fragment's arguments. onCreateView loads the url into the picture and
 * hands that same bundle to StackClickListener, which uses the other values on tap.
 */
package com.mivilor.main.app.nativecms.anniversary.adapter;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.mivilor.main.app.nativecms.R;
import com.mivilor.main.core.util.ImageLoader;

public class StackFragment extends Fragment {

    private ImageView picView;


    /**
     * 标准化参数
     * @return 封装好的栈式Fragment
     */
    public static StackFragment newInstance(String url, long pmId, int position, String tc, String tce, String code) {
        StackFragment f = new StackFragment();

        // The values go into setArguments rather than fields so they are restored when the system
        // recreates the fragment.
        Bundle args = new Bundle();

        args.putString("url", url);
        args.putLong("pmId", pmId);
        args.putInt("position", position);
        args.putString("tc", tc);
        args.putString("tce", tce);
        args.putString("code", code);

        f.setArguments(args);
        return f;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.anni_general_pic, container, false);

        // get args
        Bundle args = getArguments();

        // find doms
        picView = (ImageView) view.findViewById(R.id.pic);

        // init doms
        ImageLoader.getInstance().displayImage(picView, args.getString("url"), true, true);
        // The listener holds the arguments bundle itself, so the values it reads on tap are
        // exactly those set by newInstance.
        picView.setOnClickListener(new StackClickListener(this, args));
        return view;
    }

}
