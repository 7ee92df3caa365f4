/*
 * Shows the coupons for one checkout and returns the checkout to the caller. onCreate reads a
 * ShoppingCheckoutDTO and merchant extras from the intent, then renderCoupons merges all coupon
 * groups into one ListView sized to its rows, with a count of used coupons and the amount paid by
 * coupon. Close, submit and the back key each return checkoutDTO as "useCoupon" with RESULT_OK.
 * The static helpers read this activity's fields: sendCouponSms posts an SMS request,
 * handleSendSmsResult routes its codes to mobile validation (request 110) or binding, and
 * changeCoupon posts an add or remove. A successful 110 result replaces the returned checkout with
 * the one from validation.
 */
package com.mivilor.main.app.nativecms.o2o;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.mivilor.main.app.nativecms.NativeCmsResources;
import com.mivilor.main.app.nativecms.o2o.vo.ShoppingCheckoutDTO;
import com.mivilor.main.app.pay.vo.output.checkout.ShoppingCouponGroup;
import com.mivilor.main.app.pay.vo.output.checkout.ShoppingCouponVo;
import com.mivilor.main.app.nativecms.o2o.vo.ShoppingPaymentList;
import com.mivilor.main.app.nativecms.vo.CouponSendCheckCodeTypeEnum;
import com.mivilor.main.component.widget.ToastUtil;
import com.mivilor.main.core.app.MainActivity;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.datastorage.location.CoreSettings;
import com.mivilor.main.core.net.request.RequestBuilder;
import com.mivilor.main.core.util.CollectionUtil;
import com.mivilor.main.core.util.PriceFormatter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import com.mivilor.main.app.pay.vo.output.checkout.ShoppingCouponGroup;
import com.mivilor.main.app.pay.vo.output.checkout.ShoppingCouponVo;

public class O2OPaymentCouponActivity extends MainActivity {
    private long merchantId;// 商家ID
    /**
     * Replaced in onCreate by the groups from the checkout's payment coupon; renderCoupons reads
     * it.
     */
    List<ShoppingCouponGroup> couponGroups = new ArrayList<ShoppingCouponGroup>();
    private LayoutInflater inflater;
    private LinearLayout couponContainer;
    private Button closeButton, submitButton;
    ShoppingPaymentList paymentList;
    ShoppingCheckoutDTO checkoutDTO;
    int couponAction;// 为 1 时取消使用优惠券，否则使用优惠券
    ShoppingCouponVo coupon;
    /**
     * Read by handleSendSmsResult and changeCoupon; nothing in onCreate sets it.
     */
    String couponNumber; // 优惠券号码
    String mobileNumber;// 手机号
    String mobileBizType;
    /**
     * Sent as o2omerchantid by changeCoupon, together with mobileBizType and virtualProvinceId.
     */
    String o2oMerchantId;
    boolean useCouponFlag = true;
    boolean requestFinished = true;
    String couponType = ""; // 优惠券类型
    private String fromPage = "";

    private boolean isRayBuy = false; // 是否小雷订单
    String virtualProvinceId = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View v = LayoutInflater.from(this)
                .inflate(NativeCmsResources.Layout.o2o_checkout_payment_coupon, null);
        setContentView(v);

        // The caller must put a ShoppingCheckoutDTO under "paymentList"; paymentList and
        // couponGroups are both derived from it.
        checkoutDTO = (ShoppingCheckoutDTO) getIntent().getSerializableExtra(
                "paymentList");
        paymentList = checkoutDTO.getPaymentList();
        // Missing extras give 0 here and null for the string extras below.
        merchantId = getIntent().getLongExtra("merchantId", 0);
        couponType = getIntent().getStringExtra("couponType");
        mobileBizType = getIntent().getStringExtra("mobilebiztype");
        o2oMerchantId = getIntent().getStringExtra("o2omerchantid");
        fromPage = getIntent().getStringExtra("from");
        isRayBuy = getIntent().getBooleanExtra("isRayBuy", false);
        virtualProvinceId = getIntent().getStringExtra("virtualProvinceId");
        // 初始化优惠券
        couponGroups = paymentList.getPaymentCoupon().getCouponGroups();

