/*
 * Shows product images full screen in a swipeable pager, with vertical slide-in and slide-out
 * animations. onCreate takes the image list and start index from URL parameters or intent extras,
 * then binds the pager and sets a position/total title. The adapter plays the slide-in once the
 * starting page's image has loaded. PageChangeListener keeps currentIndex up to date for the share
 * menu, and a back press plays the reverse slide before AnimationEndListener finishes the
 * activity.
 */
package com.mivilor.main.app.nativecms.o2o.view;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;

import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.mivilor.main.app.nativecms.CmsStatistics;
import com.mivilor.main.app.nativecms.NativeCmsResources;
import com.mivilor.main.app.nativecms.o2o.vo.DetailPictureVo;
import com.mivilor.main.core.app.MainActivity;
import com.mivilor.main.core.datastorage.DataHelper;
import com.mivilor.main.core.util.BitmapLoadingListener;
import com.mivilor.main.core.util.BitmapUtil;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;

public class O2OProductSummaryLargerImageActivity extends MainActivity {

    ViewPager viewPager;
    /**
     * One URL per page; its size is both the page count and the total in the title.
     */
    ArrayList<String> imageUrls = new ArrayList<String>();

    /**
     * Filled only on the Raybuy path; on other paths it stays empty, so the share action does
     * nothing.
     */
    private ArrayList<DetailPictureVo> pictureList = new ArrayList<DetailPictureVo>();
    //焦点图的索引值
    int currentIndex = 0;
    private PagerAdapter pagerAdapter;
    private Animation slideInAnimation = null;
    private Animation slideOutAnimation = null;
    private boolean showShareIcon = false;
    private boolean fromRaybuy = false;
    /**
     * Pixel distance of both slides, taken from the anim_delta_y extra; a value of 0 means no
     * visible movement.
     */
    int animDeltaY = 0;
    /**
     * Set when the slide-in plays, so later image loads never replay it.
     */
    boolean animationShown = false;
    /**
     * Start index fixed in onCreate. Unlike currentIndex it ignores swipes, so only the page shown
     * first can trigger the slide-in.
     */
    int pendingIndex = 0;
    
    /**
     * Slides the pager away by animDeltaY over 500 ms. Fill-after holds the end position until the
     * listener finishes the activity, so the pager does not jump back.
     */
    final void startExitAnimation() {
        TranslateAnimation anim = new TranslateAnimation(0,0,0,animDeltaY);
        anim.setDuration(500);
        anim.setFillAfter(true);
        viewPager.startAnimation(anim);
        anim.setAnimationListener(new AnimationEndListener(this)); 	
    }

    @Override
    public void onBackPressed() {
    	CmsStatistics.trackPictureEvent(3);
    	// super is not called, so the activity closes only when the exit slide ends.
    	startExitAnimation();
    }

