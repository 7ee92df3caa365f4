/*
 * Bottom cart bar for a product detail page. The cart is kept in preferences as a list of maps
 * holding pmId, num and stockNum. refresh reloads that list, works out this product's count and
 * the cart total, and then shows the buy button, a quantity stepper or sold-out text. Stepper taps
 * change the count, write the cart back and refresh again, while the cart area opens checkout with
 * the serialized cart. The setters are expected to run before onCreateView, because the refresh it
 * triggers reads stockNum, minNum, limitNum, purchasable and pmId.
 */
package com.mivilor.main.app.detail.view;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivilor.main.app.detail.DetailResourceIds.DrawableIds;
import com.mivilor.main.app.detail.DetailResourceIds.LayoutIds;
import com.mivilor.main.app.detail.DetailResourceIds.ViewIds;
import com.mivilor.main.app.detail.util.DetailRouter;
import com.mivilor.main.component.fragment.AbstractFragment;
import com.mivilor.main.component.widget.ToastUtil;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.datastore.GsonHolder;
import com.mivilor.main.core.datastore.PreferenceHelper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class RaybuyProductDetailCartFragment extends AbstractFragment {

    private Context context;
    private View rootView;
    private TextView stockText;
    private Button buyNowButton;
    private LinearLayout buyLayout;
    private ImageButton reduceButton;
    private TextView numText;
    private ImageButton plusButton;
    private FrameLayout cartLayout;
    private TextView cartTipsText;
    private TextView soldOutText;

    /**
     * Stock below 10 shows a remaining-count label. Stock below minNum shows sold-out text.
     */
    private long stockNum;
    /**
     * A value of 0 or less means no per-product cap, because every check requires limitNum > 0.
     */
    private int limitNum;
    /**
     * Minimum purchase quantity. The setter raises it to at least 1, and the first add jumps
     * straight to this value.
     */
    private int minNum;
    /**
     * This product's quantity in the cart. Each refresh recomputes it from the stored items.
     */
    private long currentNum;
    /**
     * Sum of num across every cart entry, shown as the cart badge.
     */
    private int totalNum;
    private String pmId;
    private boolean purchasable = true;
    private String provinceId;

    // 专卖购物车信息
    private List<HashMap<String, Long>> cartItems = new ArrayList<HashMap<String, Long>>();
    private String callId;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Kept for the drawable lookups in refresh.
        context = inflater.getContext();
        rootView = inflater.inflate(LayoutIds.raybuy_product_detail_cart_layout, container, false);
        stockText = (TextView) rootView.findViewById(ViewIds.raybuy_detail_stock_text);
        buyNowButton = (Button) rootView.findViewById(ViewIds.raybuy_detail_buy_now);
        buyLayout = (LinearLayout) rootView.findViewById(ViewIds.raybuy_detail_buy_layout);
        reduceButton = (ImageButton) rootView.findViewById(ViewIds.raybuy_detail_reduce);
        numText = (TextView) rootView.findViewById(ViewIds.raybuy_detail_num);
        plusButton = (ImageButton) rootView.findViewById(ViewIds.raybuy_detail_plus);
        cartLayout = (FrameLayout) rootView.findViewById(ViewIds.raybuy_detail_cart_layout);
        cartTipsText = (TextView) rootView.findViewById(ViewIds.raybuy_detail_cart_tips);
        soldOutText = (TextView) rootView.findViewById(ViewIds.raybuy_detail_soldout);

        setOnclickListener(buyNowButton);
        setOnclickListener(reduceButton);
        setOnclickListener(plusButton);
        setOnclickListener(cartLayout);

        // Fills the controls from the stored cart before the view is returned.
        refresh();
        return rootView;
    }

    /**
     * Writes currentNum back into cartItems. A matching entry is updated, or removed once the
     * count is 0; otherwise a new entry with num and stockNum is appended. Matching compares the
     * pmId string with the stored Long's text, so "123" matches 123L. A new entry needs a numeric
     * pmId, because Long.valueOf throws NumberFormatException otherwise.
     */
    private void syncCartItem() {
        boolean alreadyExists = false;
        for (int i = 0; i < cartItems.size(); i++) {
            HashMap<String, Long> pm = cartItems.get(i);
            if (pm.get("pmId") != null) {
                if (pmId.equals(pm.get("pmId").toString())) {
                    alreadyExists = true;
                    if (currentNum > 0) {
                        pm.put("num", currentNum);
                    } else {
                        // Removing during the loop is safe only because of the break right after
                        // it.
                        cartItems.remove(pm);
                    }
                    break;
                }
            }
        }
        if (!alreadyExists) {
            HashMap<String, Long> pm = new HashMap<String, Long>();
            pm.put("pmId", Long.valueOf(pmId));
            pm.put("num", currentNum);
            pm.put("stockNum", stockNum);
            cartItems.add(pm);
        }
    }

    public final void refresh() {
        // When a stored cart exists, it replaces the in-memory list. Otherwise the current list is
        // kept.
        Serializable cartValue = PreferenceHelper.get("com.mivilor.raybuy.pminfo");
        if (cartValue != null) {
            cartItems = (List<HashMap<String, Long>>) cartValue;
        }
        // This is reset before the scan, so a product missing from the cart reads as 0.
        currentNum = 0;
        long total = 0;
        // Example: entries {pmId 5, num 2} and {pmId 7, num 3} with pmId "7" give a total of 5 and
        // currentNum 3. Entries without a pmId are skipped.
        for (HashMap<String, Long> pm : cartItems) {
            if (pm.get("pmId") != null) {
                total += pm.get("num");
                if (String.valueOf(pm.get("pmId")).equals(pmId)) {
                    currentNum = pm.get("num");
                }
            }
        }
        totalNum = (int) total;

        // Purchase controls need stock covering the minimum quantity. For example, stock 2 with
        // minNum 3 shows the sold-out text instead.
        if (stockNum >= minNum && purchasable) {
            // 库存处理
            if (stockNum < 10) {
                stockText.setVisibility(View.VISIBLE);
                stockText.setText(String.format("还剩%1$d件", stockNum));
            } else {
                stockText.setVisibility(View.GONE);
            }
            soldOutText.setVisibility(View.GONE);

            // 购买按钮处理
            if (currentNum > 0) {
                // The plus button is disabled once the count reaches a positive limit. A limit of
                // 0 never disables it.
                if (currentNum >= limitNum && limitNum > 0) {
                    plusButton.setEnabled(false);
                    plusButton.setClickable(false);
                    // 修改+号按钮的样式
                    plusButton.setImageDrawable(context.getResources().getDrawable(DrawableIds.raybuy_plus_btn_disable));
                } else {
                    plusButton.setEnabled(true);
                    plusButton.setClickable(true);
                    // 修改+号按钮的样式
                    plusButton.setImageDrawable(context.getResources().getDrawable(DrawableIds.raybuy_plus_btn_drawable));
                }
                // Once the product is in the cart, the buy button is swapped for the minus, count
                // and plus stepper.
                buyNowButton.setVisibility(View.GONE);
                reduceButton.setVisibility(View.VISIBLE);
                numText.setVisibility(View.VISIBLE);
                plusButton.setVisibility(View.VISIBLE);
                numText.setText(String.valueOf(currentNum));
            } else {
                buyNowButton.setVisibility(View.VISIBLE);
                reduceButton.setVisibility(View.GONE);
                numText.setVisibility(View.GONE);
                plusButton.setVisibility(View.GONE);
            }
        } else {
            stockText.setVisibility(View.GONE);
            buyNowButton.setVisibility(View.GONE);
            soldOutText.setVisibility(View.VISIBLE);
        }


        // 购物车处理
        if (totalNum > 0) {
            cartLayout.setVisibility(View.VISIBLE);
            cartTipsText.setText(String.valueOf(totalNum));
        } else {
            cartLayout.setVisibility(View.GONE);
        }
    }


    /**
     * Buy-now and plus share the increment path, reduce decrements, and the cart area opens
     * checkout.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id != ViewIds.raybuy_detail_buy_now && id != ViewIds.raybuy_detail_plus) {
            if (id == ViewIds.raybuy_detail_reduce) {
                DetailRouter.trackCompareKeywordValue(pmId, "1");
                // At the minimum quantity, reduce drops straight to 0, so minNum 3 with count 3
                // gives 0 and removes the entry. Above the minimum it steps by one, for example
                // from 5 to 4.
                if (currentNum == minNum) {
                    currentNum -= minNum;
                    totalNum -= minNum;
                } else {
                    currentNum -= 1;
                    totalNum -= 1;
                }
                syncCartItem();
                // The cart must be saved before refresh, because refresh reloads cartItems from
                // preferences and would otherwise restore the old counts.
                PreferenceHelper.put("com.mivilor.raybuy.pminfo", cartItems);
                refresh();
            } else if (id == ViewIds.raybuy_detail_cart_layout) {
                DetailRouter.trackCategory();
                HashMap<String, String> params = new HashMap<String, String>();
                params.put("vProvinceId", provinceId);
                params.put("callId", callId);
                // The whole cart is sent to checkout as JSON, together with the province and call
                // ids.
                params.put("pmInfo", GsonHolder.gson.toJson(cartItems));
                AppContext.startActivity(getActivity(), getUrlIntent("yhd://raybuycheckorder", "raybuydetail", params));
            }
        } else {
            DetailRouter.trackCompareKeywordValue(pmId, "3");
            if (id == ViewIds.raybuy_detail_buy_now) {
                DetailRouter.trackEntry(pmId);
            }

            // The stock check comes first. When the count equals positive stock, or then a
            // positive limit, only a toast is shown and nothing changes.
            if (stockNum > 0 && currentNum == stockNum) {
                ToastUtil.show("您已经把仓库买空了！");
            } else if (limitNum > 0 && currentNum == limitNum) {
                ToastUtil.show("该商品限购" + limitNum + "件!");
            } else {

                // The first add jumps to minNum, for example 0 to 3. Later adds step by one.
                if (currentNum > 0) {
                    currentNum += 1;
                    totalNum += 1;
                } else {
                    currentNum += minNum;
                    totalNum += minNum;
                }
                syncCartItem();
                PreferenceHelper.put("com.mivilor.raybuy.pminfo", cartItems);
                refresh();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public final void setStockNum(long stockNum) {
        this.stockNum = stockNum;
    }

    public final void setPmId(String pmId) {
        this.pmId = pmId;
    }

    public final void setPurchasable(boolean purchasable) {
        this.purchasable = purchasable;
    }

    public final void setMinNum(int minNum) {
        this.minNum = minNum;
        // Zero, negative and 1 all become 1, so the first add always adds at least one.
        if (minNum <= 1) {
            this.minNum = 1;
        }
    }

    public final void setProvinceId(String provinceId) {
        this.provinceId = provinceId;
    }

    public final void setLimitNum(int limitNum) {
        this.limitNum = limitNum;
    }

    public final void setCallId(String callId) {
        this.callId = callId;
    }
}
