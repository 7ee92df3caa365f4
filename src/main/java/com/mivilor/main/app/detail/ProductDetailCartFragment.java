/*
 * Runs the purchase bar at the bottom of a product detail screen: the quantity stepper, the cart
 * shortcut and one main action button whose text, enabled state and click listener change with the
 * product's state. The host first passes in state through setters such as setBuyRules,
 * setReserveInfo, setPresellEnabled, setDingjinPresell and setPresellParams, then calls
 * setProductDetail and refreshButton, which turn that state into quantity bounds and the button's
 * appearance. Taps on the main button go through BuyClickListener, which sends the purchase to
 * checkout, to the cart, to point redemption, to an arrival-notice request or to
 * ChooseSerialsActivity. Reminder plans go through PlanScheduler, and asynchronous reservation and
 * stock-reminder results come back in handleMessage. onCreateView must run before any setter that
 * touches views.
 */
package com.mivilor.main.app.detail;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivilor.main.app.detail.api.RemindDialogs;
import com.mivilor.main.app.detail.util.CartNavigator;
import com.mivilor.main.app.detail.util.DetailPriceUtil;
import com.mivilor.main.app.detail.util.ProductDetailRequests;
import com.mivilor.main.app.detail.util.ProductDetailTracker;
import com.mivilor.main.app.detail.util.ProductPriceDisplay;
import com.mivilor.main.app.detail.vo.CmInfoVo;
import com.mivilor.main.app.detail.vo.PreSellInfoVo;
import com.mivilor.main.app.detail.vo.ProductDetailVO;
import com.mivilor.main.app.detail.vo.ProductDingjinPresellVO;
import com.mivilor.main.app.detail.vo.ProductReserveVO;
import com.mivilor.main.app.detail.vo.StockRemindVo;
import com.mivilor.main.component.dialog.DialogHelper;
import com.mivilor.main.component.dialog.UiUtils;
import com.mivilor.main.component.fragment.AbstractFragment;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.app.MainActivity;
import com.mivilor.main.core.datastorage.AppSettings;
import com.mivilor.main.core.datastorage.DataHelper;
import com.mivilor.main.core.datastorage.DataStorage;
import com.mivilor.main.core.logging.Logger;
import com.mivilor.main.core.net.bean.ResultVO;
import com.mivilor.main.core.net.request.RequestBuilder;
import com.mivilor.main.core.schedule.Plan;
import com.mivilor.main.core.schedule.PlanScheduler;
import com.mivilor.main.core.schedule.ScheduleHelper;
import com.mivilor.main.core.vo.product.ProductVO;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Map;

/**
 * Acts as the click listener for the cart shortcut and the two stepper buttons only. The main
 * action button gets one of the inner listener classes instead, and setProductDetail or
 * refreshButton swaps that listener as the product state changes.
 */
public class ProductDetailCartFragment extends AbstractFragment implements View.OnClickListener {
    private String promotionId;
    private String statPage;
    private String referrer;
    /**
     * Presale order limits. BuyClickListener checks them when presale is enabled, and they are
     * passed to ChooseSerialsActivity as an extra.
     */
    private PreSellInfoVo preSellInfo;
    /**
     * Contract-product data. Its use-scope string decides the contract button text in
     * refreshButton, and it is forwarded to the series chooser when present.
     */
    private CmInfoVo contractInfo;
    /**
     * Reservation phases and state. When non-null, it drives the time-based branches of
     * refreshButton and the reservation gate in BuyClickListener.
     */
    private ProductReserveVO reserveInfo;
    private ProductDingjinPresellVO depositPresellInfo;
    /**
     * pmIdKey, cartPromotionId, promotionLevelId and presetBuyNum are always set together by
     * setPresellParams. pmIdKey is compared with the product's pmId as a string, so "123" matches
     * pmId 123, and a match fixes the quantity and switches buying to addPresellToCart.
     */
    private String pmIdKey;
    private String cartPromotionId;
    private String promotionLevelId;
    public LinearLayout cartLayout;
    Dialog dialog;
    ProductDetailVO productDetail;
    ImageView iconView;
    private View lineView;
    private LinearLayout numLayout;
    Button subNumButton;
    EditText numEdit;
    Button addNumButton;
    private Button addCartButton;
    private TextView descriptionView;
    private TextView tipsView;
    private Context activityContext;
    /**
     * The quantity last recorded by setBuyNum or by the plain buy path. Point-buy reads it to pass
     * the quantity on.
     */
    private long selectedNum;
    private ProductPriceDisplay buyRules;
    private String raybuyId;
    private String raybuySource;
    private boolean isNotice = false;
    private boolean isFromDaily = false;
    /**
     * Lower bound for the minus button. setProductDetail recomputes it from the shopping count and
     * the preset quantity.
     */
    int minBuyNum = 1;
    /**
     * Upper bound for the plus button, which also never goes above 99. It is rewritten by
     * setProductDetail, by the reservation buy limit in refreshButton and by the landing-page sale
     * limit at purchase time.
     */
    int maxBuyNum = 99;
    private boolean pointBuy = false;
    private boolean unusedFlag = false;
    private String sourceTag = null;
    private String sourceValue = null;
    private String presetNum = null;
    private RemindListener remindListener = null;
    private BuyListener buyListener = null;
    /**
     * Set after ChooseSerialsActivity is launched, so a second tap does not stack another chooser.
     * onResume clears it again.
     */
    private boolean chooseSerialsOpened = false;
    private boolean combinedBuy = false;
    /**
     * Three states: null means presale does not affect the button, true shows an enabled presale
     * label, and false shows it disabled.
     */
    private Boolean presellEnabled = null;
    private Boolean dingjinFlag = false;
    private int presetBuyNum = 1;
    /**
     * Set by refreshButton when the product can't be bought but is saleable and shown.
     * BuyClickListener then sends a mobile-binding check instead of adding to the cart.
     */
    private boolean arrivalNoticeEnabled = false;
    /**
     * Attached to the quantity field in setProductDetail. Every setText on numEdit after that
     * passes through it.
     */
    private TextWatcher numWatcher = new QuantityTextWatcher(this);

    /**
     * Builds the daily-deal reminder plan. The notification text holds the product name and price,
     * and the deep link carries pmId and promotionId. The same builder with a delay of 0 is used
     * to look up and cancel the plan, so the message, link and extra must stay the same between
     * scheduling and lookup.
     */
    private Plan buildRemindPlan(final ProductVO productVO, long n) {
        final String string = productVO.getCnName() + "仅售" + productVO.getPrice() + "元";
        // Turns the relative delay into an absolute trigger time. For example, a delay of 60000 at
        // local time T gives a trigger at T + 60000.
        n += System.currentTimeMillis();
        final HashMap<String, String> hashMap = new HashMap<String, String>(2);
        hashMap.put("pmId", String.valueOf(productVO.getPmId()));
        hashMap.put("promotionId", productVO.getPromotionId());
        final Plan plan = new Plan(n, 1, this.getUrlIntent("yhd://productdetail", "notification", (Map)hashMap).toURI(), string, "示例商城消息助手");
        plan.extra = "每日惠订阅提醒";
        return plan;
    }

    /**
     * Hands point-buy additions to the cart navigator, with the host context cast to MainActivity.
     * The host activity must be a MainActivity.
     */
    private void addPointBuyToCart(final long pmId, final int num) {
        CartNavigator.addCartByPmId((MainActivity) this.activityContext, pmId, num, this.referrer, true);
    }

    /**
     * Picks one of three dialog forms. Success after a new reservation puts the message in the
     * title and the buy start time in the body. Success without that flag puts the message in the
     * body with no title. Failure shows the message as the title with a single close button.
     */
    private void showReserveResultDialog(final String message, final boolean success, final boolean reserved) {
        if (success) {
            String content;
            String title;
            if (reserved) {
                // Reads the buy start string from reserveInfo, so this form is only reached while
                // reserveInfo is set.
                content = "开始抢购时间：" + this.reserveInfo.getBuyStartTimeStr()
                        + "\n\n将在开抢前五分钟为您推送抢购通知\n您也可以在“我的示例商城-我的预约”\n查看预约商品";
                title = message;
            } else {
                content = message + ",在“我的示例商城-我的预\n约”可以查看预约商品";
                title = null;
            }
            DialogHelper.showConfirmDialog(this.getActivity(), title, content, "查看预约商品", "确定",
                    new ReservationDialogPositiveListener(this), new DialogCancelListener(this));
        } else {
            DialogHelper.showConfirmDialog(this.getActivity(), message, null, "关闭", null, new PositiveDismissListener(this), null);
        }
    }

