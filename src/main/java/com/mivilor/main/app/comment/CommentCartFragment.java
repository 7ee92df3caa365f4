/*
 * Shows a quantity stepper and a buy button below the comment list, and turns a tap on the button
 * into one of several navigations: login, a checkout, a series picker, an add-to-cart request or a
 * groupon reminder. The host first inflates the view. It then sets the groupon and restricted
 * flags and binds a CartAddInfo, either directly or through setCartAddNeed, before calling
 * setupAddCartView. onClick reads product, num, minNum, maxNum and limitNum, which those steps
 * fill in. The stepper buttons, the text watcher and onClick all share num, and the routes that
 * pass a quantity on read it from there.
 */
package com.mivilor.main.app.comment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.mivilor.main.component.CartAddInfo;
import com.mivilor.main.component.SearchFilter;
import com.mivilor.main.component.util.ToastUtil;
import com.mivilor.main.component.fragment.AbstractFragment;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.app.MainActivity;
import com.mivilor.main.core.log.Logger;
import com.mivilor.main.core.datastorage.location.UserSession;
import com.mivilor.main.core.schedule.Plan;
import com.mivilor.main.core.schedule.AlarmScheduler;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class CommentCartFragment extends AbstractFragment implements View.OnClickListener {

    private Button subNumButton;
    private EditText numEditText;
    private Button addNumButton;
    private Button buyNowButton;
    private TextView cartNumText;
    LinearLayout cartNumLayout;
    private TextView cartDescription;
    private LinearLayout cartLayout;
    private View rootView;
    private Context context;
    /**
     * Set only by bindProduct, and sent as text with the checkout and cart requests.
     */
    private Long pmId;//当前商品的pmId

    private CartTextWatcher textWatcher;
    /**
     * Upper bound for the plus button and the watcher. It stays 99 unless bindProduct runs while
     * isGroupon is true, in which case it takes the product's limitNum.
     */
    private int maxNum = 99;
    /**
     * The product's own limit, checked in onClick only for a landing-page product with series
     * attributes, where zero or below means no limit.
     */
    private int limitNum = 99;
    /**
     * Lower bound for the minus button. The plain purchase path in onClick also refuses quantities
     * below it, except for landing-page products.
     */
    private int minNum = 1;
    /**
     * When true, a logged-out user is sent to login before most purchase routes, and a product
     * with series attributes only gets a prompt to choose.
     */
    private boolean restricted = false;
    /**
     * Read by bindProduct for the maximum, by setupAddCartView for the button look and by onClick,
     * so it must be set before those run.
     */
    private boolean isGroupon = false;

    /**
     * Quantity the buyer picked, written by bindProduct, the stepper buttons and the text watcher.
     */
    private int num=1;
    /**
     * Stays null until bindProduct runs; setupAddCartView and onClick both dereference it.
     */
    private CartAddInfo product = null;


    /**
     * Keeps num and the stepper buttons in step with the quantity field after each change. Empty
     * text sets num back to minNum and disables both buttons. For example, with minNum 1 and
     * maxNum 99, the text 1 disables minus and enables plus, and 99 does the reverse.
     */
    public final class CartTextWatcher implements TextWatcher {
        private EditText numEdit;
        private Button subButton;
        private Button addButton;

        public CartTextWatcher(EditText numEdit, Button subButton, Button addButton) {
            this.numEdit = numEdit;
            this.subButton = subButton;
            this.addButton = addButton;
        }

        @Override
        public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public final void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public final void afterTextChanged(Editable s) {
            String txt = numEdit.getText().toString();
            if (!TextUtils.isEmpty(txt) && TextUtils.isDigitsOnly(txt)) {
                num = Integer.valueOf(txt);
            } else {
                num = minNum;
            }

            if (!TextUtils.isEmpty(numEdit.getText()) && Integer.valueOf(numEdit.getText().toString()) > minNum) {
                subButton.setEnabled(true);
            } else {
                subButton.setEnabled(false);
            }

            if (!TextUtils.isEmpty(numEdit.getText()) && Integer.valueOf(numEdit.getText().toString()) < maxNum) {
                addButton.setEnabled(true);
            } else {
                addButton.setEnabled(false);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = inflater.getContext();
        this.context = context;
        rootView = inflater.inflate(R.layout.comment_addcart_layout, container, false);
        cartNumLayout = (LinearLayout) rootView.findViewById(R.id.comment_detail_cart_num_layout);
        cartDescription = (TextView) rootView.findViewById(R.id.comment_detail_cart_description);
        subNumButton = (Button) rootView.findViewById(R.id.comment_detail_sub_num_btn);
        numEditText = (EditText) rootView.findViewById(R.id.comment_detail_edit_num_btn);
        // A null key listener blocks keyboard input, so the field changes only through setText
        // from bindProduct and the stepper buttons.
        numEditText.setKeyListener(null);
        addNumButton = (Button) rootView.findViewById(R.id.comment_detail_add_num_btn);
        buyNowButton = (Button) rootView.findViewById(R.id.comment_buy_now);
        buyNowButton.setOnClickListener(this);
        cartLayout = (LinearLayout) rootView.findViewById(R.id.comment_cart_layout);
        cartNumText = (TextView) rootView.findViewById(R.id.comment_cart_num);
        cartLayout.setOnClickListener(this);

        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Needs bindProduct to have run first, since it reads product. Each call attaches a new
     * watcher to the quantity field.
     */
    public void setupAddCartView() {
        rootView.setVisibility(View.VISIBLE);
        // The default background is set first, then replaced for a groupon that has not started
        // yet.
        buyNowButton.setBackgroundResource(R.drawable.comment_detail_addcart_btn_selector);
        if (isGroupon && product.isComingSoon()) {
            buyNowButton.setBackgroundResource(R.drawable.comment_flash_yellow_btn);
        }
        textWatcher = new CartTextWatcher(numEditText, subNumButton, addNumButton);
        subNumButton.setOnClickListener(this);
        // Minus stays disabled until the watcher sees the next text change, such as a plus tap.
        subNumButton.setEnabled(false);
        numEditText.addTextChangedListener(textWatcher);
        addNumButton.setOnClickListener(this);

        // 检查是否是受限商品
        if (product.isLandingPage() && product.getLimitNum() > 0) {
            cartNumLayout.setVisibility(View.GONE);
            cartDescription.setVisibility(View.VISIBLE);

            int restrictedNum = product.getLimitNum();

            StringBuilder sb = new StringBuilder("每人限购 " + restrictedNum + "件,\n超过以购物车结算为准");
            cartDescription.setText(sb);
        }
    }

    /**
     * Counts from 1 to 99 show as they are, higher counts show as 99+, and zero or below hides the
     * badge; for example, 150 shows 99+.
     */
    public void setCartCount(int count) {
        if (count > 0) {
            cartNumText.setVisibility(View.VISIBLE);
            if (count > 99) {
                cartNumText.setText("99+");
            } else {
                cartNumText.setText(String.valueOf(count));
            }
        } else {
            cartNumText.setVisibility(View.GONE);
        }
    }

    /**
     * Copies the button text, enabled state, quantity and bounds from the product. maxNum follows
     * limitNum only if setGroupon(true) was already called. The setText call updates the buttons
     * through the watcher only when setupAddCartView has already attached it.
     */
    public void bindProduct(CartAddInfo product, long pmId) {
        this.product = product;
        String buyInfo = product.getBuyButtonText();
        boolean isBuyNowButtonClickable = product.isBuyButtonEnabled();
        int buyNum = product.getBuyNum();

        buyNowButton.setText(buyInfo);
        buyNowButton.setEnabled(isBuyNowButtonClickable);
        this.num = buyNum;
        numEditText.setText(String.valueOf(buyNum));

        this.minNum = product.getMinNum();
        this.limitNum = product.getLimitNum();
        if (isGroupon)
            this.maxNum = limitNum;
        this.pmId = pmId;
    }

    /**
     * The buy bar as the product or groupon page hands it to the comment list, packed into a
     * SearchFilter (see those pages): title is the button text, visible its state, offset the
     * quantity, pageNum and pageSize the lower and upper limits, shopId the groupon's start time,
     * inStock whether it is still to start, keyword the groupon id, name the merchant id, hasMore
     * a groupon with series.
     */
    public void setCartAddNeed(SearchFilter need, long pmId) {
        // The property names are the ones CartAddInfo is read by, so Gson fills the object by
        // name; Boolean.TRUE.equals turns a null flag into false.
        JsonObject info = new JsonObject();
        info.addProperty("buyButtonText", need.getTitle());
        info.addProperty("buyButtonEnabled", Boolean.TRUE.equals(need.getVisible()));
        info.addProperty("buyNum", need.getOffset());
        info.addProperty("minNum", need.getPageNum());
        info.addProperty("limitNum", need.getPageSize());
        info.addProperty("startTime", need.getShopId());
        info.addProperty("comingSoon", Boolean.TRUE.equals(need.getInStock()));
        info.addProperty("grouponId", need.getKeyword());
        info.addProperty("merchantId", need.getName());
        info.addProperty("serialGroupon", Boolean.TRUE.equals(need.getHasMore()));
        info.addProperty("price", need.getPrice());
        bindProduct(new Gson().fromJson(info, CartAddInfo.class), pmId);
    }

    public void setRestricted(boolean restricted) {
        this.restricted = restricted;
    }

    public void hideAddCart() {
        rootView.setVisibility(View.GONE);
    }

    public void setGroupon(boolean isGroupon) {
        this.isGroupon = isGroupon;
    }

    /**
     * For the buy button, the cases are checked in a fixed order and the first match wins: a
     * groupon still to start, the login gate, gift card, isRayBuy, series product, package, series
     * attributes, and finally the quantity check for plain purchases. The cart layout opens the
     * cart, and the stepper buttons move num by one within minNum and maxNum.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.comment_buy_now) {
            if (isGroupon && product.isComingSoon()) {
                // The scheduler is asked about a plan built for now, and its answer decides
                // whether the button offers to set or to cancel the reminder.
                Plan plan = createGrouponPlan(0);
                if (AlarmScheduler.isScheduled(plan)) {
                    showCancelRemindButton(product.getStartTime());
                } else {
                    showRemindButton(product.getStartTime());
                }
            } else if ((product.isLoginRequired() || restricted) && !UserSession.isLoggedIn()) {
                AppContext.loginAndStart(getActivity(), null);
            } else if (product.isGiftCard()) {// 礼品卡
                Logger.log("进礼品卡结算");
                // Checked again here because a gift card needs login even when the earlier gate
                // did not apply.
                if (!UserSession.isLoggedIn()) {
                    AppContext.loginAndStart(getActivity(), null);//进登录
                } else {
                    HashMap<String, String> map = new HashMap<String, String>();
                    map.put("pmId", String.valueOf(pmId));
                    map.put("num", String.valueOf(num));
                    startActivity(this.getUrlIntent("yhd://giftcard_checkout", "yhd://commentlist", map));
                }
            } else if (product.isRayBuy()) {//雷购结算
                Logger.log("雷购结算");
                String cmsId = product.getCmsId();
                String provinceId = product.getProvinceId();
                long pmId = this.pmId;
                long num = this.num;

                HashMap<String, String> params = new HashMap<String, String>();
                params.put("cmsId", cmsId);
                params.put("provinceId", provinceId);
                params.put("pmId", String.valueOf(pmId));
                params.put("num", String.valueOf(num));

                // Casts context to MainActivity, so the fragment must be hosted by one; addToCart
                // and addPromotionToCart rely on the same cast.
                context.startActivity(((MainActivity) context).getUrlIntent("yhd://raybuycheckorder", "yhd://commentlist", params));

            } else if (product.isSerialsProduct()) {
                long pmId = this.pmId;
                int num = this.num;

                HashMap<String, String> params = new HashMap<String, String>();
                params.put("PRODUCT_PMID", String.valueOf(pmId));
                params.put("buy_num_text", String.valueOf(num));
                params.put("isChooseSerials", "false");
                Intent intent = AppContext.getUrlIntent("yhd://productserials", "yhd://commentlist", params);
                context.startActivity(intent);
            } else if (Boolean.valueOf(true).equals(product.isPackage())) {
                // 套餐商品，控制购买数量
                if (num == 0) {
                    ToastUtil.show("购物数量不能低于1件！");
                    return;
                } else if (num > product.getPackageMaxNum() && !Long.valueOf(0).equals(product.getPackageMaxNum())) {
                    ToastUtil.show("购物数量不能高于" + product.getPackageMaxNum() + "件！");
                    return;
                } else if (num < product.getPackageMinNum()) {
                    ToastUtil.show("购物数量不能低于" + product.getPackageMinNum() + "件！");
                    return;
                } else {
                    goToCheckout();
                }
            } else if (product.hasSerialAttributes()) { // 系列属性按钮
                if (restricted) { // 闪购，系列属性
                    Logger.log("闪购选系列属性");
                    ToastUtil.show("请选择您要的商品信息！");
                } else if (isGroupon) { //团购，系列属性
                    Logger.log("团购选系列属性");
                    String grouponId = product.getGrouponId();
                    int num = this.num;

                    HashMap<String, String> params = new HashMap<String, String>();
                    params.put("grouponid", grouponId);
                    params.put("buy_num_text", String.valueOf(num));
                    Intent intent = AppContext.getUrlIntent("yhd://grouponserials", "yhd://commentlist", params);
                    context.startActivity(intent);
                } else if (product.isLandingPage()) { // 普通详情系列属性，landingpage商品
                    // A limit of zero or below means no limit; for example, limitNum 5 with num 6
                    // shows the too-many message, while num 3 goes to the cart.
                    if (limitNum <= 0 || num <= limitNum) {
                        if (num > 0) {
                            Logger.log("普通详情选系列属性,landingpage商品直接加入购物车");
                            this.addPromotionToCart(pmId, product.getMerchantId(), num, product.getPromotionId());
                        } else {
                            ToastUtil.show("购物数量不能低于1件！");
                        }
                    } else {
                        ToastUtil.show("购物数量不能高于" + limitNum + "件！");
                    }
                } else {
                    Logger.log("普通详情选系列属性");
                    long pmId = this.pmId;
                    int num = this.num;

                    HashMap<String, String> params = new HashMap<String, String>();
                    params.put("PRODUCT_PMID", String.valueOf(pmId));
                    params.put("buy_num_text", String.valueOf(num));
                    params.put("isChooseSerials", "true");
                    Intent intent = AppContext.getUrlIntent("yhd://productserials", "yhd://commentlist", params);
                    context.startActivity(intent);
                }
            } else if (minNum <= this.num || (product.isLandingPage() && this.num > 0)) {//支持landingpage直接加购物车
                // 普通加购
                if (1 == product.getSaleType()) {// 直接进入结算
                    HashMap<String, String> map = new HashMap<String, String>();
                    map.put("num", String.valueOf(num));
                    map.put("pmId", String.valueOf(pmId));
                    map.put("showPrice", product.getPrice() + "");
                    map.put("needTip", "0");
                    map.put("fastBuyFlag", "1");
                    Intent intent = getUrlIntent("yhd://checkout", "productdetail", map);
                    if (!UserSession.isLoggedIn()) {
                        AppContext.loginAndStart(getActivity(), intent);
                    } else {
                        startActivity(intent);
                    }
                } else if (product.isPointsExchange()) { //积分换购
                    if (UserSession.isLoggedIn()) {
                        Logger.log("积分换购");
                        long pmId = this.pmId;
                        int num = this.num;

                        HashMap<String, String> params = new HashMap<String, String>();
                        params.put("pmId", String.valueOf(pmId));
                        params.put("addType", "2");
                        params.put("num", String.valueOf(num));
                        context.startActivity(((MainActivity) context).getUrlIntent("yhd://addcart", "yhd://commentlist", params));
                    } else {
                        AppContext.loginAndStart(getActivity(), null);
                    }
                } else if (isGroupon) {// 如果是团购
                    // Groupon buy type 0 goes to the groupon order page, 2 to fast checkout, and
                    // any other value adds to the cart.
                    if (product.getGrouponBuyType() == 0) {
                        Logger.log("团购立即抢购");
                        String grouponId = product.getGrouponId();

                        HashMap<String, String> params = new HashMap<String, String>();
                        params.put("grouponId", grouponId);
                        params.put("buyNum", String.valueOf(num));
                        params.put("serialId", product.isSerialGroupon() ? "1" : "0");
                        params.put("pmId", String.valueOf(pmId));
                        Intent intent = AppContext.getUrlIntent("yhd://groupon_checkorder", "yhd://commentlist", params);
                        // Always goes through loginAndStart with the intent, where most other
                        // routes check UserSession first.
                        AppContext.loginAndStart((MainActivity) context, intent);
                    } else if (product.getGrouponBuyType() == 2) {//1键购
                        Logger.log("团购1键购");
                        goToCheckout();
                    } else {//团购进购物车
                        Logger.log("团购进购物车");
                        addToCart(pmId, num);
                    }
                } else if (product.isLandingPage()) {//landingpage商品直接加入购物车
                    Logger.log("landingPage加购物车");
                    addPromotionToCart(pmId, product.getMerchantId(), num, product.getPromotionId());
                } else {
                    Logger.log("普通加购物车");
                    // 普通加购
                    addToCart(pmId, num);
                }

            } else {
                ToastUtil.show("购物数量不能低于" + minNum + "件！");
            }
        } else if (id == R.id.comment_cart_layout) {
            startActivity(getUrlIntent("yhd://cart", null, null));
        } else if (id == R.id.comment_detail_sub_num_btn) {
            // For example, with minNum 1 and num 1 nothing happens. Otherwise the setText call
            // also fires the watcher, which recomputes num and the button states.
            if (num - 1 >= minNum) {
                num--;
                numEditText.setText("" + num);
            }
        } else if (id == R.id.comment_detail_add_num_btn) {
            if (num + 1 <= maxNum) {
                num++;
                numEditText.setText("" + num);
            }
        }

    }

    /**
     * Fast-buy checkout with the current num, pmId and price; the intent is handed to
     * loginAndStart instead when no user is logged in.
     */
    private void goToCheckout() {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("num", String.valueOf(num));
        params.put("pmId", String.valueOf(pmId));
        params.put("showPrice", product.getPrice() + "");
        params.put("needTip", "1");
        params.put("fastBuyFlag", "1");
        Intent intent = this.getUrlIntent("yhd://checkout", "productdetail", params);
        if (!UserSession.isLoggedIn()) {
            AppContext.loginAndStart(getActivity(), intent);
        } else {
            startActivity(intent);
        }
    }

    /**
     * addType 1 marks a plain add, where the points-exchange path sends 2 and addPromotionToCart
     * sends 3.
     */
    private void addToCart(final long pmId, final int num) {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("pmId", String.valueOf(pmId));
        params.put("addType", "1");
        params.put("num", String.valueOf(num));
        context.startActivity(((MainActivity) context).getUrlIntent("yhd://addcart", "yhd://commentlist", params));
    }

    /**
     * Builds a notification plan timed startTimeInterval milliseconds from now. Its text names the
     * product and the groupon's start time of day, and its intent opens the groupon summary. The
     * leading space in the pattern separates the time from the product name.
     */
    Plan createGrouponPlan(long startTimeInterval) {
        SimpleDateFormat formatter = new SimpleDateFormat(" HH:mm:ss");

        String content = "您感兴趣的" + product.getProductName() + formatter.format(new Date(product.getStartTime())) + "开抢，点击查看详情>>";

        long timeFrom = System.currentTimeMillis() + startTimeInterval;
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("grouponid", product.getGrouponId() + "");
        Intent intent = getUrlIntent("yhd://grouponsummary", "notification", params);

        // The intent is stored as its URI string.
        Plan plan = new Plan(timeFrom, 1, intent.toURI(), content, "示例商城消息助手");
        plan.extra = "团购订阅提醒";

        return plan;
    }

    /**
     * This replaces the fragment's own click handling on the buy button, so later taps go to
     * SetReminderClickListener and not to onClick.
     */
    void showRemindButton(final Long startTime) {
        buyNowButton.setText("开团提醒");
        buyNowButton.setOnClickListener(new SetReminderClickListener(this, startTime));

    }

    /**
     * Sends a single-entry map from pmId to quantity as JSON; for example, pmId 42 with num 2
     * gives {"42":2}.
     */
    private void addPromotionToCart(final Long pmId, final String merchantId, final int num, final String promotionId) {
        Map<Long, Integer> map = new HashMap<Long, Integer>();
        map.put(pmId, num);
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("addType", "3");
        params.put("opType", "3");
        params.put("promotionId", promotionId);
        params.put("promotionLevelId", "0");
        params.put("merchantId", String.valueOf(merchantId));
        params.put("num", String.valueOf(num));
        params.put("pmIdStr", new Gson().toJson(map));
        context.startActivity(((MainActivity) context).getUrlIntent("yhd://addcart", "yhd://commentlist", params));
    }

    /**
     * Like showRemindButton, this replaces onClick on the buy button, here with
     * CancelReminderClickListener.
     */
    void showCancelRemindButton(final Long startTime) {
        buyNowButton.setText("取消提醒");
        buyNowButton.setOnClickListener(new CancelReminderClickListener(this, startTime));
    }

}
