/*
 * Lets the user pick or add a delivery address during checkout. The address list arrives
 * serialized in the intent, and bindReceivers stores it and switches between the list and the
 * empty view. The New button opens OrderReceiverEdit. A successful return replaces the list with
 * data from the returned checkout JSON and marks the screen edited, so going back hands that data
 * to the caller. handleResult answers replies for saving an address, changing province and loading
 * the area list. A save with no checkout error returns the checkout as JSON with RESULT_OK. Result
 * code 10087 is passed upward to close the caller's flow as well.
 */
package com.mivilor.main.mystore.order;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.baidu.mobstat.StatService;
import com.mivilor.main.MainActivity;
import com.mivilor.main.R;
import com.mivilor.main.cart.CartActivity;
import com.mivilor.main.model.User;
import com.mivilor.net.ApiRequestTask;
import com.mivilor.net.NetConfig;
import com.mivilor.net.StatTracker;
import com.mivilor.type.ResultVO;
import com.mivilor.util.DebugLog;
import com.mivilor.util.DialogHelper;
import com.mivilor.util.LocationHelper;
import com.prinevo.mobile.vo.groupon.GrouponAreaVO;
import com.prinevo.shoppingmobileinterface.output.checkout.MobileCheckoutDTO;
import com.prinevo.shoppingmobileinterface.vo.checkout.MobileCheckoutResult;
import com.prinevo.shoppingmobileinterface.vo.checkout.MobileReceiverDTO;
import com.prinevo.shoppingmobileinterface.vo.checkout.MobileReceiverDTOList;

import java.text.MessageFormat;
import java.util.List;

public class OrderReceiver extends MainActivity {
    /**
     * 收货地址
     */
    private MobileReceiverDTOList receiverList;

    /**
     * Recreated by bindReceivers whenever the list is not empty.
     */
    private ReceiverAdapter adapter;
    private ListView listView;
    private LinearLayout emptyView;
    int receiverMode;
    LayoutInflater inflater;
    /**
     * Filled by bindReceivers from the current receiver list, together with defaultReceiver.
     */
    List<MobileReceiverDTO> receivers;
    MobileReceiverDTO defaultReceiver;
    /**
     * The address the save and province-change replies refer to; its id and province are read when
     * those replies arrive.
     */
    MobileReceiverDTO currentReceiver;
    String sessionId;
    /**
     * Set to currentReceiver's id for one specific save error code, after which the adapter is
     * redrawn.
     */
    Long selectedReceiverId;
    /**
     * Becomes true once the editor returns new checkout data; both back paths then return
     * checkoutDto to the caller.
     */
    private boolean hasEdited;
    /**
     * Assigned only from the editor's result, so it is non-null whenever hasEdited is true.
     */
    private MobileCheckoutDTO checkoutDto;
    boolean isMall;
    boolean isFlashBuy = false;

