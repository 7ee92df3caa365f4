/*
 * Shows the user's orders with their tracking text, loading orders page by page from
 * getMyOrderListByToken and each order's track lines from getOrderStatusTrack. Page responses
 * reach handleMessage through the activity handler. It appends to the orders list shared with
 * PackageTrackAdapter, advances currentPage and toggles the loading footer and empty view. A
 * per-type count message picks store or mall orders, clears the list and restarts at page 1. Each
 * row shows lines cached in trackCache or, on a miss, a loading row plus a request whose result
 * goes to TrackResultCallback with that row's container.
 */
package com.mivilor.main.app.mystore.logistics;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.mivilor.main.app.mystore.MyOrderListActivity;
import com.mivilor.main.app.mystore.MyStoreActivity;
import com.mivilor.main.app.mystore.MyStoreResources;
import com.mivilor.main.app.mystore.model.order.MyMobileOrderDetailVo;
import com.mivilor.main.app.mystore.model.order.MyMobileOrderItemVo;
import com.mivilor.main.app.mystore.model.order.MyMobileOrderStatusTrackVo;
import com.mivilor.main.app.mystore.model.order.MyMobileOrderTypeCountVo;
import com.mivilor.main.app.mystore.model.order.MyMobileOrderVo;
import com.mivilor.main.app.mystore.model.order.MyyhdServiceListResult;
import com.mivilor.main.app.mystore.statistics.StatsTracker;
import com.mivilor.main.app.mystore.util.MyStoreUtils;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.app.MainActivity;
import com.mivilor.main.core.datastorage.location.AppSettings;
import com.mivilor.main.core.logging.Logger;
import com.mivilor.main.core.net.bean.ResultVO;
import com.mivilor.main.core.net.request.RequestBuilder;
import com.mivilor.main.core.net.request.RequestParams;
import com.mivilor.main.core.util.BitmapUtil;
import com.mivilor.main.core.util.NetworkUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

public class PackageTrackActivity extends MainActivity {
    private ListView trackList = null;
    private PackageTrackAdapter adapter = null;
    /**
     * The same list instance is handed to the adapter, so pages appended here and clears on a
     * store/mall switch are what the list renders after notifyDataSetChanged.
     */
    List<MyMobileOrderVo> orders = new ArrayList<MyMobileOrderVo>(10);
    /**
     * Track lines keyed by order code; a hit lets bindTrackItem inflate the lines directly instead
     * of sending a request. Hashtable gives synchronized access.
     */
    private Hashtable<String, ArrayList<String>> trackCache = new Hashtable<String, ArrayList<String>>();
    /**
     * Reset to false at the start of every handleMessage call, whatever the message id.
     */
    Boolean loading = false;
    /**
     * Chooses the empty-state text and button label; the count handler sets it to false when store
     * orders exist, else true.
     */
    boolean isMall = false;
    /**
     * Progress row shown under the list while more pages remain; it is detached once all
     * totalCount orders are loaded.
     */
    private LinearLayout footerView = null;
    /**
     * Set only when both store and mall counts are zero; gotoMyorder then opens MyStoreActivity
     * instead of the order list.
     */
    private boolean noOrders = false;
    private int pageSize = 10;
    /**
     * Total order count from the latest page response, compared with orders.size() to decide
     * whether the footer stays.
     */
    int totalCount = 0;
    /**
     * Pages loaded so far; 0 means none, and requestOrderList asks for currentPage + 1.
     */
    private int currentPage = 0;
    /**
     * Filled from count entries of type 10; storeOrderCount and mallOrderCount (type 20) together
     * decide which list loads.
     */
    private int storeOrderCount = 0;
    private int mallOrderCount = 0;
    /**
     * Latest order-list request, kept so a new load can cancel one still in flight before
     * starting.
     */
    private RequestBuilder request;

    /**
     * Cancels any pending list request, shows progress and asks for the next page. Callers
     * starting over must clear orders and reset currentPage first, as the count handler does.
     */
    final void refreshOrderList() {
        if (this.request != null) {
            this.request.cancel();
        }
        showProgress();
        requestOrderList();
    }

