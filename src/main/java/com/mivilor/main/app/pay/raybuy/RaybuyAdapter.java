/*
 * Shows cart products in a list, each row with plus and reduce controls, and keeps the per-row
 * quantities, per-pmId sums and running totals that the click listeners change. rebuild() must run
 * before the list is drawn, because getView reads quantities by position and that list starts
 * empty. Totals change by deltas through updateTotals, from rebuild and from each click.
 * updateItemView then redraws the row, drops rows whose quantity reached 0, finishes the activity
 * when no rows remain, and otherwise posts a refresh message to the handler.
 */
package com.mivilor.main.app.pay.raybuy;

import android.app.Activity;
import android.graphics.Paint;
import android.os.Handler;
import android.text.TextPaint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivilor.main.app.pay.PayResourceIds;
import com.mivilor.main.app.pay.vo.output.checkout.ShoppingProduct;
import com.mivilor.main.component.view.RectImageView;
import com.mivilor.main.core.util.CoreUtils;
import com.mivilor.main.core.util.ImageLoader;
import com.mivilor.main.core.util.UiHelper;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class RaybuyAdapter extends BaseAdapter {

    /**
     * Package-private so the listeners can use it for resources and dialogs; it is also finished
     * when the last row is removed.
     */
    Activity activity;
    /**
     * Kept by reference, so rows removed in updateItemView also vanish from the caller's list.
     */
    List<ShoppingProduct> products;
    /**
     * Sum of quantities per pmId across all rows. For example, two rows with pmId 7 and quantities
     * 2 and 3 give 7→5. Entries stay even after dropping to 0.
     */
    HashMap<Long, Long> quantityByPmId = new HashMap<Long, Long>();
    /**
     * Parallel to products by index; updateItemView removes from both at the same position so the
     * two lists stay aligned.
     */
    List<Long> quantities = new ArrayList<Long>();
    /**
     * Each map is read through the keys "pmId" and "stockNumber".
     */
    private List<HashMap<String, Long>> stockInfos = new ArrayList<HashMap<String, Long>>();
    /**
     * Running totals, reset only by rebuild and otherwise moved by updateTotals deltas.
     */
    private BigDecimal totalPrice = BigDecimal.ZERO;
    private Long totalCount = 0L;
    private Handler handler;

    public RaybuyAdapter(Activity activity, List<ShoppingProduct> products, Handler handler) {
        this.activity = activity;
        this.products = products;
        this.handler = handler;
    }

    private ShoppingProduct getProduct(int position) {
        return products.get(position);
    }

    @Override
    public int getCount() {
        return products.size();
    }

    @Override
    public Object getItem(int position) {
        return getProduct(position);
    }

    @Override
    public long getItemId(int id) {
        return 0;
    }

    /**
     * Scans stockInfos linearly and takes the first map whose "pmId" matches. It returns 0 when
     * nothing matches, and null when the matching map has no "stockNumber".
     */
    Long getStockNumber(Long pmId) {
        Long stockNumber = 0L;
        for (HashMap<String, Long> map : stockInfos) {
            // Compares unboxed values, because == on two Long objects compares references and
            // fails outside the small cached range.
            if (map.get("pmId") != null && map.get("pmId").longValue() == pmId.longValue()) {
                stockNumber = map.get("stockNumber");
                break;
            }
        }
        return stockNumber;
    }

    /**
     * buyLayout must be the row's button container, since the reduce button and the count view are
     * looked up inside it.
     */
    void updateItemView(LinearLayout buyLayout, int position) {
        ImageButton deleteButton = (ImageButton) buyLayout.findViewById(PayResourceIds.Id2.raybuy_reduce);
        TextView numView = (TextView) buyLayout.findViewById(PayResourceIds.Id2.raybuy_num);
        if (quantities.get(position) == 0) {
            deleteButton.setVisibility(View.GONE);
            numView.setVisibility(View.GONE);
            // Removing shifts every later row's index down by one. notifyDataSetChanged rebinds
            // the rows, and the listeners get fresh positions.
            products.remove(position);
            quantities.remove(position);
            if (products.size() <= 0) {
                activity.finish();
                // Returns early so no refresh message is posted to a finishing activity.
                return;
            } else {
                notifyDataSetChanged();
            }
        } else {
            deleteButton.setVisibility(View.VISIBLE);
            numView.setVisibility(View.VISIBLE);
            numView.setText(quantities.get(position).toString());
        }
        // Posts a message whose what is raybuy_refresh_actionbar, sent after each change that
        // keeps the activity open.
        handler.sendMessage(handler.obtainMessage(PayResourceIds.Id2.raybuy_refresh_actionbar));
    }


    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Inflates and caches child views only for a fresh row; recycled rows reuse the holder
        // stored in the tag.
        if (convertView == null) {
            holder = new ViewHolder(this);
            convertView = LayoutInflater.from(activity)
                    .inflate(PayResourceIds.LayoutIds.pay_raybuy_list_item_layout, parent, false);
            holder.nameView = (TextView) convertView.findViewById(PayResourceIds.Id2.product_name_tv);
            holder.priceView = (TextView) convertView
                    .findViewById(PayResourceIds.Id2.product_price_tv);
            holder.marketPriceView = (TextView) convertView
                    .findViewById(PayResourceIds.Id2.product_market_price_tv);
            holder.productImage = (RectImageView) convertView
                    .findViewById(PayResourceIds.Id2.product_img);
            holder.buyLayout = (LinearLayout) convertView
                    .findViewById(PayResourceIds.Id2.product_buy_layout);
            holder.plusButton = (ImageButton) convertView.findViewById(PayResourceIds.Id2.raybuy_plus);
            holder.reduceButton = (ImageButton) convertView.findViewById(PayResourceIds.Id2.raybuy_reduce);
            holder.numView = (TextView) convertView.findViewById(PayResourceIds.Id2.raybuy_num);
            holder.remainNumView = (TextView) convertView.findViewById(PayResourceIds.Id2.raybuy_remain_num);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        final ShoppingProduct rb = getProduct(position);
        holder.nameView.setText(rb.getName());
        ImageLoader.getInstance().displayImage(holder.productImage, rb.getImgURL4040());
        UiHelper.setFormattedPrice(holder.priceView, Double.toString(CoreUtils.roundPrice(rb.getPrice().doubleValue())));

        // setFlags replaces every paint flag with strike-through, so anti-aliasing has to be
        // switched back on afterwards.
        TextPaint tp = holder.marketPriceView.getPaint();
        tp.setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        tp.setAntiAlias(true);
        UiHelper.setMemberPrice(holder.marketPriceView, rb.getMarketPrice().doubleValue(),
                rb.getNonMemberPrice().doubleValue());

        // New listeners are attached on every bind so that a recycled view never keeps the
        // position of the row it showed before.
        holder.plusButton.setOnClickListener(new RaybuyClickListener(this, position));
        holder.reduceButton.setOnClickListener(new RaybuyClickListener(this, position));

        Long stockNumber = getStockNumber(rb.getPmId());
        // Resets all control visibility first, because a recycled view may still carry the state
        // of another row.
        holder.reduceButton.setVisibility(View.GONE);
        holder.remainNumView.setVisibility(View.GONE);
        holder.numView.setVisibility(View.GONE);
        holder.plusButton.setVisibility(View.VISIBLE);
        //库存少于10件时显示剩余数量
        if (stockNumber != null && stockNumber < 10) {
            // A product missing from stockInfos gets 0 from getStockNumber, so it shows this label
            // too.
            holder.remainNumView.setVisibility(View.VISIBLE);
            holder.remainNumView.setText(String.format(
                    activity.getResources().getString(PayResourceIds.StringRes.raybuy_remain_num),
                    stockNumber));
        }
        // A row whose quantity is 0 keeps only the plus button; binding does not remove it.
        if (quantities.get(position) != 0) {
            updateItemView(holder.buyLayout, position);
        }
        return convertView;
    }

    /**
     * Recomputes everything from the products' own quantities. For example, two rows with the same
     * pmId, quantities 2 and 3, at price 1.50 each give totalCount 5, totalPrice 7.50 and
     * {pmId→5}.
     */
    public final void rebuild() {
        quantityByPmId.clear();
        quantities.clear();
        totalPrice = BigDecimal.ZERO;
        totalCount = 0L;
        for (int i = 0; i < products.size(); i++) {
            quantities.add(Long.valueOf(products.get(i).getQuantity()));
            // Rows sharing a pmId add into one entry instead of overwriting it.
            if (quantityByPmId.containsKey(products.get(i).getPmId())) {
                quantityByPmId.put(products.get(i).getPmId(),
                        quantityByPmId.get(products.get(i).getPmId())
                                + products.get(i).getQuantity());
            } else {
                quantityByPmId.put(products.get(i).getPmId(), Long.valueOf(products.get(i)
                        .getQuantity()));
            }
            updateTotals(quantities.get(i), products.get(i));
        }
    }

    /**
     * i is a signed delta: the full quantity from rebuild, +1 from plus, or -1 from reduce.
     * BigDecimal keeps the price sum exact, so 1.50 × -1 subtracts exactly 1.50.
     */
    void updateTotals(Long i, ShoppingProduct rb) {
        totalCount += i;
        totalPrice = totalPrice.add(rb.getPrice().multiply(new BigDecimal(i.longValue())));
    }

    /**
     * Only the reference is replaced; rows already bound keep their old stock labels until getView
     * runs again.
     */
    public final void setStockInfos(List<HashMap<String, Long>> stockInfos) {
        this.stockInfos = stockInfos;
    }

    /**
     * Returns the live map, so the caller sees later clicks as they happen.
     */
    public final HashMap<Long, Long> getQuantityByPmId() {
        return quantityByPmId;
    }

    public final BigDecimal getTotalPrice() {
        return totalPrice;
    }

    public final Long getTotalCount() {
        return totalCount;
    }
}
