/*
 * A two-page ViewPager adapter that shows a membership card: position 0 is the front and position
 * 1 is the back. instantiateItem inflates each page, sizes its sections to contentWidth with fixed
 * aspect ratios and stores the page's views in fields. bindCardInfo then fills those views, so
 * both pages must be instantiated before it runs, or those fields are still null. The listener
 * classes in this package read the package-private activity, viewPager and barcodeImage fields.
 * They also read the static photoPath, which each constructor overwrites.
 */
package com.mivilor.main.app.mystore.samCard;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Environment;
import android.os.Handler;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.mivilor.main.app.mystore.MyStoreResources;
import com.mivilor.main.app.mystore.util.DateFormatUtils;
import com.mivilor.main.app.mystore.vo.QueryECardInfoVO;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.util.BitmapUtil;
import com.mivilor.main.core.util.DensityUtil;

/**
 * 山姆卡适配器
 * 
 * 
 */
public final class SamCardPagerAdapter extends PagerAdapter {

	/**
	 * This field is shared by all instances. It stays null until the first constructor runs, and
	 * the take-photo and pick-photo listeners read it.
	 */
	public static String photoPath;
	public static String tempPath;

	Activity activity;
	private Handler handler;
	ViewPager viewPager;
	/**
	 * Indexed by page position, so its length must match getCount and the position branches in
	 * instantiateItem.
	 */
	private int[] layoutIds = { MyStoreResources.layout.mystore_card_front_layout,
			MyStoreResources.layout.mystore_card_back_layout };

	private TextView userNameText;
	private TextView typeText;
	private TextView registerDateLabel;
	private TextView registerDateText;
	private TextView expireDateLabel;
	private TextView expireDateText;
	private TextView numText;

	private TextView typeBackText;
	private TextView registerDateBackText;
	private TextView numBackText;
	/**
	 * Package-private so that BarCodeZoomListener can trigger this view's click.
	 */
	ImageView barcodeImage;
	private TextView barcodeText;
	private ViewGroup zoomContainer;
	private ImageView photoImage;
	private TextView maskBarcodeText;
	/**
	 * Shown while the card has no photo; showPhoto hides it.
	 */
	public TextView photoMaskText;

	private QueryECardInfoVO cardInfo;
	private Bitmap barcodeBitmap = null;
	/**
	 * The width given to every sized section and the base for all text-size calculations below.
	 * For example, on a 1080 px screen where the 60 term converts to 180, it is 900.
	 */
	private int contentWidth = AppContext.getClientInfo().screenWidth
			- DensityUtil.dip2px(AppContext.appContext, 60.0F);

	public SamCardPagerAdapter(Activity activity, Handler handler,
			ViewPager viewPager) {
		this.activity = activity;
		this.handler = handler;
		this.viewPager = viewPager;
		// Set on every construction, so the most recent adapter decides where photos are written.
		photoPath = Environment.getExternalStorageDirectory().getAbsolutePath()
				+ "/yhd_samcard_photo/photo.jpg";
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		// The object is the LinearLayout that instantiateItem returned for this position.
		container.removeView((LinearLayout) object);
	}

