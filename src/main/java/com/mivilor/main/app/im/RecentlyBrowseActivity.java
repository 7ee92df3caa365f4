/*
 * Lists recently viewed products one page at a time and lets the user pick one to send back to the
 * customer service screen. Each page of product ids is read from local storage by
 * LocalProductReader. The ids go to the batch search endpoint as a JSON array with its brackets
 * removed, and the reply comes back as message what 1. handleMessage appends the products, builds
 * or refreshes the adapter and advances pageIndex. Reaching the end of the list calls loadNextPage
 * again through RecentlyBrowseScrollListener, and a row tap opens a confirm dialog whose listeners
 * either return the product or dismiss the dialog.
 */
package com.mivilor.main.app.im;

import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.PauseOnScrollListener;
import com.mivilor.main.app.im.adapter.RecentlyBrowseAdapter;
import com.mivilor.main.app.im.chat.LocalProductReader;
import com.mivilor.main.app.im.vo.ProductVO;
import com.mivilor.main.app.im.vo.SearchProductsResultVO;
import com.mivilor.main.component.dialog.DialogHelper;
import com.mivilor.main.component.dialog.UiUtils;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.app.MainActivity;
import com.mivilor.main.core.datastorage.DataHelper;
import com.mivilor.main.core.net.bean.ResultVO;
import com.mivilor.main.core.net.request.RequestBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class RecentlyBrowseActivity
extends MainActivity {
    /**
     * Shown in place of the list when a load finds nothing to display.
     */
    private LinearLayout emptyLayout;
    /**
     * Zero-based index of the next page; handleMessage advances it only after a response with
     * data, so an empty or failed response leaves the same page to request again.
     */
    private int pageIndex = 0;
    /**
     * handleMessage decides the last page by comparing with the literal 10, so changing this size
     * means changing that check too.
     */
    private int pageSize = 10;
    private LocalProductReader historyDao;
    /**
     * All products received so far, across every page; the adapter is built from this list on the
     * first page.
     */
    private List<ProductVO> products = new ArrayList<ProductVO>();
    RecentlyBrowseAdapter adapter;
    /**
     * Local records for the page being requested; cleared once the server answers with data.
     */
    private List<ProductVO> pageProducts = new ArrayList<ProductVO>();
    private ListView listView;
    /**
     * Loading row shown under the list; removed when the data runs out, and added again when a
     * later response has data and it is missing.
     */
    private View footerView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(ImResource.layout.im_recently_browse);
        this.historyDao = new LocalProductReader(this);
        this.footerView = (LinearLayout)LayoutInflater.from(this).inflate(ImResource.layout.im_loading_progressbar, null);
        TextView progress = (TextView)this.footerView.findViewById(ImResource.id.progress_text);
        progress.setText("\u73a9\u547d\u52a0\u8f7d\u4e2d\u3002\u3002\u3002");
        this.listView = (ListView)this.findViewById(ImResource.id.im_recently_brower_listview);
        this.emptyLayout = (LinearLayout)this.findViewById(ImResource.id.im_recently_brower_empty_ll);
        this.emptyLayout.setVisibility(View.GONE);
        // The footer is added before any adapter is set, which older platform versions require for
        // footer views.
        this.listView.addFooterView(this.footerView);
        // PauseOnScrollListener pauses image loading during scrolls and flings, then forwards the
        // events to scrollListener, which drives paging. That field is set by its initializer at
        // construction, so it is ready here.
        this.listView.setOnScrollListener((AbsListView.OnScrollListener)new PauseOnScrollListener(ImageLoader.getInstance(), true, true, this.scrollListener));
        this.listView.setOnItemClickListener(new RecentlyBrowseItemClickListener(this));
        // The progress indicator stays up until handleMessage, or the branch of loadNextPage that
        // finds no local history, cancels it.
        this.showProgress();
        this.loadNextPage();
        this.setActionBar();
        this.mTitleName.setText(ImResource.string.im_send_product_info);
        this.mLeftOperationImageView.setBackgroundResource(ImResource.drawable.back_normal);
    }

    AbsListView.OnScrollListener scrollListener = new RecentlyBrowseScrollListener(this);

    /**
     * Reads the next page of stored products and requests their details from the server; the
     * answer arrives in handleMessage as what 1.
     */
    final void loadNextPage() {
        // The second argument is pageSize * pageIndex; for example, page 2 with size 10 gives 20.
        this.pageProducts = this.historyDao.queryProducts(this.pageSize, this.pageSize * this.pageIndex);
        // No local records past the first page means the history is used up, so only the loading
        // footer is removed and no request is sent.
        if ((this.pageProducts == null || this.pageProducts.isEmpty()) && this.pageIndex != 0) {
            if (this.listView.getFooterViewsCount() != 0) {
                this.listView.removeFooterView(this.footerView);
            }
        } else if (this.pageProducts != null && !this.pageProducts.isEmpty()) {
            List<Object> productIds = new ArrayList<Object>();
            for (ProductVO product : this.pageProducts) {
                productIds.add(product.getProductId());
            }
            // For numeric ids the array [101,102] becomes the text 101,102 once the brackets are
            // cut off.
            String jsonStr = DataHelper.gson.toJson(productIds);
            // strip the enclosing brackets of the JSON array
            jsonStr = jsonStr.substring(1, jsonStr.length() - 1);
            if (jsonStr != null && !TextUtils.isEmpty(jsonStr) && !jsonStr.equals("null")) {
                HashMap<String, Object> params = new HashMap<String, Object>();
                params.put("productids", jsonStr);
                RequestBuilder builder = AppContext.newRequestBuilder();
                // SearchProductsResultType supplies the generic type that parses the reply into
                // ResultVO<SearchProductsResultVO>.
                builder.request("/search/batchGetSearchProducts", params, new SearchProductsResultType(this).getType());
                builder.setMethod("get");
                // The reply comes back through this activity's handler with what 1, which
                // handleMessage matches.
                Message message = this.handler.obtainMessage();
                message.what = 1;
                builder.setMessage(message);
                builder.setTimeout(0L);
                builder.execute();
            }
        } else {
            // First page and no local history at all: the empty layout replaces the list, and the
            // progress indicator is stopped here because no request will answer.
            this.listView.setVisibility(View.GONE);
            this.emptyLayout.setVisibility(View.VISIBLE);
            this.cancelProgress();
        }
    }

    /**
     * Asks the user to confirm sending the product. RecentlyBrowseConfirmListener returns it to
     * the caller, and RecentlyBrowseCancelListener only records a tracking event and dismisses the
     * dialog.
     */
    static void showSendProductDialog(RecentlyBrowseActivity activity, ProductVO product) {
        DialogHelper.showConfirmDialog(activity,
                activity.getString(ImResource.string.im_recently_brower_dialog_content),
                null,
                activity.getString(ImResource.string.res_ok),
                activity.getString(ImResource.string.res_cancel),
                new RecentlyBrowseConfirmListener(activity, product),
                new RecentlyBrowseCancelListener(activity));
    }

    /**
     * Handles the batch search reply on what 1; every other message is passed to MainActivity.
     */
    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1: {
                ResultVO resultVO = (ResultVO)msg.obj;
                // Without OK data, page 0 shows the empty layout and later pages end paging by
                // showing a toast and removing the footer.
                if (resultVO.isOKHasData()) {
                    SearchProductsResultVO searchProductsResultVO = (SearchProductsResultVO)resultVO.getData();
                    List productVOs = searchProductsResultVO.getObjList();
                    if (productVOs == null || productVOs.isEmpty()) {
                        // An empty list on page 0 means there is nothing to show; on a later page
                        // it means the list is complete, so the footer goes.
                        if (this.pageIndex == 0) {
                            this.listView.setVisibility(View.GONE);
                            this.emptyLayout.setVisibility(View.VISIBLE);
                        } else {
                            UiUtils.showToastMessage("没有更多的数据加载");
                            this.listView.removeFooterView(this.footerView);
                        }
                    } else {
                        // The local page records are no longer needed once the server data has
                        // arrived.
                        this.pageProducts.clear();
                        this.emptyLayout.setVisibility(View.GONE);
                        this.products.addAll(productVOs);
                        if (this.listView.getFooterViewsCount() == 0) {
                            // Added back as a row that cannot be selected if an earlier response
                            // removed it.
                            this.listView.addFooterView(this.footerView, null, false);
                        }
                        // Only the first page creates the adapter; later pages notify the existing
                        // adapter after products has grown.
                        if (this.pageIndex == 0) {
                            this.adapter = new RecentlyBrowseAdapter(this, this.products);
                            this.listView.setAdapter(this.adapter);
                        }
                        if (this.pageIndex > 0 && this.products.size() > 0) {
                            this.adapter.notifyDataSetChanged();
                        }
                        // A page shorter than 10 is taken as the last one; for example, 7 results
                        // drop the footer, so the end of the list no longer shows loading.
                        if (productVOs.size() < 10 && this.listView.getFooterViewsCount() != 0) {
                            this.listView.removeFooterView(this.footerView);
                        }
                        ++this.pageIndex;
                    }
                } else if (this.pageIndex == 0) {
                    this.listView.setVisibility(View.GONE);
                    this.emptyLayout.setVisibility(View.VISIBLE);
                } else {
                    UiUtils.showToastMessage("没有更多的数据加载");
                    this.listView.removeFooterView(this.footerView);
                }
                // Runs for every what 1 reply, whether it succeeded or not.
                this.cancelProgress();
                break;
            }
            default: {
                super.handleMessage(msg);
            }
        }
    }

}
