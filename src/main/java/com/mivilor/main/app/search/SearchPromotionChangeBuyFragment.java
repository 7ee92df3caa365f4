/*
 * Extends the promotion results fragment with two action-bar tabs: tab 1 lists promotion products
 * through the inherited product adapter, and tab 2 lists gifts through GiftAdapter. Gifts arrive
 * in a handler message, where every promotion info of content type 11 adds its gift list to a
 * fresh adapter. switchTab swaps the list adapter, paging, filter scrolling and tab colours, then
 * calls updateProgress. updateProgress reads the shared tabType to decide whether the bottom
 * counter and mini cart show checkout or redemption data. Gift rows and their add-cart buttons
 * build intents from URI strings, carrying the promotion and level ids that SearchActivityBridge
 * returns at click time.
 */
package com.mivilor.main.app.search;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Message;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivilor.main.app.search.adapter.ProductListAdapter2;
import com.mivilor.main.app.search.helper.PriceTextUtils;
import com.mivilor.main.app.search.helper.SearchActivityBridge;
import com.mivilor.main.app.search.tracker.SearchTracker;
import com.mivilor.main.app.search.vo.ConcisePromotionGift;
import com.mivilor.main.app.search.vo.PromotionInfoVO;
import com.mivilor.main.app.search.vo.PromotionParamVO;
import com.mivilor.main.app.search.vo.SearchPromotionProgressVO;
import com.mivilor.main.app.search.vo.SearchResultVO;
import com.mivilor.main.component.dialog.UiUtils;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.datastorage.DataHelper;
import com.mivilor.main.core.datastorage.DataStorage;
import com.mivilor.main.core.net.bean.ResultVO;
import com.mivilor.main.core.util.BitmapUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * fragment for change buy products
 */
