/*
 * Backs a swipeable coupon list in which each row shows one ShareCouponDO and is drawn from two
 * parallel per-position lists: a StateEnum and an expanded flag. getView reads both on every bind
 * and resets the recycled row to match. Listeners created in getView start the flow.
 * requestShareCoupon sends the chosen coupon to receiveUserId, and handleShareResult applies a
 * ResultVO to a row by changing its state and tips and posting a delayed runnable on the shared
 * Handler. setState, setExpanded and addPlaceholders change the per-row lists from outside; the
 * first two must be given positions those lists already cover.
 */
package com.mivilor.main.app.ishare;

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
import com.mivilor.main.app.ishare.util.DateFormatUtil;
import com.mivilor.main.app.ishare.util.StringUtils;
import com.mivilor.main.app.ishare.vo.ShareCouponDO;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.log.Logger;
import com.mivilor.main.core.net.bean.ResultVO;
import com.mivilor.main.core.net.request.Request;
import com.mivilor.main.core.util.DensityUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class SelectCouponAdapter extends BaseAdapter {

    /**
     * Used to inflate rows and to read colors and drawables.
     */
    Context context;
    /**
     * Held by reference, not copied, so rows the caller adds to this list raise getCount; states
     * and expanded must then be grown with addPlaceholders before those rows are bound.
     */
    List<ShareCouponDO> coupons;
    /**
     * One StateEnum per row, read at position + startIndex; every coupon present at construction
     * starts as CLOSE.
     */
    List<StateEnum> states;
    /**
     * Per-row flag for whether the rule text is shown, sized coupons.size() + startIndex at
     * construction.
     */
    List<Boolean> expanded;
    /**
     * Runs the slide-out and slide-back runnables 1000 ms after a share result.
     */
    Handler handler;
    /**
     * Sent with requestShareCoupon as the sharing user's token.
     */
    String shareUserToken;
    /**
     * Sent with requestShareCoupon as the receiving user's id.
     */
    long receiveUserId;
    /**
     * Added to positions when indexing states and expanded; with 0 the index is the adapter
     * position itself.
     */
    private final int startIndex = 0;

    /**
     * Used to enable or disable rows and to find the on-screen child for a position in
     * setExpanded.
     */
    SwipeListView listView;

    public SelectCouponAdapter(Context context, List<ShareCouponDO> coupons, Handler handler, SwipeListView listView,
                               String shareUserToken, long receiveUserId) {
        // Both per-row lists are filled here, so coupons must not be null and must already hold
        // every row that will be bound before addPlaceholders is called.
        this.context = context;
        this.coupons = coupons;
        this.handler = handler;
        this.listView = listView;
        this.shareUserToken = shareUserToken;
        this.receiveUserId = receiveUserId;

        states = new ArrayList<StateEnum>();
        expanded = new ArrayList<Boolean>();
        for (int i = 0; i < coupons.size(); i++) {
            states.add(StateEnum.CLOSE);
        }
        for (int i = 0; i < coupons.size() + startIndex; i++) {
            expanded.add(false);
        }
    }

    /**
     * Requests the WeChat share link for the coupon at the given position.
     */
    void requestShareUrl(Handler.Callback callback, int position) {
        Logger.info("获取微信分享连接");
        ShareCouponDO shareCoupon = coupons.get(position);
        // type is sent as 1. The type token from ShareWeiXinResultToken is passed with the path,
        // and the result goes to callback, so this method changes no adapter state.
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("couponId", shareCoupon.getCouponId());
        params.put("couponActiveId", shareCoupon.getCouponActiveId());
        params.put("type", 1);
        Request request = AppContext.newRequest();
        request.applyParam("/mobileservice/getShareCouponUrl", params, new ShareWeiXinResultToken(this).getType());
        request.setCallBack(callback);
        request.execute();
    }

    /**
     * Updates the item at the given position according to the result of sending the coupon.
     */
    void handleShareResult(CouponViewHolder holder, int position, ResultVO vo) {
        // Success needs a non-null vo whose rtn_code is exactly "0". getData() must then hold a
        // ShareCouponResult, because it is cast without a check.
        if (vo != null && "0".equals(vo.getRtn_code())) {
            ShareCouponResult result = (ShareCouponResult) vo.getData();
            // Status 0 marks the row NO_STOCK, shows the success tip, disables the row and drops
            // the button listener. notifyDataSetChanged then rebinds, and getView draws the same
            // NO_STOCK look.
            if (result.status == 0) {
                states.set(position + startIndex, StateEnum.NO_STOCK);
                holder.expandLayout.setVisibility(View.VISIBLE);
                ViewHelper.setTranslationX(holder.expandLayout, 0);
                holder.statusText.setText("您的红包已赠送成功\n提醒您的好友去查看TA的账户~");
                listView.setItemEnabled(position, false);
                holder.actionButton.setOnClickListener(null);
                holder.actionLayout.setVisibility(View.GONE);
                notifyDataSetChanged();
            } else if (result.status == 1) {
                states.set(position + startIndex, StateEnum.CLOSE);
                ViewHelper.setTranslationX(holder.footerLayout, -swipeOffset);
                holder.actionLayout.setVisibility(View.GONE);
                holder.expandLayout.setVisibility(View.VISIBLE);
                holder.statusText.setText("您的券券已赠送成功\n提醒您的好友去查看TA的账户~");
                holder.expandLayout.setBackgroundColor(context.getResources().getColor(R.color.select_coupon_tips));
                holder.thumbImage.setBackgroundResource(R.drawable.module_ishare_select_coupon_tips_success);
                states.set(position + startIndex, StateEnum.CLOSE);
                handler.postDelayed(new CouponSlideOutRunnable(this, position, holder), 1000L);
            }
        } else {
            // Generic text, used when vo is null, when rtn_code is empty, or when the code matches
            // no RtnMSg entry.
            String msg = "赠券失败~";
            // Compares the code with each RtnMSg entry in turn. For example, rtn_code
            // "017000000002" picks PARAMS_NULL_EXCEPTION's message.
            if (vo != null && !StringUtils.isEmpty(vo.getRtn_code())) {
                if (RtnMSg.PARAMS_EXCEPTION.code.equals(vo.getRtn_code())) {
                    msg = RtnMSg.PARAMS_EXCEPTION.msg;
                } else if (RtnMSg.PARAMS_NULL_EXCEPTION.code.equals(vo.getRtn_code())) {
                    msg = RtnMSg.PARAMS_NULL_EXCEPTION.msg;
                } else if (RtnMSg.PROMOTION_DOMAIN_RECEIVER_COUPON_NUMS_FULL.code.equals(vo.getRtn_code())) {
                    msg = RtnMSg.PROMOTION_DOMAIN_RECEIVER_COUPON_NUMS_FULL.msg;
                } else if (RtnMSg.PROMOTION_DOMAIN_SHARE_COUPON_FAILED.code.equals(vo.getRtn_code())) {
                    msg = RtnMSg.PROMOTION_DOMAIN_SHARE_COUPON_FAILED.msg;
                } else if (RtnMSg.VIP_COUPON_SHARE_LIMIT.code.equals(vo.getRtn_code())) {
                    msg = RtnMSg.VIP_COUPON_SHARE_LIMIT.msg;
                }
            }
            // Failure moves footerLayout right by swipeOffset, while the status 1 success path
            // uses the negated value. It then shows the failure tip on a red background and runs
            // CouponSlideBackRunnable after 1000 ms.
            ViewHelper.setTranslationX(holder.footerLayout, swipeOffset);
            holder.actionLayout.setVisibility(View.GONE);
            holder.expandLayout.setVisibility(View.VISIBLE);
            holder.statusText.setText(msg);
            holder.expandLayout.setBackgroundColor(context.getResources().getColor(R.color.red));
            holder.thumbImage.setBackgroundResource(R.drawable.module_ishare_select_coupon_tips_failed);
            states.set(position + startIndex, StateEnum.CLOSE);
            handler.postDelayed(new CouponSlideBackRunnable(this, position, holder), 1000L);
            states.set(position + startIndex, StateEnum.CLOSE);
        }
    }

    /**
     * Sends the coupon at the given position to the receiving user.
     */
    void requestShareCoupon(Handler.Callback callback, int position) {
        // Sends couponActiveId and couponId with shareUserToken and receiveUserId; shareFrom and
        // triggerType are fixed at 1. The result goes to callback with the CouponListResultToken
        // type, so no row state changes here.
        ShareCouponDO shareCoupon = coupons.get(position);
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("couponActiveId", shareCoupon.getCouponActiveId());
        params.put("shareUserToken", shareUserToken);
        params.put("receiveUserId", receiveUserId);
        params.put("shareFrom", 1);
        params.put("triggerType", 1);
        params.put("couponId", shareCoupon.getCouponId());
        Request request = AppContext.newRequest();
        request.applyParam("/mobileservice/shareCoupon", params, new CouponListResultToken(this).getType());
        request.setCallBack(callback);
        request.execute();
    }

    /**
     * Reads by the raw index without adding startIndex; position must be below states.size().
     */
    public final StateEnum getState(int position) {
        return states.get(position);
    }

    /**
     * Changes only the stored state. The row shows it at its next getView, for example after
     * notifyDataSetChanged.
     */
    public final void setState(int position, StateEnum state) {
        states.set(position, state);
    }

    /**
     * A collapse is applied at once to the visible row. getChildAt takes an index relative to the
     * first visible position, so position 7 with first visible 5 reads child 2. An expand is only
     * stored and appears at the next bind. expanded1 must not be null.
     */
    public final void setExpanded(int position, Boolean expanded1) {
        expanded.set(position, expanded1);

        Logger.debug("getFirstVisible: " + listView.getFirstVisiblePosition());

        if (expanded1.equals(false) && listView.getChildAt(position - listView.getFirstVisiblePosition()) != null) {
            listView.getChildAt(position - listView.getFirstVisiblePosition()).findViewById(R.id.coupon_rule_tv).setVisibility(View.GONE);
        }
    }

    public final boolean isExpanded(int position) {
        return expanded.get(position);
    }

    /**
     * Appends count CLOSE states and collapsed flags so both lists cover rows added to coupons
     * after construction. A count of 0 or less adds nothing.
     */
    public final void addPlaceholders(int count) {
        for (int i = 0; i < count; i++) {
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
        // The position serves as the id, so a row's id changes when coupons before it are added or
        // removed.
        return position;
    }

    /**
     * Horizontal distance by which handleShareResult moves footerLayout. It starts at 0 and, being
     * package-visible, can be set elsewhere in the package.
     */
    float swipeOffset = 0;

    @Override
    public final View getView(int position, View convertView, ViewGroup llItem) {
        CouponViewHolder holder;

        // A new row is inflated and its child views are cached in a CouponViewHolder tag only when
        // no view is recycled; recycled views reuse that tag.
        if (convertView == null) {
            LayoutInflater li = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = li.inflate(R.layout.ishare_select_coupon_item, llItem, false);

            holder = new CouponViewHolder();
            holder.actionButton = (Button) convertView.findViewById(R.id.select_coupon_confirm_btn);
            holder.titleText = (TextView) convertView.findViewById(R.id.coupon_amount_tv);
            holder.priceText = (TextView) convertView.findViewById(R.id.coupon_name_tv);
            holder.dateText = (TextView) convertView.findViewById(R.id.coupon_promo_tv);
            holder.stockText = (TextView) convertView.findViewById(R.id.coupon_time_tv);
            holder.statusText = (TextView) convertView.findViewById(R.id.coupon_tips_tv);
            holder.contentLayout = (RelativeLayout) convertView.findViewById(R.id.cover_layout);
            holder.actionLayout = (LinearLayout) convertView.findViewById(R.id.coupon_sending_layout);
            holder.footerLayout = (FrameLayout) convertView.findViewById(R.id.swipe_layout);
            holder.bottomLayout = (LinearLayout) convertView.findViewById(R.id.front);
            holder.expandLayout = (LinearLayout) convertView.findViewById(R.id.coupon_tips_layout);
            holder.thumbImage = (ImageView) convertView.findViewById(R.id.coupon_tips_iv);
            holder.countText = (TextView) convertView.findViewById(R.id.coupon_tag_tv);
            holder.detailText = (TextView) convertView.findViewById(R.id.coupon_rule_tv);
            holder.arrowImage = (ImageView) convertView.findViewById(R.id.arrow_img);
            // divider holds the row view itself, whose width places the front layout of an OPEN
            // row.
            holder.divider = convertView;
            convertView.setTag(holder);
        } else {
            holder = (CouponViewHolder) convertView.getTag();
        }

        // The parent must be a SwipeListView; any other parent fails this cast.
        SwipeListView swipeListView = (SwipeListView) llItem;
        swipeListView.setupItem(convertView, position);

        if (expanded.get(position + startIndex).equals(true)) {
            holder.detailText.setVisibility(View.VISIBLE);
            holder.arrowImage.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.ishare_select_coupon_arrow_up_selector));
        } else {
            holder.detailText.setVisibility(View.GONE);
            holder.arrowImage.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.ishare_select_coupon_arrow_down_selector));
        }

        // Every bind first resets text, size, visibility, background and translations, because a
        // recycled view keeps whatever its previous row set.
        holder.actionButton.setText("继续滑动选择该券");

        ViewHelper.setTranslationX(holder.bottomLayout, 0);
        holder.actionButton.setTextSize(14);
        holder.actionLayout.setVisibility(View.GONE);
        holder.expandLayout.setVisibility(View.GONE);
        holder.expandLayout.setBackgroundColor(context.getResources().getColor(R.color.select_coupon_tips));

        ViewHelper.setTranslationX(holder.footerLayout, 0);
        ViewHelper.setTranslationX(holder.expandLayout, 0);

        // CLOSE has no case and keeps the reset look. SENDING only shows actionLayout.
        switch (states.get(position + startIndex)) {
            case OPEN:
                holder.actionButton.setText("确定送券");
                holder.actionButton.setTextSize(16);
                // Moves the front layout by the row width minus 116 dp in pixels. With a width of
                // 1080 and 348 px for 116 dp, the shift is 732. Before the first layout getWidth()
                // returns 0, which gives a negative shift.
                ViewHelper.setTranslationX(holder.bottomLayout, holder.divider.getWidth() - DensityUtil.dip2px(context, 116));
                break;
            case SENDING:
                holder.actionLayout.setVisibility(View.VISIBLE);
                break;
            case NO_STOCK:
                holder.expandLayout.setVisibility(View.VISIBLE);

                holder.statusText.setText("您的红包已赠送成功\n提醒您的好友去查看TA的账户~");
                holder.expandLayout.setBackgroundColor(context.getResources().getColor(R.color.select_coupon_tips));
                holder.thumbImage.setBackgroundResource(R.drawable.module_ishare_select_coupon_tips_success);

                // NO_STOCK rows are disabled again on every bind, so a recycled view cannot bring
                // back an enabled state.
                listView.setItemEnabled(position, false);

                holder.divider.setFocusable(false);
                break;
        }

        ShareCouponDO shareCoupon = coupons.get(position);
        holder.countText.setText(shareCoupon.getCouponTypeDesc());
        // The type tag is hidden when its description is null or empty.
        if (StringUtils.isEmpty(shareCoupon.getCouponTypeDesc())) {
            holder.countText.setVisibility(View.GONE);
        } else {
            holder.countText.setVisibility(View.VISIBLE);
            holder.countText.setText(shareCoupon.getCouponTypeDesc());
        }
        holder.titleText.setText("￥" + shareCoupon.getCouponAmount());
        holder.priceText.setText(shareCoupon.getTitle());
        holder.dateText.setText(shareCoupon.getDescription());
        // The validity range shows both dates as yyyy-MM-dd, joined by 至.
        holder.stockText.setText(DateFormatUtil.format(shareCoupon.getStartTime(), "yyyy-MM-dd") + "至" + DateFormatUtil.format(shareCoupon.getEndTime(), "yyyy-MM-dd"));
        holder.detailText.setText(shareCoupon.getRuleDescription());

        // Listeners are recreated on every bind so they capture this row's position and holder,
        // not those of the row the view was recycled from; a NO_STOCK row's button gets none.
        holder.actionButton.setOnClickListener(states.get(position + startIndex) == StateEnum.NO_STOCK ? null : new CouponItemClickListener(this, position, holder));

        // The arrow's parent LinearLayout gets the expand listener. For NO_STOCK rows it is set to
        // null, which also clears any listener left from the row the view was recycled from.
        if (states.get(position + startIndex) == StateEnum.NO_STOCK) {
            ((LinearLayout) holder.arrowImage.getParent()).setOnClickListener(null);
        } else {
            ((LinearLayout) holder.arrowImage.getParent()).setOnClickListener(new CouponArrowClickListener(this, position, holder));
        }
        return convertView;
    }

    /**
     * getView draws each state as follows: CLOSE as the reset row, OPEN with the confirm text and
     * the front shifted, SENDING with actionLayout shown, and NO_STOCK with the success tip and
     * the row disabled.
     */
    public enum StateEnum {
    	CLOSE, OPEN, SENDING, NO_STOCK
    }

    /**
     * @prescription 分享赠平台优惠券到账户接口的service响应信息
     * 017001000001	VIP好友分享券已达上限
     * 017002000002	优惠券分享失败
     * 017002000003	被分享者已拥有的数量已达到限制数量
     * 017000000001	参数错误
     * 017000000002	输入参数不能为空
     */
    public enum RtnMSg {
    	/**
    	 * Each entry pairs a server rtn_code with the text to show. handleShareResult checks them
    	 * by code and keeps its generic message when none match.
    	 */
    	VIP_COUPON_SHARE_LIMIT("017001000001", "VIP好友分享券已达上限"),

    	PROMOTION_DOMAIN_SHARE_COUPON_FAILED("017002000002", "优惠券分享失败"),

    	PROMOTION_DOMAIN_RECEIVER_COUPON_NUMS_FULL("017002000003", "被分享者已拥有的数量已达到限制数量"),

    	PARAMS_EXCEPTION("017000000001", "参数错误"),

    	PARAMS_NULL_EXCEPTION("017000000002", "输入参数不能为空")
    	;
	
    	public String code;
    	public String msg;

    	private RtnMSg(String code, String msg){
    		this.msg = msg;
    		this.code = code;
    	}
	
    }
}
