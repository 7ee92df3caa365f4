/*
 * Lays out one group of extended-service options of a single type with a heading chosen from the
 * first item's extend type. Items sit two per row with equal widths, or one per row at their own
 * width when the first item's label is wider than half of the screen width minus 60 dp. In the
 * two-per-row case an odd count is padded with a blank item. Each item with a pmInfoId gets a
 * label, its object as tag and a click listener carrying its 1-based position, and the one whose
 * pmInfoId matches the given selection is drawn orange with white text.
 */
package com.mivilor.main.app.detail.view;

import com.mivilor.main.app.detail.R;
import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivilor.main.app.detail.vo.ExtendedWarrantyVo;
import com.mivilor.main.core.util.DensityUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择扩展服务类型的项
 */
public class ChooseExtendServiceItemView extends LinearLayout {
    private TextView nameView;
    private LinearLayout contentLayout;
    /**
     * bind stores the caller's list itself, and padding appends to that same list; once padded the
     * count is even, so rebinding the same list adds no second blank.
     */
    private List<ExtendedWarrantyVo> warrantyList = new ArrayList<ExtendedWarrantyVo>();
    ChooseExtendServiceView parentView;
    ExtendedWarrantyVo selectedWarranty;
    private int extendType;
    private Context context;

    public ChooseExtendServiceItemView(Context context) {
        super(context);
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.product_choose_extend_service_item_view, this, true);
        initViews();
    }

    public ChooseExtendServiceItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.product_choose_extend_service_item_view, this, true);
        initViews();
    }

    private void initViews() {
        nameView = (TextView) findViewById(R.id.choose_extend_service_name);
        contentLayout = (LinearLayout) findViewById(R.id.choose_extend_service_layout);
    }

    public final void bind(ChooseExtendServiceView parentView, List<ExtendedWarrantyVo> warrantyList, ExtendedWarrantyVo selectedWarranty) {
        this.warrantyList = warrantyList;
        this.parentView = parentView;
        this.selectedWarranty = selectedWarranty;
        // An empty or null list returns before the layout is cleared, so the heading and items
        // from the previous bind stay on screen.
        if (this.warrantyList == null || this.warrantyList.isEmpty()) {
            return;
        }
        // Types other than 1, 2 and 3 fall to the default heading.
        extendType = this.warrantyList.get(0).getExtendType();
        switch (extendType) {
            case 1:
                nameView.setText("延保服务");
                break;
            case 2:
                nameView.setText("意外险");
                break;
            case 3:
                nameView.setText("碎屏险");
                break;
            default:
                nameView.setText("贴心服务");
                break;
        }
        contentLayout.removeAllViews();
        LinearLayout layout = null;
        // Only the first item's label is measured, so one long first label switches the whole
        // group to one item per row.
        String content = warrantyList.get(0).getProductCname() + " ￥" + warrantyList.get(0).getSalePrice();
        WindowManager wm = (WindowManager) getContext()
                .getSystemService(Context.WINDOW_SERVICE);
        int width = wm.getDefaultDisplay().getWidth();
        boolean tooLong = false;
        // A fresh TextView's paint gives the default text size, which is what the item views below
        // are drawn with.
        Paint paint = new TextView(context).getPaint();
        float textWidth = paint.measureText(content);
        // The limit is (screen width − 60 dp)/2; e.g. a 1080 px screen where 60 dp comes to 180 px
        // gives 450 px.
        if (textWidth > (width - DensityUtil.dpToPx(context, 60))/2) {
            tooLong = true;
        }
        // 填充到偶数个
        if (tooLong || this.warrantyList.size() % 2 == 0) {
        } else {
            this.warrantyList.add(new ExtendedWarrantyVo());
        }

        for (int i = 0; i < this.warrantyList.size(); i++) {
            final int pos = i + 1;
            final ExtendedWarrantyVo vo = this.warrantyList.get(i);
            TextView tv = new TextView(context);
            // The padding item has no pmInfoId, so it stays an empty TextView with no tag or
            // listener that only fills its half of the row.
            if (vo.getPmInfoId() != null && !"".equals(vo.getPmInfoId())) {
                tv.setText(vo.getProductCname() + " ￥" + vo.getSalePrice());
                tv.setTag(vo);
                if (this.selectedWarranty != null && vo.getPmInfoId().equals(this.selectedWarranty.getPmInfoId())) {
                    tv.setBackgroundResource(R.drawable.product_detail_choose_serials_orange_normal);
                    tv.setTextColor(getResources().getColor(R.color.white));
                } else {
                    tv.setBackgroundResource(R.drawable.product_detail_choose_serials_white_normal);
                    tv.setTextColor(getResources().getColor(R.color.black));
                }
                tv.setOnClickListener(new ExtendServiceClickListener(this, pos));
            }
            // 一行显示两个项
            if (!tooLong) {
                // Even indexes open a new row, so items 0 and 1 share the first row and items 2
                // and 3 the second.
                if (i % 2 == 0) {
                    layout = new LinearLayout(context);
                    layout.setOrientation(LinearLayout.HORIZONTAL);
                    contentLayout.addView(layout);
                }
            } else { // 一行显示一个项
                layout = new LinearLayout(context);
                layout.setOrientation(LinearLayout.HORIZONTAL);
                contentLayout.addView(layout);
            }
            layout.addView(tv);
            // The cast works because addView gave the TextView default LinearLayout params, which
            // are then adjusted in place.
            LinearLayout.LayoutParams params = (LayoutParams) tv.getLayoutParams();
            if (tooLong) {
                params.width = LayoutParams.WRAP_CONTENT;
                params.height = LayoutParams.WRAP_CONTENT;
            } else {
                // Zero width with weight 1 splits each row equally between its two items.
                params.width = 0;
                params.height = LayoutParams.WRAP_CONTENT;
                params.weight = 1;
            }
            params.setMargins(DensityUtil.dpToPx(context, 5), DensityUtil.dpToPx(context, 5), DensityUtil.dpToPx(context, 5), 0);
            tv.setLayoutParams(params);
            tv.setGravity(Gravity.CENTER);
            tv.setSingleLine(true);
            tv.setPadding(DensityUtil.dpToPx(context, 5), DensityUtil.dpToPx(context, 10), DensityUtil.dpToPx(context, 5), DensityUtil.dpToPx(context, 5));
        }
    }

}