    /**
     * Returns true when the field's trimmed text is empty, so a field holding only spaces counts
     * as empty.
     */
    public static boolean isEditEmpty(final EditText editText) {
        return editText.getText().toString().trim().equals("") && editText.getText().toString().trim().length() == 0;
    }

    /**
     * Copies only the fields the reminder plans need. The price comes from DetailPriceUtil, not
     * from the raw current price, and promotionId is copied only when it is non-empty, so an empty
     * id leaves the ProductVO default in place.
     */
    private ProductVO buildProductVo(final ProductDetailVO productDetailVO) {
        final ProductVO productVO = new ProductVO();
        productVO.setCnName(productDetailVO.getCnName());
        productVO.setPmId(productDetailVO.getPmId());
        productVO.setProductId(productDetailVO.getProductId());
        productVO.setPrice(DetailPriceUtil.getDetailPrice(productDetailVO));
        if (!TextUtils.isEmpty(this.promotionId)) {
            productVO.setPromotionId(this.promotionId);
        }
        return productVO;
    }

    /**
     * Gift-card checkout needs a logged-in user and caps the order total at 9999. For example,
     * unit price 500 with quantity 20 gives 10000 and shows the toast, while quantity 19 gives
     * 9500 and proceeds.
     */
    private void buyGiftCard() {
        if (!AppSettings.UserSession.isLoggedIn()) {
            // Login is started without a follow-up intent here, so the user must tap again after
            // logging in.
            AppContext.startLogin(this.getActivity(), null);
        } else if (DetailPriceUtil.getDetailPrice(this.productDetail) * this.getBuyNum() > 9999.0) {
            UiUtils.showToastMessage("单次购买礼品卡金额不能超过9999，请您重新选择数量");
        } else {
            Map<String, String> map = new HashMap<String, String>();
            map.put("pmId", String.valueOf(this.productDetail.getPmId()));
            map.put("num", String.valueOf(this.getBuyNum()));
            this.startActivity(this.getUrlIntent("yhd://giftcard_checkout", "yhd://productdetail", map));
        }
    }

    // whether the daily-deal reminder for this product is already scheduled
    private boolean isNoticeRemind() {
        return PlanScheduler.hasRecord(this.buildRemindPlan(this.buildProductVo(this.productDetail), 0L));
    }

    /**
     * Sends the quantity, the shown price and the price-change flag straight to checkout with
     * fastBuyFlag set, skipping the cart.
     */
    private void fastBuy() {
        Map<String, String> map = new HashMap<String, String>();
        map.put("num", String.valueOf(this.getBuyNum()));
        map.put("pmId", String.valueOf(this.productDetail.getPmId()));
        map.put("showPrice", String.valueOf(this.productDetail.getCurrentPrice()));
        map.put("needTip", String.valueOf(this.productDetail.getPriceChangeRemind()));
        map.put("fastBuyFlag", "1");
        Intent intent = this.getUrlIntent("yhd://checkout", "productdetail", map);
        // When the user is logged out, the checkout intent goes to the login flow instead of being
        // started directly.
        if (!AppSettings.UserSession.isLoggedIn()) {
            AppContext.startLogin(this.getActivity(), intent);
        } else {
            this.startActivity(intent);
        }
    }

    /**
     * Adds the presale item using the preset quantity from setPresellParams, not the number in the
     * field. pmIdStr is the JSON of a one-entry map; for example, key "123" with preset 2
     * serializes as {"123":2}.
     */
    private void addPresellToCart() {
        Map<String, String> param = new HashMap<String, String>();
        // Falls back to an empty session id when no cart session is stored.
        param.put("sessonId", DataStorage.getString("cart.session_id", ""));
        param.put("opType", String.valueOf("1"));
        param.put("promotionId", this.cartPromotionId);
        param.put("promotionLevelId", this.promotionLevelId);
        param.put("merchantId", String.valueOf(this.productDetail.getMerchantId()));
        Map<String, Integer> itemmap = new HashMap<String, Integer>();
        itemmap.put(this.pmIdKey, this.presetBuyNum);
        param.put("pmIdStr", DataHelper.gson.toJson(itemmap));
        param.put("addType", "3");
        AppContext.startUrlIntent(AppContext.buildUrlIntent("yhd://addcart", "productdetail", param));
    }

    /**
     * When no reminder is recorded, the decision is handed to remindListener, which can call
     * scheduleRemind with a delay. Nothing happens when no listener is set. When a reminder
     * exists, it is cancelled and the button returns to the "remind me" label.
     */
    public final void toggleRemind() {
        if (!this.isNoticeRemind()) {
            if (this.remindListener != null) {
                this.remindListener.onRemind();
            }
        }
        else {
            new ScheduleHelper();
            PlanScheduler.cancelPlan(this.buildRemindPlan(this.buildProductVo(this.productDetail), 0L));
            this.addCartButton.setText("开卖提醒我");
        }
    }

    /**
     * Maps codes 2 to 5 to buy now, add to cart, expired and coming soon. The last two disable the
     * button. Any other code keeps the current text but still enables the button.
     */
    public final void setButtonStatus(int status) {
        this.addCartButton.setEnabled(true);
        if (status == 2) {
            this.addCartButton.setText("立即抢购");
        }
        else if (status == 3) {
            this.addCartButton.setText("加入购物车");
        }
        else if (status == 4) {
            this.addCartButton.setText("已过期");
            this.addCartButton.setEnabled(false);
        }
        else if (status == 5) {
            this.addCartButton.setText("即将开始");
            this.addCartButton.setEnabled(false);
        }
        // Colours follow the final enabled state, so any branch that disables the button above
        // gets the disabled colour pair.
        if (this.addCartButton.isEnabled()) {
            this.addCartButton.setBackgroundColor(Color.parseColor("#FF3C25"));
            this.lineView.setBackgroundColor(Color.parseColor("#ffabab"));
        }
        else {
            this.addCartButton.setBackgroundColor(Color.parseColor("#bdbdbd"));
            this.lineView.setBackgroundColor(Color.parseColor("#E0E0E0"));
        }
    }

    /**
     * delayMillis is the delay from now in milliseconds. The button may be absent before the view exists,
     * which is why it is checked.
     */
    public final void scheduleRemind(final long delayMillis) {
        // Schedules the same plan shape that isNoticeRemind and toggleRemind look up. Only the
        // trigger time depends on delayMillis.
        new ScheduleHelper();
        PlanScheduler.schedulePlan(this.buildRemindPlan(this.buildProductVo(this.productDetail), delayMillis));
        if (this.addCartButton != null) {
            this.addCartButton.setText("取消提醒");
        }
    }

    public final void setBuyListener(final BuyListener buyListener) {
        this.buyListener = buyListener;
    }

    public final void setRemindListener(final RemindListener remindListener) {
        this.remindListener = remindListener;
    }

    public final void setBuyRules(final ProductPriceDisplay buyRules) {
        this.buyRules = buyRules;
    }

    public final void setContractInfo(final CmInfoVo contractInfo) {
        this.contractInfo = contractInfo;
    }

    public final void setPreSellInfo(final PreSellInfoVo preSellInfo) {
        this.preSellInfo = preSellInfo;
    }

