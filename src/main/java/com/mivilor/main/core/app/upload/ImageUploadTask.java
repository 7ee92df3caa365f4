/*
 * Posts each local image path to the host's upload servlet as a multipart form holding the file,
 * the type byte and the session token. The posts run in list order on the calling thread, and the
 * trimmed response body of each is kept as its address. upload and execute do the same work, and
 * getUploadedUrls and getResultList return the same list, so read it only after the call returns.
 * One HTTP client serves every post and is shut down on every exit.
 */
package com.mivilor.main.core.app.upload;

import android.content.Context;

import com.mivilor.main.core.datastorage.location.CoreSettings;
import com.mivilor.main.core.datastorage.location.UserSession;
import com.mivilor.main.core.logging.Logger;

import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.mime.MultipartEntity;
import org.apache.http.entity.mime.content.FileBody;
import org.apache.http.entity.mime.content.StringBody;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Uploads pictures through the store's picture upload servlet, one after another on the calling
 * thread; the addresses the server gives them are in getResultList, in the pictures' order (empty
 * when one of them failed).
 */
public class ImageUploadTask {

    private final List<String> images;
    private final Context context;
    private final byte type;
    /**
     * Cleared at the start of each run and on any failure, so afterwards it holds either every
     * address or none; an empty image list also leaves it empty.
     */
    private final List<String> resultList = new ArrayList<String>();

    public ImageUploadTask(List<String> images, Context context, byte type) {
        this.images = images;
        this.context = context;
        this.type = type;
    }

    /** Pictures of the default type (0). */
    public ImageUploadTask(List<String> images, Context context) {
        this(images, context, (byte) 0);
    }

    public void upload() {
        execute();
    }

    public List<String> getUploadedUrls() {
        return resultList;
    }

    public void execute() {
        resultList.clear();
        String url = CoreSettings.getHost() + "/centralmobile/servlet/CentralMobileFacadeUploadPicServlet";
        DefaultHttpClient client = new DefaultHttpClient();
        try {
            for (String image : images) {
                MultipartEntity entity = new MultipartEntity();
                entity.addPart("fileupload", new FileBody(new File(image)));
                entity.addPart("type", new StringBody(String.valueOf(type)));
                entity.addPart("token", new StringBody(String.valueOf(UserSession.getToken())));
                HttpPost post = new HttpPost(url);
                post.setEntity(entity);
                HttpResponse response = client.execute(post);
                // A response without a body counts as an empty address.
                String address = response.getEntity() == null ? "" : EntityUtils.toString(response.getEntity()).trim();
                // A non-200 status or empty body aborts the rest. For example, with three images
                // and the second failing, the first address is dropped and the third is never
                // sent.
                if (response.getStatusLine().getStatusCode() != 200 || address.isEmpty()) {
                    resultList.clear();
                    return;
                }
                resultList.add(address);
            }
        } catch (Exception e) {
            // Any exception, from building a part or from the network, also empties the list.
            Logger.error("ImageUploadTask", e);
            resultList.clear();
        } finally {
            // Runs on every exit, including the early return above.
            client.getConnectionManager().shutdown();
        }
    }

    public List<String> getResultList() {
        return resultList;
    }
}
