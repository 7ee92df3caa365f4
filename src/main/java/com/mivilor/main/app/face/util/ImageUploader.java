/*
 * Shrinks a list of image files into downscaled JPEG copies in a temporary folder and uploads them
 * in one multipart POST, collecting the strings the server returns. The constructor does all of
 * the compression at once, filling compressedPaths one-to-one with filePaths. upload() then sends
 * those copies with a method name and the session token, parses the XML reply through
 * ResultListener into uploadedPaths, and deletes the copies whatever the outcome. Callers read the
 * results with getUploadedPaths() after upload() returns true.
 */
package com.mivilor.main.app.face.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.sax.Element;
import android.sax.RootElement;
import android.util.Log;

import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.datastorage.location.CoreSettings;
import com.mivilor.main.core.datastorage.location.UserSession;
import com.mivilor.main.core.logging.Logger;
import com.mivilor.main.core.net.request.RequestBuilder2;
import com.mivilor.main.core.util.BitmapUtil;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.mime.MultipartEntity;
import org.apache.http.entity.mime.content.FileBody;
import org.apache.http.entity.mime.content.StringBody;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;
import org.xml.sax.InputSource;
import org.xml.sax.XMLReader;

public final class ImageUploader {
    public final long maxFileSize = 100 * 1024;

    /**
     * Filled by ResultListener during upload(); it is package-visible so that listener can append
     * to it directly.
     */
    protected final List<String> uploadedPaths = new ArrayList<String>();

    public String compressedPath = null;
    public File tempFile = null;

    /**
     * Used instead of serverUrl only in debug builds whose configured debug domain matches the
     * value checked in upload().
     */
    protected static String testServerUrl = "http://10.161.146.46:8080/centralmobile/servlet/ImageUploadServlet";
    protected static String serverUrl = "http://interface.shop.example/centralmobile/servlet/ImageUploadServlet";

    public int compressState = -1;
    public List<String> filePaths = new ArrayList<String>();
    public List<String> compressedPaths = new ArrayList<String>();
    private Context context;

    /**
     * Compression runs inside the constructor, so creating an instance reads and writes files. The
     * context must be an Activity, because its content resolver is reached through a cast.
     */
    public ImageUploader(List<String> filepaths, Context context) {
        this.filePaths = filepaths;
        this.context = context;
        compressImages();
    }

    /**
     * Removes a file, or a directory with everything under it, depth first so that each directory
     * is empty when it is deleted; delete results are ignored, and a path that does not exist is
     * left alone.
     */
    private void deleteFile(File file) {
        if (file.isFile()) {
            file.delete();
            return;
        }

        if (file.isDirectory()) {
            File[] childFiles = file.listFiles();
            if (childFiles == null || childFiles.length == 0) {
                file.delete();
                return;
            }

            for (int i = 0; i < childFiles.length; i++) {
                deleteFile(childFiles[i]);
            }
            file.delete();
        }
    }

