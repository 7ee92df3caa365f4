/*
 * An Android screen that lists the signed-in user's orders under three tabs, each mapped to a
 * request status code (4 in progress, 3 cancelled, 2 completed). Picking a tab resets paging and
 * calls loadOrderList, which chains requests: the bank list once, then order counts when
 * needOrderCount is set, then one page of orders. Each reply reaches handleResult keyed by a
 * resource id, and that reply starts the next request. State shared across these steps is
 * statusType, pageIndex, orderList, needOrderCount and the static firstLoad and oldOrderList.
 * handleResult also handles payment replies: it launches the UnionPay plugin, starts Alipay, calls
 * PayManager and parses the payment result.
 */
package com.mivilor.main.mystore.order;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivilor.main.MainActivity;
import com.mivilor.main.R;
import com.mivilor.main.common.AppState;
import com.mivilor.main.common.UserSession;
import com.mivilor.main.mystore.UserLand;
import com.mivilor.net.ApiClient;
import com.mivilor.net.NetCallback;
import com.mivilor.net.NetRequestTask;
import com.mivilor.net.PageRouter;
import com.mivilor.pay.AliPayHelper2;
import com.mivilor.pay.PayManager;
import com.mivilor.showprobuct.ShowProductMainActivity;
import com.mivilor.util.CommonUtils;
import com.mivilor.util.DialogUtil;
import com.mivilor.util.OrderReminderStore;
import com.wbtech.ums.api.UmsAgent;
import com.prinevo.mobile.vo.core.Page;
import com.prinevo.mobile.vo.order.OrderCountVO;
import com.prinevo.mobile.vo.order.OrderV2;
import com.prinevo.mobile.vo.order.OrderVO;
import com.prinevo.mobile.vo.pay.BankVO;

import java.util.ArrayList;
import java.util.List;

/**
 * Uses inherited members such as handler, util, spManager, _activity, imageLoaderUtil and
 * orderNotifyUtil, which the code below relies on.
 */
public class MyOrder extends MainActivity{
	OrderListAdapter orderAdapter;
	/**
	 * Rows the adapter displays: replaced on a reply when refreshing is false, appended to
	 * otherwise.
	 */
	List<OrderVO> orderList;
	private Page<OrderVO> orderPage; 
	private List<BankVO> bankList;
	private List<OrderCountVO> orderCounts;
	/**
	 * statusType is set by selectTab and sent with every list request; totalCount is the reply's
	 * total size, compared with the adapter count to decide when the footer goes.
	 */
	int statusType,totalCount=0;
	/**
	 * Starts at 1 and grows after each non-empty list reply; reaching 2 means the first page just
	 * arrived and the adapter must be created.
	 */
	private int pageIndex = 1;
	private OrderV2 selectedOrder = null;
	/**
	 * Kept so a still-running list request can be cancelled before a new one starts, leaving one
	 * list request in flight.
	 */
	private NetRequestTask listTask;
	/**
	 * -1 means no tab, so the first selectTab call is not skipped by its same-tab check; onResume
	 * sets it back to -1 to force a reload.
	 */
	private int currentTab = -1;
	private NetRequestTask initTask = null;
	private TextView nullOrderText,doingText,doingCountText,canceledText,historyText;
	TextView noNearbyOrderText;
	boolean refreshing;
	Button moreButton;
	boolean isLoadingMore = false;
	ListView orderListView;
	View loadingFooter;
	/**
	 * Static, so it is shared by every instance of this screen; while true on the in-progress tab,
	 * a reply is split into recent and older orders.
	 */
	static boolean firstLoad = true;
	/**
	 * Static holder for in-progress orders older than seven days; when non-empty it shows
	 * moreButton and drops the loading footer. selectTab clears it.
	 */
	static List<OrderVO> oldOrderList = new ArrayList<OrderVO>();
	private LinearLayout nullOrderLayout,orderStatusLayout;
	PayManager payManager;
	/**
	 * payAmount and orderId are passed to PayManager.pay, and orderId also goes to the payment
	 * success screen.
	 */
	long payAmount;
	long orderId;
	
	private RelativeLayout doingLayout,canceledLayout,historyLayout;
	
