/*
 * Shows a sheet for choosing a product variant and quantity, then sends the choice either to the
 * flash-bag web page or to the add-cart route. onCreate reads the product, starting quantity and
 * activity id from extras, sets the buy button from promotion and sold-out status, and hands the
 * product to ChooseColorSizeView along with the price and image views. onClick steps buyNum within
 * minBuyNum..maxBuyNum, closes the sheet, or sends the chosen variant onward. The overridden
 * finish returns buyNum, plus the chosen variant if there is one, with RESULT_OK.
 */
package com.mivilor.main.app.flashbuy;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivilor.main.app.flashbuy.tracking.FlashBuyTracker;
import com.mivilor.main.app.flashbuy.view.ChooseColorSizeView;
import com.mivilor.main.app.flashbuy.vo.ProductVO;
import com.mivilor.main.app.flashbuy.vo.SeriesProductVO;
import com.mivilor.main.component.dialog.UiUtils;
import com.mivilor.main.core.app.MainActivity;
import com.mivilor.main.core.datastorage.location.CoreSettings;
import com.mivilor.main.core.logging.Logger;
import com.mivilor.main.core.util.BitmapUtil;

import java.net.URLEncoder;
import java.util.HashMap;

public class FlashBuyChooseSerialsActivity extends MainActivity{

	private ImageView productImage;
	private TextView productNameText;
	private ChooseColorSizeView sizeChooseView;
	private TextView priceText;
	private TextView pointPriceText;
	private LinearLayout addToCartLayout;
	private TextView buyNumberEditor;
	private Button plusButton;
	private Button minusButton;
	private TextView buyText;
	private Button closeButton;
	private RelativeLayout blankLayout;
	private ProductVO product;
	/**
	 * Each change writes the same number to buyNumberEditor, buyNumText and this field together.
	 */
	private int buyNum;//起始购买数量
	private boolean loading = false;
	/**
	 * The plus and minus buttons keep buyNum within these inclusive bounds. The starting value
	 * read from the intent is not checked against them.
	 */
	private int minBuyNum = 1;
	private int maxBuyNum = 999;
	/**
	 * The pmId of the chosen variant. It stays 0 until add to cart runs with a variant chosen.
	 */
	public long selectedPmId=0;
	private String backUrl;
	private TextView buyNumText;
	private boolean selectable=true;
	/**
	 * Read from the flashbuyId extra, 0 if absent, and sent as activityId in the flash-bag query.
	 */
	private long flashBuyId = 0L;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(LayoutInflater.from(this).inflate(R.layout.flash_buy_choose_serial_view, null));
		productImage = (ImageView) findViewById(R.id.flash_buy_serial_product_img);
		productNameText = (TextView) findViewById(R.id.flash_buy_serial_product_name_tv);
		sizeChooseView = (ChooseColorSizeView) findViewById(R.id.flash_buy_size_choose_view);
		priceText = (TextView) findViewById(R.id.flash_buy_serial_product_price_tv);
		pointPriceText = (TextView) findViewById(R.id.flash_buy_serial_product_point_price_tv);
		addToCartLayout = (LinearLayout) findViewById(R.id.add_to_cart);
		setOnclickListener(addToCartLayout);
		buyNumberEditor = (TextView) findViewById(R.id.buy_number_editor);
		minusButton = (Button) findViewById(R.id.cart_num_minus_btn);
		plusButton = (Button) findViewById(R.id.cart_num_plus_btn);
		setOnclickListener(minusButton);
		setOnclickListener(plusButton);
		buyText = (TextView) findViewById(R.id.buy_text);
		blankLayout = (RelativeLayout) findViewById(R.id.choose_serial_blank_layout);
		closeButton = (Button) findViewById(R.id.choose_serial_close_btn);
		setOnclickListener(closeButton);
		setOnclickListener(blankLayout); 
		sizeChooseView.setPriceTextView(priceText);
		buyNumText = (TextView) findViewById(R.id.buy_num_tv);

