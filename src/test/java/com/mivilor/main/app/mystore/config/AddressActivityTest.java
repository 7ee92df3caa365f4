package com.mivilor.main.app.mystore.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.mivilor.main.start.StartHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The signed-in user's addresses (AddressActivity, yhd://chooseaddress) and the address editor
 * (AddAddressActivity) with the region wheels, against the stand-in's address lists.
 */
@RunWith(RobolectricTestRunner.class)
public class AddressActivityTest {

    /**
     * JUnit builds a new test instance for each test, so each test gets its own SettingsSteps.
     */
    private final SettingsSteps s = new SettingsSteps();

    @Before
    public void toTheAddresses() throws Exception {
        s.start().signIn();
        s.open("yhd://chooseaddress");
        // Every test starts on the address list, so a wrong route fails here before any step runs.
        assertTrue(s.top() instanceof AddressActivity);
    }

    @After
    public void stop() {
        s.stop();
    }

    @Test
    public void anAddressIsAddedWithItsRegionAndListed() throws Exception {
        // The phone number shows masked as 138******00, and no default is set yet.
        assertTrue(s.shown(), s.shown().startsWith("小艾 | 138******00 | 未设置 | 上海 上海市 浦东新区 | 世纪大道100号 | 小艾"));
        // The regions that the launch keeps on the device (addressVersion 2), which the wheels read
        // before they ask the server, so that no answer for the province left behind comes late.
        com.mivilor.main.AppConfigSync.syncAllConfig("2", null, null, null);
        // The sync is given time to finish before the editor opens.
        s.settle();
        s.press("新增");
        // Each entry names a field id and the text to type into it.
        s.type("address_people=王芳", "address_detail=南京西路1号", "address_phone=13912345678");
        s.press("区域选择");
        assertTrue(s.top() instanceof WheelViewCityActivity);
        // The wheel turned past 北京, to a province of the app's own list.
        s.press("下一项");
        s.press("下一项");
        s.press("确定");
        // The editor shows the chosen region before saving.
        assertTrue(s.shown(), s.shown().contains("天津 天津市 和平区"));
        s.press("保存");
        assertEquals("添加成功！", ShadowToast.getTextOfLatestToast());
        assertTrue(s.top() instanceof AddressActivity);
        // The leading separator means the new address is listed after an earlier one. Its phone
        // 13912345678 shows masked as 139******78.
        assertTrue(s.shown(), s.shown().contains("| 王芳 | 139******78 | 未设置 | 天津 天津市 和平区 | 南京西路1号 |"));
    }

    @Test
    public void anAddressWithoutAReceiverGetsTheEditorsMessage() throws Exception {
        s.press("新增");
        // Saving an empty form stops at the receiver name check, and the editor stays open.
        s.press("保存");
        assertEquals("收货人姓名不能为空！", ShadowToast.getTextOfLatestToast());
        assertTrue(s.top() instanceof AddAddressActivity);
    }

    @Test
    public void aNumberThatIsNoPhoneIsRefusedBeforeAnythingIsSent() throws Exception {
        s.press("新增");
        // 12345 is neither a landline number nor an 11-digit mobile number.
        s.type("address_people=王芳", "address_detail=南京西路1号", "address_phone=12345");
        s.press("区域选择");
        // The region is confirmed as the wheel first shows it, so the phone is the one field left
        // to fail.
        s.press("确定");
        s.press("保存");
        assertEquals("请输入座机号或11位手机号！", ShadowToast.getTextOfLatestToast());
        // The refusal happens in the editor: no add request reaches the server.
        assertTrue(!s.server.received().contains("POST /myyhdmobile/address/addGoodReceiver"));
    }

    @Test
    public void anAddressMadeTheDefaultIsListedFirst() throws Exception {
        // The second address's edit button (北京).
        android.view.ViewGroup list = s.top().findViewById(com.mivilor.main.R.id.address_listview);
        // The button is looked up by its label inside row 1, so the first row's button is not the
        // one clicked.
        StartHost.find(list.getChildAt(1), "编辑地址").performClick();
        s.settle();
        assertTrue(s.top() instanceof AddAddressActivity);
        assertTrue(s.shown(), s.shown().contains("建国路88号"));
        // Turning the default switch on and saving updates this address, which must then lead the
        // list.
        s.press("默认地址开关", "保存");
        assertEquals("更新成功！", ShadowToast.getTextOfLatestToast());
        assertTrue(s.shown(), s.shown().startsWith("小艾 | 138******00 | 未设置 | 北京 北京市 朝阳区 | 建国路88号"));
    }

    @Test
    public void aDeletedAddressLeavesTheList() throws Exception {
        // 编辑 then 删除 must remove the 世纪大道100号 address and leave the 建国路88号 one.
        s.press("编辑");
        s.press("删除");
        assertEquals("删除成功！", ShadowToast.getTextOfLatestToast());
        assertTrue(s.shown(), !s.shown().contains("世纪大道100号"));
        assertTrue(s.shown(), s.shown().contains("建国路88号"));
    }

    /** The region chooser that the checkout's address editor opens by its link. */
    @Test
    public void theRegionChooserAnswersTheRegionOfTheIdsItWasGiven() throws Exception {
        // The ids are put in as longs, matching how county_id is read back from the result.
        Intent choose = StartHost.linkIntent("yhd://choosecity").putExtra("province_id", 10L).putExtra("city_id", 4L).putExtra("county_id", 5L);
        s.host.open(choose);
        s.settle();
        Activity chooser = s.top();
        assertTrue(chooser instanceof WheelViewCityActivity);
        s.press("确定");
        // The chooser hands its answer back through its result intent, read here from the
        // activity's shadow.
        Intent result = org.robolectric.Shadows.shadowOf(chooser).getResultIntent();
        assertEquals("江苏 苏州市 姑苏区 215000", result.getStringExtra("province_name") + " " + result.getStringExtra("city_name")
                + " " + result.getStringExtra("county_name") + " " + result.getStringExtra("postCode"));
        // The county id given in must come back unchanged.
        assertEquals(5L, result.getLongExtra("county_id", 0));
    }
}
