/*
 * Shows a paged list of brand flagship promotions fetched from the server. onCreate builds the
 * list and requests the first page. loadNextPage sends a request whose reply comes back to
 * handleResult, which appends the page to the shared promotions list, updates the paging totals
 * and shows or hides the loading footer. BrandListScrollListener reads promotions, totalSize and
 * loading to ask for further pages, and BrandItemClickListener reads isMall.
 */
package com.mivilor.main.invalid;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.mivilor.main.MainActivity;
import com.mivilor.main.R;
import com.mivilor.main.RedemptionPromotionActivity;
import com.mivilor.main.AppConstants.UserSession;
import com.mivilor.net.ApiClient;
import com.mivilor.net.NetRequestTask;
import com.mivilor.net.PageRouter;
import com.prinevo.mobile.vo.core.Page;
import com.prinevo.mobile.vo.promotion.HotPointNewVO;
import com.prinevo.mobile.vo.promotion.MobilePromotionDetailVO;

import java.util.ArrayList;

public class BrandPromotionActivity extends MainActivity {

    private BrandPromotionAdapter adapter;
    ArrayList<HotPointNewVO> promotions = new ArrayList<HotPointNewVO>();
    private LinearLayout footerView;
    private ListView listView;
    boolean loading = false;
    private NetRequestTask requestTask;
    boolean isMall = false;

    final void loadNextPage() {
        // Only the newest request is kept: any earlier one is cancelled before a new one is
        // created.
        if (requestTask != null) {
            requestTask.cancel(true);
        }
        // currentPage and pageSize are inherited. The page sent is one past the last page the
        // server reported, so after page 2 it asks for 3.
        int toLoadPage = this.currentPage + 1;
        // loading stays true until the reply reaches handleResult, and while it is true the scroll
        // listener starts no other load.
        loading = true;
        // The reply comes back to handler under promotion_getcmspagelist and is typed as a Page of
        // HotPointNewVO by the type token.
        requestTask = new NetRequestTask("getAdvertisingPromotionVOByType",
                this.handler, R.id.promotion_getcmspagelist, isMall, new PageHotPointTypeToken(this).getType());
        requestTask.execute(
            ApiClient.getTrader(), UserSession.provinceId,
            Integer.valueOf(1), toLoadPage, this.pageSize
        );
    }

    @Override
    public void handleResult(Message message) {
        switch (message.what) {
        case R.id.promotion_getcmspagelist:
            // A null reply still clears loading and the progress dialog, so a later scroll to the
            // end sends the request again.
            loading = false;
            cancelProgress();
            if (message.obj != null) {
                Page<HotPointNewVO> page = (Page<HotPointNewVO>) message.obj;
                // Paging state follows the page numbers in the server's reply rather than the
                // number requested, and items are appended in arrival order.
                this.totalSize = page.getTotalSize();
                this.currentPage = page.getCurrentPage();
                this.promotions.addAll(page.getObjList());
                // The progress footer is attached only after page 1 and only if no footer is
                // present yet.
                if (currentPage == 1 && listView.getFooterViewsCount() == 0) {
                    listView.addFooterView(footerView, null, false);
                }
                // The footer is removed once everything is loaded: with a total of 25 and 25
                // items, or when the total is 0.
                if (this.promotions.size() >= this.totalSize || this.totalSize == 0) {
                    listView.removeFooterView(footerView);
                }
                adapter.notifyDataSetChanged();
            }
            break;
        // Opens the redemption screen from a promotion detail reply. The detail's product list is
        // set to null before the VO is put into the intent.
        case R.id.promotion_getpromotiondetailpagevo:
            cancelProgress();
            if (message.obj != null) {
                MobilePromotionDetailVO promotion = (MobilePromotionDetailVO) message.obj;
                Intent intent = new Intent(_activity, RedemptionPromotionActivity.class);
                promotion.setProductVOList(null);
                intent.putExtra("MobilePromotionVO", promotion);
                intent.putExtra("MobilePromotionVO.title", promotion.getTitle());
                startActivity(intent);
            }
            break;
        default:
            super.handleResult(message);
        }
    }

    @Override
    public void initializeView(Activity activity) {
        super.initializeView(activity);
        footerView = (LinearLayout) LayoutInflater.from(this).inflate(
                R.layout.groupon_progressbar, null);
        listView = (ListView) findViewById(R.id.brand_list);
        // The footer is added before setAdapter and removed right after it, so the list wraps the
        // adapter in one that supports footers. handleResult can then add the footer again later.
        listView.addFooterView(footerView, null, false);
        adapter = new BrandPromotionAdapter(this,this, promotions);
        listView.setAdapter(adapter);
        listView.removeFooterView(footerView);
        listView.setOnScrollListener(new BrandListScrollListener(this));
        listView.setOnItemClickListener(new BrandItemClickListener(this));
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.brand_promotion);
        initializeView(this);
        setTitle("品牌旗舰店");
        setLeftButton();
        // isMall is read before the first loadNextPage, which passes it to the request.
        isMall = getIntent().getBooleanExtra("isMall", false);
        showProgress();
        loadNextPage();

    }

    @Override
    protected void onResume() {
        super.onResume();
        PageRouter.openBrandFlagship(isMall);
    }
}
