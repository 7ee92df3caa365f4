/*
 * Shows the review page for one product: an overall rating summary with three animated bars, and a
 * paged list of individual reviews below it. onCreate requests the rating summary, and its result
 * in handleResult calls loadExperience. That call fills the summary and requests the first page of
 * reviews. Each review page that arrives is appended to experienceList, which AppraisalAdapter
 * renders. currentPage and isLoading are shared between loadExperience and handleResult to track
 * which page comes next and whether a request is in flight.
 */
package com.mivilor.main.product;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.mivilor.main.MainActivity;
import com.mivilor.main.R;
import com.mivilor.net.ApiClient;
import com.mivilor.net.NetRequestTask;
import com.mivilor.net.PageRouter;
import com.mivilor.util.CommonUtils;
import com.mivilor.util.DensityUtil;
import com.prinevo.mobile.vo.address.ExperienceRateVO;
import com.prinevo.mobile.vo.core.Page;
import com.prinevo.mobile.vo.product.ProductExperienceVO;
import com.prinevo.mobile.vo.product.ProductVO;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 商品评论页面
 */
public class ProductAppraisal extends MainActivity {
	/**
	 * Comes from the "productVO" intent extra; when it is absent, onCreate finishes the activity.
	 */
	private ProductVO product;
	private Long productId;
	private int productScore;
	private ExperienceRateVO experienceRate;
	/**
	 * Loading row, inflated in initializeView and attached under the list only while more reviews
	 * remain to fetch.
	 */
	private View footerView;
	LayoutInflater inflater = null;
	/**
	 * Grows by one page at a time and is never cleared, so the adapter always shows every page
	 * fetched so far.
	 */
	List<ProductExperienceVO> experienceList = new ArrayList<ProductExperienceVO>();
	private AppraisalAdapter adapter = new AppraisalAdapter();
	/**
	 * Page to request next; handleResult sets it from the server's page number and then adds one.
	 */
	private int currentPage = 1;
	/**
	 * Read from the "isMall" intent extra and passed to every NetRequestTask this page starts.
	 */
	private boolean isMall =false;

	/**
	 * Adapts experienceList to list rows, using the item position as its id.
	 */
	private class AppraisalAdapter extends BaseAdapter {
		@Override
		public int getCount() {
			return experienceList.size();
		}

		@Override
		public Object getItem(int position) {
			return experienceList.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ProductExperienceVO experience = experienceList.get(position);
			if (convertView == null) {
				convertView = View.inflate(ProductAppraisal.this,
						R.layout.productdetail_appraisal2_item, null);
			}

			TextView nickNameTv = (TextView) convertView
					.findViewById(R.id.appraisal_username_tv);
			TextView cratedTv = (TextView) convertView
					.findViewById(R.id.appraisal_date_tv);
			TextView experienceContentsTv = (TextView) convertView
					.findViewById(R.id.appraisal_contents_tv);
			
			TextView priceTv = (TextView) convertView.findViewById(R.id.item_price);
			TextView orderTv = (TextView)convertView.findViewById(R.id.item_order);
			
			// The switch has no breaks, so each case falls through to the cases below it. For
			// example, star 3 sets slots 2, 1 and 0 to red, and leaves slots 3 and 4 grey.
			int star = experience.getStar().intValue();
			int[] colors = new int[]{
				0xff5b5b5b,0xff5b5b5b,0xff5b5b5b,0xff5b5b5b,0xff5b5b5b	
			};
			switch(star){
			case 5:
				colors[4] = 0xffbb0022;
			case  4:
				colors[3] = 0xffbb0022;
			case 3:
				colors[2] = 0xffbb0022;
			case 2:
				colors[1] = 0xffbb0022;
			case 1:
				colors[0] = 0xffbb0022;
			}
			// The price text takes slot 1's colour, so it turns red only when the star value is 2
			// or more.
			priceTv.setTextColor(colors[1]);
			
			TextSpan ts = new TextSpan(orderTv);
			
			String orderStr = getString(R.string.productdetail_appraisal_order_text);
			// Replaces the "$1" placeholder in the string resource with the reviewer's nickname.
			orderStr = orderStr.replace("$1", experience.getNickname());
			ts.append(orderStr,0xff5b5b5b).append(" ", 0xffffffff)
			.append(getString(R.string.productdetail_appraisal_order_text_yes), 0xffff9900);
			CharSequence orderSpan = ts.getSpan();
			orderTv.setText(orderSpan);
			// The span has already been set on orderTv at this point, so clearing the builder
			// afterwards does not affect the text shown.
			ts.clear(false);
			priceTv.setText("¥"+experience.getProductPoint());
			nickNameTv.setText(experience.getNickname());
			cratedTv.setText(CommonUtils.getText(
							experience.getCreateDate(),
							ProductListUtils.DATE_FORMAT));
			experienceContentsTv.setText(experience.getExperienceContent());

			return convertView;
		}
	}

