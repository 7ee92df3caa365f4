/*
 * Builds the venue page inside one RelativeLayout: a full-width top background, a coupon area
 * below it, and floors that the add methods stack onto it. initView creates the top view, the
 * coupon container and the coupon background that addAdFloor, addVoucherFloor and addRemarkFloor
 * later attach to, so it must run before them. Clicks are handled by AdGroupClickListener,
 * VoucherClickListener and RemarkClickListener, which reach the activity through this object.
 * bindData and setTopOffset drive the existing views, and recycle frees bitmaps and drops every
 * view field, which ends the object's use.
 */
package com.mivilor.main.app.nativecms.venue.floor;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivilor.main.app.nativecms.NativeCmsResources;
import com.mivilor.main.app.nativecms.venue.VenueActivity;
import com.mivilor.main.app.nativecms.venue.stat.StatTracker;
import com.mivilor.main.app.nativecms.venue.util.ScreenUtil;
import com.mivilor.main.app.nativecms.venue.view.CouponBGView;
import com.mivilor.main.app.nativecms.venue.view.CouponBGView2;
import com.mivilor.main.app.nativecms.venue.view.GameEnterView;
import com.mivilor.main.app.nativecms.venue.view.TopBGViewF;
import com.mivilor.main.app.nativecms.venue.vo.AbsColumnVO;
import com.mivilor.main.app.nativecms.venue.vo.entity.CmsNativeVoucher;
import com.mivilor.main.app.nativecms.venue.vo.floor.CmsNativeAdVO;
import com.mivilor.main.app.nativecms.venue.vo.floor.CmsNativeSubGroupVO;
import com.mivilor.main.app.nativecms.venue.vo.floor.ColumnAdmultipleVO;
import com.mivilor.main.app.nativecms.venue.vo.floor.ColumnGvocherVO;
import com.mivilor.main.app.nativecms.venue.vo.floor.ColumnGwordsVO;
import com.mivilor.main.core.util.BitmapUtil;

import java.util.List;

public final class VenueFloorRenderer extends VenueFloorHolder {

    private RelativeLayout rootLayout;
    private TopBGViewF topBgView;
    /**
     * Holds at most three ad views. addAdFloor fills one slot per ad and leaves the rest null when
     * fewer ads arrive, so each slot must be null-checked.
     */
    private GameEnterView[] gameEnterViews = new GameEnterView[3];
    private RelativeLayout couponContainer;
    private CouponBGView2 couponBgView;

    public VenueFloorRenderer(RelativeLayout rootLayout, VenueActivity activity) {
        super(rootLayout, activity);
    }

    @Override
    public final void initView(RelativeLayout layout) {
        rootLayout = layout;
        rootLayout.setBackgroundColor(Color.argb(255, 23, 41, 97));

        topBgView = new TopBGViewF(activity);
        // The id lets the coupon container and the ad floor place themselves BELOW this view.
        topBgView.setId(NativeCmsResources.ViewIds.venue_top_view_id);
        rootLayout.addView(topBgView);
        // addView runs first because a child added without params receives the RelativeLayout's
        // default params, which makes this cast valid; every view below follows the same order.
        RelativeLayout.LayoutParams mainFrameParams = (RelativeLayout.LayoutParams) topBgView.getLayoutParams();
        mainFrameParams.width = ScreenUtil.getScreenWidth(activity);
        // The height keeps a 2131:1422 ratio to screen width; on a 1080 px screen it is 1080 *
        // 2131 / 1422 = 1618 after integer division.
        mainFrameParams.height = mainFrameParams.width * 2131 / 1422;
        topBgView.setLayoutParams(mainFrameParams);

        couponContainer = new RelativeLayout(activity);
        couponContainer.setBackgroundResource(NativeCmsResources.Drawable2.venue_coupon_bg);
        rootLayout.addView(couponContainer);
        RelativeLayout.LayoutParams couponContainerParams = (RelativeLayout.LayoutParams) couponContainer.getLayoutParams();
        couponContainerParams.width = RelativeLayout.LayoutParams.MATCH_PARENT;
        couponContainerParams.height = RelativeLayout.LayoutParams.WRAP_CONTENT;
        couponContainerParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        couponContainerParams.addRule(RelativeLayout.BELOW, NativeCmsResources.ViewIds.venue_top_view_id);
        couponContainer.setLayoutParams(couponContainerParams);

        // The height is a third of the screen width minus 300 scaled units. On a 1080 px screen
        // that is 360 - 227 = 133 px, and the same value is set on its params below.
        couponBgView = new CouponBGView2(activity, ScreenUtil.getScreenWidth(activity), ScreenUtil.getScreenWidth(activity) / 3 - scaleWidth(300));
        couponContainer.addView(couponBgView);
        RelativeLayout.LayoutParams couponBgParams = (RelativeLayout.LayoutParams) couponBgView.getLayoutParams();
        couponBgParams.width = RelativeLayout.LayoutParams.MATCH_PARENT;
        couponBgParams.height = ScreenUtil.getScreenWidth(activity) / 3 - scaleWidth(300);
        couponBgView.setLayoutParams(couponBgParams);
    }

