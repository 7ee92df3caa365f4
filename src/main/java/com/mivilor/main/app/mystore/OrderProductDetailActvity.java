/*
 * Lists the products of one package of an order and lets the user confirm receipt. onCreate takes
 * the order as a JSON string extra and rebuilds each order item as a ProductVO paired with its
 * bought quantity. It wraps them in a single PackageGroup and binds that through PackageAdapter,
 * under a header naming the package number and the merchant. The confirm button opens a dialog,
 * and the reply arrives in handleMessage, which either flags the orders as changed and closes with
 * RESULT_OK or shows a failure toast. The screen finishes at once when no positive orderId is
 * given.
 */
package com.mivilor.main.app.mystore;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.mivilor.main.app.mystore.model.order.MyMobileOrderDetailVo;
import com.mivilor.main.app.mystore.model.order.MyMobileOrderItemVo;
import com.mivilor.main.app.mystore.model.order.MyyhdServiceResult;
import com.mivilor.main.app.mystore.statistics.StatsTracker;
import com.mivilor.main.app.mystore.util.MyStoreUtils;
import com.mivilor.main.component.dialog.DialogHelper;
import com.mivilor.main.component.dialog.UiUtils;
import com.mivilor.main.core.app.MainActivity;
import com.mivilor.main.core.datastorage.DataHelper;
import com.mivilor.main.core.datastorage.DataStorage;
import com.mivilor.main.core.net.bean.ResultVO;
import com.mivilor.main.core.util.AppUtils;
import com.mivilor.main.core.util.BitmapUtil;
import com.mivilor.main.core.vo.product.ProductVO;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 订单详情商品列表
 */
public class OrderProductDetailActvity extends MainActivity {

    /**
     * The only group built in onCreate; its merchant name fills the list header.
     */
    private PackageGroup packageGroup;
    private PackageAdapter packageAdapter;
    private ListView productListView;
    long orderId;
    private boolean loaded = false;
    private boolean refreshing = false;
    private MyMobileOrderDetailVo orderDetail;
    /**
     * From the "childShowConfirm" extra; when true and the order parsed, the confirm bar is shown.
     */
    private boolean childShowConfirm;
    /**
     * Zero-based package position from the "index" extra, shown one-based in the header.
     */
    int packageIndex;
    private LinearLayout confirmLayout;
    private Button confirmButton;
    private View headerView;
    /**
     * Row view cache stored as each row's tag, so recycled rows skip the findViewById lookups.
     */
    final class ProductViewHolder {
        TextView giftTextView;
        ImageView productImageView;
        ImageView hasGiftImageView;
        TextView nameTextView;
        TextView numTextView;
        TextView priceTextView;
    }

    final class PackageAdapter extends BaseAdapter {
        final OrderProductDetailActvity activity = OrderProductDetailActvity.this;

        /**
         * onCreate always passes a list with exactly one group, and every method here reads only
         * index 0.
         */
        private List<PackageGroup> packageGroups;

        PackageAdapter(List<PackageGroup> packageGroups) {
            this.packageGroups = packageGroups;

        }

        @Override
        public final int getCount() {
            // Rows are the first group's products; the header added to the ListView is not counted
            // here.
            return packageGroups.get(0).products.size();
        }

        @Override
        public final Object getItem(int position) {
            return null;
        }

        @Override
        public final long getItemId(int position) {
            return 0;
        }

        @Override
        public final View getView(int position, View convertView, ViewGroup parent) {
            // A null convertView gets a freshly inflated row and holder; a recycled row reuses the
            // holder kept in its tag.
            final ProductViewHolder holder;
            if (convertView == null) {
                holder = new ProductViewHolder();
                convertView = getLayoutInflater().inflate(
                        R.layout.mystore_order_product_detail_item, parent, false);
                holder.giftTextView = (TextView)convertView.findViewById(R.id.gift_tv);
                holder.productImageView = (ImageView)convertView.findViewById(R.id.order_product_imageview);
                holder.hasGiftImageView = (ImageView)convertView.findViewById(R.id.order_product_hasgift_imageview);
                holder.nameTextView = (TextView)convertView.findViewById(R.id.order_product_name_textview);
                holder.numTextView = (TextView)convertView.findViewById(R.id.order_product_num_textview);
                holder.priceTextView = (TextView)convertView.findViewById(R.id.order_product_price_textview);
                convertView.setTag(holder);
            } else {
                holder = (ProductViewHolder)convertView.getTag();
            }
            ProductVO product = this.packageGroups.get(0).products
                    .get(position).getProduct();
            int quantity = this.packageGroups.get(0).products.get(position)
                    .getQuantity();

            // A new listener is set on every bind, so a recycled row never keeps the previous
            // row's position or product.
            convertView.setOnClickListener(new OrderProductClickListener2(this,position,product));
            BitmapUtil.getInstance().displayImage(holder.productImageView,product.getMiniDefaultProductUrl()); // miniweb图片

            // The flags are Integer objects: null and any value other than 1 hide the marker.
            if (product.getHasGift()!=null&&product.getHasGift().intValue() == 1) {
                holder.hasGiftImageView.setVisibility(View.VISIBLE);
            } else {
                holder.hasGiftImageView.setVisibility(View.GONE);
            }
            if (product.getIsGift()!=null&&product.getIsGift().intValue() == 1) {
                holder.giftTextView.setVisibility(View.VISIBLE);
            } else {
                holder.giftTextView.setVisibility(View.GONE);
            }
            holder.nameTextView.setText(product.getCnName());
            holder.numTextView.setText("x" + quantity);

            // Two fixed decimals, so an effective price of 12.5 prints as ￥12.50.
            DecimalFormat decimalFormat = new DecimalFormat("0.00");
            String text = "￥"
                    + decimalFormat
                    .format(MyStoreUtils.getEffectivePrice(product));
            holder.priceTextView.setText(text);
            return convertView;
        }
    }

