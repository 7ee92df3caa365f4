/*
 * Builds the color and size chips for a product and enables or disables them according to which
 * color and size pairs exist and are in stock. setData supplies the ProductVO after onCreateView
 * has inflated the root layout. It reads the color and size lists through IGetDataFromProductVo
 * and inflates one chip per value, each tagged with its text and given a click listener.
 * resetColor and resetSize recheck every chip against the current choice held in mCurrentColor and
 * mCurrentSize, and getCurrentSeriesProductVO and getmCurrentColorPic look up the variant and
 * pictures for that choice.
 */
package com.mivilor.main.flashbuy;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.mivilor.main.MainActivity;
import com.mivilor.main.R;
import com.mivilor.main.groupon.view.impl.GetDataFromProductVoImpl;
import com.mivilor.main.groupon.view.inf.IGetDataFromProductVo;
import com.mivilor.main.view.AutoLineLayout;
import com.prinevo.mobile.vo.product.ProductVO;
import com.prinevo.mobile.vo.product.SeriesColorVO;
import com.prinevo.mobile.vo.product.SeriesProductVO;

import java.util.ArrayList;
import java.util.List;

public class FlashBuyChooseSerialsFragment extends Fragment {

	private ArrayList<String> mColorList = new ArrayList<String>();
	private ArrayList<String> mSizeList = new ArrayList<String>();;
	private IGetDataFromProductVo mGetDataFromProductVo;
	
	ArrayList<View> mColorViewList = new ArrayList<View>();
	ArrayList<View> mSizeViewList = new ArrayList<View>();
	
	private LinearLayout rootLayout;
	private LayoutInflater mInflater;
	
	/**
	 * Both start as "default", which resetColor and resetSize treat as no choice yet for that
	 * dimension.
	 */
	String mCurrentSize = "default";
	String mCurrentColor = "default";

	private static final long DEFAULT_MAX_BUY_NUM = 999;
	private long mMaxBuyNum = DEFAULT_MAX_BUY_NUM;
	
	ColorChangedListener mColorChangedListener = null;
	SeriesProductChangedListener mSeriesProductChangedListener = null;
	
	private ProductVO mProductVO;
	private List<String> mCurrentColorPic=new ArrayList<String>();
	
