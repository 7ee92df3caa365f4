/*
 * Paging-list adapter that shows groupons either one per row (layoutType 1) or two per row
 * (layoutType 2) from one flat sequence of items. The constructor takes the first Page's items and
 * reads the layout and padding settings. getCount reports rows, and getView maps each row to one
 * or two items, reuses or builds view holders kept in the row's tag, and binds each item. bindItem
 * fills in the name, the image, the price with a smaller decimal part, the struck-through market
 * price, the discount and a coloured buyer count. updateLayout switches the item layout and column
 * mode for later getView calls.
 */
package com.mivilor.main.app.groupon.brandgroupon;

import android.graphics.Paint;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mivilor.main.app.groupon.ColorResources;
import com.mivilor.main.app.groupon.DimenIds;
import com.mivilor.main.app.groupon.GrouponViewIds;
import com.mivilor.main.app.groupon.vo.GrouponImageVO;
import com.mivilor.main.app.groupon.vo.GrouponVO;
import com.mivilor.main.component.view.RectImageView;
import com.mivilor.main.core.app.MainActivity;
import com.mivilor.main.core.util.ImageLoader;
import com.mivilor.main.core.vo.core.Page;

import java.text.DecimalFormat;

public final class GrouponGridAdapter extends com.paging.listview.a_2<GrouponVO> {
    MainActivity activity;
    private int itemLayoutId;
    private int pageSize;
    private LayoutInflater inflater;
    /**
     * In two-column mode, the row position of the last getView call; only row 0 receives top
     * padding.
     */
    private int firstIndex = 0;
    private int paddingTop = 0;
    private int paddingSide = 0;

    /**
     * 1 shows one item per row and 2 shows two items per row; with any other value getCount
     * returns 0.
     */
    private int layoutType = 1;
    /**
     * updateLayout sets this to the mode in use before the switch; while it differs from
     * layoutType, getView inflates new rows instead of reusing convertView.
     */
    private int previousLayoutType = layoutType;

    public GrouponGridAdapter(final MainActivity activityIn, final Page<GrouponVO> serial, final int itemLayoutId, final int layoutType) {
        super();
        this.activity = activityIn;
        this.paddingTop = this.activity.getResources().getDimensionPixelSize(
                com.mivilor.main.app.groupon.DimenIds.common_default_padding);
        this.paddingSide = this.activity.getResources().getDimensionPixelSize(
                com.mivilor.main.app.groupon.DimenIds.common_default_padding);
        this.itemLayoutId = itemLayoutId;
        this.layoutType = layoutType;
        this.inflater = LayoutInflater.from(activityIn);
        this.pageSize = serial.getPageSize();
        this.a.addAll(serial.getObjList());
    }

    private View inflateItemView(final android.view.ViewGroup parent) {
        return inflater.inflate(itemLayoutId, parent, false);
    }

    /**
     * Looks up the cell's child views by id; findViewById returns null for any id the inflated
     * layout lacks, which leaves that holder field null.
     */
    private GrouponViewHolder createViewHolder(final android.view.View convertView) {
        final GrouponViewHolder holder = new GrouponViewHolder(this);
        holder.itemView = convertView;
        holder.imageView = (RectImageView) convertView.findViewById(
                com.mivilor.main.app.groupon.GrouponViewIds.product_img);
        holder.priceView = (TextView) convertView.findViewById(
                com.mivilor.main.app.groupon.GrouponViewIds.price_tv);
        holder.originalPriceView = (TextView) convertView.findViewById(
                com.mivilor.main.app.groupon.GrouponViewIds.price_delete_tv);
        holder.buyCountView = (TextView) convertView.findViewById(
                com.mivilor.main.app.groupon.GrouponViewIds.product_buy_count);
        holder.nameView = (TextView) convertView.findViewById(
                com.mivilor.main.app.groupon.GrouponViewIds.product_name_tv);
        holder.discountView = (TextView) convertView.findViewById(
                com.mivilor.main.app.groupon.GrouponViewIds.product_discount_tv);

        return holder;
    }

    /**
     * Rounds by the pattern and parses the text back to a Double, e.g. 12.3456 with "0.00" gives
     * 12.35. US symbols keep '.' as the separator so parseDouble can read it, and a null price
     * gives 0.0.
     */
    private static Double formatPrice(Double price, String format) {
        if (price == null) {
            return 0.0;
        } else {
            final DecimalFormat decimalFormat = new java.text.DecimalFormat(format,
                    java.text.DecimalFormatSymbols.getInstance(java.util.Locale.US));
            return Double.parseDouble(decimalFormat.format(price));
        }
    }

