/*
 * Backs a paged list of timed group-buy items. Each page of GrouponMobileOut is appended to one
 * list, and each row shows an image, a name, a split price, a reference price and a two-part cart
 * button. The button's look, text and click target depend on the item's status code. setTotalPages
 * counts loaded pages against the server total, so b() can say whether another page exists, and
 * c() empties the list and resets that count. For status 50, createReminderPlan builds the same
 * Plan when getView checks PlanScheduler and when ReminderClickListener schedules or cancels it,
 * so the two stay in step.
 */
package com.mivilor.main.app.groupon.oclock.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.mivilor.main.app.groupon.GrouponResources;
import com.mivilor.main.app.groupon.oclock.MoreProductActivity;
import com.mivilor.main.app.groupon.tracking.GrouponTracker;
import com.mivilor.main.app.groupon.vo.GrouponMobileOut;
import com.mivilor.main.app.groupon.oclock.request.GrouponApi;
import com.mivilor.main.component.dialog.UiUtils;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.app.MainActivity;
import com.mivilor.main.core.schedule.PlanScheduler;
import com.mivilor.main.core.schedule.Plan;
import com.mivilor.main.core.schedule.ScheduleHelper;
import com.mivilor.main.core.util.AppLinkHelper;
import com.mivilor.main.core.util.BitmapUtil;
import com.mivilor.main.core.util.CollectionUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

public final class HourBuyAdapter2 extends com.paging.listview.a {

    /**
     * Deep-link prefix used both for the reminder notification intent and for the type 1 detail
     * link, with the groupon id passed as grouponid.
     */
    private static final String GROUPON_URL_PREFIX = "yhd://grouponsummary";
    /**
     * Grows as pages arrive through appendGroupons, and only c() empties it. Row positions index
     * straight into it.
     */
    private List<GrouponMobileOut> groupons = new ArrayList<GrouponMobileOut>();
    /**
     * Number of page responses with a non-zero total that setTotalPages has counted since the last
     * reset. b() compares it against totalPages.
     */
    private int currentPage = 0;
    private int totalPages = 0;
    private Context context;
    /**
     * Used only as the handler argument of GrouponApi.updateReserveNumber when a reminder is set
     * or cancelled.
     */
    private Handler handler;
    private LayoutInflater inflater;

    public HourBuyAdapter2(Context context, Handler handler, LayoutInflater inflater) {
        this.context = context;
        this.handler = handler;
        this.inflater = inflater;
    }

    /**
     * Builds the reminder for an item from its start time. Two calls for the same item give plans
     * with the same fields, which lets getView and ReminderClickListener ask PlanScheduler about
     * the same reminder. The message fills the notification template with the short name and the
     * start time formatted as yyyy-MM-dd HH:mm.
     */
    private Plan createReminderPlan(final GrouponMobileOut groupon) {
        String template = context.getResources().getString(GrouponResources.string.clock_buy_notification);
        String temp = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(groupon.getStartTime());
        String arg = String.format(template, groupon.getShortName(), temp);
        // Fires five minutes (300000 ms) before the start, so a start at 10:00 gives a trigger at
        // 09:55.
        long trigerAtTime = new Date(groupon.getStartTime().longValue()).getTime() - 5 * 60 * 1000l;
        Map<String, String> args = new HashMap<String, String>();
        args.put("grouponid", String.valueOf(groupon.getId()));
        // Tapping the notification opens the groupon summary deep link for this id.
        Intent intent = AppContext.createIntent(GROUPON_URL_PREFIX, "notification", args);
        String tool = context.getResources().getString(GrouponResources.string.clock_buy_notification_title);
        // The intent is turned into a URI string, so the plan carries it as text.
        Plan plan = new Plan(trigerAtTime, 1, intent.toURI(), arg, tool);
        plan.extra = context.getResources().getString(GrouponResources.string.clock_buy_notification_extra);
        return plan;
    }