		Intent intent = getIntent();
		// Extras are read only when the intent has no data URI. Otherwise product stays null,
		// buyNum stays 0, and the whole product block below is skipped.
		if (intent.getData() == null) {
			product = (ProductVO) intent.getSerializableExtra("PRODUCTDETAILVO");
			// The extra is read as a long and narrowed to int; it defaults to 1 when absent.
			buyNum = (int) intent.getLongExtra("BUYNUMTEXT", 1);
			flashBuyId = intent.getLongExtra("flashbuyId",0L);
		}
		buyNumberEditor.setText(String.valueOf(buyNum));
		buyNumText.setText("数量：" + buyNum);
		if (product != null) {
			productImage.setTag(null);
			// Status 1 with a non-null sold-out flag other than 1 enables add to cart; a null flag
			// or 1 ends in the sold-out label. Status 0 shows coming soon, any other non-null
			// status shows sold out, and a null status leaves the label and button as the layout
			// set them.
			if (product.getPromStatus() != null && product.getPromStatus() == 1) {
				//判断是不是已售完
				if(product.getIsSoldOut()!=null&&product.getIsSoldOut()!=1){
					buyText.setText("加入购物车");
					addToCartLayout.setClickable(true);
					addToCartLayout.setEnabled(true);
				}else if(product.getPromStatus() != null && product.getPromStatus() == 0){
					buyText.setText("即将上线");
					addToCartLayout.setClickable(false);
					addToCartLayout.setEnabled(false);
				}else if(product.getPromStatus() != null){
					buyText.setText("已售完");
					addToCartLayout.setClickable(false);
					addToCartLayout.setEnabled(false);
				}
			} else if(product.getPromStatus() != null && product.getPromStatus() == 0){
				buyText.setText("即将上线");
				addToCartLayout.setClickable(false);
				addToCartLayout.setEnabled(false);
			}else if(product.getPromStatus()!=null){
				buyText.setText("已售完");
				addToCartLayout.setClickable(false);
				addToCartLayout.setEnabled(false);
			}
			addToCartLayout.setVisibility(View.VISIBLE);
			// The chooser gets the product and image view first. hasProductPic then decides
			// whether the default product image is loaded here instead.
			sizeChooseView.setProductData(product, productImage, this);
			boolean hasProductPic = sizeChooseView.hasProductPic();
			if (!hasProductPic) {
				String productURL = product.getMiniDefaultProductUrl();
				BitmapUtil.getInstance().displayImage(productImage, productURL);
			}
			productNameText.setText(product.getCnName());
			if (sizeChooseView != null)
				sizeChooseView.updatePrice();
			if (buyNumberEditor.getText() == null || buyNumberEditor.getText().toString().equals("")) {
				buyNumberEditor.setText(String.valueOf(minBuyNum));
				buyNumText.setText("数量：" + String.valueOf(minBuyNum));
			}
		}
	}
	@Override
	public void onClick(View v) {
		int id = v.getId();
		// Example: buyNum 1 gives 0, below minBuyNum 1, so only the toast shows. buyNum 3 gives 2,
		// and all three displays and the field update.
		if (id == R.id.cart_num_minus_btn) {
			int currentNum = buyNum - 1;
			if (minBuyNum <= currentNum) {
				buyNumberEditor.setText(String.valueOf(currentNum));
				buyNumText.setText("数量：" + String.valueOf(currentNum));
				buyNum = currentNum;
			} else {
				UiUtils.showToastMessage("至少购买" + minBuyNum + " 件!");
			}
		} else if (id == R.id.cart_num_plus_btn) {
			// Example: buyNum 999 gives 1000, above maxBuyNum, so the limit toast shows and buyNum
			// stays 999.
			int currentNum = buyNum + 1;
			if (currentNum <= maxBuyNum) {
				buyNumberEditor.setText(String.valueOf(currentNum));
				buyNumText.setText("数量：" + String.valueOf(currentNum));
				buyNum = currentNum;
			} else {
				UiUtils.showToastMessage("限购 " + maxBuyNum + " 件!");
			}
		} else if(id == R.id.choose_serial_close_btn
				|| id == R.id.choose_serial_blank_layout ){
			//返回BUYNUMTEXT
			Intent data = new Intent();
			// finish() calls setResult again with its own Intent, so this extra is replaced. The
			// final result carries buyNum as well.
			data.putExtra("buyNum",buyNum);
			setResult(Activity.RESULT_OK,data);
			finish();
		} else if(id == R.id.add_to_cart) {
			Logger.log("c");
			if (this.product != null) {
				// With no variant picked, getCurrentProduct returns null, so only a prompt is
				// shown and the sheet stays open.
				SeriesProductVO currentProduct = sizeChooseView.getCurrentProduct();
				if (currentProduct == null) {
					UiUtils.showToastMessage("选择尺寸和颜色");

				} else {
					// The pmId comes from the chosen variant's own ProductVO, not from the base
					// product.
					selectedPmId = currentProduct.getProductVO().getPmId();
					// A setting of "1" routes to the flash-bag web page. Any other value, null
					// included, uses the plain add-cart route.
					if ("1".equals(CoreSettings.getFlashBag())) {
						FlashBuyTracker.markSixFlag();
						// Boxing primitives means landingPageId, promotionCode and currentItemNum
						// are never null, so their parameters are always added; only productId and
						// provinceId can be left out.
						Long landingPageId = flashBuyId;
						Long itemId = product.getProductId();
						Long promotionCode = selectedPmId;
						Long currentItemNum = (long) buyNum;
						// Example: flashBuyId 5, pmId 42, productId 7, buyNum 2 and province 1
						// give backUrl=<detail
						// route>&activityId=5&pmId=42&productId=7&productNum=2&provinceId=1&,
						// ending with an ampersand.
						StringBuilder builder = new StringBuilder();
						builder.append("backUrl=").append("yhd://flashbuyproductdetail").append("&");
						if (landingPageId !=null) {
							builder.append("activityId=").append(landingPageId).append("&");
						}

						if (promotionCode != null) {
							builder.append("pmId=").append(promotionCode).append("&");
						}

						if (itemId != null) {
							builder.append("productId=").append(itemId).append("&");
						}

						if (currentItemNum != null) {
							builder.append("productNum=").append(currentItemNum).append("&");
						}

						if (CoreSettings.getProvinceId() != null) {
							builder.append("provinceId=").append(CoreSettings.getProvinceId())
									.append("&");
						}
						backUrl = builder.toString();

						// The page address and query are encoded together as UTF-8, so the web
						// route receives the whole thing as one url value.
						StringBuilder builderAll = new StringBuilder();
						builderAll.append("http://m.shop.example/mingpin/addProductToFlashBagFromApp.do?")
								.append(backUrl);

						HashMap<String,String> map = new HashMap<String,String>();
						map.put("title","闪购袋");
						try {
							map.put("url", URLEncoder.encode(builderAll.toString(), "UTF-8"));
						}catch (Exception e){
							Logger.e(e);
						}
						map.put("isShowActionBar", "0");
						startActivity(getUrlIntent("yhd://web", "yhd://flashbuyhome", map));
					} else {
						// num carries the current buyNum, and pmId is the chosen variant's id as
						// text.
						HashMap<String,String> map = new HashMap<String,String>();
						map.put("pmId", String.valueOf(selectedPmId));
						map.put("num", String.valueOf(buyNum));
						map.put("addType", "1");
						map.put("isAnim", "true");
						startActivity(getUrlIntent("yhd://addcart", "yhd://flashbuyhome", map));
					}
					// Both routes close the sheet, so the overridden finish also returns the
					// variant and quantity to the caller.
					finish();
				}
			}
		}
	}

	@Override
	public void finish() {
		Intent data = new Intent();
		data.putExtra("buyNum", buyNum);
		// The variant goes in only when a variant is chosen. Otherwise RESULT_OK comes
		// back with only the quantity.
		if(sizeChooseView!=null && sizeChooseView.getCurrentProduct()!=null) {
			Bundle bundle = new Bundle();
			bundle.putSerializable("mProductVO", sizeChooseView.getCurrentProduct());
			bundle.putInt("buyNum", buyNum);
			data.putExtras(bundle);
		}
		// The result is set before super.finish so that it reaches the launching screen.
		setResult(Activity.RESULT_OK, data);
		super.finish();
		// Runs right after finish, so the exit uses these two animations instead of the default
		// ones.
		this.overridePendingTransition(R.anim.flash_buy_menu_enter_up, R.anim.flash_buy_menu_exit_up);
	}

	/**
	 * Passing false forces the sold-out label whatever the status. Passing true still shows coming
	 * soon for status 0, and otherwise re-enables add to cart and registers its click listener
	 * again.
	 */
	public final void updateBuyButton(boolean is) {
		if (is == false) {
			buyText.setText("已售完");
			addToCartLayout.setClickable(false);
			addToCartLayout.setEnabled(false);
		} else if(product.getPromStatus() != null && product.getPromStatus() == 0){
			buyText.setText("即将上线");
			addToCartLayout.setClickable(false);
			addToCartLayout.setEnabled(false);
		} else { // 在售状态，赋值加入购物车
			if (product != null) {
				buyText.setText("加入购物车");
			}
			addToCartLayout.setClickable(true);
			setOnclickListener(addToCartLayout);
			addToCartLayout.setEnabled(true);
		}
	}
}
