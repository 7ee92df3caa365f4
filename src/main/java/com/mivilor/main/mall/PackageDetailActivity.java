/*
 * Shows the delivery details of one order, one child order ("package") at a time. onCreate takes
 * the order id and flags from the intent and requests the order detail. handleResult then chains
 * three requests, each started by the previous response: order detail, then the status header of
 * the current package, then its tracking list, after which the progress indicator is dismissed.
 * packageIndex, childOrders and isMall are shared across these steps, so each response acts on
 * whichever package is current when it arrives. onCreateDialog turns the displayed phone text into
 * a pick-and-dial dialog.
 */
package com.mivilor.main.mall;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivilor.main.AppConstants;
import com.mivilor.main.MainActivity;
import com.mivilor.main.R;
import com.mivilor.net.NetRequestTask;
import com.mivilor.net.PageRouter;
import com.mivilor.util.CommonUtils;
import com.prinevo.mobile.vo.core.Page;
import com.prinevo.mobile.vo.order.OrderItemVO;
import com.prinevo.mobile.vo.order.OrderStatusHeaderVO;
import com.prinevo.mobile.vo.order.OrderStatusTrackVO;
import com.prinevo.mobile.vo.order.OrderV2;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Pattern;

public class PackageDetailActivity extends MainActivity
{

    private TextView orderCodeText;

    private LinearLayout orderCodeLayout;

    /**
     * Parent order id from the ORDER_ID extra. It is 0 when the extra is absent, which makes
     * onCreate finish at once.
     */
    long             orderId;

    /**
     * Passed to every NetRequestTask and used to pick the store label; read from the IS_MALL
     * extra.
     */
    boolean                  isMall = false;

    /**
     * Set from FROM_ORDER_DETAIL. When true, the order-code row is never made visible.
     */
    private boolean          fromOrderDetail = false;

    /**
     * Child orders of the parent, one per package. It stays null until the detail response
     * arrives, and refreshCurrentPackage treats null as zero packages.
     */
    private List<OrderV2>    childOrders;

    /**
     * Zero-based index into childOrders of the package on screen. It is seeded from
     * DETAIL_PACKAGE_INDEX and clamped on every refresh.
     */
    int packageIndex;

    private int              childOrderCount;

    private int              totalQuantity;

    private TextView         packageNumText;

    private TextView         expressCompanyNameText;

    TextView           expressCompanyTelText;

    TextView           courierTelText;

    private TextView         expressIdText;

    private TextView		 salerInfoText;

    private LinearLayout     trackLayout;

    private TextView storeOrMallText;

    private ImageView  orderTypeIcon ;

    /**
     * Redraws the package at packageIndex and starts its status-header request. The index is first
     * clamped into [0, size-1]: with 3 packages an index of 5 becomes min(5,2)=2, and with no
     * packages min gives -1, which max lifts back to 0. The prev/next buttons get the 1-based
     * position and the total. With no packages nothing is requested, so the progress is dismissed
     * here rather than at the end of the chain.
     */
    final void refreshCurrentPackage() {
        final int childOrderSize = null == childOrders ? 0:childOrders.size();
        packageIndex = Math.min(packageIndex, childOrderSize-1);
        packageIndex = Math.max(packageIndex, 0);
        refreshPrevNextButton(packageIndex+1,childOrderSize);
        if (childOrderSize > 0) {
            // The label is the 1-based index written as a Chinese numeral, so index 0 reads as
            // package one.
            packageNumText.setText("包裹" + CommonUtils.toChineseNumber(packageIndex + 1));
            // The seller row is shown only when the package has a merchant name and is hidden
            // otherwise, so a name from the previously shown package does not linger.
            if(!TextUtils.isEmpty(childOrders.get(packageIndex).getMerchantName())){
                findViewById(R.id.sale_name_content).setVisibility(View.VISIBLE);
            	salerInfoText.setText(CommonUtils.nullToEmpty(childOrders.get(packageIndex).getMerchantName()));
            }else{
                findViewById(R.id.sale_name_content).setVisibility(View.GONE);
            }

            // This local shadows the orderId field, so the header and track requests use the child
            // order's id, not the parent's.
            final long orderId = childOrders.get(packageIndex).getOrderId();
            new NetRequestTask("getOrderStatusHeader", handler, R.id.order_getorderstatusheader, isMall,new OrderStatusHeaderTypeToken(this).getType()).execute(AppConstants.UserSession.token,orderId);
        } else {
        	cancelProgress();
        }
    }

