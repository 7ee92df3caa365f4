/*
 * Backs a paged list of hour-buy deals held as GrouponOut rows, drawing each row either as a brand
 * row (object type 3 or 4) or as a product row whose price, original price and cart button follow
 * the deal's status. New rows arrive through appendGroupons. Each call to setTotalPages with a
 * nonzero total moves pageIndex forward so that b() can compare it with pageCount, while c()
 * empties the list and resets both. Clicks go through three inner listeners. Each records a
 * tracking event with the 1-based row position. Two of them then open an activity or app link, and
 * the reminder listener schedules or cancels a PlanScheduler plan and reports the change through
 * GrouponApi with the shared handler.
 */
package com.mivilor.main.app.groupon.oclock.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.mivilor.main.app.groupon.GrouponResources;
import com.mivilor.main.app.groupon.oclock.MoreProductActivity;
import com.mivilor.main.app.groupon.oclock.OClockBrandBuyActivity;
import com.mivilor.main.app.groupon.oclock.vo.GrouponOut;
import com.mivilor.main.app.groupon.oclock.request.GrouponApi;
import com.mivilor.main.app.groupon.tracking.GrouponTracker;
import com.mivilor.main.component.dialog.UiUtils;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.app.MainActivity;
import com.mivilor.main.core.schedule.Plan;
import com.mivilor.main.core.schedule.PlanScheduler;
import com.mivilor.main.core.schedule.ScheduleHelper;
import com.mivilor.main.core.util.AppLinkHelper;
import com.mivilor.main.core.util.BitmapUtil;
import com.mivilor.main.core.util.CollectionUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.StringTokenizer;

public final class HourBuyAdapter extends com.paging.listview.a {
    /**
     * View type for product rows, drawn with the item layout and ItemViewHolder.
     */
    private static final int TYPE_ITEM = 0;
    /**
     * View type for rows whose object type is 3 or 4, drawn with the brand layout and
     * BrandViewHolder.
     */
    private static final int TYPE_IGNORE1 = 1;
    /**
     * Number of view types reported to the list; it must stay equal to the number of type
     * constants used, because a list view only accepts view types from 0 up to this count minus
     * one.
     */
    private static final int TYPE_COUNT = 2;

    /**
     * Rows in display order; appendGroupons only adds to the end, and c() is the only method that
     * removes rows.
     */
    private List<GrouponOut> groupons;
    /**
     * Pages received so far: setTotalPages adds one for each nonzero total and sets it back to 0
     * for a zero total.
     */
    private int pageIndex;
    /**
     * Total page count from the latest setTotalPages call.
     */
    private int pageCount;
    private Context context;

    private LayoutInflater inflater;

    /**
     * Handed to GrouponApi.updateReserveNumber each time the reminder button is toggled.
     */
    private Handler handler;

    /**
     * Starts with an empty list and both page counters at 0, so b() returns false until
     * setTotalPages receives a nonzero total.
     */
    public HourBuyAdapter(Context context, Handler handler, LayoutInflater inflater) {
        this.groupons = new ArrayList<GrouponOut>();
        this.pageIndex = 0;
        this.pageCount = 0;
        this.context = context;
        this.handler = handler;

        this.inflater = inflater;
    }

    /**
     * Each nonzero total counts as one more loaded page. A first call with 3 gives pageIndex 1 and
     * b() true, and after the third such call pageIndex is 3 and b() turns false. A total of 0
     * resets pageIndex, which c() relies on.
     */
    public void setTotalPages(int totalPages) {
        this.pageCount = totalPages;
        if (totalPages != 0) {
            this.pageIndex++;
        } else {
            this.pageIndex = 0;
        }
    }

    /**
     * A null or empty list is ignored and sends no change notice; otherwise the rows go to the end
     * and the list redraws.
     */
    public void appendGroupons(List<GrouponOut> groupons) {
        if (!CollectionUtils.isEmpty(groupons)) {
            this.groupons.addAll(groupons);
            notifyDataSetChanged();
        }
    }

    @Override
    public boolean b() {
        // With both counters at 0 this is false.
        return pageIndex < pageCount;
    }

    /**
     * Drops all rows and resets both counters through setTotalPages(0) before asking the list to
     * redraw.
     */
    @Override
    public void c() {
        groupons.clear();
        setTotalPages(0);
        notifyDataSetChanged();
    }

