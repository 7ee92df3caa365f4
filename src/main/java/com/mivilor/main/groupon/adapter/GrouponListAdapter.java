/*
 * Maps a list of groupons onto list rows, one groupon a row or two side by side. getCount and
 * getView share the same position arithmetic: in mode 2 row p shows groupons 2p and 2p+1, and an
 * odd total leaves the last right cell hidden. Each cell is filled by bindCell, which sets title,
 * picture, price and buyer count, and in mode 2 attaches a tap that opens the groupon's summary.
 */
package com.mivilor.main.groupon.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivilor.main.R;
import com.mivilor.main.groupon.GrouponSummaryActivity;
import com.mivilor.util.ImageCache;
import com.prinevo.mobile.vo.groupon.GrouponVO;

import java.text.DecimalFormat;
import java.util.List;

/**
 * Groupons in one of two modes: 0 shows one groupon a row (the list's own item click opens it),
 * 2 shows two a row, each cell opening its groupon. itemLayout is the row layout; in mode 2 it
 * holds the cells product_left and product_right.
 */
public final class GrouponListAdapter extends BaseAdapter {
    private final Activity activity;
    private final List<GrouponVO> groupons;
    private final int itemLayout;
    private final int mode;
    private final LayoutInflater inflater;

    public GrouponListAdapter(Activity activity, List<GrouponVO> groupons, int itemLayout, int mode) {
        this.activity = activity;
        this.groupons = groupons;
        this.itemLayout = itemLayout;
        this.mode = mode;
        this.inflater = LayoutInflater.from(activity);
    }

    @Override
    public int getCount() {
        int n = groupons.size();
        // Rows round up in mode 2: 5 groupons give (5+1)/2 = 3 rows, the third holding only one
        // groupon.
        return mode == 2 ? (n + 1) / 2 : n;
    }

    /** The groupon of a row in mode 0; null in mode 2, where a row holds two. */
    @Override
    public Object getItem(int position) {
        // Any mode other than 2 is handled like mode 0, here and in getView; a position outside
        // the list gives null instead of throwing.
        if (mode == 2 || position < 0 || position >= groupons.size()) {
            return null;
        }
        return groupons.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row keeps its old content, so bindCell has to set every shown field again for
        // the new groupon.
        if (convertView == null) {
            convertView = inflater.inflate(itemLayout, parent, false);
        }
        if (mode == 2) {
            // The left cell takes groupon 2p and the right 2p+1 when it exists; with 5 groupons
            // row 2 binds index 4 on the left and null on the right, which bindCell hides.
            int index = position * 2;
            bindCell(convertView.findViewById(R.id.product_left), groupons.get(index), true);
            bindCell(convertView.findViewById(R.id.product_right), index + 1 < groupons.size() ? groupons.get(index + 1) : null, true);
        } else {
            bindCell(convertView, groupons.get(position), false);
        }
        return convertView;
    }

    private void bindCell(View cell, final GrouponVO groupon, boolean clickable) {
        // A cell id absent from the layout is skipped silently.
        if (cell == null) {
            return;
        }
        // INVISIBLE rather than GONE keeps the empty cell's space, so the lone left cell keeps its
        // width; the old click is dropped because the row may be recycled.
        if (groupon == null) {
            cell.setVisibility(View.INVISIBLE);
            cell.setOnClickListener(null);
            return;
        }
        cell.setVisibility(View.VISIBLE);
        TextView title = (TextView) cell.findViewById(R.id.product_title_1);
        ImageView picture = (ImageView) cell.findViewById(R.id.product_picture_1);
        TextView price = (TextView) cell.findViewById(R.id.price_1);
        TextView people = (TextView) cell.findViewById(R.id.store_number_1);
        title.setText(groupon.getName());
        // The middle image is preferred, and the mini image is used only when the middle URL is
        // null.
        ImageCache.getInstance().loadImage(picture, groupon.getMiddleImageUrl() != null ? groupon.getMiddleImageUrl() : groupon.getMiniImageUrl());
        // Two decimals after the yuan sign, so 9.9 shows as ￥9.90; a null price leaves the text
        // empty.
        price.setText(groupon.getPrice() == null ? "" : "￥" + new DecimalFormat("0.00").format(groupon.getPrice()));
        if (people != null) {
            people.setText(groupon.getPeopleNumber() == null ? "" : groupon.getPeopleNumber() + "人已购买");
        }
        if (clickable) {
            cell.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    GrouponSummaryActivity.launch(activity, groupon, Integer.valueOf(0));
                }
            });
        }
    }
}
