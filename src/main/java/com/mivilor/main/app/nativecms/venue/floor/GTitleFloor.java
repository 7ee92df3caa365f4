/*
 * Renders a title floor: a full-width title image over a background view whose colour comes from
 * the column data, with a gradient overlay shown instead when that colour is opaque white.
 * initView finds the three views, bindData fills them from a ColumnGtitleVO and makes the image
 * open the title link, and recycle drops the view references, so bindData must not run after
 * recycle.
 */
package com.mivilor.main.app.nativecms.venue.floor;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.mivilor.main.app.nativecms.R;
import com.mivilor.main.app.nativecms.venue.VenueActivity;
import com.mivilor.main.app.nativecms.venue.util.ScreenUtil;
import com.mivilor.main.app.nativecms.venue.vo.AbsColumnVO;
import com.mivilor.main.app.nativecms.venue.vo.floor.ColumnGtitleVO;
import com.mivilor.main.core.util.BitmapUtil;

/**
 * 标题楼层
 */
public final class GTitleFloor extends VenueFloorHolder {

    View bgView;
    ImageView titleImage; //标题图片
    View gradientView; //渐变View

    public GTitleFloor(RelativeLayout parent, VenueActivity act) {
        super(parent, act);
    }

    @Override
    public final void initView(RelativeLayout parent) {
        View view = inflater.inflate(R.layout.venue_title_floor, parent);
        gradientView = view.findViewById(R.id.title_venue_gradient); //渐变View
        bgView = view.findViewById(R.id.title_floor_bg); //背景色渲染
        titleImage = (ImageView) view.findViewById(R.id.title_floor_img); //标题图片
    }

    @Override
    public final void bindData(AbsColumnVO data) {
        // Data of any other column type is ignored, and the views keep whatever they already show.
        if (!(data instanceof ColumnGtitleVO)) return;

        final ColumnGtitleVO vo = (ColumnGtitleVO) data;

        //设置背景色
        String bgColor = vo.getBgColor();
        boolean shouldTransparent = false;
        if (!TextUtils.isEmpty(bgColor)) {
            // Opaque white ("ffffffff", in any case) skips setting a colour and shows the gradient
            // instead; an empty or missing colour leaves the background untouched and the gradient
            // hidden.
            if ("ffffffff".equalsIgnoreCase(bgColor)) {
                shouldTransparent = true;
            } else {
                try {
                    bgView.setBackgroundColor(Color.parseColor(bgColor));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        //control gradient visibility
        if (shouldTransparent) {
            gradientView.setVisibility(View.VISIBLE);
        } else {
            gradientView.setVisibility(View.GONE);
        }

        //设置标题图的大小
        ViewGroup.LayoutParams lp = titleImage.getLayoutParams();
        lp.width = ScreenUtil.getScreenWidth(activity);
        // Height keeps a 120:1242 ratio to the screen width; multiplying first keeps integer
        // precision, e.g. 1080 * 120 / 1242 = 104.
        lp.height = lp.width * 120 / 1242;
        titleImage.setLayoutParams(lp);

        titleImage.setOnClickListener(new GTitleLinkClickListener(this, vo));
        BitmapUtil.getInstance().loadImage(vo.getTitle(), new GTitleImageListener(this));
    }

    @Override
    public final void recycle() {
        super.recycle();
        bgView = null;
        titleImage = null;
        gradientView = null;
    }
}