    /**
     * Rebuilds the tracking timeline from scratch; removeAllViews keeps rows from a previously
     * shown package from piling up. The list is walked from its last element to its first, so the
     * last element is drawn at the top.
     */
    private void showTrackList(final List<OrderStatusTrackVO> trackList) {

        trackLayout.removeAllViews();

        String currentDay = null;
        String nextDay = null;
        LinearLayout linearLayout;

        LayoutInflater inflater = LayoutInflater.from(this);

        // currentDay starts null, so the first row drawn always gets a day header. After that, a
        // header appears only when the yyyy-MM-dd date changes. Example: elements 2 and 1 on one
        // day and element 0 on the next give header, row, row, header, row.
        for (int i = trackList.size()-1; i >= 0; i--) {
            OrderStatusTrackVO trackItem = (OrderStatusTrackVO) trackList.get(i);

            nextDay = CommonUtils.formatDate(trackItem.getOprCreatetime(), "yyyy-MM-dd");
            if (!nextDay.equals(currentDay)) {
                currentDay = nextDay;

                // 如果当前记录与上一记录不为同一天，则添加一个date显示
                linearLayout = (LinearLayout) inflater.inflate(R.layout.package_content_date_title, null);
                TextView dayView = (TextView) linearLayout.findViewById(R.id.packagedetail_day_time);
                dayView.setTypeface(Typeface.DEFAULT_BOLD);
                dayView.setText(currentDay);

                trackLayout.addView(linearLayout);
            }

            linearLayout = (LinearLayout) inflater.inflate(R.layout.package_content_mall, null);

            TextView time_textview = (TextView) linearLayout.findViewById(R.id.packagedetail_oprtime_text);
            TextView status_textview = (TextView) linearLayout.findViewById(R.id.packagedetail_status_text);
            TextView remark_textview = (TextView) linearLayout.findViewById(R.id.packagedetail_remark_text);
            time_textview.setText(CommonUtils.formatDate(trackItem.getOprCreatetime(), "HH:mm:ss"));
            status_textview.setText(trackItem.getOprContent());
            // The remark view is made visible only when there is text; otherwise it keeps the
            // visibility the layout gives it.
            if (!TextUtils.isEmpty(trackItem.getOprRemark())) {
                remark_textview.setVisibility(View.VISIBLE);
                remark_textview.setText(trackItem.getOprRemark());
            }

            // The first row drawn, which is the list's last element, is colored red; each view is
            // null-checked before coloring.
            if (i == trackList.size()-1) {
                if (time_textview != null)
                    time_textview.setTextColor(getResources().getColor(R.color.red));

                if (status_textview != null)
                    status_textview.setTextColor(getResources().getColor(R.color.red));

                if (remark_textview != null)
                    remark_textview.setTextColor(getResources().getColor(R.color.red));
            }

            // Element 0 is the last row drawn, so its divider is hidden.
            if (i == 0) {
                linearLayout.findViewById(R.id.package_divider).setVisibility(View.GONE);
            }

            trackLayout.addView(linearLayout);
        }

        trackLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Hides every courier row and divider that the header handler can show. It is used when the
     * header response is null or has no entries.
     */
    private void hideExpressInfo() {
        findViewById(R.id.express_company_name_content).setVisibility(View.GONE);
        findViewById(R.id.express_company_tel_divider).setVisibility(View.GONE);
        findViewById(R.id.express_company_tel_content).setVisibility(View.GONE);
        findViewById(R.id.courier_tel_content).setVisibility(View.GONE);
        findViewById(R.id.courier_tel_divider).setVisibility(View.GONE);
		findViewById(R.id.express_id_content).setVisibility(View.GONE);
		findViewById(R.id.express_id_divider).setVisibility(View.GONE);

	}

    /**
     * Dispatches network results by msg.what, and a null msg.obj is handled as no data in each
     * case here. Ids not listed go to the superclass.
     */
    @Override
    public void handleResult(Message msg) {
        switch (msg.what) {
        case R.id.order_getorderdetailbyorderidex:
            if (msg.obj != null) {
                OrderV2 orderV2 = (OrderV2) msg.obj;
                // A response without an order id is handled as no detail: the progress is
                // dismissed, a toast is shown and no further request is made.
                if (null != orderV2.getOrderId()) {

                	orderCodeText.setText(orderV2.getOrderCode());

                	// Integer.valueOf(2).equals compares without unboxing, so a null order type
                	// simply does not show the icon.
                	if (Integer.valueOf(2).equals(orderV2.getOrderType())) {
						orderTypeIcon.setVisibility(View.VISIBLE);
					}


                    childOrders = orderV2.getChildOrderList();
                    childOrderCount = childOrders.size();
                    // Adds the buy quantity of every item of every child order into totalQuantity.
                    for (int j = 0; j < childOrderCount; j++) {
                        OrderV2 subOrderV2 = childOrders.get(j);
                        for (int k = 0; k < subOrderV2.getOrderItemList().size(); k++) {
                            OrderItemVO orderItemVO = (OrderItemVO) subOrderV2.getOrderItemList().get(k);
                            totalQuantity += orderItemVO.getBuyQuantity();
                        }
                    }
                    // Chooses between two fixed store labels by isMall.
                    storeOrMallText.setText((isMall)?"1号商城":"1号店");

                    //如果是从订单详情页点击的包裹详情，就不需要再进入订单详情页了
                    if(!fromOrderDetail)
                    	orderCodeLayout.setVisibility(View.VISIBLE);

                    // The click listener receives the whole parent order, not the current package.
                    orderCodeLayout.setOnClickListener(new OrderCodeClickListener(this,orderV2));

                    showPrevNextButton(new PrevNextButtonListener(this));

                    // Starts step two of the chain for the package at packageIndex.
                    refreshCurrentPackage();
                } else {
                	cancelProgress();
                    showToast("暂无详情");
                }
                //添加掌握、埋点
                PageRouter.openTracking(""+orderV2.getOrderCode(), isMall);
            } else {
            	cancelProgress();
                showToast("网络异常,请检查网络");
            }
            break;
        // Only the first header is used. hasBefore records whether a row above is visible, so each
        // divider is shown only when something precedes it and the first visible row never starts
        // with one. Example: an empty company name with both phone and mobile set gives the phone
        // row without a divider and the mobile row with one.
        case R.id.order_getorderstatusheader:
            if (msg.obj != null) {
                List<OrderStatusHeaderVO> headerVOs = (List<OrderStatusHeaderVO>) msg.obj;
                if (headerVOs.size() > 0) {
                    OrderStatusHeaderVO header = headerVOs.get(0);

                    boolean hasBefore = false;

                    if(TextUtils.isEmpty(header.getDistSuppCompName())){
                      findViewById(R.id.express_company_name_content).setVisibility(View.GONE);
                    }else{
                      findViewById(R.id.express_company_name_content).setVisibility(View.VISIBLE);
                      expressCompanyNameText.setText(CommonUtils.nullToEmpty(header.getDistSuppCompName()));
                      hasBefore = true;
                    }

                    if (TextUtils.isEmpty(header.getDistSuppPhone())){
                      findViewById(R.id.express_company_tel_divider).setVisibility(View.GONE);
                      findViewById(R.id.express_company_tel_content).setVisibility(View.GONE);
                    }else{
                    	if (hasBefore) {
                    		findViewById(R.id.express_company_tel_divider).setVisibility(View.VISIBLE);
						}else {
							findViewById(R.id.express_company_tel_divider).setVisibility(View.GONE);
						}
                    	findViewById(R.id.express_company_tel_content).setVisibility(View.VISIBLE);
                    	expressCompanyTelText.setText(CommonUtils.nullToEmpty(header.getDistSuppPhone()));
                        findViewById(R.id.express_company_tel_content).setOnClickListener(new ExpressTelClickListener(this));

                        hasBefore = true;

                    }
                    if (TextUtils.isEmpty(header.getDistSuppMobile())){
                      findViewById(R.id.courier_tel_divider).setVisibility(View.GONE);
                      findViewById(R.id.courier_tel_content).setVisibility(View.GONE);
                    }else{

                    	if (hasBefore) {
                    		findViewById(R.id.courier_tel_divider).setVisibility(View.VISIBLE);
						}else {
							findViewById(R.id.courier_tel_divider).setVisibility(View.GONE);
						}
                    	findViewById(R.id.courier_tel_content).setVisibility(View.VISIBLE);
                        courierTelText.setText(CommonUtils.nullToEmpty(header.getDistSuppMobile()));
                        findViewById(R.id.courier_tel_content).setOnClickListener(new CourierTelClickListener(this));

                        hasBefore = true;
                    }

                    if(TextUtils.isEmpty(header.getExpressNbr())){
                    	findViewById(R.id.express_id_divider).setVisibility(View.GONE);
                    	findViewById(R.id.express_id_content).setVisibility(View.GONE);

                    }else{
                    	if (hasBefore) {
                    		findViewById(R.id.express_id_divider).setVisibility(View.VISIBLE);
						}else {
							findViewById(R.id.express_id_divider).setVisibility(View.GONE);
						}

                    	findViewById(R.id.express_id_content).setVisibility(View.VISIBLE);
                    	expressIdText.setText(CommonUtils.nullToEmpty(header.getExpressNbr()));
                    }


                } else {
                	hideExpressInfo();
                }
            } else {
                hideExpressInfo();
            }

            // Step three runs whatever the header outcome, for the package current now.
            // refreshCurrentPackage sends the header request only when there is at least one
            // package, so childOrders is set here.
            final long orderId = childOrders.get(packageIndex).getOrderId();
            new NetRequestTask("getOrderStatusTrack", handler, R.id.order_getorderstatustrack, isMall,new OrderStatusTrackTypeToken(this).getType()).execute(AppConstants.UserSession.token, orderId,1,500);
            break;
        case R.id.order_getorderstatustrack:
            // Tracking rows arrive in a Page, and a null or empty object list hides the timeline.
            if (msg.obj != null) {
                Page page = (Page)msg.obj;
                List<OrderStatusTrackVO> objList=page.getObjList();
                if(objList!=null && objList.size()>0){
                	showTrackList(objList);
                } else {
                	trackLayout.setVisibility(View.GONE);
                }
            } else {
            	trackLayout.setVisibility(View.GONE);
            }
            // Dismisses the progress shown in onCreate; this is the normal end of the
            // three-request chain.
            cancelProgress();
            break;
        default:
            super.handleResult(msg);
            break;
        }
    }


    @Override
    public void initializeView(Activity activity) {
        super.initializeView(activity);
        orderCodeText = (TextView) findViewById(R.id.packagedetail_ordercode);
        packageNumText = (TextView) findViewById(R.id.packagedetail_package_num);
        orderCodeLayout = (LinearLayout) findViewById(R.id.order_code_layout);
        expressCompanyNameText = (TextView)findViewById(R.id.express_company_name_text);
        expressCompanyTelText = (TextView) findViewById(R.id.express_company_tel_text);
        courierTelText = (TextView) findViewById(R.id.courier_tel_text);
        expressIdText = (TextView) findViewById(R.id.express_id);
        salerInfoText=(TextView) findViewById(R.id.saler_info);
        trackLayout = (LinearLayout) findViewById(R.id.packagedetail_track_layout);
        storeOrMallText = (TextView) findViewById(R.id.store_or_mall_textview);
       orderTypeIcon = (ImageView) findViewById(R.id.myorder_type_icon);

    }

    @Override
    public void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);
        setContentView(R.layout.packagedetail_mall);
        setTitle(R.string.packagedetail_title);
        initializeView(this);
        setLeftButton();
        Intent intent = getIntent();
        // Missing extras fall back to 0, false, false and 0 respectively.
        orderId = intent.getLongExtra("ORDER_ID", 0L);
        isMall = intent.getBooleanExtra("IS_MALL", false);
        fromOrderDetail = intent.getBooleanExtra("FROM_ORDER_DETAIL", false);

