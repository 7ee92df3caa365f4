/*
 * Opens the search results screen when a child category is tapped in the category list. It reads
 * the child and its group from the adapter's map entries and packs them into an Intent in one of
 * two ways, depending on the activity's isMall flag. It then passes that flag along.
 */
package com.mivilor.main.category;

import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListView;

import com.mivilor.main.product.SearchResultActivity;
import com.mivilor.util.Constants;
import com.wbtech.ums.api.common.CommonUtil;
import com.prinevo.mobile.vo.product.CategoryVO;

import java.util.Map;

/**
 * 用来处理分类界面的分类子项被单击时的监听器。
 */
final class TypeChildClickListener implements ExpandableListView.OnChildClickListener {
    final TypeSecondActivity activity;
    
    TypeChildClickListener(final TypeSecondActivity activity) {
        super();
        this.activity=activity;
    }
    @Override
    public final boolean onChildClick(ExpandableListView parent, View view,
            int groupPosition, int childPosition, long id) {
        // Adapter rows are maps: child rows keep their CategoryVO under key "c", and group rows
        // under "g".
        CategoryVO childItem = (CategoryVO) ((Map) parent.getExpandableListAdapter()
                .getChild(groupPosition, childPosition)).get("c");
        CategoryVO groupItem = (CategoryVO) ((Map) parent.getExpandableListAdapter()
                .getGroup(groupPosition)).get("g");
        Intent intent=new Intent();
        intent.setClass(activity, SearchResultActivity.class);
        // Mall mode passes the child unchanged and uses the group's own id as the parent id.
        if(activity.isMall){
            intent.putExtra("CategoryVOSearch", childItem);
            Long parentCategoryId = groupItem.getId();
            // A null parent id is replaced by Constants.MINUS_FIVE; the same rule applies in the
            // other branch.
            intent.putExtra("parentCategoryId", parentCategoryId == null ? Constants.MINUS_FIVE : parentCategoryId);
            intent.putExtra("parentCategoryName", groupItem.getCategoryName());
        }else{
            CommonUtil.GActivityName="1haodianProductListCategory";// ums统计页面
            // Builds a copy whose id is replaced by the bound category id, so the search uses the
            // bound category rather than the child's own id.
            CategoryVO categoryVONew = new CategoryVO();
            categoryVONew.setAdvCode(childItem.getAdvCode());
            categoryVONew.setBoundCategoryId(childItem.getBoundCategoryId());
            categoryVONew.setCategoryName(childItem.getCategoryName());
            categoryVONew.setCategoryPicUrl(childItem.getCategoryPicUrl());
            categoryVONew.setChildCategoryVOList(childItem.getChildCategoryVOList());
            categoryVONew.setId(childItem.getBoundCategoryId());
            intent.putExtra("CategoryVOSearch", categoryVONew);
            // The parent id likewise comes from the group's bound id, not its own id.
            Long parentCategoryId = groupItem.getBoundCategoryId();
            intent.putExtra("parentCategoryId", parentCategoryId == null ? Constants.MINUS_FIVE : parentCategoryId);
            intent.putExtra("parentCategoryName", groupItem.getCategoryName());
        }
        intent.putExtra("isMall", activity.isMall);
        activity.startActivity(intent);
        // Returning false reports the click as not consumed.
        return false;
    }

}
