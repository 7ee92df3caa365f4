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

    public final void onItemClick(AdapterView parent, View view, int i,
                            long l) {
    	CategoryVO p=(CategoryVO) parent.getAdapter().getItem(i);
    	if(p!=null){
    		Intent intent=new Intent(activity._activity,TypeSecondActivity.class);	
    		// The bound id picks the top banner on the second-level page; a missing extra reads as
    		// -1.
    		intent.putExtra("BoundCategoryId_for_yhb", p.getBoundCategoryId());
    		
    		// An id of -1 or a missing id makes the second-level page finish.
    		intent.putExtra("TYPES_INTENT_CATEGORYID", p.getId());
    		intent.putExtra("TYPES_INTENT_CATEGORYNAME", p.getCategoryName());
    		activity.startActivity(intent);
    	}
    }
}
