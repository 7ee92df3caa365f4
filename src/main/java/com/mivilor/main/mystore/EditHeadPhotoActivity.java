/*
 * Lets the user replace their profile picture by taking a photo or picking an image, cropping it
 * square to 216 by 216 pixels into one temp file on external storage, and uploading it. A camera
 * capture returns under request 333 and goes to the system crop screen, which returns under 444;
 * the gallery picker crops by itself and returns under GALLERY_RESULT_CODE. Both crop results
 * decode the temp file into the preview and set croppedFile, which the save button needs before it
 * starts an upload on a background thread. uploadHeadPhoto posts a multipart request and reports
 * back through the handler as message 90, which handleResult turns into a success or failure
 * toast.
 */
package com.mivilor.main.mystore;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.mivilor.main.MainActivity;
import com.mivilor.main.R;
import com.mivilor.main.ServerConfig;
import com.mivilor.main.core.util.CoreUtils;
import com.mivilor.main.model.User;
import com.mivilor.net.NetConfig;
import com.mivilor.util.CommonUtils;
import com.mivilor.util.DebugLog;
import com.mivilor.util.ImageCache;
import com.mivilor.util.UserPrefs;
import com.prinevo.mobile.vo.my.user.MyyhdUserInfoPic;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.entity.mime.MultipartEntity;
import org.apache.http.entity.mime.content.FileBody;
import org.apache.http.entity.mime.content.StringBody;
import org.apache.http.util.EntityUtils;

/**
 * 编辑头像
 * 
 * 
 */
public class EditHeadPhotoActivity extends MainActivity {
    private ImageView headImage;
    private Button cameraButton, galleryButton;

    /**
     * Request code for the gallery pick-and-crop; the camera and crop steps use the literals 333
     * and 444.
     */
    private final static int GALLERY_RESULT_CODE = 0X309;
    /**
     * Built once, when the class loads, from the configured interface host.
     */
    final static String UPLOAD_URL = "http://" + ServerConfig.interfaceHost
            + "/centralmobile/servlet/CentralMobileFacadeUploadPicServlet";
    /**
     * Set only after a crop result decodes, and it always points at photoPath; null means no
     * picture is ready to upload.
     */
    File croppedFile;
    /**
     * The same file serves as camera output, crop input and crop output, so each step overwrites
     * it.
     */
    private String photoPath;
    private Uri photoUri;

    // 上传头像文件，结果通过handler以消息90回传
    static void uploadHeadPhoto(EditHeadPhotoActivity activity) throws IOException {
        // Sends the cropped file, the method name and the login token as multipart parts. A 200
        // response with a body is parsed from XML into MyyhdUserInfoPic and sent as the obj of
        // message 90. A missing body or any other status sends message 90 with a null obj, which
        // handleResult reports as a failure. An IOException from the request or the parsing
        // propagates to the caller and sends no message.
        FileBody fileBody = new FileBody(activity.croppedFile);
        StringBody methodBody = new StringBody("uploadFileForUserPic");
        StringBody tokenBody = new StringBody(UserPrefs.getInstance().getLoginToken());
        MultipartEntity entity = new MultipartEntity();
        entity.addPart("fileupload", fileBody);
        entity.addPart("methodName", methodBody);
        entity.addPart("token", tokenBody);
        HttpResponse response = CommonUtils.httpPost(UPLOAD_URL, entity);
        if (200 == response.getStatusLine().getStatusCode()) {
            HttpEntity responseEntity = response.getEntity();
            if (responseEntity != null) {
                String result = EntityUtils.toString(responseEntity);
                Log.d("HeadPhoto", result);
                MyyhdUserInfoPic userInfoPic = (MyyhdUserInfoPic) NetConfig.getXStream().fromXML(result);
                Message message = new Message();
                message.what = 90;
                message.obj = userInfoPic;
                activity.handler.sendMessage(message);
                // Releases the response body after its text has been read and dispatched.
                responseEntity.consumeContent();
            } else {
                Log.d("Header", "entity null");
                activity.handler.sendEmptyMessage(90);
            }
        } else {
            Log.d("Header", "status is " + response.getStatusLine().getStatusCode());
            activity.handler.sendEmptyMessage(90);
        }
    }

