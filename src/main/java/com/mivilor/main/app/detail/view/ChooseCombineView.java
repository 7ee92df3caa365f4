/*
 * Renders a single suit-choice section that lists the bundle offers in rows of three. Each cell
 * shows a per-item price and an item count, and the selected suit is highlighted. The first
 * non-empty bind selects the suit matching the product's pm id, falling back to the first. Later
 * binds keep the earlier selection if its pm id is still listed, else take the first. The selected
 * suit's item merchant ids go to the activity as serial ids. A selection with no stock disables
 * buying. The combined price goes to priceView unless that text contains "定金", so setPriceView
 * must come first.
 */
package com.mivilor.main.app.detail.view;

import static com.mivilor.main.app.detail.DetailResourceIds.ColorIds.product_detail_choose_combine_gray;
import static com.mivilor.main.app.detail.DetailResourceIds.ColorIds.product_detail_choose_combine_orange;
import static com.mivilor.main.app.detail.DetailResourceIds.ColorIds.text_color757575;
import static com.mivilor.main.app.detail.DetailResourceIds.ColorIds.white;
import static com.mivilor.main.app.detail.DetailResourceIds.DrawableIds.product_combine_background_normal;
import static com.mivilor.main.app.detail.DetailResourceIds.DrawableIds.product_combine_background_pressed;
import static com.mivilor.main.app.detail.DetailResourceIds.LayoutIds.product_detail_choose_color_size_view;
import static com.mivilor.main.app.detail.DetailResourceIds.LayoutIds.product_detail_choose_combine_item;
import static com.mivilor.main.app.detail.DetailResourceIds.LayoutIds.product_detail_choose_combine_view_item;
import static com.mivilor.main.app.detail.DetailResourceIds.ViewIds.choose_series_view;
import static com.mivilor.main.app.detail.DetailResourceIds.ViewIds.combine_item_list;
import static com.mivilor.main.app.detail.DetailResourceIds.ViewIds.combine_item_name;
import static com.mivilor.main.app.detail.DetailResourceIds.ViewIds.count_text;
import static com.mivilor.main.app.detail.DetailResourceIds.ViewIds.price_text;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivilor.main.app.detail.ChooseSerialsActivity;
import com.mivilor.main.app.detail.util.DetailPriceUtil;
import com.mivilor.main.app.detail.vo.ProductDetailVO;
import com.mivilor.main.app.detail.vo.SuitProductVO;
import com.mivilor.main.app.detail.vo.suitProductItemVO;
import com.mivilor.main.core.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class ChooseCombineView extends LinearLayout {

    private LayoutInflater inflater;
    private LinearLayout container;
    private Context context;
    ImageView picture;
    ChooseSerialsActivity activity;
    Long pendingPmId = null;
    SuitProductVO selectedSuit;
    private TextView priceView;
    /**
     * Stays true until the first bind with a non-empty list, which switches to the keep-previous
     * rule.
     */
    private boolean initialBinding = true;

    public ChooseCombineView(Context context) {
        super(context);
        inflater = LayoutInflater.from(context);
        inflater.inflate(product_detail_choose_color_size_view, this);
        init(context);
    }

    public ChooseCombineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflater = LayoutInflater.from(context);
        inflater.inflate(product_detail_choose_color_size_view, this);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        container = (LinearLayout) findViewById(choose_series_view);
    }

    /**
     * Gives one suit cell the pressed background and orange price and count colors; bind uses it
     * for the cell whose pm id equals the selection's.
     */
    final void highlightSelected(View itemView, TextView priceTextView, TextView countTextView) {
        itemView.setBackgroundResource(product_combine_background_pressed);
        priceTextView.setBackgroundColor(getResources().getColor(product_detail_choose_combine_orange));
        priceTextView.setTextColor(getResources().getColor(white));
        countTextView.setTextColor(getResources().getColor(product_detail_choose_combine_orange));
    }

    public final SuitProductVO getSelectedSuit() {
        return selectedSuit;
    }

    public final void setPriceView(TextView priceView) {
        this.priceView = priceView;
    }

    public final void bind(ProductDetailVO product, ImageView picture, ChooseSerialsActivity activity, List<SuitProductVO> suitList) {
        this.activity = activity;
        this.picture = picture;
        container.removeAllViews();
        // With no suits the container is cleared, but the selection and the activity are left as
        // they were.
        if (suitList == null || suitList.size() == 0)
            return;
        if (initialBinding) {
            selectedSuit = suitList.get(0);
            int suitCount = suitList.size();
            // There is no break, so the last suit matching the product's pm id wins; with no match
            // the first suit stays selected.
            for (int index = 0; index < suitCount; ++index) {
                if (product.getPmId().equals(suitList.get(index).getPmId())) {
                    selectedSuit = suitList.get(index);
                }
            }
            initialBinding = false;
        } else {
            int suitCount = suitList.size();
            boolean found = false;
            if (selectedSuit != null) {
                for (int index = 0; index < suitCount; ++index) {
                    // A selection with a null pm id never matches and so falls back to the first
                    // suit.
                    if (selectedSuit.getPmId() != null && selectedSuit.getPmId().equals(suitList.get(index).getPmId())) {
                        selectedSuit = suitList.get(index);
                        found = true;
                        break;
                    }
                }
                if (!found) {
                    selectedSuit = suitList.get(0);
                }
            }
        }
        // A null item list sends null serial ids to the activity.
        List<suitProductItemVO> items = selectedSuit.getItems();
        if (items != null) {
            ArrayList<Integer> serialIds = new ArrayList<Integer>();
            for (suitProductItemVO item : items) {
                // Each merchant id is narrowed to int.
                serialIds.add(item.getProductMerchantID().intValue());
            }
            activity.setSerialIds(serialIds);
        } else {
            activity.setSerialIds((ArrayList<Integer>) null);
        }
        View categoryView = inflater.inflate(product_detail_choose_combine_view_item, container, false);
        TextView categoryTextView = (TextView) categoryView.findViewById(combine_item_name);
        LinearLayout suitListLayout = (LinearLayout) categoryView.findViewById(combine_item_list);
        categoryTextView.setText("选套装");
        container.addView(categoryView);
        final int VIEW_COUNT_IN_ONE_ROW = 3;
        LinearLayout rowLayout = null;
        int suitCount = suitList.size();
        for (int index = 0; index < suitCount; index++) {
            SuitProductVO suit = suitList.get(index);
            // Rows start at indexes 0, 3, 6 and so on.
            if (index % VIEW_COUNT_IN_ONE_ROW == 0) {
                rowLayout = new LinearLayout(context);
                rowLayout.setOrientation(LinearLayout.HORIZONTAL);
                suitListLayout.addView(rowLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            }
            View suitView = inflater.inflate(product_detail_choose_combine_item, rowLayout, false);
            TextView priceTextView = (TextView) suitView.findViewById(price_text);
            TextView countTextView = (TextView) suitView.findViewById(count_text);
            // Suits are matched by pm id, not by object identity, so a suit refreshed in a new
            // list is still highlighted.
            if (selectedSuit != null && selectedSuit.getPmId() != null && selectedSuit.getPmId().equals(suit.getPmId())) {
                highlightSelected(suitView, priceTextView, countTextView);
            } else {
                suitView.setBackgroundResource(product_combine_background_normal);
                priceTextView.setBackgroundColor(getResources().getColor(product_detail_choose_combine_gray));
                priceTextView.setTextColor(Color.WHITE);
                countTextView.setTextColor(getResources().getColor(text_color757575));
            }
            priceTextView.setText(AppUtils.formatPriceWithSymbol(Double.valueOf(DetailPriceUtil.toDouble(suit.getPerPrice()))) + "/件");
            countTextView.setText(suit.getCount() + "件");
            // The listener gets the cell's text views, the product and the full list, so it has
            // what it needs to re-style and re-select.
            suitView.setOnClickListener(new SuitProductClickListener(this, suit, priceTextView, countTextView, product, suitList));
            rowLayout.addView(suitView);
        }
        // 是否有库存
        if (selectedSuit.getRealStockNum() != null && (selectedSuit.getRealStockNum())<= 0) {
            activity.updateBuyState(false);
        }
        SuitProductVO suit = selectedSuit;
        // Reads priceView without a null check, so setPriceView must have been called.
        if (!priceView.getText().toString().contains("定金")) {
            priceView.setText(AppUtils.formatPriceWithSymbol(Double.valueOf(DetailPriceUtil.toDouble(suit.getCombinePrice()))));
        }
    }

    public final void setPendingPmId(Long pendingPmId) {
        this.pendingPmId = pendingPmId;
    }

    public final int getCombineItemCount() {
        // Counts sections in the container; each bind with suits adds exactly one.
        return container.getChildCount();
    }
}