    @Override
    public final void bindData(AbsColumnVO data) {
        // The column data is not read; binding only restarts the animation of each ad view created
        // so far.
        for (int i = 0; i < gameEnterViews.length; i++) {
            if (gameEnterViews[i] != null) gameEnterViews[i].resumeAnimation();
        }
    }

    public final void setTopOffset(int offset) {
        // Does nothing once recycle has cleared the top view.
        if (topBgView != null) topBgView.updateOffsets(offset);
    }

    @Override
    public final void recycle() {
        // Each view's bitmaps are released before its reference is dropped, and super.recycle runs
        // last, after this class has let go of its own views.
        if (topBgView != null) {
            topBgView.recycleBitmaps();
            topBgView = null;
        }
        for (GameEnterView gameEnterView : gameEnterViews) {
            if (gameEnterView != null) gameEnterView.releaseResources();
        }
        gameEnterViews = null;
        if (couponBgView != null) {
            couponBgView.recycleBitmaps();
            couponBgView = null;
        }
        couponContainer = null;
        rootLayout = null;
        super.recycle();
    }

    // 广告楼层
    public final void addAdFloor(ColumnAdmultipleVO column) {
        // Lays out up to three ads from the first sub-group side by side in a horizontal
        // LinearLayout below the top view; any further sub-groups are ignored.
        LinearLayout container = new LinearLayout(activity);
        rootLayout.addView(container);
        RelativeLayout.LayoutParams containerParams = (RelativeLayout.LayoutParams) container.getLayoutParams();
        containerParams.width = RelativeLayout.LayoutParams.WRAP_CONTENT;
        containerParams.height = RelativeLayout.LayoutParams.WRAP_CONTENT;
        containerParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        containerParams.addRule(RelativeLayout.BELOW, NativeCmsResources.ViewIds.venue_top_view_id);
        // The negative top margin of 210 dp pulls the row up so it overlaps the lower part of the
        // top view.
        containerParams.setMargins(0, -ScreenUtil.dipToPx(activity, 210.0F), 0, 0);
        container.setLayoutParams(containerParams);

        if (column.getAdGroup() != null) {
            List<CmsNativeSubGroupVO> adGrps = column.getAdGroup().getSubGroups();
            if (adGrps != null && adGrps.size() > 0) {
                CmsNativeSubGroupVO firstGroup = adGrps.get(0);
                List<CmsNativeAdVO> ads = firstGroup.getAdList();
                if (ads != null && ads.size() > 0) {
                    // The loop visits all three slots and skips those past the end of the list, so
                    // two ads fill only slots 0 and 1.
                    for (int i = 0; i < gameEnterViews.length; i++) {
                        if (i < ads.size()) {
                            // Each view is a third of the screen wide with a 775:420 height ratio
                            // (on 1080 px: 360 wide and 360 * 775 / 420 = 664 high); the third
                            // argument is 0, 1000 and 2000 for the three slots.
                            gameEnterViews[i] = new GameEnterView(activity, ads.get(i).getEntity().getPicUrl(), i * 1000, ScreenUtil.getScreenWidth(activity) / 3, ScreenUtil.getScreenWidth(activity) / 3 * 775 / 420);
                            // Only the middle slot is offset. With exactly two ads it drops 25 dp
                            // and gets a 30 dp spacer before it; with three ads it drops 50 dp and
                            // gets no spacer.
                            if (i == 1) {
                                if (ads.size() == 2) {
                                    addItemView(container, gameEnterViews[i], ScreenUtil.dipToPx(activity, 25.0F), ScreenUtil.dipToPx(activity, 30.0F));
                                } else {
                                    addItemView(container, gameEnterViews[i], ScreenUtil.dipToPx(activity, 50.0F), 0);
                                }
                            } else {
                                addItemView(container, gameEnterViews[i], 0, 0);
                            }
                            // The slot number serves as both list index and reported position, so
                            // the listener reads ads.get(i) and reports i + 1.
                            gameEnterViews[i].setOnClickListener(new AdGroupClickListener(this, ads, i, column, i));
                        }
                    }
                    // Exposure is reported for the whole list, including ads past the third that
                    // get no view.
                    StatTracker.reportAdExposure(ads);
                }
            }
        }

        rootLayout.invalidate();
    }