    @Override
    public void handleResult(Message msg) {
        // Message 90 carries the upload result; only the code "0" counts as success and closes the
        // screen.
        switch (msg.what) {
            case 90:
                MyyhdUserInfoPic userInfoPic = (MyyhdUserInfoPic) msg.obj;
                // The null check comes first, so a failed upload with no obj never reaches
                // getCode.
                if (msg.obj != null && "0".equals(userInfoPic.getCode())) {
                    showToast("头像上传成功");
                    finish();
                } else {
                    showToast("头像上传失败");
                }
                // Progress is dismissed in both branches.
                cancelProgress();
                break;
            default:
                super.handleResult(msg);
                break;
        }

    }

    @Override
    public void initializeView(Activity activity) {
        super.initializeView(activity);

        headImage = (ImageView) findViewById(R.id.edit_head_photo_person_photo_iv);
        cameraButton = (Button) findViewById(R.id.edit_head_photo_camera_btn);
        galleryButton = (Button) findViewById(R.id.edit_head_photo_gallery_btn);
        cameraButton.setOnClickListener(this);
        galleryButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.common_title_right_btn:
                // Saving needs a successful crop first; otherwise only a hint is shown.
                if(croppedFile == null){
                    showToast("请拍照或者从相册选择头像");
                }else {
                    showProgress();
                    // The upload runs off the main thread, and its result comes back through the
                    // handler as message 90.
                    Thread runnable = new Thread(new HeadPhotoUploadRunnable(this));
                    runnable.start();
                }
                break;
            case R.id.edit_head_photo_camera_btn:
                // The camera writes the full-size photo to photoPath, and the result returns under
                // request 333 for cropping.
                Intent carmaIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                carmaIntent.putExtra(MediaStore.EXTRA_OUTPUT,
                        Uri.fromFile(new File(photoPath)));
                startActivityForResult(carmaIntent, 333);
                break;
            case R.id.edit_head_photo_gallery_btn:
                // The picker is asked to crop to a 1:1, 216 by 216 JPEG and write it to photoPath
                // instead of returning it as data, matching the settings of the camera crop.
                Intent galleryIntent = new Intent(Intent.ACTION_GET_CONTENT, null);
                galleryIntent.addCategory(Intent.CATEGORY_OPENABLE);
                galleryIntent.addCategory(Intent.CATEGORY_DEFAULT);
                galleryIntent.setType("image/*");
                galleryIntent.putExtra("crop", "true");
                galleryIntent.putExtra("aspectX", 1);
                galleryIntent.putExtra("aspectY", 1);
                galleryIntent.putExtra("outputX", 216);
                galleryIntent.putExtra("outputY", 216);
                galleryIntent.putExtra("scale", true);
                galleryIntent.putExtra("return-data", false);
                galleryIntent.putExtra("output",Uri.fromFile(new File(photoPath)));
                galleryIntent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
                galleryIntent.putExtra("noFaceDetection", true);
                startActivityForResult(galleryIntent, GALLERY_RESULT_CODE);
                break;
            default:
                super.onClick(v);
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.edit_head_photo);
        setTitle("修改头像");
        // Must be set before either button can be pressed, since both build their output URI from
        // it.
        photoPath = Environment.getExternalStorageDirectory()+"/temp.jpg";
        initializeView(this);
        // For one of three third-party login codes, the stored User.userIcon is shown; other
        // logins use the headUrl extra. An empty URL in either case falls back to the default head
        // image.
        if(!TextUtils.isEmpty(User.logincocode)&&("tencent".equals(User.logincocode)||"sina".equals(User.logincocode)||"wechat".equals(User.logincocode))){
            if(!TextUtils.isEmpty(User.userIcon)) {
                ImageCache.getInstance().displayImage(headImage, User.userIcon, false, R.drawable.mystore_icon);
            } else {
                headImage.setImageResource(R.drawable.default_head);
            }
        }else{
            Intent intent=getIntent();
            if(null!=intent){
                String headUrl=intent.getStringExtra("headUrl");
                if(!TextUtils.isEmpty(headUrl)) {
                    ImageCache.getInstance().displayImage(headImage, headUrl,false, R.drawable.mystore_icon);
                }else{
                    headImage.setImageResource(R.drawable.default_head);
                }

            }
        }
        setLeftButton();
        setRightButton("保存", true);
        Log.d("HeadPhoto", UPLOAD_URL);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private Bitmap decodePhoto() throws FileNotFoundException {
        // Reads the cropped file back. The stream is closed in finally even when decoding fails,
        // and BitmapFactory yields null for data it cannot decode.
        InputStream in = getContentResolver().openInputStream(Uri.fromFile(new File(photoPath)));
        try {
            return BitmapFactory.decodeStream(in);
        } finally {
            CoreUtils.closeQuietly(in);
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every branch that gets a result other than RESULT_OK returns early and skips the
        // superclass call.
        switch (requestCode) {
            
            case 333://camera
                Log.d("Header","camare result code is "+resultCode);
                if(resultCode == Activity.RESULT_OK){
                    File photo = new File(photoPath);  
                    try {
                        // The crop's input and output are the same URI, so the cropped image
                        // replaces the camera photo in place.
                        this.photoUri = Uri.fromFile(photo);  
                        Uri corpUri = photoUri;
                        Uri inputUri = photoUri;
                        Intent intent = new Intent("com.android.camera.action.CROP");
                        intent.setDataAndType(inputUri,"image/*");
                        intent.putExtra("crop","true");
                        intent.putExtra("aspectX",1);
                        intent.putExtra("aspectY",1);
                        intent.putExtra("outputX",216);
                        intent.putExtra("outputY",216);
                        intent.putExtra("scale",true);
                        intent.putExtra(MediaStore.EXTRA_OUTPUT,corpUri);
                        intent.putExtra("return-data", false) ;
                        intent.putExtra("outputFormat",Bitmap.CompressFormat.JPEG.toString());
                        intent.putExtra("noFaceDetection",true);
                        // The crop result returns under request 444.
                        startActivityForResult(intent, 444);
                    } catch (Exception e) {
                        e.printStackTrace();  
                    } 
                }else{//user press backKey
                    Log.d("Header","user pressed backKey");
                    return;
                }
                break;
            case 444://crop
                Log.d("Header","crop result code is "+resultCode);
                if(resultCode == Activity.RESULT_OK){
                    try {
                        // Loading a null URI cancels any earlier ImageLoader display on headImage,
                        // so it cannot overwrite the new bitmap.
                        ImageLoader.getInstance().displayImage(null, headImage);
                        Bitmap bitmap = decodePhoto();
                            headImage.setImageBitmap(bitmap);
                            // croppedFile becomes non-null only after decoding succeeds, and that
                            // is what enables the upload.
                            croppedFile = new File(photoPath);
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    }
                }else{//user press backKey
                    Log.d("Header","user pressed backKey");
                    return;
                }
                break;
             
            case GALLERY_RESULT_CODE://gallery
                Log.d("Header","gallery result code is "+resultCode);
                if(resultCode == Activity.RESULT_OK){
            try {
                DebugLog.debug("MyStore", photoPath);
                ImageLoader.getInstance().displayImage(null, headImage);
                Bitmap bitmap = decodePhoto();
                headImage.setImageBitmap(bitmap);
                croppedFile = new File(photoPath);

            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
        }else{//user press backKey
            Log.d("Header","user pressed backKey");
            return;
        }
                break;

        }
        super.onActivityResult(requestCode, resultCode, data);
        }

}