	/**
	 * Restyles all three tabs to normal, highlights the chosen one, then resets loading state and
	 * reloads. An id outside the three cases keeps the previous statusType but still reloads.
	 */
	private void selectTab(int id) {
        if (id == currentTab) return;
        currentTab = id;	
        refreshing = false;
        moreButton.setVisibility(View.GONE);
        doingLayout.setBackgroundColor(getResources().getColor(R.color.order_normal));
        canceledLayout.setBackgroundColor(getResources().getColor(R.color.order_normal));
        historyLayout.setBackgroundColor(getResources().getColor(R.color.order_normal));
        doingText.setTextColor(getResources().getColor(R.color.order_normal_text));
        canceledText.setTextColor(getResources().getColor(R.color.order_normal_text));
        historyText.setTextColor(getResources().getColor(R.color.order_normal_text));
        switch (id) {
            case R.id.doing_relative:
            	doingLayout.setBackgroundColor(getResources().getColor(R.color.order_pressed));
            	doingText.setTextColor(getResources().getColor(R.color.order_pressed_text));
                statusType = 4;
                break;
            case R.id.canceled_relative:
            	canceledLayout.setBackgroundColor(getResources().getColor(R.color.order_pressed));
            	canceledText.setTextColor(getResources().getColor(R.color.order_pressed_text));
                statusType = 3;
                moreButton.setVisibility(View.GONE);
                noNearbyOrderText.setVisibility(View.GONE);
                break;
            case R.id.history_relative:
            	historyLayout.setBackgroundColor(getResources().getColor(R.color.order_pressed));
            	historyText.setTextColor(getResources().getColor(R.color.order_pressed_text));
                statusType = 2;
                moreButton.setVisibility(View.GONE);
                noNearbyOrderText.setVisibility(View.GONE);
                break;
        }
        
        // needOrderCount makes loadOrderList fetch counts before the list, and pageIndex 1 with a
        // cleared oldOrderList starts paging from scratch.
        needOrderCount = true;
        firstLoad = true;
        oldOrderList.clear();
        pageIndex = 1;
        showProgress();
        loadOrderList();
    }
	
	/**
	 * visible true shows the empty layout and hides the list. selectedTab 0 means the user has no
	 * orders at all, which hides the status tabs. 2, 3 and 4 pick a per-tab message, and false
	 * shows the list with the tabs.
	 */
	private void updateEmptyView(int selectedTab, boolean visible) {
        // Looked up on each call because initializeView never assigns this field.
        nullOrderLayout = (LinearLayout) findViewById(R.id.myorder_null_linear);
        orderListView.setVisibility(visible ? View.GONE : View.VISIBLE);
        nullOrderLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
        // A leftover footer is removed when the empty state shows; any failure from the removal is
        // ignored.
        if(orderListView.getFooterViewsCount() > 0 && visible){
        	try{orderListView.removeFooterView(loadingFooter);}catch(Exception e){}
        }
        if(visible != true){
			orderStatusLayout.setVisibility(View.VISIBLE);
		}else{
			if(selectedTab  == 0 ){
				orderStatusLayout.setVisibility(View.GONE);
				nullOrderText.setText("暂无1号店 订单");
			}else{
				orderStatusLayout.setVisibility(View.VISIBLE);
				switch (selectedTab) {
				    case 2:
				    	nullOrderText.setText("还没有已完成的订单");
				    	break;
				    case 3:
				    	nullOrderText.setText("还没有取消过的订单");
				    	break;
				    case 4:
				    	nullOrderText.setText("最近没有购买过商品");
				    	break;
				}
			}
		}
    }
	
	/**
	 * The reply goes to resultHandler, not to handleResult.
	 */
	void requestShareRule() {
		new NetRequestTask("getsharemyOrderRule", resultHandler, false, new ShareRuleType(this).getType())
				.execute(ApiClient.getTrader());
	}
	
	/**
	 * Clears the layout, then inflates one item per URL. Each image view is tagged with its URL
	 * before loading, and 5 pixels of right padding space the items apart.
	 */
	void showGoodsImages(LinearLayout layout, ArrayList<String> urls) {
		layout.removeAllViews();
		Log.d("T", String.valueOf(urls));
		for (String url : urls) {
			LinearLayout itemLayout = (LinearLayout) getLayoutInflater().inflate(R.layout.package_tracks_item_goods_img, null);
			ImageView imageView = (ImageView) itemLayout.findViewById(R.id.productdetail_interested_image);
			imageView.setTag(url);
			imageLoaderUtil.displayImage(url, imageView, Integer.valueOf(3));
			itemLayout.setPadding(0, 0, 5, 0);
			layout.addView(itemLayout);
		}
	}
	
