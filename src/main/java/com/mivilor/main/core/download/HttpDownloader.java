/*
 * Downloads one task's URL over HTTP into a ".tmp" file beside its destination and renames it to
 * the destination once all bytes have arrived. When the record and the partial file agree, it
 * resumes with a Range header. Each notify method first sets the task status, then calls every
 * registered listener, then the task's own listener. download returns 0 when it finishes or stops
 * without an exception, 1 for a protocol error, 2 for a missing file, 3 for other I/O errors, and
 * 9999 for anything else.
 */
package com.mivilor.main.core.download;

import com.mivilor.main.core.logging.Logger;
import com.mivilor.main.core.net.request.ApacheHttpRequester;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;

final class HttpDownloader {

	/**
	 * Shared by the synchronized notify methods and addListener.
	 */
	private List<DownloadListener2> listeners = Collections.<DownloadListener2>synchronizedList(new ArrayList<DownloadListener2>());

	private long transfer(InputStream in, OutputStream out, final DownloadTask task) throws IOException {
		try {
			int bufferSize = 2048;
			byte[] b = new byte[bufferSize];
			int n;
			// The status is checked before each read, so a status change such as a pause stops the
			// copy after the current chunk of up to 2048 bytes.
			while ((task.getStatus().equals("status_start")) && (n = in.read(b)) != -1) {
				out.write(b, 0, n);
				task.setDownloadedSize( task.getDownloadedSize()+n);

				this.notifyProgress(task);

				out.flush();
			}
		} catch (IOException e) {
			throw e;
		} finally {
			// Closing here means the caller never closes the file stream after a transfer.
			out.close();
		}
		return task.getDownloadedSize();
	}

	/**
	 * Must run before transfer, because the copy loop only runs while the status is
	 * "status_start".
	 */
	private synchronized void notifyStart(DownloadTask downloadTask) {
		downloadTask.setStatus("status_start");
		for (DownloadListener2 listener : listeners) {
			listener.onStart(downloadTask);
		}
		if (downloadTask.getListener() != null) {
			downloadTask.getListener().onStart(downloadTask);
		}
	}

	private synchronized void notifyComplete(DownloadTask downloadTask){
		downloadTask.setStatus("status_complete");
		for (DownloadListener2 listener : listeners) {
			listener.onComplete(downloadTask);
		}
		if (downloadTask.getListener() != null) {
			downloadTask.getListener().onComplete(downloadTask);
		}
	}

	private synchronized void notifyProgress(DownloadTask downloadTask){
		for (DownloadListener2 listener : listeners) {
			listener.onProgress(downloadTask);
		}
		if (downloadTask.getListener() != null) {
			downloadTask.getListener().onProgress(downloadTask);
		}
	}
	
	private synchronized void notifyError(DownloadTask downloadTask){
		downloadTask.setStatus("status_error");
		for (DownloadListener2 listener : listeners) {
			listener.onError(downloadTask);
		}
		if (downloadTask.getListener() != null) {
			downloadTask.getListener().onError(downloadTask);
		}
	}