    // Replaces the container's content with a single track line.
    static void showTrackInfo(PackageTrackActivity activity, String trackText, LinearLayout container) {
        container.removeAllViews();
        // A null trackText leaves the container empty, which also clears a loading row shown
        // there.
        if (trackText != null) {
            LinearLayout trackInfo = (LinearLayout) activity.getLayoutInflater().inflate(
                    MyStoreResources.Layout2.mystore_package_tracks_item_trackinfo, null);
            ((TextView) trackInfo.findViewById(MyStoreResources.Id.package_track_text)).setText(trackText);
            container.addView(trackInfo);
        }
    }

    /**
     * Requests page currentPage + 1, e.g. page 1 when nothing is loaded yet, with pageSize 10,
     * type 4 and orderRange 0. currentPage only advances in handleMessage when a page returns
     * rows, so after an empty or failed response the next call asks for the same page again.
     */
    private void requestOrderList() {
        int page = currentPage;
        page += 1;
        int type = 4;

        request = AppContext.newRequest();
        final Map<String, Object> param = new HashMap<String, Object>();
        param.put("orderRange", 0);
        param.put("currentPage", page);
        param.put("pageSize", pageSize);
        param.put("type", type);

        String apiName = "getMyOrderListByToken";
        RequestParams params = RequestParams.build(apiName, (Object) param);
        String api = "/myyhdmobile/order/getMyOrderListByToken?";
        // The token's Type tells the request what generic result type to parse the response into.
        request.setRequestInfo(api, params, new OrderListTypeToken(this).getType());
        request.setHttpMethod("get");
        // The parsed response comes back to this activity's handler under this id, which
        // handleMessage routes to its order-list branch.
        request.setHandler(this.handler, MyStoreResources.Id.order_getmyorderlistbytoken);
        request.execute();
    }

    /**
     * Same steps as refreshOrderList; the count handler calls this one for store orders and
     * refreshOrderList for mall orders.
     */
    final void reloadOrderList() {
        if (this.request != null) {
            this.request.cancel();
        }
        showProgress();
        requestOrderList();
    }

    /**
     * Opens MyStoreActivity when the user has no orders of either kind, otherwise
     * MyOrderListActivity, and finishes this screen in both cases.
     */
    public void gotoMyorder() {
        if (noOrders) {
            this.startActivity(new Intent(this, MyStoreActivity.class));
        } else {
            this.startActivity(new Intent(this, MyOrderListActivity.class));
        }
        this.finish();
    }