    //压缩图片
    private void compressImages() {
        // Each source path gets exactly one entry in compressedPaths, even when reading fails and
        // the IOException is only printed, so the two lists stay the same length.
        for (int i = 0; i < filePaths.size(); i++) {
            File file = new File(filePaths.get(i));
            String tempPath = getTempFile().getAbsolutePath();
            Uri uri = Uri.fromFile(file);
            try {
                // First pass reads only the dimensions, second pass decodes with a sample size
                // so that the longer side is at most about 300 pixels
                BitmapFactory.Options boundsOptions = new BitmapFactory.Options();
                boundsOptions.inJustDecodeBounds = true;
                InputStream boundsStream = ((Activity) context).getContentResolver().openInputStream(uri);
                try {
                    BitmapFactory.decodeStream(boundsStream, null, boundsOptions);
                } finally {
                    boundsStream.close();
                }
                int width = boundsOptions.outWidth;
                int height = boundsOptions.outHeight;
                double ratio = 1.0;
                if (width > 300 || height > 300) {
                    // For example, 4000 by 3000 pixels gives a ratio of 4000 / 300 ≈ 13.33 and a
                    // sample size of 14, while a 200 by 150 image keeps a ratio of 1 and is
                    // decoded at full size.
                    ratio = Math.max(width, height) / 300.0;
                }
                BitmapFactory.Options sampleOptions = new BitmapFactory.Options();
                sampleOptions.inSampleSize = (int) Math.ceil(ratio);
                InputStream sampleStream = ((Activity) context).getContentResolver().openInputStream(uri);
                try {
                    BitmapUtil.saveBitmapAsJpeg(tempPath,
                            BitmapFactory.decodeStream(sampleStream, null,
                                    sampleOptions));
                } finally {
                    sampleStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            Logger.debug(filePaths.get(i), " compressed");
            compressedPaths.add(tempPath);
        }
    }

    /**
     * Builds a path named after the current time in milliseconds under shopapp/tempPic, creating
     * the folder if needed; one specific device model uses the app cache folder instead of
     * external storage. Only the path is made, not the file itself.
     */
    private static File getTempFile() {
        Log.d("ScanFaceActivity", "getTempFile: ");
        String dir;
        if ("HUAWEI MT7-TL00".equalsIgnoreCase(Build.MODEL)) {
            dir = AppContext.context.getCacheDir().getAbsolutePath();
        } else {
            dir = Environment.getExternalStorageDirectory().getAbsolutePath();
        }
        Log.d("ScanFaceActivity", "getTempFile:dir =  " + dir);
        File outDir = new File(new File(dir), "shopapp/tempPic");
        if (!outDir.exists()) {
            outDir.mkdirs();
        }
        File outFile = null;
        try {
            outFile = new File(outDir, String.valueOf(System.currentTimeMillis()) + ".jpg");
        } catch (Exception e) {
        }
        return outFile;
    }


    /**
     * Returns the live list, which the next upload() call clears.
     */
    public final List<String> getUploadedPaths() {
        return this.uploadedPaths;
    }

    /**
     * Returns true only when the server answers 200 with a non-empty body that parses without
     * error; every other outcome, including any exception, returns false.
     */
    public final boolean upload() {
        this.uploadedPaths.clear();

        FileBody[] fileBodys = new FileBody[5];
        for (int i = 0; i < compressedPaths.size(); i++) {
            fileBodys[i] = new FileBody(new File(compressedPaths.get(i)));
        }
        StringBody methodName = null, token = null;

        try {
            methodName = new StringBody("uploadFileForReturn");
            token = new StringBody(UserSession.getUserToken());
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        MultipartEntity multipartEntity = new MultipartEntity();
        // Iterates filePaths, which has the same length as compressedPaths, so every compressed
        // copy is added under the same part name, fileupload.
        for (int i = 0; i < filePaths.size(); i++) {
            multipartEntity.addPart("fileupload", fileBodys[i]);
        }
        multipartEntity.addPart("methodName", methodName);
        multipartEntity.addPart("token", token);


        HttpClient httpClient = new DefaultHttpClient();
        try {
            // The test URL is picked only for a debug build pointed at one particular debug
            // domain; every other case posts to serverUrl.
            String serverUrlTemp = AppContext.isDebug() && (CoreSettings.getDomainForDebug().equals("10.161.144.89:9090")) ? testServerUrl : serverUrl;
            HttpPost httpPost = new HttpPost(RequestBuilder2.buildUrl(serverUrlTemp));
            httpPost.setEntity(multipartEntity);
            HttpResponse httpResponse = httpClient.execute(httpPost);
            Logger.debug("getStatusLine  " + httpResponse.getStatusLine());

            if (HttpStatus.SC_OK != httpResponse.getStatusLine().getStatusCode()) {
                return false;
            }

            HttpEntity httpEntity = httpResponse.getEntity();
            if (null == httpEntity) {
                return false;
            }

            // The body is read completely into a string before parsing, so an empty reply is
            // rejected before any XML work.
            String uploadResult = EntityUtils.toString(httpEntity);
            if (uploadResult.equals("")) {
                return false;
            }
            Logger.info("uploadImg", String.valueOf(uploadResult));
            this.uploadedPaths.clear();

            InputStream inputStream = new ByteArrayInputStream(uploadResult.getBytes());
            SAXParserFactory saxParserFactory = SAXParserFactory.newInstance();
            // android.sax matches elements by their local name, which only a namespace-aware
            // parser reports
            saxParserFactory.setNamespaceAware(true);
            SAXParser saxParser = saxParserFactory.newSAXParser();
            XMLReader xmlReader = saxParser.getXMLReader();
            // The response is untrusted, so external entities are not resolved
            xmlReader.setFeature("http://xml.org/sax/features/external-general-entities", false);
            xmlReader.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            // Expects a reply shaped like a list root holding string children; ResultListener
            // appends the text of each string element to uploadedPaths in document order.
            RootElement rootElement = new RootElement("list");
            Element list = rootElement.getChild("string");

            list.setEndTextElementListener(new ResultListener(this));
            xmlReader.setContentHandler(rootElement.getContentHandler());
            xmlReader.parse(new InputSource(inputStream));

            inputStream.close();
            httpEntity.consumeContent();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        } finally {
            // Runs on every return path, so the compressed copies are removed after one upload
            // attempt whether it succeeded or not, and the client's connections are closed.
            for (int i = 0; i < compressedPaths.size(); i++) {
                deleteFile(new File(compressedPaths.get(i)));
                Logger.debug(compressedPaths.get(i) + "  deleted--");
            }
            httpClient.getConnectionManager().shutdown();
        }
    }
}
