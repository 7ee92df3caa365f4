/*
 * Gson TypeToken that captures Integer as a Type and keeps its MyReceiverEdit.
 */
package com.mivilor.main.mystore.receiver;

import com.google.gson.reflect.TypeToken;

final class ReceiverIdTypeToken extends TypeToken<Integer> {
    final MyReceiverEdit activity;

    ReceiverIdTypeToken(MyReceiverEdit activity)
    {
        this.activity = activity;
    }
}
