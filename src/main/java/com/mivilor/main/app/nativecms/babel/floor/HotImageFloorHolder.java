/*
 * Draws a hot-image floor: one image scaled to the screen width, with a tinted, clickable
 * FrameLayout over each hot area at the same scale. Every bind clears the container and rebuilds
 * it. Without an attached image URL the floor stays empty.
 */
package com.mivilor.main.app.nativecms.babel.floor;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.mivilor.main.app.nativecms.NativeCmsResources.Colors;
import com.mivilor.main.app.nativecms.babel.vo.AbsColumnVO;
import com.mivilor.main.app.nativecms.babel.vo.floor.ColumnGhotimageVO;
import com.mivilor.main.app.nativecms.babel.vo.floor.ColumnHotImageArea;
import com.mivilor.main.core.util.BitmapUtil;
import com.mivilor.main.core.util.DensityUtil;

public final class HotImageFloorHolder extends BaseFloorHolder {
    private RelativeLayout container;

    public HotImageFloorHolder(RelativeLayout parent, Context context, int itemType) {
        super(parent, context, itemType);
    }

    @Override
    public final void initLayout(RelativeLayout container, int height) {
        this.container = container;
        this.container.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    @Override
    public final void bindData(AbsColumnVO vo) {
        if (vo == null) {
            return;
        }

        ColumnGhotimageVO columnGhotimageVO = (ColumnGhotimageVO) vo;
        // Clearing first keeps the image and areas from being added a second time on a rebind, and
        // empties the floor when the new VO has no image.
        container.removeAllViews();
        if (!TextUtils.isEmpty(columnGhotimageVO.getAttachImgUrl())) {
            ImageView hotimage = new ImageView(context);
            // The scale maps hot-image units to screen pixels; e.g. a 1080-wide screen and a
            // 540-wide hot image give 2, and a 300-high image becomes 600 pixels.
            float scale = DensityUtil.getScreenWidth() / columnGhotimageVO.getHotData().getWidth();
            hotimage.setLayoutParams(new RelativeLayout.LayoutParams(DensityUtil.getScreenWidth(),
                    (int) (columnGhotimageVO.getHotData().getHeight() * scale)));
            container.addView(hotimage);
            BitmapUtil.getInstance().displayImageWithCacheAndResize(hotimage,
                    columnGhotimageVO.getAttachImgUrl(), true, false);

            for (ColumnHotImageArea hotArea : columnGhotimageVO.getHotData().getAreas()) {
                FrameLayout area = new FrameLayout(context);
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                        (int) (hotArea.getW() * scale), (int) (hotArea.getH() * scale));
                // Areas are placed by margins from the container's top-left corner, where the
                // image also sits, so an area at x 10 and width 100 becomes margin 20 and width
                // 200 at scale 2.
                params.leftMargin = (int) (hotArea.getX() * scale);
                params.topMargin = (int) (hotArea.getY() * scale);
                area.setBackgroundColor(this.context.getResources().getColor(Colors.g_hotimage_color));
                area.setLayoutParams(params);
                this.container.addView(area);
                // Each area gets its own listener, bound to that area's data, so taps open that
                // area's URL.
                area.setOnClickListener(new HotImageClickListener(this, hotArea));
            }
        }
    }
}