    /**
     * Dispatches on msg.what: the order-list page, the per-type order counts, or 1 for a
     * status-track result; any other id goes to MainActivity's handler.
     */
    @Override
    public void handleMessage(Message msg) {
        this.loading = false;
        if (msg.what == MyStoreResources.Id.order_getmyorderlistbytoken) {
            // A null obj or null data only dismisses progress and leaves the current list and
            // paging state unchanged.
            if (msg.obj != null) {
                @SuppressWarnings("unchecked")
                ResultVO<MyyhdServiceListResult<MyMobileOrderVo>> result =
                    (ResultVO<MyyhdServiceListResult<MyMobileOrderVo>>) msg.obj;

                MyyhdServiceListResult<MyMobileOrderVo> responseVO = result.getData();
                if (responseVO != null) {
                    List<MyMobileOrderVo> resultList = responseVO.getResultList();
                    // The server's total arrives through getTotalNum, is boxed as Long and
                    // narrowed to int with intValue.
                    totalCount = Long.valueOf(responseVO.getTotalNum()).intValue();
                    // Only a non-empty page is appended and advances currentPage. E.g. after pages
                    // 1 and 2 of 10 rows, currentPage is 2 and orders holds 20 entries.
                    if (resultList != null && resultList.size() > 0) {
                        orders.addAll(resultList);
                        currentPage++;
                    }
                    StatsTracker.recordCampaignTag(String.valueOf(currentPage), String.valueOf(totalCount));
                    // The footer is attached after the first page only if the list has no footer
                    // yet, so it is never added twice.
                    if (currentPage == 1 && this.trackList.getFooterViewsCount() == 0) {
                        trackList.addFooterView(footerView, null, false);
                    }
                    // Everything loaded (e.g. 20 of 20) or nothing to load: the footer is removed
                    // so no progress row trails the list.
                    if (orders.size() >= totalCount || totalCount == 0) {
                        this.trackList.removeFooterView(footerView);
                    }
                    // With any orders the list replaces the empty view; setting the same layout
                    // params again makes the view request a new layout before the adapter refresh.
                    if (totalCount > 0) {
                        this.findViewById(MyStoreResources.Id.package_tracks_empty).setVisibility(View.GONE);
                        this.trackList.setVisibility(View.VISIBLE);
                        ViewGroup.LayoutParams params = this.trackList.getLayoutParams();
                        this.trackList.setLayoutParams(params);
                        this.adapter.notifyDataSetChanged();
                    } else {
                        // No orders of the current kind: the empty view is shown, and isMall picks
                        // its text and the button label.
                        this.findViewById(MyStoreResources.Id.package_tracks_empty).setVisibility(View.VISIBLE);
                        this.trackList.setVisibility(View.GONE);
                        if (!isMall) {
                            emptyText.setText("暂无配送中的1号店订单\n了解更多1号店订单信息,可以到1号店订单中查看");
                            myOrderButton.setText("1号店订单");
                        } else {
                            emptyText.setText("暂无配送中的1号商城订单\n了解更多1号商城订单信息,可以到1号商城订单中查看");
                            myOrderButton.setText("1号商城订单");
                        }
                    }
                    this.cancelProgress();
                } else {
                    this.cancelProgress();
                }
            } else {
                this.cancelProgress();
            }
        } else if (msg.what == MyStoreResources.Id.order_getmyordercount) {
            ResultVO<List<MyMobileOrderTypeCountVo>> result = (ResultVO<List<MyMobileOrderTypeCountVo>>) msg.obj;
            List<MyMobileOrderTypeCountVo> ordercounts = (List<MyMobileOrderTypeCountVo>) result.getData();
            if (ordercounts != null) {
                // Type 10 entries set storeOrderCount and type 20 entries set mallOrderCount,
                // other types are ignored, and a repeated type keeps its last count.
                for (MyMobileOrderTypeCountVo myMobileOrderTypeCountVo : ordercounts) {
                    if (myMobileOrderTypeCountVo.getType().intValue() == 10) {
                        storeOrderCount = myMobileOrderTypeCountVo.getCount();
                        continue;
                    } else if (myMobileOrderTypeCountVo.getType().intValue() == 20) {
                        mallOrderCount = myMobileOrderTypeCountVo.getCount();
                    }
                }
            }
            // Store orders take priority: any store orders restart a store listing, and only when
            // there are none does it switch to mall orders. E.g. counts 0 and 3 give isMall true.
            // Both paths clear orders and reset currentPage so paging restarts at page 1.
            if (storeOrderCount + mallOrderCount > 0) {
                if (storeOrderCount > 0) {
                    orders.clear();
                    currentPage = 0;
                    isMall = false;
                    reloadOrderList();
                } else {
                    isMall = true;
                    orders.clear();
                    currentPage = 0;
                    refreshOrderList();
                }
            } else {
                // Neither kind has orders, so the empty view says so and gotoMyorder will open
                // MyStoreActivity.
                noOrders = true;
                this.findViewById(MyStoreResources.Id.package_tracks_empty).setVisibility(View.VISIBLE);
                this.trackList.setVisibility(View.GONE);
                emptyText.setText("目前没有已发货订单\n了解更多订单信息,可以到我的1号店中查看");
                myOrderButton.setText("我的1号店");
                this.cancelProgress();
            }
        } else if (1 == msg.what) {
            if (msg.obj != null) {
                ResultVO<MyyhdServiceListResult<MyMobileOrderStatusTrackVo>> result = (ResultVO<MyyhdServiceListResult<MyMobileOrderStatusTrackVo>>) msg.obj;
                if (result != null) {
                    MyyhdServiceListResult<MyMobileOrderStatusTrackVo> responseVO = result.getData();
                    if (responseVO != null) {
                        List<MyMobileOrderStatusTrackVo> resultList = responseVO.getResultList();
                        if (resultList != null && resultList.size() > 0) {
                            Logger.info("Track", "obj.size>0");
                            // The last element of the returned track list is taken as the most
                            // recent entry.
                            MyMobileOrderStatusTrackVo trackVo = resultList.get(resultList.size() - 1);
                            if (trackVo != null) {
                                Date time = trackVo.getOprUpdatetime() == null ?
                                        trackVo.getOprCreatetime() : trackVo.getOprUpdatetime();
                                time = trackVo.getOprUpdatetime();
                                Logger.info("Track", String.valueOf(trackVo));
                                String statusInfo = MyStoreUtils.nullToEmpty(trackVo.getOprContent());
                            }
                        }
                    }
                }
            }
        } else {
            super.handleMessage(msg);
        }
    }

