/*
 * Lists the combination bundles passed in by the caller, one ListView row per bundle, with at most
 * one row expanded at a time. The shared selectedIndex field records the expanded row. The adapter
 * draws that row with one line per product and an add-to-cart button, and draws every other row as
 * thumbnails joined by plus icons. Tapping a row changes selectedIndex and redraws the list. A
 * variant choice comes back through onActivityResult. Its request code gives the bundle and
 * product positions, and the matching series variant is copied into that product. The list is then
 * redrawn and loadCombinePrice asks the server for the bundle's new price and stock. The activity
 * and the adapter hold the same suitProducts list object, so changes made in onActivityResult
 * appear on the next redraw.
 */
package com.mivilor.main.app.detail.subpage;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.mivilor.main.app.detail.DetailResourceIds;
import com.mivilor.main.app.detail.util.ProductDetailTracker;
import com.mivilor.main.app.detail.util.DetailPriceUtil;
import com.mivilor.main.app.detail.vo.SuitProductVO;
import com.mivilor.main.app.detail.vo.suitProductItemVO;
import com.mivilor.main.component.dialog.UiUtils;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.app.MainActivity;
import com.mivilor.main.core.datastorage.DataStorage;
import com.mivilor.main.core.net.request.RequestBuilder;
import com.mivilor.main.core.util.AppUtils;
import com.mivilor.main.core.util.BitmapLoadingListener;
import com.mivilor.main.core.util.BitmapUtil;
import com.mivilor.main.core.util.DensityUtil;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

public class CombineProductsActivity extends MainActivity {

    /**
     * Set in onCreate and used by the adapter's getView to inflate row views, so it must exist
     * before the adapter is first asked for a view.
     */
    private LayoutInflater inflater;
    private List<SuitProductVO> suitProducts;
    private ListView listView;
    /**
     * -1 means no row is expanded; ExpandToggleListener sets this value when the open row is
     * tapped again.
     */
    private int selectedIndex; // 正选中展开的位置
    /**
     * Kept as a field so onActivityResult can ask it to redraw after a variant change.
     */
    SuitListAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(DetailResourceIds.LayoutIds.product_detail_combine_meal_layout);
        setActionBar();
        mTitleName.setText("优惠组合");
        mLeftOperationImageView
                .setBackgroundResource(DetailResourceIds.DrawableIds.back_normal);