	/**
	 * Set just before a review page is requested and reset when its result arrives, including when
	 * the result carries no data.
	 */
	boolean isLoading;

	/**
	 * Requires experienceRate to be set, which is why handleResult calls this only after the rate
	 * result arrives. On the first page it also fills the summary header.
	 */
	final void loadExperience() {
		if (currentPage == 1) {
			//获取评论综述
			final long total = experienceRate.getExperienceCount();
			// A null rate counts as 0, so its bar gets zero height. The count getters below are
			// read without a null check.
			final double good = experienceRate.getGoodRate() != null ? experienceRate.getGoodRate() : 0;
			final double allMid = experienceRate.getMiddleRate() != null ? experienceRate.getMiddleRate() : 0;
			final double all_bad = experienceRate.getBadRate() != null ? experienceRate.getBadRate() : 0;
			long  allCount =experienceRate.getGoodCount();
			long midCount = experienceRate.getMiddleCount();
			long  badCount = experienceRate.getBadCount();

			//初始化控件
			ImageView good_rate_pb = (ImageView) findViewById(R.id.appraisal_good_block_iv);
			ImageView middle_rate_pb = (ImageView) findViewById(R.id.appraisal_middle_block_iv);
			ImageView bad_rate_pb = (ImageView) findViewById(R.id.appraisal_bad_block_iv);

			TextView totalCommentTv = (TextView) findViewById(R.id.all_appraisal_tv);
			TextView good_rate_tv = (TextView) findViewById(R.id.feedback_rate_tv);
			TextView good_tv = (TextView) findViewById(R.id.appraisal_good_block_tv);
			TextView middle_tv = (TextView) findViewById(R.id.appraisal_middle_block_tv);
			TextView bad_tv = (TextView) findViewById(R.id.appraisal_bad_block_tv);

			//显示评论数量
			DecimalFormat format = new DecimalFormat("#0.0");
			// Rates are fractions formatted to one decimal place. For example, 0.873 shows as
			// "87.3%".
			final String good_textStr = format.format(good * 100) + "%";
			good_rate_tv.setText(good_textStr);
			totalCommentTv.setText("(" + total + ")");
			good_tv.setText("("+allCount+")");
			middle_tv.setText("("+midCount+")");
			bad_tv.setText("("+badCount+")");

			final int max_height = 100;
			//显示柱形图
			final int middle_rate_percent = (int)(max_height*allMid);
			final int bad_rate_percent = (int)(max_height*all_bad);
			// Bar height in dp is half of rate × 100, truncated. For example, a rate of 0.6 gives
			// (int) 60 / 2 = 30 dp before conversion to pixels.
			final int good_rate_percent = (int)(max_height*good);
			// Scales vertically from 0 to full height over 2 s. The pivot is at the bottom edge
			// (pivotY 1.0 of the view itself), so each bar grows upward.
			ScaleAnimation anim = new ScaleAnimation(1.0f, 1.0f, 0.0f, 1.0f,
					Animation.RELATIVE_TO_SELF, 0.0f,
					Animation.RELATIVE_TO_SELF, 1.0f);
			anim.setDuration(2000);
			ViewGroup.LayoutParams params = good_rate_pb.getLayoutParams();
			params.height = DensityUtil.dpToPx(ProductAppraisal.this,good_rate_percent/2);
			good_rate_pb.setLayoutParams(params);
			good_rate_pb.startAnimation(anim);

			ScaleAnimation anim1 = new ScaleAnimation(1.0f, 1.0f, 0.0f, 1.0f,
					Animation.RELATIVE_TO_SELF, 0.0f,
					Animation.RELATIVE_TO_SELF, 1.0f);
			anim1.setDuration(2000);
			ViewGroup.LayoutParams param_mid = middle_rate_pb.getLayoutParams();
			param_mid.height = DensityUtil.dpToPx(ProductAppraisal.this,middle_rate_percent/2);
			middle_rate_pb.setLayoutParams(param_mid);
			middle_rate_pb.startAnimation(anim1);

			ScaleAnimation anim2 = new ScaleAnimation(1.0f, 1.0f, 0.0f, 1.0f,
					Animation.RELATIVE_TO_SELF, 0.0f,
					Animation.RELATIVE_TO_SELF, 1.0f);
			anim2.setDuration(2000);
			ViewGroup.LayoutParams param_bad = bad_rate_pb.getLayoutParams();
			param_bad.height = DensityUtil.dpToPx(ProductAppraisal.this,bad_rate_percent/2);
			bad_rate_pb.setLayoutParams(param_bad);
			bad_rate_pb.startAnimation(anim2);
		}

		isLoading = true;
		// Asks for page currentPage of pageSize reviews for this product. The result comes back
		// through handleResult under the product_getproductdetailexperience id.
		NetRequestTask request = new NetRequestTask("getProductExperience",
				handler, R.id.product_getproductdetailexperience,isMall,
				new ProductExperiencePageTypeToken(this).getType());
		request.execute(ApiClient.getTrader(), product.getProductId(),
				currentPage, pageSize);
	}

