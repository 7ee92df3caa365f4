/*
 * Renders the price, buyer count, shipping label, channel badge and buy button of a group-buy page
 * from an IGetDataFromGrouponVo. setData stores the source and copies its GrouponVO into a field.
 * It then fills the prices, the button state, the wireless badge, the buyer count and the shipping
 * label, in that order. The button state depends on serverTime, which should be set with
 * setServerTime before setData, or before calling setBuyTvData again. Only the two-argument
 * constructor inflates the layout and looks up the child views.
 */
package com.mivilor.main.groupon.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivilor.main.R;
import com.mivilor.main.ThestoreService;
import com.mivilor.main.groupon.GrouponSummaryActivity;
import com.mivilor.main.groupon.view.inf.IGetDataFromGrouponVo;
import com.mivilor.util.CommonUtils;
import com.mivilor.util.VersionPreferences;
import com.prinevo.mobile.vo.groupon.GrouponVO;

public class GrouponBuyView extends LinearLayout {
    private View addToCart;
    private TextView buyCountTv;
    private LinearLayout wirelessExclusiveViewBlock;
    private TextView wirelessExclusiveTv;

    private LinearLayout shippingViewBlock;
    private TextView shippingDiscount;

    private IGetDataFromGrouponVo mGetDataFromGrouponVo;

    /**
     * getCanBuy returns this. Nothing in this class changes it from true.
     */
    private boolean isCanBuy = true;
    /**
     * Fixed bounds that getMiuBuyNum and getMaxBuyNum return. No method here changes them.
     */
    private int mMinBuyNum = 1;
    private int mMaxBuyNum = 999;

    /**
     * Server clock in milliseconds, compared with the groupon's start and end times from
     * Date.getTime. It stays 0 until setServerTime is called.
     */
    private long serverTime = 0;

    private TextView buyTv;

    /**
     * Captured from the layout at init. The on-sale states use it to restore the button's original
     * text colors after the gray 0xff666666 used by the pre-sale and disabled states.
     */
    private ColorStateList buyTvDefaultColors;

    private View cartImg;

    public GrouponBuyView(Context context) {
        super(context);
    }

