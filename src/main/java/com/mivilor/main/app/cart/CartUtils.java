/*
 * Static helpers for the cart screens that turn server results into user text and fill item views.
 * A warning tip is matched to an item by exact code plus name/count pairs, and error codes are
 * mapped by suffix to enum templates whose X and Y placeholders are filled from the response.
 * Other helpers paint price and stock-warning views, test result codes where "0" means success,
 * and persist the cart session id under cart.session_id in DataStorage. No fields are kept; state
 * lives in DataStorage and the views passed in.
 */
package com.mivilor.main.app.cart;

import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mivilor.main.app.cart.enums.CartCodeDialogMsg;
import com.mivilor.main.app.cart.vo.output.ShoppingBag;
import com.mivilor.main.app.cart.vo.output.ShoppingCart;
import com.mivilor.main.app.cart.vo.output.ShoppingCartBaseOutput;
import com.mivilor.main.app.cart.vo.output.ShoppingCartItem;
import com.mivilor.main.app.cart.vo.output.ShoppingCartItemType;
import com.mivilor.main.app.cart.vo.output.ShoppingCartTip;
import com.mivilor.main.app.cart.vo.output.ShoppingCartTipItem;
import com.mivilor.main.app.cart.vo.output.ShoppingPrice;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.datastorage.DataStorage;
import com.mivilor.main.core.datastorage.location.CoreSettings;
import com.mivilor.main.core.logging.Logger;
import com.mivilor.main.core.net.bean.ResultVO;
import com.mivilor.main.core.util.AppUtils;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class CartUtils {
    /**
     * A null amount becomes zero so callers can do arithmetic without a null check; large values
     * lose precision as a double.
     */
    public static double toDoubleValue(final BigDecimal b) {
        return (b != null) ? b.doubleValue() : 0.0D;
    }

    /**
     * Pattern 0.00 always gives two decimals and no grouping, e.g. 1234.5 → "1234.50";
     * DecimalFormat rounds half-even, so 2.125 → "2.12", and the separator follows the default
     * locale.
     */
    private static String formatPrice(final double d) {
        final DecimalFormat df = new DecimalFormat("0.00");
        return df.format(d);
    }

    /**
     * Returns text for the first tip whose code equals the item's warning code exactly and whose
     * items overlap the item's own pairs, or null if none match. The text is the enum template for
     * that code with every X replaced by the tip's first message value.
     */
    public static String getWarningMessage(final List<ShoppingCartTip> tips, final ShoppingCartItem item) {
        if (tips == null) {
            return null;
        }
        for (final ShoppingCartTip tip : tips) {
            if (tip.getCode().equals(item.getWarningCode())) {
                final List<ShoppingCartTipItem> ti = tip.getItems();
                if (ti != null && CartUtils.containsAnyTipItem(ti, CartUtils.buildTipItems(item))) {
                    final List<String> msgValues = tip.getMsgValues();
                    String message = CartUtils.getDialogMessage(item.getWarningCode());
                    // msgValues needs at least one entry whenever the template contains X; a null
                    // or empty list throws here.
                    if (message != null && message.contains("X")) {
                        message = message.replace("X", msgValues.get(0));
                        // For the stock-over-limit code, a first value of "0" swaps the whole text
                        // for the out-of-stock message 库存不足.
                        if (item.getWarningCode()
                                .endsWith(CartCodeDialogMsg.STOCK_OVER_LIMIT.code)) {
                            final String str = msgValues.get(0);
                            if ("0".equals(str)) {
                                message = "库存不足";
                            }
                            else {
                                message = message.replace("X", str);
                            }
                        }
                    }
                    // A template without X is returned unchanged; only a missing template falls
                    // back to tip.getMsg().
                    return (message == null) ? tip.getMsg() : message;
                }
            }
        }
        return null;
    }

    /**
     * Encodes entries as key=1 or key=0 joined by commas in the map's iteration order, e.g.
     * {a=true, b=false} → "a=1,b=0"; an empty map gives "" and a null value throws on unboxing.
     */
    public static String encodeSelectionMap(final Map<String, Boolean> map) {
        final StringBuilder buf = new StringBuilder();
        final Iterator<Map.Entry<String, Boolean>> i = map.entrySet().iterator();
        while (i.hasNext()) {
            final Map.Entry<String, Boolean> e = i.next();
            buf.append(e.getKey()).append('=').append(e.getValue() ? 1 : 0);
            // The comma is added only when another entry follows, so there's no trailing
            // separator.
            if (i.hasNext()) {
                buf.append(',');
            }
        }
        return buf.toString();
    }

    /**
     * Collects ids of warning items that isNoStockWarning accepts, bag by bag; a null cart or bag
     * list gives an empty list, and a bag with a null warning list is skipped.
     */
    public static List<String> getWarningItemIds(final ShoppingCart cart) {
        final List<String> ids = new ArrayList<String>();
        if (cart != null && cart.getBags() != null) {
            for (final ShoppingBag bag : cart.getBags()) {
                if (bag.getWarningItems() != null) {
                    for (final ShoppingCartItem i : bag.getWarningItems()) {
                        if (isNoStockWarning(i)) {
                            ids.add(i.getId());
                        }
                    }
                }
            }
        }
        return ids;
    }

    /**
     * Builds the name/count pairs an item is matched on: the item itself for plain, landing and
     * point items, each nested item for sale-and-original and union items, and both for
     * combination items. Any other type yields an empty list, so no tip matches it. Types that
     * read nested items need a non-null nested list.
     */
    private static List<ShoppingCartTipItem> buildTipItems(
            final ShoppingCartItem item) {
        final List<ShoppingCartTipItem> tipitems = new ArrayList<ShoppingCartTipItem>();
        if (item.getItemType() == ShoppingCartItemType.ITEM || item.getItemType() == ShoppingCartItemType.LANDING_ITEM || item.getItemType() == ShoppingCartItemType.POINT_ITEM) {
            final ShoppingCartTipItem tipitem = new ShoppingCartTipItem();
            tipitem.setName(item.getName());
            tipitem.setNum(item.getNum());
            CartUtils.addTipItemIfAbsent(tipitems, tipitem);
        }
        else if (item.getItemType() == ShoppingCartItemType.SALE_AND_ORIGINAL_ITEM) {
            for (final ShoppingCartItem oItem : item.getNestedItems()) {
                final ShoppingCartTipItem tipitem2 = new ShoppingCartTipItem();
                tipitem2.setName(oItem.getName());
                tipitem2.setNum(oItem.getNum());
                // Unlike the other branches, pairs are added without the duplicate check, so
                // repeated nested entries all stay.
                tipitems.add(tipitem2);
            }
            Log.d("LX", "tipitems:" + tipitems);
        }
        else if (item.getItemType() == ShoppingCartItemType.UNION_ITEM) {
            for (final ShoppingCartItem nest : item.getNestedItems()) {
                final ShoppingCartTipItem tipItem = new ShoppingCartTipItem();
                tipItem.setName(nest.getName());
                tipItem.setNum(nest.getNum());
                CartUtils.addTipItemIfAbsent(tipitems, tipItem);
            }
        }
        else if (item.getItemType() == ShoppingCartItemType.COMBINATION_ITEM) {
            final ShoppingCartTipItem tipItem2 = new ShoppingCartTipItem();
            tipItem2.setName(item.getName());
            tipItem2.setNum(item.getNum());
            CartUtils.addTipItemIfAbsent(tipitems, tipItem2);
            for (final ShoppingCartItem itemNest : item.getNestedItems()) {
                final ShoppingCartTipItem tipItem3 = new ShoppingCartTipItem();
                tipItem3.setName(itemNest.getName());
                tipItem3.setNum(itemNest.getNum());
                CartUtils.addTipItemIfAbsent(tipitems, tipItem3);
            }
        }
        return tipitems;
    }

    /**
     * setFlags replaces every paint flag with strike-through alone, clearing anti-aliasing, so
     * that is turned back on next; other flags such as underline are lost.
     */
    private static void strikeThrough(final TextView tv) {
        if (tv != null) {
            final TextPaint tp = tv.getPaint();
            tp.setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            tp.setAntiAlias(true);
        }
    }

    /**
     * Writes the price with the ￥ sign and two decimals, e.g. 9.9 → "￥9.90"; a null view is
     * skipped, but price must be non-null.
     */
    public static void setPriceText(final TextView tv, final BigDecimal price) {
        if (tv != null) {
            tv.setText("￥" + CartUtils.formatPrice(price.doubleValue()));
        }
    }

    /**
     * Points are appended only when nonzero by compareTo, so 0.00 counts as zero where equals
     * would not; price 12.5 with points 100 gives "￥12.50+100积分". Points print by
     * BigDecimal.toString, so a scale shows, as in 100.0.
     */
    private static void setPriceAndPointsText(final TextView tv, final BigDecimal price, final BigDecimal points) {
        if (tv != null) {
            if (BigDecimal.ZERO.compareTo(points) == 0) {
                tv.setText("￥" + CartUtils.formatPrice(price.doubleValue()));
            }
            else {
                tv.setText("￥" + CartUtils.formatPrice(price.doubleValue()) + "+" + points + "积分");
            }
        }
    }

    /**
     * Picks one of three mask states: low stock for a non-warning item with 1 to 20 left, no stock
     * when isNoStockWarning holds, else hidden. A warning item never gets the low-stock mask, and
     * a non-warning item with 0 stock is hidden; e.g. 20 → low, 21 → hidden.
     */
    public static void updateStockWarningMask(final ShoppingCartItem item,
            final ViewGroup stockWarningMask, final TextView stockWarningText) {
        if (!item.isWarning() && item.getCurrentRealStockNum() > 0L && item.getCurrentRealStockNum() <= 20L) {
            final String warningText = AppContext.context.getString(CartResources.StringRes.cart_warning_mask_low_stock);
            stockWarningMask.setVisibility(View.VISIBLE);
            // Alpha 0 leaves the mask itself fully transparent here, while the label gets alpha
            // 204, about 80% opaque.
            stockWarningMask.setBackgroundColor(Color.argb(0, 255, 255, 255));
            stockWarningText.setText(warningText);
            stockWarningText.setBackgroundColor(Color.argb(204, 255, 152, 0));
        }
        else if (isNoStockWarning(item)) {
            final String warningText = AppContext.context.getString(CartResources.StringRes.cart_warning_mask_no_stock);
            stockWarningMask.setVisibility(View.VISIBLE);
            // Alpha 128 lays a half-opaque layer over the whole item in the no-stock state.
            stockWarningMask.setBackgroundColor(Color.argb(128, 255, 255, 255));
            stockWarningText.setText(warningText);
            stockWarningText.setBackgroundColor(Color.argb(204, 17, 17, 17));
        }
        else {
            stockWarningMask.setVisibility(View.GONE);
        }
    }

    /**
     * The current price is the line amount unless the item is nested or has none, then unit
     * selling price times count. The struck reference price starts as the original price and
     * becomes the market price when the setting is 1 and that price, after AppUtils.formatPrice,
     * is nonzero.
     */
    public static void updateItemPrices(final ShoppingCartItem item,
            final TextView currentPriceView, final TextView exPriceView) {
        final ShoppingPrice amount = item.getAmount();
        BigDecimal exPrice = item.getOriginalPrice();
        double marketPrice = AppUtils.formatPrice(item.getMarketPrice()
                .doubleValue());
        if (CoreSettings.getMarketPrice() == 1L
                && marketPrice != 0.0) {
            // the 1st priority: show market_price
            exPrice = item.getMarketPrice();
        }
        final ShoppingPrice sellingPrice = item.getPrice();
        if (amount != null
                && item.getItemType() != ShoppingCartItemType.NESTED_ITEM) {
            setPriceAndPointsText(currentPriceView, amount.getMoney(), amount.getPoints());
        }
        else if (sellingPrice != null) {
            setPriceAndPointsText(currentPriceView,
                    sellingPrice.getMoney().multiply(new BigDecimal(item.getNum())),
                    sellingPrice.getPoints());
        }
        // With an amount, exPrice × num is shown only if it differs from amount money: original
        // 10, num 3, amount 27 → "￥30.00" struck; at 30 the view isn't touched and keeps its old
        // text. This uses amount even for nested items.
        if (amount != null && exPrice != null) {
            final BigDecimal exactPrice = exPrice.multiply(new BigDecimal(item.getNum()));
            if (amount.getMoney().compareTo(exactPrice) != 0) {
                setPriceText(exPriceView, exactPrice);
                strikeThrough(exPriceView);
            }
        }
        else if (sellingPrice != null && exPrice != null
                && exPrice.compareTo(sellingPrice.getMoney()) != 0) {
            // Without an amount the unit prices are compared, and only then is the reference
            // multiplied by the count.
            setPriceText(exPriceView, exPrice.multiply(new BigDecimal(item.getNum())));
            strikeThrough(exPriceView);
        }
    }

    /**
     * The literal text "null", null and "" all clear the stored id instead of saving it, so a
     * reply without a session id removes the previous one.
     */
    public static void saveSessionId(final String sessionId) {
        if ("null".equals(sessionId) || TextUtils.isEmpty(sessionId)) {
            DataStorage.remove("cart.session_id");
        }
        else {
            DataStorage.put("cart.session_id", sessionId);
        }
    }

    /**
     * Linear scan; a new pair is dropped when isSameTipItem matches it to an existing pair.
     */
    private static void addTipItemIfAbsent(final List<ShoppingCartTipItem> tipItems, final ShoppingCartTipItem tipItem) {
        boolean existed = false;
        for (final ShoppingCartTipItem existingTipItem : tipItems) {
            if (isSameTipItem(existingTipItem, tipItem)) {
                existed = true;
                break;
            }
        }
        if (!existed) {
            tipItems.add(tipItem);
        }
    }

    /**
     * Asymmetric: b's name must end with a's name and the counts must match, so a "Tea" and b
     * "Green Tea" match but not swapped; null names throw.
     */
    private static boolean isSameTipItem(final ShoppingCartTipItem a, final ShoppingCartTipItem b) {
        return b.getName().endsWith(a.getName()) && b.getNum() == a.getNum();
    }

    /**
     * Only the exact code "0" counts; a null response or null code is a failure.
     */
    public static boolean isSuccess(final ResultVO<?> response) {
        return response != null && "0".equals(response.getRtn_code());
    }

    /**
     * True when any tip item, as a, matches any related item by isSameTipItem; every pair is
     * checked even after a match, and null or empty lists give false.
     */
    private static boolean containsAnyTipItem(final List<ShoppingCartTipItem> tipItems, final List<ShoppingCartTipItem> relatedTipItems) {
        if (tipItems == null || relatedTipItems == null) {
            return false;
        }
        boolean found = false;
        for (final ShoppingCartTipItem itemA : tipItems) {
            for (final ShoppingCartTipItem itemB : relatedTipItems) {
                found |= isSameTipItem(itemA, itemB);
            }
        }
        return found;
    }

    /**
     * Same matching as getWarningMessage, but returns the first matching tip itself instead of its
     * text.
     */
    public static ShoppingCartTip findWarningTip(final List<ShoppingCartTip> tips, final ShoppingCartItem item) {
        if (tips == null) {
            return null;
        }
        for (final ShoppingCartTip tip : tips) {
            if (tip.getCode().equals(item.getWarningCode())) {
                final List<ShoppingCartTipItem> ti = tip.getItems();
                if (ti != null && CartUtils.containsAnyTipItem(ti, CartUtils.buildTipItems(item))) {
                    return tip;
                }
            }
        }
        return null;
    }

    /**
     * Returns the template of the first enum constant, in declaration order, whose code is a
     * suffix of the given code; if one constant's code ends another's, the earlier wins. Null or
     * no match gives null.
     */
    public static String getDialogMessage(final String code) {
        if (code != null) {
            for (final CartCodeDialogMsg codeMsg : CartCodeDialogMsg.values()) {
                if (code.endsWith(codeMsg.code)) {
                    return codeMsg.dialogMsg;
                }
            }
        }
        return null;
    }

    /**
     * Only flagged warning items qualify: zero stock is enough, otherwise the code must be one of
     * the listed ones, compared ignoring case; a null code gives false.
     */
    private static boolean isNoStockWarning(final ShoppingCartItem item) {
        if (item == null || !item.isWarning()) {
            return false;
        }
        if (item.getCurrentRealStockNum() == 0L) {
            return true;
        }
        final String warningCode = item.getWarningCode();
        return "200020".equalsIgnoreCase(warningCode)
                || "200021".equalsIgnoreCase(warningCode)
                || "200039".equalsIgnoreCase(warningCode)
                || "300012".equalsIgnoreCase(warningCode)
                || "300015".equalsIgnoreCase(warningCode)
                || "300020".equalsIgnoreCase(warningCode)
                || "300025".equalsIgnoreCase(warningCode);
    }

    /**
     * A cart is non-empty only for a success reply whose data has a nonzero summary count or at
     * least one tip; a null or failed reply, or null data, counts as empty. Count 0 with one tip
     * gives false.
     */
    public static boolean isCartEmpty(final ResultVO<ShoppingCart> myNewCart) {
        if (myNewCart != null && "0".equals(myNewCart.getRtn_code())) {
            boolean flag = false;
            final ShoppingCart shoppingCart = myNewCart.getData();
            if (shoppingCart != null) {
                final boolean hasData = shoppingCart.getSummary() != null
                        && shoppingCart.getSummary().getCount() != 0;
                final boolean hasTips = shoppingCart.getTips() != null
                        && shoppingCart.getTips().size() > 0;
                flag = (hasData || hasTips);
            }
            if (flag) {
                return false;
            }
        }
        return true;
    }

    /**
     * A null or empty map gives false, as does any false value; values are unboxed, so they must
     * be non-null.
     */
    public static boolean isAllChecked(final Map<String, Boolean> checkMap) {
        if (checkMap == null || checkMap.size() == 0) {
            return false;
        }
        for (final Map.Entry<String, Boolean> entry : checkMap.entrySet()) {
            if (!entry.getValue()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Updates the stored id only for a success reply with data; such a reply with a null or empty
     * session id clears it through saveSessionId.
     */
    public static void saveSessionFromResult(final ResultVO<ShoppingCartBaseOutput> myNewCart) {
        if (myNewCart != null && "0".equals(myNewCart.getRtn_code())) {
            final ShoppingCartBaseOutput cartData = myNewCart.getData();
            if (cartData != null) {
                CartUtils.saveSessionId(cartData.getSessionId());
            }
        }
    }

    /**
     * An empty map gives true, unlike isAllChecked; a null map or null value throws.
     */
    public static boolean isNoneChecked(final Map<String, Boolean> checkMap) {
        for (final Map.Entry<String, Boolean> entry : checkMap.entrySet()) {
            if (entry.getValue()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Same rule as saveSessionFromResult, applied to a full cart reply.
     */
    public static void saveSessionFromCart(final ResultVO<ShoppingCart> myNewCart) {
        if (myNewCart != null && "0".equals(myNewCart.getRtn_code())) {
            final ShoppingCart cartData = myNewCart.getData();
            if (cartData != null) {
                CartUtils.saveSessionId(cartData.getSessionId());
            }
        }
    }

    /**
     * A non-empty rtn_tip is returned as is, with no placeholder filling. Otherwise the enum
     * template for the code's suffix, or rtn_msg when there is none, gets X and Y filled from the
     * response. A null response gives null.
     */
    @SuppressWarnings("unchecked")
    public static String getErrorMessage(final ResultVO<?> response) {
        String msg;
        if (response == null) {
            msg = null;
        }
        else if (!TextUtils.isEmpty(response.getRtn_tip())) {
            msg = response.getRtn_tip();
        }
        else {
            msg = CartUtils.getDialogMessage(response.getRtn_code());
            if (TextUtils.isEmpty(msg)) {
                msg = response.getRtn_msg();
            }
            try {
                // Any failure while filling placeholders returns the unfilled text.
                // This covers a null msg, a missing ext map, a short error_data list and wrong
                // types.
                if (msg.contains("X") || msg.contains("Y")) {
                    // For this code, canBuyNum from resultData fills X first; when it is absent,
                    // the error_data path below is tried.
                    if (response.getRtn_code().endsWith(
                            CartCodeDialogMsg.CART_PROMOTE_NOT_BUY_ERROR.code)) {
                        final ShoppingCartBaseOutput baseOutput = (ShoppingCartBaseOutput)response.getData();
                        if (baseOutput != null && baseOutput.getResultData() != null && baseOutput.getResultData().get("canBuyNum") != null) {
                            // Gson reads untyped JSON numbers as Double, hence the cast; intValue
                            // truncates, so 3.0 → "3" and 2.9 → "2".
                            int canBuyNum = ((Double)baseOutput.getResultData().get("canBuyNum")).intValue();
                            return msg.replace("X", String.valueOf(canBuyNum));
                        }
                    }
                    // error_data is a positional list; each code below reads fixed indexes, and
                    // replace fills every occurrence of the placeholder.
                    final Map<String, Object> extMap = (Map<String, Object>)response.getRtn_ext();
                    final List<Object> errorData = (List<Object>)extMap.get("error_data");
                    if (response.getRtn_code().endsWith(
                            CartCodeDialogMsg.CART_SHOPPING_COUNT_LIMIT_ERROR.code)) {
                        msg = msg.replace("X", errorData.get(1).toString());
                    }
                    else if (response.getRtn_code().endsWith(CartCodeDialogMsg.CART_PER_ORDER_QUOTA_LIMIT_ERROR.code)) {
                        msg = msg.replace("X", errorData.get(1).toString());
                    }
                    else if (response.getRtn_code().endsWith(CartCodeDialogMsg.CART_USER_POINT_NOT_ENOUGH_ERROR.code)) {
                        msg = msg.replace("X", errorData.get(0).toString());
                    }
                    else if (response.getRtn_code().endsWith(CartCodeDialogMsg.CART_POINT_PMINFO_USER_LIMIT_ERROR.code)) {
                        msg = msg.replace("X", errorData.get(1).toString());
                    }
                    else if (response.getRtn_code().endsWith(CartCodeDialogMsg.CART_POINT_PMINFO_USER_LIMIT_NOW_ERROR.code)) {
                        // The only code with two placeholders: index 1 fills X and index 2 fills
                        // Y.
                        msg = msg.replace("X", errorData.get(1).toString()).replace("Y", errorData.get(2).toString());
                    }
                    else if (response.getRtn_code().endsWith(CartCodeDialogMsg.ERROR_LANDING_BUY_NUM_LIMIT.code)) {
                        msg = msg.replace("X", errorData.get(0).toString());
                    }
                    else if (response.getRtn_code().endsWith(CartCodeDialogMsg.ERROR_LANDING_BUY_TYPE_LIMIT.code)) {
                        msg = msg.replace("X", errorData.get(0).toString());
                    }
                    else if (response.getRtn_code().endsWith(CartCodeDialogMsg.ERROR_LANDING_SOLD_LIMIT_ALL.code)) {
                        msg = msg.replace("X", errorData.get(0).toString());
                    }
                    else if (response.getRtn_code().endsWith(CartCodeDialogMsg.ERROR_LANDING_GIFT_LIMIT_DAILY.code)) {
                        msg = msg.replace("X", errorData.get(0).toString());
                    }
                    else if (response.getRtn_code().endsWith(CartCodeDialogMsg.ERROR_PRODUCT_BUYCOUNT_LIMIT.code)) {
                        msg = msg.replace("X", errorData.get(0).toString());
                        Logger.e("xxx", errorData.get(0));
                    }
                }
            }
            catch (Exception ex) {
                ex.printStackTrace();
                return msg;
            }
        }
        // A code that matches no branch above comes back with its placeholders still in the text.
        return msg;
    }

    /**
     * Suffix-matches the code against seven enum constants; a null response or null code gives
     * false.
     */
    public static boolean isLoginRequired(final ResultVO<?> response) {
        if (response != null) {
            final String code = response.getRtn_code();
            if (code != null) {
                if (code.endsWith(CartCodeDialogMsg.INVALID_UT.code)
                        || code.endsWith(CartCodeDialogMsg.EXPIRED_UT.code)
                        || code.endsWith(CartCodeDialogMsg.NO_USER_INFO.code)
                        || code.endsWith(CartCodeDialogMsg.CART_USER_INVALID_ERROR.code)
                        || code.endsWith(CartCodeDialogMsg.CART_PROMOTE_LIMIT_MUST_LOGIN.code)
                        || code.endsWith(CartCodeDialogMsg.CART_ACCOUNT_INTERFACE_ERROR.code)
                        || code.endsWith(CartCodeDialogMsg.ERROR_LANDING_POINT_LOGIN.code)) {
                    return true;
                }
            }
        }
        return false;
    }
}
