/*
 * Handles the add-to-bag button on a product detail screen. It checks login, the entered quantity
 * and stock on the owning fragment, then routes the purchase. A product whose type is 0 goes
 * either to a web page for the flash bag or to the cart route; a core setting picks which. Any
 * other type opens a chooser activity for color and size. A user who is not logged in is sent to
 * the login route.
 */
package com.mivilor.main.app.flashbuy.fragment;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

import com.mivilor.main.app.flashbuy.FlashBuyChooseSerialsActivity;
import com.mivilor.main.app.flashbuy.R;
import com.mivilor.main.app.flashbuy.tracking.FlashBuyTracker;
import com.mivilor.main.app.flashbuy.vo.ProductVO;
import com.mivilor.main.component.dialog.UiUtils;
import com.mivilor.main.core.datastorage.location.CoreSettings;
import com.mivilor.main.core.datastorage.location.UserSession;
import com.mivilor.main.core.log.Logger;

import java.net.URLEncoder;
import java.util.HashMap;

final class AddToBagClickListener implements OnClickListener {
    final FlashBuyProductDetailMainFragment fragment;
    final ProductVO product;
    final Long flashBuyId;

    AddToBagClickListener(FlashBuyProductDetailMainFragment fragment, ProductVO product, Long flashBuyId) {
        this.fragment = fragment;
        this.product = product;
        this.flashBuyId = flashBuyId;
    }

    public final void onClick(View v) {
        if (UserSession.isLoggedIn()) {
            // parseNumber reads the quantity field, and a value of 0 ends the click with a toast
            // before stock is checked.
            long number = FlashBuyProductDetailMainFragment.parseNumber(fragment.numberEdit);
            if (number == 0L) {
                UiUtils.showToastMessage("购买数量不能为0");
                return;
            }
            // sourceId is reset to 0 before each attempt, so a pmId from an earlier click does not
            // linger; for non-type-0 products it stays 0, and CartClickListener later tracks that
            // value.
            fragment.sourceId = 0L;
            // needUpdate is read after this call: when it is true the product can be bought, and
            // when it is false a stock-shortage toast ends the click.
            fragment.checkStock();
            // A null product type fails this equals test and takes the chooser branch.
            if (Integer.valueOf(0).equals(product.getProductType())) {
                fragment.sourceId = product.getPmId();
                if (fragment.needUpdate && fragment.sourceId != 0L) {
                    // The value "1" selects the web flash-bag path; any other value, including
                    // null, uses the cart route.
                    if ("1".equals(CoreSettings.getFlashBag())) {
                        FlashBuyTracker.markSixth();
                        // The next lines read fragment.queryString, so this call, given the
                        // flash-buy id, product id, pmId and quantity, must run first.
                        fragment
                                .buildQueryString(
                                        "yhd://flashbuyproductdetail",
                                        flashBuyId,
                                        product.getProductId(),
                                        Long.valueOf(fragment.sourceId),
                                        Long.valueOf(number));
                        StringBuilder sb = new StringBuilder();
                        sb.append("http://m.shop.example/mingpin/addProductToFlashBagFromApp.do?").append(
                                fragment.queryString);
                        HashMap<String, String> args = new HashMap<String, String>();
                        args.put("title", "闪购袋");
                        try {
                            // The whole page address is encoded as UTF-8 so it travels as one
                            // parameter value; if encoding throws, the error is logged and "url"
                            // is left out of args.
                            args.put("url", URLEncoder.encode(sb.toString(), "UTF-8"));
                        } catch (Exception e) {
                            Logger.error(e);
                        }
                        args.put("isShowActionBar", "0");
                        Intent intent = fragment.getUrlIntent("yhd://web",
                                "yhd://flashbuyhome", args);
                        fragment.startActivity(intent);
                        return;
                    } else {
                        HashMap<String, String> args = new HashMap<String, String>();
                        // The cart route gets pmId, quantity, addType "1" and isAnim "true", all
                        // as strings.
                        args.put("pmId", String.valueOf(fragment.sourceId));
                        args.put("num", String.valueOf(number));
                        args.put("addType", "1");
                        args.put("isAnim", "true");
                        Intent intent = fragment.getUrlIntent("yhd://addcart",
                                "yhd://flashbuyhome", args);
                        fragment.startActivity(intent);
                        return;
                    }
                }
                // When needUpdate is true but pmId is 0, neither branch above runs and this test
                // fails too, so the click ends with no action.
                if (!fragment.needUpdate) {
                    UiUtils.showToastMessage("库存不足，无法购买");
                    return;
                }
            } else {
                UiUtils.showToastMessage("请选择颜色和尺寸");
                if (product != null) {
                    Intent intent = new Intent(fragment.getActivity(),
                            FlashBuyChooseSerialsActivity.class);
                    intent.putExtra("PRODUCTDETAILVO", product);
                    intent.putExtra("BUYNUMTEXT", fragment.getNumber());
                    intent.putExtra("isAnim", true);
                    intent.putExtra("flashbuyId", flashBuyId);
                    // The request code 100 is used on the hosting activity, so the chosen result
                    // comes back to the activity's onActivityResult.
                    fragment.getActivity().startActivityForResult(intent, 100);
                    fragment
                            .getActivity()
                            .overridePendingTransition(R.anim.flash_buy_menu_enter_up,
                                    R.anim.flash_buy_menu_exit_up);
                }
                return;
            }
        } else {
            Intent intent = fragment.getUrlIntent("yhd://login",
                    "yhd://flashbuyhome", null);
            fragment.startActivity(intent);
        }
    }
}
