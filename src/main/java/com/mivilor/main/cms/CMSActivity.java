/*
 * Builds a CMS page from a promotion id passed in the intent. onCreate requests the page's view
 * containers, and handleResult turns each supported container into a CmsSection and starts one
 * follow-up request per section for its coupons or column items. The callbacks then fill those
 * sections and refresh the shared adapter. The sections list is the same object that CmsAdapter
 * and the callbacks hold, so all changes go through that one list. Each started task is kept in
 * tasks so onDestroy can cancel the ones still running.
 */
package com.mivilor.main.cms;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Message;

import com.mivilor.main.MainActivity;
import com.mivilor.main.R;
import com.mivilor.main.model.User;
import com.mivilor.main.view.PinnedHeaderListView;
import com.mivilor.net.ApiRequestTask;
import com.mivilor.net.NetConfig;
import com.mivilor.util.DebugLog;
import com.prinevo.mobile.vo.home.ContainerVO;
import com.prinevo.mobile.vo.home.HomePromotionDetailVO;
import com.prinevo.mobile.vo.home.ViewVO;

import java.util.ArrayList;
import java.util.List;

public class CMSActivity extends MainActivity {

    private PinnedHeaderListView listView;
    CmsAdapter adapter;
    /**
     * The adapter reads this list and the callbacks add to or remove from it. handleResult clears
     * it rather than reassigning it, so they keep seeing the same list.
     */
    ArrayList<CmsSection> sections = new ArrayList<CmsSection>();
    private List<ApiRequestTask> tasks = new ArrayList<ApiRequestTask>();

    /**
     * Requests one page of a CMS column's items. CmsColumnCallback writes the reply into the given
     * section and refreshes the adapter.
     */
    public final void loadCmsColumnDetail(Long cmsColumnId, Integer cmsColumnType, Integer pageNo, CmsSection section) {
        ApiRequestTask task = new ApiRequestTask("getCmsColumnDetail", new CmsColumnCallback(this, cmsColumnId, section),
                new CmsColumnTypeToken(this).getType());
        task.execute(NetConfig.getClientInfo(), User.provinceId, cmsColumnId, cmsColumnType, pageNo, pageSize);
        tasks.add(task);
    }

    /**
     * Requests one page of coupon activities for a promotion. CouponPageCallback appends them to
     * the given section.
     */
    public final void loadCouponPage(Long promotionId, Integer can_receive_flag, Integer pageNo, CmsSection section) {
        ApiRequestTask task = new ApiRequestTask("getCouponActivityVOByPromotionId", new CouponPageCallback(
                this, section), new CouponPageTypeToken(this).getType());
        task.execute(NetConfig.getClientInfo(), promotionId, can_receive_flag, pageNo, pageSize);
        tasks.add(task);
    }

    @Override
    public void handleResult(Message msg) {
        // Only the getMobileViewById reply is handled here; every message, this one included,
        // still goes on to super.handleResult afterwards.
        switch (msg.what) {
            case R.id.getMobileViewById:
                cancelProgress();
                ViewVO v = (ViewVO) msg.obj;
                if (v == null) {
                    DebugLog.info("ViewVo is null");
                    break;
                }
                List<ContainerVO> containers = v.getContainers();
                if (containers != null) {
                    sections.clear();
                    for (ContainerVO c : containers) {
                        // Only container types 108, 106, 101, 104 and 111 become sections. These
                        // are the types CmsAdapter draws, and any other container is skipped.
                        if (c.getType() == 108 || c.getType() == 106 || c.getType() == 101 || c.getType() == 104
                                || c.getType() == 111) {
                            CmsSection section = new CmsSection();
                            section.setType(c.getType());
                            // Only the first title is used, so each accepted container must carry
                            // at least one title.
                            section.setTitle(c.getTitles().get(0));
                            section.setCurrentPage(1);
                            // A container with no ads leaves promotionDetails null, and CmsAdapter
                            // counts that as zero rows for types 108, 104 and 101.
                            if (c.getAds().size() > 0) {
                                HomePromotionDetailVO ad = c.getAds().get(0);
                                // Only the first ad's promotion id drives the follow-up request.
                                // If it is missing, the section keeps its ads but nothing more is
                                // loaded.
                                if (ad != null && ad.getPromotionId() != null) {
                                    section.setPromotionId(ad.getPromotionId());
                                    // Type 106 sections load a coupon page, passing 3 as
                                    // can_receive_flag. All other types load column detail with
                                    // column type 1, starting at page 1.
                                    if (section.getType() == 106) {
                                        // 红包
                                        loadCouponPage(ad.getPromotionId(), 3, 1, section);
                                    } else {
                                        loadCmsColumnDetail(ad.getPromotionId(), 1, section.getCurrentPage(), section);
                                    }
                                }
                                // The ads are stored even while a request is pending; replies
                                // arrive later through the callbacks.
                                section.setPromotionDetails(c.getAds());
                            }
                            // The section joins the list before its reply arrives, so a type 111
                            // section shows no rows until its display mode is set.
                            sections.add(section);
                        }
                    }
                    adapter.notifyDataSetChanged();
                }
                break;
        }
        super.handleResult(msg);
    }

    @Override
    public void initializeView(Activity act) {
        super.initializeView(act);
        listView = (PinnedHeaderListView) findViewById(R.id.cms_listview);
        // The adapter must exist before any request is started, because handleResult and the
        // callbacks call notifyDataSetChanged on it.
        adapter = new CmsAdapter(this, sections);
        listView.setAdapter(adapter);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cms);
        // This must run after setContentView, since initializeView looks up cms_listview in the
        // inflated layout.
        initializeView(this);
        setLeftButton();
        Intent intent = getIntent();
        String title = intent.getStringExtra("cms_title");
        // A missing extra gives 0. In that case no request is made and no progress is shown, so
        // the page stays empty.
        Long promotionId = intent.getLongExtra("cms_promotion_id", 0);
        setTitle(title);
        if (promotionId != 0) {
            // 获取页面视图容器对象
            showProgress();
            ApiRequestTask task = new ApiRequestTask("getMobileViewById", handler, R.id.getMobileViewById,
                    new CmsViewTypeToken(this).getType());
            task.execute(NetConfig.getClientInfo(), User.provinceId, promotionId);
            tasks.add(task);
        }
    }

    @Override
    protected void onDestroy() {
        // Only tasks whose status is RUNNING are cancelled, with interruption allowed.
        for (ApiRequestTask t : tasks) {
            if (t != null && t.getStatus() == AsyncTask.Status.RUNNING) {
                t.cancel(true);
            }
        }
        sections = null;
        super.onDestroy();
    }


}
