package com.mivilor.main.core.app;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.os.Handler;
import android.os.Message;

import com.mivilor.main.core.logging.Logger;
import com.mivilor.main.core.net.bean.ResultVO;

/**
 * The answer to a copied group-buy command: once the server has read it the clipboard is
 * emptied, so the command is sent only once.
 */
final class SpellGroupInfoCallback implements Handler.Callback {

    private final ClipboardManager clipboard;
    private final MainActivity activity;

    SpellGroupInfoCallback(ClipboardManager clipboard, MainActivity activity) {
        this.clipboard = clipboard;
        this.activity = activity;
    }

    @Override
    public boolean handleMessage(Message msg) {
        if (msg.obj instanceof ResultVO && ((ResultVO) msg.obj).isOK()) {
            clipboard.setPrimaryClip(ClipData.newPlainText("", ""));
            Logger.debug("spellGroup", activity.getClass().getSimpleName(), ((ResultVO) msg.obj).getData());
        }
        return true;
    }
}
