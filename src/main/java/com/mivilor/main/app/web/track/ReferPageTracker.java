/*
 * Static StatTracker helpers: one reports an empty page name, the other saves and reports chosen
 * segments of a referrer id.
 */
package com.mivilor.main.app.web.track;

import android.text.TextUtils;

import com.mivilor.main.core.storage.PreferenceStore;
import com.mivilor.main.core.track.StatTracker;

public final class ReferPageTracker extends StatTracker {

    public static void resetTrack() {
        trackPage("");
    }

    /**
     * 按 "." 拆分来源页信息，至少六段时保存第二段，并以第一、三、五段上报
     */
    public static void trackReferPage(final String referPageId) {
        if (!TextUtils.isEmpty(referPageId)) {
            final String[] params = referPageId.split("\\.");
            // For "a.b.c.d.e.f" this saves "b" and reports a, c, e; split drops trailing empties,
            // so "a.b.c.d.e." gives five parts and is skipped.
            if (params.length >= 6) {
                PreferenceStore.put("track.refer_page_value", (Object) params[1]);
                trackRefer(params[0], params[2], params[4]);
            }

        }
    }
}
