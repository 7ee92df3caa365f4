/*
 * Drives the loading-picture screen and its cache bookkeeping. showStartupPicture checks a
 * StartupPictureVO against its date window, its show-once flag and Fresco's disk cache, prefetches
 * missing images and syncs the stored keys in DataStorage; it shows the URL gallery only when
 * every image is already on disk. showPictures and the two bitmap methods show a given list
 * directly. The fields are package-private because the helper listeners, tasks and handler read
 * and write them, chiefly currentPage. A show method must bind the views before startAutoAdvance
 * or the gesture listeners run.
 */
package com.mivilor.main;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.cache.common.CacheKey;
import com.facebook.common.executors.CallerThreadExecutor;
import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.BaseDataSubscriber;
import com.facebook.datasource.DataSource;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.cache.DefaultCacheKeyFactory;
import com.facebook.imagepipeline.core.ImagePipeline;
import com.facebook.imagepipeline.core.ImagePipelineFactory;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.utils.MemoryCacheUtils;
import com.mivilor.main.app.home.ResourceIds;
import com.mivilor.main.app.home.vo.StartupPictureVO;
import com.mivilor.main.app.util.SystemBarUtils;
import com.mivilor.main.component.view.CirclePageIndicator;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.datastorage.DataStorage;
import com.mivilor.main.core.logging.Logger;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

/**
 * Loading图及缓存管理控制器
 */
public final class StartupPictureController {
    /**
     * Host activity: it provides the inflater and window, and receives openHome or
     * openHomeWithDispatch when the screen is left.
     */
    LoadingActivity activity;

    private ViewGroup contentView;
    
    private LinearLayout galleryLayout;

    /**
     * Built with CmsGestureListener for the URL gallery; GalleryTouchListener feeds it the pager's
     * touches.
     */
    GestureDetector galleryDetector;
    
    /**
     * Built with BitmapFlingListener for the bitmap gallery; CardTouchListener feeds it the
     * pager's touches.
     */
    GestureDetector cardDetector;

    /**
     * Both galleries are shown in this pager. The gesture listeners and PageSwitchHandler compare
     * its current item with the adapter's last index to detect the final page.
     */
    ViewPager contentPager;

    CirclePageIndicator indicator;
    
    private TextView skipButton;

    TextView countdownView;

    /**
     * URLs of the URL gallery, read by ImagePagerAdapter and AutoAdvanceTask. It is null until
     * showPictures or showStartupPicture assigns it, and showStartupPicture returns false once it
     * is set.
     */
    List<String> picUrls;

    /**
     * Bitmaps handed to the bitmap gallery adapter; each bitmap show method replaces this with the
     * caller's list.
     */
    List<Bitmap> bitmaps = new ArrayList<Bitmap>();
    
    /**
     * Index of the page in view. Both page listeners set it on selection, AutoAdvanceTask
     * increments it, and PageSwitchHandler reads it to move the indicator.
     */
    int currentPage;

    /**
     * Minimum horizontal finger travel for a fling to count, set to a fifth of the screen width;
     * for example, a width of 1080 px gives 216 px.
     */
    private int swipeDistance = 0;

    LayoutInflater inflater;
    
    private ImageView logoView;

    /**
     * 自动翻页等待时间
     */
    int countdownSeconds = 3;
    
    /**
     * 上一次展示的Loading图
     */
    private String cachedPicUrls = "";

    /**
     * Loading有效期 开始时间
     */
    long startDateMillis = 0;

    /**
     * Loading有效期 结束时间
     */
    long endDateMillis = 0;

    /**
     * 临时变量 读取缓存的开始时间
     */
    private long cachedStartMillis = 0;

    /**
     * 临时变量 读取缓存的结束时间
     */
    private long cachedEndMillis = 0;
    
    /**
     * 缓存的图片链接列表
     */
    private List<String> cachedUrlList = new ArrayList<String>();
    
    /**
     * 缓存的CMS链接
     */
    private String cachedCmsUrl = "";

