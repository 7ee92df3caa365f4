/*
 * Backs a list that mixes countdown header rows for hourly sale time slots with product rows for
 * deals, plus one detached header view the caller can pin at the top. items holds both kinds in
 * display order, positions records where the headers sit, and viewCache keeps each header's
 * inflated view by index so countdown updates can reach it without rebinding. Each header's
 * remaining milliseconds live as a Long tag on its count-down layout: updateCountDown decrements
 * the tags by one second, refreshCountDown recomputes them from the clock, and either may ask the
 * handler for a reload with time_point_count_down_refresh. Product rows take their button style,
 * click targets and reminder toggle from the deal's status, and reminders are scheduled as Plans
 * five minutes before a deal starts. mode 0 is the header-and-product layout filled by addItem or
 * setItems; mode 1 is a plain product list filled by setGrouponList.
 */
package com.mivilor.main.app.groupon.oclock.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.mivilor.main.app.groupon.R;
import com.mivilor.main.app.groupon.oclock.MoreProductActivity;
import com.mivilor.main.app.groupon.oclock.request.GrouponApi;
import com.mivilor.main.app.groupon.oclock.vo.GrouponHourbuyTimeOut;
import com.mivilor.main.app.groupon.oclock.vo.GrouponOut;
import com.mivilor.main.app.groupon.tracking.GrouponTracker;
import com.mivilor.main.component.dialog.UiUtils;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.app.MainActivity;
import com.mivilor.main.core.schedule.Plan;
import com.mivilor.main.core.schedule.PlanScheduler;
import com.mivilor.main.core.schedule.ScheduleHelper;
import com.mivilor.main.core.util.AppLinkHelper;
import com.mivilor.main.core.util.AppUtils;
import com.mivilor.main.core.util.BitmapUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.StringTokenizer;

public final class HourbuyAdapter extends BaseAdapter {

    /**
     * Rows in display order: GrouponHourbuyTimeOut entries are headers and GrouponOut entries are
     * products; getView picks the row kind with instanceof.
     */
    private List<Object> items = new ArrayList<Object>();
    /**
     * Index in items of each header, ascending, because each is recorded as items.size() just
     * before that header is appended; getStickyTimeView depends on this order.
     */
    private List<Integer> positions = new ArrayList<Integer>();
    /**
     * Header views keyed by their item index; only headers are cached, and the countdown methods
     * reach a header only through this map, so a header getView has not built yet has no countdown
     * to update.
     */
    private HashMap<Integer, View> viewCache = new HashMap<Integer, View>();
    private LayoutInflater inflater;
    private Context context;

    private Handler handler;
    /**
     * 0 while headers and products are shown, 1 after setGrouponList; updateCountDown requests a
     * reload only in mode 0.
     */
    public int mode = 0;

    /**
     * Item index of the header currently bound into timeView, or -1 for none; lets
     * getStickyTimeView skip rebinding while the header is unchanged.
     */
    private int lastPosition = -1;

    /**
     * Single detached header view reused as the pinned header, inflated on first use.
     */
    private View timeView;

