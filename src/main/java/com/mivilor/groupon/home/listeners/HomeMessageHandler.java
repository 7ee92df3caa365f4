package com.mivilor.groupon.home.listeners;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.mivilor.groupon.home.HomeActivity;
import com.mivilor.groupon.home.state.BannerState;
import com.mivilor.main.R;
import com.mivilor.util.DensityUtil;
import com.mivilor.util.ImageCache;
import com.prinevo.mobile.vo.home.ContainerVO;
import com.prinevo.mobile.vo.home.HomePromotionDetailVO;
import com.prinevo.mobile.vo.home.ViewVO;

import java.util.List;

/**
 * Builds the groupon home from the flash index view: the first banner container (type 1) becomes
 * the rotating banner, every other container a titled block of its promotions. A tap on a banner
 * picture goes through PromotionClickListener, a tap on any other promotion through the
 * activity's HomeClickHandler (the promotion rides in the view's tag).
 */
public final class HomeMessageHandler extends Handler {
	public final HomeActivity activity;
	private ViewFlipper banner;

	public HomeMessageHandler(HomeActivity activity) {
		super(Looper.getMainLooper());
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		if (msg.what != R.id.getGrouponFlashIndexView) {
			return;
		}
		activity.cancelProgress();
		activity.refreshScrollView.onRefreshComplete();
		if (!(msg.obj instanceof ViewVO)) {
			activity.showToast("网络似乎有点问题，请稍后再试~");
			return;
		}
		List<ContainerVO> containers = ((ViewVO) msg.obj).getContainers();
		activity.rootLayout.removeAllViews();
		banner = null;
		if (containers == null) {
			return;
		}
		for (ContainerVO container : containers) {
			if (container == null || container.getAds() == null || container.getAds().isEmpty()) {
				continue;
			}
			if (container.getType() == 1 && banner == null) {
				addBanner(container.getAds());
			} else {
				addBlock(container);
			}
		}
		stopGallery();
		startGallery();
	}

	private void addBanner(List<HomePromotionDetailVO> ads) {
		banner = new ViewFlipper(activity);
		banner.setFlipInterval(4000);
		int height = DensityUtil.dip2px(activity, 150f);
		for (int i = 0; i < ads.size(); i++) {
			HomePromotionDetailVO ad = ads.get(i);
			ImageView image = new ImageView(activity);
			image.setScaleType(ImageView.ScaleType.FIT_XY);
			ImageCache.getInstance().loadImage(image, ad.getBannerPicture());
			// Banner positions are reported from 1.
			image.setOnClickListener(new PromotionClickListener(this, i + 1, ad, "grouponlunbo" + (i + 1)));
			banner.addView(image, new ViewFlipper.LayoutParams(ViewFlipper.LayoutParams.MATCH_PARENT, height));
		}
		// The banner click statistics take the picture count as the cycle length.
		BannerState.getInstance().setPosition(ads.size());
		activity.rootLayout.addView(banner, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height));
	}

	private void addBlock(ContainerVO container) {
		List<String> titles = container.getTitles();
		if (titles != null && !titles.isEmpty() && titles.get(0) != null) {
			TextView title = new TextView(activity);
			title.setText(titles.get(0));
			title.setTextColor(0xff333333);
			int pad = DensityUtil.dip2px(activity, 8f);
			title.setPadding(pad, pad, pad, pad / 2);
			// A brand block's title opens the brand stores.
			if (titles.get(0).contains("品牌")) {
				title.setOnClickListener(new BrandStoresClickListener(this, 0));
			}
			activity.rootLayout.addView(title);
		}
		List<HomePromotionDetailVO> ads = container.getAds();
		for (int i = 0; i < ads.size(); i++) {
			HomePromotionDetailVO ad = ads.get(i);
			ImageView image = new ImageView(activity);
			image.setAdjustViewBounds(true);
			image.setScaleType(ImageView.ScaleType.FIT_CENTER);
			ImageCache.getInstance().loadImage(image, ad.getBannerPicture());
			image.setTag(ad);
			image.setContentDescription(ad.getTitle());
			image.setOnClickListener(activity.categoryAdapter);
			activity.rootLayout.addView(image, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
					LinearLayout.LayoutParams.WRAP_CONTENT));
		}
	}

	/** Starts turning the banner pictures, when there is a banner with more than one. */
	public void startGallery() {
		if (banner != null && banner.getChildCount() > 1) {
			banner.startFlipping();
		}
	}

	/** Stops turning the banner pictures. */
	public void stopGallery() {
		if (banner != null) {
			banner.stopFlipping();
		}
	}
}
