package com.mivilor.main.app.mystore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import com.mivilor.main.R;
import com.mivilor.main.app.login.SignInHelper;
import com.mivilor.main.core.datastorage.location.UserSession;
import com.mivilor.stubserver.OrderCalls;
import com.mivilor.stubserver.StoreServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The order list (yhd://myorder) by state, and cancelling an unpaid order from it. */
@RunWith(RobolectricTestRunner.class)
public class MyOrderListActivityTest {

    private StoreServer server;

    @Before
    public void signIn() throws Exception {
        server = SignInHelper.startServer();
        SignInHelper.signIn();
    }

    @After
    public void stopServer() {
        UserSession.clearToken();
        server.stop();
    }

    @Test
    public void theListShowsTheOrdersAndCancellingAnUnpaidOneMovesItToCancelled() throws Exception {
        MyOrderListActivity activity = OrderScreens.open("yhd://myorder", MyOrderListActivity.class);
        // Waiting for the second order's number ensures the list has loaded beyond its first row
        // before that row is checked.
        String shown = OrderScreens.waitFor(activity, "订单号：612130002");
        assertTrue(shown, shown.startsWith("订单号：612140001 | 待付款 | 共3件商品  实付：￥171.70"));

        ListView list = (ListView) activity.findViewById(R.id.order_list);
        // Row 0 is order 612140001, the unpaid one. Its cancel button opens a confirmation dialog,
        // and the dialog's positive button sends the cancel.
        list.getChildAt(0).findViewById(R.id.order_cancel_btn).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.positiveButton).performClick();
        shown = OrderScreens.waitFor(activity, "已取消");
        assertTrue(shown, shown.startsWith("订单号：612140001 | 已取消"));
        // 88001 is the order id that the detail link shows as 612140001, so the server must now
        // hold the new status for that order.
        assertEquals(Integer.valueOf(34), OrderCalls.statusOf(server, 88001L));
    }

    @Test
    public void aStatePageShowsOnlyTheOrdersInThatState() throws Exception {
        // orderType 3 picks a single state, which the asserts expect to be the shipped one; the
        // unpaid 612140001 must therefore not appear.
        MyOrderListActivity activity = OrderScreens.open("yhd://myorder?body={\"orderType\":\"3\"}", MyOrderListActivity.class);
        String shown = OrderScreens.waitFor(activity, "订单号：612110003");
        assertTrue(shown, shown.contains("已发货 | 展开全部包裹 | 共3件商品  实付：￥174.00"));
        assertFalse(shown, shown.contains("612140001"));
        // Two packages: folded to the first, with the button that unfolds them.
        ListView list = (ListView) activity.findViewById(R.id.order_list);
        View row = list.getChildAt(0);
        assertEquals(1, ((android.view.ViewGroup) row.findViewById(R.id.order_product_images)).getChildCount());
        row.findViewById(R.id.order_fold_tv).performClick();
        // The fold click's change runs on the main looper, so the looper is drained before the row
        // is read again.
        shadowOf(Looper.getMainLooper()).idle();
        // Row 0 is looked up again instead of reusing the earlier view, because the list may
        // rebuild its child views after the unfold.
        assertEquals(2, ((android.view.ViewGroup) list.getChildAt(0).findViewById(R.id.order_product_images)).getChildCount());
    }

    @Test
    public void aLinkWithAnOrderTypeThatIsNoNumberShowsAllOrders() throws Exception {
        // An orderType that is not a number must fall back to the full list, which holds both
        // 612140001 and 612130002.
        MyOrderListActivity activity = OrderScreens.open("yhd://myorder?body={\"orderType\":\"all\"}", MyOrderListActivity.class);
        String shown = OrderScreens.waitFor(activity, "订单号：612140001");
        assertTrue(shown, shown.contains("订单号：612130002"));
    }
}