    /**
     * The context inflates rows, reads resources and starts activities; BuyClickListener casts it
     * to MainActivity for app links. The handler receives reload requests and the GrouponApi
     * reserve-number calls.
     */
    public HourbuyAdapter(Context context, Handler handler) {
        this.context = context;
        this.handler = handler;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Adds an "HH:mm" time of day to date's millis; with a null date it places that time on
     * today's date instead. With a date and a null or empty timePoint the date's millis come back
     * unchanged. Example: a date at midnight plus "14:30" adds 14 × 3,600,000 + 30 × 60,000 =
     * 52,200,000 ms; these int products stay in range for hours up to 23.
     */
    private static long toMillis(Date date, String timePoint) {
        long result = 0;
        if (date != null) {
            result = date.getTime();
            if (!TextUtils.isEmpty(timePoint)) {
                String[] hm = timePoint.split(":");
                result = result + Integer.parseInt(hm[0]) * 3600*1000 + Integer.parseInt(hm[1]) * 60*1000;
            }
        } else {
            String[] hm = timePoint.split(":");
            Calendar cal = Calendar.getInstance();
            // Only hour, minute and second are set, so the year, month, day and millisecond come
            // from the current instant.
            cal.set(Calendar.HOUR_OF_DAY, Integer.parseInt(hm[0]));
            cal.set(Calendar.MINUTE, Integer.parseInt(hm[1]));
            cal.set(Calendar.SECOND, 0);
            result = cal.getTimeInMillis();
        }
        return result;
    }

    /**
     * Rebuilt on each use rather than stored: getView and RemindClickListener each build a fresh
     * Plan from the deal and pass it to PlanScheduler to test, schedule or cancel.
     */
    private Plan buildReminderPlan(GrouponOut groupon) {
        String contentTemplate = context.getResources().getString(R.string.clock_buy_notification);
        String time = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(groupon.getStartTime());
        String content = String.format(contentTemplate ,groupon.getShortName() , time);
        // remind five minutes before the start
        long triggerTime = toMillis(groupon.getStartTime() , null) - 300000L;
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("grouponid", groupon.getId() + "");
        // Tapping the notification opens the groupon summary deep link for this deal id, tagged
        // with the notification source.
        Intent reminderIntent = AppContext.buildIntent("yhd://grouponsummary", "notification", params);
        String contentTitle = context.getResources().getString(R.string.clock_buy_notification_title);
        Plan reminderPlan = new Plan(triggerTime, 1 ,reminderIntent.toURI() ,content , contentTitle);
        reminderPlan.extra = context.getResources().getString(R.string.clock_buy_notification_extra);
        return reminderPlan;
    }

    /**
     * Fills a header's title, colour, status texts and countdown; shared by the header rows in
     * getView and the detached timeView. Before its slot starts it is blue and counts down to the
     * activity date plus timePoint; after that it is red and counts down to the end date plus
     * endTimePoint. A null view is ignored.
     */
    private void bindTimeView(View view, GrouponHourbuyTimeOut item) {
        if (view == null) return;
        LinearLayout layout = (LinearLayout) view.findViewById(R.id.hourbuy_groupon_time);
        TextView title = (TextView) view.findViewById(R.id.hourbuy_groupon_time_point);
        TextView status = (TextView) view.findViewById(R.id.hourbuy_groupon_status);
        TextView remindText = (TextView) view.findViewById(R.id.hourbuy_groupon_time_remind_text);
        LinearLayout countDown = (LinearLayout) view.findViewById(R.id.hourbuy_groupon_count_down);

        String titleStr = item.getTimePoint();
        long timePoint = toMillis(new Date(item.getActivityDate()), item.getTimePoint());
        long timePointArg = toMillis(new Date(item.getActivityDate()), item.getTimePoint());
        Date startDateTime = new Date(item.getActivityDate());
        // The prefix depends on getActivityDate() alone being later than now. A slot more than 24
        // hours out gets the formatted date, otherwise the clock_more_tomorrow text. Example: at
        // 20:00 with a slot tomorrow at 10:00, the start is 14 hours away, so the tomorrow text is
        // used.
        if (startDateTime.after(new Date())) {
            if ((timePointArg-toMillis(new Date(), "")) > 24*3600*1000){
                Date date = new Date(item.getActivityDate());
                SimpleDateFormat dateFormater = new SimpleDateFormat("");
                titleStr = dateFormater.format(date) + " " + titleStr;
            } else {
                titleStr = context.getString(R.string.clock_more_tomorrow) + " " + titleStr;
            }
        }
        title.setText(titleStr);
        // Colour and countdown target use AppContext.getCurrentTime(), the same clock every
        // countdown in this class reads.
        if (timePoint > AppContext.getCurrentTime()) {
            layout.setBackgroundResource(R.drawable.groupon_hour_buy_time_blue);
            status.setText(R.string.clock_buy_time_status_future);
            remindText.setText(R.string.clock_buy_time_remind_start);
            setCountDown(countDown, timePoint - AppContext.getCurrentTime());
        } else {
            layout.setBackgroundResource(R.drawable.groupon_hour_buy_time_red);
            status.setText(R.string.clock_buy_time_status_now);
            remindText.setText(R.string.clock_buy_time_remind_over);
            // Once started, the countdown switches to the slot end: getEndDate() plus
            // getEndTimePoint().
            long endTimePoint = toMillis(new Date(item.getEndDate()), item.getEndTimePoint());
            setCountDown(countDown, (endTimePoint - AppContext.getCurrentTime()));
        }
    }

    // stores the remaining time in the tag and shows it as hh mm ss
    private static void setCountDown(LinearLayout countDown, Long time) {
        // This tag is what updateCountDown decrements and getStickyTimeView copies, so every
        // countdown change goes through here.
        countDown.setTag(time);
        TextView hour = (TextView) countDown.findViewById(R.id.hourbuy_groupon_count_down_hour);
        TextView min = (TextView) countDown.findViewById(R.id.hourbuy_groupon_count_down_min);
        TextView sec = (TextView) countDown.findViewById(R.id.hourbuy_groupon_count_down_sec);
        // Example: 3,725,000 ms gives h = 1, leaving 125,000, so m = 2 and s = 5, shown as 01 02
        // 05; hours are not wrapped at 24, so 30 hours shows 30.
        long h = time / (1000 * 3600);
        long m = (time % (1000 * 3600)) / (1000*60);
        long s = ((time % (1000 * 3600)) % (1000*60) / 1000);
        String hStr = h < 10 ? "0" + h : Long.toString(h);
        String mStr = m < 10 ? "0" + m : Long.toString(m);
        String sStr = s < 10 ? "0" + s : Long.toString(s);
        hour.setText(hStr);
        min.setText(mStr);
        sec.setText(sStr);
    }

    /**
     * Returns the milliseconds until the first header, in list order, whose start is still ahead.
     * refreshCountDown uses it when the first header has already started; when no header is ahead,
     * control reaches the final return.
     */
    private long getNextCountDown() {
        for (int i=0; i<positions.size(); i++) {
            GrouponHourbuyTimeOut grouponHourbuyTimePoint = (GrouponHourbuyTimeOut)items.get(positions.get(i));
            Date startDate = new Date(grouponHourbuyTimePoint.getActivityDate());
            long startTime = toMillis(startDate, grouponHourbuyTimePoint.getTimePoint());
            if (startTime > AppContext.getCurrentTime()){
                return startTime - AppContext.getCurrentTime();
            }
        }
        return toMillis(null, "") - AppContext.getCurrentTime();
    }

    /**
     * Finds the last header at or before the given list position: with positions [0, 5, 9] and
     * position 7 it picks 5. It returns the rebound timeView only when that header differs from
     * the previous call. It returns null when no header precedes the position or the header is
     * unchanged, so on null the caller should keep the pinned view it already shows.
     */
    public View getStickyTimeView(int position) {
        int index = -1;
        for (int i = 0; i < positions.size(); i++) {
            // Stopping at the first header past the position works only because positions is
            // ascending.
            if (position < positions.get(i).intValue()) {
                break;
            }
            index = positions.get(i).intValue();
        }

        View stickTimeView = null;
        if (index != -1 && index != lastPosition) {
            lastPosition = index;

            if (timeView == null) {
                timeView = inflater.inflate(R.layout.groupon_hour_buy_groupon_time_item, null);
            }
            GrouponHourbuyTimeOut timePoint = (GrouponHourbuyTimeOut)items.get(lastPosition);
            bindTimeView(timeView, timePoint);
            LinearLayout countDown = (LinearLayout) timeView.findViewById(R.id.hourbuy_groupon_count_down);
            // Copies the live countdown from the cached list header so the pinned copy shows the
            // same ticking value; without a cached view it keeps the value bindTimeView just
            // computed.
            View object = viewCache.get(lastPosition);
            if (object != null) {
                LinearLayout validTimePointCountDown = (LinearLayout) ((LinearLayout)object).findViewById(R.id.hourbuy_groupon_count_down);
                setCountDown(countDown, (Long)validTimePointCountDown.getTag());
            }

            stickTimeView = timeView;
        }
        return stickTimeView;
    }

    /**
     * Empties rows, header indices and cached views but leaves mode, lastPosition and timeView as
     * they were, and does not notify the list.
     */
    public void clear() {
        items.clear();
        viewCache.clear();
        positions.clear();
    }

    /**
     * Appends one header in mode 0 and does not notify the list, so the caller must call
     * notifyDataSetChanged. A header whose start has already passed discards all rows before it,
     * so only the latest started slot and the later ones remain. Example at 13:00, adding 10:00,
     * 12:00 and 14:00 in turn: 10:00 is kept, 12:00 clears it, 14:00 is appended, leaving
     * positions [0, 1].
     */
    public void addItem(GrouponHourbuyTimeOut grouponHourbuyTimePoint){
        mode = 0;
        // An empty list marks a fresh load, so the pinned header state is reset as well.
        if(items.size() ==0){
            lastPosition = -1;
            items.clear();
            viewCache.clear();
            positions.clear();
        }
        Date startDate = new Date(grouponHourbuyTimePoint.getActivityDate());
        long startTime = toMillis(startDate, grouponHourbuyTimePoint.getTimePoint());
        if(startTime < AppContext.getCurrentTime() ){
            items.clear();
            positions.clear();
        }
        // Recording the size before adding makes each entry equal to the header's index in items.
        positions.add(items.size());
        items.add(grouponHourbuyTimePoint);
    }

    /**
     * Replaces all rows with the given headers under the same rule as addItem, where each
     * already-started header drops those before it, then notifies once. Products are added
     * afterwards with appendItems.
     */
    public void setItems(List<GrouponHourbuyTimeOut> grouponHourbuyTimePoints) {
        mode = 0;
        lastPosition = -1;
        items.clear();
        viewCache.clear();
        positions.clear();

        for (int i = 0, N = grouponHourbuyTimePoints.size(); i < N; i++) {
            Date startDate = new Date(grouponHourbuyTimePoints.get(i).getActivityDate());
            long startTime = toMillis(startDate, grouponHourbuyTimePoints.get(i).getTimePoint());
            if(startTime < AppContext.getCurrentTime()){
                items.clear();
                positions.clear();
            }
            positions.add(items.size());
            items.add(grouponHourbuyTimePoints.get(i));
        }
        notifyDataSetChanged();
    }

    /**
     * Takes exactly one second off every cached header countdown, so it must run once per second.
     * It reads the tag, not the clock; refreshCountDown is what sets the tags from the clock
     * again. When a countdown would go negative in mode 0 it asks the handler for a reload and
     * stops, leaving later headers untouched on that tick.
     */
    public void updateCountDown() {
        if (positions.size() > 0){
            for (Integer position : positions) {
                View o = viewCache.get(position);
                if( o != null){
                    LinearLayout ll = (LinearLayout) o.findViewById(R.id.hourbuy_groupon_count_down);
                    // Example: a tag of 1,500 ms becomes 500; a tag of 800 ms becomes -200, which
                    // triggers the reload request.
                    long time = (Long) ll.getTag() - 1000;
                    if (time < 0 && mode == 0) {
                        Message msg = handler.obtainMessage();
                        msg.what = R.id.time_point_count_down_refresh;
                        handler.sendMessage(msg);
                        break;
                    }
                    // Keeps the pinned copy in step when this header is the one bound into
                    // timeView.
                    if (lastPosition == position && timeView != null) {
                        LinearLayout timePointCountDown = (LinearLayout) timeView.findViewById(R.id.hourbuy_groupon_count_down);
                        setCountDown(timePointCountDown, time);
                    }
                    setCountDown(ll, time);
                }
            }
        }
    }

    /**
     * Adds products after the current rows without touching positions, so they show under the last
     * header.
     */
    public void appendItems(List<GrouponOut> grouponOuts) {
        items.addAll(grouponOuts);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0.
        return 0;
    }

    /**
     * Recomputes the countdowns of the cached time point views
     */
    public void refreshCountDown(){
        // Walks the headers in order, and each header that has not started is reset to its start
        // time minus now.
        for(int i =0 ; i<positions.size();i++){
            GrouponHourbuyTimeOut grouponHourbuyTimePoint = (GrouponHourbuyTimeOut)items.get(positions.get(i));
            Date startDate = new Date(grouponHourbuyTimePoint.getActivityDate());
            long startTime = toMillis(startDate, grouponHourbuyTimePoint.getTimePoint());
            View o = viewCache.get(positions.get(i));
            if(startTime > AppContext.getCurrentTime()){
                if (o != null) {
                    LinearLayout ll = (LinearLayout) o.findViewById(R.id.hourbuy_groupon_count_down);
                    setCountDown(ll, startTime - AppContext.getCurrentTime());
                }
            } else {
                // A started header other than the first means a slot boundary has passed since the
                // rows were built, so a reload is requested and the walk ends.
                if(i > 0){
                    Message msg = handler.obtainMessage();
                    msg.what = R.id.time_point_count_down_refresh;
                    handler.sendMessage(msg);
                    break;
                } else{
                    // The first header being started is expected, since addItem and setItems keep
                    // the latest started slot first; it then counts down to the next slot's start.
                    if (o != null) {
                        LinearLayout ll = (LinearLayout) o.findViewById(R.id.hourbuy_groupon_count_down);
                        setCountDown(ll, getNextCountDown());
                    }
                }
            }
        }
    }

    /**
     * 两种取view的机制是不一样，会调用bindTimeView
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = null;
        // Header rows ignore convertView and reuse the view cached for their index, so each header
        // keeps the one view whose countdown tag is being ticked; product rows use the usual
        // holder recycling.
        if(items != null && items.size() > 0){
            if (items.get(position) instanceof GrouponHourbuyTimeOut) {
                if (viewCache.containsKey(position)) {
                    view = viewCache.get(position);
                } else {
                    view = inflater.inflate(R.layout.groupon_hour_buy_groupon_time_item, null);
                    GrouponHourbuyTimeOut hourbuyTimePoint = (GrouponHourbuyTimeOut) items.get(position);
                    bindTimeView(view, hourbuyTimePoint);
                    viewCache.put(position, view);
                }
                // A null root tag marks a header view; if the list later offers it as convertView
                // for a product row, the tag check below inflates a new row instead of casting.
                view.setTag(null);
            } else {
                ViewHolder holder;
                // convertView is reused only when it carries a ViewHolder tag.
                if(convertView == null || convertView.getTag() == null){
                    view = inflater.inflate(R.layout.groupon_hour_buy_groupon_item, parent,false);
                    holder = new ViewHolder();
                    holder.image = (ImageView)view.findViewById(R.id.hourbuy_groupon_img);
                    holder.title = (TextView)view.findViewById(R.id.hourbuy_groupon_title);
                    holder.priceLeft = (TextView)view.findViewById(R.id.hourbuy_groupon_priceleft);
                    holder.priceRight = (TextView)view.findViewById(R.id.hourbuy_groupon_priceright);
                    holder.originPrice = (TextView)view.findViewById(R.id.hourbuy_groupon_origin_price);
                    holder.addText = (TextView)view.findViewById(R.id.hourbuy_groupon_add);
                    holder.cartButton = (LinearLayout)view.findViewById(R.id.hourbuy_gourpon_cart_btn);
                    holder.cartButtonTitle = (TextView)view.findViewById(R.id.hourbuy_gourpon_cart_btn_title);
                    holder.cartButtonMain = (TextView)view.findViewById(R.id.hourbuy_gourpon_cart_btn_main);
                    holder.cartProgress = (ProgressBar) view.findViewById(R.id.hourbuy_gourpon_cart_btn_progress);

                    view.setTag(holder);
                } else{
                    holder = (ViewHolder)convertView.getTag();
                    view = convertView;
                }

                GrouponOut grouponOut = (GrouponOut)items.get(position);
                // The row opens the detail page by default; the status cases below may replace
                // this listener.
                view.setOnClickListener(new DetailClickListener(grouponOut , position));
                BitmapUtil.getInstance().displayImageWithCacheAndResize(holder.image, grouponOut.getImageDetail(),true,true);
                holder.title.setText(grouponOut.getShortName());
                if(grouponOut.getSellingPoint() != null)
                    holder.addText.setText(grouponOut.getSellingPoint());
                else
                    holder.addText.setText("");
                // The price text is split at the point into the whole part and one decimal: "12.5"
                // shows "12" and ".5". Without a point the decimal view is set INVISIBLE, which
                // keeps its space.
                String priceL = grouponOut.getPrice()+"";
                if(priceL.lastIndexOf(".") != -1){
                    StringTokenizer st = new StringTokenizer(priceL , ".");
                    holder.priceLeft.setText(st.nextToken());
                    holder.priceRight.setText("."+st.nextToken().substring(0, 1));
                    holder.priceRight.setVisibility(View.VISIBLE);
                } else {
                    holder.priceLeft.setText(priceL);
                    holder.priceRight.setVisibility(View.INVISIBLE);
                }
                AppUtils.setPriceText(holder.originPrice, grouponOut.getOrigionalPrice());
                // These find the same views that the holder stores as cartButtonTitle and
                // cartButtonMain, by the same ids.
                TextView priceText = (TextView) holder.cartButton.findViewById(R.id.hourbuy_gourpon_cart_btn_title);
                TextView priceText2 = (TextView) holder.cartButton.findViewById(R.id.hourbuy_gourpon_cart_btn_main);

                // Reset first because a recycled row may carry the previous deal's button listener
                // or a GONE visibility from the default case.
                holder.cartButton.setOnClickListener(null);
                holder.cartButton.setVisibility(View.VISIBLE);
                switch (grouponOut.getStatus()) {
                    // Shows the reserve count, with null as 0, and a remind toggle whose label
                    // depends on whether the reminder Plan is already recorded; the row opens the
                    // buy flow and the button toggles the reminder.
                    case 50:
                        priceText.setBackgroundResource(R.drawable.groupon_hour_buy_cart_btn_blue_normal);
                        priceText.setTextColor(context.getResources().getColor(R.color.hourbuy_blue_4c92f4));
                        priceText2.setBackgroundResource(R.drawable.groupon_hour_buy_cart_btn_blue_normal2);
                        priceText.setText(String.format(context.getResources().getString(R.string.clock_buy_reserveNumber), grouponOut.getReserveNumber() != null ? grouponOut.getReserveNumber() : 0));
                        holder.cartProgress.setProgress(0);
                        boolean scheduled = PlanScheduler.hasRecord(buildReminderPlan(grouponOut));
                        priceText2.setText(scheduled ? R.string.clock_buy_remind_me_cancel : R.string.clock_buy_remind_me);
                        // convertView is only a local parameter here, now naming the same row
                        // view.
                        convertView = view;
                        convertView.setOnClickListener(new BuyClickListener(grouponOut , position));
                        holder.cartButton.setOnClickListener(new RemindClickListener(grouponOut , position));
                        break;
                    case 100:
                    case 101:
                        // Stock that is explicitly 0 is drawn as sold out; a null stock counts as
                        // available.
                        if (grouponOut.getStockAvailable() != null && grouponOut.getStockAvailable() == 0) {
                           priceText.setBackgroundResource(R.drawable.groupon_hour_buy_cart_btn_gray_normal);
                           priceText.setTextColor(context.getResources().getColor(R.color.gray_dddddd));
                           priceText.setText(R.string.clock_buy_sold_out);
                           holder.cartProgress.setProgress(0);
                           priceText2.setBackgroundResource(R.drawable.groupon_hour_buy_cart_btn_gray_normal2);
                           priceText2.setText(String.format(context.getResources().getString(R.string.clock_buy_sold_num), grouponOut.getOrderNumber()));
                           convertView = view;
                           convertView.setOnClickListener(new DetailClickListener(grouponOut , position));
                           holder.cartButton.setOnClickListener(new DetailClickListener(grouponOut, position));
                        } else {
                            priceText.setBackgroundResource(R.drawable.groupon_hourbuy_cart_btn_top_bg);
                            priceText.setTextColor(context.getResources().getColor(R.color.hourbuy_red_ff3c25));
                            priceText2.setBackgroundResource(R.drawable.groupon_hourbuy_cart_btn_bottom_bg);
                            // Sold percentage in integer arithmetic, e.g. 37 orders of 200 gives
                            // 3700 / 200 = 18; a zero upper bound gives 0 instead of dividing by
                            // zero. The row keeps the detail listener and only the button buys.
                            int per = grouponOut.getPeopleUpper() != 0 ? grouponOut.getOrderNumber()*100/grouponOut.getPeopleUpper() : 0;
                            priceText.setText(String.format(context.getResources().getString(R.string.clock_buy_sold), per));
                            holder.cartProgress.setProgress(per);
                            priceText2.setText(R.string.clock_buy_buy);
                            holder.cartButton.setOnClickListener(new BuyClickListener(grouponOut, position));
                        }
                        break;
                    // These statuses share the sold-out look with the zero-stock case, and both
                    // the row and the button open the detail page.
                    case -1:
                    case 102:
                    case 200:
                    case 201:
                        priceText.setBackgroundResource(R.drawable.groupon_hour_buy_cart_btn_gray_normal);
                        priceText.setTextColor(context.getResources().getColor(R.color.gray_dddddd));
                        priceText.setText(R.string.clock_buy_sold_out);
                        holder.cartProgress.setProgress(0);
                        priceText2.setBackgroundResource(R.drawable.groupon_hour_buy_cart_btn_gray_normal2);
                        priceText2.setText(String.format(context.getResources().getString(R.string.clock_buy_sold_num), grouponOut.getOrderNumber()));
                        convertView = view;
                        convertView.setOnClickListener(new DetailClickListener(grouponOut , position));
                        holder.cartButton.setOnClickListener(new DetailClickListener(grouponOut, position));
                        break;
                    default:
                        // Unlisted statuses hide the button; the row still opens the detail page.
                        holder.cartButton.setVisibility(View.GONE);
                        break;
                }
            }
        }
        return view;
    }

    /**
     * Switches to the plain product list: the first call from mode 0 wipes headers and cache, and
     * later calls in mode 1 append. With positions empty, the countdown methods and
     * getStickyTimeView find no header.
     */
    public void setGrouponList(List<GrouponOut> grouponList) {
        if(mode != 1){
            mode = 1;
            items.clear();
            viewCache.clear();
            positions.clear();
        }
        items.addAll(grouponList);
        notifyDataSetChanged();
    }
    /**
     * Child views of one product row, kept as that row's tag so recycled rows skip the lookups.
     */
    private final class ViewHolder{
        public ImageView image;
        public TextView title;
        public TextView priceLeft;
        public TextView priceRight;
        public TextView originPrice;
        public TextView addText;
        public LinearLayout cartButton;
        public TextView cartButtonTitle;
        public TextView cartButtonMain;
        public ProgressBar cartProgress;
    }

    /**
     * Logs the click with the 1-based row index and opens MoreProductActivity with the whole deal
     * passed as the grouponProduct extra.
     */
    private final class DetailClickListener implements View.OnClickListener{
        private GrouponOut groupon ;
        private int position;
        public DetailClickListener(GrouponOut groupon , int position){
            this.groupon = groupon;
            this.position = position;
        }
        @Override
        public void onClick(View v) {
            GrouponTracker.trackClick("1", (position + 1)+"", "1");
        	Intent intent = new Intent(context , MoreProductActivity.class);
            intent.putExtra("grouponProduct" , groupon);
            context.startActivity(intent);
        }
    }

    /**
     * Chooses where a purchase leads by getHourbuyType(). An app detail URL is used whenever
     * present; otherwise type 1 opens the groupon summary by deal id and type 2 the flash buy
     * product detail by brand id and pm info id. Any other type without a URL does nothing.
     */
    private final class BuyClickListener implements View.OnClickListener{
        private GrouponOut groupon ;
        private int position;
        public BuyClickListener(GrouponOut groupon , int position){
            this.groupon = groupon;
            this.position = position;
        }
        @Override
        public void onClick(View v) {
            GrouponTracker.trackClick("1", (position + 1)+"", "1");
            if(groupon != null && groupon.getHourbuyType() == 1){
                if(groupon.getAppDetailUrl() != null){
                    AppLinkHelper.openAppLink((MainActivity)context, groupon.getAppDetailUrl(), "oclockGroupon");
                } else {
                    HashMap<String, String> params = new HashMap<String, String>();
                    params.put("grouponid", String.valueOf(groupon.getId()));
                    Intent intent = AppContext.buildIntent("yhd://grouponsummary", "oclockGroupon", params);
                    context.startActivity(intent);
                }
            } else if (groupon != null && groupon.getHourbuyType() == 2){
                if(groupon.getAppDetailUrl() != null){
                    AppLinkHelper.openAppLink((MainActivity)context, groupon.getAppDetailUrl(), "oclockGroupon");
                } else {
                    HashMap<String, String> params = new HashMap<String, String>();
                    params.put("flashbuyId", String.valueOf(groupon.getGrouponBrandId()));
                    params.put("pminfoId", String.valueOf(groupon.getPmInfoId()));
                    Intent intent = AppContext.buildIntent("yhd://flashbuyproductdetail", "oclockGroupon", params);
                    context.startActivity(intent);
                }
            } else if (groupon.getAppDetailUrl() != null) {
                AppLinkHelper.openAppLink((MainActivity)context, groupon.getAppDetailUrl(), "oclockGroupon");
            }

        }
    }

    /**
     * Toggles the start reminder for a deal and updates the button texts and the reserve count in
     * place, without rebinding the row; v is the cart button, whose children hold the two texts.
     */
    private final class RemindClickListener implements View.OnClickListener{
        private GrouponOut groupon ;
        private int position;
        public RemindClickListener(GrouponOut groupon , int position){
            this.groupon = groupon;
            this.position = position;
        }
        @Override
        public void onClick(View v) {
            GrouponTracker.trackClick("2", (position + 1)+"", "2");
            Plan reminderPlan  = buildReminderPlan(groupon);
            // Refuses when the trigger is under five minutes away, which means the start is under
            // ten minutes away. Example: start 14:00, now 13:52, so the trigger at 13:55 is 3
            // minutes off and only the toast shows.
            if (reminderPlan.trigerAtTime - AppContext.getCurrentTime() <  5 * 60 * 1000) {
                UiUtils.showToastResId(R.string.clock_buy_notification_toast_needless);
                return ;
            } else {
                if (PlanScheduler.hasRecord(reminderPlan)) {
                    new ScheduleHelper();
                    PlanScheduler.cancelPlan(reminderPlan);
                    TextView main = (TextView) v.findViewById(R.id.hourbuy_gourpon_cart_btn_main);
                    TextView title = (TextView) v.findViewById(R.id.hourbuy_gourpon_cart_btn_title);
                    main.setText(R.string.clock_buy_remind_me);
                    // The count changes on the shared GrouponOut, so a later getView shows the new
                    // number; 0 reports the cancellation to the server.
                    groupon.setReserveNumber((groupon.getReserveNumber() != null ? groupon.getReserveNumber() : 0) - 1);
                    title.setText(String.format(context.getResources().getString(R.string.clock_buy_reserveNumber), groupon.getReserveNumber()));
                    UiUtils.showToastResId(R.string.clock_buy_notification_toast_cancel);
                    GrouponApi.updateReserveNumber(groupon.getId(), 0, handler);
                } else {
                    new ScheduleHelper();
                    PlanScheduler.schedulePlan(reminderPlan);
                    TextView main = (TextView) v.findViewById(R.id.hourbuy_gourpon_cart_btn_main);
                    TextView title = (TextView) v.findViewById(R.id.hourbuy_gourpon_cart_btn_title);
                    main.setText(R.string.clock_buy_remind_me_cancel);
                    // Adds one locally and reports 1 to the server, mirroring the cancel branch.
                    groupon.setReserveNumber((groupon.getReserveNumber() != null ? groupon.getReserveNumber() : 0) + 1);
                    title.setText(String.format(context.getResources().getString(R.string.clock_buy_reserveNumber), groupon.getReserveNumber()));
                    UiUtils.showToastResId(R.string.clock_buy_notification_toast);
                    GrouponApi.updateReserveNumber(groupon.getId(), 1, handler);
                }
            }
        }
    }
}
