/*
 * Lists the products of one add-on-purchase promotion with checkboxes, and keeps a running count
 * and total price of the checked ones. The launching screen passes the checked states, the
 * promotion as JSON and a row index through the intent. loadData builds one row per product and
 * wires joinable rows to RedemptionClickListener. updateSummary recomputes the count and sum from
 * checkedStates. handleResult reacts to add and delete results. Leaving by the back key or the
 * title's left button goes through returnResult, which hands the states and row back only when
 * changed is set.
 */
package com.mivilor.main.product;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Message;
import android.text.TextPaint;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivilor.main.MainActivity;
import com.mivilor.main.R;
import com.mivilor.util.CommonUtils;
import com.mivilor.util.ImageCache;
import com.prinevo.mobile.vo.cart.AddProductResult;
import com.prinevo.mobile.vo.product.MobilePromotionVO;
import com.prinevo.mobile.vo.product.ProductVO;

import java.math.BigDecimal;
import java.util.List;

/**
 * 加价换购商品 详情
 * 
 */
public class ProductRedemptionDetailActivity extends MainActivity {
    private LinearLayout detailLayout;
    private LayoutInflater inflater;
    /**
     * Indexed in step with the promotion's product list and created in loadData, one entry per
     * product.
     */
    CheckBox[] checkBoxes;
    private TextView checkNumTextView;
    private TextView sumPriceTextView;
    // 换购商品勾选状态
    boolean[] checkedStates;
    // 加购活动
    private MobilePromotionVO promotion;

    /**
     * Read from the intent and returned unchanged, so the caller can match the result to its own
     * row.
     */
    private int listRow;