    public GrouponBuyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater mLayoutInflater = LayoutInflater.from(context);
        mLayoutInflater.inflate(R.layout.groupon_buy_view, this);
        initializeView(context);
    }

    private void initializeView(Context context) {
        wirelessExclusiveViewBlock = (LinearLayout) findViewById(R.id.wireless_view_block);
        wirelessExclusiveTv = (TextView) findViewById(R.id.wireless_tv);
        shippingViewBlock = (LinearLayout) findViewById(R.id.shipping_view_block);
        shippingDiscount = (TextView) findViewById(R.id.buy_view_shipping_tv);
        cartImg = findViewById(R.id.img);

        addToCart = findViewById(R.id.add_to_cart);
        buyCountTv = (TextView) findViewById(R.id.buy_number_tv);
        buyTv = (TextView) findViewById(R.id.buy_view_text);
        buyTvDefaultColors = buyTv.getTextColors();
    }

    /**
     * Status 50 shows the reserve count, with null treated as 0. Any other status shows the
     * sell-number string. It reads grouponVo, so it only works after setData has assigned it.
     */
    private void setBuyNumData() {
        final TextView buyNumTv = (TextView) findViewById(R.id.buy_view_people_num_tv);
        String sellNum = mGetDataFromGrouponVo.getSellNum();
        Long reserveNumber = grouponVo.getReserveNumber();
        if (grouponVo.getStatus() == 50) {
            reserveNumber = reserveNumber != null ? reserveNumber : 0L;
            buyNumTv.setText(getResources().getString(R.string.good_fav_people_num, reserveNumber));
        } else {
            buyNumTv.setText(getResources().getString(R.string.good_buy_people_num, sellNum));
        }
    }

    private void setPriceData() {
        final TextView orginPriceTv = (TextView) findViewById(R.id.buy_view_orgin_price_tv);
        final TextView priceTv = (TextView) findViewById(R.id.buy_view_price_tv);
        final TextView discountTv = (TextView) findViewById(R.id.buy_view_discount_tv);
        double price = mGetDataFromGrouponVo.getCurrentPrice();
        priceTv.setText(getResources().getString(R.string.group_good_price, CommonUtils.formatTwoDecimals(price)));
        double orginPrice = mGetDataFromGrouponVo.getOrigPrice();
        // Without a positive original price, the text is blanked and made INVISIBLE, which hides
        // it but keeps its space in the layout.
        if (orginPrice > 0) {
            CommonUtils.setStrikeThrough(orginPriceTv);
            orginPriceTv.setText(CommonUtils.getGroupPriceText(this, new Object[]{CommonUtils.formatTwoDecimals(orginPrice)}));
        } else {
            orginPriceTv.setText(CommonUtils.getString(this, R.string.blank));
            orginPriceTv.setVisibility(View.INVISIBLE);
        }
        String discount = mGetDataFromGrouponVo.getProductDiscount();
        // A null or empty discount leaves the view's visibility untouched, so the layout's default
        // decides.
        if (!TextUtils.isEmpty(discount)) {
            discountTv.setText(getResources().getString(R.string.discount_text, discount));
            discountTv.setVisibility(View.VISIBLE);
        }
    }

    public boolean getCanBuy() {
        return isCanBuy;
    }

    // 开始时间比服务器时间晚1秒以上时显示开卖提醒；已结束、抢完或无库存时禁用购买
    public void setBuyTvData() {
        long startTime = grouponVo.getStartTime().getTime();
        long endTime = grouponVo.getEndTime().getTime();
        // For example, with serverTime 10000 and startTime 12000 the gap is 2000, so the pre-sale
        // look is shown. A gap of exactly 1000 falls through to the checks below.
        if (startTime - serverTime > 1000) {
            buyCountTv.setText("0");
            buyCountTv.setEnabled(false);
            buyCountTv.setVisibility(View.GONE);
            cartImg.setVisibility(View.GONE);
            buyTv.setTextColor(0xff666666);
            // The reminder state is read from VersionPreferences under a key built from the intent
            // id of this groupon's summary screen, and it defaults to false. That state picks
            // between the subscribed label and the remind-me label.
            if (VersionPreferences.
                    getInstance().getBoolean(
                            
                            String.valueOf(ThestoreService.computeIntentId(GrouponSummaryActivity.createIntent(getContext(), grouponVo))), false)) {
                buyTv.setText(Html
                        .fromHtml("<center>已订阅提醒<br><small >点击取消提醒<small><center>"));
                buyTv.setTextSize(16);
            } else {
                buyTv.setText("开卖提醒我");
            }
            // Unlike the ended, sold-out and out-of-stock branches, this branch neither removes
            // the click listener nor disables the button.
            addToCart.setBackgroundColor(0xffffffff);
        } else {
            // A serverTime past endTime marks the sale as over, whatever the status.
            if (serverTime > endTime) {
                buyCountTv.setEnabled(false);
                buyCountTv.setVisibility(View.GONE);
                cartImg.setVisibility(View.GONE);
                buyTv.setTextColor(0xff666666);
                buyTv.setText("团购已结束");
                addToCart.setOnClickListener(null);
                addToCart.setEnabled(false);
            } else {
                // Status 102 shows the sold-out label and status -1 shows the out-of-stock label,
                // and both disable the button. Status 101 and any unlisted status both show the
                // count field and the cart or buy label.
                switch (grouponVo.getStatus()) {
                    case 101:
                        int minNumInt = mGetDataFromGrouponVo.getBuyMinNum();
                        // A minimum of 0 is shown as 1, so the count field never starts at zero.
                        minNumInt = minNumInt == 0 ? 1 : minNumInt;
                        buyCountTv.setText(String.valueOf(minNumInt));
                        buyCountTv.setEnabled(true);
                        buyCountTv.setVisibility(View.VISIBLE);
                        buyTv.setTextColor(buyTvDefaultColors);
                        cartImg.setVisibility(View.VISIBLE);
                        if (mGetDataFromGrouponVo.isIntoCart()) {
                            buyTv.setText("加入购物车");
                        } else {
                            buyTv.setText("立即抢购");
                        }
                        // Status 101 also marks the button clickable. The default branch leaves
                        // clickability as it was.
                        addToCart.setClickable(true);
                        break;
                    case 102:
                        buyCountTv.setEnabled(false);
                        buyCountTv.setVisibility(View.GONE);
                        cartImg.setVisibility(View.GONE);
                        buyTv.setTextColor(0xff666666);
                        buyTv.setText("已抢完");
                        addToCart.setOnClickListener(null);
                        addToCart.setEnabled(false);
                        break;
                    case -1:
                        buyCountTv.setEnabled(false);
                        buyCountTv.setVisibility(View.GONE);
                        cartImg.setVisibility(View.GONE);
                        buyTv.setTextColor(0xff666666);
                        buyTv.setText("无库存");
                        addToCart.setOnClickListener(null);
                        addToCart.setEnabled(false);
                        break;
                    default:
                        int miniNum = mGetDataFromGrouponVo.getBuyMinNum();
                        miniNum = miniNum == 0 ? 1 : miniNum;
                        buyCountTv.setText(String.valueOf(miniNum));
                        buyCountTv.setEnabled(true);
                        buyCountTv.setVisibility(View.VISIBLE);
                        buyTv.setTextColor(buyTvDefaultColors);
                        cartImg.setVisibility(View.VISIBLE);
                        if (mGetDataFromGrouponVo.isIntoCart()) {
                            buyTv.setText("加入购物车");
                        } else {
                            buyTv.setText("立即抢购");
                        }
                        break;
                }
            }
        }
    }

    /**
     * A null source is stored but nothing is redrawn. Every method called below reads grouponVo,
     * which is assigned just before them.
     */
    public void setData(IGetDataFromGrouponVo iGetDataFromGrouponVo) {
        this.mGetDataFromGrouponVo = iGetDataFromGrouponVo;
        if (this.mGetDataFromGrouponVo != null) {
            grouponVo = this.mGetDataFromGrouponVo.getGrouponVo();
            setPriceData();
            setBuyTvData();
            setWirelessExclusive();
            setBuyNumData();
            setShippingData();
        }
    }

    /**
     * Assigned only in setData. It is read by the button, buyer-count, badge and shipping methods.
     */
    private GrouponVO grouponVo;

    private void setWirelessExclusive() {
        if (grouponVo != null) {
            Long channelId = grouponVo.getChannelId();
            // Channel 102 shows the wireless badge. Any other or null channel leaves the block's
            // visibility untouched, so an earlier VISIBLE state is not reset.
            if (channelId != null && channelId.intValue() == 102) {
                wirelessExclusiveViewBlock.setVisibility(View.VISIBLE);
                wirelessExclusiveTv.setText(getResources().getString(R.string.wireless_exclusive));
            }
        }
    }

    public int getMaxBuyNum() {
        return mMaxBuyNum;
    }

    public int getMiuBuyNum() {
        return mMinBuyNum;
    }

    /**
     * Takes effect only through setBuyTvData, either inside a later setData or in a direct call.
     */
    public void setServerTime(long serverTime) {
        this.serverTime = serverTime;
    }

    private void setShippingData() {
        if (grouponVo != null) {
            // Type 0 hides the block, and types 1, 2 and 3 show it with different labels. Any
            // other value leaves both the block and its text as they were.
            switch (grouponVo.getFreeShipType()) {
                case 0:
                    shippingViewBlock.setVisibility(View.GONE);
                    break;
                case 1:
                    shippingViewBlock.setVisibility(View.VISIBLE);
                    shippingDiscount.setText("包邮");
                    break;
                case 2:
                    shippingViewBlock.setVisibility(View.VISIBLE);
                    shippingDiscount.setText("满百包邮");
                    break;
                case 3:
                    shippingViewBlock.setVisibility(View.VISIBLE);
                    shippingDiscount.setText("全国包邮");
                    break;
            }
        }
    }
}
