/*
 * An activity for the flash-sale product detail page. onCreate sets the layout and binds views
 * through initializeView. It then reads the product, promotion and flash-sale IDs from the intent,
 * with 0 when absent, shows progress and starts an ApiRequestTask. The task reports back to
 * handleResult through the handler under the message id R.id.get_flashbuy_product_detail. That
 * handler passes the loaded product to the series fragment and the image view, then fills the info
 * strip below the image and the return-policy tag, and finally wires the inherited buy controls.
 * Suggested-product results arrive under their own id and fill the recommendation panel.
 */
package com.mivilor.main.flashbuy;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Message;
import android.text.TextPaint;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.mobstat.StatService;
import com.mivilor.main.MainActivity;
import com.mivilor.main.R;
import com.mivilor.main.view.ViewPagerScrollView;
import com.mivilor.net.ApiRequestTask;
import com.mivilor.net.StatTracker;
import com.mivilor.type.ResultVO;
import com.mivilor.util.CommonUtils;
import com.mivilor.util.DebugLog;
import com.prinevo.mobile.vo.product.ProductVO;

import java.util.HashMap;
import java.util.List;

/**
 * 闪购商品详情页
 */
public class FlashBuyProductDetailActivity extends FlashBuyProductDetailMain {

	/**
	 * Kept so that a request still running can be cancelled before a new one starts.
	 */
	private ApiRequestTask detailTask;

	/**
	 * start only puts product_id, so pages opened through it read promotionId and flashbuyId as 0.
	 */
	private long productId = 0, promotionId = 0, flashbuyId = 0;

	ProductVO product = null;
	/**
	 * bottomFragment and imgView are bound in initializeView, which has to run before any result
	 * reaches handleResult.
	 */
	FlashBuyChooseSerialsFragment bottomFragment;
	FlashBuyDetailImgView imgView;
	private LayoutInflater inflater;

	private int quantity = 1;

	private FlashBuyRecommentView recommendView;
	private List<ProductVO> suggestProducts;

	private LinearLayout rootLayout;

	private ViewPagerScrollView scrollView;
	
	private LinearLayout returnTagLayout;

	public static void start(MainActivity activity, Long productId) {
		Intent intent = new Intent(activity, FlashBuyProductDetailActivity.class);
		intent.putExtra("product_id", productId);
		activity.startActivity(intent);
	}

	@Override
	public void handleResult(Message msg) {
		// Results arrive as Messages whose what field is the request id given to ApiRequestTask;
		// unknown ids go to the base class.
		switch (msg.what) {
			case R.id.get_flashbuy_product_detail:
				cancelProgress();
				if (msg.obj != null) {
					ResultVO resultVO = (ResultVO) msg.obj;
					product = (ProductVO) resultVO.getData();

					// Wrapped so that a failure in tracking does not stop the page from being
					// filled.
					try {
						StatTracker.trackEvent94000(product.getBrandCode(),
								"" + product.getPmId(), "" + product.getMerchantId(), "", "");
					} catch (Exception e) {
						e.printStackTrace();
					}

					// The fragment and the image view get the product before the lower strip and
					// the buy controls are set up.
					bottomFragment.setData(product, scrollView);
					imgView.setData(product);

					// The lower strip appears for any type except 1 and 2. For example, type 0
					// hides the image overlay (see FlashBuyDetailImgView.setData) and shows this
					// strip, while type 1 shows the overlay and hides this strip.
					if (!(product.getProductType().intValue() == 1 || product.getProductType().intValue() == 2)) {
						LinearLayout productImgInfo = (LinearLayout) findViewById(R.id.product_img_info_below);
						productImgInfo.getBackground().setAlpha(150);
						productImgInfo.setVisibility(View.VISIBLE);
						TextView brandNameTV = (TextView) productImgInfo.findViewById(R.id.flashbuy_prod_name_tv);
						TextView cnNameTv = (TextView) productImgInfo.findViewById(R.id.flashbuy_prod_disc_tv);
						TextView prodPriceTV = (TextView) productImgInfo.findViewById(R.id.flashbuy_prod_price_tv);
						TextView prodMarketPriceTV = (TextView) productImgInfo.findViewById(R.id.flashbuy_prod_market_price_tv);
						brandNameTV.setText(product.getBrandName());
						cnNameTv.setText(product.getCnName());
						prodPriceTV.setText(CommonUtils.formatEffectivePrice(product));
						double marketPrice = CommonUtils.formatPrice(product.getMaketPrice());
						// Same market-price rule as the image overlay: preference equal to 1 and a
						// non-zero price.
						if (spManager.getShowMarketPrice()
								== 1L && marketPrice != 0) {
							prodMarketPriceTV.setVisibility(View.VISIBLE);
							TextPaint tp = prodMarketPriceTV.getPaint();
							tp.setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
							tp.setAntiAlias(true);// 设置中划线并加清晰
							prodMarketPriceTV.setText("￥" + marketPrice);
						} else {
							prodMarketPriceTV.setVisibility(View.GONE);
						}
						productImgInfo.setOnClickListener(new ProductInfoClickListener(this));
					}

					//退货标签
					if (product.getProductCanBeReturn() == 1) {
						TextView return_tag_tv = (TextView) returnTagLayout.findViewById(R.id.return_tag_tv);
                        TextView return_tag_img = (TextView) returnTagLayout.findViewById(R.id.return_tag_img);
                        if (product.getProductReturnDay() > 0) {
                           int productReturnDay = product.getProductReturnDay();
                           return_tag_tv.setText("支持"+productReturnDay+"天无理由退货");
                           return_tag_img.setText("" + productReturnDay);
                        }
	                			
						returnTagLayout.setVisibility(View.VISIBLE);
					} else {
						returnTagLayout.setVisibility(View.GONE);
					}

					// Runs last, after the fragment has its data, and sets the minimum quantity
					// from the product.
					setupBuyControls(product, bottomFragment);
				} else {
					// A null result object is treated as a failed connection, and the page is left
					// empty.
					showToast("连接服务器失败..");
				}
				break;
			case R.id.get_flashbuy_product_suggest:
				cancelProgress();
				if (msg.obj != null) {
					try {
						// Only the cast to List is checked at runtime; a non-list object throws
						// ClassCastException, which is logged.
						suggestProducts = (List<ProductVO>) msg.obj;
						recommendView.setData(suggestProducts);
					} catch (Exception e) {
						DebugLog.error(e.toString());
					}
				} else {
					showToast("连接服务器失败..");
				}
				break;
			default:
				super.handleResult(msg);
				break;
		}
	}

