package com.mivilor.main.app.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.mivilor.main.app.detail.api.RemindDialogs;
import com.mivilor.main.app.detail.view.ChooseAttrItemView;
import com.mivilor.main.app.detail.vo.PmsUserTag;
import com.mivilor.main.core.datastorage.location.UserSession;
import com.mivilor.main.start.StartHost;
import com.mivilor.stubserver.StoreServer;

import com.nostra13.universalimageloader.core.ImageLoader;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The product detail page and the screens it opens, from a product link, against the store's
 * stand-in: one test a job.
 */
@RunWith(RobolectricTestRunner.class)
public class ProductDetailTest {

    /**
     * A new host and server are made for each test in startServer.
     */
    private StartHost host;
    private StoreServer server;

    @Before
    public void startServer() throws Exception {
        host = new StartHost(System.out);
        server = host.startServer();
        // The pictures an earlier test's screens loaded stay in the loader's caches: fetched again here.
        if (ImageLoader.getInstance().isInited()) {
            ImageLoader.getInstance().clearMemoryCache();
            ImageLoader.getInstance().clearDiskCache();
        }
    }

    @After
    public void stopServer() {
        // The token goes first, while the host is still running, so a sign-in made in one test
        // does not reach the next.
        UserSession.clearToken();
        host.stop();
    }

    /**
     * The presses are queued before the link opens, so each one fires as its label appears on
     * whatever screen is showing. The returned activity is the top one, which may be a screen the
     * presses opened rather than the detail.
     */
    private Activity open(String url, String... presses) throws Exception {
        host.pressWhenShown(Arrays.asList(presses));
        host.open(StartHost.linkIntent(url));
        host.runUntilQuiet(3000L, System.currentTimeMillis() + 30000L);
        Activity top = host.top();
        assertNotNull("no screen showed", top);
        return top;
    }

    /**
     * The texts are joined in view order with " | ", so a test can match a run such as "猜你喜欢 |
     * 进口橄榄油 1L | ￥89.0", and that view order matters.
     */
    private static String shown(Activity activity) {
        return StartHost.join(StartHost.texts(activity.getWindow().getDecorView()));
    }

    @Test
    public void aProductLinkShowsTheProductWithItsPricePicturesPromotionsAndParameters() throws Exception {
        Activity page = open("yhd://productdetail?body={\"pmId\":5001}");
        assertEquals(ProductSummaryActivity.class, page.getClass());
        String text = shown(page);
        assertTrue(text, text.contains("纯牛奶 250ml*24盒"));
        assertTrue(text, text.contains("￥59.9"));
        assertTrue(text, text.contains("满99元减10元"));
        assertTrue(text, text.contains("满59减5"));
        assertTrue(text, text.contains("产地：内蒙古"));
        assertTrue(text, text.contains("优惠组合（1）"));
        // The picture fetch shows up in the log only because startServer emptied the loader's
        // caches.
        assertTrue(server.received().contains("POST /detail/getProductDetail/v1.3"));
        assertTrue(server.received().contains("GET /img/detail-1001-2.png"));
    }

    @Test
    public void theSuitsShowUnderTheCombinationHeader() throws Exception {
        Activity page = open("yhd://productdetail?body={\"pmId\":5001}");
        // Only the combination layout is read, so the suit's label can't be matched elsewhere on
        // the page.
        String suits = StartHost.join(StartHost.texts(page.findViewById(R.id.combine_product_layout)));
        assertTrue(suits, suits.contains("[套餐1]"));
    }

    @Test
    public void theNoticeTheHomeLoadedShowsOnTheDetailWhileItRuns() throws Exception {
        host.installSignature();
        // Unlike the other tests, this one reaches the detail from the launcher, with the queued
        // presses leading through to the product. As a result the notice the home page loaded is
        // present.
        host.pressWhenShown(Arrays.asList("继续使用", "先逛逛", "纯牛奶 250ml*24盒"));
        host.open(host.launcherIntent());
        // The 60-second ceiling covers the whole launch path before the detail.
        host.runUntilQuiet(3000L, System.currentTimeMillis() + 60000L);

        Activity page = host.top();
        assertEquals(ProductSummaryActivity.class, page.getClass());
        View notice = page.findViewById(R.id.product_detail_order_five_discount);
        assertEquals(View.VISIBLE, notice.getVisibility());
        assertEquals("客服时间 8:00-22:00", ((TextView) notice.findViewById(R.id.product_detail_order_five_discount_tip)).getText().toString());
    }

    @Test
    public void aProductTheStoreDoesNotHoldEndsThePageWithTheCodesMessage() throws Exception {
        host.open(StartHost.linkIntent("yhd://productdetail?body={\"pmId\":9999}"));
        host.runUntilQuiet(2000L, System.currentTimeMillis() + 20000L);
        assertEquals("暂无此商品", ShadowToast.getTextOfLatestToast());
        // The page may already be gone or may still be finishing, and both pass.
        assertTrue(host.top() == null || host.top().isFinishing());
    }

    @Test
    public void choosingAnotherSerialShowsThatProduct() throws Exception {
        // The presses open the serial chooser and pick 1kg; the chooser stays on top showing that
        // product and its price.
        Activity chooser = open("yhd://productdetail?body={\"pmId\":5006}", "3kg/", "1kg");
        assertEquals(ChooseSerialsActivity.class, chooser.getClass());
        String text = shown(chooser);
        assertTrue(text, text.contains("洗衣液 1kg"));
        assertTrue(text, text.contains("¥19.90"));
    }