	public final int download(final DownloadTask request) {

		Logger.debug("HttpDownloader", " Download() srcUri=" + request.getSrcUri());
		int state = 0;
		final HttpClient httpClient = ApacheHttpRequester.getHttpClient();
		HttpGet httpGet = new HttpGet(request.getSrcUri());
		
		String mTempFilePath = request.getDestPath() + ".tmp";

		File mTempFile = new File(mTempFilePath);//临时文件
		if (!mTempFile.getParentFile().exists()) {
			mTempFile.getParentFile().mkdirs();
		}

		try {
			boolean mIsContinuingFromBreakpoint;
			//判断是否为续传: 1、支持续传并且本地临时文件存在
			//2、记录的大小和本地文件大小相差不超过2048，且目标文件总大小不为0
			if (request.isResumable() && mTempFile.exists() &&
					Math.abs(request.getDownloadedSize() - mTempFile.length()) <= 2048 && request.getTotalSize()!= 0) {
				mIsContinuingFromBreakpoint = true;
			} else {
				mIsContinuingFromBreakpoint = false;
			}

			Logger.debug("HttpDownloader", "doDownload() 是否为续传：" + mIsContinuingFromBreakpoint);
			Logger.debug("HttpDownloader", "doDownload() 是否支持续传：" + request.isResumable());
			Logger.debug("HttpDownloader", "doDownload() 是否本地文件存在："+mTempFile.exists());
			Logger.debug("HttpDownloader", "doDownload() 记录的已下载的文件大小：" + request.getDownloadedSize());
			Logger.debug("HttpDownloader", "doDownload() 实际的已下载的文件大小" + mTempFile.length());
			Logger.debug("HttpDownloader", "doDownload() 由于写文档和写数据库不是原子操作，两者记录的大小可能最多相差1个bufferSize", 2048);
			Logger.debug("HttpDownloader", "doDownload() 目标文件总大小：" + request.getTotalSize());
			Logger.debug("HttpDownloader", "doDownload() 目标文件路径：" + mTempFile.getAbsolutePath());


			// new file output stream
			final FileOutputStream fos;
			//断点续传的处理
			if (mIsContinuingFromBreakpoint) {
				// The file length, not the record, sets both the range start and the downloaded
				// size, so appended bytes line up with the file.
				httpGet.addHeader("RANGE", "bytes=" + mTempFile.length() + "-");
				request.setDownloadedSize(mTempFile.length());
				fos = new FileOutputStream(mTempFile, true);

			} else {
				//若是非续传，就从头开始下载，且删除本地之前的临时文件
				mTempFile.delete();
				fos = new FileOutputStream(mTempFile);
			}
			
			// fetch it
			final HttpResponse response;
			try {
				response = httpClient.execute(httpGet);
			} catch (IOException e) {
				fos.close();
				throw e;
			}
			final int statusCode = response.getStatusLine().getStatusCode();
			// A non-2xx reply becomes a ClientProtocolException, which returns code 1.
			if (statusCode < 200 || statusCode >= 300) {
				fos.close();
				httpGet.abort();
				throw new ClientProtocolException("Unexpected HTTP status " + statusCode);
			}
			if (mIsContinuingFromBreakpoint && statusCode != 206) {
				// The server ignored the range and sent the whole file, so start over.
				fos.getChannel().truncate(0);
				mIsContinuingFromBreakpoint = false;
			}
			final HttpEntity entity = response.getEntity();
			Logger.error("HttpDownloader","HttpDownloader Download() Length=",entity.getContentLength());

			final InputStream is = entity.getContent();
			
			 // On a real resume the recorded total size is kept; otherwise the content length
			 // becomes the total. An unknown length is negative, so it never matches the
			 // downloaded size.
			 if (!mIsContinuingFromBreakpoint) {
                 request.setTotalSize(entity.getContentLength());
                 request.setDownloadedSize(0);
             }


			notifyStart(request);
			try {
				transfer(is, fos, request);
			} finally {
				// Releases the connection even if the copy throws.
				httpGet.abort();
			}
			Logger.info("totleSize",request.getTotalSize(),"DownloadSize",request.getDownloadedSize());

			// Equal sizes mean the whole body arrived; a paused or short transfer instead ends
			// with a progress event and keeps the ".tmp" file for resuming.
			if(request.getTotalSize() == request.getDownloadedSize()){
				
				//下载成功后临时文件重命名
				File f  = new File(request.getDestPath());
				if(f.exists()){
					f.delete();
				}
				Logger.info("重命名临时文件为正式文件");
				
				mTempFile.renameTo(f);
				notifyComplete(request);
			}
			else{
				notifyProgress(request);
			}
		} catch (ClientProtocolException e) {
			Logger.debug("ClientProtocolException", e);
			state = 1;
			notifyError(request);
		} catch (FileNotFoundException e) {
			Logger.debug("FileNotFoundException", e);
			notifyError(request);
			state = 2;
		} catch (IOException e) {
			Logger.debug("IOException", e);
			notifyError(request);
			state = 3;
		}catch (Exception e) {
			Logger.debug("Exception", e);
			state = 9999;
			notifyError(request);
		}

		return state;
	}

	final synchronized void addListener(DownloadListener2 listener) {
		// Listeners are compared with equals, so adding one twice still gives a single call per
		// event.
		if (!listeners.contains(listener)) {
			listeners.add(listener);
		}
	}

}
