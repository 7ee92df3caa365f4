/*
 * Fills a floor with two ad images taken from a column's ad group. initView inflates the two-image
 * layout and keeps both ImageViews. bindData flattens every sub-group's ads into adList, then
 * loads the first two ads' pictures and click listeners into those views. recycle releases the
 * list and views, so the floor cannot be bound again afterwards.
 */
package com.mivilor.main.app.nativecms.venue.floor;

import android.graphics.Bitmap;
import android.view.ViewGroup;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.mivilor.main.app.nativecms.NativeCmsResources;
import com.mivilor.main.app.nativecms.venue.VenueActivity;
import com.mivilor.main.app.nativecms.venue.vo.AbsColumnVO;
import com.mivilor.main.app.nativecms.venue.vo.floor.CmsNativeAd;
import com.mivilor.main.app.nativecms.venue.vo.floor.CmsNativeAdGroupVO;
import com.mivilor.main.app.nativecms.venue.vo.floor.CmsNativeAdVO;
import com.mivilor.main.app.nativecms.venue.vo.floor.CmsNativeSubGroupVO;
import com.mivilor.main.app.nativecms.venue.vo.floor.ColumnAdmultipleVO;
import com.mivilor.main.core.util.BitmapLoadingListener;
import com.mivilor.main.core.util.BitmapUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 专场 1x2 广告楼层
 */

public final class AdMultple1x2Floor extends VenueFloorHolder {
    /**
     * Both are null until initView runs and again after recycle, which is why the image callbacks
     * check them.
     */
    ImageView firstImageView, secondImageView;

    /**
     * Rebuilt on each bindData call from all sub-groups in order; only indexes 0 and 1 are ever
     * displayed.
     */
    List<CmsNativeAdVO> adList = new ArrayList<>();

    public AdMultple1x2Floor(RelativeLayout columnLayout, VenueActivity client) {
        super(columnLayout, client);
    }

    @Override
    public void initView(RelativeLayout columnContainer) {
        // With attachToRoot true, inflate returns columnContainer itself, so the two ImageViews
        // are looked up inside the container.
        ViewGroup layout = (ViewGroup) inflater.inflate(NativeCmsResources.Layout.venue_ad_multple_1x2, columnContainer, true);
        firstImageView = layout.findViewById(NativeCmsResources.ViewIds.venue_ad_item01);
        secondImageView = layout.findViewById(NativeCmsResources.ViewIds.venue_ad_item02);
    }

    @Override public void bindData(AbsColumnVO absColumn) {
        // The cast throws ClassCastException if a different column type is passed in.
        final ColumnAdmultipleVO column = (ColumnAdmultipleVO) absColumn;
        CmsNativeAdGroupVO adGroup = column.getAdGroup();
        // Returning here skips the clear below, so adList and both views keep whatever the
        // previous bind left.
        if (null == adGroup) return;
        List<CmsNativeSubGroupVO> subGroups = adGroup.getSubGroups();
        // Cleared before refilling so repeated binds do not append to earlier ads.
        adList.clear();
        if (subGroups != null) {
            for (CmsNativeSubGroupVO item : adGroup.getSubGroups()) {
                // Sub-groups whose ad list is null or empty add nothing.
                if (null != item.getAdList() && item.getAdList().size() > 0) {
                    adList.addAll(item.getAdList());
                }
            }
        }
        // With fewer than two ads nothing is bound. Example: sub-groups holding 1 and 3 ads give a
        // list of four; the first view gets the single ad of sub-group one, and the second view
        // gets the first ad of sub-group two.
        if (adList.size() >= 2) {
            final CmsNativeAd entity = adList.get(0).getEntity();
            { // main-pic
                BitmapLoadingListener listener = new BitmapLoadingListener() {

                    @Override public void onLoadingStartedImp(String imageUri, View view) {
                    }

                    @Override
                    public void onLoadingCancelledImp(String imageUri, View view) {
                    }

                    @Override
                    public void onLoadingCompleteImp(String imageUri, View view, Bitmap loadedImage) {
                        // Guards against a load that completes after recycle has cleared the
                        // field.
                        if (null != firstImageView) {
                            firstImageView.setImageBitmap(loadedImage);
                        }
                    }

                    @Override
                    public void onLoadingFailedImp(String imageUri, View view, FailReason failReason) {
                    }

                };
                // The listener sets the bitmap itself on completion; start, cancel and failure
                // leave the view as it was.
                BitmapUtil.getInstance().displayImageWithListener(firstImageView, entity.getPicUrl(), listener);
                firstImageView.setOnClickListener(new AdItemClickListener(this, column, entity));
            }

            { // small-pic
                final CmsNativeAd entity2 = adList.get(1).getEntity();
                BitmapLoadingListener listener = new BitmapLoadingListener() {

                    @Override public void onLoadingStartedImp(String imageUri, View view) {
                    }

                    @Override
                    public void onLoadingCancelledImp(String imageUri, View view) {
                    }

                    @Override
                    public void onLoadingCompleteImp(String imageUri, View view, Bitmap loadedImage) {
                        if (null != secondImageView) {
                            secondImageView.setImageBitmap(loadedImage);
                        }
                    }

                    @Override
                    public void onLoadingFailedImp(String imageUri, View view, FailReason failReason) {
                    }

                };
                BitmapUtil.getInstance().displayImageWithListener(secondImageView, entity2.getPicUrl(), listener);
                secondImageView.setOnClickListener(new AdMultipleLinkClickListener(this, column, entity2));
            }
        }
    }

    @Override
    public void recycle() {
        // Runs the superclass cleanup first, then drops this floor's own references; bindData must
        // not be called afterwards, since adList.clear() would hit the null list.
        super.recycle();
        adList.clear();
        adList = null;
        secondImageView = null;
        firstImageView = null;
    }

}
