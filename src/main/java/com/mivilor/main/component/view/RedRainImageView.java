/*
 * A single falling red packet in the rain. The constructor places it at a random column, picks
 * either a remote image from redPacketPics or a bundled drawable, and animates it down over a
 * randomly chosen duration. When the fall ends, it hides and removes itself from the RedRainView
 * held by RedRainGlobal. Tapping it plays an opening frame animation and notifies the
 * OnCatchListener. It then removes itself after the frames' total duration plus 100 ms.
 */
package com.mivilor.main.component.view;

import android.animation.Animator;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.mivilor.main.component.R;
import com.mivilor.main.core.app.MainActivity;
import com.mivilor.main.core.logging.Logger;
import com.mivilor.main.core.util.BitmapUtil;
import com.mivilor.main.core.util.DensityUtil;

import java.util.List;
import java.util.Random;

public class RedRainImageView extends RelativeLayout {
	/**
	 * Bundled images, one of which is chosen at random when no remote pictures are given; index 2
	 * and index 3 also shift the ad image's top margin.
	 */
	private int[] resouces = new int[] { R.drawable.red_rain_hongbao_1,
			R.drawable.red_rain_hongbao_2, R.drawable.red_rain_hongbao_3,
			R.drawable.red_rain_hongbao_4, R.drawable.red_rain_hongbao_5 };
	/**
	 * Fall durations in milliseconds.
	 */
	private int[] speeds = new int[] { 1000, 1500, 2000 };
	CircleImageView redRainItemAdsIv;
	ImageView redRainItemIv;
	RelativeLayout redRainItemRl;
	
	private String imgStr;
	OnCatchListener mCatchListener;
	private Context context;
	private List<String> redPacketPics;
	private int yPos;

