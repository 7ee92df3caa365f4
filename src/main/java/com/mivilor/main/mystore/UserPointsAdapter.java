/*
 * Feeds the points-log ListView from a list owned by its caller; each row view is inflated once
 * and then reused, with its four text views looked up again on every bind.
 */
package com.mivilor.main.mystore;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mivilor.main.R;
import com.prinevo.myyhdservice.interfaces.outputvo.point.UserPointLogOutputVO;

import java.util.List;

/**
 * Rows of the points log: with an order code the title is "订单号 code" and the detail goes below
 * it, else the detail is the title; the amount carries a "+" when it is not negative.
 */
final class UserPointsAdapter extends BaseAdapter {
    final UserPointsActivity activity;
    private final Context context;
    /**
     * Stored as given, not copied, so changes the owner makes to this list appear once the adapter
     * is told its data changed.
     */
    private final List<UserPointLogOutputVO> logs;

    UserPointsAdapter(UserPointsActivity activity, Context context, List<UserPointLogOutputVO> logs) {
        this.activity = activity;
        this.context = context;
        this.logs = logs;
    }

    @Override
    public final int getCount() {
        return logs.size();
    }

    @Override
    public final Object getItem(int position) {
        return logs.get(position);
    }

    @Override
    public final long getItemId(int position) {
        // The position doubles as the id, so ids do not stay with an entry when the list shifts.
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Inflated with a null parent, so the layout params on the root of the row layout are
            // not applied.
            convertView = LayoutInflater.from(context).inflate(R.layout.mystore_log_item, null);
        }
        // No view holder is kept, so all four findViewById lookups run on every call, reused rows
        // included.
        TextView title = (TextView) convertView.findViewById(R.id.tv_title);
        TextView subtitle = (TextView) convertView.findViewById(R.id.tv_desc);
        // The view named tv_price shows the creation time, not a price.
        TextView time = (TextView) convertView.findViewById(R.id.tv_price);
        TextView points = (TextView) convertView.findViewById(R.id.tv_num);
        UserPointLogOutputVO log = logs.get(position);
        // TextUtils.isEmpty treats null and "" alike, so a log without an order code takes the
        // else branch and hides the second line.
        if (!TextUtils.isEmpty(log.getOrderCode())) {
            title.setText("订单号 " + log.getOrderCode());
            subtitle.setVisibility(View.VISIBLE);
            subtitle.setText(log.getPointDetail());
        } else {
            subtitle.setVisibility(View.GONE);
            title.setText(log.getPointDetail());
        }
        // Zero counts as non-negative: 5 shows "+5", 0 shows "+0", and -3 shows "-3" with its own
        // minus sign.
        points.setText(log.getPoint() >= 0 ? "+" + log.getPoint() : String.valueOf(log.getPoint()));
        time.setText(log.getCreateTime());
        return convertView;
    }
}