    /**
     * Needs onCreateView to have run and setBuyRules to have been called first, because views and
     * buyRules are used here. A null product leaves all views as they were. Otherwise it picks
     * which of stepper and description is visible, computes minBuyNum and maxBuyNum, and puts the
     * minimum into the quantity field.
     */
    public final void setProductDetail(final ProductDetailVO productDetail) {
        this.productDetail = productDetail;
        if (this.productDetail != null) {
            this.cartLayout.setVisibility(View.VISIBLE);
            this.addCartButton.setVisibility(View.VISIBLE);
            this.lineView.setBackgroundColor(Color.parseColor("#ffabab"));
            // Drug products with rxIScale other than 1 can't be bought from here. The stepper and
            // cart shortcut are hidden and a text says a pharmacist must be consulted first.
            if (this.productDetail.getIsYaoCategory() == 1 && this.productDetail.getRxIScale() != 1) {
                this.numLayout.setVisibility(View.GONE);
                this.descriptionView.setVisibility(View.VISIBLE);
                this.cartLayout.setVisibility(View.GONE);
                this.lineView.setBackgroundColor(Color.parseColor("#97D054"));
                this.descriptionView.setText("根据国家相关法规，购买处方药\n必须先咨询药师");
            } else if (this.buyRules.hasLandingPage() && this.productDetail.getLandingPageVo().getSaleProductLimit() != null) {
                final int purchaseLimit = this.buyRules.getPurchaseLimit();
                this.numLayout.setVisibility(View.GONE);
                // This INVISIBLE state is always overwritten by one of the two branches below.
                this.descriptionView.setVisibility(View.INVISIBLE);
                if (purchaseLimit > 0) {
                    this.descriptionView.setText("每人限购 " + purchaseLimit + "件,\n超过以购物车结算为准");
                    this.numLayout.setVisibility(View.GONE);
                    this.descriptionView.setVisibility(View.VISIBLE);
                } else {
                    this.numLayout.setVisibility(View.VISIBLE);
                    this.descriptionView.setVisibility(View.GONE);
                }
            } else {
                this.numLayout.setVisibility(View.VISIBLE);
                this.descriptionView.setVisibility(View.GONE);
            }
            // Installs the default buy listener. refreshButton may later replace it with a
            // reservation, call-center or null listener.
            this.addCartButton.setOnClickListener((View.OnClickListener)new BuyClickListener());
            // A shopping count above 1 becomes the minimum unless a landing-page limit is below
            // it. For example, count 3 with limit 2 leaves minBuyNum at its current value, while
            // count 3 with no landing page sets it to 3.
            if (this.productDetail.getShoppingCount() != null && this.productDetail.getShoppingCount() > 1) {
                if (!this.buyRules.hasLandingPage() || this.buyRules.getPurchaseLimit() >= this.productDetail.getShoppingCount()) {
                    this.minBuyNum = this.productDetail.getShoppingCount();
                }
            }
            else {
                this.minBuyNum = 1;
            }
            // Sam cards allow exactly one unit. Otherwise a positive purchase limit is the cap,
            // else 99.
            if (this.productDetail.getIsSamCard() == 1) {
                this.maxBuyNum = 1;
            }
            else if (this.buyRules.getPurchaseLimit() > 0) {
                this.maxBuyNum = this.buyRules.getPurchaseLimit();
            }
            else {
                this.maxBuyNum = 99;
            }
            // When the presale key matches this product and a positive preset quantity exists, min
            // and max both become that preset. The stepper then can't move; for example, preset 2
            // pins the field at 2.
            if (this.pmIdKey != null && this.pmIdKey.equals("" + this.productDetail.getPmId()) && this.presetBuyNum > 0 && this.pmIdKey != null && this.pmIdKey.equals("" + this.productDetail.getPmId())) {
                final int presetBuyNum = this.presetBuyNum;
                this.maxBuyNum = presetBuyNum;
                this.minBuyNum = presetBuyNum;
            }
            // The watcher is attached before the first setText so it also sees the initial
            // minimum.
            this.numEdit.addTextChangedListener(this.numWatcher);
            this.numEdit.setText(String.valueOf(this.minBuyNum));
            // The field starts at the minimum, so decreasing is disabled at first.
            this.subNumButton.setEnabled(false);
        }
    }

    public final void setDingjinPresell(final ProductDingjinPresellVO presellVO, final Boolean dingjinFlag) {
        this.depositPresellInfo = presellVO;
        this.dingjinFlag = dingjinFlag;
    }

    public final void setReserveInfo(final ProductReserveVO reserveInfo) {
        this.reserveInfo = reserveInfo;
    }

    public final void setPresellEnabled(final Boolean presellEnabled) {
        this.presellEnabled = presellEnabled;
    }

    /**
     * Shows the cart badge. Null or 0 hides it, counts above 99 show "99+", and anything else
     * shows the number; for example 150 shows "99+" and 7 shows "7".
     */
    public final void setTipsCount(final Integer count) {
        if (count == null || Integer.valueOf(0).equals(count)) {
            this.tipsView.setVisibility(View.GONE);
            return;
        }
        if (count > 99) {
            this.tipsView.setText("99+");
            this.tipsView.setVisibility(View.VISIBLE);
            return;
        }
        this.tipsView.setText(String.valueOf(count));
        this.tipsView.setVisibility(View.VISIBLE);
    }

    public final void setRaybuyId(final String raybuyId) {
        this.raybuyId = raybuyId;
    }

    /**
     * The key, promotion ids and preset quantity feed both setProductDetail's fixed-quantity rule
     * and addPresellToCart, so this must run before setProductDetail for the preset to apply.
     */
    public final void setPresellParams(final String pmIdKey, final String cartPromotionId, final String promotionLevelId, final int presetBuyNum) {
        this.pmIdKey = pmIdKey;
        this.cartPromotionId = cartPromotionId;
        this.promotionLevelId = promotionLevelId;
        this.presetBuyNum = presetBuyNum;
    }

    /**
     * Always uses the form without the buy-start-time body, even on success.
     */
    public final void showDialog(final String message, final boolean success) {
        this.showReserveResultDialog(message, success, false);
    }

    /**
     * Turns on daily-deal context whatever the argument is. The button switches to reminder mode
     * only when isNotice is also true.
     */
    public final void setNoticeMode(final boolean isNotice) {
        this.isFromDaily = true;
        this.isNotice = isNotice;
    }

    public final String getRaybuyId() {
        return this.raybuyId;
    }

    /**
     * Writing the text goes through numWatcher once setProductDetail has attached it.
     */
    public final void setBuyNum(final long selectedNum) {
        this.selectedNum = selectedNum;
        this.numEdit.setText(String.valueOf(selectedNum));
    }

    public final void setRaybuySource(final String raybuySource) {
        this.raybuySource = raybuySource;
    }

    /**
     * Refreshes the button at once, so productDetail and the views must already exist.
     */
    public final void setIsPointBuy(boolean isPointBuy) {
        this.pointBuy = isPointBuy;
        this.refreshButton();
    }

    public final String getRaybuySource() {
        return this.raybuySource;
    }

    public final void setStatPage(final String statPage) {
        this.statPage = statPage;
    }

    public final void setCombinedBuy(final boolean combinedBuy) {
        this.combinedBuy = combinedBuy;
    }

    /**
     * Parses the trimmed field text. Empty text gives 0, and unparsable or out-of-range text is
     * logged and gives 0. For example, "12" gives 12 and "abc" gives 0. Callers treat 0 as an
     * invalid quantity.
     */
    public final long getBuyNum() {
        final String text = this.numEdit.getText().toString().trim();
        long long1 = 0L;
        try {
            if (text.length() > 0) {
                long1 = Long.parseLong(text);
            }
        }
        catch (Exception ex) {
            Logger.error("parseLong error...");
        }
        return long1;
    }

    /**
     * A null preset clears the field, so getBuyNum then returns 0 until a number is set.
     */
    public final void setPresetNum(final String presetNum) {
        this.presetNum = presetNum;
        if (presetNum == null) {
            this.numEdit.setText("");
        } else {
            this.numEdit.setText(presetNum);
        }
    }

