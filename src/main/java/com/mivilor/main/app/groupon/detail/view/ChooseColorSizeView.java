/*
 * Builds the attribute pickers used to choose a series product: one block per attribute, with its
 * values laid out three to a row, each drawn as selected, selectable or disabled. bindGrouponVo
 * and bindProductDetail first index every series product under a key made from its sorted
 * attribute pairs. For each value they then take the selected product's other attributes plus that
 * value and look the key up, which finds the product that value would lead to. bindData and
 * refresh do the same for GrouponMobileOut by scanning the product list directly. Clicks go to
 * listener objects that are given this view. setPriceView must be called before the first two
 * binds, since they write the price.
 */
package com.mivilor.main.app.groupon.detail.view;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivilor.main.app.groupon.ColorResources;
import com.mivilor.main.app.groupon.DrawableIds;
import com.mivilor.main.app.groupon.GrouponLayouts;
import com.mivilor.main.app.groupon.GrouponResource;
import com.mivilor.main.app.groupon.GrouponViewIds;
import com.mivilor.main.app.groupon.api.GrouponNumberFormat;
import com.mivilor.main.app.groupon.detail.GrouponChooseSerialsActivity;
import com.mivilor.main.app.groupon.detail.util.GrouponIntentHelper;
import com.mivilor.main.app.groupon.detail.util.ProductVoDataExtractor;
import com.mivilor.main.app.groupon.vo.AttributeOut;
import com.mivilor.main.app.groupon.vo.AttributeVO;
import com.mivilor.main.app.groupon.vo.AttributeValueOut;
import com.mivilor.main.app.groupon.vo.AttributeValueVO;
import com.prinevo.mobile.vo.groupon.GrouponSerialVO;
import com.mivilor.main.app.groupon.vo.GrouponMobileOut;
import com.mivilor.main.app.groupon.vo.GrouponVO;
import com.mivilor.main.app.groupon.vo.ProductDetailVO;
import com.mivilor.main.app.groupon.vo.SeriesAttributeVO;
import com.mivilor.main.app.groupon.vo.SeriesProductOut;
import com.mivilor.main.app.groupon.vo.SeriesProductVO;
import com.mivilor.main.app.groupon.tracking.GrouponTracker;
import com.mivilor.main.core.util.ImageLoader;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * 商品选择颜色,尺寸View
 */
public class ChooseColorSizeView extends LinearLayout {
	
	/**
	 * Only read by getProductSerial, which returns null while this is unset.
	 */
	private ProductVoDataExtractor dataExtractor;

	/**
	 * Used to create the horizontal rows that hold three values each.
	 */
	private Context context;
	
	private LayoutInflater inflater;

	// 系列所有属性 总布局LinearLayout
	private LinearLayout seriesContainer = null;

	// 显示选中属性图片的控件
	ImageView selectedImage;

	// 选中的商品ID
	Long selectedPmId = null;
	// 当前选中产品,默认是传进来的产品
	SeriesProductVO selectedProduct = null;

	// 属性组合key(属性ID+属性值ID拼接)到商品ID的映射
	private HashMap<String, Long> pmIdByKey = new HashMap<String, Long>();

	private String valueKey = "default";
	private String typeKey = "default";

	/**
	 * Serial matched to the VO's own pmId in bindGrouponVo; when it is found, its price rather
	 * than the VO price drives the shown total.
	 */
	private GrouponSerialVO selectedSerial;

	private TextView priceView;

	// 显示所选商品总价格的控件
	public final void setPriceView(TextView priceView) {
		this.priceView = priceView;
	}

	/**
	 * Receives the purchase limit and the buy state from the bind methods and supplies buyNum.
	 */
	GrouponChooseSerialsActivity activity;

	/**
	 * Set by bindGrouponVo and read by isPmIdAvailable, so that method needs a prior
	 * bindGrouponVo.
	 */
	GrouponVO grouponVo;

	/**
	 * Read back at the end of bindProductDetail for the stock limit and the price text.
	 */
	ProductDetailVO productDetail;

