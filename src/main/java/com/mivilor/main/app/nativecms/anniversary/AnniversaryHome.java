/*
 * Hosts a CMS-driven promotional page built from the "pid" parameter of the launching URL.
 * CmsService loads that page, and PageLoadCallback sets the title, keeps the page for sharing and
 * creates one floor object per supported column type, passing this activity to each. The public
 * layout methods forward to the LayoutHelper created at start. The cart badge is requested on
 * start and again on every cart-add event. Taps on the custom title bar's cart, share and back
 * buttons are routed through onClick.
 */
package com.mivilor.main.app.nativecms.anniversary;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivilor.main.app.nativecms.NativeCmsResources;
import com.mivilor.main.app.nativecms.anniversary.data.CmsService;
import com.mivilor.main.app.nativecms.anniversary.floor.ImageActiveColumn;
import com.mivilor.main.app.nativecms.anniversary.floor.ImageOneFnColumn;
import com.mivilor.main.app.nativecms.anniversary.floor.ImagePageColumn;
import com.mivilor.main.app.nativecms.anniversary.floor.ProductBottomColumn;
import com.mivilor.main.app.nativecms.anniversary.floor.ProductCashbackColumn;
import com.mivilor.main.app.nativecms.anniversary.floor.ProductGeneralColumn;
import com.mivilor.main.app.nativecms.anniversary.floor.ProductPresellColumn;
import com.mivilor.main.app.nativecms.anniversary.floor.ProductSeckillColumn;
import com.mivilor.main.app.nativecms.anniversary.tracker.StatisticsTracker;
import com.mivilor.main.app.nativecms.anniversary.view.LayoutHelper;
import com.mivilor.main.app.nativecms.anniversary.vo.NativeColumnVO;
import com.mivilor.main.app.nativecms.anniversary.vo.NativePageVO;
import com.mivilor.main.app.nativecms.venue.vo.entity.CmsNativePage;
import com.mivilor.main.component.view.PageredScrollView;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.app.MainActivity;
import com.mivilor.main.core.datastorage.PreferenceStore;
import com.mivilor.main.core.net.bean.ResultVO;
import com.mivilor.main.core.net.request.RequestBuilder;

import java.util.HashMap;
import java.util.List;

public class AnniversaryHome extends MainActivity {
    /**
     * Created in onCreate before the page load is started; getHomeLayout, addHeaderView and
     * setScrollListener only forward to it.
     */
    private LayoutHelper layoutHelper;
    private View titleBar;
    private TextView titleView;
    private ImageView cartButton;
    private TextView cartTipsView;
    private ImageView shareButton;
    private ImageView backButton;

    /**
     * Stays null until a page loads successfully, and the share button does nothing while it is
     * null.
     */
    private CmsNativePage page;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitleResId(NativeCmsResources.Layout.anniversary_home_title);
        setContentView(NativeCmsResources.Layout.anniversary_home);
        getSupportActionBar().hide();
        layoutHelper = new LayoutHelper(this);
        // The page id is read from the launching URL's parameters; only a non-empty, all-digit
        // value starts a load, and anything else closes the activity.
        String pid = (String) getUrlParam().get("pid");
        if (!TextUtils.isEmpty(pid) && TextUtils.isDigitsOnly(pid)) {
            // The result is delivered to PageLoadCallback as a Message whose obj is a ResultVO.
            CmsService.loadPage(Integer.valueOf(pid).intValue(), new PageLoadCallback());
            StatisticsTracker.trackPage(pid);
        } else {
            // finish() does not return from onCreate, so the title bar setup below still runs in
            // this branch.
            finish();
        }

        titleBar = getCommonTitle().findViewById(NativeCmsResources.ViewIds.anniversary_home_title);
        titleView = (TextView) titleBar.findViewById(NativeCmsResources.ViewIds.anniversary_title);
        cartButton = (ImageView) titleBar.findViewById(NativeCmsResources.ViewIds.anniversary_cart);
        cartTipsView = (TextView) titleBar.findViewById(NativeCmsResources.ViewIds.anniversary_cart_tips);
        shareButton = (ImageView) titleBar.findViewById(NativeCmsResources.ViewIds.anniversary_share);
        backButton = (ImageView) titleBar.findViewById(NativeCmsResources.ViewIds.anniversary_back);

        // Requests the count once on start; later refreshes come from the cart-add event
        // registered below.
        loadCartCount();

        setOnclickListener(cartButton);
        setOnclickListener(shareButton);
        setOnclickListener(backButton);