public class SearchPromotionChangeBuyFragment extends
        SearchPromotionNewFragment implements View.OnClickListener {
    /**
     * 商品换购tab:1表示促销商品，2表示换购商品
     */
    int tabType = 1;

    /**
     * Recreated for every gift result message and null until the first one arrives; switchTab
     * refuses tab 2 while it is null.
     */
    GiftAdapter giftAdapter;
    /**
     * Replaced by a new list for each result message, after which GiftAdapter.gifts and this field
     * refer to the same list.
     */
    List<ConcisePromotionGift> giftList = new ArrayList<ConcisePromotionGift>();

    /**
     * Set by resetState from the pmId parameter; keeps its previous value when parsing fails.
     */
    private Long pmId;

    /**
     * Action-bar custom view saved by setActionBar; switchTab looks up both tab views in it, so
     * setActionBar must run before any tab switch.
     */
    private View rootView5;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void setActionBar() {
        Resources res = getResources();
        // 初始化自定义标题内容
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        // The title and left-icon ids are resolved by name through getIdentifier against the host
        // package, while the tab views use SearchResourceIds ids.
        View titleView = inflater.inflate(
                SearchResourceIds.Layout2.search_promotion_actionbar, null);
        /**
         * 顶部
         */
        mTitleName = (TextView) titleView.findViewById(res.getIdentifier(
                "actionbar_title_tv", "id", getActivity().getPackageName()));
        mLeftOperationImageView = (ImageView) titleView.findViewById(res
                .getIdentifier("left_operation_iv", "id", getActivity()
                        .getPackageName()));
        // The inherited actionBar field is filled from the activity only when it is still null.
        if (actionBar == null) {
            actionBar = getSherlockActivity().getSupportActionBar();

        }
        actionBar.setCustomView(titleView);
        actionBar.setDisplayHomeAsUpEnabled(false);
        actionBar.setDisplayShowHomeEnabled(false);
        actionBar.setDisplayShowCustomEnabled(true);
        actionBar.setDisplayShowTitleEnabled(false);
        mLeftOperationImageView
                .setOnClickListener(new FinishClickListener(this));
        // Both tab views are passed to setOnclickListener; onClick in this class handles their
        // ids.
        setOnclickListener(titleView
                .findViewById(SearchResourceIds.Id.search_promotion_tab1));
        setOnclickListener(titleView
                .findViewById(SearchResourceIds.Id.search_promotion_tab2));
        rootView5 = titleView;
    }

    /**
     * Does nothing when type is already the current tab, or when type is 1 and adapter is null.
     * Tab 2 also needs giftAdapter; otherwise only a toast appears and tabType keeps its value.
     * tabType is changed before updateProgress runs, so the bottom counter uses the new tab.
     */
    private void switchTab(int type) {
        if (tabType == type) {
        } else if (type == 1 && adapter != null) {
            listView.getLoadinView().setVisibility(View.VISIBLE);
            tabType = type;
            // Paging is recomputed for the product list, since switching to tab 2 had set it to no
            // next page.
            listView.setHasNextPage(checkHasNextPage());
            listView.setAdapter(adapter);
            slideHelper.switchSB(filterView.getSlideBlock(), true);
            // Filter scrolling is disabled on tab 1 and enabled on tab 2.
            if (filterComponent != null)
                filterComponent.setScrollEnabled(false);
            View tab1 = rootView5
                    .findViewById(SearchResourceIds.Id.search_promotion_tab1);
            TextView t1 = (TextView) tab1
                    .findViewById(SearchResourceIds.Id.actionbar_title_tv);
            // Selected tab: red text and visible underline; other tab: grey text and INVISIBLE
            // underline, which keeps its space in the layout.
            t1.setTextColor(0xFFFF3C25);
            tab1.findViewById(SearchResourceIds.Id.actionbar_line).setVisibility(View.VISIBLE);
            View tab2 = rootView5
                    .findViewById(SearchResourceIds.Id.search_promotion_tab2);
            TextView t2 = (TextView) tab2
                    .findViewById(SearchResourceIds.Id.actionbar_title_tv);
            tab2.findViewById(SearchResourceIds.Id.actionbar_line).setVisibility(View.INVISIBLE);
            t2.setTextColor(0xFF757575);
            // Passing null makes updateProgress reuse the mini cart's current progress and
            // re-render it for the new tab.
            updateProgress(null);
        } else if (type == 2) {
            if (giftAdapter != null) {
                listView.getLoadinView().setVisibility(View.INVISIBLE);
                tabType = type;
                listView.setAdapter(giftAdapter);
                // The gift list is built whole from one message, so the list view is told there is
                // no next page.
                listView.setHasNextPage(false);
                slideHelper.switchSB(filterView.getSlideBlock(), false);
                if (filterComponent != null)
                    filterComponent.setScrollEnabled(true);
                // The local names are swapped here: tab1 holds the tab2 view, so the highlighted
                // view is the gift tab and the greyed one is the product tab.
                View tab1 = rootView5
                        .findViewById(SearchResourceIds.Id.search_promotion_tab2);
                View tab2 = rootView5
                        .findViewById(SearchResourceIds.Id.search_promotion_tab1);
                TextView t1 = (TextView) tab1
                        .findViewById(SearchResourceIds.Id.actionbar_title_tv);
                t1.setTextColor(0xFFFF3C25);
                tab1.findViewById(SearchResourceIds.Id.actionbar_line).setVisibility(View.VISIBLE);
                TextView t2 = (TextView) tab2
                        .findViewById(SearchResourceIds.Id.actionbar_title_tv);
                tab2.findViewById(SearchResourceIds.Id.actionbar_line).setVisibility(View.INVISIBLE);
                t2.setTextColor(0xFF757575);
                updateProgress(null);
            } else {
                UiUtils.showToast("未找到可换购商品。");
            }
        }
    }

    @Override
    public final void resetState() {
        super.resetState();
        // A missing pmId gives Long.valueOf(null), which throws NumberFormatException, as does
        // non-numeric text; either case only shows a toast.
        try {
            pmId = Long.valueOf(getUrlParam().get("pmId"));
        } catch (Exception e) {
            UiUtils.showToast("促销参数错误");
        }
    }

    @Override
    public final void updateProgress(SearchPromotionProgressVO progress) {
        // A null argument means refresh with the progress the mini cart adapter already holds.
        if (progress == null)
            progress = miniCartAdapter.getProgress();
        miniCartAdapter.setProgress(progress);
        // The counter text is updated only when bottomStyle1Layout exists.
        if (bottomStyle1Layout != null) {
            TextView tipsTv = (TextView) bottomStyle1Layout
                    .findViewById(SearchResourceIds.Id.search_promotions_tips);
            SearchPromotionProgressVO progressTemp = miniCartAdapter
                    .getProgress();
            String numStr;
            if (tabType == 1) {
                tipsTv.setText("已选商品");
                tipsTv.setTextColor(0xFFFF3C25);
                if (progressTemp != null) {
                    // Tab 1 shows the total selected count from getTotalNum; tab 2 shows how many
                    // entries the redemption list holds, and either shows 0 when its data is
                    // missing.
                    numStr = progressTemp.getTotalNum().intValue() + "";
                } else {
                    numStr = "0";
                }
            } else {
                tipsTv.setText("已换购");
                tipsTv.setTextColor(0xFF65BB00);
                if (progressTemp != null
                        && progressTemp.getRedemptionList() != null)
                    numStr = progressTemp.getRedemptionList().size() + "";
                else
                    numStr = "0";
            }
            // Only the number is coloured dark: with numStr "12" the span covers indices 0 to 2,
            // leaving the trailing unit character in the view's text colour.
            String chosen = numStr + "件";
            SpannableStringBuilder style = new SpannableStringBuilder(chosen);
            style.setSpan(new ForegroundColorSpan(0xFF212121), 0,
                    numStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            chosenTv.setText(style);
        }
        if (progress != null) {
            // The mini cart list follows the tab: redemption items on tab 2, checkout items
            // otherwise; when both progress values are null the list is left as it was.
            if (tabType == 2) {
                miniCartAdapter.items = progress.getRedemptionList();
            } else {
                miniCartAdapter.items = progress.getCheckoutList();
            }
            miniCartAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public final void setCoverVisible(boolean flag) {
        // Shows (flag true) or hides the cover over the content and over the action bar. Shown:
        // VISIBLE, black, alpha 0.5, filter scrolling on. Hidden: GONE, white, alpha 1, filter
        // scrolling off. The action-bar cover is changed only when a custom view exists.
        float defPercent = 0.5f;
        int defValue;
        if (flag) {
            rootView.findViewById(SearchResourceIds.Id.search_promotion_cover)
                    .setVisibility(View.VISIBLE);
            if (actionBar != null && actionBar.getCustomView() != null) {
                actionBar
                        .getCustomView()
                        .findViewById(
                                SearchResourceIds.Id.search_promotion_cover)
                        .setVisibility(View.VISIBLE);
                actionBar
                        .getCustomView()
                        .findViewById(
                                SearchResourceIds.Id.search_promotion_cover)
                        .setAlpha(0.5f);
                actionBar
                        .getCustomView()
                        .findViewById(
                                SearchResourceIds.Id.search_promotion_cover)
                        .setBackgroundColor(Color.BLACK);
            }
            if (filterComponent != null) {
                filterComponent.setScrollEnabled(true);
            }
            defValue = Color.BLACK;
        } else {
            rootView.findViewById(SearchResourceIds.Id.search_promotion_cover)
                    .setVisibility(View.GONE);
            if (actionBar != null && actionBar.getCustomView() != null) {
                actionBar
                        .getCustomView()
                        .findViewById(
                                SearchResourceIds.Id.search_promotion_cover)
                        .setVisibility(View.GONE);
                actionBar
                        .getCustomView()
                        .findViewById(
                                SearchResourceIds.Id.search_promotion_cover)
                        .setAlpha(1.0f);
                actionBar
                        .getCustomView()
                        .findViewById(
                                SearchResourceIds.Id.search_promotion_cover)
                        .setBackgroundColor(Color.WHITE);
            }
            if (filterComponent != null)
                filterComponent.setScrollEnabled(false);
            defPercent = 1.0f;
            defValue = Color.WHITE;
        }

        // Colour and alpha are applied to the content cover after either branch, so it is set even
        // while hidden.
        rootView.findViewById(SearchResourceIds.Id.search_promotion_cover)
                .setBackgroundColor(defValue);
        rootView.findViewById(SearchResourceIds.Id.search_promotion_cover)
                .setAlpha(defPercent);
    }

    @Override
    public final void initViews() {
        // super.initViews runs first, then adapter is set to a ProductListAdapter2 over
        // productList and handler; switchTab attaches this adapter for tab 1.
        super.initViews();
        adapter = new ProductListAdapter2(productList, this,
                SearchResourceIds.Layout2.search_products_list_item_view, handler);
    }

    @Override
    public final void showPromotionHeader() {
        // The header is inflated into promotionFrame only once; later calls do nothing because
        // promotionContentLayout is then non-null.
        if (promotionContentLayout == null) {
            layoutInflater.inflate(SearchResourceIds.Layout2.search_promotion_display_new,
                    promotionFrame, true);
            promotionFrame.setVisibility(View.VISIBLE);
            promotionTimeTv = (TextView) promotionFrame
                    .findViewById(SearchResourceIds.Id.promotion_time_tv);
            promotionTimeLayout = (LinearLayout) promotionFrame
                    .findViewById(SearchResourceIds.Id.promotion_time_layout);
            promotionContentLayout = (LinearLayout) promotionFrame
                    .findViewById(SearchResourceIds.Id.promotion_content_linear);
            promotionClickLayout = (LinearLayout) promotionFrame
                    .findViewById(SearchResourceIds.Id.promotion_click_linear);
            promotionScrollView = (HorizontalScrollView) promotionFrame
                    .findViewById(SearchResourceIds.Id.promotion_scroll);
            promotionTimeTv.setText(promotionDate);
            // Content types 4 and 7 keep the plain header. Types 1 and 11 also set the title text,
            // show the addition block with tips and date, and hide the original time row.
            if (contentType != 4 && contentType != 7) {
                promotionFrame.getChildAt(0).getLayoutParams();
                if (contentType == 1 || contentType == 11) {
                    if (contentType == 1)
                        searchListParent.getLayoutParams();
                    if (contentType == 11) {
                        mTitleName.setText("换购商品");
                    } else {
                        mTitleName.setText("活动详情");
                    }

                    View layoutaddtion = promotionFrame
                            .findViewById(SearchResourceIds.Id.promotion_addtion_layout);
                    layoutaddtion.setVisibility(View.VISIBLE);
                    TextView tipsTv = (TextView) layoutaddtion
                            .findViewById(SearchResourceIds.Id.promotion_addtion_tips);
                    TextView timeTv = (TextView) layoutaddtion
                            .findViewById(SearchResourceIds.Id.promotion_addtion_time_tv);
                    if (!TextUtils.isEmpty(promotionTips)) {
                        tipsTv.setText(promotionTips);
                    } else {
                        tipsTv.setVisibility(View.GONE);
                    }
                    // For type 11 the empty-tips case above is overridden: the tips view is made
                    // visible with the message and tips joined by a space.
                    if (contentType == 11) {
                        tipsTv.setText(promotionMessage + " " + promotionTips);
                        tipsTv.setVisibility(View.VISIBLE);
                    }
                    timeTv.setText(promotionDate);
                    promotionTimeLayout.setVisibility(View.GONE);
                }
            }
            // LayoutReadyRunnable is posted to run after 300 ms on promotionFrame's message queue.
            promotionFrame.postDelayed(
                    new LayoutReadyRunnable(this), 300);
        }
    }

    @Override
    public void handleMessage(Message message) {
        // The parent handles every message first.
        super.handleMessage(message);
        // For this message the fragment itself only dismisses the progress indicator.
        if (message.what == SearchResourceIds.Id.promotion_getpromotiondetailpagevo) {
            cancelProgress();
        } else if (message.what == SearchResourceIds.Id.search_promotion_frame) {
            giftAdapter = new GiftAdapter(getActivity());
            // Each adapter gets its own list, so an adapter already attached is never changed.
            giftList = new ArrayList<ConcisePromotionGift>();
            // message.obj is cast to ResultVO and its data to SearchResultVO, so this message must
            // carry those types.
            ResultVO result = (ResultVO) message.obj;
            if (result.getData() != null) {
                List<PromotionInfoVO> pcs = ((SearchResultVO) result.getData())
                        .getPromotionInfos();
                // When promotion infos are missing, the new adapter keeps gifts null, so getCount
                // returns 0 and tab 2 shows an empty list.
                if (pcs != null) {
                    // Only promotion infos with content type 11 add gifts. giftList is new for
                    // each message, so it holds only the gifts of this result.
                    for (PromotionInfoVO promotionInfo : pcs) {
                        if (promotionInfo.getContentType() == 11) {
                            List<ConcisePromotionGift> aGifts = promotionInfo
                                    .getGiftList();
                            if (aGifts != null && aGifts.size() > 0) {
                                for (ConcisePromotionGift aGift : aGifts) {
                                    giftList.add(aGift);
                                }
                            }
                        }
                    }
                    // The adapter holds this same list object.
                    giftAdapter.gifts = giftList;
                    giftAdapter.notifyDataSetChanged();
                }

            }
            // A new adapter is made for each message, so while tab 2 is showing the list view must
            // be pointed at it; on tab 1 it is attached at the next switchTab(2).
            if (tabType == 2)
                listView.setAdapter(giftAdapter);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // While the mini cart is open, tapping either tab only closes the cart and its cover; a
        // later tap switches tabs. Other views go to the parent's onClick.
        if (id == SearchResourceIds.Id.search_promotion_tab1) {
            if (miniCart
                    .getVisibility() == View.VISIBLE) {
                setCoverVisible(false);
                miniCart
                        .setVisibility(View.GONE);
            } else {
                switchTab(1);
            }
        } else if (id == SearchResourceIds.Id.search_promotion_tab2) {
            if (miniCart
                    .getVisibility() == View.VISIBLE) {
                setCoverVisible(false);
                miniCart
                        .setVisibility(View.GONE);
            } else {
                switchTab(2);
            }
        } else {
            super.onClick(v);
        }
    }

    /**
     * The constructor picks the mode: the three-argument one (actionType 0, used for the row)
     * opens product detail and records the row position; the two-argument one (actionType 1, used
     * for the add-cart button) starts an add-to-cart request.
     */
    private final class GiftClickListener implements View.OnClickListener {
        private final ConcisePromotionGift gift;
        private final Context context;
        int actionType = 0;
        int position = 0;

        public GiftClickListener(ConcisePromotionGift gift, Context context) {
            this.gift = gift;
            this.context = context;
            actionType = 1;
        }

        public GiftClickListener(ConcisePromotionGift gift, Context context,
                                 int position) {
            this.gift = gift;
            this.context = context;
            actionType = 0;
            this.position = position;
        }

        @Override
        public final void onClick(View v) {
            // Promotion and level ids are read when the click happens, not when the row was bound.
            PromotionParamVO promotionParam = SearchActivityBridge
                    .getPromotionParam(SearchPromotionChangeBuyFragment.this);
            Long promoId = promotionParam.getPromotionid();
            Long promoLevel = promotionParam.getPromotionlevelid();
            if (actionType == 0) {
                SearchTracker.trackOneInt190(position);
                Map<String, String> map = new HashMap<String, String>();
                map.put("pmId", gift.getPmInfoId().toString());
                map.put("promotionId", String.valueOf(promoId));
                map.put("promotionPrice", gift.getPromotionPrice() + "");
                map.put("promotionLevelId", String.valueOf(promoLevel));
                // The detail screen is opened for one unit of the gift.
                map.put("promotionNum", "1");
                Intent intent = AppContext
                        .buildIntent("yhd://productdetail", "cart",
                                map);
                context.startActivity(intent);
            } else {
                Map<String, String> map = new HashMap<String, String>();
                map.put("pmId", gift.getPmInfoId() + "");
                // pmIdStr is this map serialized by Gson, which writes map keys as strings, so
                // pmId 42 gives {"42":1}: one unit of that item.
                Map<Long, Integer> skuMap = new HashMap<Long, Integer>();
                skuMap.put(gift.getPmInfoId(), 1);
                // The cart session id comes from DataStorage and is an empty string when none is
                // stored.
                map.put("sessonId", DataStorage.getString(
                        "cart.session_id", ""));
                map.put("opType", "1");
                map.put("promotionId", String.valueOf(promoId));
                map.put("promotionLevelId", String.valueOf(promoLevel));
                map.put("merchantId", String.valueOf(gift.getMerchantId()));
                map.put("pmIdStr", DataHelper.gson.toJson(skuMap));
                map.put("addType", "3");
                map.put("resultTip", "true");
                Intent intent = AppContext.buildIntent("yhd://addcart",
                        "yhd://search", map);
                context.startActivity(intent);
                // Button clicks are tracked with the fixed value 999 instead of a position, after
                // the activity is started.
                SearchTracker.trackOneInt190(999);
            }

        }
    }

    /**
     * 组合控件
     */
    public final class GiftViewHolder {
        public TextView titleView;
        public ImageView pictureView;
        public TextView priceView;
        public Button addCartButton;
        public TextView stateView;
    }

    /**
     * gift的适配
     */
    public final class GiftAdapter extends BaseAdapter {
        Context context;
        LayoutInflater inflater;
        /**
         * Set by handleMessage; until then it is null, which getCount reports as 0.
         */
        List<ConcisePromotionGift> gifts;

        public GiftAdapter(Context context) {
            this.context = context;
            this.inflater = LayoutInflater.from(context);
        }

        @Override
        public final int getCount() {
            return gifts == null ? 0 : gifts.size();
        }

        @Override
        public final Object getItem(int position) {
            return gifts.get(position);
        }

        @Override
        public final long getItemId(int position) {
            return position;
        }

        @Override
        public final View getView(int position, View convertView,
                                  ViewGroup parent) {
            // Rows are recycled: a view is inflated and its child views are cached in a
            // GiftViewHolder tag only when convertView is null; otherwise the cached holder is
            // reused.
            if (convertView == null) {
                convertView = inflater
                        .inflate(
                                SearchResourceIds.Layout2.search_promotion_list_item_view,
                                null);
                GiftViewHolder holder = new GiftViewHolder();
                holder.titleView = (TextView) convertView
                        .findViewById(SearchResourceIds.Id.search_promotion_title_1);
                holder.pictureView = (ImageView) convertView
                        .findViewById(SearchResourceIds.Id.product_picture_1);
                holder.priceView = (TextView) convertView
                        .findViewById(SearchResourceIds.Id.price_1);
                holder.addCartButton = (Button) convertView
                        .findViewById(SearchResourceIds.Id.addcart_imageview_1);
                holder.stateView = (TextView) convertView
                        .findViewById(SearchResourceIds.Id.product_state_1);
                convertView.setTag(holder);
            }
            GiftViewHolder holder = (GiftViewHolder) convertView.getTag();
            ConcisePromotionGift gift = gifts.get(position);
            // Listeners are rebuilt on every bind so a recycled row never acts on the previous
            // gift: the row opens detail with its position, and the button adds to cart.
            convertView.setOnClickListener(new GiftClickListener(gift, context, position));
            BitmapUtil.getInstance().displayImage(holder.pictureView,
                    gift.getMiniPicUrl());
            holder.titleView.setText(gift.getProductName());
            /**
             * 添加已抢光
             */
            if (gift.getGiftIsSoldOut() != 0) {
                holder.addCartButton.setVisibility(View.GONE);
                holder.stateView.setVisibility(View.VISIBLE);
            } else {
                // recycled rows may still show the sold-out state
                holder.addCartButton.setVisibility(View.VISIBLE);
                holder.stateView.setVisibility(View.GONE);
            }
            holder.addCartButton.setOnClickListener(new GiftClickListener(gift,
                    context));
            // The price is formatted by PriceTextUtils.formatPrice, turned into a string, then
            // shown through setPriceText.
            PriceTextUtils
                    .setPriceText(
                            holder.priceView,
                            String.valueOf(PriceTextUtils.formatPrice(gift
                                    .getPromotionPrice())));
            return convertView;
        }

    }
}
