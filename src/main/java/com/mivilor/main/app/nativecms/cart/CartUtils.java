/*
 * Helpers for the shopping-cart screens: resolving a shop's merchant id, writing prices as
 * two-decimal text with a smaller fractional part, and reading cart responses. Response checks
 * treat an rtn_code of "0" as success, decide whether the cart counts as empty, keep the cart
 * session id in DataStorage, and map error codes to a message or to a login requirement by suffix
 * matching against CartCodeDialogMsg codes. The price setters format through formatPrice and then
 * restyle the text with shrinkDecimalPart.
 */
package com.mivilor.main.app.nativecms.cart;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.widget.TextView;

import com.mivilor.main.app.nativecms.o2o.vo.CartCodeDialogMsg;
import com.mivilor.main.app.nativecms.o2o.vo.ShoppingBag;
import com.mivilor.main.app.nativecms.o2o.vo.ShoppingCart;
import com.mivilor.main.app.nativecms.o2o.vo.ShoppingCartBaseOutput;
import com.mivilor.main.app.nativecms.o2o.vo.ShoppingCartItem;
import com.mivilor.main.app.nativecms.o2o.vo.ShoppingCartItemType;
import com.mivilor.main.app.nativecms.o2o.vo.ShoppingPrice;
import com.mivilor.main.core.datastorage.DataStorage;
import com.mivilor.main.core.datastorage.location.CoreSettings;
import com.mivilor.main.core.logging.Logger;
import com.mivilor.main.core.net.bean.ResultVO;
import com.mivilor.main.core.util.AppUtils;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.List;
import java.util.Map;

public final class CartUtils {

