/*
 * Full-screen product image viewer: a square gallery of large images, dot indicators for the
 * current image, and a thumbnail grid with one PicItem per colour. For a plain product, the image
 * URLs come from the intent and form a single PicItem. For a series product, the product is
 * fetched, one PicItem is built per colour, and the current product's images are attached to its
 * matching colour. Leaving by the title's left button or by Back returns the selected colour and
 * its image list as the activity result.
 */
package com.mivilor.main.product;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.mivilor.main.MainActivity;
import com.mivilor.main.R;
import com.mivilor.main.view.AlphaGallery;
import com.mivilor.net.ApiClient;
import com.mivilor.net.NetRequestTask;
import com.mivilor.net.PageRouter;
import com.mivilor.main.AppConstants.UserSession;
import com.prinevo.mobile.vo.product.ProductVO;
import com.prinevo.mobile.vo.product.SeriesColorVO;
import com.prinevo.mobile.vo.product.SeriesProductVO;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品放大图 
 *
 */
public class ProductDetailPicActivity extends MainActivity {
	private GridView picGridView;
	AlphaGallery gallery = null;
	private HorizontalScrollView scrollView = null;
	private int picIndex = 0;
	private ArrayList<String> productImgs = new ArrayList<String>();
	private long productId;
	NetRequestTask loadTask;
	ProductVO product;
	boolean isSeriesProduct;
	PicPagerAdapter galleryAdapter;
	PicThumbAdapter gridAdapter;
	private LinearLayout pointLayout = null;

	/**
	 * Number of images in the gallery; this is how many dots selectPoint walks through.
	 */
	int pageCount;

	private LayoutInflater inflater = null;

	/**
	 * One entry per colour, or a single entry for a plain product. The selected flag marks which
	 * entry is returned as the result.
	 */
	List<PicItem> colorItems = new ArrayList<PicItem>();

	/**
	 * Converts dp to pixels, rounding by adding 0.5 before truncating. For example, 305 dp at
	 * density 2.0 gives 610.5, which becomes 610 px.
	 */
	private static int dipToPx(Context context, float f) {
		return (int) (context.getResources().getDisplayMetrics().density * f + 0.5f);
	}

	private void updateLayoutWidth() {
		LinearLayout linearLayout2 = (LinearLayout) findViewById(R.id.linear_id);
		ViewGroup.LayoutParams linearLayoutParams = linearLayout2
				.getLayoutParams();
		// Each thumbnail slot takes 60 dp, plus one extra slot and 5 dp. For example, 3 colours
		// give 5 + 60 × 4 = 245 dp.
		linearLayoutParams.width = dipToPx(this,
				5 + 60 * (colorItems.size() + 1));
		linearLayoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
		linearLayout2.setLayoutParams(linearLayoutParams);
	}

	private ImageView[] pointImages;

	/**
	 * Rebuilds all dots from scratch. selectPoint must later be called with a count no larger than
	 * this one.
	 */
	final void initPoints(int count) {
		pointImages = new ImageView[count];
		pointLayout.removeAllViews();

		for (int i = 0; i < count; i++) {
			View v = inflater.inflate(R.layout.point_image_item, null);
			pointImages[i] = (ImageView) v.findViewById(R.id.point_image);
			pointLayout.addView(v);
		}
	}

	/**
	 * Marks the dot at index red and every other dot grey.
	 */
	void selectPoint(int index, int count) {
		for (int i = 0; i < count; i++) {
			if (i == index) {
				pointImages[i].setImageResource(R.drawable.point_red);
			} else {
				pointImages[i].setImageResource(R.drawable.point_gray);
			}
		}
	}

	final void clearColorSelection() {
		for (PicItem sc : colorItems)
			sc.setSelected(false);
	}

	private void bindListeners() {
		gallery.setOnItemSelectedListener(new PicSpinnerSelectListener(this));
		picGridView.setOnItemClickListener(new PicItemClickListener(this));
	}

