/*
 * Gson TypeToken that captures Integer as a Type and keeps a reference to its MyReceiverEdit.
 */
package com.mivilor.main.mystore.receiver;

import com.google.gson.reflect.TypeToken;

final class CountIntegerTypeToken extends TypeToken<Integer> {
    final MyReceiverEdit activity;

    CountIntegerTypeToken(MyReceiverEdit activity)
    {
        this.activity = activity;
    }
}
