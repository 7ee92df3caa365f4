/*
 * Shows the progress toward a voucher's spending threshold and a list of products that help reach
 * it. onCreateView reads the voucher id, merchant id, cart product ids and promotion data from the
 * launching intent; if the voucher id or cart product ids are empty or the merchant id is 0, it
 * shows a toast and finishes. Otherwise it draws the promotion header, requests the voucher's
 * products with a progress indicator and fetches the cart count, with `this` handed to each
 * callback. A cart-add event with sign "0" refetches the cart and the count.
 */
package com.mivilor.main.app.cart;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.mivilor.main.app.cart.adapter.CartCouDanAdapter;
import com.mivilor.main.app.cart.view.TimeTextView;
import com.mivilor.main.app.cart.vo.output.CartPromotionRemind;
import com.mivilor.main.app.cart.vo.output.PmsHedwigProduct;
import com.mivilor.main.app.cart.vo.output.ShoppingCart;
import com.mivilor.main.component.util.ToastUtil;
import com.mivilor.main.component.fragment.AbstractFragment;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.datastorage.PreferenceStore;
import com.mivilor.main.core.net.request.RequestBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

//优惠券(凑单)
public class CartCouQuanFragment extends AbstractFragment {
	private RelativeLayout rootView;
    /**
     * Deserialised from the "cart_promotion_remind" extra; showPromotion needs it and its amounts
     * to be non-null, since their getters are read without checks.
     */
    CartPromotionRemind promotionRemind;
    private TimeTextView countdownView;
    private TextView promotionNameView;
    private TextView buyMoreView;
    private ListView listView;
    LinearLayout nullLayout;
    LinearLayout promotionPanel;
    LinearLayout productLayout;
    CartCouDanAdapter adapter;
    private ImageButton ghostCartButton;
    TextView ghostCartNum;
    private String voucherId;
    long merchantId;
    private String cartProductIds;
    final List<PmsHedwigProduct> products = new ArrayList<PmsHedwigProduct>();

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * Wraps the amount in a font tag for Html.fromHtml: 99 gives <font color="#ff7362">￥99</font>,
     * and a null amount prints "null".
     */
    private static String formatPrice(Long price) {
        return "<font color=\"#ff7362\">￥" + price + "</font>";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here so onEvent receives cart-add notifications.
        register("com.mivilor.main.event.EVENT_CARTADD");
        setActionBar();
        mLeftOperationImageView.setBackgroundResource(R.drawable.back_normal);
        mTitleName.setText(R.string.cart_couquan_title);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = (RelativeLayout) inflater.inflate(R.layout.cart_couquan_root, null, false);
        Intent intent = getActivity().getIntent();
        promotionRemind = (CartPromotionRemind) intent.getSerializableExtra("cart_promotion_remind");
        voucherId = intent.getStringExtra("voichers_id");
        merchantId = intent.getLongExtra("merchant_id", 0);
        cartProductIds = intent.getStringExtra("cartproduct_ids");
        countdownView = (TimeTextView) rootView.findViewById(R.id.progress_layout);
        promotionNameView = (TextView) rootView.findViewById(R.id.promotion_name_tv);
        buyMoreView = (TextView) rootView.findViewById(R.id.promotion_buymore_tv);
        listView = (ListView) rootView.findViewById(R.id.cart_coudan_listview);
        nullLayout = (LinearLayout) rootView.findViewById(R.id.cart_coudan_null_linear);
        promotionPanel = (LinearLayout) rootView.findViewById(R.id.cart_promotion_panel);
        productLayout = (LinearLayout) rootView.findViewById(R.id.cart_coudan_product_linear);
        ghostCartButton = (ImageButton) rootView.findViewById(R.id.cart_coudan_ghost_cart);
        setOnclickListener(ghostCartButton);
        ghostCartNum = (TextView) rootView.findViewById(R.id.cart_coudan_ghost_cart_num);
        // COU_QUAN tells the shared adapter to render in its coupon variant.
        adapter = new CartCouDanAdapter(this.getActivity(), products, CartCouDanAdapter.CouType.COU_QUAN);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new CouQuanItemClickListener(this));
        // A missing long extra reads as 0, so merchant id 0 counts as absent.
        if (TextUtils.isEmpty(voucherId) || merchantId == 0 || TextUtils.isEmpty(cartProductIds)) {
            ToastUtil.show(R.string.cart_coupon_err_log_missing_params);
            // The root view is still returned below, even though the fragment is finishing.
            this.finish();
        } else {
            showPromotion(promotionRemind);
            // Local copies of the fields; merchantId is boxed to Long before being put in the map.
            String voucherId = this.voucherId;
            Long merchantId = this.merchantId;
            String cartProductIds = this.cartProductIds;
            HashMap<String, Object> params = new HashMap<String, Object>();
            params.put("voichersId", voucherId);
            params.put("merchantId", merchantId);
            params.put("cartProductIds", cartProductIds);
            RequestBuilder request = AppContext.newRequest();
            request.applyParam("/brain/appCartVouchersProduct", params, new CouQuanProductListToken(this).getType());
            request.setCallBack(new CouponListHandler(this));
            request.execute();
            showProgress();
            loadCartCount();
        }
        return rootView;
    }

    /**
     * Sends the stored cart session id, or an empty string when none has been saved.
     */
    private void loadCartCount() {
        HashMap<String, Object> param = new HashMap<String, Object>();
        param.put("sessionId", PreferenceStore.getString("cart.session_id", ""));
        RequestBuilder request = AppContext.newRequest();
        request.applyParam("/shoppingmobile/cart/countCart", param, new CartCountToken(this).getType());
        request.setCallBack(new CouQuanCountHandler(this));
        request.execute();
    }

    /**
     * cart must be non-null; its formatted last-update time is the only parameter sent.
     */
    void loadRemindCoupon(ShoppingCart cart) {
        HashMap<String, Object> param = new HashMap<String, Object>();
        param.put("lastUpdateTime", cart.getFormattedLastUpdateTimeStr());
        RequestBuilder request = AppContext.newRequest();
        request.applyParam("/shoppingmobile/cart/remindCoupon", param, new CouponListTypeToken(this).getType());
        request.setCallBack(new CouponRemindHandler(this));
        request.execute();
    }

    void showPromotion(CartPromotionRemind promotionRemind) {
        // Threshold 100 and deduction 10 give 满￥100减￥10抵用券 with both amounts coloured.
        String name = "满" + formatPrice(promotionRemind.getThresholdAmount()) + "减" + formatPrice(promotionRemind.getDeductAmount()) + "抵用券";
        Double differAmount = promotionRemind.getDifferAmount();
        Long thresholdAmount = promotionRemind.getThresholdAmount();
        promotionNameView.setText(Html.fromHtml(name));
        // Exact zero check: any positive gap, however small, takes the "还差" branch.
        if (Double.compare(differAmount, 0) == 0) {
            countdownView.setText("立即\n使用");
            buyMoreView.setText("立即使用");
            // A full 360 ring means the threshold is met; only then is the ring clickable and
            // sends the user toward the cart.
            countdownView.start(360L);
            countdownView.setClickable(true);
            countdownView.setOnClickListener(new CouponGoToCartListener(this));
        } else {
            countdownView.setText("还差\n￥" + differAmount);
            buyMoreView.setText("还差" + differAmount + "元即可使用");
            // Threshold 100 with 25 still needed gives (100 - 25) / 100 * 360 = 270.
            double temp = thresholdAmount;
            // share of the threshold already reached, as an angle of the progress circle
            Double progress = (temp - differAmount) / temp * 360;
            // longValue truncates: with 33.3 still needed on 100, 240.12 becomes 240.
            countdownView.start(progress.longValue());
            countdownView.setClickable(false);
        }
    }

    /**
     * Hides both the product area and the promotion panel, leaving only the empty layout.
     */
    void showEmptyView() {
        nullLayout.setVisibility(View.VISIBLE);
        productLayout.setVisibility(View.GONE);
        promotionPanel.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The ghost cart button only closes this screen; other clicks go to the base class.
        if (R.id.cart_coudan_ghost_cart == id) {
            finish();
        } else {
            super.onClick(v);
        }
    }

    @Override
    public void onEvent(String eventType, Bundle bundle) {
        if ("com.mivilor.main.event.EVENT_CARTADD".equals(eventType)) {
            String sign = (String) bundle.get(eventType);
            // Unlike the order-filling screen, this reload shows no progress indicator and also
            // refreshes the cart count badge.
            if ("0".equals(sign)) {
                HashMap<String, Object> param = new HashMap<String, Object>();
                param.put("checkbox", new Gson().toJson((Object) null));
                param.put("sessionId", PreferenceStore.getString("cart.session_id", ""));
                RequestBuilder request = AppContext.newRequest();
                request.applyParam("/shoppingmobile/cart/getCart", param, new CouponCartTypeToken(this).getType());
                request.setCallBack(new CouQuanCartHandler(this));
                request.execute();
                loadCartCount();
            }
        }
        // Runs for every event, after any reload has been started.
        super.onEvent(eventType, bundle);
    }
}
