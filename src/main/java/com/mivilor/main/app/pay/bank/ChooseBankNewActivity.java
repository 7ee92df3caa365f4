/*
 * Shows the payment choices for an order and drives the order through saving and submission. It
 * works in one of two modes. When the intent carries a checkoutDTO as JSON, refreshPaymentViews
 * builds the order panel and a footer of non-online payments, and submitting chains savePayment,
 * saveInvoice, an optional account SMS check and submitOrder through handleMessage. Without a
 * checkoutDTO, an existing order is paid: the gateway list is fetched and startOnlinePay opens the
 * online pay screen. groupBankMethods orders the gateways into primary, secondary and tail groups,
 * whose sizes the adapter and the scroll listener use to place dividers, grey rows, the expand
 * toggle and the floating bar. The chosen gateway is whichever displayed entry has
 * isUserLastPayByPF set to true.
 */
package com.mivilor.main.app.pay.bank;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.tencent.utils.Util;
import com.mivilor.main.app.pay.PayResourceIds;
import com.mivilor.main.app.pay.api.PayApi;
import com.mivilor.main.app.pay.api.SessionConfig;
import com.mivilor.main.app.pay.checkout.CheckoutOrderInfoView;
import com.mivilor.main.app.pay.checkout.MobileBindActivity;
import com.mivilor.main.app.pay.checkout.MobileValidateActivity;
import com.mivilor.main.app.pay.model.MyyhdPayUrlVo;
import com.mivilor.main.app.pay.tracking.PayTracker;
import com.mivilor.main.app.pay.utils.PayUtils;
import com.mivilor.main.app.pay.vo.GatewayPromotionVO;
import com.mivilor.main.app.pay.vo.MyyhdServiceListResult;
import com.mivilor.main.app.pay.vo.MyyhdServiceResult;
import com.mivilor.main.app.pay.vo.input.MyyhdOnLinePayInputVo;
import com.mivilor.main.app.pay.vo.output.checkout.ShoppingCheckoutDTO;
import com.mivilor.main.app.pay.vo.output.checkout.ShoppingCheckoutResult;
import com.mivilor.main.app.pay.vo.output.checkout.ShoppingPayment;
import com.mivilor.main.app.pay.vo.output.checkout.ShoppingPaymentList;
import com.mivilor.main.app.pay.vo.output.checkout.ShoppingSelectedPayment;
import com.mivilor.main.app.pay.vo.output.mystore.MyyhdOnlineBankMethod;
import com.mivilor.main.app.pay.vo.output.mystore.MyyhdOnlinePaymentVo;
import com.mivilor.main.component.dialog.CustomDialog;
import com.mivilor.main.component.dialog.UiUtils;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.app.MainActivity;
import com.mivilor.main.core.datastorage.DataHelper;
import com.mivilor.main.core.datastorage.DataStorage;
import com.mivilor.main.core.datastorage.location.CoreSettings;
import com.mivilor.main.core.net.bean.ResultVO;
import com.mivilor.main.core.net.request.RequestBuilder;
import com.mivilor.main.core.util.DensityUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Fields and helpers used below but not declared here, such as handler, mTitleName,
 * mRightOperationDes, getUrlParam, getUrlIntent and showProgress, come from MainActivity.
 */
public class ChooseBankNewActivity extends MainActivity {
	/**
	 * Set to -1 when the my_orderId extra is absent, and overwritten with the new order id after a
	 * successful submission.
	 */
	private long orderId;
	private String orderCode;
	private String merchantId;
	private String payAmount;
	/**
	 * Request code used only when the chosen bank method id is 2 or 3; onActivityResult reloads
	 * the gateway list when that screen returns RESULT_OK.
	 */
	public static int REQUEST_ONLINE_PAY = 666;

	/**
	 * Read from the accountAmount URL parameter; when it is non-null after the invoice is saved,
	 * an account SMS request (message what 1000) is sent before the order is submitted.
	 */
	private String accountAmount;
	private Integer orderType;
	private Integer businessType;
	private boolean mobileCharge;
	private final int flowType = 1;
	private LinearLayout footerLayout;
	private LinearLayout checkoutInfoLayout;
	private String phoneNumValue = "";
	/**
	 * While true, onScroll shows the floating bar without waiting for the scroll threshold;
	 * onScrollStateChanged clears both flags when scrolling goes idle.
	 */
	boolean topEntryPending;
	boolean bottomEntryPending;
	int scrollPosition = 0;
	/**
	 * Heading view at the top of the footer, created at the first non-online payment of each
	 * refreshPaymentViews pass and wired to the expand toggle.
	 */
	BankView topBankView;
	private BankView transferBankView;
	private BankView lastBankView;
	/**
	 * Payment type captured on the first refresh only; submitPayment compares the current type
	 * with it to decide whether the payment must be saved before the invoice.
	 */
	private int initialPaymentType = 0;
	Dialog bookedPresellDialog;
	/**
	 * Code of the highlighted gateway, sent with the promotion request; it stays empty when no
	 * gateway is flagged.
	 */
	private String selectedGateWayCode = "";
	/**
	 * Full grouped gateway list; displayedPayments may hold only a prefix of it while the list is
	 * collapsed.
	 */
	List<MyyhdOnlinePaymentVo> gatewayList = new ArrayList<MyyhdOnlinePaymentVo>();
	/**
	 * Pixel distance past a group boundary before the floating bar appears; it is set lazily from
	 * the height of the first visible row.
	 */
	int scrollThreshold = 0;
	/**
	 * When true and there are more gateways than primary + secondary + 1, only that many leading
	 * gateways are displayed.
	 */
	boolean collapsedList = true;
	/**
	 * When true, non-online payments other than bank transfer are not added to the footer, and the
	 * scroll listener does not show the cash-on-delivery bar.
	 */
	boolean showCodTab = true;
	int defaultIndex = 1;
	private HashMap<String, String> invoiceParams = new HashMap<String, String>();
	private boolean needInvoice = false;
	/**
	 * Card type chosen for the gateway; confirmAndSubmit requires it when the flagged gateway
	 * still lists card types, and startOnlinePay starts the pay screen for a result when its id is
	 * 2 or 3.
	 */
	MyyhdOnlineBankMethod bankMethod;
	MyyhdOnlinePaymentVo selectedOnlineGateway;
	//显示的支付方式列表
    List<MyyhdOnlinePaymentVo> displayedPayments = new ArrayList<MyyhdOnlinePaymentVo>();
	/**
	 * Gateways with listType 2, filled by groupBankMethods; the sizes of these groups set row
	 * positions in the adapter and the scroll listener.
	 */
	List<MyyhdOnlinePaymentVo> secondaryPayments = new ArrayList<MyyhdOnlinePaymentVo>();
	private String mobileNumber;
	/**
	 * Gateways whose name is exactly "-网银支付"; groupBankMethods places them after the primary and
	 * secondary groups.
	 */
	private List<MyyhdOnlinePaymentVo> tailPayments = new ArrayList<>();;
    /**
     * Gateways with listType 1, placed first in the grouped list.
     */
    List<MyyhdOnlinePaymentVo> primaryPayments = new ArrayList<MyyhdOnlinePaymentVo>();

	/**
	 * Request input for the gateway list; after submission it gets the new order id and code, so a
	 * later reload targets that order.
	 */
	private MyyhdOnLinePayInputVo payInput;
	ShoppingSelectedPayment selectedPayment;
	ShoppingCheckoutDTO checkoutDTO;
	ShoppingPayment onlinePayment;
	private List<ShoppingPayment> payments;
	ListView listView;
	RelativeLayout bottomFloatLayout;
	/**
	 * From the bankGatewayId URL parameter, or -1 when it is absent; it is returned as
	 * new_gateWayId when no online gateway is selected.
	 */
	private Long gateWayId;
	BankListAdapter adapter;
	/**
	 * Value of the from URL parameter; "o2o" turns on page tracking, and the my-order value makes
	 * finishWithResult ask before leaving.
	 */
	String fromSource = "";

	/**
	 * Linear scan that returns the first promotion whose non-null code equals gateWayCode. It
	 * returns null when nothing matches, including when gateWayCode is null.
	 */
	private static GatewayPromotionVO findGatewayPromotion(List<GatewayPromotionVO> promotions, String gateWayCode) {
		for (GatewayPromotionVO promotionVO: promotions) {
			if (promotionVO.getGateWayCode() != null && promotionVO.getGateWayCode().equals(gateWayCode) ) {
				return promotionVO;
			}
		}
		return null;
	}