    /**
     * Called once per page response with the server's page total. A non-zero total counts one more
     * loaded page, and zero resets the count. With a total of 3, three responses move currentPage
     * to 1, 2 and then 3, after which b() turns false.
     */
    public final void setTotalPages(int page) {
        this.totalPages = page;
        if(totalPages!=0){
            currentPage++;
        } else{
            currentPage=0;
        }
    }

    /**
     * Adds a page to the end of the list and refreshes the view. A null or empty page changes
     * nothing and triggers no refresh.
     */
    public final void appendGroupons(List<GrouponMobileOut> groupons) {
        if (!CollectionUtils.isEmpty(groupons)) {
            this.groupons.addAll(groupons);
            notifyDataSetChanged();
        }
    }

    // 是否还有更多页
    @Override
    public final boolean b() {
        // False once as many pages have been counted as the total, and also while both are 0 after
        // a reset.
        return currentPage < totalPages;
    }

    // 清空数据
    @Override
    public final void c() {
        groupons.clear();
        // Resetting through setTotalPages(0) sets both counters to 0, so b() reports false until
        // the next page total arrives.
        setTotalPages(0);
        notifyDataSetChanged();
    }

    @Override
    public final int getCount() {
        return groupons.size();
    }

    @Override
    public final Object getItem(int position) {
        return getGroupon(position);
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        HourBuyViewHolder holder;
        if (convertView == null) {
            holder = new HourBuyViewHolder();
            // Inflated against the parent for its layout params without attaching. The holder
            // keeps the lookups so reused rows skip findViewById.
            convertView = inflater.inflate(GrouponResources.layout.groupon_hour_buy_groupon_item, parent, false);
            holder.image = (ImageView) convertView.findViewById(GrouponResources.id.hourbuy_groupon_img);
            holder.title = (TextView) convertView.findViewById(GrouponResources.id.hourbuy_groupon_title);
            holder.priceLeft = (TextView) convertView.findViewById(GrouponResources.id.hourbuy_groupon_priceleft);
            holder.priceRight = (TextView) convertView.findViewById(GrouponResources.id.hourbuy_groupon_priceright);
            holder.originPrice = (TextView) convertView.findViewById(GrouponResources.id.hourbuy_groupon_origin_price);
            holder.cankao = (TextView) convertView.findViewById(GrouponResources.id.hourbuy_groupon_cankao);
            holder.addButton = (TextView) convertView.findViewById(GrouponResources.id.hourbuy_groupon_add);
            holder.cartButton = (LinearLayout) convertView.findViewById(GrouponResources.id.hourbuy_gourpon_cart_btn);
            holder.cartTitle = (TextView) convertView.findViewById(GrouponResources.id.hourbuy_gourpon_cart_btn_title);
            holder.cartMain = (TextView) convertView.findViewById(GrouponResources.id.hourbuy_gourpon_cart_btn_main);
            holder.progressBar = (ProgressBar) convertView.findViewById(GrouponResources.id.hourbuy_gourpon_cart_btn_progress);
            convertView.setTag(holder);
        } else {
            holder = (HourBuyViewHolder) convertView.getTag();
        }
        GrouponMobileOut groupon = getGroupon(position);
        if (groupon != null) {
            // Every row starts with a tap that opens MoreProductActivity, and status 50 replaces
            // it with the detail link.
            convertView.setOnClickListener(new ProductClickListener(groupon, position));
            BitmapUtil.getInstance().displayImageWithCacheAndResize(holder.image, groupon.getImageDetail(), true, true);
            holder.title.setText(groupon.getShortName());
            // The price string is split at the dot so the integer and fraction parts can be styled
            // apart: 39.9 gives 39 and .9. Without a dot the fraction view goes INVISIBLE and
            // keeps its space.
            String price = String.valueOf(groupon.getPrice());
            if (price.lastIndexOf(".") != -1) {
                StringTokenizer st = new StringTokenizer(price, ".");
                holder.priceLeft.setText(st.nextToken());
                holder.priceRight.setText("." + st.nextToken());
                holder.priceRight.setVisibility(View.VISIBLE);
            } else {
                holder.priceLeft.setText(price);
                holder.priceRight.setVisibility(View.INVISIBLE);
            }
            // The reference label and the original price appear together, prefixed with the
            // fullwidth currency sign U+FFE5, or both hide while keeping their space.
            if(groupon.getOrigionalPrice()!=null){
                holder.cankao.setVisibility(View.VISIBLE);
                holder.originPrice.setVisibility(View.VISIBLE);
                holder.originPrice.setText("\uFFE5"+groupon.getOrigionalPrice().toString());
            }else{
                holder.cankao.setVisibility(View.INVISIBLE);
                holder.originPrice.setVisibility(View.INVISIBLE);
            }
            // The switch writes to the title and main texts found inside the cart button itself.
            TextView cartTitle = (TextView) holder.cartButton.findViewById(GrouponResources.id.hourbuy_gourpon_cart_btn_title);
            TextView cartMain = (TextView) holder.cartButton.findViewById(GrouponResources.id.hourbuy_gourpon_cart_btn_main);
            // Clears the previous row's listener and restores the default visibility before the
            // status decides. The default case hides the whole button.
            holder.cartButton.setOnClickListener(null);
            holder.addButton.setVisibility(View.GONE);
            holder.cartButton.setVisibility(View.VISIBLE);

            // Status codes pick the button. 50 offers a reminder, and 100 and 101 offer buying
            // unless stock is exactly 0. -1, 200, 201 and 102 get the grey sold-out look with the
            // more-groupons label, and any other code hides both buttons.
            switch (groupon.getStatus()) {
                case 50:// 可以预约
                    // An already scheduled reminder gets the pale transparent look and the cancel
                    // text, otherwise the normal blue look and the remind text. Each hasRecord
                    // check builds a fresh plan from the same item.
                    cartTitle.setBackgroundResource(PlanScheduler.hasRecord(createReminderPlan(groupon)) ? GrouponResources.drawable.groupon_hour_buy_cart_btn_blue_transparent
                            : GrouponResources.drawable.groupon_hour_buy_cart_btn_blue_normal);
                    cartTitle.setTextColor(PlanScheduler.hasRecord(createReminderPlan(groupon)) ? context.getResources().getColor(GrouponResources.color.hourbuy_blue_a5c8f9)
                            : context.getResources().getColor(GrouponResources.color.hourbuy_blue_4c92f4));
                    cartMain.setBackgroundResource(PlanScheduler.hasRecord(createReminderPlan(groupon)) ? GrouponResources.drawable.groupon_hour_buy_cart_btn_blue_transparent2
                            : GrouponResources.drawable.groupon_hour_buy_cart_btn_blue_normal2);
                    // A missing reserve count shows as 0.
                    cartTitle.setText(String.format(context.getResources().getString(GrouponResources.string.clock_buy_reserveNumber), groupon.getReserveNumber() != null ? groupon.getReserveNumber() : 0));
                    holder.progressBar.setProgress(0);
                    cartMain.setText(PlanScheduler.hasRecord(createReminderPlan(groupon)) ? GrouponResources.string.clock_buy_remind_me_cancel : GrouponResources.string.clock_buy_remind_me);
                    // 点击图片进入详情
                    convertView.setOnClickListener(new DetailClickListener(groupon, position));
                    // 点击预约提醒，已预约则取消预约
                    holder.cartButton.setOnClickListener(new ReminderClickListener(groupon, position));
                    break;
                case 100:// 可以购买
                case 101:
                    // A null stock counts as available, and only an explicit 0 takes the sold-out
                    // look.
                    if(groupon.getStockAvailable()!=null && groupon.getStockAvailable().intValue()==0){
                        cartTitle.setBackgroundResource(GrouponResources.drawable.groupon_hour_buy_cart_btn_gray_normal);
                        cartTitle.setTextColor(context.getResources().getColor(GrouponResources.color.gray_dddddd));
                        cartTitle.setText(GrouponResources.string.clock_buy_sold_out);
                        holder.progressBar.setProgress(0);
                        cartMain.setBackgroundResource(GrouponResources.drawable.groupon_hour_buy_cart_btn_gray_normal2);

                        cartMain.setText(String.format(context.getResources().getString(GrouponResources.string.clock_buy_sold_num), groupon.getOrderNumber()));
                        holder.addButton.setText(GrouponResources.string.clock_buy_more_groupon);
                        // Sold out: the row and the button both open MoreProductActivity, and the
                        // add button shows its label.
                        convertView.setOnClickListener(new ProductClickListener(groupon, position));
                        holder.cartButton.setOnClickListener(new ProductClickListener(groupon, position));
                        holder.addButton.setVisibility(View.VISIBLE);
                    }else{
                        cartTitle.setBackgroundResource(GrouponResources.drawable.groupon_hour_buy_cart_btn_red_normal);
                        cartTitle.setTextColor(context.getResources().getColor(GrouponResources.color.hourbuy_red_e13228));
                        cartMain.setBackgroundResource(GrouponResources.drawable.groupon_hour_buy_cart_btn_red_normal2);
                        // Integer percent: 45 orders with an upper limit of 60 gives 4500 / 60 =
                        // 75. An upper limit of 0 gives 0.
                        int percent = groupon.getPeopleUpper() != 0 ? groupon.getOrderNumber() * 100 / groupon.getPeopleUpper() : 0;
                        cartTitle.setText(String.format(context.getResources().getString(GrouponResources.string.clock_buy_sold), percent));
                        holder.progressBar.setProgress(percent);
                        cartMain.setText(GrouponResources.string.clock_buy_buy);
                        // Buyable: the button opens the detail link, while the row keeps the
                        // MoreProductActivity tap set above.
                        holder.cartButton.setOnClickListener(new DetailClickListener(groupon, position));
                    }
                    break;
                case -1:// 暂时无法销售
                    cartTitle.setBackgroundResource(GrouponResources.drawable.groupon_hour_buy_cart_btn_gray_normal);
                    cartTitle.setTextColor(context.getResources().getColor(GrouponResources.color.gray_dddddd));
                    cartTitle.setText(GrouponResources.string.clock_buy_sold_out);
                    holder.progressBar.setProgress(0);
                    cartMain.setBackgroundResource(GrouponResources.drawable.groupon_hour_buy_cart_btn_gray_normal2);

                    cartMain.setText(String.format(context.getResources().getString(GrouponResources.string.clock_buy_sold_num), groupon.getOrderNumber()));
                    holder.addButton.setText(GrouponResources.string.clock_buy_more_groupon);
                    convertView.setOnClickListener(new ProductClickListener(groupon, position));
                    holder.cartButton.setOnClickListener(new ProductClickListener(groupon, position));
                    holder.addButton.setVisibility(View.VISIBLE);
                    break;
                case 200:
                case 201:
                case 102:// 无货
                    // 库存不足
                    cartTitle.setBackgroundResource(GrouponResources.drawable.groupon_hour_buy_cart_btn_gray_normal);
                    cartTitle.setTextColor(context.getResources().getColor(GrouponResources.color.gray_dddddd));
                    cartTitle.setText(GrouponResources.string.clock_buy_sold_out);
                    holder.progressBar.setProgress(0);
                    cartMain.setBackgroundResource(GrouponResources.drawable.groupon_hour_buy_cart_btn_gray_normal2);

                    cartMain.setText(String.format(context.getResources().getString(GrouponResources.string.clock_buy_sold_num), groupon.getOrderNumber()));
                    holder.addButton.setText(GrouponResources.string.clock_buy_more_groupon);
                    convertView.setOnClickListener(new ProductClickListener(groupon, position));
                    holder.cartButton.setOnClickListener(new ProductClickListener(groupon, position));
                    holder.addButton.setVisibility(View.VISIBLE);
                    break;
                default:
                    // Unknown status: neither the add button nor the cart button is shown, so the
                    // row has no action beyond the default tap.
                    holder.addButton.setVisibility(View.GONE);
                    holder.cartButton.setVisibility(View.GONE);
                    break;
            }
        }
        return convertView;
    }