        packageIndex = getIntent().getIntExtra("DETAIL_PACKAGE_INDEX",0);

        // An id of zero or less closes the page. Without a token or a network, only a toast is
        // shown and the page stays open with nothing loaded.
        if (orderId > 0) {
            if (AppConstants.UserSession.token != null && com.mivilor.util.CommonUtils.isNetworkAvailable(PackageDetailActivity.this)) {
                // This progress is dismissed by the last step of the chain or by any step that
                // stops early.
                showProgress();
                new NetRequestTask("getOrderDetailByOrderIdEx", handler, R.id.order_getorderdetailbyorderidex, isMall,new OrderDetailTypeToken(this).getType()).execute(AppConstants.UserSession.token, orderId);
            } else {
            	showToast("网络异常,请检查网络");
            }
        } else {
            finish();
        }
    }

    @Override
	protected void onResume() {
		super.onResume();
    }


    /**
     * Builds the phone-picker dialog for either phone row, after letting the superclass handle ids
     * it knows. The displayed text is split on ASCII or full-width semicolons, and the pieces are
     * trimmed, blank ones dropped and duplicates removed in first-seen order. Example: "123;
     * 456；123" gives 123 and 456. If nothing remains, null is returned and no dialog is built.
     */
    @Override
	public Dialog onCreateDialog(int id) {
		Dialog dialog = super.onCreateDialog(id);
        if (dialog != null)     return dialog;

        AlertDialog.Builder builder = null;
        String[] phones = null;

        Pattern pattern = Pattern.compile("[;；]");
        String[] origin=null;

        switch (id) {
			case R.id.express_company_tel_content:

                // A limit of -1 keeps trailing empty pieces, which the loop below discards.
                origin=pattern.split(expressCompanyTelText.getText().toString(),-1);
				Set<String> set =new LinkedHashSet<String>(10);
				for (String p : origin) {
					if (!TextUtils.isEmpty(p)&&p.trim().length()>0) {
						set.add(p.trim());
					}
				}
				if (set.isEmpty()) {
					return null;
				}else {
					phones=set.toArray(new String[0]);
				}

				// The view tag is set to the first number, matching the initial choice index 0
				// passed to setSingleChoiceItems.
				expressCompanyTelText.setTag(phones[0]);
				builder = new AlertDialog.Builder(PackageDetailActivity.this);
				builder.setTitle("联系快递").setSingleChoiceItems(phones, 0, new ExpressTelChoiceListener(this,phones))
				.setPositiveButton("拨打", new ExpressTelDialListener(this))
				.setNegativeButton("取消", null);

				break;

			case R.id.courier_tel_content:
                // Uses TextUtils.split with the same pattern; after the filter the result matches
                // the company-phone branch.
                origin=TextUtils.split(courierTelText.getText().toString(), pattern);
				Set<String> set2 =new LinkedHashSet<String>(10);
				for (String p : origin) {
					if (!TextUtils.isEmpty(p)&&p.trim().length()>0) {
						set2.add(p.trim());
					}
				}
				if (set2.isEmpty()) {
					return null;
				}else {
					phones=set2.toArray(new String[0]);
				}
				courierTelText.setTag(phones[0]);
				builder = new AlertDialog.Builder(PackageDetailActivity.this);
				builder.setTitle("联系快递").setSingleChoiceItems(phones, 0, new CourierTelChoiceListener(this,phones))
				.setPositiveButton("拨打", new CourierTelDialListener(this))
				.setNegativeButton("取消", null);

				break;
			// Any other id yields no dialog.
			default:
				return null;
		}
		dialog = builder.create();
		return dialog;
	}



}