    /**
     * 从店铺中解析出真正能用的 mix id
     *
     * @param shoppingBag 包含 mixid 的 店铺对象
     * @return 纯纯的 id
     */
    public static long resolveMerchantId(ShoppingBag shoppingBag) {
        // Yhd merchants always resolve to 1; otherwise a merchant id of 0 is replaced by the first
        // entry of getMerchantIds.
        Long mixid = shoppingBag.getMerchantId();
        if (shoppingBag.isYhdMerchant()) {
            mixid = new Long(1L);
        } else if (new Long(0L).equals(mixid)) {
            // An empty or absent id collection throws here; the exception is only printed and the
            // id stays 0.
            try {
                mixid = shoppingBag.getMerchantIds().iterator().next();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return mixid;
    }

    /**
     * 两位数的 price
     */
    private static String formatPrice(double price) {
        // Pattern 0.00 gives exactly two decimals with no grouping, e.g. 3.5 becomes 3.50 and
        // 1234.567 becomes 1234.57.
        DecimalFormat df = new DecimalFormat("0.00");
        return df.format(price);
    }

    /**
     * price 中的小数点 缩小
     */
    public static void shrinkDecimalPart(TextView target) {
        // The factor is the share of the TextView's current text size used for the shrunk spans.
        shrinkSpan(target, 0.5882352941176471);
    }

    private static void shrinkSpan(TextView target, double textScale) {
        if (target == null) {
            return;
        }
        CharSequence cs = target.getText();
        if (cs == null) {
            return;
        }
        String text = cs.toString();
        if (!TextUtils.isEmpty(text)) {
            // Only text containing a dot is restyled; the last dot is used, so the span covers the
            // final fractional part.
            int lastDotLoc = text.lastIndexOf('.');
            if (lastDotLoc != -1) {
                Spannable spannable = new SpannableString(text);
                // Span from the dot to the end, e.g. text 12.50 at 40 px gets .50 drawn at
                // (int)(40 * 0.588...) = 23 px.
                spannable.setSpan(new AbsoluteSizeSpan((int) (target
                        .getTextSize() * textScale)), lastDotLoc, text.length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                // The first character gets the same reduced size as the fractional part.
                spannable.setSpan(new AbsoluteSizeSpan((int) (target
                        .getTextSize() * textScale)), 0, 1,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                // A later call rebuilds the spannable from plain text and getTextSize, so applying
                // it twice gives the same sizes.
                target.setText(spannable);
            }
        }
    }

    /**
     * 只有 price
     */
    public static void setPriceText(TextView target, BigDecimal price) {
        if (target != null) {
            // The BigDecimal is converted to double before formatting, so the two-decimal rounding
            // applies to that double.
            target.setText("" + formatPrice(price.doubleValue()));
            shrinkDecimalPart(target);
        }
    }

    /**
     * price + points
     */
    public static void setPriceWithPoints(TextView target, BigDecimal mp, BigDecimal np) {
        if (target != null) {
            // compareTo rather than equals, so points of 0.00 also count as zero, e.g. mp 12 with
            // np 0.00 shows 12.00 and with np 30 shows 12.00+30.
            if (BigDecimal.ZERO.compareTo(np) == 0) {
                target.setText("" + formatPrice(mp.doubleValue()));
            } else {
                target.setText("" + formatPrice(mp.doubleValue()) + "+"
                        + np + "");
            }
            shrinkDecimalPart(target);
        }
    }

    /**
     * 显示商品的金额 (含积分)
     */
    public static void setItemPrice(ShoppingCartItem shoppingCartItem, TextView item_price) {
        ShoppingPrice amount = shoppingCartItem.getAmount();
        double marketPrice = AppUtils.formatPrice(Double
                .valueOf(shoppingCartItem.getMarketPrice().doubleValue()));
        if (CoreSettings.getMarketPrice() == 1 && marketPrice != 0) {
            shoppingCartItem.getMarketPrice();
        } else {
            shoppingCartItem.getOriginalPrice();
        }
        ShoppingPrice price = shoppingCartItem.getPrice();
        // The item's amount is used unless the item is nested; otherwise unit money is multiplied
        // by the quantity, e.g. 2.50 times 3 shows 7.50, with unit points unchanged.
        if (amount != null
                && shoppingCartItem.getItemType() != ShoppingCartItemType.NESTED_ITEM) {
            setPriceWithPoints(item_price, amount.getMoney(), amount.getPoints());
        } else if (price != null) {
            setPriceWithPoints(
                    item_price,
                    price.getMoney().multiply(new BigDecimal(shoppingCartItem.getNum())),
                    price.getPoints());
        }
        shrinkDecimalPart(item_price);
    }

    /**
     * 简单地成功判断
     */
    public static boolean isSuccess(ResultVO<?> result) {
        return result != null && "0".equals(result.getRtn_code());
    }

    public static boolean allChecked(Map<String, Boolean> m) {
        // Null or empty maps count as not all checked; the first false value ends the scan.
        if (m == null || m.size() == 0) {
            return false;
        }
        for (Map.Entry<String, Boolean> entry : m.entrySet()) {
            if (!entry.getValue()) {
                return false;
            }
        }
        return true;
    }

    public static int getMerchantIconSize(ShoppingBag shoppingBag) {
        return shoppingBag.isYhdMerchant() ? 24
                : 22;
    }

    /**
     * 请求失败, 或者没有任何交易相关的信息时, 视为 empty
     */
    public static boolean isCartEmpty(ResultVO<ShoppingCart> r) {
        // A failed or null response counts as empty; a successful one is non-empty only if the
        // summary count is non-zero or at least one tip is present.
        if (r != null && "0".equals(r.getRtn_code())) {
            boolean hasShoppingCart = false;
            ShoppingCart sc = r.getData();
            if (sc != null) {
                boolean hasSummary = sc.getSummary() != null && sc.getSummary().getCount() != 0;
                boolean hasTips = sc.getTips() != null && sc.getTips().size() > 0;
                if (hasSummary || hasTips) {
                    hasShoppingCart = true;
                }
            }
            return !hasShoppingCart;
        } else {
            return true;
        }
    }

    /**
     * An empty map returns true, the opposite of allChecked for the same input.
     */
    public static boolean noneChecked(Map<String, Boolean> m) {
        for (Map.Entry<String, Boolean> entry : m.entrySet()) {
            if (entry.getValue()) {
                return false;
            }
        }
        return true;
    }

    public static void saveCartSession(ResultVO<ShoppingCart> vo) {
        // Only successful responses with data touch storage; failures leave any stored session id
        // in place.
        if (vo != null && "0".equals(vo.getRtn_code())) {
            ShoppingCart cart = vo.getData();
            if (cart != null) {
                String cartSessionId = cart.getSessionId();
                // A literal "null" string or an empty id removes the stored key instead of saving
                // it.
                if (!"null".equals(cartSessionId) && !TextUtils.isEmpty(cartSessionId)) {
                    DataStorage.put("cart.session_id", (Object) cartSessionId);
                } else {
                    DataStorage.remove("cart.session_id");
                }
            }
        }
    }

    /**
     * 在需要处理错误消息时, 可以使用此工具类处理返回内容
     */
    public static String getErrorMessage(ResultVO<?> result) {
        String msg = null;
        if (result != null) {
            // A non-empty rtn_tip is used as is, with no code lookup or substitution.
            if (!TextUtils.isEmpty(result.getRtn_tip())) {
                msg = result.getRtn_tip();
            } else {
                String code = result.getRtn_code();
                try {
                    if (code != null) {
                        // Codes are matched by suffix in the enum's declaration order, and the
                        // first match's dialog text is used.
                        for (CartCodeDialogMsg codeMsg : CartCodeDialogMsg.values()) {
                            if (code.endsWith(codeMsg.code)) {
                                msg = codeMsg.dialogMsg;
                                break;
                            }
                        }
                    }
                    // Without a matching code the server's rtn_msg is used.
                    if (TextUtils.isEmpty(msg)) {
                        msg = result.getRtn_msg();
                    }

                    if(msg.contains("")|| msg.contains("")){

                        // For the promotion-not-buyable code, canBuyNum from the result data is
                        // read as a Double and truncated, e.g. 3.0 is inserted as 3; without it,
                        // processing continues with error_data below.
                        if(result.getRtn_code().endsWith(CartCodeDialogMsg.CART_PROMOTE_NOT_BUY_ERROR.code)){
                            ShoppingCartBaseOutput scbo = (ShoppingCartBaseOutput)result.getData();
                            if(null != scbo && scbo.getResultData() != null && scbo.getResultData().get("canBuyNum") != null){
                                return msg.replace("", String.valueOf(((Double)scbo.getResultData().get("canBuyNum")).intValue()));
                            }
                        }

                        // 替换文本内容
                        Map<Object,Object> rawMessage =(Map<Object,Object>)result.getRtn_ext();
                        // error_data from rtn_ext supplies the values; each code below reads fixed
                        // positions of this list, index 0, index 1, or 1 and 2.
                        List<Object> temp = (List<Object>)rawMessage.get("error_data");
                        if (result.getRtn_code().endsWith(CartCodeDialogMsg.CART_SHOPPING_COUNT_LIMIT_ERROR.code)) {
                            return msg.replace("", temp.get(1).toString());
                        } else if (result.getRtn_code().endsWith(CartCodeDialogMsg.CART_PER_ORDER_QUOTA_LIMIT_ERROR.code)) {
                            return msg.replace("", temp.get(1).toString());
                        } else if (result.getRtn_code().endsWith(CartCodeDialogMsg.CART_USER_POINT_NOT_ENOUGH_ERROR.code)) {
                            return msg.replace("", temp.get(0).toString());
                        } else if (result.getRtn_code().endsWith(CartCodeDialogMsg.CART_POINT_PMINFO_USER_LIMIT_ERROR.code)) {
                            return msg.replace("", temp.get(1).toString());
                        } else if (result.getRtn_code().endsWith(CartCodeDialogMsg.CART_POINT_PMINFO_USER_LIMIT_NOW_ERROR.code)) {
                            return msg.replace("", temp.get(1).toString()).replace("", temp.get(2).toString());
                        } else if (result.getRtn_code().endsWith(CartCodeDialogMsg.ERROR_LANDING_BUY_NUM_LIMIT.code)) {
                            return msg.replace("", temp.get(0).toString());
                        }else if (result.getRtn_code().endsWith(CartCodeDialogMsg.ERROR_LANDING_BUY_TYPE_LIMIT.code)) {
                            return msg.replace("", temp.get(0).toString());
                        }else if (result.getRtn_code().endsWith(CartCodeDialogMsg.ERROR_LANDING_SOLD_LIMIT_ALL.code)) {
                            return msg.replace("", temp.get(0).toString());
                        }else if (result.getRtn_code().endsWith(CartCodeDialogMsg.ERROR_LANDING_GIFT_LIMIT_DAILY.code)) {
                            return msg.replace("", temp.get(0).toString());
                        }else if (result.getRtn_code().endsWith(CartCodeDialogMsg.ERROR_PRODUCT_BUYCOUNT_LIMIT.code)) {
                            // This code does not return here; the substituted text is logged and
                            // then returned by the final return.
                            msg = msg.replace("", temp.get(0).toString());
                            Logger.e("xxx",temp.get(0));
                        }
                    }
                } catch (Exception e) {
                    // Any failure while building the message, such as a missing list entry or a
                    // failed cast, is printed and the message built so far is returned.
                    e.printStackTrace();
                }
            }
        }
        return msg;
    }

    /**
     * 是不是需要重新登陆
     */
    public static boolean isLoginRequired(ResultVO<?> result) {
        if (result != null) {
            String code = result.getRtn_code();
            // Seven codes, each matched as a suffix, mean the user must log in again; a null
            // result or null code returns false.
            if (code != null
                    && (code.endsWith(CartCodeDialogMsg.INVALID_UT.code)
                    || code.endsWith(CartCodeDialogMsg.EXPIRED_UT.code)
                    || code.endsWith(CartCodeDialogMsg.NO_USER_INFO.code)
                    || code.endsWith(CartCodeDialogMsg.CART_USER_INVALID_ERROR.code)
                    || code.endsWith(CartCodeDialogMsg.CART_PROMOTE_LIMIT_MUST_LOGIN.code)
                    || code.endsWith(CartCodeDialogMsg.CART_ACCOUNT_INTERFACE_ERROR.code)||code.endsWith(CartCodeDialogMsg.ERROR_LANDING_POINT_LOGIN.code))) {
                return true;
            }
        }
        return false;
    }
}
