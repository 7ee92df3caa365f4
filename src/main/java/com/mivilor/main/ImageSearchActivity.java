/*
 * Lets the user pick a product category, take or choose a photo, and crop it. The cropped photo is
 * then shrunk, re-saved as a JPEG and posted to a search endpoint for that category on a
 * background thread. Clicking a category stores its endpoint in uploadUrl and opens the source
 * dialog. Camera shots (request code 0) go through a crop step, and both crop paths return under
 * request code 1. That branch downsamples the image from imageUri, writes it to imagePath, shows a
 * cancelable spinner and starts searchThread running uploadTask. The file path and URI are fixed
 * once in onCreate and shared by every step.
 */
package com.mivilor.main;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import java.io.BufferedOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLDecoder;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.mivilor.util.DialogUtil;
import com.mivilor.util.LogUtil;

public class ImageSearchActivity extends  MainActivity{
    /**图片来源选项*/
    private static final String[] pickSourceOptions = new String[]{
            "手机拍照",
            "手机相册"
    };

    private LinearLayout personalCareLayout = null;
    private LinearLayout foodLayout = null;
	private LinearLayout drinkLayout = null;
    /**
     * Recreated in the request-code-1 branch of onActivityResult and dismissed in uploadImage's
     * finally block.
     */
    ProgressDialog progressDialog = null;
    /**
     * Filled by applyProductName from the first search hit's decoded name; null until a parse
     * succeeds.
     */
    String productName = null;
    /**
     * Set by createImageFile; the cropped image is re-encoded into this file and uploadImage
     * streams it from here.
     */
    String imagePath = null;
    Uri imageUri = null;
    /**
     * Chosen per category in onClick and read by uploadImage; null until a category is clicked.
     */
    private String uploadUrl = null;
    /**
     * Read and replaced under the synchronized start and cancel methods; volatile so other threads
     * see the latest thread or null.
     */
    private volatile Thread searchThread = null;
    /**
     * Set true just before the search thread starts; cleared by cancelSearch and resetUploading.
     */
    boolean uploading = false;

    Runnable uploadTask = new ImageSearchResultRunnable(this);

