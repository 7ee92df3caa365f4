/*
 * Builds one horizontal row of product tags from a list of TagVo, each tag being a 32dp icon
 * followed by a one-line label, with a 1px gray divider between tags. setTags clears and rebuilds
 * the row, measuring each new icon and label up front. It uses getTotalWidth to stop adding tags
 * once the next one would be wider than the parent's measured width, so that check relies on the
 * parent having been measured first.
 */
package com.mivilor.main.product;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivilor.main.R;
import com.mivilor.util.DebugLog;
import com.mivilor.util.DensityUtil;
import com.mivilor.util.ImageCache;
import com.prinevo.central.model.TagVo;

import java.util.List;

public class ProductDetailTagLayout extends LinearLayout{
	public ProductDetailTagLayout(Context context) {
		super(context);
	}

	public ProductDetailTagLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	/**
	 * Sums measured width plus left and right margins of each child that is not GONE; for example,
	 * a divider counts as 1 + 16dp + 16dp.
	 */
	private int getTotalWidth(){
		int width=0;
		for(int i=0;i<getChildCount();i++){
			if((getChildAt(i)).getVisibility()!=GONE)
				width+=(getChildAt(i)).getMeasuredWidth()+((LinearLayout.LayoutParams)(getChildAt(i)).getLayoutParams()).leftMargin
					+((LinearLayout.LayoutParams)(getChildAt(i)).getLayoutParams()).rightMargin;
		}
		return width;
	}
	
	public final void setTags(List<TagVo> vos) {
		// Null or empty input hides the layout without removing any children added by an earlier
		// call.
		if(vos==null||vos.isEmpty()){
			this.setVisibility(GONE);
			return;
		}else{
			this.setVisibility(VISIBLE);
			removeAllViews();
			this.setGravity(Gravity.CENTER_VERTICAL);
			for(TagVo vo:vos){
				if(null == vo)
					continue;
				
				ImageView iv = new ImageView(getContext());
				// The icon is a fixed 32dp square, and the same size is used to measure it exactly
				// below.
				final int width = DensityUtil.dip2px(getContext(), 32);
				iv.setLayoutParams(new LinearLayout.LayoutParams(width,width));
				// A server icon URL takes precedence over the built-in drawables chosen by type.
				if(!TextUtils.isEmpty(vo.getIconImg()))
					ImageCache.getInstance().displayImage2(iv, vo.getIconImg());
				else {
					int type=0;
					try {
						type=vo.getType();
					} catch (Exception e) {
						// a missing type counts as no type
					}
					if(type!=0){
						int id=0;
						// Types 7 and 9 share one drawable; type 1 and unknown types leave id at
						// 0, which hides the icon but still shows the label.
						switch (vo.getType()) {
						case 1:
							id=0;
							break;
						case 2:
							id=R.drawable.product_detail_tag_2;
							break;
						case 3:
							id=R.drawable.product_detail_tag_3;
							break;
						case 4:
							id=R.drawable.product_detail_tag_4;
							break;
						case 5:
							id=R.drawable.product_detail_tag_5;
							break;
						case 6:
							id=R.drawable.product_detail_tag_6;
							break;
						case 7:
							id=R.drawable.product_detail_tag_7_9;
							break;
						case 8:
							id=R.drawable.product_detail_tag_8;
							break;
						case 9:
							id=R.drawable.product_detail_tag_7_9;
							break;
						case 10:
							id=R.drawable.product_detail_tag_10;
							break;
						case 11:
							id=R.drawable.product_detail_tag_11;
							break;
						case 12:
							id=R.drawable.product_detail_tag_12;
							break;
						default:
							id=0;
							break;
						}
						if(id!=0)
							iv.setImageDrawable(getResources().getDrawable(id));
						else
							iv.setVisibility(GONE);
					} else {
						iv.setVisibility(GONE);
					}
				}
				
				
				TextView tv = new TextView(getContext());
				tv.setLayoutParams(new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.FILL_PARENT));
				// For types 2 and 3, the temperature text replaces the name when it is present.
				if((Integer.valueOf(2).equals(vo.getType())||Integer.valueOf(3).equals(vo.getType()))&&null != vo.getTempratureFood() )
					tv.setText(vo.getTempratureFood());
				else
					tv.setText(vo.getName());
				tv.setGravity(Gravity.CENTER_VERTICAL);
				tv.setSingleLine(true);
				tv.setPadding(DensityUtil.dip2px(getContext(), 8), 0, 0, 0);
				tv.setTextColor(getResources().getColor(R.color.gray_7e7e7e));
				// Measure specs of 0 are UNSPECIFIED, so the label reports its natural single-line
				// width.
				tv.measure(0, 0);
				iv.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
						View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY));
				// The first tag is always added; width checks start once the row already holds at
				// least two children.
				if(getChildCount()>1){
					DebugLog.e("getTotalWidth",getTotalWidth());
					DebugLog.e(" ((View)getParent()).getMeasuredWidth()",((View)getParent()).getMeasuredWidth());
					// With 2x density, 16dp is 32px, so the divider costs 65px; existing row 300 +
					// 65 + icon 64 + label 120 = 549 > parent 540, so this and all later tags are
					// dropped.
					if(getTotalWidth()+
							1+2*DensityUtil.dip2px(getContext(), 16)+(iv.getVisibility()!=GONE?iv.getMeasuredWidth():0)+tv.getMeasuredWidth()>(((View)getParent()).getMeasuredWidth())
							)
						return;
				}
				if(getChildCount()!=0){//给两个tag中间加分割线
					View v = new View(getContext());
					LinearLayout.LayoutParams pa = new LinearLayout.LayoutParams(
							1, LinearLayout.LayoutParams.FILL_PARENT);
					v.setLayoutParams(pa);
					pa.leftMargin=DensityUtil.dip2px(getContext(), 16);
					pa.rightMargin=DensityUtil.dip2px(getContext(), 16);
					v.setBackgroundColor(getResources().getColor(R.color.gray_d8d8d8));
					addView(v);
				}
				// A GONE icon is still added to keep the icon and label paired; getTotalWidth
				// ignores it.
				addView(iv);
				addView(tv);
			}
		}
		
		// If every entry was null, nothing was added, so the empty row is hidden.
		if(this.getChildCount()==0)
			this.setVisibility(GONE);
	}
}
