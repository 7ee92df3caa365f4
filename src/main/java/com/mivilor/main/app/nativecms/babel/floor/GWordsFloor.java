/*
 * Shows a tappable label that opens a column's remark text in a full-window overlay. initLayout
 * keeps the parent and makes it full width and as tall as its content. bindData clears the parent
 * and adds the label only when the remark is non-empty. A tap goes through GWordsClickListener to
 * showRemarkDetail, which inflates the detail layout, fills in the remark and adds the result on
 * top of the activity's decor view. The overlay's close icon uses GWordsCloseListener to take it
 * off again.
 */
package com.mivilor.main.app.nativecms.babel.floor;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivilor.main.app.nativecms.R;
import com.mivilor.main.app.nativecms.babel.vo.AbsColumnVO;
import com.mivilor.main.app.nativecms.babel.vo.floor.ColumnGwordsVO;
import com.mivilor.main.core.app.MainActivity;
import com.mivilor.main.core.util.DensityUtil;

/**
 * 活动文字说明
 */
public final class GWordsFloor extends BaseFloorHolder {

    private RelativeLayout parentLayout;

    /**
     * 在窗口顶层显示活动说明详情
     */
    static void showRemarkDetail(GWordsFloor floor, ColumnGwordsVO gwordsVO) {
        // Each call adds a new overlay, and the floor keeps no reference to it, so only that
        // overlay's own close icon removes it. The floor's context must be a MainActivity for this
        // cast.
        MainActivity mainActivity = (MainActivity) floor.context;
        LayoutInflater inflater = LayoutInflater.from(floor.context);
        // Because no parent is passed, the layout root's own layout attributes are not applied
        // when it is inflated.
        ViewGroup container = (ViewGroup) inflater.inflate(R.layout.babel_g_word_detail, null);

        ImageView closeImg = (ImageView) container.findViewById(R.id.g_word_detail_close_iv);
        closeImg.setOnClickListener(new GWordsCloseListener(floor, container));

        TextView detailText = (TextView) container.findViewById(R.id.g_word_detail_text_tv);
        detailText.setText(gwordsVO.getRemark());

        ViewGroup vg = (ViewGroup) mainActivity.getWindow().getDecorView();
        vg.addView(container);
    }

    @Override
    public final void initLayout(final RelativeLayout parent,final int floorType) {
        this.parentLayout = parent;

        this.parentLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

    }

    @Override
    public final void bindData(AbsColumnVO vo) {
        // Clearing first means each rebind replaces the label; a null column or an empty remark
        // leaves the floor blank.
        parentLayout.removeAllViews();
        if (vo != null) {
            final ColumnGwordsVO gwordsVO = (ColumnGwordsVO) vo;
            if (!TextUtils.isEmpty(gwordsVO.getRemark())) {
                TextView tv = new TextView(context);
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);

                tv.setText("活动说明");
                tv.setTextColor(Color.parseColor("#FFFFFF"));
                tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f);

                params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                params.addRule(RelativeLayout.CENTER_VERTICAL);

                tv.setBackgroundResource(R.drawable.babel_g_word_ic);

                // Padding is 20dp on the left and 10dp on the right, converted to pixels for this
                // device.
                tv.setPadding(DensityUtil.dip2px(context, 20f),0,
                        DensityUtil.dip2px(context,10f),0);

                // A 10dp top and bottom margin sets the floor's height around the label, because
                // the parent wraps its content.
                params.setMargins(0,DensityUtil.dip2px(context,10f),0,DensityUtil.dip2px(context,10f));

                tv.setLayoutParams(params);

                tv.setOnClickListener(new GWordsClickListener(this, gwordsVO));

                parentLayout.addView(tv);

            }
        }
    }

    public GWordsFloor(RelativeLayout parent, Context context, int itemType) {
        super(parent, context, itemType);
    }

}