    /**
     * Recomputes the main button from scratch by layering checks. Later checks overwrite the text
     * or enabled state set by earlier ones, so their order decides the result: the can-buy base
     * label, the raybuy or source override, the landing-page type, presale, deposit presale, the
     * reservation gate, then colours from the final state. The reminder-mode and drug branches end
     * early or skip the colour step.
     */
    public final void refreshButton() {
        this.addCartButton.setEnabled(true);
        // Reminder mode only switches between the "cancel reminder" and "remind me" labels. The
        // listener and colours are left unchanged.
        if (this.isFromDaily && this.isNotice) {
            if (this.isNoticeRemind()) {
                this.addCartButton.setText("取消提醒");
            }
            else {
                this.addCartButton.setText("开卖提醒我");
            }
        }
        else if (this.productDetail.getRxIScale() == 1 && this.productDetail.getIsYaoCategory() == 1) {
            this.iconView.setImageResource(R.drawable.product_detail_medicine_icon);
            if (Boolean.valueOf(true).equals(this.productDetail.getCanBuy())) {
                this.addCartButton.setEnabled(true);
                this.addCartButton.setBackgroundColor(Color.parseColor("#FF3C25"));
                this.addCartButton.setText("提交需求");
                this.addCartButton.setOnClickListener(new CallCenterClickListener());
            }
            else {
                this.addCartButton.setEnabled(false);
                this.addCartButton.setBackgroundColor(Color.parseColor("#bdbdbd"));
                this.lineView.setBackgroundColor(Color.parseColor("#E0E0E0"));
                this.addCartButton.setText("敬请期待");
                this.addCartButton.setOnClickListener((View.OnClickListener)null);
            }
        }
        else {
            // Other drug products always get an enabled consult-pharmacist button with its own
            // colour. The return skips all later overrides and the shared colour logic.
            if (this.productDetail.getIsYaoCategory() == 1) {
                this.addCartButton.setEnabled(true);
                this.addCartButton.setBackgroundColor(Color.parseColor("#97D054"));
                this.addCartButton.setText("咨询药师");
                this.addCartButton.setOnClickListener(new CallCenterClickListener());
                return;
            }
            // Reservation products are staged by server time: before reservations open, during
            // reservations, the gap before buying, then the buy window. After the buy end time
            // none of these branches match, and the normal logic below applies.
            if (this.reserveInfo != null) {
                if (this.reserveInfo.getBuyLimit() != null && this.reserveInfo.getBuyLimit() > 0) {
                    // A positive reservation buy limit becomes the stepper cap. Setting the
                    // current quantity again lets numWatcher re-check it against the new cap.
                    this.maxBuyNum = this.reserveInfo.getBuyLimit();
                    this.numEdit.setText(String.valueOf(this.getBuyNum()));
                }
                final SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                // Before reservations open, this only logs the time and falls through to the
                // normal can-buy logic.
                if (this.reserveInfo.getReserveStartTime() != null && AppContext.getServerTime() < this.reserveInfo.getReserveStartTime().getTime()) {
                    Logger.error("预约前", simpleDateFormat.format(AppContext.getServerTime()));
                }
                else if (this.reserveInfo.getReserveEndTime() != null && AppContext.getServerTime() < this.reserveInfo.getReserveEndTime().getTime()) {
                    Logger.error("预约中", simpleDateFormat.format(AppContext.getServerTime()));
                    this.numLayout.setVisibility(View.GONE);
                    this.descriptionView.setVisibility(View.VISIBLE);
                    this.lineView.setBackgroundColor(Color.parseColor("#e0e0e0"));
                    this.descriptionView.setText(this.reserveInfo.getBuyStartTimeStr() + "\n开始抢购");
                    if (this.reserveInfo.getUserHasReserve() == 0) {
                        // Users who have not reserved see a note that a reservation is needed
                        // before they can buy, which replaces the start-time text set just before.
                        this.descriptionView.setText("本商品需要先预约购买资格\n才能参与抢购");
                    }
                    if (this.reserveInfo.getUserHasReserve() == 1) {
                        this.addCartButton.setText("查看预约");
                        this.addCartButton.setOnClickListener(new com.mivilor.main.app.detail.ReserveClickListener(this));
                        this.addCartButton.setEnabled(true);
                        this.addCartButton.setBackgroundColor(Color.parseColor("#FF3C25"));
                        this.lineView.setBackgroundColor(Color.parseColor("#ffabab"));
                        return;
                    }
                    this.addCartButton.setText("立即预约");
                    this.addCartButton.setEnabled(true);
                    this.addCartButton.setBackgroundColor(Color.parseColor("#FF3C25"));
                    this.addCartButton.setOnClickListener((View.OnClickListener)new ReserveClickListener());
                    this.lineView.setBackgroundColor(Color.parseColor("#ffabab"));
                    return;
                }
                else if (this.reserveInfo.getBuyStartTime() != null && AppContext.getServerTime() < this.reserveInfo.getBuyStartTime().getTime()) {
                    Logger.error("间隔期", simpleDateFormat.format(AppContext.getServerTime()));
                    this.addCartButton.setText("即将开抢");
                    this.addCartButton.setEnabled(false);
                    this.addCartButton.setBackgroundColor(Color.parseColor("#bdbdbd"));
                    this.numLayout.setVisibility(View.GONE);
                    this.descriptionView.setVisibility(View.VISIBLE);
                    this.lineView.setBackgroundColor(Color.parseColor("#e0e0e0"));
                    this.descriptionView.setText(this.reserveInfo.getBuyStartTimeStr() + "\n开始抢购");
                    if (this.reserveInfo.getUserHasReserve() == 0) {
                        this.descriptionView.setText("本商品需要先预约购买资格\n才能参与抢购");
                        return;
                    }
                    return;
                }
                else if (this.reserveInfo.getBuyEndTime() != null && AppContext.getServerTime() < this.reserveInfo.getBuyEndTime().getTime()) {
                    Logger.error("抢购期", simpleDateFormat.format(AppContext.getServerTime()));
                    this.addCartButton.setOnClickListener((View.OnClickListener)new BuyClickListener());
                    // Logged-out users keep an invisible stepper and a hidden description, because
                    // neither condition below matches for them.
                    this.numLayout.setVisibility(View.INVISIBLE);
                    this.descriptionView.setVisibility(View.GONE);
                    if (AppSettings.UserSession.isLoggedIn() && this.reserveInfo.getUserHasReserve() != 1) {
                        this.descriptionView.setText("您未预约过\n无法抢购");
                        this.descriptionView.setVisibility(View.VISIBLE);
                        this.numLayout.setVisibility(View.GONE);
                    }
                    if (this.reserveInfo.getUserHasReserve() == 1) {
                        this.numLayout.setVisibility(View.VISIBLE);
                        this.descriptionView.setVisibility(View.GONE);
                    }
                }
            }
            // For a buyable product, one-key purchase (not point-buy, no landing page) or a flash
            // sale shows buy now. Otherwise the label is add to cart, or redeem now when this is a
            // point-buy.
            if (Boolean.valueOf(true).equals(this.productDetail.getCanBuy())) {
                if ((this.productDetail.getIsSupportOnekeyGo() == 1 && !this.pointBuy && this.productDetail.getLandingPageVo() == null) || this.buyRules.isFlashSale()) {
                    this.addCartButton.setText("立即抢购");
                }
                else {
                    this.addCartButton.setText("加入购物车");
                    if (this.pointBuy) {
                        this.addCartButton.setText("立即兑换");
                    }
                }
                if (this.productDetail.getIsSamCard() == 1) {
                    this.addCartButton.setText("立即购买");
                    this.addCartButton.setEnabled(true);
                }
                // For contract products, a use-scope string containing "2" means direct purchase.
                // Otherwise the series-choice label is shown if the product is purchasable, or the
                // button is disabled. When contractInfo or its scope is null, the earlier label
                // stays.
                if (this.productDetail.getIsContractProduct() == 1) {
                    if (this.contractInfo != null && this.contractInfo.getUseScopeStr() != null && this.contractInfo.getUseScopeStr().contains("2")) {
                        this.addCartButton.setText("立即购买");
                        this.addCartButton.setEnabled(true);
                    }
                    else if (this.contractInfo != null && this.contractInfo.getUseScopeStr() != null && !this.contractInfo.getUseScopeStr().contains("2")) {
                        if (this.buyRules.isPurchasable()) {
                            this.addCartButton.setText("更多选择");
                        }
                        else {
                            this.addCartButton.setEnabled(false);
                        }
                    }
                }
            }
            else if (this.buyRules.isPurchasable()) {
                this.addCartButton.setText("更多选择");
            }
            else if (this.productDetail.getCanSale() == 1 && this.productDetail.getCanShow() == 1) {
                this.arrivalNoticeEnabled = true;
                this.addCartButton.setText("到货通知");
            }
            else {
                this.addCartButton.setText("已售完");
                this.addCartButton.setEnabled(false);
            }
            // Any raybuy source or source value forces an enabled buy-now button, even over the
            // sold-out state.
            if (this.raybuySource != null || this.sourceValue != null) {
                this.addCartButton.setText("立即抢购");
                this.addCartButton.setEnabled(true);
            }
            // Landing-page type 1 means not started and type 2 means expired. Both disable the
            // button, and other types leave it as it is.
            if (this.productDetail.getLandingPageVo() != null) {
                final int type = this.productDetail.getLandingPageVo().getType();
                if (type == 1) {
                    this.addCartButton.setText("即将开始");
                    this.addCartButton.setEnabled(false);
                }
                else if (type == 2) {
                    this.addCartButton.setText("已过期");
                    this.addCartButton.setEnabled(false);
                }
            }
            // Both non-null presale states use the same reserve-now label and differ only in
            // whether the button is enabled.
            if (Boolean.valueOf(true).equals(this.presellEnabled)) {
                this.addCartButton.setText("立即预订");
                this.addCartButton.setEnabled(true);
            }
            else if (Boolean.valueOf(false).equals(this.presellEnabled)) {
                this.addCartButton.setText("立即预订");
                this.addCartButton.setEnabled(false);
            }
            // With deposit presale on, a purchasable product that can't be bought directly offers
            // more choices. Otherwise the pay-deposit label is enabled only when the product can
            // be bought.
            if (Boolean.valueOf(true).equals(this.dingjinFlag)) {
                if (this.buyRules.isPurchasable() && !this.productDetail.getCanBuy()) {
                    this.addCartButton.setEnabled(true);
                    this.addCartButton.setText("更多选择");
                }
                else {
                    this.addCartButton.setText("去付定金");
                    if (Boolean.valueOf(true).equals(this.productDetail.getCanBuy())) {
                        this.addCartButton.setEnabled(true);
                    }
                    else {
                        this.addCartButton.setEnabled(false);
                    }
                }
            }
            else if (Boolean.valueOf(false).equals(this.dingjinFlag) && Boolean.valueOf(false).equals(this.presellEnabled)) {
                this.addCartButton.setText("即将开始");
                this.addCartButton.setEnabled(false);
            }
            // Applied last, so a logged-in user without a reservation on a reservation product
            // always ends with a disabled button, whatever the branches above set.
            if (AppSettings.UserSession.isLoggedIn() && this.reserveInfo != null && this.reserveInfo.getUserHasReserve() != 1) {
                this.addCartButton.setEnabled(false);
            }
            // Colours follow the final enabled state computed above.
            if (this.addCartButton.isEnabled()) {
                this.addCartButton.setBackgroundColor(Color.parseColor("#FF3C25"));
                this.lineView.setBackgroundColor(Color.parseColor("#ffabab"));
            }
            else {
                this.addCartButton.setBackgroundColor(Color.parseColor("#bdbdbd"));
                this.lineView.setBackgroundColor(Color.parseColor("#E0E0E0"));
            }
        }
    }

