/*
 * Tests the venue page in two ways. One opens its link against the local store server and reads
 * the window's joined texts, the toasts and the requests received. The other binds single floor
 * holders to columns built by hand and recycles them before their pictures load. Floors lower in
 * the recycler are checked only after scrollToEnd brings the last one into view. settle runs the
 * looper after each scroll, press or click. The coupon test signs in first, and its three clicks
 * go to one server, so the second click sees the first claim.
 */
package com.mivilor.main.app.nativecms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivilor.main.R;
import com.mivilor.main.app.login.SignInHelper;
import com.mivilor.main.app.nativecms.venue.VenueActivity;
import com.mivilor.main.app.nativecms.venue.floor.AdMultple1x2Floor;
import com.mivilor.main.app.nativecms.venue.floor.BannerFloorHolder;
import com.mivilor.main.app.nativecms.venue.floor.GTitleFloor;
import com.mivilor.main.app.nativecms.venue.vo.floor.CmsNativeAd;
import com.mivilor.main.app.nativecms.venue.vo.floor.CmsNativeAdGroupVO;
import com.mivilor.main.app.nativecms.venue.vo.floor.CmsNativeAdVO;
import com.mivilor.main.app.nativecms.venue.vo.floor.CmsNativeSubGroupVO;
import com.mivilor.main.app.nativecms.venue.vo.floor.ColumnAdbannerVO;
import com.mivilor.main.app.nativecms.venue.vo.floor.ColumnGtitleVO;
import com.mivilor.main.app.nativecms.venue.vo.floor.ColumnAdmultipleVO;
import com.mivilor.main.start.StartHost;
import com.mivilor.stubserver.StoreServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The venue page against the store's stand-in: its floors with the store's products, its tabbed
 * product floor, its coupons, and a page that the store doesn't hold.
 */
@RunWith(RobolectricTestRunner.class)
public class VenueActivityTest {

    private StartHost host;
    private StoreServer server;

    @Before
    public void startServer() throws Exception {
        host = new StartHost(System.out);
        server = host.startServer();
    }

    @After
    public void stopServer() {
        host.stop();
    }

    /**
     * Returns the top activity once the link's loading settles, and fails if no screen came up.
     */
    private Activity open(String link) throws Exception {
        host.open(StartHost.linkIntent(link));
        host.runUntilQuiet(2000L, System.currentTimeMillis() + 20000L);
        assertNotNull("no screen showed", host.top());
        return host.top();
    }

    /**
     * A shorter wait than open's, used after a scroll, press or click that starts new requests.
     */
    private void settle() throws Exception {
        host.runUntilQuiet(1500L, System.currentTimeMillis() + 15000L);
    }

    private static String shown(Activity activity) {
        return StartHost.join(StartHost.texts(activity.getWindow().getDecorView()));
    }

    /** The person swipes the page up to its last floor. */
    private void scrollToEnd(Activity venue) throws Exception {
        // Jumps to the adapter's last position so the recycler binds the bottom floors, whose
        // texts can then be read.
        RecyclerView list = (RecyclerView) venue.findViewById(R.id.container);
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        settle();
    }

    /** The coupon pictures of the page's head, left to right. */
    private static List<ImageView> coupons(Activity venue) {
        List<ImageView> found = new ArrayList<ImageView>();
        // The recycler's first attached child is the head only while the page is unscrolled. After
        // a scroll, child 0 would be another floor.
        collect(((ViewGroup) venue.findViewById(R.id.container)).getChildAt(0), found);
        return found;
    }