    /**
     * Appends itemView to the row, preceded by an empty spacer of divideWidth pixels when that is
     * positive; the item gets the same size that addAdFloor passes to GameEnterView.
     */
    private void addItemView(LinearLayout container, View itemView, int topMargin, int divideWidth) {
        if (divideWidth > 0) {
            View divideView = new View(activity);
            container.addView(divideView);
            LinearLayout.LayoutParams divideViewParams = (LinearLayout.LayoutParams) divideView.getLayoutParams();
            divideViewParams.width = divideWidth;
            divideViewParams.height = LinearLayout.LayoutParams.WRAP_CONTENT;
            divideView.setLayoutParams(divideViewParams);
        }

        container.addView(itemView);
        LinearLayout.LayoutParams itemViewParams = (LinearLayout.LayoutParams) itemView.getLayoutParams();
        itemViewParams.width = ScreenUtil.getScreenWidth(activity) / 3;
        itemViewParams.height = ScreenUtil.getScreenWidth(activity) / 3 * 775 / 420;
        itemViewParams.setMargins(0, topMargin, 0, 0);
        itemView.setLayoutParams(itemViewParams);
    }

    // 红包楼层
    public final void addVoucherFloor(ColumnGvocherVO column) {
        // Shows min(voucher count, attrsNum) vouchers, and attrsNum is null-checked first because
        // the comparison unboxes it. Two or more selects style 0 (vouchers 0 and 1), exactly one
        // selects style 1 (voucher 0), and zero adds nothing. For example, 3 vouchers with
        // attrsNum 2 give 2 and style 0; 1 voucher with attrsNum 5 gives 1 and style 1.
        if (column != null && column.getVouchers() != null && column.getAttrsNum() != null) {
            int showCnt;
            if (column.getVouchers().size() > column.getAttrsNum()) {
                showCnt = column.getAttrsNum();
            } else {
                showCnt = column.getVouchers().size();
            }
            if (showCnt > 0) {
                if (showCnt > 1) {
                    addCoupons(0, column.getVouchers(), column.getId());
                } else {
                    addCoupons(1, column.getVouchers(), column.getId());
                }
            }
        }
    }

    /**
     * Adds a CouponBGView of the given style to the coupon container, then places the voucher
     * images straight into that container by margins in scaleWidth units. Style 0 needs at least
     * two vouchers and style 1 at least one.
     */
    private void addCoupons(int style, List<CmsNativeVoucher> vouchers, final long columnId) {
        CouponBGView bgView = new CouponBGView(activity, style);
        couponContainer.addView(bgView);
        RelativeLayout.LayoutParams bgViewParams = (RelativeLayout.LayoutParams) bgView.getLayoutParams();
        bgViewParams.width = RelativeLayout.LayoutParams.MATCH_PARENT;
        // The background is 600 units high and starts 150 units down; on a 1080 px screen that is
        // 455 and 113 px.
        bgViewParams.height = ScreenUtil.getScreenWidth(activity) * 600 / 1422;
        bgViewParams.setMargins(0, ScreenUtil.getScreenWidth(activity) * 150 / 1422, 0, 0);
        bgView.setLayoutParams(bgViewParams);

        if (style == 0) {
            ImageView leftImg = new ImageView(activity);
            BitmapUtil.getInstance().displayImageWithCacheAndResize(leftImg, vouchers.get(0).getPicUrl(), true, false);
            couponContainer.addView(leftImg);
            RelativeLayout.LayoutParams leftParams = (RelativeLayout.LayoutParams) leftImg.getLayoutParams();
            leftParams.width = scaleWidth(659);
            leftParams.height = scaleWidth(588);
            // The negative left margin makes the left image start 30 units past the container's
            // left edge.
            leftParams.setMargins(scaleWidth(-30), scaleWidth(165), 0, 0);
            leftImg.setLayoutParams(leftParams);

            ImageView rightImg = new ImageView(activity);
            BitmapUtil.getInstance().displayImageWithCacheAndResize(rightImg, vouchers.get(1).getPicUrl(), true, false);
            couponContainer.addView(rightImg);
            RelativeLayout.LayoutParams rightParams = (RelativeLayout.LayoutParams) rightImg.getLayoutParams();
            rightParams.width = scaleWidth(688);
            rightParams.height = scaleWidth(503);
            rightParams.setMargins(scaleWidth(730), scaleWidth(270), 0, 0);
            rightImg.setLayoutParams(rightParams);
            // Indexes 0 and 1 tell the two images apart in the click report.
            bindVoucherClick(leftImg, vouchers.get(0), 0, columnId);
            bindVoucherClick(rightImg, vouchers.get(1), 1, columnId);
        } else if (style == 1) {
            ImageView imgView = new ImageView(activity);
            BitmapUtil.getInstance().displayImageWithCacheAndResize(imgView, vouchers.get(0).getPicUrl(), true, false);
            couponContainer.addView(imgView);
            RelativeLayout.LayoutParams imgViewParams = (RelativeLayout.LayoutParams) imgView.getLayoutParams();
            imgViewParams.width = scaleWidth(659);
            imgViewParams.height = scaleWidth(588);
            imgViewParams.setMargins(scaleWidth(120), scaleWidth(178), 0, 0);
            imgView.setLayoutParams(imgViewParams);
            bindVoucherClick(imgView, vouchers.get(0), 0, columnId);
        }
    }

