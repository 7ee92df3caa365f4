/*
 * Lists the cart's promotions grouped by merchant in a pinned-header list and lets the user add a
 * promotion or open its details. onCreate takes the ShoppingCart from the "MobileCart" intent
 * extra. onCreateView sets up the list and calls loadPromotions, which merges the cart's
 * ready-price and buy-more-price promotions and groups them by merchant name for
 * CartPromotionSectionAdapter. When needsRefresh is set, onResume clears both lists and requests
 * the cart again, passing the response to CartPromotionLoadCallback.
 */
package com.mivilor.main.app.cart;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.RelativeLayout;

import com.actionbarsherlock.app.ActionBar;
import com.mivilor.main.app.cart.message.CartDialogMessages;
import com.mivilor.main.app.cart.vo.output.ShoppingBag;
import com.mivilor.main.app.cart.vo.output.ShoppingCart;
import com.mivilor.main.app.cart.vo.output.ShoppingCartItemPromotion;
import com.mivilor.main.app.cart.vo.output.ShoppingCartItemPromotionRedemption;
import com.mivilor.main.component.fragment.AbstractFragment;
import com.mivilor.main.component.view.PinnedHeaderListView;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.data.PreferenceStore;
import com.mivilor.main.core.log.Logger;
import com.mivilor.main.core.net.request.RequestBuilder;
import com.mivilor.main.core.util.UiHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class CartPromotionFragment extends AbstractFragment implements AdapterView.OnItemClickListener {
    private RelativeLayout rootView;
    private PinnedHeaderListView listView;
    private CartPromotionSectionAdapter adapter;

    /**
     * Checked in onResume; while true, the cart is fetched again on each resume.
     */
    boolean needsRefresh = false;
    ShoppingCart cart;

    LayoutInflater inflater;

    /**
     * Flat list of all promotions; loadPromotions appends to it, so it must be cleared before a
     * reload or entries repeat.
     */
    private List<ShoppingCartItemPromotion> promotions = new ArrayList();
    /**
     * Groups for the adapter: each map has one merchant-name key and that merchant's promotions.
     */
    private List<HashMap<String, List<ShoppingCartItemPromotion>>> groupedPromotions = new ArrayList();

    /**
     * Does nothing when no cart was passed in. Ready-price promotions come first, then
     * buy-more-price ones; an empty result shows a success toast and asks the activity to finish.
     */
    final void loadPromotions() {
        if (cart != null) {
            List<ShoppingCartItemPromotion> readyPricePromotions = cart.getReadyPricePromotions();
            if (readyPricePromotions != null) {
                promotions.addAll(readyPricePromotions);
            }
            List<ShoppingCartItemPromotion> buyMorePricePromotions = cart.getBuyMorePricePromotions();
            if (buyMorePricePromotions != null) {
                promotions.addAll(buyMorePricePromotions);
            }

            if(promotions.isEmpty()){
                UiHelper.showToast("促销参加成功");
                getActivity().finish();
            }

            // Merchant name to merchant id set, one entry per bag; two bags with the same name
            // keep only the later bag's ids.
            HashMap<String, Set<Long>> merchants = new HashMap();
            List<ShoppingBag> bags = cart.getBags();
            for (int i = 0; i < bags.size(); i++) {
                ShoppingBag shoppingBag = bags.get(i);
                merchants.put(shoppingBag.getMerchantName(), shoppingBag.getMerchantIds());
            }

            groupByMerchant(merchants);

            adapter = new CartPromotionSectionAdapter(this, groupedPromotions, getActivity());

            // Debug logging only: writes each merchant name and each promotion's display name and
            // buy-more value.
            for (int i = 0; i < groupedPromotions.size(); i++) {
                HashMap<String, List<ShoppingCartItemPromotion>> merchantMap = groupedPromotions.get(i);
                for (Map.Entry<String, List<ShoppingCartItemPromotion>> entry : merchantMap.entrySet()) {
                    Logger.debug(entry.getKey() + " ");

                    for (int j = 0; j < entry.getValue().size(); j++) {
                        ShoppingCartItemPromotion shoppingCartItemPromotion = entry.getValue().get(j);
                        Logger.debug("DisplayName:" + shoppingCartItemPromotion.getDisplayName() + " BuyMore:" + shoppingCartItemPromotion.getBuyMore());
                    }
                }
            }

            listView.setAdapter(adapter);
        }
    }

    /**
     * Opens the promotion page with its id, level and title. When there are redemption items,
     * their picture URLs and stock numbers are joined with semicolons in list order, so three
     * items give "a;b;c" and "5;0;2".
     */
    void openPromotionDetail(ShoppingCartItemPromotion promotion) {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("promotionId", String.valueOf(promotion.getPromotionId()));
        params.put("promotionLevel", String.valueOf(promotion.getPromotionLevelId()));
        params.put("promotionTitle", promotion.getDisplayName());
        List<ShoppingCartItemPromotionRedemption> redemptionList = promotion.getRedemptionList();
        if (redemptionList != null && redemptionList.size() > 0) {
            StringBuilder giftImages = new StringBuilder();
            StringBuilder stockNumbers = new StringBuilder();
            for (int i = 0; i < redemptionList.size(); i++) {
                if (i > 0) {
                    giftImages.append(";");
                    stockNumbers.append(";");
                }
                giftImages.append(redemptionList.get(i).getPictureURL());
                stockNumbers.append(redemptionList.get(i).getNum());
            }
            params.put("giftImg", giftImages.toString());
            params.put("stockNumber", stockNumbers.toString());
        }
        startActivity(AppContext.getUrlIntent("yhd://salespromotion", "yhd://productdetail", params));
    }

    /**
     * Joins the promotion through addPromotion using its id, level and merchant; the tapped view
     * goes to CartPromotionAddCallback with the response.
     */
    void addPromotion(ShoppingCartItemPromotion promotion, View view) {
        // content types 15-17 use op type 2, 18 uses 3, all others 1
        int opType = promotion.getContentType() != 15 && promotion.getContentType() != 16
                && promotion.getContentType() != 17 ? promotion.getContentType() == 18 ? 3 : 1 : 2;
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("sessionId", PreferenceStore.getString("cart.session_id", ""));
        params.put("opType", opType);
        params.put("promotionId", promotion.getPromotionId());
        params.put("promotionLevelId", promotion.getPromotionLevelId());
        params.put("merchantId", promotion.getMerchantId());
        RequestBuilder req = AppContext.newRequest();
        req.setRequest("/shoppingmobile/cart/addPromotion", params, new CartPromotionAddToken(this).getType());
        req.setCallback(new CartPromotionAddCallback(this, view));
        req.execute();
    }

    /**
     * For each merchant, collects the promotions whose merchant id is in that merchant's id set. A
     * promotion joins the existing group with the same name, or starts a new group; a new group
     * for the literal merchant name checked below goes to the front, others to the end. Other
     * group order follows HashMap iteration, which is unspecified. A promotion whose id is in two
     * merchants' sets lands in both groups. For example, merchants A{1,2} and B{3} with promotions
     * of ids 1, 3, 2 give {A:[1,2]} and {B:[3]}.
     */
    private void groupByMerchant(HashMap<String, Set<Long>> merchants) {
        for (Map.Entry<String, Set<Long>> entry : merchants.entrySet()) {
            for (int i = 0; i < promotions.size(); i++) {
                if (entry.getValue().contains(promotions.get(i).getMerchantId())) {
                    boolean isExist = false;

                    // Scans every group without breaking early; only one group per name is ever
                    // created, so at most one matches.
                    for (int j = 0; j < groupedPromotions.size(); j++) {
                        HashMap<String, List<ShoppingCartItemPromotion>> m = groupedPromotions.get(j);
                        if (m.containsKey(entry.getKey())) {
                            m.get(entry.getKey()).add(promotions.get(i));
                            isExist = true;
                        }
                    }

                    if (!isExist) {
                        HashMap<String, List<ShoppingCartItemPromotion>> map = new HashMap<String,
                                List<ShoppingCartItemPromotion>>();
                        List<ShoppingCartItemPromotion> list = new ArrayList<ShoppingCartItemPromotion>();

                        list.add(promotions.get(i));
                        map.put(entry.getKey(), list);

                        if("1号店自营".equals(entry.getKey())){
                            groupedPromotions.add(0, map);
                        }else{
                            groupedPromotions.add(map);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the inflater; onCreateView's parameter of the same name shadows it.
        this.inflater = getLayoutInflater(savedInstanceState);
        final ActionBar actionBar = getSherlockActivity().getSupportActionBar();
        actionBar.setTitle("促销推荐");
        // The cart must be read here, before onCreateView calls loadPromotions.
        cart = (ShoppingCart)getActivity().getIntent().getSerializableExtra("MobileCart");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        rootView = (RelativeLayout) inflater.inflate(LayoutResources.cart_promotion_fragment_root, null, false);
        // listView must be found before loadPromotions, which sets its adapter.
        listView = (PinnedHeaderListView) rootView.findViewById(IdResources.cash_listview);
        listView.setOnItemClickListener(this);
        loadPromotions();

        return rootView;
    }

    @Override
    public void onPause() {
        Logger.error("统计：促销推荐结束");
        super.onPause();
    }

    @Override
    public void onResume() {
        // Shows the CartDialogMessages confirm message with empty text on every resume, refresh or
        // not.
        CartDialogMessages.showConfirmMessage("");
        Logger.error("统计：促销推荐启动");
        // Clearing before the request keeps stale groups from mixing with the reloaded ones.
        if(needsRefresh) {
            promotions.clear();
            groupedPromotions.clear();
            showProgress();

            HashMap<String, Object> params = new HashMap<String, Object>();
            params.put("checkbox", null);
            params.put("sessionId", PreferenceStore.getString("cart.session_id", ""));

            RequestBuilder req = AppContext.newRequest();
            req.setRequest("/shoppingmobile/cart/getCart", params, new CartPromotionCartToken(this).getType());
            req.setCallback(new CartPromotionLoadCallback(this));
            req.execute();
        }
        super.onResume();
    }

    @Override
    public void onItemClick(final AdapterView<?> parent, final View view, final int position,
            final long id) {

    }
}
