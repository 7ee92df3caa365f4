/*
 * Sends add-to-cart requests and turns their results into the cart badge and user messages.
 * addToCart picks a quantity, and addToCartWithCount chooses the promotion or the normal endpoint
 * depending on whether the product has a promotion id. It shows progress before sending, and the
 * callback cancels it. The callbacks then use isSuccess and getErrorMessage to pick a toast. Only
 * the promotion callback changes the count, through setCartCount. setCartCount writes the shared
 * CartCount.count and redraws the floating badge via updateCartBadge.
 */
package com.mivilor.main.app.rock.util;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.mivilor.main.app.rock.ResourceIds;
import com.mivilor.main.app.rock.StorageBoxActivity;
import com.mivilor.main.app.rock.cart.CartCount;
import com.mivilor.main.app.rock.enums.CartCodeDialogMsg;
import com.mivilor.main.app.rock.vo.product.ProductVO;
import com.mivilor.main.component.dialog.UiUtils;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.app.MainActivity;
import com.mivilor.main.core.logging.Logger;
import com.mivilor.main.core.net.bean.ResultVO;
import com.mivilor.main.core.net.request.RequestBuilder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class CartUtils {

    public static void addToCart(MainActivity activity, ProductVO product) {
        // Sends the product's shoppingCount when it is above 1 and otherwise 1, so a null, 0 or 1
        // count adds one item, while a count of 3 adds three.
        addToCartWithCount(activity, product, product.getShoppingCount() != null && product.getShoppingCount() > 1 ? product.getShoppingCount() : 1);
    }

    public static void addToCartWithCount(MainActivity activity, ProductVO product, Integer count) {
        // A null product returns at once, with no progress shown and no request sent.
        if (product != null) {
            // Progress stays up until a callback cancels it, or until the missing-pmId branch
            // below does.
            activity.showProgress();
            // A null or empty promotionId takes the normal path; any other value must split into
            // the parts described below.
            if (!TextUtils.isEmpty(product.getPromotionId())) {
                // Keyed by pmId, this map is also handed to the callback, which sums its values to
                // raise the cart count.
                Map<Long, Integer> promotionPmIdNums = new HashMap<>();
                promotionPmIdNums.put(product.getPmId(), count);
                Logger.debug("promotionId:", product.getPromotionId());
                // promotionId is "<promotionId>_<promotionLevelId>_<type>"
                String[] ids = product.getPromotionId().split("_");
                // opType starts at 2. It becomes 1 when the third part contains "normal", or 3
                // when it contains "landingpage", ignoring case; e.g. "12_34_Normal" gives 1.
                // Fewer than three parts throws on the index above.
                int opType = 2;
                if (ids[2] != null && ids[2].toLowerCase().contains("normal")) {
                    opType = 1;
                } else {
                    if (ids[2] != null && ids[2].toLowerCase().contains("landingpage")) {
                        opType = 3;
                    }
                }
                // Both ids must be numeric because Long.valueOf throws otherwise; "12_34_x" gives
                // 12 and 34.
                long promotionId = Long.valueOf(ids[0]);
                long promotionLevelId = Long.valueOf(ids[1]);
                long merchantId = product.getMerchantId();

                HashMap<String, Object> map = new HashMap<String, Object>();
                map.put("opType", opType);
                map.put("promotionId", promotionId);
                map.put("promotionLevelId", promotionLevelId);
                map.put("merchantId", merchantId);
                // Gson writes the Long keys as strings, so one product with two items is sent as
                // {"1001":2}.
                map.put("pmIdNums", new Gson().toJson(promotionPmIdNums));

                RequestBuilder requestBuilder = AppContext.newRequest();
                requestBuilder.applyParam("/shoppingmobile/cart/addPromotion", map, new PromotionCartResultType().getType());
                requestBuilder.setCallBack(new PromotionAddCallback(activity, promotionPmIdNums));
                requestBuilder.execute();

            } else {
                if (product.getPmId() != null) {
                    long pmId = product.getPmId();
                    int num = count;
                    // getEffectivePrice tests promotionId only against null, so an empty
                    // promotionId that reaches this branch reports the promotion price.
                    Double price = PriceUtils.getEffectivePrice(product);
                    HashMap<String, Object> map = new HashMap<String, Object>();
                    map.put("pmId", pmId);
                    map.put("num", num);
                    map.put("needTip", 0);
                    map.put("showPrice", price);
                    RequestBuilder requestBuilder = AppContext.newRequest();
                    requestBuilder
                            .applyParam("/shoppingmobile/cart/addNormal", map, new NormalCartResultType().getType());
                    // NormalAddCallback only shows a toast, so the cart count is not changed on
                    // this path.
                    requestBuilder.setCallBack(new NormalAddCallback(activity));
                    requestBuilder.execute();
                } else {
                    // Without a pmId nothing is sent, so the progress shown above is dismissed
                    // here directly.
                    activity.cancelProgress();
                    UiUtils.showToastMessage("添加购物车失败");
                }
            }
        }
    }

    public static void updateCartBadge(MainActivity activity, Long cartCount) {
        // A null activity returns before the shared count is written.
        if (activity == null) {
            Logger.e("MainActivity为空-------------");
            return;
        }
        // The shared count is written for any activity, but only StorageBoxActivity has a badge to
        // redraw. cartCount must be non-null to unbox.
        CartCount.count = cartCount;
		if (activity instanceof StorageBoxActivity) {
			StorageBoxActivity storageBoxActivity = (StorageBoxActivity) activity;
			if (storageBoxActivity.floatCartView != null) {
				TextView numView = (TextView) storageBoxActivity.floatCartView.findViewById(ResourceIds.Id.float_cart_num);
				if (numView != null) {
					// Over 99 shows "N", 1 to 99 shows the number, and 0 or less hides the badge;
					// e.g. 150 shows "N" and 42 shows "42".
					if (CartCount.count > 99) {
						numView.setVisibility(View.VISIBLE);
						numView.setText("N");
					} else if (CartCount.count > 9) {
						numView.setVisibility(View.VISIBLE);
						numView.setText(String.valueOf(CartCount.count));
					} else if (CartCount.count > 0) {
						numView.setVisibility(View.VISIBLE);
						numView.setText(String.valueOf(CartCount.count));
					} else {
						numView.setVisibility(View.GONE);
					}
					numView.postInvalidate();
				}
			}
		}
    }

    public static void setCartCount(MainActivity activity, Long cartCount, boolean force) {
        // When force is set, cartCount is added to the current count; otherwise it replaces it.
        // Starting from 5 with 2, force gives 7 and a plain set gives 2.
        if (force) {
            CartCount.count += cartCount;
        } else {
            CartCount.count = cartCount;
        }
        updateCartBadge(activity, CartCount.count);
    }

    public static boolean isSuccess(ResultVO<?> result) {
        // Only an exact "0" return code counts as success; a null result is a failure.
        return result != null && "0".equals(result.getRtn_code());
    }

    public static String getErrorMessage(ResultVO<?> result) {
        // A null result gives null. Otherwise the first CartCodeDialogMsg, in declaration order,
        // whose code ends rtn_code supplies the text, with rtn_msg as the fallback.
        String msg = null;
        if (result != null) {
            try {
                String code = result.getRtn_code();
                if (code != null) {
                    for (CartCodeDialogMsg item : CartCodeDialogMsg.values()) {
                        if (code.endsWith(item.code)) {
                            msg = item.dialogMsg;
                            break;
                        }
                    }
                }

                if (TextUtils.isEmpty(msg)) {
                    msg = result.getRtn_msg();
                }

                // "X" and "Y" are placeholders filled from the server's error_data
                if (msg.contains("X") || msg.contains("Y")) {
                    // Which positions of error_data are used depends on the code. For
                    // CART_POINT_PMINFO_USER_LIMIT_NOW_ERROR with [a, b, c], X becomes b and Y
                    // becomes c. replace swaps every occurrence of the letter.
                    List<?> messages = (List<?>) ((Map<String, Object>) result.getRtn_ext()).get("error_data");

                    if (result.getRtn_code().endsWith(CartCodeDialogMsg.CART_SHOPPING_COUNT_LIMIT_ERROR.code)) {
                        msg = msg.replace("X", messages.get(1).toString());
                    } else if (result.getRtn_code().endsWith(CartCodeDialogMsg.CART_PER_ORDER_QUOTA_LIMIT_ERROR.code)) {
                        msg = msg.replace("X", messages.get(1).toString());
                    } else if (result.getRtn_code().endsWith(CartCodeDialogMsg.CART_USER_POINT_NOT_ENOUGH_ERROR.code)) {
                        msg = msg.replace("X", messages.get(0).toString());
                    } else if (result.getRtn_code().endsWith(CartCodeDialogMsg.CART_POINT_PMINFO_USER_LIMIT_ERROR.code)) {
                        msg = msg.replace("X", messages.get(1).toString());
                    } else if (result.getRtn_code().endsWith(CartCodeDialogMsg.CART_POINT_PMINFO_USER_LIMIT_NOW_ERROR.code)) {
                        msg = msg.replace("X", messages.get(1).toString())
                                .replace("Y", messages.get(2).toString());
                    } else if (result.getRtn_code().endsWith(CartCodeDialogMsg.ERROR_LANDING_BUY_NUM_LIMIT.code)) {
                        msg = msg.replace("X", messages.get(0).toString());
                    } else if (result.getRtn_code().endsWith(CartCodeDialogMsg.ERROR_LANDING_BUY_TYPE_LIMIT.code)) {
                        msg = msg.replace("X", messages.get(0).toString());
                    } else if (result.getRtn_code().endsWith(CartCodeDialogMsg.ERROR_LANDING_SOLD_LIMIT_ALL.code)) {
                        msg = msg.replace("X", messages.get(0).toString());
                    } else if (result.getRtn_code().endsWith(CartCodeDialogMsg.ERROR_LANDING_GIFT_LIMIT_DAILY.code)) {
                        msg = msg.replace("X", messages.get(0).toString());
                    } else if (result.getRtn_code().endsWith(CartCodeDialogMsg.ERROR_PRODUCT_BUYCOUNT_LIMIT.code)){
                        msg = msg.replace("X", messages.get(0).toString());
                        Logger.e("xxx", messages.get(0));
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                // Any failure in the block, such as a null text, missing error_data or a list that
                // is too short, falls back to the raw rtn_msg.
                msg = result.getRtn_msg();
            }
        }
        return msg;
    }

}