	public RedRainImageView(Context context, String imgStr, List<String> redPacketPics, int yPos) {
		super(context);
		this.imgStr = imgStr;
		this.context = context;
		this.redPacketPics = redPacketPics;
		this.yPos = yPos;
		init(context);

		int[] loc = new int[2];
		getLocationOnScreen(loc);
		// The fall distance is the screen height minus the on-screen y read at construction, and
		// it is used as an absolute translationY target.
		int y = DensityUtil.getScreenHeight() - loc[1];

		Random random = new Random();
		// 随机选取下落动画时长
		int speed = speeds[random.nextInt(3)];
		animate().translationY(y)
				.setDuration(speed)
				.start();
		// The listener is set on the same ViewPropertyAnimator that was just started, so it
		// receives that fall's end callback.
		animate().setListener(new Animator.AnimatorListener() {
			@Override
			public void onAnimationStart(Animator animation) {
				Logger.e("onAnimationStart");
			}
			@Override
			public void onAnimationRepeat(Animator animation) {
			}
			@Override
			public void onAnimationEnd(Animator animation) {
				Logger.e("onAnimationEnd", context);
				/* 隐藏当前飘落的红包 */
				setVisibility(GONE);
				/* 从容器内删除当前的红包 */
				RedRainView redRainView = RedRainGlobal.getInstance().getmRedRainView();
				if (redRainView!=null)
					redRainView.removeView(RedRainImageView.this);
			}
			@Override
			public void onAnimationCancel(Animator animation) {
			}
		});
		// 设置点击事件
		setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The frame animation drawable becomes the background, and the code below casts it
				// back to AnimationDrawable.
				redRainItemRl.setBackgroundResource(R.drawable.red_rain_hongbao_animation);
				final MainActivity activity = (MainActivity) context;
				final RedRainImageView redRainImageView = (RedRainImageView) v;
				activity.runOnUiThread(new Runnable() {

					@Override
					public void run() {
						// The listener is cleared before cancel, so the cancel does not reach
						// onAnimationEnd, which would remove the packet before the opening
						// animation plays.
						redRainImageView.animate().setListener(null).cancel();
						AnimationDrawable redRainAnimationDrawable = (AnimationDrawable) redRainItemRl.getBackground();
						redRainAnimationDrawable.start();
						// Counts a catch only while the packet image is still visible, and the
						// image is hidden right after, so extra taps are not counted again. A
						// listener must be set before any tap.
						if (redRainItemIv.getVisibility() == View.VISIBLE)
							mCatchListener.onCatched();
						redRainItemIv.setVisibility(View.GONE);
						redRainItemAdsIv.setVisibility(View.GONE);
						// The total of all frame durations; for example, 5 frames of 80 ms give
						// 400 ms, so removal happens 500 ms after the tap.
						int duration = 0;
						for (int i = 0; i < redRainAnimationDrawable
								.getNumberOfFrames(); i++) {
							duration += redRainAnimationDrawable.getDuration(i);
						}

						// 拆包动画播放完后移除当前红包
						new Handler().postDelayed(new Runnable() {

							@Override
							public void run() {
								redRainImageView.setVisibility(View.VISIBLE);
								if (RedRainGlobal.getInstance().getmRedRainView() != null) {
									redRainItemRl.setVisibility(View.GONE);
									// Clears the animation background before the packet leaves the
									// container.
									redRainItemRl.setBackground(new BitmapDrawable());
									RedRainGlobal.getInstance().getmRedRainView().removeView(redRainImageView);
								}
							}
						}, duration + 100);
					}
				});
			}
		});
	}

	private void init(Context context) {
		View view = LayoutInflater.from(context).inflate(R.layout.red_rain_image_layout, this);
		redRainItemIv = (ImageView) view.findViewById(R.id.red_rain_item_iv);
		redRainItemAdsIv = (CircleImageView) view.findViewById(R.id.red_rain_item_ads_iv);
		redRainItemRl = (RelativeLayout) view.findViewById(R.id.red_rain_item_rl);

		Random random = new Random();
		int screenWidth = DensityUtil.getScreenWidth();
		// The y position is 50 dp above the yPos passed in.
		setY(yPos - DensityUtil.dpToPx(context, 50.0F));
		// Columns are multiples of screenWidth/10 from 1 to 10; with a width of 1080 that gives
		// 108 … 1080, and any value above 880 is moved 200 px left, so 1080 becomes 880.
		int xPos = (screenWidth/10)*(random.nextInt(10)+1);
		if (xPos > screenWidth - 200) {
			setX(xPos-200);
		} else {
			setX(xPos);
		}
		// On the remote-picture path the ad image is INVISIBLE, so it still takes up its layout
		// space.
		if (redPacketPics!=null && !redPacketPics.isEmpty()) {
			String imgUrl = redPacketPics.get(random.nextInt(redPacketPics.size()));
			BitmapUtil.getInstance().displayImage(redRainItemIv, imgUrl);
			redRainItemAdsIv.setVisibility(View.INVISIBLE);
		} else {
			int col = random.nextInt(5);
			
			redRainItemIv.setImageResource(resouces[col]);
			if (col == 3) { // 第四张红包图片：调整广告图上边距
				RelativeLayout.LayoutParams paramsTv = (RelativeLayout.LayoutParams) redRainItemAdsIv.getLayoutParams();
				paramsTv.setMargins(paramsTv.leftMargin, DensityUtil.dpToPx(context, 32.0F), paramsTv.rightMargin, paramsTv.bottomMargin);
				redRainItemAdsIv.setLayoutParams(paramsTv);
			}
			if (col == 2) { // 第三张红包图片：调整广告图上边距
				RelativeLayout.LayoutParams paramsTv = (RelativeLayout.LayoutParams) redRainItemAdsIv.getLayoutParams();
				paramsTv.setMargins(paramsTv.leftMargin, DensityUtil.dpToPx(context, 13.0F), paramsTv.rightMargin, paramsTv.bottomMargin);
				redRainItemAdsIv.setLayoutParams(paramsTv);
			}
			
			redRainItemAdsIv.setVisibility(View.VISIBLE);
		}
	}

	public void setOnCatchListener(OnCatchListener mCatchListener) {
		this.mCatchListener = mCatchListener;
	}

	/**
	 * onCatched is called at most once for each packet that is tapped while its image is visible.
	 */
	public static interface OnCatchListener {
		public void onCatched();
	}
}