    /**
     * Renders the activity's orders list as rows, reusing inflated row views through a
     * TrackItemViewHolder kept in each view's tag.
     */
    @SuppressWarnings({"unchecked"})
    final class PackageTrackAdapter extends BaseAdapter {
        final PackageTrackActivity activity = PackageTrackActivity.this;
        private Context context = null;
        private List<MyMobileOrderVo> orders = null;

        public PackageTrackAdapter(Context context, List<MyMobileOrderVo> orders) {
            this.context = context;
            this.orders = orders;
        }

        @Override
        public final int getCount() {
            return orders.size();
        }

        @Override
        public final Object getItem(int position) {
            return orders.get(position);
        }

        @Override
        public final long getItemId(int position) {
            // The row position serves as the id, so ids change when the list is cleared and
            // reloaded.
            return position;
        }

        @Override
        public final View getView(int position, View convertView, ViewGroup parent) {
            TrackItemViewHolder trackItemViewHolder = null;
            MyMobileOrderVo order = (MyMobileOrderVo) orders.get(position);
            Integer orderBusinessType = order.getBusinessType();
            // Child views are looked up only when a row is first inflated; recycled rows take the
            // cached holder from the tag.
            if (convertView == null) {
                convertView = LayoutInflater.from(this.context).inflate(
                        MyStoreResources.Layout2.mystore_package_tracks_item, null);
                trackItemViewHolder = new TrackItemViewHolder();
                trackItemViewHolder.typeIcon = (ImageView) convertView.findViewById(MyStoreResources.Id.order_type_icon);
                trackItemViewHolder.createTimeText = (TextView) convertView.findViewById(MyStoreResources.Id.order_createtime);
                trackItemViewHolder.infoLayout = (LinearLayout) convertView.findViewById(MyStoreResources.Id.package_info);
                trackItemViewHolder.trackContainer = (LinearLayout) convertView.findViewById(MyStoreResources.Id.package_tracks_info_content);
                trackItemViewHolder.arrowIcon = (ImageView) convertView.findViewById(MyStoreResources.Id.package_tracks_right_arrow);
                trackItemViewHolder.productIcons = (LinearLayout) convertView.findViewById(MyStoreResources.Id.package_product_icon_linear);
                convertView.setTag(trackItemViewHolder);
            } else {
                trackItemViewHolder = (TrackItemViewHolder) convertView.getTag();
            }
            // Collects at most three product image URLs across all details and their items, in
            // order, turning null URLs into empty strings. E.g. two details with two items each
            // give the first three URLs.
            List<MyMobileOrderDetailVo> details = (List<MyMobileOrderDetailVo>) order.getOrderdetailList();
            ArrayList<String> imgs = new ArrayList<String>();
            if (details != null) {
                for (MyMobileOrderDetailVo detail : details) {
                    List<MyMobileOrderItemVo> items = (List<MyMobileOrderItemVo>) detail.getMyOrderItemVoList();
                    if (items != null)
                        for (MyMobileOrderItemVo item : items) {
                            if (imgs.size() < 3) {
                                imgs.add(MyStoreUtils.nullToEmpty(item.getProductPicUrl()));
                            }
                        }
                }
            }

            bindTrackItem(trackItemViewHolder, position);
            // With no business type the image strip is cleared, so a recycled row never keeps
            // images from a previous order.
            if (orderBusinessType != null) {
                loadGoodsImages(trackItemViewHolder.productIcons, imgs, orderBusinessType.intValue());
            } else {
                trackItemViewHolder.productIcons.removeAllViews();
            }
            return convertView;
        }

