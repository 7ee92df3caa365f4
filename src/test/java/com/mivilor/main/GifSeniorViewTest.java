package com.mivilor.main;

import static org.junit.Assert.assertNotNull;

import android.util.AttributeSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The GIF view as a layout gives it its picture: it reads the GIF that its source names.
 */
@RunWith(RobolectricTestRunner.class)
public class GifSeniorViewTest {

    @Test
    public void itReadsTheGifItsLayoutNames() {
        AttributeSet attrs = Robolectric.buildAttributeSet().addAttribute(android.R.attr.src, "@raw/gift").build();
        GifSeniorView view = new GifSeniorView(RuntimeEnvironment.getApplication(), attrs);
        assertNotNull(view.inputStream);
    }
}
