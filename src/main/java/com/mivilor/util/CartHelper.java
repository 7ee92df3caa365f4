package com.mivilor.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.graphics.Typeface;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.R;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.app.ClientInfo;
import com.mivilor.main.core.logging.Logger;
import com.mivilor.main.model.Cart;
import com.mivilor.net.ApiRequestTask;
import com.mivilor.net.ResponseCallBack;
import com.mivilor.type.ResultVO;
import com.prinevo.central.model.ProductDetailVO;
import com.prinevo.mobile.vo.product.MobilePromotionVO;
import com.prinevo.shoppingmobileinterface.input.AddBatchInput;
import com.prinevo.shoppingmobileinterface.input.AddNormalInput;
import com.prinevo.shoppingmobileinterface.input.AddPromotionInput;
import com.prinevo.shoppingmobileinterface.input.DeleteItemInput;
import com.prinevo.shoppingmobileinterface.input.FastBuyNormalInput;
import com.prinevo.shoppingmobileinterface.input.GetULikeInput;
import com.prinevo.shoppingmobileinterface.input.ModifyNumInput;
import com.prinevo.shoppingmobileinterface.input.ShoppingMobileInput;
import com.prinevo.shoppingmobileinterface.input.checkout.MobileInitOrderInputVo;
import com.prinevo.shoppingmobileinterface.input.checkout.MobileVirtualSubmitInputVo;
import com.prinevo.shoppingmobileinterface.output.checkout.MobileCheckoutDTO;
import com.prinevo.shoppingmobileinterface.vo.cart.Item;
import com.prinevo.shoppingmobileinterface.vo.cart.MobileCart;
import com.prinevo.shoppingmobileinterface.vo.cart.Promotion;
import com.prinevo.shoppingmobileinterface.vo.cart.Tip;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The cart of the older screens: the common parameters of each cart call (client, user, province,
 * the cart's session id), adding products ("addNormal") and counting the cart ("countCart") through
 * the older request layer, the answers' rules (rtn_code "0" is success) and the cart's price text.
 */
public final class CartHelper {

    private static final String PREFS = "com.mivilor.cart_session";
    private static final String KEY_SESSION_ID = "sessionId";

    private CartHelper() {
    }

    private static class ResultTypeToken extends TypeToken<ResultVO<Object>> {
    }

    // ---- the cart's session

    private static SharedPreferences prefs() {
        return AppContext.context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static String getSessionId() {
        return prefs().getString(KEY_SESSION_ID, "");
    }

    /** Keeps the session id that a cart answer carries in its data ("sessionId"). */
    public static void saveSessionId(ResultVO result) {
        if (result == null || !(result.getData() instanceof Map)) {
            return;
        }
        Object id = ((Map) result.getData()).get("sessionId");
        if (id != null && id.toString().length() > 0) {
            setSessionId(id.toString());
        }
    }

    public static void setSessionId(String sessionId) {
        prefs().edit().putString(KEY_SESSION_ID, sessionId).commit();
    }

    public static void updateCart(ResultVO result) {
        saveSessionId(result);
    }

    // ---- the common parameters

    /** Client, user, province and session of every cart call. */
    public static void fillCommonParams(ShoppingMobileInput input) {
        ClientInfo client = AppContext.getClientInfo();
        UserPrefs user = UserPrefs.getInstance();
        input.setClientSystem(client.getClientSystem());
        input.setClientVersion(client.getClientVersion());
        input.setClientAppVersion(client.getClientAppVersion());
        input.setDeviceCode(client.getDeviceCode());
        input.setUnionKey(client.getUnionKey());
        input.setTradeName(client.getTraderName());
        input.setLatitude(client.getLatitude());
        input.setLongitude(client.getLongitude());
        input.setProvinceId(user.getProvinceId());
        input.setSessionId(getSessionId());
        if (user.isLoggedIn()) {
            input.setUserToken(user.getLoginToken());
            input.setUserId(user.getUserId());
        }
    }

    /** Inputs that carry none of the common fields: nothing to fill. */
    public static void fillCommonParams(java.io.Serializable input) {
        if (input instanceof ShoppingMobileInput) {
            fillCommonParams((ShoppingMobileInput) input);
        }
    }

    public static void fillPromotionInput(AddPromotionInput input) {
        fillCommonParams(input);
    }

    public static void fillSubmitParams(MobileVirtualSubmitInputVo input) {
        fillCommonParams(input);
    }

    public static void prepareAddBatch(AddBatchInput input) {
        fillCommonParams(input);
    }

    public static void prepareNormalInput(AddNormalInput input) {
        fillCommonParams(input);
    }

    // ---- answers

    public static boolean isSuccess(ResultVO result) {
        return result != null && "0".equals(result.getRtn_code());
    }

    /** An answer that is no success tells its message in the log. */
    public static void checkResult(ResultVO result) {
        if (!isSuccess(result)) {
            Logger.info("cart", "call failed", getErrorMessage(result));
        }
    }

    public static String getErrorMessage(ResultVO result) {
        return result == null ? null : result.getRtn_msg();
    }

    public static boolean isCartEmpty(ResultVO<MobileCart> result) {
        return result == null || result.getData() == null || result.getData().getBags() == null
                || result.getData().getBags().isEmpty();
    }

    // ---- calls

    public static void cancelTask(ApiRequestTask task) {
        if (task != null) {
            task.cancel(true);
        }
    }

    /** The cart's count is a whole number, which its callers read as an Integer. */
    private static class CountTypeToken extends TypeToken<ResultVO<Integer>> {
    }

    public static ApiRequestTask countCart(ShoppingMobileInput input, ResponseCallBack callback) {
        ApiRequestTask task = new ApiRequestTask("countCart", callback, new CountTypeToken().getType());
        task.execute(input);
        return task;
    }

    private static class CartResultTypeToken extends TypeToken<ResultVO<MobileCart>> {
    }

    private static class CheckoutResultTypeToken extends TypeToken<ResultVO<MobileCheckoutDTO>> {
    }

    /** Sends the cart call with the input; the answer (null on failure) goes to the callback. */
    private static ApiRequestTask call(String method, Object input, ResponseCallBack callback, java.lang.reflect.Type type) {
        ApiRequestTask task = new ApiRequestTask(method, callback, type);
        task.execute(input);
        return task;
    }

    public static ApiRequestTask getCart(ShoppingMobileInput input, ResponseCallBack callback) {
        return call("getCart", input, callback, new CartResultTypeToken().getType());
    }

    public static ApiRequestTask modifyNum(ModifyNumInput input, ResponseCallBack callback) {
        return call("modifyNum", input, callback, new ResultTypeToken().getType());
    }

    public static ApiRequestTask deleteItems(DeleteItemInput input, ResponseCallBack callback) {
        return call("deleteItem", input, callback, new ResultTypeToken().getType());
    }

    public static ApiRequestTask clearCart(ShoppingMobileInput input, ResponseCallBack callback) {
        return call("clearCart", input, callback, new ResultTypeToken().getType());
    }

    public static ApiRequestTask addPromotion(AddPromotionInput input, ResponseCallBack callback) {
        return call("addPromotion", input, callback, new ResultTypeToken().getType());
    }

    /** Moves the cart to the input's province ("changeProvince"); the answer (null on failure) goes to the callback. */
    public static ApiRequestTask switchProvince(ShoppingMobileInput input, ResponseCallBack callback) {
        return call("changeProvince", input, callback, new ResultTypeToken().getType());
    }

    /** Buys one product at once, past the cart; the answer's data is its checkout (MobileCheckoutDTO). */
    public static ApiRequestTask fastBuyNormal(FastBuyNormalInput input, ResponseCallBack callback) {
        return call("fastBuyNormal", input, callback, new CheckoutResultTypeToken().getType());
    }

    /** Starts the checkout of the cart; the answer's data is the checkout (MobileCheckoutDTO). */
    public static ApiRequestTask initOrder(MobileInitOrderInputVo input, ResponseCallBack callback) {
        return call("initOrder", input, callback, new CheckoutResultTypeToken().getType());
    }

    public static ApiRequestTask getULikes(GetULikeInput input, ResponseCallBack callback) {
        ApiRequestTask task = new ApiRequestTask("getULike", callback, new ResultTypeToken().getType());
        task.execute(input);
        return task;
    }

    public static void addProductToCart(Activity activity, com.mivilor.main.core.vo.product.ProductVO product) {
        addProductToCart(activity, product, 1, null);
    }

    public static void addProductToCart(Activity activity, ProductDetailVO product) {
        addNormal(activity, product.getPmId(), 1, null);
    }

    public static void addToCart(Activity activity, ProductDetailVO product) {
        addProductToCart(activity, product);
    }

    public static void addProductToCart(Activity activity, com.mivilor.main.core.vo.product.ProductVO product,
            int quantity, FinishCallback callback) {
        addNormal(activity, product.getPmId(), quantity, callback);
    }

    /**
     * Adds num of the product of the detail page to the cart, as addNormal does; the handler (when
     * given) hears R.id.add_cart_success with the new total too.
     */
    public static void addDetailToCart(Activity activity, ProductDetailVO product, final int num,
            final FinishCallback callback, final Handler handler) {
        addNormal(activity, product.getPmId(), num, new FinishCallback() {
            public void onFinish() {
                if (handler != null) {
                    handler.obtainMessage(R.id.add_cart_success, Long.valueOf(Cart.cartTotal)).sendToTarget();
                }
                if (callback != null) {
                    callback.onFinish();
                }
            }
        });
    }

    /** Buys the product with points ("addPoint"); the answer (null on failure) goes to the callback. */
    public static ApiRequestTask addPoint(AddNormalInput input, ResponseCallBack callback) {
        return call("addPoint", input, callback, new ResultTypeToken().getType());
    }

    /**
     * Adds num of the product to the cart. On success the cart's total grows by num and a screen
     * that handles messages gets R.id.add_cart_success with the new total; a failure shows the
     * server's message. The callback hears the end either way.
     */
    static void addNormal(final Activity activity, Long pmId, final int num, final FinishCallback callback) {
        AddNormalInput input = new AddNormalInput();
        prepareNormalInput(input);
        input.setPmId(pmId == null ? 0L : pmId.longValue());
        input.setNum(num);
        new ApiRequestTask("addNormal", new ResponseCallBack() {
            @Override
            public void callBack(Object object) {
                ResultVO result = (ResultVO) object;
                updateCart(result);
                if (isSuccess(result)) {
                    Cart.cartTotal += num;
                    if (activity instanceof Handler.Callback) {
                        new Handler(Looper.getMainLooper(), (Handler.Callback) activity)
                                .obtainMessage(R.id.add_cart_success, Long.valueOf(Cart.cartTotal)).sendToTarget();
                    }
                    showAddSuccess(activity);
                } else {
                    String msg = getErrorMessage(result);
                    Toast.makeText(activity, msg == null || msg.length() == 0 ? "\u52a0\u5165\u5931\u8d25" : msg,
                            Toast.LENGTH_SHORT).show();
                }
                if (callback != null) {
                    callback.onFinish();
                }
            }
        }, new ResultTypeToken().getType()).execute(input);
    }

    public static void showAddSuccess(Context context) {
        Toast.makeText(context, "\u52a0\u5165\u8d2d\u7269\u8f66\u6210\u529f", Toast.LENGTH_SHORT).show();
    }

    // ---- the cart's count

    /** The count shown on the cart's badge. */
    public static void refreshCartBadge(Activity activity, long count) {
        Cart.cartTotal = count;
    }

    public static void refreshCartBadge(Activity activity, Long count) {
        refreshCartBadge(activity, count == null ? 0L : count.longValue());
    }

    public static void updateCartCount(Activity activity, long count) {
        refreshCartBadge(activity, count);
    }

    public static void updateCartCount(Activity activity, Long count) {
        refreshCartBadge(activity, count);
    }

    public static void addCartTotal(Activity activity, Long added) {
        refreshCartBadge(activity, Cart.cartTotal + (added == null ? 0L : added.longValue()));
    }

    // ---- the checked items

    public static boolean allTrue(Map<String, Boolean> flags) {
        for (Boolean b : flags.values()) {
            if (b == null || !b.booleanValue()) {
                return false;
            }
        }
        return true;
    }

    public static boolean noneTrue(Map<String, Boolean> flags) {
        for (Boolean b : flags.values()) {
            if (b != null && b.booleanValue()) {
                return false;
            }
        }
        return true;
    }

    public static boolean isNoneChecked(Map<String, Boolean> flags) {
        return noneTrue(flags);
    }

    /** The checked items' ids, comma-separated, as the cart calls take them. */
    public static String toQueryString(Map<String, Boolean> flags) {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, Boolean> e : flags.entrySet()) {
            if (e.getValue() != null && e.getValue().booleanValue()) {
                if (sb.length() > 0) {
                    sb.append(',');
                }
                sb.append(e.getKey());
            }
        }
        return sb.toString();
    }

    // ---- promotions

    /** The promotion's page of products to redeem or add (RedemptionPromotionActivity). */
    public static void openRedemptionPromotion(Context context, String title, long promotionId, long levelId,
            String viewName, boolean isRedemption, Promotion promotion) {
        MobilePromotionVO vo = new MobilePromotionVO();
        vo.setTitle(title);
        vo.setPromotionId(Long.valueOf(promotionId));
        vo.setPromotionLevelId(Long.valueOf(levelId));
        Intent intent = new Intent().setClassName(context, "com.mivilor.main.RedemptionPromotionActivity");
        intent.putExtra("MobilePromotionVO", vo);
        intent.putExtra("viewName", viewName);
        intent.putExtra("isRedemption", isRedemption);
        intent.putExtra("isFromCart", true);
        if (promotion != null) {
            intent.putExtra("promotion", promotion);
        }
        context.startActivity(intent);
    }

    /** The page of a discount promotion (NYuanNJianActivity). */
    public static void startDiscountPromotion(Context context, String title, long promotionId, long levelId,
            String viewName, boolean isFromCart, Promotion promotion) {
        Intent intent = new Intent().setClassName(context, "com.mivilor.main.NYuanNJianActivity");
        intent.putExtra("PROMOTION_ID", promotionId);
        intent.putExtra("promotion_level_id", levelId);
        intent.putExtra("promotion_title", title);
        intent.putExtra("viewName", viewName);
        context.startActivity(intent);
    }

    // ---- prices

    public static double toDoubleOrZero(BigDecimal value) {
        return value == null ? 0d : value.doubleValue();
    }

    public static void setPriceText(TextView view, BigDecimal price) {
        view.setText(CommonUtils.formatYuanPrice(price));
    }

    public static void setStrikethrough(TextView view) {
        CommonUtils.setStrikeThrough(view);
    }

    /** The item's price, and its original price struck through when that is higher. */
    public static void setItemPrice(Item item, TextView price, TextView original) {
        BigDecimal money = item.getPrice() == null ? null : item.getPrice().getMoney();
        setPriceText(price, money);
        BigDecimal orig = item.getOriginalPrice();
        if (orig != null && money != null && orig.compareTo(money) > 0) {
            original.setVisibility(android.view.View.VISIBLE);
            setPriceText(original, orig);
            setStrikethrough(original);
        } else {
            original.setVisibility(android.view.View.GONE);
        }
    }

    /** The part after the decimal point drawn smaller, the whole in bold. */
    public static void shrinkDecimalPartBold(TextView view) {
        CharSequence text = view.getText();
        SpannableString span = new SpannableString(text);
        span.setSpan(new StyleSpan(Typeface.BOLD), 0, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        int dot = text.toString().indexOf('.');
        if (dot >= 0) {
            span.setSpan(new RelativeSizeSpan(0.7f), dot, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        view.setText(span);
    }

    // ---- log

    /**
     * The cart's tip for a warning item: the first tip whose code is the item's warning code; null
     * when there is none. (The tips' items carry no name or count in this version of the data, so
     * the tip cannot be matched to the item more closely.)
     */
    public static Tip findMatchingTip(List<Tip> tips, Item item) {
        if (tips == null || item.getWarningCode() == null) {
            return null;
        }
        for (Tip tip : tips) {
            if (item.getWarningCode().equals(tip.getCode())) {
                return tip;
            }
        }
        return null;
    }

    /**
     * The text shown under a warning item: the message of its code ({@link CartCodeDialogMsg},
     * whose code the warning code ends with), an "X" in it filled from the tip's first value (a
     * stock limit of 0 reads 库存不足); without such a message, the tip's own text. Null when no tip
     * matches.
     */
    public static String getTipMessage(List<Tip> tips, Item item) {
        Tip tip = findMatchingTip(tips, item);
        if (tip == null) {
            return null;
        }
        String message = null;
        for (CartCodeDialogMsg codeMsg : CartCodeDialogMsg.values()) {
            if (item.getWarningCode().endsWith(codeMsg.code)) {
                message = codeMsg.dialogMsg;
                break;
            }
        }
        if (message != null && message.contains("X") && tip.getMsgValues() != null && !tip.getMsgValues().isEmpty()) {
            String value = tip.getMsgValues().get(0);
            if (item.getWarningCode().endsWith(CartCodeDialogMsg.STOCK_OVER_LIMIT.code) && "0".equals(value)) {
                message = "\u5e93\u5b58\u4e0d\u8db3";
            } else {
                message = message.replace("X", value);
            }
        }
        return message == null ? tip.getMsg() : message;
    }

    public static void log(String tag, String msg) {
        Logger.debug(tag, msg);
    }

    /** Long texts go to the log in pieces, the log cutting each line short. */
    public static void logLong(String tag, String msg) {
        if (msg == null) {
            Logger.debug(tag, "null");
            return;
        }
        for (int i = 0; i < msg.length(); i += 3000) {
            Logger.debug(tag, msg.substring(i, Math.min(msg.length(), i + 3000)));
        }
    }
}
