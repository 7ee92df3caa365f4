/*
 * Renders a product floor. bindData takes the first sub-group of a ColumnPgeneralVO's product
 * group and gives its product list to a ProductAdapter, which the AutoGrowView uses to build one
 * item view per product. Each item's click handlers reach back through adapter.outer for the
 * activity and floorId. recycle clears the adapter and view references, so no bind or adapter call
 * should follow it.
 */
package com.mivilor.main.app.nativecms.venue.floor;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivilor.main.app.nativecms.R;
import com.mivilor.main.app.nativecms.o2o.api.PromotionHelper;
import com.mivilor.main.app.nativecms.venue.VenueActivity;
import com.mivilor.main.app.nativecms.venue.util.VenueProductUtils;
import com.mivilor.main.app.nativecms.venue.view.AutoGrowView;
import com.mivilor.main.app.nativecms.venue.vo.AbsColumnVO;
import com.mivilor.main.app.nativecms.venue.vo.floor.CmsNativeProduct;
import com.mivilor.main.app.nativecms.venue.vo.floor.CmsNativeProductGroupVO;
import com.mivilor.main.app.nativecms.venue.vo.floor.CmsNativeProductVO;
import com.mivilor.main.app.nativecms.venue.vo.floor.CmsNativeSubGroupVO;
import com.mivilor.main.app.nativecms.venue.vo.floor.ColumnPgeneralVO;
import com.mivilor.main.app.nativecms.venue.vo.floor.MobileProductVO;
import com.mivilor.main.core.util.AppUtils;
import com.mivilor.main.core.util.DensityUtil;

import java.util.List;

/**
 * 商品楼层
 */
public final class ProductGroupFloor extends VenueFloorHolder {

    /**
     * Holds the parent passed to the constructor, so bindData can lay it out again after setting
     * the adapter.
     */
    View layout;
    /**
     * Set from the column id in bindData and read by the item click handlers for statistics.
     */
    Long floorId;
    AutoGrowView growView;
    ProductAdapter adapter;

    public ProductGroupFloor(RelativeLayout parent, VenueActivity a) {
        super(parent, a);
        this.layout = parent;
    }

    @Override
    public final void initView(RelativeLayout parent) {
        ViewGroup layout = (ViewGroup) inflater.inflate(R.layout.venue_floor_general_product, parent, true);
        growView = (AutoGrowView) layout.findViewById(R.id.cms_growview);
    }

    @Override
    public final void bindData(AbsColumnVO data) {
        // The cast expects a ColumnPgeneralVO; any other column type throws here.
        ColumnPgeneralVO absColumnVO = (ColumnPgeneralVO) data;
        final CmsNativeProductGroupVO g = absColumnVO.getProGroup();
        floorId = absColumnVO.getId();
        if (g != null) {
            List<CmsNativeSubGroupVO> subGroups = g.getSubGroups();
            // Only the first sub-group is shown, and only when it has at least one product;
            // otherwise no adapter is set and the adapter field keeps its previous value.
            if (subGroups != null && subGroups.size() > 0 && subGroups.get(0).getProList() != null && subGroups.get(0).getProList().size() > 0) {
                adapter = new ProductAdapter(subGroups.get(0));
                growView.setAdapter(adapter);
                // Calling forceLayout and then requestLayout makes the parent measure again now
                // that the grid has content.
                layout.forceLayout();
                layout.requestLayout();
            }
        }
    }

    @Override
    public final void recycle() {
        super.recycle();
        if (adapter != null) {
            // Clearing releases the sub-group and the product list the adapter holds.
            adapter.clear();
        }
        adapter = null;
        layout = null;
        growView = null;
    }

    final class ProductAdapter extends BaseAdapter {

        //供点击监听访问外部楼层
        final ProductGroupFloor outer = ProductGroupFloor.this;

        private List<CmsNativeProductVO> products;
        private CmsNativeSubGroupVO subGroup;

        ProductAdapter(CmsNativeSubGroupVO subGroup) {
            this.subGroup = subGroup;
            products = this.subGroup.getProList();
        }

        public void clear() {
            this.subGroup = null;
            products = null;
        }

        public void openProduct(CmsNativeProduct product, MobileProductVO vo) {
            VenueProductUtils.addToCart(activity, product, vo);
        }

        @Override
        public int getCount() {
            return products.size();
        }

        @Override
        public Object getItem(int position) {
            // Returns the position boxed as an Integer, not the product; getView looks products up
            // in the list itself.
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public final View getView(int position, View convertView, ViewGroup parent) {
            // A fresh item view is inflated on every call and convertView is not used, so the
            // visibilities start from the layout's defaults and only the sold-out case changes
            // them.
            View view = inflater.inflate(R.layout.venue_general_product_item_child, null, false);
            int padding = DensityUtil.dip2px(activity, 10f);
            // Even positions get right padding and odd positions left padding, so items 0 and 1
            // are each padded 10dp toward the other.
            if (position % 2 == 0) {
                view.setPadding(0, 0, padding, 0);
            } else {
                view.setPadding(padding, 0, 0, 0);
            }

            ImageView img = (ImageView) view.findViewById(R.id.product_img);
            TextView title = (TextView) view.findViewById(R.id.product_title);
            TextView price = (TextView) view.findViewById(R.id.product_price);
            View addCart = view.findViewById(R.id.product_addcart);
            View imgCover = view.findViewById(R.id.product_img_cover);
            View findSimilar = view.findViewById(R.id.product_findsimilar);
            View productLabels = view.findViewById(R.id.product_labels);

            final CmsNativeProductVO productVO = products.get(position);
            final CmsNativeProduct product = productVO.getEntity();
            final MobileProductVO vo = productVO.getInfo();

            //设置Labels
            VenueProductUtils.hideView(productLabels, productVO.getIcons());

            //库存为0 或者 购买不可用
            if (product.getStock() <= 0 || (vo.getCanBuy() != null && !vo.getCanBuy())) {
                // Applies when stock is zero or below, or when canBuy is explicitly false; a null
                // canBuy counts as buyable, so stock 5 with canBuy null keeps add-to-cart.
                imgCover.setVisibility(View.VISIBLE);
                findSimilar.setVisibility(View.VISIBLE);
                addCart.setVisibility(View.GONE);
            }

            VenueProductUtils.loadImage(img, product.getPicUrl());

            //商品名称
            title.setText(product.getTitle());
            // getYhdPrice is preferred, and getPrice is used only when it is null; the formatted
            // value is printed as a double after a fullwidth yen sign, and the TextView is then
            // passed on to handle its decimal part.
            price.setText("\uFFE5" + AppUtils.formatPrice(vo.getYhdPrice() == null ? vo.getPrice() : vo.getYhdPrice()).doubleValue());
            PromotionHelper.shrinkDecimalPart(price);

            // Each item gets new listeners that capture its position and data, so a click reports
            // the index of that item.
            addCart.setOnClickListener(new AddCartClickListener(this, position, vo, product));
            img.setOnClickListener(new ImageClickListener(this, position, vo));
            findSimilar.setOnClickListener(new FindSimilarClickListener(this, position, vo, product));
            return view;
        }
    }
}