	@Override
	public int getCount() {
		// Fixed at two pages, front and back, to match layoutIds.
		return 2;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		// The page is inflated with no parent; it is added to the container at the end of this
		// method.
		final LinearLayout layout = (LinearLayout) activity
				.getLayoutInflater().inflate(layoutIds[position], null, false);

		if (0 == position) {
			ViewGroup topLayout = (ViewGroup) layout
					.findViewById(MyStoreResources.id.cart_front_top_layout);
			// Height is width divided by the ratio. With contentWidth 900 this gives 900 /
			// 2.2142857 = 406.45, which truncates to 406 px.
			setAspectRatio(topLayout, 2.2142857142857144);
			ViewGroup middleLayout = (ViewGroup) layout
					.findViewById(MyStoreResources.id.cart_front_middle_layout);
			// 62/5 is 12.4, so with width 900 the height is 72 px. bindCardInfo uses the same 12.4
			// to size the date text that sits in this band.
			setAspectRatio(middleLayout, 62d / 5);
			ViewGroup bottomLayout = (ViewGroup) layout
					.findViewById(MyStoreResources.id.cart_front_bottom_layout);
			// 62/10 is 6.2, so with width 900 the height is 145 px.
			setAspectRatio(bottomLayout, 62d / 10);

			// Tapping anywhere on the front flips the pager to the back page.
			layout.setOnClickListener(new ShowBackPageListener(this));

			// These views are kept in fields for bindCardInfo; re-instantiating the page replaces
			// them with the new views.
			userNameText = (TextView) layout
					.findViewById(MyStoreResources.id.myclub_card_membership_user_name_txt);
			typeText = (TextView) layout
					.findViewById(MyStoreResources.id.myclub_card_membership_type_txt);
			registerDateLabel = (TextView) layout
					.findViewById(MyStoreResources.id.myclub_card_membership_register_date_label);
			registerDateText = (TextView) layout
					.findViewById(MyStoreResources.id.myclub_card_membership_register_date);
			expireDateLabel = (TextView) layout
					.findViewById(MyStoreResources.id.myclub_card_membership_expire_date_label);
			expireDateText = (TextView) layout
					.findViewById(MyStoreResources.id.myclub_card_membership_expire_date);
			numText = (TextView) layout
					.findViewById(MyStoreResources.id.myclub_card_membership_num_txt);
		} else if (1 == position) {
			ViewGroup topLayout = (ViewGroup) layout
					.findViewById(MyStoreResources.id.cart_back_top_layout);
			// With width 900, 900 / 5.9047619 gives 152 px.
			setAspectRatio(topLayout, 5.904761904761905);
			ViewGroup bottomLayout = (ViewGroup) layout
					.findViewById(MyStoreResources.id.cart_back_bottom_layout);
			// With width 900, 900 / 2.2545 gives 399 px.
			setAspectRatio(bottomLayout, 2.2545454545454544);

			typeBackText = (TextView) layout
					.findViewById(MyStoreResources.id.myclub_card_membership_type_back_txt);
			numBackText = (TextView) layout
					.findViewById(MyStoreResources.id.myclub_card_membership_num_back_txt);
			registerDateBackText = (TextView) layout
					.findViewById(MyStoreResources.id.myclub_card_membership_register_date_back);
			barcodeImage = (ImageView) layout
					.findViewById(MyStoreResources.id.myclub_card_membership_num_back_code);
			barcodeText = (TextView) layout
					.findViewById(MyStoreResources.id.myclub_card_membership_num_back_code_txt);
			zoomContainer = (ViewGroup) layout
					.findViewById(MyStoreResources.id.click_to_zoom_barcode);
			photoImage = (ImageView) layout
					.findViewById(MyStoreResources.id.myclub_card_membership_photo);
			maskBarcodeText = (TextView) layout
					.findViewById(MyStoreResources.id.myclub_card_membership_num_back_code_mask);
			photoMaskText = (TextView) layout
					.findViewById(MyStoreResources.id.myclub_card_membership_photo_mask);

			// Tapping the back page flips to the front. The zoom area forwards its clicks to the
			// barcode image.
			layout.setOnClickListener(new ShowFrontPageListener(this));
			zoomContainer.setOnClickListener(new BarCodeZoomListener(this));
		}
		// The same layout object is returned as the page key, so the identity check in
		// isViewFromObject matches it.
		container.addView(layout);
		return layout;
	}

	/**
	 * The view must already have layout params from its inflated parent. Width is forced to
	 * contentWidth and the height is truncated to an int.
	 */
	private void setAspectRatio(View view, double aspectRatio) {
		ViewGroup.LayoutParams params = view.getLayoutParams();
		params.width = contentWidth;
		params.height = (int) (params.width / aspectRatio);
		view.setLayoutParams(params);
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}

	/**
	 * Maps a numeric card type string to a label. Null, empty or non-numeric input leaves the
	 * value at 0 and returns "". 1–9 gives 公司卡, 10–19 gives 个人主卡 and 21–99 gives 个人副卡. 20, values
	 * of 0 or below, and 100 or above also return "". For example, "15" gives 个人主卡.
	 */
	private static String cardTypeLabel(String cardType) {
		if (TextUtils.isEmpty(cardType)) {
			return "";
		}
		int cardTypeInt = 0;
		try {
			cardTypeInt = Integer.parseInt(cardType);
		} catch (NumberFormatException e) {
		}
		if (0 < cardTypeInt && cardTypeInt <= 9) {
			return "公司卡";
		} else if (10 <= cardTypeInt && cardTypeInt <= 19) {
			return "个人主卡";
		} else if (21 <= cardTypeInt && cardTypeInt <= 99) {
			return "个人副卡";
		} else {
			return "";
		}
	}

