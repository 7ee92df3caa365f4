package com.mivilor.main.component.view;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivilor.main.component.ChatSessionHelper;
import com.mivilor.main.component.R;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.app.MainActivity;
import com.mivilor.main.core.datastorage.DataStorage;

import java.util.ArrayList;
import java.util.HashMap;

public class IMFloatView extends LinearLayout {

    private final String IM_ONLINE_MESSAGE_COUNT_ACTION = "com.mivilor.main.app.im.online.message.action";
    private final String HIDE_IM_ONLINE_MESSAGE_COUNT_ACTION = "com.mivilor.main.app.im.online.message.hide.action";
    private static final String IM_CSR_KEY = "im.csr";
    private static final String IM_CSR_NAME_KEY = "im.csr_name";
    private static final String IM_CSR_MSG_COUNT_KEY = "im.csr_msg_count";
    private LinearLayout imMsgLL;
    private TextView imCsrNameTv;
    private TextView imMsgCountTv;
    private IMOnlineMsgCountReceiver imOnlineMsgCountReceiver;
    private String activityName;
    private static ArrayList<String> whiteList = new ArrayList<String>();
    Context mContext;

    static {
        whiteList.add("CartActivity");
        whiteList.add("MyMessageActivity");
        whiteList.add("CheckoutMainActivity");
        whiteList.add("GrouponFastOrderActivity");
        whiteList.add("CommunityGrouponOrderConfirmActivity");
        whiteList.add("ChooseBankNewActivity");
        whiteList.add("WapOnlinePayActivity");
        whiteList.add("SearchCategoryActivity");
        whiteList.add("SearchSortActivity");
        whiteList.add("SearchFilterActivity");
        whiteList.add("SearchSimpleActivity");
        whiteList.add("WheelViewTimeActivity");
        whiteList.add("WheelViewCityActivity");
        whiteList.add("CropImageActivity");
        whiteList.add("ShowImageActivity");
        whiteList.add("CustomerServiceMessageActivity");
    }

    public IMFloatView(Context context) {
        super(context);
        init(context);
    }

    public IMFloatView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private Integer getAllIMOnlineCount() {
        Integer totalCount = 0;
        HashMap<String, Integer> imCSRMsgCountMapping = (HashMap<String, Integer>) DataStorage.get("im.csrMsgCountMapping");
        if (imCSRMsgCountMapping != null && !imCSRMsgCountMapping.isEmpty()) {
            for (String key : imCSRMsgCountMapping.keySet()) {
                totalCount += imCSRMsgCountMapping.get(key);
            }
        }
        return totalCount;
    }

    private void registerIMReceiver() {
        if (imOnlineMsgCountReceiver == null) {
            imOnlineMsgCountReceiver = new IMOnlineMsgCountReceiver();
        }
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(IM_ONLINE_MESSAGE_COUNT_ACTION);
        intentFilter.addAction(HIDE_IM_ONLINE_MESSAGE_COUNT_ACTION);
        intentFilter.addAction("com.mivilor.main.event.EVENT_LOGOUT");

        if (!imOnlineMsgCountReceiver.isRegister) {
            imOnlineMsgCountReceiver.isRegister = true;
            AppContext.registerReceiver(imOnlineMsgCountReceiver, intentFilter);
        }
    }

    private void unregisterIMReceiver() {
        if (imOnlineMsgCountReceiver != null && imOnlineMsgCountReceiver.isRegister) {
            imOnlineMsgCountReceiver.isRegister = false;
            AppContext.unregisterReceiver(imOnlineMsgCountReceiver);
        }
    }

    private void updateContent(String imCsrName, String msgCount) {
        imCsrNameTv.setText(imCsrName);
        imMsgCountTv.setText(msgCount);
        setAnimation(AnimationUtils.loadAnimation(mContext, R.anim.slide_right_in));
        setVisibility(VISIBLE);
        invalidate();
    }

    private class IMOnlineMsgCountReceiver extends BroadcastReceiver {
        public boolean isRegister = false;//防止重复注册导致多次收到广播