	/**
	 * Each id is sent as "orderId_1" for orders with isPrinevo null or 1, and "orderId_2" for
	 * any other value, e.g. order 123 with value 0 gives "123_2".
	 */
	private void fetchScratchInfo(List<OrderVO> orders) {
		// A null or empty list sends no request.
		if (orders != null && orders.size() > 0) {
			List<String> orderIds = new ArrayList<String>();
			for (OrderVO order : orders) {
				 // Starts true, so an order whose flag is null gets suffix 1 like flag 1.
				 boolean in = true;
		            if(order.getIsPrinevo()!=null) {
		         	   if(order.getIsPrinevo() == 1){
		         		   in = true;
		         	   }else{
		         		   in = false;
		         	   }
		            }
		            int isIn = in ? 1 : 2;
				orderIds.add(order.getOrderId() + "_" + isIn);
			}
			// Without a token the user is sent to the login screen and this screen closes.
			if (UserSession.token == null || orderIds.size() <= 0) {
				util.startActivityByClass(_activity, UserLand.class);
				cancelProgress();
				finish();
			} else {
				// The reply arrives in handleResult under the same id and is handed to the
				// adapter.
				NetRequestTask task = new NetRequestTask("getScratchInfoListForOrderList", handler,
						R.id.order_scratch_getscratchinfolistfororderlist, false,
						new ScratchResultListType(this).getType());
				task.execute(UserSession.token, orderIds);
			}
		}
	}
	
	/**
	 * Set by selectTab and cleared by the count reply, so counts are fetched once per tab switch.
	 */
	private boolean needOrderCount = false;//判断是否需要调取接口
	
    /**
     * Each branch issues at most one request, and its reply in handleResult starts the next step.
     * Without a token the user goes to login. If bankList is null the bank list is fetched first,
     * and its reply then requests counts.
     */
    final void loadOrderList() {
		if(UserSession.token == null){
			util.startActivityByClass(_activity, UserLand.class);
    		cancelProgress();
    		finish();
    	}else{
    		if(bankList == null){
	    		new NetRequestTask("getBankVOList", handler,
						R.id.pay_getbankvolist, false, new BankPageType(this).getType())
						.execute(ApiClient.getTrader(), "", -1L, 1, 100);
			}else{
				if(needOrderCount){
					NetRequestTask countTask = new NetRequestTask("getMyOrderCount", handler,
							R.id.order_getmyordercount, false, new OrderCountListType(this).getType());
					countTask.execute(UserSession.token,0,1);
				}else{
					// Cancelling the running list request keeps an earlier tab's page from landing
					// after this one.
					if(listTask != null && listTask.getStatus() == AsyncTask.Status.RUNNING)listTask.cancel(true);
					listTask = new NetRequestTask("getMyOrderListByToken", handler,R.id.order_getmyorderlistbytoken, false, new OrderPageTypeToken(this).getType());
					// pageIndex selects the page to fetch for the current statusType.
					listTask.execute(UserSession.token,statusType,0,1,pageIndex,5);
				}
			}
    	}
	}
	