    /**
     * 包裹
     */
    private final class PackageGroup {

        private String merchantName;

        private List<ProductQuantity> products;

        PackageGroup(String merchantName,
                     List<ProductQuantity> products) {
            this.merchantName = merchantName;
            this.products = products;
        }
    }

    @Override
    public void handleMessage(Message message) {
        // Only the receipt-confirmation reply is handled here; every other message goes to the
        // base class.
        int whatId = message.what;
        if (whatId == R.id.order_updateorderfinish) {
            if (message.obj != null) {
                @SuppressWarnings("unchecked")
                ResultVO<MyyhdServiceResult> anr = (ResultVO<MyyhdServiceResult>)message.obj;
                if (anr.isOKHasData()) {
                    // A result of 1 means success: the stored flag marks the orders as changed,
                    // RESULT_OK informs the caller, and the screen closes. A result of 0 shows a
                    // failure toast, and any other value shows nothing.
                    int data = (Integer) anr.getData().getResult();
                    if (data == 1) {
                        DataStorage.put("mystore.ORDER_CHANGED",Boolean.valueOf(true));
                        UiUtils.showToastMessage("确认收货成功！");
                        setResult(RESULT_OK);
                        finish();
                    } else if (data == 0) {
                        UiUtils.showToastMessage("确认收货失败！");
                    }
                } else {
                    UiUtils.showToastMessage("确认收货失败！");
                }
            }
            // Runs for every reply of this kind, including one with a null payload, so the
            // progress indicator is dismissed in each case.
            cancelProgress();
        } else {
            super.handleMessage(message);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.receive_order_confirm) {
            // Nothing is sent until the user confirms; the confirm button's ProgressRetryListener
            // receives this activity, and a reply tagged order_updateorderfinish is handled in
            // handleMessage.
            DialogHelper.showConfirmDialog(this,
                           "确认收货",
                           "确定已经收到全部商品？",
                           "确定",
                           "暂时没有",
                           new ProgressRetryListener(this),
                           null);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.mystore_order_product_detail);
        setActionBar();
        mLeftOperationImageView.setBackgroundResource(R.drawable.back_normal);
        mTitleName.setText("商品明细");

        Intent intent = getIntent();
        // A missing extra yields 0, which fails the check below and finishes the activity.
        orderId = intent.getLongExtra("orderId", 0);
        childShowConfirm = intent.getBooleanExtra("childShowConfirm",false);
        packageIndex = intent.getIntExtra("index",0);
        String orderVO = intent.getStringExtra("orderVO");
        // Gson returns null for a null string; in that case the views are found, but no header or
        // adapter is set.
        orderDetail = DataHelper.gson.fromJson(orderVO,MyMobileOrderDetailVo.class);

        if(orderId> 0){
            this.productListView = (ListView)findViewById(R.id.package_products_listview);
            headerView = (LinearLayout) LayoutInflater
                    .from(this).inflate(
                            R.layout.mystore_order_product_detail_title, null);
            confirmButton = (Button)findViewById(R.id.receive_order_confirm);
            setOnclickListener(confirmButton);
            confirmLayout = (LinearLayout) findViewById(R.id.receive_confirm_layout);
            // Hidden first, so the bar appears only when the order parsed and childShowConfirm is
            // true.
            confirmLayout.setVisibility(View.GONE);
            if(orderDetail != null){
                List<PackageGroup> packageGroups = new ArrayList<PackageGroup>();
                List<MyMobileOrderItemVo> orderItem = orderDetail.getMyOrderItemVoList();
                List<ProductQuantity> products = new ArrayList<ProductQuantity>();
                // Each order item becomes a ProductVO carrying only id, image, name, price and pm
                // id, paired with its bought quantity.
                for(MyMobileOrderItemVo i : orderItem){
                    ProductVO p = new ProductVO();
                    p.setProductId(i.getProductId());
                    p.setMiniDefaultProductUrl(AppUtils.addImageSizeSuffix(i.getProductPicUrl(),90));
                    p.setCnName(i.getProductName());
                    p.setPrice(i.getOrderItemPrice().doubleValue());
                    p.setPmId(i.getPmInfoId());
                    products.add(new ProductQuantity(p,i.getBuyQuantity()));
                }
                packageGroup = new PackageGroup(
                        orderDetail.getMerchantName(),
                        products);

                packageGroups.add(packageGroup);
                ((TextView) headerView.findViewById(R.id.package_index_textview)).setText("包裹"+(packageIndex+1));
                ((TextView) headerView.findViewById(R.id.delivery_method_textview)).setText(packageGroup.merchantName);
                // The header is added before setAdapter, which older ListView versions require,
                // and it is not selectable.
                productListView.addHeaderView(headerView, null, false);
                packageAdapter = new PackageAdapter(packageGroups);
                productListView.setAdapter(packageAdapter);
                if(childShowConfirm){
                    confirmLayout.setVisibility(View.VISIBLE);
                }
            }

        } else {
            finish();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reports the page to StatsTracker each time the screen comes back to the foreground.
        StatsTracker.trackRegisterPage();
    }

    /**
     * Pairs a product with the quantity bought, as built in onCreate and read by
     * PackageAdapter.getView.
     */
    public final class ProductQuantity {
        private ProductVO product;

        private int quantity;

        public ProductQuantity(ProductVO product,int quantity) {
            this.product = product;
            this.quantity = quantity;
        }

        public final ProductVO getProduct() {
            return product;
        }

        public final int getQuantity() {
            return quantity;
        }
    }
}
