/*
 * Handles the buy button on the flash-buy product detail page. A user who is not logged in is sent
 * to the login route and nothing else happens. Otherwise the quantity in the fragment's numEdit is
 * checked. The product id and stock state are then resolved and written back onto the fragment's
 * productId and inStock fields, so the fragment and later code see the result of the latest click.
 * The click ends in one of four outcomes: the flash-bag web page, an add-to-cart route, the
 * overseas path with its amount limit, or an out-of-stock toast.
 */
package com.mivilor.main.app.flashbuy.fragment;

import android.content.Intent;
import android.view.View;

import com.mivilor.main.app.flashbuy.vo.ProductVO;
import com.mivilor.main.app.flashbuy.vo.SeriesProductVO;
import com.mivilor.main.app.flashbuy.tracking.StatTracker;
import com.mivilor.main.component.widget.ToastUtil;
import com.mivilor.main.component.view.VerticalViewPager;
import com.mivilor.main.core.app.prefs.AddressPreference;
import com.mivilor.main.core.app.prefs.UserSession;
import com.mivilor.main.core.log.AppLogger;

import java.net.URLEncoder;
import java.util.HashMap;

final class BuyClickListener implements View.OnClickListener
{
    final FlashBuyProductDetailMainFragment fragment;
    final ProductVO productVO;
    final FlashBuyChooseSerialsFragment chooseSerialsFragment;
    final VerticalViewPager pager;
    /**
     * Used only when recording an add-to-bag event.
     */
    final Long sourceId;
    
    BuyClickListener(final FlashBuyProductDetailMainFragment fragment, final ProductVO productVO,
            final FlashBuyChooseSerialsFragment chooseSerialsFragment, final VerticalViewPager pager, final Long sourceId) {
        this.fragment = fragment;
        this.productVO = productVO;
        this.chooseSerialsFragment = chooseSerialsFragment;
        this.pager = pager;
        this.sourceId = sourceId;
    }
    
    @Override
    public final void onClick(final View view) {
        if (UserSession.isLoggedIn()) {
            final long count = FlashBuyProductDetailMainFragment.readCount(this.fragment.numEdit);
            // A zero quantity shows a toast and stops, so no product lookup or navigation happens.
            if (count == 0L) {
                ToastUtil.show("\u8d2d\u4e70\u6570\u91cf\u4e0d\u80fd\u4e3a0");
            }
            else {
                // Both fields are reset on every click, so an id or stock state from an earlier
                // click cannot carry over.
                this.fragment.productId = 0L;
                this.fragment.inStock = true;
                // Only product type 0 uses the product's own pmId. Any other type, including a
                // null type, needs a series choice.
                if (Integer.valueOf(0).equals(this.productVO.getProductType())) {
                    this.fragment.productId = this.productVO.getPmId();
                }
                else {
                    final SeriesProductVO selected = this.chooseSerialsFragment.getSelectedSeries();
                    if (selected == null) {
                        // With no series chosen, productId stays 0 and inStock stays true. None of
                        // the branches below then match, so the toast is the only feedback.
                        if (this.fragment.hasVerticalPager) {
                            this.pager.setCurrentItem(0);
                            ToastUtil.show("\u8bf7\u9009\u62e9\u60a8\u8981\u7684\u5546\u54c1\u4fe1\u606f\uff01");
                        }
                        else {
                            ToastUtil.show("\u8bf7\u9009\u62e9\u60a8\u8981\u7684\u5546\u54c1\u4fe1\u606f\uff01");
                        }
                    }
                    else {
                        // A null isSoldOut counts as sold out. Only an explicit 0 marks the series
                        // as in stock.
                        this.fragment.inStock = selected.getProductVO().getIsSoldOut() != null
                                && selected.getProductVO().getIsSoldOut().intValue() == 0;
                        this.fragment.productId = selected.getProductVO().getPmId();
                    }
                }
                // Branch order matters. The normal purchase needs stock, a resolved id and a
                // non-overseas product. Overseas is tested next with the same checks. The stock toast comes
                // last. When none match, nothing further happens.
                if (this.fragment.inStock && this.fragment.productId != 0L && !this.fragment.isOverseas) {
                    // A flag of "1" sends the user to the flash-bag web page. Any other value,
                    // including null, adds the product straight to the cart.
                    if ("1".equals(AddressPreference.getFlashBagFlag())) {
                        StatTracker.trackAddToFlashBag();
                        this.fragment.recordAddToBag("yhd://flashbuyproductdetail", this.sourceId, this.productVO.getProductId(),
                                Long.valueOf(this.fragment.productId), Long.valueOf(count));
                        final StringBuilder builder = new StringBuilder();
                        builder.append("http://m.shop.example/mingpin/addProductToFlashBagFromApp.do?").append(this.fragment.flashBagParams);
                        final HashMap<String, String> hashMap = new HashMap<String, String>();
                        hashMap.put("title", "\u95ea\u8d2d\u888b");
                        try {
                            // The full page address, including the raw flashBagParams query, is
                            // URL-encoded as UTF-8 so it fits as a single parameter value. If
                            // encoding throws, the error is logged and the intent is built without
                            // a url entry.
                            hashMap.put("url", URLEncoder.encode(builder.toString(), "UTF-8"));
                        }
                        catch (Exception e1) {
                            AppLogger.error(e1);
                        }
                        hashMap.put("isShowActionBar", "0");
                        final Intent urlIntent = this.fragment.getUrlIntent("yhd://web", "yhd://flashbuyhome", hashMap);
                        this.fragment.startActivity(urlIntent);
                    }
                    else {
                        // The cart route takes the resolved productId as pmId, not the product's
                        // own id, so a series purchase adds the chosen series item.
                        final HashMap<String, String> hashMap = new HashMap<String, String>();
                        hashMap.put("pmId", String.valueOf(this.fragment.productId));
                        hashMap.put("num", String.valueOf(count));
                        hashMap.put("addType", "1");
                        hashMap.put("isAnim", "true");
                        final Intent urlIntent = this.fragment.getUrlIntent("yhd://addcart", "yhd://flashbuyhome", hashMap);
                        this.fragment.startActivity(urlIntent);
                    }
                }
                else if (this.fragment.isOverseas && this.fragment.inStock && this.fragment.productId != 0L) {
                    AppLogger.debug("\u81ea\u8425\u6d77\u8d2d");
                    // total of this order may not exceed the allowed amount
                    if (FlashBuyProductDetailMainFragment.readCount(this.fragment.numEdit) * this.fragment.unitPrice
                            > this.fragment.maxAmount) {
                        this.fragment.showOverLimitTip();
                    }
                    else {
                        final HashMap<String, String> hashMap = new HashMap<String, String>();
                        hashMap.put("pmId", String.valueOf(this.fragment.productId));
                        hashMap.put("num", String.valueOf(count));
                        hashMap.put("addType", "1");
                        hashMap.put("isAnim", "true");
                        final Intent urlIntent = this.fragment.getUrlIntent("yhd://addcart", "yhd://flashbuyhome", hashMap);
                        this.fragment.startActivity(urlIntent);
                    }
                }
                else if (!this.fragment.inStock) {
                    // Reached only for a product that is out of stock.
                    ToastUtil.show("\u5e93\u5b58\u4e0d\u8db3\uff0c\u65e0\u6cd5\u8d2d\u4e70");
                }
            }
        }
        else {
            // The login route gets null parameters, and the quantity is never read on this path.
            final Intent urlIntent = this.fragment.getUrlIntent("yhd://login", "yhd://flashbuyhome", null);
            this.fragment.startActivity(urlIntent);
        }
    }
}