    /**
     * 调用相机拍照
     */
    static void startCamera(ImageSearchActivity activity) {
        // The camera writes the full-size picture to imageUri instead of returning a thumbnail,
        // and request code 0 routes the result to the crop step.
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, activity.imageUri);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        activity.startActivityForResult(intent, 0);
    }

    static boolean startUpload(ImageSearchActivity activity, String sourceFileName) {
        return activity.uploadImage(sourceFileName);
    }

    private boolean uploadImage(String sourceFileName) {
    	DataOutputStream dos = null;
    	FileInputStream fis = null;
        try {
        	String end = "\r\n";
        	String twoHyphens = "--";
        	// The boundary must match between the Content-Type header and the body. The body is
        	// --*****, the part header naming sourceFileName, a blank line, the raw file bytes,
        	// and a closing --*****-- line.
        	String boundary =  "*****";
        	URL url = new URL(uploadUrl);
        	HttpURLConnection conn = (HttpURLConnection) url.openConnection();
        	conn.setDoInput(true);
        	conn.setDoOutput(true);
        	conn.setUseCaches(false);
        	conn.setRequestMethod("POST");
        	conn.setRequestProperty("Connection", "Keep-Alive");
        	conn.setRequestProperty("Charset", "UTF-8");
        	conn.setRequestProperty("Content-Type","multipart/form-data;"+"boundary="+boundary);
        	// Timeouts are in milliseconds: 4 s to connect, 8 s for each read.
        	conn.setConnectTimeout(4000);
        	conn.setReadTimeout(8000);
        	
        	dos = new DataOutputStream(conn.getOutputStream());
            dos.writeBytes(twoHyphens + boundary + end);
            dos.writeBytes("Content-Disposition: form-data; name=\"file1\";filename=\""+sourceFileName+"\"" + end);
            dos.writeBytes(end);
            // 2 * 1048576 bytes, a 2 MiB chunk; larger files are copied over several passes of the
            // loop.
            byte[] buffer = new byte[2*1048576];
            int bytesRead;
            File imageFile = new File(imagePath);
            fis = new FileInputStream(imageFile);
            while ((bytesRead = fis.read(buffer)) != -1) {
            	dos.write(buffer, 0, bytesRead);
            }
            dos.writeBytes(end);
            dos.writeBytes(twoHyphens + boundary + twoHyphens + end);
            fis.close();
            dos.flush();
            
            // Only HTTP 200 is parsed. Each byte of the body is cast to a char, so it is handled
            // as single-byte text; the product name inside it is URL-decoded later.
            if(200 == conn.getResponseCode()){
            	InputStream input = conn.getInputStream();
                StringBuffer sb1= new StringBuffer();
                int ss;
                while((ss = input.read()) != -1 ){
                    sb1.append((char)ss);
                }
                String result = sb1.toString();
                if(result==null||result.equals("")){
                	Toast.makeText(ImageSearchActivity.this, "服务器返回空", Toast.LENGTH_SHORT).show();
                	return false;
                }
				// Success needs a non-empty JSON array. A body that is not a JSON array makes
				// parseResult return null, which leads to the not-found toast.
				if(applyProductName(parseResult(sb1.toString()))) {
					LogUtil.log("ImageSearchActivity", "Upload Successfully :"+sb1.toString().trim());
					return true;
				}
				else {
					Toast.makeText(ImageSearchActivity.this, "没有找到相关商品，请使用商品正面照片搜索", Toast.LENGTH_LONG).show();
					return false;
				}
                
            }else{
            	Toast.makeText(ImageSearchActivity.this, "请求服务器失败", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
        	LogUtil.log("ImageSearchActivity", "Upload Failed"+e);
        	Toast.makeText(ImageSearchActivity.this, "图片搜索失败", Toast.LENGTH_SHORT).show();
        }finally{
        	try {
        		progressDialog.dismiss();
        		if(fis != null)
					fis.close();
        		if(dos != null)
					dos.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
        }
        return false;
    }
    
    /**
     * Only element 0 is read. True is returned for any non-empty array; a missing name or failed
     * decode is printed and productName keeps its earlier value.
     */
    private boolean applyProductName(JSONArray jsonArray) {
		if(jsonArray != null && jsonArray.length() != 0) {
			try {
				JSONObject jobj = (JSONObject) jsonArray.get(0);
				String encodedProductName = jobj.getString("name");
				productName = URLDecoder.decode(encodedProductName, "utf-8");

			} catch (JSONException e) {
				e.printStackTrace();
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
			
			return true;
		}

		return false;
	}
    
    /**
	 * 解析json结果
	 * @param result
	 * @return
	 */
	private static JSONArray parseResult(String result) {
		// Any parse failure is swallowed and yields null, which applyProductName counts as no
		// result.
		JSONArray jsonArray = null;
		try {
			jsonArray = new JSONArray(result);
		} catch (Exception e) {
			e.printStackTrace();
		}

		return jsonArray;

	}
/**
 * 弹出选择图片来源的对话框
 */
private void showPickDialog(){
    	// Item 0 is preselected. The chosen item and the cancel button go to the two listener
    	// objects, each given this activity.
    	DialogUtil.showSingleChoice(this, "上传照片", 0, pickSourceOptions, new ForPickChoiceListener(this),"取消"
                , new PickDialogCancelListener(this));
    }

    /**
     * 从相册选取图片并裁剪
     */
    static void pickFromAlbum(ImageSearchActivity activity) {
        // The crop extras ask for the cropped image to be saved as JPEG at imageUri. Request code
        // 1 sends the result straight to the downsample-and-upload branch, so album picks skip the
        // separate crop step that camera shots take.
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.INTERNAL_CONTENT_URI);
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 0);
        intent.putExtra("aspectY", 0);
        intent.putExtra("scale", true);
        intent.putExtra("return-data", false);
        intent.putExtra("scaleUpIfNeeded", true);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, activity.imageUri);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        intent.putExtra("noFaceDetection", true);
        activity.startActivityForResult(intent, 1);
    }

    /**
     * 线程开始运行
     */
    private synchronized void startSearchThread() {
        // A new Thread is built only when none exists or the last one has finished. cancelSearch
        // nulls the field, so the next call builds a fresh thread.
        if(searchThread == null || !searchThread.isAlive()) {
            searchThread = new Thread(uploadTask);
        }
        searchThread.start();
    }

    /**
     * Clears the flag and always returns false, so a caller can reset and report failure in one
     * expression.
     */
    static boolean resetUploading(ImageSearchActivity activity) {
        activity.uploading = false;
        return false;
    }

    private File createImageFile() {
		// One fixed file in an apptemp folder on external storage is reused, so each search
		// overwrites the previous image. Setting imagePath here is a side effect the later steps
		// depend on.
		String sdActionPath = Environment.getExternalStorageDirectory() + "/apptemp/";
		
		File sdFilePath = new File(sdActionPath);
		if(!sdFilePath.exists()) {
			sdFilePath.mkdirs();
		}
		
		File imgPath = null;
		try {
			File sdFileName = new File(sdFilePath, "savedLookSearchImage.jpg");
			imgPath = sdFileName;
			imagePath = sdFileName.getPath();
		} catch (Exception e) {
			Toast.makeText(ImageSearchActivity.this, "无可用存储空间，请删除设备无用的数据", Toast.LENGTH_SHORT).show();
		}

		return imgPath;
	}

	/**
	 * The field is cleared before the interrupt, under the same lock as startSearchThread, so a
	 * later start cannot reuse the interrupted thread. The interrupt only sets a flag, and the
	 * task stops only if it reacts to it.
	 */
	public final synchronized void cancelSearch() {
		if(searchThread != null) {
			final Thread interruptThread = searchThread;
			searchThread = null;
			interruptThread.interrupt();
			uploading = false;
		}
	}
	
    /*
	 * 初始化
	 */
	@Override
	public void initializeView(final Activity activity) {
		// Each category layout uses this activity as its click listener, so taps arrive in
		// onClick.
		super.initializeView(activity);
		
		personalCareLayout = (LinearLayout) findViewById(R.id.camera_personalcare_linear);
		personalCareLayout.setOnClickListener(this);
		
		foodLayout = (LinearLayout) findViewById(R.id.camera_food_linear);
		foodLayout.setOnClickListener(this);
		
		drinkLayout = (LinearLayout) findViewById(R.id.camera_drink_linear);
		drinkLayout.setOnClickListener(this);
		

	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode,
			Intent data) {
		// Canceled or failed results are ignored, leaving uploading and any dialog untouched.
		if(Activity.RESULT_OK == resultCode) {
			switch (requestCode) {
			case 0:
				//启动裁剪 
				Uri Imageuri = imageUri;
	            // The camera shot at imageUri goes to the system crop activity, which writes back
	            // to the same URI. Its result returns with request code 1 and joins the album
	            // path.
	            Intent co = new Intent("com.android.camera.action.CROP");
	            //设置类型

	            co.setDataAndType(Imageuri, "image/*");
	            //设置裁剪
	            co.putExtra("crop", "true");//裁剪标识！！

	            //设置宽高比例
	            co.putExtra("aspectX", 0);
	            co.putExtra("aspectY", 0);
	            
	            co.putExtra("scale", true);

	            //在intent中指定路径
	            co.putExtra(MediaStore.EXTRA_OUTPUT, Imageuri);
	            //将数据返回
	            co.putExtra("return-data", false);

	            co.putExtra("scaleUpIfNeeded", true);

	            //输入输出格式
	            co.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
	            co.putExtra("noFaceDetection", true); // no face detection

	            //启动activity返回结果
	            startActivityForResult(co, 1);

				break;
			case 1://接收剪切里的数据
				Bitmap photo = null;
				try {
					Uri u = imageUri;
					// The sample size is the longest side divided by 300, rounded up. For example,
					// a 1000x600 image gives 1000/300 = 3.33, so the size is 4; an image at most
					// 300 on both sides keeps 1.
					double inSampleSize = 1;
					int max_filter = 300;

					BitmapFactory.Options opts = new BitmapFactory.Options();
					opts.inJustDecodeBounds = true;

					//以opts.inJustDecodeBounds=true进行解码，返回的bitmap为null，但是能得到图片的高度和宽度
					InputStream in = getContentResolver().openInputStream(u);
					BitmapFactory.decodeStream(in, null, opts);
					// The bounds-only pass uses up the stream, so it is closed and a fresh one is
					// opened for the real decode.
					in.close();
					int imageWidth = opts.outWidth;
					int imageHeight = opts.outHeight;

					if (imageWidth > max_filter || imageHeight > max_filter) {
						int d = Math.max(imageWidth, imageHeight);
						inSampleSize = d / (double) max_filter;
					}

					BitmapFactory.Options options = new BitmapFactory.Options();
					options.inSampleSize = (int) Math.ceil(inSampleSize);
					in = getContentResolver().openInputStream(u);
					photo = BitmapFactory.decodeStream(in, null, options);
					in.close();
				} catch (IOException e) {
					e.printStackTrace();
					Toast.makeText(ImageSearchActivity.this, "加载失败", Toast.LENGTH_SHORT).show();
					break;
				}

				
				FileOutputStream b = null;
				try {
					// The smaller bitmap overwrites imagePath as JPEG at quality 60, and that file
					// is what uploadImage sends. If decoding gave null, the file is left empty.
					b = new FileOutputStream(imagePath);
					BufferedOutputStream bos = new BufferedOutputStream(b);
					if(photo != null) {
						photo.compress(Bitmap.CompressFormat.JPEG, 60, bos);
					}
					bos.flush();
                    bos.close();
				} catch (FileNotFoundException e) {
					e.printStackTrace();
				} catch (IOException e) {
					e.printStackTrace();
				}
				
				try {
					 // Any earlier spinner is dismissed before the new one is shown; canceling it
					 // calls ImageSearchCancelListener.
					 if(progressDialog != null)
							progressDialog.dismiss();
					 progressDialog = ProgressDialog.show(ImageSearchActivity.this,"正在处理...","努力加载中,请稍候...",true);
					 
					 progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
					 progressDialog.setCancelable(true);
					 progressDialog.setOnCancelListener(new ImageSearchCancelListener(ImageSearchActivity.this));
				} catch (Exception e1) {
					Toast.makeText(ImageSearchActivity.this, "加载失败", Toast.LENGTH_SHORT).show();
					e1.printStackTrace();
				}
				
				// The flag is set before the thread starts, so it already reads true while the
				// upload runs.
				uploading = true;
				
				startSearchThread();

				break;

			default:
				break;
			}
		}
	}
	@Override
	public void onClick(View v) {
		// Each category sets its own endpoint before opening the dialog, so the later upload goes
		// to the matching category.
		switch (v.getId()) {
		case R.id.common_title_left_btn:
			finish();
			break;

		case R.id.camera_personalcare_linear:
			uploadUrl = "http://api.photo-search.example/Android_personalcare/myForm";
			showPickDialog();
			break;

			case R.id.camera_food_linear:
				uploadUrl = "http://api.photo-search.example/Android_food/myForm";
				showPickDialog();
				break;

			case R.id.camera_drink_linear:
				uploadUrl = "http://api.photo-search.example/Android_drink/myForm";
				showPickDialog();
				break;
		default:
			break;
		}

	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.image_search);
		initializeView(this);

		setTitle("图片搜");
		setLeftButton();
		
		// The file and its URI are fixed before any click, because the camera, album and crop
		// intents all write their output to imageUri.
		File imageFile = createImageFile();
		imageUri = Uri.fromFile(imageFile);
	}
}
