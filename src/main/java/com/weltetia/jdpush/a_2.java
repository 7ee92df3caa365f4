package com.weltetia.jdpush;

import android.content.Context;
import android.content.Intent;

/**
 * The push client's calls for the signed-in user: bind (a) and unbind (b) the user's name as the
 * client id, sent to the push message centre (MsgCenterReceiver) as its types 1 and 2, the way
 * BroadcastSender.sendToMsgCenter sends them.
 */
public final class a_2 {

    private a_2() {
    }

    private static void send(Context context, String clientId, int type) {
        if (context == null || clientId == null) {
            return;
        }
        Intent i = new Intent("com.weltetia.jdpush.msgcenter.action");
        i.putExtra("bc_center_action_msg", clientId);
        i.putExtra("bc_center_action_type", type);
        i.putExtra("bc_center_action_packagename", context.getPackageName());
        i.setPackage(context.getPackageName());
        context.sendBroadcast(i);
    }

    /** Binds the client id with the push server. */
    public static void a(Context context, String clientId) {
        send(context, clientId, 1);
    }

    /** Unbinds the client id from the push server. */
    public static void b(Context context, String clientId) {
        send(context, clientId, 2);
    }
}
