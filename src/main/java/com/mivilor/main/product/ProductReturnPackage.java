/*
 * Lists an order's packages so the user can pick one to return or exchange. Three JSON extras are
 * decoded with gson: the child orders, their package numbers and, unless the screen was opened
 * with FROM_INVOICE, the returnable sub-orders. Each row shows its package number, the total item
 * count with the number in red, and up to three product thumbnails; tapping a row hands the order
 * and its position to ReturnSoClickListener. Dialog 34 offers the service types the flags allow,
 * and page statistics are recorded only outside the invoice flow.
 */
package com.mivilor.main.product;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.mobstat.StatService;
import com.mivilor.main.R;
import com.mivilor.main.view.SingleChoiceDialog;
import com.mivilor.util.CommonUtils;
import com.mivilor.util.DebugLog;
import com.mivilor.util.ImageCache;
import com.prinevo.myyhdservice.interfaces.outputvo.order.mobile.MyMobileOrderDetailVo;
import com.prinevo.myyhdservice.interfaces.outputvo.order.mobile.MyMobileOrderItemVo;
import com.prinevo.myyhdservice.interfaces.outputvo.returns.MyyhdReturnSoVo;

import java.util.ArrayList;
import java.util.List;

public class ProductReturnPackage extends ProductReturnMain {
    private LinearLayout packageLinear;

