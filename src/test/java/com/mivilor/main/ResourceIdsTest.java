/*
 * Checks that the product_img number kept in CartResources.IdRes equals the generated R.id value,
 * and that the app's Resources resolve it to that entry name in the com.mivilor.main package.
 */
package com.mivilor.main;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.res.Resources;

import com.mivilor.main.app.cart.CartResources;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The numbers that the id tables hold name the same resources in the app's built resource table. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ResourceIdsTest {

    @Test
    public void tableNumbersNameTheirResources() {
        Resources resources = RuntimeEnvironment.getApplication().getResources();
        // Equal numbers alone could hide a wrong table, so the next two lines also resolve the
        // name and package from the resource table.
        assertEquals(R.id.product_img, CartResources.IdRes.product_img);
        assertEquals("product_img", resources.getResourceEntryName(CartResources.IdRes.product_img));
        assertEquals("com.mivilor.main", resources.getResourcePackageName(CartResources.IdRes.product_img));
    }
}
