package com.mivilor.main.app.comment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;

import com.mivilor.main.app.comment.vo.CommentVO;
import com.mivilor.main.app.login.SignInHelper;
import com.mivilor.stubserver.StoreServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * A product's comments as yhd://commentlist opens them, against the store's stand-in: the counts
 * of each tab, the labels that narrow the list, and a picture that opens the show-order pages.
 */
@RunWith(RobolectricTestRunner.class)
public class CommentListActivityTest {

    private StoreServer server;

    @Before
    public void startServer() throws Exception {
        server = SignInHelper.startServer();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private static CommentListFragment openList(String productId) {
        CommentListActivity activity = CommentPages.open("commentlist",
                CommentPages.values("productId", productId, "merchantId", "1"), CommentListActivity.class);
        return (CommentListFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    private static List<String> contents(CommentListFragment list) {
        List<String> contents = new ArrayList<String>();
        ListAdapter adapter = list.listView.getAdapter();
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
            if (adapter.getItem(i) instanceof CommentVO) {
                contents.add(((CommentVO) adapter.getItem(i)).getContent());
            }
        }
        return contents;
    }

    @Test
    public void theCommentsShowWithTheirCountsAndALabelNarrowsThem() throws Exception {
        CommentListFragment list = openList("1001");
        String shown = CommentPages.waitFor(list.getActivity(), "送货快(1)");
        // The tabs' counts (all, good, medium, poor, with pictures, with follow-ups), then the labels.
        assertTrue(shown, shown.contains("4) | 2) | 1) | 1) | 2) | 1) | 奶香浓郁(1) | 包装完好(1) | 送货快(1)"));
        assertEquals(Arrays.asList("有一盒压坏了，漏了一地。", "味道一般，价格还可以。", "包装完好，生产日期很新。", "奶香浓郁，孩子很爱喝，会回购。"), contents(list));

        CommentPages.withText(list.listView, "包装完好(1)").performClick();
        CommentPages.waitUntil(() -> contents(list).size() == 1);
        assertEquals(Collections.singletonList("包装完好，生产日期很新。"), contents(list));

        // The chosen label again: all of them (once a load that the list's scrolling started is in).
        CommentPages.waitUntil(() -> !list.loading);
        CommentPages.withText(list.listView, "包装完好(1)").performClick();
        CommentPages.waitUntil(() -> contents(list).size() == 4);
    }

    @Test
    public void aPictureOfThePicturesTabOpensTheShowOrderPages() throws Exception {
        CommentListFragment list = openList("1001");
        CommentPages.waitFor(list.getActivity(), "送货快(1)");
        list.getView().findViewById(R.id.comment_picture).performClick();
        CommentPages.waitUntil(() -> contents(list).size() == 4);

        // The first comment's picture (the labels show only on the first tab).
        LinearLayout pictures = (LinearLayout) list.listView.getChildAt(0).findViewById(R.id.img_container_layout);
        ((ImageView) pictures.getChildAt(0)).performClick();
        Intent next = shadowOf(list.getActivity()).getNextStartedActivity();
        assertEquals(CommentShineActivity.class.getName(), next.getComponent().getClassName());

        CommentShineActivity shine = Robolectric.buildActivity(CommentShineActivity.class, next).setup().get();
        String shown = CommentPages.shown(shine);
        assertTrue(shown, shown.contains("1/3") && shown.contains("有一盒压坏了，漏了一地。"));
        // The next picture is the first of the oldest comment's two.
        shine.viewPager.setCurrentItem(1);
        shown = CommentPages.shown(shine);
        assertTrue(shown, shown.contains("2/3") && shown.contains("奶香浓郁，孩子很爱喝，会回购。"));
    }
}
