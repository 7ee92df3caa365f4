/*
 * Builds the attribute picker for a product's series variants, and tells the activity about stock,
 * price and buy state. bind can first narrow the series to filterPmIds. It indexes each series by
 * a key made from its sorted attribute id/value pairs and picks selectedSeries. It then draws one
 * section per attribute, with value cells in rows of three. For each value it builds a trial
 * combination: the selected series' other attributes plus this value. If that key is indexed, the
 * cell gets a ColorSizeClickListener. If not, a value used by any series gets a
 * SeriesItemClickListener, and any other value is drawn disabled. setPriceView must come before a
 * bind that has attributes.
 */
package com.mivilor.main.app.detail.view;

import static com.mivilor.main.app.detail.DetailResourceIds.LayoutIds.product_detail_choose_color_size_view;
import static com.mivilor.main.app.detail.DetailResourceIds.LayoutIds.product_detail_choose_serials_color_item;
import static com.mivilor.main.app.detail.DetailResourceIds.LayoutIds.product_detail_choose_series_view_item;
import static com.mivilor.main.app.detail.DetailResourceIds.ViewIds.choose_series_view;
import static com.mivilor.main.app.detail.DetailResourceIds.ViewIds.color_text;
import static com.mivilor.main.app.detail.DetailResourceIds.ViewIds.series_item_list;
import static com.mivilor.main.app.detail.DetailResourceIds.ViewIds.series_item_name;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivilor.main.app.detail.ChooseSerialsActivity;
import com.mivilor.main.app.detail.util.DetailPriceUtil;
import com.mivilor.main.app.detail.vo.AttributeVO;
import com.mivilor.main.app.detail.vo.AttributeValueVO;
import com.mivilor.main.app.detail.vo.ProductDetailVO;
import com.mivilor.main.app.detail.vo.SeriesAttributeVO;
import com.mivilor.main.app.detail.vo.SeriesProductVO;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class ChooseColorSizeView extends LinearLayout {

    /**
     * Normal and disabled text share the same RGB; the disabled alpha 0x80 is about half opacity.
     */
    private static final int TEXT_NORMAL_COLOR = 0xFF757575;
    private static final int TEXT_DISABLE_COLOR = 0x80757575;

    private LayoutInflater inflater;
    private LinearLayout seriesContainer = null;
    private String firstSelectKey = "default";
    private String secondSelectKey = "default";
    /**
     * Maps an attribute key to a series pm id. It is cleared at each bind, and a later series with
     * the same key overwrites an earlier one.
     */
    private HashMap<String, Long> pmIdByAttrKey;
    private Context context;
    ProductDetailVO product;
    ImageView pictureView;
    ChooseSerialsActivity serialsActivity;
    Long pendingPmId = null;
    SeriesProductVO selectedSeries = null;
    private TextView priceView;
    /**
     * Null or empty means no filtering; otherwise only series whose pm id, as an int, is in the
     * list are used.
     */
    private ArrayList<Integer> filterPmIds;

    public ChooseColorSizeView(Context context) {
        super(context);
        pmIdByAttrKey = new HashMap<String, Long>();
        inflater = LayoutInflater.from(context);
        inflater.inflate(product_detail_choose_color_size_view, this);
        init(context);
    }

    public ChooseColorSizeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        pmIdByAttrKey = new HashMap<String, Long>();
        inflater = LayoutInflater.from(context);
        inflater.inflate(product_detail_choose_color_size_view, this);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        seriesContainer = (LinearLayout) findViewById(choose_series_view);
    }

    private void sortAttributes(List<SeriesAttributeVO> attrList) {
        // Sorts in place, so each series' own attribute list is reordered. Lookup keys match index
        // keys only because both sides go through this same sort.
        Collections.sort(attrList, new AttributeIdComparator(this));
    }

    /**
     * True if any series has this attribute with this value, whatever its other attributes are.
     */
    private static boolean containsAttrValue(List<SeriesProductVO> seriesList, AttributeValueVO attrValue) {
        for (SeriesProductVO series : seriesList) {
            for (SeriesAttributeVO seriesAttr : series.getSeriesAttributeVOList()) {
                if (seriesAttr.getAttributeId().equals(attrValue.getAttributeId()) && seriesAttr.getAttributeValueId().equals(attrValue.getAttributeValueId())) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Appends each attribute id followed by its value id, in list order, with separators between
     * ids and between pairs.
     */
    private static String buildAttrKey(List<SeriesAttributeVO> seriesAttrList) {
        // Worked example: pairs (1,10) and (2,20) give "1:10;2:20;".
        StringBuffer sb = new StringBuffer();
        for (SeriesAttributeVO seriesAttr : seriesAttrList) {
            sb.append(seriesAttr.getAttributeId()).append(':').append(seriesAttr.getAttributeValueId()).append(';');
        }
        return sb.toString();
    }

    public final SeriesProductVO getSelectedSeries() {
        return selectedSeries;
    }

    /**
     * @param selectCurrent if true, select the current product's series, falling back to the first one
     */
    public final void bind(ProductDetailVO product, ImageView pictureView, ChooseSerialsActivity serialsActivity, boolean selectCurrent) {
        this.serialsActivity = serialsActivity;
        this.pictureView = pictureView;
        this.product = product;
        seriesContainer.removeAllViews();
        pmIdByAttrKey.clear();
        List<SeriesProductVO> seriesProductVOList = product.getSeriesProductVOList();
        // With no series, the container stays empty and the selection is cleared; stock, price and
        // buy state are not touched.
        if (seriesProductVOList == null || seriesProductVOList.size() == 0) {
            selectedSeries = null;
            return;
        }
        List<SeriesProductVO> serialList = new ArrayList<SeriesProductVO>();
        if (filterPmIds != null && filterPmIds.size() > 0) {
            for (SeriesProductVO series : seriesProductVOList) {
                // The pm id is narrowed to int so the boxed Integer can match the filter's
                // entries.
                if (filterPmIds.contains((series.getPmId()).intValue())) {
                    serialList.add(series);
                }
            }
        } else {
            // The product's own list is used directly, not a copy.
            serialList = seriesProductVOList;
        }
        // book current selectedItemPmID;
        final Long currentSelectedPmId = product.getPmId();
        for (SeriesProductVO series : serialList) {
            Long seriesPmId = series.getPmId();
            // The current product's series is picked only while the activity's handled flag is
            // false and selectCurrent is set. Otherwise selectedSeries keeps its value from the
            // last bind.
            if (!serialsActivity.handled && seriesPmId.equals(currentSelectedPmId) && selectCurrent)
                selectedSeries = series;
            List<SeriesAttributeVO> seriesAttributeVOList = series.getSeriesAttributeVOList();
            if (seriesAttributeVOList != null) {
                sortAttributes(seriesAttributeVOList);
                String attrKey = buildAttrKey(seriesAttributeVOList);
                pmIdByAttrKey.put(attrKey, seriesPmId);
            } else {
                // A series without an attribute list ends bind at once. The container stays empty,
                // later series are not indexed, and the selection may already have changed.
                return;
            }
        }
        // fall back to the first series if the selected one is not in the list
        if (selectCurrent && selectedSeries != null) {
            boolean found = false;
            for (SeriesProductVO series : serialList) {
                if (series.getPmId().equals(selectedSeries.getPmId())) {
                    found = true;
                    break;
                }
            }
            if (!found) {
                selectedSeries = serialList.get(0);
            }
        }
        // If the filter left no series, get(0) here, or at the earlier fallback, throws
        // IndexOutOfBoundsException.
        if (selectCurrent && selectedSeries == null) {
            selectedSeries = serialList.get(0);
        }
        List<AttributeVO> attributeVOList = product.getAttributeVOList();
        if (attributeVOList != null) {
            int attributeTotal = attributeVOList.size();
            for (int index = 0; index < attributeTotal; index++) {
                AttributeVO attribute = attributeVOList.get(index);
                View itemView = inflater.inflate(product_detail_choose_series_view_item, seriesContainer, false);
                LinearLayout seriesItemLayout;
                TextView attributeNameTextView;
                attributeNameTextView = (TextView) itemView.findViewById(series_item_name);
                seriesItemLayout = (LinearLayout) itemView.findViewById(series_item_list);
                attributeNameTextView.setText(attribute.getAttributeName());
                seriesContainer.addView(itemView);
                List<AttributeValueVO> attributeValueVOList = attribute.getAttributeValueVOList();
                LinearLayout rowLayout = null;
                SeriesAttributeVO currentAttribute;
                // Each attribute is expected to have a non-null value list.
                for (int index1 = 0; index1 < attributeValueVOList.size(); index1++) {
                    AttributeValueVO attributeValue = attributeValueVOList.get(index1);
                    currentAttribute = null;
                    // The trial series holds the selected series' attributes for every other
                    // attribute id, plus this value. Its own entry for this attribute id is left
                    // out and replaced below.
                    SeriesProductVO seriesFake = new SeriesProductVO(); //build fake series
                    seriesFake.setSeriesAttributeVOList(new ArrayList<SeriesAttributeVO>());
                    if (selectedSeries != null)
                        for (SeriesAttributeVO attr : selectedSeries.getSeriesAttributeVOList()) {
                            if (attr.getAttributeId().equals(attributeValue.getAttributeId())) {
                                // If the selected series already has this exact value, the cell is
                                // marked current and the section title becomes "Name: alias".
                                if (attr.getAttributeValueId().equals(attributeValue.getAttributeValueId())) {
                                    currentAttribute = attr;// == select
                                    String text = attribute.getAttributeName() + ": " + attributeValue.getAttributeValueAlias();
                                    // Example: the name "Color" has length 5, so the span starts
                                    // at 7 and blackens only the alias after ": ".
                                    int preStart = (attribute.getAttributeName().length() + 2); // skip ": "
                                    SpannableString ss = new SpannableString(text);
                                    ss.setSpan(new ForegroundColorSpan(android.graphics.Color.BLACK), preStart, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                    attributeNameTextView.setText(ss);
                                    attributeNameTextView.invalidate();
                                }
                            } else {
                                seriesFake.getSeriesAttributeVOList().add(attr);
                            }
                        }
                    SeriesAttributeVO seriesAttr = new SeriesAttributeVO();
                    seriesAttr.setAttributeId(attributeValue.getAttributeId());
                    seriesAttr.setAttributeValueId(attributeValue.getAttributeValueId());
                    seriesFake.getSeriesAttributeVOList().add(seriesAttr);
                    HashMap<String, Long> seriesMap = pmIdByAttrKey;
                    sortAttributes(seriesFake.getSeriesAttributeVOList());
                    // Example: the selected series has color 10 and size 20. For color value 11
                    // the trial holds size 20 and color 11, and the lookup returns the pm id of a
                    // series with exactly that pair, or null.
                    Long pmId = seriesMap.get(buildAttrKey(seriesFake.getSeriesAttributeVOList()));
                    seriesFake.setPmId(pmId);// ==null not find match series
                    final int VIEW_COUNT_IN_ONE_ROW = 3;
                    // Rows start at value indexes 0, 3, 6 and so on; five values give rows of 3
                    // and 2.
                    if (index1 % VIEW_COUNT_IN_ONE_ROW == 0) {
                        rowLayout = new LinearLayout(context);
                        rowLayout.setOrientation(LinearLayout.HORIZONTAL);
                        seriesItemLayout.addView(rowLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
                    }

                    View colorView = inflater.inflate(product_detail_choose_serials_color_item, rowLayout, false);
                    TextView colorTextView = (TextView) colorView.findViewById(color_text);
                    colorTextView.setText(attributeValue.getAttributeValueAlias());
                    // The current cell gets the selected style and no click listener.
                    if (currentAttribute != null) {
                        colorTextView.setTextColor(android.graphics.Color.WHITE);
                        Drawable drawable = getResources().getDrawable(com.mivilor.main.app.detail.DetailResourceIds.DrawableIds.product_choose_serials_normal_select);
                        colorView.setBackgroundDrawable(drawable);
                    } else {
                        if (pmId != null) {
                            colorTextView.setTextColor(TEXT_NORMAL_COLOR);
                            Drawable drawable = getResources().getDrawable(com.mivilor.main.app.detail.DetailResourceIds.DrawableIds.product_choose_serials_normal_bg);
                            colorView.setBackgroundDrawable(drawable);
                            // The trial combination exists, so the listener gets both the trial
                            // series and its pm id.
                            colorTextView.setOnClickListener(new ColorSizeClickListener(this, seriesFake, pmId));
                        } else {
                            if (containsAttrValue(serialList, attributeValue)) {
                                colorTextView.setTextColor(TEXT_NORMAL_COLOR);
                                Drawable drawable = getResources().getDrawable(com.mivilor.main.app.detail.DetailResourceIds.DrawableIds.product_choose_serials_normal_bg);
                                colorView.setBackgroundDrawable(drawable);
                                // No series fits with the other current choices, but some series
                                // has this value; the listener gets the section and value
                                // positions.
                                colorTextView.setOnClickListener(new SeriesItemClickListener(this, index, index1, seriesFake));
                            } else {
                                // The value appears in no series, so the cell is dimmed and gets
                                // no listener.
                                colorTextView.setTextColor(TEXT_DISABLE_COLOR);
                                Drawable drawable = getResources().getDrawable(com.mivilor.main.app.detail.DetailResourceIds.DrawableIds.product_choose_serials_disable_bg);
                                colorView.setBackgroundDrawable(drawable);
                            }
                        }
                    }
                    rowLayout.addView(colorView);
                }
            }
            Long currentStockNum = product.getCurrentStockNum();
            // The current stock must be non-null; it is narrowed to int for the maximum buy count.
            serialsActivity.setMaxBuyNum(currentStockNum.intValue());
            // The price is rewritten only when selecting the current series, and only if the text
            // does not contain "定金".
            if (selectCurrent && !priceView.getText().toString().contains("定金")) {
                String price = DetailPriceUtil.formatDetailPrice(product);
                priceView.setText(price);
            }
            // Buying is switched off when isCanSale is set and not 1; nothing here switches it
            // back on.
            if (selectedSeries != null && selectedSeries.getIsCanSale() != null && !selectedSeries.getIsCanSale().equals(1)) {
                serialsActivity.updateBuyState(false);
            }
        }
    }

    public final void setPriceView(TextView priceView) {
        this.priceView = priceView;
    }

    public final void setPendingPmId(Long pendingPmId) {
        this.pendingPmId = pendingPmId;
    }

    /**
     * 对象是否要过滤
     *
     * @param seralIds
     */
    public final void setFilterPmIds(ArrayList<Integer> seralIds) {
        // The list is kept by reference and read on the next bind.
        this.filterPmIds = seralIds;
    }

    public final int getSeriesItemCount() {
        // Counts attribute sections, not value cells.
        return seriesContainer.getChildCount();
    }
}