	@Override
	public void initializeView(Activity activity) {
		// Runs after setContentView, because each lookup searches the layout set there.
		super.initializeView(activity);

		returnTagLayout = (LinearLayout)findViewById(R.id.return_tag);
		
		inflater = LayoutInflater.from(this);
		bottomFragment = (FlashBuyChooseSerialsFragment) getSupportFragmentManager()
				.findFragmentById(R.id.flashbuy_bottom_fragment);
		imgView = (FlashBuyDetailImgView) findViewById(R.id.flashbuy_image_view);
		rootLayout = (LinearLayout) findViewById(R.id.root_linear);
		recommendView = (FlashBuyRecommentView) findViewById(R.id.flashbuy_interested_panel);
		scrollView = (ViewPagerScrollView) findViewById(R.id.srcoll_view);

		bottomFragment.setOnColorChangedListener(new DetailColorChangedListener(this));
		bottomFragment.setOnSeriesProductChangedListener(new DetailSeriesChangedListener(this));
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == 1001 && resultCode == Activity.RESULT_OK) {
			int currentItem = data.getIntExtra("CurrentItem", 0);
			imgView.setCurrentItem(currentItem);
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.common_title_right_btn:
				// Ignored until the detail has loaded; the product goes to the description page as
				// an extra.
				if (product != null) {
					StatTracker.trackEvent94000_2("1");
					Intent intent = new Intent(this, FlashBuyProductDetailDescActivity.class);
					intent.putExtra("productVO", product);
					startActivity(intent);
				}
				break;
			default:
				super.onClick(v);
				break;
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.flash_buy_product_detail);
		setTitle("商品详情", true);
		setLeftButton(R.drawable.back_bg_selector);
		setRightButton("  商品描述  ", R.drawable.flash_backbutton_selector);

		initializeView(this);
		Intent intent = getIntent();

		//获取productId
		productId = intent.getLongExtra("product_id", 0);
		promotionId = intent.getLongExtra("promotion_id", 0);
		flashbuyId = intent.getLongExtra("flashbuy_id", 0);

		showProgress();

		//请求详情的内容
		if (detailTask != null
				&& detailTask.getStatus() == AsyncTask.Status.RUNNING) {
			detailTask.cancel(true);
		}
		HashMap<String, Object> params = new HashMap<String, Object>();
		params.put("proucductId", productId);
		params.put("promotionId", promotionId);
		params.put("flashbuyId", flashbuyId);
		detailTask = new ApiRequestTask("getFlashBuyProductDetail", handler,
				R.id.get_flashbuy_product_detail,
				new FlashProductDetailType(this).getType(), params);
		detailTask.execute();

	}

	@Override
	protected void onPause() {
		// Ends the page timing begun in onResume under the same page name.
		StatService.onPageEnd(this, "shangouproductbrief");
		DebugLog.error("统计：闪购商品简介启动结束: shangouproductbrief");
		super.onPause();
	}

	@Override
	protected void onResume() {
		//重新开始计算统计，这是一个页面的生命周期
		StatService.onPageStart(this, "shangouproductbrief");
		DebugLog.error("统计：闪购商品简介启动: shangouproductbrief");
		super.onResume();
	}
}
