/*
 * Builds the suit-selection section of a product chooser, with a header row and then one tappable
 * tile per SuitProductVO, laid out three per row. Each tile shows a per-piece price and a count.
 * The selected tile is drawn highlighted and the others plain. setProductData does all the
 * building. On its first call it picks the suit that matches the product's pmId. A tap stores the
 * tapped suit, rebuilds the whole section through setProductData, and asks ChooseSerialsActivity
 * to load that suit's details. The external price view passed to setPriceTextView always shows the
 * selected suit's combine price.
 */
package com.mivilor.main.groupon.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivilor.main.ChooseSerialsActivity;
import com.mivilor.main.R;
import com.mivilor.util.CartHelper;
import com.mivilor.util.CommonUtils;
import com.prinevo.central.model.ProductDetailVO;
import com.prinevo.central.model.SuitProductVO;

import java.util.List;

public class ChooseCombineView extends LinearLayout {

    private static final int VIEW_NUM = 3;
    private Context mContext;

    private LinearLayout mChooseCombineParent;

    /**
     * Current suit choice. It is set by the first setProductData call, by a tile tap, or from
     * outside through setSelectedProduct, and getSelectedProduct reads it back.
     */
    SuitProductVO selectedProduct;
    /**
     * Passed unchanged to queryProductDetail on every tap. It stays null unless setLandingPageId
     * is called.
     */
    Long landingPageId = null;

    private TextView priceTextView;
    ImageView mProductIV;

    ChooseSerialsActivity mChooseSerialsActivity;
    private LayoutInflater mInflater;
    /**
     * Lets only the first setProductData call pick the default suit from the product's pmId. Later
     * calls, including the rebuild after a tap, keep the current selection.
     */
    private boolean isFirstEnter = true;

    public ChooseCombineView(Context context) {
        super(context);
        this.mInflater = LayoutInflater.from(context);
        this.mInflater.inflate(R.layout.choose_color_size_view, this);
        intiView(context);
    }

    public ChooseCombineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mInflater = LayoutInflater.from(context);
        this.mInflater.inflate(R.layout.choose_color_size_view, this);
        intiView(context);
    }

    private void intiView(Context context) {
        this.mContext = context;
        mChooseCombineParent = (LinearLayout) findViewById(R.id.choose_series_view);
    }
    
    final void setItemSelected(View view, TextView priceText, TextView countText)
    {
        view.setBackgroundResource(R.drawable.product_combine_background_pressed);
        priceText.setBackgroundColor(getResources().getColor(R.color.choose_combine_orange));
        priceText.setTextColor(getResources().getColor(R.color.white));
        countText.setTextColor(getResources().getColor(R.color.choose_combine_orange));
    }
    
    private void setItemUnSelected(View view, TextView priceText, TextView countText) {
        view.setBackgroundResource(R.drawable.product_combine_background_normal);
        priceText.setBackgroundColor(getResources().getColor(R.color.choose_combine_gray));
        priceText.setTextColor(getResources().getColor(R.color.gray_666666));
        countText.setTextColor(getResources().getColor(R.color.gray_666666));
    }
    
    private void updatePrice(SuitProductVO suitProduct) {
        priceTextView.setText(CommonUtils.formatYuan(CartHelper.toDoubleOrZero(suitProduct.getCombinePrice())));
    }
    
    public SuitProductVO getSelectedProduct() {
        return this.selectedProduct;
    }
    
    public void setLandingPageId(Long landingPageId) {
        this.landingPageId = landingPageId;
    }
    
    /**
     * Must be called before setProductData gets a non-null list, because updatePrice writes into
     * this view at the end of every build.
     */
    public void setPriceTextView(TextView priceTextView) {
        this.priceTextView = priceTextView;
    }

    public void setProductData(final ProductDetailVO productDetail, ImageView productIv, ChooseSerialsActivity activity, final List<SuitProductVO> suitProductVOs) {
        this.mChooseSerialsActivity = activity;
        this.mProductIV = productIv;
        // Clears earlier content, so each call, including the one made from a tap, redraws the
        // section from scratch.
        mChooseCombineParent.removeAllViews();
        if (suitProductVOs != null) {

            if (isFirstEnter) {
                final int size = suitProductVOs.size();
                for (int i = 0; i < size; i++) {
                    // The loop does not stop at a match, so if several suits share the product's
                    // pmId the last one wins. With no match, the existing selection is kept, and
                    // it may be null.
                    if (productDetail.getPmId().equals(suitProductVOs.get(i).getPmId())) {
                        selectedProduct = suitProductVOs.get(i);
                    }
                }
                isFirstEnter = false;
            }

            View view = mInflater.inflate(R.layout.choose_combine_view_item, mChooseCombineParent, false);
            TextView itemName = (TextView) view.findViewById(R.id.combine_item_name);
            LinearLayout itemList = (LinearLayout) view.findViewById(R.id.combine_item_list);

            itemName.setText("选套装");
            mChooseCombineParent.addView(view);

            int size = suitProductVOs.size();
            LinearLayout listItem = null;
            for (int i = 0; i < size; i++) {
                final SuitProductVO suitProduct = suitProductVOs.get(i);
                // Starts a new horizontal row every third item. With 7 suits, rows begin at i = 0,
                // 3 and 6 and hold 3, 3 and 1 tiles.
                if (i % 3 == 0) {
                    listItem = new LinearLayout(mContext);
                    listItem.setOrientation(HORIZONTAL);
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    itemList.addView(listItem, params);
                }
                View itemView = mInflater.inflate(R.layout.choose_combine_item, listItem, false);
                final TextView priceText = (TextView) itemView.findViewById(R.id.price_text);
                final TextView countText = (TextView) itemView.findViewById(R.id.count_text);
                // 设置默认选中项
                if (selectedProduct != null && selectedProduct.getPmId() != null && selectedProduct.getPmId().equals(suitProduct.getPmId())) {
                    setItemSelected(itemView, priceText, countText);
                } else {
                    setItemUnSelected(itemView, priceText, countText);
                }
                priceText.setText(CommonUtils.formatYuan(CartHelper.toDoubleOrZero(suitProduct.getPerPrice())) + "/件");
                countText.setText(suitProduct.getCount() + "件");

                itemView.setOnClickListener(new OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // The selection is stored first so that the rebuild below highlights the
                        // tapped suit. Only then is the activity asked to load the tapped suit's
                        // details.
                        selectedProduct = suitProduct;
                        setItemSelected(v, priceText, countText);
                        setProductData(productDetail, mProductIV, mChooseSerialsActivity, suitProductVOs);
                        mChooseSerialsActivity.queryProductDetail(selectedProduct.getPmId(),landingPageId);
                    }

                });
                listItem.addView(itemView);
            }
            updatePrice(selectedProduct);

        }
    }

    /**
     * Replaces the selection, and the next setProductData call draws it. A first setProductData
     * call still overrides it when some suit matches the product's pmId.
     */
    public void setSelectedProduct(SuitProductVO selectedProduct) {
        this.selectedProduct = selectedProduct;
    }

}