    /**
     * Stays null when the screen is opened from the invoice flow, because the extra is not parsed
     * then.
     */
    List<MyyhdReturnSoVo> canReturnSos;
    private List<MyMobileOrderDetailVo> childOrders;
    MyyhdReturnSoVo selectedSo;
    /**
     * Read by dialog 34 to decide which service options appear; all of them start false.
     */
    boolean canRefund, canExchange, hasOtherService, hasExtraService;
    String otherServiceName, extraServiceName;
    /**
     * Package number minus one for each child order, aligned by position with childOrders.
     */
    private List<Integer> packageIndexes;
    boolean fromInvoice = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.product_return_package);
        // Read before initializeView because it decides whether canReturnSos is parsed.
        fromInvoice = getIntent().getBooleanExtra("FROM_INVOICE", false);
        initializeView(this);
        setTitle("选择包裹");
        setLeftButton("取消");
    }

    @Override
    public void initializeView(Activity activity) {
        super.initializeView(activity);

        // childOrders drives the row loop, and packageIndexes is read with the same index, so that
        // list must be at least as long.
        childOrders = gson.fromJson(getIntent().getStringExtra("childOrderList"),
                new ChildOrderListTypeToken().getType());
        if (!fromInvoice) {
            canReturnSos = gson.fromJson(getIntent().getStringExtra("childOrderCanReutnList"), new ReturnSoListType().getType());
        }
        packageIndexes = gson.fromJson(getIntent().getStringExtra("packageIndex"), new IntegerListType().getType());

        packageLinear = (LinearLayout) findViewById(R.id.product_return_package_linear);
        for (int i = 0; i < childOrders.size(); i++) {
            final MyMobileOrderDetailVo orderVo = childOrders.get(i);
            View packageItem = LayoutInflater.from(this).inflate(R.layout.product_return_package_item, null);

            packageItem.setOnClickListener(new ReturnSoClickListener(this, orderVo, i));

            TextView tv_packagenum = (TextView) packageItem.findViewById(R.id.progress_package_tv);
            TextView tv_count = (TextView) packageItem.findViewById(R.id.progress_product_acount_tv);
            LinearLayout linearLayout = (LinearLayout) packageItem.findViewById(R.id.progress_img_linear);

            List<String> imgUrls = new ArrayList<String>();
            List<MyMobileOrderItemVo> myOrderItemVoList = orderVo.getMyOrderItemVoList();
            myOrderItemVoList = orderVo.getMyOrderItemVoList();
            if (myOrderItemVoList != null) {
                for (MyMobileOrderItemVo myOrderItemVo : myOrderItemVoList) {
                    // Only the first three items' picture URLs are kept, however many items the
                    // package has.
                    if (imgUrls.size() < 3) {
                        imgUrls.add(CommonUtils.nullToEmpty(myOrderItemVo.getProductPicUrl()));
                    }
                }
            }
            // Labels are one-based: a packageIndexes value of 0 shows package 1.
            tv_packagenum.setText("包裹 "+ (packageIndexes.get(i)+1));
            int total=0;
            // Quantities are summed item by item; an item whose quantity access throws, such as a
            // null getBuyQuantity, is printed and skipped.
            for(int j=0;myOrderItemVoList!=null&&j<myOrderItemVoList.size();j++){
                try {
                    total +=orderVo.getMyOrderItemVoList().get(j).getBuyQuantity().intValue();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            SpannableStringBuilder style=new SpannableStringBuilder("共"+total+"件");
            // The span covers only the digits after the first character: for total 12 the text has
            // four characters, and the span runs from 1 to 3.
            style.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.red)),1, (total+"").length()+1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);   //设置指定位置文字的颜色
            tv_count.setText(style);
            // Each thumbnail is a square lWH frame with right margin lmR and padding ipad, all
            // taken from dimension resources.
            int lWH = getResources().getDimensionPixelSize(R.dimen.product_return_package_item_progress_layout_wh);
            int lmR = getResources()
                    .getDimensionPixelSize(R.dimen.product_return_package_item_progress_layout_mr);
            int ipad = getResources().getDimensionPixelSize(R.dimen.product_return_package_item_progress_img_padding);
            for (int m = 0; m < imgUrls.size(); m++) {
                String url = imgUrls.get(m);
                LinearLayout frameLinear = new LinearLayout(this);
                frameLinear.setBackgroundDrawable(getResources().getDrawable(R.drawable.common_border_no_corner));
                LinearLayout.LayoutParams lp1 = new LinearLayout.LayoutParams(lWH, lWH);
                lp1.setMargins(0, 0, lmR, 0);
                frameLinear.setLayoutParams(lp1);
                ImageView iv = new ImageView(this);
                iv.setPadding(ipad, ipad, ipad, ipad);
                iv.setLayoutParams(new ViewGroup.LayoutParams(lWH, lWH));
                ImageCache.getInstance().displayImage2(iv, url);
                frameLinear.addView(iv);
                linearLayout.addView(frameLinear);
            }

            packageLinear.addView(packageItem);
        }
    }

    @Override
    public Dialog onCreateDialog(int id) {
        Dialog dialog = null;
        switch (id) {

            case 34: // service type selection
                // Options keep a fixed order of refund, exchange, extra, then other; the same list
                // goes to OperationDialogListener so a chosen position maps back to its label.
                ArrayList<String> options = new ArrayList<String>();
                if (canRefund) {
                    options.add("退货");
                }
                if (canExchange) {
                    options.add("换货");
                }
                if (hasExtraService) {
                    options.add(extraServiceName);
                }
                if (hasOtherService) {
                    options.add(otherServiceName);
                }
                SingleChoiceDialog.Builder builder = new SingleChoiceDialog.Builder(this);
                builder.setTitle("请选择服务种类");
                builder.setSingleChoiceItems(options, -1, new OperationDialogListener(this, options));
                builder.setNegativeButton("取消", null);
                dialog = builder.create();
                break;
            default:
                // Other ids fall through to ProductReturnMain, so the photo menu 10086 is still
                // available here.
                dialog = super.onCreateDialog(id);
        }
        return dialog;
    }

    @Override
    protected void onPause() {
        // Page end and page start are paired in onPause and onResume and both skipped in the
        // invoice flow, so statistics stay balanced.
        if (!fromInvoice) {
            StatService.onPageEnd(this, "returnpackageselect");
            DebugLog.error("统计：退换货包裹选择结束");
        }

        super.onPause();
    }

    @Override
    protected void onResume() {
        if (!fromInvoice) {
            StatService.onPageStart(this, "returnpackageselect");
            DebugLog.error("统计：退换货包裹选择启动");
        }

        super.onResume();
    }
}