    @Test
    public void addingToTheCartRaisesTheCountThePageShows() throws Exception {
        Activity page = open("yhd://productdetail?body={\"pmId\":5003}", "加入购物车");
        assertEquals(ProductSummaryActivity.class, page.getClass());
        assertTrue(server.received().contains("POST /shoppingmobile/cart/addNormal"));
        TextView count = (TextView) page.findViewById(R.id.product_detail_cart_tips);
        assertTrue(count.isShown());
        // After one add, the count badge is shown and reads 1.
        assertEquals("1", count.getText().toString());
    }

    @Test
    public void plusTwiceThenAddingPutsThreeInTheCart() throws Exception {
        // Two presses on + raise the quantity from 1 to 3 before adding, so the cart line shows 3
        // at ￥267.00, which is 3 × 89.00.
        open("yhd://productdetail?body={\"pmId\":5003}", "+", "+", "加入购物车");
        Activity cart = open("yhd://cart");
        assertTrue(shown(cart), shown(cart).contains("进口橄榄油 1L | ￥267.00 | - | 3 | +"));
    }

    @Test
    public void theMoreMenusSearchOpensTheSearch() throws Exception {
        Activity search = open("yhd://productdetail?body={\"pmId\":5003}", "更多", "搜索");
        assertEquals("com.mivilor.main.app.search.SearchHistoryActivity", search.getClass().getName());
    }

    @Test
    public void aSerialChosenAndAddedIsThatSerialsProductInTheCart() throws Exception {
        open("yhd://productdetail?body={\"pmId\":5006}", "3kg/", "1kg", "加入购物车");
        assertEquals("加入购物车成功", ShadowToast.getTextOfLatestToast());
        Activity cart = open("yhd://cart");
        assertTrue(shown(cart), shown(cart).contains("洗衣液 1kg | ￥19.90 | "));
        // Only the chosen serial is in the cart; the 3kg product the link named is not.
        assertFalse(shown(cart), shown(cart).contains("洗衣液 3kg | ￥42.50 | "));
    }

    @Test
    public void theCombinationListShowsEachSuitWithItsPriceAndItGoesIntoANewVisitorsCartAtThatPrice() throws Exception {
        // The presses open the list from its header and add its suit.
        Activity suits = open("yhd://productdetail?body={\"pmId\":5001}", "优惠组合（1）", "加入购物车");
        assertEquals("com.mivilor.main.app.detail.subpage.CombineProductsActivity", suits.getClass().getName());
        String text = shown(suits);
        assertTrue(text, text.contains("早餐组合"));
        assertTrue(text, text.contains("东北大米 5kg"));
        // The saving is 59.90 + 39.80 − 89.90 = 9.80.
        assertTrue(text, text.contains("套餐总价¥89.90  立省¥9.80"));
        assertEquals("加入购物车成功", ShadowToast.getTextOfLatestToast());
        // The suit's ¥89.90 shared by the products' own prices (¥59.90 and ¥39.80).
        Activity cart = open("yhd://cart");
        // 89.90 × 59.90 / 99.70 rounds to 54.01 and 89.90 × 39.80 / 99.70 rounds to 35.89, so the
        // two lines add up to the suit's 89.90.
        assertTrue(shown(cart), shown(cart).contains("纯牛奶 250ml*24盒 | ￥54.01 | "));
        assertTrue(shown(cart), shown(cart).contains("东北大米 5kg | ￥35.89 | "));
    }

    @Test
    public void theDetailShowsOtherProductsOfItsCategoryAndItsSuppliersChat() throws Exception {
        String text = shown(open("yhd://productdetail?body={\"pmId\":5002}"));
        assertTrue(text, text.contains("猜你喜欢 | 进口橄榄油 1L | ￥89.0"));
        // The rice is also in the store data but must not appear under 猜你喜欢 for this product.
        assertFalse(text, text.contains("猜你喜欢 | 东北大米 5kg"));
        assertTrue(text, text.contains("米很香，煮粥特别好。 | 客服 | "));
    }

    @Test
    public void theBigImagePagerOpensOnThePictureAsked() throws Exception {
        // productImgs is a JSON array held as a string inside the JSON body, hence the double
        // escaping. A picIndex of 1 picks the second picture, so the pager shows 2/2.
        Activity big = open("yhd://bigimage?body={\"productImgs\":\"[\\\"/img/a.png\\\",\\\"/img/b.png\\\"]\",\"picIndex\":\"1\"}");
        assertEquals(ProductSummaryLargerImageActivity.class, big.getClass());
        assertTrue(shown(big), shown(big).contains("2/2"));
    }

    @Test
    public void anEmptyExpectedPriceInThePriceNoticeGetsTheCodesMessage() throws Exception {
        Activity page = open("yhd://productdetail?body={\"pmId\":5001}");
        // The callback fails the test if it is ever called, so reaching the toast proves the empty
        // price was not submitted.
        Dialog dialog = RemindDialogs.showRemindDialog(page, "", 59.9, (phone, price) -> {
            throw new AssertionError("an empty price must not be submitted");
        });
        View confirm = StartHost.find(dialog.getWindow().getDecorView(), "确定");
        assertNotNull(confirm);
        confirm.performClick();
        assertEquals("请输入期望价格", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aUserTagListWhoseFirstTagIsEmptyStillShowsTheOthers() {
        ChooseAttrItemView view = new ChooseAttrItemView(RuntimeEnvironment.getApplication());
        PmsUserTag tag = new PmsUserTag();
        tag.setTagId("7");
        tag.setTagCNName("宝妈");
        // The first tag has no id or name; the selected id 7 matches the second tag, so its name
        // is returned.
        view.bind("人群", "7", new ArrayList<PmsUserTag>(Arrays.asList(new PmsUserTag(), tag)), 2);
        assertEquals("宝妈", view.getSelectedTagName());
    }
}
