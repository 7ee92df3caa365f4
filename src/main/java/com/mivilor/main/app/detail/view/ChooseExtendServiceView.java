/*
 * Holds three extended-service groups, for extend types 1, 2 and 3, and the current choice in
 * each. bind routes the three incoming lists by the type of their first element into cached lists,
 * writes those back into the info object in A, B, C order, rebuilds the three choices and a title
 * from the given selection, rebinds the three item views and pushes the selection to the activity.
 * The select methods only change the stored choices; refresh reruns bind with the info from
 * setEtwInfo and the current selection so the views and activity catch up.
 */
package com.mivilor.main.app.detail.view;

import com.mivilor.main.app.detail.R;
import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivilor.main.app.detail.ChooseSerialsActivity;
import com.mivilor.main.app.detail.vo.EtwInfoVo;
import com.mivilor.main.app.detail.vo.ExtendedWarrantyVo;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择扩展服务（包括延保、意外险、碎屏险）
 */
public class ChooseExtendServiceView extends LinearLayout {
    private TextView titleView;
    Context context;
    private LinearLayout listLayout;
    private TextView descriptionView;

    /**
     * Replaced by reference in cacheWarranties only when an incoming list is non-empty, so a type
     * missing from a later bind keeps its earlier list.
     */
    private List<ExtendedWarrantyVo> yanbaoList = new ArrayList<ExtendedWarrantyVo>();
    private List<ExtendedWarrantyVo> yiwaiList = new ArrayList<ExtendedWarrantyVo>();
    private List<ExtendedWarrantyVo> buxiuList = new ArrayList<ExtendedWarrantyVo>();
    /**
     * One list is reused: every getSelectedWarranties call clears and refills it, so a caller
     * holding an earlier result sees it change.
     */
    private List<ExtendedWarrantyVo> selectedList = new ArrayList<ExtendedWarrantyVo>();
    /**
     * bind never stores its argument here; only setEtwInfo does, so refresh redraws from what
     * setEtwInfo last gave.
     */
    private EtwInfoVo etwInfo = new EtwInfoVo();
    ChooseSerialsActivity serialsActivity;

    private ExtendedWarrantyVo selectedYanbao;
    private ExtendedWarrantyVo selectedYiwai;
    private ExtendedWarrantyVo selectedBuxiu;

    private ChooseExtendServiceItemView yanbaoItemView;
    private ChooseExtendServiceItemView yiwaiItemView;
    private ChooseExtendServiceItemView buxiuItemView;

