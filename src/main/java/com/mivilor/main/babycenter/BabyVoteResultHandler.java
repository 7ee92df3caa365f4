package com.mivilor.main.babycenter;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.mivilor.type.ResultVO;

/**
 * Receives the vote reply on the main thread and hands it to the cell's vote listener.
 */
final class BabyVoteResultHandler extends Handler {
	final BabyPhotoVoteClickListener listener;

	BabyVoteResultHandler(BabyPhotoVoteClickListener listener) {
		super(Looper.getMainLooper());
		this.listener = listener;
	}

	@Override
	public final void handleMessage(Message msg) {
		listener.onVoteResult((ResultVO<?>) msg.obj);
	}
}
