package com.mivilor.main.app.nativecms.o2o.cart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import com.mivilor.main.app.nativecms.NativeCmsResources;
import com.mivilor.main.app.nativecms.o2o.vo.ShoppingCartItem;
import com.mivilor.main.app.nativecms.o2o.vo.ShoppingCartItemType;
import com.mivilor.main.app.nativecms.o2o.vo.ShoppingPrice;

import com.mivilor.main.core.datastorage.location.UserSession;
import com.mivilor.main.start.StartHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.math.BigDecimal;
import java.util.Arrays;

/**
 * The O2O cart screen (yhd://o2oraycart, O2OCartActivity with O2OCartFragment): the store's bag
 * with the products added through yhd://o2orayaddcart and their sum; a quantity changed with the
 * stepper; a product deleted after the confirmation.
 */
@RunWith(RobolectricTestRunner.class)
public class O2OCartTest {

    private final StartHost host = new StartHost(System.out);

    @Before
    public void start() throws Exception {
        host.startServer();
        host.installSignature();
    }

    @After
    public void stop() {
        host.stop();
        UserSession.clearToken();
    }

    private void settle() throws Exception {
        host.runUntilQuiet(2000L, System.currentTimeMillis() + 30000L);
    }

    private String shown() {
        return StartHost.join(StartHost.texts(host.top().getWindow().getDecorView()));
    }

    /**
     * Adds num of pmId as the detail screen would, for store 7001, with every value quoted as a
     * string in the body; settle lets the add finish before the next link opens.
     */
    private void add(long pmId, int num) throws Exception {
        host.open(StartHost.linkIntent("yhd://o2orayaddcart?body={\"from\":\"o2odetail\",\"pmId\":\"" + pmId
                + "\",\"num\":\"" + num + "\",\"mobileBizType\":\"22\",\"o2oMerchantId\":\"7001\"}"));
        settle();
    }

    /**
     * Apple twice and rice once: 2 × 12.80 + 39.90 = 65.50, the sum that the first test reads.
     */
    private void openCart() throws Exception {
        add(9001, 2);
        add(9003, 1);
        host.open(StartHost.linkIntent("yhd://o2oraycart"));
        settle();
    }

    @Test
    public void twoProductsAddedShowInTheStoresBagWithTheirSum() throws Exception {
        openCart();
        assertTrue(shown(), shown().contains("望京社区店"));
        assertTrue(shown(), shown().contains("烟台红富士苹果 1kg"));
        assertTrue(shown(), shown().contains("东北大米 5kg"));
        assertTrue(shown(), shown().contains("65.50"));
    }

    @Test
    public void aQuantityChangedWithThePlusIsSummedAgain() throws Exception {
        openCart();
        // findViewById returns the first btn_plus, which is the apple's, as the sum shows by
        // growing by the apple's price: 65.50 + 12.80 = 78.30.
        View plus = host.top().findViewById(com.mivilor.main.R.id.btn_plus);
        plus.performClick();
        settle();
        assertTrue(shown(), shown().contains("78.30"));
    }

    @Test
    public void aDeletedProductLeavesTheBag() throws Exception {
        openCart();
        // The row's delete button first asks for confirmation; only pressing 删除 in it removes the
        // apple, which leaves the rice's 39.90 as the sum.
        host.top().findViewById(com.mivilor.main.app.nativecms.NativeCmsResources.ViewIds.cart_product_delete).performClick();
        host.pressWhenShown(Arrays.asList("删除"));
        settle();
        assertFalse(shown(), shown().contains("烟台红富士苹果 1kg"));
        assertTrue(shown(), shown().contains("39.90"));
    }

    @Test
    public void theRecreatedScreensBackButtonClosesIt() throws Exception {
        // setup brings the activity to resumed, and recreate replaces it with a new instance that
        // controller.get() then returns, so the back button tested is the rebuilt screen's.
        ActivityController<O2OCartActivity> controller = Robolectric.buildActivity(O2OCartActivity.class).setup();
        controller.recreate();
        controller.get().findViewById(com.mivilor.main.app.nativecms.R.id.back_btn).performClick();
        assertTrue(controller.get().isFinishing());
    }

    @Test
    public void aCombinationBoundAgainShowsItsProductOnce() throws Exception {
        // Built without the add links, so the view is bound to an item that the test makes itself.
        O2OCartActivity activity = Robolectric.buildActivity(O2OCartActivity.class).setup().get();
        ShoppingCartItem product = new ShoppingCartItem();
        product.setPrice(new ShoppingPrice(new BigDecimal("12.80"), BigDecimal.ZERO));
        ShoppingCartItem combination = new ShoppingCartItem();
        combination.setItemType(ShoppingCartItemType.COMBINATION_ITEM);
        combination.setPrice(new ShoppingPrice(new BigDecimal("12.80"), BigDecimal.ZERO));
        combination.setMarketPrice(BigDecimal.ZERO);
        combination.setCurrentRealStockNum(10L);
        combination.setNum(1);
        // The combination's one product is its nested item, and the container is expected to hold
        // it as its single child.
        combination.setNestedItems(Arrays.asList(product));
        O2OCartItemMainView view = new O2OCartItemMainView(activity);
        // Binding the same item a second time must not add the nested product again, so the count
        // stays at 1, not 2.
        view.bind(null, null, combination, 0, 0);
        view.bind(null, null, combination, 0, 0);
        assertEquals(1, ((ViewGroup) view.findViewById(NativeCmsResources.ViewIds.cart_nested_item_container)).getChildCount());
    }
}
