package com.mivilor.main.app.detail;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.mivilor.main.app.detail.util.ProductDetailRequests;
import com.mivilor.main.app.detail.util.ProductDetailTracker;
import com.mivilor.main.app.detail.view.ProductDetailPicsView;
import com.mivilor.main.app.detail.view.ProductTimeView;
import com.mivilor.main.app.detail.vo.MyyhdFavoriteStateInfoVo;
import com.mivilor.main.app.detail.vo.PmsFieldProduct;
import com.mivilor.main.app.detail.vo.ProductDetailVO;
import com.mivilor.main.app.detail.vo.ProductReserveVO;
import com.mivilor.main.component.pager.CycleAdapter;
import com.mivilor.main.component.view.PageredScrollView;
import com.mivilor.main.component.view.UnderlinePageIndicator;
import com.mivilor.main.core.app.MainActivity;
import com.mivilor.main.core.datastorage.DataStorage;
import com.mivilor.main.core.datastorage.location.UserSession;
import com.mivilor.main.core.log.Logger;

public class ProductSummaryActivity extends MainActivity {
    private Button shareButton;
    ProductReserveVO reserveVO;
    private LinearLayout presellLayout;
    private TextView presellRemainTimeText;
    private TextView presellStartTimeText;
    private ImageView cartImage;
    LinearLayout bottomLayout;
    private MyyhdFavoriteStateInfoVo favoriteState;
    private PresellCountdownTimer countDownTimer;
    long productId;
    ProductTimeView timeView;
    private LinearLayout contentLayout;
    PageredScrollView scrollView;
    LinearLayout contentView;
    UnderlinePageIndicator pageIndicator;
    ProductDetailPicsView picsView;
    private Boolean presellFlag = null;
    CycleAdapter galleryAdapter = new CycleAdapter(headerViews);
    private boolean provinceChanged = false;
    ProductDetailVO productDetail = null;
    private boolean isExpanded = false;
    Runnable refreshTask = new DetailRefreshRunnable(this);
    private boolean isDelayed = false;

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            // Passing null removes every pending callback and message on this handler, including
            // the delayed cart animations posted below.
            handler.removeCallbacksAndMessages(null);
        }
        if(countDownTimer!=null){
            countDownTimer.cancel();
        }

    }

    @Override
    public void onEvent(String eventType, Bundle data) {

        if ("com.mivilor.main.event.EVENT_PROVINCE_CHANGE".equals(eventType)) {
            provinceChanged = true;
            requestProductDetail();
        } else if ("com.mivilor.main.event.SHARE_WX".equals(eventType)) {
            new Handler().postDelayed(new ShareWxRunnable(this), 500);

        } else if ("com.mivilor.main.event.SHARE_QQ".equals(eventType)) {
            new Handler().postDelayed(new ShareQqRunnable(this), 500);

        } else if ("com.mivilor.main.event.EVENT_LOGIN".equals(eventType)) {
            if (productDetail.getIsSam() == 1) {
                showProgress();
                ProductDetailRequests.loadProductDetail(handler, this, productId);
            }
            // Calling equals on a boxed 9 keeps a null rule type from being unboxed.
            if (Integer.valueOf(9).equals(productDetail.getRuleType())) {
                ProductDetailRequests.loadProductReserveInfo(handler, reserveVO.getPmInfoId());
            }
        } else if ("com.mivilor.main.event.EVENT_CARTADD".equals(eventType)) {
            Logger.e("Event.EVENT_CARTADD");
            // isDelayed is true between onStop and onRestart, so cart-add results that arrive
            // while the page is stopped are ignored and the cart count is not refreshed.
            if (!isDelayed) {
                String errorCode = data.getString(eventType);
                // Only the value "0" for this key counts as a successful add; any other value is
                // treated as an error code.
                if ("0".equals(data.get(eventType))) {
                    // The add-to-cart animation runs only while the scroll offset is still less
                    // than the picture area's height; otherwise only the cart icon is updated.
                    if (scrollView.getScrollY() < picsView.getHeight()) {
                        Logger.e("setAnim");
                        handler.postDelayed(new AddCartAnimRunnable(this), 500);
                    } else {
                        handler.postDelayed(new CartIconRunnable(this), 500);
                    }
                } else {
                    // For these two error codes, the limit dialog flag is stored as false.
                    if ("210061".equalsIgnoreCase(errorCode) || "210049".equalsIgnoreCase(errorCode)) {
                        DataStorage.put("home.can_show_limit_dialog", Boolean.valueOf(false));
                    }
                }
            /* 刷新购物车 */
                requestCartCount();


            }
        } else if ("com.mivilor.main.event.openim".equals(eventType)) {
            openCallCenter(true);
        } else if ("com.mivilor.main.event.openshare".equals(eventType)) {
            this.shareButton.performClick();
        } else if ("com.mivilor.main.event.fivediscount".equals(eventType)) {
            showFiveDiscount();
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        trackUrlParams();
        super.onNewIntent(intent);
    }

    @Override
    public void onRestart() {
        isDelayed = false;
        super.onRestart();
    }

    @Override
    public void onResume() {
        if (UserSession.isLoggedIn()) {
            // The favorite state is requested only once it is unknown and the detail has loaded.
            if (favoriteState == null && productDetail != null) {
                ProductDetailRequests.loadFavoriteState(
                        handler, productDetail.getProductId().longValue(),
                        productDetail.getMerchantId().longValue());
            }
            // The login hint is hidden after the session user is requested, so a later resume does
            // not request it again.
            if (contentView.findViewById(R.id.product_points_login_tv).getVisibility() == View.VISIBLE) {
                ProductDetailRequests.loadSessionUser(handler);
                contentView.findViewById(R.id.product_points_login_tv).setVisibility(View.GONE);
            }
        }
        requestCartCount();
        // Each resume starts with isExpanded set back to false.
        isExpanded = false;
        super.onResume();
    }

    @Override
    public void onStop() {
        isDelayed = true;
        super.onStop();
    }

    private final class ProductLinkSpan extends ClickableSpan {
        String url = "";
        String linkText = "";

        public ProductLinkSpan(String url, String linkText) {
            this.url = url;
            this.linkText = linkText;
        }

        @Override
        public final void onClick(View widget) {
            if (!TextUtils.isEmpty(url)) {
                ProductDetailTracker.trackEvent21("" + productId, "1");
                if (url.startsWith("http://")) {
                    openWebPage(url, linkText);
                } else if (url.startsWith("yhd://")) {
                    startActivity(getUrlIntent(url, "yhd://productdetail", null));
                }
            }
        }

        @Override
        public final void updateDrawState(TextPaint ds) {
            // Links always use the paint's link color and an underline.
            ds.setColor(ds.linkColor);
            ds.setUnderlineText(true);
        }

    }

    public static final class ProductCount {
        public PmsFieldProduct product;
        public int count;
    }

    final class PresellCountdownTimer extends CountDownTimer {

        /**
         * Ticks once per second, so the remaining-time text is redrawn every second.
         */
        public PresellCountdownTimer(long millisInFuture) {
            super(millisInFuture, 1000L);
        }

        @Override
        public final void onFinish() {
            ProductSummaryActivity.access$4500(ProductSummaryActivity.this);
            ProductSummaryActivity.access$4600(ProductSummaryActivity.this);
            showProgress();
            requestProductDetail();
            Logger.e("presell>>倒计时结束");
        }

        @Override
        public final void onTick(long millisUntilFinished) {
            // Only a presell flag of TRUE renders the countdown; null or FALSE leaves the text
            // unchanged. Example: 90061000 ms left gives 1 day, 1 hour, 1 min, 1 second.
            if (Boolean.valueOf(true).equals(presellFlag)) {
                long millisecond = millisUntilFinished;
                long day = millisecond / (1000 * 60 * 60 * 24);
                long hour = millisecond % (1000 * 60 * 60 * 24) / (1000 * 60 * 60);
                long min = millisecond % (1000 * 60 * 60) / (1000 * 60);
                long second = millisecond % (1000 * 60) / 1000;
                String str = "预售剩余时间：" + day + "天" + hour + "时" + min + "分" + second + "秒";
                // Highlight each number of the remaining time
                SpannableStringBuilder style = new SpannableStringBuilder(str);
                // The prefix is 7 characters long, so each orange span starts right after a label
                // and ends after its number, whatever number of digits the number has.
                style.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.presell_color_orange)), 7, ("预售剩余时间：" + day).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                style.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.presell_color_orange)), ("预售剩余时间：" + day + "天").length(), ("预售剩余时间：" + day + "天" + hour).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                style.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.presell_color_orange)), ("预售剩余时间：" + day + "天" + hour + "时").length(), ("预售剩余时间：" + day + "天" + hour + "时" + min).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                style.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.presell_color_orange)), ("预售剩余时间：" + day + "天" + hour + "时" + min + "分").length(), ("预售剩余时间：" + day + "天" + hour + "时" + min + "分" + second).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                presellRemainTimeText.setText(style);
            }
        }
    }

}
