/*
 * Shows a short toast for a passport return code. It finds the PassPortReturnCode whose code
 * string equals the given code and displays that entry's message.
 */
package com.mivilor.main.passport;

import android.text.TextUtils;
import android.widget.Toast;

import com.mivilor.main.ServerConfig;

/**
 * 1. 获得 code
 * 
 * 2. 通过code 查看错误信息
 * 
 */
public final class PassPortToast {
    public static void showReturnCodeToast(String code) {
        String msg = null;
        if (code != null) {
            // Scans the entries in declaration order and takes the first one with an equal code. A
            // null or unknown code, or a match with an empty message, shows nothing.
            for (PassPortReturnCode o : PassPortReturnCode.values()) {
                if (code.equals(o.getCode())) {
                    msg = o.getMsg();
                    break;
                }
            }
        }

        if (!TextUtils.isEmpty(msg)) {
            // Android shows a Toast only from a thread with a Looper, normally the main thread.
            Toast.makeText(ServerConfig.getApp(), msg, Toast.LENGTH_SHORT).show();
        }
    }
}
