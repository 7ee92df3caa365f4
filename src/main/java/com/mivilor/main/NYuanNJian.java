/*
 * Lets the user fill a fixed number of slots with products of one promotion and add the set to the
 * cart in one request. onCreate reads the promotion ids and requests the detail page, and
 * handleResult takes the reply, sets the slot count once and hands it to loadData. loadData
 * appends the page to the list and advances currentPage. Chosen products arrive as messages, go to
 * the front of selectedProducts and are redrawn by refreshProductViews, which ends in
 * updateButtons. The optionalSelected and inCart flags, set from cart replies and from a check on
 * each resume, pick which bottom-bar button shows.
 */
package com.mivilor.main;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.mivilor.main.adapters.PromotionProductAdapter;
import com.mivilor.main.cart.CartActivity2;
import com.mivilor.main.AppConstants.AppState;
import com.mivilor.main.AppConstants.UserSession;
import com.mivilor.net.ApiClient;
import com.mivilor.net.NetRequestTask;
import com.mivilor.util.CartUtil;
import com.mivilor.util.ProductDbHelper;
import com.thoughtworks.xstream.core.util.Base64Encoder;
import com.prinevo.mobile.vo.cart.AddProductResult;
import com.prinevo.mobile.vo.cart.ExistOptionalResult;
import com.prinevo.mobile.vo.cart.UpadtePromotionResult;
import com.prinevo.mobile.vo.product.ProductVO;
import com.prinevo.mobile.vo.promotion.MobilePromotionDetailVO;
import com.prinevo.shoppingmobileinterface.input.AddPromotionInput;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NYuanNJian extends MainActivity {
    private long promotionId;
    private long promotionLevelId;
    private String promotionTitle;
    private long merchantId;
    ListView listView;

    PromotionProductAdapter adapter;
    final List<ProductVO> products = new ArrayList<ProductVO>();
    /**
     * Products placed in slots, newest first; nothing stops the same product from being added
     * twice.
     */
    final List<ProductVO> selectedProducts = new ArrayList<ProductVO>();
    private LinearLayout productsLayout;
    private LinearLayout notExistLayout;

    private Button addCartButton;
    private Button gotoCartButton;
    private Button replaceButton;
    private NetRequestTask detailRequest;
    private MobilePromotionDetailVO promotionDetail;
    private NetRequestTask addRequest;
    private LayoutInflater inflater;
    ProductDbHelper progressHelper;
    private View footerView;
    private Base64Encoder base64Encoder;
    private boolean firstLoad = true;
    /**
     * Number of slots the promotion needs filled; it stays zero until the first detail reply
     * arrives, and while it is zero updateButtons hides the bottom bar.
     */
    long conditionValue;
    /**
     * Set while a detail page request is in flight and cleared at the end of loadData.
     */
    boolean loadingMore;
    boolean isMall = false;
    boolean inCart = false;
    /**
     * True once this promotion's set has been added or replaced in the cart; it makes
     * updateButtons show go-to-cart.
     */
    boolean optionalSelected = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.n_yuan_n_jian);
        // initializeView runs before the extras are read because it creates the list and adapter
        // that the detail reply later fills.
        initializeView(this);
        setLeftButton();
        inflater = LayoutInflater.from(this);
        progressHelper = new ProductDbHelper(this);
        base64Encoder = new Base64Encoder();
        promotionId = getIntent().getLongExtra("PROMOTION_ID", -1);
        promotionLevelId = getIntent().getLongExtra("promotion_level_id", -1);
        promotionTitle = getIntent().getStringExtra("promotion_title");
        merchantId = getIntent().getLongExtra("Merchant_Id", -1);
        isMall = getIntent().getBooleanExtra("isMall", false);
        setTitle(promotionTitle);
        // Both ids default to -1 when missing; without them no request is sent and only a log
        // entry is written.
        if (promotionId != -1 && promotionLevelId != -1) {
            currentPage = 1;
            showProgress();
            requestPromotionDetail();
        } else {
            Log.d("NYuanNJian", "error");
        }
        showFloatCartBtn(isMall);
    }


    /**
     * Builds the Intent with the same extra keys that onCreate reads.
     */
    public static void start(Context context, long merchantId, String title, long promotionId, long promotionLevelId, boolean isMall) {
        Intent intent = new Intent(context, NYuanNJian.class);
        intent.putExtra("promotion_title", title);
        intent.putExtra("PROMOTION_ID", promotionId);
        intent.putExtra("promotion_level_id", promotionLevelId);
        intent.putExtra("Merchant_Id", merchantId);
        intent.putExtra("isMall", isMall);
        context.startActivity(intent);
    }

    @Override
    public void initializeView(Activity activity) {
        super.initializeView(activity);
        footerView = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.groupon_progressbar, null);
        listView = (ListView) findViewById(R.id.product_listview);
        adapter = new PromotionProductAdapter(this, products, imageLoaderUtil, handler);
        // Adding the footer before setAdapter and removing it right after lets loadData add it
        // again later, since older ListView versions refuse a footer added after setAdapter.
        listView.addFooterView(footerView);
        listView.setAdapter(adapter);
        listView.removeFooterView(footerView);
        listView.setOnItemClickListener(new ProductItemClickListener(this));
        listView.setOnScrollListener(new ListScrollListener(this));
        productsLayout = (LinearLayout) findViewById(R.id.products_layout);
        addCartButton = (Button) findViewById(R.id.btn_addcart);
        gotoCartButton = (Button) findViewById(R.id.btn_gotocart);
        replaceButton = (Button) findViewById(R.id.btn_replace_products);
        notExistLayout = (LinearLayout) findViewById(R.id.not_exist_layout);
        addCartButton.setOnClickListener(this);
        gotoCartButton.setOnClickListener(this);
        replaceButton.setOnClickListener(this);
    }

    final void requestPromotionDetail() {
        loadingMore = true;
        detailRequest = new NetRequestTask("getPromotionDetailPageVO", this.handler,
                R.id.promotion_getpromotiondetailpagevo, isMall, new PromotionDetailTypeToken(this)
                .getType());

        // The reply goes to this screen's handler under the detail-page message code, and
        // currentPage selects which page of products is fetched.
        detailRequest.execute(ApiClient.getTrader(), promotionId, promotionLevelId, UserSession.provinceId, 1,
                currentPage, pageSize, "");
    }

    @Override
    public void loadData() {
        super.loadData();
        // A first page replaces the list instead of appending, so a fresh load never repeats rows.
        if (currentPage <= 1) {
            products.clear();
        }
        // The footer is removed first and added back below only when more products remain.
        if (listView.getFooterViewsCount() > 0)
            listView.removeFooterView(footerView);
        totalSize = promotionDetail.getPageProductVOList().getTotalSize();
        products.addAll(promotionDetail.getPageProductVOList().getObjList());

        // With 25 products in total and 10 per page, pages 1 and 2 leave 10 and 20 loaded and keep
        // the footer; page 3 reaches 25, so the footer stays off and the no-more-goods toast
        // shows.
        boolean scrollToEnd = products.size() < totalSize;

        if (scrollToEnd) {
            // The footer is added as not selectable, so the loading row cannot be chosen like a
            // product.
            listView.addFooterView(footerView, null, false);
        } else if (products.size() > 0) {
            showToast(R.string.no_goods_can_load);
        }

        // Later pages only refresh the current adapter, while the first page gets a new adapter
        // bound to the same products list.
        if (currentPage > 1) {
            adapter.notifyDataSetChanged();
        } else {
            adapter = new PromotionProductAdapter(this, products, imageLoaderUtil, handler);
            listView.setAdapter(adapter);
        }
        loadingMore = false;
        // Advancing after each load makes the next request fetch the following page.
        currentPage++;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_addcart: {
                addPromotionProducts();
                break;
            }
            case R.id.btn_gotocart: {
                Intent intent = new Intent(_activity, CartActivity2.class);
                startActivity(intent);
                break;
            }
            case R.id.btn_replace_products: {
                // Replacing sends the same request as adding; both go through
                // addPromotionProducts.
                addPromotionProducts();
                break;
            }
            default:
                super.onClick(view);
                break;
        }
    }

    final void updateButtons() {
        // Three states: not full or no slots hides the bar; full and already added shows
        // go-to-cart; full but not yet added shows add-to-cart.
        if (conditionValue == 0 || selectedProducts.size() != conditionValue) {//所选数量未满足活动条件
            notExistLayout.setVisibility(View.GONE);
        } else if (optionalSelected) {//已加入购物车
            notExistLayout.setVisibility(View.VISIBLE);
            gotoCartButton.setVisibility(View.VISIBLE);
            addCartButton.setVisibility(View.GONE);
        } else {//已选满，但尚未加入购物车
            notExistLayout.setVisibility(View.VISIBLE);
            addCartButton.setVisibility(View.VISIBLE);
            gotoCartButton.setVisibility(View.GONE);
        }
    }

    /**
     * Rebuilds the whole slot row from scratch on every change.
     */
    final void refreshProductViews() {
        productsLayout.removeAllViews();
        int count = 0;
        for (; count < selectedProducts.size(); count++) {
            LinearLayout item = (LinearLayout) inflater.inflate(R.layout.product_item_top, null);
            item.findViewById(R.id.un_selected_layout).setVisibility(View.GONE);
            ImageView propductImg = (ImageView) item.findViewById(R.id.img_border);
            String imgurl = selectedProducts.get(count).getMiniDefaultProductUrl();
            propductImg.setTag(imgurl);
            imageLoaderUtil.displayImage(propductImg, imgurl);
            ImageView btn = (ImageView) item.findViewById(R.id.del_btn);
            // Each delete button gets the index its product had when the row was built, and
            // rebuilding after every change keeps those indexes in step with selectedProducts.
            btn.setOnClickListener(new RemoveItemClickListener(this, count));
            productsLayout.addView(item);
        }
        // Remaining slots are drawn empty and numbered from one: with 3 slots and 1 product, the
        // row shows one filled slot, then empty slots labelled 2 and 3.
        for (int c = count; c < conditionValue; c++) {
            LinearLayout item = (LinearLayout) inflater.inflate(R.layout.product_item_top, null);
            item.findViewById(R.id.selected_layout).setVisibility(View.GONE);
            ((TextView) item.findViewById(R.id.index_tv)).setText("" + (c + 1));
            productsLayout.addView(item);
        }
        updateButtons();
    }

    @Override
    public void handleResult(Message msg) {
        // Codes not listed here are ignored; unlike MallAnnual, nothing is passed to
        // super.handleResult.
        switch (msg.what) {
            case R.id.promotion_getpromotiondetailpagevo: {
                cancelProgress();
                promotionDetail = (MobilePromotionDetailVO) msg.obj;
                if (promotionDetail != null) {
                    // The slot count is read and the empty slots are drawn only for the first
                    // reply; later pages just append products.
                    if (firstLoad) {
                        try {
                            conditionValue = promotionDetail.getConditionValue();
                        } catch (Exception e) {
                            showToast("对不起,没有找到相关的促销活动!");
                            finish();
                            break;
                        }
                        refreshProductViews();
                        firstLoad = false;
                    }
                    loadData();

                } else {
                    showNetNull();
                }
                break;
            }
            case R.id.add_promotion_message_id: {
                final ProductVO product = (ProductVO) msg.obj;
                // Once every slot is full, further products are refused; otherwise the new product
                // goes in front and appears first in the row.
                if (selectedProducts.size() == conditionValue) {
                    showToast("商品数量已满足活动,无法再添加");
                } else {
                    selectedProducts.add(0, product);
                    showToast("添加成功");
                    refreshProductViews();
                }
                break;
            }
            case R.id.promotion_isexistoptionalincart: {
                ExistOptionalResult result = (ExistOptionalResult) msg.obj;
                if (result != null) {
                    // A result code of 1 marks the set as present in the cart; any other code
                    // clears both flags so the add button can show again.
                    if (result.getResultCode() == 1) {
                        inCart = true;
                    } else {
                        inCart = false;
                        optionalSelected = false;
                    }
                    updateButtons();
                } else {
                    showNetNull();
                    Log.d("NYuanNJian", "error");
                }
                break;
            }
            case R.id.promotion_updateoptional: {
                cancelProgress();
                UpadtePromotionResult result = (UpadtePromotionResult) msg.obj;
                if (result != null) {
                    if (!result.getResultCode().equals(1)) {
                        showToast("替换失败");
                    } else {
                        showToast("替换成功");
                        optionalSelected = true;
                        updateButtons();
                    }
                } else {
                    showNetNull();
                    showToast("替换失败");
                    Log.d("NYuanNJian", "error");
                }
                break;
            }
            case R.id.cart_addoptionalproduct: {
                cancelProgress();
                AddProductResult result = (AddProductResult) msg.obj;
                if (result != null) {
                    // On success the badge count grows by the slot count, so a 3-slot set adds 3
                    // to AppState.cartCount, and both flags turn on so the bar switches to
                    // go-to-cart.
                    if (Integer.valueOf(1).equals(result.getResultCode())) {
                        showToast("添加成功");
                        AppState.cartCount = AppState.cartCount + conditionValue;
                        CartUtil.updateCartBadge(this, AppState.cartCount);
                        optionalSelected = true;
                        inCart = true;
                        updateButtons();
                    } else if (Integer.valueOf(-258).equals(result.getResultCode())) {
                        showToast("请在购物车删除后重新添加");
                    } else {
                        showToast(result.getErrorInfo());
                    }
                } else {
                    showNetNull();
                    Log.d("NYuanNJian", "error");
                }
                break;
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The in-cart check runs only with a session token, while the cart count is refreshed on
        // every resume.
        if (UserSession.token != null) {
            new NetRequestTask("isExistOptionalInCart", handler,
                    R.id.promotion_isexistoptionalincart, isMall, new ExistOptionalTypeToken(this).getType())
                    .execute(UserSession.token, UserSession.provinceId, promotionId, promotionLevelId);
        }
        getCartCount(isMall);
    }

    private void addPromotionProducts() {
        // Counts how often each pmId occurs in selectedProducts: a selection of A, B, A gives {A:
        // 2, B: 1}.
        Map<Long, Integer> pmIdNums = new HashMap<Long, Integer>();
        for (ProductVO product : selectedProducts) {
            Integer count = pmIdNums.get(product.getPmId());
            if (count == null) {
                count = 1;
            } else {
                count++;
            }
            pmIdNums.put(product.getPmId(), count);
        }
        AddPromotionInput addPromotionVo = new AddPromotionInput();
        addPromotionVo.setOpType(2);
        addPromotionVo.setPromotionId(promotionId);
        addPromotionVo.setPromotionLevelId(promotionLevelId);
        addPromotionVo.setMerchantId(merchantId);
        addPromotionVo.setPmIdNums(pmIdNums);
        // Common cart parameters are filled with the site type code for the mall flag.
        CartUtil.fillCommonParams(addPromotionVo, CartUtil.getSiteTypeCode(isMall));
        boolean isMall = this.isMall;
        showProgress();
        // The reply is handled by AddToCartCallback, and the task is kept in addRequest.
        addRequest = CartUtil.addPromotion(addPromotionVo, new AddToCartCallback(this)
                , isMall);

    }
}