    /**
     * Throws IndexOutOfBoundsException for a position outside the list, and getItem relies on this
     * method too.
     */
    private GrouponMobileOut getGroupon(int index) {
        return groupons.get(index);
    }

    /**
     * Views found once per inflated row and kept as its tag. cartTitle and cartMain are filled
     * here, but the switch looks the same views up again through cartButton.
     */
    private final class HourBuyViewHolder {
        ImageView image;

        TextView title;

        TextView priceLeft;

        TextView priceRight;

        TextView originPrice;

        TextView cankao;

        TextView addButton;

        LinearLayout cartButton;

        TextView cartTitle;

        ProgressBar progressBar;

        TextView cartMain;
    }

    /**
     * Opens MoreProductActivity with the row's groupon under the extra key grouponProduct. Before
     * that it tracks the tap with the 1-based position, so row 0 reports "1".
     */
    private final class ProductClickListener implements View.OnClickListener {

        private int position;

        private GrouponMobileOut groupon;

        public ProductClickListener(GrouponMobileOut groupon, int position) {
            this.groupon = groupon;
            this.position = position;
        }

        @Override
        public final void onClick(View view) {
            GrouponTracker.trackHourBuyClick("1", position + 1 + "", "1");
            Intent intent = new Intent(context, MoreProductActivity.class);
            intent.putExtra("grouponProduct", groupon);
            context.startActivity(intent);
        }

    }

