/*
 * Routes a tap on a message-center row. Entries with type code 5000, which the activity assigns to
 * chat history, open the chat screen with that session's csr, merchant and position ids. Every
 * other entry opens MessageDetailsActivity with its type code as the title extra.
 */
package com.mivilor.main.app.mystore.message;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.mivilor.main.app.mystore.analytics.MyStoreTracker;
import com.mivilor.main.core.app.AppContext;

import java.util.HashMap;
import java.util.Map;

final class MyMessageItemClickListener implements
        android.widget.AdapterView.OnItemClickListener {
    MyMessageItemClickListener(final MyMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(final AdapterView<?> parent, final View view,
            final int position, final long id) {

        MessageCenterInfo messageCenterInfo = activity.messageList.get(position);
        // The comparison uses the code's string form, so every entry needs a non-null type code.
        if("5000".equals(activity.messageList.get(position).getMessageTypeCode().toString())){
            HashMap<String, String> extras = new HashMap<String, String>();
            extras.put("isFromMessageCenter", "true");
            extras.put("csrId", messageCenterInfo.getCsrId());
            extras.put("merchantId", messageCenterInfo.getMerchantId());
            extras.put("positionId", String.valueOf(messageCenterInfo.getPositionId()));
           // getUrlIntent builds the chat intent from the extras map; positionId is turned into
           // text because every extra is a String.
           Intent intent = activity.getUrlIntent("yhd://callcenter",
                   "yhd://detail",extras);
            AppContext.startActivity(activity, intent);

        }else{
            MyStoreTracker.trackCouponUse(String.valueOf(position));
            final Intent intent = new Intent(activity,
                    MessageDetailsActivity.class);
            // The "title" extra carries the type code, for example "6001", not a display title.
            intent.putExtra("title", activity.messageList.get(position)
                    .getMessageTypeCode().toString());
            activity.startActivity(intent);
        }

    }

    final MyMessageActivity activity;

}
