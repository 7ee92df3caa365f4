/*
 * Signs request parameters and manages a signature key by delegating to a native bridge, which is
 * set up from three file paths. init must return true before getSignatureKey, signParams or
 * updateSignatureKey are called; until then they throw SecCheckException. init takes two libraries
 * from the app's native library directory. When libhi.so is missing there, it copies the APK's
 * classes.dex to files/tmp/libhi.so and uses that copy. The bridge is static, so all instances
 * share the one created by the latest init that got that far.
 */
package com.mivilor.core.security;

import android.content.Context;
import android.util.Log;

import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.log.Logger;

import java.io.BufferedOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class AppGuardNative extends SecurityGuard {
	/**
	 * Shared by every instance. It is set in init only when the third file exists.
	 */
	private static NativeBridge bridge;
	/**
	 * Becomes true only when the native init returns true.
	 */
	private boolean initialized = false;
    private Context context;
    private static String TAG = AppGuardNative.class.getSimpleName();
	
	public AppGuardNative(){
		
	}
	


	@Override
	public final String getSignatureKey() {
		checkInitialized();
		return bridge.getSignatureKey();
	}

	@Override
	public final Map<String, Object> signParams(Map<String, Object> map) {
		checkInitialized();
		// Works on a copy, so the caller's map is not changed. A null map yields only the four
		// fields added below.
		Map<String, Object> newParams = new HashMap<String, Object>();
		if (map != null) {
			newParams.putAll(map);
		}
		// Converts milliseconds to whole seconds, e.g. 1700000000123 becomes 1700000000.
		long timestamp = AppContext.getCurrentTime() / 1000l;
		// These fields are added before the strings are built, so they are signed too. They
		// replace caller entries that use the same keys.
		newParams.put("signature_method", "md5");
		newParams.put("timestamp", String.valueOf(timestamp));
		newParams.put("trader", AppContext.getClientInfo().getTraderName());
		newParams.put("key_index", "2");
		String[] kvs = new String[newParams.size()];
		int i = 0;
		for (Map.Entry<String, Object> entry : newParams.entrySet()) {
			String value = (entry.getValue() == null) ? "" : entry.getValue().toString();
			// Keys are lowercased with a fixed locale, and null values become empty text, e.g. key
			// "Foo" with null gives "foo=". The order follows HashMap iteration.
			kvs[i++] = entry.getKey().toLowerCase(Locale.US) + "=" + value;
		}
		// The signature is added after kvs is filled, so it is not part of its own input.
		newParams.put("signature", bridge.signature(kvs, timestamp));
		return newParams;
	}

	@Override
	public final void updateSignatureKey(String key) {
		checkInitialized();
		// Native failures are only logged, so callers cannot tell whether the key changed.
		try {
			bridge.updateSignatureKey(key);
		} catch (Exception e) {
			Log.e("appguard", "update key failed");
		}
	}

	@Override
	public final boolean init(Context context) {
        boolean init = false;

        // A null context leaves the guard uninitialized and returns false.
        if (context == null) {
            this.initialized = init;
            return init;
        } else {
            this.context = context;
        }

        String libDir = context.getApplicationInfo().nativeLibraryDir;
        String kiss = new File(libDir, "libkiss.so").getAbsolutePath();
        String mk = new File(libDir, "libmk.so").getAbsolutePath();

        File libHi = new File(libDir, "libhi.so");
        long initStartTime = System.currentTimeMillis();
        if (!libHi.exists()) {
            String apkPath = context.getApplicationInfo().sourceDir;
            File apkFile = new File(apkPath);

            File libDirTmp = new File(context.getFilesDir(), "tmp");
            if (!libDirTmp.exists()) {
                libDirTmp.mkdir();
            }
            libHi = new File(libDirTmp, "libhi.so");
            // Removes any earlier copy before extracting again.
            if (libHi.exists()) {
                libHi.delete();
            }
            try {
                ZipFile zipFile = new ZipFile(apkFile);
                try {
                    // extract classes.dex from the apk into libhi.so
                    ZipEntry entry = zipFile.getEntry("classes.dex");
                    // If the APK has no classes.dex, nothing is written and init returns false
                    // below.
                    if (entry != null) {
                        extractEntry(zipFile, entry, libHi);
                    }
                } finally {
                    zipFile.close();
                }
            } catch (IOException e) {
                // Errors are only printed. The existence check below decides the result.
                e.printStackTrace();
            }
        }
        if (libHi.exists()) {
            bridge = new NativeBridge();

            // The native result is stored in the flag that checkInitialized reads.
            initialized = bridge.init(kiss, mk, libHi.getAbsolutePath());
            long initEndTime = System.currentTimeMillis();
            Logger.d(TAG,"APPGUARD INIT TIME:"+(initEndTime-initStartTime));
            init = initialized;
        }
		return init;
	}

    /**
     * Streams the entry into tmpFile in 16 KB chunks and replaces any existing content. The input
     * stream is closed even if copying fails.
     */
    private static void extractEntry(ZipFile zipFile, ZipEntry entry, File tmpFile) throws IOException {
        InputStream inputStream = zipFile.getInputStream(entry);
        Log.i(TAG, "Extracting " + tmpFile.getPath());
        try {
            BufferedOutputStream outputStream = new BufferedOutputStream(new FileOutputStream(tmpFile));
            try {
                byte[] buffer = new byte[16384];
                for (int n = inputStream.read(buffer); n != -1; n = inputStream.read(buffer)) {
                    outputStream.write(buffer, 0, n);
                }
                outputStream.close();
            }finally {
                outputStream.close();
            }

        } finally {
            closeQuietly(inputStream);
        }
    }

    /**
     * Logs a close failure as a warning instead of throwing it.
     */
    private static void closeQuietly(Closeable closeable) {
        try {
            closeable.close();
        } catch (IOException e) {
            Log.w(TAG, "Failed to close resource", e);
        }
    }

	@Override
	public final void resetSignatureKey() {
		bridge.resetSignatureKey();
	}
	
	/**
	 * Throws an unchecked exception when init has not returned true.
	 */
	private void checkInitialized(){
		if(!initialized){
			throw new SecCheckException("Security Check failed");
		}
	}
	class SecCheckException extends RuntimeException {   
        public SecCheckException(String message) {
            super(message);   
        }
	}
}