    public final void setReferrer(final String referrer) {
        this.referrer = referrer;
    }

    /**
     * Lets the host read the label that refreshButton or setButtonStatus last set.
     */
    public final String getButtonText() {
        return this.addCartButton.getText().toString();
    }

    public final void setSourceTag(final String sourceTag) {
        this.sourceTag = sourceTag;
    }

    public final void setPromotionId(final String promotionId) {
        this.promotionId = promotionId;
    }

    public final boolean isButtonEnabled() {
        return this.addCartButton.isEnabled();
    }

    public final String getSourceTag() {
        return this.sourceTag;
    }

    public final void setSourceValue(final String sourceValue) {
        this.sourceValue = sourceValue;
    }

    /**
     * Handles three message codes. 100037 is treated as the reservation result, the favourite code
     * is forwarded to the host activity, and 100042 is treated as the stock-reminder result. Other
     * codes are ignored.
     */
    @Override
    public void handleMessage(final Message message) {
        if (message.what == 100037) {
            // The progress indicator is removed before the result is shown, whether the
            // reservation succeeded or failed.
            this.cancelProgress();
            final ResultVO result = (ResultVO)message.obj;
            if (message.obj != null && result.isOK()) {
                this.showReserveResultDialog("预约成功", true, true);
                // remind five minutes before the sale starts, shifted from server time to local time
                final Long schedule = System.currentTimeMillis() + this.reserveInfo.getBuyStartTime().getTime() - 300000L - AppContext.getServerTime();
                final ProductVO buildProductVo = this.buildProductVo(this.productDetail);
                final long longValue = schedule;
                final String string = "您预约的商品【" + buildProductVo.getCnName() + "】即将开始抢购了，快做好准备吧~";
                final HashMap<String, String> hashMap = new HashMap<String, String>(3);
                hashMap.put("pmId", String.valueOf(buildProductVo.getPmId()));
                hashMap.put("promotionId", buildProductVo.getPromotionId());
                hashMap.put("Reserve", "1");
                final Plan plan = new Plan(longValue, 1, this.getUrlIntent("yhd://productdetail", "notification", (Map)hashMap).toURI(), string, "示例商城消息助手");
                plan.extra = "示例商城预约商品抢购开始";
                PlanScheduler.schedulePlan(plan);
                // Marks the reservation locally so refreshButton at once shows the
                // view-reservation state without fetching data again.
                this.reserveInfo.setUserHasReserve(1);
                this.refreshButton();
            }
            else {
                this.showReserveResultDialog("预约失败,请稍后重试", false, false);
            }
        }
        else if (message.what == R.id.favorite_addfavorite) {
            // Forwarded only while the fragment is attached, since a detached fragment has no
            // activity.
            if (this.getActivity() != null) {
                ((MainActivity)this.getActivity()).handleMessage(message);
            }
        }
        else {
            if (message.what != 100042) {
                return;
            }
            final ResultVO result2 = (ResultVO)message.obj;
            // Reads the result code as an integer, and an unparsable code becomes -1, which counts
            // as failure. Codes 0, 2, 3 and 4 count as success: a tip dialog says the item was
            // also added to favourites, and the pending dialog is dismissed. Other codes show the
            // server message, or a generic failure toast when it is empty.
            if (result2.isOKHasData()) {
                int code;
                try {
                    code = Integer.valueOf(((StockRemindVo)result2.getData()).getCode());
                }
                catch (NumberFormatException ex) {
                    code = -1;
                }
                String remindMsg = ((StockRemindVo)result2.getData()).getMsg();
                if (!Integer.valueOf("0").equals(code) && !Integer.valueOf("2").equals(code) && !Integer.valueOf("3").equals(code) && !Integer.valueOf("4").equals(code)) {
                    if (!TextUtils.isEmpty(remindMsg)) {
                        UiUtils.showToastMessage(remindMsg);
                    }
                    else {
                        UiUtils.showToastMessage("设置失败，请稍后重试");
                    }
                }
                else {
                    remindMsg = "同时自动为您添加到“我的收藏商品”";
                    RemindDialogs.showTipDialog(this.getActivity(), "设置成功", remindMsg);
                    this.dialog.dismiss();
                }
            }
            else if (!TextUtils.isEmpty(result2.getRtn_msg())) {
                UiUtils.showToastMessage(result2.getRtn_msg());
            }
            else {
                UiUtils.showToastMessage("设置失败，请稍后重试");
            }
            // Runs after every 100042 outcome, both success and failure.
            this.cancelProgress();
        }
    }

    public final String getSourceValue() {
        return this.sourceValue;
    }

