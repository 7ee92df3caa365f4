/*
 * Turns a flat product list into list rows that each show two product cells, looking up each
 * product's promotion in a map keyed by the product's pm id. getView reuses a two-element
 * ViewHolder array kept in the row view's tag, then calls bindProduct once for the left cell and
 * once for the right cell. bindProduct first sets the status overlays ("coming soon", sold out,
 * few left) from the promotion, then the image, then either the member and non-member prices or
 * the regular and market prices. Tapping a cell that has a product opens the product detail
 * activity with the flashbuy id and the product's ids, after passing its one-based position to
 * FlashBuyTracker. setProducts and setPromotions swap in new data and refresh only when they are
 * given a non-empty value.
 */
package com.mivilor.main.app.flashbuy.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.mivilor.main.app.flashbuy.FlashBuyProductDetailActivity;
import com.mivilor.main.app.flashbuy.R;
import com.mivilor.main.app.flashbuy.format.FormatUtils;
import com.mivilor.main.app.flashbuy.tracking.FlashBuyTracker;
import com.mivilor.main.app.flashbuy.vo.ProductPromotionVO;
import com.mivilor.main.app.flashbuy.vo.ProductVO;
import com.mivilor.main.app.util.PriceUtil;
import com.mivilor.main.core.util.BitmapUtil;

import java.util.List;
import java.util.Map;

/**
 * 商品列表Adapter，每行显示两个商品
 */
public final class ProductGridAdapter extends BaseAdapter {

	private LayoutInflater	inflater;
	private Activity	activity;
	/**
	 * Sent as the "flashbuyId" extra in every detail intent started from a cell.
	 */
	private long flashbuyId;
    private List<ProductVO> products;
    /**
     * Keyed by ProductVO.getPmId(); a product with no entry is drawn through the no-promotion
     * branches of bindProduct.
     */
    private Map<Long, ProductPromotionVO> promotions;

	/**
	 * The list and map are stored as passed; getCount and getView call products.size() and
	 * promotions.get() directly, so neither may be null.
	 */
	public ProductGridAdapter(Activity activity, List<ProductVO> products, Map<Long, ProductPromotionVO> promotions,long flashbuyId) {
		this.activity = activity;
		this.inflater = LayoutInflater.from(activity);
		this.flashbuyId = flashbuyId;
        this.products = products;
        this.promotions=promotions;
	}

	/**
	 * Views of one product cell; each row owns two of these, left and right.
	 */
	final class ViewHolder {
	    public View itemView;
		public ImageView pictureImage;
		public ImageView alphaView;
		public TextView priceText;
		public TextView remainNumText;// 剩余件数
		public TextView labelTagText; // 标签内容
		public TextView soldOutText; // 已售罄
		public TextView marketPriceText;
		public TextView saleText;
		public TextView nameText;
		public ImageView grouponRefImage;
		public TextView samsMemberPriceText;//会员价
		public ImageView samsMemberTagImage;//会员价的标示
		public TextView notSamsMemberPriceText;//非会员价格
		public TextView notSamsMemberPriceFlagText;//非会员价格的标示

		
	}
	
	/**
	 * Ids are resolved inside the given cell container, so the same layout ids give separate views
	 * for the left and right halves of a row.
	 */
	private ViewHolder createViewHolder(View parent){
	    ViewHolder holder = new ViewHolder();
        holder.itemView = parent;
        holder.pictureImage = (ImageView) parent.findViewById(R.id.product_picture_1);
        holder.alphaView=(ImageView) parent.findViewById(R.id.product_alph_view);
        holder.priceText = (TextView) parent.findViewById(R.id.product_price);
        holder.remainNumText = (TextView) parent.findViewById(R.id.product_remain_num);
        holder.labelTagText = (TextView) parent.findViewById(R.id.product_lable_tag_tv);
        holder.soldOutText = (TextView) parent.findViewById(R.id.product_sold_out_tv);
        holder.marketPriceText = (TextView) parent.findViewById(R.id.product_market_price);
        holder.grouponRefImage = (ImageView) parent.findViewById(R.id.iv_groupon_cankao);
        holder.saleText = (TextView)parent.findViewById(R.id.product_sale);
        holder.nameText = (TextView) parent.findViewById(R.id.product_name);
        holder.samsMemberPriceText=(TextView) parent.findViewById(R.id.sams_member_price);
        holder.samsMemberTagImage=(ImageView) parent.findViewById(R.id.sams_member_tag);
        holder.notSamsMemberPriceText=(TextView) parent.findViewById(R.id.not_sams_member_price);
        holder.notSamsMemberPriceFlagText=(TextView) parent.findViewById(R.id.not_sams_member_price_flag);
        return holder;
	}
	
