/*
 * Shows the deposit-presale block of a product page: a price line, the final-payment window and a
 * row of price steps driven either by buyer count or by start time. bindPresell decides visibility
 * by comparing the server time with the presale window and records in reachable whether the
 * presale has started. It then inflates one item per step, marking which steps are reached and
 * which one is current. The step tip view follows the step row's visibility and gets a share click
 * listener bound to this view. Child views are looked up only by the two-argument constructor, and
 * bindPresell relies on them.
 */
package com.mivilor.main.app.detail.view;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivilor.main.app.detail.DetailResourceIds;
import com.mivilor.main.app.detail.util.DetailPriceUtil;
import com.mivilor.main.app.detail.vo.ProductDingjinPresellVO;
import com.mivilor.main.app.detail.vo.ProductDingjinStepVO;
import com.mivilor.main.core.app.AppContext;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class ProductDepositBookView extends LinearLayout{
    LinearLayout stepLayout;
    TextView presellTotalText;
    View stepTipView;

    /**
     * Last step whose threshold has been met. The loop overwrites it as it walks forward, so it
     * ends as the highest reached step.
     */
    ProductDingjinStepVO selectedStep;
    private Context context;

    /**
     * Tri-state: null until a bind decides, false before the start time, true once started with a
     * known end time.
     */
    private Boolean reachable = null;

    /**
     * Keeps the context for inflating step items but does not inflate the layout, so the view
     * fields stay null.
     */
    public ProductDepositBookView(Context context) {
        super(context);
        this.context = context;
    }

    public ProductDepositBookView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(DetailResourceIds.LayoutIds.product_deposit_book_view, this, true);

        payTimeText = (TextView)findViewById(DetailResourceIds.ViewIds.deposit_buy_time);
        stepLayout = (LinearLayout)findViewById(DetailResourceIds.ViewIds.deposit_step_layout);
        presellTotalText = (TextView)findViewById(DetailResourceIds.ViewIds.deposit_presell_all_money);
        stepTipView = (View)findViewById(DetailResourceIds.ViewIds.deposit_step_layout_tip);
    }

    public final Boolean getReachable() {
        return reachable;
    }

    TextView payTimeText;

    public final void bindPresell(final ProductDingjinPresellVO presell, final double price) {
        // Reset first, so a bind that shows nothing, such as a null presell or an upper sale
        // number of zero, reports null. In that case visibility and texts are left as they were.
        reachable = null;
        if (null != presell && presell.getUpperSaleNum() > 0) {
            // Integer.valueOf(1).equals is false for a null flag. Otherwise the passed price is
            // shown, e.g. 99 becomes "参考价 ￥99.0" because a double is concatenated.
            if (Integer.valueOf(1).equals(presell.getIsDepositExpansion())) {
                presellTotalText.setText("预售价 ￥"+presell.getPromNonMemberPrice());
            } else {
                presellTotalText.setText("参考价 ￥"+price);
            }
            Date startTime = presell.getStartTime();
            Date endTime = presell.getEndTime();
            // A missing end time counts as still open. Once the server time passes the end time,
            // the whole view is hidden.
            if (endTime == null || AppContext.getServerTime()< endTime.getTime()) {
                this.setVisibility(VISIBLE);

                // With no end time and a start time that is missing or already past, reachable
                // stays null.
                if (startTime != null && (AppContext.getServerTime()< startTime.getTime())) {
                    reachable = false;
                } else if (endTime != null) {
                    reachable = true;
                }
                Date payTime = presell.getPayTime();
                Date payEndTime = presell.getPayEndTime();
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                // Without a pay time, the text view's visibility and text are left unchanged.
                if (payTime != null) {
                    payTimeText.setVisibility(VISIBLE);
                    if (payEndTime != null) {
                        payTimeText.setText("支付尾款时间 " + format.format(payTime)+"~"+format.format(payEndTime));
                    } else {
                        payTimeText.setText("支付尾款时间 " + format.format(payTime));
                    }
                }

                List<ProductDingjinStepVO> list = presell.getPresellActivityStepPrices();
                int priceType = presell.getPriceType();
                int peopleNum = presell.getPeopleNumber();
                // Takes one server time snapshot so every time step is compared against the same
                // instant.
                long now = AppContext.getServerTime();
                if (priceType>1 && null != list && list.size() > 0) {
                    stepLayout.setVisibility(VISIBLE);
                    int currentStatus = -1;
                    // Clears the items of a previous bind so steps do not stack.
                    stepLayout.removeAllViews();
                    for (int i=0;i<list.size();i++) {
                        ProductDingjinStepVO vo = list.get(i);
                        if (priceType == 2) {
                            // People-count steps need at least three entries. The check fires on
                            // the first pass, hiding the row before any item is added.
                            if (list.size()<3) {
                                stepLayout.setVisibility(GONE);
                                break;
                            }
                            // A step is reached when the buyer count meets its threshold. It gets
                            // status 1 if the next step is also reached, and 0 if it is the
                            // highest reached step. The first unreached step gets 2 and later ones
                            // get 3, based on the previous status kept in currentStatus. E.g.
                            // thresholds 10, 20 and 30 with 15 buyers give statuses 0, 2 and 3,
                            // and the status-2 item reads "还差5人".
                            if (vo.getNumStart() != null && peopleNum >= vo.getNumStart()) {
                                selectedStep = vo;

                                if (i + 1 < list.size()) {
                                    ProductDingjinStepVO nextVo = list.get(i + 1);
                                    if (nextVo.getNumStart() != null && peopleNum >= nextVo.getNumStart()) {
                                        vo.setReachStatus(1);
                                    } else if (nextVo.getNumStart() != null) {
                                        vo.setReachStatus(0);
                                    }
                                } else {
                                    vo.setReachStatus(0);
                                }
                            } else if (vo.getNumStart() != null ) {
                                if (currentStatus >= 2) {
                                    vo.setReachStatus(3);
                                } else {
                                    vo.setReachStatus(2);
                                }
                            }
                            currentStatus = vo.getReachStatus();
                        }

                        if (priceType == 3) {
                            // Time steps use the same 1/0 rules against the start time, but every
                            // unreached step gets 3, so no countdown text appears.
                            if (vo.getTimeStart() != null && now >= vo.getTimeStart().getTime()) {
                                selectedStep = vo;

                                if (i + 1 < list.size()) {
                                    ProductDingjinStepVO nextVo = list.get(i + 1);
                                    if (nextVo.getTimeStart() != null && now >= nextVo.getTimeStart().getTime()) {
                                        vo.setReachStatus(1);
                                    } else if (nextVo.getTimeStart() != null) {
                                        vo.setReachStatus(0);
                                    }
                                } else {
                                    vo.setReachStatus(0);
                                }
                            } else if (vo.getTimeStart() != null ) {
                                vo.setReachStatus(3);
                            }
                        }

                        if (vo.getReachStatus()>=0 && priceType<=3) {
                            int priceType1 = presell.getPriceType();
                            View view = LayoutInflater.from(context).inflate(DetailResourceIds.LayoutIds.product_deposit_book_item, null, false);
                            TextView stepText = (TextView) view.findViewById(DetailResourceIds.ViewIds.step_text);
                            ImageView stepArrowImage = (ImageView) view.findViewById(DetailResourceIds.ViewIds.step_arrow_image);
                            ImageView stepStatusImage = (ImageView) view.findViewById(DetailResourceIds.ViewIds.step_status_image);
                            View stepLeftLine = view.findViewById(DetailResourceIds.ViewIds.step_line_left);
                            View stepRightLine = view.findViewById(DetailResourceIds.ViewIds.step_line_right);

                            TextView stepPriceText = (TextView) view.findViewById(DetailResourceIds.ViewIds.step_price);
                            TextView stepConditionText = (TextView) view.findViewById(DetailResourceIds.ViewIds.step_condition);

                            // Reached steps get a yellow dot and a strong left line. The right
                            // line stays pale on the current step (status 0) and strong when the
                            // next step is reached, so the strong line runs up to the current
                            // step. Unreached steps get a gray dot and pale lines; the text colour
                            // is the same either way.
                            if (vo.getReachStatus() < 2) {
                                stepPriceText.setTextColor(Color.parseColor("#ff7474"));
                                stepConditionText.setTextColor(Color.parseColor("#ff7474"));
                                stepStatusImage.setBackgroundResource(DetailResourceIds.DrawableIds.product_dingjin_presell_dot_yellow);
                                stepLeftLine.setBackgroundColor(Color.parseColor("#ff7474"));
                                if (vo.getReachStatus() == 0) {
                                    stepRightLine.setBackgroundColor(Color.parseColor("#fedede"));
                                } else {
                                    stepRightLine.setBackgroundColor(Color.parseColor("#ff7474"));
                                }
                            } else {
                                stepStatusImage.setBackgroundResource(DetailResourceIds.DrawableIds.product_dingjin_presell_dot_gray);
                                stepLeftLine.setBackgroundColor(Color.parseColor("#fedede"));
                                stepRightLine.setBackgroundColor(Color.parseColor("#fedede"));

                                stepPriceText.setTextColor(Color.parseColor("#ff7474"));
                                stepConditionText.setTextColor(Color.parseColor("#ff7474"));
                            }

                            stepPriceText.setText("￥" + vo.getPrice());
                            DetailPriceUtil.formatDecimalSuperscript(stepPriceText);
                            if (priceType1 == 2) {
                                stepConditionText.setVisibility(VISIBLE);
                                String text = "满" + vo.getNumStart() + "人";
                                SpannableString styledText = new SpannableString(text);
                                // Shrinks only the trailing unit character to 0.875 of stepText's
                                // size.
                                styledText.setSpan(new AbsoluteSizeSpan((int)(stepText.getTextSize()*0.875)), text.length() - 1, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                stepConditionText.setText(styledText);

                                if (vo.getReachStatus() == 2) {
                                    stepText.setVisibility(VISIBLE);
                                    stepArrowImage.setVisibility(VISIBLE);
                                    text = "还差" + (vo.getNumStart() - peopleNum) + "人";
                                    styledText = new SpannableString(text);
                                    // The remaining count is the threshold minus the buyer count,
                                    // and its trailing unit character is shrunk to two thirds.
                                    styledText.setSpan(new AbsoluteSizeSpan((int)(stepText.getTextSize()*0.6666666666666666)), text.length() - 1, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                    stepText.setText(styledText);
                                } else {
                                    stepText.setVisibility(GONE);
                                    stepArrowImage.setVisibility(GONE);
                                }

                            } else if (priceType1 == 3) {
                                stepText.setVisibility(VISIBLE);
                                stepConditionText.setVisibility(GONE);
                                stepArrowImage.setVisibility(GONE);
                                stepText.setText(
                                        (new SimpleDateFormat("MM月dd日 HH:mm")).format(vo.getTimeStart()));
                            }

                            // Each item gets weight 1 so all steps share stepLayout equally.
                            LinearLayout.LayoutParams participateItemLayoutParam = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, 1f);
                            stepLayout.addView(view, participateItemLayoutParam);
                        } else {
                            // an unknown step status or price type hides all steps
                            stepLayout.setVisibility(GONE);
                            break;
                        }
                    }

                } else {
                    stepLayout.setVisibility(GONE);
                }

                // Mirrors the step row so the tip appears only when steps are visible. The
                // listener is attached again on every bind that reaches this point.
                stepTipView.setVisibility(stepLayout.getVisibility());
                stepTipView.findViewById(DetailResourceIds.ViewIds.deposit_step_layout_tip_share).setOnClickListener(new DepositBookShareClickListener(this));
            } else {
                this.setVisibility(GONE);
            }
        }
    }
}
