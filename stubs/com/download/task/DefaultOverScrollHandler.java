package com.download.task;

/**
 * Stand-in for the Alipay datatunnel's download callback (under the name DefaultOverScrollHandler).
 */
public abstract class DefaultOverScrollHandler {

    public abstract void onPreExecute(CommentAdapter task);

    public abstract void onProgressUpdate(CommentAdapter task, double value);

    public abstract void onPostExecute(CommentAdapter task, PlaybackTimeoutTask result);

    public abstract void onCancelled(CommentAdapter task);

    public abstract void onFailed(CommentAdapter task, int resultCode, String errorMessage);
}