    /**
     * Starts false in initializeView; returnResult sets a result only while it is true.
     */
    boolean changed;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.product_redemption_detail);
        initializeView(this);
        setLeftButton();
        setTitle("促销活动");
    }

    @Override
    public void initializeView(Activity context) {
        super.initializeView(context);
        Intent intent = getIntent();
        // The extras must be present. The array is indexed by product position in both loadData
        // and updateSummary, so it must have one entry per product.
        checkedStates = intent.getExtras().getBooleanArray("PORDUCT_REDEMPTION_DETAIL_INTENT_CHECKED");
        promotion = gson.fromJson(intent.getStringExtra("PORDUCT_REDEMPTION_DETAIL_INTENT_LIST"), MobilePromotionVO.class);
        listRow = intent.getIntExtra("PORDUCT_REDEMPTION_DETAIL_INTENT_ROW", 0);
        detailLayout = (LinearLayout) findViewById(R.id.product_redemption_detail_linear);
        inflater = LayoutInflater.from(this);
        changed = false;
        loadData();
    }

    @Override
    public void loadData() {
        // Load promotion detail information
        LinearLayout layout = (LinearLayout) inflater.inflate(R.layout.product_redemption_promotion_item, null);

        TextView promotion_name = (TextView) layout.findViewById(R.id.product_redemption_promotion_name_textview);
        checkNumTextView = (TextView) layout.findViewById(R.id.product_redemption_promotion_checknum_textview);
        sumPriceTextView = (TextView) layout.findViewById(R.id.product_redemption_promotion_sum_price_textview);
        LinearLayout product_linear = (LinearLayout) layout
                .findViewById(R.id.product_redemption_promotion_product_linear);
        LinearLayout more_linear = (LinearLayout) layout.findViewById(R.id.product_redemption_promotion_more_linear);

        promotion_name.setText(promotion.getTitle());

        List<ProductVO> products = promotion.getProductVOList();

        // A missing canJoin is stored as 0, so the comparison with 1 below does not unbox a null.
        if (promotion.getCanJoin() == null)
            promotion.setCanJoin(0);

        int thin = 1;

        // don't show "more linear"
        more_linear.setVisibility(View.GONE);

        // one checkbox per product of the promotion
        checkBoxes = new CheckBox[products.size()];

        for (int j = 0; j < products.size(); j++) {

            ProductVO p = products.get(j);

            // True for every product but the last, so separator lines appear only between rows.
            boolean showLine = (j == (products.size() - thin)) ? false : true;
            boolean canJoin = (promotion.getCanJoin() == 1) ? true : false;

            // inflate new convertView
            RelativeLayout product_layout = (RelativeLayout) inflater.inflate(R.layout.product_redemption_list_item,
                    null);
            ImageView product_imageview = (ImageView) product_layout
                    .findViewById(R.id.product_redemption_list_imageview);
            TextView product_name = (TextView) product_layout.findViewById(R.id.product_redemption_list_name_textview);
            TextView product_price = (TextView) product_layout.findViewById(R.id.product_redemption_list_price_textview);
            TextView product_marketprice = (TextView) product_layout
                    .findViewById(R.id.product_redemption_list_marketprice_textview);
            TextView product_limit = (TextView) product_layout.findViewById(R.id.product_redemption_list_limit_textview);
            ImageView product_sell_out = (ImageView) product_layout
                    .findViewById(R.id.product_redemption_sell_out_imageview);
            checkBoxes[j] = (CheckBox) product_layout.findViewById(R.id.product_redemption_cb);
            View product_disable_view = product_layout.findViewById(R.id.product_redemption_disable_view);
            View product_redemption_item_line = product_layout.findViewById(R.id.product_redemption_promotion_line_view);

            ImageCache.getInstance().displayImage2(product_imageview, p.getMiniDefaultProductUrl());
            product_name.setText(p.getCnName());
            product_price.setText(CommonUtils.formatEffectivePrice(p));
            // A price value of exactly 0.0 hides the crossed-out market price; any other value is
            // shown with strike-through.
            if (CommonUtils.getYhdPriceValue(p) == 0.0) {
                product_marketprice.setVisibility(View.INVISIBLE);
            } else {
                product_marketprice.setVisibility(View.VISIBLE);
                TextPaint paint = product_marketprice.getPaint();
                paint.setFlags(Paint.STRIKE_THRU_TEXT_FLAG); // 设置中划线并加清晰
                paint.setAntiAlias(true);
                product_marketprice.setText("￥" + CommonUtils.getYhdPriceValue(p));
            }
            product_limit.setText(p.getTotalQuantityLimit());

            if (showLine) {
                product_redemption_item_line.setVisibility(View.VISIBLE);
            } else {
                product_redemption_item_line.setVisibility(View.GONE);
            }

            // Rows are disabled when the promotion is not joinable or the product is sold out;
            // only the sold-out case also shows the sold-out icon. Disabled rows get no click
            // listener and are never shown as checked.
            if (!canJoin || p.getIsSoldOut() == 1) {
                checkBoxes[j].setClickable(false);
                product_disable_view.setVisibility(View.VISIBLE);
                // 如果已售馨显示已售罄图标
                if (p.getIsSoldOut() == 1) {
                    product_sell_out.setVisibility(View.VISIBLE);
                }
            } else { // 可参加且未售馨
                checkBoxes[j].setClickable(true);
                // Restores the caller's selection; states that are false leave the box unchecked.
                if (checkedStates[j]) {
                    checkBoxes[j].setChecked(true);
                }

                // One listener, holding the index and product, serves both the checkbox and the
                // whole row, so tapping either one has the same effect.
                RedemptionClickListener redemptionClickListener = new RedemptionClickListener(this, j, p);
                checkBoxes[j].setOnClickListener(redemptionClickListener);
                product_layout.setOnClickListener(redemptionClickListener);
            }
            product_linear.addView(product_layout);
        }
        detailLayout.addView(layout);
        // update check num and sum price
        updateSummary();
        super.loadData();
    }

    /**
     * update check num and sum price
     */
    final void updateSummary() {
        // Walks checkedStates and adds each checked product's effective price. For example,
        // checked products priced 9.9 and 5 give a count of 2 and a sum of about 14.9. That sum
        // goes to formatYuan as a double.
        int checkNum = 0;
        BigDecimal sumPrice = new BigDecimal(0);
        for (int i = 0; i < checkedStates.length; i++) {
            if (checkedStates[i]) {
                checkNum++;
                double price = CommonUtils.getEffectivePrice(promotion.getProductVOList().get(i));
                sumPrice = sumPrice.add(new BigDecimal(price));
            }
        }
        // Gray marks an empty selection; red marks at least one checked product.
        if (checkNum == 0) {
            checkNumTextView.setTextColor(getResources().getColor(R.color.gray));
            sumPriceTextView.setTextColor(getResources().getColor(R.color.gray));
        } else {
            checkNumTextView.setTextColor(getResources().getColor(R.color.red));
            sumPriceTextView.setTextColor(getResources().getColor(R.color.red));
        }
        checkNumTextView.setText(checkNum + "个");
        sumPriceTextView.setText(CommonUtils.formatYuan(sumPrice.doubleValue()));
    }

    @Override
    public void handleResult(Message msg) {
        switch (msg.what) {
            case R.id.cart_addpromotionproduct:
                AddProductResult result = (AddProductResult) msg.obj;
                // Only a result code of 1 counts as success. The page then closes with RESULT_OK
                // and no data, instead of returning the checked states.
                if (null != result && Integer.valueOf(1).equals(result.getResultCode())) {
                    showToast("参加成功");
                    setResult(Activity.RESULT_OK);
                    finish();
                } else {
                    if (null != result) {
                        showToast(result.getErrorInfo());
                    }
                    // pendingCheckBox must already be set when an add request fails, because the
                    // failed selection is unticked here.
                    pendingCheckBox.setChecked(false);
                    cancelProgress();
                }
                break;
            case R.id.cart_deletepromotionproduct:
                Integer deleteSucess = (Integer) msg.obj;
                // The delete reply is an Integer; 1 means success. In both cases the progress
                // indicator is cancelled.
                if (Integer.valueOf(1).equals(deleteSucess)) {
                    showToast(R.string.cart_del_succes);
                } else {
                    showToast(R.string.cart_del_fail);
                }
                cancelProgress();
                break;
            default:
                super.handleResult(msg);
                break;
        }
    }

    /**
     * Without a setResult call the caller receives the default cancelled result. Unchanged pages
     * therefore report nothing back.
     */
    private void returnResult() {
        // 页面改动之后才改变RESULT
        if (changed) {
            Intent intent = new Intent();
            Bundle b = new Bundle();
            b.putBooleanArray("PORDUCT_REDEMPTION_DETAIL_INTENT_CHECKED", checkedStates);
            intent.putExtras(b);
            intent.putExtra("PORDUCT_REDEMPTION_DETAIL_INTENT_ROW", listRow);
            setResult(RESULT_OK, intent);
        }
        finish();
    }

    /**
     * The checkbox whose add request is in flight; handleResult unticks it if that request fails.
     */
    CheckBox pendingCheckBox;

    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.common_title_left_btn:
                returnResult();
                break;
            default:
                super.onClick(v);
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed so leaving always goes through returnResult.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            returnResult();
            return true;
        } else
            return super.onKeyDown(keyCode, event);
    }

}
