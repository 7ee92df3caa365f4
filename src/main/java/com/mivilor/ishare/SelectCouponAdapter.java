/*
 * Binds the coupon rows for the selection list, holding the activity's coupon list together with
 * two parallel lists. One list holds each row's swipe and send state and the other holds whether
 * its rule text is expanded. appendStates must grow both lists for each appended row. getView
 * rebinds each recycled row from these lists, resetting translations and visibility first, so a
 * row's look depends only on its own entries. Two request helpers send getShareCouponUrl and
 * shareCoupon calls to a caller's callback. handleShareResult turns a shareCoupon reply into a new
 * row state and a tip that is animated after one second through the handler.
 */
package com.mivilor.ishare;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nineoldandroids.view.ViewHelper;
import com.mivilor.main.R;
import com.mivilor.net.ApiRequestTask;
import com.mivilor.net.ResponseCallBack;
import com.mivilor.type.ResultVO;
import com.mivilor.unionpay.UnionPayStringUtil;
import com.mivilor.util.CommonUtils;
import com.mivilor.util.DebugLog;
import com.mivilor.util.DensityUtil;
import com.prinevo.mobile.service.domain.vo.business.share.ShareCouponDO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class SelectCouponAdapter extends BaseAdapter {

    Context context;
    String shareToken;
    long receiveUserId;
    List<ShareCouponDO> coupons;
    Handler handler;
    SwipeListView listView;
    /**
     * Offset from a list position to an index in states and expanded. The public accessors index
     * those lists directly, so the two ways of indexing agree only while this is 0.
     */
    private final int startOffset = 0;
    List<StateEnum> states;
    List<Boolean> expanded;
    /**
     * Starts at 0. handleShareResult slides the front layout by plus or minus this distance before
     * the delayed runnables run.
     */
    float swipeDistance = 0.0f;

    public SelectCouponAdapter(Context context,
            List<ShareCouponDO> coupons, Handler handler,
            SwipeListView listView, String shareToken, long receiveUserId) {
        this.context = context;
        this.coupons = coupons;
        this.handler = handler;
        this.listView = listView;
        this.shareToken = shareToken;
        this.receiveUserId = receiveUserId;
        // One CLOSE state and one collapsed flag per existing coupon keep the indexes aligned. The
        // activity builds this adapter before appending its first page, so both lists start empty
        // and appendStates fills them.
        states = new ArrayList<StateEnum>();
        expanded = new ArrayList<Boolean>();
        for(int i = 0; i < coupons.size(); i++){
        	states.add(StateEnum.CLOSE);
        }
        for(int i = 0; i < coupons.size()+startOffset; i++){
        	expanded.add(false);
        }
    }

    /**
     * Only rtn_code "0" counts as success. Status 0 makes the row NO_STOCK for good, clearing its
     * choice and button listener. Status 1 returns it to CLOSE and shows a success tip for 1 second.
     * Any other status changes nothing.
     */
    void handleShareResult(CouponViewHolder viewHolder, int position, ResultVO resultVO) {
        if (resultVO != null && "0".equals(resultVO.getRtn_code())) {
            CouponResult result = (CouponResult) resultVO.getData();
            if (result.status == 0) {
                // 红包赠送成功
                states.set(position + startOffset, StateEnum.NO_STOCK);
                viewHolder.backLayout.setVisibility(View.VISIBLE);
                ViewHelper.setTranslationX(viewHolder.backLayout, 0.0f);
                viewHolder.priceText.setText("您的红包已赠送成功\n提醒您的好友去查看TA的账户~");
                listView.setItemChoice(position, false);
                viewHolder.useButton.setOnClickListener(null);
                viewHolder.loadingLayout.setVisibility(View.GONE);
                notifyDataSetChanged();
            } else if (result.status == 1) {
                // 抵用券赠送成功
                states.set(position + startOffset, StateEnum.CLOSE);
                // On success the front layout slides left by swipeDistance. SlideInRunnable is
                // posted on the handler one second later with this row's holder.
                ViewHelper.setTranslationX(viewHolder.frontLayout, -swipeDistance);
                viewHolder.loadingLayout.setVisibility(View.GONE);
                viewHolder.backLayout.setVisibility(View.VISIBLE);
                viewHolder.priceText.setText("您的券券已赠送成功\n提醒您的好友去查看TA的账户~");
                viewHolder.backLayout.setBackgroundColor(
                        context.getResources().getColor(R.color.select_coupon_tips));
                viewHolder.statusIcon.setBackgroundResource(R.drawable.select_coupon_tips_success);
                states.set(position + startOffset, StateEnum.CLOSE);
                handler.postDelayed(new SlideInRunnable(this, position, viewHolder), 1000L);
            }
        } else {
            // The tip is chosen by matching rtn_code against the RtnMSg codes. A null reply, an
            // empty code or an unmatched code keeps the generic failure text.
            String tips = "赠券失败~";
            if (resultVO != null && !UnionPayStringUtil.isEmpty(resultVO.getRtn_code())) {
                if (RtnMSg.PARAMS_EXCEPTION.code.equals(resultVO.getRtn_code())) {
                    tips = RtnMSg.PARAMS_EXCEPTION.msg;
                } else if (RtnMSg.PARAMS_NULL_EXCEPTION.code.equals(resultVO.getRtn_code())) {
                    tips = RtnMSg.PARAMS_NULL_EXCEPTION.msg;
                } else if (RtnMSg.PROMOTION_DOMAIN_RECEIVER_COUPON_NUMS_FULL.code.equals(resultVO.getRtn_code())) {
                    tips = RtnMSg.PROMOTION_DOMAIN_RECEIVER_COUPON_NUMS_FULL.msg;
                } else if (RtnMSg.PROMOTION_DOMAIN_SHARE_COUPON_FAILED.code.equals(resultVO.getRtn_code())) {
                    tips = RtnMSg.PROMOTION_DOMAIN_SHARE_COUPON_FAILED.msg;
                } else if (RtnMSg.VIP_COUPON_SHARE_LIMIT.code.equals(resultVO.getRtn_code())) {
                    tips = RtnMSg.VIP_COUPON_SHARE_LIMIT.msg;
                }
            }
            // On failure the front layout slides right instead, the tip background turns red, and
            // SlideOutRunnable runs after one second.
            ViewHelper.setTranslationX(viewHolder.frontLayout, swipeDistance);
            viewHolder.loadingLayout.setVisibility(View.GONE);
            viewHolder.backLayout.setVisibility(View.VISIBLE);
            viewHolder.priceText.setText(tips);
            viewHolder.backLayout.setBackgroundColor(context.getResources().getColor(R.color.red));
            viewHolder.statusIcon.setBackgroundResource(R.drawable.select_coupon_tips_failed);
            states.set(position + startOffset, StateEnum.CLOSE);
            handler.postDelayed(new SlideOutRunnable(this, position, viewHolder), 1000L);
            states.set(position + startOffset, StateEnum.CLOSE);
        }
    }

    /**
     * The position indexes coupons directly. The reply goes to the given callback and is parsed
     * through the ShareUrlTypeToken type.
     */
    void requestShareUrl(ResponseCallBack callback, int position) {
        DebugLog.debug(new Object[]{"获取微信分享连接"});
        ShareCouponDO scdo = coupons.get(position);
        HashMap<String, Object> map = new HashMap<String, Object>();
        map.put("couponId", scdo.getCouponId());
        map.put("couponActiveId", scdo.getCouponActiveId());
        map.put("type", 1);
        new ApiRequestTask("getShareCouponUrl", map, callback,
                new ShareUrlTypeToken(this).getType()).execute();
    }

    /**
     * The receiver is sent under the key receiveUserToken as the numeric receiver id. The sharer
     * is identified by the login token passed into the constructor.
     */
    void requestShareCoupon(ResponseCallBack callback, int position) {
        ShareCouponDO scdo = coupons.get(position);
        HashMap<String, Object> map = new HashMap<String, Object>();
        map.put("couponActiveId", scdo.getCouponActiveId());
        map.put("shareUserToken", shareToken);
        map.put("receiveUserToken", receiveUserId);
        map.put("shareFrom", 1);
        map.put("triggerType", 1);
        map.put("couponId", scdo.getCouponId());
        new ApiRequestTask("shareCoupon", map, callback,
                new ResultTypeToken(this).getType()).execute();
    }

    /**
     * A position beyond the rows appended so far throws IndexOutOfBoundsException.
     */
    public final StateEnum getState(int position) {
		return states.get(position);
	}
    
    public final void setState(int position, StateEnum state) {
    	states.set(position, state);
    }

    /**
     * Collapsing also hides the rule text of the on-screen child at once. That child's index is
     * the position minus the first visible position, so position 12 with row 10 first visible is
     * child 2. Off-screen rows and expanding are left for getView to draw.
     */
    public final void setExpanded(int position, Boolean expand) {
    	expanded.set(position, expand);
    	DebugLog.info("getFirstVisible: " + listView.getFirstVisiblePosition());
    	if(expand.equals(false) &&
    			listView.getChildAt(position - listView.getFirstVisiblePosition()) != null){
    		listView.getChildAt(position - listView.getFirstVisiblePosition())
		 		.findViewById(R.id.coupon_rule_tv)
		 		.setVisibility(View.GONE);
    	}
   	
    }

    public final boolean isExpanded(int position) {
    	return expanded.get(position).booleanValue();
    }
    
    /**
     * Must be called once per appended coupon, with the count of new rows, so that getView can
     * index both lists.
     */
    public final void appendStates(int count){
    	for(int i = 0; i < count; i++){
    		states.add(StateEnum.CLOSE);
    		expanded.add(false);
    	}
    }
    
    @Override
    public final int getCount() {
        return coupons.size();
    }

    @Override
    public final Object getItem(int position) {
        return coupons.get(position);
    }

    @Override
    public final long getItemId(int position) {
        // The position doubles as the id, so ids are not stable when rows shift.
        return position;
    }

    @Override
    public final View getView(final int position, View convertView, ViewGroup parent) {
        // 取得对象
        CouponViewHolder viewHolder = null;
        // A new row looks up all its views once and keeps them in a holder stored as the view's
        // tag. Recycled rows take the holder from the tag.
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.select_coupon_item, parent, false);
            viewHolder = new CouponViewHolder();

            // 分享按钮
            viewHolder.useButton = (Button) convertView
                    .findViewById(R.id.select_coupon_confirm_btn);
            // 抵用券金额
            viewHolder.titleText = (TextView) convertView
                    .findViewById(R.id.coupon_amount_tv);
            // 抵用券名字
            viewHolder.startDateText = (TextView) convertView
                    .findViewById(R.id.coupon_name_tv);
            // 优惠内容
            viewHolder.endDateText = (TextView) convertView
                    .findViewById(R.id.coupon_promo_tv);
            // 时间
            viewHolder.limitText = (TextView) convertView
                    .findViewById(R.id.coupon_time_tv);
            // 赠送后的提示内容
            viewHolder.priceText = (TextView) convertView
                    .findViewById(R.id.coupon_tips_tv);
            // 覆盖的层
            viewHolder.backContentLayout = (RelativeLayout) convertView
                    .findViewById(R.id.cover_layout);
            // 赠送中提示layout
            viewHolder.loadingLayout = (LinearLayout) convertView
                    .findViewById(R.id.coupon_sending_layout);
            // 详情layout
            viewHolder.frontLayout = (FrameLayout) convertView
            		.findViewById(R.id.swipe_layout);
            // 详情使用规则内容
            viewHolder.detailLayout = (LinearLayout) convertView.findViewById(R.id.front);
            // 返回内容的layout
            viewHolder.backLayout = (LinearLayout) convertView.findViewById(R.id.coupon_tips_layout);
            // 状态图标
            viewHolder.statusIcon = (ImageView) convertView.findViewById(R.id.coupon_tips_iv);
            // 详情标题
            viewHolder.detailTitleText = (TextView) convertView
            		.findViewById(R.id.coupon_tag_tv);
            // 详情抵用券描述和购买金额限制
            viewHolder.detailText = (TextView) convertView.findViewById(R.id.coupon_rule_tv);
            // 展开箭头
            viewHolder.arrowImage = (ImageView) convertView.findViewById(R.id.arrow_img);
            
            // 设置view对象tag
            viewHolder.contentView = convertView;
            convertView.setTag(viewHolder);

        } else {
            viewHolder = (CouponViewHolder) convertView.getTag();
        }
        
        ((SwipeListView) parent).bindItem(convertView, position);

        // The expanded flag decides whether the rule text is visible and whether the arrow points
        // up or down.
        if(expanded.get(position+startOffset).equals(true)){
        	viewHolder.detailText.setVisibility(View.VISIBLE);
            viewHolder.arrowImage.setBackgroundDrawable(
        			context.getResources().getDrawable(R.drawable.select_coupon_arrow_up_selector));
        }else{
        	viewHolder.detailText.setVisibility(View.GONE);
            viewHolder.arrowImage.setBackgroundDrawable(
        			context.getResources().getDrawable(R.drawable.select_coupon_arrow_down_selector));
        }

        // Every recycled view is reset to the CLOSE look first. Without this, a row could keep
        // another row's OPEN offset, loading layer or tip.
        viewHolder.useButton.setText("继续滑动选择该券");
		ViewHelper.setTranslationX(viewHolder.detailLayout, 0);
        viewHolder.useButton.setTextSize(14);
        viewHolder.loadingLayout.setVisibility(View.GONE);
        viewHolder.backLayout.setVisibility(View.GONE);
        viewHolder.backLayout.setBackgroundColor(
				context.getResources().getColor(R.color.select_coupon_tips));
        ViewHelper.setTranslationX(viewHolder.frontLayout, 0);
        ViewHelper.setTranslationX(viewHolder.backLayout, 0);
        switch (states.get(position+startOffset)) {
		case OPEN:
			viewHolder.useButton.setText("确定送券");
			viewHolder.useButton.setTextSize(16);
			// OPEN moves the detail layer right by the row width minus 116dp. For example, on a
			// 1080px row at density 3, that is 1080 - 348 = 732px.
			ViewHelper.setTranslationX(viewHolder.detailLayout, viewHolder.contentView.getWidth()
					- DensityUtil.dipToPx(context, 116.0f));
			break;
		case SENDING:
			viewHolder.loadingLayout.setVisibility(View.VISIBLE);
			break;
		case NO_STOCK:
			viewHolder.backLayout.setVisibility(View.VISIBLE);
			viewHolder.priceText.setText("您的红包已赠送成功\n提醒您的好友去查看TA的账户~");
			viewHolder.backLayout.setBackgroundColor(
					context.getResources().getColor(R.color.select_coupon_tips));
			viewHolder.statusIcon.setBackgroundResource(R.drawable.select_coupon_tips_success);
			// A NO_STOCK row is redrawn with the success tip, removed from the list's selection
			// and made non-focusable.
			listView.setItemChoice(position, false);
			viewHolder.contentView.setFocusable(false);
			break;
		default:
			break;
		}

        ShareCouponDO scdo = coupons.get(position);
        viewHolder.detailTitleText.setText(scdo.getCouponTypeDesc());
        // The type label is hidden when the description is empty.
        if(UnionPayStringUtil.isEmpty(scdo.getCouponTypeDesc())){
        	viewHolder.detailTitleText.setVisibility(View.GONE);
        }else{
        	viewHolder.detailTitleText.setVisibility(View.VISIBLE);
        	viewHolder.detailTitleText.setText(scdo.getCouponTypeDesc());
        }
        // The amount is prefixed with ￥, and the validity range is shown as two yyyy-MM-dd dates
        // joined by 至.
        viewHolder.titleText.setText("￥"+scdo.getCouponAmount());
        viewHolder.startDateText.setText(scdo.getTitle());
        viewHolder.endDateText.setText(scdo.getDescription());
        viewHolder.limitText.setText(CommonUtils.formatDate(scdo.getStartTime(), "yyyy-MM-dd")
        		+ "至" + CommonUtils.formatDate(scdo.getEndTime(), "yyyy-MM-dd"));
        viewHolder.detailText.setText(scdo.getRuleDescription());
        
        // A new listener is made on every bind so it captures this row's position and holder, not
        // those of the row the view was recycled from; a NO_STOCK row's button gets none.
        viewHolder.useButton.setOnClickListener(states.get(position+startOffset) == StateEnum.NO_STOCK ? null : new CouponItemClickListener(
        		this, position, viewHolder));

        // The arrow's parent is cast to a LinearLayout. A NO_STOCK row loses its expand toggle,
        // while other rows get a listener bound to this position and holder.
        if(states.get(position+startOffset) == StateEnum.NO_STOCK){
        	((LinearLayout)viewHolder.arrowImage.getParent())
        		.setOnClickListener(null);
        }else{
        	((LinearLayout)viewHolder.arrowImage.getParent())
        		.setOnClickListener(new ExpandToggleListener(
        			this, position, viewHolder));
        }

        return convertView;
    }

    /**
     * Server error codes paired with the tip text that handleShareResult shows when a reply's
     * rtn_code matches one of them.
     */
    public enum RtnMSg {
        /**
         * vip好友分享券已达上限
         */
        VIP_COUPON_SHARE_LIMIT("017001000001", "VIP好友分享券已达上限"),
        /**
         * 优惠券分享失败
         */
        PROMOTION_DOMAIN_SHARE_COUPON_FAILED("017002000002", "优惠券分享失败"),
        /**
         * 被分享者已拥有的数量已达到限制数量
         */
        PROMOTION_DOMAIN_RECEIVER_COUPON_NUMS_FULL("017002000003", "被分享者已拥有的数量已达到限制数量"),
        /**
         * 参数错误
         */
        PARAMS_EXCEPTION("017000000001", "参数错误"),
        /**
         * 输入参数不能为空
         */
        PARAMS_NULL_EXCEPTION("017000000002", "输入参数不能为空");

        public String code;
        public String msg;

        private RtnMSg(String code, String msg) {
            this.code = code;
            this.msg = msg;
        }
    }

    /**
     * CLOSE is the default. OPEN shows the confirm button, SENDING shows the loading layer, and
     * NO_STOCK keeps the success tip and removes the row's listeners.
     */
    public enum StateEnum {
    	// 关闭
    	CLOSE,
    	// 打开
    	OPEN, 
    	// 发送中
    	SENDING, 
    	// 没有库存
    	NO_STOCK
    }

}
