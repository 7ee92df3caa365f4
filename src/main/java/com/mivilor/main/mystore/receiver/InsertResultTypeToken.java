/*
 * Gson TypeToken that captures Integer for the insert reply and keeps its InsertReceiverTask.
 */
package com.mivilor.main.mystore.receiver;

import com.google.gson.reflect.TypeToken;

final class InsertResultTypeToken extends TypeToken<Integer> {
    final InsertReceiverTask owner;

    InsertResultTypeToken(InsertReceiverTask owner)
    {
        this.owner = owner;
    }
}