	/**
	 * Adapter over the list passed to it, which onCreate sets to displayedPayments, so the rows
	 * follow changes to that list once notifyDataSetChanged runs.
	 */
	final class BankListAdapter extends BaseAdapter {
		final ChooseBankNewActivity activity = ChooseBankNewActivity.this;
		/**
		 * Row drawn as selected; -1 means no row is highlighted.
		 */
		private int selectedIndex = -1;
		private List<MyyhdOnlinePaymentVo> items;

		private BankListAdapter(List<MyyhdOnlinePaymentVo> items) {
			this.items = items;
		}

		private MyyhdOnlinePaymentVo getItemAt(int position) {
			return items.get(position);
		}
		@Override
		public final int getCount() {
			return items.size() ;
		}
		@Override
		public final Object getItem(int position) {
			return getItemAt(position);
		}
		@Override
		public final long getItemId(int position) {
			return 0;
		}
		/**
		 * Changes only the highlight and redraws; the isUserLastPayByPF flags that the submit
		 * paths read are not touched here.
		 */
		public final void setSelectedIndex(int selectedIndex) {
			this.selectedIndex = selectedIndex;
			notifyDataSetChanged();
		}
		/**
		 * Rows are always BankView instances created here, so a recycled convertView can be cast
		 * back to one.
		 */
		@Override
		public final View getView(final int position, View convertView, ViewGroup parent) {
			BankView view;
			if (convertView == null) {
				view = new BankView(ChooseBankNewActivity.this);
				convertView = view;
			} else {
				view = (BankView) convertView;
			}
			MyyhdOnlinePaymentVo detail = getItemAt(position);
            view.bindOnlinePayment(detail, position == selectedIndex ,position, displayedPayments.size());
			// A fresh listener is attached on every bind because recycled views may have shown
			// another position.
			view.setListener(new BankMethodSelectListener(this));
			// Puts a divider margin under the last primary row and under the last row of primary
			// plus secondary; for example, with 2 primary and 3 secondary, positions 1 and 4 get
			// it.
			if ((primaryPayments.size() > 0 && position == primaryPayments.size() - 1 ) || position == primaryPayments.size() + secondaryPayments.size() - 1) {
				view.setDividerMarginVisibility(View.VISIBLE);
			} else {
				view.setDividerMarginVisibility(View.GONE);
			}
			// 选择列表中，靠后的支付方式以灰色色块展示
            if (secondaryPayments.size() > 0 && position > primaryPayments.size() + secondaryPayments.size() + tailPayments.size()) {
				// Rows beyond primary + secondary + tail are drawn grey and indented by 30dp; with
				// 2 primary, 3 secondary and no tail, that is position 6 onwards.
				view.findViewById(PayResourceIds.Id2.pay_choose_bank_layout).setBackgroundColor(Color.parseColor("#f8f8f8"));
				view.findViewById(PayResourceIds.Id2.bank_describe_tv).setBackgroundColor(Color.parseColor("#f8f8f8"));
				view.setPadding(DensityUtil.dip2px(ChooseBankNewActivity.this, 30.0F), 0, 0, 0);
			} else {
				view.findViewById(PayResourceIds.Id2.pay_choose_bank_layout).setBackgroundColor(Color.parseColor("#ffffff"));
				view.findViewById(PayResourceIds.Id2.bank_describe_tv).setBackgroundColor(Color.parseColor("#ffffff"));
				view.setPadding(0, 0, 0, 0);
			}
			// 选择列表中，展示收起、展开操作按钮
			if (position == primaryPayments.size() + secondaryPayments.size() + tailPayments.size() && displayedPayments.size() > 1) {
				view.setMoreLayoutVisibility(View.VISIBLE);
                view.setArrowDirection(collapsedList);
			} else {
				view.setMoreLayoutVisibility(View.GONE);
			}
			// Every row gets the toggle listener, but the control is visible only on the toggle
			// row.
			view.getMoreLayout().setOnClickListener(new BankViewClickListener(this,view));
			return convertView;
		}
	}

	/**
	 * Adds up how far the first visible row has moved since touch scrolling began, so the floating
	 * bottom bar can appear once the list passes a boundary. topOffset counts from the row after
	 * the primary and secondary groups. bottomOffset counts from position
	 * displayedPayments.size(), where the footer sits.
	 */
	public final class BankListScrollListener implements AbsListView.OnScrollListener {
		/**
		 * Snapshot of the first visible row from the previous callback, used to measure movement
		 * between callbacks.
		 */
		private int lastFirstVisible;
		private int lastChildTop;
		private int lastChildBottom;
		private int lastChildHeight;
		private boolean scrollingDown = true;
		/**
		 * Stays -1 until the first crossing of its boundary resets it to 0.
		 */
		private int topOffset = -1;
		private int bottomOffset = -1;
		private boolean isTouchScrolling;
		/**
		 * Latches that allow the matching offset to be reset only once per crossing; each is
		 * cleared when the list scrolls back above its boundary.
		 */
		private boolean topTriggered;
		private boolean bottomTriggered;
		/**
		 * Offsets grow negative as content moves up. Example: the first row's bottom goes from 120
		 * to 100 with the same first item, so moved is -20 and both offsets drop by 20.
		 */
		@Override
	    public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
			// With no items, getChildAt(0) below would return null.
			if (totalItemCount == 0) return;
			
			// Nothing is tracked until a touch scroll has started and taken its snapshot in
			// onScrollStateChanged; the flag is not cleared afterwards.
			if (!isTouchScrolling) return; //只处理触屏滑动

			scrollPosition = firstVisibleItem;

			//滚动到首选与次选支付方式之后时，重置偏移
			if (firstVisibleItem == primaryPayments.size() + secondaryPayments.size() && !bottomTriggered) {
				// Reset when the row after the primary and secondary groups reaches the top, so
				// topOffset measures travel past that boundary.
				topOffset = 0;
				bottomTriggered = true;
			}

            //滚动到支付方式列表末尾时，重置偏移
            if (firstVisibleItem == displayedPayments.size() && !topTriggered) {
				// Reset when the footer reaches the top, so bottomOffset measures travel past the
				// end of the gateway rows.
				bottomOffset = 0;
				topTriggered = true;
			}

			View firstChild = view.getChildAt(0);
			int top = firstChild.getTop();
			int bottom = firstChild.getBottom();
			int height = firstChild.getHeight();
			// Default movement when the same item stays first: the change in its bottom edge.
			int moved = bottom - (lastChildBottom);

			// A new first item means the old one left at the top; its expected top is the old top
			// plus the old height. Example: old top -50 and height 100 give 50, so a new top of 30
			// means moved is -20.
			if (firstVisibleItem > lastFirstVisible) {
				scrollingDown = true;
				lastChildTop += lastChildHeight;
				moved = top - lastChildTop;
			} else if (firstVisibleItem < lastFirstVisible) { //上滚，列表项消失在底部
				// Scrolling up brings a new item in at the top; the old bottom minus the old
				// height is compared with the new bottom.
				scrollingDown = false;
               lastChildBottom -= lastChildHeight;
                moved = bottom - lastChildBottom;
			}

			topOffset += moved;
			bottomOffset += moved;

			//显示悬浮层（联动支付）
			if (firstVisibleItem >= primaryPayments.size() + secondaryPayments.size()) {
				if (scrollThreshold == 0) scrollThreshold = lastChildHeight;
				if (!collapsedList && (topEntryPending || (scrollingDown && (-topOffset >= scrollThreshold)))) {
					bottomFloatLayout.setVisibility(View.VISIBLE);
					ImageView iv = (ImageView) bottomFloatLayout.findViewById(PayResourceIds.Id2.choose_bank_invis_iv);
					iv.setImageDrawable(getResources().getDrawable(PayResourceIds.Drawable2.pay_bank_ump_icon));
					TextView tv = (TextView) bottomFloatLayout.findViewById(PayResourceIds.Id2.choose_bank_invis_tv);
					tv.setText("联动支付 - 快捷支付");
				}
				//回滚时隐藏悬浮层
				if (!scrollingDown && firstVisibleItem == primaryPayments.size() + secondaryPayments.size()) {
                    // Scrolling back to the boundary row hides the bar once the accumulated offset
                    // has reached the threshold.
                    if (-topOffset >= scrollThreshold) bottomFloatLayout.setVisibility(View.GONE);
				}
			} else {
				// Above the boundary, the latch is re-armed so the next crossing resets the offset
				// again, and the bar is hidden.
				bottomTriggered = false;
				bottomFloatLayout.setVisibility(View.GONE);
			}