    /**
     * Handles the quantity field, the cart shortcut and the stepper buttons. The stepper changes
     * the field only within the bounds, and numWatcher then sees the new value. Tracking events
     * for the stepper are sent only when the host is ProductSummaryActivity.
     */
    @Override
    public void onClick(final View view) {
        final int id = view.getId();
        if (id == R.id.product_detail_cart_edit_num_btn) {
            ProductDetailTracker.trackPromoEvent(2, this.statPage, String.valueOf(this.productDetail.getPmId()));
            super.onClick(view);
            return;
        }
        // Drug products with rxIScale 1 open a web cart page for medicines and need a login. Every
        // other product opens the normal cart.
        if (id == R.id.product_detail_cart_layout) {
            ProductDetailTracker.cacheFlag888(this.statPage);
            if (this.productDetail != null && this.productDetail.getRxIScale() == 1 && this.productDetail.getIsYaoCategory() == 1) {
                final HashMap<String, String> hashMap = new HashMap<String, String>();
                hashMap.put("url", "http://cart.m.shop.example/cart/showCart?mobileBizType=32");
                hashMap.put("title", "我的药箱");
                final Intent urlIntent = this.getUrlIntent("yhd://web", "addcartdetail", (Map)hashMap);
                if (!AppSettings.UserSession.isLoggedIn()) {
                    AppContext.startLogin(this.getActivity(), null);
                }
                else {
                    this.startActivity(urlIntent);
                }
            }
            else {
                this.startActivity(this.getUrlIntent("yhd://cart", null, null));
            }

        } else if (id == R.id.product_detail_cart_sub_num_btn) {
            // Decreases only while the result stays at or above the minimum. For example, with min
            // 2 and quantity 2 the value 1 is rejected and the field is unchanged.
            long newNum = this.getBuyNum() - 1L;
            if (this.minBuyNum <= newNum) {
                this.numEdit.setText(String.valueOf(newNum));
            }
            Logger.error("统计：商品简介页数量选择点击事件点击");
            if (this.activityContext instanceof ProductSummaryActivity) {
                ProductDetailTracker.trackPromoEvent(1, this.statPage, String.valueOf(this.productDetail.getPmId()));
            }
        } else if (id == R.id.product_detail_cart_add_num_btn) {
            // Increases only while the result is at most 99 and at most maxBuyNum. For example,
            // with max 5 and quantity 5 the value 6 is rejected.
            long newNum = this.getBuyNum() + 1L;
            if (newNum <= 99L && newNum <= maxBuyNum) {
                this.numEdit.setText(String.valueOf(newNum));
            }
            Logger.error("统计：商品简介页数量选择点击事件点击");
            if (this.activityContext instanceof ProductSummaryActivity) {
                ProductDetailTracker.trackPromoEvent(3, this.statPage, String.valueOf(this.productDetail.getPmId()));
            }
        }
    }