	@Override
	public void handleResult(Message msg) {
		switch (msg.what) {							
			// A null reply shows a network error but still requests counts; bankList stays null,
			// so the next loadOrderList asks for banks again.
			case R.id.pay_getbankvolist:
				if(msg.obj != null){
					bankList = ((Page<BankVO>)msg.obj).getObjList();
				}else{
					showNetNull();
				}
				NetRequestTask countTask = new NetRequestTask("getMyOrderCount", handler,R.id.order_getmyordercount, false, new MyOrderCountListType(this).getType());
				countTask.execute(UserSession.token);
				break;
				
			// The signature string becomes bytes in the platform default charset and is passed as
			// "xml" to the plugin activity, which is named explicitly by component.
			case R.id.order_cupsignature:
				if(msg.obj != null) {					
				    byte[] xmlByteArray = ((String)msg.obj).getBytes();
				    ComponentName componetName = new ComponentName(
				            //这里第一个参数是包名,第二个是java文件的包名
				            "com.mivilor.main", "com.unionpay.upomp.lthj.plugin.ui.MainActivity");
				    Intent intent = new Intent();
				    intent.setComponent(componetName);
				    intent.putExtra("action_cmd", "cmd_pay_plugin");
				    Bundle bundle = new Bundle();
				    bundle.putByteArray("xml", xmlByteArray);
				    bundle.putString("merchantPackageName", MyOrder.class.getName());
				    intent.putExtras(bundle);
				    startActivity(intent);					    
				}else{					
					showNetNull();
				}				
				break;

			// Only the type 0 entry is read, as the overall order total; types 2 to 4 are ignored.
			// A total of 0 shows the no-orders view without a list request, and a null reply also
			// shows a network error.
			case R.id.order_getmyordercount:
				orderCounts = (List<OrderCountVO>) msg.obj;
				needOrderCount = false;
				int allOrder = 0;
				if(orderCounts != null){
					for(OrderCountVO vo:orderCounts){
						switch(vo.getType()){
						case 0:
							allOrder = vo.getCount();
							break;
						case 2:
						case 3:
						case 4:
							break;
						}
					}
					// The badge uses AppState.orderNotifyCount, not the reply: 0 hides it, 42
					// shows "42", and 150 shows "N".
					if (AppState.orderNotifyCount > 0) {
						doingCountText.setVisibility(View.VISIBLE);
					} else {
						doingCountText.setVisibility(View.GONE);
					}

					if (AppState.orderNotifyCount > 9) {
						doingCountText.setText("" + AppState.orderNotifyCount);
						if (AppState.orderNotifyCount > 99)
							doingCountText.setText("N");
					} else {
						doingCountText.setText("" + AppState.orderNotifyCount);
					}
					if(allOrder == 0){
						updateEmptyView(0, true);
						cancelProgress();
					}else{
						if (listTask != null
								&& listTask.getStatus() == AsyncTask.Status.RUNNING)
							listTask.cancel(true);
						listTask = new NetRequestTask("getMyOrderListByToken", handler,R.id.order_getmyorderlistbytoken, false, new MyOrderListType(this).getType());
						listTask.execute(UserSession.token,statusType,0,1,pageIndex,5);
					}
				}else{
					updateEmptyView(0, true);
					cancelProgress();
					showNetNull();
				}
				break;
				
			// A non-null reply first shows the list, then fills orderList from the page. A total
			// of 0 or a null reply shows the tab's empty message.
			case R.id.order_getmyorderlistbytoken:				
				if(msg.obj != null) {	
					updateEmptyView(-1, false);
					orderPage = (Page<OrderVO>)msg.obj;
					totalCount = orderPage.getTotalSize();
					if(totalCount > 0) {
						if (!refreshing) {
							orderList.clear();
						}
						List<OrderVO> tempOrders = orderPage.getObjList();
						// 604800000 ms is seven days (7×24×3600×1000). An order created three days
						// ago (about 259200000 ms) is shown; one from ten days ago goes to
						// oldOrderList.
						if (statusType == 4 && firstLoad) {
							//七天内的订单直接显示，更早的放入oldOrderList
							for(int i = 0; i < tempOrders.size(); i++) {
								OrderVO orderVO = tempOrders.get(i);
								long currentTimeMillis = System.currentTimeMillis();
								long averageTimeMillis = CommonUtils.parseDate(orderVO.getOrderCreateTime(), "yyyy-MM-dd HH:mm:ss").getTime();
								long offset = currentTimeMillis - averageTimeMillis;
								if (offset < 604800000L) {
									orderList.add(orderVO);
								} else {
									oldOrderList.add(orderVO);
								}		
							}	
						} else {
							orderList.addAll(tempOrders);
						}	
						if (statusType == 4) {
							// Scratch info is only requested on the in-progress tab, for every row
							// in orderList.
							fetchScratchInfo(orderList);
						}						
						if (statusType == 4 && oldOrderList.isEmpty() == false) {							
							moreButton.setVisibility(View.VISIBLE);
						}
						if (statusType == 4 && orderList.isEmpty() == true) {
							noNearbyOrderText.setVisibility(View.VISIBLE);
						}
						// Only later pages notify; on the first page a fresh adapter is created a
						// few lines below.
						if (pageIndex > 1 && orderList.size() > 0) {
							orderAdapter.notifyDataSetChanged();							
						}
						// The footer is added once, as a non-selectable row.
						if(orderListView.getFooterViewsCount() == 0){
							orderListView.addFooterView(loadingFooter, null, false);		
						}
						pageIndex++;
						if (pageIndex == 2) {
							orderAdapter = new OrderListAdapter(this, this);
							orderListView.setAdapter(orderAdapter);
						}
						// The scroll listener is set again on every reply.
						orderListView.setOnScrollListener(new OrderListScrollListener(this));
						isLoadingMore = false;
						// The footer goes when the adapter shows every order (for example count 12
						// with totalCount 12) or when older orders are held back behind
						// moreButton.
						if ((orderListView.getFooterViewsCount() > 0 && orderAdapter != null && orderAdapter.getCount() == totalCount)
								|| (orderListView.getFooterViewsCount() > 0 && oldOrderList.isEmpty() == false)) {
							orderListView.removeFooterView(loadingFooter);
						}
					}else{
						updateEmptyView(statusType, true);
					}
				}else{
					updateEmptyView(statusType, true);
				}
				// Progress is dismissed on every path of the list reply.
				cancelProgress();
				break;				
			
			// Unless the order status is "待结算", every stored reminder for the order has its alarm
			// cancelled, the stored records are deleted and the badge count drops by one.
			case R.id.order_getorderdetailbyorderidex:
				if(msg.obj != null){
					selectedOrder = (OrderV2)msg.obj;
					if(selectedOrder != null && selectedOrder.getOrderStatusForString().equals("待结算") == false){
						List<OrderNotifyData> orders = new ArrayList<OrderNotifyData>();
						orders = orderNotifyUtil.findOrders(selectedOrder.getOrderId());
						for(int i=0;i<orders.size();i++){
							OrderNotifyData notifyData = orders.get(i);
							if(notifyData != null){
								OrderReminderStore.cancelOrderAlarm(this, notifyData);
							}
						}
						orderNotifyUtil.deleteOrder(selectedOrder.getOrderId());
						AppState.orderNotifyCount--;
					}else if(selectedOrder == null){
						cancelProgress();
						showNetNull();
					}
				}else{
					cancelProgress();
					showNetNull();
				}
				break;
			// A null result is ignored; otherwise the list goes to the adapter.
			case R.id.order_scratch_getscratchinfolistfororderlist:
				Object object = msg.obj;
				if (object != null) {
					List scratchResults = (List)object;
					orderAdapter.setScratchData(scratchResults);
				}
				break;

			// Alipay reports back through handler; progress is dismissed whether or not a
			// signature came back.
			case R.id.aliPaySignature:
				String aliPaySignature = (String) msg.obj;
				if (aliPaySignature != null) {
					AliPayHelper2 aliPayHelper = new AliPayHelper2();
					aliPayHelper.startPay(aliPaySignature, handler, this);
				}
				cancelProgress();
				break;
			// The manager is reset before each payment, and any exception is only logged.
			case 2:
				try {
					payManager.reset();
					String signature = (String) msg.obj;
					payManager.pay(this, signature,
							payAmount, orderId, statusType, false, false);
				} catch (Exception e) {
					e.printStackTrace();
				}
				break;
			// Takes the text between "resultStatus={" (14 characters) and "};memo=". For
			// "resultStatus={9000};memo=" that is "9000", which opens the success screen and
			// closes this one. Any other code shows an interrupted-payment dialog. A missing end
			// marker or a null string throws, and the catch shows the raw string.
			case 1:
				cancelProgress();
				String string = (String) msg.obj;
				try {
					int k = string.indexOf("resultStatus=");
					String resultStatus = string.substring(k + "resultStatus={".length(), string.indexOf("};memo="));
					if(resultStatus.equals("9000")){
						PageRouter.openPaymentSuccess(false);
						Intent successIntent = new Intent(_activity, OrderConfirmOrPaySucceedActivity.class);
						successIntent.putExtra("ORDER_ID", orderId);
						successIntent.putExtra("paymentType", 1);
						successIntent.putExtra("isMall", false);
						startActivity(successIntent);
						finish();
					}else{
						DialogUtil.showConfirm(MyOrder.this,"提示","未完成支付，用户中途停止。","确定","",null,null);
					}
				} catch (Exception e) {
					e.printStackTrace();
					DialogUtil.showConfirm(MyOrder.this, "提示", string, "确定", "", null, null);
				}
				break;
			// Ids not handled here fall through to the superclass.
			default:
			    super.handleResult(msg);
			    break;
		}		
	}
	
