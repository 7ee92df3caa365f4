/*
 * Lists the child orders of a parent order as tappable package cards, used to pick one for
 * reissuing an invoice. onCreate decodes the child orders and their package positions from JSON
 * extras. For each order it inflates a card showing the package number, up to three product
 * thumbnails, and a total item count with the number in red. Tapping a card hands that order to
 * InvoiceClickListener. A result for request 20 with RESULT_OK closes this screen as well, and
 * back simply finishes.
 */
package com.mivilor.main.app.mystore;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivilor.main.app.mystore.model.order.MyMobileOrderDetailVo;
import com.mivilor.main.app.mystore.model.order.MyMobileOrderItemVo;
import com.mivilor.main.app.mystore.util.MyStoreUtils;
import com.mivilor.main.core.app.MainActivity;
import com.mivilor.main.core.datastorage.DataHelper;
import com.mivilor.main.core.util.BitmapUtil;

import java.util.ArrayList;
import java.util.List;

public class ProductReturnPackage extends MainActivity {

    private LinearLayout packageContainer;
    private List<MyMobileOrderDetailVo> childOrders;
    /**
     * Parallel to childOrders: entry i holds the zero-based package position of child order i, so
     * it must be at least as long.
     */
    private List<Integer> packageIndexes;
    boolean fromInvoice = false;
    Long parentOrderId;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mystore_product_return_package);
        setActionBar();
        mTitleName.setText("选择补开发票包裹");
        mLeftOperationImageView.setBackgroundResource(R.drawable.back_normal);
        // Both lists come from JSON extras decoded with type tokens, since Gson needs the generic
        // element type.
        childOrders = DataHelper.gson.fromJson(getIntent().getStringExtra("childOrderList"),new PendingOrderListToken(this).getType());
        packageIndexes = DataHelper.gson.fromJson(getIntent().getStringExtra("packageIndex"),new IntegerListTypeToken(this).getType());
        // Set to -1 when the extra is missing.
        parentOrderId = getIntent().getLongExtra("PARENT_ORDER_ID",-1);

        packageContainer = (LinearLayout)findViewById(R.id.product_return_package_linear);
        LayoutInflater inflater = LayoutInflater.from(this);

        for (int i = 0; i < childOrders.size(); i++) {
            MyMobileOrderDetailVo order = childOrders.get(i);
            View packageView = inflater.inflate(
                    R.layout.mystore_product_return_package_item, null);
            // 设置跳转事件
            packageView.setOnClickListener(new InvoiceClickListener(this, order));
            TextView packageCountTV = (TextView) packageView
                    .findViewById(R.id.progress_package_tv);
            TextView productAcountTV = (TextView) packageView
                    .findViewById(R.id.progress_product_acount_tv);
            LinearLayout productImgLinear = (LinearLayout) packageView
                    .findViewById(R.id.progress_img_linear);
            ArrayList<String> imgLists = new ArrayList<String>();
            order.getMyOrderItemVoList();
            List<MyMobileOrderItemVo> myOrderItemVoList = order
                    .getMyOrderItemVoList();
            // 最多显示 3 张商品图片
            if (myOrderItemVoList != null) {
                for (MyMobileOrderItemVo itemVo : myOrderItemVoList) {
                    // Keeps the first three image URLs in item order and turns null into an empty
                    // string.
                    if (imgLists.size() < 3) {
                        imgLists.add(MyStoreUtils.nullToEmpty(itemVo.getProductPicUrl()));
                    }
                }
            }
            // A stored position of 2 shows as 包裹 3.
            packageCountTV.setText("包裹 " + (packageIndexes.get(i)+1));

            // 计算订单中所有商品数量:
            int productAcount = 0;
            // Like the image loop, this skips a null item list. An item whose quantity fails
            // to read is skipped, so the total can undercount.
            for (int product = 0; myOrderItemVoList != null && product < myOrderItemVoList.size(); product++) {
                try {
                    productAcount += order.getMyOrderItemVoList().get(product).getBuyQuantity();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            String productAcountStr = "共" + productAcount + "件";
            SpannableStringBuilder productAcountSpanber = new SpannableStringBuilder(
                    productAcountStr);
            // The red span covers exactly the digits after 共. For 12 items the text is 共12件, with
            // 共 at index 0, so the span is [1, 3).
            productAcountSpanber.setSpan(new ForegroundColorSpan(getResources()
                            .getColor(R.color.mystore_red)), productAcountStr.indexOf("共") + 1,
                    productAcountStr.indexOf("共") + 1 + String
                            .valueOf(productAcount).length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            productAcountTV.setText(productAcountSpanber);

            // Thumbnail box size, right margin and inner padding, read from resources again for
            // each card.
            int wh = getResources()
                    .getDimensionPixelSize(
                            R.dimen.product_return_package_item_progress_layout_wh);
            int mr = getResources()
                    .getDimensionPixelSize(
                            R.dimen.product_return_package_item_progress_layout_mr);
            int padding = getResources()
                    .getDimensionPixelSize(
                            R.dimen.product_return_package_item_progress_img_padding);

            for (int j = 0; j < imgLists.size(); j++) {
                String imgUrl = imgLists.get(j);
                // Each thumbnail sits in a bordered wh-by-wh box with right margin mr, and the
                // image is padded inside it.
                LinearLayout imageViewBg = new LinearLayout(this);

                imageViewBg.setBackgroundDrawable(getResources().getDrawable(
                        R.drawable.common_border_no_corner));
                LinearLayout.LayoutParams bgLayoutParams = new LinearLayout.LayoutParams(
                        wh, wh);
                bgLayoutParams.setMargins(0, 0, mr, 0);
                imageViewBg.setLayoutParams(bgLayoutParams);
                ImageView childImg = new ImageView(this);
                childImg.setPadding(padding, padding, padding, padding);
                childImg.setLayoutParams(new ViewGroup.LayoutParams(wh, wh));

                BitmapUtil.getInstance().displayImage(childImg,imgUrl);

                imageViewBg.addView(childImg);
                productImgLinear.addView(imageViewBg);
            }

            // Cards are added in childOrders order.
            packageContainer.addView(packageView);
        }
        fromInvoice = getIntent().getBooleanExtra("FROM_INVOICE", false);
    }

    /**
     * Only request code 20 is handled; any other code, or any result other than RESULT_OK, leaves
     * the screen open.
     */
    @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case 20:
                if (resultCode == RESULT_OK) {
                    finish();
                }
                break;
        }
    }

    /**
     * Closes directly, without calling the superclass.
     */
    @Override public void onBackPressed() {
        finish();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }


}