    /**
     * 显示模块逻辑控制handler
     */
    Handler handler = new PageSwitchHandler(this);

    /**
     * 自动翻页Runnable
     */
    Runnable autoAdvanceTask = new AutoAdvanceTask(this);

    /**
     * 倒计时Runnable
     */
    Runnable countdownTask = new CountdownTask(this);

    /**
     * Interface result for this launch. It stays null with the one-argument constructor, and a tap
     * on the last page then falls back to the stored CMS link.
     */
    private StartupPictureVO startupPicture;

    /**
     * 设置Activity对象引用
     *
     * @param activity activity对象
     */
    public StartupPictureController(LoadingActivity activity) {
        // Leaves startupPicture null, so showStartupPicture on this instance takes only its branch
        // that clears the stored cache.
        this.activity = activity;
    }
    
    public StartupPictureController(LoadingActivity activity,StartupPictureVO startupPicture) {
        this.activity = activity;
        this.startupPicture = startupPicture;
    }

    // 解析缓存Loading图 字符串 
    private List<String> parseUrls(String cachedPicUrls) {
    	// Splits the stored string on commas, so "a,b" gives a and b. It appends them to the
    	// cachedUrlList field and returns that same field rather than a new list, so its earlier
    	// contents stay in front.
    	for(String url : cachedPicUrls.split(",")) {
    		cachedUrlList.add(url);
    	}
        return cachedUrlList;
    }
    /**
     * Joins the URLs with commas and no trailing separator: [a, b] gives "a,b", an empty list
     * gives "" and null gives null. The flag holds back the comma until after the first element.
     */
    private static String joinUrls(List<String> picUrls) {
		if(picUrls == null) {
			return null;
		}
		boolean flag = false;
		StringBuilder sb = new StringBuilder();
		for (String url : picUrls) {
		    if (flag) {
		        sb.append(",");
		    } else {
		        flag = true;
		    }
		    sb.append(url);
		}
		return sb.toString();
	}
    /**
     * 显示Loading图模块，包括自动翻页遍历Gallery，倒计时等
     */
    private void showUrlGallery() {
        // Callers must supply a non-empty picUrls, since its size is logged here and its first
        // entry is stored below.
        Logger.debug("显示Loading图片", picUrls.size());
        // Where supported, the status and navigation bars become translucent so content is drawn
        // beneath them.
        if (SystemBarUtils.isTranslucentSupported(activity)) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        }
        // 初始化Gallery内容
        ImagePagerAdapter adapter =new ImagePagerAdapter(this,picUrls);
        contentPager.setAdapter(adapter);
        // Touches go to galleryDetector, whose CmsGestureListener handles flings and taps on the
        // last page.
        contentPager.setOnTouchListener(new GalleryTouchListener(this));
        indicator.setViewPager(contentPager);
        contentPager.getAdapter().notifyDataSetChanged();
        contentPager.setVisibility(View.VISIBLE);
        // The indicator is made visible only for two or more pictures, although it stays bound to
        // the pager either way.
        if (picUrls.size() > 1) {
            indicator.setVisibility(View.VISIBLE);
        }
        // Selecting any page restarts the countdown and auto-advance through RestartPageListener.
        indicator.setOnPageChangeListener(new RestartPageListener(this));
        // The next showStartupPicture compares against this first URL to decide whether a
        // show-once picture is new.
        DataStorage.put("home.last_showed_Pic_Url", picUrls.get(0));

