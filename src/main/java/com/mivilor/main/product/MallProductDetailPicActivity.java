/*
 * Shows a product's images full-size in a swipeable gallery, with a grid of color thumbnails and a
 * row of dot indicators. onCreate takes one of two paths. A plain product builds a single item
 * from the image list in the intent. A series product reuses a ProductVO cached in the passed map,
 * or requests it over the network and receives it in handleResult, which calls showProductDetail.
 * The shared colorItems list feeds both adapters, and finish hands the selected color, its images
 * and the product cache back to the caller.
 */
package com.mivilor.main.product;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.mivilor.main.MainActivity;
import com.mivilor.main.R;
import com.mivilor.main.AppConstants;
import com.mivilor.main.view.AlphaGallery;
import com.mivilor.net.ApiClient;
import com.mivilor.net.NetRequestTask;
import com.mivilor.net.PageRouter;
import com.prinevo.mobile.vo.product.ProductVO;
import com.prinevo.mobile.vo.product.SeriesColorVO;
import com.prinevo.mobile.vo.product.SeriesProductVO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MallProductDetailPicActivity extends MainActivity {

	AlphaGallery gallery = null;
	private GridView gridView;
	private HorizontalScrollView thumbScroll = null;
	
	/**
	 * Index of the image shown first for a plain product, read from the "picindex" extra; defaults
	 * to 0.
	 */
	private int picIndex = 0;

	DetailPicAdapter galleryAdapter;
	ProductImageAdapter gridAdapter;

	private ArrayList<String> productImgs = new ArrayList<String>();
	boolean isSeriesProduct;
	private LinearLayout pointLayout = null;
	private LayoutInflater inflater = null;

	NetRequestTask detailRequest;
	ProductVO product;
	/**
	 * Thumbnail entries shared with the grid adapter. A plain product has exactly one; a series
	 * product has one per color, added only while the list is still empty.
	 */
	List<ProductImageItem> colorItems = new ArrayList<ProductImageItem>();
	private long productId;
	/**
	 * Number of images in the current gallery, which is also the number of dot indicators.
	 */
	int picCount;
	private ImageView[] pointImages;
	/**
	 * Keyed by product id. It arrives through the "plist" extra and is returned the same way in
	 * finish, so a product already loaded is not requested again.
	 */
	private HashMap<Long , ProductVO> productMap;//产品多颜色数据

	/**
	 * Converts dp to pixels, rounding to nearest by adding 0.5 before truncation: 5 dp at density
	 * 1.5 gives 7.5 + 0.5 = 8 px.
	 */
	private static int dipToPx(Context context, float dip) {       
		float scale = context.getResources().getDisplayMetrics().density;       
		return (int) (dip * scale + 0.5f);    
	}   

	private void resizeThumbLayout() { 
		// getDimension already returns pixels, so only the margin needs converting.
		float imgWidth = getResources().getDimension(R.dimen.detail_pic_thumb_item_width);

		int margin = 5;		//留出5个dp缩略图与滚动条距离
		LinearLayout thumbLinearLayout = (LinearLayout)findViewById(R.id.linear_id);

		ViewGroup.LayoutParams thumbLayoutParam = thumbLinearLayout.getLayoutParams();
		// Sized for one more thumbnail slot than there are color items, plus the 5 margin passed
		// through dipToPx.
		thumbLayoutParam.width = (int) (imgWidth * (colorItems.size() + 1)) + dipToPx(this, margin);
		thumbLayoutParam.height = LinearLayout.LayoutParams.WRAP_CONTENT;
		thumbLinearLayout.setLayoutParams(thumbLayoutParam);
	}
	/**
	 * Replaces every dot with len new ones. Call this before selectPoint, which indexes
	 * pointImages up to the length it is given.
	 */
	void createPointImages(int len){
		pointImages = new ImageView[len];
		pointLayout.removeAllViews();
		for(int i = 0;i < len ; i++) {
			View layout = inflater.inflate(R.layout.point_image_item,null);
			pointImages[i] = (ImageView) layout.findViewById(R.id.point_image);
			pointLayout.addView(layout);
		}
	}
	/**
	 * Turns the dot at num red and all others gray; a num outside 0 to len-1 leaves every dot
	 * gray.
	 */
	void selectPoint(int num , int len){
		for(int i = 0 ;i < len ;i++) {
			if(i == num)
				pointImages[i].setImageResource(R.drawable.point_red);
			else {
				pointImages[i].setImageResource(R.drawable.point_gray);
			}
		}
		
	}

	/**
	 * Caches the product and builds color thumbnails on the first call only. bindSeriesColors then
	 * creates both adapters, and only after that are they attached, so the order of these steps
	 * matters.
	 */
	private void showProductDetail(ProductVO p) {
		this.product = p;
		if(productMap == null) {
			productMap = new HashMap<Long, ProductVO>();
		}
		// A later call with the same id replaces the cached entry.
		productMap.put(this.product.getProductId(),this.product);
		
		List<SeriesColorVO> seriesColorVOList = product.getColorList();
		if (seriesColorVOList != null && colorItems.size() == 0) {
			for (int i = 0; i < seriesColorVOList.size(); i++) {
				ProductImageItem item = new ProductImageItem(this);
				item.setColor(seriesColorVOList.get(i).getColor());
				item.setThumbUrl(seriesColorVOList.get(i).getPicUrl());
				colorItems.add(item);
			}
		}

		bindSeriesColors();
		resizeThumbLayout();

		gallery.setAdapter(galleryAdapter);
		gridView.setAdapter(gridAdapter);

		setListeners();
	}

	/**
	 * 构建产品不同颜色缩略图信息
	 */
	private void bindSeriesColors() {
		// Finds the series entry for the current product and fills the matching color's images. It
		// returns after the first such entry, so the grid adapter is created only when one
		// matches.
		List<SeriesProductVO> seriesProductVOList =product.getSeriesProductVOList();
		if (seriesProductVOList != null) {
			for (SeriesProductVO seriesProductVO : seriesProductVOList) {
				if (product.getProductId().equals(seriesProductVO.getProductVO().getProductId())) {
					for (int i = 0 ; i < colorItems.size() ; i++) {
						if (colorItems.get(i).getColor().equals(seriesProductVO.getProductColor())) {

							// 产品不同颜色的大图
							ProductImageItem currentColorInfo = colorItems.get(i);

							// The product's own image URLs become the gallery pictures of the
							// matching color.
							String[] bigImgs = product.getMidleProductUrl();
							List<String> twoImgList = new ArrayList<String>();
							for (int j = 0; j < bigImgs.length; j++) {
								twoImgList.add(bigImgs[j]);
							}
							currentColorInfo.setPics(twoImgList);
							
							galleryAdapter = new DetailPicAdapter(this, colorItems.get(i).getPics());

							// Title shows the color's position, e.g. the second of three colors
							// gives "2/3".
							setTitle((i+1) + "/" + colorItems.size());

							// Only one color stays selected, and finish reads that flag.
							clearColorSelection();
							colorItems.get(i).setSelected(true);
							picCount = colorItems.get(i).getPics().size();
							createPointImages(picCount);
							selectPoint(0, picCount);
							
						}
					}
					gridAdapter = new ProductImageAdapter(this, this, colorItems);
					return;
				}
			}

		} 
	}

	/***
	 * 清空产品不同颜色缩略图选择状态
	 */
	final void clearColorSelection() {
		for (ProductImageItem p : colorItems)
			p.setSelected(false);

	}

	private void setListeners() {
		gallery.setOnItemSelectedListener(new ProductDetailPicSelectListener(this));
		gridView.setOnItemClickListener(new ThumbnailItemClickListener(this));
	}


	@Override
	public void finish() {

		/*
		 * 将大图和颜色传递给产品详细界面，点击空白处结束时也需要设置颜色和大图到详细界面
		 */
		if(colorItems != null){
			// With no item selected no result is set; if several were selected, each later
			// setResult replaces the earlier one.
			for(int i=0; i<colorItems.size(); i++){
				if(colorItems.get(i).selected){
					Intent intent = new Intent();
					intent.putExtra("color", colorItems.get(i).getColor());
					intent.putStringArrayListExtra("list", (ArrayList<String>) colorItems.get(i).getPics());
					intent.putExtra("plist", productMap);
					setResult(RESULT_OK, intent);
				}
			}
		}
		super.finish();
	}



	@Override
	public void handleResult(Message msg) {
		switch (msg.what) {
		case R.id.product_getproductdetail:
			// Progress is cleared even when the response is null, in which case nothing is shown.
			cancelProgress();
			if (msg.obj != null) {
				showProductDetail((ProductVO) msg.obj);
			}
			break;
		default:
			super.handleResult(msg);
			break;
		}
	}

	@Override
	public void initializeView(Activity act) {
		super.initializeView(act);

		//background color for product_detail_pic
		LinearLayout linearLayout = (LinearLayout)findViewById(R.id.root_layout);
		DisplayMetrics dm = new DisplayMetrics();
		this.getWindowManager().getDefaultDisplay().getMetrics(dm);
		// The background is stretched to the screen separately in width and height, so its aspect
		// ratio is not kept: a 480x800 image on a 1080x1920 screen scales by 2.25 and 2.4.
		Bitmap bitmap= BitmapFactory.decodeResource(getResources(), R.drawable.product_detail_bg);
		int w = bitmap.getWidth();
		int h = bitmap.getHeight();
		int newW = dm.widthPixels;
		int newH = dm.heightPixels;
		float scaleW = ((float) newW)/w;
		float scaleH = ((float) newH) /h;
		//建立矩阵
		Matrix matrix = new Matrix();
		matrix.postScale(scaleW, scaleH);
		//设置图片的缩放
		Bitmap bit = Bitmap.createBitmap(bitmap, 0, 0, w, h, matrix, true);
		bitmap.recycle();
		BitmapDrawable bitDraw=new BitmapDrawable(bit) ;			
		linearLayout.setBackgroundDrawable(bitDraw);

		inflater = this.getLayoutInflater();
		// These views must be found before onCreate sizes the gallery and binds the adapters.
		gallery = (AlphaGallery) findViewById(R.id.product_pic_gallery);
		thumbScroll = (HorizontalScrollView)findViewById(R.id.product_pic_scroll);

		gridView = (GridView) findViewById(R.id.product_pic_gridview);
		pointLayout = (LinearLayout) findViewById(R.id.product_detail_pic_pointimage_linear);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.mall_product_detail_pic);

		Intent intent = getIntent();
		picIndex = intent.getIntExtra("picindex", 0);
		productImgs = intent.getStringArrayListExtra("productImgs");
		isSeriesProduct = intent.getBooleanExtra("isSeriesProduct", false);
		productMap = (HashMap<Long, ProductVO>) intent.getSerializableExtra("plist");

		setLeftButton();

		initializeView(this);

		//调整画廊尺寸
		DisplayMetrics dm = new DisplayMetrics();	       

		// The gallery is made square, with a side equal to the screen width less 20 dp: at 1080 px
		// and density 3 that is 1080 - 60 = 1020 px.
		dm = getResources().getDisplayMetrics();
		int windowWidth = dm.widthPixels;
		int margin = MallProductDetailPicActivity.dipToPx(this, 20);
		int galleryWidth = windowWidth - margin; 
		gallery.getLayoutParams().height = galleryWidth;
		gallery.getLayoutParams().width = galleryWidth;



		// Progress is shown before both paths and each path clears it; the network path clears it
		// only when handleResult runs.
		showProgress();

		if (!isSeriesProduct) {

			// Plain product: one item holds all intent images, and its thumbnail is the first one,
			// so productImgs must be non-empty.
			ProductImageItem item = new ProductImageItem(this);
			item.setThumbUrl(productImgs.get(0));
			item.setPics(productImgs);
			colorItems.add(item);

			// e.g. picindex 2 with 5 images gives "3/5".
			setTitle((picIndex+1) + "/" + productImgs.size());

			resizeThumbLayout();

			galleryAdapter = new DetailPicAdapter(this, colorItems.get(0).getPics());
			gridAdapter= new ProductImageAdapter(this, this, colorItems);
			gallery.setAdapter(galleryAdapter);
			gridView.setAdapter(gridAdapter);

			setListeners();
			
			createPointImages(productImgs.size());
			picCount = productImgs.size();
			gallery.setSelection(picIndex);
			selectPoint(picIndex, picCount);
			cancelProgress();

		} else {

			setTitle("");

			// Defaults to 0 when the extra is absent.
			productId = intent.getLongExtra("productid", 0);
			if(productMap != null && productMap.get(productId) != null){
				showProductDetail(productMap.get(productId));
				cancelProgress();
			}else{
				// The response comes back through handler with what set to
				// R.id.product_getproductdetail, which handleResult routes to showProductDetail.
				detailRequest = new NetRequestTask("getProductDetail", handler, R.id.product_getproductdetail, true, 
						new ProductDetailPicTypeToken(this).getType());
				detailRequest.execute(ApiClient.getTrader(), productId, Long.valueOf(AppConstants.provinceId));
			}

		}

		try {
			// For a plain product productId is never set and stays 0, so "0" is passed. Any
			// exception is printed and ignored, so the screen still opens.
			PageRouter.openLargeImage(productId+"", true);
		} catch (Exception e) {
			e.printStackTrace();
		}


	}
}
