/*
 * Each test runs through CheckoutSteps: it starts the server, signs in, puts products 5001 and
 * 5002 into the cart, opens the checkout and presses the shown receiver's name to reach
 * ReceiverListActivity. From there it chooses, adds or edits an address and checks what the
 * checkout screen then shows, masked phone included.
 */
package com.mivilor.main.app.pay.checkout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import com.mivilor.main.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The checkout's address: chosen from the user's list, added, edited (ReceiverListActivity,
 * ReceiverManageActivity), each saved by the stand-in and made the checkout's address.
 */
@RunWith(RobolectricTestRunner.class)
public class ReceiverTest {

    /**
     * JUnit makes a new instance for each test, so each test gets its own host, server and cart.
     */
    private final CheckoutSteps s = new CheckoutSteps();

    @Before
    public void toTheAddressList() throws Exception {
        s.start();
        s.add(5001, 1);
        s.add(5002, 1);
        s.checkout();
        // 小艾 is the name on the address the checkout shows, and pressing it opens the list. The
        // assertion stops the setup early if the list did not open.
        s.press("小艾");
        assertTrue(s.top() instanceof ReceiverListActivity);
    }

    @After
    public void stop() {
        s.stop();
    }

    @Test
    public void anotherAddressChosenFromTheListBecomesTheCheckoutsAddress() throws Exception {
        // The list shows the Shanghai address first and the Beijing one second, and the test
        // presses the second.
        assertTrue(s.shown(), s.shown().contains("上海 上海市 浦东新区 世纪大道100号 | 小艾 | 13800138000 | 北京 北京市 朝阳区 建国路88号"));
        s.press("北京 北京市 朝阳区 建国路88号");
        assertTrue(s.top() instanceof CheckoutMainActivity);
        // The checkout keeps the first three and last two digits of the mobile, so 13800138000
        // shows as 138******00, just as 13912345678 later shows as 139******78.
        assertTrue(s.shown(), s.shown().contains("小艾 | 138******00 | 北京 北京市 朝阳区 | 建国路88号"));
    }

    /**
     * A new address without a phone gets the editor's own message; with one it is saved and becomes
     * the checkout's address. Its region comes back from the region chooser (yhd://choosecity), as
     * that screen answers.
     */
    @Test
    public void aNewAddressNeedsAPhoneAndOnceSavedIsTheCheckoutsAddress() throws Exception {
        s.press("新增收货地址");
        Activity editor = s.top();
        assertTrue(editor instanceof ReceiverManageActivity);
        field(R.id.pay_checkout_address_manage_receiver_name_et).setText("小林");
        field(R.id.pay_checkout_address_manage_receiver_address_et).setText("观前街8号");
        // The editor gets this through onActivityResult with request code 400, so no region screen
        // opens. Its three names come back as the area 江苏 苏州市 姑苏区.
        Intent region = new Intent().putExtra("province_id", 10L).putExtra("city_id", 4L).putExtra("county_id", 5L)
                .putExtra("province_name", "江苏").putExtra("city_name", "苏州市").putExtra("county_name", "姑苏区");
        ((ReceiverManageActivity) editor).onActivityResult(400, Activity.RESULT_OK, region);

        s.press("保存");
        assertEquals("请输入座机号或11位手机号！", ShadowToast.getTextOfLatestToast());
        // The check is by identity, not by class, so the same editor stays with the fields already
        // filled for the second save.
        assertTrue(s.top() == editor);

        field(R.id.pay_checkout_address_manage_receiver__phone_et).setText("13912345678");
        s.press("保存");
        assertTrue(s.top() instanceof CheckoutMainActivity);
        assertTrue(s.shown(), s.shown().contains("小林 | 139******78 | 江苏 苏州市 姑苏区 | 观前街8号"));
    }

    @Test
    public void anEditedAddressIsSavedAndChosen() throws Exception {
        ListView list = (ListView) s.top().findViewById(R.id.pay_checkout_address_address_list);
        // Child 1 is the second visible row, the Beijing address. Its modify icon, not the row,
        // opens the editor filled in.
        list.getChildAt(1).findViewById(R.id.pay_checkout_receiver_modify_icon).performClick();
        // performClick does not go through press, so settle is called here to let the editor
        // start.
        s.settle();
        assertTrue(s.top() instanceof ReceiverManageActivity);
        assertEquals("北京 北京市 朝阳区", field(R.id.pay_checkout_address_manage_receiver_area_et).getText().toString());
        field(R.id.pay_checkout_address_manage_receiver_address_et).setText("建国路99号");
        s.press("保存");
        assertTrue(s.top() instanceof CheckoutMainActivity);
        assertTrue(s.shown(), s.shown().contains("北京 北京市 朝阳区 | 建国路99号"));
    }

    /**
     * This looks in whatever activity is on top when called, so it is used only while the editor
     * is shown.
     */
    private EditText field(int id) {
        return (EditText) s.top().findViewById(id);
    }
}
