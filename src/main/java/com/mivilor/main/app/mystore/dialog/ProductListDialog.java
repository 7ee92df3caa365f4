/*
 * Shows a product list for an order in a dialog pinned to the bottom of the screen, with each row
 * showing name, price, picture and an add-to-cart control, or an empty view when there are no
 * products. Builder collects the list and listeners, create() inflates the layout, wires the close
 * button and attaches OrderProductAdapter, and show() builds the dialog on its first call and
 * re-shows the same one afterwards. The adapter reads the Builder's item and cart listener fields
 * at click time, so those can be set after create(), while the close action is fixed inside
 * create(). onCreate sizes the window to the full display width and two-thirds of its height.
 */
package com.mivilor.main.app.mystore.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.mivilor.main.app.mystore.R;
import com.mivilor.main.app.mystore.util.MyStoreUtils;
import com.mivilor.main.core.util.ImageLoader2;
import com.mivilor.main.core.vo.product.ProductVO;

import java.text.DecimalFormat;
import java.util.List;

/**
 * 订单商品列表弹窗
 */

public final class ProductListDialog extends Dialog{
    /**
     * Kept so onCreate can look up the display size through the window service.
     */
    private Context context;

    public ProductListDialog(Context context) {
        super(context, R.style.ProductListDialogStyle);
        this.context = context;
    }

