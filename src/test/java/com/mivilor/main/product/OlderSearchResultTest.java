package com.mivilor.main.product;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.mivilor.main.start.StartHost;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/** The older search result, as the older shopping list opens it for a keyword: its sort tabs. */
@RunWith(RobolectricTestRunner.class)
public class OlderSearchResultTest {

    private final StartHost host = new StartHost(System.out);

    @After
    public void stop() {
        host.stop();
    }

    @Test
    public void theListsSortTabOpensTheSortChoicesAndMarksTheFloatingBarToo() throws Exception {
        host.startServer();
        host.open(new Intent().setClassName(host.app, SearchResultActivity.class.getName()).putExtra("TYPES_INTENT_KEYWORD", "牛奶"));
        host.runUntilQuiet(2000L, System.currentTimeMillis() + 30000L);
        SearchResultActivity result = (SearchResultActivity) host.top();
        // The tab bar above the list; the floating one shows once the list is scrolled.
        host.pressWhenShown(Arrays.asList("热门"));
        host.runUntilQuiet(2000L, System.currentTimeMillis() + 30000L);
        assertEquals("sortTag", result.listView.getListHeader().getCurrentTabTag());
        assertEquals("sortTag", result.listView.getTabWidget().getCurrentTabTag());
        String shown = StartHost.join(StartHost.texts(result.getWindow().getDecorView()));
        assertTrue(shown, shown.contains("热门 | 销量 | 价格从低到高"));
    }
}