    /**
     * Used only for two-column cells; the listener is attached after binding, even to a cell
     * hidden for a null item.
     */
    private void bindItemWithClick(final GrouponViewHolder viewHolder, GrouponVO vo) {
        bindItem(viewHolder, vo);
        if (viewHolder != null) {
            viewHolder.itemView.setOnClickListener(new GrouponClickListener(this, vo));
        }
    }

    private void bindItem(final GrouponViewHolder viewHolder, GrouponVO vo) {
        if (viewHolder != null) {
            if (vo == null) {
                // A null item, such as the empty right cell of an odd last row, is hidden with
                // INVISIBLE so the cell keeps its space.
                viewHolder.itemView.setVisibility(View.INVISIBLE);
            } else {
                viewHolder.itemView.setVisibility(View.VISIBLE);
                // A null name leaves whatever text a recycled view already showed.
                if (vo.getName() != null) {
                    viewHolder.nameView.setText(vo.getName());
                }
                // Cancels any animation still running on a recycled image view before the new
                // image is loaded.
                viewHolder.imageView.clearAnimation();
                GrouponImageVO images = vo.getBrandGrouponUrl();
                if (images != null) {
                    float scale = images.getScale();
                    // A zero scale is skipped because 1/0 would give an infinite ratio; otherwise
                    // the reciprocal is applied, e.g. scale 0.5 gives 2.
                    if (scale != 0) {
                        viewHolder.imageView.setWidthToHeight(1 / scale);
                    }
                    ImageLoader.getInstance().displayImage(viewHolder.imageView, images.getUrl());
                }
                if (vo.getPrice() != null) {
                    final TextView priceText = viewHolder.priceView;
                    final Double price = vo.getPrice();
                    Double shownPrice;
                    if (price == null) {
                        shownPrice = 0.0;
                    } else {
                        // two decimals when the price has more than one, else one
                        final String priceString = "" + price;
                        // Example: 12.304 has three decimals, so "0.00" gives "12.30", which
                        // parses back to 12.3 and shows as "￥12.3"; 12.5 has one decimal and stays
                        // 12.5.
                        shownPrice = priceString.lastIndexOf(".") != -1
                                && priceString.substring(priceString.lastIndexOf(".") + 1, priceString.length()).length() > 1
                                ? formatPrice(price, "0.00") : formatPrice(price, "0.0");
                    }
                    priceText.setText("￥" + shownPrice);
                    final android.widget.TextView rmbText = viewHolder.priceView;
                    if (rmbText != null && rmbText.getText() != null) {
                        final String shower = rmbText.getText().toString();
                        if (!TextUtils.isEmpty(shower)) {
                            if (shower.lastIndexOf('.') != -1) {
                                // Shrinks the text from the last '.' to the end, and the leading
                                // ￥, to 7/9 of the text size (0.777…), e.g. 36 px becomes 28 px.
                                Spannable span = new SpannableString(shower);
                                span.setSpan(new AbsoluteSizeSpan(((int) (rmbText
                                        .getTextSize() * 0.7777777777777778d))),
                                        shower.lastIndexOf('.'), shower.length(),
                                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                span.setSpan(new AbsoluteSizeSpan(((int) (rmbText
                                        .getTextSize() * 0.7777777777777778d))), 0, 1,
                                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                rmbText.setText(span);
                            }
                        }
                    }
                } else {
                    viewHolder.priceView.setText("");
                }

                //折前(市场价格)
                if (vo.getProductVO() != null && vo.getProductVO().getPrice() != null && vo
                        .getProductVO().getPrice() > 0) {
                    // setFlags replaces every paint flag with strike-through, which clears
                    // anti-aliasing too, so anti-aliasing is switched back on next.
                    TextPaint tp = viewHolder.originalPriceView.getPaint();
                    tp.setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                    tp.setAntiAlias(true);
                    viewHolder.originalPriceView
                            .setText("￥" + new DecimalFormat("0.00").format(vo.getProductVO().getPrice()));
                    viewHolder.originalPriceView.setVisibility(View.VISIBLE);
                } else {
                    // With no positive market price the view is hidden with INVISIBLE, so the cell
                    // keeps its space.
                    viewHolder.originalPriceView.setText(" ");
                    viewHolder.originalPriceView.setVisibility(View.INVISIBLE);
                }
                //折扣
                if (vo.getDiscount() != null) {
                    // The discount's toString is shown as is, followed by 折.
                    String discountString = vo.getDiscount().toString();
                    viewHolder.discountView.setText(discountString + "折");
                } else {
                    viewHolder.discountView.setText("");
                }
                // 购买数
                final Integer count = vo.getPeopleNumber();
                if (count != null) {
                    final String countString = count.toString();
                    final android.text.SpannableStringBuilder builder = new android.text.SpannableStringBuilder(
                            countString + " 人已购买");
                    try {
                        // Only the digits are coloured: for 128 the span covers the first 3
                        // characters of "128 人已购买". If the colour lookup throws, the text is shown
                        // uncoloured.
                        ForegroundColorSpan span = new ForegroundColorSpan(
                                this.activity.getResources().getColor(
                                        ColorResources.groupon_buycount_color));
                        builder.setSpan(span, 0, countString.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                    } catch (Exception e) {

                    }
                    viewHolder.buyCountView.setText(builder);
                } else {
                    viewHolder.buyCountView.setText("");
                }
            }
        }
    }

    private int getItemSize() {
        return this.a.size();
    }

    /**
     * Nothing here refreshes the list, so the new layout appears only on later getView calls;
     * column becomes layoutType and must be 1 or 2 for rows to be counted.
     */
    public final void updateLayout(final int layoutId, final int column) {
        this.previousLayoutType = this.layoutType;
        this.layoutType = column;
        this.itemLayoutId = layoutId;
    }

    @Override
    public final View getView(int position, View convertView, final android.view.ViewGroup parent) {
        // firstIndex records the row position before it is turned into an item index below.
        if (this.layoutType == 2) {
            this.firstIndex = position;
        }
        // A fresh row is inflated when there is none to reuse, or when the stored previous layout
        // type differs from the current one, since a recycled row may have the other layout.
        if (convertView == null) {
            convertView = this.inflateItemView(parent);
        } else if (this.previousLayoutType != this.layoutType) {
            convertView = this.inflateItemView(parent);
        }

        GrouponVO sVO = null;
        GrouponVO currentVO = null;

        // Row to item index: with 5 items, row 1 shows items 2 and 3, and row 2 shows item 4 with
        // an empty right cell. The guard needs at least position + 2 items, so with a single item
        // row 0 keeps position 0.
        if (this.layoutType == 2 && getItemSize() - 1 >= position + 1) {
            position = position * 2;
            sVO = null;
            // Past the end, the right item stays null and bindItem hides that cell.
            if (position + 1 < getItemSize()) {
                sVO = super.getItem(position + 1);
            }
        }
        currentVO = super.getItem(position);

        final int layoutType = this.layoutType;

        // The tag holds an array of one or two holders; a missing tag, or one of the wrong length
        // as after a mode switch, is rebuilt from the row's views.
        GrouponViewHolder[] viewHolder = (GrouponViewHolder[]) convertView.getTag();
        if (layoutType == 2) {
            if (viewHolder == null || viewHolder.length != 2) {
                viewHolder = new GrouponViewHolder[2];
                View leftView = convertView.findViewById(com.mivilor.main.app.groupon.GrouponViewIds.groupon_grid_item_left);
                View rightView = convertView.findViewById(GrouponViewIds.groupon_grid_item_right);

                viewHolder[0] = this.createViewHolder(leftView);
                viewHolder[1] = this.createViewHolder(rightView);
            }
        } else if (layoutType == 1) {
            if (viewHolder == null || viewHolder.length != 1) {
                viewHolder = new GrouponViewHolder[1];
                viewHolder[0] = this.createViewHolder(convertView);
            }
        }
        convertView.setTag(viewHolder);
        if (layoutType == 2) {
            this.bindItemWithClick(viewHolder[0], currentVO);
            this.bindItemWithClick(viewHolder[1], sVO);
        } else if (layoutType == 1) {
            this.bindItem(viewHolder[0], currentVO);
        }
        // Padding is set on every two-column row: row 0 gets top padding, and any other row is
        // reset to zero on all sides, which clears padding that a recycled row carried.
        if (layoutType == 2) {
            // 通过控制padding来控制内容和边框的距离
            if (firstIndex == 0) {
                convertView.setPadding(0, paddingTop, 0, 0);
            } else {
                convertView.setPadding(0, 0, 0, 0);
            }
        }

        return convertView;
    }

    @Override
    public final int getCount() {
        int count = 0;
        if (1 == this.layoutType) {
            count = super.getCount();
        } else if (2 == this.layoutType) {
            // In two-column mode the row count is half the items rounded up: 5 items give 3 rows
            // and 4 give 2.
            final int totalCount = super.getCount();
            count = totalCount % 2 == 0 ? totalCount / 2 : (totalCount / 2 + 1);
        }
        return count;

    }
}