        @Override
        public void onReceive(Context context, Intent intent) {
            if (IM_ONLINE_MESSAGE_COUNT_ACTION.equals(intent.getAction())) {
                Bundle bundle = intent.getExtras();
                if (bundle != null) {
                    String imCsrName = bundle.getString(IM_CSR_NAME_KEY);
                    String imMsgCount = bundle.getString(IM_CSR_MSG_COUNT_KEY);
                    String imCsr = bundle.getString(IM_CSR_KEY); //客服id
                    DataStorage.put("im.global_csr_id", imCsr);

                    Integer sumMessageCount = getAllIMOnlineCount();

                    if ("CustomerServiceActivity".equals(activityName)) {
                        String currentCsrID = DataStorage.getString("im.csr_id", "");
                        if (!currentCsrID.equals(imCsr)) {
                            updateContent(imCsrName, "(" + sumMessageCount + ")");
                        }
                    } else {
                        updateContent(imCsrName, "(" + sumMessageCount + ")");
                    }
                }
            } else if (HIDE_IM_ONLINE_MESSAGE_COUNT_ACTION.equals(intent.getAction())) {
                if (isShown()) {
                    setAnimation(AnimationUtils.loadAnimation(mContext, R.anim.slide_right_out));
                    setVisibility(GONE);
                }
            } else if ("com.mivilor.main.event.EVENT_LOGOUT".equals(intent.getAction())) {
                setAnimation(AnimationUtils.loadAnimation(mContext, R.anim.slide_right_out));
                setVisibility(GONE);
            }
        }
    }


    @Override
    protected void onAttachedToWindow() {
        if (!whiteList.contains(activityName)) {
            registerIMReceiver();
        }
        super.onAttachedToWindow();
    }


    @Override
    protected void onDetachedFromWindow() {
        unregisterIMReceiver();
        setAnimation(AnimationUtils.loadAnimation(mContext, R.anim.slide_right_out));
        setVisibility(GONE);
        super.onDetachedFromWindow();
    }

    public TextView getImCsrNameTv() {
        return imCsrNameTv;
    }

    public void setImCsrNameTv(TextView imCsrNameTv) {
        this.imCsrNameTv = imCsrNameTv;
    }

    public TextView getImMsgCountTv() {
        return imMsgCountTv;
    }

    public void setImMsgCountTv(TextView imMsgCountTv) {
        this.imMsgCountTv = imMsgCountTv;
    }

    public void init(Context context) {
        this.mContext = context;
        activityName = ((MainActivity) mContext).getClass().getSimpleName();
        View v = LayoutInflater.from(context)
                .inflate(R.layout.im_float_view, this);
        imMsgLL = (LinearLayout) v.findViewById(R.id.im_float_view_ll);
        imCsrNameTv = (TextView) v.findViewById(R.id.im_float_view_csr_name_tv);
        imMsgCountTv = (TextView) v.findViewById(R.id.im_float_view_csr_msg_count_tv);
        imMsgLL.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                ChatSessionHelper.prepareChatList();
                DataStorage.remove("im.global_csr_id");
                setAnimation(AnimationUtils.loadAnimation(mContext, R.anim.slide_right_out));
                setVisibility(GONE);
                MainActivity context = (MainActivity) mContext;
                AppContext.startActivity(context, context.getUrlIntent("yhd://chatlist", "IMFloatView", null));
            }
        });

        if (!whiteList.contains(activityName)) {
            if (!"CustomerServiceActivity".equals(activityName)) {
                String csrID = DataStorage.getString("im.global_csr_id", "");
                if (!TextUtils.isEmpty(csrID)) {
                    HashMap<String, String> imCSRNameMapping = (HashMap<String, String>) DataStorage.get("im.csrNameMapping");
                    if (imCSRNameMapping != null && !imCSRNameMapping.isEmpty()) {
                        Integer sumMessageCount = getAllIMOnlineCount();
                        if (sumMessageCount > 0) {
                            String imCsrName = imCSRNameMapping.get(csrID);
                            updateContent(imCsrName, "(" + sumMessageCount + ")");
                        }
                    }
                }
            }
        }
    }

}