	@Override
	public void handleResult(Message msg) {
		switch (msg.what) {
		case R.id.product_getproductdetail:
			cancelProgress();
			if (msg.obj != null) {
				product = (ProductVO) msg.obj;
				List<SeriesColorVO> colors = product.getColorList();
				// Colour items are built only while the list is empty, so a repeated result does
				// not duplicate them.
				if (colors != null && colorItems.size() == 0) {
					for (int i = 0; i < colors.size(); i++) {
						PicItem item = new PicItem();
						item.setColor(colors.get(i).getColor());
						item.setUrl(colors.get(i).getPicUrl());
						colorItems.add(item);
					}
				}
				List<SeriesProductVO> listVOs = product.getSeriesProductVOList();
				if (listVOs != null) {
					// Only the first series entry whose product id matches the loaded product is
					// used; the break below stops the scan.
					for (SeriesProductVO seriesProductVO : listVOs) {
						// 找到第一个匹配的
						if (product.getProductId().equals(
								seriesProductVO.getProductVO().getProductId())) {
							// Every colour equal to that entry's colour gets the product's
							// mid-size image URLs. The gallery, title and dots are then built from
							// that colour's images.
							for (int i = 0; i < colorItems.size(); i++) {
								if (colorItems
										.get(i)
										.getColor()
										.equals(seriesProductVO
												.getProductColor())) {
									PicItem item = colorItems.get(i);
									String[] imgCs = product
											.getMidleProductUrl();
									List<String> imgs = new ArrayList<String>();
									for (int ii = 0; ii < imgCs.length; ii++) {
										imgs.add(imgCs[ii]);
									}
									item.setImages(imgs);
									galleryAdapter = new PicPagerAdapter(this,
											colorItems.get(i).getImages());
									// The title shows the colour's position in the list, for
									// example "2/4".
									setTitle((i + 1) + "/"
											+ colorItems.size());
									clearColorSelection();
									colorItems.get(i).setSelected(true);
									
									pageCount = colorItems.get(i).getImages()
											.size();
									initPoints(pageCount);
									selectPoint(0, pageCount);
								}
							}
							// The gallery and thumbnail adapters are built only when a matching
							// series entry is found.
							gridAdapter = new PicThumbAdapter(this,
									ProductDetailPicActivity.this, colorItems);
							
							break;
						}
					}
				}
				
				updateLayoutWidth();
				gallery.setAdapter(galleryAdapter);
				picGridView.setAdapter(gridAdapter);
				bindListeners();
			}
			break;
		default:
			super.handleResult(msg);
			return;
		}
	}

	@Override
	public void initializeView(Activity activity) {
		super.initializeView(activity);
		inflater = getLayoutInflater();
		gallery = (AlphaGallery) findViewById(R.id.product_pic_gallery);
		scrollView = (HorizontalScrollView) findViewById(R.id.product_pic_scroll);
		picGridView = (GridView) findViewById(R.id.product_pic_gridview);
		pointLayout = (LinearLayout) findViewById(R.id.product_detail_pic_pointimage_linear);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// If more than one item were selected, the last one would win, since each selected item
		// overwrites the result.
		case R.id.common_title_left_btn:
			if (colorItems != null) {
				for (int i = 0; i < colorItems.size(); i++) {
					if (colorItems.get(i).selected) {
						Intent intent = new Intent();
						intent.putExtra("color", colorItems.get(i).getColor());
						intent.putStringArrayListExtra("list", (ArrayList<String>) colorItems.get(i).getImages());
						setResult(RESULT_OK, intent);
					}
				}
			}
			finish();
			break;
		}
		// Also reached after finish(), so the base class still handles the same click.
		super.onClick(v);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.product_detail_pic);

		initializeView(this);
		Intent inIntent = getIntent();
		picIndex = inIntent.getIntExtra("picindex", 0);
		// For a plain product, this list must contain at least one URL, since its first entry
		// becomes the item's thumbnail.
		productImgs = inIntent.getStringArrayListExtra("productImgs");
		isSeriesProduct = inIntent.getBooleanExtra("isSeriesProduct", false);
		setLeftButton();

		DisplayMetrics dm = new DisplayMetrics();
		dm = getResources().getDisplayMetrics();
		// The gallery is a square whose side is the screen width minus 20 dp.
		int galleryWidth = dm.widthPixels-dipToPx(this, 20);
		gallery.getLayoutParams().height = galleryWidth;
		gallery.getLayoutParams().width = galleryWidth;
		showProgress();
		if (!isSeriesProduct) {
			PicItem item = new PicItem();
			item.setUrl(productImgs.get(0));
			item.setImages(productImgs);
			colorItems.add(item);
			// The title counts images, not colours, starting from the image index passed in the
			// intent.
			setTitle((picIndex + 1) + "/"+ productImgs.size());
			updateLayoutWidth();
			galleryAdapter = new PicPagerAdapter(this, colorItems.get(0).getImages());
			gridAdapter = new PicThumbAdapter(this,
					ProductDetailPicActivity.this, colorItems);
			gallery.setAdapter(galleryAdapter);
			picGridView.setAdapter(gridAdapter);
			bindListeners();
			initPoints(productImgs.size());
			pageCount = productImgs.size();
			gallery.setSelection(picIndex);
			selectPoint(picIndex, pageCount);
			cancelProgress();
		} else {
			// For a series product, the title stays blank until the fetched product fills in a
			// colour position.
			setTitle("");
			productId = inIntent.getLongExtra("productid", 0);
			loadTask = new NetRequestTask("getProductDetail", handler,
					R.id.product_getproductdetail,false,
					new ProductPicVoTypeToken(this).getType());
			loadTask.execute(ApiClient.getTrader(), productId,
					UserSession.provinceId);
		}

		try {
			// For a plain product, productId is still 0 here, because only the series branch reads
			// it from the intent.
			PageRouter.openLargeImage(productId+"", false);
		}catch(Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back sets the same result as the left button, then still passes the key event to the
		// base class.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if (colorItems != null) {
				for (int i = 0; i < colorItems.size(); i++) {
					if (colorItems.get(i).selected) {
						Intent intent = new Intent();
						intent.putExtra("color", colorItems.get(i).getColor());
						intent.putStringArrayListExtra("list", (ArrayList<String>) colorItems.get(i).getImages());
						setResult(RESULT_OK, intent);
					}
				}
			}
			finish();
		}
		return super.onKeyDown(keyCode, event);
	}
}