    /**
     * Arguments can supply the product and the daily and notice flags before the views exist, and
     * the fragment subscribes to schedule events for onEvent.
     */
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (this.getArguments() != null) {
            this.productDetail = (ProductDetailVO)this.getArguments().getSerializable("product_detail_vo");
            this.isFromDaily = this.getArguments().getBoolean("is_from_daily", false);
            this.isNotice = this.getArguments().getBoolean("is_notice", false);
        }
        this.register("com.mivilor.main.event.SCHEDULE");
    }

    /**
     * Binds all views and wires the three fragment-level click targets. Anything that touches
     * these view fields must wait until this has run.
     */
    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        this.activityContext = inflater.getContext();
        final View view = inflater.inflate(R.layout.product_detail_cart_layout, container, false);

        iconView = (ImageView)view.findViewById(R.id.product_detail_cart_icon);
        lineView = view.findViewById(R.id.product_detail_cart_line);
        numLayout = (LinearLayout)view.findViewById(R.id.product_detail_cart_num_layout);
        subNumButton = (Button)view.findViewById(R.id.product_detail_cart_sub_num_btn);
        numEdit = (EditText)view.findViewById(R.id.product_detail_cart_edit_num_btn);
        // Removing the key listener blocks typing, so the quantity changes only through the
        // stepper or programmatic setText calls.
        numEdit.setKeyListener(null);
        addNumButton = (Button)view.findViewById(R.id.product_detail_cart_add_num_btn);
        addCartButton = (Button)view.findViewById(R.id.product_detail_cart_add_cart_btn);
        descriptionView = (TextView)view.findViewById(R.id.product_detail_cart_description);
        tipsView = (TextView)view.findViewById(R.id.product_detail_cart_tips);
        cartLayout = (LinearLayout)view.findViewById(R.id.product_detail_cart_layout);
        cartLayout.setOnClickListener( this);
        subNumButton.setOnClickListener( this);
        addNumButton.setOnClickListener( this);
        return view;
    }

    /**
     * Only logs the schedule event's parameter, which is stored under the event name as its key.
     */
    @Override
    public void onEvent(final String event, final Bundle parameter) {
        if ("com.mivilor.main.event.SCHEDULE".equals(event)) {
            Logger.debug("定时任务已经被执行", parameter.getString(event));
        }
    }

    /**
     * Clears the chooser guard whenever the fragment resumes, for example after returning from
     * ChooseSerialsActivity, so the chooser can be opened again.
     */
    @Override
    public void onResume() {
        this.chooseSerialsOpened = false;
        super.onResume();
    }

    /**
     * Declares no methods. The buy path only checks whether one is set.
     */
    public interface BuyListener
    {
    }

    /**
     * toggleRemind calls this when no reminder is recorded yet.
     */
    public interface RemindListener
    {
        void onRemind();
    }

    /**
     * Tries the purchase routes in a fixed order, and the first match wins: reminder toggle,
     * daily-deal login, gift card, raybuy id, source id 4, sam card, reservation gate, presale
     * cart, then the direct-buy or series-chooser split. A null product does nothing once the
     * first two checks are past.
     */
    public final class BuyClickListener implements View.OnClickListener {
        @Override
        public final void onClick(View v) {
            if (ProductDetailCartFragment.this.isNotice) {
                toggleRemind();
            } else if (ProductDetailCartFragment.this.isFromDaily && !AppSettings.UserSession.isLoggedIn()) {
                AppContext.startLogin(ProductDetailCartFragment.this.getActivity(), null);
            } else if (ProductDetailCartFragment.this.productDetail == null) {
                return;
            } else {
                // Product type 7 goes to the gift-card checkout with its 9999 cap.
                if (ProductDetailCartFragment.this.productDetail.getProductType().intValue() == 7) {
                    ProductDetailCartFragment.this.buyGiftCard();
                } else if (ProductDetailCartFragment.this.raybuyId != null) {
                    Logger.verbose("raybuy");
                    // Raybuy checkout uses the raybuy source and id set by the host.
                    CartNavigator.openRaybuyCheckout((MainActivity) ProductDetailCartFragment.this.activityContext, ProductDetailCartFragment.this.raybuySource, ProductDetailCartFragment.this.raybuyId, ProductDetailCartFragment.this.productDetail.getPmId().longValue(), ProductDetailCartFragment.this.getBuyNum());
                } else if (ProductDetailCartFragment.this.productDetail.getSourceId() != null && ProductDetailCartFragment.this.productDetail.getSourceId().intValue() == 4) {
                    // Products with source id 4 use the same checkout but pass the source value
                    // and tag instead of the raybuy fields.
                    CartNavigator.openRaybuyCheckout((MainActivity) ProductDetailCartFragment.this.activityContext, ProductDetailCartFragment.this.getSourceValue(), ProductDetailCartFragment.this.getSourceTag(), ProductDetailCartFragment.this.productDetail.getPmId().longValue(), ProductDetailCartFragment.this.getBuyNum());
                } else if (ProductDetailCartFragment.this.productDetail.getIsSamCard() == 1) {
                    ProductDetailCartFragment.this.fastBuy();
                } else {
                    // For reservation products, a logged-out user is sent to login and a user
                    // without a reservation gets a failure dialog. Both stop here.
                    if (ProductDetailCartFragment.this.reserveInfo != null) {
                        if (!AppSettings.UserSession.isLoggedIn()) {
                            AppContext.startLogin(ProductDetailCartFragment.this.getActivity(), null);
                            return;
                        } else if (ProductDetailCartFragment.this.reserveInfo.getUserHasReserve() != 1) {
                            ProductDetailCartFragment.this.showDialog("您未预约购买资格，不能抢购", false);
                            return;
                        }
                    }
                    // A buyable product whose pmId matches the presale key is added with the
                    // preset quantity, not the field value.
                    if (Boolean.valueOf(true).equals(ProductDetailCartFragment.this.productDetail.getCanBuy()) && ProductDetailCartFragment.this.pmIdKey != null && ProductDetailCartFragment.this.pmIdKey.equals("" + ProductDetailCartFragment.this.productDetail.getPmId())) {
                        ProductDetailCartFragment.this.addPresellToCart();
                    } else {
                        // Takes the direct path for a plain product (not series, not contract, not
                        // combined), for a buyable series product in deposit presale, or for a
                        // non-series combined purchase. Every other case, such as a series product
                        // without deposit presale or a contract product, goes to the chooser
                        // branch below.
                        if (!ProductDetailCartFragment.this.buyRules.isSeriesProduct() && ProductDetailCartFragment.this.productDetail.getIsContractProduct() != 1 && !ProductDetailCartFragment.this.combinedBuy || ProductDetailCartFragment.this.buyRules.isSeriesProduct() && Boolean.valueOf(true).equals(ProductDetailCartFragment.this.dingjinFlag) && ProductDetailCartFragment.this.productDetail.getCanBuy() || !ProductDetailCartFragment.this.buyRules.isSeriesProduct() && ProductDetailCartFragment.this.combinedBuy) {
                            // Presale rejects a quantity of 0 and checks the per-order limits,
                            // where a maximum of 0 means no cap. For example, with max 5 a
                            // quantity of 6 is rejected, and with min 2 a quantity of 1 is
                            // rejected.
                            if (Boolean.valueOf(true).equals(ProductDetailCartFragment.this.presellEnabled)) {
                                long quantity = getBuyNum();
                                if (Long.valueOf(0L).equals(quantity)) {
                                    UiUtils.showToastMessage("购物数量不能低于1件！");
                                    return;
                                }
                                if (ProductDetailCartFragment.this.preSellInfo != null) {
                                    if (ProductDetailCartFragment.this.preSellInfo.getMaxNumByOrder() != null && !Long.valueOf(0L).equals(ProductDetailCartFragment.this.preSellInfo.getMaxNumByOrder()) && quantity > ProductDetailCartFragment.this.preSellInfo.getMaxNumByOrder()) {
                                        UiUtils.showToastMessage("购物数量不能高于" + ProductDetailCartFragment.this.preSellInfo.getMaxNumByOrder() + "件！");
                                        return;
                                    }
                                    if (ProductDetailCartFragment.this.preSellInfo.getMinNumByOrder() != null && quantity < ProductDetailCartFragment.this.preSellInfo.getMinNumByOrder()) {
                                        UiUtils.showToastMessage("购物数量不能低于" + ProductDetailCartFragment.this.preSellInfo.getMinNumByOrder() + "件！");
                                        return;
                                    }
                                }
                                ProductDetailCartFragment.this.fastBuy();
                                return;
                            }
                            // Deposit presale goes straight to checkout without the minimum check
                            // below.
                            if (Boolean.valueOf(true).equals(ProductDetailCartFragment.this.dingjinFlag)) {
                                ProductDetailCartFragment.this.fastBuy();
                                return;
                            }
                            ProductDetailTracker.trackItemCountEvent(statPage, ProductDetailCartFragment.this.productDetail.getPmId().longValue());
                            long quantity = getBuyNum();
                            ProductDetailCartFragment.this.selectedNum = quantity;
                            // Quantities below the minimum are rejected, except for landing-page
                            // products with a quantity of at least 1. For example, with min 3 and
                            // quantity 2, a normal product shows the toast, while a landing-page
                            // product continues.
                            if (ProductDetailCartFragment.this.minBuyNum > quantity && (!buyRules.hasLandingPage() || quantity < 1L)) {
                                UiUtils.showToastMessage("购物数量不能低于" + ProductDetailCartFragment.this.minBuyNum + "件！");
                                return;
                            }
                            // One-key purchase skips the cart and goes to checkout.
                            if (!pointBuy && ProductDetailCartFragment.this.productDetail.getLandingPageVo() == null && ProductDetailCartFragment.this.productDetail.getIsSupportOnekeyGo() == 1) {
                                ProductDetailCartFragment.this.fastBuy();
                                return;
                            }
                            if (pointBuy) {
                                if (!AppSettings.UserSession.isLoggedIn()) {
                                    AppContext.startLogin(ProductDetailCartFragment.this.getActivity(), null);
                                } else {
                                    Logger.debug("积分购");
                                    ProductDetailCartFragment.this.addPointBuyToCart(ProductDetailCartFragment.this.productDetail.getPmId(), (int) ProductDetailCartFragment.this.selectedNum);
                                }
                            } else {
                                Logger.debug("普通购");
                                // A buyable product goes straight to the cart. Otherwise, when
                                // refreshButton enabled the arrival notice, a logged-in user
                                // triggers a mobile-binding check whose result is handled by
                                // CartPhoneMessageHandler.
                                if (Boolean.valueOf(true).equals(ProductDetailCartFragment.this.productDetail.getCanBuy())) {
                                    CartNavigator.addCartByDetail((MainActivity) getActivity(), ProductDetailCartFragment.this.productDetail, (int) quantity, ProductDetailCartFragment.this.referrer, true);
                                } else if (ProductDetailCartFragment.this.arrivalNoticeEnabled) {
                                    ProductDetailCartFragment fragment = ProductDetailCartFragment.this;
                                    if (fragment.getActivity() != null) {
                                        if (!AppSettings.UserSession.isLoggedIn()) {
                                            AppContext.startLogin(fragment.getActivity(), null);
                                        } else {
                                            // check whether the user has bound a mobile number before setting the arrival notice
                                            ((MainActivity) fragment.getActivity()).showProgress();
                                            HashMap<String, Object> map = new HashMap<String, Object>();
                                            map.put("ut", AppSettings.UserSession.getToken());
                                            RequestBuilder request = AppContext.newRequest();
                                            request.applyParam("/passport/isBindMobile", map, new FragmentMapResultToken(fragment).getType());
                                            request.setCallBack(new CartPhoneMessageHandler(fragment));
                                            request.execute();
                                        }
                                    }
                                }
                            }
                        } else {
                            // The combined-purchase chooser does not check or set the chooser
                            // guard. With a ProductSummaryActivity host, the host adds its own
                            // detail extras and the chooser is started for result code 102.
                            Intent intent3;
                            if (combinedBuy) {
                                intent3 = new Intent(ProductDetailCartFragment.this.getActivity(), ChooseSerialsActivity.class);
                                intent3.putExtra("isAnim", true);
                                intent3.putExtra("isChooseSerials", true);
                                intent3.putExtra("buy_num_text", String.valueOf(ProductDetailCartFragment.this.getBuyNum()));
                                intent3.putExtra("PRODUCTDETAILVO", ProductDetailCartFragment.this.productDetail);
                                intent3.putExtra("presellinfovo", ProductDetailCartFragment.this.preSellInfo);
                                intent3.putExtra("isChooseComb", true);
                                if (dingjinFlag != null) {
                                    intent3.putExtra("productDingjinPresellVO", ProductDetailCartFragment.this.depositPresellInfo);
                                }
                                if (activityContext instanceof ProductSummaryActivity) {
                                    ((ProductSummaryActivity) activityContext).putDetailExtras(intent3);
                                    ProductDetailCartFragment.this.getActivity().startActivityForResult(intent3, 102);
                                } else {
                                    ProductDetailCartFragment.this.getActivity().startActivity(intent3);
                                }
                                ProductDetailCartFragment.this.getActivity().overridePendingTransition(R.anim.product_detail_menu_enter_up, R.anim.product_detail_menu_exit_up);
                                return;
                            }
                            // For a buyable series product, a quantity of 0 is rejected.
                            // Landing-page products are added directly under their sale limit, and
                            // other products open the chooser once until onResume clears the
                            // guard.
                            if (Boolean.valueOf(true).equals(ProductDetailCartFragment.this.productDetail.getCanBuy())) {
                                Logger.debug("购买系列商品");
                                long num = getBuyNum();
                                if (Long.valueOf(0L).equals(num)) {
                                    UiUtils.showToastMessage("购物数量不能低于1件！");
                                    return;
                                } else if (productDetail.getLandingPageVo() != null && productDetail.getLandingPageVo().getLandpageId() != null) {
                                    Logger.debug("landingpage商品，\t\t\t\t\t\t不进入系列商品选择页面， 直接加购物车");
                                    // A present limit overwrites the field, so the plus button also uses this
                                    // limit afterwards. A negative or missing limit means no cap. Example:
                                    // limit 3 with quantity 4 shows the toast and adds nothing.
                                    final Integer saleLimit = productDetail.getLandingPageVo().getSaleProductLimit();
                                    if (saleLimit != null) {
                                        ProductDetailCartFragment.this.maxBuyNum = saleLimit;
                                    }
                                    if (saleLimit != null && maxBuyNum >= 0 && num > maxBuyNum) {
                                        UiUtils.showToastMessage("购物数量不能高于" + ProductDetailCartFragment.this.maxBuyNum + "件！");
                                    } else {
                                        CartNavigator.addCartByDetail((MainActivity) getActivity(), ProductDetailCartFragment.this.productDetail, (int) num, ProductDetailCartFragment.this.referrer, true);
                                    }
                                } else if (chooseSerialsOpened) {
                                    return;
                                } else {
                                    Logger.debug("非landingpage商品，进入系列商品选择页面");
                                    Intent intent2 = new Intent(getActivity(), ChooseSerialsActivity.class);
                                    intent2.putExtra("point_buy", ProductDetailCartFragment.this.pointBuy);
                                    intent2.putExtra("buy_num_text", String.valueOf(ProductDetailCartFragment.this.getBuyNum()));
                                    intent2.putExtra("PRODUCTDETAILVO", ProductDetailCartFragment.this.productDetail);
                                    intent2.putExtra("presellinfovo", ProductDetailCartFragment.this.preSellInfo);
                                    intent2.putExtra("isChooseComb", true);
                                    if (dingjinFlag != null) {
                                        intent2.putExtra("productDingjinPresellVO", ProductDetailCartFragment.this.depositPresellInfo);
                                    }
                                    intent2.putExtra("isAnim", true);
                                    if (ProductDetailCartFragment.this.contractInfo != null) {
                                        intent2.putExtra("contractPhoneInfo", ProductDetailCartFragment.this.contractInfo);
                                    }
                                    if (activityContext instanceof ProductSummaryActivity) {
                                        ProductSummaryActivity activity = (ProductSummaryActivity) activityContext;
                                        if (activity.getEtwInfo() != null) {
                                            intent2.putExtra("etwInfoVo", activity.getEtwInfo());
                                        }
                                        if (activity.getExtendedWarranties() != null && !activity.getExtendedWarranties().isEmpty()) {
                                            intent2.putExtra("selectedExtendServices", (Serializable) activity.getExtendedWarranties());
                                        }
                                        ProductDetailCartFragment.this.getActivity().startActivityForResult(intent2, 102);
                                    } else {
                                        ProductDetailCartFragment.this.getActivity().startActivity(intent2);
                                    }
                                    ProductDetailCartFragment.this.getActivity().overridePendingTransition(R.anim.product_detail_menu_enter_up, R.anim.product_detail_menu_exit_up);
                                    chooseSerialsOpened = true;
                                }
                            } else if (!chooseSerialsOpened) {
                                intent3 = new Intent(ProductDetailCartFragment.this.getActivity(), ChooseSerialsActivity.class);
                                intent3.putExtra("point_buy", ProductDetailCartFragment.this.pointBuy);
                                intent3.putExtra("buy_num_text", String.valueOf(ProductDetailCartFragment.this.getBuyNum()));
                                intent3.putExtra("isAnim", true);
                                intent3.putExtra("PRODUCTDETAILVO", ProductDetailCartFragment.this.productDetail);
                                intent3.putExtra("presellinfovo", ProductDetailCartFragment.this.preSellInfo);
                                intent3.putExtra("isChooseComb", true);
                                if (dingjinFlag != null) {
                                    intent3.putExtra("productDingjinPresellVO", ProductDetailCartFragment.this.depositPresellInfo);
                                }
                                // With a ProductSummaryActivity host, warranty data is forwarded
                                // and the chooser is started for result code 102. Other hosts
                                // start it without a result.
                                if (activityContext instanceof ProductSummaryActivity) {
                                    ProductSummaryActivity activity = (ProductSummaryActivity) activityContext;
                                    if (activity.getEtwInfo() != null) {
                                        intent3.putExtra("etwInfoVo", activity.getEtwInfo());
                                    }
                                    if (activity.getExtendedWarranties() != null && !activity.getExtendedWarranties().isEmpty()) {
                                        intent3.putExtra("selectedExtendServices", (Serializable) activity.getExtendedWarranties());
                                    }
                                    ProductDetailCartFragment.this.getActivity().startActivityForResult(intent3, 102);
                                } else {
                                    ProductDetailCartFragment.this.getActivity().startActivity(intent3);
                                }
                                ProductDetailCartFragment.this.getActivity().overridePendingTransition(R.anim.product_detail_menu_enter_up, R.anim.product_detail_menu_exit_up);
                                chooseSerialsOpened = true;
                            }
                        }
                        if (ProductDetailCartFragment.this.buyListener != null) {
                            BuyListener listener = ProductDetailCartFragment.this.buyListener;
                        }
                    }
                }
            }
        }
    }

    /**
     * Drug products with rxIScale 1 go straight to the cart with the field quantity. Others open
     * the call center with product details through the login flow, which receives the target
     * intent.
     */
    public final class CallCenterClickListener implements View.OnClickListener {
        @Override
        public final void onClick(final View v) {
            if (ProductDetailCartFragment.this.productDetail.getRxIScale() == 1) {
                CartNavigator.addCartByDetail((MainActivity) getActivity(), ProductDetailCartFragment.this.productDetail, (int) ProductDetailCartFragment.this.getBuyNum(), ProductDetailCartFragment.this.referrer, true);
            } else {
                ProductDetailTracker.cacheFlag29();
                HashMap<String, String> map = new HashMap<String, String>();
                if (ProductDetailCartFragment.this.productDetail != null) {
                    map.put("pmId", String.valueOf(ProductDetailCartFragment.this.productDetail.getPmId()));
                    if (ProductDetailCartFragment.this.productDetail.getProductId() != null) {
                        map.put("productId", String.valueOf(ProductDetailCartFragment.this.productDetail.getProductId()));
                    }
                    // The flag becomes the text "true" only when isPrinevo equals 0. For example,
                    // 0 gives "true", while 1 or null gives "false".
                    map.put("mIsMall", String.valueOf(Integer.valueOf(0).equals(ProductDetailCartFragment.this.productDetail.getIsPrinevo())));
                    if (ProductDetailCartFragment.this.productDetail.getMerchantInfoVO() != null && ProductDetailCartFragment.this.productDetail.getMerchantInfoVO().getMerchantName() != null) {
                        map.put("merchantName", String.valueOf(ProductDetailCartFragment.this.productDetail.getMerchantInfoVO().getMerchantName()));
                    }
                    map.put("productPrice", String.valueOf(DetailPriceUtil.getDetailPrice(ProductDetailCartFragment.this.productDetail)));
                    map.put("productName", ProductDetailCartFragment.this.productDetail.getCnName());
                    map.put("productUrl", ProductDetailCartFragment.this.productDetail.getH5DetailUrl());
                    // Only the first default picture is sent, and only when the list is non-empty.
                    if (ProductDetailCartFragment.this.productDetail.getDefaultPictureURL() != null && ProductDetailCartFragment.this.productDetail.getDefaultPictureURL().size() > 0) {
                        map.put("defaultPictureURL", ProductDetailCartFragment.this.productDetail.getDefaultPictureURL().get(0));
                    }
                    map.put("merchantId", String.valueOf(ProductDetailCartFragment.this.productDetail.getMerchantId()));
                    map.put("mcSiteId", "3");
                    map.put("positionId", "2");
                }
                Intent i = getUrlIntent("yhd://callcenter", "yhd://productdetail", map);
                AppContext.startLogin(getActivity(), i);
            }
        }
    }

    /**
     * Logged-in users either get an already-reserved dialog or start the save request with the
     * fragment's handler, and handleMessage treats code 100037 as the reservation result. A null
     * reserveInfo does nothing, and logged-out users are sent to login.
     */
    public final class ReserveClickListener implements View.OnClickListener {
        @Override
        public final void onClick(final View v) {
            ProductDetailTracker.trackEvent38();
            if (AppSettings.UserSession.isLoggedIn()) {
                ProductReserveVO mReserveInfo = reserveInfo;
                if (mReserveInfo != null) {
                    if (mReserveInfo.getUserHasReserve() == 1) {
                        showDialog("您已预约过，无须再预约", true);
                    } else {
                        // The progress indicator shown here is removed in handleMessage when the
                        // 100037 result arrives.
                        showProgress();
                        ProductDetailRequests.saveReserveBook(handler, mReserveInfo.getPmInfoId().longValue(), mReserveInfo.getProductId().longValue(), mReserveInfo.getReserveId());
                    }
                }
            } else {
                AppContext.startLogin(getActivity(), null);
            }
        }
    }
}
