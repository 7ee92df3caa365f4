/*
 * Full-screen image viewer that reads a list of image URLs and a starting index from URL
 * parameters or intent extras, pages through them in a ViewPager, and slides the pager vertically
 * in and out. onCreate fills imageUrls, currentIndex and the flags, then attaches
 * ImagePagerAdapter. The adapter's load callback starts the slide-in once the initially selected
 * image has loaded. A back press runs the reverse slide and hands its end to
 * LargerImageCloseListener. The title, indicator and share action all read the shared
 * currentIndex, and sharing also needs the parsed pictures list.
 */
package com.mivilor.main.app.detail;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;
import com.google.gson.reflect.TypeToken;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.mivilor.main.app.detail.util.ImgLoadingListener;
import com.mivilor.main.app.detail.util.ProductDetailTracker;
import com.mivilor.main.app.detail.vo.DetailPictureVo;
import com.mivilor.main.core.app.MainActivity;
import com.mivilor.main.core.datastorage.DataHelper;
import com.mivilor.main.core.util.BitmapUtil;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;

public  class ProductSummaryLargerImageActivity extends MainActivity {

    /**
     * Backing list for ImagePagerAdapter; onCreate either appends to it or replaces it, always
     * before the adapter is attached.
     */
    ArrayList<String> imageUrls = new ArrayList<String>();
    /**
     * Only the raybuy path fills this; otherwise it stays empty and the share action does nothing.
     */
    private ArrayList<DetailPictureVo> pictures = new ArrayList<DetailPictureVo>();
    int currentIndex = 0;

    private PagerAdapter pagerAdapter;
    ViewPager pager;
    TextView pageIndicator;
    
    private Animation showAnimation = null;
    private Animation hideAnimation = null;
    private boolean showShareIcon = false;
    private boolean fromRaybuy = false;
    
    /**
     * Vertical pixel offset taken from the anim_delta_y extra: the slide-in starts this far away
     * and the slide-out ends there. With the default 0, both animations run for 500 ms with no
     * visible movement.
     */
    int animDeltaY = 0;
    
    /**
     * Guards the slide-in so it fires once, even if the initial page is instantiated again.
     */
    boolean animationStarted = false;
    int initialIndex = 0;
    /**
     * Set only on the extras path, where it defaults to true; it enables the enlarged page
     * indicator.
     */
    boolean qualify = false;

	public final class ImagePagerAdapter extends PagerAdapter {
		final ProductSummaryLargerImageActivity activity = ProductSummaryLargerImageActivity.this;

        @Override
        public int getCount() {
            return imageUrls.size();
        }
        
        @Override
        public boolean isViewFromObject(final View view, final Object object) {
            return view == object;
        }
        
        @Override
        public void startUpdate(final View container) {

        }
        
        @Override
        public int getItemPosition(Object object) {
            // Reporting every item as gone makes the pager rebuild all pages whenever
            // notifyDataSetChanged is called.
            return POSITION_NONE;
        }
        
        @Override
        public Object instantiateItem(final View container, final int position) {
            View view = getLayoutInflater().inflate(R.layout.product_detail_larger_image_item, null);
            ImageView imageView = (ImageView)view.findViewById(R.id.imageId);
            imageView.setOnClickListener(new LargerImageBackClickListener(this));
            ((ViewPager) container).addView(view, 0);
            
            // The completion callback compares the captured position with initialIndex, so only
            // the first page opened starts the slide-in, whatever order the pages finish in.
            BitmapUtil.getInstance().displayImageWithListener(imageView, imageUrls.get(position), new ImgLoadingListener(){

                @Override
                public void onLoadingCancelledImp(String imageUri, View view) {
                    
                }

                @Override
                public void onLoadingCompleteImp(String imageUri, View view, Bitmap loadedImage) {
                    // slide the pager in once the initially selected image has loaded
                    if(!animationStarted && initialIndex == position){
                        animationStarted = true;
                        // Moves along Y from animDeltaY to 0. For example, with animDeltaY 800 the
                        // pager starts 800 px below and slides into place.
                        TranslateAnimation anim = new TranslateAnimation(0, 0, animDeltaY, 0);
                        anim.setDuration(500);
                        pager.startAnimation(anim);
                    }
                }

                @Override
                public void onLoadingFailedImp(String imageUri, View view, FailReason failReason) {
                    
                }

                @Override
                public void onLoadingStartedImp(String imageUri, View view) {
                    
                }
            
            });
            return view;
        }
        
