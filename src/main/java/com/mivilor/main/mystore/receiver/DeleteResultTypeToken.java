/*
 * Gson TypeToken that captures Integer for the delete reply and keeps its DeleteReceiverListener.
 */
package com.mivilor.main.mystore.receiver;

import com.google.gson.reflect.TypeToken;

final class DeleteResultTypeToken extends TypeToken<Integer> {
    final DeleteReceiverListener owner;

    DeleteResultTypeToken(DeleteReceiverListener owner)
    {
        this.owner = owner;
    }
}