        // Binds one row. The order-type icon shows only for order type 2. Business type 14 hides
        // the arrow and removes the click handler; other rows get a TrackOrderDetailClickListener
        // for this position. It then fills the track container from cache or by request.
        private void bindTrackItem(com.mivilor.main.app.mystore.logistics.PackageTrackActivity.PackageTrackAdapter.TrackItemViewHolder holder, int position) {
            MyMobileOrderVo order = orders.get(position);
            if (Integer.valueOf(2).equals(order.getOrderType())) {
                holder.typeIcon.setVisibility(View.VISIBLE);
            } else {
                holder.typeIcon.setVisibility(View.GONE);
            }
            if (order.getBusinessType() != null && 14 == order.getBusinessType()) {
                holder.arrowIcon.setVisibility(View.GONE);
                holder.infoLayout.setOnClickListener(null);
            } else {
                holder.arrowIcon.setVisibility(View.VISIBLE);
                holder.infoLayout.setOnClickListener(new TrackOrderDetailClickListener(this, position, order));
            }
            holder.createTimeText.setText(MyStoreUtils.formatDate(order.getOrderCreateTime(), "yyyy-MM-dd"));
            // The container is tagged with this order's code on every bind, so a recycled
            // container always carries the code of the order it now shows.
            holder.trackContainer.setTag(order.getOrderCode());

            // Clears track lines or a loading row left from the order this recycled row showed
            // before.
            holder.trackContainer.removeAllViews();
            List<MyMobileOrderDetailVo> orderdetailList = order.getOrderdetailList();
            // With no details there is no soId to query, so the container stays empty and no
            // request is sent.
            if (orderdetailList == null || orderdetailList.isEmpty()) {
                return;
            }
            // One soId is gathered per detail, but only soIds[0] is used for the track request
            // below.
            Long soIds[] = new Long[orderdetailList.size()];
            for (int i = 0; i < orderdetailList.size(); i++) {
                soIds[i] = ((MyMobileOrderDetailVo) orderdetailList.get(i)).getSoId();
            }
            // A cache hit renders each stored line as its own row; a miss shows a loading row and
            // requests tracking for the first soId.
            ArrayList<String> trackInfos = trackCache.get(order.getOrderCode());
            if (trackInfos != null) {
                for (String string : trackInfos) {
                    @SuppressWarnings("cast")
                    LinearLayout trackInfo = (LinearLayout) getLayoutInflater().inflate(
                            MyStoreResources.Layout2.mystore_package_tracks_item_trackinfo, null);
                    TextView infoText = (TextView) trackInfo.findViewById(MyStoreResources.Id.package_track_text);
                    infoText.setText(string);
                    holder.trackContainer.addView(trackInfo);
                }
            } else {
                View loadingView = getLayoutInflater().inflate(
                        MyStoreResources.Layout2.mystore_package_tracks_loading_item, null);
                holder.trackContainer.addView(loadingView);
                long soId = soIds[0];
                RequestBuilder trackRequest = AppContext.newRequest();
                final Map<String, Object> param = new HashMap<String, Object>();
                param.put("orderId", soId);
                param.put("currentPage", 1);
                // Page 1 with size 500 asks for the whole track history of the order in a single
                // call.
                param.put("pageSize", 500);

                String apiName = "getOrderStatusTrack";
                RequestParams params = RequestParams.build(apiName, (Object) param);
                String api = "/myyhdmobile/order/getOrderStatusTrack?";
                trackRequest.setRequestInfo(api, params, new TrackStatusTypeToken(PackageTrackActivity.this).getType());
                // The callback gets the row's container, so the result is rendered into the
                // container this row held when the request was sent.
                trackRequest.setCallback(new TrackResultCallback(PackageTrackActivity.this, holder.trackContainer));
                trackRequest.setHttpMethod("post");
                trackRequest.execute();
            }
        }

