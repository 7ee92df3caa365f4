/*
 * Draws a horizontal timeline of up to three presale stages, each with an end date, a price and a
 * dot, joined by one progress bar. bindPresellList shows one, two or three stage groups to match
 * the list size and fills each group's text from its PreSellDetailVo. It then compares the current
 * time with the stage end times to pick the active stage, which sets the highlight colours and the
 * bar's progress. Finally it measures the labels of the outer stages and uses computeWeight to
 * size the connector views between stages so the labels fit the screen width. The child views are
 * looked up only by the two-argument constructor, and binding relies on them.
 */
package com.mivilor.main.app.detail.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivilor.main.app.detail.DetailResourceIds;
import com.mivilor.main.app.detail.vo.PreSellDetailVo;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.logging.Logger;
import com.mivilor.main.core.util.AppUtils;
import com.mivilor.main.core.util.DensityUtil;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class PresellTimeView extends RelativeLayout{

    /**
     * Size of the last non-empty list passed to bindPresellList. It is set even for sizes above
     * three, which match no branch and leave the views untouched.
     */
    private int itemCount = 1;

    /**
     * One container per stage; bindPresellList hides the ones the list size does not need.
     */
    private LinearLayout group1Layout;
    private LinearLayout group2Layout;
    private LinearLayout group3Layout;

    /**
     * Connector views on either side of each stage's label. Their layout weights are replaced on
     * every bind to space the stages.
     */
    private View group1FirstView;
    private View group1SecondView;
    private View group2FirstView;
    private View group2SecondView;
    private View group3FirstView;
    private View group3SecondView;

    private TextView  time1Text;
    private TextView  time2Text;
    private TextView  time3Text;
    private TextView  price1Text;
    private TextView  price2Text;
    private TextView  price3Text;

    private ImageView dot1Image;
    private ImageView dot2Image;
    private ImageView dot3Image;

    /**
     * One bar behind all stages: primary progress covers the stages already passed, and secondary
     * progress reaches the active one.
     */
    private ProgressBar progressBar;


    /**
     * Neither this constructor nor the three-argument one inflates the layout, so every view field
     * stays null for views built through them.
     */
    public PresellTimeView(Context context) {
        super(context);
    }

    /**
     * Inflates the timeline layout into this view and caches every child view that bindPresellList
     * later updates.
     */
    public PresellTimeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(DetailResourceIds.LayoutIds.presell_time_view, this, true);

        group1Layout = (LinearLayout)findViewById(DetailResourceIds.ViewIds.layout1);
        group2Layout = (LinearLayout)findViewById(DetailResourceIds.ViewIds.layout2);
        group3Layout = (LinearLayout)findViewById(DetailResourceIds.ViewIds.layout3);

        group1FirstView = findViewById(DetailResourceIds.ViewIds.layout1_view1);
        group1SecondView = findViewById(DetailResourceIds.ViewIds.layout1_view2);

        group2FirstView = findViewById(DetailResourceIds.ViewIds.layout2_view1);
        group2SecondView = findViewById(DetailResourceIds.ViewIds.layout2_view2);

        group3FirstView = findViewById(DetailResourceIds.ViewIds.layout3_view1);
        group3SecondView = findViewById(DetailResourceIds.ViewIds.layout3_view2);


        time1Text = (TextView)findViewById(DetailResourceIds.ViewIds.time1);
        time2Text = (TextView)findViewById(DetailResourceIds.ViewIds.time2);
        time3Text = (TextView)findViewById(DetailResourceIds.ViewIds.time3);
        price1Text = (TextView)findViewById(DetailResourceIds.ViewIds.price1);
        price2Text = (TextView)findViewById(DetailResourceIds.ViewIds.price2);
        price3Text = (TextView)findViewById(DetailResourceIds.ViewIds.price3);

        dot1Image = (ImageView)findViewById(DetailResourceIds.ViewIds.image1);
        dot2Image = (ImageView)findViewById(DetailResourceIds.ViewIds.image2);
        dot3Image = (ImageView)findViewById(DetailResourceIds.ViewIds.image3);

        progressBar = (ProgressBar)findViewById(DetailResourceIds.ViewIds.presell_view_progress);
    }

    public PresellTimeView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    // Layout weight of a connector line, relative to the others, so the step labels fit the screen width
    private static float computeWeight(int componentWidth, int totalWidth, int componentCount) {
        // For two stages on a 1080 px screen with a 200 px label: (2*2*1080 - 3*200) / (2*1080 -
        // 3*200) = 3720 / 1560 ≈ 2.38. The 1.0f factor turns the integer numerator into a float
        // before dividing. If (componentCount + 1) * componentWidth equals 2 * totalWidth, the
        // divisor is zero and the result is infinite or NaN.
        float weight = (componentCount * 2 * totalWidth - (componentCount + 1) * componentWidth) * 1.0f / (totalWidth * 2 - (componentCount + 1) * componentWidth);
        return weight;
    }

    /**
     * Does nothing for a null or empty list, so previously bound values stay on screen. Only lists
     * of one to three items change any view.
     */
    public final void bindPresellList(List<PreSellDetailVo> list) {
        if (null == list || list.size()<=0) {
            return;
        }
        itemCount = list.size();

        // Uses the full screen width from the application's display metrics, not this view's own
        // width, as the span the labels must share.
        int totalWidth =  AppContext.application.getResources().getDisplayMetrics().widthPixels;

        if (itemCount == 1) {
            PreSellDetailVo vo = list.get(0);
            if (vo != null) {
                group1Layout.setVisibility(VISIBLE);
                group2Layout.setVisibility(GONE);
                group3Layout.setVisibility(GONE);

                // With a single stage, the bar sits at its midpoint and both connectors get equal
                // weight, so the label stays centred.
                this.progressBar.setProgress(50);
                // Connectors are 10 px tall with zero width, so their layout weight alone decides
                // how much of the row they take.
                group1FirstView.setLayoutParams(new LinearLayout.LayoutParams(0, 10, 1));
                group1SecondView.setLayoutParams(new LinearLayout.LayoutParams(0, 10, 1));

                Date date = vo.getEndTime();
                if (date != null) {
                    // Date.getMonth() is zero-based, and 1 + getMonth() is added as numbers before
                    // string concatenation starts, so a January 5 end date yields "1月5日前". The
                    // price is filled only when the end date exists.
                    time1Text.setText(1+date.getMonth() + "月"+date.getDate()+"日前");
                    if (vo.getPresellPrice() != null) {
                        this.price1Text.setText(AppUtils.formatPriceWithSymbol(vo.getPresellPrice().doubleValue()));
                    } else {
                        this.price1Text.setText("");
                    }
                }
            }
        }else if (itemCount == 2) {
            group1Layout.setVisibility(VISIBLE);
            group2Layout.setVisibility(VISIBLE);
            group3Layout.setVisibility(GONE);
            // Sorts the caller's list in place by PreSellDetailVo's natural order. The phase
            // checks below treat the first element as the earliest-ending stage.
            Collections.sort(list);

            // Starting at 0 means a null item leaves its time in the past. getEndTimeLong returns
            // a Long, so the checks below also guard against null.
            Long time1 = 0L;
            Long time2 = 0L;

            PreSellDetailVo vo = list.get(0);
            if (vo != null) {
                Date date = vo.getEndTime();
                time1 = vo.getEndTimeLong();
                BigDecimal b = vo.getPresellPrice();;
                if (date != null) {
                    time1Text.setText(1+date.getMonth() + "月"+date.getDate()+"日前");
                    Logger.e("date", date.getDate(), "day", date.getDay());
                } else {
                    this.time1Text.setText("");
                }
                if (b != null) {
                    this.price1Text.setText(AppUtils.formatPriceWithSymbol(b.doubleValue()));
                } else {
                    this.price1Text.setText("");
                }
            }

            vo = list.get(1);
            if (vo != null) {
                Date date = vo.getEndTime();
                time2 = vo.getEndTimeLong();
                BigDecimal b = vo.getPresellPrice();;
                if (date != null) {
                    time2Text.setText(1+date.getMonth() + "月"+date.getDate()+"日前");
                } else {
                    this.time2Text.setText("");
                }
                if (b != null) {
                    price2Text.setText(AppUtils.formatPriceWithSymbol(b.doubleValue()));
                } else {
                    price2Text.setText("");
                }
            }

            // Before the first end time, stage one is active: its dot and price are highlighted
            // and the secondary progress reaches one third. Between the two end times, stage two
            // is active. At or after the second end time, or exactly on the first, neither branch
            // runs, and the colours and progress from the layout or the previous bind remain.
            if (time1 != null && System.currentTimeMillis()<time1) {
                this.progressBar.setProgress(0);
                this.progressBar.setSecondaryProgress(33);
                this.dot1Image.setImageResource(DetailResourceIds.DrawableIds.presell_dot_drawable);
                this.dot2Image.setImageResource(DetailResourceIds.DrawableIds.presell_dot_drawable_gray);
                price1Text.setTextColor(getResources().getColor(DetailResourceIds.ColorIds.red_ff3c25));
                price2Text.setTextColor(getResources().getColor(DetailResourceIds.ColorIds.gray_bdbdbd));
                time1Text.setTextColor(getResources().getColor(DetailResourceIds.ColorIds.text_color757575));
                time2Text.setTextColor(getResources().getColor(DetailResourceIds.ColorIds.gray_bdbdbd));
            } else if (time1 != null && time2 != null && System.currentTimeMillis()>time1 && System.currentTimeMillis()<time2) {
                this.progressBar.setProgress(33);
                this.progressBar.setSecondaryProgress(66);
                this.dot1Image.setImageResource(DetailResourceIds.DrawableIds.presell_dot_drawable_gray);
                this.dot2Image.setImageResource(DetailResourceIds.DrawableIds.presell_dot_drawable);
                price2Text.setTextColor(getResources().getColor(DetailResourceIds.ColorIds.red_ff3c25));
                price1Text.setTextColor(getResources().getColor(DetailResourceIds.ColorIds.gray_bdbdbd));
                time2Text.setTextColor(getResources().getColor(DetailResourceIds.ColorIds.text_color757575));
                time1Text.setTextColor(getResources().getColor(DetailResourceIds.ColorIds.gray_bdbdbd));
            }
            // UNSPECIFIED specs of size 0 let each TextView report the natural width of its new
            // text. Each stage's label width is the wider of its date and its price.
            int w = View.MeasureSpec.makeMeasureSpec(0,
                    View.MeasureSpec.UNSPECIFIED);
            int h = View.MeasureSpec.makeMeasureSpec(0,
                    View.MeasureSpec.UNSPECIFIED);
            time1Text.measure(w, h);
            price1Text.measure(w, h);
            int componentWidth1 = Math.max(time1Text.getMeasuredWidth(), price1Text.getMeasuredWidth());

            time2Text.measure(w, h);
            price2Text.measure(w, h);
            int componentWidth2 = Math.max(time2Text.getMeasuredWidth(), price2Text.getMeasuredWidth());

            // The outermost connectors keep weight 1. The two connectors between the stages get
            // weights computed from each stage's label width, e.g. 1, 2.38, 2.38, 1, which gives
            // the gap between stages most of the row.
            group1FirstView.setLayoutParams(new LinearLayout.LayoutParams(0, 10, 1));

            // Logs both weights only; they are computed again below for the layout parameters.
            Logger.e("weight1===", computeWeight(componentWidth1, totalWidth, 2));
            Logger.e("weight2===", computeWeight(componentWidth2, totalWidth, 2));

            group1SecondView.setLayoutParams(new LinearLayout.LayoutParams(0, 10, computeWeight(componentWidth1, totalWidth, 2)));
            group2FirstView.setLayoutParams(new LinearLayout.LayoutParams(0, 10, computeWeight(componentWidth2, totalWidth, 2)));
            group2SecondView.setLayoutParams(new LinearLayout.LayoutParams(0, 10, 1));

        } else if (itemCount == 3) {
            group1Layout.setVisibility(VISIBLE);
            group2Layout.setVisibility(VISIBLE);
            group3Layout.setVisibility(VISIBLE);

            // The same in-place sort as the two-stage case, so list.get(0) to list.get(2) run from
            // the earliest stage to the latest.
            Collections.sort(list);
            Long time1 = 0L;
            Long time2 = 0L;
            Long time3 = 0L;
            PreSellDetailVo vo = list.get(0);
            if (vo != null) {
                Date date = vo.getEndTime();
                time1 = vo.getEndTimeLong();
                BigDecimal b = vo.getPresellPrice();;
                if (date != null) {
                    time1Text.setText(1+date.getMonth() + "月"+date.getDate()+"日前");
                    Logger.e("date", date.getDate(), "day", date.getDay());
                } else {
                    this.time1Text.setText("");
                }
                if (b != null) {
                    this.price1Text.setText(AppUtils.formatPriceWithSymbol(b.doubleValue()));
                } else {
                    this.price1Text.setText("");
                }
            }

            vo = list.get(1);
            if (vo != null) {
                Date date = vo.getEndTime();
                time2 = vo.getEndTimeLong();
                BigDecimal b = vo.getPresellPrice();;
                if (date != null) {
                    time2Text.setText(1+date.getMonth() + "月"+date.getDate()+"日前");
                } else {
                    this.time2Text.setText("");
                }
                if (b != null) {
                    price2Text.setText(AppUtils.formatPriceWithSymbol(b.doubleValue()));
                } else {
                    price2Text.setText("");
                }
            }

            vo = list.get(2);
            if (vo != null) {
                Date date = vo.getEndTime();
                time3 = vo.getEndTimeLong();
                BigDecimal b = vo.getPresellPrice();;
                if (date != null) {
                    time3Text.setText(1+date.getMonth() + "月"+date.getDate()+"日前");
                } else {
                    this.time3Text.setText("");
                }
                if (b != null) {
                    price3Text.setText(AppUtils.formatPriceWithSymbol(b.doubleValue()));
                } else {
                    price3Text.setText("");
                }
            }


            // Three stages split the bar in quarters: 0/25 before the first end time, 25/50
            // between the first and second, and 50/75 between the second and third. After the
            // third end time, or exactly on a boundary, no branch runs and the previous styling
            // stays.
            if (time1 != null && System.currentTimeMillis()<time1) {
                this.progressBar.setProgress(0);
                this.progressBar.setSecondaryProgress(25);
                this.dot1Image.setImageResource(DetailResourceIds.DrawableIds.presell_dot_drawable);
                this.dot2Image.setImageResource(DetailResourceIds.DrawableIds.presell_dot_drawable_gray);
                this.dot3Image.setImageResource(DetailResourceIds.DrawableIds.presell_dot_drawable_gray);
                price1Text.setTextColor(getResources().getColor(DetailResourceIds.ColorIds.red_ff3c25));
                price2Text.setTextColor(getResources().getColor(DetailResourceIds.ColorIds.gray_bdbdbd));
                price3Text.setTextColor(getResources().getColor(DetailResourceIds.ColorIds.gray_bdbdbd));

                time1Text.setTextColor(getResources().getColor(DetailResourceIds.ColorIds.text_color757575));
                time2Text.setTextColor(getResources().getColor(DetailResourceIds.ColorIds.gray_bdbdbd));
                time3Text.setTextColor(getResources().getColor(DetailResourceIds.ColorIds.gray_bdbdbd));
            } else if (time1 != null && time2 != null && System.currentTimeMillis()>time1 && System.currentTimeMillis()<time2) {
                this.progressBar.setProgress(25);
                this.progressBar.setSecondaryProgress(50);
                this.dot1Image.setImageResource(DetailResourceIds.DrawableIds.presell_dot_drawable_gray);
                this.dot2Image.setImageResource(DetailResourceIds.DrawableIds.presell_dot_drawable);
                this.dot3Image.setImageResource(DetailResourceIds.DrawableIds.presell_dot_drawable_gray);
                price2Text.setTextColor(getResources().getColor(DetailResourceIds.ColorIds.red_ff3c25));
                price1Text.setTextColor(getResources().getColor(DetailResourceIds.ColorIds.gray_bdbdbd));
                price3Text.setTextColor(getResources().getColor(DetailResourceIds.ColorIds.gray_bdbdbd));

                time2Text.setTextColor(getResources().getColor(DetailResourceIds.ColorIds.text_color757575));
                time1Text.setTextColor(getResources().getColor(DetailResourceIds.ColorIds.gray_bdbdbd));
                time3Text.setTextColor(getResources().getColor(DetailResourceIds.ColorIds.gray_bdbdbd));
            } else if (time2 != null && time3 != null && System.currentTimeMillis()>time2 && System.currentTimeMillis()<time3) {
                this.progressBar.setProgress(50);
                this.progressBar.setSecondaryProgress(75);
                this.dot1Image.setImageResource(DetailResourceIds.DrawableIds.presell_dot_drawable_gray);
                this.dot2Image.setImageResource(DetailResourceIds.DrawableIds.presell_dot_drawable_gray);
                this.dot3Image.setImageResource(DetailResourceIds.DrawableIds.presell_dot_drawable);
                price3Text.setTextColor(getResources().getColor(DetailResourceIds.ColorIds.red_ff3c25));
                price1Text.setTextColor(getResources().getColor(DetailResourceIds.ColorIds.gray_bdbdbd));
                price2Text.setTextColor(getResources().getColor(DetailResourceIds.ColorIds.gray_bdbdbd));

                time3Text.setTextColor(getResources().getColor(DetailResourceIds.ColorIds.text_color757575));
                time1Text.setTextColor(getResources().getColor(DetailResourceIds.ColorIds.gray_bdbdbd));
                time2Text.setTextColor(getResources().getColor(DetailResourceIds.ColorIds.gray_bdbdbd));
            }



            // Only the first and third stages are measured. The middle stage's connectors keep
            // weight 1, and the computed weights go to the first stage's second connector and the
            // third stage's first connector.
            int w = View.MeasureSpec.makeMeasureSpec(0,
                    View.MeasureSpec.UNSPECIFIED);
            int h = View.MeasureSpec.makeMeasureSpec(0,
                    View.MeasureSpec.UNSPECIFIED);
            time1Text.measure(w, h);
            price1Text.measure(w, h);
            int componentWidth1 = Math.max(time1Text.getMeasuredWidth(), price1Text.getMeasuredWidth());

            time3Text.measure(w, h);
            price3Text.measure(w, h);
            int componentWidth3 = Math.max(time3Text.getMeasuredWidth(), price3Text.getMeasuredWidth());

            // Debug logging of the screen width, 10 dp in pixels and the first stage's weight; it
            // does not affect layout.
            Logger.e("totalWidth",totalWidth,"widthPixels",totalWidth,
                    "xxx", DensityUtil.dipToPx(AppContext.application, 10f));
            Logger.e("componentWidth1",componentWidth1,"totalWidth1",totalWidth,
                    "xxx", computeWeight(componentWidth1, totalWidth, 3));

            group1FirstView.setLayoutParams(new LinearLayout.LayoutParams(0, 10, 1));
            // With a 1080 px screen and a 200 px label, the weight is (3*2*1080 - 4*200) / (2*1080
            // - 4*200) = 5680 / 1360 ≈ 4.18.
            group1SecondView.setLayoutParams(new LinearLayout.LayoutParams(0, 10, computeWeight(componentWidth1, totalWidth, 3)));

            group2FirstView.setLayoutParams(new LinearLayout.LayoutParams(0, 10, 1));
            group2SecondView.setLayoutParams(new LinearLayout.LayoutParams(0, 10, 1));

            group3FirstView.setLayoutParams(new LinearLayout.LayoutParams(0, 10, computeWeight(componentWidth3, totalWidth, 3)));
            group3SecondView.setLayoutParams(new LinearLayout.LayoutParams(0, 10, 1));
        }
    }

}