        inflater = LayoutInflater.from(this);
        couponContainer = (LinearLayout) findViewById(NativeCmsResources.ViewIds.o2o_checkout_payment_coupon_linear);

        closeButton = (Button) findViewById(NativeCmsResources.ViewIds.o2o_choose_serial_close_btn);
        submitButton = (Button) findViewById(NativeCmsResources.ViewIds.o2o_checkout_payment_coupon_submit);
        setOnclickListener(closeButton);
        setOnclickListener(submitButton);
        // Runs after the container and buttons are found, because rendering fills couponContainer.
        renderCoupons();
    }

    @Override
    public void onClick(View v) {
        // Both buttons return the same result: the checkoutDTO this screen holds, under
        // "useCoupon".
        if (v.getId() == NativeCmsResources.ViewIds.o2o_choose_serial_close_btn) {
            Intent intent = new Intent();
            intent.putExtra("useCoupon", checkoutDTO);
            setResult(RESULT_OK, intent);
            finish();
        } else if (v.getId() == NativeCmsResources.ViewIds.o2o_checkout_payment_coupon_submit) {
            Intent intent = new Intent();
            intent.putExtra("useCoupon", checkoutDTO);
            setResult(RESULT_OK, intent);
            finish();
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 110 is the request code used when opening mobile validation; on success the caller gets
        // savePayment from that screen instead of checkoutDTO.
        if (requestCode == 110 && resultCode == RESULT_OK) {
            ShoppingCheckoutDTO savePayment = (ShoppingCheckoutDTO) data.getSerializableExtra("savePayment");
            Intent callback = new Intent();
            callback.putExtra("useCoupon", savePayment);
            setResult(RESULT_OK, callback);
            finish();
        }
    }

    /**
     * Clears the container first, so calling it again does not stack groups; with no groups the
     * container stays empty.
     */
    final void renderCoupons() {
        couponContainer.removeAllViews();
        boolean couponsNotEmpty = CollectionUtil.isNotEmpty(couponGroups);
        LinearLayout scgroupLayout;
        TextView group_num; // 选中优惠券张数
        ListView couponlayout;
        if (couponsNotEmpty) { // 有优惠券
            scgroupLayout = (LinearLayout) inflater.inflate(
                    NativeCmsResources.Layout.o2o_checkout_payment_coupon_group, null);
            group_num = (TextView) scgroupLayout.findViewById(NativeCmsResources.ViewIds.o2o_checkout_payment_coupon_group_num);
            couponlayout = (ListView) scgroupLayout.findViewById(NativeCmsResources.ViewIds.o2o_checkout_payment_coupon_list);

            // 合并全部优惠券
            List<ShoppingCouponVo> couponList = new ArrayList<ShoppingCouponVo>();
            // Coupons are merged group by group, multiple-use first and then mutex. Example: group
            // A with 2 multiple and 1 mutex, then group B with 1 multiple, gives positions 0–1 A
            // multiple, 2 A mutex, 3 B multiple.
            for (ShoppingCouponGroup group : couponGroups) {
                couponList.addAll(group.getMultipleCouponList());
                couponList.addAll(group.getMutexCouponList());
            }
            // 渲染优惠券
            CouponAdapter adapter = new CouponAdapter(couponList);
            couponlayout.setAdapter(adapter);
            adapter.notifyDataSetChanged();
            // Must run after setAdapter, because the height is measured from the adapter's rows.
            fitListViewHeight(couponlayout);

            couponContainer.addView(scgroupLayout);
            // 设置显示已选择优惠券张数和总金额
            int selectedCouponCount = 0;
            // The count comes from each coupon's used flag, but the amount comes from the selected
            // payment, e.g. two used coupons show 2 with that payment's paidByCoupon amount.
            for (ShoppingCouponVo vo : couponList) {
                if (vo.isUsed())
                    selectedCouponCount++;
            }

            group_num.setText("已选择" + selectedCouponCount + "张券，可抵扣" + PriceFormatter.format(paymentList.getSelectedPayment().getPaidByCoupon()) + "元");
        }
    }


    /**
     * Adapter over the merged coupon list; positions match the merge order in renderCoupons.
     */
    final class CouponAdapter extends BaseAdapter {
        List<ShoppingCouponVo> coupons = new ArrayList<ShoppingCouponVo>();
        private String hint = "";
        final O2OPaymentCouponActivity activity = O2OPaymentCouponActivity.this;

        public CouponAdapter(List<ShoppingCouponVo> list) {
            coupons = list;
        }

        @Override
        public final int getCount() {

            return coupons.size();
        }

        @Override
        public final Object getItem(int position) {

            // Returns the position, not the coupon; code that needs the coupon reads
            // coupons.get(position).
            return position;
        }

        @Override
        public final long getItemId(int id) {

            return id;
        }

        @Override
        public final View getView(int position, View view, ViewGroup group) {
            ShoppingCouponVo vo;
            CouponViewHolder holder;
            // A row is inflated and its views looked up once, with the holder kept in the tag so
            // recycled rows skip findViewById.
            if (view == null) {
                holder = new CouponViewHolder();
                view = inflater.inflate(NativeCmsResources.Layout.o2o_checkout_payment_coupon_adapter,
                        null);
                // 设置优惠券是否可用背景
                holder.layout = (LinearLayout) view.findViewById(NativeCmsResources.ViewIds.o2o_checkout_payment_coupon_layout);
                // 设置是否选中显示
                holder.chooseImage = (ImageView) view.findViewById(NativeCmsResources.ViewIds.o2o_checkout_payment_coupon_choose_image);
                // 优惠券金额
                holder.amountText = (TextView) view.findViewById(NativeCmsResources.ViewIds.o2o_checkout_payment_coupon_amount);

                holder.descriptionText = (TextView) view.findViewById(NativeCmsResources.ViewIds.o2o_checkout_payment_coupon_description_tv);
                holder.periodText = (TextView) view.findViewById(NativeCmsResources.ViewIds.o2o_checkout_payment_coupon_period_tv);
                view.setTag(holder);
            } else {
                holder = (CouponViewHolder) view.getTag();
            }
            // Every field is set again on each bind, because a recycled row still shows the
            // previous coupon's state.
            vo = coupons.get(position);

            // 优惠券描述
            holder.descriptionText.setText(vo.getDescription().get(0).toString());

            // 优惠券时间
            holder.periodText.setText("有效期：" + vo.getBeginTime() + " 至 "
                    + vo.getExpiredTime());

            // 优惠券是否可用
            if (vo.isCanUse()) {
                // Usable coupons get the normal background and unusable ones the grey background.
                holder.layout
                        .setBackgroundResource(NativeCmsResources.Drawable2.o2o_coupon_icon);
            } else {
                holder.layout
                        .setBackgroundResource(NativeCmsResources.Drawable2.o2o_coupon_grey_icon);
            }

            // 优惠券是否已选
            if (vo.isUsed()) {
                // The checkbox image follows the coupon's used flag on every bind.
                holder.chooseImage
                        .setBackgroundResource(NativeCmsResources.Drawable2.o2o_checkbox_checked);
            } else {
                holder.chooseImage
                        .setBackgroundResource(NativeCmsResources.Drawable2.o2o_checkbox_unchecked);
            }

            // 优惠券金额
            holder.amountText.setText(vo.getAmount() + "");
            // The amount is shown as the raw value with no formatting.
            holder.amountText.setVisibility(View.VISIBLE);

            // A new listener is attached on each bind, so a recycled row always reports its
            // current position and holder.
            view.setOnClickListener(new CouponItemClickListener(this, position, holder));

            return view;
        }

        final class CouponViewHolder {
            LinearLayout layout;

            ImageView chooseImage;

            TextView amountText;

            TextView descriptionText;

            TextView periodText;
        }
    }

    /**
     * Sets the ListView height to the total of its rows so it shows every row without scrolling
     * itself.
     */
    private static void fitListViewHeight(ListView listView) {
        ListAdapter listAdapter = listView.getAdapter();

        if (listAdapter != null) {
            int totalHeight = 0;
            int count = listAdapter.getCount();
            for (int i = 0; i < count; i++) {
                // Passing null builds a fresh row for each item, so measuring does not disturb
                // rows on screen.
                View listItem = listAdapter.getView(i, null, listView);
                // Zero widths and heights in measure mean an UNSPECIFIED spec, so each row reports
                // its natural size.
                listItem.measure(0, 0); // 计算子项View 的宽高
                totalHeight += listItem.getMeasuredHeight(); // 统计所有子项的总高度
            }

            ViewGroup.LayoutParams params = listView.getLayoutParams();
            // 最后加上分割线高度
            params.height = totalHeight + listView.getDividerHeight() * Math.max(0, listAdapter.getCount() - 1);
            listView.setLayoutParams(params);
        }
    }

    /**
     * Shows progress, then posts the session id and the intent's "type" extra as JSON;
     * CouponSmsCallback gets the reply.
     */
    static void sendCouponSms(O2OPaymentCouponActivity activity) {
        activity.showProgress();
        RequestBuilder request = AppContext.newRequest();
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("sessionId", CoreSettings.getSessionId());
        CouponSendCheckCodeTypeEnum type = (CouponSendCheckCodeTypeEnum) activity.getIntent()
                .getSerializableExtra("type");
        params.put("type", new Gson().toJson(type));
        request.setRequest("/shoppingmobile/checkout/sendCouponSms", params, new CouponSmsTypeToken(activity).getType());
        request.setHttpMethod("post");
        request.setHandler(new CouponSmsCallback(activity));
        request.execute();
    }

    /**
     * Code "0" opens mobile validation with the stored mobile and coupon numbers and waits for
     * request 110. Code "2" opens binding with no result expected. Any other code, including null,
     * shows the server message.
     */
    static void handleSendSmsResult(O2OPaymentCouponActivity activity, Map map) {
        String code = (String) map.get("code");
        String message = (String) map.get("message");
        if ("0".equals(code)) {
            // 跳转手机验证页
            Intent validateIntent = activity.getUrlIntent("yhd://mobilevalidate", "cms", null);
            validateIntent.putExtra("mobileNumber", activity.mobileNumber);
            validateIntent.putExtra("couponNumber", activity.couponNumber);
            validateIntent.putExtra("flag", "coupon");
            // Always sends PHONE_ACCOUNT_BIND, whatever type came in with this activity's intent.
            validateIntent.putExtra("type", CouponSendCheckCodeTypeEnum.PHONE_ACCOUNT_BIND);
            activity.startActivityForResult(validateIntent, 110);
        } else if ("2".equals(code)) {
            // 跳转手机绑定页
            activity.startActivity(activity.getUrlIntent("yhd://mobilebind", "cms", null));
        } else {
            ToastUtil.show(message);
        }
    }

    /**
     * The same parameters go to both endpoints: couponAction 1 removes the coupon, any other value
     * adds it. CouponUseCallback handles the reply.
     */
    static void changeCoupon(O2OPaymentCouponActivity activity) {
        RequestBuilder request = AppContext.newRequest();
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("couponnumber", activity.couponNumber);
        params.put("couponType", activity.couponType);
        params.put("sessionId", CoreSettings.getSessionId());
        params.put("mobilebiztype", activity.mobileBizType);
        params.put("o2omerchantid", activity.o2oMerchantId);
        params.put("virtualProvinceId", activity.virtualProvinceId);
        request.setRequest(activity.couponAction == 1 ? "/shoppingmobile/checkout/removeCoupon" : "/shoppingmobile/checkout/addCoupon", params,
                new CouponCheckoutTypeToken(activity).getType());
        request.setHttpMethod("post");
        request.setHandler(new CouponUseCallback(activity));
        request.execute();
    }

    @Override
    public void finish() {
        super.finish();
        // Every finish, whether from a button, the back key or a validation result, plays the
        // push-up exit animation.
        overridePendingTransition(NativeCmsResources.Animations.push_enter_up,
                NativeCmsResources.Animations.push_exit_up);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back returns the same result as the close button, so the caller always receives the
        // checkout.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent intent = new Intent();
            intent.putExtra("useCoupon", checkoutDTO);
            setResult(RESULT_OK, intent);
            finish();
        }
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