        // Rebuilds the image strip with one inflated cell per URL (at most three from getView).
        // Each cell shows its small type icon only for business type 1 and gets 5 pixels of right
        // padding as spacing.
        private void loadGoodsImages(LinearLayout productIcons, ArrayList<String> imgs, int orderBusinessType) {
            productIcons.removeAllViews();
            Logger.debug("T", String.valueOf(imgs));
            for (String imgUrl : imgs) {
                @SuppressWarnings("cast")
                LinearLayout imgLayout = (LinearLayout) PackageTrackActivity.this.getLayoutInflater().inflate(
                        MyStoreResources.Layout2.mystore_package_tracks_item_goods_img, null);
                ImageView img = (ImageView) imgLayout.findViewById(MyStoreResources.Id.productdetail_interested_image);
                ImageView typeIcon = (ImageView) imgLayout.findViewById(MyStoreResources.Id.myorder_type_icon);
                if (1 == orderBusinessType) {
                    typeIcon.setVisibility(View.VISIBLE);
                } else {
                    typeIcon.setVisibility(View.GONE);
                }
                BitmapUtil.getInstance().displayImage(img, imgUrl);
                imgLayout.setPadding(0, 0, 5, 0);
                productIcons.addView(imgLayout);
            }
        }

        // Child views of one row, found once when the row is inflated and kept in the row view's
        // tag for reuse.
        final class TrackItemViewHolder {
            ImageView typeIcon;
            TextView createTimeText;
            LinearLayout trackContainer;
            LinearLayout infoLayout;
            ImageView arrowIcon;
            LinearLayout productIcons;
        }
    }

    private Button myOrderButton;
    private TextView emptyText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.setContentView(MyStoreResources.Layout2.mystore_package_tracks);
        this.trackList = (ListView) this.findViewById(MyStoreResources.Id.package_tracks_list);
        // The adapter receives the same orders list instance that handleMessage appends to and
        // clears.
        this.adapter = new PackageTrackAdapter(this, orders);
        // The footer reuses the row layout, with its content replaced below by a progress bar.
        this.footerView = (LinearLayout) LayoutInflater.from(this).inflate(MyStoreResources.Layout2.mystore_package_tracks_item, null);
        this.myOrderButton = (Button) PackageTrackActivity.this.findViewById(MyStoreResources.Id.goto_myorder);
        this.myOrderButton.setOnClickListener(new TrackOrderClickListener(this));

        this.emptyText = (TextView) PackageTrackActivity.this.findViewById(MyStoreResources.Id.package_tracks_empty_text);
        LinearLayout footerContentView = (LinearLayout) this.footerView.findViewById(MyStoreResources.Id.package_tracks_item);
        footerContentView.removeAllViews();
        footerContentView.addView(LayoutInflater.from(this).inflate(
                MyStoreResources.Layout2.mystore_groupon_progressbar, null));
        // The footer is added before setAdapter and removed right after it. On older Android
        // versions a footer only works if added before the adapter is set, so this keeps later
        // addFooterView calls working while the footer stays hidden until the first page loads.
        this.trackList.addFooterView(footerView, null, false);
        this.trackList.setAdapter(adapter);
        this.trackList.removeFooterView(footerView);
        this.trackList.setOnScrollListener(new TrackScrollListener(this));
        // Orders are requested only when the user is logged in and the network is available;
        // otherwise the list stays empty and no request is sent.
        if (AppSettings.isLoggedIn() &&
                NetworkUtil.isNetworkAvailable(this)) {
            this.showProgress();
            this.reloadOrderList();
        }
        this.setActionBar();
        this.mLeftOperationImageView.setBackgroundResource(
                MyStoreResources.Drawable2.back_normal);
        this.mTitleName.setText("订单查询");
    }

    @Override
    public void onPause() {
        // Logs a statistics marker for the order-query screen ending when it pauses.
        Logger.log("统计：订单查询结束");
        super.onPause();
    }

    @Override
    public void onResume() {
        // Logs a statistics marker for the order-query screen starting each time it resumes.
        Logger.log("统计：订单查询启动");
        super.onResume();
    }
}
