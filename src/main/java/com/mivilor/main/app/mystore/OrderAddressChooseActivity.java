/*
 * Lets the user change an order's delivery address. On create it shows the order's current
 * receiver, taken from the intent, and requests the user's saved receivers, listing each one as a
 * text row. Tapping a row sends the order id and that receiver's id to the update endpoint. Both
 * requests report back through the same handler and are told apart by what codes 1 and 2. On a
 * confirmed change it stores an order-changed flag and closes the screen.
 */
package com.mivilor.main.app.mystore;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.mivilor.main.app.mystore.model.order.MyyhdGoodReceiverVo;
import com.mivilor.main.app.mystore.model.order.MyyhdServiceListResult;
import com.mivilor.main.app.mystore.model.order.MyyhdServiceResult;
import com.mivilor.main.app.mystore.vo.OrderReceiverInfo;
import com.mivilor.main.component.dialog.UiUtils;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.app.MainActivity;
import com.mivilor.main.core.datastorage.DataStorage;
import com.mivilor.main.core.net.bean.ResultVO;
import com.mivilor.main.core.net.request.RequestBuilder;
import com.mivilor.main.core.net.request.RequestParams;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 修改订单收货地址: the order's address now, and the user's saved addresses; the one chosen
 * becomes the order's address.
 */
public class OrderAddressChooseActivity extends MainActivity implements AdapterView.OnItemClickListener {

    /**
     * If the intent carries no "orderId", this is 0, and that 0 is sent unchanged in the update
     * request.
     */
    private long orderId;
    private ListView receiverListView;
    /**
     * Positions here match the adapter's rows: row n shows receivers.get(n), and onItemClick
     * relies on this match.
     */
    private final List<MyyhdGoodReceiverVo> receivers = new ArrayList<MyyhdGoodReceiverVo>();
    private ArrayAdapter<String> adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(MyStoreResources.Layout2.mystore_order_address_choose);
        setActionBar();
        mLeftOperationImageView.setBackgroundResource(MyStoreResources.Drawable2.back_normal);
        mTitleName.setText(R.string.order_addressedit_title_str);

        orderId = getIntent().getLongExtra("orderId", 0L);
        // When no "receiverInfo" extra is present, the text view keeps whatever its layout gives
        // it.
        OrderReceiverInfo current = getIntent().getParcelableExtra("receiverInfo");
        TextView currentText = (TextView) findViewById(MyStoreResources.Id.order_address_current_tv);
        if (current != null) {
            // The name and mobile are separated by two spaces, then a line break; province, city,
            // county and detail address follow with no separators.
            currentText.setText(current.getReceiverName() + "  " + current.getMobile() + "\n" + current.getProvinceName()
                    + current.getCityName() + current.getCountyName() + current.getDetailAddress());
        }
        receiverListView = (ListView) findViewById(MyStoreResources.Id.order_address_listview);
        // The adapter starts empty and gets its rows only when the what-1 reply arrives.
        adapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, new ArrayList<String>());
        receiverListView.setAdapter(adapter);
        receiverListView.setOnItemClickListener(this);

        // The progress indicator shown here is dismissed in handleMessage, whatever the reply is.
        showProgress();
        RequestBuilder request = AppContext.newRequest();
        // The parameter map is empty; the type token tells the parser which shape to decode the
        // reply into.
        request.setRequestInfo("/myyhdmobile/address/getGoodReceiverListByToken?",
                RequestParams.build("getGoodReceiverListByToken", (Object) new HashMap<Object, Object>()),
                new ReceiverResultTypeToken(this).getType());
        request.setHttpMethod("get");
        // Code 1 marks this reply as the receiver list in handleMessage.
        request.setHandler(handler, 1);
        request.execute();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        HashMap<Object, Object> params = new HashMap<Object, Object>();
        params.put("orderId", orderId);
        // The row position is used directly as an index into receivers, which holds only because
        // rows are added in the same order as that list.
        params.put("goodReceiverId", receivers.get(position).getId());
        showProgress();
        RequestBuilder request = AppContext.newRequest();
        request.setRequestInfo("/myyhdmobile/order/updateOrderGoodReceiver?",
                RequestParams.build("updateOrderGoodReceiver", (Object) params),
                new IntegerServiceTypeToken(this).getType());
        request.setHttpMethod("get");
        // Code 2 marks this reply as the update result in handleMessage.
        request.setHandler(handler, 2);
        request.execute();
    }

    @Override
    @SuppressWarnings("unchecked")
    public void handleMessage(Message msg) {
        cancelProgress();
        if (msg.what == 1) {
            ResultVO<MyyhdServiceListResult<MyyhdGoodReceiverVo>> result = (ResultVO<MyyhdServiceListResult<MyyhdGoodReceiverVo>>) msg.obj;
            // A missing, failed or data-less reply, or a null result list, leaves the list empty
            // and shows no message.
            if (result != null && result.isOKHasData() && result.getData().getResultList() != null) {
                receivers.addAll(result.getData().getResultList());
                for (MyyhdGoodReceiverVo receiver : receivers) {
                    // Each receiver adds exactly one row, in list order, which keeps the adapter's
                    // positions aligned with receivers.
                    adapter.add(receiver.getReceiveName() + "  " + receiver.getReceiverMobile() + "\n" + receiver.getProvinceName()
                            + receiver.getCityName() + receiver.getCountyName() + receiver.getAddress1());
                }
            }
        } else if (msg.what == 2) {
            ResultVO<MyyhdServiceResult<Integer>> result = (ResultVO<MyyhdServiceResult<Integer>>) msg.obj;
            // Comparing with Integer.valueOf(1).equals means a null result falls into the else
            // branch instead of failing to unbox. For example, a result of 0 or null is treated as
            // a failure.
            if (result != null && result.isOKHasData() && Integer.valueOf(1).equals(result.getData().getResult())) {
                UiUtils.showToast("收货地址已修改");
                // The key "mystore.ORDER_CHANGED" is set to true before the screen closes, so a
                // later reader of that key can tell the order was changed.
                DataStorage.put("mystore.ORDER_CHANGED", true);
                finish();
            } else {
                // A null reply shows a fixed retry message. Any other failure, including an OK
                // reply whose result is not 1, shows the server's rtn_msg.
                UiUtils.showToast(result == null ? "修改失败，请稍候重试！" : result.getRtn_msg());
            }
        }
    }
}
