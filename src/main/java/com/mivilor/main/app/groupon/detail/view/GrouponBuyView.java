/*
 * Renders the buy bar of a group-buy detail page from a GrouponVoDataExtractor, and
 * setDataExtractor is its only entry point. It fills in the current and struck-through original
 * prices. It then picks a display state: not yet started (with a reminder-subscription check),
 * ended, or running, where the item status decides whether buying is allowed. After that it adds a
 * wireless badge, a buyer or reservation count, and a free-shipping label. Child views are looked
 * up only in the attribute constructor, so rendering relies on the view having been built that
 * way, for example from XML.
 */
package com.mivilor.main.app.groupon.detail.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.Html;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivilor.main.app.groupon.GrouponLayouts;
import com.mivilor.main.app.groupon.GrouponResource;
import com.mivilor.main.app.groupon.GrouponViewIds;
import com.mivilor.main.app.groupon.api.GrouponNumberFormat;
import com.mivilor.main.app.groupon.detail.util.GrouponVoDataExtractor;
import com.mivilor.main.app.groupon.tracking.GrouponTracker;
import com.mivilor.main.app.groupon.vo.GrouponVO;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.app.MainActivity;
import com.mivilor.main.core.schedule.AlarmScheduler;
import com.mivilor.main.core.schedule.Plan;

import java.util.HashMap;
import java.util.Map;

public class GrouponBuyView extends LinearLayout {
    private Context context;
    private GrouponVO grouponVo;
    private View addToCartView;
    private View imgView;
    private TextView buyNumberTv;
    private TextView buyViewText;
    private LinearLayout shippingViewBlock;
    private TextView shippingTv;
    private LinearLayout wirelessViewBlock;
    private TextView wirelessTv;
    
    private boolean active = true;
    private int defaultBuyNum = 1;
    private int maxBuyNum = 999;
    private GrouponVoDataExtractor dataExtractor;   

    /**
     * This constructor only stores the context and inflates nothing, so every child view field
     * stays null.
     */
    public GrouponBuyView(Context context) {
        super(context);
        this.context = context;
    }