	/**
	 * Must run before selectTab, which uses these views. The three tab layouts route to this
	 * onClick, and the footer is inflated but only attached by a list reply.
	 */
	@Override
	public void initializeView(Activity activity) {
		super.initializeView(activity);
		orderListView = (ListView) findViewById(R.id.myorder_list_listview);
		// A ColorDrawable of 0 is transparent, so rows have no visible divider.
		orderListView.setDivider(new ColorDrawable(0));
		orderStatusLayout = (LinearLayout) findViewById(R.id.order_status_linear);
		doingLayout = (RelativeLayout) findViewById(R.id.doing_relative);
		canceledLayout = (RelativeLayout) findViewById(R.id.canceled_relative);
		historyLayout = (RelativeLayout) findViewById(R.id.history_relative);
		doingLayout.setOnClickListener(this);
		canceledLayout.setOnClickListener(this);
		historyLayout.setOnClickListener(this);
		doingText = (TextView) findViewById(R.id.doing_textview);
		doingCountText = (TextView) findViewById(R.id.doing_count_textview);
		canceledText = (TextView) findViewById(R.id.canceled_textview);
		historyText = (TextView) findViewById(R.id.history_textview);
		nullOrderText = (TextView) findViewById(R.id.myorder_null_tv);
		noNearbyOrderText = (TextView) findViewById(R.id.no_nearby_order_tv);
		moreButton = (Button) findViewById(R.id.btn_more);
		moreButton.setOnClickListener(new OrderListClickListener(this));
		loadingFooter = (LinearLayout) LayoutInflater.from(this).inflate( R.layout.loading_progressbar, null );		
	}
	//分享规则
	String shareRule=null;
	//分享的入口text
	String shareText="晒单";
	
