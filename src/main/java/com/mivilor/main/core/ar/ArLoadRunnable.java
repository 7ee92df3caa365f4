/*
 * Runs ArResources.downloadAr for one AR entry on the executing thread.
 */
package com.mivilor.main.core.ar;

final class ArLoadRunnable implements Runnable {
	final ARVO arvo;

	ArLoadRunnable(ARVO arvo) {
		this.arvo = arvo;
	}

	@Override
	public final void run() {
		ArResources.downloadAr(arvo);
	}
}