        Bundle data = getIntent().getExtras();
        // The caller's bundle list, read as a Serializable and cast to a List; the adapter gets
        // this same list object.
        suitProducts = (List<SuitProductVO>) data.getSerializable("SuitProductList");
        // The caller may name which bundle to open; without the extra the first bundle is
        // expanded.
        selectedIndex = data.getInt("index",0);
        inflater = LayoutInflater.from(this);
        listView = (ListView) findViewById(DetailResourceIds.ViewIds.combine_meal_list);
        adapter=new SuitListAdapter(this, suitProducts);
        listView.setAdapter(adapter);
        // Scrolls so the expanded bundle is in view when the screen opens.
        listView.setSelection(selectedIndex);
        ProductDetailTracker.trackPage301000();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 请求码高位为套餐位置，低 8 位为套餐内商品位置
        final int n = requestCode >> 8;
		final int m = requestCode & 0xff;
        // When the launched screen ends without setting a result, data is null and the error toast
        // is shown.
        if(data != null){
            boolean status = data.getBooleanExtra("chosen", false);
            // Both RESULT_OK and a true "chosen" flag are needed; any other result is ignored
            // without a message.
            if(resultCode == RESULT_OK && status){
                long buyNum = data.getLongExtra("buyNum", 0);
                long pmId = data.getLongExtra("pmId", 0);
                String cnName = data.getStringExtra("cnName");
                final SuitProductVO vo = suitProducts.get(n);
                suitProductItemVO item = vo.getItems().get(m);
                // Looks for the series variant whose merchant id equals the returned pmId and
                // copies its id, price and quantity into the bundle item.
                for (suitProductItemVO.SeriesSuitProductItem sitem : item.getSeriesSuitProductItem()){
                    if(sitem.productMerchantID.equals(pmId)){
                        item.setProductMerchantID(pmId);
                        item.setFacadePrice(sitem.facadePrice);
                        item.setSingleProductNum(sitem.singleProductNum);
                        // A variant with no picture URL keeps the item's current picture.
                        if(!TextUtils.isEmpty(sitem.pictureURL80_80)){
                            item.setPictureURL80_80(sitem.pictureURL80_80);
                        }
                        item.setCnName(cnName);
                        UiUtils.showToastMessage("已选择 " + cnName);
                        // Redraws every row from the changed list before the price request is
                        // sent.
                        adapter.notifyDataSetInvalidated();
                        loadCombinePrice(vo);
                        // Stops at the first matching variant.
                        break;
                    }
                }
            }
        }else{
            UiUtils.showToastMessage("出错了,请重试。");
        }
    }



    /**
     * Builds one row per bundle; for each row it picks the expanded or collapsed look by comparing
     * the row's position with the activity's selectedIndex.
     */
    final class SuitListAdapter extends BaseAdapter {
        final CombineProductsActivity activity = CombineProductsActivity.this;
        List<SuitProductVO> suitProducts;
        Context context;
        public SuitListAdapter(Context context, List<SuitProductVO> suitProducts) {
            this.suitProducts = suitProducts;
            this.context = context;
        }

        @Override
        public final int getCount() {
            // A null list is shown as an empty list instead of failing.
            return suitProducts != null ? suitProducts.size() : 0;
        }

        @Override
        public final Object getItem(int position) {
            return suitProducts.get(position);
        }

        @Override
        public final long getItemId(int position) {
            return position;
        }

        @Override
        public final View getView(final int position,  View convertView,ViewGroup parent) {
            // 每一项的视图
            SuitItemViewHolder holder;
            // Reuses a recycled row only when its tag is a holder made here; otherwise it inflates
            // a new row and stores the holder as its tag.
            if (convertView != null && convertView.getTag() instanceof SuitItemViewHolder) {
                holder = (SuitItemViewHolder) convertView.getTag();
            } else {
                convertView = inflater.inflate(DetailResourceIds.LayoutIds.product_detail_combine_meal_item, null);
                holder = new SuitItemViewHolder(convertView);
                convertView.setTag(holder);
            }

            // 设置数据
            SuitProductVO item = suitProducts.get(position);
            if (TextUtils.isEmpty(item.getName())) {
                // A bundle with no name gets a numbered title starting at 1, so position 0 shows
                // "套餐1".
                holder.titleView.setText("套餐" + (position + 1));
            } else {
                holder.titleView.setText(item.getName());
            }
            // 展开布局
            bindItems(position, holder.unfoldLayout,item);
            // 缩略图布局
            bindThumbnails(holder.thumbnailLayout,item);
            // 套餐总价
            StringBuilder combine = new StringBuilder();
            String suitPrice = AppUtils.formatPriceWithSymbol(Double.valueOf(DetailPriceUtil.toDouble(item.getCombinePrice())));
            String profit= "";
            // The saving text is added only when the non-member price is above the combine price;
            // for example 300 minus 250 adds "  立省" with 50 formatted.
            if((item.getNonMemberPrice()-DetailPriceUtil.toDouble(item.getCombinePrice())) >0){
                profit="  立省"+AppUtils.formatPriceWithSymbol(Double.valueOf(item.getNonMemberPrice() -DetailPriceUtil.toDouble(item.getCombinePrice())));
            }
            int suitPriceCnt =suitPrice.indexOf(".");
            combine.append("套餐总价");
            combine.append(suitPrice);
            combine.append(profit);
            SpannableStringBuilder style = new SpannableStringBuilder(combine.toString());
            // "套餐总价" takes indices 0 to 3, so the price starts at 4. For a 7-character price with
            // its dot at index 4, the larger size covers indices 5 to 8: every character of the
            // price after its first, up to and including the dot.
            style.setSpan(new AbsoluteSizeSpan(DensityUtil.dip2px(context, 17)), 5, suitPriceCnt + 5,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Starts right after the price, so only the saving text is coloured; with no saving
            // the span is empty.
            style.setSpan(new ForegroundColorSpan(Color.parseColor("#ff3c25")),suitPrice.length()+4,combine.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.addCartPrice.setText(style);

            // 高亮的选中特定项的展开布局
            if (position == selectedIndex) {
                // The expanded row swaps thumbnails for product lines and shows the button,
                // divider and up arrow; collapsed rows keep the price line visible but hide the
                // button.
                holder.thumbnailLayout.setVisibility(View.GONE);
                holder.unfoldLayout.setVisibility(View.VISIBLE);
                holder.addCartLayout.setVisibility(View.VISIBLE);
                holder.upAndDownView
                        .setBackgroundResource(DetailResourceIds.DrawableIds.product_detail_arrow_up);
                holder.addCartButton.setVisibility(View.VISIBLE);
                holder.addCartDivider.setVisibility(View.VISIBLE);
            } else {
                holder.thumbnailLayout.setVisibility(View.VISIBLE);
                holder.unfoldLayout.setVisibility(View.GONE);
                holder.addCartLayout.setVisibility(View.VISIBLE);
                holder.addCartButton.setVisibility(View.GONE);
                holder.upAndDownView
                        .setBackgroundResource(DetailResourceIds.DrawableIds.product_detail_arrow_down);
                holder.addCartDivider.setVisibility(View.GONE);

            }
            // Set again on every bind, because a recycled row may now show a different position.
            convertView.setOnClickListener(new ExpandToggleListener(position,
                    holder.thumbnailLayout, holder.unfoldLayout,
                    holder.addCartLayout, holder.upAndDownView));

            final long pmId = item.getPmId();
            final int isDingJingPresell = item.getIsDingJingPresell();
            // A flag of 1 labels the button for paying a deposit; any other value labels it as add
            // to cart.
            if(isDingJingPresell == 1){
                holder.addCartButton.setText("立即付定金");
            }else{
                holder.addCartButton.setText("加入购物车");
            }

            final int isSeriesCombine= item.getIsSeriesCombine();
            holder.addCartButton.setOnClickListener(new SuitProductClickListener(this,position,isDingJingPresell,pmId,isSeriesCombine,item));
            return convertView;
        }

        /**
         * Caches the child views of one row so a recycled row needs no new lookups.
         */
        public final class SuitItemViewHolder {
            LinearLayout thumbnailLayout, upAndDownLayout, unfoldLayout, addCartLayout;
            TextView addCartPrice;
            View upAndDownView;
            TextView titleView;
            Button addCartButton;
            View addCartDivider;

            public SuitItemViewHolder(View view) {
                titleView = (TextView)view.findViewById(DetailResourceIds.ViewIds.combine_item_name);
                upAndDownLayout = (LinearLayout)view.findViewById(DetailResourceIds.ViewIds.combine_up_and_down);
                upAndDownView = view.findViewById(DetailResourceIds.ViewIds.combine_up_and_down_view);
                thumbnailLayout = (LinearLayout)view.findViewById(DetailResourceIds.ViewIds.combine_item_thumbnail);
                unfoldLayout = (LinearLayout)view.findViewById(DetailResourceIds.ViewIds.combine_item_unfold);
                addCartLayout = (LinearLayout)view.findViewById(DetailResourceIds.ViewIds.combine_addcart_layout);
                addCartPrice = (TextView)view.findViewById(DetailResourceIds.ViewIds.combine_addcart_price);
                addCartButton = (Button) view.findViewById(DetailResourceIds.ViewIds.combine_addcart_bt);
                addCartDivider = view.findViewById(DetailResourceIds.ViewIds.combine_addcart_divider);
            }
        }// closed inner class


        /**
         * 绑定组合套餐展开的内容
         */
        private void bindItems(int position, LinearLayout layout,SuitProductVO vo) {
            // Clears the product lines left from an earlier bind of a recycled row before adding
            // this bundle's lines.
            layout.removeAllViews();
            List<suitProductItemVO> items = vo.getItems();
            for (int i = 0; i < items.size(); i++) {
                // Inflated against the layout with attachToRoot false, so the row's layout
                // parameters come from the parent type and the row is added by hand at the end of
                // the loop.
                View view =getLayoutInflater().inflate(DetailResourceIds.LayoutIds.product_detail_combine_product_item,layout, false);
                // 设置数据
                suitProductItemVO item = items.get(i);
                ImageView pictureView = (ImageView)view.findViewById(DetailResourceIds.ViewIds.combine_product_image);
                TextView nameView = (TextView)view.findViewById(DetailResourceIds.ViewIds.combine_product_name);
                TextView priceView = (TextView)view.findViewById(DetailResourceIds.ViewIds.combine_product_price);
                TextView numView = (TextView)view.findViewById(DetailResourceIds.ViewIds.combine_product_num);
                View viewLine = view.findViewById(DetailResourceIds.ViewIds.combine_product_line);
                View viewChoose = view.findViewById(DetailResourceIds.ViewIds.combine_product_choose);
                String url=item.getPictureURL80_80();
                // The URL tag is what onLoadingCompleteImp checks, so a bitmap arriving for a
                // recycled view's old URL is dropped.
                pictureView.setTag(url);
                BitmapUtil.getInstance().displayImageWithListener(pictureView,
                        url, new productImageLoadingListener(url));
                nameView.setText(item.getCnName());
                String facadePrice = AppUtils.formatPriceWithSymbol(item
                        .getFacadePrice());
                int des = facadePrice.indexOf(".");
                SpannableStringBuilder style = new SpannableStringBuilder(facadePrice);
                // Enlarges everything after the first character up to and including the dot; for a
                // 6-character price with the dot at index 3, indices 1 to 3 grow.
                style.setSpan(new AbsoluteSizeSpan(DensityUtil.dip2px(context,17)),1, des+1,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                priceView.setText(style);
                numView.setText("x " + item.getSingleProductNum());
                // Only the last product line hides its separator.
                if(i==items.size()-1){
                    viewLine.setVisibility(View.GONE);
                }else{
                    viewLine.setVisibility(View.VISIBLE);
                }
                final Long pId=item.getProductMerchantID();
                view.setOnClickListener(new CombineProductClickListener(this, position, i,pId));
                List<suitProductItemVO.SeriesSuitProductItem> seriesItem=item.getSeriesSuitProductItem();
                // The variant chooser appears only when a product has more than one series item.
                // Each line is freshly inflated, so lines without it keep the layout's default
                // visibility.
                if(null!=seriesItem&& seriesItem.size()>1){
                    viewChoose.setVisibility(View.VISIBLE);
                    viewChoose.setOnClickListener(new ChooseSerialsClickListener(this,seriesItem,pId,position,i));
                }
                layout.addView(view);
            }
        }

        /**
         * 绑定组合套餐的缩略图
         */
        private void bindThumbnails(LinearLayout layout,SuitProductVO vo) {
            // Clears the thumbnails left from an earlier bind of a recycled row.
            layout.removeAllViews();
            List<suitProductItemVO> items = vo.getItems();
            for (int i = 0; i < items.size(); i++) {
                ImageView image = new ImageView(context);
                // Thumbnails are 70dp squares.
                image.setLayoutParams(new LinearLayout.LayoutParams(DensityUtil.dip2px(context,
                        70), DensityUtil.dip2px(context, 70)));
                String url=items.get(i).getPictureURL80_80();
                image.setTag(url);
                BitmapUtil.getInstance().displayImageWithListener(image,
                        url, new productImageLoadingListener(url));

                layout.addView(image);
                // A plus icon goes between neighbouring images but not after the last one, so
                // three products give three images and two icons.
                if (i != items.size() - 1) {
                    TextView plus = new TextView(context);

                    LinearLayout.LayoutParams lp=new LinearLayout.LayoutParams(DensityUtil
                            .dip2px(context, 15),
                            DensityUtil.dip2px(context, 15));
                    lp.gravity=Gravity.CENTER;
                    // Each plus icon is 15dp square, centred, with 6dp on each side; its text is
                    // empty and the icon comes from the background.
                    lp.setMargins(DensityUtil.dip2px(context, 6), 0,
                            DensityUtil.dip2px(context, 6), 0);
                    plus.setText("");
                    plus.setBackgroundResource(DetailResourceIds.DrawableIds.product_add_icon);
                    plus.setTextSize(18);
                    plus.setGravity(Gravity.CENTER);
                    plus.setTextColor(Color.parseColor("#bdbdbd"));
                    layout.addView(plus, lp);
                }
            }
        }

        /**
         * 套餐项点击事件
         *
         */
        final class ExpandToggleListener implements View.OnClickListener {
            int position;
            View thumbnailLayout, unfoldLayout;
            View addCartLayout;
            final View arrowView;



            ExpandToggleListener(int position, LinearLayout thumbnailLayout,
                                 LinearLayout unfoldLayout, LinearLayout addCartLayout,
                                 View arrowView) {
                this.position = position;
                this.thumbnailLayout = thumbnailLayout;
                this.unfoldLayout = unfoldLayout;
                this.addCartLayout = addCartLayout;
                this.arrowView = arrowView;

            }

            @Override
            public final void onClick(View v) {

                // Tapping the open row closes it; tapping another row opens that one. The previous
                // row closes too, since only one index is stored, and the full redraw applies both
                // changes.
                if (position == selectedIndex) {
                    selectedIndex = -1;
                    notifyDataSetChanged();
                } else {
                    selectedIndex = position;
                    notifyDataSetChanged();
                }

            }

        }

        class productImageLoadingListener extends BitmapLoadingListener implements
                Serializable {
            String url;

            productImageLoadingListener(String url) {
                this.url = url;
            }

            @Override
            public void onLoadingStartedImp(String imageUri, View view) {
            }

            @Override
            public void onLoadingFailedImp(String imageUri, View view,
                                              FailReason failReason) {
                // On failure the view gets the default image as its background, unless the URI or
                // the view is missing.
                if (imageUri == null || view == null)
                    return;
                view.setBackgroundResource(DetailResourceIds.DrawableIds.common_default_90_90);
            }

            @Override
            public void onLoadingCompleteImp(String imageUri, View view,
                                                Bitmap loadedImage) {
                // The bitmap is applied only if the view's tag still equals the URL this listener
                // was made for.
                if (view == null || !url.equals(view.getTag()))
                    return;

                ((ImageView) view).setImageBitmap(loadedImage);
            }

            @Override
            public void onLoadingCancelledImp(String imageUri,
                                                 View view) {
            }
        }


    }
    /**
     * Shows the progress indicator and sends the bundle's pmId, the stored cart session id and the
     * products' merchant ids to the price-and-stock endpoint; the reply goes to SuitPriceCallback
     * together with vo.
     */
    private void loadCombinePrice(SuitProductVO vo) {
        showProgress();
        List<suitProductItemVO> items=vo.getItems();
        String pmIds="";
        for(suitProductItemVO s:items){
            // Builds a comma-separated id list, so ids 11 and 12 give "11,12," before the trim
            // below.
            pmIds+=s.getProductMerchantID()+",";
        }
        // Removes the trailing comma, giving "11,12"; with no items the string stays empty and is
        // sent as is.
        if(pmIds.length()>1){
            pmIds=pmIds.substring(0,pmIds.length()-1);
        }
        Long pmId=vo.getPmId();

        HashMap<String, Object> valueMap = new HashMap<String, Object>();
        valueMap.put("pmId", pmId);
        // Falls back to an empty session id when none is stored.
        valueMap.put("sessionId",DataStorage.get("cart.session_id",""));
        valueMap.put("pmIds", pmIds);

        RequestBuilder jt = AppContext.newRequest();
        jt.setRequest("/detail/getCombinePriceAndStock", valueMap, new ResultMapTypeToken(this).getType());
        jt.setCallback(new SuitPriceCallback(this,vo));
        jt.execute();
    }

}