	/**
	 * Receives the share-rule reply from requestShareRule.
	 */
	NetCallback resultHandler = new ShareRuleCallback(this);
	
    /**
     * Each tab click logs an analytics event before switching. The title button opens the share
     * screen and passes share_rule only when it is known.
     */
    @Override
    public void onClick(View v) {
		super.onClick(v);
        switch (v.getId()) {
       		case R.id.canceled_relative:
       			UmsAgent.onEvent(this, "1haodianAccountOrderClick", "1haodianOrderCancel", 1);	       			
       			selectTab(R.id.canceled_relative);
       			break;
       		case R.id.history_relative:
       			UmsAgent.onEvent(this, "1haodianAccountOrderClick", "1haodianOrderSolved", 1);	       			
       			selectTab(R.id.history_relative);
       			break;
       		case R.id.doing_relative:
       			UmsAgent.onEvent(this, "1haodianAccountOrderClick", "1haodianOrderHanding", 1);	       			
       			selectTab(R.id.doing_relative);
       			break;
        	case R.id.common_title_right_btn:
				PageRouter.openEnterOrderShareButton();
				Intent shareIntent = new Intent(this, ShowProductMainActivity.class);
				if (shareRule != null) {
					shareIntent.putExtra("share_rule", shareRule);
				}
				startActivity(shareIntent);
    			break;
        }
    }
    
	/**
	 * Receives the reply of the completed-orders request made in onCreate, separately from
	 * handleResult.
	 */
	NetCallback orderListener = new HistoryOrderCallback(this);
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.myorder);
        
        initializeView(this);
        setTitle("1号店订单");
        setLeftButton();
        orderList = new ArrayList<OrderVO>();
        selectTab(R.id.doing_relative);
        if(initTask != null&&initTask.getStatus() == AsyncTask.Status.RUNNING) initTask.cancel(true);
        initTask = new NetRequestTask("getMyOrderListByToken", orderListener,false ,new InitialOrderListType(this).getType());
        initTask.execute(UserSession.token,2,0,1,pageIndex,5);
    }
    
    /**
     * Only defers to the superclass, so getIntent keeps the intent that first started the screen.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (AppState.orderNotifyCount > 0){
			doingCountText.setVisibility(View.VISIBLE);
			doingCountText.setText(AppState.orderNotifyCount > 99 ? "N" : ""+AppState.orderNotifyCount);
		}else{
			doingCountText.setVisibility(View.GONE);
		}
        if(spManager.getBoolean("ORDER_CHANGED", false)){
        	Log.d("MyOrder", "changed");
        	spManager.putValue("ORDER_CHANGED", Boolean.valueOf(false));
        	int tempTab = currentTab;
        	currentTab = -1;
        	selectTab(tempTab);
        }
        PageRouter.openOrderListPair(false);
    }
    
}
