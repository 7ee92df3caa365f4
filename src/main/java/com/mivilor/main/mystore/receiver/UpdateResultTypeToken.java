/*
 * Gson TypeToken that captures Integer for the update reply and keeps its UpdateReceiverTask.
 */
package com.mivilor.main.mystore.receiver;

import com.google.gson.reflect.TypeToken;

final class UpdateResultTypeToken extends TypeToken<Integer> {
    final UpdateReceiverTask owner;

    UpdateResultTypeToken(UpdateReceiverTask owner)
    {
        this.owner = owner;
    }
}