    public ChooseExtendServiceView(Context context) {
        super(context);
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.product_choose_extend_service_view, this, true);
        initViews();
    }

    public ChooseExtendServiceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.product_choose_extend_service_view, this, true);
        initViews();
    }

    /**
     * Routing uses only the first element's type; a list whose first element has another type is
     * ignored.
     */
    private void cacheWarranties(List<ExtendedWarrantyVo> wanranties) {
        if (wanranties != null && !wanranties.isEmpty()) {
            ExtendedWarrantyVo warranty = wanranties.get(0);
            if (warranty.getExtendType().equals(1)) { // 延保
                yanbaoList = wanranties;
            } else if (warranty.getExtendType().equals(2)) { // 意外险
                yiwaiList = wanranties;
            } else if (warranty.getExtendType().equals(3)) { // 碎屏险
                buxiuList = wanranties;
            }
        }
    }

    private void initViews() {
        titleView = (TextView) findViewById(R.id.choose_serial_extend_service_type);
        listLayout = (LinearLayout) findViewById(R.id.choose_serial_extend_service_layout);
        yanbaoItemView = (ChooseExtendServiceItemView) findViewById(R.id.choose_serial_yanbao_service);
        yiwaiItemView = (ChooseExtendServiceItemView) findViewById(R.id.choose_serial_yiwai_service);
        buxiuItemView = (ChooseExtendServiceItemView) findViewById(R.id.choose_serial_buxiu_service);
        descriptionView = (TextView) findViewById(R.id.choose_serial_extend_service_description);
        descriptionView.setText(Html.fromHtml("<u>服务说明</u>"));
        descriptionView.setOnClickListener(new ExtendServiceExplainClickListener(this));
    }

    public final void setEtwInfo(EtwInfoVo etwInfo) {
        this.etwInfo = etwInfo;
    }

    /**
     * Reuses serialsActivity from an earlier bind, which calls it at the end, so bind must have
     * run before refresh.
     */
    public final void refresh() {
        bind(serialsActivity, etwInfo, getSelectedWarranties());
    }

    public final void bind(ChooseSerialsActivity chooseSerialsActivity, EtwInfoVo etwInfo, List<ExtendedWarrantyVo> selectedWarranties) {
        // A null info returns before anything changes, including the stored choices and the
        // activity.
        if (etwInfo == null) {
            return;
        }
        this.serialsActivity = chooseSerialsActivity;
        cacheWarranties(etwInfo.getTypeAList());
        cacheWarranties(etwInfo.getTypeBList());
        cacheWarranties(etwInfo.getTypeCList());
        // Writes the routed lists back so that list A always holds type 1, B type 2 and C type 3,
        // whatever order they arrived in.
        etwInfo.setTypeAList(yanbaoList);
        etwInfo.setTypeBList(yiwaiList);
        etwInfo.setTypeCList(buxiuList);

        String title = "";
        // Choices are rebuilt from selectedWarranties only; a type absent from that list ends up
        // unselected.
        this.selectedYanbao = null;
        this.selectedYiwai = null;
        this.selectedBuxiu = null;
        if (selectedWarranties != null && !selectedWarranties.isEmpty()) {
            for (ExtendedWarrantyVo warranty : selectedWarranties) {
                if (warranty == null) {
                    continue;
                }
                // Type names join in list order, e.g. selections of type 1 then type 3 give "延保服务
                // + 碎屏险".
                if (warranty.getExtendType().equals(1)) { // 延保
                    this.selectedYanbao = warranty;
                    title = "延保服务";
                } else if (warranty.getExtendType().equals(2)) { // 意外险
                    this.selectedYiwai = warranty;
                    title = TextUtils.isEmpty(title) ? "意外险" : (title + " + 意外险") ;
                } else if (warranty.getExtendType().equals(3)) { // 碎屏险
                    this.selectedBuxiu = warranty;
                    title = TextUtils.isEmpty(title) ? "碎屏险" : (title + " + 碎屏险") ;
                }
            }
        }
        titleView.setText(title);

        // The cached lists go to the item views, whose padding may append a blank entry to them.
        yanbaoItemView.bind(this, this.yanbaoList, selectedYanbao);
        yiwaiItemView.bind(this, this.yiwaiList, selectedYiwai);
        buxiuItemView.bind(this, this.buxiuList, selectedBuxiu);

        // Sends the rebuilt selection, in type 1, 2, 3 order, to the activity.
        serialsActivity.setExtendServices(getSelectedWarranties());
    }

    /**
     * Only records the choice; nothing is redrawn or sent to the activity until refresh or bind
     * runs.
     */
    public final void selectYanbao(ExtendedWarrantyVo yanbao) {
        this.selectedYanbao = yanbao;
    }

    public final List<ExtendedWarrantyVo> getSelectedWarranties() {
        if (selectedList == null) {
            return null;
        }
        selectedList.clear();
        // Fixed order type 1, 2, 3, skipping groups with no choice; with none chosen the list is
        // empty, not null.
        if (selectedYanbao != null) {
            selectedList.add(selectedYanbao);
        }
        if (selectedYiwai != null) {
            selectedList.add(selectedYiwai);
        }
        if (selectedBuxiu != null) {
            selectedList.add(selectedBuxiu);
        }
        return selectedList;
    }

    public final void selectYiwai(ExtendedWarrantyVo yiwai) {
        this.selectedYiwai = yiwai;
    }

    public final void selectBuxiu(ExtendedWarrantyVo buxiu) {
        this.selectedBuxiu = buxiu;
    }

}