    /**
     * Runs once, when the dialog is first shown, and overwrites the window's layout params: full
     * display width, bottom gravity with y 0 so it sits on the bottom edge, and a height of
     * two-thirds of the display. For example, a 1920-pixel-tall display gives 1280; the int cast
     * drops any fraction.
     */
    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        DisplayMetrics widthMetrics = new DisplayMetrics();
        ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(widthMetrics);
        params.width = widthMetrics.widthPixels;
        params.gravity = Gravity.BOTTOM;
        params.y = 0;
        DisplayMetrics heightMetrics = new DisplayMetrics();
        ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(heightMetrics);
        // 弹窗高度为屏幕高度的三分之二
        int peopleScore = (int) (heightMetrics.heightPixels * 0.6666666666666666);
        Log.e("getScreenHeight",peopleScore+"");
        // Logs the window's height as it was before the computed value replaces it.
        Log.e("params.height",params.height+"");
        params.height = peopleScore;
        window.setAttributes(params);
    }

    /**
     * Holds the data and listeners for one dialog; the dialog built from them is cached in
     * plDialog and reused by later create() and show() calls.
     */
    public static class Builder {
        private Context context;
        /**
         * Created lazily by create() and never cleared, so each further create() call inflates a
         * new layout into this same dialog instead of making a new dialog.
         */
        ProductListDialog plDialog;
        private List<ProductVO> products;
        // 事件监听
        OnItemClickListener onItemClickListener;
        OnShoppingCartItemClickListener onShoppingCartItemClickListener;
        OnCloseButtonClickListener onCloseButtonClickListener;

        public Builder(Context context) {
            this.context = context;
            initData();
        }

        private void initData() {
        }

        /**
         * Reads products and the close listener only at this moment, so setData and
         * setOnCloseButtonClickListener must come before create() or show() to take effect.
         */
        public ProductListDialog create() {
            if (plDialog == null) {
                plDialog = new ProductListDialog(context);
            }
            View layout = LayoutInflater.from(context).inflate(R.layout.mystore_order_product_rebuy_dialog, null);
            ImageView ivClose = (ImageView) layout.findViewById(R.id.iv_close);
            ListView lvProductList = (ListView) layout.findViewById(R.id.lv_product_list);
            LinearLayout llDataNull= (LinearLayout) layout.findViewById(R.id.ll_data_null);
            // When a close listener is given it replaces the default dismiss, so the caller's
            // callback must dismiss the dialog itself if it should close.
            if (onCloseButtonClickListener!=null){
                ivClose.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onCloseButtonClickListener.onClick();
                    }
                });
            }else{
                ivClose.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        plDialog.dismiss();
                    }
                });
            }
            // A null or empty list sets no adapter; the list is hidden and the empty-data view is
            // shown instead.
            if(products == null || products.size() ==0){
                lvProductList.setVisibility(View.GONE);
                llDataNull.setVisibility(View.VISIBLE);
            }else{
                lvProductList.setAdapter(new OrderProductAdapter(context,products));
            }
            plDialog.setContentView(layout);
            return plDialog;
        }

        public OnItemClickListener getOnItemClickListener() {
            return onItemClickListener;
        }
        /**
         * The list is stored as given and read by create(); calling this after the first show()
         * changes nothing on screen unless create() runs again.
         */
        public Builder setData(List<ProductVO> products) {
            this.products = products;
            return this;
        }
        /**
         * 点击关闭按钮监听
         */
        public Builder setOnCloseButtonClickListener(
                OnCloseButtonClickListener onCloseButtonClickListener) {
            this.onCloseButtonClickListener = onCloseButtonClickListener;
            return this;
        }

        public Builder setOnItemClickListener(
                OnItemClickListener onItemClickListener) {
            this.onItemClickListener = onItemClickListener;
            return this;
        }

        public Builder setOnShoppingCartItemClickListener(
                OnShoppingCartItemClickListener onShoppingCartItemClickListener) {
            this.onShoppingCartItemClickListener = onShoppingCartItemClickListener;
            return this;
        }

        /**
         * On the first call create() builds and shows the dialog; afterwards only the cached
         * dialog is shown again, with the content from its last create().
         */
        public ProductListDialog show() {
            if (plDialog == null) {
                create().show();
            } else {
                plDialog.show();
            }
            return plDialog;
        }


        /**
         * Binds each ProductVO to a reusable row view; it reaches the Builder's cart and item
         * listeners because it is an inner class.
         */
        class OrderProductAdapter extends BaseAdapter {
            private Context mContext;
            private LayoutInflater mInflater;

            private List<ProductVO> list;

            public OrderProductAdapter(Context context, List<ProductVO> list) {
                this.mContext = context;
                this.list = list;
                this.mInflater = LayoutInflater.from(mContext);
            }

            @Override
            public int getCount() {
                return list.size();
            }

            @Override
            public Object getItem(int position) {
                return list.get(position);
            }

            @Override
            public long getItemId(int position) {
                // The row position doubles as the item id, since products carry no id used here.
                return position;
            }

            /**
             * Inflates a row and caches its child views in a ViewHolder kept as the view's tag, or
             * reuses a recycled row's holder, then rebinds every field so nothing from the row's
             * previous product remains.
             */
            @Override
            public View getView(final int position, View convertView, ViewGroup parent) {
                ViewHolder vh;
                if (convertView == null) {
                    vh = new ViewHolder();
                    convertView = mInflater.inflate(R.layout.mystore_order_product_rebuy_dialog_item, null);
                    vh.ivPic = (ImageView) convertView
                            .findViewById(R.id.iv_pic);
                    vh.tvTitle = (TextView) convertView
                            .findViewById(R.id.tv_title);
                    vh.tvPrice = (TextView) convertView
                            .findViewById(R.id.tv_price);
                    vh.llAddToCart = (LinearLayout) convertView
                            .findViewById(R.id.ll_add_to_cart);
                    vh.ivAddToCart = (ImageView) convertView
                            .findViewById(R.id.iv_add_to_cart);
                    vh.tvNoProduct = (TextView) convertView
                            .findViewById(R.id.tv_null);
                    convertView.setTag(vh);
                } else {
                    vh = (ViewHolder) convertView.getTag();
                }
                final ProductVO vo = list.get(position);
                final ImageView picView = vh.ivPic;
                // Tags the image view with the URL about to load, so the load callback can tell
                // whether the row still shows this product.
                picView.setTag(vo.getMiniDefaultProductUrl());
                // A new listener is set on every bind so it carries this call's position, not the
                // position the recycled row had before.
                vh.ivAddToCart.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(onShoppingCartItemClickListener!=null){
                            onShoppingCartItemClickListener.onShoppingCartItemClick(position);
                        }
                    }
                });

                // Clears the title when the name is empty so a recycled row does not keep an old
                // name.
                if (!TextUtils.isEmpty(vo.getCnName())) {
                    vh.tvTitle.setText(vo.getCnName());
                } else {
                    vh.tvTitle.setText("");
                }
                // The shown amount comes from MyStoreUtils.getEffectivePrice, not from
                // getPrice, which only decides whether a price is shown at all; it is formatted
                // with two decimals, such as 12.5 shown as ￥12.50.
                if (vo.getPrice() != null) {
                    vh.tvPrice.setText("￥" + new DecimalFormat("0.00").format(MyStoreUtils.getEffectivePrice(vo)));
                } else {
                    vh.tvPrice.setText("");
                }
                // Loads the picture asynchronously; with an empty URL the row gets a flat light
                // grey placeholder instead.
                if (!TextUtils.isEmpty(vo.getMiniDefaultProductUrl())) {
                    ImageLoader2.getInstance().loadImage(vh.ivPic,
                            vo.getMiniDefaultProductUrl(), new ImageLoadingListener() {
                                @Override
                                public void onLoadingStarted(String s, View view) {
                                }

                                @Override
                                public void onLoadingFailed(String s, View view, FailReason failReason) {

                                }

                                @Override
                                public void onLoadingComplete(String imageUrl, View view, Bitmap bitmap) {
                                    if (bitmap != null) {
                                        // Rows are recycled, so the tag holds the URL of the
                                        // product the row shows now; a bitmap for an earlier
                                        // product is dropped and the row's current image is
                                        // kept.
                                        if ((view.getTag() != null) && view.getTag().equals(vo.getMiniDefaultProductUrl())) {
                                            picView.setImageBitmap(bitmap);
                                        } else if (view.getTag() == null) {
                                            picView.setImageDrawable(new ColorDrawable(Color.parseColor("#f8f8f8")));
                                        }
                                    }
                                }

                                @Override
                                public void onLoadingCancelled(String s, View view) {

                                }
                            });
                } else {
                    vh.ivPic.setImageDrawable(new ColorDrawable(Color.parseColor("#f8f8f8")));
                }
                //判断是否可购买
                vh.llAddToCart.setVisibility(View.VISIBLE);
                vh.tvNoProduct.setVisibility(View.GONE);
                if (!vo.getCanBuy()){
                    vh.llAddToCart.setVisibility(View.GONE);
                    vh.tvNoProduct.setVisibility(View.VISIBLE);
                }

                // Row clicks are passed on as the row's position only when an item listener is
                // set; without one the click does nothing.
                convertView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(onItemClickListener!=null){
                            onItemClickListener.onItemClick(position);
                        }
                    }
                });

                return convertView;
            }

            /**
             * Caches the row's child views so findViewById runs once per inflated row, not on
             * every bind.
             */
            class ViewHolder {
                private ImageView ivPic;
                private TextView tvTitle;
                private TextView tvPrice;
                private LinearLayout llAddToCart;
                private ImageView ivAddToCart;
                private TextView tvNoProduct;
            }
        }
    }


    /**
     * 加入购物车点击事件
     */
    public interface OnShoppingCartItemClickListener {
        /**
         * Receives the position of the row whose add-to-cart icon was tapped.
         */
        void onShoppingCartItemClick(int position);
    }

    /**
     * 整个列表的点击事件
     */
    public interface OnItemClickListener {
        /**
         * Receives the position of the row tapped anywhere outside its cart icon.
         */
        void onItemClick(int position);
    }
    /**
     * 点击关闭按钮监听
     */
    public interface OnCloseButtonClickListener {
        /**
         * Called in place of the default dismiss when the close icon is tapped.
         */
        void onClick();
    }

}