    @Override
    public void onCreate(Bundle savedInstanceState){
    	super.onCreate(savedInstanceState);setContentView(NativeCmsResources.Layout.o2o_product_detail_larger_image);
        HashMap<String,String> urlParamHashMap=getUrlParam();
        // An empty URL parameter map falls back to the intent extras that PicClickListener sends.
        if(urlParamHashMap.size()>0){
            // Only the exact string true selects the Raybuy path.
            if(!TextUtils.isEmpty(urlParamHashMap.get("isFromRaybuy"))&& "true".equals(urlParamHashMap.get("isFromRaybuy"))){
                fromRaybuy=true;
            }else{
                fromRaybuy=false;
            }
            if(fromRaybuy){
                //大图json对象
                if(!TextUtils.isEmpty(urlParamHashMap.get("picIndex"))){
                    currentIndex=Integer.valueOf(urlParamHashMap.get("picIndex"));
                }
                String productImgsObj=urlParamHashMap.get("productImgs");
                if(!TextUtils.isEmpty(productImgsObj)){
                    // Each parsed record adds its big picture URL as one page, in order.
                    pictureList=DataHelper.gson.fromJson(productImgsObj, (new DetailPictureListTypeToken(this)).getType());
                    for(DetailPictureVo picture:pictureList){
                        imageUrls.add(picture.getBigPic());
                    }
                }
                //大图地址
                if(!TextUtils.isEmpty(urlParamHashMap.get("selectPicSrc"))){
                    String selectImageUrl=urlParamHashMap.get("selectPicSrc");
                    int index=0;
                    if(pictureList.size()>0){
                        for(int i=0,size=pictureList.size();i<size;i++){
                            DetailPictureVo vo=pictureList.get(i);
                            if(selectImageUrl.equals(vo.getSrc())){
                                index=i;
                                break;
                            }
                        }
                    }
                    currentIndex=index;
                }
                if(!TextUtils.isEmpty(urlParamHashMap.get("showShareIcon"))&& "true".equals(urlParamHashMap.get("showShareIcon"))){
                    showShareIcon=true;
                }else{
                    showShareIcon=false;
                }
            }else{
                // URL JSON takes precedence over a productImgs extra; with neither present,
                // imageUrls keeps its empty list.
                String imagssJson = getUrlParam().get("productImgs");
                if(!TextUtils.isEmpty(imagssJson)){
                    imageUrls = DataHelper.gson.fromJson(imagssJson,(new StringListTypeToken(this)).getType());
                } else if (getIntent().getStringArrayListExtra("productImgs") != null) {
                    imageUrls = getIntent().getStringArrayListExtra("productImgs");
                }
                if(!TextUtils.isEmpty(urlParamHashMap.get("picIndex"))){
                    currentIndex=Integer.valueOf(urlParamHashMap.get("picIndex"));
                }
            }
        }else{
            // On this path a missing extra leaves imageUrls null, and picIndex defaults to 0.
            imageUrls = getIntent().getStringArrayListExtra("productImgs");
            currentIndex=getIntent().getIntExtra("picIndex", 0);
        }
        pendingIndex = currentIndex;
        animDeltaY = getIntent().getIntExtra("anim_delta_y", 0);
        viewPager = (ViewPager) findViewById(NativeCmsResources.ViewIds.pager);

        pagerAdapter = new ImagePagerAdapter();
        viewPager.setAdapter(pagerAdapter);
        // ViewPager.setCurrentItem clamps an out-of-range index to the pages that exist.
        viewPager.setCurrentItem(currentIndex);
        viewPager.setOnPageChangeListener(new PageChangeListener(this));
        int totalNum = imageUrls.size();
        // The title is a one-based position over the total, so index 0 of 4 images gives 1/4.
        this.setTitle((currentIndex+1)+"/"+ totalNum);
        if (actionBar != null) {
            actionBar.hide();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Only the Raybuy path can set showShareIcon, so other callers never get a share item.
        if(showShareIcon){
            menu.add(Menu.NONE, NativeCmsResources.ViewIds.menu_share, Menu.NONE, "分享")
            .setIcon(NativeCmsResources.Drawable2.menu_share_icon)
            .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (NativeCmsResources.ViewIds.menu_share == item.getItemId()) {
            if(pictureList!=null&&pictureList.size()>0){
                HashMap<String, String> params = new HashMap<String, String>();
                // On the Raybuy path imageUrls is built from pictureList in order, so currentIndex
                // selects the record for the page being viewed.
                DetailPictureVo vo=pictureList.get(currentIndex);
                params.put("style", "0");
                params.put("title",vo.getTitle());
                params.put("text",vo.getShare());
                // Raybuy shares use a bundled drawable as the picture; other shares use the
                // record's src.
                if(fromRaybuy){
                    params.put("picture", "drawable://"+NativeCmsResources.Drawable2.raybuy_share_icon);
                }else{
                    params.put("picture", vo.getSrc());
                }
                // If UTF-8 encoding fails, the URL stays empty and no share activity starts.
                String ecodeURL = "";
                try{
                    ecodeURL = URLEncoder.encode(vo.getBigPic(),"UTF-8");
                }catch(UnsupportedEncodingException e){
                }
                if(!TextUtils.isEmpty(ecodeURL)){
                    // The big picture URL is percent-encoded so it fits inside the target page's
                    // bigPic query parameter.
                    String targetUrl = "http://share.example/banner/shareBanner.html?bigPic="+ecodeURL;
                    params.put("targetUrl", targetUrl);
                    startActivity(getUrlIntent("yhd://share","bigimage",params));
                }
            }
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * ViewPageAdpater
     */
    public final class ImagePagerAdapter extends PagerAdapter {

        @Override
        public final int getCount() {
            return imageUrls.size();
        }

        @Override
        public final Object instantiateItem(View container, int arg1) {
            // Each page inflates a fresh item layout, inserts it at child index 0 of the pager,
            // and returns it as the page key that isViewFromObject and destroyItem use.
            View imageLayout = getLayoutInflater().inflate(NativeCmsResources.Layout.o2o_product_detail_larger_image_item, null);
            ImageView imageView = (ImageView) imageLayout.findViewById(NativeCmsResources.ViewIds.imageId);
            imageView.setOnClickListener(new ImageClickListener(O2OProductSummaryLargerImageActivity.this));
            ((ViewPager) container).addView(imageLayout, 0);
            final int position = arg1;
            BitmapUtil.getInstance().displayImageWithListener(imageView, imageUrls.get(arg1), new BitmapLoadingListener() {
				
				@Override
				public void onLoadingStartedImp(String arg0, View arg1) {
				}
				
				@Override
				public void onLoadingFailedImp(String arg0, View arg1, FailReason arg2) {
				}
				
				@Override
				public void onLoadingCompleteImp(String arg0, View arg1, Bitmap arg2) {
					// slide the pager in once, when the first shown image has loaded
					if (!animationShown && pendingIndex == position) {
                        animationShown = true;
                        // Mirrors the exit slide, starting animDeltaY pixels away and ending at 0,
                        // so no fill-after is needed.
                        TranslateAnimation anim = new TranslateAnimation(0,0,animDeltaY,0);
                        anim.setDuration(500);
                        viewPager.startAnimation(anim);
                    }
				}
				
				@Override
				public void onLoadingCancelledImp(String arg0, View arg1) {
				}
			});
            return imageLayout;

        }

        @Override
        public final boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public final Parcelable saveState() {
            return null;
        }

        @Override
        public final void restoreState(Parcelable state, ClassLoader loader) {
        }

        @Override
        public final int getItemPosition(Object object){
        	// POSITION_NONE makes notifyDataSetChanged recreate every page instead of keeping the
        	// existing ones.
        	return PagerAdapter.POSITION_NONE;        	
        }

        @Override
        public final void destroyItem(View container, int position, Object object) {
            View view = (View) object;
            ((ViewPager)container).removeView(view);
        }

        @Override
        public final void startUpdate(View container) {
        }

    }

}
