/*
 * Builds one product row of the checkout list: the constructor inflates a layout into this
 * LinearLayout, looks up its child views and fills them once from the given ShoppingProduct,
 * covering the image, name, return policy, price, points, quantity and weight. Nothing is rebound
 * later, so a changed product needs a new view.
 */
package com.mivilor.main.app.pay.checkout;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivilor.main.app.pay.R;
import com.mivilor.main.app.pay.vo.output.checkout.ShoppingProduct;
import com.mivilor.main.component.view.RectImageView;
import com.mivilor.main.core.util.BitmapUtil;
import com.mivilor.main.core.util.DensityUtil;

import java.math.BigDecimal;

/**
 * 结算页单个商品信息视图
 *
 */
public final class ProductInfoView extends LinearLayout {
  private Context context;
  private ShoppingProduct product;

  private RectImageView productImage;
  private TextView nameView;
  private TextView returnSupportView;
  private TextView priceView;
  private TextView addInfoView;
  private TextView pointsView;
  private TextView pointsInfoView;
  private TextView weightView;
  private TextView quantityView;
  private LinearLayout container;

  public ProductInfoView(Context context, ShoppingProduct product) {
    super(context);
    this.context = context;
    this.product = product;

    // With this view as root and attachToRoot true, the layout's views become children of this
    // view, so the findViewById calls below resolve; inflate then returns this view itself, which
    // is why the cast to LinearLayout holds.
    this.container = ((LinearLayout)LayoutInflater.from(context).inflate(R.layout.pay_checkout_product_info, this, true));

    this.productImage = ((RectImageView)findViewById(R.id.pay_checkout_product_image_view));
    this.nameView = ((TextView)findViewById(R.id.pay_checkout_product_name));
    this.returnSupportView = ((TextView)findViewById(R.id.pay_checkout_product_return_support));
    this.priceView = ((TextView)findViewById(R.id.pay_checkout_product_price));
    this.addInfoView = ((TextView)findViewById(R.id.pay_checkout_product_add_info));
    this.pointsView = ((TextView)findViewById(R.id.pay_checkout_product_points));
    this.pointsInfoView = ((TextView)findViewById(R.id.pay_checkout_points_info));
    this.quantityView = ((TextView)findViewById(R.id.pay_checkout_product_num));

    this.weightView = ((TextView)findViewById(R.id.pay_checkout_product_weight_text_view));

    BitmapUtil.getInstance().displayImage(this.productImage, this.product.getImgURL4040());
    this.nameView.setText(this.product.getName());


    // A product flagged by isReturn7day shows the day count from getSupportReturnDays in orange
    // with a tick icon; any other product gets gray text and a reminder icon.
    if (this.product.isReturn7day()) {
      this.returnSupportView.setText(this.product.getSupportReturnDays() + "天无理由退货");
      this.returnSupportView.setTextColor(this.context.getResources().getColor(R.color.orange_ff9800));
      Drawable drawable = this.context.getResources().getDrawable(R.drawable.pay_checkout_icon_tick);
      // setCompoundDrawables draws nothing unless the drawable has bounds, so the icon is sized
      // here, with 5 dp of padding between it and the text.
      drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumWidth());
      this.returnSupportView.setCompoundDrawablePadding(DensityUtil.dpToPx(this.context, 5.0F));
      this.returnSupportView.setCompoundDrawables(drawable, null, null, null);
    } else {
      this.returnSupportView.setText("不支持无理由退货");
      this.returnSupportView.setTextColor(this.context.getResources().getColor(R.color.gray_999999));
      Drawable drawable = this.context.getResources().getDrawable(R.drawable.pay_checkout_icon_remind);
      drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumWidth());
      this.returnSupportView.setCompoundDrawables(drawable, null, null, null);
      this.returnSupportView.setCompoundDrawablePadding(DensityUtil.dpToPx(this.context, 5.0F));
    }

    // Appending an empty string turns the price into its plain string form.
    this.priceView.setText(this.product.getPrice() + "");

    // compareTo is used rather than equals, so a total of 0.00 also counts as zero and hides all
    // three points views; getTotalIntegral must not return null.
    if (this.product.getTotalIntegral().compareTo(BigDecimal.ZERO) == 0) {
      this.addInfoView.setVisibility(GONE);
      this.pointsView.setVisibility(GONE);
      this.pointsInfoView.setVisibility(GONE);//设为不可见
    } else {
      this.addInfoView.setVisibility(VISIBLE);
      this.pointsView.setVisibility(VISIBLE);
      this.pointsInfoView.setVisibility(VISIBLE);//设为可见
      this.pointsView.setText(this.product.getTotalIntegral().toString());
    }
    this.quantityView.setText(this.product.getQuantity() + "");

      // Weight is shown for every product, even when the points views are hidden.
      this.weightView.setText(this.product.getWeight() + "");
      this.weightView.setVisibility(VISIBLE);
  }

}