	/**
	 * Fills both pages from the card info and keeps the info in a field. A null card only clears
	 * the field and leaves the views unchanged.
	 */
	public void bindCardInfo(QueryECardInfoVO cardInfo) {
		this.cardInfo = cardInfo;
		if (cardInfo != null) {
			userNameText.setText(cardInfo.getName());
			typeText.setText(cardTypeLabel(cardInfo.getCardType()));
			registerDateText.setText(DateFormatUtils.formatDate(cardInfo
					.getStartTime()));
			expireDateText.setText(DateFormatUtils.formatDate(cardInfo
					.getEndTime()));

			// Because of operator precedence, only the register date's length is halved here, not
			// the two label lengths.
			double partialLength = (registerDateLabel.getText() == null ? 0
					: registerDateLabel.getText().length())
					+ (registerDateText.getText() == null ? 0 : registerDateText
							.getText().length()) / 2.0
					+ (expireDateLabel.getText() == null ? 0 : expireDateLabel
							.getText().length());
			// Example: both labels are 4 chars and both dates are 10 chars. That gives 4 + 5 + 4 =
			// 13, plus 10 / 2 = 5, so the total is 18.
			int totalLength = (int) ((expireDateText.getText() == null ? 0
					: expireDateText.getText().length()) / 2.0 + partialLength);
			// contentWidth / 12.4 is the height of the front middle band. With width 900 this is
			// (int)(72.58 - 4) = 68.
			int minTextSizeWithMargin = (int) (contentWidth / 12.4 - 4.0);
			// Integer division: 900 / 22 = 40, which is at most 68. So the total becomes 23 and
			// the size becomes 900 / 23 = 39 px.
			if (contentWidth / (totalLength + 4) <= minTextSizeWithMargin) {
				totalLength += 5;
				minTextSizeWithMargin = contentWidth / totalLength;
			}
			registerDateLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX,
					minTextSizeWithMargin);
			registerDateText.setTextSize(TypedValue.COMPLEX_UNIT_PX,
					minTextSizeWithMargin);
			expireDateLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX,
					minTextSizeWithMargin);
			expireDateText.setTextSize(TypedValue.COMPLEX_UNIT_PX,
					minTextSizeWithMargin);

			typeBackText.setText(cardTypeLabel(cardInfo.getCardType()));
			registerDateBackText.setText(DateFormatUtils.formatDate(cardInfo
					.getStartTime()));

			// The default photo is reset first so that an image from an earlier bind does not stay
			// when this card has no URL.
			photoImage.setImageResource(MyStoreResources.drawable.mystore_card_membership_back_default_photo);
			// A non-null URL, even an empty one, is loaded and the mask hidden. Otherwise the mask
			// shows and tapping the photo opens the upload sheet.
			if (cardInfo.getPicUrl() != null) {
				photoMaskText.setVisibility(View.GONE);
				BitmapUtil.getInstance().displayImageWithCacheAndResize(
						photoImage, cardInfo.getPicUrl(), true, false);
			} else {
				photoMaskText.setVisibility(View.VISIBLE);
				photoImage.setOnClickListener(new PhotoUploadClickListener(this));
			}