    /**
     * An app detail URL always wins and is opened through the MainActivity context. Without a URL,
     * hourbuy type 1 opens the grouponsummary link with the groupon id, and type 2 the
     * flashbuyproductdetail link with the brand and pminfo ids; other types do nothing.
     */
    private final class DetailClickListener implements View.OnClickListener {

        private int position;

        private GrouponMobileOut groupon;

        public DetailClickListener(GrouponMobileOut groupon, int position) {
            this.groupon = groupon;
            this.position = position;
        }

        @Override
        public final void onClick(View view) {
            // Tracking happens before any navigation, so the click is counted even when no link
            // opens.
            GrouponTracker.trackHourBuyClick("1", position + 1 + "", "1");
            if (groupon != null && groupon.getHourbuyType() == 1) {
                if(groupon.getAppDetailUrl()!=null){
                    // The context is cast to MainActivity here, so this path needs the adapter to
                    // have been built with that activity as its context.
                    AppLinkHelper.openAppLink((MainActivity) context, groupon.getAppDetailUrl(), "oclockGroupon");
                }else{
                    Map<String, String> args = new HashMap<String, String>();
                    args.put("grouponid", String.valueOf(groupon.getId()));
                    Intent intent = AppContext.createIntent(GROUPON_URL_PREFIX, "oclockGroupon", args);
                    context.startActivity(intent);
                }
            } else if (groupon != null && groupon.getHourbuyType() == 2) {
                if(groupon.getAppDetailUrl()!=null){
                    AppLinkHelper.openAppLink((MainActivity) context, groupon.getAppDetailUrl(), "oclockGroupon");
                }else{
                    Map<String, String> args = new HashMap<String, String>();
                    // Type 2 sends the brand id as flashbuyId, together with the pminfo id.
                    args.put("flashbuyId", String.valueOf(groupon.getGrouponBrandId()));
                    args.put("pminfoId", String.valueOf(groupon.getPmInfoId()));
                    Intent intent = AppContext.createIntent("yhd://flashbuyproductdetail", "oclockGroupon", args);
                    context.startActivity(intent);
                }
            }else {
                if(groupon.getAppDetailUrl()!=null){
                    AppLinkHelper.openAppLink((MainActivity) context, groupon.getAppDetailUrl(), "oclockGroupon");
                }
            }
        }

    }

