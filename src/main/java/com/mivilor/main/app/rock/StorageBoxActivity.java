/*
 * Shows the signed-in user's gift box as a paged list of product and coupon entries, plus a
 * floating cart button held in its own application window. onCreate builds the list, requests the
 * first page and adds the floating window. Each reply reaches handleMessage under code 111001,
 * which appends to the storageBoxes list shared with the adapter and updates totalSize,
 * currentPage, the footer and the title. onResume refreshes the cart count, and onDestroy removes
 * the floating window.
 */
package com.mivilor.main.app.rock;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.os.Message;
import android.text.TextPaint;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivilor.main.app.rock.cart.CartCount;
import com.mivilor.main.app.rock.util.CartUtils;
import com.mivilor.main.app.rock.util.DateUtils;
import com.mivilor.main.app.rock.util.PriceUtils;
import com.mivilor.main.app.rock.vo.coupon.CouponVO;
import com.mivilor.main.app.rock.vo.product.ProductVO;
import com.mivilor.main.app.rock.vo.promotion.RockProductV2;
import com.mivilor.main.app.rock.vo.promotion.StorageBoxVO;
import com.mivilor.main.core.app.MainActivity;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.datastorage.AppSettings;
import com.mivilor.main.core.net.bean.ResultVO;
import com.mivilor.main.core.net.request.RequestBuilder;
import com.mivilor.main.core.util.BitmapUtil;
import com.mivilor.main.core.vo.core.Page;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class StorageBoxActivity extends MainActivity {

    private Button backButton = null;
    private TextView titleView = null;
    private ListView listView = null;

    private StorageBoxAdapter adapter = null;
    /**
     * Shared by reference with StorageBoxAdapter, so rows appended here appear after
     * notifyDataSetChanged.
     */
    List<StorageBoxVO> storageBoxes = new ArrayList<>();

    /**
     * Loading spinner row shown at the list end while more pages remain.
     */
    private View footerView = null;
    /**
     * Set only when the empty layout is inflated; gotoRock compares its id to decide whether to
     * finish.
     */
    Button emptyButton;
    private WindowManager windowManager;
    /**
     * Floating cart button added straight to the WindowManager, so it has to be removed explicitly
     * before the activity goes away.
     */
    public View floatCartView;

    /**
     * Cleared in handleMessage whenever a page reply arrives, whether or not it carries data.
     */
    Boolean loading = false;

    /**
     * currentPage 0 means no page is loaded yet, since requests ask for currentPage + 1. It is
     * then overwritten from each reply's page number, and totalSize keeps the last positive total
     * the server reported.
     */
    public int pageSize = 10;
    public int totalSize = 0;
    public int currentPage = 0;

    /**
     * Requests the next page, page currentPage + 1 of pageSize entries with type 0, and routes the
     * reply to handleMessage as message 111001. A user who is not logged in gets no request, and
     * the screen closes.
     */
    final void loadStorageBoxes() {
        RequestBuilder requestBuilder = AppContext.newRequest();
        if (AppSettings.UserSession.isLoggedIn()) {
            int page = currentPage + 1;
            HashMap<String, Object> params = new HashMap<>();
            params.put("currentPage", page);
            params.put("pageSize", pageSize);
            params.put("type", 0);
            requestBuilder.setRequest("/mobileservice/getMyStorageBoxList", params, new StorageBoxPageTypeToken(this).getType());
            requestBuilder.setHandler(handler, 111001);
            requestBuilder.execute();
        } else {
            finish();
        }
    }

    /**
     * A null total shows the bare title. handleMessage always passes the int totalSize, so after
     * any reply the count is shown, including 0.
     */
    private void updateTitle(Integer total) {
        if (total != null) {
            titleView.setText("礼物盒（" + total + "）");
        } else {
            titleView.setText("礼物盒");
        }
    }

    /**
     * Closes the screen only for the empty-state button, matched by view id.
     */
    public void gotoRock(View v) {
        if (v.getId() == R.id.storage_empty_btn) {
            finish();
        }
    }

    /**
     * Only code 111001 is handled here; every other message goes to the superclass.
     */
    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 111001:
                // Cleared first so it resets even when the reply object is null.
                loading = false;
                if (msg.obj != null) {
                    ResultVO<Page<StorageBoxVO>> resultVo = (ResultVO<Page<StorageBoxVO>>) msg.obj;
                    Page<StorageBoxVO> page = resultVo.getData();

                    List<StorageBoxVO> objList = page.getObjList();
                    // A total of 0 or less is ignored, so a later page cannot wipe out the known
                    // total.
                    if (page.getTotalSize() > 0) {
                        totalSize = page.getTotalSize();
                    }
                    // currentPage comes from the server's reply, so the next loadStorageBoxes asks
                    // for the page after it.
                    currentPage = page.getCurrentPage();
                    if (objList != null) {
                        storageBoxes.addAll(objList);
                    }

                    // After the first page the spinner footer is added back, unless it is already
                    // attached.
                    if (currentPage == 1) {
                        if (listView.getFooterViewsCount() == 0) {
                            listView.addFooterView(footerView, null, false);
                        }
                    }

                    // The footer goes once everything is loaded or the server reports nothing.
                    // With totalSize 25 and pageSize 10 it stays after pages 1 and 2 (10 and 20
                    // rows) and is removed after page 3 brings the count to 25.
                    if (storageBoxes.size() >= totalSize || totalSize == 0) {
                        listView.removeFooterView(footerView);
                    }

                    updateTitle(totalSize);

                    adapter.notifyDataSetChanged();
                }

                // With no rows at all, the ViewStub is inflated into the empty layout, its button
                // is wired to gotoRock, and the stub is set as the list's empty view.
                if (storageBoxes.size() == 0) {
                    ViewStub emptyReplace = (ViewStub) findViewById(R.id.empty);
                    emptyReplace.inflate();
                    emptyButton = (Button) findViewById(R.id.storage_empty_btn);
                    emptyButton.setOnClickListener(new EmptyButtonClickListener(this));
                    listView.setEmptyView(emptyReplace);
                }

                // The progress started in onCreate is dismissed on every 111001 reply, whether
                // empty or not.
                cancelProgress();
                break;
            default:
                super.handleMessage(msg);
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.module_rock_storage_box);

        backButton = (Button) findViewById(R.id.box_back_btn);
        titleView = (TextView) findViewById(R.id.box_title_tv);

        backButton.setOnClickListener(new StorageBoxCloseClickListener(this));

        listView = (ListView) findViewById(R.id.storage_box_list);
        // The adapter gets the storageBoxes list itself, which is what lets handleMessage append
        // pages to it.
        adapter = new StorageBoxAdapter(this, storageBoxes);
        footerView = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.module_rock_groupon_progressbar, null);
        // A footer is attached before setAdapter so the ListView wraps the adapter in one that
        // supports footers. It is then removed at once, so no spinner shows until the first page
        // arrives and handleMessage adds it back.
        listView.addFooterView(footerView, null, false);
        listView.setAdapter(adapter);
        listView.removeFooterView(footerView);
        listView.setOnScrollListener(new StorageBoxScrollListener(this));

        updateTitle(null);

        getActionBar().hide();

        showProgress();

        loadStorageBoxes();

        // The badge starts from the count cached in CartCount.baseCount; onResume then asks the
        // server for a fresh count.
        CartUtils.updateCartBadge(this, Long.valueOf(CartCount.baseCount));

        // Any floating cart view already held is removed first, so a second one is not stacked on
        // top of it.
        if (floatCartView != null && windowManager != null) {
            windowManager.removeView(floatCartView);
            floatCartView = null;
        }

        floatCartView = LayoutInflater.from(this).inflate(R.layout.module_rock_float_cart_btn, null);
        ImageView cartIcon = (ImageView) floatCartView.findViewById(R.id.cart);
        cartIcon.setImageResource(R.drawable.rock_float_cart_bg);

        // The window sits over the app, takes no focus, and lets touches outside it pass to the
        // activity below. FLAG_LAYOUT_IN_SCREEN and FLAG_LAYOUT_NO_LIMITS let it be placed against
        // the screen edges.
        WindowManager.LayoutParams windowParams = new WindowManager.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.TYPE_APPLICATION,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL |
                WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                PixelFormat.TRANSLUCENT);
        // Anchored bottom-right with margins of 5% of the screen width and height. Width and
        // height both read the same width dimension, so the button is square.
        windowParams.gravity = Gravity.BOTTOM | Gravity.RIGHT;
        windowParams.horizontalMargin = 0.05f;
        windowParams.verticalMargin = 0.05f;
        windowParams.width = getResources().getDimensionPixelOffset(R.dimen.float_cart_btn_layout_width);
        windowParams.height = getResources().getDimensionPixelOffset(R.dimen.float_cart_btn_layout_width);
        // The WindowManager is fetched lazily and kept for the removal in onDestroy.
        if (windowManager == null) {
            windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        }
        windowManager.addView(floatCartView, windowParams);

        floatCartView.setOnClickListener(new CartButtonClickListener(this));
    }

    @Override
    public void onDestroy() {
        // The floating window is removed synchronously before super.onDestroy, since a view still
        // attached through the WindowManager when the activity dies is reported as a leaked
        // window.
        if (floatCartView != null && windowManager != null) {
            windowManager.removeViewImmediate(floatCartView);
            floatCartView = null;
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Each resume asks the server for the cart count; the reply goes to StorageBoxCartHandler
     * rather than to handleMessage.
     */
    @Override
    public void onResume() {
        super.onResume();
        RequestBuilder requestBuilder = AppContext.newRequest();
        requestBuilder.setRequest("/shoppingmobile/cart/countCart", null, new CartCountTypeToken(this).getType());
        requestBuilder.setCallback(new StorageBoxCartHandler(this));
        requestBuilder.execute();
    }

    // Custom adapter
    final class StorageBoxAdapter extends BaseAdapter {

        /**
         * This is the activity's storageBoxes list. getCount and getItem read it live, so appends
         * show up after notifyDataSetChanged.
         */
        private List<StorageBoxVO> items = null;
        private LayoutInflater inflater = null;
        final StorageBoxActivity activity = StorageBoxActivity.this;

        public StorageBoxAdapter(Context context, List<StorageBoxVO> items) {
            inflater = LayoutInflater.from(context);
            this.items = items;
        }

        @Override
        public int getCount() {
            return this.items.size();
        }

        @Override
        public Object getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // The row layout depends on getType(): 1 builds a product row, 2 builds a coupon row,
            // and any other value returns convertView untouched.
            StorageBoxVO storageBoxVO = (StorageBoxVO) getItem(position);
            ProductViewHolder productViewHolder;
            CouponViewHolder couponViewHolder;
            switch (storageBoxVO.getType()) {
                case 1:
                    // A recycled view is reused only if its root is a RelativeLayout, the product
                    // row's root, so a coupon row handed back for a product entry is not misread
                    // as a product holder.
                    if (convertView != null && convertView instanceof RelativeLayout) {
                        productViewHolder = (ProductViewHolder) convertView.getTag();
                    } else {
                        productViewHolder = new ProductViewHolder();
                        convertView = inflater.inflate(R.layout.module_rock_storage_box_product_item, null);
                        productViewHolder.icon = (ImageView) convertView.findViewById(R.id.storage_product_icon);
                        productViewHolder.nameView = (TextView) convertView.findViewById(R.id.storage_product_name);
                        productViewHolder.priceView = (TextView) convertView.findViewById(R.id.storage_product_price);
                        productViewHolder.marketPriceView = (TextView) convertView.findViewById(R.id.storage_product_market_price);
                        productViewHolder.deadlineView = (TextView) convertView.findViewById(R.id.storage_product_deadline);
                        productViewHolder.addButton = (Button) convertView.findViewById(R.id.storage_product_add);
                        productViewHolder.stateView = (TextView) convertView.findViewById(R.id.storage_product_state);
                        productViewHolder.dividerView = (View) convertView.findViewById(R.id.storage_product_dead_div);

                        productViewHolder.layout = (RelativeLayout) convertView.findViewById(R.id.product_layout);
                        convertView.setTag(productViewHolder);
                    }

                    RockProductV2 productV2 = storageBoxVO.getRockProductV2();
                    ProductVO productVO = productV2.getProdcutVO();
                    // Without product data the row is blanked and the add button is hidden and
                    // unwired, so a recycled row shows nothing stale.
                    if (productVO == null) {
                        productViewHolder.icon.setImageResource(R.drawable.rock_default_image_160x160);
                        productViewHolder.nameView.setText("");
                        productViewHolder.priceView.setText("");
                        productViewHolder.marketPriceView.setText("");
                        productViewHolder.deadlineView.setText("");
                        productViewHolder.addButton.setOnClickListener(null);
                        productViewHolder.addButton.setVisibility(View.GONE);
                    } else {
                        BitmapUtil.getInstance().displayImage(productViewHolder.icon, productVO.getMiniDefaultProductUrl());
                        productViewHolder.nameView.setText(productVO.getCnName());
                        TextView priceView = productViewHolder.priceView;
                        double price = PriceUtils.getEffectivePrice(productVO);
                        // Only a positive effective price is shown; zero or a negative value
                        // leaves the price empty.
                        if (price > 0) {
                            priceView.setText(PriceUtils.formatYuan(price));
                        } else {
                            priceView.setText("");
                        }
                        TextView oldPriceView = productViewHolder.marketPriceView;
                        Double oldPrice = PriceUtils.getYhdPriceValue(productVO);
                        if (oldPrice != null && oldPrice > 0) {
                            // setFlags replaces all paint flags with strike-through, which drops
                            // anti-aliasing, so anti-aliasing is turned back on next. The market
                            // price is printed from the Double as is, so 59 shows as ￥59.0.
                            TextPaint textPaint = oldPriceView.getPaint();
                            textPaint.setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                            textPaint.setAntiAlias(true);
                            oldPriceView.setText("￥" + oldPrice);
                        } else {
                            oldPriceView.setText("");
                        }

                        Long aging = productV2.getProductAging();
                        // Remaining time in milliseconds becomes HH:MM:SS. For example, 3725000 ms
                        // gives 1 hour with 125000 ms left, which is 2 minutes and 5 seconds:
                        // 01:02:05. Hours past 99 print with more digits, and null or non-positive
                        // values show 00:00:00.
                        String time = "00:00:00";
                        if (aging != null && aging > 0) {
                            DecimalFormat format = new DecimalFormat("00");
                            time = format.format(aging / (60 * 60 * 1000)) + ":" +
                                    format.format((aging % (60 * 60 * 1000)) / (60 * 1000)) + ":" +
                                    format.format(((aging % (60 * 60 * 1000)) % (60 * 1000)) / 1000);
                        }
                        productViewHolder.deadlineView.setText(time);

                        productViewHolder.layout.setOnClickListener(new StorageBoxDummyClickListener(this));

                        // Each case sets the visibility of the add button, state label and divider
                        // because rows are recycled. Case 0 enables adding this product to the
                        // cart, 1 shows a disabled button, 2 shows the state label instead, and 3
                        // shows the button without a listener plus the divider.
                        switch (productV2.getRockProductType()) {
                            case 0:
                                productViewHolder.addButton.setVisibility(View.VISIBLE);
                                productViewHolder.addButton.setEnabled(true);
                                productViewHolder.addButton.setOnClickListener(new StorageBoxAddToCartClickListener(this, productVO));
                                productViewHolder.stateView.setVisibility(View.GONE);
                                productViewHolder.dividerView.setVisibility(View.GONE);
                                break;
                            case 1:
                                productViewHolder.addButton.setVisibility(View.VISIBLE);
                                productViewHolder.addButton.setOnClickListener(null);
                                productViewHolder.addButton.setEnabled(false);
                                productViewHolder.stateView.setVisibility(View.GONE);
                                productViewHolder.dividerView.setVisibility(View.GONE);
                                break;
                            case 2:
                                productViewHolder.addButton.setVisibility(View.GONE);
                                productViewHolder.stateView.setVisibility(View.VISIBLE);
                                productViewHolder.dividerView.setVisibility(View.GONE);
                                break;
                            case 3:
                                productViewHolder.addButton.setVisibility(View.VISIBLE);
                                productViewHolder.addButton.setOnClickListener(null);
                                productViewHolder.stateView.setVisibility(View.GONE);
                                productViewHolder.dividerView.setVisibility(View.VISIBLE);
                                break;
                        }
                    }
                    break;

                case 2:
                    // Recycled coupon rows are recognised by a LinearLayout root, mirroring the
                    // product check above.
                    if (convertView != null && convertView instanceof LinearLayout) {
                        couponViewHolder = (CouponViewHolder) convertView.getTag();
                    } else {
                        couponViewHolder = new CouponViewHolder();
                        convertView = inflater.inflate(R.layout.module_rock_storage_box_coupon_item, null);
                        couponViewHolder.moneyView = (TextView) convertView.findViewById(R.id.storage_coupon_money);
                        couponViewHolder.titleView = (TextView) convertView.findViewById(R.id.storage_coupon_title);
                        couponViewHolder.activeDateView = (TextView) convertView.findViewById(R.id.storage_coupon_active_date);
                        couponViewHolder.stateView = (TextView) convertView.findViewById(R.id.storage_coupon_state);
                        couponViewHolder.ruleButton = (Button) convertView.findViewById(R.id.storage_coupon_rule_btn);
                        couponViewHolder.layout = (LinearLayout) convertView.findViewById(R.id.coupon_layout);
                        convertView.setTag(couponViewHolder);
                    }

                    CouponVO couponVO = storageBoxVO.getRockCouponVO().getCouponVO();

                    couponViewHolder.layout.setOnClickListener(new StorageBoxPlaceholderClickListener(this));
                    // The amount is truncated to an int, so 10.9 shows as 10元.
                    couponViewHolder.moneyView.setText(String.valueOf(couponVO.getAmount().intValue()) + "元");
                    couponViewHolder.titleView.setText(couponVO.getDescription());
                    Date b = couponVO.getBeginTime();
                    Date e = couponVO.getExpiredTime();
                    String activeDate = "有效日期：" + DateUtils.format2(b, "yyyy.M.d") + "-" + DateUtils.format2(e, "yyyy.M.d");
                    couponViewHolder.activeDateView.setText(activeDate);
                    // The state label is always set to 已领取 for coupons in this list.
                    couponViewHolder.stateView.setText("已领取");
                    couponViewHolder.ruleButton.setOnClickListener(new StorageBoxSpacerClickListener(this));
                    break;
            }
            return convertView;
        }

        /**
         * Holds the product row's subviews and is stored as the row's tag, so recycled rows skip
         * the findViewById calls.
         */
        public final class ProductViewHolder {
            RelativeLayout layout;
            ImageView icon;
            TextView nameView;
            TextView priceView;
            TextView marketPriceView;
            TextView deadlineView;
            TextView stateView;
            Button addButton;
            View dividerView;
        }

        public final class CouponViewHolder {
            LinearLayout layout;
            TextView moneyView;
            TextView titleView;
            TextView activeDateView;
            TextView stateView;
            Button ruleButton;
        }
    }
}
