/*
 * Shows a reward overlay whose button, for a logged-in user, slides one child view up by 70 dp and
 * asks for a coupon grant, and otherwise opens login. The animation listener then pins that view
 * and the coupon panel with a bottom margin and reveals the fireworks, coupon, amount text and
 * close button. close() undoes those margins and visibility changes and hides the whole overlay,
 * and show() only makes it visible again. All of this works on the child views that initView
 * stores, and every constructor calls initView.
 */
package com.mivilor.main.app.scan.ar.view;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivilor.main.app.scan.ScanRes.IdRes;
import com.mivilor.main.app.scan.ScanRes.LayoutRes;
import com.mivilor.main.app.scan.ar.application.utils.RequestUtils;
import com.mivilor.main.app.scan.ar.application.vo.ARCouponVO;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.datastorage.location.UserSession;
import com.mivilor.main.core.net.bean.ResultVO;

import java.math.BigDecimal;

public class RedBagView extends RelativeLayout {

	Context mContext;
	View papger;
	private View fireworks;
	private View btn;
	private View close;
	private View coupon;
	TextView  amountView;

	public RedBagView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initView(context);
	}

	public RedBagView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context);
	}

	public RedBagView(Context context) {
		super(context);
		initView(context);
	}

	/**
	 * Inflates the layout with this view as its parent, then looks up and stores each child the
	 * listeners and close() use, so the fields are set before any click can arrive.
	 */
	private void initView(Context context) {
		mContext = context;
		LayoutInflater.from(context).inflate(LayoutRes.ar_redbag_view, this);
		fireworks = findViewById(IdRes.fireworks);
		papger = findViewById(IdRes.papger);
		coupon = findViewById(IdRes.coupon);
		amountView=(TextView) findViewById(IdRes.coupon_amount);
		btn = findViewById(IdRes.btn);
		btn.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				if(UserSession.isLoggedIn()){
					// The negative offset moves the view upward, e.g. 70 dp at density 3.0 gives
					// -210 px.
					startAnim(papger, -dip2px(70));//开启动画
					// handleMessage casts msg.obj to a ResultVO; an OK result whose amount is
					// non-null writes the congratulation text with that amount, an OK result with
					// a null amount leaves the text as it was, and any other result shows its
					// rtn_ext text.
					RequestUtils.requestGrantCoupon(new Handler.Callback() {
						@Override
						public boolean handleMessage(Message msg) {
							ResultVO<ARCouponVO> vo=(ResultVO<ARCouponVO>) msg.obj;
							if(vo.isOKHasData()){
								BigDecimal val=vo.getData().getAmount();
								if(val!=null){
									amountView.setText("恭喜您\n获得"+val+"元抵用券！");
								}
							}else{
								amountView.setText(vo.getRtn_ext().toString());
							}
						
							// Returning false lets the Handler go on to its own handleMessage for
							// this message.
							return false;
						}
					});
				}else{
					// Needs the view's context to be an Activity, or this cast throws.
					AppContext.startLogin((Activity) mContext, null);
				}
			}
		});
		close=findViewById(IdRes.close);
		close.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				close();
			}
		});
	}

	/**
	 * A TranslateAnimation only shifts where the view is drawn, so AnimListener moves the real
	 * layout once the 500 ms run ends.
	 */
	final void startAnim(View view, int offset) {
		TranslateAnimation tla = new TranslateAnimation(0, 0, 0, offset);
		tla.setDuration(500);// 设置动画时间
		tla.setAnimationListener(new AnimListener(view, offset));// 添加监听器
		view.startAnimation(tla);// 开始动画

	}

	private class AnimListener implements Animation.AnimationListener {
		private View view;
		private int offset;

		public AnimListener(View view, int offset) {
			this.view = view;
			this.offset = offset;
		}

		@Override
		public void onAnimationStart(Animation animation) {
			// Hiding the button as soon as the animation starts stops a second tap from starting
			// another grant request.
			btn.setVisibility(GONE);
		}

		@Override
		public void onAnimationRepeat(Animation animation) {
		}

		@Override
		public void onAnimationEnd(Animation animation) {
			fireworks.setVisibility(VISIBLE);
			// The animation is cleared before the margins change so the view is not drawn with
			// both the leftover translation and the new margin.
			view.clearAnimation();// 清除动画
			LayoutParams layoutParams = (LayoutParams) view.getLayoutParams();// 获取当前布局参数
			// Negating the offset gives a positive bottom margin, e.g. an offset of -210 becomes a
			// bottom margin of 210.
			layoutParams.setMargins(layoutParams.leftMargin,
					layoutParams.topMargin, layoutParams.rightMargin, -offset);// 设置位移值
			view.setLayoutParams(layoutParams);// 设置当前布局参数
			
			// The coupon panel gets the same bottom margin so that it stays lined up with the
			// moved view.
			RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) coupon
					.getLayoutParams();
			params.setMargins(params.leftMargin, params.topMargin,
					params.rightMargin, -offset);
			coupon.setLayoutParams(params);

			coupon.setVisibility(VISIBLE);
			amountView.setVisibility(VISIBLE);
			close.setVisibility(VISIBLE);
		}
	}

	/**
	 * Sets both bottom margins back to 0, hides what the animation end showed and brings the
	 * button back, so a later show() starts from the first state.
	 */
	public void close() {
		fireworks.setVisibility(GONE);
		final int margins=0;
		LayoutParams layoutParams = (LayoutParams) papger.getLayoutParams();// 获取当前布局参数
		layoutParams.setMargins(layoutParams.leftMargin,
				layoutParams.topMargin, layoutParams.rightMargin, margins);// 设置位移值
		papger.setLayoutParams(layoutParams);// 设置当前布局参数
		
		RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) coupon.getLayoutParams();
		params.setMargins(params.leftMargin, params.topMargin,
				params.rightMargin, margins);
		coupon.setLayoutParams(params);
		coupon.setVisibility(VISIBLE);
		
		coupon.setVisibility(GONE);
		amountView.setVisibility(GONE);
		close.setVisibility(GONE);
		btn.setVisibility(VISIBLE);
		setVisibility(GONE);
	}
	
  public int dip2px(float dpValue) {
	  // The cast truncates the result, e.g. 70 dp at density 2.75 is 192.5, which becomes 192.
	  final float scale =mContext.getResources().getDisplayMetrics().density;
	  return (int) (dpValue * scale);
	}

	public void show() {
		setVisibility(VISIBLE);
	}
}
