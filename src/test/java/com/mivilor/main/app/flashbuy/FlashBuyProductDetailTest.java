/*
 * Drives a flash-sale product's detail screen through StartHost. Each test starts the host's
 * server and signs in as "user-1". It then reaches the detail by opening the session's list with a
 * press queued on the product's name. The buy helper returns whatever activity the buy button
 * started, and the test opens it through host.open. A null from buy therefore means the screen
 * refused the quantity and stayed put. Later steps queue presses or typing on texts the host
 * should act on once they appear, then let the app run until it is quiet.
 */
package com.mivilor.main.app.flashbuy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.widget.EditText;
import android.widget.TextView;

import com.mivilor.main.core.datastorage.location.UserSession;
import com.mivilor.main.start.StartHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/**
 * A product's detail, opened from its session's list: the price, pictures and time left, then
 * adding to the cart (the quantity checked against zero and the session's stock, which bounds its
 * line in the cart too; a product in colours through the colour chooser).
 */
@RunWith(RobolectricTestRunner.class)
public class FlashBuyProductDetailTest {

    /**
     * A fresh host is made in start for each test and stopped in stop, so no screen or server
     * outlives its test.
     */
    private StartHost host;

    @Before
    public void start() throws Exception {
        host = new StartHost(System.out);
        // The server must be running before any link is opened, or the list and detail requests
        // made during the run would fail.
        host.startServer();
        // Set before any screen opens, so the cart and buy calls go out for a signed-in user.
        UserSession.setToken("user-1");
    }

    @After
    public void stop() {
        host.stop();
    }

    /**
     * Queues the press first, so the host taps the product's row as soon as the session list shows
     * it. When the run settles, the top screen is the detail that row opened.
     */
    private Activity openDetail(String session, String product) throws Exception {
        host.pressWhenShown(Arrays.asList(product));
        // The session id goes unescaped into the link body's flashbuyId, so it must be a plain id
        // such as "7001".
        host.open(StartHost.linkIntent("yhd://flashbuyproductlist?body={\"flashbuyId\":\"" + session + "\"}"));
        // The second argument is an absolute time, 30 seconds from now, that ends the run even if
        // the app never goes quiet.
        host.runUntilQuiet(3000L, System.currentTimeMillis() + 30000L);
        return host.top();
    }

    /** Types the quantity and presses the buy button; answers the screen the button asked for. */
    private Intent buy(Activity detail, String quantity) {
        ((EditText) detail.findViewById(R.id.flash_buy_num_edit)).setText(quantity);
        // The click either shows a toast or starts a screen. Robolectric only records a started
        // screen, so the test has to open it itself.
        detail.findViewById(R.id.flash_buy_now).performClick();
        // Null when the click started nothing, which the refusal test relies on.
        return shadowOf(host.app).getNextStartedActivity();
    }

    @Test
    public void theDetailShowsTheSessionsPriceAndTimeLeft() throws Exception {
        Activity detail = openDetail("7001", "纯牛奶 250ml*24盒");
        assertEquals("FlashBuyProductDetailActivity", detail.getClass().getSimpleName());
        String shown = StartHost.join(StartHost.texts(detail.getWindow().getDecorView()));
        // The joined texts keep screen order, so this also checks that the session's name, the
        // product's name and the price 45.0 sit next to each other.
        assertTrue(shown, shown.contains("牛奶乳品专场 | 纯牛奶 250ml*24盒 | 45.0 | "));
        assertTrue(shown, shown.contains(" 后结束 | 购物车 | - | 1 | + | 加入购物车"));

        // The product's two pictures; a tap on one opens it big.
        ViewPager pictures = (ViewPager) detail.findViewById(R.id.productdetail_image_g);
        // The adapter count is the number of product pictures: two for this product.
        assertEquals(2, pictures.getAdapter().getCount());
        pictures.findViewById(R.id.productdetail_intro_img).performClick();
        // The tap only recorded the big-picture screen's intent; host.open launches it.
        host.open(shadowOf(host.app).getNextStartedActivity());
        host.runUntilQuiet(1000L, System.currentTimeMillis() + 10000L);
        assertEquals("FlashBuyBigImgActivity", host.top().getClass().getSimpleName());
        assertEquals(2, ((ViewPager) host.top().findViewById(R.id.pager)).getAdapter().getCount());
    }

    @Test
    public void theBigPicturesKeepThePictureSwipedToWhenThePersonComesBack() throws Exception {
        Activity detail = openDetail("7001", "纯牛奶 250ml*24盒");
        detail.findViewById(R.id.productdetail_image_g).findViewById(R.id.productdetail_intro_img).performClick();
        host.open(shadowOf(host.app).getNextStartedActivity());
        host.runUntilQuiet(1000L, System.currentTimeMillis() + 10000L);
        Activity big = host.top();
        ViewPager pager = (ViewPager) big.findViewById(R.id.pager);
        // With two pictures, 1 - current picks the other one: page 0 gives 1, and page 1 gives 0.
        int other = 1 - pager.getCurrentItem();
        pager.setCurrentItem(other);

        // Away to another screen and back.
        host.open(StartHost.linkIntent("yhd://flashbuyhome"));
        host.runUntilQuiet(3000L, System.currentTimeMillis() + 30000L);
        // Finishing the home screen brings back the big pictures. The assertions then check that
        // it is the same instance and that the page is still the swiped one.
        host.top().finish();
        host.runUntilQuiet(1000L, System.currentTimeMillis() + 10000L);
        assertEquals(big, host.top());
        assertEquals(other, pager.getCurrentItem());
    }