        if (picUrls != null && picUrls.size() > 0) {
            // Starts the timers; when the auto-advance message finds the last page showing,
            // PageSwitchHandler opens the home screen.
            startAutoAdvance();
        }
    }
    /**
     * 显示网络加载好的图片
     */
    private void showBitmapGallery() {
    	// 初始化Gallery内容
    	GalleryPagerAdapter adapter =new GalleryPagerAdapter(this,bitmaps);
    	// GalleryPagerAdapter renders the bitmaps list. No timers are started here, so nothing
    	// advances these pages automatically.
    	contentPager.setAdapter(adapter);
    	// Touches go to cardDetector and its BitmapFlingListener.
    	contentPager.setOnTouchListener(new CardTouchListener(this));
    	indicator.setViewPager(contentPager);
    	contentPager.getAdapter().notifyDataSetChanged();
    	contentPager.setVisibility(View.VISIBLE);
    	// PageSelectedListener only records the page, so auto-advance stays off for this gallery.
    	indicator.setOnPageChangeListener(new PageSelectedListener(this));
    }
    /**
     * 显示CMS的Loading图
     * @param urls CMS Loading地址
     */
    public void showPictures(List<String> urls) {
        // Rebuilds the whole content view from the loading layout and binds the views the
        // listeners use. countdownView must be bound here because showUrlGallery starts the timers
        // that write to it.
        inflater = activity.getLayoutInflater();
        contentView = (ViewGroup) inflater.inflate(ResourceIds.LayoutRes.home_loading_fragment, null);
        activity.setContentView(contentView);
        galleryDetector = new GestureDetector(activity, new CmsGestureListener());
        logoView = (ImageView)contentView.findViewById(ResourceIds.IdRes.market_logo);
        contentPager = (ViewPager)contentView.findViewById(ResourceIds.IdRes.contentPager);
        indicator = (CirclePageIndicator)contentView.findViewById(ResourceIds.IdRes.indicator);
        countdownView = (TextView) contentView.findViewById(ResourceIds.IdRes.gallery_countdountime);
        skipButton = (TextView) contentView.findViewById(ResourceIds.IdRes.gallery_forward);
        skipButton.setOnClickListener(new RefreshClickListener(this));
        swipeDistance = AppContext.getInstance().screenWidth/5;
        // Stores the caller's list reference; showUrlGallery needs it to be non-empty.
        picUrls = urls;
        showUrlGallery();
    }


    /**
     * 显示接口返回的Loading图，同时进行缓存管理
     */
	public boolean showStartupPicture() {
        boolean needCheckForUpdate = true;
        boolean loaded = false;

        /**
         * 接口返回了loading图
         */
        if (startupPicture != null && startupPicture.getPicUrls() !=null 
                && startupPicture.getPicUrls().size() > 0 ) {

        	Logger.debug("接口有loading图片返回",startupPicture.getPicUrls().size());
            /**
             * 从接口返回结果里取出数据
             */
	        List<String> picUrls = startupPicture.getPicUrls();
	        // A show-once picture is shown only while its first URL differs from the last one
	        // shown.
	        boolean isShowOnce = startupPicture.isShowOnce();
	        long now = AppContext.getCurrentTime();
	        Date newStartDate = startupPicture.getStartDate();
	        Date newEndDate = startupPicture.getEndDate();
	        // A null date leaves the field's previous value, which is 0 on a fresh controller.
	        // Validity needs start < now < end with both bounds exclusive, so a null end date
	        // keeps it false; for example, start 1000, end 5000 and now 5000 is also invalid.
	        if(newStartDate != null) {
	            this.startDateMillis = newStartDate.getTime();
	        }
	        if(newEndDate != null) {
	            this.endDateMillis = newEndDate.getTime();
	        }

	        /**
	         * 判断当前时间是否在有效期内
	         */
	        boolean isDateValid = now > startDateMillis && now < endDateMillis;
	        /**
	         * 判断是否上次展示过当前loading图
	         */
	        boolean isNewLoading = !DataStorage.getString("home.last_showed_Pic_Url", "").equals(picUrls.get(0));
	
	        // Stays true only if every URL's encoded image is in Fresco's main disk cache. The
	        // loop stops at the first miss, so later URLs go unchecked.
	        boolean isLoadingReady = true;
	        
	        /**
	         * 所有图片是否均已下载到了缓存中
	         */
	        for (String picUrl : picUrls) {
	            boolean hitNetCache = false;
	            Uri imageUri = Uri.parse(picUrl);
	            if (imageUri == null) {
	            	hitNetCache = false;
	            } else {
	            	ImagePipeline imagePipeline = Fresco.getImagePipeline();
	            	imagePipeline.clearMemoryCaches();
					ImageRequest imageRequest = ImageRequest.fromUri(imageUri);
					// The encoded cache key is the key the disk cache stores images under, so
					// hasKey tells whether this URL was downloaded before.
					CacheKey cacheKey = DefaultCacheKeyFactory.getInstance().getEncodedCacheKey(imageRequest);
					//判断本地磁盘缓存是否存在
					hitNetCache = ImagePipelineFactory.getInstance().getMainDiskStorageCache().hasKey(cacheKey);
	            }
	            /**
	             * 可能出现三种情况
	             * 1.第一张下载完成 第二张仍然没有下载
	             * 2.全部下载完成
	             * 3.全部下载失败
	             */
	            if (!hitNetCache) {
	            	
	            	isLoadingReady = false;
	            	break;
	            }
	        }
	        // Read now, but stored only on the show path below.
	        String cmsUrl = startupPicture.getCmsUrl();

	        // Show path: inside the date window and either not show-once, or show-once with a
	        // first URL that differs from last time. For example, a show-once picture with the
	        // same first URL as last time goes to the else branch, which only stores the flag.
	        if (isDateValid && (!isShowOnce || (isShowOnce && isNewLoading))) {
				// 未下载完成时先预加载图片
				if(!isLoadingReady) {
					// Each non-empty URL is fetched and decoded, with a subscriber that closes the
					// data source on completion or failure so its image reference is released. It
					// is also prefetched to the disk cache so a later launch can pass the check
					// above.
					for(String url:picUrls) {
						if(!TextUtils.isEmpty(url)) {
							Logger.debug("preLoadNetImage " + url);
							ImageRequest imageRequest = ImageRequestBuilder
									.newBuilderWithSource(Uri.parse(url))
									.build();
							ImagePipeline imagePipeline = Fresco.getImagePipeline();
							DataSource<CloseableReference<CloseableImage>> decodeSource =
									imagePipeline.fetchDecodedImage(imageRequest, null);
							decodeSource.subscribe(new BaseDataSubscriber<CloseableReference<CloseableImage>>() {
								@Override
								protected void onNewResultImpl(DataSource<CloseableReference<CloseableImage>> source) {
									if (source.isFinished()) {
										source.close();
									}
								}

								@Override
								protected void onFailureImpl(DataSource<CloseableReference<CloseableImage>> source) {
									source.close();
								}
							}, CallerThreadExecutor.getInstance());
							imagePipeline.prefetchToDiskCache(imageRequest, null);
						}
					}
					// Nothing is shown on this launch while the downloads run.
					loaded = false;
					Logger.debug("接口loading图片正在下载");
				}else {
					Logger.debug("接口loading图片已经下载完成");
					loaded = true;
				}
				// The joined string is compared with the stored home.picUrls to detect a changed
				// list.
				String currentPicUrls = joinUrls(picUrls);
				cachedPicUrls = DataStorage.getString("home.picUrls", "");
				// If a stored list exists and differs, each old URL is evicted from Fresco's
				// caches before the new list replaces it. An equal list is left alone, and when
				// nothing is stored the new list is simply written.
				if (!"".equals(cachedPicUrls)) {
				    if (!cachedPicUrls.equals(currentPicUrls)) {
				        // 删除旧图片缓存并替换为新的链接
				        cachedUrlList = parseUrls(cachedPicUrls);

				        for (String url : cachedUrlList) {
				        	Uri imageUri = Uri.parse(url);
				        	Fresco.getImagePipeline().evictFromCache(imageUri);
				        }
				        DataStorage.put("home.picUrls", currentPicUrls);
				    }
				} else {
				    DataStorage.put("home.picUrls", currentPicUrls);
				}
				// The condition is false only when the stored and new values are both 0, so in
				// every other case the current start is written. The end date below follows the
				// same rule.
				cachedStartMillis = DataStorage.getLong("home.startDateInMillis", 0l);
				if (cachedStartMillis != 0l || cachedStartMillis != startDateMillis) {
				    DataStorage.put("home.startDateInMillis", Long.valueOf(startDateMillis));
				}

				cachedEndMillis = DataStorage.getLong("home.endDateInMillis", 0l);
				if (cachedEndMillis != 0l || cachedEndMillis != endDateMillis) {
				    DataStorage.put("home.endDateInMillis", Long.valueOf(endDateMillis));
				}

				// A new or changed list resets the stored show-once flag to false.
				if ("".equals(cachedPicUrls) || !cachedPicUrls.equals(currentPicUrls)) {
				    DataStorage.put("home.isShowOnce", Boolean.valueOf(false));
				}
				cachedCmsUrl = DataStorage.getString("home.cmsUrl", "");
				if("".equals(cachedCmsUrl) || !cachedCmsUrl.equals(cmsUrl)){//上次cms链接为空或者和新链接比较不同，先缓存下来cms链接
					DataStorage.put("home.cmsUrl", cmsUrl);
				}
			}else {
				// Outside the window, or already shown once: only the show-once flag is stored,
				// and loaded stays false.
				DataStorage.put("home.isShowOnce", Boolean.valueOf(isShowOnce));
			}
	        Logger.debug("Is first loading Image loaded " + isLoadingReady);
        } else {
        	//接口未返回loading图，需要将缓存删掉
        	cachedPicUrls = DataStorage.getString("home.picUrls", "");
        	// No picture from the interface: every previously stored URL is evicted from Fresco,
        	// then the stored list and both dates are reset so the stored state is empty.
        	if(!cachedPicUrls.equals("")) {
        		cachedUrlList = parseUrls(cachedPicUrls);
                for (String url : cachedUrlList) {
                	Uri imageUri = Uri.parse(url);
                	Fresco.getImagePipeline().evictFromCache(imageUri);
                }
        	}
        	DataStorage.put("home.picUrls","");
        	DataStorage.put("home.startDateInMillis", Long.valueOf(0l));
        	DataStorage.put("home.endDateInMillis", Long.valueOf(0l));
        	Logger.debug("接口未返回loading图");
        }
        // 图片已下载完成，且未显示缓存图片、未显示新手引导时，显示本次的loading图
		if(loaded && !DataStorage.getBoolean("home.showCachePics", false) 
				&& !DataStorage.getBoolean("home.isShowNewerGuide", false)) {
			// 显示本次的loading图
			inflater = activity.getLayoutInflater();
			// loaded is true only on the show path with every image on disk, so startupPicture is
			// non-null here; the setup mirrors showPictures.
			contentView = (ViewGroup) inflater.inflate(ResourceIds.LayoutRes.home_loading_fragment, null);
			activity.setContentView(contentView);
			
			galleryDetector = new GestureDetector(activity, new CmsGestureListener());
			logoView = (ImageView) contentView.findViewById(ResourceIds.IdRes.market_logo);
			contentPager = (ViewPager) contentView.findViewById(ResourceIds.IdRes.contentPager);
			indicator = (CirclePageIndicator) contentView.findViewById(ResourceIds.IdRes.indicator);
			countdownView = (TextView) contentView.findViewById(ResourceIds.IdRes.gallery_countdountime);
			skipButton = (TextView) contentView.findViewById(ResourceIds.IdRes.gallery_forward);
			skipButton.setOnClickListener(new RefreshClickListener(this));
			swipeDistance = AppContext.getInstance().screenWidth/5;
			// Assigning the field here also makes this method return false.
			picUrls = startupPicture.getPicUrls();
    						
			showUrlGallery();
		}
        // This is the field, not the local list above. It is non-null once a URL gallery was set
        // up on this controller, and the method then returns false; otherwise it returns true.
        if (picUrls != null) {
            return false;
        }
        return needCheckForUpdate;
    }
	
	/**
	 * 开始自动播放Gallery
	 */
	public void startAutoAdvance() {
        // Cancelling first keeps repeated calls, such as one per selected page, from stacking
        // timers. The countdown shows 3 now, then 2 and 1 at one-second ticks, and the advance
        // task fires at 3000 ms. countdownView must be bound, which only showPictures and
        // showStartupPicture do.
        stopAutoAdvance(); // 先停止再启动
        handler.postDelayed(countdownTask, 1000);
        countdownSeconds = 3;
        countdownView.setText("" + countdownSeconds);
        handler.postDelayed(autoAdvanceTask, 3000);
    }

    /**
     * 网络图片
     * @param bitmapList 图片bitmap列表
     * @return 没有可显示的图片时返回true
     */
    public boolean showBitmapsIfAny(List<Bitmap> bitmapList){
    	// Returns true when the list is empty and nothing was shown, and false after the bitmap
    	// gallery is set up. Unlike showPictures, it binds no countdown or skip view and hides
    	// galleryLayout.
    	boolean needCheckForUpdate = true;
    	if(bitmapList.size()>0){
    		inflater = activity.getLayoutInflater();
            contentView = (ViewGroup) inflater.inflate(ResourceIds.LayoutRes.home_loading_fragment, null);
            activity.setContentView(contentView);
            cardDetector = new GestureDetector(activity, new BitmapFlingListener());
            logoView = (ImageView)contentView.findViewById(ResourceIds.IdRes.market_logo);
            contentPager = (ViewPager)contentView.findViewById(ResourceIds.IdRes.contentPager);
            indicator = (CirclePageIndicator)contentView.findViewById(ResourceIds.IdRes.indicator);
            galleryLayout = (LinearLayout)contentView.findViewById(ResourceIds.IdRes.mLinearLayout);
            galleryLayout.setVisibility(View.GONE);//有图先隐藏
            swipeDistance = AppContext.getInstance().screenWidth / 5;
            // The caller's list becomes the adapter's data.
            bitmaps = bitmapList;
            showBitmapGallery();
            needCheckForUpdate = false;
    	}
    	return needCheckForUpdate;
    }
    

    /**
     * 停止自动播放Gallery
     */
    public void stopAutoAdvance() {
        // Removes pending posts of both runnables from the handler; this has no effect when none
        // are pending.
        handler.removeCallbacks(autoAdvanceTask);
        handler.removeCallbacks(countdownTask);
    }

    /**
     * 显示网络Loading图
     * @param bitmapList 网络图列表
     */
    public void showBitmaps(List<Bitmap> bitmapList) {
		// Same setup as showBitmapsIfAny, without the empty check or a result.
		inflater = activity.getLayoutInflater();
        contentView = (ViewGroup) inflater.inflate(ResourceIds.LayoutRes.home_loading_fragment, null);
        activity.setContentView(contentView);
        cardDetector = new GestureDetector(activity, new BitmapFlingListener());
        logoView = (ImageView)contentView.findViewById(ResourceIds.IdRes.market_logo);
        contentPager = (ViewPager)contentView.findViewById(ResourceIds.IdRes.contentPager);
        indicator = (CirclePageIndicator)contentView.findViewById(ResourceIds.IdRes.indicator);
        galleryLayout = (LinearLayout)contentView.findViewById(ResourceIds.IdRes.mLinearLayout);
        galleryLayout.setVisibility(View.GONE);//有图先隐藏
        swipeDistance = AppContext.getInstance().screenWidth / 5;
        bitmaps = bitmapList;
        showBitmapGallery();
    }

    /**
     * 清除Loading图UIL缓存
     */
    public void clearImageCache() {
        // Acts only once Universal Image Loader is initialized, removing each picUrls entry from
        // its memory cache. A null list leaves the cache as is, and Fresco's caches are not
        // touched here.
        if (ImageLoader.getInstance().isInited()) {
            if (picUrls != null) {
                for (String picUrl : picUrls) {
                    MemoryCacheUtils.removeFromCache(picUrl, ImageLoader.getInstance().getMemoryCache());
                }
            }
        }
    }

    /**
     * 获取当前Loading的链接列表
     * @return 当前Loading的链接列表
     */
    public List<String> getPicUrls() {
        // Returns the field itself, which is null until a URL gallery has been set up.
        return picUrls;
    }

    /**
     * 网络图片Gallery的手势处理：最后一页左滑或点击进入首页
     */
    private final class BitmapFlingListener extends GestureDetector.SimpleOnGestureListener {

        /**
         * Acts only on the last page, where it first stops the timers. With a single page any
         * fling opens home; otherwise the fling must be mostly horizontal and leftward by at least
         * swipeDistance. For example, moving from x 800 to 500 is 300 px, enough against 216.
         * Other flings return false.
         */
        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            if (contentPager.getCurrentItem() == contentPager.getAdapter().getCount() - 1) {
                stopAutoAdvance();
                if (contentPager.getAdapter().getCount() == 1) {
                    activity.openHome();
                    return true;
                }
                if (Math.abs(e1.getX() - e2.getX()) > Math.abs(e1.getY() - e2.getY())
                        && (e1.getX() - e2.getX() <= -swipeDistance || e1.getX() - e2.getX() >= swipeDistance)
                        && e1.getX() - e2.getX() >= swipeDistance) {
                    activity.openHome();
                    return true;
                }
            }
            return false;
        }

        /**
         * A tap on the last page opens home; false is returned in every case.
         */
        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            if (contentPager.getCurrentItem() == contentPager.getAdapter().getCount() - 1) {
                activity.openHome();
            }
            return false;
        }
    }

    /**
     * Loading图Gallery的手势处理：最后一页左滑进入首页，点击打开CMS链接
     */
    private final class CmsGestureListener extends GestureDetector.SimpleOnGestureListener {

        /**
         * Same last-page rule as BitmapFlingListener, but a fling that does not open home restarts
         * the timers that were just stopped, whether it is rightward, too short or mostly
         * vertical. On other pages, flings are ignored.
         */
        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            if (contentPager.getCurrentItem() == contentPager.getAdapter().getCount() - 1) {
                stopAutoAdvance();
                if (contentPager.getAdapter().getCount() == 1) {
                    activity.openHome();
                    return true;
                }
                if (Math.abs(e1.getX() - e2.getX()) > Math.abs(e1.getY() - e2.getY())
                        && (e1.getX() - e2.getX() <= -swipeDistance || e1.getX() - e2.getX() >= swipeDistance)) {
                    if (e1.getX() - e2.getX() >= swipeDistance) {
                        activity.openHome();
                        return true;
                    }
                    startAutoAdvance();
                } else {
                    startAutoAdvance();
                }
            }
            return false;
        }

        /**
         * A tap on the last page stops the timers and opens home, passing the interface's CMS link
         * when it is non-empty.
         */
        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            if (contentPager.getCurrentItem() == contentPager.getAdapter().getCount() - 1) {
                stopAutoAdvance();
                if (startupPicture != null) {
                    String cmsUrl = startupPicture.getCmsUrl();
                    if (cmsUrl != null && !TextUtils.isEmpty(cmsUrl)) {
                        activity.openHomeWithDispatch(cmsUrl);
                    } else {
                        activity.openHome();
                    }
                } else {
                    // 没有接口数据时使用缓存的CMS链接
                    cachedCmsUrl = DataStorage.getString("home.cmsUrl", "");
                    // The link was stored by an earlier showStartupPicture on its show path; an
                    // empty value opens plain home.
                    if (!"".equals(cachedCmsUrl)) {
                        activity.openHomeWithDispatch(cachedCmsUrl);
                    } else {
                        activity.openHome();
                    }
                }
            }
            return false;
        }
    }

}
