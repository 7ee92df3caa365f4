/*
 * Shows the gift or redemption items of one cart promotion, taken from the hosting activity's
 * "promotion" intent extra, and sends add, delete and reload requests for them. onCreateView
 * copies the promotion into fields (redemptionList, selectType, contentType, isGift). It fills the
 * disabled banner when the "isEnable" extra is false, then calls refreshPromotionViews to build
 * one checkbox row per item. The row listeners receive this fragment; each request reads the cart
 * session id from PreferenceStore and passes its response to a handler class built with this
 * fragment.
 */
package com.mivilor.main.app.cart;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.actionbarsherlock.app.ActionBar;
import com.google.gson.Gson;
import com.mivilor.main.app.cart.message.CartDialogMessages;
import com.mivilor.main.app.cart.view.CartGiftPromotionItemView;
import com.mivilor.main.app.cart.vo.output.ShoppingCartItemPromotion;
import com.mivilor.main.app.cart.vo.output.ShoppingCartItemPromotionRedemption;
import com.mivilor.main.component.fragment.AbstractFragment;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.datastorage.location.UserSession;
import com.mivilor.main.core.data.GsonProvider;
import com.mivilor.main.core.data.PreferenceStore;
import com.mivilor.main.core.log.Logger;
import com.mivilor.main.core.net.request.RequestBuilder;
import com.mivilor.main.core.util.CoreUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CartPromotionChooseFragment extends AbstractFragment implements AdapterView.OnItemClickListener {
    private RelativeLayout rootView;
    /**
     * Saved in onCreate for refreshPromotionViews; onCreateView's parameter of the same name
     * shadows it.
     */
    private LayoutInflater inflater;

    LinearLayout giftLayout;
    private LinearLayout emptyLayout;
    private LinearLayout disableLayout;

    private TextView titleView;
    private TextView conditionView;
    private TextView emptyText;

    /**
     * Items offered by the promotion; onCreateView replaces this list with the promotion's own.
     */
    List<ShoppingCartItemPromotionRedemption> redemptionList = new ArrayList();
    /**
     * 1 builds a multi-select section, 2 a single-select section; any other value adds no rows.
     */
    int selectType;
    /**
     * Whether items are free gifts (true) or paid redemptions (false); this picks the texts, the
     * action bar title and which item flag enables a checkbox.
     */
    boolean isGift=false;
    /**
     * Promotion content type; it sets isGift in onCreateView and the opType sent by addRedemption.
     */
    int contentType;
    Long promotionId = 0l;
    Long promotionLevelId;
    boolean pendingFlag = false;
    private boolean isEnable = false;

    /**
     * Removes the item from the cart by sending its promotion id, as a string inside a JSON array,
     * to the deleteItem endpoint; for example promotion id 42 becomes deleteIds ["42"]. Progress
     * is shown before the request, and CancelProgressHandler receives the response.
     */
    void deleteRedemption(ShoppingCartItemPromotionRedemption redemption) {
        List<String> deleteIds = new ArrayList<String>();
        deleteIds.add("" + redemption.getPromotionId());
        RequestBuilder req = AppContext.newRequest();
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("deleteIds", new Gson().toJson(deleteIds));
        params.put("sessionId", PreferenceStore.getString("cart.session_id", ""));
        showProgress(false);
        req.setRequest("/shoppingmobile/cart/deleteItem", params, new MapTypeToken(this).getType());
        req.setCallback(new CancelProgressHandler(this));
        req.execute();
    }

    /**
     * Adds one unit of the chosen item to the promotion through addPromotion, and records its
     * pmInfoId in UserSession as a string.
     */
    void addRedemption(ShoppingCartItemPromotionRedemption redemption, CheckBox checkBox) {
        // content types 15-17 use op type 2, 18 uses 3, all others 1
        int opType = contentType != 15 && contentType != 16 && contentType != 17 ? contentType == 18 ? 3 : 1 : 2;
        // Maps the item's pmInfoId to quantity 1, sent as JSON such as {"123":1} for pmInfoId 123.
        Map<Object, Object> pmIdNums = new HashMap<Object, Object>();
        pmIdNums.put(redemption.getPmInfoId(), 1);
        UserSession.setPmId(String.valueOf(redemption.getPmInfoId()));
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("sessionId", PreferenceStore.getString("cart.session_id", ""));
        params.put("opType", opType);
        params.put("promotionId", redemption.getPromotionId());
        params.put("promotionLevelId", redemption.getPromotionLevelId());
        params.put("merchantId", redemption.getMerchantId());
        params.put("pmIdNums", GsonProvider.gson.toJson(pmIdNums));
        RequestBuilder req = AppContext.newRequest();
        req.setRequest("/shoppingmobile/cart/addPromotion", params, new PromotionChooseTypeToken(this).getType());
        // The response handler gets the row's checkbox along with the fragment.
        req.setCallback(new ReceiveResultHandler(this, checkBox));
        req.execute();
    }

    /**
     * Reloads the whole cart with a null checkbox parameter; GiftTypeToken gives the response type
     * and CancelProgressHandler gets the result. The progress indicator is shown after execute is
     * called.
     */
    protected final void loadCart() {
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("checkbox", null);
        params.put("sessionId", PreferenceStore.getString("cart.session_id", ""));
        RequestBuilder req = AppContext.newRequest();
        req.setRequest("/shoppingmobile/cart/getCart", params, new GiftTypeToken(this).getType());
        req.setCallback(new CancelProgressHandler(this));
        req.execute();
        showProgress();
    }

    /**
     * Builds the item rows into giftLayout from redemptionList, selectType and isGift. A null or
     * empty list shows only the empty layout, with a text chosen by isGift.
     */
    final void refreshPromotionViews() {
        // True when there is nothing to show, that is when the list is null or has size 0.
        boolean hasProduct = (redemptionList == null || (redemptionList != null && redemptionList.size() == 0));
        if (hasProduct) {
            emptyLayout.setVisibility(View.VISIBLE);
            if (this.isGift) {
                emptyText.setText("没有可领取的赠品");
            } else {
                emptyText.setText("没有可换购的商品");
            }
        } else {
            emptyLayout.setVisibility(View.GONE);
            switch (selectType) {
                case 1:
                    // Multi-select section: each enabled row gets its own
                    // GiftPromotionCheckListener, so several items can be checked at once.
                    if (redemptionList != null && !(redemptionList != null && redemptionList.size() == 0)) {
                        LinearLayout linear = (LinearLayout) inflater.inflate(CartResources.LayoutRes.cart_gift_promotion_item, null);

                        TextView product_gift_promotion_name_textview = (TextView) linear.findViewById(CartResources.IdRes.product_gift_promotion_name_textview);
                        LinearLayout product_gift_promotion_name_linear = (LinearLayout) linear.findViewById(CartResources.IdRes.product_gift_promotion_name_linear);
                        // Gifts show a heading; for redemptions the heading text and its container
                        // are hidden.
                        if (isGift) {
                            product_gift_promotion_name_textview.setText("以下赠品均可选择");
                        } else {
                            product_gift_promotion_name_textview.setVisibility(View.GONE);
                            product_gift_promotion_name_linear.setVisibility(View.GONE);
                        }

                        for (ShoppingCartItemPromotionRedemption redemption : redemptionList) {
                            // Looked up again on each pass, but it is the same container of the
                            // single inflated section.
                            LinearLayout product_gift_promotion_product_linear = (LinearLayout) linear.findViewById(CartResources.IdRes.product_gift_promotion_product_linear);
                            CartGiftPromotionItemView view = new CartGiftPromotionItemView(getActivity());
                            view.bindRedemption(redemption, isGift);

                            // A row is enabled for a gift when it is not sold out, and for a
                            // redemption when its can-buy flag is set; other rows keep a disabled
                            // checkbox and get no click listener.
                            if(isGift ? !redemption.isSoldOut() : redemption.isCanBuyFlag()){
                                view.checkBox.setOnCheckedChangeListener(new GiftPromotionCheckListener(this, redemption, view));
                                view.rootView.setOnClickListener(new GiftClickListener(this, view));
                            }else{
                                view.checkBox.setEnabled(false);
                            }

                            product_gift_promotion_product_linear.addView(view);
                        }
                        giftLayout.addView(linear);
                    }
                    break;
                case 2:
                    // Single-select section: every row's listener shares _checkBoxesList, which
                    // holds all of the section's checkboxes once the loop ends, so a check can act
                    // on the others.
                    if (redemptionList != null && !(redemptionList != null && redemptionList.size() == 0)) {
                        LinearLayout linear2 = (LinearLayout) inflater.inflate(CartResources.LayoutRes.cart_gift_promotion_item, null);

                        TextView product_gift_promotion_name_textview = (TextView) linear2.findViewById(CartResources.IdRes.product_gift_promotion_name_textview);
                        LinearLayout product_gift_promotion_product_linear = (LinearLayout) linear2.findViewById(CartResources.IdRes.product_gift_promotion_product_linear);

                        int len = redemptionList.size();
                        final List<CheckBox> _checkBoxesList = new ArrayList<CheckBox>();
                        for (int i = 0; i < len; i++) {
                            ShoppingCartItemPromotionRedemption redemption = redemptionList.get(i);
                            redemption.isCanBuyFlag();
                            CartGiftPromotionItemView view = new CartGiftPromotionItemView(getActivity());
                            view.bindRedemption(redemption, isGift);

                            if(isGift ? !redemption.isSoldOut() : redemption.isCanBuyFlag()){
                                view.checkBox.setOnCheckedChangeListener(new GiftPromotionExclusiveCheckListener(this, redemption, view, _checkBoxesList));
                                view.rootView.setOnClickListener(new GiftClickListener(this, view));
                            }else{
                                view.checkBox.setEnabled(false);
                            }

                            // Disabled checkboxes are added too, so list positions match
                            // redemptionList indexes.
                            _checkBoxesList.add(view.checkBox);

                            product_gift_promotion_product_linear.addView(view);
                        }

                        // The heading says one item can be chosen; its wording depends on isGift.
                        if (isGift) {
                            product_gift_promotion_name_textview.setText("以下赠品可选1件");
                        } else {
                            product_gift_promotion_name_textview.setText("以下换购商品可选1件");
                        }
                        giftLayout.addView(linear2);
                    }
                    break;
            }

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.inflater = getLayoutInflater(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        rootView = (RelativeLayout) inflater.inflate(CartResources.LayoutRes.cart_promotion_fragment_choose_root, null, false);
        giftLayout = (LinearLayout) rootView.findViewById(CartResources.IdRes.layout_gift_promotion);
        emptyLayout = (LinearLayout) rootView.findViewById(CartResources.IdRes.cart_gift_empty_linear);
        disableLayout = (LinearLayout) rootView.findViewById(CartResources.IdRes.cart_gift_disable_linear);

        titleView = (TextView) rootView.findViewById(CartResources.IdRes.promotion_title_tv);
        conditionView = (TextView) rootView.findViewById(CartResources.IdRes.promotion_condition_tv);
        emptyText = (TextView) rootView.findViewById(CartResources.IdRes.cart_gift_empty_tv);

        // The promotion arrives as a Serializable extra on the activity's intent; isEnable
        // defaults to false when absent, which shows the disabled banner.
        Intent intent = getActivity().getIntent();
        ShoppingCartItemPromotion shoppingCartItemPromotion = (ShoppingCartItemPromotion) intent.getSerializableExtra("promotion");
        isEnable = intent.getBooleanExtra("isEnable", false);

        // For a promotion whose condition is not yet met, fill the banner: the title shows the
        // condition value with a unit and how many items may be chosen, and the condition line
        // shows the remaining amount from getBuyMore.
        if(!isEnable){
            String r = "";
            // Content types 1, 2, 3, 7, 9, 11, 13, 15, 16 and 17 measure the condition in pieces
            // (件); any other type measures it in yuan (元).
            switch (shoppingCartItemPromotion.getContentType()){
                case 1:
                case 2:
                case 3:
                case 7:
                case 9:
                case 11:
                case 13:
                case 15:
                case 16:
                case 17:
                    r = "件";
                    break;
                default:
                    r = "元";
            }
            String num = "1";
            // Select type 1 says many (多) items may be chosen; every other type says 1.
            if(shoppingCartItemPromotion.getRedemptionSelectType() == 1)num = "多";
            titleView.setText(Html.fromHtml("买满<font color=red>" + CoreUtils.toPriceString(shoppingCartItemPromotion.getConditionValue().doubleValue())+r+"</font>可换购以下商品"+num+"件"));
            conditionView.setText(Html.fromHtml("还差<font color=red>"+CoreUtils.toPriceString(shoppingCartItemPromotion.getBuyMore().doubleValue())));

            disableLayout.setVisibility(View.VISIBLE);
        }else{
            disableLayout.setVisibility(View.GONE);
        }

        promotionId = shoppingCartItemPromotion.getPromotionId();
        promotionLevelId = shoppingCartItemPromotion.getPromotionLevelId();
        redemptionList = shoppingCartItemPromotion.getRedemptionList();
        selectType = shoppingCartItemPromotion.getRedemptionSelectType();
        contentType = shoppingCartItemPromotion.getContentType();

        // Types 3, 5, 11 and 12 are gifts and 13 and 14 are redemptions; any other type leaves
        // isGift at its current value, false unless set earlier. For example, type 16 keeps false.
        switch (contentType){
            case 3:
            case 5:
            case 11:
            case 12:
                isGift = true;
                break;
            case 13:
            case 14:
                isGift = false;
                break;
        }

        if(redemptionList == null){
            Logger.error("promotionList为null...");
            getActivity().finish();
        }

        final ActionBar actionBar = getSherlockActivity().getSupportActionBar();
        // Redemptions also show the CartDialogMessages alert before the title is set.
        if(isGift) {
            actionBar.setTitle("可领取的赠品");
        }else{
            CartDialogMessages.showAlert();
            actionBar.setTitle("可换购的商品");
        }

        // Rows are built only after all the fields above are set, since refreshPromotionViews
        // reads them.
        refreshPromotionViews();
        return rootView;
    }

    @Override
    public void onItemClick(final AdapterView<?> parent, final View view, final int position,
            final long id) {

    }
}
