/*
 * Feeds venue column data into a vertical RecyclerView. Position 0 is a fixed head floor, and
 * every other position maps one-to-one onto the columns list. Column contents arrive one at a time
 * through onColumnLoaded, which parses each response into its VO class. It then either appends the
 * column as a list floor or merges it into the head floor or the navigator. Every holder the
 * adapter creates is kept in floors so recycle can release it, and the scroll listener reads
 * headFloor, stickyIndex and stickyFloor to pin headers.
 */
package com.mivilor.main.app.nativecms.venue.nav;

import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.mivilor.main.app.nativecms.R;
import com.mivilor.main.app.nativecms.venue.VenueActivity;
import com.mivilor.main.app.nativecms.venue.floor.PopularRecommendView;
import com.mivilor.main.app.nativecms.venue.floor.VenueFloorHolder;
import com.mivilor.main.app.nativecms.venue.floor.VenueFloorRenderer;
import com.mivilor.main.app.nativecms.venue.util.VenueFloorHelper;
import com.mivilor.main.app.nativecms.venue.vo.AbsColumnVO;
import com.mivilor.main.app.nativecms.venue.vo.floor.ColumnAdbannerVO;
import com.mivilor.main.app.nativecms.venue.vo.floor.ColumnAdmultipleVO;
import com.mivilor.main.app.nativecms.venue.vo.floor.ColumnGnavVO;
import com.mivilor.main.app.nativecms.venue.vo.floor.ColumnGnoticeVO;
import com.mivilor.main.app.nativecms.venue.vo.floor.ColumnGspaceVO;
import com.mivilor.main.app.nativecms.venue.vo.floor.ColumnGtitleVO;
import com.mivilor.main.app.nativecms.venue.vo.floor.ColumnGvocherVO;
import com.mivilor.main.app.nativecms.venue.vo.floor.ColumnGwordsVO;
import com.mivilor.main.app.nativecms.venue.vo.floor.ColumnPgeneralVO;
import com.mivilor.main.app.nativecms.venue.vo.floor.ColumnPrushVO;
import com.mivilor.main.core.net.bean.ResultVO;

import java.util.ArrayList;
import java.util.List;

/**
 * 专场楼层presenter
 */
public final class ColumnPresenter {

	private VenueActivity activity;
	private RecyclerView recyclerView;
	ColumnAdapter adapter;

	public ColumnPresenter(VenueActivity activity) {
		this.activity = activity;
		// The activity layout must hold a RecyclerView with id container, because the cast and the
		// calls below rely on it.
		this.recyclerView = (RecyclerView) this.activity.findViewById(R.id.container);
		//LinearLayoutManager默认的就是上下滚动的那种吧....
		RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this.activity);
		recyclerView.setLayoutManager(layoutManager);
		adapter = new ColumnAdapter();
		recyclerView.setAdapter(adapter);