    /**
     * Converts a length in units where 1422 equals the full screen width into pixels, rounding
     * down; on a 1080 px screen, scaleWidth(659) is 1080 * 659 / 1422 = 500.
     */
    private int scaleWidth(int width) {
        return ScreenUtil.getScreenWidth(activity) * width / 1422;
    }

    private void bindVoucherClick(View clickView, CmsNativeVoucher voucher, int index, long columnId) {
        // The column id is handed to the listener as its activityId.
        clickView.setOnClickListener(new VoucherClickListener(
                this,
                columnId,
                index,
                voucher
        ));
    }

    // 说明楼层
    public final void addRemarkFloor(final ColumnGwordsVO column) {
        // Adds the remark button only when the column carries non-empty remark text. Its container
        // has no BELOW rule, so it is placed from the root's top by margins alone.
        if (column != null && !TextUtils.isEmpty(column.getRemark())) {
            RelativeLayout remarkContainer = new RelativeLayout(activity);
            rootLayout.addView(remarkContainer);
            RelativeLayout.LayoutParams containerParams = (RelativeLayout.LayoutParams) remarkContainer.getLayoutParams();
            containerParams.width = RelativeLayout.LayoutParams.WRAP_CONTENT;
            containerParams.height = RelativeLayout.LayoutParams.WRAP_CONTENT;

            ImageView ufoView = new ImageView(activity);
            ufoView.setImageResource(NativeCmsResources.Drawable2.venue_ufo);
            remarkContainer.addView(ufoView);
            RelativeLayout.LayoutParams ufoParams = (RelativeLayout.LayoutParams) ufoView.getLayoutParams();
            ufoParams.width = ScreenUtil.getScreenWidth(activity) * 212 / 1422;
            ufoParams.height = ScreenUtil.getScreenWidth(activity) * 134 / 1422;
            ufoView.setLayoutParams(ufoParams);

            // The left margin is screen width minus image width minus 80 units, so the image's
            // right edge sits 80 units in from the screen edge; on 1080 px that is 1080 - 161 - 60
            // = 859. The right and bottom margins are copied from the image's params, which
            // nothing here sets.
            containerParams.setMargins(ScreenUtil.getScreenWidth(activity) - ufoParams.width - ScreenUtil.getScreenWidth(activity) * 80 / 1422, ScreenUtil.getScreenWidth(activity) * 150 / 1422, ufoParams.rightMargin, ufoParams.bottomMargin);
            remarkContainer.setLayoutParams(containerParams);

            TextView textView = new TextView(activity);
            textView.setText("活动说明");
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12.0F);
            textView.getPaint().setFakeBoldText(true);
            textView.setTextColor(Color.argb(160, 255, 255, 255));
            textView.setGravity(Gravity.BOTTOM);
            remarkContainer.addView(textView);
            RelativeLayout.LayoutParams textParams = (RelativeLayout.LayoutParams) textView.getLayoutParams();
            textParams.width = RelativeLayout.LayoutParams.WRAP_CONTENT;
            // The label is as tall as the image and has bottom gravity, so its text rests on the
            // image's lower edge, centred horizontally in the container.
            textParams.height = ScreenUtil.getScreenWidth(activity) * 134 / 1422;
            textParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
            textView.setLayoutParams(textParams);

            // The listener sits on the container, so clicks on the image or the label reach it,
            // since neither child has its own listener.
            remarkContainer.setOnClickListener(new RemarkClickListener(this, column));
        }
    }
}