	@Override
	public void handleResult(Message msg) {
		switch (msg.what) {
		// A null rate result skips loadExperience, so no reviews are requested and only the
		// progress indicator is dismissed.
		case R.id.product_getexperienceratebypidmid:
			if (msg.obj != null) {
				experienceRate = (ExperienceRateVO) msg.obj;
				loadExperience();
			}
			cancelProgress();
			break;
		case R.id.product_getproductdetailexperience:
			if (msg.obj != null) {
				Page page = (Page) msg.obj;
				for (Object object : page.getObjList()) 
					experienceList.add((ProductExperienceVO) object);
				
				ListView expList = (ListView) findViewById(R.id.rating_experience_layout);
				// totalSize and currentPage are taken from the server's page, not from the local
				// counter.
				totalSize = page.getTotalSize();
				currentPage = page.getCurrentPage();
				// The footer is removed first and re-added only when needed, so it never appears
				// twice.
				if (expList.getFooterViewsCount() > 0)
					expList.removeFooterView(footerView);
				// The footer shows only while fewer reviews are loaded than the total, and not
				// when nothing was loaded. Passing false makes it unselectable.
				if (experienceList.size() < totalSize && experienceList.size() != 0) {
					expList.addFooterView(footerView, null, false);
				}
				
				// The adapter is attached once, for the first page; later pages only notify it of
				// new rows.
				if(currentPage > 1 )
					adapter.notifyDataSetChanged();
				else
					expList.setAdapter(adapter);
				
				// Moves to the next page, so the following loadExperience call fetches page N+1.
				currentPage++;
				expList.setOnScrollListener(new AppraisalScrollListener(this)); 
			}
			isLoading = false;
			cancelProgress();
			break;
		default:
			super.handleResult(msg);
			return;
		}
	}

	@Override
	public void initializeView(Activity activity) {
		super.initializeView(activity);
		footerView =    ((LinearLayout) LayoutInflater.from(this).inflate(
				R.layout.loading_progressbar, null));
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.product_appraisal2);
		CommonUtils.toggleTitleBar(this);
		isMall = this. getIntent().getBooleanExtra("isMall", false);
		initializeView(this);
		setTitle(R.string.productdetail_evaluation_title);
		setLeftButton();
		inflater = getLayoutInflater();
		Intent intent = getIntent();
		product = (ProductVO) intent.getSerializableExtra("productVO");
		if (product == null)
			finish();
		else {
			productId = product.getProductId();
			productScore = intent.getIntExtra("PRODUCT_SCORE", 0);
			// Without a positive product id, no request is sent and the progress indicator is
			// never shown.
			if (productId == null || productId <= 0 || productId <= 0)
				return;

			showProgress();
			NetRequestTask request = new NetRequestTask(
					"getExperienceRateByPIdMId", handler,
					R.id.product_getexperienceratebypidmid,isMall,
					new ExperienceRateTypeToken(this).getType());
			// The rate request uses both the product id and the merchant id.
			request.execute(ApiClient.getTrader(), productId,
					product.getMerchantId());
		}
	}

	@Override
	protected void onResume() {
		// Passes the ids as strings to PageRouter.openComments. Any exception is printed and
		// ignored, so resuming is not interrupted.
		try {
			PageRouter.openComments(productId+"", ""+product.getMerchantId(), true);
		} catch (Exception e) {
			e.printStackTrace();
		}
		super.onResume();
	}

}