	 /**
	  * Rows are recycled, so each branch sets the visibility of every overlay and price view it
	  * touches; otherwise state from the previous product bound to these views would still show.
	  */
	 private void bindProduct(ViewHolder holder,final ProductVO product,final ProductPromotionVO promotion,int position){
		    if (holder != null)
		    {
		        if (product == null)
		        {
		            // INVISIBLE keeps the cell's space in the row, unlike GONE; the click listener
		            // is still set below and ignores the null product.
		            holder.itemView.setVisibility(View.INVISIBLE);
		        }
		        else
		        {
		            holder.itemView.setVisibility(View.VISIBLE);

	                holder.nameText.setText(product.getCnName());
	                if (!TextUtils.isEmpty(product.getLabelName())) {
	                    holder.labelTagText.setText(product.getLabelName());
	                    holder.labelTagText.setVisibility(View.VISIBLE);
	                } else {
	                    holder.labelTagText.setVisibility(View.GONE);
	                }
		            if(promotion!=null){
	                    // Status 0 shows the "coming soon" label under a light translucent overlay
	                    // and hides the sold-out label.
	                    if(promotion.getPromStatus()==0){
	                        holder.remainNumText.setText("即将上线");
	                        holder.remainNumText.setVisibility(View.VISIBLE);
	                        holder.soldOutText.setVisibility(View.GONE);
	                        holder.alphaView.setBackgroundColor(Color.parseColor("#7fffffff"));
                            holder.alphaView.setVisibility(View.VISIBLE);
	                    }else if(promotion.getPromStatus() == 1){
	                        // A missing sold-out flag counts as sold out, the same as 1.
	                        if(promotion.getIsSoldOut()==null||promotion.getIsSoldOut()==1){
	                            holder.remainNumText.setVisibility(View.GONE);
	                            holder.soldOutText.setVisibility(View.VISIBLE);
	                            holder.soldOutText.getBackground().setAlpha(80);
	                            holder.alphaView.setBackgroundColor(Color.parseColor("#5f000000"));
	                            holder.alphaView.setVisibility(View.VISIBLE);
	                        }else{
	                            holder.soldOutText.setVisibility(View.GONE);
	                            holder.alphaView.setVisibility(View.GONE);
	                            // Only counts from 1 to 10 show the "few left" text. With 7 the
	                            // text is "仅剩7件" and the orange span runs from 2 to 3, covering
	                            // just the digit; with 10 it runs from 2 to 4.
	                            if(promotion.getPromRemainNumber()>0 && promotion.getPromRemainNumber() <=10){
	                                String str="仅剩"+promotion.getPromRemainNumber()+"件";
	                                SpannableStringBuilder style=new SpannableStringBuilder(str);  
	                                style.setSpan(new ForegroundColorSpan(Color.parseColor("#F39800")),2,String.valueOf(promotion.getPromRemainNumber()).length()+2,Spannable.SPAN_INCLUSIVE_INCLUSIVE);   
	                                holder.remainNumText.setText(style);   
	                                holder.remainNumText.setVisibility(View.VISIBLE); 
	                            }else{
	                                holder.remainNumText.setVisibility(View.GONE);
	                            }
	                        }
	                    }else{
	                        holder.remainNumText.setVisibility(View.GONE);
	                        holder.soldOutText.setVisibility(View.VISIBLE);
	                        holder.soldOutText.getBackground().setAlpha(80);
	                        holder.alphaView.setBackgroundColor(Color.parseColor("#5f000000"));
	                        holder.alphaView.setVisibility(View.VISIBLE);
	                    }
                        // Integer.valueOf(1).equals(...) returns false for a null category type
                        // instead of failing on unboxing. Example: a discount of 8 gives "8折",
                        // with only the final character in gray.
                        if (Integer.valueOf(1).equals(product.getCateExtType())) {
                            if(promotion.getDiscount()!=null){
                                SpannableStringBuilder saleStyle=new SpannableStringBuilder(promotion.getDiscount()+"折");  
                                saleStyle.setSpan(new ForegroundColorSpan(Color.parseColor("#757575")),saleStyle.length()-1,saleStyle.length(),Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                                holder.saleText.setText(saleStyle);
                                holder.saleText.setVisibility(View.VISIBLE);
                            }else{
                                holder.saleText.setVisibility(View.GONE);
                            }
	                       }else{
	                            holder.saleText.setVisibility(View.GONE);
	                         }
		            }else{
		                // Without a promotion, every status overlay and the discount text are
		                // hidden.
		                holder.remainNumText.setVisibility(View.GONE);
		                holder.soldOutText.setVisibility(View.GONE);
                        holder.alphaView.setVisibility(View.GONE);
                        holder.saleText.setVisibility(View.GONE);
		            }
	                
		            // Clears any animation still attached to this reused image view before a new
		            // image is set.
		            holder.pictureImage.clearAnimation();

		            String url = product.getMidleDefaultProductUrl();
		            if (!TextUtils.isEmpty(url)) {
		                BitmapUtil.getInstance().displayImage(holder.pictureImage, url);
		            } else {
		                // The image is cleared first so the placeholder background is not hidden
		                // behind a bitmap from an earlier product.
		                holder.pictureImage.setImageDrawable(null);
		                holder.pictureImage.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.default_image_160x160));
		            }
		            // With a member price, the discount text set above is hidden again, and the
		            // non-member price comes from getCurrentPriceWithoutBadge; a rounded value of
		            // 0 hides both the price and its flag.
		            if(promotion!=null&&promotion.getSamMemberPrice()!=null){
	                    holder.saleText.setVisibility(View.GONE);
		                holder.priceText.setVisibility(View.GONE);
		                double price = PriceUtil.roundPrice(promotion.getCurrentPriceWithoutBadge());
	                    if(price!=0){
	                        holder.notSamsMemberPriceText.setText("￥"+price);
	                        holder.notSamsMemberPriceText.setVisibility(View.VISIBLE);
	                        holder.notSamsMemberPriceFlagText.setVisibility(View.VISIBLE);
	                    }else{
	                        holder.notSamsMemberPriceText.setVisibility(View.GONE);
	                        holder.notSamsMemberPriceFlagText.setVisibility(View.GONE);
	                    }
		            }else{
	                    holder.priceText.setVisibility(View.VISIBLE);
	                    // A single space is a blank placeholder; it stays when there is no
	                    // promotion or the chosen price is not positive.
	                    holder.priceText.setText(" ");
	                    if(promotion!=null){
	                        // 设置商品价格
	                        Double price = Double.valueOf(0);
	                        // When a promotion id is present the promotion price is used,
	                        // otherwise the plain price; null becomes 0. Example: a promotion id
	                        // with a promotion price of 59.9 shows the rounded value, while no
	                        // promotion id and a price of 0 leaves the blank.
	                        if (promotion == null||promotion.getPromotionId()!=null) {
	                            price = (promotion == null || promotion.getPromotionPrice() == null) ? Double.valueOf(0) : promotion
	                                    .getPromotionPrice();
	                        } else {
	                            price = (promotion.getPrice() == null || promotion.getPrice() == 0) ? Double.valueOf(0) : promotion.getPrice();
	                        }
	                        if (price > 0) {
	                            FormatUtils.setTextSafely(holder.priceText, String.valueOf(PriceUtil.roundPrice(price)));
	                        } else {
	                            holder.priceText.setText(" ");
	                        }
	                    }
	                    holder.notSamsMemberPriceText.setVisibility(View.GONE);
	                    holder.notSamsMemberPriceFlagText.setVisibility(View.GONE);
		            }
		            // The same member-price test then picks between the member price with its tag
		            // and the market price with its reference image.
		            if(promotion!=null&&promotion.getSamMemberPrice()!=null){
		                holder.marketPriceText.setVisibility(View.GONE);
		                holder.grouponRefImage.setVisibility(View.GONE);
		                // A member price of 0 or less shows a blank in place of a number.
		                if (promotion.getSamMemberPrice() > 0) {
                            FormatUtils.setTextSafely(holder.samsMemberPriceText, String.valueOf(PriceUtil.roundPrice(promotion.getSamMemberPrice())));//设置会员价
                        } else {
                            holder.samsMemberPriceText.setText(" ");
                        }
		                holder.samsMemberPriceText.setVisibility(View.VISIBLE);
		                holder.samsMemberTagImage.setVisibility(View.VISIBLE);
		            }else{
	                    holder.marketPriceText.setVisibility(View.VISIBLE);
		                holder.grouponRefImage.setVisibility(View.VISIBLE);

	                    // Market price text is cleared, then written only when the rounded value is non-zero.
	                    holder.marketPriceText.setText("");
	                    if (promotion != null && promotion.getMaketPrice() != null) {
	                        double price = PriceUtil.roundPrice(promotion.getMaketPrice());
	                        if (price!=0) {
	                            holder.marketPriceText.setText("￥"+price);
	                            holder.grouponRefImage.setVisibility(View.VISIBLE);
	                        } 
	                    }
		                holder.samsMemberPriceText.setVisibility(View.GONE);
		                holder.samsMemberTagImage.setVisibility(View.GONE);
		              
		            }	          

		        }
		    }
		    // Set even for a null product so that a recycled cell never keeps the listener of a
		    // product it showed before.
		    if(holder!=null){
		        holder.itemView.setOnClickListener(new ProductClickListener(product,position));
		    }
	 }

	/**
	 * A null or empty list is ignored, so the adapter keeps its old products; it cannot be cleared
	 * through this method.
	 */
	public void setProducts(List<ProductVO> products) {
        if (products != null && products.size() > 0) {
            this.products = products;
            notifyDataSetChanged();
        }
    }

    /**
     * Same rule as setProducts: a null or empty map leaves the current promotions in place.
     */
    public void setPromotions(Map<Long, ProductPromotionVO> promotions) {
        if (promotions != null && promotions.size() > 0) {
            this.promotions = promotions;
            notifyDataSetChanged();
        }
    }

    @Override
	public int getCount() {
		// Rows are products rounded up to pairs: 5 products give 3 rows, 4 give 2, 0 give 0.
		return products.size() % 2 == 0 ? products.size() / 2 : products.size() / 2 + 1;
	}

	@Override
	public Object getItem(int position) {
		// Returns the row index, not a product.
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
	    ProductPromotionVO promotionLeft = null;
        ProductPromotionVO promotionRight = null;

		if (view == null) {
			view = inflater.inflate(R.layout.flash_buy_products_item_view, null);
		}

		// Row 2 shows products 4 and 5.
		int leftIndex = 2 * position;
		ProductVO productLeft=products.get(leftIndex);
        promotionLeft = promotions.get(productLeft.getPmId());
        ProductVO productRight = null;
		// The right cell exists only when the list reaches the pair's end. With 5 products, row 2
		// checks 6 <= 5, which fails, so productRight stays null and that cell is made invisible.
		if((position+1)*2<=products.size()){
            int rightIndex = 2*position+1;
            productRight=products.get(rightIndex);
            promotionRight = promotions.get(productRight.getPmId());

		}
        // The holders are created once per inflated row view and found again in its tag when the
        // view is recycled.
        ViewHolder[] holders = (ViewHolder[]) view.getTag();
        if (holders == null) {
            holders = new ViewHolder[2];
            View parentLeft = view.findViewById(R.id.product_grid_item_left);
            View parentRight = view.findViewById(R.id.product_grid_item_right);
            holders[0] = createViewHolder(parentLeft);
            holders[1] = createViewHolder(parentRight);
        }
        view.setTag(holders);
        bindProduct(holders[0], productLeft, promotionLeft, leftIndex);
        // The right cell is always bound, even with a null product, so a reused row hides the
        // stale right cell.
        bindProduct(holders[1], productRight, promotionRight, leftIndex + 1);
		return view;
	}
    /**
     * Captures the product and its absolute list index at bind time; when the product is null,
     * clicks do nothing.
     */
    private final class ProductClickListener implements View.OnClickListener {

        private final ProductVO product;
        private final int position;

        public ProductClickListener(ProductVO product, int position) {
            this.product = product;
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            if (this.product != null) {
                // The tracker receives the one-based index as a string, so list index 0 is sent as
                // "1".
                FlashBuyTracker.cacheBannerId((position+1)+"");

                Intent intent = new Intent(activity, FlashBuyProductDetailActivity.class);
                intent.putExtra("flashbuyId", flashbuyId);
                intent.putExtra("productId", product.getProductId());
                intent.putExtra("merchantId", product.getMerchantId());
                intent.putExtra("pminfoId", product.getPmId());
                // Any exception from starting the detail activity is caught and shown to the user
                // as a long toast.
                try {
                    activity.startActivity(intent);
                } catch (Exception e) {
                    Toast.makeText(activity, "找不到商品详情界面.....", Toast.LENGTH_LONG).show();
                }
            }
        }

    }

}
