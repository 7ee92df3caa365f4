package com.mivilor.main.app.detail;

import android.content.Intent;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.mivilor.main.app.detail.util.DetailPriceUtil;
import com.mivilor.main.app.detail.view.PresellTimeView;
import com.mivilor.main.app.detail.view.ProductDepositBookView;
import com.mivilor.main.app.detail.view.ProductDetailPicsView;
import com.mivilor.main.app.detail.view.ProductTimeView;
import com.mivilor.main.app.detail.vo.ExtendedWarrantyVo;
import com.mivilor.main.app.detail.vo.PmsFieldProduct;
import com.mivilor.main.app.detail.vo.PreSellDetailVo;
import com.mivilor.main.app.detail.vo.PreSellInfoVo;
import com.mivilor.main.app.detail.vo.ProductDetailVO;
import com.mivilor.main.app.detail.vo.ProductDingjinPresellVO;
import com.mivilor.main.app.detail.vo.ProductReserveVO;
import com.mivilor.main.component.view.UnderlinePageIndicator;
import com.mivilor.main.core.app.MainActivity;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.datastorage.location.CoreSettings;
import com.mivilor.main.core.log.Logger;
import com.mivilor.main.core.net.request.RequestBuilder;
import com.mivilor.main.core.util.AppUtils;
import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class ProductSummaryActivity extends MainActivity {
    private Boolean presellFlag = null;

    private TextView priceText2, marketPriceText;
    private ImageView priceImage;

    //region 以下为预售应用
    private PresellCountdownTimer countDownTimer;
    private LinearLayout presellLayout;
    private TextView presellRemainTimeText;
    private PresellTimeView presellTimeView;
    private LinearLayout moreBrandLayout;
    private TextView brandNumberText;
    private TextView commentCountText;

    private LinearLayout presellHideLayout;
    private LinearLayout reserveLayout;

    private LinearLayout depositCountdownLayout;
    private LinearLayout depositMoneyLayout;

    private ProductDepositBookView depositBookView;
    private Boolean depositBooked;
    private View depositDivider;
    double detailPrice;

    private Button actionButton;

    private void showPresellInfo(final PreSellInfoVo preSellInfo) {
        cartFragment.setPreSellInfo(preSellInfo);
        List<PreSellDetailVo> preSellDetailVoList = preSellInfo.getDetailList();
        // Only the first entry is checked for a start time. The list must hold at least one entry,
        // because get(0) throws on an empty list.
        if (preSellDetailVoList.get(0) == null || preSellDetailVoList.get(0).getBeginTime() == null
                || preSellDetailVoList.get(0).getBeginTimeLong() == null) {
            presellLayout.setVisibility(View.GONE);
            presellHideLayout.setVisibility(View.GONE);
        } else {
            PreSellDetailVo firstPreSellDetailVo = preSellDetailVoList.get(0);
            PreSellDetailVo lastPreSellDetailVo = preSellDetailVoList.get(preSellDetailVoList.size() - 1);
            // There are three phases. Before the first start, the screen counts down to the start
            // and buying is disabled. After the last end, the presell UI is hidden. Otherwise
            // presell is running.
            if (System.currentTimeMillis() < firstPreSellDetailVo.getBeginTimeLong()) {
                presellFlag = false;
                Date time = firstPreSellDetailVo.getBeginTime();
                long interval = firstPreSellDetailVo.getBeginTimeLong() - System.currentTimeMillis();
                countDownTimer = new PresellCountdownTimer(interval);
                countDownTimer.start();

                // Date.getYear counts from 1900 and getMonth is zero-based, hence the +1900 and
                // +1.
                int year = time.getYear() + 1900;
                int month = time.getMonth() + 1;
                int date = time.getDate();
                int hour = time.getHours();
                int minute = time.getMinutes();
                String ssb = "预售开始时间：" + year + "年" + month + "月" + date + "日" + " " + hour + ":" + minute;
                SpannableStringBuilder sb = new SpannableStringBuilder(ssb);
                ForegroundColorSpan foreColorSpan = new ForegroundColorSpan(getResources().getColor(R.color.presell_color_orange));
                // Every span range is rebuilt from the same pieces as ssb, so only the numbers are
                // orange and the Chinese unit characters keep the default colour. Any change to
                // the wording at ssb must be made in these offsets too.
                sb.setSpan(foreColorSpan, "预售开始时间：".length(), ("预售开始时间：" + year).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); // 年份
                foreColorSpan = new ForegroundColorSpan(getResources().getColor(R.color.presell_color_orange));
                sb.setSpan(foreColorSpan, ("预售开始时间：" + year + "年").length(), ("预售开始时间：" + year + "年" + month).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); // 月
                foreColorSpan = new ForegroundColorSpan(getResources().getColor(R.color.presell_color_orange));
                sb.setSpan(foreColorSpan, ("预售开始时间：" + year + "年" + month + "月").length(), ("预售开始时间：" + year + "年" + month + "月" + date).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); // 日
                foreColorSpan = new ForegroundColorSpan(getResources().getColor(R.color.presell_color_orange));
                sb.setSpan(foreColorSpan, ("预售开始时间：" + year + "年" + month + "月" + date + "日 ").length(), ("预售开始时间：" + year + "年" + month + "月" + date + "日 " + hour).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); // 时
                foreColorSpan = new ForegroundColorSpan(getResources().getColor(R.color.presell_color_orange));
                sb.setSpan(foreColorSpan, ("预售开始时间：" + year + "年" + month + "月" + date + "日 " + hour + ":").length(), ("预售开始时间：" + year + "年" + month + "月" + date + "日 " + hour + ":" + minute).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); // 分

                presellRemainTimeText.setText(sb);
                presellTimeView.setVisibility(View.GONE);
                presellLayout.setVisibility(View.VISIBLE);
                cartFragment.setPresellEnabled(false);
            } else if (System.currentTimeMillis() > lastPreSellDetailVo.getEndTimeLong()) {
                // presellFlag is tri-state: null means no presell applies, false means not started
                // yet, and true means running. cartFragment gets the same value.
                presellFlag = null;
                presellLayout.setVisibility(View.GONE);
                presellHideLayout.setVisibility(View.GONE);
                presellTimeView.setVisibility(View.GONE);
                cartFragment.setPresellEnabled(null);
            } else {
                presellFlag = true;
                cartFragment.setPresellEnabled(true);
                if (preSellInfo.getMinNumByOrder() != null) {
                    // When a minimum per order is set, the cart quantity starts at that minimum.
                    cartFragment.setBuyNum(preSellInfo.getMinNumByOrder().longValue());
                }
                // The phase list is only shown when there is more than one phase.
                if (preSellDetailVoList.size() > 1) {
                    presellTimeView.bindPresellList(preSellDetailVoList);
                    presellTimeView.setVisibility(View.VISIBLE);
                } else {
                    presellTimeView.setVisibility(View.GONE);
                }
                long endTime = showPresellCountdown(preSellDetailVoList);
                countDownTimer = new PresellCountdownTimer(endTime);
                countDownTimer.start();
                Logger.e("endTime", endTime, "startxxxx");
                presellLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * 展示定金预售信息
     */
    private void showDepositInfo(final ProductDingjinPresellVO dingjinPresellVO) {
        if (dingjinPresellVO != null) {
            depositBookView.setVisibility(View.VISIBLE);
            // The market price, formatted, is what the deposit booking view gets as its base
            // price.
            double basePrice = AppUtils.formatPrice(productDetail.getMaketPrice().doubleValue());
            depositBookView.bindPresell(dingjinPresellVO, basePrice);
            // depositBooked comes from the booking view after binding. It is passed on to the cart
            // and gates the delivery-time line.
            depositBooked = depositBookView.getReachable();
            Integer expanded = dingjinPresellVO.getIsDepositExpansion();
            Double promPrice = dingjinPresellVO.getPromNonMemberPrice();
            Double newPrice = dingjinPresellVO.getEarnestProductPayablePrice();
            priceText2.setVisibility(View.GONE);
            marketPriceText.setVisibility(View.GONE);
            priceImage.setVisibility(View.GONE);
            depositDivider.setVisibility(View.VISIBLE);

            TextView tv_price = (TextView) contentView.findViewById(R.id.deposit_original_price_tv);
            TextView tv_type = (TextView) contentView.findViewById(R.id.deposit_original_price_type);
            detailPrice = AppUtils.formatPrice(DetailPriceUtil.getDetailPrice(productDetail));
            // The shown price is chosen in this order: detail price by default, the payable price
            // when deposit expansion is on, otherwise the promotion price. A null candidate keeps
            // the detail price.
            double price = detailPrice; //默认为详情价
            // Comparing with Integer.valueOf(1) treats a null flag as "not expanded" instead of
            // throwing on unboxing.
            if (Integer.valueOf(1).equals(expanded)) {//定金膨胀，使用newPrice(如果newPrice不为空)
                tv_type.setText("到手价");
                if (newPrice != null) {
                    price = newPrice;
                }
            } else {//用promPrice(如果promPrice不为空)
                tv_type.setText("预售价");
                if (promPrice != null) {
                    price = promPrice;
                }
            }
            // The price is concatenated as a double, so 99.0 is rendered as "￥99.0".
            tv_price.setText("￥" + price);
            DetailPriceUtil.formatDecimalSuperscript(tv_price);

            if (depositBooked != null && dingjinPresellVO != null && dingjinPresellVO.getDeliverTime() != null) {
                commentCountText.setVisibility(View.VISIBLE);
                SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
                String dateStr = formatter.format(dingjinPresellVO.getDeliverTime());

                if(TextUtils.isEmpty(dingjinPresellVO.getFreightInfo())){
                    commentCountText.setText("预计" + dateStr + "前发货");
                }else{
                    commentCountText.setText("预计" + dateStr + "前发货，" + dingjinPresellVO.getFreightInfo());
                }
            }

            cartFragment.setDingjinPresell(dingjinPresellVO, depositBooked);
            cartFragment.refreshButton();

            Date startTime = dingjinPresellVO.getStartTime();
            Date endTime = dingjinPresellVO.getEndTime();
            boolean isDeposited = false;
            // Deposit details only show while the end time is still ahead. depositRunnable is
            // scheduled for the next boundary: the start if it has not come yet, otherwise the
            // end. With a null start, nothing is scheduled, but the layouts still show.
            if (endTime != null && AppContext.getCurrentTime() < endTime.getTime()) {
                if (startTime != null && AppContext.getCurrentTime() < startTime.getTime()) {
                    //显示距离开始时间
                    isDeposited = false;
                    handler.postDelayed(depositRunnable, startTime.getTime() - AppContext.getCurrentTime());
                } else if (startTime != null) {
                    //显示距离结束时间
                    isDeposited = true;
                    handler.postDelayed(depositRunnable, endTime.getTime() - AppContext.getCurrentTime());
                }

                depositCountdownLayout.setVisibility(View.VISIBLE);
                depositMoneyLayout.setVisibility(View.VISIBLE);
                if (actionButton != null) {
                    actionButton.setVisibility(View.GONE);
                }
                TextView depositMoneyTextView = (TextView) depositMoneyLayout.findViewById(R.id.deposit_money);
                TextView presellDesLinkTextview = (TextView) depositMoneyLayout.findViewById(R.id.deposit_presell_des);
                TextView presellTimeTextView = (TextView) depositCountdownLayout.findViewById(R.id.deposit_buy_countdown_time);
                TextView presellPersonNumTextView = (TextView) depositCountdownLayout.findViewById(R.id.deposit_presell_people);
                // Posting with zero delay makes the first countdown tick run on the next message
                // loop pass.
                CountdownRunnable countdownRunnable = new CountdownRunnable(this, isDeposited,
                        endTime, startTime, presellTimeTextView);
                handler.postDelayed(countdownRunnable, 0);

                StringBuffer builder = new StringBuffer();
                builder.append("定金￥").append(dingjinPresellVO.getDepositPrice() + " ");

                // The "可抵用" amount is only added when expansion is on and a worth value is
                // present.
                if (Integer.valueOf(1).equals(dingjinPresellVO.getIsDepositExpansion())
                        && dingjinPresellVO.getEarnestWorth() != null) {
                    builder.append("可抵用￥").append(dingjinPresellVO.getEarnestWorth());
                }

                Spannable span = new SpannableString(builder.toString());

                // sapceIndex marks the end of the deposit's integer digits. For "定金￥50.5 " the '.'
                // is at index 5 and the space at 7, so the digit span ends at 5 and covers "50".
                int sapceIndex = builder.toString().indexOf('.') < builder.toString().indexOf(' ') ? builder.toString().indexOf('.') : builder.toString().indexOf(' ');

                // "定金" takes indices 0 and 1, so the range from 2 to the price length + 3 covers
                // "￥" plus the deposit text. For "50.5" that is 2..7, i.e. "￥50.5". The start
                // offset must change if the "定金￥" prefix changes.
                span.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), 2, dingjinPresellVO.getDepositPrice().toString().length() + 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                span.setSpan(new AbsoluteSizeSpan((int) (depositMoneyTextView.getTextSize() * 1.25)),  2, dingjinPresellVO.getDepositPrice().toString().length() + 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                // The integer digits start at index 3, just after "￥", and get a larger size than
                // the 1.25 span laid over the whole amount.
                span.setSpan(new AbsoluteSizeSpan((int) (depositMoneyTextView.getTextSize() * 1.7857142857142858)), 3, sapceIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                span.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), 3, sapceIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                depositMoneyTextView.setText(span);

                if (dingjinPresellVO.getPeopleNumber() != null) {
                    // A zero count uses INVISIBLE, not GONE, so the row keeps its space while the
                    // text is still set.
                    if(dingjinPresellVO.getPeopleNumber()>0)
                        presellPersonNumTextView.setVisibility(View.VISIBLE);
                    else
                        presellPersonNumTextView.setVisibility(View.INVISIBLE);
                    presellPersonNumTextView.setText("已有 " + dingjinPresellVO.getPeopleNumber() + " 人预订");
                }

                presellDesLinkTextview.setOnClickListener(new PreSaleRuleClickListener(this));
            } else {
                depositBookView.setVisibility(View.GONE);
                depositCountdownLayout.setVisibility(View.GONE);
                depositMoneyLayout.setVisibility(View.GONE);
            }
        }
    }

    private void showReserveInfo(ProductReserveVO reserveVO) {
        TextView tipTxt = (TextView) reserveLayout.findViewById(R.id.reserve_product_tip);
        TextView timeTxt = (TextView) reserveLayout.findViewById(R.id.reserve_product_tip_time);
        View line = reserveLayout.findViewById(R.id.reserve_product_tip_line);
        LinearLayout peopleLayout = (LinearLayout) reserveLayout.findViewById(R.id.reserve_product_status_layout);
        reserveLayout.findViewById(R.id.reserve_product_status);
        TextView numTxt = (TextView) reserveLayout.findViewById(R.id.reserve_product_status_num);
        TextView countdownTxt = (TextView) reserveLayout.findViewById(R.id.reserve_product_countdown);

        int state;//预约状态 0:未预约，1：预约中，2：间隔期，3：抢购期，4：结束
        java.text.SimpleDateFormat f = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Any pending refresh is dropped first, so calling this again does not stack several
        // timers.
        handler.removeCallbacks(refreshTask);
        // These branches are checked in order, so the phases assume reserve start ≤ reserve end ≤
        // buy start ≤ buy end. Each live phase reposts refreshTask for its next boundary, so the
        // screen walks through the states by itself.
        if (AppContext.getCurrentTime() < reserveVO.getReserveStartTime().getTime()) {//预约开始之前
            state = 0;
            Logger.e("预约前", f.format(AppContext.getCurrentTime()));
            handler.postDelayed(refreshTask, reserveVO.getReserveStartTime().getTime() - AppContext.getCurrentTime());
        } else if (AppContext.getCurrentTime() < reserveVO.getReserveEndTime().getTime()) {//预约中
            tipTxt.setText("本商品需先预约购买资格才能参与抢购");
            state = 1;
            Logger.e("预约中", f.format(AppContext.getCurrentTime()));
            handler.postDelayed(refreshTask, reserveVO.getReserveEndTime().getTime() - AppContext.getCurrentTime());
        } else if (AppContext.getCurrentTime() < reserveVO.getBuyStartTime().getTime()) {//间隔期
            tipTxt.setText("本商品仅限预约过购买资格的用户抢购");
            state = 2;
            Logger.e("间隔期", f.format(AppContext.getCurrentTime()));
            // During the interval phase the countdown shows seconds, so the screen refreshes about
            // once a second instead of waiting for buy start.
            handler.postDelayed(refreshTask, 990);
        } else if (AppContext.getCurrentTime() < reserveVO.getBuyEndTime().getTime()) {//抢购期
            tipTxt.setText("本商品仅限预约过购买资格的用户抢购");
            state = 3;
            Logger.e("抢购期", f.format(AppContext.getCurrentTime()));
            // The extra second makes the refresh land after buy end has passed, so the next call
            // reaches state 4 rather than state 3 again.
            handler.postDelayed(refreshTask, reserveVO.getBuyEndTime().getTime() - AppContext.getCurrentTime() + 1000);
        } else {
            state = 4;
        }

        // The reserve block is only visible in states 1 to 3. Before reservation starts and after
        // buying ends it is hidden, but the cart is still updated below.
        if (state > 0 && state < 4) {
            reserveLayout.setVisibility(View.VISIBLE);
            if (reserveVO.getBuyStartTime() != null) {
                timeTxt.setVisibility(View.VISIBLE);
                String dateTemplate = "抢购时间：";
                String dateStr = dateTemplate + reserveVO.getBuyStartTimeStr();
                dateStr = dateStr + " ~ " + reserveVO.getBuyEndTimeStr();
                SpannableStringBuilder ssb = new SpannableStringBuilder(dateStr);
                ssb.setSpan(new StyleSpan(Typeface.BOLD), 7, dateStr.length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                timeTxt.setText(ssb);
            } else {
                timeTxt.setVisibility(View.GONE);
            }

            if (state == 2) {
                String countdown;
                // Worked example: 90,061,000 ms is at least one day and shows "1天1时1分", with
                // seconds dropped. 3,725,000 ms shows "1时2分5秒". A negative gap shows all zeros.
                long difValue = reserveVO.getBuyStartTime().getTime() - AppContext.getCurrentTime();
                if (difValue >= 24 * 60 * 60 * 1000) {
                    long day = difValue / (24 * 60 * 60 * 1000);
                    long hour = (difValue - day * 24 * 60 * 60 * 1000) / (60 * 60 * 1000);
                    long min = ((difValue - day * 24 * 60 * 60 * 1000) - hour * 60 * 60 * 1000) / (60 * 1000);
                    countdown = "开抢倒计时:" + day + "天" + hour + "时" + min + "分";
                } else if (difValue >= 0) {
                    long hour = difValue / (60 * 60 * 1000);
                    long min = (difValue - hour * 60 * 60 * 1000) / (60 * 1000);
                    long s = ((difValue - hour * 60 * 60 * 1000) - min * 60 * 1000) / 1000;
                    countdown = "开抢倒计时:" + hour + "时" + min + "分" + s + "秒";
                } else {
                    countdown = "开抢倒计时:" + "0" + "时" + "0" + "分" + "0" + "秒";
                }
                countdownTxt.setText(countdown);
                countdownTxt.setVisibility(View.VISIBLE);
            } else {
                countdownTxt.setVisibility(View.GONE);
            }

            if (reserveVO.getIsShowReserveNum() == 1) {
                if (reserveVO.getReserveNum() > 0) {
                    peopleLayout.setVisibility(View.VISIBLE);
                    line.setVisibility(View.VISIBLE);

                    String numstr = reserveVO.getReserveNum() + "人";
                    SpannableStringBuilder style = new SpannableStringBuilder(numstr);
                    // The number part of e.g. "128人" is bold, and the trailing "人" is drawn at two
                    // thirds of the text size.
                    style.setSpan(new StyleSpan(Typeface.BOLD), 0, numstr.length() - 1,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    style.setSpan(new AbsoluteSizeSpan((int)(numTxt.getTextSize() * (2.0 / 3))), numstr.length() - 1, numstr.length(),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    numTxt.setText(style);
                } else {
                    peopleLayout.setVisibility(View.GONE);
                    line.setVisibility(View.GONE);
                }
            } else {
                peopleLayout.setVisibility(View.GONE);
                line.setVisibility(View.GONE);
            }
        } else {
            reserveLayout.setVisibility(View.GONE);
        }
        cartFragment.setReserveInfo(reserveVO);
        cartFragment.refreshButton();
    }

    //endregion

    private List<ExtendedWarrantyVo> extendedWarrantyList = new ArrayList<ExtendedWarrantyVo>();

    /**
     * Pairs a product with a quantity.
     */
    static public final class ProductCount {
        public PmsFieldProduct product;
        public int count;
    };

    ProductTimeView timeView; //countdown view
    ProductDetailVO productDetail = null;
    LinearLayout contentView;
    UnderlinePageIndicator pageIndicator; // for viewpager
    ProductDetailCartFragment cartFragment;
    ProductDetailPicsView picsView2;

    private LinearLayout detailDescLayout;

    private void addDescItem(String code, int index) {
        if (code != null && code.length() > 0) {
            LinearLayout linearLayout = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.product_detail_desc_item, null);
            TextView textView = (TextView) linearLayout.findViewById(R.id.detail_desc_group_name);
            LinearLayout childLayout = (LinearLayout) linearLayout.findViewById(R.id.detail_desc_child_linear);
            textView.setText("商品编码");
            TextView navtiveText = new TextView(this);
            navtiveText.setTextColor(getResources().getColor(R.color.text_color757575));
            navtiveText.setText(code);
            childLayout.addView(navtiveText);
            // An index of 0 inserts the item at the top. Any other value appends it at the end
            // rather than using it as a position.
            if(index==0){
                detailDescLayout.addView(linearLayout, index);
            }else{
                detailDescLayout.addView(linearLayout);
            }
        }
    }

    Runnable refreshTask = new DelayedLoadRunnable(this);
    Runnable depositRunnable=new ShowProgressRunnable(this);

    /**
     * 打开网页
     */
    private void openWebPage(String url, String title) {
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("url", url);
        map.put("title", title);
        Intent intent = getUrlIntent("yhd://web", "yhd://productdetail", map);
        startActivity(intent);
    }

    private void requestProductDetail( HashMap<String, Object> request) {
        showProgress();
        // City and county fall back to the stored location settings only when the caller did not
        // supply them.
        if (request.get("cityId") == null || request.get("cityId") == null) {
            request.put("cityId", CoreSettings.getCityId(this));
        }
        if (request.get("countyId") == null || request.get("countyId") == null) {
            request.put("countyId", CoreSettings.getCountyId(this));
        }
        Type type = new ProductDetailResultType(this).getType();
        RequestBuilder netTask = AppContext.newRequest();
        // The reply comes back to handler under the message id R.id.product_getproductdetail, and
        // the progress shown above is expected to end there.
        netTask.setRequest("/detail/getProductDetail/v1.3", request, type);
        netTask.setHandler(handler, R.id.product_getproductdetail);
        netTask.execute();
    }

}
