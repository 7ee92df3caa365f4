/*
 * Builds an overlay that puts the province selector above the activity content and switches it
 * between hidden and shown. The constructor moves the window's first decor child inside the
 * inflated root and pads the content area by the status bar height. It also wires up both adapters
 * and the shadow and group click listeners. show picks one of the two lists, passes it the source
 * type and address list from the setters, and refreshes it for a province. hide and toggleGroup
 * track which single city group is open.
 */
package com.mivilor.main.app.province;

import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.mivilor.main.app.home.ResourceIds;
import com.mivilor.main.app.home.vo.AddressVo;
import com.mivilor.main.app.province.ProvinceSwitchFragment.SourceType;
import com.mivilor.main.core.app.MainActivity;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * 本类管理省/市/县选择面板/被选择面板的状态/数据/用户事件响应/更新地址
 */
public final class ProvinceSelectorPanel {
    private ViewGroup container;
    private ExpandableListView expandableList;
    private ProvinceExpandableAdapter expandableAdapter;
    private ListView singleList;
    private ProvinceSingleAdapter singleAdapter;
    private View shadowLayout;
    private RelativeLayout contentContainer;
    //used for root container to contain the all above components
    private RelativeLayout selectorRoot;
    private ProvinceSwitchFragment fragment;
    /**
     * Passed to both adapters; their row listeners send the chosen address to it.
     */
    private Handler handler;

    //尚未展开前，取值为：-1，表展开时为当前展开组的所在下标
    private int selectedGroupPosition = -1;
    private SourceType sourceType = SourceType.NORMAL;
    /**
     * Kept by reference; each adapter copies it when show is called.
     */
    private List<AddressVo> addressList = new ArrayList<>();

    public ProvinceSelectorPanel(ViewGroup container, ProvinceSwitchFragment fragment, Handler handler) {
        this.container = container;
        this.fragment = fragment;
        this.handler = handler;

        ViewGroup decorView = (ViewGroup) this.fragment.getActivity().getWindow().getDecorView();

        //创建一个root 容器
        selectorRoot = (RelativeLayout) LayoutInflater.from(this.fragment.getActivity()).inflate(ResourceIds.LayoutRes.home_province_selector, null);
        // The decor view's first child is taken here, before the root replaces it at index 0.
        View contentView = decorView.getChildAt(0);

        selectorRoot.findViewById(ResourceIds.IdRes.shadow_layout);
        View contentArea = selectorRoot.findViewById(ResourceIds.IdRes.container);
        // The current content is detached, and the root takes its place in the decor view. The old
        // content is then added back as the root's first child, so the selector views draw above
        // it.
        decorView.removeViewAt(0);
        decorView.addView(selectorRoot);
        selectorRoot.addView(contentView, 0); //放最底部

        //内容区向下移动状态栏的高度
        try {
            // Looks up the platform's internal status_bar_height resource id by reflection, then
            // converts it to pixels through the activity's resources.
            Class<?> c = Class.forName("com.android.internal.R$dimen");
            Object obj = c.newInstance();
            Field field = c.getField("status_bar_height");
            int x = Integer.parseInt(field.get(obj).toString());
            contentArea.setPadding(0, this.fragment.getActivity().getResources().getDimensionPixelSize(x), 0, 0);
        } catch (Exception e) {
            // 取不到状态栏高度时不设置内边距
        }

        // From here on, container means the new root, so the lookups below search the overlay
        // layout.
        this.container = selectorRoot;
        expandableList = (ExpandableListView) this.container.findViewById(ResourceIds.IdRes.filter_list);
        // Removes the default group indicator; the group layout shows its own arrow.
        expandableList.setGroupIndicator(null);
        // Both adapters share the group layout id and the handler, and each loads province 1 as
        // soon as it is constructed.
        expandableAdapter = new ProvinceExpandableAdapter((MainActivity) this.fragment.getActivity(),
                ProvinceSelectorPanel.this, ResourceIds.LayoutRes.home_province_seletor_item, this.handler);
        expandableList.setAdapter(expandableAdapter);
        expandableList.setOnGroupClickListener(new ProvinceGroupClickListener(ProvinceSelectorPanel.this));

        singleList = (ListView) this.container.findViewById(ResourceIds.IdRes.filter_list_single);
        singleAdapter = new ProvinceSingleAdapter((MainActivity) this.fragment.getActivity(),
                ProvinceSelectorPanel.this, ResourceIds.LayoutRes.home_province_seletor_item, this.handler);
        singleList.setAdapter(singleAdapter);

        shadowLayout = this.container.findViewById(ResourceIds.IdRes.shadow_layout);
        contentContainer = (RelativeLayout) this.container.findViewById(ResourceIds.IdRes.container);
        shadowLayout.setOnClickListener(new ProvinceSelectorShadowClickListener(ProvinceSelectorPanel.this));
        // The panel starts hidden with no group open.
        hide();
    }