        // Subscribes to cart-add events, which onEvent answers by requesting the count again.
        register("com.mivilor.main.event.EVENT_CARTADD");
    }

    /**
     * Asks the cart service for the item count of the current cart session; the session id comes
     * from preferences and falls back to an empty string when none is stored, while
     * CartCountTypeToken and CartCountCallback supply the response type and its handling.
     */
    private void loadCartCount() {
        RequestBuilder requestBuilder = AppContext.newRequest();
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("sessionId", PreferenceStore.getString("cart.session_id", ""));
        requestBuilder.setRequest("/shoppingmobile/cart/countCart", params, new CartCountTypeToken(this).getType());
        requestBuilder.setCallBack(new CartCountCallback(this));
        requestBuilder.execute();
    }

    @Override
    public void onEvent(String name, Bundle data) {
        if ("com.mivilor.main.event.EVENT_CARTADD".equals(name)) {
            loadCartCount();
        }
    }

    public final RelativeLayout getHomeLayout() {
        return layoutHelper.getRootLayout();
    }

    public final void addHeaderView(View view) {
        layoutHelper.addHeaderView(view);
    }

    public final void setScrollListener(PageredScrollView.OnScrollListener onScrollListener) {
        layoutHelper.setOnScrollListener(onScrollListener);
    }

    /**
     * Above 99 the badge reads "99+", from 1 to 99 it shows the exact number, and zero or less
     * clears and hides it; for example 150 gives "99+" and 7 gives "7". The count must not be
     * null, since it is unboxed for the comparisons, and nothing happens if the badge view was not
     * found.
     */
    public final void setCartCount(Integer count) {
        if (cartTipsView != null) {
            if (count > 99) {
                cartTipsView.setText("99+");
                cartTipsView.setVisibility(View.VISIBLE);
            } else if (count > 0) {
                cartTipsView.setText(String.valueOf(count));
                cartTipsView.setVisibility(View.VISIBLE);
            } else {
                cartTipsView.setText("");
                cartTipsView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == NativeCmsResources.ViewIds.anniversary_cart) {
            // Opens the cart through a URL intent with no extra parameters, and
            // overridePendingTransition(0, 0) removes the transition animation.
            startActivity(getUrlIntent("yhd://cart", "cms", null));
            overridePendingTransition(0, 0);
            StatisticsTracker.trackCartClick();
        } else if (id == NativeCmsResources.ViewIds.anniversary_share) {
            // Sharing needs the loaded page's share title, text, image and link, so taps before a
            // successful load are ignored.
            if (this.page == null) {
                return;
            }
            HashMap<String, String> params = new HashMap<String, String>();
            params.put("canProfitShare", "0");
            params.put("style", "0");
            params.put("title", this.page.getShareTitle());
            params.put("text", this.page.getShareContent());
            params.put("picture", this.page.getShareImg());
            params.put("targetUrl", this.page.getShareLink());
            startActivity(getUrlIntent("yhd://share", "cms", params));
            StatisticsTracker.trackShareClick();

        } else if (id == NativeCmsResources.ViewIds.anniversary_back) {
            finish();
        }
    }

    /**
     * Fills the title and builds one floor view per column of the loaded page.
     */
    private final class PageLoadCallback implements Handler.Callback {
        @Override
        public final boolean handleMessage(Message msg) {
            // Only a result that reports success with data changes anything on screen.
            ResultVO resultVO = (ResultVO) msg.obj;
            if (resultVO.isOKHasData()) {
                NativePageVO data = (NativePageVO) resultVO.getData();
                List<NativeColumnVO> colList = data.getColList();
                titleView.setText(data.getPage().getTitle());
                page = data.getPage();
                if (colList != null && colList.size() > 0) {
                    // Floors are created in the order the columns arrive. A column with an empty
                    // type or IMAGE_INDEX is skipped, and any type not listed below is silently
                    // ignored. Each floor gets this activity and its column, and the instance is
                    // not kept.
                    for (NativeColumnVO columnVO : colList) {
                        String type = columnVO.getColumnType();
                        if (TextUtils.isEmpty(type) || type.equals("IMAGE_INDEX"))
                            continue;
                        if (type.equals("IMAGE_1FN")) {
                            new ImageOneFnColumn(AnniversaryHome.this, columnVO);
                        } else if (type.equals("IMAGE_ACTIVE")) {
                            new ImageActiveColumn(AnniversaryHome.this, columnVO);
                        } else if (type.equals("IMAGE_PAGE")) {
                            new ImagePageColumn(AnniversaryHome.this, columnVO);
                        } else if (type.equals("PRODUCT_BOTTOM")) {
                            new ProductBottomColumn(AnniversaryHome.this, columnVO);
                        } else if (type.equals("PRODUCT_SECKILL")) {
                            new ProductSeckillColumn(AnniversaryHome.this, columnVO);
                        } else if (type.equals("PRODUCT_CASHBACK")) {
                            new ProductCashbackColumn(AnniversaryHome.this, columnVO);
                        } else if (type.equals("PRODUCT_GENERAL")) {
                            new ProductGeneralColumn(AnniversaryHome.this, columnVO);
                        } else if (type.equals("PRODUCT_PRESELL")) {
                            new ProductPresellColumn(AnniversaryHome.this, columnVO);
                        }
                    }
                }
            }
            // Returning false lets the Handler's own handleMessage run as well, as
            // Handler.Callback specifies.
            return false;
        }
    }

}
