/*
 * Wraps the old cart screens' server calls and cart bookkeeping. Each request method builds a
 * NetRequestTask from an API method name and the Gson type of its answer, starts it with the
 * caller's input, and returns the task. Only getCart and initOrder fill the common fields and site
 * type first; the other calls send their input as built. The Output helpers read success, message,
 * session id and emptiness from an answer, and getSessionIdFromOutput feeds setSessionId. Badge
 * counts, adding products, flag maps, price text and logging are handed to CartHelper.
 */
package com.mivilor.util;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.core.vo.product.ProductVO;
import com.mivilor.net.ApiRequestTask;
import com.mivilor.net.NetCallback;
import com.mivilor.net.NetRequestTask;
import com.prinevo.mobile.vo.cart.AddProductResult;
import com.prinevo.shoppingmobileinterface.input.AddNormalInput;
import com.prinevo.shoppingmobileinterface.input.AddPromotionInput;
import com.prinevo.shoppingmobileinterface.input.DeleteItemInput;
import com.prinevo.shoppingmobileinterface.input.ModifyNumInput;
import com.prinevo.shoppingmobileinterface.input.ShoppingMobileInput;
import com.prinevo.shoppingmobileinterface.input.checkout.MobileInitOrderInputVo;
import com.prinevo.shoppingmobileinterface.output.Output;
import com.prinevo.shoppingmobileinterface.vo.cart.Item;
import com.prinevo.shoppingmobileinterface.vo.cart.MobileCart;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Map;

/**
 * The cart of the oldest screens, whose calls answer in {@link Output} ("0" is success, the cart's
 * session id in rtn_ext); the rest as {@link CartHelper}, which it shares the session with. The
 * site type of a call is "2" for the mall, "1" for the store.
 */
public final class CartUtil {

    private CartUtil() {
    }

    /**
     * Subclassing TypeToken keeps the type argument Output<MobileCart> at runtime, which a class
     * literal would lose; getCart hands it to the task so Gson can build the MobileCart inside.
     */
    private static class CartOutputTypeToken extends TypeToken<Output<MobileCart>> {
    }

    private static class ResultTypeToken extends TypeToken<com.mivilor.type.ResultVO<Object>> {
    }

    private static class OutputTypeToken extends TypeToken<Output<Object>> {
    }

    public static String getSiteTypeCode(boolean isMall) {
        return isMall ? "2" : "1";
    }

    public static void fillCommonParams(ShoppingMobileInput input, String siteType) {
        // The site type is set after CartHelper's common fill, so this value wins over anything
        // that fill may have put in the same field.
        CartHelper.fillCommonParams(input);
        input.setMobileSiteType(siteType);
    }

    /** Inputs that carry none of the common fields: nothing to fill. */
    public static void initInputVo(Serializable input, String siteType) {
        // Any other input, null included, fails the instanceof test and is sent unchanged.
        if (input instanceof ShoppingMobileInput) {
            fillCommonParams((ShoppingMobileInput) input, siteType);
        }
    }

    public static void setSessionId(String sessionId) {
        // A null or empty id is ignored, so an answer without a session id does not wipe the
        // session shared with CartHelper.
        if (!TextUtils.isEmpty(sessionId)) {
            CartHelper.setSessionId(sessionId);
        }
    }

    public static String getSessionIdFromOutput(Output output) {
        if (output == null || output.getRtn_ext() == null) {
            return null;
        }
        // rtn_ext is a map and the id may be of any type; toString gives its text, e.g. a number
        // 123 becomes "123".
        Object id = output.getRtn_ext().get(Output.SESSION_ID);
        return id == null ? null : id.toString();
    }

    public static boolean isSuccess(Output output) {
        // The constant comes first, so a null rtn_code reads as failure rather than throwing.
        return output != null && "0".equals(output.getRtn_code());
    }

    public static String getErrorMessage(Output output) {
        return output == null ? null : output.getRtn_msg();
    }

    public static boolean isCartEmpty(Output output) {
        // A null answer, null data or data of another type all count as an empty cart.
        if (output == null || !(output.getData() instanceof MobileCart)) {
            return true;
        }
        MobileCart cart = (MobileCart) output.getData();
        // A cart with a null bag list is empty too, like one whose list has no bags.
        return cart.getBags() == null || cart.getBags().isEmpty();
    }

    public static void cancelTask(ApiRequestTask task) {
        CartHelper.cancelTask(task);
    }

    public static NetRequestTask getCart(ShoppingMobileInput input, NetCallback callback, boolean isMall) {
        // For example, isMall true gives site type "2". Unlike modifyNum, deleteItems,
        // addPromotion and addToCart, this call fills the common fields before sending.
        fillCommonParams(input, getSiteTypeCode(isMall));
        NetRequestTask task = new NetRequestTask("getCart", callback, false, new CartOutputTypeToken().getType());
        // The request starts here, and the returned task is the caller's only handle on it.
        task.execute(input);
        return task;
    }

