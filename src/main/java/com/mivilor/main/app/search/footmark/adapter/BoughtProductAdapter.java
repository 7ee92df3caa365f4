/*
 * Binds a list of previously bought products to recycled row views, showing price, price drop,
 * promotion tags, the cart button and an edit-mode checkbox for each MyyhdBoughtProductVo.
 * Products arrive through addProducts, which appends and refreshes, and getView reads them by
 * position. selectedIds is state shared with the sibling listener classes: CheckBoxClickListener,
 * DialogClickListener and FavoriteAddHandler all write product IDs into it before the activity's
 * deleteSelected or setSelectAll is called. Every bind creates fresh row listeners, so each one
 * holds the current product and position rather than those of the row the recycled view showed
 * before.
 */
package com.mivilor.main.app.search.footmark.adapter;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextUtils.TruncateAt;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivilor.main.app.search.SearchResourceIds.Dimen;
import com.mivilor.main.app.search.SearchResourceIds.Id;
import com.mivilor.main.app.search.SearchResourceIds.Layout2;
import com.mivilor.main.app.search.footmark.FootPrintActivity;
import com.mivilor.main.app.search.helper.LayoutUtils;
import com.mivilor.main.app.search.helper.PriceTextUtils;
import com.mivilor.main.app.search.tracker.SearchTracker;
import com.mivilor.main.app.search.vo.MyyhdBoughtProductVo;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.datastorage.location.CoreSettings;
import com.mivilor.main.core.tagdb.TagElementVo;
import com.mivilor.main.core.util.BitmapUtil;
import com.mivilor.main.core.tagdb.TagDao;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class BoughtProductAdapter extends BaseAdapter {
    /**
     * Stays null until the first addProducts call; getCount treats null as zero rows, but
     * getProductAt, clear and toggleSelectAll read it directly.
     */
    protected List<MyyhdBoughtProductVo> productList;
    FootPrintActivity activity;
    private LayoutInflater inflater;
    /**
     * When true, row content shifts right to reveal the checkbox, and long presses fall through
     * without a menu. setEditMode does not redraw, so rows already on screen keep their old layout
     * until their next bind.
     */
    private boolean editMode;
    /**
     * Holds product IDs, not positions. It is package-private so the sibling listener classes can
     * add, remove and clear entries directly.
     */
    List<Long> selectedIds = new ArrayList<>();
    /**
     * A pixel size read once from a dimension resource in the constructor; it is the left shift
     * applied in edit mode.
     */
    private int checkboxMargin;
    /**
     * Read once when the adapter is created, so a change to this setting only affects adapters
     * built afterwards.
     */
    private boolean remoteTagEnabled = CoreSettings.isAppTagConfigRule();

    public BoughtProductAdapter(FootPrintActivity activity) {
        this.activity = activity;
        inflater = LayoutInflater.from(activity);
        checkboxMargin = activity.getResources().getDimensionPixelSize(Dimen.search_foot_print_checkbox);
    }

    /**
     * Does no bounds or null check. The position must be below getCount, and productList must
     * already be set.
     */
    private MyyhdBoughtProductVo getProductAt(int position) {
        return productList.get(position);
    }

    /**
     * Hides the fixed promotion views, then appends one tag code to tags for each known promotion
     * type. Types outside 1 to 4 add nothing, null promoteTypes leaves tags empty, and duplicate
     * types append duplicate codes. Example: types [1, 3, 9] give ["#10001", "#10004"]. The codes
     * are used later only as keys for the remote tag lookup.
     */
    private static void applyPromotionTags(List<Integer> promoteTypes, ViewHolder holder, List<String> tags) {
        holder.cashView.setVisibility(View.GONE);
        holder.cashTitleView.setVisibility(View.GONE);
        holder.giftView.setVisibility(View.GONE);
        holder.discountView.setVisibility(View.GONE);
        holder.offerNameView.setVisibility(View.GONE);
        holder.offerNameTitleView.setVisibility(View.GONE);
        holder.giftView.setVisibility(View.GONE);
        holder.pointNameView.setVisibility(View.GONE);

        // Map each promotion type to its remote tag code
        if (promoteTypes != null) {
            for (Integer promoted : promoteTypes) {
                switch (promoted) {
                    case 2:
                        tags.add("#10002");
                        break;
                    case 1:
                        tags.add("#10001");
                        break;
                    // Types 3 and 4 map to codes in swapped order: 3 gives #10004 and 4 gives
                    // #10003.
                    case 3:
                        tags.add("#10004");
                        break;
                    case 4:
                        tags.add("#10003");
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * Empties the list in place without calling notifyDataSetChanged. It requires addProducts to
     * have run at least once, because productList starts null.
     */
    public final void clear() {
        this.productList.clear();
    }

    /**
     * Appends rather than replaces, so repeated calls accumulate rows; call clear first to start
     * over. The list is created lazily on the first call.
     */
    public final void addProducts(List<MyyhdBoughtProductVo> products) {
        if (productList == null) {
            productList = new ArrayList<>();
        }
        productList.addAll(products);
        notifyDataSetChanged();
    }


    public final void setEditMode(boolean edit) {
        this.editMode = edit;
    }

    /**
     * Returns the live list rather than a copy, so any change the caller makes alters the
     * adapter's selection.
     */
    public final List<Long> getSelectedIds() {
        return selectedIds;
    }

    public final void clearSelection() {
        selectedIds.clear();
    }

    /**
     * Uses equal sizes as the test for "all selected". If every row counts as selected, the
     * selection is cleared; otherwise it is replaced with every product ID. Example: with 5
     * products and 2 selected, one call selects all 5 and the next call empties the list. The
     * select-all control and the checkboxes are then refreshed to match.
     */
    public final void toggleSelectAll() {
        if (productList.size() == selectedIds.size()) {
            selectedIds.clear();
        } else {
            selectedIds.clear();
            for (MyyhdBoughtProductVo p : productList) {
                selectedIds.add(Long.valueOf(p.getProductId()));
            }
        }
        updateSelectAllState();
        notifyDataSetChanged();
    }

    /**
     * Compares counts only and pushes the result to the activity's select-all control. It runs
     * after selection changes made here and in CheckBoxClickListener.
     */
    public final void updateSelectAllState() {
        if (this.productList.size() == this.selectedIds.size()) {
            activity.setSelectAll(true);
        } else {
            activity.setSelectAll(false);
        }
    }

    @Override
    public final int getCount() {
        return this.productList != null ? this.productList.size() : 0;
    }

    @Override
    public final Object getItem(int position) {
        return getProductAt(position);
    }

    @Override
    public final long getItemId(int position) {
        // The position doubles as the ID, so IDs do not follow a product when the list changes.
        return position;
    }

    @Override
    public final View getView(final int position, View view, ViewGroup parent) {
        if (view == null) {
            // attachToRoot is false so that the list attaches the row itself, while the parent's
            // layout params still apply.
            view = inflater.inflate(Layout2.search_footprint_bought_list_item_view, parent, false);
        }

        final MyyhdBoughtProductVo product = getProductAt(position);
        // The view tag holds a one-element holder array
        ViewHolder[] arr = (ViewHolder[]) view.getTag();
        // The holder is built only once for each inflated view. Recycled views reuse the child
        // views found here instead of repeating findViewById.
        if (arr == null) {
            arr = new ViewHolder[1];
            ViewHolder holder = new ViewHolder();
            holder.itemView = view;
            holder.pictureView = (ImageView) view.findViewById(Id.product_picture_1);
            holder.priceView = (TextView) view.findViewById(Id.price_1);
            holder.arrowDownView = (ImageView) view.findViewById(Id.iv_arrow_down);
            holder.priceDownView = (TextView) view.findViewById(Id.tv_price_down);
            holder.addCartButton = (Button) view.findViewById(Id.addcart_imageview_1);
            holder.wirelessView = (TextView) view.findViewById(Id.wirless_1);
            holder.cashView = (TextView) view.findViewById(Id.cash_1);
            holder.cashTitleView = (TextView) view.findViewById(Id.cash_title);
            holder.giftView = (TextView) view.findViewById(Id.gift_1);
            holder.discountView = (TextView) view.findViewById(Id.discount_1);
            holder.offerNameView = (TextView) view.findViewById(Id.offer_name_1);
            holder.offerNameTitleView = (TextView) view.findViewById(Id.offer_name_title);
            holder.pointNameView = (TextView) view.findViewById(Id.point_name_1);
            holder.bigPromotionView = (TextView) view.findViewById(Id.big_promotion_1);
            holder.experienceCountView = (TextView) view.findViewById(Id.experience_count);
            holder.productStateView = (TextView) view.findViewById(Id.product_state_1);
            holder.titleView = (TextView) view.findViewById(Id.product_title);
            holder.footPrintItemLayout = (LinearLayout) view.findViewById(Id.foot_print_item);
            holder.editCheckBox = (CheckBox) view.findViewById(Id.edit_checkbox);
            holder.addCartContainer = view.findViewById(Id.addcart_container_footprint);
            holder.addCartCutline = view.findViewById(Id.addcart_btn_cutline);
            holder.productNameView = (TextView) view.findViewById(Id.product_name_1);
            holder.samPriceView = (TextView) view.findViewById(Id.sam_price);
            holder.samTagView = (ImageView) view.findViewById(Id.sam_tag);
            holder.promotionLayout = (RelativeLayout) view.findViewById(Id.product_item_promotion_layout);
            holder.remoteTagLayout = (LinearLayout) view.findViewById(Id.search_result_remote_tag);
            arr[0] = holder;
            view.setTag(arr);
        }

        final ViewHolder holder = arr[0];
        // If the tag array has an empty slot, the row is returned without binding.
        if (holder == null) {
            return view;
        }

        // A null product hides the row with INVISIBLE rather than GONE, so the row keeps its
        // height in the list.
        if (product == null) {
            holder.itemView.setVisibility(View.INVISIBLE);
            return view;
        }

        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) holder.footPrintItemLayout.getLayoutParams();
        // In edit mode the content gets a left margin of checkboxMargin and a right margin of
        // minus the same amount, so it slides right without shrinking. Otherwise the margins reset
        // to zero, because a recycled view may still carry edit-mode margins.
        if (this.editMode) {
            lp.setMargins(this.checkboxMargin, 0, -this.checkboxMargin, 0);
        } else {
            lp.setMargins(0, 0, 0, 0);
        }
        // Cancels any running animation on the content before the new layout params are applied.
        holder.footPrintItemLayout.clearAnimation();
        holder.footPrintItemLayout.setLayoutParams(lp);
        // Set back to VISIBLE because a recycled view may have been hidden by the null-product
        // case above.
        holder.itemView.setVisibility(View.VISIBLE);
        holder.itemView.setOnClickListener(new ItemClickListener(product, activity, position));
        holder.itemView.setOnLongClickListener(new ItemLongClickListener(product, activity));
        holder.titleView.setText(product.getProductCname());
        holder.titleView.setVisibility(View.VISIBLE);
        int boughtCount = product.getBoughtCount();
        // At three or more purchases, a coloured count label and a space are put in front of the
        // title. The spans cover only the label's characters and leave the space unstyled.
        // Example: boughtCount 4 gives the label with 4 inside, a space, then the product name.
        if (boughtCount >= 3) {
            TextView boughtView = holder.titleView;
            SpannableStringBuilder title = new SpannableStringBuilder(boughtView.getText());
            String share = "[曾经买过" + boughtCount + "次]";
            title.insert(0, share);
            title.insert(share.length(), " ");
            title.setSpan(new ForegroundColorSpan(Color.rgb(243, 152, 0)), 0, share.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            title.setSpan(new BackgroundColorSpan(Color.WHITE), 0, share.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            title.setSpan(new RelativeSizeSpan(1), 0, share.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            boughtView.setText(title);
        }
        holder.pointNameView.setText("积分");
        holder.pictureView.clearAnimation();
        String pic = product.getProductPicUrl();
        BitmapUtil.getInstance().displayImageWithCacheAndResize(holder.pictureView, pic, true, true);

        double price = product.getPrice();
        // Only a positive price is shown. Zero or a negative price leaves a blank price text and
        // hides the drop label.
        if (price > 0) {
            PriceTextUtils.setPriceText(holder.priceView, String.valueOf(PriceTextUtils.formatPrice(price)));

            double oldPrice = product.getBoughtPrice();
            // The drop label appears only when the recorded bought price is above the current
            // price; the down arrow stays hidden in both branches. Example: bought at 60 and now
            // 45, the label shows the formatted difference of 15.
            if (oldPrice > price) {
                holder.arrowDownView.setVisibility(View.INVISIBLE);
                holder.priceDownView.setVisibility(View.VISIBLE);
                holder.priceDownView.setText(String.format("已降价%s元", String.valueOf(PriceTextUtils.formatPrice(oldPrice - price))));
            } else {
                holder.arrowDownView.setVisibility(View.INVISIBLE);
                holder.priceDownView.setVisibility(View.INVISIBLE);
            }
        } else {
            holder.priceView.setText(" ");
            holder.priceDownView.setVisibility(View.INVISIBLE);
        }

        // Made visible on every bind, because the not-buyable branch below can set it to GONE on a
        // view that is later recycled.
        holder.addCartButton.setVisibility(View.VISIBLE);
        // Filled by applyPromotionTags; it is read only as the lookup keys for remote tags.
        List<String> promotionTags = new ArrayList<>();
        applyPromotionTags(product.getPromteTypes(), holder, promotionTags);
        // With remote tags on, the fixed promotion block is hidden and tag chips are rebuilt from
        // scratch. removeAllViews stops chips from an earlier row piling up on a recycled view.
        if (remoteTagEnabled) {
            holder.promotionLayout.setVisibility(View.GONE);
            holder.remoteTagLayout.setVisibility(View.VISIBLE);
            holder.remoteTagLayout.removeAllViews();
            List<TagElementVo> list = TagDao.getInstance().getTagsByPosition(12, promotionTags);
            if (list != null && list.size() != 0) {
                int i = 0;
                // The first entry's getNum caps how many entries are examined, and the list size
                // caps it as well. Skipped entries still count toward the cap. Example: 5 entries
                // with getNum 3 on the first means only entries 0 to 2 are examined.
                while (i < list.size() && i < list.get(0).getNum()) {
                    // An entry becomes a chip only if its type is 1 or 2 and it has both a
                    // background colour and content.
                    if ((list.get(i).getType() == 1 || list.get(i).getType() == 2)
                            && TextUtils.isEmpty(list.get(i).getBgColor()) == false
                            && TextUtils.isEmpty(list.get(i).getContent()) == false) {
                        TextView textView = new TextView(this.activity);
                        // Each chip is 18 dp tall, with a 4 dp gap on the right and 3 dp of side
                        // padding, all converted to pixels with the app context.
                        LinearLayout.LayoutParams tip_params = new LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.WRAP_CONTENT,
                                LayoutUtils.dpToPx(AppContext.context, 18));
                        tip_params.setMargins(0, 0, LayoutUtils.dpToPx(AppContext.context, 4), 0);
                        textView.setLayoutParams(tip_params);
                        textView.setSingleLine(true);
                        textView.setTextColor(Color.WHITE);
                        textView.setEllipsize(TruncateAt.END);
                        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
                        textView.setGravity(Gravity.CENTER);
                        // Color.parseColor throws IllegalArgumentException on a string it cannot
                        // parse, so getBgColor must be in a form it accepts, such as #RRGGBB.
                        textView.setBackgroundColor(Color.parseColor(list.get(i).getBgColor()));
                        textView.setPadding(LayoutUtils.dpToPx(AppContext.context, 3), 0,
                                LayoutUtils.dpToPx(AppContext.context, 3), 0);
                        textView.setText(list.get(i).getContent());
                        holder.remoteTagLayout.addView(textView);
                    }
                    i++;
                }
            }
        } else {
            // Without remote tags the fixed promotion block is shown, but the views inside it stay
            // as applyPromotionTags left them, hidden.
            holder.promotionLayout.setVisibility(View.VISIBLE);
            holder.remoteTagLayout.setVisibility(View.GONE);
        }
        holder.addCartButton.setOnClickListener(new AddCartClickListener(this, position, product));
        // canBuy is a nullable Boolean, and null counts as not buyable. That case shows the state
        // label and removes the cart button entirely.
        if (product.getCanBuy() != null && product.getCanBuy()) {
            holder.productStateView.setVisibility(View.INVISIBLE);
            holder.addCartButton.setEnabled(true);
        } else {
            holder.productStateView.setVisibility(View.VISIBLE);
            holder.addCartButton.setEnabled(false);
            holder.addCartButton.setVisibility(View.GONE);
        }
        // The checkbox state comes from selectedIds, matched by product ID on every bind, so a
        // recycled checkbox never keeps the previous row's tick.
        if (this.selectedIds.contains(Long.valueOf(product.getProductId()))) {
            holder.editCheckBox.setChecked(true);
        } else {
            holder.editCheckBox.setChecked(false);
        }
        holder.editCheckBox.setOnClickListener(new CheckBoxClickListener(this, position, product));

        // The member-price layout applies when the merchant flag equals 1 and a member price of
        // zero or more exists. The regular price then shrinks from 20 sp to 14 sp, and a second
        // price is shown with its label.
        if (product.getIsSamMerchantProd() != null && product.getIsSamMerchantProd() == 1
                && product.getSamMemberPrice() != null && product.getSamMemberPrice() >= 0) {
            holder.samPriceView.setVisibility(View.VISIBLE);
            holder.samTagView.setVisibility(View.VISIBLE);
            holder.productNameView.setVisibility(View.VISIBLE);
            PriceTextUtils.setPriceText(holder.samPriceView, String.valueOf(PriceTextUtils.formatPrice(product.getSamMemberPrice())));
            holder.priceView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            holder.productNameView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            holder.productNameView.setText("非会员");
        } else {
            holder.samPriceView.setVisibility(View.GONE);
            holder.samTagView.setVisibility(View.GONE);
            holder.priceView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
            holder.productNameView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            holder.productNameView.setText("");
        }
        // The cart area is hidden for member-price products, and also when canShowCart is
        // explicitly false; a null canShowCart leaves it visible. Because && binds tighter than
        // ||, the canShowCart test stands on its own.
        if ((product.getIsSamMerchantProd() != null && product.getIsSamMerchantProd() == 1
                && product.getSamMemberPrice() != null && product.getSamMemberPrice() >= 0)
                || product.getCanShowCart() != null && !product.getCanShowCart()) {
            holder.addCartCutline.setVisibility(View.GONE);
            holder.addCartContainer.setVisibility(View.GONE);
        } else {
            holder.addCartCutline.setVisibility(View.VISIBLE);
            holder.addCartContainer.setVisibility(View.VISIBLE);
        }
        return view;
    }

    /**
     * Caches a row's child views, found once for each inflated view in getView and stored in the
     * view's tag.
     */
    private final class ViewHolder {
        public LinearLayout remoteTagLayout;
        public View itemView;
        public ImageView pictureView;
        public TextView priceView;
        public ImageView arrowDownView;
        public TextView priceDownView;
        public Button addCartButton;
        public TextView wirelessView;
        public TextView cashView;
        public TextView cashTitleView;
        public TextView giftView;
        public TextView discountView;
        public TextView offerNameView;
        public TextView offerNameTitleView;
        public TextView pointNameView;
        public TextView bigPromotionView;
        public TextView experienceCountView;
        public TextView productStateView;
        public TextView titleView;
        public LinearLayout footPrintItemLayout;
        public CheckBox editCheckBox;
        public View addCartContainer;
        public View addCartCutline;
        public TextView productNameView;
        public TextView samPriceView;
        public ImageView samTagView;
        public RelativeLayout promotionLayout;
    }

    /**
     * Opens the product detail deep link for the row's product, passing getPmInfoId as pmId, and
     * tracks the click with a one-based position. The NEW_TASK flag is added before the activity
     * is started.
     */
    private final class ItemClickListener implements View.OnClickListener {
        private final MyyhdBoughtProductVo product;
        private final FootPrintActivity activity;
        private int position;

        public ItemClickListener(MyyhdBoughtProductVo product, FootPrintActivity activity, int pos) {
            this.product = product;
            this.activity = activity;
            this.position = pos;
        }

        @Override
        public final void onClick(View view) {
            if (product != null) {
                SearchTracker.trackProductClick(position + 1);
                HashMap<String, String> args = new HashMap<>();
                args.put("pmId", String.valueOf(product.getPmInfoId()));
                Intent intent = activity.getUrlIntent("yhd://productdetail", "footprint", args);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.startActivity(intent);
            }
        }
    }

    /**
     * Outside edit mode, shows a two-item menu and hands the chosen index to DialogClickListener
     * together with this row's product and merchant IDs. Returning true consumes the long press,
     * so no click follows it.
     */
    private final class ItemLongClickListener implements View.OnLongClickListener {
        private final MyyhdBoughtProductVo product;
        private final FootPrintActivity activity;

        public ItemLongClickListener(MyyhdBoughtProductVo product, FootPrintActivity activity) {
            this.product = product;
            this.activity = activity;
        }

        @Override
        public final boolean onLongClick(View view) {
            // In edit mode the long press is not consumed.
            if (editMode) {
                return false;
            }
            final String[] operation = new String[] {"删除", "收藏"
            };
            AlertDialog dialog = new AlertDialog.Builder(activity).
                    setItems(operation,
                            new DialogClickListener(BoughtProductAdapter.this, product.getProductId(), product.getMerchantId())).create();
            dialog.show();
            return true;
        }
    }
}
