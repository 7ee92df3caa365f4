/*
 * Red-envelope screen with three tabs (unused, used and expired) backed by a ViewPager of
 * MyRedEnvelopeFragment pages. Tab index 0 maps to UNUSED and activeBtn, 1 to USED and usedBtn,
 * and 2 to EXPIRED and outdateBtn. The same order is used in couponQueryTypes, selectTab and
 * onCountChanged. Tab-button clicks move the page through the underline indicator, and page
 * changes reach a TabPageChangeListener. Each fragment reports its server total back through
 * onCountChanged, which writes the count into its tab button. The help and back buttons in the
 * action bar are handled in onClick.
 */
package com.mivilor.main.app.mystore.coupon;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.mivilor.main.app.mystore.MyStoreResources;
import com.mivilor.main.app.mystore.coupon.model.CouponQueryType;
import com.mivilor.main.app.mystore.statistics.StatsTracker;
import com.mivilor.main.component.view.UnderlinePageIndicator;
import com.mivilor.main.core.app.MainActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MyRedEnvelope extends MainActivity implements
		MyRedEnvelopeFragment.OnCountChangedListener {

	TextView activeBtn;
	TextView outdateBtn;
	TextView usedBtn;
	ViewPager viewPager;
	private UnderlinePageIndicator indicator;
	/**
	 * Query type for each pager position. Its size is the page count, so it must be filled before
	 * the adapter is attached.
	 */
	private List<CouponQueryType> couponQueryTypes = new ArrayList<CouponQueryType>();
	/**
	 * Index of the tab onClick treats as current. Clicks on that tab's own button are ignored.
	 */
	int currentTab = 0;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(MyStoreResources.layout.mystore_my_red_envelope_layout);
		setActionBar();
		mLeftOperationImageView.setBackgroundResource(MyStoreResources.drawable.back_normal);
		mTitleName.setText("我的红包");
		mRightLayout.setVisibility(View.VISIBLE);
		mRightOperationDes.setText("帮助说明");
		// Registers the help and back controls, and the three tab buttons below, through the
		// inherited helper. Their ids are the ones onClick checks.
		setOnclickListener(mRightLayout);
		setOnclickListener(mLeftOperationImageView);

		activeBtn = (TextView) findViewById(MyStoreResources.id.my_coupon_active_btn);
		outdateBtn = (TextView) findViewById(MyStoreResources.id.my_coupon_outdate_btn);
		usedBtn = (TextView) findViewById(MyStoreResources.id.my_coupon_used_btn);
		setOnclickListener(activeBtn);
		setOnclickListener(usedBtn);
		setOnclickListener(outdateBtn);

		// Cleared first so the list always holds exactly three entries in tab order, even if
		// onCreate runs again on the same instance.
		couponQueryTypes.clear();
		couponQueryTypes.add(CouponQueryType.UNUSED);
		couponQueryTypes.add(CouponQueryType.USED);
		couponQueryTypes.add(CouponQueryType.EXPIRED);
		viewPager = (ViewPager) this.findViewById(MyStoreResources.id.my_coupon_bottom_viewpager);
		indicator = (UnderlinePageIndicator) this.findViewById(MyStoreResources.id.my_coupon_bottom_indicator);
		// The first tab starts highlighted to match page 0, which the indicator selects at the end
		// of onCreate.
		activeBtn.setSelected(true);

		CouponPagerAdapter couponPagerAdapter = new CouponPagerAdapter(getSupportFragmentManager());
		viewPager.setAdapter(couponPagerAdapter);
		indicator.setViewPager(viewPager);
		// The indicator is bound to the pager first, and then given the page-change listener.
		indicator.setOnPageChangeListener(new TabPageChangeListener(this));
		indicator.notifyDataSetChanged();
		indicator.setCurrentItem(0);
	}

	@Override
	public void onResume() {
		super.onResume();
		StatsTracker.trackSecurityListPage();
	}

	// Highlights the tab button of the given page and shows that page.
	static void selectTab(MyRedEnvelope envelope, int position) {
		// All three buttons are deselected first, so exactly one is highlighted for positions 0 to
		// 2. Any other position leaves none selected but still asks the pager to move. Each valid
		// position also records a statistics value of position plus one.
		envelope.activeBtn.setSelected(false);
		envelope.outdateBtn.setSelected(false);
		envelope.usedBtn.setSelected(false);
		envelope.viewPager.setCurrentItem(position);
		switch (position) {
		case 0:
			StatsTracker.recordTypedValue("2", "1");
			envelope.activeBtn.setSelected(true);
			break;
		case 1:
			StatsTracker.recordTypedValue("2", "2");
			envelope.usedBtn.setSelected(true);
			break;
		case 2:
			StatsTracker.recordTypedValue("2", "3");
			envelope.outdateBtn.setSelected(true);
			break;
		default:
			break;
		}
	}

	@Override
	public final void onCountChanged(int coupontype, int size) {
		// coupontype is a fragment's tab index. The matching button shows its fixed label followed
		// by the count in brackets, so a total of 5 appears as the label plus "(5)". Unknown
		// indices change nothing.
		String tips = "";
		switch (coupontype) {
		case 0:
			tips = "未使用";
			activeBtn.setText(tips + "(" + size + ")");
			break;
		case 1:
			tips = "已使用";
			usedBtn.setText(tips + "(" + size + ")");
			break;
		case 2:
			tips = "已过期";
			outdateBtn.setText(tips + "(" + size + ")");
			break;
		default:
			break;
		}
	}

	@Override
	public void onClick(View v) {
		// Tab buttons move the indicator rather than the pager directly, so the indicator's
		// underline and listener stay in step with the page.
		if (v.getId() == MyStoreResources.id.my_coupon_active_btn) {
			if (currentTab != 0) {
				indicator.setCurrentItem(0);
			}
		} else if (v.getId() == MyStoreResources.id.my_coupon_used_btn) {
			if (currentTab != 1) {
				indicator.setCurrentItem(1);
			}
		} else if (v.getId() == MyStoreResources.id.my_coupon_outdate_btn) {
			if (currentTab != 2) {
				indicator.setCurrentItem(2);
			}
		} else if (v.getId() == MyStoreResources.id.right_operation_rl) {
			// 切换到红包说明
			StatsTracker.recordTypedValue("1", "2");
			// The help page address travels as the "url" entry of the parameter map passed to
			// getUrlIntent.
			HashMap<String, String> params = new HashMap<String, String>();
			params.put("url", "http://cms.m.store.example/sale/zTYwRSNRnzM");
			startActivity(getUrlIntent("yhd://web", "coupon", params));
		} else if (v.getId() == MyStoreResources.id.left_operation_iv) {
			// The back control records a statistics value and then closes the screen.
			StatsTracker.recordTypedValue("1", "1");
			this.finish();
		}
	}

	/**
	 * Supplies one fragment per query type. FragmentStatePagerAdapter may destroy pages that go
	 * off screen and ask getItem again later, which creates a fresh fragment.
	 */
	final class CouponPagerAdapter extends FragmentStatePagerAdapter {

		public CouponPagerAdapter(FragmentManager fm) {
			super(fm);
		}

		@Override
		public final Fragment getItem(int position) {
			// The position doubles as the fragment's tab index, which decides its colors, icons,
			// empty message and which button count it updates.
			return MyRedEnvelopeFragment.newInstance(position, couponQueryTypes.get(position));
		}

		@Override
		public final int getCount() {
			return couponQueryTypes.size();
		}

		@Override
		public final CharSequence getPageTitle(int position) {
			// Titles are blank; the tab buttons act as page labels.
			return "";
		}

	}

}