			if (firstVisibleItem >= displayedPayments.size()) {
				if (scrollThreshold ==0 ) scrollThreshold = lastChildHeight;
				// At the footer, the cash-on-delivery label is shown only when showCodTab is
				// false.
				if (!showCodTab && (bottomEntryPending || (scrollingDown && ( -bottomOffset >= scrollThreshold)))) {
					ImageView iv = (ImageView) bottomFloatLayout.findViewById(PayResourceIds.Id2.choose_bank_invis_iv);
					iv.setImageDrawable(getResources().getDrawable(PayResourceIds.Drawable2.pay_cod_cash));
					TextView tv = (TextView) bottomFloatLayout.findViewById(PayResourceIds.Id2.choose_bank_invis_tv);
					tv.setText("货到付款");
					bottomFloatLayout.setVisibility(View.VISIBLE);
				}
				if (!scrollingDown && firstVisibleItem == displayedPayments.size()) {
					if (-bottomOffset >= scrollThreshold) bottomFloatLayout.setVisibility(View.GONE);
				}
			} else {
				topTriggered = false;
			}
			// Saved as the baseline for the next callback's movement calculation.
			lastChildTop = top;
			lastChildBottom = bottom;
			lastChildHeight = height;
			lastFirstVisible = firstVisibleItem;
		}
		/**
		 * A touch scroll takes the first snapshot and enables tracking; going idle cancels any
		 * pending forced display of the bar.
		 */
		@Override
	    public final void onScrollStateChanged(AbsListView view, int scrollState) {
			if(view.getCount() == 0) return;
			switch (scrollState) {
			case SCROLL_STATE_TOUCH_SCROLL:
				View child = view.getChildAt(0);
				lastFirstVisible = view.getFirstVisiblePosition();
				lastChildTop = child.getTop();
				lastChildBottom = child.getBottom();
				lastChildHeight = child.getHeight();
				isTouchScrolling = true;
				break;
			case SCROLL_STATE_IDLE:
				topEntryPending = false;
				bottomEntryPending = false;
				break;
			default:
                break;

			}
		}
	}

	/**
	 * Rebuilds the order panel and footer from checkoutDTO's payment list, so checkoutDTO must be
	 * non-null. Type 1 online payments feed the adapter, and the other types become BankViews in
	 * the footer. It returns early without clearing anything when the list or its payments are
	 * null.
	 */
	final void refreshPaymentViews() {
		ShoppingPaymentList paymentList = checkoutDTO.getPaymentList();
		if (paymentList == null) {
			return;
		} 
		
		payments = paymentList.getPayments();
		if(payments == null) return;

		// References are cleared so views from an earlier pass are not reused after the footer is
		// emptied.
		topBankView = null;
		transferBankView = null;
		lastBankView = null;
		footerLayout.removeAllViews();
		checkoutInfoLayout.removeAllViews();
		int payType = 0;
		
		selectedPayment = paymentList.getSelectedPayment();
		if (selectedPayment != null && selectedPayment.getPayment() != null) {
			// Recorded only once, so later refreshes after a payment switch keep the original type
			// for submitPayment.
			if (initialPaymentType == 0) initialPaymentType = selectedPayment.getPayment().getType();
			payType = selectedPayment.getPayment().getType();
			// A null presell flag is treated as false.
			CheckoutOrderInfoView orderInfo = new CheckoutOrderInfoView(this, selectedPayment, checkoutDTO.isContainBookedPreSellProduct() == null ? false : checkoutDTO.isContainBookedPreSellProduct() , checkoutDTO.getBookedPreSellVo());
			checkoutInfoLayout.addView(orderInfo);
			orderInfo.findViewById(PayResourceIds.Id2.pay_checkout_submit_button).setOnClickListener(new BankFinishClickListener(this));

			if (CoreSettings.isButtonAnimation()) {
				handler.postDelayed(new BankSubmitAnimationTask(this, orderInfo), 1000);
			}
		}
		// Runs after selectedPayment is refreshed, because the button label depends on it.
		updateRightButtonText();
		
		// pos starts at 1 and position at 0; both advance only for non-online payments that are
		// not bank transfer, and the transfer view takes the current position without advancing.
		for (int index = 0, pos = 1, position = 0; index < payments.size(); index++) {
			ShoppingPayment payment = payments.get(index);
			if (payment.getType() == 1) { //1:online pay
				onlinePayment = payment;
				if (onlinePayment.getPaymentGateWays() == null) {
					continue;
				}
				// groupBankMethods reorders the list it is given in place, and gateways is read
				// again after that call.
				groupBankMethods(onlinePayment.getPaymentGateWays());
				List<MyyhdOnlinePaymentVo> gateways = payment.getPaymentGateWays();
				if (gateways == null) {
					continue;
				}
				gatewayList.clear();
				gatewayList.addAll(gateways);
				updateDisplayedPayments(gateways);
				
				// When the selected payment is online, the flagged gateway is highlighted. The
				// loop does not break, so the last flagged index below the adapter count wins, and
				// the guard keeps the index inside the displayed prefix.
				if (payType == 1) {
					for (int i = 0; i < gateways.size(); i++) {
						if (Boolean.valueOf(true).equals(gateways.get(i).getIsUserLastPayByPF())) {
							if (i < adapter.getCount()) {
								adapter.setSelectedIndex(i);
								selectedGateWayCode = gateways.get(i).getGateWayCode();
							}
						}
					}
				}
			} else {
				payment.getIsSupport();
				// The heading view is created once per pass, at the first non-online payment.
				if (topBankView == null) {
					topBankView = new BankView(this);
					topBankView.showCashOnDelivery(showCodTab);
					footerLayout.addView(topBankView);

					topBankView.getMoreLayout().setOnClickListener(new BankExpandToggleListener(this));
				}
				
				// A payment named bank transfer gets its own view, which is added after all the
				// others.
				if ("银行转账".equals(payment.getName())) {
					transferBankView = new BankView(this);
					transferBankView.bindPayment(payment, selectedPayment, position, payments.size() - 1, checkoutDTO);
					transferBankView.hideDivider();
					transferBankView.setOnClickListener(new BankPaymentChooseListener(this, payment, position));
				} else {
					// Other payments are added as grey, indented rows only when showCodTab is
					// false; their click listener receives pos + 1.
					if (!showCodTab) {
						BankView paymentView = new BankView(this);
						paymentView.bindPayment(payment, selectedPayment, position, payments.size() - 1, checkoutDTO);
						paymentView.findViewById(PayResourceIds.Id2.pay_choose_bank_layout).setBackgroundColor(Color.parseColor("#f8f8f8"));
						paymentView.findViewById(PayResourceIds.Id2.bank_describe_tv).setBackgroundColor(Color.parseColor("#f8f8f8"));
						paymentView.setPadding(DensityUtil.dip2px(ChooseBankNewActivity.this, 30.0F), 0, 0, 0);
						footerLayout.addView(paymentView);
						paymentView.setOnClickListener(new BankPaymentSwitchListener(this, payment, pos + 1));
						lastBankView = paymentView;
					}
					position++;
					pos++;
				}
			}
		}
		// Adding the transfer view here keeps it as the last footer row.
		if (transferBankView != null) {
			footerLayout.addView(transferBankView);
		}
		// Removes the divider under the last other-payment row.
		if (lastBankView != null) {
			lastBankView.hideDivider();
		}
	}

    /**
     * Does nothing unless the response is OK and has data. Payments are matched by comparing each
     * promotion's gateway id with the payment type, and gateways are matched by code through
     * findGatewayPromotion.
     */
    private void applyPromotionResult(ResultVO<List<GatewayPromotionVO>> rst) {
        if (rst.isOKHasData()) {
            List<GatewayPromotionVO> promotions = rst.getData();
            if (checkoutDTO != null && payments != null) {
                //更新当前显示的payment中gateway的促销信息
                for (ShoppingPayment payment : payments) {
                    long paymentId = payment.getType();

                    GatewayPromotionVO promotion = null;
                    for (GatewayPromotionVO promotionVO : promotions) {
                        if (promotionVO.getGateWayId() == paymentId) {
                            promotion = promotionVO;
                            break;
                        }
                    }

                    if (promotion != null) {
                        payment.setPromotion(promotion.getPromotionInfo());
                        payment.setRule(promotion.getRule());
                    }
                }
                // Rebuilds the footer and order panel so the new promotion text on the payments is
                // shown.
                refreshPaymentViews();
            }

            if (displayedPayments != null) {
                //更新在线支付方式中银行卡的促销信息
                for (MyyhdOnlinePaymentVo paymentVo : displayedPayments) {
                    if (paymentVo.getGateWayId() != null) {
                        GatewayPromotionVO promotion = findGatewayPromotion(promotions, paymentVo.getGateWayCode());

                        // Displayed entries get only the promotion text here; the gatewayList pass
                        // below also sets the rule.
                        if (promotion != null) {
                            paymentVo.setPromotion(promotion.getPromotionInfo());
                        }
                    }
                }

                //更新网银卡中的银行卡促销信息
                if (gatewayList != null) {
                    // displayedPayments was filled with addAll from the same gateway list, so its
                    // entries are the same objects and are updated by this pass too.
                    for (MyyhdOnlinePaymentVo paymentVo : gatewayList) {
                        if (paymentVo.getGateWayId() != null) {
                            GatewayPromotionVO promotion = findGatewayPromotion(promotions, paymentVo.getGateWayCode());
                            if (promotion != null) {
                                paymentVo.setPromotion(promotion.getPromotionInfo());
                                paymentVo.setRule(promotion.getRule());
                            }
                        }
                    }
                    // Redraws the rows with the updated promotion fields.
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }
	/**
	 * Expects gateways to be ordered primary, secondary, then the rest. Example: 2 primary, 1
	 * secondary and 6 gateways, collapsed, show the first 4, the fourth being the toggle row; with
	 * 4 or fewer gateways, all are shown whatever the collapse state.
	 */
	void updateDisplayedPayments(List<MyyhdOnlinePaymentVo> gateways) {
		if (gateways != null) {
			displayedPayments.clear();
			if(gateways.size() > primaryPayments.size() + secondaryPayments.size() + 1) {
                if (collapsedList) {
                    for (int i = 0; i < primaryPayments.size() + secondaryPayments.size() + 1; i++) {
                        displayedPayments.add(gateways.get(i));
                    }
                } else {
					displayedPayments.addAll(gateways);
				}
            } else {
				displayedPayments.addAll(gateways);
            }
		}
	}

	/**
	 * Starts the save chain with progress shown. Each step answers in handleMessage: savePayment
	 * leads to saveInvoice, which leads to either the SMS request or submitOrder. selectedPayment
	 * and its payment must be non-null.
	 */
	final void submitPayment() {
		showProgress();
		if("o2o".equals(fromSource)){
			PayTracker.recordCachedValue1300010Two();
		}

		// When the type changed from the initial one, the payment is saved first, with gateway id
		// 0 when no online gateway with an id is selected.
		if (selectedPayment.getPayment().getType() != initialPaymentType) {
			if (selectedOnlineGateway != null && selectedOnlineGateway.getGateWayId() != null) {
				PayApi.savePayment(handler, PayResourceIds.Id2.savePayment, selectedPayment.getPayment().getId(),selectedOnlineGateway.getGateWayId());
			} else {
				PayApi.savePayment(handler, PayResourceIds.Id2.savePayment, selectedPayment.getPayment().getId(),0L);
			}
		} else {
			PayApi.saveInvoice(handler, PayResourceIds.Id2.saveInvoice, needInvoice, invoiceParams);
		}
	}

	/**
	 * 检查选择的支付方式，订单含定金预售商品时先确认预售规则，再提交
	 */
	final void confirmAndSubmit() {
		// Without a checkout, an existing order is paid: the order is marked changed, and the
		// first flagged gateway is paid, provided a card type is chosen whenever that gateway
		// lists card types.
		if (checkoutDTO == null) {
			DataStorage.put("mystore.ORDER_CHANGED", Boolean.valueOf(true));
			for (MyyhdOnlinePaymentVo paymentVo : displayedPayments) {
				if (Boolean.valueOf(true).equals(paymentVo.getIsUserLastPayByPF())) {
					if (paymentVo.getCanUseOnlineBankMethodList() != null && paymentVo.getCanUseOnlineBankMethodList().size() > 0
							&& bankMethod == null) {
						UiUtils.showToastMessage("请选择要支付的银行卡类型");
						return;
					}
					startOnlinePay(paymentVo);
					return;
				}
			}
			UiUtils.showToastMessage("您还没有选择支付方式");
			return;
		}
		// For online payment, every flagged gateway that lists card types needs bankMethod, and at
		// least one gateway must be flagged.
		if (selectedPayment != null && selectedPayment.getPayment() != null
				&& selectedPayment.getPayment().getType() == 1) {
			boolean noneSelected = true;
			for (MyyhdOnlinePaymentVo paymentVo : displayedPayments) {
				if (Boolean.valueOf(true).equals(paymentVo.getIsUserLastPayByPF())) {
					if (paymentVo.getCanUseOnlineBankMethodList() != null && paymentVo.getCanUseOnlineBankMethodList().size() > 0
							&& bankMethod == null) {
						UiUtils.showToastMessage("请选择要支付的银行卡类型");
						return;
					}
					noneSelected = false;
				}
			}
			if (noneSelected) {
				UiUtils.showToastMessage("请选择支付方式");
				return;
			}
		}
		// Orders with booked presell items must pass a non-cancelable confirm dialog; its confirm
		// and cancel listeners receive this activity.
		if (checkoutDTO.isContainBookedPreSellProduct() != null && checkoutDTO.isContainBookedPreSellProduct()) {
			bookedPresellDialog = new Dialog(this, PayResourceIds.StyleRes.Dialog);
			bookedPresellDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			View dialogView = LayoutInflater.from(this).inflate(PayResourceIds.LayoutIds.pay_checkout_bookedpresell_info_dialog, null);
			TextView infoTv = (TextView) dialogView.findViewById(PayResourceIds.Id2.pay_checkout_booked_presell_info);
			infoTv.setText(Html.fromHtml("确认接受<a href='http://cms.shop.example/sale/presell'>定金预售规则</a>？"));
			infoTv.setOnClickListener(new BookedPresellRuleClickListener(this));
			TextView remindTv = (TextView) dialogView.findViewById(PayResourceIds.Id2.remind_btn_tv);
			TextView cancelTv = (TextView) dialogView.findViewById(PayResourceIds.Id2.cancel_btn_tv);
			remindTv.setOnClickListener(new BookedPresellConfirmClickListener(this));
			cancelTv.setOnClickListener(new BookedPresellCancelClickListener(this));
			bookedPresellDialog.setContentView(dialogView);
			bookedPresellDialog.setCancelable(false);
			bookedPresellDialog.show();
		} else {
			submitPayment();
		}
	}

	/**
	 * Progress is always cancelled first. A non-null checkoutError means failure. Otherwise the
	 * new order id and code are stored in checkoutDTO, in the fields and in payInput, and the flow
	 * routes by payment type: 1 pays the first flagged gateway, 4 opens the transfer info page,
	 * and any other type opens the confirmation page and finishes.
	 */
	private void onSubmitOrderResult(ResultVO<ShoppingCheckoutDTO> rst) {
		cancelProgress();
		if (rst.isOKHasData()) {
			ShoppingCheckoutDTO shoppingCheckoutDTO = rst.getData();
			ShoppingCheckoutResult result = shoppingCheckoutDTO.getCheckoutError();
			if (result != null) {
				if (result.getMsg() != null) {
					UiUtils.showToastMessage(result.getMsg());
				} else {
					UiUtils.showToastMessage("提交订单失败，请再次尝试");
				}
			} else {
				// The submit event is posted before any navigation.
				AppContext.postEvent("com.mivilor.main.event.ORDER_SUBMIT", null);
				checkoutDTO.setOrderId(shoppingCheckoutDTO.getOrderId());
				checkoutDTO.setOrderCode(shoppingCheckoutDTO.getOrderCode());
				orderId = shoppingCheckoutDTO.getOrderId();
				orderCode = shoppingCheckoutDTO.getOrderCode();
				payInput.setOrderId(orderId);
				payInput.setOrderCode(orderCode);
				//在线支付
				if (selectedPayment.getPayment().getType() == 1) {
					// If no displayed gateway is flagged, the loop ends without navigating and the
					// activity stays open.
					for (final MyyhdOnlinePaymentVo paymentVo : displayedPayments) {
						if (Boolean.valueOf(true).equals(paymentVo.getIsUserLastPayByPF())) {
							startOnlinePay(paymentVo);
							return;
						}
					}
				} else if (selectedPayment.getPayment().getType() == 4) {
					//银行转账
					HashMap<String, String> paramMap = new HashMap<String, String>();
					// Both id and code are passed to the transfer page as strings.
					paramMap.put("orderId", String.valueOf(orderId));
					paramMap.put("orderCode", orderCode);
					startActivity(getUrlIntent("yhd://transferinform", "yhd://pay", paramMap));
					finish();
				} else {
					//其他类型支付
					HashMap<String, String> dataMap = new HashMap<String, String>();
					dataMap.put("orderId", String.valueOf(orderId));

					final Intent intent = getUrlIntent("yhd://orderconfirmorpaysucceed", "pay", dataMap);
					intent.putExtra("orderId", orderId);
					startActivity(intent);
					finish();
				}
			}
		} else {
			UiUtils.showToastMessage("提交订单失败，请再次尝试");
		}
	}

	/**
	 * Mutates onlinePayList, primaryPayments, secondaryPayments and tailPayments. Gateways with
	 * more than two card types are split into two entries. The list is partitioned by listType.
	 * Third-list gateways whose first two card types are both unflagged are dropped. Finally the
	 * groups are put back at the front.
	 */
	private void groupBankMethods(List<MyyhdOnlinePaymentVo> onlinePayList){
		//find out paymentVo whose canUseOnlineBankMethodList.size()>2,and to copy them to group them
		for (int i=0; i<onlinePayList.size();i++){
			MyyhdOnlinePaymentVo paymentVo = onlinePayList.get(i);
			List<MyyhdOnlineBankMethod> bankMethodList = paymentVo.getCanUseOnlineBankMethodList();
			if (bankMethodList != null) {
				//for each paymentVo which has bank card type list
				final int BANK_METHOD_SIZE = 2;
				// Example: ids [0,1,2,3] leave [0,1] on the original, renamed to name + "-网银支付",
				// and put [2,3] on a clone with the original name; null entries and ids outside 0
				// to 3 are dropped.
				List<MyyhdOnlineBankMethod> contentList = new ArrayList<MyyhdOnlineBankMethod>();
				List<MyyhdOnlineBankMethod> brandList = new ArrayList<MyyhdOnlineBankMethod>();
				if (bankMethodList.size() > BANK_METHOD_SIZE) {
					//split bank methods into two groups
					for (MyyhdOnlineBankMethod bankMethod : bankMethodList) {
						if (bankMethod != null && (Integer.valueOf(1).equals(bankMethod.getId())
								|| Integer.valueOf(0).equals(bankMethod.getId()))) {
							brandList.add(bankMethod);
						} else if (bankMethod != null && (Integer.valueOf(2).equals(bankMethod.getId())
								|| Integer.valueOf(3).equals(bankMethod.getId()))) {
							contentList.add(bankMethod);
						}
					}
					//give content to copied paymentVo
					MyyhdOnlinePaymentVo contentPaymentVo = paymentVo.clone();
					contentPaymentVo.setCanUseOnlineBankMethodList(contentList);
					//give brand to current paymentVo
					paymentVo.setCanUseOnlineBankMethodList(brandList);

					String name = paymentVo.getGateWayName();
					paymentVo.setGateWayName(name + "-网银支付");
					contentPaymentVo.setGateWayName(name);
					onlinePayList.add(i + 1, contentPaymentVo);
				}
			}
		}
		//预处理支付方式列表数据
		primaryPayments.clear();
        // The groups are rebuilt on every call, so entries from an earlier list do not carry over.
        secondaryPayments.clear();
		// An iterator is used because entries are removed during the walk; after it, onlinePayList
		// holds only third-list gateways.
		Iterator<MyyhdOnlinePaymentVo> listIterator = onlinePayList.iterator();
		while (listIterator.hasNext()) {
			final MyyhdOnlinePaymentVo paymentVo = listIterator.next();
			if (paymentVo.getListType() == 1) {
                // 第一选择支付方式列表
                primaryPayments.add(paymentVo);
				listIterator.remove();
			} else if (paymentVo.getListType() == 2) {
                // 第二选择支付方式列表
                secondaryPayments.add(paymentVo);
				listIterator.remove();
			} else {
                // 默认第三选择支付方式列表
				List<MyyhdOnlineBankMethod> bankTypes = paymentVo.getCanUseOnlineBankMethodList();
				// Gateways with no card-type list are kept unchanged.
				if (bankTypes == null || bankTypes.isEmpty()) {
					continue;
				}
				//all types not support
				if (!bankTypes.get(0).isFlag() && (bankTypes.size() < 2 || !bankTypes.get(1).isFlag())) {
					// Removed when the first type is unflagged and either there is no second type
					// or it is unflagged. Example: [false, true] is kept, and [false] is removed.
					listIterator.remove();
					continue;
				}
				//不区分类型的支付方式
				if (Integer.valueOf(1).equals(bankTypes.get(0).getId())
						|| Integer.valueOf(0).equals(bankTypes.get(0).getId())) {
					// When the first type id is 0 or 1, the list is cleared to null, so the
					// gateway is shown with no card-type choice and submission does not ask for
					// bankMethod.
					paymentVo.setCanUseOnlineBankMethodList(null);
					continue;
				}
			}
		}
		//将名称为‘-网银支付’的支付方式记录并移到首选与次选支付方式之后
        Iterator<MyyhdOnlinePaymentVo> integerListIterator = onlinePayList.iterator();
        // Only an exact name match moves an entry to the tail group.
        while(integerListIterator.hasNext()){
			MyyhdOnlinePaymentVo paymentVo = integerListIterator.next();
			if (paymentVo.getGateWayName().equals("-网银支付")){
				tailPayments.add(paymentVo);
				integerListIterator.remove();
			}
		}
		//首选支付方式不为空，则首选支付方式前置
		if (primaryPayments.size() > 0) {
			// Final order: primary, secondary, tail, then the rest. Example: primary [A],
			// secondary [B], tail [C] and rest [D, E] give A, B, C, D, E.
			onlinePayList.addAll(0, primaryPayments);
            onlinePayList.addAll(primaryPayments.size(), secondaryPayments);
            if(tailPayments.size() > 0){
                onlinePayList.addAll(primaryPayments.size() + secondaryPayments.size(),tailPayments);
            }
        } else {
            // With no primary group, the order is secondary, tail, then the rest.
            onlinePayList.addAll(0, secondaryPayments);
            if(tailPayments.size() > 0){
                onlinePayList.addAll(secondaryPayments.size(),tailPayments);
            }
		}
	}

	/**
	 * Back or close path; it always ends in finish() except when the leave-confirmation dialog is
	 * shown.
	 */
	final void finishWithResult() {

		if (checkoutDTO == null) {
			// From the my-order source, dialog 1 asks before leaving; removeDialog forces
			// onCreateDialog to rebuild it.
			if ("yhd://myorder".equals(fromSource)) {
				removeDialog(1);
				showDialog(1);
				return;
			}else {
				//checkoutDTO==null,网银支付
                for(final MyyhdOnlinePaymentVo paymentVo : displayedPayments) {
                    // A flagged gateway without card types sets the result; if several are
                    // flagged, the last one's extras are the ones kept.
                    if (Boolean.valueOf(true).equals((paymentVo.getIsUserLastPayByPF()))) {
                        List<MyyhdOnlineBankMethod> bankTypes = paymentVo.getCanUseOnlineBankMethodList();
                        // Breaking here finishes with no result set by this loop.
                        if (bankTypes != null && bankTypes.size() > 0) {
                            //checkoutDTO==null,网银支付返回
                            break;
                        }
                        Intent intent = new Intent();
                        if (paymentVo.getGateWayId() != null) {
                            intent.putExtra("new_gateWayId", paymentVo.getGateWayId());
                        }
                        intent.putExtra("new_bankName", PayUtils.replaceAlipayClientName(paymentVo.getGateWayName()));
                        intent.putExtra("new_bankCode", paymentVo.getGateWayCode());
                        if (!TextUtils.isEmpty(paymentVo.getSignNo())) {
                            intent.putExtra("signNo", paymentVo.getSignNo());
                        }
                        setResult(RESULT_OK, intent);
                    }
                }
			}

		} else {
			//checkoutDTO!=null,网银支付
			if (selectedPayment != null && selectedPayment.getPayment() != null
					&& selectedPayment.getPayment().getType() == 1) {
                // With a checkout and online payment, a flagged gateway that still lists card
                // types ends the screen with a toast and no result.
                for(final MyyhdOnlinePaymentVo paymentVo : displayedPayments) {
                    if (Boolean.valueOf(true).equals((paymentVo.getIsUserLastPayByPF()))) {
                        List<MyyhdOnlineBankMethod> bankTypes = paymentVo.getCanUseOnlineBankMethodList();
                        if (bankTypes != null && bankTypes.size() > 0) {
                            UiUtils.showToastMessage("请选择要支付的银行卡类型");
                            finish();
                            return;
                        }
                    }
                }
			}
				// The result carries checkoutDTO, plus the selected gateway id when one exists,
				// otherwise the URL gateway id unless it is -1.
				Intent intent = new Intent();
				intent.putExtra("checkoutDTO", checkoutDTO);

				if (selectedOnlineGateway != null && selectedOnlineGateway.getGateWayId() != null) {
					intent.putExtra("new_gateWayId", selectedOnlineGateway.getGateWayId());
				} else if (gateWayId != -1) {
					intent.putExtra("new_gateWayId", gateWayId);
				}
				setResult(RESULT_OK, intent);
		}
		
		finish();
	}

	/**
	 * With no checkout the label is always pay now. With a checkout it is pay now for online
	 * payment and submit order for other types, and it is left unchanged when no type is known.
	 */
	final void updateRightButtonText() {
		if (checkoutDTO == null) {
			mRightOperationDes.setText("立即支付");
		} else {
			int payType = 0;
			if (selectedPayment != null && selectedPayment.getPayment() != null) {
				payType = selectedPayment.getPayment().getType();
			}
			
			if (payType == 1) {
				mRightOperationDes.setText("立即支付");
			} else if (payType != 0) {
				mRightOperationDes.setText("提交订单");
			}
		}
	}

	/**
	 * 只将指定位置的支付方式标记为选中
	 */
	final void markSelectedPayment(int selectedPosition) {
		// Sets the flag on each displayed gateway, so at most one is true; an index outside the
		// list clears them all. The adapter highlight is not changed here.
		for (int i = 0; i < displayedPayments.size(); i++) {
			displayedPayments.get(i).setIsUserLastPayByPF(selectedPosition == i);
		}
	}

    /**
     * Dispatches responses by msg.what; the codes come from PayResourceIds, except the literal
     * 1000 used by the account SMS request. Unhandled codes go to the superclass.
     */
    @Override
    public void handleMessage(Message msg) {
    	if (msg.what == PayResourceIds.Id2.getPayOnlineBankList) {
    		// Gateway list response: the list is grouped, copied into gatewayList, trimmed into
    		// displayedPayments, and the first flagged gateway is highlighted before promotion
    		// info is requested.
    		ResultVO<MyyhdServiceListResult<MyyhdOnlinePaymentVo>> rst = (ResultVO<MyyhdServiceListResult<MyyhdOnlinePaymentVo>>) msg.obj;
			cancelProgress();
    		if (rst.isOKHasData()) {
                List<MyyhdOnlinePaymentVo> resultList = rst.getData().getResultList();
                groupBankMethods(resultList);
                gatewayList.clear();
                gatewayList.addAll(resultList);
                updateDisplayedPayments(resultList);
                //选中记录的惯用支付方式选项列表
                if(displayedPayments != null && !displayedPayments.isEmpty()) {
                    for (int i = 0; i < displayedPayments.size(); i++) {
                        MyyhdOnlinePaymentVo paymentVo = displayedPayments.get(i);
                        if (Boolean.valueOf(true).equals(paymentVo.getIsUserLastPayByPF())) {
                            selectedGateWayCode = paymentVo.getGateWayCode();
                            adapter.setSelectedIndex(i);
                            break;
                        }
                        // Reaching the last entry without a flag clears the highlight.
                        if (i == displayedPayments.size() - 1) {
                            adapter.setSelectedIndex(-1);
                        }
                    }
                }else{
                    adapter.setSelectedIndex(-1);
                }
                // Promotion info is requested for online payment type 1 even when no gateway code
                // was selected.
                PayApi.getPayGatePromotionInfo(handler, PayResourceIds.Id2.getPayGatePromotionInfo,1, selectedGateWayCode);
    		} else {
    			UiUtils.showToastMessage("获取数据出错，请稍后再试");
    		}
    	} else if (msg.what == PayResourceIds.Id2.pay_getPayUrlByOrderCode) {
    		ResultVO<MyyhdServiceResult<MyyhdPayUrlVo>> rst = (ResultVO<MyyhdServiceResult<MyyhdPayUrlVo>>) msg.obj;
    		if (rst.isOKHasData()) {
    			MyyhdPayUrlVo payUrl = rst.getData().getResult();
                Util.isEmpty(payUrl.getPayUrl());
    		}
    	} else if (msg.what == PayResourceIds.Id2.saveInvoice) {
    		// Invoice save response. On error, a toast is shown. On success, the invoice and step
    		// are stored in checkoutDTO before the SMS step or order submission.
    		ResultVO<ShoppingCheckoutDTO> rst = (ResultVO<ShoppingCheckoutDTO>) msg.obj;
    		if (rst.isOKHasData()) {
    			ShoppingCheckoutResult result = rst.getData().getCheckoutError();
    			if (result != null) {
    				cancelProgress();
    				if(result.getMsg() != null) {
    					UiUtils.showToastMessage(result.getMsg());
    				} else {
    					UiUtils.showToastMessage("操作失败");
    				}
    			} else {
    				checkoutDTO.setInvoiceDTO(rst.getData().getInvoiceDTO());
    				checkoutDTO.setCurrentStep(rst.getData().getCurrentStep());

    				// With an account amount, the SMS request is sent with the session id, amount
    				// and site type, and its reply arrives as what 1000 with progress still shown.
    				if (accountAmount != null) {
    					showProgress();
    					RequestBuilder requestBuilder = AppContext.newRequestBuilder();
    	    			
    	    			HashMap<String,Object> params = new HashMap<String, Object>();
    	    			params.put("sessionId", SessionConfig.sessionId());
    	    			StringBuilder sbuf = new StringBuilder();
    	    			sbuf.append(accountAmount);
    	    			params.put("amount", sbuf.toString());
    	    			params.put("mobileSiteType", 1);
    	    			requestBuilder.request("/shoppingmobile/checkout/sendSubmitAccountSms", params, new ChooseBankCheckoutResultTypeToken(this).getType());
    	    			requestBuilder.method("post");
    	    			requestBuilder.callback(handler, 1000);
    	    			requestBuilder.send();
    				} else {
        				// Without an account amount, the order is submitted directly with the
        				// invoice's random string and the phone number from the URL.
        				PayApi.submitOrder(handler, PayResourceIds.Id2.submitOrder, checkoutDTO.getInvoiceDTO().getOrderRundomString(), phoneNumValue, null);
    				}
    			}
			} else {
				cancelProgress();
			}
		} else if (msg.what == PayResourceIds.Id2.submitOrder) {
			onSubmitOrderResult((ResultVO<ShoppingCheckoutDTO>) msg.obj);

		} else if (msg.what == PayResourceIds.Id2.savePayment) {
			ResultVO<ShoppingCheckoutDTO> rst = (ResultVO<ShoppingCheckoutDTO>) msg.obj;
			// Only rtn_code "0" is examined; any other code just cancels progress.
			if ("0".equals(rst.getRtn_code())) {
				ShoppingCheckoutResult result = rst.getData().getCheckoutError();
				// A save with no error continues to saveInvoice and keeps progress shown.
				if (result == null) {
					PayApi.saveInvoice(handler, PayResourceIds.Id2.saveInvoice, needInvoice, invoiceParams);
					return;
				} else if (result.getMsg() != null) {
					UiUtils.showToastMessage(result.getMsg());
					cancelProgress();
					return;
				}
				UiUtils.showToastMessage("操作失败");
			}
			cancelProgress();
		} else if (msg.what == PayResourceIds.Id2.getPayGatePromotionInfo) {
    		applyPromotionResult((ResultVO<List<GatewayPromotionVO>>) msg.obj);
    	} else if(msg.what==1000){
			// SMS step result. Code "1" opens mobile binding (request 310). Code "2" submits the
			// order. Code "3" opens validation with the returned mobile (request 1013). Code "4"
			// reuses an earlier mobile, or otherwise shows the server message.
			ResultVO<ShoppingCheckoutDTO> rst = (ResultVO<ShoppingCheckoutDTO>) msg.obj;
			if (rst.isOKHasData()) {
				//检查是否出错
				ShoppingCheckoutDTO shoppingCheckoutDTO = rst.getData();
				ShoppingCheckoutResult result = shoppingCheckoutDTO.getCheckoutError();
				if (result != null && result.getMsg() != null) {
					UiUtils.showToastMessage(result.getMsg());
					cancelProgress();
					return;
				}
				Map<String, Object> smsResult = shoppingCheckoutDTO.getAccountSmsSendResult();
				StringBuilder sbuf = new StringBuilder();
    			sbuf.append(accountAmount);
    			String accountAmountStr = sbuf.toString();
    			String code = (String) smsResult.get("code");
    			String message = (String) smsResult.get("message");
    			if("1".equals(code)){
    				cancelProgress();
    				startActivityForResult(new Intent(ChooseBankNewActivity.this, MobileBindActivity.class),310);
    			}else if("2".equals(code)){
    				PayApi.submitOrder(handler, PayResourceIds.Id2.submitOrder, checkoutDTO.getInvoiceDTO().getOrderRundomString(), phoneNumValue, null);
    			}else if("3".equals(code)){
    				cancelProgress();
    				Map<String,Object> data = (Map<String,Object>) smsResult.get("data");
    				// Stored so a later code "4" reply can reopen validation without a new mobile.
    				mobileNumber = (String) data.get("mobile");
    				Intent intent = new Intent(this, MobileValidateActivity.class);
    				intent.putExtra("mobileNumber", mobileNumber);
    				intent.putExtra("amount", accountAmountStr);
    				intent.putExtra("flag", "sumbitOrder");
    				intent.putExtra("orderRundomString", checkoutDTO.getInvoiceDTO().getOrderRundomString());
    				startActivityForResult(intent, 1013);
    			}else if("4".equals(code)){
    				//检查之前是否获取过手机号
    				cancelProgress();
    				if(TextUtils.isEmpty(mobileNumber)){
    					UiUtils.showToastMessage(message);
    				}else{
    					Intent intent = new Intent(this, MobileValidateActivity.class);
    					intent.putExtra("mobileNumber", mobileNumber);
    					intent.putExtra("amount", accountAmountStr);
    					intent.putExtra("flag", "sumbitOrder");
    					intent.putExtra("orderRundomString", checkoutDTO.getInvoiceDTO().getOrderRundomString());
    					startActivityForResult(intent, 1013);
    				}
    			}
			} else {
				UiUtils.showToastMessage("发送验证码失败，请再次尝试");
				cancelProgress();
			}
		}else {
			super.handleMessage(msg);
		}
    }
    
    /**
     * Online pay result: checkoutDTO is dropped, so the screen switches to paying the submitted
     * order, and on RESULT_OK the gateway list is reloaded for the order id now held in payInput.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    	if (requestCode == REQUEST_ONLINE_PAY) {
    		checkoutDTO = null;
    		if (resultCode == RESULT_OK) {
        		mTitleName.setText("立即支付");
    			displayedPayments.clear();
    			adapter.notifyDataSetChanged();
				PayApi.getPayOnlineBankList(handler, PayResourceIds.Id2.getPayOnlineBankList, payInput);
    		}
    		
    	} else if (requestCode == 110) {
    		// Request 110 submits the order, with the account validation code when the result
    		// carries data.
    		if (data != null) {
    			String validCodeAccount = data.getStringExtra("validCodeAccount");
    			PayApi.submitOrder(handler, PayResourceIds.Id2.submitOrder, checkoutDTO.getInvoiceDTO().getOrderRundomString(), phoneNumValue, validCodeAccount);
    		} else {
    			PayApi.submitOrder(handler, PayResourceIds.Id2.submitOrder, checkoutDTO.getInvoiceDTO().getOrderRundomString(), phoneNumValue, null);
    		}
    		
    	}else if(requestCode==1013){
    		//验证码验证成功后提交订单
    		if(data!=null){
    			// Request 1013 treats the returned checkout as the submitted order and routes by
    			// payment type, the same way as onSubmitOrderResult.
    			ShoppingCheckoutDTO shoppingCheckoutDTO  = (ShoppingCheckoutDTO) data.getSerializableExtra("returnCheckoutDTO");
    			if(shoppingCheckoutDTO!=null){
    				AppContext.postEvent("com.mivilor.main.event.ORDER_SUBMIT",null);
    				checkoutDTO.setOrderId(shoppingCheckoutDTO.getOrderId());
            		checkoutDTO.setOrderCode(shoppingCheckoutDTO.getOrderCode());
            		orderId = shoppingCheckoutDTO.getOrderId();
                	orderCode = shoppingCheckoutDTO.getOrderCode();
                	payInput.setOrderId(orderId);
                	payInput.setOrderCode(orderCode);
                	//在线支付
                	if (selectedPayment.getPayment().getType() == 1) {
						for(final MyyhdOnlinePaymentVo paymentVo :displayedPayments){
							if (Boolean.valueOf(true).equals((paymentVo.getIsUserLastPayByPF()))){
								startOnlinePay(paymentVo);
								return;
							}
						}
                	} else if (selectedPayment.getPayment().getType() == 4) {
                		//银行转账
                		HashMap<String, String> paramMap = new HashMap<String, String>();
						paramMap.put("orderId", String.valueOf(orderId));
						paramMap.put("orderCode", orderCode);
						startActivity(getUrlIntent("yhd://transferinform", "yhd://pay", paramMap));
						finish();
                	}else{
                		//其他类型支付
                		HashMap<String, String> dataMap = new HashMap<String, String>();
                		dataMap.put("orderId", String.valueOf(orderId));

						final Intent intent = getUrlIntent("yhd://orderconfirmorpaysucceed", "pay", dataMap);
						intent.putExtra("orderId", orderId);
						startActivity(intent);
						finish();
                	}
    			}
    		}
    	}
    	
    	super.onActivityResult(requestCode, resultCode, data);
    }
    
	/**
	 * Sets up the views, reads the URL parameters and intent extras, decodes checkoutDTO and
	 * builds payInput, then either fetches the gateways or renders the checkout.
	 */
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(PayResourceIds.LayoutIds.pay_choose_bank_new);
        
        setActionBar();
    	mTitleName.setText("确认订单");
    	mLeftOperationImageView.setBackgroundResource(PayResourceIds.Drawable2.back_normal);
    	mLeftOperationImageView.setOnClickListener(new ChooseBankNewActionListener(this));
    	mRightOperationDes.setText("立即支付");
    	mRightLayout.setVisibility(View.VISIBLE);
        setOnclickListener(mRightLayout);
        // A View keeps a single click listener, so this one replaces any click listener set
        // earlier on mRightLayout.
        mRightLayout.setOnClickListener(new BankBackClickListener(this));
        
        listView = (ListView) findViewById(PayResourceIds.Id2.choose_bank_listview);
        bottomFloatLayout = (RelativeLayout) findViewById(PayResourceIds.Id2.choose_bank_invis);
        // The adapter wraps displayedPayments itself, so clearing or filling that list and then
        // notifying updates the rows.
        adapter = new BankListAdapter(displayedPayments);
        
        footerLayout = (LinearLayout) LayoutInflater.from(this).inflate(PayResourceIds.LayoutIds.pay_choose_bank_footer_layout, listView, false);
        // The footer is added before setAdapter, which older platform versions require; it sits at
        // position displayedPayments.size(), which the scroll listener relies on.
        listView.addFooterView(footerLayout);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new BankItemClickListener2(this));
        BankListScrollListener scrollListener = new BankListScrollListener();
        listView.setOnScrollListener(scrollListener);
        
        bottomFloatLayout.setOnClickListener(new BankSubmitClickListener(this));

        checkoutInfoLayout = (LinearLayout)findViewById(PayResourceIds.Id2.pay_checkout_layout_order_info);
        HashMap<String, String> params = getUrlParam();
        // -1 marks an absent gateway id; a non-numeric value makes Long.parseLong throw.
        if (params.get("bankGatewayId") == null) {
        	gateWayId = -1L;
        } else {
        	gateWayId = Long.parseLong(params.get("bankGatewayId"));
        }
        if (params.get("my_order_type") == null) {
        	orderType = -1;
        } else {
        	// On a malformed value the stack trace is printed and orderType stays null.
        	try {
    			orderType = Integer.parseInt((String) params.get("my_order_type"));
    		} catch (NumberFormatException e) {
    			e.printStackTrace();
    		}
        }
        // 我的订单、订单详情打开时，订单号只在链接参数里
        if (getIntent().getStringExtra("my_orderId") == null && params.get("my_orderId") != null) {
        	getIntent().putExtra("my_orderId", params.get("my_orderId"));
        }
        if (getIntent().getStringExtra("orderCode") == null && params.get("orderCode") != null) {
        	getIntent().putExtra("orderCode", params.get("orderCode"));
        }
        if (getIntent().getStringExtra("my_orderId") == null) {
        	orderId = -1;
        } else {
        	orderId = Long.parseLong(getIntent().getStringExtra("my_orderId"));
        }
        if (params.get("accountAmount") == null) {
        	accountAmount = null;
        } else {
        	accountAmount = params.get("accountAmount");
        }
        if (getIntent().getStringExtra("orderCode") == null) {
        	orderCode = "";
        } else {
        	orderCode = getIntent().getStringExtra("orderCode");
        }
        if (params.get("businessType") == null) {
			businessType = -1;
        } else {
			businessType = Integer.parseInt(params.get("businessType"));
        }
        if (params.get("needInvoice") == null) {
			needInvoice = false;
        } else {
        	needInvoice = Boolean.valueOf(params.get("needInvoice"));
        }

		// Can be null; the "o2o" comparisons stay false in that case.
		fromSource = getUrlParam().get("from");
        //手机号码
		phoneNumValue = params.get("phoneNum");
        //发票参数
        String needCommInvoice = params.get("needCommInvoice");
	    String invoiceType = params.get("invoiceType");
	    String electronic = params.get("electronic");
	    String invoiceTitleType = params.get("invoiceTitleType");
	    String electronicInvoiceMobile = params.get("electronicInvoiceMobile");
	    String invoiceTitle = params.get("invoiceTitle");
	    String invoiceContent = params.get("invoiceContent");
	    String needProductDetail = params.get("needProductDetail");
	    String needDetail = params.get("needDetail");
	    
	    if("o2o".equals(fromSource)){
			PayTracker.trackPage1300010();
		}
	    
	    if (needCommInvoice != null) {
	    	invoiceParams.put("needCommInvoice", needCommInvoice);
	    }
	    // invoiceType is always put, even when null. Example: type "2" with electronic "1" and
	    // title type "1" also adds the electronic, mobile, title-type, title and product-detail
	    // keys.
	    invoiceParams.put("invoiceType", invoiceType);
	    if ("2".equals(invoiceType)) {
	    	invoiceParams.put("electronic", electronic);
	    	if ("1".equals(electronic)) {
	    		invoiceParams.put("electronicInvoiceMobile", electronicInvoiceMobile);
	    	}
	    	invoiceParams.put("invoiceTitleType", invoiceTitleType);
	    	if ("1".equals(invoiceTitleType)) {
	    		invoiceParams.put("invoiceTitle", invoiceTitle);
	    	}
	    	if (invoiceContent != null) {
	    		invoiceParams.put("invoiceContent", invoiceContent);
	    	}
	    	invoiceParams.put("needProductDetail", needProductDetail);
	    }
	    
		if (params.get("merchantId") == null) {
			merchantId = "";
        } else {
        	merchantId = params.get("merchantId");
        }

	    if (needDetail != null) {
	    	invoiceParams.put("needDetail", needDetail);
	    }

		if (params.get("payAmount") == null) {
			payAmount = "";
        } else {
        	payAmount = params.get("payAmount");
        }

		if (params.get("mobileCharge") == null) {
			mobileCharge = false;
        } else {
        	mobileCharge = Boolean.parseBoolean(params.get("mobileCharge"));
        }
		
		// Decoded with the shared Gson instance using a type token; an empty extra leaves
		// checkoutDTO null and selects pay mode.
		String jsonCheckoutDTO = getIntent().getStringExtra("checkoutDTO");
    	if (!TextUtils.isEmpty(jsonCheckoutDTO)) {
    		Gson gson = DataHelper.gson;
    		checkoutDTO = gson.fromJson(jsonCheckoutDTO, new ChooseBankCheckoutDtoTypeToken(this).getType());
    	}


		// payAmount and vipMerchantId are sent only when non-empty, and businessParam is set only
		// if one of them exists.
		HashMap<String, String> businessParam = new HashMap<String, String>();
		if (!TextUtils.isEmpty(payAmount)) {
            businessParam.put("payAmount", payAmount);
		}

		if (!TextUtils.isEmpty(merchantId)) {
			businessParam.put("vipMerchantId", merchantId);
		}

		payInput = new MyyhdOnLinePayInputVo();
		payInput.setOrderCode(orderCode);
		payInput.setOrderId(orderId);
		payInput.setBusinessType(businessType);
		payInput.setOrderType(orderType);
		if (!businessParam.isEmpty()) {
			payInput.setBusinessParam(businessParam);
		}

    	// No checkout means the order is only paid, so online gateways are loaded; otherwise the
    	// checkout views are built and promotions requested.
    	if (checkoutDTO == null) {
			showProgress();
			PayApi.getPayOnlineBankList(handler, PayResourceIds.Id2.getPayOnlineBankList, payInput);
    		mTitleName.setText("立即支付");
    	} else {
			refreshPaymentViews();
			// Runs after refreshPaymentViews, which sets initialPaymentType and
			// selectedGateWayCode for this request.
			PayApi.getPayGatePromotionInfo(handler, PayResourceIds.Id2.getPayGatePromotionInfo,initialPaymentType, selectedGateWayCode);
		}
    	PayTracker.trackEvent550000B(orderCode);
	}
	
	/**
	 * Dialog 1 warns that unpaid orders are cancelled and offers continue or leave; any other id
	 * goes to the superclass.
	 */
	@Override
	public Dialog onCreateDialog(int id, Bundle args) {
		Dialog dialog = null;
		CustomDialog.Builder builder = new CustomDialog.Builder(this);
		switch (id) {
			case 1:
				builder.setContentView((View) null);
				builder.setMessage("未支付订单会自动取消，尽" + "\n" + "快完成支付哦");
				builder.setNegativeButton("继续支付", new EmptyClickListener(this));
				builder.setPositiveButton("去意已决", new BankConfirmClickListener(this));
				dialog = builder.create();

				Window window = dialog.getWindow();
				WindowManager.LayoutParams params = window.getAttributes();
				// Width is 70% of the display width, for example 756 pixels on a 1080-pixel
				// screen.
				params.width = (int)(getWindowManager().getDefaultDisplay().getWidth() * 0.7);
				window.setAttributes(params);
				break;
			default:
				dialog = super.onCreateDialog(id);
				break;
		}
		return dialog;
	}
	
	/**
	 * Back runs finishWithResult; the method returns false for every key.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
        	finishWithResult();
        }
		return false;
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	// 跳转到在线支付页面
	protected void startOnlinePay(MyyhdOnlinePaymentVo onlineBankVo){
		// Builds the link parameters for the online pay screen; bankCardType, bankGatewayId and
		// signNo are added only when present.
		HashMap<String, String> dataMap = new HashMap<String, String>();
		if (bankMethod != null) {
			dataMap.put("bankCardType", String.valueOf(bankMethod.getId()));
		}
		dataMap.put("mBankCode", onlineBankVo.getGateWayCode());
		if (onlineBankVo.getGateWayId() != null) {
			dataMap.put("bankGatewayId", String.valueOf(onlineBankVo.getGateWayId()));
		}
		dataMap.put("my_orderId", String.valueOf(orderId));
		dataMap.put("mobileCharge", String.valueOf(mobileCharge));
		dataMap.put("orderCode", orderCode);

		if(!TextUtils.isEmpty(onlineBankVo.getSignNo())){
			dataMap.put("signNo", onlineBankVo.getSignNo());
		}
		//订单类型
		dataMap.put("orderType",String.valueOf(orderType));
		dataMap.put("businessType",String.valueOf(businessType));
		dataMap.put("listType",String.valueOf(onlineBankVo.getListType()));
		dataMap.put("bankType", String.valueOf(onlineBankVo.getBankType()));
		dataMap.put("merchantId",merchantId);

		// Card types 2 and 3 start the pay screen for a result and clear the footer, keeping this
		// activity open for the reload; any other choice starts it and finishes.
		if (bankMethod != null && bankMethod.getId() != null) {
			if (bankMethod.getId() == 2 || bankMethod.getId() == 3) {
				footerLayout.removeAllViews();
				startActivityForResult(getUrlIntent("yhd://waponlinepay", "choosepaymenttype", dataMap), REQUEST_ONLINE_PAY);
			} else {
				startActivity(getUrlIntent("yhd://waponlinepay", "choosepaymenttype", dataMap));
				finish();
			}
		} else {
			startActivity(getUrlIntent("yhd://waponlinepay", "choosepaymenttype", dataMap));
			finish();
		}
	}

}