			// 判断是否失效
			boolean isDisabled = cardInfo != null
					&& cardInfo.getEndTime() != null
					&& cardInfo.getEndTime().getTime() < AppContext.getCurrentTime();
			// A card counts as expired when its end time is earlier than
			// AppContext.getCurrentTime(); a null end time never counts as expired. When expired,
			// the number is replaced by 已失效 in grey and the zoom area is hidden.
			if (isDisabled) {
				numText.setText("已失效");
				barcodeText.setText("已失效");
				numText.setTextColor(activity.getResources().getColor(
						MyStoreResources.color.color_838383));
				// The single-argument setTextSize uses sp units, unlike the pixel sizes set
				// elsewhere in this method.
				numText.setTextSize(20);
				numBackText.setTextColor(activity.getResources().getColor(
						MyStoreResources.color.color_838383));
				numBackText.setText("");
				barcodeText.setVisibility(View.VISIBLE);
				zoomContainer.setVisibility(View.INVISIBLE);
			} else {
				if (cardInfo.getSamCardNo() != null) {
					numText.setText(cardInfo.getSamCardNo());
					numBackText.setText(cardInfo.getSamCardNo());
					zoomContainer.setVisibility(View.VISIBLE);
					// Integer division runs before doubling. For a 13-digit number and width 900:
					// 900 / 19 = 47, so the size is 94 px.
					int numTextSize = (contentWidth / (cardInfo.getSamCardNo()
							.length() + 6)) * 2;
					// If the 60 term converts to 180, then 720 / 21 = 34, so the size is 68 px.
					int numBackSize = (contentWidth - DensityUtil.dip2px(
							AppContext.appContext, 60.0F))
							/ (cardInfo.getSamCardNo().length() + 8) * 2;
					numText.setTextSize(TypedValue.COMPLEX_UNIT_PX, numTextSize);
					numBackText.setTextSize(TypedValue.COMPLEX_UNIT_PX,
							numBackSize);

					String contents = cardInfo.getSamCardNo();
					MultiFormatWriter writer = new MultiFormatWriter();
					// The old bitmap and click handler are cleared first, so an encoding failure
					// leaves no stale barcode or zoom action.
					barcodeBitmap = null;
					barcodeImage.setImageBitmap(null);
					barcodeImage.setOnClickListener(null);

					try {
						if (!TextUtils.isEmpty(contents)) {

							// The matrix is encoded as CODE_128 at a requested 800x120. The loops
							// read the returned width and height instead of assuming those values.
							BitMatrix m = writer.encode(contents,
									BarcodeFormat.CODE_128, 800, 120);

							int w = m.getWidth();
							int h = m.getHeight();
							// New int array entries are 0, which is fully transparent. Only set
							// modules become opaque black, so the card background shows through
							// the gaps.
							int[] pixels = new int[w * h];
							for (int y = 0; y < h; y++) {
								for (int x = 0; x < w; x++) {
									if (m.get(x, y)) {
										pixels[y * w + x] = 0xff000000;
									}
								}
							}

							Bitmap bmp = Bitmap.createBitmap(w, h,
									Bitmap.Config.ARGB_8888);
							// The stride is w because each row of the pixel array is exactly one
							// matrix row.
							bmp.setPixels(pixels, 0, w, 0, 0, w, h);
							// Stored in a field. If the number is empty or encoding throws, it
							// stays null and no barcode is shown.
							barcodeBitmap = bmp;
						}
					} catch (WriterException e) {
						// The exception is only logged, and barcodeBitmap stays null.
						e.printStackTrace();
					}
					if (barcodeBitmap != null) {
						// With a photo, the barcode can be tapped to open it enlarged. Without a
						// photo, the mask text covers it and the zoom area is hidden, but the
						// bitmap is still set.
						if (cardInfo.getPicUrl() != null) {
							maskBarcodeText.setVisibility(View.GONE);
							zoomContainer.setVisibility(View.VISIBLE);
							barcodeImage.setOnClickListener(new BarCodeClickListener(
									this, contents));
						} else {
							// The mask text is fitted to the back width minus the 60 term. For
							// example, 720 / (10 + 2) = 60 px for a 10-character mask.
							int textSize = (contentWidth - DensityUtil.dip2px(
									AppContext.appContext, 60.0F))
									/ (maskBarcodeText.getText().length() + 2);
							maskBarcodeText.setTextSize(
									TypedValue.COMPLEX_UNIT_PX, textSize);
							maskBarcodeText.setVisibility(View.VISIBLE);
							zoomContainer.setVisibility(View.INVISIBLE);
						}
						barcodeImage.setImageBitmap(barcodeBitmap);
					}
				} else {
					// A card with no number yet shows 当日办卡，次日生效 in grey on both pages, with the
					// zoom area hidden.
					numText.setText("当日办卡，次日生效");
					barcodeText.setText("当日办卡，次日生效");
					numText.setTextColor(activity.getResources().getColor(
							MyStoreResources.color.color_838383));
					numText.setTextSize(20);
					numBackText.setTextColor(activity.getResources().getColor(
							MyStoreResources.color.color_838383));
					numBackText.setText("");
					barcodeText.setVisibility(View.VISIBLE);
					zoomContainer.setVisibility(View.INVISIBLE);
				}
			}
		}
	}

	/**
	 * Shows a newly chosen photo and hides the mask. It also makes the photo unclickable so the
	 * upload sheet does not open again.
	 */
	public void showPhoto(String path) {
		BitmapUtil.getInstance().displayImageWithCacheAndResize(photoImage,
				path, true, false);
		photoMaskText.setVisibility(View.GONE);
		photoImage.setClickable(false);
	}
}