        @Override
        public void destroyItem(final View container, final int position, final Object object) {
            View view = (View) object;
            ((ViewPager) container).removeView(view);
        }
        @Override
        public Parcelable saveState() {
            // No state is saved and restoreState ignores its input, so pages are always rebuilt
            // from imageUrls.
            return null;
        }
        @Override
        public void restoreState(Parcelable state, ClassLoader loader) {
            
        }
    }
    
    
    /**
     * Reverse of the slide-in: the pager moves from 0 to animDeltaY, and fill-after keeps it at
     * the end position instead of snapping back. The listener is attached just after start, but
     * the animation only begins on the next frame, so the listener still gets its events.
     */
    final void slideOutPager(){
        TranslateAnimation anim = new TranslateAnimation(0, 0, 0, animDeltaY);
        anim.setDuration(500);
        anim.setFillAfter(true);
        pager.startAnimation(anim);
        anim.setAnimationListener(new LargerImageCloseListener(this));
    }
    
    @Override
    public void onBackPressed() {
        ProductDetailTracker.cacheLevel330(2);
        slideOutPager();
    }
	
	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.product_detail_larger_image);
		HashMap<String, String> map = getUrlParam();
		// An empty parameter map sends control to the plain intent-extras branch.
		if(map.size()>0){//跳转至本页面
		    // Only the exact value true enables the raybuy path; a missing or different value
		    // disables it.
		    if(!TextUtils.isEmpty(map.get("isFromRaybuy")) && "true".equals(map.get("isFromRaybuy"))){
	            fromRaybuy = true;
	        }else{
	            fromRaybuy = false;
	        }
	        if(fromRaybuy){
	            if(!TextUtils.isEmpty(map.get("picIndex"))){
	                // Integer.valueOf throws NumberFormatException on non-numeric text, which
	                // aborts onCreate.
	                currentIndex = Integer.valueOf(map.get("picIndex"));
	            }
	            
	            String picturesStr = map.get("productImgs");
	            if(!TextUtils.isEmpty(picturesStr)){
	                // Parses a JSON array of picture records and collects each large-image URL,
	                // keeping imageUrls index-aligned with pictures for the share action.
	                Type type = new TypeToken<ArrayList<DetailPictureVo>>() {}.getType();
	                pictures = DataHelper.gson.fromJson(picturesStr, type);
	                for (DetailPictureVo detailPictureVo : pictures) {
	                    imageUrls.add(detailPictureVo.getBigPic());
	                }
	            }
	            
                // selectPicSrc overrides picIndex: the first picture whose src matches becomes
                // current, so a match at position 2 gives currentIndex 2. No match falls back to
                // 0, not to picIndex.
                if(!TextUtils.isEmpty(map.get("selectPicSrc"))){
                    String selectPicSrc = map.get("selectPicSrc");
                    int selectIndex = 0;
                    for(int i=0;i<pictures.size();i++){
                        if(selectPicSrc.equals(pictures.get(i).getSrc())){
                            selectIndex = i;
                            break;
                        }
                    }
                    currentIndex = selectIndex;
                }

                if (!TextUtils.isEmpty(map.get("showShareIcon")) && "true".equals(map.get("showShareIcon"))) {
                    showShareIcon = true;
                } else {
                    showShareIcon = false;
                }

            } else {
                // Outside raybuy, the parameter holds a JSON array of plain URL strings; if it is
                // absent, the list comes from the productImgs extra instead.
                String imageurlString = getUrlParam().get("productImgs");
                if (!TextUtils.isEmpty(imageurlString)) {
                    imageUrls = DataHelper.gson.fromJson(imageurlString, new TypeToken<ArrayList<String>>() {}.getType());
                } else {
                    imageUrls = getIntent().getStringArrayListExtra("productImgs");
                }

                if (!TextUtils.isEmpty(map.get("picIndex"))) {
                    currentIndex = Integer.valueOf(map.get("picIndex"));
                }
            }
		}else{
		    // Extras path: the URL list, the start index (default 0) and qualify (default true).
		    imageUrls = getIntent().getStringArrayListExtra("productImgs");
		    currentIndex = getIntent().getIntExtra("picIndex", 0);
		    qualify = getIntent().getBooleanExtra("qualify", true);
		}
		// Fixed here so the slide-in still targets the first image shown, even after the user
		// swipes.
		this.initialIndex = currentIndex;
		// Read from the extras on every path, including when the other values came from URL
		// parameters.
		animDeltaY = this.getIntent().getIntExtra("anim_delta_y", 0);
        
		pager = (ViewPager)findViewById(R.id.pager);
		pageIndicator = (TextView)findViewById(R.id.product_detail_image_page);
		
		pagerAdapter = new ImagePagerAdapter();
		pager.setAdapter(pagerAdapter);
		// The change listener is set only after this call, so it is not notified of the initial
		// selection.
		pager.setCurrentItem(currentIndex);
		pager.setOnPageChangeListener(new LargerImagePageChangeListener(this));

		// Numbering is one-based: currentIndex 2 with 10 images shows 3/10. imageUrls must be
		// non-null here, because a missing extra yields null.
		setTitle((currentIndex + 1) + "/" + imageUrls.size());
		if(qualify){
    		pageIndicator.setVisibility(View.VISIBLE);
    		String content = (currentIndex + 1) + "/" + imageUrls.size();
            SpannableStringBuilder builder = new SpannableStringBuilder(content);
            RelativeSizeSpan span = new RelativeSizeSpan(1.5f);
            // The span covers the current number's length, so only that number is drawn 1.5 times
            // larger: one character for 3/10, two for 10/10.
            String s = currentIndex+1+"";
            builder.setSpan(span, 0, s.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    		pageIndicator.setText(builder);
		}
		
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		if(showShareIcon){
	        menu.add(0, R.id.menu_share, 0, "分享").setIcon(R.drawable.menu_share_icon)
	        .setShowAsAction(com.actionbarsherlock.view.MenuItem.SHOW_AS_ACTION_ALWAYS);
		}
		return super.onCreateOptionsMenu(menu);
	}
	
	@Override
    public boolean onOptionsItemSelected(com.actionbarsherlock.view.MenuItem item) {
		// Runs only for the share item and only when picture records exist, which only the raybuy
		// path provides.
		if (R.id.menu_share == item.getItemId() && (null != pictures) && (pictures.size() > 0)) {
		    DetailPictureVo detailPictureVo = pictures.get(currentIndex);
			HashMap<String, String> valueMap = new HashMap<String, String>();
			valueMap.put("style", "0");
			valueMap.put("title", detailPictureVo.getTitle());
			valueMap.put("text", detailPictureVo.getShare());
			// Raybuy shares use a bundled drawable through the image loader's drawable scheme;
			// other shares use the picture's src.
			if(fromRaybuy){
			    valueMap.put("picture", "drawable://" + R.drawable.raybuy_share_icon);
			}else{
			    valueMap.put("picture", detailPictureVo.getSrc());
			}
			
			String targetUrl = "";
			// The large-image URL is percent-encoded so it fits into one query parameter of the
			// share page address.
			try {
                targetUrl = URLEncoder.encode(detailPictureVo.getBigPic(), "UTF-8");
            } catch (UnsupportedEncodingException e) {
            }
			// If encoding fails or gives an empty result, targetUrl stays empty and no share
			// screen opens.
			if(!TextUtils.isEmpty(targetUrl)){
			    StringBuffer stringBuffer = new StringBuffer();
	            stringBuffer.append("http://share.example/leigou/shareBanner.html?");
	            stringBuffer.append("bigPic=").append(targetUrl);
	            valueMap.put("targetUrl", stringBuffer.toString());
	            Intent intent = getUrlIntent("yhd://share", "bigimage", valueMap);
	            startActivity(intent);
			}
		}
		// Superclass handling runs for every item, share included.
		return super.onOptionsItemSelected(item);
	}

}