	private MainActivity mainActivity;
	
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// The host must be a MainActivity; any other activity makes this cast throw.
		mainActivity = (MainActivity)activity;
	}
	
	/**
	 * Must run after onCreateView, because it uses rootLayout and mInflater, which are set there.
	 */
	private void setProductVO(ProductVO mProductVO) {
		this.mProductVO = mProductVO;
		this.mGetDataFromProductVo = new GetDataFromProductVoImpl(mProductVO);
		mColorList = mGetDataFromProductVo.getColorList();
		mSizeList = mGetDataFromProductVo.getSizeList();
		
		// Product type 0 hides the whole chooser; for any other type, a color or size row is added
		// only when its list is non-empty.
		if (mProductVO.getProductType() == 0) {
		    rootLayout.setVisibility(View.GONE);
		} else {
		    if(mColorList!=null&&mColorList.size()>0){
	            addColorChooseView();
	        }
	        if(mSizeList!=null&&mSizeList.size()>0){
	            addSizeChooseView();
	        }
		}
	}
	
	public SeriesProductVO getCurrentSeriesProductVO(){
		// Finds the variant for the current color and size; setData must have run first, since
		// mGetDataFromProductVo is null until then.
		return this.mGetDataFromProductVo.getProductSerialVO(mCurrentColor, mCurrentSize);
	}
	
	/**
	 * Reuses one list: it is cleared, then gets the picture of the first color entry equal to
	 * mCurrentColor. A caller still holding the list from an earlier call sees it emptied on the
	 * next call.
	 */
	public List<String> getmCurrentColorPic() {
		if (mCurrentColorPic != null) {
			mCurrentColorPic.clear();
		}else
		{
			mCurrentColorPic = new ArrayList<String>();
		}
		
		List<SeriesColorVO> serialList = mProductVO.getColorList();
		
		for (SeriesColorVO serialVo : serialList) {
			if (mCurrentColor.equals(serialVo.getColor())) {
				mCurrentColorPic.add(serialVo.getPicUrl());
				break;
			}
		}
		
		// With no color match, for example while mCurrentColor is "default" and no color has that
		// name, the result becomes a new list of all 600x600 product images.
		if (mCurrentColorPic != null && mCurrentColorPic.size() == 0) {
			List<String> pic=new ArrayList<String>();
			for (int i = 0; i < mProductVO.getProduct600x600Url().length; i++) {
				pic.add(mProductVO.getProduct600x600Url()[i]);
			}
			this.mCurrentColorPic=pic;
		}
		
		return mCurrentColorPic;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		mInflater = inflater;
        

		// Inflated with attachToRoot false, because the fragment's container attaches the returned
		// view itself.
		rootLayout = (LinearLayout)inflater.inflate(R.layout.flashbuy_choose_color, container, false);
		
		return rootLayout;
	}
	
	
	public void setData(ProductVO productVO)
	{
		setProductVO(productVO);
	}
	
	
	ScrollView mScrollView;
	public void setData(ProductVO productVO,ScrollView scrollView)
	{
		setProductVO(productVO);
		this.mScrollView=scrollView;
	}
	
	
	
	public void setOnColorChangedListener(ColorChangedListener colorChangedListener)
	{
		this.mColorChangedListener = colorChangedListener;
	}
	
	public void setOnSeriesProductChangedListener(SeriesProductChangedListener seriesProductChangedListener)
	{
		this.mSeriesProductChangedListener = seriesProductChangedListener;
	}

	/**
	 * Running counter shared by both chip rows and never reset. For example, with 3 colors and 2
	 * sizes, the colors get 1 to 3 and the sizes 4 and 5, and a second setData call keeps counting
	 * from 6.
	 */
	private int position=0;
	
	private void addColorChooseView() {
		final int num = mColorList.size();
		LinearLayout colorInflateFl = (LinearLayout)rootLayout.findViewById(R.id.color_layout);
		colorInflateFl.setVisibility(View.VISIBLE);
		AutoLineLayout viewGroup = (AutoLineLayout)colorInflateFl.findViewById(R.id.color_attr_container);
		for(int i = 0; i < num; i++) {
			position++;
			final View view = mInflater.inflate(R.layout.flash_buy_choose_color_item, viewGroup,false);
			final String colorText = mColorList.get(i);
			final TextView colorTxtView = (TextView)view.findViewById(R.id.color_text);
			colorTxtView.setText(colorText);
			// The tag holds the chip's text, which resetColor reads back to match against the
			// variants.
			view.setTag(colorText);
			view.setOnClickListener(new ColorChooseClickListener(this,position));
			mColorViewList.add(view);
			viewGroup.addView(view);
		}
		
	}
	
	private void addSizeChooseView() {
		final int num = mSizeList.size();
		AutoLineLayout viewGroup = (AutoLineLayout)rootLayout.findViewById(R.id.size_attr_container);
		for(int i = 0; i < num; i++) {
			position++;
			final View view = mInflater.inflate(R.layout.flash_buy_choose_color_item, viewGroup,false);
			final String color_text = mSizeList.get(i);
			TextView colorTxtView = (TextView)view.findViewById(R.id.color_text);
			colorTxtView.setText(color_text);
			view.setTag(color_text);
			view.setOnClickListener(new SizeChooseClickListener(this,position));
			mSizeViewList.add(view);
			viewGroup.addView(view);
		}
		
	}
	
	


	final void resetColor() {
		List<SeriesProductVO> serialList = null;
		if(this.mGetDataFromProductVo!=null){
			serialList = mGetDataFromProductVo.getSeriesProductVoList();
		}
		for (View view : mColorViewList) {
			final String colorText = (String)view.getTag();
			String productColor="";
			String productSize="";
			boolean canEnable=false;

			if(serialList!=null){
				for (SeriesProductVO serialVo : serialList) {
					productSize=serialVo.getProductSize();
					productColor=serialVo.getProductColor();
					// A color chip is enabled when a variant has this color, the current size and
					// isSoldOut equal to 0, while a null isSoldOut counts as not available. For
					// example, with size "M" a "Red" chip stays enabled only if a Red/M variant
					// has isSoldOut 0.
					if (colorText.equals(productColor)&& mCurrentSize.equals(productSize) && serialVo.getProductVO().getIsSoldOut() != null && 0 == serialVo.getProductVO().getIsSoldOut()){
						
						canEnable=true;
						break;
					}
					// While no size is chosen, the first variant checked enables the chip, so
					// every color chip is enabled if the list has entries. With a null or empty
					// list, every chip is disabled.
					if(mCurrentSize.equals("default"))
					{
						canEnable=true;
						break;
					}
				}
			}
			
			final TextView colorTxtView = (TextView)view.findViewById(R.id.color_text);
			if(canEnable)
			{
				view.setEnabled(true);
			}else
			{
				// Disabling also clears the text view's tag, and enabling here never sets it back.
				view.setEnabled(false);
				colorTxtView.setTag(null);
			}
		}
	}
	/**
	 * Same check as resetColor with the roles swapped: each size chip is matched against
	 * mCurrentColor, and every size is enabled while the color is still "default" and the variant
	 * list has entries.
	 */
	final void resetSize() {
		List<SeriesProductVO> serialList = null;
		if(this.mGetDataFromProductVo!=null){
			serialList = mGetDataFromProductVo.getSeriesProductVoList();
		}
		for (View view : mSizeViewList) {
			final String size_text = view.getTag().toString();
			String productColor="";
			String productSize="";
			boolean canEnable=false;

			if(serialList!=null){
				for (SeriesProductVO serialVo : serialList) {
					productSize=serialVo.getProductSize();
					productColor=serialVo.getProductColor();
					if (size_text.equals(productSize) && mCurrentColor.equals(productColor) && serialVo.getProductVO().getIsSoldOut() != null && 0 == serialVo.getProductVO().getIsSoldOut()){
						
						canEnable=true;
						break;
					}
					if(mCurrentColor.equals("default"))
					{
						canEnable=true;
						break;
					}
				}
			}
			
			final TextView colorTxtView = (TextView)view.findViewById(R.id.color_text);
			if(canEnable)
			{
				view.setEnabled(true);
			}else
			{
				view.setEnabled(false);
				colorTxtView.setTag(null);
			}
		}
	}
}
