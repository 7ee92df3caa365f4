package com.mivilor.main.mystore.message;

import android.content.DialogInterface;

/** Confirming the prompt clears all of the user's messages. */
final class ClearCacheClickListener implements DialogInterface.OnClickListener {
    final MessageSettings settings;

    ClearCacheClickListener(MessageSettings settings) {
        this.settings = settings;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        settings.deleteAllMessages();
    }
}
