/*
 * Runs on the root view's thread after an H5 package download completes. Only when
 * DebugDialogFragment.checkDownloadComplete returns true for the listener's downloads map does it
 * log and re-render the fragment's server and installed package lists.
 */
package com.mivilor.main.app.home;

import com.mivilor.main.core.logging.Logger;

final class H5InstallRunnable implements Runnable {
    final H5PackageDownloadListener listener;

    H5InstallRunnable(H5PackageDownloadListener listener) {
        this.listener = listener;
    }

    @Override
    public final void run() {
        if (DebugDialogFragment.checkDownloadComplete(this.listener.downloads)) {
            Logger.log("已经全部下载完成，开始安装...");
            this.listener.fragment.renderServerPackages(this.listener.fragment.inflater);
            this.listener.fragment.renderInstalledPackages(this.listener.fragment.rootView, this.listener.fragment.inflater);
        }
    }
}
