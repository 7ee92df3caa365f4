/*
 * Checks two older mall views under Robolectric, each built from data given in the test. The first
 * test launches the package's product screen from an intent that carries the order as JSON, then
 * reads its merchant and price texts. The second builds the colour and size summary view by hand,
 * then feeds it Gson-parsed colours and a list of sizes. It checks that each of the view's two
 * texts joins its values behind a label.
 */
package com.mivilor.main.mall;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mivilor.main.R;
import com.mivilor.main.mall.view.SizeColorView;
import com.prinevo.mobile.vo.product.SeriesColorVO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

/** The older mall's screens: a package's products with its shop, the product's colours and sizes. */
@RunWith(RobolectricTestRunner.class)
public class MallScreensTest {

    @Test
    public void aPackagesProductsShowItsShop() {
        // The order total 65.9 is the product's 59.9 plus the delivery of 6, and the screen is
        // expected to show it with two decimals as ￥65.90.
        String order = "{\"merchantName\":\"小艾的店\",\"orderAmount\":65.9,\"deliveryAmount\":6,"
                + "\"orderItemList\":[{\"buyQuantity\":1,\"product\":{\"cnName\":\"纯牛奶 250ml*24盒\",\"yhdPrice\":59.9}}]}";
        // The whole order JSON travels under the ORDER_PRODUCT_DETAIL_INTENT_ORDERID extra, next
        // to the package index and product count.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderProductDetailActvity.class)
                .putExtra("package_index", 1).putExtra("product_count", 1)
                .putExtra("ORDER_PRODUCT_DETAIL_INTENT_ORDERID", order);
        // setup() takes the activity through create, start and resume, so its views are filled
        // before the texts are read.
        Activity screen = Robolectric.buildActivity(OrderProductDetailActvity.class, intent).setup().get();
        assertEquals("小艾的店", ((TextView) screen.findViewById(R.id.merchant_name_tv)).getText().toString());
        assertEquals("￥65.90", ((TextView) screen.findViewById(R.id.package_price_tv)).getText().toString());
    }

    @Test
    public void theProductSummaryListsTheColoursAndSizes() {
        // A bare Activity only gives the views a context and theme.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final TextView colourText = new TextView(activity);
        colourText.setId(R.id.serial_color_tv);
        final TextView sizeText = new TextView(activity);
        sizeText.setId(R.id.serial_size_tv);
        // As the product summary's layout holds it: its two texts, then the end of the inflation.
        SizeColorView serials = new SizeColorView(activity) {
            {
                // The instance initializer runs inside the constructor, so both children are in
                // place before setColors or setSizes is called.
                addView(colourText);
                addView(sizeText);
                onFinishInflate();
            }
        };
        // The anonymous TypeToken keeps the generic List<SeriesColorVO> type, which Gson needs to
        // build the elements; each element sets only its color.
        List<SeriesColorVO> colours = new Gson().fromJson("[{\"color\":\"红色\"},{\"color\":\"蓝色\"}]",
                new TypeToken<List<SeriesColorVO>>() { }.getType());
        serials.setColors(colours);
        serials.setSizes(Arrays.asList("S", "M"));
        // Both values come out in the order given, joined by ", " after the label.
        assertEquals("颜色：红色, 蓝色", colourText.getText().toString());
        assertEquals("尺码：S, M", sizeText.getText().toString());
    }
}
