/*
 * Runs as a separate thread. run reads the listener's current network type and writes the URL,
 * cache key, source tag and that type to CdnRecordStore. The write happens only when the type
 * appears in the listener's networkTypes array.
 */
package com.mivilor.main.core.util;

import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.db.cdnlog.CdnRecordStore;

import java.util.Arrays;

/*
 * Saves a record together with the current network type, if that type is tracked by the listener
 */
final class CacheRecordThread extends Thread {
    final BitmapLoadingListener listener;
    final String url;
    final String cacheKey;
    final String sourceTag;

    CacheRecordThread(BitmapLoadingListener listener, String url, String cacheKey, String sourceTag) {
        this.listener = listener;
        this.url = url;
        this.cacheKey = cacheKey;
        this.sourceTag = sourceTag;
    }

    @Override
    public final void run() {
        String networkType = listener.getNetworkType();
        // The match uses equals, so the type string must be identical to an entry in the array.
        if (Arrays.asList(listener.networkTypes).contains(networkType)) {
            CdnRecordStore.getInstance(AppContext.context).saveRecord(
                    url,
                    cacheKey,
                    sourceTag,
                    networkType
            );
        }
    }
}