	// 拼团团购商品
	private GrouponSerialVO matchedSerial = null;

	// 是否已设置图片
	public final boolean hasImageTag() {
		// True once bindGrouponVo has loaded a picture for a selected value of attribute type 2,
		// because that is where the URL is stored as the tag; selectedImage must already be set by
		// a bind.
		return this.selectedImage.getTag() != null;
	}

	// 该商品在拼团商品中没有可用库存时返回true
	public final boolean isPmIdAvailable(Long pmId) {
		// Returns false as soon as one groupon serial has this pmId and stockAvailable equal to 1.
		// A null pmId, a null or empty serial list, or no such serial all give true.
		boolean available = true;
		if (pmId == null) {
			return available;
		}
		List<GrouponSerialVO> list = grouponVo.getGrouponSerials();
		if (list != null && list.size() > 0) {
			for (GrouponSerialVO serial:list) {
				if (pmId.equals(serial.getPmId()) && serial.getStockAvailable() == 1) {
					return false;
				}
			}
		}
		return available;
	}

	//获取拼团商品
	public final GrouponSerialVO getMatchedSerial() {
		// Null until findMatchingSerial finds a serial with the selected product's pmId.
		return matchedSerial;
	}

	public ChooseColorSizeView(Context context, AttributeSet attrs) {
		super(context, attrs);
		inflater = LayoutInflater.from(context);
		inflater.inflate(GrouponLayouts.groupon_choose_color_size_view, this);
		// Runs after inflate because choose_series_view is looked up inside the inflated layout.
		initView(context);
	}

	public ChooseColorSizeView(Context context) {
		super(context);
		inflater = LayoutInflater.from(context);
		inflater.inflate(GrouponLayouts.groupon_choose_color_size_view, this);
		initView(context);
	}

	private void initView(Context context) {
		this.context = context;
		seriesContainer = (LinearLayout) findViewById(GrouponViewIds.choose_series_view);
	}

	/**
	 * 对系列属性进行排序
	 * @param list1
	 */
	private void sortAttributes(List<SeriesAttributeVO> list1) {
		// Sorting in place gives every attribute list one order, so two lists holding the same
		// pairs in different orders produce the same key.
		Collections.sort(list1, new SeriesAttributeComparator(this));
	}

	/**
	 * 属性id+属性值  属性拼接字符串
	 */
	private static String getKey(List<SeriesAttributeVO> list) {
		// Each pair is written as id:value; so attribute 12 with value 345 followed by attribute 7
		// with value 8 gives "12:345;7:8;". An empty list gives "".
		StringBuffer sb = new StringBuffer();
		for (SeriesAttributeVO attr:list) {
			sb.append(attr.getAttributeId()).append(':').append(attr.getAttributeValueId()).append(';');
		}
		return sb.toString();
	}

	/**
	 * Copies only the two ids, which are all that getKey and the matchers read.
	 */
	private static SeriesAttributeVO toSeriesAttribute(AttributeValueVO v) {
		SeriesAttributeVO sv = new SeriesAttributeVO();
		sv.setAttributeId(v.getAttributeId());
		sv.setAttributeValueId(v.getAttributeValueId());
		return sv;
	}