    /**
     * Toggles the reminder for a status 50 row and updates the button in place instead of
     * rebinding the list. The view passed in is the cart button, so the title and main texts are
     * found among its children.
     */
    private final class ReminderClickListener implements View.OnClickListener {
        private int position;

        private GrouponMobileOut groupon;

        public ReminderClickListener(GrouponMobileOut groupon, int position) {
            this.groupon = groupon;
            this.position = position;
        }

        @Override
        public final void onClick(View view) {
            GrouponTracker.trackHourBuyClick("2", position + 1 + "", "2");
            Plan plan = createReminderPlan(groupon);
            // trigerAtTime is the start minus five minutes, so this refuses any start less than
            // ten minutes away, past starts included. A start 8 minutes ahead gives a trigger 3
            // minutes ahead and shows the toast; a start 12 minutes ahead gives 7 and goes on.
            if ((plan.trigerAtTime - AppContext.getCurrentTime()) < 5 * 60 * 1000l) { // 5分钟以内的时间不用预约提醒
                UiUtils.showToastResId(GrouponResources.string.clock_buy_notification_toast_needless);
            } else {
                if (PlanScheduler.hasRecord(plan)) { // 已经预约
                    new ScheduleHelper();
                    // Cancelling restores the blue normal look and the remind text, which matches
                    // what getView draws for an unscheduled plan.
                    PlanScheduler.cancelPlan(plan);
                    ((TextView) view.findViewById(GrouponResources.id.hourbuy_gourpon_cart_btn_main)).setText(GrouponResources.string.clock_buy_remind_me);
                    ((TextView) view.findViewById(GrouponResources.id.hourbuy_gourpon_cart_btn_main)).setBackgroundResource(GrouponResources.drawable.groupon_hour_buy_cart_btn_blue_normal2);
                    ((TextView) view.findViewById(GrouponResources.id.hourbuy_gourpon_cart_btn_title)).setTextColor(context.getResources().getColor(GrouponResources.color.hourbuy_blue_4c92f4));
                    ((TextView) view.findViewById(GrouponResources.id.hourbuy_gourpon_cart_btn_title)).setBackgroundResource(GrouponResources.drawable.groupon_hour_buy_cart_btn_blue_normal);
                    // The local count changes first, so the label set after the branch shows the
                    // new value at once. A null count is treated as 0.
                    groupon.setReserveNumber((groupon.getReserveNumber() != null ? groupon.getReserveNumber() : 0) - 1);
                    UiUtils.showToastResId(GrouponResources.string.clock_buy_notification_toast_cancel);
                    // Reports the change to the server with 0 for a cancel, while scheduling sends
                    // 1.
                    GrouponApi.updateReserveNumber(groupon.getId(), 0, handler);
                } else { // 没有预约
                    new ScheduleHelper();
                    // Scheduling switches to the pale look and the cancel text that getView draws
                    // when hasRecord is true.
                    PlanScheduler.schedulePlan(plan);
                    ((TextView) view.findViewById(GrouponResources.id.hourbuy_gourpon_cart_btn_main)).setText(GrouponResources.string.clock_buy_remind_me_cancel);
                    ((TextView) view.findViewById(GrouponResources.id.hourbuy_gourpon_cart_btn_main)).setBackgroundResource(GrouponResources.drawable.groupon_hour_buy_cart_btn_blue_transparent2);
                    ((TextView) view.findViewById(GrouponResources.id.hourbuy_gourpon_cart_btn_title)).setTextColor(context.getResources().getColor(GrouponResources.color.hourbuy_blue_a5c8f9));
                    ((TextView) view.findViewById(GrouponResources.id.hourbuy_gourpon_cart_btn_title)).setBackgroundResource(GrouponResources.drawable.groupon_hour_buy_cart_btn_blue_transparent);
                    groupon.setReserveNumber((groupon.getReserveNumber() != null ? groupon.getReserveNumber() : 0) + 1);
                    UiUtils.showToastResId(GrouponResources.string.clock_buy_notification_toast);
                    GrouponApi.updateReserveNumber(groupon.getId(), 1, handler);
                }
                ((TextView) view.findViewById(GrouponResources.id.hourbuy_gourpon_cart_btn_title)).setText(String.format(context.getResources().getString(GrouponResources.string.clock_buy_reserveNumber), groupon.getReserveNumber()));
            }
        }
    }

}