    /**
     * Depth-first walk. A clickable ImageView is added and not searched further, a ViewGroup's
     * children are visited in index order, and anything else is skipped. An ImageView without a
     * click listener is ignored, so plain pictures don't count as coupons.
     */
    private static void collect(View view, List<ImageView> found) {
        if (view instanceof ImageView && view.hasOnClickListeners()) {
            found.add((ImageView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), found);
            }
        }
    }

    @Test
    public void theVenueLinkShowsThePagesFloorsWithTheStoresProducts() throws Exception {
        Activity venue = open("yhd://venue?body={\"pid\":\"601\"}");
        assertEquals(VenueActivity.class, venue.getClass());
        assertTrue(shown(venue), shown(venue).contains("年货节会场"));
        scrollToEnd(venue);
        String text = shown(venue);
        assertTrue(text, text.contains("粮油乳品"));
        assertTrue(text, text.contains("纯牛奶 250ml*24盒"));
        // The bottom floors' products come from the column-content call, which must appear in the
        // server log.
        assertTrue(server.received().contains("POST /mobileservice/loadCmsColContent"));
    }

    @Test
    public void switchingTheProductFloorsTabShowsThatGroupsProducts() throws Exception {
        Activity venue = open("yhd://venue?body={\"pid\":\"601\"}");
        scrollToEnd(venue);
        host.pressWhenShown(Arrays.asList("家居清洁"));
        settle();
        String text = shown(venue);
        // After the tab press, that group's product shows and the earlier group's product is gone,
        // so the list is replaced, not added to.
        assertTrue(text, text.contains("抽纸 3层*24包"));
        assertFalse(text, text.contains("纯牛奶 250ml*24盒"));
    }

    @Test
    public void aFloorsProductGoesIntoTheCart() throws Exception {
        Activity venue = open("yhd://venue?body={\"pid\":\"601\"}");
        scrollToEnd(venue);
        // Pressing the floor's add-to-cart label must lead to both the success toast and an
        // addNormal call.
        host.pressWhenShown(Arrays.asList("加入购物车"));
        settle();
        assertEquals("加入购物车成功", ShadowToast.getTextOfLatestToast());
        assertTrue(server.received().contains("POST /shoppingmobile/cart/addNormal"));
        // The cart's count in the title bar follows the addition.
        assertEquals("1", ((TextView) venue.findViewById(R.id.anniversary_cart_tips)).getText().toString());
    }

    @Test
    public void aSignedInUserGetsACouponOnceWhileItsStockLasts() throws Exception {
        SignInHelper.signIn();
        Activity venue = open("yhd://venue?body={\"pid\":\"601\"}");
        List<ImageView> coupons = coupons(venue);
        // The head holds exactly two coupons. The first can be claimed once, and the second is
        // already out of stock.
        assertEquals(2, coupons.size());
        coupons.get(0).performClick();
        settle();
        assertEquals("恭喜您领取成功~亲可以尽情消遣~~", ShadowToast.getTextOfLatestToast());
        // Clicking the same coupon again gives the already-claimed toast instead of a second
        // grant.
        coupons.get(0).performClick();
        settle();
        assertEquals("亲，您已经领取过了，不能重复领取~~", ShadowToast.getTextOfLatestToast());
        coupons.get(1).performClick();
        settle();
        assertEquals("很抱歉，该抵用券已被领完，您可以选择领取其他抵用券", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aPageTheStoreDoesntHoldShowsNoFloors() throws Exception {
        Activity venue = open("yhd://venue?body={\"pid\":\"699\"}");
        assertEquals(VenueActivity.class, venue.getClass());
        assertTrue(server.received().contains("POST /mobileservice/loadCmsPage"));
        assertFalse(server.received().contains("POST /mobileservice/loadCmsColContent"));
        // An empty joined text means neither a floor nor a title rendered.
        assertEquals("", shown(venue));
    }

    @Test
    public void aOneByTwoFloorLeftWhileItsPicturesLoadLetsThemArriveUnshown() throws Exception {
        // The activity is built but not created. It serves only as the context the floor needs,
        // and no link is opened.
        VenueActivity venue = Robolectric.buildActivity(VenueActivity.class).get();
        RelativeLayout parent = new RelativeLayout(venue);
        AdMultple1x2Floor floor = new AdMultple1x2Floor(parent, venue);
        CmsNativeSubGroupVO subGroup = new CmsNativeSubGroupVO();
        subGroup.setAdList(Arrays.asList(ad("/img/ad-1x2-big.png"), ad("/img/ad-1x2-small.png")));
        CmsNativeAdGroupVO adGroup = new CmsNativeAdGroupVO();
        adGroup.setSubGroups(Collections.singletonList(subGroup));
        ColumnAdmultipleVO column = new ColumnAdmultipleVO();
        column.setAdGroup(adGroup);
        // Binding starts both picture loads from the server. recycle follows at once, so the
        // pictures land after the floor is released.
        floor.bindData(column);
        // The page closes (its floors are recycled) before the pictures come.
        floor.recycle();
        settle();
        // The small picture's request still goes out, and the parent still holds its one child
        // after the pictures arrive.
        assertTrue(server.received().contains("GET /img/ad-1x2-small.png"));
        assertEquals(1, parent.getChildCount());
    }

    @Test
    public void aBannerAndATitleLeftWhileTheirPicturesLoadLetThemArriveUnshown() throws Exception {
        VenueActivity venue = Robolectric.buildActivity(VenueActivity.class).get();
        BannerFloorHolder banner = new BannerFloorHolder(new RelativeLayout(venue), venue);
        CmsNativeSubGroupVO subGroup = new CmsNativeSubGroupVO();
        subGroup.setAdList(Collections.singletonList(ad("/img/ad-banner.png")));
        CmsNativeAdGroupVO adGroup = new CmsNativeAdGroupVO();
        adGroup.setSubGroups(Collections.singletonList(subGroup));
        ColumnAdbannerVO bannerColumn = new ColumnAdbannerVO();
        bannerColumn.setAdGroup(adGroup);
        banner.bindData(bannerColumn);
        GTitleFloor title = new GTitleFloor(new RelativeLayout(venue), venue);
        ColumnGtitleVO titleColumn = new ColumnGtitleVO();
        // The title floor takes a picture URL as its title, so a title that is a link is loaded as
        // an image from the server.
        titleColumn.setTitle("http://localhost:" + server.port() + "/img/title.png");
        title.bindData(titleColumn);
        // The page closes (its floors are recycled) before the pictures come.
        banner.recycle();
        title.recycle();
        settle();
        assertTrue(server.received().contains("GET /img/ad-banner.png"));
        assertTrue(server.received().contains("GET /img/title.png"));
    }

    /**
     * Builds an ad whose picture URL points at the running server's port, so loading it shows up
     * in received().
     */
    private CmsNativeAdVO ad(String picture) {
        CmsNativeAd ad = new CmsNativeAd();
        ad.setPicUrl("http://localhost:" + server.port() + picture);
        CmsNativeAdVO vo = new CmsNativeAdVO();
        vo.setEntity(ad);
        return vo;
    }
}
