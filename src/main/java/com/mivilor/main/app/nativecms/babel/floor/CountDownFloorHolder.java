/*
 * Shows a countdown floor of fixed height: a title on the left and a GCountDownTimeView on the
 * right, plus an attached image loaded by URL. The first bind creates both views and keeps them in
 * the container's tag. Later binds reuse them, only resetting the text and restarting the timer. A
 * null VO, or one without a countdown, changes nothing.
 */
package com.mivilor.main.app.nativecms.babel.floor;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivilor.main.app.nativecms.babel.vo.AbsColumnVO;
import com.mivilor.main.app.nativecms.babel.vo.floor.ColumnGcountdownVO;
import com.mivilor.main.app.nativecms.view.GCountDownTimeView;
import com.mivilor.main.core.util.BitmapUtil;
import com.mivilor.main.core.util.DensityUtil;

public final class CountDownFloorHolder extends BaseFloorHolder {
    RelativeLayout container;

    /**
     * The third argument reaches the base as the height, but initLayout ignores it.
     */
    public CountDownFloorHolder(RelativeLayout parent, Context context, int itemType) {
        super(parent, context, itemType);
    }

    /**
     * Created once on the first bind and kept as the container's tag, so rebinds can find the
     * title and timer without searching the view tree.
     */
    final class CountDownViews {
        TextView titleView;

        GCountDownTimeView timerView;
    }

    @Override
    public final void initLayout(RelativeLayout container, int height) {
        this.container = container;
        // 140 is converted to pixels by DensityUtil.sizeToPx, so the row height does not depend on
        // the height argument.
        this.container.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                DensityUtil.sizeToPx(context, 140.0f)));
    }

    @Override
    public final void bindData(AbsColumnVO vo) {
        if (vo != null) {
            // The cast assumes this holder is only bound to a ColumnGcountdownVO; any other VO
            // type throws ClassCastException.
            ColumnGcountdownVO columnGcountdownVO = (ColumnGcountdownVO) vo;
            if (!columnGcountdownVO.isHasCountDown()) {
                return;
            }
            // The image is fetched only for a non-empty URL, and is requested again on every bind;
            // its result goes to a listener holding this holder.
            if (!TextUtils.isEmpty(columnGcountdownVO.getAttachImgUrl())) {
                BitmapUtil.getInstance().loadImage(columnGcountdownVO.getAttachImgUrl(),
                        new CountDownBackgroundListener(this));
            }
            // The tag marks the views as already added, so a rebind does not add a second title
            // and timer. On a rebind the existing text and timer are refreshed.
            if (container.getTag() == null) {
                CountDownViews views = new CountDownViews();

                views.titleView = new TextView(context);
                container.addView(views.titleView);
                views.timerView = new GCountDownTimeView(context);
                container.addView(views.timerView);
                container.setTag(views);
                // The timer runs for the span between the VO's two times in their own unit, e.g.
                // end 5000 and start 2000 give 3000; an end before the start gives a negative
                // span.
                views.timerView.start(columnGcountdownVO.getEndTime2() - columnGcountdownVO.getStartTime2());

                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                );
                params.addRule(RelativeLayout.CENTER_VERTICAL);
                // The title is centred vertically at the left edge, and the timer mirrors it at
                // the right edge, each with a 20-unit margin.
                params.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                views.titleView.setText(columnGcountdownVO.getCountDownWords());
                views.titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                views.titleView.setTextColor(Color.parseColor("#212121"));
                params.setMargins(DensityUtil.sizeToPx(context, 20.0f), 0, 0, 0);
                views.titleView.setLayoutParams(params);
                RelativeLayout.LayoutParams params2 = new RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                );
                params2.addRule(RelativeLayout.CENTER_VERTICAL);
                params2.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                params2.setMargins(0, 0, DensityUtil.sizeToPx(context, 20.0f), 0);
                views.timerView.setLayoutParams(params2);
            } else {
                CountDownViews views = (CountDownViews) container.getTag();
                views.titleView.setText(columnGcountdownVO.getCountDownWords());
                views.timerView.start(columnGcountdownVO.getEndTime2() - columnGcountdownVO.getStartTime2());
            }
        }
    }
}