    public static NetRequestTask initOrder(MobileInitOrderInputVo input, NetCallback callback, boolean isMall) {
        fillCommonParams(input, getSiteTypeCode(isMall));
        NetRequestTask task = new NetRequestTask("initOrder", callback, false, new OutputTypeToken().getType());
        task.execute(input);
        return task;
    }

    public static NetRequestTask modifyNum(ModifyNumInput input, NetCallback callback, boolean isMall) {
        // isMall is not read here; the input goes out without the common fields or site type.
        NetRequestTask task = new NetRequestTask("modifyNum", callback, false, new OutputTypeToken().getType());
        task.execute(input);
        return task;
    }

    public static NetRequestTask deleteItems(DeleteItemInput input, NetCallback callback, boolean isMall) {
        NetRequestTask task = new NetRequestTask("deleteItem", callback, false, new OutputTypeToken().getType());
        task.execute(input);
        return task;
    }

    /**
     * Adds the promotion's products to the cart ("addPromotion"); the answer is the added
     * products' result (AddProductResult), null on failure.
     */
    public static NetRequestTask addPromotion(AddPromotionInput input, NetCallback callback, boolean isMall) {
        // AddProductResult has no type argument, so the plain class is enough for Gson.
        NetRequestTask task = new NetRequestTask("addPromotion", callback, false, AddProductResult.class);
        task.execute(input);
        return task;
    }

    /** Adds the product of the input to the cart ("addNormal"); the answer is a ResultVO. */
    public static NetRequestTask addToCart(AddNormalInput input, NetCallback callback, boolean isMall) {
        NetRequestTask task = new NetRequestTask("addNormal", callback, false, new ResultTypeToken().getType());
        task.execute(input);
        return task;
    }

    /** The counts of the normal and of the coupled-goods cart, as Integer[2], for the callback. */
    public static NetRequestTask fetchCartCounts(boolean normal, boolean coupled, NetCallback callback) {
        // A fresh input carries only CartHelper's common fields; no site type is set for this
        // call.
        ShoppingMobileInput input = new ShoppingMobileInput();
        CartHelper.fillCommonParams(input);
        NetRequestTask task = new NetRequestTask("countCart", callback, false, Integer[].class);
        // Both flags go to execute as extra arguments after the input, boxed, in the order normal
        // then coupled.
        task.execute(input, Boolean.valueOf(normal), Boolean.valueOf(coupled));
        return task;
    }

    public static void updateCartBadge(Activity activity, Long count) {
        CartHelper.refreshCartBadge(activity, count);
    }

    /** Raises the cart count (and its badge) by the number of items just added. */
    public static void addCartCount(Activity activity, long added) {
        CartHelper.addCartTotal(activity, Long.valueOf(added));
    }

    public static void addProductToCart(Activity activity, ProductVO product) {
        CartHelper.addProductToCart(activity, product);
    }

    public static void addProductToCartWithCount(Activity activity, ProductVO product, int count) {
        // The count goes straight to CartHelper; the 2-argument addProductToCart above passes
        // none.
        CartHelper.addProductToCart(activity, product, count, null);
    }

    public static void addToCart(Activity activity, ProductVO product, int count) {
        addProductToCartWithCount(activity, product, count);
    }

    public static boolean allFlagsTrue(Map<String, Boolean> flags) {
        return CartHelper.allTrue(flags);
    }

    public static boolean noFlagsTrue(Map<String, Boolean> flags) {
        return CartHelper.noneTrue(flags);
    }

    public static String formatFlags(Map<String, Boolean> flags) {
        return CartHelper.toQueryString(flags);
    }

    /** The item's promotion id, empty when it has none. */
    public static String getPromotionKey(Item item) {
        // The item must not be null. Every item without a promotion gets the same empty key.
        return item.getPromotion() == null ? "" : String.valueOf(item.getPromotion().getPromotionId());
    }

    /** The price, and the original struck through beside it when that is higher. */
    public static void showPriceWithOriginal(TextView price, TextView original, BigDecimal money, BigDecimal orig) {
        CartHelper.setPriceText(price, money);
        // compareTo ignores scale, so 10.0 against 10.00 counts as equal and hides the original.
        // With money 8.50 and orig 10.00 it is shown. If either is null, the original is hidden.
        if (orig != null && money != null && orig.compareTo(money) > 0) {
            original.setVisibility(View.VISIBLE);
            CartHelper.setPriceText(original, orig);
            CartHelper.setStrikethrough(original);
        } else {
            // GONE, not INVISIBLE, so the empty original keeps no room in the layout.
            original.setVisibility(View.GONE);
        }
    }

    public static void logLongMessage(String tag, String msg) {
        CartHelper.logLong(tag, msg);
    }
}
