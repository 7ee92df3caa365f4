/*
 * Opens the second-level category screen for a tapped first-level category, passing its bound
 * category id, id and name as extras. A null item is ignored. The intent uses the activity's
 * _activity field as context, but the screen is started through the activity itself.
 */
package com.mivilor.main.category;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.prinevo.mobile.vo.product.CategoryVO;

final class TypeFirstItemClickListener implements AdapterView.OnItemClickListener {
    final TypeFirstActivity activity;

    TypeFirstItemClickListener(TypeFirstActivity typeFirstActivity) {
        activity = typeFirstActivity;
    }

    public final void onItemClick(AdapterView parent, View view, int position,
                            long id) {
    	CategoryVO category=(CategoryVO) parent.getAdapter().getItem(position);
    	if(category!=null){
    		Intent intent=new Intent(activity._activity,TypeSecondActivity.class);	
    		intent.putExtra("BoundCategoryId_for_yhb", category.getBoundCategoryId());
    		
    		intent.putExtra("TYPES_INTENT_CATEGORYID", category.getId());
    		intent.putExtra("TYPES_INTENT_CATEGORYNAME", category.getCategoryName());
    		activity.startActivity(intent);
    	}
    }
}