    @Override
    public void initializeView(Activity activity) {
        super.initializeView(activity);
        // The intent extras are read here because bindReceivers, called at the end, needs the
        // views and flags.
        sessionId = getIntent().getStringExtra("SESSION_ID");
        receiverMode = getIntent().getIntExtra("SET_GOODRECEIVER", 0);
        isMall = getIntent().getBooleanExtra("isMall", false);
        isFlashBuy = getIntent().getBooleanExtra("IS_FLASH_BUY", false);
        inflater = LayoutInflater.from(this);
        listView = (ListView) findViewById(R.id.receiver_listview);

        emptyView = (LinearLayout) findViewById(R.id.receiver_empty_state);

        // Both this extra and its inner list must be non-null, since bindReceivers dereferences
        // both.
        receiverList = (MobileReceiverDTOList) getIntent().getSerializableExtra("ORDER_RECEIVER");
        bindReceivers(receiverList);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Matches the request code used when the New button opens the editor.
            case 10086:
                if (resultCode == Activity.RESULT_OK) {

                    String json = data.getStringExtra("SESSION_ORDER_VO");
                    // Parses the editor's checkout JSON with the inherited gson and the type
                    // token. The receiver list inside it then replaces the current one.
                    checkoutDto = (MobileCheckoutDTO) gson.fromJson(json, new CheckoutDtoTypeToken2(this).getType());
                    receiverList = checkoutDto.getReceiverDTOList();
                    bindReceivers(receiverList);
                    hasEdited = true;
                } else if (resultCode == 10087) {
                    setResult(10087);
                    finish();
                }
                break;
        }
    }

    /**
     * Stores the default receiver and the full list. With zero entries, only the empty view is
     * shown and the adapter is left unchanged.
     */
    private void bindReceivers(MobileReceiverDTOList receiverList) {

        defaultReceiver = receiverList.getReceiverDTO();
        receivers = receiverList.getReceiverDTOs();

        // Logs every receiver name at error level.
        for (int i = 0; i < receivers.size(); i++) {
            Log.e("TAG", "name: " + receivers.get(i).getName());
        }

        if (receivers.size() > 0) {
            listView.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);

            adapter = new ReceiverAdapter(this);
            listView.setAdapter(adapter);

        } else {
            listView.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void handleResult(Message msg) {
        switch (msg.what) {
            // Looks for the first area whose province id equals User.provinceId. For example, with
            // areas for provinces 1, 2 and 3 and provinceId 2, the second area is kept. If none
            // matches, temp ends as null and only an error is logged.
            case R.id.groupon_getgrouponarealist:
                if (msg.obj != null) {
                    GrouponAreaVO temp = null;
                    List<GrouponAreaVO> areaList = (List<GrouponAreaVO>) msg.obj;

                    for (int i = 0; i < areaList.size(); i++) {

                        temp = (GrouponAreaVO) areaList.get(i);
                        // The unboxed area province id must be non-null for this comparison.
                        if (User.provinceId == temp.getProvinceId().longValue()) {

                            break;
                        } else {
                            temp = null;
                        }
                    }

                    if (temp != null) {

                        // Saves the matched area's id, name and province in preferences and
                        // mirrors the province in the static User field before reloading.
                        spManager.put("GROUPON_SHAREDPREFERENCES_AREAID",
                                temp.getId());
                        spManager.put("GROUPON_SHAREDPREFERENCES_AREANAME",
                                (Object) temp.getName());
                        spManager.put("GROUPON_SHAREDPREFERENCES_PROVINCEID",
                                temp.getProvinceId());
                        User.grouponProvinceId = temp.getProvinceId();
                        loadData();
                    } else {
                        DebugLog.error("获取区域id列表, 筛选出区域id失败[0]");
                    }

                } else {
                    DebugLog.error("获取区域id列表, 筛选出区域id失败[1]");
                }
                cancelProgress();
                break;

            // A reply of 1 means the province changed. The code then starts the area-list request,
            // shows the success info for currentReceiver's province, returns 10087 for flash buy
            // or opens the cart, and finishes. Any other value shows the failure message.
            case R.id.user_changeprovince:
                if (msg.obj != null) {
                    if ((Integer) msg.obj == 1) {

                        new ApiRequestTask("getGrouponAreaList", handler,
                                R.id.groupon_getgrouponarealist, new GrouponAreaTypeToken(
                                this).getType())
                                .execute(
                                        NetConfig.getCommonParam());

                        cancelProgress();

                        changeProvinceSuccessInfo(currentReceiver.getProvinceId());
                        if (isFlashBuy) {
                            setResult(10087);
                        } else {
                            Intent intent = new Intent(this, CartActivity.class);
                            startActivity(intent);
                        }
                        finish();
                    } else {
                        showToast(R.string.homepersonal_changeprovince_fail);
                    }
                }

                cancelProgress();
                break;

            // An rtn_code of "0" means the call succeeded. A checkout error with a non-null
            // message then selects a branch by its code; without such an error, the checkout is
            // returned to the caller.
            case R.id.save_receiver:
                if (msg.obj != null) {
                    ResultVO resultVO = (ResultVO) msg.obj;
                    if ("0".equals(resultVO.getRtn_code())) {
                        MobileCheckoutDTO result1 = (MobileCheckoutDTO) resultVO.getData();
                        MobileCheckoutResult checkoutError = result1.getCheckoutError();
                        if (checkoutError != null && checkoutError.getMsg() != null) {
                            String msg1 = checkoutError.getMsg();

                            // For this code the current receiver becomes the selected one and the
                            // list is redrawn.
                            if ("003004500007".equals(checkoutError.getCode())) {
                                selectedReceiverId = currentReceiver.getId();
                                adapter.notifyDataSetChanged();
                            } else if ("003003400009".equals(checkoutError.getCode())) {
                                // Formats the reminder text with the current province name. The
                                // span starts at offset 9 and spans the name's length, so a
                                // two-character name covers offsets 9 to 11. The dialog offers a
                                // province change or an address edit through the two listeners.
                                String text = MessageFormat.format(getString(R.string.order_dialog_info), LocationHelper
                                        .getProvinceName(User.provinceId));
                                SpannableStringBuilder ssb2 = new SpannableStringBuilder(text);
                                ssb2.setSpan(new ForegroundColorSpan(0xFFFF0000), 9, 9
                                        + LocationHelper.getProvinceName(User.provinceId).length(),
                                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                DialogHelper.showDialogNoCancel(this, "提醒",
                                        ssb2.toString(), "切换省份", "修改地址", new ChangeProvinceListener(this),
                                        new EditAddressListener(this));
                                adapter.notifyDataSetChanged();
                            } else if ("003001000002".equals(checkoutError.getCode())) {
                                // For flash buy the failure closes the screen with 10087;
                                // otherwise the user stays here.
                                showToast("保存地址失败，请重新下单");
                                if (isFlashBuy) {
                                    setResult(10087);
                                    finish();
                                }
                            } else {
                                showToast(msg1);
                                adapter.notifyDataSetChanged();
                            }
                            cancelProgress();
                        } else {
                            // On success the whole checkout result is serialized and returned as
                            // the SESSION_ORDER_VO extra with RESULT_OK.
                            Intent data = new Intent();
                            String json = gson.toJson(result1);
                            data.putExtra("SESSION_ORDER_VO", json);
                            setResult(Activity.RESULT_OK, data);
                            finish();
                        }
                    } else {
                        // A non-"0" rtn_code only redraws the list and shows a generic failure.
                        adapter.notifyDataSetChanged();
                        showToast("操作失败");
                    }
                }
                cancelProgress();
                break;
        }
        // The base class also receives every message, including those handled above.
        super.handleResult(msg);

    }

    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.common_title_right_btn:
                // Opens the editor with the session id and flash-buy flag; the result arrives in
                // onActivityResult under 10086.
                intent = new Intent(this, OrderReceiverEdit.class);
                intent.putExtra("SESSION_ID", sessionId);
                intent.putExtra("IS_FLASH_BUY", isFlashBuy);
                startActivityForResult(intent, 10086);
                break;

            case R.id.common_title_left_btn:
                // When nothing was edited, no result is set, so the caller receives the default
                // cancelled result.
                if (hasEdited) {
                    // 用户点击返回,向上一个页面返回账单信息
                    Intent data = new Intent();
                    String json = gson.toJson(checkoutDto);
                    data.putExtra("SESSION_ORDER_VO", json);
                    setResult(Activity.RESULT_OK, data);
                }
                finish();
                break;
            default:
                super.onClick(v);
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.order_receiver);

        initializeView(this);

        setLeftButton();
        setTitle("收货地址");
        setRightButton("新建");
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key returns the same data as the title back button; the default key
        // handling then closes the screen.
        if (keyCode == KeyEvent.KEYCODE_BACK && hasEdited) {
            Intent data = new Intent();
            String json = gson.toJson(checkoutDto);
            data.putExtra("SESSION_ORDER_VO", json);
            setResult(Activity.RESULT_OK, data);
            return super.onKeyDown(keyCode, event);
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        StatService.onPageEnd(this, "addressselect");
        DebugLog.error("统计：收货地址选择结束");
        super.onPause();
    }

    @Override
    protected void onResume() {
        // Starts page analytics, matched by onPageEnd in onPause, and records the page with
        // StatTracker.
        StatService.onPageStart(this, "addressselect");
        DebugLog.error("统计：收货地址选择启动");
        StatTracker.trackPage555000();
        super.onResume();
    }
}