    @Test
    public void aLinkWithAnEmptyMerchantIdStillOpensTheDetail() throws Exception {
        // Opens the detail straight from its own link rather than through the list. The merchantId
        // is present but empty.
        host.open(StartHost.linkIntent("yhd://flashbuyproductdetail?body={\"flashbuyId\":\"7001\",\"pminfoId\":\"5001\",\"merchantId\":\"\"}"));
        host.runUntilQuiet(3000L, System.currentTimeMillis() + 30000L);
        String shown = StartHost.join(StartHost.texts(host.top().getWindow().getDecorView()));
        assertTrue(shown, shown.contains("牛奶乳品专场 | 纯牛奶 250ml*24盒 | 45.0 | "));
    }

    @Test
    public void addingToTheCartReachesTheCartAndItsCount() throws Exception {
        Activity detail = openDetail("7001", "纯牛奶 250ml*24盒");
        host.open(buy(detail, "2"));
        host.runUntilQuiet(3000L, System.currentTimeMillis() + 30000L);
        // Adding to the cart leaves the person on the detail, whose cart badge now counts the 2
        // units.
        assertEquals(detail, host.top());
        assertEquals("2", ((TextView) detail.findViewById(R.id.cart_num)).getText().toString());

        host.pressWhenShown(Arrays.asList("购物车"));
        host.runUntilQuiet(3000L, System.currentTimeMillis() + 30000L);
        assertEquals("CartActivity", host.top().getClass().getSimpleName());
        String cart = StartHost.join(StartHost.texts(host.top().getWindow().getDecorView()));
        // At the session's price of 45.00, not the product's 59.90.
        assertTrue(cart, cart.contains("纯牛奶 250ml*24盒 | ￥90.00 | "));
        // The checkout button counts the two units.
        assertTrue(cart, cart.contains("去结算(2)"));
    }

    @Test
    public void aProductSeenInTheSaleButAddedElsewhereCostsItsOwnPrice() throws Exception {
        openDetail("7001", "纯牛奶 250ml*24盒");
        // The detail's cart, then the milk from its 猜你喜欢.
        host.pressWhenShown(Arrays.asList("购物车", "加入购物车"));
        host.runUntilQuiet(3000L, System.currentTimeMillis() + 30000L);
        String cart = StartHost.join(StartHost.texts(host.top().getWindow().getDecorView()));
        // 59.90 is the product's own price, not the session's 45.00.
        assertTrue(cart, cart.contains("纯牛奶 250ml*24盒 | ￥59.90 | "));
    }

    @Test
    public void aQuantityOfZeroOrAboveTheSessionsStockIsRefused() throws Exception {
        Activity detail = openDetail("7001", "纯牛奶 250ml*24盒");
        // "0" is refused with a toast before any screen starts.
        assertEquals(null, buy(detail, "0"));
        assertEquals("购买数量不能为0", ShadowToast.getTextOfLatestToast());
        // The session has 20 left.
        assertEquals(null, buy(detail, "21"));
        // 21 is one more than the 20 left, so it is refused the same way.
        assertEquals("库存不足，无法购买", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theCartsLineAtTheSessionsPriceStaysWithinTheSessionsStock() throws Exception {
        Activity detail = openDetail("7001", "纯牛奶 250ml*24盒");
        // 20, exactly the stock, is accepted.
        host.open(buy(detail, "20"));
        host.runUntilQuiet(3000L, System.currentTimeMillis() + 30000L);
        // Asks the host to type 21 into the btn_num field once it shows, one over the session's
        // stock.
        host.typeWhenShown(Arrays.asList("btn_num=21"));
        host.pressWhenShown(Arrays.asList("购物车"));
        host.runUntilQuiet(3000L, System.currentTimeMillis() + 30000L);
        // The line is held at the stock: 20 × 45.00 = 900.00, with 20 between the minus and plus
        // buttons.
        assertEquals("该商品库存有限，您最多只能购买20件", ShadowToast.getTextOfLatestToast());
        String cart = StartHost.join(StartHost.texts(host.top().getWindow().getDecorView()));
        // The reference price shows between them where an earlier start turned it on.
        assertTrue(cart, cart.contains("纯牛奶 250ml*24盒 | ￥900.00 | ") && cart.contains(" | - | 20 | +"));
    }

    @Test
    public void aProductInColoursIsAddedInTheColourChosen() throws Exception {
        // Session 7002's towel comes in colours, so buy starts the colour chooser and shows a
        // toast instead of adding.
        Activity detail = openDetail("7002", "纯棉毛巾 两条装");
        Intent chooser = buy(detail, "1");
        assertEquals("请选择颜色和尺寸", ShadowToast.getTextOfLatestToast());
        host.open(chooser);
        host.runUntilQuiet(1000L, System.currentTimeMillis() + 10000L);
        Activity sheet = host.top();
        String shown = StartHost.join(StartHost.texts(sheet.getWindow().getDecorView()));
        assertTrue(shown, shown.contains("颜色: 蓝色 | 蓝色 | 粉色 | - | 1 | + | 加入购物车"));

        sheet.findViewById(R.id.add_to_cart).performClick();
        // With no colour tapped, the chooser adds the one it shows as selected (蓝色). It records
        // that choice's product id in selectedPmId.
        assertEquals(58011L, ((FlashBuyChooseSerialsActivity) sheet).selectedPmId);
    }
}
