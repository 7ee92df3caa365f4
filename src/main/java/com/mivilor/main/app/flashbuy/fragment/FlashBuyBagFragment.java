/*
 * Shows the flash-buy bag's item count and a countdown to the bag's expiry, and opens the bag page
 * when the bag button is clicked. onViewCreated binds the two text views. handleMessage fills them
 * from a cart result whose what is 1006 and, while time remains, posts a BagCountdownTask on the
 * fragment's handler. onPause removes that task. buildQueryString must run before a click, because
 * onClick appends the stored queryString to the bag page address.
 */
package com.mivilor.main.app.flashbuy.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import com.mivilor.main.app.flashbuy.ScrollLoadMoreListener.Id;
import com.mivilor.main.app.flashbuy.vo.FlashBagVo;
import com.mivilor.main.app.flashbuy.vo.ShoppingCartBaseOutput;
import com.mivilor.main.app.flashbuy.vo.ShoppingCartItem;
import com.mivilor.main.component.dialog.UiUtils;
import com.mivilor.main.component.fragment.AbstractFragment;
import com.mivilor.main.core.datastorage.location.CoreSettings;
import com.mivilor.main.core.datastorage.location.UserSession;
import com.mivilor.main.core.logging.Logger;
import com.mivilor.main.core.net.bean.ResultVO;

import java.net.URLEncoder;
import java.util.HashMap;

public class FlashBuyBagFragment extends AbstractFragment {

    private TextView cartCountView;
    protected String queryString;

    /**
     * Hours are discarded first by taking the remainder modulo one hour. For example, 3725000 ms
     * (1 h 2 min 5 s) leaves 125000 ms, which gives minute 2 and second 5, shown as 02:05.
     * Durations of an hour or more therefore wrap around.
     */
    public static String formatMinutesSeconds(long millisec) {
        StringBuilder result = new StringBuilder();
        long mseconds = millisec % (1000 * 60 * 60);
        long minute = mseconds / (60 * 1000);
        String minutec = minute < 10 ? "0" + minute : String.valueOf(minute);

        long second = (millisec % (60 * 1000)) / 1000;
        String secondc = second < 10 ? "0" + second : String.valueOf(second);

        return result.append(minutec).append(":").append(secondc).toString();
    }

    public void onLoadStarted() {}

    /**
     * Each non-null parameter is appended as a pair followed by &, so the result always ends with
     * &. backUrl is written unconditionally. Null activity, promotion, product, count and province
     * values are left out. The result is kept in queryString for onClick.
     */
    public final void buildQueryString(String backUrl, Long activityId, Long productId, Long promotionId, Long productNum) {
        StringBuilder result = new StringBuilder();
        result.append("backUrl=").append(backUrl).append("&");
        if (activityId != null) {
            result.append("activityId=").append(activityId).append("&");
        }
        if (promotionId != null) {
            result.append("").append(promotionId).append("&");
        }
        if (productId != null) {
            result.append("productId=").append(productId).append("&");
        }
        if (productNum != null) {
            result.append("productNum=").append(productNum).append("&");
        }
        if (CoreSettings.getProvinceId() != null) {
            result.append("provinceId=").append(CoreSettings.getProvinceId()).append("&");
        }
        queryString = result.toString();
    }

    public void onLoadFinished() {
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // handleMessage writes to both views, so they have to be bound here before any cart result
        // is handled.
        cartCountView = (TextView) view.findViewById(Id.flash_buy_bag_num);
        countdownView = (TextView) view.findViewById(Id.flash_buy_bag_time);
    }

    @Override
    public void handleMessage(Message msg) {
        // Messages that arrive after the fragment has finished are ignored, so no views are
        // touched after teardown.
        if (!isFinished()) {
            switch (msg.what) {
                case 1006: {
                    if (msg.obj != null) {
                        ResultVO output = (ResultVO) msg.obj;
                        if (output.getData() != null) {
                            ShoppingCartBaseOutput mutilpleOutput = (ShoppingCartBaseOutput) output.getData();
                            // Only the return code 000000 counts as success. Any other code shows
                            // the request-error toast.
                            if (mutilpleOutput.getRtnCode().equals("000000")) {
                                FlashBagVo vo = (FlashBagVo) mutilpleOutput.getResultData().get("");
                                if (vo != null && vo.getOverdueTime() != null) {
                                    countdownView.setVisibility(View.VISIBLE);
                                    // Remaining time is the bag's expiry minus the current
                                    // wall-clock time. The first countdown task is posted one
                                    // second later.
                                    remainingMillis = vo.getOverdueTime().getTime() - System.currentTimeMillis();
                                    if (remainingMillis > 0) {
                                        countdownTask = new BagCountdownTask(this);
                                        handler.postDelayed(countdownTask, 1000);
                                    } else {
                                        countdownView.setText("");
                                        if (countdownTask != null) handler.removeCallbacks(countdownTask);
                                    }
                                    if (vo.getItems() != null) {
                                        // The badge shows the total quantity, not the number of
                                        // distinct items. For example, items with quantities 2 and
                                        // 3 show 5.
                                        int c = 0;
                                        cartCountView.setVisibility(View.VISIBLE);
                                        for (ShoppingCartItem item : vo.getItems()) {
                                            c += item.getNum();
                                        }
                                        cartCountView.setText(String.valueOf(c));
                                    }
                                } else {
                                    UiUtils.showToastMessage("您还没有闪购袋");
                                }
                            } else {
                                UiUtils.showToastMessage("闪购袋请求出错");
                            }
                        } else {
                            UiUtils.showToastMessage("");
                        }
                    } else {
                        UiUtils.showToastMessage("");
                    }
                    break;
                }
            }

        }
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == Id.flash_buy_bag_btn) {
            // Logged-in users get the bag page address plus the stored query string, URL-encoded
            // as UTF-8 into the url parameter. If encoding fails, the error is logged and the url
            // entry is left out. Other users are sent to the login page instead.
            if (UserSession.isLoggedIn()) {
                StringBuilder result = new StringBuilder();
                result.append("http://m.shop.example/mingpin/toFlashSaleBag.do?").append(queryString);
                HashMap<String, String> params = new HashMap<String, String>();
                params.put("title", "");

                try {
                    params.put("url", URLEncoder.encode(result.toString(), "UTF-8"));
                } catch (Exception e) {
                    Logger.e(e);
                }
                params.put("isShowActionBar", "0");
                Intent intent = getUrlIntent("", "yhd://flashbuyhome", params);
                startActivity(intent);
            } else {
                Intent intent = getUrlIntent("yhd://login", "yhd://flashbuyhome", null);
                startActivity(intent);
            }

        }
    }

    /**
     * These fields are package-private, so other classes in this package can read and change them.
     * handleMessage sets remainingMillis before it posts the countdown task.
     */
    TextView countdownView;
    long remainingMillis = 0;
    Runnable countdownTask;

    @Override
    public void onPause() {
        // Removes the countdown task posted by handleMessage so it does not run while the fragment
        // is paused.
        handler.removeCallbacks(countdownTask);
        super.onPause();
    }
}
