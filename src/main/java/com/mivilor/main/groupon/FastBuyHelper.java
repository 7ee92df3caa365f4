/*
 * Fills a FastBuyNormalInput with the common cart parameters, the product, count and shown price,
 * then sends it through CartHelper.fastBuyNormal. The callback either starts orderActivity with
 * the serialized checkout or shows the error in a toast. A progress indicator is shown and
 * cancelled only when the host is a MainActivity. detail and marketPrice are final so the callback
 * can put them into the intent.
 */
package com.mivilor.main.groupon;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import com.google.gson.Gson;
import com.mivilor.main.MainActivity;
import com.mivilor.net.ResponseCallBack;
import com.mivilor.type.ResultVO;
import com.mivilor.util.CartHelper;
import com.prinevo.shoppingmobileinterface.input.FastBuyNormalInput;

/**
 * 立即购买: buys one product past the cart. The server answers with the order's checkout, which
 * the given order screen opens with (as SESSION_ORDER_VO, with the chosen serial text as detail
 * and the market price).
 */
public final class FastBuyHelper {
    private final Activity activity;
    private final Class<?> orderActivity;

    public FastBuyHelper(Activity activity, Class<?> orderActivity) {
        this.activity = activity;
        this.orderActivity = orderActivity;
    }

    public void fastBuy(Long pmId, int num, final String detail, final Double marketPrice, Double price, Long merchantId) {
        // A null product id does nothing: no request is sent and no toast is shown.
        if (pmId == null) {
            return;
        }
        FastBuyNormalInput input = new FastBuyNormalInput();
        // The shared parameters go in first, and the fields of this purchase follow.
        CartHelper.fillCommonParams(input);
        input.setPmId(pmId.longValue());
        input.setNum(num);
        input.setShowPrice(price);
        input.setNeedTip(1);
        if (activity instanceof MainActivity) {
            ((MainActivity) activity).showProgress();
        }
        CartHelper.fastBuyNormal(input, new ResponseCallBack() {
            @Override
            public void callBack(Object object) {
                // The indicator is cancelled before the result is checked, so it also closes on
                // failure.
                if (activity instanceof MainActivity) {
                    ((MainActivity) activity).cancelProgress();
                }
                ResultVO result = (ResultVO) object;
                if (CartHelper.isSuccess(result) && result.getData() != null) {
                    Intent intent = new Intent(activity, orderActivity);
                    // The checkout is turned back into JSON with a new Gson, so the order screen
                    // receives it as a string extra.
                    intent.putExtra("SESSION_ORDER_VO", new Gson().toJson(result.getData()));
                    intent.putExtra("detail", detail);
                    // When marketPrice is null the extra is left out, and the receiver falls back
                    // to its own default.
                    if (marketPrice != null) {
                        intent.putExtra("market_price", marketPrice.doubleValue());
                    }
                    activity.startActivity(intent);
                } else {
                    // A null result, or an error message that is empty, falls back to the fixed
                    // text.
                    String message = result == null ? null : CartHelper.getErrorMessage(result);
                    Toast.makeText(activity, TextUtils.isEmpty(message) ? "创建订单失败,请重新下单" : message, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
