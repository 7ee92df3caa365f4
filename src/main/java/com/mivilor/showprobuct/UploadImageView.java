/*
 * Lets the user pick photos from the camera or the gallery, shrink them into temporary files and
 * upload them all in one multipart request. Tapping the add button opens a source dialog.
 * selectFromCamera and selectFromAlbum create a timestamped temp file in currentFile and start an
 * activity for result; compressImage, rotateImage, saveAlbumImage and addImages then operate on
 * currentFile. listImageUri and listImagePath change together and feed the grid adapter, which is
 * rebuilt after each change. upLoadImagetoServer sends every path and stores the server's reply in
 * a static list shared by all instances.
 */
package com.mivilor.showprobuct;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.mivilor.main.R;
import com.mivilor.main.core.util.CoreUtils;
import com.mivilor.main.ServerConfig;
import com.mivilor.net.NetConfig;
import com.mivilor.util.CommonUtils;
import com.mivilor.util.DensityUtil;
import com.mivilor.util.UserPrefs;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.entity.mime.MultipartEntity;
import org.apache.http.entity.mime.content.FileBody;
import org.apache.http.entity.mime.content.StringBody;
import org.apache.http.util.EntityUtils;

@SuppressLint("NewApi") 
public class UploadImageView extends LinearLayout implements View.OnClickListener 
{
    private final static String TAG = UploadImageView.class.getSimpleName();
    
    /**
     * Request codes passed to startActivityForResult, so the host's result handling can tell
     * camera picks from album picks.
     */
    private static final int CAMERA_IMAGE = 16;
    private static final int ALBUM_IMAGE = 17;
    private static final int UPLOAD_IMAGE = 18;
    
    Context mContext;
    private RelativeLayout mEmptyImageView = null;
    private LinearLayout  mShowProductView = null;
    private TextView mEmptyMessageTv = null;
    private ImageView mAddImageBtn = null;
    private GridView mAddImageGridView = null;
    private UploadImageGridAdapter adapter = null;
    private ImageView mImageItem = null;
    
    /**
     * Static, so every instance shares it; each upload clears it first and replaces it with the
     * parsed server reply on success.
     */
    protected static List<String> photoListServer = new ArrayList<String>();
    
    /**
     * Dialog item indexes follow this order: 0 is the camera entry and 1 is the album entry.
     */
    private static final String[] items = new String[] {"手机拍照", "手机相册" };
    private AlertDialog m_Dialog = null;
    /**
     * Built once when the class loads, so later changes to the host value are not picked up.
     */
    protected static final String UPLOAD_URL = "http://"+ServerConfig.interfaceHost+"/centralmobile/servlet/ImageUploadServlet";
    
    /**
     * Starts with one placeholder entry from initData, so while both lists change only through
     * addImages it stays one longer than listImagePath and entry i+1 matches path i.
     */
    public ArrayList<String> listImageUri = new ArrayList<String>();
    public ArrayList<String> listImagePath = new ArrayList<String>();
    
    /**
     * Set by the select methods to the target of the next pick; the later steps read it, so a new
     * pick replaces the previous target.
     */
    public String currentImageUriPath = null;
    public File currentFile = null;
    public int currentIndex = -1;

