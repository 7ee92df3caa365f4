/*
 * Download callback for the debug dialog that reacts only to tasks whose extra value is
 * "h5package". Start and error events are ignored. Progress events post a ProgressUpdateRunnable
 * to the fragment's root view, and completions post an H5InstallRunnable there, so the view
 * updates run on that view's thread. The downloads map is shared with the fragment and checked on
 * each completion.
 */
package com.mivilor.main.app.home;

import com.mivilor.main.core.download.DownloadListener2;
import com.mivilor.main.core.download.DownloadTask;

import java.util.HashMap;

final class H5PackageDownloadListener implements DownloadListener2 {
    final DebugDialogFragment fragment;
    final HashMap downloads;

    H5PackageDownloadListener(DebugDialogFragment fragment, HashMap hashMap) {
        this.fragment = fragment;
        this.downloads = hashMap;
    }

    @Override
    public final void onStart(DownloadTask event) {
    }

    @Override
    public final void onProgress(DownloadTask event) {
        if (event.getExtraValue().equals("h5package")) {
            this.fragment.rootView.post(new ProgressUpdateRunnable(this, event));
        }
    }

    @Override
    public final void onError(DownloadTask event) {
    }

    @Override
    public final void onComplete(DownloadTask event) {
        if (event.getExtraValue().equals("h5package")) {
            this.fragment.rootView.post(new H5InstallRunnable(this));
        }
    }
}
