/*
 * Binds each category row: a bundled icon chosen by the category's bound id, its name, and a line
 * of up to five subcategory names. Views are looked up once per row and cached in a TypeViewHolder
 * on the view's tag. The icon map is filled once per adapter.
 */
package com.mivilor.main.category;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivilor.main.R;
import com.mivilor.main.adapters.BaseListAdapter;
import com.prinevo.mobile.vo.product.CategoryVO;

import java.util.HashMap;
import java.util.List;

public final class TypeListAdapter extends BaseListAdapter {
	/**
	 * Maps bound category ids to bundled drawables; ids not in the map fall back to the default
	 * icon in bindView.
	 */
	HashMap<Long, Integer> iconByCategoryId;
	public TypeListAdapter(Context ctx, List<CategoryVO> itemList) {
		super(ctx, itemList, R.layout.types_list_item);
		iconByCategoryId=new HashMap<Long, Integer>();
        iconByCategoryId.put(123L, R.drawable.category_icon_123);
        iconByCategoryId.put(21306L, R.drawable.category_icon_21306);
        iconByCategoryId.put(5135L, R.drawable.category_icon_5135);
        iconByCategoryId.put(8644L, R.drawable.category_icon_8644);
        iconByCategoryId.put(5009L, R.drawable.category_icon_5009);
        iconByCategoryId.put(5117L, R.drawable.category_icon_5117);
        iconByCategoryId.put(5134L, R.drawable.category_icon_5134);
        iconByCategoryId.put(950340L, R.drawable.category_icon_950340);
        iconByCategoryId.put(21266L, R.drawable.category_icon_21266);
        iconByCategoryId.put(21392L, R.drawable.category_icon_21392);
        iconByCategoryId.put(8704L, R.drawable.category_icon_8704);
        iconByCategoryId.put(22906L, R.drawable.category_icon_22906);
        iconByCategoryId.put(34140L, R.drawable.category_icon_34140);
        iconByCategoryId.put(25228L, R.drawable.category_icon_25228);
        iconByCategoryId.put(5342L, R.drawable.category_icon_5342);
        iconByCategoryId.put(32258L, R.drawable.category_icon_32258);
    }
    
    @Override
    public final void bindView(View view, Object abstractObject, Object model) {
        final CategoryVO item = (CategoryVO)abstractObject;
        // A recycled row already carries its holder in the tag, so findViewById runs only for new
        // rows.
        TypeViewHolder oHolder = (TypeViewHolder) view.getTag();
        if (oHolder == null) {
            oHolder = new TypeViewHolder();
            oHolder.icon = (ImageView)view.findViewById(R.id.types_icon);
            oHolder.nameView = (TextView)view.findViewById(R.id.types_name_textview);
            oHolder.keywordsView = (TextView)view.findViewById(R.id.types_kewwords_textview);
            view.setTag(oHolder);
        }
        // Visibility is reset on every bind because rows are reused.
        oHolder.icon.setVisibility(View.VISIBLE);
        if(iconByCategoryId.get(item.getBoundCategoryId())!=null){
            oHolder.icon.setImageResource(iconByCategoryId.get(item.getBoundCategoryId()));
        }else{
            oHolder.icon.setImageResource(R.drawable.category_icon_default);
        }
        oHolder.nameView.setText(item.getCategoryName());
        List<CategoryVO> subList = item.getChildCategoryVOList();
        // A null or empty child list hides the keyword line, so a recycled row shows no stale
        // keywords.
        if (subList!= null && subList.size() > 0) {
            StringBuffer keywordsStr = new StringBuffer();
            int i = 0;
            for (CategoryVO subItem : subList) {
                // Stops after five names; for example, eight children still give only five names.
                if (i == 5)
                    break;
                keywordsStr.append(subItem.getCategoryName()).append(" / ");
                i++;
            }
            // Removes only the trailing space, so the text keeps a final slash; for example,
            // children A and B give "A / B /".
            keywordsStr.deleteCharAt(keywordsStr.length() - 1);

            oHolder.keywordsView.setVisibility(View.VISIBLE);
            oHolder.keywordsView.setText(keywordsStr.toString());
        } else {
            oHolder.keywordsView.setVisibility(View.GONE);
        }
    }

}