    public GrouponBuyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // Inflating with this view as the root attaches the layout's children directly to this
        // LinearLayout, which is why the findViewById calls below can find them.
        LayoutInflater.from(context).inflate(GrouponLayouts.groupon_buy_view, this);
        wirelessViewBlock = (LinearLayout) findViewById(GrouponViewIds.wireless_view_block);
        wirelessTv = (TextView) findViewById(GrouponViewIds.wireless_tv);
        shippingViewBlock = (LinearLayout) findViewById(GrouponViewIds.shipping_view_block);
        shippingTv = (TextView)findViewById(GrouponViewIds.buy_view_shipping_tv);
        imgView = findViewById(GrouponViewIds.img);
        addToCartView = findViewById(GrouponViewIds.add_to_cart);
        buyNumberTv = (TextView) findViewById(GrouponViewIds.buy_number_tv);
        buyViewText = (TextView) findViewById(GrouponViewIds.buy_view_text);
    }

    /**
     * 设置数据,在这里做了渲染
     * @param dataExtractor
     */
    public final void setDataExtractor(GrouponVoDataExtractor dataExtractor) {
        // A null extractor is stored but leaves every view unchanged.
        this.dataExtractor = dataExtractor;
        if (this.dataExtractor != null) {
            this.grouponVo = dataExtractor.getGrouponVo();

            //价格
            TextView originTv = (TextView) findViewById(GrouponViewIds.buy_view_orgin_price_tv);
            TextView nowPriceTv = (TextView) findViewById(GrouponViewIds.buy_view_price_tv);
            double currentPrice = dataExtractor.getCurrentPrice();
            // The price is formatted to two decimals and placed into the shared price resource
            // string; the original price below uses the same string.
            nowPriceTv.setText( getResources().getString(GrouponResource.group_good_price, GrouponNumberFormat.formatTwoDecimals(currentPrice)));
            double origPrice = dataExtractor.getOrigPrice();
            // Only a positive original price is shown; 0 or a negative value blanks the label and
            // makes it INVISIBLE, so it still keeps its space in the layout.
            if(origPrice > 0){
                TextPaint tp = originTv.getPaint();
                // setFlags replaces all paint flags with strike-through only, which clears
                // anti-aliasing, so anti-aliasing must be switched back on afterwards.
                tp.setFlags(Paint.STRIKE_THRU_TEXT_FLAG );/**设置中划线并加清晰**/
                tp.setAntiAlias(true);                    /**设置抗锯齿**/
                originTv.setText(getResources().getString(GrouponResource.group_good_price, GrouponNumberFormat.formatTwoDecimals(origPrice)));
            }else{
                //没有原价
                originTv.setText(GrouponNumberFormat.getResourceString(this, GrouponResource.blank));
                originTv.setVisibility(View.INVISIBLE);
            }

            //团购状态
            long startTime = grouponVo.getStartTime().getTime();
            long endTime = grouponVo.getEndTime().getTime();
            long currentTime = AppContext.getCurrentTime();
            // The sale counts as not started only if it begins more than one second from now; for
            // example, start 5000 and now 3500 gives 1500, which is not started, while now 4200
            // gives 800 and falls through to the later branches.
            if(startTime - currentTime > 1000){
                //团购未开始
                buyNumberTv.setText("0");
                buyNumberTv.setEnabled(false);
                // The quantity field and its icon are hidden because nothing can be bought yet.
                buyNumberTv.setVisibility(View.GONE);
                imgView.setVisibility(View.GONE);

                buyViewText.setTextColor(0xFF666666);
                
                GrouponVO grouponVO = grouponVo;
                //仅售
                String merchantDate = grouponVO.getName() + "仅售" + grouponVO.getPrice() + "元";
                long recentStartTime = System.currentTimeMillis() + 0;
                HashMap<String, String> feedbackMap2 = new HashMap<String, String>();
                feedbackMap2.put("grouponid", String.valueOf(grouponVO.getId()));
                feedbackMap2.put("Groupon_detail_siteType", "2");
                // The context must be a MainActivity, or this cast throws ClassCastException; the
                // intent carries the group-buy id and a site type as extras and is stored as a URI
                // string.
                Plan plan = new Plan(recentStartTime, 1, ((MainActivity) this.context).getUrlIntent("yhd://grouponsummary", "notification", feedbackMap2).toURI() , merchantDate, "示例商城消息助手");
                plan.extra = "团购订阅提醒";
                // Asks AlarmScheduler whether a matching plan is already scheduled, and the label
                // is chosen from that answer.
                boolean subscriped = AlarmScheduler.isScheduled(plan);
                
                if(subscriped){
                    String displayText = "<center>已订阅提醒<br><small >点击取消提醒<small><center>";
                    // Html.fromHtml renders a two-line label: a main line and a smaller second
                    // line after the line break.
                    buyViewText.setText(Html.fromHtml(displayText));
                    buyViewText.setTextSize(16f);
                    try {
                        // Tracking errors are caught and printed so that rendering continues; a
                        // null merchant id is sent as an empty string.
                        GrouponTracker.trackBannerClick(String.valueOf(dataExtractor.getGrouponId()),String.valueOf(dataExtractor.getPmId()),
                         	String.valueOf(dataExtractor.getGrouponVo().getMerchantId() == null ? "" : dataExtractor.getGrouponVo().getMerchantId()),"");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }else{
                    try {
                        GrouponTracker.trackBannerClick(String.valueOf(dataExtractor.getGrouponId()),String.valueOf(dataExtractor.getPmId()),
                        		String.valueOf(dataExtractor.getGrouponVo().getMerchantId() == null ? "" : dataExtractor.getGrouponVo().getMerchantId()),"");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    buyViewText.setText("开卖提醒我");
                    
                }
                // In this branch the add-to-cart area keeps its click handling and only its
                // background changes.
                addToCartView.setBackgroundColor(Color.WHITE);
            }else if(currentTime > endTime){
                //团购结束
                buyNumberTv.setEnabled(false);
                buyNumberTv.setVisibility(View.GONE);
                imgView.setVisibility(View.GONE);

                buyViewText.setTextColor(0xFF666666);
                buyViewText.setText("团购已结束");
                addToCartView.setOnClickListener(null);
                addToCartView.setEnabled(false);
            }else{
                //其它类型
            	try {
                    // While the sale window is open, the same tracking call runs before the status
                    // is checked.
                    GrouponTracker.trackBannerClick(String.valueOf(dataExtractor.getGrouponId()),String.valueOf(dataExtractor.getPmId()),String.valueOf(dataExtractor.getGrouponVo().getMerchantId() == null ? "" : dataExtractor.getGrouponVo().getMerchantId()),"");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The item status picks the state inside the open window; -1 and 102 disable
                // buying, and every other value shows the quantity and a buy label.
                switch(grouponVo.getStatus()){
                    case -1:   //无库存
                    {
                        //无库存
                        buyNumberTv.setEnabled(false);
                        buyNumberTv.setVisibility(View.GONE);
                        imgView.setVisibility(View.GONE);

                        buyViewText.setTextColor(0xFF666666);
                        buyViewText.setText("无库存");
                        addToCartView.setOnClickListener(null);
                        addToCartView.setEnabled(false);
                        break;
                    }
                    case 101:
                    {
                        // A minimum purchase of 0 is shown as 1, so the quantity never starts at
                        // zero.
                        int buyMinNum = dataExtractor.getBuyMinNum();
                        if (buyMinNum == 0) {
                            buyMinNum = 1;
                        }
                        buyNumberTv.setText(String.valueOf(buyMinNum));
                        imgView.setVisibility(View.VISIBLE);
                    	// isIntoCart picks the label between adding to the cart and buying at
                    	// once.
                    	if(dataExtractor.isIntoCart()){
                            
                            buyViewText.setText("加入购物车");
                        }else{
                            buyViewText.setText("立即抢购");
                        }
                        // Only status 101 calls setClickable here; the default branch sets the
                        // same text but leaves the clickable state as it was.
                        addToCartView.setClickable(true);
                        break;
                    }
                    case 102: //已抢完
                    {
                        // Same disabled layout as the no-stock and ended states, with its own
                        // label.
                        buyNumberTv.setEnabled(false);
                        buyNumberTv.setVisibility(View.GONE);
                        imgView.setVisibility(View.GONE);

                        buyViewText.setTextColor(0xFF666666);
                        buyViewText.setText("已抢完");
                        addToCartView.setOnClickListener(null);
                        addToCartView.setEnabled(false);
                        break;
                    }
                    default:
                    {
                        // Same as status 101, except that the clickable state is not set.
                        int buyMinNum = dataExtractor.getBuyMinNum();
                        if (buyMinNum == 0) {
                            buyMinNum = 1;
                        }
                        buyNumberTv.setText(String.valueOf(buyMinNum));
                        imgView.setVisibility(View.VISIBLE);
                    	if(dataExtractor.isIntoCart()){
                            
                            buyViewText.setText("加入购物车");
                        }else{
                            buyViewText.setText("立即抢购");
                        }
                    }
                }
            }
            //无线专享
            if(grouponVo != null){
            	Long channelId = grouponVo.getChannelId();
            	// Only channel id 102 shows the wireless badge; for any other id, or a null id,
            	// the block keeps the visibility set in the layout.
            	if (channelId != null && channelId.intValue() == 102){
            		wirelessViewBlock.setVisibility(View.VISIBLE);
            		wirelessTv.setText(getResources().getString(GrouponResource.wireless_exclusive));
            	}            	
            }
            //人数
            TextView numTextView = (TextView) findViewById(GrouponViewIds.buy_view_people_num_tv);
            // The sold count arrives already as a string and is passed straight into the format
            // resource.
            String buyNum = dataExtractor.getSellNum();
            Long favNum = null;
            
            // A null reservation count is shown as 0.
            if (grouponVo.getReserveNumber() == null) {
                favNum = Long.valueOf(0L);
            } else {
                favNum = grouponVo.getReserveNumber();
            }
            // Status 50 shows the reservation count; every other status shows the sold count.
            if (grouponVo.getStatus() == 50) {
                numTextView.setText(getResources().getString(GrouponResource.good_fav_people_num, favNum));
            } else {
                numTextView.setText(getResources().getString(GrouponResource.good_buy_people_num, buyNum));
            }
            
            // 包邮, 满百包邮...
            if(grouponVo != null){
                // Types 0 to 3 set the shipping block; any other value leaves it as it was.
                switch(grouponVo.getFreeShipType()){
                    case 0: shippingViewBlock.setVisibility(View.GONE); break;
                    case 1: shippingViewBlock.setVisibility(View.VISIBLE); shippingTv.setText("包邮"); break;
                    case 2: shippingViewBlock.setVisibility(View.VISIBLE); shippingTv.setText("满百包邮"); break;
                    case 3: shippingViewBlock.setVisibility(View.VISIBLE); shippingTv.setText("全国包邮"); break;
                }
            }
            
        }

    }
}
