/*
 * Lists the gifts the user can claim. onCreate shows progress and posts a request with no
 * parameters, whose reply arrives in handleMessage as message 1. A successful, non-empty result
 * list fills GiftAdapter. A failure, missing data or an empty list shows the empty layout with an
 * animated image from a raw resource. Each row shows the product picture, name and claim deadline,
 * and attaches a GiftAddToCartListener to its button. Both finish and onDestroy clear that image's
 * cache entry.
 */
package com.mivilor.main.app.mystore;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.mivilor.main.app.mystore.model.order.MyyhdServiceListResult;
import com.mivilor.main.app.mystore.statistics.StatsTracker;
import com.mivilor.main.app.mystore.vo.UserPresent;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.app.MainActivity;
import com.mivilor.main.core.net.bean.ResultVO;
import com.mivilor.main.core.net.request.RequestBuilder;
import com.mivilor.main.core.util.BitmapUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyGiftActivity extends com.mivilor.main.core.app.MainActivity {

	private ListView giftListView;
	private GiftAdapter adapter;
	private TextView emptyText;
	private LinearLayout emptyLayout;

	/**
	 * gift list
	 */
	private List<UserPresent> presents;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(MyStoreResources.Layout2.mystore_my_gift);
		setActionBar();
		mTitleName.setText("我的赠品");
		mLeftOperationImageView
				.setBackgroundResource(MyStoreResources.Drawable2.back_normal);
		
		emptyLayout = (LinearLayout) findViewById(MyStoreResources.Id.mygift_null_linear);
		
		// Starts empty so the field is not null before a reply arrives.
		presents = new ArrayList<UserPresent>();

		giftListView = (ListView) findViewById(MyStoreResources.Id.mygift_list_listview);
		emptyText = (TextView) findViewById(MyStoreResources.Id.mygift_null_tv);

		showProgress();
		
		RequestBuilder requestBuilder = AppContext.getRequestBuilder();
		Map<String, Object> requestParams = new HashMap<String, Object>();
		requestBuilder.setUrl("myyhdmobile/bought/queryUserPresent", requestParams,
				new UserPresentTypeToken(this).getType());
		requestBuilder.setMethod("post");
		// The reply is posted with what = 1, the only case that handleMessage acts on.
		requestBuilder.setHandler(handler, 1);
		requestBuilder.execute();
	}

	@Override
	public void handleMessage(Message msg) {

		switch (msg.what) {
		case 1:
			// Progress is dismissed before any check, so it closes on success, failure and empty
			// results alike.
			cancelProgress();
			ResultVO<MyyhdServiceListResult<UserPresent>> resultVo = (ResultVO<MyyhdServiceListResult<UserPresent>>) msg.obj;

			// A reply counts as successful only when rtn_code equals the string "0"; a null reply
			// falls through to the empty state.
			if (resultVo != null && "0".equals(resultVo.getRtn_code())) {
				// 成功
				if (resultVo.getData() != null) {
					if ((resultVo.getData().getResultList()).size() > 0) {
						emptyLayout.setVisibility(View.GONE);
						giftListView.setVisibility(View.VISIBLE);
						presents = resultVo.getData().getResultList();

						adapter = new GiftAdapter(this, presents);
						giftListView.setAdapter(adapter);

					} else {
						emptyLayout.setVisibility(View.VISIBLE);
						loadGif(Uri.parse("res://com.mivilor.main.app.mystore/"+  MyStoreResources.Raw.gift),
								(SimpleDraweeView) findViewById(MyStoreResources.Id.my_gift_null_view));
						giftListView.setVisibility(View.GONE);
					}
				} else {
					emptyLayout.setVisibility(View.VISIBLE);
					loadGif(Uri.parse("res://com.mivilor.main.app.mystore/"+  MyStoreResources.Raw.gift),
							(SimpleDraweeView) findViewById(MyStoreResources.Id.my_gift_null_view));
					giftListView.setVisibility(View.GONE);
				}
			} else {
				emptyLayout.setVisibility(View.VISIBLE);
				loadGif(Uri.parse("res://com.mivilor.main.app.mystore/"+  MyStoreResources.Raw.gift),
						(SimpleDraweeView) findViewById(MyStoreResources.Id.my_gift_null_view));
				giftListView.setVisibility(View.GONE);
			}
			break;
		default:
			break;
		}
	}


	/**
	 * Holds a row's child views in that row's tag, so a recycled row skips the findViewById
	 * lookups.
	 */
	public final class ViewHolder {
		public ImageView icon;
		public TextView name, deadline;
		public Button addCartButton;
	}

	public final class GiftAdapter extends BaseAdapter {

		List<UserPresent> presents;
		LayoutInflater inflater;
		Context context;

		public GiftAdapter(Context cxt, List<UserPresent> presents) {
			this.context = cxt;
			this.inflater = LayoutInflater.from(context);
			this.presents = presents;
		}

		@Override
		public final int getCount() {
			return presents.size();
		}

		@Override
		public final Object getItem(int position) {
			return presents.get(position);
		}

		@Override
		public final long getItemId(int position) {
			return position;
		}

		@Override
		public final View getView(int position, View convertView, ViewGroup parent) {
			// Rows are bound only for positions inside the adapter's list. The item itself is read
			// from the activity's presents field, which holds the same list after a successful
			// reply.
			if (position < presents.size()) {
				UserPresent present = MyGiftActivity.this.presents.get(position);
				ViewHolder holder = null;
				if (convertView == null) {

					convertView = inflater.inflate(MyStoreResources.Layout2.mystore_mygift_listitem, null);
					holder = new ViewHolder();

					holder.icon = (ImageView) convertView.findViewById(MyStoreResources.Id.mygift_list_imageview);
					holder.name = (TextView) convertView.findViewById(MyStoreResources.Id.mygift_list_name_textview);
					holder.deadline = (TextView) convertView
							.findViewById(MyStoreResources.Id.mygift_deadline);
					holder.addCartButton = (Button) convertView.findViewById(MyStoreResources.Id.addcart_imageview);
					convertView.setTag(holder);
				} else {

					holder = (ViewHolder) convertView.getTag();
				}
				String productPic = present.getProductPic();

				// A null picture URL sets the default placeholder directly instead of going
				// through the image loader.
				if (productPic != null) {
					BitmapUtil.getInstance().displayImageWithPlaceholder(holder.icon, productPic,
							context.getResources().getDrawable(MyStoreResources.Drawable2.common_default_90_90),
							true, true);
				} else {
					holder.icon.setImageResource(MyStoreResources.Drawable2.common_default_90_90);
				}

				// String.valueOf turns a null name into the text "null" instead of throwing.
				holder.name.setText(String.valueOf(present.getProductCName()));

				SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
				// getExpiredDate must not be null; the label becomes 限 plus the yyyy-MM-dd date
				// plus 前领取.
				String dateStr = sdf.format(present.getExpiredDate());
				holder.deadline.setText("限" + dateStr + "前领取");

				// A new listener is attached on each bind, so a recycled row's button acts on the
				// gift it now shows.
				holder.addCartButton.setOnClickListener(new GiftAddToCartListener(this, present));
			}

			return convertView;
		}
	}

	@Override
	public void onResume() {
		super.onResume();

		StatsTracker.trackNewsPage();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Drops the empty-state image from the cache, as finish also does.
		clearCache(Uri.parse("res://com.mivilor.main.app.mystore/"+  MyStoreResources.Raw.gift));
	}

	@Override
	public void finish() {
		super.finish();
		clearCache(Uri.parse("res://com.mivilor.main.app.mystore/"+  MyStoreResources.Raw.gift));
	}
}
