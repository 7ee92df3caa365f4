/*
 * Exercises the cart screen through CartHost. Most tests build the same cart with
 * cartWithMilkAndRice, then press labels or call into CartFragment and check the shown text,
 * toasts, dialogs and server calls. One test launches the whole app from its launcher intent and
 * reaches the cart through the home bar. The checkout test maps the checkout route with MyPlugin
 * and decodes the body of the intent that is started.
 */
package com.mivilor.main.app.cart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import com.alvatec.app.MyPlugin;
import com.mivilor.main.core.datastorage.location.UserSession;
import com.mivilor.main.start.StartHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/**
 * The cart screen (yhd://cart) on the stand-in's cart: its lines with the total the stand-in
 * computed, a quantity change, selection, removal and checkout.
 */
@RunWith(RobolectricTestRunner.class)
public class CartTest {

    private final CartHost h = new CartHost();

    @Before
    public void start() throws Exception {
        h.start();
    }

    @After
    public void stop() {
        h.stop();
    }

    /** Milk twice (59.90 each) and rice (39.80): 159.60, less the cash-off of 10 from 120 on. */
    private void cartWithMilkAndRice() throws Exception {
        h.add(5001, 2);
        h.add(5002, 1);
        h.open("yhd://cart");
        // Checking the total here makes each test fail early if the cart was not built as
        // expected.
        assertTrue(h.shown(), h.shown().contains("¥149.60"));
    }

    @Test
    public void theHomeBarsCartShowsTheLinesAddedWithTheTotalTheStandInComputed() throws Exception {
        h.add(5001, 2);
        assertEquals("加入购物车成功", ShadowToast.getTextOfLatestToast());
        h.add(5002, 1);

        // The labels are queued before the launch and pressed as they appear, first the start-up
        // prompts and then the home bar's cart.
        h.host.pressWhenShown(Arrays.asList("继续使用", "先逛逛", "购物车"));
        h.host.open(h.host.launcherIntent());
        // A full launch is slower, so the quiet window is 4 s with a 60 s deadline, instead of
        // settle's 2 s and 30 s.
        h.host.runUntilQuiet(4000L, System.currentTimeMillis() + 60000L);

        assertEquals(CartActivity.class, h.top().getClass());
        String shown = h.shown();
        // The launch's settings show the market price beside the price.
        assertTrue(shown, shown.contains("纯牛奶 250ml*24盒 | ￥119.80 | ￥144.00 | - | 2 | +"));
        assertTrue(shown, shown.contains("东北大米 5kg | ￥39.80 | ￥49.00 | - | 1 | +"));
        assertTrue(shown, shown.contains("商品 | ¥149.60"));
        // The 3 counts units: two milks and one rice.
        assertTrue(shown, shown.contains("去结算(3)"));
    }

    @Test
    public void aQuantityChangeChangesTheTotal() throws Exception {
        cartWithMilkAndRice();
        // The first "+" shown is the milk's: 3 × 59.90 = 179.70, and 179.70 + 39.80 - 10 = 209.50.
        h.press("+");
        assertTrue(h.received("/shoppingmobile/cart/modifyNum"));
        assertTrue(h.shown(), h.shown().contains("纯牛奶 250ml*24盒 | ￥179.70 | - | 3 | +"));
        assertTrue(h.shown(), h.shown().contains("¥209.50"));
    }

    @Test
    public void aQuantityAboveTheStockIsRefusedWithItsMessage() throws Exception {
        // The typing is queued before the cart opens, so 500 goes into the first btn_num field
        // once it shows; the server's stock then caps it at 120.
        h.host.typeWhenShown(Arrays.asList("btn_num=500"));
        cartWithMilkAndRice();
        assertEquals("该商品库存有限，您最多只能购买120件", ShadowToast.getTextOfLatestToast());
        assertEquals("120", ((TextView) h.views(R.id.btn_num).get(0)).getText().toString());
    }

    @Test
    public void aQuantityBelowOneThatReachesTheStandInIsRefusedWithItsMessage() throws Exception {
        cartWithMilkAndRice();
        CartFragment fragment = (CartFragment) ((CartActivity) h.top()).getSupportFragmentManager()
                .findFragmentById(R.id.fragment_container);
        // Calling modifyItemNum directly with 0 sends a quantity below one to the server, for the
        // first item of the first group in the first bag.
        fragment.modifyItemNum(fragment.cart.getBags().get(0).getItemGroups().get(0).getItems().get(0), 0, 1);
        h.settle();
        String dialog = StartHost.join(StartHost.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()));
        assertTrue(dialog, dialog.contains("温馨提示 | 购买数量不能小于1"));
    }

    @Test
    public void aLineLeftUncheckedStaysOutOfTheTotal() throws Exception {
        cartWithMilkAndRice();
        // The first "选中" is the milk's checkbox; unchecking it leaves only the rice, at 39.80 and
        // one unit.
        h.press("选中");
        assertTrue(h.shown(), h.shown().contains("¥39.80"));
        assertTrue(h.shown(), h.shown().contains("去结算(1)"));
    }

    @Test
    public void aLineDeletedAfterTheConfirmDialogLeavesTheCartAndTheTotal() throws Exception {
        cartWithMilkAndRice();
        // Enter edit mode, mark a line, delete, then confirm with "是" in the dialog.
        h.press("编辑", "选中删除", "删除", "是");
        assertTrue(h.received("/shoppingmobile/cart/deleteItem"));
        h.press("完成");
        assertFalse(h.shown(), h.shown().contains("纯牛奶 250ml*24盒 | ￥119.80"));
        assertTrue(h.shown(), h.shown().contains("东北大米 5kg | ￥39.80"));
    }

    @Test
    public void deletingWithNoLineChosenAsksToChooseOne() throws Exception {
        cartWithMilkAndRice();
        // Pressing delete with no line marked is refused with a toast.
        h.press("编辑", "删除");
        assertEquals("请先选择商品", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void checkoutStartsTheCheckoutRouteWithTheSelectedLines() throws Exception {
        // A token is set before the cart opens; stop clears it again through CartHost.
        UserSession.setUserToken("user-1");
        cartWithMilkAndRice();
        MyPlugin.instance().setModualActivity("checkout", "com.mivilor.main.app.pay.checkout.CheckoutMainActivity");
        h.top().findViewById(R.id.cart_submit_btn).performClick();

        // The started intent is read from the application's shadow, not the activity's.
        Intent checkout = shadowOf(h.host.app).getNextStartedActivity();
        String body = Uri.decode(checkout.getData().toString());
        assertTrue(body, body.startsWith("yhd://checkout"));
        assertTrue(body, body.contains("\"checkboxStr\":\"1=1,2=1\""));
    }
}
