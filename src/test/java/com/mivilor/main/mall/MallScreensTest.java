package com.mivilor.main.mall;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.mivilor.main.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The older mall's screens: a package's products with its shop. */
@RunWith(RobolectricTestRunner.class)
public class MallScreensTest {

    @Test
    public void aPackagesProductsShowItsShop() {
        String order = "{\"merchantName\":\"小艾的店\",\"orderAmount\":65.9,\"deliveryAmount\":6,"
                + "\"orderItemList\":[{\"buyQuantity\":1,\"product\":{\"cnName\":\"纯牛奶 250ml*24盒\",\"yhdPrice\":59.9}}]}";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderProductDetailActvity.class)
                .putExtra("package_index", 1).putExtra("product_count", 1)
                .putExtra("ORDER_PRODUCT_DETAIL_INTENT_ORDERID", order);
        Activity screen = Robolectric.buildActivity(OrderProductDetailActvity.class, intent).setup().get();
        assertEquals("小艾的店", ((TextView) screen.findViewById(R.id.merchant_name_tv)).getText().toString());
        assertEquals("￥65.90", ((TextView) screen.findViewById(R.id.package_price_tv)).getText().toString());
    }
}