    public UploadImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        // Inflation must come first because initView looks up the child views, and initData needs
        // the grid view that initView finds.
        LayoutInflater.from(context).inflate(R.layout.upload_image_view_layout, this);
        initView();
        initData();
    }

    public UploadImageView(Context context) {
        this(context, null);
    }

    /**
     * Decodes twice. The first pass reads only the bounds; the second decodes with a sample size
     * of ceil(longer side / size), e.g. 1200x800 with size 300 gives 4.0, about 300x200. Images
     * within size on both sides use 1. The stream is reopened because the first decode consumes
     * it.
     */
    private Bitmap decodeUriShrinkBitmap(Uri selectedImage, int size) throws FileNotFoundException {
        double sampleSize = 1.0;
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        InputStream boundsIn = ((Activity) mContext).getContentResolver().openInputStream(selectedImage);
        try {
            BitmapFactory.decodeStream(boundsIn, null, options);
        } finally {
            CoreUtils.closeQuietly(boundsIn);
        }
        int width = options.outWidth;
        int height = options.outHeight;
        if (width > size || height > size) {
            sampleSize = width > height ? (double) width / size : (double) height / size;
        }
        options = new BitmapFactory.Options();
        options.inSampleSize = (int) Math.ceil(sampleSize);
        InputStream in = ((Activity) mContext).getContentResolver().openInputStream(selectedImage);
        try {
            return BitmapFactory.decodeStream(in, null, options);
        } finally {
            CoreUtils.closeQuietly(in);
        }
    }
    
    /**
     * Creates the temp folder on external storage if needed and names the file by the current time
     * in milliseconds; returns null, after a toast, only when building the File throws.
     */
    private File getTempFile() {
        File path = new File(Environment.getExternalStorageDirectory()
                + "/yhdTemp01/");
        if (!path.exists()) {
            path.mkdirs();
        }
        File file = null;
        try {
            file = new File(path, getPhotoFileName() + ".jpg");
        } catch (Exception e) {
            Toast.makeText(mContext, "无存储空间可用，请删除设备无用的数据！",
                    Toast.LENGTH_LONG).show();
            return null;
        }
        return file;
    }
    
    private void initData(){
        // Placeholder entry that the grid adapter receives ahead of the real image URIs.
        listImageUri.add("yhd");
        adapter = new UploadImageGridAdapter(mContext, listImageUri ,listImagePath);
        mAddImageGridView.setAdapter(adapter);
        mAddImageGridView.setOnItemClickListener(new UploadImageItemClickListener(this));
    }
    
    private void initView() {
        mShowProductView = (LinearLayout) findViewById(R.id.showproduct_add_image_linear);
        
        mEmptyImageView = (RelativeLayout) findViewById(R.id.showproduct_empty_image_relative);
        mEmptyMessageTv =  (TextView) findViewById(R.id.showproduct_empty_message_tv);
        
        mAddImageBtn = (ImageView) findViewById(R.id.showproduct_add_image_iv);        
        mAddImageBtn.setOnClickListener(this);
        
        mAddImageGridView = (GridView) findViewById(R.id.showproduct_image_gridView);
    }
    
    /**
     * Prepares currentFile first; saveAlbumImage later writes the picked image into it, because
     * the gallery returns a content URI, not this file.
     */
    final void selectFromAlbum() {
        currentFile = getTempFile();
        if(null != currentFile){            
            currentImageUriPath = Uri.fromFile(currentFile).toString();
            if (null != currentImageUriPath && !currentImageUriPath.equals("")) {
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);   
                intent.addCategory(Intent.CATEGORY_OPENABLE);   
                intent.setType("image/*");    
                ((Activity) mContext).startActivityForResult(intent, ALBUM_IMAGE);
            }
        }
    }
    
    final void selectFromCamera() {
        currentFile = getTempFile();
        if(null != currentFile){
            currentImageUriPath = Uri.fromFile(currentFile).toString();
            if (null != currentImageUriPath && !currentImageUriPath.equals("")) {
                Intent takeIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                // The camera app writes the full photo straight to currentFile.
                takeIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(currentFile));
                ((Activity) mContext).startActivityForResult(takeIntent, CAMERA_IMAGE);
            }
        }
    }

    final void showDialog() {
        // A new dialog is built on every call; the listener receives the index of the tapped item.
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(
                mContext, android.R.layout.select_dialog_item, items);
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setAdapter(adapter, new UploadImageSourceDialogListener(this));
        m_Dialog = builder.create();
        m_Dialog.setTitle("上传照片");
        m_Dialog.show();
    }
    
    public void addImages(){
        // With no temp file nothing is added and a failure toast is shown.
        if(null != currentFile){
            listImageUri.add(currentImageUriPath);
            listImagePath.add(currentFile.getAbsolutePath());
            
            mAddImageGridView.setVisibility(View.VISIBLE);
            mEmptyImageView.setVisibility(View.GONE);
            
            adapter = new UploadImageGridAdapter(mContext, listImageUri, listImagePath);
            // More than 4 URIs, i.e. the placeholder plus at least 4 images, gets two 60dp rows
            // plus 25dp; otherwise the grid gets one 80dp row.
            if(listImageUri.size() > 4){                
                mAddImageGridView.getLayoutParams().height = DensityUtil.dip2px(mContext, 60)*2 + DensityUtil.dip2px(mContext,25);
            }else{
                mAddImageGridView.getLayoutParams().height = DensityUtil.dip2px(mContext, 80);
            }
            mAddImageGridView.setAdapter(adapter);
        }else{
            Toast.makeText(mContext, "图片加载失败，请重试", Toast.LENGTH_SHORT).show();
        }
    }
    
    public void compressImage(){
        try {
            if(null != currentFile){
                // Rewrites currentFile in place, shrunk to about 300 pixels on the longer side;
                // any failure is only printed.
                Bitmap b = decodeUriShrinkBitmap(Uri.fromFile(currentFile), 300);
                CommonUtils.saveBitmap(currentFile.getPath(), b);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public String getPhotoFileName() {
        // Two calls in the same millisecond give the same name and so the same temp file.
        return System.currentTimeMillis() + "";
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.showproduct_add_image_iv:
                showDialog();
                break;
        }
    }
    
    public void rotateImage(){
        try {
            if(null != currentFile){
                String filePath = currentFile.getPath();
                ExifInterface exifInterface = new ExifInterface(filePath);
                
                // Reads the EXIF orientation, defaulting to normal, and saves it back only for 90,
                // 180 or 270 degree values; the bitmap pixels are not changed here.
                int orientation = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
                if (orientation == ExifInterface.ORIENTATION_ROTATE_90 || orientation == ExifInterface.ORIENTATION_ROTATE_180 || orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                    exifInterface.setAttribute(ExifInterface.TAG_ORIENTATION, String.valueOf(orientation));
                    exifInterface.saveAttributes();
                }
            }
        }catch(Exception e){
            // A failure here shows the same load-failed toast as the other image steps.
            e.printStackTrace();
            Toast.makeText(mContext, "图片加载失败，请重试", Toast.LENGTH_SHORT).show();
        }
    }
    
    public void deleteFile(File file) {
        // Deletes children first because a directory can only be deleted when empty; when
        // listFiles returns null it just tries the delete.
        if (file.isFile()) {
            file.delete();
        } else if (file.isDirectory()) {
            File[] files = file.listFiles();
            if (files != null && files.length == 0) {
                file.delete();
            } else if (files != null) {
                for (int i = 0; i < files.length; i++) {
                    deleteFile(files[i]);
                }
                file.delete();
            } else {
                file.delete();
            }
        }
    }
    
    public void deleteFileDir(){
        // Removes the whole temp folder, including every image file created through getTempFile.
        File file = new File(Environment.getExternalStorageDirectory() + "/yhdTemp01/");
        if(file.exists()){
            deleteFile(file);
        }
    }
    
    public void saveAlbumImage(Uri uri){
        try {
            // Only FileNotFoundException is caught; it returns before addImages, so nothing is
            // added to the lists.
            Bitmap b = decodeUriShrinkBitmap(uri, 300);
            CommonUtils.saveBitmap(currentFile.getPath(), b);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            Toast.makeText(mContext, "图片加载失败，请重试", Toast.LENGTH_SHORT).show();
            return;
        }
        addImages();
    }

    public void setEmptyMessage(String string){
        mEmptyMessageTv.setText(string);
    }
    
    public boolean upLoadImagetoServer(){
        // Cleared first, so after a non-200 status or an empty body the shared list stays empty.
        photoListServer.clear();
        boolean isOK = true;
        // listImagePath must hold at most five paths, the number of slots in this array.
        FileBody[] filebodys = new FileBody[5];
        for (int i = 0; i < listImagePath.size(); i++) {
            filebodys[i] = new FileBody(new File(listImagePath.get(i)));
        }
        
        StringBody sb1 = null;
        StringBody sb2 = null;
        try {
            sb1 = new StringBody("uploadFileForReturn");
            sb2 = new StringBody(UserPrefs.getInstance().getLoginToken());
        } catch (UnsupportedEncodingException e1) {
            e1.printStackTrace();
        }
        MultipartEntity multipartEntity = new MultipartEntity();
        for (int i = 0; i < listImagePath.size(); i++) {
            // Every file goes under the same part name, so the server receives them as repeated
            // fields in list order.
            multipartEntity.addPart("fileupload", filebodys[i]);
        }
        multipartEntity.addPart("methodName", sb1);
        multipartEntity.addPart("token", sb2);
        try {
            HttpResponse response = CommonUtils.postForm(UPLOAD_URL, multipartEntity);
            // Returns true only for status 200 with a non-empty body, which is parsed from XML
            // into photoListServer; every other outcome returns false.
            if (200 == response.getStatusLine().getStatusCode()) {
                HttpEntity r_entity = response.getEntity();
                if (r_entity != null) {
                    String responseString = EntityUtils.toString(r_entity);
                    if(!responseString.equals("")){
                        photoListServer = (List<String>) NetConfig.getXStream().fromXML(responseString);
                        r_entity.consumeContent();
                        return isOK;
                    }else{
                        isOK = false;
                        return isOK;
                    }
                }else{
                    isOK = false;
                    return isOK;
                }
            }else{
                isOK = false;
                return isOK;
            }
        } catch (Exception e) {
            e.printStackTrace();
            isOK = false;
            return isOK;
        }
    }
    
    public void updateImages(){
        // Only switches to the empty view; showing the grid again is left to addImages.
        if(listImagePath.size() == 0){
            mAddImageGridView.setVisibility(View.GONE);
            mEmptyImageView.setVisibility(View.VISIBLE);
        }
        adapter = new UploadImageGridAdapter(mContext, listImageUri, listImagePath);
        // Same height rule as addImages.
        if(listImageUri.size() > 4){                
            mAddImageGridView.getLayoutParams().height = DensityUtil.dip2px(mContext, 60)*2 + DensityUtil.dip2px(mContext,25);
        }else{
            mAddImageGridView.getLayoutParams().height = DensityUtil.dip2px(mContext, 80);
        }
        mAddImageGridView.setAdapter(adapter);
    }
    
}