		// The listener reads adapter, headFloor and the sticky fields of this presenter, which are
		// filled in later as rows are created and bound.
		recyclerView.addOnScrollListener(new ColumnScrollListener(this));
		navigator = new VenueNavigator(this.activity, recyclerView);
		loader = new DescPanel(this.activity);
	}

	/**
	 * Adapter positions are shifted by one against columns: position 0 is the head floor, and
	 * position p shows columns.get(p - 1).
	 */
	final class ColumnAdapter extends RecyclerView.Adapter {

		ColumnAdapter() {
		}

		// 条目数
		@Override
		public int getItemCount() {
			return columns.size() + 1; //增加隐藏的一个
		}

		// 绑定楼层数据，位置0为头部楼层
		@Override
		public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
			VenueFloorHolder holder = (VenueFloorHolder) viewHolder;
			//偏移一位
			if (i > 0) {
				holder.bindData(columns.get(i - 1));
				if (holder instanceof PopularRecommendView) {
					// Records the adapter position of the most recently bound popular-recommend
					// floor; if there are several such floors, only the last one bound is tracked.
					stickyIndex = i;
					stickyFloor = (PopularRecommendView) holder;
				}
			} else {
				((VenueFloorRenderer) holder).bindData(null);
			}
		}

		// 楼层类型，头部楼层为-1
		@Override
		public int getItemViewType(int position) {
			if (position == 0) {
				return -1;
			}
			// The view type of a column row is its floor code, which onCreateViewHolder passes
			// back to createFloor.
			return VenueFloorHelper.getFloorCode(columns.get(position - 1));
		}

		// 按楼层类型创建楼层
		@Override
		public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
			VenueFloorHolder holder;
			if (i == -1) {
				// Keeps the head floor so that later voucher, words and ad columns, and the scroll
				// listener, can reach it.
				ColumnPresenter.this.headFloor = (VenueFloorRenderer) VenueFloorHelper.createDefaultFloor(ColumnPresenter.this.activity);
				ColumnPresenter.this.floors.add(ColumnPresenter.this.headFloor);
				holder = ColumnPresenter.this.headFloor;
			} else {
				holder = VenueFloorHelper.createFloor(ColumnPresenter.this.activity, i);
				ColumnPresenter.this.floors.add(holder);
			}
			return holder;
		}
	}

	/**
	 * Field initializers run before the constructor body, so columns and floors already exist when
	 * the adapter and listener are set up above.
	 */
	private List<AbsColumnVO> columns = new ArrayList<AbsColumnVO>();
	private List<VenueFloorHolder> floors = new ArrayList<VenueFloorHolder>();
	private VenueNavigator navigator;
	private DescPanel loader;
	VenueFloorRenderer headFloor;
	PopularRecommendView stickyFloor;
	/**
	 * Stays -1 until a popular-recommend floor has been bound.
	 */
	int stickyIndex = -1; //最大的索引

	/**
	 * Returns null unless the result reports OK with data. The data is turned back into a JSON
	 * string and parsed into clazz, since column content is requested with a ResultVO<Object>
	 * token and arrives untyped.
	 */
	private static <T> T parseResult(Message msg, Class<T> clazz) {
		ResultVO rs = (ResultVO) msg.obj;
		T vo = null;
		if (rs.isOKHasData()) {
			Gson gson = new Gson();
			String jsonString = gson.toJson(rs.getData());
			Object obj = new JsonParser().parse(jsonString);
			vo = gson.fromJson((JsonElement) obj, clazz);
		}
		return vo;
	}

	public final void release() {
		this.loader.hide();
	}

	/**
	 * 异步通栏加载完成，performInvalidate 决定是否刷新整个列表
	 */
	public final void onColumnLoaded(AbsColumnVO column, Message msg, boolean performInvalidate) {
		// True when the column was merged into the navigator or the head floor; such columns are
		// not appended to columns and get no row of their own.
		boolean isVisible = false;
		String columnType = column.getColumnType();
		AbsColumnVO tmpBanner = null;

		if (columnType.equals("G_TITLE")) {
			tmpBanner = parseResult(msg, ColumnGtitleVO.class);
			//标记是否为专场楼层
			if (tmpBanner != null && !TextUtils.isEmpty(((ColumnGtitleVO) tmpBanner).getSubTitle())) {
				if (((ColumnGtitleVO) tmpBanner).getSubTitle().equals("special_floor")) {
					// This is a static flag on VenueFloorHelper, so it also sets the styling of
					// later AD_BANNER and AD_MULTIPLE columns in the same chain; a title with an
					// empty subtitle leaves it unchanged.
					VenueFloorHelper.enabled = true;
				} else {
					VenueFloorHelper.enabled = false;
				}
			}
		} else if (columnType.equals("G_NOTICE")) {
			tmpBanner = parseResult(msg, ColumnGnoticeVO.class);
		} else if (columnType.equals("G_SPACE")) {
			tmpBanner = parseResult(msg, ColumnGspaceVO.class);
		} else if (columnType.equals("G_NAV")) {
			tmpBanner = parseResult(msg, ColumnGnavVO.class);
			this.navigator.bindNav((ColumnGnavVO) tmpBanner);
			isVisible = true;
		} else if (columnType.equals("G_VOUCHER")) {
			tmpBanner = parseResult(msg, ColumnGvocherVO.class);
			this.headFloor.addVoucherFloor((ColumnGvocherVO) tmpBanner);
			isVisible = true;
		} else if (columnType.equals("G_WORDS")) {
			tmpBanner = parseResult(msg, ColumnGwordsVO.class);
			this.headFloor.addRemarkFloor((ColumnGwordsVO) tmpBanner);
			isVisible = true;
		} else if (columnType.equals("AD_BANNER")) {
			tmpBanner = parseResult(msg, ColumnAdbannerVO.class);
			//设置专场样式
			if (tmpBanner != null && !VenueFloorHelper.enabled) {
				((ColumnAdbannerVO) tmpBanner).setIsSpeciallFloor(true);
			}
			//广告为空切position=2的时候过滤
			if (tmpBanner != null && TextUtils.isEmpty(((ColumnAdbannerVO) tmpBanner).getDisplayStyle()) && ((ColumnAdbannerVO) tmpBanner).getPosition() != null && ((ColumnAdbannerVO) tmpBanner).getPosition().intValue() == 2) {
				// Returning here also skips the refresh below, even when performInvalidate is
				// true.
				return;
			}
		} else if (columnType.equals("AD_MULTIPLE")) {
			tmpBanner = parseResult(msg, ColumnAdmultipleVO.class);
			//3张图以下显示在头

			if (tmpBanner != null && !TextUtils.isEmpty(((ColumnAdmultipleVO) tmpBanner).getDisplayStyle())) {
				// THREE_PIC ads always go to the head floor, while TWO_PIC ones do only when
				// position is below 5; for example, position 3 joins the head and position 6
				// becomes its own row.
				if (((ColumnAdmultipleVO) tmpBanner).getDisplayStyle().equals("THREE_PIC") || (((ColumnAdmultipleVO) tmpBanner).getDisplayStyle().equals("TWO_PIC") && ((ColumnAdmultipleVO) tmpBanner).getPosition() < 5)) {
					this.headFloor.addAdFloor((ColumnAdmultipleVO) tmpBanner);
					isVisible = true;
				}
				//设置样式
				if (((ColumnAdmultipleVO) tmpBanner).getDisplayStyle().equals("TWO_PIC") && VenueFloorHelper.enabled) {
					((ColumnAdmultipleVO) tmpBanner).setIsSpeciallFloor(true);
				}
			}
		} else if (columnType.equals("P_GENERAL")) {
			tmpBanner = parseResult(msg, ColumnPgeneralVO.class);
		} else if (columnType.equals("P_RUSH")) {
			tmpBanner = parseResult(msg, ColumnPrushVO.class);
		} else if (columnType.equals("P_PRESELL")) {
			// Presell columns reuse the general product VO. An unknown type leaves tmpBanner null,
			// so nothing is added, but a requested full refresh still runs.
			tmpBanner = parseResult(msg, ColumnPgeneralVO.class);
		}
		if (tmpBanner != null && !isVisible) {
			this.columns.add(tmpBanner);
		}
		//刷新
		if (performInvalidate) {
			this.adapter.notifyDataSetChanged();
		}

		//新增的刷新
		if (!performInvalidate && tmpBanner != null && !isVisible) {
			// After the add, columns.size() equals the adapter position of the new row because of
			// the head offset: with 4 columns, the new one sits at position 4.
			this.adapter.notifyItemInserted(this.columns.size());
		}
	}

	public final void bindPage(String msg) {
		// Shows the loading panel with msg; isLoading reports true until release hides it.
		this.loader.show(msg);
	}

	public final boolean isLoading() {
		return this.loader.isVisible();
	}
	/**
	 * After this call, floors, recyclerView and adapter are null, so the presenter must not be
	 * used again.
	 */
	public final void recycle() {
		for (VenueFloorHolder item: this.floors) {
			item.recycle();
		}
		this.floors.clear();
		this.floors = null;
		this.columns.clear();
		this.recyclerView.removeAllViews();
		this.recyclerView = null;
		this.adapter = null;
	}

	public final void showStickyFloor() {
		if (this.stickyFloor != null) {
			this.stickyFloor.hideHeader();
		}
	}
}