    /**
     * 下拉框被选择的项隐藏不可见
     */
    public final void hide() {
        expandableList.collapseGroup(selectedGroupPosition);
        // Reset so that the next toggleGroup treats every group as closed.
        selectedGroupPosition = -1;
        shadowLayout.setVisibility(View.GONE);
        contentContainer.setVisibility(View.GONE);
    }

    /**
     * 切换组
     *
     * @param groupPosition 切换组的下标 ，根据当前组选中状态，“点击状态”全取反
     */
    public final void toggleGroup(int groupPosition) {
        //上一次是否点击展开了
        //本次是否点击折叠了
        boolean isExpanded = true;
        // Three cases. With nothing open, the tapped group opens. Tapping the open group closes it
        // and resets the position to -1. Tapping another group closes the open one and opens the
        // new one: for example, with 2 open, tapping 5 collapses 2, expands 5 and stores 5.
        if (selectedGroupPosition == -1) {
            //上次折叠，本次展开
            isExpanded = true;
            selectedGroupPosition = groupPosition;
        } else if (selectedGroupPosition == groupPosition) {
            //上次展开，本次折叠
            expandableList.collapseGroup(selectedGroupPosition);
            selectedGroupPosition = -1; //折叠后设置-1表本次处于折叠
            isExpanded = false;
        } else {
            //上次展开，本次点击展开
            expandableList.collapseGroup(selectedGroupPosition);
            //当前展开组变为现在所点击的下标
            selectedGroupPosition = groupPosition; //记录当前展开项的下标
            isExpanded = true;
        }

        if (isExpanded) {
            expandableList.expandGroup(groupPosition);
            // Moves the list selection to the group just opened.
            expandableList.setSelectedGroup(groupPosition);
        }
    }

    /**
     * 显示省市县选择弹框
     * @param provinceId 省份id /上次选中省份id
     * @param isSingle 是否使用的是单列表展示的头部地址筛选
     */
    public final void show(long provinceId, boolean isSingle) {
        shadowLayout.setVisibility(View.VISIBLE); //显示阴影层
        contentContainer.setVisibility(View.VISIBLE); //内容区可见

        // Only the chosen list is refreshed and shown; the other list is hidden and keeps its old
        // data.
        if (isSingle) {
            // Source type and addresses are passed first because refreshData reads both.
            singleAdapter.setSourceType(sourceType);
            singleAdapter.setAddressList(addressList);
            singleAdapter.refreshData(provinceId); //刷新本类重要方法
            expandableList.setVisibility(View.GONE);
            singleList.setVisibility(View.VISIBLE);
        } else {
            expandableAdapter.setSourceType(sourceType);
            expandableAdapter.setAddressList(addressList);
            expandableAdapter.refreshData(provinceId); //刷新本类重要方法
            expandableList.setVisibility(View.VISIBLE);
            singleList.setVisibility(View.GONE);
        }
    }


    /**
     * Read only by the next show call.
     */
    public void setSourceType(SourceType sourceType) {
        this.sourceType = sourceType;
    }

    public void setAddressList(List<AddressVo> addressList) {
        this.addressList = addressList;
    }
}
