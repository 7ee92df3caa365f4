/*
 * Keeps each conversation's files under ImageCropper.ROOT_DIR, in a folder named customerId_csrId
 * with RealImage, Thumbnail and Doc subfolders. Every path getter goes through folder, which
 * creates the directory when missing, so asking for a path also makes its folders. The rest are
 * helpers: file names from paths, FileProvider content URIs, readable byte sizes, saving bitmaps
 * as JPEG and decoding images shrunk by powers of two.
 */
package com.mivilor.main.app.im.chat;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.support.v4.content.FileProvider;

import com.mivilor.main.app.im.view.ImageCropper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.DecimalFormat;

/**
 * 聊天图片和文件的本地存放：每个会话（客户id_客服id）一个目录，原图在RealImage，缩略图在Thumbnail，
 * 文件在Doc，都在{@link ImageCropper#ROOT_DIR}下。
 */
public final class ImageFileUtils {

    private ImageFileUtils() {
    }

    private static File folder(String customerId, String csrId, String kind) {
        // Ids 12 and 34 with kind Thumbnail give ROOT_DIR/12_34/Thumbnail; a null id is written as
        // "null".
        File dir = new File(ImageCropper.ROOT_DIR, customerId + "_" + csrId + File.separator + kind);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    /** 拍照保存的文件：以当前时间命名 */
    public static File createImageFile(String customerId, String csrId) {
        // Only the folder is created here; the returned file itself is not written.
        return new File(folder(customerId, csrId, "RealImage"), System.currentTimeMillis() + ".jpg");
    }

    public static String getImageFilePath(String customerId, String csrId, String fileName) {
        // String.valueOf turns a null fileName into the name "null" instead of throwing.
        return new File(folder(customerId, csrId, "RealImage"), String.valueOf(fileName)).getPath();
    }

    public static String getImageFileThumbnailPath(String customerId, String csrId, String fileName) {
        return new File(folder(customerId, csrId, "Thumbnail"), String.valueOf(fileName)).getPath();
    }

    public static String getDocFilePath(String customerId, String csrId, String fileName) {
        return new File(folder(customerId, csrId, "Doc"), String.valueOf(fileName)).getPath();
    }

    /** 路径中的文件名："a/b/c.jpg" 得 "c.jpg" */
    public static String getFileName(String path) {
        if (path == null) {
            return null;
        }
        // With no separator the whole path is returned, and a trailing separator gives "", as
        // "a/b/" does.
        int index = path.lastIndexOf(File.separatorChar);
        return index < 0 ? path : path.substring(index + 1);
    }

    /** 交给其他应用打开的文件：本应用FileProvider的content地址（目录见res/xml/im_file_paths.xml） */
    public static Uri getFileUri(Context context, String path) {
        // The authority must match the provider declared for this app, and the path must lie under
        // one of its configured roots or FileProvider throws IllegalArgumentException.
        return FileProvider.getUriForFile(context, "com.mivilor.main.fileprovider", new File(path));
    }

    /** 文件大小：字节、KB或MB */
    public static String formatSize(long size) {
        DecimalFormat format = new DecimalFormat("0.0");
        // 1023 gives "1023B", 1536 gives "1.5KB" and 1048576 gives "1.0MB"; anything larger stays
        // in MB.
        if (size < 1024) {
            return size + "B";
        } else if (size < 1024 * 1024) {
            return format.format(size / 1024.0) + "KB";
        }
        return format.format(size / (1024.0 * 1024.0)) + "MB";
    }

    /** 以JPEG保存图片，目录不存在时先建立 */
    public static void saveBitmap(Bitmap bitmap, String path) {
        if (bitmap == null || path == null) {
            return;
        }
        File file = new File(path);
        // A bare file name has no parent, so no folder is made for it.
        if (file.getParentFile() != null && !file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException e) {
            // The error is only printed, so callers cannot tell that the save failed.
            e.printStackTrace();
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /** 按目标大小缩小解码，边长不超过目标的两倍 */
    public static Bitmap decodeSampledBitmap(String path, int width, int height) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // This first pass reads only the dimensions and returns no bitmap.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        // For a 4000x3000 file and a 1000x1000 target, sample goes 2 then 4 and stops, since
        // 4000/8 is 500 and 3000/8 is 375, giving 1000x750. A zero or negative target keeps sample
        // 1.
        while (width > 0 && height > 0
                && (options.outWidth / (sample * 2) >= width || options.outHeight / (sample * 2) >= height)) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        return BitmapFactory.decodeFile(path, options);
    }
}