    public int getPageIndex() {
        return pageIndex;
    }

    @Override
    public int getCount() {
        return groupons.size();
    }

    @Override
    public Object getItem(int position) {
        return getGrouponAt(position);
    }

    @Override
    public long getItemId(int position) {
        // The position is the id, so an id names a slot in the list rather than a particular deal.
        return position;
    }

    @Override
    public int getViewTypeCount() {
        return TYPE_COUNT;
    }

    @Override
    public int getItemViewType(int position) {
        // The object type is cast to int before matching; object types 3 and 4 give TYPE_IGNORE1,
        // and every other row, a null one included, gives TYPE_ITEM.
        GrouponOut groupon = groupons.get(position);
        if (groupon != null) {
            switch ((int) groupon.getObjectType()) {
                case 3:
                case 4:
                    return TYPE_IGNORE1;
            }
        }
        return TYPE_ITEM;
    }

    private GrouponOut getGrouponAt(int position) {
        return groupons.get(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A list view only hands back a recycled view that was inflated for the same view type, so
        // the holder cast from getTag below always matches the branch taken.
        int type = getItemViewType(position);
        // Child views are inflated and looked up only for a new row; a recycled row reuses the
        // holder stored in its tag.
        if (convertView == null) {
            if (type == TYPE_IGNORE1) {
                BrandViewHolder brandViewHolder = new BrandViewHolder();
                convertView = inflater.inflate(GrouponResources.layout.groupon_hour_buy_groupon_brand_item, parent, false);
                brandViewHolder.brandName = (TextView) convertView.findViewById(GrouponResources.id.hourbuy_groupon_brand_name);
                brandViewHolder.salesCount = (TextView) convertView.findViewById(GrouponResources.id.hourbuy_groupon_brand_sales_count);
                brandViewHolder.brandImage = (ImageView) convertView.findViewById(GrouponResources.id.hourbuy_groupon_brand_img);
                brandViewHolder.topDivider = convertView.findViewById(GrouponResources.id.hourbuy_groupon_top_div);
                brandViewHolder.bottomDivider = convertView.findViewById(GrouponResources.id.hourbuy_groupon_bottom_div);
                convertView.setTag(brandViewHolder);
            } else {
                ItemViewHolder itemViewHolder = new ItemViewHolder();
                convertView = inflater.inflate(GrouponResources.layout.groupon_hour_buy_groupon_item, parent, false);
                itemViewHolder.image = (ImageView) convertView.findViewById(GrouponResources.id.hourbuy_groupon_img);
                itemViewHolder.title = (TextView) convertView.findViewById(GrouponResources.id.hourbuy_groupon_title);
                itemViewHolder.priceLeft = (TextView) convertView.findViewById(GrouponResources.id.hourbuy_groupon_priceleft);
                itemViewHolder.priceRight = (TextView) convertView.findViewById(GrouponResources.id.hourbuy_groupon_priceright);
                itemViewHolder.originPrice = (TextView) convertView.findViewById(GrouponResources.id.hourbuy_groupon_origin_price);
                itemViewHolder.referencePrice = (TextView) convertView.findViewById(GrouponResources.id.hourbuy_groupon_cankao);
                itemViewHolder.addText = (TextView) convertView.findViewById(GrouponResources.id.hourbuy_groupon_add);
                itemViewHolder.cartButton = (LinearLayout) convertView.findViewById(GrouponResources.id.hourbuy_gourpon_cart_btn);
                itemViewHolder.cartTitle = (TextView) convertView.findViewById(GrouponResources.id.hourbuy_gourpon_cart_btn_title);
                itemViewHolder.cartMain = (TextView) convertView.findViewById(GrouponResources.id.hourbuy_gourpon_cart_btn_main);
                itemViewHolder.progressBar = (ProgressBar) convertView.findViewById(GrouponResources.id.hourbuy_gourpon_cart_btn_progress);

                convertView.setTag(itemViewHolder);
            }
        }
        switch (getItemViewType(position)) {
            case TYPE_ITEM:
                final ItemViewHolder holder = (ItemViewHolder) convertView.getTag();
                final GrouponOut groupon = getGrouponAt(position);

                if (groupon != null) {
                    final int index = position;
                    // Default click opens MoreProductActivity. The status 50 branch replaces it
                    // with a BrandClickListener, and the sold-out branches set the same kind
                    // again.
                    convertView.setOnClickListener(new MoreProductClickListener(groupon, index));

                    BitmapUtil.getInstance().displayImageWithCacheAndResize(holder.image, groupon.getImageDetail(), true, true);

                    holder.title.setText(groupon.getShortName());
                    // Setting an empty string for a null selling point keeps a recycled row from
                    // showing the previous deal's text.
                    if (groupon.getSellingPoint() != null) {
                        holder.addText.setText(groupon.getSellingPoint());
                    } else {
                        holder.addText.setText("");
                    }

                    // Splits the price at the dot, so "12.5" shows as "12" and ".5". Without a dot
                    // the whole string goes left and the right part is made invisible. It
                    // still keeps its space in the layout.
                    String s = String.valueOf(groupon.getPrice());
                    if (s.lastIndexOf(".") != -1) {
                        StringTokenizer tok = new StringTokenizer(s, ".");
                        holder.priceLeft.setText(tok.nextToken());
                        holder.priceRight.setText("." + tok.nextToken());
                        holder.priceRight.setVisibility(View.VISIBLE);
                    } else {
                        holder.priceLeft.setText(s);
                        holder.priceRight.setVisibility(View.INVISIBLE);
                    }

                    // The reference label and the original price are shown or hidden together.
                    if (groupon.getOrigionalPrice() != null) {
                        holder.referencePrice.setVisibility(View.VISIBLE);
                        holder.originPrice.setVisibility(View.VISIBLE);
                        holder.originPrice.setText("￥" + groupon.getOrigionalPrice().toString());
                    } else {
                        holder.referencePrice.setVisibility(View.INVISIBLE);
                        holder.originPrice.setVisibility(View.INVISIBLE);
                    }

                    // Both button labels are looked up inside the cart button on every bind and
                    // captured for the status branches below.
                    final TextView cartTitle = (TextView) holder.cartButton.findViewById(GrouponResources.id.hourbuy_gourpon_cart_btn_title);
                    final TextView cartMainText = (TextView) holder.cartButton.findViewById(GrouponResources.id.hourbuy_gourpon_cart_btn_main);
                    // The previous listener is cleared because the view may be recycled from a row
                    // with another status; only the branches below set a new one.
                    holder.cartButton.setOnClickListener(null);

                    // Made visible again because the default branch hides the button, and a
                    // recycled view may come from such a row.
                    holder.cartButton.setVisibility(View.VISIBLE);
                    switch ((int) groupon.getStatus()) {
                        // These four status values draw the sold-out button with the order count,
                        // and both the row and the button open MoreProductActivity.
                        case -1:
                        case 102:
                        case 200:
                        case 201:
                            cartTitle.setBackgroundResource(GrouponResources.drawable.groupon_hour_buy_cart_btn_gray_normal);
                            cartTitle.setTextColor(context.getResources().getColor(GrouponResources.color.gray_dddddd));
                            cartTitle.setText(GrouponResources.string.clock_buy_sold_out);
                            holder.progressBar.setProgress(0);
                            cartMainText.setBackgroundResource(GrouponResources.drawable.groupon_hour_buy_cart_btn_gray_normal2);
                            cartMainText.setText(String.format(context.getResources().getString(GrouponResources.string.clock_buy_sold_num), groupon.getOrderNumber()));
                            convertView.setOnClickListener(new MoreProductClickListener(groupon, position));
                            holder.cartButton.setOnClickListener(new MoreProductClickListener(groupon, position));
                            break;
                        // Status 50: the button shows the reserve count. Its look and wording
                        // depend on whether PlanScheduler.hasRecord finds the plan for this deal,
                        // and each of the four checks builds a fresh Plan through
                        // buildReminderPlan. The row opens the deal through BrandClickListener,
                        // while the button toggles the reminder.
                        case 50:
                            cartTitle.setBackgroundResource(PlanScheduler.hasRecord(buildReminderPlan(groupon)) ? GrouponResources.drawable.groupon_hour_buy_cart_btn_blue_transparent : GrouponResources.drawable.groupon_hour_buy_cart_btn_blue_normal);
                            cartTitle.setTextColor(PlanScheduler.hasRecord(buildReminderPlan(groupon)) ? context.getResources().getColor(GrouponResources.color.hourbuy_blue_a5c8f9) : context.getResources().getColor(GrouponResources.color.hourbuy_blue_4c92f4));
                            cartMainText.setBackgroundResource(PlanScheduler.hasRecord(buildReminderPlan(groupon)) ? GrouponResources.drawable.groupon_hour_buy_cart_btn_blue_transparent2 : GrouponResources.drawable.groupon_hour_buy_cart_btn_blue_normal2);
                            // A null reserve number is shown as 0.
                            cartTitle.setText(String.format(context.getResources().getString(GrouponResources.string.clock_buy_reserveNumber), groupon.getReserveNumber() == null ? 0L : groupon.getReserveNumber()));
                            holder.progressBar.setProgress(0);
                            cartMainText.setText(PlanScheduler.hasRecord(buildReminderPlan(groupon)) ? GrouponResources.string.clock_buy_remind_me_cancel : GrouponResources.string.clock_buy_remind_me);
                            convertView.setOnClickListener(new BrandClickListener(groupon, position));
                            holder.cartButton.setOnClickListener(new ReminderClickListener(groupon, position));
                            break;
                        case 100:
                        case 101:
                            // Statuses 100 and 101: a known stock of 0 gets the same sold-out
                            // styling as above and leaves the switch early, while a null stock is
                            // treated as available.
                            if (groupon.getStockAvailable() != null && groupon.getStockAvailable() == 0) {
                                cartTitle.setBackgroundResource(GrouponResources.drawable.groupon_hour_buy_cart_btn_gray_normal);
                                cartTitle.setTextColor(context.getResources().getColor(GrouponResources.color.gray_dddddd));
                                cartTitle.setText(GrouponResources.string.clock_buy_sold_out);
                                holder.progressBar.setProgress(0);
                                cartMainText.setBackgroundResource(GrouponResources.drawable.groupon_hour_buy_cart_btn_gray_normal2);
                                cartMainText.setText(String.format(context.getResources().getString(GrouponResources.string.clock_buy_sold_num), groupon.getOrderNumber()));
                                convertView.setOnClickListener(new MoreProductClickListener(groupon, position));

                                holder.cartButton.setOnClickListener(new MoreProductClickListener(groupon, position));
                                break;
                            }

                            // Available deal: buy styling, with the progress bar filled to the
                            // sold percentage.
                            cartTitle.setBackgroundResource(GrouponResources.drawable.groupon_hourbuy_cart_btn_top_bg);
                            cartTitle.setTextColor(context.getResources().getColor(GrouponResources.color.hourbuy_red_ff3c25));
                            cartMainText.setBackgroundResource(GrouponResources.drawable.groupon_hourbuy_cart_btn_bottom_bg);

                            // Share of the upper limit already ordered, e.g. 30 orders against an
                            // upper limit of 120 gives 25. An upper limit of 0 gives 0.
                            int percent = groupon.getPeopleUpper() != 0 ? (int) (groupon.getOrderNumber() * 100 / groupon.getPeopleUpper()) : 0;
                            cartTitle.setText(String.format(context.getResources().getString(GrouponResources.string.clock_buy_sold), percent));
                            holder.progressBar.setProgress(percent);
                            cartMainText.setText(GrouponResources.string.clock_buy_buy);
                            // The three-argument constructor makes this click track with code "2"
                            // instead of "1"; the row itself keeps the listener set at the top.
                            holder.cartButton.setOnClickListener(new BrandClickListener(groupon, position, true));
                            break;
                        default:
                            // Any status not listed hides the cart button, which is left without a
                            // listener after the reset above.
                            holder.cartButton.setVisibility(View.GONE);
                            break;
                    }
                }
                break;
            case TYPE_IGNORE1:
                final BrandViewHolder brandViewHolder = (BrandViewHolder) convertView.getTag();
                // Brand rows skip the null check made for product rows, so a brand row must be
                // non-null here.
                final GrouponOut gBrand = groupons.get(position);
                brandViewHolder.brandName.setText(gBrand.getShortName());

                String text = "已抢" + gBrand.getPeopleNumber() + "件";
                final SpannableString spannable = new SpannableString(text);
                // The span starts right after the fixed prefix and ends at the first occurrence of
                // the suffix character, so it covers just the number: a people number of 128
                // colors exactly the three digits.
                spannable.setSpan(new ForegroundColorSpan(Color.argb(0xff, 0xff, 0x3c, 0x25)), "已抢".length(), text.indexOf("件"), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                brandViewHolder.salesCount.setText(spannable);
                BitmapUtil.getInstance().displayImageWithPlaceholder(brandViewHolder.brandImage,
                        gBrand.getImageDetail(), null,
                        true, false);

                // The bottom divider is hidden when the next row is also a brand row (object type
                // 3 or 4) and on the last row, and shown otherwise. Every path sets it, since a
                // recycled view may carry either state.
                if (position + 1 < groupons.size() && groupons.get(position + 1) != null &&
                        (groupons.get(position + 1).getObjectType() == 3 || groupons.get(position + 1).getObjectType() == 4)) {
                    brandViewHolder.bottomDivider.setVisibility(View.GONE);
                } else if (position == groupons.size() - 1) {
                    brandViewHolder.bottomDivider.setVisibility(View.GONE);
                } else {
                    brandViewHolder.bottomDivider.setVisibility(View.VISIBLE);
                }

                if (position == 0) {
                    // first item, hide the top divider
                    brandViewHolder.topDivider.setVisibility(View.GONE);
                } else {
                    brandViewHolder.topDivider.setVisibility(View.VISIBLE);
                }

                // Brand rows open through the two-argument BrandClickListener, which tracks with
                // code "1".
                convertView.setOnClickListener(new BrandClickListener(gBrand, position));
                break;
            default:
                break;
        }
        return convertView;
    }

    /**
     * Builds the reminder for a deal from its start time, which must be non-null. The text fills
     * the template with the short name and the start formatted as yyyy-MM-dd HH:mm in the device's
     * default time zone, and the tap intent opens the groupon summary for the deal's id. getView
     * and ReminderClickListener build a new plan on each check and pass it to PlanScheduler, so
     * the fields set here are what those calls receive for a given deal.
     */
    private Plan buildReminderPlan(GrouponOut grouponOut) {
        String template = context.getResources().getString(GrouponResources.string.clock_buy_notification);
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");

        String formateString = format.format(grouponOut.getStartTime());
        String content = String.format(template, grouponOut.getShortName(), formateString);

        // remind five minutes before the start
        long triigerAt = grouponOut.getStartTime().getTime() - 5 * 60 * 1000;

        HashMap<String, String> params = new HashMap<String, String>();
        params.put("grouponid", String.valueOf(grouponOut.getId()));
        Intent intent = AppContext.getUrlIntent("yhd://grouponsummary", "notification", params);
        // The intent is turned into a URI string for the plan, together with the trigger time, the
        // text and the title string.
        Plan plan = new Plan(triigerAt, 1, intent.toURI(), content, context.getResources().getString(GrouponResources.string.clock_buy_notification_title));
        plan.extra = context.getResources().getString(GrouponResources.string.clock_buy_notification_extra);

        return plan;
    }

    /**
     * Child views of a product row, looked up once at inflate time and kept in the row's tag.
     */
    private final class ItemViewHolder {
        ImageView image;
        TextView title;
        TextView priceLeft;
        TextView priceRight;
        TextView originPrice;
        TextView referencePrice;
        TextView addText;
        LinearLayout cartButton;
        TextView cartTitle;
        ProgressBar progressBar;
        TextView cartMain;
    }

    /**
     * Child views of a brand row, kept in the row's tag.
     */
    private final class BrandViewHolder {
        TextView brandName;
        TextView salesCount;
        ImageView brandImage;
        View topDivider;
        View bottomDivider;
    }

    /**
     * Opens MoreProductActivity with the whole deal as the "grouponProduct" extra after tracking
     * the click.
     */
    private final class MoreProductClickListener implements View.OnClickListener {
        private GrouponOut groupon;
        private int position;

        public MoreProductClickListener(GrouponOut groupon, int position) {
            this.groupon = groupon;
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            // Positions are sent 1-based, so row 0 reports "1".
            GrouponTracker.trackClick("1", position + 1 + "", "1");

            Intent intent = new Intent(context, MoreProductActivity.class);
            intent.putExtra("grouponProduct", groupon);
            context.startActivity(intent);
        }
    }

    /**
     * Opens a deal or brand according to its object type, its hourbuy type and whether it has an
     * app detail URL. The context must be a MainActivity whenever an app link is opened, because
     * it is cast before AppLinkHelper.openAppLink is called.
     */
    private final class BrandClickListener implements View.OnClickListener {
        /**
         * False with the two-argument constructor; the three-argument constructor always sets it
         * to true. When true, tracking code "2" is used instead of "1".
         */
        private boolean altTracking = false;
        private GrouponOut groupon;
        private int position;

        public BrandClickListener(GrouponOut groupon, int position) {
            this.groupon = groupon;
            this.position = position;
        }

        public BrandClickListener(GrouponOut groupon, int position, boolean altTracking) {
            this.groupon = groupon;
            this.position = position;
            this.altTracking = true;
        }

        @Override
        public void onClick(View v) {
            if (altTracking) {
                GrouponTracker.trackClick("1", position + 1 + "", "2");
            } else {
                GrouponTracker.trackClick("1", position + 1 + "", "1");
            }

            // Brand rows: with an app detail URL and brand show type 1, open
            // OClockBrandBuyActivity with the title, id and image; with a URL otherwise, follow
            // the app link; with no URL, open the brand groupon detail link with the id as
            // brandId.
            if (groupon != null && (groupon.getObjectType() == 3 || groupon.getObjectType() == 4)) {
                if (groupon.getAppDetailUrl() != null) {
                    if (groupon.getBrandShowType() != null && groupon.getBrandShowType() == 1) {
                        Intent intent = new Intent(context, OClockBrandBuyActivity.class);
                        intent.putExtra("grouponBrandTitle", groupon.getShortName());
                        intent.putExtra("grouponBrandId", groupon.getId());
                        intent.putExtra("grouponBrandImageUrl", groupon.getImageDetail());
                        context.startActivity(intent);
                    } else {
                        AppLinkHelper.openAppLink((MainActivity) context, groupon.getAppDetailUrl(), "oclockGroupon");
                    }
                } else {
                    HashMap<String, String> params = new HashMap<String, String>();
                    params.put("brandId", String.valueOf(groupon.getId()));
                    Intent intent = AppContext.getUrlIntent("yhd://brandgroupondetail", "oclockbuy", params);
                    context.startActivity(intent);
                }
            } else {
                // Product rows route by hourbuy type. Type 1 follows the app link, or else opens
                // the groupon summary for the id. Type 2 follows the app link, or else opens the
                // flash-buy product detail with grouponBrandId as flashbuyId and pmInfoId as
                // pminfoId. Any other type follows the app link if there is one and does nothing
                // otherwise.
                if (groupon != null && groupon.getHourbuyType() == 1) {
                    if (groupon.getAppDetailUrl() != null) {
                        AppLinkHelper.openAppLink((MainActivity) context, groupon.getAppDetailUrl(), "oclockGroupon");
                    } else {
                        HashMap<String, String> params = new HashMap<String, String>();
                        params.put("grouponid", String.valueOf(groupon.getId()));
                        Intent intent = AppContext.getUrlIntent("yhd://grouponsummary", "oclockGroupon", params);
                        context.startActivity(intent);
                    }
                } else if (groupon != null && groupon.getHourbuyType() == 2) {
                    if (groupon.getAppDetailUrl() != null) {
                        AppLinkHelper.openAppLink((MainActivity) context, groupon.getAppDetailUrl(), "oclockGroupon");
                    } else {
                        HashMap<String, String> params = new HashMap<String, String>();
                        params.put("flashbuyId", String.valueOf(groupon.getGrouponBrandId()));
                        params.put("pminfoId", String.valueOf(groupon.getPmInfoId()));
                        Intent intent = AppContext.getUrlIntent("yhd://flashbuyproductdetail", "oclockGroupon", params);
                        context.startActivity(intent);
                    }
                } else {
                    if (groupon.getAppDetailUrl() != null) {
                        AppLinkHelper.openAppLink((MainActivity) context, groupon.getAppDetailUrl(), "oclockGroupon");
                    }
                }
            }
        }
    }

    /**
     * Toggles the reminder for a status 50 deal. The listener is set on the cart button, so v is
     * that button and its two labels are found inside it.
     */
    private final class ReminderClickListener implements View.OnClickListener {
        private GrouponOut groupon;
        private int position;

        public ReminderClickListener(GrouponOut groupon, int position) {
            this.groupon = groupon;
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            GrouponTracker.trackClick("2", position + 1 + "", "2");

            Plan plan = buildReminderPlan(groupon);
            long now = AppContext.getCurrentTime();

            // The trigger already lies five minutes before the start, so this toast-only path
            // covers deals starting less than ten minutes ahead, and past ones. A start 8 minutes
            // ahead gives a trigger 180000 ms ahead, which is below 300000.
            if (plan.trigerAtTime - now < 5 * 60 * 1000) {
                UiUtils.showToastResId(GrouponResources.string.clock_buy_notification_toast_needless);
            } else {
                // A null reserve number counts as 0. If PlanScheduler already has the plan, it is
                // cancelled, the button returns to its remind look, the count drops by one and
                // GrouponApi gets 0. Otherwise the plan is scheduled, the button takes its cancel
                // look, the count rises by one and GrouponApi gets 1. Both paths then show the new
                // count in the title.
                long reserveNumber = groupon.getReserveNumber() != null ? groupon.getReserveNumber() : 0L;
                if (PlanScheduler.hasRecord(plan)) {
                    new ScheduleHelper();
                    PlanScheduler.cancelPlan(plan);
                    ((TextView) v.findViewById(GrouponResources.id.hourbuy_gourpon_cart_btn_main)).setText(GrouponResources.string.clock_buy_remind_me);
                    ((TextView) v.findViewById(GrouponResources.id.hourbuy_gourpon_cart_btn_main)).setBackgroundResource(GrouponResources.drawable.groupon_hour_buy_cart_btn_blue_normal2);
                    ((TextView) v.findViewById(GrouponResources.id.hourbuy_gourpon_cart_btn_title)).setTextColor(HourBuyAdapter.this.context.getResources().getColor(GrouponResources.color.hourbuy_blue_4c92f4));
                    ((TextView) v.findViewById(GrouponResources.id.hourbuy_gourpon_cart_btn_title)).setBackgroundResource(GrouponResources.drawable.groupon_hour_buy_cart_btn_blue_normal);
                    // The count changes on the GrouponOut held in the adapter's list, so later
                    // binds of this row show the new number.
                    groupon.setReserveNumber(reserveNumber - 1);
                    UiUtils.showToastResId(GrouponResources.string.clock_buy_notification_toast_cancel);
                    GrouponApi.updateReserveNumber(groupon.getId(), 0, handler);
                } else {
                    new ScheduleHelper();
                    PlanScheduler.schedulePlan(plan);
                    ((TextView) v.findViewById(GrouponResources.id.hourbuy_gourpon_cart_btn_main)).setText(GrouponResources.string.clock_buy_remind_me_cancel);
                    ((TextView) v.findViewById(GrouponResources.id.hourbuy_gourpon_cart_btn_main)).setBackgroundResource(GrouponResources.drawable.groupon_hour_buy_cart_btn_blue_transparent2);
                    ((TextView) v.findViewById(GrouponResources.id.hourbuy_gourpon_cart_btn_title)).setTextColor(HourBuyAdapter.this.context.getResources().getColor(GrouponResources.color.hourbuy_blue_a5c8f9));
                    ((TextView) v.findViewById(GrouponResources.id.hourbuy_gourpon_cart_btn_title)).setBackgroundResource(GrouponResources.drawable.groupon_hour_buy_cart_btn_blue_transparent);
                    groupon.setReserveNumber(reserveNumber + 1);

                    UiUtils.showToastResId(GrouponResources.string.clock_buy_notification_toast);
                    GrouponApi.updateReserveNumber(groupon.getId(), 1, handler);
                }
                ((TextView) v.findViewById(GrouponResources.id.hourbuy_gourpon_cart_btn_title)).setText(
                        String.format(HourBuyAdapter.this.context.getResources().getString(
                                GrouponResources.string.clock_buy_reserveNumber), groupon.getReserveNumber()));
            }
        }
    }
}
