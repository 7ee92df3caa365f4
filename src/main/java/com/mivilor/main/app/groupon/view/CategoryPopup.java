/*
 * Shows a dropdown list of categories under an anchor layout and wires helper listeners that share
 * this object's package-level fields. show() colours the title red, flips the arrow up, attaches
 * the row adapter and opens a PopupWindow just below the anchor. A layout listener then sizes the
 * mask under the list. categoryList, maskView and popup are assigned only in show(), and the
 * listeners use them, so show() must run first.
 */
package com.mivilor.main.app.groupon.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.actionbarsherlock.app.ActionBar;
import com.mivilor.main.app.groupon.GrouponProductFragment;
import com.mivilor.main.app.groupon.GrouponResources;
import com.mivilor.main.app.groupon.vo.GrouponCategoryOut;

import java.util.List;

public final class CategoryPopup {
	
	Activity activity;
	private List<GrouponCategoryOut> categories;
	private LinearLayout anchorLayout;
	private ListView pageList;
	ListView categoryList;
	PopupWindow popup;
	View maskView;
	Handler handler;
	TextView titleView;
	GrouponProductFragment fragment;
	ImageView arrowView;
	ActionBar actionBar;
	LinearLayout headerLayout;
	
	/**
	 * Stays 0 until a row is tapped; the row listener stores the chosen category id here before it
	 * loads.
	 */
	long selectedId;
	int pageIndex;
	int groupId;
	int type;
	
	/**
	 * Only stores references, keeping the category list itself rather than a copy; nothing is
	 * inflated until show().
	 */
	public CategoryPopup(Activity activity,List<GrouponCategoryOut> categories,LinearLayout anchorLayout
			
			,Handler handler,ListView pageList,int type,TextView titleView,GrouponProductFragment fragment
			,int groupId,ActionBar actionBar,LinearLayout headerLayout,ImageView arrowView,int pageIndex) {
		this.activity = activity;
		this.categories = categories;
		this.anchorLayout = anchorLayout;
		this.handler = handler;
		this.pageList = pageList;
		this.type = type;
		this.titleView = titleView;
		this.fragment = fragment;
		this.groupId = groupId;
		this.actionBar = actionBar;
		this.headerLayout = headerLayout;
		this.arrowView = arrowView;
		this.pageIndex = pageIndex;
	}

	public final void show() {
		titleView.setTextColor(activity.getResources().getColor(GrouponResources.Colors.red));
		arrowView.setBackgroundResource(GrouponResources.Drawables.groupon_product_arrow_up);
		LayoutInflater inflater = LayoutInflater.from(activity);
		View v = inflater.inflate(GrouponResources.Layouts.groupon_product_category_dialog, null);
		categoryList = (ListView)v.findViewById(GrouponResources.GrouponRequestIds.category_list);
		maskView = (View)v.findViewById(GrouponResources.GrouponRequestIds.groupon_product_category_mask);
		
		int screenHeight = activity.getWindowManager().getDefaultDisplay().getHeight();//屏幕高度
		Rect frame = new Rect();
		activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(frame); 
		int statusHeight = frame.top;//状态栏高度
		categoryList.getViewTreeObserver().addOnGlobalLayoutListener(new DialogLayoutListener(this,screenHeight,statusHeight));
		
		maskView.setOnClickListener(new MaskClickListener(this));
		categoryList.setOnItemClickListener(new CategoryItemClickListener2(this));
		
		// The adapter reads titleView to tick the row whose name matches the current title.
		CategoryAdapter adapter = new CategoryAdapter(activity,categories,titleView);
		categoryList.setAdapter(adapter);
		popup = new PopupWindow(v,ViewGroup.LayoutParams.FILL_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT,true);// 创建PopupWindow实例 
		popup.setTouchInterceptor(new PopupTouchListener(this));
        popup.setOnDismissListener(new PopupDismissListener(this));
        
        popup.setBackgroundDrawable(activity.getResources().getDrawable(GrouponResources.Colors.transparent));// 点其他地方消失
        // Places the popup's top-left corner at the anchor's screen x and at its bottom edge; an
        // anchor at (0, 120) with height 48 puts it at y = 168. Gravity 0 takes the coordinates as
        // given.
        int [] xy = new int[2];
        anchorLayout.getLocationOnScreen(xy);
        popup.showAtLocation(anchorLayout, 0, xy[0], xy[1]+anchorLayout.getHeight());
	}

	/**
	 * Binds categories to rows that show the name and a tick icon; the icon is visible only on the
	 * row whose name equals the current title text.
	 */
	final class CategoryAdapter extends BaseAdapter{
		
		private List<GrouponCategoryOut> categories;
		private LayoutInflater inflater;
		private TextView currentTitle;
		
		private ViewHolder holder;
		
		public CategoryAdapter(Context context,List<GrouponCategoryOut> categories,TextView currentTitle){
			this.categories = categories;
			this.inflater = LayoutInflater.from(context);
			this.currentTitle = currentTitle;
		}

		@Override
		public final int getCount() {
			return categories.size();
		}

		@Override
		public final Object getItem(int position) {
			return categories.get(position);
		}

		@Override
		public final long getItemId(int position) {
			// Ids are positions, not category ids; the row listener reads the category from the
			// item instead.
			return position;
		}

		@Override
		public final View getView(int position, View convertView, ViewGroup parent) {
			// A new row is inflated only when no recycled view is passed in; recycled rows carry
			// their holder in the tag.
			if(convertView == null){
				holder = new ViewHolder();
				convertView = inflater.inflate(GrouponResources.Layouts.groupon_product_category_item, null);
				holder.nameView = (TextView)convertView.findViewById(GrouponResources.GrouponRequestIds.groupon_product_category_item_name);
				holder.iconView = (ImageView)convertView.findViewById(GrouponResources.GrouponRequestIds.groupon_product_category_item_img);
				convertView.setTag(holder);
			}else{
				holder = (ViewHolder)convertView.getTag();
			}
			// With a null name the row keeps whatever text its recycled view already held.
			if(categories.get(position).getName() != null){
				holder.nameView.setText(categories.get(position).getName());
			}
			
			// A null name never matches, since equals(null) is false, so that row's icon is
			// hidden.
			if(currentTitle.getText().toString().equals(categories.get(position).getName())){
				holder.iconView.setVisibility(View.VISIBLE);
			}else{
				holder.iconView.setVisibility(View.GONE);
			}
			
			return convertView;
		}
		
		final class ViewHolder{
			TextView nameView;
			ImageView iconView;
		}
	}
}