	/**
	 * 找出系列列表中是否存在值，参数为要寻找的值
	 * 即 属性id相同  属性值相同  即两个属性相同
	 * @param seriesList2
	 * @param attrValueVO
	 * @return
	 */
	private static boolean containsAttributeValue(List<SeriesProductVO> seriesList2, AttributeValueVO attrValueVO) {
		// True when any product has this attribute id with this value id, whatever its other
		// attributes. Products without an attribute list are skipped.
		for (SeriesProductVO series:seriesList2) {
			if (series.getSeriesAttributeVOList() == null) {
				continue;
			}
			for (SeriesAttributeVO att:series.getSeriesAttributeVOList()) {
				if (att.getAttributeId().equals(attrValueVO.getAttributeId())
						&& att.getAttributeValueId().equals(attrValueVO.getAttributeValueId())) {
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * 按属性组合查找对应的商品ID，找不到返回null
	 * @param series2
	 * @param keyPmIdMap2
	 * @return
	 */
	private Long findPmId(SeriesProductVO series2, HashMap<String, Long> keyPmIdMap2) {
		// Sorts the candidate's list in place first so its key is built the same way as the stored
		// keys; null means no series product has exactly this combination.
		sortAttributes(series2.getSeriesAttributeVOList());
		String key2 = getKey(series2.getSeriesAttributeVOList());
		
		return keyPmIdMap2.get(key2);
	}

	/**
	 * 传入 拼团商品和产品：拼团商品产品Id相同 即匹配上
	 * @param grouponVo
	 * @param serial
	 */
	private void findMatchingSerial(GrouponVO grouponVo,SeriesProductVO serial) {
		List<GrouponSerialVO> list = grouponVo.getGrouponSerials();
		// Takes the first serial whose pmId equals the product's; with no match matchedSerial
		// keeps its earlier value. The serial list must be non-null.
		for (GrouponSerialVO gs: list) {
			if(serial.getPmId() != null && serial.getPmId().equals(gs.getPmId())) {
				matchedSerial = gs;
				break;
			}
		}
	}

	/**
	 * 从index开始的文字变为黑色
	 * @param text
	 * @param index
	 * @param view
	 */
	private static void setHighlightText(String text, int index, TextView view) {
		SpannableString spannableString = new SpannableString(text);
		// The opaque black span covers from index to the end, e.g. "Size: M" with index 6 colours
		// only "M".
		spannableString.setSpan(new ForegroundColorSpan(0xFF000000), index, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); 
		view.setText(spannableString);
	}

	/**
	 * 绑定GrouponVo拼团商品
	 */
	public final void bindGrouponVo(GrouponVO vo, ImageView image,GrouponChooseSerialsActivity activity) {
		if (vo == null) {
			return;
		}
		
		this.activity = activity;
		this.selectedImage = image;
		this.grouponVo = vo;
		
		// Clears old options and keys so a rebind shows only the new VO's data.
		seriesContainer.removeAllViews();
		pmIdByKey.clear();

		// 系列产品列表
		List<SeriesProductVO> seriesProductVOList = vo.getSeriesProductVOList();
		if (seriesProductVOList == null) {
			return;
		}
		// This local, not the field of the same name, is compared below; the field is left
		// unchanged.
		Long selectedPmId = vo.getProductVO().getPmId();
		
		for (SeriesProductVO series:seriesProductVOList) {
			Long pmId = series.getPmId();//单个产品PM_ID
			// selectedProduct is taken only while still null, so a product chosen earlier is kept.
			// Every series product needs a non-null pmId here. The VO's product (or an earlier
			// selection) must be present, since the value loop dereferences selectedProduct.
			if (null == selectedProduct && pmId.equals(selectedPmId)) {
				selectedProduct = series;
			}
			List<SeriesAttributeVO> atList = series.getSeriesAttributeVOList();
			if (atList == null) {
				continue;
			}
			// 属性排序后生成key
			sortAttributes(atList);
			String key = getKey(atList);
			// Products with identical attribute sets share one key, and the later one wins.
			pmIdByKey.put(key, pmId);
		}

		List<AttributeVO> attributeVOList = vo.getAttributeVOList();
		
		if (attributeVOList == null) {
			return;
		}

		for (int j = 0, size = attributeVOList.size(); j < size; j++) {
			AttributeVO attr = attributeVOList.get(j);
			// 系列属性 控件布局  属性名称
			View seriesItem = inflater.inflate(GrouponLayouts.groupon_choose_series_view_item, seriesContainer,false);
			// 选项属性名
			TextView nameET = (TextView) seriesItem.findViewById(GrouponViewIds.series_item_name);
			// 该属性下属性值的布局
			LinearLayout listL = (LinearLayout) seriesItem.findViewById(GrouponViewIds.series_item_list);
			nameET.setText(attr.getAttributeName());
			seriesContainer.addView(seriesItem);

			// 该属性的所有属性值
			List<AttributeValueVO> attValsList = attr.getAttributeValueVOList();

			LinearLayout ll = null;
			for (int k = 0; k < attValsList.size(); k++) {
				final AttributeValueVO attrValueVO = attValsList.get(k);

				// 以当前选中产品的其它属性加上该属性值组成新的属性组合
				SeriesProductVO series = new SeriesProductVO();
				series.setSeriesAttributeVOList(new ArrayList<SeriesAttributeVO>());
				boolean selectedBoo = false;
				// Builds the candidate combination: selected {color red, size M} and value size L
				// give {color red, size L}. For the selected value itself (size M), the same pair
				// is re-added and selectedBoo is set.
				for (SeriesAttributeVO selectedA:selectedProduct.getSeriesAttributeVOList()) {
					if (!selectedA.getAttributeId().equals(attrValueVO.getAttributeId())) {
						series.getSeriesAttributeVOList().add(selectedA);
					} else if (selectedA.getAttributeValueId().equals(attrValueVO.getAttributeValueId())) { // 该属性值为选中项
						String name = attr.getAttributeName() + ": " + attrValueVO.getAttributeValueAlias();
						// The +2 skips the ": " separator so only the alias is coloured.
						setHighlightText(name, attr.getAttributeName().length() + 2, nameET);
						nameET.invalidate(); //刷新当前View
						
						selectedBoo = true;
					}
				}
				SeriesAttributeVO attr2 = toSeriesAttribute(attrValueVO);
				series.getSeriesAttributeVOList().add(attr2);
				Long pmId = findPmId(series, pmIdByKey); // 找不到对应商品时为null
				// 每行三项
				if ((k % 3) == 0) {
					ll = new LinearLayout(context);
					ll.setOrientation(LinearLayout.HORIZONTAL);
					listL.addView(ll, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
				}
				final View colorItem = inflater.inflate(GrouponLayouts.groupon_choose_serials_color_item, ll,false);
				final TextView colorTV = (TextView) colorItem.findViewById(GrouponViewIds.color_text);
				colorTV.setText(attrValueVO.getAttributeValueAlias());

				// 当前匹配上的--选中状态
				if (selectedBoo) {
					// 属性类型为2时显示该属性值的图片
					if (attr.getAttributeType() == 2) {
						String url = attrValueVO.getSmallPicUrl();
						ImageLoader.getInstance().displayImage(selectedImage, url);
						selectedImage.setTag(url);
					}
					
					// Order of checks: the selected value first, then an exact product match (the
					// click gets that pmId), then any product carrying the value (the click gets
					// the candidate combination), else disabled with no listener.
					colorTV.setTextColor(0xffffffff);
					colorItem.setBackgroundDrawable(getResources().getDrawable(DrawableIds.groupon_choose_serials_orange_btn_selector)); //橙色背景
				} else if (pmId != null) {
					// 有对应商品，可以选择
					colorTV.setTextColor(getResources().getColor(ColorResources.black));
					colorItem.setBackgroundDrawable(getResources().getDrawable(DrawableIds.groupon_choose_serials_white_btn_selector));
					colorTV.setOnClickListener(new AttributeValueClickListener(this, attr, attrValueVO, pmId));
				} else if (containsAttributeValue(seriesProductVOList, attrValueVO)) {
					// 有包含该属性值的商品
					colorTV.setTextColor(getResources().getColor(ColorResources.black));
					colorItem.setBackgroundDrawable(getResources().getDrawable(DrawableIds.groupon_choose_serials_white_btn_selector));
					colorTV.setOnClickListener(new SeriesProductClickListener(this, series));
				} else {
					// 没有包含该属性值的商品，不可选
					colorTV.setTextColor(getResources().getColor(ColorResources.white));
					colorItem.setBackgroundDrawable(getResources().getDrawable(DrawableIds.groupon_choose_serials_white_unable));
				}
				ll.addView(colorItem);

			}
		}
		
		// Runs after the loop so it uses the selectedProduct picked above.
		findMatchingSerial(vo,selectedProduct);
		
		Integer limitUpper = vo.getLimitUpper();
	    activity.setLimitUpper(limitUpper);

		int buyNum = activity.getBuyNum();
		
		//显示最初价格
		String price = GrouponNumberFormat.formatDetailPrice(vo.getProductVO());
		// This formatted price is replaced just below by the quantity total.
		priceView.setText(price);

		// 获取当前商品对应的拼团商品，匹配不上则按团购价计算
		selectedSerial = GrouponIntentHelper.findSerialByPmId(vo.getProductVO().getPmId(),vo.getGrouponSerials());
		if (selectedSerial != null) { //在拼团团购商品内
			priceView.setText(getResources().getString(GrouponResource.group_good_price,
					GrouponNumberFormat.formatTwoDecimals(Double.valueOf(selectedSerial.getPrice().doubleValue() * buyNum))));
		} else {
			priceView.setText(getResources().getString(GrouponResource.group_good_price,
					GrouponNumberFormat.formatTwoDecimals(Double.valueOf(vo.getPrice().doubleValue() * buyNum))));
		}
	}

	/**
	 * 绑定ProductDetailVO详情VO 系列产品
	 */
	public final void bindProductDetail(ProductDetailVO vo, ImageView image,GrouponChooseSerialsActivity activity) {
		// Same build as bindGrouponVo but from a ProductDetailVO, which must be non-null. Selected
		// values load no picture, and exact matches get SizeItemClickListener and are reported to
		// the tracker.
		this.activity = activity;
		this.selectedImage = image;
		this.productDetail = vo;
		
		seriesContainer.removeAllViews();
		pmIdByKey.clear();

		// 系列产品列表
		List<SeriesProductVO> seriesProductVOList = vo.getSeriesProductVOList();
		if (seriesProductVOList == null) {
			return;
		}

		Long selectedPmId = vo.getPmId();
		// 取出当前产品在系列产品中对应的那个系列产品
		for (SeriesProductVO so:seriesProductVOList) {
			Long pmId = so.getPmId();// 单个产品
			if (null == selectedProduct && pmId.equals(selectedPmId)) {
				selectedProduct = so;//获取当前商品在系列产品的数据
			}
			List<SeriesAttributeVO> atList = so.getSeriesAttributeVOList();
			if (atList == null) {
				continue;
			}
			// 属性排序后生成key
			sortAttributes(atList);
			String key = getKey(atList);
			pmIdByKey.put(key, pmId);
		}

		List<AttributeVO> attributeVOList = vo.getAttributeVOList();
		if (attributeVOList == null) {
			return;
		}
		for (int j = 0, size = attributeVOList.size(); j < size; j++) {
			AttributeVO attr = attributeVOList.get(j);
			// 赋值界面上各个属性
			View seriesItem = inflater.inflate(GrouponLayouts.groupon_choose_series_view_item, seriesContainer,false);
			TextView nameET = (TextView) seriesItem.findViewById(GrouponViewIds.series_item_name);
			LinearLayout listL = (LinearLayout) seriesItem.findViewById(GrouponViewIds.series_item_list);
			nameET.setText(attr.getAttributeName());
			seriesContainer.addView(seriesItem);

			// 遍历某一系列属性所有值，每个属性值都单独组合子系列进行配对
			List<AttributeValueVO> attValsList = attr.getAttributeValueVOList();

			LinearLayout ll = null;
			for (int k = 0; k < attValsList.size(); k++) {
				final AttributeValueVO attrValueVO = attValsList.get(k);

				// 以当前选中产品的其它属性加上该属性值组成新的属性组合
				SeriesProductVO series = new SeriesProductVO();
				series.setSeriesAttributeVOList(new ArrayList<SeriesAttributeVO>());
				boolean selectedBoo = false;
				for (SeriesAttributeVO selectedA:selectedProduct.getSeriesAttributeVOList()) {
					// 如果不是当前属性就加入新的属性组合
					if (!selectedA.getAttributeId().equals(attrValueVO.getAttributeId())) {
						series.getSeriesAttributeVOList().add(selectedA);
					} else if (selectedA.getAttributeValueId().equals(attrValueVO
							.getAttributeValueId())) {
						// 前面显示匹配上了选中属性
						String name = attr.getAttributeName() + ": " + attrValueVO.getAttributeValueAlias();
						setHighlightText(name, attr.getAttributeName().length() + 2, nameET);
						nameET.invalidate();
						selectedBoo = true;
					}
				}
				SeriesAttributeVO attr2 = toSeriesAttribute(attrValueVO);
				series.getSeriesAttributeVOList().add(attr2);
				Long pmId = findPmId(series, pmIdByKey);
				// 每行三项
				if ((k % 3) == 0) {
					ll = new LinearLayout(context);
					ll.setOrientation(LinearLayout.HORIZONTAL);
					listL.addView(ll, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT));
				}
				//新增每个属性对应值Layout
				final View colorItem = inflater.inflate(GrouponLayouts.groupon_choose_serials_color_item, ll,false);
				final TextView colorTV = (TextView) colorItem.findViewById(GrouponViewIds.color_text);
				colorTV.setText(attrValueVO.getAttributeValueAlias());

				// 当前匹配上的--选中状态
				if (selectedBoo) {
					colorTV.setTextColor(0xffffffff);
					colorItem.setBackgroundDrawable(getResources().getDrawable(DrawableIds.groupon_choose_serials_orange_btn_selector));
				} else if (pmId != null) {
					// Reports the 1-based attribute and value position of each value that leads to
					// an exact product, on every rebuild.
					GrouponTracker.trackPagePosition(j + 1,k + 1);
					
					// 没有选中属性，但有匹配某一个真实产品
					colorTV.setTextColor(Color.BLACK);
					colorItem.setBackgroundDrawable(getResources().getDrawable(DrawableIds.groupon_choose_serials_white_btn_selector));
					colorTV.setOnClickListener(new SizeItemClickListener(this, pmId));
				} else if (containsAttributeValue(seriesProductVOList, attrValueVO)) {
					// 有包含该属性值的商品
					colorTV.setTextColor(Color.BLACK);
					colorItem.setBackgroundDrawable(getResources().getDrawable(DrawableIds.groupon_choose_serials_white_btn_selector));
					colorTV.setOnClickListener(new SeriesProductClickListener(this, series));	
				} else {
					// 没有包含该属性值的商品，不可选
					colorTV.setTextColor(Color.WHITE);
					colorItem.setBackgroundDrawable(getResources().getDrawable(DrawableIds.groupon_choose_serials_white_unable));
				}
				ll.addView(colorItem);//新增颜色

			}
		}
		// 以当前库存作为最大购买数量
		Long currentStockNum = productDetail.getCurrentStockNum();
		
		activity.setLimitUpper(currentStockNum.intValue());
		String price = GrouponNumberFormat.formatDetailPrice(productDetail);
		priceView.setText(price);
		
		if (selectedProduct != null) {
			// 当前选中产品不可售时禁用购买
			if (selectedProduct.getIsCanSale() != null && !selectedProduct.getIsCanSale().equals(1)) {
				activity.updateBuyState(false);
			}
		}
	}

	public final SeriesProductVO getProductSerial() {
		SeriesProductVO ret = null;
		if (dataExtractor != null) {
			// Delegates to dataExtractor with the stored type and value keys.
			ret = dataExtractor.getProductSerialVO(typeKey,valueKey);
		}
		return ret;
	}

	// 设置选中的商品ID
	public final void setSelectedPmId(Long pmId) {
		this.selectedPmId = pmId;
	}

	// 团购详情(GrouponMobileOut)的系列选择：选中属性的图片、选中的系列商品、所选商品和可购买状态
	ImageView colorImage;
	SeriesProductOut selectedSeries;
	/**
	 * Last GrouponMobileOut drawn; refresh() and isSelected read it.
	 */
	GrouponMobileOut skuSelector;
	View stateView;

	/**
	 * 绑定团购详情：从当前商品(pmInfoId)所在的系列商品开始选择
	 */
	public final void bindData(GrouponMobileOut out, ImageView image, GrouponChooseSerialsActivity activity) {
		this.activity = activity;
		// Clearing the selection makes refresh start from the product whose pmId equals pmInfoId;
		// this view is passed as the state view.
		this.selectedSeries = null;
		refresh(out, image, this);
	}

	public final void refresh() {
		// Does nothing until bindData has stored data; otherwise redraws with the stored image and
		// state and the current selectedSeries.
		if (skuSelector != null) {
			refresh(skuSelector, colorImage, stateView);
		}
	}

	/**
	 * 按所选系列商品重建属性选项：选中的值为橙色，与其它已选值组成系列商品的值可以选，
	 * 只在别的组合中出现的值点击后清除选择，没有商品的值不可选。
	 */
	final void refresh(GrouponMobileOut out, ImageView image, View state) {
		this.skuSelector = out;
		this.colorImage = image;
		this.stateView = state;
		seriesContainer.removeAllViews();
		List<SeriesProductOut> products = out.getSeriesProductOutList();
		List<AttributeOut> attributes = out.getAttributeOutList();
		if (products == null || attributes == null) {
			return;
		}
		if (selectedSeries == null) {
			// The loop does not break, so with several products sharing pmInfoId the last is
			// chosen; with none, selectedSeries stays null and no value shows as selected.
			for (SeriesProductOut product : products) {
				if (product.getPmId() != null && product.getPmId().equals(out.getPmInfoId())) {
					selectedSeries = product;
				}
			}
		}
		for (int g = 0; g < attributes.size(); g++) {
			AttributeOut attr = attributes.get(g);
			View seriesItem = inflater.inflate(GrouponLayouts.groupon_choose_series_view_item, seriesContainer, false);
			TextView nameText = (TextView) seriesItem.findViewById(GrouponViewIds.series_item_name);
			LinearLayout valueList = (LinearLayout) seriesItem.findViewById(GrouponViewIds.series_item_list);
			nameText.setText(attr.getAttributeName());
			seriesContainer.addView(seriesItem);
			LinearLayout row = null;
			List<AttributeValueOut> values = attr.getAttributeValueOutList();
			// A null value list gives an attribute block with no options.
			for (int v = 0; values != null && v < values.size(); v++) {
				AttributeValueOut value = values.get(v);
				if ((v % 3) == 0) {
					row = new LinearLayout(context);
					row.setOrientation(LinearLayout.HORIZONTAL);
					valueList.addView(row, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
				}
				View colorItem = inflater.inflate(GrouponLayouts.groupon_choose_serials_color_item, row, false);
				TextView colorTV = (TextView) colorItem.findViewById(GrouponViewIds.color_text);
				colorTV.setText(value.getAttributeValueAlias());
				// combined is a product with this value that keeps every other selected value;
				// anyProduct is the first product with the value at all. With no selection, both
				// are the first product with the value.
				SeriesProductOut combined = findProduct(products, value, true);
				SeriesProductOut anyProduct = findProduct(products, value, false);
				// The selected value is drawn orange and its alias goes into the header; for type
				// 2 it also loads the picture and stores the URL as the tag that hasSerialImage
				// reads.
				if (selectedSeries != null && hasValue(selectedSeries, value)) {
					String name = attr.getAttributeName() + ": " + value.getAttributeValueAlias();
					setHighlightText(name, attr.getAttributeName().length() + 2, nameText);
					if (attr.getAttributeType() != null && attr.getAttributeType().intValue() == 2) {
						ImageLoader.getInstance().displayImage(colorImage, value.getSmallPicUrl());
						colorImage.setTag(value.getSmallPicUrl());
					}
					colorTV.setTextColor(0xffffffff);
					colorItem.setBackgroundDrawable(getResources().getDrawable(DrawableIds.groupon_choose_serials_orange_btn_selector));
				} else if (combined != null) {
					colorTV.setTextColor(getResources().getColor(ColorResources.black));
					colorItem.setBackgroundDrawable(getResources().getDrawable(DrawableIds.groupon_choose_serials_white_btn_selector));
					// SeriesAttributeClickListener receives the whole combined product, while
					// AttributeClickListener below receives only another product's pmId.
					colorTV.setOnClickListener(new SeriesAttributeClickListener(this, g, v, attr, value, combined, combined.getPmId()));
				} else if (anyProduct != null) {
					colorTV.setTextColor(getResources().getColor(ColorResources.black));
					colorItem.setBackgroundDrawable(getResources().getDrawable(DrawableIds.groupon_choose_serials_white_btn_selector));
					colorTV.setOnClickListener(new AttributeClickListener(this, g, v, attr, value, anyProduct.getPmId()));
				} else {
					colorTV.setTextColor(getResources().getColor(ColorResources.white));
					colorItem.setBackgroundDrawable(getResources().getDrawable(DrawableIds.groupon_choose_serials_white_unable));
				}
				row.addView(colorItem);
			}
		}
		if (activity != null && selectedSeries != null) {
			// Buying is enabled unless the selected product's group-buy serial reports zero stock.
			activity.updateBuyState(!isSelected(selectedSeries.getPmId()));
		}
	}

	// 系列商品是否带有该属性值
	private static boolean hasValue(SeriesProductOut product, AttributeValueOut value) {
		// A null attribute list gives false; otherwise a pair must match on both the attribute id
		// and the value id.
		if (product.getSeriesAttributeVOList() == null) {
			return false;
		}
		for (SeriesAttributeVO att : product.getSeriesAttributeVOList()) {
			if (att.getAttributeId().equals(value.getAttributeId())
					&& att.getAttributeValueId().equals(value.getAttributeValueId())) {
				return true;
			}
		}
		return false;
	}

	// withSelected：与当前所选系列商品的其它属性值一起组成的系列商品；否则任一带有该值的系列商品
	private SeriesProductOut findProduct(List<SeriesProductOut> products, AttributeValueOut value, boolean withSelected) {
		// Example: selected {color red, size M} and value size L; {color red, size L} passes,
		// while {color blue, size L} fails the withSelected test but is returned when withSelected
		// is false. The value's own attribute is skipped in the comparison.
		for (SeriesProductOut product : products) {
			if (!hasValue(product, value)) {
				continue;
			}
			if (!withSelected) {
				return product;
			}
			if (selectedSeries == null || selectedSeries.getSeriesAttributeVOList() == null) {
				return product;
			}
			boolean same = true;
			for (SeriesAttributeVO att : selectedSeries.getSeriesAttributeVOList()) {
				if (att.getAttributeId().equals(value.getAttributeId())) {
					continue;
				}
				boolean found = false;
				for (SeriesAttributeVO other : product.getSeriesAttributeVOList()) {
					if (other.getAttributeId().equals(att.getAttributeId())
							&& other.getAttributeValueId().equals(att.getAttributeValueId())) {
						found = true;
					}
				}
				same = same && found;
			}
			if (same) {
				return product;
			}
		}
		return null;
	}

	// 该商品的拼团商品已无库存
	final boolean isSelected(Long pmInfoId) {
		// True only for a product with this pmId whose group serial has stockAvailable exactly 0;
		// a null stock value, a missing serial or no data give false.
		if (pmInfoId == null || skuSelector == null || skuSelector.getSeriesProductOutList() == null) {
			return false;
		}
		for (SeriesProductOut product : skuSelector.getSeriesProductOutList()) {
			if (pmInfoId.equals(product.getPmId()) && product.getGrouponSerialOut() != null
					&& Integer.valueOf(0).equals(product.getGrouponSerialOut().getStockAvailable())) {
				return true;
			}
		}
		return false;
	}

	// 已显示所选属性值的图片
	public final boolean hasSerialImage() {
		// Reads colorImage from the GrouponMobileOut path, whereas hasImageTag reads selectedImage
		// from bindGrouponVo.
		return colorImage != null && colorImage.getTag() != null;
	}

	public final SeriesProductOut getSelectedProduct() {
		return selectedSeries;
	}
}
